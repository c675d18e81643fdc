package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;

import java.util.Locale;

/**
 * Asks the event server for the system variable templates (their names and data types) that a
 * filter may test. The answer is a count followed by one TWGDetail a variable.
 *
 * @see com.syrerio.twg.alertmgr.TWGSetSysVarValuesCommand
 */
public class TWGGetSysVarsCommand extends Command
{
   public TWGGetSysVarsCommand(Locale locale)
   {
      // 168428808 is 0x0a0a0508.
      super(168428808L);
      SetDestinationAddress("TWGEventServer");
      AttachInputParm(TWGLocale.toByteBuffer(locale));
   }

   /**
    * The system variables as TWGDetail objects, or null when the command failed.
    */
   public Vect getSysVars()
   {
      if (ReturnCode() != 0L || NumOutputParms() == 0)
         return null;
      int count = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
      Vect v = new Vect();
      for (int i = 1; i <= count && i < NumOutputParms(); i++)
         v.addElement(new TWGDetail(new IntelByteBuffer(OutputParm(i))));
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
