// Stand-in for jess.Rete of the proprietary Jess rule engine, which is not served on Maven Central.
// It reads and evaluates the small part of the rule language the constraint manager builds: deftemplate
// (plain slots), deffacts, defrule (asserting facts), defquery with declared variables and run-query;
// ordered and template patterns, the not element, the field forms ?, ?var, ~x, a|b, ~a&~b, ?v&:(pred ...),
// and the functions assert, reset, run, numberp and the six numeric comparisons.
package jess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/** The rule engine: templates, deffacts, rules, queries and the working memory of facts. */
public class Rete
{
    static final Value TRUE = new Value("TRUE", null);
    static final Value FALSE = new Value("FALSE", null);
    static final Value NIL = new Value("nil", null);
    private static final Pattern sNumber = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    private final Context fGlobalContext = new Context();
    private final Map<String, String[]> fTemplates = new HashMap<>();
    private final Map<String, List<Object>> fDeffacts = new LinkedHashMap<>();
    private final Map<String, Construct> fConstructs = new LinkedHashMap<>();
    private final Map<String, Fact> fFacts = new LinkedHashMap<>();
    private final Map<String, List<Fact>> fFactsByHead = new HashMap<>();
    private final Set<List<Object>> fFired = new HashSet<>();

    /** A defrule or defquery: its left side, its actions (rules) or declared variables (queries). */
    private static class Construct implements Visitable
    {
        final String fName, fText;
        final List<Object> fLhs, fRhs;
        final List<String> fVariables;

        Construct(String name, String text, List<Object> lhs, List<Object> rhs, List<String> variables)
        {
            fName = name;
            fText = text;
            fLhs = lhs;
            fRhs = rhs;
            fVariables = variables;
        }

        public String toString()
        {
            return fText;
        }
    }

    public Rete()
    {
    }

    /** Evaluates every top-level form of the text and returns the value of the last. */
    public Value executeCommand(String command) throws JessException
    {
        return execute(command, v -> { });
    }

    /** Evaluates every top-level form of the text, hands each value on, and returns the last. */
    Value execute(String text, Consumer<Value> each) throws JessException
    {
        Reader lReader = new Reader(text);
        Value lLast = NIL;
        for (Object lForm = lReader.read(); lForm != null; lForm = lReader.read())
        {
            lLast = eval(lForm, new HashMap<>(), lReader.fLast);
            each.accept(lLast);
        }
        return lLast;
    }

    /** Removes every fact, then asserts the facts of every deffacts. */
    public void reset() throws JessException
    {
        // Unlike Jess, whose reset also asserts (initial-fact) before the deffacts, this stub
        // asserts only the deffacts' facts, so working memory starts empty when no deffacts is
        // defined.
        fFacts.clear();
        fFactsByHead.clear();
        fFired.clear();
        for (List<Object> lFacts : fDeffacts.values())
            for (Object lFact : lFacts)
                assertFact(buildFact(lFact, new HashMap<>()));
    }

    /** Fires each rule once per match, until no match is left unfired; returns the number fired. */
    public int run() throws JessException
    {
        int lFired = 0;
        boolean lAgain = true;
        while (lAgain)
        {
            lAgain = false;
            // Rules are tried in the order they were defined, each against all its current
            // matches, with no agenda, salience or conflict resolution as in Jess; a pass that
            // fires anything is followed by another, so facts asserted by an action are matched on
            // a later pass.
            for (Construct lRule : new ArrayList<>(fConstructs.values()))
            {
                if (lRule.fRhs == null)
                    continue;
                for (List<Fact> lMatch : match(lRule.fLhs, new HashMap<>(), new ArrayList<>()))
                {
                    if (fFired.add(Arrays.asList(lRule, lMatch)))
                    {
                        for (Object lAction : lRule.fRhs)
                            eval(lAction, new HashMap<>(), null);
                        lFired++;
                        lAgain = true;
                    }
                }
            }
        }
        return lFired;
    }

    public Iterator listDefrules()
    {
        return fConstructs.values().iterator();
    }

    public Iterator listFacts()
    {
        return fFacts.values().iterator();
    }

    public Context getGlobalContext()
    {
        return fGlobalContext;
    }

    public Fact assertString(String fact, Context c) throws JessException
    {
        return assertFact(buildFact(new Reader(fact).read(), new HashMap<>()));
    }

    /** Adds the fact unless an identical one is there; returns the fact held. */
    private Fact assertFact(Fact fact)
    {
        Fact lHeld = fFacts.putIfAbsent(fact.toString(), fact);
        if (lHeld != null)
            return lHeld;
        fFactsByHead.computeIfAbsent(fact.fHead, k -> new ArrayList<>()).add(fact);
        return fact;
    }

