/*
 * Implements three command-line commands that import, remove and list launch points through
 * IOutboundLaunchService, and each follows the same sequence: load the common and component
 * message bundles, parse options with CLIGetOpts, handle short and long help, check required
 * options, then call the service and map failures to integer return codes. Import can first
 * process a template whose custom tags are written between <# and #>, either printing the tags it
 * finds or substituting values parsed from the changetags option before registering the result.
 * Listing formats each URI launch point as labelled, indented lines, with more fields in verbose
 * mode. The two bundle fields are set at the start of each command and read later by the help and
 * formatting helpers.
 */
package com.ibm.director.ecosystem.outboundlaunch.cli;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.impl.URILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.services.ILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.services.IOutboundLaunchService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each public command takes the caller's locale, the raw arguments, file contents already read
 * into fileBuffers, and output writers, and reports its outcome only through the returned int.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Corp.\n\n\n")
public class OutboundLaunchCLI implements ICLI {

	private static final String CLASS_NAME = OutboundLaunchCLI.class.getName();
	private static final String NEWLINE = "\n";
	private static final String INDENT_STRING = "     ";
	private static final String COLON_STRING = ": ";
	/**
	 * A custom tag is START_TAG, a name, then END_TAG, for example <#HOST#>, and the full marker
	 * text including both delimiters is what is collected, looked up in the tag map and replaced.
	 */
	private static final String START_TAG = "<#";
	private static final String END_TAG = "#>";
	/**
	 * Separates a tag from its value in the changetags option: splitting "<#A#>=x" on "#>=" leaves
	 * "<#A" and "x", so the parser re-appends END_TAG to rebuild the tag.
	 */
	private static final String DELIMITER = END_TAG+"=";

	private static final Logger LOGGER = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");

	/**
	 * Both loaders are reassigned at the start of every command method, and the man page and
	 * formatting helpers read them without checking, so those helpers depend on a command having
	 * loaded them earlier in the same call.
	 */
	private ResourceBundleLoader commonResources;
	private ResourceBundleLoader outboundResources;

	//CLI Methods

	public int importextlps(Locale usrLocale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception{
		
		final String METHOD_NAME ="importextlp";
		int retVal = 0;		

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		Locale locale = usrLocale;

		// Entries ending in "=" are the options whose values are read with argumentValue below,
		// and each short option has a long spelling that is tested separately.
		String usage[] = { "h|?", "help", "v", "verbose", "f=", "file=", "c=", "changetags=", "S", "showtags"};

		final PrintWriter client_stdout = new PrintWriter(out);
		final PrintWriter client_stderr = new PrintWriter(err);

		// The common bundle is loaded first because its locale check decides whether to continue,
		// and its resolved locale, not the caller's, is then used for the component bundle and the
		// help text.
		commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if (commonResources == null){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 29);
			return 29;
		}

		if (!commonResources.isLocaleValid()){
			return 29;
		}

		locale = commonResources.getLocale();

		// The component bundle is looked up through this class's own class loader, and a null
		// result stops the command with 29 before any option is parsed.
		outboundResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunch", this.getClass().getClassLoader(), client_stderr);

		if (outboundResources == null){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 29);
			return 29;
		}

