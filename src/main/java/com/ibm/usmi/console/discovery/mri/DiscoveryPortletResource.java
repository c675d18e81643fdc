/*
 * Supplies the default English text for the discovery pages as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key whose value is its own name, and CONTENTS pairs each
 * key with its display text. getContents hands that table to the ListResourceBundle machinery,
 * which answers getString and getObject from it. ResourceBundle.getBundle picks locale subclasses
 * such as the _de one by name suffix and falls back to this class for any key they lack, so this
 * class ends the lookup chain.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * Uses Message Resource Bundles to access text and messages to the GUI.
 * 
 */
public class DiscoveryPortletResource extends ListResourceBundle {
	/**
	 * Notice text kept as a public constant only; it has no row in CONTENTS, so no bundle lookup
	 * can return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp.2007, 2010 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Fully qualified name of this class written as a literal rather than taken from the class
	 * object, so a rename or package move has to update it by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource"; //$NON-NLS-1$
	
	/**
	 * ResourceBundle matches the key string, not the Java field name. Changing a value here
	 * without making the same change in each locale subclass makes those locales fall back to this
	 * class's English text for that key.
	 */
	public static final String msg_Processing_in_progress = "msg_Processing_in_progress"; //$NON-NLS-1$
	/**
	 * The //$NON-NLS-1$ markers only tell string-externalization tooling not to flag the literal
	 * for translation; lines without the marker behave the same at run time.
	 */
	public static final String msg_Processing_stopping = "msg_Processing_stopping"; //$NON-NLS-1$
	public static final String msg_Big_range_warning = "msg_Big_range_warning"; //$NON-NLS-1$
	/**
	 * These three keys are a column heading and its two cell values, "Previous" for systems found
	 * before and "New" for newly found ones.
	 */
	public static final String SystemExistedColumnName = "SystemExistedColumnName"; //$NON-NLS-1$
	public static final String SystemExistedColumnValue = "SystemExistedColumnValue"; //$NON-NLS-1$
	public static final String SystemNewColumnValue = "SystemNewColumnValue"; //$NON-NLS-1$
	
	
	/**
	 * Prompt keys for how an address is given: IPv4 or IPv6, single address or range, or a single
	 * host name.
	 */
	public static final String promptSingleV4 = "promptSingleV4";
	public static final String promptRangeV4 = "promptRangeV4";
	public static final String promptSingleV6 = "promptSingleV6";
	public static final String promptRangeV6 = "promptRangeV6";
	public static final String promptSingleHostname = "promptSingleHostname";
	public static final String promptSelectProfile = "promptSelectProfile";
	public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
	public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader";
	/**
	 * Link labels; viewHistoryLink displays as "Discovery jobs", so the key name and the visible
	 * text differ.
	 */
	public static final String createNewProfileLink = "createNewProfileLink";
	public static final String manageProfilesLink = "manageProfilesLink";
	public static final String viewHistoryLink = "viewHistoryLink";
	public static final String discoveryJobsTitle = "discoveryJobsTitle";
	public static final String newDiscPopupTitle = "newDiscPopupTitle";
	/**
	 * The popup explanation is split into two keys, one describing the OK outcome and one the
	 * Cancel outcome, so each is looked up and placed separately.
	 */
	public static final String newDiscPopupTextOne = "newDiscPopupTextOne";
	public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo";
	/**
	 * Button labels for the popup are separate keys from any other OK or Cancel text, so a locale
	 * may word them differently per dialog.
	 */
	public static final String newDiscPopupOkButton = "newDiscPopupOkButton";
	public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton";
	public static final String discoveryEUALink = "discoveryEUALink";
	public static final String learn_more_alt = "learn_more_alt";
	public static final String explainPanel1 = "explainPanel1";
	/**
	 * Label key for the address-format choice that the promptSingleV4 through promptSingleHostname
	 * values fill.
	 */
	public static final String prompt_IP_Address_format = "prompt_IP_Address_format"; //$NON-NLS-1$
	
