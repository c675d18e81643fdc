/*
 * Lets a console user pick a threshold plan file and ask the monitor service to check it, then
 * create new tasks or replace matching ones from selected plan entries. pInit opens a service
 * node, reads server configuration, shows a file chooser and sends a plan-check command; only a
 * check response with return code 0 lets the console open. buildView then lays out a toolbar, file
 * summary labels and a table, and updateDialogWithInfo fills one row per entry in the stored check
 * response. While doing so it records in rowToImportCheckResponseTable which response index each
 * row id came from. Selection changes enable the create or update menu item, and those actions
 * send an import command built from the selected rows and write per-row outcomes into the last
 * column. pCleanUp closes the service node and detaches listeners, help topics and the table.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGMenuBar;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolBarPanel;
import com.syrerio.uif.controls.UFToolbar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Task for importing threshold plans from a plan file exported on another server
 */

public class TWGMonThresholdPlanImportTask extends TWGTaskFrame
                              implements ActionListener, ListSelectionListener {
    
    /**
     * Default frame width and height returned by getFrameSize when the plain font is 20 pixels
     * high or less; the LARGE and XLARGE pairs below replace them for taller fonts.
     */
    protected final static int INITIAL_WIDTH            = 600;
    protected final static int INITIAL_HEIGHT           = 450;
    /**
     * Used by getFrameSize when the plain font height is over 20 and at most 30 pixels.
     */
    protected final static int INITIAL_WIDTH_LARGE      = 950;
    protected final static int INITIAL_HEIGHT_LARGE     = 600;
    /**
     * Used by getFrameSize when the plain font height is over 30 pixels.
     */
    protected final static int INITIAL_WIDTH_XLARGE     = 1100;
    protected final static int INITIAL_HEIGHT_XLARGE    = 650;

    public final byte CURRENT_SUBTASKRECORD_VERSION = 1;
    
    //======================================================
    //Instance variables - not passed
    //======================================================

    private ServiceNode sn = null;
    /**
     * Read-only group access of the current user, set in pInit; when true, valueChanged leaves
     * both the create and update menu items disabled.
     */
    private boolean rOaccess = false;

    // I18N support
    private ResourceBundle dialogResources = null;
    /**
     * Bundle name passed together with dialogResources to every NLSUtilities lookup of this
     * dialog's text; dialogResources is passed as null when the bundle could not be loaded.
     */
    private static String dialogResourcesBundleName = "com.syrerio.twg.monitor.TWGMonitorResources";
    /**
     * Shared general bundle used for menu, toolbar and accessibility text; null if it cannot be
     * loaded.
     */
    private ResourceBundle generalResources = null;
    private static final String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
    /**
     * Help context taken from the frame in pInit; buildView registers help topics on it and
     * pCleanUp removes them and clears it.
     */
    private TWGHelpContext ivHelp = null;

    // Group access limitation data
    private LongValueSet groupLimitList = null;
    /**
     * Whether the current user is restricted to certain groups; set in pInit.
     */
    private boolean groupLimited = false;

    // Import Plan Fields
    private String importFilePath = "";
    /**
     * Separator reported by the file dialog for the chosen file source, or empty when it reports
     * none; updateDialogWithInfo appends it to importFilePath if the path does not already end
     * with it.
     */
    private String importFilePathDelimiter = "";
    /**
     * File name chosen in pInit; together with importFilePath it is sent in the check command and
     * in every later import command.
     */
    private String importFileName = "";
    /**
     * Check response kept from pInit; updateDialogWithInfo, valueChanged and both import actions
     * read per-entry data from it by the response index stored in rowToImportCheckResponseTable.
     */
    private TWGMonRspImportThresholdPlanCheck importQueryCheck = null;

    private Dimension initSize = null;
    
    // Tabular view GUI elements
    private TWGTable importPlanTable = null;
    /**
     * Maps a table model row id to the Integer index of that entry in importQueryCheck. It is
     * cleared and refilled whenever updateDialogWithInfo rebuilds the rows, and the actions go
     * through row ids instead of assuming a table position equals a response index.
     */
    private Hashtable rowToImportCheckResponseTable = new Hashtable();

    // Frame Panels
    private JPanel client = null;
    /**
     * Vertical box holding nestedThresholdPanel, which wraps the table's scroll view; it is placed
     * in the center of client.
     */
    private JPanel importThreshView = null;
    private JPanel nestedThresholdPanel = null;
    private JScrollPane tableScroller = null;
    private JPanel threshView = null;
    /**
     * Header label above the table; its text also becomes the table's accessible name, so it has
     * to exist before buildImportThreshView runs.
     */
    private ImageLabel thresholdViewLabel = null;

    /**
     * Three-by-two grid pairing bold titles with the file name, creation date and source server
     * values.
     */
    private JPanel fileInfoPanel = null;
    private JPanel fileInfoBorderPanel = null;
    private JPanel fileInfoConsole = null;
    private JLabel fileNameTitle = null;
    private JLabel fileNameInfo = null;
    private JLabel fileDateTitle = null;
    private JLabel fileDateInfo = null;
    private JLabel serverNameTitle = null;
    private JLabel serverNameInfo = null;
    
    private TWGMenu fileMenu = null;
    private JMenuItem close = null;
    private TWGMenu viewMenu = null;
    private JMenuItem refresh = null;
    private TWGMenu actionMenu = null;
    /**
     * Enabled by valueChanged when the first selected row has no matching task on this server;
     * starts disabled.
     */
    private JMenuItem createTask = null;
    /**
     * Enabled by valueChanged when the first selected row has a match, and also after a successful
     * create; starts disabled.
     */
    private JMenuItem updateTask = null;
    private TWGMenu helpMenu = null;
    private JMenuItem hContents = null;
    private JMenuItem hIndex = null;

    private UFToolbar toolbar = null;
    private UFToolBarButton refreshButton = null;

    private JPanel northPanel = null;
    private UFToolBarPanel toolbarPanel = null;

    /**
     * Taken from the ThresholdTasksSupported config value; stays false when the server does not
     * return that key.
     */
    private boolean thresholdTasksSupported = false;
    /**
     * Passed to every doCommand call; set from StreamingSupported in sendGetConfigCmd, so only
     * requests sent after that call use the server's value.
     */
    private boolean serializeRequests = false;

    /**
     * Constructor
     */
    public TWGMonThresholdPlanImportTask() {
        super(true);
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.TWGMonThresholdPlanImportTask");
        }
        
        
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.TWGMonThresholdPlanImportTask");
        }
    }

    /**
     * Special initialization
     */
    //--------------------------------------------------------------------
    // pInit() - special initialization
    //--------------------------------------------------------------------
    @Override
    public boolean pInit() {
        // Runs before the view is built and returns whether the console should open. It returns
        // true only when the service node opens, the user picks a file and the server's plan check
        // answers with a check response whose return code is 0. A failed node or an unchosen file
        // returns false silently; any other server answer shows a message first.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.pInit");
        }
        
        boolean bringUpConsole = true;
        
        TWGTaskActivator ta = getTaskActivator();
        // Holds the class lock for the whole setup, so pInit of separate instances in one JVM
        // cannot run at the same time, including the file dialog and the server round trips.
        synchronized (TWGMonThresholdPlanImportTask.class) {
            //
            // load resource bundles for I18N support
            //
            try {
                // A missing bundle leaves dialogResources null instead of failing initialization.
                dialogResources = 
                    ResourceBundle.getBundle(dialogResourcesBundleName,
                                             Locale.getDefault());
            } catch (MissingResourceException mrx) {
                dialogResources = null;
            }
            try {
                generalResources = 
                    ResourceBundle.getBundle(generalResourcesBundleName,
                                             Locale.getDefault());
            } catch (MissingResourceException mrx) {
                generalResources = null;
            }

            ivHelp = getHelpContext();
            
            // Without a service node no command can be sent, so the task stops and returns false.
            if (nodeInit()) {
                
                //Now get the stuff to determine Serialization, query Ops and other Server
                //parms.
                sendGetConfigCmd();
                            
                // Window icon and title are set only when the subtask id is ConsoleTask; the title
                // is the task name directly followed by the target title when there is one.
                if (ta.getSubtask().getID().equals("ConsoleTask")) {
                    
                    //Set the main window icon
                    setIconImage(ta.getTask().getImage(2).
                            getImage());
                    
                    //Set the title
                    // Get context
                    String ident = ta.getTargetTitle();
                    String taskName = ta.getTask().getName();
                    if (ident != null) {
                        this.setTitle(taskName + ident);
                    } else {
                        this.setTitle(taskName);
                    }
                }

                //  Compute read-only access
                TWGConUser currentUser = TWGConUser.getCurrent();
                // Read-only access is checked later in valueChanged to keep both action items
                // disabled.
                rOaccess = currentUser.isReadOnlyGroupAccess();
                // Compute group limitation
                groupLimited = currentUser.isGroupLimited();
                if (groupLimited) {
                    // The group access list is only fetched for group-limited users, so
                    // groupLimitList stays null otherwise.
                    groupLimitList = currentUser.getGroupAccessList();
                }
                
                // Let the user select the plan file to import
                TWGFileDialog fd = 
                    new TWGFileDialog(this,
                                      NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                dialogResources,
                                                                "ThresholdImportTask.importFile"),
                                      1);
                // The dialog starts on source value 1, with location changes and file-name typing
                // turned off, and shows only the .thrshplan filter.
                fd.setInitialFileSource(1);
                fd.setLocationChangeable(false);
                fd.setFilenameEditable(false);
                fd.addFileFilter("*.thrshplan");
                fd.setInitialFileFilter("*.thrshplan");
                fd.setVisible(true);
                
                //Process the response from the fileselector
                importFilePathDelimiter = fd.getPathDelimiterForSource();
                // A null delimiter becomes empty so later string work on it cannot fail; with an
                // empty delimiter updateDialogWithInfo appends nothing, since every string ends
                // with the empty string.
                importFilePathDelimiter = (importFilePathDelimiter == null) ? "" : importFilePathDelimiter; 
                importFilePath = fd.getDirectory();
                importFileName = fd.getFile();
                
                // A null name or directory means no file was chosen, so the console is not opened
                // and no message is shown.
                if ((importFileName == null) || (importFilePath == null)) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.pInit:  file to import not specified:  path = " + importFilePath + ", filename = " + importFileName);
                    }
                    bringUpConsole = false;
                } else {
                    //Now that we have a file location and name, lets ask the server about it
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.pInit:  asking for file information");
                    }
                    // Asks the server to read the chosen file and report its plan entries with the
                    // dates and match information that updateDialogWithInfo later shows.
                    TWGMonCmdImportThresholdPlanCheck importPlanCheckCmd = 
                        new TWGMonCmdImportThresholdPlanCheck(importFilePath,
                                                              importFileName);

                    // The response class and the two numeric codes are passed unchanged to
                    // doCommand; serializeRequests already holds the value from sendGetConfigCmd.
                    TWGMonRsp result = TWGMonCmd.doCommand(sn,
                                                           importPlanCheckCmd,
                                                           TWGMonRspImportThresholdPlanCheck.class,
                                                           serializeRequests,
                                                           26,
                                                           65562);
                    
                    //Process the response
                    if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L, "TWGMonThresholdPlanImportTask.pInit:  result of plan check: RC = " + result.getRC());
                    }

                    if (result instanceof com.syrerio.twg.monitor.TWGMonRspImportThresholdPlanCheck) {
                        //Plan to import appears to be valid - now get user
                        //to specify which tasks to create/update
                        importQueryCheck = (TWGMonRspImportThresholdPlanCheck)result;
                        switch (result.getRC()) {
                            //For this case, we can handle the operation
                            case 0:
                                // Only return code 0 opens the console; buildView then fills the
                                // table from importQueryCheck.
                                bringUpConsole = true;
                                break;

                            //For these cases, there was something wrong with the file
                            case 40:
                                // Return codes 40, 41 and 42 each get their own message pair,
                                // about the file, its version and its type, and stop the task.
                                TWGOptionPane.showMessageDialog(this,
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.badFile"),
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.badFileTitle"),
                                                                2);
                                bringUpConsole = false;
                                break;
                            case 41:
                                TWGOptionPane.showMessageDialog(this,
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.badFileVersion"),
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.badFileVersionTitle"),
                                                                2);
                                bringUpConsole = false;
                                break;
                            case 42:
                                TWGOptionPane.showMessageDialog(this,
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.badFileType"),
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.badFileTypeTitle"),
                                                                2);
                                bringUpConsole = false;
                                break;
                            default:
                                // Any other return code gets the generic unknown-result message
                                // and stops the task.
                                TWGOptionPane.showMessageDialog(this,
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.UnKnownRC"),
                                                                NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                          dialogResources,
                                                                                          "ThresholdImportTask.UnKnownRCTitle"),
                                                                2);
                                bringUpConsole = false;
                                break;
                        }
                        
                    } else {
                        // A response of another type also gets the unknown-result message and
                        // stops the task.
                        TWGOptionPane.showMessageDialog(this,
                                                        NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                  dialogResources,
                                                                                  "ThresholdImportTask.UnKnownRC"),
                                                        NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                                  dialogResources,
                                                                                  "ThresholdImportTask.UnKnownRCTitle"),
                                                        2);
                        bringUpConsole = false;
                    }
                }
            } else {
                // Service node creation failed; the user sees no message, only a debug trace.
                bringUpConsole = false;
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonThresholdPlanImportTask.ctor: Service node not started");
                }
            }
        }
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.TWGMonThresholdPlanImportTask");
        }
        return bringUpConsole;
    }

    //--------------------------------------------------------------------
    // nodeInit() - initialize the actual connection with the appropriate
    //    TWGML service
    //--------------------------------------------------------------------
    public boolean nodeInit() {
        // Creates the ServiceNode used by every command in this task and returns whether Create
        // reported success. Each caught service node exception is logged and also yields false; a
        // failed Create still leaves sn holding the new node.
        TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.nodeInit");
        boolean nodeInitialized = false;
        try {
            TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.nodeInit: Creating Service Node");
            sn = new ServiceNode();
            if (sn.Create() != true) {
                TWGRas.error(512L,
                    "TWGMonThresholdPlanImportTask.nodeInit: Create failed");
            } else {
                // No error, we can continue
                nodeInitialized = true;
            }
        } catch (BadServiceNodeImplException e) {
            TWGRas.error(512L, "BadServiceNodeImplException", e);
        } catch (ServiceNodeClosedException e) {
            TWGRas.error(512L, "ServiceNodeClosedException", e);
        } catch (ServiceNodeException e) {
            TWGRas.error(512L, "ServiceNodeException", e);
        }
        TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.nodeInit");
        return nodeInitialized;
    }

    //--------------------------------------------------------------------
    // closeSvcNode() - cleanup the node we initally created with nodeInit()
    //--------------------------------------------------------------------
    public void closeSvcNode() {
        // Closes the node opened by nodeInit; the two caught close exceptions are only logged, and
        // sn is cleared afterwards, so any later command would need a new nodeInit.
        TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.closeSvcNode");
        try {
            sn.Close();
        } catch (ServiceNodeClosedException sncx) {
            TWGRas.error(512L,
                "TWGMonThresholdPlanImportTask.closeSvcNode: Exception", sncx);
        } catch (ServiceNodeException snx) {
            TWGRas.error(512L,
                "TWGMonThresholdPlanImportTask.closeSvcNode: Exception", snx);
        }
        sn = null;
        TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.closeSvcNode");
    }

    /**
     * Queries the server for StreamingSupported and ThresholdTasksSupported and copies each
     * boolean it returns into serializeRequests and thresholdTasksSupported. A missing key or a
     * response of another type leaves that flag as it was. The query itself goes out with
     * serializeRequests still at its initial false, so this must run before the commands that
     * should follow the server's setting.
     */
    private void sendGetConfigCmd() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.sendGetConfigCmd");
        }
        TWGMonCmdGetConfig getConfigCmd = new TWGMonCmdGetConfig();
        getConfigCmd.addKey("StreamingSupported");
        getConfigCmd.addKey("ThresholdTasksSupported");
        TWGMonRsp response = TWGMonCmd.doCommand(sn, getConfigCmd, 
                TWGMonRspGetConfig.class, serializeRequests, 
                6, 65542);
        if (response instanceof TWGMonRspGetConfig) {
            TWGMonRspGetConfig monReply = (TWGMonRspGetConfig)response;
            // Values are cast to TWGBoolean; null means the server sent no value for the key.
            TWGBoolean serialSupported = (TWGBoolean)monReply.getValueByKey("StreamingSupported");
            if (serialSupported != null) {
                serializeRequests = 
                    serialSupported.getValue();
                TWGOutput.println("Setting Serialize Commands flag to " 
                                  + serializeRequests);
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.sendGetConfigCmd:  Setting Serialize Commands flag to " + serializeRequests);
                }
            }
            //
            // this code below checks for the threshold task request handler
            // if found, updates the flag thresholdTasksSupported in here
            TWGBoolean thresholdTasksInUse = (TWGBoolean)monReply.getValueByKey("ThresholdTasksSupported");
            if (thresholdTasksInUse != null) {
                thresholdTasksSupported = 
                    thresholdTasksInUse.getValue();
                TWGOutput.println("Setting thresholdTasksSupported flag to " 
                                  + thresholdTasksSupported);
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.sendGetConfigCmd:  Setting thresholdTasksSupported Flag flag to " + thresholdTasksSupported);
                }
            }
        }
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.sendGetConfigCmd");
        }
    }
    
   /*
    * Override getFrameSize() to specify size of dialog panel
    */
    @Override
    public Dimension getFrameSize() {
        // Picks the initial frame size from the plain font height: over 30 pixels gives 1100 by
        // 650, over 20 gives 950 by 600, otherwise 600 by 450. For example a 25-pixel height fails
        // the first test and passes the second, so 950 by 600 is returned; a height of exactly 20
        // keeps the default.
        Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

        // A throwaway JLabel supplies FontMetrics for the console's plain font.
        FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());

        if (fm.getHeight() > 30) {
            dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
        } else if (fm.getHeight() > 20) {
            dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
        }

        return dim;
    }
    
    /* 
     * Build the Import Threshold View GUI elements based on the payload from 
     *   the server
     */
    protected void buildImportThreshView() {
        // Builds the table and its containers and adds them to the center of client, so buildView
        // must create client and thresholdViewLabel before calling it. The table starts with a
        // placeholder row that is removed again once the column widths are set; real rows are
        // added later by updateDialogWithInfo.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.buildImportThreshView");
        }

        importThreshView = new JPanel();

        // Four columns: plan name, last update in the file, relation to the existing task, and the
        // action result that the import methods write at column index 3.
        String [] columnHeaders = {NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.listTableHeader.importPlanName"), 
                                   NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.listTableHeader.importLastUpdated"),
                                   NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.listTableHeader.importToTasksRelation"),
                                   NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.listTableHeader.importActionResults")};

        // create table with just one empty row for starters
        String [][] initData = new String[][] { {"", "", "", ""} };

        importPlanTable = new TWGTable(initData, columnHeaders);

        importPlanTable.getAccessibleContext().
            setAccessibleName(thresholdViewLabel.getText());

        importPlanTable.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.listTableAccessibleDesc"));
        importPlanTable.setShowGrid(true);

        // Zero is the Swing AUTO_RESIZE_OFF mode, so columns keep the widths set here and the
        // scroll pane scrolls horizontally instead of squeezing them.
        importPlanTable.setAutoResizeMode(0);

        importPlanTable.lockTable();
        importPlanTable.setColumnSelectionAllowed(false);
        importPlanTable.setTableUserSortable(false);
        importPlanTable.setUserCanHideColumns(false);


        // Each column gets its header's preferred width plus 10 pixels as both width and minimum
        // width, so later sizing cannot narrow it below its header; a header 80 pixels wide gives
        // 90.
        for (int i = 0; i < columnHeaders.length; i++) {
            TableColumn column = importPlanTable.
                getColumn(importPlanTable.getColumnName(i));
            // The header renderer is asked for the component it would paint, with a null table and
            // row and column 0, only to measure its preferred size.
            Component comp = column.getHeaderRenderer().
                getTableCellRendererComponent(null, column.getHeaderValue(),
                                              false, false, 0, 0);
            int width = comp.getPreferredSize().width + 10;
            column.setWidth(width);
            column.setMinWidth(width);
        }
        importPlanTable.sizeColumnsToFit(0);
        // Sorting is turned off per column as well as for the whole table.
        for (int i = 0; i < columnHeaders.length; i++) {
            importPlanTable.setColumnUserSortable(false, columnHeaders[i]);
        }
        ((TWGTableModel)importPlanTable.getModel()).removeRow(0);


        // multiple interval selection
        importPlanTable.getSelectionModel().setSelectionMode(2);
        // Selection changes go to valueChanged, which enables the create or update item; mode 2 is
        // multiple interval selection, so the import methods may receive several, possibly
        // non-adjacent rows.
        importPlanTable.getSelectionModel().addListSelectionListener(this);

        createPopupMenus();

        nestedThresholdPanel = new JPanel();
        nestedThresholdPanel.setLayout(new BorderLayout());

        // The table supplies its own scroll pane; its viewport gets the table's accessible name
        // and description so the scrolled area is described the same way as the table.
        tableScroller = importPlanTable.getScrollableView();
        tableScroller.getViewport().getAccessibleContext().
            setAccessibleName(importPlanTable.getAccessibleContext().getAccessibleName());
        tableScroller.getViewport().getAccessibleContext().
            setAccessibleDescription(importPlanTable.getAccessibleContext().getAccessibleDescription());

        nestedThresholdPanel.add(BorderLayout.CENTER, tableScroller);

        importThreshView.setLayout(new BoxLayout(importThreshView, BoxLayout.Y_AXIS));
        importThreshView.add(nestedThresholdPanel);

        client.add(BorderLayout.CENTER, importThreshView);

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.buildImportThreshView");
        }
    }

   /*
    * Override buildView()
    */
    @Override
    public Container buildView() {
        // Builds the frame contents in a fixed order: menus first, so createTask and updateTask
        // exist before selection events arrive; then toolbar and file summary; then the header
        // label, which the table needs for its accessible name; then the table, colors and data.
        // updateDialogWithInfo reads importQueryCheck, so this relies on pInit having stored a
        // check response. Returns client wrapped in a new JScrollPane.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.buildView");
        }

        // General steps:
        // 1) create menubar and tabular view
        // 2) update the displayed data from the plan check response

        createMenus();

        // make client panel
        client = new ClientPanel(new BorderLayout());

        getContentPane().add(BorderLayout.CENTER, client);

        toolbar = new UFToolbar();
        toolbar.setFloatable(false);

        // add refresh button to the left of the toolbar
        refreshButton = (UFToolBarButton)
            toolbar.add(new UFToolBarButton(TWGImages.getRefreshToolbar24Icon()));
        refreshButton.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                                               generalResources,
                                                               "RefreshMenuItemAccessibleDesc"));
        // The button sends the refresh command to actionPerformed, which takes no action for it.
        refreshButton.addActionListener(this);
        refreshButton.setActionCommand("refresh");
        refreshButton.setToolTipText(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "AllThresholdDialog.Refresh"));
        refreshButton.setRolloverIcon(TWGImages.getRefreshToolbarRollover24Icon());
        refreshButton.setEnabled(true);

        // align things at the left of the toolbar panel
        toolbarPanel = new UFToolBarPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        toolbarPanel.setAlignmentX(LEFT_ALIGNMENT);
        toolbarPanel.setAlignmentY(TOP_ALIGNMENT);

        toolbarPanel.add(toolbar);

        northPanel = new JPanel(new BorderLayout());

        northPanel.add(toolbarPanel, BorderLayout.NORTH);

        // Bold titles paired with value labels that start empty and are filled by
        // updateDialogWithInfo.
        fileNameTitle = new JLabel(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.fileNameLabel"));
        fileNameTitle.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.fileNameLabelAccessibleDesc"));
        fileNameTitle.setFont(boldFont);
        
        fileDateTitle = new JLabel(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.fileCreationDate"));
        fileDateTitle.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.fileCreationDateAccessibleDesc"));
        fileDateTitle.setFont(boldFont);
        
        serverNameTitle = new JLabel(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.sourceServerName"));
        serverNameTitle.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.sourceServerNameAccessibleDesc"));
        serverNameTitle.setFont(boldFont);

        fileNameInfo = new JLabel();
        fileNameInfo.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.fileNameLabelValueAccessibleDesc"));

        fileDateInfo = new JLabel();
        fileDateInfo.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.fileCreationDateValueAccessibleDesc"));

        serverNameInfo = new JLabel();
        serverNameInfo.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.sourceServerNameValueAccessibleDesc"));


        // Grid order is title then value for each row: file name, creation date, source server.
        fileInfoPanel = new JPanel(new GridLayout(3,2));
        fileInfoPanel.add(fileNameTitle);
        fileInfoPanel.add(fileNameInfo);
        fileInfoPanel.add(fileDateTitle);
        fileInfoPanel.add(fileDateInfo);
        fileInfoPanel.add(serverNameTitle);
        fileInfoPanel.add(serverNameInfo);
        
        fileInfoBorderPanel = new JPanel(new BorderLayout());
        // Empty border of 10 pixels top and bottom and 20 left and right around the summary grid.
        fileInfoBorderPanel.setBorder(new EmptyBorder(10, 20, 10, 20));
        fileInfoBorderPanel.add(fileInfoPanel,
                                BorderLayout.CENTER);
        fileInfoConsole = new JPanel(new BorderLayout());
        fileInfoConsole.add(fileInfoBorderPanel);
        northPanel.add(fileInfoConsole, BorderLayout.CENTER);
        
        // Created before buildImportThreshView because that method reads this label's text as the
        // table's accessible name.
        thresholdViewLabel = 
            new ImageLabel(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                     dialogResources,
                                                     "ThresholdImportTask.DetailHeader"));
        thresholdViewLabel.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.DetailHeaderAccessibleDesc"));

        thresholdViewLabel.setHorizontalAlignment(JLabel.CENTER);
        thresholdViewLabel.setAlignmentX(CENTER_ALIGNMENT);
        Font boldFont = NLSUtilities.getBoldFont();
        thresholdViewLabel.setFont(boldFont);

        northPanel.add(thresholdViewLabel, BorderLayout.SOUTH);

        client.add(northPanel, BorderLayout.NORTH);

        buildImportThreshView();
        
        setStatusText(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                dialogResources,
                                                "statusLine.readyMsg"));

        // context-sensitive help
        if (hContents != null) {
            // Help items are registered only if createMenus created them; client gets the same
            // topic as the contents item.
            ivHelp.addHelp(hContents, "TWGMonitor.ImportThresholdPlan");
        }
        if (hIndex != null) {
            ivHelp.addHelp(hIndex, "Director.Index");
        }
        ivHelp.addHelp(client, "TWGMonitor.ImportThresholdPlan");

        // get the GUI colors established that the user found desirable
        updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());

        // Runs after the colors are applied and fills the labels and table from importQueryCheck.
        updateDialogWithInfo();

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.buildView");
        }

        return new JScrollPane(client);
    }

    
    private void createPopupMenus() {
        // no popup menus for this view
    }

    
    /**
     * Rebuilds the table from importQueryCheck: clears the model and the row map, fills the three
     * file summary labels, then adds one row per response entry and records its row id. A matched
     * entry gets a relation text built from a newer, equal or older pattern; an unmatched one gets
     * an empty relation. Column widths are widened to fit the new contents afterwards.
     */
    private void updateDialogWithInfo() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.updateDialogWithInfo");
        }

        TWGTableModel model = (TWGTableModel)importPlanTable.getModel();
        // Model rows and the row-id map are cleared together so no stale row id points at an old
        // response index.
        model.setNumRows(0);
        rowToImportCheckResponseTable.clear();

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonThresholdPlanImportTask.updateDialogWithInfo:  importServerName  = " + importQueryCheck.getImportServerName());
        }
        // Default-pattern SimpleDateFormat for the default locale, used for the file creation
        // date, the debug trace and both date columns.
        SimpleDateFormat formatter = new SimpleDateFormat();
        String importCreateDate = formatter.format(importQueryCheck.getImportFileCreatedDate());
        //Since we don't have the pathDelimiter in the import file path
        //we add it back on here.
        if (!importFilePath.endsWith(importFilePathDelimiter)) {
            importFilePath += importFilePathDelimiter;
        }
        fileNameInfo.setText("" + importFilePath + importFileName);
        fileDateInfo.setText("" + importCreateDate);
        serverNameInfo.setText(importQueryCheck.getImportServerName());
        
        int responseCount = importQueryCheck.getResponseCount();
        int index = 0;
        
        for (index = 0; index < responseCount; index++) {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L, "TWGMonThresholdPlanImportTask.updateDialogWithInfo:" +
                    "  index = " + index +
                    ", matchFound = " + importQueryCheck.getMatchFound(index) +
                    ", matchToid = " + importQueryCheck.getMatchToid(index) +
                    ", matchModified = " + importQueryCheck.getMatchModified(index) +
                    ", matchLastUpdate = " + formatter.format(importQueryCheck.getMatchLastUpdate(index)) +
                    ", importLastUpdate = " + formatter.format(importQueryCheck.getImportLastUpdate(index)) +
                    ", importTaskName = " + importQueryCheck.getImportTaskName(index));
            }

            Date importDate = importQueryCheck.getImportLastUpdate(index);
            Date matchDate = importQueryCheck.getMatchLastUpdate(index);
            String dateRelationship = null;

            // Only matched entries get a relation text; the match date is compared with the import
            // date to choose the pattern.
            if (importQueryCheck.getMatchFound(index)) {
                String dateRelationPattern = null;
                // If the existing task was updated after the file's copy, the newer pattern is
                // used; equal timestamps by Date.equals, to the millisecond, give the equal
                // pattern; anything else, where the existing task is older, gives the older
                // pattern.
                if (matchDate.after(importDate)) {
                    dateRelationPattern = 
                        NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                  dialogResources,
                                                  "ThresholdImportTask.relationshipTaskNewer");
                } else if (matchDate.equals(importDate)) {
                    dateRelationPattern = 
                        NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                  dialogResources,
                                                  "ThresholdImportTask.relationshipTaskEqual");
              
                } else {
                    dateRelationPattern = 
                        NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                  dialogResources,
                                                  "ThresholdImportTask.relationshipTaslOlder");
                }
                // The pattern is filled with {0} as the existing task's formatted update time and
                // {1} as the server-modified text, or an empty string when the entry is not marked
                // modified, so only the time shows in that case.
                String updateTimeSub = formatter.format(importQueryCheck.getMatchLastUpdate(index));
                String modifiedSub = null;
                if (importQueryCheck.getMatchModified(index)) {
                    modifiedSub = 
                        NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                  dialogResources,
                                                  "ThresholdImportTask.relationshipServerModified");
                        
                } else {
                    modifiedSub = "";
                }
                Object[] subs = {updateTimeSub, modifiedSub};
                dateRelationship = MessageFormat.format(dateRelationPattern,
                                                        subs);
            } else {
                dateRelationship = "";
            }
            // Columns are name, formatted import date, relation text and an empty result cell that
            // the import actions fill later.
            String[] rowData = {importQueryCheck.getImportTaskName(index),
                                formatter.format(importQueryCheck.getImportLastUpdate(index)),
                                dateRelationship, 
                                ""};
            // hand off to the model

            Object rowId = null;
            // Adding the row and reading the id of the last row under the model's lock keeps that
            // id tied to the row just added, as long as other writers lock the model too.
            synchronized (model) {
                model.addRow(rowData);

                rowId = model.
                    getRowId(model.getRowCount() - 1);
            }
            // Stores the response index as an Integer keyed by the row id; valueChanged and the
            // import actions use it to find this entry again.
            rowToImportCheckResponseTable.put(rowId, new Integer(index));

        }

        // now go through and ensure there is enough space for the contents of each column
        for (int i = 0; i < importPlanTable.getColumnCount(); i++) {
            // Each column gets the larger of its current width and its content width plus 10: a
            // column 120 pixels wide whose contents need 150 becomes 160, while one needing 100
            // stays at 120.
            int colCurrentSize = importPlanTable.
                getColumn(importPlanTable.getColumnName(i)).getWidth();

            int colDesiredSize = importPlanTable.
                getColumnSizeToFitAll(i) + 10;
            String colName = importPlanTable.getColumnName(i);
            importPlanTable.getColumn(colName).
                setWidth(Math.max(colCurrentSize, colDesiredSize));
        }
        importPlanTable.sizeColumnsToFit(0);

        // Invalidate, repaint and validate so the new rows and widths show at once.
        invalidate();
        repaint();
        validate();

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.updateDialogWithInfo");
        }
    }

    /*
     * Internal method to define the menu bar and the menus
     */

    private void createMenus() {
        // Builds the File, View, Action and Help menus on a new menu bar. Each menu's accessible
        // description comes from one shared template with the menu's text as argument {0}, reusing
        // tmpArray for each call. Create and update start disabled and are enabled only by
        // valueChanged or after a successful create.
        String[]    tmpArray = new String[1];
        String      accessibleDescTemplate =
            NLSUtilities.getNLSString(generalResourcesBundleName,
                                      generalResources, "MenuAccessibleDesc");

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.createMenus");
        }

        // construct menu bar and attach to frame
        TWGMenuBar mb = new TWGMenuBar();
        // The menu bar is attached here and set again once it is complete.
        setJMenuBar(mb);

        // construct the "File" menu
        fileMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                         dialogResources,
                                                         "ThresholdImportTask.fileMenu"));

        tmpArray[0]     = fileMenu.getText();
        fileMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));
        
        close = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                        dialogResources,
                                                        "ThresholdImportTask.Close"));
        close.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                                               generalResources,
                                                               "CloseMenuItemAccessibleDesc"));
        close.setActionCommand("close");
        close.addActionListener(this);
        fileMenu.add(close);
        mb.add(fileMenu);

        // construct the "View" menu
        viewMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                         dialogResources,
                                                         "ThresholdImportTask.viewMenu"));
        tmpArray[0]     = viewMenu.getText();
        viewMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));

        refresh = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                        dialogResources,
                                                        "ThresholdImportTask.Refresh"));
        refresh.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                                               generalResources,
                                                               "RefreshMenuItemAccessibleDesc"));
        refresh.setActionCommand("refresh");
        refresh.addActionListener(this);
        refresh.setEnabled(true);
        viewMenu.add(refresh);
        mb.add(viewMenu);

        // construct the "Action" menu
        actionMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                         dialogResources,
                                                         "ThresholdImportTask.actionMenu"));
        tmpArray[0]     = actionMenu.getText();
        actionMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));

        createTask = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.createTask"));
        createTask.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.createTaskAccessibleDesc"));
        // Action commands must match the strings tested in actionPerformed: create, update,
        // refresh and close.
        createTask.setActionCommand("create");
        createTask.addActionListener(this);
        createTask.setEnabled(false);
        actionMenu.add(createTask);
        
        updateTask = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                             dialogResources,
                                                             "ThresholdImportTask.updateTask"));
        updateTask.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                               dialogResources,
                                                               "ThresholdImportTask.updateTaskAccessibleDesc"));
        updateTask.setActionCommand("update");
        updateTask.addActionListener(this);
        updateTask.setEnabled(false);
        actionMenu.add(updateTask);
        mb.add(actionMenu);

        // construct the "Help" menu
        helpMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                         dialogResources,
                                                         "ThresholdImportTask.helpMenu"));
        tmpArray[0]     = helpMenu.getText();

        helpMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));
        hContents = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                            dialogResources,
                                                            "ThresholdImportTask.hContents"));
        // tmpArray now carries the contents item's own text for the help-contents description.
        tmpArray[0]     = hContents.getText();
        hContents.getAccessibleContext().
            setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(generalResourcesBundleName,
                                                                                    generalResources,
                                                                                    "HelpContentMenuAccessibleDesc"),
                                                                                    tmpArray));
        helpMenu.add(hContents);

        // The index item's label comes from the dialog bundle's mainConsole key; it gets no action
        // command or listener here, only the help topic registered in buildView.
        hIndex = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                         dialogResources,
                                                         "mainConsole.hIndex"));
        hIndex.getAccessibleContext().
            setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                                               generalResources,
                                                               "HelpIndexAccessibleDesc"));
        helpMenu.add(hIndex);

        mb.add(helpMenu);

        setJMenuBar(mb);

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.createMenus");
        }
    }

    /**
     * Render the dialog visible or hidden
     */
    //------------------------------------------------------------------------------
    //  setVisible(boolean)
    //------------------------------------------------------------------------------
    @Override
    public void setVisible(boolean isVisible) {
        // Before showing, only reads the screen and preferred sizes for the debug trace; the frame
        // is not moved or resized here, and visibility itself is left to the superclass.
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L, "Entering TWGMonThresholdPlanImportTask.setVisible: isVisible = " + isVisible);
        }
        
        if (isVisible == true) {
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dialogSize = getPreferredSize();

            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L, "TWGMonThresholdPlanImportTask.setVisible: " + "screenSize = " + screenSize + " dialogSize = " + dialogSize);
            }
        }

        super.setVisible(isVisible);

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L, "Exiting TWGMonThresholdPlanImportTask.setVisible");
        }
    }



    /**
     * Enables the create or update action depending on the selected row
     */
    //------------------------------------------------------------------------------
    //  valueChanged(ListSelectionEvent)
    //------------------------------------------------------------------------------
    public void valueChanged(ListSelectionEvent e) {
        // Disables both action items, then enables one based on the first selected row: update if
        // its response entry had a match, create if not. Nothing is enabled with no selection, a
        // row without a mapped index, or read-only access. With several rows selected, the others
        // do not affect which item is enabled, though the import methods act on all of them.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.valueChanged");
        }

        createTask.setEnabled(false);
        updateTask.setEnabled(false);
        
        // A value of -1 means no row is selected.
        if (importPlanTable.getSelectedRow() != -1) {
            Object rowId = 
                importPlanTable.getRowIdAtIndex(importPlanTable.getSelectedRow());
            if (rowId != null) {
                Integer responseIndex = (Integer)rowToImportCheckResponseTable.get(rowId);
                if ((responseIndex != null) && !rOaccess) {
                    int index = responseIndex.intValue();
                    if (importQueryCheck.getMatchFound(index)) {
                        // show change condition
                        updateTask.setEnabled(true);
                    } else {
                        createTask.setEnabled(true);
                    }
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.valueChanged");
        }
    }

    //---------------------------------------------------------------------------------------
    // actionPerformed(ActionEvent) - takes care of the basic ACTION buttons & menu items
    //---------------------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the action command strings set in createMenus and buildView.
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L, "Entering TWGMonThresholdPlanImportTask.actionPerformed");
        }

        String command = e.getActionCommand();
        importPlanTable.getSelectedRows();

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonThresholdPlanImportTask.actionPerformed: command = " + command);
        }

        if (command.equals("create")) {
            createNewThresholdPlan();
        } else if (command.equals("update")) {
            updateExistingThresholdPlan();
        } else if (command.equals("refresh")) {
            // refresh is not handled here
        } else if (command.equals("close")) {
            consoleCancel(); // this will initiate the "close" sequence
        }
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L, "Exiting TWGMonThresholdPlanImportTask.actionPerformed");
        }
    }


    /**
     * Verify the close has been requested, if it really what that is desired. 
     * 
     * @param cancelType - the type of the terminate 
     * 
     * @return <b>true</b> if the object is OK to close
     */
    @Override
    public boolean verifyOnClose(int cancelType) {

        // Always allows closing; no confirmation is asked.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entryExit(512L, "Entering/Exiting TWGMonThresholdPlanImportTask.verifyOnClose");

        }
        return true;
    }

    //----------------------------------------------------------------------------------
    // pCleanup() - close the service node and release listeners and GUI elements
    //----------------------------------------------------------------------------------
    @Override
    public void pCleanUp() {
        // Closes the service node first, then removes this object as listener from the menu items,
        // button and table selection model, unregisters help topics, and empties and cleans up the
        // table. Help entries are removed before hContents and hIndex are cleared because
        // removeHelp is given the same objects that were registered.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.pCleanup");
            TWGOutput.println("In AllThresholdTask pCleanup");
        }

        closeSvcNode();

        if (close != null) {
            close.removeActionListener(this);
        }

        if (refresh != null) {
            refresh.removeActionListener(this);
        }

        if (createTask != null) {
            createTask.removeActionListener(this);
        }

        if (updateTask != null) {
            updateTask.removeActionListener(this);
        }

        if (refreshButton != null) {
            refreshButton.removeActionListener(this);
        }

        close = null;
        refresh = null;
        createTask = null;
        updateTask = null;
        refreshButton = null;
        toolbarPanel = null;

        this.removeAll();

        if (ivHelp != null) {
            ivHelp.removeHelp(client);
            ivHelp.removeHelp(hContents);
            hContents = null;
            ivHelp.removeHelp(hIndex);
            hIndex = null;
        }

        ivHelp = null;

        // Detaching the selection listener before the rows are removed keeps valueChanged from
        // running during teardown, when createTask and updateTask are already null.
        importPlanTable.getSelectionModel().
            removeListSelectionListener(this);

        ((TWGTableModel)importPlanTable.getModel()).removeAllRows(); 
        importPlanTable.tableCleanup();
        importPlanTable = null;
        tableScroller = null;

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.pCleanUp");
        }
    }
    
    //----------------------------------------------------------------------------------
    // createNewThresholdPlan()
    //----------------------------------------------------------------------------------
    public void createNewThresholdPlan() {
        // Sends one import command asking the server to create a task for every selected row,
        // using each entry's plan name and GUID from importQueryCheck. Command slot i matches the
        // index used to read getNewPlanResult(i), so the i-th selected row gets result i in column
        // 3.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.createNewThresholdPlan");
        }

        // Selected view indexes; with multiple interval selection these can be non-adjacent.
        int rowIndexes[] = importPlanTable.getSelectedRows();
        
        // Row ids are captured for the selection; a row with no id leaves its command slot unset
        // and gets no result text.
        Object rowIds[] = new Object[rowIndexes.length];
        for (int i = 0; i < rowIndexes.length; i++) {
            rowIds[i] = importPlanTable.getRowIdAtIndex(rowIndexes[i]);
        }
        TWGMonCmdImportThresholdPlan importCmd = 
            new TWGMonCmdImportThresholdPlan(importFilePath,
                                             importFileName);
        // The count covers every selected row, including any without a row id.
        importCmd.setNewCount(rowIndexes.length);
        
        for (int i = 0; i < rowIndexes.length; i++) {
            Object rowId = rowIds[i];
            if (rowId != null) {
                Integer checkIndex = (Integer)rowToImportCheckResponseTable.get(rowId);
                importCmd.setNewInformation(i,
                                            importQueryCheck.getImportTaskName(checkIndex.intValue()),
                                            importQueryCheck.getImportGUID(checkIndex.intValue()));
            }
        }
        
        // Same transport as the plan check, with the import response class and its own pair of
        // numeric codes.
        TWGMonRsp response = TWGMonCmd.doCommand(sn,
                                       importCmd,
                                       TWGMonRspImportThresholdPlan.class,
                                       serializeRequests,
                                       27,
                                       65563);
        
        String resultString = null;
        if (response instanceof com.syrerio.twg.monitor.TWGMonRspImportThresholdPlan) {
            TWGMonRspImportThresholdPlan importResponse = (TWGMonRspImportThresholdPlan)response;
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L, "TWGMonThresholdPlanImportTask.createNewThresholdPlan:  Got a valid response.  response = " + importResponse);
            }

            // Per-row results are read only when the overall return code is 0; any other code
            // leaves the result column unchanged and only the column widths are refreshed.
            switch (importResponse.getRC()) {
                case 0:
                    for (int i = 0; i < rowIndexes.length; i++) {
                        Object rowId = rowIds[i];
                        if (rowId != null) {
                            // Result 0 means created; 43 and 44 map to the bad-name and
                            // name-not-unique messages; any other code is turned into text by
                            // TWGMonRC.rcToText and placed into the createFailed pattern as {0}.
                            switch (importResponse.getNewPlanResult(i)) {
                            case 0:
                                resultString = NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                         dialogResources,
                                                                         "ThresholdImportTask.importActionResults.created");
                                // Each created row switches the action items so update is
                                // available, whichever rows remain selected.
                                createTask.setEnabled(false);
                                updateTask.setEnabled(true);
                                break;
                            case 43:
                                resultString = NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                         dialogResources,
                                                                         "ThresholdImportTask.importActionResults.taskNameBad");
                                break;
                            case 44:
                                resultString = NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                         dialogResources,
                                                                         "ThresholdImportTask.importActionResults.taskNameNotUnique");
                                break;
                            default:
                                String toSubStr = 
                                    NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                              dialogResources,
                                                              "ThresholdImportTask.importActionResults.createFailed");
                                Object[] subs = {TWGMonRC.rcToText(importResponse.getNewPlanResult(i))};
                                resultString = MessageFormat.format(toSubStr,
                                                                    subs);
                                break;
                            }
                            if (TWGRas.isDebugEnabled(512L)) {
                                TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.createNewThresholdPlan:  resultString = " + resultString);
                            }
                            // Column index 3 is the action results column.
                            importPlanTable.setValueAt(resultString,rowIndexes[i],3);
                        }
                    }
                    break;
                default:
                    break;
            }
        } 

        // now go through and ensure there is enough space for the contents of each column
        for (int i = 0; i < importPlanTable.getColumnCount(); i++) {
            // Result texts may be longer than the current cells, so each column gets the larger of
            // its current width and its content width plus 10.
            int colCurrentSize = importPlanTable.
                getColumn(importPlanTable.getColumnName(i)).getWidth();

            int colDesiredSize = importPlanTable.
                getColumnSizeToFitAll(i) + 10;
            String colName = importPlanTable.getColumnName(i);
            importPlanTable.getColumn(colName).
                setWidth(Math.max(colCurrentSize, colDesiredSize));
        }
        importPlanTable.sizeColumnsToFit(0);

        invalidate();
        repaint();
        validate();
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.createNewThresholdPlan");
        }
    }

    //----------------------------------------------------------------------------------
    // updateExistingThresholdPlan()
    //----------------------------------------------------------------------------------
    public void updateExistingThresholdPlan() {
        // Sends one import command asking the server to replace the existing task for every
        // selected row, identified by the match toid and the entry GUID from importQueryCheck.
        // Results come back by slot index through getUpdatePlanResult(i): 0 writes the replaced
        // message, any other code is turned into text by TWGMonRC.toString and placed in the
        // updateFailed pattern. A successful update leaves the action items as they are.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonThresholdPlanImportTask.updateExistingThresholdPlan");
        }

        int rowIndexes[] = importPlanTable.getSelectedRows();
        
        Object rowIds[] = new Object[rowIndexes.length];
        for (int i = 0; i < rowIndexes.length; i++) {
            rowIds[i] = importPlanTable.getRowIdAtIndex(rowIndexes[i]);
        }
        TWGMonCmdImportThresholdPlan importCmd = 
            new TWGMonCmdImportThresholdPlan(importFilePath,
                                             importFileName);
        // setUpdateCount is used here where creation uses setNewCount; both go to the same
        // TWGMonCmdImportThresholdPlan class.
        importCmd.setUpdateCount(rowIndexes.length);
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.updateExistingThresholdPlan:  update count = " + rowIndexes.length);
        }
        
        for (int i = 0; i < rowIndexes.length; i++) {
            Object rowId = rowIds[i];
            if (rowId != null) {
                // The matched task id from the check response is sent with the GUID, where
                // creation sends the plan name.
                Integer checkIndex = (Integer)rowToImportCheckResponseTable.get(rowId);
                importCmd.setUpdateInformation(i,
                                               importQueryCheck.getMatchToid(checkIndex.intValue()),
                                               importQueryCheck.getImportGUID(checkIndex.intValue()));
            }
        }
        TWGMonRsp response = TWGMonCmd.doCommand(sn,
                                       importCmd,
                                       TWGMonRspImportThresholdPlan.class,
                                       serializeRequests,
                                       27,
                                       65563);
        
        String resultString = null;
        if (response instanceof com.syrerio.twg.monitor.TWGMonRspImportThresholdPlan) {
            TWGMonRspImportThresholdPlan importResponse = (TWGMonRspImportThresholdPlan)response;
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L, "TWGMonThresholdPlanImportTask.updateExistingThresholdPlan:  Got a valid response.  response = " + importResponse);
            }

            // A nonzero overall return code writes no per-row results.
            switch (importResponse.getRC()) {
                case 0:
                    for (int i = 0; i < rowIndexes.length; i++) {
                        Object rowId = rowIds[i];
                        if (rowId != null) {
                            switch (importResponse.getUpdatePlanResult(i)) {
                            case 0:
                                resultString = NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                                         dialogResources,
                                                                         "ThresholdImportTask.importActionResults.replaced");
                                break;
                            default:
                                String toSubStr = 
                                    NLSUtilities.getNLSString(dialogResourcesBundleName,
                                                              dialogResources,
                                                              "ThresholdImportTask.importActionResults.updateFailed");
                                Object[] subs = {TWGMonRC.toString(importResponse.getUpdatePlanResult(i))};
                                resultString = MessageFormat.format(toSubStr,
                                                                    subs);
                                break;
                            }
                            if (TWGRas.isDebugEnabled(512L)) {
                                TWGRas.debug(512L, "TWGMonThresholdPlanImportTask.updateExistingThresholdPlan:  resultString = " + resultString);
                            }
                            importPlanTable.setValueAt(resultString,rowIndexes[i],3);
                        }
                    }
                    break;
                default:
                    break;
            }
        } 

        // now go through and ensure there is enough space for the contents of each column
        for (int i = 0; i < importPlanTable.getColumnCount(); i++) {
            // Same widening as after a create: the larger of current width and content width plus
            // 10.
            int colCurrentSize = importPlanTable.
                getColumn(importPlanTable.getColumnName(i)).getWidth();

            int colDesiredSize = importPlanTable.
                getColumnSizeToFitAll(i) + 10;
            String colName = importPlanTable.getColumnName(i);
            importPlanTable.getColumn(colName).
                setWidth(Math.max(colCurrentSize, colDesiredSize));
        }
        importPlanTable.sizeColumnsToFit(0);

        invalidate();
        repaint();
        validate();
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonThresholdPlanImportTask.updateExistingThresholdPlan");
        }
    }

    // start of windowAttributes handling
    /**
     * Window attributes have been changed
     *
     * @param windowAttributeEvent - the change information
     *
     */
    @Override
    public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent) {
        // Reapplies the user's colors whenever the console's window attributes change.
        updateWithNewAttributes(windowAttributeEvent.getWindowAttributes());
    }

    /**
     * Use the customized Attributes in the attributes. Update colors based
     * on the user's preferences
     *
     * @param   wa  the attributes passed in should be customized ones
     *
     */
    private void updateWithNewAttributes(WindowAttributes wa) {

        // Appearance colors 5 and 6 become the status line background and foreground; the other
        // panels, console areas, header label and table header get their colors through
        // applyColors, grouped as consoles, labels and panels. It dereferences components built in
        // buildView, so it can only run after buildView has created them.
        Color sbc = wa.getAppearanceColor(5);

        ivStatusMsg.setBackground(sbc);
        Color sfc = wa.getAppearanceColor(6);

        ivStatusMsg.setForeground(sfc);

        JComponent[] consoles = {fileInfoConsole, importThreshView};
        ImageLabel[] labels = { thresholdViewLabel };

        JComponent [] panels = {fileInfoBorderPanel,
                                fileInfoPanel,
                                tableScroller,
                                nestedThresholdPanel,
                                importPlanTable.getTableHeader()};

        wa.applyColors(consoles, labels, panels);

        panels = null;
        labels = null;
        consoles = null;

        // Invalidate, repaint and validate run in that order for each recolored component so the
        // new colors show at once.
        thresholdViewLabel.invalidate();
        importPlanTable.invalidate();
        tableScroller.invalidate();
        ivStatusMsg.invalidate();

        thresholdViewLabel.repaint();
        importPlanTable.repaint();
        tableScroller.repaint();
        ivStatusMsg.repaint();

        thresholdViewLabel.validate();
        importPlanTable.validate();
        tableScroller.validate();
        ivStatusMsg.validate();
    }
    // end of windowAttributes handling

    // --------------------------------------------------------------------------------------- inner classes
    private class ClientPanel extends JPanel {
        public ClientPanel(LayoutManager lm) {
            super(lm);
        }

        /**
         * Minimum size grows with the plain font height using the same thresholds as getFrameSize:
         * 1045 by 487 for over 30 pixels, 902 by 450 for over 20, else 570 by 337. Each value is
         * smaller than the frame size for the same band, for example 570 by 337 inside 600 by 450.
         */
        @Override
        public Dimension getMinimumSize() {
            Dimension dim = new Dimension(570, 337);

            FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());

            if (fm.getHeight() > 30) {
                dim = new Dimension(1045, 487);
            } else if (fm.getHeight() > 20) {
                dim = new Dimension(902, 450);
            }

            return dim;
        }

        /**
         * Preferred size equals the minimum, so layouts and the wrapping scroll pane size client
         * to these fixed values and scroll when the frame is smaller.
         */
        @Override
        public Dimension getPreferredSize() {
            return getMinimumSize();
        }
    }
}
