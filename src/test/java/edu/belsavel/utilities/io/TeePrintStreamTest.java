/*
 * Checks that TeePrintStream writes plain text to its main stream and a brace-wrapped copy of each
 * line to the teed stream.
 */
package edu.belsavel.utilities.io;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TeePrintStreamTest
{
    @Test
    void copiesEverythingAndWrapsEachLineOnTheTeedStreamOnly() {
        ByteArrayOutputStream main = new ByteArrayOutputStream();
        ByteArrayOutputStream teed = new ByteArrayOutputStream();
        TeePrintStream tee = new TeePrintStream(main, new PrintStream(teed, true), true, true);
        tee.println("hello");
        tee.print("a");
        tee.print(1);
        tee.println();
        tee.printf("%d%%", 5);
        tee.println(2.5);
        tee.close();

        String nl = System.lineSeparator();
        assertEquals("hello" + nl + "a1" + nl + "5%2.5" + nl, main.toString());
        // Output from print, printf and println(double) on one line joins into a single wrapped
        // line, as in "5%2.5".
        assertEquals("{hello}" + nl + "{a1}" + nl + "{5%2.5}" + nl, teed.toString());
    }
}
