package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgObject;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSRebootable;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * The tab of one operating system in the package editor: whether the package can be distributed
 * to that system, where its files go there (the platform prefix), the programs run before and after
 * the distribution (or, in an uninstall package, before and after the removal), whether each runs
 * from the target or from the source system, a reboot where the system allows one, and a button to
 * the system's own settings (newConfigDialog). A program field holds one program to type in; the
 * button beside it edits the list in the program dialog, and a field holding more than one shows
 * them and is edited there alone.
 */
abstract class OsOptionsTab extends OptionsTab implements SPEDialog.Listener
{
   private static final long serialVersionUID = 1L;

   /** Characters that no path of the tab may hold. */
   private static final String BAD_CHARS = "\"*?<>|";

   protected PkgOS os = null;
   protected ProgramDialog progDialog = null;
   protected UFFrame parentFrame;
   protected WindowAttributes wa = null;
   protected JTextField preProg;
   protected JTextField postProg;
   protected QuickGridLayPanel _mainPanel;
   protected GridBagLayout grid;
   protected GridBagConstraints gbc;

   private final boolean install;
   private final boolean reboot;
   private JCheckBox distribute;
   private JTextField prefix;
   private JCheckBox preOnTarget;
   private JCheckBox postOnTarget;
   private JCheckBox rebootBox;
   private JButton preButton;
   private JButton postButton;
   private JButton configButton;
   private JLabel prefixLabel;
   private JLabel preLabel;
   private JLabel postLabel;

   /**
    * @param mode 0 for the tab of an install package, 1 for that of an uninstall package
    * @param reboot whether the system can be rebooted after the distribution
    */
   public OsOptionsTab(UFFrame parent, int mode, String distribLabel, String distribLabelAccessibleDesc, boolean reboot)
   {
      this.parentFrame = parent;
      this.install = mode == 0;
      this.reboot = reboot;
      init(distribLabel, distribLabelAccessibleDesc);
   }

   /** The type of the system (PkgFactory.OS_...). */
   protected abstract int getType();

   /** The message when a program to run from the source is not on the source system. */
   protected abstract String getSourceErrorMsg();

   /** The message when a path holds a character that it may not. */
   protected abstract String getVerifyErrorMsg();

   protected abstract String getConfigButtonText();

   protected abstract String getConfigButtonAccessibleDesc();

   /** The dialog of the system's own settings. */
   protected abstract SPEDialog newConfigDialog();

   /** The dialog of the programs; by default without a user to run them as. */
   protected ProgramDialog newProgramDialog()
   {
      return new ProgramDialog(parentFrame, "");
   }

   /** Makes the tab's components. */
   protected void init(String distribLabel, String distribLabelAccessibleDesc)
   {
      distribute = new JCheckBox(distribLabel);
      distribute.getAccessibleContext().setAccessibleDescription(distribLabelAccessibleDesc);
      distribute.addActionListener(ev -> setEnabled(distribute.isSelected()));
      prefixLabel = new JLabel(bundle.getString("destDir_colon"));
      prefix = new JTextField(30);
      prefix.getAccessibleContext().setAccessibleName(bundle.getString("destDir"));
      prefix.getAccessibleContext().setAccessibleDescription(bundle.getString("destDir_fieldAccessibleDesc"));
      String pre = install ? "preDist" : "preRemove";
      String post = install ? "postDist" : "postRemove";
      preLabel = new JLabel(bundle.getString(pre + "Exec_colon"));
      preProg = new JTextField(30);
      preProg.getAccessibleContext().setAccessibleDescription(bundle.getString(pre + "Exec_fieldAccessibleDesc"));
      postLabel = new JLabel(bundle.getString(post + "Exec_colon"));
      postProg = new JTextField(30);
      postProg.getAccessibleContext().setAccessibleDescription(bundle.getString(post + "Exec_fieldAccessibleDesc"));
      preOnTarget = new JCheckBox(bundle.getString("preDistTarget"));
      preOnTarget.getAccessibleContext().setAccessibleDescription(bundle.getString("preDistTargetAccessibleDesc"));
      postOnTarget = new JCheckBox(bundle.getString("postRemoveTarget"));
      postOnTarget.getAccessibleContext().setAccessibleDescription(bundle.getString("postRemoveTargetAccessibleDesc"));
      preButton = new JButton(bundle.getString("programsBtn"));
      preButton.addActionListener(ev -> showProgramDialog(true));
      postButton = new JButton(bundle.getString("programsBtn"));
      postButton.addActionListener(ev -> showProgramDialog(false));
      rebootBox = new JCheckBox(bundle.getString("rebootOption"));
      rebootBox.getAccessibleContext().setAccessibleDescription(bundle.getString("rebootRadioBtnAccessibleDesc"));
      configButton = new JButton(getConfigButtonText());
      configButton.getAccessibleContext().setAccessibleDescription(getConfigButtonAccessibleDesc());
      configButton.addActionListener(ev -> {
         SPEDialog dialog = newConfigDialog();
         dialog.setLocationRelativeTo(parentFrame);
         dialog.setVisible(true);
      });
   }

