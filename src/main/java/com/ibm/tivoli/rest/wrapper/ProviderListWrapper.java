/*
 * Passes already-built provider wrappers, the paging window, the filter and sort settings and the
 * version straight to NavListWrapper, with no handling of its own.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;

import java.util.List;

/**
 * The providers of a list request as JSON.
 */
public class ProviderListWrapper extends NavListWrapper<ProviderWrapper>
{
   public ProviderListWrapper(List<ProviderWrapper> wrappers, int start, int count, NavFilterAndSort filterAndSort,
                              double version)
   {
      super(wrappers, start, count, filterAndSort, version);
   }
}
