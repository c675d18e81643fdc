package com.syrerio.twg.rcconsole;

import com.syrerio.twg.libs.Command;

/**
 * One message of the remote control server waiting in the console's queue (RCDataManager): its
 * number (the command code), its data and the command, whose postponed reply goes out once the
 * console takes the data.
 */
class RCDataElement
{
   private Command cmd;

   RCDataElement(Command cmd)
   {
      this.cmd = cmd;
   }

   long getCommand()
   {
      return cmd.CommandCode();
   }

   byte[] getData()
   {
      return cmd.InputParm(0);
   }

   Command getCmd()
   {
      return cmd;
   }
}
