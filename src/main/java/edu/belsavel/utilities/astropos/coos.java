package edu.belsavel.utilities.astropos;

public class coos {

	/* These arrays contain the previous rotation matrix, in case it's unchanged.
		Static values are initialized to -99999999., an unrealistic epoch. */

	static double[][] R44=new double[3][3];
	/**
	 * A cached matrix is reused while its key years exactly equal the requested ones. The sentinel
	 * forces the first build. All calls share these.
	 */
	static double y40 = -99999999., y41 = -99999999.;

	static double[][] R55=new double[3][3];
	static double y50 = -99999999., y51 = -99999999.;

	static double[][] RB0=new double[3][3];
	static double yB0 = -99999999.;

	static double[][] RB1=new double[3][3];
	static double yB1 = -99999999.;

	static double[][] RJ0=new double[3][3];
	static double yJ0 = -99999999.;

	static double[][] RJ1=new double[3][3];
	static double yJ1 = -99999999.;

	static double[][] RE0=new double[3][3];
	static double yE0 = -99999999.;

	static double[][] RE1=new double[3][3];
	static double yE1 = -99999999.;

	/*	Working rotation matrix */
	static double[][] Rl={
		{1.,0.,0.},
		{0.,1.,0.},
		{0.,0.,1.},
	};


	/* Galactic rotation matrix, combined with the supergalactic one on first use */

	static double[][] GAL_2000={
		{1.,0.,0.},
		{0.,1.,0.},
		{0.,0.,1.},
	};


	static double[][] gal_2000={	/* FK5 J2000 to galactic (Murray 1989) */
		{-0.054875539726,-0.873437108010,-0.483834985808},
		{ 0.494109453312,-0.444829589425, 0.746982251810},
		{-0.867666135858,-0.198076386122, 0.455983795705},
	};
	static double[][] supergal={	/* Galactic to supergalactic (pole l=47.37, b=6.32) */
		{-0.735742574804, 0.677261296414, 0.},
		{-0.074553778365,-0.080991471307, 0.993922590400},
		{ 0.673145302109, 0.731271165817, 0.110081262225},
	};


	public static spos tr_qvs(double[] q,double[] v,spos pos)
		{

		// Rl is shared working state and is overwritten on every call. Its first row is the unit
		// vector for q.
		Rl=cotr.tr_oR(q,coos.Rl);
		
		for (int i=0;i<3;i++){
		       pos.u[i]=Rl[0][i];
		}
		// ud is divided by ARCSEC here and multiplied back in tr_sqv, so the two must stay paired.
		pos.ud=cotr.tr_uu1(v,pos.ud,coos.Rl);
		/* Scale the velocity by the arcsecond unit */
		for (int i=0;i<3;i++) pos.ud[i]=pos.ud[i]/trigo.ARCSEC();
			return(pos);
}

public static QV tr_sqv(spos pos,double[] q,double[] v)
	{
		// Rl is rebuilt from pos.u, so nothing tr_qvs left in it is used.
		coos.Rl=cotr.tr_uR(pos.u,coos.Rl);	
		q=cotr.tr_uo(pos.u,q);
		v=cotr.tr_uu(pos.ud,v,coos.Rl);
		/* Undo the arcsecond scaling of tr_qvs */
		for (int i=0;i<3;i++) v[i]=v[i]* trigo.ARCSEC();
		return(new QV(q,v));
}

