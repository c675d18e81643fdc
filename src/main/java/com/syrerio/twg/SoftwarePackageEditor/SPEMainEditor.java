/*
 * Provides the window for creating or editing a software package, either as an install package or
 * as an uninstall package, depending on a mode fixed at construction. After the mode is set, the
 * constructors set up the service node and package object and call initialize. initialize
 * activates a remote task server and builds a general tab, a files or removal tab, and a
 * title-sorted set of OS tabs, all editing the one shared package object. OK runs SaveHandler,
 * which verifies the tabs, rebuilds the package's OS list and hands the package to a PkgWriter on
 * its own thread. PkgListener then either closes the editor through QuitHandler or shows an error
 * and clears the busy state. QuitHandler tells the package task server the edit is over (in edit
 * modes), cleans up tabs, deactivates the remote subtask, closes the service node and disposes the
 * frame.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgSupportsOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgUninstall;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * Implements WindowAttributeListener so that color changes in the main console are reapplied to
 * every tab while the editor is open; registration happens at the end of initialize and is undone
 * in QuitHandler.run.
 */
class SPEMainEditor extends SPEFrame implements WindowAttributeListener {
    /**
     * Frame sizes chosen by getFrameSize from the plain font's line height: the base pair up to
     * 20, the large pair above 20, the extra-large pair above 30.
     */
    private final static int INITIAL_WIDTH = 600;
    private final static int INITIAL_HEIGHT = 475;
    private final static int INITIAL_WIDTH_LARGE = 810;
    private final static int INITIAL_HEIGHT_LARGE = 600;
    private final static int INITIAL_WIDTH_XLARGE = 990;
    private final static int INITIAL_HEIGHT_XLARGE = 690;

    /**
     * Resource path handed to OSOptionTabFactory, whose enumeration supplies the names of the OS
     * tabs built in initialize.
     */
    private final static String OS_TABS = "com/syrerio/twg/SoftwarePackageEditor/data/ostabs.prp";

    /**
     * The two uninstall values make isInstall false, switch the package to PkgUninstall and the
     * second tab to a removal list. The create/edit split decides whether a task id goes to
     * PkgWriter and whether QuitHandler notifies the server.
     */
    protected final static int MODE_CREATE = 0;
    protected final static int MODE_EDIT = 1;
    protected final static int MODE_NO_EDIT = 2;
    protected final static int MODE_UNINSTALL_CREATE = 3;
    protected final static int MODE_UNINSTALL_EDIT = 4;

    /**
     * Handlers and tabs are created in initialize and set to null by QuitHandler.run; _filesTab
     * exists only in install modes and _removalTab only in uninstall modes.
     */
    private SaveHandler _saveHandler = null;
    private QuitHandler _quitHandler = null;
    private GeneralOptionsTab _generalTab = null;
    private FilesTab _filesTab = null;
    private RemovalListTab _removalTab = null;
    private JTabbedPane _tabs = null;

    /**
     * The default is always overwritten by the protected int constructor, which every other
     * constructor calls first.
     */
    private int _editMode = MODE_CREATE;
    private PkgListener _pkgListener = null;
    /**
     * The one package object shared by every tab; the constructors shown pair PkgCustom with
     * install modes and PkgUninstall with the uninstall ones, which SaveHandler relies on when
     * casting it.
     */
    private PkgSupportsOS _pkg = null;
    /**
     * OS option tabs kept in ascending title order; initialize fills it and QuitHandler.run sets
     * it to null.
     */
    private ArrayList _osTabs = null;
    /**
     * Set only by the edit and uninstall constructors; _pkgId is sent to the server when an edit
     * ends, and _taskId is passed to PkgWriter in the edit modes.
     */
    private String _pkgId = null;
    private String _taskId = null;

    private ServiceNode _sn = null;
    /**
     * Identifier of the remote subtask activated in initialize; QuitHandler deactivates it unless
     * it is -1.
     */
    private long _remoteId = 0L;

