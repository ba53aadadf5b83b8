package edu.belsavel.utilities.jdombinding;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.jdom2.Attribute;
import org.jdom2.DataConversionException;
import org.jdom2.Element;
import org.jdom2.Verifier;

/*
 * static utility methods for data binding
 */


public class JdomUtilities {

    /**
     * Get the HJD of the passed element
     * @param element
     * @return Date or String
     */
    public static Object getDateFromElement(Element element) {
        if (element == null) {
            return null;
        }
        Attribute hjdAttribute;
        // An HJD attribute takes precedence over the separate fields and is returned as its raw
        // String, not as a Date.
        if((hjdAttribute = element.getAttribute("HJD")) != null) {
            return(hjdAttribute.getValue());
        }
        // Create a Gregorian calendar in the GMT timezone and clear
        // all time fields.
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        GregorianCalendar calendar = new GregorianCalendar(gmtTimeZone);
        // After clearing, any missing field keeps its epoch default. For example, an element with
        // only Year gives January 1 of that year at 00:00:00 GMT.
        calendar.clear();
        
        // Without an HJD attribute, read the separate year, month, day,
        // hour, minute and second attributes instead.
        Attribute yearAttribute;
        if((yearAttribute = element.getAttribute("Year")) != null) {
            try {
                // An unparsable value is skipped silently and leaves the field at its cleared
                // default.
                calendar.set(Calendar.YEAR, yearAttribute.getIntValue());
            } catch (DataConversionException e) {
            }
        }
        Attribute monthAttribute;
        if((monthAttribute = element.getAttribute("Month")) != null) {
            try {
                // Months in the XML start at 1, Calendar months start at 0.
                calendar.set(Calendar.MONTH, (monthAttribute.getIntValue() - 1));
            } catch (DataConversionException e) {
            }
        }
        Attribute dayAttribute;
        if((dayAttribute = element.getAttribute("Day")) != null) {
            try {
                calendar.set(Calendar.DATE, dayAttribute.getIntValue());
            } catch (DataConversionException e) {
            }
        }
        Attribute hrsAttribute;
        if((hrsAttribute = element.getAttribute("Hrs")) != null) {
            try {
                calendar.set(Calendar.HOUR_OF_DAY, hrsAttribute.getIntValue());
            } catch (DataConversionException e) {
            }
        }
        Attribute minsAttribute;
        if((minsAttribute = element.getAttribute("Mins")) != null) {
            try {
                calendar.set(Calendar.MINUTE, minsAttribute.getIntValue());
            } catch (DataConversionException e) {
            }
        }
        Attribute secsAttribute;
        if((secsAttribute = element.getAttribute("Secs")) != null) {
            try {
                // Fractional seconds are rounded, e.g. "12.6" gives 13. "59.6" gives 60, which the
                // lenient calendar rolls into the next minute.
                calendar.set(Calendar.SECOND, Math.round(secsAttribute.getFloatValue()));
            } catch (DataConversionException e) {
            }
        }
        // The fields are interpreted in GMT, matching getElementFromDate.
        return(calendar.getTime());
    }
    
    /**
     * Returns an element of the given name, for use by the buildElement function of JdomBindings to
     * write java.util.Date values into an XML document.
     * @param date A date produced by any calendar.
     * @param name That name of the element to create.
     * @return An element containing year, month, day numbers as well as hours, minutes, and seconds.
     */
    public static Element getElementFromDate(Date date, String name) {
        
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        GregorianCalendar calendar = new GregorianCalendar(gmtTimeZone);
        // GMT here matches getDateFromElement, so a Date written here reads back to the same
        // second. Milliseconds are dropped.
        calendar.setTime(date);
        
        Element dateElement = new Element(name);
        dateElement.setAttribute("Year", "" + calendar.get(Calendar.YEAR));
        // Written 1-based, e.g. Calendar.JANUARY (0) becomes "1".
        dateElement.setAttribute("Month", "" + (calendar.get(Calendar.MONTH) + 1));
        dateElement.setAttribute("Day", "" + calendar.get(Calendar.DATE));
        dateElement.setAttribute("Hrs", "" + calendar.get(Calendar.HOUR_OF_DAY));
        dateElement.setAttribute("Mins", "" + calendar.get(Calendar.MINUTE));
        dateElement.setAttribute("Secs", "" + calendar.get(Calendar.SECOND));
        
        return (dateElement);
    }
    
    /**
     * Returns an element of the given name, for use by the buildElement function of JdomBindings to
     * write HJD values into an XML document.
     * @param jd The Heliocentric Julian Date
     * @param name That name of the element to create.
     * @return An element with the HJD attribute set to the given value.
     */
    public static Element getElementFromDate(String jd, String name) {
        
        Element dateElement = new Element(name);
        dateElement.setAttribute("HJD", jd);
        return (dateElement);
    }
    
    /**
     * Remove Non XML characters from a string
     * @param input
     * @return String with the bad character removed
     */
    public static String stripNonXMLCharacters(String input) {
        // checkCharacterData returns null when every character is legal, so valid input is
        // returned as the same instance.
        if (Verifier.checkCharacterData(input) == null) {
            return (input);
        } else {
            StringBuffer output = new StringBuffer();
            // Walks code points, so a surrogate pair is checked as the one character it encodes.
            int character;
            for (int index = 0; index < input.length(); index += Character.charCount(character)) {
                character = input.codePointAt(index);
                // Illegal characters are removed, not replaced.
                if (Verifier.isXMLCharacter(character)) {
                    output.appendCodePoint(character);
                }
            }
            return (output.toString());
        }
    }
}
