/*
 * Runs the rpower command: it parses the options, resolves the targeted managed objects, and then
 * either lists each target's supported power actions or starts one power task per target. Each
 * started task registers its object ID with a shared listener before it starts. The listener
 * collects the asynchronous result notifications, prints a message for each, and keeps the highest
 * result code. rpower then blocks in waitForCompletion and returns the larger of the targeting
 * code and the task code. Localized text comes from resource bundles, which fall back to Locale.US
 * when a lookup fails.
 */
package com.ibm.sysmgt.powermgt.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.IPowerMgmtActionListener;
import com.ibm.sysmgt.powermgt.powerinterface.PowerMgmtServiceInterface;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.cli.CLIGetOpts;
import com.syrerio.twg.cli.CLIInvalidArgumentException;
import com.syrerio.twg.cli.CLINoValueGivenToOptionException;
import com.syrerio.twg.cli.CLIOptionNotInUsageException;
import com.syrerio.twg.cli.CLIOptionNotSpecifiedInArgvException;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.cli.CLIUtilitiesPkg;
import com.syrerio.twg.cli.TWGCLIBundle;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"+
"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users "+
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule "+
"Contract with\nAcme Systems.\n\n\n")
public final class LegacyPowerBundle implements  TWGCLIBundle{

	/**
	 * Bundle name used for rpower usage, man page, verbose and error text, and by getBundle below.
	 */
	static final String LanguageBundle = "com.ibm.sysmgt.powermgt.cli.CLIHWControlBundleNLS";
	/**
	 * Maps each canonical command name to the task class name handed to initTask; Properties
	 * lookups are case-sensitive, so rpower first rewrites the command to its canonical spelling.
	 */
	private static Properties cmd2class     = new Properties();
	/**
	 * Reverse map, used only to turn the task-class keys returned by getAllSupportedTasks back
	 * into command names for the Support listing.
	 */
	private static Properties class2cmd     = new Properties();

