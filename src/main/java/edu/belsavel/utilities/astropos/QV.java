/*
 * Holds the q and v arrays that coos.tr_sqv returns together.
 */
package edu.belsavel.utilities.astropos;

	public class QV {
		double[] q=null;
		double[] v=null;

                public QV(double[] q1,double[] v1)
			{
			q=q1;
			v=v1;
			}
	}
