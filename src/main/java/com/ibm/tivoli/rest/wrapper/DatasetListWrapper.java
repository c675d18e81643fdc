package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;

import java.util.List;

/**
 * The datasets of a list request as JSON.
 */
public class DatasetListWrapper extends NavListWrapper<DatasetWrapper>
{
   public DatasetListWrapper(List<DatasetWrapper> wrappers, int start, int count, NavFilterAndSort filterAndSort, double version)
   {
      super(wrappers, start, count, filterAndSort, version);
   }
}
