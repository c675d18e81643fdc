/*
 * Collects a native package task (package name, install or uninstall, admin and response files,
 * and a list of package files or package names) in a two-page wizard and writes it out. A new
 * wizard opens a service node and activates a remote subtask first. The editing constructor
 * instead loads an existing definition into the fields. next() validates the name and shows the
 * matching card on page two, where an install table and an uninstall table share one list model.
 * Listeners on that model and on the admin and response fields keep the finish button and the
 * local/server radios in step. finish() copies the fields into the backend package and runs a
 * PkgWriter on its own thread, whose result comes back through pkgWriteFinished.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgSolarisPkgAdd;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.BrowseButton;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.RowPanel;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Serves as its own item listener for the server and install radios and as the listener the
 * PkgWriter reports back to.
 */
class SolarisImporter extends SPEWizard implements ItemListener, PkgWriter.Listener {
  private final static String NATIVE_IMAGE = "/com/syrerio/twg/SoftwarePackageEditor/images/bossman_task1.gif";

  // GUI
  private SPEListTable _table = null;
  /**
   * Both tables are built on one shared model, and _table always points at whichever one matches
   * the install/uninstall choice.
   */
  private InstallTable _installTable = null;
  private UninstallTable _uninstallTable = null;

  private JLabel _instructions2 = null;
  private JRadioButton _local = null;
  private JRadioButton _server = null;
  private JRadioButton _install = null;
  private JRadioButton _uninstall = null;
  private SWDPackageTextField _pkgName = null;
  private JTextField _rspFile = null;
  private JTextField _adminFile = null;
  private BrowseButton _adminBtn = null;
  private BrowseButton _rspBtn = null;
  /**
   * Stays -1 unless a subtask was activated, so dispose only deactivates one that the default
   * constructor actually started.
   */
  private long remoteId = -1;

  // BACKEND
  private PkgSolarisPkgAdd _pkg = new PkgSolarisPkgAdd();
  /**
   * Used for subtask activation, the release command in dispose, and closing, so it must stay open
   * until dispose.
   */
  private ServiceNode _sn = null;

  // Used only when editing an existing package
  private String _pkgId = null;
  /**
   * Passed to PkgWriter when editing, while _pkgId is what dispose sends to the task server.
   */
  private String _taskId = null;

  // Layout the second page of the wizard.
  private CardLayout _cardLayout = null;
  /**
   * Holds the install card and the uninstall table under the card names "install" and "uninstall",
   * which next() must use unchanged.
   */
  private JPanel _page2Bottom = null;

  public static String getWizardName() {
    return NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.typeString");
  } // getWizardName

