/*
 * Command-line tool that either prints or rewrites the enterprise password rule kept in the
 * install's SecurityConfig.xml. main passes the arguments to configure, and configure's integer
 * result becomes the process exit status. configure loads the message bundle first, and the help
 * builder reads that same static field, so configure must run before any text is produced. With no
 * arguments it prints the current rule; with a help flag first it prints the manual page;
 * otherwise it reads the current rule, overlays the given options on it and stores the merged rule
 * through PasswordPolicyService.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.ResourceBundle;

/**
 * reads input from command line to configure password policy on enterprise
 * level
 * for linux
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PassPolicyConfiguration {
	/**
	 * Holds the name of the message properties resource bundle.
	 */
	private static final String RESOURCE_BUNDLE = "com.ibm.director.security.nls.CLICfgBundle";

	/**
	 * Resource bundle for config cli.
	 */
	private static ResourceBundle configcli_resources = null;

	/**
	 * Name and path of security configuration file Holds the location of the
	 * SecurityConfig.xml file.
	 */
	private static String cfg_location = null;

	/**
	 * Entry point of the command line utility.
	 */
	public static void main(String[] args) {
		int retValue = 0;
		PassPolicyConfiguration conf = new PassPolicyConfiguration();
		retValue = conf.configure(args);
		// The exit status is configure's result: 0 after printing, help or a stored rule, and -1
		// after any reported failure.
		System.exit(retValue);
	}

	/**
	 * Builds the manpage text for the cfgpwdpolicy utility for standalone.
	 */
	private static String defaultcfgpwdPolicyManPage() {
		// Reads configcli_resources without loading it, so it depends on configure having set the
		// bundle; the sections are joined in a fixed order with no separators added here.
		StringBuffer sb = new StringBuffer(
				configcli_resources.getString("usage.display.cfgpwdpolicy.sh"));
		sb.append(configcli_resources
				.getString("manpage.cfgpwdpolicy.option.enable"));
		sb.append(configcli_resources
				.getString("manpage.cfgpwdpolicy.option.disable"));
		sb.append(configcli_resources
				.getString("manpage.cfgpwdpolicy.option.allowchar"));
		sb.append(configcli_resources
				.getString("manpage.cfgpwdpolicy.option.allownum"));
		sb.append(configcli_resources
				.getString("manpage.cfgpwdpolicy.option.length"));
		sb.append(configcli_resources
				.getString("manpage.cfgpwdpolicy.option.expday"));
		sb.append(configcli_resources
				.getString("manpage.cfgpwdpolicy.option.algorithm"));
		sb.append(configcli_resources
				.getString("standalone.cfgpwdpolicy.trailer"));
		return sb.toString();
	}

	/**
	 * Validates a single config cli option.
	 * 
	 * @param str the option
	 */
	private static boolean validateOption(final String str) {
		// Only an exact match passes, so a combined token such as "-ec" contains "-e" but fails
		// here, and the caller then reports POLICY_MOD_FAIL.
		if (str.equals("-e") || str.equals("-d") || str.equals("-c")
				|| str.equals("-n")) {
			return true;
		}
		return false;
	}

	/**
	 * Configure password policy for standlone
	 * 
	 * @param args
	 *            the command line arguments
	 */
	int configure(String[] args) {
		int retValue = 0;
		// Set the resource bundle.
		configcli_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE);

		// Without arguments, display the current password policy.
		if (args.length < 1) {
			// With no arguments the tool reads the policy from the install's file location and
			// prints it, changing nothing.
			cfg_location = System.getProperty("twg.directory.root", "/opt/ibm/director") + "/data/security/SecurityConfig.xml";
			try {
				// The reader object is discarded; it is built on the location before the static
				// getSecurityConfig call, and the update path repeats the same pair in the same
				// order.
				new SecurityConfigFileReader(cfg_location);
				SecurityConfigFileReader.getSecurityConfig();
				configcli_resources = ResourceBundle
						.getBundle(RESOURCE_BUNDLE);
				PasswordPolicyService passpol = PasswordPolicyService
						.getInstance();
				PasswordRule curule = passpol.getEnterprisePasswordRule();
				if (curule.isEnabled()) {
					System.out.print(configcli_resources
							.getString("PASSPOLEN"));
				} else {
					System.out.print(configcli_resources
							.getString("PASSPOLDIS"));
				}
				System.out.println(configcli_resources
						.getString("PASSPOLEXPDAYS")
						+ " "
						+ curule.getExipirationDays());
				System.out.println(configcli_resources
						.getString("PASSPOLPASSLENGTH")
						+ " "
						+ curule.getMinLength());
				System.out.print(configcli_resources
						.getString("PASSPOLREGEX") + " ");
				String regx = curule.getRegx();
				// Each rule part is found by substring in the stored regex string, so
				// "Char/=true,Number/=false" prints only the character message.
				if (regx.contains("Char/=true")) {
					System.out.print(configcli_resources
							.getString("CHAR.RULE.ENABLED"));
				}
				if (regx.contains("Number/=true")) {
					System.out.print(configcli_resources
							.getString("NUNBER.RULE.ENABLED"));
				}
				// Only this message ends with a newline, so without an UpperCase entry the
				// algorithm line starts on the same output line.
				if (regx.contains("UpperCase/=true")) {
					System.out.print(configcli_resources
							.getString("UPPERCASE.RULE.ENABLED") + "\n");
				}

				// A rule with no algorithm set is shown as aes.
				if (curule.getAlgorithm() == null) {
					System.out
							.println(configcli_resources.getString("ALG")
									+ " aes");
				} else {
					System.out.println(
							configcli_resources.getString("ALG")
									+ " "
									+ curule.getAlgorithm());
				}

			} catch (IOException e) {
				System.err.println(configcli_resources
						.getString("POLICY_GET_FAIL"));
				// A read failure prints POLICY_GET_FAIL and returns -1, leaving the file
				// unchanged.
				retValue = -1;
			}
			return retValue;
		}
		// Help is recognised only as the first argument; anywhere else the help flags are scanned
		// like other tokens.
		if (args[0].equals("-h") || args[0].equals("--help")
				|| args[0].equals("-?")) {
			// print out help text
			String st = defaultcfgpwdPolicyManPage();
			System.out.println(st);
		} else {
			try {
				// The config file is the install's (twg.directory.root, /opt/ibm/director by default).
				cfg_location = System.getProperty("twg.directory.root", "/opt/ibm/director") + "/data/security/SecurityConfig.xml";
				new SecurityConfigFileReader(cfg_location);
				SecurityConfigFileReader.getSecurityConfig();
				PasswordPolicyService passpol = PasswordPolicyService
						.getInstance();
				PasswordRule curule = passpol.getEnterprisePasswordRule();
				String length = null;
				String days = null;
				String alg = null;
				boolean chkope = false;
				boolean chkopd = false;
				boolean allowchar = false;
				boolean allownum = false;
				boolean allowupper = false;
				boolean enable = false;
				int lenArg = args.length;
				// Every token is tested, including option values, and tests use contains, so one
				// token can match several flags; for "-e -l 10 -c" the tokens set enable, length
				// "10", nothing, then allowchar.
				for (int i = 0; i < lenArg; i++) {
					if (args[i].contains("-l")) {
						// A value flag given as the last argument reads past the array; the
						// ArrayIndexOutOfBoundsException is caught below and the usage text is
						// printed.
						length = args[i + 1];
					}
					if (args[i].contains("-x")) {
						days = args[i + 1];
					}
					if (args[i].contains("-c")) {
						if (i < lenArg) {
							if (!validateOption(args[i])) {
								System.err.println(configcli_resources
										.getString("POLICY_MOD_FAIL"));
								return -1;
							}
							allowchar = true;
						}
					} else {
						// The character setting can be switched on but never off here: when the
						// current rule has Char/=true, any token lacking -c carries it over, and a
						// token that has -c sets it anyway.
						if (curule.getRegx().contains("Char/=true")) {
							allowchar = true;
						}

					}
					if (args[i].contains("-n")) {
						if (i < lenArg) {
							if (!validateOption(args[i])) {
								System.err.println(configcli_resources
										.getString("POLICY_MOD_FAIL"));
								return -1;
							}
							allownum = true;
						}
					} else {
						// Number follows the same carry-over as Char, so a rule that already
						// allows digits keeps allowing them.
						if (curule.getRegx().contains("Number/=true")) {
							allownum = true;
						}

					}
					if (args[i].contains("u")) {
						allowupper = true;
					} else {
						if (curule.getRegx().contains("UpperCase/=true")) {
							allowupper = true;
						}

					}
					if (args[i].contains("-a")) {
						alg = args[i + 1];
					}
					if (args[i].contains("-e")) {
						if (i < lenArg) {
							if (!validateOption(args[i])) {
								System.err.println(configcli_resources
										.getString("POLICY_MOD_FAIL"));
								return -1;
							}
							// -e and -d record which flag was seen, so that the clash check after
							// the loop can reject a command that gives both.
							enable = true;
							chkope = true;
						}
					}
					if (args[i].contains("-d")) {
						if (i < lenArg) {
							if (!validateOption(args[i])) {
								System.err.println(configcli_resources
										.getString("POLICY_MOD_FAIL"));
								return -1;
							}
							enable = false;
							chkopd = true;
						}
					}

				}
				// Giving both -e and -d prints BOTH_E_D and returns -1 before any value is parsed
				// or stored.
				if (chkope == true && chkopd == true) {
					System.err.println(configcli_resources.getString("BOTH_E_D"));
					return -1;
				}
				int len = 0;
				int exday = 0;
				if (length != null) {
					// A non-numeric value such as "-l abc" throws NumberFormatException, reported
					// as INV_NUMBER with -1.
					len = Integer.parseInt(length);
				} else {
					// An omitted -l or -x keeps the current rule's length or expiration days.
					len = curule.getMinLength();
				}

				if (days != null) {
					exday = Integer.parseInt(days);
				} else {
					exday = curule.getExipirationDays();
				}
				// With neither -e nor -d the current enabled state is kept.
				if ((chkope == false) && (chkopd == false)) {
					enable = curule.isEnabled();
				}
				// Only Char and Number parts are written, for example "Char/=true,Number/=false".
				String regex = null;
				if (allowchar) {
					regex = new String("Char/=true,");
				} else {
					regex = new String("Char/=false,");
				}
				if (allownum) {
					regex = regex + new String("Number/=true");
				} else {
					regex = regex + new String("Number/=false");
				}

				// The constructor takes minimum length, regex, expiration days and enabled state
				// in that order.
				PasswordRule passrule = new PasswordRule(len, regex, exday,
						enable);
				// A missing -a keeps the current algorithm.
				passrule.setAlgorithm(alg != null ? alg : curule.getAlgorithm());
				// Storing the merged rule is the last step, so any failure caught below leaves
				// nothing partly written by this method.
				passpol.setEnterprisePasswordRule(passrule);

			} catch (NumberFormatException e) {
				System.err
						.println(configcli_resources.getString("INV_NUMBER"));
				retValue = -1;
				return retValue;

			} catch (ArrayIndexOutOfBoundsException w) {
				System.err.println(configcli_resources
						.getString("usage.display.cfgpwdpolicy"));
				retValue = -1;
				return retValue;

			} catch (IOException | IllegalStateException e) {
				// I/O and illegal-state failures during load or store print POLICY_MOD_FAIL and
				// give -1.
				System.err.println(configcli_resources
						.getString("POLICY_MOD_FAIL"));
				retValue = -1;
			}
		}
		// Reached with 0 after help or a successful store, or with -1 from the I/O catch.
		return retValue;
	}
}
