package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Command handlers for confighms, enablehms and isglobalserver. Exit codes: 0 success, 1 usage
 * error, 29 bundle not found or locale invalid, 51 HMS not enabled (confighms -d), 122 usage table
 * and code disagree. The bundle fields are filled by whichever command runs, and the man-page
 * builders read them afterwards.
 */
@Copyright(
	value= {
		"\n\nLicensed Materials - Property of IBM\n\n" +
				"(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
	}
)
public class HMSCommands implements ICLI {
	private static final String CLASS_NAME = HMSCommands.class.getName();
	private static final Logger logger = HMSLogger.getInstance();

	// Returned by confighms -d when HMS is off or running embedded, so there is no global mode to
	// leave.
	public static final int RC_HMS_NOT_ENABLED = 51;
	private static final String HMS_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.HMSBundle";
	private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";

	// Each command method assigns both loaders before a man-page builder is called, which reads
	// them through these fields.
	private ResourceBundleLoader hmsbundle_resources = null;
	private ResourceBundleLoader common_resources = null;

	// At most one of -e, -d, -s may be given. -F is accepted only with -d, and -v reports each
	// deleted domain server. With none of -e, -d, -s given, nothing changes and 0 is returned
	// unless the locale is invalid. stdin is read only for the -d confirmation.
	public int confighms(Locale locale, String[] args,
			String[] fileBuffers, java.io.Writer out, java.io.Writer err,
			java.io.Reader stdin) throws IOException, ResourceCachingException {
		final String methodName = "confighms";
		logger.entering(CLASS_NAME, methodName);
		int retVal = 0; // by default command returns success retVal
		boolean verboseFlag = false;


		// Every name later passed to argumentGiven must match an entry here, or
		// CLIOptionNotInUsageException ends the command with 122.
		String[] usage = new String[]{
				"h|?",
				"help",
				"d|disable",
				"e|enable",
				"F|force",
				"s|status",
				"v|verbose"
		};
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);


		try
		{

			// Let's get the common and HMS resource bundles here using our standard bundle names
			common_resources =
				CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);
			hmsbundle_resources =
				CommonUtilities.getResourceBundleLoader(locale, HMS_RESOURCE_BUNDLE, client_stderr);


			// Both bundles are tested before parsing. Either one missing gives 29.
			if (hmsbundle_resources == null || common_resources == null){ // resource bundle not found
				logger.exiting(CLASS_NAME, methodName, 
							29);
				return 29;
			}
			// Rejected before parsing: with no arguments the command prints the HMS usage error
			// and exits 1.
			if (args.length == 0){
				client_stderr.write(hmsbundle_resources.getTString("usage.err.NoTargetingOptions") ); // get -h or --help
				logger.exiting(CLASS_NAME, methodName, 
						1); // just exit here
				return 1; // just exit here
			}

