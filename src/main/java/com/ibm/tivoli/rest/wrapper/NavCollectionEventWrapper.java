/*
 * Turns one collection event into a JSON object for the REST layer. getJSON first writes the
 * fields every event carries: the event id, the type string, and the provider, datasource and
 * dataset ids, all read from the collection cache. It then switches on the event's numeric type to
 * add that kind's payload: node, link or relationship arrays, dataset counts, a label, the newest
 * status list, or an exception. Each payload is built by a separate list or item wrapper that gets
 * the same collection, optimize flag and version. mapEventType and mapLinkChangedReason turn the
 * numeric type and the link-changed reason into the strings clients receive.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavCollectionEvent;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * Event wrapper.
 * 
 */
@Copyright("\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2009, 2013 " +
"All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class NavCollectionEventWrapper extends AbstractWrapper {

   protected static final String C = "(c) Copyright International Business " +
         "Machines Corporation 2007, 2009";

   /**
    * Property names written only by the link-changed branch (reason, link, type 10) and the
    * exception branch (type 17) of getJSON.
    */
   public static final String REASON_KEY = "reason";
   public static final String LINK_KEY = "link";
   public static final String EXCEPTION_KEY = "exception";

   /**
    * Supplies the ids and the current dataset counts written into every event, and is handed to
    * each nested wrapper so they can resolve nodes, links and relationships.
    */
   private INavCollectionCache m_collection;
   private NavCollectionEvent m_event;
   /**
    * Passed unchanged to the nested list and item wrappers. The status list wrapper is the
    * exception: it always receives false for optimize.
    */
   private boolean m_optimize;
   private double m_version;
 
   /**
    * Constructor.
    * 
    * @param collection  the model collection.
    * @param event  the model event. 
    * @param optimize if true, some fields are not emitted 
    * @param version the JSON version 
    */
   public NavCollectionEventWrapper(INavCollectionCache collection,
                                    NavCollectionEvent event,
                                    boolean optimize,
                                    double version) {
      m_collection = collection;
      m_event = event;   
      m_optimize = optimize; 
      m_version = version;
   }

   /**
    * Get the JSON representation of the collection event.
    *
    * @return JSONObject  the collection event.
    * @throws NavException
    */
   @Override
   public JSONObject getJSON() throws NavException {
      JSONObject json = new JSONObject();
      
      // The event id comes from the collection cache, not from the event object, so it reflects
      // whatever the cache holds when this runs.
      json.put("id", m_collection.getEventId());
      json.put("type", mapEventType(m_event.getType()));
      json.put("providerId", m_collection.getResponseProviderId());
      json.put("datasourceId", m_collection.getDatasourceId());
      json.put("datasetId", m_collection.getDatasetId());
      
      // Types with no case here, such as 1 (columnsChanged), 12 and 13, get only the common fields
      // above and no payload.
      switch(m_event.getType()) {
      case 0 : // changed
         // Include the counts in the event.
         json.put("datasetItemCount", m_collection.getNodeCount());
         // The filtered and available counts are written only when non-negative. A value such as
         // -1 leaves the property out, so clients must treat both as optional; the total item
         // count is always written.
         int filteredCount = m_collection.getFilteredNodeCount();
         if (filteredCount >= 0) {
            json.put("datasetFilteredItemCount", filteredCount);
         }
         int availableCount = m_collection.getAvailableNodeCount();
         if (availableCount >= 0) {
            json.put("datasetAvailableItemCount", availableCount);
         }
         json.put("datasetLinkCount", m_collection.getLinkCount());
         json.put("datasetRelationshipCount", m_collection.getRelationshipCount());
         break;
      // Added and removed items share one branch. The items array holds the nodes carried by the
      // event, while the counts are read from the collection at serialization time. Unlike type 0,
      // link and relationship counts are not included.
      case 2 : // items added
      case 3 : // items removed
         json.put("items", new NavNodeListWrapper(m_collection,
                                                  m_event.getNodes(),
                                                  m_optimize,
                                                  m_version).getJSONArray());
         // Add the counts as well.
         json.put("datasetItemCount", m_collection.getNodeCount());
         int filtCount = m_collection.getFilteredNodeCount();
         if (filtCount >= 0) {
            json.put("datasetFilteredItemCount", filtCount);
         }
         int availCount = m_collection.getAvailableNodeCount();
         if (availCount >= 0) {
            json.put("datasetAvailableItemCount", availCount);
         }
         break;
      case 4 : // item status changed
         json.put("items", new NavNodeListWrapper(m_collection,
                                                  m_event.getNodes(),
                                                  m_optimize,
                                                  m_version).getJSONArray());
         break;
      // Unlike type 4, the event's properties are passed to the node list wrapper along with the
      // nodes.
      case 5 : // item properties changed
         json.put("items", new NavNodeListWrapper(m_collection,
                                                  m_event.getNodes(), 
                                                  m_event.getProperties(),
                                                  m_optimize, 
                                                  m_version).getJSONArray());
         break;
      // Link additions and removals refresh the link and relationship counts but not the item
      // counts.
      case 6 : // links added
      case 7 : // links removed
         json.put("links", new NavLinkListWrapper(m_collection,
                                                  m_event.getLinks(),
                                                  m_optimize,
                                                  m_version).getJSONArray());
         // Add the counts as well.
         json.put("datasetLinkCount", m_collection.getLinkCount());
         json.put("datasetRelationshipCount", m_collection.getRelationshipCount());
         break;
      case 8 : // link status changed
         json.put("links", new NavLinkListWrapper(m_collection,
                                                  m_event.getLinks(),
                                                  m_optimize,
                                                  m_version).getJSONArray());
         break;
      case 9 : // link properties changed
         json.put("links", new NavLinkListWrapper(m_collection,
                                                  m_event.getLinks(),
                                                  m_event.getProperties(),
                                                  m_optimize,
                                                  m_version).getJSONArray());
         break;
      // Only the first link in the event is serialized, so getLinks() must hold at least one entry
      // or get(0) throws. The reason maps to a string only for 1 or 2 and is null otherwise.
      case 10 : // link changed
         json.put(REASON_KEY, mapLinkChangedReason(m_event.getReason()));
         json.put(LINK_KEY, new NavLinkWrapper(m_collection,
                                               m_event.getLinks().get(0), 
                                               m_optimize, 
                                               m_version).getJSON());
           // The relationships tied to the changed link follow. Only the relationship count is
           // refreshed here; the link count is not.
           json.put("relationships",
                 new NavRelationshipListWrapper(m_collection,
                                                m_event.getRelationships(),
                                                m_optimize,
                                                m_version).getJSONArray());
         // Add the counts as well.
         json.put("datasetRelationshipCount", m_collection.getRelationshipCount());
         break;
      case 11 : // label changed
          // The label is read from the collection object carried by the event, not from
          // m_collection.
          json.put("label", m_event.getCollection().getLabel());
          break;
      case 14 : // collection status changed
         // The event holds a list of status lists, and only the last one is sent. For example,
         // with three lists, only the one at index 2 is serialized. Nothing is written when the
         // outer list is null or empty.
         List<List<INavStatus>> statusValues = m_event.getStatusValues();
         if(statusValues != null && !statusValues.isEmpty()) {
            json.put("status", new NavStatusListWrapper(
                  statusValues.get(statusValues.size()-1), false, m_version).getJSONArray());
         }
         break;
      case 15 : // relationship status changed
         json.put("relationships",
               new NavRelationshipListWrapper(m_collection,
                                              m_event.getRelationships(),
                                              m_optimize,
                                              m_version).getJSONArray());
         break;
      case 16 : // relationship properties changed
         json.put("relationships",
               new NavRelationshipListWrapper(m_collection,
                                              m_event.getRelationships(),
                                              m_event.getProperties(),
                                              m_optimize,
                                              m_version).getJSONArray());
         break;
      // Only the event's exception and the version reach this wrapper. The collection and optimize
      // flag are not used for this type.
      case 17 : // exception
         json.put(EXCEPTION_KEY, new NavExceptionWrapper(m_event.getException(), 
                                                         m_version).getJSON());
         break;
      }

      return json;
   }
   
   /**
    * Map event type.
    *
    * @param eventType  the event type.
    * 
    * @return String  the event string.
    */
   private String mapEventType(int eventType) {
      // Stays null for numbers without a case, such as 12, 13, negatives or anything above 17, so
      // the type value for those events is null.
      String value = null;

      // The strings are fixed protocol values sent to clients. Changing one changes the type field
      // seen by every consumer of these events.
      switch (m_event.getType()) {
      case 0:
         value = "changed";
         break;
      case 1:
         value = "columnsChanged";
         break;
      case 2:
         value = "itemsAdded";
         break;
      case 3:
         value = "itemsRemoved";
         break;
      case 4:
         value = "itemStatusChanged";
         break;
      case 5:
         value = "itemPropertiesChanged";
         break;
      case 6:
         value = "linksAdded";
         break;
      case 7:
         value = "linksRemoved";
         break;
      case 8:
         value = "linkStatusChanged";
         break;
      case 9:
         value = "linkPropertiesChanged";
         break;
      case 10 :
         value = "linkChanged";
         break;
      case 11 :
          value = "labelChanged";
          break;
      case 14 :
          value = "statusChanged";
          break;
      case 15 :
          value = "relationshipStatusChanged";
          break;
      case 16:
          value = "relationshipPropertiesChanged";
          break;
      case 17 :
          value = "exception";
          break;
      }
      
      return value;
   }
   /**
    * Used only for link-changed events: 1 gives relationshipAdded, 2 gives relationshipRemoved,
    * and any other reason returns null.
    */
   private String mapLinkChangedReason(int reason) {
        String value = null;
        switch (reason) {
           case 1:
              value = "relationshipAdded";
              break;
           case 2:
              value = "relationshipRemoved";
              break;
        }
        return value;
    }
}