		try{
			// parseCommandLine may throw the three CLI exceptions handled at the end of this
			// method, so a bad option ends the command before any template or service work.
			CLIGetOpts options = new CLIGetOpts(usage);
			options.parseCommandLine(args);

			// Short help is checked before everything else and returns right away, so "-h -f x"
			// prints usage and imports nothing.
			if (options.argumentGiven("h") || options.argumentGiven("?")){
				client_stdout.write(outboundResources.getTString("usage.display.importextlps"));

				if (retVal == 0 && !commonResources.isLocaleValid()){
					retVal =  29;
				}

				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;
			}

			if (options.argumentGiven("help")){
				client_stdout.write(getimportextlpsManPageHelp(locale, out));
				if (retVal == 0 && !commonResources.isLocaleValid()){	
					retVal =  29;
				}

				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;

			}
			// The file option is required even with showtags, because the template content that
			// all three paths work on comes with it.
			if (!options.argumentGiven("f") && !options.argumentGiven("file")){
				retVal = 1;
				client_stderr.write(commonResources.getTString("usage.err.MissingReqOpt",new String[] { "f | file" }));
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;
			}
			
			// The option's value is only used in log messages; the template text itself is taken
			// from fileBuffers[0].
			String filenameForLog = "";
			
			if (options.argumentGiven("f")) {
				filenameForLog = options.argumentValue("f");
			}
			else if (options.argumentGiven("file")) {
				filenameForLog = options.argumentValue("file");
			}
			
			// fileBuffers must hold at least one entry here, since this line is outside the inner
			// catch-all and an exception from it leaves the method.
			String dataFileBuffer = fileBuffers[0];

			// A template with custom tags needs either the showtags or the changetags option.
			if (dataFileBuffer.contains(START_TAG) && dataFileBuffer.contains(END_TAG) 
					&& !options.argumentGiven("S") && !options.argumentGiven("showtags") 
					&& !options.argumentGiven("c") && !options.argumentGiven("changetags")) {

				// The guard only needs both markers somewhere in the buffer, not a matched pair,
				// so text such as "#> then <#" also triggers it; the message is written to stdout
				// and the command returns 125.
				GlobalizedMessage gMsg = new GlobalizedMessage("MISSING_CUSTOM_TAG_VALUES_ERROR", "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
				gMsg.setClassLoader(this.getClass().getClassLoader());
				client_stdout.write(gMsg.getStringForLocale(ThreadContextService.getLocale())+NEWLINE);
				retVal = 125;
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Template file "+filenameForLog+" has custom tags for which no substitution is being provided.");
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;
			}

			try {
				
				// showtags is tested first, so it wins when both tag options are given; it prints
				// the tags and returns 0 without registering anything.
				if (options.argumentGiven("S") || options.argumentGiven("showtags")) {
					//Display only the tags in the template 
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Show tags options being processed.");
					
					// substitute=false with a null map makes preProcessTemplateFile write each
					// distinct tag on its own line to client_stdout and return the buffer
					// unchanged.
					String replacedDataFileBuffer = preProcessTemplateFile(dataFileBuffer, false, null, client_stdout, client_stderr);
					
					if (replacedDataFileBuffer == null) {
						LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception occurred parsing template file "+filenameForLog+" for custom tags");
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, 125);
						return 125;
					}						
					
					//Tags have been successfully written to stdout.  Return success.
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME, METHOD_NAME, 0);
					return 0;
				}
				else if (options.argumentGiven("c") || options.argumentGiven("changetags")) {
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Change tags options being processed.");
					
					String optionValue = "";
					
					if (options.argumentGiven("c")) {
						optionValue = options.argumentValue("c");
					}
					else if (options.argumentGiven("changetags")) {
						optionValue = options.argumentValue("changetags");
					}
					
					// For example "<#A#>=x,<#B#>=y" becomes {<#A#>=x, <#B#>=y}; a null result
					// means the value could not be parsed and an error has already been written.
					Map<String, String> tagMap = processUserCustomTagMappings(optionValue,client_stdout, client_stderr);
					
					if (tagMap == null || tagMap.isEmpty()) {
						//Error building the TagMap
						retVal = 125;
						LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception occurred parsing user input custom tags. (User) TagMap is null or empty.");
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
						return retVal;
					}

					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "About to process template file "+filenameForLog+" with custom tag substitutions.");
					
					// preProcessTemplateFile removes matched entries from tagMap while
					// substituting, so the map cannot be reused after this call, and a tag present
					// on only one side makes it return null.
					String replacedDataFileBuffer = preProcessTemplateFile(dataFileBuffer, true, tagMap, client_stdout, client_stderr);
					
					if (replacedDataFileBuffer == null) {
						// Parsing or substitution of the template file failed
						retVal = 125;
						LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception occurred parsing template file "+filenameForLog+" for custom tags");
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
						return retVal;
					}
					dataFileBuffer = replacedDataFileBuffer;
				}

