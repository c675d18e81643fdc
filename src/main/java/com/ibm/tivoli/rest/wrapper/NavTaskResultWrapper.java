package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.Map;

/**
 * The result of a task run as JSON: the entries of its result map (text, numbers, booleans, lists
 * and maps of those).
 */
public class NavTaskResultWrapper extends AbstractWrapper
{
   private final Map<String, Object> m_result;

   public NavTaskResultWrapper(Map<String, Object> result, double version)
   {
      m_result = result;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONObject json = new JSONObject();
      mapAttributes(json, m_result);
      return json;
   }
}
