/*
 * Loads a collector command class by name, runs it in place of this command and copies back its
 * outcome. execute first applies the superclass check and skips with returnCode 1 when a required
 * Director Server is not active. It then qualifies the name with CLASSES_PACKAGE when needed,
 * instantiates the class by reflection and passes it this command's base directory and OS type
 * before calling its execute. The inner command's exception and return code become this command's
 * own. Any exception along the way becomes a CollectorException with returnCode -1.
 */
package com.ibm.director.logcollector.engine.impl.command;

import com.ibm.director.logcollector.LogCollector;
import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
           "\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n" )
public class InvokeJavaClass extends ICollectorCommand {
    // The name of the java class to be invoked.
    private String className;
    /**
     * Messages are logged under LogCollector's class name and its package's logger, not under this
     * class.
     */
    private static final String CLASS = LogCollector.class.getName();
    private static final Logger LOGGER = Logger.getLogger(LogCollector.class.getPackage().getName());
    // Whether the command task requires the Director Server.
    private boolean requireDirServer;
    public static final String CLASSES_PACKAGE = "com.ibm.director.logcollector.engine.impl.command.classes";

    /**
     * Initializes a java class to be invoked.
     *
     * @param className the name of the java class.
     * @param requireDirServer whether the command task requires the Director Server.
     */
    public InvokeJavaClass(String className, boolean requireDirServer) {
        this.className = Util.formatFilePath(className, getOSType());
        this.requireDirServer = requireDirServer;
    }

    @Override
    public boolean execute(IFileHandler collector) {
        final String METHOD = "execute";
        if (!super.execute(collector)) {
            this.returnCode = 1;
            return false;
        }
        if (this.requireDirServer && !Util.isISDActive()) {
            // Command requires an active Director Server. Since Server is not active, skip command execution.
            StringBuilder msg = new StringBuilder();
            msg.append("  Skipping '");
            msg.append(this.className);
            msg.append('\'');
            LOGGER.logp(Level.CONFIG, CLASS, "execute", msg.toString());
            this.returnCode = 1;
            return false;
        }
        try {
            String cls;
            // Example: "Foo" becomes
            // "com.ibm.director.logcollector.engine.impl.command.classes.Foo"; a name from any
            // other package also gets the prefix, so only classes under this package can load.
            if (this.className.startsWith(InvokeJavaClass.CLASSES_PACKAGE)) {
                // Class name contains full package name
                cls = this.className;
            } else {
                // Class name does not contain package name
                cls = InvokeJavaClass.CLASSES_PACKAGE + "." + this.className;
            }
            // newInstance needs an accessible no-argument constructor, and a class that is not an
            // ICollectorCommand fails the cast; both errors land in the catch below.
            ICollectorCommand cmd = (ICollectorCommand) Class.forName(cls).newInstance();
            // These settings must be copied before execute so the inner command resolves relative
            // paths as this one would.
            cmd.setBaseDirectory(getBaseDirectory());
            cmd.setOSType(getOSType());
            if (LOGGER.isLoggable(Level.CONFIG)) {
                StringBuffer msg = new StringBuffer();

                msg.append("  Collecting '");
                msg.append(this.className);
                msg.append('\'');
                LOGGER.logp(Level.CONFIG, CLASS, "execute", msg.toString());
            }
            if (LOGGER.isLoggable(Level.FINE)) {
                StringBuffer msg = new StringBuffer();
                msg.append("\tostype: ");
                msg.append(getOSType());
                msg.append("\n");

                LOGGER.logp(Level.FINE, CLASS, "execute", msg.toString());
            }
            boolean ret = cmd.execute(collector);
            // If the inner exception is not a CollectorException, the cast throws and the catch
            // below replaces the result with returnCode -1.
            this.error = (CollectorException) cmd.getException();
            this.returnCode = cmd.getReturnCode();
            return ret;
        } catch (Exception e) {
            this.error = new CollectorException(e);
            this.returnCode = -1;
            return false;
        }
    }
}
