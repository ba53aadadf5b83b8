/*
 * Checks the mapping from visit numbers to two-character codes and back, the wrapper's validity
 * and text form, and the code iterator.
 */
package edu.belsavel.utilities.primitives;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Base36NumberTest {

	@Test
	void visitNumbersEncodeEachRangeAndReadBack() {
		// Numbers 1 to 99 stay decimal. From 100 the code is a digit then a letter, 100 + 26 ×
		// digit + letter, so 135 is "1j". From 360 it is a letter then a base-36 character, so
		// 1295 is 360 + 25 × 36 + 35 = "zz".
		String[][] cases = {{"1", "01"}, {"99", "99"}, {"100", "0a"}, {"135", "1j"}, {"359", "9z"},
				{"360", "a0"}, {"1295", "zz"}, {"1296", "100"}};
		for (String[] c : cases) {
			assertEquals(c[1], Base36Number.getVisitNumber(Integer.parseInt(c[0])));
			assertEquals(Integer.parseInt(c[0]), Base36Number.parseBase36Number(c[1]));
		}
		for (int i = 1; i < 1400; i++)
			assertEquals(i, Base36Number.parseBase36Number(Base36Number.getVisitNumber(i)));

		assertEquals(5, Base36Number.fromBase10PreferringString("5").toBase10PreferringInt());
		assertEquals("0a 100", Base36Number.fromInt(100).toString());
		// 1296 needs three characters, which makes it invalid.
		assertFalse(Base36Number.fromInt(1296).isValid());
		// Unparseable input shows as "Invalid:", then the text, then the value 0.
		assertEquals("Invalid: x!y 0", Base36Number.fromBase10PreferringString("x!y").toString());
		assertEquals(0, Base36Number.parseBase36Number(""));
		assertEquals("Invalid: a! 0", Base36Number.fromBase10PreferringString("a!").toString());

		// The iterator starts with the code for 1.
		Base36Number.RadixIterator visits = new Base36Number.RadixIterator();
		assertEquals("01", visits.next());
		assertEquals("02", visits.next());
	}
}
