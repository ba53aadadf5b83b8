// Stand-in for jess.PrettyPrinter of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** Prints a rule or query construct as rule-language text. */
public class PrettyPrinter
{
    private final Visitable fConstruct;

    public PrettyPrinter(Visitable construct)
    {
        fConstruct = construct;
    }

    public String toString()
    {
        return fConstruct.toString();
    }
}