    /**
     * _contentPanel wraps _mainPanel, which holds the tab pane; _btnPanel sits below them and is
     * disabled while busy.
     */
    private TWGPanel _contentPanel = null;
    private TWGPanel _mainPanel = null;
    private TWGPanel _btnPanel = null;

    /**
     * Example: for the entry /a/src.txt"d="/x/y/tgt.txt the result is x under "", y under "x/",
     * and last an object built from src.txt in /a whose getName returns tgt.txt.
     */
    public static FSTObject[] parseFileEntry(String file) {
        /*
        Splits an entry that may carry separate source and target paths,
        in the form:

        /source/path "d=" /target/path

        into the directory .fst structure of the target path, ending in
        the single object wrapping this entry.
        */
        String source = "";
        String target = "";

        // Splitting on double quotes gives the first path, the marker and the second path as
        // separate tokens; any spaces around the quotes stay inside those tokens.
        StringTokenizer st = new StringTokenizer(file, "\"");
        // The entry must contain at least one character other than a double quote, since nextToken
        // throws NoSuchElementException when no token is left.
        source = st.nextToken();
        if (st.hasMoreTokens()) {
            String marker = st.nextToken();
            // marker can be either:
            //  d=
            //  s=
            if (marker.endsWith("d=")) {
                // we only want the target
                if (st.hasMoreTokens()) {
                    target = st.nextToken();
                } else {
                    target = "";
                }
            } else if (marker.endsWith("s=")) {
                // the first path is the target
                target = source;

                // and the next token is the source
                if (st.hasMoreTokens()) {
                    source = st.nextToken();
                } else {
                    source = "";
                }
            }
        } else {
            // Without a marker the single path serves as both source and target.
            target = source;
        }

        PackFSTObject toPutIn;
        // The source is split at its last slash into the name after it and the directory before
        // it; a trailing slash marks a directory and leaves an empty name, so /a/dir/ gives name
        // "" in /a/dir.
        int lastSlash = source.lastIndexOf("/");
        if (lastSlash > -1) {
            toPutIn = new PackFSTObject(source.substring(lastSlash + 1),
                                        source.substring(0, lastSlash),
                                        lastSlash == source.length() - 1);
        } else {
            // A source with no slash is a bare name with an empty directory.
            toPutIn = new PackFSTObject(source, "", false);
        }

        // StringTokenizer skips empty tokens, so leading, trailing or doubled slashes in the
        // target add no levels; /x/y/tgt.txt yields three parts.
        st = new StringTokenizer(target, "/");
        // The target needs at least one part: with none the array is empty and the assignment to
        // its last slot throws.
        FSTObject[] thePath = new FSTObject[st.countTokens()];
        String preceedingPath = "";
        // Every part but the last becomes a directory object whose path is the earlier parts each
        // followed by a slash, so y is placed under x/.
        for (int j = 0; j < thePath.length - 1; j++){
            String part = st.nextToken();
            thePath[j] = new FSTObject(part, preceedingPath, 1);
            preceedingPath += part + "/";
        }

        // The last slot holds the object built from the source, but its reported name is the final
        // target part, not the source name.
        thePath[thePath.length -1] = toPutIn;
        toPutIn.targetName = st.nextToken();

        return thePath;
    }

    /**
     * Parse a PkgFile object into an array of PkgFSTObjects.
     * @return PkgFSTObject[]
     */
    private static PkgFSTObject[] parseFile(PkgFile file) {
        // Same layout as parseFileEntry, but driven by the destination alone: opt/app/run.sh gives
        // opt under "", app under opt/, and run.sh under opt/app/ as a file (flag 0) carrying the
        // source path.
        StringTokenizer st = new StringTokenizer(file.getDst(), "/");
        // The destination must hold at least one non-slash part, or the final slot index is -1 and
        // the assignment throws.
        PkgFSTObject[] objects = new PkgFSTObject[st.countTokens()];
        StringBuffer path = new StringBuffer();
        String name = null;
        for(int i = 0; i < objects.length - 1; i++) {
            name = st.nextToken();
            objects[i] = new PkgFSTObject(name, path.toString(), 1);
            path.append(name).append('/');
        }
        // add the file to the end of the array
        objects[objects.length - 1] = new PkgFSTObject(st.nextToken(),
                                                       path.toString(),
                                                       0);
        objects[objects.length - 1].setSrc(file.getSrc());
        return objects;
    }

