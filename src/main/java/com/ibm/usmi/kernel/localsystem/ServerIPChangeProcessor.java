package com.ibm.usmi.kernel.localsystem;

import com.ibm.usmi.services.ipchangenotification.INotifyMgmtServerIPChange;
import com.ibm.usmi.services.ipchangenotification.INotifyMgmtServerIPChange.ResultStatus;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Tells the server-wide listeners that the management server's IP addresses changed (the
 * counterpart of ServerIPChangeMEPProcessor, which tells the endpoints). When the local system
 * reports a change, each class of the notifyServerIPChange extension point (INotifyMgmtServerIPChange)
 * gets the server's current addresses, on a thread of its own so that the start goes on.
 */
public class ServerIPChangeProcessor {

    private static final String CLASS_NAME = ServerIPChangeProcessor.class.getName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME);
    static final String NOTIFY_EXTN_ID = "com.ibm.usmi.kernel.USMIKernel.notifyServerIPChange";

    private static ServerIPChangeProcessor instance;

    private ServerIPChangeProcessor() {
    }

    static synchronized ServerIPChangeProcessor getInstance() {
        if (instance == null) {
            instance = new ServerIPChangeProcessor();
        }
        return instance;
    }

    void startProcessing() {
        USMSLocalSystemService service = USMSLocalSystemService.getInstance();
        if (!service.hasLocalSystemIPChanged()) {
            logger.log(Level.FINE, "Server IP did not change, no server IP change notification");
            return;
        }
        final String[] newIPs = service.getPersistedCurrentIPsOfLocalSystem();
        if (newIPs == null || newIPs.length == 0) {
            logger.log(Level.INFO, "No current IP addresses found for the server, no server IP change notification");
            return;
        }
        Thread t = new Thread(CLASS_NAME) {
            public void run() {
                notifyListeners(newIPs);
            }
        };
        t.setDaemon(true);
        t.start();
    }

    /** Calls each listener of the extension point with the new addresses; a failing one does not stop the others. */
    void notifyListeners(String[] newIPs) {
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        IExtensionPoint point = reg == null ? null : reg.getExtensionPoint(NOTIFY_EXTN_ID);
        if (point == null) {
            logger.log(Level.WARNING, "The extension point was not found " + NOTIFY_EXTN_ID);
            return;
        }
        for (IConfigurationElement cfg : point.getConfigurationElements()) {
            String className = cfg.getAttribute("class");
            try {
                INotifyMgmtServerIPChange listener = (INotifyMgmtServerIPChange) cfg.createExecutableExtension("class");
                ResultStatus rs = listener.updateNewServerIP(newIPs);
                logger.log(rs == ResultStatus.FAILURE ? Level.WARNING : Level.INFO,
                        "Server IP change notification " + rs + " in " + className + " for " + Arrays.toString(newIPs));
            } catch (Exception e) {
                logger.log(Level.SEVERE, "Server IP change notification failed in " + className, e);
            }
        }
    }
}
