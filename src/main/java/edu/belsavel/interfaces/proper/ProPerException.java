package edu.belsavel.interfaces.proper;

/**
 *  A generic exception to report ProPer errors.
 */
@SuppressWarnings("serial")
public class ProPerException extends Exception {

    public ProPerException(String details) {
        super(details);
    }

    public ProPerException(String details, Throwable t) {
        super(details, t);
    }

}
