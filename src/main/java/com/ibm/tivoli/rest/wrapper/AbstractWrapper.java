package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.rest.json.JSONException;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.usmi.console.navigator.model.NavException;

import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class converts the internal representation of an object into a JSON response string.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + "(C) Copyright Sample Vendor 2009, 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Sample Vendor.\n\n\n")
public abstract class AbstractWrapper {

    protected static final String C =
            "(c) Copyright Sample Vendor 2007, 2009";

    /**
     * Attribute that specifies the number of rows returned
     */
    public static final String NUM_ROWS_KEY = "numRows";
    /** Name of attribute specifying the number of filtered rows _only_ in the result. */
    public static final String FILTERED_ROWS_KEY = "filteredRows";
    /** Name of attribute specifying the total number of DatasetItem objects under a dataset set. */
    public static final String TOTAL_ROWS_KEY = "totalRows";
    /** Name of attribute specifying the number of available rows (complement of filtered). */
    public static final String AVAILABLE_ROWS_KEY = "availableRows";
    /**
     * Name of an attribute specifying the identifer attribute for a Dijit data.store, in this case
     * a dojox.data.JsonRestStore
     */
    public static final String IDENTIFIER_KEY = "identifier";

    /**
     * The DatasetItem's attribute values
     */
    public static final String ITEMS_KEY = "items";

    /**
     * The DatasetItem's relationships to other DatasetItems
     */
    public static final String LINKS_KEY = "links";


    /**
     * The DatasetItem's relationships for widgets
     */
    public static final String RELATIONSHIPS_KEY = "relationships";

    /**
     * The DatasetItem's unique ID
     */
    public static final String ID_KEY = "id";

    /**
     * The DatasetItem's URI
     */
    public static final String URI_KEY = "uri";

    /**
     * The DatasetItem's label
     */
    public static final String LABEL_KEY = "label";

    /**
     * The DatasetItem's description.
     */
    public static final String DESCRIPTION_KEY = "description";

    /**
     * The DatasetItem's tooltip.
     */
    public static final String TOOLTIP_KEY = "tooltip";

    /**
     * The DatasetItem's type key.
     */
    public static final String TYPE_KEY = "type";

    /**
     * The status key.
     */
    public static final String STATUS_KEY = "status";

    /**
     * The style key.
     */
    public static final String STYLE_KEY = "style";

    /**
     * The DatasetItem's default task.
     */
    public static final String DEFAULT_TASK_KEY = "defaultTask";

    /**
     * The properties associated with a WidgetInstance.
     */
    public static final String PROPERTIES_KEY = "properties";

    /**
     * The dataset item's 'parent' dataset ID
     */
    public static final String ORIGIN_KEY = "origin";

    /**
     * The attribute defines whether the datasource is a 'lazy load' which has to get called with
     * 'getItems' to initialize data.
     */
    public static final String LAZY_LOAD_KEY = "lazyLoad";

    /**
     * The attribute used to get URI to full list(or filtered)
     */
    public static final String RELATED_ITEMS_URI_KEY = "relatedItemsUri";

    /**
     * The attribute used to get URI to full list(or filtered)
     */
    public static final String RELATED_ITEMS_RELATIONSHIPS_KEY = "relationshipsKey";

    /**
     * The data provider's id
     */
    public static final String PROVIDER_ID_KEY = "providerId";

    /**
     * datasourceId is defined by the data provider and corresponds to a particular kind of data
     * provider or data source. This is not defined by the REST APIs.
     */
    public static final String DATASOURCE_ID_KEY = "datasourceId";

    /**
     * The dataset ID.
     */
    public static final String DATASET_ID_KEY = "datasetId";

    /**
     * providerType indicates who the metric provider is.
     */
    public static final String PROVIDER_TYPE_KEY = "providerType";

    /**
     * datasourceType is defined by the DataProvider and provides a hint as to what kind of data the
     * datasource describes
     */
    public static final String DATASOURCE_TYPE_KEY = "datasourceType";

    public static final String VALUE_KEY = "value";

    /**
     * Values is a list of strings that represents data for a series
     */
    public static final String VALUES_KEY = "values";

    /**
     * ValuesUri is a URI to get values for a series(List of strings)
     */
    public static final String VALUES_URI_KEY = "valuesUri";
    /**
     * The DataProvider's required boolean key.
     */
    public static final String REQUIRED_KEY = "required";
    /**
     * The DataProvider's hidden boolean key.
     */
    public static final String HIDDEN_KEY = "hidden";
    /**
     * Whether this object supports 'properties'
     */
    public static final String SUPPORTS_PROPERTIES_KEY = "supportsProperties";

    /** Attribute specifying the version used for this call. */
    public static final String VERSION_KEY = "version";



    /**
     * Attribute for the number of items in a dataset
     */
    public static final String DATASET_ITEM_COUNT_KEY = "datasetItemCount";
    /**
     * Attribute for filtered items if returned
     */
    public static final String DATASET_FILTERED_ITEM_COUNT_KEY = "datasetFilteredItemCount";
    /** Attribute for available items if returned */
    public static final String DATASET_AVAILABLE_ITEM_COUNT_KEY = "datasetAvailableItemCount";
    /**
     * Attribute for the number of dataset links
     */
    public static final String DATASET_LINK_COUNT_KEY = "datasetLinkCount";
    /**
     * Attribute for the number of dataset relationships
     */
    public static final String DATASET_RELATIONSHIP_COUNT_KEY = "datasetRelationshipCount";

