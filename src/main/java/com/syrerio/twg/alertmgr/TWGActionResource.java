package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionResource
{

    /**
   * Load String from ResourceBundle in current classpath.
   *   If not found, then tries the action manager's OEM class loader.
   *   If still not found, key will be used as the string.
   *
   * @param   bundleName  The name of the bundle in current class path
   * @param   locale  Locale of the string
   * @param   key  The key value of the string
   *
   * @return  String found or the key if not able to be found
   */
  public static String getString(String bundleName, Locale locale, String key)
  {
    // msg stays null whenever a lookup fails, and a null msg makes the method return the key
    // itself.
    String msg = null;
    try
    {
      // A missing shared bundle surfaces as MissingResourceException and sends control to the OEM
      // class loader fallback below. A null bundle skips both lookups.
      MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
      if (bundle != null)
      {
        try
        {
          // A key missing from a bundle that was found is only traced. The OEM class loader is not
          // tried in that case.
          msg = bundle.getString(locale, key);
        }
        catch (MissingResourceException e)
        {
          String err = "TWGActionResource:String keyword " + key + " was not found in " + bundleName;
          TWGRas.debug(128L, err);
          TWGRas.debug(128L, "*************************************" + locale.toString());
        }
      }
    }
    catch (MissingResourceException e)
    {
      TWGRas.debug(128L, "TWGActionResource:The bundle " + bundleName
          + " was not found in the current class path. try to see if it can be loaded by TWGActionManager.getOEMClassLoader. ");

      // try to find the bundle using the action manager's classloader
      ResourceBundle rbundle = null;
      try
      {
        rbundle = ResourceBundle.getBundle(bundleName, locale, TWGActionManager.getOEMClassLoader());
      }
      catch (MissingResourceException e2)
      {
        // No bundle to find
        TWGRas.debug(128L, "TWGActionResource:" + "The resource bundle " + bundleName
            + " can not be found in either the current class path or the built class path. " + e2.getMessage());
      }

      if (rbundle != null)
      {
        try
        {
          msg = rbundle.getString(key);
        }
        catch (MissingResourceException e2)
        {
          String err = "TWGActionResource:String keyword " + key + " was not found in " + bundleName;
          TWGRas.debug(128L, err);
          TWGRas.debug(128L, "*************************************" + locale.toString());
        }
      }
    }

    // Callers get the key text when no translation was found.
    if (msg == null)
      return key;
    else
      return msg;
  }

}
