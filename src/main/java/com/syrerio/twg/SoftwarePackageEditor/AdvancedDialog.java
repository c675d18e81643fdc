/*
 * Shows a dialog that collects a user name and password, adding a confirmation field only when
 * asked at construction. The constructor sets showConfirm before buildView runs, because buildView
 * reads it to decide whether confirmPasswd is created at all. Every field shares one OKAction
 * listener and the shared text-focus handler, so pressing Enter in any field fires the same
 * action. verifyOnClose then checks the entries when the dialog is closed.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDialogRowPanel;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * AdvancedDialog
 *
 * Dialog asking for a user name and password, optionally with a
 * password confirmation field.
 *
 */
public class AdvancedDialog extends SPEDialog
{
	protected static final ResourceBundle bundle = ResourceBundle
			.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");

	private boolean showConfirm = false;
	private TWGDialogPanel clientPanel = null;
	private JTextField name = null;
	private JPasswordField passwd = null;
	/**
	 * Stays null unless showConfirm was true when buildView ran; verifyOnClose uses that null to
	 * skip the password match check.
	 */
	private JPasswordField confirmPasswd = null;
	private ActionListener al = null;

	/**
	 * Class constructor.
	 *
	 * @param parent parent frame
	 * @param title dialog title.
	 * @param showConf whether to show the password confirmation field.
	 */
	public AdvancedDialog(UFFrame parent, String title, boolean showConf)
	{
		super(parent, title, true, 0);

		showConfirm = showConf;
		addClient(buildView());
	}

	/**
	 * Class constructor.
	 *
	 * @param parent parent frame
	 * @param title dialog title.
	 */
	public AdvancedDialog(UFFrame parent, String title)
	{
		// The two-argument form always includes the confirmation field.
		this(parent, title, true);
	}

	protected JPanel buildView()
	{
		name = new JTextField(20);
		name.getAccessibleContext().setAccessibleName(bundle.getString("user.name"));
		name.getAccessibleContext().setAccessibleDescription(
				bundle.getString("user.name.field.AccessibleDesc"));
		passwd = new JPasswordField(20);
		passwd.getAccessibleContext().setAccessibleName(bundle.getString("user.passwd"));
		passwd.getAccessibleContext().setAccessibleDescription(
				bundle.getString("user.passwd.field.AccessibleDesc"));

		// Kept in a field so pCleanUp can remove the very instance that was added.
		al = new PkgHandlers.OKAction(this);

		TWGDialogRowPanel pane = new TWGDialogRowPanel();
		pane.addRow(bundle.getString("user.name"), // label
				bundle.getString("user.name.AccessibleDesc"), // label descr
				name); // prop value
		pane.addRow(bundle.getString("user.passwd"), // label
				bundle.getString("user.passwd.AccessibleDesc"), // label descr
				passwd); // prop value

		if (showConfirm)
		{
			confirmPasswd = new JPasswordField(20);
			confirmPasswd.getAccessibleContext().setAccessibleName(
					bundle.getString("user.passwd.confirm"));
			confirmPasswd.getAccessibleContext().setAccessibleDescription(
					bundle.getString("user.passwd.confirm.field.AccessibleDesc"));

			confirmPasswd.addActionListener(al);
			confirmPasswd.addFocusListener(PkgHandlers.getTextComponentFocus());
			pane.addRow(bundle.getString("user.passwd.confirm"), // label
					bundle.getString("user.passwd.confirm.AccessibleDesc"), // label descr
					confirmPasswd); // prop value
		}

		clientPanel = new TWGDialogPanel(new BorderLayout());
		clientPanel.add(pane, BorderLayout.CENTER);

		name.addActionListener(al);
		name.addFocusListener(PkgHandlers.getTextComponentFocus());
		passwd.addActionListener(al);
		passwd.addFocusListener(PkgHandlers.getTextComponentFocus());

		setDefaultFocusComponent(name);

		return clientPanel;
	}

	/**
	 * Detaches the listeners added to the name and password fields before the superclass cleanup
	 * runs.
	 */
	public void pCleanUp()
	{
		name.removeActionListener(al);
		name.removeFocusListener(PkgHandlers.getTextComponentFocus());
		passwd.removeActionListener(al);
		passwd.removeFocusListener(PkgHandlers.getTextComponentFocus());
		super.pCleanUp();
	}

	public String getUsername()
	{
		return name.getText();
	}

	public void setUsername(String n)
	{
		name.setText(n);
	}

	public String getPassword()
	{
		return new String(passwd.getPassword());
	}

	public void setPassword(String p)
	{
		passwd.setText(p);
	}

	/**
	 * Callable only when the dialog was built with the confirmation field; otherwise confirmPasswd
	 * is null.
	 */
	public String getConfirmPassword()
	{
		return new String(confirmPasswd.getPassword());
	}

	public void setConfirmPassword(String p)
	{
		confirmPasswd.setText(p);
	}

	/**
	 * A blank or all-space user name, or a dialog without a confirmation field, returns true.
	 * Otherwise both passwords must be non-empty and equal. Entering abc and abd, or leaving
	 * either empty, shows the error, clears both fields so they must be typed again, and returns
	 * false.
	 */
	public boolean verifyOnClose()
	{
		if (name != null && getUsername().trim().length() > 0)
		{
			if (confirmPasswd == null)
				return true;

			if (getPassword().length() > 0 && getConfirmPassword().length() > 0
					&& getPassword().equals(getConfirmPassword()))
			{
				return true;
			}

			JOptionPane.showMessageDialog(this, bundle.getString("user.passwd.bad.msg"), bundle
					.getString("user.passwd.bad.title"), JOptionPane.ERROR_MESSAGE, null);
			setPassword("");
			setConfirmPassword("");
			return false;
		}
		else
			return true;
	}

}
