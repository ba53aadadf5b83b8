/*
 * Places copies of a PatternTile at a set of offsets, with each subclass working out the offsets
 * in calculateOffsets. Any change goes through notifyPatternChanged, which refreshes the cached
 * offsets first and then fires PATTERN_CHANGED to listeners such as PatternJPanel. When the tile
 * wraps another pattern, a listener on that inner pattern calls notifyPatternChanged here, so
 * edits spread outward through nested patterns. getAllOffsets adds each of the tile's offsets to
 * each offset of this pattern to give the full placement list. main builds sample nested patterns
 * and shows each one in a dialog.
 */
package edu.belsavel.utilities.pattern;

import edu.belsavel.utilities.view.TinaOptionPane;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;
import java.util.Vector;

public abstract class AbstractPattern
{
    /**
     * This is the property name of the only event fired here; PatternJPanel subscribes by this
     * name through the two-argument addPropertyChangeListener.
     */
    public static final String PATTERN_CHANGED = "PATTERN_CHANGED";

	/**
	 * Cache of the offsets from the last calculateOffsets call; it is null if the subclass
	 * returned null, for example EllipticalRingPattern without a tile.
	 */
	private Vector<Point2D.Double> offsets;
	private PatternTile tile;
	/**
	 * The 3000 default is only stored here; PatternJPanel draws just the immediate offsets when
	 * getAllOffsets returns more entries than this.
	 */
	private int maxTiles;
	private PropertyChangeSupport fPropChangeSupport;

