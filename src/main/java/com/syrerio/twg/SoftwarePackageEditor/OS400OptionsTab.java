/*
 * Adds OS400 choices to the generic OS options tab: for each of the pre and post program fields, a
 * pair of native and QShell radio buttons that share one button group. init creates the buttons,
 * buildView lays them out, setPrograms sets them from the package's program lists, and
 * newPkgProgram reads them back into a PkgProgramOS400. The program dialog's user ID and password
 * are loaded from the PkgOSOS400 object in initProgramDialog and stored back in dialogClosed. The
 * radio buttons are null until init runs, so init has to come before buildView, reset, setEnabled
 * or setPrograms.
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

/**
 * A subtype of {@link OsOptionsTab} that only applies to OS400 operating
 * systems.
 *
 */
class OS400OptionsTab extends OsOptionsTab {
   /**
    * One pair per side. Within each pair only one button can be selected, because init puts each
    * pair in its own ButtonGroup.
    */
   private JRadioButton _beforeNative, _beforeQShell, _afterNative, _afterQShell;
   /**
    * Created in buildView and null before it runs. setWindowAttributes passes them to applyColors.
    */
   private JPanel _beforePanel=null, _afterPanel=null;
   
   public OS400OptionsTab(UFFrame parent, int mode) {
      super(parent, mode, bundle.getString("distribOS400"), bundle.getString("distribOS400AccessibleDesc"), false);
   }
   
   // Inherit javadoc.
   public String getHelpTopicID() {
      // The help topic follows the install or uninstall state of os.
      if (os.isInstall())
         return "TWGSwDistMgr.Custom.OS400";
      return "TWGSwDistMgr.Uninstall.OS400";
   }
   
   // Inherit javadoc.
   protected int getType() {
      return 32;
   }
   
   // Inherit javadoc.
   public String getTitle() {
      return bundle.getString("os400");
   }
   
   // Inherit javadoc.
   public void reset() {
      // The base reset runs first, then both sides default to QShell. The button group clears the
      // native button of each pair.
      super.reset();
      _beforeQShell.setSelected(true);
      _afterQShell.setSelected(true);
   }
   
   // Inherit javadoc.
   public void setEnabled(boolean b) {
      super.setEnabled(b);
      // Each pair follows the enabled state of its text field, which super.setEnabled has already
      // updated. That is why this must run after the super call.
      _beforeNative.setEnabled(preProg.isEnabled());
      _beforeQShell.setEnabled(preProg.isEnabled());
      _afterNative.setEnabled(postProg.isEnabled());
      _afterQShell.setEnabled(postProg.isEnabled());
   }
   
   // Inherit javadoc.
   protected void setPrograms(boolean pre) {
      super.setPrograms(pre);
      ArrayList progs = (pre) ? os.getPrePrograms() : os.getPostPrograms();
      JRadioButton qshellRb = (pre) ? _beforeQShell : _afterQShell;
      JRadioButton nativeRb = (pre) ? _beforeNative : _afterNative;
      JTextField tf = (pre) ? preProg : postProg;
      
      // With no programs the side defaults to QShell. With exactly one program, that program's
      // flag decides: isQShell false selects native. With two or more programs the selection is
      // left as it was.
      int num = progs.size();
      if (num == 0) {
         qshellRb.setSelected(true);
         nativeRb.setSelected(false);
      } else if (num == 1) {
         // Assumes the list holds PkgProgramOS400 objects. Any other element type fails the cast.
         PkgProgramOS400 prog = (PkgProgramOS400)progs.get(0);
         qshellRb.setSelected(prog.isQShell());
         nativeRb.setSelected(!prog.isQShell());
      }
      // The buttons can only be used when their text field is enabled.
      qshellRb.setEnabled(tf.isEnabled());
      nativeRb.setEnabled(tf.isEnabled());
   }
   
   // Inherit javadoc.
   protected String getSourceErrorMsg() {
      // The error text depends on whether os is an install or an uninstall.
      if (os.isInstall())
         return bundle.getString("os400BadPreDist");
      return bundle.getString("os400BadPostRemoval");
   }
   
