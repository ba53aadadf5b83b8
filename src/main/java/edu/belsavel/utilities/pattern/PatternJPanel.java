package edu.belsavel.utilities.pattern;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Draws the pattern onto a cached image, which is redrawn on every PATTERN_CHANGED.
 */
public class PatternJPanel extends JPanel
{
	BufferedImage offscreenImage;
	private static final int GRID_WIDTH = 300;
	private static final int GRID_HEIGHT = 160;
	private static final int GRID_UNIT_WIDTH = 10;
	private DecimalFormat decFormat = new DecimalFormat("###.##");
    private final AbstractPattern fPatt;

	public PatternJPanel(AbstractPattern pattern)
	{
		super();

        fPatt = pattern;
		fPatt.addPropertyChangeListener(AbstractPattern.PATTERN_CHANGED, new PropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent evt)
			{
                PatternJPanel.this.updateBufferedImage();
                PatternJPanel.this.repaint();
			}
        });
 	}

	public void update(Graphics graphics)
	{
		/* by default, update() does the following:
		 *    fill the component with the background color
		 *    set the color to the foreground color
		 *    call paint()
		 * This doesn't allow repaint functions to not blank their graphics area first
		 * Calling paintComponent(graphics) is not enough, because repaint calls update,
		 * which will still call paintComponent() or paintBorder() with the image blank.
		 * Overriding the default update(graphics) lets repaint() work as I'd expect.
		 */
		paint(graphics);
	}

	public void updateBufferedImage()
	{
		// The image is created only once the panel has a positive size, and is never resized
		// afterwards.
		if (offscreenImage == null && getSize().width > 0 && getSize().height > 0) {
			offscreenImage = (BufferedImage)createImage(getSize().width,getSize().height);
		}

		if (offscreenImage == null)
			return;

		Graphics2D g2 = offscreenImage.createGraphics();
		g2.clearRect(0, 0, getSize().width, getSize().height);

		Paint currentPaint = g2.getPaint();

		//center graphics
		g2.translate(GRID_WIDTH, GRID_HEIGHT);

		//draw gridlines
		g2.setPaint(new Color(0, 0, 0, 64));

		// Grid lines are 10 units apart. The axis line at 0 is drawn opaque, the others faint.
		for (int i = -GRID_HEIGHT; i <= GRID_HEIGHT; i+=GRID_UNIT_WIDTH) {
			if (i == 0)
				g2.setPaint(new Color(0, 0, 0, 255));
			g2.drawLine(-GRID_WIDTH, i, GRID_WIDTH, i);
			if (i == 0)
				g2.setPaint(new Color(0, 0, 0, 64));
		}

		for (int i = -GRID_WIDTH; i <= GRID_WIDTH; i+=GRID_UNIT_WIDTH) {
			if (i == 0)
				g2.setPaint(new Color(0, 0, 0, 255));
			g2.drawLine(i, -GRID_HEIGHT, i, GRID_HEIGHT);
			if (i == 0)
				g2.setPaint(new Color(0, 0, 0, 64));
		}

		g2.setPaint(currentPaint);

		if (fPatt.getImmediateOffsets() == null) {
			g2.dispose();
			return;
		}

		Polygon polygon;
		Rectangle2D.Double bounding = fPatt.getBoundingRectangle();
		bounding.x = bounding.x - bounding.width / 2.0;
		bounding.y = bounding.y - bounding.height / 2.0;

		int zoomFactor = 1;

		//ensuring that no one part of the pattern reaches outside of the grid box by scaling zoom factor to power of 2
		while ((bounding).height > 2 * GRID_HEIGHT * zoomFactor || (bounding).width > 2 * GRID_WIDTH * zoomFactor)
			zoomFactor *= 2;

		bounding.x = bounding.x / zoomFactor;
		bounding.y = bounding.y / zoomFactor;
		bounding.height = bounding.height / zoomFactor; //might be superfluous
		bounding.width = bounding.width / zoomFactor; //might be superfluous

		Color tileColor;

		Vector<Point2D.Double> offsets = fPatt.getAllOffsets();

		// Over the limit, only this pattern's own offsets are drawn, tinted green instead of blue.
		if (offsets.size() > fPatt.getMaxTiles()) {

			offsets = fPatt.getImmediateOffsets();
			tileColor = new Color(20, 128, 20, 64);

		} else {

			tileColor = new Color(20, 20, 128, 64);
		}

		for (Point2D.Double offset : offsets) {

			for (List<Point2D.Double> poly : fPatt.getTile().getPolygons()) {

				polygon = new Polygon();

				for (Point2D.Double point : poly) {

					// Scaled coordinates are truncated to whole pixels.
					polygon.addPoint((int)((point.x - offset.x) / zoomFactor), (int)((point.y - offset.y) / zoomFactor));
				}

				g2.drawPolygon(polygon);
				// Outline in the saved paint, then a translucent fill, then the paint is restored
				// for the next polygon.
				g2.setPaint(tileColor);
				g2.fillPolygon(polygon);
				g2.setPaint(currentPaint);
			}

		}

		g2.setFont(new Font("Courier New", Font.BOLD, 14));
		g2.drawString("Tile dimensions       [W x H]: [" + decFormat.format(fPatt.getTile().getWidth()) + " x " + decFormat.format(fPatt.getTile().getHeight()) + "]", -GRID_WIDTH, GRID_HEIGHT + 20);
		g2.drawString("Pattern Bounding Box: [W x H]: [" + decFormat.format(fPatt.getBoundingRectangle().width) + " x " + decFormat.format(fPatt.getBoundingRectangle().height) + "]", -GRID_WIDTH, GRID_HEIGHT + 35);
		g2.drawString("Grid Scale                   : [" + zoomFactor * GRID_UNIT_WIDTH + "]", -GRID_WIDTH, GRID_HEIGHT + 50);
		g2.dispose();

	}

	public void paint(Graphics graphics)
	{
		if (offscreenImage == null) {
			updateBufferedImage();
		}

		graphics.drawImage(offscreenImage, 0, 0, null);

	}

	public Dimension getMinimumSize()
	{
		// 650 × 380 holds the 600 × 320 grid plus the three text rows drawn below it.
		return new Dimension(2 * GRID_WIDTH + 50, 2 * GRID_HEIGHT + 60);
	}

	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	public Dimension getMaximumSize()
	{
		return getMinimumSize();
	}
}
