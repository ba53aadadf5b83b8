package edu.belsavel.utilities.pattern;

import java.awt.geom.Point2D;
import java.util.Vector;

/**
 * QuadPattern is a pattern implementation that is composed of a number of 
 * rows and columns.
 * 
 *
 */

public class QuadPattern extends AbstractPattern {

  /**
   * Each field stays null until it is set, and calculateOffsets returns null until all six are
   * set.
   */
  private Integer fRows;
  private Integer fCols;
  private Double fRowOvlpPct;
  private Double fColOvlpPct;
  private Double fSkewAngleX;
  private Double fSkewAngleY;

  public QuadPattern(PatternTile tile) {
    setTile(tile);
  }
  
  /**
   * @return number of rows in the pattern
   */
  public Integer getRows() {
    return fRows;
  }

  /**
   * @return number of columns in the pattern
   */
  public Integer getCols() {
    return fCols;
  }

  /**
   * @return percent of tile along y axis which is to be overlapped
   */
  public Double getRowOverlapPercent() {
    return fRowOvlpPct;
  }
  
  /**
   * 
   * @return percent of tile along x axis which is to be overlapped
   */
  public Double getColOverlapPercent() {
    return fColOvlpPct;
  } 
  
  /**
   * @return the skew angle of tiling along x axis
   */
  public Double getSkewAngleX() {
    return fSkewAngleX;
  }
  
  /**
   * @return the skew angle of tiling along y axis
   */
  public Double getSkewAngleY() {
    return fSkewAngleY;
  }
  
  /**
   * @param rows
   *          number of rows in the pattern
   */
  public void setRows(Integer rows) {
    fRows = rows;
    notifyPatternChanged();
  }
  
  /**
   * @param cols
   *  number of columns in the pattern
   */
  public void setCols(Integer cols) {
    fCols = cols;
    notifyPatternChanged();
  }

  /**
   * @param ovlp
   *  percent of tile along y axis which is to be overlapped
   */
  public void setRowOverlapPercent(Double ovlp) {
    fRowOvlpPct = ovlp;
    notifyPatternChanged();
  }
  
  /**
   * @param ovlp
   * percent of tile along x axis which is to be overlapped
   */
  public void setColOverlapPercent(Double ovlp) {
    fColOvlpPct = ovlp;
    notifyPatternChanged();
  } 
  
  /**
   * @param skew
   *  skew angle of tiling along x axis
   */
  public void setSkewAngleX(Double skew) {
    fSkewAngleX = skew;
    notifyPatternChanged();
  }
  
  /**
   * @param skew
   *  skew angle of tiling along y axis
   */
  public void setSkewAngleY(Double skew) {
    fSkewAngleY = skew;
    notifyPatternChanged();
  }

  @Override
  public Vector<Point2D.Double> calculateOffsets() {

    Vector<Point2D.Double> offsets = new Vector<Point2D.Double>();
    
    // Null, not an empty vector, signals that the tile or any grid parameter is unset.
    if (getTile() == null) {
      return null;
    }
    else if (getTile().getHeight() == null || getTile().getWidth() == null) {
      return null;
    }
    
    if (fRows == null || fCols == null || fRowOvlpPct == null || fColOvlpPct == null || fSkewAngleX == null || fSkewAngleY == null) {    
      return null;
    }
    
    double dH = getTile().getHeight();
    double dW = getTile().getWidth();
    
    double dSk = getTile().getSkew();
    
    // Overlap is a percentage of the tile size. With dH = 10 and 20%, dY = 2 and rows step by 8.
    double dY = dH * fRowOvlpPct / 100.;
    double dX = dW * fColOvlpPct / 100.;
    
    // These are the x shift per row and the y shift per column. The skew angles are in degrees,
    // but the tile skew is already in radians, so only the angles are converted.
    double dRs = (dH - dY) * Math.tan(Math.toRadians(fSkewAngleX) + dSk);
    double dCs = (dW - dX) * Math.tan(Math.toRadians(fSkewAngleY) - dSk);
  
    // The start point centres the grid on the origin. Three columns of width 10 with no overlap
    // start at -10, which gives -10, 0 and 10. The (rows/2 - 0.5) term balances the skew shift
    // added per row.
    double dScX = (fCols - 1) * dW/2. * (fColOvlpPct / 100. - 1.) + (fRows/2. - 0.5) * dRs;
    double dScY = (fRows - 1) * dH/2. * (fRowOvlpPct / 100. - 1.) + (fCols/2. - 0.5) * dCs;
    
    double dChkX = dScX;
    double dChkY = dScY;
    
    for (int i = 0; i < fRows; i++) {
      for (int j = 0; j < fCols; j++) {
        // Offsets are produced row by row, rows*cols in all. Zero rows or columns gives an empty
        // vector.
        offsets.add(new Point2D.Double(dChkX, dChkY));
        dChkX += dW - dX;
        dChkY -= dCs;
      }
      
      // Each row restarts from the start point using absolute multiples of the steps, so the
      // column shifts from the previous row are dropped.
      dChkY  = dScY + (i + 1) * (dH - dY);
      dChkX  = dScX - (i + 1) * dRs;
    }
  
    return offsets;
  }
}
