package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// Resource-key and copyright string constants of the Chinese console update resource bundle.
public class UpdateConsoleResources_zh_CN extends ListResourceBundle
{
    /**
     * Legal notice held as a public constant. It has no row in CONTENTS, so getString can never
     * return it; the field itself is the only way to reach the text.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (09N6996) \u00A9 Copyright Example Vendor Corp. (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	public static final String CLASS_NAME					= "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_zh-CN";
	
	/**
	 * From here to the last constant, each field's value is its own name, and that string must
	 * match a first-column key in CONTENTS character for character, case included. If the two
	 * drift apart, getString finds nothing here, tries any parent bundle, and with none throws
	 * MissingResourceException. Renaming a field while keeping its value leaves lookups working.
	 */
	public static final String TITLE_UPDATEPROFILES				= "TITLE_UPDATEPROFILES";
	public static final String TITLE_UPDATES					= "TITLE_UPDATES";
	public static final String LABEL_UPDATES					= "LABEL_UPDATES";
	/**
	 * Generic button captions shared by the dialogs and wizards. Where CONTENTS gives a caption a
	 * trailing ellipsis (add, edit, schedule, details), the dots are part of the translated text,
	 * so a caller that appends its own would show them twice.
	 */
	public static final String BUTTON_OK						= "BUTTON_OK";
	public static final String BUTTON_CANCEL					= "BUTTON_CANCEL";
	public static final String BUTTON_CLOSE						= "BUTTON_CLOSE";
	public static final String BUTTON_FINISH					= "BUTTON_FINISH";
	/**
	 * RUN_NOW and SCHEDULE are separate captions, so each can be translated or changed without
	 * touching the other.
	 */
	public static final String BUTTON_RUN_NOW				    = "BUTTON_RUN_NOW";
	public static final String BUTTON_SCHEDULE				    = "BUTTON_SCHEDULE";
	public static final String BUTTON_REMOVE					= "BUTTON_REMOVE";
	public static final String BUTTON_ADD						= "BUTTON_ADD";
	public static final String BUTTON_EDIT						= "BUTTON_EDIT";
	public static final String BUTTON_DELETE					= "BUTTON_DELETE";
	/**
	 * YES and NO are the bare words for yes and no. Other keys later in CONTENTS carry the same
	 * words under their own names, such as the confirm-dialog buttons and the install summary
	 * flags, so editing these two leaves those rows unchanged.
	 */
	public static final String BUTTON_YES						= "BUTTON_YES";
	public static final String BUTTON_NO						= "BUTTON_NO";
	public static final String BUTTON_DETAILS					= "BUTTON_DETAILS";
	public static final String BUTTON_DOWNLOAD					= "BUTTON_DOWNLOAD";
	/**
	 * SHOWUPDATES and the two RESOLVE captions are independent rows. The resolve captions reuse
	 * the install and uninstall words with an ellipsis, matching the context-menu captions further
	 * down.
	 */
	public static final String BUTTON_SHOWUPDATES				= "BUTTON_SHOWUPDATES";
	public static final String BUTTON_RESOLVE_INSTALL		    = "BUTTON_RESOLVE_INSTALL";
	public static final String BUTTON_RESOLVE_UNINSTALL			= "BUTTON_RESOLVE_UNINSTALL";
	/**
	 * Column heading for the system name. ISSUES_COLUMN_SYSTEM carries the same word under its own
	 * key.
	 */
	public static final String COLUMN_SYSTEMNAME				= "COLUMN_SYSTEMNAME";
	/**
	 * AcquiredDate is the only key constant in mixed case. Bundle lookups are case-sensitive, so
	 * the CONTENTS row must stay spelled exactly AcquiredDate.
	 */
	public static final String AcquiredDate						= "AcquiredDate";
	
	/**
	 * Four variants of the download description, differing only in their arguments. DESCRIPTION
	 * takes one value shown inside the full-width quotation marks. PLURAL and GROUPS take a count
	 * in {0}. MIXED takes two counts: groups in {0} and single updates in {1}. Formatting MIXED
	 * with java.text.MessageFormat and the arguments 3 and 2 yields text saying 3 selected update
	 * groups and 2 individual updates will be downloaded to the management server.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION 						= "ACQUIREUPDATE_DESCRIPTION";
	public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL 				= "ACQUIREUPDATE_DESCRIPTION_PLURAL";
	public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS 				= "ACQUIREUPDATE_DESCRIPTION_GROUPS";
	public static final String ACQUIREUPDATE_DESCRIPTION_MIXED 				= "ACQUIREUPDATE_DESCRIPTION_MIXED";
	/**
	 * {0} is the number of selected updates that need a manual download. The text tells the user
	 * to click a caption that matches the ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON text without its
	 * ellipsis.
	 */
	public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION				= "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
	/**
	 * Location and available-space labels end in a full-width colon inside the translation, so the
	 * value is placed after them without adding punctuation.
	 */
	public static final String ACQUIREUPDATE_LOCATION_LABEL						= "ACQUIREUPDATE_LOCATION_LABEL";
	public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL				= "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
	/**
	 * The singular label reads as the update size and the PLURAL one as the total update size.
	 * Neither takes an argument, so the size figure is displayed outside the label text.
	 */
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL					= "ACQUIREUPDATE_UPDATESIZE_LABEL";
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL			= "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
	/**
	 * ACQUIRE3RDPARTYUPDATE_UPDATE takes two arguments: a leading {0}, a full-width full stop,
	 * then {1} inside quotation marks. Formatting it with 2 and a name X gives 2。更新“X”. The
	 * full-width quotation marks are ordinary characters to MessageFormat, which quotes only with
	 * the ASCII apostrophe.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION 				= "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
	public static final String ACQUIRE3RDPARTYUPDATE_UPDATE  					= "ACQUIRE3RDPARTYUPDATE_UPDATE";
	/**
	 * Labels for a download link and for the file to import. The DOWNLOADBUTTON caption carries
	 * its own ellipsis.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK 				= "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
	public static final String ACQUIRE3RDPARTYUPDATE_FILE  						= "ACQUIRE3RDPARTYUPDATE_FILE";
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON  			= "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
	/**
	 * Import results. These keys give two table headings (success and error), two column headings,
	 * one success word and six failure texts. Only SPECIFICERROR and WRONGFILE contain {0}, so the
	 * other failure texts are complete sentences that need no formatting.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE		= "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE			= "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME			    = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS 				= "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS				= "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
	/**
	 * NOTUPLOADED, NOTEXIST and NOACCESS each describe a different failure with the update's file
	 * on the management server. GENERALERROR is the argument-free counterpart of SPECIFICERROR.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED 		= "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST 			= "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS 			= "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR		= "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR		= "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE			= "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";
		
	/**
	 * HEADER and GROUPHEADER differ only in whether updates or update groups are added to the
	 * compliance policy of the chosen systems or system groups.
	 */
	public static final String ADDTOCOMPLIANCE_HEADER			= "ADDTOCOMPLIANCE_HEADER";
	public static final String ADDTOCOMPLIANCE_GROUPHEADER		= "ADDTOCOMPLIANCE_GROUPHEADER";
	public static final String ADDTOCOMPLIANCE_DIALOGTITLE		= "ADDTOCOMPLIANCE_DIALOGTITLE";
	/**
	 * TASKTITLE ends in an ellipsis in its text. TASKDESCRIPTION is the longer companion sentence.
	 */
	public static final String ADDTOCOMPLIANCE_TASKTITLE		= "ADDTOCOMPLIANCE_TASKTITLE";
	public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION	= "ADDTOCOMPLIANCE_TASKDESCRIPTION";

	/**
	 * DESCRIPTION explains what an update check downloads. SELECT is the prompt above two options:
	 * check against the systems' compliance policies, or a custom choice.
	 */
	public static final String CHECKFORUPDATES_DESCRIPTION 					= "CHECKFORUPDATES_DESCRIPTION";
	public static final String CHECKFORUPDATES_SELECT 						= "CHECKFORUPDATES_SELECT";
	public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE 	= "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
	public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER 		= "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
	
	/**
	 * Labels and column headings for the compliance policy table. Most are single words ending
	 * without punctuation; COMPLIANCE_LABEL and COMPLIANCE_TYPE_LABEL end in a full-width colon.
	 */
	public static final String COMPLIANCE_LABEL						= "COMPLIANCE_LABEL";
	public static final String COMPLIANCE_COLUMN_NAME				= "COMPLIANCE_COLUMN_NAME";
	public static final String COMPLIANCE_COLUMN_TYPE				= "COMPLIANCE_COLUMN_TYPE";
	public static final String COMPLIANCE_COLUMN_VERSION			= "COMPLIANCE_COLUMN_VERSION";
	/**
	 * The compliant and inherited column headings are separate keys from the UNKNOWN and
	 * INHERIT_YES cell values.
	 */
	public static final String COMPLIANCE_COLUMN_COMPLIANT			= "COMPLIANCE_COLUMN_COMPLIANT";
	public static final String COMPLIANCE_COLUMN_INHERITED			= "COMPLIANCE_COLUMN_INHERITED";
	public static final String COMPLIANCE_UNKNOWN					= "COMPLIANCE_UNKNOWN";
	/**
	 * INHERIT_YES wraps one argument in full-width parentheses after the word yes. Formatting it
	 * with "G1" gives 是（G1）.
	 */
	public static final String COMPLIANCE_INHERIT_YES				= "COMPLIANCE_INHERIT_YES";
	public static final String COMPLIANCE_TYPE_LABEL				= "COMPLIANCE_TYPE_LABEL";
	/**
	 * TYPE_UPDATES and TYPE_GROUPS carry the same text as COMPLIANCE_UPDATE and COMPLIANCE_GROUP
	 * but are separate rows, so changing one translation does not change its twin.
	 */
	public static final String COMPLIANCE_UPDATE					= "COMPLIANCE_UPDATE";
	public static final String COMPLIANCE_ADD_HEADER				= "COMPLIANCE_ADD_HEADER";
	public static final String COMPLIANCE_GROUP						= "COMPLIANCE_GROUP";
	public static final String COMPLIANCE_TYPE_UPDATES				= "COMPLIANCE_TYPE_UPDATES";
	public static final String COMPLIANCE_TYPE_GROUPS				= "COMPLIANCE_TYPE_GROUPS";
	/**
	 * ADD and EDIT hold the identical membership question under two keys. ALL and ONE are the two
	 * answers: every applicable update installed, or at least one.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD 		= "COMPLIANCE_GROUP_MEMBERSHIP_ADD";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT		= "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL		= "COMPLIANCE_GROUP_MEMBERSHIP_ALL";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE		= "COMPLIANCE_GROUP_MEMBERSHIP_ONE";
	/**
	 * The event label and the edit and remove captions for compliance policy actions. None takes
	 * an argument.
	 */
	public static final String COMPLIANCE_EVENT_LABEL				= "COMPLIANCE_EVENT_LABEL";
	public static final String COMPLIANCE_EVENT_EDIT   				= "COMPLIANCE_EVENT_EDIT";
	public static final String COMPLIANCE_EVENT_REMOVE 				= "COMPLIANCE_EVENT_REMOVE";
	
