/*
 * Supplies the English display text for the inventory console as a java.util.ListResourceBundle. A
 * block of public String constants names each lookup key, and the private CONTENTS table pairs
 * each of those keys with its text. Callers pass one of the constants to ResourceBundle.getString
 * on a bundle loaded by this class's name. The bundle machinery calls getContents to build its
 * lookup table the first time a key is needed. Some values are java.text.MessageFormat patterns
 * with {0} or {1} placeholders, and several message texts begin with their own message identifier.
 * Each key constant's value is spelled exactly like its own identifier, so a key string found in a
 * log or a call can be matched to its constant by eye.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

public class InventoryResources extends ListResourceBundle 
{
    /** Copyright notice */     
    public static final String COPYRIGHT =
                    "Licensed Materials - Property of Acme Widgets Ltd "+
                    "(C) Copyright Acme Widgets Ltd. 2007, 2012 All Rights Reserved " +
                    "US Government Users Restricted Rights - Use, duplicate or " +
                    "disclosure restricted by GSA ADP Schedule " +
                    "Contract with Acme Widgets Ltd.";
                    
    /** Class name for this resource bundle. */
    public final static String CLASS_NAME 
                                  = "com.ibm.usmi.console.inventory.InventoryResources"; 

  	/**
  	 * The text for this key already starts with a message identifier, so code that shows it should
  	 * not add one. It asks the user to click Yes, so it belongs in a Yes/No prompt rather than an
  	 * OK prompt.
  	 */
  	public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
  	  	
    /**
     * These are column headings with plain text and no placeholders.
     */
    public static final String COL_NAME = "COL_NAME";
    public static final String COL_TYPE = "COL_TYPE";
    /**
     * IDS_YES and IDS_NO have the same text as YES_ID and NO_ID below, but they are separate keys.
     * Each needs its own row, and a translation may give them different wording.
     */
    public static final String IDS_YES = "IDS_YES";
    public static final String IDS_NO = "IDS_NO";
    

    /**
     * These are profile captions without a trailing colon. PROFILENAMELABLE further down holds the
     * form with the colon.
     */
    public static final String PROFILENAME = "PROFILENAME";
    public static final String PROFILEDESC = "PROFILEDESC";

    /**
     * Its text is "Welcome", the same as SHOWWELCOMETITLE, yet the two are separate keys.
     */
    public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";

    /**
     * This is the wizard's title text.
     */
    public static final String INVWIZARDTITLE = "INVWIZARDTITLE";

    
    /**
     * The title and the one-line description come as a pair for the task that creates, edits, runs
     * and deletes profiles.
     */
    public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE";
    
    public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION";
    
    /**
     * INVENTORY and INVENTORY_DESCRIPTION form a name-and-description pair, in the same way as the
     * task pair above.
     */
    public static final String INVENTORY = "INVENTORY";
    
    public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION";
    
    /**
     * The text says that collection applies only to systems that have already been discovered.
     */
    public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION";
    
    /**
     * This description covers both viewing inventory for resource types and collecting it on
     * target systems.
     */
    public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC";
    	
    /**
     * This is the welcome page heading. WELCOMEWIZINV below differs from it only in the case of
     * one word.
     */
    public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE";

    /**
     * This is the text for the option that controls whether the welcome page shows again.
     * ID_MESSAGE_012 is the error text for when that setting cannot be saved or read.
     */
    public static final String SHOWWELCOME = "SHOWWELCOME";

    /**
     * Its text is "Welcome", the same as WELCOMEPAGETITLE.
     */
    public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE";

    /**
     * This is a page title. Its text is "Configuration Summary".
     */
    public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE";

    /**
     * INVSUMMARYTITLE, INVSUMMARYDESC and INVSUMMARYTOC make up the summary page's title, its
     * instruction and its short entry text.
     */
    public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE";

    public static final String INVSUMMARYDESC = "INVSUMMARYDESC";

    /**
     * This is the summary instruction used when a profile is read only. It tells the user to click
     * Cancel, not Finish.
     */
    public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC";

    public static final String INVSUMMARYTOC = "INVSUMMARYTOC";
    
    /**
     * The profile-name page uses the same title, description and short-entry pattern as the
     * summary page above.
     */
    public static final String INVPROFILETITLE = "INVPROFILETITLE";

    public static final String INVPROFILEDESC = "INVPROFILEDESC";

    public static final String INVPROFILETOC = "INVPROFILETOC";
    
    /**
     * This key is in lower camel case. Because lookups are case-sensitive, the constant must be
     * used as is and not rewritten in capitals.
     */
    public static final String nameProfileStatement = "nameProfileStatement";

    /**
     * The options page has a title, an instruction and a short entry. INVOPTIONSTITLE and
     * INVOPTIONSTOC have the same text, "Options".
     */
    public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE";

    public static final String INVOPTIONSDESC = "INVOPTIONSDESC";

    public static final String INVOPTIONSTOC = "INVOPTIONSTOC";

    /**
     * The keys ending in LABLE are spelled that way in both the constant and its value, and that
     * exact string is the lookup key.
     */
    public static final String PROFILENAMELABLE = "PROFILENAMELABLE";

    /**
     * Unlike PROFILENAMELABLE, this text has no trailing colon.
     */
    public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE";

    /**
     * TIMEOUTLABLE and TIMEOUTCOLON differ only by the trailing colon in their text. Pick the one
     * that fits where the caption is placed.
     */
    public static final String TIMEOUTLABLE = "TIMEOUTLABLE";
    
    public static final String TIMEOUTCOLON = "TIMEOUTCOLON";

    /**
     * This pair follows the same rule as the timeout pair: the COLON key's text adds a trailing
     * colon.
     */
    public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE";
    
    public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON";

    /**
     * This is the caption for the option to retry failed agents on the options page.
     */
    public static final String RETRYLABLE = "RETRYLABLE";

    /**
     * The inventory-selection page has a title, an instruction and a short entry, and the title
     * and short entry have the same text.
     */
    public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE";

    public static final String INVDUALLISTDESC = "INVDUALLISTDESC";

    public static final String INVDUALLISTTOC = "INVDUALLISTTOC";
   
    /**
     * INVSELECTMSG is the longer text for choosing modules to configure. INVSELECTION is the
     * one-line instruction.
     */
    public static final String INVSELECTMSG = "INVSELECTMSG";

    public static final String INVSELECTION = "INVSELECTION";
    
    /**
     * The title and the heading both read "Module Selection" but are kept as two keys.
     */
    public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE";
  
    public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING";
    
    /**
     * CITREGISTRY, CITSOFTWARE, CITSELECTED and, further down, CITCAT and CITBOTH are the texts
     * for the choices of scan source.
     */
    public static final String CITREGISTRY = "CITREGISTRY";

    public static final String CITSOFTWARE = "CITSOFTWARE";
    
    public static final String CITSELECTED = "CITSELECTED";

    /**
     * These keys hold the display titles of the discovery modules. The product names inside the
     * texts are display text only.
     */
    public static final String CITTITLE = "CITTITLE";

    public static final String CCMDBTITLE = "CCMDBTITLE";

    public static final String MICROSOFTTITLE = "MICROSOFTTITLE";

    public static final String SOLARISTITLE = "SOLARISTITLE";

    /**
     * These three keys give the display name, the short entry and the page instruction of the
     * scan-settings page.
     */
    public static final String CITDISPLAYNAME = "CITDISPLAYNAME";

    public static final String CITTOC = "CITTOC";
    
    public static final String CITDESC = "CITDESC";
    
    /**
     * These are unit captions beside the timeout and collection-limit fields. They hold no
     * placeholders, so nothing is formatted into them.
     */
    public static final String OPTIONMINUTES = "OPTIONMINUTES";
  
    public static final String OPTIONAGENTS = "OPTIONAGENTS";
  
    /**
     * This mixed-case key is different from CITDESC above. Both exist, with different texts.
     */
    public static final String CITDescription = "CITDescription";

    /**
     * These are button texts. OK_ID's text "OK" is also the text of the Unlocked access-state key.
     */
    public static final String OK_ID = "OK_ID";

    public static final String YES_ID = "YES_ID";

    public static final String NO_ID = "NO_ID";

    public static final String CANCEL_ID = "CANCEL_ID";

    /**
     * DELETE_ID is the one-word button text. DELETEPROFILE is the plural title "Delete Profiles".
     */
    public static final String DELETE_ID = "DELETE_ID";

    public static final String DELETEPROFILE = "DELETEPROFILE";
    
    /**
     * RUN_DOTS adds an ellipsis to the same word that RUN_ID holds.
     */
    public static final String RUN_ID = "RUN_ID";

    public static final String RUN_DOTS = "RUN_DOTS";
    
    /**
     * The create, edit and copy actions get these texts. COPY_LABEL's text is "Create Like", and
     * COLLECTINTRO refers to that wording.
     */
    public static final String CREATE_LABEL = "CREATE_LABEL";

    public static final String EDIT_LABEL = "EDIT_LABEL";
    
    public static final String COPY_LABEL = "COPY_LABEL";

    /**
     * The text is Copy_of_ with a trailing underscore and no spaces. Joining it directly to a
     * profile name such as Nightly gives Copy_of_Nightly.
     */
    public static final String PREFIX_COPY = "PREFIX_COPY";

    /**
     * This is the caption for the target systems. Its text is "Target systems".
     */
    public static final String CONTEXTLABEL = "CONTEXTLABEL";

    public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL";

    public static final String RESOURCETYPE = "RESOURCETYPE";

    /**
     * The statement asks the user to choose how discovery services are picked. SYSTEMLABEL and
     * SERVICELABEL are the texts of its two choices.
     */
    public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT";

    public static final String SYSTEMLABEL = "SYSTEMLABEL";
    
    public static final String SERVICELABEL = "SERVICELABEL";

    /**
     * SERVICE_TOC and DISCOVERYSERVICETITLE have the same text, "Discovery Service".
     */
    public static final String SERVICE_TOC = "SERVICE_TOC";

    public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE";

    public static final String SERVICE_DESC = "SERVICE_DESC";
    
