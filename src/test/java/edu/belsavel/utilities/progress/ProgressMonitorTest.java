/*
 * Checks that each registered progress view prints a task line only when progress passes its next
 * step, and that removed views fall silent.
 */
package edu.belsavel.utilities.progress;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import edu.belsavel.TestSupport;

class ProgressMonitorTest
{
    @Test
    void reportsEachViewOncePerIncrementUntilRemoved() {
        // This view reports at steps of 5, while the other view reports only at 0 within this run.
        ProgressText view = new ProgressText(5);
        ProgressText other = new ProgressText(50);
        String out;
        try {
            out = TestSupport.printed(() -> {
                ProgressMonitor.addProgressView(view);
                ProgressMonitor.addProgressView(other);
                // The progress values are 0, 3, 6, 9, 12, 15 and 18. The step-5 view prints at 0,
                // then at 6, 12 and 15, the first values to reach 5, 10 and 15. The step-50 view
                // prints only at 0.
                for (int pct = 0; pct <= 18; pct += 3) {
                    ProgressMonitor.setProgress("load", pct, " (lbl)");
                }
                ProgressMonitor.removeProgressView(other);
                // A value of 20.9 reaches the step at 20 and prints as 20%, and with no label the
                // label text is left out.
                ProgressMonitor.setProgress("load", 20.9);
                ProgressMonitor.removeProgressView(view);
                ProgressMonitor.setProgress("load", 60);
            });
        } finally {
            // The views are removed again in finally because the monitor keeps them statically.
            ProgressMonitor.removeProgressView(view);
            ProgressMonitor.removeProgressView(other);
        }
        String nl = System.lineSeparator();
        assertEquals("Task: load (lbl) now 0% done" + nl + "Task: load (lbl) now 0% done" + nl
                + "Task: load (lbl) now 6% done" + nl + "Task: load (lbl) now 12% done" + nl
                + "Task: load (lbl) now 15% done" + nl + "Task: load now 20% done" + nl, out);
    }
}
