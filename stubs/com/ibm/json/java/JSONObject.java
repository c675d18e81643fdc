// Stand-in for JSONObject of the outside JSON library: a map (kept in insertion order) that prints itself as JSON text.
package com.ibm.json.java;

import java.util.LinkedHashMap;

@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public class JSONObject extends LinkedHashMap {

    /** The JSON text; verbose is accepted as the callers pass it and the text stays compact. */
    public String serialize(boolean verbose) {
        return toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        JSON.write(sb, this);
        return sb.toString();
    }
}
