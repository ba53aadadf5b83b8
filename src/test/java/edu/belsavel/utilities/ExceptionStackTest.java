/*
 * Checks the stack trace helpers: turning a throwable into text, testing whether the current call
 * stack holds a method name, and printing a header plus a chosen number of frames. Printed output
 * goes to a byte buffer, directly or through a redirected System.err, and is split on any line
 * break so the header line and the first frame line can be checked on their own.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ExceptionStackTest {

    @Test
    void capturesAndPrintsTracesWithSkippedLines() {
        String trace = ExceptionStack.getStackTrace(new IllegalStateException("boom"));
        assertTrue(trace.startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(trace.contains("capturesAndPrintsTracesWithSkippedLines"));
        // A fragment of a method name is enough for stackHas to find the running test in the
        // current stack.
        assertTrue(ExceptionStack.stackHas("capturesAndPrints"));
        assertFalse(ExceptionStack.stackHas("noSuchMethodAnywhere"));

        // The header, then the lines asked for, starting at the frame that built the stack.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ExceptionStack().print(1, new PrintStream(out, true));
        // Splitting on \R handles any line break the platform writes.
        String[] lines = out.toString().split("\\R");
        assertEquals(2, lines.length, out.toString());
        assertTrue(lines[0].startsWith(ExceptionStack.StackTraceException.class.getName()), lines[0]);
        // Each printed frame line starts with "...\tat", and the first one is this test method, so
        // the helper's own frames are left out.
        assertTrue(lines[1].startsWith("...\tat " + getClass().getName() + ".capturesAndPrints"), lines[1]);
    }

    @Test
    void printsTheCallerFrameFirst() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The static form also starts at its caller, so the first frame printed is this method.
        ExceptionStack.printStackTrace(1, new PrintStream(out, true));
        String[] lines = out.toString().split("\\R");
        assertTrue(lines[1].startsWith("...\tat " + getClass().getName() + ".printsTheCallerFrameFirst"), lines[1]);
    }

    @Test
    void printsAGivenExceptionFromItsTopFrame() {
        Exception e = new IllegalStateException("boom");
        String top = "...\tat " + getClass().getName() + ".printsAGivenExceptionFromItsTopFrame";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Given an existing exception, printing starts at the top frame of that exception, where
        // it was created in this method.
        new ExceptionStack(e).print(1, new PrintStream(out, true));
        assertTrue(out.toString().split("\\R")[1].startsWith(top), out.toString());

        // System.err is put back in finally so that a failing print cannot leave later tests
        // writing into the buffer.
        PrintStream err = System.err;
        out.reset();
        System.setErr(new PrintStream(out, true));
        try {
            // The overload without a stream writes to System.err, which is why it was redirected.
            ExceptionStack.printStackTrace(e, 1);
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().split("\\R")[1].startsWith(top), out.toString());
    }
}
