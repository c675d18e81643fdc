package com.ibm.usmi.console.faces.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pages of a wizard or tabbed panel, in the order they were added, and found by page name.
 */
public class PageSet
{
   private final Map<String, IPage> m_pages = new LinkedHashMap<String, IPage>();

   /**
    * Adds a page; a page of the same name takes the place of the earlier one.
    */
   public void addBean(IPage page)
   {
      m_pages.put(page.getPageName(), page);
   }

   /**
    * @return the page of that name, or null
    */
   public IPage getBean(String pageName)
   {
      return m_pages.get(pageName);
   }

   public int getPageCount()
   {
      return m_pages.size();
   }

   public List<IPage> getPages()
   {
      return new ArrayList<IPage>(m_pages.values());
   }

   public Iterator<IPage> getPagesIter()
   {
      return getPages().iterator();
   }

   /**
    * Resets every page and, when asked, validates each.
    *
    * @return the name of the first page whose validation gives an error, or null
    */
   public String resetBeans(boolean validate)
   {
      String firstError = null;
      for (IPage page : m_pages.values())
      {
         page.reset();
         if (validate && firstError == null && !page.isHidden() && page.validate(false).isError())
         {
            firstError = page.getPageName();
         }
      }
      return firstError;
   }

   /**
    * Validates the shown pages strictly, the current one first.
    *
    * @return the name of the first page that does not allow completion, or null
    */
   public String validateBeansForCompletion(String currentPage)
   {
      IPage current = getBean(currentPage);
      if (current != null && !current.isHidden() && !current.validate(true).isAllowCompletion())
      {
         return currentPage;
      }
      for (IPage page : m_pages.values())
      {
         if (page != current && !page.isHidden() && !page.validate(true).isAllowCompletion())
         {
            return page.getPageName();
         }
      }
      return null;
   }
}
