/*
 * Supplies Japanese display text for an inventory console through the JDK ListResourceBundle
 * mechanism. A long run of String constants names the lookup keys, and the static CONTENTS table
 * pairs each key with its localized value. getContents hands that table to the superclass, which
 * builds its own key-to-value map on the first lookup and answers later getString and getObject
 * calls from that map. Most values are escaped Unicode text. Some start with a message identifier,
 * and some hold numbered slots such as {0} and {1}, which stay literal until a caller formats
 * them. Nothing here changes after class initialization.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * By ResourceBundle naming rules, the _ja suffix marks this class as the Japanese variant of the
 * base name com.ibm.usmi.console.inventory.InventoryResources, so ResourceBundle.getBundle chooses
 * it for a Japanese locale. A key absent from CONTENTS is then looked for in the parent bundle, if
 * getBundle found one. A key found nowhere makes getString throw MissingResourceException rather
 * than return null.
 */
public class InventoryResources_ja extends ListResourceBundle {

	/**
	 * Holds a notice string only. It appears in no CONTENTS row, so no bundle lookup returns it,
	 * and it can be read only as a field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp 2007, 2012 All Rights Reserved";

	/**
	 * Matches this class's fully qualified name, which is the name getBundle derives from the base
	 * name plus the _ja suffix. It is not a bundle key, and moving or renaming the class leaves
	 * this text unchanged unless it is edited along with the class.
	 */
	static final public String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_ja";

	// Dialog messages

	public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
	/**
	 * Each key constant declared here holds its own identifier as its value; for example, COL_NAME
	 * is the text COL_NAME. The name used in code and the key stored in CONTENTS are therefore one
	 * string. Bundle lookups compare keys exactly, so changing a constant's value silently changes
	 * the key: the CONTENTS row still compiles, but anything that spells the old key as literal
	 * text stops finding it.
	 */
	public static final String COL_NAME = "COL_NAME";
	public static final String COL_TYPE = "COL_TYPE";
	/**
	 * IDS_YES and YES_ID are separate keys whose values are the identical escaped text, and IDS_NO
	 * and NO_ID are paired the same way. The bundle treats every key on its own, so editing one
	 * translation leaves its twin as it was. IDP_CONFIRM_CANCEL also quotes the IDS_YES text
	 * inside its sentence, so that copy would need the same edit.
	 */
	public static final String IDS_YES = "IDS_YES";
	public static final String IDS_NO = "IDS_NO";

	// Discovery Plug-in Resources for formatted strings.

	public static final String PROFILENAME = "PROFILENAME";
	/**
	 * PROFILEDESC and PROFILEDESCLABLE map to exactly the same text. PROFILENAMELABLE, by
	 * contrast, is PROFILENAME's text with an ASCII colon added at the end. The colon is part of
	 * the stored value, so the two name keys are not interchangeable wherever the colon's presence
	 * matters on screen.
	 */
	public static final String PROFILEDESC = "PROFILEDESC";
	/**
	 * WELCOMEPAGETITLE and SHOWWELCOMETITLE resolve to the same text. WIZARDWELCOMEPAGE and
	 * WELCOMEWIZINV are another identical pair, so a page that looks up either key of a pair shows
	 * the same words.
	 */
	public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";
	public static final String INVWIZARDTITLE = "INVWIZARDTITLE";
	public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE";
	public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION";
	public static final String INVENTORY = "INVENTORY";
	public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION";
	public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION";
	public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC";

	// formatted strings for Welcome Page
	public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE";
	public static final String SHOWWELCOME = "SHOWWELCOME";
	public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE";

	// formatted strings for summary page
	public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE";
	public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE";
	public static final String INVSUMMARYDESC = "INVSUMMARYDESC";
	public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC";
	/**
	 * Every wizard page group pairs TITLE and DESC keys with a TOC key. For the options page and
	 * the dual-list page, the TOC value equals the TITLE value exactly. For the profile page,
	 * INVPROFILETOC equals PROFILENAME. For the summary page, INVSUMMARYTOC equals NODE_SUMMARY
	 * from the Summary View group.
	 */
	public static final String INVSUMMARYTOC = "INVSUMMARYTOC";

	// formatted string for the Profile Page

	public static final String INVPROFILETITLE = "INVPROFILETITLE";
	public static final String INVPROFILEDESC = "INVPROFILEDESC";
	public static final String INVPROFILETOC = "INVPROFILETOC";
	/**
	 * nameProfileStatement is camel case while its neighbours are upper case. Keys are matched
	 * case-sensitively, so a lookup must use exactly this spelling, which the constant guarantees.
	 */
	public static final String nameProfileStatement = "nameProfileStatement";

	// formatted string for the Options Page

	public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE";
	public static final String INVOPTIONSDESC = "INVOPTIONSDESC";
	public static final String INVOPTIONSTOC = "INVOPTIONSTOC";

	public static final String PROFILENAMELABLE = "PROFILENAMELABLE";
	public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE";
	/**
	 * TIMEOUTLABLE and TIMEOUTCOLON differ only by the trailing ASCII colon in the COLON value,
	 * and MAXCOLLECTIONSLABLE and MAXCOLLECTIONSCOLON differ the same way. Picking the wrong key
	 * of a pair adds or drops the colon without raising any error.
	 */
	public static final String TIMEOUTLABLE = "TIMEOUTLABLE";
	public static final String TIMEOUTCOLON = "TIMEOUTCOLON";
	public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE";
	public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON";
	public static final String RETRYLABLE = "RETRYLABLE";

	// formatted string for the Inventory DualList Page

	public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE";
	public static final String INVDUALLISTDESC = "INVDUALLISTDESC";
	public static final String INVDUALLISTTOC = "INVDUALLISTTOC";
	public static final String INVSELECTMSG = "INVSELECTMSG";
	public static final String INVSELECTION = "INVSELECTION";

	// Registering Wizard Pages
	public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE";
	/**
	 * DISCOVERYMETHODSTITLE and DISCOVERYMETHODSHEADING hold identical text, as do SERVICE_TOC and
	 * DISCOVERYSERVICETITLE further down. Changing one of a pair does not change the other.
	 */
	public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING";
	public static final String CITREGISTRY = "CITREGISTRY";
	public static final String CITSOFTWARE = "CITSOFTWARE";
	public static final String CITSELECTED = "CITSELECTED";
	/**
	 * The values of CITTITLE, CCMDBTITLE, MICROSOFTTITLE and SOLARISTITLE each open with a
	 * Latin-script word, then a space, then escaped text. Those leading words therefore appear
	 * unchanged in the Japanese display.
	 */
	public static final String CITTITLE = "CITTITLE";
	public static final String CCMDBTITLE = "CCMDBTITLE";
	public static final String MICROSOFTTITLE = "MICROSOFTTITLE";
	public static final String SOLARISTITLE = "SOLARISTITLE";
	public static final String CITDISPLAYNAME = "CITDISPLAYNAME";
	public static final String CITTOC = "CITTOC";
	public static final String CITDESC = "CITDESC";
	public static final String OPTIONMINUTES = "OPTIONMINUTES";
	public static final String OPTIONAGENTS = "OPTIONAGENTS";
	public static final String CITDescription = "CITDescription";

