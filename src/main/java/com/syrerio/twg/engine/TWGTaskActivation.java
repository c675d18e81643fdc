/*
 * Tracks one activation of a task and optional subtask, holding its target object sets (moid,
 * foid), an optional log, the console and command it came from, and an optional checkpoint. An
 * activation is built in one of four ways: from explicit values, from a saved checkpoint, from an
 * incoming activation command, or as a copy of another activation. Status changes go through
 * setStatus, which updates the checkpoint and then calls the listener. The default listener either
 * sends the postponed command reply or, once there is no command, sends an asynchronous status
 * notification. cleanup runs once and reverses construction: it fires deactivation, audits, stops
 * clients, destroys the checkpoint, unregisters from the console and closes the log.
 */
package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGAuditLogServer;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n" + "(C) Copyright ExampleCo 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "ExampleCo.\n\n\n")
public class TWGTaskActivation extends TWGObject implements TWGActiveConsoleListener
{
    /**
     * Created once in the static block and shared by every instance; only the command-based
     * constructor assigns it as the listener.
     */
    private static TWGTaskActivationListener defaultListener;
    private TWGTask task;
    private TWGSubtask subtask;
    /**
     * When this set is non-null, the constructors create a TWGLocalTaskClients for this
     * activation; when it is null, clients stays null and activateClients activates the subtask
     * directly.
     */
    private LongValueSet moid;
    private LongValueSet foid;
    private String logName;
    /**
     * Set only by the command constructor or the copying constructor; while set, this object is
     * registered as a console listener, and cleanup unregisters it and clears the field.
     */
    private TWGActiveConsole con;
    private String destinationAddress;
    /**
     * Command whose reply is postponed; the default listener replies to it once and then clears
     * it, so later status changes are sent as notifications instead.
     */
    private Command cmd;
    private long conActID;
    /**
     * Zero until setServerActID is called; the default listener writes it, after conActID, into
     * each status notification.
     */
    private long serverActID;
    protected TWGLocalTaskClients clients;
    private TWGLog log;
    private TWGTaskActivationListener listener;
    private byte[] taskActData;
    /**
     * Set on the first cleanup so that later calls skip the whole teardown.
     */
    private boolean clean;
    /**
     * Taken at construction; cleanup subtracts it from the current time to get the active
     * duration.
     */
    private long startTime;
    private String title;
    private TWGUser taskUser;
    private String user;
    private String hostname;
    private TWGCheckpoint checkpoint;
    private int status;
    
    static {
        TWGTaskActivation.defaultListener = new DefaultListener();
    }
    
    /**
     * Five arguments with a subtask in second place select the command-based constructor with a
     * null command, so there is no console, no targets, no clients, and the listener is the shared
     * default listener.
     */
    public TWGTaskActivation(final TWGTask task, final TWGSubtask subtask) {
        this(task, subtask, null, null, null);
    }
    
    /**
     * Passes null user and hostname; because this path never sets a console, the activation's user
     * and hostname end up null.
     */
    public TWGTaskActivation(final TWGTask task, final TWGSubtask subtask, final LongValueSet moid, final LongValueSet foid, final String logName, final TWGTaskActivationListener listener, final byte[] taskActData) {
        this(task, subtask, moid, foid, logName, listener, taskActData, null, null);
    }
    
    /**
     * Restores the subtask from its saved ID along with the targets, log name and activation data.
     * The checkpoint is assigned after delegation because the delegated constructor resets it to
     * null; keeping it means later checkpoint updates reuse it instead of creating a new one.
     */
    public TWGTaskActivation(final TWGTask task, final TWGCheckpoint cp, final TWGTaskActivationListener listener, final String user, final String hostname) {
        this(task, (cp.getSubtaskID() == null) ? null : task.getSubtask(cp.getSubtaskID()), cp.getAllMoids(), cp.getAllFoids(), cp.getLogName(), listener, cp.getActData(), null, null);
        this.checkpoint = cp;
    }
    
