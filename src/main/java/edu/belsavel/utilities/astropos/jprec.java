package edu.belsavel.utilities.astropos;

public class jprec {

/*	IAU 1976 precession matrix from Julian equinox eq0 to eq1 (Lieske 1977) */

public static double[][] prej_R(double[][] R,double eq0,double eq1)
	{
	double T=(eq0-2000.)/100., t=(eq1-eq0)/100.;	/* Julian centuries */
	double w=2306.2181+(1.39656-0.000139*T)*T;	/* arcsec */
	double[] z_arr=new double[3];	/* z, theta, zeta in degrees */

	z_arr[0]=(w+((1.09468+0.000066*T)+0.018203*t)*t)*t/3600.;
	z_arr[1]=((2004.3109-(0.85330+0.000217*T)*T)
		-((0.42665+0.000217*T)+0.041833*t)*t)*t/3600.;
	z_arr[2]=(w+((0.30188-0.000344*T)+0.017998*t)*t)*t/3600.;
	return(cotr.tr_Euler(z_arr,R));
}
}
