/*
 * Pages a list of node styles into JSON, each style as type, labels, description and icon ids.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * The item styles of a dataset as JSON: a page of them (start, and count where above 0).
 */
public class NavNodeStyleListWrapper extends AbstractWrapper
{
   private final List<INavNodeStyle> m_styles;
   private final int m_start;
   private final int m_count;

   public NavNodeStyleListWrapper(List<INavNodeStyle> styles, double version)
   {
      // Start 0 and count 0, so the whole list.
      this(styles, 0, 0, version);
   }

   public NavNodeStyleListWrapper(List<INavNodeStyle> styles, int start, int count, double version)
   {
      m_styles = styles;
      // A negative start is treated as 0.
      m_start = Math.max(start, 0);
      m_count = count;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONArray items = getJSONArray();
      JSONObject json = new JSONObject();
      json.put(NUM_ROWS_KEY, items.size());
      // Unlike the other list wrappers this one writes no filtered count; total is the full list
      // size, 0 for a null list.
      json.put(TOTAL_ROWS_KEY, m_styles == null ? 0 : m_styles.size());
      json.put(ITEMS_KEY, items);
      return json;
   }

   public JSONArray getJSONArray()
   {
      JSONArray array = new JSONArray();
      if (m_styles != null)
      {
         // With 8 styles, start 5 and count 10, end is min(15, 8) = 8, giving 3 styles; a start at
         // or past the size leaves the loop empty.
         int end = m_count > 0 ? Math.min(m_start + m_count, m_styles.size()) : m_styles.size();
         for (int i = m_start; i < end; i++)
         {
            array.add(getStyleJSON(m_styles.get(i)));
         }
      }
      return array;
   }

   private JSONObject getStyleJSON(INavNodeStyle style)
   {
      JSONObject json = new JSONObject();
      json.put(TYPE_KEY, style.getNodeType());
      json.put(LABEL_KEY, style.getLabel());
      json.put("shortLabel", style.getShortLabel());
      json.put(DESCRIPTION_KEY, style.getDescriptionLabel());
      // The icons array is always written, empty when the style has no icon ids.
      JSONArray icons = new JSONArray();
      if (style.getIconIds() != null)
      {
         for (String icon : style.getIconIds())
         {
            icons.add(icon);
         }
      }
      json.put("icons", icons);
      return json;
   }
}
