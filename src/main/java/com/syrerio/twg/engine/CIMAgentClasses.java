/*
 * Keeps a reference count for each requested CIM class, grouped by namespace in static hash
 * tables, and reports which namespaces and classes are currently requested. The first request for
 * a class that has no count asks the engine to start the "NativeMO.CIMMgr" service. Later requests
 * and removals only adjust counts, and removals never stop that service.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
                   "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
                   "US Government Users Restricted Rights - Use, duplication or\n" +
                   "disclosure restricted by GSA ADP Schedule Contract with\n" +
                   "IBM Corp.\n\n\n")
//
// The CIMMgr Agent is started when the first request for CIM class retrieval is made.
// The agent is not stopped by the Engine, the agent makes that decision for itself.
//
public class CIMAgentClasses
{
   /**
    * Maps each namespace to a HashTbl of class name to Integer count; a namespace entry exists
    * only while it holds at least one class.
    */
   private static HashTbl cim_classes = new HashTbl();

   public static void addCIMClassRequest( String ns, String cls)
   {
      TWGRas.entryExit(4,"CIMAgentClasses.addCIMClassRequest: namespace = \"" + ns + "\", class = \"" + cls + '\"');
      HashTbl nshash = (HashTbl)cim_classes.get(ns);
      if (nshash == null)
      {
         nshash = new HashTbl();
         cim_classes.put(ns, nshash);
      }
      // Example: three adds of the same class leave a count of 3, and only the first, when no
      // count existed, starts the service request. This happens for each new class, and again if a
      // class is re-added after full removal.
      Integer refcnt = (Integer)nshash.get(cls);
      if (refcnt == null)
      {
         nshash.put(cls, new Integer(1));
         TWGManagedObject.startServiceRequest("NativeMO.CIMMgr");
      }
      else
      {
         nshash.put(cls, new Integer(refcnt.intValue() + 1));
      }
   }

   public static void removeCIMClassRequest( String ns, String cls)
   {
      TWGRas.entryExit(4,"CIMAgentClasses.removeCIMClassRequest: namespace = \"" + ns + "\", class = \"" + cls + '\"');
      HashTbl nshash = (HashTbl)cim_classes.get(ns);
      if (nshash != null)
      {
         Integer refcnt = (Integer)nshash.get(cls);
         if (refcnt != null)  // if null, not tracked
         {
            // Removing at count 1 drops the class, and drops the namespace too when it becomes
            // empty, so the lists below never show zero counts. Removals for unknown namespaces or
            // classes are ignored.
            if (refcnt.intValue() == 1)
            {
               nshash.remove(cls);
               if (nshash.size() == 0)
               {
                  cim_classes.remove(ns);
               }
            }
            else
            {
               nshash.put(cls, new Integer(refcnt.intValue() - 1));
            }
         }
      }
   }

   public static String[] getCIMNameSpaceList()
   {
      Enumeration enumeration = cim_classes.keys();
      // The array is sized from the table's size and filled in the order in which the table's keys
      // enumerate.
      String[] rslt = new String[cim_classes.size()];
      for (int i=0; enumeration.hasMoreElements();)
      {
         rslt[i++] = (String)enumeration.nextElement();
      }
      return rslt;
   }

   public static String[] getCIMClassList( String ns)
   {
      HashTbl tbl = (HashTbl)cim_classes.get(ns);
      // An unknown namespace gives an empty array, not null.
      if (tbl == null)  return new String[0];
      Enumeration enumeration = tbl.keys();
      String[] rslt = new String[tbl.size()];
      for (int i=0; enumeration.hasMoreElements();)
      {
         rslt[i++] = (String)enumeration.nextElement();
      }
      return rslt;
   }
}
