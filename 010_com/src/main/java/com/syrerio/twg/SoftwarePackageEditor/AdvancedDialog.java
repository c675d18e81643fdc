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
A dialog that allows a user to enter a user name and password, optionally
with a confirm password field.

@see SPERegEditor
**/
public class AdvancedDialog extends SPEDialog
{
  protected static final ResourceBundle bundle = ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");
  private boolean           showConfirm       = false;
  private TWGDialogPanel    clientPanel       = null;
  private JTextField        name              = null;
  private JPasswordField    passwd            = null;
  private JPasswordField    confirmPasswd     = null;
  private ActionListener    al                = null;

  /**
  Constructor.
  @param   parent The parent AWT Frame of this dialog.
  @param   title  The title of this dialog.
  @param   showConfirm Set to <b>true</b> to show the user a confirm password field. <br>
                       Set to <b>false</b> to show only the user name and password fields.
  **/
  public AdvancedDialog(UFFrame parent, String title, boolean showConfirm)
  {
    super(parent,title,true,0);
    // showConfirm must be stored before buildView runs, because buildView reads it to decide
    // whether to create the confirm field.
    this.showConfirm = showConfirm;
    addClient(buildView());
  }
  /**
  Constructor.<p>
  Assumes that all fields are available for entry.
  @param   parent The parent AWT Frame of this dialog.
  @param   title  The title of this dialog.
  **/
  public AdvancedDialog(UFFrame parent, String title)
  {
    // Passes true, so this form always shows the confirm password field.
    this(parent,title,true);
  }

  protected JPanel buildView()
  {
    name = new JTextField(20);
    name.getAccessibleContext().setAccessibleName(bundle.getString("user.name"));
    name.getAccessibleContext().setAccessibleDescription(bundle.getString("user.name.field.AccessibleDesc"));
    passwd = new JPasswordField(20);
    passwd.getAccessibleContext().setAccessibleName(bundle.getString("user.passwd"));
    passwd.getAccessibleContext().setAccessibleDescription(bundle.getString("user.passwd.field.AccessibleDesc"));

    // Create a single ActionListener to handle a user answering the
    // dialog by pressing <enter> in any of the fields
    al = new PkgHandlers.OKAction(this);

    TWGDialogRowPanel panel = new TWGDialogRowPanel();
    panel.addRow(
        bundle.getString("user.name"),
        bundle.getString("user.name.AccessibleDesc"),
        name);
    panel.addRow(
        bundle.getString("user.passwd"),
        bundle.getString("user.passwd.AccessibleDesc"),
        passwd);
    if (showConfirm)
    {
      confirmPasswd = new JPasswordField(20);
      confirmPasswd.getAccessibleContext().setAccessibleName(bundle.getString("user.passwd.confirm"));
      confirmPasswd.getAccessibleContext().setAccessibleDescription(bundle.getString("user.passwd.confirm.field.AccessibleDesc"));
      // The confirm field shares the one OK listener, so pressing enter in any field answers the
      // dialog.
      confirmPasswd.addActionListener(al);
      confirmPasswd.addFocusListener(PkgHandlers.getTextComponentFocus());

      panel.addRow(
          bundle.getString("user.passwd.confirm"),
          bundle.getString("user.passwd.confirm.AccessibleDesc"),
          confirmPasswd);
    }

    // wrap the row panel in the dialog panel
    clientPanel = new TWGDialogPanel(new BorderLayout());
    clientPanel.add(panel, BorderLayout.CENTER);

    // set up to handle a user answering the dialog by pressing <enter>
    name.addActionListener(al);
    name.addFocusListener(PkgHandlers.getTextComponentFocus());
    passwd.addActionListener(al);
    passwd.addFocusListener(PkgHandlers.getTextComponentFocus());

    setDefaultFocusComponent(name);
    return clientPanel;
  }

  /**
  Removes the listeners added to the user name and password fields.
  **/
  public void pCleanUp()
  {
    // Only valid after buildView has run; name and passwd are null before that.
    name.removeActionListener(al);
    name.removeFocusListener(PkgHandlers.getTextComponentFocus());
    passwd.removeActionListener(al);
    passwd.removeFocusListener(PkgHandlers.getTextComponentFocus());
    super.pCleanUp();
  }

  /**
  Method getUsername returns the user name entered by
  the user.
  @return The user name.
  **/
  public String getUsername()
  {
    return name.getText();
  }

  /**
  Method setUsername allows the user name to be set.
  @param   n The user name.
  **/
  public void setUsername(String n)
  {
    name.setText(n);
  }

  /**
  Method getPassword returns the password entered by
  the user.
  @return The password.
  **/
  public String getPassword()
  {
    return new String(passwd.getPassword());
  }

  /**
  Method setPassword allows the password to be set.
  @param   p The password.
  **/
  public void setPassword(String p)
  {
    passwd.setText(p);
  }

  /**
  Method getConfirmPassword
  @return The password as typed into the confirm password field.
  **/
  public String getConfirmPassword()
  {
    // confirmPasswd exists only when the dialog was built with showConfirm true; otherwise this
    // and setConfirmPassword throw NullPointerException.
    return new String(confirmPasswd.getPassword());
  }

  /**
  Method setConfirmPassword allows the confirm password field to be set.
  @param   p The confirm value.
  **/
  public void setConfirmPassword(String p)
  {
    confirmPasswd.setText(p);
  }

  /**
   * Validate all input fields before the dialog is closed.
   */
  public boolean verifyOnClose()
  {
    // A blank or whitespace-only user name, e.g. "  ", skips every password check and lets the
    // dialog close.
    if ( (name != null) && (getUsername().trim().length() > 0))
    {
      // Without a confirm field any password is accepted, including an empty one.
      if (confirmPasswd == null)
      {
        return true;
      }
      else if (getPassword().length() > 0 &&
         getConfirmPassword().length() > 0 &&
         getPassword().equals(getConfirmPassword()))
      {
        return true;
      }
      else
      {
        JOptionPane.showMessageDialog(this, bundle.getString("user.passwd.bad.msg"),
        bundle.getString("user.passwd.bad.title"),JOptionPane.ERROR_MESSAGE,null);
        // Both password fields are cleared so the user retypes them after the error, and false
        // reports that the input is not accepted.
        setPassword("");
        setConfirmPassword("");
        return false;
      }
    }
    else
    {
      return true;
    }
  }
}
