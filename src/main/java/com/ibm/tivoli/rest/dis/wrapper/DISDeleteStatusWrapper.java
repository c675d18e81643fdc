/*
 * Turns a map from instance identifier to delete result into JSON: a row count under NUM_ROWS_KEY
 * and an items array of id and success entries. Subclasses override getResultJSON to add fields to
 * each entry.
 */
package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.wrapper.AbstractWrapper;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavIdentifier;

import java.util.Map;

/**
 * Whether each instance of a delete request was deleted, as JSON.
 */
public class DISDeleteStatusWrapper extends AbstractWrapper
{
   public static final String SUCCESS_KEY = "success";

   protected final Map<NavIdentifier, Boolean> m_results;

   public DISDeleteStatusWrapper(Map<NavIdentifier, Boolean> results, double version)
   {
      m_results = results;
   }

   /** The JSON of one instance's result. */
   protected JSONObject getResultJSON(NavIdentifier id, boolean success) throws NavException
   {
      JSONObject json = new JSONObject();
      json.put(ID_KEY, id.getId());
      json.put(SUCCESS_KEY, success);
      return json;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONArray items = new JSONArray();
      // A null map gives an empty items array and a count of 0.
      if (m_results != null)
      {
         for (Map.Entry<NavIdentifier, Boolean> entry : m_results.entrySet())
         {
            // A null or false value counts as not deleted. Boolean.TRUE.equals avoids unboxing a
            // null.
            items.add(getResultJSON(entry.getKey(), Boolean.TRUE.equals(entry.getValue())));
         }
      }
      JSONObject json = new JSONObject();
      json.put(NUM_ROWS_KEY, items.size());
      json.put(ITEMS_KEY, items);
      return json;
   }
}
