/*
 * Asks the event server for its time zone identifier, which comes back as a string in output parm
 * 0.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetServerTimeZoneCommand  extends Command
{
   public TWGGetServerTimeZoneCommand()
   {
      super(168427521L);
      SetDestinationAddress("TWGEventServer");
   }

   public String getTimeZoneId()
   {
      // Null when the command failed or returned no parms; otherwise the string is read from
      // offset 0 of the first parm.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         return IntelByteBuffer.ReadASCIIZ(OutputParm(0), 0);
      }
      return null;
   }
}
