/*
 * Shows the monitor thresholds for the console's current target in a sortable table, and lets the
 * user delete, edit, enable, disable and export the selected ones. pInit opens a ServiceNode and
 * asks the monitor service for its configuration. That reply decides whether commands travel as
 * byte streams or as serialized Java objects, and whether export-to-task actions are offered;
 * buildView then builds the menus, toolbar and table and loads the thresholds. Every request goes
 * through doCommand to the "TWGMon" destination. Each table row id maps to a DialogListRecord in
 * rowToThresholdTable, so actions can recover the threshold behind a selected row. Selection
 * changes drive which actions are enabled, and pCleanUp closes the node and releases the listeners
 * and components.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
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
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolBarPanel;
import com.syrerio.uif.controls.UFToolbar;
import com.syrerio.uif.core.UFImageLoader;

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
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Window that lists the monitor thresholds and lets the user edit, delete,
 * enable, disable and export them. Window attribute changes are applied to the
 * view.
 */
public class TWGMonAllThresholdTask extends TWGTaskFrame implements ActionListener, ListSelectionListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    /**
     * Default frame size; getFrameSize returns this pair when the plain font's height is 20 pixels
     * or less.
     */
    protected static final int INITIAL_WIDTH = 600;
    protected static final int INITIAL_HEIGHT = 450;

    /**
     * Frame size chosen by getFrameSize when the plain font is taller than 20 but not taller than
     * 30 pixels.
     */
    protected static final int INITIAL_WIDTH_LARGE = 950;
    protected static final int INITIAL_HEIGHT_LARGE = 600;

    /**
     * Frame size chosen by getFrameSize when the plain font is taller than 30 pixels.
     */
    protected static final int INITIAL_WIDTH_XLARGE = 1100;
    protected static final int INITIAL_HEIGHT_XLARGE = 650;

    public final byte CURRENT_SUBTASKRECORD_VERSION = 1;
    private int subtaskRecordVersion = CURRENT_SUBTASKRECORD_VERSION;

    /**
     * Connection used by doCommand and passed on to the plan factory in exportTask; created in
     * nodeInit and set to null by closeSvcNode.
     */
    private ServiceNode sn = null;
    /**
     * Set in pInit from the current user's read-only group access; when true, valueChanged leaves
     * every edit, delete and export action disabled whatever is selected.
     */
    private boolean ROaccess = false;
    private JLabel dialogLabel = null;
    /**
     * Stays null when the bundle cannot be loaded; every lookup also passes the bundle name to
     * NLSUtilities.getNLSString.
     */
    private ResourceBundle dialogResources = null;
    private static String dialogResourcesBundleName = "com.syrerio.twg.monitor.TWGMonitorResources";
    private ResourceBundle generalResources = null;
    private static final String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";

    /**
     * Group ids from the task activator; when non-null, getThresholdInfo asks for group policy
     * space and sends these ids as the group set.
     */
    private LongValueSet groupIds = null;
    private boolean groupInUse = false;
    /**
     * Managed object ids from the task activator; when non-null, getThresholdInfo adds system
     * policy space and sends these ids as the managed object set.
     */
    private LongValueSet systemIds = null;
    private TWGHelpContext ivHelp = null;
    private LongValueSet groupLimitList = null;
    private boolean groupLimited = false;

    private Dimension initSize;

    /**
     * Table of thresholds with six columns: name, enabled text, type, target, path and
     * description.
     */
    private TWGTable allThresholdTable = null;
    /**
     * Maps a table model row id to the DialogListRecord for that row. updateDialogWithInfo clears
     * and rebuilds it, and actions look up selected rows here, so a row without an entry cannot be
     * acted on.
     */
    private Hashtable rowToThresholdTable = new Hashtable();

    private JPanel client = null;
    private JPanel allThresholdView = null;
    private JPanel nestedThresholdPanel = null;

    private JScrollPane tableScroller = null;

    private JPanel threshView = null;
    private ImageLabel thresholdViewLabel = null;

    private TWGMenu fileMenu = null;
    private JMenuItem close = null;

    private TWGMenu editMenu = null;
    private JMenuItem delete = null;
    private JMenuItem edit = null;
    private JMenuItem enable = null;
    private JMenuItem disable = null;
    private JMenuItem exportToTask = null;
    private JMenuItem exportToProp = null;

    private TWGMenu viewMenu = null;
    private JMenuItem refresh = null;

    private TWGMenu helpMenu = null;
    private JMenuItem hContents = null;
    private JMenuItem hIndex = null;

    /**
     * Right-click items shared by every row; each row gets the same item objects through
     * addPopupItemToRow, so enabling one item affects the popup of every row.
     */
    private JMenuItem deletePop = null;
    private JMenuItem editPop = null;
    private JMenuItem enablePop = null;
    private JMenuItem disablePop = null;
    private JMenuItem exportToTaskPop = null;
    private JMenuItem exportToPropPop = null;

    private UFToolbar toolbar = null;
    private UFToolBarButton refreshButton = null;
    /**
     * Created even when export to tasks is not offered, so the enable and disable calls elsewhere
     * always have an object to act on; it is put on the toolbar only when thresholdTasksSupported
     * is true.
     */
    private UFToolBarButton exportButton = null;
    private UFToolBarButton deleteButton = null;
    private JPanel northPanel = null;
    private UFToolBarPanel toolbarPanel = null;

    /**
     * Set from the "ThresholdTasksSupported" configuration key; it decides whether the export menu
     * items, the export toolbar button and the export popup items are shown.
     */
    private boolean thresholdTasksSupported = false;
    /**
     * Set from the "StreamingSupported" configuration key; doCommand and the plan factory use it
     * to choose between byte-stream and serialized-object encoding of commands and replies.
     */
    private boolean serializeRequests = false;

    public synchronized static void forceRefresh()
    {
    }

    /**
     * Does nothing beyond the superclass call and trace entry and exit; all setup happens in pInit
     * and buildView.
     */
    public TWGMonAllThresholdTask()
    {
        super(true);
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.TWGMonAllThresholdTask");
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.TWGMonAllThresholdTask");
        }
    }

    /**
     * Prepares the window and returns whether it should be shown: false when the ServiceNode
     * cannot be created, true otherwise.
     */
    public boolean pInit()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.pInit");
        }

        boolean bringUpConsole = true;
        TWGTaskActivator ta = this.getTaskActivator();

        // The whole setup runs under the class lock, so two instances cannot initialize at the
        // same moment.
        synchronized (TWGMonAllThresholdTask.class)
        {
            try
            {
                // A missing bundle leaves the field null rather than failing setup.
                dialogResources = ResourceBundle.getBundle(dialogResourcesBundleName, Locale.getDefault());
            }
            catch (MissingResourceException mrx)
            {
                dialogResources = null;
            }

            try
            {
                generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
            }
            catch (MissingResourceException mrx)
            {
                generalResources = null;
            }

            // The help context is needed later by buildView, editThresholds and pCleanUp.
            ivHelp = getHelpContext();

            // The configuration request needs a live node, so it is sent only after nodeInit
            // succeeds.
            if (nodeInit())
            {
                // This must run before buildView and createMenus, because both read
                // thresholdTasksSupported, and later commands read serializeRequests. The request
                // itself goes out while serializeRequests is still false, so it is sent as a
                // serialized Java object.
                sendGetConfigCmd();

                // Titles, icons and targets are taken from the activator only for these two
                // subtask ids; for any other subtask systemIds and groupIds stay null, which makes
                // getThresholdInfo ask for all policy spaces.
                if (ta.getSubtask().getID().equals("TWGMonAllThresholds")
                    || ta.getSubtask().getID().equals("TWGMonTargetedThresholds"))
                {
                    setIconImage(ta.getTask().getImage(2).getImage());
                    String targetTitle = ta.getTargetTitle();
                    String taskName = ta.getTask().getName();
                    if (targetTitle != null)
                    {
                        // The target title is appended directly, so a task name "Thresholds" with
                        // target title ": SysA" gives the title "Thresholds: SysA".
                        setTitle(taskName + targetTitle);
                    }
                    else
                    {
                        setTitle(taskName);
                    }

                    // Either set may be null, which means the task is not targeted at that kind of
                    // object; these nulls choose the policy space in getThresholdInfo.
                    systemIds = ta.getMoid();
                    groupIds = ta.getFoid();

                    if ((groupIds != null) && (groupIds.Length() != 0))
                    {
                        groupInUse = true;
                    }

                    if (groupIds != null)
                    {
                        TWGRas.debug(512L,
                            "TWGMonAllThresholdTask.pInit: filter set targeted instance of console");
                    }
                    else
                    {
                        TWGRas.debug(512L,
                            "TWGMonAllThresholdTask.pInit: non-filter set targeted instance of console");
                    }

                    if (systemIds != null)
                    {
                        TWGRas.debug(512L,
                            "TWGMonAllThresholdTask.pInit: Targeted task instance of console");

                        // The id list is built only for the trace message; ids 3 and 9 give
                        // "3,9,".
                        String mtemp = "";

                        for (int i = 0; i < systemIds.Length(); i++)
                        {
                            mtemp += systemIds.GetValue(i) + ",";
                        }

                        TWGRas.debug(512L,
                            "TWGMonAllThresholdTask.pInit: ManagedObjIds Targets: " + mtemp);
                    }
                    else
                    {
                        TWGRas.debug(512L,
                            "TWGMonAllThresholdTask.pInit: Non-targeted task instance of console");
                    }
                }

                // Access rights are read only when the node was created, so ROaccess stays false
                // on the failure path.
                TWGConUser currentUser = TWGConUser.getCurrent();
                ROaccess = currentUser.isReadOnlyGroupAccess();
                groupLimited = currentUser.isGroupLimited();

                if (groupLimited)
                {
                    groupLimitList = currentUser.getGroupAccessList();
                }
            }
            else
            {
                // The window is not shown, but the frame is still registered below.
                bringUpConsole = false;

                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L, "TWGMonAllThresholdTask.ctor: Service node not started");
                }
            }

            // Registered in both the success and failure cases; pCleanUp removes the registration.
            TWGMonThresholdDialog.addActiveTaskFrame(this);
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.TWGMonAllThresholdTask");
        }

        // The exit trace text names the constructor rather than pInit.
        return bringUpConsole;
    }

    /**
     * Creates the ServiceNode and returns true only when Create reports success; every ServiceNode
     * exception is logged and turned into a false result.
     */
    public boolean nodeInit()
    {
        TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.nodeInit");

        boolean nodeInitialized = false;

        try
        {
            TWGRas.debug(512L, "TWGMonAllThresholdTask.nodeInit: Creating Service Node");
            // The field is assigned before Create runs, so it holds the object even when creation
            // fails.
            sn = new ServiceNode();

            if (!sn.Create())
            {
                TWGRas.error(512L, "TWGMonAllThresholdTask.nodeInit: Create failed");
            }
            else
            {
                nodeInitialized = true;
            }
        }
        catch (BadServiceNodeImplException e)
        {
            TWGRas.error(512L, "BadServiceNodeImplException", e);
        }
        catch (ServiceNodeClosedException e)
        {
            TWGRas.error(512L, "ServiceNodeClosedException", e);
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(512L, "ServiceNodeException", e);
        }

        TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.nodeInit");
        return nodeInitialized;
    }

    /**
     * Closes the node and logs any close failure; sn is null afterwards in every case.
     */
    public void closeSvcNode()
    {
        TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.closeSvcNode");

        try
        {
            sn.Close();
        }
        catch (ServiceNodeClosedException sncx)
        {
            TWGRas.error(512L, "TWGMonAllThresholdTask.closeSvcNode: Exception", sncx);
        }
        catch (ServiceNodeException snx)
        {
            TWGRas.error(512L, "TWGMonAllThresholdTask.closeSvcNode: Exception", snx);
        }

        // Cleared even when Close threw.
        sn = null;

        TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.closeSvcNode");
    }

    /**
     * Sends one monitor command and returns its reply. The reply is built from the first output
     * parameter, by reflection for byte streams and by deserialization for Java objects. If
     * nothing comes back or decoding fails, the result is a plain TWGMonRsp, which callers can
     * tell apart with instanceof. The first code is used for Java-object transport and the second
     * for byte-stream transport.
     */
    private TWGMonRsp doCommand(TWGMonCmd cmdToSend, Class responseClass, int streamJavaCmdCode, int streamByteCmdCode)
    {
        // Default result; it is returned unchanged when no output parameter arrives or the reply
        // cannot be decoded.
        TWGMonRsp response = new TWGMonRsp();

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonThresholdDialog.doCommand: "
                + " issueing command = " + cmdToSend);
        }

        Command cmd = null;

        // The byte-stream form packs the command through TWGByteStreamer into an IntelByteBuffer
        // and sends the raw bytes as the single input parameter.
        if (serializeRequests)
        {
            cmd = new Command(streamByteCmdCode);

            IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(cmdToSend);
            cmd.AddInputParm(iBuf.GetBuffer());
        }
        else
        {
            // The Java-object form attaches the command itself as a serialized input parameter.
            cmd = new Command(streamJavaCmdCode);

            try
            {
                cmd.AddObjectAsInputParm(cmdToSend);
            }
            catch (NotSerializableException e)
            {
                // The failure is only logged; the command is still addressed and sent below.
                TWGRas.error(512L,
                    "TWGMonThresholdDialog.doCommand:  Could not serialize command ", e);
            }
        }

        // The destination and timeout are the same for every command this window sends.
        cmd.SetDestinationAddress("TWGMon");
        cmd.SetTimeOut(60000);

        // Every send failure is caught here and logged in the finally block, and processing then
        // goes on to inspect the output parameters.
        Exception excpt = null;

        try
        {
            sn.SendCommand(cmd);
        }
        catch (BadServiceNodeImplException snix)
        {
            excpt = snix;
        }
        catch (ServiceNodeClosedException sncx)
        {
            excpt = sncx;
        }
        catch (ServiceNodeException snx)
        {
            excpt = snx;
        }
        catch (InterruptedException ix)
        {
            excpt = ix;
        }
        finally
        {
            if (excpt != null)
            {
                TWGRas.error(512L,
                    "TWGMonThresholdDialog.doCommand " + " Caught Exception", excpt);
            }
        }

        // With no output parameters the default TWGMonRsp from the top of the method is returned.
        if (cmd.NumOutputParms() > 0)
        {
            if (serializeRequests)
            {
                // The reply bytes are wrapped in an IntelByteBuffer and handed to a constructor of
                // responseClass chosen by reflection.
                IntelByteBuffer iBuf = new IntelByteBuffer(cmd.OutputParm(0));
                Class[] ctorTypes = new Class[1];
                Object[] parmList = { iBuf };
                Exception caughtException = null;

                try
                {
                    // getConstructor finds only public constructors, so responseClass needs a
                    // public constructor taking exactly one IntelByteBuffer; otherwise
                    // NoSuchMethodException is logged and the default reply is kept.
                    ctorTypes[0] = Class.forName("com.syrerio.twg.libs.IntelByteBuffer");

                    Constructor ctor = responseClass.getConstructor(ctorTypes);
                    response = (TWGMonRsp) ctor.newInstance(parmList);
                }
                catch (NoSuchMethodException e)
                {
                    caughtException = e;
                }
                catch (InvocationTargetException e)
                {
                    caughtException = e;
                }
                catch (InstantiationException e)
                {
                    caughtException = e;
                }
                catch (IllegalAccessException e)
                {
                    caughtException = e;
                }
                catch (ClassNotFoundException e)
                {
                    caughtException = e;
                }
                finally
                {
                    if (caughtException != null)
                    {
                        TWGRas.error(512L, "TWGMonThresholdDialog..doCommand:"
                            + " Exception ", caughtException);
                    }
                }
            }
            else
            {
                try
                {
                    // An output object of any other type is ignored, leaving the default reply.
                    if (cmd.GetObjectFromOutputParm(0) instanceof TWGMonRsp)
                    {
                        response = (TWGMonRsp) cmd.GetObjectFromOutputParm(0);
                    }
                }
                catch (ClassNotFoundException e)
                {
                    TWGRas.error(512L, "TWGMonThresholdDialog.doCommand: Exception", e);
                }
                catch (ObjectStreamException e)
                {
                    TWGRas.error(512L, "TWGMonThresholdDialog.doCommand: Exception", e);
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonThresholdDialog.doCommand: " + " response = "
                + response);
        }

        // Never null: either the decoded reply or the default TWGMonRsp.
        return response;
    }

    /**
     * Asks the monitor service for two configuration values and copies them into serializeRequests
     * and thresholdTasksSupported. A missing key, or a reply of the wrong type, leaves that flag
     * at false.
     */
    private void sendGetConfigCmd()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.sendGetConfigCmd");
        }

        TWGMonCmdGetConfig getConfigCmd = new TWGMonCmdGetConfig();

        // Only the keys added here are asked for, and getValueByKey is later called with the same
        // strings.
        getConfigCmd.addKey("StreamingSupported");
        getConfigCmd.addKey("ThresholdTasksSupported");

        // Byte-stream or object transport is picked inside doCommand from serializeRequests, which
        // is still false at this point.
        TWGMonRsp response = doCommand(getConfigCmd, TWGMonRspGetConfig.class, 6, 65542);

        // A default or failed reply fails this test, so both flags keep their current values.
        if (response instanceof TWGMonRspGetConfig)
        {
            TWGMonRspGetConfig monReply = (TWGMonRspGetConfig) response;
            TWGBoolean serialSupported = (TWGBoolean) monReply
                .getValueByKey("StreamingSupported");

            // Each key is checked separately, so one key can be present without the other.
            if (serialSupported != null)
            {
                serializeRequests = serialSupported.getValue();
                TWGOutput.println("Setting Serialize Commands flag to " + serializeRequests);

                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L, "TWGMonAllThresholdTask.sendGetConfigCmd: "
                        + "Setting Serialize Commands flag to " + serializeRequests);
                }
            }

            TWGBoolean thresholdTasksInUse = (TWGBoolean) monReply
                .getValueByKey("ThresholdTasksSupported");

            // This flag is read when the menus and toolbar are built and when each row's popup is
            // filled.
            if (thresholdTasksInUse != null)
            {
                thresholdTasksSupported = thresholdTasksInUse.getValue();
                TWGOutput.println("Setting thresholdTasksSupported flag to " + thresholdTasksSupported);

                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L, "TWGMonAllThresholdTask.sendGetConfigCmd: "
                        + "Setting thresholdTasksSupported Flag flag to " + thresholdTasksSupported);
                }
            }
        }

        TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.sendGetConfigCmd");
    }

    /**
     * Chooses the starting frame size from the plain font's line height: above 30 pixels gives
     * 1100x650, above 20 gives 950x600, and otherwise 600x450. A 24-pixel font, for example, gives
     * 950x600.
     */
    public Dimension getFrameSize()
    {
        Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
        // A throwaway label is used only to get FontMetrics for the console's plain font.
        FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());

        // The larger threshold is tested first so that a tall font gets the largest size.
        if (fm.getHeight() > 30)
        {
            dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
        }
        else if (fm.getHeight() > 20)
        {
            dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
        }

        return dim;
    }

    /**
     * Constructs the panel that holds the table of thresholds.
     */
    protected void buildAllThreshView()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.buildAllThreshView");
        }

        // Relies on buildView having already created thresholdViewLabel and client, since both are
        // used below.
        allThresholdView = new JPanel();

        String[] columnHeaders =
            {
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.listTableHeader.Name"),
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.listTableHeader.Enabled"),
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.listTableHeader.Type"),
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.listTableHeader.Target"),
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.listTableHeader.Path"),
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.listTableHeader.Description") };

        String[][] initData =
            { // initial data (1+ arrays) - needed to init col widths
            { "", "", "", "", "", "" } };
        // The placeholder row is removed again once the column widths are settled.
        allThresholdTable = new TWGTable(initData, columnHeaders);
        // The table takes its accessible name from the header label above it.
        allThresholdTable.getAccessibleContext().setAccessibleName(thresholdViewLabel.getText());
        allThresholdTable.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.listTableAccessibleDesc"));
        allThresholdTable.setShowGrid(true);
        // With auto-resize off, columns keep the widths set here and the scroll pane scrolls
        // sideways instead of squeezing them.
        allThresholdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        allThresholdTable.lockTable();
        allThresholdTable.setColumnSelectionAllowed(false); // rows only
        allThresholdTable.setTableUserSortable(true);
        allThresholdTable.setUserCanHideColumns(false);

        // Minimum width for each column is determined by the column header
        for (int index = 0; index < columnHeaders.length; index++)
        {
            // Columns are looked up by header text, and each header's rendered width plus 10
            // pixels becomes that column's starting and minimum width; a header rendering 80
            // pixels wide gives 90.
            TableColumn column = allThresholdTable.getColumn(allThresholdTable.getColumnName(index));
            Component comp = column.getHeaderRenderer().getTableCellRendererComponent(null, column.getHeaderValue(),
                false, false, 0, 0);
            int width = comp.getPreferredSize().width + 10;
            column.setWidth(width);
            column.setMinWidth(width);
        }

        // Applies the widths just set without letting the table stretch or shrink them.
        allThresholdTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);

        // Make every column user sortable
        for (int index = 0; index < columnHeaders.length; index++)
        {
            allThresholdTable.setColumnUserSortable(true, columnHeaders[index]);
        }

        ((TWGTableModel) allThresholdTable.getModel()).removeRow(0); // drop the placeholder row
        // Several rows can be selected; the action methods then work on every selected row.
        allThresholdTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        allThresholdTable.getSelectionModel().addListSelectionListener(this); //for detecting row selections
        // The popup items must exist before updateDialogWithInfo attaches them to rows.
        createPopupMenus();
        nestedThresholdPanel = new JPanel(new BorderLayout());
        // The scroll pane comes from the table, and its viewport copies the table's accessible
        // name and description.
        tableScroller = allThresholdTable.getScrollableView();
        tableScroller.getViewport().getAccessibleContext().setAccessibleName(
            allThresholdTable.getAccessibleContext().getAccessibleName());
        tableScroller.getViewport().getAccessibleContext().setAccessibleDescription(
            allThresholdTable.getAccessibleContext().getAccessibleDescription());
        nestedThresholdPanel.add("Center", tableScroller);
        allThresholdView.setLayout(new BoxLayout(allThresholdView, BoxLayout.Y_AXIS));
        allThresholdView.add(nestedThresholdPanel);
        // The view goes into the centre of client, while buildView places the toolbar and header
        // label in the north.
        client.add("Center", allThresholdView);

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.buildAllThreshView");
        }
    }

    /**
     * Constructs the view that this dialog shows.
     *
     * @return the JPanel holding the view.
     */
    public Container buildView()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.buildView");
        }

        // Menus are built first because updateDialogWithInfo and valueChanged enable and disable
        // the menu items, and those calls happen as soon as the table loads below.
        createMenus();

        client = new JPanel(new BorderLayout());

        toolbar = new UFToolbar();
        toolbar.setFloatable(false);
        // The refresh button is the only toolbar button that starts enabled, since refreshing
        // needs no selection.
        refreshButton = (UFToolBarButton) toolbar.add(new UFToolBarButton(TWGImages.getRefreshToolbar24Icon()));
        refreshButton.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                "RefreshMenuItemAccessibleDesc"));
        refreshButton.addActionListener(this);
        refreshButton.setActionCommand("refresh");
        refreshButton.setToolTipText(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Refresh"));
        refreshButton.setRolloverIcon(TWGImages.getRefreshToolbarRollover24Icon());
        refreshButton.setEnabled(true);

        // The export icon and its rollover icon are loaded from images packaged with the monitor
        // classes.
        ImageIcon exportIcon = new ImageIcon(UFImageLoader
            .getImage("/com/syrerio/twg/monitor/images/extl2tpt.gif"));
        exportIcon.setDescription(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "image.desc.com.tivoli.twg.monitor.images.extl2tpt.gif"));
        exportButton = new UFToolBarButton(exportIcon);
        exportButton.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.ExportTaskMenuItemAccessibleDesc"));
        exportButton.addActionListener(this);
        exportButton.setActionCommand("exportTask");
        exportButton.setToolTipText(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.ExportTask"));

        ImageIcon exportRolloverIcon = new ImageIcon(UFImageLoader
            .getImage("/com/syrerio/twg/monitor/images/extl2tptR.gif"));
        exportRolloverIcon.setDescription(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "image.desc.com.tivoli.twg.monitor.images.extl2tptR.gif"));
        exportButton.setRolloverIcon(exportRolloverIcon);
        // Starts disabled; valueChanged enables it once a mapped row is selected without read-only
        // access.
        exportButton.setEnabled(false);
        // The button is always created but added to the toolbar only when export to tasks is
        // offered.
        if (thresholdTasksSupported)
        {
            toolbar.add(exportButton);
        }

        // The delete button is added to the toolbar unconditionally.
        deleteButton = (UFToolBarButton) toolbar.add(new UFToolBarButton(TWGImages
            .getDeleteToolbar24Icon()));
        deleteButton.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                "DeleteMenuItemAccessibleDesc"));
        deleteButton.setEnabled(false);
        deleteButton.addActionListener(this);
        deleteButton.setActionCommand("delete");
        deleteButton.setToolTipText(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Delete"));
        deleteButton.setRolloverIcon(TWGImages.getDeleteToolbarRollover24Icon());
        deleteButton.setEnabled(false);

        // The toolbar sits at the top of northPanel and the centred bold header label below it.
        toolbarPanel = new UFToolBarPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        toolbarPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        toolbarPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        toolbarPanel.add(toolbar);
        northPanel = new JPanel(new BorderLayout());
        northPanel.add(toolbarPanel, BorderLayout.NORTH);

        // The label must exist before buildAllThreshView, which copies its text into the table's
        // accessible name.
        thresholdViewLabel = new ImageLabel(NLSUtilities.getNLSString(dialogResourcesBundleName,
            dialogResources, "AllThresholdDialog.header"));
        thresholdViewLabel.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.headerAccessibleDesc"));
        thresholdViewLabel.setHorizontalAlignment(SwingConstants.CENTER);
        thresholdViewLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        Font boldFont = NLSUtilities.getBoldFont();
        thresholdViewLabel.setFont(boldFont);

        northPanel.add(thresholdViewLabel, BorderLayout.SOUTH);

        // This builds the table and adds it to client before the north panel is attached.
        buildAllThreshView();
        client.add(northPanel, BorderLayout.NORTH);
        getContentPane().add("Center", client);

        setStatusText(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "statusLine.readyMsg"));

        // Help is attached only to menu items that createMenus actually created.
        if (hContents != null)
        {
            ivHelp.addHelp(hContents, "TWGMonitor.AllThreshold");
        }

        if (hIndex != null)
        {
            ivHelp.addHelp(hIndex, "Director.Index");
        }

        ivHelp.addHelp(client, "TWGMonitor.AllThreshold");
        // The current console colours are applied once here; later changes arrive through
        // windowAttributesChanged.
        updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
        // The first load runs last, after the table, popups, menus and buttons exist, because
        // updateDialogWithInfo touches all of them.
        getThresholdInfo();

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.buildView");
        }

        return client;
    }

    /**
     * Constructs right click popup menus for the table.
     */
    private void createPopupMenus()
    {
        // All popup items start disabled; valueChanged turns them on to match the current
        // selection.
        deletePop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Delete"));
        deletePop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                "DeleteMenuItemAccessibleDesc"));
        // Popup items share their action commands with the menu items, so actionPerformed handles
        // both the same way.
        deletePop.setActionCommand("delete");
        deletePop.setEnabled(false);
        deletePop.addActionListener(this);
        editPop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Edit"));
        editPop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.EditMenuItemAccessibleDesc"));
        editPop.setActionCommand("edit");
        editPop.setEnabled(false);
        editPop.addActionListener(this);
        enablePop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Enable"));
        enablePop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.EnableMenuItemAccessibleDesc"));
        enablePop.setActionCommand("enable");
        enablePop.setEnabled(false);
        enablePop.addActionListener(this);
        disablePop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Disable"));
        disablePop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.DisableMenuItemAccessibleDesc"));
        disablePop.setActionCommand("disable");
        disablePop.setEnabled(false);
        disablePop.addActionListener(this);
        exportToPropPop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.ExportProp"));
        exportToPropPop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.ExportPropMenuItemAccessibleDesc"));
        exportToPropPop.setActionCommand("exportProp");
        exportToPropPop.setEnabled(false);
        exportToPropPop.addActionListener(this);
        exportToTaskPop = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.ExportTask"));
        exportToTaskPop.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.ExportTaskMenuItemAccessibleDesc"));
        exportToTaskPop.setActionCommand("exportTask");
        exportToTaskPop.setEnabled(false);
        exportToTaskPop.addActionListener(this);
    }

    /**
     * Updates the table with new information retrieved from the monitor service.
     *
     * @param threshSet       The set of thresholds to show.
     * @param moidSetSet      Contains the set of moids that are targets of each
     *                        threshold.
     * @param groupSet        Contains the groups that are targets of the thresholds
     *                        in group policy spaces.
     * @param taskIdSet       Contains the Task IDs of thresholds in task policy
     *                        spaces.
     * @param isGroupPolicySpaceSet Indicates whether each threshold is in group
     *                        policy space (true) or system policy space (false).
     */
    private void updateDialogWithInfo(TWGMonThreshold[] threshSet, LongValueSet[] moidSetSet,
        long[] groupSet, long[] taskIdSet, boolean[] isGroupPolicySpaceSet)
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.updateDialogWithInfo: "
                + "Threshold Set Length = " + threshSet.length + " Moid Set Length = " + moidSetSet.length
                + " Task Id Set Length = " + taskIdSet.length + " Group Set Length = " + groupSet.length
                + " Group Policy Space Length= " + isGroupPolicySpaceSet.length);
        }

        // The table is emptied and the row map cleared before refilling, so rows and map entries
        // from an earlier load never survive a refresh.
        TWGTableModel model = (TWGTableModel) allThresholdTable.getModel();
        model.setNumRows(0);
        rowToThresholdTable.clear();

        // The two flag texts are looked up once, outside the loop.
        String enabledText = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.enabledFlagText");
        String disabledText = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.disabledFlagText");

        // The five arrays are read in parallel at the same index, so entry i of each describes
        // threshold i. A shorter array causes ArrayIndexOutOfBoundsException, which is caught
        // below and skips that threshold.
        for (int index = 0; index < threshSet.length; index++)
        {
            if (TWGRas.isDebugEnabledH(512L))
            {
                TWGRas.debugH(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                    + "index = " + index + " Threshold = " + threshSet[index] + " Moid Set = " + moidSetSet[index]
                    + " taskId = " + taskIdSet[index] + " Group = " + groupSet[index] + " Group Policy Space = "
                    + isGroupPolicySpaceSet[index]);
            }

            // The record is built before the checks below, but it is stored only if the row is
            // actually added.
            DialogListRecord record = new DialogListRecord(threshSet[index], moidSetSet[index], taskIdSet[index],
                groupSet[index], isGroupPolicySpaceSet[index]);
            TWGMonThreshold thresholdInfo = threshSet[index];
            String enabledStr = null;

            if (thresholdInfo.getEnabled())
            {
                enabledStr = enabledText;
            }
            else
            {
                enabledStr = disabledText;
            }

            String typeNameStr = null;
            String targetNameStr = null;

            try
            {
                // A non-zero task id marks a task policy space threshold and takes priority over
                // the group flag: type is the task text and target is the task's name.
                if (taskIdSet[index] != 0)
                {
                    if (TWGRas.isDebugEnabledH(512L))
                    {
                        TWGRas.debugH(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " Checking for task target name");
                    }

                    // If no console task is found for the id, the threshold is logged and left out
                    // of the table.
                    TWGConTask targetTask = (TWGConTask) TWGConTask.FindObject(taskIdSet[index]);

                    if (targetTask == null)
                    {
                        TWGRas.error(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " taskId did not return Con Task (deleted?) for index=" + index);

                        continue;
                    }

                    targetNameStr = targetTask.getName();

                    typeNameStr = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                        "AllThresholdDialog.TaskTypeText");

                    if (TWGRas.isDebugEnabledH(512L))
                    {
                        TWGRas.debugH(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " System Target Name = " + targetNameStr);
                    }
                }
                else if (!isGroupPolicySpaceSet[index])
                { // system target
                    // System policy space: a null or empty managed object set leaves the threshold
                    // out, since its target cannot be named.
                    if (moidSetSet[index] == null)
                    {
                        TWGRas.error(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " moidSetSet was null for index=" + index);

                        continue;
                    }

                    if (moidSetSet[index].Length() <= 0)
                    {
                        TWGRas.error(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " moidSetSet length was 0 for index=" + index);

                        continue;
                    }

                    if (TWGRas.isDebugEnabledH(512L))
                    {
                        TWGRas.debugH(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " Checking for system target name");
                    }

                    // Only the first managed object names the target, even when the set holds
                    // more.
                    long moid = moidSetSet[index].GetValue(0);
                    TWGConManagedObject targetObject = (TWGConManagedObject) TWGConObject.FindObject(moid);

                    if (targetObject != null)
                    {
                        targetNameStr = targetObject.getName();
                    }
                    else
                    {
                        // An unknown managed object still gets a row, showing its raw id, for
                        // example "ID = 42".
                        targetNameStr = "ID = " + moid;
                    }

                    typeNameStr = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                        "AllThresholdDialog.systemTypeText");

                    if (TWGRas.isDebugEnabledH(512L))
                    {
                        TWGRas.debugH(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " System Target Name = " + targetNameStr);
                    }
                }
                else
                {
                    // Group policy space: the group id must resolve to a console filter, otherwise
                    // the threshold is left out.
                    long group = groupSet[index];
                    TWGConFilter conFilter = (TWGConFilter) TWGConObject.FindObject(group);

                    if (conFilter == null)
                    {
                        TWGRas.error(512L, "TWGMonAllThresholdTask.updateDialogWithInfo: "
                            + " conFilter for group was null for index=" + index);

                        continue;
                    }

                    targetNameStr = conFilter.getName();

                    typeNameStr = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                        "AllThresholdDialog.groupTypeText");
                }
            }
            catch (ArrayIndexOutOfBoundsException ae)
            {
                // An index past the end of any parallel array skips only this threshold.
                TWGRas.error(512L,
                    "TWGMonAllThresholdTask.updateDialogWithInfo: " + " caught ArrayIndexOutOfBoundsException", ae);

                continue;
            }
            catch (NullPointerException np)
            {
                // A null threshold or a null entry met in the lookups above also skips just this
                // threshold.
                TWGRas.error(512L,
                    "TWGMonAllThresholdTask.updateDialogWithInfo: " + " caught NullPointerException", np);

                continue;
            }

            // The column order here must match the header order built in buildAllThreshView.
            String[] rowData =
                { thresholdInfo.getThreshName(), enabledStr, typeNameStr, targetNameStr,
                  thresholdInfo.getDisplayablePath().toString(), thresholdInfo.getText() };
            Object rowId = null;

            // Adding the row and reading its id happen under the model's lock, so the id read
            // belongs to the row just added.
            synchronized (model)
            {
                model.addRow(rowData);
                rowId = model.getRowId(model.getRowCount() - 1);
            }

            // The row id is the key later used by valueChanged and every action method to find
            // this record.
            rowToThresholdTable.put(rowId, record);

            // sepIndex is the position at which addMenuSeparatorToRow places a separator; with
            // edit and delete both present the first separator goes at 1, after those two items.
            int sepIndex = 0;
            // Right-click popup menu for the row.
            if (editPop != null)
            {
                allThresholdTable.addPopupItemToRow(editPop, rowId);
                sepIndex = 0;
            }

            if (deletePop != null)
            {
                allThresholdTable.addPopupItemToRow(deletePop, rowId);
                sepIndex++;
            }

            // Since the four items are distinct objects, this test holds whenever they all exist,
            // so a separator follows edit and delete.
            if ((editPop != deletePop) && (enablePop != disablePop))
            {
                allThresholdTable.addMenuSeparatorToRow(sepIndex, rowId);
            }

            if (enablePop != null)
            {
                allThresholdTable.addPopupItemToRow(enablePop, rowId);
                sepIndex++;
            }

            if (disablePop != null)
            {
                allThresholdTable.addPopupItemToRow(disablePop, rowId);
                sepIndex++;
            }

            // After enable and disable, sepIndex is 3, so the second separator is placed at that
            // position before the export items.
            if (enablePop != disablePop)
            {
                allThresholdTable.addMenuSeparatorToRow(sepIndex, rowId);
                sepIndex++;
            }

            // Export items appear in row popups only when the monitor service reported that
            // threshold tasks are supported.
            if (thresholdTasksSupported && (exportToTaskPop != null))
            {
                allThresholdTable.addPopupItemToRow(exportToTaskPop, rowId);
                allThresholdTable.addPopupItemToRow(exportToPropPop, rowId);
            }
        }
        // Widen each column to fit its contents

        for (int index = 0; index < allThresholdTable.getColumnCount(); index++)
        {
            // Columns only grow: each becomes the larger of its current width and its content
            // width plus 10, so a 90-pixel column whose content needs 120 becomes 130.
            int colCurrentSize = allThresholdTable.getColumn(allThresholdTable.getColumnName(index)).getWidth();
            int colDesiredSize = allThresholdTable.getColumnSizeToFitAll(index) + 10;
            String colName = allThresholdTable.getColumnName(index);
            allThresholdTable.getColumn(colName).setWidth(Math.max(colCurrentSize, colDesiredSize));
        }

        // Applies the new widths without auto-resizing.
        allThresholdTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);
        // Disable other menu/toolbar items
        delete.setEnabled(false);
        // After a reload no row is selected, so every selection-based action is turned off until
        // valueChanged runs again.
        edit.setEnabled(false);
        enable.setEnabled(false);
        disable.setEnabled(false);
        exportToProp.setEnabled(false);
        exportToTask.setEnabled(false);
        deletePop.setEnabled(false);
        editPop.setEnabled(false);
        enablePop.setEnabled(false);
        disablePop.setEnabled(false);
        exportToPropPop.setEnabled(false);
        exportToTaskPop.setEnabled(false);
        exportButton.setEnabled(false);
        deleteButton.setEnabled(false);

        // Rows were added in reply order, so a sort column chosen earlier by the user is applied
        // again, in the same direction.
        if (allThresholdTable.getSortColumnId() != null)
        {
            if (allThresholdTable.isSortColumnAscending())
            {
                allThresholdTable.sort(allThresholdTable.getSortColumnId());
            }
            else
            {
                allThresholdTable.revSort(allThresholdTable.getSortColumnId());
            }
        }

        // Forces the frame to lay out and repaint after its rows have been replaced.
        invalidate();
        repaint();
        validate();

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.updateDialogWithInfo");
        }
    }

    /**
     * Sets up the menu bar and all of the menus for using the window.
     */
    private void createMenus()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.createMenus");
        }

        // One-element argument array reused for MessageFormat with each menu's text.
        String[] tmpArray = new String[1];
        // The menu accessible description is a pattern filled with each menu's own title.
        String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName,
            generalResources, "MenuAccessibleDesc");

        TWGMenuBar mb = new TWGMenuBar();
        // The bar is attached before it is filled, and again at the end.
        setJMenuBar(mb);

        fileMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.fileMenu"));
        tmpArray[0] = fileMenu.getText();
        fileMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));
        close = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Close"));
        close.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                "CloseMenuItemAccessibleDesc"));
        close.setActionCommand("close");
        close.addActionListener(this);
        fileMenu.add(close);
        mb.add(fileMenu);

        editMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.editMenu"));
        tmpArray[0] = editMenu.getText();
        editMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));
        delete = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Delete"));
        delete.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                "DeleteMenuItemAccessibleDesc"));
        delete.setActionCommand("delete");
        delete.addActionListener(this);
        // Edit-menu items start disabled; valueChanged enables them.
        delete.setEnabled(false);
        edit = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Edit"));
        edit.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.EditMenuItemAccessibleDesc"));
        edit.setActionCommand("edit");
        edit.addActionListener(this);
        edit.setEnabled(false);
        enable = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Enable"));
        enable.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.EnableMenuItemAccessibleDesc"));
        enable.setActionCommand("enable");
        enable.addActionListener(this);
        enable.setEnabled(false);
        disable = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Disable"));
        disable.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.DisableMenuItemAccessibleDesc"));
        disable.setActionCommand("disable");
        disable.addActionListener(this);
        disable.setEnabled(false);
        exportToProp = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.ExportProp"));
        exportToProp.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.ExportPropMenuItemAccessibleDesc"));
        exportToProp.setActionCommand("exportProp");
        exportToProp.addActionListener(this);
        exportToProp.setEnabled(false);
        exportToTask = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.ExportTask"));
        exportToTask.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                "AllThresholdDialog.ExportTaskMenuItemAccessibleDesc"));
        exportToTask.setActionCommand("exportTask");
        exportToTask.addActionListener(this);
        exportToTask.setEnabled(false);

        // The export items are always created and given listeners, because valueChanged and
        // pCleanUp use them, but they are added to the menu only when threshold tasks are
        // supported.
        editMenu.add(delete);
        editMenu.add(edit);
        editMenu.add(new JSeparator());
        editMenu.add(disable);
        editMenu.add(enable);

        // thresholdTasksSupported is read here, so sendGetConfigCmd must already have run.
        if (thresholdTasksSupported)
        {
            editMenu.add(new JSeparator());
            editMenu.add(exportToProp);
            editMenu.add(exportToTask);
        }

        mb.add(editMenu);

        viewMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.viewMenu"));
        tmpArray[0] = viewMenu.getText();
        viewMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));
        refresh = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.Refresh"));
        refresh.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                "RefreshMenuItemAccessibleDesc"));
        refresh.setActionCommand("refresh");
        refresh.addActionListener(this);
        refresh.setEnabled(true);

        viewMenu.add(refresh);
        mb.add(viewMenu);

        helpMenu = new TWGMenu(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.helpMenu"));
        tmpArray[0] = helpMenu.getText();
        helpMenu.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmpArray));
        hContents = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "AllThresholdDialog.hContents"));
        tmpArray[0] = hContents.getText();
        hContents.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(
                NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                    "HelpContentMenuAccessibleDesc"), tmpArray));
        helpMenu.add(hContents);
        hIndex = new JMenuItem(NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "mainConsole.hIndex"));
        hIndex.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
                "HelpIndexAccessibleDesc"));
        helpMenu.add(hIndex);

        mb.add(helpMenu);
        // The bar is set a second time after all menus are added.
        setJMenuBar(mb);

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.createMenus");
        }
    }

    /**
     * Before showing, the screen and preferred sizes are read only for trace output; no size or
     * position is changed here.
     */
    public void setVisible(boolean isVisible)
    {
        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.entryH(512L, "Entering TWGMonAllThresholdTask.setVisible: " + "isVisible = "
                + isVisible);
        }

        if (isVisible)
        {
            // These values feed the debug trace only.
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dialogSize = getPreferredSize();

            if (TWGRas.isDebugEnabledH(512L))
            {
                TWGRas.debugH(512L, "TWGMonAllThresholdTask.setVisible: screenSize = "
                    + screenSize + " dialogSize = " + dialogSize);
            }
        }

        super.setVisible(isVisible);

        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.exitH(512L, "Exiting TWGMonAllThresholdTask.setVisible");
        }
    }

    /**
     * Rebuilds action availability from the table's selection. Everything is first disabled, then
     * re-enabled when the lead selected row has a record and the user is not read-only.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.valueChanged");
        }

        // Enables/disables the menu items base on the currently selected
        // rows in the table.
        edit.setEnabled(false);
        // Resetting all items first means a cleared selection, or a read-only user, leaves
        // everything disabled.
        editPop.setEnabled(false);
        enable.setEnabled(false);
        enablePop.setEnabled(false);
        disable.setEnabled(false);
        disablePop.setEnabled(false);
        delete.setEnabled(false);
        deletePop.setEnabled(false);
        deleteButton.setEnabled(false);
        exportToProp.setEnabled(false);
        exportToTask.setEnabled(false);
        exportToPropPop.setEnabled(false);
        exportToTaskPop.setEnabled(false);
        exportButton.setEnabled(false);

        // getSelectedRow gives the first selected row, or -1 when nothing is selected; only that
        // row is checked for a record, even with several rows selected.
        if (allThresholdTable.getSelectedRow() != -1)
        {
            Object rowId = allThresholdTable.getRowIdAtIndex(allThresholdTable
                .getSelectedRow());

            // A row without a map entry, such as one added outside updateDialogWithInfo, enables
            // nothing.
            if ((rowId != null) && (rowToThresholdTable.get(rowId) != null))
            {
                // Read-only users get no edit, delete, enable, disable or export actions.
                if (!ROaccess)
                {
                    delete.setEnabled(true);
                    deletePop.setEnabled(true);
                    deleteButton.setEnabled(true);
                    edit.setEnabled(true);
                    editPop.setEnabled(true);
                    enable.setEnabled(true);
                    enablePop.setEnabled(true);
                    disable.setEnabled(true);
                    disablePop.setEnabled(true);
                    exportToTask.setEnabled(true);
                    exportToTaskPop.setEnabled(true);
                    exportButton.setEnabled(true);

                    // Export to a property file stays disabled unless exactly one row is selected;
                    // with two rows selected only the other actions are enabled.
                    if (allThresholdTable.getSelectedRowCount() == 1)
                    {
                        exportToProp.setEnabled(true);
                        exportToPropPop.setEnabled(true);
                    }
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.valueChanged");
        }
    }

    /**
     * Dispatches menu, popup and toolbar actions by their command string. Enable, disable and both
     * exports reload the table afterwards; delete removes rows locally, and edit only opens
     * dialogs.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.entryH(512L, "Entering TWGMonAllThresholdTask.actionPerformed");
        }

        String command = e.getActionCommand();
        // The selection is read before dispatch, and delete uses it only to check that something
        // is selected.
        int[] selectedList = allThresholdTable.getSelectedRows();

        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.debugH(512L, "TWGMonAllThresholdTask.actionPerformed: command = "
                + command);
        }

        if (command.equals("delete"))
        {
            if (selectedList.length > 0)
            {
                boolean okToDelete = true;
                // Whether to confirm is read from the console's GUI attributes on each delete.
                boolean deletePrompt = TWGMainGUI.getMainConsole().getGUIAttributes()
                    .isDeletePromptingSet(2);

                if (deletePrompt)
                { // prompt using the standard prompt
                    // An OK/Cancel dialog returns OK_OPTION, which has the same value as
                    // YES_OPTION, so choosing OK matches the first case.
                    int result = TWGOptionPane.showConfirmDialog(this,
                        NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                            "mainConsole.DeleteThresholdPrompt"),
                        NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                            "mainConsole.DeleteThresholdPromptTitle"), JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                    switch (result)
                    {
                        case JOptionPane.YES_OPTION:
                            okToDelete = true;
                            break;

                        case JOptionPane.CANCEL_OPTION:
                        // Cancel, closing the dialog, and any other result all leave the
                        // thresholds in place.
                        default:
                            okToDelete = false;
                            break;
                    }
                }

                if (okToDelete)
                {
                    // Runs directly when prompting is off.
                    deleteThresholds();
                }
            }
        }
        else if (command.equals("refresh"))
        {
            // Refresh sends a fresh get-threshold request and rebuilds the whole table.
            getThresholdInfo();
        }
        else if (command.equals("edit"))
        {
            editThresholds();
        }
        else if (command.equals("enable"))
        {
            // The table is reloaded so the Enabled column shows the service's new state.
            enableThresholds();
            getThresholdInfo();
        }
        else if (command.equals("disable"))
        {
            disableThresholds();
            getThresholdInfo();
        }
        else if (command.equals("exportProp"))
        {
            exportProp();
            getThresholdInfo();
        }
        else if (command.equals("exportTask"))
        {
            exportTask();
            getThresholdInfo();
        }
        else if (command.equals("close"))
        {
            // Close goes through the frame's cancel handling, which consults verifyOnClose.
            consoleCancel();
        }

        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.exitH(512L, "Exiting TWGMonAllThresholdTask.actionPerformed");
        }
    }

    /**
     * Always allows closing, whatever the cancel type.
     */
    public boolean verifyOnClose(int cancelType)
    {
        boolean okToClose = true;

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entryExit(512L, "Entering/Exiting TWGMonAllThresholdTask.verifyOnClose");
        }

        return okToClose;
    }

    /**
     * Tears down the window. The node is closed and the frame unregistered first, then listeners
     * are detached and component fields nulled, and the table is cleaned up last. Afterwards the
     * service node, menu items and table fields are null, so no other method of this window can
     * run.
     */
    public void pCleanUp()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.pCleanup");
            TWGOutput.println("In AllThresholdTask pCleanup");
        }

        // Closing the node comes first, so no command can be sent during the rest of the teardown.
        closeSvcNode();
        TWGMonThresholdDialog.removeActiveTaskFrame(this);
        // Every item that had this object as action listener is detached before the references are
        // dropped.
        delete.removeActionListener(this);
        deletePop.removeActionListener(this);
        deleteButton.removeActionListener(this);
        edit.removeActionListener(this);
        editPop.removeActionListener(this);
        enable.removeActionListener(this);
        enablePop.removeActionListener(this);
        disable.removeActionListener(this);
        disablePop.removeActionListener(this);
        exportToProp.removeActionListener(this);
        exportToPropPop.removeActionListener(this);
        exportToTask.removeActionListener(this);
        exportToTaskPop.removeActionListener(this);
        exportButton.removeActionListener(this);
        close.removeActionListener(this);
        refresh.removeActionListener(this);
        refreshButton.removeActionListener(this);
        // The nulled fields include the items that valueChanged and actionPerformed use, so the
        // selection listener is removed below before the table is cleaned up.
        delete = null;
        deletePop = null;
        deleteButton = null;
        edit = null;
        editPop = null;
        enable = null;
        enablePop = null;
        disable = null;
        disablePop = null;
        exportToProp = null;
        exportToPropPop = null;
        exportToTask = null;
        exportToTaskPop = null;
        exportButton = null;
        close = null;
        refresh = null;
        refreshButton = null;
        toolbarPanel = null;
        // Removes the frame's child components.
        removeAll();

        // Help bindings are removed only when a help context exists; the help menu fields are
        // nulled along with them.
        if (ivHelp != null)
        {
            ivHelp.removeHelp(client);
            ivHelp.removeHelp(hContents);
            hContents = null;
            ivHelp.removeHelp(hIndex);
            hIndex = null;
        }

        ivHelp = null;

        // The listener is removed before rows are cleared, so clearing cannot call valueChanged on
        // the nulled menu items.
        allThresholdTable.getSelectionModel().removeListSelectionListener(this);
        ((TWGTableModel) allThresholdTable.getModel()).removeAllRows();
        // The table's own cleanup runs after the rows are gone, and then the references are
        // dropped.
        allThresholdTable.tableCleanup();
        allThresholdTable = null;
        tableScroller = null;

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.pCleanUp");
        }
    }

    /**
     * Obtains the threshold information from the monitor service and then causes
     * the table to be updated. This involves issuing the "GetThreshold" command.
     */
    private void getThresholdInfo()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.getThresholdInfo");
        }

        // The policy space is built as bits. No targets gives 7; group ids alone give 2; system
        // ids alone give 1; both together give 2 then 2|1 = 3.
        TWGMonCmdGetThreshold getThresholdCmd = new TWGMonCmdGetThreshold();
        int policySpace = 0;

        // Policy space bits: 1 = system, 2 = group, 7 = all
        if ((groupIds == null) && (systemIds == null))
        {
            // With no target sets at all, every policy space is asked for and no id sets are sent.
            policySpace = 7;
        }

        if (groupIds != null)
        {
            // A plain assignment, so when groups are present the value 7 cannot come through.
            policySpace = 2;
            getThresholdCmd.setGroupIDSet(groupIds);
        }

        if (systemIds != null)
        {
            // OR-ed in, so group and system bits combine.
            policySpace |= 1;
            getThresholdCmd.setManagedObjectIDSet(systemIds);
        }

        getThresholdCmd.setPolicySpaceToInclude(policySpace);

        // The reply carries parallel arrays that are handed as a group to updateDialogWithInfo.
        TWGMonRsp tempRsp = doCommand(getThresholdCmd, TWGMonRspGetThreshold.class, 16, 65552);

        if (tempRsp instanceof TWGMonRspGetThreshold)
        {
            TWGMonRspGetThreshold response = (TWGMonRspGetThreshold) tempRsp;
            TWGMonThreshold[] threshSet = response.getThresholdSet();
            LongValueSet[] moidSetSet = response.getMoidSetSet();
            long[] groupSet = response.getGroupSet();
            long[] taskIdSet = response.getTaskIdSet();
            boolean[] isGroupPolicySpaceSet = response.getPolicySet();

            // A null threshold set leaves the table as it was.
            if (threshSet != null)
            {
                updateDialogWithInfo(threshSet, moidSetSet, groupSet, taskIdSet, isGroupPolicySpaceSet);
                TWGOutput.println("Thresholds retreived");
            }
            else
            {
                TWGOutput.println("Thresholds not retreived");
            }
        }
        else
        {
            // A default or mismatched reply also leaves the current rows untouched.
            TWGRas.error(512L, "TWGMonAllThresholdTask.getThresholdInfo: "
                + "Error bad response received ");
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.getThresholdInfo");
        }
    }

    /**
     * Shows a threshold edit dialog for each selected threshold in the table.
     */
    private void editThresholds()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.editThresholds");
        }

        // Row ids are captured up front, so the ids stay fixed even if the table changes while
        // dialogs open.
        int[] rowIndexes = allThresholdTable.getSelectedRows();
        Object[] rowIds = new Object[rowIndexes.length];

        for (int index = 0; index < rowIndexes.length; index++)
        {
            rowIds[index] = allThresholdTable.getRowIdAtIndex(rowIndexes[index]);
        }

        // One edit dialog is created for each selected row.
        for (int index = 0; index < rowIndexes.length; index++)
        {
            Object rowId = null;
            DialogListRecord record = null;
            rowId = rowIds[index];

            if (rowId != null)
            {
                record = (DialogListRecord) rowToThresholdTable.get(rowId);
            }

            TWGMonThreshold threshold = record.getThreshold();

            if (threshold != null)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L, "TWGMonAllThresholdTask.editThresholds: "
                        + " edit threshold with name=" + threshold.getThreshName());
                }

                // Only bits 8, 1 and 2 of the threshold data type are carried over; a data type of
                // 13 (8|4|1) gives 9, and 4 gives 0.
                int attributeNodeType = 0;

                if ((threshold.getDataType() & 8) != 0)
                {
                    attributeNodeType |= 8;
                }

                if ((threshold.getDataType() & 1) != 0)
                {
                    attributeNodeType |= 1;
                }

                if ((threshold.getDataType() & 2) != 0)
                {
                    attributeNodeType |= 2;
                }

                TWGMonThresholdDialog threshDialog;

                // As in updateDialogWithInfo, a non-zero task id wins over the group flag.
                if (record.getTaskId() != 0)
                {
                    TWGConTask targetTask = (TWGConTask) TWGConTask.FindObject(record.getTaskId());
                    String taskName = null;

                    if (targetTask != null)
                    {
                        taskName = targetTask.getName();
                    }
                    else
                    {
                        taskName = "ID = " + record.getTaskId();
                    }

                    // The task name fills the title pattern; an unknown task gives "ID = " and the
                    // id, such as "ID = 7".
                    String titlePattern = NLSUtilities.getNLSString(dialogResourcesBundleName,
                        dialogResources, "ThresholdPlanDialog.planThresholdTitle");
                    Object[] msgArgs = { taskName };
                    String titleText = MessageFormat.format(titlePattern, msgArgs);
                    // Task thresholds pass no group or system sets, only the task id.
                    threshDialog = new TWGMonThresholdDialog(
                        ivHelp, titleText, threshold.getProgramaticPath(), threshold.getDisplayablePath(),
                        Locale.getDefault(), attributeNodeType, null, null, record.getTaskId());
                    // The dialog is not kept by this window; the reference is dropped right after
                    // construction.
                    threshDialog = null;
                }
                else if (!record.getIsGroupPolicySpace())
                {
                    // The system case passes the record's own managed object set and resolves the
                    // title from its first id; if that id resolves to nothing, no dialog is
                    // created.
                    LongValueSet aSetOfOne = record.getMoidSet();
                    TWGConObject conObj = TWGConObject.FindObject(aSetOfOne.GetValue(0));

                    if (conObj != null)
                    {
                        String systemId = ""; // presume the worst

                        if (conObj instanceof TWGConManagedObject)
                        {
                            systemId = ": " + ((TWGConManagedObject) conObj).getName();
                        }

                        threshDialog = new TWGMonThresholdDialog(
                            ivHelp,
                            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                "SystemThresholdTitle")
                                + systemId, threshold.getProgramaticPath(), threshold.getDisplayablePath(),
                            Locale.getDefault(), attributeNodeType, null, aSetOfOne);
                        threshDialog = null;
                    }
                }
                else
                {
                    // The group case wraps the single group id in a new one-element set for the
                    // dialog.
                    LongValueSet foTargetSet = new LongValueSet();
                    foTargetSet.InsertValue(record.getGroup());

                    // If the group id resolves to nothing, no dialog is created; a non-filter
                    // object still gets a dialog, with no name in its title.
                    TWGConObject conObj = TWGConObject.FindObject(foTargetSet.GetValue(0));

                    if (conObj != null)
                    {
                        String groupId = ""; // presume the worst

                        if (conObj instanceof TWGConFilter)
                        {
                            groupId = ": " + ((TWGConFilter) conObj).getName();
                        }

                        threshDialog = new TWGMonThresholdDialog(
                            ivHelp, NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                "GroupThresholdTitle")
                                + groupId, threshold.getProgramaticPath(), threshold.getDisplayablePath(), Locale
                                .getDefault(), attributeNodeType, foTargetSet, null);
                        threshDialog = null;
                    }
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.editThresholds");
        }
    }

    /**
     * Deletes each threshold that is currently selected in the table.
     */
    private void deleteThresholds()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.deleteThresholds");
        }

        // Row ids are gathered before any row is removed, because each removal shifts the indexes
        // of rows below it; with rows 2 and 5 selected, removing row 2 would leave the second one
        // at index 4.
        int[] rowIndexes = allThresholdTable.getSelectedRows();
        Object[] rowIds = new Object[rowIndexes.length];

        for (int index = 0; index < rowIndexes.length; index++)
        {
            rowIds[index] = allThresholdTable.getRowIdAtIndex(rowIndexes[index]);
        }

        // Each selected row is removed from the table before its delete command is sent, so a
        // failed delete still disappears from the view until the next refresh.
        for (int index = 0; index < rowIndexes.length; index++)
        {
            TWGMonThreshold threshold = null;
            Object rowId = null;
            rowId = rowIds[index];

            if (rowId != null)
            {
                threshold = ((DialogListRecord) rowToThresholdTable.get(rowId)).getThreshold();
                // Popup items are detached from the row before the row goes; the row's map entry
                // stays until the next reload.
                allThresholdTable.removeAllRowPopupItems(rowId); //don't orphan right-click popup menu
                ((TWGTableModel) allThresholdTable.getModel()).removeRow(rowId);
            }

            if (threshold != null)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L,
                        "TWGMonAllThresholdTask.deleteThresholdInfo: " + "deleting threshold with name="
                            + threshold.getThreshName());
                }

                // Issue the DeleteThreshold command.
                TWGMonCmdDeleteThreshold deleteThresholdCmd = new TWGMonCmdDeleteThreshold(threshold
                    .getThreshIDClass());
                TWGMonRsp tempRsp = doCommand(deleteThresholdCmd, TWGMonRspDeleteThreshold.class, 13, 65549);

                // Return codes 8 and 21 each show an error dialog; any other code, including the
                // default reply's, shows nothing.
                switch (tempRsp.getRC())
                {
                    case 8:
                        // JOptionPane.OK_OPTION is 0, which as a message type equals
                        // ERROR_MESSAGE, so these dialogs use the error icon.
                        JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                            dialogResources, "ThreshDialog.unknowDeleteFailureError"), NLSUtilities.getNLSString(
                            dialogResourcesBundleName, dialogResources,
                            "ThreshDialog.unkownDeleteFailureErrorTitle"), JOptionPane.OK_OPTION);
                        break;

                    case 21:
                        JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                            dialogResources, "ThreshDialog.badVersionError"),
                            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                "ThreshDialog.badVersionErrorTitle"), JOptionPane.OK_OPTION);
                        break;
                }
            }
        }

        // Both the view and the scroller are laid out and repainted, since rows were removed
        // without a full reload.
        allThresholdView.invalidate();
        allThresholdView.repaint();
        allThresholdView.validate();
        tableScroller.invalidate();
        tableScroller.repaint();
        tableScroller.validate();

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.deleteThresholds");
        }
    }

    /**
     * Enables each of the thresholds that are currently selected in the table.
     */
    private void enableThresholds()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.enableThresholds");
        }

        // Row ids are captured first, in the same way as in deleteThresholds.
        int[] rowIndexes = allThresholdTable.getSelectedRows();
        Object[] rowIds = new Object[rowIndexes.length];

        for (int index = 0; index < rowIndexes.length; index++)
        {
            rowIds[index] = allThresholdTable.getRowIdAtIndex(rowIndexes[index]);
        }

        for (int index = 0; index < rowIndexes.length; index++)
        {
            TWGMonThreshold threshold = null;
            Object rowId = null;
            rowId = rowIds[index];

            if (rowId != null)
            {
                threshold = ((DialogListRecord) rowToThresholdTable.get(rowId)).getThreshold();
            }

            if (threshold != null)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L,
                        "TWGMonAllThresholdTask.enableThresholds: " + " enabling threshold with name="
                            + threshold.getThreshName());
                }

                // Issue the EnableThreshold command
                TWGMonCmdEnableThreshold enableThresholdCmd = new TWGMonCmdEnableThreshold(threshold
                    .getThreshIDClass());
                TWGMonRsp tempRsp = doCommand(enableThresholdCmd, TWGMonRspEnableThreshold.class, 14, 65550);

                // As with delete, only codes 8 and 21 produce a message; actionPerformed reloads
                // the table afterwards.
                switch (tempRsp.getRC())
                {
                    case 8:
                        JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                            dialogResources, "ThreshDialog.unknownEnableFailureError"), NLSUtilities
                            .getNLSString(dialogResourcesBundleName, dialogResources,
                                "ThreshDialog.unknownEnableFailureErrorTitle"), JOptionPane.OK_OPTION);
                        break;

                    case 21:
                        JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                            dialogResources, "ThreshDialog.badVersionError"),
                            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                "ThreshDialog.badVersionErrorTitle"), JOptionPane.OK_OPTION);
                        break;
                }
            }
        }

        // actionPerformed reloads the table right after this method returns, replacing every row
        // anyway.
        allThresholdView.invalidate();
        allThresholdView.repaint();
        allThresholdView.validate();
        tableScroller.invalidate();
        tableScroller.repaint();
        tableScroller.validate();

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.enableThresholds");
        }
    }

    /**
     * Disables each of the thresholds that are currently selected in the table.
     */
    private void disableThresholds()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.disableThresholds");
        }

        // Row ids are captured first, in the same way as in deleteThresholds.
        int[] rowIndexes = allThresholdTable.getSelectedRows();
        Object[] rowIds = new Object[rowIndexes.length];

        for (int index = 0; index < rowIndexes.length; index++)
        {
            rowIds[index] = allThresholdTable.getRowIdAtIndex(rowIndexes[index]);
        }

        for (int index = 0; index < rowIndexes.length; index++)
        {
            TWGMonThreshold threshold = null;
            Object rowId = null;
            rowId = rowIds[index];

            if (rowId != null)
            {
                threshold = ((DialogListRecord) rowToThresholdTable.get(rowId)).getThreshold();
            }

            if (threshold != null)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L,
                        "TWGMonAllThresholdTask.disableThresholds: " + " enabling threshold with name="
                            + threshold.getThreshName());
                }

                // Issue the DisableThreshold command
                TWGMonCmdDisableThreshold disableThresholdCmd = new TWGMonCmdDisableThreshold(threshold
                    .getThreshIDClass());
                // Only codes 8 and 21 produce a message; actionPerformed reloads the table
                // afterwards.
                TWGMonRsp tempRsp = doCommand(disableThresholdCmd, TWGMonRspDisableThreshold.class, 15, 65551);

                switch (tempRsp.getRC())
                {
                    case 8:
                        JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                            dialogResources, "ThreshDialog.unknownDisableFailureError"), NLSUtilities
                            .getNLSString(dialogResourcesBundleName, dialogResources,
                                "ThreshDialog.unknownDisableFailureErrorTitle"), JOptionPane.OK_OPTION);
                        break;

                    case 21:
                        JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                            dialogResources, "ThreshDialog.badVersionError"),
                            NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                "ThreshDialog.badVersionErrorTitle"), JOptionPane.OK_OPTION);
                        break;
                }
            }
        }

        allThresholdView.invalidate();
        allThresholdView.repaint();
        allThresholdView.validate();
        tableScroller.invalidate();
        tableScroller.repaint();
        tableScroller.validate();

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.disableThresholds");
        }
    }

    /**
     * Exports one threshold to a property file chosen in a file dialog. threshold ends up holding
     * the last selected row's threshold, which is what gets exported; valueChanged enables this
     * action only for a single selection.
     */
    public void exportProp()
    {
        TWGMonThreshold threshold = null;

        TWGRas
            .debug(512L,
                "Entering TWGMonAllThresholdTask.exportProp @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.exportProp");
        }

        // Generate the thresholds array
        int[] rowIndexes = allThresholdTable.getSelectedRows();
        Object[] rowIds = new Object[rowIndexes.length];

        for (int index = 0; index < rowIndexes.length; index++)
        {
            rowIds[index] = allThresholdTable.getRowIdAtIndex(rowIndexes[index]);
        }

        // Collects the selected thresholds; only the last one is used for the property export.
        Vector thresholds = new Vector();

        for (int index = 0; index < rowIndexes.length; index++)
        {
            Object rowId = rowIds[index];

            if (rowId != null)
            {
                // threshold is declared outside the loop, so after the loop it holds the last
                // selected row's threshold.
                threshold = ((DialogListRecord) rowToThresholdTable.get(rowId)).getThreshold();
                thresholds.addElement(threshold);
            }

            // A selected row with no threshold ends the export with an error dialog before any
            // file is asked for.
            if (threshold == null)
            {
                JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                    dialogResources, "ThreshDialog.MissingExportItemError"), NLSUtilities.getNLSString(
                    dialogResourcesBundleName, dialogResources, "ThreshDialog.MissingExportItemErrorTitle"),
                    JOptionPane.OK_OPTION);

                return;
            }
        }

        TWGFileDialog fileDialog = new TWGFileDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
            dialogResources, "ThreshDialog.propertyFileNamePromptTitle"), 2);

        fileDialog.setInitialFileSource(1);
        fileDialog.setLocationChangeable(false);
        fileDialog.setVisible(true);

        // A dialog closed without a file returns null here, and nothing is sent.
        if (null != fileDialog.getFile())
        {
            String filename = fileDialog.getFile();
            String path = fileDialog.getDirectoryForSource();
            path = fileDialog.convertStringForAccess(path);

            if (filename != null && path != null && threshold != null)
            {
                // The directory gets a trailing slash so that joining gives "dir/name", for
                // example "exports/" plus "t1.properties".
                if (!path.endsWith("/"))
                {
                    path += '/';
                }

                TWGRas.debug(
                    512L,
                    "TWGMonAllThresholdTask.exportProp "
                        + "   Creating export command... @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

                // Issue the ExportThresholdAsProperty command.
                TWGMonCmdExportThresholdAsProperty exportThresholdAsPropertyCmd = new TWGMonCmdExportThresholdAsProperty(
                    threshold.getThreshIDClass(), path + filename);
                // The full path goes to the monitor service inside the command, using the
                // property-export codes for the active transport.
                TWGMonRsp result = doCommand(exportThresholdAsPropertyCmd,
                    TWGMonRspExportThresholdAsProperty.class, 29, 65565);

                TWGRas
                    .debug(
                        512L,
                        "TWGMonAllThresholdTask.exportProp "
                            + "   Returning from export command... @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

                // Codes 1 and 18 show error dialogs, and the return code is logged for any reply
                // of the expected type.
                if (result instanceof TWGMonRspExportThresholdAsProperty)
                {
                    switch (result.getRC())
                    {
                        case 1:
                            JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(
                                dialogResourcesBundleName, dialogResources, "ThreshDialog.ExportFileCreationError"),
                                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                    "ThreshDialog.MissingExportItemErrorTitle"), JOptionPane.OK_OPTION);
                            break;

                        case 18:
                            JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(
                                dialogResourcesBundleName, dialogResources, "ThreshDialog.MissingExportItemError"),
                                NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
                                    "ThreshDialog.MissingExportItemErrorTitle"), JOptionPane.OK_OPTION);
                            break;
                    }

                    TWGRas.debug(512L,
                        "TWGMonAllThresholdTask.exportProp    Export return code = " + TWGMonRC.toString(result.getRC()));
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.exportProp");
        }

        TWGRas
            .debug(512L,
                "Exiting TWGMonAllThresholdTask.exportProp @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
    }

    /**
     * Saves the selected thresholds as a new subtask. It collects them, asks for a name, and has
     * TWGMonThresholdPlanFactory create the subtask over this window's node and transport mode;
     * results 1, 2 and 3 each show an error dialog.
     */
    public void exportTask()
    {
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonAllThresholdTask.exportTask");
        }

        // Generate the thresholds array
        int[] rowIndexes = allThresholdTable.getSelectedRows();
        Object[] rowIds = new Object[rowIndexes.length];

        for (int index = 0; index < rowIndexes.length; index++)
        {
            rowIds[index] = allThresholdTable.getRowIdAtIndex(rowIndexes[index]);
        }

        // Every selected threshold goes into this vector, in selection order.
        Vector thresholds = new Vector();

        for (int index = 0; index < rowIndexes.length; index++)
        {
            TWGMonThreshold threshold = null;
            Object rowId = rowIds[index];

            if (rowId != null)
            {
                threshold = ((DialogListRecord) rowToThresholdTable.get(rowId)).getThreshold();
                thresholds.addElement(threshold);
            }

            // A selected row with no threshold stops the export with an error dialog, before any
            // name is asked for.
            if (threshold == null)
            {
                JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                    dialogResources, "ThreshDialog.MissingExportItemError"), NLSUtilities.getNLSString(
                    dialogResourcesBundleName, dialogResources, "ThreshDialog.MissingExportItemErrorTitle"),
                    JOptionPane.OK_OPTION);

                return;
            }
        }

        // Prompt for name
        String saveAsPrompt = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "ThreshDialog.subtaskNamePrompt");
        String saveAsTitle = NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources,
            "ThreshDialog.subtaskNamePromptTitle");
        // Whatever the dialog returns is passed to the factory as the subtask id without further
        // checks here.
        String newSubtaskID = TWGOptionPane.showInputDialog(this, saveAsPrompt, saveAsTitle,
            JOptionPane.QUESTION_MESSAGE);

        GlobalUniqueID newGUID = new GlobalUniqueID(2);
        // The factory reuses this window's ServiceNode and serializeRequests flag, so its commands
        // travel the same way as the window's own.
        TWGMonThresholdPlanFactory planFactory = new TWGMonThresholdPlanFactory(sn, serializeRequests, 1);
        int createResult = planFactory.subtaskCreate(newSubtaskID, newGUID, thresholds);
        planFactory = null;

        // Any result other than 1, 2 or 3 shows nothing.
        switch (createResult)
        {
            case 1:
            {
                JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                    dialogResources, "mainConsole.subtaskBadName"), NLSUtilities.getNLSString(
                    dialogResourcesBundleName, dialogResources, "mainConsole.subtaskBadNameTitle"),
                    JOptionPane.OK_OPTION);

                break;
            }

            case 2:
            {
                JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                    dialogResources, "mainConsole.subtaskExists"), NLSUtilities.getNLSString(
                    dialogResourcesBundleName, dialogResources, "mainConsole.subtaskExistsTitle"),
                    JOptionPane.OK_OPTION);

                break;
            }

            case 3:
            {
                JOptionPane.showMessageDialog(this, NLSUtilities.getNLSString(dialogResourcesBundleName,
                    dialogResources, "mainConsole.subtaskCreateFailed"), NLSUtilities.getNLSString(
                    dialogResourcesBundleName, dialogResources, "mainConsole.subtaskCreateFailedTitle"),
                    JOptionPane.OK_OPTION);

                break;
            }
        }

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonAllThresholdTask.exportTask");
        }
    }

    /**
     * Console colour changes are applied through the same method buildView uses for the first
     * colouring.
     */
    @Override
    public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent)
    {
        updateWithNewAttributes(windowAttributeEvent.getWindowAttributes());
    }

    /**
     * Colours the status line from appearance colours 5 and 6, lets the WindowAttributes colour
     * the view, header label, scroller, nested panel and table header, and then lays out and
     * repaints the affected components.
     */
    private void updateWithNewAttributes(WindowAttributes wa)
    {
        // 5 = status line background, 6 = status line foreground
        Color sbc = wa.getAppearanceColor(5);
        ivStatusMsg.setBackground(sbc);
        Color sfc = wa.getAppearanceColor(6);
        ivStatusMsg.setForeground(sfc);

        // applyColors takes three groups: console backgrounds, image labels and panels.
        JComponent[] consoles =
            { allThresholdView };
        ImageLabel[] labels =
            { thresholdViewLabel };
        JComponent[] panels =
            { tableScroller, nestedThresholdPanel, allThresholdTable.getTableHeader() };
        wa.applyColors(consoles, labels, panels);

        consoles = null;
        labels = null;
        panels = null;

        // Each changed component is invalidated, repainted and validated so the new colours show
        // at once.
        thresholdViewLabel.invalidate();
        allThresholdTable.invalidate();
        tableScroller.invalidate();
        ivStatusMsg.invalidate();
        thresholdViewLabel.repaint();
        allThresholdTable.repaint();
        tableScroller.repaint();
        ivStatusMsg.repaint();
        thresholdViewLabel.validate();
        allThresholdTable.validate();
        tableScroller.validate();
        ivStatusMsg.validate();
    }

    /**
     * Data behind one table row: the threshold plus what identifies its target. A non-zero taskId
     * marks a task threshold; otherwise isGroupPolicySpace chooses between the group id and the
     * managed object set.
     */
    static class DialogListRecord
    {
        private TWGMonThreshold thresh;
        private LongValueSet moidSet;
        /**
         * Zero for thresholds that are not in task policy space.
         */
        private long taskId;
        /**
         * Read only for group policy space thresholds, which resolve it to a console filter.
         */
        private long group;
        private boolean isGroupPolicySpace;

        public DialogListRecord(TWGMonThreshold thresh, LongValueSet moidSet, long taskId, long group,
            boolean isGroupPolicySpace)
        {
            this.thresh = thresh;
            this.moidSet = moidSet;
            this.taskId = taskId;
            this.group = group;
            this.isGroupPolicySpace = isGroupPolicySpace;
        }

        public TWGMonThreshold getThreshold()
        {
            return thresh;
        }

        public LongValueSet getMoidSet()
        {
            return moidSet;
        }

        public long getTaskId()
        {
            return taskId;
        }

        public long getGroup()
        {
            return group;
        }

        public boolean getIsGroupPolicySpace()
        {
            return isGroupPolicySpace;
        }
    }
}
