/*
 * Builds the commands that list the CLI command bundles registered with TWGCLIService. A shared
 * listing routine walks the bundle containers and skips hidden ones. It filters each command by
 * the current user's permission and, for bundles whose name contains "user", by the local system's
 * OSType. It returns sorted "bundle/command" lines, legacy entries first. The holder class only
 * hands out two bundles: a common one whose lsbundle prints every visible bundle, and a legacy one
 * whose ListBundle prints only legacy bundles. Both print that listing to the client.
 */
package com.syrerio.twg.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.cli.ICliBundle;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public final class CLIBundle {
	private static final Package PACKAGE_NAME = CLIBundle.class.getPackage();
	private static final String CLASS_NAME = CLIBundle.class.getName();
	/**
	 * One logger, named after the package, is shared by this class and both nested bundles.
	 */
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
	
	/**
	 * The class cannot be instantiated; callers use the static factories and the nested bundle
	 * classes.
	 */
	private CLIBundle() {
		// do nothing
	}
	
	/**
	 * Creates a CLI bundle of the base cli commands.
	 * 
	 * @return the CLI bundle containing the base commands
	 */
	public static final TWGCLIBundle getCommonCLIBundle() {
		// Each call returns a new, stateless instance.
		return new CommonCLIBundle();
	}
	
	/**
	 * Creates a legacy CLI bundle of the base cli commands.
	 * 
	 * @return the CLI bundle containing the base commands
	 */
	public static final ICliBundle getLegacyCLIBundle() {
		return new LegacyCLIBundle();
	}
	
	/**
	 * Returns the legacy entries, one per line, then an empty line, then the common entries; each
	 * set is sorted by natural string order. When justLegacy is true, common containers are
	 * skipped, but legacy containers are always listed. For example, a legacy container "x" with
	 * method "ListBundle" that the user may run yields the line "x/listbundle".
	 */
	static final String getFormatedCommandListing(boolean justLegacy) {
		final String METHOD_NAME = "getFormatedCommandListing";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, "justLegacy: " + justLegacy);
		}
		TWGCLIService.BundleContainer[] containers = TWGCLIService.getBundleContainers();
		// TreeSet keeps entries sorted and drops duplicates, so two containers with the same name
		// and method appear once.
		SortedSet ccmds = new TreeSet();
		SortedSet lcmds = new TreeSet();
		// Points at either lcmds or ccmds for the container being processed, so the inner loop
		// adds to the right section.
		SortedSet cmds = null;
		// A null user means no security context, so every command passes the permission step.
		String username = SecurityContext.getCurrent();
		USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
		for (int i = 0; i < containers.length; i++) {
			String bundleName = containers[i].getBundleName();
			// Hidden containers are skipped even when their commands would be permitted.
			if (containers[i].isHidden()) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Skipping hidden CLI bundle: " + bundleName);
				}
				continue;
			}
			Method[] methods = containers[i].getCmds();
			boolean procLegacy = containers[i].isLegacyBundle();
			if (procLegacy) {
				cmds = lcmds;
			} else {
				if (justLegacy) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "justLegacy set to true, skipping bundle:"
								+ bundleName);
					}
					continue;
				} else {
					cmds = ccmds;
				}
			}
			for (int j = 0; j < methods.length; j++) {
				boolean addCmd = false;
				String methodName = methods[j].getName();
				if (username != null) {
					// The permission key uses the method name with its original case, before any
					// lowercasing for display.
					IPermission cliPermission = authService.getPermission(bundleName + '/' + methodName);
					if (authService.checkPermission(username, cliPermission)) {
						addCmd = true;
					}
				} else { // when not running with security
					addCmd = true;
				}
				
				// The service is looked up again for each method; if it is null, the OSType filter
				// is skipped and the permission result stands.
				ILocalSystemService s_localSystemService = null;
				s_localSystemService = USMSLocalSystemService.getInstance();
				// contains is a case-sensitive substring test on the bundle name, so any bundle
				// with "user" in its name is subject to the OSType filter.
				if (bundleName.contains("user")) {
					if (s_localSystemService != null ) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "s_localSystemService  is not null");
						}
						IManageableElement mep = s_localSystemService.getEndpoint();
						Property prop = mep.getProperty("OSType", Locale.getDefault());
						if (prop != null) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "s_localSystemService  is not null");
							}
							// The property value is cast to Integer; another value type would
							// throw ClassCastException here.
							Integer osTypeInt = new Integer(((Integer) prop.getValueObject()).intValue());
							if (logger.isLoggable(Level.FINEST)) {	
								logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "osType" +osTypeInt.toString() + "cmdname = " + methodName);
							}
							// An OSType of 23 keeps the user commands; a missing property also
							// keeps them.
							int appliance = 23;
							// user management commands are only listed on the appliance
							if (osTypeInt != null && osTypeInt.intValue() != appliance) {
								if (logger.isLoggable(Level.FINEST)) {	
									logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "cmdname" + methodName);
								}
								if ((methodName.equalsIgnoreCase("mkuser")) || 
										(methodName.equalsIgnoreCase("rmuser")) || 
										(methodName.equalsIgnoreCase("lockuser")) || 
										(methodName.equalsIgnoreCase("unlockuser")) ||
										(methodName.equalsIgnoreCase("chuserpwd")) ||
										(methodName.equalsIgnoreCase("userlocked")) ||
										(methodName.equalsIgnoreCase("pwdexpired")) ||
										(methodName.equalsIgnoreCase("mkusergp")) ||
										(methodName.equalsIgnoreCase("resetuserpwd"))
										) {		
									addCmd = false;
								}
							} 
						} 
					}
				}
				if (addCmd) {
					// Legacy names are lowercased, so "ListBundle" is shown as "listbundle", while
					// common names keep their case.
					String cmdName = procLegacy ? methodName.toLowerCase() : methodName;
					cmds.add(bundleName + '/' + cmdName);
				}
			}
		}
		StringBuffer sb = new StringBuffer();
		Iterator i = lcmds.iterator();
		while (i.hasNext()) {
			sb.append(i.next());
			sb.append('\n');
		}
		// The separator is always written, so with no permitted commands the result is a single
		// "\n".
		sb.append('\n');
		i = ccmds.iterator();
		while (i.hasNext()) {
			sb.append(i.next());
			sb.append('\n');
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
		}
		return sb.toString();
	}
	
	/**
	 * CLI command to list the available CLI on the system
	 * 
	 */
	public static final class CommonCLIBundle implements TWGCLIBundle {
		/**
		 * Class name used for entering and exiting log records of this bundle.
		 */
		private static final String COMMONCLIBUNDLE_CLASS = CommonCLIBundle.class.getName();
		
		/**
		 * CLI command to list the available CLI on the system
		 * 
		 * @return the Return code of the CLI command
		 * @throws IOException if any I/O errors occur
		 */
		public int lsbundle(Locale clientLocale, String[] args, String[] fileBuffers,
				Writer client_stdout, Writer client_stderr, Reader client_stdin) throws IOException {
			// Returns 0 on success or help, 1 for an invalid option or an option missing its
			// value, and 122 when an option is not in the usage list.
			final String METHOD_NAME = "lsbundle";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(COMMONCLIBUNDLE_CLASS, METHOD_NAME, "Executing the CLI command lsbundle");
			}
			int rc = 0;
			// Declares the short options "h" and "?", which are tested together as "h", plus the
			// long option "help".
			String[] usage = { "h|?", "help" };
			try {
				CLIGetOpts opts = new CLIGetOpts(usage);
				args = opts.parseCommandLine(args);
				// "help" is checked before "h", so when both are given the man page is printed
				// rather than the short usage.
				if (opts.argumentGiven("help")) {
					client_stdout.write(lsbundleManPage(clientLocale));
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(COMMONCLIBUNDLE_CLASS, METHOD_NAME, "RC_SUCCESS");
					}
					return 0;
				}
				if (opts.argumentGiven("h")) {
					String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.display.lsbundle", clientLocale);
					client_stdout.write(msg);
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(COMMONCLIBUNDLE_CLASS, METHOD_NAME, "RC_SUCCESS");
					}
					return 0;
				}
				// Passing false lists common as well as legacy bundles; the leftover arguments
				// from parsing are ignored.
				client_stdout.write(CLIBundle.getFormatedCommandListing(false));
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(COMMONCLIBUNDLE_CLASS, METHOD_NAME, "RC_SUCCESS");
				}
				return 0;
			} catch (CLIInvalidArgumentException e) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.InvalidCmdOpt",
						new String[] { e.getInvalidArg().toString() }, clientLocale));
				// The warning and the exiting record in the catch paths are logged without the
				// isLoggable guard.
				logger.logp(Level.WARNING, COMMONCLIBUNDLE_CLASS, METHOD_NAME,
						"Error occured while executing lsbundle", e);
				logger.exiting(COMMONCLIBUNDLE_CLASS, METHOD_NAME, "RC_USAGE1");
				return 1;
			} catch (CLINoValueGivenToOptionException e) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "usage.err.NoValueGivenToOption",
						new String[] { e.getInvalidArg().toString() }, clientLocale));
				logger.logp(Level.WARNING, COMMONCLIBUNDLE_CLASS, METHOD_NAME,
						"Error occured while executing lsbundle", e);
				logger.exiting(COMMONCLIBUNDLE_CLASS, METHOD_NAME, "RC_USAGE2");
				return 1;
			} catch (CLIOptionNotInUsageException e) {
				client_stderr.write(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "exec.err.GenFailure", clientLocale));
				logger.logp(Level.WARNING, COMMONCLIBUNDLE_CLASS, METHOD_NAME,
						"Error occured while executing lsbundle", e);
				logger.exiting(COMMONCLIBUNDLE_CLASS, METHOD_NAME, "RC_INTERNAL_122");
				return 122;
			}
		}
		
		/**
		 * Assembles the man page from five localized strings; the header and the trailer are
		 * filled in with the full product name.
		 */
		private static final String lsbundleManPage(Locale loc) {
			final String METHOD_NAME = "lsbundleManPage";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(COMMONCLIBUNDLE_CLASS, METHOD_NAME);
			}
			String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
			StringBuffer sb = new StringBuffer();
			sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.lsbundle.header", dirStdName, loc));
			sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?", loc));
			sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.h", loc));
			sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help", loc));
			sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.lsbundle.trailer", dirStdName, loc));
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(COMMONCLIBUNDLE_CLASS, METHOD_NAME);
			}
			return sb.toString();
		}
	}
	
	/**
	 * CLI command to list the available CLI on the system: Legacy commandbundle
	 */
	public static final class LegacyCLIBundle implements ICliBundle {
		/**
		 * Class name used for entering and exiting log records of this bundle.
		 */
		private static final String LEGACYCLIBUNDLE_CLASS = LegacyCLIBundle.class.getName();
		
		@Override
		public int help(Locale locale, String[] args, Writer out) throws IOException {
			// Writes the localized help text followed by the literal command name "ListBundle" and
			// a newline, then returns 0.
			final String METHOD_NAME = "help";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(LEGACYCLIBUNDLE_CLASS, METHOD_NAME);
			}
			String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
			String msg = CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", "msg.help.listbundle", dirStdName, locale);
			msg = msg + "ListBundle\n";
			out.write(msg);
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(LEGACYCLIBUNDLE_CLASS, METHOD_NAME, "RC_SUCCESS");
			}
			return 0;
		}
		
		/**
		 * Lists all legacy CLI command bundles and their commands
		 *
		 * @return the return code of the CLI command
		 * @throws IOException if any I/O errors occur
		 */
		public int ListBundle(Locale locale, String[] args, Writer out) throws IOException {
			// Passing true restricts the listing to legacy containers, though the output still
			// ends with the empty separator line.
			final String METHOD_NAME = "ListBundle";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(LEGACYCLIBUNDLE_CLASS, METHOD_NAME);
			}
			out.write(getFormatedCommandListing(true));
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(LEGACYCLIBUNDLE_CLASS, METHOD_NAME, "RC_SUCCESS");
			}
			return 0;
		}
	}
}