   // Inherit javadoc.
   protected String getVerifyErrorMsg() {
      return bundle.getString("os400BadInput");
   }
   
   // Inherit javadoc.
   public void dialogClosed(SPEDialog.Event ev) {
      super.dialogClosed(ev);
      // Credentials are copied only for events of type 1. A getType_2() of 0 stores them on the
      // pre side; any other value stores them on the post side.
      if (ev.getType() == 1L) {
         // Requires os to be a PkgOSOS400, as in initProgramDialog and newConfigDialog.
         PkgOSOS400 os400 = (PkgOSOS400)os;
         if (progDialog.getType_2() == 0) {
            os400.setPreUser(progDialog.getUid());
            os400.setPrePassword(progDialog.getPassword());
         } else {
            os400.setPostUser(progDialog.getUid());
            os400.setPostPassword(progDialog.getPassword());
         }
      }
   }
   
   // Inherit javadoc.
   public Container buildView() {
      // The base buildView must run first, because it creates _mainPanel, grid and gbc, which are
      // used below.
      super.buildView();
      _beforePanel = new JPanel();
      _beforePanel.add(_beforeNative);
      _beforePanel.add(_beforeQShell);
      _afterPanel = new JPanel();
      _afterPanel.add(_afterNative);
      _afterPanel.add(_afterQShell);
      // Both panels go into the main panel's grid layout with the constraints the base view set
      // up.
      _mainPanel.add(_beforePanel, grid, gbc, 1, 5, 2, 1);
      _mainPanel.add(_afterPanel, grid, gbc, 1, 15, 2, 1);
      return this;
   }
   
   /**
    * Applies the specified window attributes to all components on this view.
    */
   public void setWindowAttributes(WindowAttributes wa) {
      super.setWindowAttributes(wa);
      // These are null if buildView has not run yet.
      JComponent[] panels = {_beforePanel,_afterPanel,_beforeNative,_afterNative,_beforeQShell,_afterQShell};
      wa.applyColors(null, null, panels);
      // Revalidates and repaints so the new colors show at once.
      this.invalidate();
      this.validate();
      this.repaint();
   }
   
   // Inherit javadoc
   protected void init(String distribLabel, String distribLabelAccessibleDesc) {
      super.init(distribLabel, distribLabelAccessibleDesc);
      ButtonGroup bg = null;
      _beforeNative = new JRadioButton(bundle.getString("os400.native"));
      _beforeNative.getAccessibleContext().setAccessibleDescription(bundle.getString("os400.native.AccessibleDesc"));
      _beforeQShell = new JRadioButton(bundle.getString("os400.qshell"));
      _beforeQShell.getAccessibleContext().setAccessibleDescription(bundle.getString("os400.qshell.AccessibleDesc"));
      _afterNative = new JRadioButton(bundle.getString("os400.native"));
      _afterNative.getAccessibleContext().setAccessibleDescription(bundle.getString("os400.native.AccessibleDesc"));
      _afterQShell = new JRadioButton(bundle.getString("os400.qshell"));
      _afterQShell.getAccessibleContext().setAccessibleDescription(bundle.getString("os400.qshell.AccessibleDesc"));
      // Each side gets a new group, so the before and after choices stay independent.
      bg = new ButtonGroup();
      bg.add(_beforeNative);
      bg.add(_beforeQShell);
      bg = new ButtonGroup();
      bg.add(_afterNative);
      bg.add(_afterQShell);
   }
   
   // Inherit javadoc.
   protected String getConfigButtonText() {
      // The config button reuses the Unix file permission labels, matching the Unix AdvancedEditor
      // that newConfigDialog opens.
      return bundle.getString("unix.filePerms");
   }
   
   // Inherit javadoc.
   protected String getConfigButtonAccessibleDesc() {
      return bundle.getString("unix.filePerms.AccessibleDesc");
   }
   
