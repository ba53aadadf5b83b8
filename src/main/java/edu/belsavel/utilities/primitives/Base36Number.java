/*
 * Converts between ints and a two-character visit-number code, and wraps one parsed code.
 * getVisitNumber encodes an int and parseBase36Number decodes a string by the inverse rules.
 * fromInt stores both the encoded string and its value, while fromBase10PreferringString parses
 * whatever text it is given. RadixIterator walks the codes upward from 1.
 */
package edu.belsavel.utilities.primitives;

import java.util.Iterator;

public class Base36Number {


	private final int fBase10Preferring;
	private final String fStringRep;

	/**
	 * Value of "zz", 35*36+35 = 1295, the largest two-character code; isValid accepts 1 through
	 * this.
	 */
	public static final int MAX_VALUE = Integer.valueOf("zz", 36);

	public static final Base36Number fromBase10PreferringString(final String numberString) {
		return new Base36Number(numberString);
	}

	public static final Base36Number fromInt(final int number) {
		return new Base36Number(getVisitNumber(number));
	}

	private Base36Number(final String base10PreferringString) {
		fBase10Preferring = parseBase36Number(base10PreferringString);
		// A null input keeps a null text while parsing yields 0, so that instance is invalid.
		fStringRep = base10PreferringString == null ? null : base10PreferringString.intern();
	}

	public boolean isValid() {
		return (fBase10Preferring > 0) && (fBase10Preferring < 1296);
	}

	public int toBase10PreferringInt() {
		return fBase10Preferring;
	}

	/**
	 * Function converts the base36 visit number into an integer value.
	 */
	public static int parseBase36Number(String base36Number) {
		int visitNumber;

		if ((base36Number != null) && (!base36Number.isEmpty())) {
			if (base36Number.length() == 1) {
				// A single character is padded, so "7" reads as 7 and "a" as "0a", which is 100.
				base36Number = "0" + base36Number;
			}

			// Longer text is a decimal number 1196 below the value, so "100" gives 1296;
			// non-numeric text yields 0.
			if (base36Number.length() > 2) {
				try {
					visitNumber = Integer.valueOf(base36Number);
					visitNumber = visitNumber + 1196;
				} catch (final NumberFormatException e) {
					visitNumber = 0;
				}
			} else {
				final char c1 = base36Number.charAt(0);
				final char c2 = base36Number.charAt(1);

				if (Character.isDigit(c1) && Character.isDigit(c2)) { // Number < 100
					visitNumber = Integer.parseInt(base36Number);
				} else if (!Character.isDigit(c1)) {  // Number >= 360
					try {
						visitNumber = Integer.valueOf(base36Number, 36);
					} catch (final NumberFormatException e) {
						visitNumber = 0;
					}
				} else {                              // 100 <= Number < 360
					// Digit then letter gives 90 + 26*d1 + digit(c2), with letters counting
					// 10..35, so "0a" is 100 and "1j" is 90+26+19 = 135.
					visitNumber = 90;
					visitNumber = visitNumber + Character.digit(c1, 36) * 26;
					visitNumber = visitNumber + Character.digit(c2, 36);
				}
			}
		} else {
			visitNumber = 0;
		}
		return visitNumber;
	}

	/**
	 * Function returns the visit number as a string.
	 *
	 * NB: 0..99 is represented as two decimal digits (00..99)
	 *     100..359 is represented as a digit followed by a letter (0a..9z)
	 *     360..1295 is represented as two base 36 digits (a0..zz)
	 *     larger values are represented as the decimal value minus 1196.
	 */
	public static String getVisitNumber(int anInt) {
		String returnString = null;

		if (anInt < 10) {
			returnString = "0" + anInt;
		} else if (anInt < 100) {
			returnString = anInt + "";
		} else if (anInt < 360) {
			// For 135, the offset 35 gives tens 1 and ones 9+10 = 19, printed as "j", so "1j".
			anInt = anInt - 100;
			final int tensDigit = (int) Math.floor(anInt / 26);
			final int onesDigit = anInt - (26 * tensDigit) + 10;
			returnString = tensDigit + "" + Character.forDigit(onesDigit, 36);
		} else if (anInt < 1296) {
			// Plain base-36 digits: 360 is "a0" and 1295 is "zz".
			final int tensDigit = (int) Math.floor(anInt / 36);
			final int onesDigit = anInt - (36 * tensDigit);
			returnString = Character.forDigit(tensDigit, 36) + "" + Character.forDigit(onesDigit, 36);
		} else {
			// 1296 becomes "100", which parsing maps back by adding 1196.
			returnString = (anInt - 1196) + "";
		}
		return returnString;
	}

	/**
	 * Endless sequence of codes from 1, giving "01", "02" and so on; hasNext never ends it.
	 */
	public static class RadixIterator implements Iterator<String> {

		private int current = 1;

		@Override
		public boolean hasNext() {
			return true;
		}

		@Override
		public String next() {
			final String n = Base36Number.getVisitNumber(current);
			current++;
			return n;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("This method has not been implemented.");
		}

	}
	
	@Override
	public String toString() {
		String visitStr = !isValid() ? "Invalid: " + fStringRep : fStringRep;
		return visitStr + " " + fBase10Preferring;

	}
}