    public TWGTaskActivation(final TWGTask task, final TWGSubtask subtask, final LongValueSet moid, final LongValueSet foid, final String logName, final TWGTaskActivationListener listener, final byte[] taskActData, final String user, final String hostname) {
        // Each field is first reset to its default and then assigned below; startTime is the only
        // one given a live value here.
        this.task = null;
        this.subtask = null;
        this.moid = null;
        this.foid = null;
        this.logName = null;
        this.con = null;
        this.destinationAddress = null;
        this.cmd = null;
        this.conActID = 0L;
        this.serverActID = 0L;
        this.clients = null;
        this.log = null;
        this.listener = null;
        this.taskActData = null;
        this.clean = false;
        this.startTime = System.currentTimeMillis();
        this.title = null;
        this.taskUser = null;
        this.user = null;
        this.hostname = null;
        this.checkpoint = null;
        this.status = 0;
        // ObjectID can throw InvalidObjectIDException; when it does, only the trace line is lost
        // and construction continues.
        try {
            if (TWGRas.isTraceTASK) {
                TWGRas.entry(8192L, "TWGTaskActivation.<init>: id=" + this.ObjectID() + ", taskID=" + task.getID() + ", subtaskID=" + ((subtask != null) ? subtask.getID() : null) + ", moid=" + moid + ", foid=" + foid + ", logName=" + logName + ", taskActData=" + ((taskActData != null) ? IntelByteBuffer.BytesToString(taskActData) : "null") + ", user=" + user + ", hostname=" + hostname);
            }
        }
        catch (InvalidObjectIDException ignored) {}
        this.task = task;
        this.subtask = subtask;
        this.moid = moid;
        this.foid = foid;
        this.logName = logName;
        this.taskActData = taskActData;
        if (this.con != null) {
            this.taskUser = this.con.getUser();
        }
        // A log and a display title exist only when a log name is given. The title starts as the
        // task title and is then replaced by a title taken from the subtask's menu key, if the
        // menu has one.
        if (logName != null) {
            this.log = new TWGLog(logName);
            this.title = task.getTitle(Locale.getDefault());
            final TWGTaskMenuList menu = (subtask != null) ? subtask.getMenu() : null;
            final int max = (menu != null) ? menu.getNestedCount() : 0;
            if (max > 0) {
                // the innermost menu key names this subtask
                String titleKey = null;
                // Only the last key survives the loop; for example, with a nested count of 3 the
                // key at index 2 is used.
                for (int i = 0; i < max; ++i) {
                    titleKey = menu.getKeyAt(i);
                }
                if (titleKey != null) {
                    // A missing task bundle is only traced; rb stays null and the lookups below
                    // fall back to the raw key.
                    ResourceBundle rb = null;
                    final String bundleName = task.getResourceBundle();
                    if (bundleName != null) {
                        try {
                            rb = ResourceBundle.getBundle(bundleName, Locale.getDefault());
                        }
                        catch (MissingResourceException mre) {
                            if (TWGRas.isTraceTASK) {
                                TWGRas.debug(8192L, "TWGTaskActivation.<init>: unable to load resource bundle " + bundleName);
                            }
                        }
                    }
                    // a key of the form "bundle:key" names a shared multi-locale bundle
                    final int delimiter = titleKey.lastIndexOf(58);
                    // Splits at the last colon, so "menus:open" gives bundle "menus" and key
                    // "open", and "a:b:c" gives bundle "a:b" and key "c". Lookup order is the
                    // shared bundle with the short key, then the task bundle with the full key,
                    // then the full key itself.
                    if (delimiter != -1) {
                        final String mlbName = titleKey.substring(0, delimiter);
                        final String tempKey = titleKey.substring(delimiter + 1);
                        MultiLocaleBundle mlb = null;
                        try {
                            mlb = MultiLocaleBundle.getSharedBundle(mlbName);
                        }
                        catch (MissingResourceException mre) {
                            if (TWGRas.isTraceTASK) {
                                TWGRas.debug(8192L, "TWGTaskActivation.<init>: unable to load resource bundle " + mlbName);
                            }
                        }
                        if (mlb != null) {
                            this.title = mlb.getString(Locale.getDefault(), tempKey, tempKey);
                        }
                        else if (rb != null) {
                            try {
                                this.title = rb.getString(titleKey);
                            }
                            catch (MissingResourceException mre) {
                                this.title = titleKey;
                            }
                        }
                        else {
                            this.title = titleKey;
                        }
                    }
                    else if (rb != null) {
                        try {
                            this.title = rb.getString(titleKey);
                        }
                        catch (MissingResourceException mre) {
                            this.title = titleKey;
                        }
                    }
                    else {
                        this.title = titleKey;
                    }
                }
            }
            // A title that still holds a {0} or {1} placeholder is not used; nothing here fills
            // placeholders, so the plain task title replaces it.
            if (this.title.indexOf("{0}") >= 0 || this.title.indexOf("{1}") >= 0) {
                this.title = task.getTitle(Locale.getDefault());
            }
            final StringBuffer sb = new StringBuffer(80);
            // Goes through the key-based overload with correlator 0 and ends in writeNLS; the log
            // was created just above, so this write always reaches it.
            sb.append("newsubtaskActivation|" + this.title);
            this.logMessage(null, sb.toString(), 200);
        }
        this.listener = listener;
        if (moid != null) {
            this.clients = new TWGLocalTaskClients(this);
        }
        // Fired before user and hostname are resolved, with whatever console and user are known at
        // this point.
        TWGActiveConsole.fireSubtaskActivation(task, subtask, this.taskUser, this.con, moid, foid);
        // A console host name, when present, overrides the hostname argument; the user name is
        // chosen the same way below.
        if (this.con != null && this.con.getHostName() != null) {
            this.hostname = this.con.getHostName();
        }
        else {
            this.hostname = hostname;
        }
        if (this.taskUser != null) {
            this.user = this.taskUser.getName();
        }
        else {
            this.user = user;
        }
        if (TWGRas.isTraceTASK) {
            TWGRas.exit(8192L, "TWGTaskActivation.<init>");
        }
    }
    
