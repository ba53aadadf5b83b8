/*
 * Hands each standard-output line to fServer.processStdoutLine.
 */
package edu.belsavel.utilities;

class StdoutProcessor extends OutputProcessor {
    void processLine(String line) {
        fServer.processStdoutLine(line);
    }
}
