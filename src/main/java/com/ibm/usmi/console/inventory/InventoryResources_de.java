/*
 * Supplies the German display text for the inventory console. Each public constant names a lookup
 * key, and CONTENTS pairs each key with its German string. ResourceBundle.getBundle picks this
 * class when the requested locale resolves to German. The inherited getString or getObject calls
 * then go to ListResourceBundle, which on first use copies the pairs from getContents into an
 * internal map and answers later lookups from that map. Entries containing {0} or {1} are
 * MessageFormat patterns that callers must fill in, and keys not found here fall through to
 * whatever parent bundle ResourceBundle linked in.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. ResourceBundle.getBundle
 * creates the bundle by reflection from its class name, so the implicit public no-argument
 * constructor must stay available.
 */
public class InventoryResources_de extends ListResourceBundle {
    /**
     * Not a key in CONTENTS, so it exists only as a field. Passing its value to getString would
     * find no entry in this bundle and would go on to the parent chain, ending in
     * MissingResourceException if no bundle has it.
     */
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Examplesoft (C) Copyright Examplesoft Ltd. 2007, 2012. Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    public static final String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_de";
    /**
     * Every key constant's value is its own identifier, so COL_NAME holds "COL_NAME" and callers
     * may pass either the constant or the literal. These are compile-time constants that get
     * inlined into the classes that use them, so changing a value only takes effect in callers
     * after they are recompiled.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
    public static final String COL_NAME = "COL_NAME";
    public static final String COL_TYPE = "COL_TYPE";
    /**
     * IDS_YES/IDS_NO and YES_ID/NO_ID below map to the same German words but are separate map
     * entries. Editing one pair leaves the other unchanged, and a caller gets whichever text
     * belongs to the key it passes.
     */
    public static final String IDS_YES = "IDS_YES";
    public static final String IDS_NO = "IDS_NO";
    public static final String PROFILENAME = "PROFILENAME";
    public static final String PROFILEDESC = "PROFILEDESC";
    /**
     * WELCOMEPAGETITLE and SHOWWELCOMETITLE both resolve to "Willkommen". They are still two
     * independent keys, so each must be kept in step by hand if the wording changes.
     */
    public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";
    public static final String INVWIZARDTITLE = "INVWIZARDTITLE";
    public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE";
    public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION";
    public static final String INVENTORY = "INVENTORY";
    public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION";
    /**
     * COLLECT_DESCRIPTION and VIEWCOLLECT_DESC are plain sentences with no placeholders, so
     * getString returns them ready to show.
     */
    public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION";
    public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC";
    public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE";
    public static final String SHOWWELCOME = "SHOWWELCOME";
    public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE";
    public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE";
    public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE";
    public static final String INVSUMMARYDESC = "INVSUMMARYDESC";
    public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC";
    public static final String INVSUMMARYTOC = "INVSUMMARYTOC";
    public static final String INVPROFILETITLE = "INVPROFILETITLE";
    public static final String INVPROFILEDESC = "INVPROFILEDESC";
    public static final String INVPROFILETOC = "INVPROFILETOC";
    /**
     * This key, like CITDescription and the default… keys further down, is in mixed case. The
     * bundle's map compares Strings exactly, so "NAMEPROFILESTATEMENT" would not match and the
     * lookup would fall through to the parent chain.
     */
    public static final String nameProfileStatement = "nameProfileStatement";
    public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE";
    public static final String INVOPTIONSDESC = "INVOPTIONSDESC";
    public static final String INVOPTIONSTOC = "INVOPTIONSTOC";
    /**
     * The spelling LABLE is part of the key string itself. A lookup using "PROFILENAMELABEL" would
     * miss this entry, and the same holds for TIMEOUTLABLE, MAXCOLLECTIONSLABLE and RETRYLABLE.
     */
    public static final String PROFILENAMELABLE = "PROFILENAMELABLE";
    public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE";
    public static final String TIMEOUTLABLE = "TIMEOUTLABLE";
    /**
     * TIMEOUTCOLON holds the same German text as TIMEOUTLABLE plus a trailing colon, and
     * MAXCOLLECTIONSCOLON does the same for MAXCOLLECTIONSLABLE. When changing the wording, edit
     * both entries of each pair.
     */
    public static final String TIMEOUTCOLON = "TIMEOUTCOLON";
    public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE";
    public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON";
    public static final String RETRYLABLE = "RETRYLABLE";
    /**
     * INVDUALLISTTITLE and INVDUALLISTTOC both map to "Bestandsauswahl". DISCOVERYMETHODSTITLE and
     * DISCOVERYMETHODSHEADING below likewise share one text under two keys.
     */
    public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE";
    public static final String INVDUALLISTDESC = "INVDUALLISTDESC";
    public static final String INVDUALLISTTOC = "INVDUALLISTTOC";
    public static final String INVSELECTMSG = "INVSELECTMSG";
    public static final String INVSELECTION = "INVSELECTION";
    public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE";
    public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING";
    /**
     * CITREGISTRY, CITSOFTWARE and CITSELECTED, together with CITCAT and CITBOTH further down, are
     * short labels with no placeholders. Each resolves to a fixed phrase beginning with a verb
     * form such as "verwenden".
     */
    public static final String CITREGISTRY = "CITREGISTRY";
    public static final String CITSOFTWARE = "CITSOFTWARE";
    public static final String CITSELECTED = "CITSELECTED";
    public static final String CITTITLE = "CITTITLE";
    public static final String CCMDBTITLE = "CCMDBTITLE";
    public static final String MICROSOFTTITLE = "MICROSOFTTITLE";
    public static final String SOLARISTITLE = "SOLARISTITLE";
    public static final String CITDISPLAYNAME = "CITDISPLAYNAME";
    public static final String CITTOC = "CITTOC";
    public static final String CITDESC = "CITDESC";
    /**
     * OPTIONMINUTES and OPTIONAGENTS are bare unit words with no {0}, so they are read with
     * getString and placed beside a number by the caller, not formatted into a pattern.
     */
    public static final String OPTIONMINUTES = "OPTIONMINUTES";
    public static final String OPTIONAGENTS = "OPTIONAGENTS";
    public static final String CITDescription = "CITDescription";
    /**
     * OK_ID through DELETE_ID hold single button words. Apart from DELETE_ID ("Löschen"), each
     * matches another key's text, so they must be maintained separately from IDS_YES and IDS_NO.
     */
    public static final String OK_ID = "OK_ID";
    public static final String YES_ID = "YES_ID";
    public static final String NO_ID = "NO_ID";
    public static final String CANCEL_ID = "CANCEL_ID";
    public static final String DELETE_ID = "DELETE_ID";

