package edu.belsavel.utilities.astropos;

public class Ap_AppInit {


  /*	Convert a date string to a Julian year; a leading 'B' marks a Besselian year. */

  public static double get_date(String date_str)
       {

	double date;
	char prec = 'J';
	String work_date_str = date_str;

	// Any leading letter is stripped, but only 'B' changes the value, so "J2000" and "2000" both
	// give 2000. An empty string throws here.
	if (c_utils.isalpha( date_str.charAt(0))){
		prec=String.valueOf(date_str.charAt(0)).toUpperCase().charAt(0);
		work_date_str = date_str.substring(1);
	}
	date=c_utils.atof(work_date_str);

	// Example: "B1950" gives about 1949.99979 as a Julian year.
	if (prec == 'B') { date = astropos.BYtoJY(date); }

	return(date);
}


/*	Set default in-position frame (J2000). */

  public static spos setj2000frame(spos pos)
        {
	pos.equinox = get_date("2000");
	pos.epoch = get_date("2000");
	// _PROJ_SCHMIDT_ is the code that tr_ss precesses with jprec, as the Julian system.
	pos.frame = astropos._PROJ_SCHMIDT_;

	return(pos);
}


/*	Set equinox from input command. */

 public static spos set_equinox(String com,spos pos)
{
	int system;

	// Only a leading 'J' selects the jprec frame. 'B', a digit or any other character selects
	// _PROJ_TAN_, which tr_ss handles with Besselian precession and E-terms.
	switch(String.valueOf(com.charAt(0)).toUpperCase().charAt(0)){
		case 'J':
		       	system = astropos._PROJ_SCHMIDT_;
			break;
		case 'B':
		       	system = astropos._PROJ_TAN_;
			break;
		default:
		       	system = astropos._PROJ_TAN_;
	}
	pos.equinox = get_date(com);
	pos.frame = system;
	return(pos);
}


/*	Set epoch from input command. */

 public static spos set_epoch(String com,spos pos)
{
	pos.epoch = get_date(com);
	return(pos);
}

	/*	Convert a position with proper motion, parallax and radial
		velocity from the given equinox and epoch to J2000. */

  public static J2000Position
ap_j2000(double tra,double tdec,String tequinox,
	double apmra,double apmdec,String tepoch, double parallax,
	 double vradial)
	{
	spos current_astrometry_pos = new spos();	/* In-position */
	spos pj2000 = new spos();	/* Out-position, 2000 */

	/* Local variables */
	double []ipos = new double[2];
	double []ivel = new double[3];
	double []q = new double[2];
	double []v = new double[3];
QV qv=null;
	/* Default J2000 frame for the output */
	pj2000=setj2000frame(pj2000);

	/* Set the input equinox and epoch */
	current_astrometry_pos =
		set_epoch(tepoch,set_equinox(tequinox,current_astrometry_pos));

	/* Copy the input position and velocity to local */
	ipos[0] = tra;		
	ipos[1] = tdec;	/* In degrees */
	ivel[0] = astropos.kms_pc*parallax*vradial;	/* Radial velocity term */
	// The factor 15 turns RA time units into arc units, and cos(dec) makes it a rate along the
	// sky. For example, 0.01 at dec 60 gives 0.075.
	ivel[1] = apmra*15.*trigo.cosd(tdec);		/* Equatorial Form */
	ivel[2] = apmdec;

	// tr_ss may alter the input position. tr_sqv replaces q and v with what cotr returns, so they
	// are read back from the QV.
	qv = coos.tr_sqv(coos.tr_ss(
			coos.tr_qvs(ipos,ivel,current_astrometry_pos),pj2000),q,v);
	q=qv.q;
	v=qv.v;

	/* No proper motion given: report none */
	if (ivel[1]==0.&&ivel[2]==0.) {
		// With no proper motion given, the reported rates are forced to exactly zero, whatever the
		// transform gave for them.
		v[1] = 0.;
		v[2] = 0.;
	}

	J2000Position result = new J2000Position();
	result.RA_J2000=q[0];
	result.RA_PM_J2000=v[1];
	result.DEC_J2000=q[1];
	result.DEC_PM_J2000=v[2];
	return(result);
	}