	static {
		// Both tables must list the same ten commands, and commList in rpower must match them, or
		// a command will either be rejected or shown wrongly.
		cmd2class.setProperty("ShutDown",           "com.ibm.sysmgt.powermgt.powerservice.ShutDown");
		cmd2class.setProperty("ShutDownAndPowerOff","com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff");
		cmd2class.setProperty("PowerOn",            "com.ibm.sysmgt.powermgt.powerservice.PowerOn");
		cmd2class.setProperty("Restart",            "com.ibm.sysmgt.powermgt.powerservice.Restart");
		cmd2class.setProperty("RestartNow",         "com.ibm.sysmgt.powermgt.powerservice.RestartNow");
		cmd2class.setProperty("PowerOffNow",        "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow");
		cmd2class.setProperty("PowerOnHold",        "com.ibm.sysmgt.powermgt.powerservice.PowerOnHold");
		cmd2class.setProperty("PowerOnRelease",     "com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease");
		cmd2class.setProperty("Suspend",            "com.ibm.sysmgt.powermgt.powerservice.Suspend");
		cmd2class.setProperty("Resume",             "com.ibm.sysmgt.powermgt.powerservice.Resume");

		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.ShutDown",           "ShutDown");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff","ShutDownAndPowerOff");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOn",            "PowerOn");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.Restart",            "Restart");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.RestartNow",         "RestartNow");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow",        "PowerOffNow");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOnHold",        "PowerOnHold");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease",     "PowerOnRelease");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.Suspend",            "Suspend");
		class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.Resume",             "Resume");
	}

	/**
	 * Exit codes seen here are 0 on success or help, 1 for usage errors, 50 to 52 from task
	 * results, 121 or 122 for internal failures, and 125 when no power service is available.
	 */
	public int
	rpower( Locale clientLocale, String[] args, String[] fileBuffers, Writer client_stdout, Writer client_stderr, Reader client_stdin)
	throws IOException {

		// This function implements the rpower command.

		String [] usage = new String[9];
		CLIGetOpts parser;
		int pCode      = 0;
		int high_pCode = pCode;
		// Each entry gives a short and a long option name separated by "|"; per the notes, a
		// trailing "=" marks an option that takes a value.
		usage[0] = "f|file="; // NOTE: In the long form, file takes values
		usage[1] = "h|?";     // NOTE: ? is treated as a short option
		usage[2] = "help";
		usage[3] = "N|groups="; // NOTE: In the long form, groups take values
		usage[4] = "n|names="; // NOTE: In the long form, names take values
		usage[5] = "v|verbose";
		usage[6] = "w|where=";
		usage[7] = "t|type=";
		usage[8] = "a|all";


		try {
			parser = new CLIGetOpts(usage);
			args   = parser.parseCommandLine(args);

			// The long --help prints the full man page, while -h or -? (checked next) prints only
			// the short usage text.
			if (parser.argumentGiven("help")) {
				client_stdout.write(rpowerManPage(clientLocale));
				client_stdout.flush();
				return pCode;
			}

			if (parser.argumentGiven("h")) {
				client_stdout.write(CLIUtilities.getString(LanguageBundle, "usage.display.rpower", clientLocale));
				client_stdout.flush();
				return pCode;
			}

			// After parsing, exactly one operand must remain, which is the action name; zero
			// operands or more than one is rejected with exit code 1.
			if (args.length != 1 ) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","usage.err.NoActionSpecified",clientLocale));
				client_stderr.flush();
				return 1;
			}

			String command = args[0];
			boolean verbose = false;
			if (parser.argumentGiven("v")) { verbose = true; }

			// Turns the -n, -N, -f, -w, -t and -a selections into a package holding the target
			// object list and its status codes.
			CLIUtilitiesPkg pkg = CLIUtilities.processMOTargeting(parser, null, fileBuffers, clientLocale);

			pCode = CLIUtilities.processPkgOutputCodes(pkg, client_stdout, client_stderr, parser.argumentGiven("v"), clientLocale);
			// high_pCode keeps the largest code seen so far. For example, a targeting code of 20
			// and a later task code of 52 give 52.
			high_pCode = (high_pCode < pCode)? pCode: high_pCode;

			// If targeting failed, the command stops here, and the failure code is already written
			// out.
			if (pkg.getProcessingFailed()) { return high_pCode; }

			PowerMgmtServiceInterface powerMgmtService = PowerMgmtService.getInstance();

			// Returns 125 before anything is registered with a listener or started.
			if (powerMgmtService == null) { return 125; }


			// One listener is shared by all targets, so its result code is the highest one across
			// every object.
			CLIManagedObjectActionListener listener = new CLIManagedObjectActionListener(client_stdout, client_stderr,
					clientLocale, command, parser);

			List moList = pkg.getMOList();

			for(int i = 0; i < moList.size(); i++) {
				TWGManagedObject mo = (TWGManagedObject)moList.get(i);

				// Support is matched in any case and only prints data, so it registers no IDs.
				// waitForCompletion then finds nothing pending and returns 0.
				if (command.equalsIgnoreCase("Support")) {
					String moName = CLIUtilities.getStandardMOIdentifier(mo);
					client_stdout.write(moName+": ");
					Map tasks = powerMgmtService.getAllSupportedTasks(mo, clientLocale);
					// The keys are task class names, printed comma-separated on one line per
					// object, in the map's key order.
					Object[] keys = tasks.keySet().toArray();

					for(int j = 0; j < keys.length; j++) {
						client_stdout.write(class2cmd.getProperty((String)keys[j]));
						if (j < (keys.length - 1))
							client_stdout.write(", ");
					}
					client_stdout.write("\n");
					client_stdout.flush();
					continue;
				}


				// Normalizes the command's case; for example, "poweron" becomes "PowerOn" so that
				// the case-sensitive cmd2class lookup succeeds.
				String[] commList = { "ShutDown", "ShutDownAndPowerOff", "PowerOn", "Restart", "RestartNow",
						"PowerOffNow", "PowerOnHold", "PowerOnRelease", "Suspend", "Resume" };

				// If the command name matches with case insensitivity
				// but not exactly, reset the command to the correct one.

				for(int k = 0; k < commList.length; k++)
					if (command.equalsIgnoreCase(commList[k]) && !command.equals(commList[k]))
						command = commList[k];

				String classname = cmd2class.getProperty(command);

				// The command is the same for every object, so an unknown name is caught on the
				// first object and exits with 1 before any task starts.
				if  (classname == null ) {
					client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","usage.err.ActionNotSupported",command,clientLocale));
					client_stderr.flush();
					return 1;
				}

				TWGRas.debug(274877906944L, "PowerBundle.rpower command = "+command+"MO = "+mo.getName());

				if  (verbose) {
					client_stdout.write(CLIUtilities.getString(LegacyPowerBundle.LanguageBundle,"msg.verbose.RunningCmd",
							new String[] {command, mo.getName()}, clientLocale));
					client_stdout.flush();
				}

				long oid = mo.ObjectID();
				// The ID must be registered before initTask; a notification for an ID that is not
				// yet in the set is logged and discarded.
				listener.add(oid);
				// The boxed object ID is the request identifier that comes back in
				// actionResultNofication, and it is matched against the registered set by value.
				powerMgmtService.initTask(mo,classname, listener, new Long(oid));


			}

			// Blocks until every registered task has reported or the two-minute wait runs out. The
			// result is -1 only if the thread was interrupted.
			pCode = listener.waitForCompletion();
			high_pCode = (high_pCode < pCode)? pCode: high_pCode;

			// An interrupt gives -1, which never raises high_pCode, so the code is forced to 122
			// here.
			if (pCode == -1) {
				client_stderr.write(CLIUtilities.getString(LegacyPowerBundle.LanguageBundle,"exec.err.WaitCompletion",clientLocale));
				high_pCode = 122;
			}

		}
		catch (CLIInvalidArgumentException e) {
			// Bad options and options missing their value both map to exit code 1, with the
			// offending argument put into the message.
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt", new String[] {e.getInvalidArg().toString()}, clientLocale));
			return 1;
		}
		catch (CLINoValueGivenToOptionException e) {
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption",new String[] {e.getInvalidArg().toString()}, clientLocale));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			// Internal parser inconsistencies are logged and reported as a general failure with
			// code 121; the later handlers use 122.
			TWGRas.error(274877906944L, "ManagedObjectBundle.lsmo() "+e);
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			TWGRas.error(274877906944L, "ManagedObjectBundle.lsmo() "+e);
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 122;
		} catch (Exception e) {
			TWGRas.error(274877906944L, "ManagedObjectBundle.lsmo() "+e);
			client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
			return 122;
		}

		// Reached only when the loop finishes. For example, a targeting code of 0 and task results
		// of 0, 2 and 5 give 52.
		return high_pCode;
	}


	/**
	 * Builds the rpower man page.
	 * @param loc
	 */
	private static final String rpowerManPage(Locale loc)	{
		// The full product name is substituted into the sections whose text refers to it.
		String dirStdName     = BaseOEMProductInfo.getFullProductName(loc);
		// Sections are appended in man-page order: header, synopsis, description, operands, then
		// options, then trailer. The option texts come from the shared common bundle except -a,
		// which is rpower-specific.
		StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.rpower.header.main", loc));
		sb.append(CLIUtilities.getString(LanguageBundle,"manpage.rpower.header.synopsis", loc));
		sb.append(CLIUtilities.getString(LanguageBundle,"manpage.rpower.header.description", new String[] {dirStdName},loc));
		sb.append(CLIUtilities.getString(LanguageBundle,"manpage.rpower.header.operands",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.?",loc));
		sb.append(CLIUtilities.getString(LanguageBundle,"manpage.option.all.rpower",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.file",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.h",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.help",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.lang", new String[] {dirStdName},loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.names.1",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.names.2", new String[] {dirStdName},loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.names.3",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.groups.1",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.groups.2",new String[] {dirStdName},loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.groups.3",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.type", new String[] {dirStdName},loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.verbose",loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.where.1", new String[] {dirStdName},loc));
		sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.where.2", new String[] {dirStdName},loc));
		sb.append(CLIUtilities.getString(LanguageBundle,"manpage.rpower.trailer", loc));
		return sb.toString();
	}


	/**
	 * If the bundle cannot be loaded for the requested locale, it is reloaded for Locale.US; a
	 * failure there propagates to the caller.
	 */
	public static java.util.ResourceBundle getBundle(Locale locale) {
		ResourceBundle resBundle=null;
		try {
			resBundle = java.util.ResourceBundle.getBundle(LegacyPowerBundle.LanguageBundle,locale);
		}catch(Exception e) {
			//If exception found, return the US bundle
			resBundle = java.util.ResourceBundle.getBundle(LegacyPowerBundle.LanguageBundle,Locale.US);
		}
		return resBundle;
	}

	/**
	 * Never returns null: any lookup failure returns the key itself, so a missing entry shows up
	 * as the raw key.
	 */
	public static String getString(Locale locale,String key) {
		String str=null;
		try {
			ResourceBundle rb      = getBundle(locale);
			str = rb.getString(key);
		}catch(Exception e) {
			str = key;
		}
		return (str);
	}


	/**
	 * Gathers the asynchronous results for the objects rpower registered. Every member that
	 * changes state runs while holding this object's monitor.
	 */
	static class CLIManagedObjectActionListener implements IPowerMgmtActionListener {

		/**
		 * Count of accepted notifications; completion means it equals the size of oidList.
		 */
		int complete  = 0;
		/**
		 * The highest result code reported so far; it stays 0 while every result is a success.
		 */
		int returnCode  = 0;
		/**
		 * Set by waitForCompletion once rpower has registered every ID; after that, add ignores
		 * new IDs and the last notification wakes the waiter.
		 */
		boolean receivedLast = false;
		HashSet oidList  = null;
		ResourceBundle nlsBundle = null;
		Locale locale = null;
		Writer clientOut = null;
		Writer clientErr = null;
		String cmdName = null;
		CLIGetOpts usage = null;   // NOTE: this is the parsed options, not the raw usage list.

		/**
		 * This constructor sets only the output writer and locale; the error writer, command name
		 * and options stay null.
		 */
		public CLIManagedObjectActionListener(Writer out, Locale cmdlocale) {
			oidList = new HashSet();
			clientOut = out;
			locale = cmdlocale;
			try {
				nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", locale);
			} catch (Exception e) {
				nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", Locale.US);
			}
		}

		public CLIManagedObjectActionListener(Writer out, Writer err, Locale cmdlocale, String cmd, CLIGetOpts cmdusage) {
			oidList = new HashSet();
			clientOut = out;
			clientErr = err;
			locale = cmdlocale;
			cmdName = cmd;
			usage = cmdusage;
			try {
				nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", locale);
			} catch (Exception e) {
				nlsBundle = ResourceBundle.getBundle("com.syrerio.twg.engine.cli.CliServiceNLS", Locale.US);
			}
		}

		/**
		 * IDs are kept as Long in a set, so adding the same ID twice leaves a single entry.
		 */
		public void add(long oid) {
			synchronized(this) {
				if (!receivedLast)
					oidList.add(new Long(oid));
			}
		}

		@Override
		public void actionResultNofication( IManageableEndpoint managedObject, Object requestIdentifier , int result)
		{
			// Only Long identifiers, the type rpower passes to initTask, are accepted; anything
			// else is logged and dropped without being counted.
			if ((requestIdentifier instanceof Long) == false) {
				TWGRas.error(274877906944L,"PWR.CLIMOActListener.actionResultNofication() Invalid request identifier object class: "+requestIdentifier);
				return;
			}
			synchronized(this) {
				Long oid = (Long) requestIdentifier;

				if (!oidList.contains(oid)) {
					TWGRas.error(274877906944L,"PWR.CLIMOActListener.actionResultNofication() Received notification for nonProcessed object "+oid);
					return;
				}

				// Managed objects use the standard CLI identifier; other endpoints use their
				// DisplayName property.
				String moName = null;
				if (managedObject instanceof TWGManagedObject)
					moName = CLIUtilities.getStandardIdentifier((TWGManagedObject)managedObject, locale);
				else
					moName = managedObject.getProperty("DisplayName", locale).getValue();
				String PowerLanguageBundle="com.ibm.sysmgt.powerapiserver.PowerMgmtResources";
				String rpowerLanguageBundle="com.ibm.sysmgt.powermgt.cli.CLIHWControlBundleNLS";
				TWGRas.debug(274877906944L,"PowerBundle.actionResultNofication DONE "+moName+" = "+result);

				// Result codes: 0 success, 1 not supported, 2 offline, 3 not accessible, 4 not authorized, 5 failed
				int pCode = returnCode;
				// An unlisted result value keeps pCode at the current returnCode and leaves the
				// message empty, but it is still written to stderr as a failure.
				String resultString = "";
				if (result == 0) { resultString=CLIUtilities.getString(PowerLanguageBundle,"POWER_TASK_SUCCESSFULL",moName,locale); }
				if (result == 1) { pCode = 50; resultString=CLIUtilities.getString(PowerLanguageBundle, "POWER_TASK_NOT_SUPPORTED",moName,locale); }
				if (result == 2) { pCode = 52; resultString=CLIUtilities.getString(PowerLanguageBundle, "POWER_TASK_MO_OFFLINE",moName,locale); }
				if (result == 3) { pCode = 52; resultString=CLIUtilities.getString(PowerLanguageBundle,"POWER_TASK_MO_NOT_ACCESSABLE",moName,locale); }
				if (result == 4) { pCode = 52; resultString=CLIUtilities.getString(PowerLanguageBundle, "POWER_TASK_NOT_AUTHORIZED",moName,locale); }
				if (result == 5) { pCode = 51; resultString=CLIUtilities.getString(PowerLanguageBundle, "POWER_TASK_FAILED",moName,locale); }


				// A success prints only in verbose mode, while every non-zero result goes to
				// stderr. Write errors are logged so that the completion count below still
				// advances.
				try {
					if (result == 0) {
						if (usage.argumentGiven("v")) { clientOut.write(CLIUtilities.getString(rpowerLanguageBundle,"msg.verbose.CommandComplete",new String[] {cmdName,resultString},locale)); }
						clientOut.flush();
					} else { clientErr.write(CLIUtilities.getString(rpowerLanguageBundle,"exec.error.CommandFailed",new String[] {cmdName,resultString},locale)); clientErr.flush(); }

				} catch (IOException e) { TWGRas.error(274877906944L,"PowerBundle.actionResultNofication()",e); }
				catch (CLIOptionNotInUsageException e) { TWGRas.error(274877906944L,"PowerBundle.actionResultNofication()",e); }

				// Keeps the maximum. For example, results 2 then 5 give 52 then 51, and returnCode
				// stays 52.
				if (pCode > returnCode) { returnCode = pCode; }

				// Waking the waiter needs both conditions. If every result arrives before
				// waitForCompletion runs, that method sees nothing pending and does not wait at
				// all.
				if (((++complete) == oidList.size()) && receivedLast) {
					notifyAll();
				}
			}
		}

		public int waitForCompletion() {
			synchronized(this) {
				// The check and receivedLast are both handled under the lock, so a notification
				// cannot slip in between the test and the wait.
				if (complete < oidList.size()) {
					try {
						receivedLast = true;
						// Waits once for up to 120000 ms (two minutes); after a timeout, it
						// returns whatever returnCode has reached by then.
						wait(120000);
					} catch (InterruptedException e) {
						TWGRas.error(274877906944L, "PowerBundle.waitForCompletion() "+e);
						return -1;
					}
				}
			}
			// Read after the lock is released, so it holds the highest code recorded up to that
			// point.
			return returnCode;
		}
	}

}
