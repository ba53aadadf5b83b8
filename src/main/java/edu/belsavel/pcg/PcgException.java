package edu.belsavel.pcg;

/**
 * Thrown by PcgNetworkClient when a call to the PCG web service fails; the cause is the original failure.
 */
public class PcgException extends Exception {

    private static final long serialVersionUID = 1L;

    public PcgException(Throwable iCause) {
        super(iCause);
    }
}
