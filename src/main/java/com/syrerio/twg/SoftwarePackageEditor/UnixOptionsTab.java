/*
 * Supplies the Unix form of the OS options tab. It copies the pre- or post-program run-as user and
 * password between the package's Unix OS record (`os`) and the shared program dialog. It also
 * offers a permissions dialog for the default owner, group and mode of installed files and
 * directories. That dialog stacks two identical owner/group/mode panels, reloads them from the OS
 * record each time it is shown, and writes them back only on OK. Each mode panel maps nine
 * checkboxes, read/write/execute for user, group and world, to and from a PkgFileMode.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFileMode;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSUnix;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * OsOptionsTab for Unix.
 */




abstract class UnixOptionsTab extends OsOptionsTab {

    /**
     * Passes everything straight to OsOptionsTab; the Unix tab keeps no state of its own beyond
     * what the base class holds.
     */
    public 
    UnixOptionsTab(UFFrame  parent, 
                   int      mode, 
                   String   distribLabel, 
                   String   distribLabelAccessibleDesc, 
                   boolean  reboot) 
    {
	super(parent, mode, 
	      distribLabel, distribLabelAccessibleDesc,
	      reboot);
    }
	
	
    public void
    dialogClosed(SPEDialog.Event  ev)
    {
	// The base class handling runs first; after that, the Unix user and password are stored only
	// on the OK outcome, and this method changes nothing for any other event type.
	super.dialogClosed(ev);
	// 1 = dialog closed with OK
	if (ev.getType() == 1L) {
	    // The cast assumes every tab of this type is given a PkgOSUnix record; any other record
	    // type throws ClassCastException here.
	    PkgOSUnix  unix = (PkgOSUnix) os;
	    
	    // 0 = pre program
	    if (progDialog.getType_2() == 0) {
		unix.setPreUser(progDialog.getUid());
		unix.setPrePassword(progDialog.getPassword());
	    }
	    else {
		unix.setPostUser(progDialog.getUid());
		unix.setPostPassword(progDialog.getPassword());
	    }
	}
    }
	
    protected void
    initProgramDialog(String  title, 
                      boolean pre)
    {
	// The base setup runs before the user fields are filled, so these values are the ones the
	// dialog ends up showing.
	super.initProgramDialog(title, pre);
		
	PkgOSUnix  unix = (PkgOSUnix) os;
		
	// The confirm field gets the same stored password, so reopening the dialog without retyping
	// leaves password and confirmation equal.
	if (pre) {
	    progDialog.setUid(unix.getPreUser());
	    progDialog.setPassword(unix.getPrePassword());
	    progDialog.setConfirmPassword(unix.getPrePassword());
	}
	else {
	    progDialog.setUid(unix.getPostUser());
	    progDialog.setPassword(unix.getPostPassword());
	    progDialog.setConfirmPassword(unix.getPostPassword());
	}
    }
    
    
    
    // Implementation
    protected String getConfigButtonText() 
    { return bundle.getString("unix.filePerms"); }
    
    protected String getConfigButtonAccessibleDesc()
    { return bundle.getString("unix.filePerms.AccessibleDesc"); }
	
    /**
     * The editor is bound to the same OS record object, so its OK writes straight into this tab's
     * record; the tab's window attributes `wa` are applied before it is returned.
     */
    protected SPEDialog newConfigDialog()
    {
	AdvancedEditor	editor = new AdvancedEditor(parentFrame, (PkgOSUnix) os);
	editor.setWindowAttributes(wa);
	return editor;
    }

    protected ProgramDialog newProgramDialog() {
	return new ProgramDialog(parentFrame, "", true, true);
    }

    
    // Advanced Editor
    static class AdvancedEditor extends SPEDialog
    {
	/**
	 * Keeps a reference to the record and builds the view in the constructor, so both panels exist
	 * before newConfigDialog calls setWindowAttributes right after construction.
	 */
	AdvancedEditor(UFFrame  parent, PkgOSUnix  os)
	{
	    super(parent, OsOptionsTab.bundle.getString("unix.filePerms"), false, 0);
	    
	    _os = os;
	    
	    addClient(buildView());
	}
	
