package com.syrerio.twg.alertmgr;

import java.util.EventObject;

/**
 * The result of an event manager dialog (a filter, an action, a time span), handed to its
 * TWGEventDialogListener when the user ends the dialog with OK or Save.
 */
public class TWGEventDialogEvent extends EventObject
{
   private Object result;

   public TWGEventDialogEvent(Object source, Object result)
   {
      super(source);
      this.result = result;
   }

   public Object getResult()
   {
      return result;
   }
}
