// Stand-in for JSON of the outside JSON library: parses text into JSONObject/JSONArray, handing on to wink-json4j's parser.
package com.ibm.json.java;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JSON {

    /** Parses a JSON text; with order set, objects keep their keys in the order of the text. */
    public static Object parse(String text, boolean order) throws IOException {
        try {
            return convert(org.apache.wink.json4j.JSON.parse(text, order), order);
        } catch (org.apache.wink.json4j.JSONException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static Object convert(Object value, boolean order) {
        if (value instanceof Map) {
            Map<Object, Object> in = (Map<Object, Object>) value;
            JSONObject out = order ? new OrderedJSONObject() : new JSONObject();
            Iterator<Object> keys = in instanceof org.apache.wink.json4j.OrderedJSONObject
                    ? ((org.apache.wink.json4j.OrderedJSONObject) in).getOrder() : in.keySet().iterator();
            while (keys.hasNext()) {
                Object key = keys.next();
                out.put(key, convert(in.get(key), order));
            }
            return out;
        }
        if (value instanceof List) {
            JSONArray out = new JSONArray();
            for (Object item : (List<Object>) value) {
                out.add(convert(item, order));
            }
            return out;
        }
        // whole numbers come as Long, as the callers cast them (wink-json4j gives small ones as Integer)
        return value instanceof Integer ? Long.valueOf(((Integer) value).longValue()) : value;
    }

    /** Writes a value as JSON text. */
    @SuppressWarnings("unchecked")
    static void write(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object item : (List<Object>) value) {
                if (!first) sb.append(',');
                first = false;
                write(sb, item);
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else {
            sb.append(org.json.JSONObject.quote(value.toString()));
        }
    }
}