	/**
	 * Builds two FilePanels, one for files and one for directories, each with a bold titled
	 * border. They are stacked vertically with a 5-pixel strut after each one.
	 */
	protected JPanel buildView()
	{
	    TitledBorder  fBorder = new TitledBorder(OsOptionsTab.bundle.getString("unix.defaultFilePerms"));
	    fBorder.setTitleFont(NLSUtilities.getBoldFont());
	    TitledBorder  dBorder = new TitledBorder(OsOptionsTab.bundle.getString("unix.defaultDirPerms"));
	    dBorder.setTitleFont(NLSUtilities.getBoldFont());
	    
	    _filePane = new FilePanel();
	    _filePane.setBorder(fBorder);
	    _filePane.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.defaultFilePerms.AccessibleDesc"));
	    _dirPane  = new FilePanel();            
	    _dirPane.setBorder(dBorder);
	    _dirPane.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.defaultDirPerms.AccessibleDesc"));
	    
	    _mainPanel = new TWGPanel();
	    _mainPanel.setLayout(new BoxLayout(_mainPanel, BoxLayout.Y_AXIS));
	    _mainPanel.add(_filePane);
	    _mainPanel.add(Box.createVerticalStrut(5));
	    _mainPanel.add(_dirPane);
	    _mainPanel.add(Box.createVerticalStrut(5));
	    
	    return _mainPanel;
	}
	
	public void
	setWindowAttributes(WindowAttributes wa)
	{
            // Each FilePanel colours its own labels and mode panel, and this method colours the
            // two panels and the container. Layout is then redone and the dialog repainted so the
            // new colours show.
            JComponent[]      panels = { _filePane, _dirPane, _mainPanel };
            
	    _filePane.setWindowAttributes(wa);
	    _dirPane.setWindowAttributes(wa);
	    
	    wa.applyColors(null, null, panels);
	    invalidate();
	    validate();
	    repaint();
	}

	/**
	 * Copies both panels into the record before the base OK handling. User and group are stored as
	 * the raw text typed, with no parsing or checking, so an empty field stores an empty string.
	 */
	public void
	onOK()
	{
	    _os.setFileGroup(_filePane.getGid());
	    _os.setFileUser(_filePane.getUid());
	    _os.setFileMode(_filePane.getMode());
		
	    _os.setDirectoryGroup(_dirPane.getGid());
	    _os.setDirectoryUser(_dirPane.getUid());
	    _os.setDirectoryMode(_dirPane.getMode());
	    
	    super.onOK();
	}

	/**
	 * Reloads both panels from the record each time the dialog is shown. Values edited but not
	 * confirmed with OK in an earlier showing are therefore replaced, while hiding the dialog
	 * saves nothing.
	 */
	public void
	setVisible(boolean  v)
	{
	    if (v) {
		_filePane.setGid(_os.getFileGroup());
		_filePane.setUid(_os.getFileUser());
		_filePane.setMode(_os.getFileMode());
		
		_dirPane.setGid(_os.getDirectoryGroup());
		_dirPane.setUid(_os.getDirectoryUser());
		_dirPane.setMode(_os.getDirectoryMode());
	    }
	    super.setVisible(v);
	}

	private FilePanel  _filePane;
	private FilePanel  _dirPane;
	private TWGPanel   _mainPanel;
	private PkgOSUnix  _os;
    }
    

