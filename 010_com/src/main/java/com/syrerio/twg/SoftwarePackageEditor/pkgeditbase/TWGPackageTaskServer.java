/*
 * Runs a service node that takes numbered commands from consoles to add, open, save, rename,
 * export, import and delete software packages kept in one store directory as .fp description and
 * .blk block files, with optional .xml, .jar and .swh_log files. Each package is registered as a
 * task, and package categories are kept in step. The constructor fills the static fields that
 * every handler reads, so it must run first. run() waits for a dummy subtask activation, blocks
 * until terminate(), then closes both nodes. Handlers track caller addresses and per-package read
 * or write locks, and a periodic callback frees those left by gone connections.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.DumpStackTrace;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;
import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import com.syrerio.twg.SoftwarePackageEditor.BlockExtractor;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.itech.NotifyWRSDAboutPkgsCmd;
import com.syrerio.twg.itech.TWGWRSDConstants;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import java.io.NotSerializableException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import com.syrerio.twg.SoftwarePackageEditor.IBMPkgTreeNode;
import com.syrerio.twg.SoftwarePackageEditor.IBMUpdateBOM;
import com.syrerio.twg.SoftwarePackageEditor.InstallShieldEdit;
import com.syrerio.twg.engine.ChangeTaskCategoryCmd;
import com.syrerio.twg.engine.CreateTaskCategoryCmd;
import com.syrerio.twg.engine.DeleteTaskCategoryCmd;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTaskException;
import com.syrerio.twg.engine.UpdateContentInfoCmd;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGVersion;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTaskCategory;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgAIXInstallP;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgInstallShield;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgMSI;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgRPM;
import java.util.ArrayList;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgINIEntry;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSWinNT;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgRegistryEntry;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgSystemEntry;
import com.syrerio.twg.procman.agent.ProcMgr;
import com.syrerio.twg.engine.TWGConTask;

/**
 * Task server for software packages. It sets up the service nodes, the task
 * activation handling, the package store location, and a few helper lookups
 * such as user resolution and unique identifier generation.
 */
public class TWGPackageTaskServer implements TWGTaskServer {

    //package access key list properties file
    private static final String KEYLIST_FILE_NAME =
            "com/syrerio/twg/SoftwarePackageEditor/data/pubKeys.prp";

    //public key to be shared
    private static final String KEYLIST_PUBLIC_KEY =
        "77ccbf82cceb99bc78ad5f5d67fc7b34d1a4585675b7b3a091962ebcd" +
        "d22d5090fcd2285bc2fe60827e74445a8627b6bc48d0d69fa723d73d7" +
        "0639d655ec7a86bea4cf550354211047d33927f1ec35237321ff5d414" +
        "5790f8de53580e8d02b00e24c1d0495199380f83c80aa6bd21385ef4a" +
        "67b9435ff10bdcfd8aa54b24b931";

    /**
     * NLS class used to retrieve messages
     */
    private final static String ADDRESSNLSCLASS =
            "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

    /**
     * Number of bytes in a kilobyte.
     */
    private final static int K = 1024;

    /** 
     * Uninstall icon set.
     */
    public static final String[] UNINSTALL_ICONS = new String[] {

            "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage_t.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage_t.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif"
    };

    /**
     * Install icon set.
     */
    public static final String[] INSTALL_ICONS = new String[] {

            "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage_t.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage_t.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif"
    };
    
    /**
     * Same value that getType returns when a description carries a created_from_amp line whose
     * value starts with true.
     */
    private static final int AMS_PACKAGE = 999;
    /**
     * Labels matching the source names that dumpCmdOutput compares; lines passed under the
     * "Stderr" label are logged as errors, the others only traced.
     */
    private static final String STDOUT = "Stdout";
    private static final String STDERR = "Stderr";

    /**
     * Node that receives every package command and runs the periodic maintenance; the dummy
     * subtask is activated and deactivated through it. Being static, each new server instance
     * replaces the one before it.
     */
    private static PackageTaskServiceNode sn = null;
    /**
     * Tracks read and write locks per package file name, each held by a console address. Handlers
     * take a lock before touching a package's files, and the periodic callback frees locks whose
     * holder is no longer connected.
     */
    private static TWGSwPackageAccessManager twgAccessManager = null;
    /**
     * Addresses of consoles with a command in progress. Each handler adds the caller's address
     * first and removes it last, and the periodic callback deactivates the dummy subtask only
     * while this list is empty. Unlike the other static fields it exists from class load.
     */
    private static ActiveConsoles activeConsoles = new ActiveConsoles();
    /**
     * Package store path. Handlers build file paths by plain concatenation, such as
     * pkgStoreDirectory + name + ".fp", so whatever this value ends with is followed directly by
     * the file name.
     */
    private static String pkgStoreDirectory = null;
    /**
     * Remote activation ID of the dummy subtask, stored by run() after the activation completes
     * and used by PeriodicCallback to deactivate it; it stays 0 until run() sets it.
     */
    private static long dummyActId = 0L;
    /**
     * Activations of real subtasks keyed by server activation ID; the dummy activation is never
     * stored. LogAuditMsg writes through one of these, and the node is deactivated only when the
     * table is empty.
     */
    private static LongKeyTable taskActivations = null;
    /**
     * Set by terminate() to end run()'s wait; volatile because run() reads it in its loop test
     * outside the monitor.
     */
    private volatile boolean dontWait = false;
    /**
     * Receives the result of the dummy subtask activation started in the constructor; run() waits
     * on it and then reads its remoteId and rc fields.
     */
    private PkgUtilities.ActivatorListener activatorListener;
    /**
     * Second node, named PkgTaskServer2, used for outgoing commands: user lookups, task
     * registration, notifications and title lookups go through it rather than through the node
     * that receives commands.
     */
    protected static ServiceNode defSN = null;
    /**
     * Message bundle loaded once and shared by every instance; getNlsString reads it with the
     * default locale.
     */
    protected static MultiLocaleBundle bundle = null;