    /**
     * Verify that the listed files are accessible.
     * @return boolean
     */
    public static boolean validateFileList(String[] files, FileSource fs) {
        // Returns true for an empty array and false at the first entry that is not a file; an
        // FTException from the file source prints its stack trace and also yields false.
        try {
            for(int i = 0; i < files.length; i++) {
                // Entries ending in a slash are treated as directories and not checked; an empty
                // string entry makes charAt(-1) throw, which this catch does not cover.
                if(files[i].charAt(files[i].length() - 1) != '/') {
                    if(!fs.isFile(files[i])) return false;
                }
            }
            return true;
        } catch(FTException e) {
            e.printStackTrace();
            return false;
        }
    }

    // runs in MODE_CREATE
    SPEMainEditor() {
        // If opening the service node fails, the error is only printed and _sn stays null while
        // setup continues with a PkgCustom made without a definition.
        this(MODE_CREATE);
        try {
            _sn = new ServiceNode();
        } catch(ServiceNodeException e) {
            e.printStackTrace();
        }

        _pkg = new PkgCustom();
        initialize();
    }

    // runs in MODE_EDIT
    SPEMainEditor(ServiceNode sn, TWGPkgCfg cfg, Vector files, String taskId, String pkgId) {
        this(MODE_EDIT);
        _sn = sn;
        _pkgId = pkgId;
        _taskId = taskId;
        // Wraps the stored configuration and file list in a package definition, so the tabs start
        // from the existing package.
        TWGPackageDefinition def = new TWGPackageDefinition(cfg, files);
        _pkg = new PkgCustom(def);

        initialize();
    }

    // runs in MODE_UNINSTALL_CREATE
    SPEMainEditor(ServiceNode sn, TWGPkgCfg cfg, Vector files, Vector headers) {
        // Uninstall create passes no task or package id to the shared constructor.
        this(MODE_UNINSTALL_CREATE, sn, cfg, files, headers, null, null);
    }

    // runs in MODE_UNINSTALL_EDIT
    SPEMainEditor(ServiceNode sn, TWGPkgCfg cfg, Vector files, Vector headers, String taskId, String pkgId) {
        this(MODE_UNINSTALL_EDIT, sn, cfg, files, headers, taskId, pkgId);
    }

    protected SPEMainEditor(int editMode, ServiceNode sn, TWGPkgCfg cfg, Vector files, Vector headers, String taskId, String pkgId) {
        this(editMode);
        _sn = sn;
        _pkgId = pkgId;
        _taskId = taskId;
        // The header Vector is copied element by element into an ArrayList for PkgUninstall;
        // headers must not be null.
        ArrayList headerList = new ArrayList();
        for(int i = 0; i < headers.size(); i++) {
            headerList.add(headers.elementAt(i));
        }
        TWGPackageDefinition def = new TWGPackageDefinition(cfg, files);
        _pkg = new PkgUninstall(def, headerList);

        initialize();
    }

    protected SPEMainEditor(int editMode) {
        // The two uninstall modes pass a different string to SPEFrame than the other modes.
        super((editMode == MODE_UNINSTALL_CREATE || editMode == MODE_UNINSTALL_EDIT ? "speUnInst" : "speMain"));
        _editMode = editMode;
    }