    /**
     * Lays out one owner/group/mode block on a grid. The mode panel spans both columns of row 0,
     * and rows 1 and 2 each hold a label and a text field.
     */
    static private class FilePanel extends QuickGridLayPanel
    {
	FilePanel()
	{
	    super(new GridBagLayout());
		
	    GridBagLayout		grid = (GridBagLayout) getLayout();
	    GridBagConstraints	gbc = new GridBagConstraints();
		
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    add(_mode, grid, gbc, 0, 0, 2, 1);
		
	    // Labels get zero horizontal weight and fields get 1.0, so any extra width goes to the
	    // text fields.
	    gbc.weightx = 0.0;
	    _unixUIDLabel = new JLabel(OsOptionsTab.bundle.getString("unix.uid"));
	    _unixUIDLabel.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.uid.AccessibleDesc"));
	    add(_unixUIDLabel, grid, gbc, 0, 1, 1, 1, 5, 5, 5, 5);
		
	    // The field takes the label's text as its accessible name and shares its description, so
	    // screen readers announce the field as the label reads.
	    _uid.getAccessibleContext().setAccessibleName(_unixUIDLabel.getText());
	    _uid.getAccessibleContext().setAccessibleDescription(_unixUIDLabel.getAccessibleContext().getAccessibleDescription());
		
	    gbc.weightx = 1.0;
	    add(_uid, grid, gbc, 1, 1, 1, 1, 5, 5, 5, 5);
		
	    gbc.weightx = 0.0;
	    _unixGIDLabel = new JLabel(OsOptionsTab.bundle.getString("unix.gid"));
	    _unixGIDLabel.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.gid.AccessibleDesc"));
	    add(_unixGIDLabel, grid, gbc, 0, 2, 1, 1, 5, 5, 5, 5);
		
	    _gid.getAccessibleContext().setAccessibleName(_unixGIDLabel.getText());
	    _gid.getAccessibleContext().setAccessibleDescription(_unixGIDLabel.getAccessibleContext().getAccessibleDescription());
		
	    gbc.weightx = 1.0;
	    add(_gid, grid, gbc, 1, 2, 1, 1, 5, 5, 5, 5);
	}
	
	public void
	setWindowAttributes(WindowAttributes wa)
	{
            JComponent[]      panels = { _unixUIDLabel, _unixGIDLabel };
            
	    wa.applyColors(null, null, panels);
	    _mode.setWindowAttributes(wa);
	    invalidate();
	    validate();
	    repaint();
	}
	
	public String
	getGid()
	{ return _gid.getText(); }
	
	public void
	setGid(String  gid)
	{ _gid.setText(gid); }
	
	public String
	getUid()
	{ return _uid.getText(); }
	
	public void
	setUid(String  uid)
	{ _uid.setText(uid); }
	
	public PkgFileMode
	getMode()
	{ return _mode.getMode(); }
	
	public void
	setMode(PkgFileMode  mode)
	{ _mode.setMode(mode); }

	private JTextField   _gid;
	private JTextField   _uid;
	private FileModePanel  _mode;
	private JLabel _unixUIDLabel;
	private JLabel _unixGIDLabel;
	
	{
	    _mode = new FileModePanel();
	    
	    _gid = new JTextField(20);
	    _uid = new JTextField(20);
	}
    }
    /**
     * Shows three bordered columns, user, group and world, each holding read, write and execute
     * checkboxes in a single column.
     */
    static private class FileModePanel extends JPanel
    {
        FileModePanel() 
	{
	    _uRead = new JCheckBox(OsOptionsTab.bundle.getString("unix.read"));
	    _uRead.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.read.AccessibleDesc"));
	    _uWrite = new JCheckBox(OsOptionsTab.bundle.getString("unix.write"));
	    _uWrite.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.write.AccessibleDesc"));
	    _uExecute = new JCheckBox(OsOptionsTab.bundle.getString("unix.execute"));
	    _uExecute.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.execute.AccessibleDesc"));
	    _gRead = new JCheckBox(OsOptionsTab.bundle.getString("unix.read"));
	    _gRead.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.read.AccessibleDesc"));
	    _gWrite = new JCheckBox(OsOptionsTab.bundle.getString("unix.write"));
	    _gWrite.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.write.AccessibleDesc"));
	    _gExecute = new JCheckBox(OsOptionsTab.bundle.getString("unix.execute"));
	    _gExecute.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.execute.AccessibleDesc"));
	    _wRead = new JCheckBox(OsOptionsTab.bundle.getString("unix.read"));
	    _wRead.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.read.AccessibleDesc"));
	    _wWrite = new JCheckBox(OsOptionsTab.bundle.getString("unix.write"));
	    _wWrite.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.write.AccessibleDesc"));
	    _wExecute = new JCheckBox(OsOptionsTab.bundle.getString("unix.execute"));
	    _wExecute.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.execute.AccessibleDesc"));
	    
	    _uPanel = new JPanel(new GridLayout(3, 1));
	    _uPanel.setBorder(new TitledBorder(OsOptionsTab.bundle.getString("unix.user")));
	    _uPanel.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.user.AccessibleDesc"));
	    _uPanel.add(_uRead);
	    _uPanel.add(_uWrite);
	    _uPanel.add(_uExecute);
	    
	    _gPanel = new JPanel(new GridLayout(3, 1));
	    _gPanel.setBorder(new TitledBorder(OsOptionsTab.bundle.getString("unix.group")));
	    _gPanel.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.group.AccessibleDesc"));
	    _gPanel.add(_gRead);
	    _gPanel.add(_gWrite);
	    _gPanel.add(_gExecute);
	    
	    _wPanel = new JPanel(new GridLayout(3, 1));
	    _wPanel.setBorder(new TitledBorder(OsOptionsTab.bundle.getString("unix.world")));
	    _wPanel.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("unix.world.AccessibleDesc"));
	    _wPanel.add(_wRead);
	    _wPanel.add(_wWrite);
	    _wPanel.add(_wExecute);