	// Task related:
	public static final String basicDiscovery_prompt_Select_Discovery_Method = "basicDiscovery_prompt_Select_Discovery_Method"; //$NON-NLS-1$
	/**
	 * Radio-style option labels; the parenthesized part of each value says whether an IP address,
	 * a range or a host name is expected.
	 */
	public static final String basicDiscovery_prompt_Single_System = "basicDiscovery_prompt_Single_System"; //$NON-NLS-1$
	public static final String basicDiscovery_prompt_Multiple_systems = "basicDiscovery_prompt_Multiple_systems"; //$NON-NLS-1$
	public static final String basicDiscovery_prompt_hostname = "basicDiscovery_prompt_hostname"; //$NON-NLS-1$
	public static final String prompt_Enter_IP_Address = "prompt_Enter_IP_Address"; //$NON-NLS-1$
	public static final String prompt_Starting_IP = "prompt_Starting_IP";
	public static final String prompt_Ending_IP = "prompt_Ending_IP";
	public static final String prompt_Hostname = "prompt_Hostname";
	public static final String prompt_Resource_Type = "prompt_Resource_Type";
	/**
	 * defaultJobName, taskTitle and welcomePageTitle all read "System Discovery" in English but
	 * stay separate keys so a locale can word each one differently.
	 */
	public static final String defaultJobName = "defaultJobName"; //$NON-NLS-1$
	public static final String basicDiscovery_btn_Discover = "basicDiscovery_btn_Discover"; //$NON-NLS-1$
	public static final String basicDiscovery_btn_Schedule = "basicDiscovery_btn_Schedule";
	/**
	 * The stop button's key says Cancel while its English text is "Stop"; code and translators
	 * must go by the key, not the wording.
	 */
	public static final String CancelDiscovery_btn = "CancelDiscovery_btn"; //$NON-NLS-1$
	public static final String RunAnother_btn = "RunAnother_btn"; //$NON-NLS-1$
	public static final String taskTitle = "taskTitle";
	public static final String taskMsg = "taskMsg";
	public static final String welcomePageTitle = "welcomePageTitle";
	public static final String welcomePageMsg = "welcomePageMsg";
	public static final String discoveredSystemsLabel = "discoveredSystemsLabel";
	/**
	 * all_Resource_Types maps to "All" and sits next to prompt_Resource_Type in the table.
	 */
	public static final String all_Resource_Types = "all_Resource_Types"; //$NON-NLS-1$

