package com.ibm.usmi.install.dbencryptpw;

import com.ibm.lwi.security.crypto.PasswordUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.regex.PatternSyntaxException;

public class LWIDbEncryptPW 
{
	
	// Input parameter fields
	private static String responseFilename; // RSP file
	// Command line parameters list
	private static Properties inputParms = new Properties(); // cmd line parms
	private static final String fs = File.separator; // file separator

	/**
	 * Returns 0 on success and 1 if the file cannot be read or written. Unlike main, it does not
	 * exit.
	 */
	public static int encryptRSP(String rspFilename) { // so it can be called from other class
		
		return encryptRspFile(rspFilename);
		
	}
	
	public static void main(String[] args) 
	{
		int result = 0;
		
		
//		 Bring up the help information if nothing was passed in on the command line
		if (args.length == 0) printUsage();
		// printUsage always exits, so args[0] is only read when at least one argument was given.
		if (args[0].equalsIgnoreCase("-usage") || args[0].equalsIgnoreCase("-?") || args[0].equalsIgnoreCase("-help")) printUsage();
		
//		 Process command line parameters
		processInputParms(args);
		

		if (inputParms.containsKey("-rspfile")) {
			// use the rspfile cmd line param passed in
			responseFilename = inputParms.getProperty("-rspfile");
		} else {
			// use hardcoded / default file
			responseFilename = System.getProperty("DirHome") + fs + "proddata" + fs + "cfgdbcmd.rsp";
		}
		
		result = encryptRspFile(responseFilename);
		
		// A failed encode becomes the process exit status.
		if (result != 0) {
			// encrypt operation failed
			System.exit(result);
		} else {
			// encrypt operation completed successfully
			System.out.println("Response file successfully encoded");
		}

	}


	private static void printUsage() {

		System.out.println("[-usage] [-rspfile response_file]");
		System.out.println("-rspfile: (Optional) The path of the response file used "
				+ "for the configuration. Defaults to <dir_install>/proddata/cfgdbcmd.rsp");

		System.exit(0);
		
	}

	private static void processInputParms(String[] args) {

		for (int i=0; i<args.length; i++) {
			try {
				if (args[i].equals("-rspfile")) {
					// A value starting with "-" is taken as a missing value, so a response file
					// path cannot begin with "-".
					if (args[i+1].startsWith("-")) {
						System.err.println("Parameter '"+args[i]+"' missing value.");
						System.exit(1);
					}
					inputParms.setProperty(args[i],args[i+1]);
					// Skip the value just consumed. Arguments other than -rspfile are ignored.
					i=i+1;
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				System.err.println("Parameter '"+args[i]+"' missing value. Please see usage instructions.");
				System.exit(1);
			}
		}

	}
		
	// Modify password fields in the Response file and encrypt the values 
	private static int encryptRspFile(String rspFilename) {

		System.out.println("Reading response file");

		LineNumberReader reader = null;
		PrintWriter writer = null;
		boolean encodeFailed = false;
		boolean keepNew = false;
		try {
			
			// Reads from the response file
			reader = new LineNumberReader(new FileReader(rspFilename.trim()));
			
			// Output goes to a sibling "<name>.new" file, and the original is replaced only after
			// every line has been copied. A read failure therefore leaves the original untouched.
			writer = new PrintWriter(new FileWriter(rspFilename+".new"), true);

			String str = "";

			String fileComp = "";

			// read the file line by line
			str = reader.readLine();
			while (str != null) {

				// strip leading and trailing whitespace
				str = str.trim();
				try {
                //  "DbmsPassword =" form
                if (str.startsWith("DbmsPassword =")) {
                        System.out.println("Encrypting password...");
                        // The text after the key is the password, with surrounding spaces removed.
                        String temp = str.split("bmsPassword =", 2)[1].trim();
                        // Only the password at the end of the line is replaced.
                        writer.println(encodeValue(str, temp));
                //  "DbmsPassword=" form
                } else if (str.startsWith("DbmsPassword=")) {
                        System.out.println("Encrypting password...");
                        String temp = str.split("bmsPassword=", 2)[1].trim();
                        writer.println(encodeValue(str, temp));
                } else {
                        writer.println(str);
				}
				} catch (NoClassDefFoundError e) {
					// encoder not available: keep the line unchanged
					System.err.println("Password encoder not available; password left unchanged.");
					encodeFailed = true;
					writer.println(str);
				} catch (PatternSyntaxException e) {
					// an already encoded password: keep the line unchanged
					System.out.println("Detected password that was already encrypted.");
					writer.println(str);
				}

				str = reader.readLine();

			}

			reader.close();
			// The rewritten file always ends with an extra blank line.
			writer.println();
			if (writer.checkError()) {
				System.err.println("Response file "+rspFilename+".new could not be written.");
				return 1;
			}
			writer.close();

			// delete original rsp file and re-name new one to be the rsp file
			File origRspFile = new File (rspFilename);
			File newRspFile = new File (rspFilename+".new");
			keepNew = true;
			origRspFile.delete();
			if (!newRspFile.renameTo(origRspFile)) {
				System.err.println("Response file "+rspFilename+".new could not be renamed to "+rspFilename+".");
				return 1;
			}
			return encodeFailed ? 1 : 0;
		}
		catch ( FileNotFoundException ex )
		{
			System.err.println("Response file "+rspFilename+" not found.");
			return 1;
		}
		catch ( IOException ex )
		{
			System.err.println("Response file "+rspFilename+" not found.");
			return 1;
		}
		catch ( NullPointerException ex )
		{
			System.err.println("Response file "+rspFilename+" not found.");
			return 1;
		}
		finally
		{
			if (writer != null) writer.close();
			if (reader != null) {
				try { reader.close(); } catch (IOException e) { }
			}
			if (!keepNew) new File(rspFilename+".new").delete();
		}

	}

	// Returns the line with the password at its end replaced by its encoded form. A password that
	// already decodes is taken as already encoded and throws PatternSyntaxException. A
	// password that the encoder refuses (null) throws NullPointerException, which fails the run.
	private static String encodeValue(String str, String temp) {
		if (PasswordUtil.passwordDecode(temp) != null)
			throw new PatternSyntaxException("already encoded", temp, -1);
		if (temp.length() == 0) return str;
		return str.substring(0, str.length() - temp.length()).concat(PasswordUtil.passwordEncode(temp));
	}

	
}
