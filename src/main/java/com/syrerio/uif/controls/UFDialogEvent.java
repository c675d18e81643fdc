package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Sent by a framework dialog to its UFDialogListeners.
 */
public class UFDialogEvent extends UFEvent
{
    /** The user accepted the dialog: its listeners apply their pending changes. */
    public static final int APPLY_CHANGES = 1;

    public UFDialogEvent(Object source)
    {
        super(source);
    }

    public void setApplyChangesEvent()
    {
        setInfo(APPLY_CHANGES, "Apply Changes", getSource());
    }

    public void deliver(UFEventListener listener)
    {
        ((UFDialogListener)listener).dialogEvent(this);
    }
}
