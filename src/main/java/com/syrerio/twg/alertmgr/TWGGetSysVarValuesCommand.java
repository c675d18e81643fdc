package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;

import java.util.Locale;

/**
 * Asks the event server for the values that the system variables hold now; the answer is
 * a count followed by one TWGEventDetail a variable.
 *
 * @see com.syrerio.twg.alertmgr.TWGSetSysVarValuesCommand
 */
public class TWGGetSysVarValuesCommand extends Command
{
   public TWGGetSysVarValuesCommand(Locale locale)
   {
      // 168428809 is 0x0a0a0509.
      super(168428809L);
      SetDestinationAddress("TWGEventServer");
      AttachInputParm(TWGLocale.toByteBuffer(locale));
   }

   /**
    * The system variables as TWGEventDetail objects, or null when the command failed.
    */
   public Vect getSysVarValues()
   {
      if (ReturnCode() != 0L || NumOutputParms() == 0)
         return null;
      int count = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      Vect v = new Vect();
      for (int i = 1; i <= count && i < NumOutputParms(); i++)
         v.addElement(new TWGEventDetail(new IntelByteBuffer(OutputParm(i))));
      return v;
   }

   public boolean sysVarsOK()
   {
      return (ReturnCode() == 0L);
   }

   public boolean sysVarsNotSupported()
   {
      return (ReturnCode() == 4099L);
   }
}
