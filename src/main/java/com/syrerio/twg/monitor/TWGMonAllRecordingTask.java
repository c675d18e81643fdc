/*
 * Shows a sortable table of monitor recordings fetched over a service node, and lets the user
 * stop, delete, export or graph the selected recording, or refresh the list. The framework calls
 * pInit first. It loads the resource bundles, opens the ServiceNode, sends a config query and, for
 * the two recording subtasks, reads the targeted systems and groups. buildView then builds the
 * menus, toolbar and table and fetches the list. Each remote action goes through the shared node
 * sn and, on success, calls getRecordingInfo, which replaces recList and rebuilds the rows in
 * updateDialogWithInfo. Rows are tracked by model row id in ivDataTimes and ivRecInfo, so lookups
 * survive re-sorting, and pCleanUp closes the node and drops listeners and references.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.engine.TWGConfigPropertiesRemote;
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
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamer;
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
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * <code>TWGMonAllRecordingTask</code> enables a user to view the info
 * for all created recordings.
 *
 * <p>This task displays a list of recordings. It allows specific
 * recordings to be stopped, deleted, exported and graphed.</p>
 */
public class TWGMonAllRecordingTask extends TWGTaskFrame implements ActionListener, ListSelectionListener {
  
  public final static String COPYRIGHT = "\n\nLicensed Materials - " +
              "Property of IBM\n\n" +
              "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n" +
              "US Government Users Restricted Rights - Use, duplication or\n" +
              "disclosure restricted by GSA ADP Schedule Contract with\n" +
              "IBM Corp.\n\n\n";

  /** Single instance of the current console */
  private static TWGMonAllRecordingTask myOneInstance = null;

  /** initial width of the frame */
  protected static final int INITIAL_WIDTH = 600;
  /** initial height of the frame */
  protected static final int INITIAL_HEIGHT = 450;
  /** initial width of the frame */
  protected static final int INITIAL_WIDTH_LARGE = 950;
  /** initial height of the frame */
  protected static final int INITIAL_HEIGHT_LARGE = 600;
  /** initial width of the frame */
  protected static final int INITIAL_WIDTH_XLARGE = 1100;
  /** initial height of the frame */
  protected static final int INITIAL_HEIGHT_XLARGE = 650;

  /** service node the dialog will post commands to */
  private ServiceNode sn = null;

  /**  Indicates if the user connected was granted ReadOnly access */
  private boolean ROaccess = false;

  /** resources for the Tivoli Monitor console */
  private ResourceBundle dialogResources = null;
  /** name of the resource bundle for the dialog */
  private static String dialogResourcesBundleName = "com.syrerio.twg.monitor.TWGMonitorResources";

  /** general resources for the library dialogs */
  private ResourceBundle generalResources = null;
  /** name of the resource bundle for the library dialogs */
  private static final String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";


  /** dialog title */
  private String dialogTitle = null;

  /** list of group ids this dialog is able to target info*/
  private LongValueSet groupIds = null;
  /** flag indicating if the groupIds list as been set*/
  private boolean groupInUse = false;

  /** list of system ids this dialog is able to target info*/
  private LongValueSet systemIds = null;


  /** help object used for creating help from this task */
  private TWGHelpContext ivHelp = null;

  /** groups the user is allowed to access; only set if the user is group limited */
  private LongValueSet groupLimitList = null;
  /** whether or not this user's access is limited to certain groups */
  private boolean groupLimited = false;

  /** the initial size of the frame */
  private Dimension initSize = null;

  /** Table to contain all the recording info */
  private TWGTable allRecordingTable = null;

  /** Mapping of row numbers to table of all recording */
  private Hashtable rowToRecordingTable = new Hashtable();

  /** the information for the start and stop times associated with each recording */
  private Hashtable ivDataTimes = null;

  /** the information for all recordings associated with each recording */
  private Hashtable ivRecInfo = null;

  /**  dialog panel*/
  private JPanel client = null;
  /**  view panel for all recording table */
  private JPanel allRecordingView = null;

  /** Scroller for all recording table */
  private JScrollPane tableScroller = null;

  /** table panel that container the scrolling list */
  private JPanel nestedRecordPanel = null;

  /** master view panel. To be added to the overall dialog */
  private JPanel recordView = null;

  /** labels for the recordings. Must be wrapped so that these
   * can be changed by the window attribute change.
   */
  private ImageLabel recordViewLabel = null;

  /** menus */
    private TWGMenu fileMenu = null;

    /**
     * Edit menu holding delete and stopRec, filled in createMenus.
     */
    private TWGMenu editMenu = null;

    /**
     * View menu, which holds only the refresh item.
     */
    private TWGMenu viewMenu = null;

    /**
     * Actions menu holding export and graph.
     */
    private TWGMenu actionsMenu = null;

    /**
     * Help menu holding the contents item.
     */
    private TWGMenu helpMenu = null;

    /**
     * Fires "close", which actionPerformed answers by calling consoleCancel.
     */
    private JMenuItem close = null;

    /**
     * Fires "delete" and is enabled and disabled together with deleteButton and deletePop.
     */
    private JMenuItem delete = null;

    /**
     * Fires "refresh" and needs no selection, so it is never disabled in this class.
     */
    private JMenuItem refresh = null;

    /**
     * Fires "export" and is enabled only while a row with recording data is selected.
     */
    private JMenuItem export = null;

    /**
     * Fires "graph" and is enabled only when the selected recording has a start time above 0.
     */
    private JMenuItem graph = null;

    /**
     * Fires "stopRec" and is enabled for a selected recording that is running or still pending.
     */
    private JMenuItem stopRec = null;

    /**
     * Help contents item, registered with the help context in buildView and removed from it in
     * pCleanUp.
     */
    private JMenuItem hContents = null;

    private JMenuItem hIndex = null;

    /**
     * Row popup items like this one are attached to every row in updateDialogWithInfo and are
     * enabled in step with their menu bar counterparts.
     */
    private JMenuItem deletePop = null;

    private JMenuItem exportPop = null;

    private JMenuItem graphPop = null;

    private JMenuItem stopRecPop = null;

    /** Toolbar */
    private UFToolbar toolbar = null;

    /**
     * Toolbar twin of the refresh menu item, sharing its "refresh" action command.
     */
    private UFToolBarButton refreshButton = null;

    /**
     * Toolbar twin of the delete item; it starts disabled and follows the selection through
     * valueChanged.
     */
    private UFToolBarButton deleteButton = null;
   
    /** Panel to hold toolbar and label */
    private JPanel northPanel = null;

    /**
     * Left-aligned flow panel that carries the toolbar at the top of northPanel.
     */
    private UFToolBarPanel toolbarPanel = null;

    /** List of recordings and their information */
    private TWGMonRspGetRecList recList = null;

    /** Localized value for the minute string */
    private String minuteText = null;

    /** Localized value for the hour string */
    private String hourText = null;

    /** Localized value for the day string */
    private String dayText = null;

    /** indicating whether or not requests to a remote service node 
     *  should be serialized or streamed
     */
    private boolean serializeRequests = true;

