/*
 * Turns one node of a dataset into JSON, or reads the nodes sent in a request body. The full
 * constructor wraps a node with the collection cache, which gives property values, whether the
 * node is an origin and the parts of its URI. The request constructor instead parses the body
 * under ITEMS_KEY, and the getRequest methods read the parsed entries by index.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * An item (node) of a dataset as JSON: id, label, type, tooltip, description, status, whether it
 * is an origin item, its URI and the requested properties; or the items of a request.
 */
public class NavNodeWrapper extends NavItemWrapper
{
   private INavCollectionCache m_collection;
   private INavNode m_node;
   private String m_properties;
   private boolean m_metadata;
   private boolean m_origin;
   private boolean m_optimize;

   public NavNodeWrapper(INavCollectionCache collection, INavNode node, String properties, boolean metadata,
                         boolean origin, boolean optimize, double version)
   {
      m_collection = collection;
      m_node = node;
      m_properties = properties;
      m_metadata = metadata;
      m_origin = origin;
      m_optimize = optimize;
   }

   /** The items of the request's JSON ("items", or one item). */
   public NavNodeWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      // Only the request side is set up; the node and collection fields stay null.
      parseRequest(requestData, ITEMS_KEY);
   }

   public int getRequestNodeCount()
   {
      return getRequestCount();
   }

   public String getRequestNodeId(int index)
   {
      return getRequestString(index, ID_KEY);
   }

   public String getRequestNodeType(int index)
   {
      return getRequestString(index, TYPE_KEY);
   }

   /** The request's values of the node's properties. */
   public List<INavProperty> getRequestProperties(INavCollectionCache collection, INavNode node, int index)
      throws NavException
   {
      List<INavProperty> current = new ArrayList<INavProperty>();
      // Fetches, in the request's order, the node's current value of each named property, so
      // getRequestChanges gets the two lists entry for entry.
      for (NavProperty requested : getRequestProperties(index))
      {
         current.add(collection.getNodeProperty(node, requested.getId()));
      }
      return getRequestChanges(index, current);
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      // The node must have a node id, since its unique id is read without a null check and also
      // forms the URI.
      String id = m_node.getNodeId().getUniqueId();
      json.put(ID_KEY, id);
      json.put(LABEL_KEY, m_node.getLabel());
      json.put(TYPE_KEY, m_node.getNodeType());
      if (m_node.getTooltip() != null)
      {
         json.put(TOOLTIP_KEY, m_node.getTooltip());
      }
      if (m_node.getDescription() != null)
      {
         json.put(DESCRIPTION_KEY, m_node.getDescription());
      }
      JSONObject status = getStatusJSON(m_node.getStatus());
      if (status != null)
      {
         json.put(STATUS_KEY, status);
      }
      // An origin flag of true marks the node without asking the collection; the key is written
      // only when true, never as false.
      if (m_origin || m_collection.isOriginNode(m_node))
      {
         json.put(ORIGIN_KEY, true);
      }
      // Optimized output drops both the URI and the supportsProperties flag.
      if (!m_optimize)
      {
         json.put(URI_KEY, RestProvidersURI.getItemURI(m_collection.getResponseProviderId(),
                                                       m_collection.getDatasourceId(), m_collection.getDatasetId(), id));
         json.put(SUPPORTS_PROPERTIES_KEY, m_node.supportsProperties());
      }
      // Nothing is written for a node that does not support properties, even when properties were
      // asked for.
      if (m_properties != null && m_node.supportsProperties())
      {
         List<INavProperty> props = new ArrayList<INavProperty>();
         // "all" must match exactly. Any other text is split on commas and each trimmed id is
         // looked up in the collection, so "a, b" fetches "a" and "b".
         if (m_properties.equals("all"))
         {
            props = m_node.getProperties();
         }
         else
         {
            for (String propertyId : m_properties.split(","))
            {
               props.add(m_collection.getNodeProperty(m_node, propertyId.trim()));
            }
         }
         json.put(PROPERTIES_KEY, getPropertiesJSON(props, "all", m_metadata));
      }
      return json;
   }
}
