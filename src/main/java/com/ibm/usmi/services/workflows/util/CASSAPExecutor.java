/*
 * Carries out remote file copy, file and directory deletion, directory creation and command
 * execution on an endpoint, all over the CAS transport. File copy and plain file deletion go
 * through the remote session service from WorkflowsPlugin. Commands go through a pooled web
 * service proxy taken from the CAS client and handed back in a finally block. Directory deletion
 * and creation build a shell or Windows command and pass it to executeCommandOnSystem. On i5/OS
 * that command is split on ';' and wrapped by composei5OSCommand. The session arguments and
 * accessInfo go unused here, apart from the file-deletion overload and its log text.
 */
package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * All SAP related calls are made using CAS transport 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class CASSAPExecutor implements ISAPExecutor {
	// ========================================================
    // String Constants
    // ========================================================
    
    public static final String CLASS = CASSAPExecutor.class.getName(); 

    // ========================================================    
    // Fields
    // ========================================================     

    protected static Logger logger = Logger.getLogger(CASSAPExecutor.class.getPackage().getName());

    /**
     * Copies source to destination and reports success as a boolean. A non-zero code from copyFile
     * returns true at once. A zero code falls through to a check that the destination now exists.
     * An exception from that check is wrapped in an AgentInstallException carrying the source,
     * destination, address and port.
     */
    @Override
    public boolean copyFileToSystem(Object sharedSession, String source, String ipAddress, int port,
	    String accessInfo, String destination, int timeout) throws AgentInstallException {
	if (logger.isLoggable(Level.FINEST))
	    logger.log(Level.FINE, "Copying file {0} to {1} on {2}:{3}", new Object[] {source, destination, ipAddress, port});
	String overwrite = "true";
	IRemoteSessionService remoteService = WorkflowsPlugin.getRemoteService();
	int rec = remoteService.copyFile(ipAddress, port, overwrite, destination, source, timeout + "", "false");
	if (rec != 0) {
	    return true;
	} else {
	    try {
		return (remoteService.checkFileExists(ipAddress, port, destination, false));
	    } catch (Exception e) {
		throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COPY_OF_FILE_FAILED",
			new String[] {source, destination, ipAddress, String.valueOf(port)}), e);
	    }
	}

    }

    /**
     * Runs a command and returns the sum of all return codes. For example, two i5/OS parts
     * returning 0 and 2 give 2. If the pool hands back no proxy, the method returns 0 without
     * running anything. Any exception in the try block, including one from the remote call,
     * becomes an AgentInstallException.
     */
    @Override
    public int executeCommandOnSystem(boolean isI5OS, Object sharedSession, String command, String workingDir,
	    String ipAddress, int port, String accessInfo, int timeout) throws AgentInstallException {
	if (logger.isLoggable(Level.FINEST))
	    logger.log(Level.FINE, "Execute command \"{0}\"  on {1}:{2}", new Object[] {command, ipAddress, port});

	final String METHOD = "executeCommandOnSystem";
        ICasClient casclient = WorkflowsPlugin.getCasClient();
        PooledWSProxy wsProxy = null;
        try {
        	wsProxy = casclient.getPooledWebService(ipAddress, port, ExecuteLocalCommandService.class, null);
            if (wsProxy == null) {
                return 0;
            }

            ExecuteLocalCommandService remoteExec = (ExecuteLocalCommandService) wsProxy.getProxy();
            int rc = 0;
            // Other systems receive the whole command and working directory in one call. On i5/OS,
            // the command is first split into CL commands that each run separately, with their
            // codes added.
            if (!isI5OS) {
                OutputHolder outputHolder = remoteExec.executeLocalCommand(command, null, workingDir, timeout + "", null, Boolean.FALSE.toString());
                rc += outputHolder.getReturnCode();
            } else {
                List<String> commands = composei5OSCommand(command, workingDir, null);
                for (String sepcomand : commands) {
                    OutputHolder outputHolder = remoteExec.executeLocalCLCommandI5OS(sepcomand, timeout + "", null);
                    rc += outputHolder.getReturnCode();
                }
            }
            if (rc != 0) {
                logger.logp(Level.WARNING, CLASS, METHOD, "Execution of command '" + command + "' on remote endpoint '" + ipAddress + "' failed.");
            }
            return rc;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Could not get a remote agent client:"+e.toString());
            throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COULD_NOT_GET_REMOTE_AGENT_CLIENT"), e);
        } 
        finally {
            // Runs on every exit, including the early return and the exception path, so the proxy
            // always goes back to the pool. A failure to return it is only logged, so it cannot
            // hide the method's result or exception.
            if(casclient != null && wsProxy != null) {
                try {
                    casclient.returnPooledWebService(wsProxy);
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
                }
            }
        }
    }

    /**
     * Like executeCommandOnSystem, but returns the raw OutputHolder, or null when no proxy is
     * available. On i5/OS the command is sent unchanged as a single CL command, without
     * composei5OSCommand. The working directory is not applied in that case.
     */
    @Override
    public OutputHolder executeCommandOnSystem2(boolean isI5OS, Object sharedSession, String command, String workingDir,
	    String ipAddress, int port, String accessInfo, int timeout) throws AgentInstallException {
	if (logger.isLoggable(Level.FINEST))
	    logger.log(Level.FINE, "Execute command \"{0}\"  on {1}:{2}", new Object[] {command, ipAddress, port});
	final String METHOD = "executeCommandOnSystem2";
	ICasClient casclient = WorkflowsPlugin.getCasClient();
        PooledWSProxy wsProxy = null;
        try {
        	wsProxy = casclient.getPooledWebService(ipAddress, port, ExecuteLocalCommandService.class, null);
            if (wsProxy == null) {
                return null;
            }

            ExecuteLocalCommandService remoteExec = (ExecuteLocalCommandService) wsProxy.getProxy();

            if (!isI5OS) {
                OutputHolder outputHolder = remoteExec.executeLocalCommand(command, null, workingDir, timeout + "", null, Boolean.FALSE.toString());
                return outputHolder;
            } else {
                OutputHolder outputHolder = remoteExec.executeLocalCLCommandI5OS(command, timeout + "", null);
                return outputHolder;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Could not get a remote agent client:"+e.toString());
            throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COULD_NOT_GET_REMOTE_AGENT_CLIENT"), e);
        } 
        finally {
            if(casclient != null && wsProxy != null) {
                try {
                    casclient.returnPooledWebService(wsProxy);
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
                }
            }
        }
    }

    /**
     * Same flow as executeCommandOnSystem, except that username reaches composei5OSCommand. There
     * it adds a USER clause to each submitted batch job part; QShell parts are unaffected.
     */
    @Override
    public int executeCommandOnSystem3(boolean isI5OS, Object sharedSession, String command, String workingDir,
	    String ipAddress, int port, String accessInfo, int timeout, String username) throws AgentInstallException {

	if (logger.isLoggable(Level.FINEST))
	    logger.log(Level.FINE, "Execute command \"{0}\"  on {1}:{2}", new Object[] {command, ipAddress, port});
	final String METHOD = "executeCommandOnSystem";
	ICasClient casclient = WorkflowsPlugin.getCasClient();
        PooledWSProxy wsProxy = null;
        try {
        	wsProxy = casclient.getPooledWebService(ipAddress, port, ExecuteLocalCommandService.class, null);
            if (wsProxy == null) {
                return 0;
            }
            ExecuteLocalCommandService remoteExec = (ExecuteLocalCommandService) wsProxy.getProxy();
            int rc = 0;
            if (!isI5OS) {
                OutputHolder outputHolder = remoteExec.executeLocalCommand(command, null, workingDir, timeout + "", null, Boolean.FALSE.toString());
                rc += outputHolder.getReturnCode();
            } else {
                List<String> commands = composei5OSCommand(command, workingDir, username);
                for (String sepcomand : commands) {
                    OutputHolder outputHolder = remoteExec.executeLocalCLCommandI5OS(sepcomand, timeout + "", null);
                    rc += outputHolder.getReturnCode();
                }
            }

        if (rc != 0) {
            logger.logp(Level.WARNING, CLASS, METHOD, "Execution of command '" + command + "' on remote endpoint '" + ipAddress + "' failed.");
        }
        return rc;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Could not get a remote agent client:"+e.toString());
            throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("COULD_NOT_GET_REMOTE_AGENT_CLIENT"), e);
        } 
        finally {
            if(casclient != null && wsProxy != null) {
                try {
                    casclient.returnPooledWebService(wsProxy);
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
                }
            }
        }
    }

    /*
     * Splits the command on ';' and wraps each part for i5/OS: "system ..."
     * parts are submitted as batch jobs, all others run through QShell.
     */
    private static List<String> composei5OSCommand(String command, String workdir, String user) {

	// Example: "system \"DLTLIB X\"; ls" with workdir /tmp and no user gives "SBMJOB CMD(DLTLIB
	// X)" and "STRQSH CMD('cd \"/tmp\";ls;')". An empty part still yields a QShell wrapper.
	String[] comands = command.split(";");
	List<String> retCommands = new ArrayList<String>();

	for (String eachCommand : comands) {
	    eachCommand = eachCommand.trim();
	    if (eachCommand.startsWith("system")) {
		String commandRet = eachCommand.substring(("system").length());
		commandRet = commandRet.trim();
		if (commandRet.startsWith("\""))
		    commandRet = commandRet.substring(1);
		if (commandRet.endsWith("\""))
		    commandRet = commandRet.substring(0, commandRet.length() - 1);
		commandRet = commandRet.trim();
		commandRet = "SBMJOB CMD(" + commandRet + ")";
		if (user != null) {
		    commandRet += " USER(" + user + ")";
		}
		retCommands.add(commandRet);

	    } else {
		String commandRet = "STRQSH CMD('";
		if (workdir != null) {
		    // The whole QShell command sits inside single quotes, so any single quote in the
		    // quoted directory is doubled to keep it literal.
		    commandRet += "cd " + quoteUnixPath(workdir).replace("'", "''") + ";";
		}
		commandRet += eachCommand + ";')";
		retCommands.add(commandRet);
	    }
	}
	return retCommands;
    }

    /*
     * Wraps a path in double quotes for a POSIX shell, escaping the
     * characters that keep a special meaning inside double quotes.
     */
    private static String quoteUnixPath(String path) {
	// Example: a$b becomes "a\$b" with the surrounding double quotes. Other characters, single
	// quotes included, are copied as they are.
	StringBuilder sb = new StringBuilder("\"");
	for (char c : path.toCharArray()) {
	    if (c == '"' || c == '\\' || c == '$' || c == '`') {
		sb.append('\\');
	    }
	    sb.append(c);
	}
	return sb.append('"').toString();
    }

    @Override
    public int deleteFile(boolean isI5OS, Object sharedSession, String ipAddress, int port, String accessInfo,
	    String fileName, boolean isDirectory, Boolean isWindowsClient, int timeout)
	    throws AgentInstallException {

	// A null, empty, "\\" or "/" name returns 0 without contacting the endpoint.
	if ((fileName == null) || (fileName != null && (fileName.equals("") || fileName.equals("\\") || fileName.equals("/")))) {
	    if (logger.isLoggable(Level.FINE))
		logger.log(Level.FINE, "No file to be deleted for {0}", new Object[] {accessInfo});
	    return 0;
	    /*
	     * file name needs to be non blank and to be a valid file or
	     * resource
	     */
	}
	if (isDirectory == false) {
	    if(accessInfo == null) {
	        if (logger.isLoggable(Level.FINE)) 
	            logger.log(Level.FINE, "Deleting file {0} on {1}:{2}", new Object[] {fileName, ipAddress, port});	        
	    } else {
	        if (logger.isLoggable(Level.FINE))
	            logger.log(Level.FINE, "Deleting file {0} on {1}", new Object[] {fileName, accessInfo});	        
	    }

	    IRemoteSessionService remoteService = WorkflowsPlugin.getRemoteService();
	    int rec = 0;
            // When accessInfo is present it selects the target, and the address and port are
            // ignored.
            if (accessInfo != null) {
                rec = remoteService.deleteFile(accessInfo, fileName);
            } else {
                rec = remoteService.deleteFile(ipAddress, port, fileName);
            }
	    return rec;
	} else {
	    // A directory needs the client type to choose between Windows and Unix commands, so null
	    // gives 1 without running anything.
	    if (isWindowsClient == null) {
		return 1;
	    }
	    String rmdirsCmd;
	    if (isWindowsClient) {
		String windowsPath = fileName.toString().replace('/', '\\');
		// A path with a double quote could not be kept inside the quoted rmdir arguments, so it is
		// refused with 1.
		if (windowsPath.indexOf('"') >= 0) {
		    return 1;
		}
		rmdirsCmd = "IF EXIST \"" + windowsPath + "\" rmdir /q /s \"" + windowsPath + "\"";
	    } else {
		String unixPath = fileName.toString();
		// Relative paths are made absolute, so "tmp/x" becomes "/tmp/x".
		if (!unixPath.startsWith("/")) {
		    unixPath = "/" + unixPath;
		}
		// On i5/OS, composei5OSCommand splits on ';' and embeds the command in single quotes, so
		// either character in the path would break the command; such paths return 1.
		if (isI5OS && (unixPath.indexOf(';') >= 0 || unixPath.indexOf('\'') >= 0)) {
		    return 1;
		}
		rmdirsCmd = "rm -rf " + quoteUnixPath(unixPath);
	    }

	    // Runs with no working directory, so the outcome is the summed return code from
	    // executeCommandOnSystem.
	    return executeCommandOnSystem(isI5OS, sharedSession, rmdirsCmd, null, ipAddress, port, accessInfo, timeout);

	}

    }
    
    @Override
    public void colseRemoteSession(Object sharedSession) {
	// Unused

    }

    @Override
    public Object openRemoteSession(String accessInfo) throws AgentInstallException {
	// Unused
	return null;
    }

    @Override
    public String getProtocolType() {
	return "CAS";
    }

    /*
     * mkDirForInstallTempDirectory Make directory for installation temporary
     * storage
     */

    @Override
    public int mkDirForInstallTempDirectory(boolean isI5OS, Object sharedSession, String ipAddress, int port,
	    String accessInfo, String fileName, boolean isWindowsClient, int timeout) throws ResourceCachingException,
	    AgentInstallException {

	// Uses the same path rules as directory deletion in deleteFile: quotes are refused on Windows,
	// Unix paths are made absolute, and ';' or '\'' is refused on i5/OS, each returning 1 before
	// any remote call.
	if (logger.isLoggable(Level.FINEST))
	    logger.log(Level.FINE, "Create install temp directory {0}  on {1}:{2}", new Object[] {fileName, ipAddress, port});
	String mkdirsCmd;
	if (isWindowsClient) {
	    String windowsPath = fileName.toString().replace('/', '\\');
	    if (windowsPath.indexOf('"') >= 0) {
		return 1;
	    }
	    mkdirsCmd = "if not exist \"" + windowsPath + "\" mkdir \"" + windowsPath + "\"";
	} else {
	    String unixPath = fileName.toString();
	    if (!unixPath.startsWith("/")) {
		unixPath = "/" + unixPath;
	    }
	    if (isI5OS && (unixPath.indexOf(';') >= 0 || unixPath.indexOf('\'') >= 0)) {
		return 1;
	    }
	    mkdirsCmd = "mkdir -p " + quoteUnixPath(unixPath);
	}
	// mkdir -p and "if not exist" make the call succeed again when the directory is already
	// present.
	return executeCommandOnSystem(isI5OS, sharedSession, mkdirsCmd, null, ipAddress, port, accessInfo, timeout);

    }

}
