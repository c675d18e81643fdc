package com.syrerio.twg.rcconsole;

import java.util.Vector;

/**
 * A console in the session with the same system, as the server reports it (RCTRANSP_CONSOLE): its
 * id, its user and its mode (RCConsole's RC_CONSOLE_CONTROL, _MONITOR, _SUSPEND; a console whose
 * mode is RC_CONSOLE_TERMINATE has left).
 */
class RCConnectionData
{
   int console_id;
   String user_name;
   int mode;

   RCConnectionData(int console_id, String user_name, int mode)
   {
      this.console_id = console_id;
      this.user_name = user_name;
      this.mode = mode;
   }

   /** Brings the console's entry in the list up to date: added, changed, or dropped when it left. */
   static void updateConsoleList(int console_id, String user_name, int mode, Vector console_list)
   {
      synchronized (console_list)
      {
         for (int i = 0; i < console_list.size(); i++)
         {
            RCConnectionData data = (RCConnectionData) console_list.elementAt(i);
            if (data.console_id == console_id)
            {
               if (mode == RCConsole.RC_CONSOLE_TERMINATE)
               {
                  console_list.removeElementAt(i);
               }
               else
               {
                  data.user_name = user_name;
                  data.mode = mode;
               }
               return;
            }
         }
         if (mode != RCConsole.RC_CONSOLE_TERMINATE)
            console_list.addElement(new RCConnectionData(console_id, user_name, mode));
      }
   }
}
