package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is to do:<br>
 * 
 * 1) With a single argument, the argument is taken as an internal code and
 * converted to an external message.<br>
 * 
 * 2) With -formatmessage followed by a key and format fields, the translated
 * format string is filled in so that formattable messages other than string
 * can be logged.<br>
 * 
 * In both cases the result is appended to the file message.txt.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Translate {

	static Logger usmslog = Logger.getLogger("com.ibm.usmi.kernel.persistence");
	private static final String MESSAGEFILE = "message.txt";
	private static final String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.ToolsNLS";

	/**
	 * Loaded at class initialization with the default locale; main replaces it when LANG is set.
	 */
	private static PersSmartResource nlsbundle = new PersSmartResource();

	/**
	 * Entry point for translate.
	 * 
	 * @param args
	 *            can be either of 2 :<br>
	 *            a) A string containing a return code.<br>
	 *            b) -formatmessage followed by rest of the formatters seperated
	 *            by spaces.<br> <br>
	 *            When the first argument is return code, then it is converted
	 *            to external and dumped onto the file named message.txt. <br>
	 *            When the first argument is -formatmessage, rest of the
	 *            formatters is added to translate value and dumped onto the
	 *            file message.txt.
	 */
	public static void main(String[] args) {

		// Initialize the NLSBundle to the locale given by the LANG property
		String envlang = System.getProperty("LANG");
		String langCode = "";
		String countryCode = "";
		// LANG is read as a system property, not an environment variable; when it is unset or one
		// character long, the default-locale bundle stays in use.
		if (envlang != null && envlang.length() > 1) {
			// Parse LANG to get the language code and country code
			if (envlang.contains("_")) {
				int index = envlang.indexOf('_');
				langCode = envlang.substring(0, index);
				// Takes exactly the two characters after the underscore, so "fr_FR.UTF-8" gives
				// language "fr" and country "FR"; LANG needs at least two characters there.
				countryCode = envlang.substring(index + 1, index + 3);
				nlsbundle = new PersSmartResource(NLSBUNDLE, new Locale(
						langCode, countryCode));
			} else {
				// OK, no underscore, just pass info along to the locale
				// constructor
				nlsbundle = new PersSmartResource(NLSBUNDLE, new Locale(envlang));
			}
		}
		if (usmslog.isLoggable(Level.FINE)) {
			usmslog.fine("MAIN entry " + Arrays.asList(args).toString());
		}
		// copy everything into local strings
		String[] arg = new String[args.length];
		for (int i = 0; i < arg.length; i++) {
			// Newlines become spaces so each message takes exactly one line of message.txt.
			arg[i] = new String(args[i]).replace('\n', ' ');
		}

		Translate resetobj = new Translate();

		// Any other argument shape, including no arguments, writes nothing.
		if (arg.length == 1) {
			String mess = nlsbundle.getString(arg[0]);
			resetobj.externalMessage(mess);
			return;
		} else if ((arg.length >= 2) && arg[0].equals("-formatmessage")) {
			// The whole array is passed: index 0 is the flag, index 1 the key, and the rest are
			// format arguments.
			String mess = nlsbundle.getFormatString(arg);
			resetobj.externalMessage(mess);
			return;
		}
	}

	/**
	 * Append the given message to the file given by MESSAGEFILE in the
	 * current directory.
	 * 
	 * @param message
	 *            The message to be written to the file.
	 */
	private void externalMessage(String message) {
		if (usmslog.isLoggable(Level.FINE)) {
			usmslog.fine("Writing message " + message + " to file "
					+ Translate.MESSAGEFILE);
		}
		File messagefile = new File(MESSAGEFILE);
		try {
			// Opened in append mode, relative to the working directory, so messages from
			// successive runs accumulate.
			FileWriter messfile = new FileWriter(messagefile, true);
			try {
				messfile.write(message + "\n");
			} finally {
				messfile.close();
			}
		} catch (IOException ioe) {
			// The failure is only logged, and main still returns normally.
			usmslog
					.log(
							Level.SEVERE,
							"Could not open file message.txt. Please check if user has permissions to create file in current directory and retry");
		}
	}

	/**
	 * Class to retrieve data (as a single String) from predefined resources,
	 * with internationalization
	 * 
	 */
	private static class PersSmartResource {
		private ResourceBundle taskResources = null;

		/**
		 * When no resource bundle is specified, use the default locale and
		 * resources
		 * 
		 */
		public PersSmartResource() {
			this(NLSBUNDLE, Locale.getDefault());
			if (usmslog.isLoggable(Level.FINE)) {
				usmslog.fine("Creating the resources for locale "
						+ Locale.getDefault());
			}
		}

		/**
		 * Instantiates a new instance of PersSmartResource
		 * 
		 * @param resname
		 *            The base name of the resource. Must be non-null
		 * @param loc
		 *            The locale to be used. Must be non-null
		 */
		public PersSmartResource(String resname, Locale loc) {
			// getBundle throws MissingResourceException when no bundle is found, so construction
			// fails instead of leaving taskResources null.
			taskResources = ResourceBundle.getBundle(resname, loc);
		}

		/**
		 * Takes the arguments and translates the second argument to be used as
		 * a format string. The remaining arguments are sent with it to
		 * String.format to create a resultant string.
		 * 
		 * @param args
		 *            The string argument/format array
		 * @return The formatted string
		 */
		public String getFormatString(String[] args) {
			if (usmslog.isLoggable(Level.FINE)) {
				usmslog.fine("getFormatString for "
						+ Arrays.asList(args).toString());
			}
			// If the key has no resource, this untranslated key is returned without any
			// formatting.
			String reply = args[1]; // assume format string is in English
			try {
				// translate the format string and then create an
				// object array to send to String.format
				reply = taskResources.getString(args[1]);
				// For example, {"-formatmessage", "KEY", "a", "b"} gives String.format(translation
				// of KEY, "a", "b").
				Object[] remainder = new Object[args.length - 2];
				System.arraycopy(args, 2, remainder, 0, args.length - 2);
				reply = String.format(reply, remainder);
			} catch (IllegalFormatException ife) {
				usmslog.log(Level.SEVERE, "Could not format string", ife);
			} catch (MissingResourceException mre) {
				usmslog.log(Level.SEVERE, "Missing Resource", mre);
			} catch (NullPointerException npe) {
				usmslog
						.log(Level.SEVERE,
								"Null Pointer while trying to get format string",
								npe);
			}
			if (usmslog.isLoggable(Level.FINE)) {
				usmslog.fine("getFormatString is returning " + reply);
			}
			return reply;
		}

		/**
		 * Get the String with the given key from the resource bundle.
		 * 
		 * @param key
		 *            The key of the string to be retrieved. Must be non-null
		 * @return The translated resource or the key itself if no resource
		 *         matched the key
		 */
		public String getString(String key) {
			String reply = key; // if not found, return key itself
			try {
				reply = taskResources.getString(key);
			} catch (MissingResourceException mre) {
				usmslog.log(Level.SEVERE, "Missing Resource", mre);
			} catch (NullPointerException npe) {
				usmslog.log(Level.SEVERE,
						"Null Pointer while trying to get a string", npe);
			}
			return reply;
		}

	}

}
