/*
 * Keeps this node's registry of event actions: it finds the handler classes that can run them,
 * stores each action as a record in a signed DataStore file, keeps the records in the in-memory
 * actionTable, and runs, tests, checks and localizes actions on request. initialize builds the
 * handler list from the built-in event logger and the classes named in extension property files.
 * It then reconciles the stored records with that list: records already marked deleted are
 * removed, parents without a handler and children without a live parent are logically deleted, and
 * handlers with no record get one. Later edits write the serialized action to the file before
 * changing actionTable, keep uidTable mapping unique ids to keys, and (except addActionNoNotify)
 * notify the registered listeners. Remote subscribers are listeners that forward each change as an
 * asynchronous command to an IPC path, and they are dropped after three failed replies in a row.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * All state is static, so the class acts as one registry for the whole process; initialize must
 * run before the other methods, because file stays null and actionTable stays empty until it does.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionManager {

    private static final String SERVICE_NODE_NAME = "TWGActionManager";

    /**
     * Passed to the DataStore constructor as the file signature when initialize opens the action
     * file.
     */
    private static final int ACTION_FILE_SIGNATURE = 923425324;
    /**
     * Keys 1 through RESERVED_ACTION_SLOTS are filled with empty records when the file is new, and
     * EnumerateAllActions skips keys up to 15, so the two values must stay in step.
     */
    private static final int RESERVED_ACTION_SLOTS = 15;
    public static final String RAS_HEADER = "TWGActionManager: ";
    /**
     * Directory inserted after the locale directory in help paths, e.g. systemPath +
     * "classes/doc/en_US/common/" + help file name when the separator is '/'.
     */
    public static final String HELP_PATH = "common" + File.separator;
    /**
     * Failed notification replies in a row that ActionSubscriber.CommandComplete accepts; the
     * reply that brings the count to this value unsubscribes the IPC path.
     */
    private static final int MAX_FAILED_NOTIFICATION = 3;

    /**
     * Property keys read from each extension definition file in the extensions directory; a file
     * without the class name key registers no handler.
     */
    public static final String EVENT_ACTION_CLASS = "event.action.classname";
    public static final String EVENT_ACTION_BUNDLE = "event.action.bundlename";
    public static final String EVENT_ACTION_HELP = "event.action.helpfilename";
    public static final String EVENT_ACTION_ICON = "event.action.iconname";

    /**
     * Return codes of modifyAction: SUCCESS, INVALID_ATTRIB_ID for an unsupported attribute,
     * INVALID_KEY for an unknown action key.
     */
    public final static int SUCCESS = 0;
    public final static int INVALID_ATTRIB_ID = -1;
    public final static int INVALID_ATTRIB_PARM = -2;
    public final static int INVALID_KEY = -3;
    public final static int INVALID_DATA_TYPE = -4;

    // action attribute ids
    public final static int ACTION_ATTRIB_ID_LOGGING = 1;

    // action data types
    public final static int DATA_BOOLEAN = 1;

    // action boolean values
    public static final int DATA_BOOLEAN_TRUE = 1;
    public static final int DATA_BOOLEAN_FALSE = 0;

    // action string data type
    public static final int DATA_STRING = 2;

    /**
     * Handlers found during initialize, in discovery order (the built-in logger first, if it is
     * enabled). LocateActionHandler returns the first one equal to an action, so this order
     * decides which handler wins when more than one matches.
     */
    private static Vector actionHandlers = new Vector();
    /**
     * Stays null until initialize opens it; shutdown checks for null before closing, and every
     * write path uses it directly.
     */
    private static DataStore file = null;
    /**
     * Maps each record key to its TWGAction and holds logically deleted actions as well, so
     * readers such as getActionHandles and isDup filter them out themselves.
     */
    private static LongKeyTable actionTable = new LongKeyTable();
    /**
     * Concatenated directly with "classes" in getActionHelp, so it needs a trailing separator for
     * the help path to resolve.
     */
    private static String systemPath = null;
    /**
     * Receives add, replace and delete notifications; addTWGActionListener gives each listener the
     * current set of actions before adding it here.
     */
    private static Vector listeners = new Vector();
    /**
     * Maps an IPC path to its ActionSubscriber so that a new subscribe or an unsubscribe can find
     * the old listener and remove it.
     */
    private static Hashtable subscribers = new Hashtable();
    /**
     * Holds, for each subscribed IPC path, an Integer count of failed notification replies in a
     * row; once a path is unsubscribed its entry is gone and CommandComplete ignores further
     * replies for it.
     */
    private static Hashtable numBadCmdRc = new Hashtable();
    /**
     * Maps each action's GlobalUniqueID to its record key as a Long, so imported or distributed
     * actions can be matched to local records without a full scan.
     */
    private static Hashtable uidTable = new Hashtable();

    /**
     * Created on the first call to getOEMClassLoader and reused after that.
     */
    private static EventHandlerClasspathBuilder evtcpb = null;
    /**
     * Extensions directory saved by initialize; getOEMClassLoader builds its class path from it.
     */
    private static String cmnExtDir = null;

    public static native void DiscoverNetFinityHandlers(String extDir);

    // local system service, looked up lazily
    private static ServiceReference mServiceRefLSS = null;
    private static ILocalSystemService localSystemService = null;

    /**
     * Returns false only when a DataStore call throws; OEM discovery failures are logged and do
     * not stop it. disabledActionSet must be non-null, because Find is called on it without a
     * check. Handlers must be found before the file is read so records can be matched to them, and
     * parents are processed before children so an orphaned child is caught in the same run.
     */
    public static boolean initialize(String fileName, String extDir, String sysPath, StringValueSet disabledActionSet) {
        systemPath = sysPath;
        cmnExtDir = extDir;

        // add standard action(s)
        if (disabledActionSet.Find("com.syrerio.twg.alertmgr.EventLogger") == -1)
            actionHandlers.addElement(new TWGActionHandler("com.syrerio.twg.alertmgr.EventLogger", new EventLogger(),
                    null, "com.syrerio.twg.alertmgr.images.adevlg", false));

        // add OEM action(s)
        try {
            // Catches any Exception, including runtime ones raised while loading or casting an
            // extension class, so a broken extension cannot keep the action file from opening.
            DiscoverOemEventHandlers(extDir, disabledActionSet);
        } catch (Exception e) {
            TWGRas.error(128L, "OEMEventHandler had trouble initializing: " + e);
        }

        // Open the event file
        try {
            file = new DataStore(fileName, ACTION_FILE_SIGNATURE, true, false);
            // A fresh table drops whatever a previous initialize left, because the enumeration
            // below fills it again from the file.
            actionTable = new LongKeyTable();

            // check for new file
            if (file.isNew()) {
                // Reserve record slots
                byte[] blank = new byte[0];

                // Reserved keys are taken before any action is added, so no action record can land
                // in the range that EnumerateAllActions skips.
                for (int i = 1; i <= RESERVED_ACTION_SLOTS; i++) {
                    file.addUpdate(i, blank, SUCCESS);

                }

                // On a new file each handler is stored at once through addNewAction. That also
                // puts it into actionTable and uidTable, and the enumeration below then replaces
                // those table entries with objects read back from the file.
                if (!actionHandlers.isEmpty()) {
                    for (int i = 0; i < actionHandlers.size(); i++) {
                        TWGActionHandler ah = (TWGActionHandler) actionHandlers.elementAt(i);
                        addNewAction(ah);
                        if (TWGOutput.outputEnabled)
                            ah.print();
                    }
                }
            }

            // Fill actionTable with existing actions
            EnumerateAllActions enumerator = new EnumerateAllActions(actionTable);
            // EnumerateAllActions reads every record above the reserved range into actionTable,
            // keyed by record key.
            file.enumerate(enumerator);

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Restart processing");

            // Compare discovered actions with registered actions.
            // Eliminate registered actions which no longer exist on the
            // node.
            long[] keys = actionTable.GetAllKeys();

            // keys is a snapshot taken before any deletion, so later lookups for physically
            // removed keys return null, and both loops skip null actions for that reason.
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Verify each parent action still exists");

            // Parent processing first
            for (int i = 0; i < keys.length; i++) {
                // Get matching action
                TWGAction action = (TWGAction) actionTable.FindObject(keys[i]);

                // Wasn't this action just physically deleted?
                if (action != null && action.isaParent()) {
                    // Is this a logically deleted action?
                    if (action.isLogicallyDeleted()) {
                        // Yes, just physically delete it
                        if (TWGRas.isTraceALERTS)
                            TWGRas.debug(128L, RAS_HEADER + "Parent Action " + keys[i] + ": '" + action.getName() + "' was physically deleted");
                        // Records flagged deleted in an earlier run leave both the file and the
                        // table here, which is the only place a record is physically removed.
                        file.remove(keys[i]);
                        actionTable.RemoveObject(keys[i]);
                    } else {
                        boolean found = false;

                        // Is there a corresponding handler for this action?
                        for (int j = 0; j < actionHandlers.size() && !found; j++) {
                            TWGActionHandler actionHandler = (TWGActionHandler) actionHandlers.elementAt(j);
                            // The action is compared with a TWGActionHandler through
                            // TWGAction.equals, the same test LocateActionHandler uses.
                            if (action.equals(actionHandler)) {
                                found = true;
                                // The stored action takes the handler's current icon, help file
                                // and bundle name in memory only; this loop does not write them
                                // back to the file.
                                action.setIconName(actionHandler.getIconName());
                                action.setHelpFile(actionHandler.getHelpFile());

                                // update bundle name if needed
                                action.setBundleName(actionHandler.getBundleName());
                            }
                        }

                        // Perform logical delete if necessary
                        if (!found) {
                            if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L, RAS_HEADER + "Parent Action " + keys[i] + ": '" + action.getName() + "' was logically deleted");
                            // deleteAction flags the record and rewrites it rather than removing
                            // it, so the next initialize removes it physically through the branch
                            // above.
                            deleteAction(keys[i]);
                        } else if (TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, RAS_HEADER + "Parent Action " + keys[i] + ": '" + action.getName() + "' was found");
                        }
                    }
                }
            }

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Parent processing complete");

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Verify each child action still has a parent");

            // Now process child actions
            for (int i = 0; i < keys.length; i++) {
                // Get matching action
                TWGAction action = (TWGAction) actionTable.FindObject(keys[i]);

                if (action != null && action.isaChild()) {
                    // Is this a logically deleted action?
                    if (action.isLogicallyDeleted()) {
                        // Yes, just physically delete it
                        if (TWGRas.isTraceALERTS)
                            TWGRas.debug(128L, RAS_HEADER + "Child Action " + keys[i] + ": '" + action.getName() + "' was physically deleted");
                        file.remove(keys[i]);
                        actionTable.RemoveObject(keys[i]);
                    } else {
                        // Is the parent for this action still around?
                        long parentKey = action.getParentKey();
                        TWGAction parentAction = (TWGAction) actionTable.FindObject(parentKey);
                        // A child is orphaned when its parent record is gone or was flagged as
                        // deleted, which includes a parent deleted moments ago in the parent pass.
                        if (parentAction == null || (parentAction != null && parentAction.isLogicallyDeleted())) {
                            // No, perform logical delete
                            if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L, RAS_HEADER + "Child Action " + keys[i] + ": '" + action.getName() + "' logically deleted. Parent = " + action.getParentKey() + " was not found");
                            deleteAction(keys[i]);
                        } else {
                            // parent is around, notify the handler
                            if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L, RAS_HEADER + "Child Action " + keys[i] + ": '" + action.getName() + "' parent = " + action.getParentKey()
                                        + " was found");

                            // For each surviving child whose handler uses the extended interface,
                            // Create is called on every start with the child's locale, time zone,
                            // key, title and parms, so the handler receives each stored child
                            // again.
                            TWGActionHandler actionHandler = LocateActionHandler(action);
                            if (actionHandler != null) {
                                if (actionHandler.getInterfaceName().equals("com.syrerio.twg.alertmgr.TWGExtendedEventHandler")) {
                                    // This is a child action
                                    TWGActionInfo ai = new TWGActionInfo();
                                    ai.setTargetLocale(action.getTargetLocale());
                                    ai.setTargetTimeZoneID(action.getTargetTimeZoneID());
                                    ai.setCustomizationKey(action.getKey());
                                    ai.setTitle(action.getName(), action.getBundleName());

                                    int numParms = action.getNumParms();
                                    for (int k = 0; k < numParms; k++)
                                        ai.addParm(action.getParm(k));

                                    actionHandler.Create(ai);
                                }
                            }
                        }
                    }
                }
            }

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Child processing complete");

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Check for new actions");

            // Check to see that each handler has a corresponding action
            if (!actionHandlers.isEmpty()) {
                // Handlers are checked against the snapshot keys. A record flagged deleted last
                // run was just removed, so if its handler is back it gets a new record, which is
                // stored under whatever new key the file returns.
                for (int i = 0; i < actionHandlers.size(); i++) {
                    TWGActionHandler actionHandler = (TWGActionHandler) actionHandlers.elementAt(i);
                    boolean found = false;

                    for (int j = 0; j < keys.length && !found; j++) {
                        TWGAction action = (TWGAction) actionTable.FindObject(keys[j]);

                        if (action != null && action.equals(actionHandler)) {
                            found = true;
                        }
                    }

                    if (!found) {
                        addNewAction(actionHandler);
                        if (TWGRas.isTraceALERTS)
                            TWGRas.debug(128L, RAS_HEADER + "Action " + actionHandler.getKey() + ": '" + actionHandler.getName()
                                    + "' is a newly discovered action");
                    }
                }
            }

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "New action processing complete");

            // give a unique id to any action without one and index all ids
            Object[] objects = actionTable.GetAllObjects();

            // Every action in actionTable, deleted or not, gets an entry in uidTable; a record
            // without an id gets one here and is rewritten, so after initialize every loaded
            // action has an id.
            for (int i = 0; i < objects.length; i++) {
                TWGAction action = (TWGAction) objects[i];
                GlobalUniqueID uid = action.getUniqueId();
                if (uid == null) {
                    action.addUniqueId();
                    uid = action.getUniqueId();

                    byte[] data = action.toIntelByteBuffer().GetBuffer();
                    file.update(action.getKey(), data, data.length);
                }

                uidTable.put(uid, new Long(action.getKey()));
            }
        } catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + e.getMessage());
            TWGRas.error(128L, e);
            // A DataStoreException from any step above ends initialization with false, and
            // actionTable and uidTable keep whatever had been built up to that point.
            return false;
        }
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Initialization complete");
        return true;
    }

    /**
     * Closes the file if initialize opened it and catches every Throwable, tracing it only, so
     * shutdown does not throw; the in-memory tables are left as they are.
     */
    static void shutdown() {
        try {
            if (file != null) {
                file.close();
            }
        } catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager.shutdown(): exception!", e);
        } catch (Throwable t) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager.shutdown(): exception!", t);
        }
    }

    /**
     * Includes keys of logically deleted actions, since actionTable keeps them until the next
     * initialize.
     */
    public static long[] getAllKeys() {
        return actionTable.GetAllKeys();
    }

    /**
     * Returns a new table of copies of the non-deleted actions; the use list is emptied on each
     * copy made by the TWGAction copy constructor, not on the stored action.
     */
    static LongKeyTable getActionObjects() {
        LongKeyTable outActions = new LongKeyTable();
        Object[] objects = actionTable.GetAllObjects();
        for (int i = 0; i < objects.length; i++) {
            TWGAction action = (TWGAction) objects[i];
            if (!action.isLogicallyDeleted()) {
                // The copy, not the stored action, is what callers get, so emptying its use list
                // does not change the stored action's list.
                TWGAction outAction = new TWGAction(action);
                outAction.emptyUseList();
                outActions.InsertObject(outAction.getKey(), outAction);
            }
        }
        return outActions;
    }

    /**
     * mask bit 1 selects parents and bit 2 children; e.g. mask 2 gives (2&1)=0 and (2&2)=2, so
     * only children are returned, mask 3 returns both and mask 0 returns nothing. Logically
     * deleted actions are always left out.
     */
    public static Vector getActionHandles(int mask, Locale locale) {
        Vector handles = new Vector();
        Object[] objects = actionTable.GetAllObjects();

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Get Action handles; Mask = " + mask);
        for (int i = 0; i < objects.length; i++) {
            TWGAction action = (TWGAction) objects[i];
            if (action != null) {
                if (TWGRas.isTraceALERTS)
                    TWGRas.debug(128L, RAS_HEADER + "\tAction " + action.getKey() + ": '" + action.getName(Locale.US) + "',  parent = " + action.getParentKey());

                // exclude logically deleted actions
                if (!action.isLogicallyDeleted()) {
                    long parentKey = action.getParentKey();
                    // use the mask to determine if the action is a parent (1) or a
                    // child (2)
                    if ((mask & 1) == 1 && action.isaParent()
                            || (mask & 2) == 2 && action.isaChild()) {
                        // Each handle is built for the requested locale.
                        TWGActionHandle handle = new TWGActionHandle(locale, action);
                        handles.addElement(handle);
                    }
                }
            }
        }

        return handles;
    }

    /**
     * Returns only non-deleted children whose stored parent key equals parentKey; an unknown
     * parentKey gives an empty vector.
     */
    public static Vector getChildActionHandles(long parentKey, Locale locale) {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Get Child Action handles; Parent key = " + parentKey);
        Vector handles = new Vector();
        Object[] actions = actionTable.GetAllObjects();

        for (int i = 0; i < actions.length; i++) {
            TWGAction action = (TWGAction) actions[i];
            // one additional check is made that the action is a child and that
            // the parent key matches
            if (!action.isLogicallyDeleted() && action.isaChild() && action.getParentKey() == parentKey) {
                handles.addElement(new TWGActionHandle(locale, action));
            }
        }

        return handles;
    }

    /**
     * Unknown or logically deleted keys are skipped without notice, so the result can be shorter
     * than requestedKeys and its positions need not match the input positions.
     */
    public static Vector getActionHandles(long[] requestedKeys, Locale locale) {
        Vector handles = new Vector();

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Get Action handles");
        for (int i = 0; i < requestedKeys.length; i++) {
            // Get matching action
            TWGAction action = (TWGAction) actionTable.FindObject(requestedKeys[i]);

            // action valid?
            if (action != null && !action.isLogicallyDeleted()) {
                TWGActionHandle handle = new TWGActionHandle(locale, action);
                handles.addElement(handle);
            }
        }

        return handles;
    }

    public static TWGAction getAction(long key, Locale locale) throws DataStoreException {
        return getAction(key, locale, 0);
    }

    /**
     * Returns a copy localized for locale, with bundle name and use list cleared and parms taken
     * from the handler's GetInfo; list box parms are then localized. The stored action is not
     * changed. An unknown key gives null, but a logically deleted action is still returned. If no
     * handler matches, the copy keeps the stored name, bundle name and parms, and only the list
     * box step runs.
     */
    public static TWGAction getAction(long key, Locale locale, long userId) throws DataStoreException {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Get Action " + key + " for locale = " + locale.toString() + " user = " + userId);
        // get the action
        TWGAction action = (TWGAction) actionTable.FindObject(key);
        if (action != null) {
            // create a locale specific view of the action
            TWGAction localeSpecificAction = new TWGAction(action);
            localeSpecificAction.setHiddenId(action.getHiddenId());

            // locate the event handler
            TWGActionHandler actionHandler = LocateActionHandler(action);
            if (actionHandler != null) {
                // update the action name - The action name always has to be
                // created
                // in the RB locale corresponding to locale.
                localeSpecificAction.setName(action.getName(locale));

                // set bundlename to null
                localeSpecificAction.setBundleName(null);

                // remove use list as it is used only on the node
                localeSpecificAction.emptyUseList();

                // we will not be refreshing this Action if it is a PARENT.
                // otherwise continue to invoke
                // RefreshInfo to see if there are any updates for this Action
                if (action.isaParent()) {
                    // get the action info
                    TWGActionInfo info = actionHandler.GetInfo(userId, locale);

                    // copy the parms back to the action
                    int numParms = info.getNumParms();
                    // For a parent, every parm returned by GetInfo replaces the matching parm in
                    // the copy, so the handler's current parms take the place of the stored ones.
                    for (int i = 0; i < numParms; i++)
                        localeSpecificAction.replaceActionParm(info.getParm(i));
                } else {
                    // get the action info. Attach the existing parms from
                    // our version
                    TWGActionInfo ainfo = actionHandler.GetInfo(userId, locale);
                    int anumParms = ainfo.getNumParms();
                    for (int i = 0; i < anumParms; i++)
                        localeSpecificAction.addActionParm(ainfo.getParm(i));

                    Class cls = null;
                    boolean implementsRefreshableEventHandler = false;
                    try {
                        // Class.forName with one argument uses only this class's loader, so a
                        // handler class reachable only through getOEMClassLoader is not found here
                        // and the refresh step is skipped.
                        cls = Class.forName(action.getClassName());
                    } catch (ClassNotFoundException noclass) {
                        // No action needed here
                    }
                    if (cls != null) {
                        // getInterfaces lists only interfaces the class declares directly; one
                        // inherited from a superclass or through another interface does not turn
                        // on refreshing.
                        Class[] listOfInterfaces = cls.getInterfaces();
                        for (int j = 0; j < listOfInterfaces.length; j++) {
                            if (listOfInterfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGRefreshableEventHandler")) {
                                implementsRefreshableEventHandler = true;
                                break;
                            }
                        }
                    }
                    // The refreshable handler receives the child's stored parms together with the
                    // console user, and its boolean result says whether it changed them.
                    if (implementsRefreshableEventHandler) {
                        // Handler can refresh the parms of this action
                        TWGActionInfo info = new TWGActionInfo();
                        info.setConsoleUserId(userId);
                        info.setTargetLocale(action.getTargetLocale());
                        info.setTargetTimeZoneID(action.getTargetTimeZoneID());
                        info.setTitle(action.getName(), action.getBundleName());
                        // Copy all the parms from our version
                        int numParms = action.getNumParms();
                        for (int j = 0; j < numParms; j++)
                            info.addParm(action.getParm(j));
                        // If RefreshInfo returns true update Action Info parms
                        boolean modified = actionHandler.RefreshInfo(info);
                        // When modified, the copy takes the parm at each index from the handler's
                        // info, for as many indexes as the stored action has parms.
                        if (modified) {
                            // copy the parms back to the action
                            numParms = action.getNumParms();
                            for (int i = 0; i < numParms; i++)
                                localeSpecificAction.replaceActionParm(info.getParm(i));
                        }
                    }
                }
            }

            // Set the list box locale specific views appropriately
            int numParms = action.getNumParms();
            // Parm i of the stored action is paired with parm i of the copy, so both lists must
            // keep the same order for the list box step to localize the right parm.
            for (int i = 0; i < numParms; i++) {
                TWGActionParm neutralParm = action.getParm(i);
                TWGActionParm lsParm = localeSpecificAction.getParm(i);

                // do not manage a null parm
                if (neutralParm != null && lsParm != null) {
                    // find out if the given action parm is a list box
                    String superclassName = (neutralParm.getClass()).getSuperclass().getName();

                    // convert the list box to requested locale
                    if (superclassName.equals("com.syrerio.twg.alertmgr.TWGActionParmListBox"))
                        ((TWGActionParmListBox) lsParm).setListOfItems(((TWGActionParmListBox) lsParm).getListOfItems(locale));
                    else if (superclassName.equals("com.syrerio.twg.alertmgr.TWGActionParmKeyedListBox"))

                        ((TWGActionParmKeyedListBox) lsParm).setListOfItems(((TWGActionParmKeyedListBox) lsParm).getLocalizedListOfItems(locale));
                }
            }

            return localeSpecificAction;
        }

        return null;

    }

    /**
     * Imports an action received from elsewhere. Returns 0 unless a non-deleted local parent equal
     * to inAction exists. A parent sent with serverId 0 gets that parent's key back; any other
     * action is added, or updated by unique id. A non-zero serverId marks it read-only and records
     * (serverId, objectId) in its use list. A DataStoreException is traced: a failed add returns
     * 0, a failed update the existing key.
     */
    static long addAction(TWGAction inAction, long serverId, long objectId) {
        // if there is not a matching parent then it can't be good
        long parentKey = 0;
        Object[] objects = actionTable.GetAllObjects();

        // The loop stops at the first match, because parentKey turns non-zero there; record keys
        // start above the reserved range, so 0 can safely mean "not found".
        for (int i = 0; i < objects.length && parentKey == 0; i++) {
            TWGAction action = (TWGAction) objects[i];
            if (!action.isLogicallyDeleted() && action.isaParent() && action.equals(inAction)) {
                parentKey = action.getKey();
            }
        }

        if (parentKey == 0) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "unable to add action, name = " + inAction.getName() + ", parent action not found");

            return 0;
        }

        // don't auto create parent actions
        if (serverId == 0 && inAction.isaParent()) {
            // Parents coming with a non-zero serverId go on and are matched by unique id below.
            return parentKey;
        }

        long key = 0;
        Long aKey = null;

        // see if we have the action
        GlobalUniqueID uid = inAction.getUniqueId();
        // Without a unique id aKey stays null, so the action is always added as a new record.
        if (uid != null) {
            aKey = (Long) uidTable.get(uid);
        }

        try {
            // set read only
            if (serverId != 0)
                inAction.setReadOnly();

            // set not modified
            inAction.setNotModified();

            // set parent key
            if (inAction.isaChild()) {
                inAction.setParentKey(parentKey);
            }

            if (aKey == null) {
                // add the user
                if (serverId != 0)
                    inAction.addUser(serverId, objectId);

                // addAction(TWGAction) returns -2 without storing anything when a non-deleted
                // action already has the same stored name, ignoring case, and that -2 is passed
                // back to the caller as the key.
                key = addAction(inAction);
            } else {
                key = aKey.longValue();
                // The stored copy supplies the use list so users from other servers survive the
                // replace. The record is rewritten only when addUser returns true or the update
                // stamps differ; since && binds tighter than ||, with serverId 0 only the stamp
                // test decides. replaceAction gets a null locale, so the stamp is not bumped and
                // the name is kept as sent.
                TWGAction myAction = (TWGAction) actionTable.FindObject(key);

                // preserve the key, just to be safe
                inAction.setKey(key);

                // preserve the use list
                inAction.setUseList(myAction.getUseList());

                // add the user
                if (serverId != 0 && inAction.addUser(serverId, objectId) || inAction.getUpdateStamp() != myAction.getUpdateStamp()) {
                    // update
                    replaceAction(inAction, null);
                }
            }
        } catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "unable to add action, name = " + inAction.getName());
        }

        return key;
    }

    /**
     * Any unique id on the action is replaced by whatever addUniqueId assigns, and read-only is
     * cleared before storing. initialize passes TWGActionHandler objects here, which are
     * TWGActions themselves.
     */
    public static long addNewAction(TWGAction newAction) throws DataStoreException {
        newAction.addUniqueId();
        newAction.setNotReadOnly();
        return addAction(newAction);
    }

    /**
     * Compares the stored, not localized, names of non-deleted actions, ignoring case.
     */
    private static boolean isDup(String fname) {
        Object[] objects = actionTable.GetAllObjects();

        for (int i = 0; i < objects.length; i++) {
            TWGAction action = (TWGAction) objects[i];
            if ((!action.isLogicallyDeleted()) && (fname.equalsIgnoreCase(action.getName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -2 for a duplicate name without storing anything. The key is set to 0 before
     * serializing, so the stored bytes hold key 0 and the key the file assigns is then set on the
     * object; EnumerateAllActions sets it again from the record key on load. A new child of an
     * extended handler is announced through Create. Listeners are not told.
     */
    public static long addActionNoNotify(TWGAction action) throws DataStoreException {
        // check for duplication
        if (isDup(action.getName()))
            return -2L;

        // Add the action to datastore
        action.setKey(0);
        byte[] data = action.toIntelByteBuffer().GetBuffer();
        long key = file.add(data, data.length);
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Add Action, key = " + key);

        // store key into object
        action.setKey(key);

        // Add to hashtable
        actionTable.InsertObject(key, action);

        // call handler for children
        if (action.isaChild()) {
            TWGActionHandler actionHandler = LocateActionHandler(action);
            if (actionHandler != null) {
                if (actionHandler.getInterfaceName().equals("com.syrerio.twg.alertmgr.TWGExtendedEventHandler")) {
                    // This is a child action
                    TWGActionInfo ai = new TWGActionInfo();
                    ai.setTargetLocale(action.getTargetLocale());
                    ai.setTargetTimeZoneID(action.getTargetTimeZoneID());
                    ai.setCustomizationKey(action.getKey());
                    ai.setTitle(action.getName(), action.getBundleName());

                    int numParms = action.getNumParms();
                    for (int i = 0; i < numParms; i++)
                        ai.addParm(action.getParm(i));

                    actionHandler.Create(ai);
                }
            }
        }

        // An action without a unique id is stored but cannot be found through uidTable, so later
        // imports cannot match it.
        GlobalUniqueID uid = action.getUniqueId();
        if (uid != null)
            uidTable.put(uid, new Long(key));

        return key;
    }

    /**
     * Listeners are notified only after the record is stored, so their copies carry the assigned
     * key.
     */
    public static long addAction(TWGAction action) throws DataStoreException {
        long key = addActionNoNotify(action);

        if (!listeners.isEmpty())
            notifyAddAction(action);

        return key;
    }

    /**
     * The input object takes the stored action's key and table slot; an unknown key does nothing.
     * A non-null locale bumps the update stamp and allows the name fix below, while callers
     * passing null, such as the import path in addAction, keep the incoming stamp.
     */
    public static void replaceAction(TWGAction inputAction, Locale locale) throws DataStoreException {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Replace Action, key = " + inputAction.getKey());
        long key = inputAction.getKey();

        // Check for valid key
        TWGAction action = (TWGAction) actionTable.FindObject(key);
        if (action != null) {

            // update the stamp when a locale is given
            if (locale != null)
                inputAction.updateStamp();

            // fix the name if it is invalid
            if (locale != null && inputAction.getBundleName() == null && action.getBundleName() != null
                    && inputAction.getName().equals(action.getName(locale))) {
                // The caller sent back the name as displayed in locale with no bundle, so the
                // stored name and bundle are restored; the name then stays resolved through the
                // bundle and is not saved as fixed text.
                inputAction.setName(action.getName());
                inputAction.setBundleName(action.getBundleName());
            }

            // preserve the use list if it has been invalidated
            if (inputAction.getUseList().Count() == 0 && action.getUseList().Count() > 0)
                inputAction.setUseList(action.getUseList());

            // From here the caller's own object is the one put in actionTable, so later changes
            // the caller makes to it also change the registry's entry.
            action = inputAction;

            // call handler for updated children
            TWGActionHandler actionHandler = LocateActionHandler(action);
            if (actionHandler != null) {
                if (actionHandler.getInterfaceName().equals("com.syrerio.twg.alertmgr.TWGExtendedEventHandler")) {
                    // This is a child action
                    TWGActionInfo ai = new TWGActionInfo();
                    ai.setTargetLocale(action.getTargetLocale());
                    ai.setTargetTimeZoneID(action.getTargetTimeZoneID());
                    ai.setCustomizationKey(action.getKey());
                    ai.setTitle(action.getName(), action.getBundleName());

                    int numParms = action.getNumParms();
                    for (int i = 0; i < numParms; i++)
                        ai.addParm(action.getParm(i));

                    actionHandler.Create(ai);
                }
            }

            // create bytes
            byte[] data = action.toIntelByteBuffer().GetBuffer();

            // update datastore
            file.update(key, data, data.length);

            // replace in the hash table
            actionTable.InsertObject(key, action);

            if (!listeners.isEmpty())
                notifyReplaceAction(action);
        }
    }

    /**
     * Unknown keys give false; a logically deleted action still reports its stored flag.
     */
    public static boolean isLoggingEnabled(long key) {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "isLoggingEnabled : Is Logging Enabled for this Action, key = " + key);
        TWGAction action = (TWGAction) actionTable.FindObject(key);

        if (action != null)
            return action.isLogging();

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "isLoggingEnabled : Returning false. Invalid Action, key = " + key);
        return false;
    }

    /**
     * Only ACTION_ATTRIB_ID_LOGGING is handled, and newVal must then be a Boolean or the cast
     * throws ClassCastException. It returns INVALID_KEY for an unknown key, INVALID_ATTRIB_ID for
     * other attributes, and SUCCESS after the file write and listener notification. The handler is
     * not called for this change.
     */
    public static int modifyAction(long key, int attribId, Object newVal) throws DataStoreException {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Modify Action, key = " + key);
        // Check for valid key
        TWGAction action = (TWGAction) actionTable.FindObject(key);
        if (action != null) {
            switch (attribId) {
            case ACTION_ATTRIB_ID_LOGGING: {
                boolean logFlag = ((Boolean) newVal).booleanValue();
                if (logFlag)
                    action.enableLogging();
                else
                    action.disableLogging();

                // let's change the version too
                action.updateStamp();

                // create bytes
                byte[] data = action.toIntelByteBuffer().GetBuffer();

                // update datastore
                file.update(key, data, data.length);

                // replace in the hash table
                actionTable.InsertObject(key, action);

                if (!listeners.isEmpty())
                    notifyReplaceAction(action);
                break;
            }
            default:
                return INVALID_ATTRIB_ID;
            }
        } else
            return INVALID_KEY;

        return SUCCESS;

    }

    /**
     * Clears the use list of every action that has one, then logically deletes each of those
     * actions unless a local event action plan still refers to it. A kept action's cleared list is
     * changed in memory only and is not written here. A DataStoreException on one action is traced
     * and the loop goes on.
     */
    static void deleteDistributedActions() {
        Object[] objects = actionTable.GetAllObjects();
        for (int i = 0; i < objects.length; i++) {
            TWGAction action = (TWGAction) objects[i];
            if (action.getUseList().Count() > 0) {
                // clear the use list
                action.emptyUseList();

                // See if the action is still being used by a local event action
                // plan
                try {
                    boolean found = TWGEventActionPlanManager.findLocalOwnedActionReference(action.getKey());
                    if (!found) {
                        deleteAction(action.getKey());
                    }
                } catch (DataStoreException e) {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "unable to delete action, name = " + action.getName());
                }

            }
        }
    }

    /**
     * Actions whose unique ids appear in updateIds are left alone; each other non-deleted action
     * loses the (serverId, objectId) user. If that empties its use list and no local plan refers
     * to it, it is logically deleted. E.g. ids mapping to keys {20, 31}: action 20 is skipped,
     * while action 25 with that single user is deleted.
     */
    static void deleteDistributedActions(long serverId, long objectId, GlobalUniqueID[] updateIds) {
        LongValueSet updateKeys = null;

        if (updateIds != null) {
            int cnt = 0;
            // The array is sized for every id, but only the first cnt slots are filled; ids
            // missing from uidTable are dropped. If none match, updateKeys stays null and no
            // action is skipped.
            long[] keys = new long[updateIds.length];

            for (int i = 0; i < updateIds.length; i++) {
                Long aKey = (Long) uidTable.get(updateIds[i]);

                if (aKey != null) {
                    keys[cnt++] = aKey.longValue();
                }
            }

            if (cnt > 0) {
                updateKeys = new LongValueSet(keys, 0, cnt);
            }
        }

        Object[] objects = actionTable.GetAllObjects();
        for (int i = 0; i < objects.length; i++) {
            TWGAction action = (TWGAction) objects[i];

            // skip actions that were updated; did removing this user's access
            // to the action succeed?
            if (!action.isLogicallyDeleted() && (updateKeys == null || updateKeys.Find(action.getKey()) == -1) && action.removeUser(serverId, objectId)) {
                // there are no longer any users
                if (action.getUseList().Count() == 0) {
                    // See if the action is still being used by a local event
                    // action
                    // plan
                    try {
                        boolean found = TWGEventActionPlanManager.findLocalOwnedActionReference(action.getKey());
                        if (!found) {
                            deleteAction(action.getKey());
                        }
                    } catch (DataStoreException e) {
                        if (TWGRas.isTraceALERTS)
                            TWGRas.debug(128L, RAS_HEADER + "unable to delete action, name = " + action.getName());
                    }
                }
            }
        }
    }

    /**
     * Logical delete: the use list is emptied, the action flagged and rewritten, and it stays in
     * actionTable as deleted until the next initialize removes it. Then the extended handler's
     * Destroy runs, the uid mapping is dropped, listeners get the key, and event plan mappings for
     * the key are deleted. If the file update throws, the in-memory action is already flagged and
     * none of the later steps run.
     */
    public static void deleteAction(long key) throws DataStoreException {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Delete Action, key = " + key);
        // Check for valid key
        TWGAction action = (TWGAction) actionTable.FindObject(key);

        if (action != null) {
            // Mark as logically deleted
            action.emptyUseList();
            action.setLogicallyDeleted();

            // create bytes
            byte[] data = action.toIntelByteBuffer().GetBuffer();

            // update datastore
            file.update(key, data, data.length);

            // store the updated action in the table
            actionTable.InsertObject(key, action);

            // call handler for deleted children
            TWGActionHandler actionHandler = LocateActionHandler(action);
            if (actionHandler != null) {
                if (actionHandler.getInterfaceName().equals("com.syrerio.twg.alertmgr.TWGExtendedEventHandler")) {
                    // This is a child action
                    TWGActionInfo ai = new TWGActionInfo();
                    ai.setTargetLocale(action.getTargetLocale());
                    ai.setTargetTimeZoneID(action.getTargetTimeZoneID());
                    ai.setCustomizationKey(action.getKey());
                    ai.setTitle(action.getName(), action.getBundleName());

                    int numParms = action.getNumParms();
                    for (int i = 0; i < numParms; i++)
                        ai.addParm(action.getParm(i));

                    actionHandler.Destroy(ai);
                }
            }

            GlobalUniqueID uid = action.getUniqueId();
            if (uid != null)
                uidTable.remove(uid);

            if (!listeners.isEmpty())
                notifyDeleteAction(key);

            // delete any event mappings for this action
            TWGEventActionPlanManager.deleteAction(key);
        }
    }

    /**
     * Tries directories from the most specific locale down to none; for en_US: doc/en_US/common/f,
     * then doc/en/common/f, then doc/common/f. Returns the file text, or null if the action has no
     * help file, no file opens, or reading fails.
     */
    public static String getActionHelp(long key, Locale locale) {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Get Action Help " + key + " for locale " + locale.toString());
        // get the action
        TWGAction action = (TWGAction) actionTable.FindObject(key);

        if (action != null && action.getHelpFile() != null) {
            FileInputStream fis = null;
            boolean retry = true;
            String langDir = locale.toString();

            // Find the help file

            while (fis == null && retry) {
                StringBuffer helpFile = new StringBuffer(systemPath + "classes" + File.separator + "doc" + File.separator);
                // An empty langDir marks the last attempt, so retry is cleared before this path is
                // tried, and the loop ends even if it fails.
                if (!langDir.equals("")) {
                    helpFile.append(langDir + File.separator);
                } else
                    retry = false;
                helpFile.append(HELP_PATH + action.getHelpFile());

                try {
                    fis = new FileInputStream(helpFile.toString());

                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Help file : " + helpFile.toString() + " opened");
                } catch (IOException ioe) {
                    // fall back to a less specific locale directory
                    int endIndex = langDir.lastIndexOf("_");
                    if (endIndex > -1)
                        langDir = langDir.substring(0, endIndex);
                    else
                        langDir = "";
                }
            }

            if (fis != null) {

                StringBuffer outbuf = new StringBuffer();
                // The file is read and decoded 512 bytes at a time, and each piece is appended to
                // outbuf.
                byte[] inbuf = new byte[512];
                int bytesRead;
                inbuf[0] = 0;
                // Latin-1 is used for every locale except one whose toString() is exactly "jp",
                // which uses Shift-JIS.
                String encoding = new String("8859_1"); // latin 1
                String helptext;

                if (locale.toString().equals("jp")) {
                    encoding = "SJIS"; // japanese
                }

                try {
                    for (bytesRead = fis.read(inbuf); bytesRead != -1; bytesRead = fis.read(inbuf)) {
                        try {
                            helptext = new String(inbuf, 0, bytesRead, encoding);
                        } catch (UnsupportedEncodingException uee) {
                            if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L, RAS_HEADER + "help file encoding exception " + uee.getMessage());
                            // If the named encoding is not supported, the bytes are decoded with
                            // the platform default charset.
                            helptext = new String(inbuf, 0, bytesRead);
                        }
                        outbuf.append(helptext);
                    }
                    fis.close();
                    return outbuf.toString();
                } catch (IOException ioe) {
                    try {
                        fis.close();
                    } catch (IOException ce) {
                    }
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Error reading/closing help file " + action.getHelpFile());
                }
            } else if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Help file " + action.getHelpFile() + " could not be found");

        }
        return null;
    }

    /**
     * inputAction's parent key may name a parent or a child; for a child the lookup moves one
     * level up, and that action's handler validates the parms. Indexes 0 to n-1, n being that
     * action's parm count, are checked, and each non-null message is returned as an
     * ActionParmMessage with its index. An unknown key or no handler gives an empty vector.
     */
    public static Vector validateActionParms(TWGAction inputAction) {
        Vector badParms = new Vector();
        TWGMessage errorMsg = null;
        TWGActionParm parm = null;

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Validate Action Parms");
        // Locate the parent action

        long parentKey = inputAction.getParentKey();
        TWGAction action = (TWGAction) actionTable.FindObject(parentKey);

        // get the action and then validate the parms
        if (action != null) {
            if (action.isaChild()) {
                action = (TWGAction) actionTable.FindObject(action.getParentKey());
            }

            // locate the event handler
            TWGActionHandler actionHandler = LocateActionHandler(action);
            if (actionHandler != null) {
                int numParms = action.getNumParms();

                for (int j = 0; j < numParms; j++) {
                    parm = inputAction.getParm(j);
                    errorMsg = actionHandler.ValidateActionParm(parm);

                    if (errorMsg != null) {
                        badParms.addElement(new ActionParmMessage(j, errorMsg));
                    }
                }
            }
        }

        return badParms;
    }

    /**
     * True only for a non-zero key found in actionTable; a logically deleted parent still counts
     * as valid.
     */
    public static boolean validateParentKey(long parentKey) {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Validate Action Key");
        if (parentKey != 0) {

            TWGAction parentAction = (TWGAction) actionTable.FindObject(parentKey);

            // action valid?
            if (parentAction != null) {
                return true;
            }
        } else if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Validate Action Key; parent key 0");

        return false;
    }

    /**
     * Returns false as soon as another non-deleted action's name, localized for locale, equals
     * name ignoring case; the action with key ignoreKey is left out so an action being edited can
     * keep its own name.
     */
    public static boolean validateActionName(String name, long ignoreKey, Locale locale) {
        // check for duplication
        Object[] objects = actionTable.GetAllObjects();

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Validate Action Name");
        for (int i = 0; i < objects.length; i++) {
            TWGAction action = (TWGAction) objects[i];
            // skip the action with key 'ignoreKey' and keep searching the others
            if (action != null && action.getKey() != ignoreKey && !action.isLogicallyDeleted()) {
                if (action.getName(locale).equalsIgnoreCase(name)) {
                    // at least one other (non-deleted) action has the
                    // argument 'name'
                    return false;
                } // otherwise continue (to check if ANY other would match)
            }
        }

        return true;
    }

    /**
     * Same test, leaving out by unique id; getUniqueId() is dereferenced for every action
     * compared, which depends on initialize having given each loaded action an id.
     */
    public static boolean validateActionName(String name, GlobalUniqueID ignoreId, Locale locale) {
        // check for duplication
        Object[] objects = actionTable.GetAllObjects();

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Validate Action Name");

        for (int i = 0; i < objects.length; i++) {
            TWGAction action = (TWGAction) objects[i];
            if (action != null && !action.getUniqueId().equals(ignoreId) && !action.isLogicallyDeleted()) {
                if (action.getName(locale).equalsIgnoreCase(name)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * DataStore callback that parses raw records into TWGAction objects and inserts them into the
     * table it was built with.
     */
    private static class EnumerateAllActions implements DataStoreEnumeration {
        private LongKeyTable actions = null;

        public EnumerateAllActions(LongKeyTable table) {
            actions = table;
        }

        /**
         * The key is taken from the record key, since addActionNoNotify serializes actions with
         * key 0 before the file assigns one.
         */
        public void element(long key, byte[] data, int length) {
            // records up to 15 are reserved slots
            if (key > 15) {
                IntelByteBuffer buf = new IntelByteBuffer(data);

                buf.ReadLONG(4); // skip the first 4 bytes

                TWGAction action = new TWGAction(buf);
                action.setKey(key);
                actions.InsertObject(key, action);
            }
        }
    }

    /**
     * With no invocation list, log entries made during the run carry no invocations.
     */
    public static void runAction(long[] listOfActionKeys, TWGBaseEvent inEvent) {
        // run without any invocation ids
        runAction(listOfActionKeys, null, inEvent);
    }

    /**
     * Runs each action's handler with a TWGActionInfo built from the stored action, skipping
     * unknown, deleted or handler-less keys. listOfInvocations, when given, is indexed in step
     * with listOfActionKeys and must be at least as long. With logging on, an entry is created
     * before ProcessEvent and completed with its result; a log key of 0 is treated as no entry.
     */
    public static void runAction(long[] listOfActionKeys, Vect[] listOfInvocations, TWGBaseEvent inEvent) {
        for (int i = 0; i < listOfActionKeys.length; i++) {
            // Check for valid key
            TWGAction action = (TWGAction) actionTable.FindObject(listOfActionKeys[i]);
            if (action != null && !action.isLogicallyDeleted()) {
                // locate the event handler
                TWGActionHandler actionHandler = LocateActionHandler(action);
                if (actionHandler != null) {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, "EAP_TRACE      executing action " + action.getKey() + " name=" + action.getName() + " class=" + action.getClassName());
                    TWGActionInfo ai = new TWGActionInfo();
                    ai.setTargetLocale(action.getTargetLocale());
                    ai.setCustomizationKey(listOfActionKeys[i]);
                    ai.setTargetTimeZoneID(action.getTargetTimeZoneID());
                    ai.setTitle(action.getName(), action.getBundleName());

                    int numParms = action.getNumParms();
                    for (int j = 0; j < numParms; j++) {
                        ai.addParm(action.getParm(j));

                        if (TWGRas.isTraceALERTS)
                            TWGRas.debug(128L, "EAP_TRACE      Action " + action.getKey() + " " + action.getParm(j).traceString());
                    }

                    // The event is localized once per action, because each action can have its own
                    // target locale.
                    TWGEvent event = TWGPublishManager.toLocalizedEvent(action.getTargetLocale(), inEvent);

                    long logKey = 0;
                    // run it now. Log it if logging is enabled
                    if (action.isLogging()) {
                        // create a log entry
                        TWGActionLogEntry entry = new TWGActionLogEntry(action.getKey(), action.getName(Locale.getDefault()), event);
                        if (listOfInvocations != null)
                            entry.setInvocations(listOfInvocations[i]);
                        logKey = TWGActionLogManager.logAction(entry);

                        ai.setLogKey(logKey);
                    }

                    // Handlers run one after another on the calling thread; the next action starts
                    // only after ProcessEvent returns.
                    boolean result = actionHandler.ProcessEvent(event, ai);

                    if (logKey != 0)
                        TWGActionLogManager.launchComplete(logKey, result);
                }
            }
        }
    }

    /**
     * Linear search that returns the first handler the action equals, or null; action must be
     * non-null because equals is called on it.
     */
    static TWGActionHandler LocateActionHandler(TWGAction action) {
        if (!actionHandlers.isEmpty()) {
            for (int i = 0; i < actionHandlers.size(); i++) {
                TWGActionHandler actionHandler = (TWGActionHandler) actionHandlers.elementAt(i);
                if (action.equals(actionHandler)) {
                    return actionHandler;
                }
            }
        }
        return null;
    }

    /**
     * Builds a test event from this node's unique id and system name and runs it through the
     * action's handler the way runAction does, returning the handler's result. Returns false for
     * an unknown, non-runnable or non-testable action, when the node identity or the local system
     * service is missing, or when no handler matches. Unlike testAction it does not set the sender
     * name.
     */
    public static boolean testActionNew(long actionKey) {
        long meid = 0;

        // this is the endpoint service
        ILocalSystemService localSystem = getLocalSystemService();

        TWGAction action = (TWGAction) actionTable.FindObject(actionKey);

        if (action != null && action.isRunnable() && action.isTestable()) {
            int numParms = -1;

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "testAction: " + action.getName());

            byte[] uniqueId = null;
            String systemName = null;
            try {
                // Any failure reading this node's identity ends the test with false before an
                // event is built.
                uniqueId = ServiceNode.LocalUniqueID();
                systemName = ServiceNode.LocalSystemName();
            } catch (Exception x) {
                return false;
            }

            Locale locale = Locale.getDefault();
            String text = null;
            try {
                // If the bundle or the key is missing, text stays null; the keyword and bundle
                // name set below still name the message for later lookup.
                MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.alertmgr.TWGEventServerBundle");
                if (bundle != null) {
                    text = bundle.getString(locale, "BOSSMAN_TEST_ACTION_TEXT");
                }
            } catch (MissingResourceException mre) {
            }

            String[] subVars = new String[1];
            subVars[0] = action.getName(locale);
            String qualifiers[] = new String[] { "Test", "Action" };
            TWGBaseEvent baseEvent = new TWGBaseEvent("Director", qualifiers, (short) 4, 0, uniqueId, text, locale, subVars, null, 0);

            // remainder of of base attributes
            baseEvent.setManagedObjectName(systemName);
            baseEvent.setManagedObjectUniqueId(uniqueId);
            baseEvent.setTextKeywordAndBundleName("BOSSMAN_TEST_ACTION_TEXT", "com.syrerio.twg.alertmgr.TWGEventServerBundle");

            // The local system service is checked only after the event is built; without it the
            // test fails with false.
            if (localSystem == null)
                return false;
            meid = localSystem.getEndpointID();
            // MEID is set from the endpoint id only when the event has none and the endpoint id is
            // non-zero.
            if ((baseEvent.getMEID() == 0) && (meid != 0)) {
                baseEvent.setMEID(meid);
            }

            // locate the event handler
            TWGActionHandler actionHandler = LocateActionHandler(action);
            if (actionHandler != null) {
                TWGActionInfo ai = new TWGActionInfo();
                ai.setTargetLocale(action.getTargetLocale());
                ai.setTargetTimeZoneID(action.getTargetTimeZoneID());
                ai.setCustomizationKey(actionKey);
                ai.setTitle(action.getName(), action.getBundleName());

                numParms = action.getNumParms();
                for (int j = 0; j < numParms; j++)
                    ai.addParm(action.getParm(j));

                long logKey = 0;
                TWGEvent event = TWGPublishManager.toLocalizedEvent(action.getTargetLocale(), baseEvent);
                if (action.isLogging()) {
                    // create a log entry
                    logKey = TWGActionLogManager.logAction(new TWGActionLogEntry(action.getKey(), action.getName(Locale.getDefault()), event));

                    ai.setLogKey(logKey);
                }

                boolean result = actionHandler.ProcessEvent(event, ai);

                if (logKey != 0)
                    TWGActionLogManager.launchComplete(logKey, result);

                // The handler's result is returned, and the same value closes the log entry when
                // one was made.
                return result;
            }
        }
        return false;
    }

    /**
     * Identical to testActionNew except that the event's sender name is also set to the local
     * system name.
     */
    public static boolean testAction(long actionKey) {
        long meid = 0;

        // this is the endpoint service
        ILocalSystemService localSystem = getLocalSystemService();

        TWGAction action = (TWGAction) actionTable.FindObject(actionKey);

        if (action != null && action.isRunnable() && action.isTestable()) {
            int numParms = -1;

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "testAction: " + action.getName());

            byte[] uniqueId = null;
            String systemName = null;
            try {
                uniqueId = ServiceNode.LocalUniqueID();
                systemName = ServiceNode.LocalSystemName();
            } catch (Exception x) {
                return false;
            }

            Locale locale = Locale.getDefault();
            String text = null;
            try {
                MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.alertmgr.TWGEventServerBundle");
                if (bundle != null) {
                    text = bundle.getString(locale, "BOSSMAN_TEST_ACTION_TEXT");
                }
            } catch (MissingResourceException mre) {
            }

            String[] subVars = new String[1];
            subVars[0] = action.getName(locale);
            String qualifiers[] = new String[] { "Test", "Action" };
            TWGBaseEvent baseEvent = new TWGBaseEvent("Director", qualifiers, (short) 4, 0, uniqueId, text, locale, subVars, null, 0);

            // remainder of of base attributes
            baseEvent.setManagedObjectName(systemName);
            baseEvent.setManagedObjectUniqueId(uniqueId);
            baseEvent.setTextKeywordAndBundleName("BOSSMAN_TEST_ACTION_TEXT", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
            // This sender name is the one step that testActionNew leaves out.
            baseEvent.setSenderName(systemName);

            if (localSystem == null)
                return false;
            meid = localSystem.getEndpointID();
            if ((baseEvent.getMEID() == 0) && (meid != 0)) {
                baseEvent.setMEID(meid);
            }

            // locate the event handler
            TWGActionHandler actionHandler = LocateActionHandler(action);
            if (actionHandler != null) {
                TWGActionInfo ai = new TWGActionInfo();
                ai.setTargetLocale(action.getTargetLocale());
                ai.setTargetTimeZoneID(action.getTargetTimeZoneID());
                ai.setCustomizationKey(actionKey);
                ai.setTitle(action.getName(), action.getBundleName());

                numParms = action.getNumParms();
                for (int j = 0; j < numParms; j++)
                    ai.addParm(action.getParm(j));

                long logKey = 0;
                TWGEvent event = TWGPublishManager.toLocalizedEvent(action.getTargetLocale(), baseEvent);
                if (action.isLogging()) {
                    // create a log entry
                    logKey = TWGActionLogManager.logAction(new TWGActionLogEntry(action.getKey(), action.getName(Locale.getDefault()), event));

                    ai.setLogKey(logKey);
                }

                boolean result = actionHandler.ProcessEvent(event, ai);

                if (logKey != 0)
                    TWGActionLogManager.launchComplete(logKey, result);

                return result;
            }
        }
        return false;
    }

    /**
     * Reads each file that TWGEventHandlerFilter accepts in extDir as a Properties file and loads
     * the named class from this class's loader, or else from getOEMClassLoader. A handler is
     * registered when the class directly implements one of the three handler interfaces and passes
     * prerequisiteCheck. initialize sets cmnExtDir before calling this, which the OEM loader
     * needs. Disabled names, unreadable files and classes that fail to load are traced and
     * skipped.
     */
    private static void DiscoverOemEventHandlers(String extDir, StringValueSet disabledActionSet) {
        File f;
        String className = null;
        String helpFile = null;
        String iconName = null;
        String interfaceName = null;
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, RAS_HEADER + "Searching path " + extDir + " for EventHandler extension files");

        if (extDir == null) {
            // This should not happen, but just in case...
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Error: TWGEnvironment.getExtensionsDirectory() property not found");
            return;
        }

        File fn = new File(extDir);
        if (!fn.isDirectory()) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Error: " + extDir + " is not valid directory");
            return;
        }

        // look for event handler extension definition files
        String[] dirlist = fn.list(new TWGEventHandlerFilter());

        for (int i = 0; i < dirlist.length; i++) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, RAS_HEADER + "Processing Event Handler extension file: " + dirlist[i]);
            f = new File(extDir, dirlist[i]);
            Properties eprop = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                eprop = new Properties();
                eprop.load(fis);
                fis.close();
            } catch (IOException iox) {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ce) {
                    }
                }
                if (TWGRas.isTraceALERTS)
                    TWGRas.debug(128L, RAS_HEADER + "Error loading extension property file - " + f.getName());
            }

            // A file that failed to load leaves eprop null and is passed over.
            if (eprop != null) {
                className = eprop.getProperty(EVENT_ACTION_CLASS);
                eprop.getProperty(EVENT_ACTION_BUNDLE);
                helpFile = eprop.getProperty(EVENT_ACTION_HELP);
                iconName = eprop.getProperty(EVENT_ACTION_ICON);

                if (className != null) {
                    if (disabledActionSet.Find(className) == -1) {
                        try {
                            Class cls = null;
                            try {
                                cls = Class.forName(className);
                            } catch (ClassNotFoundException noclass) {
                                // The OEM loader is used with initialize=false, so the class's
                                // static initializers run only later, when newInstance is called.
                                cls = Class.forName(className, false, getOEMClassLoader());
                            }
                            // check the class & validate...
                            boolean implementsEventHandler = false;
                            // When a class lists more than one handler interface, the last match
                            // in getInterfaces order sets interfaceName.
                            interfaceName = null;
                            Class[] listOfInterfaces = cls.getInterfaces();
                            for (int j = 0; j < listOfInterfaces.length; j++) {
                                if (listOfInterfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGExtendedEventHandler")) {
                                    implementsEventHandler = true;
                                    interfaceName = "com.syrerio.twg.alertmgr.TWGExtendedEventHandler";
                                } else if (listOfInterfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGRefreshableEventHandler")) {
                                    implementsEventHandler = true;
                                    interfaceName = "com.syrerio.twg.alertmgr.TWGRefreshableEventHandler";
                                } else if (listOfInterfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGEventHandler")) {
                                    implementsEventHandler = true;
                                    interfaceName = "com.syrerio.twg.alertmgr.TWGEventHandler";
                                }

                            }
                            if (implementsEventHandler) {
                                // Created with the public no-argument constructor;
                                // InstantiationException and IllegalAccessException from it are
                                // caught below.
                                Object handler = cls.newInstance();
                                if (TWGRas.isTraceALERTS)
                                    TWGRas.debug(128L, RAS_HEADER + "Instance of class " + className + " created");

                                if (TWGActionHandler.prerequisiteCheck(((TWGEventHandler) handler))) {
                                    // Extension handlers take their help file and icon name from
                                    // the properties file.
                                    TWGActionHandler actionHandler = new TWGActionHandler(className, (TWGEventHandler) handler, helpFile, iconName, false);
                                    actionHandler.setInterfaceName(interfaceName);
                                    actionHandlers.addElement(actionHandler);
                                } // end if prereqs valid
                            } // end if implements event handler
                        } // end try
                        catch (ClassNotFoundException cnfx) {
                            if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L, RAS_HEADER + "Error loading class " + className + ": " + cnfx.toString());
                        } // end catch
                        catch (InstantiationException instx) {
                            if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L, RAS_HEADER + "Error loading class " + className + ": " + instx.toString());
                        } // end catch
                        catch (IllegalAccessException iax) {
                            if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L, RAS_HEADER + "Error loading extension " + className + ": " + iax.toString());
                        } // end catch
                    } // end check if in disabled action set
                } // end test classname
                else {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Error loading event handler described in file - " + f.getName());
                }
            } // end if eprop not null
        } // end for <list length>
    }

    /**
     * Registers one handler from properties that are already loaded. Unlike
     * DiscoverOemEventHandlers it accepts a null disabledActionSet, loads only through this
     * class's loader, and returns true only when a handler was added.
     */
    private static boolean AddActionHandler(Properties eprop, StringValueSet disabledActionSet) {
        String className = null;
        String helpFile = null;
        String iconName = null;
        String interfaceName = null;
        if (eprop != null) {
            className = eprop.getProperty(EVENT_ACTION_CLASS);
            eprop.getProperty(EVENT_ACTION_BUNDLE);
            helpFile = eprop.getProperty(EVENT_ACTION_HELP);
            iconName = eprop.getProperty(EVENT_ACTION_ICON);

            // see if action is disabled
            if (className != null && (disabledActionSet == null || disabledActionSet.Find(className) == -1)) {
                try {
                    Class cls = Class.forName(className);
                    // check the class & validate...
                    boolean implementsEventHandler = false;
                    Class[] listOfInterfaces = cls.getInterfaces();
                    for (int j = 0; j < listOfInterfaces.length; j++) {
                        if (listOfInterfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGExtendedEventHandler")) {
                            implementsEventHandler = true;
                            interfaceName = "com.syrerio.twg.alertmgr.TWGExtendedEventHandler";
                        } else if (listOfInterfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGRefreshableEventHandler")) {
                            implementsEventHandler = true;
                            interfaceName = "com.syrerio.twg.alertmgr.TWGRefreshableEventHandler";
                        } else if (listOfInterfaces[j].getName().equals("com.syrerio.twg.alertmgr.TWGEventHandler")) {
                            implementsEventHandler = true;
                            interfaceName = "com.syrerio.twg.alertmgr.TWGEventHandler";
                        }

                    }
                    if (implementsEventHandler) {
                        Object handler = cls.newInstance();
                        if (TWGRas.isTraceALERTS)
                            TWGRas.debug(128L, RAS_HEADER + "Instance of class " + className + " created");

                        TWGRas.debug(128L, className + " implements"
                                + " Extended Event Handler");

                        if (TWGActionHandler.prerequisiteCheck(((TWGEventHandler) handler))) {
                            TWGActionHandler actionHandler = new TWGActionHandler(className, (TWGEventHandler) handler, helpFile, iconName, false);
                            actionHandler.setInterfaceName(interfaceName);
                            actionHandlers.addElement(actionHandler);
                            return true;
                        } // end if prereqs valid
                        else
                            return false;
                    } // end if implements event handler
                    else
                        return false;
                } // end try
                catch (ClassNotFoundException cnfx) {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Error loading class " + className + ": " + cnfx.toString());

                    return false;
                } // end catch
                catch (InstantiationException instx) {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Error loading class " + className + ": " + instx.toString());

                    return false;
                } // end catch
                catch (IllegalAccessException iax) {
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Error loading extension " + className + ": " + iax.toString());

                    return false;
                } // end catch

            } // end check if in disabled action set
        } // end if eprop not null

        return false;
    }

    /**
     * Subscribe to asynchronous notification of an action table change.
     */
    public static TWGAction[] subscribeToManager(String ipcPath, long cmdCode) {
        // A repeat subscribe for the same ipcPath replaces the earlier subscriber and resets its
        // failure count. The returned array is the set that addTWGActionListener hands to
        // ActionSubscriber.addActions, so it is filled before this method returns.
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionManager.subscribeToManager(), ipcPath = " + ipcPath);
        ActionSubscriber oldSub = (ActionSubscriber) subscribers.remove(ipcPath);
        if (oldSub != null) {
            numBadCmdRc.remove(ipcPath);
            removeTWGActionListener(oldSub);
        }
        ActionSubscriber newSub = new ActionSubscriber(ipcPath, cmdCode);
        subscribers.put(ipcPath, newSub);
        numBadCmdRc.put(ipcPath, new Integer(0));
        addTWGActionListener(newSub);
        return newSub.getInitActions();
    }

    /**
     * The listener receives copies of every non-deleted action, with use lists emptied, before it
     * joins listeners, so it gets the full set first and only later changes after that.
     */
    public static void addTWGActionListener(TWGActionListener listener) {
        // collect the actions that are not logically deleted
        Object[] objects = actionTable.GetAllObjects();
        Vect actions = new Vect(objects.length);
        for (int i = 0; i < objects.length; i++)
            if (!((TWGAction) objects[i]).isLogicallyDeleted())
                actions.addElement(objects[i]);
        TWGAction[] outActions = new TWGAction[actions.size()];
        for (int i = 0; i < outActions.length; i++) {
            outActions[i] = new TWGAction((TWGAction) actions.elementAt(i));
            // do not send the use list
            outActions[i].emptyUseList();
        }
        listener.addActions(outActions);
        listeners.addElement(listener);
    }

    /**
     * Cancel a subscription made with subscribeToManager.
     */
    public static void unsubscribeFromManager(String ipcPath) {
        // Unknown paths are ignored; CommandComplete also calls this when a subscriber has failed
        // too often.
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionManager.unsubscribeFromManager(), ipcPath = " + ipcPath);
        ActionSubscriber oldSub = (ActionSubscriber) subscribers.remove(ipcPath);
        if (oldSub != null) {
            numBadCmdRc.remove(ipcPath);
            removeTWGActionListener(oldSub);
        }
    }

    public static void removeTWGActionListener(TWGActionListener listener) {
        listeners.removeElement(listener);
    }

    /**
     * Each listener receives its own TWGAction built from outAction, whose use list was emptied
     * first.
     */
    private static void notifyAddAction(TWGAction action) {
        TWGAction outAction = new TWGAction(action);
        // do not send the use list
        outAction.emptyUseList();
        // notify the listeners
        for (Enumeration elements = listeners.elements(); elements.hasMoreElements();)
            ((TWGActionListener) elements.nextElement()).addAction(new TWGAction(outAction));
    }

    private static void notifyReplaceAction(TWGAction action) {
        TWGAction outAction = new TWGAction(action);
        // do not send the use list
        outAction.emptyUseList();
        // notify the listeners
        for (Enumeration elements = listeners.elements(); elements.hasMoreElements();)
            ((TWGActionListener) elements.nextElement()).replaceAction(new TWGAction(outAction));
    }

    /**
     * Deletes send only the key, never the action itself.
     */
    private static void notifyDeleteAction(long key) {
        // notify the listeners
        for (Enumeration elements = listeners.elements(); elements.hasMoreElements();)
            ((TWGActionListener) elements.nextElement()).deleteAction(key);
    }

    /**
     * Listener that turns each change into an asynchronous command to ipcPath carrying cmdCode,
     * and counts failed replies in numBadCmdRc through CommandComplete.
     */
    private static class ActionSubscriber implements TWGActionListener, CommandCompleteListener {
        private String ipcPath = null;
        private long cmdCode = 0;
        private TWGAction[] initActions = null;

        ActionSubscriber(String ipcPath, long cmdCode) {
            this.ipcPath = ipcPath;
            this.cmdCode = cmdCode;
        }

        TWGAction[] getInitActions() {
            return initActions;
        }

        /**
         * The snapshot is only stored here; changes after it go out as commands through the
         * methods below.
         */
        public void addActions(TWGAction[] actions) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager$ActionSubscriber.addActions()");
            // keep for subscribeToManager to return
            this.initActions = actions;
        }

        public void addAction(TWGAction action) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager$ActionSubscriber.addAction(), key = " + action.getKey());
            // notify the manager
            ActionNotifyCommand cmd = new ActionNotifyCommand(cmdCode, this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForAddAction(action);
            sendAsynchCommand(cmd);
        }

        public void replaceAction(TWGAction action) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager$ActionSubscriber.replaceAction(), key = " + action.getKey());
            // notify the manager
            ActionNotifyCommand cmd = new ActionNotifyCommand(cmdCode, this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForReplaceAction(action);
            sendAsynchCommand(cmd);
        }

        public void deleteAction(long key) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager$ActionSubscriber.deleteAction(), key = " + key);
            // notify the manager
            ActionNotifyCommand cmd = new ActionNotifyCommand(cmdCode, this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForDeleteAction(key);
            sendAsynchCommand(cmd);
        }

        /**
         * A zero return code resets the path's count to 0; a non-zero one raises it, and reaching
         * MAX_FAILED_NOTIFICATION unsubscribes the path. With the limit at 3, two failures give
         * counts 1 and 2, and the third removes the subscriber; a success in between starts over.
         * A missing count means the path is already unsubscribed, so the reply is ignored.
         */
        public void CommandComplete(Command cmd) {
            if (cmd.ReturnCode() == 0L) {
                Integer numBadRc = (Integer) numBadCmdRc.get(ipcPath);
                if (numBadRc != null) {
                    if (numBadRc.intValue() != 0) {
                        // reset bad cmd count for this ipcPath
                        numBadCmdRc.put(ipcPath, new Integer(0));
                    }
                }
            } else {
                // cmd returned a non-zero rc : add to bad cmd count
                if (TWGRas.isTraceALERTS)
                    TWGRas.debug(128L, "TWGActionManager$ActionSubscriber.CommandComplete(): notify " + cmd.DestinationAddress() + " rc = "
                            + Long.toHexString(cmd.ReturnCode()));
                Integer numBadRc = (Integer) numBadCmdRc.get(ipcPath);
                if (numBadRc == null) {
                    return;
                }
                int cnt = numBadRc.intValue() + 1;
                if (cnt < MAX_FAILED_NOTIFICATION) {
                    // record this failed cmd
                    numBadCmdRc.put(ipcPath, new Integer(cnt));
                } else {
                    // reached fail count limit : delete subscriber
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, "TWGActionManager$ActionSubscriber.CommandComplete(): notify " + cmd.DestinationAddress() + " failed " + cnt
                                + " times, removed from subscribers");
                    unsubscribeFromManager(ipcPath);
                }
            }
        }
    }

    /**
     * Payload is a 4-byte change code written with IntelByteBuffer.WriteLONG (11 add, 12 replace,
     * 13 delete), followed by the serialized action or, for a delete, an 8-byte key.
     */
    private static class ActionNotifyCommand extends Command {
        ActionNotifyCommand(long cmdCode, CommandCompleteListener listener) {
            super(cmdCode, listener);
        }

        void addParmsForAddAction(TWGAction action) {
            // add action type (add)
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 11, 0);
            AttachInputParm(buf);
            // add action
            AttachInputParm(action.toIntelByteBuffer().GetBuffer());
        }

        void addParmsForReplaceAction(TWGAction action) {
            // add action type (replace)
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 12, 0);
            AttachInputParm(buf);
            // add action
            AttachInputParm(action.toIntelByteBuffer().GetBuffer());
        }

        void addParmsForDeleteAction(long key) {
            // add action type (delete)
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 13, 0);
            AttachInputParm(buf);
            // add action key
            buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, key, 0);
            AttachInputParm(buf);
        }
    }

    /**
     * Returns true once the service node has accepted the command; closed-node, node and interrupt
     * errors are traced and give false.
     */
    private static boolean sendAsynchCommand(Command cmd) {
        boolean rc = false;
        try {
            TWGEventServer.getServiceNode().SendAsynchCommand(cmd);
            rc = true;
        } catch (ServiceNodeClosedException x) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager.sendAsynchCommand(): exception!", x);
        } catch (ServiceNodeException x) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager.sendAsynchCommand(): exception!", x);
        } catch (InterruptedException x) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionManager.sendAsynchCommand(): exception!", x);
        }
        return rc;
    }

    /**
     * Returns bit flags: 1 no handler is installed, 2 the stored action with the same unique id
     * has another update stamp, 4 another action already has the localized name, 8 that stored
     * action is read-only. Bits above 1 are checked only for children with a unique id. E.g. a
     * child whose name is taken and whose read-only stored copy has another stamp gives 2|4|8 =
     * 14.
     */
    static short checkImportAction(TWGAction inAction, Locale locale) {
        short conflict = 0;

        if (LocateActionHandler(inAction) == null) {
            // action not installed
            conflict |= 1;
        } else if (inAction.isaChild()) {
            GlobalUniqueID uid = inAction.getUniqueId();

            if (uid != null) {
                // name collision
                if (!validateActionName(inAction.getName(locale), uid, locale))
                    conflict |= 4;

                Long aKey = (Long) uidTable.get(uid);
                if (aKey != null) {
                    TWGAction myAction = (TWGAction) actionTable.FindObject(aKey);
                    if (myAction != null && inAction.getUpdateStamp() != myAction.getUpdateStamp()) {
                        // action collision
                        conflict |= 2;
                        // cannot update a read-only action
                        if (myAction.isReadOnly())
                            conflict |= 8;
                    }
                }
            }
        }
        return conflict;
    }

    /**
     * Bits: 1 no handler, 0x10 cannot be auto-imported (a parent, or a child already stored under
     * its unique id), 0x20 the stored copy was modified locally, 2 the stamps differ. A child
     * whose id is not yet in uidTable gives 0. E.g. a stored, locally modified child with a new
     * stamp gives 0x10|0x20|2 = 0x32.
     */
    static short checkAutoImportAction(TWGAction inAction) {
        short conflict = 0;

        if (LocateActionHandler(inAction) == null) {
            // action not installed
            conflict |= 1;
        } else if (inAction.isaParent()) {
            // we do not auto import parent actions
            conflict |= 0x10;
        } else {
            GlobalUniqueID uid = inAction.getUniqueId();

            if (uid != null) {
                Long aKey = (Long) uidTable.get(uid);
                if (aKey != null) {
                    TWGAction myAction = (TWGAction) actionTable.FindObject(aKey);
                    if (myAction != null) {
                        // we cannot auto update an action
                        conflict |= 0x10;

                        // did the user also update this action?
                        if (myAction.isModified())
                            conflict |= 0x20;

                        // action collision
                        if (inAction.getUpdateStamp() != myAction.getUpdateStamp())
                            conflict |= 2;
                    }
                }
            }
        }
        return conflict;
    }

    //
    // Method to get the OEM Action Class Loader
    // The OEM Event classes are loaded using the
    // OEMActionLoader class loader, so that OEM
    // Event Action also can be loaded.
    //
    public static ClassLoader getOEMClassLoader() {

        // The builder is made once from cmnExtDir and cached, so initialize must have set
        // cmnExtDir before the first call.
        String extDir = cmnExtDir;
        if (evtcpb != null) {
            return evtcpb.getOEMClassLoader();
        } else {
            // Initialize a classpath builder two levels above the extensions
            // directory
            evtcpb = new EventHandlerClasspathBuilder(extDir + "/../../");
            return evtcpb.getOEMClassLoader();
        }

    }

    // look up the local system service once and cache it
    private static ILocalSystemService getLocalSystemService() {
        // Synchronized on the class so that concurrent first calls do one lookup; if the bundle
        // context or service reference is missing, null is returned and the next call tries again.
        synchronized (TWGActionManager.class) {
            if (TWGActionManager.localSystemService == null) {
                BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
                if (ctx != null) {
                    mServiceRefLSS = ctx.getServiceReference(ILocalSystemService.class.getName());
                    if (mServiceRefLSS != null) {
                        TWGActionManager.localSystemService = (ILocalSystemService) ctx.getService(mServiceRefLSS);
                    }
                }
            }
            return TWGActionManager.localSystemService;
        }
    }

}
