/*
 * Supplies English message and label text to Java's resource bundle lookup by pairing string keys
 * with text in one static table. Each key constant holds a string equal to its own name, and
 * callers pass that constant to the bundle to fetch the text. ListResourceBundle calls getContents
 * to build its lookup table the first time a key is looked up. Status, error and warning texts
 * carry positional {n} markers for runtime values, while the label entries are fixed display names
 * and categories. The only shared state is the static CONTENTS array, filled once when the class
 * is initialized.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * This bundle contains the English text for the Linux update services.
 */
public class LinuxResources_en extends ListResourceBundle {

	/**
	 * ListResourceBundle invokes this to build its key-to-text map, and it hands back the same
	 * static array on every call. The entries that lookups can find are therefore exactly those
	 * listed in CONTENTS, and a null key or value there would make that first lookup fail with a
	 * NullPointerException.
	 */
	public Object[][] getContents() {
        return CONTENTS;
    }

	/**
	 * Not entered in CONTENTS, so it cannot be fetched through getString and is reachable only as
	 * a Java constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * A literal copy of this class's fully qualified name that does not follow a rename or move,
	 * so it has to be edited together with the package or class declaration.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.linux.mri.LinuxResources_en";

	// Standard activity status messages.
    public static final String STATUS_STARTUP = "STATUS_STARTUP";
    /**
     * Key constants are compile-time String constants, so code that uses them gets the value
     * inlined. Changing a key's text means recompiling every user, and the string must still match
     * its entry in CONTENTS.
     */
    public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
    public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
    public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
    public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
    public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
    public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
    public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
    public static final String STATUS_UPDATE_INSTALLED  = "STATUS_UPDATE_INSTALLED";
    public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";
    public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
    public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES="STATUS_BEGIN_DISTRIBUTION_UPDATES";

    // Asks for a manual restart of the management server once the installation completes.
    public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";
    
    // failures
    public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
    /**
     * Its text ends with a {0} marker, so the caller-supplied detail appears after the advice
     * sentence rather than inside it.
     */
    public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
    public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
    public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
    public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
    /**
     * Takes two arguments in order: {0} fills the update slot and {1} the system slot.
     */
    public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
    public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
    
    //Failures specific to distribution and acquisition
    public static final String ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
    /**
     * The text for this key has no marker, so any arguments supplied with it are not shown in the
     * message.
     */
    public static final String ERR_NO_UPDATES = "ERR_NO_UPDATES";
    /**
     * Takes two arguments: {0} is placed before the word system and {1} after it.
     */
    public static final String ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";

    // warnings
    public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
    public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
    /**
     * Takes three arguments in order status, update and system. For example, the values A, B and C
     * produce DNZULX024W Status "  A" is not defined for update "  B" and system "  C", with the
     * two spaces after each opening quote kept.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * Sits with the warnings, and its text carries a W code like the other warning entries even
     * though its name starts with STATUS_.
     */
    public static final String STATUS_RESTART_ENDPOINT_FAILED  = "STATUS_RESTART_ENDPOINT_FAILED";
    
