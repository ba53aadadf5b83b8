package edu.belsavel.utilities.astropos;

public class cotr {

/*	Vector and matrix kernels.  Each returns its output buffer, allocated
	when null; input and output may be the same array. */

/*	Local frame at o = (RA, Dec) in degrees: rows are the direction,
	east and north unit vectors. */

public static double[][] tr_oR(double[] o,double[][] R)
	{
	double ca=trigo.cosd(o[0]), sa=trigo.sind(o[0]);
	double cd=trigo.cosd(o[1]), sd=trigo.sind(o[1]);
	if (R==null) R=new double[3][3];
	R[0][0]=cd*ca;  R[0][1]=cd*sa;  R[0][2]=sd;
	R[1][0]=-sa;    R[1][1]=ca;     R[1][2]=0.;
	R[2][0]=-sd*ca; R[2][1]=-sd*sa; R[2][2]=cd;
	return(R);
}

/*	Local frame at the direction of unit vector u */

public static double[][] tr_uR(double[] u,double[][] R)
	{
	return(tr_oR(tr_uo(u,null),R));
}

/*	Unit vector to (RA, Dec) in degrees, RA in [0,360) */

public static double[] tr_uo(double[] u,double[] o)
	{
	double a=Math.toDegrees(Math.atan2(u[1],u[0]));
	if (o==null) o=new double[2];
	o[0]= a<0. ? a+360. : a;
	o[1]=Math.toDegrees(Math.atan2(u[2],trigo.hypot(u[0],u[1])));
	return(o);
}

/*	out = R.in */

public static double[] tr_uu(double[] in,double[] out,double[][] R)
	{
	double[] w=new double[3];
	for (int i=0;i<3;i++) w[i]=R[i][0]*in[0]+R[i][1]*in[1]+R[i][2]*in[2];
	if (out==null) out=new double[3];
	System.arraycopy(w,0,out,0,3);
	return(out);
}

/*	out = (R transposed).in */

public static double[] tr_uu1(double[] in,double[] out,double[][] R)
	{
	double[] w=new double[3];
	for (int i=0;i<3;i++) w[i]=R[0][i]*in[0]+R[1][i]*in[1]+R[2][i]*in[2];
	if (out==null) out=new double[3];
	System.arraycopy(w,0,out,0,3);
	return(out);
}

/*	Rotation from the Euler angles a = {z, theta, zeta} in degrees:
	R = R3(-z).R2(theta).R3(-zeta) */

public static double[][] tr_Euler(double[] a,double[][] R)
	{
	double cz=trigo.cosd(a[0]), sz=trigo.sind(a[0]);
	double ct=trigo.cosd(a[1]), st=trigo.sind(a[1]);
	double cx=trigo.cosd(a[2]), sx=trigo.sind(a[2]);
	if (R==null) R=new double[3][3];
	R[0][0]=cx*ct*cz-sx*sz; R[0][1]=-sx*ct*cz-cx*sz; R[0][2]=-st*cz;
	R[1][0]=cx*ct*sz+sx*cz; R[1][1]=-sx*ct*sz+cx*cz; R[1][2]=-st*sz;
	R[2][0]=cx*st;          R[2][1]=-sx*st;          R[2][2]=ct;
	return(R);
}

/*	out = B.A: first A, then B */

public static double[][] tr_RR(double[][] A,double[][] out,double[][] B)
	{
	double[][] w=new double[3][3];
	for (int i=0;i<3;i++)
		for (int j=0;j<3;j++)
			w[i][j]=B[i][0]*A[0][j]+B[i][1]*A[1][j]+B[i][2]*A[2][j];
	if (out==null) out=new double[3][3];
	for (int i=0;i<3;i++) System.arraycopy(w[i],0,out[i],0,3);
	return(out);
}
}
