/*
 * Switches the server's ready state through a pluggable implementation or, when none is
 * configured, through a marker file in the temp data directory. getImpl loads the implementation
 * class named by TWGEnvironment under a class lock and caches it in a volatile field, which later
 * calls read without locking.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGServerEnvironment
{
   private static final String FILENAME_ACTIVE = "daemonactive"; //$NON-NLS-1$
   
   /**
    * Stays null while no implementation class name is configured, so each call repeats the lookup
    * and uses the file fallback.
    */
   private static volatile TWGServerEnvironmentImpl impl;
   
   
   public static void setServerReady(boolean ready)
   {
      TWGServerEnvironmentImpl env = getImpl();
      if (env != null)
      {
         env.setServerReady(ready);
      }
      else
      {
         File file = new File(TWGEnvironment.getTempDataDirectory(), FILENAME_ACTIVE);
         // Ready is marked by the file's existence, and its content is the single character
         // written by write(int).
         if (ready)
         {
            // An existing file is left as it is, so repeated ready calls do nothing.
            if (!file.exists())
            {
               try 
               {
                  FileWriter writer = new FileWriter(file);
                  try
                  {
                     writer.write(1);
                  }
                  finally
                  {
                     writer.close();
                  }
               } 
               catch (IOException e) 
               {
                  TWGRas.error (4L, "Error creating file", e); //$NON-NLS-1$
               }
            }
         }
         else
         {
            if (file.exists())
            {
               file.delete();
            }
         }            
      }
   }
   
   private static TWGServerEnvironmentImpl getImpl()
   {
      if (impl == null)
      {
         // The second null check inside the lock keeps two threads from both loading and
         // constructing the class.
         synchronized (TWGServerEnvironment.class)
         {
            if (impl == null)
            {
               String clsname = TWGEnvironment.getServerEnvironmentClassName();
               if (clsname != null)
               {
                  Class cls;
                  Exception except = null;
                  try 
                  {
                     cls = Class.forName (clsname);
                     impl = (TWGServerEnvironmentImpl)cls.newInstance();
                  } 
                  catch (ClassNotFoundException e) 
                  { except = e; }
                  catch (ClassCastException e) 
                  { except = e; }
                  catch (InstantiationException e) 
                  { except = e; }
                  catch (IllegalAccessException e) 
                  { except = e; }
                  
                  if (except != null)
                  {
                     String err = "TWGServerEnvironment error loading impl class " + clsname + ": " + except; //$NON-NLS-1$ //$NON-NLS-2$
                     // A configured class that cannot be found, instantiated or cast is reported
                     // as a NullPointerException carrying the class name and the cause.
                     throw new NullPointerException(err);
                  }
                  // cls + impl should exist now
               }
            }
         }
      }
      
      return impl;
   }
}
