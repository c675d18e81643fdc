/*
 * Wraps the JSON4J parser and serializer so that their failures reach callers as a JSONException.
 * Reads values by key or index, with checks that also throw a JSONException naming the key or
 * "[index]", instead of a ClassCastException or a silent null. Each typed getter first calls a get
 * helper, which checks that the key or index exists, and then calls string or typed, which checks
 * the value's type. The toJSONArray methods build arrays from dates, object arrays or collections.
 */
package com.ibm.tivoli.rest.json;

import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Reads typed values out of JSON objects and arrays, and turns JSON to text and back.
 */
public class JSONUtils {

    public static JSONObject parse(String text) throws JSONException {
        Object value;
        try {
            value = JSON.parse(text, false);
        } catch (Exception e) {
            throw new JSONException(e);
        }
        // A text that parses to an array, a plain value or null, rather than an object, is refused
        // here, so callers always get a JSONObject.
        if (!(value instanceof JSONObject)) {
            throw new JSONException("Not a JSON object: " + text);
        }
        return (JSONObject) value;
    }

    public static String serialize(JSONObject json, boolean pretty) throws JSONException {
        try {
            // Runtime exceptions from the serializer are turned into a JSONException, so callers
            // handle one checked type.
            return json.serialize(pretty);
        } catch (RuntimeException e) {
            throw new JSONException(e);
        }
    }

    public static String getString(JSONObject json, String key) throws JSONException {
        // A key that is present with a JSON null value gives null, while a missing key throws.
        return string(get(json, key), key);
    }

    public static String getString(JSONArray json, int index) throws JSONException {
        // For an array the position is named "[index]" in messages, e.g. "[2]" for index 2.
        return string(get(json, index), "[" + index + "]");
    }

    public static JSONObject getJSONObject(JSONObject json, String key) throws JSONException {
        // Unlike getString, a present null value throws here, because typed rejects null.
        return typed(get(json, key), JSONObject.class, key);
    }

    public static JSONObject getJSONObject(JSONArray json, int index) throws JSONException {
        return typed(get(json, index), JSONObject.class, "[" + index + "]");
    }

    public static JSONArray getJSONArray(JSONObject json, String key) throws JSONException {
        return typed(get(json, key), JSONArray.class, key);
    }

    public static JSONArray getJSONArray(JSONArray json, int index) throws JSONException {
        return typed(get(json, index), JSONArray.class, "[" + index + "]");
    }

    /** Dates as milliseconds since 1970, as a single date is written. */
    public static JSONArray toJSONArray(Date[] dates) {
        JSONArray array = new JSONArray();
        for (Date date : dates) {
            // A null date stays null in the array. Any other date becomes its getTime() value, so
            // the epoch start gives 0.
            array.add(date == null ? null : date.getTime());
        }
        return array;
    }

    public static JSONArray toJSONArray(Object[] values) {
        // Arrays.asList gives a list view of the array, whose elements are then added to a new
        // JSONArray.
        return toJSONArray(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public static JSONArray toJSONArray(Collection<?> values) {
        JSONArray array = new JSONArray();
        // The elements are added as they are, with no conversion of dates or decimals.
        array.addAll(values);
        return array;
    }

    /** The decimal without an exponent, so that no digit is lost to a JSON number. */
    public static String convertDecimal2String(BigDecimal value) {
        // For example, new BigDecimal("1E+3") gives "1000" here, where toString would give "1E+3".
        return value.toPlainString();
    }

    private static Object get(JSONObject json, String key) throws JSONException {
        if (!json.containsKey(key)) {
            throw new JSONException("JSON key not found: " + key);
        }
        return json.get(key);
    }

    private static Object get(JSONArray json, int index) throws JSONException {
        // This check rejects negative and too-large indexes before JSONArray.get is called, so an
        // empty array rejects every index.
        if (index < 0 || index >= json.size()) {
            throw new JSONException("JSON index out of range: " + index);
        }
        return json.get(index);
    }

    private static String string(Object value, String where) throws JSONException {
        // Null passes this check, so getString returns null for a JSON null.
        if (value != null && !(value instanceof String)) {
            throw new JSONException("JSON value at " + where + " is not a string");
        }
        return (String) value;
    }

    private static <T> T typed(Object value, Class<T> type, String where) throws JSONException {
        // isInstance is false for null, so a null value is refused with the type's simple name,
        // e.g. "is not a JSONArray".
        if (!type.isInstance(value)) {
            throw new JSONException("JSON value at " + where + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }
}