    /**
     * Sets up shared state in a fixed order: message bundle, receiving node, sending node, dummy
     * subtask activation, lock manager, activation table and finally the store directory. A
     * ServiceNodeException from any node step is only logged, which leaves every later step undone
     * and those fields as they were.
     */
    public TWGPackageTaskServer() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGPackageTaskServer.TWGPackageTaskServer() constructor");
        }
        // Loaded only when no earlier instance did so; a missing bundle is logged and rethrown, so
        // construction fails instead of leaving getNlsString without a bundle to read.
        if (bundle == null) {
            try {
                bundle = MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASS);
            } catch (MissingResourceException e) {
                TWGRas.error(262144L, "Cannot load resource bundle", e);
                throw e;
            }
        }
        try {
            // The node's own constructor enables the periodic callback. Create() registers it, and
            // a false result is turned into an exception so that the catch below handles both
            // kinds of failure the same way.
            sn = new PackageTaskServiceNode();
            if (!sn.Create()) {
                throw new ServiceNodeClosedException("ServiceNode.Create failed");
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, sn.Name() + " service node created");
            }
            // The sending node is created and registered the same way; its Create() failure also
            // ends construction through the same catch.
            defSN = new ServiceNode("PkgTaskServer2");
            if (!defSN.Create()) {
                throw new ServiceNodeClosedException("ServiceNode.Create failed");
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, defSN.Name() + " service node created");
            }
            // the dummy subtask activation completes asynchronously; run() waits for it
            activatorListener = new PkgUtilities.ActivatorListener();
            // Activation is asynchronous: this call returns at once and the listener later
            // receives the remote ID and result code that run() waits for. The subtask ID
            // DummySubtask is what subtaskActivate and subtaskDeactivate test to keep this
            // activation out of the table.
            TWGRemoteTaskManager.activateSubtask(sn, 49374L, "Tivoli|TWGSwPackageTask", "DummySubtask", null, null,
                    activatorListener);
            // Created only after both nodes exist, so a node failure above leaves the lock manager
            // and the activation table unset.
            twgAccessManager = new TWGSwPackageAccessManager();
            taskActivations = new LongKeyTable();
            try {
                // The store path comes from the registry when present; a RegistryException falls
                // back to the root directory plus SwDistPk.
                pkgStoreDirectory = Registry.getString("CurrentVersion", "SwDistPk");
                // Both slash forms and the platform separator are tested so a registry value
                // ending in any of them is not given a second separator; C:\pkgs becomes C:\pkgs\
                // on a system whose separator is a backslash.
                if (!pkgStoreDirectory.endsWith("/") && !pkgStoreDirectory.endsWith("\\")
                        && !pkgStoreDirectory.endsWith(File.separator)) {
                    pkgStoreDirectory = pkgStoreDirectory + File.separator;
                }
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "Sucessfully got package from registry");
                }
            } catch (RegistryException e) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "Package directory not found in registry");
                }
                // Fallback path built from the root directory, the separator and SwDistPk, used as
                // built.
                pkgStoreDirectory = TWGEnvironment.getRootDirectory() + File.separator + "SwDistPk";
            }
            // A directory that does not exist is created with its parents; if that fails the error
            // is only logged and construction continues.
            File dir = new File(pkgStoreDirectory);
            if (!dir.exists() && !dir.mkdirs()) {
                TWGRas.error(262144L, "Cannot create package directory: " + dir);
            }
        } catch (ServiceNodeException e) {
            TWGRas.error(262144L, "TWGPkgTaskServer: exception ", e);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.TWGPackageTaskServer()");
        }
    }

    /**
     * Looks up a message key in the default locale. A missing key is logged and null is returned,
     * so callers receive null rather than an exception.
     */
    protected static String getNlsString(String ID) {
        String name = null;
        try {
            name = bundle.getString(Locale.getDefault(), ID);
        } catch (MissingResourceException e) {
            TWGRas.error(262144L, "TWGPackageTaskServer.getNlsString() - Error, cannot find string in bundle: " + ID, e);
        }
        return name;
    }

    /**
     * Accepts every server activation without checks.
     */
    public boolean serverActivate(TWGTask task) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entryExit(262144L, "TWGPackageTaskServer.serverActivate()");
        }
        return true;
    }

    /**
     * Wakes run() through terminate() so it can close both service nodes and return.
     */
    public void serverDeactivate() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGPackageTaskServer.serverDeactivate()");
        }
        terminate();
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGPackageTaskServer.serverDeactivate()");
        }
    }

    /**
     * Records each real activation under its server activation ID so LogAuditMsg has an activation
     * to log through and PeriodicCallback sees work in progress; the dummy activation is only
     * traced. An activation without a log name is given SwPAudit. Always returns 0.
     */
    public int subtaskActivate(TWGTaskActivation act) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "Entering TWGPackageTaskServer.subtaskActivate()");
            TWGRas.debug(262144L,
                    "TWGPackageTaskServer.subtaskActivate() - data: \n\t toid          = " + act.getConsoleActID()
                    + "\n\t activation ID = " + act.getServerActID() + "\n\t task ID       = " + act.getTask().getID()
                    + "\n\t subtask ID    = " + act.getSubtask().getID());
        }
        if (act.getSubtask().getID().equals("DummySubtask")) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "TWGPackageTaskServer.subtaskActivate() - Received dummy activation. ");
            }
        } else {
            // Keyed by server activation ID so subtaskDeactivate can remove the same entry with
            // the same key.
            taskActivations.InsertObject(act.getServerActID(), act);
        }
        String logName = act.getLogName();
        if (logName == null || logName.length() == 0) {
            logName = "SwPAudit";
            act.setLogName(logName);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGPackageTaskServer.subtaskActivate()");
        }
        return 0;
    }

    /**
     * Removes the entry added by subtaskActivate; once the table is empty and no consoles or locks
     * remain, the next periodic callback deactivates the dummy subtask.
     */
    public void subtaskDeactivate(TWGTaskActivation act) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "Entering TWGPackageTaskServer.subtaskDeactivate()");
            TWGRas.debug(262144L,
                    "TWGPackageTaskServer.subtaskDeactivate() - data: \n\t toid          = " + act.getConsoleActID()
                    + "\n\t activation ID = " + act.getServerActID() + "\n\t task ID       = " + act.getTask().getID()
                    + "\n\t subtask ID    = " + act.getSubtask().getID());
        }
        if (act.getSubtask().getID().equals("DummySubtask")) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "TWGPackageTaskServer.subtaskDeactivate() - dummy deactivation ");
            }
        } else {
            taskActivations.RemoveObject(act.getServerActID());
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.subtaskDeactivate()");
        }
    }

    /**
     * Server thread body. It blocks until the dummy activation completes and keeps its remote ID;
     * only when the activation result is 0 does it then wait until terminate() sets dontWait,
     * while a nonzero result skips the wait. Either way both service nodes are closed before it
     * returns.
     */
    public void run() {
        Thread.currentThread().setName("TWGPackageTaskServer");
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGPackageTaskServer.run()");
            TWGRas.debug(262144L, "Preparing to activate dummy subtask");
        }
        // Blocks until the listener reports the activation outcome; remoteId and rc read before
        // this would not yet hold the result.
        activatorListener.waitForTaskActComplete();
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "Setting dummy act ID");
        }
        // Stored whatever the activation result, so PeriodicCallback deactivates with the ID the
        // listener reported.
        dummyActId = activatorListener.remoteId;
        // block until woken up, then close the service nodes
        if (activatorListener.rc == 0L) {
            // dontWait is tested again inside the monitor, so a terminate() that ran before this
            // thread took the lock is not missed. Any return from wait(), including an interrupt,
            // sets dontWait, so the loop ends after the first wakeup.
            while (!dontWait) {
                synchronized (this) {
                    try {
                        if (!dontWait) wait();
                        dontWait = true;
                    } catch (InterruptedException e) {
                        dontWait = true;
                        // An interrupt is logged and also ends the wait.
                        TWGRas.error(262144L, e);
                    }
                }
            }
        }
        // Both closes share one try block, so an exception while closing the receiving node skips
        // closing the sending node; the exception is only logged.
        try {
            sn.Close();
            defSN.Close();
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "Closed service nodes");
            }
        } catch (ServiceNodeException e) {
            TWGRas.error(262144L, e);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGPackageTaskServer.run()");
        }
    }

    /**
     * Builds a package file name from the current time and a counter, choosing one
     * for which no .blk or .fp file exists yet in the package store.
     */
    public static String nextPkgFileName() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "Entering TWGPackageTaskServer.nextPkgFileName()");
        }
        String fileName = null;
        // Encodes the current time in base 36 and keeps the five characters before the last one: a
        // time string lq2k8xab gives 2k8xa. The last character, which changes fastest, is dropped,
        // so names made a few milliseconds apart can share this stem and are told apart by the
        // counter appended below.
        fileName = Long.toString(System.currentTimeMillis(), 36);
        fileName = fileName.substring(fileName.length() - 6, fileName.length() - 1);
        int i = 0;
        // Tries counters 0, 1, 2 and so on until neither stem+counter.blk nor stem+counter.fp
        // exists in the store; if 2k8xa0 is taken the result is 2k8xa1. The loop has no upper
        // bound.
        while (true) {
            if (!new File(pkgStoreDirectory + fileName + i + ".blk").exists()
                    && !new File(pkgStoreDirectory + fileName + i + ".fp").exists()) {
                fileName = fileName + i;
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.nextPkgFileName() filename = " + fileName);
                }
                return fileName;
            }
            i++;
        }
    }

    /**
     * Asks the server, through defSN, which user is behind a console address. The address goes as
     * compressed Unicode in the only input parameter of command 8235 sent to TWGServer, and the
     * reply's first output parameter is decoded the same way. Any failure leaves the unknownUser
     * text, which is then replaced by the user the server runs as.
     */
    public static String getUser(String dstAddress) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "Entering TWGPackageTaskServer.getUser() - dstAddress = " + dstAddress);
        }
        // Starts at the localized unknownUser text, so each failure path below leaves that
        // fallback in place.
        String user = getNlsString("unknownUser");
        try {
            Command cmd = new Command(8235L);
            cmd.SetDestinationAddress("TWGServer");
            // Sized with GetCompUnicodeLength so WriteCompUnicode fills the buffer exactly from
            // offset 0.
            byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(dstAddress)];
            IntelByteBuffer.WriteCompUnicode(buf, dstAddress, 0);
            cmd.AttachInputParm(buf);
            // A false send result leaves the user text unchanged.
            if (defSN.SendCommand(cmd)) {
                buf = cmd.OutputParm(0);
                if (buf != null) {
                    // Decoded from offset 0 of the first output parameter.
                    user = IntelByteBuffer.ReadCompUnicode(buf, 0);
                } else if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(262144L, "TWGPackageTaskServer.getUser() - buffer is null");
                }
            }
        } catch (ServiceNodeClosedException sncx) {
            TWGRas.error(262144L,
                    "TWGPackageTaskServer.getUser() - Error\n" + DumpStackTrace.getStackTraceAsString(sncx));
        } catch (ServiceNodeException snx) {
            TWGRas.error(262144L,
                    "TWGPackageTaskServer.getUser() - Error\n" + DumpStackTrace.getStackTraceAsString(snx));
        } catch (InterruptedException ix) {
            TWGRas.error(262144L, "TWGPackageTaskServer.getUser() - Error\n" + DumpStackTrace.getStackTraceAsString(ix));
        }
        // fall back to the user the server runs as
        if (user.equals(getNlsString("unknownUser"))) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "Exiting TWGPackageTaskServer.getUser(). getting user from TWGEnvironment");
            }
            user = TWGEnvironment.getRunAsUser();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.getUser() - user = " + user);
        }
        return user;
    }

    /**
     * Builds an id of at most 8 characters from the service node name and the current time.
     */
    public static String buildUniqueID(ServiceNode sn) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "Entering TWGPackageTaskServer.buildUniqueID()");
        }
        String snName;
        try {
            snName = sn.Name();
        } catch (ServiceNodeClosedException e) {
            // A closed node still yields an ID: the placeholder of X characters gives 33 + 33 = 66
            // below, code 1u.
            snName = "XXXXXXXXXXXX";
        }
        // Sums the numeric values of the name's first and last characters. Letters count 10 to 35
        // and digits 0 to 9, while characters without a value count -1, which is why the sum is
        // made positive below. For a name starting with T and ending with r the sum is 29 + 27 =
        // 56.
        int nameSum = Character.getNumericValue(snName.charAt(0))
                + Character.getNumericValue(snName.charAt(snName.length() - 1));
        if (nameSum < 0) {
            nameSum = -1 * nameSum;
        }
        // The sum written in base 36; 56 becomes 1k.
        String nameCode = Integer.toString(nameSum, 36);
        String uniqueId = Long.toString(System.currentTimeMillis(), 36);
        // Keeps the first time character, inserts the name code, then appends the time string from
        // the index equal to the code's length onward. With time string lq2k8xab and code 1k this
        // gives l + 1k + 2k8xab = l1k2k8xab.
        uniqueId = uniqueId.toCharArray()[0] + nameCode
                + new String(uniqueId.toCharArray(), nameCode.length(), uniqueId.length() - nameCode.length());
        // Longer results keep their last eight characters, so l1k2k8xab becomes 1k2k8xab and the
        // fast-changing time digits survive the cut.
        if (uniqueId.length() > 8) {
            uniqueId = uniqueId.substring(uniqueId.length() - 8);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.buildUniqueID() - uniqueId = " + uniqueId);
        }
        return uniqueId;
    }

   
   /**
    *  create a new task for a software package.
    *
    *  @param pkgTitle 	- label to be given to the task
    *  @param fileName  - 	unique name of the package. The task ID is built from this fileName
    *  					with the ".blk" extension appended at the end. The caller
    *  					needs to make sure the name is unique within the taskLibrary.
    *  @param sn		- user's ServiceNode
    *  @param type 	- defines the type of software package.
    *  @param updateAssistantPkg - true means this package is an update assistance package
    *  @param pkgReboot - specifies the reboot flag associated with the WRSD package
    *  @param avoidVMs  - indicates whether virtual managed systems should be avoided of dragdrop
    *  @param canDoSWHCheck - 1 adds the software check subtasks
    *  @return null when the task creation fails, non-null when successful (taskID of the created task)
    */
	public static String registerPackage(	String pkgTitle,
											  	   String fileName,
											  	   ServiceNode sn,
											  	   int type,
											  	   boolean updateAssistantPkg,
											  	   int pkgReboot,
											  	   boolean avoidVMs,
											  	   int canDoSWHCheck)
		throws InterruptedException, ServiceNodeClosedException, ServiceNodeException
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L,
						  "Entering TWGPackageTaskServer.registerPackage()");
		
		// publish software pkg 
		boolean isUninstall = !PkgFactory.isInstall(type);
		
		// Stays null unless every step through the notification succeeds. Task creation, object ID
		// and save failures are caught below and leave null, while send and interrupt failures
		// propagate to the caller.
		String rc = null;
		try
		{
			// build the data field for the task
			String uniqueId = TWGPackageTaskServer.buildUniqueID(sn);
			
			// The properties describe the task to the engine: fixed keys for parent task, bundle,
			// GUI, server and forwarding, one client entry numbered 0, and numbered Subtask.N
			// entries. MessageFormat fills {0} with the current tid, so the key for tid 3 is
			// Subtask.3.ID.
			Properties prop = new Properties();
			prop.put( "ParentTaskID", "Tivoli|TWGSwPackageTask");
			prop.put( "ResourceBundle", "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");
			prop.put( "GUI", "class:com.syrerio.twg.SoftwarePackageEditor.SPESubtaskGUILauncher");
			prop.put( "Server", "class:com.syrerio.twg.softwaredist.TWGSwDistServer | auto-load:false | sameJVM:false");
			prop.put( "ServiceNode", "TWGSwDistServer");
			prop.put( "ServiceNode.Forward", "command:12561 | subtask:true | lifecycle:false | state:true");
			
			// One-element argument array reused for every MessageFormat call; each block sets
			// theInt[0] to the current tid before building its keys.
			Integer[] theInt = new Integer[1];
			int tid = 0;

			// software distribution client interceptor
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("ServiceNode.Forward.Class.{0}", theInt), "com.syrerio.twg.engine.TWGNativeManagedObject");
			prop.put( MessageFormat.format("Client.{0}.Class", theInt), "com.syrerio.twg.engine.TWGManagedObject");

            // A package that should avoid virtual systems lists MO.NonVirtual for client 0
            // alongside the software distribution task type.
            if( avoidVMs  ) {
               prop.put( MessageFormat.format("Client.{0}.Tasks", theInt), "MO.SoftwareDist|MO.NonVirtual");
            } else {
               prop.put( MessageFormat.format("Client.{0}.Tasks", theInt), "MO.SoftwareDist");
            }
			prop.put( MessageFormat.format("Client.{0}.Bind", theInt), "Instance");
						
			// distribute to machines subtask
			tid = 0;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "distributeSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt) , "interactive:false | server:true | client:start | targeted:multi | scheduled:true");
			prop.put( MessageFormat.format("Subtask.{0}.Actions", theInt), "drag-drop | drag-drop-multi");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "distributeSubtaskMenu,199");
			
			// The licensed accepted package type decides two things: all adds the edit subtask,
			// and signed gives the summary subtask the double-click action instead. Update
			// assistant packages always get the edit subtask and never that summary action.
			String pkgType = 
					License.getProductFunctionalityAttribute( 
						"Application.SoftwareDistribution.DirectorFilePkgTypeAccepted").trim();
			if(pkgType.trim().equals( "all" ) || updateAssistantPkg)
			{
				// edit package subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "editSubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
						  "interactive:true | server:false | client:ignore | targeted:none");
				prop.put( MessageFormat.format("Subtask.{0}.Actions", theInt), "double-click");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "editMenu,200");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			}
			
			// summary subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "summarySubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "summarySubtask,201");
			prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:true | server:false | client:ignore | targeted:none");
			if(pkgType.trim().equals( "signed" ) && !updateAssistantPkg){
				
				prop.put( MessageFormat.format("Subtask.{0}.Actions", theInt), "double-click");
			}
			
			// rename subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "renameSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "renameSubtask,202");
			prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:true | server:false | client:ignore | targeted:none");
			
			// delete subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "deleteSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "deleteSubtask,203");
			prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:true | server:false | client:ignore | targeted:none");
			
			// deleteSrv subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "deleteSrvSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:false | server:true | client:ignore | targeted:none | scheduled:false");
			
			// export subtask only when the wizards folder is enabled and not on OS/400
			if( License.getProductFunctionalityAttribute( 
				"Application.SoftwareDistribution.WizardsFolderEnabled").trim().equals("1") && !TWGEnvironment.isOS400())
			{
				// export package as Tivoli xml subtask 
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "exportTivoliFmtSubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "exportTivoliFmtMenuItem,205");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
				  "interactive:true | server:false | client:ignore | targeted:none");
			}
			
			// refresh package subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "refreshPkgSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:false | server:true | client:ignore | targeted:none | scheduled:false");
	
			// preDrop subtask
			// Avoid registering this subtask if the package is for an uninstall
			if( !isUninstall )
			{
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "preDeliverySubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "preDeliverySubtask, 219");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
								  "interactive:true | server:false | client:ignore |" +
								  "targeted:none | scheduled:false"
						    );
	
			}
			
			// distribution history subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "distributeHistorySubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "distHistorySubtask, 220"); 
			prop.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put(MessageFormat.format("Subtask.{0}.Context", theInt),
								"interactive:true | server:false | client:ignore | " +
								"targeted:none | scheduled:false"
					    );
			
			// security subtask to define roles to control operations 
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "securitySubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "security.subtask, 221"); 
			prop.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put(MessageFormat.format("Subtask.{0}.Context", theInt),
								"interactive:true | server:false | client:ignore | " +
								"targeted:none | scheduled:false"
					    );
			   
			// create taskID
			String taskId = "Tivoli|TWGSwPkg|" + fileName + ".blk";
			prop.put("TaskID", taskId);
			prop.put("Title", pkgTitle );
			prop.put("LiteralTitle", "true");
			
			// These icon paths repeat the entries of UNINSTALL_ICONS and INSTALL_ICONS; the
			// edit-save handlers later reset icons from those arrays, so both places must name the
			// same images.
			if ( isUninstall )
			{
				prop.put("Icon.Large", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif" );
				prop.put("Icon.Large.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif" );
				prop.put("Icon.Small", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage_t.gif" );
				prop.put("Icon.Small.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage_t.gif" );
				prop.put("Icon.Toolbar", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif" );
			}
			else
			{
				prop.put("Icon.Large", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif" );
				prop.put("Icon.Large.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif" );
				prop.put("Icon.Small", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage_t.gif" );
				prop.put("Icon.Small.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage_t.gif" );
				prop.put("Icon.Toolbar", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif" );
			}

			// Only type 0 packages that are not update assistant packages get the uninstall
			// subtask.
			if (type == 0 && !updateAssistantPkg)
			{	
				// create uninstall subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "uninstallSubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "uninstallSubtask,206");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
							"interactive:true | server:false | client:ignore | targeted:none");
			}

	
			// Both software check subtasks are added together, and only when the flag is exactly
			// 1.
			if (canDoSWHCheck == 1)
			{
				// Software Check Subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheck");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckMenuItem,400");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					    "interactive:true | server:true | client:ignore | targeted:none");
				
				//Software Check Report Subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheckReport");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckReportMenuItem,401");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					    "interactive:true | server:true | client:ignore | targeted:none");
			}
			// Building the task object can throw TWGTaskCreationException, caught below as a
			// failed registration.
			TWGSoftwarePackageTask task = new TWGSoftwarePackageTask(prop,
										 "com.syrerio.twg.SoftwarePackageEditor.TWGSwPackageExtension");
			
			// The returned object ID is not kept; an InvalidObjectIDException thrown here is
			// caught below and makes the result null.
			task.ObjectID();
			
			// task data: unique id followed by the reboot flag
			byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqueId)+2];
			IntelByteBuffer.WriteCompUnicode( buf, uniqueId, 0 );
			IntelByteBuffer.WriteSHORT( buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqueId));
			// The edit-save handlers later replace these bytes with the same layout.
			task.setTaskData( buf );
			task.save();        // throws TWGPersistentObjectSaveException.
	
			// send the pkgName/package_label information to the WRSD.
			NotifyWRSDAboutPkgsCmd nc = 
				new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, pkgTitle);
			// The notification is sent without waiting for a reply. Its ServiceNodeException or
			// InterruptedException is not caught here and reaches the caller after the task has
			// already been saved.
			sn.SendAsynchCommand(nc);
	
			rc = taskId;
		}
		catch(TWGTaskCreationException te)
		{	
			// Each of these failures is logged and yields null, which the caller receives as the
			// task ID.
			TWGRas.error(262144L,"TWGPackageTaskServer.registerPackage. Unable to create task:" + te);
			rc = null;
		} catch (InvalidObjectIDException invoide)
		{
			TWGRas.error(262144L,"TWGPackageTaskServer.registerPackage. InvalidObjectIDException:" + invoide);
			rc = null;
		} catch (TWGPersistentObjectSaveException posExc)
		{
			TWGRas.error(262144L,"TWGPackageTaskServer.registerPackage. Unable to save task:" + posExc);
			rc = null;
		}
				
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L,
						 "Exiting TWGPackageTaskServer.registerPackage() - rc = " + rc);
		return rc;
	}
		
	/**
	 * Service node of the package task server. Its periodic callback
	 * releases locks and consoles whose connections are no longer active.
	 */
	static class PackageTaskServiceNode extends ServiceNode
		implements BlockExtractor.Listener
	{
		/**
		 * Monitor for the extraction handshake: exportPkgInTivoliFmt waits on it and
		 * blockExtractComplete notifies it.
		 */
		private Object LOCK;
		/**
		 * Set by blockExtractComplete and cleared before each extraction; volatile because the
		 * extractor thread writes it before taking the monitor.
		 */
		private volatile boolean extractComplete = false;
		
		/**
		 * Registers the service node and enables the periodic callback.
		 */
		PackageTaskServiceNode()
			throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
		{
			// Registered under the name TWGPackageTaskServer.
			super("TWGPackageTaskServer");
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.PackageTaskServiceNode()");
			// Asks ServiceNode to call PeriodicCallback repeatedly with an interval value of
			// 10000; LOCK is created afterwards, still before any export can use it.
			SetPeriodicCallback(10000);
			LOCK = new Object();
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L,
							 "Exiting TWGPackageTaskServer.PackageTaskServiceNode()");
		}
		
		/*
		 * Called by ServiceNode in a seperate thread
		 */
		public synchronized boolean PeriodicCallback()
		{
			// Runs three checks in turn. It drops consoles whose connection is gone, frees read
			// and write locks held by gone connections and forgets packages with no locks left,
			// then deactivates the dummy subtask when no consoles, locks or activations remain.
			// Being synchronized on this node, two callbacks never overlap; it always returns
			// true.
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.PeriodicCallback() " +
							  ".... Doing Maintinance..");

			//Verify Active Console List is Actually active
			for(int i = 0; i < activeConsoles.size(); i++)
			{
				String connectAddress = activeConsoles.get(i).toString();
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "Active Console: " + connectAddress);
				
				try
				{
					// ConnectionActive is asked about each recorded address; a service node error
					// for one address is logged and the loop goes on to the next.
					if (!ConnectionActive(connectAddress))
					{
						
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, 
									  "TWGPackageTaskServer.PeriodicCallback() - Active Console: " + connectAddress);
						activeConsoles.removeConsole(connectAddress);
					}
					else
					{
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, 
									  "TWGPackageTaskServer.PeriodicCallback() - " +
									  "Active Console: " + connectAddress + " = still active");
					}

				}
				catch (BadServiceNodeImplException x)
				{
					TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
										"Error, Bad Service Node.", x);
				}
				catch (ServiceNodeException x)
				{
					TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
										"Error, Service Node Exception.", x);
				}
			}
			
			//Verify read locker list and write locker list
			Enumeration e = twgAccessManager.getManagedPackageList();
			while ( e.hasMoreElements() )
			{
				String tmp = (String)e.nextElement();
				Vector rl = twgAccessManager.getReadLockers(tmp);
				String wl = twgAccessManager.getWriteLocker(tmp);

				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
					  "TWGPackageTaskServer.PeriodicCallback() - " +
					  "Read Lockers for " + tmp + ":");

				for (int i = 0; i < rl.size(); i++)
				{
					String tmp2 = (String)rl.elementAt(i);
					try 
					{
						// A reader whose connection has gone loses its read lock; live readers
						// keep theirs.
						if (!ConnectionActive((String)rl.elementAt(i)))
						{
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L,
									  "TWGPackageTaskServer.PeriodicCallback() - \t " + tmp2 + 
									  ": no longer active");

							twgAccessManager.releaseLockForRead(tmp, tmp2);
						}
						else
						{
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L, "\t" + tmp2 + ": still active");
						}

					}
					catch (BadServiceNodeImplException x)
					{
						TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
										"Error, Bad Service Node.", x);
					}
					catch (ServiceNodeException x)
					{
						TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
											"Error, Sercvice Node Exception.", x);
					}
				}
				if (wl != null)
				{
					try
					{
						// Same test for the single write-lock holder.
						if (!ConnectionActive(wl))
						{
							twgAccessManager.releaseLockForWrite(tmp, wl);
							
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L,
										  "TWGPackageTaskServer.PeriodicCallback() - " +
										  "Write Locker " + wl + " for " + tmp + ":no longer active");
									
						}
						else
						{
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L, "TWGPackageTaskServer.PeriodicCallback() - " +
										  "Write Locker " + wl + " for " + tmp + ": still active");
							
						}
					}
					catch (BadServiceNodeImplException x)
					{
						TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
								"Error, Badd Service Node.", x);
					}
					catch (ServiceNodeException x)
					{
						TWGRas.error(262144L,
								"TWGPackageTaskServer.PeriodicCallback() - " +
								"Error, Service Node Exception", x);
					}
				}
				
				// A package with no readers and no writer is dropped from the manager, so the list
				// holds only packages with locks.
				if (rl.size() == 0 && wl == null)
				{
					twgAccessManager.remove(tmp);
				}
				
			}
			
			// Deactivate only if all active consoles are closed, all locks
			// are released, and all task activations are finished
			if (activeConsoles.size() == 0 && !twgAccessManager.areLocksHeld() &&
					taskActivations.Count() == 0)
			{
				// Ends the dummy activation through the receiving node, using the ID run() stored.
				// The call is made on every callback that finds the server idle.
				TWGRemoteTaskManager.deactivateSubtask(TWGPackageTaskServer.sn, dummyActId);
			}
			
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, 
							  "TWGPackageTaskServer.PeriodicCallback() - " +
							  "\n\tActive Consoles = " + activeConsoles.size() +
							  "\n\tActive Locks = " + twgAccessManager.areLocksHeld() + 
							  "\n\tTask Activations = " + taskActivations.Count()
							  );
									
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L, 
						  	 "Exiting TWGPackageTaskServer.PeriodicCallback(). " +
						  	 "Service node will remain active.");
			
			return true;
		}
		
		/**
		 * Replies to the console at the incoming command's DestinationAddress with command code 1,
		 * carrying the task ID as a serialized object. Send errors are only logged.
		 */
		private void sendSuccessCommand(Command respondingTo, String taskId)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.sendSuccessCommand()");
			try
			{
				Command resp = new Command(1L);
				resp.AddObjectAsInputParm(taskId);
				resp.SetDestinationAddress(respondingTo.DestinationAddress());
				SendAsynchCommand(resp);
			}
			catch(InterruptedException e)
			{
				TWGRas.error(262144L, 
						  "TWGPackageTaskServer.sendSuccessCommand() - " +
						  "Error InterruptedException, Unable to send failure command", e);
			}
			catch(NotSerializableException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendSuccessCommand() - " +
						  "Error NotSerializableException, Unable to send failure command", e);
			}
			catch(ServiceNodeException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendSuccessCommand() - " + 
						  "Error ServiceNodeException, Unable to send failure command", e);
			}
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L,
							 "Exiting TWGPackageTaskServer.sendSuccessCommand()");
		}
		
		
		/**
		 * Replies to the same address with command code 2 and no parameters; send errors are only
		 * logged.
		 */
		private void sendFailureCommand(Command respondingTo)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.sendFailureCommand()");
			try
			{
				Command resp = new Command(2L);
				resp.SetDestinationAddress(respondingTo.DestinationAddress());
	
				SendAsynchCommand(resp);
			}
			catch(ServiceNodeClosedException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendFailureCommand() - " +
						  "Error ServiceNodeClosedException, Unable to send failure command", e);
			}
			catch(ServiceNodeException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendFailureCommand() - " +
						  "Error ServiceNodeException, Unable to send failure command", e);
			}
			catch(InterruptedException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendFailureCommand() - " +
						  "Error InterruptedException, Unable to send failure command", e);
			}
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L,
							 "Exiting TWGPackageTaskServer.sendFailureCommand()");
		}
	


      /**
       * Dispatches one console command by code. Almost every handler adds the caller's address to
       * activeConsoles first and removes it last, so the periodic callback never deactivates the
       * node mid-command. Return codes seen here: 1 success, 5 lock refused, 7 or 2 parameter
       * decode failure, 6 many file errors, 3 and 4 valid and invalid file checks. Audit texts are
       * built as key|user|title. Always returns true.
       */
      public boolean CommandReceived(Command cmd)
        {
         if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.CommandReceived() - Command Code = "+(int)cmd.CommandCode());
         // The user is resolved once, before dispatch, for the audit records; this sends a lookup
         // through defSN for every incoming command, including those that write no audit record.
         String user = TWGPackageTaskServer.getUser(cmd.DestinationAddress());
         boolean logSuccessMsg = true;
         if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Destination address "+cmd.DestinationAddress());
         switch ((int)cmd.CommandCode())
            {
            // Add a package whose block the server builds. Inputs: 0 title, 1 description as
            // char[], 2 reboot flag as Integer, optional 3 XML data as char[]. A fresh name is
            // locked for write, addSwPackage writes the files and builds the block, and the
            // package is registered only when that returns 1.
            case 1 :
              { // add a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add package command.");
               // Registered before any work so the periodic callback sees a command in progress
               // from this console.
               activeConsoles.addConsole(cmd.DestinationAddress());
               String pkgName = "";
               String pkgDesc = "";
               String taskId = null;
               String xmlData = null;
               int pkgReboot = 0;

               String fileName = nextPkgFileName();
               int rc1;
               try
                 {
                  pkgName = (String)cmd.GetObjectFromInputParm(0);
                  pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                  pkgReboot = ((Integer)cmd.GetObjectFromInputParm(2)).intValue();

                  if (cmd.NumInputParms() >= 4)
                     {
                      if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - xml data provided. ");
                      xmlData = new String((char[])cmd.GetObjectFromInputParm(3));
                     }

                  // The new name is locked before any file is written; if the lock is refused the
                  // code becomes 5 and no file is touched.
                  if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress())) rc1 = addSwPackage(pkgName, pkgDesc, fileName, xmlData);
                  else rc1 = 5;
                  // rc1 is 1 only when addSwPackage built the block; any other value (6, 8, 12 or
                  // 13 from addSwPackage, or 5 from the lock) skips registration.
                  if (rc1 == 1)
                    {
                     boolean updateAssistantPkg = false;
                     boolean avoidVMs = false;
                     int canDoSWHCheck = 0;
                     // XML data marks an update assistant package. The check flag (parameter 4)
                     // and avoid-VMs flag (parameter 5) are read only then, and only when at least
                     // six parameters arrived; parameter 5 holding 1 sets avoidVMs.
                     if (xmlData != null)
                     {
                         updateAssistantPkg = true;
                         if (cmd.NumInputParms() >= 6)
                         {
                             canDoSWHCheck = ((Integer)cmd.GetObjectFromInputParm(4)).intValue();
                             avoidVMs = (((Integer)cmd.GetObjectFromInputParm(5)).intValue()) == 1;
                         }
                     }

                     try {
                         // Registered through defSN with the type read from the description; the
                         // task ID is also attached as an output parameter.
                         taskId = registerPackage(pkgName, fileName, defSN, getType(pkgDesc), updateAssistantPkg, pkgReboot, avoidVMs, canDoSWHCheck);
                         cmd.AddObjectAsOutputParm(taskId);
                     } catch (InterruptedException err) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IntrruptedException, Failed to register task.", err);
                         // Send and interrupt failures during registration become 9 and lead to
                         // the failure reply.
                         rc1 = 9;
                     } catch (ServiceNodeException err) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Failed to register task.", err);
                         rc1 = 9;
                     }
                    }
                 } catch (ObjectStreamException err)
                   {
                     // A parameter decode failure gives 7.
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Failed to get package paramters.", err);
                     rc1 = 7;
                   } catch (ClassNotFoundException err)
                   {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Failed to get package parameters.", err);
                     rc1 = 7;
                   }

                 // A success reply needs both a task ID and rc1 of 1, so a registration that
                 // returned null sends the failure reply.
                 if (taskId != null && rc1 == 1) sendSuccessCommand(cmd, taskId);
                 else
                   {
                    logSuccessMsg = false;
                    sendFailureCommand(cmd);
                   }
                  // These steps run on every path: the code is set, the console entry removed and
                  // the write lock on the new name released, followed by the audit record.
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());

                  if (logSuccessMsg) LogAuditMsg("swpkgAddPkgGood|"+user+"|"+pkgName);
                  else LogAuditMsg("swpkgAddPkgBad|"+user+"|"+pkgName);
                  break;
              }
            // Add a package whose block the console built and sent whole. Inputs: 0 title, 1
            // description, 2 block bytes, 3 reboot flag as Integer. When at least six parameters
            // arrive, 4 is XML data, 5 the check flag and 6 the avoid-VMs flag, and the package is
            // marked as an update assistant package.
            case 2 :
              { // add package, small block file.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add Software Package from block command. Small Block File.");
               String pkgTitle = "";
               String pkgDesc = "";
               int pkgReboot = 0;
               activeConsoles.addConsole(cmd.DestinationAddress());
               String fileName = nextPkgFileName();
               if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                 {
                  BufferedOutputStream fos = null;
                  PrintWriter pw = null;
                  try
                    {
                     pkgTitle = (String)cmd.GetObjectFromInputParm(0);
                     pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                     // The description is written as UTF-8 text followed by a line separator. pw
                     // and fos are set to null after each close, so the finally block closes only
                     // a stream an exception left open.
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                     pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));

                     pw.println(pkgDesc);
                     pw.flush();
                     fos.flush();
                     pw.close();
                     pw = null;
                     fos.close();
                     fos = null;

                     // The block bytes are written exactly as received.
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                     byte temp[] = cmd.InputParm(2);
                     fos.write(temp);
                     fos.flush();
                     fos.close();
                     fos = null;

                     boolean updateAssistantPkg = false;
                     pkgReboot = ((Integer)cmd.GetObjectFromInputParm(3)).intValue();
                     int canDoSWHCheck = 0;
                     boolean avoidVMs = false;
                     if (cmd.NumInputParms() >= 6)
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - saving .xml file.");
                        updateAssistantPkg = true;
                        // Update assistant XML is stored beside the package as <name>.xml in
                        // UTF-8.
                        String xmlData = new String((char[])cmd.GetObjectFromInputParm(4));
                        fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".xml"));
                        pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));

                        pw.println(xmlData);
                        pw.flush();
                        fos.flush();
                        pw.close();
                        pw = null;
                        fos.close();
                        fos = null;

                        canDoSWHCheck = ((Integer)cmd.GetObjectFromInputParm(5)).intValue();
                        avoidVMs = (((Integer)cmd.GetObjectFromInputParm(6)).intValue() == 1);
                     }

                     // Registration runs only after all files are in place; the task ID is
                     // attached as output and the code set to 1.
                     String taskId = registerPackage(pkgTitle, fileName, defSN, getType(pkgDesc), updateAssistantPkg, pkgReboot, avoidVMs, canDoSWHCheck);
                     cmd.AddObjectAsOutputParm(taskId);
                     cmd.SetReturnCode(1L);
                    } catch (IOException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception writing block file:", e);
                       // Every failure in this handler gives 2 and a bad audit record.
                       cmd.SetReturnCode(2L);
                      } catch (ClassNotFoundException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file:", e);
                       cmd.SetReturnCode(2L);
                      } catch (ServiceNodeException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception registering package:", e);
                       cmd.SetReturnCode(2L);
                      } catch (InterruptedException e)
                      {
                       logSuccessMsg=false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Exception registering package:", e);
                       cmd.SetReturnCode(2L);
                      } finally
                      {
                        // Closes whatever stream an exception left open; pw is closed only after
                        // fos, inside the same test.
                        if (fos != null)
                          try
                            {
                             fos.close();
                             fos = null;
                             if (pw != null)
                               {
                                pw.close();
                                pw = null;
                               }
                            } catch (IOException e) { TWGRas.error(262144L, "TWGPakcageTaskServer.CommandReceived() - Error"+DumpStackTrace.getStackTraceAsString(e)); }
                       }
                    // The write lock is released on success and failure alike once the files have
                    // been handled.
                    twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                 } else
                   {
                    logSuccessMsg = false;
                    // Lock refused: code 5 and nothing written.
                    cmd.SetReturnCode(5L);
                   }
                activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgAddPkgGood|"+user+"|"+pkgTitle);
                  else LogAuditMsg("swpkgAddPkgBad|"+user+"|"+pkgTitle);
               break;
              }
            // Add a package whose block is too large for one command. Only the description (0),
            // reboot flag (1) and, with at least four parameters, XML data (2), check flag (3) and
            // avoid-VMs flag (4) come in here. A LargeFileWriterServiceNode is created with the
            // name, store path, description and options, and its node name goes back to the
            // console.
            case 3 :
              { // add package, large block file
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add Software Package from block command. Large Block File.");
               String fileName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               fileName = nextPkgFileName();
               if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                 {
                  BufferedOutputStream fos = null;
                  try
                    {
                     String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(0));
                     // The .fp is written in the same UTF-8 line form as the small-block add.
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                     PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                     pw.println(pkgDesc);
                     pw.flush();
                     fos.flush();
                     pw.close();
                     fos.close();

                     boolean updateAssistantPkg = false;
                     int pkgReboot = 0;
                     pkgReboot = ((Integer)cmd.GetObjectFromInputParm(1)).intValue();
                     int canDoSWHCheck = 0;
                     boolean avoidVMs = false;
                     if (cmd.NumInputParms() >= 4)
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - saving .xml file.");
                        updateAssistantPkg = true;
                        String xmlData = new String((char[])cmd.GetObjectFromInputParm(2));
                        fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".xml"));
                        pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));

                        pw.println(xmlData);
                        pw.flush();
                        fos.flush();
                        pw.close();
                        fos.close();
                        canDoSWHCheck = ((Integer)cmd.GetObjectFromInputParm(3)).intValue();
                        avoidVMs = (((Integer)cmd.GetObjectFromInputParm(4)).intValue() == 1);
                        TWGRas.debug(262144L, "Recived avoidVM = "+((Integer)cmd.GetObjectFromInputParm(4)).intValue());
                     }

                     // On success this handler neither releases the write lock nor writes a
                     // success audit record; each failure path releases the lock itself.
                     LargeFileWriterServiceNode lfw = new LargeFileWriterServiceNode(fileName, pkgStoreDirectory, pkgDesc, updateAssistantPkg, pkgReboot, canDoSWHCheck, avoidVMs);
                     if (!lfw.Create())
                       {
                        // A false Create() result gives 2 and frees the lock on the fresh name.
                        cmd.SetReturnCode(2L);
                        twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                       } else
                         {
                          // The console receives the writer node's name as the output parameter.
                          cmd.AddObjectAsOutputParm(lfw.Name());
                          cmd.SetReturnCode(1L);
                         }
                    } catch (IOException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception creating large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (ServiceNodeClosedException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeClosedException, Exception crating large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (BadServiceNodeImplException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error BadServiceNodeImplException, Exception creating large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (ServiceNodeException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception create large file writer", e);
                       cmd.SetReturnCode(2L);
                       twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      } catch (ClassNotFoundException e)
                      {
                        logSuccessMsg = false;
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file", e);
                        cmd.SetReturnCode(2L);
                        twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                      }
                 } else
                   {
                    logSuccessMsg = false;
                    cmd.SetReturnCode(5L);
                   }
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (!logSuccessMsg) LogAuditMsg("swpkgAddPkgBad|"+user+"|"+getNlsString("unknownPkg"));
               break;
              }
            // Open for edit: takes a write lock that stays held after a successful open, until the
            // close command (8) or the periodic callback frees it. Returns the .fp bytes as the
            // first output parameter and, when present, the .xml bytes as the second.
            case 4 :
              { // open a package for edit
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Open package for edit command. ");
               String packageName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               FileInputStream fpIs = null;
               try
                 {
                  packageName = (String)cmd.GetObjectFromInputParm(0);
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - pkg name = "+packageName);
                  // Locked under the package file name sent by the console, the same key the close
                  // command releases.
                  if (twgAccessManager.lockForWrite(packageName, cmd.DestinationAddress()))
                    {
                     try
                       {
                        File fp = new File(pkgStoreDirectory+packageName+".fp");
                        // The array is sized from the file length and filled with a single read
                        // call.
                        byte thePack[] = new byte[(int)fp.length()];
                        fpIs = new FileInputStream(fp);
                        fpIs.read(thePack);
                        fpIs.close();
                        fpIs = null;
                        cmd.AttachOutputParm(thePack);
                        cmd.SetReturnCode(1L);

                        // The XML file is optional; the console gets a second output parameter
                        // only when it exists.
                        File fpXml = new File(pkgStoreDirectory+packageName+".xml");
                        if (fpXml.exists())
                          {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Found xml file and loading it");
                           byte[] xmlData = new byte[(int)fpXml.length()];
                           fpIs = new FileInputStream(fpXml);
                           fpIs.read(xmlData);
                           fpIs.close();
                           fpIs = null;
                           cmd.AttachOutputParm(xmlData);
                          }
                       } catch (IOException e)
                         {
                          logSuccessMsg = false;
                          TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception opening Software Package for edit.", e);
                          // A read failure gives back the lock taken above, and the code becomes
                          // 2.
                          twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());
                          cmd.SetReturnCode(2L);
                         } finally
                           {
                            if (fpIs != null)
                              try
                                {
                                 fpIs.close();
                                } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                           }
                    } else
                      {
                       logSuccessMsg = false;
                       if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - OPEN_FOR_EDIT, Could not get write lock.");
                       // Lock held by another console: code 5.
                       cmd.SetReturnCode(5L);
                      }
                 } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Exception opening Software Package for edit.", e);
                            cmd.SetReturnCode(2L);
                 } catch (ObjectStreamException e) {
                              logSuccessMsg = false;
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception opening Software Package for edit.", e);
                              cmd.SetReturnCode(2L);
                 }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  // The audit title is looked up from the task ID rebuilt from the package name.
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packageName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgEditOpenGood|"+user+"|"+title);
                  else LogAuditMsg("swpkgEditOpenBad|"+user+"|"+title);
               break;
              }
            // Save an edited package whose block the server rebuilds. Inputs: 0 task ID, 1 title,
            // 2 description. The old .fp and .blk are first moved to .bk0 and .bk1, then
            // editSwPackage writes the new pair. On 1 the task is refreshed and the backups
            // deleted; on any other code the new files are deleted and the backups moved back.
            case 5 :
              { // save an edited package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Save package command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               String taskId = "";
               String fileName = "";
               String pkgName = "";
               String pkgDesc = "";
               int rc1;

               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  // The package file name is derived from the task ID by
                  // PkgUtilities.taskIdToPkgId.
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  pkgName = (String)cmd.GetObjectFromInputParm(1);
                  pkgDesc = new String((char[])cmd.GetObjectFromInputParm(2));
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);
                  // editSwPackage returns 1, 6 or 8; anything but 1 leads to the restore branch
                  // below.
                  rc1 = editSwPackage(pkgName, pkgDesc, fileName);
                  cmd.AddObjectAsOutputParm(taskId);
               } catch (ObjectStreamException err)
                 {
                logSuccessMsg = false;
                TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Failed read command parameters.", err);
                rc1 = 7;
               } catch (ClassNotFoundException err) {
                  logSuccessMsg = false;
                  TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Ffailed read command paramters.", err);
                  rc1 = 7;
               }
               // The code is set before the task update, so nothing later in this handler changes
               // the code the console sees.
               cmd.SetReturnCode(rc1);
               if (rc1 == 1)
                 {
                  // Runs the package's deleteSrvSubtask and waits for it before the task data is
                  // rewritten.
                  PkgUtilities.activateSubtaskAndWait(defSN, taskId, "deleteSrvSubtask");

                  // The task object ID is looked up locally first and asked of the remote task
                  // manager only when the local lookup throws.
                  long toid;
                  try {
                        toid = TWGTask.getTask(taskId).ObjectID();
                  } catch(InvalidObjectIDException invoide) {
                        toid = TWGRemoteTaskManager.getToid(defSN, taskId);
                  }
                  // A new unique ID replaces the task data in the same layout as registerPackage,
                  // and the reboot option is written as 0 whatever it was before.
                  String uniqId = buildUniqueID(defSN);
                  int pkgReboot = 0;
                  // task data: unique ID followed by the reboot option
                  byte [] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqId)+2];
                  IntelByteBuffer.WriteCompUnicode(buf, uniqId, 0);
                  IntelByteBuffer.WriteSHORT(buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqId));
                  // The task is fetched by object ID for the update.
                  TWGTask task = TWGTask.getTask(toid);
                  task.setTaskData(buf);
                  task.setTitleKey(pkgName);
                  try {
                      // Icons follow the package type read from the new description, so a save can
                      // switch a task between install and uninstall images.
                      if (PkgFactory.isInstall(getType(pkgDesc)))
                          task.setImageSet(TWGPackageTaskServer.INSTALL_ICONS);
                      else
                          task.setImageSet(TWGPackageTaskServer.UNINSTALL_ICONS);
                      task.save();
                  } catch (TWGPersistentObjectSaveException e) {
                      TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error TWGPersistentObjectSaveException.", e);
                      e.printStackTrace();
                  } catch (TWGTaskException e) {
                      TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error TWGTaskException.", e);
                      e.printStackTrace();
                  }

                  rc1 = 1;
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - got toid. toid = "+toid);
                  try
                    {
                     // The update notification carries only the task ID, with no title.
                     NotifyWRSDAboutPkgsCmd nc = new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, null);
                     defSN.SendAsynchCommand(nc);
                    } catch (ServiceNodeException sn)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to regiester package with itech. Preceeding with deregistraion anyway", sn);
                    } catch (InterruptedException e)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Unable to register package with itech. Preceeding with deregistraion anyway", e);
                    }
                  // delete the backups.
                  (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                  (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                 } else if (rc1 == 9)
                  {
                   logSuccessMsg = false;
                   // restore the old .blk and .fp files.
                   (new File(pkgStoreDirectory+fileName+".fp")).delete();
                   (new File(pkgStoreDirectory+fileName+".blk")).delete();
                   // The restore deletes whatever the failed edit wrote, then moves .bk0 back to
                   // .fp and .bk1 back to .blk.
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                  } else
                    {
                     logSuccessMsg = false;
                     // restore the old .blk and .fp files.
                     (new File(pkgStoreDirectory+fileName+".fp")).delete();
                     (new File(pkgStoreDirectory+fileName+".blk")).delete();
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                    }

               if (rc1 == 1) sendSuccessCommand(cmd, taskId);
               else sendFailureCommand(cmd);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgEditSaveGood|"+user+"|"+pkgName);
                  else LogAuditMsg("swpkgEditSaveBad|"+user+"|"+pkgName);
               break;
              }
            // Save an edited package with a console-built block sent whole. Inputs: 0 task ID, 1
            // title, 2 description, 3 block bytes. Backups are taken as in the save command, the
            // new files written, deleteSrvSubtask run, and task data, title and icons reset. The
            // result follows the task save, so a persistence failure gives 2 and restores the
            // backups.
            case 6 :
              { // save an edited package, small block file.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Edit Save Software Package from block command. Small Block File. ");
               String pkgTitle = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               String taskId = null;
               String fileName = null;
               int rc1;

               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);

                  // Read after the backups are moved; a decode error here goes to a catch and the
                  // backups are restored below.
                  pkgTitle = (String)cmd.GetObjectFromInputParm(1);
                  String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(2));
                  BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                  pw.println(pkgDesc);
                  pw.flush();
                  fos.flush();
                  pw.close();
                  fos.close();

                  fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                  byte temp[] = cmd.InputParm(3);
                  fos.write(temp);
                  fos.flush();
                  fos.close();

                  // The server-side delete subtask runs only after both new files are written.
                  PkgUtilities.activateSubtaskAndWait(defSN, taskId, "deleteSrvSubtask");

                  long toid;
                  try {
                        toid = TWGTask.getTask(taskId).ObjectID();
                  } catch(InvalidObjectIDException invoide) {
                        toid = TWGRemoteTaskManager.getToid(defSN, taskId);
                  }
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Got toid -  "+toid);

                  String uniqId = buildUniqueID(defSN);
                  int pkgReboot = 0;
                  byte [] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqId)+2];
                  IntelByteBuffer.WriteCompUnicode(buf, uniqId, 0);
                  IntelByteBuffer.WriteSHORT(buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqId));
                  TWGTask task = TWGTask.getTask(toid);
                  task.setTaskData(buf);
                  task.setTitleKey(pkgTitle);
                  // The task ID is the output parameter whether or not the save below succeeds.
                  cmd.AddObjectAsOutputParm(taskId);
                  // Only a persistence failure changes the result; a TWGTaskException from setting
                  // icons is printed and ignored.
                  int saveRc = 1;
                  try {
                      if (PkgFactory.isInstall(getType(pkgDesc)))
                          task.setImageSet(TWGPackageTaskServer.INSTALL_ICONS);
                      else
                          task.setImageSet(TWGPackageTaskServer.UNINSTALL_ICONS);
                      task.save();
                  } catch (TWGPersistentObjectSaveException e) {
                      e.printStackTrace();
                      saveRc = 2;
                  } catch (TWGTaskException e) {
                      e.printStackTrace();
                  }

                  rc1 = saveRc;

                  try
                    {
                     NotifyWRSDAboutPkgsCmd nc = new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, null);
                     defSN.SendAsynchCommand(nc);
                    } catch (ServiceNodeException sn)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to register package with itech. Proceeding with deregistration anyway.", sn);
                    } catch (InterruptedException e)
                    {
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Unable to register package with itech. Preceeding with degreistration anyways", e);
                    }
                 } catch(IOException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer-Exception writing block file :"+e);
                    // A write failure, including a parameter read failure, gives 6 and, like any
                    // result other than 1, restores the backups below.
                    rc1 = 6;
                   } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file.", e);
                    rc1 = 2;
                   }

               if (rc1 == 1)
                 {
                  // delete the backups.
                  (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                  (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                 } else
                   {
                    logSuccessMsg = false;
                    // fileName is null only when the task ID could not be read, in which case no
                    // backups were made and nothing is restored.
                    if (fileName != null)
                      { // restore from backups
                       (new File(pkgStoreDirectory+fileName+".fp")).delete();
                       (new File(pkgStoreDirectory+fileName+".blk")).delete();
                       FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                       FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                      }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgEditSaveGood|"+user+"|"+pkgTitle);
                  else LogAuditMsg("swpkgEditSaveBad|"+user+"|"+pkgTitle);
               break;
              }
            // Save an edited package whose block is too large for one command. Inputs: 0 task ID,
            // 1 description. After the backups are taken, only the .fp is written here; a
            // LargeFileWriterServiceNode bound to the task ID is created and its name returned.
            case 7 :
              { // save an edited package, large block file.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Edit Save package from block command. Large Block File.");
               String taskId = null;
               String fileName = null;
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1;

               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);

                  String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                  BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                  pw.println(pkgDesc);
                  pw.flush();
                  fos.flush();
                  pw.close();
                  fos.close();

                  // This constructor form takes the task ID instead of the registration options
                  // the add form takes.
                  LargeFileWriterServiceNode lfw = new LargeFileWriterServiceNode(fileName, pkgStoreDirectory, pkgDesc, taskId);
                  // If the writer cannot be created, the .fp and .blk are restored at once and 2
                  // is returned.
                  if (!lfw.Create())
                    {
                     (new File(pkgStoreDirectory+fileName+".fp")).delete();
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                     FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                     rc1 = 2;
                    } else
                      {
                       // The writer node's name is returned as the output parameter.
                       cmd.AddObjectAsOutputParm(lfw.Name());
                       rc1 = 1;
                      }
                 } catch (IOException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception creating large file writer.", e);
                    rc1 = 2;
                   } catch (ServiceNodeClosedException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeClosedException, Exception  creating large file writer.", e);
                    rc1 = 2;
                   } catch (BadServiceNodeImplException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error BadServiceNodeImplException, Exception creating large file writer.", e);
                    rc1 = 2;
                   } catch (ServiceNodeException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception creating large file writer.", e);
                    rc1 = 2;
                   } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file", e);
                    rc1 = 2;
                   }
                if (rc1 == 1)
                  {
                   // delete the backups.
                   (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                   (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                  } else
                    {
                     logSuccessMsg = false;
                     // The .bk0 test skips a second restore when the writer-creation failure above
                     // already moved the backups back, and also covers failures before any backup
                     // was taken.
                     if (fileName != null && (new File(pkgStoreDirectory+fileName+".bk0")).exists())
                       { // restore the original .fp and .blk
                        (new File(pkgStoreDirectory+fileName+".fp")).delete();
                        FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                        FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                       }
                    }
                cmd.SetReturnCode(rc1);
                activeConsoles.removeConsole(cmd.DestinationAddress());
                  // Only failures are audited in this handler.
                  if (!logSuccessMsg)
                  {
                      String pTitle = getPkgTitle(taskId);
                      LogAuditMsg("swpkgEditSaveBad|"+user+"|"+pTitle);
                   }
               break;
              }
            // Close after edit: releases the write lock taken by the open command and returns 1
            // once the package name is read.
            case 8 :
              { // close a package opened for edit
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Close Package for edit command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               String packageName = "";
               try
                 {
                  packageName = (String)cmd.GetObjectFromInputParm(0);
                  twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());
                  cmd.SetReturnCode(1L);
                 } catch (ClassNotFoundException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception closing software package for edit.", e);
                    cmd.SetReturnCode(2L);
                   } catch (ObjectStreamException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception closing software package for edit.", e);
                    cmd.SetReturnCode(2L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  // Audit title looked up from the task ID rebuilt from the package name.
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packageName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgEditCloseGood|"+user+"|"+title);
                  else LogAuditMsg("swpkgEditCloseBad|"+user+"|"+title);
               break;
              }
            // Export a package as a zip at a server path. Inputs: 0 package file name, 1
            // destination path. Under a read lock the .fp, .blk and, when present, .xml are copied
            // into entries named PackDef.fp, PackCont.blk and PackXML.xml, the names the import
            // command searches for.
            case 33 :
              { // export native package from server
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received export server command. ");
               String packName = "";
               String destName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               ZipOutputStream zop = null;
               BufferedInputStream bisFp = null;
               BufferedInputStream bisBlk = null;
               BufferedInputStream bisXML = null;
               int rc1;
               try
                 {
                  packName = (String)cmd.GetObjectFromInputParm(0);
                  destName = (String)cmd.GetObjectFromInputParm(1);
                  // convert the file name to its display form.
                  destName = FSTObject.toDisplay( destName );

                  if (twgAccessManager.lockForRead(packName, cmd.DestinationAddress()))
                    {
                     // The destination is a path on the server, converted by FSTObject.toDisplay
                     // before use; an existing file is replaced.
                     zop = new ZipOutputStream(new FileOutputStream(destName));
                     zop.setComment("Tivoli IT Director Exported File Pack");
                     zop.putNextEntry(new ZipEntry("PackDef.fp"));

                     // One 128-byte buffer is reused for all three copies; each loop writes only
                     // the r bytes the last read returned.
                     byte[] tmp = new byte[128];
                     bisFp = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+packName+".fp"));
                     int r=0;
                     while ((r=bisFp.read(tmp)) != -1) zop.write(tmp, 0, r);
                     bisFp.close();
                     bisFp = null;
                     zop.flush();
                     zop.closeEntry();

                     zop.putNextEntry(new ZipEntry("PackCont.blk"));
                     bisBlk = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+packName+".blk"));
                     int r1 = 0;
                     while ((r1=bisBlk.read(tmp)) != -1) zop.write(tmp, 0, r1);
                     bisBlk.close();
                     bisBlk = null;
                     zop.flush();
                     zop.closeEntry();

                     String xmlFilename = pkgStoreDirectory+packName+".xml";
                     File aFile = new File(xmlFilename);
                     if (aFile.exists())
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Adding XML file to spb - filename = "+xmlFilename);
                        zop.putNextEntry(new ZipEntry("PackXML.xml"));
                        bisXML = new BufferedInputStream(new FileInputStream(xmlFilename));
                        int r2 = 0;
                        while ((r2=bisXML.read(tmp)) != -1) zop.write(tmp, 0, r2);
                        bisXML.close();
                        bisXML = null;
                        zop.flush();
                        zop.closeEntry();
                     }

                     // The read lock is released here on success and in the IOException handler on
                     // a write failure; a parameter failure happens before any lock is taken.
                     rc1 = 1;
                     twgAccessManager.releaseLockForRead(packName, cmd.DestinationAddress());
                    } else
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Coulnd not get lock for read.");
                       rc1 = 5;
                      }
                 } catch (ObjectStreamException e) {
                             logSuccessMsg = false;
                             TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception reading parms. "+e);
                             rc1 = 7;
                 } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Exception reading parms. "+e);
                            rc1 = 7;
                 } catch (IOException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, IOException writing zip. "+e);
                            rc1 = 6;
                            // A write failure releases the read lock and gives 6.
                            twgAccessManager.releaseLockForRead(packName, cmd.DestinationAddress());
                 } finally
                   {
                       // Closes the zip stream first and then any input stream an exception left
                       // open.
                       try {
                            if (zop != null) zop.close();
                            if (bisFp != null) bisFp.close();
                            if (bisBlk != null) bisBlk.close();
                            if (bisXML != null) bisXML.close();
                            } catch (IOException e)
                              {
                               TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                              }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgExportGood|"+user+"|"+title+"|"+destName);
                  else LogAuditMsg("swpkgExportBad|"+user+"|"+title);
               break;
              }
            // Export to the console: returns the .fp bytes and, when present, the .xml bytes as
            // output parameters. On success the read lock stays held; the unlock-for-read command
            // (30) or the periodic callback frees it.
            case 34 :
              { // export native package locally
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received export local command. ");
               String packageName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1 = 0;
               FileInputStream xmlFis = null;
               try
                 {
                  packageName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.lockForRead(packageName, cmd.DestinationAddress()))
                    {
                     try
                       {
                        File fp = new File(pkgStoreDirectory+packageName+".fp");
                        // Array sized from the file length and filled by one read call.
                        byte[] thePack = new byte[(int)fp.length()];
                        FileInputStream fpIs = new FileInputStream(fp);
                        fpIs.read(thePack);
                        fpIs.close();
                        cmd.AttachOutputParm(thePack);

                        String xmlFilename = pkgStoreDirectory+packageName+".xml";
                        fp = null;
                        fp = new File(xmlFilename);
                        if (fp.exists())
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Adding XML file to output parms. file name = "+xmlFilename);
                           byte[] xmlData = new byte[(int)fp.length()];
                            xmlFis = new FileInputStream(fp);
                            xmlFis.read(xmlData);
                            xmlFis.close();
                            xmlFis = null;
                            cmd.AttachOutputParm(xmlData);
                        }

                        rc1 = 1;
                       } catch(IOException e)
                        {
                         logSuccessMsg = false;
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception exporting package. "+e);
                         // Only an I/O failure releases the read lock in this handler.
                         twgAccessManager.releaseLockForRead(packageName, cmd.DestinationAddress());
                         rc1 = 2;
                        } finally
                          {
                           try
                             {
                              if (xmlFis != null) xmlFis.close();
                             } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                          }
                       } else
                         {
                          logSuccessMsg = false;
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Could not get read lock for packag. ");
                          rc1 = 5;
                         }
                  } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, exception in export local. "+e);
                            rc1 = 2;
                } catch (ObjectStreamException e) {
                              logSuccessMsg = false;
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, exception in export local. "+e);
                              rc1 = 2;
                }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+packageName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgExportGoodLocal|"+user+"|"+title);
                  else LogAuditMsg("swpkgExportBad|"+user+"|"+title);
               break;
              }
            // Streams a package's .blk to the console on a separate LargeFileReader thread and
            // returns 1 as soon as the thread starts, without waiting and without taking a lock.
            case 35 :
              { // send the block file of a local export
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received export local send block command. ");
               String packName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  packName = (String)cmd.GetObjectFromInputParm(0);
                  String fileName = pkgStoreDirectory+packName+".blk";
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Starting reader. ");
                  // The reader gets the block path, the console address and the package name.
                  LargeFileReader lfr = new LargeFileReader(fileName, cmd.DestinationAddress(), packName);
                  lfr.start();
                  cmd.SetReturnCode(1L);
                 } catch (ObjectStreamException e){
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, exception starting reader. "+e);
                            cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, exception starting reader. "+e);
                              cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            // Rename: inputs 0 package file name, 1 new title, 2 task ID. Under a write lock the
            // .fp is parsed, its package_title replaced and the definition written back as UTF-8;
            // the update notification is then attempted, and any failure there is only logged.
            case 36 :
              { // rename a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Rename package command. ");
               String fileName = "";
               String newName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1 = 2;
               FileInputStream fis = null;
               OutputStreamWriter osw = null;
               try
                 {
                  fileName = (String)cmd.GetObjectFromInputParm(0);
                  newName = (String)cmd.GetObjectFromInputParm(1);
                  if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                    {
                     fis = new FileInputStream(pkgStoreDirectory+fileName+".fp");
                     // The whole definition is parsed into memory before the file is reopened for
                     // writing, so the input stream can be closed first.
                     TWGPackageDefinition packDef = new TWGPackageDefinition(fis);
                     // got what we need close the input stream.
                     fis.close();
                     fis = null;
                     // prepareValue converts the raw title into the form the definition stores.
                     packDef.keywords.put("package_title", TWGPackageDefinition.prepareValue(newName));
                     osw = new OutputStreamWriter(new FileOutputStream(pkgStoreDirectory+fileName+".fp"), "UTF8");
                     String ps = packDef.toString();
                     osw.write(ps, 0, ps.length());
                     osw.flush();
                     osw.close();
                     osw = null;
                     // The rename counts as done once the file is written; the notification below
                     // cannot change rc1.
                     rc1 = 1;
                     try
                       {
                        // The task ID is read only now; a missing third parameter falls into the
                        // broad catch below and is only logged.
                        String taskId = (String)cmd.GetObjectFromInputParm(2);
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Trying to notify WRSD to change package "+taskId+" name to "+newName);
                        NotifyWRSDAboutPkgsCmd nc = new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, null);
                        defSN.SendAsynchCommand(nc);
                       } catch (Exception e)
                       {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Exception, Unable to register name change with itech.");
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandRecieved() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       }
                     // Lock released after a successful write; the I/O failure path releases it in
                     // its own catch.
                     twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                    } else
                      {
                       logSuccessMsg = false;
                       rc1 = 5;
                      }
                 } catch (ClassNotFoundException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, exception reading paramters. "+e);
                    rc1 = 7;
                   } catch (IOException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception writing file. "+e);
                    rc1 = 6;
                    // ObjectStreamException is a subclass of IOException and here comes only from
                    // reading the first two parameters, which happens before the lock, so the
                    // instanceof test keeps this path from releasing a lock that was never taken.
                    if (!(e instanceof ObjectStreamException)) twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                   } finally
                   {
                    try
                      {
                       if (fis != null) fis.close();
                       if (osw != null) osw.close();
                      } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  String title = getPkgTitle("Tivoli|TWGSwPkg|"+fileName+".blk");
                  if (logSuccessMsg) LogAuditMsg("swpkgRenameGood|"+user+"|"+title+"|"+newName);
                  else LogAuditMsg("swpkgRenameBad|"+user+"|"+title+"|"+newName);
               break;
              }
            // Returns the whole .fp file as one output parameter under a short read lock that is
            // released before returning.
            case 37 :
              { // return the .fp file of a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Get FP file command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               int rc1 = 2;
               BufferedInputStream bis = null;
               String fileName = null;
               try
                 {
                  fileName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.lockForRead(fileName, cmd.DestinationAddress()))
                    {
                     bis = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+fileName+".fp"));
                     byte[] theFP = new byte[(int)(new File(pkgStoreDirectory+fileName+".fp")).length()];
                     int read = 0;
                     // Reads until the array is full; a -1 before then throws, so a file shorter
                     // than its reported length gives 6 rather than a partial reply.
                     while (read < theFP.length)
                       {
                        int n = bis.read(theFP, read, theFP.length-read);
                        if (n == -1) throw new IOException("Unexpected end of file");
                        read += n;
                       }
                     cmd.AttachOutputParm(theFP);
                     rc1 = 1;
                     twgAccessManager.releaseLockForRead(fileName, cmd.DestinationAddress());
                    } else
                      {
                       rc1 = 5;
                      }
                 } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, exception reading parameters. "+e);
                    rc1 = 7;
                   } catch (IOException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception writing file. "+e);
                    rc1 = 6;
                    // Same reasoning as the rename command: parameter read errors occur before the
                    // lock is taken.
                    if (!(e instanceof ObjectStreamException)) twgAccessManager.releaseLockForRead(fileName, cmd.DestinationAddress());
                   } finally
                   {
                    if (bis != null)
                      try
                        {
                         bis.close();
                        } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                   }
               cmd.SetReturnCode(rc1);
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            // Checks a setup file at a server path: 3 when validateSetupFile accepts it, 4 when
            // not, 2 when the name cannot be decoded.
            case 19 :
              { // validate an Install Shield setup file
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Validate Install Shield setup command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  // convert the file name to its display form.
                  fileName = FSTObject.toDisplay( fileName );

                  if (InstallShieldEdit.validateSetupFile(fileName, false))
                    {
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - return FILE_VALID. ");
                     cmd.SetReturnCode(3L);
                    } else
                      {
                       if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - return FILE_INVALID. ");
                       cmd.SetReturnCode(4L);
                      }
                 } catch (ObjectStreamException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException.", e);
                    cmd.SetReturnCode(2L);
                   } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundExection.", e);
                    cmd.SetReturnCode(2L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            // Same as the setup check, for a response file checked by validateResponseFile.
            case 18 :
              { // validate an Install Shield response file
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Validate response file command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  // convert the file name to its display form.
                  fileName = FSTObject.toDisplay( fileName );
                  if (InstallShieldEdit.validateResponseFile(fileName, false))
                    {
                     cmd.SetReturnCode(3L);
                    } else
                      {
                       cmd.SetReturnCode(4L);
                      }
               } catch (ObjectStreamException e)
                 {
                  TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                  cmd.SetReturnCode(2L);
                 } catch (ClassNotFoundException e)
                   {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                    cmd.SetReturnCode(2L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            // Parses a response file. When valid it returns 3 with the parsed object and a
            // one-byte reboot flag; otherwise 4.
            case 23 :
               { // parse an Install Shield response file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Parse response file command.");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                     {
                        String fileName = (String)cmd.GetObjectFromInputParm(0);
                        // convert the file name to its display form.
                        fileName = FSTObject.toDisplay( fileName );
                        // ParsedResponseFile reads the file itself, and isValid decides between 3
                        // and 4.
                        InstallShieldEdit.ParsedResponseFile prf = new InstallShieldEdit.ParsedResponseFile(fileName);
                        if (prf.isValid())
                          {
                           cmd.SetReturnCode(3L);
                           // The parsed object is sent as a serialized output parameter;
                           // NotSerializableException is caught below as 2.
                           cmd.AddObjectAsOutputParm(prf);
                           BufferedReader in=null;
                           boolean reboot = false;
                           try
                             {
                              in = new BufferedReader(new FileReader(fileName));
                              String line=null;
                              // Scans every line; each BootOption line overwrites reboot, so the
                              // last one wins. BootOption=3 sets it and BootOption=1 clears it. A
                              // read error keeps whatever value had been reached.
                              while ((line=in.readLine()) != null)
                                {
                                if (line.startsWith("BootOption")) reboot = line.substring(line.indexOf('=')+1).startsWith("3");
                                }
                              } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                              finally
                                {
                                 try
                                   {
                                    if (in != null) in.close();
                                   } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                                }

                           byte[] buf = new byte[1];
                           // Flag byte is 0x02 for reboot and 0x00 otherwise.
                           buf[0] = (byte)(reboot?0x02:0x00);
                           cmd.AttachOutputParm(buf);
                          } else
                            {
                             cmd.SetReturnCode(4L);
                            }
                     } catch (NotSerializableException e)
                       {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error NotSerializableException." + e);
                        cmd.SetReturnCode(2L);
                       } catch (ObjectStreamException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException" + e);
                              cmd.SetReturnCode(2L);
                       } catch (ClassNotFoundException e) {
                                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException" + e);
                                    cmd.SetReturnCode(2L);
                       }
                 activeConsoles.removeConsole(cmd.DestinationAddress());
                 break;
              }
            // Takes a read lock for the console and keeps it after the command ends: 1 on success,
            // 2 when it cannot be taken.
            case 29 :
              { // lock a package for read
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Lock package for read command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.lockForRead(fileName, cmd.DestinationAddress()))
                    {
                     cmd.SetReturnCode(1L);
                    } else
                      {
                       cmd.SetReturnCode(2L);
                      }
                 } catch (ObjectStreamException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException. "+e);
                              cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException. "+e);
                              cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            // Releases a read lock: 1 on success, 5 when the manager reports no such lock.
            case 30 :
              { // unlock a package for read
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Unlock package for read command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  String fileName = (String)cmd.GetObjectFromInputParm(0);
                  if (twgAccessManager.releaseLockForRead(fileName, cmd.DestinationAddress()))
                    {
                     cmd.SetReturnCode(1L);
                    } else
                      {
                       cmd.SetReturnCode(5L);
                      }
                 } catch (ObjectStreamException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException. "+e);
                              cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException. "+e);
                              cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
               break;
              }
            // Delete: inputs 0 package file name, 1 task ID. The title is looked up first because
            // the task is gone afterwards. Under a write lock the server-side delete subtask runs,
            // the task's jobs and the task are deleted, then each package file, the notification
            // record and category references. A content-update notice is sent whatever the
            // outcome.
            case 10 :
              { // delete a package
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Delete package command. ");
               activeConsoles.addConsole(cmd.DestinationAddress());
               String packName = "";
               String taskId = "";
               String title = "";
               try
                 {
                  packName = (String)cmd.GetObjectFromInputParm(0);
                  taskId = (String)cmd.GetObjectFromInputParm(1);

                  // Looked up before deletion so the audit record can still name the package.
                  title = getPkgTitle(taskId);
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Deleting package "+packName+". Package task ID "+taskId);
                  if (twgAccessManager.lockForWrite(packName, cmd.DestinationAddress()))
                    {
                     // Integer division of the engine version by 100000: a value of 200000000
                     // gives 2000 and takes the first branch, which runs the package task's own
                     // deleteSrvSubtask. Smaller values copy the package's task data into the
                     // deleteSrvSubtask of the fixed server task and run that one.
                     if ((TWGVersion.getVersion() / 100000) >= 2000)
                         PkgUtilities.activateSubtaskAndWait(TWGPackageTaskServer.defSN, taskId, "deleteSrvSubtask");
                     else
                     {
                         long toid;
                         try {
                             // The server task's object ID is looked up locally, then remotely
                             // when that throws.
                             toid = TWGTask.getTask("Tivoli|TWGSwDistribution|TWGSwDistServer").ObjectID();
                         } catch(InvalidObjectIDException invoide) {
                             toid = TWGRemoteTaskManager.getToid(defSN, "Tivoli|TWGSwDistribution|TWGSwDistServer");
                         }
                         TWGTask task = TWGTask.getTask(taskId);
                         byte [] td = task.getTaskData();
                         TWGSubtask subTask= TWGTask.getTask(toid).getSubtask("deleteSrvSubtask");
                         // The subtask run next receives this package's task data.
                         subTask.setSubtaskData(td);
                         task.save();
                         PkgUtilities.activateSubtaskAndWait(TWGPackageTaskServer.defSN, "Tivoli|TWGSwDistribution|TWGSwDistServer", "deleteSrvSubtask");
                     }

                     TWGTask task_to_delete = TWGTask.getTask(taskId);
                     // Jobs of the task are deleted before the task itself; an invalid object ID
                     // is ignored.
                     if (task_to_delete != null)
                     {
                        try {
                           TWGJob.deleteJobsForTask(task_to_delete.ObjectID());
                        } catch (InvalidObjectIDException ioie) {
                        }
                     }

                     int deleteRC = TWGTask.deleteTask(taskId);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - rc from deleteTask =  "+deleteRC);

                     // deleteTask results 0 and 2 both count as success; any other value keeps the
                     // files and returns 2.
                     if ((deleteRC != 0) && (deleteRC != 2))
                     {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Unable to delete package task. Task ID = "+taskId);
                         logSuccessMsg = false;
                         cmd.SetReturnCode(2L);
                     } else
                     {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted package task. task ID = "+taskId);
                        // now delete the package files.
                        File fBlk = new File(pkgStoreDirectory+packName+".blk");
                        // Each removal is audited at level 200 and a failure is only logged. In
                        // this branch the .blk and .fp deletes are always attempted; .xml, .jar
                        // and .swh_log only when they exist.
                        if (fBlk.delete())
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted block file "+fBlk.getAbsolutePath());
                           LogAuditMsg("swpkgBlkDelGood|"+user+"|"+fBlk.getAbsolutePath(), 200);
                        }
                        else
                        {
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, Unable to delete block file "+fBlk.getAbsolutePath()+" Preceeding with deregistration anyway.");
                           LogAuditMsg("swpkgBlkDelBad|"+user+"|"+fBlk.getAbsolutePath(), 200);
                        }

                        File fFp = new File(pkgStoreDirectory+packName+".fp");
                        if (fFp.delete())
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted description file "+fFp.getAbsolutePath());
                           LogAuditMsg("swpkgFpDelGood|"+user+"|"+fFp.getAbsolutePath(), 200);
                        }
                        else
                        {
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, Unable to delete description file "+fFp.getAbsolutePath()+" Preceeding with deregistration anyway.");
                           LogAuditMsg("swpkgFpDelBad|"+user+"|"+fFp.getAbsolutePath(), 200);
                        }

                        File fXml = new File(pkgStoreDirectory+packName+".xml");
                        if (fXml.exists())
                        {
                         if ( fXml.delete() )
                         {
                            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted XML file "+fXml.getAbsolutePath());
                            LogAuditMsg("swpkgXmlDelGood|"+user+"|"+fXml.getAbsolutePath(), 200);
                         } else
                         {
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the XML file "+fXml.getAbsolutePath()+" Preceeding with deregistration anyway");
                            LogAuditMsg("swpkgXmlDelBad|"+user+"|"+fXml.getAbsolutePath(), 200);
                         }
                        }

                        File jarFile = new File(pkgStoreDirectory+packName+".jar");
                        if (jarFile.exists())
                        {
                         if ( jarFile.delete() )
                         {
                            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted JAR file "+jarFile.getAbsolutePath());
                            LogAuditMsg("swpkgJarDelGood|"+user+"|"+jarFile.getAbsolutePath(), 200);
                         } else
                         {
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the JAR file "+jarFile.getAbsolutePath()+" Preceeding with degreistration anyway");
                            LogAuditMsg("swpkgJarDelBad|"+user+"|"+jarFile.getAbsolutePath(), 200);
                         }
                        }

                        File swhLog = new File(pkgStoreDirectory+packName+".swh_log");
                        if (swhLog.exists())
                        {
                         if (swhLog.delete())
                         {
                            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted Software Health log "+swhLog.getAbsolutePath());
                            LogAuditMsg("swpkgSWHLogDelGood|"+user+"|"+swhLog.getAbsolutePath(), 200);
                         } else
                         {
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the Software Health Log file "+swhLog.getAbsolutePath()+" Preceeding with deregistration anyway");
                            LogAuditMsg("swpkgSWHLogDelBad|"+user+"|"+swhLog.getAbsolutePath(), 200);
                         }
                        }

                        try
                          {
                           NotifyWRSDAboutPkgsCmd nc =  new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.DELETE_PKG, taskId, null);
                           // Deletion is announced with DELETE_PKG; a send failure marks the audit
                           // record bad but the code stays 1.
                           defSN.SendAsynchCommand(nc);
                          } catch (ServiceNodeException sn)
                          {
                           logSuccessMsg = false;
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to register package with itech. Preceeding with deregistration anyway.", sn);
                          } catch (InterruptedException e)
                          {
                           logSuccessMsg = false;
                           TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Unable to register package with itech. Preceeding with deregistration anyway."+e);
                          }
                        // Removes the task ID from every category's stored package list.
                        removeDeletedPkgFromCategoryData(taskId);
                        cmd.SetReturnCode(1L);
                     }
                     // The write lock is released whether or not the task could be deleted.
                     twgAccessManager.releaseLockForWrite(packName, cmd.DestinationAddress());
                    } else
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Unable to lock package "+packName+" for delete.");
                       cmd.SetReturnCode(5L);
                      }
               } catch (ObjectStreamException e) {
                     logSuccessMsg = false;
                     TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Error while deleting package task.", e);
                     cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Error while deleting package task.", e);
                            cmd.SetReturnCode(2L);
               } catch (TWGPersistentObjectSaveException posExc) {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived. Unable to save task:" + posExc);
                    cmd.SetReturnCode(2L);
               }
               // notify that the software distribution history content has changed.
               UpdateContentInfoCmd ucic = new UpdateContentInfoCmd("tivoli.softwaredist.history");
               try
                 {
                  // Sent on every path after the delete handling, success or failure.
                  defSN.SendAsynchCommand(ucic);
                 } catch (ServiceNodeClosedException sncx) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(sncx)); }
                  catch (ServiceNodeException snx) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(snx)); }
                  catch (InterruptedException ix) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(ix)); }

               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgTaskDelGood|"+user+"|"+title);
                  else LogAuditMsg("swpkgTaskDelBad|"+user+"|"+title);
               break;
              }
            // Import a zip made by the export command. Inputs: 0 title, 1 zip path, 2 reboot flag
            // as Integer. The PackDef.fp entry is read and its source paths adjusted, the zip
            // unpacked to a temp directory and a block built from the adjusted description. The
            // block, the unadjusted .fp entry and any PackXML.xml and PackJAR.jar entries are
            // copied into the store under a fresh name, which is then registered.
            case 27 :
              {
               // import a native package.
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received native import command. ");
               String packTitle = "";
               String fileName = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               try
                 {
                  packTitle = (String)cmd.GetObjectFromInputParm(0);
                  fileName = (String)cmd.GetObjectFromInputParm(1);
                  // convert the file name to its display form.
                  fileName = FSTObject.toDisplay( fileName );

                  ZipFile theZip = null;
                  BufferedInputStream is = null;
                  BufferedOutputStream fos = null;
                  try{
                     // Opening a missing or corrupt zip throws an IOException, giving 2.
                     theZip = new ZipFile(fileName);
                     String destFileName = nextPkgFileName();

                     int pkgReboot = ((Integer)cmd.GetObjectFromInputParm(2)).intValue();

                     ZipEntry fpEntry = null;

                     Enumeration aEnum = theZip.entries();
                     // Scans all entries; if several end in PackDef.fp, the last one is used.
                     while(aEnum.hasMoreElements()){
                         ZipEntry entry = (ZipEntry)aEnum.nextElement();
                         if (entry.getName().endsWith("PackDef.fp")){
                             fpEntry = entry;
                         }
                     }

                     TWGPackageDefinition theFP = new TWGPackageDefinition(theZip.getInputStream(fpEntry));
                     // Source paths in the definition are rewritten against the zip, and the block
                     // is built from this adjusted text.
                     theFP = PkgUtilities.adjustFPSourcePaths(theFP, theZip);
                     String pkgDesc = theFP.toString();

                     // unzip the files.
                     String tempPath = PackageMisc.getConTempDir();
                     // The whole zip is unpacked into the console temp directory before the block
                     // is built; that directory is deleted once the block and .fp are copied.
                     PkgUtilities.unzip(fileName, tempPath);
                     // TWGFilePackContext writes its block to this temp name plus .blk.
                     String tempFileName = PkgUtilities.getTempFile();

                     // have the file pack service handle creating the blk.
                     TWGFilePackContext fpc = null;
                     try {
                         fpc = new TWGFilePackContext(new ByteArrayInputStream(pkgDesc.getBytes("UTF8")), tempFileName);
                     } catch (UnsupportedEncodingException e) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                         // UTF-8 is an encoding every Java platform must support, so a missing one
                         // is turned into an Error.
                         throw new Error("UTF8 Encoding not found!!!");
                     }

                     // A nonzero build result is only logged; the copy below still runs on
                     // whatever block file exists.
                     if (fpc.fp_operation() != 0) {
                         TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - BLK creation error");
                     }

                     File blk = new File(tempFileName+".blk");
                     is = new BufferedInputStream(new FileInputStream(blk));
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".blk"));
                     byte[] chunk = new byte[64];
                     int read = 0;
                     int count = -1;
                     // The inner loop fills the 64-byte chunk until full or end of stream, then
                     // writes what it holds; the outer loop stops once a read has returned -1. A
                     // 150-byte block is written as 64, 64 and 22 bytes.
                     while (true)
                     {
                        while ((read < chunk.length) && ((count = is.read(chunk, read, chunk.length-read)) != -1)) read += count;
                        if (read != 0)
                        {
                           fos.write(chunk, 0, read);
                           read = 0;
                        }
                        if (count == -1) break;
                     }
                     fos.flush();
                     fos.close();
                     is.close();

                     // write the fp
                     is = new BufferedInputStream(theZip.getInputStream(fpEntry));
                     // The stored .fp is the entry as it sits in the zip, not the adjusted text
                     // the block was built from; the same fill-and-write loop runs with an 8-byte
                     // chunk.
                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".fp"));
                     chunk = new byte[8];
                     read = 0;
                     count = -1;
                     while (true)
                     {
                        while ((read < chunk.length) && ((count = is.read(chunk, read, chunk.length-read)) != -1)) read += count;
                        if (read != 0)
                        {
                           fos.write(chunk, 0, read);
                           read = 0;
                        }
                        if (count == -1) break;
                     }
                     fos.flush();
                     fos.close();
                     is.close();

                     // let's not forget to clean up
                     PkgUtilities.deleteDir(new File(tempPath));

                     // The entries are enumerated again for the optional XML; finding one marks
                     // the package as an update assistant package.
                     ZipEntry theXML = null;
                     Enumeration aEnum1 = theZip.entries();
                     while(aEnum1.hasMoreElements())
                     {
                        ZipEntry entry = (ZipEntry)aEnum1.nextElement();
                        if (entry.getName().endsWith("PackXML.xml"))
                        {
                           theXML = entry;
                        }
                     }

                     boolean updateAssistantPkg = false;
                     if (theXML != null)
                     {
                        updateAssistantPkg = true;
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - writing XML file");

                        is = new BufferedInputStream(theZip.getInputStream(theXML));
                        fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".xml"));
                        chunk = new byte[64];
                        read = 0;
                        count = -1;
                        while (true)
                        {
                           while ((read < chunk.length) && ((count = is.read(chunk, read, chunk.length-read)) != -1)) read += count;
                           if (read != 0)
                           {
                              fos.write(chunk, 0, read);
                              read = 0;
                           }
                           if (count == -1) break;
                        }
                        fos.flush();
                        fos.close();
                        is.close();
                     }

                     Enumeration aEnum2 = theZip.entries();
                     while(aEnum2.hasMoreElements())
                     {
                        ZipEntry entry = (ZipEntry)aEnum2.nextElement();
                        // Only the first entry ending in PackJAR.jar is copied, using a 1024-byte
                        // buffer for both streams and the copy.
                        if (entry.getName().endsWith("PackJAR.jar"))
                        {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - writing JAR file");
                           byte[] buf = new byte[1024];
                           is = new BufferedInputStream(theZip.getInputStream(entry), buf.length);
                           fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+destFileName+".jar"), buf.length);
                           int len;
                           while ((len = is.read(buf)) > 0) fos.write(buf, 0, len);
                           fos.flush();
                           fos.close();
                           is.close();
                           break;
                        }
                     }
                     theZip.close();

                     boolean canDoHealthCheck = false;
                     boolean avoidVMs = false;
                     // For update assistant packages, the check and avoid-VMs settings come from
                     // the first package in the copied XML; if it cannot be parsed both stay
                     // false.
                     if (updateAssistantPkg)
                     {
                         String newXMLFile = pkgStoreDirectory+destFileName+".xml";
                         IBMUpdateBOM aBom = new IBMUpdateBOM();
                         if (aBom.parseBOMFile(newXMLFile, 0))
                         {
                             IBMPkgTreeNode aNode = aBom.getFirstPkgInfo();
                             canDoHealthCheck = aNode.canPerformHealthCheck();
                             avoidVMs = aNode.avoidVMs();
                         }
                     }

                     // The check setting is passed to registerPackage as 1 or 0.
                     int healthCheckValue = (canDoHealthCheck ? 1 : 0);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PackageTaskServiceNode.CommandReceived() - healthCheckValue = "+healthCheckValue);
                     // Registered under the fresh name with the console's title and the type read
                     // from the adjusted description.
                     String taskId = registerPackage(packTitle, destFileName, defSN, getType(pkgDesc), updateAssistantPkg, pkgReboot, avoidVMs, healthCheckValue);
                     if (taskId != null)
                     {
                        cmd.AddObjectAsOutputParm(taskId);
                        cmd.SetReturnCode(1L);
                     } else
                     {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Unable to register package");
                        cmd.SetReturnCode(2L);
                        logSuccessMsg = false;
                     }
                    } catch (IOException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, IO Exception while importing package. "+e);
                            cmd.SetReturnCode(2L);
                    } catch (ServiceNodeException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Unable to register package"+e);
                            cmd.SetReturnCode(2L);
                    } catch (InterruptedException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException "+e);
                            cmd.SetReturnCode(2L);
                    } finally {
                            if (is != null)
                              try { is.close(); } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                            if (fos != null)
                              try { fos.close(); } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                            if (theZip != null)
                              try { theZip.close(); } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                    }
                 } catch (ObjectStreamException e) {
                              logSuccessMsg = false;
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException "+e);
                              cmd.SetReturnCode(2L);
               } catch (ClassNotFoundException e) {
                            logSuccessMsg = false;
                            TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException "+e);
                            cmd.SetReturnCode(2L);
               }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg)
                  {
                     LogAuditMsg("swpkgImportGood|"+user+"|"+packTitle+"|"+fileName);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - native package import good. user = "+user+" package title = "+packTitle+" filename = "+fileName);
                  }
                  else
                  {
                     LogAuditMsg("swpkgImportBad|"+user+"|"+packTitle+"|"+fileName);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - native package import FAILED. user = "+user+" package title = "+packTitle+" filename = "+fileName);
                  }
               break;
              }
            // Add an uninstall package from a console-built block: inputs 0 title, 1 description,
            // 2 block bytes. Works like the small-block add but registers with no update assistant
            // flag, reboot 0, no VM avoidance and no checks.
            case 24 :
              { // add an uninstall package from a block
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add uninall block command.");
               String pkgTitle = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               String fileName = nextPkgFileName();
               if (twgAccessManager.lockForWrite(fileName, cmd.DestinationAddress()))
                 {
                  try
                    {
                     pkgTitle = (String)cmd.GetObjectFromInputParm(0);
                     String pkgDesc = new String((char[])cmd.GetObjectFromInputParm(1));
                     BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                     PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                     pw.println(pkgDesc);
                     pw.flush();
                     fos.flush();
                     pw.close();
                     fos.close();

                     fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                     byte temp[] = cmd.InputParm(2);
                     fos.write(temp);
                     fos.flush();
                     fos.close();

                     // A null task ID gives 2 and a bad audit record.
                     String taskId = registerPackage(pkgTitle, fileName, defSN, getType(pkgDesc), false, 0, false, 0);
                     if (taskId != null)
                       {
                        cmd.AddObjectAsOutputParm(taskId);
                        cmd.SetReturnCode(1L);
                       } else
                       {
                        cmd.SetReturnCode(2L);
                        logSuccessMsg = false;
                       }
                    } catch (IOException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, Exception writing block file.", e);
                       cmd.SetReturnCode(2L);
                      } catch (ClassNotFoundException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, Exception writing .fp file.", e);
                       cmd.SetReturnCode(2L);
                      } catch (ServiceNodeException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ServiceNodeException, Exception registering package.", e);
                       cmd.SetReturnCode(2L);
                      } catch (InterruptedException e)
                      {
                       logSuccessMsg = false;
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InterruptedException, Exception registering package.", e);
                       cmd.SetReturnCode(2L);
                      }
                    // Write lock released after success or failure.
                    twgAccessManager.releaseLockForWrite(fileName, cmd.DestinationAddress());
                 } else
                   {
                    logSuccessMsg = false;
                    cmd.SetReturnCode(5L);
                   }
               activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgCrtUninstGood|"+user+"|"+pkgTitle);
                  else LogAuditMsg("swpkgCrtUninstBad|"+user+"|"+pkgTitle);
               break;
              }
            // Uninstall information: inputs 0 package file name and 1 a byte array whose first
            // byte picks the header reader. Under a read lock it returns the .fp bytes and then
            // the headers pulled from the .blk: uninstall headers when that byte is 0, general
            // headers otherwise.
            case 25 :
               { // get the uninstall information of a package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - GetUnistall Info comamnd ");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  FileInputStream fpIs = null;
                  try
                    {
                     String pkgName = (String)cmd.GetObjectFromInputParm(0);
                     byte[] blockType = cmd.InputParm(1);
                     if (twgAccessManager.lockForRead(pkgName, cmd.DestinationAddress()))
                       {
                        try
                          {
                           File fp = new File(pkgStoreDirectory+pkgName+".fp");
                           byte thePack[] = new byte[(int)fp.length()];
                           fpIs = new FileInputStream(fp);
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Rading the .fp file ");
                           fpIs.read(thePack);
                           cmd.AttachOutputParm(thePack);
                           // Headers are returned as a serialized object after the .fp bytes.
                           if (blockType[0] == 0) cmd.AddObjectAsOutputParm(TWGBlockFuncs.pullUninstallHeaders(pkgStoreDirectory+pkgName+".blk"));
                           else cmd.AddObjectAsOutputParm(TWGBlockFuncs.pullHeaders(pkgStoreDirectory+pkgName+".blk"));
                           cmd.SetReturnCode(1L);
                           if (blockType[0] != 0) twgAccessManager.releaseLockForWrite(pkgName, cmd.DestinationAddress());
                          } catch (IOException e)
                            {
                              TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOExcpetion, Exception opening Software Packe for Uninstall.", e);
                              cmd.SetReturnCode(2L);
                            } finally
                              {
                               if (fpIs != null)
                                 {
                                  try
                                    {
                                     fpIs.close();
                                     fpIs = null;
                                    } catch (IOException e) { TWGRas.error(262144L, "TWGPaackageTaskServer.CommandReceived() Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                                 }
                              }
                        // The read lock is released after the reply is built, on success and I/O
                        // failure alike.
                        twgAccessManager.releaseLockForRead(pkgName, cmd.DestinationAddress());
                       } else
                         {
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - GET_UNISTALL_INFO 0 could not get write lock. ");
                          cmd.SetReturnCode(5L);
                         }
                    } catch (ClassNotFoundException e)
                      {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error Exception opening Software Packe for Uninstall.", e);
                        cmd.SetReturnCode(2L);
                      } catch (ObjectStreamException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjectStreamException, Exception opeing Software Package for Uninstall", e);
                       cmd.SetReturnCode(2L);
                      }
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Reads the PackDef.fp entry of a zip at a server path and returns its bytes without
            // importing anything; an entry of unknown size (-1) or a zip with no such entry gives
            // 4.
            case 26 :
               { // return the package definition of a native package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Software dist get native export info command. ");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  BufferedInputStream is = null;
                  ZipFile theZip = null;
                  try
                    {
                     String fileName = (String)cmd.GetObjectFromInputParm(0);
                     fileName = FSTObject.toDisplay( fileName );
                     theZip = new ZipFile(fileName);
                     ZipEntry fpEntry = null;
                     Enumeration aEnum = theZip.entries();
                     while (aEnum.hasMoreElements())
                       {
                        ZipEntry entry = (ZipEntry)aEnum.nextElement();
                        if (entry.getName().endsWith("PackDef.fp")) fpEntry = entry;
                       }
                     // The entry's declared size sizes the array, so an unknown size cannot be
                     // used.
                     if (fpEntry != null && fpEntry.getSize() != -1L)
                       {
                        byte[] theFp = new byte[(int)fpEntry.getSize()];
                        is = new BufferedInputStream(theZip.getInputStream(fpEntry));
                        int count;
                        // Fills the array up to the declared size, stopping early at end of
                        // stream.
                        for (int read = 0; read < theFp.length; read += count)
                          {
                           count = is.read(theFp, read, theFp.length - read);
                           if (count == -1) break;
                          }
                        cmd.AttachOutputParm(theFp);
                        cmd.SetReturnCode(1L);
                       } else
                         {
                          TWGRas.error(262144L, "This is not a valid native package.");
                          cmd.SetReturnCode(4L);
                         }
                    } catch (NotSerializableException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       cmd.SetReturnCode(2L);
                      } catch (ObjectStreamException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       cmd.SetReturnCode(2L);
                      } catch (ClassNotFoundException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       cmd.SetReturnCode(2L);
                      } catch (IOException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e));
                       // An unreadable zip is reported like an invalid package, with 4.
                       cmd.SetReturnCode(4L);
                      } finally
                      {
                       if (is != null)
                         try
                           {
                            is.close();
                           } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                       if (theZip != null)
                         try
                           {
                            theZip.close();
                           } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                      }
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Edit an uninstall package from a console-built block: inputs 0 task ID, 1 title, 2
            // description, 3 block bytes. Backups, file writes and the task data and title reset
            // follow the block-save command, without running deleteSrvSubtask, changing icons or
            // sending a notification.
            case 28 :
              { // edit an uninstall package from a block
               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Edit uninstall block command.");
               String pkgTitle = "";
               activeConsoles.addConsole(cmd.DestinationAddress());
               String taskId = null;
               String fileName = null;
               int rc1;
               try
                 {
                  taskId = (String)cmd.GetObjectFromInputParm(0);
                  // Task ID to package file name, as in the other edit handlers.
                  fileName = PkgUtilities.taskIdToPkgId(taskId);
                  // save the old .blk and .fp in case we have to restore them on failure.
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".fp", pkgStoreDirectory+fileName+".bk0", true);
                  FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".blk", pkgStoreDirectory+fileName+".bk1", true);

                  pkgTitle = (String)cmd.GetObjectFromInputParm(1);
                  BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".fp"));
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
                  pw.println(new String((char[])cmd.GetObjectFromInputParm(2)));
                  pw.flush();
                  fos.flush();
                  pw.close();
                  fos.close();

                  fos = new BufferedOutputStream(new FileOutputStream(pkgStoreDirectory+fileName+".blk"));
                  byte temp[] = cmd.InputParm(3);
                  fos.write(temp);
                  fos.flush();
                  fos.close();

                  long toid;
                  try {
                        toid = TWGTask.getTask(taskId).ObjectID();
                  } catch(InvalidObjectIDException invoide) {
                        toid = TWGRemoteTaskManager.getToid(defSN, taskId);
                  }
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Got toid - "+toid);
                  String uniqId = buildUniqueID(defSN);
                  int pkgReboot = 0;
                  byte [] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqId)+2];
                  IntelByteBuffer.WriteCompUnicode(buf, uniqId, 0);
                  IntelByteBuffer.WriteSHORT(buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqId));
                  TWGTask task = TWGTask.getTask(toid);
                  task.setTaskData(buf);
                  task.setTitleKey(pkgTitle);
                  // A save failure gives 2, and the backups are then restored below.
                  task.save();
                  cmd.AddObjectAsOutputParm(taskId);
                  rc1 = 1;
                 } catch (IOException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOExcpetion, Exception writing block file.", e);
                    rc1 = 2;
                   } catch (ClassNotFoundException e)
                   {
                    logSuccessMsg = false;
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, Exception writing .fp file.", e);
                    rc1 = 2;
                   } catch (TWGPersistentObjectSaveException posExc) {
                    TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived. Unable to save task:" + posExc);
                    rc1 = 2;
                   }
                // Restores the backups on failure when a file name was read; otherwise deletes
                // them.
                if (rc1 != 1 && fileName != null)
                  { // restore from backups
                   (new File(pkgStoreDirectory+fileName+".fp")).delete();
                   (new File(pkgStoreDirectory+fileName+".blk")).delete();
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk0", pkgStoreDirectory+fileName+".fp", true);
                   FileSysFuncs.MoveFile(pkgStoreDirectory+fileName+".bk1", pkgStoreDirectory+fileName+".blk", true);
                  } else
                    {
                     (new File(pkgStoreDirectory+fileName+".bk0")).delete();
                     (new File(pkgStoreDirectory+fileName+".bk1")).delete();
                    }
                activeConsoles.removeConsole(cmd.DestinationAddress());
               cmd.SetReturnCode(rc1);
               if (logSuccessMsg) LogAuditMsg("swpkgCrtUninstGood|"+user+"|"+pkgTitle);
               else LogAuditMsg("swpkgCrtUninstBad|"+user+"|"+pkgTitle);
               break;
              }
            // Reports whether a file exists on the server: 3 if it does, 4 if not.
            case 39 :
               { // check that a file exists
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - UA_VALIDATE_FILE command");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String fileName = (String)cmd.GetObjectFromInputParm(0);
                     // convert the file name to its display form.
                     fileName = FSTObject.toDisplay( fileName );
                     File aFile = new File(fileName);
                     if (aFile.exists())
                       {
                        cmd.SetReturnCode(3L);
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - response file valid (found)");
                       } else
                         {
                          cmd.SetReturnCode(4L);
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - response file NOT found. file name = "+fileName);
                         }
                    } catch (ObjectStreamException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, ObjectStreamException. msg = "+e.getMessage());
                       cmd.SetReturnCode(2L);
                      } catch (ClassNotFoundException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, ClassNotFoundException. msg = "+e.getMessage());
                       cmd.SetReturnCode(2L);
                      }
                 activeConsoles.removeConsole(cmd.DestinationAddress());
                 break;
               }
            // Returns the store path as held in pkgStoreDirectory.
            case 56 :
               {
                  // return the swd package store path.
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - get SWD pkg store path.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     cmd.AddObjectAsOutputParm(pkgStoreDirectory);
                    } catch (NotSerializableException e)
                      {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - NotSerializableException."+e);
                        rc1 = 2;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Unpacks an archive: inputs 0 archive path, 1 target directory. Both must be
            // non-empty, else 4. Slashes of either kind become the platform separator, so
            // a/b\c.jar becomes a\b\c.jar on a backslash system. A false result from
            // PkgUtilities.unJar gives 6.
            case 57 :
               {
                  // unzip a file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - unjar.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String jarFile = (String)cmd.GetObjectFromInputParm(0);
                     String unJarPath = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). jar file is "+jarFile);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). unjar path is "+unJarPath);
                     if ((jarFile != null) && (jarFile.length() > 0) && (unJarPath != null) && (unJarPath.length() > 0))
                       {
                        jarFile = jarFile.replace('\\',File.separatorChar);
                        jarFile = jarFile.replace('/', File.separatorChar);
                        unJarPath = unJarPath.replace('\\',File.separatorChar);
                        unJarPath = unJarPath.replace('/', File.separatorChar);
                        if (!PkgUtilities.unJar(jarFile, unJarPath, false, false)) rc1 = 6;
                       } else rc1 = 4;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, "+ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, "+clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Builds an archive: inputs 0 archive path, 1 source path, with the same emptiness
            // check and separator handling; a false result from PkgUtilities.jarItUp gives 6.
            case 55 :
               { // create a jar file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Create jar.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String jarFile = (String)cmd.GetObjectFromInputParm(0);
                     String jarSource = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). jar file is "+jarFile);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). jar source path is "+jarSource);
                     if ((jarFile != null) && (jarFile.length() > 0) && (jarSource != null) && (jarSource.length() > 0))
                       {
                        jarFile = jarFile.replace('\\',File.separatorChar);
                        jarFile = jarFile.replace('/', File.separatorChar);
                        jarSource = jarSource.replace('\\',File.separatorChar);
                        jarSource = jarSource.replace('/', File.separatorChar);
                        if (!PkgUtilities.jarItUp(jarSource, jarFile, false, false)) rc1 = 6;
                       } else rc1 = 4;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Copies a file between server paths after separator normalisation, passing true as
            // CopyFile's third argument; a false result gives 6.
            case 54 :
               { // copy a file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Copy File");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String src = (String)cmd.GetObjectFromInputParm(0);
                     String dst = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). Copy "+src+" to "+dst);
                     src = src.replace('\\',File.separatorChar);
                     src = src.replace('/', File.separatorChar);
                     dst = dst.replace('\\',File.separatorChar);
                     dst = dst.replace('/', File.separatorChar);
                     if (!FileSysFuncs.CopyFile(src, dst, true)) rc1 = 6;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Moves a file the same way; a false result from MoveFile gives 6.
            case 41 :
               { // move a file
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Move File");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String src = (String)cmd.GetObjectFromInputParm(0);
                     String dst = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). Move "+src+" to "+dst);
                     src = src.replace('\\',File.separatorChar);
                     src = src.replace('/', File.separatorChar);
                     dst = dst.replace('\\',File.separatorChar);
                     dst = dst.replace('/', File.separatorChar);
                     if (!FileSysFuncs.MoveFile(src, dst, true)) rc1 = 6;
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Stores an archive as the package's .jar: inputs 0 package file name, 1 archive path,
            // both required. A file under the temp data directory is moved into the store and any
            // other is copied; the move or copy result does not change the code.
            case 40 :
               { // add a jar file to a package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Add jar to pkg.");
                  int rc1 = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String pkgId = (String)cmd.GetObjectFromInputParm(0);
                     String siJarIn = (String)cmd.GetObjectFromInputParm(1);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). pkg ID is "+pkgId);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). SI jar file is "+siJarIn);
                     if ((pkgId == null) || (pkgId.length() <= 0) || (siJarIn == null) || (siJarIn.length() <= 0)) rc1 = 4;
                     else
                       {
                        siJarIn = siJarIn.replace('\\',File.separatorChar);
                        siJarIn = siJarIn.replace('/', File.separatorChar);
                        if (siJarIn.startsWith(TWGEnvironment.getTempDataDirectory()))
                          { // files from the temp data directory are moved, others are copied.
                           FileSysFuncs.MoveFile(siJarIn, pkgStoreDirectory+pkgId+".jar", true);
                          } else FileSysFuncs.CopyFile(siJarIn, pkgStoreDirectory+pkgId+".jar", true);
                       }
                    } catch (ObjectStreamException ostrExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ObjectStreamException, Failed to get package paramters.", ostrExc);
                       rc1 = 7;
                      } catch (ClassNotFoundException clnfExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived(). ClassNotFoundException, Failed to get package parameters.", clnfExc);
                       rc1 = 7;
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Create (48), update (49) or rename (51) a package category. Parameter 0 holds name,
            // package count, reboot option and optional private, check and avoid-VMs shorts; one
            // parameter per package follows with task ID and reboot option; update and rename add
            // the category task OID, and rename the new name. A category lives both as a task
            // listing its packages and as an engine task category.
            case 48 :
            case 49 :
            case 51 :
               { // create, update or rename a package category
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received CREATE/UPDATE/RENAME_SW_PKG_CAT command.");
                  int rc = 2;
                  short catreboot = 0;
                  // Defaults used when the first buffer is too short to carry the optional fields:
                  // private, no checks, virtual systems not avoided.
                  short privateCategory = 1;
                  short canDoSWHC = 0;
                  boolean avoidVMs = false;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  String catName = null;
                  String catID = null;
                  String catTaskID = null;
                  long catTaskOID = -1L;
                  TWGTask catTask = null;
                  String newCatName = null;
                  int numPkgs = 0;
                  String[] pkgsTaskID = null;
                  int[] pkgsRebootOption = null;
                  IntValueSet pkgsTaskOID = new IntValueSet();
                  long twgTaskCategoryOID = 0L;
                  try
                    {
                     int j = 0;
                     // j advances past each parameter read, so package parameters start at 1 and
                     // the category OID follows the last package.
                     IntelByteBuffer tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                     catName = tdf_buffer.ReadCompUnicode();
                     numPkgs = tdf_buffer.ReadLONG();
                     catreboot = tdf_buffer.ReadSHORT();
                     // the optional fields are only present in longer buffers
                     int offset = tdf_buffer.GetOffset();
                     int buffLen = cmd.InputParmLength(j - 1);
                     if (buffLen > offset) privateCategory = tdf_buffer.ReadSHORT();
                     offset = tdf_buffer.GetOffset();
                     buffLen = cmd.InputParmLength(j - 1);
                     if (buffLen > offset) canDoSWHC = tdf_buffer.ReadSHORT();
                     offset = tdf_buffer.GetOffset();
                     if (buffLen > offset)
                       {
                        short avoidVMsValue = tdf_buffer.ReadSHORT();
                        avoidVMs = avoidVMsValue == 1;
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Avoid VMs = "+avoidVMsValue);
                       }
                     if (TWGRas.isTraceSW_DIST)
                       {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Category Name = "+catName);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Category reboot = "+catreboot);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Number of Packages found = "+numPkgs);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Private Category = "+privateCategory);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Software Health Check = "+canDoSWHC);
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Avoid VMs = "+avoidVMs);
                       }
                     // Arrays sized from the count in the first buffer; that many package
                     // parameters must follow.
                     pkgsTaskID = new String[numPkgs];
                     pkgsRebootOption = new int[numPkgs];
                     for (int i = 0; i < numPkgs; i++)
                       {
                        tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                        pkgsTaskID[i] = tdf_buffer.ReadCompUnicode();
                        // A package whose task lookup returns null is left out of the OID set but
                        // stays in the ID list stored in the task data.
                        TWGTask task = TWGTask.getTask(pkgsTaskID[i]);
                        if (task != null) pkgsTaskOID.InsertValue((int)task.ObjectID());
                        pkgsRebootOption[i] = tdf_buffer.ReadUSHORT();
                        if (TWGRas.isTraceSW_DIST)
                          {
                           TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Task ID = "+pkgsTaskID[i]);
                           TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Reboot Option = "+pkgsRebootOption[i]);
                          }
                       }
                     // Create has no existing task, so only update and rename read an OID
                     // parameter.
                     if ((int)cmd.CommandCode() != 48)
                       {
                        tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                        catTaskOID = tdf_buffer.ReadLONG();
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Category Task OID = "+catTaskOID);
                        if (catTaskOID <= 0L) TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: Incorrect Task OID");
                       }
                     // Rename adds the new name as a serialized string after the OID.
                     if ((int)cmd.CommandCode() == 51)
                       {
                        newCatName = (String)cmd.GetObjectFromInputParm(j++);
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - New Package Name = "+newCatName);
                       }
                    } catch (ObjectStreamException ose)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ObjecetStreamExcpetion, failed to get Object parameters."+ose);
                       rc = 7;
                      } catch (ClassNotFoundException cnfe)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFoundException, failed to get Object parameters: "+cnfe);
                       rc = 7;
                      } catch (InvalidObjectIDException ioe)
                      {
                       // An invalid package task ID is logged and leaves rc at 2; handling
                       // continues with what was read.
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InvalidObjectIDException, Invalid Object ID: "+ioe);
                      }
                  Properties props = null;
                  if ((int)cmd.CommandCode() == 48)
                    {
                     props = new Properties();
                     Object[] args = {""};
                     InputStream stream = null;
                     try
                       {
                        stream = TWGEnvironment.getResourceAsStream("com/syrerio/twg/SoftwarePackageEditor/pkgeditbase/DynaCatTask.properties");
                        props.load(stream);
                       } catch (IOException e)
                         {
                          TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, unable to load properties file : "+e);
                          rc = 6;
                         } finally
                         {
                          if (stream != null)
                            try
                              {
                               stream.close();
                              } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                         }
                     catID = String.valueOf(System.currentTimeMillis());
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Create - Category ID = "+catID);
                     catTaskID = props.getProperty("ParentTaskID")+"|SwCatPkg|"+catID;
                     args[0] = catName;
                     props.put("Title", MessageFormat.format(props.getProperty("Title"), args));
                     args[0] = catTaskID;
                     props.put("TaskID", MessageFormat.format(props.getProperty("TaskID"), args));
                     // The two check subtasks are added as subtasks 5 and 6.
                     if (canDoSWHC == 1)
                       {
                        Integer [] theInt = new Integer[1];
                        int subtaskID = 5;
                        theInt[0] = Integer.valueOf(subtaskID);
                        props.put(MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheck");
                        props.put(MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckMenuItem,400");
                        props.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
                        props.put(MessageFormat.format("Subtask.{0}.Context", theInt), "interactive:true | server:true | client:ignore | targeted:none");
                        subtaskID++;
                        theInt[0] = Integer.valueOf(subtaskID);
                        props.put(MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheckReport");
                        props.put(MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckReportMenuItem,401");
                        props.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
                        props.put(MessageFormat.format("Subtask.{0}.Context", theInt), "interactive:true | server:true | client:ignore | targeted:none");
                       }
                    } else
                      {
                       // Update and rename take the category ID from the text after the last | of
                       // the task ID and read the engine category ID from the stored task data.
                       catTask = TWGTask.getTask(catTaskOID);
                       catTaskID = catTask.getID();
                       int sepIndex = catTaskID.lastIndexOf('|');
                       if (sepIndex == -1) throw new IllegalArgumentException("Invalid Software Package Category Task ID: "+catTaskID);
                       catID = catTaskID.substring(sepIndex + 1);
                       byte[] t_buf = TWGTask.getTask(catTaskOID).getTaskData();
                       IntelByteBuffer buffer = new IntelByteBuffer(t_buf);
                       if (null == buffer) TWGRas.error(262144L, " NULL buffer");
                       try
                         {
                          // skip the stored category data to reach the category OID
                          int offset = IntelByteBuffer.GetCompUnicodeLength(catID);
                          buffer.SetOffset(offset);
                          int oldNumPkgs = buffer.ReadLONG();
                          offset += 6;
                          buffer.SetOffset(offset);
                          for (int i = 0; i < oldNumPkgs; i++)
                            {
                             buffer.ReadCompUnicode();
                             buffer.ReadUSHORT();
                            }
                          twgTaskCategoryOID = buffer.ReadLONG();
                         } catch (NullPointerException npx)
                           {
                            npx.printStackTrace();
                           }
                      }
                  ServiceNode mySN = null;
                  try
                    {
                     // A temporary node carries the category commands; it is closed inside the try
                     // on success, and the finally block closes it only when that close was not
                     // reached.
                     mySN = new ServiceNode();
                     if (null != mySN)
                       {
                        if ((int)cmd.CommandCode() == 48)
                          {
                           // The category task is built from the filled template with the same
                           // extension class as package tasks.
                           catTask = new TWGSoftwarePackageTask(props, "com.syrerio.twg.SoftwarePackageEditor.TWGSwPackageExtension");
                           catTaskOID = catTask.ObjectID();
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - PkgCatTask OID = "+catTaskOID);
                           CreateTaskCategoryCmd catCmd = null;
                           if (null != catTask)
                             {
                              // The parent task's object ID becomes the engine category's parent.
                              long parentOID = catTask.getParent().ObjectID();
                              StringValueSet usersList = new StringValueSet();
                              // A private category lists only the requesting user; otherwise the
                              // user list holds *.
                              if (privateCategory == 1) usersList.InsertValue(TWGPackageTaskServer.getUser(cmd.DestinationAddress()));
                              else usersList.InsertValue("*");
                              if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - usrsList = "+usersList);
                              // The engine category is created with the name, parent OID, package
                              // OIDs, users and the new task's OID; the last argument 3 is passed
                              // unchanged. The new category's ID is read back from the command.
                              catCmd = new CreateTaskCategoryCmd(catName, null, (int)parentOID, pkgsTaskOID, usersList, (int)catTaskOID, 3);
                              mySN.SendCommand(catCmd);
                              // A value of 0 or less means no engine category ID came back; this
                              // is logged.
                              twgTaskCategoryOID = catCmd.getTaskCategoryID();
                              if (twgTaskCategoryOID <= 0L) TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: TWGTaskCategory could not be set");
                             } else TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error: No Category ConTask");
                          } else if ((int)cmd.CommandCode() == 49 || (int)cmd.CommandCode() == 51)
                            {
                             ChangeTaskCategoryCmd catCmd = null;
                             if (twgTaskCategoryOID > 0L)
                               {
                                // Update resends name, package OIDs and users; rename sends only
                                // the new name. Nothing is sent without a positive engine category
                                // ID.
                                if ((int)cmd.CommandCode() == 49)
                                  {
                                   StringValueSet usersList = new StringValueSet();
                                   if (privateCategory == 1) usersList.InsertValue(TWGPackageTaskServer.getUser(cmd.DestinationAddress()));
                                   else usersList.InsertValue("*");
                                   if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - usrsList 2= "+usersList);
                                   catCmd = new ChangeTaskCategoryCmd(twgTaskCategoryOID, catName, pkgsTaskOID, usersList);
                                  } else catCmd = new ChangeTaskCategoryCmd(twgTaskCategoryOID, newCatName);
                                mySN.SendCommand(catCmd);
                               }
                            }
                        // Rename only retitles the task; create and update rewrite the task data.
                        if ((int)cmd.CommandCode() != 48 && (int)cmd.CommandCode() != 49)
                          {
                           if ((int)cmd.CommandCode() == 51)
                             {
                              // Rename succeeds only with a new name and a positive task OID; it
                              // sets the title key and saves the task.
                              if (null != newCatName && catTaskOID > 0L)
                                {
                                 catTask.setTitleKey(newCatName);
                                 catTask.save();
                                 rc = 1;
                                } else
                                  {
                                   TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error renaming Package Category = "+catName);
                                   rc = 2;
                                  }
                             }
                          } else
                            {
                             // task data: category ID, package count, reboot option, packages, category OID, private flag
                             IntelByteBuffer buffer = null;
                             // Task data is written only for a positive task OID; otherwise rc
                             // stays 2 and an error is logged.
                             if (catTaskOID > 0L)
                               {
                                // Size: encoded catID, 4 for the count, 2 for the reboot option, 2
                                // for the private flag and 4 for the engine category ID, plus each
                                // package ID's encoded length and 2 for its option. With a 28-byte
                                // catID and two 40-byte IDs: 28 + 12 + 2 × 42 = 124 bytes.
                                int bufSize = IntelByteBuffer.GetCompUnicodeLength(catID) + 4 + 2 + 2 + 4;
                                for (int i = 0; i < numPkgs; i++) bufSize += IntelByteBuffer.GetCompUnicodeLength(pkgsTaskID[i]) + 2;
                                buffer = new IntelByteBuffer(bufSize);
                                buffer.WriteCompUnicode(catID);
                                buffer.WriteLONG(numPkgs);
                                buffer.WriteSHORT(catreboot);
                                for (int i = 0; i < numPkgs; i++)
                                  {
                                   buffer.WriteCompUnicode(pkgsTaskID[i]);
                                   buffer.WriteUSHORT(pkgsRebootOption[i]);
                                  }
                                // The engine category ID follows the package list and the private
                                // flag comes last, matching the offsets read back by update,
                                // delete and removeDeletedPkgFromCategoryData.
                                buffer.WriteLONG((int)twgTaskCategoryOID);
                                buffer.WriteSHORT(privateCategory);
                               }
                             if (null != buffer)
                               {
                                catTask.setTaskData(buffer.GetBuffer());
                                catTask.save();
                                rc = 1;
                               } else TWGRas.error(262144L, "ERROR: Empty Task Data");
                            }
                        mySN.Close();
                        mySN = null;
                       } else TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: NULL Service Node");
                    } catch (InvalidObjectIDException ioie)
                      {
                       ioie.printStackTrace();
                       rc = 2;
                      } catch (InterruptedException ie)
                      {
                       ie.printStackTrace();
                       rc = 2;
                      } catch (TWGTaskCreationException tce)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error TWGTasCreationException, unable to create task : "+tce);
                       rc = 2;
                      } catch (ServiceNodeException sne)
                      {
                       TWGRas.error(262144L, "Unable to create a service node : "+sne);
                       rc = 2;
                      } catch (TWGPersistentObjectSaveException posExc)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived. Unable to save task:"+posExc);
                       rc = 2;
                      } finally
                      {
                       if (mySN != null)
                         try
                           {
                            mySN.Close();
                           } catch (ServiceNodeException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                      }
                  // The success reply carries the category task ID; any failure sends the failure
                  // reply.
                  if (catTaskID != null && rc == 1) sendSuccessCommand(cmd, catTaskID);
                  else
                    {
                     logSuccessMsg = false;
                     sendFailureCommand(cmd);
                    }
                  cmd.SetReturnCode(rc);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg)
                    {
                     // Audit keys depend on the command code; the rename records carry both old
                     // and new names.
                     if (cmd.CommandCode() == 51L) LogAuditMsg("swpkgCatRenameGood|"+user+"|"+catName+"|"+newCatName);
                     else if (cmd.CommandCode() == 48L) LogAuditMsg("swpkgCatAddGood|"+user+"|"+catName);
                     else if (cmd.CommandCode() == 49L) LogAuditMsg("swpkgCatEditSaveGood|"+user+"|"+catName);
                    } else
                      {
                       if (cmd.CommandCode() == 51L) LogAuditMsg("swpkgCatRenameBad|"+user+"|"+catName+"|"+newCatName);
                       else if (cmd.CommandCode() == 48L) LogAuditMsg("swpkgCatAddBad|"+user+"|"+catName);
                       else if (cmd.CommandCode() == 49L) LogAuditMsg("swpkgCatEditSaveBad|"+user+"|"+catName);
                      }
                  break;
               }
            // Delete a category: parameters follow the update layout. The engine category ID is
            // read back from the task data and a DeleteTaskCategoryCmd sent; the category's
            // .swh_log file in the store is deleted if present.
            case 50 :
               { // delete a package category
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received DELETE_SW_PKG_CAT command.");
                  int rc = 2;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  String catName = null;
                  String catTaskID = null;
                  long catTaskOID = -1L;
                  TWGTask catTask = null;
                  int numPkgs = 0;
                  String[] pkgsTaskID = null;
                  int[] pkgsRebootOption = null;
                  IntValueSet pkgsTaskOID = new IntValueSet();
                  long twgTaskCategoryOID = 0L;
                  try
                    {
                     int j = 0;
                     // Same first-buffer layout as create and update; the reboot short is read and
                     // discarded, and any optional shorts after it are ignored.
                     IntelByteBuffer tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                     catName = tdf_buffer.ReadCompUnicode();
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Category Name = "+catName);
                     numPkgs = tdf_buffer.ReadLONG();
                     tdf_buffer.ReadSHORT();
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Number of Packages found = "+numPkgs);
                     pkgsTaskID = new String[numPkgs];
                     pkgsRebootOption = new int[numPkgs];
                     for (int i = 0; i < numPkgs; i++)
                       {
                        tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                        pkgsTaskID[i] = tdf_buffer.ReadCompUnicode();
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Task ID = "+pkgsTaskID[i]);
                        TWGTask task = TWGTask.getTask(pkgsTaskID[i]);
                        if (task != null) pkgsTaskOID.InsertValue((int)task.ObjectID());
                        pkgsRebootOption[i] = tdf_buffer.ReadUSHORT();
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Reboot Option = "+pkgsRebootOption[i]);
                       }
                     tdf_buffer = new IntelByteBuffer(cmd.InputParm(j++));
                     catTaskOID = tdf_buffer.ReadLONG();
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Package Category Task OID = "+catTaskOID);
                     if (catTaskOID <= 0L) TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: Incorrect Task OID");
                    } catch (InvalidObjectIDException ioe)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error InvalidObjectIDException, Invalid Object ID: "+ioe);
                      }
                  catTask = TWGTask.getTask(catTaskOID);
                  catTaskID = catTask.getID();
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - catTaskID = "+catTaskID);
                  byte[] t_buf = TWGTask.getTask(catTaskOID).getTaskData();
                  IntelByteBuffer buffer = new IntelByteBuffer(t_buf);
                  if (null == buffer) TWGRas.error(262144L, " NULL buffer");
                  try
                    {
                     // skip the stored category data to reach the category OID
                     buffer.ResetStart(0);
                     // Here the stored name is read and discarded rather than skipped by length;
                     // then the count, reboot option and package entries are skipped to reach the
                     // engine category ID.
                     buffer.ReadCompUnicode();
                     int t_numPkgs = buffer.ReadLONG();
                     buffer.ReadSHORT();
                     for (int j = 0; j < t_numPkgs; j++)
                       {
                        buffer.ReadCompUnicode();
                        buffer.ReadUSHORT();
                       }
                     twgTaskCategoryOID = buffer.ReadLONG();
                    } catch (NullPointerException npx)
                      {
                       npx.printStackTrace();
                      }
                  ServiceNode mySN = null;
                  try
                    {
                     mySN = new ServiceNode();
                     if (null != mySN)
                       {
                        DeleteTaskCategoryCmd catCmd = null;
                        // No delete is sent, and the code stays 2, when no positive engine
                        // category ID was found.
                        if (twgTaskCategoryOID > 0L)
                          {
                           catCmd = new DeleteTaskCategoryCmd(twgTaskCategoryOID);
                           mySN.SendCommand(catCmd);
                           rc = 1;
                          }
                        mySN.Close();
                        mySN = null;
                       } else TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - ERROR: NULL Service Node");
                    } catch (InterruptedException ie)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, IntrruptedException", ie);
                       rc = 2;
                      } catch (ServiceNodeException sne)
                      {
                       TWGRas.error(262144L, "Unable to create a service node : ", sne);
                       rc = 2;
                      }
                  if (catTaskID != null)
                    {
                     // The text after the last | of the category task ID is the category ID, which
                     // names the .swh_log file.
                     String pkgName = catTaskID.substring(catTaskID.lastIndexOf("|") + 1);
                     File swhLog = new File(pkgStoreDirectory+pkgName+".swh_log");
                     if (swhLog.exists())
                       {
                        if (swhLog.delete())
                          {
                           if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Successfully deleted Software Health Log "+swhLog.getAbsolutePath());
                           LogAuditMsg("swpkgSWHLogDelGood|"+user+"|"+swhLog.getAbsolutePath(), 200);
                          } else
                            {
                             TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error, unable to delete the Software Health Log file "+swhLog.getAbsolutePath()+" Preceeding with deregistration anyway");
                             LogAuditMsg("swpkgSWHLogDelBad|"+user+"|"+swhLog.getAbsolutePath(), 200);
                            }
                       }
                    }
                  if (catTaskID != null && rc == 1) sendSuccessCommand(cmd, catTaskID);
                  else
                    {
                     logSuccessMsg = false;
                     sendFailureCommand(cmd);
                    }
                  cmd.SetReturnCode(rc);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  if (logSuccessMsg) LogAuditMsg("swpkgCatDelGood|"+user+"|"+catName);
                  else LogAuditMsg("swpkgCatDelBad|"+user+"|"+catName);
                  break;
               }
            // Fully delegated: exportPkgInTivoliFmt registers the console, sets the return code,
            // writes the audit record and removes the console itself.
            case 52 :
               { // export a package in the Tivoli format
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received EXPORT_TIVOLI_PACKAGE_SERVER command.");
                  exportPkgInTivoliFmt(cmd);
                  break;
               }
            // Returns the whole .blk as one output parameter without taking a lock. If the JVM's
            // current free memory is below the file length the code is 15 and nothing is read.
            case 53 :
               { // return the .blk file of a package
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Get BLK file command.");
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  int rc1 = 2;
                  BufferedInputStream bis = null;
                  try
                    {
                     String blkFileName = (String)cmd.GetObjectFromInputParm(0);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - BLK file name = "+blkFileName);
                     bis = new BufferedInputStream(new FileInputStream(pkgStoreDirectory+blkFileName+".blk"));
                     Runtime rt = Runtime.getRuntime();
                     // The file length cast to int serves both the memory test and the array size.
                     int blkLen = (int)(new File(pkgStoreDirectory+blkFileName+".blk")).length();
                     TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived()total mem:"+rt.totalMemory()/1024L+"K free mem: "+rt.freeMemory()/1024L+"K");
                     TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). size of pkg = "+blkLen);
                     // refuse the request when the file does not fit in free memory
                     if (rt.freeMemory() < blkLen)
                       {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() theBLK size = "+blkLen);
                        // 15 reports the package as not available for this request.
                        rc1 = 15;
                        TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() set fail package not available rc "+rc1);
                       } else
                         {
                          int read = 0;
                          byte[] theBLK = new byte[blkLen];
                          // Same full-read loop as the .fp command; a premature end gives 6.
                          while (read < theBLK.length)
                            {
                             int n = bis.read(theBLK, read, theBLK.length-read);
                             if (n == -1) throw new IOException("Unexpected end of file");
                             read += n;
                            }
                          if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived(). num bytes read = "+read);
                          cmd.AttachOutputParm(theBLK);
                          rc1 = 1;
                         }
                    } catch (ClassNotFoundException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error ClassNotFOundException, exception reading parameters. "+e);
                       rc1 = 7;
                      } catch (IOException e)
                      {
                       TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error IOException, exception reading BLK file. "+e);
                       rc1 = 6;
                      } finally
                      {
                       if (bis != null)
                         try
                           {
                            bis.close();
                           } catch (IOException e) { TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - Error\n"+DumpStackTrace.getStackTraceAsString(e)); }
                      }
                  cmd.SetReturnCode(rc1);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Returns the file.separator system property as the repository location, for example /
            // on a system using forward slashes.
            case 58 :
               { // return the repository location
                  if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGPackageTaskServer.CommandReceived() - Received GET_UM_REPOSTIRY_LOC command.");
                  int rcUM = 1;
                  activeConsoles.addConsole(cmd.DestinationAddress());
                  try
                    {
                     String repositoryLocation = System.getProperty("file.separator");
                     cmd.AddObjectAsOutputParm(repositoryLocation);
                     if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "PackageTaskServiceNode.CommandReceived() - repository location = "+repositoryLocation);
                    } catch (NotSerializableException e) {
                        TWGRas.error(262144L, "TWGPackageTaskServer.CommandReceived() - NotSerializableException."+e);
                        rcUM = 2;
                   }
                  cmd.SetReturnCode(rcUM);
                  activeConsoles.removeConsole(cmd.DestinationAddress());
                  break;
               }
            // Unknown codes are logged, and no return code is set.
            default :
              { // unknown command.
               TWGRas.error(262144L, "TWGPackageTaskServer.commandCOmplete() - unknown command code of "+cmd.CommandCode());
               break;
              }
            }
         if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.CommandReceived()");
         return true;
        }


        /**
         * For every category except the default one, reads its executable task's data (category
         * ID, count, reboot option, then ID and option per package, then the engine category ID)
         * and, at the first entry equal to the removed ID, rebuilds the data without it. At most
         * one entry per category is removed.
         */
        private void removeDeletedPkgFromCategoryData(String taskIdRemoved)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.removeDeletedPkgFromCategoryData() taskId = " + taskIdRemoved);

            //When we delete packages then we also have to remove
            //the task id's from every task category that this package
            //was a part of

            Enumeration aEnum = TWGObject.AllObjects(TWGTaskCategory.class);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - aEnum.hasMoreElements() = " + aEnum.hasMoreElements());
            IntelByteBuffer buffer;
            TWGTaskCategory cat = null;
            while(aEnum.hasMoreElements())
            {
                cat = (TWGTaskCategory)aEnum.nextElement();
                // Do not do this for the default category
                if (cat.isDefault())
                    continue;

                int execTOID = cat.getExecutableTaskID();

                // The category's package list lives in the data of its executable task.
                TWGTask task = TWGTask.getTask(execTOID);

                byte[] buf = task.getTaskData();
                buffer = new IntelByteBuffer(buf);
                if (buffer == null)
                {
                    TWGRas.error(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - Error null task buffer");
                }
                String catID = buffer.ReadCompUnicode();
                int numPkgs = buffer.ReadLONG();
                int catReboot = buffer.ReadSHORT();
                String pkgTaskId = null;
                int pkgRebootOptions = 0;

                if(TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - Looking at cat ID = " + catID + " numPkgs = " + numPkgs);

                //Now check the pkgTask Ids and see if the one being removed exists
                //if so then remove from the category data
                for(int j = 0; j<numPkgs;j++)
                {
                    pkgTaskId = buffer.ReadCompUnicode();
                    pkgRebootOptions = buffer.ReadUSHORT();
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - pkgTaskdId = " + pkgTaskId);
                    if(taskIdRemoved.equals(pkgTaskId))
                    {
                        // Need to remove this taskID from the category task data
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - Found pkg in category. Remove from category and rebuild task data");
                        // pkgTaskID size + 2 for pkgRebootOptions
                        int delDataSize = IntelByteBuffer.GetCompUnicodeLength(pkgTaskId) + 2;
                        // The new buffer is the old size less the entry's encoded ID and its
                        // 2-byte option; a 124-byte buffer losing a 40-byte ID gets 124 - 42 = 82
                        // bytes.
                        int newBufSize = (buf.length - delDataSize);
                        IntelByteBuffer newBuffer = new IntelByteBuffer(newBufSize);
                        // Rereads from the start so every field is copied in order.
                        buffer.ResetStart(0);
                        catID = buffer.ReadCompUnicode();
                        newBuffer.WriteCompUnicode(catID) ;
                        numPkgs = buffer.ReadLONG();
                        //Reduce by 1 since we're taking this one out
                        newBuffer.WriteLONG(numPkgs - 1);
                        // Copy the category reboot option
                        catReboot = buffer.ReadSHORT();
                        newBuffer.WriteSHORT(catReboot);

                        // Copies the remaining entries in their original order, skipping only the
                        // removed ID.
                        for(int x=0;x<numPkgs;x++)
                        {
                            pkgTaskId = buffer.ReadCompUnicode();
                            pkgRebootOptions = buffer.ReadUSHORT();
                            if (!taskIdRemoved.equals(pkgTaskId))
                            {
                                //We will copy the remaining pkg tasks
                                newBuffer.WriteCompUnicode(pkgTaskId) ;
                                newBuffer.WriteUSHORT(pkgRebootOptions);
                            }
                        }
                        int catOID = buffer.ReadLONG();
                        newBuffer.WriteLONG(catOID);
                        // The new data is set on the task object and the scan moves to the next
                        // category.
                        task.setTaskData(newBuffer.GetBuffer());
                        break;
                    }// end if(taskIdRemoved.equals(pkgTaskId))
                }// end for
            }// end while(aEnum.hasMoreElements())

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.removeDeletedPkgFromCategoryData()");

        }

        /**
         * Resolves both paths canonically, which removes .. steps, and tests that the target lies
         * under the base. The separator appended to the base keeps a base of /pk from matching
         * /pkx/a. For base /exp and path /exp/../etc the target becomes /etc and the result is
         * false; an IOException also gives false.
         */
        private boolean isWithinDirectory(String baseDir, String path)
        {
            try {
                String base = new File(baseDir).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                if (!base.endsWith(File.separator))
                    base = base + File.separator;
                return target.startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Removes every double quote inside the text while keeping one at the start and one at the
         * end when the text began or ended with one. For example "a"b" becomes "ab". Empty text
         * gives empty text.
         */
        private String stripDoubleQuotes(String str)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGPackageTaskServer.stripDoubleQuotes() " + str);
            // Lets strip out literal double quotes in the strings
            StringTokenizer tokens = new StringTokenizer(str, "\"");
            StringBuffer retStr = new StringBuffer();
            if(str.startsWith("\""))
                retStr.append("\"");

            while(tokens.hasMoreTokens())
                retStr.append(tokens.nextToken());

            if(str.endsWith("\""))
                retStr.append("\"");

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGPackageTaskServer.stripDoubleQuotes() " + new String(retStr));
            return new String(retStr);
        }

        /**
         * Creates an SPB file from an existing Package for the passed in
         * exportFilename which is the fully qualified name. Also creates an
         * SPD file based on the packages definition file.
         *
         * @param cmd
         *            command that contains the command parameters
         */
        private void exportPkgInTivoliFmt(Command cmd) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.exportPkgInTivoliFmt()");

            // Register the console that submitted the request
            activeConsoles.addConsole(cmd.DestinationAddress());

            String pkgBlkFile;
            String pkgFpFile;
            String pkgId = "";
            String exportFilename = "";
            String pkgTempDir = "";

            // Inputs: 0 package file name, 1 full export file path. Every exit goes through
            // cleanUp, which sets the return code, deletes the build directory, writes the audit
            // record and removes the console, so each early return calls it exactly once.
            try {
                pkgId = (String) cmd.GetObjectFromInputParm(0);
                exportFilename = (String) cmd.GetObjectFromInputParm(1);
            } catch (ObjectStreamException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error ObjectStreamException: " + e);
                e.printStackTrace();
                cleanUp(cmd, 7, pkgId, exportFilename, pkgTempDir);
                return;
            } catch (ClassNotFoundException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error ClassNotFoundException: " + e);
                e.printStackTrace();
                cleanUp(cmd, 7, pkgId, exportFilename, pkgTempDir);
                return;
            }

            exportFilename = FSTObject.toDisplay(exportFilename);
            // The export directory is the path up to the last separator; the build directory is
            // that directory plus the package file name.
            int pathendLoc = exportFilename.lastIndexOf(File.separator);
            String exportDir = exportFilename.substring(0, pathendLoc);
            // Both checks reject package names that would leave their parent, such as ../x: the
            // first keeps source files inside the store, the second keeps the build directory,
            // which cleanUp later deletes, inside the export directory. A rejected name gives 7.
            if (!isWithinDirectory(pkgStoreDirectory, pkgStoreDirectory + pkgId)
                || !isWithinDirectory(exportDir, exportDir + File.separator + pkgId)) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error, invalid package ID " + pkgId);
                cleanUp(cmd, 7, pkgId, exportFilename, pkgTempDir);
                return;
            }
            pkgTempDir = exportDir + File.separator + pkgId;

            pkgBlkFile = pkgStoreDirectory + pkgId + ".blk";
            pkgFpFile = pkgStoreDirectory + pkgId + ".fp";
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - blk pkg = " + pkgBlkFile + "\n\t fp file = " + pkgFpFile);

            File fp = new File(pkgFpFile);
            FileInputStream fis = null;
            BufferedReader br = null;
            TWGPkgCfg pc = null;
            Vector pkgFiles = new Vector();

            try {
                fis = new FileInputStream(fp);
                // TWGPkgCfg parses the description's settings on this first read.
                pc = new TWGPkgCfg(fis);
                fis.close();
                fis = null;

                // Read the fp file again to obtain the list of files,
                // which is the second section delimited by "%"
                br = new BufferedReader(new InputStreamReader(
                        new FileInputStream(fp), "UTF8"));
                // Second pass: skips to the first line equal to %, then collects lines up to the
                // next %. For lines a, %, f1, f2, % the list is f1, f2.
                String tmp = br.readLine();
                while (tmp != null && !tmp.equals("%"))
                    tmp = br.readLine();
                tmp = br.readLine();
                while (tmp != null && !tmp.equals("%")) {
                    pkgFiles.addElement(tmp);
                    tmp = br.readLine();
                }

            } catch (FileNotFoundException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error, FileNoFoundException - could not find the .fp file "
                             + e);
                // A missing .fp gives 6.
                cleanUp(cmd, 6, pkgId, exportFilename,
                        pkgTempDir);
                return;
            } catch (IOException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error IOException loading fp file. "
                             + e);
                cleanUp(cmd, 6, pkgId, exportFilename,
                        pkgTempDir);
                return;
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                    if (br != null)
                        br.close();
                } catch (IOException e) {
                    TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error\n" +DumpStackTrace.getStackTraceAsString(e));
                }
            }

            // Figure out package type
            int pkgType = ((Integer) pc.get("package_type")).intValue();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - package type = " + pkgType);

            // Place a read lock on the package
            if (!twgAccessManager.lockForRead(pkgId, cmd
                                              .DestinationAddress())) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error, could not get lock for read for package " + pkgId);
                cleanUp(cmd, 5, pkgId, exportFilename,
                        pkgTempDir);

                return;
            }

            // Extract the pkg into the temporary dir in a separate thread
            BlockExtractor unpacker = new BlockExtractor(pkgBlkFile,
                    pkgTempDir);
            // The block is unpacked into the build directory on a daemon thread at just below
            // normal priority, with this node as listener and the package name in the thread name.
            unpacker.setName("export" + pkgId);
            unpacker.setDaemon(true);
            unpacker.addListener(this);
            unpacker.setPriority(Thread.NORM_PRIORITY - 1);
            // Cleared before start so the wait below sees only this extraction's completion.
            extractComplete = false;
            unpacker.start();

            // Wait for extraction of files to complete
            synchronized (LOCK) {
                try {
                    // Waits in a loop on LOCK until the flag is set; because the listener sets the
                    // flag before notifying, a completion that happens before this wait begins is
                    // still seen. An interrupt ends the wait early and the export carries on.
                    while (!extractComplete)
                        LOCK.wait();
                } catch (InterruptedException e1) {
                }
            }

            // Copy the fp file
            String exportFpFile = pkgTempDir + File.separator + "PackDef.fp";
            // The definition is copied into the build directory as PackDef.fp; a failed copy
            // releases the read lock and gives 6. The optional .xml and .jar follow as PackXML.xml
            // and PackJAR.jar, with the same failure handling.
            if (!FileSysFuncs.CopyFile(pkgFpFile, exportFpFile, false)) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error copying .fp file - from: "
                             + pkgFpFile + " to: " + exportFpFile);
                twgAccessManager.releaseLockForRead(pkgId, cmd
                                                    .DestinationAddress());
                cleanUp(cmd, 6, pkgId, exportFilename,pkgTempDir);
                return;
            }

            // Copy the XML file if it exists
            String pkgXMLFile = pkgStoreDirectory + pkgId + ".xml";
            File xmlFile;
            xmlFile = new File(pkgXMLFile);
            if (xmlFile.exists())
            {
                String exportXMLFile = pkgTempDir + File.separator + "PackXML.xml";
                if (!FileSysFuncs.CopyFile(pkgXMLFile, exportXMLFile, false)) {
                    TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error copying .xml file - from: "
                                 + pkgXMLFile + " to: " + exportXMLFile);
                    twgAccessManager.releaseLockForRead(pkgId, cmd.DestinationAddress());
                    cleanUp(cmd, 6, pkgId, exportFilename,pkgTempDir);
                    return;
                }
            }

            // Copy the JAR file if it exists
            String pkgJarFile = pkgStoreDirectory + pkgId + ".jar";
            File jarFile;
            jarFile = new File(pkgJarFile);
            if (jarFile.exists())
            {
                String exportJarFile = pkgTempDir + File.separator + "PackJAR.jar";
                if (!FileSysFuncs.CopyFile(pkgJarFile, exportJarFile, false)) {
                    TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error copying .jar file - from: "
                                 + pkgJarFile + " to: " + exportJarFile);
                    twgAccessManager.releaseLockForRead(pkgId, cmd.DestinationAddress());
                    cleanUp(cmd, 6, pkgId, exportFilename,pkgTempDir);
                    return;
                }
            }

            // Ok, its extracted now so create a new SPD file for the
            // package
            writeSPD(pc, pkgFiles, pkgId, pkgTempDir);

            // Create the SPB file
            createSPB(pkgTempDir, pkgId, exportFilename);

            // Release the lock on SPB
            twgAccessManager.releaseLockForRead(pkgId, cmd
                                                .DestinationAddress());

            // Reaching this point reports 1, and cleanUp writes the good audit record naming the
            // export file.
            cleanUp(cmd, 1, pkgId, exportFilename, pkgTempDir);

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.exportPkgInTivoliFmt()");
        }

       /**
         * Writes an SPD file based on the package distribution definition file
         * passed in. Hard codes a generic distribution name and title based on
         * packages title and Package ID
         *
         * @param pkgCfg
         *            TWGPkgCfg instance to write to SPD from
         * @param pkgFiles
         *            vector of pkg file info
         * @param pkgId
         *            ID of the package
         * @param pkgTempDir
         *            temporary directory where SPD file will be written to
         */

        private boolean writeSPD(TWGPkgCfg pkgCfg, Vector pkgFiles,
                                 String pkgId, String pkgTempDir) {
            // Writes <pkgTempDir>/<pkgId>.spd: a header, a package stanza named by the package
            // file name and titled by the package title without inner quotes, fixed defaults and
            // default variables, one type-specific section chosen by package_type, and a closing
            // end. Returns false if writing fails; the file is flushed and closed in every case.
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.writeSPD() pkg ID = " + pkgId + " pkg Temp Dir = " + pkgTempDir);

            boolean rc = true;
            String spdFilename = pkgTempDir + File.separator + pkgId
                                 + ".spd";
            BufferedWriter out = null;

            String pkgTitle = pkgCfg.getStringValue("package_title");

            int packageType = ((Integer) pkgCfg.get("package_type")).intValue();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.writeSPD() - Package Type = " + packageType + " Package Title = " + pkgTitle );

            try {
                out = new BufferedWriter(new FileWriter(spdFilename));

                out.write("\"TIVOLI Software Package v4.2 - SPDF\"\n\n");
                out.write("#--------------------------------------------------------------------\n");
                out.write("# SPD generated from IBM Director.\n");
                out.write("#--------------------------------------------------------------------\n");

                out.write("package\n");
                // The package name written is the store file name, not the title.
                out.write("   name = " + pkgId + "\n");
                out.write("   title = " + this.stripDoubleQuotes(pkgTitle) + "\n");
                out.write("   version = 1.0\n");
                out.write("   move_removing_host = n\n");
                out.write("   lenient_distribution = y\n");
                out.write("   default_operation = install\n");
                out.write("   versioning_type = none\n");
                out.write("   stop_on_failure = y\n");
                out.write("#--------------------------------------------------------------------\n");
                out.write("# The following variables may be in the SPD:\n");
                out.write("#    $(sw_pkg_inst_dir)   - full path to installation directory\n");
                out.write("#    $(sw_pkg_inst_dirve) - drive or volume to check for disk space\n");
                out.write("#\n");
                out.write("# Defaults will be defined but generally they should overridden at\n");
                out.write("# the command line. For example:\n");
                out.write("#      winstsp @smartFTP.1.0  -D sw_pkg_inst_dir = c:\\image .....\n");
                out.write("#--------------------------------------------------------------------\n");

                out.write("   default_variables\n");
                out.write("      sw_pkg_inst_dir=c:\\target_image\n");
                out.write("      sw_pkg_inst_drive=c\n");

                out.write("   end\n");

                // Types 10, 12, 11, 13, 9, 1 and 16 have their own writers; every other type is
                // written as a custom package.
                switch (packageType) {
                case 10:
                    this.writeSPD_OS400RestoreLibPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 12:
                    this.writeSPD_OS400RestoreObjPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 11:
                    this.writeSPD_OS400RestoreLicPgmPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 13:
                    this.writeSPD_InstallPPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 9:
                    this.writeSPD_RPMPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 1:
                    this.writeSPDInstallshieldPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 16:
                    this.writeSPD_MSIPkgPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                default:
                    this.writeSPDCustomPkgPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                }

                // Closes the package stanza opened above.
                out.write("end\n");
            }
            catch (IOException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.writeSPD() - Error IOException: " + e);
                rc = false;
            } finally {
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                        out = null;
                    }
                    catch(IOException e) {
                        TWGRas.error(262144L,"TWGPackageTaskServer.writeSPD() - Error\n" +
                                     DumpStackTrace.getStackTraceAsString(e));
                    }
                }
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.writeSPD() rc = " + rc);
            return rc;
        }

        /**
         * Writes the section for type 11. Its values come from the arguments of the second
         * post-install program (index 1) of OS entry 32, read as a command with options in
         * parentheses. The source is the first file entry's source with / turned into \, so
         * d/s/x.f becomes d\s\x.f.
         */
        private void writeSPD_OS400RestoreLicPgmPart(BufferedWriter out, TWGPkgCfg pkgCfg, Vector pkgFiles, String pkgTempDir) throws IOException {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.writeSPD_OS400RestoreLicPgmPart()");

            // Generate package object from PkgCfg source
            TWGPackageDefinition def = new TWGPackageDefinition(pkgCfg, pkgFiles);
            // The package object is loaded from a definition rebuilt from the parsed settings and
            // the file list.
            PkgCustom _pkg = new PkgCustom(11);
            _pkg.load(def);

            out.write("   condition = \"$(os_name) == OS400\"\n");

            out.write("\n   add_os400_licpgm\n");
            out.write("      remote = y\n");
            // Only the first file entry is used as the source.
            out.write("      source = \"" + new PkgFile((String)pkgFiles.elementAt(0)).getSrc().replace('/','\\') + "\"\n");

            // Parse the RSTLICPGM command parameters from the post program arguments
            PkgProgram p = (PkgProgram)_pkg.getOS(32).getPostPrograms().get(1);
            String args = p.getArgs();
            String parm = null;
            int i = 0, j = 0;
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.writeSPD_OS400RestoreLicPgmPart() - " + args);
            // Each option's value is the text between its opening parenthesis and the next ). For
            // RSTLICPGM LICPGM(ABC) RSTOBJ(*ALL) this writes licpgm_ID ABC, option *BASE,
            // restore_object *ALL and language *PRIMARY, and writes no release lines.
            parm = "RSTLICPGM LICPGM(" ;
            i = args.lastIndexOf(parm) ;
            out.write("      licpgm_ID = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            parm = " OPTION(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      licpgm_option = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            else
                out.write("      licpgm_option = *BASE\n");
            parm = " RSTOBJ(" ;
            i = args.lastIndexOf(parm) ;
            out.write("      restore_object = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            parm = " LNG(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      language = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            else
                out.write("      language = *PRIMARY\n");
            // The leading space keeps " RLS(" from matching inside " REPLACERLS(", where RLS(
            // follows an E.
            parm = " RLS(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      release = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            parm = " REPLACERLS(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      target_release = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            out.write("   end\n");
            this.addOS400FilesStanza(out, pkgTempDir);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.writeSPD_OS400RestoreLicPgmPart()");
        }

        /**
         * Writes the section for type 10. The library in the RSTLIB SAVLIB(...) option of the same
         * post-install program is used for both location and name, so RSTLIB SAVLIB(MYLIB) gives
         * MYLIB twice.
         */
        private void writeSPD_OS400RestoreLibPart(BufferedWriter out, TWGPkgCfg pkgCfg, Vector pkgFiles, String pkgTempDir) throws IOException {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.writeSPD_OS400RestoreLibPart()");

            // Generate package object from PkgCfg source
            TWGPackageDefinition def = new TWGPackageDefinition(pkgCfg, pkgFiles);
            PkgCustom _pkg = new PkgCustom(10);
            _pkg.load(def);

            out.write("   condition = \"$(os_name) == OS400\"\n");

            out.write("\n   add_os400_lib\n");
            out.write("      remote = y\n");
            out.write("      descend = y\n");
            out.write("      changed_obj_only = n\n");
            out.write("      target_release = *CURRENT\n");
            out.write("      replace_option = *ALL\n");

            // Parse the RSTLIB command parameters from the post program arguments
            PkgProgram p = (PkgProgram)_pkg.getOS(32).getPostPrograms().get(1);
            String args = p.getArgs();
            String parm = null;
            int i = 0;
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.writeSPD_OS400RestoreLibPart() - " +args);
            parm = "RSTLIB SAVLIB(" ;
            i = args.lastIndexOf(parm) ;
            out.write("      location = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            out.write("      name = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            out.write("   end\n");
            this.addOS400FilesStanza(out, pkgTempDir);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.writeSPD_OS400RestoreLibPart()");
        }


    /**
     * Writes the section for type 12: a library stanza for the saved library with a nested object
     * stanza. For RSTOBJ OBJ(PGM1) SAVLIB(LIB1) OBJTYPE(*PGM) it writes location and name LIB1,
     * object name and destination PGM1 and replace_option *PGM; without OBJTYPE the option is
     * *ALL.
     */
    private void writeSPD_OS400RestoreObjPart( BufferedWriter spdOutput, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir)
      throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_OS400RestoreObjPart()");
        // Create a pkg def object
        TWGPackageDefinition pkgDef = new TWGPackageDefinition( cfg, iBundles);
        PkgCustom _pkg = new PkgCustom(12);

        _pkg.load(pkgDef);

        spdOutput.write( "   condition = \"$(os_name) == OS400\"" + "\n" );
        spdOutput.write( "\n"+"   add_os400_lib" + "\n" );
        spdOutput.write( "      remote = y" + "\n" );
        spdOutput.write( "      descend = y" + "\n" );
        spdOutput.write( "      changed_obj_only = n" + "\n" );
        spdOutput.write( "      target_release = *CURRENT" + "\n" );
        spdOutput.write( "      replace_option = *ALL" + "\n" );
        PkgProgram p =(PkgProgram)_pkg.getOS(32).getPostPrograms().get(1);
        String args = p.getArgs();
        String parm = null;
        int i = 0;
        int j = 0;
        if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_OS400RestoreObjPart() - "+args);

        parm = "RSTOBJ OBJ(";
        i = args.lastIndexOf( parm );
        // The object name comes from the last RSTOBJ OBJ( option.
        String restoreObj = args.substring(i+parm.length(), args.indexOf(')', i));

        parm = "SAVLIB(";
        // The library comes from the last SAVLIB( anywhere in the arguments.
        i = args.lastIndexOf( parm );
        spdOutput.write("      location = \""+ args.substring(i+parm.length(), args.indexOf(')', i))+"\""+"\n");

        spdOutput.write("      name = \""+ args.substring(i+parm.length(), args.indexOf(')', i))+"\""+"\n");
        
        spdOutput.write("\n"+"      add_os400_obj"+"\n");
        spdOutput.write("         name = \""+restoreObj+"\""+"\n");
        spdOutput.write("         destination = \""+restoreObj+"\""+"\n");
        spdOutput.write("         remote = y"+"\n");
        spdOutput.write("         target_release = *CURRENT"+"\n");

        parm = " OBJTYPE(";
        j = args.lastIndexOf( parm );
        if( j!=-1 ) {
            spdOutput.write("         replace_option = \""+args.substring(j+parm.length(), args.indexOf(')', j))+"\""+"\n");
            i = j;
        } else {
            spdOutput.write("         replace_option = *ALL"+"\n");
        }
        spdOutput.write("      end"+"\n");
        spdOutput.write("   end"+"\n");

        addOS400FilesStanza(spdOutput, tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_OS400RestoreObjPart()");
    }    // writeSPD_OS400RestoreObjPart

    /**
     * Add a stanza to the SPD file for the AIX install native pkg process.
     */
    private void writeSPD_InstallPPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_InstallPPart()");
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        // Writes the section for type 13; the package's commit, forced-installation and
        // extend-file-system settings become the override_files, is_update and expand_fs flags.
        PkgAIXInstallP pkg = new PkgAIXInstallP( def );

        // Add the top level process stanza.
        output.write( "   condition = \"$(os_name) == AIX\"" + "\n");
        output.write( "\n" + "   install_aix_package" + "\n");
        output.write( "      caption = \"Install AIX packages\"" + "\n");
        output.write( "      image_dir = $(sw_pkg_inst_dir)" + "\n");
        // Files come from the build directory the block was extracted into.
        output.write( "      source_dir = \"" + tmpPkgDir + "\"" + "\n");
        output.write( "      keep_images = n" + "\n");
        output.write( "      compression_method = deflated" + "\n");

        // Add the commit / save settings
        if(pkg.isCommit()) {
          output.write( "      override_files = y" + "\n");
        } else {
          output.write( "      override_files = n" + "\n");
        }
        if(pkg.isForcedInstallation()){
          output.write( "      is_update = y" + "\n");
        } else {
          output.write( "      is_update = n" + "\n");
        }
        if(pkg.isExtendFileSystems()){
          output.write( "      expand_fs = y" + "\n");
        } else {
          output.write( "      expand_fs = n" + "\n");
        }

        // Each native package path becomes one fileset stanza.
        ArrayList fileSets = pkg.getNativePkgs();
        int numFileSets = fileSets.size();

        // Walk through the file sets and strip any leading path.
        for (int i = 0; i < numFileSets; i++) {
          output.write("\n      fileset"+"\n");
          String fileSetPath = (String)fileSets.get(i);

          // Keeps the text after the last /. A name containing .bff is split at the last - before
          // it into name and level, so imgs/foo.bar-1.2.3.bff gives name foo.bar and level 1.2.3;
          // a .bff name without - keeps its full file name and gets no level.
          String fileSetName = fileSetPath.substring(fileSetPath.lastIndexOf("/") +1,fileSetPath.length());
          if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_InstallPPart() - adding file set - " + fileSetName);
          // Check to see if we have a version and cut it off.
          int index = fileSetName.lastIndexOf(".bff");
          if (index == -1 ) {
            // Don't have a version to cut off.
            output.write("         name = "+fileSetName+"\n");
          } else {
            // We have a version to cut off.
            String tmp = fileSetName.substring(0,index);
            index = tmp.lastIndexOf("-");
            if (index == -1) {
              output.write("         name = "+fileSetName+"\n");
            } else {
              output.write("         name = "+tmp.substring(0,index)+"\n");
              output.write("         level = "+tmp.substring(index+1)+"\n");
            }
          }
          output.write("      end"+"\n");
        }

        output.write("   end"+"\n");
        // Adds the stanza that ships PackDef.fp from the build directory.
        addFPFileStanza(output,tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_InstallPPart()");
    }


    /**
     * Writes the section for type 9: one rpm_file stanza per native package, each taking its file
     * from the build directory.
     */
    private void writeSPD_RPMPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_RPMPart()");
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        PkgRPM pkg = new PkgRPM( def );

        // Add the top level process stanza.
        output.write( "   condition = \"$(os_name) == Linux\"" + "\n");
        output.write( "\n" + "   install_rpm_package" + "\n");
        output.write( "      caption = \"Install RPM packages\"" + "\n");

        output.write( "      rpm_install_type = install" + "\n");

        ArrayList rpmPkgs = pkg.getNativePkgs();
        int numRPMs = rpmPkgs.size();

        // Walk through the rpm pkgs list and add the native install command.
        for (int i = 0; i < numRPMs; i++) {
                output.write("\n" + "      rpm_file" + "\n");
                output.write("         image_dir = $(sw_pkg_inst_dir)" + "\n");
                output.write("         source_dir = \"" + tmpPkgDir + "\"" + "\n");
                output.write("         keep_images = n" + "\n");
                output.write("         compression_method = deflated" + "\n");
                String rpmFullPath = (String)rpmPkgs.get(i);
                // The package name is the file name minus .i386.rpm, or minus .rpm when that is
                // absent: pkgs/tool-2.1-3.i386.rpm gives tool-2.1-3 and x.noarch.rpm gives
                // x.noarch; a name with neither suffix is used whole.
                String rpmFileName = rpmFullPath.substring(rpmFullPath.lastIndexOf("/") +1,rpmFullPath.length());
                int index = rpmFileName.lastIndexOf(".i386.rpm");
                if (index == -1 ) {
                index = rpmFileName.lastIndexOf(".rpm");
                }
                if (index == -1 ) {
                // Couldn't find a match.
                output.write("         rpm_package_name = "+rpmFileName+"\n");

                } else {
                output.write("         rpm_package_name = "+rpmFileName.substring(0,index)+"\n");
                }
                output.write("         rpm_package_file = "+rpmFileName+"\n");
                if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_RPMPart() - adding RPM - " + rpmFileName);
                output.write("      end" + "\n");
        }
        output.write("   end"+"\n");
        addFPFileStanza(output,tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_RPMPart()");
    }

    /**
     * Splits the build directory at its last separator into location and name, so /exports/abc
     * gives location /exports and name abc; a path like /abc, whose only separator is at index 0,
     * uses the separator itself as location. The directory is not descended, and only PackDef.fp
     * is added from it.
     */
    private void addFPFileStanza(BufferedWriter output, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.addFPFileStanza()");
        int index = tmpPkgDir.lastIndexOf(File.separator);
        int firstIndex = tmpPkgDir.indexOf(File.separator);


        output.write("\n"+"   add_directory"+"\n");
        if( index == firstIndex && index == 0) {
          output.write("      location = \""+File.separator+"\""+"\n");
        } else {
          output.write("      location = \""+tmpPkgDir.substring(0, index)+"\""+"\n");
        }
        output.write("      name = "+tmpPkgDir.substring(index+1,tmpPkgDir.length())+"\n");
        output.write("      destination = $(sw_pkg_inst_dir)"+"\n");
        output.write("      descend_dirs = n"+"\n");
        output.write("      delta_compressible = n" + "\n");
        output.write("\n"+"      add_file"+"\n");
        output.write("         replace_if_newer = y"+"\n");
        output.write("         name = PackDef.fp"+"\n");
        output.write("         destination = PackDef.fp"+"\n");
        output.write("         remove_empty_dirs = n"+"\n");
        output.write("         delta_compressible = n"+"\n");
        output.write("      end"+"\n");
        output.write("   end"+"\n");
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.addFPFileStanza()");
    }

    /**
     * Same as addFPFileStanza except that subdirectories are descended and the separator is used
     * as location whenever the first and last separator coincide, so C:\abc also gets a location
     * of \ on a backslash system.
     */
    private void addOS400FilesStanza(BufferedWriter output, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.addOS400FPFileStanza()");
        int index = tmpPkgDir.lastIndexOf(File.separator);
        int firstIndex = tmpPkgDir.indexOf(File.separator);

        output.write("\n"+"   add_directory"+"\n");
        if( index == firstIndex ) {
            output.write("      location = \""+File.separator+"\""+"\n");
        } else {
            output.write("      location = \""+tmpPkgDir.substring(0, index)+"\""+"\n");
        }
        output.write("      name = "+tmpPkgDir.substring(index+1,tmpPkgDir.length())+"\n");
        output.write("      destination = $(sw_pkg_inst_dir)"+"\n");
        output.write("      descend_dirs = y"+"\n");
        output.write("      delta_compressible = n" + "\n");
        output.write("\n"+"      add_file"+"\n");
        output.write("         replace_if_newer = y"+"\n");
        output.write("         name = PackDef.fp"+"\n");
        output.write("         destination = PackDef.fp"+"\n");
        output.write("         remove_empty_dirs = n"+"\n");
        output.write("         delta_compressible = n"+"\n");
        output.write("      end"+"\n");
        output.write("   end"+"\n");
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.addOS400FPFileStanza()");
    }

    /**
     * Add a stanza to the SPD file for the InstallShield package install process.
     */
    private void writeSPDInstallshieldPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPDInstallshieldPart()");
        // Writes the section for type 1: copies the whole build directory to the install
        // directory, then runs the package's program with its response file from there. The first
        // and last characters of both stored values are dropped, so a stored "setup.exe" yields
        // setup.exe in the path.
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        PkgInstallShield pkg = new PkgInstallShield( def );


        output.write( "   condition = \"$(os_name) LIKE 'Win*'\"" + "\n");
        output.write( "\n" + "      add_directory"+"\n");
        output.write( "         descend_dirs = y"+"\n");
        output.write( "         location = \""+tmpPkgDir+"\""+"\n");
        output.write( "         name = *"+"\n");
        output.write( "         destination = $(sw_pkg_inst_dir)"+"\n");
        output.write( "      end"+"\n");

        output.write("\n   execute_installshield_program" + "\n");
        output.write("      automatic_uninstall = y" + "\n" + "\n");
        output.write("      during_install" + "\n");
        output.write( "         path = \"$(sw_pkg_inst_dir)" + File.separator + pkg.getExecutable().substring(1, pkg.getExecutable().length() - 1) + '"' + "\n" );
        output.write( "         response_file_path =  \"$(sw_pkg_inst_dir)" + File.separator + pkg.getResponseFile().substring(1,pkg.getResponseFile().length()-1) + '"' + "\n");
        output.write( "         timeout = -1" + "\n");
        output.write( "         silent = y" + "\n");
        output.write( "      end" + "\n");
        output.write( "   end" + "\n" + "\n");
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPDInstallshieldPart()");
    }
    // writeSPDInstallshieldPart

    private void writeSPD_MSIPkgPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        // Writes the section for type 16. The program file's directory is taken from the source of
        // the file entry whose destination equals the program file name, so source
        // media/app/setup.msi gives media/app; it is used only in the removal stanza.
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_MSIPkgPart()");
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        PkgMSI pkg = new PkgMSI( def );


        output.write( "   condition = \"$(os_name) LIKE 'Win*'\"" + "\n"+"\n");
        String msiFilename = pkg.getProgramFile();
        String msiPath = null;

        // Find the path to it for uninstall purposes.
        ArrayList files = pkg.getFiles();
        int numFiles = files.size();

        // Walk through the list of files and find what maps to the msi file.

        for( int i=0; i<numFiles; i++ ) {
            PkgFile aFile = (PkgFile)files.get(i);
            // If several entries match, the last one's directory is kept; if none match, msiPath
            // stays null.
            if( aFile.getDst().equals(msiFilename) ) {
                int endPt = aFile.getSrc().lastIndexOf("/");
                msiPath = aFile.getSrc().substring(0,endPt);
            }
        }

        if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_MSIPkgPart() - misPath = "+msiPath+" msiFilename = "+ msiFilename);


        if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_MSIPkgPart() - creating an install pkg");
        // Add the install part.

        String transformFile = pkg.getTransformFile();

        output.write("   install_msi_product"+"\n");
        output.write("      image_dir = $(sw_pkg_inst_dir)"+"\n");
        output.write("      source_dir = \""+tmpPkgDir+"\""+"\n");
        output.write("      package_file = \""+msiFilename+"\""+"\n");


        output.write("      compression_method = deflated" + "\n");
        output.write("      log_mode = disabled"+"\n");
        // Transform file and extra parameters share one single-quoted properties value: transform
        // t.mst with parameters A=1 gives 'TRANSFORMS=t.mst A=1'.
        if ( transformFile.length() > 0 || pkg.getAdditionalParms().length() > 0 ) {
            output.write("      properties = ");
            if ( transformFile.length() > 0 ) {
                output.write( '\'' + "TRANSFORMS=" + transformFile + " ");
            }
            if ( pkg.getAdditionalParms().length() > 0 ) {
                output.write( pkg.getAdditionalParms() );
            }
            output.write( '\'' + "\n" );
        }

        output.write("   end"+"\n");

        // If we need an uninstall part add it.
        if( !pkg.isInstall() ) {
            // A package that is not an install package also gets a removal stanza running the
            // program from the directory found above.
            output.write("\n"+"   execute_mssetup_program" + "\n");
            output.write("      during_remove" + "\n");
            output.write("         path = \""+msiPath+File.separator+msiFilename+"\""+"\n");
            output.write("         inhibit_parsing = n" + "\n");
            output.write("         timeout = -1" + "\n");
            output.write("         user_input_required = n" + "\n");
            output.write("      end" + "\n");
            output.write("     end" + "\n");
        }

        addFPFileStanza(output,tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_MSIPkgPart()");
    }


        /**
         * This method generates the SPD statements for each PkgProgram object in
         * <b>executeCmds</b>.  The parameter <b>preDistribution</b> selects the
         * pre- or post-distribution caption.
         */
        private void writeSPDCustomPkgExecuteSection(BufferedWriter out,
                                                     ArrayList executeCmds,
                                                     boolean preDistribution)
            throws IOException {
            // Each program becomes its own non-transactional execute_user_program stanza run
            // during install, with path and arguments passed through stripDoubleQuotes; arguments
            // are single-quoted and left out when empty. An empty list writes nothing.
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPDCustomPkgExecuteSection()");
            int numberOfCmds = executeCmds.size();

            for (int i = 0; i < numberOfCmds; i++) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgExecuteSection() - adding command: " + executeCmds.get(i).toString());
                out.write("\n      execute_user_program\n");
                if (preDistribution)
                    out.write("         caption = \"Execute pre-distribution program\"\n");
                else
                    out.write("         caption = \"Execute post-distribution program\"\n");
                out.write("         transactional = n\n");
                out.write("         during_install\n");
                PkgProgram executeCmd = (PkgProgram)executeCmds.get(i);
                out.write("            path = \"" + stripDoubleQuotes(executeCmd.getPath()) + "\"\n");
                if (executeCmd.getArgs().length() > 0)
                    out.write("            arguments = '" + stripDoubleQuotes(executeCmd.getArgs()) + "'\n");
                out.write("         end\n");
                out.write("      end\n");
            }

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPDCustomPkgExecuteSection()");
        }

        /**
         * This method puts the custom package-specific information in the SPD file.
         */
        private void writeSPDCustomPkgPart(BufferedWriter out, TWGPkgCfg pkgCfg, Vector pkgFiles, String pkgTempDir)
            throws IOException {

            // Writes one generic_container per OS entry present, checked in the order 4, 256, 32,
            // 64, each with its own platform condition. Each container has an optional disk check,
            // the pre-install programs, a copy of the build directory to the entry's prefix or the
            // default install directory, and the post-install programs; only entry 4 adds
            // text-file lines, profile items, registry values and a restart.
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPDCustomPkgPart()");
            TWGPackageDefinition def = new TWGPackageDefinition(pkgCfg, pkgFiles);
            String tempString;
            PkgCustom pkg = new PkgCustom(def);
            // Entry 4 is cast to PkgOSWinNT to reach its system, profile and registry entries.
            PkgOS os = pkg.getOS(4);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing windows info in pkg.");
                PkgOSWinNT NTos = (PkgOSWinNT)os;
                out.write("\n   generic_container\n");
                out.write("      caption = \"Windows Agents\"\n");
                out.write("      condition = \"$(os_name) LIKE 'Win*'\"\n");
                // The disk space figure is package-wide, so every container checks the same size.
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                // The entry's platform prefix is both the source of the checked drive and the copy
                // destination.
                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    // The drive is the prefix up to and including its first colon, so D:\apps
                    // gives D:; without a prefix the default drive variable is used.
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = destinationDir.substring(0, destinationDir.indexOf(":") + 1);

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                // An empty prefix copies to the default install directory variable.
                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                // Quotes inside the destination are removed before it is quoted again.
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");


                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                // add in any system file updates
                ArrayList systemFiles = NTos.getSystemEntries();
                int systemFilesSize = systemFiles.size();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - number of system file entries = " + systemFilesSize);
                for (int i = 0; i < systemFilesSize; i++) {
                    PkgSystemEntry systemEntry = (PkgSystemEntry)systemFiles.get(i);
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - adding system file entry: file = " + systemEntry.getFile() + " Line = " + systemEntry.getLine() + " Location = " + systemEntry.getLocation());

                    out.write("\n      add_text_file_objects\n");
                    out.write("         name = \"Add line " + i + "\"\n");
                    out.write("         file = \"" + systemEntry.getFile() + "\"\n");
                    out.write("         add_line\n");
                    out.write("            text = \"" + systemEntry.getLine() + "\"\n");
                    // Location 0 adds the line at the beginning of the file, any other value at
                    // the end.
                    if (systemEntry.getLocation() == 0)
                        tempString = "begin\n";
                    else
                        tempString = "end\n";

                    out.write("            position = " + tempString);
                    out.write("         end\n");
                    out.write("      end\n");
                }

                // add in any ini file updates
                ArrayList iniFiles = NTos.getINIEntries();
                int iniSize = iniFiles.size();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - Number of ini file entries = " + iniSize);
                for (int i = 0; i < iniSize; i++) {
                    PkgINIEntry iniEntry = (PkgINIEntry)iniFiles.get(i);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - ini entry =  ");
                        TWGRas.debug(262144L, "\t\tFile = " + iniEntry.getFile());
                        TWGRas.debug(262144L, "\t\tSection = " + iniEntry.getSection());
                        TWGRas.debug(262144L, "\t\tKey = " + iniEntry.getKey());
                        TWGRas.debug(262144L, "\t\tValue = " + iniEntry.getValue());
                    }

                    // Each profile entry becomes its own section and item stanza.
                    out.write("\n      add_win_profile_objects\n");
                    out.write("         file = \"" + iniEntry.getFile() + "\"\n");
                    out.write("         add_section\n");
                    out.write("            name = \"" + iniEntry.getSection() + "\"\n");
                    out.write("            add_item\n");
                    out.write("               key = \"" + iniEntry.getKey() + "\"\n");
                    out.write("               value = \"" + iniEntry.getValue() + "\"\n");
                    out.write("            end\n");
                    out.write("         end\n");
                    out.write("      end\n");
                }

                // add in any registry updates
                ArrayList regEntries = NTos.getRegistryEntries();
                int regEntrySize = regEntries.size();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - Number of Registry entries = " + regEntrySize);
                for (int i = 0; i < regEntrySize; i++) {
                    PkgRegistryEntry regEntry = (PkgRegistryEntry)regEntries.get(i);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - Registry entry =  ");
                        TWGRas.debug(262144L, "\t\t\t" + regEntry);
                    }
                    // All keys but the last form the parent path joined by backslashes, and the
                    // last names the new key: keys A, B, C, D give parent A\B\C and name D.
                    StringBuffer parentKeyBuf = new StringBuffer();
                    String[] keys = regEntry.getKeys();
                    parentKeyBuf.append(keys[0]);
                    int keySize = keys.length;
                    int j;
                    for (j = 1; j < keySize - 1; j++) {
                        parentKeyBuf.append("\\");
                        parentKeyBuf.append(keys[j]);
                    }
                    out.write("\n      add_win_registry_key\n");
                    out.write("         parent_key = \"" + parentKeyBuf.toString() + "\"\n");
                    out.write("         add = y\n");
                    out.write("         name = \"" + keys[j] + "\"\n");
                    out.write("         add_value\n");
                    out.write("            name = \"" + regEntry.getName() + "\"\n");
                    // Type 1 is written as a quoted string value; every other type as an unquoted
                    // dword.
                    if (regEntry.getType() == 1)
                        tempString = "string\"\n";
                    else
                        tempString = "dword\"\n";

                    out.write("            type = \"" + tempString);
                    if (regEntry.getType() == 1)
                        out.write("            data = \"" + regEntry.getValue() + "\"\n");
                    else
                        out.write("            data = " + regEntry.getValue() + "\n");
                    out.write("         end\n");
                    out.write("      end\n");
                }

                // finally, check to see if we need to reboot
                if (NTos.isReboot()) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - adding reboot stanza");
                    // A restart stanza is added only when the entry asks for a reboot, and it runs
                    // immediately during install.
                    out.write("\n      restart\n");
                    out.write("         during_install = immediately\n");
                    out.write("      end\n");
                }
                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No windows info in this pkg.");
            }

            // The containers for entries 256, 32 and 64 repeat the same steps without the
            // entry-4-only items.
            os = pkg.getOS(256);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing linux info in pkg.");
                out.write("\n   generic_container\n");
                out.write("      caption = \"Linux Agents\"\n");
                out.write("      condition = \"$(os_name) == Linux\"\n");
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    // These entries check the root / when a prefix exists, and the default drive
                    // variable otherwise.
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = "/";

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");

                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No Linux info in this pkg.");
            }

            // add in an OS/400 section
            os = pkg.getOS(32);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing OS/400 info in pkg.");
                out.write("\n   generic_container\n");
                out.write("      caption = \"OS/400 Agents\"\n");
                out.write("      condition = \"$(os_name) == OS400\"\n");
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = "/";

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");

                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No OS/400 info in this pkg.");
            }

            // add in an AIX section
            os = pkg.getOS(64);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing AIX info in pkg.");
                out.write("\n   generic_container\n");
                out.write("      caption = \"AIX Agents\"\n");
                out.write("      condition = \"$(os_name) == AIX\"\n");
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = "/";

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");

                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No AIX info in this pkg.");
            }

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPDCustomPkgPart()");
        }

        /**
         * This method takes the software package definition (SPD) file from <b>pkgTempDir</b> and
         * creates a Software Package Block (SPB) file in <b>SPBFileName</b>.
         */
        private void createSPB(String pkgTempDir, String pkgId, String SPBFileName) {
            // build the command line for the wdcrtsp command
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.createSPB()");
            // Builds the command line: the wdcrtsp program under the bin directory's swdcli
            // folder, quoted, then -o -f, the quoted .spd path written by writeSPD and the quoted
            // target file path.
            StringBuffer cmdLine = new StringBuffer();
            cmdLine.append("\"" + TWGEnvironment.getBinDirectory());
            cmdLine.append(File.separator);
            cmdLine.append("swdcli");
            cmdLine.append(File.separator);
            cmdLine.append("wdcrtsp\" -o -f \"");
            cmdLine.append(pkgTempDir + File.separator);
            cmdLine.append(pkgId + ".spd\" \"");
            cmdLine.append(SPBFileName + "\"");

            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.createSPB() - CLI cmd = " + cmdLine);

            // add in an environment variable so the lib extensions can be found
            String envVariables[] = new String[3];
            // The same swdcli folder is set under three library path variable names.
            envVariables[0] = "SPEDITOR_LIB_PATH=" + TWGEnvironment.getBinDirectory() + File.separator + "swdcli";
            envVariables[1] = "LD_LIBRARY_PATH=" + TWGEnvironment.getBinDirectory() + File.separator + "swdcli";
            envVariables[2] = "LIBPATH=" + TWGEnvironment.getBinDirectory() + File.separator + "swdcli";
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.createSPB() - environemnt variable = " + envVariables[0]);

            // run the command
            ProcMgr.CommandExecutor cmdExec = ProcMgr.CommandExecutor.newInstance();
            String[] output = new String[2];
            int flags = 133;
            int retVal = 0;
            // Runs the command with flags 133 and the default encoding; output[0] is then passed
            // to dumpCmdOutput as Stderr and output[1] as Stdout. The actual return code is only
            // traced.
            retVal = cmdExec.exec(cmdLine.toString(), output, flags, 0L, TWGEnvironment.getDefaultEncoding(), envVariables, null, null, null);
            int rc = cmdExec.getActualReturnCode();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.createSPB() - rc = " + rc);

            // Stderr text is dumped only when tracing is on; Stdout text is always handed over,
            // though dumpCmdOutput itself only traces it.
            if (TWGRas.isTraceSW_DIST && output[0].length() > 0) {
                dumpCmdOutput(output[0], "Stderr");
            }

            if (output[1].length() > 0) {
                dumpCmdOutput(output[1], "Stdout");
            }

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.createSPB()");
        }

        /**
         * This method takes the output from a command and parses each line to dump
         * to the trace log.  Stderr lines are logged as errors.
         */
        private void dumpCmdOutput(String dataToDump, String dataSource) {
            // Splits the text on newlines, skipping empty lines as StringTokenizer does; lines
            // labelled Stderr are logged as errors and other lines only traced.
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.dumpCmdOutput()");
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.dumpCmdOutput() - Dumping " + dataSource);
            // split out the data to be dumped
            StringTokenizer st = new StringTokenizer(dataToDump, "\n");
            int count = st.countTokens();
            if (count == 0) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.dumpCmdOutput() - No data to dump");
                return;
            }
            for (int i = 0; i < count; i++) {
                String str = st.nextToken();
                if (dataSource.equals("Stderr"))
                    TWGRas.error(262144L, "\t\t" + str);
                else if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "\t\t" + str);
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.dumpCmdOutput()");
        }

        
        /**
         * Common end of every export path: sets the return code, deletes the build directory
         * unless a swdExport.dbg file exists in the log directory, writes a good or bad audit
         * record and removes the console. Only code 1 gives the good record, which also names the
         * export file.
         */
        private void cleanUp(Command cmd, int rc, String pkgId, String exportFilename, String pkgTempDir)
        {
            if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.cleanUp() rc = " + rc);

            cmd.SetReturnCode(rc);
            
            // While swdExport.dbg exists in the log directory, build directories are kept in
            // place.
            File exportDbg =  new File(TWGEnvironment.getLogDirectory() + File.separator + "swdExport.dbg");
            if(exportDbg.exists())
            {
                if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.cleanUp() - Export debug file exists - Do NOT delete build directory: " + pkgTempDir);
            }
            else
            {
                // delete the build directory
                File dir = new File(pkgTempDir);
                if(dir.exists())PkgUtilities.deleteDir(dir);
            }

            // Write an entry in the AUDIT log.         
            String title = getPkgTitle("Tivoli|TWGSwPkg|"+pkgId+".blk");

            if(rc == 1)
		{
                // getUser is called again here, sending one more user lookup.
                LogAuditMsg("swpkgExportGood|" + getUser(cmd.DestinationAddress()) + "|" + title + "|" + exportFilename);
		}
            else
		{
                LogAuditMsg("swpkgExportBad|" + getUser(cmd.DestinationAddress()) + "|" + title);
            }
            
            activeConsoles.removeConsole(cmd.DestinationAddress());    
        }

        // given a package task id, look up the title of that task
        private String getPkgTitle(String tId) 
        {
           // Finds a task's display name: fetches the console task table for the default locale
           // through defSN, resolves the task's object ID and returns that entry's name; a missing
           // table or entry gives the unknownPkg text.
           if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.getPkgTitle() task Id = " + tId);
		 String retVal = null;

		 long toid = 0l;
		 LongKeyTable t = null;
		 TWGConTask c = null;

		 t = TWGRemoteTaskManager.getConTasks(defSN, Locale.getDefault());
		 try
		 {
			// Object ID resolved locally first, and remotely when that throws.
			toid = TWGTask.getTask(tId).ObjectID();
		 }
		 catch (InvalidObjectIDException invoide)
		 {
			toid = TWGRemoteTaskManager.getToid(defSN, tId);
		 }

		 if (t != null)
		 c = (TWGConTask)t.FindObject(toid);

		 if(c != null)
		 {
	    		retVal = c.getName();
		 }

            if(retVal == null)retVal = TWGPackageTaskServer.getNlsString("unknownPkg");
            
            if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.getPkgTitle() - return " + retVal);
            
            return retVal;
        }	// close method getPkgTitle

        /**
         * Called by the extractor thread when it finishes; rc is only traced. The flag is set
         * before notifyAll under LOCK, so the export thread's loop sees it whether or not it was
         * already waiting.
         */
        public void blockExtractComplete(int rc)
        {
            if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.blockExtractComplete() rc = " + rc);
            extractComplete = true;
            synchronized(LOCK)
            {
                LOCK.notifyAll();
            }
            if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.blockExtractComplete()");
        }
	}

    /**
    * Convenience method to write an audit log record.
    */
    static void LogAuditMsg(String msgKey)
    {
        // Logs at level 0.
        LogAuditMsg(msgKey, 0);
    }
    
    /**
    * Writes an audit log record with the given level.
    */    
    static void LogAuditMsg(String msgKey, int level)
    {
        // Logs through the activation found under the first key returned by taskActivations, so
        // which activation is used follows the table's key order. With no activations nothing is
        // written and only an error is traced.
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.LogAuditMsg(msgKey, level) - msgKey = " + msgKey + " level = " + level);
        // get the TWGTaskActivation object to use for logging
        TWGTaskActivation log = null;
        long keys[] = taskActivations.GetAllKeys();
        
        if (keys.length > 0)
        {
            log = (TWGTaskActivation)taskActivations.FindObject(keys[0]);
        }
        
        if (log != null)
        {
            // The whole key|value text is passed as the message key together with the bundle class
            // name.
            log.logMessage("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", msgKey, level, 0);
        }
        else
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.LogAuditMsg() - Error Logging problem for msg " + msgKey);
        }
    }

    /**
    * Checks that the given package file name resolves to a location inside the package store.
    */
    private static boolean isInPkgStore(String fileName)
    {
        // Canonical-path check that a file name stays inside the store. If the store path ends
        // with a separator the base is the store itself, otherwise its parent. With store
        // /opt/pk/, abc resolves to /opt/pk/abc and passes, while ../etc/x resolves to /opt/etc/x
        // and fails. Without a store path the base is the current directory.
        try
        {
            String dir = (pkgStoreDirectory == null) ? "" : pkgStoreDirectory;
            File base = (dir.endsWith("/") || dir.endsWith(File.separator)) ? new File(dir) : new File(dir).getParentFile();
            if(base == null)base = new File("");
            String basePath = base.getCanonicalPath();
            if(!basePath.endsWith(File.separator))basePath += File.separator;
            String target = new File(pkgStoreDirectory + fileName).getCanonicalPath();
            return target.startsWith(basePath);
        }
        catch(IOException e)
        {
            return false;
        }
    }

    /**
     * Sets dontWait and notifies while holding this object's monitor, the one run() waits on, so
     * run() either sees the flag before waiting or is woken.
     */
    private void terminate()
    {
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"TWGPackageTaskServer.terminate()");
        
        synchronized(this)
        {
            dontWait = true;
            notifyAll();
        }
        
        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"TWGPackageTaskServer.terminate()");
    }
    
    /**
    * Handler for single SPE request to modify an existing package: writes the package description
    * and rebuilds the block file.
    */
    protected static int editSwPackage(String pkgName, String pkgDesc, String fileName)
    {
        // Returns 6 when the name leaves the store or a file cannot be written, 8 when the block
        // build reports a nonzero result, and 1 otherwise. The .fp is written first, then
        // TWGFilePackContext builds the block from the description at the store path plus file
        // name.
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.editSwPackage() - pkgName = " + pkgName);
        FileOutputStream fos = null;
        PrintWriter pw = null;

        if(!isInPkgStore(fileName))
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error, file name is outside the package store: " + fileName);
            return 6;
        }
        
        try
        {
            // create a package description file ".fp"
            fos = new FileOutputStream(pkgStoreDirectory + fileName + ".fp");
            // Description written as UTF-8 followed by a line separator, replacing any existing
            // .fp.
            pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
            pw.println(pkgDesc);
            pw.flush();
        }
        catch (IOException e)
        {
            TWGRas.error(262144L, "TWGPackageTaskServer.editSwPackage() - Error IOException, failed to create package desc. file " + e);
            return 6;
        }
        finally
        {
            try
            {
                if(fos != null)fos.close();
                if(pw != null)pw.close();
            }
            catch(IOException e)
            {
               TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
            }
        }

        try
        {
            // now, create the block file
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.editSwPackage() - Building package. ");
            // The block is built from the description text held in memory, not from the file just
            // written.
            TWGFilePackContext fpc = new TWGFilePackContext(new ByteArrayInputStream(pkgDesc.getBytes("UTF8")), (pkgStoreDirectory + fileName)) ;
            if(fpc.fp_operation() != 0)
            {
                TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error, cannot write block file.");
                return 8;  
            }
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.editSwPackage() - Finished building package. ");
        }
        catch (IOException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error IOException, cannot write block file. " + e);
            return 6;
        }
        
        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.editSwPackage() - success");
        return 1;
    }

    /**
    * Simple method to peel package type off package description file.
    */
    protected static int getType(String pkgDesc)
    {
        // Scans the description line by line: a created_from_amp line whose value starts with true
        // returns 999 at once, and a package_type line returns its number, so package_type=16
        // gives 16. Whichever of the two comes first decides. A missing line or an unparsable
        // number gives 0.
        StringTokenizer st = new StringTokenizer(pkgDesc, "\n");
        String token = null;

        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.getType(" + pkgDesc + ")");

        try
        {
            while(st.hasMoreTokens())
            {
                token = st.nextToken();
                if(token.startsWith("created_from_amp="))
                {
                    // Only a value starting with true counts, so created_from_amp=false moves on
                    // to the next line.
                    token = token.substring(("created_from_amp=").length());

                    if(token.startsWith("true"))
                    {
                        return 999;
                    }
                }

                if(token.startsWith("package_type="))
                {
                    // peel off the package type and return it
                    token = token.substring(("package_type=").length());
                    // Parses the rest of the line; package_type=x throws, is logged outside the
                    // loop and ends the scan with 0.
                    return Integer.parseInt(token);
                }
            }
        }
        catch(NumberFormatException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.getType() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
        }

        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.getType()");
  
        return 0;
    }

    /**
    * Add a software package: the package description is written to "fileName.fp", the optional
    * XML data to "fileName.xml", and then the package block file is built.
    */
    protected static int addSwPackage(String pkgName, String pkgDesc, String fileName, String xmlData)
    {
        // Writes the .fp, then the .xml if given, then builds the block. Build results map 1 to 8,
        // 2 to 13 and 3 to 12; any other result counts as success and gives 1. A name outside the
        // store or a write failure gives 6.
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.addSwPackage() - pkgName = " + pkgName + " fileName = " + fileName);
        if(!isInPkgStore(fileName))
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, file name is outside the package store: " + fileName);
            return 6;
        }
        String file = pkgStoreDirectory + fileName;
        PrintWriter fpOut = null;

        try
        {
            // create a package description file "fileName.fp"
            fpOut = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file+".fp"), "UTF8"));
            // The description is written as UTF-8 text followed by a line separator.
            fpOut.println(pkgDesc);
            fpOut.flush();
            fpOut.close();

	     // XML data is optional and stored as <name>.xml in UTF-8.
	     if(xmlData != null)
          {
			if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - writing .xml file. ");
			fpOut = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file+".xml"), "UTF8"));
		       fpOut.println(xmlData);
			fpOut.flush();
			fpOut.close();
			fpOut = null;
          }
        }
        catch (IOException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error IOException, failed to create package desc. file. " + e);
            return 6;
        }
        finally
        {
            if(fpOut != null)
	    {
                // Closes a writer left open when an exception skipped the close above.
                fpOut.close();
	    }
        }

        try
        {
            // now, create the block file
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - building package. ");
            // The block is built from the description text in memory, written under the store path
            // plus file name.
            TWGFilePackContext fpc = new TWGFilePackContext(new ByteArrayInputStream(pkgDesc.getBytes("UTF8")), file) ;
            int rc = fpc.fp_operation();
            switch(rc)
            {
                case 1:
                    TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, cannot write block file.");
                    return 8;                   
                case 2:
                    TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, file size limit exceeded.");
                    return 13;
                case 3:
                    TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, file signature invalid.");
                    return 12;
                default:
                    if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - rc considered good. rc = " + rc);
                    break;
            }
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - finished building package. ");
        }
        catch (IOException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error IOException, cannot write block file. " + e);
            return 6;               
        }
        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.addSwPackage()");
        return 1;
    }
}
