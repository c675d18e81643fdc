package com.ibm.usmi.install.dbencryptpw;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

/**
 * Used to encrypt the database password property in a response file.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LWIDbEncryptPW {

	private static String responseFilename;
	private static Properties inputParms = new Properties();
	private static Logger initLogger = null;
	
	private static final String fs = File.separator;
	
	/**
	 * Exposed method to encrypt the database password in RSP files
	 * 
	 * @param myLogger logger used for messages
	 * @param rspFile path of the response file
	 * @return 0 on success, 1 if the response file could not be processed
	 */
	static public int encryptRSP(Logger myLogger, String rspFile) {
		
		// Stored statically so every later message goes to this logger; null sends messages to the
		// console instead.
		initLogger = myLogger;
		
		return encryptRspFile(rspFile);
	}
	/**
	 * Main method for LWIDbEncryptPW.java
	 * 
	 * @param args command line arguments
	 */
	static public void main(String[] args) {
		
		// printUsage exits the JVM, so args[0] below is only reached with at least one argument.
		if (args.length == 0) {
			/*
			 * No args were passed. 
			 * Print the usage and exit
			 */
		    printUsage();
		}

		// Check if usage was provided as input parameter
		if (args[0].equalsIgnoreCase("-usage") || args[0].equalsIgnoreCase("-?") || args[0].equalsIgnoreCase("-help")) {
			printUsage();
		}

		// Process the input parameters
		processInputParms(args);
			/*
			 * If the response file path was not passed, use the default response file
			 */
		// check for rsp file
		if (inputParms.containsKey("-rspfile")){
			responseFilename = inputParms.getProperty("-rspfile");
		} else {
			responseFilename = System.getProperty("DirHome") + fs + "proddata" + fs + "cfgdbcmd.rsp";
		}
		
		// encrypt and write the response file
		int rc = encryptRspFile(responseFilename);
		if (rc != 0) {
			System.exit(rc);
		} else {
			postInfoMessage("Response file successfully encoded");
		}

	}

	private static void printUsage() {
		postInfoMessage("[-usage] [-rspfile response_file]");
		postInfoMessage("-rspfile: (Optional) The path of the response file used for the configuration. Defaults to <dir_install>/proddata/cfgdbcmd.rsp");
		System.exit(0);
	}

	
	/**
	 * Processes the input Parameters 
	 * 
	 * @param args command line arguments
	 */
	private static void processInputParms(String[] args) {
        String parmVal;
	   	/*
	   	 * Process input parameters.
	   	 *  -rspfile: (optional) Response file for configuration 
	   	 */
		for (int i = 0; i < args.length; i++) {
			try {
				parmVal = args[i];
				if (parmVal.equals("-rspfile")) {
					// A following token starting with "-" is taken as another option, not a value;
					// no following token throws the exception caught below.
					if(args[i+1].startsWith("-")){
						postErrorMessage("Parameter '"+args[i]+"' missing value.");
						System.exit(1);
					}
					// The pre-increment consumes the value so it is not scanned as an option;
					// unrecognised arguments are ignored.
					inputParms.setProperty(parmVal, args[++i]);
				}
			 
			} catch (ArrayIndexOutOfBoundsException e) {
				// Issue message and exit when the parameter value is missing
				postErrorMessage("Parameter '"+args[i]+"' missing value. Please see usage instructions.");
				System.exit(1);
			}

		}
	}

	/**
	 * Encrypts the database password in the response file 
	 * 
	 * @param rspFilename path of the response file
	 * @return 0 on success, 1 if the response file could not be processed
	 */
	private static int encryptRspFile(String rspFilename) {

		postInfoMessage("Reading response file...");
		LineNumberReader lnr = null;
		PrintWriter pw = null;
		boolean encodeFailed = false;
		boolean keepNew = false;
		try {
			lnr = new LineNumberReader(new FileReader(rspFilename.trim())); // Read response file			
			// Output goes to a separate ".new" file, so the original is only replaced after every
			// line has been read and written.
			pw = new PrintWriter(new FileWriter(rspFilename + ".new"), true); // Create new response file

			String currLine = "";
			for(currLine = lnr.readLine(); currLine != null; currLine = lnr.readLine()) {
				// Every line is trimmed before matching and writing, so leading and trailing
				// whitespace is removed from the whole rewritten file.
				currLine = currLine.trim();
				try {
					if (currLine.startsWith("DbmsPassword =")) {
						// not encrypted
						postInfoMessage("Encrypting password...");
						// Splitting on the key leaves an empty first element, so index 1 holds
						// everything after it; a line with nothing after the key is not written.
						String[] currProperty = currLine.split("DbmsPassword =", 2);
						if (currProperty.length > 1) {
							String password = currProperty[1].trim();
							if (password.length() > 0) {
								String encodedPassword = PasswordUtil.passwordEncode(password); // Encrypt the password
								// A password that already decodes was encrypted before; the catch
								// below writes its line unchanged.
								if (PasswordUtil.passwordDecode(password) != null)
									throw new PatternSyntaxException("already encrypted", password, -1);
								// Only the password at the end of the line is replaced; concat throws
								// NullPointerException where the encoder refuses the password.
								pw.println(currLine.substring(0, currLine.length() - password.length()).concat(encodedPassword));
							}			
						}						
					} else if (currLine.startsWith("DbmsPassword=")) {
						// not encrypted
						postInfoMessage("Encrypting password...");
						// Same handling as the spaced form; a line starting "DbmsPassword =" never
						// matches this prefix, so each line takes one branch.
						String[] currProperty = currLine.split("DbmsPassword=", 2);
						if (currProperty.length > 1) {
							String password = currProperty[1].trim();
							if (password.length() > 0) {
								String encodedPassword = PasswordUtil.passwordEncode(password); // Encrypt the password
								if (PasswordUtil.passwordDecode(password) != null)
									throw new PatternSyntaxException("already encrypted", password, -1);
								pw.println(currLine.substring(0, currLine.length() - password.length()).concat(encodedPassword));
							}			
						}
					} else {
						// any other line
						// write out as is
						pw.println(currLine);
					}
				} catch (NoClassDefFoundError ncdf) {
					// password class not found
					// write out line as is and report the failure
					postErrorMessage("Password encoder not available; password left unchanged.");
					encodeFailed = true;
					pw.println(currLine);
					
				} catch (PatternSyntaxException pe) {
					// Password is treated as already encrypted
					// write out line as is
					postInfoMessage("Detected password that was already encrypted.");
					pw.println(currLine);					
				}
			}
			lnr.close();
			// The rewritten file always ends with one extra empty line.
			pw.println();
			if (pw.checkError()) {
				postErrorMessage("Response file " + rspFilename + ".new could not be written.");
				return 1;
			}
			pw.close();
			
			// replace the original rsp file with the .new rsp file
			File rspEncFile = new File(rspFilename);
	        File newRspEncFile = new File(rspFilename + ".new");
	        // The original must be deleted before the rename so the ".new" file can take its name.
	        // From here on the ".new" file is kept, as it may be the only copy.
	        keepNew = true;
	        rspEncFile.delete();
	        if (!newRspEncFile.renameTo(rspEncFile)) {
	        	postErrorMessage("Response file " + rspFilename + ".new could not be renamed to " + rspFilename + ".");
	        	return 1;
	        }
	        return encodeFailed ? 1 : 0;
		} catch (FileNotFoundException fnfe) {
			postErrorMessage("Response file " + rspFilename + " not found.");
			return 1;
		} catch (IOException ioe) {
			postErrorMessage("Response file " + rspFilename + " not found.");
			return 1;
		} catch (NullPointerException npe) {
			postErrorMessage("Response file " + rspFilename + " not found.");
			return 1;
		} finally {
			if (pw != null) pw.close();
			if (lnr != null) {
				try { lnr.close(); } catch (IOException e) { }
			}
			if (!keepNew) new File(rspFilename + ".new").delete();
		}
		
	}
	
	private static void postInfoMessage(String msg) {
		
		if (initLogger != null) {
			initLogger.info(msg);
		} else {
			System.out.println(msg);
		}
		
	}
	
	private static void postWarningMessage(String msg) {
		
		if (initLogger != null) {
			initLogger.warning(msg);
		} else {
			System.err.println(msg);
		}
		
	}
	
	private static void postErrorMessage(String msg) {
		
		if (initLogger != null) {
			initLogger.severe(msg);
		} else {
			System.err.println(msg);
		}
		
	}
}