	// Wizard buttons

	public static final String OK_ID = "OK_ID";
	public static final String YES_ID = "YES_ID";
	public static final String NO_ID = "NO_ID";
	/**
	 * DELETEMSG, DELETEMSG1 and INVSUMMARYRODESC quote the CANCEL_ID text inside their sentences,
	 * and the two delete messages also quote the DELETE_ID text. A new button translation
	 * therefore needs matching edits in those messages, or the instructions will name a button
	 * that no longer exists.
	 */
	public static final String CANCEL_ID = "CANCEL_ID";
	public static final String DELETE_ID = "DELETE_ID";
	public static final String DELETEPROFILE = "DELETEPROFILE";
	public static final String RUN_ID = "RUN_ID";
	/**
	 * RUN_DOTS is RUN_ID's text followed by three ASCII periods, and RETRIEVELABEL relates to
	 * RETRIEVELABELNODOTS the same way. VIEWNOW and COLLECTING_ID also end in three periods, so
	 * any period-trimming done by display code would apply to them as well.
	 */
	public static final String RUN_DOTS = "RUN_DOTS";
	/**
	 * COLLECTINTRO quotes the text of both CREATE_LABEL and COPY_LABEL inside its instructions, so
	 * retranslating either button also means editing that paragraph.
	 */
	public static final String CREATE_LABEL = "CREATE_LABEL";
	public static final String EDIT_LABEL = "EDIT_LABEL";
	public static final String COPY_LABEL = "COPY_LABEL";
	/**
	 * PREFIX_COPY keeps the ASCII value Copy_of_ in this locale. The trailing underscore is part
	 * of the value, so any text appended to it follows the underscore directly, with no space.
	 */
	public static final String PREFIX_COPY = "PREFIX_COPY";

	public static final String CONTEXTLABEL = "CONTEXTLABEL";
	public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL";
	public static final String RESOURCETYPE = "RESOURCETYPE";

	public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT";

	public static final String SYSTEMLABEL = "SYSTEMLABEL";
	public static final String SERVICELABEL = "SERVICELABEL";
	public static final String SERVICE_TOC = "SERVICE_TOC";
	public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE";
	public static final String SERVICE_DESC = "SERVICE_DESC";

	public static final String CITCAT = "CITCAT";
	public static final String CITBOTH = "CITBOTH";
	public static final String CITSIGTITLE = "CITSIGTITLE";

	public static final String VIEWBUTTON = "VIEWBUTTON";
	public static final String DATABUTTON = "DATABUTTON";
	public static final String VIEWINVPROFILES = "VIEWINVPROFILES";
	public static final String INVPROFILES = "INVPROFILES";
	public static final String VIEWNOW = "VIEWNOW";
	/**
	 * ID_MESSAGE_027 quotes the MANAGEPROFILES text together with the COLLECTINVLABEL text, so its
	 * sentence depends on both labels keeping their current wording.
	 */
	public static final String MANAGEPROFILES = "MANAGEPROFILES";
	public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE";
	public static final String VIEWINVLABEL = "VIEWINVLABEL";
	/**
	 * NOTCOLLECTED quotes the VIEWCOLLECTLABEL text as the name of the task to launch. The copy is
	 * literal, not a reference, so the two must be kept in step by hand.
	 */
	public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL";
	public static final String COLLECTINVLABEL = "COLLECTINVLABEL";
	public static final String TYPESLABEL = "TYPESLABEL";
	public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL";
	public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL";
	public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL";
	public static final String CLOSELABEL = "CLOSELABEL";
	public static final String DETAILSLABEL = "DETAILSLABEL";

	/**
	 * VIEWINTRO, VIEWTABINTRO and COLLECTINTRO carry no numbered slots, so unlike the slot-bearing
	 * messages they need no formatting before display. VIEWINTRO and VIEWTABINTRO end with the
	 * same closing sentence, which quotes the COLLECTINVLABEL text.
	 */
	public static final String VIEWINTRO = "VIEWINTRO";
	public static final String VIEWTABINTRO = "VIEWTABINTRO";
	public static final String COLLECTINTRO = "COLLECTINTRO";
	public static final String REQUIREDLABEL = "REQUIREDLABEL";
	public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL";

	public static final String AVAILABLELABEL = "AVAILABLELABEL";
	public static final String SELECTEDLABEL = "SELECTEDLABEL";

	/**
	 * The values of LASTCOLLECTED, VIEWINVPROFILES and DETAILSLABEL end in an ASCII colon.
	 * LASTCOLLECTEDSUMMARY in the Summary View group holds LASTCOLLECTED's text without that
	 * colon, so the two keys differ on screen by that one character.
	 */
	public static final String LASTCOLLECTED = "LASTCOLLECTED";
	public static final String NONE = "NONE";
	/**
	 * NOTCOLLECTED holds a multi-sentence paragraph, while NOTCOLLECTEDLABEL and
	 * INVNOTCOLLECTEDLABEL hold short phrases. The key names differ only in suffix, so choosing
	 * the wrong one swaps a label for a paragraph.
	 */
	public static final String NOTCOLLECTED = "NOTCOLLECTED";
	public static final String NOINVENTORY = "NOINVENTORY";
	/**
	 * NOINVENTORY_GRP_DESC is NOINVENTORY's exact text followed by a short escaped suffix. Edits
	 * to the shared part must be made in both rows.
	 */
	public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC";

	public static final String RETRIEVELABEL = "RETRIEVELABEL";
	public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS";
	public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL";

	public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW";
	public static final String WELCOMEWIZINV = "WELCOMEWIZINV";

	/**
	 * These keys form five LABEL and DESC pairs, counting the two software-image keys below. For
	 * the hardware, software and basic pairs, each DESC value begins with the full text of its
	 * LABEL; defaultAllDESC and the software-image DESC do not follow that pattern.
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

	public static final String COLLECTED_ID = "COLLECTED_ID";
	/**
	 * VIEWINTRO quotes REFRESH_ID's text as the button to click. The bundle stores copies rather
	 * than links, so retranslating REFRESH_ID also means editing VIEWINTRO.
	 */
	public static final String REFRESH_ID = "REFRESH_ID";
	public static final String COLLECTING_ID = "COLLECTING_ID";
	public static final String COMPLETE_ID = "COMPLETE_ID";

	// Different messages

