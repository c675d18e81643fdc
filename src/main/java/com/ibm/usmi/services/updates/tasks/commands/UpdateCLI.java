/*
 * Exposes the update command-line commands as methods of an ICLI implementation, and holds the
 * option spec strings those commands share. Each command method follows the same steps. It creates
 * the command object for that command and wraps it in a CommandProcessor, together with the
 * caller's locale, arguments, file buffers, output and error writers, input reader and this
 * class's help resource bundle. It then runs executeCommand and returns getReturnCode. The class
 * keeps no per-call state, so each call builds fresh objects and one call cannot affect another
 * through this class.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.updates.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateCLI implements ICLI
{
	/**
	 * Bundle name handed to every CommandProcessor below. It holds the same string as
	 * UpdateCommandConstants.COMMAND_RESOURCE_BUNDLE, so a rename has to be made in both places to
	 * keep them pointing at one bundle.
	 */
	private static final String PROPERTIES_RESOURCE_FILE = "com.ibm.usmi.services.updates.tasks.mri.UpdateHelpCLI01";
	
	/**
	 * Each option spec pairs a short and a long spelling separated by '|', and some specs end in
	 * '='. This class never reads them itself, so how a spec is parsed is decided where a command
	 * uses it.
	 */
	public static final String CMD_V_VERBOSE =			"v|verbose";
	public static final String CMD_A_ALL = 				"a|all";
	public static final String CMD_R_RECURSE =			"r|recurse";
	public static final String CMD_M_METADATA =			"m|metadata";
	public static final String CMD_SHORTHELP = 			"h|?";
	public static final String CMD_LONGHELP = 			"help";
	
	public static final String CMD_C_CLEAN =			"c|clean";

	public static final String CMD_O_OVERWRITE =		"o|overwrite";
	
	/**
	 * Short letters repeat across specs, for example 'n' in n|names= and n|name=, and 'u' in
	 * u|updates=, u|update=, u|updatetypes= and u|username=. Only the long spelling tells such
	 * specs apart, so a command should not accept two specs that share a letter.
	 */
	public static final String CMD_G_GENERATE = 		"g|generate";
	public static final String CMD_G_GUID = 			"G|guid=";
	public static final String CMD_N_NAMES = 			"n|names=";
	public static final String CMD_U_UPDATEIDS = 		"u|updates=";
	public static final String CMD_N_NAME =				"n|name=";
	public static final String CMD_U_UPDATEID =			"u|update=";
	public static final String CMD_O_ONEOFGROUP =		"O|oneofgroup";
	public static final String CMD_U_UPDATEGROUPS = 	"U|updategroups=";
	public static final String CMD_W_WAIT = 			"W|wait=";
	
	public static final String CMD_F_FILE = 			"f|file=";
	public static final String CMD_I_IPADDRESS = 		"i|ipaddress=";
	public static final String CMD_N_GROUPS = 			"N|groups=";
	public static final String CMD_T_TYPE = 			"t|type=";
	public static final String CMD_W_WHERE = 			"w|where=";
	public static final String CMD_U_UPDATETYPES = 		"u|updatetypes=";
	public static final String CMD_R_RESOURCEFILTER =	"P|patchfilter=";
	
	public static final String CMD_D_DOWNLOAD = 		"d|download";
	/**
	 * 'c' is used by c|clean, c|criteria, c|check and c|country=, and 'd' by d|download, d|dump=,
	 * d|delimiter= and d|disable. Each of these letters can stand for only one of its specs within
	 * a single command.
	 */
	public static final String CMD_C_CRITERIA = 		"c|criteria";
	public static final String CMD_C_CHECK =			"c|check";
	public static final String CMD_F_FORCE =			"F|force";
	public static final String CMD_I_INSTALLONLY =		"I|install";
	public static final String CMD_X_IGNOREAPPLIES =	"x|ignoreappliesto";
	
	public static final String CMD_V_VALUES = 			"V|values=";
	public static final String CMD_O_OPERATION = 		"o|operation=";
	public static final String CMD_D_DUMP = 			"d|dump=";
	public static final String CMD_A_ATTRIBUTE = 		"A|attribute=";
	public static final String CMD_D_DELIMITER = 		"d|delimiter=";
	
	public static final String CMD_E_EXPAND =			"e|expand";
	public static final String CMD_L_LONGVERSION =		"L|longversion";
	public static final String CMD_L_LONG =				"l|long";
	public static final String CMD_L_LIST =				"l|list";
	
	public static final String CMD_O_OID = 				"o|oid";
	public static final String CMD_P_PIPE = 			"p|pipe";
	public static final String CMD_S_SORT = 			"s|sort";
	public static final String CMD_M_MEMBERS = 			"m|members";
	
	/**
	 * The words after s|skip= (discovery through compliance) carry neither '|' nor '=', unlike the
	 * option specs around them.
	 */
	public static final String CMD_S_SKIP = 			"s|skip=";
	public static final String CMD_SKIP_DISCOVERY = 	"discovery";
	public static final String CMD_SKIP_REQUISITES = 	"requisites";
	public static final String CMD_SKIP_RESTART = 		"restart";
	public static final String CMD_SKIP_DISTRO = 		"distribution";
	public static final String CMD_SKIP_RELATIONSHIP = 	"relationship";
	public static final String CMD_SKIP_COMPLIANCE = 	"compliance";
	public static final String CMD_T_IMPORT = 			"t|test";
	public static final String CMD_SKIP_GENERATE = 		"s|skipgenerate";
	public static final String CMD_E_ENABLE = 			"e|enable";
	public static final String CMD_D_DISABLE = 			"d|disable";
	public static final String CMD_A_ADD = 				"a|add";
	public static final String CMD_R_REMOVE =			"r|rm";
	
	/**
	 * The provider and account specs from here to c|country= all end in '='. Several reuse letters
	 * taken above: p|password= shares 'p' with p|pipe, and s|serial= shares 's' with s|sort,
	 * s|skip= and s|skipgenerate.
	 */
	public static final String CMD_T_PROVIDERTYPE = 	"t|providertype="; 
	public static final String CMD_N_NEWPRODUCT = 		"n|newproduct=";
	public static final String CMD_O_AUTHORITY = 		"o|authority=";
	public static final String CMD_K_KEY = 				"k|key=";
	public static final String CMD_I_ID = 				"i|id=";
	public static final String CMD_U_USERNAME = 		"u|username=";
	public static final String CMD_P_PASSWORD = 		"p|password=";
	public static final String CMD_M_MACHINETYPE =		"m|machinetype=";
	public static final String CMD_S_SERIAL = 			"s|serial=";
	public static final String CMD_C_COUNTRY =			"c|country=";
	

	/**
	 * Runs ImportUpdCL. This method and cleanupd declare throws Exception, while the other command
	 * methods declare nothing, so only callers of these two must handle checked exceptions.
	 */
	public int importupd(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception
	{
		IUpdateCommand command = new ImportUpdCL();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				// getReturnCode is called only after executeCommand has returned, so the value
				// passed back is the one left by the finished run.
				processor.executeCommand();
		return processor.getReturnCode();
	}
	
	/**
	 * Same steps as importupd with a new CleanUpdCL, also declaring throws Exception.
	 */
	public int cleanupd(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception
	{
		IUpdateCommand command = new CleanUpdCL();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}

	/**
	 * Declares no checked exception, so anything that escapes executeCommand here must be
	 * unchecked.
	 */
	public int checkupd(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
	{
		IUpdateCommand command = new CheckUpdCL();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}
	
	/**
	 * Runs the listing command ListUpdatesCL through the same processor and bundle as the other
	 * commands.
	 */
	public int lsupd(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
	{
		IUpdateCommand command = new ListUpdatesCL();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}

	/**
	 * A new InstallCL is created on every call, so no command state carries over from an earlier
	 * installupd.
	 */
	public int installupd(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
	{
		IUpdateCommand command = new InstallCL( );
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}
	
	/**
	 * Uninstall follows the same steps with UninstallCL; only the command object differs.
	 */
	public int uninstallupd(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
	{
		IUpdateCommand command = new UninstallCL( );
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}
	/**
	 * Uses InstallNeededCL with the same shared bundle, so its help text comes from the same
	 * resource file as every other command here.
	 */
	public int installneeded(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
	{
		IUpdateCommand command = new InstallNeededCL( );
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}

	/**
	 * Runs InstallUpdateForceCL; the arguments reach the command unchanged through the processor.
	 */
	public int installupdforce(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) {
		IUpdateCommand command = new InstallUpdateForceCL();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}
	
	/**
	 * Runs ValidateFSMUpgradeCL with the same arguments and return-code handling as the other
	 * command methods.
	 */
	public int validatefsmupgrade(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) {
		IUpdateCommand command = new ValidateFSMUpgradeCL();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}
	
	/**
	 * Runs ConfigBetaModeCL. Like every method here, it returns the processor's code instead of
	 * throwing for a failed run.
	 */
	public int configbetamode(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) {
		IUpdateCommand command = new ConfigBetaModeCL();
		CommandProcessor processor = new CommandProcessor(locale, args, fileBuffers,
				out, err, stdin, command, PROPERTIES_RESOURCE_FILE);
				processor.executeCommand();
		return processor.getReturnCode();
	}
}
