// Stand-in for jess.Console of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** The engine's console: reads forms from standard input, evaluates each with a Rete and prints its value. */
public class Console
{
    public Console(String title)
    {
    }
}
