package com.syrerio.twg.alertmgr;

import java.util.EventListener;

/**
 * Receives the result of an event manager dialog.
 */
public interface TWGEventDialogListener extends EventListener
{
   public void processResult(TWGEventDialogEvent evt);
}
