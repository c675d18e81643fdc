package com.ibm.tivoli.rest.dis;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavFilter;

/**
 * The cached result of a datasource query: its page id, the collection that the model answered
 * with, the page size asked for and the query's filter.
 */
public class DISQueryResultPage
{
   private final String m_pageId;
   private final INavCollection m_results;
   private final int m_pageSize;
   private final NavFilter m_filter;

   public DISQueryResultPage(String pageId, INavCollection results, int pageSize, NavFilter filter)
   {
      m_pageId = pageId;
      m_results = results;
      m_pageSize = pageSize;
      m_filter = filter;
   }

   public String getPageId()
   {
      return m_pageId;
   }

   public INavCollection getResults()
   {
      return m_results;
   }

   public int getPageSize()
   {
      return m_pageSize;
   }

   public NavFilter getFilter()
   {
      return m_filter;
   }
}