    /** Evaluates a form; text is its source, kept for rules and queries. */
    Value eval(Object form, Map<String, Value> bindings, String text) throws JessException
    {
        if (!(form instanceof List))
            return resolve(form, bindings);
        List<Object> lForm = (List<Object>)form;
        String lHead = symbol(lForm, 0);
        switch (lHead)
        {
        case "deftemplate":
            // Only each slot's name is kept. A default or other slot qualifier is ignored and a
            // multislot becomes a plain slot, so an unset slot holds nil, where Jess uses the
            // declared default, or an empty list for a multislot.
            List<String> lSlots = new ArrayList<>();
            for (Object lSlot : lForm.subList(2, lForm.size()))
                if (lSlot instanceof List)
                    lSlots.add(symbol((List<Object>)lSlot, 1));
            fTemplates.put(symbol(lForm, 1), lSlots.toArray(new String[0]));
            return TRUE;
        case "deffacts":
            fDeffacts.put(symbol(lForm, 1), body(lForm));
            return TRUE;
        case "defrule":
            List<Object> lLhs = body(lForm);
            int lArrow = lLhs.indexOf(new Value("=>", null));
            if (lArrow < 0)
                throw new JessException("defrule", "Missing => in", symbol(lForm, 1));
            fConstructs.put(symbol(lForm, 1), new Construct(symbol(lForm, 1), text,
                lLhs.subList(0, lArrow), lLhs.subList(lArrow + 1, lLhs.size()), null));
            return TRUE;
        case "defquery":
            List<Object> lPatterns = body(lForm);
            List<String> lVariables = new ArrayList<>();
            // (declare (variables ?a ?b ...))
            if (!lPatterns.isEmpty() && "declare".equals(symbol((List<Object>)lPatterns.get(0), 0)))
            {
                List<Object> lDeclared = (List<Object>)((List<Object>)lPatterns.remove(0)).get(1);
                for (Object lVariable : lDeclared.subList(1, lDeclared.size()))
                    lVariables.add(lVariable.toString());
            }
            fConstructs.put(symbol(lForm, 1), new Construct(symbol(lForm, 1), text, lPatterns, null, lVariables));
            return TRUE;
        case "run-query":
            Construct lQuery = fConstructs.get(symbol(lForm, 1));
            if (lQuery == null || lQuery.fVariables == null)
                throw new JessException("run-query", "No such query:", symbol(lForm, 1));
            if (lQuery.fVariables.size() != lForm.size() - 2)
                throw new JessException("run-query", "Wrong number of arguments to", lQuery.fName);
            Map<String, Value> lBindings = new HashMap<>();
            Value[] lArguments = new Value[lForm.size() - 2];
            for (int i = 0; i < lArguments.length; i++)
                lBindings.put(lQuery.fVariables.get(i), lArguments[i] = resolve(lForm.get(i + 2), bindings));
            List<Fact> lTrigger = new ArrayList<>();
            lTrigger.add(new Fact("__query-trigger-" + lQuery.fName, null, lArguments));
            List<Token> lTokens = new ArrayList<>();
            for (List<Fact> lMatch : match(lQuery.fLhs, lBindings, lTrigger))
                lTokens.add(new Token(lMatch.toArray(new Fact[0])));
            return new Value("<Java-Object:java.util.Iterator>", lTokens.iterator());
        case "assert":
            Value lFact = FALSE;
            for (Object lPattern : lForm.subList(1, lForm.size()))
            {
                // A duplicate fact yields the fact already held, so assert returns that fact,
                // whereas Jess's assert returns FALSE when the fact is already in working memory.
                Fact lAsserted = assertFact(buildFact(lPattern, bindings));
                lFact = new Value(lAsserted.toString(), lAsserted);
            }
            return lFact;
        case "reset":
            reset();
            return TRUE;
        case "run":
            return atom(String.valueOf(run()));
        case "numberp":
            return eval(lForm.get(1), bindings, null).isNumber() ? TRUE : FALSE;
        case "=": case "<>": case "<": case "<=": case ">": case ">=":
            for (int i = 2; i < lForm.size(); i++)
            {
                double lLeft = eval(lForm.get(i - 1), bindings, null).numericValue(null);
                double lRight = eval(lForm.get(i), bindings, null).numericValue(null);
                boolean lHolds = lHead.equals("=") ? lLeft == lRight : lHead.equals("<>") ? lLeft != lRight
                    : lHead.equals("<") ? lLeft < lRight : lHead.equals("<=") ? lLeft <= lRight
                    : lHead.equals(">") ? lLeft > lRight : lLeft >= lRight;
                if (!lHolds)
                    return FALSE;
            }
            return TRUE;
        default:
            throw new JessException("eval", "Undefined function", lHead);
        }
    }