	/**
	 * Install and uninstall issue table labels, followed by the column headings.
	 */
	public static final String ISSUES_LABEL_INSTALL					= "ISSUES_LABEL_INSTALL";
	public static final String ISSUES_LABEL_UNINSTALL				= "ISSUES_LABEL_UNINSTALL";
	/**
	 * ISSUES_COLUMN_SEVERITY and ISSUES_SEVERITY map to the same word under two keys.
	 */
	public static final String ISSUES_COLUMN_SYSTEM  				= "ISSUES_COLUMN_SYSTEM";
	public static final String ISSUES_COLUMN_ISSUE 	 			= "ISSUES_COLUMN_ISSUE";
	public static final String ISSUES_COLUMN_RECOMMENDATION 	 	= "ISSUES_COLUMN_RECOMMENDATION";
	public static final String ISSUES_COLUMN_TIME 	 			= "ISSUES_COLUMN_TIME";
	public static final String ISSUES_COLUMN_SEVERITY 	 			= "ISSUES_COLUMN_SEVERITY";
	/**
	 * ISSUES_GROUP_LABEL takes a system count in {0}; the count 5 renders as 5 个系统.
	 */
	public static final String ISSUES_SEVERITY 	 				= "ISSUES_SEVERITY";
	public static final String ISSUES_GROUP_LABEL 	 				= "ISSUES_GROUP_LABEL";

	/**
	 * The expand caption carries its own ellipsis, like the other captions that end in one.
	 */
	public static final String ISSUES_TASK_EXPAND	    			= "ISSUES_TASK_EXPAND";

	/**
	 * Labels for choosing a direct or proxy connection, for the proxy host, port and credentials,
	 * and for testing the link. PASSWORD names a label row whose value is caption text, not a
	 * credential. The texts for ID_MESSAGE_020 to ID_MESSAGE_029 in CONTENTS describe checks on
	 * these fields, such as a port between 1 and 65535 and a host name of at most 255 characters.
	 * This class only stores that text and checks nothing.
	 */
	public static final String CONNECTIONSETTINGS_TITLE					= "CONNECTIONSETTINGS_TITLE";
	public static final String CONNECTIONSETTINGS_HEADING				= "CONNECTIONSETTINGS_HEADING";
	public static final String CONNECTIONSETTINGS_QUESTION				= "CONNECTIONSETTINGS_QUESTION";
	public static final String CONNECTIONSETTINGS_USEDIRECT				= "CONNECTIONSETTINGS_USEDIRECT";
	public static final String CONNECTIONSETTINGS_USEHTTPPROXY			= "CONNECTIONSETTINGS_USEHTTPPROXY";
	public static final String CONNECTIONSETTINGS_HOSTNAME				= "CONNECTIONSETTINGS_HOSTNAME";
	public static final String CONNECTIONSETTINGS_PORT					= "CONNECTIONSETTINGS_PORT";
	public static final String CONNECTIONSETTINGS_AUTHENTICATE			= "CONNECTIONSETTINGS_AUTHENTICATE";
	public static final String CONNECTIONSETTINGS_USERNAME				= "CONNECTIONSETTINGS_USERNAME";
	public static final String CONNECTIONSETTINGS_PASSWORD				= "CONNECTIONSETTINGS_PASSWORD";
	/**
	 * TESTCONNECTION and DIALOG_TITLE share one text, as do PROGRESSTITLE and PROGRESSMESSAGE, yet
	 * each pair stays two keys so either can diverge.
	 */
	public static final String CONNECTIONSETTINGS_TESTCONNECTION		= "CONNECTIONSETTINGS_TESTCONNECTION";
	public static final String CONNECTIONSETTINGS_DIALOG_TITLE     		= "CONNECTIONSETTINGS_DIALOG_TITLE";
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";
	
	/**
	 * Each context-menu action has a caption key and a _DESCRIPTION key on the next line. Captions
	 * that CONTENTS ends with an ellipsis keep it in the translation, while those without one,
	 * such as delete and delete files, do not.
	 */
	public static final String CONTEXTMENU_CHECK						= "CONTEXTMENU_CHECK";
	public static final String CONTEXTMENU_CHECK_DESCRIPTION			= "CONTEXTMENU_CHECK_DESCRIPTION";
	public static final String CONTEXTMENU_DELETE						= "CONTEXTMENU_DELETE";
	public static final String CONTEXTMENU_DELETEFILES					= "CONTEXTMENU_DELETEFILES";
	public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION		= "CONTEXTMENU_DELETEFILES_DESCRIPTION";
	public static final String CONTEXTMENU_DISTRIBUTE					= "CONTEXTMENU_DISTRIBUTE";
	public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION		= "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";
	public static final String CONTEXTMENU_DOWNLOAD						= "CONTEXTMENU_DOWNLOAD";
	public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION			= "CONTEXTMENU_DOWNLOAD_DESCRIPTION";
	public static final String CONTEXTMENU_GETTINGSTARTED				= "CONTEXTMENU_GETTINGSTARTED";
	public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION	= "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";
	/**
	 * EXPORT is declared before IMPORT here, while CONTENTS lists IMPORT first. Lookup goes
	 * through a map keyed by string, so the order of constants and rows has no effect.
	 */
	public static final String CONTEXTMENU_EXPORT						= "CONTEXTMENU_EXPORT";
	public static final String CONTEXTMENU_EXPORT_DESCRIPTION			= "CONTEXTMENU_EXPORT_DESCRIPTION";
	public static final String CONTEXTMENU_IMPORT						= "CONTEXTMENU_IMPORT";
	public static final String CONTEXTMENU_IMPORT_DESCRIPTION			= "CONTEXTMENU_IMPORT_DESCRIPTION";
	public static final String CONTEXTMENU_LISTUPDATES					= "CONTEXTMENU_LISTUPDATES";
	public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION		= "CONTEXTMENU_LISTUPDATES_DESCRIPTION";
	/**
	 * Install and uninstall captions pair with descriptions that cover one or more systems.
	 * Neither description takes an argument.
	 */
	public static final String CONTEXTMENU_INSTALL						= "CONTEXTMENU_INSTALL";
	public static final String CONTEXTMENU_INSTALL_DESCRIPTION			= "CONTEXTMENU_INSTALL_DESCRIPTION";
	public static final String CONTEXTMENU_UNINSTALL					= "CONTEXTMENU_UNINSTALL";
	public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION		= "CONTEXTMENU_UNINSTALL_DESCRIPTION";
	/**
	 * SETTINGS, SHOWRECENT and SUMMARY are caption-and-description pairs like the ones above.
	 * SUMMARY's caption is only the word for updates, and its description carries the detail.
	 */
	public static final String CONTEXTMENU_SETTINGS						= "CONTEXTMENU_SETTINGS";
	public static final String CONTEXTMENU_SETTINGS_DESCRIPTION			= "CONTEXTMENU_SETTINGS_DESCRIPTION";
	public static final String CONTEXTMENU_SHOWRECENT					= "CONTEXTMENU_SHOWRECENT";
	public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION		= "CONTEXTMENU_SHOWRECENT_DESCRIPTION";
	public static final String CONTEXTMENU_SUMMARY						= "CONTEXTMENU_SUMMARY";
	public static final String CONTEXTMENU_SUMMARY_DESCRIPTION			= "CONTEXTMENU_SUMMARY_DESCRIPTION";
	/**
	 * The two per-system views, installed and needed updates, each have a caption with an ellipsis
	 * and a description.
	 */
	public static final String CONTEXTMENU_SYSTEM_INSTALLED				= "CONTEXTMENU_SYSTEM_INSTALLED";
	public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";
	public static final String CONTEXTMENU_SYSTEM_NEEDED     			= "CONTEXTMENU_SYSTEM_NEEDED";
	public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION    = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";
	
	/**
	 * CONTEXTMENU_UPDATES and CONTEXTMENU_UPDATEPROFILES hold plain captions. The UPDATEPROFILES
	 * text matches TITLE_UPDATEPROFILES.
	 */
	public static final String CONTEXTMENU_UPDATES						= "CONTEXTMENU_UPDATES";
	public static final String CONTEXTMENU_UPDATEPROFILES				= "CONTEXTMENU_UPDATEPROFILES";
	
	/**
	 * The description for UPDATEPROFILES is separated by a blank line but is a regular key with a
	 * row in CONTENTS.
	 */
	public static final String CONTEXTMENU_UPDATEPROFILES_DESCRIPTION	= "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION";
	
