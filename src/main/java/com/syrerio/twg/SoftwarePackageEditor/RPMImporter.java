/*
 * Runs a two-page wizard that builds a new RPM software package or edits an existing one, then
 * writes it out on a background thread. Page one collects the package name, target OS and whether
 * the package installs or uninstalls. Page two is a card panel: for install it lists RPM file
 * paths picked from local or server files, and for uninstall it lists package names typed in by
 * hand. Both tables share one list model, whose listener turns Finish on and off and locks the
 * file-source choice. On finish, the form values are copied into a PkgRPM and handed to a
 * PkgWriter, which reports back through pkgWriteFinished.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgRPM;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.guilibs.layout.GridFlowLayout;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts as the wizard and as its own listener: it hears install/uninstall toggles through
 * itemStateChanged and write completion through pkgWriteFinished.
 */
class RPMImporter extends SPEWizard implements ItemListener, PkgWriter.Listener {
    private static final String NATIVE_IMAGE = "/com/syrerio/twg/SoftwarePackageEditor/images/bossman_task1.gif";
    private static final int INITIAL_WIDTH = 450;
    private static final int INITIAL_HEIGHT = 450;
    private static final int INITIAL_WIDTH_LARGE = 600;
    private static final int INITIAL_HEIGHT_LARGE = 590;
    private static final int INITIAL_WIDTH_XLARGE = 870;
    private static final int INITIAL_HEIGHT_XLARGE = 720;

    /**
     * Always points at either _installTable or _uninstallTable, whichever matches the selected
     * install/uninstall button; finish and the enable-state helpers read the list through it.
     */
    private SPEListTable  _table = null;
    private InstallTable  _installTable = null;
    private UninstallTable _uninstallTable = null;
    private JLabel        _instructionsLabel = null;
    private JLabel        _packageNameLabel = null;
    private JLabel        _installInstructions = null;
    private JLabel        _uninstallInstructions = null;
    private TWGPanel      _osPanel = null;
    private JLabel        _osLabel = null;
    private JPanel        _pageUninstall = null;
    private JPanel        _pageInstall = null;
    private JPanel        _firstPage = null;
    private JRadioButton  _local = null;
    private JRadioButton  _server = null;
    private JRadioButton  _install = null;
    private JRadioButton  _uninstall = null;
    private SWDPackageTextField         _pkgName = null;
    private JComboBox     _targetOS = null;

    /**
     * Stays -1 unless the build constructor activated a remote subtask; dispose deactivates that
     * subtask only when this is not -1.
     */
    private long     remoteId = -1L;
    private PkgRPM   _pkg = null;
    private ServiceNode _sn = null;

    /**
     * Non-null only when an existing package is being edited; it selects the PkgWriter constructor
     * that takes a task id and makes dispose notify the package task server.
     */
    private String    _pkgId  = null;
    private String    _taskId = null;

    private CardLayout _cardLayout = null;
    private JPanel _page2 = null;

    /**
     * Build mode: opens its own service node and starts the package subtask, then shows an empty
     * wizard with Finish off until the list gains an entry.
     */
    RPMImporter() {
        super("RPMImporter");

        try {
            _sn = new ServiceNode();

            // Waits for the subtask to start and keeps its id for dispose; if this throws, the
            // trace is printed and remoteId stays -1, so dispose skips the deactivation.
            PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(_sn, "Tivoli|TWGSwPackageTask", "StartServ");
            remoteId = lock.remoteId;
        } catch (ServiceNodeException e) {
            e.printStackTrace();
        }

        initialize(PkgLibs.getString("build") + ' ' + PkgLibs.getString("linux.rpm.typeString"));
        setFinishButtonEnabled(false);
    }