    /** The elements of a construct after its name and its optional doc string. */
    private static List<Object> body(List<Object> form)
    {
        int lStart = form.size() > 2 && !(form.get(2) instanceof List) && !"=>".equals(form.get(2).toString()) ? 3 : 2;
        return new ArrayList<>(form.subList(Math.min(lStart, form.size()), form.size()));
    }

    /** The symbol at the given position of a list form. */
    private static String symbol(List<Object> form, int i) throws JessException
    {
        if (form.size() <= i || !(form.get(i) instanceof Value))
            throw new JessException("eval", "Expected a symbol in", form.toString());
        return form.get(i).toString();
    }

    /** A variable's bound value, a function call's value, or the atom itself. */
    private Value resolve(Object item, Map<String, Value> bindings) throws JessException
    {
        if (item instanceof List)
            return eval(item, bindings, null);
        if (!(item instanceof Value))
            throw new JessException("eval", "Misplaced connective", item.toString());
        Value lValue = (Value)item;
        if (!lValue.fText.startsWith("?") || lValue.fObject != null)
            return lValue;
        Value lBound = bindings.get(lValue.fText);
        if (lBound == null)
            throw new JessException("eval", "Unbound variable", lValue.fText);
        return lBound;
    }

    /** Builds a fact from an ordered or template form. */
    private Fact buildFact(Object form, Map<String, Value> bindings) throws JessException
    {
        if (!(form instanceof List))
            throw new JessException("assert", "Not a fact:", String.valueOf(form));
        List<Object> lForm = (List<Object>)form;
        String lHead = symbol(lForm, 0);
        String[] lSlotNames = fTemplates.get(lHead);
        if (lSlotNames == null)
        {
            Value[] lFields = new Value[lForm.size() - 1];
            for (int i = 0; i < lFields.length; i++)
                lFields[i] = resolve(lForm.get(i + 1), bindings);
            return new Fact(lHead, null, lFields);
        }
        Value[] lSlots = new Value[lSlotNames.length];
        Arrays.fill(lSlots, NIL);
        for (Object lSlot : lForm.subList(1, lForm.size()))
        {
            List<Object> lPair = (List<Object>)lSlot;
            lSlots[slotIndex(lSlotNames, symbol(lPair, 0), lHead)] = lPair.size() > 1 ? resolve(lPair.get(1), bindings) : NIL;
        }
        return new Fact(lHead, lSlotNames, lSlots);
    }

    private static int slotIndex(String[] slotNames, String slot, String template) throws JessException
    {
        int i = Arrays.asList(slotNames).indexOf(slot);
        if (i < 0)
            throw new JessException("template " + template, "No such slot", slot);
        return i;
    }

    /** Every list of facts matching the patterns from the bindings on, each after the facts given. */
    private List<List<Fact>> match(List<Object> patterns, Map<String, Value> bindings, List<Fact> facts)
        throws JessException
    {
        List<List<Fact>> lMatches = new ArrayList<>();
        if (patterns.isEmpty())
        {
            lMatches.add(new ArrayList<>(facts));
            return lMatches;
        }
        List<Object> lPattern = (List<Object>)patterns.get(0);
        boolean lNot = "not".equals(symbol(lPattern, 0));
        if (lNot)
            lPattern = (List<Object>)lPattern.get(1);
        boolean lFound = false;
        for (Fact lFact : fFactsByHead.getOrDefault(symbol(lPattern, 0), List.of()))
        {
            Map<String, Value> lBindings = matchFact(lPattern, lFact, bindings);
            if (lBindings == null)
                continue;
            lFound = true;
            if (lNot)
                break;
            facts.add(lFact);
            lMatches.addAll(match(patterns.subList(1, patterns.size()), lBindings, facts));
            facts.remove(facts.size() - 1);
        }
        if (lNot && !lFound)
            lMatches.addAll(match(patterns.subList(1, patterns.size()), bindings, facts));
        return lMatches;
    }

    /** The bindings extended by matching the pattern to the fact, or null when it does not match. */
    private Map<String, Value> matchFact(List<Object> pattern, Fact fact, Map<String, Value> bindings)
        throws JessException
    {
        if (fact.fSlotNames != null)
        {
            for (Object lSlot : pattern.subList(1, pattern.size()))
            {
                List<Object> lConstraint = (List<Object>)lSlot;
                int i = slotIndex(fact.fSlotNames, symbol(lConstraint, 0), fact.fHead);
                bindings = matchField(lConstraint.subList(1, lConstraint.size()), fact.fSlots[i], bindings);
                if (bindings == null)
                    return null;
            }
            return bindings;
        }
        int lField = 0;
        for (int i = 1; i < pattern.size(); lField++)
        {
            int lEnd = termEnd(pattern, i);
            while (lEnd < pattern.size() && ("&".equals(pattern.get(lEnd)) || "|".equals(pattern.get(lEnd))))
                lEnd = termEnd(pattern, lEnd + 1);
            if (lField >= fact.fSlots.length)
                return null;
            bindings = matchField(pattern.subList(i, lEnd), fact.fSlots[lField], bindings);
            if (bindings == null)
                return null;
            i = lEnd;
        }
        return lField == fact.fSlots.length ? bindings : null;
    }

