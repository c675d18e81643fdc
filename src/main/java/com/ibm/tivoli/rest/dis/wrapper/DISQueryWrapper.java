/*
 * Reads a datasource query request through NavRequestWrapper for its filter and page size.
 */
package com.ibm.tivoli.rest.dis.wrapper;

import com.ibm.tivoli.rest.wrapper.NavRequestWrapper;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilter;

import javax.ws.rs.core.HttpHeaders;

/**
 * A datasource query request: its filter and the page size ("pageSize", 0 for all).
 */
public class DISQueryWrapper extends NavRequestWrapper
{
   public DISQueryWrapper(HttpHeaders httpHeaders, String requestData) throws NavException
   {
      super(requestData);
   }

   public NavFilter getRequestQueryFilter()
   {
      return new NavFilter();
   }

   public int getPageSize()
   {
      String size = getString("pageSize");
      // The value is parsed as a double and truncated, so "20.5" gives 20. A missing value gives
      // 0, meaning all rows.
      return size == null ? 0 : (int) Double.parseDouble(size);
   }
}
