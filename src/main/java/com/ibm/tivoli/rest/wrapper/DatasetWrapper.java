/*
 * Builds the JSON object for one dataset of a datasource, for the responses of a provider. The
 * constructor only stores its arguments, and getJSON reads the id, label, description, type and
 * attributes from the identifier on each call. The dataset, items, links and parameters URIs come
 * from RestProvidersURI and are added only when optimization is off.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * A dataset (navigation collection) of a datasource as JSON: its id, label, description and,
 * unless optimized, the URIs of the dataset and of its items, links and parameters.
 */
public class DatasetWrapper extends AbstractWrapper
{
   /**
    * These keys hold the URIs of the dataset's sub-resources. They are written beside URI_KEY only
    * when m_optimize is false.
    */
   public static final String ITEMS_URI_KEY = "itemsUri";
   public static final String LINKS_URI_KEY = "linksUri";
   public static final String PARAMETERS_URI_KEY = "parametersUri";

   private final String m_responseProviderId;
   private final String m_datasourceId;
   private final INavIdentifier m_datasetId;
   private final boolean m_optimize;

   public DatasetWrapper(String responseProviderId, String datasourceId, INavIdentifier datasetId, boolean optimize,
                         double version)
   {
      m_responseProviderId = responseProviderId;
      m_datasourceId = datasourceId;
      m_datasetId = datasetId;
      m_optimize = optimize;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      String id = m_datasetId.getId();
      json.put(PROVIDER_ID_KEY, m_responseProviderId);
      // datasourceId may be null. In that case the key is left out here, but null is still passed
      // to the URI builders below.
      if (m_datasourceId != null)
      {
         json.put(DATASOURCE_ID_KEY, m_datasourceId);
      }
      json.put(ID_KEY, id);
      json.put(LABEL_KEY, m_datasetId.getLabel());
      json.put(DESCRIPTION_KEY, m_datasetId.getDescription());
      if (m_datasetId.getType() != null)
      {
         json.put(TYPE_KEY, m_datasetId.getType());
      }
      // With optimization on, all four URIs are left out and the object carries only ids, texts
      // and attributes.
      if (!m_optimize)
      {
         json.put(URI_KEY, RestProvidersURI.getDatasetURI(m_responseProviderId, m_datasourceId, id));
         json.put(ITEMS_URI_KEY, RestProvidersURI.getItemsURI(m_responseProviderId, m_datasourceId, id));
         json.put(LINKS_URI_KEY, RestProvidersURI.getLinksURI(m_responseProviderId, m_datasourceId, id));
         json.put(PARAMETERS_URI_KEY, RestProvidersURI.getParametersURI(m_responseProviderId, m_datasourceId, id));
      }
      // The identifier's attributes are mapped into the same object after the fixed keys.
      mapAttributes(json, m_datasetId.getAttributes());
      return json;
   }
}