	// Error messages
	public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
	/**
	 * Each error or information text begins with an identifier code that the German bundle repeats
	 * unchanged, so the code identifies a message in any locale.
	 */
	public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
	public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
	public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";
	public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
	/**
	 * The value holds a {0} placeholder that the bundle returns unfilled; passing it to
	 * java.text.MessageFormat.format with 3 yields "ATKDIS006I 3 systems or resources were
	 * discovered previously at one or more of the specified locations."
	 */
	public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
	/**
	 * Same English wording as INVALID_HOSTNAME but a different code, so the two cases stay
	 * distinguishable by key and by code.
	 */
	public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
	public static final String LOOPBACK = "LOOPBACK";
	public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
	public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
	public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
	
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it to build
		// its key lookup; a null key or value in it makes that loading throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * Rows are {key, text} pairs, and every key constant declared above has exactly one row. A key
	 * with no row here and none in a subclass makes getString throw MissingResourceException. The
	 * key constants are compile-time constants, so using them in this initializer does not depend
	 * on declaration order.
	 */
	private static final Object[][] CONTENTS = {
			{msg_Processing_in_progress, "Processing discovery protocols"}, //$NON-NLS-1$
			{msg_Processing_stopping, "Stopping discovery protocols"}, //$NON-NLS-1$
			{msg_Big_range_warning, "The provided range of IP addresses to be discovered is large. Processing so many IP addresses might take a considerable amount of time. Click OK to continue or Cancel to stop"}, //$NON-NLS-1$

			{SystemExistedColumnName, "Discovered"}, //$NON-NLS-1$
			{SystemExistedColumnValue, "Previous"}, //$NON-NLS-1$
			{SystemNewColumnValue, "New"}, //$NON-NLS-1$

			{promptSingleV4, "Single IPv4 address"},
			{promptRangeV4, "Range of IPv4 addresses"},
			{promptSingleV6, "Single IPv6 address"},
			{promptRangeV6, "Range of IPv6 addresses"},
			{promptSingleHostname, "Single host name"},
			{promptSelectProfile, "Select a discovery profile to run"},
			{promptDiscoveryProfile, "Discovery profile to run:"},
			{discoveryProfileTableHeader, "Advanced Tasks"},
			{createNewProfileLink, "Create new profile"},
			{manageProfilesLink, "Manage discovery profiles"},
			{viewHistoryLink, "Discovery jobs"},
			{discoveryJobsTitle, "Discovery"},
			{newDiscPopupTitle, "New Discovery"},
			{newDiscPopupTextOne, "Click OK to perform a new discovery while the current discovery continues to run in the background. The System Discovery page displays only the results of the new discovery. To see results later for the current discovery, click Discovery jobs, select the job that you want to examine, then view the results on the Discovered Systems page."},
			{newDiscPopupTextTwo, "Click Cancel to continue running the current discovery without performing a new discovery."},
			{newDiscPopupOkButton, "OK"},
			{newDiscPopupCancelButton, "Cancel"},
			{discoveryEUALink, "Learn more about using discovery"},
			{learn_more_alt, "Learn more"}, 
			{explainPanel1, "Use system discovery to discover manageable resources now or schedule your discovery to run later. You can discover a resource for a single IP address or host name, discover resources of the same type for a range of IP addresses, or use a discovery profile. Discovery profiles enable you to customize discoveries, including importing IP addresses, and requesting access to and collecting inventory for the discovered resources."},

			{prompt_IP_Address_format, "IP address format"}, //$NON-NLS-1$

			{basicDiscovery_prompt_Select_Discovery_Method, "Select a discovery option:"}, //$NON-NLS-1$
			{basicDiscovery_prompt_Single_System, "Single system (IP address)"}, //$NON-NLS-1$
			{basicDiscovery_prompt_Multiple_systems, "Multiple systems (Range of IP addresses)"}, //$NON-NLS-1$
			{basicDiscovery_prompt_hostname, "Single system (Host name)"}, //$NON-NLS-1$

			{prompt_Enter_IP_Address, "IP address:"}, //$NON-NLS-1$
			{prompt_Starting_IP, "Starting IP address:"},
			{prompt_Ending_IP, "Ending IP address:"},
			{prompt_Hostname, "Host name:"},
			{prompt_Resource_Type, "Select the resource type to discover:"},
			{defaultJobName, "System Discovery"}, //$NON-NLS-1$
			{basicDiscovery_btn_Discover, "Discover Now"}, //$NON-NLS-1$
			{basicDiscovery_btn_Schedule, "Schedule..."},
			{CancelDiscovery_btn, "Stop"}, //$NON-NLS-1$
			{RunAnother_btn, "New Discovery..."}, //$NON-NLS-1$
			{taskTitle, "System Discovery"},
			{taskMsg, "Discover resources to manage"},
			{welcomePageTitle, "System Discovery"},
			{welcomePageMsg, "Discover system resources to manage"},
			{discoveredSystemsLabel, "Discovered Manageable Systems:"},
			{all_Resource_Types, "All"}, //$NON-NLS-1$
			
			{IP_ADDRESS_INVALID, "ATKDIS001E The provided IP address is not valid."},
			{IP_ADDRESS_INVALID_RANGE, "ATKDIS002E The provided IP address range is not valid."},
			{INVALID_HOSTNAME, "ATKDIS003E The provided host name is not valid."},
			{INVALID_IP_RANGE, "ATKDIS004E The provided IP address range is too large to process."},
			{MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I A system or resource was discovered previously at one or more of the specified locations."},
			{MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I {0} systems or resources were discovered previously at one or more of the specified locations."},
			{CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E The provided host name is not valid."},
			{LOOPBACK, "ATKDIS008E The provided IP address is a loopback address, which discovery does not support."},
			{LOOPBACK_RANGE, "ATKDIS009E The specified IP address range contains a loopback address, which discovery does not support."},
			{NOT_MANAGEABLE_SINGLE, "ATKDIS010E Discovery cannot manage the provided IP address or host name."},
			{IPV6_WITH_SUFFIX, "ATKDIS011E The provided IPv6 address is not supported."},
	};

}
