package com.syrerio.twg.guilibs;

import java.awt.Dialog;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Add a Window listener to a dialog pane, so when they hit the close window control,
 * we can make it go away.  Otherwise, the dialog window can remain up.
 */

public class TWGDialogDestroyAdapter extends WindowAdapter{

	private Dialog dialog = null;

	/**
	 * The dialog must not be null. The adapter registers itself here, so callers need no separate
	 * addWindowListener call.
	 */
	public TWGDialogDestroyAdapter(Dialog d) {
		dialog = d;
		dialog.addWindowListener(this);

	}

	/**
	 * Hides, unregisters and disposes, then drops the reference so the adapter no longer holds the
	 * dialog.
	 */
	public void windowClosing(WindowEvent e){
		dialog.setVisible(false);
		dialog.removeWindowListener(this);
		dialog.dispose();
		dialog = null;
	}

	public void destroy() {
		if (dialog == null) return;
		dialog.setVisible(false);
		dialog.removeWindowListener(this);
		dialog.dispose();
		dialog = null;	
	}
}
