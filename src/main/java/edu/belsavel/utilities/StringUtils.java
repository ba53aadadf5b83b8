package edu.belsavel.utilities;

import com.google.common.base.Joiner;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Matches "%p", "%<n>p" and either of those followed by "[singular|plural]". Group 1 is the
     * optional argument number, group 2 the whole bracket, and groups 3 and 4 the two suffixes.
     * The bracket is taken only when it has both the pipe and the closing "]". Otherwise just "%p"
     * matches and the rest stays as literal text.
     */
    private static final Pattern sPluralFormatCode = Pattern.compile("%(\\d+)?p(\\[([^]|]*)\\|([^]|]*)])?");

    private StringUtils() {} // Prevent instantiation.

    /**
     * Integer.parseInt throws NumberFormatException for null too, so null also gives an empty
     * result.
     */
    public static Optional<Integer> parseIntSafely(String s) {
        try {
            return Optional.of(Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    public static Optional<Double> parseDoubleSafely(String s) {
        try {
            return Optional.of(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    /**
     * Word-wraps each newline-separated piece to at most iMaxLineLength characters per line. A
     * word longer than the width is cut into width-sized chunks. Null input gives an empty list,
     * and "" gives one empty line. Example: "alpha beta gamma" at width 10 gives "alpha beta" and
     * "gamma", since adding "gamma" would need 10 + 1 + 5 = 16 characters.
     */
    static public List<String> breakLine(String sIn, int iMaxLineLength) {
        String sLine, sPiece;
        Vector<String> vStrings = new Vector<>();

        if (sIn != null) {
            String[] pieces = sIn.split("[\n]", 0);
            for (String piece : pieces) {
                // A space is inserted after each comma and semicolon so that lists can wrap there.
                // "a,b" therefore comes out as "a, b". The empty words this creates from runs of
                // spaces are skipped below.
                String words[] = (piece.replace(",", ", ").replace(";", "; ")).split("[ \t]", 0);
                sLine = "";
                if (words.length > 0) {
                    sLine = words[0];
                    for (int i = 1; i < words.length; i++) {
                        if (!words[i].isEmpty()) {
                            if (sLine.length() + words[i].length() + 1 <= iMaxLineLength) {
                                sLine = sLine + " " + words[i].trim();
                            } else {
                                // Cuts an overlong pending line, such as a single long word, into
                                // full-width pieces before the new line starts.
                                while (sLine.length() > iMaxLineLength) {
                                    sPiece = sLine.trim();
                                    vStrings.add(sPiece.substring(0, iMaxLineLength));
                                    sLine = sPiece.substring(iMaxLineLength);
                                }
                                vStrings.add(sLine.trim());
                                sLine = "" + words[i].trim();
                            }
                        }
                    }
                }
                while (sLine.length() > iMaxLineLength) {
                    sPiece = sLine.trim();
                    vStrings.add(sPiece.substring(0, iMaxLineLength));
                    sLine = sPiece.substring(iMaxLineLength);
                }
                vStrings.add(sLine.trim());
            }
        }

        return (vStrings);
    }


    /**
     * Wraps each string to its own column width and prints the columns side by side, one row per
     * wrapped line. "%-w.ws " left-justifies, pads and cuts to exactly w characters, then adds one
     * separating space. Widths {5, 3} give "%-5.5s %-3.3s ". A mismatch in array lengths returns
     * null.
     */
    static public StringBuffer getColumnatedStrings(String strings[], int widths[]) {
        int iMax = strings.length;
        if (iMax != widths.length) {
            System.err.println("Column widths must match number of strings to be put in columns");
            return null;
        }
        String sFormat = "";
        for (int i = 0; i < iMax; i++) {
            int iWidth = widths[i];
            sFormat = sFormat + "%-" + iWidth + "." + iWidth + "s ";
        }
        StringBuffer rtn = new StringBuffer();

        int iMaxLine = 0;
        List<List<String>> lllStrings = new ArrayList<List<String>>();
        for (int i = 0; i < iMax; i++) {
            List<String> lStrings = breakLine(strings[i], widths[i]);
            iMaxLine = Math.max(iMaxLine, lStrings.size());

            lllStrings.add(lStrings);
        }
        // The row count follows the column that wrapped into the most lines. Shorter columns are
        // filled with blanks.
        for (int i = 0; i < iMaxLine; i++) {
            String line[] = new String[iMax];
            int j = 0;
            for (List<String> p : lllStrings) {
                String s = "";
                if (i < p.size() && p.get(i) != null) {
                    s = p.get(i);
                }
                line[j++] = s;
            }
            rtn.append(String.format(sFormat, (Object[]) line));
            rtn.append("\n");
        }

        return (rtn);
    }

    /**
     * Checks whether a string is null or empty, using simpler code than the alternative
     *
     * @param theStr
     * @return true if the string passed in is null or empty
     */
    public static boolean isNullOrEmpty(String theStr) {
        return theStr == null || theStr.isEmpty();
    }

    public static String intern(String s) {
        return s == null ? null : s.intern();
    }

    /**
     * The keys are joined into one regex alternation, so they are read as patterns, not literal
     * text. Keys are tried in map iteration order, which decides which one wins where keys
     * overlap. A match must equal a key exactly to find its value. Values pass through
     * appendReplacement, so "$" and "\" in them are special.
     */
    public static String replace(Map<String, String> map, String str) {

        Matcher matcher = Pattern.compile("(" + Joiner.on("|").join(map.keySet()) + ")").matcher(str);
        StringBuilder modifiedStr = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(modifiedStr, map.get(matcher.group(1)));
        }
        matcher.appendTail(modifiedStr);
        return modifiedStr.toString();
    }

    // strip HTML tags and extra spaces from the string
    public static String stripHTML(String text) {
        // Drops everything from each "<" to the next ">", then collapses each whitespace run to
        // one space. Example: "<b>a</b>\n  b" becomes "a b".
        return text.replaceAll("\\<[^>]*>", "").replaceAll("\\s+", " ").trim();
    }

    // Levenshtein distance
    public static int editDistance(String source, String target) {
        int sLen = source.length();
        int tLen = target.length();

        // matrix of integer distances
        int[][] matrix = new int[sLen + 1][tLen + 1];

        // Turning a prefix into the empty string, or the reverse, takes one edit per character.
        for (int i = 0; i <= sLen; i++)
            matrix[i][0] = i;
        for (int j = 0; j <= tLen; j++)
            matrix[0][j] = j;

        for (int j = 1; j <= tLen; j++) {
            for (int i = 1; i <= sLen; i++) {
                if (source.charAt(i - 1) == target.charAt(j - 1))
                    matrix[i][j] = matrix[i - 1][j - 1];
                else
                    matrix[i][j] = min(matrix[i - 1][j] + 1, matrix[i][j - 1] + 1, matrix[i - 1][j - 1] + 1);
            }
        }

        return matrix[sLen][tLen];

    }


    public static int min(int a, int b, int c) {
        return Math.min(Math.min(a, b), c);
    }

    /**
     * Uppercases the first character and every character after whitespace, and leaves the others
     * alone. Example: "hELLO world" becomes "HELLO World".
     */
    public static String capitalizeEachWord(String s) {
        if ((s != null) && !s.isEmpty()) {
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                if ((i == 0) || Character.isWhitespace(chars[i - 1])) {
                    chars[i] = Character.toUpperCase(chars[i]);
                }
            }
            return new String(chars);
        }
        return s;
    }

    /**
     * Returns the string "s" if <code>n</code> is other than one; otherwise, the empty string. Can be used like:&nbsp;
     * <code>foo + plural(foo.length())</code>. (So naturally, fails with languages other than English.)
     *
     * @param n the number whose plurality is being queried
     * @return "s" or empty string, as needed to make a simple plural in English
     */
    public static String plural(int n) {
        return plural("", "s", n);
    }

    /**
     * Returns the correct plural suffix, given a particular number. The root of each form is passed in via
     * <code>singular</code> and <code>plural</code>.
     *
     * @param singular the root of the form to be used when <code>n</code> is <code>1</code>
     * @param plural   the root of the form to be used when <code>n</code> is other than <code>1</code>
     * @param n        the number whose plurality is being queried
     * @return <code>singular</code> or <code>plural</code>, as needed to make a simple plural in English
     */
    public static String plural(String singular, String plural, int n) {
        return n == 1 ? singular : plural;
    }

    /**
     * Pluralizes a number in a format string.
     *
     * @param format  The format string. Pluralization takes the form "<code>%p</code>" or "<code>%p[singular|plural]</code>"
     *                or "<code>%\<n\>p[singular|plural]</code>", where <code>\<n\></code> is a one-based argument number,
     *                <code>[singular]</code> is the suffix used when the corresponding number-valued argument has a
     *                value of one, and <code>[plural]</code> is the suffix used for all other values. If the pipe
     *                separator is present but the final bracket is missing, the format code will be interpreted as
     *                literal text. If the <code>[singular]</code> portion is missing, the default suffix "s" is assumed.
     * @param args    The formatting arguments
     * @return The formatted string
     */
    public static String pluralize(String format, Object... args) {
        // Each plural code becomes a positional "%N$s" reference to a suffix appended after the
        // caller's arguments. The whole result then goes through String.format, so ordinary codes
        // in the format still work. Example: ("%d file%p", 3) becomes "%d file%2$s" with arguments
        // [3, "s"], giving "3 files".
        var m = sPluralFormatCode.matcher(format);
        var sb = new StringBuilder();
        var actualArgs = new ArrayList<>(Arrays.asList(args));
        // Positional indices are one-based, so the first added suffix sits at args.length + 1.
        var argNum = args.length + 1;
        while (m.find()) {

            // Pattern ensures there will always be a match, and there will always be
            // full groups 2-4 or none of them.
            var argNumStr = m.group(1);
            int realArgNum = 0;
            if (argNumStr == null) {
                realArgNum = 1;
            } else {
                assert argNumStr.matches("\\d+");
                realArgNum = Integer.parseInt(argNumStr);
            }

            // The argument number is one-based. Without a number the first argument is used, and a
            // number past the end throws ArrayIndexOutOfBoundsException.
            var arg = args[realArgNum - 1];
            double n = 0;
            // Numeric strings count as numbers. Anything else is rejected with the same exception
            // String.format gives for "%d".
            if (arg instanceof String) {
                try {
                    n = Double.parseDouble((String) arg);
                } catch (NumberFormatException e) {
                    throw new IllegalFormatConversionException('d', arg.getClass());
                }
            } else if (arg instanceof Number) {
                n = ((Number) arg).doubleValue();
            } else {
                throw new IllegalFormatConversionException('d', arg.getClass());
            }

            // Only a value of exactly 1 is singular. 1, 1.0 and "1" are singular, while 0, 2 and
            // 1.5 are plural.
            var isPlural = n != 1;
            var suffix = "";
            if (m.group(2) == null) {
                suffix = isPlural ? "s" : "";
            } else {
                assert (m.group(3) != null) && (m.group(4) != null);
                suffix = isPlural ? m.group(4) : m.group(3);
            }
            actualArgs.add(suffix);

            // This formats to "%N\$s". appendReplacement turns "\$" into a literal "$", so argNum
            // 3 gives "%3$s".
            m.appendReplacement(sb, "%%%d\\$s".formatted(argNum++));

        }
        m.appendTail(sb);

        return String.format(sb.toString(), actualArgs.toArray());
    }


    /**
     * Truncates a string to the given length.
     *
     * @param str    The string to be truncated. Will not be modified.
     * @param length The number of characters to include in the returned string
     * @return The first length characters of str or str itself if it is shorter
     */
    public static String truncate(String str, int length) {
        return ((str == null) || (str.length() <= length)) ? str : str.substring(0, length);
    }

    /**
     * Returns the number of trailing digit characters found in str.
     * 0 is returned if the string is empty.
     *
     * @return The number of trailing digit characters.
     * @see Character#isDigit(char)
     */
    public static int trailingDigitsCount(String str) {
        // Character.isDigit also accepts non-ASCII digits. Example: "TOI 012" gives 3.
        int count = 0;

        while ((count < str.length()) && Character.isDigit(str.charAt(str.length() - 1 - count))) {
            ++count;
        }

        return count;
    }

    /**
     * Returns true if the last character of str is a digit. Returns false if the string is empty or the final character is not a digit.
     *
     * @param str
     * @return trailing digits exist
     * @see Character#isDigit(char)
     */
    public static boolean hasTrailingDigits(String str) {
        return !str.isEmpty() && Character.isDigit(str.charAt(str.length() - 1));
    }

    /**
     * Returns true if all characters in the string are digits. Note that an empty string produces true, while a string
     * with whitespace characters will produce false.
     *
     * @param str
     * @return all characters are digits
     * @see Character#isDigit(char)
     */
    public static boolean isAllDigits(String str) {
        return str.chars().allMatch(Character::isDigit);
    }

    /**
     * This compare can treat an int contained in a string as an int, not as a sequence of ASCII encoded characters.
     * It could be used to order a list so that {"TOI 1", "TOI 2", "TOI 03", "TOI 12"} appears in this order,
     * while a simple ASCII string comparison will order them as {"TOI 1", "TOI 12", "TOI 2", "TOI 03"}.
     * <p>
     * Note that the exact order does not depict "natural" ordering. Rather, integer parts of strings appearing later on
     * in the string (hopefully, trailing) are significant, while integer parts encountered earlier are not.
     * So {"01", "100", "1", "10"} is possibly an odd order. And "12A" and "12B" will be ordered as
     * String.compareIgnoreCase("12A", "12B"), while to determine the position of, say "12C", the integer surfix must
     * be treated as a number, and the prefix letters as text.
     * <p>
     * The use of exact ASCII comparison will happen when the prefix part of two strings being compared are
     * different, e., if {"TOI1", "LP1", "GL1", "HD188753"} would be sorted, the order would be ASCII-based.
     * <p>
     * Null handling is also different from the String.compareTo and similar: objects are compared to null, nulls are ordered before all
     * non-null objects. ASCII ordering is used for objects other than Strings.
     *
     * @param o1
     * @param o2
     * @return Mostly normal integer.compareTo result but ascii string order in some cases.
     */
    public static int compareStringsIgnoringCaseWithTrailingDigits(Object o1, Object o2) {
        if (o1 == o2) {
            return 0;
        }

        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }

        // Both not null from here on.

        if (o1 instanceof String && o2 instanceof String) {
            String s1 = (String) o1;
            String s2 = (String) o2;

            if (s1.equals(s2)) {
                return 0; // Need this check first to not to mess up the string sequences such as {"TOI 1", "TOI 01", "TOI 001"}
            } else {
                // Numeric ordering applies only when both strings end in a digit.
                if (hasTrailingDigits(s1) && hasTrailingDigits(s2)) {
                    int trailingDigits1 = trailingDigitsCount(s1);
                    int trailingDigits2 = trailingDigitsCount(s2);

                    // The prefixes before the trailing digits are compared ignoring case. A
                    // difference there decides the order outright.
                    int stringPartResult = s1.substring(0, s1.length() - trailingDigits1).compareToIgnoreCase(s2.substring(0, s2.length() - trailingDigits2));
                    if (stringPartResult != 0) {
                        return stringPartResult;
                    } else {
                        String digits1 = s1.substring(s1.length() - trailingDigits1);
                        String digits2 = s2.substring(s2.length() - trailingDigits2);

                        if (digits1.equals(digits2)) {
                            return 0;
                        } else {
                            // Digit runs of any length are compared by value. Example: "TOI 2"
                            // sorts before "TOI 12" because 2 < 12.
                            int digitPartResult = new BigInteger(digits1).compareTo(new BigInteger(digits2));
                            // Equal values written differently fall back to text order, so "01"
                            // sorts before "1".
                            return digitPartResult != 0 ? digitPartResult : digits1.compareTo(digits2);
                        }
                    }
                }

            }
        }

        // If any of the input values no involved trailing digits, just compare the whole string representation.

        return o1.toString().compareToIgnoreCase(o2.toString());
    }

}
