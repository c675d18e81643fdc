// Stand-in for JSONArray of the outside JSON library: a list that prints itself as JSON text.
package com.ibm.json.java;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public class JSONArray extends ArrayList {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        JSON.write(sb, this);
        return sb.toString();
    }
}
