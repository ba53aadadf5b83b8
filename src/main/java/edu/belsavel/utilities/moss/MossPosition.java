package edu.belsavel.utilities.moss;

import edu.belsavel.util.angle.Angle;
import edu.belsavel.util.angle.AngleUnits;
import edu.belsavel.util.coords.Coords;

public class MossPosition
{

private String date;
private Coords coords;
private Double dist;

/*
 * Position as returned by MOSS -- can be one asteroid position or start/end positions of a shadow path
 *
 */
public MossPosition(String d, Coords c, Double dist)
{
	date = d;
	coords = c;
	this.dist = dist;
}


/*
 * Position as returned by MOSS -- can be one asteroid position or start/end positions of a shadow path
 *
 */
public MossPosition(String d, String ra, String dec, Double dist)
{
	date = d;

	// Both strings are parsed as decimal degrees. Double.valueOf throws NumberFormatException on
	// non-numeric text and NullPointerException on null, so no MossPosition is built.
	final double coord1 = Double.valueOf(ra);
	final double coord2 = Double.valueOf(dec);
	coords = new Coords(new Angle(coord1, AngleUnits.DEGREES), new Angle(coord2, AngleUnits.DEGREES));

	this.dist = dist;
}


public String getDate()
{
	return date;
}


public Coords getCoords()
{
	return coords;
}


public String getCoordsAsString()
{
	return coords.getCoordinateString();
}


public Double getDist()
{
	return dist;
}


}