    public TWGTaskActivation(final TWGTask task, final TWGSubtask subtask, final Command cmd) {
        this(task, subtask, cmd, null, null);
    }
    
    /**
     * Builds an activation from an incoming activation command. Targets, activation data, console
     * and activator ID all come from the command. The shared default listener is installed so that
     * the first status change answers the command.
     */
    public TWGTaskActivation(final TWGTask task, final TWGSubtask subtask, final Command cmd, final String user, final String hostname) {
        this.task = null;
        this.subtask = null;
        this.moid = null;
        this.foid = null;
        this.logName = null;
        this.con = null;
        this.destinationAddress = null;
        this.cmd = null;
        this.conActID = 0L;
        this.serverActID = 0L;
        this.clients = null;
        this.log = null;
        this.listener = null;
        this.taskActData = null;
        this.clean = false;
        this.startTime = System.currentTimeMillis();
        this.title = null;
        this.taskUser = null;
        this.user = null;
        this.hostname = null;
        this.checkpoint = null;
        this.status = 0;
        try {
            if (TWGRas.isTraceTASK) {
                TWGRas.entry(8192L, "TWGTaskActivation.<init>: id=" + this.ObjectID() + ", taskID=" + task.getID() + ", subtaskID=" + subtask.getID() + ", user=" + user + ", hostname=" + hostname);
            }
        }
        catch (InvalidObjectIDException ignored) {}
        this.task = task;
        this.subtask = subtask;
        this.listener = TWGTaskActivation.defaultListener;
        this.cmd = cmd;
        if (cmd != null) {
            // The reply is deferred so that the default listener can send it, with the return code
            // and activated ID, on the first status change.
            cmd.PostponeReply();
            this.moid = TaskActivationCommand.getMoid(cmd);
            this.foid = TaskActivationCommand.getFoid(cmd);
            this.taskActData = TaskActivationCommand.getTaskActData(cmd);
            this.con = TWGActiveConsole.getConsole(cmd);
            if (this.con != null) {
                this.taskUser = this.con.getUser();
            }
            // The listener is registered only when a console was found for the command, since
            // cleanup removes it only when a console is attached.
            if (this.con != null) {
                TWGActiveConsole.addListener(this);
            }
            this.destinationAddress = cmd.DestinationAddress();
            this.conActID = TaskActivationCommand.getActivatorID(cmd);
            if (TWGRas.isTraceTASK) {
                try {
                    TWGRas.debug(8192L, "TWGTaskActivation.<init>: id=" + this.ObjectID() + ", moid=" + this.moid + ", foid=" + this.foid + ", destinationAddress=" + this.destinationAddress + ", conActID=" + this.conActID + ", taskActData=" + ((this.taskActData != null) ? IntelByteBuffer.BytesToString(this.taskActData) : "null"));
                }
                catch (InvalidObjectIDException ignored) {}
            }
            // Clients are created only when the command carried a target object set.
            if (this.moid != null) {
                this.clients = new TWGLocalTaskClients(this);
            }
        }
        // Fired even when no command is given, in which case targets and console are null.
        TWGActiveConsole.fireSubtaskActivation(task, subtask, this.taskUser, this.con, this.moid, this.foid);
        if (this.con != null && this.con.getHostName() != null) {
            this.hostname = this.con.getHostName();
        }
        else {
            this.hostname = hostname;
        }
        if (this.taskUser != null) {
            this.user = this.taskUser.getName();
        }
        else {
            this.user = user;
        }
        if (TWGRas.isTraceTASK) {
            TWGRas.exit(8192L, "TWGTaskActivation.<init>");
        }
    }
    