    /** The position after the term at i: an optional ~, then an atom or : and its call. */
    private static int termEnd(List<Object> pattern, int i)
    {
        if ("~".equals(pattern.get(i)))
            i++;
        return ":".equals(pattern.get(i)) ? i + 2 : i + 1;
    }

    /**
     * Matches one field constraint: terms joined by & (all hold) and | (one alternative holds); a term is
     * ?, ?var (bound here if unbound), a literal, or :(call), each optionally negated by ~.
     */
    private Map<String, Value> matchField(List<Object> field, Value value, Map<String, Value> bindings)
        throws JessException
    {
        Map<String, Value> lAlternative = bindings;
        for (int i = 0; i < field.size(); i++)
        {
            Object lTerm = field.get(i);
            if ("|".equals(lTerm))
            {
                if (lAlternative != null)
                    return lAlternative;
                lAlternative = bindings;
                continue;
            }
            if ("&".equals(lTerm) || lAlternative == null)
                continue;
            boolean lNegated = "~".equals(lTerm);
            if (lNegated)
                lTerm = field.get(++i);
            boolean lHolds;
            if (":".equals(lTerm))
                lHolds = !FALSE.equals(eval(field.get(++i), lAlternative, null));
            else if (!(lTerm instanceof Value))
                throw new JessException("pattern", "Bad field constraint", field.toString());
            else if ("?".equals(lTerm.toString()))
                lHolds = true;
            else if (lTerm.toString().startsWith("?") && !lAlternative.containsKey(lTerm.toString()))
            {
                lAlternative = new HashMap<>(lAlternative);
                lAlternative.put(lTerm.toString(), value);
                lHolds = true;
            }
            else
                lHolds = value.equals(resolve(lTerm, lAlternative));
            if (lHolds == lNegated)
                lAlternative = null;
        }
        return lAlternative;
    }

    /** A number (kept with its own text) or a symbol. */
    static Value atom(String text)
    {
        // Every number becomes a Double, 3 as well as 3.5, where Jess keeps integer and float
        // values as different types.
        return new Value(text, sNumber.matcher(text).matches() ? Double.valueOf(text) : null);
    }

    /** Reads forms: lists become Lists, atoms and strings Values, the connectives & | ~ : Strings. */
    static class Reader
    {
        private final String fText;
        private int fPos;
        String fLast;

        Reader(String text)
        {
            fText = text;
        }

        /** The next top-level form, or null at the end of the text. */
        Object read() throws JessException
        {
            skipSpace();
            if (fPos >= fText.length())
                return null;
            int lStart = fPos;
            Object lForm = readForm();
            fLast = fText.substring(lStart, fPos);
            return lForm;
        }

        /**
         * Only whitespace is skipped. A ; is read as part of an atom, unlike Jess, where ; starts
         * a comment that runs to the end of the line.
         */
        private void skipSpace()
        {
            while (fPos < fText.length() && Character.isWhitespace(fText.charAt(fPos)))
                fPos++;
        }

        private Object readForm() throws JessException
        {
            char c = fText.charAt(fPos++);
            if (c == '(')
            {
                List<Object> lList = new ArrayList<>();
                for (skipSpace(); fPos < fText.length() && fText.charAt(fPos) != ')'; skipSpace())
                    lList.add(readForm());
                if (fPos++ >= fText.length())
                    throw new JessException("read", "Unexpected end of input in", fText);
                return lList;
            }
            if (c == ')')
                throw new JessException("read", "Unexpected ) in", fText);
            if (c == '"')
            {
                int lEnd = fText.indexOf('"', fPos);
                if (lEnd < 0)
                    throw new JessException("read", "Unterminated string in", fText);
                String lString = fText.substring(fPos, lEnd);
                fPos = lEnd + 1;
                return new Value(lString, null);
            }
            if ("&|~".indexOf(c) >= 0 || (c == ':' && fPos < fText.length() && fText.charAt(fPos) == '('))
                return String.valueOf(c);
            int lStart = fPos - 1;
            while (fPos < fText.length() && !Character.isWhitespace(fText.charAt(fPos))
                && "()\"&|~".indexOf(fText.charAt(fPos)) < 0)
                fPos++;
            return atom(fText.substring(lStart, fPos));
        }
    }
}
