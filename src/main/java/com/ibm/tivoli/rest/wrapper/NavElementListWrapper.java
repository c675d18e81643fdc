package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * The common part of the item, link and relationship lists: the elements' JSON, with the row
 * counts that the request's filter and sort found.
 */
public abstract class NavElementListWrapper<T> extends AbstractWrapper
{
   protected final List<T> m_elements;
   private final NavFilterAndSort m_filterAndSort;
   private final List<List<INavProperty>> m_changedProperties;

   protected NavElementListWrapper(List<T> elements, NavFilterAndSort filterAndSort,
                                   List<List<INavProperty>> changedProperties)
   {
      m_elements = elements;
      m_filterAndSort = filterAndSort;
      m_changedProperties = changedProperties;
   }

   /** The wrapper of an element, writing the properties named (ids joined by commas, "all" or null). */
   protected abstract AbstractWrapper getWrapper(T element, String properties);

   /** The properties each element writes where no change list names them. */
   protected abstract String getProperties();

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONArray items = getJSONArray();
      JSONObject json = new JSONObject();
      json.put(NUM_ROWS_KEY, items.size());
      if (m_filterAndSort != null && m_filterAndSort.getResultsFilteredCount() >= 0)
      {
         json.put(FILTERED_ROWS_KEY, m_filterAndSort.getResultsFilteredCount());
      }
      if (m_filterAndSort != null && m_filterAndSort.getResultsTotalCount() >= 0)
      {
         json.put(TOTAL_ROWS_KEY, m_filterAndSort.getResultsTotalCount());
      }
      if (m_filterAndSort != null && m_filterAndSort.getResultsAvailableCount() >= 0)
      {
         json.put(AVAILABLE_ROWS_KEY, m_filterAndSort.getResultsAvailableCount());
      }
      json.put(ITEMS_KEY, items);
      return json;
   }

   /** The elements, each as its wrapper gives it. */
   public JSONArray getJSONArray() throws NavException
   {
      JSONArray array = new JSONArray();
      if (m_elements != null)
      {
         for (int i = 0; i < m_elements.size(); i++)
         {
            String properties = getProperties();
            if (m_changedProperties != null && i < m_changedProperties.size() && m_changedProperties.get(i) != null)
            {
               StringBuilder ids = new StringBuilder();
               for (INavProperty property : m_changedProperties.get(i))
               {
                  ids.append(ids.length() > 0 ? "," : "").append(property.getId());
               }
               properties = ids.toString();
            }
            array.add(getWrapper(m_elements.get(i), properties).getJSON());
         }
      }
      return array;
   }
}
