package edu.belsavel.utilities.progress;

/**
 * A view that ProgressMonitor reports task progress to. A percentage of 100 or more means the task
 * is done; a negative one means its progress is unknown.
 */
public interface ProgressView
	{
	public void setProgress(Object taskId, double progPercent);

	public void setProgress(Object taskId, double progPercent, String aLabel);
	}
