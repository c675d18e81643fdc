package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, its one task is to hand back the key and text
 * table, and the base class does the lookups. The _en suffix is the locale part of the name that
 * ResourceBundle.getBundle matches when the base name without a suffix is requested for a locale
 * whose language is English.
 */
public class InventoryResources_en extends ListResourceBundle {

    /** The copyright statement */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (C) Copyright Acme Systems 2007, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
    /**
     * Holds this class's fully qualified name as literal text, so it matches only while the
     * package and class keep the names written here; renaming either leaves this string naming the
     * old class.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_en"; //$NON-NLS-1$
    /**
     * The bundle matches the string value, not the field, and it compares case for case. Changing
     * a literal therefore changes the key that every lookup, and every other bundle for the same
     * key, must use. The trailing marker tells externalization tooling that the literal is an
     * identifier, not text to translate. The text for this key starts with the code INV0000W.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL"; //$NON-NLS-1$
    public static final String COL_NAME = "COL_NAME"; //$NON-NLS-1$
    public static final String COL_TYPE = "COL_TYPE"; //$NON-NLS-1$
    /**
     * IDS_YES and IDS_NO carry the same texts as YES_ID and NO_ID further down, but they are
     * separate keys, so editing one pair's text leaves the other pair unchanged.
     */
    public static final String IDS_YES = "IDS_YES"; //$NON-NLS-1$
    public static final String IDS_NO = "IDS_NO"; //$NON-NLS-1$
    public static final String PROFILENAME = "PROFILENAME"; //$NON-NLS-1$
    public static final String PROFILEDESC = "PROFILEDESC"; //$NON-NLS-1$
    /**
     * WELCOMEPAGETITLE and SHOWWELCOMETITLE both map to "Welcome"; they are still two keys and can
     * be changed apart.
     */
    public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE"; //$NON-NLS-1$
    public static final String INVWIZARDTITLE = "INVWIZARDTITLE"; //$NON-NLS-1$
    /**
     * The task title and description keys come as a pair, and INVENTORY with INVENTORY_DESCRIPTION
     * follows the same name-then-description pattern.
     */
    public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE"; //$NON-NLS-1$
    public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION"; //$NON-NLS-1$
    public static final String INVENTORY = "INVENTORY"; //$NON-NLS-1$
    public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION"; //$NON-NLS-1$
    public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION"; //$NON-NLS-1$
    public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC"; //$NON-NLS-1$
    /**
     * WIZARDWELCOMEPAGE and WELCOMEWIZINV hold nearly the same sentence, differing only in the
     * capital W of "Wizard", so a wording change to one does not reach the other.
     */
    public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE"; //$NON-NLS-1$

