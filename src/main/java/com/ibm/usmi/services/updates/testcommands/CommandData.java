package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.updates.common.CLIContext;

import java.io.PrintWriter;

/**
 * Class to hold data for a command invocation.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class CommandData
{
	/**
	 * parser and operands stay null until their setters are called, and the getters return null
	 * before then.
	 */
	private CLIGetOpts 	parser;
	private CLIContext 	cliContext;
	private String[] 	operands;
	private int 		retCode;
	private PrintWriter	pWriter;
    
	/**
	 * @param context the CLI context of the command
	 */
	public CommandData(CLIContext context)
	{
		// The context must not be null, because its stdout is read right below.
		parser 		= null;
		cliContext 	= context;
		retCode 	= 0;
		
		// The stdout variable may not be supplied for the cli context.
		if (cliContext.getStdout() != null)
        {
            // A one-argument PrintWriter does not auto-flush, so output stays buffered until
            // flushed. pWriter stays null when the context has no stdout.
            pWriter = new PrintWriter(cliContext.getStdout());
        }
    }

	/**
	 * @return the cliContext
	 */
	public CLIContext getCliContext() {
		return cliContext;
	}

	/**
	 * @param context the cliContext to set
	 */
	public void setCliContext(CLIContext context) {
		// The writer is not rebuilt here. It still wraps the stdout of the context passed to the
		// constructor.
		this.cliContext = context;
	}

	/**
	 * @return the options
	 */
	public CLIGetOpts getOptions() {
		return parser;
	}

	/**
	 * @param options the options to set
	 */
	public void setOptions(CLIGetOpts options) {
		this.parser = options;
	}

	/**
	 * @return the retCode
	 */
	public int getRetCode() {
		return retCode;
	}

	/**
	 * @param code the retCode to set
	 */
	public void setRetCode(int code) {
		this.retCode = code;
	}

	/**
	 * @return the operands
	 */
	public String[] getOperands()
	{
		return operands;
	}

	/**
	 * @param values the operands to set
	 */
	public void setOperands(String[] values)
	{
		this.operands = values;
	}

	/**
	 * @return the pWriter
	 */
	public PrintWriter getPWriter()
	{
		return pWriter;
	}

	/**
	 * @param writer the pWriter to set
	 */
	public void setPWriter(PrintWriter writer)
	{
		pWriter = writer;
	}
}
