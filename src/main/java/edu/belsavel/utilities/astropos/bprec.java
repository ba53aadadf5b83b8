package edu.belsavel.utilities.astropos;

public class bprec {

/* Precess Besselian coordinates from epoch e0 to epoch e1.  pmatx is the
	opportunity to cache an unchanged precession matrix.  */

public  static double[][] preb_R(double[][] pmatx,double e0,double e1)
	{

	double t1, t2; 	/* Units of 1000 years */
	double z, th;	/* Precession angles */
	double[] z_arr = new double[3]; /* Euler angles in degrees */

	// Takes Besselian years, since coos converts with JYtoBY. From 1950 to 2000, t1 = t2 = 0.05
	// and z_arr[2] is about 0.3202 degrees.
	t1 = (e0-1900.)/1000.;
	t2 = (e1-e0)/1000.;

	z = 23042.53 + t1*(139.73 + 0.06*t1)
		+ t2*(30.23 + 18.0*t2 - 0.27*t1);
	th = 20046.85 - t1*(85.33 + 0.37*t1)
		- t2*(42.67 + 0.37*t1 + 41.80*t2);

	/* /60/60 to convert arcsec to degrees */
	z_arr[2] = t2*z /3600.;
	z_arr[0] = z_arr[2] + t2*t2*(79.27 + 0.66*t1 + 0.32*t2) /3600.;
	z_arr[1] = t2*th /3600.;
	// Callers must keep the returned matrix, because that is what the coos caches hold.
	pmatx = cotr.tr_Euler(z_arr,pmatx);
	return(pmatx);
}
}
