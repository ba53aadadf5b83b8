package edu.belsavel.utilities.jdombinding;

import java.util.HashMap;
import java.util.Map;

import org.jdom2.Element;

/**
 * Given a bindingName and a class evaluated by the
 * bindingName of the root entity of the XML document,
 * e.g.  &lt;TermAndConditions&gt;...&lt;/TermAndConditions&gt;
 * this class provides the appropriate binding.
 */
public class JdomBindingFactory {
    /**
     * Shared by all callers. Registering the same name again replaces the earlier class.
     */
    protected static Map<String,Class> fBindingMap = new HashMap<>();

    private JdomBindingFactory() {
    }

    /**
     * Add an association between an class used to access a bean to a
     * bindingName. The association is the binding id
     * obtained from an XML document.
     * @param bindingName jdom the binding name
     * @param clazz binding class object
     */
    static public void addJdomBinding(String bindingName, Class clazz) throws Exception {
        // Checked at registration so createObjectNoInitialize can cast every stored class to
        // JdomBinding.
        if(JdomBinding.class.isAssignableFrom(clazz)) {
            fBindingMap.put(bindingName.intern(), clazz);
        } else {
            throw new Exception("Class " + clazz + " does not implement the JdomBinding interface.");
        }
    }

     /**
     * Create a new binding object from an XML Element.
     * This is typically obtained from a JDOM parser. The
     * class must implement JdomBinding and be accessible to the
     * Factory's ClassLoader. It must also have a public, no-arg
     * constructor to prevent IllegalAccessException or InstantiationException.
     * @param objectXml XML Element stream
     * @return new JdomBinding wrapper object
     */
    static public JdomBinding createObject(Element objectXml) throws IllegalAccessException, InstantiationException, MissingBindingException {
        JdomBinding binding = createObjectNoInitialize(objectXml);
        if(binding != null){
            // Fills the new binding from the same element whose name selected its class.
            binding.initializeFromDom(objectXml);
        }
        return(binding);
    }

    /**
     * Create a new binding object from an XML Element.
     * This is typically obtained from a JDOM parser. The
     * class must implement JdomBinding and be accessible to the
     * Factory's ClassLoader. It must also have a public, no-arg
     * constructor to prevent IllegalAccessException or InstantiationException.
     * This method does not call the initializeFromDom method
     * and should be used when binding creation and initialization are not
     * performed at the same time. This method should usually be followed by
     * a call to the initializeFromDom method.
     * @param objectXml XML Element stream
     * @return new JdomBinding wrapper object
     * @throws IllegalAccessException    when all hell breaks loose
     * @throws InstantiationException    when all hell breaks loose
     * @throws MissingBindingException   when all hell breaks loose
     */
    static public JdomBinding createObjectNoInitialize(Element objectXml) throws IllegalAccessException, InstantiationException, MissingBindingException {

        String bindingName = objectXml.getQualifiedName();
        // Lookup uses the local name, e.g. "ns:Proposal" becomes "Proposal", so bindings must be
        // registered without a prefix.
        if(bindingName.contains(":")) {
            bindingName = bindingName.split(":")[1];
        }
        Class newObjectClass = fBindingMap.get(bindingName.intern());
        JdomBinding binding;
        if (newObjectClass != null) {
            // Needs an accessible no-arg constructor. Otherwise IllegalAccessException or
            // InstantiationException reaches the caller.
            binding = (JdomBinding)newObjectClass.newInstance();
        } else {
            // An unregistered name fails here rather than returning null.
            throw new MissingBindingException("No "+ bindingName + " Document Model found.", bindingName);
        }
        return(binding);
    }
} // class declaration
