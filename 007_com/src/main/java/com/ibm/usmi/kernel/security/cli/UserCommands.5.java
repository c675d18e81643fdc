package com.ibm.usmi.kernel.security.cli;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public class UserCommands implements ICLI
{

	/**
	 * The class name that serves as the base for creating the logger.
	 */
	private static final String CLASS_NAME = UserCommands.class.getName();

	/**
	 * The logger used to log messages to the appropriate log file.
	 */
	private static final Logger LOGGER = Logger.getLogger(UserCommands.PACKAGE_NAME);

	/**
	 * Reference to the CLICommon resource bundle loader used to search for
	 * shared messages.
	 */
	private ResourceBundleLoader commonResources = null;

	/**
	 * Reference to the CLIUserBundle resource bundle loader.
	 */
	private ResourceBundleLoader userbundleResources = null;
	
	public int chuser(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
			throws Exception
	{

		final String methodName = "chuser";

		LOGGER.entering(CLASS_NAME, "chuser");

		final CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

		// ///////////////////////////////////////
		// Initialization
		// ///////////////////////////////////////
		int returnStatus = 0;

		// Only the options declared with a trailing "=" are read with argumentValue below; "v",
		// "h" and "help" are only tested for presence.
		final String[] usage =
		{ "A|attribute=", "e|extend=", "f|file=", "h|?", "help", "m|modify=",
				"r|remove=", "v|verbose" };

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		boolean verboseFlag = false;

		// These loaders are kept in instance fields, so every command on this object reloads both
		// bundles before it does anything else. Code 29 here is the same code returned later when
		// the resolved locale is not valid.
		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if (commonResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "chuser", 29);
			return 29;
		}

		// Later lookups use the locale the common bundle actually resolved to, not the one passed
		// in, so the user bundle and the man page come out in the same language as the shared
		// messages.
		locale = commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(
				locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle",
				client_stderr);

		// If an error occurs while loading the internal resource bundle, return
		// the error.
		if (userbundleResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "chuser", 29);
			return 29;
		}

		try
		{
			CLIGetOpts options = new CLIGetOpts(usage);
			// args is replaced by what the parser returns, and the code below treats args[0] as
			// the user name.
			args = options.parseCommandLine(args);

			// If the user requested help on the command, display the usage
			// and immediately end processing.
			if (options.argumentGiven("h"))
			{
				// Check to see if there are other invalid options
				returnStatus = CommonUtilities.getWrongOptionsError(options,
						commonResources, client_stderr);
				// getWrongOptionsError returns 1 when -h is combined with other options; it has
				// already written the error, so only the code is returned.
				if (returnStatus == 1) // If
										// wrong
										// options,
										// return
				{
					LOGGER.exiting(CLASS_NAME, "chuser", 1);
					return 1;
				}

				// Otherwise, display the help for the command.
				client_stdout.write(userbundleResources
						.getTString("usage.display.chuser"));
				// If no error, check the locale to set the appropriate
				// return code.
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
						// The help text was printed, but a locale that is not valid still turns a
						// zero status into 29.
						returnStatus = 29;
				}

				LOGGER.exiting(CLASS_NAME, "chuser", returnStatus);
				return returnStatus;
			}

			// If the user requested a man page, generate and display a man page
			// for the "chuser" command and immediately end processing.
			if (options.argumentGiven("help"))
			{

				client_stdout.write(chuserManPage(locale));
				// If no error, check the locale to set the appropriate
				// return code.
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
						returnStatus = 29;
				}
				LOGGER.exiting(CLASS_NAME, "chuser", returnStatus);
				return returnStatus;
			}

			// If verbose flag specified, turn on verbose flag
			if (options.argumentGiven("v"))
			{
				verboseFlag = true;
			}

			// Check to see if command was invoked with one of the exclusive
			// options.
			boolean[] isOptionSpecified = new boolean[5];
			// This array and the exclusiveOpts text both list the same five options, -e, -r, -A,
			// -f and -m.
			isOptionSpecified[0] = options.argumentGiven("e");
			isOptionSpecified[1] = options.argumentGiven("r");
			isOptionSpecified[2] = options.argumentGiven("A");
			isOptionSpecified[3] = options.argumentGiven("f");
			isOptionSpecified[4] = options.argumentGiven("m");

			String exclusiveOpts = "-e, -r, -A, -f, -m";

			returnStatus = CommonUtilities.checkIfExclusive(isOptionSpecified,
					exclusiveOpts, commonResources, client_stderr);

			// If more than one exclusive option is specified then returnStatus
			// will be set to 1. An error has been printed to stderr,
			// just return with the appropriate returnStatus.
			if (returnStatus == 1)
			{
				LOGGER.exiting(CLASS_NAME, "chuser", 1);
				return 1;
			}

			// checkIfExclusive only rejects more than one of the five options, so this count is
			// what rejects none of them. Together the two checks require exactly one of -e, -r,
			// -A, -f, -m.
			int optionCount = 0;
			for (int i = 0; i < isOptionSpecified.length; i++)
			{
				if (isOptionSpecified[i] == true)
				{
					optionCount += 1;
				}
			}

			if (optionCount < 1)
			{
				// Action Not Chosen
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.ActionNotChosen"));
				LOGGER.exiting(CLASS_NAME, "chuser", 1);
				return 1;
			}

			// Parse the options and change the user or group.
			if (options.argumentGiven("f"))
			{
				// checks to make sure there is only one filename given
				if (fileBuffers.length > 1)
				{
					client_stderr
							.write(commonResources
									.getTString("usage.err.MultiFilesSpecified"));
					LOGGER.exiting(CLASS_NAME, "chuser", 1);
					return 1;
				}

				// parse the file into "name:operation:values" definitions
				String[] defs = CommonUtilities.parseEOL(fileBuffers[0]);

				// Each line must split into exactly three fields, such as "jdoe:extend:x,y".
				// String.split drops trailing empty fields, so "jdoe:extend:" gives two fields and
				// is rejected, and "a:b:c:d" gives four. A bad line sets status 1 and the loop
				// goes on to the next line.
				for (int i = 0; i < defs.length; i++)
				{
					String[] vals = defs[i].split(":");

					if (vals.length != 3)
					{
						client_stderr
								.write(userbundleResources
										.getTString("usage.err.ChuserDefInvalid"));
						client_stderr.flush();
						returnStatus = 1;
					}
					else
					{
						final String userName = vals[0];
						final String operation = vals[1];
						final String values = vals[2];
						client_stderr.write("userName" + userName + "\n");
						client_stderr.write("operation" + operation + "\n");
						client_stderr.write("values" + values + "\n");
						returnStatus = changeUserOrGroup(userName, operation,
								values, false, locale, client_stderr,
								errorOutputs, verboseFlag,client_stdout);
					}
				} // end-for
			}
			else
			{
				// args holds what is left after option parsing, so an empty array means no user
				// name was given.
				if (args.length == 0)
				{
					client_stderr
							.write(userbundleResources
									.getTString("usage.err.NoUserName"));
					LOGGER.exiting(CLASS_NAME, "chuser", 1);
					return 1;
				}

				final String userName = args[0];
				String operation = "";
				String values = "";
				// The exclusivity checks above leave exactly one of -e, -r, -A or -m here, because
				// -f took the other branch. The operation string is that option's long name.
				if (options.argumentGiven("e"))
				{
					operation = "extend";
					values = options.argumentValue("e");
				}
				else if (options.argumentGiven("r"))
				{
					operation = "remove";
					values = options.argumentValue("r");
				}
				else if (options.argumentGiven("A"))
				{
					operation = "attribute";
					values = options.argumentValue("A");
				}
				else if (options.argumentGiven("m"))
				{
					operation = "modify";
					values = options.argumentValue("m");
				}

				returnStatus = changeUserOrGroup(userName, operation, values,
						false, locale, client_stderr, errorOutputs,
						verboseFlag,client_stdout);
			} // if the file option was not given

		} // try
		catch (CLIInvalidArgumentException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "chuser", 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "chuser", 1);
			return 1;
		}
		catch (CLIOptionNotSpecifiedInArgvException e)
		{
			// CLIOptionNotSpecifiedInArgvException and CLIOptionNotInUsageException print the same
			// generic message. Only their return codes, 121 and 122, tell them apart.
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chuser", 121);
			return 121;
		}
		catch (CLIOptionNotInUsageException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chuser", 122);
			return 122;
		}

		// This is reached only when no parsing exception was caught. Errors collected in
		// errorOutputs during the run are reported here, and the status returned is the one from
		// processUserBundleErrors.
		returnStatus = CommonUtilities.processPkgOutputCodes(errorOutputs,
				client_stdout, client_stderr, verboseFlag, commonResources,
				locale);
		returnStatus = processUserBundleErrors(errorOutputs,
				client_stderr, userbundleResources, locale);

		// if the return status is zero and the message file is not valid
		// set the return status to locale error
		if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				returnStatus = 29;
		
		return returnStatus;
	}
	
	public int authusergp(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
			throws Exception
	{

		final String methodName = "authusergp";
		LOGGER.entering(CLASS_NAME, "authusergp");

		// ///////////////////////////////////////
		// Initialization
		// ///////////////////////////////////////

		int returnStatus = 0;
		String[] inputUserGroupsArray = null;
		final String[] usage =
		{ "h|?", "help", "f|file=", "U|usergroup=", "v|verbose" };
		boolean verboseFlag = false;

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		final CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if ( commonResources == null )
		{
			LOGGER.exiting(CLASS_NAME, "authusergp", 29);
			return 29;
		}
		locale = commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(
				locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle",
				client_stderr);

		// If an error occurs while loading the internal resource bundle, return
		// the error.
		if (userbundleResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "authusergp", 29);
			return 29;
		}
		
		try
		{
			// Parse the command line for any options provided by the user.
			CLIGetOpts options = null;
			options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			// If verbose flag specified, turn on verbose flag
			if (options.argumentGiven("v"))
			{
				verboseFlag = true;
			}

			// If the user requested a man page, generate and display a man page
			// for the "authusergp" command and immediately end processing.
			if (options.argumentGiven("help"))
			{
				client_stdout.write(authusergpManPage(locale));
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
					returnStatus = 29;
				}
				LOGGER.exiting(CLASS_NAME, "authusergp", returnStatus);
				return returnStatus;
			}

			// If the user requested help on the command, display the usage
			// and immediately end processing.
			if (options.argumentGiven("h"))
			{
				// Check to see if there are other invalid options
				returnStatus = CommonUtilities.getWrongOptionsError(options,
						commonResources, client_stderr);
				if (returnStatus == 1)
				{
					LOGGER.exiting(CLASS_NAME, "authusergp", 1);
					return 1;
				}

				// Otherwise, display the help for the command.
				client_stdout.write(userbundleResources
						.getTString("usage.display.authusergp"));

				// If no error, check the locale to set the appropriate
				// return code.
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
					returnStatus = 29;
				}
				LOGGER.exiting(CLASS_NAME, "authusergp", returnStatus);
				return returnStatus;
			}

			// Check to see if command was invoked with one of the exclusive
			// options.
			boolean[] isOptionSpecified = new boolean[2];
			isOptionSpecified[0] = options.argumentGiven("U");
			isOptionSpecified[1] = options.argumentGiven("f");

			String exclusiveOpts = "-U,-f";

			returnStatus = CommonUtilities.checkIfExclusive(
					isOptionSpecified, exclusiveOpts, commonResources,
					client_stderr);

			// If more than one exclusive option is specified then returnStatus
			// will be set to 1. An error has been printed to stderr,
			// just return with the appropriate returnStatus.
			if (returnStatus == 1)
			{
				LOGGER.exiting(CLASS_NAME, "authusergp", 1);
				return 1;
			}

			// A null result means no valid user groups came from -U or the file, and the message
			// below is written in that case.
			inputUserGroupsArray = getInputUserGroups(options, args,
					fileBuffers, client_stderr, errorOutputs);

			// if some valid input userGroups are provided
			if (inputUserGroupsArray != null)
			{
				// Authorize the given user groups.
				returnStatus = authorizeUserGroups(inputUserGroupsArray,
						locale, client_stderr, verboseFlag);

				// return code of 51 means a userGroup was not found.
				// add an error to the errorOutputs list
				if (returnStatus == 51)
				{
					errorOutputs
							.addError(
									CLIUtilitiesPkg.ERR_AUTHUSERGROUP_NAME_NOT_FOUND,
									null);
				}
			} // end if(inputUserGroupsArray !=null )
			else
				// no valid user groups were given
				client_stdout.write(userbundleResources
						.getTString("usage.err.InvalUsergrp"));

			LOGGER.exiting(CLASS_NAME, "authusergp");
		}
		catch (CLIInvalidArgumentException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "authusergp", 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "authusergp", 1);
			return 1;
		}
		catch (CLIOptionNotInUsageException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "authusergp", 122);
			return 122;
		}

		returnStatus = CommonUtilities.processPkgOutputCodes(errorOutputs,
				client_stdout, client_stderr, verboseFlag, commonResources,
				locale);
		returnStatus = processUserBundleErrors(errorOutputs,
				client_stderr, userbundleResources, locale);

		// if the return status is zero and the message file is not valid
		// set the return status to locale error
		if (returnStatus == 0 && commonResources.isLocaleValid() == false)
			returnStatus = 29;

		return returnStatus;
	}

	public int rmusergp(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
			throws Exception
	{
		final String methodName = "rmusergp";
		LOGGER.entering(CLASS_NAME, "rmusergp");
		final CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		// ///////////////////////////////////////
		// Initialization
		// ///////////////////////////////////////
		int returnStatus = 0;
		String[] inputUserGroupsArray = null;
		final String[] usage =
		{ "h|?", "help", "f|file=", "U|usergroup=", "v|verbose", "L|lang=" };

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if ( commonResources == null )
		{
			LOGGER.exiting(CLASS_NAME, "rmusergp", 29);
			return 29;
		}
		locale = commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(
				locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle",
				client_stderr);

		// If an error occurs while loading the internal resource bundle, return
		// the error.
		if (userbundleResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "rmusergp", 29);
			return 29;
		}

		try
		{

			CLIGetOpts options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			// If the user requested help on the command, display the usage
			// and immediately end processing.
			if (options.argumentGiven("h"))
			{
				// Check to see if there are other invalid options
				returnStatus = CommonUtilities.getWrongOptionsError(options,
						commonResources, client_stderr);
				if (returnStatus == 1) // If
										// wrong
										// options,
										// return
				{
					LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
					return 1;
				}

				// Otherwise, display the help for the command.
				client_stdout.write(userbundleResources
						.getTString("usage.display.rmusergp"));
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
					returnStatus = 29;
				LOGGER.exiting(CLASS_NAME, "rmusergp", returnStatus);
				return returnStatus;
			}

			if (options.argumentGiven("help"))
			{
				// If the user requested a man page, generate and display a man
				// page for the "rmusergp" command and immediately end
				// processing.
				client_stdout.write(rmusergpManPage(locale));
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
					returnStatus = 29;
				LOGGER.exiting(CLASS_NAME, "rmusergp", returnStatus);
				return returnStatus;
			}

			// If verbose flag specified, turn on verbose flag
			if (options.argumentGiven("v"))
			{
				verboseFlag = true;
			}

			// Check to see if command was invoked with one of the exclusive
			// options.
			boolean[] isOptionSpecified = new boolean[2];
			isOptionSpecified[0] = options.argumentGiven("U");
			isOptionSpecified[1] = options.argumentGiven("f");

			String exclusiveOpts = "-U,-f";

			returnStatus = CommonUtilities.checkIfExclusive(
					isOptionSpecified, exclusiveOpts, commonResources,
					client_stderr);

			// If more than one exclusive option is specified then returnStatus
			// will be set to 1. An error has been printed to stderr,
			// just return with the appropriate returnStatus.
			if (returnStatus == 1)
			{
				LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
				return 1;
			}

			inputUserGroupsArray = getInputUserGroups(options, args,
					fileBuffers, client_stderr, errorOutputs);

			// Nothing is de-authorized when no input groups were obtained. Any errors
			// getInputUserGroups recorded are still reported through errorOutputs below.
			if (inputUserGroupsArray != null) // only if some input user groups
										// provided
			{

				returnStatus = deAuthorizeUserGroups(inputUserGroupsArray,
						locale, verboseFlag, client_stderr, client_stdout);
				// return code of 51 means a userGroup was not found.
				// add an error to the errorOutputs list
				if (returnStatus == 51)
				{
					errorOutputs
							.addError(
									CLIUtilitiesPkg.ERR_AUTHUSERGROUP_NAME_NOT_FOUND,
									null);
				}
			} // end if(inputUserGroupsArray !=null )
		}
		catch (CLIInvalidArgumentException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt", new String[]
					{ e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption", new String[]
					{ e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
			return 1;
		}
		catch (CLIOptionNotSpecifiedInArgvException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 121);
			return 121;
		}
		catch (CLIOptionNotInUsageException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 122);
			return 122;
		}

		returnStatus = CommonUtilities.processPkgOutputCodes(errorOutputs,
				client_stdout, client_stderr, verboseFlag, commonResources,
				locale);
		// The locale check below can only change a zero status to 29; it never replaces a nonzero
		// error code.
		returnStatus = processUserBundleErrors(errorOutputs,
				client_stderr, userbundleResources, locale);

		// if the return status is zero and the message file is not valid
		// set the return status to locale error
		if (returnStatus == 0 && commonResources.isLocaleValid() == false)
		{
			returnStatus = 29;
		}

		return returnStatus;
	}

}
