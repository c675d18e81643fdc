/*
 * Binds NavListWrapper to DatasourceWrapper elements and passes the page bounds, the filter and
 * sort, and the version to it unchanged.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;

import java.util.List;

/**
 * The datasources of a list request as JSON.
 */
public class DatasourceListWrapper extends NavListWrapper<DatasourceWrapper>
{
   public DatasourceListWrapper(List<DatasourceWrapper> wrappers, int start, int count, NavFilterAndSort filterAndSort, double version)
   {
      super(wrappers, start, count, filterAndSort, version);
   }
}
