/*
 * Checks the string helpers: pluralizing format strings, safe parsing, line breaking, column
 * layout, HTML stripping, map-driven replacement, edit distance, capitalising, truncation and a
 * comparator that orders trailing numbers by value.
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

    @Test
    void pluralizeFillsEachPluralCode() {
        // %p looks at the argument before it: 3 gives files, 1 gives file.
        assertEquals("3 files", StringUtils.pluralize("%d file%p", 3));
        assertEquals("1 file", StringUtils.pluralize("%d file%p", 1));
        // %2p looks at argument 2, and the bracket holds the singular and plural endings, so 1
        // keeps box and 2 gives shelves.
        assertEquals("1 box in 2 shelves", StringUtils.pluralize("%d box%p[|es] in %d shel%2p[f|ves]", 1, 2));
        // A string argument that reads as a number also decides the plural: "2" gives boxes.
        assertEquals("2 boxes", StringUtils.pluralize("%s box%p[|es]", "2"));
        // An unclosed bracket is left in the text as it is.
        assertEquals("1 x[a|b", StringUtils.pluralize("%d x%p[a|b", 1));
        // A text argument that is not a number cannot be used by %p and throws the format
        // conversion exception.
        assertThrows(IllegalFormatConversionException.class, () -> StringUtils.pluralize("%s%p", "many"));
        assertEquals("s", StringUtils.plural(0));
        assertEquals("child", StringUtils.plural("child", "children", 1));
    }

    @Test
    void parsesWrapsStripsAndCompares() {
        assertEquals(Optional.of(12), StringUtils.parseIntSafely("12"));
        assertEquals(Optional.empty(), StringUtils.parseDoubleSafely("x"));
        assertEquals(List.of("alpha beta", "gamma"), StringUtils.breakLine("alpha beta gamma", 10));
        // A single word longer than the width is cut at the width, abcde then fgh.
        assertEquals(List.of("abcde", "fgh"), StringUtils.breakLine("abcdefgh", 5));
        // Each column is padded to its width plus one, and the second cell wraps onto a new row
        // whose first column is blank.
        assertEquals("ab  cd  \n    ef  \n", StringUtils.getColumnatedStrings(new String[] {"ab", "cd ef"}, new int[] {3, 3}).toString());
        // Tags are dropped and the line break with its spaces becomes one space.
        assertEquals("a b", StringUtils.stripHTML("<b>a</b>\n  b"));
        assertEquals("The Blue X", StringUtils.replace(Map.of("red", "Blue", "y", "X"), "The red y"));
        assertEquals(3, StringUtils.editDistance("kitten", "sitting"));
        assertEquals("HELLO World", StringUtils.capitalizeEachWord("hELLO world"));
        assertEquals("abc", StringUtils.truncate("abcdef", 3));
        // Leading zeros are counted, so 012 is three digits.
        assertEquals(3, StringUtils.trailingDigitsCount("TOI 012"));

        List<String> names = new ArrayList<>(List.of("TOI 12", "toi 2", "TOI 03", "TOI 1"));
        names.sort(StringUtils::compareStringsIgnoringCaseWithTrailingDigits);
        // Case is ignored and trailing numbers compare by value, so 03 sorts after 2 and before
        // 12.
        assertEquals(List.of("TOI 1", "toi 2", "TOI 03", "TOI 12"), names);
        // null sorts before any string.
        assertTrue(StringUtils.compareStringsIgnoringCaseWithTrailingDigits(null, "a") < 0);

        List<String> catalog = new ArrayList<>(List.of("HD 30000000000", "HD 9", "HD 4000000000"));
        catalog.sort(StringUtils::compareStringsIgnoringCaseWithTrailingDigits);
        // These trailing numbers are too large for an int and still sort by value.
        assertEquals(List.of("HD 9", "HD 4000000000", "HD 30000000000"), catalog);
    }
}
