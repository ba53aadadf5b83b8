/*
 * Shows one label and one progress bar per task in a dialog, acting as a ProgressView. fTaskMap
 * holds the rows by task id. The first update for an unknown id creates a row through addTask, and
 * any update at 100 or more removes it through removeTask. The dialog appears with its first row
 * and hides when the last is removed. Labels sit in a one-column grid and bars in a vertical box,
 * side by side, so rows line up by position.
 */
package edu.belsavel.utilities.progress;

import edu.belsavel.utilities.swing.AptSwingUtilities;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class ProgressDialog extends JDialog implements ProgressView
	{
	protected final HashMap<Object, TaskData> fTaskMap = new HashMap<>(2);


	/**
	 * Holds the widest label width seen so far and the strut that reserves it, so the label column
	 * grows but never shrinks back.
	 */
	int currentStrutWidth = 0;
	Component currentStrut = null;


	protected final Box fProgressBox = Box.createHorizontalBox();

	private final JComponent fProgressLabelExpander = Box.createVerticalBox();

	protected final JComponent fProgressTaskLabelContainer = new JPanel(new GridLayout(0,1));

	protected final Box fProgressBarBox = Box.createVerticalBox();

	public ProgressDialog(Frame aParent)
		{
		super(aParent);
		setTitle("Progress");
		fProgressLabelExpander.add(fProgressTaskLabelContainer);
		fProgressBox.add(fProgressLabelExpander);
		fProgressBox.add(fProgressBarBox);
		getContentPane().add(fProgressBox);
		pack();
		}


	@Override
	public void setProgress(Object aTaskId, double aProgPercent, String aLabel)
		{
		if (aProgPercent >= 100)
			{
			removeTask(aTaskId);
			}
		else
			{
			// The bar is fetched first because that call creates the row for a new id, so the
			// label lookup that follows finds it instead of returning null.
			JProgressBar progBar = getTaskProgressBar(aTaskId);
			JLabel label = getTaskProgressLabel(aTaskId);
			label.setText(aLabel);
			// The strut is replaced only when this label is wider; widths of 80 then 120 leave a
			// single 120-pixel strut.
			int width = label.getWidth();
			if (width > currentStrutWidth)
				{
				currentStrutWidth = width;
				if (currentStrut != null)
					{
					fProgressLabelExpander.remove(currentStrut);
					}
				currentStrut = Box.createHorizontalStrut(currentStrutWidth);
				fProgressLabelExpander.add(currentStrut);
				}
			// A negative percent means unknown progress and makes the bar indeterminate; otherwise
			// the value is truncated for the 0..100 bar, so 42.9 shows as 42.
			if (aProgPercent < 0)
				progBar.setIndeterminate(true);
			else
				progBar.setIndeterminate(false);
			progBar.setValue((int)aProgPercent);
			pack();
			AptSwingUtilities.paintImmediatelyAndWait(fProgressBox, fProgressBox.getBounds());
			}
		}


	/**
	 * Unlike the labelled form, this one leaves the label text and the dialog size untouched.
	 */
	@Override
	public void setProgress(Object aTaskId, double aProgPercent)
		{
		if (aProgPercent >= 100)
			{
			removeTask(aTaskId);
			}
		else
			{
			JProgressBar progBar = getTaskProgressBar(aTaskId);
			if (aProgPercent < 0)
				progBar.setIndeterminate(true);
			else
				progBar.setIndeterminate(false);
			progBar.setValue((int)aProgPercent);
			AptSwingUtilities.paintImmediatelyAndWait(fProgressBox, fProgressBox.getBounds());
			}
		}

	protected JProgressBar getTaskProgressBar(Object aTaskId)
		{
		TaskData taskData = fTaskMap.get(aTaskId);
		if (taskData == null)
			{
			return addTask(aTaskId);
			}
		else
			{
			return taskData.fProgBar;
			}
		}


	/**
	 * Returns null for an unknown id; unlike getTaskProgressBar, it never creates a row.
	 */
	protected JLabel getTaskProgressLabel(Object aTaskId)
		{
		TaskData taskData = fTaskMap.get(aTaskId);
		if (taskData != null)
			{
			return taskData.fTaskLabel;
			}
		else
			return null;
		}


	protected JProgressBar addTask(Object aTaskId)
		{
		// The id's toString becomes the label text, so the id must not be null.
		JLabel label = new JLabel(aTaskId.toString());
		JProgressBar progBar = new JProgressBar(0, 100);
		label.setBorder( new EmptyBorder(5, 10, 5, 10) );
		progBar.setBorder( new EmptyBorder(5, 10, 5, 10) );

		// This is checked before the put, so only the first task added to an empty dialog makes it
		// visible.
		if (fTaskMap.isEmpty())
			{
			setVisible(true);
			}
		fTaskMap.put(aTaskId, new TaskData(label, progBar));
		fProgressTaskLabelContainer.add(label);
		fProgressBarBox.add(progBar);
		pack();
		AptSwingUtilities.paintImmediatelyAndWait(fProgressBox, fProgressBox.getBounds());
		return progBar;
		}



	/**
	 * Unknown ids are ignored, so repeated updates at 100% do nothing.
	 */
	protected void removeTask(Object aTaskId)
		{
		TaskData taskData = fTaskMap.get(aTaskId);

		if (taskData != null)
			{
			fProgressTaskLabelContainer.remove(taskData.fTaskLabel);
			fProgressBarBox.remove(taskData.fProgBar);
			fTaskMap.remove(aTaskId);
			pack();
			AptSwingUtilities.paintImmediatelyAndWait(fProgressBox, fProgressBox.getBounds());


			if (fTaskMap.isEmpty())
				{
				setVisible(false);
				}
			}
		}


	/**
	 * Drives the dialog through ProgressMonitor; two tasks at 10 and 20 percent create two rows
	 * and show the dialog.
	 */
	public static void main(String[] args)
		{
		JFrame frame = new JFrame("Test Progress Dialog");
		ProgressDialog progDlg = new ProgressDialog(frame);
		ProgressMonitor.addProgressView(progDlg);
		ProgressMonitor.setProgress("Task 1", 10);
		ProgressMonitor.setProgress("Task 2", 20);
		frame.setVisible(true);
		}


	private static class TaskData
		{
		public final JLabel fTaskLabel;
		JProgressBar fProgBar;
		public TaskData(JLabel taskLabel, JProgressBar progBar)
			{
			fTaskLabel = taskLabel;
			fProgBar = progBar;
			}
		}
	}
