package edu.belsavel.utilities;

import com.google.common.base.Joiner;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;

public class ExceptionStack {

	/**
	 * Index of the first trace line that getString(int) shows after the header. The String and
	 * no-arg constructors raise it to pass their own frames (leaving 2 and 3), and _printStackTrace
	 * raises such a trace by one more to pass the printStackTrace frame. A given throwable's trace
	 * has none of these frames and keeps 1.
	 */
	protected int fSkipLines = 1;

	private final String fString;
	private final Throwable fException;

	@SuppressWarnings("serial")
	public static class StackTraceException extends Exception {
		public StackTraceException(String string) {
			super(string);
		}
		public StackTraceException() {}
	}

	public static String getStackTrace(Throwable throwable) {
		final Writer result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		throwable.printStackTrace(printWriter);
		return result.toString();
	}

	public static StackTraceElement[] getStackTrace() {
		return Thread.currentThread().getStackTrace();
	}

	public static boolean stackHas(String thatMethodName) {
		StackTraceElement[] stack = getStackTrace();
		// Starts at 3 to pass the frames of Thread.getStackTrace and of this class's getStackTrace
		// and stackHas.
		for (int i = 3; i < stack.length; i++) {
			if (stack[i].getMethodName().contains(thatMethodName)) {
				return true;
			}
		}
		return false;
	}

	// PRINT STATIC FUNCTIONS

	public static void printStackTrace() {
		_printStackTrace(new ExceptionStack(), null, null);
	}

	public static void printStackTrace(int skipLines) {
		_printStackTrace(new ExceptionStack(), skipLines, null);
	}

	public static void printStackTrace(int skipLines, PrintStream stream) {
		_printStackTrace(new ExceptionStack(), skipLines, stream);
	}

	public static void printStackTrace(Throwable throwable) {
		_printStackTrace(new ExceptionStack(throwable), null, null);
	}

	public static void printStackTrace(Throwable throwable, int skipLines) {
		_printStackTrace(new ExceptionStack(throwable), skipLines, null);
	}

	public static void printStackTrace(String string, int skipLines) {
		_printStackTrace(new ExceptionStack(string), skipLines, null);
	}

	public static void printStackTrace(String string) {
		_printStackTrace(new ExceptionStack(string), null, null);
	}

	private static void _printStackTrace(ExceptionStack exceptionStack, Integer numberOfLines, PrintStream debugStream) {

		if (debugStream == null) {
			debugStream = System.err;
		}

		// A trace captured here was taken before this method ran, so of the printing frames only the
		// public printStackTrace frame is in it. A given throwable's trace has none.
		if (exceptionStack.fException instanceof StackTraceException) {
			exceptionStack.fSkipLines++;
		}

		if (numberOfLines == null) {
			debugStream.println(exceptionStack.getString());
		} else {
			debugStream.println(exceptionStack.getString(numberOfLines));
		}
	}

	// PRINT CLASS FUNCTIONS

	public String getString() {
		return fString;
	}

	public String getString(int numberOfLines) {
		// Line 0 is the exception header, followed by numberOfLines lines starting at fSkipLines.
		return selectLines(fString, 0, 1) + "\n..." + selectLines(fString, fSkipLines, numberOfLines);
	}

	public void print(int numberOfLines, PrintStream debugStream) {
		debugStream.println(getString(numberOfLines));
	}

	public void print(int numberOfLines) {
		print(numberOfLines, System.err);
	}

	public void print(PrintStream debugStream) {
		debugStream.println(getString());
	}

	public void print() {
		print(System.err);
	}

	// CONSTRUCTORS

	public ExceptionStack(Throwable throwable) {
		fException = throwable;
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		throwable.printStackTrace(printWriter);
		fString = result.toString();
	}

	public ExceptionStack(String string) {

		// The trace is captured at construction, so it starts inside this constructor.
		StackTraceException e = null;
		try {
			// Note that the StackTraceException will have this java trace.
			throw new StackTraceException(string);
		} catch (StackTraceException e1) {
			e = e1;
		}

		fException = e;
		fString = getStackTrace(e);
		fSkipLines++;
	}

	public ExceptionStack() {
		this("");
		fSkipLines++;
	}

	// HELPER FUNCTIONS

	private static String selectLines(String string, int start, int numberOfLines) {
		String[] lines = string.split("\n");
		int len = lines.length;
		// Indices clamp to the last line. With 10 lines, start 8 and count 5 yield lines 8 and 9;
		// a start past the end yields only the last line.
		int j = Math.min(numberOfLines + start - 1, len - 1);
		int i = Math.min(start, len - 1);
		lines = Arrays.copyOfRange(lines, i, j + 1);
		return Joiner.on("\n").join(lines);
	}

}
