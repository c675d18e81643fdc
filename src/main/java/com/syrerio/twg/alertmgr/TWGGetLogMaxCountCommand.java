package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Northwind Systems.\n\n\n")
public class TWGGetLogMaxCountCommand extends Command
{
   /**
    * Values for the log argument of the constructor, which sends it as a single 4-byte parm.
    */
   public final static int EVENT = 0x00000001;
   public final static int ACTION = 0x00000002;

   public TWGGetLogMaxCountCommand(int log)
   {
      super(168427522L);
      SetDestinationAddress("TWGEventServer");
      byte[] buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, log, 0);
      AttachInputParm(buf);
   }

   /**
    * Returns the number of log entries that the log can hold.
    * @return an int which is the size of the log.
    */
   public int getCount()
   {
      // Returns 0 on failure, which cannot be told apart from a capacity of zero.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      }
      return 0;
   }

}
