/*
 * Lays out the command, user, password, timeout, capture and return-code fields above an output
 * pane, and runs the command when Execute or Enter is pressed. execute fills an ExecuteCommand on
 * the event thread, disables Execute, and sends the command on a background thread. The result
 * goes back to the event thread through invokeLater, which shows it and re-enables Execute. The
 * volatile closed flag, set by close, tells that posted update to drop a late reply.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The process management window's Execute Command dialog: it runs a command line on the managed
 * system through the system's process manager (an {@link ExecuteCommand}), optionally as another
 * user, and shows the return code and, when asked to wait for it, the command's output. The
 * flags are the process manager's features; 4 (wait for the execution to finish) lets the
 * output be captured.
 */
public class ExecuteDialog extends JDialog implements ActionListener
{
   static final String bundleName = "com.syrerio.twg.procman.ProcManResources";
   static final ResourceBundle resources = ResourceBundle.getBundle(bundleName);
   /**
    * Seconds the command may run; also the value an unparsable timeout field falls back to.
    */
   private static final int DEFAULT_TIMEOUT = 60;

   private final long moid;
   private final ServiceNode svcNode;
   private final JTextField commandField = new JTextField(40);
   private final JTextField useridField = new JTextField(15);
   private final JPasswordField passwordField = new JPasswordField(15);
   private final JTextField timeoutField = new JTextField(String.valueOf(DEFAULT_TIMEOUT), 5);
   private final JCheckBox captureBox;
   private final JTextField rcField = new JTextField(25);
   private final JTextArea outputArea = new JTextArea(12, 60);
   private final JButton executeButton;
   private final JButton closeButton;
   /**
    * Read on the event thread by the posted update, and may be set by close from another thread,
    * hence volatile.
    */
   private volatile boolean closed;

   /**
    * Builds the dialog for the system named clientName (object id moid), sending through the
    * process management window's service node.
    */
   public ExecuteDialog(String clientName, long moid, ServiceNode svcNode, TWGHelpContext help, int flags)
   {
      // There is no owner frame, the title is formatted with the client name, and false keeps the
      // dialog non-modal.
      super((java.awt.Frame) null, MessageFormat.format(text("PMRunComClient"), new Object[] { clientName }), false);
      this.moid = moid;
      this.svcNode = svcNode;

      JPanel fields = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.insets = new Insets(2, 2, 2, 2);
      gbc.anchor = GridBagConstraints.WEST;
      int row = 0;
      addRow(fields, gbc, row++, "PMCommand", commandField);
      addRow(fields, gbc, row++, "PMUserID", useridField);
      addRow(fields, gbc, row++, "PMPassword", passwordField);
      addRow(fields, gbc, row++, "PMTimeout", timeoutField);
      // Capture is checked and enabled only when feature bit 4 is set, so a system without that
      // feature can never be asked for output.
      captureBox = new JCheckBox(text("PMFEAT04"), (flags & 4) != 0);
      captureBox.setEnabled((flags & 4) != 0);
      // gbc keeps the fill and weight that the last addRow left, so the box stretches in column 1
      // like the fields.
      gbc.gridx = 1;
      gbc.gridy = row++;
      fields.add(captureBox, gbc);
      rcField.setEditable(false);
      rcField.getAccessibleContext().setAccessibleDescription(text("PMRCAccessibleDesc"));
      addRow(fields, gbc, row++, "PMRC", rcField);
      commandField.getAccessibleContext().setAccessibleDescription(text("PMCommandTextAccessibleDesc"));
      // Enter in the command field runs the command through actionPerformed, as the default button
      // does elsewhere in the dialog.
      commandField.addActionListener(this);

      outputArea.setEditable(false);
      outputArea.getAccessibleContext().setAccessibleDescription(text("PMRCOutputAccessibleDesc"));
      JPanel outputPanel = new JPanel(new BorderLayout());
      outputPanel.setBorder(BorderFactory.createTitledBorder(text("PMOutputPane")));
      outputPanel.add(new JScrollPane(outputArea), BorderLayout.CENTER);

      executeButton = new JButton(text("PMExecute"));
      executeButton.getAccessibleContext().setAccessibleDescription(text("PMExecuteAccessibleDesc"));
      closeButton = new JButton(text("PMClose"));
      executeButton.addActionListener(this);
      closeButton.addActionListener(this);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(executeButton);
      buttons.add(closeButton);

      JPanel content = new JPanel(new BorderLayout(5, 5));
      content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
      content.add(fields, BorderLayout.NORTH);
      content.add(outputPanel, BorderLayout.CENTER);
      content.add(buttons, BorderLayout.SOUTH);
      setContentPane(content);
      getRootPane().setDefaultButton(executeButton);
      // The dialog is built without help when no context is given.
      if (help != null)
         help.addHelp(content, "TWGProcMan.Main");
      pack();
   }

