package com.ibm.tivoli.rest.wrapper;

import java.util.List;

/**
 * The columns of a dataset as JSON: a page of them (start, and count where above 0).
 */
public class NavColumnListWrapper extends NavListWrapper<NavColumnWrapper>
{
   public NavColumnListWrapper(List<NavColumnWrapper> wrappers, int start, int count, double version)
   {
      super(wrappers, start, count, null, version);
   }
}
