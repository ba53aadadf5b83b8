package edu.belsavel.utilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps parameter sets (name to text) of one side to lists of parameter sets of the other side,
 * in both directions.
 */
public interface TwoWayParameterMap {

    /**
     * All values stored on sideLabel under the keys matching key.
     */
    public Collection getAllValues(HashMap key, String sideLabel);

    /**
     * The attributes given with the key on sideLabel, or null.
     */
    public Map getKeyAttributes(HashMap key, String sideLabel);

    /**
     * The default value of key on sideLabel.
     */
    public HashMap getDefaultValue(HashMap key, String sideLabel);

    /**
     * The names of the two sides.
     */
    public String[] getSideNames();

    /**
     * The keys stored on a side.
     */
    public Collection getSideKeys(String sideName);

    /**
     * The values stored on a side, each once.
     */
    public Collection getSideValues(String sideName);

}