	    setLayout(new GridLayout(1, 3));
	    add(_uPanel);
	    add(_gPanel);
	    add(_wPanel);
	}
	
	public void
	setWindowAttributes(WindowAttributes  wa)
	{
            // Includes the panel itself along with every checkbox and column, so the whole block
            // takes the same colours.
            JComponent[]      panels = { this,
                                         _uRead, _uWrite, _uExecute, _uPanel,
                                         _gRead, _gWrite, _gExecute, _gPanel,
                                         _wRead, _wWrite, _wExecute, _wPanel };
            
            wa.applyColors(null, null, panels);
	    invalidate();
	    validate();
	    repaint();
	}
	
	/**
	 * Returns a new PkgFileMode on every call, built only from the nine boxes; for example, user
	 * read+write with group read and world read describes rw-r--r--.
	 */
	public PkgFileMode
	getMode()
	{
	    PkgFileMode	mode = new PkgFileMode();
	    
	    mode.setUserMode(_uRead.isSelected(), _uWrite.isSelected(), _uExecute.isSelected());
	    mode.setGroupMode(_gRead.isSelected(), _gWrite.isSelected(), _gExecute.isSelected());
	    mode.setWorldMode(_wRead.isSelected(), _wWrite.isSelected(), _wExecute.isSelected());
		
	    return mode;
	}
	
	public void
	setMode(PkgFileMode   mode)
	{
	    // -1 = no mode set
	    if (mode.get() != -1) {
		_uRead.setSelected(mode.isUserR());
		_uWrite.setSelected(mode.isUserW());
		_uExecute.setSelected(mode.isUserX());
		_gRead.setSelected(mode.isGroupR());
		_gWrite.setSelected(mode.isGroupW());
		_gExecute.setSelected(mode.isGroupX());
		_wRead.setSelected(mode.isWorldR());
		_wWrite.setSelected(mode.isWorldW());
		_wExecute.setSelected(mode.isWorldX());
	    }
	    else {
		_uRead.setSelected(false);
		_uWrite.setSelected(false);
		_uExecute.setSelected(false);
		_gRead.setSelected(false);
		_gWrite.setSelected(false);
		_gExecute.setSelected(false);
		_wRead.setSelected(false);
		_wWrite.setSelected(false);
		_wExecute.setSelected(false);
	    }
	}

        
	private JCheckBox    _uRead, _uWrite, _uExecute;
	private JPanel       _uPanel;
	private JCheckBox    _gRead, _gWrite, _gExecute;
	private JPanel       _gPanel;
	private JCheckBox    _wRead, _wWrite, _wExecute;
	private JPanel       _wPanel;
    }

}

// end of file
