package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 *
 * TWGDialogContentPane provides the ability to allow dialogs
 * to resize with changes to the font settings.
 *
 */

public class TWGDialogContentPane extends JPanel
{

	private JDialog dialog = null;

	public TWGDialogContentPane(JDialog dlg)
	{
		super(new BorderLayout());
		dialog=dlg;
	}

	/**
	 * Resets the UI property to a value from the current look and feel.
	 * Over ridden to allow resizing of dialog box when look and feel fonts differ
	 * from earlier look and feels.
	 *
	 * @see JComponent#updateUI
	 */
	public void updateUI()
	{
		super.updateUI();

		// A freshly created label picks up the current look and feel's label font.
		Font f = new JLabel().getFont();

		// updateUI also runs from the JPanel constructor, before dialog is assigned and before
		// this pane has a parent. The parent check keeps that call away from dialog.
		if(getParent() != null)
		{


			updateComponents(dialog.getContentPane(), f);

			if (dialog instanceof TWGDialog)
				((TWGDialog)dialog).updateComponentPaneUI();
			else
			{
				// A non-resizable dialog is made resizable only around pack, then set back.
				if(!dialog.isResizable())
				{
					dialog.setResizable(true);
					dialog.pack();
					dialog.setResizable(false);
				}
				else
				{
					dialog.pack();
				}
			}
		}//end if
	}

	private void updateComponents(Container cont, Font f){
		Component c = null;

		// This walks every descendant, depth first.
		for ( int i=0; i<cont.getComponentCount(); i++){
			c = cont.getComponent(i);
			updateComponent(c, f);

			if (c instanceof Container){
				updateComponents((Container)c, f);
			}
		}
	}

	private void updateComponent(Component c, Font f){
		// Only a style of exactly BOLD stays bold; bold italic and italic fonts become plain.
		if (c.getFont().getStyle() == Font.BOLD)
		{
			c.setFont(NLSUtilities.getBoldFont(f));
		}
		else {
			c.setFont(NLSUtilities.getPlainFont(f));
		}

		if (c instanceof JTextArea) {
			((JTextArea)c).setText(((JTextArea)c).getText());
		} else if (c instanceof JTextField) {
			((JTextField)c).setText(((JTextField)c).getText());
		}
	}//end private method updateComponent

}