  /** AllRecordingDialog constructor  calls the super constructor which sets the attributes. */
    public TWGMonAllRecordingTask() {
        // Only traces here; bundles, the service node and the view are set up later by pInit and
        // buildView, so no field is ready right after construction.
        super(true);

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.TWGMonAllRecordingTask");
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.TWGMonAllRecordingTask");
        }
    }

  /** this is called after the dialog is created. pInit creates the ResourceBundle, then 
   *  opens node and then sets the dialog's attributes.
   * @return boolean Whether to bring up dialog
   */
  @Override
  public boolean pInit () {
     if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.pInit");
     }

     // Stays true unless the service node cannot be opened; a false return tells the caller not to
     // bring up the frame.
     boolean bringUpConsole = true;

     try {
       // A missing bundle leaves the field null; later text lookups pass both the bundle name and
       // this field to NLSUtilities.getNLSString, so the null is handed on rather than failing
       // here.
       dialogResources = ResourceBundle.getBundle(dialogResourcesBundleName, Locale.getDefault());
     }
     catch (MissingResourceException mrx) {
       dialogResources = null;
     }

     try {
       generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
     }
     catch (MissingResourceException mrx) {
       generalResources = null;
     } 

     /** load the strings to denote the time intervals */
     minuteText = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                            "RecordDialog.minuteText");
     // The unit words are kept in fields because getDurationText appends one of them to every
     // duration cell.
     hourText = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                           "RecordDialog.hourText");
     dayText = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                           "RecordDialog.dayText");
     // The class lock serialises this block across instances of the task, covering node creation,
     // the config query and registration in TWGMonRecordDialog's active frame list.
     synchronized (TWGMonAllRecordingTask.class) {
       // Everything in this branch needs a live node; sendGetConfigCmd has to follow nodeInit
       // because it sends over sn.
       if (nodeInit()) {

         // issue a get Config command to the hub to see if streaming is supported or not.
         sendGetConfigCmd();

         // The task activator tells which subtask launched this frame and carries its target
         // title, icon and target ids.
         TWGTaskActivator ta = getTaskActivator();
         // if this is an instance of the targeted group or system then we need to
         // go through a different initialization path.
         if (ta.getSubtask().getID().equals("TWGMonAllRecordings") ||
             ta.getSubtask().getID().equals("TWGMonTargetedRecordings")) {

            // The help context is fetched only on this subtask path; buildView and pCleanUp use it
            // later.
            ivHelp = getHelpContext();
            String ident = ta.getTargetTitle();
            String taskName = ta.getTask().getName();
            // With a target title, the frame title is the task name with the title appended
            // directly. For example, task "Recordings" and target " - Sys1" give "Recordings -
            // Sys1"; no separator is added here.
            if (ident != null) {
               setTitle(taskName+ident);
            }
            else  {
               setTitle(taskName);
            }
            setIconImage(ta.getTask().getImage(2).getImage());

            // systemIds stays null for an untargeted task, and getRecordingInfo then asks for the
            // recordings of all systems.
            systemIds = ta.getMoid();
            groupIds = ta.getFoid();
            // An empty group set counts as no group, so groupInUse is set only when at least one
            // id is present.
            if ((groupIds != null) && (groupIds.Length() != 0)) {
              groupInUse = true;
            }

         if (TWGRas.isDebugEnabled(512L)) {
           if (groupIds != null) {
              TWGRas.debug(512L, "TWGMonAllRecordingTask.pInit: filter set targeted instance of console");
           } 
           else {
              TWGRas.debug(512L, "TWGMonAllRecordingTask.pInit: non-filter set targeted instance of console");
           } 
           if (systemIds != null) {
              TWGRas.debug(512L, "TWGMonAllRecordingTask.pInit: Targeted task instance of console");
              // Builds a comma list for the trace only; for example, ids 7 and 9 give "7,9,". It
              // runs only when tracing is on.
              String mtemp = "";
              for (int i=0; i<systemIds.Length(); i++) {
                mtemp = mtemp + systemIds.GetValue(i) + ",";
              }
              TWGRas.debug(512L, "TWGMonAllRecordingTask.pInit: ManagedObjIds Targets: " + mtemp);
           } 
           else {
              TWGRas.debug(512L, "TWGMonAllRecordingTask.pInit: Non-targeted task instance of console");
           }
         }


         }
         // Access details are read for any subtask, as long as the node opened.
         TWGConUser currentUser = TWGConUser.getCurrent();
         ROaccess = currentUser.isReadOnlyGroupAccess();

         groupLimited = currentUser.isGroupLimited();
         // The group access list is fetched only for group-limited users; otherwise groupLimitList
         // stays null.
         if (groupLimited) {
           groupLimitList = currentUser.getGroupAccessList();
         }

       }
       else {
         // Without a node the frame is not shown; nothing else done earlier in pInit is undone.
         bringUpConsole = false;
         TWGRas.debug(512L, "TWGMonAllRecordingTask.pInit: Service node not started");
       }
       // Registration happens whether or not the node opened; pCleanUp removes the frame again.
       TWGMonRecordDialog.addActiveTaskFrame(this);
     }

     if (TWGRas.isDebugEnabled(512L)) {
       TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.pInit: bringUpConsole = " + bringUpConsole);
     }
     return bringUpConsole;
  }

  /** this method creates a service node
   * @return boolean true if service node opened successfully, false if not
   */

  public boolean nodeInit() {
     TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.nodeInit");

     // Only a successful Create sets this to true. A false Create or any of the three caught
     // exceptions leaves it false, and pInit then refuses to show the frame.
     boolean nodeInitialized = false;

	 try {
        TWGRas.debug(512L, "TWGMonAllRecordingTask.nodeInit: Creating Service Node");
		// sn is assigned before Create runs, so it stays non-null even when Create fails or
		// throws.
		sn = new ServiceNode();
		if ( !sn.Create() ) {
                   TWGRas.error(512L, "TWGMonAllRecordingTask.nodeInit: Create failed");
		}
		else {
			nodeInitialized = true;
		}
	 }
	 catch (BadServiceNodeImplException e) {
                TWGRas.error(512L, "BadServiceNodeImplException", e);
	 }
	 catch (ServiceNodeClosedException e) {
                TWGRas.error(512L, "ServiceNodeClosedException", e);
	 }
	 catch (ServiceNodeException e) {
                TWGRas.error(512L, "ServiceNodeException", e);
        }

        TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.nodeInit");
        return nodeInitialized;                    
   }


   /**
    * This method is used to close the service node.
    */
   public void closeSvcNode() {	
      if (TWGRas.isDebugEnabled(512L)) {
         TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.closeSvcNode");
      }

      // Close failures are only traced; sn is cleared either way, so later code sees no node.
      try {
               sn.Close();
      } 
      catch ( ServiceNodeClosedException sncx ) {
         TWGRas.error(512L, "TWGMonAllRecordingTask.closeSvcNode: Exception", sncx);
      }
      catch ( ServiceNodeException snx ) {
         TWGRas.error(512L, "TWGMonAllRecordingTask.closeSvcNode: Exception", snx);
      }

      sn = null;
      
      if (TWGRas.isDebugEnabled(512L)) {
         TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.closeSvcNode");
      }
   }


    /** This method is used to send the TWGMonCmdGetConfig command to the
     * TWGMonAgent via the ServiceNode connected to the current hub.
     * It asks whether streaming is supported and logs the answer.
     */
    private void sendGetConfigCmd() {

      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.sendGetConfigCmd");
      }

      // Guards against a call before nodeInit has assigned sn; in that case nothing is sent.
      if (sn == null) {
        if (TWGRas.isDebugEnabled(512L)) {
          TWGRas.debug(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Service node not started");
        }
      }
      else {
        TWGMonCmdGetConfig getConfigCmd = new TWGMonCmdGetConfig();
        // Asks only for the StreamingSupported key, and the reply is read back by the same key
        // below.
        getConfigCmd.addKey("StreamingSupported");

        // streamed and serialized requests use different command codes
        long commandCode = serializeRequests ? 65542L : 6L;
        
        // create the command to send off to the agent
        Command cmd = new Command(commandCode);
        cmd.SetDestinationAddress("TWGMon");
        cmd.SetTimeOut(60000);
        // When serializeRequests is true, the request travels as a byte buffer from
        // TWGByteStreamer; otherwise it travels as a serialized Java object. The reply below is
        // decoded under the same flag, so both halves must test it alike.
        if (serializeRequests) {
          IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(getConfigCmd);
          cmd.AddInputParm(iBuf.GetBuffer());
        }
        else {
          try {
            cmd.AddObjectAsInputParm(getConfigCmd);
          }
          catch (NotSerializableException e) {
            // On failure the command is still sent below, just without an input parameter.
            TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Could not serialize command ", e);
          }
        }
        try {
          sn.SendCommand(cmd);

          // Only a zero return code leads to reading output parameter 0; any other code ends the
          // method without a trace.
          if (cmd.ReturnCode()==0L) {
            TWGMonRspGetConfig monReply = null;
            if (serializeRequests) {
              IntelByteBuffer iBuf = new IntelByteBuffer(cmd.OutputParm(0));
              try {
                // A malformed buffer is traced and leaves monReply null, which skips the logging
                // below.
                monReply = new TWGMonRspGetConfig(iBuf);
              }
              catch (TWGByteStreamException e) {
                TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Exception Caught", e);
              }
            }
            else {
              try {
                Object tempObj = cmd.GetObjectFromOutputParm(0);
                // A reply object of any other type is ignored, leaving monReply null.
                if (tempObj instanceof TWGMonRspGetConfig) {
                  monReply = (TWGMonRspGetConfig) tempObj;
                }
              }
              catch (ObjectStreamException e) {
                TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Exception Caught", e);
              }
              catch (ClassNotFoundException e) {
                TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Exception Caught", e);
              }
            }
            if (monReply != null) {
              // The value is cast to TWGBoolean; a missing key yields null, and then nothing is
              // logged.
              TWGBoolean serialSupported = (TWGBoolean) monReply.getValueByKey("StreamingSupported");
              if (serialSupported != null) {
                // Only reports the answer; serializeRequests keeps the value it had before the
                // query.
                TWGOutput.println("Setting Serialize Commands flag to " + serializeRequests);
                if (TWGRas.isDebugEnabled(512L)) {
                  TWGRas.debug(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Serial supported flag to " + serialSupported.getValue());
                  TWGRas.debug(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Setting Serialize Commands flag to " + serializeRequests);
                }
              }
            } 
          }
        }
        // if the node fails, log an error
        catch ( BadServiceNodeImplException snix ) {
           // Node failures and interruption are traced and swallowed, so pInit carries on with the
           // default flag.
           TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Caught Exception", snix);
        }
        catch ( ServiceNodeClosedException sncx ) {
           TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Caught Exception", sncx);
        }
        catch ( ServiceNodeException snx ) {
           TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Caught Exception", snx);
        }
        catch ( InterruptedException ix ) {
           TWGRas.error(512L, "TWGMonAllRecordingTask.sendGetConfigCmd: Caught Exception", ix);
        }
      }

      TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.sendGetConfigCmd");
    }

  /**
   * Gets initial size of frame.
   * @return Dimension Frame size.
   */
   @Override
   public Dimension getFrameSize() {
         // Picks one of three sizes from the plain font's line height: above 30 gives 1100x650,
         // above 20 gives 950x600, and anything else gives 600x450. For example, a height of 25
         // fails the first test and passes the second, giving 950x600.
         Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

         // A throwaway JLabel supplies FontMetrics, because this frame's own components may not
         // exist yet.
         FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());
         if (fm.getHeight() > 30) {
             dim = new Dimension(INITIAL_WIDTH_XLARGE,INITIAL_HEIGHT_XLARGE);
         }
         else if (fm.getHeight() > 20) {
            dim = new Dimension(INITIAL_WIDTH_LARGE,INITIAL_HEIGHT_LARGE);
         }
         return dim;
   }

  

  /**
	* Method to build the All Recording View of the dialog
	*/
    protected void buildAllRecordView() {
      if (TWGRas.isDebugEnabled(512L)) {
         TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.buildAllRecordView");
      }


       // List of recording

       allRecordingView = new JPanel();

       // Construct list table.
       final String[] columnHeaders = { 
                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.listTableHeader.Name"),
                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.listTableHeader.Path"),
                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.listTableHeader.Description"), 
                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.listTableHeader.StartTime"),
                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.listTableHeader.StopTime"),
                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.listTableHeader.Duration")};
       
       // One blank row is needed to construct the table; it is removed once the columns are sized,
       // so the table starts empty.
       String[][] initData = { {"", "", "", "", "", ""} };

       allRecordingTable = new TWGTable(initData, columnHeaders);
       // recordViewLabel must already exist; buildView ensures this by creating it before calling
       // this method.
       allRecordingTable.getAccessibleContext().setAccessibleName(recordViewLabel.getText());
       allRecordingTable.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                     "AllRecordingDialog.listTableAccessibleDesc"));


       allRecordingTable.setShowGrid( true );
       // Auto-resize is off, so the widths set below and in updateDialogWithInfo are not
       // redistributed by the table.
       allRecordingTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
       allRecordingTable.lockTable();
       allRecordingTable.setColumnSelectionAllowed(false);

       allRecordingTable.setTableUserSortable(true);
       allRecordingTable.setUserCanHideColumns(false);

       // force initial column sizes to be based on the header names
       // widths will be recalculated in updateDialogWithInfo when displaying the list
       for (int index = 0; index < columnHeaders.length; index++) {
          // Each column starts at its rendered header width plus 10 pixels, and that width is also
          // its minimum, so later resizing cannot hide the header. For example, a header 80 pixels
          // wide gives a width of 90.
          javax.swing.table.TableColumn column = allRecordingTable.getColumn(allRecordingTable.getColumnName(index));
          Component comp = column.getHeaderRenderer().getTableCellRendererComponent(
                                   null, column.getHeaderValue(),
                                   false, false, 0, 0);
          int width = comp.getPreferredSize().width + 10;
          column.setWidth(width);
          column.setMinWidth(width);
       }

       // Argument 0 is the value of JTable.AUTO_RESIZE_OFF, the same value updateDialogWithInfo
       // passes by name.
       allRecordingTable.sizeColumnsToFit(0);

       for (int index = 0; index < columnHeaders.length; index++) {
         // Sorting is enabled column by column, using the localized header text as the column
         // identifier.
         allRecordingTable.setColumnUserSortable(true, columnHeaders[index]); 
       }

       ((TWGTableModel)allRecordingTable.getModel()).removeRow(0);
       // Single selection keeps getSelectedRow meaning the one row the actions work on, and this
       // frame's valueChanged reacts to every change.
       allRecordingTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
       allRecordingTable.getSelectionModel().addListSelectionListener(this);
      
       // Popup items must exist before the first updateDialogWithInfo, which attaches them to each
       // row.
       createPopupMenus();
       // add all objects to the view panel
       nestedRecordPanel = new JPanel(new BorderLayout());
       // The scroller comes from the table itself and copies the table's accessible name and
       // description onto its viewport.
       tableScroller = allRecordingTable.getScrollableView();
       tableScroller.getViewport().getAccessibleContext().setAccessibleName(
             allRecordingTable.getAccessibleContext().getAccessibleName());
       tableScroller.getViewport().getAccessibleContext().setAccessibleDescription(
             allRecordingTable.getAccessibleContext().getAccessibleDescription());

       nestedRecordPanel.add(BorderLayout.CENTER, tableScroller);

       allRecordingView.setLayout( new BoxLayout(allRecordingView, BoxLayout.Y_AXIS) );
       allRecordingView.add(nestedRecordPanel);

       // client must already exist; buildView creates it before calling here.
       client.add(BorderLayout.CENTER, allRecordingView);
       
       if (TWGRas.isDebugEnabled(512L)) {
         TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.buildAllRecordView");
       }
    } // end of buildAllRecordView


  /**
   * Build the window frame.
   */

    @Override
    public Container buildView () {

      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.buildView");
      }

      // Menus come first, because updateDialogWithInfo, reached through getRecordingInfo at the
      // end, enables and disables these items and needs them non-null.
      createMenus();

      // create content pane
      client = new JPanel(new BorderLayout());
      // client fills the content pane; the toolbar and label go to its north and the table view to
      // its centre.
      getContentPane().add(BorderLayout.CENTER, client);
   
      // toolbar on top
      toolbar = new UFToolbar();
      toolbar.setFloatable(false);

      // The refresh button fires "refresh" and stays enabled; the delete button below fires
      // "delete" and waits for valueChanged to find a selected recording.
      refreshButton = (UFToolBarButton)toolbar.add(new UFToolBarButton(TWGImages.getRefreshToolbar24Icon()));
      refreshButton.getAccessibleContext().setAccessibleDescription(
                             NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                             "RefreshMenuItemAccessibleDesc"));     

      refreshButton.addActionListener( this );
      refreshButton.setActionCommand( "refresh" );  // prepare for events
      refreshButton.setToolTipText(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "RecordDialog.RefreshTable" ));
      refreshButton.setRolloverIcon(TWGImages.getRefreshToolbarRollover24Icon());
      refreshButton.setEnabled(true);
      
      deleteButton = (UFToolBarButton)toolbar.add(new UFToolBarButton(TWGImages.getDeleteToolbar24Icon()));
      deleteButton.getAccessibleContext().setAccessibleDescription(
                             NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                             "DeleteMenuItemAccessibleDesc"));     
       
      deleteButton.addActionListener( this );
      deleteButton.setActionCommand( "delete" );  // prepare for events
      deleteButton.setToolTipText(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                            "RecordDialog.Delete" ));
      deleteButton.setRolloverIcon(TWGImages.getDeleteToolbarRollover24Icon());
      // Disabled until a row with recording data is selected.
      deleteButton.setEnabled(false);
      
      // panel containing toolbar attached to it
      toolbarPanel = new UFToolBarPanel( new FlowLayout(FlowLayout.LEFT,5,0) );
      // Zero alignments keep the toolbar panel flush with the top left of its container.
      toolbarPanel.setAlignmentX(0.0f);
      toolbarPanel.setAlignmentY(0.0f);
      toolbarPanel.add(toolbar);

      northPanel =  new JPanel(new BorderLayout());
      northPanel.add(toolbarPanel, BorderLayout.NORTH);

      // Created before buildAllRecordView, which reads its text as the table's accessible name.
      recordViewLabel = new ImageLabel(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.header" ));
      recordViewLabel.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "AllRecordingDialog.headerAccessibleDesc" ));
      recordViewLabel.setHorizontalAlignment( SwingConstants.CENTER );
      recordViewLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);

      Font boldFont = NLSUtilities.getBoldFont();
      recordViewLabel.setFont( boldFont );
      northPanel.add(recordViewLabel, BorderLayout.SOUTH);

      // top panel is NORTH of client panel
      client.add(northPanel, BorderLayout.NORTH);
      
      // creates the view for all of the recording instances
      buildAllRecordView();

      // show the ready message in the status line
      setStatusText(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "statusLine.readyMsg" ));
      
      // add proxy helpset to the dialog identified by location ID in the helpset
      if (hContents != null) {
        // Help is attached to the contents item and to the whole client panel under the same help
        // id, and pCleanUp removes both.
        ivHelp.addHelp(hContents, "TWGMonitor.AllRecording");
      }
      
      ivHelp.addHelp(client, "TWGMonitor.AllRecording");

      // Colours are applied once from the main console here; windowAttributesChanged repeats this
      // on later changes.
      updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());

      // The first fetch of the list runs inside buildView, after every component
      // updateDialogWithInfo touches has been created.
      getRecordingInfo();

      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.buildView");
      }

      return client;

    } // end buildView


   /**
    * Builds the four row popup items with the same action commands as their menu bar twins, so
    * actionPerformed handles both alike. stopRecPop starts disabled, and all four are disabled
    * again after each table rebuild.
    */
   private void createPopupMenus() {
      // Create popup menu items

      // *** Delete ***
      deletePop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                          "RecordDialog.Delete"));
      deletePop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "DeleteMenuItemAccessibleDesc"));
      deletePop.setActionCommand( "delete" );
      deletePop.addActionListener( this );

      // *** Stop Recording ***
      stopRecPop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                            "RecordDialog.StopRecording"));
      stopRecPop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                      "RecordDialog.StopRecordingAccessibleDesc"));
      stopRecPop.setActionCommand( "stopRec" );
      stopRecPop.addActionListener( this );
      stopRecPop.setEnabled(false);

      // *** Export ***
      exportPop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                            "RecordDialog.Export"));
      exportPop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                      "RecordDialog.ExportAccessibleDesc"));
      exportPop.setActionCommand( "export" );
      exportPop.addActionListener( this );

      // *** Graph ***
      graphPop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                            "RecordDialog.Graph"));
      graphPop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                      "RecordDialog.GraphAccessibleDesc"));
      graphPop.setActionCommand( "graph" );
      graphPop.addActionListener( this );
   }

   /**
    * Creates the text representation of the passed in time. 
    */
   private String getDurationText(long time) {
      // Converts milliseconds to seconds, then uses the largest unit that divides exactly. For
      // example, 172800000 ms is 172800 s, a multiple of 86400, giving "2" plus dayText; 7200000
      // ms gives 2 hours; and 5400000 ms is 5400 s, which is not a multiple of 3600, giving 90
      // minutes. Leftover seconds are dropped, so 90000 ms gives 1 minute, and 0 ms matches the
      // day test, giving 0 days.
      String rstr = "";

      // time is currently in milleseconds - convert to seconds
      time = time/1000;

      // check for days
      // check for hours
      // if all else default to minutes
      if ( ( time % 86400 ) == 0 ) {
         rstr = (time/86400) + " " + dayText;
      }
      else if ( ( time % 3600 ) == 0 ) {
         rstr = ( time/3600 ) + " " + hourText;
      }
      else {
         rstr = ( time/60 ) + " " + minuteText;
      }
      return rstr;
   }


  /** Update the table in the dialog with the data from recList
   */
  private void updateDialogWithInfo() {
      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.updateDialogWithInfo: reclist = " + recList);
      }

      // Both maps are dropped before rebuilding; they stay null for a missing or empty list, which
      // valueChanged treats as nothing selectable.
      ivDataTimes = null;
      ivRecInfo = null;

      TWGTableModel model = (TWGTableModel)allRecordingTable.getModel();
      // Clearing the rows also clears any selection, which is why all actions are reset further
      // down.
      model.setNumRows(0);
      rowToRecordingTable.clear();

      if (recList != null) {
         // Start and stop cells use the long date and time style of the default locale, shown in
         // the default time zone.
         DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.getDefault());
         df.setTimeZone(TimeZone.getDefault());
         // expand a two-digit year in the pattern to four digits
         if(df instanceof SimpleDateFormat) {
             String fmt = ((SimpleDateFormat)df).toPattern();

             // A pattern with "yy" but not "yyyy" gets two more y's after the first one. For
             // example, "M/d/yy h:mm" has "yy" at index 4, is split after index 5 and becomes
             // "M/d/yyyy h:mm". A pattern with a single y, or with four already, is left as it is.
             if((fmt.indexOf("yyyy")) == -1) {
                 int index = fmt.indexOf("yy");

                 if(index != -1) {
                     index++;
                     String s1 = fmt.substring(0, index);
                     String s2 = fmt.substring(index);
                     fmt = s1 + "yy" + s2;
                     ((SimpleDateFormat)df).applyPattern(fmt);
                 }
             }
         }

         // pull the keys for the command
         String[] keys = recList.getKeys();
         // The maps are allocated only when there is at least one key; with none, the loop below
         // does nothing.
         if (keys.length > 0) {
            ivDataTimes = new Hashtable();
            ivRecInfo = new Hashtable();
         }
         Object rowId = null;
         for (int index = 0; index < keys.length; index++) {
           TWGMonRecordedInfo recordedInfo = recList.getItem(keys[index]);
           
           Date startDate = recordedInfo.getStartDate();
           String startStr;
           // A start time of 0 or less shows the pending text instead of a date.
           if (startDate.getTime() > 0 ) {
             startStr = df.format(startDate);
           }
           else {
             startStr = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                  "RecordDialog.pending_msg");
           }
           
           Date stopDate = recordedInfo.getStopDate();
           String stopStr;
           // Order matters in the stop column. An error wins over everything; then a zero stop
           // time shows pending; then a finished recording shows its stop date; and a recording
           // still running shows the active text even when it has a stop time.
           if (recordedInfo.getError()) {
             stopStr = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                 "RecordDialog.failure_msg");
           }
           else if (stopDate.getTime() == 0 ) {
             stopStr = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                 "RecordDialog.pending_msg");
           }
           else if ( !recordedInfo.isRecording() ) {
             stopStr = df.format(stopDate);
           }
           else {
             stopStr = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                 "RecordDialog.active_msg");
           }
           // Duration comes straight from the recording, in the milliseconds getDurationText
           // expects.
           long dur = recordedInfo.getDuration();
           String durStr = getDurationText(dur);


           String[] rowData = { 
                                recordedInfo.getMoidName(), 
                                recordedInfo.getDisplayablePath().toString(), 
                                recordedInfo.getDescription(), 
                                startStr, 
                                stopStr, 
                                durStr 
                            }; 
       
           // The raw dates are kept apart from the formatted text, so actions can send the exact
           // start date back to the agent.
           DataTimes times = new DataTimes();
           times.startTime = startDate;
           times.stopTime = stopDate;

           // Appending and reading back the row id happen under the model's lock, so the id stored
           // belongs to the row just added at the end.
           synchronized(model) {
             model.insertRow(rowData, model.getRowCount());
             rowId = model.getRowId(model.getRowCount()-1);
             ivDataTimes.put(rowId, times);
             ivRecInfo.put(rowId, recordedInfo);
           }
           // Each row gets all four popup items; the null checks cover a call before
           // createPopupMenus has run.
           if (exportPop != null) {
             allRecordingTable.addPopupItemToRow(exportPop, rowId);
           }
           if (graphPop != null) {
             allRecordingTable.addPopupItemToRow(graphPop, rowId);
           }
           if (deletePop != null) {
             allRecordingTable.addPopupItemToRow(deletePop, rowId);
             
           }
           if (stopRecPop != null) {
             allRecordingTable.addPopupItemToRow(stopRecPop, rowId);
           }
         }

         // recalculate all column widths based on header and data values
         for (int index = 0; index < allRecordingTable.getColumnCount(); index++) {
            // Widths only grow: each column takes the larger of its current width and its widest
            // cell plus 10. For example, a current width of 90 and content of 120 give 130.
            int colCurrentSize = allRecordingTable.getColumn(allRecordingTable.getColumnName(index)).getWidth();
            int colDesiredSize = allRecordingTable.getColumnSizeToFitAll(index) + 10;
            String colName = allRecordingTable.getColumnName(index);
            allRecordingTable.getColumn(colName).setWidth(Math.max(colCurrentSize, colDesiredSize));
         }
      }

      // resize the columns to fit in the available space
      allRecordingTable.sizeColumnsToFit(javax.swing.JTable.AUTO_RESIZE_OFF);

      // All selection-based actions are reset to disabled after the rebuild; valueChanged turns
      // them back on for a new selection.
      delete.setEnabled(false);
      deleteButton.setEnabled(false);
      deletePop.setEnabled(false);
      graph.setEnabled(false);
      graphPop.setEnabled(false);
      export.setEnabled(false);
      exportPop.setEnabled(false);
      stopRec.setEnabled(false);
      stopRecPop.setEnabled(false);
      
      // The user's last sort column and direction are reapplied, because the rows were inserted in
      // key order.
      if (allRecordingTable.getSortColumnId() != null) {
          if (allRecordingTable.isSortColumnAscending()) {
             allRecordingTable.sort(allRecordingTable.getSortColumnId());
          }
          else {
             allRecordingTable.revSort(allRecordingTable.getSortColumnId());
          }
             
      }
      // Layout is redone so the new rows and column widths show.
      invalidate();
      repaint();
      validate();
     if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.updateDialogWithInfo");
      }

   }
   
    

  /** 
   * Creates the menu bar and its menus
   */
  private void createMenus () {


    // A single-slot argument array is reused for each menu: the menu's text is written into it
    // just before it fills the shared accessible description template.
    String[] tmpArray = new String[1];
    String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName,
                                                                  generalResources, "MenuAccessibleDesc");


    if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.createMenus");
    }

    // Create menubar
     TWGMenuBar mb = new TWGMenuBar(); 
     this.setJMenuBar(mb);

    // File Menu
     fileMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, 
                                                         "RecordDialog.fileMenu"));
     tmpArray[0] = fileMenu.getText();
     fileMenu.getAccessibleContext().setAccessibleDescription(
                             MessageFormat.format(accessibleDescTemplate, tmpArray));
     
     close = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, 
                                                        "RecordDialog.Close"));
     close.getAccessibleContext().setAccessibleDescription(
                             NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                                                          "CloseMenuItemAccessibleDesc"));

     // actionPerformed maps "close" to consoleCancel.
     close.setActionCommand("close");
     close.addActionListener(this);
     fileMenu.add(close);
     mb.add(fileMenu);
     
     
     // Edit Menu
     editMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                         "RecordDialog.editMenu"));
     tmpArray[0] = editMenu.getText();
     editMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
                                     accessibleDescTemplate, tmpArray));

     delete = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, 
                                                      dialogResources,
                                                      "RecordDialog.Delete"));
     delete.getAccessibleContext().setAccessibleDescription(
                                NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                                "DeleteMenuItemAccessibleDesc"));
     delete.setActionCommand("delete");
     delete.addActionListener(this);
     // Delete and stop start disabled; valueChanged enables them for the selected row.
     delete.setEnabled(false);

     stopRec = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, 
                                                        "RecordDialog.StopRecording"));
     stopRec.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                      "RecordDialog.StopRecordingAccessibleDesc"));
     stopRec.setActionCommand("stopRec");
     stopRec.addActionListener(this);
     stopRec.setEnabled(false);

     editMenu.add(delete);
     editMenu.add(stopRec);
     mb.add(editMenu);

     
     // View Menu
     viewMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                         "RecordDialog.viewMenu"));
     tmpArray[0] = viewMenu.getText();
     viewMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
                                    accessibleDescTemplate, tmpArray));

     refresh = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName,
                    dialogResources, "RecordDialog.RefreshTable"));
     refresh.getAccessibleContext().setAccessibleDescription(
                                NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                                "RefreshMenuItemAccessibleDesc"));
     refresh.setActionCommand("refresh");
     refresh.addActionListener(this);
     // Refresh needs no selection, so it starts enabled.
     refresh.setEnabled(true);

     viewMenu.add(refresh);

     mb.add(viewMenu);
     

      // Actions Menu
     actionsMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                            "RecordDialog.ActionsMenu"));
     tmpArray[0] = actionsMenu.getText();
     actionsMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
                                          accessibleDescTemplate, tmpArray));
     
     export = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                         "RecordDialog.Export"));
     export.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                      "RecordDialog.ExportAccessibleDesc"));
     export.setActionCommand("export");
     export.addActionListener(this);
     // Export and graph start disabled; graph is later enabled only for a start time above 0.
     export.setEnabled(false);

     graph = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                         "RecordDialog.Graph"));
     graph.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                      "RecordDialog.GraphAccessibleDesc"));
     graph.setActionCommand("graph");
     graph.addActionListener(this);
     graph.setEnabled(false);

     actionsMenu.add(export);
     actionsMenu.add(graph);

     mb.add(actionsMenu);
     
     //Help menu
     helpMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                         "RecordDialog.helpMenu"));
     tmpArray[0] = helpMenu.getText();
     helpMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
                                     accessibleDescTemplate, tmpArray));

     // hContents gets no action listener here; buildView hands it to the help context instead.
     hContents = new JMenuItem( NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                             "AllRecordingDialog.hContents"));
     tmpArray[0] = hContents.getText();
     hContents.getAccessibleContext().setAccessibleDescription(
       MessageFormat.format(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                                        "HelpContentMenuAccessibleDesc"), tmpArray));
    
     
     helpMenu.add(hContents);

     mb.add(helpMenu);

     // The bar was already set on the frame above; this repeats the call with the now filled bar.
     setJMenuBar(mb);

     if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.createMenus");
     }
  }    //createMenus


  /**
   * Sets this frame visible
   * @param isVisible boolean true/false
   */
  @Override
  public void setVisible(boolean isVisible) {
     if (TWGRas.isDebugEnabledH(512L)) {
        TWGRas.entryH(512L, "Entering TWGMonAllRecordingTask.setVisible: isVisible = " + isVisible);
     }

     // Screen and preferred sizes are read only to trace them; no position or size is changed
     // before the frame is shown.
     if (isVisible) {
        Dimension screenSize =
        Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dialogSize =
        getPreferredSize();
        if (TWGRas.isDebugEnabledH(512L)) {
           TWGRas.debugH(512L, "TWGMonAllRecordingTask.setVisible: screenSize = " + screenSize + " dialogSize = " + dialogSize);
        }
     }

     super.setVisible(isVisible);

     if (TWGRas.isDebugEnabledH(512L)) {
        TWGRas.exitH(512L, "Exiting TWGMonAllRecordingTask.setVisible");
     }
  }

  /** 
   * Enables the delete, export, stop recording and graph actions
   * if the user selects a valid row.
   * Named valueChanged to comply with interface ListSelectionListener
   * @param e ListSelectionEvent
   */ 
   public void valueChanged(ListSelectionEvent e) {
      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.valueChanged");
      }

      // getSelectedRow returns a view index; getRecInfo turns it into a row id, so the lookup
      // still holds after sorting.
      int rowId =  allRecordingTable.getSelectedRow();

      TWGMonRecordedInfo recInfo = null;
      // time stays -1 when no record is found, which keeps graph disabled and, for a non-recording
      // row, stop as well.
      long time = -1;

      if (rowId != -1) {
         recInfo = getRecInfo(rowId);
         if (recInfo != null) {
            Date startTime = recInfo.getStartDate();
            time = startTime.getTime();
         }
      }
      
      // if the user selects a valid row from the table, then
      // enable all relevant fields--else disable them.

      if (ivDataTimes != null && rowId != -1 && recInfo != null) {
         // The row must also have an entry in ivDataTimes, the map every action reads its start
         // date from.
         if (ivDataTimes.get(allRecordingTable.getRowIdAtIndex(rowId)) != null) {
            delete.setEnabled(true);
            deleteButton.setEnabled(true);
            deletePop.setEnabled(true);
            export.setEnabled(true);
            exportPop.setEnabled(true);
            // Stop is offered while the recording runs, or when its start time is 0, the case the
            // table shows as pending. For example, a pending row enables stop but not graph.
            if (recInfo.isRecording() || time == 0) {
              stopRec.setEnabled(true);
              stopRecPop.setEnabled(true);
            }
            else {
              stopRec.setEnabled(false);
              stopRecPop.setEnabled(false);
            }
            // Graph needs a real start time, so a pending recording with time 0 cannot be graphed.
            if (time > 0) {
              graph.setEnabled(true);
              graphPop.setEnabled(true);
            }
            else {
              graph.setEnabled(false);
              graphPop.setEnabled(false);
            }
         }
         else {
          delete.setEnabled(false);
          deleteButton.setEnabled(false);
          deletePop.setEnabled(false);
          graph.setEnabled(false);
          graphPop.setEnabled(false);
          export.setEnabled(false);
          exportPop.setEnabled(false);
          stopRec.setEnabled(false);
          stopRecPop.setEnabled(false);
         }
      }
      else {
          // With no selection, no maps or no record, all nine selection-based items are disabled.
          delete.setEnabled(false);
          deleteButton.setEnabled(false);
          deletePop.setEnabled(false);
          graph.setEnabled(false);
          graphPop.setEnabled(false);
          export.setEnabled(false);
          exportPop.setEnabled(false);
          stopRec.setEnabled(false);
          stopRecPop.setEnabled(false);
      }
      
      if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.valueChanged");
      }

   }        // valueChanged

  /**
   * Handles the stop recording, delete, export, graph,
   * refresh and close actions
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {

     if (TWGRas.isDebugEnabledH(512L)) {
       TWGRas.entryH(512L, "Entering TWGMonAllRecordingTask.actionPerformed");
     }

     String command = e.getActionCommand();
     // The selected view row is read once and passed to the handlers; commands that need a row are
     // ignored when it is -1.
     int index = allRecordingTable.getSelectedRow();

     if (TWGRas.isDebugEnabledH(512L)) {
       TWGRas.debugH(512L, "TWGMonAllRecordingTask.actionPerformed: command = " + command + " row index = " + index);
     }
     // "new" is accepted but does nothing.
     if (command.equals("new")) {
       // nothing to do
     }
     else if (command.equals("stopRec")) {
        if (index != -1) {
           stopRecording(index);
        }
     }
     else if (command.equals("delete")) {
        if (index != -1) {
         boolean okToDelete = true;
         // Whether to ask first comes from the main console's delete prompting setting, queried
         // with 3.
         boolean deletePrompt = TWGMainGUI.getMainConsole().getGUIAttributes().isDeletePromptingSet(3);

         if (deletePrompt) {
           int result = TWGOptionPane.showConfirmDialog(this, 
                                 NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                           "mainConsole.DeleteRecordingPrompt"),
                                 NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                                           "mainConsole.DeleteRecordingPromptTitle"),
                                 JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
           // Only OK deletes; cancel or closing the dialog leaves the recording in place.
           if (result == JOptionPane.OK_OPTION) {
             okToDelete = true;
           }
           else {
             okToDelete = false;
           }
         }
         if (okToDelete) {
          deleteRecordInfo(index);
         }
        }
     }
     else if (command.equals("export")) {
        if (index != -1) {
           exportRecordInfo(index);
        }
     }
     else if (command.equals("graph")) {
        if (index != -1) {
           showGraph(index);
        }
     }
     else if (command.equals("refresh")) {
        // Refetches the whole list and rebuilds the table, whatever row is selected.
        getRecordingInfo();
     }
     else if (command.equals("close")) {
       consoleCancel();
     }
     if (TWGRas.isDebugEnabledH(512L)) {
       TWGRas.exitH(512L, "Exiting TWGMonAllRecordingTask.actionPerformed");
     }
  }

  /** 
   * This method is called when the window is about to be closed.
   * @param cancelType int The cancel action type.
   * @return boolean Whether to continue with close.
   */
  @Override
  public boolean verifyOnClose(int cancelType) {
    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entryExit(512L, "Entering/Exiting TWGMonAllRecordingTask.verifyOnClose");
    }
    // Closing is never blocked by this frame.
    return true;
  }     //verifyOnClose

  /** 
   * Removes all references to help, the table, and internal pointers
   */
  @Override
  public void pCleanUp () {

     if (TWGRas.isDebugEnabled(512L)) {
        TWGRas.entryExit(512L, "Entering/Exiting TWGMonAllRecordingTask.pCleanup");
        
        TWGOutput.println("In AllRecordingDialog pCleanup");
     }
     // close the service node
     closeSvcNode();

	 // Undoes the registration made in pInit.
	 TWGMonRecordDialog.removeActiveTaskFrame(this);

	 // Listeners are removed before the fields are nulled, so stale items cannot call back into
	 // this frame; the null checks cover a frame whose view was never built.
	 if (deletePop != null) {
	    deletePop.removeActionListener(this);
	 }
	 if (deleteButton != null) {
	    deleteButton.removeActionListener(this);
	 }
	 if (stopRecPop != null) {
	    stopRecPop.removeActionListener(this);
	 }
	 if (exportPop != null) {
	    exportPop.removeActionListener(this);
	 }
     if (graphPop != null) {
       graphPop.removeActionListener(this);
     }
	 if (close != null) {
	    close.removeActionListener(this);
	 }
	 if (delete != null) {
	    delete.removeActionListener(this);
	 }
	 if (stopRec != null) {
	    stopRec.removeActionListener(this);
	 }
	 if (refresh != null) {
	    refresh.removeActionListener(this);
	 }
	 if (refreshButton != null) {
	    refreshButton.removeActionListener(this);
	 }
	 if (export != null) {
	    export.removeActionListener(this);
	 }
     if (graph != null) {
       graph.removeActionListener(this);
     }

     deletePop = null;
     deleteButton = null;
     stopRecPop = null;
     exportPop = null;
     graphPop = null;
     close = null;
     delete = null;
     stopRec = null;
     refresh = null;
     refreshButton = null;
     export = null;
     graph = null;

	 // The selection listener goes first, so clearing the rows does not fire valueChanged after
	 // the menu items above have been set to null.
	 if (allRecordingTable != null) {
	    allRecordingTable.getSelectionModel().removeListSelectionListener(this);
	    ((TWGTableModel)allRecordingTable.getModel()).removeAllRows();
            allRecordingTable.tableCleanup();
            allRecordingTable = null;
	 }

	 // Help removal needs hContents and client still set, so it runs before they are cleared.
	 if (ivHelp != null) { 
	    // remove the proxy helpset
	    ivHelp.removeHelp(client);
	     // remove the helpset default
	    ivHelp.removeHelp(hContents);
            hContents = null;
	    hIndex = null;
	    ivHelp = null;
	 }

     // closeSvcNode has already cleared sn; the remaining references are dropped here.
     sn = null;
	 dialogResources = null;
	 groupIds = null;
	 systemIds = null;
         client = null;
         tableScroller = null;
  }

  /**
   * Makes a call to the console and retrieves information 
   * about all of the recordings for the targeted systems.
   */

   private void getRecordingInfo() {
     if (TWGRas.isDebugEnabled(512L)) {
       TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.getRecordingInfo");
     }
     // The hub's persistent data path is read through sn, with "" as the default. Only its length
     // is stored on TWGMonRecordedInfo, before any reply is decoded.
     String gDataStorePath = TWGConfigPropertiesRemote.get(sn, "twg.persistent.data.path", "");
     TWGMonRecordedInfo.setGlobalDataPathLength(gDataStorePath.length()); 

     TWGMonCmdGetRecList getRecListCmd = null;
    
      // if systems are targeted for this instance of the console,
      // request information only for those systems
      if (systemIds == null) {

	 if (TWGRas.isDebugEnabled(512L)) {
	   TWGRas.debug(512L, "TWGMonAllRecordingTask.getRecordingInfo: Asking for all paths and systems");
	 }
	 // Two null filters ask for recordings on every path and system.
	 getRecListCmd = new TWGMonCmdGetRecList(null, null);
      }
      else {
	 if (TWGRas.isDebugEnabled(512L)) {
	   TWGRas.debug(512L, "TWGMonAllRecordingTask.getRecordingInfo: asking for all paths and system moid set = " + systemIds);   
	 }
	 // Group ids are not passed; only the system targets narrow the request.
	 getRecListCmd  = new TWGMonCmdGetRecList(null, systemIds);
      }

      // doCommand gets the node, the request, the expected reply class, the streaming flag and a
      // pair of command codes.
      TWGMonRsp response = TWGMonCmd.doCommand(sn, getRecListCmd, TWGMonRspGetRecList.class,
                                               serializeRequests, 19,
                                               65555);

      // A reply of another type, or a non-zero code, leaves recList and the table as they were.
      if (response instanceof TWGMonRspGetRecList) {
        TWGMonRspGetRecList monReply = (TWGMonRspGetRecList) response;
              if (response.getRC() == 0) {
                recList = monReply;
                updateDialogWithInfo();
              }
    }

    if (TWGRas.isDebugEnabled(512L)) {
       TWGRas.exit(512L, "Exiting TWGMonAllRecordingTask.getRecordingInfo");
    }
  }   //getRecordingInfo


  /** 
   * Stops the selected recording
   * @param index The index of the selected row.
   */
  private void stopRecording(int index) {
     if (TWGRas.isDebugEnabled(512L)) {
       TWGRas.entry(512L, "Entering TWGMonAllRecordingTask.stopRecording");
     }

     // The agent identifies a recording by program path, system id and start date together.
     Date startDate = getStartDate(index);
     TWGMonAttributePath programPath = getProgPath(index);
     long systemId = getSystemId(index);
     // A null start date, as when no row id exists for the index, means no request is sent.
     if (startDate != null) {
        TWGMonCmdStopRec stopRecordingCmd = new TWGMonCmdStopRec(programPath, systemId, startDate);
        TWGMonRsp response = TWGMonCmd.doCommand(sn, stopRecordingCmd, TWGMonRspStopRec.class,
                                                 serializeRequests, 5,
                                                 65541);

        if (response instanceof TWGMonRspStopRec) {
           TWGMonRspStopRec stopResp = (TWGMonRspStopRec) response;
           // On success the list is refetched, so the stop column and the actions reflect the
           // stopped state.
           if (stopResp.getRC() == 0) {
              getRecordingInfo();
           }
           else {
             TWGRas.error(512L, "TWGMonAllRecordingTask.stopRecording: ERROR - incorrect response received. stopResp =" + stopResp);
           }
        }
     }
  }

  /**
   * Deletes the selected recording's data on the agent by the same path, system and start date
   * triple as stopRecording, then refetches the list.
   */
  private void deleteRecordInfo(int index) {

     Date startDate = getStartDate(index);
     TWGMonAttributePath programPath = getProgPath(index);
     long systemId = getSystemId(index);
     if (startDate != null) {
        TWGMonCmdDeleteRecData deleteRecordCmd = new TWGMonCmdDeleteRecData(programPath, systemId, startDate);
        TWGMonRsp response = TWGMonCmd.doCommand(sn, deleteRecordCmd, TWGMonRspDeleteRecData.class,
                                                 serializeRequests, 21,
                                                 65557);
        if (response instanceof TWGMonRspDeleteRecData) {
          TWGMonRspDeleteRecData deleteResponse = (TWGMonRspDeleteRecData)response;
          // The refresh also needs a row still selected; with code 0 and no selection, the else
          // branch traces code 0 as an error.
          if (deleteResponse.getRC() == 0 && allRecordingTable.getSelectedRow() != -1) {
            getRecordingInfo();
          }
          else {
            TWGRas.error(512L, "TWGMonAllRecordingTask.deleteRecordInfo:  ERROR - incorrect response received.  deleteResponse = "+ Integer.toHexString(deleteResponse.getRC()));
          }
        }
     }
  }

  /**
   * Gets file name and path from user and then handles
   * exporting the recording data
   */
   private void exportRecordInfo(int index) {

        TWGFileDialog fd = new TWGFileDialog( this, NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "RecordDialog.Export"), 2 );
        fd.setInitialFileSource( 1 );
        fd.setLocationChangeable( false );
        fd.setFilenameEditable( true );
        fd.setCheckWithExtension( true );
        fd.showExistsWarning( true );
        // When the last list reply carries export types, the catch-all filter is replaced by one
        // filter per type, and the first becomes the initial one. For example, types "abc" and
        // "def" give "*.abc" and then "*.def".
        if (recList != null && recList.getExportTypeStringSetCount() > 0) {
           fd.removeFileFilter("*.*");
           StringValueSet types = recList.getExportTypeStringSet();
           for (int i=0; i<types.Length(); i++) {
              fd.addFileFilter("*."+types.GetValue(i));
              if (i==0) {
                 fd.setInitialFileFilter("*."+types.GetValue(i));
              }
           }
        }
        fd.setInitialDrive( 'C' );
        fd.setInitialFilename( "*.*" );

        // show the save dialog
        fd.setVisible(true);

        // query the dialog for information
        String path = fd.getDirectoryForSource();
        String filename = fd.getFile();
        // The chosen filter minus its leading "*." becomes the export type; for example, "*.abc"
        // gives "abc".
        String filetype = fd.getFileFilter().substring(2);

        // export the args
       if (filename != null && path != null && filetype != null) {
          // Export names the recording by the same path, system and start date triple used by stop
          // and delete.
          Date startDate = getStartDate(index);
          TWGMonAttributePath programPath = getProgPath(index);
          long systemId = getSystemId(index);
          if (startDate != null) {
              TWGMonCmdExportRecData exportRecordCmd = new  TWGMonCmdExportRecData(programPath, 
                                                                         systemId, startDate, path, 
                                                                         filename, filetype);

              TWGMonRsp response = TWGMonCmd.doCommand(sn, exportRecordCmd, TWGMonRspExportRecData.class,
                                                       serializeRequests, 22,
                                                       65558);

              if (response instanceof TWGMonRspExportRecData) {
                 TWGMonRspExportRecData exportResponse = (TWGMonRspExportRecData) response;
                 // Success needs no further action; a non-zero code is only traced, in hex.
                 if (exportResponse.getRC() != 0) {
                   TWGRas.error(512L, "TWGMonAllRecordingTask.exportRecordInfo:  ERROR - incorrect response received.  exportResponse.getRC() = "+ Integer.toHexString(exportResponse.getRC()));
                 }
              }
          }
       }
   }


  /** Launches a thread that will get the necessary data and
   * display the graph for the selected recording
   */
  private void showGraph(int index) {      

    // The graph launcher takes a set of systems, so the single row's id is wrapped in a
    // one-element set.
    long systemId = getSystemId(index);
    LongValueSet sysIds = new LongValueSet();
    sysIds.InsertValue(systemId);
    TWGMonRecLaunchGraph launcher = new TWGMonRecLaunchGraph(this, getStartDate(index), getStopDate(index), 
                                                       Locale.getDefault(), sysIds, getProgPath(index), 
                                                       getDisplayPath(index).toString(), serializeRequests);
    launcher.start();
  }


  /**
   * Package-private lookup from a view index to its recording: the table gives the row id at that
   * index, and ivRecInfo maps that id. A missing row id is traced and returns null.
   */
  TWGMonRecordedInfo getRecInfo(int index) {
   
    TWGMonRecordedInfo ret = null;

    Object rowId = allRecordingTable.getRowIdAtIndex(index);
    if (rowId != null) {
      ret = (TWGMonRecordedInfo)ivRecInfo.get(allRecordingTable.getRowIdAtIndex(index));
    }
    else {
      TWGRas.error(512L, "TWGMonAllRecordingTask.getRecInfo: Could not get the rowId for index=" + index);
    }
    return ret;
  }



 
  /**
   *  Gets the programmatic path of the recording data in the given row
   *  @return TWGMonAttributePath The programmatic path of the selected row
   */
  public TWGMonAttributePath getProgPath(int index) {
      
    TWGMonAttributePath path = null;

    // Like the two getters below, this goes through getRecInfo and returns null when the row has
    // no record.
    TWGMonRecordedInfo recInfo = getRecInfo(index);
    if (recInfo != null) {
      path = recInfo.getProgramaticPath();
    }
    else {
      TWGRas.error(512L, "TWGMonAllRecordingTask.getProgPath: Could not get the RecordedInfo for index=" + index);
    }
    return path; 
  }


  /**
   *  Gets the system id of the given row
   */
  public long getSystemId(int index) {
      
    // -1 stands for no record found for the row.
    long id = -1;

    TWGMonRecordedInfo recInfo = getRecInfo(index);
    if (recInfo != null) {
      id = recInfo.getMOID();
    }
    else {
      TWGRas.error(512L, "TWGMonAllRecordingTask.getSystemId: Could not get the RecordedInfo for index=" + index);
    }

    return id; 
  }

  /**
   *  Gets the displayable path of the recording data in the given row
   */
  public TWGMonAttributePath getDisplayPath(int index) {

     
    TWGMonAttributePath path = null;

    TWGMonRecordedInfo recInfo = getRecInfo(index);
    if (recInfo != null) {
      // showGraph passes this path's string form to the graph launcher.
      path = recInfo.getDisplayablePath();
    }
    else {
      TWGRas.error(512L, "TWGMonAllRecordingTask.getDisplayPath: Could not get the RecordedInfo for index=" + index);
    }

    return path; 
  }


  /**  Gets the start time of the given row
   *  @return Date The start time of the selected row
   */
  public Date getStartDate(int index) {
      
    Date startDate = null;
    DataTimes times = null;
    // Reads from ivDataTimes rather than ivRecInfo; both maps share the row ids written in
    // updateDialogWithInfo.
    Object rowId = allRecordingTable.getRowIdAtIndex(index);
 
    if (rowId != null) {
      times = (DataTimes)ivDataTimes.get(rowId);
      startDate = times.startTime;
    }
    else {
      TWGRas.error(512L, "TWGMonAllRecordingTask.getStartDate: Could not get the rowId for index=" + index);
    }
    return startDate; 
  }


  
  /**  Gets the stop date or expected stop date of the given row
   *  @return Date The stop time of the selected row for the
   *          Table
   */
  public Date getStopDate(int index) {
      
    Date stopDate = null;
    DataTimes times = null;
    Object rowId = allRecordingTable.getRowIdAtIndex(index);
 
    if (rowId != null) {
      times = (DataTimes)ivDataTimes.get(rowId);
      // A pending recording's stop date is a Date at time 0 and is returned as is.
      stopDate = times.stopTime;
    }
    else {
      TWGRas.error(512L, "TWGMonAllRecordingTask.getStopDate: Could not get the rowId for index=" + index);
    }
    return stopDate; 
  }    // getStopDate 


  /** 
   * Handles attribute changes from the main console
   */
  @Override
  public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent) {
     // The superclass handles its own parts first; then this frame recolours its table, label and
     // status line.
     super.windowAttributesChanged(windowAttributeEvent);
     updateWithNewAttributes(windowAttributeEvent.getWindowAttributes());
  }

  /**
   * Updates the status text and any messages dependedent upon the attributes
   */
  private void  updateWithNewAttributes(WindowAttributes wa) {

     // Components are grouped by role for applyColors; the table header sits in the panels group,
     // so it is coloured like the scroller and nested panel.
     JComponent consoles[] =  {allRecordingView};
     ImageLabel[] labels = { recordViewLabel };
     JComponent[] panels = { tableScroller,
                             nestedRecordPanel,  
                             allRecordingTable.getTableHeader() };

     wa.applyColors(consoles, labels, panels);
     consoles = null;
     panels = null;
     labels = null;

     // The status line takes two appearance colours, background then foreground.
     Color sbc = wa.getAppearanceColor(5);
     ivStatusMsg.setBackground(sbc);
     Color sfc = wa.getAppearanceColor(6);
     ivStatusMsg.setForeground(sfc);
   
      //repaint all components
     recordViewLabel.invalidate();
     // Each recoloured component is invalidated, repainted and validated, so the change shows
     // without waiting for another layout pass.
     allRecordingTable.invalidate();
     tableScroller.invalidate();
     ivStatusMsg.invalidate();

     recordViewLabel.repaint();
     allRecordingTable.repaint();
     tableScroller.repaint();
     ivStatusMsg.repaint();

     recordViewLabel.validate();
     allRecordingTable.validate();
     tableScroller.validate();
     ivStatusMsg.validate();

  }

  /**
   * This inner class provides a grouping of start and stop dates and times
   */
  private class DataTimes {

    /**
     * Both dates are stored as the recording gives them, so a pending start or stop is a Date at
     * time 0.
     */
    Date startTime = null;
    Date stopTime = null;

  } 

} // end TWGMonAllRecordingTask
