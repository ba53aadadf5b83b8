package edu.belsavel.pcg.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PCGInstrument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCGInstrument", propOrder = {
    "id",
    "instrumentJsonString"
})
public class PCGInstrument {

    // This is bound to the element ID in upper case. Under FIELD access the getID and setID names
    // play no part in the XML mapping.
    @XmlElement(name = "ID")
    protected String id;
    // The JSON arrives as element text and is kept unparsed. JAXB escapes characters such as < and
    // & when writing it.
    @XmlElement(name = "instrument-json-string")
    protected String instrumentJsonString;

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getID() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der instrumentJsonString-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstrumentJsonString() {
        return instrumentJsonString;
    }

    /**
     * Legt den Wert der instrumentJsonString-Eigenschaft fest.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setInstrumentJsonString(String value) {
        this.instrumentJsonString = value;
    }

}