	/*	Same as ap_j2000, but to the given output equinox and epoch. */

  public static J2000Position
computePositionAtEpoch(double tra,double tdec,String tequinox,
	double apmra,double apmdec,String tepoch, double parallax,
	 double vradial,String tProjEquinox,String tProjEpoch)
	{
	spos current_astrometry_pos = new spos();	/* In-position */
	spos pj2000 = new spos();	/* Out-position */

	/* Local variables */
	double []ipos = new double[2];
	double []ivel = new double[3];
	double []q = new double[2];
	double []v = new double[3];
QV qv=null;
	/* Set the output equinox and epoch */
	pj2000=set_epoch(tProjEpoch,set_equinox(tProjEquinox,pj2000));

	/* Set the input equinox and epoch */
	current_astrometry_pos =
		set_epoch(tepoch,set_equinox(tequinox,current_astrometry_pos));

	/* Copy the input position and velocity to local */
	ipos[0] = tra;		
	ipos[1] = tdec;	/* In degrees */
	ivel[0] = astropos.kms_pc*parallax*vradial;	/* Radial velocity term */
	ivel[1] = apmra*15.*trigo.cosd(tdec);		/* Equatorial Form */
	ivel[2] = apmdec;

	qv = coos.tr_sqv(coos.tr_ss(
			coos.tr_qvs(ipos,ivel,current_astrometry_pos),pj2000),q,v);
	q=qv.q;
	v=qv.v;

	/* No proper motion given: report none */
	if (ivel[1]==0.&&ivel[2]==0.) {
		v[1] = 0.;
		v[2] = 0.;
	}

	// The fields keep their J2000 names but hold the position in the frame, equinox and epoch set
	// from tProjEquinox and tProjEpoch.
	J2000Position result = new J2000Position();
	result.RA_J2000=q[0];
	result.RA_PM_J2000=v[1];
	result.DEC_J2000=q[1];
	result.DEC_PM_J2000=v[2];
	return(result);
	}


       /**
        * Shifts a position by offsets in degrees. No frame conversion is done, and only RA and Dec
        * are set in the result.
        */
       public static J2000Position ap_offset(double raj2000,double decj2000, double ra_offset, double dec_offset)
        {
        spos current_astrometry_pos = new spos();
        double[] pos=new double[2];
        double[] vel=new double[3];
        double[] q=new double[2];
        double[] v=new double[3];
        UV sum=null;
       QV qv=null;
        pos[0]=raj2000;
        pos[1]=decj2000;

        vel[0] = 0.0;
        // Times 3600 turns the offsets into arcsec, used as a one-year rate that add applies once
        // (mult 1) before renormalizing.
        vel[1] = ra_offset*3600.;
        vel[2] = dec_offset*3600.;
        current_astrometry_pos = coos.tr_qvs(pos,vel,current_astrometry_pos);
	sum = coos.add(current_astrometry_pos.u,current_astrometry_pos.ud,1.);
	current_astrometry_pos.u=sum.u;
	current_astrometry_pos.ud=sum.v;
        qv = coos.tr_sqv(current_astrometry_pos,q,v);
	q=qv.q;
	v=qv.v;
        J2000Position result = new J2000Position();

        result.RA_J2000=q[0];
        result.DEC_J2000=q[1];
        return(result);
        }


 /* Main routine for testing */

  public static void  main (String args[])
  {
  // The second case starts at RA 360, the wrap point.
  System.out.println("J2000Position = "+ ap_offset(20.,20.,1.,1.));
  System.out.println("J2000Position = "+ ap_offset(360.,-30.,1.,-1.));
  }



}
