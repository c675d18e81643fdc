package com.ibm.usmi.backupRestore.utilities;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.Logger;

@com.ibm.sysmgmt.utils.Copyright(
        "\n\nLicensed Materials - Property of Example Co.\n\n"+
        "(C) Copyright Example Co. 2010, 2011 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "Example Co.\n\n\n"
)

public class LogCmdHelper {
	private Logger logger;
	private String[] commandArray;
	private boolean logAsDebug;

	public LogCmdHelper(Logger logger, String cmd, boolean logAsDebug) {
		this.logger = logger;
		// Splitting is on whitespace only, and quotes are not honored. An argument containing
		// spaces becomes several array entries, with any quote characters kept.
		StringTokenizer st = new StringTokenizer(cmd);
		commandArray = new String[st.countTokens()];
		int i = 0;
		while (st.hasMoreTokens()) {
			commandArray[i] = st.nextToken();
			i++;
		}
		this.logAsDebug = logAsDebug;
	}

	/**
	 * The array is stored as given and used as the exact argument list.
	 */
	public LogCmdHelper(Logger logger, String[] cmdArray, boolean logAsDebug) {
		this.logger = logger;
		commandArray = cmdArray;
		this.logAsDebug = logAsDebug;
	}

	public LogCmdHelper(Logger logger, String cmd) {
		this(logger,cmd,false);
	}

	public LogCmdHelper(Logger logger, String[] cmdArray) {
		this(logger,cmdArray,false);
	}

	//The method throws an exception if the thread running the database command
	// returns a non-zero return code
	public void execute() throws Exception {

		ProcessBuilder pb = new ProcessBuilder();
		pb.command(commandArray);
        // stderr is merged into stdout, so the single LogHelper reader drains both. Without this,
        // a child that writes a lot to stderr could block on a full pipe.
        pb.redirectErrorStream(true);
		Process process = pb.start();

		//    Run a separate thread to log the output of the process that we started
		LogHelper helper = new LogHelper(logger,process,logAsDebug);
		helper.start();

		//    Wait for the external command to finish.  If interrupted, stop waiting and fail.
		try {
			// If this thread is interrupted, the interrupt flag is restored and an exception is
			// thrown.
			process.waitFor();
			//    Give the reader thread enough time to pick up all of the process output.
			Thread.sleep(1000);
			// Stops the polling reader. It exits at its next sleep, even if the interrupt arrives
			// mid-read.
			helper.interrupt();
			
			//    Throw an exception if the command returned a non-zero value
			if (process.exitValue() != 0) {
				// Rebuilds the command for the message, with one space before each element. The
				// output shown is only the last chunk the reader captured, not the full output.
				String cmd = "";
                for (int i = 0; i < commandArray.length; i++) {
                        cmd += " " + commandArray[i];
                }
                throw new Exception("Command(s) - "+cmd+" failed with exception - \n"+helper.cmdOutput);
			}
		} catch (InterruptedException e) {
			//    Keep the interrupt status and report that the command did not complete.
			helper.interrupt();
			Thread.currentThread().interrupt();
			throw new Exception("Interrupted while waiting for command to finish", e);
		}
	}

	public static void runWinCommand(Logger logger, String command,
			String sqlDir, String tioHome, boolean logAsDebug) throws Exception {
		
		//    Store the command to use for changing the working directory
		String changeWorkingDirCmd = "cd /d " + PathHelper.onlyBackwardSlash(getSqlDir(sqlDir,tioHome));
		
		//    Combine the change working directory command with the command we want to run
		String combinedCommand = "cmd.exe /C \"" + changeWorkingDirCmd + " && "+ command + "\"";
		
		//    Use a LogCmdHelper to run the command and look at the output
		LogCmdHelper cmdHelper = new LogCmdHelper(logger,combinedCommand,logAsDebug);
		
		//    cmdHelper.execute will throw an exception if the thread running the database command
		// returns a non-zero return code
		cmdHelper.execute();
	}

	public static void runWinCommand(Logger logger, String command,
			String sqlDir, String tioHome) throws Exception {
		runWinCommand(logger, command, sqlDir, tioHome, false);
	}

	public static void runUnixCommand(Logger logger, String command,
			String sqlDir, String tioHome, boolean logAsDebug) throws Exception {
		//    Store the command to use for changing the working directory
		//    The directory is quoted so that a path with spaces stays one argument
		String changeWorkingDirCmd = "cd '" + PathHelper.onlyForwardSlash(getSqlDir(sqlDir,tioHome)).replace("'", "'\\''") + "'";

		//    Combine the change working directory command with the command we want to run
		String combinedCommand = changeWorkingDirCmd+" && "+command;

		//    Use a LogCmdHelper to run the command and look at the output
		LogCmdHelper cmdHelper = new LogCmdHelper(logger,new String[]{"sh", "-c", combinedCommand},logAsDebug);
		
		//    Wrap I/O failures of the command in a plain Exception
		try {
			cmdHelper.execute();
		} catch(IOException e) {
			// IOException from starting the process is rethrown wrapped in a plain Exception.
			// Other exceptions pass through unchanged.
			throw new Exception(e);
		}
		
	}

	public static void runUnixCommand(Logger logger, String command,
			String sqlDir, String tioHome) throws Exception {
		runUnixCommand(logger, command, sqlDir, tioHome, false);
	}

	/**
	 * When sqlDir is null, the default is the "sql" directory under tioHome.
	 */
	private static String getSqlDir(String sqlDir,String tioHome){
		if(sqlDir==null)
			return(tioHome+"/sql");
		else
			return(sqlDir);
		
	}
}