    /**
     * Copies every value as given, including startTime, status and checkpoint, so the new object
     * continues the same activation. Only clients is built fresh, bound to the new instance; the
     * initial resets are overwritten straight away.
     */
    public TWGTaskActivation(final TWGTask task, final TWGSubtask subtask, final LongValueSet moid, final LongValueSet foid, final String logName, final TWGTaskActivationListener listener, final byte[] taskActData, final String user, final String hostname, final TWGActiveConsole con, final TWGUser taskUser, final TWGLog log, final String title, final String destinationAddress, final Command cmd, final long conActID, final long serverActID, final boolean clean, final long startTime, final TWGCheckpoint checkpoint, final int status) {
        this.task = null;
        this.subtask = null;
        this.moid = null;
        this.foid = null;
        this.logName = null;
        this.con = null;
        this.destinationAddress = null;
        this.cmd = null;
        this.conActID = 0L;
        this.serverActID = 0L;
        this.clients = null;
        this.log = null;
        this.listener = null;
        this.taskActData = null;
        this.clean = false;
        this.startTime = System.currentTimeMillis();
        this.title = null;
        this.taskUser = null;
        this.user = null;
        this.hostname = null;
        this.checkpoint = null;
        this.status = 0;
        this.task = task;
        this.subtask = subtask;
        this.moid = moid;
        this.foid = foid;
        this.logName = logName;
        this.listener = listener;
        this.taskActData = taskActData;
        this.user = user;
        this.hostname = hostname;
        this.con = con;
        this.taskUser = taskUser;
        this.log = log;
        this.title = title;
        this.destinationAddress = destinationAddress;
        this.cmd = cmd;
        this.conActID = conActID;
        this.serverActID = serverActID;
        this.clean = clean;
        this.startTime = startTime;
        this.checkpoint = checkpoint;
        this.status = status;
        if (moid != null) {
            this.clients = new TWGLocalTaskClients(this);
        }
    }
    