/**
 * These two keys complete the scan-source choices that start with CITREGISTRY. They are listed
 * without the usual indentation.
 */
public static final String CITCAT = "CITCAT";
public static final String CITBOTH = "CITBOTH";
    /**
     * This is the title text for the signature-file section.
     */
    public static final String CITSIGTITLE = "CITSIGTITLE";

    
    /**
     * These are short button texts: "View" and "Data".
     */
    public static final String VIEWBUTTON = "VIEWBUTTON";
    public static final String DATABUTTON = "DATABUTTON";
    
    /**
     * VIEWINVPROFILES holds "View by", the text of a selector. INVPROFILES is the title of the
     * profiles table.
     */
    public static final String VIEWINVPROFILES = "VIEWINVPROFILES";
    public static final String INVPROFILES = "INVPROFILES";
    public static final String VIEWNOW = "VIEWNOW";
    public static final String MANAGEPROFILES = "MANAGEPROFILES";

    /**
     * This is the heading for target systems found in the no-access state. It ties to the Locked
     * key's text "No Access".
     */
    public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE";
    
    /**
     * Three captions for the view and collect actions. VIEWCOLLECTLABEL is the task name that the
     * NOTCOLLECTED text refers to.
     */
    public static final String VIEWINVLABEL = "VIEWINVLABEL";

    public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL";

    public static final String COLLECTINVLABEL = "COLLECTINVLABEL";
    
    /**
     * These are captions for the item lists. NOTCOLLECTEDLABEL is the short form of
     * INVNOTCOLLECTEDLABEL.
     */
    public static final String TYPESLABEL = "TYPESLABEL";

    public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL";

    public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL";
 
    public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL";

    public static final String CLOSELABEL = "CLOSELABEL";

    /**
     * This caption keeps its trailing colon in the text.
     */
    public static final String DETAILSLABEL = "DETAILSLABEL";

    /**
     * VIEWINTRO tells the user to choose a target system and a profile. VIEWTABINTRO leaves out
     * the system step. Choose the one that matches the page's controls.
     */
    public static final String VIEWINTRO = "VIEWINTRO";

    public static final String VIEWTABINTRO = "VIEWTABINTRO";

    /**
     * The text names the Create and Create Like buttons. If those button texts change, this text
     * must change to match.
     */
    public static final String COLLECTINTRO = "COLLECTINTRO";

    public static final String REQUIREDLABEL = "REQUIREDLABEL";
    
    public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL";

    /**
     * These are headings for the two sides of a list of available and selected resources.
     */
    public static final String AVAILABLELABEL = "AVAILABLELABEL";

    public static final String SELECTEDLABEL = "SELECTEDLABEL";

    /**
     * LASTCOLLECTED keeps its colon. LASTCOLLECTEDSUMMARY further down has the same words without
     * the colon.
     */
    public static final String LASTCOLLECTED = "LASTCOLLECTED";

    public static final String NONE = "NONE";

    /**
     * This long instruction names the View and Collect Inventory task. Its wording must stay in
     * step with VIEWCOLLECTLABEL.
     */
    public static final String NOTCOLLECTED = "NOTCOLLECTED";

    /**
     * This is a group name and its description for systems with no collected inventory.
     */
    public static final String NOINVENTORY = "NOINVENTORY";
    
    public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC";

    /**
     * These two keys differ only by the trailing ellipsis.
     */
    public static final String RETRIEVELABEL = "RETRIEVELABEL";
    
    public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS";

    public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL";

    /**
     * This is the welcome text of the profile wizard.
     */
    public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW";

    public static final String WELCOMEWIZINV = "WELCOMEWIZINV";
    
    /**
     * The default profiles each have a LABEL key for the name and a DESC key for the description.
     * The ten keys up to defaultSoftwareImagesDiscoveryProfileDESC form five such pairs.
     */
    public static final String defaultAllHWLABEL = "defaultAllHWLABEL";
    public static final String defaultAllHWDESC = "defaultAllHWDESC";

    public static final String defaultAllSWLABEL = "defaultAllSWLABEL";
    public static final String defaultAllSWDESC = "defaultAllSWDESC";

    public static final String defaultBasicSILABEL = "defaultBasicSILABEL";
    public static final String defaultBasicSIDESC = "defaultBasicSIDESC";

    public static final String defaultAllLABEL = "defaultAllLABEL";
    public static final String defaultAllDESC = "defaultAllDESC";
    
    public static final String defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL";
    public static final String defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC";
    
    /**
     * These are status texts. COMPLETE_ID's text is "Complete with errors", not plain completion.
     */
    public static final String COLLECTED_ID = "COLLECTED_ID";

    public static final String REFRESH_ID = "REFRESH_ID";

    public static final String COLLECTING_ID = "COLLECTING_ID";

    public static final String COMPLETE_ID = "COMPLETE_ID";

    /**
     * The number in each ID_MESSAGE key matches the number in its text's identifier. Identifiers
     * 022 and 023 are in the texts of REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG, and 024 is declared
     * further down.
     */
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";

    /**
     * This is the error text for a duplicate profile name. The check that finds the duplicate is
     * not in this class.
     */
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";

    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";

    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";

    /**
     * This is an informational text confirming that the profile was scheduled, as opposed to
     * ID_MESSAGE_017's scheduling error.
     */
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";

    public static final String ID_MESSAGE_015 = "ID_MESSAGE_015";

    public static final String ID_MESSAGE_016 = "ID_MESSAGE_016";

    /**
     * ID_MESSAGE_018 covers two cases in one sentence: an empty group, or a group holding
     * resources whose inventory cannot be collected.
     */
    public static final String ID_MESSAGE_017 = "ID_MESSAGE_017";

    public static final String ID_MESSAGE_018 = "ID_MESSAGE_018";

    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";

    /**
     * This text and ID_MESSAGE_016 both report that no resource type is selected. This one is
     * worded for the view action.
     */
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021"; 

    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
    
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
    
    /**
     * This text refers to the Manage Profile function in the singular, unlike MANAGEPROFILES.
     */
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
    
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
    
    /**
     * {0} is the system-count limit. MessageFormat.format on this text with the Integer 50 gives
     * "...summary view exceeds 50."
     */
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
    
    /**
     * SUMMARY_NOTSUPPORTED has the same sentence without the identifier. Both take the limit as
     * {0}.
     */
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";
    
    /**
     * MessageFormat turns the doubled single quotes into one quote. Formatting with Nightly gives
     * "...deleting the discovery profiles. 'Nightly'". Shown without MessageFormat, the text keeps
     * the doubled quotes and the literal {0}.
     */
    public static final String DELETEMSG = "DELETEMSG";

    /**
     * This is the one-profile form of DELETEMSG, with the same quoting and placeholder rules.
     */
    public static final String DELETEMSG1 = "DELETEMSG1";
    
    /**
     * These are short format names. CSVTEXT, HTMLTEXT and XMLTEXT below hold the long forms for
     * the same three formats.
     */
    public static final String EXPORTALL = "EXPORTALL";

	public static final String CSVLABEL = "CSVLABEL";

	public static final String HTMLLABEL = "HTMLLABEL";

	public static final String XMLLABEL = "XMLLABEL";

	/**
	 * UPDATELABEL's text, "Installed Updates", is the plural of SUBTYPE_UPDATES.
	 */
	public static final String UPDATELABEL = "UPDATELABEL";

    public static final String VIEWREPORT = "VIEWREPORT";

    /**
     * The title, instruction, format caption and two option captions belong to the export page.
     */
    public static final String EXPORT_TITLE = "EXPORT_TITLE";

    public static final String EXPORT_DESC = "EXPORT_DESC";

    public static final String EXPORT_FORMAT = "EXPORT_FORMAT";

    public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY";

    public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL";

    /**
     * {0} goes in front. Formatting with Server1 gives "Server1 Inventory Report".
     */
    public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE";

    /**
     * This text ends in a hyphen with no trailing space, so any spacing and the text that follows
     * come from the caller.
     */
    public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE";

    /**
     * These are headings for sections of the exported report.
     */
    public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY";
    
    public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS";
    
	/**
	 * "Comma Separated Variable (CSV)" is the exact text for this key.
	 */
	public static final String CSVTEXT = "CSVTEXT";

	public static final String HTMLTEXT = "HTMLTEXT";

	public static final String XMLTEXT = "XMLTEXT";
	
    /**
     * The subtype names are singular, such as "Installed Application". SUBTYPE_RELSYS is the
     * plural "Related Systems".
     */
    public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS";

    public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS";

    public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE";

    public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES";

    public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS";
    
    /**
     * These are headings for summary sections. SUMMARY_PROCMEM's text is "Utilization Summary",
     * not words formed from its key.
     */
    public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE";

    public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK";

    public static final String SUMMARY_ASSET = "SUMMARY_ASSET";

    public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM";

    public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY";

    public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE";

    /**
     * NODE_SUMMARY holds just "Summary", the same text as INVSUMMARYTOC but a different key.
     */
    public static final String NODE_SUMMARY = "NODE_SUMMARY";

    /**
     * These are column captions for the access state, the communication state and the protocols.
     */
    public static final String ACCESS_STATE = "ACCESS_STATE";

    public static final String COMM_STATE = "COMM_STATE";

    public static final String PROTOCOLS = "PROTOCOLS";
    
    public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY";
    
    /**
     * {0} is the resource name and {1} is the group. Formatting with Server1 and Group A gives
     * "ATKINV022I Server1 was removed from Group A."
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";

    /**
     * {0} is a count. With the Integer 3 the text reads "3 resources". In an English locale, 1200
     * is formatted as "1,200 resources".
     */
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";

    /**
     * This is the authority message for collecting inventory. It is numbered between the two
     * removal messages' identifiers but declared apart from the other ID_MESSAGE keys.
     */
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
    
    /**
     * These are attribute captions for the summary views. The texts do not always follow the key
     * names: OSTYPE reads "Software Type" and OSVERSION reads "Software Version".
     */
    public static final String OWNER = "OWNER";

    public static final String OSTYPE = "OSTYPE";

    public static final String OSVERSION = "OSVERSION";

    public static final String BUILDNUMBER = "BUILDNUMBER";

    public static final String AGENTVERSION = "AGENTVERSION";

    /**
     * SOFTWAREID's text is "System BIOS".
     */
    public static final String SOFTWAREID = "SOFTWAREID";

    /**
     * DNSNAME reads "Hostname". IPNAME and LANNAME are plural captions, "IP Addresses" and "MAC
     * Addresses".
     */
    public static final String DNSNAME = "DNSNAME";

    public static final String IPNAME = "IPNAME";

    public static final String LANNAME = "LANNAME";

    public static final String MANUFACTURER = "MANUFACTURER";

    public static final String MODEL = "MODEL";

    public static final String MACHINETYPE = "MACHINETYPE";

    public static final String ARCHITECTURE = "ARCHITECTURE";

    /**
     * SYSTEMBOARD's text is "UUID".
     */
    public static final String SYSTEMBOARD = "SYSTEMBOARD";

    public static final String VMID = "VMID";
    
    public static final String MAXCLOCK = "MAXCLOCK";

    public static final String FAMILY = "FAMILY";

    /**
     * The key is spelled TOALVISIBLE, and that exact string is the lookup key. Its text is "Total
     * Physical Memory".
     */
    public static final String TOALVISIBLE = "TOALVISIBLE";

    public static final String TOTALVIRTUAL = "TOTALVIRTUAL";

    public static final String FREEPHYSICAL = "FREEPHYSICAL";

    public static final String FREEVIRTUAL = "FREEVIRTUAL";

    /**
     * These four captions are locale settings: time zone, code set, country code and language
     * edition.
     */
    public static final String TIMEZONE = "TIMEZONE";

    public static final String CODESET = "CODESET";

    public static final String COUNTRY = "COUNTRY";

    public static final String LANGUAGE = "LANGUAGE";

    public static final String LOCATION = "LOCATION";

    /**
     * PRIMARYOWNER reads "System Contact", while OWNER above reads "Owner".
     */
    public static final String PRIMARYOWNER = "PRIMARYOWNER";

    /**
     * These are count captions. The numbers are shown beside them, not formatted into them.
     */
    public static final String NUMOFPROCS = "NUMOFPROCS";

    public static final String NUMOFCORES = "NUMOFCORES";

    /**
     * These are storage captions. Capacity values would use the UNITS keys below for their units.
     */
    public static final String TOTALCAPACITY = "TOTALCAPACITY";

    public static final String FREESPACE = "FREESPACE";

    public static final String NUMOFDRIVES = "NUMOFDRIVES";

    public static final String NUMOFFILESYS = "NUMOFFILESYS";

    /**
     * These two captions for port and node names are plural.
     */
    public static final String PORTWWN = "PORTWWN";

    public static final String NODEWWN = "NODEWWN";

    /**
     * These are asset captions: serial number, lease expiry and warranty expiry.
     */
    public static final String SERIALNUMBER = "SERIALNUMBER";

    public static final String LEASEEXPIRE = "LEASEEXPIRE";

    public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE";

    /**
     * The access-state keys use mixed case and are matched exactly. Unlocked shows "OK", Locked
     * shows "No Access" and PartiallyLocked shows "Partial Access".
     */
    public static final String Unlocked = "Unlocked";

    public static final String Locked = "Locked";

    public static final String PartiallyLocked = "PartiallyLocked";

    /**
     * This key is "Unknown" in mixed case, so a lookup with "UNKNOWN" would not find it.
     */
    public static final String Unknown = "Unknown";

    /**
     * This key shows "Not Applicable".
     */
    public static final String NotApplicableUnlocked = "NotApplicableUnlocked";

    /**
     * {0} is the number. MessageFormat formats a Number argument with the locale's number format,
     * so 512 gives "512 KB".
     */
    public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES";
    
    /**
     * In an English locale, the Integer 2048 gives "2,048 MB" with a grouping separator.
     */
    public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES";

    /**
     * The value is not converted between units. The caller picks this key for a number already in
     * gigabytes.
     */
    public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES";

    /**
     * The frequency keys follow the same pattern. For example, the Double 2.5 gives "2.5 GHz" with
     * UNITS_GIGAHERTZ.
     */
    public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ";
    
    /**
     * The default number format keeps at most three fraction digits, so 2.6667 is shown as "2.667
     * GHz".
     */
    public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ";

    /**
     * The text matches ID_MESSAGE_030 without the leading identifier, with the same {0} limit.
     */
    public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED";

	/**
	 * This method returns an Object matrix containing the resource bundle
	 * contents.
	 * 
	 * @return the Object matrix containing the resource bundle contents
	 */
	@Override
	public Object[][] getContents() 
    {
		// ListResourceBundle calls this method when a key is first looked up and copies the rows
		// into its own lookup table. CONTENTS is declared after this method, but it is a static
		// field filled during class initialization, so it is ready before any instance exists.
		// Each row must hold a non-null String key and a non-null value, or loading the table
		// fails with an exception.
		return CONTENTS;
	}

	/**
	 * The set of keys and values for our resource bundle.
	 * 
	 * @see java.util.ListResourceBundle
	 */
	private static final Object[][] CONTENTS = 
    {
        { IDP_CONFIRM_CANCEL,					"INV0000W If you are sure that you want to cancel, click Yes." },

		{ COL_NAME, "Name" },
		
        { COL_TYPE, "Type" },
    
        { IDS_YES, "Yes" },
    
        { IDS_NO, "No" },
    
       
        { PROFILENAME, "Profile name"},
        
        { PROFILEDESC, "Profile description"},
        
        { WELCOMEPAGETITLE, "Welcome" },
    
        { INVWIZARDTITLE, "Inventory Discovery" },
    
        { MANAGE_PROFILES_TASK_TITLE,	"Manage Inventory Profiles"},
        
        { MANAGE_PROFILES_TASK_DESCRIPTION,	"Create, edit, run, and delete inventory profiles"  },
        
        { INVENTORY,	"Inventory" },
        
        { INVENTORY_DESCRIPTION,	"View and collect inventory for discovered resources" },
        
        { COLLECT_DESCRIPTION, 	"Collect inventory only for systems that have been discovered"   } ,
        
        { VIEWCOLLECT_DESC, 		"View the inventory for specific resource types or collect inventory on target systems." },
        
        { WIZARDWELCOMEPAGE, 			"Welcome to the Inventory Discovery Profile Wizard" },
            
        { SHOWWELCOME, 			"Show the Welcome page next time." },
            
        { SHOWWELCOMETITLE, 			"Welcome" },
            
        { SUMMARYPAGETITLE, 			"Configuration Summary" },
            
        { INVSUMMARYTITLE, 			"Inventory Summary" },
            
        { INVSUMMARYDESC, 			"Click Finish to save your changes to the discovery profile." },
            
        { INVSUMMARYRODESC, 			"This profile is read only. Click Cancel to return to the Inventory Discovery Profiles table." },
            
        { INVSUMMARYTOC, 			"Summary" },
        
        { INVPROFILETITLE, 			"Inventory Discovery Profile Name" },
        
        { INVPROFILEDESC, 			"Specify a name and an optional description for this inventory discovery profile." },
        
        { INVPROFILETOC, 			"Profile name" },
          
        { nameProfileStatement,		"Type the profile name and description."  },
                
        { INVOPTIONSTITLE, 			"Options" },
            
        { INVOPTIONSDESC, 			"Select a timeout period and a maximum number of simultaneous collections." },
            
        { INVOPTIONSTOC, 			"Options" }, 
            
        { PROFILENAMELABLE, 		"Profile name:" },
            
        { PROFILEDESCLABLE, 		"Profile description" },
            
        { TIMEOUTLABLE, 			"Timeout period"},
            
        { TIMEOUTCOLON, 		"Timeout period:"},
            
        { MAXCOLLECTIONSLABLE, 	"Maximum simultaneous collections"},
            
        { MAXCOLLECTIONSCOLON, 	"Maximum simultaneous collections:"},
            
        { RETRYLABLE, 				"Retry failed agents"},
            
        { INVDUALLISTTITLE, 			"Inventory Selection" },
        
        { INVDUALLISTDESC, "Select the resource types for which you want to collect inventory." },
            
        { INVDUALLISTTOC, "Inventory Selection" },
        
        { INVSELECTMSG, "Use this page to select one or more discovery modules to configure. Each discovery module can discover additional resource attributes on your systems." },

        { INVSELECTION, 			"Select the modules that you want to configure."},
        
        { DISCOVERYMETHODSTITLE, "Module Selection" },
        
        { DISCOVERYMETHODSHEADING, "Module Selection" },

		{ CITREGISTRY, 			"Use the registry" },
		
		{ CITSOFTWARE, 				"Use software signatures" },
    
		{ CITSELECTED, 				"Use selected signatures" },
		
		{ CITTITLE, 				"CIT Software Discovery" },
		
		{ CCMDBTITLE, 			"CCMDB Change Discovery" },
		
		{ MICROSOFTTITLE,		 	"Microsoft Updates Discovery" },
		
		{ SOLARISTITLE,		"Solaris Operating System Image Discovery" },
		
		{ CITDISPLAYNAME, 			"Common Inventory Technology Discovery Module" }, 
		
		{ CITTOC, 					"Common Inventory Technology Scan" },
		
		{ CITDESC, 				"Use this page to select the type of common inventory technology scan to perform." },
		
		{ OPTIONMINUTES, 			"Minutes"},
		
		{ OPTIONAGENTS, 			"Agents"},
		
		{ CITDescription, 				"Choose the common inventory technology option for the scan to use." },
		
		{ OK_ID, 					"OK" },
    
		{ YES_ID, 				"Yes" },
    
		{ NO_ID, 				"No" },
    
		{ CANCEL_ID, 			"Cancel" },
    
		{ DELETE_ID,  					"Delete" },
    
		{ DELETEPROFILE,  					"Delete Profiles" },
    
        { RUN_ID, 				"Run" },
    
        { RUN_DOTS,    "Run..." },

		{ CREATE_LABEL, 			"Create" },
		
		 { EDIT_LABEL, 					"Edit" },
            
        { COPY_LABEL, 			"Create Like" },
    
        { PREFIX_COPY, "Copy_of_" },
		
        { CONTEXTLABEL, 				"Target systems" },
		
        { SYSTEMNAMELABEL, 				"System name" },
		
        { RESOURCETYPE, 				"Resource Types" },
		
        { DISCOVERYSERVICESTATEMENT,"Choose whether you want to configure the discovery services or let the system choose the services for you." },

        { SYSTEMLABEL, "Let the system choose the discovery services" },
            
        { SERVICELABEL,"Let me manually configure the discovery services" },
            
        { SERVICE_TOC,"Discovery Service" },
        
        { DISCOVERYSERVICETITLE,			"Discovery Service" },
    
        { SERVICE_DESC, "You can let the system select the discovery services or you can manually choose which services to use to gather the selected inventory information." },
        
	{ CITCAT, 			"Use catalog" },
	
	{ CITBOTH, 			"Use both" },
	
        { CITSIGTITLE,		"Software Signature File" },
    		
        { VIEWBUTTON,		"View" },
    	
        { DATABUTTON,		"Data" },
    	
		{ VIEWINVPROFILES, 		"View by" },
		
		{ INVPROFILES , "Inventory Discovery Profiles"},
	
		{ VIEWNOW,		"View Now..." },
		
		{ MANAGEPROFILES,		"Manage Profiles" },
		
        { LOCKEDSYSTEMTITLE, "Target systems in the No Access State Found" },
            		
        { VIEWINVLABEL,"View Inventory" },
        		
        { VIEWCOLLECTLABEL,"View and Collect Inventory" },
        		
        { COLLECTINVLABEL,"Collect Inventory" },
        		
        { TYPESLABEL,"Inventory Items" },
        		
        { COLLECTEDITEMSLABEL, "Collected Items" },
        		
        { NOTCOLLECTEDLABEL,"Not Collected" },
        		
        { INVNOTCOLLECTEDLABEL,"Inventory has not been Collected" },
        		
        { CLOSELABEL, "Close" },
    		
        { DETAILSLABEL, "Inventory details:" },
    		
        { VIEWINTRO, "To view the inventory of any resource, select a target system, select a profile, and click Refresh View. To collect the most current inventory values, click Collect Inventory." },
    
        { VIEWTABINTRO, "To view the inventory of any resource, select a profile and select any resource. To collect the most current inventory values, click Collect Inventory." },
    
        { COLLECTINTRO, "Click Create to create a new discovery profile. You can also select an existing profile and copy it by clicking Create Like, or you can edit or delete a profile." },
    
    
        { REQUIREDLABEL, "Required Field" },
    		
        { DESCRIPTIONLABEL, "Description" },
    		
        { AVAILABLELABEL, "Available Resources" },
    		
        { SELECTEDLABEL, "Selected Resources" },
    
        { LASTCOLLECTED, 			"Last collected:" },
    
        { NONE, 					"None" },
    
        { NOTCOLLECTED, 		"Inventory has not been collected on the following systems. To collect inventory, select the target systems from which you want to collect data, request access to the systems, and then launch the View and Collect Inventory task from the Actions menu." },
    
        { NOINVENTORY, 				"Systems with No Inventory Collected" },
    
        { NOINVENTORY_GRP_DESC, 	"Contains systems for which inventory has not been collected" },
    
        { RETRIEVELABEL, 			"Retrieving data..." },
        
        { RETRIEVELABELNODOTS, 	"Retrieving data" },
    
        { SYSTEMSDISCOVEREDLABEL, "Systems Discovered" },
    
        { WELCOMEDISCNEW, 			"Use this wizard to create or modify an Inventory Discovery profile. Inventory Discovery profiles allow you to view and collect inventory for systems that have been discovered." },
    
        { WELCOMEWIZINV, 				"Welcome to the Inventory Discovery Profile wizard" },
    
        { defaultAllHWLABEL, 				"All Hardware Inventory" },
    
        { defaultAllHWDESC, 			"Default Inventory Discovery Profile for All Hardware Inventory" },
    
        { defaultAllSWLABEL, 				"All Software Inventory" },
    
        { defaultAllSWDESC, 			"Default Inventory Discovery Profile for All Software Inventory" },
    
        { defaultBasicSILABEL, 				"Basic System Information" },
    
        { defaultBasicSIDESC, 			"Default Inventory Discovery Profile for Basic System Information Inventory" },
    
       	 { defaultAllLABEL, 				"All Inventory" },
            
	 { defaultAllDESC,			"Default Profile; recommended for general usage"},
	 
	 { defaultSoftwareImagesDiscoveryProfileLABEL, 	"Software Images Discovery" },
	 
	 { defaultSoftwareImagesDiscoveryProfileDESC,	"Default discovery for all Software Images" },
         		
        { COLLECTED_ID, 			"Collected Inventory" },
    	
        { REFRESH_ID, 				"Refresh View" },
    
        { COLLECTING_ID, 				"Collecting..." },
    
        { COMPLETE_ID, 				"Complete with errors" },
    
        { ID_MESSAGE_010,	"ATKINV010E A name is not specified." },
    
        { ID_MESSAGE_011,	"ATKINV011E The specified inventory discovery profile name already exists." },
    
        { ID_MESSAGE_012,	"ATKINV012E The Welcome panel setting cannot be saved or retrieved." },
    
        { ID_MESSAGE_013,	"ATKINV013E Neither a target system nor an inventory discovery profile is selected." },
    
        { ID_MESSAGE_014,	"ATKINV014I The inventory discovery profile was successfully scheduled to run." },
    
        { ID_MESSAGE_015,	"ATKINV015I No modules need to be configured." },
    
        { ID_MESSAGE_016,	"ATKINV016E A resource type is not selected." },
    
        { ID_MESSAGE_017,"ATKINV017E An error occurred while attempting to schedule an inventory collection." },
    
        { ID_MESSAGE_018,"ATKINV018I The profile cannot be scheduled because the selected group either is empty or contains one or more resources for which inventory cannot be collected." },
    
        { ID_MESSAGE_020,"ATKINV020I The selected target system or one or more target systems in the selected group are not in the correct access state to collect inventory." },
    
        { ID_MESSAGE_021,"ATKINV021I You cannot view inventory because a resource type is not selected." },
    
        { ID_MESSAGE_025,"ATKINV025I The inventory data available for the specified target resource does not apply to the selected inventory discovery profile." },
        
        { ID_MESSAGE_026,"ATKINV026I Inventory has not been collected for the selected target system or one or more target systems in the selected group." },
        
        { ID_MESSAGE_027,"ATKINV027I This user does not have sufficient authority to access the Collect Inventory function or the Manage Profile function."},
        
        { ID_MESSAGE_028,"ATKINV028I No resource types are selected." },    
    
        { ID_MESSAGE_029,"ATKINV029I The number of systems selected to display in the summary view exceeds {0}." }, 
        
        { ID_MESSAGE_030,"ATKINV030I The Inventory Summary View is not available when more than {0} systems are selected." }, 
        
        { DELETEMSG, "Click Delete to delete these discovery profiles or click Cancel to continue without deleting the discovery profiles. ''{0}''" },
        
        { DELETEMSG1, "Click Delete to delete this discovery profile or click Cancel to continue without deleting the discovery profile. ''{0}''" },
        
        { EXPORTALL, 				"Export All" },
        
        { CSVLABEL, 				"CSV" },
                
        { HTMLLABEL, 				"HTML" },
                
        { XMLLABEL, 				"XML" },
                
        { UPDATELABEL, 				"Installed Updates" },

        { VIEWREPORT,	 			"View Report" },
        
        { EXPORT_TITLE, "Export Inventory" },
        
        { EXPORT_DESC, "Export inventory data for the specified target systems to a file. Select the format to use when exporting the data." },
        
        { EXPORT_FORMAT,"Format" },
        
        { EXPORT_SUMMARY, "Show summary in export" },
        
        { EXPORT_DEFAULT_COL,"Show only default columns in export" },
        
        { EXPORT_HTML_TITLE,"{0} Inventory Report" },
        
        { EXPORT_REPORT_TITLE,"Inventory Report -" },
        
        { EXPORT_SYSTEM_SUMMARY,"System Summary" },
        
        { EXPORT_INCLUDED_SYSTEMS,"Included Systems" },
        
        { CSVTEXT, 				"Comma Separated Variable (CSV)" },
        
        { HTMLTEXT, 				"Hypertext Markup Language (HTML)" },
        
        { XMLTEXT, 				"Extensible Markup Language (XML)" },
        
        { SUBTYPE_APPLICATIONS, 	"Installed Application" },
        
        { SUBTYPE_DRIVERS, 		"Installed Driver" },
            
        { SUBTYPE_FIRMWARE, 		"Installed Firmware" },
    
        { SUBTYPE_UPDATES, 		"Installed Update" },
    
        { SUBTYPE_RELSYS, 		    "Related Systems" },
    	
        { SUMMARY_SOFTWARE, "Software Summary" },
        
        { SUMMARY_NETWORK, "Network Summary" },
        
        { SUMMARY_ASSET, "Asset Summary" },
        
        { SUMMARY_PROCMEM, "Utilization Summary" },
        
        { SUMMARY_GEOGRAPHY, "Geographical Summary" },
        
        { SUMMARY_STORAGE, "Storage Summary" },
		
		{ NODE_SUMMARY, "Summary" },
		
        { ACCESS_STATE, "Access State" },
        
        { COMM_STATE, "Communication State" },   
        
        { PROTOCOLS, "Protocols" },   
        
        { LASTCOLLECTEDSUMMARY, "Last Collected" },
        
        { REMOVE_ONE_MSG, "ATKINV022I {0} was removed from {1}." },
         
        { REMOVE_MULTIPLE_MSG, "ATKINV023I {0} resources were removed from {1}." },
        
        { ID_MESSAGE_024, "ATKINV024I You do not have the authority to collect inventory for the target system or target systems in the selected group." },
        
        { OWNER, 				"Owner" },
        
        { OSTYPE, 				"Software Type" },
        
        { OSVERSION, 				"Software Version" },
        
        { BUILDNUMBER, 			"Build Number" },
        
        { AGENTVERSION, 				"Agent Version" },
        
        { SOFTWAREID, 				"System BIOS" },
        
        { DNSNAME, 					"Hostname" },
        
        { IPNAME,						"IP Addresses" },
        
        { LANNAME,					"MAC Addresses" },
        
        { MANUFACTURER, 			"Manufacturer" },
        
        { MODEL, 						"Model" },
            
        { MACHINETYPE, 				"Machine Type" },
        
        { ARCHITECTURE, 				"Architecture" },
        
        { SYSTEMBOARD, 				"UUID" },
        
        { VMID, 				"VMID" },
        
        { MAXCLOCK, 					"Max Processor Speed" },
        
        { FAMILY, 						"Processor Family" },
        
        { TOALVISIBLE, 				"Total Physical Memory" },
        
        { TOTALVIRTUAL, 				"Total Virtual Memory" },
        
        { FREEPHYSICAL, 					"Free Physical Memory" },
        
        { FREEVIRTUAL, 				"Free Virtual Memory" },
        
        { TIMEZONE, 					"Time Zone" },
        
        { CODESET, 					"Code Set" },
        
        { COUNTRY, 					"Country Code" },
        
        { LANGUAGE, 					"Language Edition" },
        
        { LOCATION, 					"Location" },
        
        { PRIMARYOWNER, 				"System Contact" },
        
        { NUMOFPROCS, 					"Number of Processors" },
        
        { NUMOFCORES, 					"Number of Cores"},
        
        { TOTALCAPACITY, 				"Total Capacity" },
        
        { FREESPACE, 					"Free Space" },
        
        { NUMOFDRIVES, 				"Number of Drives" },
        
        { NUMOFFILESYS, 				"Number of File Systems" },
        
        { PORTWWN, 					"World Wide Port Names" },
        
        { NODEWWN, 					"World Wide Node Names" },
        
        { SERIALNUMBER, 			"Serial Number" },
        
        { LEASEEXPIRE,	 				"Lease Expires" },
        
        { WARRANTYEXPIRE, 			"Warranty Expires" },
        
        { Unlocked, 					"OK" },
        
        { Locked, 						"No Access" },
        
        { PartiallyLocked, 			"Partial Access" },
        
        { Unknown, 				"Unknown" },
        
        { NotApplicableUnlocked, 		"Not Applicable" },
        
        { UNITS_KILOBYTES, 			"{0} KB" },
        
        { UNITS_MEGABYTES, 			"{0} MB" },
        
        { UNITS_GIGABYTES, 			"{0} GB" },
        
        { UNITS_MEGAHERTZ, 			"{0} MHz" },
        
        { UNITS_GIGAHERTZ, 			"{0} GHz" },
    	
        { SUMMARY_NOTSUPPORTED, "The Inventory Summary View is not available when more than {0} systems are selected." },
    
    };
}
