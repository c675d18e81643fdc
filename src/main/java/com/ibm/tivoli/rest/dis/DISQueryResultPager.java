/*
 * Keeps query result pages in memory for the whole server, in one synchronized map keyed by
 * provider id, datasource id and page id. cacheResults gives each page a random UUID as its id and
 * stores it. getPage and deletePage must be passed the same three ids, and both throw a
 * NavException with the QUERY_RESULT_PAGE_ERROR message when nothing is stored under them. A page
 * stays until deletePage removes it.
 */
package com.ibm.tivoli.rest.dis;

import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the result pages of datasource queries, by provider, datasource and page id, until they
 * are deleted.
 */
public class DISQueryResultPager
{
   private static final DISQueryResultPager s_instance = new DISQueryResultPager();

   /**
    * The synchronized wrapper lets concurrent requests put, get and remove pages. Each single call
    * is atomic.
    */
   private final Map<String, DISQueryResultPage> m_pages = Collections.synchronizedMap(new HashMap<String, DISQueryResultPage>());

   public static DISQueryResultPager getInstance()
   {
      return s_instance;
   }

   private static String key(String providerId, String datasourceId, String pageId)
   {
      // Example: provider "p1", datasource "ds" and page "abc" give the key "p1/ds/abc". A page is
      // found only under the provider and datasource it was cached for.
      return providerId + "/" + datasourceId + "/" + pageId;
   }

   /** Keeps the results as a new page. */
   public DISQueryResultPage cacheResults(String providerId, String datasourceId, INavCollection results, int pageSize,
                                          NavFilter filter)
   {
      DISQueryResultPage page = new DISQueryResultPage(UUID.randomUUID().toString(), results, pageSize, filter);
      m_pages.put(key(providerId, datasourceId, page.getPageId()), page);
      return page;
   }

   public DISQueryResultPage getPage(String providerId, String datasourceId, String pageId) throws NavException
   {
      DISQueryResultPage page = m_pages.get(key(providerId, datasourceId, pageId));
      if (page == null)
      {
         throw new NavException(RestStringFetcher.getLocalizedMessage("QUERY_RESULT_PAGE_ERROR",
                                                                      new Object[] { providerId, datasourceId, pageId }));
      }
      return page;
   }

   public void deletePage(String providerId, String datasourceId, String pageId) throws NavException
   {
      if (m_pages.remove(key(providerId, datasourceId, pageId)) == null)
      {
         throw new NavException(RestStringFetcher.getLocalizedMessage("QUERY_RESULT_PAGE_ERROR",
                                                                      new Object[] { providerId, datasourceId, pageId }));
      }
   }
}
