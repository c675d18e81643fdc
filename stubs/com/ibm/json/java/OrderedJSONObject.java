// Stand-in for OrderedJSONObject of the outside JSON library: a JSONObject whose keys keep the order they were put in.
package com.ibm.json.java;

import java.util.Iterator;

@SuppressWarnings({"rawtypes", "serial"})
public class OrderedJSONObject extends JSONObject {

    /** The keys in the order they were put. */
    public Iterator getOrder() {
        return keySet().iterator();
    }
}