	public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
	/**
	 * Every ID_MESSAGE_ value, ID_MESSAGE_024 included, begins with ATKINV, the constant's own
	 * three digits, one letter and a space; for example, ID_MESSAGE_014 begins ATKINV014I. The
	 * identifier is stored inside the value, so it is returned with the text. IDP_CONFIRM_CANCEL
	 * begins with INV0000W instead. ATKINV022I and ATKINV023I sit in REMOVE_ONE_MSG and
	 * REMOVE_MULTIPLE_MSG rather than under ID_MESSAGE_ names.
	 */
	public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
	public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
	public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
	public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
	public static final String ID_MESSAGE_015 = "ID_MESSAGE_015";
	public static final String ID_MESSAGE_016 = "ID_MESSAGE_016";
	public static final String ID_MESSAGE_017 = "ID_MESSAGE_017";
	public static final String ID_MESSAGE_018 = "ID_MESSAGE_018";
	public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
	public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
	public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
	public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
	public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
	/**
	 * After its identifier, ID_MESSAGE_028 has text identical to ID_MESSAGE_016; only the
	 * identifier differs, ATKINV028I against ATKINV016E. A caller choosing between them changes
	 * only the identifier shown.
	 */
	public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
	/**
	 * ID_MESSAGE_029 holds one {0} slot with no spaces around it, whereas ID_MESSAGE_030 has a
	 * space after its slot. Formatting either with 50 puts the text 50 where {0} stands and keeps
	 * the surrounding spacing exactly as stored.
	 */
	public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
	/**
	 * After its identifier, the first sentence of ID_MESSAGE_030 equals the whole of
	 * SUMMARY_NOTSUPPORTED, including the same {0} slot. ID_MESSAGE_030 then adds a second
	 * sentence that quotes the VIEWREPORT text.
	 */
	public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";

	/**
	 * DELETEMSG and DELETEMSG1 end in ''{0}''. Under java.text.MessageFormat, two apostrophes
	 * produce one literal apostrophe and leave {0} active, so formatting with the argument Daily
	 * ends the text with 'Daily'. A single apostrophe there would instead open a quoted section
	 * and print {0} literally. If the text is shown unformatted, the doubled apostrophes and
	 * braces appear as stored.
	 */
	public static final String DELETEMSG = "DELETEMSG";
	public static final String DELETEMSG1 = "DELETEMSG1";

	public static final String EXPORTALL = "EXPORTALL";
	/**
	 * CSVLABEL, HTMLLABEL and XMLLABEL are plain ASCII. CSVTEXT, HTMLTEXT and XMLTEXT each end
	 * with the same abbreviation in ASCII parentheses after the escaped long form.
	 */
	public static final String CSVLABEL = "CSVLABEL";
	public static final String HTMLLABEL = "HTMLLABEL";
	public static final String XMLLABEL = "XMLLABEL";

	/**
	 * UPDATELABEL has exactly the same text as SUBTYPE_UPDATES in the Table Subtypes group, though
	 * the two keys are independent.
	 */
	public static final String UPDATELABEL = "UPDATELABEL";
	/**
	 * ID_MESSAGE_030 quotes this VIEWREPORT text as the alternative to use, so both must change
	 * together.
	 */
	public static final String VIEWREPORT = "VIEWREPORT";

	public static final String EXPORT_TITLE = "EXPORT_TITLE";
	public static final String EXPORT_DESC = "EXPORT_DESC";
	public static final String EXPORT_FORMAT = "EXPORT_FORMAT";
	public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY";
	public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL";
	/**
	 * EXPORT_HTML_TITLE places its {0} slot first, followed by a space and escaped text.
	 * EXPORT_REPORT_TITLE has no slot and ends in an ASCII space and hyphen, so any text appended
	 * to it follows the dash.
	 */
	public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE";
	public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE";
	public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY";
	public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS";

	public static final String CSVTEXT = "CSVTEXT";
	public static final String HTMLTEXT = "HTMLTEXT";
	public static final String XMLTEXT = "XMLTEXT";

	// Table Subtypes
	public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS";
	/**
	 * The first four SUBTYPE values begin with the same escaped prefix, and SUBTYPE_RELSYS does
	 * not. Editing that prefix therefore takes four matching changes.
	 */
	public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS";
	public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE";
	public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES";
	public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS";

	// Summary View Tabs
	public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE";
	/**
	 * The six tab keys, SUMMARY_SOFTWARE through SUMMARY_STORAGE, all have values ending with the
	 * exact text that alone forms NODE_SUMMARY, and INVSUMMARYTOC holds that same text.
	 */
	public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK";
	public static final String SUMMARY_ASSET = "SUMMARY_ASSET";
	public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM";
	public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY";
	public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE";
	public static final String NODE_SUMMARY = "NODE_SUMMARY";
	public static final String ACCESS_STATE = "ACCESS_STATE";
	public static final String COMM_STATE = "COMM_STATE";
	public static final String PROTOCOLS = "PROTOCOLS";
	public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY";

	// Text
	public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
	/**
	 * REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG each use two slots, with {0} placed before {1}. Slots
	 * are filled by argument index, not by their position in the sentence, so formatting
	 * REMOVE_MULTIPLE_MSG with 3 and GroupA puts 3 at {0} and GroupA at {1}.
	 */
	public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
	/**
	 * ID_MESSAGE_024 is declared and listed in the Text group rather than with the other
	 * ID_MESSAGE_ keys. Row position in CONTENTS has no effect on lookup.
	 */
	public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";

	// SWIS
	public static final String OWNER = "OWNER";
	/**
	 * Several labels in this group keep Latin-script terms in their values: IP under IPNAME, MAC
	 * under LANNAME and BIOS under SOFTWAREID. Key names are only identifiers and need not
	 * describe the wording shown.
	 */
	public static final String OSTYPE = "OSTYPE";
	public static final String OSVERSION = "OSVERSION";
	public static final String BUILDNUMBER = "BUILDNUMBER";
	public static final String AGENTVERSION = "AGENTVERSION";
	public static final String SOFTWAREID = "SOFTWAREID";
	public static final String DNSNAME = "DNSNAME";
	public static final String IPNAME = "IPNAME";
	public static final String LANNAME = "LANNAME";

	public static final String MANUFACTURER = "MANUFACTURER";
	public static final String MODEL = "MODEL";
	public static final String MACHINETYPE = "MACHINETYPE";
	public static final String ARCHITECTURE = "ARCHITECTURE";
	/**
	 * SYSTEMBOARD shows the ASCII text UUID and VMID shows VMID, so these two labels are identical
	 * in every locale that keeps them as stored.
	 */
	public static final String SYSTEMBOARD = "SYSTEMBOARD";
	public static final String VMID = "VMID";
	public static final String MAXCLOCK = "MAXCLOCK";
	public static final String FAMILY = "FAMILY";
	/**
	 * TOALVISIBLE is used exactly as spelled in both the constant and its CONTENTS row. Any
	 * literal lookup must repeat that spelling to find the value.
	 */
	public static final String TOALVISIBLE = "TOALVISIBLE";
	public static final String TOTALVIRTUAL = "TOTALVIRTUAL";
	public static final String FREEPHYSICAL = "FREEPHYSICAL";
	public static final String FREEVIRTUAL = "FREEVIRTUAL";

