/*
 * Lays tiles around the outline of an ellipse. Steps run along the longer axis, and each point is
 * mirrored across that axis. Each setter recomputes the offsets and notifies listeners.
 */
package edu.belsavel.utilities.pattern;

import java.awt.geom.Point2D;
import java.util.Vector;

public class EllipticalRingPattern extends AbstractPattern
{

private double fEllipseWidth;
private double fEllipseHeight;
private double fOverlapPercent;

public EllipticalRingPattern(PatternTile tile)
{
	super();

	setTile(tile);

}

public double getEllipseWidth()
{
	return fEllipseWidth;
}
public double getEllipseHeight()
{
	return fEllipseHeight;
}

public double getOverlap()
{
	return fOverlapPercent;
}

public void setEllipseWidth(double d)
{
	fEllipseWidth = d;

	notifyPatternChanged();
}

public void setEllipseHeight(double d)
{
	fEllipseHeight = d;

	notifyPatternChanged();
}

public void setOverlap(double d)
{
	fOverlapPercent = d;

	notifyPatternChanged();
}

public Vector<Point2D.Double> calculateOffsets()
{
	// Without a tile, the cached offsets become null.
	if (getTile() == null)
		return null;

	Vector<Point2D.Double> offsets = new Vector<Point2D.Double>();
	double tileMajor;
	double tileMinor;
	double axA;
	double axB;
	double xStep;
	double yStep;
	int spaces;
	int arcs;
	double arcMagnitude;
	double sideMagnitude;
	double xPos;
	double yPos;
	double lastXPos;
	double lastYPos;
	boolean flipDirection;

	if (fEllipseHeight > fEllipseWidth) {

		tileMajor = getTile().getHeight();
		tileMinor = getTile().getWidth();
		axA = fEllipseHeight;
		axB = fEllipseWidth;

	} else {

		tileMajor = getTile().getWidth();
		tileMinor = getTile().getHeight();
		axA = fEllipseWidth;
		axB = fEllipseHeight;

	}

	// First guess at the step and count: a 40-wide tile with 0% overlap on a 400-wide ellipse
	// gives xStep 40 and arcs ceil(440/40) = 11.
	xStep = tileMajor - tileMajor * fOverlapPercent / 100;
	yStep = tileMinor - tileMinor * fOverlapPercent / 100;
	arcs = (int)Math.ceil((axA + tileMajor) / xStep);
	spaces = (int)Math.ceil((axB + tileMinor) / yStep);
	// Adds the fraction by which (arcs - 1) steps exceed the axis to the overlap; in the example
	// 40 * 10 / 400 - 1 = 0, so the step stays 40.
	xStep = tileMajor - tileMajor * (fOverlapPercent + (xStep * (arcs - 1) / axA - 1) * 100) / 100;
	yStep = tileMinor - tileMinor * (fOverlapPercent + (yStep * (spaces - 1) / axB - 1) * 100) / 100;
	// Starts at the left or top end of the major axis, where the minor offset is 0.
	arcMagnitude = -1 * (axA / 2);
	sideMagnitude = 0;
	flipDirection = false;

	for (int i = 0; i < arcs; i++) {

		if (fEllipseHeight > fEllipseWidth) {

			offsets.add(new Point2D.Double(sideMagnitude, arcMagnitude));

			// Skips the mirror copy when the minor offset is 0, so the axis end is placed once.
			if (sideMagnitude != -sideMagnitude)
				offsets.add(new Point2D.Double(-sideMagnitude, arcMagnitude));

		} else {

			offsets.add(new Point2D.Double(arcMagnitude, sideMagnitude));

			if (sideMagnitude != -sideMagnitude)
				offsets.add(new Point2D.Double(arcMagnitude, -sideMagnitude));
		}

		lastXPos = arcMagnitude;
		lastYPos = sideMagnitude;

		arcMagnitude += xStep;

		// This is the ellipse equation for the minor offset, (b/2)^2 * (1 - x^2/(a/2)^2); it is
		// negative past the far end.
		yPos = (axB / 2 * axB / 2) * (1 - arcMagnitude * arcMagnitude / (axA / 2 * axA / 2));

		sideMagnitude = Math.sqrt(yPos);

		if (!flipDirection && arcMagnitude > 0) {

			flipDirection = true;
			yStep *= -1;

		}

		// If the side jumps more than one yStep, it steps in y instead and solves for x: from -200
		// to -160 the side would be 60, so y becomes 40 and x becomes -183.3.
		if (Math.abs(sideMagnitude - lastYPos) > Math.abs(yStep) || yPos < 0) {

			arcMagnitude = sideMagnitude = lastYPos + yStep;

			xPos = (axA / 2 * axA / 2) * (1 - sideMagnitude * sideMagnitude / (axB / 2 * axB / 2));

			arcMagnitude = Math.sqrt(xPos);

			if (!flipDirection)
				arcMagnitude *= -1;

			// Stops once solving for x would move backward along the major axis.
			if (arcMagnitude < lastXPos)
				break;

			// Steps taken in y do not count against arcs.
			i--;

		}

	}

	return offsets;
}

}
