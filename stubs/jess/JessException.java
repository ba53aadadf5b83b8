// Stand-in for jess.JessException of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** A checked error of the rule engine: where it happened, what went wrong, and the text concerned. */
public class JessException extends Exception
{
    public JessException(String routine, String msg, String data)
    {
        super(routine + ": " + msg + " " + data);
    }
}
