/*
 * Pages a list of status values into item-list JSON, rendering each status through
 * NavStatusWrapper with the same optimize flag and version.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * A list of status values as JSON: a page of it (start, and count where above 0) as an item list.
 */
public class NavStatusListWrapper extends AbstractWrapper {

    private final List<INavStatus> m_statusValues;
    private final int m_start;
    private final int m_count;
    private final boolean m_optimize;
    private final double m_version;

    public NavStatusListWrapper(List<INavStatus> statusValues, boolean optimize, double version) {
        // Start 0 and count 0, so every status.
        this(statusValues, 0, 0, optimize, version);
    }

    public NavStatusListWrapper(List<INavStatus> statusValues, int start, int count, boolean optimize, double version) {
        m_statusValues = statusValues;
        // Negative starts become 0.
        m_start = Math.max(start, 0);
        m_count = count;
        m_optimize = optimize;
        m_version = version;
    }

    @Override
    public JSONObject getJSON() throws NavException {
        JSONArray items = getJSONArray();
        JSONObject json = new JSONObject();
        json.put(NUM_ROWS_KEY, items.size());
        // There is no filtering, so the filtered and total counts both equal the list size, 0 for
        // a null list.
        json.put(FILTERED_ROWS_KEY, m_statusValues == null ? 0 : m_statusValues.size());
        json.put(TOTAL_ROWS_KEY, m_statusValues == null ? 0 : m_statusValues.size());
        json.put(ITEMS_KEY, items);
        // The identifier entry holds the key name ID_KEY as its value, not an id.
        json.put(IDENTIFIER_KEY, ID_KEY);
        return json;
    }

    /** The status values of the page, each as NavStatusWrapper gives it. */
    public JSONArray getJSONArray() throws NavException {
        JSONArray array = new JSONArray();
        if (m_statusValues != null) {
            // With 5 values, start 3 and count 0, end is 5 and values 3 and 4 are returned; start
            // 7 gives none.
            int end = m_count > 0 ? Math.min(m_start + m_count, m_statusValues.size()) : m_statusValues.size();
            for (int i = m_start; i < end; i++) {
                array.add(new NavStatusWrapper(m_statusValues.get(i), m_optimize, m_version).getJSON());
            }
        }
        return array;
    }
}
