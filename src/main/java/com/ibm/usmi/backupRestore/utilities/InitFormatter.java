/*
 * Formats each java.util.logging record as one line: the record time in brackets, rendered by the
 * default SimpleDateFormat, then the message and the platform line separator. Level, logger name
 * and any thrown exception are not printed.
 */
package com.ibm.usmi.backupRestore.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

@com.ibm.sysmgmt.utils.Copyright(
        "\n\nLicensed Materials - Property of Example Co.\n\n"+
        "(C) Copyright Example Co. 2010, 2011 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "Example Co.\n\n\n"
)

public class InitFormatter extends Formatter {
	
	@Override
	public String format(LogRecord record) {
		
		String sep = System.getProperty("line.separator");
		StringBuffer logBuf = new StringBuffer();
		logBuf.append("[ ");
		Date logDate = new Date(record.getMillis());
		// A new SimpleDateFormat on each call means no formatter state is shared between
		// concurrent calls.
		logBuf.append(new SimpleDateFormat().format(logDate));
		logBuf.append(" ] ");
		// formatMessage applies localization and fills {0}-style parameters.
		logBuf.append(formatMessage(record)+sep);

		return logBuf.toString();
	}

}