   /**
    * Lays the components out in a grid: the distribute box (row 0), the prefix (1), the program
    * before (3 and 4, with its target box in 6) and after (13 and 14, its box in 16), the reboot box
    * and the settings button (20); rows 5 and 15 are left to a system's own choices.
    */
   public Container buildView()
   {
      grid = new GridBagLayout();
      gbc = new GridBagConstraints();
      _mainPanel = new QuickGridLayPanel(grid);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      _mainPanel.add(distribute, grid, gbc, 0, 0, 3, 1, 5, 5, 10, 5);
      _mainPanel.add(prefixLabel, grid, gbc, 0, 1, 1, 1, 5, 5, 5, 5);
      gbc.weightx = 1.0;
      _mainPanel.add(prefix, grid, gbc, 1, 1, 2, 1, 5, 5, 5, 5);
      gbc.weightx = 0.0;
      _mainPanel.add(preLabel, grid, gbc, 0, 3, 3, 1, 10, 5, 0, 5);
      gbc.weightx = 1.0;
      _mainPanel.add(preProg, grid, gbc, 0, 4, 2, 1, 5, 5, 5, 5);
      gbc.weightx = 0.0;
      _mainPanel.add(preButton, grid, gbc, 2, 4, 1, 1, 5, 5, 5, 5);
      _mainPanel.add(preOnTarget, grid, gbc, 0, 6, 3, 1, 0, 5, 5, 5);
      _mainPanel.add(postLabel, grid, gbc, 0, 13, 3, 1, 10, 5, 0, 5);
      gbc.weightx = 1.0;
      _mainPanel.add(postProg, grid, gbc, 0, 14, 2, 1, 5, 5, 5, 5);
      gbc.weightx = 0.0;
      _mainPanel.add(postButton, grid, gbc, 2, 14, 1, 1, 5, 5, 5, 5);
      _mainPanel.add(postOnTarget, grid, gbc, 0, 16, 3, 1, 0, 5, 5, 5);
      if (reboot)
         _mainPanel.add(rebootBox, grid, gbc, 0, 20, 2, 1, 10, 5, 5, 5);
      gbc.fill = GridBagConstraints.NONE;
      _mainPanel.add(configButton, grid, gbc, 2, 20, 1, 1, 10, 5, 5, 5);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      add(_mainPanel, BorderLayout.NORTH);
      return this;
   }

   /**
    * Shows the system's part of the package; where the package has none, a new one of the tab's
    * system that the package does not distribute to until the box is checked.
    */
   public void setPkgObject(PkgObject obj)
   {
      reset();
      os = (PkgOS) obj;
      distribute.setSelected(os != null);
      if (os == null)
         os = PkgFactory.createOS(getType(), install);
      prefix.setText(os.getPlatformPrefix() == null ? "" : os.getPlatformPrefix());
      preOnTarget.setSelected(os.isPreProgramOnTarget());
      postOnTarget.setSelected(os.isPostProgramOnTarget());
      if (os instanceof PkgOSRebootable)
         rebootBox.setSelected(((PkgOSRebootable) os).isReboot());
      setPrograms(true);
      setPrograms(false);
      setEnabled(distribute.isSelected());
   }

   /** The system's part as the tab shows it, or null where the package does not go to it. */
   public PkgObject getPkgObject()
   {
      if (!distribute.isSelected())
         return null;
      os.setPlatformPrefix(prefix.getText().trim());
      os.setPreProgramOnTarget(preOnTarget.isSelected());
      os.setPostProgramOnTarget(postOnTarget.isSelected());
      if (os instanceof PkgOSRebootable)
         ((PkgOSRebootable) os).setReboot(rebootBox.isSelected());
      readProgram(true);
      readProgram(false);
      return os;
   }

   /** A program typed into an editable field replaces the programs (none where it is empty). */
   private void readProgram(boolean pre)
   {
      JTextField tf = pre ? preProg : postProg;
      if (!tf.isEnabled())
         return;
      if (pre)
         os.clearPrePrograms();
      else
         os.clearPostPrograms();
      if (tf.getText().trim().length() == 0)
         return;
      if (pre)
         os.addPreProgram(newPkgProgram(true));
      else
         os.addPostProgram(newPkgProgram(false));
   }

   /** The program that a field holds. */
   protected PkgProgram newPkgProgram(boolean pre)
   {
      JTextField tf = pre ? preProg : postProg;
      return new PkgProgram(tf.getText().trim(), "", os.getSeparator());
   }

