/*
 * Defines the Windows NT tab of the operating-system options. It supplies NT-specific resource
 * strings and help topic IDs, chosen by whether the package entry is an install or an uninstall.
 * It moves a user ID and password between the program dialog and the PkgOSWinNT package entry,
 * into either its pre or its post fields. The nested AdvancedOpsEditor edits the package's
 * system-file, INI and registry entries. It reloads them from the package each time it is shown
 * and writes them back only on OK.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSWinNT;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;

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
   * Candidate dialog sizes, picked in getPreferredSize from the plain font's height: up to 20
   * gives the default size, 21 to 30 the large size, and above 30 the extra-large size.
   */
  private static final Dimension DEFAULT_SIZE = new Dimension(620,420);
  private static final Dimension LARGE_SIZE = new Dimension(820,485);
  private static final Dimension XLARGE_SIZE = new Dimension(1000,635);

  public NTOptionsTab(UFFrame parent, int mode)
  {
    super(parent, mode, bundle.getString("distribNT"), bundle.getString("distribNTAccessibleDesc"), true);
  }

  public String getHelpTopicID()
  {
    return os.isInstall() ? "TWGSwDistMgr.Custom.WinNT":"TWGSwDistMgr.Uninstall.WinNT";
  }
  protected int getType()
  {
    return 4;
  }
  /**
  Method getTitle returns the operating system title.
  @return The operating system title.
  **/
  public String getTitle()
  {
    return bundle.getString("winNT");
  }

  protected String getSourceErrorMsg()
  {
    if (os.isInstall())
    {
      return bundle.getString("winNTBadPreDist");
    }
    else
    {
      return bundle.getString("winNTBadPostRemoval");
    }
  }

  public String getVerifyErrorMsg()
  {
    return bundle.getString("winNTBadInput");
  }

  public void dialogClosed(SPEDialog.Event ev)
  {
    super.dialogClosed(ev);
    // Credentials are copied only for events of type 1. A dialog type of 0 stores them in the pre
    // user and password fields; any other value stores them in the post fields.
    if (ev.getType() == 1L)
    {
      PkgOSWinNT nt = (PkgOSWinNT)os;
      if (progDialog.getType_2() == 0)
      {
        nt.setPreUser(progDialog.getUid());
        nt.setPrePassword(progDialog.getPassword());
      }
      else
      {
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
  /**
   * The advanced dialog gets the tab's window attributes, which it passes on to each of its three
   * editors.
   */
  protected SPEDialog newConfigDialog()
  {
    AdvancedOpsEditor dialog = new AdvancedOpsEditor(parentFrame, (PkgOSWinNT)os);
    dialog.setWindowAttributes(wa);
    return dialog;
  }

  protected ProgramDialog newProgramDialog()
  {
    return new ProgramDialog(parentFrame,"", true, true);
  }

  protected void initProgramDialog(String title, boolean pre)
  {
    super.initProgramDialog(title, pre);
    PkgOSWinNT nt = (PkgOSWinNT)os;
    // The stored password fills both the password and the confirm field, so the two start out
    // equal.
    if (pre)
    {
        progDialog.setUid(nt.getPreUser());
        progDialog.setPassword(nt.getPrePassword());
        progDialog.setConfirmPassword(nt.getPrePassword());
    }
    else
    {
        progDialog.setUid(nt.getPostUser());
        progDialog.setPassword(nt.getPostPassword());
        progDialog.setConfirmPassword(nt.getPostPassword());
    }
  }

  // nested class to handle NT Advanced operations
  private static class AdvancedOpsEditor extends SPEDialog
  {
    private TWGPanel _mainPanel;
    private SPEiniEditor ini;
    private SPERegEditor reg;
    private SPESysFileEditor sys;
    private PkgOSWinNT _os;

    /**
     * Default file names offered by the INI and system-file editors, passed through
     * FSTObject.toDisplay.
     */
    private String[] iniDefaults = {FSTObject.toDisplay("win.ini"), FSTObject.toDisplay("system.ini")};
    private String[] systemFileDefaults = {FSTObject.toDisplay("c:/autoexec.bat"), FSTObject.toDisplay("c:/config.sys")};

    AdvancedOpsEditor(UFFrame parent, PkgOSWinNT os)
    {
      super(parent,OsOptionsTab.bundle.getString("winNTAdvancedTitle"), false, 0);
      _os = os;
      addClient(buildView());
      setLocationRelativeTo(parent);
    }

    public Dimension getPreferredSize()
    {
      // A throwaway label gives access to the metrics of the plain font without needing a
      // displayed component.
      JLabel dummyLabel = new JLabel();
      FontMetrics fm = dummyLabel.getFontMetrics(NLSUtilities.getPlainFont());
      Dimension dim = null;

      dim = DEFAULT_SIZE;
      // For example, a font height of 25 fails the first test but passes the second, giving
      // LARGE_SIZE, while 35 gives XLARGE_SIZE.
      if (fm.getHeight() > 30) dim = XLARGE_SIZE;
      else if (fm.getHeight() > 20) dim = LARGE_SIZE;

      return dim;
    }

    protected JPanel buildView()
    {
      _mainPanel = new TWGPanel();
      _mainPanel.setClassToImitate(JMenu.class);

      ArrayList entries = _os.getINIEntries();
      // The entries-taking constructor is used only when the package holds entries; otherwise the
      // editor is built from the defaults alone.
      if (entries.size() > 0)
        ini = new SPEiniEditor(iniDefaults, entries);
      else
        ini = new SPEiniEditor(iniDefaults);
      reg = new SPERegEditor(_os.getRegistryEntries());
      entries = _os.getSystemEntries();
      if (entries.size() > 0)
        sys = new SPESysFileEditor(systemFileDefaults, entries);
      else
        sys = new SPESysFileEditor(systemFileDefaults);

      JTabbedPane editorTabs = new JTabbedPane();
      editorTabs.getAccessibleContext().setAccessibleName(OsOptionsTab.bundle.getString("editorTabsAccessibleName"));
      editorTabs.getAccessibleContext().setAccessibleDescription(OsOptionsTab.bundle.getString("editorTabsAccessibleDesc"));

      editorTabs.addTab(OsOptionsTab.bundle.getString("sysTabTitle"), sys);
      editorTabs.addTab(OsOptionsTab.bundle.getString("iniTabTitle"), ini);
      editorTabs.addTab(OsOptionsTab.bundle.getString("regTabTitle"), reg);
      // The tabs appear in the order system files, INI, registry, with the system-file tab shown
      // first.
      editorTabs.setSelectedIndex(0);
      _mainPanel.add(editorTabs, "Center");
      return (_mainPanel);
    }

    public void onOK()
    {
      // Set all of the values into the pkg 
      System.out.println("OK");
      // Each editor's entries are read into the package before that editor's pCleanUp runs;
      // super.onOK then continues the close.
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
      // Reload the editors with the latest entries from the pkg when shown.
      if (v)
      {
        // Only onOK writes back to the package, so reloading here discards edits from an earlier
        // showing that was not confirmed with OK.
        ini.setEntries(_os.getINIEntries());
        reg.setEntries(_os.getRegistryEntries());
        sys.setEntries(_os.getSystemEntries());
      }
      super.setVisible(v);
    }

    public void setWindowAttributes(WindowAttributes wa)
    {
      // Pass the attributes on to each of the editors.
      if (wa != null)
      { 
        // A null argument leaves all three editors unchanged.
        ini.setWindowAttributes(wa);
        reg.setWindowAttributes(wa);
        sys.setWindowAttributes(wa);
      }
    }
  }

}
