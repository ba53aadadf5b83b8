/*
 * Immutable amount of time, held as a double value plus one of four units, each unit carrying its
 * length in seconds. Conversions go through seconds in BigDecimal, and plus, minus, valueEquals
 * and compareTo first convert one operand into a shared unit. equals and hashCode look at the
 * stored value and unit as they stand, so one span stated in two units is unequal there.
 */
package edu.belsavel.utilities;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Duration implements Comparable<Duration> {

	public static enum Units {
		
		DAYS("Days", "D", 24*60*60),
		HOURS("Hours", "H", 60*60),
		MINUTES("Mins", "M", 60),
		SECONDS("Secs", "S", 1);
		
		private final String fStringRep;
		private final String fShortString;
		private final double fSecsPerUnit;
		
		Units(String stringRep, String shortString,
				double secsPerUnit) {
			fStringRep = stringRep;
			fShortString = shortString;
			fSecsPerUnit = secsPerUnit;
		}
		
		@Override final public String toString() { return fStringRep; }
		
		public String getShortString() {
			return fShortString;
		}
		
		public double inSeconds() { return fSecsPerUnit; }
		
		/**
		 * Matches either the long name or the short letter, ignoring case, so "mins", "M" and "m"
		 * all give MINUTES; anything else, null included, throws.
		 */
		static Units fromString(String unitsString) throws IllegalArgumentException {
			for (Units units : values()) {
				if (units.toString().equalsIgnoreCase(unitsString)) {
					return units;
				}
				if (units.getShortString().equalsIgnoreCase(unitsString)){
					return units;
				}
			}
			throw new IllegalArgumentException("Bad units for Duration: " + unitsString);
		}
	}
	
	private final double fDoubleValue;
	private final Units fUnits;
	
	public static final Units DAYS = Units.DAYS;
	public static final Units HOURS = Units.HOURS;
	public static final Units MINUTES = Units.MINUTES;
	public static final Units SECONDS = Units.SECONDS;
	
	public Duration(double value, Units units) {
		if (units == null) {
			throw new NullPointerException("null units given for Duration");
		}
		fDoubleValue = value;
		fUnits = units;
	}
	
	public Duration(double value, String units) throws
			IllegalArgumentException, NullPointerException {
		// A null string skips parsing and reaches the main constructor as null units, so it fails
		// with NullPointerException rather than IllegalArgumentException.
		this(value, (units == null) ? null : Units.fromString(units));
	}
	
	public double getValue() { return fDoubleValue; }
	
	public String getUnitsString() { return fUnits.toString(); }
	
	public String getShortString() {
		return Double.toString(getValue()) + fUnits.getShortString();
	}
	
	public Units getUnits() { return fUnits; }
	
	public Duration plus(Duration d) {
		// Works in the finer of the two units, the one with fewer seconds, and keeps this object's
		// units on a tie: 1 hour plus 30 minutes becomes 60 + 30 = 90 minutes.
		Units units =
			(d.getUnits().inSeconds() < getUnits().inSeconds())
			? d.getUnits()
			: getUnits();
		double s = d.getValueInUnits(units);
		double t = BigMath.add(getValueInUnits(units), s);
		return new Duration(t, units);
	}
		
	public Duration minus(Duration d) {
		Units units =
			(d.getUnits().inSeconds() < getUnits().inSeconds())
			? d.getUnits()
			: getUnits();
		double s = d.getValueInUnits(units);
		double t = BigMath.subtract(getValueInUnits(units), s);
		return new Duration(t, units);
	}
	
	public Duration times(double x) {
		return new Duration(getValue() * x, getUnits());
	}
	
	public Duration divide(double x) {
		return new Duration(getValue() / x, getUnits());
	}
	
	@Override
	public boolean equals(Object rawAny) {
		if (this == rawAny) { return true; }

	    if (rawAny == null) { return false; }
	    if (!(rawAny instanceof Duration)) { return false; }
	    Duration other = (Duration) rawAny;
	                
	    // Requires the same units, so 1 hour and 60 minutes differ here; Double.compare treats NaN
	    // as equal to itself and 0.0 as unequal to -0.0.
	    return
	    	0 == Double.compare(getValue(), other.getValue()) &&
	    	getUnits().equals(other.getUnits());
	}
	
	public boolean valueEquals(Duration other) {
		
		if (this == other) {
			return true;
		}
		if (other == null) return false;
		
		// Converts the other value into this object's units, then needs exact double equality.
		return other.getValueInUnits(getUnits()) == getValue();
	}

	@Override
	public int hashCode() {
		int hash = 17;
		long b = Double.doubleToLongBits(fDoubleValue);
		hash = hash * 31 + (int)(b ^ (b >>> 32));
		hash = hash * 31 + fUnits.hashCode();
		return hash;
	}
	
	/**
	 * Same units return the stored value untouched; otherwise value times source seconds-per-unit
	 * is divided by target seconds-per-unit, rounded half up at BigMath.ROUNDING_SCALE: 90 minutes
	 * in hours is 90 × 60 / 3600 = 1.5.
	 */
	public double getValueInUnits(Units units)  {
		if (units.equals(getUnits())) return getValue();
		BigDecimal x = BigDecimal.valueOf(fDoubleValue);
		BigDecimal secs = x.multiply(BigDecimal.valueOf(fUnits.inSeconds()));
		BigDecimal xInUnits = secs.divide(BigDecimal.valueOf(units.inSeconds()),
				BigMath.ROUNDING_SCALE, RoundingMode.HALF_UP);
		return xInUnits.doubleValue();
	}
	
	public double inSeconds() {
		return getValueInUnits(Units.SECONDS);
	}
	
	public double inMinutes() {
		return getValueInUnits(Units.MINUTES);
	}
	
	public double inHours() {
		return getValueInUnits(Units.HOURS);
	}
	
	public double inDays() {
		return getValueInUnits(Units.DAYS);
	}
	
	public double in(Units units) {
		return getValueInUnits(units);
	}
	
	public Duration as(Units units) {
		return new Duration(in(units), units);
	}
	
	public long inMillisRounded() {
		return Math.round(inSeconds() * 1000.0);
	}
	
    @Override
    public String toString() {
    	return getValue() + " " + getUnitsString();
    }

	public String toIntPossibleString() {
		// A whole value prints without its decimal part, "2 Hours" instead of the "2.0 Hours" that
		// toString gives.
		if (getValue() % 1.0 == 0) {
			return "%d %s".formatted((int) getValue(), getUnits());
		} else {
			return toString();
		}
	}

	@Override
	public int compareTo(Duration d) {
		// Converts the argument into this object's units, so 1 hour and 60 minutes compare as 0
		// although equals says false.
		return Double.compare(fDoubleValue, d.getValueInUnits(getUnits()));
	}
	
	public boolean isLessThan(Duration d) {
		// A null argument makes this and the other three comparison helpers return false.
		return d != null && compareTo(d) < 0;
	}
	
	public boolean isLessThanOrEqual(Duration d) {
		return d != null && compareTo(d) <= 0;
	}
	
	public boolean isGreaterThan(Duration d) {
		return d != null && compareTo(d) > 0;
	}
	
	public boolean isGreaterThanOrEqual(Duration d) {
		return d != null && compareTo(d) >= 0;
	}
	
    public static Duration days(double days) {
        return new Duration(days, DAYS);
    }

    public static Duration hours(double hours) {
        return new Duration(hours, HOURS);
    }

    public static Duration minutes(double minutes) {
        return new Duration(minutes, MINUTES);
    }

    public static Duration seconds(double seconds) {
        return new Duration(seconds, SECONDS);
    }

}
