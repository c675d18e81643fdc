/*
 * Collects the two path members as text, then on OK builds a TWGMonAttributePath from them and
 * sends one TWGMonCmdSetAttrAlias through TWGMonRecordDialog.sendMonCommand on the ServiceNode the
 * caller passed in. The constructor lays out and shows the window at once, so creating the object
 * is what opens it. The fields keep what the command needs later: the monitor's programPath, the
 * locale, the managed object ids and the tree flag.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * The monitor console's new alias of a monitor (or, from a folder, of a tree of monitors): the
 * two members of the alias's path; OK asks the monitor server to show the monitor under that
 * path too, on the console's systems.
 */
public class TWGMonNewAliasDialog extends UFFrame implements ActionListener
{
   private static final String BUNDLE = "com.syrerio.twg.monitor.TWGMonitorResources";

   private ResourceBundle res = ResourceBundle.getBundle(BUNDLE);
   private ServiceNode sn;
   private TWGMonAttributePath programPath;
   private Locale locale;
   private LongValueSet moids;
   private boolean tree;
   private JTextField[] members = { new JTextField(25), new JTextField(25) };

   public TWGMonNewAliasDialog(Frame owner, String title, ServiceNode sn, TWGMonAttributePath programPath,
      TWGMonAttributePath displayPath, Locale locale, int attributeType, LongValueSet foids, LongValueSet moids,
      boolean tree)
   {
      super(title, false);
      this.sn = sn;
      this.programPath = programPath;
      this.locale = locale;
      this.moids = moids;
      this.tree = tree;

      JPanel fields = new JPanel(new GridLayout(3, 2, 5, 5));
      fields.add(new JLabel(text("AliasDialog.NewAliasDialogText")));
      fields.add(new JLabel(displayPath.toString()));
      // The label keys run AliasDialog.Path0Text and AliasDialog.Path1Text, one per member field,
      // filling the two rows below the header row of the 3 by 2 grid.
      for (int i = 0; i < members.length; i++)
      {
         fields.add(new JLabel(text("AliasDialog.Path" + i + "Text")));
         fields.add(members[i]);
      }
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
      getContentPane().add(fields, BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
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
         TWGMonAttributePath alias = new TWGMonAttributePath();
         for (int i = 0; i < members.length; i++)
         {
            // Each member is trimmed and must be non-empty; an empty one stops the OK with an
            // error and leaves the dialog open for another try. Members go into the path in field
            // order.
            if (members[i].getText().trim().length() == 0)
            {
               TWGOptionPane.showMessageDialog(this, text("AliasDialog.DescriptionRequired"),
                  text("AliasDialog.errorStringText"), JOptionPane.ERROR_MESSAGE);
               return;
            }
            alias.addLevelToPath(members[i].getText().trim());
         }
         // The alias serves both as the alias and as the single entry of the path array, paired
         // with the single locale.
         TWGMonCmdSetAttrAlias cmd = new TWGMonCmdSetAttrAlias(alias, new TWGMonAttributePath[] { alias },
            new Locale[] { locale }, programPath, tree);
         cmd.addManagedObjectIdSet(moids);
         try
         {
            // Code 8 goes out in byte stream form because serialize is true, so the command code
            // sent is 65544; the reply is built as a TWGMonRspSetAttrAlias.
            TWGMonRsp rsp = TWGMonRecordDialog.sendMonCommand(sn, cmd, 8, true, TWGMonRspSetAttrAlias.class);
            // A missing reply or a nonzero return code keeps the dialog open after the error
            // message.
            if (rsp == null || rsp.getRC() != 0)
            {
               TWGOptionPane.showMessageDialog(this, text("AliasDialog.BadAttributeType"),
                  text("AliasDialog.BadAttributeTypeTitle"), JOptionPane.ERROR_MESSAGE);
               return;
            }
         }
         catch (Exception ex)
         {
            // An exception is only logged and falls through to dispose, so the dialog closes with
            // no message to the user.
            TWGRas.error(512L, "TWGMonNewAliasDialog: alias not set", ex);
         }
      }
      // Cancel reaches here directly, as does an OK whose reply had return code 0.
      dispose();
   }
}