    /**
     * DELETEPROFILE uses the plural "Profile". The confirmation texts DELETEMSG and DELETEMSG1
     * further down cover the plural and singular cases separately.
     */
    public static final String DELETEPROFILE = "DELETEPROFILE";

    /**
     * RUN_ID and RUN_DOTS differ only in the trailing "...". VIEWNOW, RETRIEVELABEL and
     * COLLECTING_ID also end in dots, while RETRIEVELABELNODOTS holds a similar phrase without
     * them.
     */
    public static final String RUN_ID = "RUN_ID";
    public static final String RUN_DOTS = "RUN_DOTS";
    public static final String CREATE_LABEL = "CREATE_LABEL";
    public static final String EDIT_LABEL = "EDIT_LABEL";
    public static final String COPY_LABEL = "COPY_LABEL";
    /**
     * PREFIX_COPY has no placeholder and ends in an underscore, so any text appended to it by
     * plain concatenation follows directly without a separator. For example, appending "Profil1"
     * gives "Kopie_von_Profil1".
     */
    public static final String PREFIX_COPY = "PREFIX_COPY";
    public static final String CONTEXTLABEL = "CONTEXTLABEL";
    public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL";
    public static final String RESOURCETYPE = "RESOURCETYPE";
    /**
     * DISCOVERYSERVICESTATEMENT, SERVICE_DESC and the two choice labels SYSTEMLABEL and
     * SERVICELABEL are plain sentences. Because none contains braces, MessageFormat is not needed
     * to show them.
     */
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
    /**
     * VIEWINVPROFILES resolves to "Anzeigen mit", a phrase left open at the end, so the text shown
     * after it comes from the caller.
     */
    public static final String VIEWINVPROFILES = "VIEWINVPROFILES";

    /**
     * INVPROFILES and WELCOMEWIZINV use the word "Inventarerkennung…", while most other entries
     * use "Bestandserkennung…". The displayed wording depends on which key a caller picks.
     */
    public static final String INVPROFILES = "INVPROFILES";

    public static final String VIEWNOW = "VIEWNOW";
    public static final String MANAGEPROFILES = "MANAGEPROFILES";
    /**
     * LOCKEDSYSTEMTITLE's text refers to the no-access state whose label is the Locked entry near
     * the end ("Kein Zugriff").
     */
    public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE";
    public static final String VIEWINVLABEL = "VIEWINVLABEL";
    public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL";
    public static final String COLLECTINVLABEL = "COLLECTINVLABEL";
    /**
     * TYPESLABEL, COLLECTEDITEMSLABEL and NOTCOLLECTEDLABEL are short headings with no
     * placeholders. INVNOTCOLLECTEDLABEL and NOTCOLLECTED hold the longer sentence forms.
     */
    public static final String TYPESLABEL = "TYPESLABEL";
    public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL";
    public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL";
    public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL";
    public static final String CLOSELABEL = "CLOSELABEL";
    public static final String DETAILSLABEL = "DETAILSLABEL";
    /**
     * VIEWINTRO and VIEWTABINTRO are written as two literals joined with +. Both parts are
     * constants, so the compiler folds them into one string, and getString returns the full text.
     * When editing, keep the space at the end of the first part.
     */
    public static final String VIEWINTRO = "VIEWINTRO";
    public static final String VIEWTABINTRO = "VIEWTABINTRO";
    public static final String COLLECTINTRO = "COLLECTINTRO";
    /**
     * REQUIREDLABEL, DESCRIPTIONLABEL, AVAILABLELABEL and SELECTEDLABEL resolve to fixed words.
     * AVAILABLELABEL and SELECTEDLABEL name the two resource lists ("Verfügbare"/"Ausgewählte
     * Ressourcen").
     */
    public static final String REQUIREDLABEL = "REQUIREDLABEL";
    public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL";
    public static final String AVAILABLELABEL = "AVAILABLELABEL";
    public static final String SELECTEDLABEL = "SELECTEDLABEL";
    /**
     * LASTCOLLECTED ends with a colon and carries no placeholder, so any time value shown after it
     * is joined on by the caller. LASTCOLLECTEDSUMMARY further down is the colon-free variant.
     */
    public static final String LASTCOLLECTED = "LASTCOLLECTED";
    public static final String NONE = "NONE";
    public static final String NOTCOLLECTED = "NOTCOLLECTED";
    /**
     * NOINVENTORY and NOINVENTORY_GRP_DESC form a name/description pair with no placeholders.
     */
    public static final String NOINVENTORY = "NOINVENTORY";
    public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC";
    public static final String RETRIEVELABEL = "RETRIEVELABEL";
    public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS";
    public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL";
    public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW";
    public static final String WELCOMEWIZINV = "WELCOMEWIZINV";
    /**
     * The default… keys come in LABEL/DESC pairs with a shared stem: AllHW, AllSW, BasicSI, All
     * and SoftwareImagesDiscoveryProfile. Adding a new default profile text needs both halves, or
     * a lookup for the missing half falls through to the parent chain.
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
     * COLLECTED_ID, REFRESH_ID, COLLECTING_ID and COMPLETE_ID are fixed labels. REFRESH_ID
     * resolves to "Ansicht aktualisieren", the button name the VIEWINTRO text refers to.
     */
    public static final String COLLECTED_ID = "COLLECTED_ID";
    public static final String REFRESH_ID = "REFRESH_ID";
    public static final String COLLECTING_ID = "COLLECTING_ID";
    public static final String COMPLETE_ID = "COMPLETE_ID";

