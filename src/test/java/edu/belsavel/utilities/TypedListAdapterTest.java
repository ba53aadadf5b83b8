/*
 * Checks that the typed list and collection adapters refuse elements of the wrong class on every
 * add path, even through a raw reference. Null is accepted, and failed batch adds leave the list
 * as it was, ending as [null, a].
 */
package edu.belsavel.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class TypedListAdapterTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void rejectsElementsOfAnotherType() {
        TypedListAdapter<String> list = new TypedListAdapter<String>(String.class) {};
        // The raw view gets round the compile-time check, so any refusal must come from the
        // adapter at run time.
        List raw = list;
        list.add("a");
        list.add(0, null);
        assertThrows(ClassCastException.class, () -> raw.add(1));
        assertThrows(ClassCastException.class, () -> raw.add(0, 1));
        assertThrows(ClassCastException.class, () -> raw.set(0, 1));
        // The batch holds a good b followed by a bad 2; the final content shows that b was not
        // kept either.
        assertThrows(ClassCastException.class, () -> raw.addAll(Arrays.asList("b", 2)));
        assertThrows(ClassCastException.class, () -> raw.addAll(1, Arrays.asList("b", 2)));
        assertEquals(Arrays.asList(null, "a"), list);
        assertEquals(String.class, list.getType());

        List mixed = new ArrayList(Arrays.asList("x", 3));
        // The constructor that takes initial contents checks them as well.
        assertThrows(ClassCastException.class, () -> new TypedCollectionAdapter<String>(String.class, mixed) {});
        TypedCollectionAdapter<String> set = new TypedCollectionAdapter<String>(String.class) {};
        // This collection adapter keeps one copy of duplicates: three adds leave two elements.
        set.addAll(List.of("p", "p", "q"));
        assertEquals(2, set.size());
    }
}
