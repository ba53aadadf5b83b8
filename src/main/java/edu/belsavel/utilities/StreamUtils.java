package edu.belsavel.utilities;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;
import java.util.stream.Stream;

public class StreamUtils
{

    /**
     * Combine neighboring elements of a stream.
     * 
     * @param <R> Elements in the stream
     * @param blockJoinable Tests whether two neighboring elements can be combined
     * @param blockCombiner Combines two neighboring elements into one
     * @return A collector producing the list of combined elements
     */
    public static <R> Collector<R, LinkedList<R>, LinkedList<R>> combineNeighborsCollector(BiPredicate<R, R> blockJoinable, BinaryOperator<R> blockCombiner)
    {
        // Each item is tested only against the last element, which may already be a combined
        // result, so a run of joinable items folds into one. Example: joining strings with the
        // same first letter by concatenation turns ["a1","a2","b1"] into ["a1a2","b1"].
        return Collector.of(LinkedList<R>::new, (list, item) -> {
            if (!list.isEmpty()
                && blockJoinable.test(list.getLast(), item)) {
                R joint = blockCombiner.apply(list.getLast(), item);
                list.removeLast();
                list.add(joint);
            } else {
                list.add(item);
            }
        }, (accumulator, addition) -> {
            // Merges two partial lists from a parallel stream across their boundary. It loops
            // because the newly combined last element may join the next first element too. It
            // empties addition from the front. For parallel and sequential results to agree, the
            // combiner must be associative.
            while (!accumulator.isEmpty()
                && !addition.isEmpty()
                && blockJoinable.test(accumulator.getLast(), addition.getFirst())) {
                R first = accumulator.getLast();
                R second = addition.getFirst();
                accumulator.removeLast();
                addition.removeFirst();
                accumulator.add(blockCombiner.apply(first, second));
            }
            accumulator.addAll(addition);
            return accumulator;
        }, new Collector.Characteristics[0]);
    }

    /**
     * Map each item in the grouped Collections together with its key,
     * resulting in a concatenated Stream of all of the entries.
     * 
     * @param grouped A collection of related items
     * @param keyForwarder A function for merging the key into a derivitive value
     * @return A concatenated Stream of all of the entries
     */
    public static <K, V, R> Stream<R> flatmapGroupedEntries(Map<K, ? extends Collection<? extends V>> grouped,
                                                            BiFunction<? super K, ? super V, R> keyForwarder)
    {
        // Output follows the map's entry iteration order. An empty collection contributes nothing,
        // and a null one throws NullPointerException.
        return grouped.entrySet().stream()
            .flatMap(e -> {
                K k = e.getKey();
                return e.getValue().stream()
                    .map(v -> keyForwarder.apply(k, v));
            });
    }

    /**
     * Map each item in the grouped Arrays of values together with its key,
     * resulting in a concatenated Stream of all of the entries.
     * 
     * @param grouped A collection of related items
     * @param keyForwarder A function for merging the key into a derivitive value
     * @return A concatenated Stream of all of the entries
     */
    public static <K, V, R> Stream<R> flatmapGroupedArrayEntries(Map<K, V[]> grouped,
                                                            BiFunction<? super K, ? super V, R> keyForwarder)
    {
        // Same as above for arrays. A null array throws NullPointerException in Arrays.stream.
        return grouped.entrySet().stream()
            .flatMap(e -> {
                K k = e.getKey();
                return Arrays.stream(e.getValue())
                    .map(v -> keyForwarder.apply(k, v));
            });
    }

}
