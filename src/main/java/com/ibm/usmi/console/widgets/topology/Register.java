package com.ibm.usmi.console.widgets.topology;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.IlvSDMEngine;

/**
 * The registration of the topology widget with ILOG, which the console core's activator runs in
 * its own thread at the bundle's start: it loads the diagram classes (the SDM engine and the
 * diagrammer) that the topology map draws with. No product key is made or passed here.
 */
public class Register
{
   /**
    * @return null once registered, else the Throwable that stopped it (the caller logs it).
    */
   public static Throwable register()
   {
      try
      {
         Class.forName(IlvSDMEngine.class.getName(), true, Register.class.getClassLoader());
         Class.forName(IlvDiagrammer.class.getName(), true, Register.class.getClassLoader());
         return null;
      }
      catch (Throwable t)
      {
         return t;
      }
   }
}
