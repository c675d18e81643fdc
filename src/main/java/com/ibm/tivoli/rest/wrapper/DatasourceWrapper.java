package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * This class converts DatasourceId objects into JSON output for the REST service.
 * 
 */
public class DatasourceWrapper extends AbstractWrapper {

    /** Copyright statement. */
    protected static final String C =
            "(c) Copyright Sample Vendor 2007, 2009";

    public static final String DATASETS_URI_KEY = "datasetsUri";
    /** Key for the URI of the datasource's widgets */
    public static final String WIDGETS_URI = "widgetsUri";

    /** REST service identifier of the responding provider */
    private String m_responseProviderId;

    /** Datasource we are wrapping. */
    private INavIdentifier m_datasourceId;

    /** Indicates whether to optimize the output or include all data. */
    private boolean m_optimize;

    /**
     * Constructs the wrapper for a datasource.
     * 
     * @param responseProviderId Unique identifier of the current provider.
     * @param datasourceId object.
     * @param optimize boolean indicating whether to leave out the URIs.
     * @param version the requested version (not used).
     */
    public DatasourceWrapper(String responseProviderId, INavIdentifier datasourceId,
            boolean optimize, double version) {
        m_responseProviderId = responseProviderId;
        m_datasourceId = datasourceId;
        m_optimize = optimize;
    }


    /** Returns the datasource id. */
    public String getDatasourceId() {
        // The constructor does not check datasourceId, so this and the other getters need a
        // non-null identifier.
        return m_datasourceId.getId();
    }

    /** Returns the type. */
    public String getDatasourceType() {
        return m_datasourceId.getType();
    }

    /** Returns the datasource label. */
    public String getLabel() {
        return m_datasourceId.getLabel();
    }

    /** Returns the datasource description. */
    public String getDescription() {
        return m_datasourceId.getDescription();
    }

    /**
     * Wrap output into JSON format.
     * 
     * @return A JSON representation of the output data.
     * @throws NavException if an error is found.
     */
    @Override
    public JSONObject getJSON() throws NavException {
        JSONObject json = new JSONObject();

        json.put(PROVIDER_ID_KEY, m_responseProviderId);

        /* The ID. */
        json.put(ID_KEY, m_datasourceId.getId());

        /* label */
        json.put(LABEL_KEY, m_datasourceId.getLabel());

        /* description */
        json.put(DESCRIPTION_KEY, m_datasourceId.getDescription());

        // In optimized output the uri, datasetsUri and widgetsUri keys are absent, so clients
        // cannot rely on them being present.
        if (!m_optimize) {

            /* URI */
            json.put(URI_KEY,
                    RestProvidersURI.getDatasourceURI(m_responseProviderId, m_datasourceId.getId()));

            /* datasets URI */
            json.put(DATASETS_URI_KEY, RestProvidersURI.getDatasetsURI(m_responseProviderId,
                    m_datasourceId.getId()));

            /* widgetsURI */
            json.put(WIDGETS_URI, RestProvidersURI.getWidgetsURI(m_responseProviderId,
                    m_datasourceId.getId()));
        }

        /* type */
        String type = m_datasourceId.getType();
        // Type is written only when present, while provider id, label and description are always
        // put, even when null.
        if (type != null) {
            json.put(TYPE_KEY, type);
        }

        // Attributes are mapped last, so an attribute whose key matches one written above, such as
        // "id", "label" or "type", replaces that value.
        mapAttributes(json, m_datasourceId.getAttributes());

        return json;
    }
}
