/*
 * Holds two static registries shared by every instance: the open monitor consoles and the open
 * recording dialogs. A dialog enters openDialogs in its constructor and leaves it in closeDialog,
 * and removeActiveTaskFrame closes each listed dialog once no console is left. OK checks the
 * description and duration, then sends one TWGMonCmdStartRec per managed object id over a single
 * ServiceNode through sendMonCommand, which TWGMonNewAliasDialog also uses. Cancel, and OK after
 * sending, both end in closeDialog.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The monitor console's new recording: the monitor's path, a description and how long to
 * record (minutes, hours or days); OK asks the monitor server to record the monitor on each of
 * the systems. The dialogs close with the last monitor console (addActiveTaskFrame,
 * removeActiveTaskFrame).
 */
public class TWGMonRecordDialog extends UFFrame implements ActionListener
{
   private static final String BUNDLE = "com.syrerio.twg.monitor.TWGMonitorResources";
   /** Milliseconds of a unit of the duration: minute, hour, day. */
   private static final long[] UNIT_MILLIS = { 60000L, 3600000L, 86400000L };

   /**
    * Shared across all instances and threads; Vector's methods are synchronized.
    */
   private static Vector openMonitorTaskFrames = new Vector();
   private static Vector openDialogs = new Vector();

   private ResourceBundle res = ResourceBundle.getBundle(BUNDLE);
   private TWGMonAttributePath programPath;
   private TWGMonAttributePath displayPath;
   private LongValueSet moids;
   private boolean serializeRequests;
   private JTextField description = new JTextField(30);
   /**
    * The defaults, 1 with the hour unit selected below, give 3600000 milliseconds if left as they
    * are.
    */
   private JTextField duration = new JTextField("1", 5);
   private JComboBox unit;