    /**
     * The cancel type is ignored; any console cancel runs the full quit sequence.
     */
    public void consoleCancel(int type) {
        _quitHandler.run();
    }
    /**
     * Method getFileSource returns the FileSource associated with the FilesTab,
     * or a new console file source if there is no FilesTab.
     * @return FileSource
     */
    public FileSource getFileSource() {
        FileSource fs = null;
        // In uninstall modes no files tab exists, so each call builds a fresh FSConsole; if that
        // throws FTException, the error is logged and null is returned.
        if (_filesTab != null) {
            fs = _filesTab.getFileSource();
        } else {
            try {
                fs = new FSConsole();
            } catch (FTException e) {
                TWGRas.error(262144L, "SPEMainEditor.getFIleSource() - Error -\n"
                             + DumpStackTrace.getStackTraceAsString(e));
            }
        }

        return fs;
    }

    public void doSetBusy(boolean b) {
        // Disables the button panel while busy, then lets SPEFrame record the busy state that
        // windowClosing checks.
        _btnPanel.setEnabled(!b);
        setBusy(b);
    }

    /**
     * Closing is ignored while busy, such as during a save; when idle it runs the same quit
     * sequence as Cancel, without setting busy first.
     */
    public void windowClosing(WindowEvent ev) { if (!isBusy()) { _quitHandler.run(); } }

    public void setWindowAttributes(WindowAttributes wa) {
        // Must run after initialize has built the tabs; only one of the files and removal tabs
        // exists, so at most one of them is updated before all OS tabs.
        JComponent[] consoles = {_contentPanel};
        JComponent[] panels = {_mainPanel};
        wa.applyColors(consoles, null, panels);
        _generalTab.setWindowAttributes(wa);
        if (_filesTab != null) {
            _filesTab.setWindowAttributes(wa);
        } else if (_removalTab != null) {
            _removalTab.setWindowAttributes(wa);
        }
        for (int i = 0; i < _osTabs.size(); i++) {
            ((OptionsTab)_osTabs.get(i)).setWindowAttributes(wa);
        }
        // Invalidate, validate and repaint make the new colors and any layout change visible at
        // once.
        invalidate();
        validate();
        repaint();
    }

    public void windowAttributesChanged(WindowAttributeEvent ev) {
        setWindowAttributes(ev.getWindowAttributes());
    }

