package edu.belsavel.utilities.astropos;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c_utils {

	/* The longest number at the start of a string, after blanks, as C's atof reads it */
	private static final Pattern NUMBER =
		Pattern.compile("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

/*	True for an ASCII letter, as C's isalpha */

public static boolean isalpha(char c)
	{
	return((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'));
	}

/*	C's atof: the leading number of the string, 0 if there is none */

public static double atof(String s)
	{
	Matcher m = NUMBER.matcher(s);
	return(m.find() ? Double.parseDouble(m.group().trim()) : 0.);
	}
}
