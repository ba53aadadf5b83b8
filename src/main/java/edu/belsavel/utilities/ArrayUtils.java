package edu.belsavel.utilities;

import com.google.common.base.Preconditions;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Utilities for manipulating arrays.
 *
 */
public class ArrayUtils {
    /**
     * Reconcile two arrays of enumerated values.
     * The result starts as a copy of source2; positions beyond the end of
     * source2 are filled with fillElement.  Every non-null element of source1
     * then overwrites its position, or is replaced by replaceWithNonnull
     * if that is provided.
     *
     * Note: generic arrays cannot be created directly by using
     *     E[] array = new E[3]
     * to invoke this method, you need to cast the return value:
     *    E[] array = (E[])mergeArrays(source1, source2, replace, fill);
     *
     *
     * @param source1 first source array
     * @param source2 second source array
     * @param replaceWithNonnull if non-null, used in place of each non-null
     * element of source1
     * @param fillElement can be null
     */
    public static Object[] mergeArrays(Object[] source1, Object[] source2, Object replaceWithNonnull, Object fillElement) {
        // If either source is null, the other array itself is returned, not a copy, and both null
        // gives null. Example: source1 [null, b, null], source2 [x], fill F gives [x, b, F].
        Object[] destArray;

        if (source1 == null) {
            destArray = source2;
        } else if (source2 == null) {
            destArray = source1;
        } else {
            // The result takes source2's component type, so a source1 element that this type
            // cannot hold throws ArrayStoreException.
            int longestSource = Math.max(source1.length, source2.length);
            // To properly copy everything, be sure to get the base component type of whatever
            // kind of array that was passed in
            destArray = (Object[]) Array.newInstance(
                    source2.getClass().getComponentType(), longestSource);

            // Copy contents of source2 entirely into destArray
            System.arraycopy(source2, 0, destArray, 0, source2.length);

            // Then fill any remaining source elements (if any) with fillElement.
            for (int i = source2.length; i < source1.length; i++) {
                destArray[i] = fillElement;
            }

            // Copy any non-null elements from source1 on top of their equivalents in destArray.
            for (int i = 0; i < source1.length; i++) {
                if (source1[i] != null) {
                    // We have an element from source1, so plug it in to the dest array
                    // unless the caller has specified that such elements should be replaced
                    // by an alternate element.
                    if (replaceWithNonnull == null) {
                        destArray[i] = source1[i];
                    } else {
                        destArray[i] = replaceWithNonnull;
                    }
                }
            }
        }

        return destArray;
    }

    /**
     * Removes nulls from an array no matter what kind of object it is an array of.
     *
     * Cast the result to the array type, for example:
     *
     *     String[] stringsWithoutNulls = (String[])removeNulls(aStringArray);
     *
     */
    public static Object[] removeNulls(Object[] arrayWithNulls) {
        // First, scan the array to find out how many of its elements are non-null.
        int nonnullCount = 0;
        for (int i = 0; i < arrayWithNulls.length; i++) {
            if (arrayWithNulls[i] != null) {
                nonnullCount++;
            }
        }

        // If there are no nulls, don't do anything.
        Object[] destArray;
        // With no nulls, which includes an empty array, the same array is returned rather than a
        // copy.
        if (nonnullCount == arrayWithNulls.length) {
            destArray = arrayWithNulls;
        } else {
            // Make a new, smaller array to hold the non-null elements
            destArray = (Object[]) Array.newInstance(
                    arrayWithNulls.getClass().getComponentType(), nonnullCount);

            // Scan the source and copy non-null elements into the new array.
            int destIndex = 0;
            for (int i = 0; i < arrayWithNulls.length; i++) {
                if (arrayWithNulls[i] != null) {
                    destArray[destIndex] = arrayWithNulls[i];
                    destIndex++;
                }
            }
        }
        return destArray;
    }

    /**
     * Check an array of Objects to see if it contains the given value.
     *
     * If both value and an element of the array are null, returns true.
     * If value is null but an element is not, returns false.
     */
    public static boolean arrayContains(Object[] haystack, Object needle) {
        boolean isContained = false;
        // Stops at the first match. equals is called on the array element, not on needle.
        for (int i = 0; i < haystack.length && !isContained; i++) {
            if (haystack[i] == null) {
                isContained = (needle == null);
            } else {
                isContained = haystack[i].equals(needle);
            }
        }
        return isContained;
    }

    @SafeVarargs
    public static <T> T[] addArrays(T[] sourceA, T[]... sourceArrays) {
        int outLength = sourceA.length;
        for (T[] s : sourceArrays) {
            outLength += s.length;
        }
        // Arrays.copyOf keeps sourceA's runtime component type, and the result has that type.
        // Example: [a, b] plus [c] and [d, e] gives [a, b, c, d, e].
        T[] outArray = Arrays.copyOf(sourceA, outLength);
        int outPos = sourceA.length;
        for (T[] s : sourceArrays) {
            System.arraycopy(s, 0, outArray, outPos, s.length);
            outPos += s.length;
        }
        return outArray;
    }

    @SafeVarargs
    public static <T> T[] prependValues(T[] myArray, T... newValues) {
        // newValues comes first here, so the result takes the component type of the varargs array.
        return addArrays(newValues, myArray);
    }

    @SafeVarargs
    public static <T> T[] appendValues(T[] myArray, T... newValues) {
        return addArrays(myArray, newValues);
    }

    @SafeVarargs
    public static <T> T[] replaceValues(T[] myArray, List<T> oldValues, T... newValues) {
        // Empty oldValues throws IllegalArgumentException. Example: [a, b, c] with old [b] and new
        // x, y gives [a, x, y, c].
        Preconditions.checkArgument(!oldValues.isEmpty());
        T firstValue = oldValues.get(0);
        // New values go before the first occurrence of the first old value. Every occurrence of
        // every old value is then removed, including any new value equal to one of them.
        T[] replacedValues = insertBefore(myArray, Arrays.asList(newValues), firstValue);
        return removeValues(replacedValues, oldValues);
    }

    public static <T> T[] insertBefore(T[] myArray, List<T> newValues, T anchorElement) {
        List<T> out = Arrays.stream(myArray).collect(Collectors.toCollection(ArrayList::new));
        // indexOf uses equals and finds only the first occurrence. An absent anchor throws
        // IllegalArgumentException.
        int pos = out.indexOf(anchorElement);
        if (pos == -1) {
            throw new IllegalArgumentException("insertBefore: parameter not found: " + anchorElement);
        }
        out.addAll(pos, newValues);
        // The zero-length copy carries myArray's runtime component type, so the result is a real
        // T[] rather than Object[].
        return out.<T>toArray(Arrays.copyOf(myArray, 0));
    }

    public static <T> T[] removeValues(T[] myArray, List<T> values) {
        T[] dupe = Arrays.copyOf(myArray, 0);
        // Removes every occurrence, matched by equals through List.contains. Stream.toList needs
        // Java 16 or later.
        return Arrays.stream(myArray).filter((T dt) -> !values.contains(dt)).toList().toArray(dupe);
    }

    @SafeVarargs
    public static <T> T[] removeValues(T[] myArray, T... valuesToDelete) {
        return removeValues(myArray, Arrays.asList(valuesToDelete));
    }
}
