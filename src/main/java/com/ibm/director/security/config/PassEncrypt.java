/*
 * Command-line tool that encodes the plain-text password given as its only argument and prints the
 * encoded form, or prints a help page from a resource bundle. main hands the arguments to
 * configure and exits with its result: 0 after help or a successful encode, -1 when encoding
 * fails.
 */
package com.ibm.director.security.config;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public class PassEncrypt {

	private static final String RESOURCE_BUNDLE = 
			"com.ibm.director.security.nls.CLICfgBundle";
	static private ResourceBundle configcli_resources = null;
	
	public static void main(String[] args) {
		int retValue = 0;
		PassEncrypt conf = new PassEncrypt();
		retValue = conf.configure(args);
		System.exit(retValue);
	}
	
	/**
	 * Returns null until configure has loaded the bundle; println would then print the word null.
	 */
	private static String defaulftencryptPassManPage() {

		if (configcli_resources != null) {
		    StringBuffer sb = new StringBuffer(
		                          configcli_resources.getString("manpage.encryptpwd"));
		    return sb.toString();
		}	
		
		return null;
	}
	
	int configure(String args[])  {
		int retValue = 0;
		String plainString = null;
		// Loaded first on every call, because both the help page and the failure messages read
		// from it; a missing bundle throws MissingResourceException.
		configcli_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE);
		// Only exactly one argument can trigger an encode; any other count, including none, shows
		// help.
		if (args.length == 1) {
			if (args[0].equals("-h")||
					 args[0].equals("--help")|| 
					 args[0].equals("-?")) {
				String st = defaulftencryptPassManPage();
				
				System.out.println(st);
				return 0;				
			} else {
				plainString = args[0];
				
				try {
					// Both encode failures below print the same ENCRYPT_FAIL text to standard
					// error and return -1.
					String password = PasswordUtil.encode(plainString);
					System.out.println(password);
				} catch (InvalidPasswordEncodingException e) {
					System.err.println(configcli_resources.getString("ENCRYPT_FAIL"));
					return -1;
				} catch (UnsupportedCryptoAlgorithmException e) {
					System.err.println(configcli_resources.getString("ENCRYPT_FAIL"));
					return -1;
				}


			}

		} else {

			// Zero or several arguments land here, which prints help and still returns 0 rather
			// than an error code.
			String st = defaulftencryptPassManPage();
			
			System.out.println(st);
			return 0;	

		}
		
		return retValue;
	}	

}