    /**
     * Order matters: the handlers exist before buildView attaches them to the buttons, the tab
     * views exist before buildView places the tab pane, and window attributes are applied only
     * after every tab is built.
     */
    protected void initialize() {
        // activate the remote task server
        PkgUtilities.ActivatorListener lock =
            PkgUtilities.activateSubtaskAndWait(_sn, "Tivoli|TWGSwPackageTask", "StartServ");
        // The returned listener carries the id of the activated subtask, which is kept for
        // QuitHandler to deactivate.
        _remoteId = lock.remoteId;


        // The frame does not close by itself; windowClosing routes the close through the quit
        // sequence.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        // set the Title of the Dialog

        switch (_editMode) {
        case MODE_CREATE:
            setTitle(bundle.getString("speEditorTitle_Create"));
            break;
        case MODE_EDIT:
            setTitle(bundle.getString("speEditorTitle_Edit"));
            break;
        case MODE_UNINSTALL_CREATE:
            setTitle(bundle.getString("speEditorTitle_UnInstCreate"));
            // Only a newly created uninstall package gets the uninstall suffix appended to its
            // name; uninstall edit keeps the stored name.
            _pkg.setName(_pkg.getName() + bundle.getString("uninstallString"));
            break;
        case MODE_UNINSTALL_EDIT:
            setTitle(bundle.getString("speEditorTitle_UnInstEdit"));
            break;
        default:
            // Any other mode, MODE_NO_EDIT included, only logs this error; setup then continues
            // without setting a title here.
            TWGRas.error(262144L, "SPEMainEditor.initialize() - Error, unexpected editMode of " + _editMode);
            break;
        }

        // Created before buildView, which attaches the save and quit handlers to the OK and Cancel
        // buttons.
        _quitHandler = new QuitHandler();
        _saveHandler = new SaveHandler();
        _pkgListener = new PkgListener();

        // Install modes edit a file list and uninstall modes a removal list; the files tab's file
        // source later decides whether SaveHandler marks the package server-created.
        if (isInstall()) {
            _filesTab = new FilesTab(this);
            _filesTab.setPkgObject(_pkg);

        } else {
            _removalTab = new RemovalListTab(this);
            _removalTab.setPkgObject(_pkg);
        }
        _generalTab = new GeneralOptionsTab(isInstall());
        _generalTab.setPkgObject(_pkg);



        // create all of the OSOptionsTabs, sort them, and place them in the ArrayList
        _osTabs = new ArrayList();
        // The factory builds OS tabs in mode 0 for install packages and mode 1 for uninstall
        // packages.
        int mode = (isInstall() ? 0 : 1);
        OSOptionTabFactory factory = new OSOptionTabFactory(OS_TABS);
        Enumeration tabs = factory.getTabs();
        int i = 0;
        // Insertion sort by title: each new tab goes before the first existing tab whose title is
        // equal or later by case-sensitive String.compareTo, so equal titles put the newer tab
        // first. With AIX and Linux present, HP compares after AIX and before Linux, so it is
        // inserted at index 1.
        while (tabs.hasMoreElements()) {
            OsOptionsTab tab = factory.create(tabs.nextElement().toString(), this, mode);
            for (i = 0; i < _osTabs.size(); i++) {
                if (tab.getTitle().compareTo(((OsOptionsTab)_osTabs.get(i)).getTitle()) <= 0) {
                    //the title is alphabetaically before the one
                    _osTabs.add(i, tab);
                    break;
                }
            }
            // Without a break the loop ends with i equal to the size, which also covers the empty
            // list; after an insert the size has grown past i, so the tab is not added twice.
            if (i == _osTabs.size()) {
                // it was later alphabetically than any of the others
                _osTabs.add(tab);
            }
        }

        _tabs = new JTabbedPane();
        _tabs.getAccessibleContext().setAccessibleName(bundle.getString("CustomPkgEditorAccessibleName"));
        _tabs.getAccessibleContext().setAccessibleDescription(bundle.getString("CustomPkgEditorAccessibleDesc"));

        // Tab order is the general tab, then the files or removal tab, then the OS tabs in sorted
        // order; HelpButton later tells tabs apart by title.
        _tabs.addTab(_generalTab .getTitle(), null, _generalTab.buildView());
        if (isInstall()) {
            _tabs.addTab(_filesTab.getTitle(), null, _filesTab.buildView());
        } else {
            _tabs.addTab(_removalTab.getTitle(), null, _removalTab.buildView());
        }
        for (i = 0; i < _osTabs.size(); i++) {
            OsOptionsTab tab = (OsOptionsTab)_osTabs.get(i);
            _tabs.addTab(tab.getTitle(), null, tab.buildView());
        }

        // Needs _tabs and the handlers, so it runs only after both are created.
        buildView();

        // set the OSOptions on each of the tabs
        for (i = 0; i < _osTabs.size(); i++) {
            OsOptionsTab tab = (OsOptionsTab)_osTabs.get(i);
            // Each OS tab receives the package's OS entry for the tab's own type.
            tab.setPkgObject(_pkg.getOS(tab.getType()));
        }

        //keep track of the User Preference for the console appearance
        setWindowAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
        // The listener is removed again in QuitHandler.run.
        TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
    }

