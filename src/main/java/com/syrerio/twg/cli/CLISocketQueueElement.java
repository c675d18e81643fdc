package com.syrerio.twg.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.isclite.runtime.util.BlacklistChecker;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class defines a CLISocketQueueElement required to run a command
 * received over a socket.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")
public class CLISocketQueueElement extends TWGCLIQueueElement {

	private static final Package PACKAGE_NAME = CLISocketQueueElement.class
			.getPackage();

	private static final String CLASS_NAME = CLISocketQueueElement.class.getName();

	private static final Logger logger = Logger.getLogger(PACKAGE_NAME
			.getName());

	protected Socket socket = null;

	protected InputStream is = null;

	protected OutputStream os = null;
	
	/**
	 * Read once at class load. BACKLISTED_HTMLTAGS_FILE_PATH below is built from this value at the
	 * same time, so reassigning rootDir later does not move that path. An unset property gives a
	 * path starting with the text "null".
	 */
	public static String rootDir = System.getProperty("twg.directory.root");
	
	public static final String  BACKLISTED_HTMLTAGS_FILE_PATH = rootDir + File.separator  + 
																"lwi" + File.separator + "runtime" + File.separator +
																"isc" + File.separator + "BlackListedHtmlTags.properties";
	
	/**
	 * Shared by all instances. It is replaced each time preProcess loads a client file.
	 */
	private static List<String> blackListedHtmlTags = new ArrayList<String>();
	
	/**
	 * Holds the result of the last blacklist check. The invalid-argument handler in preProcess
	 * reads it to tell a blacklist rejection from other argument errors.
	 */
	private String failingRegx = null;
	
	/**
	 * AuditService Definition
	 */
	public static final String SECURITY_AUDIT_CATEGORY_ID = "Security";
	public static final String REQUEST_REJECTED_ACTIONID="REQUEST_REJECTED";
	
	 /** The Audit Manager **/
	IAuditService auditserv = CoreKernelBundleActivator.getService(IAuditService.class);
	
	/**
	 * Constructor.
	 * 
	 * @param _socket Socket that is used for client to talk.
	 * @param _is InputStream that is used to get data from network.
	 * @param _os OutputStream that is used to send data back to client.
	 * @param _userName String representing userid of user running the command.
	 * @param _bundleName String representing namespace of command.
	 * @param _cmdName String representing name of command.
	 * @param _args String[] representing args passed to command.
	 * @param _files String[] representing any files passed to command.
	 * @param _stdout Writer representing the write stream to the network for stdout
	 * @param _stderr Writer representing the write stream to the network for stderr
	 * @param _stdin Reader representing the read stream from the network for
	 * 			interactive commands prompting.
	 */
	public CLISocketQueueElement(Socket _socket, InputStream _is,
			OutputStream _os, String _userName, String _bundleName,
			String _cmdName, String[] _args, String[] _files,
			Locale _locale, String _codePage,
			Writer _stdout, Writer _stderr, Reader _stdin) {
		
			super(_userName, _bundleName, _cmdName, _args, _files, _locale,
			        _codePage, _stdout, _stderr, _stdin);
			// Kept so that executionComplete can send the trailer bytes and close the socket.
			socket = _socket;
			is = _is;
			os = _os;
	}

