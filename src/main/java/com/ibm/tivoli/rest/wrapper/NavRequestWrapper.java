package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONException;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.ArrayList;
import java.util.List;

/**
 * The common part of the wrappers that read a request's JSON object: its values as text or lists.
 */
public abstract class NavRequestWrapper extends AbstractWrapper
{
   protected final JSONObject m_request;

   protected NavRequestWrapper(String requestData) throws NavException
   {
      try
      {
         m_request = requestData == null || requestData.trim().length() == 0 ? new JSONObject()
                  : JSONUtils.parse(requestData);
      }
      catch (JSONException je)
      {
         throw new NavException(je);
      }
   }

   protected String getString(String key)
   {
      Object value = m_request.get(key);
      return value == null ? null : value.toString();
   }

   /** A list value: a JSON array, or text with its entries joined by commas. */
   protected List<String> getList(String key)
   {
      List<String> list = new ArrayList<String>();
      Object value = m_request.get(key);
      if (value instanceof JSONArray)
      {
         for (Object o : (JSONArray) value)
         {
            list.add(String.valueOf(o));
         }
      }
      else if (value != null && value.toString().length() > 0)
      {
         for (String s : value.toString().split(","))
         {
            list.add(s.trim());
         }
      }
      return list;
   }

   /** A list value with its entries joined by commas, or null. */
   protected String getJoined(String key)
   {
      List<String> list = getList(key);
      if (list.isEmpty())
      {
         return null;
      }
      StringBuilder sb = new StringBuilder();
      for (String s : list)
      {
         sb.append(sb.length() > 0 ? "," : "").append(s);
      }
      return sb.toString();
   }

   /** The request as it came. */
   @Override
   public JSONObject getJSON() throws NavException
   {
      return m_request;
   }
}