   /**
    * Where the package goes to the system: no path holds a character it may not, and a program
    * to run from the source system is there.
    */
   public boolean verify()
   {
      if (!distribute.isSelected())
         return true;
      if (!goodPath(prefix.getText()) || !goodPath(preProg.getText()) || !goodPath(postProg.getText()))
      {
         JOptionPane.showMessageDialog(this, getVerifyErrorMsg(), bundle.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
         return false;
      }
      getPkgObject();
      if (parentFrame instanceof SPEMainEditor)
      {
         FileSource fs = ((SPEMainEditor) parentFrame).getFileSource();
         if ((!os.isPreProgramOnTarget() && !onSource(fs, os.getPrePrograms()))
             || (!os.isPostProgramOnTarget() && !onSource(fs, os.getPostPrograms())))
         {
            JOptionPane.showMessageDialog(this, getSourceErrorMsg(), bundle.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
            return false;
         }
      }
      return true;
   }

   private static boolean goodPath(String path)
   {
      for (int i = 0; i < path.length(); i++)
         if (BAD_CHARS.indexOf(path.charAt(i)) >= 0)
            return false;
      return true;
   }

   private static boolean onSource(FileSource fs, ArrayList progs)
   {
      try
      {
         for (Iterator it = progs.iterator(); it.hasNext(); )
            if (!fs.isFile(((PkgProgram) it.next()).getPath()))
               return false;
         return true;
      }
      catch (FTException e)
      {
         return false;
      }
   }

   /** Empties the tab's fields. */
   public void reset()
   {
      prefix.setText("");
      preProg.setText("");
      postProg.setText("");
      preOnTarget.setSelected(false);
      postOnTarget.setSelected(false);
      rebootBox.setSelected(false);
   }

   /**
    * Enables the tab's input (not the distribute box); a program field holding more than one
    * program stays disabled, as the program dialog edits those.
    */
   public void setEnabled(boolean b)
   {
      JComponent[] comps = {prefixLabel, prefix, preLabel, preButton, preOnTarget, postLabel, postButton,
                            postOnTarget, rebootBox, configButton};
      for (int i = 0; i < comps.length; i++)
         comps[i].setEnabled(b);
      preProg.setEnabled(b && os.getPrePrograms().size() <= 1);
      postProg.setEnabled(b && os.getPostPrograms().size() <= 1);
   }

   /** Shows the programs before (pre) or after the distribution in their field. */
   protected void setPrograms(boolean pre)
   {
      ArrayList progs = pre ? os.getPrePrograms() : os.getPostPrograms();
      JTextField tf = pre ? preProg : postProg;
      StringBuffer text = new StringBuffer();
      for (int i = 0; i < progs.size(); i++)
      {
         if (i > 0)
            text.append("; ");
         text.append(progs.size() == 1 ? ((PkgProgram) progs.get(i)).getPath() : progs.get(i).toString());
      }
      tf.setText(text.toString());
      tf.setEnabled(distribute.isSelected() && progs.size() <= 1);
   }

   private void showProgramDialog(boolean pre)
   {
      readProgram(pre);
      progDialog = newProgramDialog();
      initProgramDialog(bundle.getString(pre ? "programDialog.preTitle" : "programDialog.postTitle"), pre);
      progDialog.addSPEDialogListener(this);
      progDialog.setLocationRelativeTo(parentFrame);
      progDialog.setVisible(true);
   }

   /** Fills the program dialog with the programs before (pre) or after the distribution. */
   protected void initProgramDialog(String title, boolean pre)
   {
      progDialog.setTitle(title);
      progDialog.setType(pre ? ProgramDialog.PRE : ProgramDialog.POST);
      progDialog.setPrograms(pre ? os.getPrePrograms() : os.getPostPrograms());
      if (wa != null)
         progDialog.setWindowAttributes(wa);
   }

   /** The program dialog closed: with OK, its programs replace those of the field. */
   public void dialogClosed(SPEDialog.Event ev)
   {
      progDialog.removeSPEDialogListener(this);
      if (ev.getType() != SPEDialog.Event.OK)
         return;
      boolean pre = progDialog.getType_2() == ProgramDialog.PRE;
      if (pre)
         os.clearPrePrograms();
      else
         os.clearPostPrograms();
      for (Iterator it = progDialog.getPrograms(); it.hasNext(); )
      {
         PkgProgram p = (PkgProgram) it.next();
         if (pre)
            os.addPreProgram(p);
         else
            os.addPostProgram(p);
      }
      setPrograms(pre);
   }

   public void setWindowAttributes(WindowAttributes wa)
   {
      this.wa = wa;
      JComponent[] panels = {this, _mainPanel, distribute, prefixLabel, preLabel, postLabel, preOnTarget,
                             postOnTarget, rebootBox};
      wa.applyColors(null, null, panels);
   }

   public void pCleanUp()
   {
      os = null;
      progDialog = null;
      super.pCleanUp();
   }
}
