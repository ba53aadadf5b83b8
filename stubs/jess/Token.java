// Stand-in for jess.Token of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** One query result: fact 0 is the query's trigger, then one fact per matched pattern. */
public class Token
{
    private final Fact[] fFacts;

    Token(Fact[] facts)
    {
        fFacts = facts;
    }

    public Fact fact(int i)
    {
        return fFacts[i];
    }
}