	/**
	 * Each _DESCRIPTION key here maps to exactly the same text as its title key; for example,
	 * TITLE_SELECTSYSTEMS and TITLE_SELECTSYSTEMS_DESCRIPTION both read as select systems.
	 */
	public static final String TITLE_SELECTSYSTEMS						= "TITLE_SELECTSYSTEMS";
	public static final String TITLE_SELECTSYSTEMS_DESCRIPTION			= "TITLE_SELECTSYSTEMS_DESCRIPTION";
	public static final String TITLE_SELECTUPDATES						= "TITLE_SELECTUPDATES";
	public static final String TITLE_SELECTUPDATES_DESCRIPTION			= "TITLE_SELECTUPDATES_DESCRIPTION";
	public static final String TITLE_SELECTUPDATEGROUPS					= "TITLE_SELECTUPDATEGROUPS";
	public static final String TITLE_SELECTUPDATEGROUPS_DESCRIPTION		= "TITLE_SELECTUPDATEGROUPS_DESCRIPTION";
		
	/**
	 * Delete-confirmation questions. COLLECTION and SINGLE take a name in {0} shown inside
	 * quotation marks, and MULTIPLE takes a count. Formatting MULTIPLE with 4 asks whether to
	 * delete the install files of 4 selected updates.
	 */
	public static final String DELETEFILE_MESSAGE_COLLECTION	= "DELETEFILE_MESSAGE_COLLECTION";
	public static final String DELETEFILE_MESSAGE_SINGLE		= "DELETEFILE_MESSAGE_SINGLE";
	public static final String DELETEFILE_MESSAGE_MULTIPLE		= "DELETEFILE_MESSAGE_MULTIPLE";
	/**
	 * Label text for healthy resources, with no argument.
	 */
	public static final String HEALTH_LABEL 					= "HEALTH_LABEL";

	
    /**
     * Page titles for the name page. GETTINGSTARTED_TITLE carries the update-group word, not the
     * word for name.
     */
    public static final String NAMEPAGE_CREATE_TITLE			= "NAMEPAGE_CREATE_TITLE";
    public static final String NAMEPAGE_GETTINGSTARTED_TITLE 	= "NAMEPAGE_GETTINGSTARTED_TITLE";
	  
    /**
     * The heading asks for the group's name and description. NAME and DESCRIPTION are field labels
     * ending in a full-width colon.
     */
    public static final String NAMEPAGE_CREATEPROFILE_HEADING = "NAMEPAGE_CREATEPROFILE_HEADING";
    public static final String NAMEPAGE_NAME = "NAMEPAGE_NAME";
    public static final String NAMEPAGE_DESCRIPTION = "NAMEPAGE_DESCRIPTION";

    /**
     * Systems page texts: a title, then one heading for each purpose (group creation, getting
     * started, staging, install, uninstall). Each heading is its own key, so editing one leaves
     * the others unchanged.
     */
    public static final String SYSTEMSPAGE_TITLE = "SYSTEMSPAGE_TITLE";
    public static final String SYSTEMSPAGE_HEADING = "SYSTEMSPAGE_HEADING";
    public static final String SYSTEMSPAGE_GETTINGSTARTED_HEADING = "SYSTEMSPAGE_GETTINGSTARTED_HEADING";
    public static final String SYSTEMSPAGE_DISTRIBUTION_HEADING = "SYSTEMSPAGE_DISTRIBUTION_HEADING";
    public static final String SYSTEMSPAGE_INSTALL_HEADING = "SYSTEMSPAGE_INSTALL_HEADING";
    public static final String SYSTEMSPAGE_UNINSTALL_HEADING = "SYSTEMSPAGE_UNINSTALL_HEADING";
    /**
     * Label placed before the list of chosen systems; it ends in a full-width colon.
     */
    public static final String SYSTEMSPAGE_SUMMARY_LABEL = "SYSTEMSPAGE_SUMMARY_LABEL";

    /**
     * Criteria page title, heading, and the labels for the available and selected update-type
     * lists.
     */
    public static final String CRITERIAPAGE_TITLE = "CRITERIAPAGE_TITLE";
    public static final String CRITERIAPAGE_HEADING = "CRITERIAPAGE_HEADING";
    public static final String CRITERIAPAGE_AVAILABLE_LABEL = "CRITERIAPAGE_AVAILABLE_LABEL";
    public static final String CRITERIAPAGE_SELECTED_LABEL = "CRITERIAPAGE_SELECTED_LABEL";
    /**
     * Confirmation texts. CONFIRMCRITERIA_DIALOG takes the number of selected systems that the
     * chosen update types do not apply to; formatting it with 2 states that the types do not apply
     * to 2 selected systems and that updates will not be acquired for them.
     */
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_TITLE = "CRITERIAPAGE_CONFIRMCRITERIA_TITLE";
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG";
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_DETAILS = "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS";
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM";
    /**
     * Last key constant. Its partner CONFIRMCRITERIA_NO_BUTTON and every row after it in CONTENTS
     * have no constant in this class, so callers reach them by literal string. Examples are the
     * ID_MESSAGE rows, where the digits in each key repeat in the code that opens its text:
     * ID_MESSAGE_024 begins with ATKUPD024E.
     */
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON = "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON";


