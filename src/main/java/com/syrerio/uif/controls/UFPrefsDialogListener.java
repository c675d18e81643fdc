package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEventListener;

/**
 * Told when the user applies the changes of the preferences dialog.
 */
public interface UFPrefsDialogListener extends UFEventListener
{
    public void savePrefs(UFPrefsDialogEvent e);
}
