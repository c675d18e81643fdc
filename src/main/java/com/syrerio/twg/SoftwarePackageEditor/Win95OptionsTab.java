/*
 * Supplies the Windows 9x form of the OS options tab: its labels, install or removal error
 * messages, help topic IDs and type code. It also adds an advanced dialog that edits three lists
 * of the Win9x record (system files, INI entries and registry entries), each on its own tab. The
 * dialog seeds the editors from the record, with default file names when a list is empty. It
 * reloads the editors on every show and writes all three lists back on OK.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSWin9X;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class Win95OptionsTab extends OsOptionsTab {
    public Win95OptionsTab(UFFrame  parent, 
                           int      mode) 
    {
	super(parent,
	      mode,
	      bundle.getString("distribWin95"),
	      bundle.getString("distribWin95AccessibleDesc"), 
	      true);
    }
    
    protected String getSourceErrorMsg() 
    { 
	// Which message is used depends on whether the record describes an install or a removal; the
	// help topic ID below follows the same split.
	return (os.isInstall() 
                ? bundle.getString("win95BadPreDist")
                : bundle.getString("win95BadPostRemoval")); 
    }
    
    
    public String getHelpTopicID() { 
	if (os.isInstall()) {
	    return "TWGSwDistMgr.Custom.Win9x";
	}

	return "TWGSwDistMgr.Uninstall.Win9x";
    }

    // 2 = Windows 9x
    protected int getType() 
    { return 2; }
    
    public String getTitle()
    { return bundle.getString("win95"); }
    
    protected String getVerifyErrorMsg()
    { return bundle.getString("win95BadInput"); }

    protected String
    getConfigButtonText()
    {
	return bundle.getString("win95AdvancedOptions");
    }

    protected String
    getConfigButtonAccessibleDesc()
    { return bundle.getString("win95AdvancedOptionsAccessibleDesc"); }


    // Implementation

    protected SPEDialog
    newConfigDialog()
    {
	return new AdvancedOpsEditor(parentFrame, (PkgOSWin9X) os);
    }
    


    
    private static class AdvancedOpsEditor extends SPEDialog
    {
	AdvancedOpsEditor(UFFrame parent, PkgOSWin9X os)
	{
	    super(parent, OsOptionsTab.bundle.getString("win95AdvancedTitle"), false, 0);

	    _os = os;

	    addClient(buildView());
	    // The dialog has a fixed 500 by 300 size and is centred on the parent frame.
	    setSize(500, 300);
	    setLocationRelativeTo(parent);
	}

	protected JPanel buildView()
	{
	    // ini
	    ArrayList  entries = _os.getINIEntries();
	    
	    // When the record has no INI entries, the editor starts from win.ini and system.ini, with
	    // each path converted through FSTObject.toDisplay.
	    if (entries.size() > 0) {
		ini = new SPEiniEditor(entries);
	    }
	    else {
		String[]  defaults = { 
		    FSTObject.toDisplay("c:/windows/win.ini"),
		    FSTObject.toDisplay("c:/windows/system.ini")
		};
		ini = new SPEiniEditor(defaults);
	    }

	    // reg
	    reg = new SPERegEditor(_os.getRegistryEntries());
	    
	    // sys
	    entries = _os.getSystemEntries();
	    
	    // The system-file editor falls back the same way, to autoexec.bat and config.sys, whereas
	    // the registry editor is always built from the record's list as it is.
	    if (entries.size() > 0) {
		sys = new SPESysFileEditor(entries);
	    }
	    else {
		String[] defaults = { 
		    FSTObject.toDisplay("c:/autoexec.bat"),
		    FSTObject.toDisplay("c:/config.sys")
		};
		sys = new SPESysFileEditor(defaults);
	    }

	    JTabbedPane  editorTabs = new JTabbedPane();

	    editorTabs.addTab(OsOptionsTab.bundle.getString("sysTabTitle"), sys);
	    editorTabs.addTab(OsOptionsTab.bundle.getString("iniTabTitle"), ini);
	    editorTabs.addTab(OsOptionsTab.bundle.getString("regTabTitle"), reg);

	    // Tabs are added in the order system, INI, registry, so index 0 opens on the system-file
	    // tab.
	    editorTabs.setSelectedIndex(0);

	    clientPanel = new JPanel(new BorderLayout());
	    clientPanel.add(editorTabs, BorderLayout.CENTER);

	    return clientPanel;
	}

	public void onOK()
	{
	    // All three lists are written back together, before the base OK handling runs.
	    _os.setINIEntries(ini.getEntries());
	    _os.setRegistryEntries(reg.getEntries());
	    _os.setSystemEntries(sys.getEntries());
	    super.onOK();
	}

	public void
	pCleanUp()
	{
	    // Empties and drops the client panel, then lets each editor do its own cleanup before the
	    // base class cleanup.
	    clientPanel.removeAll();
	    clientPanel = null;

	    ini.pCleanUp();
	    reg.pCleanUp();
	    sys.pCleanUp();

	    super.pCleanUp();
	}
	
	public void
	setVisible(boolean  v)
	{
	    // Reloading from the record on each show discards edits made in an earlier showing that
	    // was not confirmed with OK.
	    if (v) {
		ini.setEntries(_os.getINIEntries());
		reg.setEntries(_os.getRegistryEntries());
		sys.setEntries(_os.getSystemEntries());
	    }
	    super.setVisible(v);
	}

	public void
	setWindowAttributes(WindowAttributes  wa)
	{
	    // Only the three editors receive the attributes; the tab pane and the client panel are
	    // left as they are.
	    ini.setWindowAttributes(wa);
	    reg.setWindowAttributes(wa);
	    sys.setWindowAttributes(wa);
	}

	private SPEiniEditor    ini;
	private SPERegEditor    reg;
	private SPESysFileEditor  sys;

	private JPanel        clientPanel;
	private PkgOSWin9X      _os;
    }
}

// end of file