        /* Eterm computes the E-term vector for the given equinox into term. */
        static double [] eterm(double epoch,double [] term){
        double t, ee, ml, eps;

         // t is in centuries from 1900. For 1950, t = 0.5, eps = 23.4455, ee = 0.016730 before
         // scaling, and ml = 282.0805.
         t = (epoch - 1900.)/100.;
         eps = 23.452-0.013*t;                   /* degrees */
         ee = 0.016751-42.e-6*t;
         ml = 281.221 + 1.719*t;                 /* degrees */

         ee *= 20.496/trigo.ARCSEC();

         term[0] = ee*trigo.sind(ml);
         term[1] = -ee*trigo.cosd(ml)*trigo.cosd(eps);
         term[2] = -ee*trigo.cosd(ml)*trigo.sind(eps);

         return(term);
}

/* Add V*mult to U, then divide U and V by the new length of U */
public static UV add(double[] u,double[] v,double mult)
 	{
        // u and v are changed in place and returned in the UV. Both are divided by the same
        // length, which keeps v in proportion to the unit u.
        for (int i=0;i<3;i++){
                u[i]=u[i]+(mult)*v[i];
        }
        double  u_len1 = trigo.hypot(
                  trigo.hypot(u[0],u[1]),u[2]);
        for (int i=0;i<3;i++){
                u[i]=u[i]/u_len1;
        }
        for (int i=0;i<3;i++){
                v[i]=v[i]/u_len1; 
        }
        return(new UV(u,v));
        }

/* Subtract V*mult from U, then divide U and V by the new length of U */
public static UV sub(double[] u,double[] v,double mult)
	{
	// Works in place like add. tr_ss relies on that where it drops the return value.
	for (int i=0;i<3;i++) u[i]=(u[i])-mult*v[i];
        double  u_len1 = trigo.hypot(
                 trigo.hypot(u[0],u[1]),u[2]);

        for (int i=0;i<3;i++) u[i]=u[i]/u_len1;
        for (int i=0;i<3;i++) v[i]=v[i]/u_len1; 
        
	return(new UV(u,v));
	}


/* Apply rotation matrix R (transposed if trans is 1) to pos.u, pos.ud */
public static spos rotate(spos pos,double[][] R,int trans)
{
        // Only trans 1 selects the transposed form. Any other value applies R as is.
        if (trans==1){
        pos.u=cotr.tr_uu1(pos.u,pos.u,R);
        pos.ud=cotr.tr_uu1(pos.ud,pos.ud,R);
        }
        else {
        pos.u=cotr.tr_uu(pos.u,pos.u,R);      
        pos.ud=cotr.tr_uu(pos.ud,pos.ud,R);
        }
        return(pos);
}


/*	Coordinate system conversion routine.

	Converts the position info to the frame, equinox and epoch of to,
applying proper motion over the epoch difference.  Positions in different
frames, and ecliptic positions, are converted through J2000.  The input
position may be altered. */

public static spos tr_ss (spos info,spos to)
	{
	double[] da=new double[3];
	UV u;
	spos pos;


/*	Step 1:  Move ahead observer for proper motion. */
	pos = info;

	/* Same-frame conversions first */
	if (info.frame == to.frame) {
	// For the same frame, proper motion runs over to.epoch - pos.epoch years, followed by
	// precession where the frame has one. Ecliptic breaks out to the J2000 path. An unknown code
	// returns unchanged.
	switch (info.frame) {
	case astropos._PROJ_TAN_:
		/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;

/* Update R44 and store equinox wanted */
		if ((y40 != pos.equinox) || (y41!=to.equinox)) {
			// R44 is keyed on both equinoxes, and preb_R takes them as Besselian years.
			y40 = pos.equinox;
			y41 = to.equinox;
			R44 = bprec.preb_R(R44,
				astropos.JYtoBY(y40),astropos.JYtoBY(y41));
		}
		  /* Remove the E-term, rotate with R44, add the E-term of the target equinox */
		coos.eterm(pos.equinox, da);
		   // The E-term is taken off before the rotation and the target's E-term is added after
		   // it, so the E-term itself is never precessed.
		   sub(pos.u,da,1.);
                pos=rotate(pos,coos.R44,0);
		coos.eterm(to.equinox, da);
                u=add(pos.u,da,1.);
                pos.u=u.u;
 		return(pos);
	case astropos._PROJ_TAN2_:
		/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;
		return(pos);
	case astropos._PROJ_SIN_:
		/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;
		return(pos);
	case astropos._PROJ_ZEA_:
		/* Ecliptic to ecliptic goes through J2000 below */
		break;
	case astropos._PROJ_SCHMIDT_:
	/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;
		/* Precession */
/* Update R55 and store equinox wanted */
		if ((y50 != pos.equinox) || (y51 != to.equinox)) {
			y50 = pos.equinox;
			y51 = to.equinox;
			R55 = jprec.prej_R(R55,y50,y51);
		}
		  /* Rotate the position, will use saved R55 from above */
		pos=rotate(pos,coos.R55,0);
		return(pos);
	default:
		// Returned without proper motion or any rotation.
		return(pos);
	} 
	}

	/* Convert from the input frame to J2000 */
	switch (info.frame) {
	case astropos._PROJ_TAN_:
/* Proper Motion */
		u=add(pos.u,pos.ud,1950.-astropos.JYtoBY(pos.epoch));
		pos.u=u.u;
		pos.ud=u.v;

/* Remove the E-term */
		coos.eterm(pos.equinox, da);
		sub(pos.u,da,1.);

/* Update matrices, conversion to B1950 */
		if (yB0 != pos.equinox) {
			yB0 = pos.equinox;
			RB0 = bprec.preb_R(RB0,
				astropos.JYtoBY(yB0),1950.0);
		}
		pos=rotate(pos,coos.RB0,0);

/* Add the E-term of 1950 */
		coos.eterm(astropos.BYtoJY(1950.), da);
		u=add(pos.u,da,1.);
		pos.u=u.u;

/* Now go from 1950 to J2000 */
		pos=fk4fk5.fk4_5s(pos,pos);
		break;
	// TAN2 and SIN rotate with the transposed matrix here and the plain one on output, so the two
	// legs are inverses. No precession is applied.
	case astropos._PROJ_TAN2_:
/* Proper Motion */
		u=add(pos.u,pos.ud,2000.-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;
/* Do not precess */

		pos=rotate(pos,gal_2000,1);
		break;
	case astropos._PROJ_SIN_:
/* Proper Motion */
		u=add(pos.u,pos.ud,2000.-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;
/* Do not precess */

/* Compute matrices (Use supergalactic for now) */
		if (GAL_2000[0][1] == 0.) {
			// A GAL_2000[0][1] that is still 0 is taken as not yet combined. Once tr_RR sets it,
			// the combined matrix is kept.
			GAL_2000 = cotr.tr_RR(gal_2000, GAL_2000,
				supergal);
		}
		pos=rotate(pos,GAL_2000,1);
		break;
	case astropos._PROJ_ZEA_:
/* Proper Motion */
		u=add(pos.u,pos.ud,2000.-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;

/* Ecliptic rotation for the equinox pos.equinox */
 		if (yE0 != pos.equinox) {
			yE0 = pos.equinox;
			RE0 = ecl.ecl_R(RE0, pos.equinox);
		}
	/* Rotate from the ecliptic to the equatorial frame first */
		pos=rotate(pos,coos.RE0,1);

		/* Store in expectation to go to J2000 */
		if (yJ0 != pos.equinox) {
			// RJ0 is shared with the SCHMIDT case. Both key on pos.equinox with target 2000, so
			// either case may reuse the other's matrix.
			yJ0 = pos.equinox;
			RJ0 = jprec.prej_R(RJ0,yJ0,2000.0);
		}
		pos=rotate(pos,coos.RJ0,0);
		break;
	case astropos._PROJ_SCHMIDT_:
/* Proper Motion */
		u=add(pos.u,pos.ud,2000.-pos.epoch);
		pos.u=u.u;
		pos.ud=u.v;

/* Precession */
		/* Store in expectation to go to J2000 */
		if (yJ0 != pos.equinox) {
			yJ0 = pos.equinox;
			RJ0 = jprec.prej_R(RJ0, yJ0, 2000.0);
		}
		pos=rotate(pos,coos.RJ0,0);
		break;
	default:
		// An unknown input frame returns to, not a converted position.
		return(to);
	}

/* At J2000 now */
/* Finish by converting from J2000 to the target frame */

	switch(to.frame) {
	case astropos._PROJ_TAN_:
		// This reverses the Besselian input leg: FK5 to FK4 at B1950, then proper motion and
		// precession out to the target.
		pos=fk4fk5.fk5_4s(pos,pos);
/* Proper Motion */
		u=add(pos.u,pos.ud,astropos.JYtoBY(to.epoch)-1950.);
		pos.u=u.u;
		pos.ud=u.v;
		
/* Remove the E-term of 1950 */
		 coos.eterm(astropos.BYtoJY(1950.), da);
		u=sub(pos.u,da,1.);
		pos.u=u.u;
/* Update matrices */
		if (yB1 != to.equinox) {
			yB1 = to.equinox;
			RB1 = bprec.preb_R(RB1, 1950.0,
				astropos.JYtoBY(yB1));
		}
		pos=rotate(pos,coos.RB1,0);
/* Add the E-term of the target equinox */
		coos.eterm(to.equinox, da);
		u=add(pos.u,da,1.);
		pos.u=u.u;
		break;
	case astropos._PROJ_TAN2_:
/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-2000.);
		pos.u=u.u;
		pos.ud=u.v;

/* Do not precess */

		pos=rotate(pos,gal_2000,0);
		break;
	case astropos._PROJ_SIN_:
/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-2000.);
		pos.u=u.u;
		pos.ud=u.v;

/* Do not precess */

/* Compute matrices */
		if (GAL_2000[0][1] == 0.) {
			GAL_2000 = cotr.tr_RR(gal_2000,GAL_2000,
				supergal);
		}
		pos=rotate(pos,GAL_2000,0);
		break;
	case astropos._PROJ_ZEA_:
/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-2000.);
		pos.u=u.u;
		pos.ud=u.v;
		
		/* J2000 to the target equinox */
		if (yJ1 != to.equinox) {
			// RJ1 is shared with the SCHMIDT output case under the same key.
			yJ1 = to.equinox;
			RJ1 = jprec.prej_R(RJ1, 2000.0, yJ1);
		}
		pos=rotate(pos,coos.RJ1,0);


/*  Rotate to the ecliptic */
		if (yE1 != to.equinox) {
			yE1 = to.equinox;
			RE1 = ecl.ecl_R(RE1, yE1);
		}
		pos=rotate(pos,coos.RE1,0);
		break;
	case astropos._PROJ_SCHMIDT_:
/* Proper Motion */
		u=add(pos.u,pos.ud,to.epoch-2000.);
		pos.u=u.u;
		pos.ud=u.v;

/* Precession */
		if (yJ1 != to.equinox) {
			yJ1 = to.equinox;
			RJ1 = jprec.prej_R(RJ1, 2000.0, yJ1);
		}
		pos=rotate(pos,coos.RJ1,0);
		break;
		default:
			// For an unknown target frame, the position is returned at J2000.
			return(pos);
	} /* End systems switch */
	return(pos);
	} /* End tr_ss */

}
