package edu.belsavel.utilities.astropos;

public class fk4fk5 {

/*	FK4 B1950 <-> FK5 J2000 (Standish 1982; Explanatory Supplement 1992,
	3.591-3.592).  Positions carry the E-terms on the FK4 side; the
	matrices work on (r, rdot) with rdot in arcsec per century. */

	/* E-terms of aberration A (radians) and Adot (arcsec per century) */
	static final double[] A={-1.62557e-6, -0.31919e-6, -0.13843e-6};
	static final double[] AD={1.245e-3, -1.580e-3, -0.659e-3};

	/* FK4 to FK5 */
	static final double[][] M={
	{0.9999256782, -0.0111820611, -0.0048579477, 0.00000242395018, -0.00000002710663, -0.00000001177656},
	{0.0111820610, 0.9999374784, -0.0000271765, 0.00000002710663, 0.00000242397878, -0.00000000006587},
	{0.0048579479, -0.0000271474, 0.9999881997, 0.00000001177656, -0.00000000006582, 0.00000242410173},
	{-0.000551, -0.238565, 0.435739, 0.99994704, -0.01118251, -0.00485767},
	{0.238514, -0.002667, -0.008541, 0.01118251, 0.99995883, -0.00002718},
	{-0.435623, 0.012254, 0.002117, 0.00485767, -0.00002714, 1.00000956},
	};

	/* FK5 to FK4 */
	static final double[][] MI={
	{0.9999256795, 0.0111814828, 0.0048590039, -0.00000242389840, -0.00000002710544, -0.00000001177742},
	{-0.0111814828, 0.9999374849, -0.0000271771, 0.00000002710544, -0.00000242392702, 0.00000000006585},
	{-0.0048590040, -0.0000271557, 0.9999881946, 0.00000001177742, 0.00000000006585, -0.00000242404995},
	{-0.000551, 0.238509, -0.435614, 0.99990432, 0.01118145, 0.00485852},
	{-0.238560, -0.002667, 0.012254, -0.01118145, 0.99991613, -0.00002717},
	{0.435730, -0.008541, 0.002117, -0.00485852, -0.00002716, 0.99996684},
	};

	static double dot(double[] a,double[] b)
		{
		return(a[0]*b[0]+a[1]*b[1]+a[2]*b[2]);
		}

/*	Apply the 6x6 matrix to (r, rdot), rdot in arcsec per century */

	static double[] pv(double[][] m,double[] r,double[] rd)
		{
		double[] in={r[0],r[1],r[2],rd[0],rd[1],rd[2]};
		double[] out=new double[6];
		for (int i=0;i<6;i++)
			for (int j=0;j<6;j++) out[i]+=m[i][j]*in[j];
		return(out);
		}

/*	Store (r, rdot) as a unit vector and its rate in radians per year */

	static spos store(double[] r,double[] rd,spos out,int frame,double year)
		{
		double len=trigo.hypot(trigo.hypot(r[0],r[1]),r[2]);
		double scale=100.*trigo.ARCSEC()*len;
		for (int i=0;i<3;i++){
			out.u[i]=r[i]/len;
			out.ud[i]=rd[i]/scale;
		}
		out.frame=frame;
		out.equinox=year;
		out.epoch=year;
		return(out);
		}

/*	FK4 B1950 (with E-terms) to FK5 J2000; in may be out */

public static spos fk4_5s(spos in,spos out)
	{
	double[] r=in.u.clone(), rd=new double[3];
	double scale=100.*trigo.ARCSEC();
	double w=dot(r,A), wd=dot(r,AD);

	/* Remove the E-terms */
	for (int i=0;i<3;i++){
		rd[i]=in.ud[i]*scale-AD[i]+wd*r[i];
		r[i]=r[i]-A[i]+w*r[i];
	}
	double[] p=pv(M,r,rd);
	return(store(new double[]{p[0],p[1],p[2]},new double[]{p[3],p[4],p[5]},
		out,astropos._PROJ_SCHMIDT_,2000.));
}

/*	FK5 J2000 to FK4 B1950 (with E-terms); in may be out */

public static spos fk5_4s(spos in,spos out)
	{
	double scale=100.*trigo.ARCSEC();
	double[] p=pv(MI,in.u,new double[]{in.ud[0]*scale,in.ud[1]*scale,in.ud[2]*scale});
	double len=trigo.hypot(trigo.hypot(p[0],p[1]),p[2]);
	double[] r=new double[3], rd=new double[3], q=new double[3];
	for (int i=0;i<3;i++) r[i]=p[i]/len;

	/* Add the E-terms, the second time scaled by the length of the first result */
	double ra=dot(r,A), rad=dot(r,AD);
	for (int i=0;i<3;i++) q[i]=r[i]+A[i]-ra*r[i];
	double w=trigo.hypot(trigo.hypot(q[0],q[1]),q[2]);
	for (int i=0;i<3;i++){
		q[i]=r[i]+w*A[i]-ra*r[i];
		rd[i]=p[i+3]/len+w*AD[i]-rad*r[i];
	}
	return(store(q,rd,out,astropos._PROJ_TAN_,astropos.BYtoJY(1950.)));
}
}