	/**
	 * A single shared instance, so setTile can remove exactly the listener it added to the old
	 * inner pattern.
	 */
	private PropertyChangeListener tileListener = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent evt)
		{
			notifyPatternChanged();
		}
	};

	/**
	 * The tile stays null until a subclass constructor calls setTile; the empty vector is what
	 * CustomPattern.addOffset appends to.
	 */
	public AbstractPattern()
	{
		offsets = new Vector<Point2D.Double>();
		maxTiles = 3000;

		fPropChangeSupport = new PropertyChangeSupport(this);
	}

	/**
	 * Offsets must be recomputed before firing, so listeners that repaint read the new positions
	 * rather than the stale cache.
	 */
	void notifyPatternChanged()
	{
		updateOffsets();
        firePropertyChange(new PropertyChangeEvent(this, PATTERN_CHANGED, null, null));
	}

	/**
	 * Subclasses build the immediate offsets here; the result may be null, so callers of
	 * getImmediateOffsets must handle that.
	 */
	abstract public Vector<Point2D.Double> calculateOffsets();

	/**
	 * Updates all offsets so that nothing needs to be recalculated every time repaint is called
	 */
	public void updateOffsets()
	{
		// Replaces the reference, so a vector obtained earlier from getImmediateOffsets is no
		// longer the cache unless the subclass returned that same object.
		offsets = calculateOffsets();
	}

	/**
	 * Retrieves all calculated offset Positions for the pattern (permutations and combinations are excluded)
	 * @return
	 */
	public Vector<Point2D.Double> getImmediateOffsets()
	{
		return offsets;
	}

	/**
	 * Does not fire a change; the next notifyPatternChanged overwrites this with whatever
	 * calculateOffsets returns.
	 */
	public void setImmediateOffsets(Vector<Point2D.Double> offsetList)
	{
		offsets = offsetList;
	}

	/**
	 * Allows one to change an offset manually (from the normal calculated pattern value)
	 * @param newPosition
	 * @param position
	 */
	public void setOffset(Point2D.Double newPosition, int position)
	{
		// position must be an existing index, or removeElementAt throws; no change event is fired.
		if (offsets != null) {
			offsets.removeElementAt(position);
			offsets.insertElementAt(newPosition, position);
		}
	}

	/**
	 * Returns a vector of all offset positions for this pattern, accounting for its associated tile
	 * @return
	 */
	public Vector<Point2D.Double> getAllOffsets()
	{
		// Result size is immediate count times tile offset count: immediate (2,3) with tile
		// offsets (1,0) and (-1,0) gives (3,3) and (1,3). A tile must be set.
		Vector<Point2D.Double> immediateOffsets = getImmediateOffsets();
		Vector<Point2D.Double> allOffsets;

		if (immediateOffsets == null)
			return null;

		allOffsets = new Vector<Point2D.Double>();

		for (Point2D.Double offset : immediateOffsets) {

			for (Point2D.Double tileOffset : getTile().getOffsets()) {

				allOffsets.add(new Point2D.Double(offset.x + tileOffset.x, offset.y + tileOffset.y));

			}

		}

		return allOffsets;
	}

	public PatternTile getTile()
	{
		return tile;
	}

	public void setTile(PatternTile tile)
	{
		// Unsubscribe from the old inner pattern first, otherwise its later changes would keep
		// triggering recalculation here.
		if (this.tile != null && this.tile.getPattern() != null)
			this.tile.getPattern().removePropertyChangeListener(tileListener);

		this.tile = tile;

		if (this.tile != null && this.tile.getPattern() != null)
			this.tile.getPattern().addPropertyChangeListener(tileListener);

		// Recalculates at once, so subclass fields still at their defaults during construction are
		// used in the first calculation.
		notifyPatternChanged();
	}

	public void setMaxTiles(int newMax)
	{
		maxTiles = newMax;

		notifyPatternChanged();
	}

	public int getMaxTiles()
	{
		return maxTiles;
	}

	public Rectangle2D.Double getBoundingRectangle()
	{
		// x and y stay 0; only width and height are computed.
		Rectangle2D.Double boundingRectangle = new Rectangle2D.Double(0, 0, 0, 0);
		// Extremes start at 0, so the origin always lies inside the span: x offsets {5, 10} give a
		// span of 10, not 5.
		double widestPos = 0;
		double bottommostPos = 0;
		double widestNeg = 0;
		double bottommostNeg = 0;

		for (Point2D.Double offset : getImmediateOffsets()) {

			if (offset.x > widestPos)
				widestPos = offset.x;
			if (offset.x < widestNeg)
				widestNeg = offset.x;
			if (offset.y > bottommostPos)
				bottommostPos = offset.y;
			if (offset.y < bottommostNeg)
				bottommostNeg = offset.y;

		}

		// Example: x offsets -7 and 7 with a 35-wide tile give a width of 14 + 35 = 49.
		boundingRectangle.width = (widestPos - widestNeg) + getTile().getWidth();
		boundingRectangle.height = (bottommostPos - bottommostNeg) + getTile().getHeight();

		return boundingRectangle;
	}

	public void visualizePattern()
	{
        // Shows a PatternJPanel for this pattern in a message dialog.
        TinaOptionPane.showMessageDialog(null, new PatternJPanel(this));
	}

	public static void main(String[] args)
	{
		TinaOptionPane.sIsBatch = false;
		Vector<Point2D.Double> p;

		p = new Vector<Point2D.Double>();
		p.add(new Point2D.Double(-17.5, -12.5));
		p.add(new Point2D.Double(17.5, -12.5));
		p.add(new Point2D.Double(17.5, 12.5));
		p.add(new Point2D.Double(-17.5, 12.5));

		List<List<Point2D.Double>> poly = new Vector<List<Point2D.Double>>();
		poly.add(p);

		// Base tile: one 35 by 25 rectangle centred on the origin, repeated at four nearby
		// offsets.
		CustomPattern t0 = new CustomPattern(new PatternTile(poly));

		t0.addOffset(new Point2D.Double(2, 3));
		t0.addOffset(new Point2D.Double(1, -2));
		t0.addOffset(new Point2D.Double(-1, -2));
		t0.addOffset(new Point2D.Double(-3, 2));

		// Wrapping t0 in a tile makes c0 listen to t0, and c1 then nests c0 at nine grid offsets.
		CustomPattern c0 = new CustomPattern(new PatternTile(t0));

		c0.addOffset(new Point2D.Double(-7, 0));
		c0.addOffset(new Point2D.Double(7, 0));

		CustomPattern c1 = new CustomPattern(new PatternTile(c0));

		c1.addOffset(new Point2D.Double(-44, -40));
		c1.addOffset(new Point2D.Double(-44, 0));
		c1.addOffset(new Point2D.Double(-44, 40));
		c1.addOffset(new Point2D.Double(0, -40));
		c1.addOffset(new Point2D.Double(0, 0));
		c1.addOffset(new Point2D.Double(0, 40));
		c1.addOffset(new Point2D.Double(44, -40));
		c1.addOffset(new Point2D.Double(44, 0));
		c1.addOffset(new Point2D.Double(44, 40));

		QuadPattern q0 = new QuadPattern(new PatternTile(t0));
		q0.setRows(3);
		q0.setCols(3);
		q0.setRowOverlapPercent(10.0);
		q0.setColOverlapPercent(10.0);
		q0.setSkewAngleX(20.0);
		q0.setSkewAngleY(20.0);

		p = new Vector<Point2D.Double>();
		p.add(new Point2D.Double(-5, -5));
		p.add(new Point2D.Double(5, -5));
		p.add(new Point2D.Double(5, 5));
		p.add(new Point2D.Double(-5, 5));

		poly = new Vector<List<Point2D.Double>>();
		poly.add(p);

		QuadPattern q1 = new QuadPattern(new PatternTile(poly));
		q1.setRows(4);
		q1.setCols(1);
		q1.setRowOverlapPercent(10.0);
		q1.setColOverlapPercent(10.0);
		q1.setSkewAngleX(20.0);
		q1.setSkewAngleY(20.0);

		EllipticalRingPattern e0 = new EllipticalRingPattern(new PatternTile(q1));
		e0.setEllipseHeight(200);
		e0.setEllipseWidth(400);
		e0.setOverlap(0);

		p = new Vector<Point2D.Double>();
		p.add(new Point2D.Double(-17.5, -12.5));
		p.add(new Point2D.Double(17.5, -12.5));
		p.add(new Point2D.Double(17.5, 12.5));
		p.add(new Point2D.Double(-17.5, 12.5));

		poly = new Vector<List<Point2D.Double>>();
		poly.add(p);

		CustomPattern r0 = new CustomPattern(new PatternTile(poly));

		r0.addOffset(new Point2D.Double(0, 0));
		r0.addOffset(new Point2D.Double(20, 20));
		r0.addOffset(new Point2D.Double(40, 40));
		r0.addOffset(new Point2D.Double(60, 60));

		p = new Vector<Point2D.Double>();
		p.add(new Point2D.Double(-20, -20));
		p.add(new Point2D.Double(20, -20));
		p.add(new Point2D.Double(20, 20));
		p.add(new Point2D.Double(-20, 20));

		poly = new Vector<List<Point2D.Double>>();
		poly.add(p);

		EllipticalRingPattern e1 = new EllipticalRingPattern(new PatternTile(poly));
		e1.setEllipseHeight(200);
		e1.setEllipseWidth(400);
		e1.setOverlap(0);

		p = new Vector<Point2D.Double>();
		p.add(new Point2D.Double(-60, -70));
		p.add(new Point2D.Double(60, -70));
		p.add(new Point2D.Double(60, 70));
		p.add(new Point2D.Double(-60, 70));

		poly = new Vector<List<Point2D.Double>>();
		poly.add(p);

		QuadPattern q2 = new QuadPattern(new PatternTile(poly));
		q2.setRows(50);
		q2.setCols(50);
		q2.setRowOverlapPercent(25.0);
		q2.setColOverlapPercent(16.0);
		q2.setSkewAngleX(8.0);
		q2.setSkewAngleY(3.0);

		// q3 tiles the already large 50 by 50 grid q2 two by two, which exercises the maxTiles
		// fallback in the panel.
		QuadPattern q3 = new QuadPattern(new PatternTile(q2));

		q3.setRows(2);
		q3.setCols(2);
		q3.setRowOverlapPercent(20.0);
		q3.setColOverlapPercent(10.0);

		p = new Vector<Point2D.Double>();
		p.add(new Point2D.Double(-200, 400));
		p.add(new Point2D.Double(200, 400));
		p.add(new Point2D.Double(300, 200));
		p.add(new Point2D.Double(0, -100));
		p.add(new Point2D.Double(-300, 200));


		poly = new Vector<List<Point2D.Double>>();
		poly.add(p);

		QuadPattern q4 = new QuadPattern(new PatternTile(poly));

		q4.setRows(2);
		q4.setCols(2);

		t0.visualizePattern();
		c0.visualizePattern();
		c1.visualizePattern();
		q0.visualizePattern();
		q1.visualizePattern();
		e0.visualizePattern();
		r0.visualizePattern();
		e1.visualizePattern();
		q2.visualizePattern();
		q3.visualizePattern();
		q4.visualizePattern();



	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {

		fPropChangeSupport.addPropertyChangeListener(listener);

		}

	public void addPropertyChangeListener(String property, PropertyChangeListener listener) {

		fPropChangeSupport.addPropertyChangeListener(property, listener);

		}

	  /**
	   * Calls PropertyChangeSupport.firePropertyChange
	   *
	   * @param event PropertyChangeEvent
	   */
	  public void firePropertyChange(PropertyChangeEvent event) {

	    fPropChangeSupport.firePropertyChange(event);

	  }

	  /**
	   * Calls PropertyChangeSupport.removePropertyChangeListener
	   *
	   * @param listener PropertyChangeListener
	   */
	  public void removePropertyChangeListener(PropertyChangeListener listener) {

	    fPropChangeSupport.removePropertyChangeListener(listener);

	  }

	  /**
	   * Calls PropertyChangeSupport.removePropertyChangeListener
	   *
	   * @param property String
	   * @param listener PropertyChangeListener
	   */
	  public void removePropertyChangeListener(String property,
	                                           PropertyChangeListener listener) {

	    fPropChangeSupport.removePropertyChangeListener(property, listener);

	  }

	/**
	 * Only the immediate offsets and the tile are compared, so maxTiles and subclass fields are
	 * ignored, and patterns of different subclasses can be equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (!(obj instanceof AbstractPattern))
			return false;

		AbstractPattern pattern = (AbstractPattern)obj;
		return (offsets.equals(pattern.getImmediateOffsets())
				&& tile.equals(pattern.getTile()));
	}

	@Override
	public int hashCode()
	{
	    // Uses the same two fields as equals, with null guards; since the offsets vector is
	    // mutable, the hash changes when offsets are added.
	    int result = 17;
		if (offsets != null)
			result = 37 * result + offsets.hashCode();
		if (tile != null)
			result = 37 * result + tile.hashCode();
		return result;
	}
}