    /**
     * Each ID_MESSAGE_nnn value starts with a message identifier that repeats the key's number.
     * For example, ID_MESSAGE_010 yields "ATKINV010E …" and ID_MESSAGE_014 yields "ATKINV014I …".
     * The identifier is part of the text, so it appears wherever the message is shown.
     */
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
    public static final String ID_MESSAGE_015 = "ID_MESSAGE_015";
    public static final String ID_MESSAGE_016 = "ID_MESSAGE_016";
    public static final String ID_MESSAGE_017 = "ID_MESSAGE_017";
    /**
     * ID_MESSAGE_018's text covers two conditions in one sentence, an empty group and a group with
     * a resource whose inventory cannot be collected, so it is shown for either case.
     */
    public static final String ID_MESSAGE_018 = "ID_MESSAGE_018";

    /**
     * ID_MESSAGE_020 through ID_MESSAGE_028 have no placeholders and can be shown straight from
     * getString. Only 029 and 030 carry {0}.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
    /**
     * ID_MESSAGE_029 is written as two literals joined with +, folded into one pattern containing
     * {0}. For example, MessageFormat.format(text, 25) inserts "25" just before "die maximale
     * Anzahl".
     */
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
    /**
     * ID_MESSAGE_030 contains {0} and double-quoted words. MessageFormat treats only braces and
     * single quotes specially, so the double quotes pass through. Formatting with 100 gives "…
     * wenn mehr als 100 Systeme ausgewählt sind. …".
     */
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";

