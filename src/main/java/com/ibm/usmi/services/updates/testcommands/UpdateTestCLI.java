/*
 * Exposes each update test command as a public method that takes a locale, arguments, stdin
 * buffers, output and error writers and a stdin reader, and returns an integer code. Two ways of
 * running a command are used. The first builds a CLIContext, runs commonPreWork with an option
 * list and a minimum argument count, and calls doCommand only if that pre-work left a return code
 * of 0. The second wraps an IUpdateCommand in a CommandProcessor with a help resource name, calls
 * executeCommand, then reads getReturnCode. Every call creates its own context, command and
 * processor objects, so no state carries over between calls.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.tasks.commands.LsIssuesCL;
import com.ibm.usmi.services.updates.tasks.commands.LsUpdPolCL;
import com.ibm.usmi.services.updates.tasks.commands.MkPolicyCL;
import com.ibm.usmi.services.updates.tasks.commands.RmIssuesCL;
import com.ibm.usmi.services.updates.tasks.commands.RmPolicyCL;
import com.ibm.usmi.services.updates.tasks.commands.RunCompCL;
import com.ibm.usmi.services.updates.tasks.commands.SyncUpdCL;
import com.ibm.usmi.services.updates.tasks.commands.util.CommandProcessor;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/**
 * Implementation of ICLI interface that registers the update test CLI commands.
 */
@Copyright("")
public class UpdateTestCLI implements ICLI
{

	/**
	 * Set when help is shown on request or when an option is given without its value. Because it
	 * is nonzero, the wrapper methods return it without calling doCommand.
	 */
	private static final int RETCODE_PRINTHELP     = 1;
	/**
	 * Set only when checking for the help options throws CLIOptionNotInUsageException. No help
	 * text is printed in that case.
	 */
	private static final int RETCODE_PROCESS_ERROR = 2;
	
	/**
	 * Help resource bundle name passed to the CommandProcessor wrappers. Of those wrappers, only
	 * runcomp passes a different bundle name.
	 */
	private static final String PROPERTIES_RESOURCE_FILE = "com.ibm.usmi.services.updates.testcommands.mri.testcommandshelp";
	
    /**
     * Creates a new instance of UpdateTestCLI
     */
    public UpdateTestCLI()
    {
    }
    
    /**
     * Parses the command line into a CommandData that carries the writer, operands, options and
     * return code. The callers treat a return code of 0 as "go ahead", so each failure branch sets
     * a nonzero code before returning early. nbrRequiredArgs is compared with the raw argument
     * array, which still holds option tokens, not with the parsed operands. For example,
     * distribute needs 2, and args {"-F","x"} pass the check with only one operand.
     */
    private CommandData commonPreWork(CLIContext cliContext, int nbrRequiredArgs, String[] optionArray, SingleCmdInterface cmdObject) throws IOException {

		CommandData cmdData = new CommandData(cliContext);
		// The writer is taken once here and shared by all the error messages below. printHelp
		// receives the same CommandData, so help text can reach the same output.
		PrintWriter pw = cmdData.getPWriter();
		CLIGetOpts opts = null;
		String operands[] = null;	
		try {
			// Each option array holds entries whose alternate names are separated by "|". Parsing
			// returns the leftover operands, which are saved together with the parsed options for
			// doCommand to read later.
			opts = new CLIGetOpts(optionArray);
			operands = opts.parseCommandLine(cliContext.getArgs());
			cmdData.setOperands(operands);
			cmdData.setOptions(opts);
		} catch (CLIInvalidArgumentException e) {
			pw.println("Invalid argument: " + e.getInvalidArg());
			cmdObject.printHelp(cmdData);
			cmdData.setRetCode(27);
			return cmdData;
		} catch (CLINoValueGivenToOptionException e2) {
			pw.println("Missing argument value: " + e2.getInvalidArg());
			cmdObject.printHelp(cmdData);
			cmdData.setRetCode(RETCODE_PRINTHELP);
			return cmdData;
		} 
	
	
			// opts is non-null here because both parse failures returned above. "h" and "help" are
			// separate entries in every option array, so both names are checked.
			try {
				// Help is checked before the argument count. With distribute, which needs 2, a
				// lone "-h" prints help and returns 1 instead of 27.
				if (opts.argumentGiven("h") || opts.argumentGiven("help")) {
					cmdObject.printHelp(cmdData);
					cmdData.setRetCode(RETCODE_PRINTHELP);
					return cmdData;
				}
		
				else if ((cliContext.getArgs().length < nbrRequiredArgs)) {
					cmdObject.printHelp(cmdData);
					cmdData.setRetCode(27);
					return cmdData;
				}

			} catch (CLIOptionNotInUsageException e3) {
				pw.println("Error: " + e3.getMessage());
				cmdData.setRetCode(RETCODE_PROCESS_ERROR);
				return cmdData;
			}
		// Success path: the operands and options are set, and the return code is whatever
		// CommandData holds, which the callers compare with 0.
		return cmdData;
	}
    