    /**
     * Edit mode: loads the package from its stored config and file list, then fills the form. It
     * reuses the caller's service node and starts no subtask, so remoteId stays -1.
     */
    RPMImporter(ServiceNode sn, TWGPkgCfg cfg, Vector files, String taskId, String pkgId) {
        super("RPMImporter");

        TWGPackageDefinition def = new TWGPackageDefinition(cfg, files);
        _pkg = new PkgRPM();
        _pkg.load(def);
        _pkgId  = pkgId;
        _sn     = sn;
        _taskId = taskId;

        initialize(PkgLibs.getString("edit") + ' ' + PkgLibs.getString("linux.rpm.typeString"));

        // _table is switched before the radio button, so the item event raised by the button group
        // finds _table already an UninstallTable and neither branch of itemStateChanged fires, so
        // no confirm dialog appears.
        if (_pkg.isInstall() == false) {
            _table = _uninstallTable;
            _uninstall.setSelected(true);
        }

        _pkgName.setText(_pkg.getName());
        _server.setSelected(_pkg.isServerCreated());

		// 64 is the AIX target platform, the second entry of the OS combo box
		if (_pkg.getTargetPlatform() == 64) {
			_targetOS.setSelectedIndex(1);
		}

        // Install packages show each file's source path, uninstall packages show their native
        // package names; both go into the shared model, so the list listener updates Finish as
        // rows arrive.
        if (_pkg.isInstall()) {
            for (int i = 0; i < files.size(); i++)
                _table.getModel().add(new PkgFile(files.elementAt(i).toString()).getSrc());
        } else {
            ArrayList rpms = _pkg.getNativePkgs();
            for (int i = 0; i < rpms.size(); i++)
                _table.getModel().add(rpms.get(i).toString());
        }
    }



    /**
     * Order matters: the server is told about the edited package id while the service node is
     * still open, then the subtask is deactivated, and only then is the node closed. Every failure
     * is printed or logged, and super.dispose still runs.
     */
    public void dispose() {
        if (_pkgId != null) {
            try {
                Command cmd = new Command(8L);
                cmd.SetTimeOut(10000);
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

        if (remoteId != -1L)
            TWGRemoteTaskManager.deactivateSubtask(_sn, remoteId);

        try {
            if (_sn != null)
                _sn.Close();
        } catch (ServiceNodeException e) {
            TWGRas.error(262144L, "RPMImporter.dispose() - Error\n" +
                         DumpStackTrace.getStackTraceAsString(e));
        }

        super.dispose();
    }



    /**
     * Copies the form into the package and starts the write; the wizard stays open until
     * pkgWriteFinished reports the result.
     */
    public void finish() {
        statusTaskStarted(PkgLibs.getString("createPackageStatus"));

		int targetPlatform;

		// 256 is the Linux target platform, 64 the AIX one
		if (((String) _targetOS.getSelectedItem()).equals(PkgLibs.getString("linux"))) {
			targetPlatform = 256;
		} else {
			targetPlatform = 64;
		}

        // In build mode no package exists yet, so one is created for the chosen platform; when
        // editing, the loaded package keeps its other settings and only the platform is replaced.
        if (_pkg == null) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "RPMImporter.finish() - target platform is " +
                             _targetOS.getSelectedItem());
            }

            _pkg = new PkgRPM(targetPlatform);
        } else {
            _pkg.setTargetPlatform(targetPlatform);
        }

        _pkg.setInstall(_install.isSelected());
        _pkg.setName(_pkgName.getText());
        _pkg.setServerCreated(_server.isSelected());
        _pkg.setWebRequestable(false);
        // Native packages are cleared and rebuilt from the table, so rows removed in the wizard
        // drop out of the saved package.
        _pkg.clearNativePkgs();

        Iterator files = _table.getModel().elements();
        while (files.hasNext())
            _pkg.addNativePkg(files.next().toString());

