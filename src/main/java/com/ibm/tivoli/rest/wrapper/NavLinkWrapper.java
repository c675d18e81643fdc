/*
 * Turns one link of a dataset into JSON, or reads the links sent in a request body. The first two
 * constructors wrap a link together with the collection cache that supplies its properties and URI
 * parts. getJSON builds the object from them and nests the link's relationships through
 * NavRelationshipListWrapper. The request constructor instead parses the body under LINKS_KEY. The
 * getRequest methods then read the parsed entries by index, looking up nodes and current
 * properties in the collection passed to each call.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavRelationship;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * A link of a dataset as JSON: id, label, type, its two items, direction, status, URI, the
 * requested properties and its relationships; or the links of a request.
 */
public class NavLinkWrapper extends NavItemWrapper
{
   /**
    * Keys of the link's two end items in the JSON; SOURCE_KEY and TARGET_KEY are read from each
    * entry of a request link's relationships.
    */
   public static final String NODE1_KEY = "item1";
   public static final String NODE2_KEY = "item2";
   public static final String DIRECTION_KEY = "direction";
   public static final String SOURCE_KEY = "source";
   public static final String TARGET_KEY = "target";

   private INavCollectionCache m_collection;
   private INavLink m_link;
   /**
    * Property selection for getJSON: null for none, "all", or comma-separated property ids.
    */
   private String m_properties;
   /**
    * Property selection handed on to the nested relationship list; the shorter constructor sets it
    * to null.
    */
   private String m_relationshipProperties;
   private boolean m_metadata;
   private boolean m_optimize;
   private double m_version;

   public NavLinkWrapper(INavCollectionCache collection, INavLink link, String properties,
                         String relationshipProperties, boolean metadata, boolean optimize, double version)
   {
      m_collection = collection;
      m_link = link;
      m_properties = properties;
      m_relationshipProperties = relationshipProperties;
      m_metadata = metadata;
      m_optimize = optimize;
      m_version = version;
   }

   public NavLinkWrapper(INavCollectionCache collection, INavLink link, boolean optimize, double version)
   {
      // No properties and no metadata: getJSON then writes no properties entry, and relationships
      // get a null selection.
      this(collection, link, null, null, false, optimize, version);
   }

   /** The links of the request's JSON ("links", or one link). */
   public NavLinkWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      // Only the request side is set up here; the link and collection fields stay null, so this
      // instance is for the getRequest methods.
      parseRequest(requestData, LINKS_KEY);
   }

   public int getRequestLinkCount()
   {
      return getRequestCount();
   }

   public String getRequestLinkId(int index)
   {
      return getRequestString(index, ID_KEY);
   }

   public String getRequestLinkType(int index)
   {
      return getRequestString(index, TYPE_KEY);
   }

   /** The request's values of the link's properties. */
   public List<INavProperty> getRequestProperties(INavCollectionCache collection, INavLink link, int index)
      throws NavException
   {
      List<INavProperty> current = new ArrayList<INavProperty>();
      // Looks up, in request order, the link's current value of each property the request names,
      // so getRequestChanges gets both lists entry for entry.
      for (NavProperty requested : getRequestProperties(index))
      {
         current.add(collection.getLinkProperty(link, requested.getId()));
      }
      return getRequestChanges(index, current);
   }

   /** The relationships of a request link ("relationships": id, type, source and target item ids). */
   public List<NavRelationship> getRequestRelationships(INavCollectionCache collection, int index) throws NavException
   {
      List<NavRelationship> result = new ArrayList<NavRelationship>();
      // A missing or non-array relationships entry yields an empty list; every array element must
      // be a JSON object, or the cast throws ClassCastException.
      Object list = m_requestItems.get(index).get(RELATIONSHIPS_KEY);
      if (list instanceof JSONArray)
      {
         for (Object o : (JSONArray) list)
         {
            JSONObject rel = (JSONObject) o;
            // Source and target come in as item ids and are resolved to nodes through the
            // collection, while the type string goes in fourth place.
            result.add(new NavRelationship((String) rel.get(ID_KEY), collection.getNode((String) rel.get(SOURCE_KEY)),
                                           collection.getNode((String) rel.get(TARGET_KEY)), (String) rel.get(TYPE_KEY),
                                           null));
         }
      }
      return result;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      String id = m_link.getLinkId();
      json.put(ID_KEY, id);
      json.put(LABEL_KEY, m_link.getLabel());
      json.put(TYPE_KEY, m_link.getType());
      // Unlike tooltip and status, the two item keys are always written, with a null value when
      // the link has no such node id.
      json.put(NODE1_KEY, m_link.getNodeId1() == null ? null : m_link.getNodeId1().getUniqueId());
      json.put(NODE2_KEY, m_link.getNodeId2() == null ? null : m_link.getNodeId2().getUniqueId());
      json.put(DIRECTION_KEY, m_link.getDirection());
      if (m_link.getTooltip() != null)
      {
         json.put(TOOLTIP_KEY, m_link.getTooltip());
      }
      JSONObject status = getStatusJSON(m_link.getStatus());
      if (status != null)
      {
         json.put(STATUS_KEY, status);
      }
      // Optimized output leaves out the URI, which is built from the provider, datasource and
      // dataset ids of the collection.
      if (!m_optimize)
      {
         json.put(URI_KEY, RestProvidersURI.getLinkURI(m_collection.getResponseProviderId(),
                                                       m_collection.getDatasourceId(), m_collection.getDatasetId(), id));
      }
      if (m_properties != null && m_link.supportsProperties())
      {
         List<INavProperty> props = new ArrayList<INavProperty>();
         // The match is exact and case-sensitive, so "All" would be looked up as a property id.
         // Any other text such as "cpu, mem" splits into "cpu" and "mem" after trimming, and each
         // is fetched from the collection.
         if (m_properties.equals("all"))
         {
            props = m_link.getProperties();
         }
         else
         {
            for (String propertyId : m_properties.split(","))
            {
               props.add(m_collection.getLinkProperty(m_link, propertyId.trim()));
            }
         }
         // The selection is made by building props above; getPropertiesJSON is always called with
         // "all" here.
         json.put(PROPERTIES_KEY, getPropertiesJSON(props, "all", m_metadata));
      }
      // Relationships are added whenever the link returns a list, even an empty one, and they use
      // m_relationshipProperties, not m_properties.
      if (m_link.getAllRelationships() != null)
      {
         json.put(RELATIONSHIPS_KEY, new NavRelationshipListWrapper(m_collection, m_link.getAllRelationships(),
                                                                    m_relationshipProperties, m_metadata, m_optimize,
                                                                    m_version).getJSONArray());
      }
      return json;
   }
}