    /**
     * The tabs sit in _mainPanel inside _contentPanel at the center, and OK, Cancel and Help sit
     * in _btnPanel at the bottom; OK saves and Cancel quits through the handlers made in
     * initialize.
     */
    protected void buildView() {
        _mainPanel = new TWGPanel();
        _mainPanel.setClassToImitate(JMenu.class);
        _mainPanel.add(_tabs, BorderLayout.CENTER);

        _contentPanel = new TWGPanel();
        _contentPanel.add(_mainPanel, BorderLayout.CENTER);

        // create the OK Button
        JButton OKButton = new JButton(generalBundle.getString("OKButton"));
        OKButton.getAccessibleContext().setAccessibleDescription(generalBundle.getString("OKButtonAccessibleDesc"));
        OKButton.addActionListener(_saveHandler);

        // create the Cancel Button
        JButton CancelButton = new JButton(generalBundle.getString("CancelButton"));
        CancelButton.getAccessibleContext().setAccessibleDescription(generalBundle.getString("CancelButtonAccessibleDesc"));
        CancelButton.addActionListener(_quitHandler);


        // create the Help Button
        HelpButton helpButton = new HelpButton(generalBundle.getString("HelpButton"), _tabs, _filesTab, _removalTab);
        helpButton.getAccessibleContext().setAccessibleDescription(generalBundle.getString("HelpButtonAccessibleDesc"));
        addHelp(helpButton, null);

        // create the button panel
        JButton[] buttons = {OKButton, CancelButton, helpButton };
        TWGButtonPanel btnPnl = new TWGButtonPanel(buttons);
        btnPnl.setClassToImitate(JMenu.class);

        _btnPanel = new TWGPanel();
        _btnPanel.add(btnPnl, BorderLayout.CENTER);

        getContentPane().add(_contentPanel, BorderLayout.CENTER);
        getContentPane().add(_btnPanel, BorderLayout.SOUTH);
    }

    protected boolean isInstall() {
        // True for create, edit and the no-edit mode; only the two uninstall modes return false.
        return !(_editMode == MODE_UNINSTALL_CREATE || _editMode == MODE_UNINSTALL_EDIT);
    }

