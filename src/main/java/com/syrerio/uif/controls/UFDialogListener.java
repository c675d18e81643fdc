package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEventListener;

/**
 * Told by a framework dialog when its changes are to be applied (event type APPLY_CHANGES).
 */
public interface UFDialogListener extends UFEventListener
{
    public void dialogEvent(UFDialogEvent event);
}
