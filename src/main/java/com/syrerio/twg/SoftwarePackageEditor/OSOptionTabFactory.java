/*
 * Loads a properties file whose values are option-tab class names, drops every entry whose tab is
 * not supported on this system, and builds tabs by reflection. getTabs hands out the remaining
 * class names, and create turns one of them into an OsOptionsTab, passing the parent frame and the
 * mode to its constructor. A missing or unreadable file only prints a stack trace and leaves
 * whatever was loaded, which may be nothing.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.awt.Frame;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Properties;

class OSOptionTabFactory
{
   private Properties _props = new Properties();

   OSOptionTabFactory(String file)
   {
      BufferedInputStream in = null;
      try
      {
         in = new BufferedInputStream(new FileInputStream(file));
         _props.load(in);
         // verify all classes are supported on this system
         Enumeration keys = _props.keys();
         String key = null;
         String cl = null;
         while (keys.hasMoreElements())
         {
            key = keys.nextElement().toString();
            cl = _props.get(key).toString();
            if (isSupported(cl) == false)
               _props.remove(key);
         }

      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
      finally
      {
         try
         {
            if (in != null)
               in.close();
         }
         catch (IOException e)
         {
            e.printStackTrace();
         }
      }
   }

   /**
    * Each known tab class maps to its PkgFunc flag; for example, NTOptionsTab is kept only if
    * TAB_WIN_NT is supported.
    */
   private boolean isSupported(String cl)
   {
      if (cl.equals(AIXOptionsTab.class.getName()) == true)
         return PkgFunc.isSupported(PkgFunc.TAB_AIX);
      else if (cl.equals(HPUXOptionsTab.class.getName()) == true)
         return PkgFunc.isSupported(PkgFunc.TAB_HPUX);
      else if (cl.equals(LinuxOptionsTab.class.getName()) == true)
         return PkgFunc.isSupported(PkgFunc.TAB_LINUX);
      else if (cl.equals(OS400OptionsTab.class.getName()) == true)
         return PkgFunc.isSupported(PkgFunc.TAB_OS400);
      else if (cl.equals(SolarisOptionsTab.class.getName()) == true)
         return PkgFunc.isSupported(PkgFunc.TAB_SOLARIS);
      else if (cl.equals(NTOptionsTab.class.getName()) == true)
         return PkgFunc.isSupported(PkgFunc.TAB_WIN_NT);
      else if (cl.equals(Win95OptionsTab.class.getName()) == true)
         return PkgFunc.isSupported(PkgFunc.TAB_WIN_9X);
      return true;  // default to supported for new/unknow os support
   }

   /**
    * Returns the property values, which are the class names, not the keys; these are the strings
    * that create expects.
    */
   public Enumeration getTabs()
   {
      return _props.elements();
   }

   /**
    * Uses the first public constructor, which must accept a frame and an Integer mode. Any of the
    * four caught reflection failures prints a trace and returns null, so callers must handle null.
    */
   public OsOptionsTab create(String key, Frame parent, int mode)
   {
      try
      {
         Class c = Class.forName(key);
         Constructor cons = c.getConstructors()[0];
         Object [] parms = {parent, new Integer(mode)};
         return (OsOptionsTab) cons.newInstance(parms);
      }
      catch (ClassNotFoundException e)
      {
         e.printStackTrace();
      }
      catch (IllegalAccessException e)
      {
         e.printStackTrace();
      }
      catch (InstantiationException e)
      {
         e.printStackTrace();
      }
      catch (InvocationTargetException e)
      {
         e.getTargetException().printStackTrace();
      }
      return null;
   }
}
