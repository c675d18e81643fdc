/*
 * Wraps one navigation node for data integration responses, or reads the single item of a create
 * request. getJSON needs the node constructor, which supplies the node and the provider,
 * datasource and dataset ids used for the item URI. The request constructor parses the array under
 * ITEMS_KEY, and getRequestNodeType and getRequestProperties read only its first entry. An object
 * built one way leaves the other way's fields unset.
 */
package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.wrapper.NavItemWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * An item as an instance for data integration: id, type, label, URI and all its properties; or
 * the instance of a request (type and properties).
 */
public class DISNodeWrapper extends NavItemWrapper
{
   private String m_providerId;
   private String m_datasourceId;
   private String m_datasetId;
   private INavNode m_node;

   public DISNodeWrapper(String providerId, String datasourceId, String datasetId, INavNode node, double version)
   {
      m_providerId = providerId;
      m_datasourceId = datasourceId;
      m_datasetId = datasetId;
      m_node = node;
   }

   public DISNodeWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      parseRequest(requestData, ITEMS_KEY);
   }

   public String getRequestNodeType()
   {
      return getRequestString(0, TYPE_KEY);
   }

   public List<NavProperty> getRequestProperties()
   {
      return getRequestProperties(0);
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      // The node's unique id is both the JSON id and the last segment of the item URI, so the two
      // match.
      String id = m_node.getNodeId().getUniqueId();
      json.put(ID_KEY, id);
      json.put(TYPE_KEY, m_node.getNodeType());
      json.put(LABEL_KEY, m_node.getLabel());
      json.put(URI_KEY, RestProvidersURI.getItemURI(m_providerId, m_datasourceId, m_datasetId, id));
      if (m_node.supportsProperties())
      {
         json.put(PROPERTIES_KEY, getPropertiesJSON(m_node.getProperties(), "all", false));
      }
      return json;
   }
}
