package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.ResolveFilterMembersCommand;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.guilibs.DoubleField;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.SpinField;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFTextField;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Provides threshold support
 */
public class TWGMonThresholdDialog extends UFFrame
    implements ActionListener, ItemListener, KeyListener, ChangeListener, WindowAttributeListener {

    /**
     * programPath is what the server sees: it is sent with the get command, copied into the
     * threshold as its programmatic path, and is part of the identity string that
     * handleDialogAlreadyOpen compares. displayPath is used only for the header label, its tooltip
     * and the displayable path stored with the threshold.
     */
    private TWGMonAttributePath programPath = null;
    private TWGMonAttributePath displayPath = null;
    private Locale locale = null;
    /**
     * Service node created by nodeInit and used by every server call in this class; closeSvcNode
     * closes it and sets it to null during pCleanUp. getAttributeInfoForMO returns null when it is
     * null, but doCommand and getGroupsListOfSystems call it without a check, so they may only run
     * after nodeInit succeeded.
     */
    private ServiceNode sn = null;
    private JLabel      dialogLabel     =   null;
    private JLabel      nameLabel       =   null;
    private JLabel      descLabel       =   null;
    /**
     * The same bundle name is passed together with the loaded bundle to each
     * NLSUtilities.getNLSString lookup, so renaming it changes every text lookup in the dialog at
     * once.
     */
    private static String monitorResourcesBundleName = "com.syrerio.twg.monitor.TWGMonitorResources";

    private ResourceBundle monitorResources = null;
    /**
     * Target of the dialog: either set may be null. Only the first group id is used, for member
     * resolution, the threshold group ID and the create target.
     */
    private LongValueSet groupIds = null;
    private LongValueSet systemIds = null;
    /**
     * Zero means the dialog was not opened from a monitor task. A nonzero id takes precedence over
     * groups and systems both when the threshold is fetched and when a new one is created.
     */
    private long taskId = 0;
    private TWGHelpContext ivHelp = null;
    /**
     * Becomes true only after the view has been built from a good server response; it gates
     * setVisible and the registration for window attribute changes at the end of the constructor.
     */
    private boolean showThisInstanceOfDialog = false;


    /**
     * Chooses the encoding in doCommand: byte stream when true, serialized Java object when false.
     * It starts true, so the first request, the configuration query, is sent as a byte stream.
     */
    private boolean serializeRequests        =   true;
    /**
     * The two server flags come from the configuration reply and decide whether the change-based
     * checkbox and the queue row are added to the header. The two client flags come from
     * checkChangenQueueSupport and only decide whether verifyOnClose shows a warning.
     */
    private boolean serverChangeThresholds   =   false;
    private boolean serverEventQueueing      =   false;
    private boolean clientChangeThresholds   =   false;
    private boolean clientEventQueueing      =   false;
    /**
     * These defaults stay in place when the server does not report its version; with 1 and 2,
     * setThresholdInfo marks the threshold it sends with version 1.
     */
    private int serverMajorVersion            =   1;
    private int serverMinorVersion            =   2;
    /**
     * Reply of getThresholdInfo; the constructor reads the enumeration string sets and the
     * threshold set from it.
     */
    private TWGMonRspGetThreshold serverResponse = null;
    private TWGMonEnumStrings enumStrings       =   null;
    /**
     * thresholdResponse is the one threshold found on the server, used to fill the fields.
     * retreivedID stays null unless that threshold has a nonzero ID; when set, OK sends an update
     * instead of a create and Delete sends this ID.
     */
    private TWGMonThreshold   thresholdResponse = null;
    private TWGMonThresholdId retreivedID       =   null;
    /**
     * Read-only group access of the current user; when true, the constructor disables every input
     * after filling the fields.
     */
    private boolean ROaccess                    =   false;
    /**
     * Bit field that picks the value view: bit 8 gives the enumerated or string view, otherwise
     * bit 1 the numeric view, otherwise bit 2 the string view. The same priority is used by
     * verifyOnClose, setThresholdInfo and the help context.
     */
    private int attributeType                   =   0;
    // Client panel and all sub components
    private JPanel clientBorderPanel        =   null;
    private JPanel clientPanel              =   null;
    private TWGButtonPanel      btnPnl      =   null;

    // Header view and all sub components
    private JPanel headerView                 =   null;
    private UFTextField         nameField        =   null;
    private UFTextField         descriptiveField =   null;

    // Threshold view and all sub components
    private JPanel threshView                 =   null;

    private JPanel        entryPanel1         =   null;
    private JPanel        entryPanel2         =   null;
    private JPanel        entryPanel3         =   null;
    private JPanel        textPanel           =   null;
    private JPanel        graphicPanel        =   null;
    private JPanel        inputPanel          =   null;
    private JPanel        tempTitledPanel1    =   null;
    private JPanel        tempTitledPanel2    =   null;
    private JPanel        threshView1         =   null;
    private JPanel        threshView2         =   null;
    private JPanel        tempPanel1         =   null;
    private JPanel        tempPanel2         =   null;
    private JPanel        tempPanel3         =   null;
    private JPanel        tempPanel4         =   null;
    private JPanel        tempPanel5         =   null;

    // Panel holding the scroll pane around the client panel
    private JPanel shell = null;

    // Header view components
    private JCheckBox           enabledCheckBox         =   null;
    private JCheckBox           changeBasedCheckBox     =   null;

    // Threshold view components
    private ImageIcon           thermomImageIcon        =   null;
    private ImageIcon           thermomDisabledImageIcon =   null;
    private JLabel              thermomIconHolder       =   null;
    private JLabel              queueLabel              =   null;
    private JLabel              durationLabel           =   null;
    private JLabel              resendLabel             =   null;
    private DoubleField        errorHighField          =   null;
    private DoubleField        warnHighField           =   null;
    private DoubleField        warnLowField            =   null;
    private DoubleField        errorLowField           =   null;
    private SpinField           queueField              =   null;
    private SpinField           durationField           =   null;
    private SpinField           resendField             =   null;
    private JComboBox            durationUnitsField      =   null;
    private JComboBox            resendUnitsField        =   null;
    private JButton              deleteBtn               =   null;
    private JButton              helpBtn                =   null;
    private JButton              okBtn                   =   null;
    private JButton              cancelBtn               =   null;


    // Duration Dialog text
    private JLabel              secondLabel             =   null;
    private JLabel              minuteLabel             =   null;
    private JLabel              hourLabel               =   null;
    private JLabel              dayLabel                =   null;
    private String              secondText              =   null;
    private String              secondTextAccessibleDesc = null;
    private String              minuteText              =   null;
    private String              minuteTextAccessibleDesc = null;
    private String              hourText                =   null;
    private String              hourTextAccessibleDesc  =   null;
    private String              dayText                 =   null;
    private String              dayTextAccessibleDesc   =   null;
    private EnumThresholdPanel    enumPanel               =   null;
    private StringThresholdPanel  stringPanel             =   null;
    private JComboBox            defaultStringTypeField  =   null;
    private JLabel        errorLabel              =   null;
    private JLabel        warnLabel               =   null;
    private JLabel        normalLabel             =   null;

    // Multiplier values used for time based stuff
    private int resendMultiplier = 3600;
    /**
     * Matches the default duration unit, minutes, for the same reason; with the spin field's
     * default of 5, a new threshold is sent with a delay of 5 × 60 = 300 seconds.
     */
    private int durationMultiplier =60;

    // Flags used to determine the validity of high/low values
    private boolean highErrorValid = false;
    private boolean lowErrorValid = false;
    private boolean highWarningValid = false;
    private boolean lowWarningValid = false;

    private double highErrorSetPoint = 0.0;
    private double highWarningSetPoint = 0.0;
    private double lowErrorSetPoint = 0.0;
    private double lowWarningSetPoint = 0.0;
    /**
     * Compared for exact equality against the entries of an MO's ".classlist" attribute in
     * isInstanceOf.
     */
    private final String NativeMOClass = "com.syrerio.twg.engine.TWGNativeManagedObject";
    private final String SnmpMOClass = "com.syrerio.twg.snmp.TWGSNMPDevice";
    /**
     * Cache from MO id to its interned class hierarchy, filled by getClassHierarchyInfoForMO so
     * that repeated isInstanceOf checks on one MO query the server once. pCleanUp sets it to null.
     */
    private LongKeyTable moClassListList = null;

    /**
     * Every dialog that passed the duplicate check, in construction order; pCleanUp removes each
     * one. handleDialogAlreadyOpen searches it and checkAndMaybeCloseAll drains it.
     */
    private static Vector openThresholdDialogs = new Vector();
    /**
     * Monitor task frames registered through addActiveTaskFrame; when removals leave it empty, all
     * threshold dialogs are closed.
     */
    private static Vector openMonitorTaskFrames = new Vector();
    /**
     * Loaded once when the class is initialized and shared by all instances as the frame icon.
     */
    private static final ImageIcon THRESH_APPLIED_ICON =
        new ImageIcon(UFImageLoader.getImage(new String("/com/syrerio/twg/monitor/images/thrshs16.gif")));


    /**
     * Adds the active monitor task frame to the list of active task frames.
     * This method should be called every time a monitor task frame is created.
     * @param frame object with the active task frame.
     */
    protected static void addActiveTaskFrame(Object frame) {

        // Appends without a duplicate check. Vector.removeElement takes out only the first match,
        // so a frame added twice needs two removals before the list can empty and close the
        // dialogs.
        if(TWGRas.isDebugEnabled(512L)) TWGRas.entryExit(512L,"Entering/Exiting TWGMonThresholdDialog.addActiveTaskFrame");
        openMonitorTaskFrames.addElement(frame);
    }



    /**
     * Removes the active monitor task frame from the list of active
     * task frames, and checks to see if any need to be disposed.  This method should
     * be called during the cleanup that happens when a monitor task frame is closed.
     * @param frame a frame to remove from the collection of active monitor task frames.
     */
    protected static void removeActiveTaskFrame(Object frame) {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.removeActiveTaskFrame");
        // The frame must be removed before the check, or the list could never be seen empty.
        openMonitorTaskFrames.removeElement(frame);
        checkAndMaybeCloseAll();
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.removeActiveTaskFrame");
    }


    /**
    * Checks to see if all task frames are currently closed, and if they
    * are it begins the process of closing the threshold dialogs.
    */
    private static void checkAndMaybeCloseAll() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.checkAndMaybeCloseAll");

        // Dialogs are closed only when no task frame is registered; a dialog opened while none is
        // registered stays open until a frame is added and later removed.
        if (openMonitorTaskFrames.isEmpty()) {
            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.checkAndMaybeCloseAll: number to close = " + openThresholdDialogs.size());
            // The loop ends only because closeConsole calls pCleanUp, which removes the dialog
            // from openThresholdDialogs; if that removal were dropped, firstElement would return
            // the same dialog forever.
            while (! openThresholdDialogs.isEmpty()) {  // get 'em all because they are linked to the task frames
                TWGMonThresholdDialog tempObj = (TWGMonThresholdDialog) openThresholdDialogs.firstElement();
                tempObj.closeConsole();
            }
        }
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.checkAndMaybeCloseAll");

    }


    /**
     * Generates a string to uniquely define a specific context for the threshold panel.
     * @param groupIds the target group ids identify which groups we are talking to.
     * @param moIds the system id set identifies which systems are involved in this case.
     * @param progPath the program path full defines which managed object are being monitored.
     * @return a String representation of the combinations used to define the panel.
     */
    private static String generateThresholdPanelIdString(LongValueSet groupIds, LongValueSet moIds, TWGMonAttributePath progPath) {

        if(TWGRas.isDebugEnabledH(512L)) TWGRas.entryH(512L,"Entering TWGMonThresholdDialog.generateThresholdPanelIdString");
        // Empty arrays let a null set contribute nothing to the string instead of failing.
        long[] groups = new long[0];
        long[] systems = new long[0];
        if (groupIds != null) {
            groups = groupIds.GetValues();
        }
        if (moIds != null) {
            systems = moIds.GetValues();
        }

        String sortStr = "";

        int i=0;
        // Each group id is prefixed with "G" and each system id with "S", in the order GetValues
        // returns them, with no sorting here; groups {7} and systems {3, 9} give "G7S3S9" followed
        // by the path text.
        for (i=0; i<groups.length; i++) sortStr = sortStr.concat(("G" + groups[i]));
        for (i=0; i<systems.length; i++) sortStr = sortStr.concat(("S" + systems[i]));
        // progPath must be non-null because its toString is appended unconditionally.
        sortStr = sortStr.concat(progPath.toString());

        if(TWGRas.isDebugEnabledH(512L)) TWGRas.exitH(512L,"Exiting TWGMonThresholdDialog.generateThresholdPanelIdString: sortStr = " + sortStr);

        return sortStr;
    }


    /**
     * TWGMonThresholdDialog constructor
     * @param dialogTitle String title of the dialog. This is typically the typeName of the attribute for which thresholds can be set.
     * @param programPath TWGMonAttributePath reflects the absolute path to the data (relative to the target MO) and is used to interact with the engine.
     * @param displayPath TWGMonAttributePath reflects the path to the data as user's see it (names instead of ID's) and is used for display purposes.
     * @param locale Locale reflects the current user's locale setting.
     * @param attributeType integer attribute type.
     * @param groupIds target filter group ids if the Threshold dialog is to be opened at the group level.  Null if no group.
     * @param systemIds target system ids if the Threshold dialog is to be opened at the system level. Null if no system.
     */
    public TWGMonThresholdDialog (TWGHelpContext ivHelp,String dialogTitle,
                                    TWGMonAttributePath programPath,TWGMonAttributePath displayPath,
                                    Locale locale, int attributeType, LongValueSet groupIds, LongValueSet systemIds) {
        this(ivHelp,dialogTitle,programPath,displayPath,locale,attributeType,groupIds,systemIds,0);
    }


    /**
     * TWGMonThresholdDialog constructor
     * @param dialogTitle String title of the dialog. This is typically the typeName of the attribute for which thresholds can be set.
     * @param programPath TWGMonAttributePath reflects the absolute path to the data (relative to the target MO) and is used to interact with the engine.
     * @param displayPath TWGMonAttributePath reflects the path to the data as user's see it (names instead of ID's) and is used for display purposes.
     * @param locale Locale reflects the current user's locale setting.
     * @param attributeType integer attribute type.
     * @param groupIds target filter group ids if the Threshold dialog is to be opened at the group level.  Null if no group.
     * @param systemIds target system ids if the Threshold dialog is to be opened at the system level. Null if no system.
     * @param taskId long id of a monitor task if the Threshold dialog is to be opened directly from a monitor task.  Zero if not from a monitor task.
     */
    public TWGMonThresholdDialog (TWGHelpContext ivHelp,String dialogTitle,
                                    TWGMonAttributePath programPath,TWGMonAttributePath displayPath,
                                    Locale locale, int attributeType, LongValueSet groupIds, LongValueSet systemIds, long taskId) {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.ctor");
        // All fields are stored before handleDialogAlreadyOpen runs, because it builds this
        // dialog's identity string from groupIds, systemIds and programPath.
        this.ivHelp = ivHelp;
        this.programPath = programPath;
        this.displayPath = displayPath;
        this.attributeType = attributeType;
        this.groupIds = groupIds;
        this.locale = locale;
        this.systemIds = systemIds;
        this.taskId = taskId;

        if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonThresholdDialog.TWGMonThresholdDialog:" +
                              "\n\t programPath = "+programPath +
                              "\n\t displayPath = "+displayPath +
                              "\n\t locale      = "+locale +
                              "\n\t attributeType = "+attributeType +
                              "\n\t groupIds    = "+groupIds +
                              "\n\t systemIds   = "+systemIds +
                              "\n\t taskId      = "+taskId );

        // The class-list cache must exist before checkChangenQueueSupport queries any MO.
        moClassListList = new LongKeyTable();

        // Get the monitor resources
        monitorResources = ResourceBundle.getBundle(monitorResourcesBundleName, Locale.getDefault());

        setTitle(dialogTitle);
        setIconImage(THRESH_APPLIED_ICON.getImage());

        // This check runs before the dialog is added to openThresholdDialogs, so it can never
        // match itself. On a match, the existing dialog is shown again and this one is closed with
        // no view built; the null checks in pCleanUp cover that case.
        if (handleDialogAlreadyOpen()) {
            closeConsole(); // see ya
        } else {

            // The dialog is listed before any server call, so each failure path below can rely on
            // closeConsole and pCleanUp to take it off the list again.
            openThresholdDialogs.addElement(this);

            if (nodeInit() == false) {
                TWGRas.error(512L,"TWGMonThresholdDialog.ctor: Service node not started");

                // Display a failure dialog of some kind
                TWGOptionPane.showMessageDialog(this,
                                                    NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                              "ThreshDialog.unknownGetFailureError"),
                                                    NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                              "ThreshDialog.unknownGetFailureErrorTitle"),
                                                    JOptionPane.ERROR_MESSAGE);
                closeConsole(); // see ya
            } else {
                // getServerConfigInfo must come before buildView, because buildHeaderView reads
                // serverChangeThresholds and serverEventQueueing to decide which rows to add.
                // checkChangenQueueSupport needs the service node opened just above.
                getServerConfigInfo();
                checkChangenQueueSupport();
                // getThresholdInfo returns false when no reply of the get-threshold type came
                // back, which sends the dialog to the error message and close below.
                if (getThresholdInfo()) {

                    // Enumeration strings are used only when exactly one set is returned;
                    // otherwise enumStrings stays null, and buildView gives an enumerated
                    // attribute the string view instead.
                    TWGMonEnumStrings[] enumStringsSet = serverResponse.getEnumStringsSet();
                    if (enumStringsSet != null) {
                        if (enumStringsSet.length == 1) {
                            enumStrings = enumStringsSet[0];
                            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.TWGMonThresholdDialog: Enumerated Strings = " + enumStrings);
                        } else {
                            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.TWGMonThresholdDialog: No Enumeration Strings Returned");
                        }
                    } else {
                        if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.TWGMonThresholdDialog: No Enumeration Strings Set Returned");
                    }

                    // Only a set of exactly one non-null threshold is used. A threshold whose ID
                    // is zero is still shown in the fields but leaves retreivedID null, so OK
                    // creates a new threshold.
                    TWGMonThreshold[] threshSet = serverResponse.getThresholdSet();
                    if (threshSet != null) {
                        if ((threshSet.length == 1) && (threshSet[0] != null)) {
                            thresholdResponse = threshSet[0];
                            if (threshSet[0].getThreshIDClass().getThreshID() != 0){
                                retreivedID = threshSet[0].getThreshIDClass();
                            }
                            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.TWGMonThresholdDialog: Threshold retreived, ID = " + retreivedID);
                            TWGOutput.println("Threshold retreived, ID="+retreivedID);

                        } else {
                            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.TWGMonThresholdDialog: Threshold not retreived");
                            TWGOutput.println("Threshold not retreived");
                        }
                    }

                    // Read here, before buildView, and acted on only at the end so that the field
                    // filling below cannot re-enable anything.
                    ROaccess = TWGConUser.getCurrent().isReadOnlyGroupAccess();
                    // buildView reads attributeType and enumStrings, so both must be set before
                    // this call.
                    buildView();
                    // A new checkbox is already unselected, so this fires no item event; it fixes
                    // the state before updateDialogWithInfo, which may select it.
                    changeBasedCheckBox.setSelected(false);
                    if (enumPanel != null && enumStrings != null) {
                        enumPanel.setEnumList(enumStrings);
                    }

                    // With no threshold on the server the fields keep the defaults set in the
                    // build methods.
                    if (thresholdResponse != null) {
                        updateDialogWithInfo(thresholdResponse);
                    }

                    // Computed after the fields are filled; with a new threshold the name is
                    // empty, so OK starts disabled.
                    setOkButtonEnabledState();

                    // The size depends on the plain font's height, see getFrameSize.
                    Dimension frameSize = getFrameSize();
                    center(frameSize.width, frameSize.height);

                    nameField.requestFocusInWindow();

                    // Good to show...
                    showThisInstanceOfDialog = true;

                    // Must come after updateDialogWithInfo: selecting the enabled or change-based
                    // checkboxes there fires listeners that re-enable fields, and this call locks
                    // them again.
                    if (ROaccess) {
                        disableAllFields();
                    }
                } else {
                    TWGRas.error(512L,"TWGMonThresholdDialog.ctor: no response block from server");

                    TWGOptionPane.showMessageDialog(this,
                                                    NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                              "ThreshDialog.unknownGetFailureError"),
                                                    NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                              "ThreshDialog.unknownGetFailureErrorTitle"),
                                                    JOptionPane.ERROR_MESSAGE);
                    closeConsole(); // see ya
                }
            }
        }
        // A dialog closed above already ran setVisible(false) and dispose, so it is not shown
        // again.
        if (showThisInstanceOfDialog) {
            setVisible(true);
        }
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.ctor");

        // A dialog closed above registers no listener, because its cleanup has already run.
        if (showThisInstanceOfDialog) {
            // Current colors are applied once before registering, so the dialog matches the
            // console even if no attribute change event ever arrives; pCleanUp removes the
            // listener.
            updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
            TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
        }
    }


    /**
     * Checks to see whether this dialog should surface as a new window, or if another dialog
     * can be surfaced in it's place.  If the dialog should surface as a new window, this
     * method returns false.  Otherwise, this method returns true.
     * @return the result of the dialog checking.
     */
    private boolean handleDialogAlreadyOpen() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.handleDialogAlreadyOpen");
        boolean resurfacedDialog = false;
        // Dialogs count as the same when their identity strings match exactly, so the same ids
        // listed in another order give a different string and a second dialog.
        String myIdString = generateThresholdPanelIdString(groupIds,systemIds,programPath); // we gotta find our uniqueness
        Enumeration e = openThresholdDialogs.elements();
        while (e.hasMoreElements()) {
            TWGMonThresholdDialog tempObj = (TWGMonThresholdDialog) e.nextElement();
            String testIdString = generateThresholdPanelIdString(tempObj.groupIds,tempObj.systemIds,tempObj.programPath);
            if (testIdString.equals(myIdString)) {
                // Only one threshold dialog exists per path and id set,
                // so the dialog that was found is shown again instead.

                tempObj.setVisible(true);
                resurfacedDialog = true;
                break;
            }

        }
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.handleDialogAlreadyOpen: resurfacedDialog = " + resurfacedDialog);
        return resurfacedDialog;

    }

    /**
     * Signs onto the communication server by creating a new service node.
     *
     * @return true if the service node was created, false otherwise.
     */
    public boolean nodeInit() {

        // Unlike most methods here, these trace calls are not guarded by isDebugEnabled.
        TWGRas.entry(512L,"Entering TWGMonThresholdDialog.nodeInit");

        boolean nodeInitialized = false;

        // Create a service node for communication with the server.
        try {
            TWGRas.debug(512L,"TWGMonThresholdDialog.nodeInit: Creating Service Node");
            // sn is assigned before Create runs, so when Create returns false it is still non-null
            // and closeSvcNode later still calls Close on it.
            sn = new ServiceNode();

            if (!sn.Create()) {
                TWGRas.error(512L,"TWGMonThresholdDialog.nodeInit: Create failed");
            } else {
                // Only a true result from Create counts; each caught exception is logged and
                // leaves the result false.
                nodeInitialized = true;
            }
        } catch (BadServiceNodeImplException e) {
            TWGRas.error(512L,"BadServiceNodeImplException",e);
        } catch (ServiceNodeClosedException e) {
            TWGRas.error(512L,"ServiceNodeClosedException",e);
        } catch (ServiceNodeException e) {
            TWGRas.error(512L,"ServiceNodeException",e);
        }
        TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.nodeInit");

        return nodeInitialized;
    }

    /**
     * Closes the service node.
     */
    public void closeSvcNode() {

        TWGRas.entry(512L,"Entering TWGMonThresholdDialog.closeSvcNode");
        // sn is set to null even when Close throws, so a second call does nothing.
        if (sn != null) {
            try {
                sn.Close();
            } catch (ServiceNodeClosedException sncx) {
                TWGRas.error(512L,"TWGMonThresholdDialog.closeSvcNode: Exception",sncx);
            } catch (ServiceNodeException snx) {
                TWGRas.error(512L,"TWGMonThresholdDialog.closeSvcNode: Exception",snx);
            }
            sn = null;
        }
        TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.closeSvcNode");

    }


    /**
     * Determines whether all target systems support change based thresholds and event queueing.
     */
    private void checkChangenQueueSupport(){

        // Systems take precedence over groups. For groups, only the first group's members are
        // resolved; an empty group set yields an empty target set, and a failed resolution yields
        // null.
        LongValueSet targetIds = null;
        if (systemIds != null) {
            targetIds = systemIds;
        } else if (groupIds != null) {
            if(groupIds.Length()>0){
                targetIds = getGroupsListOfSystems(groupIds.GetValue(0));
            }
            else {
                targetIds = new LongValueSet();
            }
        }

        // An empty target set passes: the loop counts 0 supported out of 0, so both client flags
        // become true.
        if (targetIds != null) {

            int supportedSystems = 0;
            // Each target may cost server round trips: the class list is fetched once per MO
            // thanks to the cache, and native MOs also need their agent version.
            for (int index=0; index < targetIds.Length(); index++) {
                long testSystem = targetIds.GetValue(index);
                if (isInstanceOf(testSystem,NativeMOClass)) {
                    DataValue agentLevel = getAttributeInfoForMO(testSystem,"NativeMO.agentVer");
                    if (agentLevel != null) {
                        // The attribute is read as a TWGLong; a null value counts the system as
                        // unsupported.
                        long verLev = ((TWGLong) agentLevel).getValue();
                        TWGRas.debugH(512L,"TWGMonThresholdDialog.checkClientLevels: Engine return agent version = " + verLev);
                        // Only native agents at version 210000000 or above count as supporting
                        // both features.
                        if (verLev >= 210000000L) {
                            supportedSystems++;
                        }
                    } else {
                        TWGRas.error(512L,"TWGMonThresholdDialog.checkChangeSupport: Error agent informatino returned for moid = " + testSystem);
                    }
                } else if (isInstanceOf(testSystem,SnmpMOClass)) {
                    supportedSystems++;
                } else {
                    // Resources of an unknown kind are counted as supported.
                    supportedSystems++;
                }
            }

            // The features are all or nothing: one unsupported system among ten sets both client
            // flags to false.
            if (supportedSystems < targetIds.Length()) {
                clientChangeThresholds = false;
                clientEventQueueing = false;
            } else {
                clientChangeThresholds = true;
                clientEventQueueing = true;
            }
        } else {
            // With no systems and no groups nothing is checked, and both features count as
            // supported. A group whose members could not be resolved counts as unsupported.
            clientChangeThresholds = (groupIds == null);
            clientEventQueueing = (groupIds == null);
        }
    }


 /**
  * Sends a member resolution command for one filter group on the dialog's service node and waits
  * for it; sn must be non-null.
  */
 public LongValueSet getGroupsListOfSystems(long foid) {
        ResolveFilterMembersCommand cmd = new ResolveFilterMembersCommand(foid);
        try {
            sn.SendCommand(cmd);
        } catch ( ServiceNodeException  snx ) {
            TWGRas.error(512L,"TWGMonThresholdDialog.getGroupsListOfSystems: Exception",snx);
            return null;
        } catch ( InterruptedException  ix  ) {
            TWGRas.error(512L,"TWGMonThresholdDialog.getGroupsListOfSystems: Exception",ix);
            return null;
        }
        // This returns the member list the command holds after sending, empty for a group with no
        // members, or null when the send fails or the server reports an error (no list attached).
        // The caller passes only the first group id.
        return cmd.getMemberManagedObjectIDs();
    }



    /**
     * Matches the class name exactly against each entry of the MO's cached class hierarchy; a null
     * hierarchy, whether from a failed query or a non-array value, gives false.
     */
    public boolean isInstanceOf(long moid, String className) {
        if(TWGRas.isDebugEnabledH(512L)) TWGRas.entryH(512L,"Entering TWGMonThresholdDialog.isObjectInstanceOf: moid = " + moid + " className = " + className);
        boolean result = false;
        String[] hierarchy = getClassHierarchyInfoForMO(moid);
        if (hierarchy != null) {
            for (int index = 0; index < hierarchy.length; index ++) {
                if ( hierarchy[index].equals(className)) {
                    result = true;
                    break;
                }
            }
        }
        if(TWGRas.isDebugEnabledH(512L)) TWGRas.exitH(512L,"Exiting TWGMonThresholdDialog.isObjectInstanceOf: result = " + result);
        return result;
    }
    public String[] getClassHierarchyInfoForMO(long moid) {
        if(TWGRas.isDebugEnabledH(512L)) TWGRas.entryH(512L,"Entering TWGMonThresholdDialog.getClassHierarchyInfoForMO: moid = " + moid );
        String[] result = null;
        String[] tempClassList;
        // A cache hit returns the stored array without contacting the server.
        result = (String [])moClassListList.FindObject(moid);

        if (result == null) {
            DataValue returnedData = getAttributeInfoForMO(moid, ".classlist");
            // Only a string-array reply is cached; a null or other reply is not, so the next call
            // for that MO asks the server again.
            if (returnedData instanceof  TWGStringArray) {
                tempClassList = ((TWGStringArray)returnedData).getValue();
                // We know that we can allow the strings in the temp class list
                // to intern because:
                //  1) that we are not talking to many MO's
                //	2) that the strings that will be in those class lists is also
                //	   a small group
                //  3) If we run into problems that we have a memory hungry situation,
                //	   this function can be pulled.
                for (int index = 0; index < tempClassList.length; index++) {
                    tempClassList[index] = tempClassList[index].intern();
                }
                // The interned array is stored, so both isInstanceOf checks made per MO in
                // checkChangenQueueSupport reuse one server reply.
                moClassListList.InsertObject(moid,tempClassList);
                result = tempClassList;
            }
        }
        if(TWGRas.isDebugEnabledH(512L)) TWGRas.exitH(512L,"Exiting TWGMonThresholdDialog.getClassHierarchyInfoForMO: result = " + result);
        return result;
    }


    /**
     * Fetches one attribute of one MO and returns the value as the command reports it; it returns
     * null when the service node is closed or when sending fails, after logging the exception.
     */
    public DataValue getAttributeInfoForMO(long moid,String attrId) {
        if(TWGRas.isDebugEnabledH(512L)) TWGRas.entryH(512L,"Entering TWGMonThresholdDialog.getAttributeInfoForMO: moid = " + moid );
        DataValue result = null;

        if (sn != null) {
            String[] attsToGet = new String[1];
            attsToGet[0] = attrId ;
            TWGGetAttributeCommand getCmd;

            Exception excpt = null;
            try {
                getCmd = new TWGGetAttributeCommand(moid, attsToGet);
                sn.SendCommand(getCmd);
                DataValue returnedData = getCmd.getAttributeValue(moid,attrId);
                result = returnedData;
            } catch ( ServiceNodeClosedException sncx ) {
                excpt = sncx;
            } catch ( ServiceNodeException  snx ) {
                excpt = snx;
            } catch ( InterruptedException  ix  ) {
                excpt = ix;
            } finally {
                if ( excpt != null ) {
                    TWGRas.error(512L,"TWGMonThresholdDialog.getAttributeInfoForMO: Exception",excpt);
                }
            }
        }
        if(TWGRas.isDebugEnabledH(512L)) TWGRas.exitH(512L,"Exiting TWGMonThresholdDialog.getAttributeInfoForMO: result = " + result);
        return result;
    }



    /**
    * Talk to the server to get some information back about it so that we can
    * set some protocol flags.
    */
    private void getServerConfigInfo(){

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.getServerConfigInfo");

        TWGMonRsp response;
        // Each key asks the server for one setting; any key missing from the reply leaves the
        // matching field at its default.
        TWGMonCmdGetConfig getConfigCmd = new TWGMonCmdGetConfig();
        getConfigCmd.addKey("StreamingSupported");
        getConfigCmd.addKey("EventQueueSupported");
        getConfigCmd.addKey("ChangeBasedThresholdsSupported");
        getConfigCmd.addKey("MajorVersion");
        getConfigCmd.addKey("MinorVersion");

        // The Java-object code and the byte-stream code are both passed and doCommand picks one;
        // in every call in this class the byte-stream code equals the Java code plus 65536 (6 and
        // 65542 here).
        response = doCommand(getConfigCmd,TWGMonRspGetConfig.class,
                             6,
                             65542);
        // When doCommand returns only its default response, this check fails and every flag keeps
        // its default: no change-based checkbox and no queue row.
        if (response instanceof TWGMonRspGetConfig){
            TWGMonRspGetConfig monReply = (TWGMonRspGetConfig) response;
            TWGBoolean serialSupported = (TWGBoolean) monReply.getValueByKey("StreamingSupported");
            if (serialSupported != null) {
                serializeRequests = true;
                TWGOutput.println("Setting Serialize Commands flag to " + serializeRequests);
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.getServerConfigInfo: Setting Serialize Commands flag to " + serializeRequests);
            }
            TWGBoolean queueSupported = (TWGBoolean) monReply.getValueByKey("EventQueueSupported");
            if (queueSupported != null) {
                // The reported value decides whether buildHeaderView adds the queue row.
                serverEventQueueing = queueSupported.getValue();
                TWGOutput.println("Setting Server Event Queueing flag to " + serverEventQueueing);
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.getServerConfigInfo: Setting Server Event Queueing flag to " + serverEventQueueing);
            }

            TWGBoolean changeSupported = (TWGBoolean) monReply.getValueByKey("ChangeBasedThresholdsSupported");
            if (changeSupported != null) {
                // The reported value decides whether buildHeaderView adds the change-based
                // checkbox.
                serverChangeThresholds = changeSupported.getValue();
                TWGOutput.println("Setting Server Change Based Thresholds flag to " + serverChangeThresholds);
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.getServerConfigInfo: Setting Server Change Based Thresholds flag to " + serverChangeThresholds);
            }

            TWGInteger majorVersion = (TWGInteger) monReply.getValueByKey("MajorVersion");
            if (majorVersion != null) {
                // Major and minor versions feed the version check in setThresholdInfo.
                serverMajorVersion = majorVersion.getValue();
                TWGOutput.println("Setting Server Major version value to " + serverMajorVersion);
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.getServerConfigInfo: Setting Server Major version value to " + serverMajorVersion);
            }

            TWGInteger minorVersion = (TWGInteger) monReply.getValueByKey("MinorVersion");
            if (minorVersion != null) {
                serverMinorVersion = minorVersion.getValue();
                TWGOutput.println("Setting Server Minor version value to " + serverMinorVersion);
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.getServerConfigInfo: Setting Server Minor version value to " + serverMinorVersion);
            }
        }
        TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.getServerConfigInfo");

    }

    /** buildButtons configures the buttons on the bottom of the console.
     */
    public void buildButtons() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.buildButtons");
        String okBtnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.okBtnText");
        String okBtnTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.okBtnTextAccessibleDesc");

        String cancelBtnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.cancelBtnText");
        String cancelBtnTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.cancelBtnTextAccessibleDesc");

        String deleteBtnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.deleteBtnText");
        String deleteBtnTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.deleteBtnTextAccessibleDesc");

        String helpBtnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.helpBtnText");
        String helpBtnTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.helpBtnTextAccessibleDesc");



        // Each button gets its text and accessible description from the resource bundle.
        okBtn = new JButton(okBtnText);
		okBtn.getAccessibleContext().setAccessibleDescription(okBtnTextAccessibleDesc);
        cancelBtn = new JButton(cancelBtnText);
		cancelBtn.getAccessibleContext().setAccessibleDescription(cancelBtnTextAccessibleDesc);
        deleteBtn = new JButton(deleteBtnText);
		deleteBtn.getAccessibleContext().setAccessibleDescription(deleteBtnTextAccessibleDesc);
		helpBtn = new JButton(helpBtnText);
		helpBtn.getAccessibleContext().setAccessibleDescription(helpBtnTextAccessibleDesc);

        // The array order is the order the buttons are handed to the button panel: OK, Cancel,
        // Delete, Help.
        JButton[] buttons = {okBtn, cancelBtn, deleteBtn, helpBtn};

        btnPnl = new TWGButtonPanel(buttons);

        btnPnl.setClassToImitate(JMenu.class);

        // The help button gets no action listener here; buildView attaches its help context
        // through ivHelp instead.
        okBtn.addActionListener(this);
        cancelBtn.addActionListener(this);
        deleteBtn.addActionListener(this);
        // actionPerformed dispatches on these command strings, so they must stay in step with its
        // comparisons.
        okBtn.setActionCommand("ok");
        cancelBtn.setActionCommand("cancel");
        deleteBtn.setActionCommand("delete");
        // Delete starts disabled and is enabled by updateDialogWithInfo only when the retrieved
        // threshold has a nonzero ID.
        deleteBtn.setEnabled(false);

        // Added after the scroll pane, in the South of the content pane's border layout.
        getContentPane().add("South", btnPnl);
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.buildButtons");

    }

    /** buildHeaderView builds the view at the top of the console.  This is where
     * the user can decide upon the name and description of the threshold.
     */
    protected void buildHeaderView() {
        String nameText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.nameText");
        String nameTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.nameTextAccessibleDesc");
        String nameFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.nameFieldAccessibleDesc");

        String descriptiveText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.descriptiveText");

        String descriptiveTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.descriptiveTextAccessibleDesc");
        String descriptiveFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.descriptiveFieldAccessibleDesc");

        String enabledText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.enabledCheckBox");

        String enabledTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.enabledCheckBoxAccessibleDesc");

        String changeBasedText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.changeBasedCheckBox");

        String changeBasedTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.changeBasedCheckBoxAccessibleDesc");

        // The panels are kept in fields rather than locals so that updateWithNewAttributes can
        // color them later.
        tempPanel1 = null;
        headerView = new JPanel();
        headerView.setLayout(new BoxLayout(headerView, BoxLayout.Y_AXIS));
        headerView.setBorder(new EmptyBorder(10,10,0,10));

        // The label text is built from displayPath and shortened to fit, see buildHeaderPathLabel.
        dialogLabel = buildHeaderPathLabel();

        tempPanel1 = new JPanel();
        tempPanel1.add(dialogLabel);
        headerView.add(tempPanel1);

        // add name/description panel
        tempPanel2 = new JPanel();
        GridBagLayout gb = new GridBagLayout();
        // One shared constraints object is reused; only gridx and gridy change per component,
        // giving a two-by-two grid of labels and fields.
        GridBagConstraints c = new GridBagConstraints();
        tempPanel2.setLayout(gb);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(10,10,0,10);
        c.gridwidth = 1;
        c.gridheight = 1;
        // Add name text and field
        nameLabel = new JLabel(nameText);
		nameLabel.getAccessibleContext().setAccessibleDescription(nameTextAccessibleDesc);
        c.gridx = 0; c.gridy = 0;
        gb.setConstraints(nameLabel, c);
        tempPanel2.add(nameLabel);
        nameField = new UFTextField("",20);
		nameField.getAccessibleContext().setAccessibleName(nameLabel.getText());
		nameField.getAccessibleContext().setAccessibleDescription(nameFieldAccessibleDesc);
        c.gridx = 1; c.gridy = 0;
        gb.setConstraints(nameField, c);
        tempPanel2.add(nameField);
        // Key releases in the name field re-evaluate whether OK may be enabled.
        nameField.addKeyListener(this);

        // Add description text and field
        descLabel = new JLabel(descriptiveText);
        descLabel.getAccessibleContext().setAccessibleDescription(descriptiveTextAccessibleDesc);
        c.gridx = 0; c.gridy = 1;
        gb.setConstraints(descLabel, c);
        tempPanel2.add(descLabel);
        descriptiveField = new UFTextField("",20);
        descriptiveField.getAccessibleContext().setAccessibleName(descLabel.getText());
        descriptiveField.getAccessibleContext().setAccessibleDescription(descriptiveFieldAccessibleDesc);
        c.gridx = 1; c.gridy = 1;
        gb.setConstraints(descriptiveField, c);
        tempPanel2.add(descriptiveField);
        headerView.add(tempPanel2);

        // Adde enabled checkbox panel
        enabledCheckBox = new JCheckBox(enabledText);
        enabledCheckBox.getAccessibleContext().setAccessibleDescription(enabledTextAccessibleDesc);
        enabledCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
        // The listener is added before setSelected(true), so that call fires a SELECTED event. At
        // that point the queue, duration and change-based components are still null, so the null
        // checks in itemStateChanged make the handler do nothing.
        enabledCheckBox.addItemListener(this);
        // Assume that this is selected.
        enabledCheckBox.setSelected(true);

        tempPanel3 = new JPanel();
        tempPanel3.add(enabledCheckBox);
        headerView.add(tempPanel3);

        // Add change based checkbox, only if supported.
        changeBasedCheckBox = new JCheckBox(changeBasedText);
        changeBasedCheckBox.getAccessibleContext().setAccessibleDescription(changeBasedTextAccessibleDesc);
        changeBasedCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
        changeBasedCheckBox.addItemListener(this);

        tempPanel4 = new JPanel();
        tempPanel4.add(changeBasedCheckBox);
        if (serverChangeThresholds) {
            headerView.add(tempPanel4);
        }

        // Build some helper values for the generic "second, minute, hour, day"
        // values that are used in almost any place where a duration or resend value
        // will be entered by a user.
        secondText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.secondText");
        secondTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.secondTextAccessibleDesc");
        minuteText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.minuteText");
        minuteTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.minuteTextAccessibleDesc");
        hourText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.hourText");
        hourTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.hourTextAccessibleDesc");
        dayText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.dayText");
        dayTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.dayTextAccessibleDesc");




        // Add event queueing panel if supported
        String queueText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.queueText");
        String queueTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.queueTextAccessibleDesc");

        String durationText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.durationText");
        String durationTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.durationTextAccessibleDesc");

        String durationFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.durationFieldAccessibleDesc");

        String durationCBAccessibleName =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.durationCBAccessibleName");

        String durationCBAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.durationCBAccessibleDesc");

        String resendText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.resendText");
        String resendTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.resendTextAccessibleDesc");

        String resendFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.resendFieldAccessibleDesc");

        String resendCBAccessibleName =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.resendCBAccessibleName");

        String resendCBAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.resendCBAccessibleDesc");

        entryPanel1 = null;

        entryPanel1 = new JPanel();
        entryPanel1.setLayout(new GridLayout(1,3));
        queueLabel = new JLabel(queueText);
        queueLabel.getAccessibleContext().setAccessibleDescription(queueTextAccessibleDesc);
        entryPanel1.add(queueLabel);
        // Starts at 0 and ranges from 0 to 100. The row is added only when the server supports
        // queueing, but the value is still sent as the queue depth; hidden, it stays 0 unless a
        // retrieved threshold set it.
        queueField = new SpinField(0, 0, 100, false);
        queueField.setAccessibleName(queueLabel.getText());
        queueField.setAccessibleDescription(queueTextAccessibleDesc);
        queueField.setWrap(true);
        queueField.setMinimum(0);
        queueField.setMaximum(100);
        entryPanel1.add(queueField);
        if (serverEventQueueing) {
            headerView.add(entryPanel1);
        }

        headerView.add(Box.createVerticalStrut(5));

        entryPanel2 = new JPanel();
        entryPanel2.setLayout(new GridLayout(1,3));
        durationLabel = new JLabel(durationText);
        durationLabel.getAccessibleContext().setAccessibleDescription(durationTextAccessibleDesc);
        entryPanel2.add(durationLabel);
        // Default 5 in the default unit of minutes. The maximum times the day multiplier, 24855 ×
        // 86400 = 2147472000, stays below Integer.MAX_VALUE, so the int product in
        // setThresholdInfo does not overflow.
        durationField = new SpinField(5, 0, 24855, false);
        durationField.setAccessibleName(durationLabel.getText());
        durationField.setAccessibleDescription(durationFieldAccessibleDesc);
        durationField.setWrap(true);
        durationField.setMinimum(0);
        durationField.setMaximum(24855);
        entryPanel2.add(durationField);

        durationUnitsField = new JComboBox();
        durationUnitsField.getAccessibleContext().setAccessibleName(durationCBAccessibleName);
        durationUnitsField.getAccessibleContext().setAccessibleDescription(durationCBAccessibleDesc);
        // The same four label objects go into both unit combos; setTimeText selects by object and
        // itemStateChanged compares by text.
        secondLabel = new CBLabel(secondText);
        secondLabel.getAccessibleContext().setAccessibleDescription(secondTextAccessibleDesc);
        minuteLabel = new CBLabel(minuteText);
        minuteLabel.getAccessibleContext().setAccessibleDescription(minuteTextAccessibleDesc);
        hourLabel = new CBLabel(hourText);
        hourLabel.getAccessibleContext().setAccessibleDescription(hourTextAccessibleDesc);
        dayLabel = new CBLabel(dayText);
        dayLabel.getAccessibleContext().setAccessibleDescription(dayTextAccessibleDesc);
        durationUnitsField.addItem(secondLabel);
        durationUnitsField.addItem(minuteLabel);
        durationUnitsField.addItem(hourLabel);
        durationUnitsField.addItem(dayLabel);

        // Default to minutes...
        durationUnitsField.setSelectedItem(minuteLabel);
        entryPanel2.add(durationUnitsField);
        durationUnitsField.addItemListener(this);

        headerView.add(entryPanel2);

        headerView.add(Box.createVerticalStrut(5));

        entryPanel3 = new JPanel();
        entryPanel3.setLayout(new GridLayout(1,3));
        resendLabel = new JLabel(resendText);
        resendLabel.getAccessibleContext().setAccessibleDescription(resendTextAccessibleDesc);
        entryPanel3.add(resendLabel);
        // Resend starts at 0 with hours selected, so a new threshold is sent with a resend delay
        // of 0 seconds.
        resendField = new SpinField(0, 0, 24855, false);
        resendField.setAccessibleName(resendLabel.getText());
        resendField.setAccessibleDescription(resendFieldAccessibleDesc);
        resendField.setWrap(true);
        resendField.setMinimum(0);
        resendField.setMaximum(24855);
        entryPanel3.add(resendField);

        resendUnitsField = new JComboBox();
        resendUnitsField.getAccessibleContext().setAccessibleName(resendCBAccessibleName);
        resendUnitsField.getAccessibleContext().setAccessibleDescription(resendCBAccessibleDesc);
        resendUnitsField.addItem(secondLabel);
        resendUnitsField.addItem(minuteLabel);
        resendUnitsField.addItem(hourLabel);
        resendUnitsField.addItem(dayLabel);

        // Default to hours...
        resendUnitsField.setSelectedItem(hourLabel);
        entryPanel3.add(resendUnitsField);
        resendUnitsField.addItemListener(this);

        headerView.add(entryPanel3);


        // clientPanel must already exist, which buildView ensures by creating it just before
        // calling this method.
        clientPanel.add("North", headerView);
    }

    /** buildUnknownTypeView builds the view used for threshold set up in the
     * case that we don't know the programatic type of an attribute.
     * In this case, the view is an empty place holder.
     */
    protected void buildUnknownTypeView() {
        // An empty panel still gives buildView a non-null threshView to add.
        threshView = new JPanel();
    }


    /** buildEnumThreshView builds the view used to allow the user to select
     * thresholding information for the three forms of states that an enumerated
     * attribute may have.  Before this view can be useable, a string set must
     * be passed in from the server in order to fill in the lists with their
     * possible selectable items.
     */
    protected void buildEnumThreshView() {
        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.buildEnumThreshView");
        String errorText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorStringText");

        String warnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnStringText");

        String normalText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.normalStringText");

        String stringText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.stringText");

        threshView = new JPanel();
        threshView.setLayout(new BoxLayout(threshView, BoxLayout.Y_AXIS));
        threshView.setBorder(new EmptyBorder(0,10,10,10));
        // The panel starts empty; the constructor fills its list with setEnumList after buildView,
        // and only when enumeration strings came back.
        enumPanel = new EnumThresholdPanel(this,monitorResources,stringText);
        threshView.add(enumPanel);
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.buildEnumThreshView");

    }


    /** buildStringThreshView builds the view used to allow the user to select
     * thresholding information for the three forms of states that a string
     * attribute may have.  Extra ordinate information includes the selection
     * of a default string type.
     */
    protected void buildStringThreshView() {
        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.buildStringThreshView");


        String errorText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorStringText");
        String errorTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorStringTextAccessibleDesc");

        String warnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnStringText");
        String warnTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnStringTextAccessibleDesc");

        String normalText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.normalStringText");
        String normalTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.normalStringTextAccessibleDesc");

        String stringDefaultTypeText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.stringDefaultTypeText");
        String stringDefaultTypeTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.stringDefaultTypeTextAccessibleDesc");
        String stringDefaultTypeCBAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.stringDefaultTypeCBAccessibleDesc");

        String stringText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.stringText");

        threshView = new JPanel();
        threshView.setLayout(new BoxLayout(threshView, BoxLayout.Y_AXIS));
        threshView.setBorder(new EmptyBorder(0,10,10,10));
        stringPanel = new StringThresholdPanel(this,monitorResources,stringText);
        // Changes in the string lists reach stateChanged, which re-evaluates the OK button.
        stringPanel.addChangeListener(this);
        threshView.add(stringPanel);

        tempPanel5 = new JPanel();

        JLabel tempLabel5 = new JLabel(stringDefaultTypeText);
        tempLabel5.getAccessibleContext().setAccessibleDescription(stringDefaultTypeTextAccessibleDesc);
        tempPanel5.add(tempLabel5);

        defaultStringTypeField = new JComboBox();
        defaultStringTypeField.getAccessibleContext().setAccessibleName(stringDefaultTypeText);
        defaultStringTypeField.getAccessibleContext().setAccessibleDescription(stringDefaultTypeTextAccessibleDesc);
        errorLabel = new CBLabel(errorText);
        errorLabel.getAccessibleContext().setAccessibleDescription(errorTextAccessibleDesc);
        defaultStringTypeField.addItem(errorLabel);
        warnLabel = new CBLabel(warnText);
        warnLabel.getAccessibleContext().setAccessibleDescription(warnTextAccessibleDesc);
        defaultStringTypeField.addItem(warnLabel);
        normalLabel = new CBLabel(normalText);
        normalLabel.getAccessibleContext().setAccessibleDescription(normalTextAccessibleDesc);
        defaultStringTypeField.addItem(normalLabel);
        // Normal is selected before the listener is added, so no event fires. setThresholdInfo
        // maps the selected text back to a default type.
        defaultStringTypeField.setSelectedItem(normalLabel);
        tempPanel5.add(defaultStringTypeField);
        defaultStringTypeField.addItemListener(this);

        threshView.add(tempPanel5);


        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.buildStringThreshView");
    }


    /** buildMonitorThreshView builds the view used to allow the user to select thresholding
      * information for values that can be compared against one another, including numeric values.
      */
    protected void buildMonitorThreshView() {
        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.buildMonitorThreshView");

        String errorHighText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorHighText");
        String errorHighTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorHighTextAccessibleDesc");
        String errorHighFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorHighFieldAccessibleDesc");

        String warnHighText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnHighText");
        String warnHighTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnHighTextAccessibleDesc");
        String warnHighFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnHighFieldAccessibleDesc");

        String warnLowText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnLowText");
        String warnLowTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnLowTextAccessibleDesc");
        String warnLowFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnLowFieldAccessibleDesc");

        String errorLowText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorLowText");
        String errorLowTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorLowTextAccessibleDesc");
        String errorLowFieldAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorLowFieldAccessibleDesc");

        String normalText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.normalText");
        String normalTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.normalTextAccessibleDesc");

        // The five labels are stacked to the right of the thermometer, from error high down to
        // error low.
        JLabel errorHighLabel = new JLabel(errorHighText);
        errorHighLabel.getAccessibleContext().setAccessibleDescription(errorHighTextAccessibleDesc);
        errorHighLabel.setHorizontalAlignment(SwingConstants.CENTER);
        errorHighLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

        JLabel warnHighLabel = new JLabel(warnHighText);
        warnHighLabel.setHorizontalAlignment(SwingConstants.CENTER);
        warnHighLabel.getAccessibleContext().setAccessibleDescription(warnHighTextAccessibleDesc);
        warnHighLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        JLabel warnLowLabel = new JLabel(warnLowText);
        warnLowLabel.getAccessibleContext().setAccessibleDescription(warnLowTextAccessibleDesc);
        warnLowLabel.setHorizontalAlignment(SwingConstants.CENTER);
        warnLowLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        JLabel errorLowLabel = new JLabel(errorLowText);
        errorLowLabel.getAccessibleContext().setAccessibleDescription(errorLowTextAccessibleDesc);
        errorLowLabel.setHorizontalAlignment(SwingConstants.CENTER);
        errorLowLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        JLabel normalLabel = new JLabel(normalText);
        normalLabel.getAccessibleContext().setAccessibleDescription(normalTextAccessibleDesc);
        normalLabel.setHorizontalAlignment(SwingConstants.CENTER);
        normalLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        String aboveOrEqualTitle =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.aboveOrEqualText");
        String aboveOrEqualTitleAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.aboveOrEqualTextAccessibleDesc");

        String belowOrEqualTitle =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.belowOrEqualText");
        String belowOrEqualTitleAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.belowOrEqualTextAccessibleDesc");

        textPanel = new JPanel();
        textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.Y_AXIS));

        textPanel.add(errorHighLabel);
        // Fixed struts space the labels vertically beside the thermometer image.
        textPanel.add(Box.createVerticalStrut(18));
        textPanel.add(warnHighLabel);
        textPanel.add(Box.createVerticalStrut(18));
        textPanel.add(normalLabel);
        textPanel.add(Box.createVerticalStrut(18));
        textPanel.add(warnLowLabel);
        textPanel.add(Box.createVerticalStrut(18));
        textPanel.add(errorLowLabel);
        textPanel.add(Box.createVerticalStrut(21));

        graphicPanel = new JPanel();
        Image myImage = UFImageLoader.getImage(new String("/com/syrerio/twg/monitor/images/thermom.gif"));
        Image myDisabledImage = UFImageLoader.getImage(new String("/com/syrerio/twg/monitor/images/thermomd.gif"));
        thermomImageIcon = new ImageIcon(myImage);
        thermomImageIcon.setDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "image.desc.com.tivoli.twg.monitor.images.thermom.gif"));
        thermomDisabledImageIcon = new ImageIcon(myDisabledImage);
        thermomDisabledImageIcon.setDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "image.desc.com.tivoli.twg.monitor.images.thermomd.gif"));
        // The label's accessible name is the current icon's description, so it follows the swap
        // between the enabled and disabled images in setChangeBasedState.
        thermomIconHolder = new ThermometerIconLabel(thermomImageIcon,
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.ThermometerAccessibleDesc"));
        graphicPanel.add(thermomIconHolder);


        // Lets add some fields for input here
        tempTitledPanel1 = null;
        inputPanel = new JPanel();

        inputPanel.setLayout(new BoxLayout(inputPanel, BoxLayout.Y_AXIS));

        // Lets add some stuff to move away from the top of the panels.
        inputPanel.add(Box.createVerticalStrut(30));

        // Add above or equal components
        tempTitledPanel1 = new JPanel();
        TitledBorder aoeBorder = new TitledBorder(aboveOrEqualTitle);
        tempTitledPanel1.getAccessibleContext().setAccessibleDescription(aboveOrEqualTitleAccessibleDesc);
        aoeBorder.setTitleFont(NLSUtilities.getBoldFont());
        tempTitledPanel1.setBorder(new CompoundBorder(aoeBorder,
                                                        new EmptyBorder(5,5,5,5)));
        tempTitledPanel1.setLayout(new BoxLayout(tempTitledPanel1, BoxLayout.Y_AXIS));
        errorHighField = new FixedHeightDoubleField();
        // With PERSIST, leaving the field keeps the typed text without committing it, so
        // verifyOnClose calls commitEdit on each field before reading its value.
        errorHighField.setFocusLostBehavior(JFormattedTextField.PERSIST);
		errorHighField.getAccessibleContext().setAccessibleName(errorHighText);
		errorHighField.getAccessibleContext().setAccessibleDescription(errorHighFieldAccessibleDesc);
        errorHighField.addKeyListener(this);
        tempTitledPanel1.add(errorHighField);
        tempTitledPanel1.add(Box.createVerticalStrut(5));
        warnHighField = new FixedHeightDoubleField();
        warnHighField.setFocusLostBehavior(JFormattedTextField.PERSIST);
		warnHighField.getAccessibleContext().setAccessibleName(warnHighText);
		warnHighField.getAccessibleContext().setAccessibleDescription(warnHighFieldAccessibleDesc);
        warnHighField.addKeyListener(this);
        tempTitledPanel1.add(warnHighField);
        // The above-or-equal group holds error high over warning high, and the below-or-equal
        // group holds warning low over error low; this top-to-bottom order is the descending order
        // verifyOnClose demands.
        inputPanel.add(tempTitledPanel1);

        // Add below or equal components
        tempTitledPanel2 = new JPanel();
        TitledBorder boeBorder = new TitledBorder(belowOrEqualTitle);
        tempTitledPanel2.getAccessibleContext().setAccessibleDescription(belowOrEqualTitleAccessibleDesc);
        boeBorder.setTitleFont(NLSUtilities.getBoldFont());
        tempTitledPanel2.setBorder(new CompoundBorder(boeBorder,
                                                        new EmptyBorder(5,5,5,5)));
        tempTitledPanel2.setLayout(new BoxLayout(tempTitledPanel2, BoxLayout.Y_AXIS));
        warnLowField = new FixedHeightDoubleField();
        warnLowField.setFocusLostBehavior(JFormattedTextField.PERSIST);
		warnLowField.getAccessibleContext().setAccessibleName(warnLowText);
		warnLowField.getAccessibleContext().setAccessibleDescription(warnLowFieldAccessibleDesc);
        warnLowField.addKeyListener(this);
        tempTitledPanel2.add(warnLowField);
        tempTitledPanel2.add(Box.createVerticalStrut(5));
        errorLowField = new FixedHeightDoubleField();
        errorLowField.setFocusLostBehavior(JFormattedTextField.PERSIST);
		errorLowField.getAccessibleContext().setAccessibleName(errorLowText);
		errorLowField.getAccessibleContext().setAccessibleDescription(errorLowFieldAccessibleDesc);
        errorLowField.addKeyListener(this);
        tempTitledPanel2.add(errorLowField);
        inputPanel.add(tempTitledPanel2);

        // Lets add some stuff to move away from the bottom of the panels.
        inputPanel.add(Box.createVerticalStrut(55));

        // Inputs, thermometer and labels sit side by side in one horizontal row.
        threshView1 = new JPanel();
        threshView1.setLayout(new BoxLayout(threshView1, BoxLayout.X_AXIS));
        threshView1.add(inputPanel);
        threshView1.add(graphicPanel);
        threshView1.add(textPanel);

        String severityText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.SeverityText");
        String severityTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.SeverityTextAccessibleDesc");
        String severitySevereText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.Severe");
        String severitySevereTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.SevereAccessibleDesc");
        String severityWarningText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.Warning");
        String severityWarningTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.WarningAccessibleDesc");
        String severityHarmlessText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.Harmless");
        String severityHarmlessTextAccessibleDesc =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.HarmlessAccessibleDesc");


        // Legend row pairing each severity text with its colored thermometer icon.
        threshView2 = new JPanel();
        threshView2.setLayout(new BoxLayout(threshView2, BoxLayout.X_AXIS));
        JLabel severityLabel = new JLabel(severityText);
        severityLabel.getAccessibleContext().setAccessibleDescription(severityTextAccessibleDesc);
        threshView2.add(severityLabel);
        threshView2.add(Box.createHorizontalStrut(10));
        Image myImage1 = UFImageLoader.getImage(new String("/com/syrerio/twg/monitor/images/thermRed.gif"));
        ImageIcon myImageIcon = new ImageIcon(myImage1);
        myImageIcon.setDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "image.desc.com.tivoli.twg.monitor.images.thermRed.gif"));
        JLabel imageIconHolder = new JLabel(severitySevereText, myImageIcon, SwingConstants.CENTER);
        imageIconHolder.getAccessibleContext().setAccessibleDescription(severitySevereTextAccessibleDesc);
        threshView2.add(imageIconHolder);
        threshView2.add(Box.createHorizontalStrut(10));
        Image myImage2	=
            UFImageLoader.getImage(new String("/com/syrerio/twg/monitor/images/thermYel.gif"));
        ImageIcon myImageIcon1 = new ImageIcon(myImage2);
        myImageIcon1.setDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "image.desc.com.tivoli.twg.monitor.images.thermYel.gif"));
        JLabel imageIconHolder1 = new JLabel(severityWarningText, myImageIcon1, SwingConstants.CENTER);
        imageIconHolder1.getAccessibleContext().setAccessibleDescription(severityWarningTextAccessibleDesc);
        threshView2.add(imageIconHolder1);
        threshView2.add(Box.createHorizontalStrut(10));
 		Image myImage3	=
            UFImageLoader.getImage(new String("/com/syrerio/twg/monitor/images/thermGre.gif"));
        ImageIcon myImageIcon2 = new ImageIcon(myImage3);
        myImageIcon2.setDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "image.desc.com.tivoli.twg.monitor.images.thermGre.gif"));
        JLabel imageIconHolder2 = new JLabel(severityHarmlessText, myImageIcon2, SwingConstants.CENTER);
        imageIconHolder2.getAccessibleContext().setAccessibleDescription(severityHarmlessTextAccessibleDesc);
        threshView2.add(imageIconHolder2);


        // Value row on top, legend below.
        threshView = new JPanel();
        threshView.setLayout(new BoxLayout(threshView, BoxLayout.Y_AXIS));
        threshView.setBorder(new EmptyBorder(0,10,10,10));
        threshView.add(threshView1);
        threshView.add(threshView2);

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.buildMonitorThreshView");

    }

    /** buildView builds the content of the console for the attribute type.
     * @return JPanel containing the view.
     */
    protected JPanel buildView() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.buildView");
        getContentPane().setLayout(new BorderLayout());
        clientPanel = new JPanel(new BorderLayout());
        clientPanel.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED),
                                                                    new EmptyBorder(5,5,5,5)));
        // The header must come first: it needs clientPanel and builds the unit labels used later
        // by setTimeText.
        buildHeaderView(); // this is common to all threshold types
        // Bit 8 is tested first, then 1, then 2, so attributeType 9 (8 and 1) gets the enumerated
        // view and 3 (1 and 2) gets the numeric view.
        if ((attributeType & 8) == 8) {
            // Without enumeration strings from the server, an enumerated attribute is edited
            // through the string view.
            if (enumStrings != null) {
                buildEnumThreshView();
            } else {
                buildStringThreshView();
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.buildView: Did not get enumStrings from Server, built string dialog instead.");
            }
        } else if ((attributeType & 1) == 1) {
            buildMonitorThreshView();
        } else if ((attributeType & 2) == 2 ) {
            buildStringThreshView();
        } else {
            buildUnknownTypeView();
        }
        // Every branch above sets threshView, so this add never receives null.
        clientPanel.add("Center", threshView);

        //this is where we shell childPnl and that is put into content
        shell = new JPanel(new BorderLayout());
        // Scroll bars appear only when the frame is smaller than the client panel.
        shell.add(new JScrollPane(clientPanel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        getContentPane().add("Center", shell);
        // Buttons are built after the view, so helpBtn is non-null for the help context below.
        buildButtons();

		//Attach a unique help context to the help button.
        if (helpBtn != null) {
            // Help contexts use the same bit priority as the views; a type with none of the bits
            // gets no help context.
            if ((attributeType & 8) == 8) {
                ivHelp.addHelp(helpBtn,"TWGMonitor.EnumeratedThreshold");
            }
            else if ((attributeType & 1) == 1) {
                ivHelp.addHelp(helpBtn,"TWGMonitor.NumericThreshold");
            }
            else if ((attributeType & 2) == 2){
                ivHelp.addHelp(helpBtn,"TWGMonitor.StringThreshold");
            }
        }

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.buildView");

        // The constructor ignores the returned panel; the view is reached through the content
        // pane.
        return clientPanel;
    }

    /**
     * buildHeaderPathLabel repackages the display path so that it can be passed into a JLabel for use in the
     * header of the threshold dialog.
     * @return a JLabel derived from the display path.
     */
    private JLabel buildHeaderPathLabel() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.buildHeaderPathLabel");
        // Path elements are written one after another as "[element]" behind the localized header
        // text.
        String[] path = displayPath.getPathText();
        String dialogHeaderText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "ThreshDialog.header");
        String header = dialogHeaderText + "  ";
        String temp = header;
        int leftLimit = 60;
        int rightLimit = 30;
        // Lest build the header path, but watch for overflow.
        int i = 0;
        // Elements are appended while the text stays within 60 characters. For example, with a
        // 50-character text after two elements, a third element of 15 characters would exceed 60;
        // unless it is the last element, the text gets "... [last]" and the loop stops.
        while ((i < path.length))    {

            temp = header + "[" + path[i] + "]";
            // The test uses the candidate text, so an element is appended only when header plus
            // that element fits.
            if (temp.toCharArray().length > leftLimit ) {
                // The last element is appended in full even when it crosses the limit, since no
                // shorter form is offered for it.
                if (i == path.length - 1) {
                    header = temp;
                } else {
                    String lastElement =
                        path[path.length-1];
                    // A last element longer than 30 characters keeps its first 30 characters
                    // followed by "...".
                    if (lastElement.length() > rightLimit) {
                        lastElement = lastElement.substring(0,rightLimit) + "...";
                    }
                    header = header + "... [" + lastElement + "]";
                }
                break;
            } else {
                header = temp;
            }
            i = i + 1;
        }
        // The tooltip shows the whole display path, since the label may have been shortened.
        JLabel ret = new JLabel(header);
        ret.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName,
            monitorResources, "ThreshDialog.headerAccessibleDesc"));
        ret.setFont(NLSUtilities.getBoldFont());
        ret.setToolTipText(displayPath.toString());
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.buildHeaderPathLabel: header =" + header + " JLabel =" + ret);
        return ret;
    }


    /**
     * If a server response block has been received, this block to updates the current dialog
     * with the information that was passed in from that response block.
     */
    private void updateDialogWithInfo(TWGMonThreshold threshold) {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.updateDialogWithInfo");
        String errorText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.errorStringText");

        String warnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.warnStringText");

        String normalText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                      "ThreshDialog.normalStringText");

        // Delete is offered only for a threshold the server identified with a nonzero ID.
        if (threshold.getThreshID() != 0) {
            deleteBtn.setEnabled(true);
        }
        descriptiveField.setText(threshold.getText());
        nameField.setText(threshold.getThreshName());
        // The queue depth is filled even when the queue row is hidden, so it is sent back
        // unchanged.
        queueField.setValue(threshold.getQueueDepth());

        int duration = threshold.getSendDelay();
        int resend = threshold.getResendDelay();

        // Each multiplier is taken from setTimeText, so a threshold saved unchanged sends the same
        // number of seconds it was loaded with.
        durationMultiplier = setTimeText(durationUnitsField,durationField,duration);
        resendMultiplier = setTimeText(resendUnitsField,resendField,resend);

        // Each bit says whether one numeric level was set; for example flags 0x05 set bits 1 and
        // 4, filling only the high error and high warning fields and leaving the others empty.
        byte flags = threshold.getAlertTypes();
        boolean highErrorValuePresent = (flags & 1) != 0 ? true : false;
        boolean lowErrorValuePresent = (flags & 2) != 0 ? true : false;
        boolean highWarningValuePresent = (flags & 4) != 0 ? true : false;
        boolean lowWarningValuePresent = (flags & 8) != 0 ? true : false;
        boolean normalValuePresent = (flags & 0x10) != 0 ? true : false;
        // The branch follows the retrieved threshold's data type rather than attributeType, with
        // numeric tested before enumerated and string.
        byte type = threshold.getDataType();
        if ((type & 1) == 1) {
            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.updateDialogWithInfo: updating numeric information");
            if (highErrorValuePresent) {
                errorHighField.setValue(threshold.getHighError());
            }
            if (highWarningValuePresent) {
                warnHighField.setValue(threshold.getHighWarning());
            }
            if (lowErrorValuePresent) {
                errorLowField.setValue(threshold.getLowError());
            }
            if (lowWarningValuePresent) {
                warnLowField.setValue(threshold.getLowWarning());
            }
        } else if ((type & 8) == 8) {
            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.updateDialogWithInfo: updating enumerated information");
            if (enumStrings == null) {
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.updateDialogWithInfo: updating enumerated information, no enum strings...");
                // With no enumeration strings, buildView built the string view for this attribute,
                // so the retrieved lists go into the string panel.
                stringPanel.setStringList(threshold.getErrorStrings(),threshold.getWarningStrings(),threshold.getNormalStrings());
                byte defaultType = threshold.getDefaultStringType();
                // Default types 3, 12 and 16 select the error, warning and normal entries; any
                // other value leaves the combo at normal.
                if (defaultType == 3) {
                    defaultStringTypeField.setSelectedItem(errorLabel);
                } else if (defaultType == 12) {
                    defaultStringTypeField.setSelectedItem(warnLabel);
                } else if (defaultType == 16) {
                    defaultStringTypeField.setSelectedItem(normalLabel);
                }
            } else {
                if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.updateDialogWithInfo: updating enumerated information, enum strings...");
                // With enumeration strings, the enum panel marks which of its items belong to each
                // state.
                enumPanel.setStringState(threshold.getErrorStrings(),threshold.getWarningStrings(), threshold.getNormalStrings());
            }
        } else if((type & 2) == 2) {
            if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.updateDialogWithInfo: updating string information");
            stringPanel.setStringList(threshold.getErrorStrings(),threshold.getWarningStrings(),threshold.getNormalStrings());
            byte defaultType = threshold.getDefaultStringType();
            if (defaultType == 3) {
                defaultStringTypeField.setSelectedItem(errorLabel);
            } else if (defaultType == 12) {
                defaultStringTypeField.setSelectedItem(warnLabel);
            } else if (defaultType == 16) {
                defaultStringTypeField.setSelectedItem(normalLabel);
            }
        }
        // These run last, and their item listeners act on the fields already filled: a
        // change-based threshold disables the value fields and sets resend back to 0, and a
        // disabled threshold fires DESELECTED, which greys out the inputs.
        changeBasedCheckBox.setSelected(threshold.getChangeBased());
        enabledCheckBox.setSelected(threshold.getEnabled());
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.updateDialogWithInfo");
    }

    /**
     * Sets initial values for the time fields of the threshold dialog.
     * @param timeUnitsField a JComboBox containing Text identifiers for seconds, hours, minutes & days
     * @param timeField a SpinField containing the value for the specific field.
     * @param time is the raw time in seconds.
     * @return the number of seconds in the selected time unit.
     */
    private int setTimeText(JComboBox timeUnitsField, SpinField timeField, int time) {
        // Picks the largest unit that divides the seconds exactly: 7200 gives 2 hours and
        // multiplier 3600, 90 gives 90 seconds and multiplier 1.
        int multiplier = 1;
        // What is the best time unit to express this in....
        if ((time % (24 * 3600)) == 0) { // days
            timeUnitsField.setSelectedItem(dayLabel);
            timeField.setValue(time / 86400);
            multiplier = 86400;
        } else if ((time % 3600) == 0 ) { // hours
            timeUnitsField.setSelectedItem(hourLabel);
            timeField.setValue(time / 3600);
            multiplier = 3600;
        } else if ((time % 60) == 0 ) { // minutes
            timeUnitsField.setSelectedItem(minuteLabel);
            timeField.setValue(time / 60);
            multiplier = 60;
        } else { // seconds
            timeUnitsField.setSelectedItem(secondLabel);
            timeField.setValue(time);
            multiplier = 1;
        }
        return multiplier;
    }

    /**
      * This method captures events from visual components whose
      * target are <code>TWGMonThresholdDialog</code>.
      * @param e the <code>ActionEvent</code> that occurred.
      */
    public void actionPerformed(ActionEvent e) {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.actionPerformed: event = " + e);

        // The commands come from buildButtons; the help button has none and is not handled here.
        String command = e.getActionCommand();

        if (command.equals("ok")) {
            // Lets look at the issues here, if this returns true, then we want to close
            // this interface, otherwise we want to remain in this window.
            boolean closeDialog;
            // verifyOnClose also performs the create or update, so a true result means the request
            // was sent.
            closeDialog = verifyOnClose();
            if (closeDialog) {
                // The task and threshold panels are told to reload before this dialog goes away.
                TWGMonAllThresholdTask.forceRefresh(); // force the task and thresh pnls to refresh.
                closeConsole();
            } else {
                // The dialog stays open; OK is re-evaluated because verifyOnClose may have
                // committed field edits.
                setOkButtonEnabledState();
            }

        } else if (command.equals("cancel")) {
            closeConsole();

        } else if (command.equals("delete")) {

            boolean okToDelete = true;
            // Asks the console's GUI attributes whether a confirmation is wanted before deleting.
            boolean prompt =
                TWGMainGUI.getMainConsole().getGUIAttributes().isDeletePromptingSet(2);
            if (prompt) {
                int result =
                    TWGOptionPane.showConfirmDialog(this,
                                                        NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                              "mainConsole.DeleteThresholdPrompt"),
                                                        NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                              "mainConsole.DeleteThresholdPromptTitle"),
                                                        JOptionPane.OK_CANCEL_OPTION);
                // Closing the confirmation with its window button returns neither OK nor Cancel
                // and lands in default, so nothing is deleted.
                switch (result) {
                    case JOptionPane.OK_OPTION:
                        okToDelete = true;
                        break;

                    case JOptionPane.CANCEL_OPTION:
                    default:
                        okToDelete = false;
                        break;
                }
            }

            if (okToDelete) {
                // The dialog is closed whatever the delete result; onDelete has already shown any
                // error.
                onDelete();
                TWGMonAllThresholdTask.forceRefresh(); // force the task and thresh pnls to refresh.
                closeConsole();
            }

        }
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.actionPerformed");
    }
 
    /**
     * Directs the closing of the console if we are a standalone Window.
     * @param evt the <code>WindowEvent</code> that
     * occurred.
     */
    public void windowClosing(WindowEvent evt) {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entryExit(512L,"Entering/Exiting TWGMonThresholdDialog.windowClosing");
        // Closing the window behaves like Cancel: nothing is sent to the server.
        closeConsole(); // you can cancel out of window too,...

    }

    /**
     * Hide, clean up, then dispose; Cancel, OK, Delete, window closing, the close-all path and
     * each failed construction all end here.
     */
    public void closeConsole() {
        setVisible(false);
        pCleanUp();
        dispose();
    }


    /**
     * verifyOnClose performs a sanity check for the fields in the threshold dialog.  An internal representaion
     * of an object can be as well formed as it is expected to be, and only theses well formed objects can be sent
     * to the engine for update or creation.  If this method returns true, then those threshold values have been
     * passed off to the engine, otherwise those values have not been verified, and the creation/set has not taken place.
     * @return a boolean value, true if the values are acceptable or ignorable and false if those values are
     *		not acceptable.
     */
    public boolean verifyOnClose() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.verifyOnClose");
        // Starts true; each check below may clear it, and only a true value lets the threshold be
        // sent.
        boolean transmitUpdates = true;

        if ((attributeType & 8) == 8) {
            // A change-based threshold skips the value checks for every attribute type.
            if (!changeBasedCheckBox.isSelected()) {
                // With enumeration strings present this check passes whatever is selected; only
                // the string-view form needs at least one string in some state.
                if (enumStrings == null &&
                        stringPanel.getErrorStrings().Length() == 0 &&
                        stringPanel.getWarningStrings().Length() == 0 &&
                        stringPanel.getNormalStrings().Length() == 0) {
                    transmitUpdates = false;
                }
            }
        } else if ((attributeType & 1) == 1) {
            if (!changeBasedCheckBox.isSelected()) {
                double[] valueSet = new double[4];
                int nextIndex = 0;
                if (!errorHighField.isEmpty()) {
                    // Committing first matters because the fields keep uncommitted text on focus
                    // loss; getValue would otherwise return the previous value.
                    errorHighField.commitEdit();
                    Object value = errorHighField.getValue();
                    if (value != null) {
                        // Only non-empty fields are collected, top to bottom: error high, warning
                        // high, warning low, error low.
                        valueSet[nextIndex] = ((Double) value).doubleValue();
                        nextIndex++;
                    }
                }
                if (!warnHighField.isEmpty()) {
                    warnHighField.commitEdit();
                    Object value = warnHighField.getValue();
                    if (value != null) {
                        valueSet[nextIndex] = ((Double) value).doubleValue();
                        nextIndex++;
                    }
                }
                if (!warnLowField.isEmpty()) {
                    warnLowField.commitEdit();
                    Object value = warnLowField.getValue();
                    if (value != null) {
                        valueSet[nextIndex] = ((Double) value).doubleValue();
                        nextIndex++;
                    }
                }
                if (!errorLowField.isEmpty()) {
                    errorLowField.commitEdit();
                    Object value = errorLowField.getValue();
                    if (value != null) {
                        valueSet[nextIndex] = ((Double) value).doubleValue();
                        nextIndex++;
                    }
                }
                // With no value entered nothing is sent; no message is shown here because OK is
                // normally disabled in that state.
                if (nextIndex == 0) {
                    transmitUpdates = false;
                } else if (nextIndex != 1) {
                    // The entered values must be in descending order.
                    for (int index = 1; index < nextIndex; index++) {
                        if (valueSet[index -1] < valueSet[index]) {
                            transmitUpdates = false;
                            JOptionPane.showMessageDialog(this,
                                                               NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                         "ThreshDialog.badOrderError"),
                                                               NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                         "ThreshDialog.badOrderErrorTitle"),
                                                               JOptionPane.ERROR_MESSAGE);
							break;
                        }
                    }
                }
            }
        } else if ((attributeType & 2) == 2) {
            if (!changeBasedCheckBox.isSelected()) {
                if (stringPanel.getErrorStrings().Length() == 0 &&
                        stringPanel.getWarningStrings().Length() == 0 &&
                        stringPanel.getNormalStrings().Length() == 0) {
                    transmitUpdates = false;
                }

            }
        }
        // A blank or whitespace-only name blocks sending, whatever the value checks found.
        if (nameFieldIsValid() == false) {
            transmitUpdates = false;
        }

        // Lets check to see that if this agent/system can do queueing.
        if ((clientEventQueueing == false) && (queueField.getValue() != 0)) {
            // Warn that not all targets support queueing; for a group
            // a group specific warning is shown.
            if (groupIds != null && groupIds.Length() > 0) {
                // The warnings in these two blocks inform the user but do not block sending.
                JOptionPane.showMessageDialog(this,
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientGrpQueueLevelWarning"),
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientGrpQueueLevelWarningTitle"),
                                                   JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this,
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientQueueLevelWarning"),
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientQueueLevelWarningTitle"),
                                                   JOptionPane.WARNING_MESSAGE);
            }
        }
        // Lets check to see that if this agent/system can do change based thresholds.
        if ((clientChangeThresholds == false) && (changeBasedCheckBox.isSelected() == true)) {
            // Warn that not all targets support change based thresholds; for a group
            // a group specific warning is shown.
            if (groupIds != null && groupIds.Length() > 0) {
                JOptionPane.showMessageDialog(this,
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientGrpChangeLevelWarning"),
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientGrpChangeLevelWarningTitle"),
                                                   JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this,
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientChangeLevelWarning"),
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.clientChangeLevelWarningTitle"),
                                                   JOptionPane.WARNING_MESSAGE);
            }
        }

        // The result does not depend on rc: after any send this returns true, so OK closes the
        // dialog even after one of these error messages.
        if (transmitUpdates) {
            int rc = setThresholdInfo();
            switch (rc) {
                // Each listed code shows its own message from the bundle (unknown failure, already
                // exists, not found, bad version); any other code shows nothing.
                case 8:
                    JOptionPane.showMessageDialog(this,
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.unknowSetFailureError"),
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.unkownSetFailureErrorTitle"),
                                                       JOptionPane.ERROR_MESSAGE);
                    break;
                case 38:
                    JOptionPane.showMessageDialog(this,
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.alreadyHaveOneError"),
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.alreadyHaveOneErrorTitle"),
                                                       JOptionPane.ERROR_MESSAGE);
                    break;
                case 18:
                    JOptionPane.showMessageDialog(this,
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.notFoundError"),
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.notFoundErrorTitle"),
                                                       JOptionPane.ERROR_MESSAGE);
                    break;
                case 21:
                    JOptionPane.showMessageDialog(this,
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.badVersionError"),
                                                       NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                                 "ThreshDialog.badVersionErrorTitle"),
                                                       JOptionPane.ERROR_MESSAGE);
                    break;
                default:
                    break;
            }
        }

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.verifyOnClose");
        return transmitUpdates;

    }

    /**
    * Cleans up the dialog so that it can be properly garbage collected.
    * Immediate responsibilities include removing listeners and closing service nodes.
    */
    public void pCleanUp() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.pCleanUp");
        // Removed first so that no attribute change reaches a dialog that is being torn down.
        TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
        closeSvcNode();
        // This removal is what lets the loop in checkAndMaybeCloseAll end.
        openThresholdDialogs.removeElement(this);
        // Each listener removal checks for null because pCleanUp also runs for a dialog closed
        // before its view was built.
        if(helpBtn != null)
            ivHelp.removeHelp(helpBtn);
        if (okBtn != null) {
            okBtn.removeActionListener(this);
        }
        if (cancelBtn != null) {
            cancelBtn.removeActionListener(this);
        }
        if (deleteBtn != null) {
            deleteBtn.removeActionListener(this);
        }
        if (enabledCheckBox != null) {
            enabledCheckBox.removeItemListener(this);
        }
        if (changeBasedCheckBox != null) {
            changeBasedCheckBox.removeItemListener(this);
        }
        if (durationUnitsField != null) {
            durationUnitsField.removeItemListener(this);
        }
        if (resendUnitsField != null) {
            resendUnitsField.removeItemListener(this);
        }
        if (nameField != null) {
            nameField.removeKeyListener(this);
        }
        if (errorHighField != null) {
            errorHighField.removeKeyListener(this);
        }
        if (errorLowField != null) {
            errorLowField.removeKeyListener(this);
        }
        if (warnHighField != null) {
            warnHighField.removeKeyListener(this);
        }
        if (warnLowField != null) {
            warnLowField.removeKeyListener(this);
        }
        if (stringPanel != null) {
            stringPanel.removeChangeListener(this);
        }
        // The spin fields have their own cleanup, called here for each one that exists.
        if(queueField != null)
            queueField.pCleanUp();
        if(durationField != null)
            durationField.pCleanUp();
        if(resendField != null)
            resendField.pCleanUp();
        // Dropping the references lets the closed dialog's components be collected, but any
        // handler that runs after this would see null fields.
        okBtn = null;
        cancelBtn = null;
        deleteBtn = null;
        enabledCheckBox = null;
        changeBasedCheckBox = null;
        durationUnitsField = null;
        resendUnitsField = null;
        nameField = null;

        moClassListList = null;

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.pCleanUp");
    }


    /**
     * onDelete is called when the delete button is pressed on the Threshold Dialog.
     *		It asks the server to delete the threshold and reports failures to the user.
     */
    private void onDelete() {

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.onDelete: Delete Key Pressed");
        // The delete reply code picks the message; any code besides 8 and 21 is silent.
        int rc = deleteThresholdInfo();
        switch (rc) {
        case 8:
                JOptionPane.showMessageDialog(this,
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.unknowDeleteFailureError"),
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.unkownDeleteFailureErrorTitle"),
                                                   JOptionPane.ERROR_MESSAGE);
                break;
            case 21:
                JOptionPane.showMessageDialog(this,
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.badVersionError"),
                                                   NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                                                                             "ThreshDialog.badVersionErrorTitle"),
                                                   JOptionPane.ERROR_MESSAGE);
                break;
            default:
                break;
        }

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.onDelete: Delete Key Pressed");
    }

    /**
    * getThresholdInfo talks to the server in order to gather any configured threshold information that
    * is awaiting the user.  It is at this point where it can be decided that a dialog might not have
    * to be made after all.
    */
    private boolean getThresholdInfo() {
        boolean gotResponse = false;

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.getThresholdInfo: " + " Getting threshold for path " + programPath );

        TWGMonRsp response;

        TWGMonCmdGetThreshold getThresholdCmd = new TWGMonCmdGetThreshold();
        // The response locale is the default locale, not the locale argument.
        getThresholdCmd.setResponseLocale(Locale.getDefault());
        getThresholdCmd.setAtPath(programPath);
        // Target choice: a task id wins, then systems when there are no groups, then a single
        // group; a group set of any other size sets neither target nor policy space.
        if (taskId != 0) {
            getThresholdCmd.setTaskID(taskId);
            getThresholdCmd.setPolicySpaceToInclude(4);
        } else {
			if (groupIds == null) {
				// systemIds may itself be null here when the dialog has neither groups nor
				// systems.
				getThresholdCmd.setManagedObjectIDSet(systemIds);
				getThresholdCmd.setPolicySpaceToInclude(1);
			} else if (groupIds.Length() == 1) {
				getThresholdCmd.setGroupIDSet(groupIds);
				getThresholdCmd.setPolicySpaceToInclude(2);
			}
		}


        response = doCommand(getThresholdCmd,TWGMonRspGetThreshold.class,
                             16,
                             65552);

        // Only a reply of the exact get-threshold response type counts; doCommand's default
        // response fails this test.
        if (response instanceof TWGMonRspGetThreshold){
            gotResponse = true;
            serverResponse = (TWGMonRspGetThreshold) response;
        }

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.getThresholdInfo");
        return gotResponse;
    }


    /**
     * This is the method that talks to the server and sends it a threshold block to deal with.  At this
     * point this method sends off a threshold block and builds a response block that can be queried for
     * information later on.
     */
    private int setThresholdInfo() {

        // Starts at 8, the code verifyOnClose shows as an unknown set failure; both branches below
        // overwrite it with the reply code.
        int result = 8;
        TWGMonRsp response ;

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.setThresholdInfo: " + " Setting threshold for path " + programPath );

        // These localized texts are compared with the selected combo item to work out the default
        // string type.
        String errorText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "ThreshDialog.errorStringText");
        String warnText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "ThreshDialog.warnStringText");
        String normalText =
            NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
                              "ThreshDialog.normalStringText");


        TWGMonThreshold threshold = new TWGMonThreshold();
        // Carrying the retrieved ID makes the threshold refer to the one on the server for the
        // update branch below.
        if(retreivedID != null){
            threshold.setThreshId(retreivedID);
        }
        threshold.setThreshName(nameField.getText());
        threshold.setText(descriptiveField.getText());
        if (groupIds != null) {
            if (groupIds.Length() != 0) {
                // The long group id is narrowed to int by the cast.
                threshold.setGroupID((int) groupIds.GetValue(0));
            } else {
                threshold.setGroupID(0);
            }
        } else {
                threshold.setGroupID(0);
        }
        threshold.setEnabled(enabledCheckBox.isSelected());
        threshold.setChangeBased(changeBasedCheckBox.isSelected());
        threshold.setProgramaticPath(programPath);
        threshold.setDisplayablePath(displayPath,Locale.getDefault());
        threshold.setQueueDepth(queueField.getValue());
        // Spin value times multiplier gives seconds: 5 with minutes selected sends 300.
        threshold.setSendDelay(durationField.getValue() * durationMultiplier);
        threshold.setResendDelay(resendField.getValue() * resendMultiplier);

        if ((attributeType & 8) == 8) { // not enumStrings because thats the temp guys for creation path, this is the final path
            threshold.setDataType((byte) 10);
            // The enum panel is used when it was built; otherwise the string view was built for
            // this enumerated attribute, and its combo gives the default type.
            if (enumPanel != null) {
                threshold.setErrorStrings(enumPanel.getErrorStrings());
                threshold.setWarningStrings(enumPanel.getWarningStrings());
                threshold.setNormalStrings(enumPanel.getNormalStrings());
                // Enumerated attributes always default to normal.
                byte defaultType = 16;
                threshold.setDefaultStringType(defaultType);
            } else if (stringPanel != null) {
                threshold.setErrorStrings(stringPanel.getErrorStrings());
                threshold.setWarningStrings(stringPanel.getWarningStrings());
                threshold.setNormalStrings(stringPanel.getNormalStrings());
                byte defaultType = 16;
                if (defaultStringTypeField != null) {
                    // This section requires the user to select a defualt.
                    String selectedItem = ((JLabel)defaultStringTypeField.getSelectedItem()).getText();
                    if (selectedItem.equals(errorText)) {
                        defaultType = 3;
                    } else if (selectedItem.equals(warnText)) {
                        defaultType = 12;
                    } else if (selectedItem.equals(normalText)) {
                        defaultType = 16;
                    } else {
                        defaultType = 16;
                    }
                }
                threshold.setDefaultStringType(defaultType);
            }
        } else if ((attributeType & 2) == 2 && (attributeType & 1) != 1) {
            threshold.setDataType((byte) 2);
            // This section requires the user to input three state strings.
            threshold.setErrorStrings(stringPanel.getErrorStrings());
            threshold.setWarningStrings(stringPanel.getWarningStrings());
            threshold.setNormalStrings(stringPanel.getNormalStrings());
            // The combo exists here because buildView builds the string view for this attribute
            // type.
            String selectedItem = ((JLabel)defaultStringTypeField.getSelectedItem()).getText();
            byte defaultType = 16;
            if (selectedItem.equals(errorText)) {
                defaultType = 3;
            } else if (selectedItem.equals(warnText)) {
                defaultType = 12;
            } else if (selectedItem.equals(normalText)) {
                defaultType = 16;
            } else {
                defaultType = 16;
            }
            threshold.setDefaultStringType(defaultType);
        } else if ((attributeType & 1) == 1) {
            threshold.setDataType((byte) 1);
            // The number fields have already been checked to be in
            // descending order.
            if (changeBasedCheckBox.isSelected() == false) {
                // Values are read without committing; verifyOnClose committed each non-empty field
                // before this runs, and empty fields are left unset in the threshold.
                if (!errorHighField.isEmpty()) {
                    threshold.setHighError(((Double) errorHighField.getValue()).doubleValue());
                }
                if (!warnHighField.isEmpty()) {
                    threshold.setHighWarning(((Double) warnHighField.getValue()).doubleValue());
                }
                if (!errorLowField.isEmpty()) {
                    threshold.setLowError(((Double) errorLowField.getValue()).doubleValue());
                }
                if (!warnLowField.isEmpty()) {
                    threshold.setLowWarning(((Double) warnLowField.getValue()).doubleValue());
                }
            }
        }

        // Lets cope with a version problem here..
        if ((serverMajorVersion == 1) && (serverMinorVersion == 2)) {
           // We need to set the older version.
           threshold.setVersion( 1 );
        }

        // The threshold is marked valid before sending.
        threshold.setValid(true);


		// The presence of retreivedID alone chooses update over create.
		if (retreivedID != null) { // we are updating
            // send over an update command
            TWGMonCmdUpdateThreshold	updateThresholdCmd =	new TWGMonCmdUpdateThreshold(threshold);

            response = doCommand(updateThresholdCmd,TWGMonRspUpdateThreshold.class,
                                 17,
                                 65553);
            // An empty reply still yields a response object, the default one from doCommand, so
            // this read of the code does not depend on the send having worked.
            result = response.getRC();

        } else { // we are creating

            TWGMonCmdCreateThreshold createThresholdCmd =new TWGMonCmdCreateThreshold(threshold);
            // Create targeting mirrors getThresholdInfo: task first, then the first group, then
            // the system set. A non-null but empty group set gives no target and no policy type.
            if (taskId != 0){
                createThresholdCmd.setTaskId(taskId);
                createThresholdCmd.setPolicyType(4);
            } else {
				if (groupIds != null) {
					if (groupIds.Length() != 0) { // i'd say its a safe bet
					createThresholdCmd.setTargetGroupID(groupIds.GetValue(0));
					createThresholdCmd.setPolicyType(2);
					}
				} else {
					createThresholdCmd.setTargetMoidSet(systemIds);
					createThresholdCmd.setPolicyType(1);
				}
			}
            // Set the enabled flag on the create command.
            createThresholdCmd.setCreateEnabled(enabledCheckBox.isSelected());



            response = doCommand(createThresholdCmd, TWGMonRspCreateThreshold.class,
                                 12,
                                 65548);
            result = response.getRC();
        }

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.setThresholdInfo");
        return result;
    }

    /**
     * Asks the server to delete the retrieved threshold.
     */
    private int deleteThresholdInfo() {
        int result = 8;
        TWGMonRsp response ;

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.deleteThresholdInfo: " + " Deleting threshold for path " + programPath );

        // retreivedID is non-null only when the server returned a threshold with a nonzero ID, the
        // same case in which Delete was enabled.
        TWGMonCmdDeleteThreshold deleteThresholdCmd = new TWGMonCmdDeleteThreshold(retreivedID);

        response = doCommand(deleteThresholdCmd, TWGMonRspDeleteThreshold.class,
                             13,
                             65549);
        result = response.getRC();

        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.deleteThresholdInfo: result = " + result);

        return result;
    }


    /**
     * Assemble, send off, receive and build a response object when this command is called.
     * @param cmdToSend object as an abstract class referring to a specific command type.
     * @param responseClass is the real object that is to be built (based upon the cmd obj).
     * @param streamJavaCmdCode is the command code used when the command is sent as a serialized Java object.
     * @param streamByteCmdCode is the command code used when the command is sent as a byte stream.
     * @return a response object, real not abstract, that can be queried for information.
     */
    private TWGMonRsp doCommand(TWGMonCmd cmdToSend, Class responseClass, int streamJavaCmdCode, int streamByteCmdCode) {
        // The default response is returned whenever the send fails, no output comes back or the
        // typed response cannot be built; callers detect this with instanceof or read its code.
        TWGMonRsp response = new TWGMonRsp();

        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.doCommand: " + " issueing command = " + cmdToSend);

        Command cmd = null;

        if (serializeRequests) {
            cmd = new Command(streamByteCmdCode);
            // Byte-stream form: the command is flattened into a little-endian buffer by
            // TWGByteStreamer and sent as one input parameter.
            IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(cmdToSend);
            cmd.AddInputParm(iBuf.GetBuffer());
        } else {
            cmd = new Command(streamJavaCmdCode);
            try {
                // If serialization fails, the error is logged and the command is still sent
                // without its input parameter.
                cmd.AddObjectAsInputParm(cmdToSend);
            } catch (NotSerializableException e) {
				TWGRas.error(512L,"TWGMonThresholdDialog.doCommand: " + " Could not serialize command ",e);
            }
        }

        cmd.SetDestinationAddress( "TWGMon" );
        // Each request waits at most 60000 milliseconds.
        cmd.SetTimeOut( 60000 );  // 1 minute
        Exception excpt = null;
        // Send failures are logged and not rethrown; the output check below then usually finds
        // nothing and the default response is returned.
        try {
            sn.SendCommand(cmd);
        } catch ( BadServiceNodeImplException  snix ) {
            excpt = snix;
        } catch ( ServiceNodeClosedException   sncx ) {
            excpt = sncx;
        } catch ( ServiceNodeException         snx  ) {
            excpt = snx;
        } catch ( InterruptedException         ix   ) {
            excpt = ix;
        } finally {
            if ( excpt != null ) {
                TWGRas.error(512L,"TWGMonThresholdDialog.doCommand" + " " + " Caught Exception",excpt);
            }
        }
        if (cmd.NumOutputParms() > 0) {
            if (serializeRequests) {
                // Build the response through its IntelByteBuffer constructor.
                IntelByteBuffer iBuf = new IntelByteBuffer(cmd.OutputParm(0));
                Class [] ctorTypes = new Class[1];
                Object[] parmList = { iBuf};
                Exception caughtException = null;
                try {
                    ctorTypes[0]  = Class.forName("com.syrerio.twg.libs.IntelByteBuffer");
                    Constructor ctor =	responseClass.getConstructor(ctorTypes);
                    response = (TWGMonRsp) ctor.newInstance(parmList);
                } catch (NoSuchMethodException e) {
                    caughtException = e;
                } catch (InvocationTargetException e) {
                    caughtException = e;
                } catch (InstantiationException e) {
                    caughtException = e;
                } catch (IllegalAccessException e) {
                    caughtException = e;
                } catch (ClassNotFoundException e) {
                    caughtException = e;
                } finally {
                    // On any reflection failure the response stays the default object.
                    if (caughtException != null) {
                        TWGRas.error(512L,"TWGMonThresholdDialog..doCommand: Exception ",caughtException);
                    }
                }
            } else {
                try {
                    // In the Java-object form, an output of any other type is ignored and the
                    // default response stands.
                    if (cmd.GetObjectFromOutputParm(0) instanceof TWGMonRsp) {
                        response = (TWGMonRsp)cmd.GetObjectFromOutputParm(0);
                    }
                } catch (ClassNotFoundException e) {
                    TWGRas.error(512L,"TWGMonThresholdDialog.doCommand: Exception", e);
                } catch (ObjectStreamException e) {
                    TWGRas.error(512L,"TWGMonThresholdDialog.doCommand: Exception", e);
                }
            }
        }
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.doCommand: " + " response = " + response);
        return response;
    }

    /**
     * Reflect a change in the state of the change based checkbox.
     * @param newState is a boolean value representing the state the change based checkbox.
     *		newState will change the enabled state of a large number of fields in the interface.
     */
    public void setChangeBasedState(boolean newState) {
        // true means change-based, which disables the value inputs; state is the enabled flag for
        // them.
        boolean state = (newState == true ? false : true);
        if (state == false) {
            if (resendField != null) {
                // Switching to change-based clears the resend delay to 0, so that value is what
                // gets sent.
                resendField.setValue(0);
            }
        }
        if (resendField != null) {
            resendField.setEnabled(state);
        }
        if (resendUnitsField != null) {
            resendUnitsField.setEnabled(state);
        }
        if (errorHighField != null) {
            errorHighField.setEnabled(state);
        }
        if (warnHighField != null) {
            warnHighField.setEnabled(state);
        }
        if (warnLowField != null) {
            warnLowField.setEnabled(state);
        }
        if (errorLowField != null) {
            errorLowField.setEnabled(state);
        }
        if (defaultStringTypeField != null) {
            defaultStringTypeField.setEnabled(state);
        }
        if (stringPanel != null) {
            stringPanel.setEnabled(state);
        }
        if (enumPanel != null) {
            enumPanel.setEnabled(state);
        }
        // The thermometer image shows the disabled picture whenever the value inputs are disabled.
        if (thermomIconHolder != null) {
            if (state == false) {
                thermomIconHolder.setIcon(thermomDisabledImageIcon);
            } else {
                thermomIconHolder.setIcon(thermomImageIcon);
            }
        }
    }


    /**
      * Hears item events from the check boxes and combo boxes in the dialog.
      * @param e item event containing the state change and the component
      *		changed.
      */
    public void itemStateChanged(ItemEvent e) {
        if(TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,"Entering TWGMonThresholdDialog.itemStateChanged: item event = " + e);

        // The source decides which block below runs; one event can match only one source.
        Object sourceObject = e.getItemSelectable();
        Object selectedObject =  e.getItem();
        int selectState = e.getStateChange();
        if(TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L,"TWGMonThresholdDialog.itemStateChanged: " +
                              " \n\tsourceObject = " + sourceObject +
                              " \n\tselectedObject = " + selectedObject +
                              " \n\tselectState = " + selectState );


        if (sourceObject == enabledCheckBox) {
            if (selectState == ItemEvent.DESELECTED) {
                // Deselecting greys out the value and timing inputs but not the name, description
                // or this checkbox, so the user can enable the threshold again.
                disableFields();
            } else if (selectState == ItemEvent.SELECTED) {
                // The resend row and value inputs are not re-enabled directly; setChangeBasedState
                // restores them according to the change-based checkbox.
                if (queueField != null) {
                    queueField.setEnabled(true);
                }
                if (durationField != null) {
                    durationField.setEnabled(true);
                }
                if (durationUnitsField != null) {
                    durationUnitsField.setEnabled(true);
                }
                if (changeBasedCheckBox != null) {
                    changeBasedCheckBox.setEnabled(true);
                }
                if (changeBasedCheckBox != null) {
                    setChangeBasedState(changeBasedCheckBox.isSelected());
                }
            }
        }
        // The following items are empowered by change based and disabled if this
        // field is selected.
        if (sourceObject == changeBasedCheckBox) {
            if (selectState == ItemEvent.DESELECTED) {
                setChangeBasedState(false);
            } else if (selectState == ItemEvent.SELECTED) {
                setChangeBasedState(true);
            }
            // Checking change-based makes any value valid, so OK is re-evaluated.
            setOkButtonEnabledState();
        }


        // A JComboBox fires DESELECTED for the old item and then SELECTED for the new one, and
        // both run this block; the second event wins, so the multiplier ends up matching the new
        // unit.
        if (sourceObject == durationUnitsField) {
			if (((JLabel)selectedObject).getText().equals(secondText)) {
                durationMultiplier = 1;
			} else if (((JLabel)selectedObject).getText().equals(minuteText)) {
                durationMultiplier = 60;
            } else if (((JLabel)selectedObject).getText().equals(hourText)) {
                durationMultiplier = 3600;
            } else if (((JLabel)selectedObject).getText().equals(dayText)) {
                durationMultiplier = 86400;
            }
        }

        if (sourceObject == resendUnitsField) {
			if (((JLabel)selectedObject).getText().equals(secondText)) {
                resendMultiplier = 1;
            } else if (((JLabel)selectedObject).getText().equals(minuteText)) {
                resendMultiplier = 60;
            } else if (((JLabel)selectedObject).getText().equals(hourText)) {
                resendMultiplier = 3600;
            } else if (((JLabel)selectedObject).getText().equals(dayText)) {
                resendMultiplier = 86400;
            }
        }
        if(TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,"Exiting TWGMonThresholdDialog.itemStateChanged");

    }


    /**
     * Leaves the name, description and enabled checkbox usable; only the timing and value inputs,
     * the change-based checkbox and the thermometer image are affected.
     */
    private void disableFields() {

        if (queueField != null) {
            queueField.setEnabled(false);
        }
        if (durationField != null) {
            durationField.setEnabled(false);
        }
        if (durationUnitsField != null) {
            durationUnitsField.setEnabled(false);
        }
        if (resendField != null) {
            resendField.setEnabled(false);
        }
        if (resendUnitsField != null) {
            resendUnitsField.setEnabled(false);
        }
        if (changeBasedCheckBox != null) {
            changeBasedCheckBox.setEnabled(false);
        }
        if (errorHighField != null) {
            errorHighField.setEnabled(false);
        }
        if (warnHighField != null) {
            warnHighField.setEnabled(false);
        }
        if (warnLowField != null) {
            warnLowField.setEnabled(false);
        }
        if (errorLowField != null) {
            errorLowField.setEnabled(false);
        }
        if (defaultStringTypeField != null) {
            defaultStringTypeField.setEnabled(false);
        }
        if (stringPanel != null) {
            stringPanel.setEnabled(false);
        }
        if (enumPanel != null) {
            enumPanel.setEnabled(false);
        }
        if (thermomIconHolder != null) {
            thermomIconHolder.setIcon(thermomDisabledImageIcon);
        }

    }

    /**
     * Used for read-only access: also locks the enabled checkbox, name and description, so nothing
     * in the form can change.
     */
    private void disableAllFields() {
        disableFields();
        if (enabledCheckBox != null) {
            enabledCheckBox.setEnabled(false);
        }
        if (nameField != null) {
            nameField.setEnabled(false);
        }
        if (descriptiveField != null) {
            descriptiveField.setEnabled(false);
        }
        
    }

    /**
     * Verify that the fields are acceptable and change the state of the ok button
     * appropriately.
     */
    private void setOkButtonEnabledState() {
        // Called from key releases, string panel changes, change-based toggles and after a refused
        // OK.
        okBtn.setEnabled(nameFieldIsValid() && valueFieldIsValid());
    }


    private boolean nameFieldIsValid() {
        // Whitespace alone does not count as a name: "   " trims to empty and is invalid.
        return !nameField.getText().trim().equals("");
    }


    private boolean valueFieldIsValid() {
        boolean valueFieldIsValid = false;
        // Change-based is accepted first; then numeric needs one non-empty level field; a dialog
        // with no string panel (enum view or empty view) passes; the string view needs at least
        // one string in any state.
        if (changeBasedCheckBox.isSelected() == true) {
            valueFieldIsValid = true;
        } else if ((attributeType & 1) == 1) {
            valueFieldIsValid = !errorHighField.isEmpty() || !warnHighField.isEmpty() || !errorLowField.isEmpty() || !warnLowField.isEmpty();
        } else if (stringPanel == null) {
            valueFieldIsValid = true; // enumeration thresholds
        } else {
            valueFieldIsValid = (stringPanel.getErrorStrings().Length() != 0) || (stringPanel.getWarningStrings().Length() != 0) ||
                                (stringPanel.getNormalStrings().Length() != 0);
        }
        return valueFieldIsValid;
    }
    
    /**
     *  Override this method to make size and location adjustments for the new L&F
     */
    protected void updateComponentPaneUI() {
        // A new look and feel can change font sizes, so the frame is resized to the size
        // getFrameSize picks.
        super.updateComponentPaneUI();
        setSize(getFrameSize());
        invalidate();
        repaint();
    }

    /**
     * Get the dimensions for the frame.
     * 
     * @return the dimensions
     */
    private Dimension getFrameSize() {
        // Font heights over 20 pixels get the larger 900 × 750 frame; otherwise 575 × 650.
        FontMetrics fm = getFontMetrics( NLSUtilities.getPlainFont() );
        Dimension dim = new Dimension(575,650);
        if(fm.getHeight() > 20)
            dim = new Dimension(900, 750);
        return dim;
    }
    
