/*
 * Acts as a persistence extension that does nothing on save and, on restore, deletes a fixed list
 * of message registry and event type map files from the msgRegistries folder under the server data
 * root. execute reports progress both to the caller's Writer and to the logger, and hands the
 * deletion to removeOldFiles. Only a restore that throws yields Failure. Save, any other
 * operation, and a restore that deletes nothing all return Success.
 */
package com.ibm.usmi.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.PersistentDataService;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Handles removing old unused message registry files on restore.
 * </p>
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
		    "disclosure restricted by GSA ADP Schedule Contract with\n"+
		    "IBM Corp.\n\n\n"
) 
public class EventMappingExt implements IPersistenceExtension {
        
        private static final String CLASSNAME =
                EventMappingExt.class.getName();
        private static final Logger logger = Logger
                .getLogger(EventMappingExt.class.getPackage().getName());

        /**
         * Holds the Writer passed to the latest execute call.
         */
        private Writer messages = null;
    
        // TODO Should we restore default versions of these files?
        private static final List<String> oldFiles = Arrays
                .asList(new String[] { "BrocadeEventType.map",
                        "brocadeRegistry.xml",
                        "CMMEventType.map",
                        "cmmMessageRegistry.xml",
                        "DMTFEventType.map",
                        "dsp8007_1.0.1.xml",
                        "dsp8007_1.1.0.xml",
                        "dsp8007_1.2.0a.xml",
                        
                        "IMMEventType.map",
                        "immMessageRegistry.xml",  
                        "msgRegistry.map",
                        "QLogicEventType.map",
                        "QLogicMessageRegistry.xml"
                         });
           
    /**
     * Dispatches on the operation. If writing the save message throws, the error is logged at
     * SEVERE and control falls through to the final return, so save still reports Success. A null
     * writer ends up there too, as a caught NullPointerException.
     */
    @Override
    public IPersistenceExtension.ReturnCode execute(IPersistenceExtension.Operation op,
            Writer messages, String absPayloadLoc) {
        String method = "execute";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        
        this.messages = messages;
        if (op == IPersistenceExtension.Operation.Save) {
            try {
                messages.write("StatusMgrExt: saving data, no op. \n");
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, method,
                            "StatusMgrExt: no op. \n");
                }
                return IPersistenceExtension.ReturnCode.Success;
            } catch (Exception e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, method,
                            "Could not save data.", e);
                }
            }
        } else if (op == IPersistenceExtension.Operation.Restore) {
            try {
                messages.write("StatusMgrExt: restoring data. \n");
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, method,
                            "EventMappingExt: restoring data. ");
                }
                // The return code from removeOldFiles is echoed into the message text and returned
                // as the restore result.
                IPersistenceExtension.ReturnCode rc = removeOldFiles();
                messages.write("StatusMgrExt: data restored. " + rc + "\n");
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, method,
                            "EventMappingExt: data restored.");
                }
                return rc;
            } catch (Exception e) {
                // Writing the error report can itself fail. That second failure is logged only at
                // FINEST, and Failure is returned either way.
                try {
                    messages.write("StatusMgrExt: An error occurred while restoring event mapping data. \n");
                    messages.write("StatusMgrExt: " + e.getMessage() + "\n");
                } catch (Exception msgEx) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, method,
                                "StatusMgrExt: An error occurred while restoring event mapping data. \n",
                                e);
                    }
                }
                return IPersistenceExtension.ReturnCode.Failure;
            }
        }
        // Operations other than Save and Restore are accepted without any action.
        return IPersistenceExtension.ReturnCode.Success;
    }

    private IPersistenceExtension.ReturnCode removeOldFiles() throws IOException {
        String method = "removeOldFiles";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        // The path ends with a separator so each listed name can be appended directly, giving for
        // example <root>/msgRegistries/CMMEventType.map.
        String msgRegistryDir = PersistentDataService.get_DirServerDataRoot()
                + File.separator + "msgRegistries" + File.separator;
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "[EventMappingExt - msgRegistry = "
                    + msgRegistryDir + "]");
        }

        for (String fileName : oldFiles) {
            File file = new File(msgRegistryDir + fileName);
            // A missing file is not an error; it is only logged at INFO and the loop moves on.
            if (file.exists()) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, method,
                            "EventMappingExt: file: " + fileName
                                    + " exists.");
                }
                boolean deleted = false;
                // File.delete reports most failures by returning false. Only a thrown exception,
                // such as a SecurityException, reaches the catch, which logs at SEVERE whatever
                // the log level and leaves deleted false.
                try {
                    deleted = file.delete();
                } catch (Exception e) {
                    logger.logp(Level.SEVERE, CLASSNAME, method,
                            "An error occurred deleting file: " + fileName, e);
                }
                if (logger.isLoggable(Level.INFO)) {
                    if (deleted) {
                        logger.logp(Level.INFO, CLASSNAME, method,
                                "File: " + fileName
                                        + " successfully deleted.");
                    } else {
                        logger.logp(Level.INFO, CLASSNAME, method,
                                "Could not delete message registry file: "
                                        + fileName);
                    }
                }
            } else if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, method, "File: "
                        + fileName + " file does not exist. \n");
            }
        }
        // Returns Success whatever the deletions did, so the caller cannot tell from the result
        // whether any file remained.
        return IPersistenceExtension.ReturnCode.Success;
    }

}
