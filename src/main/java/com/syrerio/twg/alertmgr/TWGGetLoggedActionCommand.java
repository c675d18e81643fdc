/*
 * Fetches a single action log entry by its key from the event server and parses the reply into a
 * TWGActionLogEntry.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetLoggedActionCommand extends Command
{
   public TWGGetLoggedActionCommand(long logKey, Locale locale)
   {
      super(168428042L);
      SetDestinationAddress("TWGEventServer");
      // The key goes first as an 8-byte value, followed by the locale parm.
      byte[] buf = new byte[8];
      IntelByteBuffer.WriteLong64(buf, logKey, 0);
      AttachInputParm(buf);
      AttachInputParm(TWGLocale.toByteBuffer(locale));
   }

   public TWGActionLogEntry getAction()
   {
      // Only output parm 0 is parsed; a failed command or an empty reply gives null.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         // Parse the output parm into an action log entry
         return new TWGActionLogEntry(new IntelByteBuffer(OutputParm(0)));
      }
      return null;
   }
}
