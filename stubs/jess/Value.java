// Stand-in for jess.Value of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** A value: a symbol, a number (kept with its own text), a string, or an external address (any Java object). */
public class Value
{
    final String fText;
    final Object fObject;  // Double for numbers, the object for an external address, null otherwise

    Value(String text, Object object)
    {
        fText = text;
        fObject = object;
    }

    boolean isNumber()
    {
        return fObject instanceof Double;
    }

    public Object externalAddressValue(Context c) throws JessException
    {
        if (fObject == null || isNumber())
            throw new JessException("Value.externalAddressValue", "Not an external address:", fText);
        return fObject;
    }

    public String stringValue(Context c) throws JessException
    {
        return fText;
    }

    public double numericValue(Context c) throws JessException
    {
        if (!isNumber())
            throw new JessException("Value.numericValue", "Not a number:", fText);
        return (Double)fObject;
    }

    public int intValue(Context c) throws JessException
    {
        return (int)numericValue(c);
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof Value))
            return false;
        Value lOther = (Value)o;
        return isNumber() ? lOther.isNumber() && fObject.equals(lOther.fObject)
            : !lOther.isNumber() && fText.equals(lOther.fText);
    }

    public int hashCode()
    {
        return isNumber() ? fObject.hashCode() : fText.hashCode();
    }

    public String toString()
    {
        return fText;
    }
}