	public static final String TIMEZONE = "TIMEZONE";
	public static final String CODESET = "CODESET";
	public static final String COUNTRY = "COUNTRY";
	public static final String LANGUAGE = "LANGUAGE";
	public static final String LOCATION = "LOCATION";
	public static final String PRIMARYOWNER = "PRIMARYOWNER";
	public static final String NUMOFPROCS = "NUMOFPROCS";
	public static final String NUMOFCORES = "NUMOFCORES";

	public static final String TOTALCAPACITY = "TOTALCAPACITY";
	public static final String FREESPACE = "FREESPACE";
	public static final String NUMOFDRIVES = "NUMOFDRIVES";
	public static final String NUMOFFILESYS = "NUMOFFILESYS";

	public static final String PORTWWN = "PORTWWN";
	public static final String NODEWWN = "NODEWWN";

	public static final String SERIALNUMBER = "SERIALNUMBER";
	public static final String LEASEEXPIRE = "LEASEEXPIRE";
	public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE";

	/**
	 * These mixed-case keys are matched exactly, so Unlocked finds its value while UNLOCKED or
	 * unlocked would not. Unlocked maps to the ASCII text OK, the same text as OK_ID.
	 */
	public static final String Unlocked = "Unlocked";
	public static final String Locked = "Locked";
	public static final String PartiallyLocked = "PartiallyLocked";
	public static final String Unknown = "Unknown";
	public static final String NotApplicableUnlocked = "NotApplicableUnlocked";

	/**
	 * Each unit value is a {0} slot, a space and an ASCII unit; for example, UNITS_GIGAHERTZ
	 * formatted with 2.4 gives 2.4 GHz. With java.text.MessageFormat, a Number argument goes
	 * through the locale's number format: 1536 under UNITS_MEGABYTES gives 1,536 MB, and 2.4567 is
	 * rounded to three fraction digits, 2.457. A String argument is inserted unchanged.
	 */
	public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES";
	public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES";
	public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES";
	public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ";
	public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ";

	/**
	 * SUMMARY_NOTSUPPORTED has no message identifier, unlike ID_MESSAGE_030, which carries the
	 * same sentence behind ATKINV030I. Code wanting the identifier must look up the ID_MESSAGE_030
	 * key.
	 */
	public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED";



