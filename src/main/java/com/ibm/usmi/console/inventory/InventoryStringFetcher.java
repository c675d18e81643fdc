/*
 * Resolves localized strings by key through BaseLocalizedStringFetcher, using the thread context
 * locale when the caller gives none. The convenience overloads all use the module's
 * InventoryResources bundle and this class's loader. A separate overload takes a bundle class,
 * such as the mriClass from the view metadata, and uses its name and loader.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.ListResourceBundle;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class InventoryStringFetcher
{
   public static final String NLS_BUNDLE = "com.ibm.usmi.console.inventory.InventoryResources";
   
   public static String getString(String pKey)
   {
      return getString(pKey, ThreadContextService.getLocale(), (Object[]) null);
   }
   
   public static String getString(String pKey, Locale pLocale)
   {
      return getString(pKey, pLocale, (Object[]) null);
   }

   public static String getString(String pKey, Object... pParameters)
   {
      return getString(pKey, ThreadContextService.getLocale(), pParameters);
   }

   /**
    * All module-bundle overloads end up here; the key is passed again as the final argument.
    */
   public static String getString(String pKey, Locale pLocale, Object... pParameters)
   {
      ClassLoader rsc_loader = InventoryStringFetcher.class.getClassLoader();
      return BaseLocalizedStringFetcher.getString(rsc_loader, pKey,
         NLS_BUNDLE, pLocale, pParameters, pKey);
   }
   
   /**
    * Uses the given class's own loader and name, and passes no format parameters.
    */
   public static String getString(Class<ListResourceBundle> mriClass, String pKey)
   {
      Locale pLocale = ThreadContextService.getLocale();
      ClassLoader rsc_loader = mriClass.getClassLoader();
      return BaseLocalizedStringFetcher.getString(rsc_loader, pKey,
         mriClass.getName(), pLocale, null, pKey);
   }
}
