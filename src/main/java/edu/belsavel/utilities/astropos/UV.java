package edu.belsavel.utilities.astropos;

	/**
	 * Carries coos.add and coos.sub results: normalized u and rescaled v.
	 */
	public class UV {
		public double[] u=null;
		public double[] v=null;

                public UV(double[] u1,double[] v1)
			{
			u=u1;
			v=v1;
			}
	}
