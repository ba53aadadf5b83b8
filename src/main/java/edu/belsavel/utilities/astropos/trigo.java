package edu.belsavel.utilities.astropos;

public class trigo {

/*	Arcseconds per radian */

public static double ARCSEC()
	{
	return(180.*3600./Math.PI);
	}

/*	Sine and cosine of an angle in degrees */

public static double sind(double x)
	{
	return(Math.sin(Math.toRadians(x)));
	}

public static double cosd(double x)
	{
	return(Math.cos(Math.toRadians(x)));
	}

public static double hypot(double x,double y)
	{
	return(Math.hypot(x,y));
	}
}
