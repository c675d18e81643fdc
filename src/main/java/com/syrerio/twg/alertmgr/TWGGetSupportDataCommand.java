/*
 * Fetches the server's support data as a table that maps each integer key to a Boolean flag.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetSupportDataCommand extends Command
{
   public TWGGetSupportDataCommand()
   {
      super(168427531L);
      SetDestinationAddress("TWGEventServer");
   }

   public IntKeyTable getSupportData()
   {
      // Exactly two output parms are accepted, a count in parm 0 and the key/flag pairs in parm 1;
      // any other number gives null.
      if ((ReturnCode() == 0) && (NumOutputParms() == 2))
      {
         // Parse the parmBuf and generate the KeyTable
         int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
         IntKeyTable supportTable = new IntKeyTable();
         IntelByteBuffer buf = new IntelByteBuffer(OutputParm(1));
         for (int i=0; i<cnt; i++)
         {
            int key = buf.ReadLONG();
            // Each entry is two 4-byte values, key then flag; a flag of 0 maps to FALSE and any
            // other value to TRUE, so pairs (5,0),(7,2) give 5 to FALSE and 7 to TRUE.
            if (buf.ReadLONG() == 0)
               supportTable.InsertObject(key, Boolean.FALSE);
            else
               supportTable.InsertObject(key, Boolean.TRUE);
         }
         return supportTable;
      }
      return null;
   }
}