    public static final String SHOWWELCOME = "SHOWWELCOME"; //$NON-NLS-1$
    public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE"; //$NON-NLS-1$
    /**
     * INVSUMMARYDESC asks the user to click Finish, while INVSUMMARYRODESC is the read-only
     * variant that points to Cancel; the two texts name different buttons.
     */
    public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE"; //$NON-NLS-1$
    public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE"; //$NON-NLS-1$
    public static final String INVSUMMARYDESC = "INVSUMMARYDESC"; //$NON-NLS-1$
    public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC"; //$NON-NLS-1$
    public static final String INVSUMMARYTOC = "INVSUMMARYTOC"; //$NON-NLS-1$
    /**
     * The profile, options and dual-list pages each use a TITLE, DESC and TOC triple; the TOC text
     * is the short form, for example "Profile name" against the title "Inventory Discovery Profile
     * Name".
     */
    public static final String INVPROFILETITLE = "INVPROFILETITLE"; //$NON-NLS-1$
    public static final String INVPROFILEDESC = "INVPROFILEDESC"; //$NON-NLS-1$
    public static final String INVPROFILETOC = "INVPROFILETOC"; //$NON-NLS-1$
    /**
     * This key is in mixed case, and lookups must use exactly "nameProfileStatement"; an
     * upper-case spelling would not match.
     */
    public static final String nameProfileStatement = "nameProfileStatement"; //$NON-NLS-1$
    public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE"; //$NON-NLS-1$
    public static final String INVOPTIONSDESC = "INVOPTIONSDESC"; //$NON-NLS-1$
    public static final String INVOPTIONSTOC = "INVOPTIONSTOC"; //$NON-NLS-1$
    /**
     * The LABLE spelling is part of the key string and must be kept as written. PROFILENAMELABLE
     * ends its text with a colon, while PROFILEDESCLABLE does not.
     */
    public static final String PROFILENAMELABLE = "PROFILENAMELABLE"; //$NON-NLS-1$
    public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE"; //$NON-NLS-1$
    /**
     * TIMEOUTLABLE and TIMEOUTCOLON hold the same words, and only the colon version ends in ":".
     * The MAXCOLLECTIONS pair below follows the same rule.
     */
    public static final String TIMEOUTLABLE = "TIMEOUTLABLE"; //$NON-NLS-1$
    public static final String TIMEOUTCOLON = "TIMEOUTCOLON"; //$NON-NLS-1$
    public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE"; //$NON-NLS-1$
    public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON"; //$NON-NLS-1$
    public static final String RETRYLABLE = "RETRYLABLE"; //$NON-NLS-1$
    public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE"; //$NON-NLS-1$
    public static final String INVDUALLISTDESC = "INVDUALLISTDESC"; //$NON-NLS-1$
    public static final String INVDUALLISTTOC = "INVDUALLISTTOC"; //$NON-NLS-1$
    /**
     * INVSELECTMSG is the long explanatory text for the module page, and INVSELECTION is its
     * one-line prompt.
     */
    public static final String INVSELECTMSG = "INVSELECTMSG"; //$NON-NLS-1$
    public static final String INVSELECTION = "INVSELECTION"; //$NON-NLS-1$
    /**
     * DISCOVERYMETHODSTITLE and DISCOVERYMETHODSHEADING both read "Module Selection", as two keys
     * with identical text.
     */
    public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE"; //$NON-NLS-1$
    public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING"; //$NON-NLS-1$
    /**
     * The scan-option texts are split across the list: CITREGISTRY, CITSOFTWARE and CITSELECTED
     * sit here, while CITCAT and CITBOTH come later. Declaration order has no effect on lookup.
     */
    public static final String CITREGISTRY = "CITREGISTRY"; //$NON-NLS-1$
    public static final String CITSOFTWARE = "CITSOFTWARE"; //$NON-NLS-1$
    public static final String CITSELECTED = "CITSELECTED"; //$NON-NLS-1$
    public static final String CITTITLE = "CITTITLE"; //$NON-NLS-1$
    /**
     * Module titles for the discovery choices; each is a plain display string with no
     * placeholders.
     */
    public static final String CCMDBTITLE = "CCMDBTITLE"; //$NON-NLS-1$
    public static final String MICROSOFTTITLE = "MICROSOFTTITLE"; //$NON-NLS-1$
    public static final String SOLARISTITLE = "SOLARISTITLE"; //$NON-NLS-1$
    public static final String CITDISPLAYNAME = "CITDISPLAYNAME"; //$NON-NLS-1$
    public static final String CITTOC = "CITTOC"; //$NON-NLS-1$
    public static final String CITDESC = "CITDESC"; //$NON-NLS-1$
    /**
     * OPTIONMINUTES and OPTIONAGENTS hold bare unit words, "Minutes" and "Agents", with no number
     * placeholder, so any count is shown beside them rather than inside them.
     */
    public static final String OPTIONMINUTES = "OPTIONMINUTES"; //$NON-NLS-1$
    public static final String OPTIONAGENTS = "OPTIONAGENTS"; //$NON-NLS-1$
    /**
     * CITDescription and CITDESC differ only in case, yet they are distinct keys with different
     * texts, so choosing the wrong one shows a different sentence.
     */
    public static final String CITDescription = "CITDescription"; //$NON-NLS-1$
    /**
     * Plain button captions; OK_ID's text "OK" is also the text of the Unlocked access-state key
     * below.
     */
    public static final String OK_ID = "OK_ID"; //$NON-NLS-1$
    public static final String YES_ID = "YES_ID"; //$NON-NLS-1$
    public static final String NO_ID = "NO_ID"; //$NON-NLS-1$
    public static final String CANCEL_ID = "CANCEL_ID"; //$NON-NLS-1$
    public static final String DELETE_ID = "DELETE_ID"; //$NON-NLS-1$
    /**
     * DELETEPROFILE is plural ("Delete Profiles") while DELETE_ID is the bare verb.
     */
    public static final String DELETEPROFILE = "DELETEPROFILE"; //$NON-NLS-1$
    public static final String RUN_ID = "RUN_ID"; //$NON-NLS-1$
    /**
     * RUN_DOTS adds an ellipsis to RUN_ID's text. VIEWNOW and RETRIEVELABEL follow the same dotted
     * style, and RETRIEVELABELNODOTS is the undotted twin.
     */
    public static final String RUN_DOTS = "RUN_DOTS"; //$NON-NLS-1$
    public static final String CREATE_LABEL = "CREATE_LABEL"; //$NON-NLS-1$
    public static final String EDIT_LABEL = "EDIT_LABEL"; //$NON-NLS-1$
    /**
     * COPY_LABEL's text is "Create Like", not "Copy". PREFIX_COPY uses underscores and no trailing
     * space, so joining it directly to a profile name such as Daily gives Copy_of_Daily.
     */
    public static final String COPY_LABEL = "COPY_LABEL"; //$NON-NLS-1$
    public static final String PREFIX_COPY = "PREFIX_COPY"; //$NON-NLS-1$
    public static final String CONTEXTLABEL = "CONTEXTLABEL"; //$NON-NLS-1$
    public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL"; //$NON-NLS-1$
    public static final String RESOURCETYPE = "RESOURCETYPE"; //$NON-NLS-1$
    /**
     * SYSTEMLABEL and SERVICELABEL are the two opposite choices that DISCOVERYSERVICESTATEMENT
     * introduces. SERVICE_DESC's text is split over two literals joined by +, and the separating
     * space sits at the end of the first literal.
     */
    public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT"; //$NON-NLS-1$
    public static final String SYSTEMLABEL = "SYSTEMLABEL"; //$NON-NLS-1$
    public static final String SERVICELABEL = "SERVICELABEL"; //$NON-NLS-1$
    public static final String SERVICE_TOC = "SERVICE_TOC"; //$NON-NLS-1$
    public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE"; //$NON-NLS-1$
    public static final String SERVICE_DESC = "SERVICE_DESC"; //$NON-NLS-1$
    public static final String CITCAT = "CITCAT"; //$NON-NLS-1$
    public static final String CITBOTH = "CITBOTH"; //$NON-NLS-1$
    public static final String CITSIGTITLE = "CITSIGTITLE"; //$NON-NLS-1$
    /**
     * VIEWBUTTON and DATABUTTON are one-word captions, and VIEWINVPROFILES holds the label "View
     * by".
     */
    public static final String VIEWBUTTON = "VIEWBUTTON"; //$NON-NLS-1$
    public static final String DATABUTTON = "DATABUTTON"; //$NON-NLS-1$
    public static final String VIEWINVPROFILES = "VIEWINVPROFILES"; //$NON-NLS-1$
    public static final String INVPROFILES = "INVPROFILES"; //$NON-NLS-1$
    public static final String VIEWNOW = "VIEWNOW"; //$NON-NLS-1$
    public static final String MANAGEPROFILES = "MANAGEPROFILES"; //$NON-NLS-1$
    /**
     * The text of LOCKEDSYSTEMTITLE speaks of the "No Access" state, the same wording used by the
     * Locked key below.
     */
    public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE"; //$NON-NLS-1$
    public static final String VIEWINVLABEL = "VIEWINVLABEL"; //$NON-NLS-1$
    public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL"; //$NON-NLS-1$
    public static final String COLLECTINVLABEL = "COLLECTINVLABEL"; //$NON-NLS-1$
    public static final String TYPESLABEL = "TYPESLABEL"; //$NON-NLS-1$
    public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL"; //$NON-NLS-1$
    /**
     * Three related keys: NOTCOLLECTEDLABEL is the short label, INVNOTCOLLECTEDLABEL is a short
     * sentence, and NOTCOLLECTED holds the long instruction paragraph.
     */
    public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL"; //$NON-NLS-1$
    public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL"; //$NON-NLS-1$
    public static final String CLOSELABEL = "CLOSELABEL"; //$NON-NLS-1$
    public static final String DETAILSLABEL = "DETAILSLABEL"; //$NON-NLS-1$
    /**
     * VIEWINTRO tells the user to select a target system and click Refresh View. VIEWTABINTRO
     * leaves out the system choice, so the two are not interchangeable.
     */
    public static final String VIEWINTRO = "VIEWINTRO"; //$NON-NLS-1$
    public static final String VIEWTABINTRO = "VIEWTABINTRO"; //$NON-NLS-1$
    public static final String COLLECTINTRO = "COLLECTINTRO"; //$NON-NLS-1$
    public static final String REQUIREDLABEL = "REQUIREDLABEL"; //$NON-NLS-1$
    public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL"; //$NON-NLS-1$
    public static final String AVAILABLELABEL = "AVAILABLELABEL"; //$NON-NLS-1$
    public static final String SELECTEDLABEL = "SELECTEDLABEL"; //$NON-NLS-1$
    /**
     * LASTCOLLECTED reads "Last collected:" with a colon and lower-case c, while
     * LASTCOLLECTEDSUMMARY reads "Last Collected" without one.
     */
    public static final String LASTCOLLECTED = "LASTCOLLECTED"; //$NON-NLS-1$
    /**
     * NONE maps to "None", which is separate from the Unknown access-state key.
     */
    public static final String NONE = "NONE"; //$NON-NLS-1$
    public static final String NOTCOLLECTED = "NOTCOLLECTED"; //$NON-NLS-1$
    /**
     * NOINVENTORY names a group of systems, and NOINVENTORY_GRP_DESC describes it.
     */
    public static final String NOINVENTORY = "NOINVENTORY"; //$NON-NLS-1$
    public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC"; //$NON-NLS-1$
    public static final String RETRIEVELABEL = "RETRIEVELABEL"; //$NON-NLS-1$
    public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS"; //$NON-NLS-1$
    public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL"; //$NON-NLS-1$
    public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW"; //$NON-NLS-1$
    public static final String WELCOMEWIZINV = "WELCOMEWIZINV"; //$NON-NLS-1$
    /**
     * Five default profiles each have a LABEL and a DESC key sharing one prefix, so a new default
     * profile needs both keys to show a name and a description.
     */
    public static final String defaultAllHWLABEL = "defaultAllHWLABEL"; //$NON-NLS-1$
    public static final String defaultAllHWDESC = "defaultAllHWDESC"; //$NON-NLS-1$
    public static final String defaultAllSWLABEL = "defaultAllSWLABEL"; //$NON-NLS-1$
    public static final String defaultAllSWDESC = "defaultAllSWDESC"; //$NON-NLS-1$
    public static final String defaultBasicSILABEL = "defaultBasicSILABEL"; //$NON-NLS-1$
    public static final String defaultBasicSIDESC = "defaultBasicSIDESC"; //$NON-NLS-1$
    public static final String defaultAllLABEL = "defaultAllLABEL"; //$NON-NLS-1$
    public static final String defaultAllDESC = "defaultAllDESC"; //$NON-NLS-1$
    public static final String defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL"; //$NON-NLS-1$
    public static final String defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC"; //$NON-NLS-1$
    /**
     * Status captions: COMPLETE_ID's text is "Complete with errors", not a plain completion
     * message.
     */
    public static final String COLLECTED_ID = "COLLECTED_ID"; //$NON-NLS-1$
    public static final String REFRESH_ID = "REFRESH_ID"; //$NON-NLS-1$
    public static final String COLLECTING_ID = "COLLECTING_ID"; //$NON-NLS-1$
    public static final String COMPLETE_ID = "COMPLETE_ID"; //$NON-NLS-1$
    /**
     * Each ID_MESSAGE text starts with an ATKINV code whose number matches the key's suffix, for
     * example ID_MESSAGE_010 and ATKINV010E. Codes 022 and 023 live in the REMOVE_ONE_MSG and
     * REMOVE_MULTIPLE_MSG texts, and 024 in ID_MESSAGE_024 further down.
     */
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010"; //$NON-NLS-1$
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011"; //$NON-NLS-1$
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012"; //$NON-NLS-1$
    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013"; //$NON-NLS-1$
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014"; //$NON-NLS-1$
    public static final String ID_MESSAGE_015 = "ID_MESSAGE_015"; //$NON-NLS-1$
    public static final String ID_MESSAGE_016 = "ID_MESSAGE_016"; //$NON-NLS-1$
    public static final String ID_MESSAGE_017 = "ID_MESSAGE_017"; //$NON-NLS-1$
    public static final String ID_MESSAGE_018 = "ID_MESSAGE_018"; //$NON-NLS-1$
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020"; //$NON-NLS-1$
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021"; //$NON-NLS-1$
    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025"; //$NON-NLS-1$
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026"; //$NON-NLS-1$
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027"; //$NON-NLS-1$
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028"; //$NON-NLS-1$
    /**
     * ID_MESSAGE_029 and ID_MESSAGE_030 take one {0} argument. Formatted with
     * java.text.MessageFormat under an English locale, an argument of 1500 prints as "1,500",
     * because numeric arguments get locale grouping.
     */
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029"; //$NON-NLS-1$
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030"; //$NON-NLS-1$
    /**
     * With MessageFormat, each doubled single quote prints as one quote. Formatting DELETEMSG1
     * with {0} set to Daily therefore ends with 'Daily'. Shown without formatting, the user would
     * see the raw ''{0}''.
     */
    public static final String DELETEMSG = "DELETEMSG"; //$NON-NLS-1$
    public static final String DELETEMSG1 = "DELETEMSG1"; //$NON-NLS-1$
    /**
     * EXPORTALL, the three format labels and VIEWREPORT are captions, and UPDATELABEL is the
     * plural "Installed Updates".
     */
    public static final String EXPORTALL = "EXPORTALL"; //$NON-NLS-1$
    public static final String CSVLABEL = "CSVLABEL"; //$NON-NLS-1$
    public static final String HTMLLABEL = "HTMLLABEL"; //$NON-NLS-1$
    public static final String XMLLABEL = "XMLLABEL"; //$NON-NLS-1$
    public static final String UPDATELABEL = "UPDATELABEL"; //$NON-NLS-1$
    public static final String VIEWREPORT = "VIEWREPORT"; //$NON-NLS-1$
    public static final String EXPORT_TITLE = "EXPORT_TITLE"; //$NON-NLS-1$
    public static final String EXPORT_DESC = "EXPORT_DESC"; //$NON-NLS-1$
    public static final String EXPORT_FORMAT = "EXPORT_FORMAT"; //$NON-NLS-1$
    public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY"; //$NON-NLS-1$
    public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL"; //$NON-NLS-1$
    /**
     * EXPORT_HTML_TITLE puts its argument first, so Rack 7 gives "Rack 7 Inventory Report".
     * EXPORT_REPORT_TITLE ends with a hyphen and no trailing space, so whatever follows it must
     * supply its own spacing.
     */
    public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE"; //$NON-NLS-1$
    public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE"; //$NON-NLS-1$
    public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY"; //$NON-NLS-1$
    public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS"; //$NON-NLS-1$
    /**
     * CSVTEXT, HTMLTEXT and XMLTEXT are the long format names that pair with the short CSVLABEL,
     * HTMLLABEL and XMLLABEL captions.
     */
    public static final String CSVTEXT = "CSVTEXT"; //$NON-NLS-1$
    public static final String HTMLTEXT = "HTMLTEXT"; //$NON-NLS-1$
    public static final String XMLTEXT = "XMLTEXT"; //$NON-NLS-1$
    /**
     * The SUBTYPE texts are singular, except SUBTYPE_RELSYS, which reads "Related Systems".
     */
    public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS"; //$NON-NLS-1$
    public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS"; //$NON-NLS-1$
    public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE"; //$NON-NLS-1$
    public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES"; //$NON-NLS-1$
    public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS"; //$NON-NLS-1$
    /**
     * Summary section titles: SUMMARY_PROCMEM reads "Utilization Summary", and NODE_SUMMARY is
     * just "Summary", the same text as INVSUMMARYTOC.
     */
    public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE"; //$NON-NLS-1$
    public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK"; //$NON-NLS-1$
    public static final String SUMMARY_ASSET = "SUMMARY_ASSET"; //$NON-NLS-1$
    public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM"; //$NON-NLS-1$
    public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY"; //$NON-NLS-1$
    public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE"; //$NON-NLS-1$
    public static final String NODE_SUMMARY = "NODE_SUMMARY"; //$NON-NLS-1$