	/**
	 * Constructor.
	 * 
	 * @param _socket Socket that is used for client to talk.
	 * @param _is InputStream that is used to get data from network.
	 * @param _os OutputStream that is used to send data back to client.
	 * @param newCmdPkg CLISocketNewCmdPackage describing the command to run.
	 * @param _files String[] representing any files passed to command.
	 * @param _stdout Writer representing the write stream to the network for stdout
	 * @param _stderr Writer representing the write stream to the network for stderr
	 * @param _stdin Reader representing the read stream from the network for
	 * 			interactive commands prompting.
	 */
	public CLISocketQueueElement(Socket _socket,InputStream _is,OutputStream _os,CLISocketNewCmdPackage newCmdPkg, 
			String[] _files,
			Writer _stdout, Writer _stderr, Reader _stdin) 
	{
		super(newCmdPkg, _files, _stdout, _stderr, _stdin);
		socket = _socket;
		is = _is;
		os = _os;
	}
	
	
	@Override
	public int preProcess() throws IOException {
		final String METHOD_NAME = "preProcess";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME);
		int rc = 0;
		try {
			// Only f|file is acted on below.
			String[] usage = { "d|delimiter=", "f|file=", "N|groups=",
					"n|names=", "w|where=", "t|type=" };
			CLIGetOpts opts = new CLIGetOpts(usage);
			opts.setRelaxedParse(true);
			opts.parseCommandLine(args);
			// A namespace or command listed in the bypass system properties leaves file arguments
			// unread and unchecked.
			boolean bypass = isBypassNeeded();
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "bypass:"
						+ bypass);
			// Without f|file, or with a bypass, files is not touched here.
			if (!bypass && opts.argumentGiven("f|file")) {
				String list = opts.argumentValue("f|file");
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
							"arg f|file was given value = " + list);
				String[] splitList = CLIUtilities.parseDelimitedList(list);
				// Sized to the list. An entry whose file fails to load stays null.
				files = new String[splitList.length];
				for (int i = 0; i < files.length; i++) {
					byte[] buf = CLIClientUtilities.getClientFile(splitList[i]);
					// A missing file sets rc to 10, but the loop goes on, so later names are still
					// loaded and checked.
					if (buf == null) {
						if (logger.isLoggable(Level.FINEST))
							logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
									"File not loaded " + splitList[i]);
						String msg = CLIUtilities
								.getString(
										"com.syrerio.twg.cli.nls.CLICommonNLS",
										"usage.err.FileNotLoaded",
										splitList[i],
										locale);
						stderr.write(msg);
						stderr.flush();
						rc = 10;
					} else {
					    // An unknown codePage raises UnsupportedEncodingException. It is an
					    // IOException and leaves preProcess uncaught.
					    String fileContent = new String(buf, 0, buf.length, codePage);
					    
					 // Validates for the invalid characters that are in blacklisting properties file.
                        blackListedHtmlTags = BlacklistChecker.loadBlackListedHTMLTagsRegxFromFile(BACKLISTED_HTMLTAGS_FILE_PATH);
                        
                        // Null means no pattern matched. The first non-null result rejects the
                        // whole command, so files after this one are not read.
                        failingRegx = BlacklistChecker.determineFailingRegx(fileContent, blackListedHtmlTags);
                     
                        if ( failingRegx != null)
                        {
                            if (logger.isLoggable(Level.FINEST))
                                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                        "File contains invalid characters ");
                            
                            // The audit record carries the raw file content prefixed with "smcli
                            // ", plus the calling user, this host and the matching pattern.
                            String cliCmd = "smcli " + fileContent; 
                            String user = SecurityContext.getCurrent();
                            String hostname = InetAddress.getLocalHost().getHostName();
                            String [] auditParams = {cliCmd, user, hostname, failingRegx};
                      
                            // Auditing comes before the throw. If auditing fails, the
                            // AuditException handler returns 1 and the invalid-argument message is
                            // never written. A host-name lookup failure above also returns 1, with
                            // no audit.
                            auditserv.audit(auditserv.getAuditCategory(SECURITY_AUDIT_CATEGORY_ID),
                                    auditserv.getAuditAction(SECURITY_AUDIT_CATEGORY_ID, REQUEST_REJECTED_ACTIONID), 
                                    auditParams);
                            // if black listed character is identified in file content, trigger invalid arg exception
                            throw new CLIInvalidArgumentException("Invalid input option: "+ failingRegx, failingRegx);
                        }
                        
