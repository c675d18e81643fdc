/*
 * Reads a delete request. The inherited parseRequest parses the body's instances array, and
 * getRequestDeleteIds turns each entry's id into a NavIdentifier, in request order.
 */
package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.wrapper.NavItemWrapper;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * The instances a delete request names ("instances": id).
 */
public class DISDeleteListWrapper extends NavItemWrapper
{
   public DISDeleteListWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      // Uses the update request's key, so delete and update requests name their array alike.
      parseRequest(requestData, DISUpdateListWrapper.INSTANCES_KEY);
   }

   public List<NavIdentifier> getRequestDeleteIds()
   {
      List<NavIdentifier> ids = new ArrayList<NavIdentifier>();
      for (int i = 0; i < getRequestCount(); i++)
      {
         ids.add(new NavIdentifier(getRequestString(i, ID_KEY)));
      }
      return ids;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      return new JSONObject();
   }
}
