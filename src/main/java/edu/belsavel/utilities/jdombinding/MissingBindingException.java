/*
 * Signals that an XML element's name has no registered binding class; JdomBindingFactory throws it
 * with that name, which getMissingBinding returns.
 */
package edu.belsavel.utilities.jdombinding;

public class MissingBindingException extends Exception {
    
    private final String missingBinding;
    
    
    /**
     * constructor for MissingBindingException
     *
     */
    public MissingBindingException(String message, String bindingName) {
        super(message);
        missingBinding = bindingName;
    }
    
    /**
     * getMissingBinding
     *
     * @return Returns the missingBinding.
     */
    public String getMissingBinding() {
        return missingBinding;
    }
}