			// Instantiate the CLIGetOpts object
			CLIGetOpts options = new CLIGetOpts(usage);
			// Process arguments
			args = options.parseCommandLine(args);
			// Check that the common resource bundle was found
			if (common_resources == null){ // resource bundle not found
				logger.exiting(CLASS_NAME, methodName, 
								29);
				return 29;
			}
			// From here on, the man page and the DisplayName lookup use the locale the common
			// bundle resolved, not the caller's.
			locale = common_resources.getLocale();
			//Now, let's check for -h and -help
			if (options.argumentGiven("h")) {
				// Check for wrong command line options like mere "smcli -h" without any command-name
				// If found any wrong options, display basic getTString
				retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr );
				if (retVal == 1){
					logger.exiting(CLASS_NAME, methodName, 
							1); // just exit here
					return 1; // just exit here
				}
				// If no -help and no wrong options, go ahead displaying short help
				client_stdout.print(hmsbundle_resources.getTString("usage.display.confighms"));
				// Check for invalid locale
				if (retVal == 0 && !common_resources.isLocaleValid())
					retVal = 29;
				// Help was printed, but an invalid locale still turns the result into 29.
				logger.exiting(CLASS_NAME, methodName, retVal);
				return retVal;
			}
			else if (options.argumentGiven("help")) {
				client_stdout.print(confighmsManPage(locale));
				// Check for invalid locale
				if (retVal == 0 && !common_resources.isLocaleValid())
					retVal = 29;
				logger.exiting(CLASS_NAME, methodName, retVal);
				return retVal;
			}

			if (options.argumentGiven("v|verbose")){
				verboseFlag = true;
			}

			// The array order (e, d, s) matches the text in exclusiveOpts used for the error
			// message. A result of 1 means the options conflict.
			boolean[] isOptionSpecified = new boolean[3];
			isOptionSpecified[0] = options.argumentGiven("e");
			isOptionSpecified[1] = options.argumentGiven("d");
			isOptionSpecified[2] = options.argumentGiven("s");
			String exclusiveOpts = "-e, -d, -s";
			retVal = CommonUtilities.checkIfExclusive(isOptionSpecified ,exclusiveOpts , common_resources, client_stderr);
			if (retVal == 1) { // just exit here
				logger.exiting(CLASS_NAME, methodName, 
						1);
				return 1; // just exit here
			}

			// Now, let's check for -F 
			if (options.argumentGiven("F|force") && !options.argumentGiven("d|disable")) {
				// -F is only allowed together with -d
				String [] field = new String[2];
				field[0] = "-F";
				field[1] = "-d";
				client_stderr.write(common_resources.getTString("usage.err.NoOtherFlags", field));
				logger.exiting(CLASS_NAME, methodName, 
							1);
				return 1;
			}

			// Call enable hie mgmt service
			if (options.argumentGiven("e|enable")){
				// Enable is not repeated when HMS is already on. The message tells embedded and
				// global apart. These returns give 0 directly and skip the final locale check.
				if(HMSService.isHMSEnabled()){
					if (HMSService.isHMSEmbedded()) {
						// Print outputs; HMS is already enabled and embedded
						client_stdout.print(hmsbundle_resources.getTString("msg.text.enablehms.fail"));
						return retVal;
					}
					else {
						client_stdout.print(hmsbundle_resources.getTString("msg.text.globalserver"));
						return retVal;
					}
				}
				HMSService.enableHierarchicalManagement();
				client_stdout.print(hmsbundle_resources.getTString("msg.text.enablehms.success")); // print success
			}
			else if (options.argumentGiven("s|status")){
				// Print whether or not this is a Global Domain Server
				if(HMSService.isHMSEnabled() && !HMSService.isHMSEmbedded()){
					client_stdout.print(hmsbundle_resources.getTString("msg.text.globalserver"));
				}
				else{
					client_stdout.print(hmsbundle_resources.getTString("msg.text.notglobalserver"));
				}

			}
			// Call disable hie mgmt service
			else if (options.argumentGiven("d|disable")){
				String mepName;

				// Get the manageable element service
				IManageableElementService meService = 
					CommonUtilities.getManageableElementService();      

				// Now check if HMS is enabled and also if it is a global domain server
				if (!HMSService.isHMSEnabled() ||  HMSService.isHMSEmbedded()){
					client_stdout.print(hmsbundle_resources.getTString("msg.text.hmsnotenabled"));
					retVal = RC_HMS_NOT_ENABLED;
					return retVal;
				}

				List <IManageableElement> domainServersList = meService.getDomainServers();
				// The prompt appears only when domain servers exist. With an empty list, HMS is
				// disabled without asking.
				if (!options.argumentGiven("F|force")){
					// Need to prompt for confirmation
					if(!domainServersList.isEmpty()){// First print out the warning message
						client_stdout.print(hmsbundle_resources.getTString("msg.prompt.confighms.info"));
						client_stdout.print(hmsbundle_resources.getTString("msg.prompt.confighms.userip")); // print prompt
						// The flush makes the prompt visible before readLine blocks on stdin.
						client_stdout.flush();
						BufferedReader in;
						in = new BufferedReader(stdin);
						String input = in.readLine();  // read the user input from stdin  
						// Only "yes" in any letter case is accepted, with no trimming. End of
						// input or any other answer leaves everything unchanged and returns 0.
						if (input == null || input.compareToIgnoreCase("yes") != 0){
							return retVal;
						}
					}
				}
				// Iterate thru' the the list of domain servers and delete each one
				for (int i = 0;i<domainServersList.size();i++){
					IManageableEndpoint mep = 
						(IManageableEndpoint)domainServersList.get(i);
					// Get its display name and oid
					Property nameProperty=mep.getProperty("DisplayName", locale);
					// For example, object ID 255 gives "<DisplayName>(OID: 0xff)".
					mepName = nameProperty.getValue()
							+ "(OID: 0x"+ Long.toHexString(mep.getObjectID())+")";
					mep.delete();
					if (verboseFlag){
						client_stdout.write(
								common_resources.getTString("msg.verbose.RMSuccess",
										new String[]{mepName}));
					}
				}
				// Now, let's disable hierarchical management
				HMSService.disableHierarchicalManagement();
				client_stdout.print(hmsbundle_resources.getTString("msg.text.disablehms.success"));


			}
		} catch (CLIInvalidArgumentException e) {//not recognized as valid option
			client_stderr.write(
					common_resources.getTString("usage.err.InvalidCmdOpt",
							new String[]{e.getInvalidArg().toString()}));
			logger.exiting(CLASS_NAME, methodName, 
						1);
			return 1;
		} catch (CLINoValueGivenToOptionException e) { // if no value given to option
			client_stderr.write(
					common_resources.getTString("usage.err.NoValueGivenToOption",
							new String[]{e.getInvalidArg().toString()}));  
			logger.exiting(CLASS_NAME, methodName, 
						1);
			return 1; // just exit
		} catch (CLIOptionNotInUsageException e) { 
			// Only happens if the usage strings and the options handled in the code disagree.
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
			logger.exiting(CLASS_NAME, methodName, 
						1);
			// Here 122 is returned, whereas the exit log call above records 1.
			return 122; // just exit
		}      

		// Check for invalid locale
		if (retVal == 0 && !common_resources.isLocaleValid())
			retVal = 29;

		logger.exiting(CLASS_NAME, methodName, retVal);
		return retVal;
	}


	// Takes only -h and --help. It enables HMS without checking the current state, unlike
	// confighms -e.
	public int enablehms(Locale locale, String[] args,
			String[] fileBuffers, java.io.Writer out, java.io.Writer err,
			java.io.Reader stdin) throws IOException {
		final String methodName = "enablehierarchicalmgmt";
		logger.entering(CLASS_NAME, methodName);
		int retVal = 0; // by default command returns success retVal


		String[] usage = new String[]{
				"h|?",
				"help"
		};
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		// Let's get common resource bundle here using our standard bundle
		// name
		common_resources =
			CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);

		if (common_resources == null)
		{ // resource bundle not found
			logger.exiting(CLASS_NAME, methodName, 
						29);
			return 29;
		}
		// The common bundle is loaded first here, so the HMS bundle is loaded with the locale it
		// resolved.
		locale = common_resources.getLocale();

		// Let's get command line resource bundle here using our standard 
		// bundle name
		hmsbundle_resources =
			CommonUtilities.getResourceBundleLoader(locale, 
					HMS_RESOURCE_BUNDLE, 
					client_stderr);
		if (hmsbundle_resources == null){ // resource bundle not found
			logger.exiting(CLASS_NAME, methodName, 
						29);
			return 29;
		}

		try {
			// Instantiate the CLIGetOpts object
			CLIGetOpts options = new CLIGetOpts(usage);

			// Process arguments
			args = options.parseCommandLine(args);

			// Now, let's check for -h and -help

			if (options.argumentGiven("h")) {

				// Check for wrong command line options like mere "smcli -h" without any command-name
				// If found any wrong options, display basic getTString
				retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr );
				if (retVal == 1){
					logger.exiting(CLASS_NAME, methodName, 
							1); // just exit here
					return 1; // just exit here
				}

				// If no -help and no wrong options, go ahead displaying short help
				client_stdout.println(hmsbundle_resources.getTString("usage.display.enablehierarchicalmgmt"));
				// Check for invalid locale
				if (retVal == 0 && !common_resources.isLocaleValid())
					retVal = 29;
				logger.exiting(CLASS_NAME, methodName, retVal);
				return retVal;
			}
			else if (options.argumentGiven("help")) {
				client_stdout.println(enablehmsManPage(locale));
				// Check for invalid locale
				if (retVal == 0 && !common_resources.isLocaleValid())
					retVal = 29;
				logger.exiting(CLASS_NAME, methodName, retVal);
				return retVal;
			}


			// Call enable hie mgmt service
			HMSService.enableHierarchicalManagement();
			client_stdout.println(hmsbundle_resources.getTString("msg.text.enablehms.success")); // print success


		} catch (CLIInvalidArgumentException e) { //not recognized as valid option
			client_stderr.write(
					common_resources.getTString("usage.err.InvalidCmdOpt",
							new String[]{e.getInvalidArg().toString()}));
			logger.exiting(CLASS_NAME, methodName, 
					1);
			return 1; // just exit
		} catch (CLINoValueGivenToOptionException e) { // if no value given to option
			client_stderr.write(
					common_resources.getTString("usage.err.NoValueGivenToOption",
							new String[]{e.getInvalidArg().toString()}));  
			logger.exiting(CLASS_NAME, methodName, 
					1);
			return 1; // just exit
		} catch (CLIOptionNotInUsageException e) { 
			// Only happens if the usage strings and the options handled in the code disagree.
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
			logger.exiting(CLASS_NAME, methodName, 
					1);
			return 122; // just exit
		}      

		// Check for invalid locale
		if (retVal == 0 && !common_resources.isLocaleValid())
			retVal = 29;

		logger.exiting(CLASS_NAME, methodName, retVal);
		return retVal;

	}

	// Prints whether this is a global server. It uses the same test as confighms -s but ends with
	// println.
	public int isglobalserver(Locale locale, String[] args,
			String[] fileBuffers, java.io.Writer out, java.io.Writer err,
			java.io.Reader stdin) throws IOException {
		final String methodName = "isglobalserver";
		logger.entering(CLASS_NAME, methodName);

		int retVal = 0; // by default command returns success retVal


		String[] usage = new String[]{
				"h|?",
				"help"
		};
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		// Let's get common resource bundle here using our standard bundle name
		common_resources =
			CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, client_stderr);
		if (common_resources == null)
		{ // resource bundle not found
			logger.exiting(CLASS_NAME, methodName, 
						29);
			return 29;
		}
		locale = common_resources.getLocale();

		// Let's get command line resource bundle here using our standard bundle name
		hmsbundle_resources =
			CommonUtilities.getResourceBundleLoader(locale, HMS_RESOURCE_BUNDLE, client_stderr);
		if (hmsbundle_resources == null)
		{ // resource bundle not found
			logger.exiting(CLASS_NAME, methodName, 
						29);
			return 29;
		}

		try {
			// Instantiate the CLIGetOpts object
			CLIGetOpts options = new CLIGetOpts(usage);

			// Process arguments
			args = options.parseCommandLine(args);    	  

			// Now, let's check for -h and -help


			if (options.argumentGiven("h")) {

				// Check for wrong command line options like mere "smcli -h" without any command-name
				// If found any wrong options, display basic getTString
				retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr );
				if (retVal == 1){
					logger.exiting(CLASS_NAME, methodName, 
							1); // just exit here
					return 1; // just exit here
				}

				// If no -help and no wrong options, go ahead displaying short help
				client_stdout.println(hmsbundle_resources.getTString("usage.display.isglobalserver"));
				// Check for invalid locale
				if (retVal == 0 && !common_resources.isLocaleValid())
					retVal = 29;
				logger.exiting(CLASS_NAME, methodName, retVal);
				return retVal;
			}
			else if (options.argumentGiven("help")) {
				client_stdout.println(isglobalserverManPage(locale));
				// Check for invalid locale
				if (retVal == 0 && !common_resources.isLocaleValid())
					retVal = 29;
				logger.exiting(CLASS_NAME, methodName, retVal);
				return retVal;
			}


			// Print whether or not this is a Global Domain Server
			if(HMSService.isHMSEnabled() && !HMSService.isHMSEmbedded()){
				client_stdout.println(hmsbundle_resources.getTString("msg.text.globalserver"));
			}
			else{
				client_stdout.println(hmsbundle_resources.getTString("msg.text.notglobalserver"));
			}


		} catch (CLIInvalidArgumentException e) { 
			client_stderr.write(
					common_resources.getTString("usage.err.InvalidCmdOpt",
							new String[]{e.getInvalidArg().toString()}));
			logger.exiting(CLASS_NAME, methodName, 
						1);
			return 1; // just exit
		} catch (CLINoValueGivenToOptionException e) { // if no value given to option
			client_stderr.write(
					common_resources.getTString("usage.err.NoValueGivenToOption",
							new String[]{e.getInvalidArg().toString()}));  
			logger.exiting(CLASS_NAME, methodName, 
						1);
			return 1; // just exit
		} catch (CLIOptionNotInUsageException e) { 
			// Only happens if the usage strings and the options handled in the code disagree.
			client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
			logger.exiting(CLASS_NAME, methodName, 
						1);
			return 122; // just exit
		}      

		// Check for invalid locale
		if (retVal == 0 && !common_resources.isLocaleValid())
			retVal = 29;

		logger.exiting(CLASS_NAME, "isglobalserver", retVal);
		return retVal;

	} 
	
	// Reads both bundle fields, so it is valid only after confighms has loaded them. Option
	// entries follow sorted order: ?, -d, -e, -F, -h, --help, -s, -v.
	private String confighmsManPage(Locale locale)
	{
		// The product name for this locale is substituted into the header.
		String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

		StringBuffer sb = new StringBuffer(hmsbundle_resources.getTString("manpage.confighms.header.main", 
				new String[]{dirStdName} ));
		sb.append(common_resources.getTString("manpage.option.?"));
		sb.append(hmsbundle_resources.getTString("manpage.option.confighms.disable"));
		sb.append(hmsbundle_resources.getTString("manpage.option.confighms.enable"));
		sb.append(hmsbundle_resources.getTString("manpage.option.confighms.force"));
		sb.append(common_resources.getTString("manpage.option.h"));
		sb.append(common_resources.getTString("manpage.option.help"));
		sb.append(hmsbundle_resources.getTString("manpage.option.confighms.status"));
		sb.append(hmsbundle_resources.getTString("manpage.option.confighms.verbose"));
		sb.append(hmsbundle_resources.getTString("manpage.confighms.trailer"));
		
		return sb.toString();
	}
	
	// Relies on the bundle fields loaded by enablehms, and passes the product name to the header,
	// description and trailer.
	private String enablehmsManPage(Locale locale)
	{
		String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

		StringBuffer sb = new StringBuffer(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.main", 
				new String[]{dirStdName} ));
		sb.append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.synopsis"));
		sb.append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.description", new String[]{dirStdName} ));
	    sb.append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.operands"));    
		sb.append(common_resources.getTString("manpage.option.?"));
		sb.append(common_resources.getTString("manpage.option.h"));
		sb.append(common_resources.getTString("manpage.option.help"));
	    sb.append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.trailer", 
				new String[]{dirStdName} ));
		return sb.toString();
	}
	
	private String isglobalserverManPage(Locale locale)
	{
		String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

		StringBuffer sb = new StringBuffer(hmsbundle_resources.getTString("manpage.isglobalserver.header.main", 
				new String[]{dirStdName} ));
		sb.append(hmsbundle_resources.getTString("manpage.isglobalserver.header.synopsis"));
		sb.append(hmsbundle_resources.getTString("manpage.isglobalserver.header.description",
				new String[]{dirStdName}));
	    sb.append(hmsbundle_resources.getTString("manpage.isglobalserver.header.operands"));    
		sb.append(common_resources.getTString("manpage.option.?"));
		sb.append(common_resources.getTString("manpage.option.h"));
		sb.append(common_resources.getTString("manpage.option.help"));
	    sb.append(hmsbundle_resources.getTString("manpage.isglobalserver.trailer", 
				new String[]{dirStdName} ));
		return sb.toString();
	}
	
}
