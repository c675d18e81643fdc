/*
 * Writes a page of link styles as JSON, each style as an object with its type, labels, colors and
 * line attributes. The two-argument constructor asks for every style. getJSON reports the page
 * size as the number of rows and the size of the whole list as the total.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * The link styles of a dataset as JSON: a page of them (start, and count where above 0).
 */
public class NavLinkStyleListWrapper extends AbstractWrapper
{
   private final List<INavLinkStyle> m_styles;
   private final int m_start;
   private final int m_count;

   public NavLinkStyleListWrapper(List<INavLinkStyle> styles, double version)
   {
      this(styles, 0, 0, version);
   }

   public NavLinkStyleListWrapper(List<INavLinkStyle> styles, int start, int count, double version)
   {
      m_styles = styles;
      // A negative start is clamped to 0, and a count of 0 or below means up to the end of the
      // list.
      m_start = Math.max(start, 0);
      m_count = count;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONArray items = getJSONArray();
      JSONObject json = new JSONObject();
      json.put(NUM_ROWS_KEY, items.size());
      json.put(TOTAL_ROWS_KEY, m_styles == null ? 0 : m_styles.size());
      json.put(ITEMS_KEY, items);
      return json;
   }

   public JSONArray getJSONArray()
   {
      JSONArray array = new JSONArray();
      if (m_styles != null)
      {
         // The end is capped at the list size. For example, 10 styles with start 8 and count 5
         // give indices 8 and 9, and a start past the end gives an empty page.
         int end = m_count > 0 ? Math.min(m_start + m_count, m_styles.size()) : m_styles.size();
         for (int i = m_start; i < end; i++)
         {
            array.add(getStyleJSON(m_styles.get(i)));
         }
      }
      return array;
   }

   private JSONObject getStyleJSON(INavLinkStyle style)
   {
      JSONObject json = new JSONObject();
      json.put(TYPE_KEY, style.getLinkType());
      json.put(LABEL_KEY, style.getLabel());
      json.put("shortLabel", style.getShortLabel());
      json.put("color", mapColor(style.getColor()));
      json.put("arrowColor", mapColor(style.getArrowColor()));
      json.put("lineWidth", style.getLineWidth());
      json.put("lineStyle", style.getLineStyle());
      return json;
   }
}
