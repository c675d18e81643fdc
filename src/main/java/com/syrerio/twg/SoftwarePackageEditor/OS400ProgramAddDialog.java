/*
 * Shows a dialog for adding or editing one OS/400 program. It extends the generic program dialog
 * with a Native/QShell radio pair in one ButtonGroup and turns the fields into a PkgProgramOS400.
 * The constructor builds the view, installs it as the client and focuses the path field, so the
 * radios exist before setProgram or getProgram is called.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgramOS400;
import com.syrerio.twg.guilibs.TWGDialogRadioButton;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.layout.GridFlowLayout;
import com.syrerio.uif.controls.UFFrame;

import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JPanel;

class OS400ProgramAddDialog extends ProgramAddDialog
{
   /**
   * constructor. creates the GUI objects and lays the gui elements out.
   * @param parent  parent frame
   * @param title   dialog title
   */
   OS400ProgramAddDialog(UFFrame parent, String title)
   {
      super(parent, title, true);
      addClient(buildView());
      setDefaultFocusComponent(path);
   }

   /**
    * Path and arguments are trimmed; the QShell flag comes from its radio button, so Native maps
    * to false.
    */
   public PkgProgram getProgram()
   {
      return new PkgProgramOS400(path.getText().trim(), args.getText().trim(),
         _qshell.isSelected());
   }

   /**
    * A null program selects QShell; a non-null one must be a PkgProgramOS400 and sets the pair
    * from its flag.
    */
   public void setProgram(PkgProgram p)
   {
      super.setProgram(p);
      PkgProgramOS400 prog = (PkgProgramOS400) p;
      _qshell.setSelected((p != null) ? prog.isQShell() : true);
      _native.setSelected((p != null) ? !prog.isQShell() : false);
   }

   /**
   * builds the panel
   */
   protected JPanel buildView()
   {
      super.buildView();

      _qshell = new TWGDialogRadioButton( getString("os400.qshell"));
      _qshell.getAccessibleContext().setAccessibleDescription(
            getString("os400.qshell.AccessibleDesc"));

      _native = new TWGDialogRadioButton( getString("os400.native"));
      _native.getAccessibleContext().setAccessibleDescription(
            getString("os400.native.AccessibleDesc"));

      ButtonGroup bg = new ButtonGroup();
      bg.add( _qshell );
      bg.add( _native );

      // Re-lays the main panel as a grid after the base fields are added; a filler comes before
      // the radio panel in that grid.
      _mainPanel.setLayout( GridFlowLayout.getUsefulGridFlowLayout(3, 2) );


      _mainPanel.add(GridFlowLayout.getFillerComponent());

      _radioPane = new TWGPanel( new FlowLayout() );
      _radioPane.setClassToImitate(  JMenu.class );
      _radioPane.add( _native );
      _radioPane.add( _qshell );
      _mainPanel.add( _radioPane );
      // The OK button starts enabled or disabled according to isOKAllowed for the initial field
      // contents.
      getOKButton().setEnabled(isOKAllowed());
      return _mainPanel;
   }

   private TWGDialogRadioButton _qshell = null;
   private TWGDialogRadioButton _native = null;
   private TWGPanel _radioPane = null;
}
