package com.ibm.usmi.backupRestore.utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Date;

@com.ibm.sysmgmt.utils.Copyright(
		"\n\nLicensed Materials - Property of Example Co.\n\n"+
		"(C) Copyright Example Co. 2006, 2011 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"Example Co.\n\n\n"
)

public class Log {
	/**
	 * Level codes passed to write. Any other value is printed as INFO.
	 */
	public static final int INFORMATIONAL = 1;
	public static final int WARNING = 2;
	public static final int ERROR = 3;

	/**
	 * Writer for the log file; null until the log is initialized.
	 */
	private static PrintWriter m_log = null;

	/**
	 * default is not to print to stdout
	 */
	private static boolean m_verbose = false;

	/**
	 * Sets up the logging using the file name specified in the path parameter.
	 */
	public static synchronized void initializeLog(String path) {
		try {
			// Only the first successful call opens a file, and later paths are ignored. The file
			// is opened in append mode, so earlier runs' entries are kept.
			if (m_log == null && path != null) {
				File logFile = new File(path);
				FileOutputStream os = new FileOutputStream(logFile, true);

				m_log = new PrintWriter(os);
			}
		} catch (Throwable t) {
			// The log is still null here, so this error reaches stdout only when verbose is on.
			logError("Unable to initialize log.", t); //$NON-NLS-1$
		}
	}

	/**
	 * Synchronized so that lines from different threads don't interleave. Flushing after each line
	 * keeps the file current even if the process dies.
	 */
	private static synchronized void write(int level, String data) {
		String date = (new Date(System.currentTimeMillis())).toString();

		String output = getLevel(level) + ": [" + date + "] " + data; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		if (m_verbose)
			System.out.println(output);

		if (m_log != null) {
			m_log.println(output);
			m_log.flush();
		}
	}

	/**
	 * Re-entering the synchronized write from here is allowed. The message and its stack trace
	 * stay together, because the lock is held for both.
	 */
	private static synchronized void writeError(String data, Throwable t) {
		write(ERROR, data);

		if (m_verbose)
			t.printStackTrace(System.out);

		if (m_log != null) {
			t.printStackTrace(m_log);
			m_log.flush();
		}
	}

	private static String getLevel(int level) {
		String retValue;

		switch (level) {
		case INFORMATIONAL:
			retValue = "INFO"; //$NON-NLS-1$
			break;
		case WARNING:
			retValue = "WARN"; //$NON-NLS-1$
			break;
		case ERROR:
			// Padded to four characters so that ERR lines align with INFO and WARN.
			retValue = "ERR "; //$NON-NLS-1$
			break;
		default:
			retValue = "INFO"; //$NON-NLS-1$
		}

		return retValue;
	}

	/**
	 * Writes data to the log file with the informational requirements. The date
	 * is automatically included.
	 */
	public static void logInformational(String data) {
		write(INFORMATIONAL, data);
	}

	/**
	 * Writes data to the log file with the warning requirements. The date is
	 * automatically included.
	 */
	public static void logWarning(String data) {
		write(WARNING, data);
	}

	/**
	 * Writes data to the log file with the error requirements. The date is
	 * automatically included.
	 */
	public static void logError(String data) {
		write(ERROR, data);
	}

	/**
	 * Writes data to the log file with the error requirements. The stack trace
	 * and date are automatically included.
	 */
	public static void logError(String data, Throwable t) {
		writeError(data, t);
	}

	/**
	 * When true, every entry is also echoed to stdout, whether or not a log file is open.
	 */
	public static void verbose(boolean b) {
		m_verbose = b;
	}

	public static boolean verbose() {
		return m_verbose;
	}
}
