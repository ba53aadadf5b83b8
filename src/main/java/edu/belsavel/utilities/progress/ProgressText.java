package edu.belsavel.utilities.progress;

import java.util.HashMap;
import java.util.Map;

/**
 * Generate (text) progress report of Task's progress which is captured in ProgressMonitor.setProgress()
 * calls.
 *
 * Add new instance to the ProgressMonitor to see progress to terminal.
 * 
 * ProgressMonitor.removeProgressView() should be called to stop the reporting.
 *
 */
public class ProgressText implements ProgressView {

	private final int fReportIncrement; 

	/**
	 * Per task, the next percentage at which a line is printed. It starts at 0 and entries are
	 * never removed.
	 */
	private final Map<Object, Integer> fTaskMap = new HashMap<>(); 


	public ProgressText() {
		this(5);
	}

	public ProgressText(int reportIncrement) {
		fReportIncrement = reportIncrement;
	}

	@Override
	public void setProgress(Object taskId, double progPercent) {
		setProgress(taskId, progPercent, "");
	}

	@Override
	public void setProgress(Object taskId, double progPercent, String aLabel) {
		// Truncates toward zero: 9.9 reports as 9.
		int progress = (int)progPercent;
		
		Integer lastProgressInteger = fTaskMap.computeIfAbsent(taskId, (id) -> 0);
		
		int lastProgress = lastProgressInteger.intValue();
		
		if (progress >= lastProgress) {
			System.out.println("Task: " + taskId + aLabel + " now " + progress + "% done");
			// The threshold moves to the next increment above the reported progress. With
			// increment 5, a report of 12 prints and moves it to 15, so 13 does not print.
			fTaskMap.put(taskId, nextIncrement(progress));
		}
	}
	
	private int nextIncrement(int progress) {
		// Next multiple strictly above: 5 gives 10, and 7 gives 10.
		return fReportIncrement * Math.floorDiv(progress + fReportIncrement, fReportIncrement);
	}
	
}
