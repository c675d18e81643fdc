/*
 * Persists SSH key-pair credentials through the OSGi persistence service, storing each one as a
 * byte array under its target host ID in a single named storage area. The constructor looks up the
 * persistence service from the bundle context that the plugin records when it starts, and keeps
 * the service in static fields shared by every instance. restoreCredentials walks all stored host
 * IDs and wraps each parsed KeyPairCredential as an ssh service access point credential.
 * saveCredential and deleteCredential write or remove one entry, and every operation opens the
 * storage and closes it in a finally block.
 */
package com.ibm.usmi.security.cts.keypair;

import com.ibm.usmi.services.accesspoint.IServiceAccessPointCredentialStore;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointCredential;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class KeyPairCredentialStore implements IServiceAccessPointCredentialStore {
    private static final String CLASSNAME = KeyPairCredentialStore.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.security.cts.keypair"); //$NON-NLS-1$

    public static final String STORE_TYPE = "KeyPair"; //$NON-NLS-1$

    /**
     * Name of the storage area used by all three operations; changing it hides credentials already
     * saved under the old name.
     */
    private static final String persistentID = "KeyPairCredentialPlugIn"; //$NON-NLS-1$

    /**
     * Static, so the service handle is shared by all instances and replaced whenever a new store
     * is constructed.
     */
    protected static BundleContext context = null;
    protected static ServiceReference usmsPersistenceSvcRef = null;
    protected static IPersistenceService persistenceSvc = null;

    /**
     * The plugin must already have started, because the context taken from KeyPairCredentialPlugin
     * is dereferenced right away. When an earlier instance obtained the service from the same
     * context, that reference is released before a new one is taken, so OSGi's per-bundle use
     * count does not keep growing.
     */
    public KeyPairCredentialStore() {
        BundleContext bc = KeyPairCredentialPlugin.getBundleContext();
        if (persistenceSvc != null && context == bc) {
            context.ungetService(usmsPersistenceSvcRef);
        }
        context = bc;

        // ServiceReference objects
        usmsPersistenceSvcRef = context.getServiceReference(IPersistenceService.class.getName());

        // Reset before the lookup, so a missing service reference leaves persistenceSvc null
        // rather than keeping the old handle.
        persistenceSvc = null;

        if (usmsPersistenceSvcRef != null) {
            logger.info(CLASSNAME + ": Registering " + IPersistenceService.class.getName()); //$NON-NLS-1$
            persistenceSvc = (IPersistenceService) context.getService(usmsPersistenceSvcRef);
            if (persistenceSvc != null) {
                logger.info(CLASSNAME + ": getting handle to the IPersistenceService"); //$NON-NLS-1$
            }
        } else {
            logger.severe(CLASSNAME + ": ** context.getServiceReference(IPersistenceService.class.getName()) returned null!"); //$NON-NLS-1$
        }
    }

    public String getType() {
        return STORE_TYPE;
    }

    /**
     * Returns a list, possibly empty, with one ServiceAccessPointCredential per stored entry whose
     * data is non-empty and parses without an exception. A storage-level failure is logged, and
     * whatever was gathered before it is still returned.
     */
    public List restoreCredentials() {
        logger.entering(CLASSNAME, "restoreCredentials()"); //$NON-NLS-1$

        List sapCredentials = new ArrayList();

        try {
            IPersistentStorage ps = persistenceSvc.getPersistentStorage(persistentID);
            logger.logp(Level.FINER, CLASSNAME, "restoreCredentials()",
                    "Got handle to persistent storage"); //$NON-NLS-1$

            ps.open();
            try {
                logger.logp(Level.FINER, CLASSNAME, "restoreCredentials()",
                        "Opened persistent storage"); //$NON-NLS-1$

                // The keys of the storage area are target host IDs, as written by saveCredential.
                Iterator it = ps.keySet();
                while (it.hasNext()) {
                    String strTargetHostID = (String) it.next();
                    logger.logp(Level.FINER, CLASSNAME, "restoreCredentials()",
                            "Target host ID " + strTargetHostID); //$NON-NLS-1$

                    KeyPairCredential keypairCredential = null;
                    try {
                        byte[] buf = ps.readData(strTargetHostID);
                        logger.logp(Level.FINER, CLASSNAME, "restoreCredentials()",
                                "Read data from persistent storage, len " + buf.length); //$NON-NLS-1$
                        // Empty entries are skipped without creating a credential.
                        if (buf.length > 0) {
                            keypairCredential = new KeyPairCredential(buf);
                            // The stored data holds no port or service type, so both are empty and
                            // the protocol is fixed to ssh. The wrapper is tagged with STORE_TYPE,
                            // the same value getType returns.
                            String port = ""; //$NON-NLS-1$
                            String protocol = "ssh"; //$NON-NLS-1$
                            String serviceType = ""; //$NON-NLS-1$
                            ServiceAccessPointCredential sapCredential = new ServiceAccessPointCredential(
                                    keypairCredential.getTargetHostID(), port, protocol, serviceType,
                                    STORE_TYPE, keypairCredential);
                            sapCredentials.add(sapCredential);
                        }
                    } catch (Exception e) {
                        logger.logp(Level.SEVERE, CLASSNAME, "restoreCredentials()",
                                "Error while restoring SSH keypair: Exception " + e); //$NON-NLS-1$
                        logger.logp(Level.SEVERE, CLASSNAME, "restoreCredentials()",
                                "Will be moving onto the next SSH keypair."); //$NON-NLS-1$
                        // Even though the above credential did not restore, we want to attempt to restore the
                        // rest.
                        continue;
                    }
                    logger.logp(Level.FINEST, CLASSNAME, "restoreCredentials()",
                            "USMi keypair = " + keypairCredential); //$NON-NLS-1$
                }
            } finally {
                // Closing in finally releases the storage even when reading or iteration throws.
                ps.close();
            }

        } catch (PersistentStorageException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "restoreCredentials()",
                    "Exception " + e); //$NON-NLS-1$

            // PersistentStorageException:
            // Include the stack trace in the log
            StringWriter sw = new StringWriter();
            PrintWriter pw =  new PrintWriter(sw);
            // When a cause is present, its trace is printed instead of the wrapper's, so the log
            // shows the underlying error.
            Throwable ec = e.getCause();
            if (ec != null) {
                pw.println(ec);
                ec.printStackTrace(pw);
                pw.flush();
            } else {
                pw.println(e);
                e.printStackTrace(pw);
                pw.flush();
            }
            logger.logp(Level.SEVERE, CLASSNAME, "restoreCredentials()", "Exception "+sw.toString()); //$NON-NLS-1$

        }
        logger.exiting(CLASSNAME, "restoreCredentials()"); //$NON-NLS-1$
        return sapCredentials;
    }

    /**
     * The credential must hold a KeyPairCredential. The cast happens before the try, so a wrong
     * type throws to the caller instead of being logged. The entry is keyed by the target host ID,
     * which is where restoreCredentials looks for it.
     */
    public void saveCredential(ServiceAccessPointCredential sapCredential) {
        logger.entering(CLASSNAME, "saveCredential(arg0)"); //$NON-NLS-1$
        KeyPairCredential keypairCredential = (KeyPairCredential) sapCredential
                .getCredential();

        try {
            IPersistentStorage ps = persistenceSvc.getPersistentStorage(persistentID);
            logger.info("Got handle to persistent storage");//$NON-NLS-1$
            ps.open();
            logger.info("Opened persistent storage"); //$NON-NLS-1$

            try {
                // toBytes runs inside the try, so a serialization failure is logged like a storage
                // error and writeData is never called.
                ps.writeData(keypairCredential.getTargetHostID(), keypairCredential.toBytes());
                logger.info("Wrote to persistent storage"); //$NON-NLS-1$
            } finally {
                ps.close();
            }
            logger.info("Close persistent storage"); //$NON-NLS-1$

        } catch (Exception e) {
            logger.severe("saveCredential(arg0) " + e); //$NON-NLS-1$
            // Unknown or PersistentStorage Exception:
            // Include the stack trace in the log
            StringWriter sw = new StringWriter();
            PrintWriter pw =  new PrintWriter(sw);
            // Uses the same cause-first trace logging as restoreCredentials. After any exception
            // the method returns normally, so callers get no sign that the save did not happen.
            Throwable ec = e.getCause();
            if (ec != null) {
                pw.println(ec);
                ec.printStackTrace(pw);
                pw.flush();
            } else {
                pw.println(e);
                e.printStackTrace(pw);
                pw.flush();
            }
            logger.severe("saveCredential((arg0) Exception "+sw.toString()); //$NON-NLS-1$
        }
        logger.exiting(CLASSNAME, "saveCredential((arg0)"); //$NON-NLS-1$
    }

    /**
     * Removes the entry stored under the credential's target host ID. That ID is the only field
     * used, so any KeyPairCredential with the same host ID deletes the same entry.
     */
    public void deleteCredential(ServiceAccessPointCredential sapCredential) {
        logger.entering(CLASSNAME, "deleteCredential(arg0)"); //$NON-NLS-1$
        KeyPairCredential keypairCredential = (KeyPairCredential) sapCredential
                .getCredential();

        try {
            IPersistentStorage ps = persistenceSvc.getPersistentStorage(persistentID);
            logger.info("Got handle to persistent storage");//$NON-NLS-1$
            ps.open();
            logger.info("Opened persistent storage"); //$NON-NLS-1$

            try {
                ps.deleteData(keypairCredential.getTargetHostID());
                logger.info("Deleted from persistent storage, key: " + keypairCredential.getTargetHostID()); //$NON-NLS-1$
            } finally {
                ps.close();
            }
            logger.info("Close persistent storage"); //$NON-NLS-1$

        } catch (Exception e) {
            logger.severe("deleteCredential(arg0) " + e); //$NON-NLS-1$
            // Unknown or PersistentStorage Exception:
            // Include the stack trace in the log
            StringWriter sw = new StringWriter();
            PrintWriter pw =  new PrintWriter(sw);
            // As in saveCredential, errors are only logged and the method returns normally.
            Throwable ec = e.getCause();
            if (ec != null) {
                pw.println(ec);
                ec.printStackTrace(pw);
                pw.flush();
            } else {
                pw.println(e);
                e.printStackTrace(pw);
                pw.flush();
            }
            logger.severe("deleteCredential((arg0) Exception "+sw.toString()); //$NON-NLS-1$
        }
        logger.exiting(CLASSNAME, "deleteCredential((arg0)"); //$NON-NLS-1$
    }
}