					    files[i] = fileContent;
						if (logger.isLoggable(Level.FINEST))
							logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
									"sucessfully loaded file " + files[i]);
					}
				}
			}
		} catch (CLINoValueGivenToOptionException e) {
			stderr.write(CLIUtilities
					.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
							"usage.err.NoValueGivenToOption",
							new String[] { e.getInvalidArg().toString() },
							locale));
			logger
					.logp(
							Level.WARNING,
							CLASS_NAME,
							METHOD_NAME,
							"CLINoValueGivenToOptionException during command preprocess",
							e);
			rc = 1;
		} catch (CLIInvalidArgumentException e) {
			stderr.write(CLIUtilities
					.getString("com.syrerio.twg.cli.nls.CLICommonNLS",
							"usage.err.InvalidCmdOpt",
							new String[] { e.getInvalidArg().toString() },
							locale));
			logger
					.logp(
							Level.SEVERE,
							CLASS_NAME,
							METHOD_NAME,
							"programmer error: CLIInvalidArgumentException during command preprocess",
							e);
			// failingRegx is non-null only after a blacklist match, so other invalid arguments
			// leave rc as it was (0 or 10).
			if (failingRegx != null) {
				rc = 1;
			}
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			// Logged only; rc is left unchanged for this and the next exception.
			logger
					.logp(
							Level.SEVERE,
							CLASS_NAME,
							METHOD_NAME,
							"programmer error: CLIOptionNotSpecifiedInArgvException during command preprocess",
							e);
		} catch (CLIOptionNotInUsageException e) {
			logger
					.logp(
							Level.SEVERE,
							CLASS_NAME,
							METHOD_NAME,
							"programmer error: CLIOptionNotInUsageException during command preprocess",
							e);
		}  catch (AuditException e) 
		{
            final String abort = "AuditException Unable to log audit mesage:";
            logger.logp(Level.SEVERE,
                    CLASS_NAME,
                    METHOD_NAME,
                    abort,e.getMessage());
            rc = 1;
         }
		catch (UnknownHostException ex) {
		    final String msg = "Unknown host exception occurred";
		    logger.logp(Level.SEVERE,
                    CLASS_NAME,
                    METHOD_NAME,
                    msg,ex.getMessage());
		    rc = 1;
        
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, METHOD_NAME, "returnCode: " + rc);
		return rc;
	}

	/**
	 * This method checks if the preprocess needs to be bypassed for the 
	 * namespace and command. If yes return true, otherwise false
	 * @return boolean
	 */
	
	private boolean isBypassNeeded()  {
		final String METHOD_NAME = "isBypassNeeded";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME,METHOD_NAME); 
		
		boolean bypass = false;
		// With no namespace, only the command list decides.
		if (bundleName == null || bundleName.length() == 0) {
			// if command is in default namespace need not worry about
			// evaluating the namespace bypass property
			bypass = this.bypassForCommand();
		}
		else if(bundleName != null && bundleName.length() != 0) {
			String bypassForNamespace = 
			    "cli.preprocess.bypass.for.namespace";
			String namespace = System.getProperty(
		    		"cli.preprocess.bypass.for.namespace");
        	if (namespace != null && namespace.length() != 0) {        	
        		// Entries are matched exactly and not trimmed: "a, b" yields "a" and " b", so it
        		// does not match "b".
        		String namespaceNames[] = namespace.split(",");
        		for (String namespaceName: namespaceNames) {
        			if (namespaceName.equals(bundleName)) {
        				// A listed namespace with no command name never bypasses.
        				if (cmdName == null || cmdName.length() == 0) {
        					break;
        				}
        				bypass = this.bypassForCommand();
        				break;
        			}
        		}
        	}
        }
        if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME,METHOD_NAME,"bypass: "+bypass);
        return bypass;
	}
	
	/**
	 * This method checks if the preprocess needs to be bypassed for the
	 * command. If yes return true, otherwise false
	 * 
	 * @return boolean
	 */
	private boolean bypassForCommand() {
		final String METHOD_NAME = "bypassForCommand";
		boolean bypass = false;
		String bypassForCommand = "cli.preprocess.bypass.for.command";
		String commands = System.getProperty("cli.preprocess.bypass.for.command");
		
		if (commands != null && commands.length() != 0) {        	
			String commandNames[] = commands.split(",");
			for (String commandName: commandNames) {
				// Exact, case-sensitive match; a null cmdName never matches.
				if (commandName.equals(cmdName)) {
					bypass = true;
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASS_NAME,
								METHOD_NAME,
								"bypass is true, " +
								"bypassing pre-process for f|file");
						break;
				}
			}
		}
	    return bypass;
	}
	
	@Override
	public void executionComplete(int returnCode) {
		String METHOD_NAME = "executionComplete(int returnCode)";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME,METHOD_NAME,"returnCode: "+returnCode);
		// The command's stdout, stderr and stdin close first, then the trailer byte 20 and the
		// return code are sent, then the socket closes. An IOException at any step skips the rest
		// and is logged with an FFDC incident; the output stream and socket are still closed.
		try {
			stdout.close();
			stderr.close();
			stdin.close();
			os.write(20);
			// write(int) sends only the low eight bits, so the client sees returnCode modulo 256:
			// 300 arrives as 44, and -1 arrives as 255.
			os.write(returnCode);
			os.flush();
			os.close();
			socket.close();
		} catch (IOException e) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while "
					+ "executing the CLI command", e);
			// Index 0 is getStackTrace and index 1 is this method, so index 2 gives the line that
			// called executionComplete.
			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            // getLineNumber may return a non-positive value when no line is available
            if ( currentLineNumber <= 0){
                // set some default line number
                currentLineNumber = 100;
            }
            // Creating FFDC incident with line number
			FfdcLogger.log(e, this,currentLineNumber );
		} finally {
			try {
				os.close();
			} catch (IOException e) {
				logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Error closing output stream", e);
			}
			try {
				socket.close();
			} catch (IOException e) {
				logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Error closing socket", e);
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME,METHOD_NAME);
	}

    /**
     * Sends the same two-byte trailer, with the same eight-bit limit on returnCode. out is flushed
     * but not closed, so closing it stays with the caller.
     */
    public static void executionComplete(int returnCode, OutputStream out) {
        String METHOD_NAME = "executionComplete(int returnCode, OutputStream out)";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME, "returnCode: " + returnCode);
        try {
            out.write(20);
            out.write(returnCode);
            out.flush();
        } catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while "
                    + "executing the CLI command", e);
            
            // As above, index 2 is the caller's line; 200 marks this overload when no line is
            // available.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            // getLineNumber may return a non-positive value when no line is available
            if ( currentLineNumber <= 0){
                // set some default line number
                currentLineNumber = 200;
            }
            // Creating FFDC incident with line number
            FfdcLogger.log(e, CLASS_NAME, currentLineNumber);
            
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME);
    }
}
