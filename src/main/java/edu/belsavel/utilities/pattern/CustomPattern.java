/*
 * Pattern whose offsets are set by hand. calculateOffsets returns the stored vector itself, so
 * recalculation keeps the manual entries, while addOffset and removeOffset fire no change.
 */
package edu.belsavel.utilities.pattern;

import java.awt.geom.Point2D;
import java.util.Vector;

public class CustomPattern extends AbstractPattern
{

	public CustomPattern(PatternTile tile)
	{
		super();

		setTile(tile);
	}

	public void addOffset(Point2D.Double newOffset)
	{
		getImmediateOffsets().add(newOffset);
	}

	public void removeOffset(Point2D.Double offset)
	{
		getImmediateOffsets().remove(offset);
	}

	public Vector<Point2D.Double> calculateOffsets()
	{
		return getImmediateOffsets();
	}
}
