package com.ibm.tivoli.rest.wrapper;

import java.util.List;

/**
 * The parameters of a dataset as JSON: a page of them (start, and count where above 0).
 */
public class NavParameterListWrapper extends NavListWrapper<NavParameterWrapper>
{
   public NavParameterListWrapper(List<NavParameterWrapper> wrappers, int start, int count, double version)
   {
      super(wrappers, start, count, null, version);
   }
}