    /**
     * Column labels for system state; the values shown under ACCESS_STATE come from the mixed-case
     * access-state keys below.
     */
    public static final String ACCESS_STATE = "ACCESS_STATE"; //$NON-NLS-1$
    public static final String COMM_STATE = "COMM_STATE"; //$NON-NLS-1$
    public static final String PROTOCOLS = "PROTOCOLS"; //$NON-NLS-1$
    public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY"; //$NON-NLS-1$

    /**
     * Argument order matters here: {0} is the removed item or count and {1} the place it was
     * removed from. For example 3 and Group A give "ATKINV023I 3 resources were removed from Group
     * A."
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG"; //$NON-NLS-1$
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG"; //$NON-NLS-1$
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024"; //$NON-NLS-1$

    /**
     * Several attribute keys do not match their texts: OSTYPE shows "Software Type", SOFTWAREID
     * shows "System BIOS", DNSNAME "Hostname", IPNAME "IP Addresses", LANNAME "MAC Addresses" and
     * SYSTEMBOARD "UUID". The displayed meaning comes from the text, not from the key.
     */
    public static final String OWNER = "OWNER"; //$NON-NLS-1$
    public static final String OSTYPE = "OSTYPE"; //$NON-NLS-1$
    public static final String OSVERSION = "OSVERSION"; //$NON-NLS-1$
    public static final String BUILDNUMBER = "BUILDNUMBER"; //$NON-NLS-1$
    public static final String AGENTVERSION = "AGENTVERSION"; //$NON-NLS-1$
    public static final String SOFTWAREID = "SOFTWAREID"; //$NON-NLS-1$
    public static final String DNSNAME = "DNSNAME"; //$NON-NLS-1$
    public static final String IPNAME = "IPNAME"; //$NON-NLS-1$
    public static final String LANNAME = "LANNAME"; //$NON-NLS-1$
    public static final String MANUFACTURER = "MANUFACTURER"; //$NON-NLS-1$
    public static final String MODEL = "MODEL"; //$NON-NLS-1$
    public static final String MACHINETYPE = "MACHINETYPE"; //$NON-NLS-1$
    public static final String ARCHITECTURE = "ARCHITECTURE"; //$NON-NLS-1$
    public static final String SYSTEMBOARD = "SYSTEMBOARD"; //$NON-NLS-1$
    public static final String VMID = "VMID"; //$NON-NLS-1$
    public static final String MAXCLOCK = "MAXCLOCK"; //$NON-NLS-1$
    public static final String FAMILY = "FAMILY"; //$NON-NLS-1$
    /**
     * TOALVISIBLE is spelled as written in both the field and the key, and its text is "Total
     * Physical Memory".
     */
    public static final String TOALVISIBLE = "TOALVISIBLE"; //$NON-NLS-1$
    public static final String TOTALVIRTUAL = "TOTALVIRTUAL"; //$NON-NLS-1$
    public static final String FREEPHYSICAL = "FREEPHYSICAL"; //$NON-NLS-1$
    public static final String FREEVIRTUAL = "FREEVIRTUAL"; //$NON-NLS-1$
    /**
     * Time zone, code set, country, language and location labels; PRIMARYOWNER shows "System
     * Contact", which is different from OWNER's "Owner".
     */
    public static final String TIMEZONE = "TIMEZONE"; //$NON-NLS-1$
    public static final String CODESET = "CODESET"; //$NON-NLS-1$
    public static final String COUNTRY = "COUNTRY"; //$NON-NLS-1$
    public static final String LANGUAGE = "LANGUAGE"; //$NON-NLS-1$
    public static final String LOCATION = "LOCATION"; //$NON-NLS-1$
    public static final String PRIMARYOWNER = "PRIMARYOWNER"; //$NON-NLS-1$
    /**
     * Count and capacity labels. These texts hold no unit or number; units come from the UNITS
     * keys.
     */
    public static final String NUMOFPROCS = "NUMOFPROCS"; //$NON-NLS-1$
    public static final String NUMOFCORES = "NUMOFCORES"; //$NON-NLS-1$
    public static final String TOTALCAPACITY = "TOTALCAPACITY"; //$NON-NLS-1$
    public static final String FREESPACE = "FREESPACE"; //$NON-NLS-1$
    public static final String NUMOFDRIVES = "NUMOFDRIVES"; //$NON-NLS-1$
    public static final String NUMOFFILESYS = "NUMOFFILESYS"; //$NON-NLS-1$
    /**
     * PORTWWN and NODEWWN texts are plural, as are IPNAME and LANNAME above.
     */
    public static final String PORTWWN = "PORTWWN"; //$NON-NLS-1$
    public static final String NODEWWN = "NODEWWN"; //$NON-NLS-1$
    public static final String SERIALNUMBER = "SERIALNUMBER"; //$NON-NLS-1$
    public static final String LEASEEXPIRE = "LEASEEXPIRE"; //$NON-NLS-1$
    public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE"; //$NON-NLS-1$

