package com.syrerio.twg.engine.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Various sets of constants used for Cli stuff.  Any shared String, numeric,
 * command name, etc is found here.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class CliConstants
{

	//-----------------------------------------------------------------
	// Fields
	//-----------------------------------------------------------------

	/** Our target service node name, where we send all command request to for the CLI	*/
	public static final String CliServerNodeName = "CommandLineInterfaceServer";

	/**	The base bundle name definition, representing the "data" of what we talk about. */
	public static final String CliBaseBundleName = "cli";

	/** Internal command used to get help data */
	public static final String CliHelpMethod = "help";

	/** Internal command used to get list data */
	public static final String CliListMethod = "list";

	/** Internal command used to get history data */
	public static final String CliHistoryMethod = "history";

	/** Suboption of history, used to clear the history */
	public static final String CliHistoryClearOpt = "clear";

	/** Suboption of history, used to set the size of the stored data */
	public static final String CliHistorySizeOpt = "size=";

	/** The generic name of the exe created to run this bad boy	*/
	public static final String ExeName = "dircmd";

	/** The code we use to signal in a command return that the CLI has started a server side app.
	 *  This command code is then used in a return from the server */
	public static final long CLI_PROCESSING =				0x525;

	/** The command code of the initial send to the server, asking it to run the command. */
	public static final long CLI_INIT =						0x165;


	//-----------------------------------------------------------------
	// Constructors
	//-----------------------------------------------------------------
	private CliConstants()
	{}
}
