/*
 * Null and emptiness helpers that either return a fallback value or run a callback only when a
 * value is present.
 */
package edu.belsavel.utilities;

import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

public class EmptyUtils {

	/**
	 * The function runs only on a non-null object; whatever it returns, null included, is passed
	 * back.
	 */
	public static <T, S> S nonNullElse(T object, Function<T, S> function, S defaultValue) {
		if (Objects.isNull(object)) {
			return defaultValue;
		} else {
			return function.apply(object);
		}
	}

	public static <T> T nonNullElse(T object, T defaultValue) {
		// Objects.requireNonNullElse throws NullPointerException when both arguments are null.
		return Objects.requireNonNullElse(object, defaultValue);
	}

	public static String nonEmptyElse(String text, String defaultValue) {
		// Guava's isNullOrEmpty counts only null and "", so a whitespace-only string is returned
		// as it is.
		if (Strings.isNullOrEmpty(text)) {
			return defaultValue;
		} else {
			return text;
		}
	}

	public static void ifNonEmpty(String text, Consumer<String> consumer) {
		if (!Strings.isNullOrEmpty(text)) {
			consumer.accept(text);
		}
	}

	public static void ifNonEmptySet(Collection<String> texts, Consumer<? super Collection<String>> consumer) {
		if (texts != null && !texts.isEmpty()) {
			consumer.accept(texts);
		}
	}

	public static <T extends Number> void ifNonZero(T number, Consumer<? super T> consumer) {
		if (isNonZero(number)) {
			consumer.accept(number);
		}
	}

	public static <T extends Number> boolean isNonZero(T number) {
		// Compared by value, so a zero of any number type, and -0.0, counts as zero.
		return number != null && number.doubleValue() != 0.0;
	}

	public static <T> void ifNonNull(T object, Consumer<? super T> consumer) {
		if (object != null) {
			consumer.accept(object);
		}
	}

	/**
	 * Exactly one of the two callbacks runs: setter on a value, clearer on null.
	 */
	public static <T> void ifNonNull(T object, Consumer<? super T> setter, Runnable clearer) {
		if (object != null) {
			setter.accept(object);
		} else {
			clearer.run();
	    }
	}

}
