// Stand-in for jess.Context of the proprietary Jess rule engine, which is not served on Maven Central.
package jess;

/** The engine's execution context; callers only hand it on. */
public class Context
{
}
