/*
 * Adds OS/400 settings to the generic OS options tab. For both the pre-program and the
 * post-program it adds a Native/QShell radio pair and keeps that pair in step with the package's
 * program list and with its text field. The tab builds PkgProgramOS400 objects that carry the
 * chosen mode. The program dialog gains a user and password for each side, which are loaded from
 * the PkgOSOS400 package and written back to it. The dialog's table also gets a third column that
 * shows each program's QShell flag.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSOS400;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgramOS400;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Container;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

class OS400OptionsTab extends OsOptionsTab
{
   //~ Methods ----------------------------------------------------------------

   /**
    * constructor.
    */
   public OS400OptionsTab(UFFrame parent, int mode)
   {
      super(
         parent, mode, bundle.getString("distribOS400"),
         bundle.getString("distribOS400AccessibleDesc"), false);
   }

   /**
    * Picks the help topic from whether the package is an install or an uninstall, so the same tab
    * serves both modes.
    */
   public String getHelpTopicID()
   {
      return (os.isInstall() == true) ?
             "TWGSwDistMgr.Custom.OS400" : "TWGSwDistMgr.Uninstall.OS400";
   }

   protected int getType()
   {
      return 32;
   }

   public String getTitle()
   {
      return bundle.getString("os400");
   }

   /**
    * After the inherited reset, both pairs fall back to QShell; because each pair shares a
    * ButtonGroup, selecting QShell clears the matching native button.
    */
   public void reset()
   {
      super.reset();
      _beforeQShell.setSelected(true);
      _afterQShell.setSelected(true);
   }

   /**
    * The inherited call sets the program text fields' state first; each radio pair then copies its
    * own field, so the radios can be used only while that side's program path is editable.
    */
   public void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
      _beforeNative.setEnabled(preProg.isEnabled());
      _beforeQShell.setEnabled(preProg.isEnabled());
      _afterNative.setEnabled(postProg.isEnabled());
      _afterQShell.setEnabled(postProg.isEnabled());
   }

   /**
    * Syncs one side's radio pair with the package's program list: with no program QShell is the
    * default, with exactly one the pair copies that program's QShell flag, and with two or more
    * the current selection is kept. For example, a single native program selects Native and clears
    * QShell.
    */
   protected void setPrograms(boolean pre)
   {
      super.setPrograms(pre);
      ArrayList progs = (pre == true) ?
                        os.getPrePrograms() : os.getPostPrograms();
      JRadioButton qshellRb = (pre == true) ? _beforeQShell : _afterQShell;
      JRadioButton nativeRb = (pre == true) ? _beforeNative : _afterNative;
      JTextField tf = (pre == true) ? preProg : postProg;
      int num = progs.size();
      if (num == 0)
      {
         qshellRb.setSelected(true);
         nativeRb.setSelected(false);
      }
      else if (num == 1)
      {
         PkgProgramOS400 prog =
            (PkgProgramOS400) progs.get(0);
         qshellRb.setSelected(prog.isQShell());
         nativeRb.setSelected(!prog.isQShell());
      }
      qshellRb.setEnabled(tf.isEnabled());
      nativeRb.setEnabled(tf.isEnabled());
   }

   protected String getSourceErrorMsg()
   {
      if (os.isInstall() == true)
         return bundle.getString("os400BadPreDist");
      return bundle.getString("os400BadPostRemoval");
   }

   protected String getVerifyErrorMsg()
   {
      return bundle.getString("os400BadInput");
   }

   /**
    * For the event type checked below, copies the user and password from the program dialog back
    * into the package; a dialog type of 0 stores the pre-program credentials and any other type
    * stores the post-program ones.
    */
   public void dialogClosed(SPEDialog.Event ev)
   {
      super.dialogClosed(ev);
      if (ev.getType() == 1L)
      {
         // The cast holds only while the tab edits a PkgOSOS400; any other OS object would throw
         // ClassCastException here.
         PkgOSOS400 os400 = (PkgOSOS400) os;
         if (progDialog.getType() == 0)
         {
            os400.setPreUser(progDialog.getUid());
            os400.setPrePassword(progDialog.getPassword());
         }
         else
         {
            os400.setPostUser(progDialog.getUid());
            os400.setPostPassword(progDialog.getPassword());
         }
      }
   }

   /**
    * builds the view.
    */
   public Container buildView()
   {
      // Adds the two radio pairs to the inherited main panel after the base layout is built; the
      // buttons must already exist from init.
      super.buildView();

      _beforePanel = new JPanel();
      _beforePanel.add(_beforeNative);
      _beforePanel.add(_beforeQShell);

      _afterPanel = new JPanel();
      _afterPanel.add(_afterNative);
      _afterPanel.add(_afterQShell);

      _mainPanel.add(_beforePanel, grid, gbc, 1, 5, 2, 1);
      _mainPanel.add(_afterPanel, grid, gbc, 1, 15, 2, 1);



      return this;
   }

   /**
    * Colours the six OS/400 components along with the inherited ones, then invalidates, validates
    * and repaints so the tab is redrawn with the new attributes.
    */
   public void setWindowAttributes(WindowAttributes wa)
   {
      super.setWindowAttributes(wa);
      JComponent[] panels =
      {
         _beforePanel, _afterPanel, _beforeNative, _afterNative, _beforeQShell,
         _afterQShell
      };
      wa.applyColors(null, null, panels);
      invalidate();
      validate();
      repaint();
   }

   /**
    * Creates the two Native/QShell pairs after the base controls. Each pair gets its own
    * ButtonGroup, so choosing a mode for the pre-program leaves the post-program choice untouched;
    * the local variable is reused for the second group.
    */
   protected void init(
      String distribLabel, String distribLabelAccessibleDesc)
   {
      super.init(distribLabel, distribLabelAccessibleDesc);

      ButtonGroup bg = null;
      _beforeNative = new JRadioButton(bundle.getString("os400.native"));
      _beforeNative.getAccessibleContext().setAccessibleDescription(
         bundle.getString("os400.native.AccessibleDesc"));
      _beforeQShell = new JRadioButton(bundle.getString("os400.qshell"));
      _beforeQShell.getAccessibleContext().setAccessibleDescription(
         bundle.getString("os400.qshell.AccessibleDesc"));
      _afterNative = new JRadioButton(bundle.getString("os400.native"));
      _afterNative.getAccessibleContext().setAccessibleDescription(
         bundle.getString("os400.native.AccessibleDesc"));
      _afterQShell = new JRadioButton(bundle.getString("os400.qshell"));
      _afterQShell.getAccessibleContext().setAccessibleDescription(
         bundle.getString("os400.qshell.AccessibleDesc"));

      bg = new ButtonGroup();
      bg.add(_beforeNative);
      bg.add(_beforeQShell);
      bg = new ButtonGroup();
      bg.add(_afterNative);
      bg.add(_afterQShell);
   }

   /**
    * The configure button reuses the Unix file-permission labels, matching the Unix advanced
    * editor that newConfigDialog opens.
    */
   protected String getConfigButtonText()
   {
      return bundle.getString("unix.filePerms");
   }

   protected String getConfigButtonAccessibleDesc()
   {
      return bundle.getString("unix.filePerms.AccessibleDesc");
   }

   /**
    * Prefills the credentials for the chosen side; the stored password fills both the password and
    * the confirmation field, so an unchanged dialog opens with matching entries.
    */
   protected void initProgramDialog(String title, boolean pre)
   {
      super.initProgramDialog(title, pre);
      PkgOSOS400 os400 = (PkgOSOS400) os;
      if (pre == true)
      {
         progDialog.setUid(os400.getPreUser());
         progDialog.setPassword(os400.getPrePassword());
         progDialog.setConfirmPassword(os400.getPrePassword());
      }
      else
      {
         progDialog.setUid(os400.getPostUser());
         progDialog.setPassword(os400.getPostPassword());
         progDialog.setConfirmPassword(os400.getPostPassword());
      }
   }

   /**
    * Builds the program from the trimmed path text and that side's QShell button, so a Native
    * selection yields a QShell flag of false.
    */
   protected PkgProgram newPkgProgram(boolean pre)
   {
      JTextField tf = (pre == true) ? preProg : postProg;
      JRadioButton rb = (pre == true) ? _beforeQShell : _afterQShell;
      return new PkgProgramOS400(tf.getText().trim(), rb.isSelected());
   }

   protected SPEDialog newConfigDialog()
   {
      return new UnixOptionsTab.AdvancedEditor(parentFrame, (PkgOSOS400) os);
   }

   protected ProgramDialog newProgramDialog()
   {
      return new OS400ProgramDialog(parentFrame);
   }

   //~ Inner Classes ----------------------------------------------------------

   /**
    * OS/400 version of program arg dialog.
    */
   private static class OS400ProgramDialog extends ProgramDialog
   {
      /**
       * Kept so that each add or edit dialog built below uses the same parent frame, and each new
       * dialog gets the current window attributes in _wa.
       */
      private UFFrame _parent = null;

      OS400ProgramDialog(UFFrame parent)
      {
         super(parent, "", true, true);
         _parent = parent;
      }

      protected ProgramAddDialog newAddDialog()
      {
         OS400ProgramAddDialog dialog =
            new OS400ProgramAddDialog(
                  _parent, OsOptionsTab.bundle.getString("addProgram"));
         dialog.setWindowAttributes(_wa);
         return dialog;
      }

      protected ProgramAddDialog newEditDialog()
      {
         OS400ProgramAddDialog dialog =
            new OS400ProgramAddDialog(
                  _parent, OsOptionsTab.bundle.getString("editProgram"));
         dialog.setWindowAttributes(_wa);
         return dialog;
      }

      protected PDTableModel newTableModel()
      {
         return new OS400PDTableModel();
      }

      /**
       * Extends the program table with a third column that shows each program's QShell flag as a
       * Boolean.
       */
      private static class OS400PDTableModel extends PDTableModel
      {
         OS400PDTableModel()
         {
            super();
         }

         public Class getColumnClass(int col)
         {
            if (col == 2)
               return Boolean.class;
            return super.getColumnClass(col);
         }

         public int getColumnCount()
         {
            return 3;
         }

         public String getColumnName(int col)
         {
            if (col == 2)
               return SPEDialog.getString("os400.qshell");
            return super.getColumnName(col);
         }

         /**
          * Rows come from the inherited objs list and must be PkgProgramOS400 entries; columns 0
          * to 2 give the path, the arguments and the QShell flag, and any other column logs an
          * error and yields null.
          */
         public Object getValueAt(int row, int col)
         {
            PkgProgramOS400 prog = (PkgProgramOS400) objs.get(row);
            switch (col)
            {
               case 0:
                  return prog.getPath();
               case 1:
                  return prog.getArgs();
               case 2:
                  return new Boolean(prog.isQShell());
            }
            TWGRas.error(
               262144L,
               "OS400OptionsTab.getValueAt() Error, unexpectedly reached default in switch");
            return null;
         }
      }

   }

   //~ Instance/static variables ----------------------------------------------
   private JPanel _beforePanel = null;
   private JPanel _afterPanel = null;
   /**
    * The buttons are created in init, not at declaration; reset, setEnabled and buildView all use
    * them, so init has to run before those.
    */
   private JRadioButton _beforeNative;
   private JRadioButton _beforeQShell;
   private JRadioButton _afterNative;
   private JRadioButton _afterQShell;
}