	/**
	 * Each row is a two-element array: the key at index 0 and the value at index 1.
	 * ListResourceBundle copies the rows into its map in order, so a duplicate key keeps the later
	 * row's value, and a null key or value makes the first lookup throw NullPointerException. Row
	 * order and the grouping comments have no effect on lookup. The final modifier fixes only the
	 * array reference; its rows remain writable.
	 */
	private static final Object[][] CONTENTS = { 
			// Dialog messages
			{ IDP_CONFIRM_CANCEL,"INV0000W \u53d6\u308a\u6d88\u3059\u5834\u5408\u306f\u3001\u300c\u306f\u3044\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
			{ COL_NAME, "\u540d\u524d" },
			{ COL_TYPE, "\u30bf\u30a4\u30d7" },
			{ IDS_YES, "\u306f\u3044" },
			{ IDS_NO, "\u3044\u3044\u3048" },

			// Discovery Plug-in Resources for formatted strings.

			{ PROFILENAME, "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d" },
			{ PROFILEDESC, "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u8aac\u660e" },
			{ WELCOMEPAGETITLE, "\u3088\u3046\u3053\u305d" },
			{ INVWIZARDTITLE,"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc" },
			{ MANAGE_PROFILES_TASK_TITLE,"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7ba1\u7406" },
			{MANAGE_PROFILES_TASK_DESCRIPTION,"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3001\u7de8\u96c6\u3001\u5b9f\u884c\u3001\u304a\u3088\u3073\u524a\u9664\u3057\u307e\u3059\u3002"},
			{ INVENTORY, "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc" },
			{INVENTORY_DESCRIPTION , "\u691c\u51fa\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u8868\u793a\u304a\u3088\u3073\u53ce\u96c6\u3057\u307e\u3059\u3002"},
			{ COLLECT_DESCRIPTION, "\u691c\u51fa\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u306b\u3064\u3044\u3066\u306e\u307f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u307e\u3059\u3002"},
			{ VIEWCOLLECT_DESC, "\u7279\u5b9a\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u8868\u793a\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u4e0a\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u307e\u3059\u3002"},

			// formatted strings for Welcome Page
			{ WIZARDWELCOMEPAGE, "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d" },
			{ SHOWWELCOME, "\u3053\u306e\u30a6\u30a7\u30eb\u30ab\u30e0\u30fb\u30da\u30fc\u30b8\u3092\u6b21\u56de\u3082\u8868\u793a\u3059\u308b" },
			{ SHOWWELCOMETITLE, "\u3088\u3046\u3053\u305d" },

			// formatted strings for summary page
			{ SUMMARYPAGETITLE, "\u69cb\u6210\u30b5\u30de\u30ea\u30fc" },
			{ INVSUMMARYTITLE, "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30b5\u30de\u30ea\u30fc" },
			{ INVSUMMARYDESC, "\u5909\u66f4\u3092\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58\u3059\u308b\u306b\u306f\u3001\u300c\u5b8c\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" },
			{ INVSUMMARYRODESC, "\u3053\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002 \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30c6\u30fc\u30d6\u30eb\u306b\u623b\u308b\u306b\u306f\u3001\u300c\u30ad\u30e3\u30f3\u30bb\u30eb\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" },
			{ INVSUMMARYTOC, "\u30b5\u30de\u30ea\u30fc" },
			// formatted string for the Profile Page

			{ INVPROFILETITLE , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d"},
			{ INVPROFILEDESC , "\u3053\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u540d\u524d\u3068\u8aac\u660e (\u30aa\u30d7\u30b7\u30e7\u30f3) \u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"} ,
			{INVPROFILETOC , "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d"},
			{ nameProfileStatement , "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d\u3068\u8aac\u660e\u3092\u5165\u529b\u3057\u307e\u3059\u3002"} ,

			// formatted string for the Options Page

			{ INVOPTIONSTITLE , "\u30aa\u30d7\u30b7\u30e7\u30f3"},
			{ INVOPTIONSDESC , "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u671f\u9593\u3068\u3001\u540c\u6642\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u6700\u5927\u6570\u3092\u9078\u629e\u3057\u307e\u3059\u3002"} ,
			{ INVOPTIONSTOC , "\u30aa\u30d7\u30b7\u30e7\u30f3"},

			{ PROFILENAMELABLE, "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d:" },
			{ PROFILEDESCLABLE,"\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u8aac\u660e"  },
			{ TIMEOUTLABLE,"\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u671f\u9593" },
			{ TIMEOUTCOLON,"\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u671f\u9593:" },
			{ MAXCOLLECTIONSLABLE,"\u6700\u5927\u540c\u6642\u30b3\u30ec\u30af\u30b7\u30e7\u30f3"},
			{ MAXCOLLECTIONSCOLON,"\u6700\u5927\u540c\u6642\u30b3\u30ec\u30af\u30b7\u30e7\u30f3:"},
			{ RETRYLABLE, "\u5931\u6557\u3057\u305f\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092\u518d\u8a66\u884c\u3059\u308b" },

			// formatted string for the Inventory DualList Page

			{ INVDUALLISTTITLE , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u9078\u629e"},
			{ INVDUALLISTDESC , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3059\u308b\u30ea\u30bd\u30fc\u30b9\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u307e\u3059\u3002"} ,
			{ INVDUALLISTTOC , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u9078\u629e"} ,
			{ INVSELECTMSG , "\u3053\u306e\u30da\u30fc\u30b8\u3067\u3001\u69cb\u6210\u3059\u308b\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092 1 \u3064\u4ee5\u4e0a\u9078\u629e\u3057\u307e\u3059\u3002 \u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u305d\u308c\u305e\u308c\u3001\u30b7\u30b9\u30c6\u30e0\u4e0a\u306e\u8ffd\u52a0\u306e\u30ea\u30bd\u30fc\u30b9\u5c5e\u6027\u3092\u691c\u51fa\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"} ,
			{ INVSELECTION  , "\u69cb\u6210\u3059\u308b\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },

			{ DISCOVERYMETHODSTITLE, "\u30e2\u30b8\u30e5\u30fc\u30eb\u9078\u629e" }, 
			{DISCOVERYMETHODSHEADING , "\u30e2\u30b8\u30e5\u30fc\u30eb\u9078\u629e"},
			{CITREGISTRY , "\u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u306e\u4f7f\u7528"},
			{CITSOFTWARE , "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc\u306e\u4f7f\u7528"},
			{CITSELECTED , "\u9078\u629e\u3057\u305f\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc\u306e\u4f7f\u7528" },
			{CITTITLE , "CIT \u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc"},
			{CCMDBTITLE , "CCMDB \u5909\u66f4\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc"},
			{MICROSOFTTITLE , "Microsoft \u66f4\u65b0\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc"},
			{SOLARISTITLE , "Solaris \u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u30fb\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc"},
			{CITDISPLAYNAME , "\u5171\u901a\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c6\u30af\u30ce\u30ed\u30b8\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb"},
			{CITTOC , "\u5171\u901a\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c6\u30af\u30ce\u30ed\u30b8\u30fc\u30fb\u30b9\u30ad\u30e3\u30f3"},
			{CITDESC , "\u3053\u306e\u30da\u30fc\u30b8\u3067\u3001\u5b9f\u884c\u3059\u308b\u5171\u901a\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c6\u30af\u30ce\u30ed\u30b8\u30fc\u30fb\u30b9\u30ad\u30e3\u30f3\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},
			{OPTIONMINUTES , "\u5206"},
			{OPTIONAGENTS , "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8"},
			{CITDescription , "\u4f7f\u7528\u3059\u308b\u30b9\u30ad\u30e3\u30f3\u306e\u5171\u901a\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c6\u30af\u30ce\u30ed\u30b8\u30fc\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },


			// Wizard buttons

			{ OK_ID, "OK"	},
			{ YES_ID, "\u306f\u3044"	},
			{ NO_ID, "\u3044\u3044\u3048"	},
			{ CANCEL_ID, "\u30ad\u30e3\u30f3\u30bb\u30eb"	},
			{ DELETE_ID, "\u524a\u9664"		},
			{ DELETEPROFILE , "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u524a\u9664" } , 
			{ RUN_ID , "\u5b9f\u884c" } ,
			{ RUN_DOTS , "\u5b9f\u884c..." } ,
			{CREATE_LABEL, "\u4f5c\u6210"},
			{EDIT_LABEL, "\u7de8\u96c6"},
			{COPY_LABEL, "\u9078\u629e\u3057\u305f\u9805\u76ee\u3092\u57fa\u306b\u4f5c\u6210"},
			{PREFIX_COPY, "Copy_of_"}, 

			{CONTEXTLABEL, "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0"} ,
			{SYSTEMNAMELABEL , "\u30b7\u30b9\u30c6\u30e0\u540d" } ,
			{RESOURCETYPE , "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7"} ,

			{DISCOVERYSERVICESTATEMENT , "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u3092\u69cb\u6210\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u30b7\u30b9\u30c6\u30e0\u306b\u30b5\u30fc\u30d3\u30b9\u306e\u9078\u629e\u3092\u4efb\u305b\u308b\u304b\u3092\u9078\u629e\u3057\u307e\u3059\u3002"} , 
			{SYSTEMLABEL , "\u30b7\u30b9\u30c6\u30e0\u306b\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u3092\u9078\u629e\u3055\u305b\u308b"},
			{SERVICELABEL , "\u624b\u52d5\u3067\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u3092\u69cb\u6210\u3059\u308b"},
			{SERVICE_TOC , "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9"},
			{DISCOVERYSERVICETITLE , "\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9"},
			{SERVICE_DESC , "\u9078\u629e\u3057\u305f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u60c5\u5831\u3092\u53ce\u96c6\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3059\u308b\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u3092 \u30b7\u30b9\u30c6\u30e0\u306b\u9078\u629e\u3055\u305b\u308b\u304b\u3001\u3042\u308b\u3044\u306f\u30b5\u30fc\u30d3\u30b9\u3092\u624b\u52d5\u3067\u9078\u629e\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"},
			{CITCAT, "\u30ab\u30bf\u30ed\u30b0\u306e\u4f7f\u7528"},
			{CITBOTH , "\u4e21\u65b9\u3092\u4f7f\u7528"},
			{CITSIGTITLE , "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb"},

			{VIEWBUTTON, "\u8868\u793a"},
			{DATABUTTON, "\u30c7\u30fc\u30bf"},
			{VIEWINVPROFILES , "\u8868\u793a:" } ,
			{INVPROFILES , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"} ,
			{ VIEWNOW , "\u4eca\u3059\u3050\u8868\u793a..." } , 
			{ MANAGEPROFILES , "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7ba1\u7406" } ,
			{ LOCKEDSYSTEMTITLE , "\u300c\u30a2\u30af\u30bb\u30b9\u4e0d\u53ef\u300d\u72b6\u614b\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f" } , 
			{ VIEWINVLABEL, "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u8868\u793a" } ,
			{ VIEWCOLLECTLABEL , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u8868\u793a\u304a\u3088\u3073\u53ce\u96c6"}, 
			{ COLLECTINVLABEL , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u53ce\u96c6" },
			{ TYPESLABEL , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u9805\u76ee" },
			{ COLLECTEDITEMSLABEL , "\u53ce\u96c6\u3055\u308c\u305f\u9805\u76ee" } ,
			{ NOTCOLLECTEDLABEL , "\u672a\u53ce\u96c6"},
			{ INVNOTCOLLECTEDLABEL , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u304c\u53ce\u96c6\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f" },
			{ CLOSELABEL , "\u9589\u3058\u308b"	},
			{ DETAILSLABEL , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u8a73\u7d30:" },

			{ VIEWINTRO , "\u30ea\u30bd\u30fc\u30b9\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3001\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3066\u3001\u300c\u30d3\u30e5\u30fc\u306e\u6700\u65b0\u8868\u793a\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002 \u6700\u65b0\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u5024\u3092\u53ce\u96c6\u3059\u308b\u306b\u306f\u3001\u300c\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u53ce\u96c6\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"} , 
			{ VIEWTABINTRO , "\u30ea\u30bd\u30fc\u30b9\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3001 \u3044\u305a\u308c\u304b\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u9078\u629e\u3057\u307e\u3059\u3002 \u6700\u65b0\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u5024\u3092\u53ce\u96c6\u3059\u308b\u306b\u306f\u3001\u300c\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u53ce\u96c6\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
			{ COLLECTINTRO , "\u300c\u4f5c\u6210\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u65b0\u3057\u3044\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002 \u307e\u305f\u3001\u65e2\u5b58\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3001\u300c\u9078\u629e\u3057\u305f\u9805\u76ee\u3092\u57fa\u306b\u4f5c\u6210\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u305d\u308c\u3092\u30b3\u30d4\u30fc\u3059\u308b\u304b\u3001 \u3042\u308b\u3044\u306f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u7de8\u96c6\u307e\u305f\u306f\u524a\u9664\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002"},
			{REQUIREDLABEL, "\u5fc5\u9808\u30d5\u30a3\u30fc\u30eb\u30c9" } ,
			{DESCRIPTIONLABEL , "\u8aac\u660e" } , 

			{ AVAILABLELABEL , "\u4f7f\u7528\u53ef\u80fd\u30ea\u30bd\u30fc\u30b9" },
			{ SELECTEDLABEL , "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9" },
			{ LASTCOLLECTED , "\u524d\u56de\u306e\u53ce\u96c6:" },
			{ NONE , "\u306a\u3057" },
			{ NOTCOLLECTED, "\u4ee5\u4e0b\u306e\u30b7\u30b9\u30c6\u30e0\u3067\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u304c\u53ce\u96c6\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3059\u308b\u306b\u306f\u3001\u30c7\u30fc\u30bf\u306e\u53ce\u96c6\u5143\u3068\u306a\u308b\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3001\u30b7\u30b9\u30c6\u30e0\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3092\u8981\u6c42\u3057\u3066\u3001 \u300c\u30a2\u30af\u30b7\u30e7\u30f3\u300d\u30e1\u30cb\u30e5\u30fc\u304b\u3089\u300c\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u8868\u793a\u304a\u3088\u3073\u53ce\u96c6\u300d\u30bf\u30b9\u30af\u3092\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
			{ NOINVENTORY, "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u304c\u53ce\u96c6\u3055\u308c\u3066\u3044\u306a\u3044\u30b7\u30b9\u30c6\u30e0" },
			{ NOINVENTORY_GRP_DESC, "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u304c\u53ce\u96c6\u3055\u308c\u3066\u3044\u306a\u3044\u30b7\u30b9\u30c6\u30e0\u3092\u542b\u3080" }, 

			{ RETRIEVELABEL , "\u30c7\u30fc\u30bf\u3092\u691c\u7d22\u4e2d..." } , 
			{ RETRIEVELABELNODOTS , "\u30c7\u30fc\u30bf\u3092\u691c\u7d22\u4e2d" },
			{ SYSTEMSDISCOVEREDLABEL, "\u691c\u51fa\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0" } ,
			{ WELCOMEDISCNEW , "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u4f7f\u7528\u3057\u3066\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u307e\u305f\u306f\u5909\u66f4\u3057\u307e\u3059\u3002 \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u3088\u308a\u3001\u691c\u51fa\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u8868\u793a\u304a\u3088\u3073\u53ce\u96c6\u3059\u308b\u3053\u3068\u304c \u3067\u304d\u307e\u3059\u3002"} , 
			{ WELCOMEWIZINV , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d" } ,

			{ defaultAllHWLABEL , "\u3059\u3079\u3066\u306e\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u30fb\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc" },
			{ defaultAllHWDESC , "\u3059\u3079\u3066\u306e\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u30fb\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"} , 
			{ defaultAllSWLABEL , "\u3059\u3079\u3066\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc" },
			{ defaultAllSWDESC , "\u3059\u3079\u3066\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"} , 
			{ defaultBasicSILABEL , "\u57fa\u672c\u30b7\u30b9\u30c6\u30e0\u60c5\u5831" },
			{ defaultBasicSIDESC , "\u57fa\u672c\u30b7\u30b9\u30c6\u30e0\u60c5\u5831\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"} , 
			{ defaultAllLABEL , "\u3059\u3079\u3066\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc" },
			{ defaultAllDESC , "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb (\u4e00\u822c\u4f7f\u7528\u306b\u63a8\u5968)"} , 
			{ defaultSoftwareImagesDiscoveryProfileLABEL , "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30a4\u30e1\u30fc\u30b8\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc" },
			{ defaultSoftwareImagesDiscoveryProfileDESC , "\u3059\u3079\u3066\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30a4\u30e1\u30fc\u30b8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc" },

			{COLLECTED_ID , "\u53ce\u96c6\u3055\u308c\u305f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc"} ,
			{REFRESH_ID , "\u30d3\u30e5\u30fc\u306e\u6700\u65b0\u8868\u793a"} ,
			{COLLECTING_ID , "\u53ce\u96c6\u4e2d..." },
			{COMPLETE_ID , "\u5b8c\u4e86 (\u30a8\u30e9\u30fc\u3042\u308a)"} , 
			// Different messages

			{ ID_MESSAGE_010 , "ATKINV010E \u540d\u524d\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" } ,
			{ ID_MESSAGE_011 , "ATKINV011E \u6307\u5b9a\u3055\u308c\u305f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002" },
			{ ID_MESSAGE_012 , "ATKINV012E \u300c\u3088\u3046\u3053\u305d\u300d\u30d1\u30cd\u30eb\u306e\u8a2d\u5b9a\u306f\u3001\u4fdd\u5b58\u3082\u53d6\u5f97\u3082\u3067\u304d\u307e\u305b\u3093\u3002" },
			{ ID_MESSAGE_013 , "ATKINV013E \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3082\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3082\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
			{ ID_MESSAGE_014, "ATKINV014I \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u5b9f\u884c\u304c\u6b63\u5e38\u306b\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002" },
			{ ID_MESSAGE_015 , "ATKINV015I \u69cb\u6210\u304c\u5fc5\u8981\u306a\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
			{ ID_MESSAGE_016 , "ATKINV016E \u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
			{ ID_MESSAGE_017 , "ATKINV017E \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3057\u3088\u3046\u3068\u8a66\u307f\u3066\u3044\u308b\u3068\u304d\u306b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
			{ ID_MESSAGE_018 , "ATKINV018I \u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u304c\u7a7a\u3067\u3042\u308b\u304b\u3001\u307e\u305f\u306f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3067\u304d\u306a\u3044\u30ea\u30bd\u30fc\u30b9\u304c\u3053\u306e\u30b0\u30eb\u30fc\u30d7\u306b 1 \u3064\u4ee5\u4e0a\u542b\u307e\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002"},
			{ ID_MESSAGE_020, "ATKINV020I \u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3001\u307e\u305f\u306f\u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u306b\u3042\u308b 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3059\u308b\u305f\u3081\u306e\u6b63\u3057\u3044\u30a2\u30af\u30bb\u30b9\u72b6\u614b\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
			{ ID_MESSAGE_021 , "ATKINV021I \u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u306a\u3044\u305f\u3081\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u8868\u793a\u3067\u304d\u307e\u305b\u3093\u3002" },
			{ ID_MESSAGE_025, "ATKINV025I \u6307\u5b9a\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u3067\u4f7f\u7528\u53ef\u80fd\u306a\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u9069\u7528\u3055\u308c\u307e\u305b\u3093\u3002"},
			{ ID_MESSAGE_026, "ATKINV026I \u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3001\u307e\u305f\u306f\u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u306b\u3042\u308b 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u3064\u3044\u3066\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u304c\u53ce\u96c6\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
			{ ID_MESSAGE_027, "ATKINV027I \u3053\u306e\u30e6\u30fc\u30b6\u30fc\u306f\u3001\u300c\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u53ce\u96c6\u300d\u6a5f\u80fd\u307e\u305f\u306f\u300c\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7ba1\u7406\u300d\u6a5f\u80fd\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u305f\u3081\u306b\u5341\u5206\u306a\u6a29\u9650\u3092\u6301\u3063\u3066\u3044\u307e\u305b\u3093\u3002"},
			{ ID_MESSAGE_028, "ATKINV028I \u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
			{ ID_MESSAGE_029, "ATKINV029I \u30b5\u30de\u30ea\u30fc\u30fb\u30d3\u30e5\u30fc\u306b\u8868\u793a\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u306e\u6570\u304c{0}\u3092\u8d85\u3048\u3066\u3044\u307e\u3059\u3002"},
			{ ID_MESSAGE_030, "ATKINV030I \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30b5\u30de\u30ea\u30fc\u30fb\u30d3\u30e5\u30fc\u306f\u3001{0} \u500b\u3092\u8d85\u3048\u308b\u30b7\u30b9\u30c6\u30e0\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002 \u9078\u629e\u3059\u308b\u30b7\u30b9\u30c6\u30e0\u306e\u6570\u3092\u6e1b\u3089\u3059\u304b\u3001\u300c\u30ec\u30dd\u30fc\u30c8\u306e\u8868\u793a\u300d\u3092\u4f7f\u7528\u3057\u3066\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30b5\u30de\u30ea\u30fc\u3092\u8868\u793a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
			{ DELETEMSG  , "\u3053\u308c\u3089\u306e\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u300c\u524a\u9664\u300d\u3092\u3001 \u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u305b\u305a\u306b\u7d9a\u884c\u3059\u308b\u306b\u306f\u300c\u30ad\u30e3\u30f3\u30bb\u30eb\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002 ''{0}''"}, 	
			{ DELETEMSG1 , "\u3053\u306e\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u300c\u524a\u9664\u300d\u3092\u3001 \u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u305b\u305a\u306b\u7d9a\u884c\u3059\u308b\u306b\u306f\u300c\u30ad\u30e3\u30f3\u30bb\u30eb\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002 ''{0}''"},

			{ EXPORTALL , "\u3059\u3079\u3066\u30a8\u30af\u30b9\u30dd\u30fc\u30c8" },
			{ CSVLABEL, "CSV" },
			{ HTMLLABEL, "HTML" },
			{ XMLLABEL, "XML" },
			{ UPDATELABEL , "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u66f4\u65b0" },
			{ VIEWREPORT , "\u30ec\u30dd\u30fc\u30c8\u306e\u8868\u793a" }, 

			{ EXPORT_TITLE , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8" } , 
			{ EXPORT_DESC , "\u6307\u5b9a\u3057\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u30c7\u30fc\u30bf\u3092\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3059\u308b\u3068\u304d\u306b\u4f7f\u7528\u3059\u308b\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
			{ EXPORT_FORMAT , "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8" } ,
			{ EXPORT_SUMMARY , "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3067\u30b5\u30de\u30ea\u30fc\u3092\u8868\u793a" } , 
			{ EXPORT_DEFAULT_COL , "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3067\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5217\u306e\u307f\u3092\u8868\u793a"},  
			{ EXPORT_HTML_TITLE , "{0} \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30ec\u30dd\u30fc\u30c8"} , 
			{ EXPORT_REPORT_TITLE , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30ec\u30dd\u30fc\u30c8 -" } , 
			{ EXPORT_SYSTEM_SUMMARY , "\u30b7\u30b9\u30c6\u30e0\u30fb\u30b5\u30de\u30ea\u30fc" } ,
			{ EXPORT_INCLUDED_SYSTEMS , "\u7d44\u307f\u8fbc\u307e\u308c\u305f\u30b7\u30b9\u30c6\u30e0" }, 

			{ CSVTEXT, "\u30b3\u30f3\u30de\u533a\u5207\u308a\u53ef\u5909\u9577 (CSV)" },
			{ HTMLTEXT, "\u30cf\u30a4\u30d1\u30fc\u30c6\u30ad\u30b9\u30c8\u30fb\u30de\u30fc\u30af\u30a2\u30c3\u30d7\u8a00\u8a9e (HTML)" },
			{ XMLTEXT, "\u62e1\u5f35\u53ef\u80fd\u30de\u30fc\u30af\u30a2\u30c3\u30d7\u8a00\u8a9e (XML)" },

			// Table Subtypes
			{ SUBTYPE_APPLICATIONS , "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"},
			{ SUBTYPE_DRIVERS , "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u30c9\u30e9\u30a4\u30d0\u30fc"},
			{ SUBTYPE_FIRMWARE , "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u30d5\u30a1\u30fc\u30e0\u30a6\u30a7\u30a2"},
			{ SUBTYPE_UPDATES , "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u66f4\u65b0"},
			{ SUBTYPE_RELSYS , "\u95a2\u9023\u30b7\u30b9\u30c6\u30e0"},

			// Summary View tabs
			{ SUMMARY_SOFTWARE, "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30b5\u30de\u30ea\u30fc"},
			{ SUMMARY_NETWORK, "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30b5\u30de\u30ea\u30fc"},
			{ SUMMARY_ASSET, "\u8cc7\u7523\u30b5\u30de\u30ea\u30fc"},
			{ SUMMARY_PROCMEM, "\u4f7f\u7528\u7387\u30b5\u30de\u30ea\u30fc"},
			{ SUMMARY_GEOGRAPHY, "\u5730\u7406\u7684\u30b5\u30de\u30ea\u30fc"},
			{ SUMMARY_STORAGE, "\u30b9\u30c8\u30ec\u30fc\u30b8\u30fb\u30b5\u30de\u30ea\u30fc"},
			{ NODE_SUMMARY, "\u30b5\u30de\u30ea\u30fc"},

			{ ACCESS_STATE, "\u30a2\u30af\u30bb\u30b9\u72b6\u614b"},
			{ COMM_STATE, "\u901a\u4fe1\u72b6\u614b"},
			{ PROTOCOLS, "\u30d7\u30ed\u30c8\u30b3\u30eb"},		

			{ LASTCOLLECTEDSUMMARY , "\u524d\u56de\u306e\u53ce\u96c6"},

			// Text
			{REMOVE_ONE_MSG , "ATKINV022I {0} \u304c {1} \u304b\u3089\u9664\u53bb\u3055\u308c\u307e\u3057\u305f\u3002"},
			{REMOVE_MULTIPLE_MSG , "ATKINV023I {0} \u500b\u306e\u30ea\u30bd\u30fc\u30b9\u304c {1} \u304b\u3089\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"},
			{ID_MESSAGE_024 , "ATKINV024I \u9078\u629e\u3057\u305f\u30b0\u30eb\u30fc\u30d7\u5185\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3059\u308b\u6a29\u9650\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},

			// SWIS
			{OWNER , "\u6240\u6709\u8005" },
			{OSTYPE , "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30bf\u30a4\u30d7" },
			{OSVERSION , "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3" },
			{BUILDNUMBER , "\u30d3\u30eb\u30c9\u756a\u53f7" } , 
			{AGENTVERSION , "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3" },
			{SOFTWAREID , "\u30b7\u30b9\u30c6\u30e0 BIOS" },

			{DNSNAME , "\u30db\u30b9\u30c8\u540d" }, 
			{IPNAME , "IP \u30a2\u30c9\u30ec\u30b9" }, 
			{LANNAME , "MAC \u30a2\u30c9\u30ec\u30b9" },
			{MANUFACTURER, "\u88fd\u9020\u5143"},
			{MODEL, "\u30e2\u30c7\u30eb"},
			{MACHINETYPE, "\u30de\u30b7\u30f3\u30fb\u30bf\u30a4\u30d7"},
			{ARCHITECTURE, "\u30a2\u30fc\u30ad\u30c6\u30af\u30c1\u30e3\u30fc" },
			{SYSTEMBOARD , "UUID"},
			{VMID , "VMID"},
			{MAXCLOCK, "\u6700\u5927\u30d7\u30ed\u30bb\u30c3\u30b5\u30fc\u6700\u5927\u901f\u5ea6"},
			{FAMILY, "\u30d7\u30ed\u30bb\u30c3\u30b5\u30fc\u30fb\u30d5\u30a1\u30df\u30ea\u30fc"},
			{TOALVISIBLE, "\u5408\u8a08\u7269\u7406\u30e1\u30e2\u30ea\u30fc"},
			{TOTALVIRTUAL, "\u5408\u8a08\u4eee\u60f3\u30e1\u30e2\u30ea\u30fc"},
			{FREEPHYSICAL, "\u7a7a\u304d\u7269\u7406\u30e1\u30e2\u30ea\u30fc"},
			{FREEVIRTUAL , "\u7a7a\u304d\u4eee\u60f3\u30e1\u30e2\u30ea\u30fc"},

			{TIMEZONE, "\u6642\u9593\u5e2f"},
			{CODESET, "\u30b3\u30fc\u30c9\u30fb\u30bb\u30c3\u30c8"},
			{COUNTRY, "\u56fd\u5225\u30b3\u30fc\u30c9"},
			{LANGUAGE, "\u8a00\u8a9e\u30a8\u30c7\u30a3\u30b7\u30e7\u30f3"},
			{LOCATION, "\u5834\u6240"},
			{PRIMARYOWNER, "\u30b7\u30b9\u30c6\u30e0\u30fb\u30b3\u30f3\u30bf\u30af\u30c8" },
			{NUMOFPROCS, "\u30d7\u30ed\u30bb\u30c3\u30b5\u30fc\u6570"},
			{NUMOFCORES, "\u30b3\u30a2\u6570" },
			{TOTALCAPACITY, "\u5408\u8a08\u5bb9\u91cf"},
			{FREESPACE, "\u7a7a\u304d\u30b9\u30da\u30fc\u30b9" },
			{NUMOFDRIVES, "\u30c9\u30e9\u30a4\u30d6\u6570"},
			{NUMOFFILESYS, "\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u6570"},
			{PORTWWN , "\u30ef\u30fc\u30eb\u30c9\u30fb\u30ef\u30a4\u30c9\u30fb\u30dd\u30fc\u30c8\u540d"},
			{NODEWWN , "\u30ef\u30fc\u30eb\u30c9\u30fb\u30ef\u30a4\u30c9\u30fb\u30ce\u30fc\u30c9\u540d"},

			{SERIALNUMBER, "\u30b7\u30ea\u30a2\u30eb\u756a\u53f7" },
			{LEASEEXPIRE, "\u30ea\u30fc\u30b9\u671f\u9650" }, 
			{WARRANTYEXPIRE, "\u4fdd\u8a3c\u671f\u9650" }, 
			{Unlocked, "OK" }, 
			{Locked, "\u30a2\u30af\u30bb\u30b9\u4e0d\u53ef" }, 
			{PartiallyLocked, "\u90e8\u5206\u30a2\u30af\u30bb\u30b9" },
			{Unknown, "\u4e0d\u660e" }, 
			{NotApplicableUnlocked, "\u9069\u7528\u5916"}, 

			{UNITS_KILOBYTES , "{0} KB"}, 
			{UNITS_MEGABYTES , "{0} MB"},
			{UNITS_GIGABYTES , "{0} GB"}, 
			{UNITS_MEGAHERTZ , "{0} MHz"}, 
			{UNITS_GIGAHERTZ , "{0} GHz"},

			{SUMMARY_NOTSUPPORTED , "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30b5\u30de\u30ea\u30fc\u30fb\u30d3\u30e5\u30fc\u306f\u3001{0} \u500b\u3092\u8d85\u3048\u308b\u30b7\u30b9\u30c6\u30e0\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002"}

	};


	/**
	 * ListResourceBundle calls this once per bundle instance, when it first needs its lookup
	 * table, and copies the pairs into its own map. This override returns the static array itself,
	 * not a copy, so every instance reads the same rows. A change made to the array after an
	 * instance has built its map does not show in that instance.
	 */
	@Override
	public Object[][] getContents() {
		// The returned rows keep their source order, but getKeys on the bundle enumerates the
		// superclass's map, so key order seen by callers is not tied to the order of this table.
		return CONTENTS;
	}

}
