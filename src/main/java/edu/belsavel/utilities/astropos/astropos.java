/*
 * Shared constants for the astrometry code: the frame codes coos.tr_ss switches on, a
 * km/s-to-AU/yr factor, and linear maps between JD, MJD, Julian and Besselian years anchored at
 * J2000 and B1900.
 */
package edu.belsavel.utilities.astropos;

public class astropos {


  public static final double kms_pc = 0.210945902;		/* AU/yr per km/s */

/* Coordinate Projection constants */
	public static final int _PROJ_TAN_ = 1;
	/**
	 * Aliases share codes (2, 4, 5, 6, 8, 9); coos.tr_ss handles 1 as Besselian with E-terms, 2
	 * galactic, 3 supergalactic, 4 ecliptic and 5 Julian equatorial.
	 */
	public static final int _PROJ_TAN2_ = 2;
	public static final int _PROJ_STG_ = 2;
	public static final int _PROJ_SIN_ = 3;
	public static final int _PROJ_SIN2_ = 4;
	public static final int _PROJ_ZEA_ = 4;
	public static final int _PROJ_ARC_ = 5;		/* "Zenithal" projection */
	public static final int _PROJ_SCHMIDT_ = 5;
	public static final int _PROJ_AITOFF_ = 6;
	public static final int _PROJ_AIT_ = 6;
	public static final int _PROJ_GLS_ = 7;	/* Global sinusoidal */
	public static final int _PROJ_MERCATOR_ = 8;
	public static final int _PROJ_MER_ = 8;
	public static final int _PROJ_LAM_ = 9;
	public static final int _PROJ_LAMBERT_ = 9;
	public static final int _PROJ_TSC_ = 10;	/* Tangential */
	public static final int _PROJ_QSC_ = 11;	/* Quadrilateralized */


/* Julian and Besselian date constants */

	public static final  double JD_offset = 2400000.5;	/* JD - MJD */
	public static final  double BYr = 365.242198781;	/* Besselian year in days */
	public static final  double JYr = 365.25;	/* Julian year in days */
	public static final  double JD_J2000 = 2451545.;
	public static final  double JD_B1900 = 2415020.31352;
	public static final  double JD1970 = 2440587.5;

	
 /**
  * Same product ap_j2000 stores in ivel[0]; zero parallax gives zero.
  */
 public  static double rv2v0(double vrad,double parallax){
	return (vrad*parallax*astropos.kms_pc);

	}

        /**
         * JD_J2000 2451545.0 becomes MJD 51544.5.
         */
        public  static final double JDtoMJD(double x){
        return(x -astropos.JD_offset);
        }

        public  static final double MJDtoJD(double x){
        return(x+astropos.JD_offset);
        }


        /**
         * 2415020.31352 + 50 × 365.242198781 ≈ 2433282.4235.
         */
        public  static final double JD_B1950()
        {
        return(BYtoJD(1950.));
        }

        public  static final double JYtoJD( double JY)
        {
        return(JD_J2000+(JY-2000.)*astropos.JYr);
        }
 
        public  static final double BYtoJD( double BY)
        {
        return(JD_B1900+(BY-1900.)*BYr);
        }

        public  static final double JDtoJY( double JD)
        {
        return(2000.+(JD-JD_J2000)/astropos.JYr);
        }
   
        public  static final double JDtoBY( double JD)
        {
        return(1900.+(JD-JD_B1900)/BYr);
        }

        /**
         * Goes through a JD, so B1950 maps to about 1949.9998, not exactly 1950.
         */
        public  static final double BYtoJY( double BY)
        {
        return(astropos.JDtoJY(astropos.BYtoJD(BY)));
        }
        
        public  static final double JYtoBY( double JY)
        {
        return(astropos.JDtoBY(astropos.JYtoJD(JY)));
        }

}