				// With neither tag option the buffer is registered unchanged; this is reached only
				// when it lacks one of the markers, because of the earlier guard.
				IOutboundLaunchService service = CoreConsoleTasksBundleActivator.getService(IOutboundLaunchService.class);
				// Import the (possibly tag substituted) data file.
				service.registerLaunchPoints(dataFileBuffer);

			}
			catch (OutboundLaunchException e){
				// The exception's own message text is shown to the user and logged with the
				// exception.
				String msg = e.getMsgTxt();
				client_stderr.write(msg + NEWLINE);
				LOGGER.logp(Level.SEVERE, CLASS_NAME,METHOD_NAME, msg, e);
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, 125);
				return 40;
			}

			catch (Exception e){
				//Catch all others
				client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
				// Reached for any other exception from tag parsing, substitution or the service,
				// such as a StringIndexOutOfBoundsException from a changetags value with no comma
				// before a following tag.
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, commonResources.getTString("exec.err.GenFailure"), e);
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, 125);
				return 125;

			}


		}

		catch (CLIInvalidArgumentException e){
			// The offending argument is inserted into the localized invalid-option message.
			client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e){
			client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
			return 1;
		}
		catch (CLIOptionNotInUsageException e){
			// An option outside the usage list gets only the generic failure text, with its own
			// return code.
			client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 122);
			return 122;
		}

		// Normal completion after registration ends here with retVal still 0.
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return retVal;


	}

	
	/**
	 * Removes the launch points registered under the application ID given by A or application, and
	 * returns 0 on success, 1 for option errors, 29 for bundle problems, 122 for an option outside
	 * the usage list and 125 for any service or other failure.
	 */
	public int removeextlps(Locale usrLocale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception{
		
		final String METHOD_NAME ="removeextlps";
		int retVal = 0;		

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		Locale locale = usrLocale;

		String usage[] = { "h|?", "help", "v", "verbose", "A=", "application=" };

		final PrintWriter client_stdout = new PrintWriter(out);
		final PrintWriter client_stderr = new PrintWriter(err);

		commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if (commonResources == null){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 29);
			return 29;
		}

		if (!commonResources.isLocaleValid()){
			return 29;
		}

		locale = commonResources.getLocale();

		outboundResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunch", this.getClass().getClassLoader(), client_stderr);

		if (outboundResources == null){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 29);
			return 29;
		}

		try{
			CLIGetOpts options = new CLIGetOpts(usage);
			options.parseCommandLine(args);

			if (options.argumentGiven("h") || options.argumentGiven("?")){
				client_stdout.write(outboundResources.getTString("usage.display.removeextlps"));

				if (retVal == 0 && !commonResources.isLocaleValid()){
					retVal =  29;
				}

				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;
			}

			if (options.argumentGiven("help")){
				client_stdout.write(getremoveextlpsManPageHelp(locale, out));
				if (retVal == 0 && !commonResources.isLocaleValid()){	
					retVal =  29;
				}

				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;

			}
			// The application ID is required; without it the command returns 1 before the service
			// is looked up.
			if (!options.argumentGiven("A") && !options.argumentGiven("application")){
				retVal = 1;
				client_stderr.write(commonResources.getTString("usage.err.MissingReqOpt",new String[] { "A | application" }));
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;	
			}

			String applicationID = "";

			// When both forms are given, the short A option wins.
			if (options.argumentGiven("A")){
				applicationID=options.argumentValue("A");
			}else{
				applicationID=options.argumentValue("application");
			}

			LOGGER.logp(Level.INFO, CLASS_NAME,METHOD_NAME, "Appliation ID specified: "+applicationID);

			try{

				IOutboundLaunchService service = CoreConsoleTasksBundleActivator.getService(IOutboundLaunchService.class);

				// The ID is passed on unchanged, so whether an unknown ID is an error is up to the
				// service; an OutboundLaunchException from it prints its message and returns 125.
				service.removeLaunchPoints(applicationID);

			}
			catch (OutboundLaunchException e){
				String msg = e.getMsgTxt();
				client_stderr.write(msg + NEWLINE);
				LOGGER.logp(Level.SEVERE, CLASS_NAME,METHOD_NAME, msg, e);
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, 125);
				return 125;
			}

			catch (Exception e){
				//Catch all others
				client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, commonResources.getTString("exec.err.GenFailure"), e);
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, 125);
				return 125;

			}


		}

		catch (CLIInvalidArgumentException e){
			client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e){
			client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
			return 1;
		}
		catch (CLIOptionNotInUsageException e){
			client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 122);
			return 122;
		}

		// Normal completion after removal ends here with retVal still 0.
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return retVal;


	}

	
	/**
	 * Lists launch points, either all of them or only those of one application, writing each URI
	 * launch point through writeOutURILP, and returns the same codes as removeextlps.
	 */
	public int listextlps (Locale usrLocale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception{
		
		final String METHOD_NAME ="listextlps";
		int retVal = 0;		

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		Locale locale = usrLocale;

		String usage[] = { "h|?", "help", "l", "long", "v", "verbose", "A=", "application=" };

		final PrintWriter client_stdout = new PrintWriter(out);
		final PrintWriter client_stderr = new PrintWriter(err);

		commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if (commonResources == null){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 29);
			return 29;
		}

		if (!commonResources.isLocaleValid()){
			return 29;
		}

		locale = commonResources.getLocale();

		outboundResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunch", this.getClass().getClassLoader(), client_stderr);

		if (outboundResources == null){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 29);
			return 29;
		}

		try{
			CLIGetOpts options = new CLIGetOpts(usage);
			options.parseCommandLine(args);

			if (options.argumentGiven("h") || options.argumentGiven("?")){
				client_stdout.write(outboundResources.getTString("usage.display.listextlps"));

				if (retVal == 0 && !commonResources.isLocaleValid()){
					retVal =  29;
				}

				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;
			}

			if (options.argumentGiven("help")){
				client_stdout.write(getlistextlpsManPageHelp(locale, out));
				if (retVal == 0 && !commonResources.isLocaleValid()){	
					retVal =  29;
				}

				LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
				return retVal;

			}

			// Stays null when no application option is given, which selects the unfiltered
			// getLaunchPoints() call below.
			String applicationID = null;

			if (options.argumentGiven("A")){
				applicationID = options.argumentValue("A");
			}else if (options.argumentGiven("application")){
				applicationID = options.argumentValue("application");
			}

			LOGGER.logp(Level.INFO, CLASS_NAME,METHOD_NAME, "Appliation ID specified: "+applicationID);

			try{

				IOutboundLaunchService service = CoreConsoleTasksBundleActivator.getService(IOutboundLaunchService.class);

				List<ILaunchPoint> launchpoints = null;

				if (applicationID != null){
					launchpoints = service.getLaunchPoints(applicationID);
				}
				else{
					launchpoints = service.getLaunchPoints();
				}


				// A null list from the service would throw here and be reported through the
				// generic failure branch with 125.
				Iterator<ILaunchPoint> ite = launchpoints.iterator();
				ILaunchPoint lp = null;
				URILaunchPoint urilp = null;

				// Any of v, l, verbose or long switches on the detailed listing; all four have the
				// same effect.
				boolean verbose = (options.argumentGiven("v") || options.argumentGiven("l") || options.argumentGiven("verbose") || options.argumentGiven("long"))  ? true : false;

				while (ite.hasNext()){
					lp = ite.next();
					urilp=null;

					//Check the type and format accordingly
					if (lp.getType() == "URI"){
						// Launch points of any other type produce no output, and the cast relies
						// on the type test just above.
						writeOutURILP(out, (URILaunchPoint)lp, locale, verbose);
					}

				}

			}
			catch (OutboundLaunchException e){
				String msg = e.getMsgTxt();
				client_stderr.write(msg + NEWLINE);
				LOGGER.logp(Level.SEVERE, CLASS_NAME,METHOD_NAME, msg, e);
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, 125);
				return 125;
			}

			catch (Exception e){
				//Catch all others
				client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, commonResources.getTString("exec.err.GenFailure"), e);
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, 125);
				return 125;

			}


		}

		catch (CLIInvalidArgumentException e){
			client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e){
			client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
			return 1;
		}
		catch (CLIOptionNotInUsageException e){
			client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, 122);
			return 122;
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return retVal;

	}

	//Private helper methods
	private String getimportextlpsManPageHelp(Locale locale, Writer out) {

		// Builds the man page by joining bundle entries in a fixed order: header, synopsis,
		// description, the common h, help and verbose entries, then this command's show, change
		// and datafile entries and its trailer.
		final String METHOD_NAME ="getimportextlpsManPageHelp";

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// The product name for the locale fills the placeholder in the description and datafile
		// entries.
		String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

		StringBuffer sb = new StringBuffer(outboundResources.getTString("manpage.importextlps.header.main"));

		sb.append(outboundResources.getTString("manpage.importextlps.header.synopsis"));
		sb.append(outboundResources.getTString("manpage.importextlps.header.description", new String[] { dirStdName }));
		sb.append(commonResources.getTString("manpage.option.h"));
		sb.append(commonResources.getTString("manpage.option.help"));
		sb.append(commonResources.getTString("manpage.option.verbose"));
		sb.append(outboundResources.getTString("manpage.importextlps.show"));
		sb.append(outboundResources.getTString("manpage.importextlps.change"));
		sb.append(outboundResources.getTString("manpage.importextlps.datafile", new String[] { dirStdName }));
		sb.append(outboundResources.getTString("manpage.importextlps.trailer"));

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return sb.toString();	

	}

	/**
	 * Builds the removal man page in the same order as the import one, with the application entry
	 * in place of the tag and file entries and the product name filling its placeholders.
	 */
	private String getremoveextlpsManPageHelp(Locale locale, Writer out) {
		final String METHOD_NAME ="getremoveextlpsManPageHelp";

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

		StringBuffer sb = new StringBuffer(outboundResources.getTString("manpage.removeextlps.header.main"));

		sb.append(outboundResources.getTString("manpage.removeextlps.header.synopsis"));
		sb.append(outboundResources.getTString("manpage.removeextlps.header.description", new String[] { dirStdName }));
		sb.append(commonResources.getTString("manpage.option.h"));
		sb.append(commonResources.getTString("manpage.option.help"));
		sb.append(commonResources.getTString("manpage.option.verbose"));
		sb.append(outboundResources.getTString("manpage.removeextlps.application", new String[] { dirStdName }));
		sb.append(outboundResources.getTString("manpage.removeextlps.trailer"));


		LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return sb.toString();

	}

	/**
	 * Builds the listing man page in the same way, ending with the application entry and trailer.
	 */
	private String getlistextlpsManPageHelp(Locale locale, Writer out) {
		final String METHOD_NAME ="getlistextlpsManPageHelp";

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

		StringBuffer sb = new StringBuffer(outboundResources.getTString("manpage.listextlps.header.main"));

		sb.append(outboundResources.getTString("manpage.listextlps.header.synopsis"));
		sb.append(outboundResources.getTString("manpage.listextlps.header.description", new String[] { dirStdName }));
		sb.append(commonResources.getTString("manpage.option.h"));
		sb.append(commonResources.getTString("manpage.option.help"));
		sb.append(commonResources.getTString("manpage.option.verbose"));
		sb.append(outboundResources.getTString("manpage.listextlps.application", new String[] { dirStdName }));
		sb.append(outboundResources.getTString("manpage.listextlps.trailer"));


		LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return sb.toString();

	}

	/**
	 * Writes one launch point as a name line followed by indented "label: value" lines, with
	 * labels taken from the component bundle; verbose adds description, version, binding,
	 * category, SSO, registry, credential, window, resolve, sort and URI parameter lines.
	 */
	private void writeOutURILP(Writer out, URILaunchPoint urilp, Locale locale, boolean verbose) throws IOException{

		String nameLabel = outboundResources.getTString("outbound.launch.name.label");
		String appIDLabel = outboundResources.getTString("outbound.launch.applicationID.label");
		String lpIDLabel = outboundResources.getTString("outbound.launch.launchPointID.label");
		String typeLabel = outboundResources.getTString("outbound.launch.type.label");
		String uriBaseLabel = outboundResources.getTString("outbound.launch.uriBase.label");
		String uriExtLabel = outboundResources.getTString("outbound.launch.uriExtension.label");
		String descLabel = outboundResources.getTString("outbound.launch.description.label");
		String bindObjectLabel = outboundResources.getTString("outbound.launch.bindingObject.label");
		String criteriaLabel = outboundResources.getTString("outbound.launch.bindingCriteria.label");
		String resolveLabel =  outboundResources.getTString("outbound.launch.resolveUri.label");
		String versionLabel =  outboundResources.getTString("outbound.launch.version.label");
		String browserIDLabel =  outboundResources.getTString("outbound.launch.browserWindowID.label");
		String categoryLabel = outboundResources.getTString("outbound.launch.categoryID.label");
		String ssoEnabledLabel = outboundResources.getTString("outbound.launch.ssoEnabled.label");
		String ssoUserNameKeyLabel = outboundResources.getTString("outbound.launch.ssoUserNameKey.label");
		String ssoPasswordKeyLabel = outboundResources.getTString("outbound.launch.ssoPasswordKey.label");
		String ssoTypeLabel = outboundResources.getTString("outbound.launch.ssoSecurity.label");
		String authRegTypeLabel =  outboundResources.getTString("outbound.launch.authRegType.label");
		String authRegNameLabel =  outboundResources.getTString("outbound.launch.authRegUrl.label");
		String authCredPassingLabel = outboundResources.getTString("outbound.launch.authCredPassing.label");
		String sortLabel = outboundResources.getTString("outbound.launch.sortweight.label");
		String uriParmLabel = outboundResources.getTString("outbound.launch.uriParameters.label");
		outboundResources.getTString("outbound.launch.userCredential.label");
		outboundResources.getTString("outbound.launch.adminCredential.label");
		outboundResources.getTString("outbound.launch.ess.label");
		outboundResources.getTString("outbound.launch.other.label");
		outboundResources.getTString("outbound.launch.localOS.label");
		outboundResources.getTString("outbound.launch.LDAP.label");
		outboundResources.getTString("outbound.launch.domain.label");
		// The type line always prints this fixed label instead of a value from the launch point,
		// since only URI launch points are passed to this method.
		String uriTypeLabel =  outboundResources.getTString("outbound.launch.typeURI.label");

		// The name line is not indented and each later line starts with INDENT_STRING, so output
		// looks like "Name: X" followed by "     Application ID: Y" lines.
		out.write(nameLabel+COLON_STRING+urilp.getDisplayName(locale) + NEWLINE);
		out.write(INDENT_STRING+appIDLabel+COLON_STRING+urilp.getApplicationID() + NEWLINE);
		out.write(INDENT_STRING+lpIDLabel+COLON_STRING+urilp.getLaunchPointID() + NEWLINE);
		out.write(INDENT_STRING+typeLabel+COLON_STRING+uriTypeLabel + NEWLINE);
		out.write(INDENT_STRING+uriBaseLabel+COLON_STRING+urilp.getUriBase() + NEWLINE);
		// Optional fields are written only when non-null, so a missing value leaves no line at
		// all.
		if (urilp.getUriExtension() != null) out.write(INDENT_STRING+uriExtLabel+COLON_STRING+urilp.getUriExtension() + NEWLINE);
		if (verbose){
			if (urilp.getDescription(locale) != null) out.write(INDENT_STRING+descLabel+COLON_STRING+urilp.getDescription(locale) + NEWLINE);
			out.write(INDENT_STRING+versionLabel+COLON_STRING+urilp.getVersion()+ NEWLINE);
			if (urilp.getBindToObjectType() != null) out.write(INDENT_STRING+bindObjectLabel+COLON_STRING+urilp.getBindToObjectType() + NEWLINE);
			if (urilp.getBindingCriteria() != null) out.write(INDENT_STRING+criteriaLabel+COLON_STRING+urilp.getBindingCriteria() + NEWLINE);
			out.write(INDENT_STRING+categoryLabel+COLON_STRING+urilp.getParentCategoryID() + NEWLINE);
			// The SSO enabled flag is only shown when an SSO type is set.
			if (urilp.getSSOType() != null) out.write(INDENT_STRING+ssoEnabledLabel+COLON_STRING+urilp.isSSOEnabled() + NEWLINE);
			if (urilp.getSSOType() != null){
				// valueOf needs the stored string to match an SSOTypeEnum constant name exactly;
				// any other string throws IllegalArgumentException, which listextlps turns into
				// the generic failure and 125.
				ILaunchPoint.SSOTypeEnum ssoType = ILaunchPoint.SSOTypeEnum.valueOf(urilp.getSSOType());
				// Only UserCredential, AdminCredential and ESS produce an SSO type line; any other
				// constant prints nothing.
				switch(ssoType){
				case UserCredential: out.write(INDENT_STRING+ssoTypeLabel+COLON_STRING +ssoType.toString() +NEWLINE); break;
				case AdminCredential: out.write(INDENT_STRING+ssoTypeLabel+COLON_STRING +ssoType.toString() +NEWLINE); break;
				case ESS: out.write(INDENT_STRING+ssoTypeLabel+COLON_STRING +ssoType.toString() +NEWLINE); break;
				default: break;
				}

			}
			if (urilp.getAuthRegistryType() != null){
				// The same exact-name rule applies here; LocalOS prints only the registry type,
				// while LDAP and DOMAIN also print the registry name, shown as "null" if none is
				// set.
				ILaunchPoint.SSOAuthRegistryEnum authRegType = ILaunchPoint.SSOAuthRegistryEnum.valueOf(urilp.getAuthRegistryType());

				switch(authRegType){
				case LocalOS: out.write(INDENT_STRING+authRegTypeLabel+COLON_STRING +authRegType.toString()+NEWLINE); break; 
				case LDAP: out.write(INDENT_STRING+authRegTypeLabel+COLON_STRING +authRegType.toString()+NEWLINE); out.write(INDENT_STRING+authRegNameLabel+COLON_STRING + urilp.getAuthRegistryName() + NEWLINE); break;
				case DOMAIN: out.write(INDENT_STRING+authRegTypeLabel+COLON_STRING+authRegType.toString()+NEWLINE);out.write(INDENT_STRING+authRegNameLabel+COLON_STRING +urilp.getAuthRegistryName()+ NEWLINE);break;
				default: break;
				}

			}
			if (urilp.getAuthCredPassingTechnique() != null){
				out.write(INDENT_STRING+authCredPassingLabel+COLON_STRING +urilp.getAuthCredPassingTechnique()+NEWLINE);
			}
			if  (urilp.getUserNameKey() != null) out.write(INDENT_STRING+ssoUserNameKeyLabel+COLON_STRING +urilp.getUserNameKey() + NEWLINE);
			if  (urilp.getPasswordKey() != null) out.write(INDENT_STRING+ssoPasswordKeyLabel+COLON_STRING +urilp.getPasswordKey() + NEWLINE);
			if  (urilp.getBrowserWindowID() != null) out.write(INDENT_STRING+browserIDLabel+COLON_STRING +urilp.getBrowserWindowID() + NEWLINE);
			out.write(INDENT_STRING+resolveLabel+COLON_STRING +urilp.isResolveURI() + NEWLINE);
			out.write(INDENT_STRING+sortLabel+COLON_STRING+urilp.getSortWeight() + NEWLINE);
			// Parameters print under a header line, each as a doubly indented "key: value" line in
			// the map's iteration order; a null or empty map prints nothing.
			Map<String,String> parms = urilp.getUriParameters();
			if (parms != null && !parms.isEmpty()){
				out.write(INDENT_STRING+uriParmLabel+COLON_STRING+NEWLINE);
				Set<String> keySet = parms.keySet();
				Iterator<String> keys = keySet.iterator();
				String key;
				while(keys.hasNext()){
					key = keys.next();
					out.write(INDENT_STRING+INDENT_STRING+key+COLON_STRING+parms.get(key)+NEWLINE);
				}
			}
		}

		// A blank line ends each launch point so consecutive entries stay apart.
		out.write(NEWLINE);
	}
	
	/**
	 * Parse the template file for custom tags. 
	 * 
	 *  When substitute == false, the custom tags found in the template file are written to out.  
	 *  When substitute == true, the values of tagMap are substituted for the tags in the template file.
	 * 
	 * @return the (substituted) template file data, or null on failure
	 */
	private String preProcessTemplateFile(String templateFileData, boolean substitute, Map<String, String> tagMap, PrintWriter out, PrintWriter err) {
		final String METHOD_NAME = "preProcessTemplateFile";
		
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { substitute, tagMap });
		
		boolean success = true;
		
		String dataFileBuffer = templateFileData;
		// remainingString is cut from the front as tags are found, while dataFileBuffer keeps the
		// full text that substitution works on.
		String remainingString = dataFileBuffer;
		List<String> customTags = new ArrayList<String>();
		
		String tag = null;
		
		int endIndex = -1;
		
		// Example: "a<#X#>b<#Y#>c<#X#>" yields the tags <#X#> and <#Y#>, since the second <#X#> is
		// already in the list.
		int index = remainingString.indexOf(START_TAG);
		
		try {
			while (index != -1) {
				if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Found START_TAG marker at index"+index);
				// The tag name is everything up to the next END_TAG, so "<#A<#B#>" is collected as
				// the single tag "<#A<#B#>".
				remainingString = remainingString.substring(index+START_TAG.length());
				endIndex = remainingString.indexOf(END_TAG);
				
				if (endIndex !=-1) {
					tag = remainingString.substring(0, endIndex);
					
					String tagToAdd = START_TAG + tag + END_TAG;
					// The contains check keeps each distinct tag once, in first-seen order, which
					// is also the order of listing and substitution.
					if (!customTags.contains(tagToAdd)) {
						customTags.add(tagToAdd);
					}
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Tag located: "+tagToAdd);
					
					remainingString = remainingString.substring(endIndex + END_TAG.length());

					index = remainingString.indexOf(START_TAG);
				} 
			}
			
			if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Number of tags found in template file: "+customTags.size());
			
			// Substitution runs only when asked for and a map is given; otherwise the tags are
			// just listed.
			if (substitute && tagMap != null) {
				String replacementValue = "";
				
				// Starts as a copy of all template tags and loses each one that gets a value, so
				// what remains are template tags without a replacement.
				ArrayList<String> customTagsUsed = new ArrayList<String>(customTags);
				
				for (int i=0;i < customTags.size();i++) {
					tag = customTags.get(i);
					replacementValue = tagMap.get(tag);
					
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Substitution:  Tag: "+tag+"; Value: "+replacementValue);
					
					if (tag != null && replacementValue != null) {
						// String.replace swaps every literal occurrence, and since tags are
						// handled in first-seen order, a value that contains a later tag's marker
						// text is itself replaced when that tag comes up.
						dataFileBuffer = dataFileBuffer.replace(tag, replacementValue);
						// Removing matched entries from the caller's map leaves in it exactly the
						// user tags that matched nothing in the template.
						tagMap.remove(tag);
						customTagsUsed.remove(tag);
					}
				}
				// Both checks run, so both lists can be printed in one call; these messages and
				// lists go to out.
				if (!tagMap.isEmpty()) {
					success = false;
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "There were user specified custom tags that did not exist in the template file.");
					GlobalizedMessage gMsg = new GlobalizedMessage("EXTRA_USER_CUSTOM_TAGS_ERROR", "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
					gMsg.setClassLoader(this.getClass().getClassLoader());
					out.write(gMsg.getStringForLocale(ThreadContextService.getLocale())+NEWLINE);
					
					Set<String> tags = tagMap.keySet();
					Iterator<String> iterator = tags.iterator();
					while (iterator.hasNext()){
						out.write(INDENT_STRING+iterator.next()+NEWLINE);
					}
					
				}
				if (!customTagsUsed.isEmpty()){
					success = false;
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "There are custom tags in the template file for which there are no replacement values specified");
					GlobalizedMessage gMsg = new GlobalizedMessage("EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR", "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
					gMsg.setClassLoader(this.getClass().getClassLoader());
					out.write(gMsg.getStringForLocale(ThreadContextService.getLocale())+NEWLINE);

					
					Iterator<String> iterator = customTagsUsed.iterator();
					while (iterator.hasNext()){
						out.write(INDENT_STRING+iterator.next()+NEWLINE);
					}
				}				
			} else {
				// Listing mode prints each distinct tag once per line and returns dataFileBuffer
				// unchanged.
				for (int i=0;i<customTags.size();i++) {
					tag = customTags.get(i);
					out.write(tag+NEWLINE);
				}
			}
			
		} catch (Exception e) {
			// Any exception while scanning or writing leads to a message on err and a null result.
			success = false;
			
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Parsing exception occurred.",e);
			GlobalizedMessage gMsg = new GlobalizedMessage("PARSING_TEMPLATE_CUSTOM_TAGS_ERROR", "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
			gMsg.setClassLoader(this.getClass().getClassLoader());
			err.write(gMsg.getStringForLocale(ThreadContextService.getLocale())+NEWLINE);
		}
		
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME, METHOD_NAME, success);
		// null is the only failure signal to callers, who then return 125.
		if (success) return dataFileBuffer; else return null;
	}
	
	/**
	 * Parses the tag/value pairs given with the changetags option into a map from custom tag
	 * to replacement value.
	 * 
	 * @return the tag map, or null if the option value could not be parsed
	 */
	private Map<String,String> processUserCustomTagMappings (String optionValue, PrintWriter out, PrintWriter err) {
		
			Map<String, String> tagMap = new HashMap<String, String>();
			boolean success = false;
			String tag = "";
			String value ="";
			String nextTag ="";
			final String METHOD_NAME = "processUserCustomTagMappings";
			if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASS_NAME, METHOD_NAME, optionValue);

			// Example: "<#X#>=foo,<#Y#>=bar" splits into "<#X", "foo,<#Y" and "bar". Since split
			// drops trailing empty strings, "<#X#>=" gives one element and fails the check below.
			String[] arr = optionValue.split(DELIMITER);				
			
			// At least one delimiter is needed and the first part must start with START_TAG after
			// trimming; otherwise an error goes to err and null is returned.
			if (arr.length > 1 && arr[0].trim().startsWith(START_TAG)) {
				tag = arr[0] + END_TAG;
				for (int i=1;i<arr.length;i++) {
					String nextToken = arr[i];
					
					if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Next token is: "+nextToken);
					
					// Each token after the first holds a value followed by the next tag's name,
					// and the last START_TAG in it marks where that name begins.
					int marker = nextToken.lastIndexOf(START_TAG);
					if(marker == -1){
						value = nextToken;
						nextTag = null;
					}
					else{
						value = nextToken.substring(0,marker);
						// The value ends at the last comma before the next tag, so "a,b,<#Y" gives
						// "a,b"; with no comma there this substring throws, and the exception
						// reaches the caller.
						value = value.substring(0,value.lastIndexOf(','));
						nextTag = nextToken.substring(marker);
						nextTag = nextTag + END_TAG;
					}					
					// The tag is trimmed but the value is not, so "<#X#>= foo" maps <#X#> to "
					// foo"; a repeated tag keeps the value given last.
					tagMap.put(tag.trim(), value);
					// After the last token nextTag is null, which ends the chain because the loop
					// stops there.
					tag = nextTag;
				}					
				// Once the first check passes, the result always counts as success and holds at
				// least one entry.
				success = true;
			}

			if (success) {
				if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME, METHOD_NAME, tagMap);
				return tagMap;
			} else {
				GlobalizedMessage gMsg = new GlobalizedMessage("PARSING_USER_CUSTOM_TAGS_ERROR", "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
				gMsg.setClassLoader(this.getClass().getClassLoader());
				err.write(gMsg.getStringForLocale(ThreadContextService.getLocale())+NEWLINE);
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,"Parsing exception occurred.");
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, tagMap);
				return null;
			}						
	}
}