    // user visible strings
    public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
	/**
	 * Label texts have no message code and no markers, so they can be displayed exactly as stored.
	 */
	public static final String LABEL_MAIN = "LABEL_MAIN";
	public static final String LABEL_NOVELL = "LABEL_NOVELL";
	public static final String LABEL_NOVELL_RECOMMENDED = "LABEL_NOVELL_RECOMMENDED";
	public static final String LABEL_NOVELL_OPTIONAL = "LABEL_NOVELL_OPTIONAL";
	public static final String LABEL_NOVELL_SECURITY = "LABEL_NOVELL_SECURITY";
	public static final String LABEL_RHEL = "LABEL_RHEL";
	public static final String LABEL_RHEL_BUGFIXES = "LABEL_RHEL_BUGFIXES";
	public static final String LABEL_RHEL_ENHANCEMENTS = "LABEL_RHEL_ENHANCEMENTS";
	public static final String LABEL_RHEL_SECURITY = "LABEL_RHEL_SECURITY";
	/**
	 * These four labels are bare severity words, so only the key name tells which category they
	 * belong to.
	 */
	public static final String LABEL_RHEL_SECURITY_CRITICAL = "LABEL_RHEL_SECURITY_CRITICAL";
	public static final String LABEL_RHEL_SECURITY_IMPORTANT = "LABEL_RHEL_SECURITY_IMPORTANT";
	public static final String LABEL_RHEL_SECURITY_MODERATE = "LABEL_RHEL_SECURITY_MODERATE";
	public static final String LABEL_RHEL_SECURITY_LOW = "LABEL_RHEL_SECURITY_LOW";
	/**
	 * These keys keep mixed case, and bundle lookups compare keys exactly. A caller asking for an
	 * all-uppercase form would get a MissingResourceException.
	 */
	public static final String LABEL_RHEL_Install = "LABEL_RHEL_Install";
	public static final String LABEL_SLES_Install = "LABEL_SLES_Install";
	public static final String LABEL_RHEL_Acquisition = "LABEL_RHEL_Acquisition";
	public static final String LABEL_SLES_Acquisition = "LABEL_SLES_Acquisition";
	public static final String LABEL_RHEL_Distribution = "LABEL_RHEL_Distribution";
	public static final String LABEL_SLES_Distribution = "LABEL_SLES_Distribution";
	/**
	 * Each default group label is paired with a _DESC key that holds its longer description.
	 */
	public static final String LABEL_RHEL_DEFAULT_GROUP ="LABEL_RHEL_DEFAULT_GROUP";
	public static final String LABEL_RHEL_DEFAULT_GROUP_DESC ="LABEL_RHEL_DEFAULT_GROUP_DESC";
	public static final String LABEL_SLES_DEFAULT_GROUP ="LABEL_SLES_DEFAULT_GROUP";
	public static final String LABEL_SLES_DEFAULT_GROUP_DESC ="LABEL_SLES_DEFAULT_GROUP_DESC";