    /**
     * DELETEMSG (several profiles) and DELETEMSG1 (one profile) each take one argument placed
     * right after the final colon with no space. For example,
     * MessageFormat.format(getString(DELETEMSG1), "P1") ends in "…fortzufahren:P1".
     */
    public static final String DELETEMSG = "DELETEMSG";
    public static final String DELETEMSG1 = "DELETEMSG1";
    /**
     * EXPORTALL and the short format labels CSVLABEL, HTMLLABEL and XMLLABEL are single words.
     * CSVTEXT, HTMLTEXT and XMLTEXT below hold the spelled-out format names for the same three
     * formats.
     */
    public static final String EXPORTALL = "EXPORTALL";
    public static final String CSVLABEL = "CSVLABEL";
    public static final String HTMLLABEL = "HTMLLABEL";
    public static final String XMLLABEL = "XMLLABEL";
    public static final String UPDATELABEL = "UPDATELABEL";
    public static final String VIEWREPORT = "VIEWREPORT";
    /**
     * EXPORT_TITLE and EXPORT_DESC are plain text. EXPORT_FORMAT, EXPORT_SUMMARY and
     * EXPORT_DEFAULT_COL are option labels with no placeholders.
     */
    public static final String EXPORT_TITLE = "EXPORT_TITLE";
    public static final String EXPORT_DESC = "EXPORT_DESC";
    public static final String EXPORT_FORMAT = "EXPORT_FORMAT";
    public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY";
    public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL";
    /**
     * EXPORT_HTML_TITLE puts its argument first, so formatting with "srv1" gives "srv1 -
     * Bestandsbericht". EXPORT_REPORT_TITLE has no placeholder and ends in a dash, so text meant
     * to follow it must be concatenated.
     */
    public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE";
    public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE";
    public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY";
    public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS";
    public static final String CSVTEXT = "CSVTEXT";
    public static final String HTMLTEXT = "HTMLTEXT";
    public static final String XMLTEXT = "XMLTEXT";
    /**
     * The SUBTYPE_ keys resolve to singular nouns ("Installierte Anwendung", "Installierter
     * Treiber" and so on), except SUBTYPE_RELSYS, which is plural.
     */
    public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS";
    public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS";
    public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE";
    public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES";
    public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS";
    /**
     * The SUMMARY_ headings follow the form "<Bereich> - Zusammenfassung", except SUMMARY_STORAGE,
     * which is one compound word. Keep this in mind when matching or sorting on displayed text.
     */
    public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE";
    public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK";
    public static final String SUMMARY_ASSET = "SUMMARY_ASSET";
    public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM";
    public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY";
    public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE";
    public static final String NODE_SUMMARY = "NODE_SUMMARY";
    /**
     * ACCESS_STATE, COMM_STATE and PROTOCOLS are column or field captions with no placeholders.
     */
    public static final String ACCESS_STATE = "ACCESS_STATE";
    public static final String COMM_STATE = "COMM_STATE";
    public static final String PROTOCOLS = "PROTOCOLS";
    public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY";
    /**
     * REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG each take two arguments and carry their own
     * identifiers (022 and 023) even though their keys do not follow the ID_MESSAGE_ naming. For
     * example, formatting REMOVE_MULTIPLE_MSG with 3 and "Liste" gives "ATKINV023I 3 Ressourcen
     * wurde aus der Liste entfernt.".
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
    /**
     * Declared here rather than among the other ID_MESSAGE_ keys. Where a key sits in the
     * declarations or in CONTENTS does not affect lookup, because ListResourceBundle puts the rows
     * into a map.
     */
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
    /**
     * The following attribute keys are resolved by their values, and those do not always echo the
     * key name. For example, OSTYPE shows "Softwaretyp", SOFTWAREID shows "System-BIOS" and
     * SYSTEMBOARD shows "UUID".
     */
    public static final String OWNER = "OWNER";
    public static final String OSTYPE = "OSTYPE";
    public static final String OSVERSION = "OSVERSION";
    public static final String BUILDNUMBER = "BUILDNUMBER";
    public static final String AGENTVERSION = "AGENTVERSION";
    public static final String SOFTWAREID = "SOFTWAREID";
    public static final String DNSNAME = "DNSNAME";
    /**
     * IPNAME and LANNAME resolve to plural captions ("IP-Adressen", "MAC-Adressen"), as do PORTWWN
     * and NODEWWN below.
     */
    public static final String IPNAME = "IPNAME";
    public static final String LANNAME = "LANNAME";
    public static final String MANUFACTURER = "MANUFACTURER";
    public static final String MODEL = "MODEL";
    public static final String MACHINETYPE = "MACHINETYPE";
    public static final String ARCHITECTURE = "ARCHITECTURE";
    public static final String SYSTEMBOARD = "SYSTEMBOARD";
    public static final String VMID = "VMID";
    public static final String MAXCLOCK = "MAXCLOCK";
    public static final String FAMILY = "FAMILY";
    /**
     * The key string is spelled exactly as TOALVISIBLE, so a lookup must use this spelling. Its
     * value is the caption for total physical memory.
     */
    public static final String TOALVISIBLE = "TOALVISIBLE";
    public static final String TOTALVIRTUAL = "TOTALVIRTUAL";
    public static final String FREEPHYSICAL = "FREEPHYSICAL";
    public static final String FREEVIRTUAL = "FREEVIRTUAL";
    /**
     * TIMEZONE through PRIMARYOWNER are single captions with no placeholders. COUNTRY resolves to
     * "Landescode" and LANGUAGE to "Sprachedition".
     */
    public static final String TIMEZONE = "TIMEZONE";
    public static final String CODESET = "CODESET";
    public static final String COUNTRY = "COUNTRY";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String LOCATION = "LOCATION";
    public static final String PRIMARYOWNER = "PRIMARYOWNER";
    /**
     * The NUMOF… and capacity captions label values supplied elsewhere. Units for the values come
     * from the UNITS_ patterns, not from these labels.
     */
    public static final String NUMOFPROCS = "NUMOFPROCS";
    public static final String NUMOFCORES = "NUMOFCORES";
    public static final String TOTALCAPACITY = "TOTALCAPACITY";
    public static final String FREESPACE = "FREESPACE";
    public static final String NUMOFDRIVES = "NUMOFDRIVES";
    public static final String NUMOFFILESYS = "NUMOFFILESYS";
    public static final String PORTWWN = "PORTWWN";
    public static final String NODEWWN = "NODEWWN";
    public static final String SERIALNUMBER = "SERIALNUMBER";
    /**
     * LEASEEXPIRE and WARRANTYEXPIRE end in "läuft ab" with no placeholder, so a date shown with
     * them is placed by the caller.
     */
    public static final String LEASEEXPIRE = "LEASEEXPIRE";
    public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE";
    /**
     * These five keys are ordinary mixed-case words, so any lookup with an equal string, such as
     * getString("Unknown"), returns the German text ("Unbekannt"). Unlocked shows "OK", the same
     * text as OK_ID.
     */
    public static final String Unlocked = "Unlocked";
    public static final String Locked = "Locked";
    public static final String PartiallyLocked = "PartiallyLocked";
    public static final String Unknown = "Unknown";
    public static final String NotApplicableUnlocked = "NotApplicableUnlocked";
    
    /**
     * Each UNITS_ pattern puts the value before the unit. With a Number argument, MessageFormat
     * formats the value with its locale. For example, MessageFormat.format("{0} MB", 1536) under a
     * German default locale yields "1.536 MB".
     */
    public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES";
    public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES";
    public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES";
    public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ";
    public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ";

    /**
     * SUMMARY_NOTSUPPORTED's text matches the first sentence of ID_MESSAGE_030 without the
     * identifier and the advice sentence. It takes the same single {0} argument, so the two must
     * be formatted with the same number.
     */
    public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED";

