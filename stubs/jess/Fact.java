// Stand-in for jess.Fact of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** A fact: a head (template name or first field) and its slot values (or fields) in declared order. */
public class Fact
{
    final String fHead;
    final Value[] fSlots;
    final String[] fSlotNames;  // null for an ordered fact

    Fact(String head, String[] slotNames, Value[] slots)
    {
        fHead = head;
        fSlotNames = slotNames;
        fSlots = slots;
    }

    /** The value of the slot at the given declared position (nil when unset). */
    public Value get(int i) throws JessException
    {
        if (i < 0 || i >= fSlots.length)
            throw new JessException("Fact.get", "No slot at index", String.valueOf(i));
        return fSlots[i];
    }

    public String toString()
    {
        StringBuilder lText = new StringBuilder("(" + fHead);
        for (int i = 0; i < fSlots.length; i++)
            lText.append(fSlotNames == null ? " " + fSlots[i] : " (" + fSlotNames[i] + " " + fSlots[i] + ")");
        return lText.append(")").toString();
    }
}