   public void actionPerformed(ActionEvent e)
   {
      // Close only hides the dialog and does not set closed. Any other source, Execute or Enter,
      // runs the command only when the trimmed command is not blank.
      if (e.getSource() == closeButton)
         setVisible(false);
      else if (commandField.getText().trim().length() != 0)
         execute();
   }

   /**
    * Ends the dialog's use: a reply still on its way is no longer shown.
    */
   public void close()
   {
      closed = true;
   }

   /**
    * Sends the command line to the system's process manager in the background and shows the
    * answer when it comes.
    */
   private void execute()
   {
      final ExecuteCommand cmd = new ExecuteCommand();
      int timeout = DEFAULT_TIMEOUT;
      try
      {
         // A non-number, such as "abc", resets the field and uses 60.
         timeout = Integer.parseInt(timeoutField.getText().trim());
      }
      catch (NumberFormatException x)
      {
         timeoutField.setText(String.valueOf(DEFAULT_TIMEOUT));
      }
      // setTimeout is the process manager's limit in seconds. The link wait on the next line is in
      // ms, so 60 gives 60000 plus Command.DEFAULT_TIMEOUT.
      cmd.setTimeout(timeout);
      // the answer may take as long as the execution is allowed, and the link's own wait beside
      cmd.SetTimeOut(timeout * 1000 + Command.DEFAULT_TIMEOUT);
      cmd.setCommandLine(commandField.getText().trim());
      // The command is trimmed, but the user id and password are sent as typed.
      cmd.setUserId(useridField.getText());
      cmd.setPassword(new String(passwordField.getPassword()));
      cmd.setCapture(captureBox.isSelected());
      // Execute stays disabled until the posted update below shows the result.
      executeButton.setEnabled(false);
      rcField.setText(text("PMExecuting"));
      outputArea.setText("");
      // SendCommand returns with the reply already in cmd, so it runs off the event thread to keep
      // the dialog responsive.
      new Thread("ExecuteDialog")
      {
         public void run()
         {
            String rcText;
            String output = "";
            try
            {
               // without the system's address nothing is sent; the failure is shown below
               if (!cmd.setDestinationFromMoid(moid, svcNode))
                  throw new Exception("no destination address for " + moid);
               cmd.buildCommandLine();
               svcNode.SendCommand(cmd);
               // A nonzero ReturnCode is a failure of the send itself, shown as its mapped
               // message. Zero means the command ran, and its exit code is shown instead, so an
               // execRC of 2 reads as PMRCTextAccessibleDesc with "2".
               int rc = (cmd.ReturnCode() == 0) ? cmd.getExecRC() : (int) cmd.ReturnCode();
               rcText = (cmd.ReturnCode() == 0)
                        ? MessageFormat.format(text("PMRCTextAccessibleDesc"), new Object[] { Integer.toString(rc) })
                        : text(ExecuteCommand.mapRCtoResource(rc));
               // Output is read only when the send worked and capture was asked for. It is decoded
               // with the platform's default charset, and no bytes at all shows PMNoOutput.
               if (cmd.ReturnCode() == 0 && cmd.getCapture())
               {
                  byte[] bytes = cmd.getOutput();
                  output = (bytes == null || bytes.length == 0) ? text("PMNoOutput") : new String(bytes);
               }
            }
            catch (Exception x)
            {
               // Any failure, including a missing destination, is logged and shown as one generic
               // message with empty output.
               TWGRas.error(32L, "ExecuteDialog.execute: " + x);
               rcText = text("PMExecFailed");
            }
            // Final copies for the anonymous Runnable, which runs later on the event thread.
            final String shownRc = rcText;
            final String shownOutput = output;
            SwingUtilities.invokeLater(new Runnable()
            {
               public void run()
               {
                  // A closed dialog leaves its fields as they were.
                  if (closed)
                     return;
                  rcField.setText(shownRc);
                  outputArea.setText(shownOutput);
                  executeButton.setEnabled(true);
               }
            });
         }
      }.start();
   }

   /**
    * Puts the label in column 0 at its natural width and the field in column 1, taking all spare
    * width. setLabelFor ties the label to its field for assistive technology.
    */
   private static void addRow(JPanel panel, GridBagConstraints gbc, int row, String key, JComponent field)
   {
      JLabel label = new JLabel(text(key));
      label.setLabelFor(field);
      gbc.gridx = 0;
      gbc.gridy = row;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;
      panel.add(label, gbc);
      gbc.gridx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      panel.add(field, gbc);
   }

   private static String text(String key)
   {
      // Looks the key up in the procman resource bundle through NLSUtilities.
      return NLSUtilities.getNLSString(bundleName, resources, key);
   }
}