	/**
	 * Key and text table returned by getContents. Each row must be a two-element array of a String
	 * key and a non-null value. ListResourceBundle copies the rows into a HashMap on first lookup,
	 * throws NullPointerException for a null key or value, and lets a later row with the same key
	 * replace an earlier one. All values are Strings, so getString returns them directly. A split
	 * literal such as the one in ID_MESSAGE_097 is joined at compile time into one String.
	 */
	private static final Object[][] CONTENTS = { 
			{ "TITLE_UPDATEPROFILES", "更新组" },
			{ "TITLE_UPDATES", "更新" },
			{ "LABEL_UPDATES", "更新：" },
			{ "BUTTON_OK", "确定" },
			{ "BUTTON_CANCEL", "取消" },
			{ "BUTTON_CLOSE", "关闭" },
			{ "BUTTON_FINISH", "完成" },
			{ "BUTTON_RUN_NOW", "立即运行" },
			{ "BUTTON_SCHEDULE", "调度..." },
			{ "BUTTON_REMOVE", "除去" },
			{ "BUTTON_ADD", "添加..." },
			{ "BUTTON_EDIT", "编辑..." },
			{ "BUTTON_DELETE", "删除" },
			{ "BUTTON_YES", "是" },
			{ "BUTTON_NO", "否" },
			{ "BUTTON_DETAILS", "详细信息..." },
			{ "BUTTON_DOWNLOAD", "详细信息..." },
			{ "BUTTON_SHOWUPDATES", "显示更新" },
			{ "BUTTON_RESOLVE_INSTALL", "安装..." },
			{ "BUTTON_RESOLVE_UNINSTALL", "卸载..." },
			{ "COLUMN_SYSTEMNAME", "系统" },
			{ "AcquiredDate", "获取日期" },
			{ "ACQUIREUPDATE_DESCRIPTION", "更新“{0}”将下载至管理服务器。" },
			{ "ACQUIREUPDATE_DESCRIPTION_PLURAL", "{0} 个所选更新将下载至管理服务器。" },
			{ "ACQUIREUPDATE_DESCRIPTION_GROUPS", "{0} 个所选更新组将下载至管理服务器。" },
			{ "ACQUIREUPDATE_DESCRIPTION_MIXED", "{0} 个所选更新组和 {1} 个单个的更新将下载至管理服务器。" },
			{ "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION", "必须以手动方式下载 {0} 个所选更新。单击“手动下载”以下载这些更新。" },
			{ "ACQUIREUPDATE_LOCATION_LABEL", "位置：" },
			{ "ACQUIREUPDATE_AVAILABLESPACE_LABEL", "可用空间：" }, 
			{ "ACQUIREUPDATE_UPDATESIZE_LABEL", "更新大小：" },
			{ "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL", "更新大小总计：" },
			{ "ACQUIRE3RDPARTYUPDATE_DESCRIPTION", "必须以手动方式下载这些更新。访问每个更新的下载链接以下载其安装文件。在下载完成之后，请输入更新安装文件的位置并选择“确定”以导入它们进行管理。" },
			{ "ACQUIRE3RDPARTYUPDATE_UPDATE", "{0}。更新“{1}”" },
			{ "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK", "下载链接：" },
			{ "ACQUIRE3RDPARTYUPDATE_FILE", "要导入的文件：" },
			{ "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON", "手动下载..." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE", "已成功导入这些更新：" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE", "未导入这些更新：" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NAME", "更新" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS", "状态" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS", "成功" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED", "无法将此更新的文件传送至管理服务器。" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST", "在管理服务器中找不到此更新的文件。" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS", "在管理服务器中无法访问此更新的文件。" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR", "导入文件时出错：{0}" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR", "导入文件时出错" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE", "指定的文件名与预期的文件名不匹配：{0}" },
			{ "ADDTOCOMPLIANCE_HEADER", "选择系统或系统组。更新将添加至所选系统或系统组的一致性策略。" },
			{ "ADDTOCOMPLIANCE_GROUPHEADER", "选择系统或系统组。更新组将添加至所选系统或系统组的一致性策略。" },
			{ "ADDTOCOMPLIANCE_DIALOGTITLE", "添加至一致性策略" },
			{ "ADDTOCOMPLIANCE_TASKTITLE", "一致性策略..." },
			{ "ADDTOCOMPLIANCE_TASKDESCRIPTION", "将更新或更新组添加至一致性策略" },
			{ "CHECKFORUPDATES_DESCRIPTION", "更新检查将下载有关可用于您环境的新更新的信息。" },
			{ "CHECKFORUPDATES_SELECT", "选择要检查的更新类型：" },
			{ "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE", "根据系统一致性策略检查更新" },
			{ "CHECKFORUPDATES_SELECT_OPTION_CHOOSER", "定制" },
			{ "COMPLIANCE_LABEL", "更新一致性策略：" },
			{ "COMPLIANCE_COLUMN_NAME", "名称" },
			{ "COMPLIANCE_COLUMN_TYPE", "类型" },
			{ "COMPLIANCE_COLUMN_VERSION", "版本" },
			{ "COMPLIANCE_COLUMN_COMPLIANT", "一致" },
			{ "COMPLIANCE_COLUMN_INHERITED", "已继承" },
			{ "COMPLIANCE_UNKNOWN", "未知" },
			{ "COMPLIANCE_INHERIT_YES", "是（{0}）" },
			{ "COMPLIANCE_TYPE_LABEL", "类型：" },
			{ "COMPLIANCE_UPDATE", "更新" },
			{ "COMPLIANCE_ADD_HEADER", "选择当监视一致性时要使用的更新和更新组。" },
			{ "COMPLIANCE_GROUP", "更新组" },
			{ "COMPLIANCE_TYPE_UPDATES", "更新" },
			{ "COMPLIANCE_TYPE_GROUPS", "更新组" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ADD", "应该如何验证更新组成员资格？" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_EDIT", "应该如何验证更新组成员资格？" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ALL", "确保安装所有适用的更新" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ONE", "确保至少安装一个适用的更新" },
			{ "COMPLIANCE_EVENT_LABEL", "更新一致性策略已更改" },
			{ "COMPLIANCE_EVENT_EDIT", "编辑一致性策略" },
			{ "COMPLIANCE_EVENT_REMOVE", "除去一致性策略" },
			{ "ISSUES_LABEL_INSTALL", "更新安装问题：" },
			{ "ISSUES_LABEL_UNINSTALL", "更新卸载问题：" },
			{ "ISSUES_COLUMN_SYSTEM", "系统" },
			{ "ISSUES_COLUMN_ISSUE", "问题" },
			{ "ISSUES_COLUMN_RECOMMENDATION", "建议" },
			{ "ISSUES_COLUMN_TIME", "日期" },
			{ "ISSUES_COLUMN_SEVERITY", "严重性" },
			{ "ISSUES_SEVERITY", "严重性" },
			{ "ISSUES_GROUP_LABEL", "{0} 个系统" },
			{ "ISSUES_TASK_EXPAND", "扩展..." },
			{ "CONNECTIONSETTINGS_TITLE", "连接" },
			{ "CONNECTIONSETTINGS_HEADING", "需要连接因特网才能使用此功能。指定应该如何访问因特网。" },
			{ "CONNECTIONSETTINGS_QUESTION", "应该如何访问因特网？" },
			{ "CONNECTIONSETTINGS_USEDIRECT", "使用直接连接" },
			{ "CONNECTIONSETTINGS_USEHTTPPROXY", "使用代理服务器" },
			{ "CONNECTIONSETTINGS_HOSTNAME", "主机名：" },
			{ "CONNECTIONSETTINGS_PORT", "端口：" },
			{ "CONNECTIONSETTINGS_AUTHENTICATE", "使用以下凭证进行认证" },
			{ "CONNECTIONSETTINGS_USERNAME", "用户名：" },
			{ "CONNECTIONSETTINGS_PASSWORD", "密码：" },
			{ "CONNECTIONSETTINGS_TESTCONNECTION", "测试连接" },
			{ "CONNECTIONSETTINGS_DIALOG_TITLE", "测试连接" },
			{ "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE", "正在测试因特网连接..." },
			{ "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE", "正在测试因特网连接..." },
			{ "CONTEXTMENU_CHECK", "检查更新..." },
			{ "CONTEXTMENU_CHECK_DESCRIPTION", "检查可用更新" },
			{ "CONTEXTMENU_DELETE", "删除" },
			{ "CONTEXTMENU_DELETEFILES", "删除文件" },
			{ "CONTEXTMENU_DELETEFILES_DESCRIPTION", "删除可安装更新文件" },
			{ "CONTEXTMENU_DISTRIBUTE", "安装登台..." },
			{ "CONTEXTMENU_DISTRIBUTE_DESCRIPTION", "将更新复制到系统以进行安装" },
			{ "CONTEXTMENU_DOWNLOAD", "下载..." },
			{ "CONTEXTMENU_DOWNLOAD_DESCRIPTION", "下载更新" },
			{ "CONTEXTMENU_GETTINGSTARTED", "更新入门..." },
			{ "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION", "启动用于管理您系统的更新的“入门”向导" },
			{ "CONTEXTMENU_IMPORT", "导入更新..." },
			{ "CONTEXTMENU_IMPORT_DESCRIPTION", "导入更新，以便可以对它们进行管理" },
			{ "CONTEXTMENU_EXPORT", "导出更新..." },
			{ "CONTEXTMENU_EXPORT_DESCRIPTION", "将更新导出至某个目录路径" },
			{ "CONTEXTMENU_LISTUPDATES", "查看更新" },
			{ "CONTEXTMENU_LISTUPDATES_DESCRIPTION", "查看产品的更新" },
			{ "CONTEXTMENU_INSTALL", "安装..." },
			{ "CONTEXTMENU_INSTALL_DESCRIPTION", "在一个或多个系统上安装更新" },
			{ "CONTEXTMENU_UNINSTALL", "卸载..." },
			{ "CONTEXTMENU_UNINSTALL_DESCRIPTION", "从一个或多个系统卸载更新" },
			{ "CONTEXTMENU_SETTINGS", "更新设置" },
			{ "CONTEXTMENU_SETTINGS_DESCRIPTION", "更改更新设置" },
			{ "CONTEXTMENU_SHOWRECENT", "显示更新" },
			{ "CONTEXTMENU_SHOWRECENT_DESCRIPTION", "显示所有更新" },
			{ "CONTEXTMENU_SUMMARY", "更新" },
			{ "CONTEXTMENU_SUMMARY_DESCRIPTION", "显示更新管理的总结以及指向公共任务和视图的链接" },
			{ "CONTEXTMENU_SYSTEM_INSTALLED", "显示已安装的更新..." },
			{ "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION", "显示系统上已安装的更新" },
			{ "CONTEXTMENU_SYSTEM_NEEDED", "显示需要的更新..." },
			{ "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION", "显示系统需要的更新" },
			{ "CONTEXTMENU_UPDATES", "更新" },
			{ "CONTEXTMENU_UPDATEPROFILES", "更新组" },
			{ "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION", "显示所有更新组" },
			{ "TITLE_SELECTSYSTEMS", "选择系统" },
			{ "TITLE_SELECTSYSTEMS_DESCRIPTION", "选择系统" },
			{ "TITLE_SELECTUPDATES", "选择更新" },
			{ "TITLE_SELECTUPDATES_DESCRIPTION", "选择更新" },
			{ "TITLE_SELECTUPDATEGROUPS", "选择更新组" },
			{ "TITLE_SELECTUPDATEGROUPS_DESCRIPTION", "选择更新组" },
			{ "DELETEFILE_MESSAGE_COLLECTION", "确定要删除“{0}”的安装文件以及它包含的更新的文件吗？" },
			{ "DELETEFILE_MESSAGE_SINGLE", "确定要删除“{0}”的安装文件吗？" },
			{ "DELETEFILE_MESSAGE_MULTIPLE", "确定要删除 {0} 个所选更新的安装文件吗？" },
			{ "HEALTH_LABEL", "状况良好的资源" },
			{ "NAMEPAGE_CREATE_TITLE", "名称" },
			{ "NAMEPAGE_GETTINGSTARTED_TITLE", "更新组" },
			{ "NAMEPAGE_CREATEPROFILE_HEADING", "指定更新组的名称和描述。" },
			{ "NAMEPAGE_NAME", "名称：" },
			{ "NAMEPAGE_DESCRIPTION", "描述：" },
			{ "SYSTEMSPAGE_TITLE", "系统" },
			{ "SYSTEMSPAGE_HEADING", "选择要与此组相关联的系统。当所选系统缺少此组中的更新时，您可以接收到通知。" },
			{ "SYSTEMSPAGE_GETTINGSTARTED_HEADING", "选择应该监视是否有最新更新的系统。将使用新的更新组监视所选系统。" },
			{ "SYSTEMSPAGE_DISTRIBUTION_HEADING", "可以将这些更新安装到以下系统。这些更新将复制到一个适合于安装的位置。" },
			{ "SYSTEMSPAGE_INSTALL_HEADING", "选择要安装这些更新的系统。将仅安装适用于系统的更新。" },
			{"SYSTEMSPAGE_UNINSTALL_HEADING", "选择要卸载这些更新的系统。" },
			{ "SYSTEMSPAGE_SUMMARY_LABEL", "所选系统：" },
			{ "CRITERIAPAGE_TITLE", "更新" },
			{ "CRITERIAPAGE_HEADING", "选择当使用此更新组监视系统时要使用的更新类型。" },
			{ "CRITERIAPAGE_AVAILABLE_LABEL", "可用的更新类型：" },
			{ "CRITERIAPAGE_SELECTED_LABEL", "所选更新类型：" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_TITLE", "确认更新类型" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG", "您选择的更新类型不适用于 {0} 个所选系统。将不会为这些系统获取更新。" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS", "详细信息" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM", "确定要继续吗？" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON", "是" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON", "否" },
			{ "UPDATESCHOOSERPAGE_TITLE", "更新" },
			{ "UPDATESCHOOSERPAGE_CREATE_HEADING", "选择要包含在此组中的更新。" },
			{ "UPDATESCHOOSERPAGE_INSTALL_HEADING", "选择要安装的更新。" },
			{ "UPDATESCHOOSERPAGE_UNINSTALL_HEADING", "选择要卸载的更新。" },
			{ "UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING", "选择要登台以进行安装的更新。" },
			{ "UPDATESCHOOSERPAGE_SUMMARY_LABEL", "所选更新：" },
			{ "UPDATESCHOOSERPAGE_NO_UPDATES_CREATE", "没有可用的更新。单击“下一步”以继续并创建一个空组。" },
			{ "UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE", "没有可用的更新。至少需要一个更新才能完成此向导。单击“取消”以退出向导，然后导入或检查更新。" },
			{ "MANUALDOWNLOADPAGE_TITLE", "必需的下载" },
			{ "MANUALDOWNLOADPAGE_TOCTITLE", "下载" },
			{ "MANUALDOWNLOADPAGE_DESCRIPTION", "必须以手动方式下载某些所选更新" },
			{ "MANUALDOWNLOADPAGE_LABEL", "必须以手动方式将某些所选更新从它们各自的 Web 站点下载。单击“详细信息”以查看和下载这些更新。" },
			{ "MANUALDOWNLOADPAGE_CONTINUE_LABEL", "选择如何进行下一步：" },
			{ "MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL", "继续，立即下载这些更新并进行准备" },
			{ "MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL", "跳过必须以手动方式下载的更新" },
			{ "MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL", "必须以手动方式将所有选择的更新从它们各自的 Web 站点下载。单击“详细信息”以查看和下载这些更新。" },
			{ "MANUALUPDATEPAGE_TITLE", "要求手动安装" },
			{ "MANUALUPDATEPAGE_TOCTITLE", "手动" },
			{ "MANUALUPDATEPAGE_DESCRIPTION", "只能以手动方式安装您选择的某些更新。" },
			{ "MANUALUPDATEPAGE_LABEL", "只能以手动方式安装这些更新。查看指示信息以获取有关安装这些更新的更多信息。在完成此向导时，将不会安装这些更新。" },
			{ "MANUALUPDATEPAGE_COLLECTION_LABEL", "要求手动安装的更新：" },
			{ "MANUALUPDATEPAGE_COLUMN_UPDATE", "更新" },
			{ "MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS", "安装指示信息" },
			{ "MANUALUPDATEPAGE_INSTRUCTIONS_LABEL", "查看安装指示信息" },
			{ "MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", "查看..." },
			{ "MANUALUPDATEPAGE_UNINSTALL_TITLE", "要求手动卸载" },
			{ "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION", "只能以手动方式卸载您选择的某些更新。" },
			{ "MANUALUPDATEPAGE_UNINSTALL_LABEL", "只能以手动方式卸载这些更新。查看指示信息以获取有关卸载这些更新的更多信息。在完成此向导时，将不会对这些更新执行卸载任务。" },
			{ "MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL", "要求手动卸载的更新：" },
			{ "MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS", "卸载指示信息" },
			{ "MANUALUPDATEPAGE_STAGING_DESCRIPTION", "只能以手动方式安装您为安装登台而选择的某些更新。" },
			{ "MANUALUPDATEPAGE_STAGING_LABEL", "只能以手动方式安装以下更新。查看安装指示信息以获取有关安装这些更新的更多信息。在完成此向导时，将不会使这些更新登台以进行安装。" },
			{ "GETTINGSTARTED_WIZARD_TITLE", "更新入门向导" },
			{ "GETTINGSTARTED_WELCOME_TITLE", "欢迎" },
			{ "GETTINGSTARTED_WELCOME_HEADING", "通过选择您要监视的系统，然后检查新的更新，此向导帮助您开始管理固件和软件更新。" },
			{ "GETTINGSTARTED_WELCOME_DESCRIPTION", "此向导通过以下方式帮助您开始管理固件和软件更新：" },
			{ "GETTINGSTARTED_WELCOME_ITEM1", "选择要与最新的更新保持一致的系统" },
			{ "GETTINGSTARTED_WELCOME_ITEM2", "创建更新组以包含所选系统的更新" },
			{ "GETTINGSTARTED_WELCOME_ITEM3", "配置与因特网的连接" },
			{ "GETTINGSTARTED_WELCOME_ITEM4", "运行或调度更新检查" },
			{ "GETTINGSTARTED_SYSTEMS_LABEL", "选择要监视的系统：" },
			{ "GETTINGSTARTED_NAMEPAGE_HEADING", "输入将包含您的更新的更新组的名称和描述。" },
			{ "GETTINGSTARTED_NAMEPAGE_DESCRIPTION", "将创建更新组以包含系统可能存在的更新。在下面提供该更新组的名称和描述。" },
			{ "GETTINGSTARTED_CHECK_TITLE", "检查" },
			{ "GETTINGSTARTED_CHECK_HEADING", "选择当检查更新时要使用的选项。" },
			{ "GETTINGSTARTED_CHECK_DOWNLOAD", "下载可安装更新文件" },
			{ "GETTINGSTARTED_SUMMARY_TITLE", "总结" },
			{ "GETTINGSTARTED_SUMMARY_HEADING", "将监视所选系统与新的更新组中更新的一致性。当您单击“完成”时，将启动更新检查。" },
			{ "GETTINGSTARTED_SUMMARY_RUNNOW", "单击“完成”以立即检查更新。" },
			{ "GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL", "更新组：" },
			{ "GETTINGSTARTED_SUMMARY_CRITERIA_LABEL", "所选系统的可用更新类型：" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_LABEL", "因特网连接类型：" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT", "直接" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_PROXY", "代理（{0}：{1}）" },
			{ "GETTINGSTARTED_SUMMARY_FOOTER", "注意：在单击“完成”之后，将调度所选系统的更新检查。" },
			{ "GROUPS_ALL_UPDATE_GROUPS", "更新组" },
			{ "GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION", "包含用于管理更新的组" },
			{ "GROUPS_ALL_UPDATES", "所有更新" },
			{ "GROUPS_ALL_UPDATES_DESCRIPTION", "包含所有更新" },
			{ "EXPORT_DESCRIPTION", "输入管理服务器上用于接收导出的更新的路径。" },
			{ "EXPORT_PATH_LABEL" , "路径：" },
			{ "EXPORT_CHOOSER_LABEL", "要导出的更新：" },
			{ "IMPORT_DESCRIPTION", "输入管理服务器上包含要导入的更新的路径。" },
			{ "IMPORT_PATH_LABEL" , "路径：" },
			{ "INSTALL_WIZARD_TITLE", "安装向导" },
			{ "INSTALL_WELCOME_TITLE", "欢迎" },
			{ "INSTALL_WELCOME_HEADING", "此向导将更新安装到一个或多个系统。" },
			{ "INSTALL_WELCOME_DESCRIPTION", "使用此向导来选择要进行安装的系统和所选更新的安装选项。可以立即执行安装，也可以进行调度以在以后执行安装。" },
			{ "INSTALL_OPTIONS_TITLE", "选项" },
			{ "INSTALL_OPTIONS_OVERRIDE", "安装可能低于当前安装的版本的更新" },
			{ "INSTALL_OPTIONS_REQUIREMENTS", "自动安装缺少的更新必需项" },
			{ "INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS", "系统：" },
			{ "INSTALL_OPTIONS_FORCE", "强制在所有选择的系统上安装所有选择的更新" },
			{ "INSTALL_OPTIONS_HEADING", "某些更新可能包含安装选项，或者要求安装其他更新。请查看以下这些选项。" },
			{ "INSTALL_OPTIONS_TABLE_LABEL", "更新安装选项和必需项：" },
			{ "INSTALL_OPTIONS_COLUMN_UPDATE", "更新" },
			{ "INSTALL_OPTIONS_COLUMN_ADVANCED", "高级选项" },
			{ "INSTALL_OPTIONS_EDIT", "编辑选项" },
			{ "INSTALL_OPTIONS_EDIT_ACTION", "编辑..." },
			{ "INSTALL_REQUIREMENT_HEADING", "选择更新和系统，以便查看此安装已知的更新必需项。" },
			{ "INSTALL_REQUIREMENT_TABLE_LABEL", "缺少的更新必需项：" },
			{ "INSTALL_RESTARTS_TITLE", "重新启动" },
			{ "INSTALL_RESTARTS_HEADING", "此安装可能要求重新启动以下系统上的资源。" },
			{ "INSTALL_RESTARTS_NONE", "无" },
			{ "INSTALL_RESTARTS_DEFERRED", "延迟" },
			{ "INSTALL_RESTARTS_IMMEDIATE", "立即" },
			{ "INSTALL_RESTARTS_UNKNOWN", "未知" },
			{ "INSTALL_RESTARTS_TABLE_LABEL", "重新启动：" },
			{ "INSTALL_RESTARTS_AUTO_LABEL", "安装期间按需要自动重新启动" },
			{ "INSTALL_RESTARTS_COLUMN_SYSTEM", "系统名称" },
			{ "INSTALL_RESTARTS_COLUMN_RESTARTS", "要求重新启动" },
			{ "INSTALL_RESTARTS_ACTION", "详细信息..." },
			{ "INSTALL_RESTARTS_COLUMN_UPDATE", "更新名称" },
			{ "INSTALL_RESTARTS_DETAIL_LABEL", "以下更新将安装到“{0}”上的资源。此安装要求重新启动下列资源。" },
			{ "INSTALL_SUMMARY_TITLE", "总结" },
			{ "INSTALL_SUMMARY_HEADING", "将立即在所选系统上安装这些更新。验证以下安装设置。" },
			{ "INSTALL_SUMMARY_RUNNOW", "单击“完成”以立即安装这些更新" },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS", "安装此安装已知所需的更新：{0}" },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS_TRUE", "是" },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS_FALSE", "否" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT", "安装版本低于当前已安装版本的更新：{0}" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_TRUE", "是" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_FALSE", "否" },
			{ "INSTALL_SUMMARY_RESTART", "需要时自动重新启动：{0}" },
			{ "INSTALL_SUMMARY_RESTART_TRUE", "是" },
			{ "INSTALL_SUMMARY_RESTART_FALSE", "否" },
			{ "INSTALL_SUMMARY_RECOMMENDATIONS", "建议：" },
			{ "UNINSTALL_WIZARD_TITLE", "卸载向导" },
			{ "UNINSTALL_WELCOME_HEADING", "此向导从一个或多个系统卸载更新。" },
			{ "UNINSTALL_WELCOME_DESCRIPTION", "使用此向导从一个或多个系统卸载所选更新。可以立即执行卸载任务，也可以进行调度以在以后执行卸载任务。" },
			{ "UNINSTALL_OPTIONS_HEADING", "某些更新可能包含卸载选项，或者要求卸载其他更新。请查看以下这些选项。" },
			{ "UNINSTALL_OPTIONS_REQUIREMENTS", "自动卸载从属更新" },
			{ "UNINSTALL_OPTIONS_TABLE_LABEL", "更新卸载选项和从属项：" },
			{ "UNINSTALL_REQUIREMENT_HEADING", "选择更新和系统，以便查看此卸载任务已知的更新必需项。" },
			{ "UNINSTALL_RESTARTS_HEADING", "此卸载任务可能要求重新启动以下系统上的资源。" },
			{ "UNINSTALL_RESTARTS_AUTO_LABEL", "卸载任务期间按需要自动重新启动。" },
			{ "UNINSTALL_RESTARTS_DETAIL_LABEL", "将从“{0}”上的资源卸载以下更新。此卸载任务要求重新启动以下资源。" },
			{ "UNINSTALL_SUMMARY_HEADING", "将立即从所选系统卸载这些更新。验证以下卸载设置。" },
			{ "UNINSTALL_SUMMARY_RUNNOW", "单击“完成”以立即卸载这些更新。" },
			{ "UNINSTALL_SUMMARY_STAGEREQUIREMENTS", "卸载已知依赖于此卸载的更新：{0}" },
			{ "DISTRIBUTE_WIZARD_TITLE", "安装登台向导" },
			{ "DISTRIBUTE_WELCOME_TITLE", "欢迎" },
			{ "DISTRIBUTE_WELCOME_HEADING", "欢迎使用安装登台向导" },
			{ "DISTRIBUTE_WELCOME_DESCRIPTION", "通过将更新复制到合适的位置以便将来安装，此向导使更新登台以安装到一个或多个系统。" },
			{ "DISTRIBUTE_OPTIONS_TITLE", "选项" },
			{ "DISTRIBUTE_OPTIONS_HEADING", "查看并修改安装登台选项。" },
			{ "DISTRIBUTE_OPTIONS_REQUISITES", "自动使缺少的更新必需项登台" },
			{ "DISTRIBUTE_OPTIONS_TABLE_LABEL", "系统登台选项：" },
			{ "DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE", "" },
			{ "DISTRIBUTE_OPTIONS_COLUMN_SYSTEM", "系统" },
			{ "DISTRIBUTE_OPTIONS_COLUMN_ADVANCED", "高级选项" },
			{ "DISTRIBUTE_OPTIONS_EDIT", "编辑选项" },
			{ "DISTRIBUTE_SUMMARY_TITLE", "总结" },
			{ "DISTRIBUTE_SUMMARY_HEADING", "将使所选更新登台以安装在所选系统上。" },
			{ "DISTRIBUTE_SUMMARY_REQUISITES", "使此安装已知所需的更新登台：{0}" },
			{ "DISTRIBUTE_SUMMARY_REQUISITES_YES", "是" },
			{ "DISTRIBUTE_SUMMARY_REQUISITES_NO", "否" },
			{ "UPDATESNEEDED_DESCRIPTION", "选择系统，然后单击“显示需要的更新”以显示这些系统所需的更新。将使用库存信息确定这些更新，所以请确保为您的系统收集了最新的库存。" },
			{ "UPDATESINSTALLED_DESCRIPTION", "选择系统，然后单击“显示已安装的更新”以显示这些系统上已安装的更新。将使用库存信息确定这些更新，所以请确保为您的系统收集了最新的库存。" },
			{ "UPDATESNEEDED_VIEWLABEL", "显示需要的更新" },
			{ "UPDATESINSTALLED_VIEWLABEL", "显示已安装的更新" },
			{ "UPDATESNEEDED_TABLELABEL", "“{0}”需要的更新：" },
			{ "UPDATESNEEDED_TABLELABEL2", "需要的更新：" },
			{ "UPDATESINSTALLED_TABLELABEL", "已安装在“{0}”上的更新：" },
			{ "UPDATESINSTALLED_TABLELABEL2", "已安装的更新：" },
			{ "SHOWRECENT_HEADING", "选择一个时间段以显示导入或更新检查操作所找到的最新更新。" },
			{ "SHOWRECENT_TIMEPERIOD_LABEL", "时间段：" },
			{ "SHOWRECENT_TIMEPERIOD_DAY", "{0} 天" },
			{ "SHOWRECENT_TIMEPERIOD_DAYS", "{0} 天" },
			{ "SHOWRECENT_TIMEPERIOD_LASTCHECK", "最近一次更新检查" },
			{ "SHOWRECENT_TIMEPERIOD_ALL", "全部" },
			{ "SHOWRECENT_TABLE_HEADING", "更新：" },
			{ "SUMMARY_UPDATES", "更新" },
			{ "SUMMARY_HEADER", "{0}" },
			{ "SUMMARY_UPDATES_TASKS", "更新任务" },
			{ "SUMMARY_UPDATES_DESCRIPTION", "管理系统所需的固件和软件更新。调度更新检查以确保始终具有最新的更新信息。设置系统一致性策略以确保系统保持最新。" },
			{ "SUMMARY_SYSTEMS", "系统一致性" },
			{ "SUMMARY_SYSTEMS_TASKS", "系统任务" },
			{ "SUMMARY_SYSTEMS_MONITORING", "（正在监视 {0} 个系统）" },
			{ "SUMMARY_SYSTEMS_LINK", "{0} 个系统缺少对其指定的更新组中的更新。" },
			{ "SUMMARY_LAST_COMPLIANCE", "最终的系统一致性：" },
			{ "SUMMARY_HEALTH_HEADER", "{0} 个受监视系统的更新状态：" },
			{ "SUMMARY_HEALTH_LINK_SINGULAR", "{0} 个系统" },
			{ "SUMMARY_HEALTH_LINK", "{0} 个系统" },
			{ "SUMMARY_HEALTH_VIEWALL_LINK", "查看所有问题" },
			{ "SUMMARY_IMAGE_ERROR", "紧急" },
			{ "SUMMARY_IMAGE_WARNING", "警告" },
			{ "SUMMARY_IMAGE_INFO", "信息" },
			{ "SUMMARY_IMAGE_HEALTHY", "正常" },
			{ "SUMMARY_MODIFYCOMPLIANCECHECKS", "更改一致性策略" },
			{ "SUMMARY_SYSTEMS_SHOWNEEDED", "显示需要的更新" },
			{ "SUMMARY_SYSTEMS_SHOWINSTALLED", "显示已安装的更新" },
			{ "SUMMARY_UPDATEGROUP_LINK", "显示所有更新组（{0}）" },
			{ "SUMMARY_UPDATEGROUP_SINGLE_LINK", "显示所有更新组（{0}）" },
			
			 { "SUMMARY_UPDATEGROUP_DESCRIPTION",
			"使用更新组将更新进行分组并确保系统保持一致。" },
			{ "SUMMARY_UPDATES_CREATE", "创建更新组" },
			{ "SUMMARY_UPDATES_CHECK", "检查更新" },
			{ "SUMMARY_UPDATES_IMPORT", "导入更新" },
			{ "SUMMARY_UPDATES_EXPORT", "导出更新" },
			{ "SUMMARY_UPDATES_INSTALL", "安装更新" },
			{ "SUMMARY_UPDATES_UNINSTALL", "卸载更新" },
			{ "SUMMARY_UPDATES_SHOWUPDATES", "显示更新" },
			{ "SUMMARY_SETTINGS", "设置" },
			{ "SUMMARY_SETTINGS_TASKS", "设置任务" },
			{ "SUMMARY_SETTINGS_GETTINGSTARTED", "入门" },
			{ "SUMMARY_SETTINGS_CHANGESETTINGS", "设置" },
			{ "SUMMARY_CHECK", "管理" },
			{ "SUMMARY_CHECK_TASKS", "公共任务" },
			{ "SUMMARY_CHECK_NEXT", "下一次已调度的更新检查：" },
			{ "SUMMARY_CHECK_LAST", "最近一次更新检查：" }, 
			{ "SUMMARY_CHECK_NOTSCHEDULED", "未调度" }, { "SUMMARY_CHECK_NONE",
			"无" },
			{ "SUMMARY_CHECK_UPDATES", "检查更新" },
			{ "SUMMARY_SHOW_UPDATES", "显示更新" },
			{ "SUMMARY_SHOW_UPDATES_DESCRIPTION", "显示自最近一次更新检查以来所获得的所有更新" },
			{ "SUMMARY_SHOW_GROUPS", "显示更新组" },
			{ "SUMMARY_SHOW_GROUPS_DESCRIPTION", "对更新进行分组，以便在分类和使用方面保持一致" },
			{ "SUMMARY_VIEW", "搜索" },
			{ "SYSTEMLOCATIONS_TITLE", "位置" },
			{ "SYSTEMLOCATIONS_HEADING", "管理存储更新的位置" },
			{ "SYSTEMLOCATIONS_DISKSPACE_LABEL", "要使用的最大磁盘空间：" }, { "SYSTEMLOCATIONS_MB", "MB" },
			{ "SYSTEMLOCATIONS_UPDATELOCATION_LABEL", "存储位置：" },
			{ "TAB_DOCUMENTATION", "文档" },
			{ "TAB_DOCUMENTATION_DESCRIPTION", "这些是此更新提供的文档文件。" },
			{ "TAB_DOCUMENTATION_LABEL", "文档文件：" },
			{ "TAB_DOCUMENTATION_PRINTABLEVERSION", "可打印的版本" },
			{ "TAB_DOCUMENTATION_ERROR", "装入所选文档文件时发生错误。" },
			{ "TAB_DOCUMENTATION_NOFILES", "此更新不提供任何文档文件。" },
			{ "TAB_REQUIREMENTS", "必需项" },
			{ "TAB_REQUIREMENTS_DESCRIPTION", "显示更新必需项，如操作系统和版本" },
			{ "TAB_REQUIREMENTS_LABEL", "必需项：" },
			{ "TAB_REQUIREMENTS_NOREQS", "此更新没有任何必需项。" },
			{ "TAB_REQUIREMENTS_OPERATION_LABEL", "操作：" },
			{ "UNSUPPORTED_SYSTEMS_TITLE", "支持" },
			{ "UNSUPPORTED_SYSTEMS_DESCRIPTION", "{0} 不支持一个或多个所选系统的更新。" },
			 { "UNSUPPORTED_SYSTEMS_TABLE_LABEL", "系统：" },
			{ "UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION", "这些系统没有 {0} 当前可以更新的硬件或软件。确保系统库存已被收集并且是这些系统（如果它们具有受支持的硬件或软件）的当前值。" },
			 { "REQUIREMENT_NODE_LABEL", "必需项：{0}" },
			{ "ALTERNATIVE_NODE_LABEL", "备用 {0}" },
			{ "INSTALLABLE_NODE_LABEL", "可安装：{0}" },
			{ "WELCOME_READY", "就绪" },
			{ "WELCOME_TASK_GETTINGSTARTED", "更新入门" },
			{ "WELCOME_TASK_CHECKFORUPDATES", "检查更新" },
			{ "WELCOME_TASK_SUMMARY", "更新总结" },
			{ "WELCOME_TASK_SETTINGS", "设置" },
			{ "WELCOME_CONNECTIONERROR", "连接至因特网时发生错误。验证连接设置。" },
			{ "WELCOME_TUTORIAL_TITLE", "更新固件和软件" },
			{ "WELCOME_TUTORIAL_DESCRIPTION", "显示如何安装和管理系统的软件和固件更新。" },
			{ "LIST_UPDATES_PAGEDESCRIPTION", "{0} 需要以下更新。选择“检查更新...”按钮以检查新的更新。将使用库存信息确定这些更新，所以请确保为您的系统收集了最新的库存。" },
			{ "LIST_UPDATES_TABLEDESCRIPTION", "{0} 个更新：" },
			{ "LIST_UPDATES_SHOW", "显示：" },
			{ "LIST_UPDATES_SHOWALL", "所有更新" },
			{ "LIST_UPDATES_SHOWNEEDED", "最新的所需更新" },
			{ "LIST_UPDATES_SHOWPATCHES", "仅针对问题的更新" },
			{ "WIZARD_SHOWWELCOMEPAGE", "下次显示此欢迎页面" },
			{ "REQUIRED_FIELD_LABEL", "必需字段" },
			{ "ALL_SYSTEMS_LABEL", "所有系统" },
			{ "UPDATEGROUPS_HOME_LABEL", "更新组" },
			{ "UPDATES_HOME_LABEL", "更新" },
			{ "CHART_TITLE", "系统更新一致性图表" },
			{ "CHART_DATASET_DEFAULT_LABEL", "无可用的信息" },
			{ "CHART_DATASET_DEFAULT_DESCRIPTION", "没有可用的系统一致性信息" },
			{ "CHART_DATASET_HEALTHY_LABEL", "正常系统" },
			{ "CHART_DATASET_HEALTHY_DESCRIPTION", "这些是具有正常状态的系统" },
			{ "CHART_DATASET_INFO_LABEL", "信息系统" },
			{ "CHART_DATASET_INFO_DESCRIPTION", "这些是具有信息状态的系统" },
			{ "CHART_DATASET_WARNING_LABEL", "警告系统" },
			{ "CHART_DATASET_WARNING_DESCRIPTION", "这些是具有警告状态的系统" },
			{ "CHART_DATASET_CRITICAL_LABEL", "紧急系统" },
			{ "CHART_DATASET_CRITICAL_DESCRIPTION", "这些是具有紧急状态的系统" },
			{ "CHART_DATASET_DISABLED_LABEL", "已禁用" },
			{ "CHART_DATASET_DISABLED_VALUE", "没有受监视的系统" },
			{ "CHART_TASK_LABEL", "查看系统一致性" },
			{ "CHART_TASK_DESCRIPTION", "此任务显示所选系统的系统一致性结果" },
			{ "PERSPECTIVE_UPDATES", "更新" },
			{ "PERSPECTIVE_UPDATECOLLECTION", "成员更新" },
			{ "UPDATE_DISTRIBUTE_OPTION_NODE_TYPE", "安装登台选项" },
			{ "UPDATE_DISTRIBUTE_OPTION_NODE_DESC", "更新的安装登台选项" },
			{ "UPDATE_INSTALL_OPTION_NODE_TYPE", "安装选项" },
			{ "UPDATE_INSTALL_OPTION_NODE_DESC", "更新的安装选项" },
			{ "UPDATE_INSTALL_RESTART_NODE_TYPE", "安装重新启动" },
			{ "UPDATE_INSTALL_RESTART_NODE_DESC", "更新安装的系统重新启动值" },
			{ "MANUAL_UPDATE_NODE_TYPE", "手动更新" },
			{ "MANUAL_UPDATE_NODE_DESC", "要求手动安装或卸载的更新" },
			{ "UPDATE_COMPLIANCE_ISSUE_NODE_TYPE", "更新一致性问题" },
			{ "UPDATE_COMPLIANCE_ISSUE_NODE_DESC", "系统的更新一致性问题" },
			{ "UPDATE_COMPLIANCE_NODE_TYPE", "更新一致性检查" },
			{ "UPDATE_COMPLIANCE_NODE_DESC", "系统一致性策略的一致性检查" },
			{ "UPDATE_UPLOAD_STATUS_NODE_TYPE", "更新上载状态" },
			{ "UPDATE_UPLOAD_STATUS_NODE_DESC", "更新的上载状态" },
			
			{ "ID_MESSAGE_003",
					"ATKUPD003E 尝试运行请求的任务时发生内部错误。" },
					{ "ID_MESSAGE_004",
							"ATKUPD004E 发生内部错误。找不到所需的服务，无法完成此操作。" },
							{ "ID_MESSAGE_005",
							"ATKUPD005E 无法读取存储的值。请参阅日志文件以获取详细信息。" },
							{ "ID_MESSAGE_006",
							"ATKUPD006E 无法保存值。可能未保存您的更改。请参阅日志文件以获取详细信息。" },
							{ "ID_MESSAGE_007",
							"ATKUPD007E 发生内部错误。无法检索所选系统的一致性问题。" },
							{ "ID_MESSAGE_008",
							"ATKUPD008E 发生内部错误。无法显示所选一致性问题的详细信息。" },
							{ "ID_MESSAGE_010",
							"ATKUPD010E 必须在“名称”字段中输入一个值。" },
							{ "ID_MESSAGE_011",
							"ATKUPD011E 此名称已在使用中。" },
							{ "ID_MESSAGE_012",
							"ATKUPD012E 创建新的更新组时发生错误。" },
							{ "ID_MESSAGE_013",
							"ATKUPD013E 修改更新组“{0}”时发生错误。" },
							{ "ID_MESSAGE_014",
							"ATKUPD014E 所选系统没有 {0} 当前可以更新的硬件或软件。无法继续检查更新。" },
							{ "ID_MESSAGE_015",
							"ATKUPD015E 所有已选择的系统都没有 {0} 当前可以更新的硬件或软件。无法继续检查更新。" },
							{ "ID_MESSAGE_016",
							"ATKUPD016W 一个或多个所选系统没有 {0} 当前可以更新的硬件或软件。不会列出这些系统的可用更新类型。" },
							{ "ID_MESSAGE_017",
							"ATKUPD017E 从 {0} 获取提供程序中检索更新类型时发生内部错误。无法显示来自此提供程序的条件。" },
							{ "ID_MESSAGE_020",
									"ATKUPD020E 代理主机名字段不能为空白。" },
							{ "ID_MESSAGE_021",
											"ATKUPD021E “主机名”字段中的值不能包含字符“{0}”。" },
							{ "ID_MESSAGE_022",
									"ATKUPD022E “主机名”字段中的值不能超过 255 个字符。" },
							{ "ID_MESSAGE_023",
									"ATKUPD023E 代理端口字段不能为空白。" },
							{ "ID_MESSAGE_024",
													"ATKUPD024E “端口”字段中的值必须是介于 1 到 65535 之间的整数。" },
							{ "ID_MESSAGE_025",
							"ATKUPD025E “主机名”字段中的值不是有效 IPV6 地址。" },
							{ "ID_MESSAGE_026",
													"ATKUPD026E 代理用户名字段不能为空白。" },
							{ "ID_MESSAGE_027",
									"ATKUPD027E 代理密码字段不能为空白。" },
							{ "ID_MESSAGE_028",
											"ATKUPD028E 无法读取代理的用户凭证。" },
							{ "ID_MESSAGE_029",
									"ATKUPD029E 无法存储代理用户凭证。" },
							{ "ID_MESSAGE_035",
									"ATKUPD035E “要使用的最大磁盘空间”字段中的值必须是 1 MB 或更大。" },
							{ "ID_MESSAGE_036",
											"ATKUPD036E “要使用的最大磁盘空间”字段中的值未识别为有效数字。该字段必须包含 1 和 {0} 之间的整数。" },
							{ "ID_MESSAGE_037",
									"ATKUPD037E “要使用的最大磁盘空间”字段中的值必须大于管理服务器上更新文件当前占用的空间量。更新文件当前占用 {0} MB。" },
							{ "ID_MESSAGE_038",
											"ATKUPD038E 找不到管理服务器。无法完成此操作。" },
							{ "ID_MESSAGE_042",
									"ATKUPD042E 删除更新“{0}”失败。" },
							{ "ID_MESSAGE_043",
											"ATKUPD043E 在位置“{1}”处找不到更新“{0}”。" },
							{ "ID_MESSAGE_044",
									"ATKUPD044E 找不到文件“{0}”。" },
							{ "ID_MESSAGE_045",
											"ATKUPD045E 已经无法找到正在显示的更新。" },
							{ "ID_MESSAGE_046",
									"ATKUPD046E 无法读取文件“{0}”以进行显示。" },
							{ "ID_MESSAGE_050",
											"ATKUPD050E 至少选择一个更新。" },
							{ "ID_MESSAGE_053",
										"ATKUPD053E 至少选择一个组才能继续。" },
							{ "ID_MESSAGE_056",
										"ATKUPD056E 至少选择一个系统才能继续。" },
							{ "ID_MESSAGE_057",
					"ATKUPD057E 至少选择一个更新才能继续。" },
							{ "ID_MESSAGE_061",
													"ATKUPD061E 最大磁盘空间字段不能超过 {0} MB。" },
							{ "ID_MESSAGE_062",
									"ATKUPD062E 装入用于显示此页面的信息时发生内部错误。查阅日志文件以获取其他信息。" },
							{ "ID_MESSAGE_064",
											"ATKUPD064W 可用更新类型当前并非支持所有选择的系统。" },
							{ "ID_MESSAGE_065",
									"ATKUPD065W 缺省更新类型当前并非支持所有选择的系统。" },
							{ "ID_MESSAGE_066",
											"ATKUPD066E 激活下载时发生错误。如果显示了任何其他错误消息，请改正所描述的错误条件，然后再次尝试此操作。" },
							{ "ID_MESSAGE_067",
									"ATKUPD067E 再也找不到所选更新。无法继续下载。" },
							{ "ID_MESSAGE_068",
									"ATKUPD068W 更新在“{0}”上使用的空间量已超过允许的最大大小。" },
							{ "ID_MESSAGE_069",
									"ATKUPD069W “{0}”上的可用空间量小于所选更新所需的空间量。" },
							{ "ID_MESSAGE_070",
											"ATKUPD070E 至少选择一种更新类型。" },
							{ "ID_MESSAGE_073",
									"ATKUPD073I 您已选择一个或多个系统组。因为当运行任务时已确定每个组的成员，所以无法选择组成员来解析从属更新。" },
							{ "ID_MESSAGE_074",
									"ATKUPD074I 您已选择一个或多个更新组。因为当执行任务时已确定每个组的成员，所以将不会显示更新组成员的从属更新。" },
							{ "ID_MESSAGE_075",
									"ATKUPD075I 您已选择一个或多个系统组。因为当执行任务时已确定每个组的成员，所以将不会显示成员的重新启动信息。" },
							{ "ID_MESSAGE_076",
									"ATKUPD076I 您已选择一个或多个更新组。因为当执行任务时已确定每个组的成员，所以将不会显示更新组的成员的重新启动信息。" },
							{ "ID_MESSAGE_077",
									"ATKUPD077W 所选更新在安装期间要求管理服务器重新启动。这可能导致安装过早结束，从而导致一个或多个所选更新的安装失败。" },
							{ "ID_MESSAGE_078",
									"ATKUPD078W 所选更新在卸载期间要求管理服务器重新启动。这可能导致卸载过早结束，从而导致一个或多个所选更新的卸载失败。" },
							{ "ID_MESSAGE_079",
									"ATKUPD079E 找不到用于以下更新的提供程序：{0}" },
							{ "ID_MESSAGE_080",
											"ATKUPD080E 仍有 {0} 个需要下载的更新。" },
							{ "ID_MESSAGE_081",
									"ATKUPD081I 所选系统上不需要任何更新。" },
							{ "ID_MESSAGE_082",
											"ATKUPD082I 所选系统上未安装任何更新。" },
							{ "ID_MESSAGE_083",
									"ATKUPD083W 有 {0} 个必需更新要求进行手动安装。除非以手动方式安装这些更新，否则安装任务将失败。" },
							{ "ID_MESSAGE_084",
									"ATKUPD084W 有 {0} 个必需更新要求进行手动安装。除非以手动方式安装这些更新，否则安装登台任务将失败。" },
							{ "ID_MESSAGE_085",
									"ATKUPD085W 有 {0} 个从属更新要求进行手动卸载。除非以手动方式卸载这些更新，否则卸载任务将失败。" },
							{ "ID_MESSAGE_086",
									"ATKUPD086W 一个或多个所选系统处于锁定或脱机状态，无法显示这些系统。" },
							{ "ID_MESSAGE_090",
											"ATKUPD090E 读取“{0}”的一致性策略时发生错误。" },
							{ "ID_MESSAGE_091",
									"ATKUPD091E 发生内部错误。未指定系统或系统组，或者它不存在。" },
							{ "ID_MESSAGE_092",
											"ATKUPD092E 保存“{0}”的一致性策略时发生错误。" },
							{ "ID_MESSAGE_093",
											"ATKUPD093E 为所选系统或系统组创建一致性策略时发生错误。" },
							{ "ID_MESSAGE_094",
									"ATKUPD094W 无法检索“{0}”的高级选项。该更新的高级选项不可用。" },
							{ "ID_MESSAGE_095",
									"ATKUPD095W 安装向导无法继续，因为某些更新要求手动安装。" },
							{ "ID_MESSAGE_096",
									"ATKUPD096W 卸载向导无法继续，因为某些更新要求手动卸载。" },
							{ "ID_MESSAGE_097",
									"ATKUPD097E 找不到"
											+ "此建议的更新，无法继续进行解析处理。" },
							{ "ID_MESSAGE_098",
									"ATKUPD098E 找到此建议的多个更新，将不会继续进行解析处理。" },
							{ "ID_MESSAGE_099",
									"ATKUPD099W 安装登台向导无法继续，因为所有选择的更新都要求手动安装。" },
							{ "ID_MESSAGE_100",
											"ATKUPD100E 装入更新必需项时发生错误。" },
							{ "ID_MESSAGE_101",
									"ATKUPD101E 装入要解决的问题时发生错误。" },
							{ "ID_MESSAGE_102",
									"ATKUPD102E 发生内部错误。无法确定所选更新是否包含在任何更新集合中。" },
							{ "ID_MESSAGE_103",
											"ATKUPD103W 所选更新“{0}”在更新集合“{1}”中。建议安装该更新集合。" },
							{ "ID_MESSAGE_104",
									"ATKUPD104W 所选更新包含 {0} 个位于一个或多个更新集合中的更新。建议安装更新集合，而不是安装更新集合的各个成员。" },
							{ "ID_MESSAGE_105",
											"ATKUPD105W 所选更新“{0}”在更新集合“{1}”中。建议卸载该更新集合。" },
							{ "ID_MESSAGE_106",
									"ATKUPD106W 所选更新包含 {0} 个位于一个或多个更新集合中的更新。建议卸载更新集合，而不是卸载更新集合的各个成员。" },
							{ "ID_MESSAGE_114",
									"ATKUPD114I 找不到结果。通过运行更新检查可能会找到新的更新。" },
							{ "ID_MESSAGE_115",
											"ATKUPD115I 尚未运行更新检查。运行更新检查来查看有关新更新的信息。" },
							{ "ID_MESSAGE_116",
													"ATKUPD116I 检索所选时间段的更新时发生内部错误。" },
							{ "ID_MESSAGE_117",
									"ATKUPD117W 未配置一个或多个所选更新的设置。" },
							{ "ID_MESSAGE_118",
							"ATKUPD118W 未在“{0} 设置”选项卡上配置一个或多个所选更新的设置。" },
							{ "ID_MESSAGE_120",
											"ATKUPD120E 通过获取服务检索更新类型时发生意外错误。" },
							{ "ID_MESSAGE_121",
									"ATKUPD121E 通过获取服务保存更新类型时发生意外错误。" },
							{ "ID_MESSAGE_122",
										"ATKUPD122E 准备更新检查任务时发生错误。" },
							{ "ID_MESSAGE_123",
											"ATKUPD123E 通过安装服务检索所需更新时发生意外错误。" },
							{ "ID_MESSAGE_124",
									"ATKUPD124E 通过安装服务检索系统重新启动信息时发生意外错误。" },
							{ "ID_MESSAGE_125",
							"ATKUPD125E 准备安装任务时发生错误。" },
							{ "ID_MESSAGE_130",
											"ATKUPD130W 选择了 10 个以上要求手动下载的更新。将仅显示前 10 个更新。" },
							{ "ID_MESSAGE_131",
							"ATKUPD131I 已删除所选更新的安装文件。" },
							{ "ID_MESSAGE_135",
											"ATKUPD135W 所选系统没有 {0} 当前可更新的硬件或软件。确保已收集库存并且库存是这些系统（如果它们具有受支持的硬件或软件）的当前值。" },
							{ "ID_MESSAGE_136",
							"ATKUPD136W 当前正在运行更新检查。作业完成时，此页面上显示的更新可能会更改。" },
							{ "ID_MESSAGE_149",
											"ATKUPD149I 因特网连接测试已成功完成。" },
							{ "ID_MESSAGE_180",
									"ATKUPD180E 发生内部错误。搜索引擎遇到错误。" },
							{ "ID_MESSAGE_182",
											"ATKUPD182E 路径或文件名不正确或找不到。" },
							{ "ID_MESSAGE_183",
											"ATKUPD183I 已成功地导入“{0}”。" } };

	/**
	 * Called by ListResourceBundle itself, typically on the first lookup against this instance,
	 * not by code that wants a single string. The rows it returns become the bundle's lookup map
	 * and key set. getKeys reports those keys plus any from a parent bundle.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, not a copy, so every instance of this class reads the
		// same rows.
		return CONTENTS;
	}
}
