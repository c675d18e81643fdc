package com.syrerio.twg.console;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Reads and writes the preference groups of the console's window attributes: saved on the server
 * through the main console (cached locally when the server cannot take them) and read back from
 * there.
 */
final class TWGAttributesStore
{
   private TWGAttributesStore()
   {
   }

   /** The group saved under the key (the server's copy, else the local cache of the main view), or null. */
   static UFPrefGroup load(String key)
   {
      TWGMainGUI gui = TWGMainGUI.getMainConsole();
      UFPrefGroup grp = (gui == null) ? null : gui.loadUserPreferences(key);
      if (grp != null)
         return grp;
      // The local cache is kept per host and user of the main view; a task launched on its own
      // has none.
      if (TWGMainGUI.getMainViewPlugIn() == null)
         return null;
      byte[] buf = TWGConsoleUtilities.loadLocallyCachedPreferences(key);
      if (buf == null)
         return null;
      try
      {
         ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(buf));
         return (UFPrefGroup)in.readObject();
      }
      catch (Exception ex)
      {
         TWGRas.error(1L, "TWGAttributesStore.load: " + key, ex);
         return null;
      }
   }

   static void save(String key, UFPrefGroup grp)
   {
      TWGMainGUI gui = TWGMainGUI.getMainConsole();
      if (gui != null)
         gui.saveUserPreferences(key, grp);
   }

   static Object get(UFPrefGroup grp, String name, Object defaultValue)
   {
      UFPreference pref = (grp == null) ? null : grp.getPreference(name);
      return (pref == null) ? defaultValue : pref.getPref(defaultValue);
   }
}
