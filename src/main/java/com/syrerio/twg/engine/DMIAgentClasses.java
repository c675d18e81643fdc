/*
 * Keeps a process-wide count, per class name, of how many requests for that DMI class are
 * outstanding, in a static table shared by all callers. Adding a name not yet in the table asks
 * for the "NativeMO.DMIMgr" service to be started. Removing lowers the count and deletes the name
 * when the count reaches zero. The class list returns the names that currently have a count.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/***********************************************************************
 * Reference counts the DMI classes requested by agents.
 ***********************************************************************/

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DMIAgentClasses
{
   /**
    * Maps each class name to an Integer count of at least 1; a name with no outstanding requests
    * is absent rather than stored with a count of 0.
    */
   private static HashTbl dmiClasses = new HashTbl();

   /*********************************************************************
    * Counts a request for the class; the first one starts the DMI service.
    *********************************************************************/
   public static void addDMIClassRequest (String cls)
   {
      TWGRas.entryExit (4L, "DMIAgentClasses.addDMIClassRequest: class = \""+cls+"\"");
      Integer refcnt = (Integer)dmiClasses.get (cls);
      // The start request is made on the first request for each class name, not once overall:
      // adding "A", "A" and then "B" leaves A at 2 and B at 1, and asks for the service start
      // twice.
      if (refcnt == null)
      {
         dmiClasses.put (cls, new Integer (1));
         TWGManagedObject.startServiceRequest ("NativeMO.DMIMgr");
      }
      else
         dmiClasses.put (cls, new Integer (refcnt.intValue()+1));
   }

   /*********************************************************************
    * Releases a request for the class; the last one removes it.
    *********************************************************************/
   public static void removeDMIClassRequest (String cls)
   {
      TWGRas.entryExit (4L, "DMIAgentClasses.removeDMIClassRequest: class = \""+cls+"\"");
      Integer refcnt = (Integer)dmiClasses.get (cls);
      // Removing a name that is not in the table does nothing, so extra removes cannot push a
      // count below zero. At a count of 1 the entry is deleted, and no stop request is made here.
      if (refcnt != null)
      {
         if (refcnt.intValue() == 1)
            dmiClasses.remove (cls);
         else
            dmiClasses.put (cls, new Integer(refcnt.intValue()-1));
      }
   }

   /*********************************************************************
    * Returns the names of all requested classes.
    *********************************************************************/
   public static String[] getDMIClassList ()
   {
      Enumeration enumeration = dmiClasses.keys();
      // The array is sized from the table's size at this moment and filled in the table's key
      // enumeration order.
      String[] rslt = new String[dmiClasses.size()];
      int i = 0;
      while (enumeration.hasMoreElements())
         rslt[i++] = (String)enumeration.nextElement();
      return rslt;
   }
}
