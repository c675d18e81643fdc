/*
 * Adapts the endpoint agent's services to the IDistributionSession contract so update distribution
 * can copy files to and from a managed endpoint, check and delete files there, query space and
 * directories, and run commands. File transfers parse the stored access URL on each call, strip
 * IPv6 brackets from the host, and pass host, port, a direction flag and a combined target path to
 * the remote session service's copyFile. Any nonzero return code or exception from copyFile counts
 * as a failure. Existence checks go through the session service, deletes through the file
 * management service, and free-space and directory lookups through the core agent.
 * Platform-dependent choices come from isUnixStyle, which looks up the endpoint's operating
 * system.
 */
package com.ibm.usmi.services.updates.distribution.subagent;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService;
import com.ibm.tivoli.tpm.osgi.service.FileManagementException;
import com.ibm.tivoli.tpm.osgi.service.FileManagementService;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.impl.MultiPlatformPath;
import com.ibm.usmi.services.updates.distribution.rsession.RemoteSessionUtilities;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IFilePermissionOp;
import com.ibm.usmi.services.updates.distribution.rsession.common.UMCommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPath;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SubagentDistributionSessionAdapter implements IDistributionSession {

	private static final String CLASS = SubagentDistributionSessionAdapter.class.getName();
	private static final Logger m_logger = Logger.getLogger(SubagentDistributionSessionAdapter.class.getPackage().getName());
	private static final String PREFIX = "CAS Subagent Based Update Distribution Provider";
	/**
	 * Direction flags for copyFile's third argument, passed as strings: putFile sends
	 * TRANSFER_TO_ENDPOINT ("true") and getFile sends TRANSFER_FROM_ENDPOINT ("false").
	 */
	private static final String TRANSFER_TO_ENDPOINT = "true";
	private static final String TRANSFER_FROM_ENDPOINT = "false";
	/**
	 * Sent as the last copyFile argument in both transfer directions.
	 */
	private static final String NO_BASH_ON_WINDOWS = "false";
	/**
	 * Handed to every copyFile call as a string via String.valueOf, so both directions share the
	 * same limit.
	 */
	private static final int TIMEOUT = 1800;

	/**
	 * Used only by isUnixStyle to find and classify the endpoint's operating system; each adapter
	 * creates its own default instance.
	 */
	private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

	private String m_systemName = null;
	private IRemoteSessionService m_sessionService = null;
	private FileManagementService m_fileService = null;
	private ExecuteLocalCommandService m_execLocalCmdService = null;
	/**
	 * Access URL of the endpoint; getFile and putFile parse it on every call, while exists passes
	 * the raw string straight to checkFileExists.
	 */
	private String m_url = null;
	/**
	 * Endpoint whose operating system decides Unix or Windows behaviour, and which is also added
	 * to the diagnostic data when a call fails.
	 */
	private IManageableComponent m_system = null;
	/**
	 * May be null; getUserHomeDir and the Windows branch of getTempDirectory check for that and
	 * then return null, but getFreeSpace's catch-all turns a null agent into a -1 result.
	 */
	private ICoreAgent m_coreAgent = null;

	/**
	 * Create an instance of this class.
	 *
	 * @param sessionService The remote session service for the endpoint.
	 * @param fileService The file management service for the endpoint.
	 * @param coreAgent The core agent service for the endpoint.
	 * @param execLocalCmdService The execute local command service for the endpoint, used to execute commands on the endpoint.
	 * @param url The URL used to access the endpoint.
	 * @param endpoint The endpoint itself.
	 * @param systemName The name of the endpoint system.
	 */
	public SubagentDistributionSessionAdapter(IRemoteSessionService sessionService,
			FileManagementService fileService, ICoreAgent coreAgent,
			ExecuteLocalCommandService execLocalCmdService,
			String url, IManageableComponent endpoint, String systemName) {

		// Nothing is validated here, so a malformed URL only shows up when getFile or putFile
		// first parses it.
		m_sessionService = sessionService;
		m_fileService = fileService;
		m_coreAgent = coreAgent;
		m_execLocalCmdService = execLocalCmdService;
		m_url = url;
		m_system = endpoint;
		m_systemName = systemName;

		m_logger.logp(Level.FINE, CLASS, "SubagentDistributionSessionAdapter", "Created SubagentDistributionSessionAdapter.");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#getFile(java.lang.String, java.lang.String)
	 */
	@Override
	public void getFile(String remoteFilePath, String localParentPath) throws UpdateServiceException {
		final String METHOD = "getFile";
		m_logger.entering(CLASS, METHOD, new String[]{remoteFilePath, localParentPath});
		URL url = null;
		try {
			// A malformed URL ends this method with an unchecked RuntimeException rather than the
			// declared UpdateServiceException.
			url = new URL(m_url);
		} catch (MalformedURLException e) {
			FfdcLogger.log(e, this, 135, new Object[] {"The Access URL for the endpoint system was malformed", m_url});
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"The Access URL for the endpoint system was malformed: ", e);
			throw new RuntimeException("The access URL for the endpoint system was not a well formed URL.", e);
		}

		// Port comes from URL.getPort, which is -1 when the URL names no explicit port; that value
		// is passed on unchanged.
		String ipAddress = getIPAddress(url);
		int port = url.getPort();
		// Keeps the remote file's name inside the local directory, e.g. remote "/repo/pkg/a.rpm"
		// and local parent "/lib" give a local target ending in "lib/a.rpm".
		String localFilePath = getFullPath(localParentPath, remoteFilePath);
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "getFullPath() returned localFilePath: " + localFilePath);
		}
		m_logger.logp(Level.FINE, CLASS, METHOD, PREFIX + ": Rich agent distribution provider about to transfer file from ''{0}'' on remote system to ''{1}'' on local system.",
				new String[] {remoteFilePath, localFilePath});
		int result = -1;
		try {
			// For this download the local target goes in the module-side slot and the remote path
			// follows it, the reverse of the order putFile uses.
			result = m_sessionService.copyFile(ipAddress,
					port,
					TRANSFER_FROM_ENDPOINT,	// transfer to managed system or vice-versa
					localFilePath,			// module side path or file name
					remoteFilePath,
					String.valueOf(TIMEOUT),
					NO_BASH_ON_WINDOWS);
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
						PREFIX + ": IRemoteSessionService.copyFile() returned with return code: {0}.",
						new String[] {String.valueOf(result)});
			}
		} catch (Exception e) {
			FfdcLogger.log(e, this, 168, new Object[] {"An unexpected exception occurred calling IRemoteSessionService.copyFile()", m_systemName, m_system.toString()});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": " +
							"An unexpected exception occurred calling IRemoteSessionService.copyFile(): ",
							e);
			// Turning an exception into -1 sends both exceptions and nonzero return codes through
			// the single failure check below.
			result = -1;
		}

		// Only a return code of exactly 0 counts as success; anything else raises
		// ID_MESSAGE_GET_FILE_ERROR naming the remote path, system and local target.
		if (result != 0) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": " +
					"An error occurred while copying the remote file using the CAS based Remote Session Service to the local update library.");
			throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(), RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_GET_FILE_ERROR", remoteFilePath, m_systemName, localFilePath);
		}
		m_logger.exiting(CLASS, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IRemoteSession#endSession()
	 */
	@Override
	public void endSession() throws UpdateServiceException {
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#isUnixStyle()
	 */
	@Override
	public boolean isUnixStyle() throws UpdateServiceException {
		final String METHOD = "isUnixStyle";
		ResourceInstance os = null;
		try {
			// Looks up the operating system recorded for m_system, not for any system passed to
			// the caller.
			os = m_endpointUtilities.getOsForSystem(m_system);
			if (os == null) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"The OperatingSystem associated with endpoint system {0} could not be found in the DCM, assuming UNIX style.",
						new String[]{UpdateServicesUtilities.getElementName(m_system)});
				// With no operating system on record the endpoint is treated as Unix-style, so
				// callers get "/tmp" and Unix path handling.
				return true;
			}

			// Anything that is not Windows counts as Unix-style.
			return !m_endpointUtilities.isWindows(os);

		} catch (ResourceCachingException e) {
			FfdcLogger.log(e, this, 212, new Object[] {"an RCS exception occurred while looking up physical file instances "
					+ "associated with an update file.", m_systemName, m_system.toString()});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": " +
					"an RCS exception occurred while looking up physical file instances associated with an update file.",
					e);
			// Caching lookup failures are reported as an UpdateServiceException, which also
			// propagates out of getUserHomeDir, getTempDirectory and executeCommand because they
			// call this method.
			throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(), RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_CACHING_SERVICE_ERROR", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#exists(java.lang.String)
	 */
	@Override
	public boolean exists(String path) throws UpdateServiceException {
		final String METHOD = "exists";
		try {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "About to call IRemoteSessionService#checkFileExists()");
			}
			// Checks through the session service using the whole URL string, unlike the transfers,
			// which pass host and port separately.
			boolean result = m_sessionService.checkFileExists(m_url, path, false);
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Returning from IRemoteSessionService#checkFileExists()");
			}
			return result;
		} catch (Exception e) {
			// Every exception, including runtime ones, becomes ID_MESSAGE_CHECK_EXISTENCE, so
			// callers never get a plain false for a failed check.
			FfdcLogger.log(e, this, 253, new Object[] {"An error occurred while checking if a file exists on the remote system.", m_url, path, m_systemName, m_system.toString()});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": " +
					"An error occurred while checking if a file exists on the remote system.",
					e);
			throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(), RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_CHECK_EXISTENCE", e, path, m_systemName);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#removeFile(java.lang.String)
	 */
	@Override
	public void removeFile(String path) throws UpdateServiceException {
		final String METHOD = "removeFile";
		try {
			m_logger.logp(Level.FINE, CLASS, METHOD, "About to call m_fileService.deleteFile(path) where path = {0}.", new String[] {path});
			// Deletes through the file management service instead of the remote session service
			// used for transfers.
			m_fileService.deleteFile(path);
        } catch (FileManagementException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An exception occurred trying to delete the file ''{0}'' from the endpoint ''{1}'' using the CAS Subagent Based Distribution Provider.", new String[] { path, m_systemName });
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "File delete exception: ", e);
			throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(), RemoteSessionDistributionResources.class.getClassLoader(),
									"ID_MESSAGE_DELETE_ERROR", e,
									path, m_systemName);
        } catch (Exception e) {
        	FfdcLogger.log(e, this, 291, new Object[] {"An exception occurred trying to delete the file", path, m_systemName, m_system.toString()});
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred trying to delete the file ''{0}'' from the endpoint ''{1}'' using the CAS Subagent Based Distribution Provider.", new String[] { path, m_systemName });
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "File delete exception: ", e);
			throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(), RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_DELETE_ERROR", e,
					path, m_systemName);
        }
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#mkDirs(java.lang.String)
	 */
	@Override
	public void mkDirs(String path) throws UpdateServiceException {
		final String METHOD = "mkDirs";
		m_logger.entering(CLASS, METHOD, path);
		//no-op
		m_logger.exiting(CLASS, METHOD);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#putFile(java.lang.String, java.lang.String)
	 */
	@Override
	public void putFile(String localPath, String remoteParentPath) throws UpdateServiceException {
		final String METHOD = "putFile";
		URL url = null;
		try {
			// Unlike getFile, a malformed URL here is reported as ID_MESSAGE_PUT_FILE_ERROR.
			url = new URL(m_url);
		} catch (MalformedURLException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "The Access URL for the endpoint system was malformed: ", e);
			throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(), RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_PUT_FILE_ERROR", e, localPath, m_systemName, remoteParentPath);
		}

		//getting the ip address
		String ipAddress = getIPAddress(url);

		//getting the port
		int port = url.getPort();

		// Remote target is the remote parent directory plus the last segment of the local path,
		// e.g. local "/lib/a.rpm" into "/tmp/stage" gives a target ending in "stage/a.rpm".
		String remoteFilePath = getFullPath(remoteParentPath, localPath);
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "getFullPath() returned remoteFilePath: " + remoteFilePath);
		}

		int result = -1;
		try {
			// For this upload the remote target comes before the local source, the reverse of
			// getFile's argument order.
			result = m_sessionService.copyFile(ipAddress,
					port,
					TRANSFER_TO_ENDPOINT,	// transfer to managed system or vice-versa
					remoteFilePath,	// remote file name or path with file name
					localPath,		// local file name in the module
					String.valueOf(TIMEOUT),
					NO_BASH_ON_WINDOWS);
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
						PREFIX + ": IRemoteSessionService.copyFile() returned with return code: {0}.",
						new String[] {String.valueOf(result)});
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": " +
					"An unexpected exception occurred calling IRemoteSessionService.copyFile() to transfer file to remote endpoint: ",
					e);
			result = -1;
		}

		// As in getFile, only return code 0 succeeds; failures report the local path, the system
		// and the requested remote parent rather than the combined target path.
		if (result != 0) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, PREFIX + ": " +
					"An error occurred while copying the remote file using the CAS based Remote Session Service to the local update library.");
			throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(), RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_PUT_FILE_ERROR", localPath, m_systemName, remoteParentPath);
		}
	}

	/**
	 * In effect, this just strips off the square brackets from an IPv6 address, if the host string is wrapped in them.
	 * IPv6 addresses are wrapped in square brackets on URLs. But, IRemoteSessionService expects an ipv6 address w/o square brackets.
	 * IPv4 addresses are left untouched, because they aren't wrapped by square brackets in URLs, and they are expected w/o square brackets.
	 * @param url the URL for the target endpoint. Must *not* be null.
	 * @return the ip address associated with the URL w/ any square brackets removed, if necessary.
	 */
	private String getIPAddress(URL url) {
		String ip = url.getHost();

		if (ip.startsWith("[") && ip.endsWith("]")) {
			ip = ip.substring(1, ip.length() - 1);
		}

		return ip;
	}

	/**
	 * Builds the path of the file named by the last segment of fullPath inside the parent directory.
	 */
	private static String getFullPath(String parent, String fullPath) {
		// Only the last segment of this path is used, so any directories in it are dropped.
		IPath path = new MultiPlatformPath(fullPath);
		IPath p_path = new MultiPlatformPath(parent);
		String tempParent = parent;

		// If parent already ends with a separator it is used verbatim; otherwise it is rebuilt
		// through toOSString with a separator appended, e.g. "/tmp/stage" becomes "/tmp/stage/".
		if (!p_path.hasTrailingSeparator()) {
			p_path = p_path.addTrailingSeparator();
			tempParent = p_path.toOSString();
		}

		// Concatenation relies on tempParent ending in a separator, which the branch above
		// ensures, so "/tmp/stage/" plus "a.rpm" gives "/tmp/stage/a.rpm".
		return tempParent + path.lastSegment();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#getFileSize(java.lang.String)
	 */
	@Override
	public long getFileSize(String path) throws UpdateServiceException {
		return -1;
	}

	/**
	 * Gets the available free space on the end point, taking into consideration the specified path. The
	 * result is returned in bytes.
	 * @param path the path to get the free space on.
	 * @return the available free space on the endpoint system for the specified path, in bytes, or -1 on error.
	 * @throws UpdateServiceException if an unexpected error occurred.
	 */
	@Override
	public long getFreeSpace(String path) throws UpdateServiceException {
		final String METHOD = "getFreeSpace";
		long space = 0;
		try {
			// Any Throwable from the core agent, including a null agent, is turned into -1 rather
			// than an exception.
			space = m_coreAgent.getFreespace(path);
		} catch (Throwable e) {
			m_logger.logp(Level.INFO, CLASS, METHOD, "Unexpected error checking free space on the agent system.  This is probably due to the agent being at version below 6.1.2.");
			space = -1;
		}

        // An error reported by the agent as -1 and a caught Throwable both end here, so callers
        // see -1 for every failure; 0 is returned as a real value.
        if (space == -1) {
			m_logger.logp(Level.INFO, CLASS, METHOD, PREFIX + ": " +
					"An error occurred while checking free space on system ''{0}'' with path ''{1}''",
					new String[]{m_systemName, path});
			return -1;
        }

        return space;
	}

	@Override
	public String readFile(String remoteFilePath) throws UpdateServiceException {
		// Passes this session to the shared helper so the read can be carried out with this
		// adapter's own operations.
		return RemoteSessionUtilities.readFile(this, remoteFilePath);
	}

	@Override
	public void createFile(String remoteParentPath, String filename, String contents)
			throws UpdateServiceException {
		// Like readFile, delegates to the shared helper with this session as the target.
		RemoteSessionUtilities.createFile(this, remoteParentPath, filename, contents);
	}

	@Override
	public String getUserHomeDir() throws UpdateServiceException {
		final String METHOD = "getUserHomeDir";
		m_logger.entering(CLASS, METHOD);

		String directory = null;
		try {
			// Unix or Windows only changes the log message here, but the lookup can still throw
			// and abort the method.
			if (isUnixStyle()) {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD, "Determining home directory for Unix-style system using CAS...");
			}
			else {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD, "Determining home directory for Windows system using CAS...");
			}

			// Home directory is the user.home system property reported by the core agent; with no
			// agent the result stays null.
			if (m_coreAgent != null)
				directory = m_coreAgent.getSystemProperty("user.home");
			else
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot retrieve home directory because ICoreAgent is null.");

			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "SubagentDistributionSessionAdapter resolved Home directory: " + directory);

			boolean homeDirExists = false;

			// A reported directory is confirmed with exists, which can itself throw.
			if (directory != null) {
				homeDirExists = exists(directory);
				if (homeDirExists) {
					if (m_logger.isLoggable(Level.FINE))
						m_logger.logp(Level.FINE, CLASS, METHOD, "Found home directory on remote system.");
				}
			}

			// A missing home directory only produces a warning; the directory string, possibly
			// null, is still returned.
			if (!homeDirExists) {
				if (m_logger.isLoggable(Level.WARNING))
			        m_logger.logp(Level.WARNING, CLASS, METHOD,
						"Cannot find home directory on remote system. " +
						"Ensure that the user-id used to unlock the remote agent system has a home directory configured on the system.");
			}
		} catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while determining default Home directory. ", e);
			throw e;
		}

		m_logger.exiting(CLASS, METHOD, directory);

		return directory;
	}

	@Override
	public String getTempDirectory(IManageableComponent computerSystem) throws UpdateServiceException {
		final String METHOD = "getTempDirectory";
		// The computer system argument is only used for its name in logging; the platform check
		// uses m_system.
		final String systemName = UpdateServicesUtilities.getElementName(computerSystem);
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, String.valueOf(systemName));

		String directory = null;

		try {
			if (isUnixStyle()) {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD, "Determining temp directory for Unix-style system using CAS...");

				// Unix-style endpoints always get the fixed "/tmp" without asking the core agent.
				directory = "/tmp";
			}
			else {
				if (m_logger.isLoggable(Level.FINE))
					m_logger.logp(Level.FINE, CLASS, METHOD, "Determining temp directory for Windows system using CAS...");

				// Windows endpoints use java.io.tmpdir as reported by the core agent, or null when
				// there is no agent.
				if (m_coreAgent != null)
					directory = m_coreAgent.getSystemProperty("java.io.tmpdir");
				else
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot retrieve temp directory because ICoreAgent is null.");
			}
			if (m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "SubagentDistributionSessionAdapter resolved Temp directory: " + directory);
		} catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while determining default Temp directory. ", e);
			throw e;
		}

		m_logger.exiting(CLASS, METHOD, directory);

		return directory;
	}

	@Override
	public ICommandOutput executeCommand(IManageableComponent computerSystem, String command,
			String workingDirectory, long timeoutMs) throws UpdateServiceException {
		final String METHOD = "executeCommand";
		final String systemName = UpdateServicesUtilities.getElementName(computerSystem);
		m_logger.entering(CLASS, METHOD, new String[] {systemName, command, workingDirectory, String.valueOf(timeoutMs)});

		// Argument check happens after getElementName has already been called with computerSystem.
		if (computerSystem == null || command == null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "A required method argument was null.");
			throw new UpdateServiceException(UpdateServiceResources.class.getName(),
					UpdateServiceResources.class.getClassLoader(),
					"UNEXPECTED_ERROR");
		}

		// Command string is checked by the shared helper before anything is run.
		RemoteSessionUtilities.checkCommandString(command);

		String workingDirectoryPath = workingDirectory;

		if (workingDirectoryPath != null) {
			// Normalises the working directory for the endpoint's platform, passing true for
			// Windows, which costs an operating system lookup only when a directory was given.
			workingDirectoryPath = RemoteSessionUtilities.ensureValidPath(workingDirectoryPath, !isUnixStyle());
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "workingDirectoryPath: '" + workingDirectoryPath + "'");
			}
		}

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Executing remote command via CAS ExecuteLocalCommandService. systemName '" + systemName +
					"'. command '" + command + "'. workingDirectoryPath '" + workingDirectoryPath +
					"'. timeoutMs '" + timeoutMs + "'...");
		}

		OutputHolder cmdOutput = null;
		try {
			// Runs through the execute-local-command service with the normalised directory and the
			// timeout converted to a string.
			cmdOutput = m_execLocalCmdService.executeLocalCommand(command,
					null, workingDirectoryPath, String.valueOf(timeoutMs),
					"error", "false");

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Finished executing remote command via CAS ExecuteLocalCommandService.");
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"Got Exception while executing remote command via CAS ExecuteLocalCommandService.", e);
			FfdcLogger.log(e, null, 655,
					new Object[] {"Got Exception while executing remote command via CAS ExecuteLocalCommandService."});
			// Any failure to run the command is reported with the UNABLE_TO_GET_WS_ON_ENDPOINT key
			// and the system name.
			throw new UpdateServiceException(UpdateServiceResources.class.getName(),
					UpdateServiceResources.class.getClassLoader(),
					"UNABLE_TO_GET_WS_ON_ENDPOINT",
					e, systemName);
		}

		SubagentCommandOutputFactory factory = new SubagentCommandOutputFactory();
		// Output is built from the working directory as the caller passed it, not the normalised
		// path that was actually used.
		UMCommandOutput umCommandOutput = factory.createUMCommandOutput(command, workingDirectory, timeoutMs,
				cmdOutput);

		// Exit log records only whether any output holder came back.
		m_logger.exiting(CLASS, METHOD, String.valueOf(cmdOutput != null));
		return umCommandOutput;
	}

	@Override
	public void setFilePermissions(IManageableComponent computerSystem, IFilePermissionOp... filePermissionOps)
			throws UpdateServiceException {
		final String METHOD = "setFilePermissions";
		m_logger.entering(CLASS, METHOD);

		// Permission changes are delegated to the shared helper with this session, so they are
		// carried out with this adapter's own operations.
		RemoteSessionUtilities.setFilePermissions(this, computerSystem, filePermissionOps);

		m_logger.exiting(CLASS, METHOD);
	}
}
