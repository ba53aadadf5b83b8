package edu.belsavel.utilities;

import gov.nasa.gsfc.util.MessageLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Thread to handle output from the exec process and log it appropriately.
 */
class ExecOutputHandler implements Runnable {
	
	ExecServer fServer;
	
	Thread fHandleOutputThread = null;
	
	/**
	 * Set by run() on the handler thread and cleared by stopHandlerNicely() or when run() ends.
	 * The read loop polls it without the lock, so it is volatile.
	 */
	volatile boolean fHandlingOutput = false;
	
	StdoutProcessor fStdoutProcessor;
	StderrProcessor fStderrProcessor;
	
	
	//
	// EXEC OUTPUT HANDLER CLASS
	//
	
	protected ExecOutputHandler(ExecServer server) {
		fStdoutProcessor = new StdoutProcessor();
		fStderrProcessor = new StderrProcessor();
		fServer = server;
	}
	
	private ExecServer getServer() {
		return fServer;
	}
	
	/**
	 * The flag is set only once the new thread runs, so run() checks it again and reports a second
	 * start through the server instead of throwing.
	 */
	protected synchronized void startHandler()  throws IllegalStateException{
		if (fHandlingOutput == false) {
			fHandleOutputThread = new Thread(this, "Exec-Output-Handler");
			fHandleOutputThread.start();
		} else {
			throw new IllegalStateException("Output handler already running.");
		}
	}
	
	protected void startHandlerAndWait() throws Exception {
		startHandler();
			try {
				// Blocks until run() ends, which needs another thread to clear fHandlingOutput or
				// to stop this one.
				fHandleOutputThread.join();
			} catch (InterruptedException e) {
				MessageLogger.getInstance().writeDebug(e, "Start Handler Interrupted");
			}
		fHandleOutputThread = null;
	}
	
	
	protected synchronized void stopHandler() throws IllegalStateException {
		if (fHandlingOutput) {
			if (fHandleOutputThread != null) {
				fHandleOutputThread.stop();
				
				// Let the thread die before proceeding. wait releases this lock, which run() may
				// need to reach the point where it dies.
				try {
					Thread thread = fHandleOutputThread;
					while (thread.isAlive()) {
						wait(10);
					}
				} catch (InterruptedException e) {
					MessageLogger.getInstance().writeDebug(e, "Stop Handler Interrupted");
				}
				
			} else {
				throw new IllegalStateException("Output handler running, but no thread.");
			}
		}
	}

	protected synchronized void stopHandlerNicely() throws IllegalStateException {
		if (fHandlingOutput) {
			if (fHandleOutputThread != null) {
				// Clearing the flag ends the loop after its current sleep. run() then drains the
				// remaining output once more before closing the readers.
				fHandlingOutput = false;
				
				// Let the thread die before proceeding. wait releases this lock, which run() may
				// need to open the readers and finish.
				try {
					Thread thread = fHandleOutputThread;
					while (thread.isAlive()) {
						wait(10);
					}
				} catch (InterruptedException e) {
					MessageLogger.getInstance().writeDebug(e, "Interrupted attempting to stop handler nicely");
				}
			} else {
				throw new IllegalStateException("Output handler running, but not thread.");
			}
		} else {
			throw new IllegalStateException("Output handler not running.");	
		}
	}

	//
	// Runnable - main runner function
	//
	
	@Override
	public void run() {
		BufferedReader stderr = null, stdout = null;
		boolean wasHandlingOutput;
		
		try {
			synchronized (this) {
				
				// Read and set under the lock so that only one run() enters the loop.
				wasHandlingOutput = fHandlingOutput;
				fHandlingOutput = true; // ... which starts the while loop below
			}

			if (wasHandlingOutput == false) { 
				
				int numAlive = 0;
				synchronized (this) {
					
					if (getServer().getExecProcess() != null) {
						stdout = new BufferedReader(new InputStreamReader(getServer().getExecProcess().getInputStream()));
						stderr = new BufferedReader(new InputStreamReader(getServer().getExecProcess().getErrorStream()));
					}
				}
				
				while (fHandlingOutput) {
					handleAvailableOutput(stdout, stderr);
					// An interrupt here ends the loop without a final drain and is recorded on the
					// server.
					Thread.sleep(getServer().getReadoutCycleMilliseconds());
					Thread.yield();
				}
				// Read out the last of the output
				handleAvailableOutput(stdout, stderr);
				
			} else {
				getServer().setException(new IllegalStateException("Output handler already running."));
			}
		} catch (InterruptedException e) {
			getServer().setException(e);
		} catch (ThreadDeath e) {
			// Nothing to do, we are dying
			throw (e);
		} finally {
			try {
				if (stdout != null) stdout.close();
				if (stderr != null) stderr.close();
			} catch (IOException e) {
				// Keeps the first recorded error; a close failure only fills an empty slot.
				if (getServer().getException() == null) {
					getServer().setException(e);
				}
			}
			fHandlingOutput = false;
		}
	}
	
	
	private void handleAvailableOutput(BufferedReader stdout, BufferedReader stderr) {
		
		String aLine = null;
		Vector<String> logLines = null;

		try {
			logLines = new Vector<String>();
			// ready() keeps readLine from blocking on a live process, so only what is buffered now
			// is read.
			while (stdout != null && stdout.ready() && ((aLine = stdout.readLine()) != null)) {
				logLines.addElement(aLine);
			}
		} catch (IOException e) {
			// Read errors are logged only while the exec runs. Lines read before the error are
			// still processed.
			if (getServer().fExecRunning) {
				MessageLogger.getInstance().writeDebug(e, "IOException handling Standard Out", false, e);
			}
		}
		fStdoutProcessor.processLines(getServer(), logLines);

		try {
			logLines = new Vector<String>();
			while (stderr != null && stderr.ready() && ((aLine = stderr.readLine()) != null)) {
				logLines.addElement(aLine);
			}
		}  catch (IOException e) {
			if (getServer().fExecRunning) {
				MessageLogger.getInstance().writeDebug(e, "IOException handling Standard Err", false, e);
			}
		}
		fStderrProcessor.processLines(getServer(), logLines);
		
	}
}
