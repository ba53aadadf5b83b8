// Stand-in for jess.Rete of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

import java.util.ArrayList;
import java.util.Iterator;

/** The rule engine. */
public class Rete
{
    private final Context fGlobalContext = new Context();

    public Rete()
    {
    }

    public Value executeCommand(String command) throws JessException
    {
        return new Value("TRUE", null);
    }

    public void reset() throws JessException
    {
    }

    public int run() throws JessException
    {
        return 0;
    }

    public Iterator listDefrules()
    {
        return new ArrayList().iterator();
    }

    public Iterator listFacts()
    {
        return new ArrayList().iterator();
    }

    public Context getGlobalContext()
    {
        return fGlobalContext;
    }

    public Fact assertString(String fact, Context c) throws JessException
    {
        return null;
    }
}
