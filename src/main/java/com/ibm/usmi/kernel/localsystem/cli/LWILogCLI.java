/*
 * Implements the dirlog command by building a bash command line for the lwilog.sh script from the
 * caller's arguments. It runs that script and copies the script's standard output to the client's
 * writer. With no arguments or a help flag, the script runs bare and a fixed usage text follows
 * its output; otherwise each argument is single-quoted and appended. The method returns 0 once the
 * script has run, whatever the script's exit status. It returns 29 when the common resource bundle
 * cannot be loaded and 122 when an exception occurs.
 */
package com.ibm.usmi.kernel.localsystem.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command Line Interface for LWILOG.SH used for runtime logging configurations
 * and dumping values out of a trace file dynamically
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LWILogCLI implements ICLI {

	private static final String CLASS_NAME = LWILogCLI.class.getName();
	private static final String PACKAGE_NAME = LWILogCLI.class.getPackage()
			.getName();
	private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
	private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
	/**
	 * Set by each dirlog call and used by that call's error path.
	 */
	private ResourceBundleLoader common_resources;

	public int dirlog(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
			throws CLIOptionNotSpecifiedInArgvException, IOException {
		String methodName = "dirlog";
		LOGGER.entering(CLASS_NAME, methodName);

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		// The bundle is loaded before any argument handling; when it is null the method returns 29
		// without running the script.
		common_resources = CommonUtilities.getResourceBundleLoader(locale,
				COMMON_RESOURCE_BUNDLE, client_stderr);
		if (common_resources == null) {
			LOGGER.exiting(CLASS_NAME, methodName, 29);
			return 29;
		}
		// Adopts the locale that the loaded bundle actually resolved to.
		locale = common_resources.getLocale();
		String paramString = null;
		int rc = 0;
		
		String lwilogCommand = "/opt/ibm/director/lwi/bin/lwilog.sh ";
		try {
			// Help flags run the script without parameters, then append the usage text after its
			// output.
			if (args.length > 0 && ((args[0].equals("-h")) || ((args[0].equals("-?"))))) {
				runLwiLogScript(lwilogCommand, client_stdout);
				client_stdout.write(dirlogManPage());
				return rc;
			} else if (args.length > 0 && args[0].equals("--help")) {
				runLwiLogScript(lwilogCommand, client_stdout);
				client_stdout.write(dirlogManPage());
				return rc;
			} else if ((args.length == 1 && args[0].equals("refresh"))) {
				paramString = "-refresh";
				lwilogCommand += paramString;
				runLwiLogScript(lwilogCommand, client_stdout);
				return rc;
			} else if ((args.length == 1) && (!(args[0].equals("refresh")))) {
				paramString = shellQuote(args[0]);
				lwilogCommand += paramString;
				runLwiLogScript(lwilogCommand, client_stdout);
				return rc;
			} else if (args.length >= 1) {
				for (int i = 0; i < args.length; i++) {
					if (paramString == null) {
						paramString = shellQuote(args[i]) + " ";
					} else {
						paramString = paramString + shellQuote(args[i]) + " ";
					}
				}
				lwilogCommand += paramString;
				runLwiLogScript(lwilogCommand, client_stdout);
				return rc;
			}
			else {
				runLwiLogScript(lwilogCommand, client_stdout);
				client_stdout.write(dirlogManPage());
				return rc;
			}


		} catch (Exception e) {
			// Any exception, including one from launching the script or reading its output, writes
			// a generic failure message to stderr and yields 122.
			client_stderr.write(common_resources
					.getTString("exec.err.GenFailure"));
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.exiting(CLASS_NAME, methodName, 122);
			return 122;
		}

	}

	/**
	 * Wraps an argument in single quotes so the shell passes it through literally.
	 */
	private static String shellQuote(String arg) {
		// Each embedded quote becomes '\'' (close the quote, add an escaped quote, reopen), so
		// it's becomes 'it'\''s'. Bash therefore sees the whole argument as one literal word.
		return "'" + arg.replace("'", "'\\''") + "'";
	}

/**
 * 
 * @return LWI Log Man Page
 */
	private String dirlogManPage() {

		String help = "smcli dirlog  -h \n" + "smcli dirlog  --help \n"
				+ "Examples:" + "\n" + "smcli dirlog  -addlogger "
				+ "-name com.ibm.usmi.services.updates " + "-level FINER "
				+ "-norefresh " + "-temp" + "\n"
				+ "smcli dirlog  -removelogger " + " -name com.ibm.usmi.services.updates " +
				"-level FINER " + "-norefresh" + "\n" + "smcli dirlog  -addhandler " 
				+ "-name com.ibm.rcp.core.internal.logger.boot.RCPLogHandler " 
				+ " -norefresh " + "-temp"+"\n" + "smcli dirlog  -removehandler " +
				"-name com.ibm.rcp.core.internal.logger.boot.RCPLogHandler " + " -norefresh " 
				+ "-temp" + "\n" + "smcli dirlog  -listConfig " + "-configFile test.txt"+"\n"
				+ "smcli dirlog  refresh " + "\n";

		return help;
	}
/**
 * 
 * Runs lwilog.sh with given params
 */
	private void runLwiLogScript(String lwilogCommand,  PrintWriter client_stdout)  throws IOException{
		Process proc = null;
		Runtime r = Runtime.getRuntime();
		// The command runs through bash -c so the shell parses the command string and its quoted
		// arguments.
		proc = r.exec(new String[]{"/bin/bash", "-c", lwilogCommand });
		BufferedReader buf = new BufferedReader(new InputStreamReader(proc.getInputStream()));
		try {
		String line = "";
		// Standard output is read to end of stream before waiting for the process. Standard error
		// is never read, only closed afterwards.
		while ((line = buf.readLine())!=null){
			client_stdout.write(line+"\n");
			}
		} finally {
			buf.close();
			proc.getErrorStream().close();
			proc.getOutputStream().close();
		}
		try {
			// Waits for the process to exit. An interrupt ends the wait early, and the flag is set
			// again so the caller can still see it.
			proc.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		
		
		
	}
}
