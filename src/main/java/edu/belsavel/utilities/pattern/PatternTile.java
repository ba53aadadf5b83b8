/*
 * Supplies the geometry of one tile, taken either from an explicit list of polygons or from a
 * whole pattern used as a single tile. Each getter checks the polygons first and, when they are
 * null, asks the wrapped pattern instead. Polygon tiles measure themselves: a single four-point
 * polygon is measured along its edges, and any other shape by its bounding box. Pattern-backed
 * tiles report the pattern's bounding rectangle and offsets, while the base-tile getters follow
 * the pattern's own tile down to the innermost polygon tile.
 */
package edu.belsavel.utilities.pattern;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * PatternTile allows a single tile to be supplied to the pattern classes.  This 
 * single tile can be thought of as a representative of a group which is constructed only
 * once - but replicated at various samplings of the sky for mapping.
 * 
 * @see AbstractPattern
 *
 */
public class PatternTile {
  
  /**
   * Each constructor sets only one of these two fields, and that choice picks the branch every
   * getter takes.
   */
  private List<List<Point2D.Double>> tilePolygons = null;
  
  private AbstractPattern pattern = null;
  
  public PatternTile(List<List<Point2D.Double>> tilePolygons) {
    this.tilePolygons = tilePolygons;
  }
  
  public PatternTile(AbstractPattern pattern) {
    this.pattern = pattern;
  }
  
  public List<List<Point2D.Double>> getPolygons() {
    
    if (tilePolygons == null) {
      // Delegates to the pattern's tile, so nested patterns resolve to the innermost polygon list.
      return pattern.getTile().getPolygons();
    }
    
    return tilePolygons;
  }
  
  public AbstractPattern getPattern() {
    return pattern;
  }
  
  public Double getWidth() {
  
    if (tilePolygons != null) {  
      return computeWidth(); 
    }
    
    // A pattern tile is measured by the full extent of its pattern, not by one inner tile.
    return pattern.getBoundingRectangle().width;
  }
  
  public Double getHeight() {
    
    if (tilePolygons != null) {
      return computeHeight();
    }
    
    return pattern.getBoundingRectangle().height;
  }

  public Double getSkew() {
    if (tilePolygons != null) {
      return computeSkew();
    }
    // A pattern-backed tile reports no skew of its own.
    return 0.0;
  }
  
  public Double getBaseTileHeight() {
    
    if (tilePolygons != null) {
      return getHeight();
    }
    
    // Recurses through nested pattern tiles until a polygon tile answers.
    return pattern.getTile().getBaseTileHeight();
  }
  
  public Double getBaseTileWidth() { 
    
    if (tilePolygons != null) {
      return getWidth();
    }
    
    return pattern.getTile().getBaseTileWidth();
  }
  
  public Double getBaseTileSkew() {
    
    if (tilePolygons != null) {
      return getSkew();
    }
    
    return pattern.getTile().getBaseTileSkew();
  }
 
  public List<Point2D.Double> getOffsets() {
    
    if (tilePolygons != null) {
      
      Vector<Point2D.Double> offsets = new Vector<Point2D.Double>();
      // A polygon tile is placed once, unshifted, at the origin.
      offsets.add(new Point2D.Double(0.0, 0.0));
      
      return offsets;
    }
    
    return pattern.getAllOffsets();
  }
  
  private Double computeWidth() {
    
    // A lone quadrilateral is measured along its lower edge. For the square
    // (0,0),(2,0),(2,2),(0,2), sorting by y puts (0,0) and (2,0) first, giving width 2.
    if (tilePolygons.size() == 1 && tilePolygons.get(0).size() == 4) { 
      
      List<Point2D.Double> sortedPoints = new ArrayList<>(tilePolygons.get(0));
      sortedPoints.sort(Comparator.comparingDouble(Point2D.Double::getY));
      
      return Math.sqrt(Math.pow(sortedPoints.get(0).y - sortedPoints.get(1).y, 2) + Math.pow(sortedPoints.get(0).x - sortedPoints.get(1).x, 2));
    }
    
    return computeTileBoundingWidth();
  }
  
  private Double computeHeight() {
    
    if (tilePolygons.size() == 1 && tilePolygons.get(0).size() == 4) { 
      
      List<Point2D.Double> sortedPoints = new ArrayList<>(tilePolygons.get(0));
      // Sorting by x pairs the two leftmost corners, so the same square gives height 2 from (0,0)
      // and (0,2).
      sortedPoints.sort(Comparator.comparingDouble(Point2D.Double::getX));
  
      return Math.sqrt(Math.pow(sortedPoints.get(0).y - sortedPoints.get(1).y, 2) + Math.pow(sortedPoints.get(0).x - sortedPoints.get(1).x, 2));
    }
    
    return computeTileBoundingHeight();
  }
  
  private Double computeSkew() {
    
    if (tilePolygons.size() == 1 && tilePolygons.get(0).size() == 4) { 
      
      List<Point2D.Double> sortedPoints = new ArrayList<>(tilePolygons.get(0));
      sortedPoints.sort(Comparator.comparingDouble(Point2D.Double::getX));
  
      // The angle, in radians, comes from the two rightmost corners. For (0,0),(2,0),(3,2),(1,2)
      // these are (2,0) and (3,2), giving atan(1 / -2), about -0.464.
      return Math.atan((sortedPoints.get(3).x - sortedPoints.get(2).x)/(sortedPoints.get(2).y - sortedPoints.get(3).y) );
    }
    
    return 0.0;
  }
  
  private Double computeTileBoundingWidth() {
    
    double minX = Double.MAX_VALUE;
    double maxX = -Double.MAX_VALUE;
    
    for (List<Point2D.Double> p : tilePolygons) {
      for (Point2D.Double pt : p) {
        if (pt.x > maxX) {
          maxX = pt.x;
        }
        if (pt.x < minX) {
          minX = pt.x;
        }
      }
    }
    
    // With no points at all, this subtraction yields negative infinity.
    return maxX - minX;
  }
  
  private Double computeTileBoundingHeight() {
    
    double minY = Double.MAX_VALUE;
    double maxY = -Double.MAX_VALUE;
    
    for (List<Point2D.Double> p : tilePolygons) {
      for (Point2D.Double pt : p) {
        if (pt.y > maxY) {
          maxY = pt.y;
        }
        if (pt.y < minY) {
          minY = pt.y;
        }
      }
    }
    
    return maxY - minY;
  }

  @Override
  public boolean equals(Object o) {

    if (this == o) {
      return true;
    }

    if (!(o instanceof PatternTile)) {
      return false;
    }

    PatternTile rhs = (PatternTile)o;
    
    boolean tilesEqual = false;
    boolean patternsEqual = false;

    // A null field matches only a null field, so a polygon tile never equals a pattern tile.
    if (tilePolygons == null && rhs.tilePolygons == null) {
      tilesEqual = true;
    }
    else if (tilePolygons != null) {
      tilesEqual = tilePolygons.equals(rhs.getPolygons());
    }
    
    if (pattern == null && rhs.getPattern() == null) {
      patternsEqual = true;
    }
    else if (pattern != null) {
      patternsEqual = pattern.equals(rhs.getPattern());
    }

    return tilesEqual && patternsEqual;
  }

  @Override
  public int hashCode() {
 
    // Null fields are skipped, keeping the hash consistent with equals.
    int result = 17;
    
    if (tilePolygons != null) {
      result = 37 * result + tilePolygons.hashCode();
    }
    
    if (pattern != null) {
      result = 37 * result + pattern.hashCode();
    }
    
    return result;
  }
}