    /**
     * Uses the option-parsing path with no minimum argument count. The type option is read later
     * by CmdDumpExtensions.doCommand from the stored options.
     */
    public int dumpextensions(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		final String optionArray[] = { "h|?","help","t|type=" };
		CLIContext cliContext = new CLIContext(locale, args, stdinBuffers, outw, errw, stdinRdr);
		CmdDumpExtensions cmdObject = new CmdDumpExtensions();
		CommandData cmdData = commonPreWork(cliContext,0,optionArray,cmdObject);
		// A nonzero code from pre-work is returned as is. Otherwise the command's own result
		// becomes the method's return value.
		if (cmdData.getRetCode() != 0) return cmdData.getRetCode();
		else return cmdObject.doCommand(cmdData);
    }
    
    public int insertsystem(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		// Besides help, the option list has a name entry and a compliance flag. How they are used
		// is up to CmdInsertSystem.
		final String optionArray[] = { "h|?","help","n|name=","c|compliance" };
		CLIContext cliContext = new CLIContext(locale, args, stdinBuffers, outw, errw, stdinRdr);
		CmdInsertSystem cmdObject = new CmdInsertSystem();
		CommandData cmdData = commonPreWork(cliContext,0,optionArray,cmdObject);
		if (cmdData.getRetCode() != 0) return cmdData.getRetCode();
		else return cmdObject.doCommand(cmdData);
    }
    
    /**
     * Requires at least 2 raw arguments. Option tokens such as -r or -F count toward that total.
     */
    public int distribute(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		final String optionArray[] = { "h|?","help","r|reverse","F|force" };
		CLIContext cliContext = new CLIContext(locale, args, stdinBuffers, outw, errw, stdinRdr);
		CmdDistribute cmdObject = new CmdDistribute();
		CommandData cmdData = commonPreWork(cliContext,2,optionArray,cmdObject);
		if (cmdData.getRetCode() != 0) return cmdData.getRetCode();
		else return cmdObject.doCommand(cmdData);
    }
    
    public int hookuptaskoutput(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		// Only the help options are accepted, so any other option token makes parsing fail with
		// code 27.
		final String optionArray[] = { "h|?","help" };
		CLIContext cliContext = new CLIContext(locale, args, stdinBuffers, outw, errw, stdinRdr);
		CmdHookupTaskOutput cmdObject = new CmdHookupTaskOutput();
		CommandData cmdData = commonPreWork(cliContext,0,optionArray,cmdObject);
		if (cmdData.getRetCode() != 0) return cmdData.getRetCode();
		else return cmdObject.doCommand(cmdData);
    }
    