        // The third PkgWriter argument is 1 when local files are chosen and 0 for server files;
        // the variants with _taskId are used only when editing.
        PkgWriter pkgWriter;
        if (_local.isSelected()) {
            if (_pkgId == null)
                pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 1, null);
            else
                pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 1, _taskId, null);
        } else {
            if (_pkgId == null)
                pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 0, null);
            else
                pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 0, _taskId, null);
        }
        pkgWriter.addPkgWriterListener(this);
        // The write runs off the event thread so the status indicator keeps updating; the result
        // arrives later through the listener registered just above.
        new Thread(pkgWriter).start();
    }



    /**
     * Picks a size from the plain font's line height: for example a height of 25 gives 600x590, 35
     * gives 870x720, and 20 or less keeps 450x450.
     */
    public Dimension getFrameSize() {
        FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());
        Dimension   dim = null;

        dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
        if (fm.getHeight() > 30)
            dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
        else if (fm.getHeight() > 20)
            dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);

        // Widens the frame when the button row needs more room than the chosen width, e.g. a
        // 500-pixel button pane stretches a 450-wide frame to 500.
        if (super.getButtonPaneWidth() > dim.getWidth())
            dim.width = super.getButtonPaneWidth();

        return dim;
    }



    public boolean isServer() {
        return _server.isSelected();
    }



    /**
     * Moves from page one to the card that matches the install/uninstall choice; a rejected
     * package name leaves the wizard on page one.
     */
    public void next() {
        if (PkgUtilities.validatePkgName(this, _pkgName.getText()) == false) return;
        setLocalServerEnabledState();
		
        // The card is switched before super.next so the second page is already showing the right
        // table when it appears.
        if (_install.isSelected())
            _cardLayout.show(_page2, "install");
        else
            _cardLayout.show(_page2, "uninstall");

		super.next();
    }



    /**
     * Finish is only enabled while the active list has at least one entry.
     */
    private void setFinishButtonEnabledState() {
        if (_table.getModel().size() == 0) {
            setFinishButtonEnabled(false);
        } else {
            setFinishButtonEnabled(true);
        }
    }



    /**
     * The local/server choice can only be changed while the install list is active and still
     * empty; once a file is listed, or in uninstall mode, both buttons are locked so the source
     * cannot change under listed paths. Server is enabled only with server file access.
     */
    private void setLocalServerEnabledState() {
        if (_table == _installTable && _table.getModel().size() == 0) {
            _local.setEnabled(true);
            _server.setEnabled(FileSource.hasServerFSAccess());
        } else {
            _local.setEnabled(false);
            _server.setEnabled(false);
        }
    }



    /**
     * Only _install has this listener, but the button group deselects _install whenever _uninstall
     * is chosen, so both directions raise an event here.
     */
    public void itemStateChanged(ItemEvent ev) {
        int value = 0;

        if (_install.isSelected() && _table instanceof UninstallTable) {
             // With an empty list no dialog is shown and value stays 0, which equals
             // JOptionPane.YES_OPTION, so the switch happens at once without asking.
             if (_table.getModel().size() > 0)
                value = JOptionPane.showConfirmDialog(this, PkgLibs.getString("linux.rpm.installChanging"), PkgLibs.getString("confirmTitle"), JOptionPane.YES_NO_OPTION);
             if (value == JOptionPane.YES_OPTION) {
                _table = _installTable;
                _table.getModel().clear();
             } else {
                // Declining restores the previous button; the event that raises finds the button
                // and _table matching again, so neither branch runs and no loop occurs.
                _uninstall.setSelected(true);
             }
        } else if (_uninstall.isSelected() && _table instanceof InstallTable) {
            if (_table.getModel().size() > 0)
                value = JOptionPane.showConfirmDialog(this, PkgLibs.getString("linux.rpm.installChanging"), PkgLibs.getString("confirmTitle"), JOptionPane.YES_NO_OPTION);
            if (value == JOptionPane.YES_OPTION) {
                _table = _uninstallTable;
                _table.getModel().clear();
            } else {
                _install.setSelected(true);
            }
        }
    }



    public void updateWithNewAttributes(WindowAttributes wa) {
        super.updateWithNewAttributes(wa);

        // No console or image-label components are styled here; only the panels and labels below
        // get the window colors.
        JComponent[] consoles = new JComponent[0];
        ImageLabel[] labels = new ImageLabel[0];
        JComponent[] panels = new JComponent[] {
            _firstPage,
            _page2,
            _local,
            _server,
            _osPanel,
            _packageNameLabel,
            _install,
            _uninstall,
			_pageInstall,
			_pageUninstall,
            _instructionsLabel,
            _installInstructions,
            _uninstallInstructions,
			_osLabel
        };

        // Null entries are dropped before applyColors, so components not yet built are skipped
        // rather than passed on.
        Vector vecPanels = new Vector();
        for (int i = 0; i < panels.length; i++) {
            if (panels[i] != null)
                vecPanels.add(panels[i]);
        }

        JComponent[] nonNullPanels = new JComponent[vecPanels.size()];
        vecPanels.copyInto(nonNullPanels);
        wa.applyColors(consoles, labels, nonNullPanels);

        invalidate();
        validate();
        repaint();
    }



    /**
     * Result 0 closes the wizard; 1, 8 and 3 show the communication, duplicate-name and I/O error
     * messages, and any other value shows the general error, all keeping the wizard open so the
     * user can retry.
     */
    public void pkgWriteFinished(String taskId, int result) {
        statusTaskStopped();

        if (result == 0) {
            dispose();
        } else if (result == 1) {
            JOptionPane.showMessageDialog(this, PkgLibs.getString("importerCommunicationError"),
                PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
        } else if (result == 8) {
            JOptionPane.showMessageDialog(this, PkgLibs.getString("dupPkgNameErr"),
                PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
        } else if (result == 3) {
            JOptionPane.showMessageDialog(this, PkgLibs.getString("importerIOError"),
                PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, PkgLibs.getString("importerErrorMessage"),
                PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
        }
    }



    public void statusTaskStarted(String taskText) {
        setStatusText(taskText);
        startStatusIndicator(taskText);
    }


    public void statusTaskStopped() {
        stopStatusIndicator(PkgLibs.getString("readyStatus"));
    }



    /**
     * Builds both tables around one shared model whose listener drives Finish and the source
     * buttons, creates the shared buttons and name field, then both pages, and finally applies the
     * console's colors. The edit constructor relies on every field being set here before it fills
     * the form.
     */
    private void initialize(String title) {
        setPicture(NATIVE_IMAGE);
        setTitle(title);
         // Because the model is shared, clearing it when switching modes empties both tables at
         // once.
         SPEListTableModel model = new SPEListTableModel();
        model.addListDataListener(new ListDataHandler(this));
        _installTable = new InstallTable(this, model);
        _uninstallTable = new UninstallTable(model);
        _table = _installTable;

        _local = new JRadioButton(PkgLibs.getString("filesAreLocal"));
        _local.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("filesAreLocalAccessibleDesc"));
        _local.setSelected(true);
        _server = new JRadioButton(PkgUtilities.getProductString(bundle, "filesAreServer"));
        _server.getAccessibleContext().setAccessibleDescription(PkgUtilities.getProductString(bundle, "filesAreServerAccessibleDesc"));
        _server.setEnabled(FileSource.hasServerFSAccess());
        ButtonGroup bg = new ButtonGroup();

        bg.add(_local);
        bg.add(_server);

        // Install starts selected, matching the default _table set just above.
        _install = new JRadioButton(PkgLibs.getString("install"), true);
        _install.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("installAccessibleDesc"));
        _install.addItemListener(this);
        _uninstall = new JRadioButton(PkgLibs.getString("uninstall"));
        _uninstall.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("uninstallAccessibleDesc"));
        bg = new ButtonGroup();

        bg.add(_install);
        bg.add(_uninstall);

		_pkgName = new SWDPackageTextField();
		_pkgName.getAccessibleContext().setAccessibleName(PkgLibs.getString("packageName_colon"));
		_pkgName.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("packageNameAccessibleDesc"));

        // The card layout must exist before _newPage2, which builds its panel on it.
        _cardLayout = new CardLayout();
        _page2 = _newPage2();
        
        addPage(_newPage1(), "TWGSwDistMgr.Linux.RPM");
        addPage(_page2, "TWGSwDistMgr.Linux.RPM2");
        updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
    }



    private JPanel _newPage1() {
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = new GridBagLayout();
        QuickGridLayPanel pane = new QuickGridLayPanel(grid);
        int row = 0;

        gbc.anchor = gbc.NORTH;
        gbc.fill = gbc.HORIZONTAL;
        gbc.weightx = 1.0;

        _instructionsLabel = new JLabel("<html>" + PkgLibs.getString("linux.rpm.instructions"));
        _instructionsLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("instructionsAccessibleDesc"));
        _instructionsLabel.getAccessibleContext().setAccessibleName(PkgLibs.getString("linux.rpm.instructions"));
	    pane.add(_instructionsLabel, grid, gbc, 0, row++, 1, 1, 5, 5, 15, 5);
		_packageNameLabel = new JLabel(PkgLibs.getString("packageName_colon"));
		_packageNameLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("packageNameAccessibleDesc"));
		pane.add(_packageNameLabel, grid, gbc, 0, row++, 1, 1, 0, 5, 5, 5);
		pane.add(_pkgName, grid, gbc, 0, row++, 1, 1, 0, 10, 5, 5);
		
		_osPanel = new TWGPanel(GridFlowLayout.getUsefulGridFlowLayout(1, 2));
		_osLabel = new JLabel(PkgLibs.getString("linux.rpm.targetOS"));
		_osLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("linux.rpm.targetOS.AccessibleDesc"));
		_osPanel.add(_osLabel);
		// The order here sets the combo indices: index 0 is Linux and index 1 is AIX, which the
		// edit constructor and finish both depend on.
		String osStrings[] = { PkgLibs.getString("linux"), PkgLibs.getString("aix") };
		_targetOS = new JComboBox(osStrings);
		_targetOS.getAccessibleContext().setAccessibleName(PkgLibs.getString("linux.rpm.targetOS"));
		_targetOS.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("linux.rpm.targetOS.AccessibleDesc"));
		_osPanel.add(_targetOS);
        pane.add(_osPanel, grid, gbc, 0, row++, 1, 1, 0, 5, 5, 5);

        gbc.anchor = gbc.NORTHWEST;
        gbc.fill = gbc.NONE;
	    pane.add(_install,grid,gbc,0,row++,1,1,5,5,5,5);
	    pane.add(_uninstall,grid,gbc,0,row++,1,1,0,5,5,5);
	    gbc.weighty = 1.0;
        pane.add(Box.createGlue(), grid, gbc, 0, row++, 2, 1);

        _firstPage = pane;
        return _firstPage;
    }



    /**
     * Registers the install and uninstall cards under the names that next uses to show them.
     */
    private JPanel _newPage2() {
        _page2 = new JPanel(_cardLayout);

        _page2.add(_newPageInstall(), "install");
        _page2.add(_newPageUninstall(), "uninstall");

        return _page2;
    }



    private JPanel _newPageInstall() {
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = new GridBagLayout();
        QuickGridLayPanel pane = new QuickGridLayPanel(grid);
        int row = 0;

        gbc.anchor = gbc.NORTH;
        gbc.fill = gbc.HORIZONTAL;
        gbc.weightx = 1.0;

        _installInstructions = new JLabel("<html>" + PkgLibs.getString("linux.rpm.installInstructions"));
        _installInstructions.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("installInstructionsAccessibleDesc"));
        _installInstructions.getAccessibleContext().setAccessibleName(PkgLibs.getString("linux.rpm.installInstructions"));
	    pane.add(_installInstructions, grid, gbc, 0, row++, 2, 1, 5, 5, 5, 5);
	    pane.add(_local, grid, gbc, 0, row++, 2, 1, 5, 5, 5, 5);
	    pane.add(_server, grid, gbc, 0, row++, 2, 1, 0, 5, 5, 5);

	    gbc.fill = gbc.BOTH;
	    gbc.weighty = 1.0;
	    pane.add(_installTable, grid, gbc, 0, row++, 2, 2, 0, 5, 5, 5);

        _pageUninstall = pane;

        return _pageUninstall;
    }



    private JPanel _newPageUninstall() {
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = new GridBagLayout();
        QuickGridLayPanel pane = new QuickGridLayPanel(grid);

        gbc.anchor = gbc.NORTH;
        gbc.fill = gbc.HORIZONTAL;
        gbc.weightx = 1.0;

        _uninstallInstructions = new JLabel("<html>" + PkgLibs.getString("linux.rpm.uninstallInstructions"));
        _uninstallInstructions.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("installInstructionsAccessibleDesc"));
        _uninstallInstructions.getAccessibleContext().setAccessibleName(PkgLibs.getString("linux.rpm.uninstallInstructions"));

	    pane.add(_uninstallInstructions, grid, gbc, 0, 0, 2, 1, 5, 5, 5, 5);

	    gbc.fill = gbc.BOTH;
	    gbc.weighty = 1.0;
	    pane.add(_uninstallTable, grid, gbc, 0, 3, 2, 2, 0, 5, 5, 5);

        _pageInstall = pane;

        return _pageInstall;
    }



    /**
     * Any add, remove or change in the shared model re-evaluates both Finish and the local/server
     * buttons.
     */
    private static class ListDataHandler implements ListDataListener {
        private RPMImporter _imp;

        ListDataHandler(RPMImporter imp) {
            _imp = imp;
        }

        public void intervalAdded(ListDataEvent ev)     { _imp.setFinishButtonEnabledState(); _imp.setLocalServerEnabledState(); }
        public void intervalRemoved(ListDataEvent ev)   { _imp.setFinishButtonEnabledState(); _imp.setLocalServerEnabledState(); }
        public void contentsChanged(ListDataEvent ev)   { _imp.setFinishButtonEnabledState(); _imp.setLocalServerEnabledState(); }
    }



    /**
     * The install list, whose Add and double-click open a file dialog for RPM files, browsing
     * local or server files as the importer's source choice says.
     */
    private static class InstallTable extends SPEListTable {
        /**
         * Last picked path, used as the dialog's starting point next time.
         */
        private String _lastFile = null;

        private RPMImporter _imp;

        InstallTable(RPMImporter panel, SPEListTableModel model) {
            super(true, model);

            _imp = panel;
        }


        protected void eventAdd() {
            _showDialog(null);
        }



        protected void eventDoubleClick(int row, Object obj) {
            _showDialog((String)obj);
        }



        /**
         * With no argument a new path is added; with the double-clicked path the selected row is
         * replaced.
         */
        private void _showDialog(String rpm) {
            // file source: 1 browses the server, 0 the local machine
            int    source = _imp.isServer() ? 1 : 0;

            TWGFileDialog fd = PkgUtilities.newFileDialog(this,
                PkgLibs.getString("linux.rpm.fileDialog.title"),
                1,
                source,
				"rpm",
                _lastFile);
            fd.setFileFilterChangeable(false);
            fd.setVisible(true);

            if (fd.getFile() != null) {
                // Directory and file are joined with '/' and backslashes turned into '/', e.g.
                // "C:\rpms" and "a.rpm" become "C:/rpms/a.rpm".
                _lastFile = (fd.getDirectory() + '/' + fd.getFile()).replace('\\', '/');

                if (rpm == null) {
                    // A path already listed is not added twice; its existing row is selected
                    // instead.
                    int i = getModel().indexOf(_lastFile);
                    if (i == -1) {
                        getModel().add(_lastFile);
                        i = getModel().size() - 1;
                    }

                    setSelectedRow(i);
                } else {
                    // Editing overwrites the selected row, which is the double-clicked one.
                    getModel().set(getSelectedRow(), _lastFile);
                }
            }
        }
    }



    /**
     * The uninstall list, whose entries are package names typed into an input dialog rather than
     * files.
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



        /**
         * The dialog starts with the double-clicked name or empty for Add; Cancel returns null and
         * leaves the list unchanged.
         */
        private void _showDialog(String rpm) {
            String value = (String)JOptionPane.showInputDialog(this,
                PkgLibs.getString("linux.rpm.rpmToUninstall"),
                PkgLibs.getString("linux.rpm.addRPM"),
                JOptionPane.QUESTION_MESSAGE, null, null, rpm);

            // As in the install list, a duplicate name selects the existing row and an edit
            // replaces the selected row.
            if (value != null) {
                if (rpm == null) {
                    int i = getModel().indexOf(value);
                    if (i == -1) {
                        getModel().add(value);
                        i = getModel().size() - 1;
                    }

                    setSelectedRow(i);
                } else {
                    getModel().set(getSelectedRow(), value);
                }
            }
        }
    }

    /**
     * Returns the localized RPM type string as the wizard's display name, without needing an
     * instance.
     */
    public static String getWizardName() {
        return PkgLibs.getString("linux.rpm.typeString");
    }
}