/*----------- KeyListener interface methods -------------------*/

    public void keyPressed(KeyEvent e) {
    }


    public void keyTyped(KeyEvent e) {
    }


    public void keyReleased(KeyEvent e) {
        // By the time a key is released its character is in the field text, so the check sees the
        // current content.
        setOkButtonEnabledState();
    }

/*----------- ChangeListener interface methods -------------------*/

	public void stateChanged(ChangeEvent e) {
		// Fired by the string panel when its lists change.
		setOkButtonEnabledState();
	}

	public void windowAttributesChanged(WindowAttributeEvent event) {
		// Relays console color changes to the same method the constructor uses at startup.
		updateWithNewAttributes(event.getWindowAttributes());
	}

	public void updateWithNewAttributes(WindowAttributes wa) {

		// A dialog closed before buildView ran has no components to color.
		if (clientPanel == null) {
			// We have not been constructed, ignore
			return;
		}

		JComponent[] consoles = {
			clientPanel
		};

		// No image labels are colored here.
		ImageLabel[] labels = {
		};

		// This list names every panel and label that may exist; several exist only for some
		// attribute types or are not built in a given case, hence the null filter below.
		JComponent[] panels = {
			headerView,
			threshView,
			enumPanel,
			shell,
			entryPanel1,
			textPanel,
			graphicPanel,
			inputPanel,
			tempTitledPanel1,
			tempTitledPanel2,
			threshView1,
			threshView2,
			tempPanel1,
			tempPanel2,
			tempPanel3,
			tempPanel4,
			tempPanel5,
			queueField,
			enabledCheckBox,
			changeBasedCheckBox,
			dialogLabel,
			descLabel,
			nameLabel,
			entryPanel2,
			entryPanel3,
			thermomIconHolder,
			durationLabel,
			queueLabel,
			resendLabel
		};

		// Get rid of any null panels

		Vector vecPanels = new Vector();
		// Nulls are dropped before the array is passed to applyColors.
		for (int i = 0; i < panels.length; i++) {
			if (panels[i] != null) {
				vecPanels.add(panels[i]);
			}
		}

		JComponent[] nonNullPanels = new JComponent[vecPanels.size()];
		vecPanels.copyInto(nonNullPanels);

		wa.applyColors(consoles, labels, nonNullPanels);

		// The enum and string panels color their own inner components.
		if (enumPanel != null) {
			enumPanel.updateWithNewAttributes(wa);
		}
		if (stringPanel != null) {
			stringPanel.updateWithNewAttributes(wa);
		}

		// Invalidate, validate and repaint make the color changes show right away.
		invalidate();
		validate();
		repaint();
	}


    /**
     * Just like a JLabel but allows access to that JLabel's text via
	 * the toString call, so the items of a combo box can be compared
	 * by their text.
     */
    private static class CBLabel extends JLabel {

        public CBLabel(String string) {
            super(string);
        }

		/**
		 * The default combo renderer shows an item's toString, so returning the label text makes
		 * the item show its text, and trace output prints it readably.
		 */
		public String toString() {
			return super.getText();
		}
	}

	/**
	 * A DoubleField whose preferred and maximum heights are fixed to the
	 * font height plus a small margin, whatever the look and feel asks for.
	 */
	private static class FixedHeightDoubleField extends DoubleField {

		public FixedHeightDoubleField() {
		}

		/**
		 * Only the height is fixed: font height plus leading plus 8, so a font height of 16 with
		 * leading 1 gives 25, while the width stays as the superclass computes it.
		 */
		public Dimension getPreferredSize() {
            Dimension size = super.getPreferredSize();
            FontMetrics metrics = getFontMetrics(getFont());
            size.height = metrics.getHeight() + metrics.getLeading() + 8;
            return size;
        }

		/**
		 * Capping the maximum height too stops the vertical BoxLayout in the titled groups from
		 * stretching the field when extra space is available.
		 */
		public Dimension getMaximumSize() {
            Dimension size = super.getMaximumSize();
            FontMetrics metrics = getFontMetrics(getFont());
            size.height = metrics.getHeight() + metrics.getLeading() + 8;
            return size;
        }
	}

	/**
	 * Icon-only label whose accessible name comes from the icon's description instead of from text
	 * it does not have.
	 */
	private static class ThermometerIconLabel extends JLabel {

		public ThermometerIconLabel(ImageIcon icon, String accessibleDesc) {

			super(icon);
			this.getAccessibleContext().setAccessibleDescription(accessibleDesc);
		}

		/**
		 * Gets the AccessibleContext associated with this JLabel.
		 * For JLabels, the AccessibleContext takes the form of an
		 * AccessibleJLabel.
		 *
		 . @return the AccessibleContext of this JLabel
		 */
		public AccessibleContext getAccessibleContext() {
			// Created lazily on first request; the constructor's call to set the description
			// triggers that creation.
			if (accessibleContext == null) {
				accessibleContext = new AccessibleThermometerIconLabel();
			}
			return accessibleContext;
		}

        /**
         * Changes only the accessible name; everything else comes from AccessibleJLabel.
         */
        protected class AccessibleThermometerIconLabel extends AccessibleJLabel {

            protected AccessibleThermometerIconLabel() {
				super();
			}

			/**
			 * Get the accessible name of this object.
			 *
			 * @return the description of the icon, or an empty string if
			 *		     there is no icon
			 */
			public String getAccessibleName() {
				// Reads the description of whichever icon is shown now, so the name changes when
				// setChangeBasedState or disableFields swaps the image.
				String accessibleName = "";
				if (getIcon() != null) {
					accessibleName = ((ImageIcon) getIcon()).getDescription();
				}

				return accessibleName;
			}
		} // End class AccessibleThermometerIconLabel
	} // End of class ThermometerIconLabel

}
