package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.TWGTableToolTipProvider;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFImageLoader;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

/**
 * This class is the main engine for the monitor GUI interface. It requests
 *   monitored data from the monitor server and updates the console table
 *   accordingly.
 *
 */
public class TWGMonGUIDataHandler extends Thread implements CommandCompleteListener, CommandReceivedListener, QueueElement {

  /**
   * The local copy of translatable text resources.
   */
  private ResourceBundle taskResources = null;
  private static String taskResourcesBundleName = "com.syrerio.twg.monitor.TWGMonitorResources";

  /**
   * The local copy of translatable text resources.
   */
  private ResourceBundle generalResources = null;
  private static final String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";

  private TWGMonitorConsole console = null;
  private TWGTable tableView = null;
  private TWGTableModel tableModel = null;

  private ServiceNode sn = null;

  // Timer queues used to drive the console
  private QueueTimer recoveryQueue = null;
  private QueueTimer timedMessageQueue = null;

  TWGMonServerStartMon startMonQueue = null;

  private static final ImageIcon THRESH_APPLIED_ICON = new ImageIcon(com.syrerio.uif.core.UFImageLoader.getImage(new String("/com/syrerio/twg/monitor/images/thrshs16.gif")));

  /**
   * The command code for update replies. It is placed in every get-updates request and registered
   * as the listener code in the constructor.
   */
  private static final int RESPONSE_CC = 0x5555;
  /**
   * run waits this long between passes, and a nonzero get-updates rc keeps its status message up
   * for the same 10000 ms.
   */
  private int REFRESH_INTERVAL = 10000;
  private int UPDATE_MSG_DISPLAY_TIME = 2000;
  private String tableUpdateMsg = null;
  private int MSG_DISPLAY_TIME = 8000;
  /**
   * Starts at 15000 ms and grows by cmdTimeoutInc on each send timeout while below
   * MAX_CMD_TIMEOUT: 15000, 20000 and so on, reaching 60000 after nine timeouts. It never shrinks.
   */
  private int cmdTimeout = 15000;
  private int cmdTimeoutInc = 5000;
  private int MAX_CMD_TIMEOUT = 60000;
  /**
   * 4 * 60000 = 240000 ms, how long run waits for an update reply before the recovery timer forces
   * a retry.
   */
  private int RECOVERY_TIMEOUT = 4 * MAX_CMD_TIMEOUT;
  /**
   * (4 * 240000) + 60000 = 1020000 ms, the session timeout sent to the server in
   * initiateMonitoringSession.
   */
  private int SESSION_TIMEOUT = (4 * RECOVERY_TIMEOUT) + MAX_CMD_TIMEOUT;

  private boolean groupsDisabled = false;

  private boolean gettingUpdates = false;
  private boolean getUpdatesForAll = false;

  // This table is used in the case where we get updates for a cell that has
  // not been created yet.
  private LongKeyTable updatesWithoutCells = new LongKeyTable();

  // This sort set contains the cells that handles are assigned to
  private LongSortSet cellsHashedByHandle = null;
  private long[] updateHandles = null;
  private boolean shutdown = false;

  /**
   * Maps a row id to the LongValueSet of server handles for that row. CommandComplete fills it and
   * removeRow takes the entry out.
   */
  private Hashtable handlesHashedByRowId = null;

  private JMenuItem recordSystemMenuItem = null;
  private JMenuItem removeRowMenuItem = null;
  private JMenuItem thresholdSystemMenuItem = null;
  private JMenuItem thresholdGroupMenuItem = null;
  private static Locale locale = null;
  private static String localeStr = "";

  private boolean serializeRequests = false;

  /**
   * Constructor
   */
  public TWGMonGUIDataHandler(TWGMonitorConsole console,
    boolean serializeRequests, ServiceNode sn, TWGTable table, boolean groupsDisabled) {
    // Call the thread contructor so that the name is associated to the thread
    super("MonGUIRefresh");

    // Init stuff.
    this.sn = sn;
    this.serializeRequests = serializeRequests;
    this.groupsDisabled = groupsDisabled;
    this.console = console;
    tableView = table;
    tableModel = (TWGTableModel) tableView.getModel();
    tableModel.lockTable();

    // locale and localeStr are static, so each new handler overwrites them for all instances. run
    // sends localeStr with every get-updates request.
    locale = Locale.getDefault();
    localeStr = TWGMonLocale.getStringFromLocale(locale);

    try {
      taskResources = ResourceBundle.getBundle(taskResourcesBundleName, locale);

    } catch (java.util.MissingResourceException mrx) {
      taskResources = null;

    }

    try {
      generalResources = ResourceBundle.getBundle(generalResourcesBundleName,
          Locale.getDefault());

    } catch (java.util.MissingResourceException mrx) {
      generalResources = null;

    }

    // The icon is static and shared, so every construction resets its description from the current
    // bundle.
    THRESH_APPLIED_ICON.setDescription(NLSUtilities.getNLSString(
        taskResourcesBundleName, taskResources,
        "image.desc.com.tivoli.twg.monitor.images.thrshs16.gif"));

    // Hash cells by the handle attached to the monitored attributes
    cellsHashedByHandle = new LongSortSet();

    // Hash the handles contained in a row by the row id of the row.
    handlesHashedByRowId = new Hashtable();

    // Add popup menu item for deleting a row
    removeRowMenuItem = new JMenuItem(NLSUtilities.getNLSString(taskResourcesBundleName,
          taskResources, "popup.removeRow"));
    removeRowMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(taskResourcesBundleName,
        taskResources, "popup.removeRowAccessibleDesc"));
    removeRowMenuItem.setActionCommand("removeRow");
    removeRowMenuItem.addActionListener(console);

