/*
 * Supplies the English message texts for a ListResourceBundle, keyed by public string constants
 * whose values equal their own names. Callers look up a text by key and fill its numbered
 * placeholders themselves. CLASS_NAME matches this class's fully qualified name, so it can be
 * passed to ResourceBundle.getBundle as the base name. The constants are the only link between
 * callers and the texts in CONTENTS, so a key and its entry must be added or renamed together.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

public class UsmiUpdateResources extends ListResourceBundle {

	// @formatter:off
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme Systems (5698-FRA) " + //$NON-NLS-1$
		"(C) Copyright Acme Systems (2007). All Rights Reserved " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication, or disclosure restricted by GSA ADP " + //$NON-NLS-1$
		"Schedule Contract with Acme Systems"; //$NON-NLS-1$
	// @formatter:on

	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources"; //$NON-NLS-1$

	/**
	 * Label keys for the two providers. Each constant's value must match a key in CONTENTS
	 * exactly, because ListResourceBundle.getString throws MissingResourceException for an absent
	 * key.
	 */
	public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER"; //$NON-NLS-1$
	public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER = "LABEL_USMI_FEATURE_INSTALL_PROVIDER"; //$NON-NLS-1$
	/**
	 * Warning texts take one argument, the provider name, as {0}.
	 */
	public static final String INSTALL_NO_UPDATES_ENDPOINTS = "INSTALL_NO_UPDATES_ENDPOINTS"; //$NON-NLS-1$
	public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = "UNINSTALL_NO_UPDATES_ENDPOINTS"; //$NON-NLS-1$

	/**
	 * Most error texts here take the item as {0}, the system as {1} and the error detail as {2}.
	 * The restart, install-directory and bundle texts take fewer arguments.
	 */
	public static final String INSTALL_FAILED = "INSTALL_FAILED"; //$NON-NLS-1$
	public static final String UPDATE_FAILED = "UPDATE_FAILED"; //$NON-NLS-1$
	public static final String UNINSTALL_FAILED = "UNINSTALL_FAILED"; //$NON-NLS-1$
	public static final String ENABLE_FAILED = "ENABLE_FAILED"; //$NON-NLS-1$
	public static final String LWI_RESTART_FAILED = "LWI_RESTART_FAILED"; //$NON-NLS-1$
	public static final String UNABLE_TO_CREATE_DIR = "UNABLE_TO_CREATE_DIR"; //$NON-NLS-1$
	public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR = "UNABLE_TO_CREATE_DIR_WITH_ERROR"; //$NON-NLS-1$
	public static final String UNABLE_TO_GET_WS_ON_ENDPOINT = "UNABLE_TO_GET_WS_ON_ENDPOINT"; //$NON-NLS-1$
	public static final String UNABLE_TO_GET_WS_ON_ENDPOINT_WITH_ERROR = "UNABLE_TO_GET_WS_ON_ENDPOINT_WITH_ERROR"; //$NON-NLS-1$
	public static final String UNABLE_TO_GET_BUNDLE = "UNABLE_TO_GET_BUNDLE"; //$NON-NLS-1$
	public static final String UNABLE_TO_GET_INSTALL_DIR = "UNABLE_TO_GET_INSTALL_DIR"; //$NON-NLS-1$
	public static final String DISABLE_FAILED = "DISABLE_FAILED"; //$NON-NLS-1$
	public static final String MANUAL_UNINSTALL_INSTRUCTIONS = "MANUAL_UNINSTALL_INSTRUCTIONS"; //$NON-NLS-1$

	/**
	 * Keys for the requirement-check messages. Their entries sit at the end of CONTENTS.
	 */
	public static final String INVALID_REQ_STRUCTURE = "INVALID_REQ_STRUCTURE"; //$NON-NLS-1$
	public static final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT"; //$NON-NLS-1$
	public static final String NO_SI_FOR_REQ_CHECK = "NO_SI_FOR_REQ_CHECK"; //$NON-NLS-1$

	/**
	 * The constructor must stay public with no arguments, because ResourceBundle.getBundle creates
	 * the bundle reflectively through it.
	 */
	public UsmiUpdateResources() {
		super();
	}

	/**
	 * Returns the same static array on every call. ListResourceBundle reads it once to build its
	 * key-to-text map, and that step throws NullPointerException if any key or text is null.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is a {key, text} pair. The {n} markers follow the java.text.MessageFormat form, so
	 * the caller's arguments fill them in order. For example, formatting INSTALL_FAILED with
	 * "pkgA", "host1" and "timeout" gives: An error occurred while installing "pkgA" on system
	 * "host1". Error: timeout, after the message ID. MANUAL_UNINSTALL_INSTRUCTIONS is joined from
	 * several literals and uses six arguments, {0} to {5}. Its command list {4} sits between blank
	 * lines made by the embedded \n\n.
	 */
	private static final Object[][] CONTENTS = {
			{ LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "Feature Compliance" },
			{ LABEL_USMI_FEATURE_INSTALL_PROVIDER, "Feature Installation" },
			{
					INSTALL_NO_UPDATES_ENDPOINTS,
					"ATKUPD780W No updates or systems were supplied to install provider \"{0}\"." },
			{
					UNINSTALL_NO_UPDATES_ENDPOINTS,
					"ATKUPD781W No updates or systems were supplied to uninstall provider \"{0}\"." },
			{
					INSTALL_FAILED,
					"ATKUPD782E An error occurred while installing \"{0}\" on system \"{1}\". Error: {2}" },
			{
					UPDATE_FAILED,
					"ATKUPD783E An error occurred while updating \"{0}\" on system \"{1}\". Error: {2}" },
			{
					UNINSTALL_FAILED,
					"ATKUPD784E An error occurred while uninstalling \"{0}\" from system \"{1}\". Error: {2}" },
			{
					ENABLE_FAILED,
					"ATKUPD785E An error occurred while enabling \"{0}\" on system \"{1}\". Error: {2}" },
			{
					LWI_RESTART_FAILED,
					"ATKUPD786E An error occurred while restarting the agent runtime on the system \"{0}\". Error: {1}" },
			{
					UNABLE_TO_CREATE_DIR,
					"ATKUPD787E Unable to create directory \"{0}\" on system \"{1}\"." },
			{
					UNABLE_TO_CREATE_DIR_WITH_ERROR,
					"ATKUPD788E Unable to create directory \"{0}\" on system \"{1}\". Error: {2}" },
			{
					UNABLE_TO_GET_WS_ON_ENDPOINT,
					"ATKUPD789E Unable to get \"{0}\" web service handle to system \"{1}\". Verify the connection to the system and try again." },
			{
					UNABLE_TO_GET_WS_ON_ENDPOINT_WITH_ERROR,
					"ATKUPD790E Unable to get \"{0}\" web service handle to system \"{1}\". Verify the connection to the system and try again. Error: {2}" },
			{
					UNABLE_TO_GET_BUNDLE,
					"ATKUPD791E Bundle with symbolic name \"{0}\" is not resolved on the platform." },
			{
					UNABLE_TO_GET_INSTALL_DIR,
					"ATKUPD792E Unable to get base install directory for system \"{0}\". Error: {1}" },
			{
					DISABLE_FAILED,
					"ATKUPD793E An error occurred while disabling \"{0}\" on system \"{1}\". Error: {2}" },
			{
					MANUAL_UNINSTALL_INSTRUCTIONS,
					"ATKUPD794E {0} requires uninstalling the updates {1} manually. To complete the uninstall task, "
							+ "verify that no critical tasks are active, logoff the {2} console, and use the management server "
							+ "command line interface to change to the {3} directory and issue the following commands:\n\n {4} \n\n"
							+ "The management server running {5} will shutdown automatically but will need to be started again manually. "
							+ "When the server is restarted, verify that the updates have been uninstalled by collecting inventory on the "
							+ "management server." },

			{
					INVALID_REQ_STRUCTURE,
					"ATKUPD540E Incorrect requirements structure. Expected constraint \"{0}\" under set \"{1}\" for update \"{2}\"." },
			{
					MISSING_VERSION_CONSTRAINT,
					"ATKUPD541E Unable to check feature requirement without a version constraint for update \"{2}\"." }, //$NON-NLS-1$
			{
					NO_SI_FOR_REQ_CHECK,
					"ATKUPD542E Unable to check requirements for update \"{0}\" since a valid representing SoftwareInstallable was not found." }, //$NON-NLS-1$
	};
}
