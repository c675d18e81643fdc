/*
 * Wraps a remote session object so the update-distribution code can copy files to and from a
 * target system, query file size, free space, home and temp directories, and run commands through
 * one interface. Each method forwards to the wrapped session and turns IOException or other
 * failures into UpdateServiceException carrying a resource key and the system name, usually after
 * logging to the FFDC logger and the package logger. The OS description is the only field
 * reassigned after construction: isUnixStyle fetches it from the remote side on first need and
 * reuses it afterwards. That answer chooses between the timed and untimed transfer calls, picks
 * the temp directory, and decides how working-directory paths are formatted. Reading files,
 * creating files and setting permissions are handed to RemoteSessionUtilities along with this
 * adapter.
 */
package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.FileInfo;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.impl.DistributionUtilities;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IFilePermissionOp;
import com.ibm.usmi.services.updates.distribution.rsession.common.UMCommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.IOException;
import java.net.ConnectException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An adapter for the Java Remote Session Service. Adapts existing RXA remote session service to common remote session interface.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class RemoteSessionAdapter implements IDistributionSession {
    // ----------------------------------------------------------------------------------
    // >>------ Declaration SECTION -------------------------------------------------<<
    // ----------------------------------------------------------------------------------

    private static final String CLASS = RemoteSessionAdapter.class.getName(); //$NON-NLS-1$

    /**
     * The logger is named after the package, not the class, so its level and handlers are shared
     * by every class that asks for the same package name; CLASS is still passed as the source
     * class on each call.
     */
    private static final Logger m_logger = Logger.getLogger(RemoteSessionAdapter.class.getPackage().getName());

    /**
     * Prepended to SEVERE message text so the class name appears inside the message itself as well
     * as in the log record's source-class field.
     */
    private static final String PREFIX = CLASS;

    // ----------------------------------------------------------------------------------
    // >>------ Class variable SECTION -----------------------------------------------<<
    // ----------------------------------------------------------------------------------

    private IRemoteSession m_session = null;

    /**
     * Cached OS description. It may be null from the constructor, in which case isUnixStyle fills
     * it on the first successful lookup, and later calls reuse it without contacting the system.
     */
    private OSInfo m_os = null;

    /**
     * Used only as an argument to error messages and FFDC data; no remote call is made with it.
     */
    private String m_systemName = null;

    // ----------------------------------------------------------------------------------
    // >>------ API SECTION ---------------------------------------------------------<<
    // ----------------------------------------------------------------------------------

    /**
     * Creates an adapter for a Java Remote session metadata.
     * 
     * @param session
     * @param system
     * @param os
     */
    public RemoteSessionAdapter(IRemoteSession session, String system, OSInfo os) {
        // No argument is checked. A null session fails only when a method first uses it, and a
        // null os just defers the platform lookup to isUnixStyle.
        this.m_session = session;
        this.m_systemName = system;
        this.m_os = os;
        m_logger.logp(Level.FINE, CLASS, "RemoteSessionAdapter", "Created RemoteSessionAdapter."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * isUnixStyle runs inside the try, but its UpdateServiceException is not an IOException, so a
     * failed platform lookup reaches the caller untouched. Only transfer failures reach the
     * handler below.
     */
    @Override
    public void getFile(String remoteFilePath, String localParentPath) throws UpdateServiceException {
        final String METHOD = "getFile"; //$NON-NLS-1$
        m_logger.entering(CLASS, "getFile", new String[] { remoteFilePath, localParentPath }); //$NON-NLS-1$
        try {
            // Unix-style platforms are given an explicit transfer timeout.
            if (isUnixStyle()) {
            	// Unix-style targets get the timeout from DistributionUtilities; other targets use
            	// the session's overload without a timeout argument.
            	int timeout = DistributionUtilities.getTimeout();
                m_session.getFile(remoteFilePath, localParentPath, timeout);
            } else {
                m_session.getFile(remoteFilePath, localParentPath);
            }

        } catch (IOException e) {
            // The FFDC record is written first, so the raw IOException is kept before it is
            // translated. m_os can still be null here if no platform lookup has run, hence the
            // placeholder text.
            FfdcLogger.log(e, this, 117, new Object[] {
                    "An error occurred while copying the remote file using the RXA base Remote Session Service to the local update library.", //$NON-NLS-1$
                    remoteFilePath, localParentPath, m_systemName,
                    m_os != null ? m_os.toString() : "OS info not available" }); //$NON-NLS-1$

            // call match on IOException to determine if it's a CTGRI0049E exception; if so, throw a
            // RemoteSessionDistributionResources.ID_MESSAGE_TIMEOUT exception.
            if (isTimeoutException(e)) {
                // The timeout check comes before the SEVERE log, so a timeout is recorded only
                // through FFDC. It surfaces as ID_MESSAGE_TIMEOUT with the remote path and system
                // name as arguments.
                throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
                        RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_TIMEOUT", e, remoteFilePath, m_systemName); //$NON-NLS-1$
            }

            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": An error occurred while copying the remote file using the RXA base Remote Session Service to the local update library.", e); //$NON-NLS-1$
            // Every other I/O failure becomes ID_MESSAGE_GET_FILE_ERROR, with the remote path,
            // system name and local directory as message arguments, in that order.
            throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
                    RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_GET_FILE_ERROR", e, remoteFilePath, m_systemName, //$NON-NLS-1$
                    localParentPath);
        }

        m_logger.exiting(CLASS, "getFile"); //$NON-NLS-1$
    }

    /**
     * Forwards with no catch and no logging. The session reference is not cleared, so the adapter
     * object still holds it after this call.
     */
    @Override
    public void endSession() throws UpdateServiceException {
        m_session.endSession();
    }

    /**
     * Returns true for any platform the OS info does not report as Windows. The lookup is kept
     * only when it succeeds: after a ConnectException m_os stays null, and the next call tries the
     * remote system again.
     */
    @Override
    public boolean isUnixStyle() throws UpdateServiceException {
        final String METHOD = "isUnixStyle"; //$NON-NLS-1$

        if (m_os == null) {
            try {
                // Get the OS info from the remote system
                m_os = m_session.getOS();
            } catch (ConnectException e) {
                // ConnectException is the only exception handled here. It is logged twice, then
                // rethrown as ID_MESSAGE_COMMUNICATION_ERROR naming the system.
                FfdcLogger.log(e, this, 149, new Object[] {
                        "Exception occurred contacting the remote system to determine its platform type.", m_session.toString() }); //$NON-NLS-1$
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        PREFIX + ": Exception occurred contacting the remote system to determine its platform type.", //$NON-NLS-1$
                        e);
                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                        UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, m_systemName); //$NON-NLS-1$
            }
        }
        // For example, a Linux target reports isWindows false, so this returns true and getFile
        // and putFile use the timed transfer.
        return !m_os.isWindows();
    }

    /**
     * Never throws. An IOException is logged and reported as false, so callers cannot tell a
     * missing path from a failed check.
     */
    @Override
    public boolean exists(String path) {
        final String METHOD = "exists"; //$NON-NLS-1$
        try {
            return m_session.exists(path);
        } catch (IOException e) {
            // The host name for the log comes from the session itself, not from m_systemName.
            String systemName = m_session.getHostname();

            // Recover from exception and just log it.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": Exception encountered testing if the file ''{0}'' exists on system ''{1}'': ", new String[] { path, systemName }); //$NON-NLS-1$
            // The previous record carries the path and host as MessageFormat parameters, where
            // each doubled quote prints as one quote. This second record carries the stack trace,
            // because a single logp call cannot take both parameters and a throwable.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception encountered testing if the file on system", e); //$NON-NLS-1$
            return false;

        }
    }

    /**
     * Deletes the remote path through rm with fixed flag arguments. Any IOException becomes
     * ID_MESSAGE_DELETE_ERROR naming the path and system. Log records name the method "rm" rather
     * than removeFile.
     */
    @Override
    public void removeFile(String path) throws UpdateServiceException {
        final String METHOD = "rm"; //$NON-NLS-1$
        try {
            m_session.rm(path, false, true);
        } catch (IOException e) {
            FfdcLogger.log(e, this, 193, new Object[] {
                    "An exception occurred trying to delete the file using the Remote Session Service", path, m_systemName, m_os != null ? m_os.toString() : "OS info not available" }); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": An exception occurred trying to delete the file using the Remote Session Service: ", e); //$NON-NLS-1$
            throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
                    RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_DELETE_ERROR", e, path, m_systemName); //$NON-NLS-1$

        }
    }

    /**
     * Any IOException from creating the directories becomes ID_MESSAGE_COMMUNICATION_ERROR with
     * only the system name as argument; the path appears only in the FFDC data.
     */
    @Override
    public void mkDirs(String path) throws UpdateServiceException {
        final String METHOD = "mkDirs"; //$NON-NLS-1$

        m_logger.entering(CLASS, "mkDirs", path); //$NON-NLS-1$

        try {

            m_session.mkDirs(path);
        } catch (IOException e) {
            FfdcLogger.log(e, this, 218, new Object[] {
                    "A communication error occurred while checking existence of parent directory of the update file.", path, m_systemName, m_os != null ? m_os.toString() : "OS info not available" }); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": A communication error occurred while checking existence of parent directory of the update file.", e); //$NON-NLS-1$
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, m_systemName); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, "mkDirs"); //$NON-NLS-1$
    }

    /**
     * Follows the same transfer pattern as getFile, except that the SEVERE log comes before
     * classification. That means every failure is logged at SEVERE, and two specific causes are
     * then picked out before the generic error.
     */
    @Override
    public void putFile(String localPath, String remoteParentPath) throws UpdateServiceException {
        final String METHOD = "putFile"; //$NON-NLS-1$
        try {
            // Unix-style platforms are given an explicit transfer timeout.
            if (isUnixStyle()) {
            	int timeout = DistributionUtilities.getTimeout();
                m_session.putFile(localPath, remoteParentPath, timeout);
            } else {
                m_session.putFile(localPath, remoteParentPath);
            }

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "putFile() returned successfully."); //$NON-NLS-1$
            }

        } catch (IOException e) {
            FfdcLogger.log(e, this, 252, new Object[] {
                    "An error occurred while copying the remote file using the Remote Session service to the remote system.", //$NON-NLS-1$
                    localPath, remoteParentPath, m_systemName, m_os != null ? m_os.toString() : "OS info not available" }); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": An error occurred while copying the remote file using the Remote Session service to the remote system.", e); //$NON-NLS-1$

            // call match on IOException to determine if it's a CTGRI0049E exception; if so, throw a
            // RemoteSessionDistributionResources.ID_MESSAGE_TIMEOUT exception.
            if (isTimeoutException(e)) {
                // The timeout check runs first. An exception chain that mentions both the timeout
                // code and "File too large" is therefore reported as a timeout.
                throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
                        RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_TIMEOUT", e, localPath, m_systemName); //$NON-NLS-1$
            }

            // call match on IOException to determine if it's a File too large exception; if so, throw a
            // RemoteSessionDistributionResources.ID_MESSAGE_FILE_TOO_LARGE_ERROR exception.
            if (isFileTooLargeException(e)) {
                // Maps to ID_MESSAGE_FILE_TOO_LARGE_ERROR, with the local path and system name as
                // arguments.
                throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
                        RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_FILE_TOO_LARGE_ERROR", e, localPath, m_systemName); //$NON-NLS-1$
            }

            // Fallback for all other I/O failures: ID_MESSAGE_PUT_FILE_ERROR with the local path,
            // system name and remote directory as arguments.
            throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources", //$NON-NLS-1$
                    RemoteSessionDistributionResources.class.getClassLoader(), "ID_MESSAGE_PUT_FILE_ERROR", e, localPath, m_systemName, remoteParentPath); //$NON-NLS-1$
        }
    }

    /**
     * The code is matched anywhere in the message of the exception or of any of its causes.
     */
    private boolean isTimeoutException(IOException e) {
        return containsMessage(e, "CTGRI0049E"); //$NON-NLS-1$
    }

    /**
     * Matches the literal text "File too large". The match is case-sensitive because
     * String.contains is.
     */
    private boolean isFileTooLargeException(IOException ioException) {
        return containsMessage(ioException, "File too large"); //$NON-NLS-1$
    }

    /**
     * Starts at the given exception and follows getCause outward, returning true at the first
     * message that contains the substring; null messages are skipped. For example, an IOException
     * with no message whose cause reads "CTGRI0049E ..." is matched on the second pass. Returns
     * false once getCause yields null.
     */
    private boolean containsMessage(Throwable throwable, String substring) {
        Throwable inner = throwable;

        while (inner != null) {
            String message = inner.getMessage();
            if ((message != null) && (message.contains(substring))) {
                return true;
            }
            inner = inner.getCause();
        }

        return false;
    }

    /**
     * Lists the path and takes a size only when exactly one entry comes back. Any Exception from
     * the listing, not just IOException, becomes ID_MESSAGE_COMMUNICATION_ERROR.
     */
    @Override
    public long getFileSize(String path) throws UpdateServiceException {
        final String METHOD = "getFileSize"; //$NON-NLS-1$

        FileInfo[] files = null;
        try {
            files = m_session.listFiles(path);
        } catch (Exception e) {
            FfdcLogger.log(e, this, 351, new Object[] {
                    "an error occurred while determining file size of remote file.", path, m_systemName, m_os != null ? m_os.toString() : "OS info not available" }); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": an error occurred while determining file size of remote file.", e); //$NON-NLS-1$
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, m_systemName); //$NON-NLS-1$

        }
        long size = 0L;
        // A null result, an empty array or several entries all give the sentinel -1, which callers
        // must check. For example, a listing that returns three entries yields -1; a single entry
        // yields its own size.
        if (files == null || files.length != 1) {
            size = -1L;
        } else {
            size = files[0].getFileSize();
        }
        return size;
    }

    /**
     * Any exception from the session becomes ID_MESSAGE_COMMUNICATION_ERROR. A successful result
     * is then converted from blocks to bytes below.
     */
    @Override
    public long getFreeSpace(String path) throws UpdateServiceException {
        final String METHOD = "getFreeSpace"; //$NON-NLS-1$

        long size = 0L;
        try {
            size = m_session.getFreeSpace(path);
        } catch (Exception e) {
            FfdcLogger.log(e, this, 386, new Object[] {
                    "an error occurred while determining free space on remote system", path, m_systemName, m_os != null ? m_os.toString() : "OS info not available" }); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": an error occurred while determining free space on remote system..", e); //$NON-NLS-1$
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, m_systemName); //$NON-NLS-1$

        }
        // m_session.getFreeSpace returns 1k blocks; must convert to bytes
        if (size < 0) {
            // Every negative count collapses to -1 rather than being scaled, so -5 gives -1, not
            // -5120.
            return -1L;
        }
        // For example, 2048 blocks gives 2,097,152 bytes, and zero stays zero. The multiplication
        // is done in long arithmetic.
        return (1024L * size);
    }

    /**
     * Delegates entirely to RemoteSessionUtilities, handing it this adapter rather than the
     * wrapped IRemoteSession.
     */
    @Override
    public String readFile(String remoteFilePath) throws UpdateServiceException {
        return RemoteSessionUtilities.readFile(this, remoteFilePath);
    }

    /**
     * Delegates entirely to RemoteSessionUtilities, handing it this adapter along with the parent
     * path, file name and contents.
     */
    @Override
    public void createFile(String remoteParentPath, String filename, String contents) throws UpdateServiceException {
        RemoteSessionUtilities.createFile(this, remoteParentPath, filename, contents);
    }

    /**
     * Returns the user home directory of the ssh user on the remote system.
     * 
     * @return Returns the value of the user's HOME environment variable on the remote system, or null if it is not set.
     *         A warning is logged if the directory cannot be found on the system.
     * 
     * @throws UpdateServiceException
     *             An exception occured while communicating with the remote system.
     */
    @Override
    public String getUserHomeDir() throws UpdateServiceException {
        // HOME is read through getEnvValue, and any exception from that call becomes
        // ID_MESSAGE_COMMUNICATION_ERROR. The value is returned even when the directory is not
        // found; that case only produces a warning.
        final String METHOD = "getUserHomeDir"; //$NON-NLS-1$
        m_logger.entering(CLASS, "getUserHomeDir"); //$NON-NLS-1$

        String homeDir = null;

        // Read the HOME environment variable of the user
        try {
            homeDir = m_session.getEnvValue("HOME"); //$NON-NLS-1$

        } catch (Exception e) {
            FfdcLogger.log(e, this, 386, new Object[] {
                    "An error occurred while determining the SSH user's HOME dir on remote system.", m_systemName }); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": An error occurred while determining the SSH user's HOME dir on remote system.", e); //$NON-NLS-1$
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, m_systemName); //$NON-NLS-1$
        }

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "homeDir: " + homeDir); //$NON-NLS-1$
        }

        // Check to see if directory exists
        boolean homeDirExists = false;
        // Uses exists, which reports false on an I/O error. A failed check therefore ends in the
        // warning below rather than in an exception.
        if (homeDir != null) {
            homeDirExists = exists(homeDir);
            if (homeDirExists && m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Found home directory on remote system."); //$NON-NLS-1$
            }
        }

        // This one warning covers two cases: HOME not set, and HOME naming a path that was not
        // found.
        if (!homeDirExists && m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Cannot find home directory on remote system. Ensure that the user-id used to unlock the remote agent system has a home directory configured on the system."); //$NON-NLS-1$
        }
        m_logger.exiting(CLASS, "getUserHomeDir"); //$NON-NLS-1$
        return homeDir;
    }

    /**
     * computerSystem is used only for its name in the entry trace. The platform decision comes
     * from this adapter's own OS info.
     */
    @Override
    public String getTempDirectory(IManageableComponent computerSystem) throws UpdateServiceException {
        final String METHOD = "getTempDirectory"; //$NON-NLS-1$
        String systemName = UpdateServicesUtilities.getElementName(computerSystem);
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "getTempDirectory", String.valueOf(systemName)); //$NON-NLS-1$
        }

        String directory = null;
        try {
            if (isUnixStyle()) {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Determining temp directory for Unix-style system using RXA..."); //$NON-NLS-1$
                }
                // Unix-style targets get a fixed /tmp, with no remote call and no existence check.
                directory = "/tmp"; //$NON-NLS-1$
            } else {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Determining temp directory for Windows system using RXA..."); //$NON-NLS-1$
                }
                // Only ConnectException is handled here. The UpdateServiceException it produces is
                // logged here and then logged again by the outer catch.
                try {
                    // Get the default Windows Temp directory from RXA
                    directory = m_session.getTempDir();
                } catch (ConnectException e) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while retrieving temp directory from Windows endpoint.", e); //$NON-NLS-1$
                    throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                            UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, m_systemName); //$NON-NLS-1$
                }
            }

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "RemoteSessionAdapter resolved Temp directory: " + directory); //$NON-NLS-1$
            }

        } catch (UpdateServiceException e) {
            // Catches failures from both isUnixStyle and the Windows lookup, logs them at SEVERE,
            // and rethrows the same exception object unchanged.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while determining default Temp directory. ", e); //$NON-NLS-1$
            throw e;
        }

        // The exit trace records the resolved directory, which is null if getTempDir returned
        // null.
        m_logger.exiting(CLASS, METHOD, directory);
        return directory;
    }

    /**
     * The steps run in a fixed order: validate the arguments, resolve the working directory, set
     * it on the session, run the command, then wrap the output. The directory has to be set before
     * run, because run itself takes no directory.
     */
    @Override
    public ICommandOutput executeCommand(IManageableComponent computerSystem, String command, String workingDirectory, long timeoutMs) throws UpdateServiceException {
        final String METHOD = "executeCommand"; //$NON-NLS-1$
        String systemName = UpdateServicesUtilities.getElementName(computerSystem);
        m_logger.entering(CLASS, METHOD, new String[] { systemName, command, workingDirectory, String.valueOf(timeoutMs) });
        // A null computerSystem or command gives UNEXPECTED_ERROR with no message arguments.
        // workingDirectory and timeoutMs are not checked here.
        if ((computerSystem != null) && (command != null)) {
            // The command string goes to checkCommandString before any remote call is made.
            RemoteSessionUtilities.checkCommandString(command);

            String workingDirectoryPath = workingDirectory;
            if (workingDirectoryPath != null) {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Checking workingDirectoryPath: '" + workingDirectoryPath + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // Only a leading tilde is expanded; a tilde anywhere else in the path is left as
                // it is.
                if (workingDirectoryPath.startsWith("~")) { //$NON-NLS-1$
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Resolving ~ in workingDirectoryPath: '" + workingDirectoryPath + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    // First, need to resolve environment variable
                    String homeDirPath = getUserHomeDir();
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "homeDirPath: '" + homeDirPath + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    // exists is called again here, although getUserHomeDir already checked the
                    // same path. If HOME is null or not found, the working directory becomes null,
                    // so no directory is set before the command runs.
                    if ((homeDirPath != null) && exists(homeDirPath)) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully resolved user HOME variable. Resolving workingDirectoryPath..."); //$NON-NLS-1$
                        }
                        // Paths of one or two characters map to home alone: "~" and "~/" both
                        // become, for example, "/home/u". Longer paths keep everything after the
                        // tilde: "~/logs" becomes "/home/u" + "/logs", which is "/home/u/logs".
                        if (workingDirectoryPath.length() <= 2) {
                            workingDirectoryPath = homeDirPath;
                        } else {
                            workingDirectoryPath = homeDirPath + workingDirectoryPath.substring(1);
                        }
                    } else {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Cannot resolve user HOME variable. Will default to 'null'."); //$NON-NLS-1$
                        }
                        workingDirectoryPath = null;
                    }
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "workingDirectoryPath (after resolving ~): '" + workingDirectoryPath + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }

                // Null here means either that no working directory was given or that the tilde
                // could not be resolved. In both cases the session's current directory is left as
                // it was.
                if (workingDirectoryPath != null) {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Formatting workingDirectoryPath: '" + workingDirectoryPath + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    // The second argument of ensureValidPath is true for Windows targets.
                    // isUnixStyle reuses the cached m_os, so this makes no extra remote call once
                    // the first lookup has succeeded.
                    workingDirectoryPath = RemoteSessionUtilities.ensureValidPath(workingDirectoryPath, !isUnixStyle());
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "workingDirectoryPath (after ensureValidPath): '" + workingDirectoryPath + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Setting working-directory: '" + workingDirectoryPath + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    // Any failure setting the directory is reported as UNEXPECTED_ERROR rather
                    // than as a communication error, and the FFDC record is given null as its
                    // reporting object.
                    try {
                        m_session.setCurrentDirectory(workingDirectoryPath);
                    } catch (Exception e) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while calling IRemoteSession.setCurrentDirectory().", e); //$NON-NLS-1$
                        FfdcLogger.log(e, null, 594, new Object[] { "Got Exception while calling IRemoteSession.setCurrentDirectory()." }); //$NON-NLS-1$
                        throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                                UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR", e); //$NON-NLS-1$
                    }
                }

            }

            // Execute the command on the remote system
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Executing remote command via RemoteSession (DCOM or SSH). systemName '" + systemName + "'. command '" + command //$NON-NLS-1$ //$NON-NLS-2$
                        + "'. workingDirectoryPath '" + workingDirectoryPath + "'. timeoutMs '" + timeoutMs + "'..."); //$NON-NLS-1$ //$NON-NLS-2$
            }
            ProgramOutput cmdOutput = null;
            try {
                // timeoutMs is narrowed to int for run. The command runs in whatever current
                // directory the session holds at this point.
                cmdOutput = m_session.run(command, (int) timeoutMs);
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Finished executing remote command via RemoteSession (DCOM or SSH)."); //$NON-NLS-1$
                }
            } catch (Exception e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while executing remote command via RemoteSession (DCOM or SSH).", e); //$NON-NLS-1$
                FfdcLogger.log(e, null, 655, new Object[] { "Got Exception while executing remote command via RemoteSession (DCOM or SSH)." }); //$NON-NLS-1$
                // The error names the system taken from computerSystem, not m_systemName.
                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                        UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_COMMUNICATION_ERROR", e, systemName); //$NON-NLS-1$
            }

            // Create an UMCommandOutput object from the ProgramOutput object
            UMCommandOutput umCommandOutput = new RemoteSessionCommandOutputFactory().createUMCommandOutput(command, workingDirectoryPath, timeoutMs, cmdOutput);
            // The output object was built with the resolved working directory, not the caller's
            // original value. The exit trace records only whether run returned any output.
            m_logger.exiting(CLASS, METHOD, String.valueOf(cmdOutput != null));

            return umCommandOutput;
        } else {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "A required method argument was null."); //$NON-NLS-1$
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR"); //$NON-NLS-1$
        }
    }

    /**
     * Sets the file permissions on one or more files on the remote system.
     * 
     * @param computerSystem the computer system on which to execute the command.
     * @param filePermissionOps the file permissions operations to be performed.
     */
    @Override
    public void setFilePermissions(IManageableComponent computerSystem, IFilePermissionOp... filePermissionOps) throws UpdateServiceException {
        // Entry and exit are traced here; the actual work is done by RemoteSessionUtilities, which
        // receives this adapter, the computer system and the operations array.
        final String METHOD = "setFilePermissions"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        RemoteSessionUtilities.setFilePermissions(this, computerSystem, filePermissionOps);

        m_logger.exiting(CLASS, METHOD);
    }

}
