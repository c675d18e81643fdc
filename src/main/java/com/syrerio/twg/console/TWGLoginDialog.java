/*
 * Builds a dialog with three label and field rows in a grid bag and an optional SSL box. It titles
 * and describes them from the main console's product info and the view bundle. The static
 * getLoginInfo methods each make a new dialog and call ask, which shows it and, after setVisible
 * returns, turns the fields into a LoginInfo. The two overloads differ only in whether the SSL box
 * exists.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.uif.controls.LoginInfo;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPasswordField;
import com.syrerio.uif.controls.UFTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The console's logon dialog: the server, user ID and password (and, where offered, SSL). OK
 * gives what was typed; Cancel or closing the dialog gives null.
 */
public class TWGLoginDialog extends TWGDialog
{
   private static final String VIEW_BUNDLE = "com.syrerio.twg.console.MainViewResources";

   private ResourceBundle ivRes = ResourceBundle.getBundle(VIEW_BUNDLE);
   private UFTextField ivHost = new UFTextField();
   private UFTextField ivUser = new UFTextField();
   private UFPasswordField ivPassword = new UFPasswordField();
   private JCheckBox ivSSL = null;

   /**
    * A null useSSL means the dialog has no SSL box, and ask then reports SSL as false.
    */
   private TWGLoginDialog(UFFrame parent, String host, String user, Boolean useSSL)
   {
      super(parent, TWGMainGUI.getProductInfo().getLoginTitleText(), true);
      String product = TWGMainGUI.getProductInfo().getFullProductName();
      getAccessibleContext().setAccessibleDescription(MessageFormat.format(text("TWGLoginAccessibleDesc"), product));
      // A null host or user shows as an empty field.
      ivHost.setText(host == null ? "" : host);
      // The 24 columns set the host field's preferred width, which pack uses; the horizontal fill
      // in addRow stretches the other fields to that column.
      ivHost.setColumns(24);
      ivHost.getAccessibleContext().setAccessibleDescription(MessageFormat.format(text("TWGServerPromptAccessibleDesc"), product));
      ivUser.setText(user == null ? "" : user);
      ivUser.getAccessibleContext().setAccessibleDescription(text("TWGUserIDAccessibleDesc"));
      ivPassword.getAccessibleContext().setAccessibleDescription(text("TWGPasswordAccessibleDesc"));

      JPanel client = new JPanel(new GridBagLayout());
      client.setBorder(new EmptyBorder(10, 10, 0, 10));
      addRow(client, 0, text("ServerPrompt"), ivHost);
      addRow(client, 1, text("TWGUserIDPrompt"), ivUser);
      addRow(client, 2, text("TWGPasswordPrompt"), ivPassword);
      if (useSSL != null)
      {
         // The box sits in column 1 of row 3, under the fields, with nothing in column 0 of that
         // row.
         ivSSL = new JCheckBox(text("UseSSLLabel"), useSSL.booleanValue());
         ivSSL.getAccessibleContext().setAccessibleDescription(text("UseSSLAccessibleDesc"));
         GridBagConstraints c = new GridBagConstraints();
         c.gridx = 1;
         c.gridy = 3;
         c.anchor = GridBagConstraints.WEST;
         client.add(ivSSL, c);
      }
      addClient(client);
      // With both host and user filled, for example "srv" and "admin", the focus goes to the
      // password field; if either is null or empty it goes to the host field.
      setInitialFocusedComponent(host != null && host.length() > 0 && user != null && user.length() > 0 ? ivPassword : ivHost);
      getRootPane().setDefaultButton(getOKButton());
      // It packs before it places, so that the centering on the parent uses the final size.
      pack();
      setLocationRelativeTo(parent);
   }

   private String text(String key)
   {
      return NLSUtilities.getNLSString(VIEW_BUNDLE, ivRes, key);
   }

   /**
    * The constraints are reused for the field after the label is added, since GridBagLayout keeps
    * its own copy on add. setLabelFor ties the label to its field for assistive tools.
    */
   private static void addRow(JPanel panel, int row, String label, java.awt.Component field)
   {
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = row;
      c.insets = new Insets(3, 3, 3, 3);
      c.anchor = GridBagConstraints.WEST;
      JLabel l = new JLabel(label);
      l.setLabelFor(field);
      panel.add(l, c);
      c.gridx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1.0;
      panel.add(field, c);
   }

   private LoginInfo ask()
   {
      setVisible(true);
      // Any close but OK, such as Cancel or the window's close, gives null.
      if (getLastAction() != OK_PRESSED)
         return null;
      // Host and user are trimmed, but the password is kept as typed.
      return new LoginInfo(ivHost.getText().trim(), ivUser.getText().trim(),
                           new String(ivPassword.getPassword()), ivSSL != null && ivSSL.isSelected());
   }

   public static LoginInfo getLoginInfo(UFFrame parent, String host, String user)
   {
      return new TWGLoginDialog(parent, host, user, null).ask();
   }

   public static LoginInfo getLoginInfo(UFFrame parent, String host, String user, boolean useSSL)
   {
      return new TWGLoginDialog(parent, host, user, Boolean.valueOf(useSSL)).ask();
   }
}
