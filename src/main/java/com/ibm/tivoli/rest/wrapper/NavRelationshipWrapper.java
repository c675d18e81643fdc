/*
 * Turns one relationship of a dataset into JSON, or reads the relationships sent in a request
 * body. The full constructor wraps a relationship with the collection cache that gives its
 * property values and URI parts. The request constructor instead parses the body under
 * RELATIONSHIPS_KEY. The getRequest methods read the parsed entries by index, resolving source and
 * target item ids to nodes through the collection passed in.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * A relationship of a dataset as JSON: id, label, type, source and target items, its link,
 * status, URI and the requested properties; or the relationships of a request.
 */
public class NavRelationshipWrapper extends NavItemWrapper
{
   /**
    * Same key texts as NavLinkWrapper uses for its request relationships, so both read source and
    * target from an entry the same way.
    */
   public static final String SOURCE_KEY = "source";
   public static final String TARGET_KEY = "target";
   /**
    * Key of the relationship's link id, written only when that id is set.
    */
   public static final String LINK_ID_KEY = "linkId";

   private INavCollectionCache m_collection;
   private INavRelationship m_relationship;
   private String m_properties;
   private boolean m_metadata;
   private boolean m_optimize;

   public NavRelationshipWrapper(INavCollectionCache collection, INavRelationship relationship, String properties,
                                 boolean metadata, boolean optimize, double version)
   {
      m_collection = collection;
      m_relationship = relationship;
      m_properties = properties;
      m_metadata = metadata;
      m_optimize = optimize;
   }

   /** The relationships of the request's JSON ("relationships", or one relationship). */
   public NavRelationshipWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      // Only the request side is set; the relationship and collection fields stay null.
      parseRequest(requestData, RELATIONSHIPS_KEY);
   }

   public int getRequestRelationshipCount()
   {
      return getRequestCount();
   }

   public String getRequestRelationshipId(int index)
   {
      return getRequestString(index, ID_KEY);
   }

   public String getRequestRelationshipType(int index)
   {
      return getRequestString(index, TYPE_KEY);
   }

   public INavNode getRequestSourceNode(INavCollectionCache collection, int index) throws NavException
   {
      // The source item id of the entry at index is looked up as a node; what a missing or unknown
      // id returns is up to the collection.
      return collection.getNode(getRequestString(index, SOURCE_KEY));
   }

   public INavNode getRequestTargetNode(INavCollectionCache collection, int index) throws NavException
   {
      return collection.getNode(getRequestString(index, TARGET_KEY));
   }

   /** The request's values of the relationship's properties. */
   public List<INavProperty> getRequestProperties(INavCollectionCache collection, INavRelationship relationship,
                                                  int index) throws NavException
   {
      List<INavProperty> current = new ArrayList<INavProperty>();
      // Fetches the relationship's current value of each property the request names, in the
      // request's order, for getRequestChanges.
      for (NavProperty requested : getRequestProperties(index))
      {
         current.add(collection.getRelationshipProperty(relationship, requested.getId()));
      }
      return getRequestChanges(index, current);
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      // The id feeds both the JSON and the URI.
      String id = m_relationship.getRelationshipId();
      json.put(ID_KEY, id);
      json.put(LABEL_KEY, m_relationship.getLabel());
      // The type entry is filled from getRelationship().
      json.put(TYPE_KEY, m_relationship.getRelationship());
      // Source, target and link id are left out when null, whereas NavLinkWrapper writes its item
      // keys with null values.
      if (m_relationship.getSourceNodeId() != null)
      {
         json.put(SOURCE_KEY, m_relationship.getSourceNodeId().getUniqueId());
      }
      if (m_relationship.getTargetNodeId() != null)
      {
         json.put(TARGET_KEY, m_relationship.getTargetNodeId().getUniqueId());
      }
      if (m_relationship.getLinkId() != null)
      {
         json.put(LINK_ID_KEY, m_relationship.getLinkId());
      }
      JSONObject status = getStatusJSON(m_relationship.getStatus());
      if (status != null)
      {
         json.put(STATUS_KEY, status);
      }
      // Optimized output omits the URI.
      if (!m_optimize)
      {
         json.put(URI_KEY, RestProvidersURI.getRelationshipURI(m_collection.getResponseProviderId(),
                                                               m_collection.getDatasourceId(),
                                                               m_collection.getDatasetId(), id));
      }
      // Both a selection and property support are needed; otherwise no properties entry is
      // written.
      if (m_properties != null && m_relationship.supportsProperties())
      {
         List<INavProperty> props = new ArrayList<INavProperty>();
         // An exact match on "all" takes every property. Any other text is split on commas, so "x
         // , y" fetches "x" and "y" through the collection.
         if (m_properties.equals("all"))
         {
            props = m_relationship.getProperties();
         }
         else
         {
            for (String propertyId : m_properties.split(","))
            {
               props.add(m_collection.getRelationshipProperty(m_relationship, propertyId.trim()));
            }
         }
         // The selection is already in props, so "all" is always passed on here.
         json.put(PROPERTIES_KEY, getPropertiesJSON(props, "all", m_metadata));
      }
      return json;
   }
}
