/*
 * Adapts VicinityMap to double keys: the put and get overloads box a primitive double into a
 * Double and pass it to the inherited methods, and difference gives the inherited map the signed
 * gap between two keys. A main method tests four maps, printing for each of 31 probe values what
 * the four inherited search modes return.
 */
package edu.belsavel.utilities;

public class DoubleVicinityMap extends VicinityMap {

    public Object get(double key, int type) {
        return get(Double.valueOf(key), type);
    }

    public void put(double key, Object value) {
        put(Double.valueOf(key), value);
    }
    
    @Override
    protected Comparable difference(Object key1, Object key2) {

        double k1 = 0.0d;
        double k2 = 0.0d;

        if (key1 instanceof Double) {
            k1 = ((Double) key1).doubleValue();
        } else {
            k1 = Double.parseDouble((String) key1);
        }

        if (key2 instanceof Double) {
            k2 = ((Double) key2).doubleValue();
        } else {
            k2 = Double.parseDouble((String) key2);
        }

        return k1 - k2;

    }

    public static void main(String[] argv) {
        
        // TEST 1
        DoubleVicinityMap dvm = new DoubleVicinityMap();

        testMap(dvm);

        // Test 1 probes an empty map, then probes again after each of two neighbouring keys is
        // added.
        dvm.put(0.8d, "H");
        testMap(dvm);
        dvm.put(0.9d, "I");
        testMap(dvm);
        
        // TEST 2
        dvm = new DoubleVicinityMap();
        
        dvm.put(1.2d, "L");
        dvm.put(1.0d, "J");
        testMap(dvm);

        // TEST 3
        
        dvm = new DoubleVicinityMap();
        
        dvm.put(1.6d, "P");
        dvm.put(1.3d, "V");
        testMap(dvm);
        
        // TEST 4
        dvm = new DoubleVicinityMap();
        dvm.put(0.8d, "H");
        dvm.put(1.8d, "R");
        dvm.put(1.0d, "J");
        dvm.put(0.9d, "I");
        dvm.put(0.3d, "C");
        dvm.put(1.2d, "L");
        dvm.put(0.1d, "A");
        dvm.put(2.9d, "CC");
        dvm.put(1.6d, "P");
        dvm.put(2.3d, "V");        
        testMap(dvm);
    
        
        
    }
    
    private static void testMap(DoubleVicinityMap dvm) {

        double[] testValues = {
            0.0d, 0.1d, 0.2d, 0.3d, 0.4d, 0.5d, 0.6d, 0.7d, 0.8d, 0.9d, 1.0d,
            1.1d, 1.2d, 1.3d, 1.4d, 1.5d, 1.6d, 1.7d, 1.8d, 1.9d, 2.0d, 2.1d,
            2.2d, 2.3d, 2.4d, 2.5d, 2.6d, 2.7d, 2.8d, 2.9d, 3.0d};

        System.out.println("Searching in " + dvm);
        
        for (int i = 0; i < testValues.length; i++) {
            // Each printed line reads: next smaller <= (probe = exact match ~ closest) <= next
            // greater.
            System.out.println(
                "\t " +
                dvm.get(testValues[i], EQUAL_OR_NEXT_SMALLER_SEARCH_MODE) + " <= ( " +
                testValues[i] + " = " + 
                dvm.get(testValues[i], EQUAL_SEARCH_MODE) + " ~ " +
                dvm.get(testValues[i], EQUAL_OR_CLOSEST_SEARCH_MODE) + ") <= " + 
                dvm.get(testValues[i], EQUAL_OR_NEXT_GREATER_SEARCH_MODE) );
        }
        
    }
    
}