    // Add popup menu item for group thresholds
    thresholdGroupMenuItem = new JMenuItem(NLSUtilities.getNLSString(
          taskResourcesBundleName, taskResources, "popup.thresholdGroup"));
    thresholdGroupMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
        taskResourcesBundleName, taskResources,
        "popup.thresholdGroupAccessibleDesc"));
    thresholdGroupMenuItem.setActionCommand("thresholdGroup");
    thresholdGroupMenuItem.addActionListener(console);

    // Disable group thresholds when groups are disabled
    if (groupsDisabled) {
      thresholdGroupMenuItem.setEnabled(false);
    }

    // Add popup menu item for system thresholds
    thresholdSystemMenuItem = new JMenuItem(NLSUtilities.getNLSString(
          taskResourcesBundleName, taskResources, "popup.thresholdSystem"));
    thresholdSystemMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
        taskResourcesBundleName, taskResources,
        "popup.thresholdSystemAccessibleDesc"));
    thresholdSystemMenuItem.setActionCommand("thresholdSystem");
    thresholdSystemMenuItem.addActionListener(console);

    // Add popup menu item for recording system data
    recordSystemMenuItem = new JMenuItem(NLSUtilities.getNLSString(
          taskResourcesBundleName, taskResources, "popup.recordSystem"));
    recordSystemMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
        taskResourcesBundleName, taskResources,
        "popup.recordSystemAccessibleDesc"));
    recordSystemMenuItem.setActionCommand("recordSystem");
    recordSystemMenuItem.addActionListener(console);

    tableUpdateMsg = NLSUtilities.getNLSString(taskResourcesBundleName,
        taskResources, "mainConsole.gettingUpdates");

    startMonQueue = new TWGMonServerStartMon(this, sn);

    // Register with the service node to get replies from background commands
    sn.RegisterCommandListener(RESPONSE_CC, this);

    // Create timers used to drive the console
    recoveryQueue = new QueueTimer("Monitor GUI Recovery Timer");
    timedMessageQueue = new QueueTimer("Monitor GUI Message Removal Timer");

    // start() must stay last. The new thread reads console, sn, recoveryQueue, timedMessageQueue
    // and tableUpdateMsg, and all of them are assigned above.
    start(); // Call the thread's start method which calls run()
  }

  /**
   * Tell the rows to update their caption to reflect the new level selection
   *   for showing child cell captions.
   */
  public synchronized void updateCaptions() {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.updateCaptions");
    }

    int levels = console.getTrailingLevelCount();

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.debug(512L,
        "TWGMonGUIDataHandler.updateCaptions:  levels = " + levels);
    }

    // Use the row count to iterate through all the rows.
    int rowCount = tableModel.getRowCount();

    for (int index = 0; index < rowCount; index++) {
      // Every column-0 value is cast to TWGMonTableJLabel. This holds as long as addRow stays the
      // only way rows are added.
      TWGMonTableJLabel label = (TWGMonTableJLabel) tableModel.getValueAt(index,
          0);
      label.setTrailingLevelsToShow(levels);
    }

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.updateCaptions");
    }
  }

  /**
   * Request monitoring start. This should be the only mechanism for adding
   *   rows to the table.
   * @param programmaticPath the attribute to be monitored
   * @param displayablePath the displayable path of the attribute
   * @param idSet the set of system ids to be monitored
   * @param groupInUse whether the group threshold popup item is added
   */
  public synchronized Object addRow(TWGMonAttributePath programmaticPath,
    TWGMonAttributePath displayablePath, LongValueSet idSet, boolean groupInUse) {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.addRow");
    }

    int numberOfSystems = idSet.Length();

    // Column 0 holds the caption label and columns 1..n hold the system cells. For example, 3
    // system ids give a row of 4 entries.
    Object[] rowData = new Object[numberOfSystems + 1];
    int levels = console.getTrailingLevelCount();
    JLabel rowName = new TWGMonTableJLabel(displayablePath, levels,
        0);
    rowData[0] = rowName;

    // We need to get name for systems from the icat
    for (int index = 0; index < numberOfSystems; index++) {
      TWGConObject conObj = null;

      // The fallback name is kept when the id does not resolve to a managed object.
      String sysName = NLSUtilities.getNLSString(taskResourcesBundleName,
          taskResources, "noSystemName");
      conObj = TWGConObject.FindObject(idSet.GetValue(index));

      if (conObj instanceof TWGConManagedObject) {
        sysName = ((TWGConManagedObject) conObj).getName();
      }

      String onText = NLSUtilities.getNLSString(taskResourcesBundleName,
          taskResources, "mainConsole.monitorCellToolTipTextWhere");
      Object[] subs = { displayablePath, sysName };
      String tipText = MessageFormat.format(onText, subs);
      TWGMonitorCellData cellData = new TWGMonitorCellData();
      cellData.setToolTipText(tipText);
      rowData[index + 1] = cellData;
    }

    Object rowId = null;

    // Add the row and read its id while holding the model lock
    synchronized (tableModel) {
      tableModel.addRow(rowData); // Go ahead and add row to table

      // The id is read under the same lock as the add, so the last row is the one just added and
      // not one added by another thread in between.
      rowId = tableModel.getRowId(tableModel.getRowCount() - 1);
    }

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.debug(512L,
        "TWGMonGUIDataHandler.addRow: adding row " + rowId);
    }

    // Set popup menus for the row.
    for (int index = 1; index < tableModel.getColumnCount(); index++) {
      // The remove, record and system threshold items go on the system cells only. The group
      // threshold item goes on the whole row, and only when groupInUse.
      tableView.addPopupItemToCell(removeRowMenuItem, rowId,
        tableModel.getColId(index));
    }

    if (groupInUse) {
      tableView.addPopupItemToRow(thresholdGroupMenuItem, rowId);
    }

    for (int index = 1; index < tableModel.getColumnCount(); index++) {
      tableView.addPopupItemToCell(recordSystemMenuItem, rowId,
        tableModel.getColId(index));
      tableView.addPopupItemToCell(thresholdSystemMenuItem, rowId,
        tableModel.getColId(index));
    }

    // With no service node, no start request is sent, but the row and its popup items stay in the
    // table.
    if (sn == null) {
      TWGRas.error(512L,
        "TWGMonGUIDataHandler.addRow: Error - Service node not started");
    } else {
      TWGMonCmdStartMon startMonCmd = new TWGMonCmdStartMon(programmaticPath);
      startMonCmd.addManagedObjectIdSet(idSet);

      Command cmd = null;

      if (serializeRequests) {
        // Each byte-stream command code is the object-stream code plus 0x10000: 2/65538, 3/65539,
        // 11/65547 and 23/65559. CommandComplete accepts both forms.
        cmd = new Command(65538L, this);
        IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(
            startMonCmd);
        cmd.AddInputParm(iBuf.GetBuffer());
      } else {
        cmd = new Command(2L, this);

        try {
          cmd.AddObjectAsInputParm(startMonCmd);
        } catch (NotSerializableException e) {
          TWGRas.error(512L,
            "TWGMonGUIDataHandler.addRow: Error - NotSerializableException", e);
        }
      }

      try {
        // The row id must stay input parameter 1, because CommandComplete reads it back from there
        // to find the row a start reply belongs to.
        cmd.AddObjectAsInputParm(rowId);
      } catch (NotSerializableException e) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.addRow: Error - NotSerializableException", e);
      }

      cmd.SetDestinationAddress("TWGMon");
      cmd.SetTimeOut(120000);
      // Start requests go through startMonQueue instead of straight to the service node, so
      // terminateMonitoringSession can drop those not yet sent.
      startMonQueue.addRequest(cmd);
    }

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.addRow: started monitoring on row: " +
        rowId);
    }

    return rowId;
  }

  /**
   * Request monitoring be stopped for a given row.
   * @param rowId the row to stop monitoring
   */
  public synchronized void removeRow(Object rowId) {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.removeRow: " +
        "stopping monitoring for row " + rowId);
    }

    // handles is null when the start reply has not arrived yet. In that case only the table row is
    // removed, and CommandComplete frees the handles later when it finds the row gone.
    LongValueSet handles = (LongValueSet) handlesHashedByRowId.remove(rowId);

    if (handles != null) {
      // Discard the cell entries that relate to this row
      long[] handleList = handles.GetValues();

      for (int index = 0; index < handleList.length; index++) {
        Object[] cellObjects = cellsHashedByHandle.FindAll(handleList[index]);

        for (int cellIndex = 0; cellIndex < cellObjects.length; cellIndex++) {
          TWGMonTableCell cellObject = (TWGMonTableCell) cellObjects[cellIndex];

          // Per handle, only the first cell belonging to this row is removed. Cells of other rows
          // keyed to the same handle stay.
          if (cellObject.getRowId().equals(rowId)) {
            cellsHashedByHandle.RemoveValue(handleList[index], cellObject);

            break;
          }
        }

        cellObjects = null;
      }

      handleList = null;
      freeHandlesInUse(handles);
    }

    tableModel.removeRow(rowId);

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.removeRow");
    }
  }

  /**
   * Send command to monitor server to stop monitoring the handles that have been
   *   passed in.
   * @param handles the handles that should be freed on the server
   */
  private void freeHandlesInUse(LongValueSet handles) {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.freeHandlesInUse");
    }

    // Not synchronized itself. It is called both from removeRow and from CommandComplete, and both
    // hold the monitor when they call it.
    if (sn == null) {
      TWGRas.error(512L,
        "TWGMonGUIDataHandler.removeRow: Error - Service node not started");
    } else {
      // Tell the server to stop monitoring all the handles from this row!

      TWGMonCmdStopMon stopMonCmd = new TWGMonCmdStopMon();
      stopMonCmd.addHandles(handles);

      Command cmd = null;

      if (serializeRequests) {
        cmd = new Command(65539L, this);
        IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(
            stopMonCmd);
        cmd.AddInputParm(iBuf.GetBuffer());
      } else {
        cmd = new Command(3L, this);

        try {
          cmd.AddObjectAsInputParm(stopMonCmd);
        } catch (NotSerializableException e) {
          TWGRas.error(512L,
            "TWGMonGUIDataHandler.removeRow: Error - NotSerializableException",
            e);
        }
      }

      cmd.SetDestinationAddress("TWGMon");
      cmd.SetTimeOut(120000);

      try {
        sn.SendAsynchCommand(cmd);
      } catch (BadServiceNodeImplException snix) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.removeRow: Error BadServiceNodeImplException",
          snix);
      } catch (ServiceNodeClosedException sncx) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.removeRow: Error ServiceNodeClosedException",
          sncx);
      } catch (ServiceNodeException snx) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.removeRow: Error ServiceNodeException", snx);
      } catch (InterruptedException ix) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.removeRow: Error InterruptedException", ix);
      }
    }

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.freeHandlesInUse");
    }
  }

  /**
   * Send command to monitor server to initialize a monitoring session.
   */
  public synchronized void initiateMonitoringSession() {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.initiateMonitoringSession");
    }

    TWGMonCmdStartSession sessCmd = new TWGMonCmdStartSession(SESSION_TIMEOUT);

    Command cmd = null;

    if (serializeRequests) {
      cmd = new Command(65559L, this);
      IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(sessCmd);
      cmd.AddInputParm(iBuf.GetBuffer());
    } else {
      cmd = new Command(23L, this);

      try {
        cmd.AddObjectAsInputParm(sessCmd);
      } catch (NotSerializableException e) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.initiateMonitoringSession: Could not serialize command ",
          e);
      }
    }

    cmd.SetDestinationAddress("TWGMon");
    cmd.SetTimeOut(60000);

    try {
      // SendCommand waits for the reply, unlike the asynchronous sends elsewhere, so the caller
      // blocks up to the 60000 ms timeout while holding this handler's monitor.
      sn.SendCommand(cmd);
    } catch (BadServiceNodeImplException snix) {
      TWGRas.error(512L,
        "TWGMonGUIDataHandler.initiateMonitoringSession: Caught Exception",
        snix);
    } catch (ServiceNodeClosedException sncx) {
      TWGRas.error(512L,
        "TWGMonGUIDataHandler.initiateMonitoringSession: Caught Exception",
        sncx);
    } catch (ServiceNodeException snx) {
      TWGRas.error(512L,
        "TWGMonGUIDataHandler.initiateMonitoringSession: Caught Exception",
        snx);
    } catch (InterruptedException ix) {
      TWGRas.error(512L,
        "TWGMonGUIDataHandler.initiateMonitoringSession: Caught Exception", ix);
    }

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.initiateMonitoringSession");
    }
  }

  /**
   * Send command to monitor server to terminate a monitoring session, which
   *   should clean up all duties started with calls to addRow, etc...
   */
  public synchronized void terminateMonitoringSession() {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.terminateMonitoring");
    }

    // The flag is set before notifyAll, so the woken run thread leaves its loop without sending
    // another request and skips the abnormal-exit dialog.
    shutdown = true; // Set flag to plan on stopping the interval thread

    // Remove any pending requests to start monitoring
    startMonQueue.shutdown();
    notifyAll(); // Wake interval thread up for shutdown

    if (sn == null) {
      TWGRas.error(512L,
        "TWGMonGUIDataHandler.terminateMonitoring: " +
        "Error - Service node not started");
    } else {
      TWGMonCmdStopMon stopMonCmd = new TWGMonCmdStopMon();
      // Stops every handle still keyed to a cell, and setEndSession marks the command as ending
      // the session. Unlike freeHandlesInUse, no timeout is set here.
      stopMonCmd.addHandles(cellsHashedByHandle.GetValues());
      stopMonCmd.setEndSession(true);

      Command cmd = null;

      if (serializeRequests) {
        cmd = new Command(65539L, this);
        IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(
            stopMonCmd);
        cmd.AddInputParm(iBuf.GetBuffer());
      } else {
        cmd = new Command(3L, this);

        try {
          cmd.AddObjectAsInputParm(stopMonCmd);
        } catch (NotSerializableException e) {
          TWGRas.error(512L,
            "TWGMonGUIDataHandler.terminateMonitoring: Could not serialize command ",
            e);
        }
      }

      cmd.SetDestinationAddress("TWGMon");

      try {
        sn.SendAsynchCommand(cmd);
      } catch (BadServiceNodeImplException snix) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.terminateMonitoring: Error BadServiceNodeImplException",
          snix);
      } catch (ServiceNodeClosedException sncx) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.terminateMonitoring: Error ServiceNodeClosedException",
          sncx);
      } catch (ServiceNodeException snx) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.terminateMonitoring: Error ServiceNodeException",
          snx);
      } catch (InterruptedException ix) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.terminateMonitoring: Error InterruptedException",
          ix);
      }
    }

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.terminateMonitoring");
    }
  }

  /**
   * Shutdown this object for destruction
   */
  public synchronized void shutdown() {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.shutdown");
    }

    // Remove action listeners added earlier
    recordSystemMenuItem.removeActionListener(console);
    removeRowMenuItem.removeActionListener(console);
    thresholdGroupMenuItem.removeActionListener(console);
    thresholdSystemMenuItem.removeActionListener(console);

    // Deregister for commands coming in
    sn.DeregisterCommandListener(RESPONSE_CC);

    // The listener is deregistered first, so new update replies stop being routed to
    // CommandReceived before the rows go away.
    tableModel.removeAllRows();
    tableView.tableCleanup();
    recoveryQueue.remove(this);

    if (recoveryQueue != null) {
      try {
        recoveryQueue.finalize();
      } catch (Throwable t) {
      }
      ;

      recoveryQueue = null;
    }

    if (timedMessageQueue != null) {
      try {
        timedMessageQueue.finalize();
      } catch (Throwable t) {
      }
      ;

      timedMessageQueue = null;
    }

    tableUpdateMsg = null;
    recordSystemMenuItem = null;
    removeRowMenuItem = null;
    thresholdGroupMenuItem = null;
    thresholdSystemMenuItem = null;
    tableView = null;
    tableModel = null;
    console = null;
    startMonQueue = null;
    sn = null;

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.shutdown");
    }
  }

  /**
   * Called by the recovery timer when no update response arrived in time.
   * @param qType the queue entry type; 0 requests a full update
   */
  public void process(int qType) {

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L,
        "Entering TWGMonGUIDataHandler.process: " +
        "GETUPDATES TIMEOUT, tell data gather to try getting data again");
    }

    // Only queue entry type 0 changes state. The flags set here are acted on by run at its next
    // pass, within REFRESH_INTERVAL.
    if (qType == 0) {
      gettingUpdates = false;
      getUpdatesForAll = true; // need full update to refresh GUI and gather

      if (TWGRas.isDebugEnabled(512L)) {
        TWGOutput.println("Asking for data for All attributes for console");

        if (TWGRas.isDebugEnabled(512L)) {
          TWGRas.debug(512L,
            "TWGMonGUIDataHandler.process: Asking for data for All attributes for console");
        }
      }
    }

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L,
        "Exiting TWGMonGUIDataHandler.process");
    }
  }

  /**
   * Thread run method
   */
  public synchronized void run() {

    // run is synchronized and holds this handler's monitor except inside wait(). addRow, removeRow
    // and the other synchronized methods therefore proceed only while it waits. notifyAll in
    // terminateMonitoringSession ends the wait early.
    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L, "Entering TWGMonGUIDataHandler.run");
    }

    // Issue commands to the TWGMon server to get updated values for the monitored
    //   systems, and attributes.  This is done asynchronously so we don't wait
    //   the response from one command to get the next.

    // Initialize a command request to get updates, pass in the attributes
    //   already set up by the TWGMonitorConsole object
    TWGMonCmdGetUpdates getUpdatesCmd = new TWGMonCmdGetUpdates(console.getFOSet(),
        RESPONSE_CC, false, localeStr);

    String loopExitReason = null;

    // Now loop
    gettingUpdates = false;

    while (!shutdown) {
      if (sn != null) {
        if (!gettingUpdates) {

          if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
              "TWGMonGUIDataHandler.run: Request updates for monitored stuff");
          }

          // The command is built once before the loop and reused, and only the full-update flag
          // changes per request. console.getFOSet() is therefore called only when the thread
          // starts.
          getUpdatesCmd.setGetAllRequested(getUpdatesForAll);

          Command cmd = null;

          if (serializeRequests) {
            cmd = new Command(65547L, this);
            IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(
                getUpdatesCmd);
            cmd.AddInputParm(iBuf.GetBuffer());
          } else {
            cmd = new Command(11L, this);

            try {
              cmd.AddObjectAsInputParm(getUpdatesCmd);
            } catch (NotSerializableException e) {
              TWGRas.error(512L,
                "TWGMonGUIDataHandler.run: Could not serialize command ", e);
              // This reason is a fixed string that is not looked up in the bundle, unlike the
              // other exit reasons.
              loopExitReason = "NotSerializableException";

              break;
            }
          }

          cmd.SetDestinationAddress("TWGMon");
          cmd.SetTimeOut(cmdTimeout);

          // Send this command
          try {
            // Both flags change before the send, so a pending full-update request is used up even
            // when the send throws. On InterruptedException the loop does not break.
            // gettingUpdates then stays true, and no new request goes out until a reply or the
            // recovery timer clears it.
            gettingUpdates = true;
            getUpdatesForAll = false;
            // The recovery timer is armed before the command is sent, so a reply that arrives at
            // once still finds the entry that CommandReceived removes. If no reply comes within
            // RECOVERY_TIMEOUT (240000 ms), process(0) clears gettingUpdates and asks for a full
            // update on the next pass.
            recoveryQueue.enqueue(this, RECOVERY_TIMEOUT, false);
            sn.SendAsynchCommand(cmd);
            issueTimedMessage(tableUpdateMsg, UPDATE_MSG_DISPLAY_TIME);
          } catch (BadServiceNodeImplException snix) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.run: Error BadServiceNodeImplException",
              snix);
            loopExitReason = NLSUtilities.getNLSString(taskResourcesBundleName,
                taskResources, "StoppedMsgReason.BadServiceNodeImplException");

            break;
          } catch (ServiceNodeClosedException sncx) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.run: Error ServiceNodeClosedException",
              sncx);
            loopExitReason = NLSUtilities.getNLSString(taskResourcesBundleName,
                taskResources, "StoppedMsgReason.ServiceNodeClosedException");

            break;
          } catch (ServiceNodeException snx) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.run: Error ServiceNodeException", snx);
            loopExitReason = NLSUtilities.getNLSString(taskResourcesBundleName,
                taskResources, "StoppedMsgReason.ServiceNodeException");

            break;
          } catch (InterruptedException ix) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.run: Error InterruptedException", ix);
            loopExitReason = NLSUtilities.getNLSString(taskResourcesBundleName,
                taskResources, "StoppedMsgReason.InterruptedException");
          }
        } else {

          if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
              "TWGMonGUIDataHandler.run: Got no reason to request updates");
          }
        }

        try {
          // wait releases the monitor. It returns after REFRESH_INTERVAL or when notifyAll is
          // called.
          wait(REFRESH_INTERVAL); // Wait for the specified refresh interval
        } catch (InterruptedException e) {

          // Interrupted exceptions are okay.
          if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debug(512L,
              "TWGMonGUIDataHandler.run: Thread interrupted");
          }
        }
      } else {
        // A missing service node ends the loop with loopExitReason still null, and that null is
        // what fills the abnormal-exit message.
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.run: Error - Service node not started");

        break;
      }
    }

    // Issue a message to the GUI, and shutdown displaying of data
    if (!shutdown) {
      Object[] args = { loopExitReason };
      String msg = MessageFormat.format(NLSUtilities.getNLSString(
            taskResourcesBundleName, taskResources,
            "messagebox.serverStopped2Msg"), args);
      console.requestFocus();
      TWGOptionPane.showMessageDialog(console, msg,
        NLSUtilities.getNLSString(taskResourcesBundleName, taskResources,
          "messagebox.abnormalExitTitle"), 0);
      console.consoleCancel();
    }

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.exit(512L, "Exiting TWGMonGUIDataHandler.run");
    }
  }

  /**
   * Completed task, update the table
   * @param cmd the completed command to process
   */
  public void CommandComplete(Command cmd) {

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.entryH(512L,
        "Entering TWGMonGUIDataHandler.CommandComplete");
    }

    int cc = (int) cmd.CommandCode();
    int rc = (int) cmd.ReturnCode();
    long longRC = cmd.ReturnCode();

    if (TWGRas.isDebugEnabledH(512L)) {
      String rcText = TWGMonRC.rcToText(rc);

      if (rcText == null) {
        rcText = Command.ReturnCodeToString(longRC);
      }

      TWGRas.debugH(512L,
        "TWGMonGUIDataHandler.CommandComplete: " + "cmd_code = " + cc +
        ", rc = " + rcText);
    }

    switch (cc) {
    case 2:
    case 65538:

      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.debug(512L,
          "TWGMonGUIDataHandler.CommandComplete: start mon cmd response received");
        TWGOutput.println("start mon cmd response received");
      }

      // Only a zero rc with at least one output parameter is parsed. Anything else is logged, and
      // the row keeps its cells without data.
      if ((rc == 0) && (cmd.NumOutputParms() > 0)) {
        TWGMonRspStartMon startReply = null;
        Object rowId = null;

        if (serializeRequests) {
          byte[] outputBytes = cmd.OutputParm(0);
          IntelByteBuffer iBuf = new IntelByteBuffer(outputBytes);

          try {
            startReply = new TWGMonRspStartMon(iBuf);
          } catch (NullPointerException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandComplete: START_MON: Null Pointer Exception",
              e);
            System.out.println(" caught null pointer exception = " + e);
          } catch (TWGByteStreamException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandComplete: START_MON: TWGByteStreamException",
              e);
          }

          outputBytes = null;
        } else {

          try {
            Object response = cmd.GetObjectFromOutputParm(0);

            if (response instanceof TWGMonRspStartMon) {
              startReply = (TWGMonRspStartMon) response;
            }
          } catch (java.lang.ClassNotFoundException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandComplete: Start monitor error: ClassNotFoundException",
              e);
          } catch (ObjectStreamException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandComplete: Start monitor error: ObjectStreamException",
              e);
          }
        }

        try {
          rowId = cmd.GetObjectFromInputParm(1);
        } catch (java.lang.ClassNotFoundException e) {
          TWGRas.error(512L,
            "TWGMonGUIDataHandler.CommandComplete: Start monitor error: ClassNotFoundException",
            e);
        } catch (ObjectStreamException e) {
          TWGRas.error(512L,
            "TWGMonGUIDataHandler.CommandComplete: Start monitor error: ObjectStreamException",
            e);
        }

        if (startReply != null) {

          if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L,
              "TWGMonGUIDataHandler.CommandComplete: START_MON: response size: " +
              startReply.getResponseSize());
          }

          LongValueSet handleList = new LongValueSet();

          synchronized (this) {
          // Ensure that the row is still in play
          if (tableModel.getRowIndex(rowId) == -1) {

            if (TWGRas.isDebugEnabled(512L)) {
              TWGRas.debug(512L,
                "TWGMonGUIDataHandler.CommandComplete: START_MON: Looks like row was removed before start finsished");
            }

            // The row has been removed, so free up the handles
            // Reference all the handles returned to the handle list
            for (int i = 0; i < (tableModel.getColumnCount() - 1); i++) {
              long handle = startReply.getHandleAt(i);
              handleList.InsertValue(handle);
            }

            freeHandlesInUse(handleList);
          } else {

            if (TWGRas.isDebugEnabled(512L)) {
              TWGRas.debug(512L,
                "TWGMonGUIDataHandler.CommandComplete: START_MON: adding cells hashed by handles to table");
            }

            // Add cells to a hash set along with the handle used by the server
            //   to associate the system and the handle with the cell

            for (int i = 0; i < (tableModel.getColumnCount() - 1); i++) {
              // Get the column corresponding to the system id I’m looking at
              Object columnId = tableModel.getColId(i + 1);

              // Have to get the data for each cell pair
              TWGMonTableCell cell = new TWGMonTableCell(rowId, columnId);
              long handle = startReply.getHandleAt(i);

              // Reference all the handles returned to the handle list
              handleList.InsertValue(handle);

              if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                  "TWGMonGUIDataHandler.CommandComplete: Cell at rowId = " +
                  rowId + " columnId = " + columnId + " has handle = " +
                  handle);
                TWGOutput.println("Cell at rowId = " + rowId + " columnId = " +
                  columnId + " has handle = " + handle);
              }

              // One handle may be keyed to several cells, and CommandReceived updates every cell
              // that FindAll returns for it.
              cellsHashedByHandle.InsertValue(handle, cell);

              // See if we have any updates cached for this cell
              TWGMonCurrentData tempData = (TWGMonCurrentData) updatesWithoutCells.FindObject(handle);

              if (tempData != null) {

                if (TWGRas.isDebugEnabled(512L)) {
                  TWGRas.debug(512L,
                    "TWGMonGUIDataHandler.CommandComplete: " +
                    "Updated Cell from Cache for rowId = " + rowId +
                    " columnId = " + columnId);
                  TWGOutput.println("Updated Cell from Cache for rowId = " +
                    rowId + " columnId = " + columnId);
                }

                TWGMonitorCellData cellObject = (TWGMonitorCellData) tableModel.getValueAt(rowId,
                    columnId);

                if (cellObject != null) {
                  cellObject.setCurrentData(tempData);
                  tableModel.setValueAt(cellObject, rowId, columnId);
                }
              }

              if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                  "TWGMonGUIDataHandler.CommandComplete: START_MON: " +
                  "reply handle: " + handle + ", cell info: " + cell);
              }
            }

            // Recorded so removeRow can discard these cells and free the handles on the server.
            handlesHashedByRowId.put(rowId, handleList);

            // Don't do anything else with data yet, let updates trigger that process
          }
          }
        }
      } else {

        if (TWGRas.isDebugEnabled(512L)) {
          TWGOutput.println(
            "TWGMonGUIDataHandler.CommandComplete: No output was returned. " +
            "rc=" + longRC + ", outputParms=" + cmd.NumOutputParms());
        }

        TWGRas.error(512L,
          "TWGMonGUIDataHandler.CommandComplete: Error improper response to start monitor command " +
          "with rc=" + longRC + ", outputParms=" + cmd.NumOutputParms());
      }

      break;

    case 3:
    case 65539: {

      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.debug(512L,
          "TWGMonGUIDataHandler.CommandComplete: stop mon cmd response received");
      }

      TWGMonRspStopMon stopReply = null;

      // A stop reply is only logged; no table or handle state changes here.
      if (cmd.NumOutputParms() > 0) {

        if (serializeRequests) {
          IntelByteBuffer iBuf = new IntelByteBuffer(cmd.OutputParm(0));

          try {
            stopReply = new TWGMonRspStopMon(iBuf);
          } catch (TWGByteStreamException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandComplete: Stop monitor error: TWGByteStreamException",
              e);
          }
        } else {

          try {
            if (cmd.GetObjectFromOutputParm(0) instanceof TWGMonRspStopMon) {
              stopReply = (TWGMonRspStopMon) cmd.GetObjectFromOutputParm(0);
            }
          } catch (java.lang.ClassNotFoundException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandComplete: Stop monitor error: ClassNotFoundException",
              e);
          } catch (ObjectStreamException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandComplete: Stop monitor error: ObjectStreamException",
              e);
          }
        }

        if ((stopReply != null) && TWGRas.isDebugEnabled(512L)) {
          TWGRas.debug(512L,
            "TWGMonGUIDataHandler.CommandComplete: STOP_MON: response size: " +
            stopReply.getResponseSize() + " monReply: " + stopReply.toString());
        }
      } else {

        if (TWGRas.isDebugEnabled(512L)) {
          TWGOutput.println("TWGMonCmdStopMon returned no output. rc=" + rc);
        }

        TWGRas.error(512L,
          "TWGMonGUIDataHandler.CommandComplete: Stop monitor error: No response Object received");
      }

      break;
    }

    case 11:
    case 65547:

      if (TWGRas.isDebugEnabledH(512L)) {
        TWGRas.debugH(512L,
          "TWGMonGUIDataHandler.CommandComplete: get update cmd response received");
      }

      // Compared as a long because rc holds ReturnCode() cast to int. The debug text names this
      // code as the send timeout. A timeout only lengthens cmdTimeout and leaves gettingUpdates
      // set, so the retry waits for the recovery timer.
      if (longRC == 4294901762L) {

        if (TWGRas.isDebugEnabledH(512L)) {
          TWGRas.debugH(512L,
            "TWGMonGUIDataHandler.CommandComplete: GET_UPDATES: " +
            "CMDRET_SEND_TIMEOUT");
        }

        if (TWGRas.isDebugEnabledH(512L)) {
          TWGOutput.println(
            "TWGMonGUIDataHandler.CommandComplete: TWGMonCmdGetUpdates timed out");
        }

        if (cmdTimeout < MAX_CMD_TIMEOUT) {
          cmdTimeout += cmdTimeoutInc;
        }
      } else if (rc != 0) {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.CommandComplete: " +
          "Error - Unrecognized RC from TWGMonCmdGetUpdates cmd, rc=" +
          longRC);

        if (TWGRas.isDebugEnabled(512L)) {
          TWGOutput.println(
            "TWGMonGUIDataHandler.CommandComplete: TWGMonCmdGetUpdates got unknown rc error. " +
            "rc=" + longRC);
        }

        String arg1 = "";
        Object[] args = { arg1 };
        String msg = MessageFormat.format(NLSUtilities.getNLSString(
              taskResourcesBundleName, taskResources,
              "messagebox.serverStoppedUpdatesMsg"), args);
        console.requestFocus();
        // Shown for REFRESH_INTERVAL (10000 ms) and then removed.
        issueTimedMessage(msg, REFRESH_INTERVAL);
      }

      break;
    }

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.exitH(512L,
        "Exiting TWGMonGUIDataHandler.CommandComplete");
    }
  }

  /**
   * Receive a command, interpret the command, and perform a task
   * @param sn the service node that called this function
   * @param cmd the command to process
   */
  public boolean CommandReceived(ServiceNode sn, Command cmd) {

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.entryH(512L,
        "Entering TWGMonGUIDataHandler.CommandReceived");
    }

    int cmdcc = (int) cmd.CommandCode();
    int cmdrc = (int) cmd.ReturnCode();
    long cmdlongRC = cmd.ReturnCode();

    if (TWGRas.isDebugEnabledH(512L)) {
      String rcText = TWGMonRC.rcToText(cmdrc);

      if (rcText == null) {
        rcText = Command.ReturnCodeToString(cmdlongRC);
      }

      TWGRas.debugH(512L,
        "TWGMonGUIDataHandler.CommandReceived: " + "cmd_code = " + cmdcc +
        ", rc = " + rcText);
    }

    switch (cmdcc) {
    case RESPONSE_CC: {

      if (TWGRas.isDebugEnabledH(512L)) {
        TWGRas.debugH(512L,
          "TWGMonGUIDataHandler.CommandReceived: " +
          "Processing command TWGMonGUIDataHandler.RESPONSE_CC");
      }

      // We got an async completion.  Get its info.

      // Cancel the pending recovery timeout
      recoveryQueue.remove(this);

      Object response = null;

      // Get the response message
      // Cast the object response to the message we expect it to be
      if (cmd.NumInputParms() > 0) {

        // Unmarshal the response according to the request format
        if (serializeRequests) {
          IntelByteBuffer iBuf = new IntelByteBuffer(cmd.InputParm(0));

          try {
            response = new TWGMonRspGetUpdatesAsync(iBuf);
          } catch (TWGByteStreamException e) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandReceived: Exception Caught", e);
          }
        } else {

          try {
            response = cmd.GetObjectFromInputParm(0);
          } catch (ObjectStreamException osse) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandReceived: Error - ObjectStreamException",
              osse);
          } catch (ClassNotFoundException cnfe) {
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandReceived: Error - ClassNotFoundException",
              cnfe);
          }
        }
      }

      if (response != null) {

        if (response instanceof TWGMonRspGetUpdatesAsync) {
          TWGMonRspGetUpdatesAsync updateReply = (TWGMonRspGetUpdatesAsync) response;

          // Check the response return code
          int rc = updateReply.getRC();
          int longRC = updateReply.getRC();

          switch (rc) {
          case 0:
            // Okay, update the cells with the data for the specified handles
            // Update the timestamp
            console.getLastUpdateField().setUpdatedTime(System.currentTimeMillis());

            long[] updatedHandles = updateReply.getUpdatedHandles();
            TWGMonCurrentData newData = null;

            // Go through the handles which have updated data available
            Object[] cellArray = null;

            TWGMonTableCell cell = null;

            // A handle with no cell yet, because its start reply has not arrived, is cached in
            // updatesWithoutCells rather than dropped.
            for (int i = 0; i < updatedHandles.length; i++) {
              // Get the current data and the state of the threshold icon
              // Set the data that the cell displays if the table still exists
              newData = updateReply.getDataForKey(updatedHandles[i]);

              boolean recordingActive = updateReply.getRecordingStateForKey(updatedHandles[i]);
              boolean thresholdApplied = updateReply.getThreshStateForKey(updatedHandles[i]);
              boolean thresholdActive = updateReply.getThreshActiveStateForKey(updatedHandles[i]);
              boolean groupThresholdApplied = updateReply.getGroupThreshStateForKey(updatedHandles[i]);

              // Update the GUI
              cellArray = cellsHashedByHandle.FindAll(updatedHandles[i]);

              // No cell exists yet for this handle
              if (cellArray.length == 0) {

                // Cache this update away until it gets requested
                updatesWithoutCells.InsertObject(updatedHandles[i], newData);

                if (TWGRas.isDebugEnabledH(512L)) {
                  TWGOutput.println(
                    "Cached away update for cell with handle = " +
                    updatedHandles[i]);
                  TWGRas.debugH(512L,
                    "TWGMonGUIDataHandler.CommandReceived: " +
                    "Cached away update for cell with handle = " +
                    updatedHandles[i]);
                }
              } else {

                for (int index = 0; index < cellArray.length; index++) {
                  cell = (TWGMonTableCell) cellArray[index];

                  Object row = cell.getRowId();
                  Object column = cell.getColumnId();

                  TWGMonitorCellData cellObject = (TWGMonitorCellData) tableModel.getValueAt(row,
                      column);

                  if (cellObject != null) {
                    cellObject.setCurrentData(newData);
                    cellObject.setThresholdApplied(thresholdApplied);
                    cellObject.setThresholdActive(thresholdActive);
                    cellObject.setRecordingActive(recordingActive);
                    tableModel.setValueAt(cellObject, row, column);
                  }

                  // Update the group threshold icon
                  // Only do this if threshold conditions change
                  // Otherwise this will, sporadically re-paint the column
                  if (console.isGroupInUse()) {
                    Object attrCol = tableModel.getColId(0);

                    JLabel cellLabel = (JLabel) tableModel.getValueAt(row,
                        attrCol);

                    if (cellLabel != null) {
                      if (groupThresholdApplied) {
                        if (cellLabel.getIcon() == null) {
                          cellLabel.setIcon(THRESH_APPLIED_ICON);
                          tableModel.setValueAt(cellLabel, row, attrCol);
                        }
                      } else if (cellLabel.getIcon() != null) {
                        cellLabel.setIcon(null);
                        tableModel.setValueAt(cellLabel, row, attrCol);
                      }
                    } else {

                      if (TWGRas.isDebugEnabledH(512L)) {
                        TWGOutput.println(
                          "got a null attribute cell data value");
                      }
                    }

                    if (cellLabel != null) {
                      Object value = cellLabel.getText();
                    }
                  }
                }
              }
            }

            break;

          case 33:

            // Tell user that session has ended, and stop the console.
            String msg = NLSUtilities.getNLSString(taskResourcesBundleName,
                taskResources, "messagebox.sessionTerminatedMsg");

            // An rc of 33 tells the user and cancels the console. console is checked each time
            // because shutdown() sets it to null.
            if (console != null) {
              console.requestFocus();
            }

            if (console != null) {
              TWGOptionPane.showMessageDialog(console, msg,
                NLSUtilities.getNLSString(taskResourcesBundleName,
                  taskResources, "messagebox.sessionTerminatedTitle"),
                0);
            }

            if (console != null) {
              console.consoleCancel();
            }

            break;

          // An rc of 100 is accepted with no action and no message.
          case 100:
            break;

          default:
            // Any other rc shows its text in a status message for MSG_DISPLAY_TIME (8000 ms). The
            // console keeps running.
            TWGRas.error(512L,
              "TWGMonGUIDataHandler.CommandReceived: " +
              "Error - Unrecognized RC from TWGMonCmdGetUpdates cmd, rc=" +
              longRC);

            if (TWGRas.isDebugEnabled(512L)) {
              TWGOutput.println(
                "TWGMonGUIDataHandler.CommandReceived: " +
                "TWGMonCmdGetUpdatesAsynch had unknown rc error. " +
                "rc=" + longRC);
            }

            Object[] argsargs = new Object[1];
            String rcText = TWGMonRC.rcToText(rc);

            if (rcText != null) {
              argsargs[0] = rcText;
            } else {
              argsargs[0] = com.syrerio.twg.libs.Command.ReturnCodeToString(longRC);
            }

            String arg1 = MessageFormat.format(NLSUtilities.getNLSString(
                  taskResourcesBundleName, taskResources,
                  "StoppedMsgReason.unexpectedRC"), argsargs);
            Object[] args = { arg1 };
            String msg1 = MessageFormat.format(NLSUtilities.getNLSString(
                  taskResourcesBundleName, taskResources,
                  "messagebox.serverStoppedMsg"), args);
            issueTimedMessage(msg1, MSG_DISPLAY_TIME);

            break;
          }
        }
      } else {
        TWGRas.error(512L,
          "TWGMonGUIDataHandler.CommandReceived: " +
          "Error improper response to get updates command");

        if (TWGRas.isDebugEnabled(512L)) {
          TWGOutput.println(
            "TWGMonGUIDataHandler.CommandReceived: " +
            "TWGMonCmdGetUpdatesAsynch error. bad input parameter count");
        }

        Object[] args = { NLSUtilities.getNLSString(taskResourcesBundleName,
              taskResources, "StoppedMsgReason.getUpdatesResponseNoData") };
        String msg = MessageFormat.format(NLSUtilities.getNLSString(
              taskResourcesBundleName, taskResources,
              "messagebox.serverStoppedMsg"), args);
        issueTimedMessage(msg, MSG_DISPLAY_TIME);
      }

      // Cleared for every RESPONSE_CC reply, good or bad, so run sends the next request on its
      // next pass.
      gettingUpdates = false;

      break;
    }
    }

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.exitH(512L,
        "Exiting TWGMonGUIDataHandler.CommandReceived");
    }

    // Always reports the command as handled, whatever its code.
    return true;
  }

  /**
   * Issue a status request, and timeout the request
   * @param message the message for the status line request
   * @param displayTime the amount of time the message should stay up
   */
  private void issueTimedMessage(String message, int displayTime) {

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGOutput.println("issuing timed status line message: " + message);
    }

    console.addStatusMsg(message);

    // If displayTime is 0 message will stay up forever
    if (displayTime != 0) {
      // The removal request carries the same console and message text, so the message is removed
      // by that text after displayTime ms, for example 2000 for the getting-updates message.
      timedMessageQueue.enqueue(new RemoveStatusMessageRequest(console, message),
        displayTime, false);
    }
  }

  /**
   * Utility class to wrap around QueueElement functionality for the Timed
   *   message queue
   */
  static class RemoveStatusMessageRequest implements QueueElement {

    TWGMonitorConsole console = null;
    String message = null;

    /**
     * Constructor
     * @param console
     * @param message
     */
    public RemoveStatusMessageRequest(TWGMonitorConsole console, String message) {

      super();

      this.console = console;
      this.message = message;
    }

    /**
     * Implementation for QueuElement's process method
     * @param calledFrom int representing the queue entry type
     */
    public void process(int calledFrom) {

      switch (calledFrom) {
      // Only entry type 0 removes the message; type 1 is ignored.
      case 0:
        console.removeStatusMsg(message);

        break;

      case 1:
        break;
      }
    }
  }

  /**
   * Row caption label that shows the trailing levels of the displayable
   *   attribute path and the full path as its tool tip.
   */
  static class TWGMonTableJLabel extends JLabel implements TWGTableToolTipProvider {

    TWGMonAttributePath myDispPath = null;
    int trailingLevelsToShow = 1;

    public TWGMonTableJLabel(TWGMonAttributePath dispPath, int levelsToShow,
      int position) {

      super();

      // The path is cloned, so later changes to the caller's path do not alter the caption.
      myDispPath = (TWGMonAttributePath) dispPath.clone();
      trailingLevelsToShow = levelsToShow;

      // The caption is built from the clone with the level count negated. setTrailingLevelsToShow
      // rebuilds it the same way.
      String caption = myDispPath.toString(-1 * trailingLevelsToShow);
      setText(caption);
      // addRow passes 0, which is SwingConstants.CENTER.
      setHorizontalAlignment(position);

      // The tool tip comes from the argument rather than the clone, and setTrailingLevelsToShow
      // never changes it.
      setToolTipText("" + dispPath);
    }

    public void setTrailingLevelsToShow(int levelsToShow) {
      trailingLevelsToShow = levelsToShow;

      // Update the caption to reflect these new levels
      String caption = myDispPath.toString(-1 * trailingLevelsToShow);
      setText(caption);
    }
  }
}
