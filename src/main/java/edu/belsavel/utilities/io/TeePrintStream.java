/*
 * Copies every byte written to this stream onto a second PrintStream, sending each write to the
 * secondary before the primary, and reports an error if either stream has one. When line wrapping
 * is on, each line of printed text is bracketed on the secondary stream alone: the first print of
 * a line emits '{' there and println() emits '}'. The isNewLine flag is the only state these calls
 * share, and every print, println, printf, append and format override calls printLineStart before
 * passing its value on.
 */
package edu.belsavel.utilities.io;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Locale;

/**
 * TeePrintStream sends output both to its own output stream and to a secondary PrintStream.
 * Error states of both streams are reported by checkError().
 */

public class TeePrintStream extends PrintStream {

    /**
     * Receives a copy of all written bytes and, when wrapping is on, the '{' and '}' markers,
     * which are printed on this stream only.
     */
    protected final PrintStream fTeedStream;

    // State for controlling line wrapping

    private boolean isNewLine = true;
    /**
     * Fixed at construction; when false both marker methods do nothing and only the byte copying
     * remains.
     */
    private final boolean fWrapLines;

    public TeePrintStream(OutputStream out, PrintStream teedStream, boolean isAutoFlush, boolean isLineWrapped) {
        super(out, isAutoFlush);
        fTeedStream = teedStream;
        fWrapLines = isLineWrapped;
    }

    @Override
    public boolean checkError() {
        // Short-circuits: if the primary stream reports an error, the secondary's checkError,
        // which would also flush it, is not called.
        return super.checkError() || fTeedStream.checkError();
    }

    @Override
    public void write(int b) {
        fTeedStream.write(b);
        super.write(b);
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        fTeedStream.write(buf, off, len);
        super.write(buf, off, len);
    }

    /**
     * Closes the secondary PrintStream and then this stream.
     */
    @Override
    public void close() {
        fTeedStream.close();
        super.close();
    }

    // Methods for handling line-wrapping. Note that the print() and println()
    // methods defined below scrupulously call these methods to delimit lines.

    private void printLineStart() {
        // isNewLine starts true, so the first output ever and the first after each println() get
        // '{'; later prints on the same line add nothing.
        if (fWrapLines && isNewLine) {
            fTeedStream.print('{');
            isNewLine = false;
        }
    }

    private void printLineEnd() {
        // Runs on every println(), so a println() with nothing printed before it emits {} while
        // one after text emits only }.
        if (fWrapLines) {
            fTeedStream.print('}');
            isNewLine = true;
        }
    }

    // Note that this override adds synchronization.
    @Override
    synchronized
    public void println() {
        // Both markers are printed before super.println() writes the line separator, so '}' comes
        // ahead of the newline.
        printLineStart();
        printLineEnd();
        super.println();
    }

    @Override
    public void print(boolean b) {
        printLineStart();
        super.print(b);
    }

    @Override
    public void print(char c) {
        printLineStart();
        super.print(c);
    }

    @Override
    public void print(char[] s) {
        printLineStart();
        super.print(s);
    }

    @Override
    public void print(double d) {
        printLineStart();
        super.print(d);
    }

    @Override
    public void print(float f) {
        printLineStart();
        super.print(f);
    }

    @Override
    public void print(int i) {
        printLineStart();
        super.print(i);
    }

    @Override
    public void print(long l) {
        printLineStart();
        super.print(l);
    }

    @Override
    public void print(Object obj) {
        printLineStart();
        super.print(obj);
    }

    @Override
    public void print(String s) {
        printLineStart();
        super.print(s);
    }

    @Override
    public PrintStream printf(Locale l, String format, Object... args) {
        // Only println() ends a line: a newline produced inside a format string or appended text
        // leaves isNewLine false, so no '}' or fresh '{' appears for it.
        printLineStart();
        return super.printf(l, format, args);
    }

    @Override
    public PrintStream printf(String format, Object... args) {
        printLineStart();
        return super.printf(format, args);
    }

    @Override
    public void println(boolean x) {
        printLineStart();
        // Opens the line, prints the value through the base class, then calls this class's
        // println() to add '}' and the separator; the printLineStart inside it finds isNewLine
        // false and does nothing.
        super.print(x);
        println();
    }

    @Override
    public void println(char x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public void println(char[] x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public void println(double x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public void println(float x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public void println(int x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public void println(long x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public void println(Object x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public void println(String x) {
        printLineStart();
        super.print(x);
        println();
    }

    @Override
    public PrintStream append(char c) {
        printLineStart();
        return super.append(c);
    }

    @Override
    public PrintStream append(CharSequence charSequence) {
        printLineStart();
        return super.append(charSequence);
    }

    @Override
    public PrintStream append(CharSequence charSequence, int start, int end) {
        printLineStart();
        return super.append(charSequence, start, end);
    }

    @Override
    public PrintStream format(Locale locale, String s, Object... objects) {
        printLineStart();
        return super.format(locale, s, objects);
    }

}
