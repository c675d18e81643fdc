/*
 * Renders a cached query result page as JSON: the page id, its query URI, and an items array of
 * id, type and label for the leading nodes of the result. It also reports how many items were
 * written and, under TOTAL_ROWS_KEY, how many nodes the result holds.
 */
package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.dis.DISQueryResultPage;
import com.ibm.tivoli.rest.wrapper.AbstractWrapper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * A query result page as JSON: its id and URI and the items of the result (as many as its page
 * size, where above 0).
 */
public class DISQueryResultPageWrapper extends AbstractWrapper
{
   private final String m_providerId;
   private final String m_datasourceId;
   private final DISQueryResultPage m_page;

   public DISQueryResultPageWrapper(String providerId, String datasourceId, DISQueryResultPage page, double version)
   {
      m_providerId = providerId;
      m_datasourceId = datasourceId;
      m_page = page;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      json.put(ID_KEY, m_page.getPageId());
      json.put(URI_KEY, RestProvidersURI.getDISQueryURI(m_providerId, m_datasourceId, m_page.getPageId()));
      JSONArray items = new JSONArray();
      // A page with no results, or results that give no node list, is written with no items and a
      // total of 0.
      List<INavNode> nodes = m_page.getResults() == null ? null : m_page.getResults().getAllNodes();
      if (nodes != null)
      {
         // A page size of 0 or below writes all nodes; otherwise at most that many are written.
         // Example: page size 10 with 25 nodes writes 10 items and a total of 25, and page size 10
         // with 4 nodes writes 4.
         int end = m_page.getPageSize() > 0 ? Math.min(m_page.getPageSize(), nodes.size()) : nodes.size();
         for (int i = 0; i < end; i++)
         {
            INavNode node = nodes.get(i);
            JSONObject item = new JSONObject();
            item.put(ID_KEY, node.getNodeId().getUniqueId());
            item.put(TYPE_KEY, node.getNodeType());
            item.put(LABEL_KEY, node.getLabel());
            items.add(item);
         }
      }
      json.put(NUM_ROWS_KEY, items.size());
      json.put(TOTAL_ROWS_KEY, nodes == null ? 0 : nodes.size());
      json.put(ITEMS_KEY, items);
      return json;
   }
}