  /**
   * Creates a new package: the service node and remote subtask are set up before any GUI is built.
   */
  SolarisImporter() {
    super("SolarisImporter");
    try {
      _sn = new ServiceNode();
    } catch (ServiceNodeException e) {
      e.printStackTrace();
      // If the node cannot be created, the constructor stops here, so no subtask is activated and
      // initialize is not run.
      return;
    }

    //add a subtask to the remote gateway, making a connection between the two.
    PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(_sn, "Tivoli|TWGSwPackageTask", "StartServ");

    // Kept so dispose can deactivate the same subtask.
    remoteId = lock.remoteId;

    initialize(
      NLSUtilities.getNLSString(bundleName, bundle, "build")
      + ' ' + NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.typeString"));
    // Finish stays off until the shared model holds at least one entry; ListDataHandler turns it
    // on later.
    setFinishButtonEnabled(false);
  }

  /** Use when editing a software package. */
  SolarisImporter(ServiceNode sn, TWGPkgCfg cfg, Vector files, String taskId, String pkgId) {
    super("SolarisImporter");
    TWGPackageDefinition def = new TWGPackageDefinition(cfg, files);
    _pkg.load(def);

    _pkgId = pkgId;
    _sn = sn;
    _taskId = taskId;
    // initialize creates the components, so it must run before any of the setText and setSelected
    // calls below.
    initialize(NLSUtilities.getNLSString(bundleName, bundle, "edit")
      + ' ' + NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.typeString"));

    // Take all of the imported information, add it to our GUI.
    _install.setSelected(_pkg.isInstall());
    _pkgName.setText(_pkg.getName());
    _adminFile.setText(_pkg.getAdminFile());
    _rspFile.setText(_pkg.getResponseFile());
    // Selecting the server radio fires itemStateChanged, which points both browse buttons at the
    // matching location.
    _server.setSelected(_pkg.isServerCreated());

    if (!_pkg.isInstall()) {
      // _table is switched before _uninstall is selected. Selecting it deselects _install in their
      // group and fires _install's listener, and because _table is already the uninstall table
      // that handler neither asks for confirmation nor clears the model.
      _table = _uninstallTable;
      _uninstall.setSelected(true);
    }

    //finally, add all the items.
    ArrayList insts = _pkg.getNativePkgs();
    // Entries go into the shared model, and each add fires ListDataHandler, which enables finish
    // and may lock the local/server choice.
    for (int i = 0; i < insts.size(); i++)
      _table.getModel().add(insts.get(i));
  }

  private void initialize(String title) {
    // Layout the first page of the wizard.
    setPicture(NATIVE_IMAGE);
    setTitle(title);

    // Stuff we can customize
    SPEListTableModel model = new SPEListTableModel();
    // One listener watches the model behind both tables, so adds and removes in either table
    // update the button states.
    model.addListDataListener(new ListDataHandler(this));
    _installTable = new InstallTable(this, model);
    _uninstallTable = new UninstallTable(model);
    _table = _installTable;

    _local = new JRadioButton(NLSUtilities.getNLSString(bundleName, bundle, "filesAreLocal"));
    _local.setSelected(true);
    _server = new JRadioButton(PkgUtilities.getProductString(bundle, "filesAreServer"));
    _server.addItemListener(this);
    // The server choice is offered only when FileSource reports server file system access.
    _server.setEnabled(FileSource.hasServerFSAccess());
    // Local and server form one group, and only _server has an item listener, so switching to
    // local arrives as a deselect event on _server.
    ButtonGroup bg = new ButtonGroup();
    bg.add(_local);
    bg.add(_server);

    _install = new JRadioButton(NLSUtilities.getNLSString(bundleName, bundle, "install"), true);
    _install.addItemListener(this);
    _uninstall = new JRadioButton(NLSUtilities.getNLSString(bundleName, bundle, "uninstall"));
    bg = new ButtonGroup();
    bg.add(_install);
    bg.add(_uninstall);

    _pkgName = new SWDPackageTextField();
    _adminFile = new JTextField();
    _rspFile = new JTextField();
    _rspBtn = new BrowseButton(NLSUtilities.getNLSString(bundleName, bundle, "browseBtn"), 1);
    _rspBtn.addBrowseListener(new PkgHandlers.BrowseHandler(_rspFile));
    _rspBtn.setLocationChangeable(false);
    _rspBtn.setTitle(NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.rspFileTitle"));
    _adminBtn = new BrowseButton(getString("browseBtn"), 1);
    _adminBtn.addBrowseListener(new PkgHandlers.BrowseHandler(_adminFile));
    _adminBtn.setLocationChangeable(false);
    _adminBtn.setTitle(NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.adminFileTitle"));

    // One handler watches both documents, because typing in either field can lock or unlock the
    // local/server choice.
    FileDocumentHandler docHandler = new FileDocumentHandler(this);
    _adminFile.getDocument().addDocumentListener(docHandler);
    _rspFile.getDocument().addDocumentListener(docHandler);

    _instructions2 = new JLabel();

    _cardLayout = new CardLayout();
    _page2Bottom = new JPanel();
    _page2Bottom.setLayout(_cardLayout);
    // Page two's bottom area is a card layout, so the install and uninstall views occupy the same
    // space.
    _page2Bottom.add(_newPageInstall(), "install");
    _page2Bottom.add(_uninstallTable, "uninstall");

    // Build wizard!
    addPage(_newPage1(), "TWGSwDistMgr.Solaris.PkgAdd");
    addPage(_newPage2(), "TWGSwDistMgr.Solaris.PkgAdd");
  }

  public void dispose() {
    // Only an edited package has an id to release: a command with code 8L and the id goes to the
    // task server with a timeout of 10*1000.
    if(_pkgId != null) {
      try {
        Command cmd = new Command(8L);
        cmd.SetTimeOut(10*1000);
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.AddObjectAsInputParm(_pkgId);
        _sn.SendCommand(cmd);
      } catch (InterruptedException e) {
        e.printStackTrace();
      } catch (NotSerializableException e) {
        e.printStackTrace();
      } catch (ServiceNodeException e) {
        e.printStackTrace();
      }
    }

    // Deactivation goes through _sn, so it runs before the node is closed.
    if (remoteId != -1)
      TWGRemoteTaskManager.deactivateSubtask(_sn, remoteId);

    try {
      _sn.Close();
    } catch (ServiceNodeException e) {
      TWGRas.error(262144L, "SolarisImporter.dispose() - Error\n"
        + DumpStackTrace.getStackTraceAsString(e));
    }
    super.dispose();
  } // dispose()

  // Called when the user has pushed the finish button.  This means that they
  // need their package file built.
  public void finish() {
    // Trimmed, so an entry of only spaces counts as empty and skips the existence check.
    String rspFile = _rspFile.getText().trim();

    // Error checking - try and see if the response file exists.
    if (rspFile.length() > 0 && !PkgUtilities.isFileExists(rspFile, isServer())) {
      JOptionPane.showMessageDialog(this, getString("solaris.pkgAdd.badResponseFile"),
        getString("alertTitle"), JOptionPane.WARNING_MESSAGE);
      return;
    }

    statusTaskStarted(NLSUtilities.getNLSString(bundleName, bundle, "createPackageStatus"));
    _pkg.setInstall(_install.isSelected());
    _pkg.setName(_pkgName.getText().trim());
    _pkg.setAdminFile(_adminFile.getText().trim());
    _pkg.setResponseFile(_rspFile.getText().trim());
    _pkg.setServerCreated(_server.isSelected());

    // Take the GUI data and save it to our backend
    _pkg.clearNativePkgs();
    SPEListTableModel model = _table.getModel();
    // Install entries are PkgInst objects and uninstall entries are strings. The casts hold
    // because switching modes clears the shared model.
    if (_pkg.isInstall()) {
      for (int i = 0; i < model.size(); i++)
        _pkg.addNativePkg((PkgSolarisPkgAdd.PkgInst)model.get(i));
    } else {
      for (int i = 0; i < model.size(); i++)
        _pkg.addNativePkg((String)model.get(i));
    }

    // Finally write out all the data.
    PkgWriter pkgWriter;
    // The writer mode is 1 when local is selected and 0 otherwise, and the taskId constructor is
    // used only when editing an existing package.
    if(_local.isSelected()) {
      if(_pkgId == null)
        pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 1, null);
      else
        pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 1, _taskId, null);
    } else {
      if(_pkgId == null)
        pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 0, null);
      else
        pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 0, _taskId, null);
    }

    // The write runs on its own thread, so finish returns at once and the outcome arrives later in
    // pkgWriteFinished.
    pkgWriter.addPkgWriterListener(this);
    new Thread(pkgWriter).start();
  } // finish()

