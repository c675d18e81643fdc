/*
 * Wraps one navigation relationship for data integration responses, or reads the single
 * relationship of a create request. getJSON writes the id, the type, the unique ids of the source
 * and target nodes, a URI built from the provider, datasource and dataset ids, and the properties
 * where supported. The request constructor parses the array under RELATIONSHIPS_KEY, and only its
 * first entry is read. That entry's source and target ids become nodes through a collection cache
 * that the caller passes in.
 */
package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.tivoli.rest.wrapper.NavItemWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * A relationship as an instance for data integration: id, type, source and target, URI and all
 * its properties; or the relationship of a request (type, source, target, properties).
 */
public class DISRelationshipWrapper extends NavItemWrapper
{
   public static final String SOURCE_KEY = "source";
   public static final String TARGET_KEY = "target";

   private String m_providerId;
   private String m_datasourceId;
   private String m_datasetId;
   private INavRelationship m_relationship;

   public DISRelationshipWrapper(String providerId, String datasourceId, String datasetId,
                                 INavRelationship relationship, double version)
   {
      m_providerId = providerId;
      m_datasourceId = datasourceId;
      m_datasetId = datasetId;
      m_relationship = relationship;
   }

   public DISRelationshipWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      parseRequest(requestData, RELATIONSHIPS_KEY);
   }

   public String getRequestRelationshipType()
   {
      return getRequestString(0, TYPE_KEY);
   }

   public INavNode getRequestSourceNode(INavCollectionCache collection) throws NavException
   {
      // The request carries only the node id, and the given cache turns it into a node. The caller
      // must pass the cache of the collection the relationship belongs to.
      return collection.getNode(getRequestString(0, SOURCE_KEY));
   }

   public INavNode getRequestTargetNode(INavCollectionCache collection) throws NavException
   {
      return collection.getNode(getRequestString(0, TARGET_KEY));
   }

   public List<NavProperty> getRequestProperties()
   {
      return getRequestProperties(0);
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      // The relationship's own id, not a node id, is the last segment of its URI.
      String id = m_relationship.getRelationshipId();
      json.put(ID_KEY, id);
      json.put(TYPE_KEY, m_relationship.getRelationship());
      // A relationship with no source or target node id writes JSON null for that end instead of
      // failing.
      json.put(SOURCE_KEY, m_relationship.getSourceNodeId() == null ? null : m_relationship.getSourceNodeId().getUniqueId());
      json.put(TARGET_KEY, m_relationship.getTargetNodeId() == null ? null : m_relationship.getTargetNodeId().getUniqueId());
      json.put(URI_KEY, RestProvidersURI.getRelationshipURI(m_providerId, m_datasourceId, m_datasetId, id));
      if (m_relationship.supportsProperties())
      {
         json.put(PROPERTIES_KEY, getPropertiesJSON(m_relationship.getProperties(), "all", false));
      }
      return json;
   }
}
