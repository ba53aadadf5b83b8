/*
 * Broadcasts each progress update to every ProgressView in one static shared list, in registration
 * order, so all views see the same task ids and percents.
 */
package edu.belsavel.utilities.progress;

import java.util.List;
import java.util.Vector;

public class ProgressMonitor
	{
	protected static List<ProgressView> fViews = new Vector<>();


	public static void setProgress(Object taskId, double progPercent)
		{
		for (ProgressView view : fViews)
			{
			view.setProgress(taskId, progPercent);
			}
		}

	public static void setProgress(Object taskId, double progPercent, String aLabel)
		{
		for (ProgressView view : fViews)
			{
			view.setProgress(taskId, progPercent, aLabel);
			}
		}




	/**
	 * Duplicates are kept, so a view added twice gets each update twice.
	 */
	public static void addProgressView(ProgressView view)
		{
		fViews.add(view);
		}


	public static void removeProgressView(ProgressView view)
		{
		fViews.remove(view);
		}


	}
