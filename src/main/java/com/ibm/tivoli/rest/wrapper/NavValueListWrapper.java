/*
 * Writes one page of possible values as a JSON object. It holds the page's row count, the full
 * list size as both filtered and total rows, and the items, each built by NavValueWrapper. Start
 * is clamped to zero, and a count of zero or less means every value from start to the end.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.usmi.console.navigator.model.INavValue;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * A list of possible values as JSON: a page of it (start, and count where above 0) as an item list.
 */
public class NavValueListWrapper extends AbstractWrapper {

    private final List<INavValue> m_values;
    private final int m_start;
    private final int m_count;
    private final double m_version;

    public NavValueListWrapper(List<INavValue> values, double version) {
        this(values, 0, 0, version);
    }

    public NavValueListWrapper(List<INavValue> values, int start, int count, double version) {
        m_values = values;
        m_start = Math.max(start, 0);
        m_count = count;
        m_version = version;
    }

    @Override
    public JSONObject getJSON() throws NavException {
        JSONArray items = getJSONArray();
        JSONObject json = new JSONObject();
        json.put(NUM_ROWS_KEY, items.size());
        json.put(FILTERED_ROWS_KEY, m_values == null ? 0 : m_values.size());
        json.put(TOTAL_ROWS_KEY, m_values == null ? 0 : m_values.size());
        json.put(ITEMS_KEY, items);
        return json;
    }

    /** The values of the page, each as NavValueWrapper gives it. */
    public JSONArray getJSONArray() throws NavException {
        JSONArray array = new JSONArray();
        if (m_values != null) {
            // Example: 10 values, start 8 and count 5 give end = min(13, 10) = 10, so items 8 and
            // 9 are written. A start past the list size leaves end below start, so no items are
            // written.
            int end = m_count > 0 ? Math.min(m_start + m_count, m_values.size()) : m_values.size();
            for (int i = m_start; i < end; i++) {
                array.add(new NavValueWrapper(m_values.get(i), m_version).getJSON());
            }
        }
        return array;
    }
}
