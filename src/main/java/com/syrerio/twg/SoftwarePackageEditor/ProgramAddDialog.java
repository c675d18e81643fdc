/*
 * Builds a dialog in which the user enters or edits a program's executable path and its arguments,
 * and returns them as a PkgProgram. The constructor builds the two-field view unless a subclass
 * builds it itself. setProgram fills the fields and sets the editing flag, and getProgram reads
 * them back trimmed. The OK button is enabled at build time only if the path is non-blank.
 * pCleanUp detaches the shared listeners and empties the panels, and it runs its body only once.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.layout.GridFlowLayout;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ProgramAddDialog extends SPEDialog {

    protected static final ResourceBundle bundle = 
    ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");


    // The path to the program's executable
    protected JTextField path = null;
    // The arguments to the program's invocation
    protected JTextField args = null;
	protected JPanel _clientPanel = null;
	protected TWGPanel _mainPanel = null;

	private ActionListener al = null;
	private FocusListener fl = null;

    private JLabel _pathLabel = null;
    private JLabel _argLabel  = null;
	
	/**
	 * Guards pCleanUp so its body runs at most once, because a second pass would dereference the
	 * panels it has already set to null.
	 */
	private boolean cleaningup = false;
	/**
	 * True only after setProgram was given a non-null program; a null program resets it to false.
	 */
	private boolean _edit = false;

	/**
	 * The public constructor builds the view and adds it as the dialog's client.
	 */
    public ProgramAddDialog(UFFrame parent, String title){
		this(parent, title, false);
    }

	/**
	 * For subclasses: when inherited is true, building and adding the view is left to the subclass.
	 */
	protected ProgramAddDialog(UFFrame parent, String title, boolean inherited){
    	super(parent, title, false, 0);
		// Only build and add the view here when not called from a subclass that does it itself
		if(!inherited){
	    	addClient(buildView());
			// Must follow buildView, because path is still null until buildView assigns it.
			setDefaultFocusComponent(path);
		}
	}

    public PkgProgram getProgram(){
        // Both values are trimmed, so " /bin/tool " becomes "/bin/tool", and an empty args field
        // gives an empty string.
        return new PkgProgram(path.getText().trim(), args.getText().trim());
    }

	public boolean isEditing() {
		return _edit;
	}
		

    public boolean isOKAllowed(){
        // A path of only spaces, such as "   ", trims to length 0 and disallows OK.
        return path.getText().trim().length() > 0;
    }

    public void setProgram(PkgProgram p){
		// Null clears both fields, so the same dialog can be reused for adding after editing.
		if(p != null){
			_edit = true;
			path.setText(p.getPath());
			args.setText(p.getArgs());
		} else {
			_edit = false;
			path.setText("");
			args.setText("");
		}
	}

    protected JPanel buildView(){

       	path = new JTextField(20);
        path.getAccessibleContext().setAccessibleName(bundle.getString("program.path"));
        path.getAccessibleContext().setAccessibleDescription(bundle.getString("program.path.field.AccessibleDesc")); //$NON-NLS-1$
		// One action listener and one focus listener are shared by both fields, and pCleanUp
		// removes these same instances.
		al = new PkgHandlers.OKAction(this);
		fl = PkgHandlers.getTextComponentFocus();
        path.addActionListener(al);
       	path.addFocusListener(fl);
		// Only the path field gets this document listener, since isOKAllowed depends on the path
		// alone.
		path.getDocument().addDocumentListener(new PkgHandlers.OKDocument(this, getOKButton()));


		args = new JTextField(20);
		args.getAccessibleContext().setAccessibleName(bundle.getString("program.args"));
        args.getAccessibleContext().setAccessibleDescription(bundle.getString("program.args.field.AccessibleDesc")); //$NON-NLS-1$
        args.addActionListener(al);
       	args.addFocusListener(fl);

        // Now build the layout itself
        _mainPanel=new TWGPanel();
		_mainPanel.setClassToImitate(JMenu.class);
        _mainPanel.addToInsets();
        _mainPanel.setLayout(GridFlowLayout.getUsefulGridFlowLayout(2,2));
        _pathLabel=new JLabel(bundle.getString("program.path"));
        _pathLabel.getAccessibleContext().setAccessibleDescription(bundle.getString("program.path.AccessibleDesc")); //$NON-NLS-1$
        // Children are added label then field, path row first and args row second.
        _mainPanel.add(_pathLabel);
        _mainPanel.add(path);
        _argLabel=new JLabel(bundle.getString("program.args"));
        _argLabel.getAccessibleContext().setAccessibleDescription(bundle.getString("program.args.AccessibleDesc")); //$NON-NLS-1$
        _mainPanel.add(_argLabel);
        _mainPanel.add(args);
        _clientPanel = new JPanel(new BorderLayout());
        _clientPanel.add(_mainPanel,"Center");
		// With the fields still empty at this point, OK starts disabled.
		getOKButton().setEnabled(isOKAllowed());
        return _clientPanel;
    }
	
    // Clean up our mess (break references so the GC knows we're gone)
    public void pCleanUp(){
    	if (!cleaningup)
    	{
    		cleaningup = true;
			
			// Listeners are removed before the panels are dropped so the fields no longer hold
			// references to this dialog's handlers.
			path.removeActionListener(al);
			path.removeFocusListener(fl);
			args.removeActionListener(al);
			args.removeFocusListener(fl);

			_clientPanel.removeAll();
			_clientPanel=null;
			_mainPanel.removeAll();
			_mainPanel=null;

    	    super.pCleanUp();
    	}
    }
}