    protected boolean verify() {
        // Checks the general tab first, then each OS tab in title order, stopping at the first
        // that fails, so SaveHandler returns and leaves the editor open.
        if (_generalTab.verify()) {
            for (int i = 0; i < _osTabs.size(); i++) {
                if (!((OptionsTab)_osTabs.get(i)).verify()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public Dimension getFrameSize() {
        // The plain font's line height picks the size: a height of 25 selects 810 by 600, 31
        // selects 990 by 690, and 20 or less keeps 600 by 475.
        FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
        Dimension dim = null;

        // larger fonts get a larger frame
        dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
        if (fm.getHeight() > 30) {
            dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
        } else if (fm.getHeight() > 20) {
            dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
        }

        return dim;
    }


/**
 * Runs from the Cancel button, the window close, a console cancel and a successful save; only the
 * button path sets busy first.
 */
private class QuitHandler implements ActionListener {
        public void actionPerformed(ActionEvent ev) {
            doSetBusy(true);
            run();
        }

        public void run() {
            // In edit modes the server is told that editing of this package id has ended; send
            // failures are only printed and cleanup goes on.
            if (_editMode == MODE_EDIT || _editMode == MODE_UNINSTALL_EDIT) {
                // tell the server we're done with this edit
                try {
                    Command cmd = new Command(8L);
                    cmd.SetTimeOut(10000);
                    cmd.SetDestinationAddress("TWGPackageTaskServer");
                    cmd.AddObjectAsInputParm(_pkgId);
                    _sn.SendCommand(cmd);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } catch(NotSerializableException e) {
                    e.printStackTrace();
                } catch(ServiceNodeException e) {
                    e.printStackTrace();
                }
            }
            // Unregisters from the main console before teardown, so no attribute change reaches
            // tabs that are about to be cleaned up and nulled.
            TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(SPEMainEditor.this);
            if (_generalTab != null) _generalTab.pCleanUp();
            if (_filesTab != null) _filesTab.pCleanUp();
            for (int i = 0; i < _osTabs.size(); i++) {
                ((OsOptionsTab)_osTabs.get(i)).pCleanUp();
            }

            // A remote id of -1 skips deactivation.
            if (_remoteId != -1L) {
                TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
            }

            try {
                _sn.Close();
            } catch(ServiceNodeException e) {
                e.printStackTrace();
            }
            // Once the fields are null, PkgListener's null check on _quitHandler keeps a late
            // write result from quitting a second time.
            _generalTab = null;
            _filesTab = null;
            _removalTab = null;
            _tabs = null;
            _osTabs = null;
            _quitHandler = null;
            _saveHandler = null;
            _pkgListener = null;
            _pkg = null;
            _sn = null;
            // Busy is cleared while _btnPanel is still set, just before the frame is emptied and
            // disposed.
            doSetBusy(false);
            removeAll();
            dispose();
        }
    }

/**
 * Runs only from the OK button; every early return clears busy so the user can correct the input,
 * while the normal path leaves busy set until PkgListener reports the write result.
 */
private class SaveHandler implements ActionListener {
        public void actionPerformed(ActionEvent ev) {
            doSetBusy(true);
            run();
        }

        public void run() {
            if (!verify()) {
                doSetBusy(false);
                return;
            }

            // The OS list is rebuilt from the tabs on every save: only tabs whose package object
            // is non-null contribute, so an OS whose tab returns null is left out even if the
            // loaded package had it.
            _pkg.clearOSes();
            for (int i = 0; i < _osTabs.size(); i++) {
                OsOptionsTab tab = (OsOptionsTab)_osTabs.get(i);
                PkgOS os = (PkgOS)tab.getPkgObject();
                if (os != null) {
                    _pkg.addOS(os);
                }
            }

            // make sure there is at least one OS in the package
            if (_pkg.getOSes().size()==0) {
                JOptionPane.showMessageDialog(
                    SPEMainEditor.this,
                    bundle.getString("packageNoOS"),
                    bundle.getString("errorTitle"),
                    JOptionPane.ERROR_MESSAGE);
                doSetBusy(false);
                return;
            }

            PkgWriter pkgWriter = null;

            if (isInstall()) {
                PkgCustom pkg = (PkgCustom)_pkg;
                // A package is marked server-created when its files come from an FSServer source;
                // this flag then selects writer mode 0, otherwise 1.
                pkg.setServerCreated(_filesTab.getFileSource() instanceof FSServer);
                _filesTab.getPkgObject();
                if (pkg.getFiles().size()==0) {
                    // An empty file list needs confirmation; YES_OPTION and OK_OPTION share the
                    // value 0, so only Yes continues, and No or closing the dialog returns.
                    int ans = JOptionPane.showConfirmDialog(
                        SPEMainEditor.this,
                        bundle.getString("emptyPackageConfirm"),
                        bundle.getString("confirmTitle"),
                        JOptionPane.YES_NO_OPTION);

                    if (ans != JOptionPane.OK_OPTION) {
                        doSetBusy(false);
                        return;
                    }
                }

                int mode;
                if (pkg.isServerCreated()) {
                    mode = 0;
                } else {
                    mode = 1;
                }
                // Create writes a package without a task id, and edit passes the task id of the
                // package being edited; MODE_NO_EDIT reaches the else branch and shows the general
                // error.
                if (_editMode == MODE_CREATE) {
                    pkgWriter = new PkgWriter(_pkg.getName(), pkg, mode, null);
                } else if (_editMode == MODE_EDIT) {
                    pkgWriter = new PkgWriter(_pkg.getName(), pkg, mode, _taskId, null);
                } else {
                    // this shouldn't happen
                    JOptionPane.showMessageDialog(
                        SPEMainEditor.this,
                        bundle.getString("packageFailGeneralError"),
                        bundle.getString("errorTitle"),
                        JOptionPane.ERROR_MESSAGE);

                    doSetBusy(false);
                    return;
                }
            } else {
                // Uninstall packages pass their header list to the writer; uninstall create omits
                // the task id and uninstall edit supplies it.
                PkgUninstall pkg = (PkgUninstall)_pkg;
                if (_editMode == MODE_UNINSTALL_CREATE) {
                    pkgWriter = new PkgWriter(pkg.getName(), pkg, pkg.getHeaders(), null);
                } else {
                    pkgWriter = new PkgWriter(pkg.getName(), pkg, pkg.getHeaders(), _taskId, null);
                }
            }
            // The listener is attached before the thread starts; the write then runs on a new
            // thread while the editor stays busy.
            pkgWriter.addPkgWriterListener(_pkgListener);
            new Thread(pkgWriter).start();
        }
    }

    /**
     * Static, so it keeps its own references to the tab pane and list tabs rather than reading the
     * editor's fields, which QuitHandler later clears.
     */
    private static class HelpButton extends JButton implements TWGDynamicHelp {
        private JTabbedPane _tabs;
        private FilesTab _filesTab;
        private RemovalListTab _removalTab;

        HelpButton(String text, JTabbedPane tabs, FilesTab filesTab, RemovalListTab removalTab) {
            super(text);
            _tabs = tabs;
            _filesTab = filesTab;
            _removalTab = removalTab;
        }

        /**
         * Returns no mapping; the topic comes from getHelpTopicID alone.
         */
        public String getHelpTopicsMapping() {
            return null;
        }

        public String getHelpTopicID() {
            String topic = null;
            // A selected title equal to the bundle's filesTabTitle asks whichever list tab exists.
            // Any other tab's component is cast to OptionsTab for its topic, so every such tab
            // view must be an OptionsTab.
            String title = _tabs.getTitleAt(_tabs.getSelectedIndex());
            if (title.equals(SPEMainEditor.bundle.getString("filesTabTitle"))) {
                if (_filesTab != null) {
                    topic = _filesTab.getHelpTopicID();
                } else {
                    topic = _removalTab.getHelpTopicID();
                }
            } else {
                topic = ((OptionsTab)_tabs.getSelectedComponent()).getHelpTopicID();
            }

            return topic;
        }
    }

    private class PkgListener implements PkgWriter.Listener {
        public void pkgWriteFinished(String taskId, int result) {
            // Result 0 closes the editor through QuitHandler. Any other code clears busy and shows
            // an error, with 1, 3, 8 and 9 each mapped to its own message and all others to the
            // general failure.
            if (result == 0) {
                if (_quitHandler != null) {
                    _quitHandler.run();
                }
            } else {
                // Busy is cleared before the dialog, so the user can change the package and press
                // OK again.
                doSetBusy(false);
                if (result == 1) {
                    JOptionPane.showMessageDialog(
                        SPEMainEditor.this,
                        bundle.getString("packageFailCommunicationError"),
                        bundle.getString("errorTitle"),
                        JOptionPane.ERROR_MESSAGE);
                } else if (result == 8) {
                    JOptionPane.showMessageDialog(
                        SPEMainEditor.this,
                        bundle.getString("dupPkgNameErr"),
                        bundle.getString("errorTitle"),
                        JOptionPane.ERROR_MESSAGE);
                } else if (result == 9) {
                    TWGRas.debug(262144L, "SPEMainEditor.pkgWriteFinished() - package not available " +
                    "message");
                    JOptionPane.showMessageDialog(
                        SPEMainEditor.this,
                        bundle.getString("pkgNotAvailErr"),
                        bundle.getString("errorTitle"),
                        JOptionPane.ERROR_MESSAGE);
                } else if (result == 3) {
                    JOptionPane.showMessageDialog(
                        SPEMainEditor.this,
                        bundle.getString("packageFailIOException"),
                        bundle.getString("errorTitle"),
                        JOptionPane.ERROR_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(
                        SPEMainEditor.this,
                        bundle.getString("packageFailGeneralError"),
                        bundle.getString("errorTitle"),
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * Keeps the source file's name and directory in the FSTObject fields, while getName reports
     * the target name set by parseFileEntry, so one object links both paths.
     */
    private static class PackFSTObject extends FSTObject {
        /**
         * Null until parseFileEntry assigns the last target part; getName returns it as is.
         */
        protected String targetName = null;
        PackFSTObject(String dir, String name, boolean isDir) {
            // The boolean becomes FSTObject's numeric flag, 1 for a directory and 0 for a file,
            // matching the 1 that parseFileEntry uses for directory parts.
            super(dir, name, (isDir? 1 : 0));
        }

        public String getName() {
            return targetName;
        }
    }
}