   // Inherit javadoc.
   protected void initProgramDialog(String title, boolean pre) {
      super.initProgramDialog(title, pre);
      PkgOSOS400 os400 = (PkgOSOS400)os;
      // The stored password also fills the confirm field, so the two match when the dialog opens
      // unchanged.
      if (pre == true) {
         progDialog.setUid(os400.getPreUser());
         progDialog.setPassword(os400.getPrePassword());
         progDialog.setConfirmPassword(os400.getPrePassword());
      } else {
         progDialog.setUid(os400.getPostUser());
         progDialog.setPassword(os400.getPostPassword());
         progDialog.setConfirmPassword(os400.getPostPassword());
      }
   }
   
   // Inherit javadoc.
   protected PkgProgram newPkgProgram(boolean pre) {
      JTextField tf = (pre) ? preProg : postProg;
      JRadioButton rb = (pre) ? _beforeQShell : _afterQShell;
      // The path text is trimmed. The QShell flag is the state of the QShell button; an unselected
      // QShell button means native.
      return new PkgProgramOS400(tf.getText().trim(), rb.isSelected());
   }
   
   // Inherit javadoc.
   protected SPEDialog newConfigDialog() {
      return new UnixOptionsTab.AdvancedEditor(parentFrame, (PkgOSOS400)os);
   }
   
   // Inherit javadoc.
   protected ProgramDialog newProgramDialog() {
      return new OS400ProgramDialog(parentFrame);
   }
   
   /**
    * The dialog for OS400 programs.
    */
   private static class OS400ProgramDialog extends ProgramDialog {
      /**
       * Kept so the add and edit dialogs can be created with the same parent frame.
       */
      private UFFrame _parent = null;

      OS400ProgramDialog(UFFrame parent) {
         super(parent, "", true, true);
         _parent = parent;
      }
      
      // Inherit javadoc.
      protected ProgramAddDialog newAddDialog() {
         // Each new dialog is given the window attributes held in _wa by ProgramDialog.
         OS400ProgramAddDialog dialog = new OS400ProgramAddDialog(_parent, OsOptionsTab.bundle.getString("addProgram"));
         dialog.setWindowAttributes(_wa);
         return dialog;
      }
      
      // Inherit javadoc.
      protected ProgramAddDialog newEditDialog() {
         OS400ProgramAddDialog dialog = new OS400ProgramAddDialog(_parent, OsOptionsTab.bundle.getString("editProgram"));
         dialog.setWindowAttributes(_wa);
         return dialog;
      }
      
      // Inherit javadoc.
      protected PDTableModel newTableModel() {
         return new OS400PDTableModel();
      }
      
      /**
       * The table model for OS400 programs.
       */
      private static class OS400PDTableModel extends ProgramDialog.PDTableModel {
         // Inherit javadoc.
         public Class getColumnClass(int col) {
            // Column 2 reports Boolean, so a JTable renders the QShell flag as a check box.
            if (col == 2)
               return Boolean.class;
            else
               return super.getColumnClass(col);
         }
         
         // Inherit javadoc.
         public int getColumnCount() {
            // Columns are 0 path, 1 arguments, 2 QShell flag.
            return 3;
         }
         
         // Inherit javadoc.
         public String getColumnName(int col) {
            if (col == 2)
               return SPEDialog.getString("os400.qshell");
            else
               return super.getColumnName(col);
         }
         
         // Inherit javadoc.
         public Object getValueAt(int row, int col) {
            // Each row is assumed to be a PkgProgramOS400.
            PkgProgramOS400 prog = (PkgProgramOS400)objs.get(row);
            
            switch (col) {
               case 0:
                  return prog.getPath();
               case 1:
                  return prog.getArgs();
               case 2:
                  return new Boolean(prog.isQShell());
            }
            // Only a column outside 0 to 2 gets here. It is logged and returns null.
            TWGRas.error(262144L, "OS400OptionsTab.getValueAt() Error, unexpectedly reached default in switch");
            return null;
         }
      }
   }
}