  public Dimension getFrameSize() {
    // Use a taller than normal frame size
    Dimension d = super.getFrameSize();
    // Only the height grows; for example, a 500 by 400 frame becomes 500 by 475.
    d.setSize(d.width, d.height + 75);
    return d;
  } // getFrameSize()

  public boolean isServer() {
    return _server.isSelected();
  } // isServer()

  // Validate the package name and set up the second page
  public void next() {
    // An invalid name keeps the user on page one, because super.next() is never reached.
    if(!PkgUtilities.validatePkgName(this, _pkgName.getText()))
      return;

    // Refreshed here because the table and file fields may have changed since page two was last
    // shown.
    setLocalServerEnabledState();
    if(_install.isSelected()) {
      // The "<html>" prefix lets the JLabel wrap the long instruction text.
      _instructions2.setText("<html>" + getString("solaris.pkgAdd.installInstructions"));
      _cardLayout.show(_page2Bottom, "install");
    } else {
      _instructions2.setText("<html>" + getString("solaris.pkgAdd.uninstallInstructions"));
      _cardLayout.show(_page2Bottom, "uninstall");
    }
    super.next();
  } // next()

  private void setFinishButtonEnabledState() {
    // Finish is enabled exactly when the shared model is non-empty, whichever table is showing.
    if(_table.getModel().size() == 0)
      setFinishButtonEnabled(false);
    else
      setFinishButtonEnabled(true);
  } // setFinishButtonEnabledState()

