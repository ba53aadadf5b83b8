package edu.belsavel.socket;

/**
 * One message received over the socket link with spike.
 */
public class SpikeCommand {

    private final String fMessage;

    public SpikeCommand(String message) {
        fMessage = message;
    }

    public String getMessage() {
        return fMessage;
    }
}
