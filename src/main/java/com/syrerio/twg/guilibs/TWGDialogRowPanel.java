package com.syrerio.twg.guilibs;

import javax.swing.JMenu;

/**
 *
 * Used as the main panel for dialogs, matches the colours of JMenu
 */
public class TWGDialogRowPanel extends RowPanel
{
	private TWGImitator imitator = null;
	
	private void setClassToImitate(Class classToImitate)
	{
		imitator = new TWGImitator(classToImitate, this);
	}
	
	public void updateUI()
	{
		super.updateUI();
		/**
		 * The L&F might have changed. If there is an imitator,
		 * we need to update the colors and font now.
		 */
		 if(imitator != null)
		 	imitator.installColorsAndFont();
	}

	public TWGDialogRowPanel()
	{
		setClassToImitate(JMenu.class);
		// updateUI skips the imitator while it is null, so it is called again here once the
		// imitator exists.
		updateUI();
	}
}
