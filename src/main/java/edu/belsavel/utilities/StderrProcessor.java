/*
 * Hands each standard-error line to fServer.processStderrLine.
 */
package edu.belsavel.utilities;

class StderrProcessor extends OutputProcessor {
    void processLine(String line) {
        fServer.processStderrLine(line);
    }
}
