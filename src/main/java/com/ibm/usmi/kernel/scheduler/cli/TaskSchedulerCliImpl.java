/*
 * Dispatches each scheduler command to its handler. Every call builds a new handler, so no state
 * carries over between commands. The locale, arguments, file buffers and streams pass through
 * unchanged, and the handler's processCmd result becomes the command's return code. The history
 * commands use the Act handlers, not the job handlers.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

@Copyright(
"\n\nLicensed Materials - Property of Example Corp.\n\n" +
"(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n\n\n"
)
public class TaskSchedulerCliImpl implements ICLI {
	public int lsjob(
			Locale locale,
			String[] args,
			String[] file_buffers,
			Writer out,
			Writer err,
			Reader stdin ) throws Exception {
		LsJobHandler handler = new LsJobHandler();
		return handler.processCmd(locale, args, file_buffers, out, err, stdin);
	}

	/**
	 * file_buffers reaches RunJobParam.processOptions, where its first entry supplies the job list
	 * for the -f option.
	 */
	public int runjob(
			Locale locale,
			String[] args,
			String[] file_buffers,
			Writer out,
			Writer err,
			Reader stdin ) throws Exception {
		RunJobHandler handler = new RunJobHandler();
		return handler.processCmd(locale, args, file_buffers, out, err, stdin);
	}

	public int rmjob(
			Locale locale,
			String[] args,
			String[] file_buffers,
			Writer out,
			Writer err,
			Reader stdin ) throws Exception {
		RmJobHandler handler = new RmJobHandler();
		return handler.processCmd(locale, args, file_buffers, out, err, stdin);
	}

	public int rmjobhistory(
			Locale locale,
			String[] args,
			String[] file_buffers,
			Writer out,
			Writer err,
			Reader stdin ) throws Exception {
		RmJobActHandler handler = new RmJobActHandler();
		return handler.processCmd(locale, args, file_buffers, out, err, stdin);
	}

	public int lsjobhistory(
			Locale locale,
			String[] args,
			String[] file_buffers,
			Writer out,
			Writer err,
			Reader stdin ) throws Exception {
		LsJobActHandler handler = new LsJobActHandler();
		return handler.processCmd(locale, args, file_buffers, out, err, stdin);
	}
}