    /**
     * Wrap output into JSON format.
     * 
     * @return A JSON representation of the output data.
     * @throws NavException if an error is found.
     */
    public abstract JSONObject getJSON() throws NavException;

    /**
     * Returns the JSON encoding of the output data as a string.
     * 
     * @param requestHeaders the headers of the request
     * @param pretty If true, the string will be formatted to improve human readability.
     * @return A JSON string representation of the output data.
     * @throws NavException if wrapping the JSON object or serializing the object causes an error.
     */
    public String getResponseData(javax.ws.rs.core.HttpHeaders requestHeaders, boolean pretty)
            throws NavException {
        // Stays null only if serialization throws, and then the exception propagates, so a normal
        // return is never null.
        String jsonData = null;
        try {
            long startTime = 0L;
            // Timing is taken only when FINEST is enabled, so normal requests never read the
            // clock.
            if (Log.logger.isLoggable(java.util.logging.Level.FINEST))
                startTime = System.currentTimeMillis();
            // A NavException from getJSON passes through unchanged. Only a JSONException from
            // serialization is wrapped below.
            jsonData = JSONUtils.serialize(getJSON(), pretty);
            if (Log.logger.isLoggable(java.util.logging.Level.FINEST)) {
                // The elapsed time is in milliseconds and is logged as seconds, so 1500 ms is
                // logged as "sec=1.5". The size is a character count, not a byte count.
                long sec = System.currentTimeMillis() - startTime;
                Log.logger.logp(java.util.logging.Level.FINEST, getClass().getName(),
                        "getResponseData", "##### serialize json size=" + jsonData.length()
                                + " took sec=" + (sec / 1000.0f));
            }
        } catch (JSONException je) {
            throw new NavException(je);
        }
        return jsonData;
    }

    /**
     * Create JSON object based on map of keyed attributes.
     * 
     * @param json the object to add the attributes to
     * @param attributes the attributes to add
     */

    @SuppressWarnings("unchecked")
    protected void mapAttributes(JSONObject json, Map<String, Object> attributes) {
        // A null exclusion set means every attribute is considered.
        mapAttributes(json, attributes, null);
    }

    /**
     * Create JSON object based on map of keyed attributes.
     * 
     * @param json the object to add the attributes to
     * @param attributes the attributes to add
     * @param exclusions keys of attributes to leave out
     */

    @SuppressWarnings("unchecked")
    protected void mapAttributes(JSONObject json, Map<String, Object> attributes,
            Set<String> exclusions) {

        // A null map leaves the JSON object unchanged.
        if (attributes != null) {
            for (String key : attributes.keySet()) {
                // Exclusions apply only to top-level keys, never to keys inside a nested map.
                if ((exclusions == null) || !exclusions.contains(key)) {
                    Object attr = attributes.get(key);
                    // Only String, Number, Boolean, List, Map and Color values are written. A null
                    // value or any other type is skipped without error, so its key is absent from
                    // the output.
                    if (attr instanceof String || attr instanceof Number
                            || attr instanceof Boolean) {
                        json.put(key, attr);
                    } else if (attr instanceof List) {

                        // Lists are flattened to one level: only scalar elements are kept, so
                        // nested lists, maps, colors and nulls inside the list are dropped.
                        JSONArray jsonArray = new JSONArray();
                        for (Object o : (List) attr) {
                            if (o instanceof String || o instanceof Number || o instanceof Boolean)
                                jsonArray.add(o);
                        }
                        // An empty list, or one with no scalar elements, leaves the key out
                        // instead of writing [].
                        if (jsonArray.size() > 0)
                            json.put(key, jsonArray);

                    } else if (attr instanceof Map) {
                        // Nested maps keep only scalar values, and keys are copied as they are. A
                        // map with no scalar values leaves the key out, as lists do.
                        JSONObject jsonMap = new JSONObject();

                        Map map = (Map) attr;
                        for (Object k : map.keySet()) {
                            Object v = map.get(k);
                            if (v instanceof String || v instanceof Number || v instanceof Boolean)
                                jsonMap.put(k, v);
                        }
                        if (jsonMap.size() > 0) {
                            json.put(key, jsonMap);
                        }

                    } else if (attr instanceof Color) {
                        // Colors become "#rrggbb" strings, and the alpha channel is not written.
                        json.put(key, mapColor((Color) attr));

                    }
                }
            }
        }
    }

    /**
     * Returns a lowercase "#rrggbb" string, or null for a null color. For example, new Color(255,
     * 10, 0) gives "#ff0a00". Each component is 0 to 255, so toHexString yields one or two digits,
     * and a single digit is padded with a leading zero.
     */
    protected String mapColor(Color c) {
        String result = null;
        if (c != null) {
            result = "#";
            String r = Integer.toHexString(c.getRed());
            String g = Integer.toHexString(c.getGreen());
            String b = Integer.toHexString(c.getBlue());

            result += (r.length() == 2 ? r : "0" + r);
            result += (g.length() == 2 ? g : "0" + g);
            result += (b.length() == 2 ? b : "0" + b);
        }

        return result;

    }


}