    /**
     * The access-state keys are in mixed case and must be looked up exactly as spelled, so
     * "UNLOCKED" would not match. Unlocked displays "OK", Locked "No Access" and PartiallyLocked
     * "Partial Access".
     */
    public static final String Unlocked = "Unlocked"; //$NON-NLS-1$
    public static final String Locked = "Locked"; //$NON-NLS-1$
    public static final String PartiallyLocked = "PartiallyLocked"; //$NON-NLS-1$
    public static final String Unknown = "Unknown"; //$NON-NLS-1$
    public static final String NotApplicableUnlocked = "NotApplicableUnlocked"; //$NON-NLS-1$
    /**
     * Unit texts place the number before the unit. MessageFormat with 512 gives "512 KB", and with
     * 2048 under an English locale it gives "2,048 KB" because of grouping. No conversion between
     * units happens here.
     */
    public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES"; //$NON-NLS-1$
    public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES"; //$NON-NLS-1$
    public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES"; //$NON-NLS-1$
    public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ"; //$NON-NLS-1$
    public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ"; //$NON-NLS-1$
    /**
     * Holds the same sentence as ID_MESSAGE_030 but without the ATKINV030I code, so the two texts
     * are kept in step by hand.
     */
    public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED"; //$NON-NLS-1$

