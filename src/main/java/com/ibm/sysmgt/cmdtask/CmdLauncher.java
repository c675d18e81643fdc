package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGFormattedString;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLocaleSpecificString;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * CmdLauncher is class responsible for preparing a CLI command prior to launch
 * task which is acceptable for Windows and Linux/UNIX
 * 
 */
public class CmdLauncher implements CmdTaskConstants {
	/**
	 * CLASSNAME for TWGRAS tracing
	 */
	private final String CLASSNAME = "CmdLauncher";

	/**
	 * envAttributes
	 */
	private Hashtable envAttributes = new Hashtable();

	/**
	 * systemEnviroment
	 */
	private Hashtable systemEnviroment = new Hashtable();

	/**
	 * env
	 */
	private Vector env = null;

	/**
	 * errorRc
	 */
	private int errorRc = 0;

	/**
	 * errMsg
	 */
	private String errMsg = null;

	/**
	 * errorParms
	 */
	private String[] errorParms = null;

	/**
	 * warnMsg
	 */
	private String warnMsg = null;

	/**
	 * warnParms
	 */
	private String[] warnParms = null;

	/**
	 * errStream
	 */
	private CmdTaskStream errStream = null;

	/**
	 * outStream
	 */
	private CmdTaskStream outStream = null;

	/**
	 * taskData
	 */
	private CmdTaskData taskData = null;

	/**
	 * setOfManagedObjectIds
	 */
	private LongValueSet setOfManagedObjectIds = null;

	/**
	 * serviceNode
	 */
	private ServiceNode serviceNode = null;

	/**
	 * defaultAttributeList
	 */
	public static final String[] defaultAttributeList = { "MO.name",
			"MO.ComputerName", "MO.IPaddrs", "MO.MACAddrList" };

	/**
	 * default constructor
	 */
	public CmdLauncher() {
		// Leaves taskData, serviceNode and the object set null. launch() and launchServer() read
		// taskData, so they need the five-argument constructor.
		super();
	}

	/**
	 * CmdLauncher constructor with output and error streams parameters
	 * 
	 * @param err
	 * @param out
	 */
	public CmdLauncher(CmdTaskStream err, CmdTaskStream out) {
		super();
		errStream = err;
		outStream = out;
	}

	/**
	 * CmdLauncher constructor
	 * 
	 * @param err
	 * @param out
	 * @param taskObject
	 * @param setOfManagedObjectIds
	 * @param serviceNode
	 */
	public CmdLauncher(CmdTaskStream err, CmdTaskStream out,
			CmdTaskData taskObject, LongValueSet setOfManagedObjectIds,
			ServiceNode serviceNode) {
		super();
		errStream = err;
		outStream = out;
		taskData = taskObject;
		this.setOfManagedObjectIds = setOfManagedObjectIds;
		this.serviceNode = serviceNode;
	}

	/**
	 * Replaces %VARIABLE% references in c with values from the system environment.
	 * 
	 * @param c
	 * @return String
	 */
	private String insertEnvironmentVariables(String c) {
		final String METHOD = CLASSNAME + ".insertEnvironmentVariables: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "c=|" + c + "|, c.length: "
					+ c.length());

