package edu.belsavel.utilities.astropos;

public class ecl {

/*	Rotation from equatorial to ecliptic coordinates of the Julian equinox,
	with the IAU 1976 obliquity */

public static double[][] ecl_R(double[][] R,double equinox)
	{
	double T=(equinox-2000.)/100.;
	double eps=(84381.448+(-46.8150+(-0.00059+0.001813*T)*T)*T)/3600.;	/* degrees */
	if (R==null) R=new double[3][3];
	R[0][0]=1.; R[0][1]=0.;               R[0][2]=0.;
	R[1][0]=0.; R[1][1]=trigo.cosd(eps);  R[1][2]=trigo.sind(eps);
	R[2][0]=0.; R[2][1]=-trigo.sind(eps); R[2][2]=trigo.cosd(eps);
	return(R);
}
}
