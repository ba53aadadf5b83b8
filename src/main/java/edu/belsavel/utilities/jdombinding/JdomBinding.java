package edu.belsavel.utilities.jdombinding;

import org.jdom2.Element;

/**
 * An object built from an XML element by JdomBindingFactory. Implementations need a public
 * no-arg constructor.
 */
public interface JdomBinding {

    /**
     * Fill this object from the element whose name selected its class.
     */
    public void initializeFromDom(Element element);
}
