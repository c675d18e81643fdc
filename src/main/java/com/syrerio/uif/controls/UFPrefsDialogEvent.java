package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Sent by the preferences dialog when the user applies its changes.
 */
public class UFPrefsDialogEvent extends UFEvent
{
    /** The event type of applying the changes. */
    public static final long APPLY_CHANGES = 1;

    public UFPrefsDialogEvent(Object source)
    {
        super(source);
    }

    public void setApplyChangesEvent()
    {
        setInfo(APPLY_CHANGES, "Apply changes", null);
    }

    public void deliver(UFEventListener el)
    {
        ((UFPrefsDialogListener) el).savePrefs(this);
    }
}