    /**
     * Builds a new target set from the elements' object IDs and copies everything else from this
     * activation. The clone refers to the same log, console, command and checkpoint objects as
     * this one, so closing or destroying them through either object affects both.
     */
    public TWGTaskLocalActivation getLocalClone(final Set<IManageableElement> mes) {
        final LongValueSet moid = new LongValueSet();
        for (final IManageableElement me : mes) {
            moid.InsertValue(me.getObjectID());
        }
        return new TWGTaskLocalActivation(this.task, this.subtask, moid, this.foid, this.logName, this.listener, this.taskActData, this.user, this.hostname, this.con, this.taskUser, this.log, this.title, this.destinationAddress, this.cmd, this.conActID, this.serverActID, this.clean, this.startTime, this.checkpoint, this.status);
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public Command getCommand() {
        return this.cmd;
    }
    
    public TWGTask getTask() {
        return this.task;
    }
    
    public TWGSubtask getSubtask() {
        return this.subtask;
    }
    
    public LongValueSet getMoid() {
        return this.moid;
    }
    
    public LongValueSet getFoid() {
        return this.foid;
    }
    
    public TWGLocalTaskClients getClients() {
        return this.clients;
    }
    
    public byte[] getTaskActData() {
        return this.taskActData;
    }
    
    /**
     * Stores the array reference as given, with no copy.
     */
    public void setTaskActData(final byte[] taskActData) {
        this.taskActData = taskActData;
    }
    
    void setServerActID(final long serverActID) {
        this.serverActID = serverActID;
    }
    
    public long getServerActID() {
        return this.serverActID;
    }
    
    public long getConsoleActID() {
        return this.conActID;
    }
    
    public TWGUser getUser() {
        return this.taskUser;
    }
    
    public TWGLog getLog() {
        return this.log;
    }
    
    public int getStatus() {
        return this.status;
    }
    
    /**
     * Logs "subtaskActStatus" with the number appended (status 3 gives "subtaskActStatus3"). The
     * checkpoint is destroyed for statuses -1, -3 and -4, and for -2 unless the server state is 4.
     * Only then is the new status stored and the listener told.
     */
    public void setStatus(final int status) {
        try {
            if (TWGRas.isTraceTASK) {
                TWGRas.entryExit(8192L, "TWGTaskActivation.setStatus: id=" + this.ObjectID() + ", status=" + status);
            }
        }
        catch (InvalidObjectIDException ignored) {}
        if (this.log != null) {
            final StringBuffer sb = new StringBuffer("subtaskActStatus");
            sb.append(status);
            this.logMessage(null, sb.toString(), 200);
        }
        if (((status == -1) || (status == -2 && TWGServer.getInstance().getServerState() != 4) || status == -3 || status == -4) && this.checkpoint != null) {
            try {
                this.checkpoint.Destroy();
            }
            catch (TWGObjectDestroyException ignored) {}
            this.checkpoint = null;
        }
        this.status = status;
        if (this.listener != null) {
            this.listener.activationStatusChanged(this, status);
        }
    }
    
    protected TWGCheckpoint generateCheckpoint() {
        return this.generateCheckpoint(false);
    }
    
    /**
     * Lazy creation: a checkpoint is made only if none exists and either force is set or server HA
     * is enabled; otherwise the current value, possibly null, is returned.
     */
    protected TWGCheckpoint generateCheckpoint(final boolean force) {
        if (this.checkpoint == null && (force || TWGConfigProperties.isServerHAEnabled())) {
            this.checkpoint = new TWGCheckpoint(this, this.moid, this.foid, null, null);
        }
        return this.checkpoint;
    }
    
    public TWGCheckpoint getCheckpoint() {
        return this.checkpoint;
    }
    
    /**
     * Passing null destroys the current checkpoint, and the call then returns false because
     * updateCheckpoint finds no checkpoint. A non-null argument replaces the field and is marked
     * for saving.
     */
    public boolean setCheckpoint(final TWGCheckpoint cp) {
        if (cp == null && this.checkpoint != null) {
            try {
                this.checkpoint.Destroy();
            }
            catch (TWGObjectDestroyException ignored) {}
        }
        this.checkpoint = cp;
        return this.updateCheckpoint();
    }
    
    public boolean setCheckpointMoidComplete(final long c_moid) {
        return this.setCheckpointMoidComplete(c_moid, false);
    }
    
    /**
     * With force false and HA disabled, no checkpoint is created and false is returned.
     */
    public boolean setCheckpointMoidComplete(final long c_moid, final boolean force) {
        this.generateCheckpoint(force);
        if (this.checkpoint == null) {
            return false;
        }
        return this.checkpoint.setMoidCompleted(c_moid);
    }
    
    public boolean setCheckpointData(final byte[] newData) {
        return this.setCheckpointData(newData, false);
    }
    
    /**
     * Stores the data only when a checkpoint exists or could be created; the result is false when
     * there is none or the save fails.
     */
    public boolean setCheckpointData(final byte[] newData, final boolean force) {
        this.generateCheckpoint(force);
        if (this.checkpoint != null) {
            this.checkpoint.setClientData(newData);
        }
        return this.updateCheckpoint();
    }
    
    /**
     * May create a checkpoint as a side effect when HA is enabled; returns null when none exists.
     */
    public byte[] getCheckpointBuffer() {
        this.generateCheckpoint(false);
        if (this.checkpoint == null) {
            return null;
        }
        return this.checkpoint.makeFlatBuffer();
    }
    
    /**
     * Always marks the checkpoint as needing a save, but writes it immediately only when HA is
     * enabled. A failed save is logged and returns false; true means a checkpoint exists and its
     * save either succeeded or was not attempted.
     */
    public boolean updateCheckpoint() {
        if (this.checkpoint != null) {
            this.checkpoint.setSaveRequired();
            if (TWGConfigProperties.isServerHAEnabled()) {
                try {
                    this.checkpoint.save();
                }
                catch (TWGPersistentObjectSaveException tpse) {
                    TWGRas.error(8192L, "TWGTaskActivation.updateCheckpoint: save failed, ", tpse);
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(this.getClass().getName());
        sb.append("[oid=");
        try {
            // Falls back to "none" when no object ID is assigned, so toString works before
            // registration.
            sb.append(this.ObjectID());
        }
        catch (InvalidObjectIDException iodx) {
            sb.append("none");
        }
        sb.append(", taskID=");
        sb.append(this.task.getID());
        sb.append(", subtaskID=");
        sb.append((this.subtask != null) ? this.subtask.getID() : null);
        sb.append(", moid=");
        sb.append(this.moid);
        sb.append(", foid=");
        sb.append(this.foid);
        sb.append(", logName=");
        sb.append(this.logName);
        sb.append(", conActID=");
        sb.append(this.conActID);
        sb.append(", serverActID=");
        sb.append(this.serverActID);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", taskActData=");
        sb.append((this.taskActData != null) ? IntelByteBuffer.BytesToString(this.taskActData) : "null");
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * Forwards client status to the listener; it does nothing when the listener is null, as it is
     * with the checkpoint constructor called with a null listener.
     */
    void fireClientStatusChanged(final TWGLocalManagedObject lmo, final int status) {
        if (this.listener != null) {
            this.listener.clientStatusChanged(this, lmo, status);
        }
    }
    
    /**
     * Synchronized and guarded by clean, so the teardown runs at most once however many paths call
     * it.
     */
    synchronized void cleanup() {
        try {
            if (TWGRas.isTraceTASK) {
                TWGRas.entry(8192L, "TWGTaskActivation.cleanup: id=" + this.ObjectID() + ", clean=" + this.clean);
            }
        }
        catch (InvalidObjectIDException ignored) {}
        if (!this.clean) {
            this.clean = true;
            TWGUser twgUser = this.taskUser;
            if (this.con != null) {
                // The console's current user is re-read here because it may differ from the user
                // captured at construction.
                twgUser = this.con.getUser();
            }
            // For example, a start at 1000 ms and a cleanup at 61500 ms give 60500 ms, which is
            // audited as "60" after integer division by 1000.
            final long time_active = System.currentTimeMillis() - this.startTime;
            TWGActiveConsole.fireSubtaskDeactivation(this.task, this.subtask, twgUser, this.con, this.moid, this.foid, time_active);
            TWGRas.debug(4L, "Getting the handle to audit service");
            // Auditing happens only when the service is available and the "Task" category is
            // enabled; an audit failure is traced and the teardown continues.
            final IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
            if (auditService != null) {
                TWGRas.debug(4L, "audit service is not null" + this.task.getID() + "  " + ((this.subtask != null) ? this.subtask.getID() : null) + "  " + this.task.getTitle(Locale.getDefault()));
                // Order: user, hostname, a blank, task ID, task title, subtask ID (may be null),
                // then active seconds.
                final String[] parms = { this.user, this.hostname, " ", this.task.getID(), this.task.getTitle(Locale.getDefault()), (this.subtask != null) ? this.subtask.getID() : null, Long.toString(time_active / 1000L) };
                final IAuditCategory auditcategory = auditService.getAuditCategory("Task");
                final IAuditAction auditaction = auditService.getAuditAction("Task", "TASK_DEACTIVATION_RECORD");
                if (auditService.isAuditingEnabled(auditcategory)) {
                    try {
                        TWGRas.debug(4L, "Sending message  to audit service parms: " + parms.toString());
                        auditService.audit(auditcategory, auditaction, this.user, this.hostname, TWGAuditLogServer.getListOfNames(this.moid, this.foid), parms);
                    }
                    catch (AuditException e) {
                        TWGRas.debug(4L, "Unable to log audit mesage" + e.getMessage());
                    }
                }
            }
            // Non-forced stop; deactivateClients also clears clients, so later client calls do
            // nothing.
            this.deactivateClients(false);
            if (this.checkpoint != null) {
                try {
                    this.checkpoint.Destroy();
                }
                catch (TWGObjectDestroyException ignored) {}
                this.checkpoint = null;
            }
            // Mirrors the registration done only when a console was attached in the command
            // constructor.
            if (this.con != null) {
                TWGActiveConsole.removeListener(this);
                this.con = null;
            }
            if (this.log != null) {
                final StringBuffer sb = new StringBuffer(80);
                // The deactivation line is written before the log is closed and released.
                sb.append("newsubtaskDeactivation|" + this.title);
                this.logMessage(null, sb.toString(), 200);
                this.log.close();
                this.log = null;
            }
        }
        if (TWGRas.isTraceTASK) {
            TWGRas.exit(8192L, "TWGTaskActivation.cleanup");
        }
    }
    
    /**
     * When a console is attached, cleanup and the base Destroy run while holding the console's
     * lock, and cleanup then also takes this object's lock, so the lock order is console first,
     * then this activation.
     */
    public void Destroy() throws TWGObjectDestroyException {
        if (this.con == null) {
            this.cleanup();
            super.Destroy();
        }
        else {
            synchronized (this.con) {
                this.cleanup();
                super.Destroy();
            }
        }
    }
    
    public void activeConsoleChanged(final TWGActiveConsole console, final int conState) {
        try {
            if (TWGRas.isTraceTASK) {
                TWGRas.entryExit(8192L, "TWGTaskActivation.activeConsoleChanged: id=" + this.ObjectID() + ", conState=" + conState);
            }
        }
        catch (InvalidObjectIDException ignored) {}
        // Only state 2 for this activation's own console leads the task to destroy the activation,
        // with status -3.
        if (console == this.con && conState == 2) {
            this.task.destroyActivation(this, -3);
        }
    }
    
    /**
     * With clients present, client tasks are started according to the subtask's start-clients
     * flag; without clients, the subtask is activated directly through TWGTask.
     */
    void activateClients() {
        if (this.clients != null) {
            this.logMessage(null, "subtaskActStartClients", 200);
            this.clients.startClientTasks(this.getSubtask().isStartClients());
        }
        else {
            this.logMessage(null, "subtaskActNoClients", 200);
            TWGTask.doSubtaskActivate(this);
        }
    }
    
    public void deactivateClients(final boolean force) {
        try {
            if (TWGRas.isTraceTASK) {
                TWGRas.entryExit(8192L, "TWGTaskActivation.deactivateClients: id=" + this.ObjectID() + ", force=" + force);
            }
        }
        catch (InvalidObjectIDException ignored) {}
        // Clearing clients afterwards makes a second call, or a later cleanup, a no-op.
        if (this.clients != null) {
            this.clients.stopClientTasks(force);
            this.clients = null;
        }
    }
    
    /**
     * This and the two status setters below do nothing once clients have been stopped or were
     * never created.
     */
    public void deactivateClient(final long id, final int status) {
        if (this.clients != null) {
            this.clients.stopClientTasks(id, status);
        }
    }
    
    public void setClientTaskStatus(final int status) {
        if (this.clients != null) {
            this.clients.setClientTaskStatus(status);
        }
    }
    
    public void setClientTaskStatus(final long id, final int status) {
        if (this.clients != null) {
            this.clients.setClientTaskStatus(id, status);
        }
    }
    
    /**
     * Key-based overloads reach writeNLS; the plain-message overloads further down reach write.
     * Every overload does nothing while no log is open.
     */
    public void logMessage(final String bundleName, final String messageKey, final int level, final int correlator) {
        if (this.log != null) {
            this.log.writeNLS(bundleName, messageKey, level, correlator);
        }
    }
    
    public void logMessage(final String bundleName, final String messageKey, final int level, final TWGManagedObject mo) {
        if (this.log != null) {
            int correlator = 0;
            try {
                // The long ID is narrowed to int, keeping its low 32 bits; for example, 4294967297
                // becomes 1. If no ID is assigned, the correlator stays 0.
                correlator = (int)mo.ObjectID();
            }
            catch (InvalidObjectIDException ignored) {}
            this.logMessage(bundleName, messageKey, level, correlator);
        }
    }
    
    public void logMessage(final String bundleName, final String messageKey, final int level) {
        this.logMessage(bundleName, messageKey, level, 0);
    }
    
    /**
     * Distinct from the three-argument key overload above: this one takes a literal message and
     * writes it with correlator 0.
     */
    public void logMessage(final String message, final int level) {
        this.logMessage(message, level, 0);
    }
    
    public void logMessage(final String message, final int level, final IManageableEndpoint mo) {
        int correlator = 0;
        // The element's long object ID is narrowed to int in the same way as in the key-based
        // overload.
        correlator = (int)mo.getObjectID();
        this.logMessage(message, level, correlator);
    }
    
    public void logMessage(final String message, final int level, final TWGManagedObject mo) {
        this.logMessage(message, level, (IManageableEndpoint)mo);
    }
    
    public void logMessage(final String message, final int level, final int correlator) {
        if (this.log != null) {
            this.log.write(message, 1L, level, correlator);
        }
    }
    
    /**
     * Closes any open log and opens a new one; the logName field set at construction keeps its old
     * value, while getLogName reports the new log's name.
     */
    public void setLogName(final String logname) {
        if (this.log != null) {
            this.log.close();
        }
        this.log = new TWGLog(logname);
    }
    
    public String getLogName() {
        if (this.log != null) {
            return this.log.getName();
        }
        return null;
    }
    
    /**
     * Resolved once at construction, preferring the console user's name over the user argument.
     */
    public String getUserString() {
        return this.user;
    }
    
    public String getConsoleHostname() {
        return this.hostname;
    }
    
    /**
     * Installed only by the command-based constructor and used until the command has been answered
     * and afterwards. The first status change answers the command; later changes become
     * notifications to the command's sender.
     */
    private static class DefaultListener implements TWGTaskActivationListener
    {
        DefaultListener() {
            if (TWGRas.isTraceTASK) {
                TWGRas.entryExit(8192L, "TWGTaskActivation.DefaultListener.<init>");
            }
        }
        
        public void activationStatusChanged(final TWGTaskActivation act, final int status) {
            try {
                if (TWGRas.isTraceTASK) {
                    TWGRas.entry(8192L, "TWGTaskActivation.DefaultListener.activationStatusChanged: id=" + act.ObjectID() + ", status=" + status);
                }
            }
            catch (InvalidObjectIDException ignored) {}
            // The return code is 0 for a positive status and 1 otherwise, so status 0 gives 1. cmd
            // is checked again under the activation's lock so only one thread sends the reply, and
            // clearing it sends later changes to the notification branch.
            if (act.cmd != null) {
                final long rc = (status > 0) ? 0L : 1L;
                synchronized (act) {
                    if (act.cmd != null) {
                        act.cmd.SetReturnCode(rc);
                        if (rc == 0L) {
                            // The activated ID is attached only on success; if the object ID is
                            // unavailable, 0 is sent.
                            long actID = 0L;
                            try {
                                actID = act.ObjectID();
                            }
                            catch (InvalidObjectIDException ioidx) {
                                TWGRas.error(8192L, "TWGTaskActivation.DefaultListener.activationStatusChanged:  exception during subtask activation", ioidx);
                            }
                            TaskActivationCommand.setActivatedID(act.cmd, actID);
                        }
                        try {
                            TWGServerServiceNode.GetServiceNode().SendPostponedReply(act.cmd);
                        }
                        catch (ServiceNodeException snx) {
                            TWGRas.error(8192L, "TWGTaskActivation.DefaultListener.activationStatusChanged:  error sending postponed subtask activation reply", snx);
                        }
                        act.cmd = null;
                    }
                }
            }
            else if (status != -3) {
                int the_status = status;
                if (status == -1 && act.clients != null && act.clients.hadClientErrors()) {
                    the_status = -2;
                }
                try {
                    if (TWGRas.isTraceTASK) {
                        TWGRas.debug(8192L, "TWGTaskActivation.DefaultListener.activationStatusChanged: sending notification, id=" + act.ObjectID() + ", conActID=" + act.conActID + ", serverActID =" + act.serverActID + ", status=" + the_status);
                    }
                }
                catch (InvalidObjectIDException ignored) {}
                // status notification: length, console activation id, server activation id, status
                final Command command = new Command(12288L);
                // Holds 24 bytes: the leading value 20 followed by two 64-bit IDs and the status,
                // in the order written below.
                final IntelByteBuffer buf = new IntelByteBuffer(24);
                buf.WriteLONG(20);
                buf.WriteLong64(act.conActID);
                buf.WriteLong64(act.serverActID);
                buf.WriteLONG(the_status);
                command.AttachInputParm(buf.GetBuffer());
                // Sent to the address the original command came from; it is null if the activation
                // was not built from a command.
                command.SetDestinationAddress(act.destinationAddress);
                try {
                    // Send failures are logged at trace level 4 and not retried; the status change
                    // itself has already been applied.
                    TWGServerServiceNode.GetServiceNode().SendAsynchCommand(command);
                }
                catch (ServiceNodeClosedException snce) {
                    TWGRas.error(4L, "TWGTaskActivation.DefaultListener.activationStatusChanged: error sending notification to " + act.destinationAddress, snce);
                }
                catch (ServiceNodeException sne) {
                    TWGRas.error(4L, "TWGTaskActivation.DefaultListener.activationStatusChanged: error sending notification to " + act.destinationAddress, sne);
                }
                catch (InterruptedException ie) {
                    TWGRas.error(4L, "TWGTaskActivation.DefaultListener.activationStatusChanged: error sending notification to " + act.destinationAddress, ie);
                }
            }
            if (TWGRas.isTraceTASK) {
                TWGRas.exit(8192L, "TWGTaskActivation.DefaultListener.activationStatusChanged");
            }
        }
        
        /**
         * Client status changes are only traced here; no reply or notification is sent.
         */
        public void clientStatusChanged(final TWGTaskActivation act, final TWGLocalManagedObject lmo, final int status) {
            try {
                if (TWGRas.isTraceTASK) {
                    TWGRas.entryExit(8192L, "TWGTaskActivation.DefaultListener.clientStatusChanged: id=" + act.ObjectID() + ", moid=" + lmo.getID() + ", status=" + status);
                }
            }
            catch (InvalidObjectIDException ignored) {}
        }
    }
}