		String envVariable = null;
		String bufferString = c;
		String CommandLine = "";
		int first = -1;
		for (int i = 0; i < c.length(); i++) {

			// Each pass handles one %NAME% pair. i moves past the closing percent sign so that
			// bufferString restarts after the last expanded reference.
			first = -1;
			// Get the first occurance of the % character. This will be the start point of all environment variables. 
		    first = bufferString.indexOf('%');
			// Text with no percent sign, or text after the last reference, is appended unchanged.
			if (first == -1)
			{
				//No more variables, so we append what we have in the buffer to the command line. 
				//Note that this will occur when we have just 'ls' and no parms passed.
				CommandLine = CommandLine + bufferString;
				break;
			}

			// Look for the ending variable
			String temp = bufferString.substring(first + 1);
			int next = temp.indexOf('%');

			// Obtain the Variable Name
			envVariable = bufferString.substring(first + 1,
					(first + next + 1));
			
			//If we find the environment variable, then get its value
			if (systemEnviroment.containsKey(envVariable)) {
		    	//Get the following value from the envVariable tokens
		    	if (bufferString.substring(0,first) != null)
		    		CommandLine = CommandLine  + bufferString.substring(0,first) + systemEnviroment.get(envVariable);
		    	else
		    		CommandLine = CommandLine  + systemEnviroment.get(envVariable);
		    }
		    else
		    {
				//Environment Variable was not found and is not a CMDTASK Environment Variable, the message will not be translated
			    if (!envVariable.startsWith("CMDTASK_"))
		    	{
			    	// The loop ends here, so CommandLine holds only the text expanded before the
			    	// unknown variable.
			    	setErrorMsg("ParameterNotDefined");
			    	setErrorParms(new String[]{envVariable});
		    		break;
		    	}
		    	// Keep the CMDTASK variable reference unchanged
		    	CommandLine = CommandLine  + bufferString.substring(0, first+next+2);
		    }
		    //Go to the next value in the buffer after first and next.
			//If in the first pass of the loop, jump first and next
		    if (i==0)
		    	i = i + first + next + 2;
		    //For following loops, we will have lost the % character, so we jump
		    // just next + 1
		    else 
		    	i = i + first + next + 1;
			//Reset the buffer, to look for the next one
		    bufferString = c.substring(i);
		}

		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "CommandLine=|"
					+ CommandLine + "|");

		return CommandLine;
	}

	/**
	 * Replaces $VARIABLE tokens in cmd with their values from sysEnv.
	 * 
	 * @param cmd
	 * @param sysEnv
	 * @return String
	 */
	private String polishUPUnixCommand(String cmd, String[] sysEnv) {
		final String METHOD = CLASSNAME + ".polishUPUnix: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "cmd=|" + cmd + "|, sysEnv=|"
					+ sysEnv + "|");
		// Tokens are later rejoined with single spaces, so runs of spaces or tabs collapse to one,
		// even inside quotes.
		String theCmd = "";
		// Break up the command into compulsory tokens
		StringTokenizer st = new StringTokenizer(cmd, " \t");
		// set the array that the tokens will put in the initial size big
		// enough
		// to hold all the tokens
		String[] theTempCmd = new String[st.countTokens()];
		int i = 0;
		// put the tokens into the array
		while (st.hasMoreTokens()) {
			theTempCmd[i] = st.nextToken();
			i++;
		}

		// try to replace the environment variables in the token
		for (int idx = 0; idx < theTempCmd.length; idx++) {
			if(TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "theTempCmd["+idx+"]=|" + theTempCmd[idx] + "|");
			// the variable name will start after the '$'
			if (theTempCmd[idx].startsWith("$")) {
				// copy the variable name
				String variableName = theTempCmd[idx].substring(theTempCmd[idx]
						.indexOf("$") + 1);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "variableName=|" + variableName + "|");
				// go through the array holding the environment values
				for (int j = 0; j < sysEnv.length; j++) {
					if(TWGRas.isTraceEAL && TWGRas.isTraceHigh)TWGRas.debugH(576460752303423488L, METHOD + "sysEnv[" + j + "]=|" + sysEnv[j] + "|");
					// check if the environment variable name matches the
					// variable name
					if (sysEnv[j].startsWith(variableName)
							&& variableName.equals(sysEnv[j].substring(0,
								sysEnv[j].indexOf("=")))) {

						// now put the value to the array
						theTempCmd[idx] = sysEnv[j].substring(sysEnv[j].indexOf("=") + 1);
						break;
					}
				}
			}
		}

		// Rebuild the command
		for (int idx = 0; idx < theTempCmd.length; idx++) {
			theCmd = theCmd + theTempCmd[idx] + " ";
		}
		// trim removes the trailing space added after the last token.
		theCmd = theCmd.trim();
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "theCmd=|" + theCmd + "|");
		return theCmd;
	}


	/**
	 * set environment attributes
	 * 
	 * @param ht
	 */
	public void setEnvAttributes(Hashtable ht) {
		envAttributes = ht;
	}

	/**
	 * launch server specific commands
	 * 
	 * @return
	 */
	public boolean launchServer() {
		final String METHOD = CLASSNAME + ".launchServer: ";
		if(TWGRas.isTraceEAL) {
			TWGRas.entry(576460752303423488L, METHOD);
		}
		boolean launchSuccessful = true;
		String commandLine = null;

		// Verify that the task exists on this host
		if (taskData.getTaskType().equals("ServerConsole")
				&& !taskData.isValidServerConsoleTask()) {
			setErrorMsg("CmdTaskServerConsoleTaskCannotLaunch");
			setErrorParms(null);
			launchSuccessful = false;
		}

		if (launchSuccessful) {
			// Get the command string and arguments to launch
			buildEnvAttributesTable();
			
			TWGRas.debug(576460752303423488L, METHOD + "taskData.isAnyCommandString() "
					+ taskData.isAnyCommandString() );
			TWGRas.debug(576460752303423488L, METHOD + "taskData.isAnyCommandStringServer() "
					+ taskData.isAnyCommandStringServer() );

			// Each OS branch rebuilds env first, because augmentEnvironment clones env.
			if (TWGEnvironment.isWindows()) {
				buildWindowsEnvironment();
				if (!taskData.getShellRequiredServer()) {
					// "cmd /c" runs the command and exits. The shell-required form opens a new
					// console window that stays open (/k).
					commandLine = "cmd /c " + taskData.getCommandStringServer();
				} else {
					commandLine = "cmd /c start cmd.exe /k "
							+ taskData.getCommandStringServer();
				}
				// isServer is true here, so a timeout in didSurviveLaunch is reported as the error
				// 291, not the warning 290.
				launchSuccessful = doLaunch(taskData.getCmdExtFileName(),
						commandLine, taskData.getCwdServer(), taskData
								.getFileExists(), true,
						taskData.isAnyCommandString(), false);
			} 
			else if (TWGEnvironment.isUNIX()) {
				buildUnixEnvironment();
				if (!taskData.getShellRequiredServer()) {
					commandLine = taskData.getCommandStringServer();
				} else {
					// With bash -c only the first word after -c is the script, because
					// buildCmdArray splits on whitespace. Quote the command string to pass it
					// whole.
					commandLine = "bash -c " + taskData.getCommandStringServer();
				}
			
				launchSuccessful = doLaunch(taskData.getCmdExtFileName(),
						commandLine, taskData.getCwdServer(), taskData
								.getFileExists(), true,
						taskData.isAnyCommandString(), true);
			} 
			else {
				TWGRas.error(576460752303423488L, METHOD
						+ "Unsupported os type =|" + TWGEnvironment.getOSType() + "|");
				launchSuccessful = false;
			}
		}
		if(TWGRas.isTraceEAL) {
			TWGRas.exit(576460752303423488L, METHOD + "launchSuccessful=|" + launchSuccessful
					+ "|");
		}
		return launchSuccessful;
	}

	/**
	 * Launches the command line and checks that the process survives the launch.
	 * 
	 * @param cmdextFileName
	 * @param cmdLine
	 * @param cwd
	 * @param fileExists
	 * @param isServer
	 * @param isServerConsole
	 * @param isUnixLaunch
	 * 
	 * @return
	 */
	private boolean doLaunch(String cmdextFileName, String cmdLine, String cwd, String fileExists,
			boolean isServer, boolean isServerConsole, boolean isUnixLaunch) {
		final String METHOD = CLASSNAME + ".doLaunch ";
		int rc = 0;
		boolean launch = false;
		if(TWGRas.isTraceEAL) TWGRas.entry(576460752303423488L, METHOD);
		if(TWGRas.isTraceEAL) {
			TWGRas.entry(576460752303423488L, METHOD + " cmdextFileName:  " + cmdextFileName);
			TWGRas.entry(576460752303423488L, METHOD + " cmdLine:         " + cmdLine);
			TWGRas.entry(576460752303423488L, METHOD + " cwd:             " + cwd);
			TWGRas.entry(576460752303423488L, METHOD + " fileExists:      " + fileExists);
			TWGRas.entry(576460752303423488L, METHOD + " isServer:        " + isServer);
			TWGRas.entry(576460752303423488L, METHOD + " isServerConsole: " + isServerConsole);
			TWGRas.entry(576460752303423488L, METHOD + " isUnixLaunch:    " + isUnixLaunch);
		}
		
		// A null command line leaves errorRc at 0. CmdTaskNotInstalled is set only if no error
		// parameters were recorded earlier.
		if (cmdLine != null) {
			// Make sure the FileExists file exists, otherwise throw error
			if (fileExists == null || (new File(fileExists).exists())) {

				// Launch the task
				Process p = null;
				// Built before the command is polished, because polishUPUnixCommand substitutes
				// $NAME tokens from this same array.
				String [] environment = augmentEnvironment();

				File cwdFile = null;
				// A blank cwd lets the child inherit the launcher's working directory.
				if (cwd != null && cwd.trim().length() > 0) {
					cwdFile = new File(cwd.trim());
					// An invalid cwd is not replaced by the default. rc -1 stops the launch and
					// reports the absolute path together with the task's CMDExt file name.
					if (cwdFile == null || !cwdFile.exists() || !cwdFile.isDirectory()) {
						if(TWGRas.isTraceEAL)TWGRas.error(576460752303423488L, METHOD + 
								"Specified current working directory does not exist. cwd=|"
								+ cwdFile.getAbsolutePath() + "|");
						if(TWGRas.isTraceEAL)TWGRas.error(576460752303423488L, METHOD + 
								"Set current working directory to default.");
						setErrorMsg("CmdTaskInvalidCWD");
						setErrorParms(new String[] { cwdFile.getAbsolutePath(), cmdextFileName + "." + "CMDExt" });
						cwdFile = null;
						rc = -1;
					}
				}
				
				if (rc == 0){
					String commandLine = cmdLine;
					if(isUnixLaunch) {
						// Only the UNIX launch gets $NAME substitution. No shell expands variables
						// here, because exec runs the array directly.
						commandLine = polishUPUnixCommand(cmdLine, environment); 
					}
					if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "Launching commandLine " + commandLine);
					String[] cmdArray = null;
					cmdArray = buildCmdArray(commandLine);
	
					try {
						// To launch a command on Windows with parameters
						// enclosed in quotes, it needs to provided as a
						// String array were
						// the command and each parm is a separate element
						p = Runtime.getRuntime().exec(cmdArray, environment, cwdFile);
						
					} catch (SecurityException sx) {
						//Got an error nothing got executed, inform
						TWGRas.error(576460752303423488L, METHOD + "SecurityException : " + sx.getMessage());
						// On UNIX every exec failure is reported as CmdTaskNotInstalled. On
						// Windows the message depends on the exception type.
						if (isUnixLaunch) {
							setErrorMsg("CmdTaskNotInstalled");
							setErrorParms(new String[] { sx.toString() });
						} else {
							setErrorMsg("CmdTaskException");
							setErrorParms(new String[] { sx.toString() });
						}
						rc = -1;
					} catch (IOException iox) {
						TWGRas.error(576460752303423488L, METHOD + "IOException : " + iox.getMessage());
						if (isUnixLaunch) {
							setErrorMsg("CmdTaskNotInstalled");
							setErrorParms(new String[] { iox.toString() });
						} else {
							setErrorMsg("CmdTaskIOError");
							setErrorParms(new String[] { iox.getLocalizedMessage() });
						}
						rc = -1;
					} catch (Exception x) {
						TWGRas.error(576460752303423488L, METHOD + "Exception (" + x.toString() + "}: " + x.getMessage());
						if (isUnixLaunch) {
							setErrorMsg("CmdTaskNotInstalled");
							setErrorParms(new String[] { x.toString() });
						} else {
							setErrorMsg("CmdTaskException");
							setErrorParms(new String[] { x.toString() });
						}
						rc = -1;
					}
					// The stream readers start only after exec succeeds, since p is null
					// otherwise.
					if (rc == 0) {
						// Handle error and output streams
						if (errStream != null) {
							errStream.setStream(p.getErrorStream());
							errStream.start();
						}
						if (outStream != null) {
							outStream.setStream(p.getInputStream());
							outStream.start();
						}
					}
				}
				if (rc == 0) {
					// Make sure launch survived
					rc = didSurviveLaunch(p, isServer);
					if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "didSurviveLaunch retcode=" + rc);
					
					if (rc == 0) {
						// It launched ok...
						launch = true;
					} else {
						// 291 and 290 come only from didSurviveLaunch; any other nonzero rc is the
						// exit code of the process.
						if (rc == 291) {
							//If we timed out, its an error
							TWGRas.error(576460752303423488L, METHOD + "launch timeout error");
							setErrorMsg("CmdTaskTimeoutError");
							setErrorParms(null);
						} 
						else if (rc == 290) {
							//If we timed out, but still running, we have a warning.
							setErrorMsg("CmdTaskTimeoutWarning");
							setErrorParms(null);
						} else {
							if (isServerConsole) {
								setErrorMsg("CmdTaskServerTaskLaunchFailedWithRC");
							} else if (isServer) {
								setErrorMsg("CmdTaskServerTaskLaunchFailed");
							} else {
								setErrorMsg("CmdTaskConsoleTaskLaunchFailedWithRC");
							}
							// The exit code is passed as the single message parameter.
							setErrorParms(new String[] { new Integer(rc).toString()});
						}
					}
				}
			} else {
				// File exists error
				setErrorMsg("CmdTaskInvalidFileExists");
				setErrorParms(new String[] { new File(fileExists).getAbsolutePath() });
			}
		} else {
			// No cmdLine
			if(getErrorParms()==null) {
				setErrorMsg("CmdTaskNotInstalled");
			}
		}
		setErrorRc(rc);
		if(TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "launch=|" + launch + "|");
		return launch;
	}

	/**
	 * Builds a cmd array for use with the java Runtime exec
	 * 
	 * @param cmd
	 * @return String[] cmdArray
	 */
	private String[] buildCmdArray(String cmd) {
		final String METHOD = CLASSNAME + ".buildCmdArray:";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "cmd=|" + cmd + "|");
		String[] cmdArray = new String[0];

		ArrayList cmdList = new ArrayList();
		// cmd.length() runs before the null check below, so a null cmd throws here.
		int cmdLength = cmd.length();
		int currIdx = 0;
		int startIdx = 0;
		int endIdx = 0;
		char startQuoteChar = '\0';

		//Parse the command for parts
		if (cmd != null) {
			if (TWGRas.isTraceEAL)
				TWGRas.debug(576460752303423488L, METHOD + "cmdLength=|" + cmdLength
						+ "|");
			while (currIdx < cmdLength) {
				startQuoteChar = '\0';
				//Go to the beginning of the parm
				startIdx = getNextStart(cmd, currIdx, cmdLength);
				currIdx = startIdx;
				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L,	METHOD + "After getNextStart startIdx=|" + startIdx
							+ "|, endIdx=|" + endIdx + "|");
				// Done processing the cmd string, break out of the loop.
				if (currIdx == cmdLength)
					break;
				// Check if the parm is quoted
				char c = cmd.charAt(startIdx);
				if (c == '\'' || c == '"') {
					startQuoteChar = c;
					startIdx = startIdx + 1;
					currIdx = startIdx;
				}
				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L,	METHOD + "After check for quote startIdx=|" + startIdx
							+ "|, endIdx=|" + endIdx + "|");
				// Go to the end of the parm
				endIdx = getNextEnd(cmd, currIdx, startQuoteChar, cmdLength);
				currIdx = endIdx;

				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L,	METHOD + "After getNextEnd startIdx=|" + startIdx
							+ "|, endIdx=|" + endIdx + "|");
				// If using trailing quotes, adjust the end to make sure it
				// doesn't
				// include the trailing quote
				if (startQuoteChar != '\0') {
					// The closing quote is excluded only when one was actually found. For an
					// unterminated quote, endIdx is cmdLength and the last character is kept.
					if (cmd.charAt(endIdx - 1) == startQuoteChar) {
						endIdx = endIdx - 1;
					}
				}

				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L,	METHOD + "After quote adjustment startIdx=|" + startIdx
								+ "|, endIdx=|" + endIdx + "|");
				// if the end is after the start then this is a parm add
				// it to the list
				if (startIdx < endIdx) {
					cmdList.add(cmd.substring(startIdx, endIdx));
					if (TWGRas.isTraceEAL)
						TWGRas.debug(576460752303423488L, METHOD + "arguement added to cmdArray=|" + 
								cmd.substring(startIdx, endIdx) + "|");
				} else {
					//Got nothing? Still need to add a blank parm...
					cmdList.add("");
					if (TWGRas.isTraceEAL)
						TWGRas.debug(576460752303423488L, METHOD + "blank arguement added to cmdArray.");
				}
			}
		}
		
		// An empty or all-whitespace cmd returns a zero-length array.
		if (cmdList != null && cmdList.size() > 0) {
			//Must put the parms in an Object Array to convert them to String[]
			Object[] oList = cmdList.toArray();
			cmdArray = new String[oList.length];
			for (int i=0; i < oList.length; i++)
				cmdArray[i] = (String) oList[i];
		}
		
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "cmdArray=|" + cmdArray
					+ "|");

		return cmdArray;
	}

	/**
	 * Returns the end of the parm based on the starting point
	 * 
	 * @param cmd
	 * @param currIdx
	 * @param startQuoteChar
	 * @param cmdLength
	 * @return int endIdx
	 */
	private int getNextEnd(String cmd, int currIdx, char startQuoteChar,
			int cmdLength) {
		int endIdx;
		//Go through the parm until you hit a seperator or a quote
		//If the parm is not quoted, the seperator is a white space
		//If the parm is quoted, the seperator is the quote
		for (endIdx = currIdx; endIdx < cmdLength; endIdx++) {
			char c = cmd.charAt(endIdx);
			if (startQuoteChar == '\0') {
				if (c == ' ' || c == '\t')
					break;
			} else if (c == startQuoteChar) {
				endIdx = endIdx + 1;
				break;
			}
		}
		return endIdx;
	}

	/**
	 * Get the current index of the parm
	 * 
	 * @param cmd
	 * @param currIdx
	 * @param cmdLength
	 * @return int currIdx
	 */
	private int getNextStart(String cmd, int currIdx, int cmdLength) {
		// Skip white space; returns cmdLength if the end of the cmd string is hit
		while (currIdx < cmdLength) {
			char c = cmd.charAt(currIdx);
			if (c != ' ' && c != '\t')
				break;
			else
				currIdx++;
		}
		return currIdx;
	}

	/**
	 * launch a client command line
	 * 
	 * @return
	 */
	public boolean launch() {
		final String METHOD = CLASSNAME + ".launch: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);
		boolean launchSuccessful = true;
		String commandLine = null;

		// Verify that the task exists on this host
		if (taskData.getTaskType().equals("ServerConsole")
				&& !taskData.isValidServerConsoleTask()) {
			setErrorMsg("CmdTaskServerConsoleTaskCannotLaunch");
			setErrorParms(null);
			launchSuccessful = false;
		}

		if (launchSuccessful) {
			// Get the command string and arguments to launch
			buildEnvAttributesTable();
			if (TWGEnvironment.isWindows()) {
				buildWindowsEnvironment();
				if (!taskData.getShellRequired()) {
					commandLine = "cmd /c " + taskData.getCommandString();
				} else {
					commandLine = "cmd /c start cmd.exe /k "
							+ taskData.getCommandString();
				}
				launchSuccessful = doLaunch(taskData.getCmdExtFileName(),
						commandLine, taskData.getCwd(), taskData
								.getFileExists(), false,
						taskData.isAnyCommandStringServer(), false);
			} else if (TWGEnvironment.isUNIX()) {
				buildUnixEnvironment();
				if (!taskData.getShellRequired()) {
					commandLine = taskData.getCommandString();
				} else {
					commandLine = "bash -c " + taskData.getCommandString();
				}
				launchSuccessful = doLaunch(taskData.getCmdExtFileName(),commandLine,
						taskData.getCwd(),
						taskData.getFileExists(),
						false,
						taskData.isAnyCommandStringServer(), 
						true);

			} else {
				if (TWGRas.isTraceEAL)
					TWGRas.error(576460752303423488L, METHOD + "Unsupported OS environment.");
				launchSuccessful = false;
			}
		}

		TWGRas.exit(576460752303423488L, METHOD + "launchSuccessful=|"
				+ launchSuccessful + "|");
		return launchSuccessful;
	}

	/**
	 * build the attributes table the gets passed to the environment
	 * 
	 */
	private void buildEnvAttributesTable() {
		final String METHOD = CLASSNAME + ".buildEnvTable: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "enter");

		int rc = 0;
		// Targets bits 2 and 4 mark a targeted task. With neither bit set, no attributes are
		// fetched.
		int targets = taskData.getTargets();
		
		// Without managed objects the task is treated as untargeted
		if (setOfManagedObjectIds == null || setOfManagedObjectIds.Length() == 0)
			targets = 0;

		if (((targets & 2) == 0)
				&& ((targets & 4) == 0)) {
			if (TWGRas.isTraceEAL)
				TWGRas.debug(576460752303423488L, METHOD + "untargeted task - "
						+ "no system attributes will be added");
		} else {
			// We have targeted task, add system attributes
			if (TWGRas.isTraceEAL)
				TWGRas.debug(576460752303423488L, METHOD + "targeted task - "
						+ "add system attributes ");

			envAttributes = new Hashtable();
			Vector systemAttributeParms = taskData.getSystemAttributeParms();
			String sysAttrNameList[] = null;

			boolean addLegacyAttributes = false;
			boolean useDefaultAttributes = false;
			
			//If systemAttributeParms is not empty, use the user selected attributes
			if (systemAttributeParms != null
					&& systemAttributeParms.size() != 0) {
				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L, "Using user-selected attributes");				
				sysAttrNameList = new String[systemAttributeParms.size()];
				for (int i = 0; i < systemAttributeParms.size(); i++) {
					sysAttrNameList[i] = (String) systemAttributeParms
							.elementAt(i);
				}
			} else {
				//If systemAttributeParms is empty, use the default attributes
				sysAttrNameList = defaultAttributeList;
				useDefaultAttributes = true;
				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L, "Using default attributes");				

				//A task targeting a single object with only target bit 2 set and no server
				//command string expects the legacy attribute names as well.
				if (setOfManagedObjectIds != null && setOfManagedObjectIds.Length() == 1
						&& (targets & 2) != 0
						&& (targets & 4) == 0
						&& !CMDTaskCommonUtilities.hasText(taskData.getCommandStringServer())) {
					addLegacyAttributes = true;
					if (TWGRas.isTraceEAL)
						TWGRas.debug(576460752303423488L, "Using legacy default attributes");				
				}
			}

			if (TWGRas.isTraceEAL) {
				TWGRas.debug(576460752303423488L, "sysAttrNameList.length is " + sysAttrNameList.length);
			
				for (int i = 0; i < sysAttrNameList.length; i++)
					TWGRas.debug(576460752303423488L, "   sysAttrNameList item is " + sysAttrNameList[i]);
				if (useDefaultAttributes) {
					TWGRas.debug(576460752303423488L, "if default attributes are used, MO.ComputerName " +
							"is only included in the list for its value if MO.name has no value");
				}
			}

			
			//Get the attribute values from server
			TWGGetAttributeCommand twgGetAttrCmd = new TWGGetAttributeCommand(
					setOfManagedObjectIds, sysAttrNameList);
			try {
				// A false return, any of these exceptions, or a nonzero ReturnCode leaves
				// envAttributes as the empty table created above.
				if (!serviceNode.SendCommand(twgGetAttrCmd)) {
					// Command failed
					rc = -1;
				}
			} catch (ServiceNodeClosedException e) {
				TWGRas.error(576460752303423488L, METHOD + "ServiceNodeClosedException " + e);
				rc = -1;
			} catch (ServiceNodeException e) {
				TWGRas.error(576460752303423488L, METHOD + "ServiceNodeException " + e);
				rc = -1;
			} catch (InterruptedException e) {
				TWGRas.error(576460752303423488L, METHOD + "InterruptedException " + e);
				rc = -1;
			}
			if (rc == 0 && twgGetAttrCmd.ReturnCode() == 0) {
				// Good return from operational server
				String envSysAttrName = null;
				DataValue dataValue = null;
				String envSysAttrValue = null;
				String tmpkey = null;
				if(sysAttrNameList!=null && sysAttrNameList.length>=1) {
					if(setOfManagedObjectIds != null && setOfManagedObjectIds.Length() > 0) {
						// Add parameters to environment for all managed objects
						for (int i = 0; i < setOfManagedObjectIds.Length(); i++) {
							long ObjectId = setOfManagedObjectIds.GetValue(i);
						
							
							// Put a system attribute
							int numOfSysAttributes = sysAttrNameList.length;
							for(int j=0; j<numOfSysAttributes; j++) {
								twgGetAttrCmd.getAttributeID(j);
								dataValue = twgGetAttrCmd.getAttributeValue(ObjectId, sysAttrNameList[j]);
								tmpkey = null;
								
								//If legacy attributes are requested, add them in addition to the new attributes.
								if (addLegacyAttributes) {
									
									//Legacy behavior adds the MO attribute values to the env with pre-defined variable names
									//The following if block will generate the proper legacy names
									if (!sysAttrNameList[j].equals("MO.ComputerName")) {
										if (sysAttrNameList[j].equals("MO.name")) {
											tmpkey = "CMDTASK_COMPUTERNAME";
											// Fall back to MO.ComputerName when MO.name has no value
											if (dataValue == null)
												dataValue = twgGetAttrCmd.getAttributeValue(ObjectId, "MO.ComputerName");
										}
										else if (sysAttrNameList[j].equals("MO.IPaddrs"))
											tmpkey = "CMDTASK_IP_ADDRESS";
										else if (sysAttrNameList[j].equals("MO.MACAddrList"))
											tmpkey = "CMDTASK_MAC_ADDRESS";
											
										//Put only the legacy attribute with its legacy name
										if (tmpkey != null) {
											if (dataValue == null) {
												// A missing value still defines the variable, as an
												// empty string, so scripts see it set.
												envAttributes.put(tmpkey + i,"");
												if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L,
														METHOD + "legacy sysAttrName:|" + sysAttrNameList[j]
														+ "not found.");
											} else {
												if (TWGRas.isTraceEAL)
													TWGRas.debug(576460752303423488L, METHOD + "Add legacy default system attribute");														
												// generateKey false keeps the legacy name as given
												// and only appends the object index.
												updateEnvTable(envAttributes, tmpkey, dataValue, i, false);
											}
											
											//Also add the attribute under its new-style name
											if (TWGRas.isTraceEAL)
												TWGRas.debug(576460752303423488L, METHOD + "Add 5.20 default system attribute");														

											if (dataValue == null) {
												envSysAttrName = CMDTaskCommonUtilities
														.getCMDTaskEnvironmentVariableName(sysAttrNameList[j], i);
												if (TWGRas.isTraceEAL)	TWGRas.debug(576460752303423488L,
														METHOD + "legacy sysAttrName:|" + sysAttrNameList[j]
														+ "not found.");
												envAttributes.put(envSysAttrName, "");
											} 
											else {
												if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L,
														METHOD + "sysAttrName:|" + sysAttrNameList[j]
														+ "not found.");
												updateEnvTable(envAttributes, sysAttrNameList[j], dataValue, i);
											}
										}
									}
									
								}
								//New behavior (if not using legacy attributes)
								else {
									if (TWGRas.isTraceEAL)
										TWGRas.debug(576460752303423488L, METHOD + "using new function - legacy attributes are not required");
									//With default attributes, MO.ComputerName is not added on its own
									if (!useDefaultAttributes || !sysAttrNameList[j].equals("MO.ComputerName")) {
										if (dataValue == null) {
											envSysAttrName = CMDTaskCommonUtilities.
												getCMDTaskEnvironmentVariableName(sysAttrNameList[j], i);
											envAttributes.put(envSysAttrName, "");
											if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L,
													METHOD + "sysAttrName:|" + sysAttrNameList[j]
													+ "not found.");
										} else {
											updateEnvTable(envAttributes, sysAttrNameList[j], dataValue, i);
										}
									}
								}
							}
						}
					} else {
						if (TWGRas.isTraceEAL)
							TWGRas.debug(576460752303423488L, METHOD + 
								"No managed object id specified.");
					}
				}
			} else {
				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L, METHOD + 
						"Failed to get attributes SendCommand return code " + 
						twgGetAttrCmd.ReturnCode());
			}
		}
	
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "exit");
	}

	/**
	 * used to determine if the launch is successful or not.
	 * @param p
	 * @param isServer
	 * @return
	 */
	private int didSurviveLaunch(Process p, boolean isServer) {
		final String METHOD = CLASSNAME + ".didSurviveLaunch: ";
		TWGRas.entry(576460752303423488L, METHOD + "P=|" + p + "|");
		int rc = 0;

		// Check for process timeout (process should still exist)
		boolean timeout = true;
		int secsToSleep = taskData.getTimeout();//command timeout

		TWGRas.debug(576460752303423488L, METHOD + "secsToSleep=|" + secsToSleep + "|");

		// Sleep for the timeout value checking for exit of process
		// Do check first
		boolean done = false;
		for (int i = 0; i < secsToSleep && !done; i++) {
			try {
				//Check whether the process has ended
				rc = p.exitValue();
				TWGRas.debug(576460752303423488L, METHOD + "process return code: " + rc);
				timeout = false;
				done = true;
			} catch (IllegalThreadStateException e) {
				TWGRas.debug(576460752303423488L, METHOD + "check process return code...");
			}
			//The process is still running, sleep another cycle 
			if (!done) {
				try {
					TWGRas.debug(576460752303423488L, METHOD + "Sleep 1 sec. " + i + "th sec.");
					// An interrupt only shortens this one-second sleep; the loop count still
					// bounds the total wait.
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					//Not bad
				}
			}
		}
		
		TWGRas.debug(576460752303423488L, METHOD + "timeout=|" + timeout + "|");
		//Timeout without the process ending has the following behavior:
		// - for a server task, we timeout for an error
		// - otherwise, we timeout for a warning if warnings are requested
		if (timeout) {
			if (isServer) {
				rc = 291;
			} else {
				if(taskData.getTimeoutWarning()) {
					rc = 290;
				}
			}
		}
		TWGRas.exit(576460752303423488L, "rc=|" + rc + "|");
		return rc;
	}

	/**
	 * Tests whether the first token of the command line names an existing file.
	 * 
	 * @param commandLine
	 * @return boolean
	 */
	private static boolean testExecutableExists(String commandLine) {
		boolean result = false;

		// Executable name is the first token in the command line string
		if (commandLine != null) {
			StringTokenizer st = new StringTokenizer(commandLine);
			if (st.hasMoreTokens()) {
				File commandFile = new File(st.nextToken());
				result = commandFile.exists();
			}
		}

		return result;
	}

	/**
	 * Reads the Windows environment variables from the command line. They are
	 * stored in the env Vector, which is passed as the environment of the
	 * launched process, and in the systemEnviroment table. Each variable is
	 * written to the debug log.
	 * 
	 */
	private void buildWindowsEnvironment() {
		final String METHOD = CLASSNAME + ".buildWindowsEnvironment: ";

		TWGRas.entry(576460752303423488L, METHOD);
		env = new Vector();

		try {
			// Captures the current environment as printed by "cmd /c set". env is replaced on each
			// call, while systemEnviroment keeps entries from earlier calls and is only
			// overwritten by name.
			Process p = Runtime.getRuntime().exec("cmd /c set");
			BufferedReader in = new BufferedReader(new InputStreamReader(p
					.getInputStream()));
			String line = null;

			while ((line = in.readLine()) != null) {
				// The line returned from the Windows command line is in
				// the format of paramName=paramValue
				// It is converted in the env Vector, so when the process is
				// started, the environment variables are set.
				if (line.indexOf('=') > 0) {
					env.add(line);
					systemEnviroment.put(line.substring(0, line.indexOf('=')), line
							.substring(line.indexOf('=') + 1));
					TWGRas.debug(576460752303423488L, METHOD + "Parameter Name: "
							+ line.substring(0, line.indexOf('='))
							+ " Parameter Value: "
							+ line.substring(line.indexOf('=') + 1));
				}
			}
			in.close();
			in = null;
			p = null;
		} catch (SecurityException se) {
			TWGRas.debug(576460752303423488L, METHOD + "SecurityException : "
					+ se.getMessage());
		} catch (IOException ioe) {
			TWGRas.debug(576460752303423488L, METHOD + "IOException : "
					+ ioe.getMessage());
		}
	}

	/**
	 * Reads the environment of the unix/linux system into the env Vector,
	 * which is passed as the environment of the launched process.
	 * 
	 */
	private void buildUnixEnvironment() {
		final String METHOD = CLASSNAME + ".buildUnixEnvironment: ";
		TWGRas.entry(576460752303423488L, METHOD);
		env = new Vector();

		try {
			// Captures the current environment by running env. A value containing a newline is
			// split across lines, and continuation lines without '=' are dropped.
			Process p = Runtime.getRuntime().exec("env");
			BufferedReader in = new BufferedReader(new InputStreamReader(p
					.getInputStream()));
			String line = null;

			while ((line = in.readLine()) != null) {
				// Add the current line of the environment to the collection of environment parms
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "line=|" + line + "|");
				if (line.indexOf('=') > 0) {
					env.add(line);
				}
			}
			in.close();
			in = null;
			p = null;
		} catch (SecurityException se) {
			TWGRas.debug(576460752303423488L, METHOD + "SecurityException : "
					+ se.getMessage());
		} catch (IOException ioe) {
			TWGRas.debug(576460752303423488L, METHOD + "IOException : "
					+ ioe.getMessage());
		}
	}


	/**
	 * Returns the system environment extended with the entries of envAttributes.
	 * 
	 */
	private String[] augmentEnvironment() {
		final String METHOD = CLASSNAME + ".augmentEnvironment: ";
		String envString = null;
		if(TWGRas.isTraceEAL)TWGRas.entry(576460752303423488L, METHOD);
		
		Vector augmentedEnv = (Vector) env.clone();
		String key = null;
		Enumeration keys = envAttributes.keys();

		//For every parameter in envAttributes table 
		while (keys.hasMoreElements()) {
			key = (String) keys.nextElement();
			// This will add the value to the environment. 
			//The value is stored in envAttributes Table
			envString = new String(key + "=" + envAttributes.get(key));
			augmentedEnv.addElement(envString);
			if(TWGRas.isTraceEAL)TWGRas.exit(576460752303423488L, METHOD + "add environment string=|" + envString + "|");
		}
		String[] environment = (String[]) augmentedEnv.toArray(new String[0]);
		if(TWGRas.isTraceEAL)TWGRas.exit(576460752303423488L, METHOD + "environment=|" + environment + "|");
		return environment;
	}

	public int getErrorRc() {
		return errorRc;
	}

	public void setErrorRc(int rc) {
		errorRc = rc;
	}

	/**
	 * Always returns null; error parameters are read through getErrorParms.
	 */
	public String getErrorParameter() {
		return null;
	}

	public void setErrorParms(String[] parms) {
		errorParms = parms;
	}

	public String[] getErrorParms() {
		return errorParms;
	}

	private void setErrorMsg(String errMessage) {
		errMsg = errMessage;
	}

	public String getErrorMsg() {
		return errMsg;
	}

	private void setWarningParms(String[] parms) {
		warnParms = parms;
	}

	public String[] getWarningParms() {
		return warnParms;
	}

	private void setWarningMsg(String warnMessage) {
		warnMsg = warnMessage;
	}

	public String getWarningMsg() {
		return warnMsg;
	}

	/**
	 * 
	 * @param env
	 * @param sysAttrKey
	 * @param dataValue
	 * @param ithOid
	 */
	private void updateEnvTable(Hashtable env, String sysAttrKey, DataValue dataValue, int ithOid)
	{
		//Generate new-style names
		updateEnvTable(env, sysAttrKey, dataValue, ithOid, true);
	}
	
	/**
	 * 
	 * @param env
	 * @param sysAttrKey
	 * @param dataValue
	 * @param ithOid
	 * @param generateKey
	 */
	private void updateEnvTable(Hashtable env, String sysAttrKey, DataValue dataValue, int ithOid, boolean generateKey)
	{
		final String METHOD = CLASSNAME + ".updateEnv: ";
		if(TWGRas.isTraceEAL) {
			TWGRas.entry(576460752303423488L, METHOD);
			TWGRas.debug(576460752303423488L, METHOD + "env=|" + env + "|");	
			TWGRas.debug(576460752303423488L, METHOD + "sysAttrKey=|" + sysAttrKey + "|");
			TWGRas.debug(576460752303423488L, METHOD + "dataValue=|" + dataValue + "|");
			TWGRas.debug(576460752303423488L, METHOD + "ithOid=|" + ithOid + "|");
		}
		
		if(env!=null && sysAttrKey!=null && sysAttrKey.trim().length()>0 && dataValue!=null) {
			// Legacy form, for example CMDTASK_IP_ADDRESS with ithOid 0 gives CMDTASK_IP_ADDRESS0.
			String envSysAttrKey = sysAttrKey + Integer.toString(ithOid);
			
			//if generateKey, then we want to generate the name per the CMDTASK_<name>_<number> standard
			//if not, we want to honor the current querying mechanism in envSysAttrKey (which may or may not be a legacy name, as the calling function dictates)
			if (generateKey)
				envSysAttrKey = CMDTaskCommonUtilities.getCMDTaskEnvironmentVariableName(sysAttrKey, ithOid);
				
			
			// Depending the data type, we need to do different things
			int dataType = dataValue.getDataValueType();
			if(TWGRas.isTraceEAL) {
				TWGRas.debug(576460752303423488L, METHOD + "envSysAttrKey=" + envSysAttrKey);
				TWGRas.debug(576460752303423488L, METHOD + "dataType=|" + dataType + "|");
			}
			
			String sysAttrValue = " ";
			switch(dataType) {
				
			case 0: {
				// Single string data type
				sysAttrValue = ((TWGString)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGString:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			// Each array element gets its own variable. With generateKey false and two elements
			// for object 0, the names are CMDTASK_IP_ADDRESS0_0 and CMDTASK_IP_ADDRESS1_0. A
			// single element gives CMDTASK_IP_ADDRESS0, the same name as a scalar.
			case 1: {
				// String array data type
				// Need to create a parameter for each element in the string array
				TWGStringArray stringArrayValue = (TWGStringArray)dataValue;
				for(int j=0; j<stringArrayValue.getLength(); j++) {
					if (stringArrayValue.getLength() > 1){
						envSysAttrKey = sysAttrKey + 
								Integer.toString(j) +
								"_" +
								Integer.toString(ithOid);
					}
					else {
						envSysAttrKey = sysAttrKey + Integer.toString(j);
					}
						
					//if generateKey, then we want to generate the name per the CMDTASK_<name>_<number>_<number> standard
					if (generateKey)
						envSysAttrKey = CMDTaskCommonUtilities.getCMDTaskEnvironmentArrayItemVariableName(sysAttrKey, j, ithOid);
					
					sysAttrValue = new String(stringArrayValue.getValueAt(j));
					if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
						sysAttrValue = "";
					}
					env.put(envSysAttrKey, sysAttrValue);	
					if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGStringArray:  " + envSysAttrKey + "=" + sysAttrValue);
				}
				break;
			}
			case 2: {
				sysAttrValue = ((TWGLong)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGLong:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 3: {
				// The other array types are not split; the whole array is stored as one value from
				// toString().
				sysAttrValue = ((TWGLongArray)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGLongArray:  " + envSysAttrKey + "=" + sysAttrValue);	
				break;
			}
			case 4: {
				sysAttrValue = ((TWGInteger)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGInteger:  " + envSysAttrKey + "=" + sysAttrValue);			
				break;
			}
			case 5: {
				sysAttrValue = ((TWGIntegerArray)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGIntegerArray:  " + envSysAttrKey + "=" + sysAttrValue);											
				break;
			}
			case 6: {
				sysAttrValue = ((TWGShort)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGShort:  " + envSysAttrKey + "=" + sysAttrValue);							
				break;
			}
			case 7: {
				sysAttrValue = ((TWGShortArray)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);		
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGShortArray:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 8: {
				sysAttrValue = ((TWGByte)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);	
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGByte:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 9: {
				sysAttrValue = ((TWGByteArray)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);	
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGByteArray:  " + envSysAttrKey + "=" + sysAttrValue);	
				break;
			}
			case 10: {
				sysAttrValue = ((TWGBoolean)dataValue).toString();
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);	
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGBoolean:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 11: {
				sysAttrValue = ((TWGBooleanArray)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);	
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGBooleanArray:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 12: {
				sysAttrValue = ((TWGDate)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);	
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGDate:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 13: {
				sysAttrValue = ((TWGDouble)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				if(TWGRas.isTraceEAL)TWGRas.debug(576460752303423488L, METHOD + "TWGDouble:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 14: {
				sysAttrValue = ((TWGDoubleArray)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				TWGRas.debug(576460752303423488L, METHOD + "TWGDoubleArray:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 15: {
				sysAttrValue = ((TWGFloat)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				TWGRas.debug(576460752303423488L, METHOD + "TWGFloat:  " + envSysAttrKey + "=" + sysAttrValue);				
				break;
			}
			case 16: {
				sysAttrValue = ((TWGFloatArray)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				TWGRas.debug(576460752303423488L, METHOD + "TWGFloatArray:  " + envSysAttrKey + "=" + sysAttrValue);			
				break;
			}
			case 17: {
				sysAttrValue = ((TWGNLSString)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				TWGRas.debug(576460752303423488L, METHOD + "TWGNLSString:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 18: {
				sysAttrValue = ((TWGLocaleSpecificString)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				TWGRas.debug(576460752303423488L, METHOD + "TWGLocaleSpecificString:  " + envSysAttrKey + "=" + sysAttrValue);
				break;
			}
			case 19: {
				sysAttrValue = ((TWGFormattedString)dataValue).toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				TWGRas.debug(576460752303423488L, METHOD + "TWGFormattedString:  " + envSysAttrKey + "=" + sysAttrValue);	
				break;
			}				
			// Unknown types are still stored using toString(), and an error is logged.
			default: {
				sysAttrValue = dataValue.toString();	
				if(sysAttrValue==null || sysAttrValue.trim().length()==0) {
					sysAttrValue = "";
				}
				env.put(envSysAttrKey, sysAttrValue);
				TWGRas.error(576460752303423488L, METHOD + "Unknown dataType.");
				TWGRas.error(576460752303423488L, METHOD + "dataValue=|" + dataValue.toString() + "|");
				break;
			}
			}
		}
		
		
		TWGRas.exit(576460752303423488L, METHOD);
	}
	
	/**
	 * Main method for test only
	 * 
	 * @param argv
	 */
	public static void main(String[] argv) {

		// Uses the no-argument constructor, so launch() here runs without task data.
		CmdLauncher cl = new CmdLauncher();
		Hashtable ht = new Hashtable();
		ht.put("CMDTASK_AUGMENT", "Sample CMDTASK variable added to Environment");
		ht.put("CMDTASK_IP_ADDRESS", "www.ibm.com");
		ht.put("CMDTASK_IP_ADDRESS0", "www.google.com");

		cl.setEnvAttributes(ht);

		if (argv.length > 0) {
			cl.launch();
		} else {
			TWGRas.debug(576460752303423488L, "java CmdLauncher CommandString <shellRequired>");
		}
	}
}
