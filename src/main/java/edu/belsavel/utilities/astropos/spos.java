package edu.belsavel.utilities.astropos;

	/**
	 * A position as coos works on it: unit vector u, its rate ud in radians per year, and the
	 * frame code, equinox and epoch (Julian years) it is given in.
	 */
	public class spos {
		public double[] u=new double[3];
		public double[] ud=new double[3];
		public int frame;
		public double equinox;
		public double epoch;

		public spos()
			{
			}
	}
