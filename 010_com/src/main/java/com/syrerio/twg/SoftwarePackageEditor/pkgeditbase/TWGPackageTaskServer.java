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
    
    private static final int AMS_PACKAGE = 999;
    private static final String STDOUT = "Stdout";
    private static final String STDERR = "Stderr";

    /**
     * These statics are shared by every instance, and each constructor call replaces them.
     */
    private static PackageTaskServiceNode sn = null;
    private static TWGSwPackageAccessManager twgAccessManager = null;
    private static ActiveConsoles activeConsoles = new ActiveConsoles();
    private static String pkgStoreDirectory = null;
    private static long dummyActId = 0L;
    private static LongKeyTable taskActivations = null;
    /**
     * This is volatile because run() reads it in the loop condition outside the synchronized
     * block.
     */
    private volatile boolean dontWait = false;
    private PkgUtilities.ActivatorListener activatorListener;
    protected static ServiceNode defSN = null;
    protected static MultiLocaleBundle bundle = null;

    public TWGPackageTaskServer() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGPackageTaskServer.TWGPackageTaskServer() constructor");
        }
        // The bundle is loaded once and shared. A missing bundle is rethrown, so construction
        // fails rather than leaving getNlsString without a bundle.
        if (bundle == null) {
            try {
                bundle = MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASS);
            } catch (MissingResourceException e) {
                TWGRas.error(262144L, "Cannot load resource bundle", e);
                throw e;
            }
        }
        try {
            sn = new PackageTaskServiceNode();
            if (!sn.Create()) {
                throw new ServiceNodeClosedException("ServiceNode.Create failed");
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, sn.Name() + " service node created");
            }
            defSN = new ServiceNode("PkgTaskServer2");
            if (!defSN.Create()) {
                throw new ServiceNodeClosedException("ServiceNode.Create failed");
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, defSN.Name() + " service node created");
            }
            // the dummy subtask activation completes asynchronously; run() waits for it
            activatorListener = new PkgUtilities.ActivatorListener();
            TWGRemoteTaskManager.activateSubtask(sn, 49374L, "Tivoli|TWGSwPackageTask", "DummySubtask", null, null,
                    activatorListener);
            twgAccessManager = new TWGSwPackageAccessManager();
            taskActivations = new LongKeyTable();
            try {
                pkgStoreDirectory = Registry.getString("CurrentVersion", "SwDistPk");
                // A trailing separator is ensured because file names are concatenated straight
                // onto this path, as in nextPkgFileName.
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
                // If the registry has no entry, the store defaults to SwDistPk under the
                // environment's root directory.
                pkgStoreDirectory = TWGEnvironment.getRootDirectory() + File.separator + "SwDistPk";
            }
            File dir = new File(pkgStoreDirectory);
            // A directory that cannot be created is only logged, and construction still completes.
            if (!dir.exists() && !dir.mkdirs()) {
                TWGRas.error(262144L, "Cannot create package directory: " + dir);
            }
        } catch (ServiceNodeException e) {
            // Service node failures are logged, not rethrown. Any fields after the failing step
            // keep their previous values.
            TWGRas.error(262144L, "TWGPkgTaskServer: exception ", e);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.TWGPackageTaskServer()");
        }
    }

    protected static String getNlsString(String ID) {
        String name = null;
        try {
            // This returns null when the ID is not in the bundle.
            name = bundle.getString(Locale.getDefault(), ID);
        } catch (MissingResourceException e) {
            TWGRas.error(262144L, "TWGPackageTaskServer.getNlsString() - Error, cannot find string in bundle: " + ID, e);
        }
        return name;
    }

    public boolean serverActivate(TWGTask task) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entryExit(262144L, "TWGPackageTaskServer.serverActivate()");
        }
        return true;
    }

    public void serverDeactivate() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGPackageTaskServer.serverDeactivate()");
        }
        terminate();
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGPackageTaskServer.serverDeactivate()");
        }
    }

    public int subtaskActivate(TWGTaskActivation act) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "Entering TWGPackageTaskServer.subtaskActivate()");
            TWGRas.debug(262144L,
                    "TWGPackageTaskServer.subtaskActivate() - data: \n\t toid          = " + act.getConsoleActID()
                    + "\n\t activation ID = " + act.getServerActID() + "\n\t task ID       = " + act.getTask().getID()
                    + "\n\t subtask ID    = " + act.getSubtask().getID());
        }
        // The dummy activation is never put in taskActivations. subtaskDeactivate applies the same
        // test, so inserts and removals stay paired by server activation ID.
        if (act.getSubtask().getID().equals("DummySubtask")) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L, "TWGPackageTaskServer.subtaskActivate() - Received dummy activation. ");
            }
        } else {
            taskActivations.InsertObject(act.getServerActID(), act);
        }
        String logName = act.getLogName();
        // Activations with no log name, or an empty one, are given the default audit log.
        if (logName == null || logName.length() == 0) {
            logName = "SwPAudit";
            act.setLogName(logName);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGPackageTaskServer.subtaskActivate()");
        }
        // This returns 0 for every activation, including the dummy one.
        return 0;
    }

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

    public void run() {
        Thread.currentThread().setName("TWGPackageTaskServer");
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGPackageTaskServer.run()");
            TWGRas.debug(262144L, "Preparing to activate dummy subtask");
        }
        // This blocks until the dummy subtask started in the constructor reports completion.
        // activatorListener is set only once both service nodes were created.
        activatorListener.waitForTaskActComplete();
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "Setting dummy act ID");
        }
        dummyActId = activatorListener.remoteId;
        // block until woken up, then close the service nodes
        if (activatorListener.rc == 0L) {
            while (!dontWait) {
                synchronized (this) {
                    try {
                        // Any notify on this object ends the wait, and so does an interrupt; both
                        // set dontWait so the loop exits.
                        wait();
                        dontWait = true;
                    } catch (InterruptedException e) {
                        dontWait = true;
                        TWGRas.error(262144L, e);
                    }
                }
            }
        }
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
        fileName = Long.toString(System.currentTimeMillis(), 36);
        // Keeps five base-36 digits of the time, dropping the last one, so the stem changes only
        // every 36 ms. For example, a time of "lq3x9k2a" gives substring(2, 7) = "3x9k2". The time
        // must have at least six base-36 digits.
        fileName = fileName.substring(fileName.length() - 6, fileName.length() - 1);
        int i = 0;
        // Counts up from 0 until neither file exists. Two calls within the same 36 ms window get
        // the same stem and are kept apart only by the counter.
        while (true) {
            if (!new File(pkgStoreDirectory + fileName + Integer.toString(i, 36) + ".blk").exists()
                    && !new File(pkgStoreDirectory + fileName + i + ".fp").exists()) {
                // The counter is appended in decimal, so counter 12 yields a name like "3x9k212".
                fileName = fileName + i;
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.nextPkgFileName() filename = " + fileName);
                }
                return fileName;
            }
            i++;
        }
    }

    public static String getUser(String dstAddress) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "Entering TWGPackageTaskServer.getUser() - dstAddress = " + dstAddress);
        }
        String user = getNlsString("unknownUser");
        try {
            Command cmd = new Command(8235L);
            cmd.SetDestinationAddress("TWGServer");
            // The buffer is sized by GetCompUnicodeLength so WriteCompUnicode fits the address
            // exactly at offset 0.
            byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(dstAddress)];
            IntelByteBuffer.WriteCompUnicode(buf, dstAddress, 0);
            cmd.AttachInputParm(buf);
            // If the command is not sent, or returns no output buffer, user keeps the placeholder
            // value.
            if (defSN.SendCommand(cmd)) {
                buf = cmd.OutputParm(0);
                if (buf != null) {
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
            // This fallback is used when the node is already closed, so an ID can still be built.
            snName = "XXXXXXXXXXXX";
        }
        // Character.getNumericValue gives 10 to 35 for the letters a to z, -1 for characters with
        // no numeric value and -2 for fractions, so the sum can be negative. sn.Name() must be
        // non-empty or charAt throws. With the fallback name, 'X' is 33 twice, giving 66, which is
        // "1u" in base 36.
        int nameSum = Character.getNumericValue(snName.charAt(0))
                + Character.getNumericValue(snName.charAt(snName.length() - 1));
        if (nameSum < 0) {
            nameSum = -1 * nameSum;
        }
        String nameCode = Integer.toString(nameSum, 36);
        String uniqueId = Long.toString(System.currentTimeMillis(), 36);
        // The result is the first time digit, then the name code, then the time digits from index
        // nameCode.length() onward. With a two-character code the second time digit is dropped.
        // For example, "lq3x9k2a" with "1u" becomes "l1u3x9k2a", which is nine characters.
        uniqueId = uniqueId.toCharArray()[0] + nameCode
                + new String(uniqueId.toCharArray(), nameCode.length(), uniqueId.length() - nameCode.length());
        // Only the last 8 characters are kept. The nine-character example becomes "1u3x9k2a",
        // losing the leading time digit.
        if (uniqueId.length() > 8) {
            uniqueId = uniqueId.substring(uniqueId.length() - 8);
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.buildUniqueID() - uniqueId = " + uniqueId);
        }
        return uniqueId;
    }
}
