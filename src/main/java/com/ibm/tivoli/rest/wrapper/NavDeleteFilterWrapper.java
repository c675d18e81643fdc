package com.ibm.tivoli.rest.wrapper;

import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

import javax.ws.rs.core.HttpHeaders;

/**
 * What a delete request names: element "ids" or a "condition", and whether the deletion is
 * "permanent".
 */
public class NavDeleteFilterWrapper extends NavRequestWrapper
{
   public NavDeleteFilterWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      super(requestData);
   }

   public boolean isPermanent()
   {
      return Boolean.parseBoolean(getString("permanent"));
   }

   public List<String> getRequestDeleteIds()
   {
      return getList("ids");
   }

   public String getRequestDeleteCondition()
   {
      return getString("condition");
   }
}
