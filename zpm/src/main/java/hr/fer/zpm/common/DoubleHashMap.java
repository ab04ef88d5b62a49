/*
 * Maps a String key to a pair of objects stored as a two-element array; put replaces any earlier
 * pair for the key.
 */
package hr.fer.zpm.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapa koja kljucu pridruzuje par vrijednosti.
 */
public class DoubleHashMap {

    private final Map<String, Object[]> map = new HashMap<>();

    public DoubleHashMap() {
    }

    public void put(String key, Object first, Object second) {
        map.put(key, new Object[] {first, second});
    }

    public Object getFirst(String key) {
        // A missing key gives null, just as a stored null value does.
        Object[] pair = map.get(key);
        return pair == null ? null : pair[0];
    }

    public Object getSecond(String key) {
        Object[] pair = map.get(key);
        return pair == null ? null : pair[1];
    }
}