  // The local/server choice may only change while no install files,
  // admin file or response file have been entered.
  private void setLocalServerEnabledState() {
    // For the uninstall table its contents never lock the choice, since names need no file
    // location. For the install table, one entry is enough to lock it: with one file listed, both
    // radios are disabled even when the admin and response fields are empty.
    boolean tableMatters =
      (_table == _installTable && _table.getModel().size() == 0)
      || (_table == _uninstallTable);

    // Any non-blank admin or response path also locks the choice, so entered paths cannot change
    // between local and server.
    if(tableMatters && _adminFile.getText().trim().length() == 0
      && _rspFile.getText().trim().length() == 0)
    {
      _local.setEnabled(true);
      // Re-enabling still respects server access, so server stays disabled when FileSource reports
      // none.
      _server.setEnabled(FileSource.hasServerFSAccess());
    } else {
      _local.setEnabled(false);
      _server.setEnabled(false);
    }
  } // setLocalServerEnabledState()

  // Either the server button changed, so the browse buttons follow it, or the
  // install/uninstall choice changed, so the matching table is switched in.
  public void itemStateChanged(ItemEvent ev) {
    // Source location 1 is set when server is selected and 0 otherwise, matching the check in
    // finish.
    if(ev.getSource() == _server) {
      if(_server.isSelected()) {
        _rspBtn.setSourceLocation(1);
        _adminBtn.setSourceLocation(1);
      } else {
        _rspBtn.setSourceLocation(0);
        _adminBtn.setSourceLocation(0);
      }
    } else if (_install.isSelected() && _table instanceof UninstallTable) {
      int value = JOptionPane.OK_OPTION;

      // The user is asked only when entries would be lost; with an empty model the switch happens
      // silently.
      if(_table.getModel().size() > 0)
        value = JOptionPane.showConfirmDialog(this,
          NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.installChanging"),
          NLSUtilities.getNLSString(bundleName, bundle, "confirmTitle"),
          JOptionPane.YES_NO_OPTION);

      // YES_OPTION has the same value as OK_OPTION, so Yes switches. No, or closing the dialog,
      // restores the previous radio.
      if(value == JOptionPane.OK_OPTION) {
        _table = _installTable;
        // Clearing the shared model removes entries of the other type, which finish would
        // otherwise cast wrongly.
        _table.getModel().clear();
      } else
        _uninstall.setSelected(true);
    } else if (_uninstall.isSelected() && _table instanceof InstallTable) {
      int value = JOptionPane.OK_OPTION;

      if(_table.getModel().size() > 0)
        value = JOptionPane.showConfirmDialog(this,
          NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.installChanging"),
          NLSUtilities.getNLSString(bundleName, bundle, "confirmTitle"),
          JOptionPane.YES_NO_OPTION);

      if(value == JOptionPane.OK_OPTION) {
        _table = _uninstallTable;
        // Same as the install case: entries of the other type are dropped, and the model listener
        // then disables finish.
        _table.getModel().clear();
      } else
        _install.setSelected(true);
    }
  } // itemStateChanged()

