/*
 * Supplies the Windows NT page of the OS options editor by filling in the base tab's hooks with NT
 * help topics, strings and a type code, and adds a user and password to each program step. When a
 * program dialog is prepared, initProgramDialog copies the pre or post credentials from the
 * PkgOSWinNT held in os into it. When that dialog closes with OK, dialogClosed writes them back to
 * the side picked by the dialog's type. The config button opens AdvancedOpsEditor, whose system
 * file, INI and registry tabs reload from the package on each show and store into it on OK.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSWinNT;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class NTOptionsTab extends OsOptionsTab
{
	/**
	 * Sizes picked by AdvancedOpsEditor.getPreferredSize from the plain font's line height:
	 * DEFAULT_SIZE up to 20 pixels, LARGE_SIZE above 20, XLARGE_SIZE above 30.
	 */
	private static final Dimension DEFAULT_SIZE = new Dimension(620, 420);
	private static final Dimension LARGE_SIZE = new Dimension(820, 485);
	private static final Dimension XLARGE_SIZE = new Dimension(1000, 635);

	//--------------------------------------------------------------------------
	// NTOptionsTab constructor.
	//--------------------------------------------------------------------------
	public NTOptionsTab(UFFrame parent, int mode)
	{
		super(parent, mode, bundle.getString("distribNT"), bundle.getString("distribNTAccessibleDesc"), true);
	}

	public String getHelpTopicID()
	{
		// The help topic follows the package mode, so an install package and an uninstall package
		// open different pages.
		return (os.isInstall()) ? "TWGSwDistMgr.Custom.WinNT" :
		                          "TWGSwDistMgr.Uninstall.WinNT";
	}

	// Windows NT OS type code
	protected int getType()
	{
		return 4;
	}

	public String getTitle()
	{
		return bundle.getString("winNT");
	}

	protected String getSourceErrorMsg()
	{
		// Install packages report a bad pre-distribution program; any other mode reports a bad
		// post-removal program.
		if (os.isInstall())
			return bundle.getString("winNTBadPreDist");
		else
			return bundle.getString("winNTBadPostRemoval");
	}

	public String getVerifyErrorMsg()
	{
		return bundle.getString("winNTBadInput");
	}

	public void dialogClosed(SPEDialog.Event ev)
	{
		// The base class handles the close first, and the credentials are copied only when the
		// event type is 1, which the existing comment ties to OK.
		super.dialogClosed(ev);

		// OK was pressed
		if (ev.getType() == 1) {
			// The cast requires that os is a PkgOSWinNT whenever this tab is used.
			PkgOSWinNT nt = (PkgOSWinNT)os;

			// Type 0 stores the dialog's user and password in the pre fields; any other type
			// stores them in the post fields, matching the pre flag used in initProgramDialog.
			if (progDialog.getType() == 0) {
				nt.setPreUser(progDialog.getUid());
				nt.setPrePassword(progDialog.getPassword());
			}
			else {
				nt.setPostUser(progDialog.getUid());
				nt.setPostPassword(progDialog.getPassword());
			}
		}
	}

	protected String getConfigButtonText()
	{
		return bundle.getString("winNTAdvancedOptions");
	}

	protected String getConfigButtonAccessibleDesc()
	{
		return bundle.getString("winNTAdvancedOptionsAccessibleDesc");
	}

	protected SPEDialog newConfigDialog()
	{
		// The editor gets the same PkgOSWinNT instance, so its OK writes straight into the package
		// this tab edits.
		AdvancedOpsEditor dialog = new AdvancedOpsEditor(parentFrame, (PkgOSWinNT)os);
		dialog.setWindowAttributes(wa);
		return dialog;
	}

	protected ProgramDialog newProgramDialog()
	{
		return new ProgramDialog(parentFrame, "", true, true);
	}

	protected void initProgramDialog(String title, boolean pre)
	{
		// The base setup runs first, and the NT credentials are then laid over it; the stored
		// password also fills the confirm field, so both match when the dialog reopens.
		super.initProgramDialog(title, pre);
		PkgOSWinNT nt = (PkgOSWinNT)os;

		if (pre) {
			progDialog.setUid(nt.getPreUser());
			progDialog.setPassword(nt.getPrePassword());
			progDialog.setConfirmPassword(nt.getPrePassword());
		}
		else {
			progDialog.setUid(nt.getPostUser());
			progDialog.setPassword(nt.getPostPassword());
			progDialog.setConfirmPassword(nt.getPostPassword());
		}
	}

	//--------------------------------------------------------------------------
	// This class displays the system file, INI and registry editors in a dialog
	//--------------------------------------------------------------------------
	private static class AdvancedOpsEditor extends SPEDialog
	{
		private TWGPanel _mainPanel;
		private SPEiniEditor ini;
		private SPERegEditor reg;
		private SPESysFileEditor sys;

		private PkgOSWinNT _os;
		/**
		 * Display forms of the two standard INI file names, given to SPEiniEditor as its defaults.
		 */
		private String[] iniDefaults =
			{FSTObject.toDisplay("win.ini"),
			 FSTObject.toDisplay("system.ini")};

		/**
		 * Display forms of the two standard system file paths, given to SPESysFileEditor as its
		 * defaults.
		 */
		private String[] systemFileDefaults =
			{FSTObject.toDisplay("c:/autoexec.bat"),
			 FSTObject.toDisplay("c:/config.sys")};

		AdvancedOpsEditor(UFFrame parent, PkgOSWinNT os)
		{
			super(parent, OsOptionsTab.bundle.getString("winNTAdvancedTitle"),
				  false, 0);
			_os = os;

			// buildView creates the three editors, which setVisible and setWindowAttributes use
			// later, so the view must exist before either is called.
			addClient(buildView());
			setLocationRelativeTo(parent);
		}

		public Dimension getPreferredSize()
		{
			// A throwaway JLabel gives font metrics for the plain font; its line height picks the
			// size. Example: height 25 is not above 30 but is above 20, so LARGE_SIZE (820 by 485)
			// is returned.
			FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());

			Dimension dim = null;

			dim = DEFAULT_SIZE;

			if (fm.getHeight() > 30) {
				dim = XLARGE_SIZE;
			} else {
				if (fm.getHeight() > 20) {
					dim = LARGE_SIZE;
				}
			}

			// The static Dimension is returned as is, so changing it would change the size for
			// every later dialog.
			return dim;
		}

		protected JPanel buildView()
		{
			_mainPanel = new TWGPanel();
			_mainPanel.setClassToImitate(JMenu.class);

			// When the package already has INI entries, the editor starts with them plus the
			// defaults; an empty list uses the defaults-only constructor.
			ArrayList entries = _os.getINIEntries();
			if (entries.size() > 0)
				ini = new SPEiniEditor(iniDefaults, entries);
			else
				ini = new SPEiniEditor(iniDefaults);

			// The registry editor has no defaults and is always built from the package's list,
			// even when it is empty.
			reg = new SPERegEditor(_os.getRegistryEntries());

			entries = _os.getSystemEntries();
			if (entries.size() > 0)
				sys = new SPESysFileEditor(systemFileDefaults, entries);
			else
				sys = new SPESysFileEditor(systemFileDefaults);

			JTabbedPane editorTabs = new JTabbedPane();

			editorTabs.getAccessibleContext().setAccessibleName(OsOptionsTab.bundle.getString("editorTabsAccessibleName"));
			editorTabs.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("editorTabsAccessibleDesc"));

			// Tabs are added in the order system files, INI, registry, and index 0 opens the
			// dialog on the system file tab.
			editorTabs.addTab(OsOptionsTab.bundle.getString("sysTabTitle"), sys);
			editorTabs.addTab(OsOptionsTab.bundle.getString("iniTabTitle"), ini);
			editorTabs.addTab(OsOptionsTab.bundle.getString("regTabTitle"), reg);
			editorTabs.setSelectedIndex(0);
			_mainPanel.add(editorTabs, BorderLayout.CENTER);

			return _mainPanel;
		}

		public void onOK()
		{
			System.out.println("OK");

			// All three lists are copied into the package before any editor's pCleanUp runs and
			// before the base onOK is called.
			_os.setINIEntries(ini.getEntries());
			_os.setRegistryEntries(reg.getEntries());
			_os.setSystemEntries(sys.getEntries());

			ini.pCleanUp();
			reg.pCleanUp();
			sys.pCleanUp();

			super.onOK();
		}

		public void setVisible(boolean v)
		{
			// Each time the dialog is shown, the editors reload from the package, so they show
			// what it holds now and not what was last typed.
			if (v) {
				ini.setEntries(_os.getINIEntries());
				reg.setEntries(_os.getRegistryEntries());
				sys.setEntries(_os.getSystemEntries());
			}

			super.setVisible(v);
		}

		public void setWindowAttributes(WindowAttributes wa)
		{
			// A null argument leaves all three editors unchanged.
			if (wa != null) {
				ini.setWindowAttributes(wa);
				reg.setWindowAttributes(wa);
				sys.setWindowAttributes(wa);
			}
		}
	}
}