    /**
     * Each row holds exactly two elements, a String key and then its text. Row order has no effect
     * on lookup. A null key or value makes ListResourceBundle throw NullPointerException when it
     * loads this table, and that happens on the first lookup for any key.
     */
    private static final Object[][] CONTENTS = { 
        {IDP_CONFIRM_CANCEL , "INV0000W If you are sure that you want to cancel, click Yes."},
        {COL_NAME , "Name"},
        {COL_TYPE , "Type"},
        {IDS_YES , "Yes"},
        {IDS_NO , "No"},
        {PROFILENAME , "Profile name"},
        {PROFILEDESC , "Profile description"},
        {WELCOMEPAGETITLE , "Welcome"},
        {INVWIZARDTITLE , "Inventory Discovery"},
        {MANAGE_PROFILES_TASK_TITLE , "Manage Inventory Profiles"},
        {MANAGE_PROFILES_TASK_DESCRIPTION , "Create, edit, run, and delete inventory profiles"},
        {INVENTORY , "Inventory"},
        {INVENTORY_DESCRIPTION , "View and collect inventory for discovered resources"},
        {COLLECT_DESCRIPTION , "Collect inventory only for systems that have been discovered"},
        {VIEWCOLLECT_DESC , "View the inventory for specific resource types or collect inventory on target systems."},
        {WIZARDWELCOMEPAGE , "Welcome to the Inventory Discovery Profile Wizard"},
        {SHOWWELCOME , "Show the Welcome page next time."},
        {SHOWWELCOMETITLE , "Welcome"},
        {SUMMARYPAGETITLE , "Configuration Summary"},
        {INVSUMMARYTITLE , "Inventory Summary"},
        {INVSUMMARYDESC , "Click Finish to save your changes to the discovery profile."},
        {INVSUMMARYRODESC , "This profile is read only. Click Cancel to return to the Inventory Discovery Profiles table."},
        {INVSUMMARYTOC , "Summary"},
        {INVPROFILETITLE , "Inventory Discovery Profile Name"},
        {INVPROFILEDESC , "Specify a name and an optional description for this inventory discovery profile."},
        {INVPROFILETOC , "Profile name"},
        {nameProfileStatement , "Type the profile name and description."},
        {INVOPTIONSTITLE , "Options"},
        {INVOPTIONSDESC , "Select a timeout period and a maximum number of simultaneous collections."},
        {INVOPTIONSTOC , "Options"},
        {PROFILENAMELABLE , "Profile name:"},
        {PROFILEDESCLABLE , "Profile description"},
        {TIMEOUTLABLE , "Timeout period"},
        {TIMEOUTCOLON , "Timeout period:"},
        {MAXCOLLECTIONSLABLE , "Maximum simultaneous collections"},
        {MAXCOLLECTIONSCOLON , "Maximum simultaneous collections:"},
        {RETRYLABLE , "Retry failed agents"},
        {INVDUALLISTTITLE , "Inventory Selection"},
        {INVDUALLISTDESC , "Select the resource types for which you want to collect inventory."},
        {INVDUALLISTTOC , "Inventory Selection"},
        {INVSELECTMSG , "Use this page to select one or more discovery modules to configure. Each discovery module can discover additional resource attributes on your systems."},
        {INVSELECTION , "Select the modules that you want to configure."},
        {DISCOVERYMETHODSTITLE , "Module Selection"},
        {DISCOVERYMETHODSHEADING , "Module Selection"},
        {CITREGISTRY , "Use the registry"},
        {CITSOFTWARE , "Use software signatures"},
        {CITSELECTED , "Use selected signatures"},
        {CITTITLE , "CIT Software Discovery"},
        {CCMDBTITLE , "CCMDB Change Discovery"},
        {MICROSOFTTITLE , "Microsoft Updates Discovery"},
        {SOLARISTITLE , "Solaris Operating System Image Discovery"},
        {CITDISPLAYNAME , "Common Inventory Technology Discovery Module"},
        {CITTOC , "Common Inventory Technology Scan"},
        {CITDESC , "Use this page to select the type of common inventory technology scan to perform."},
        {OPTIONMINUTES , "Minutes"},
        {OPTIONAGENTS , "Agents"},
        {CITDescription , "Choose the common inventory technology option for the scan to use."},
        {OK_ID , "OK"},
        {YES_ID , "Yes"},
        {NO_ID , "No"},
        {CANCEL_ID , "Cancel"},
        {DELETE_ID , "Delete"},
        {DELETEPROFILE , "Delete Profiles"},
        {RUN_ID , "Run"},
        {RUN_DOTS , "Run..."},
        {CREATE_LABEL , "Create"},
        {EDIT_LABEL , "Edit"},
        {COPY_LABEL , "Create Like"},
        {PREFIX_COPY , "Copy_of_"},
        {CONTEXTLABEL , "Target systems"},
        {SYSTEMNAMELABEL , "System name"},
        {RESOURCETYPE , "Resource Types"},
        {DISCOVERYSERVICESTATEMENT , "Choose whether you want to configure the discovery services or let the system choose the services for you."},
        {SYSTEMLABEL , "Let the system choose the discovery services"},
        {SERVICELABEL , "Let me manually configure the discovery services"},
        {SERVICE_TOC , "Discovery Service"},
        {DISCOVERYSERVICETITLE , "Discovery Service"},
        {SERVICE_DESC , "You can let the system select the discovery services or you can "
                   + "manually choose which services to use to gather the selected inventory information."},
        {CITCAT , "Use catalog"},
        {CITBOTH , "Use both"},
        {CITSIGTITLE , "Software Signature File"},
        {VIEWBUTTON , "View"},
        {DATABUTTON , "Data"},
        {VIEWINVPROFILES , "View by"},
        {INVPROFILES , "Inventory Discovery Profiles"},
        {VIEWNOW , "View Now..."},
        {MANAGEPROFILES , "Manage Profiles"},
        {LOCKEDSYSTEMTITLE , "Target systems in the No Access State Found"},
        {VIEWINVLABEL , "View Inventory"},
        {VIEWCOLLECTLABEL , "View and Collect Inventory"},
        {COLLECTINVLABEL , "Collect Inventory"},
        {TYPESLABEL , "Inventory Items"},
        {COLLECTEDITEMSLABEL , "Collected Items"},
        {NOTCOLLECTEDLABEL , "Not Collected"},
        {INVNOTCOLLECTEDLABEL , "Inventory has not been Collected"},
        {CLOSELABEL , "Close"},
        {DETAILSLABEL , "Inventory details:"},
        {VIEWINTRO , "To view the inventory of any resource, select a target system, select a profile, and click Refresh View. To collect the most current inventory values, click Collect Inventory."},
        {VIEWTABINTRO , "To view the inventory of any resource, select a profile and select any resource. To collect the most current inventory values, click Collect Inventory."},
        {COLLECTINTRO , "Click Create to create a new discovery profile. You can also select an existing profile and copy it by clicking Create Like, or you can edit or delete a profile."},
        {REQUIREDLABEL , "Required Field"},
        {DESCRIPTIONLABEL , "Description"},
        {AVAILABLELABEL , "Available Resources"},
        {SELECTEDLABEL , "Selected Resources"},
        {LASTCOLLECTED , "Last collected:"},
        {NONE , "None"},
        {NOTCOLLECTED , "Inventory has not been collected on the following systems. To collect inventory, select the target systems from which you want to collect data, request access to the systems, and then launch the View and Collect Inventory task from the Actions menu."},
        {NOINVENTORY , "Systems with No Inventory Collected"},
        {NOINVENTORY_GRP_DESC , "Contains systems for which inventory has not been collected"},
        {RETRIEVELABEL , "Retrieving data..."},
        {RETRIEVELABELNODOTS , "Retrieving data"},
        {SYSTEMSDISCOVEREDLABEL , "Systems Discovered"},
        {WELCOMEDISCNEW , "Use this wizard to create or modify an Inventory Discovery profile. Inventory Discovery profiles allow you to view and collect inventory for systems that have been discovered."},
        {WELCOMEWIZINV , "Welcome to the Inventory Discovery Profile wizard"},
        {defaultAllHWLABEL , "All Hardware Inventory"},
        {defaultAllHWDESC , "Default Inventory Discovery Profile for All Hardware Inventory"},
        {defaultAllSWLABEL , "All Software Inventory"},
        {defaultAllSWDESC , "Default Inventory Discovery Profile for All Software Inventory"},
        {defaultBasicSILABEL , "Basic System Information"},
        {defaultBasicSIDESC , "Default Inventory Discovery Profile for Basic System Information Inventory"},
        {defaultAllLABEL , "All Inventory"},
        {defaultAllDESC , "Default Profile; recommended for general usage"},
        {defaultSoftwareImagesDiscoveryProfileLABEL , "Software Images Discovery"},
        {defaultSoftwareImagesDiscoveryProfileDESC , "Default discovery for all Software Images"},
        {COLLECTED_ID , "Collected Inventory"},
        {REFRESH_ID , "Refresh View"},
        {COLLECTING_ID , "Collecting..."},
        {COMPLETE_ID , "Complete with errors"},
        {ID_MESSAGE_010 , "ATKINV010E A name is not specified."},
        {ID_MESSAGE_011 , "ATKINV011E The specified inventory discovery profile name already exists."},
        {ID_MESSAGE_012 , "ATKINV012E The Welcome panel setting cannot be saved or retrieved."},
        {ID_MESSAGE_013 , "ATKINV013E Neither a target system nor an inventory discovery profile is selected."},
        {ID_MESSAGE_014 , "ATKINV014I The inventory discovery profile was successfully scheduled to run."},
        {ID_MESSAGE_015 , "ATKINV015I No modules need to be configured."},
        {ID_MESSAGE_016 , "ATKINV016E A resource type is not selected."},
        {ID_MESSAGE_017 , "ATKINV017E An error occurred while attempting to schedule an inventory collection."},
        {ID_MESSAGE_018 , "ATKINV018I The profile cannot be scheduled because the selected group either is empty or contains one or more resources for which inventory cannot be collected."},
        {ID_MESSAGE_020 , "ATKINV020I The selected target system or one or more target systems in the selected group are not in the correct access state to collect inventory."},
        {ID_MESSAGE_021 , "ATKINV021I You cannot view inventory because a resource type is not selected."},
        {ID_MESSAGE_025 , "ATKINV025I The inventory data available for the specified target resource does not apply to the selected inventory discovery profile."},
        {ID_MESSAGE_026 , "ATKINV026I Inventory has not been collected for the selected target system or one or more target systems in the selected group."},
        {ID_MESSAGE_027 , "ATKINV027I This user does not have sufficient authority to access the Collect Inventory function or the Manage Profile function."},
        {ID_MESSAGE_028 , "ATKINV028I No resource types are selected."},
        {ID_MESSAGE_029 , "ATKINV029I The number of systems selected to display in the summary view exceeds {0}."},
        {ID_MESSAGE_030 , "ATKINV030I The Inventory Summary View is not available when more than {0} systems are selected."},
        {DELETEMSG , "Click Delete to delete these discovery profiles or click Cancel to continue without deleting the discovery profiles. ''{0}''"},
        {DELETEMSG1 , "Click Delete to delete this discovery profile or click Cancel to continue without deleting the discovery profile. ''{0}''"},
        {EXPORTALL , "Export All"},
        {CSVLABEL , "CSV"},
        {HTMLLABEL , "HTML"},
        {XMLLABEL , "XML"},
        {UPDATELABEL , "Installed Updates"},
        {VIEWREPORT , "View Report"},
        {EXPORT_TITLE , "Export Inventory"},
        {EXPORT_DESC , "Export inventory data for the specified target systems to a file. Select the format to use when exporting the data."},
        {EXPORT_FORMAT , "Format"},
        {EXPORT_SUMMARY , "Show summary in export"},
        {EXPORT_DEFAULT_COL , "Show only default columns in export"},
        {EXPORT_HTML_TITLE , "{0} Inventory Report"},
        {EXPORT_REPORT_TITLE , "Inventory Report -"},
        {EXPORT_SYSTEM_SUMMARY , "System Summary"},
        {EXPORT_INCLUDED_SYSTEMS , "Included Systems"},
        {CSVTEXT , "Comma Separated Variable (CSV)"},
        {HTMLTEXT , "Hypertext Markup Language (HTML)"},
        {XMLTEXT , "Extensible Markup Language (XML)"},
        {SUBTYPE_APPLICATIONS , "Installed Application"},
        {SUBTYPE_DRIVERS , "Installed Driver"},
        {SUBTYPE_FIRMWARE , "Installed Firmware"},
        {SUBTYPE_UPDATES , "Installed Update"},
        {SUBTYPE_RELSYS , "Related Systems"},
        {SUMMARY_SOFTWARE , "Software Summary"},
        {SUMMARY_NETWORK , "Network Summary"},
        {SUMMARY_ASSET , "Asset Summary"},
        {SUMMARY_PROCMEM , "Utilization Summary"},
        {SUMMARY_GEOGRAPHY , "Geographical Summary"},
        {SUMMARY_STORAGE , "Storage Summary"},
        {NODE_SUMMARY , "Summary"},
        {ACCESS_STATE , "Access State"},
        {COMM_STATE , "Communication State"},
        {PROTOCOLS , "Protocols"},
        {LASTCOLLECTEDSUMMARY , "Last Collected"},
        {REMOVE_ONE_MSG , "ATKINV022I {0} was removed from {1}."},
        {REMOVE_MULTIPLE_MSG , "ATKINV023I {0} resources were removed from {1}."},
        {ID_MESSAGE_024 , "ATKINV024I You do not have the authority to collect inventory for the target system or target systems in the selected group."},
        {OWNER , "Owner"},
        {OSTYPE , "Software Type"},
        {OSVERSION , "Software Version"},
        {BUILDNUMBER , "Build Number"},
        {AGENTVERSION , "Agent Version"},
        {SOFTWAREID , "System BIOS"},
        {DNSNAME , "Hostname"},
        {IPNAME , "IP Addresses"},
        {LANNAME , "MAC Addresses"},
        {MANUFACTURER , "Manufacturer"},
        {MODEL , "Model"},
        {MACHINETYPE , "Machine Type"},
        {ARCHITECTURE , "Architecture"},
        {SYSTEMBOARD , "UUID"},
        {VMID , "VMID"},
        {MAXCLOCK , "Max Processor Speed"},
        {FAMILY , "Processor Family"},
        {TOALVISIBLE , "Total Physical Memory"},
        {TOTALVIRTUAL , "Total Virtual Memory"},
        {FREEPHYSICAL , "Free Physical Memory"},
        {FREEVIRTUAL , "Free Virtual Memory"},
        {TIMEZONE , "Time Zone"},
        {CODESET , "Code Set"},
        {COUNTRY , "Country Code"},
        {LANGUAGE , "Language Edition"},
        {LOCATION , "Location"},
        {PRIMARYOWNER , "System Contact"},
        {NUMOFPROCS , "Number of Processors"},
        {NUMOFCORES , "Number of Cores"},
        {TOTALCAPACITY , "Total Capacity"},
        {FREESPACE , "Free Space"},
        {NUMOFDRIVES , "Number of Drives"},
        {NUMOFFILESYS , "Number of File Systems"},
        {PORTWWN , "World Wide Port Names"},
        {NODEWWN , "World Wide Node Names"},
        {SERIALNUMBER , "Serial Number"},
        {LEASEEXPIRE , "Lease Expires"},
        {WARRANTYEXPIRE , "Warranty Expires"},
        {Unlocked , "OK"},
        {Locked , "No Access"},
        {PartiallyLocked , "Partial Access"},
        {Unknown , "Unknown"},
        {NotApplicableUnlocked , "Not Applicable"},
        {UNITS_KILOBYTES , "{0} KB"},
        {UNITS_MEGABYTES , "{0} MB"},
        {UNITS_GIGABYTES , "{0} GB"},
        {UNITS_MEGAHERTZ , "{0} MHz"},
        {UNITS_GIGAHERTZ , "{0} GHz"},
        {SUMMARY_NOTSUPPORTED , "The Inventory Summary View is not available when more than {0} systems are selected."},
    };

    /**
     * Returns the single static table. ListResourceBundle reads it when first building its lookup,
     * so texts come only from CONTENTS. A key missing here goes to a parent bundle if one is set,
     * and otherwise getString throws MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
}
