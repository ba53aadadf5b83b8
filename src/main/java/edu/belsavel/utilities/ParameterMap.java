package edu.belsavel.utilities;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores value lists under parameter sets (name to text). A query set finds every stored key whose
 * parameters all appear in it with the same text.
 */
public class ParameterMap {

    private final Map<HashMap, List> fEntries = new LinkedHashMap<>();

    /**
     * Returns the matching stored keys, each with its value list; empty when none matches.
     */
    public Map get(HashMap key) {
        Map result = new LinkedHashMap();
        for (Map.Entry<HashMap, List> entry : fEntries.entrySet())
            if (key.entrySet().containsAll(entry.getKey().entrySet()))
                result.put(entry.getKey(), entry.getValue());
        return result;
    }

    public void put(HashMap key, List values) {
        fEntries.put(key, values);
    }

    public Set keySet() {
        return fEntries.keySet();
    }

}
