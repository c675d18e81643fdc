/*
 * Requests partial action log entries from the event server, either by count, hours and optional
 * action keys or by an explicit key list, and parses each returned entry into a
 * TWGPartialActionLogEntry. Both constructors share one command code and a three minute timeout.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
    		+"(C) Copyright Northwind Systems 2002, 2011 All Rights Reserved.\n\n"
    		+"US Government Users Restricted Rights - Use, duplication or\n"
    		+"disclosure restricted by GSA ADP Schedule Contract with\n"
    		+"Northwind Systems.\n\n\n")
public class TWGGetPartialLoggedActionsCommand extends Command
{
   public TWGGetPartialLoggedActionsCommand(Locale locale, int count,
                                 					 int hours, long[] actionKeys)
   {
      super(168428041L);
      SetDestinationAddress("TWGEventServer");
      SetTimeOut(180000); // 3 minute timeout
      AttachInputParm(TWGLocale.toByteBuffer(locale));
      byte[] buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, count, 0);
      AttachInputParm(buf);
      buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, hours, 0);
      AttachInputParm(buf);
      // Null keys still attach an empty parm, keeping the fourth parm in place.
      if (actionKeys == null)
         AttachInputParm(new byte[0]);
      else
      {
         // Each key takes 8 bytes, so two keys make a 16-byte parm.
         buf = new byte[actionKeys.length*8];
         IntelByteBuffer.WriteLong64Array(buf, actionKeys, 0);
         AttachInputParm(buf);
      }
   }

   public TWGGetPartialLoggedActionsCommand(Locale locale,
                                     long[] keys)
   {
      super(168428041L);
      SetDestinationAddress("TWGEventServer");
      SetTimeOut(180000); // 3 minute timeout
      AttachInputParm(TWGLocale.toByteBuffer(locale));
      // Unlike the first constructor, a null array here throws NullPointerException.
      byte[] buf = new byte[keys.length*8];
      IntelByteBuffer.WriteLong64Array(buf, keys, 0);
      AttachInputParm(buf);
   }

   public int getNumActions()
   {
      // Reads the 4-byte count from parm 0, or returns 0 if the command failed.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      }
      return 0;
   }

   /**
    * @return the partial action log entries, taken from the last output parm
    * first, or null if the command failed.
    */
   public Vect getActions()
   {
      if ((ReturnCode() == 0) && (NumOutputParms() >= 2))
      {
         int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
         Vect actions = new Vect(cnt);
         // Parm 0 is the count, so entries come from parms cnt down to 1; a cnt of 2 yields parm 2
         // and then parm 1.
         for (int i=cnt; i>0; i--)
            actions.addElement(new TWGPartialActionLogEntry(new IntelByteBuffer(OutputParm(i))));
         return actions;
      }
      return null;
   }
}
