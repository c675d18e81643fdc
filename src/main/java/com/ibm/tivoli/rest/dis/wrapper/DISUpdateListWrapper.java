/*
 * Reads an update request's instances array and maps each entry to its properties. Each entry is
 * keyed by a NavIdentifier made from its id and type, and a LinkedHashMap keeps the request order.
 */
package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.wrapper.NavItemWrapper;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavIdentifier;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.HttpHeaders;

/**
 * The instances of an update request ("instances": id, type, optional source and target ids,
 * properties), each keyed by its identifier; an id starting with "::CREATE" asks for a new one.
 */
public class DISUpdateListWrapper extends NavItemWrapper
{
   /**
    * DISDeleteListWrapper also uses this key, so both requests name their array alike.
    */
   public static final String INSTANCES_KEY = "instances";

   public DISUpdateListWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      parseRequest(requestData, INSTANCES_KEY);
   }

   public Map<NavIdentifier, List<NavProperty>> getRequestProperties()
   {
      Map<NavIdentifier, List<NavProperty>> map = new LinkedHashMap<NavIdentifier, List<NavProperty>>();
      for (int i = 0; i < getRequestCount(); i++)
      {
         NavIdentifier id = new NavIdentifier(getRequestString(i, ID_KEY), getRequestString(i, TYPE_KEY), null, null);
         // Entries with a source or target id describe relationships. Each end that is present is
         // attached to the identifier as an attribute holding its own NavIdentifier, and an absent
         // end is left off.
         for (String end : new String[] { "source", "target" })
         {
            if (getRequestString(i, end) != null)
            {
               id.setAttribute(end, new NavIdentifier(getRequestString(i, end)));
            }
         }
         map.put(id, getRequestProperties(i));
      }
      return map;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      return new JSONObject();
   }
}
