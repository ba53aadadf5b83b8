package edu.belsavel.utilities.astropos;

	/**
	 * Result of the Ap_AppInit conversions: RA and Dec in degrees, their rates in arcsec per year.
	 */
	public class J2000Position {
		public double RA_J2000;
		public double RA_PM_J2000;
		public double DEC_J2000;
		public double DEC_PM_J2000;

		public J2000Position()
			{
			}

		@Override
		public String toString()
			{
			return("RA " + RA_J2000 + " Dec " + DEC_J2000
				+ " RA PM " + RA_PM_J2000 + " Dec PM " + DEC_PM_J2000);
			}
	}
