/*
 * Receives legacy IPC command requests on a service node and hands valid ones to the CLI execution
 * queue. One static instance is registered as the node's default listener by initialize and
 * detached by terminate. For command code 357, getBundlePack turns the command into a queue
 * element whose output writer sends results back to the requester; any other code, or a rejected
 * command, gets return code 1. Rejected commands also receive a localized error text and, when
 * auditing is enabled, an audit record.
 */
package com.syrerio.twg.engine.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.syrerio.twg.cli.TWGCLIQueueElement;
import com.syrerio.twg.cli.TWGCLIService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IPCStringWriter;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

public final class CliService implements CommandReceivedListener {
	private static final String RESOURCE_BUNDLE_CLASS_NAME = "com.syrerio.twg.engine.cli.CliServiceNLS";
	private static final String CORE_SERVER_BUNDLE_NAME = "server";

	/**
	 * Shared by the static methods; the node created in initialize is stored on this instance.
	 */
	private static CliService cliSvr = new CliService();
	private boolean processCliRequests = true;
	private ServiceNode sn = null;
	ResourceBundle nlsBundle = null;
	Locale currentLocale = Locale.getDefault();

	public CliService() {
		TWGRas.debugH(4L, "Created CliService");
	}

	public static ServiceNode getServiceNode() {
		return cliSvr.sn;
	}

	/**
	 * Must run before commands can arrive; throws if the node cannot be created, and the failed
	 * node stays assigned.
	 */
	public static void initialize() throws ServiceNodeException {
		TWGRas.debugH(4L,
				"CliService.initialize()");
		cliSvr.sn = new ServiceNode("CommandLineInterfaceServer");
		cliSvr.sn.RegisterDefaultCommandListener(cliSvr);
		if (cliSvr.sn.Create() == false) {
			TWGRas.error(4L,
					"CliService() ServiceNode.Create() failed");
			throw new ServiceNodeException();
		}
	}

	/**
	 * The null check and reset make repeated calls harmless; a close failure is only logged.
	 */
	public static void terminate() {
		try {
			if (cliSvr.sn != null) {
				cliSvr.sn.DeregisterDefaultCommandListener();
				cliSvr.sn.Close();
				cliSvr.sn = null;
			}
		} catch (ServiceNodeException ex) {
			TWGRas.error(4L, "CliService()-"
					+ ex);
		}
	}

	public boolean CommandReceived(ServiceNode sn, Command cmd) {
		TWGRas.debug(4L,
				"CliService.commandReceived()");
		CLIIPCQueueElement pk = null;
		if (cmd.CommandCode() == 357L) {
			pk = getBundlePack(cmd);
		}
		
		// Return code 1317, the same code the output writer is built with, marks an accepted
		// request; 1 marks a rejected one.
		if ( pk != null ) {
			cmd.SetReturnCode(1317L);
			TWGCLIService.enqueue(pk);
		}
		else {
		    cmd.SetReturnCode(1L);
		}
		return true;
	}