   public TWGMonRecordDialog(TWGHelpContext help, String title, TWGMonAttributePath programPath,
      TWGMonAttributePath displayPath, Locale locale, LongValueSet moids, boolean serializeRequests)
   {
      super(title, false);
      this.programPath = programPath;
      this.displayPath = displayPath;
      this.moids = moids;
      this.serializeRequests = serializeRequests;
      unit = new JComboBox(new String[] { text("RecordDialog.minuteText"), text("RecordDialog.hourText"),
                                          text("RecordDialog.dayText") });
      // Index 1 is hour; the combo box order must match UNIT_MILLIS, since the selected index
      // picks the multiplier.
      unit.setSelectedIndex(1);

      JPanel settings = new JPanel(new GridLayout(3, 2, 5, 5));
      settings.setBorder(new TitledBorder(text("RecordDialog.settingsBoxLabel")));
      settings.add(new JLabel(text("RecordDialog.header")));
      settings.add(new JLabel(displayPath.toString()));
      settings.add(new JLabel(text("RecordDialog.DescriptionText")));
      settings.add(description);
      settings.add(new JLabel(text("RecordDialog.DurationText")));
      JPanel time = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      time.add(duration);
      time.add(unit);
      settings.add(time);

      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      JButton ok = new JButton(text("ThreshDialog.okBtnText"));
      ok.setActionCommand("OK");
      ok.addActionListener(this);
      JButton cancel = new JButton(text("ThreshDialog.cancelBtnText"));
      cancel.setActionCommand("Cancel");
      cancel.addActionListener(this);
      buttons.add(ok);
      buttons.add(cancel);

      getContentPane().setLayout(new BorderLayout());
      ((JPanel)getContentPane()).setBorder(new EmptyBorder(10, 10, 10, 10));
      getContentPane().add(settings, BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
      openDialogs.addElement(this);
      center();
      setVisible(true);
   }

   private String text(String key)
   {
      return NLSUtilities.getNLSString(BUNDLE, res, key);
   }

   public void actionPerformed(ActionEvent e)
   {
      if (e.getActionCommand().equals("OK"))
      {
         if (description.getText().trim().length() == 0)
         {
            TWGOptionPane.showMessageDialog(this, text("RecordDialog.DescriptionRequired"),
               text("RecordDialog.errorStringText"), JOptionPane.ERROR_MESSAGE);
            return;
         }
         long length;
         try
         {
            // With 2 and day selected the length is 2 × 86400000 = 172800000. Text that is not a
            // whole number becomes 0 below, so bad text and zero or negative values share one
            // error message.
            length = Long.parseLong(duration.getText().trim()) * UNIT_MILLIS[unit.getSelectedIndex()];
         }
         catch (NumberFormatException notANumber)
         {
            length = 0;
         }
         // Returning here, as for an empty description, keeps the dialog open so the entry can be
         // corrected.
         if (length <= 0)
         {
            TWGOptionPane.showMessageDialog(this, text("RecordDialog.DurationText"),
               text("RecordDialog.errorStringText"), JOptionPane.ERROR_MESSAGE);
            return;
         }
         ServiceNode sn = null;
         try
         {
            sn = new ServiceNode();
            sn.Create();
            for (int i = 0; i < moids.Length(); i++)
            {
               // Each system gets its own command and reply; a failure shows a message for that
               // system and the loop goes on to the next, so several messages can appear.
               TWGMonRsp rsp = sendMonCommand(sn, new TWGMonCmdStartRec(programPath, displayPath,
                  moids.GetValue(i), length, description.getText().trim()), 4, serializeRequests, TWGMonRspStartRec.class);
               if (rsp == null || rsp.getRC() != 0)
                  TWGOptionPane.showMessageDialog(this, text("RecordDialog.unknownGetFailureError"),
                     text("RecordDialog.errorStringText"), JOptionPane.ERROR_MESSAGE);
            }
         }
         catch (Exception ex)
         {
            // An exception is logged and ends the loop; the remaining systems get no command, and
            // the dialog still closes below.
            TWGRas.error(512L, "TWGMonRecordDialog: start recording", ex);
         }
         finally
         {
            // sn is still null here if the ServiceNode constructor threw, which closeNode allows.
            closeNode(sn);
         }
      }
      closeDialog();
   }

   static void closeNode(ServiceNode sn)
   {
      try
      {
         // Close errors are only logged, so a caller's finally block cannot throw from here.
         if (sn != null)
            sn.Close();
      }
      catch (Exception ex)
      {
         TWGRas.error(512L, "TWGMonRecordDialog: service node not closed", ex);
      }
   }

   private void closeDialog()
   {
      // Removing before dispose keeps openDialogs to the dialogs still on screen.
      openDialogs.removeElement(this);
      dispose();
   }

   /**
    * Sends a monitor command to the monitor server (its byte stream form, command code plus
    * 0x10000, or the serialized object) and gives its reply, or null.
    */
   static TWGMonRsp sendMonCommand(ServiceNode sn, TWGMonCmd monCmd, int code, boolean serialize, Class replyClass)
      throws Exception
   {
      Command cmd;
      if (serialize)
      {
         // Byte stream commands use the code plus 65536, e.g. 4 becomes 65540; monCmd must
         // implement TWGByteStreamable or the cast throws ClassCastException.
         cmd = new Command(code + 65536L);
         cmd.AddInputParm(TWGByteStreamer.getIntelByteBufferFor((TWGByteStreamable)monCmd).GetBuffer());
      }
      else
      {
         cmd = new Command(code);
         cmd.AddObjectAsInputParm(monCmd);
      }
      cmd.SetDestinationAddress("TWGMon");
      cmd.SetTimeOut(60000);
      sn.SendCommand(cmd);
      // A command that comes back with no output parameter gives null.
      if (cmd.NumOutputParms() == 0)
         return null;
      if (serialize)
         return (TWGMonRsp)replyClass.getConstructor(IntelByteBuffer.class).newInstance(new IntelByteBuffer(cmd.OutputParm(0)));
      Object reply = cmd.GetObjectFromOutputParm(0);
      // An object reply of any other type counts as no reply.
      return (reply instanceof TWGMonRsp) ? (TWGMonRsp)reply : null;
   }

   /** A monitor console is open; the dialogs stay while one is. */
   protected static void addActiveTaskFrame(Object frame)
   {
      openMonitorTaskFrames.addElement(frame);
   }

   /** A monitor console closed; with the last one the open recording dialogs close too. */
   protected static void removeActiveTaskFrame(Object frame)
   {
      openMonitorTaskFrames.removeElement(frame);
      // The check runs after each removal, even of a frame that was never added, and closes the
      // dialogs whenever no console is left.
      if (openMonitorTaskFrames.isEmpty())
      {
         // closeDialog removes each dialog from openDialogs, so the loop runs over a copy; over
         // the live Vector with two dialogs, removing the first shifts the second to index 0 and i
         // = 1 would end the loop with it still open.
         Vector dialogs = (Vector)openDialogs.clone();
         for (int i = 0; i < dialogs.size(); i++)
            ((TWGMonRecordDialog)dialogs.elementAt(i)).closeDialog();
      }
   }
}