  /**
   * Only 0 closes the wizard. The codes 1, 8 and 3 show the communication, duplicate name and I/O
   * messages, and any other code shows a general error, each leaving the wizard open for another
   * try.
   */
  public void pkgWriteFinished(String taskId, int value) {
    statusTaskStopped();
    if (value == 0) {
      dispose();
    } else if(value == 1) {
      JOptionPane.showMessageDialog(this,
        NLSUtilities.getNLSString(bundleName, bundle, "importerCommunicationError"),
        NLSUtilities.getNLSString(bundleName, bundle, "errorTitle"),
        JOptionPane.ERROR_MESSAGE);
    } else if(value == 8) {
      JOptionPane.showMessageDialog(this,
        NLSUtilities.getNLSString(bundleName, bundle, "dupPkgNameErr"),
        NLSUtilities.getNLSString(bundleName, bundle, "errorTitle"),
        JOptionPane.ERROR_MESSAGE);
    } else if(value == 3){
      JOptionPane.showMessageDialog(this,
          NLSUtilities.getNLSString(bundleName, bundle, "importerIOError"),
          NLSUtilities.getNLSString(bundleName, bundle, "errorTitle"),
          JOptionPane.ERROR_MESSAGE);
    } else {
      JOptionPane.showMessageDialog(this,
        NLSUtilities.getNLSString(bundleName, bundle, "importerErrorMessage"),
        NLSUtilities.getNLSString(bundleName, bundle, "errorTitle"),
        JOptionPane.ERROR_MESSAGE);
    }
  } // pkgWriteFinished

  /**
   * Paired with statusTaskStopped, which pkgWriteFinished calls whatever the outcome.
   */
  public void statusTaskStarted(String taskText) {
    setStatusText(taskText);
    startStatusIndicator(taskText);
  }

  public void statusTaskStopped() {
    stopStatusIndicator(NLSUtilities.getNLSString(bundleName, bundle, "readyStatus"));
  }

