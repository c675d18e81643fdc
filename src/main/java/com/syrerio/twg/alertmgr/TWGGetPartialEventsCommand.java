/*
 * Requests partial events from the event server, either by count, hours and optional filter or by
 * an explicit list of event keys, and parses each returned entry into a TWGPartialEvent. Both
 * constructors send the same command code with the locale as the first parm.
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
public class TWGGetPartialEventsCommand extends Command
{
   public TWGGetPartialEventsCommand(Locale locale, int count,
                                 int hours, TWGEventLogFilter filter)
   {
      super(168427525L);
      SetDestinationAddress("TWGEventServer");
      SetTimeOut(180000); // 3 minute timeout
      AttachInputParm(TWGLocale.toByteBuffer(locale));
      byte[] buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, count, 0);
      AttachInputParm(buf);
      buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, hours, 0);
      AttachInputParm(buf);
      // A null filter still attaches an empty parm, so the input keeps four parms in the same
      // positions.
      if (filter == null)
         AttachInputParm(new byte[0]);
      else
         AttachInputParm(filter.toIntelByteBuffer().GetBuffer());
   }

   public TWGGetPartialEventsCommand(Locale locale,
                                     long[] keys)
   {
      super(168427525L);
      SetDestinationAddress("TWGEventServer");
      SetTimeOut(180000); // 3 minute timeout
      AttachInputParm(TWGLocale.toByteBuffer(locale));
      // Eight bytes per key, so three keys give a 24-byte parm; a null array throws
      // NullPointerException here.
      byte[] buf = new byte[keys.length*8];
      IntelByteBuffer.WriteLong64Array(buf, keys, 0);
      AttachInputParm(buf);
   }

   public int getNumEvents()
   {
      // The count in parm 0 is the same value getEvents uses to size its loop.
      if ((ReturnCode() == 0) && (NumOutputParms() != 0))
      {
         return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      }
      return 0;
   }

   /**
    * @return the partial events, taken from the last output parm first,
    * or null if the command failed.
    */
   public Vect getEvents()
   {
      if ((ReturnCode() == 0) && (NumOutputParms() >= 2))
      {
         int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
         Vect events = new Vect(cnt);
         // Walks from parm cnt down to parm 1; with cnt 3 the Vect holds parms 3, 2, 1 in that
         // order.
         for (int i=cnt; i>0; i--)
            events.addElement(new TWGPartialEvent(new IntelByteBuffer(OutputParm(i))));
         return events;
      }
      return null;
   }
}