    private static final Object[][] CONTENTS = {
	    	{STATUS_STARTUP, "DNZULX001I The Linux update services bundle has started \" "},
	    	{STATUS_ACQUISITION_STARTUP, "DNZULX002I The Linux plugin Acquisition service has started. \" "},
	    	{STATUS_ACQUISITION_SEARCH_UPDATES, "DNZULX003I Searching for Updates for \"  {0}\" "},
	    	{STATUS_ACQUISITION_COMPLETE, "DNZULX004I The Linux plugin Acquisition service has completed successfully. \" "},
	    	{STATUS_CHECK_ENDPOINT, "DNZULX005I Checking the Operating system of the end-point for acquisition. \" "},
	    	{STATUS_INSTALL_UPDATES, "DNZULX006I Installing Updates on the end-point. \" "},
	    	{STATUS_BEGIN_INSTALLATION_UPDATES, "DNZULX007I Beginning Installation of Updates for \"  {0}\" "},
	    	{STATUS_REMOTE_COMMAND_EXECUTION, "DNZULX008I Executing Remote command on the end-point: \"  {0}\" "},
	    	{STATUS_UPDATE_INSTALLED, "DNZULX009I The following Update has been installed successfully on the end-point. \"  {0}\" "},
	    	{STATUS_RESTART_ENDPOINT, "DNZULX010I Restarting End-point. \"  {0}\" "},
            {STATUS_RESTART_ENDPOINT_SUCCESSFUL, "DNZULX013I The remote system \"{0}\" was successfully restarted."},
	    	{STATUS_BEGIN_DISTRIBUTION_UPDATES, "DNZULX011I Beginning Staging of Update files \" "},
	    	{MANUAL_SERVER_RESTART, "DNZULX012I Manually restart the management server after this installation completes to activate the updates." },
            {ERR_NO_UPDATE_REPO_XML, "DNZULX025E Failed to find Linux updates on the system \"{0}\". Ensure the underlying repository software is functioning correctly on the system and retry the operation. If the problem persists, remove the underlying repository and configure it again."},
	    	{ERR_PARSE_UPDATE_XML, "DNZULX010E Error: Failed to parse the update xml file. Ensure the underlying repository software is functioning correctly on the system and retry the operation. \"{0}\" "},
	    	{ERR_PARSE_SDD, "DNZULX011E Error: Failed to parse SDD file. Remove all linux updates, ensure the underlying repository software is functioning correctly on the system and retry the operation. \"  {0}\" "},
	    	{ERR_NOT_ENDPOINT, "DNZULX012E Error: The managed resource \"  {0}\" is not a valid system. Ensure that your target selection is a valid system and try again."},
	    	{ERR_CANT_EXEC_COMM, "DNZULX014E Error executing the remote command. Ensure the remote agent is up, then retry the operation."},
	    	{RELATIONSHIP_STATUS_UPDATE_ERROR, "DNZULX020E An error occurred while synchronizing relationships for update \"  {0}\" on the system \"  {1}\". Ensure the underlying repository software is functioning correctly on the system and retry the operation."},
	    	{RELATIONSHIP_STATUS_PROVIDER_FAILED, "DNZULX021E Relationship synchronization failed for provider \"  {0}\". Ensure the underlying repository software is functioning correctly on the system and retry the operation."},
	    	{ERR_FILE_NOT_WRITEABLE, "DNZULX031E Error: The target location to which files should be distributed on the system is not writable. Ensure that the file permissions on the target directory allow write access and retry the operation."},
	    	{ERR_NO_UPDATES, "DNZULX032E Error: The list of updates handed to the distribution provider was empty. Recollect inventory on target and retry the operation."},
	    	{ERR_NO_SERVICE_AGREEMENT, "DNZULX043E Unable to acquire updates for \"  {0}\" system \"  {1}\" because it is not registered with Linux distributions update service. Configure the system with the proper repository software for your distribution type and retry the operation. \" "},
	    	{WARNING_NO_UPDATES, "DNZULX022W There are no updates for provider \"  {0}\" Nothing to do."},
	    	{WARNING_NO_ENDPOINTS, "DNZULX023W There are no systems for provider \"  {0}\" Nothing to do."},
	    	{WARNING_UNKNOWN_CHECK_STATE, "DNZULX024W Status \"  {0}\" is not defined for update \"  {1}\" and system \"  {2}\" "},
	    	{STATUS_RESTART_ENDPOINT_FAILED, "DNZULX015W Failed to restart the remote system \"{0}\". Manually restart the system after this installation completes to activate the updates."},
	    	{LABEL_LINUX_COMPLIANCE_PROVIDER, "Compliance Provider for Linux Distribution Partners"},
	    	{LABEL_MAIN, "Linux"},
	    	{LABEL_NOVELL, "SUSE/Novell Linux Enterprise Server"},
	    	{LABEL_NOVELL_RECOMMENDED, "Recommended"},
	    	{LABEL_NOVELL_OPTIONAL, "Optional"},
	    	{LABEL_NOVELL_SECURITY, "Security"},
	    	{LABEL_RHEL, "Red Hat Enterprise Linux Server"},
	    	{LABEL_RHEL_BUGFIXES, "Bug Fixes"},
	    	{LABEL_RHEL_ENHANCEMENTS, "Enhancements"},
	    	{LABEL_RHEL_SECURITY, "Security Updates"},
	    	{LABEL_RHEL_SECURITY_CRITICAL, "Critical"},
	    	{LABEL_RHEL_SECURITY_IMPORTANT, "Important"},
	    	{LABEL_RHEL_SECURITY_MODERATE, "Moderate"},
	    	{LABEL_RHEL_SECURITY_LOW, "Low"},
	    	{LABEL_RHEL_Install, "Linux Red Hat Enterprise Linux Install"},
	    	{LABEL_SLES_Install, "Linux SUSE/Novell Linux Enterprise Server Install"},
	    	{LABEL_RHEL_Acquisition, "Linux Red Hat Enterprise Linux Acquisition"},
	    	{LABEL_SLES_Acquisition, "Linux SUSE/Novell Linux Enterprise Server Acquisition"},
	    	{LABEL_RHEL_Distribution, "Linux Red Hat Enterprise Linux Updates Install Staging"},
	    	{LABEL_SLES_Distribution, "Linux SUSE/Novell Linux Enterprise Server Updates Install Staging"},
	    	{LABEL_RHEL_DEFAULT_GROUP, "All RHEL Updates"},
	    	{LABEL_RHEL_DEFAULT_GROUP_DESC, "Contains all Red Hat Enterprise Linux Server updates"},
	    	{LABEL_SLES_DEFAULT_GROUP, "All SLES Updates"},
	    	{LABEL_SLES_DEFAULT_GROUP_DESC, "Contains all SuSE/Novell Enterprise Linux Server updates"}
    };

}