    /**
     * Each row is a two-element pair, key first and value second. ListResourceBundle throws
     * NullPointerException at the first lookup if any key or value is null, and a repeated key
     * keeps the value from its later row. The array is static, so every instance of this class
     * shares it.
     */
    private static final Object[][] CONTENTS = {
            {IDP_CONFIRM_CANCEL, "INV0000W Wenn Sie wirklich abbrechen m\u00f6chten, dann klicken Sie auf Ja."},
            {COL_NAME, "Name"},
            {COL_TYPE, "Typ"},
            {IDS_YES, "Ja"},
            {IDS_NO, "Nein"},
            {PROFILENAME, "Profilname"},
            {PROFILEDESC, "Profilbeschreibung"},
            {WELCOMEPAGETITLE, "Willkommen"},
            {INVWIZARDTITLE, "Bestandserkennung"},
            {MANAGE_PROFILES_TASK_TITLE, "Bestandsprofile verwalten"},
            {MANAGE_PROFILES_TASK_DESCRIPTION, "Bestandsprofile erstellen, bearbeiten, ausf\u00fchren und l\u00f6schen"},
            {INVENTORY, "Bestand"},
            {INVENTORY_DESCRIPTION, "Zeigt und erfasst den Bestand f\u00fcr erkannte Ressourcen."},
            {COLLECT_DESCRIPTION, "Erfasst den Bestand nur f\u00fcr Systeme, die erkannt worden sind."},
            {VIEWCOLLECT_DESC, "Zeigt den Bestand f\u00fcr bestimmte Ressourcentypen an oder erfasst den Bestand von Zielsystemen."},
            {WIZARDWELCOMEPAGE, "Willkommen beim Assistenten f\u00fcr Bestandserkennungsprofile."},
            {SHOWWELCOME, "Die Begr\u00fc\u00dfungsseite beim n\u00e4chsten Start anzeigen."},
            {SHOWWELCOMETITLE, "Willkommen"},
            {SUMMARYPAGETITLE, "Konfigurationszusammenfassung"},
            {INVSUMMARYTITLE, "Bestandszusammenfassung"},
            {INVSUMMARYDESC, "Klicken Sie auf Fertigstellen, um Ihre \u00c4nderungen am Erkennungsprofil zu speichern."},
            {INVSUMMARYRODESC, "Dieses Profil ist schreibgesch\u00fctzt. Klicken Sie auf Abbrechen, um zur Tabelle Bestandserkennungsprofile zur\u00fcckzukehren."},
            {INVSUMMARYTOC, "Zusammenfassung"},
            {INVPROFILETITLE, "Name des Bestandsprofils"},
            {INVPROFILEDESC, "Geben Sie einen Namen und optional eine Beschreibung f\u00fcr dieses Bestandserkennungsprofil an."},
            {INVPROFILETOC, "Profilname"},
            {nameProfileStatement, "Geben Sie den Profilnamen und eine Beschreibung ein."},
            {INVOPTIONSTITLE, "Optionen"},
            {INVOPTIONSDESC, "W\u00e4hlen Sie ein Zeitlimitintervall und eine maximale Anzahl gleichzeitiger Erfassungen ein."},
            {INVOPTIONSTOC, "Optionen"},
            {PROFILENAMELABLE, "Profilname:"},
            {PROFILEDESCLABLE, "Profilbeschreibung"},
            {TIMEOUTLABLE, "Zeitlimitintervall"},
            {TIMEOUTCOLON, "Zeitlimitintervall:"},
            {MAXCOLLECTIONSLABLE, "Maximale Anzahl gleichzeitiger Erfassungen"},
            {MAXCOLLECTIONSCOLON, "Maximale Anzahl gleichzeitiger Erfassungen:"},
            {RETRYLABLE, "Fehlgeschlagene Agenten wiederholen"},
            {INVDUALLISTTITLE, "Bestandsauswahl"},
            {INVDUALLISTDESC, "W\u00e4hlen Sie die Ressourcentypen aus, f\u00fcr die der Bestand erfasst werden soll."},
            {INVDUALLISTTOC, "Bestandsauswahl"},
            {INVSELECTMSG, "Auf dieser Seite k\u00f6nnen Sie ein oder mehrere Erkennungsmodule ausw\u00e4hlen, die konfiguriert werden sollen. Jedes Erkennungsmodul kann zus\u00e4tzliche Ressourcenattribute in Ihren Systemen erkennen."},
            {INVSELECTION, "W\u00e4hlen Sie die Module aus, die Sie konfigurieren m\u00f6chten."},
            {DISCOVERYMETHODSTITLE, "Modulauswahl"},
            {DISCOVERYMETHODSHEADING, "Modulauswahl"},
            {CITREGISTRY, "Die Registrierungsdatenbank verwenden"},
            {CITSOFTWARE, "Softwaresignaturen verwenden"},
            {CITSELECTED, "Ausgew\u00e4hlte Signaturen verwenden"},
            {CITTITLE, "Erkennung von CIT-Software"},
            {CCMDBTITLE, "Erkennung von CCMDB-\u00c4nderungen"},
            {MICROSOFTTITLE, "Erkennung von Microsoft-Updates"},
            {SOLARISTITLE, "Erkennung von Solaris-Betriebssystemimages"},
            {CITDISPLAYNAME, "Erkennungsmodul f\u00fcr Common Inventory Technology"},
            {CITTOC, "Suche mit Common Inventory Technology"},
            {CITDESC, "Auf dieser Seite k\u00f6nnen Sie ausw\u00e4hlen, welcher Typ der Suche mit Common Inventory Technology ausgef\u00fchrt werden soll."},
            {OPTIONMINUTES, "Minuten"},
            {OPTIONAGENTS, "Agenten"},
            {CITDescription, "W\u00e4hlen Sie die Option f\u00fcr Common Inventory Technology, die f\u00fcr die Suche verwendet werden soll."},
            {OK_ID, "OK"},
            {YES_ID, "Ja"},
            {NO_ID, "Nein"},
            {CANCEL_ID, "Abbrechen"},
            {DELETE_ID, "L\u00f6schen"},
            {DELETEPROFILE, "Profile l\u00f6schen"},
            {RUN_ID, "Ausf\u00fchren"},
            {RUN_DOTS, "Ausf\u00fchren..."},
            {CREATE_LABEL, "Erstellen"},
            {EDIT_LABEL, "Bearbeiten"},
            {COPY_LABEL, "Nach Vorlage erstellen"},
            {PREFIX_COPY, "Kopie_von_"},
            {CONTEXTLABEL, "Zielsysteme"},
            {SYSTEMNAMELABEL, "Systemname"},
            {RESOURCETYPE, "Ressourcentypen"},
            {DISCOVERYSERVICESTATEMENT, "W\u00e4hlen Sie, ob Sie die Erkennungsservices selbst konfigurieren oder die Auswahl der Services dem System \u00fcberlassen m\u00f6chten."},
            {SYSTEMLABEL, "Dem System die Auswahl der Erkennungsservices \u00fcberlassen"},
            {SERVICELABEL, "Die Erkennungsservices manuell konfigurieren"},
            {SERVICE_TOC, "Erkennungsservice"},
            {DISCOVERYSERVICETITLE, "Erkennungsservice"},
            {SERVICE_DESC, "Sie k\u00f6nnen dem System die Auswahl der Erkennungsservices \u00fcberlassen oder selbst ausw\u00e4hlen, welche Services f\u00fcr die Erfassung der ausgew\u00e4hlten Informationen zum Bestand verwendet werden sollen."},
            {CITCAT, "Katalog verwenden"},
            {CITBOTH, "Beides verwenden"},
            {CITSIGTITLE, "Softwaresignaturdatei"},
            {VIEWBUTTON, "Ansicht"},
            {DATABUTTON, "Daten"},
            {VIEWINVPROFILES, "Anzeigen mit"},
            {INVPROFILES, "Inventarerkennungsprofile"},
            {VIEWNOW, "Jetzt anzeigen..."},
            {MANAGEPROFILES, "Profile verwalten"},
            {LOCKEDSYSTEMTITLE, "Systeme im Nicht-Zugriffs-Status gefunden"},
            {VIEWINVLABEL, "Bestand anzeigen"},
            {VIEWCOLLECTLABEL, "Bestand anzeigen und erfassen"},
            {COLLECTINVLABEL, "Bestand erfassen"},
            {TYPESLABEL, "Bestandspositionen"},
            {COLLECTEDITEMSLABEL, "Erfasste Positionen"},
            {NOTCOLLECTEDLABEL, "Nicht erfasst"},
            {INVNOTCOLLECTEDLABEL, "Der Bestand wurde nicht erfasst"},
            {CLOSELABEL, "Schlie\u00dfen"},
            {DETAILSLABEL, "Details zum Bestand:"},
            {VIEWINTRO, "Um den Bestand einer Ressource anzuzeigen, w\u00e4hlen Sie zun\u00e4chst ein Zielsystem aus, w\u00e4hlen ein Profil aus "
                + "und klicken dann auf Ansicht aktualisieren. Um die aktuellen Werte zum Bestand zu erfassen, klicken Sie auf Bestand erfassen."},
            {VIEWTABINTRO, "Um den Bestand einer beliebigen Ressource anzuzeigen, w\u00e4hlen Sie ein Profil und danach die gew\u00fcnschte Ressource aus. "
                + "Um die aktuellen Werte zum Bestand zu erfassen, klicken Sie auf Bestand erfassen."},
            {COLLECTINTRO, "Klicken Sie auf Erstellen, um ein neues Erkennungsprofil zu erstellen. Sie k\u00f6nnen auch ein vorhandenes Profil ausw\u00e4hlen und auf Nach Vorlage erstellen klicken, um es zu kopieren. Weiterhin k\u00f6nnen Sie ein Profil bearbeiten oder l\u00f6schen."},
            {REQUIREDLABEL, "Erforderliches Feld"},
            {DESCRIPTIONLABEL, "Beschreibung"},
            {AVAILABLELABEL, "Verf\u00fcgbare Ressourcen"},
            {SELECTEDLABEL, "Ausgew\u00e4hlte Ressourcen"},
            {LASTCOLLECTED, "Zuletzt erfasst:"},
            {NONE, "Keine"},
            {NOTCOLLECTED, "Der Bestand wurde f\u00fcr die folgenden Systeme nicht erfasst. Um den Bestand zu erfassen, w\u00e4hlen Sie die Zielsysteme aus, aus denen Sie die Daten erfassen m\u00f6chten, fordern den Zugriff auf diese Systeme an und starten dann im Men\u00fc Aktionen die Task Bestand anzeigen und erfassen."},
            {NOINVENTORY, "Systeme ohne erfassten Bestand"},
            {NOINVENTORY_GRP_DESC, "Enth\u00e4lt Systeme, f\u00fcr die der Bestand nicht erfasst wurde"},
            {RETRIEVELABEL, "Abrufen von Daten..."},
            {RETRIEVELABELNODOTS, "Abrufen der Daten"},
            {SYSTEMSDISCOVEREDLABEL, "Erkannte Systeme"},
            {WELCOMEDISCNEW, "Verwenden Sie diesen Assistenten, um ein Bestandserkennungsprofil zu erstellen oder zu \u00e4ndern. Mit Bestandserkennungsprofilen k\u00f6nnen Sie den Bestand f\u00fcr erkannte Systeme anzeigen und erfassen."},
            {WELCOMEWIZINV, "Willkommen beim Profilassistenten f\u00fcr Inventarerkennung"},
            {defaultAllHWLABEL, "Gesamtes Hardwareinventar"},
            {defaultAllHWDESC, "Standardbestandserkennungsprofil f\u00fcr gesamtes Hardwareinventar"},
            {defaultAllSWLABEL, "Gesamtes Softwareinventar"},
            {defaultAllSWDESC, "Standardbestandserkennungsprofil f\u00fcr gesamtes Softwareinventar"},
            {defaultBasicSILABEL, "Basissysteminformationen"},
            {defaultBasicSIDESC, "Standardbestandserkennungsprofil f\u00fcr Bestand an Basissysteminformationen"},
            {defaultAllLABEL, "Gesamtbestand"},
            {defaultAllDESC, "Standardprofil; empfohlen f\u00fcr die allgemeine Verwendung"},
            {defaultSoftwareImagesDiscoveryProfileLABEL, "Erkennung von Software-Images"},
            {defaultSoftwareImagesDiscoveryProfileDESC, "Standarderkennung f\u00fcr alle Software-Images"},
            {COLLECTED_ID, "Erfasstes Inventar"},
            {REFRESH_ID, "Ansicht aktualisieren"},
            {COLLECTING_ID, "Erfassung..."},
            {COMPLETE_ID, "Beendet mit Fehlern"},
            {ID_MESSAGE_010, "ATKINV010E Es wurde kein Name angegeben."},
            {ID_MESSAGE_011, "ATKINV011E Der angegebene Inventarerkennungsprofilname ist bereits vorhanden."},
            {ID_MESSAGE_012, "ATKINV012E Die Einstellung der Eingangsanzeige kann nicht gespeichert oder abgerufen werden."},
            {ID_MESSAGE_013, "ATKINV013E Es ist weder ein Zielsystem noch ein Inventarerkennungsprofil ausgew\u00e4hlt."},
            {ID_MESSAGE_014, "ATKINV014I Die Ausf\u00fchrung des Inventarerkennungsprofil wurde erfolgreich geplant."},
            {ID_MESSAGE_015, "ATKINV015I Es m\u00fcssen keine Module konfiguriert werden."},
            {ID_MESSAGE_016, "ATKINV016E Es wurde kein Ressourcentyp ausgew\u00e4hlt."},
            {ID_MESSAGE_017, "ATKINV017E Beim Versuch, eine Bestandserfassung zu planen, ist ein Fehler aufgetreten."},
            {ID_MESSAGE_018, "ATKINV018I Das Profil kann nicht geplant werden, weil die ausgew\u00e4hlte Gruppe leer ist oder mindestens eine Ressource enth\u00e4lt, f\u00fcr die der Bestand nicht erfasst werden kann."},
            {ID_MESSAGE_020, "ATKINV020I Die ausgew\u00e4hlten Zielsysteme in der ausgew\u00e4hlten Gruppe befinden sich nicht im richtigen Zugriffsstatus, um Bestandsdaten erfassen zu k\u00f6nnen."},
            {ID_MESSAGE_021, "ATKINV021I Sie k\u00f6nnen den Bestand nicht anzeigen, weil kein Ressourcentyp ausgew\u00e4hlt ist."},
            {ID_MESSAGE_025, "ATKINV025I Die f\u00fcr die angegebene Zielressource verf\u00fcgbaren Bestandsdaten stimmen nicht mit dem ausgew\u00e4hlten Inventarerkennungsprofil \u00fcberein."},
            {ID_MESSAGE_026, "ATKINV026I F\u00fcr das ausgew\u00e4hlte Zielsystem oder ein oder mehrere Zielsysteme in der ausgew\u00e4hlten Gruppe wurden keine Bestandsdaten erfasst."},
            {ID_MESSAGE_027, "ATKINV027I Dieser Benutzer ist nicht ausreichend berechtigt, um auf die Funktion \"Bestand erfassen\" oder die Funktion \"Profil verwalten\" zuzugreifen."},
            {ID_MESSAGE_028, "ATKINV028I Es sind keine Ressourcentypen ausgew\u00e4hlt."},
            {ID_MESSAGE_029, "ATKINV029I Die Anzahl der ausgew\u00e4hlten Systeme, die in der Zusammenfassungsansicht angezeigt werden sollen, \u00fcberschreitet {0}"
            + " die maximale Anzahl, die angezeigt werden kann."},
            {ID_MESSAGE_030, "ATKINV030I Die Ansicht f\u00fcr die Bestandszusammenfassung ist nicht verf\u00fcgbar, wenn mehr als {0} Systeme ausgew\u00e4hlt sind. W\u00e4hlen Sie entweder eine kleinere Anzahl Systeme aus oder zeigen Sie die Bestandszusammenfassung mithilfe von \"Bericht anzeigen\" an."},
            {DELETEMSG, "Klicken Sie auf L\u00f6schen, um die folgenden Erkennungsprofile zu l\u00f6schen, oder klicken Sie auf Abbrechen, um ohne L\u00f6schen dieser Erkennungsprofile fortzufahren:{0}"},
            {DELETEMSG1, "Klicken Sie auf L\u00f6schen, um das folgende Erkennungsprofil zu l\u00f6schen, oder klicken Sie auf Abbrechen, um ohne L\u00f6schen dieses Erkennungsprofils fortzufahren:{0}"},
            {EXPORTALL, "Alle exportieren"},
            {CSVLABEL, "CSV"},
            {HTMLLABEL, "HTML"},
            {XMLLABEL, "XML"},
            {UPDATELABEL, "Installierte Aktualisierungen"},
            {VIEWREPORT, "Bericht anzeigen"},
            {EXPORT_TITLE, "Bestand exportieren"},
            {EXPORT_DESC, "Bestandsdaten f\u00fcr das angegebene Zielsystem in eine Datei exportieren. W\u00e4hlen Sie das Format f\u00fcr den Datenexport aus."},
            {EXPORT_FORMAT, "Format"},
            {EXPORT_SUMMARY, "Zusammenfassung in Export anzeigen"},
            {EXPORT_DEFAULT_COL, "Nur Standardspalten in Export anzeigen"},
            {EXPORT_HTML_TITLE, "{0} - Bestandsbericht"},
            {EXPORT_REPORT_TITLE, "Bestandsbericht -"},
            {EXPORT_SYSTEM_SUMMARY, "System\u00fcbersicht"},
            {EXPORT_INCLUDED_SYSTEMS, "Einbezogene Systeme"},
            {CSVTEXT, "Durch Kommas getrennter Wert (Comma Separated Value, CSV)"},
            {HTMLTEXT, "Hypertext Markup Language (HTML)"},
            {XMLTEXT, "Extensible Markup Language (XML)"},
            {SUBTYPE_APPLICATIONS, "Installierte Anwendung"},
            {SUBTYPE_DRIVERS, "Installierter Treiber"},
            {SUBTYPE_FIRMWARE, "Installierte Firmware"},
            {SUBTYPE_UPDATES, "Installiertes Update"},
            {SUBTYPE_RELSYS, "Zugeh\u00f6rige Systeme"},
            {SUMMARY_SOFTWARE, "Software - Zusammenfassung"},
            {SUMMARY_NETWORK, "Netz - Zusammenfassung"},
            {SUMMARY_ASSET, "Ressourcen - Zusammenfassung"},
            {SUMMARY_PROCMEM, "Auslastung - Zusammenfassung"},
            {SUMMARY_GEOGRAPHY, "Regionen - Zusammenfassung"},
            {SUMMARY_STORAGE, "Speicherzusammenfassung"},
            {NODE_SUMMARY, "Zusammenfassung"},
            {ACCESS_STATE, "Zugriffsstatus"},
            {COMM_STATE, "Kommunikationsstatus"},
            {PROTOCOLS, "Protokolle"},
            {LASTCOLLECTEDSUMMARY, "Letzte Erfassung"},
            {REMOVE_ONE_MSG, "ATKINV022I {0}Der angegebene Eintrag wurde aus der Bestandsliste {1} entfernt."},
            {REMOVE_MULTIPLE_MSG, "ATKINV023I {0} Ressourcen wurde aus der {1} entfernt."},
            {ID_MESSAGE_024, "ATKINV024I Sie sind nicht berechtigt, den Bestand des Zielsystems oder der Zielsysteme in der ausgew\u00e4hlten Gruppe zu erfassen."},
            {OWNER, "Eigner"},
            {OSTYPE, "Softwaretyp"},
            {OSVERSION, "Softwareversion"},
            {BUILDNUMBER, "Buildnummer"},
            {AGENTVERSION, "Version des Agenten"},
            {SOFTWAREID, "System-BIOS"},
            {DNSNAME, "Hostname"},
            {IPNAME, "IP-Adressen"},
            {LANNAME, "MAC-Adressen"},
            {MANUFACTURER, "Hersteller"},
            {MODEL, "Modell"},
            {MACHINETYPE, "Maschinentyp"},
            {ARCHITECTURE, "Architektur"},
            {SYSTEMBOARD, "UUID"},
            {VMID, "VMID"},
            {MAXCLOCK, "Maximale Prozessorgeschwindigkeit"},
            {FAMILY, "Prozessorfamilie"},
            {TOALVISIBLE, "Gesamter physischer Speicher"},
            {TOTALVIRTUAL, "Gesamter virtueller Speicher"},
            {FREEPHYSICAL, "Freier physischer Hauptspeicher"},
            {FREEVIRTUAL, "Freier virtueller Arbeitsspeicher"},
            {TIMEZONE, "Zeitzone"},
            {CODESET, "Codierter Zeichensatz"},
            {COUNTRY, "Landescode"},
            {LANGUAGE, "Sprachedition"},
            {LOCATION, "Position"},
            {PRIMARYOWNER, "Systemkontaktperson"},
            {NUMOFPROCS, "Anzahl Prozessoren"},
            {NUMOFCORES, "Anzahl Kerne"},
            {TOTALCAPACITY, "Gesamtkapazit\u00e4t"},
            {FREESPACE, "Freier Speicherbereich"},
            {NUMOFDRIVES, "Anzahl Laufwerke"},
            {NUMOFFILESYS, "Anzahl Dateisysteme"},
            {PORTWWN, "Weltweite Portnamen"},
            {NODEWWN, "Weltweite Knotennamen"},
            {SERIALNUMBER, "Seriennummer"},
            {LEASEEXPIRE, "Zugangsberechtigung l\u00e4uft ab"},
            {WARRANTYEXPIRE, "Gew\u00e4hrleistung l\u00e4uft ab"},
            {Unlocked, "OK"},
            {Locked, "Kein Zugriff"},
            {PartiallyLocked, "Teilweiser Zugriff"},
            {Unknown, "Unbekannt"},
            {NotApplicableUnlocked, "Nicht g\u00fcltig"},
            {UNITS_KILOBYTES, "{0} KB"},
            {UNITS_MEGABYTES, "{0} MB"},
            {UNITS_GIGABYTES, "{0} GB"},
            {UNITS_MEGAHERTZ, "{0} MHz"},
            {UNITS_GIGAHERTZ, "{0} GHz"},
            {SUMMARY_NOTSUPPORTED, "Die Ansicht f\u00fcr die Bestandszusammenfassung ist nicht verf\u00fcgbar, wenn mehr als {0} Systeme ausgew\u00e4hlt sind."}
    };

    /**
     * ListResourceBundle calls this when it first needs its lookup map and builds the map from the
     * returned rows. The rows are consulted only for keys held in this bundle, with other keys
     * going to the parent.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so any code holding the
        // result refers to the same rows that back this bundle.
        return CONTENTS;
    }
}
