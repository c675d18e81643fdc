/*
 * Command-line tool that reads a security configuration from the path given as its only argument,
 * then prints a password from PasswordGenService, or prints a help page from a resource bundle.
 * main exits with configure's result: 0 after help or success, -1 when reading the configuration
 * throws IOException.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public class PassGeneration {

	private static final String RESOURCE_BUNDLE = 
			"com.ibm.director.security.nls.CLICfgBundle";
	static private ResourceBundle configcli_resources = null;
	/**
	 * Static, so the path from the latest configure call is shared by all instances.
	 */
	private static String cfg_location = null;
	
	public static void main(String[] args) {
		int retValue = 0;
		PassGeneration conf = new PassGeneration();
		retValue = conf.configure(args);
		System.exit(retValue);
	}
	
	/**
	 * Returns null until configure has loaded the bundle; println would then print the word null.
	 */
	private static String defaultgeneratePassManPage() {

		if (configcli_resources != null) {
		    StringBuffer sb = new StringBuffer(
		                          configcli_resources.getString("manpage.genpassword"));
		    return sb.toString();
		}	
		
		return null;
	}
	
	int configure(String args[])  {
		int retValue = 0;
		// Loaded before any branch, since help, the GENPASS label and the error text all read from
		// it.
		configcli_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE);
		if (args.length == 1) {
			if (args[0].equals("-h")||
					 args[0].equals("--help")|| 
					 args[0].equals("-?")) {
				String st = defaultgeneratePassManPage();
				
				System.out.println(st);
				return 0;				
			} else {
				cfg_location = args[0];				
				// The reader is built from the path and the static getSecurityConfig is called
				// before PasswordGenService is fetched; neither result is used afterwards.
				try {
					// Loads the security configuration from the given location
					@SuppressWarnings("unused")
					SecurityConfigFileReader reader = new SecurityConfigFileReader(cfg_location);
					@SuppressWarnings("unused")
					SecurityConfig securityConfig = SecurityConfigFileReader.getSecurityConfig();
					PasswordGenService passgen = PasswordGenService.getInstance();
					// Prints the GENPASS label directly followed by the generated password turned
					// into a String.
					System.out.println(configcli_resources.getString("GENPASS") + new String(passgen.getPassword()));
					
				} catch (IOException e) {
					System.out.println(3);
					System.out.println(configcli_resources.getString("PASS_GEN_ERROR"));
					// The failure path sets retValue and falls through to the final return, while
					// the help paths return at once.
					retValue = -1;
				}
			}
		} else {
			// Any argument count other than one prints help and returns 0.
			String st = defaultgeneratePassManPage();
			
			System.out.println(st);
			return 0;	

		}
		
		return retValue;
	}	

}