  ////////////////////////////////////////////
  // PANEL SETUP
  ////////////////////////////////////////////
  private JPanel _newFilePanel() {
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout grid = new GridBagLayout();
    QuickGridLayPanel pane = new QuickGridLayPanel(grid);

    // Each add uses the next row. The admin field and its browse button share a row because row is
    // not advanced between them.
    int row = 0;
    gbc.anchor = GridBagConstraints.WEST;
    pane.add(_local,               grid, gbc, 0, row++, 2, 1, 5, 5, 5, 5);
    pane.add(_server,              grid, gbc, 0, row++, 2, 1, 0, 5, 5, 5);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    // From here on, components stretch horizontally; weightx is reset to 0 before the button so
    // the text field takes the extra width.
    pane.add(new JLabel(NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.adminFile")), grid, gbc, 0, row++, 2, 1, 0, 5, 5, 5);
    pane.add(_adminFile,           grid, gbc, 0, row, 1, 1, 0, 10, 0, 5);
    gbc.weightx = 0;
    pane.add(_adminBtn,            grid, gbc, 1, row++, 1, 1, 0, 5, 0, 5);

    return pane;
  } // _newFilePanel()

  // Build panel for the first page.
  private JPanel _newPage1() {
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout grid = new GridBagLayout();
    QuickGridLayPanel pane = new QuickGridLayPanel(grid);

    int row = 0;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    pane.add(new JLabel("<html>" + NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.instructions")),
      grid, gbc, 0, row++, 1, 1, 5, 5, 15, 5);
    pane.add(new JLabel(NLSUtilities.getNLSString(bundleName, bundle, "packageName_colon")),  grid, gbc, 0, row++, 1, 1, 0, 5, 5, 5);
    pane.add(_pkgName,  grid, gbc, 0, row++, 1, 1, 0, 10, 5, 5);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    pane.add(_install,  grid, gbc, 0, row++, 1, 1, 5, 5, 5, 5);
    pane.add(_uninstall,  grid, gbc, 0, row++, 1, 1, 0, 5, 5, 5);

    // nothing in a space gobbling panel
    gbc.weighty = 1;
    // The glue takes the remaining vertical space and keeps the controls pushed to the top.
    pane.add(Box.createGlue(),  grid, gbc, 0, row++, 2, 1);
    return pane;
  } // _newPage1()

  // Build the second panel.
  private JPanel _newPage2() {
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout grid = new GridBagLayout();
    QuickGridLayPanel pane = new QuickGridLayPanel(grid);

    int row = 0;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    pane.add(_instructions2,  grid, gbc, 0, row++, 1, 1, 5, 5, 5, 5);
    pane.add(_newFilePanel(),  grid, gbc, 0, row++, 1, 1, 0, 5, 5, 5);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1;
    // The card panel gets all the spare height, so whichever table is showing grows with the
    // frame.
    pane.add(_page2Bottom, grid, gbc, 0, row++, 1, 1, 0, 5, 5, 5);
    return pane;
  } // _newPage2()

  private JPanel _newPageInstall() {
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout grid = new GridBagLayout();
    QuickGridLayPanel pane = new QuickGridLayPanel(grid);

    int row = 0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    // The label spans both columns, while the response field and its button share the next row.
    pane.add(new JLabel(NLSUtilities.getNLSString(bundleName, bundle, "solaris.pkgAdd.rspFile")), grid, gbc, 0, row++, 2, 1, 5, 5, 5, 5);
    pane.add(_rspFile,             grid, gbc, 0, row, 1, 1, 0, 10, 5, 5);
    gbc.weightx = 0;
    pane.add(_rspBtn,              grid, gbc, 1, row++, 1, 1, 0, 5, 5, 5);

    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1;
    // The install table spans both columns and takes the remaining space below the response file
    // row.
    pane.add(_installTable,              grid, gbc, 0, row++, 2, 2, 0, 5, 5, 5);

    return pane;
  } // _newPageInstall()

  ////////////////////////////////////////////
  // HELPERS
  ////////////////////////////////////////////
  private static class FileDocumentHandler implements DocumentListener {
    private SolarisImporter _imp = null;

    FileDocumentHandler(SolarisImporter imp) {
      _imp = imp;
    }

    public void changedUpdate(DocumentEvent e) {
      // Styles only
    }

    public void insertUpdate(DocumentEvent e) {
      // Both inserts and removals recheck the lock, since clearing a field can unlock the choice.
      _imp.setLocalServerEnabledState();
    }

    public void removeUpdate(DocumentEvent e) {
      _imp.setLocalServerEnabledState();
    }
  } // class FileDocumentHandler

  /**
   * Holds PkgInst entries and edits them through one reusable PkgInstDialog.
   */
  private static class InstallTable extends SPEListTable implements SPEDialog.Listener {
    private PkgInstDialog _pkgInstDialog = null;
    private SolarisImporter _imp = null;

    InstallTable(SolarisImporter imp, SPEListTableModel model) {
      super(true, model);
      getList().setCellRenderer(new InstallTableCellRenderer());
      _imp = imp;
    }

    // Highlight the added package.
    public void dialogClosed(SPEDialog.Event ev) {
      // Only events of type 1L change the model; any other type leaves the table untouched.
      if (ev.getType() == 1L) {
        if (!_pkgInstDialog.isEditing()) {
          PkgSolarisPkgAdd.PkgInst pkgInst = _pkgInstDialog.getPkgInst();
          // A duplicate entry is not added twice; the existing row is selected instead, as matched
          // by the model's indexOf.
          int i = getModel().indexOf(pkgInst);
          if (i == -1) {
            getModel().add(pkgInst);
            i = getModel().size() - 1;
          }
          setSelectedRow(i);
        } else {
          // An edit replaces the selected row rather than appending a new one.
          getModel().set(getSelectedRow(), _pkgInstDialog.getPkgInst());
        }
      }
    }

    protected void eventAdd() {
      _showDialog(null);
    }

    protected void eventDoubleClick(int row, Object obj) {
      _showDialog((PkgSolarisPkgAdd.PkgInst)obj);
    }

    // Pop the dialog!
    private void _showDialog(PkgSolarisPkgAdd.PkgInst inst) {
      // The dialog is created on first use and reused afterwards, so the listener is registered
      // only once.
      if (_pkgInstDialog == null) {
        _pkgInstDialog = new PkgInstDialog(_imp);
        _pkgInstDialog.addSPEDialogListener(this);
      }
      // Passing null resets the dialog for a new entry; a PkgInst loads it for editing.
      _pkgInstDialog.setPkgInst(inst);
      _pkgInstDialog.setVisible(true);
    }
  } // class InstallTable

  private static class InstallTableCellRenderer extends DefaultListCellRenderer {
    /**
     * Icons are loaded once for the class and shared by every rendered cell.
     */
    private final static ImageIcon FILE
      = PkgUtilities.getImageIcon("/com/syrerio/twg/SoftwarePackageEditor/images/document.gif",
          NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle,
          "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.document.gif"));
    private final static ImageIcon DIR
      = PkgUtilities.getImageIcon("/com/syrerio/twg/SoftwarePackageEditor/images/folder.gif",
          NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle,
          "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.folder.gif"));

    public Component getListCellRendererComponent(
      JList list, Object value, int index, boolean isSelected, boolean hasFocus)
    {
      super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
      // Values that are not PkgInst keep the default text and no icon.
      if (value instanceof PkgSolarisPkgAdd.PkgInst) {
        PkgSolarisPkgAdd.PkgInst inst = (PkgSolarisPkgAdd.PkgInst)value;
        // Directories get the folder icon and files the document icon, and the text shows the
        // entry's source path.
        setIcon(inst.isDirectory() ? DIR : FILE);
        setText(inst.getFile().getSrc());
      }
      return this;
    } // getListCellRendererComponent()
  } // static class InstallTableCellRenderer

  /**
   * Edits one install entry: a path plus whether it names a file or a directory.
   */
  private static class PkgInstDialog extends SPEDialog
    implements ActionListener
  {
    private JTextField _pkgFile;
    private BrowseButton _pkgBtn = null;
    private JRadioButton _file = null;
    private JRadioButton _dir = null;
    private boolean _edit = false;
    private SolarisImporter _imp = null;

    PkgInstDialog(SolarisImporter imp) {
      super(imp, NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.pkgInstDialog.title"), false,
        0);
      _imp = imp;
      addClient(buildView());
    }

    protected JPanel buildView() {
      _pkgFile = new JTextField(20);
      _pkgBtn = new BrowseButton(NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "browseBtn"), 1);
      _pkgBtn.addBrowseListener(new PkgHandlers.BrowseHandler(_pkgFile));
      _pkgBtn.setLocationChangeable(false);
      _pkgBtn.setTitle(NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.pkgInstDialog.pkgFile"));
      _file = new JRadioButton(NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.pkgInstDialog.file"));
      _file.addActionListener(this);
      _file.setSelected(true);
      _dir = new JRadioButton(NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.pkgInstDialog.dir"));
      _dir.addActionListener(this);
      ButtonGroup bg = new ButtonGroup();
      bg.add(_file);
      bg.add(_dir);
      JPanel typePanel = new JPanel();
      typePanel.add(_file);
      typePanel.add(_dir);
      // The field is empty at this point, so OK starts disabled until OKDocument sees some text.
      getOKButton().setEnabled(isOKAllowed());

      RowPanel pane = new RowPanel();
      pane.addRow(NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.pkgInstDialog.pkgFileType"), typePanel);
      pane.addRow(NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.pkgInstDialog.pkgFile"),
        _pkgFile, _pkgBtn);
      pane.addSeparator();
      ActionListener al = new PkgHandlers.OKAction(this);
      _pkgFile.addActionListener(al);
      _pkgFile.addFocusListener(PkgHandlers.getTextComponentFocus());
      // Keeps the OK button's enabled state in line with isOKAllowed as the text changes.
      _pkgFile.getDocument().addDocumentListener(new PkgHandlers.OKDocument(this, getOKButton()));

      addWindowListener(new PkgHandlers.WindowActivated(_pkgFile));
      return pane;
    }

    public PkgSolarisPkgAdd.PkgInst getPkgInst() {
      String file = _pkgFile.getText().trim();
      // all driver letters should be capitalized
      if (file.length() > 1 && file.charAt(1) == ':')
        file = Character.toUpperCase(file.charAt(0)) + file.substring(1);
      return new PkgSolarisPkgAdd.PkgInst(file, _dir.isSelected());
    }

    public boolean isEditing() {
      return _edit;
    }

    public boolean isOKAllowed() {
      return _pkgFile.getText().trim().length() > 0;
    }

    /**
     * The _edit flag set here tells dialogClosed whether to replace the selected row or add a new
     * entry.
     */
    public void setPkgInst(PkgSolarisPkgAdd.PkgInst pkgInst) {
      if (pkgInst != null) {
        _edit = true;
        if (pkgInst.isDirectory())
          _dir.setSelected(true);
        else
          _file.setSelected(true);
        _pkgFile.setText(pkgInst.getFile().getSrc());
      } else {
        _edit = false;
        _file.setSelected(true);
        _pkgFile.setText("");
      }
    }

    public void setVisible(boolean visible) {
      if (visible) {
        // Reapplied on each showing so the browse button follows the importer's current
        // local/server choice.
        _pkgBtn.setSourceLocation(_imp.isServer() ? 1 : 0);
        // The file chooser is shown only while the file type is selected.
        _pkgBtn.setShowFileChooser(_file.isSelected());
      }
      super.setVisible(visible);
    }

    public void actionPerformed(ActionEvent ev) {
      // Fired by either type radio, so the chooser setting follows the new choice at once.
      _pkgBtn.setShowFileChooser(_file.isSelected());
    }
  } // class PkgInstDialog

  /**
   * Every kind of model change refreshes both the finish button and the local/server lock.
   */
  private static class ListDataHandler implements ListDataListener {
    private SolarisImporter _imp;

    ListDataHandler(SolarisImporter imp) {
      _imp = imp;
    }

    public void intervalAdded(ListDataEvent ev) {
      _imp.setFinishButtonEnabledState();
      _imp.setLocalServerEnabledState();
    }

    public void intervalRemoved(ListDataEvent ev) {
      _imp.setFinishButtonEnabledState();
      _imp.setLocalServerEnabledState();
    }

    public void contentsChanged(ListDataEvent ev) {
      _imp.setFinishButtonEnabledState();
      _imp.setLocalServerEnabledState();
    }
  } // class ListDataHandler

  /**
   * Holds plain package names, entered through a text input dialog instead of a browse dialog.
   */
  private static class UninstallTable extends SPEListTable {
    UninstallTable(SPEListTableModel model) {
      super(true, model);
    }

    protected void eventAdd() {
      _showDialog(null);
    }

    protected void eventDoubleClick(int row, Object obj) {
      _showDialog((String)obj);
    }

    private void _showDialog(String pkgInst) {
      // The existing name, or null for a new entry, is the initial value; the dialog returns null
      // when the user cancels.
      String value = (String)JOptionPane.showInputDialog(
        this,
        NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.pkgToUninstall"),
        NLSUtilities.getNLSString(SPEFrame.bundleName, SPEFrame.bundle, "solaris.pkgAdd.addPkg"),
        JOptionPane.QUESTION_MESSAGE,
        null,
        null,
        pkgInst);

      // A cancelled dialog changes nothing.
      if (value != null) {
        if (pkgInst == null) {
          // As in the install table, an existing equal name is selected instead of being added
          // again.
          int i = getModel().indexOf(value);
          if (i == -1) {
            getModel().add(value);
            i = getModel().size() - 1;
          }
          setSelectedRow(i);
        } else {
          // Editing overwrites the selected row with the new name.
          getModel().set(getSelectedRow(), value);
        }
      }
    }
  } // class UninstallTable
}
