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
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.RoleException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class UserCommands implements ICLI {

	private static final String CLASS_NAME = UserCommands.class.getName();
	private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);

	/**
	 * Both bundles are reloaded into these fields at the start of every command, so they hold the
	 * bundles of the latest call.
	 */
	private ResourceBundleLoader commonResources = null;
	private ResourceBundleLoader userbundleResources = null;

	/**
	 * To create roles
	 */

	public int mkrole(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {

		String methodName = "mkrole";
		LOGGER.entering(CLASS_NAME, "mkrole");

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		int retVal = 0;
		String exclusiveOpts = null;
		String newRoleName = null;

		/*
		 * CLIGetOpts usage specifier.
		 */
		String[] usage = new String[] { "f|file=", "h|?", "help",
				"p|permissions=", "v|verbose" };
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
		if (commonResources == null) {
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(29));
			return 29;
		}
		// Later bundles and the man pages use the locale the common bundle actually loaded with,
		// so all output shares one language.
		locale = commonResources.getLocale();

		userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
		if (userbundleResources == null) {
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(29));
			return 29;
		}

		try {
			// parse the command line.
			CLIGetOpts options = new CLIGetOpts(usage);

			args = options.parseCommandLine(args);

			// must handle -? by returning usage. Return now - no other
			// processing required.
			if (options.argumentGiven("h")) {
				// If this returns 1, the command ends with status 1 and the usage text is not
				// printed.
				retVal = CommonUtilities.getWrongOptionsError(options, commonResources,
						client_stderr);
				if (retVal == 1) {
					LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
					return 1;
				}

				// display usage statement
				client_stdout
						.write(userbundleResources
								.getTString("usage.display.mkrole"));
				// Usage is still printed, but an invalid locale turns an otherwise successful
				// result into 29. This is the same code returned when a bundle cannot be loaded.
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(retVal));
				return retVal;
			}

			if (options.argumentGiven("help")) {
				client_stdout.write(mkroleManPage(locale));
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(retVal));
				return retVal;
			}

			if (options.argumentGiven("v"))
				verboseFlag = true;

			// Without -f, exactly one operand, the role name, is required. With -f, operands are
			// checked in the file branch, where any operand is rejected.
			if (args.length == 0 && options.argumentGiven("f|file") == false) {
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.NoRoleName"));
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

			if (args.length > 1 && options.argumentGiven("f|file") == false) {
				client_stderr.write(commonResources.getTString(
						"usage.err.InvalidTrailingOperands",
						args));
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

			// verify [file, permissions] options are not used together
			boolean[] isOptionSpecified = new boolean[2];

			// Indexes follow the order of the names in exclusiveOpts.
			isOptionSpecified[0] = options
					.argumentGiven("p");
			isOptionSpecified[1] = options
					.argumentGiven("f");
			exclusiveOpts = "-p,-f";

			// A result of 1 means the combination was rejected; any other result continues.
			retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts,
					commonResources, client_stderr);
			if (retVal == 1) {
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

			/*
			 * Make USMI call
			 */

			// retrieve the service
			IAuthorizationService authService = CommonUtilities
					.getAuthService();

			IRole newRole = null;

			IPermission[] permissions = null;

			// -p is tested before -f. Once the exclusivity check has passed, only one of them is
			// set.
			if (options.argumentGiven("p|permissions")) {

				// Get permission argument from command line: these are
				// permissions to be granted to the newly created role.
				// Pass in the arg to get handles to all the permissions
				// we want to assign to this role
				String inputPermissions = options
						.argumentValue("p|permissions");
				String[] inputPermissionsArray = CommonUtilities
						.parseDelimitedList(inputPermissions);
				List<IPermission> permissionList = this.getPermissions(
						inputPermissionsArray, locale, errorOutputs);

				// With -p and no -f, the operand checks above leave exactly one operand, so
				// args[0] is the role name.
				if (permissionList.isEmpty()) {
					// Failed to retrieve any permissions based on the names
					// given. Print a message and don't create the role
					client_stderr.write(userbundleResources
							.getTString("exec.err.RoleNotCreated",
									new String[] { args[0] }));
					// The status comes from the errors getPermissions recorded in errorOutputs.
					retVal = processUserBundleErrors(errorOutputs,
							client_stderr, userbundleResources, locale);
					return retVal;
				} else {
					// Create the role with whatever permissions were found.
					permissions = new IPermission[permissionList.size()];
					permissions = permissionList.toArray(permissions);

					try {
						// A RoleException and a null result are both treated as a name already in
						// use, and both give status 53.
						newRole = authService.createRole(args[0], permissions);
					} catch (RoleException e) {
						// Role is not unique.
						client_stderr.write(userbundleResources
								.getTString("exec.err.RoleNotUnique",
										new String[] { args[0] }));
						// 53 is the exit status for a role name that is not unique. The file
						// branch uses the same value.
						return 53;
					}

					if (newRole == null) {
						// Role is not unique. Print error as no role was
						// created
						client_stderr.write(userbundleResources
								.getTString("exec.err.RoleNotUnique",
										new String[] { args[0] }));
						return 53;
					} else {
						// The command ran successfully.
						if (verboseFlag == true) {
							client_stdout
									.write(userbundleResources
											.getTString(
													"msg.verbose.RoleCreated",
													new String[] { args[0] }));
						}
					}
				}
			} else if (options.argumentGiven("f|file") == true) {

				// Verify that there are no trailing command line args with -f
				if (args.length != 0) {
					// -f takes all role names from the file, so any operand here ends the command
					// with status 1.
					client_stderr
							.write(userbundleResources
									.getTString(
											"usage.err.NoOperandsSupportedWithFileOption",
											new String[] { Arrays.toString(args) }));
					LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
					return 1;
				}

				// Verify that there is only one new file
				if (fileBuffers.length != 1) {
					client_stderr
							.write(commonResources
									.getTString("usage.err.MultiFilesSpecified"));
					client_stderr.flush();
					LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
					return 1;
				}

				// Parse each of the roles in the file:
				// e.g. <newRoleName>:rolePermission1,rolePermission2,rolePermission3,
				// or
				// <newRoleName>:rolePermission1;rolePermission2;rolePermission3;
				String defs[] = CommonUtilities.parseEOL(fileBuffers[0]);

				for (int i = 0; i < defs.length; i++) {

					// Trimming keeps leading and trailing blanks out of the role name and the
					// permission list.
					defs[i] = defs[i].trim();
					// Example: "admin:read,write" splits into "admin" and "read,write".
					// String.split drops trailing empty fields, so "admin:" gives one field and a
					// blank line gives one empty field. Both are reported as invalid below.
					String[] splitDef = defs[i].split(":");

					// An invalid line is reported and skipped. Later lines are still processed,
					// and the invalid line does not by itself change the returned status.
					if (splitDef.length != 2) {
						// Invalid entry in file
						client_stderr.write(userbundleResources
								.getTString("usage.err.mkroleDefInvalid",
										splitDef));
					} else {
						// Use valid role name and permissions from the file
						newRoleName = splitDef[0];
						String[] inputPermissionsArray = CommonUtilities
								.parseDelimitedList(splitDef[1]);
						List<IPermission> permissionList = this
								.getPermissions(inputPermissionsArray, locale,
										errorOutputs);

						if (permissionList.isEmpty()) {
							// Failed to retrieve any permissions based on the
							// names given. Print a message and don't create
							// the role
							client_stderr
									.write(userbundleResources
											.getTString(
													"exec.err.RoleNotCreated",
													new String[] { newRoleName }));
						} else {
							// Create the role with whatever permissions were
							// found and continue on
							permissions = new IPermission[permissionList.size()];
							permissions = permissionList.toArray(permissions);

							try {
								newRole = authService.createRole(newRoleName,
										permissions);
							} catch (RoleException e) {
								// Role is not unique.
								client_stderr
										.write(userbundleResources
												.getTString(
														"exec.err.RoleNotUnique",
														new String[] { newRoleName }));
								// A duplicate name ends the command with 53 at once. Roles created
								// from earlier lines are kept, and later lines are not processed.
								return 53;
							}

							if (newRole == null) {
								// Role is not unique.
								client_stderr
										.write(userbundleResources
												.getTString(
														"exec.err.roleNotUnique",
														new String[] { newRoleName }));
								LOGGER.exiting(CLASS_NAME, "mkrole",
										Integer.valueOf(53));
								return 53;
							} else {
								// The command ran successfully.
								if (verboseFlag == true) {
									client_stdout
											.write(userbundleResources
													.getTString(
															"msg.verbose.RoleCreated",
															new String[] { newRoleName }));
								}

							}
						}
					}
				}
			} else {
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.ActionNotChosen"));
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

		}

		catch (CLIInvalidArgumentException e) {
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption",
					new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			// 121 and 122 tell the two internal option-lookup failures apart. User option errors
			// above return 1.
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(121));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(122));
			return 122;
		}

		// The status comes from errors that getPermissions recorded across the -p list or across
		// all file lines. It becomes 29 only when it is otherwise 0 and the locale is invalid.
		retVal = processUserBundleErrors(errorOutputs, client_stderr,
				userbundleResources, locale);

		if (retVal == 0
				&& commonResources.isLocaleValid() == false)
			retVal = 29;

		return retVal;

	} // end mkrole

	/**
	 * To modify role information
	 */

	public int chrole(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {

		String methodName = "chrole";
		LOGGER.entering(CLASS_NAME, "chrole");

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		int retVal = 0;
		String exclusiveOpts = null;
		String operation = "";

		/*
		 * CLIGetOpts usage specifier.
		 */
		String[] usage = new String[] { "A|attribute=", "e|extend=",
				"f|file=", "h|?", "help", "r|remove=", "v|verbose" };

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
		if (commonResources == null) {
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(29));
			return 29;
		}
		locale = commonResources.getLocale();

		userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
		if (userbundleResources == null) {
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(29));
			return 29;
		}

		try {

			// initialize the CLIGetOpts object
			CLIGetOpts options = new CLIGetOpts(usage);

			args = options.parseCommandLine(args);

			// must handle -? by returning usage. Return now - no other
			// processing required.
			if (options.argumentGiven("h")) {
				retVal = CommonUtilities.getWrongOptionsError(options, commonResources,
						client_stderr);
				if (retVal == 1) {
					LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
					return 1;
				}

				// display usage statement
				client_stdout
						.write(userbundleResources
								.getTString("usage.display.chrole"));
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(retVal));
				return retVal;
			}

			// must handle -help by returning the man page. Return now - no
			// other
			// processing required.
			if (options.argumentGiven("help")) {

				client_stdout.write(chroleManPage(locale));
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(retVal));
				return retVal;

			}

			// verbose argument
			if (options.argumentGiven("v"))
				verboseFlag = true;

			// check if options are already specified exclusively
			boolean[] isOptionSpecified = new boolean[5];

			// Slots 0, 1, 2 and 4 hold -e, -r, -A and -f, in the order listed in exclusiveOpts.
			// Slot 3 is never assigned and stays false, so it never counts toward exclusivity or
			// toward the option count below.
			isOptionSpecified[0] = options
					.argumentGiven("e");
			isOptionSpecified[1] = options
					.argumentGiven("r");
			isOptionSpecified[2] = options
					.argumentGiven("A");
			isOptionSpecified[4] = options
					.argumentGiven("f");
			exclusiveOpts = "-e, -r, -A, -f";

			// Check to see if user entered any combination of mutually
			// exclusive options
			retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts,
					commonResources, client_stderr);
			if (retVal == 1) {
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
				return 1;
			}

			// Make sure that some option was specified
			int optionCount = 0;
			// -v on its own counts as no action and leads to status 1 below.
			for (int i = 0; i < isOptionSpecified.length; i++)
				if (isOptionSpecified[i] == true)
					optionCount += 1;

			// No option was specified. Print usage msg and return err code
			if (optionCount < 1) {
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.ActionNotChosen"));
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
				return 1;
			}

			/*
			 * Perform the given operation
			 */

			if (options.argumentGiven("f") == true) {

				// we now know that no other options are given. With regards to
				// -f,
				// verify that only one new file is given
				if (fileBuffers.length > 1) {
					client_stderr
							.write(commonResources
									.getTString("usage.err.MultiFilesSpecified"));
					LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
					return 1;
				}

				// Perform operation on each of the roles in the file
				// e.g. <existing_roleName>:op:rolePermission1:rolePermission2
				String defs[] = CommonUtilities.parseEOL(fileBuffers[0]);

				for (int i = 0; i < defs.length; i++) {

					// Each line must be role:operation:values, with exactly three colon-separated
					// fields. A fourth field makes the line invalid. Unlike mkrole, the line is
					// not trimmed before splitting.
					String[] vals = defs[i].split(":");

					if (vals.length != 3) {
						client_stderr
								.write(userbundleResources
										.getTString("usage.err.ChroleDefInvalid",
												vals));
						client_stderr.flush();
						retVal = 1;
					} else {
						String roleName = vals[0];
						// The operation text from the file goes to changeRole as written.
						String operation2 = vals[1];
						String values = vals[2];

						// MODIFY EXISTING ROLE using Each line in the file as
						// input.
						retVal = changeRole(roleName, operation2, values,
								verboseFlag, locale, client_stderr,
								errorOutputs);
					}
				}
			}

			// if we get here, that means we don't have the -f option.
			else {
				if (args.length == 0) {

					client_stderr
							.write(userbundleResources
									.getTString("usage.err.NoRoleName"));
					LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
					return 1;
				}

				// Only the first operand is used as the role name; further operands are not
				// checked.
				String roleName = args[0];
				// Exactly one action option got past the checks above and -f is absent, so one of
				// the three branches below always runs and operation is never left empty.
				String values = "";

				/*
				 * The options are exclusive, so the first one found sets the
				 * operation and its operand.
				 */

				// Get the specific operation
				if (options.argumentGiven("e")) {
					operation = "extend";
					values = options.argumentValue("e");
				}

				else if (options.argumentGiven("r")) {
					operation = "remove";
					values = options.argumentValue("r");
				}

				else if (options.argumentGiven("A")) {
					operation = "attribute";
					values = options.argumentValue("A");
				}

				// MODIFY EXISTING ROLE using only one role at a time
				retVal = changeRole(roleName, operation, values, verboseFlag,
						locale, client_stderr, errorOutputs);
			}

		}

		catch (CLIInvalidArgumentException e) {

			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt",
					new String[] { (e.getInvalidArg()).toString() }));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption",
					new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(121));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(122));
			return 122;
		}

		// process output codes from the package
		retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout,
				client_stderr, verboseFlag, commonResources, locale);

		// This replaces both the status from processPkgOutputCodes and any status set in the file
		// loop. The returned value therefore comes only from errors recorded in errorOutputs,
		// followed by the locale check below.
		retVal = processUserBundleErrors(errorOutputs, client_stderr,
				userbundleResources, locale);

		if (retVal == 0
				&& commonResources.isLocaleValid() == false)
			retVal = 29;

		return retVal;
	}

} // end UserCommands.java
