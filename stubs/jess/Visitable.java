// Stand-in for jess.Visitable of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** A rule or query construct the PrettyPrinter can print. */
public interface Visitable
{
}
