/*
 * Holds one machine type with its OS and architecture numbers, and builds a list of these from
 * three parallel lists; the readable names are looked up through IBMPkgTreeNode.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ArrayList;

public class OrderedOSLists
{
   private String machineType = null;
   private int OStype = -1;
   private int OSArch = -1;

   public OrderedOSLists(String _machineType, int _OStype, int _OSArch)
   {
      machineType = _machineType;
      OStype = _OStype;
      OSArch = _OSArch;
   }


   /**
    * Pairs entries by index and stops at the shortest list, so lists of sizes 3, 2 and 4 give two
    * objects; the OS and architecture entries must be numeric strings, or Integer parsing throws.
    */
   public static ArrayList makeFromLists(ArrayList machineTypeList, ArrayList OSList, ArrayList OSArchList )
   {
      ArrayList retv = new ArrayList();
      int count;
      for( count = 0; count < machineTypeList.size() && count < OSList.size() && count < OSArchList.size()  ; count++ )
      {
          int OS = (new Integer((String)OSList.get(count))).intValue();
          int OSArch = (new Integer((String)OSArchList.get(count))).intValue();
          String machineType = new String((String)machineTypeList.get(count));
          OrderedOSLists newone = new OrderedOSLists(machineType,OS,OSArch);
          retv.add(newone);
      }
      return retv;

   }

   public String getMachineType(){ return machineType; }
   public int getOS(){ return OStype; }
   public String getOSName(){ return IBMPkgTreeNode.OS_Num2SYS(OStype); }
   public int getOSArch(){ return OSArch; }
   public String getArchTypeName()
   {
      return IBMPkgTreeNode.archTypeToDbArchTypeName(OSArch, OStype);
   }
}
