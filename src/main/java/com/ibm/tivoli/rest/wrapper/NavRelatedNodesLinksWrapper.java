/*
 * Answers a related-items query: it pages the related nodes, renders them through
 * NavNodeListWrapper, and adds every given link through NavLinkListWrapper, so the links are not
 * paged. The filter and sort object is only read here for the total row count; the node list
 * itself is passed on without it.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * The items related to an item (a page of them: start, and count where above 0) and the links
 * that join them, as JSON.
 */
public class NavRelatedNodesLinksWrapper extends AbstractWrapper
{
   private final INavCollectionCache m_collection;
   private final List<INavNode> m_nodes;
   private final List<INavLink> m_links;
   private final int m_start;
   private final int m_count;
   private final String m_properties;
   private final boolean m_metadata;
   private final NavFilterAndSort m_filterAndSort;
   private final boolean m_optimize;
   private final double m_version;

   public NavRelatedNodesLinksWrapper(INavCollectionCache collection, List<INavNode> nodes, List<INavLink> links,
                                      int start, int count, String properties, boolean metadata,
                                      NavFilterAndSort filterAndSort, boolean optimize, double version)
   {
      m_collection = collection;
      m_nodes = nodes;
      m_links = links;
      m_start = Math.max(start, 0);
      m_count = count;
      m_properties = properties;
      m_metadata = metadata;
      m_filterAndSort = filterAndSort;
      m_optimize = optimize;
      m_version = version;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      int size = m_nodes == null ? 0 : m_nodes.size();
      // Clamping from to the size keeps subList in range. With 10 nodes, start 8 and count 5, the
      // page runs from 8 to 10, two nodes; start 12 becomes 10 to 10, an empty page.
      int from = Math.min(m_start, size);
      int end = m_count > 0 ? Math.min(from + m_count, size) : size;
      // subList is a view over m_nodes, not a copy.
      List<INavNode> page = m_nodes == null ? null : m_nodes.subList(from, end);
      JSONArray items = new NavNodeListWrapper(m_collection, page, m_properties, m_metadata, m_optimize, m_version)
         .getJSONArray();
      JSONObject json = new JSONObject();
      json.put(NUM_ROWS_KEY, items.size());
      // The filtered count is all nodes before paging.
      json.put(FILTERED_ROWS_KEY, size);
      // The total is written only when a filter is present and reports a count of 0 or more.
      if (m_filterAndSort != null && m_filterAndSort.getResultsTotalCount() >= 0)
      {
         json.put(TOTAL_ROWS_KEY, m_filterAndSort.getResultsTotalCount());
      }
      json.put(ITEMS_KEY, items);
      // Links are rendered without properties or metadata.
      json.put(LINKS_KEY, new NavLinkListWrapper(m_collection, m_links, null, null, false, m_optimize, m_version)
         .getJSONArray());
      return json;
   }
}
