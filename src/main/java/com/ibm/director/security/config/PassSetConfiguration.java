package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Console;
import java.io.IOException;
import java.util.ResourceBundle;

/**
 * reads input from command line to configure password for the entry specified
 * for linux
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PassSetConfiguration {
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
		PassSetConfiguration conf = new PassSetConfiguration();
		retValue = conf.configure(args);
		System.exit(retValue);
	}

	/**
	 * Builds the manpage text for the standalone cfgappcred utility.
	 */
	private static String defaultcfgappcredlicyManPage() {
		final StringBuffer sb = new StringBuffer(configcli_resources
				.getString("manpage.cfgappcred.header.main"));
		// Usage message
		sb.append(configcli_resources.getString("usage.display.cfgappcred"));
		// Synopsis
		sb.append(configcli_resources.getString("manpage.cfgappcred.header.synopsis"));
		sb.append(configcli_resources.getString("manpage.option.cfgappcred.application"));
		sb.append(configcli_resources.getString("manpage.option.cfgappcred.oldpassword"));
		sb.append(configcli_resources.getString("manpage.option.cfgappcred.password"));
		sb.append(configcli_resources.getString("standalone.cfappcred.trailer"));

		return sb.toString();
	}

	/**
	 * Configure entery password
	 * 
	 * @param args
	 *            the command line arguments, the first one being the config
	 *            file location
	 */
	int configure(String[] args) {
		int retValue = 0;
		// Set the resource bundle.
		configcli_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE);

		// Without the config file location and an option, show the help text.
		if (args.length <= 1) {
			String st = defaultcfgappcredlicyManPage();
			System.out.println(st);
			return retValue;

		}
		cfg_location = args[0];
		try {
			new SecurityConfigFileReader(cfg_location);
			SecurityConfigFileReader.getSecurityConfig();

			PasswordPolicyService passpol = PasswordPolicyService
					.getInstance();
			passpol.getEnterprisePasswordRule();
			if (args.length <= 1 || args[1].equals("-h")
					|| args[1].equals("--help") || args[1].equals("-?")) {
				// print out help text
				String st = defaultcfgappcredlicyManPage();
				System.out.println(st);
				return 0;
			} else {
				String application = null;
				String opass = null;
				String passwordValue = null;
				// Option values are the argument after the flag, matched by exact name. A flag
				// given last throws an exception, which is reported as PASS_SET_FAILED.
				for (int i = 1; i < args.length; i++) {
					if (args[i].equals("-a")) {
						application = args[++i];
					} else if (args[i].equals("-o")) {
						opass = args[++i];
					} else if (args[i].equals("-p")) {
						passwordValue = args[++i];
					}

				}
				boolean aptest = false;
				final String[] appls = passpol
						.getSupportedApplicationForPassMgmt();
				// A missing -a leaves application null, which never matches, so the null case
				// fails here before application is dereferenced below.
				if (null != appls) {
					int lenApp = appls.length;
					for (int j = 0; j < lenApp; j++) {
						final String app = appls[j];
						if (app != null && app.equals(application)) {
							aptest = true;
						}
					}
				}

				if (!aptest) {

					System.out
							.println(configcli_resources
									.getString("INVALID_APPLICATION"));
					retValue = -1;
					return retValue;
				}
				// keystore and truststore are refused even when listed as supported.
				if ((application.equalsIgnoreCase("keystore"))
						|| (application.equalsIgnoreCase("truststore"))) {
					System.out
							.println(configcli_resources
									.getString("INVALID_APPLICATION"));
					return -1;
				}
				if (null == opass) {
					// The password is read without echo. With no console, for example when input
					// is redirected, the process exits with status 1 instead of returning.
					final Console c = System.console();
					if (c == null) {
						System.out.println(configcli_resources
								.getString("IO"));
						System.exit(1);
					}
					final char[] oldPassword = c
							.readPassword(configcli_resources
									.getString("msg.prompt.oldpassword"));
					opass = new String(oldPassword);
				}
				if (null == passwordValue) {
					final Console c = System.console();
					if (c == null) {
						System.out.println(configcli_resources
								.getString("IO"));
						System.exit(1);
					}
					char[] newPassword = c
							.readPassword(configcli_resources
									.getString("msg.prompt.newpassword"));
					passwordValue = new String(newPassword);

				}
				// The new password is stored only if the given old password equals the stored one
				// exactly.
				final char[] ret = passpol
						.getPasswordValue(application);
				if (new String(ret).equals(opass)) {
					passpol.setPasswordValue(application,
							passwordValue.toCharArray());
					System.out
							.println(configcli_resources
									.getString("PASS_SET_PASSED"));
					return retValue;
				} else {
					System.err
							.println(configcli_resources
									.getString("WRONG_PASS"));
					retValue = -1;
					return retValue;
				}

			}
		} catch (IOException e) {
			retValue = -1;
			System.err.println(configcli_resources
					.getString("PASS_SET_FAILED"));
			return retValue;
		} catch (Exception e) {
			retValue = -1;
			System.err.println(configcli_resources
					.getString("PASS_SET_FAILED"));
			return retValue;
		}
	}
}