	private CLIIPCQueueElement getBundlePack(Command cmd) {
		String bundleName = CliCommand.getBundleName(cmd);
		String user = CliCommand.getUser(cmd);
		if ( user == null )
			user = "LEGACYIPCUSER";
		String[] args = CliCommand.getInputArgs(cmd);
		
		// An empty or missing bundle name rejects the request with no error text and no audit.
		if ((bundleName != null) && (!bundleName.equals(""))) {
			// if they didn't add at least one command, assume help.
			if ((args != null) && (args.length != 0)) {
				// A missing or null first argument becomes "help", so the bundle's help command
				// runs.
				if (args[0] == null)
					args[0] = "help";
			} else {
				args = new String[1];
				args[0] = "help";
			}
			String cmdName = args[0];
			String clocalhost= "localhost";
			// Both checks must pass: the command has to be valid for the bundle and reported as
			// legacy.
			if ((TWGCLIService.validateCommand(bundleName, cmdName, false))
			    && (TWGCLIService.isLegacy(bundleName, cmdName))) {
			    IPCStringWriter stdout = new IPCStringWriter(sn,
					1317L, cmd.DestinationAddress());
			    // The first argument is the command name and is dropped, so {"list", "-t"} yields
			    // cmdName "list" and arguments {"-t"}.
			    String[] cmdArgs = new String[args.length - 1];
			    System.arraycopy(args, 1, cmdArgs, 0, args.length - 1);
			    CLIIPCQueueElement e = new CLIIPCQueueElement(
				    user,
				    bundleName,
				    cmdName,
				    cmdArgs,
				    new String[0],
				    CliCommand.getLocale(cmd),
				    stdout);
			    return e;
			} else {
				StringBuffer err = new StringBuffer();
				err.append(getString(currentLocale, "CNF_ERROR.1"));
				err.append(" " + bundleName + " " + cmdName + "\n");
				CliCommand.setOutputString(cmd, err.toString());
				// The audit record carries the bundle name ahead of all given arguments, e.g.
				// bundle b with {"x", "y"} gives {b, "x", "y"}.
				String[] cmdArgs = new String[args.length + 1];
				cmdArgs[0] = bundleName;
				System.arraycopy(args, 0, cmdArgs, 1, args.length);
				TWGRas.debug(4L,"Getting the handle to audit service");
				IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
				if(auditService != null){
				TWGRas.debug(4L,"audit service is not null");	
				IAuditCategory auditcategory =
				auditService.getAuditCategory("Task");
				IAuditAction auditaction =
				auditService.getAuditAction("Task", "CLI_COMMAND_FAILED_RECORD");
				if(auditService.isAuditingEnabled(auditcategory)) {
				    try {
						TWGRas.debug(4L,"Sending message  to audit service");
						auditService.audit(auditcategory, auditaction, user,
								clocalhost, null, cmdArgs);
					} catch (AuditException  e) {
						TWGRas.debug(4L,"Unable to log audit mesage" +e.getMessage());
					}
				}
				}
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Reuses the cached bundle only when the very same Locale object is passed and the key is
	 * found; otherwise, including the first call when no bundle is loaded yet, it reloads the
	 * bundle for that locale, falling back to US English if that locale cannot be loaded.
	 */
	private String getString(Locale locale, String key) {
		String str = null;

		try {
			if (locale == currentLocale)
				str = nlsBundle.getString(key);
		} catch (Exception ex) {
			//wasn't there
		}

		if (str != null)
			return str;

		//else reset the nls bundle
		try {
			nlsBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_CLASS_NAME,
					locale);
			currentLocale = locale;
		} catch (Exception ex) {
			// We tried, locale doesn't seem to be supported.  Default to US locale
			currentLocale = Locale.US;
			nlsBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_CLASS_NAME,
					currentLocale);
		}

		return (nlsBundle.getString(key));
	}

	/**
	 * Queue element that returns a legacy command's output over IPC; executionComplete closes the
	 * writer, so it must be its last use.
	 */
	static class CLIIPCQueueElement extends TWGCLIQueueElement {
		protected IPCStringWriter stdoutIPC = null;

		public CLIIPCQueueElement(String _userName, String _bundleName,
				String _cmdName, String[] _args, String[] _files,
				Locale _locale, IPCStringWriter _stdoutIPC) {
			super(_userName, _bundleName, _cmdName, _args, _files, _locale,
					null, _stdoutIPC,
					null, null);
			stdoutIPC = _stdoutIPC;
		}

		@Override
		public void executionComplete(int returnCode) {
			TWGRas.debugH(4L,
					"CLIIPCQueueElement.executionComplete() " + returnCode);
			try {
				// Pending text is flushed first, then the return code is sent and the writer
				// closed.
				stdoutIPC.flush();
				stdoutIPC.flush(returnCode);
				stdoutIPC.close();
			} catch (IOException ex) {
				TWGRas.error(4L,
						"CLIIPCQueueExement.executionComplete() " + ex);
			}
		}
	}
}
