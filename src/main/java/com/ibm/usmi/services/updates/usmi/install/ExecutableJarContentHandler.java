/*
 * Runs an executable JAR that ships as additional content of an update, choosing where to run it
 * from the target system. handle asks the endpoint utilities whether the target is the management
 * server. If it is, the JAR runs in a local child process on this machine; otherwise a command
 * line is built and sent to the target's command service, obtained through CAS. Both paths pass
 * the install root and an agent or server type as system properties before -jar, and both wrap the
 * return code and captured output in an AdditionalContentProcessResult. Failures in locating the
 * staged file or running the command are logged, recorded through FfdcLogger and rethrown as
 * UpdateServiceException.
 */
package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.utils.skm.BetterExec;
import com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The handler for additional content in the form of an executable JAR file. On the management server the JAR file is
 * executed locally; on other systems it is executed on the agent through the CAS command service.
 *
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ExecutableJarContentHandler implements IAdditionalContentHandler {
    /** Source class name. */
    private final static String sourceClass =
        ExecutableJarContentHandler.class.getName();

    /** A private static final Logger object. */
    private final static Logger m_logger =
        Logger.getLogger(ExecutableJarContentHandler.class.getPackage().getName());

    /**
     * AdditionalContentHandlerFactory compares the requested content type against this value
     * ignoring case, so "JAR" also selects this handler.
     */
    protected static final String TYPE = "jar";

    private static final String CMD_JAVA = "java";
    private static final String PARAM_JAR = "-jar";
    /**
     * These names form the JVM arguments; the remote path always passes the agent value for the
     * type property, while the local path picks agent or server from the update.
     */
    private static final String PARAM_DIRECTOR_INSTALL_DIR = "-Ddirector.install.dir";
    private static final String PARAM_TYPE = "-Dtype";
    private static final String PARAM_VALUE_AGENT = "agent";
    private static final String PARAM_VALUE_SERVER = "server";

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.usmi.services.updates.usmi.install.IAdditionalContentHandler#getType()
     */
    @Override
    public String getType() {
        return TYPE;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ibm.usmi.services.updates.usmi.install.IAdditionalContentHandler#handle(com.ibm.usmi.services.updates.common
     * .IManageableUpdate, com.ibm.usmi.services.manageablecomponent.IManageableComponent,
     * com.ibm.usmi.services.updates.common.IUpdateFileContent,
     * com.ibm.usmi.services.updates.util.IEndpointUtilities, com.ibm.usmi.services.updates.util.ICasUtilities,
     * com.ibm.usmi.services.updates.usmi.install.IFeatureInstallUtilities)
     */
    @Override
    public AdditionalContentProcessResult handle(IManageableUpdate update, IManageableComponent endpoint, IUpdateFileContent contentFile, IEndpointUtilities endpointUtils, ICasUtilities casUtils, IFeatureInstallUtilities featureInstallUtils) throws UpdateServiceException {
        String sourceMethod = "handle";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(sourceClass, sourceMethod, new Object[] { update, endpoint, contentFile, endpointUtils, casUtils, featureInstallUtils });
        }

        AdditionalContentProcessResult result = null;

        // The management server runs the JAR itself; every other endpoint is reached remotely,
        // which needs the CAS utilities but not the feature install utilities.
        if (endpointUtils.isManagementServer(endpoint)) {
            result = handleLocalExecution(update, endpoint, contentFile, featureInstallUtils);
        } else {
            result = handleRemoteExecution(update, endpoint, contentFile, endpointUtils, casUtils);
        }

        m_logger.exiting(sourceClass, sourceMethod, result);
        return result;
    }

    /**
     * Builds a command line for the Java runtime under the endpoint's install directory and runs
     * it in the folder holding the staged JAR, so the bare filename after -jar resolves there.
     */
    private AdditionalContentProcessResult handleRemoteExecution(IManageableUpdate update, IManageableComponent endpoint, IUpdateFileContent contentFile, IEndpointUtilities endpointUtils, ICasUtilities casUtils) throws UpdateServiceException {
        String sourceMethod = "handleRemoteExecution";

        // The target's operating system, not this server's, decides the separators and the Java
        // path, since the command runs on the endpoint.
        boolean isWindows = endpointUtils.isWindows(endpointUtils.getOperatingSystemForTarget(endpoint));

        // Get director install dir
        String installRoot = casUtils.getInstallDirectory(endpoint);

        if (isWindows) {
            // Fix the file separators/ remove trailing backslash
            if (installRoot.indexOf('/') != -1) {
                installRoot = installRoot.replace('/', '\\');
            }

            if (installRoot.endsWith("\\")) {
                // Drops a single trailing backslash, e.g. "C:/Agent/" becomes "C:\Agent\" after
                // the replace above and then "C:\Agent", so the suffixes appended later do not
                // double the separator.
                installRoot = installRoot.substring(0, installRoot.lastIndexOf('\\'));
            }
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, sourceClass, sourceMethod, "isWindows? " + isWindows + ", installRoot: " + installRoot);
        }

        // Determine the staged file path
        FileLocation stagedFileLocation = null;

        try {
            List<FileLocation> locations = contentFile.getLocations(endpoint);
            // A missing or empty location list is reported as a staged-file-not-found error naming
            // the update, file and system; when several locations exist, only the first is used.
            if (locations == null || locations.isEmpty()) {
                throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                    UsmiUpdateResources.class.getClassLoader(),
                    "STAGED_FILE_NOT_FOUND", update.getUpdateId(),
                    contentFile.getFilename(),
                    UpdateServicesUtilities.getDisplayName(endpoint));
            }
            stagedFileLocation = locations.get(0);
        } catch (ResourceCachingException e) {
            m_logger.logp(Level.SEVERE, sourceClass, sourceMethod, "An error occurred while getting the staging "
                + "location for update '" + update.getUpdateId() + "' and file '" + contentFile.getFilename() + "' on system '" + UpdateServicesUtilities.getDisplayName(endpoint) + "'.", e);
            FfdcLogger.logp(e, this, sourceClass, sourceMethod, 186, new Object[] { update, endpoint, contentFile });
            // Cache failures are wrapped so callers see only UpdateServiceException.
            throw new UpdateServiceException("EXC_RESOURCE_CACHING", e);
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, sourceClass, sourceMethod, "FileLocation: {0}", stagedFileLocation);
        }

        /*
         * Get the ExecuteLocalCommandService for executing commands on the agent
         */
        ExecuteLocalCommandService commandService =
            (ExecuteLocalCommandService) casUtils.getWebServiceViaCAS(
                endpoint, ExecuteLocalCommandService.class, null, null);

        // With install root /opt/agent and file upd.jar, the finished command is the quoted path
        // "/opt/agent/_jvm/jre/bin/./java", then the install-directory property set to
        // "/opt/agent" in quotes, -Dtype=agent, -jar and upd.jar, each separated by one space.
        String[] params = {
            PARAM_DIRECTOR_INSTALL_DIR + "=\"" + installRoot + "\"",
            PARAM_TYPE + "=" + PARAM_VALUE_AGENT,
            PARAM_JAR,
            contentFile.getFilename() };

        // where to find java command
        String javaCommandPath = installRoot;

        if (isWindows) {
            javaCommandPath += "\\_jvm\\jre\\bin\\java";
        } else {
            // On non-Windows targets, any backslashes in the install root are turned into forward
            // slashes before the Unix-style suffix is added.
            javaCommandPath = javaCommandPath.replace('\\', '/');
            javaCommandPath += "/_jvm/jre/bin/./java";
        }

        StringBuilder command = new StringBuilder();
        // Only the Java path is quoted here, so an install root with spaces stays one token; the
        // install-directory property carries its own quotes, and the JAR filename is not quoted.
        command.append("\"" + javaCommandPath + "\"");

        for (String param : params) {
            command.append(" ");
            command.append(param);
        }

        /*
         * Get the path to the LWI staged file and strip off the filename
         */
        String cd = stagedFileLocation.getFolderPath();

        // Keeps the text before the first occurrence of the filename, e.g. "/tmp/stage/u1/upd.jar"
        // with filename "upd.jar" gives "/tmp/stage/u1/", which becomes the remote working
        // directory.
        cd = cd.substring(0, cd.indexOf(contentFile.getFilename()));

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, sourceClass, sourceMethod, "Working directory: {0}", cd);
            m_logger.logp(Level.FINER, sourceClass, sourceMethod, "Executing command on system ''{0}'': {1}", new Object[] { UpdateServicesUtilities.getDisplayName(endpoint), command });
        }

        OutputHolder outputHolder = null;

        try {
            // Execute the command on the agent
            outputHolder =
                commandService.executeLocalCommand(
                    command.toString(), null, cd, null, null, Boolean.FALSE.toString());
        } catch (Exception e) {
            String systemName = UpdateServicesUtilities.getDisplayName(endpoint);
            m_logger.logp(Level.SEVERE, sourceClass, sourceMethod, "An error occurred while executing command '" + command + "' on system: " + systemName, e);
            FfdcLogger.logp(e, this, sourceClass, sourceMethod, 233, new Object[] { update, endpoint, contentFile, command.toString() });
            throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                UsmiUpdateResources.class.getClassLoader(),
                "COMMAND_EXECUTION_FAILS", e,
                command.toString(), systemName, e.getLocalizedMessage());
        }

        String output = outputHolder.metaGetReturnResult();
        String error = outputHolder.metaGetReturnErrorString();

        // Remote output and error each arrive as one string and are wrapped as single-element
        // arrays; a null string gives a null array in the result.
        return new AdditionalContentProcessResult(outputHolder.getReturnCode(),
            output != null ? new String[] { output } : null,
            error != null ? new String[] { error } : null);
    }

    /**
     * Runs the JAR in a child process on this machine and waits for it to finish. It uses the
     * canonical local install directory or, when that is unknown, a fixed default path for the
     * current OS.
     */
    private AdditionalContentProcessResult handleLocalExecution(IManageableUpdate update, IManageableComponent endpoint, IUpdateFileContent contentFile, IFeatureInstallUtilities featureInstallUtils) throws UpdateServiceException {
        final String sourceMethod = "handleLocalExecution";

        File installDir = UpdateServicesUtilities.getInstallDirectory();
        String installRoot;

        if (installDir != null) {
            try {
                installRoot = installDir.getCanonicalPath();
            } catch (IOException e) {
                m_logger.logp(Level.SEVERE, sourceClass, sourceMethod, "An error occurred while getting the local install directory.", e);
                FfdcLogger.logp(e, this, sourceClass, sourceMethod, 170, new Object[] { update, endpoint, contentFile, installDir });
                // A failure to resolve the canonical path stops the run rather than falling back
                // to the default path.
                throw new UpdateServiceException("FILE_ERROR_IOEXCEPTION", e, e.getLocalizedMessage());
            }
        } else {
            m_logger.logp(Level.WARNING, sourceClass, sourceMethod, "Unable to determine the Director install root. Assuming default install path.");
            installRoot = FileUtil.isWindows ? "C:\\Progra~1\\IBM\\Director" : "/opt/ibm/director";
        }

        // The process starts in the JRE bin folder under the install root, which is why the
        // non-Windows command below is "./java".
        File workingDir = new File(installRoot, "/jre/bin");
        String type;

        // Unlike the remote path, the type property here reflects whether the update targets the
        // agent or the server.
        if (featureInstallUtils.isAgentUpdate(update)) {
            type = PARAM_VALUE_AGENT;
        } else {
            type = PARAM_VALUE_SERVER;
        }

        // The JAR is passed by the content file's path rather than by a bare name; on Windows,
        // forward slashes in it become backslashes.
        String jarFilePath = contentFile.getPath();

        // Fix the file separators
        if (FileUtil.isWindows && jarFilePath.indexOf('/') != -1) {
            jarFilePath = jarFilePath.replace('/', '\\');
        }

        // Unlike the remote command, the install root is not wrapped in quotes here; the
        // parameters are handed to BetterExec as an array rather than as one command string.
        String[] params = {
            PARAM_DIRECTOR_INSTALL_DIR + "=" + installRoot,
            PARAM_TYPE + "=" + type,
            PARAM_JAR,
            jarFilePath };
        String javaCmd = CMD_JAVA;

        if (!FileUtil.isWindows) {
            javaCmd = "./" + CMD_JAVA;
        }

        BetterExec exec = new BetterExec();
        exec.setCurdir(workingDir);
        exec.setCommand(javaCmd);
        exec.setParameters(params);
        // Waiting for completion lets the return code and output lines be read after
        // executeCommand returns.
        exec.setWaitForCompletion(true);

        if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, sourceClass, sourceMethod, "Executing command:\n" + "Working Directory: " + workingDir + "\n" + "Command: " + getCommandString(exec));
        }

        try {
            exec.executeCommand();
        } catch (Exception e) {
            // The command string is rebuilt for the log, the FfdcLogger record and the localized
            // message.
            String cmdString = getCommandString(exec);
            m_logger.logp(Level.SEVERE, sourceClass, sourceMethod, "An error occurred while executing command: " + cmdString, e);
            FfdcLogger.logp(e, this, sourceClass, sourceMethod, 210, new Object[] { update, endpoint, contentFile, workingDir, cmdString });
            throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                UsmiUpdateResources.class.getClassLoader(),
                "COMMAND_EXECUTION_FAILS", e, cmdString,
                UpdateServicesUtilities.getDisplayName(endpoint),
                String.valueOf(e.getLocalizedMessage()));
        }

        // Local runs report output lines only; the error part of this result is always null.
        return new AdditionalContentProcessResult(exec.getReturnCode(), exec.getOutputLines(), null);
    }

    /**
     * Joins the command and its parameters with single spaces and adds no quotes, for logging and
     * error messages only; the process itself receives the command and parameters separately.
     */
    private static String getCommandString(BetterExec exec) {
        StringBuilder command = new StringBuilder();
        command.append(exec.getCommand());

        for (String param : exec.getParameters()) {
            command.append(" ");
            command.append(param);
        }

        return command.toString();
    }

}
