package com.ibm.tivoli.rest.wrapper;

import com.ibm.usmi.console.navigator.model.NavException;

import javax.ws.rs.core.HttpHeaders;

/**
 * The "query" of a request's JSON, handed to the dataset's node query.
 */
public class NavQueryWrapper extends NavRequestWrapper
{
   public NavQueryWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      super(requestData);
   }

   public String getRequestQuery()
   {
      return getString("query");
   }
}