    @Deprecated
    public int runcompliance(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		// Option parsing and help for this command are handled inside CommandProcessor using the
		// shared help bundle, not by commonPreWork.
		IUpdateCommand cmd = new CmdRunCompliance ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		// executeCommand must run before getReturnCode, because the code is read from the
		// processor after execution.
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    /**
     * Needs at least 3 raw arguments. The remove flag, when given, also counts toward that
     * minimum.
     */
    public int setrelationship(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		final String optionArray[] = { "h|?","help","r|remove" };
		CLIContext cliContext = new CLIContext(locale, args, stdinBuffers, outw, errw, stdinRdr);
		CmdSetRelationship cmdObject = new CmdSetRelationship();
		CommandData cmdData = commonPreWork(cliContext,3,optionArray,cmdObject);
		if (cmdData.getRetCode() != 0) return cmdData.getRetCode();
		else return cmdObject.doCommand(cmdData);
    }
    
    public int updateproperties(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		// Lists several operation flags plus property key and value entries. Which combinations
		// are valid is decided in CmdUpdateProperties.doCommand, not here.
		final String optionArray[] = { "h|?","help","l|listproperties","g|getproperty", "s|setproperty","r|refreshpropertiesfromfile","d|restoredefaults","v|propertyvalue=","k|propertykey=" };
		CLIContext cliContext = new CLIContext(locale, args, stdinBuffers, outw, errw, stdinRdr);
		CmdUpdateProperties cmdObject = new CmdUpdateProperties();
		CommandData cmdData = commonPreWork(cliContext,0,optionArray,cmdObject);
		if (cmdData.getRetCode() != 0) return cmdData.getRetCode();
		else return cmdObject.doCommand(cmdData);
    }
    
    /**
     * Same processor pattern as runcompliance. The command's outcome reaches the caller only
     * through getReturnCode.
     */
    public int setstagingloc(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		IUpdateCommand cmd = new CmdSetStagingLocation ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    /**
     * Companion listing command, run through the same shared help bundle.
     */
    public int lsstagingloc(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  throws Exception {

		IUpdateCommand cmd = new CmdListStagingLocation ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    /**
     * Unlike runcompliance and the methods that use commonPreWork, this method declares no checked
     * exception. Failures must therefore be reported through the return code.
     */
    @Deprecated 
    public int crtcomppolicy(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CrtCompPolicyCL ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int lsrelated(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// Each of the following wrappers differs only in which IUpdateCommand it builds.
		// Command-specific behaviour lives in that class.
		IUpdateCommand cmd = new LsRelatedCL ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int lsneeds(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new LsNeedsCL ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int lsupdpol(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// LsUpdPolCL comes from the tasks commands package, not from this package, but the help
		// text still comes from this package's bundle.
		IUpdateCommand cmd = new LsUpdPolCL ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int lsissues(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new LsIssuesCL ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int rmissues(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// The remove command follows the list command with the same argument handling. Only the
		// command class changes.
		IUpdateCommand cmd = new RmIssuesCL ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

    public int validatefeatures(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// Class name is used exactly as declared.
		IUpdateCommand cmd = new ValidateFeatuesCL ();		
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

    public int bundleinfo(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdBundleInfo (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    /**
     * Requisite and supersedes checks are separate commands, each with its own method name that
     * the CLI looks up.
     */
    public int validateMgrRequisites(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdValidateMgrRequisites (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int validateReleaseRequisites(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdValidateReleaseRequisites (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

    public int validateReleaseSupersedes(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdValidateReleaseSupersedes (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int findReqsWithNoManager(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdFindReqsWithNoManager (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    /**
     * Proxy configuration goes through the same processor, so its options are parsed and validated
     * by CommandProcessor.
     */
    public int cfgproxy(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CfgProxy (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int dumpnonsingletons(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdDumpNonSingletons (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int isha(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// Like its neighbours, the return code comes only from getReturnCode after executeCommand.
		IUpdateCommand cmd = new CmdIsHA (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int compjobs(Locale locale, String[] args, String[] stdinBuffer, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new LsComplianceJobs (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffer, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int runcomp(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new RunCompCL (); 
		// The only wrapper here that passes a help bundle from the tasks mri package instead of
		// PROPERTIES_RESOURCE_FILE.
		String compPropFile = "com.ibm.usmi.services.updates.tasks.mri.UpdateHelpCLI01";
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, compPropFile);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int mkpolicy(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// The policy commands reuse classes from the tasks commands package but take their help
		// text from this package's bundle.
		IUpdateCommand cmd = new MkPolicyCL (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

    public int rmpolicy(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new RmPolicyCL (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int syncupd(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// Runs SyncUpdCL with the shared test help bundle.
		IUpdateCommand cmd = new SyncUpdCL (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int rmcompjobs(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// Pairs with compjobs, which lists jobs; this one removes them through the same processor
		// pattern.
		IUpdateCommand cmd = new RmComplianceJobs (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int identifymissingrequisites(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdIdentifyMissingRequisites (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

    public int validatemgrmembership(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdValidateMgrMembership (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

    public int validatesupersedes(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CmdValidateSupersedes (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

    public int setprop(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		// Another property command, separate from updateproperties, that uses the processor path
		// instead of commonPreWork.
		IUpdateCommand cmd = new CmdSetProperty (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    public int cleantmp(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr)  {

		IUpdateCommand cmd = new CleanTmp (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }
    
    /**
     * The only processor wrapper that declares IOException. The processor body itself is the same
     * as in the others.
     */
    public int diagring(Locale locale, String[] args, String[] stdinBuffers, 
		    Writer outw, Writer errw, Reader stdinRdr) throws IOException  {

		IUpdateCommand cmd = new DiagRing (); 
		CommandProcessor cmdProcessor = new CommandProcessor (locale, args, stdinBuffers, outw, errw, stdinRdr, cmd, PROPERTIES_RESOURCE_FILE);
		// The return code read on the next line is the whole result. No output is handled in this
		// method.
		cmdProcessor.executeCommand();
		return cmdProcessor.getReturnCode();
    }

}
