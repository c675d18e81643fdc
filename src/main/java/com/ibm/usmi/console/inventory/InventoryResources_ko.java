/*
 * Supplies the Korean (ko) texts for the inventory console's labels, page titles, options and
 * numbered messages through java.util.ListResourceBundle. Each public String constant is a lookup
 * key whose value equals its own identifier, and the private CONTENTS table pairs each key with
 * its text. When a bundle instance first needs to look up a key, ListResourceBundle calls
 * getContents once and copies the rows into a hash map. Later getString or getObject calls read
 * that map, and a key that is not found here goes to the parent bundle of the same family. Several
 * texts are MessageFormat patterns with {0} or {1}, so their arguments must be supplied in that
 * order.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what ResourceBundle.getBundle matches when it looks for the Korean variant of
 * the base name without that suffix. Renaming the class or moving it to another package breaks
 * that match, and lookups then fall back to another bundle of the family. The class declares no
 * instance fields, so every instance answers from the one static table.
 */
public class InventoryResources_ko extends ListResourceBundle {

    /**
     * Java treats these three joined literals as one compile-time constant String. It is not a key
     * in CONTENTS, so this bundle holds no text under it. Each //$NON-NLS-1$ marker tells the
     * Eclipse externalize-strings check that the first literal on its line is not meant for
     * translation. The marker has no effect at run time.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind " +  //$NON-NLS-1$
            "(C) Copyright Northwind 2007, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure" + //$NON-NLS-1$
            " restricted by GSA ADP Schedule Contract with Northwind."; //$NON-NLS-1$

    /**
     * The fully qualified name of this class, written as a literal rather than taken from
     * getClass().getName(). If the package or class name changes, this string must be edited by
     * hand to keep matching.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_ko"; //$NON-NLS-1$
    
    /**
     * Every key constant from here down is set to its own identifier, so the Java name and the
     * bundle key read the same. ResourceBundle compares keys with String.equals, so case matters:
     * CITDescription and CITDESC further on are two separate keys. This entry's text starts with
     * the identifier INV0000W. It is the only entry whose identifier does not start with ATKINV.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";  //$NON-NLS-1$
    
    /**
     * COL_NAME and COL_TYPE map to short texts with no placeholder, so a caller can use getString
     * directly without passing the text through MessageFormat.
     */
    public static final String COL_NAME = "COL_NAME";  //$NON-NLS-1$
    public static final String COL_TYPE = "COL_TYPE";  //$NON-NLS-1$
    /**
     * IDS_YES and IDS_NO resolve to exactly the same escaped text as YES_ID and NO_ID further
     * down. Changing the wording of one pair and not the other makes the two sets of buttons
     * differ.
     */
    public static final String IDS_YES = "IDS_YES"; //$NON-NLS-1$
    public static final String IDS_NO = "IDS_NO"; //$NON-NLS-1$
    /**
     * The PROFILENAME text is identical to INVPROFILETOC. With a trailing colon added, it is
     * identical to PROFILENAMELABLE.
     */
    public static final String PROFILENAME = "PROFILENAME"; //$NON-NLS-1$
    /**
     * The PROFILEDESC text is identical to PROFILEDESCLABLE, and neither ends with a colon. By
     * contrast, PROFILENAMELABLE does end with one.
     */
    public static final String PROFILEDESC = "PROFILEDESC"; //$NON-NLS-1$
    
    /**
     * The WELCOMEPAGETITLE text is the same escaped string as SHOWWELCOMETITLE. The two keys can
     * be reworded separately because ListResourceBundle keeps each row on its own.
     */
    public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";  //$NON-NLS-1$
    /**
     * INVWIZARDTITLE has no placeholder. Its text is reused as the start of several longer entries
     * below, so rewording it alone leaves those entries using the old phrase.
     */
    public static final String INVWIZARDTITLE = "INVWIZARDTITLE";  //$NON-NLS-1$

    /**
     * The key constants follow the order of the CONTENTS rows. ListResourceBundle loads the rows
     * into a hash map, though, so neither order affects lookups. If a key appeared in two rows,
     * the later row would replace the earlier one when the map is built.
     */
    public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE"; //$NON-NLS-1$
    public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION"; //$NON-NLS-1$
    /**
     * INVENTORY maps to a two-word phrase with no placeholder. That phrase recurs inside many
     * longer texts in CONTENTS, such as the summary, selection and export titles.
     */
    public static final String INVENTORY = "INVENTORY"; //$NON-NLS-1$
    public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION"; //$NON-NLS-1$
    /**
     * COLLECT_DESCRIPTION and VIEWCOLLECT_DESC are full sentences ending with a period. They carry
     * no placeholders, so MessageFormat is not needed for them.
     */
    public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION"; //$NON-NLS-1$
    public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC"; //$NON-NLS-1$

    /**
     * The WIZARDWELCOMEPAGE text is identical to WELCOMEWIZINV further down. The two keys are
     * independent rows, so a change to one wording needs the same change in the other to keep both
     * welcome texts alike.
     */
    public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE"; //$NON-NLS-1$
    /**
     * SHOWWELCOME is a plain sentence-length label with no placeholder. SHOWWELCOMETITLE repeats
     * the WELCOMEPAGETITLE text.
     */
    public static final String SHOWWELCOME = "SHOWWELCOME"; //$NON-NLS-1$
    public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE"; //$NON-NLS-1$

    /**
     * Five keys make up the summary page group in CONTENTS. INVSUMMARYDESC and INVSUMMARYRODESC
     * are full sentences, while SUMMARYPAGETITLE, INVSUMMARYTITLE and INVSUMMARYTOC are short
     * titles.
     */
    public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE"; //$NON-NLS-1$
    public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE"; //$NON-NLS-1$
    public static final String INVSUMMARYDESC = "INVSUMMARYDESC"; //$NON-NLS-1$
    public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC"; //$NON-NLS-1$
    /**
     * The INVSUMMARYTOC text is the same single word as NODE_SUMMARY further down.
     */
    public static final String INVSUMMARYTOC = "INVSUMMARYTOC"; //$NON-NLS-1$

    /**
     * INVPROFILETITLE, INVPROFILEDESC and INVPROFILETOC form the profile page group. INVPROFILETOC
     * shares its text with PROFILENAME.
     */
    public static final String INVPROFILETITLE = "INVPROFILETITLE"; //$NON-NLS-1$
    public static final String INVPROFILEDESC = "INVPROFILEDESC"; //$NON-NLS-1$
    public static final String INVPROFILETOC = "INVPROFILETOC"; //$NON-NLS-1$
    /**
     * This key is spelled in lower camel case, and its key string is exactly
     * "nameProfileStatement". A lookup written with any other capitalisation finds no row in this
     * bundle.
     */
    public static final String nameProfileStatement = "nameProfileStatement";  //$NON-NLS-1$
    
    /**
     * The INVOPTIONSTITLE text is the same escaped string as INVOPTIONSTOC.
     */
    public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE"; //$NON-NLS-1$
    public static final String INVOPTIONSDESC = "INVOPTIONSDESC"; //$NON-NLS-1$
    public static final String INVOPTIONSTOC = "INVOPTIONSTOC"; //$NON-NLS-1$
    public static final String PROFILENAMELABLE = "PROFILENAMELABLE"; //$NON-NLS-1$
    public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE"; //$NON-NLS-1$
    /**
     * The TIMEOUTCOLON text is the TIMEOUTLABLE text with ":" appended. The two keys let a caller
     * choose the form with or without a colon instead of adding the colon in code.
     */
    public static final String TIMEOUTLABLE = "TIMEOUTLABLE"; //$NON-NLS-1$
    public static final String TIMEOUTCOLON = "TIMEOUTCOLON"; //$NON-NLS-1$
    /**
     * The MAXCOLLECTIONSCOLON text is the MAXCOLLECTIONSLABLE text with ":" appended, following
     * the same pattern as the timeout pair above.
     */
    public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE"; //$NON-NLS-1$
    public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON"; //$NON-NLS-1$
    /**
     * RETRYLABLE is a short label with no placeholder or trailing colon.
     */
    public static final String RETRYLABLE = "RETRYLABLE"; //$NON-NLS-1$

    /**
     * The INVDUALLISTTITLE text is identical to INVDUALLISTTOC. INVDUALLISTDESC is a one-sentence
     * description with no placeholder.
     */
    public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE"; //$NON-NLS-1$
    public static final String INVDUALLISTDESC = "INVDUALLISTDESC"; //$NON-NLS-1$
    public static final String INVDUALLISTTOC = "INVDUALLISTTOC"; //$NON-NLS-1$

    /**
     * INVSELECTMSG holds two sentences in one value. INVSELECTION is a single sentence. Neither
     * has a placeholder.
     */
    public static final String INVSELECTMSG = "INVSELECTMSG"; //$NON-NLS-1$
    public static final String INVSELECTION = "INVSELECTION"; //$NON-NLS-1$

    /**
     * DISCOVERYMETHODSTITLE and DISCOVERYMETHODSHEADING resolve to the same text, so either key
     * gives the same result for this locale.
     */
    public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE"; //$NON-NLS-1$
    public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING";
    /**
     * CITREGISTRY, CITSOFTWARE and CITSELECTED are short option labels with no placeholder. CITCAT
     * and CITBOTH further on follow the same form.
     */
    public static final String CITREGISTRY = "CITREGISTRY"; //$NON-NLS-1$
    public static final String CITSOFTWARE = "CITSOFTWARE"; //$NON-NLS-1$
    public static final String CITSELECTED = "CITSELECTED"; //$NON-NLS-1$
    /**
     * In CONTENTS, CITTITLE and the three title keys after it map to English literals rather than
     * escaped Korean text. Each of those rows carries a NON-NLS marker, so the ko bundle returns
     * the same English title for these keys.
     */
    public static final String CITTITLE = "CITTITLE"; //$NON-NLS-1$
    public static final String CCMDBTITLE = "CCMDBTITLE"; //$NON-NLS-1$
    public static final String MICROSOFTTITLE = "MICROSOFTTITLE"; //$NON-NLS-1$
    public static final String SOLARISTITLE = "SOLARISTITLE"; //$NON-NLS-1$
    
    /**
     * CITDISPLAYNAME, CITTOC and CITDESC share a common leading phrase in their texts. CITDESC is
     * a full sentence and the other two are titles.
     */
    public static final String CITDISPLAYNAME = "CITDISPLAYNAME"; //$NON-NLS-1
    public static final String CITTOC = "CITTOC"; //$NON-NLS-1$
    public static final String CITDESC = "CITDESC"; //$NON-NLS-1$
    /**
     * OPTIONMINUTES and OPTIONAGENTS are single words with no {0}. Any number shown next to them
     * must be placed by the caller, for example by joining strings, rather than by MessageFormat.
     */
    public static final String OPTIONMINUTES = "OPTIONMINUTES"; //$NON-NLS-1$
    public static final String OPTIONAGENTS = "OPTIONAGENTS"; //$NON-NLS-1$
    /**
     * CITDescription is a different key from CITDESC. ResourceBundle lookups are case-sensitive
     * and match the whole string, so each of the two keys finds only its own row.
     */
    public static final String CITDescription = "CITDescription"; //$NON-NLS-1$

    /**
     * These generic button keys have single-word texts. The OK_ID text is also used for the
     * Unlocked state further down, and YES_ID and NO_ID repeat IDS_YES and IDS_NO.
     */
    public static final String OK_ID = "OK_ID"; //$NON-NLS-1$
    public static final String YES_ID = "YES_ID"; //$NON-NLS-1$
    public static final String NO_ID = "NO_ID"; //$NON-NLS-1$
    public static final String CANCEL_ID = "CANCEL_ID"; //$NON-NLS-1$
    public static final String DELETE_ID = "DELETE_ID"; //$NON-NLS-1$
    public static final String DELETEPROFILE = "DELETEPROFILE"; //$NON-NLS-1$
    /**
     * The RUN_DOTS text is the RUN_ID text followed by three ASCII periods. Other keys follow the
     * same with-and-without-dots pattern.
     */
    public static final String RUN_ID = "RUN_ID"; //$NON-NLS-1$
    public static final String RUN_DOTS = "RUN_DOTS"; //$NON-NLS-1$
    public static final String CREATE_LABEL = "CREATE_LABEL"; //$NON-NLS-1$
    public static final String EDIT_LABEL = "EDIT_LABEL"; //$NON-NLS-1$
    /**
     * COPY_LABEL, CREATE_LABEL and EDIT_LABEL carry no placeholder. The COPY_LABEL wording differs
     * from the plain copy word, and PREFIX_COPY below is a separate entry.
     */
    public static final String COPY_LABEL = "COPY_LABEL"; //$NON-NLS-1$

    /**
     * The PREFIX_COPY text is the ASCII literal "Copy_of_" and has no {0}. A name therefore has to
     * be joined to it by concatenation: joined to "Basic", it reads "Copy_of_Basic". Passing it
     * through MessageFormat would leave it unchanged.
     */
    public static final String PREFIX_COPY = "PREFIX_COPY"; //$NON-NLS-1$

    /**
     * CONTEXTLABEL, SYSTEMNAMELABEL and RESOURCETYPE are the first three rows under the service
     * selection page comment in CONTENTS. Each is a short noun phrase with no colon.
     */
    public static final String CONTEXTLABEL = "CONTEXTLABEL"; //$NON-NLS-1$
    public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL"; //$NON-NLS-1$
    public static final String RESOURCETYPE = "RESOURCETYPE"; //$NON-NLS-1$

    /**
     * DISCOVERYSERVICESTATEMENT and SERVICE_DESC are full sentences. SYSTEMLABEL and SERVICELABEL
     * are the two choice labels that go with them.
     */
    public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT"; //$NON-NLS-1$
    public static final String SYSTEMLABEL = "SYSTEMLABEL"; //$NON-NLS-1$
    public static final String SERVICELABEL = "SERVICELABEL"; //$NON-NLS-1$
    /**
     * The SERVICE_TOC text is the same escaped string as DISCOVERYSERVICETITLE.
     */
    public static final String SERVICE_TOC = "SERVICE_TOC"; //$NON-NLS-1$
    public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE"; //$NON-NLS-1$
    public static final String SERVICE_DESC = "SERVICE_DESC"; //$NON-NLS-1$

    /**
     * CITCAT, CITBOTH and CITSIGTITLE sit right after the service page rows in CONTENTS. Their
     * texts have the same short-label form as CITREGISTRY and CITSOFTWARE.
     */
    public static final String CITCAT = "CITCAT"; //$NON-NLS-1$
    public static final String CITBOTH = "CITBOTH"; //$NON-NLS-1$
    public static final String CITSIGTITLE = "CITSIGTITLE"; //$NON-NLS-1$

    /**
     * VIEWBUTTON and DATABUTTON are one-word texts with no placeholder.
     */
    public static final String VIEWBUTTON = "VIEWBUTTON"; //$NON-NLS-1$
    public static final String DATABUTTON = "DATABUTTON"; //$NON-NLS-1$

    public static final String VIEWINVPROFILES = "VIEWINVPROFILES"; //$NON-NLS-1$
    /**
     * The INVPROFILES text begins with the ASCII word "Inventory" followed by escaped Korean text.
     * It is the only entry in the table that mixes the two in this way.
     */
    public static final String INVPROFILES = "INVPROFILES"; //$NON-NLS-1$
    /**
     * The VIEWNOW text ends with three ASCII periods, like RUN_DOTS and RETRIEVELABEL.
     */
    public static final String VIEWNOW = "VIEWNOW"; //$NON-NLS-1$
    public static final String MANAGEPROFILES = "MANAGEPROFILES"; //$NON-NLS-1$
    /**
     * LOCKEDSYSTEMTITLE is a title phrase with no placeholder. Its wording shares a term with the
     * Locked state text further down.
     */
    public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE"; //$NON-NLS-1$

    /**
     * This group of labels has texts without colons, except DETAILSLABEL, which ends with one.
     * LASTCOLLECTED also ends with a colon, and it is the LASTCOLLECTEDSUMMARY text plus ":".
     */
    public static final String VIEWINVLABEL = "VIEWINVLABEL"; //$NON-NLS-1$
    public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL"; //$NON-NLS-1$
    public static final String COLLECTINVLABEL = "COLLECTINVLABEL"; //$NON-NLS-1$
    public static final String TYPESLABEL = "TYPESLABEL"; //$NON-NLS-1$
    public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL"; //$NON-NLS-1$
    public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL"; //$NON-NLS-1$
    public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL"; //$NON-NLS-1$
    public static final String CLOSELABEL = "CLOSELABEL"; //$NON-NLS-1$
    public static final String DETAILSLABEL = "DETAILSLABEL"; //$NON-NLS-1$
    /**
     * VIEWINTRO, VIEWTABINTRO and COLLECTINTRO each hold two sentences in one value with no
     * placeholder. A caller shows them as plain text.
     */
    public static final String VIEWINTRO = "VIEWINTRO"; //$NON-NLS-1$
    public static final String VIEWTABINTRO = "VIEWTABINTRO"; //$NON-NLS-1$
    public static final String COLLECTINTRO = "COLLECTINTRO"; //$NON-NLS-1$
    public static final String REQUIREDLABEL = "REQUIREDLABEL"; //$NON-NLS-1$
    public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL"; //$NON-NLS-1$
    public static final String AVAILABLELABEL = "AVAILABLELABEL"; //$NON-NLS-1$
    public static final String SELECTEDLABEL = "SELECTEDLABEL"; //$NON-NLS-1$
    /**
     * The LASTCOLLECTED text is LASTCOLLECTEDSUMMARY with ":" appended. Any time or date shown
     * after it is not part of the pattern, because it has no {0}.
     */
    public static final String LASTCOLLECTED = "LASTCOLLECTED"; //$NON-NLS-1$
    public static final String NONE = "NONE"; //$NON-NLS-1$
    /**
     * NOTCOLLECTED is one of the longest texts in the table, with two sentences and no
     * placeholder. It differs from INVNOTCOLLECTEDLABEL, which is a single sentence.
     */
    public static final String NOTCOLLECTED = "NOTCOLLECTED"; //$NON-NLS-1$

    /**
     * NOINVENTORY and NOINVENTORY_GRP_DESC have no placeholder. The second is a descriptive phrase
     * that goes with the first.
     */
    public static final String NOINVENTORY = "NOINVENTORY"; //$NON-NLS-1$
    public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC"; //$NON-NLS-1$
    /**
     * The RETRIEVELABEL text is RETRIEVELABELNODOTS followed by three ASCII periods. The two keys
     * let a caller choose a form with or without the dots.
     */
    public static final String RETRIEVELABEL = "RETRIEVELABEL"; //$NON-NLS-1$
    public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS"; //$NON-NLS-1$
    public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL"; //$NON-NLS-1$
    /**
     * WELCOMEDISCNEW holds two sentences. The WELCOMEWIZINV text below is identical to
     * WIZARDWELCOMEPAGE.
     */
    public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW"; //$NON-NLS-1$
    public static final String WELCOMEWIZINV = "WELCOMEWIZINV";  //$NON-NLS-1$
    
    /**
     * These default profile keys come in LABEL and DESC pairs. Each LABEL row has a short name and
     * its DESC row has a longer phrase, so changing one profile's wording involves both rows of
     * its pair.
     */
    public static final String defaultAllHWLABEL = "defaultAllHWLABEL";   //$NON-NLS-1$
    public static final String defaultAllHWDESC = "defaultAllHWDESC";  //$NON-NLS-1$
    public static final String defaultAllSWLABEL = "defaultAllSWLABEL";  //$NON-NLS-1$
    public static final String defaultAllSWDESC = "defaultAllSWDESC";  //$NON-NLS-1$
    public static final String defaultBasicSILABEL = "defaultBasicSILABEL"; //$NON-NLS-1$
    public static final String defaultBasicSIDESC = "defaultBasicSIDESC";  //$NON-NLS-1$
    /**
     * The defaultAllDESC text contains a colon inside the sentence, which is unlike the other DESC
     * entries. MessageFormat gives the colon no meaning, so the text comes through unchanged.
     */
    public static final String defaultAllLABEL = "defaultAllLABEL";  //$NON-NLS-1$
    public static final String defaultAllDESC = "defaultAllDESC";  //$NON-NLS-1$
    /**
     * The software image discovery pair uses longer key names than the other defaults but follows
     * the same LABEL and DESC form.
     */
    public static final String defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL";  //$NON-NLS-1$
    public static final String defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC";  //$NON-NLS-1$
    
    /**
     * COLLECTED_ID, REFRESH_ID, COLLECTING_ID and COMPLETE_ID are status or action texts with no
     * placeholder. The COLLECTING_ID text ends with three periods.
     */
    public static final String COLLECTED_ID = "COLLECTED_ID"; //$NON-NLS-1$
    public static final String REFRESH_ID = "REFRESH_ID"; //$NON-NLS-1$
    public static final String COLLECTING_ID = "COLLECTING_ID"; //$NON-NLS-1$    
    public static final String COMPLETE_ID = "COMPLETE_ID"; //$NON-NLS-1$

    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010"; //$NON-NLS-1$
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011"; //$NON-NLS-1$
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012"; //$NON-NLS-1$    
    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013"; //$NON-NLS-1$    
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014"; //$NON-NLS-1$    
    public static final String ID_MESSAGE_015 = "ID_MESSAGE_015"; //$NON-NLS-1$    
    public static final String ID_MESSAGE_016 = "ID_MESSAGE_016"; //$NON-NLS-1$
    public static final String ID_MESSAGE_017 = "ID_MESSAGE_017"; //$NON-NLS-1$
    public static final String ID_MESSAGE_018 = "ID_MESSAGE_018"; //$NON-NLS-1$
    /**
     * ID_MESSAGE_020 and ID_MESSAGE_026 are long single sentences with no placeholder. A caller
     * can show them through getString without MessageFormat.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020"; //$NON-NLS-1$
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021"; //$NON-NLS-1$
    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025"; //$NON-NLS-1$
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026"; //$NON-NLS-1$
    /**
     * ID_MESSAGE_027 and ID_MESSAGE_028 both carry identifiers ending in I. ID_MESSAGE_028 has the
     * same body as ID_MESSAGE_016 but a different identifier and ending letter.
     */
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027"; //$NON-NLS-1$
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028"; //$NON-NLS-1$
    /**
     * ID_MESSAGE_029 has one placeholder in the middle of the text. MessageFormat.format with the
     * Integer 5000 puts "5,000" there, because numbers are formatted with the locale's grouping. A
     * String argument "5000" would appear exactly as given.
     */
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029"; //$NON-NLS-1$
    /**
     * ID_MESSAGE_030 takes the system limit as {0}. After its identifier it has the same text as
     * SUMMARY_NOTSUPPORTED.
     */
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030"; //$NON-NLS-1$

    /**
     * DELETEMSG and DELETEMSG1 map to identical texts ending in "{0}''". Under MessageFormat, ''
     * produces one apostrophe, so formatting with "P1" gives a result ending in "P1'". Read raw
     * through getString, the braces and both quotes stay in the text.
     */
    public static final String DELETEMSG = "DELETEMSG"; //$NON-NLS-1$    
    public static final String DELETEMSG1 = "DELETEMSG1"; //$NON-NLS-1$    
    
    /**
     * The CSVLABEL, HTMLLABEL and XMLLABEL texts are the same ASCII abbreviations as their key
     * names. EXPORTALL and VIEWREPORT are escaped Korean texts. UPDATELABEL has the same text as
     * SUBTYPE_UPDATES.
     */
    public static final String EXPORTALL = "EXPORTALL"; //$NON-NLS-1$
    public static final String CSVLABEL = "CSVLABEL"; //$NON-NLS-1$
    public static final String HTMLLABEL = "HTMLLABEL"; //$NON-NLS-1$
    public static final String XMLLABEL = "XMLLABEL"; //$NON-NLS-1$    
    public static final String UPDATELABEL = "UPDATELABEL"; //$NON-NLS-1$    
    public static final String VIEWREPORT = "VIEWREPORT"; //$NON-NLS-1$    

    /**
     * The export page group holds the title, a two-sentence description, the format label and two
     * check-box style texts. None of them has a placeholder except EXPORT_HTML_TITLE.
     */
    public static final String EXPORT_TITLE = "EXPORT_TITLE"; //$NON-NLS-1$    
    public static final String EXPORT_DESC = "EXPORT_DESC"; //$NON-NLS-1$    
    public static final String EXPORT_FORMAT = "EXPORT_FORMAT"; //$NON-NLS-1$    
    public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY"; //$NON-NLS-1$    
    public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL"; //$NON-NLS-1$    
    /**
     * EXPORT_HTML_TITLE starts with {0}. MessageFormat.format with "host1" gives "host1" followed
     * by a space and the remaining text.
     */
    public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE"; //$NON-NLS-1$    
    /**
     * The EXPORT_REPORT_TITLE text ends with a space and a hyphen and has no {0}. Whatever follows
     * the hyphen must be appended by the caller.
     */
    public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE"; //$NON-NLS-1$    
    public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY"; //$NON-NLS-1$    
    public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS"; //$NON-NLS-1$    
    /**
     * CSVTEXT, HTMLTEXT and XMLTEXT are ASCII texts: each abbreviation followed by its expansion
     * in parentheses, with no space before the opening parenthesis.
     */
    public static final String CSVTEXT = "CSVTEXT"; //$NON-NLS-1$    
    public static final String HTMLTEXT = "HTMLTEXT"; //$NON-NLS-1$    
    public static final String XMLTEXT = "XMLTEXT"; //$NON-NLS-1$
    
    /**
     * The SUBTYPE keys share a leading word in their texts, except SUBTYPE_RELSYS. The
     * SUBTYPE_UPDATES text is identical to UPDATELABEL.
     */
    public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS"; //$NON-NLS-1$
    public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS"; //$NON-NLS-1$
    public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE"; //$NON-NLS-1$
    public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES"; //$NON-NLS-1$
    public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS"; //$NON-NLS-1$
    
    /**
     * The six SUMMARY_ keys each end with the same word as NODE_SUMMARY. None of them takes an
     * argument.
     */
    public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE"; //$NON-NLS-1$
    public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK"; //$NON-NLS-1$
    public static final String SUMMARY_ASSET = "SUMMARY_ASSET"; //$NON-NLS-1$
    public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM"; //$NON-NLS-1$
    public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY"; //$NON-NLS-1$
    public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE"; //$NON-NLS-1$
    public static final String NODE_SUMMARY = "NODE_SUMMARY"; //$NON-NLS-1$
    /**
     * ACCESS_STATE, COMM_STATE and PROTOCOLS are column-style labels with no colon.
     * LASTCOLLECTEDSUMMARY is the LASTCOLLECTED text without its colon.
     */
    public static final String ACCESS_STATE = "ACCESS_STATE"; //$NON-NLS-1$
    public static final String COMM_STATE = "COMM_STATE"; //$NON-NLS-1$
    public static final String PROTOCOLS = "PROTOCOLS"; //$NON-NLS-1$
    public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY"; //$NON-NLS-1$
    
    /**
     * REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG each take {0} and then {1}. Formatting with ("A",
     * "G") puts A first and G second. Their identifiers are ATKINV022I and ATKINV023I even though
     * the key names do not contain those numbers.
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";   //$NON-NLS-1$
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";  //$NON-NLS-1$
    /**
     * ID_MESSAGE_024 carries ATKINV024I and has no placeholder. Its key is declared here, after
     * the two remove messages, rather than in the ID_MESSAGE block above.
     */
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";   //$NON-NLS-1$

    /**
     * These keys label system properties. IPNAME and LANNAME texts begin with the ASCII words "IP
     * " and "MAC ", and the SOFTWAREID text contains the ASCII word "BIOS".
     */
    public static final String OWNER = "OWNER";   //$NON-NLS-1$
    public static final String OSTYPE = "OSTYPE";  //$NON-NLS-1$
    public static final String OSVERSION = "OSVERSION";  //$NON-NLS-1$
    public static final String BUILDNUMBER = "BUILDNUMBER";  //$NON-NLS-1$
    public static final String AGENTVERSION = "AGENTVERSION";  //$NON-NLS-1$
    public static final String SOFTWAREID = "SOFTWAREID";  //$NON-NLS-1$
    public static final String DNSNAME = "DNSNAME";  //$NON-NLS-1$
    public static final String IPNAME = "IPNAME";  //$NON-NLS-1$
    public static final String LANNAME = "LANNAME";  //$NON-NLS-1$

    /**
     * The SYSTEMBOARD text is the ASCII string "UUID", which does not match its key name. The VMID
     * text is "VMID", the same as its key. Both are plain ASCII in this Korean bundle.
     */
    public static final String MANUFACTURER = "MANUFACTURER";  //$NON-NLS-1$
    public static final String MODEL = "MODEL";  //$NON-NLS-1$
    public static final String MACHINETYPE = "MACHINETYPE";  //$NON-NLS-1$
    public static final String ARCHITECTURE = "ARCHITECTURE";  //$NON-NLS-1$
    public static final String SYSTEMBOARD = "SYSTEMBOARD";  //$NON-NLS-1$
    public static final String VMID = "VMID";  //$NON-NLS-1$
    
    /**
     * These keys label processor, memory and locale properties. Their texts hold no {0}, so any
     * value or unit is shown separately, for example with the UNITS_ patterns below.
     */
    public static final String MAXCLOCK = "MAXCLOCK";  //$NON-NLS-1$
    public static final String FAMILY = "FAMILY";  //$NON-NLS-1$
    /**
     * The key string is "TOALVISIBLE", exactly as spelled here. A lookup with any other spelling
     * finds no row in this bundle.
     */
    public static final String TOALVISIBLE = "TOALVISIBLE";  //$NON-NLS-1$
    public static final String TOTALVIRTUAL = "TOTALVIRTUAL";  //$NON-NLS-1$
    public static final String FREEPHYSICAL = "FREEPHYSICAL";  //$NON-NLS-1$
    public static final String FREEVIRTUAL = "FREEVIRTUAL";  //$NON-NLS-1$
    public static final String TIMEZONE = "TIMEZONE";  //$NON-NLS-1$
    public static final String CODESET = "CODESET";  //$NON-NLS-1$
    public static final String COUNTRY = "COUNTRY";  //$NON-NLS-1$
    public static final String LANGUAGE = "LANGUAGE";  //$NON-NLS-1$
    public static final String LOCATION = "LOCATION";  //$NON-NLS-1$
    
    /**
     * These keys label ownership, count, capacity and expiry properties. None has a placeholder or
     * a trailing colon.
     */
    public static final String PRIMARYOWNER = "PRIMARYOWNER";  //$NON-NLS-1$
    public static final String NUMOFPROCS = "NUMOFPROCS";  //$NON-NLS-1$
    public static final String NUMOFCORES = "NUMOFCORES";  //$NON-NLS-1$
    public static final String TOTALCAPACITY = "TOTALCAPACITY";  //$NON-NLS-1$
    public static final String FREESPACE = "FREESPACE";  //$NON-NLS-1$
    public static final String NUMOFDRIVES = "NUMOFDRIVES";  //$NON-NLS-1$
    public static final String NUMOFFILESYS = "NUMOFFILESYS";  //$NON-NLS-1$
    public static final String PORTWWN = "PORTWWN";  //$NON-NLS-1$
    public static final String NODEWWN = "NODEWWN";  //$NON-NLS-1$
    public static final String SERIALNUMBER = "SERIALNUMBER";  //$NON-NLS-1$
    public static final String LEASEEXPIRE = "LEASEEXPIRE";  //$NON-NLS-1$
    public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE";  //$NON-NLS-1$
    
    /**
     * These keys use mixed case, such as "Unlocked" and "PartiallyLocked". A lookup with
     * "UNLOCKED" finds no row. The Unlocked text is the same escaped string as OK_ID.
     */
    public static final String Unlocked = "Unlocked";  //$NON-NLS-1$
    public static final String Locked = "Locked";  //$NON-NLS-1$
    public static final String PartiallyLocked = "PartiallyLocked";  //$NON-NLS-1$
    public static final String Unknown = "Unknown";  //$NON-NLS-1$
    public static final String NotApplicableUnlocked = "NotApplicableUnlocked";  //$NON-NLS-1$
    
    /**
     * Each UNITS_ pattern puts {0} before a space and an ASCII unit. MessageFormat.format with the
     * Integer 2048 gives "2,048 KB" in the locale's number format. A String argument "2048" gives
     * "2048 KB", and a Double 1.5 gives "1.5 GB" for UNITS_GIGABYTES.
     */
    public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES"; //$NON-NLS-1$
    public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES"; //$NON-NLS-1$
    public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES"; //$NON-NLS-1$
    public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ"; //$NON-NLS-1$
    public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ"; //$NON-NLS-1$
	/**
	 * SUMMARY_NOTSUPPORTED begins with {0}. Formatting with the Integer 1000 gives "1,000" at the
	 * start of the text, followed by the rest of the sentence.
	 */
	public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED"; //$NON-NLS-1$
    
    /**
     * Widens the access of getContents from protected in ListResourceBundle to public.
     * ListResourceBundle calls it once per bundle instance, when the lookup map is first needed.
     * Each row must have a String key and a non-null value: a null makes loading throw
     * NullPointerException, and a key that is not a String makes it throw ClassCastException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ResourceBundle.getBundle caches the
        // bundles it loads, so once the lookup map has been built, later changes to the array's
        // rows are not seen by that bundle.
        return CONTENTS;
    }

    /**
     * Each row is a two-element array: first the key constant, then its text. Static
     * initialization finishes before any instance exists, so getContents always sees this array
     * already built. The key constants are compile-time constants, so no row ever holds a null
     * key.
     */
    private static final Object[][] CONTENTS = {

        { IDP_CONFIRM_CANCEL,        
            "INV0000W \ucde8\uc18c\ud558\ub824\uba74 \uc608\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },  //$NON-NLS-1$

        { COL_NAME, "\uc774\ub984" },
        { COL_TYPE, "\uc720\ud615" },
        { IDS_YES, "\uc608" },
        { IDS_NO, "\uc544\ub2c8\uc624" },
        { PROFILENAME, "\ud504\ub85c\ud30c\uc77c \uc774\ub984" },
        { PROFILEDESC, "\ud504\ub85c\ud30c\uc77c \uc124\uba85" },
        { WELCOMEPAGETITLE, "\uc2dc\uc791" },

        { INVWIZARDTITLE, "\uc790\uc6d0 \uba85\uc138 \ubc1c\uacac" },
        /* Manage Profiles Page Elements */
        { MANAGE_PROFILES_TASK_TITLE, "\uc790\uc6d0 \uba85\uc138 \ud504\ub85c\ud30c\uc77c \uad00\ub9ac" },
        { MANAGE_PROFILES_TASK_DESCRIPTION, "\uc790\uc6d0 \uba85\uc138 \ud504\ub85c\ud30c\uc77c \uc791\uc131, \ud3b8\uc9d1, \uc2e4\ud589 \ubc0f \uc0ad\uc81c" },
        { INVENTORY, "\uc790\uc6d0 \uba85\uc138" },
        { INVENTORY_DESCRIPTION, "\ubc1c\uacac\ub41c \uc790\uc6d0\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138\ub97c \ubcf4\uace0 \uc218\uc9d1\ud569\ub2c8\ub2e4." },
        { COLLECT_DESCRIPTION, "\ubc1c\uacac\ub41c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138\ub9cc\uc744 \uc218\uc9d1\ud569\ub2c8\ub2e4." },
        { VIEWCOLLECT_DESC, "\ud2b9\uc815 \uc790\uc6d0 \uc720\ud615\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138\ub97c \ubcf4\uac70\ub098 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud569\ub2c8\ub2e4." },
        /* Welcome Page Elements */
        { WIZARDWELCOMEPAGE, "\uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c \ub9c8\ubc95\uc0ac\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4." },
        { SHOWWELCOME, "\ub2e4\uc74c\uc5d0 \uc774 \uc2dc\uc791 \ud398\uc774\uc9c0 \ud45c\uc2dc" },
        { SHOWWELCOMETITLE, "\uc2dc\uc791" },

        /* Summary Page Elements */
        { SUMMARYPAGETITLE, "\uad6c\uc131 \uc694\uc57d" },
        { INVSUMMARYTITLE, "\uc790\uc6d0 \uba85\uc138 \uc694\uc57d" },
        { INVSUMMARYDESC, "\ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc5d0 \ub300\ud55c \ubcc0\uacbd\uc0ac\ud56d\uc744 \uc800\uc7a5\ud558\ub824\uba74 \uc644\ub8cc\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
        { INVSUMMARYRODESC, "\uc774 \ud504\ub85c\ud30c\uc77c\uc740 \uc77d\uae30 \uc804\uc6a9\uc785\ub2c8\ub2e4. \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c \ud14c\uc774\ube14\ub85c \ub9ac\ud134\ud558\ub824\uba74 \ucde8\uc18c\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
        { INVSUMMARYTOC, "\uc694\uc57d" },

        /* Profile Page Elements */
        { INVPROFILETITLE, "\uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c \uc774\ub984" },
        { INVPROFILEDESC, "\uc774 \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc758 \uc774\ub984 \ubc0f \uc120\ud0dd\uc801 \uc124\uba85\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4." },
        { INVPROFILETOC, "\ud504\ub85c\ud30c\uc77c \uc774\ub984" },
        { nameProfileStatement , "\ud504\ub85c\ud30c\uc77c \uc774\ub984 \ubc0f \uc124\uba85\uc744 \uc785\ub825\ud569\ub2c8\ub2e4." },
     
        /* Inventory Options Elements */
        { INVOPTIONSTITLE, "\uc635\uc158" },
        { INVOPTIONSDESC, "\uc2dc\uac04\uc885\ub8cc \uae30\uac04\uacfc \ucd5c\ub300 \ub3d9\uc2dc \ucf5c\ub809\uc158 \uc218\ub97c \uc120\ud0dd\ud569\ub2c8\ub2e4." },
        { INVOPTIONSTOC, "\uc635\uc158" },
        { PROFILENAMELABLE, "\ud504\ub85c\ud30c\uc77c \uc774\ub984:" }, 
        { PROFILEDESCLABLE, "\ud504\ub85c\ud30c\uc77c \uc124\uba85" },
        { TIMEOUTLABLE, "\uc2dc\uac04\uc885\ub8cc \uae30\uac04" },
        { TIMEOUTCOLON, "\uc2dc\uac04\uc885\ub8cc \uae30\uac04:" },
        { MAXCOLLECTIONSLABLE, "\ucd5c\ub300 \ub3d9\uc2dc \ucf5c\ub809\uc158 \uc218" },
        { MAXCOLLECTIONSCOLON, "\ucd5c\ub300 \ub3d9\uc2dc \ucf5c\ub809\uc158 \uc218:" },
        { RETRYLABLE, "\uc2e4\ud328\ud55c \uc5d0\uc774\uc804\ud2b8 \uc7ac\uc2dc\ub3c4" },

        /* Item Selection */
        { INVDUALLISTTITLE, "\uc790\uc6d0 \uba85\uc138 \uc120\ud0dd\uc0ac\ud56d" },
        { INVDUALLISTDESC, "\uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud560 \uc790\uc6d0 \uc720\ud615\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4." },
        { INVDUALLISTTOC, "\uc790\uc6d0 \uba85\uc138 \uc120\ud0dd\uc0ac\ud56d" },

        /* Discovery Collection Selection */
        { INVSELECTMSG, "\uad6c\uc131\ud560 \ud558\ub098 \uc774\uc0c1\uc758 \ubc1c\uacac \ubaa8\ub4c8\uc744 \uc120\ud0dd\ud558\ub824\uba74 \uc774 \ud398\uc774\uc9c0\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \uac01 \ubc1c\uacac \ubaa8\ub4c8\uc740 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \ucd94\uac00 \uc790\uc6d0 \uc18d\uc131\uc744 \ubc1c\uacac\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
        { INVSELECTION, "\uad6c\uc131\ud558\ub824\ub294 \ubaa8\ub4c8\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4." },

        /* Discovery Collection Methods */
        { DISCOVERYMETHODSTITLE, "\ubaa8\ub4c8 \uc120\ud0dd\uc0ac\ud56d" },
        { DISCOVERYMETHODSHEADING, "\ubaa8\ub4c8 \uc120\ud0dd\uc0ac\ud56d" },
        { CITREGISTRY, "\ub808\uc9c0\uc2a4\ud2b8\ub9ac \uc0ac\uc6a9" },
        { CITSOFTWARE, "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc11c\uba85 \uc0ac\uc6a9" },
        { CITSELECTED, "\uc120\ud0dd\ub41c \uc11c\uba85 \uc0ac\uc6a9" },
        
        { CITTITLE, "CIT Software Discovery" },  //$NON-NLS-1$
        { CCMDBTITLE, "CCMDB Change Discovery" },  //$NON-NLS-1$
        { MICROSOFTTITLE, "Microsoft Updates Discovery" },  //$NON-NLS-1$
        { SOLARISTITLE, "Solaris Operating System Image Discovery" },  //$NON-NLS-1$

        { CITDISPLAYNAME, "\uacf5\ud1b5 \uc790\uc6d0 \uba85\uc138 \uae30\uc220 \ubc1c\uacac \ubaa8\ub4c8" },
        { CITTOC, "\uacf5\ud1b5 \uc790\uc6d0 \uba85\uc138 \uae30\uc220 \uc2a4\uce94" },
        { CITDESC, "\uc218\ud589\ud560 \uacf5\ud1b5 \uc790\uc6d0 \uba85\uc138 \uae30\uc220 \uc2a4\uce94 \uc720\ud615\uc744 \uc120\ud0dd\ud558\ub824\uba74 \uc774 \ud398\uc774\uc9c0\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624." },
        { OPTIONMINUTES, "\ubd84" },
        { OPTIONAGENTS, "\uc5d0\uc774\uc804\ud2b8" },
        { CITDescription, "\uc0ac\uc6a9\ud560 \uc2a4\uce94\uc5d0 \ub300\ud55c \uacf5\ud1b5 \uc790\uc6d0 \uba85\uc138 \uae30\uc220 \uc635\uc158\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4."},

        /* Generic Ids */
        { OK_ID, "\ud655\uc778" }, 
        { YES_ID, "\uc608" }, 
        { NO_ID, "\uc544\ub2c8\uc624" }, 
        { CANCEL_ID, "\ucde8\uc18c" }, 
        { DELETE_ID, "\uc0ad\uc81c" }, 
        { DELETEPROFILE, "\ud504\ub85c\ud30c\uc77c \uc0ad\uc81c" }, 
        { RUN_ID, "\uc2e4\ud589" }, 
        { RUN_DOTS, "\uc2e4\ud589..." }, 
        { CREATE_LABEL, "\uc791\uc131" }, 
        { EDIT_LABEL, "\ud3b8\uc9d1" }, 
        { COPY_LABEL, "\uc720\uc0ac \uc791\uc131" }, 

        { PREFIX_COPY, "Copy_of_" }, 

        /* Service selection page labels */
        { CONTEXTLABEL, "\ub300\uc0c1 \uc2dc\uc2a4\ud15c" },
        { SYSTEMNAMELABEL, "\uc2dc\uc2a4\ud15c \uc774\ub984" },
        { RESOURCETYPE, "\uc790\uc6d0 \uc720\ud615" },
        { DISCOVERYSERVICESTATEMENT, "\ubc1c\uacac \uc11c\ube44\uc2a4 \uad6c\uc131 \uc5ec\ubd80\ub97c \uc120\ud0dd\ud558\uac70\ub098 \uc2dc\uc2a4\ud15c\uc774 \uc11c\ube44\uc2a4\ub97c \uc120\ud0dd\ud558\ub3c4\ub85d \ud569\ub2c8\ub2e4." },
        { SYSTEMLABEL, "\uc2dc\uc2a4\ud15c\uc774 \ubc1c\uacac \uc11c\ube44\uc2a4 \uc120\ud0dd" },
        { SERVICELABEL, "\uc0ac\uc6a9\uc790\uac00 \uc218\ub3d9\uc73c\ub85c \ubc1c\uacac \uc11c\ube44\uc2a4 \uad6c\uc131" },
        { SERVICE_TOC, "\ubc1c\uacac \uc11c\ube44\uc2a4" },
        { DISCOVERYSERVICETITLE, "\ubc1c\uacac \uc11c\ube44\uc2a4" },
        { SERVICE_DESC, "\uc2dc\uc2a4\ud15c\uc774 \ubc1c\uacac \uc11c\ube44\uc2a4\ub97c \uc120\ud0dd\ud558\ub3c4\ub85d \ud558\uac70\ub098 \uc120\ud0dd\ub41c \uc790\uc6d0 \uba85\uc138 \uc815\ubcf4\ub97c \uc218\uc9d1\ud558\uae30 \uc704\ud574 \uc0ac\uc6a9\ud560 \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\uc790\uac00 \uc218\ub3d9\uc73c\ub85c \uc120\ud0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
        { CITCAT, "\uce74\ud0c8\ub85c\uadf8 \uc0ac\uc6a9" },
        { CITBOTH, "\ub458 \ub2e4 \uc0ac\uc6a9" },
        { CITSIGTITLE, "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc11c\uba85 \ud30c\uc77c" },

        { VIEWBUTTON, "\ubcf4\uae30" }, 
        { DATABUTTON, "\ub370\uc774\ud130" }, 

        { VIEWINVPROFILES, "\ubcf4\uae30 \uae30\uc900" },
        { INVPROFILES, "Inventory \ubc1c\uacac \ud504\ub85c\ud30c\uc77c" },
        { VIEWNOW, "\uc9c0\uae08 \ubcf4\uae30..." },
        { MANAGEPROFILES, "\ud504\ub85c\ud30c\uc77c \uad00\ub9ac" },
        { LOCKEDSYSTEMTITLE, "\uc561\uc138\uc2a4 \uc5c6\uc74c \uc0c1\ud0dc\uc758 \ub300\uc0c1 \uc2dc\uc2a4\ud15c \ubc1c\uacac" },

        { VIEWINVLABEL , "\uc790\uc6d0 \uba85\uc138 \ubcf4\uae30" },
        { VIEWCOLLECTLABEL , "\uc790\uc6d0 \uba85\uc138 \ubcf4\uae30 \ubc0f \uc218\uc9d1" },
        { COLLECTINVLABEL , "\uc790\uc6d0 \uba85\uc138 \uc218\uc9d1" },
        { TYPESLABEL , "\uc790\uc6d0 \uba85\uc138 \ud56d\ubaa9" },
        { COLLECTEDITEMSLABEL , "\uc218\uc9d1\ub41c \ud56d\ubaa9" },
        { NOTCOLLECTEDLABEL , "\uc218\uc9d1\ub418\uc9c0 \uc54a\uc740 \ud56d\ubaa9" },
        { INVNOTCOLLECTEDLABEL , "\uc790\uc6d0 \uba85\uc138\uac00 \uc218\uc9d1\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
        { CLOSELABEL , "\ub2eb\uae30" },
        { DETAILSLABEL , "\uc790\uc6d0 \uba85\uc138 \uc138\ubd80\uc0ac\ud56d:" },
        { VIEWINTRO , "\uc790\uc6d0\uc758 \uc790\uc6d0 \uba85\uc138\ub97c \ubcf4\ub824\uba74 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc744 \uc120\ud0dd\ud558\uace0 \ud504\ub85c\ud30c\uc77c\uc744 \uc120\ud0dd\ud55c \ud6c4 \ubcf4\uae30 \uc0c8\ub85c \uace0\uce68\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. \uac00\uc7a5 \ucd5c\uadfc\uc758 \uc790\uc6d0 \uba85\uc138 \uac12\uc744 \uc218\uc9d1\ud558\ub824\uba74 \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc744 \ub204\ub974\uc2ed\uc2dc\uc624." },
        { VIEWTABINTRO , "\uc790\uc6d0\uc758 \uc790\uc6d0 \uba85\uc138\ub97c \ubcf4\ub824\uba74 \ud504\ub85c\ud30c\uc77c\uc744 \uc120\ud0dd\ud55c \ud6c4 \uc790\uc6d0\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uac00\uc7a5 \ucd5c\uadfc\uc758 \uc790\uc6d0 \uba85\uc138 \uac12\uc744 \uc218\uc9d1\ud558\ub824\uba74 \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc744 \ub204\ub974\uc2ed\uc2dc\uc624." },
        { COLLECTINTRO , "\ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc744 \uc0c8\ub85c \uc791\uc131\ud558\ub824\uba74 \uc791\uc131\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. \uae30\uc874 \ud504\ub85c\ud30c\uc77c\uc744 \uc120\ud0dd\ud558\uace0 \uc720\uc0ac \uc791\uc131\uc744 \ub20c\ub7ec\uc11c \ubcf5\uc0ac\ud558\uac70\ub098 \ud504\ub85c\ud30c\uc77c\uc744 \ud3b8\uc9d1 \ub610\ub294 \uc0ad\uc81c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
        { REQUIREDLABEL , "\ud544\uc218 \ud544\ub4dc" },
        { DESCRIPTIONLABEL , "\uc124\uba85" },
        { AVAILABLELABEL , "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc790\uc6d0" },
        { SELECTEDLABEL , "\uc120\ud0dd\ud55c \uc790\uc6d0" },
        { LASTCOLLECTED , "\ub9c8\uc9c0\ub9c9 \uc218\uc9d1:" },
        { NONE , "\uc5c6\uc74c" },
        { NOTCOLLECTED , "\uc790\uc6d0 \uba85\uc138\uac00 \ub2e4\uc74c \uc2dc\uc2a4\ud15c\uc5d0 \uc218\uc9d1\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud558\ub824\uba74 \ub370\uc774\ud130\ub97c \uc218\uc9d1\ud560 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc744 \uc120\ud0dd\ud558\uace0 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \uc694\uccad\ud55c \ud6c4 \uc870\uce58 \uba54\ub274\uc5d0\uc11c \uc790\uc6d0 \uba85\uc138 \ubcf4\uae30 \ubc0f \uc218\uc9d1 \ud0dc\uc2a4\ud06c\ub97c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624." },

        { NOINVENTORY, "\uc218\uc9d1\ub41c \uc790\uc6d0 \uba85\uc138\uac00 \uc5c6\ub294 \uc2dc\uc2a4\ud15c" },
        { NOINVENTORY_GRP_DESC, "\uc790\uc6d0 \uba85\uc138\uac00 \uc218\uc9d1\ub418\uc9c0 \uc54a\uc740 \uc2dc\uc2a4\ud15c \ud3ec\ud568" },
        { RETRIEVELABEL , "\ub370\uc774\ud130 \uac80\uc0c9 \uc911..." },
        { RETRIEVELABELNODOTS , "\ub370\uc774\ud130 \uac80\uc0c9 \uc911" },
        { SYSTEMSDISCOVEREDLABEL , "\uc2dc\uc2a4\ud15c \ubc1c\uacac\ub428" },
        { WELCOMEDISCNEW, "\uc774 \ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc744 \uc791\uc131\ud558\uac70\ub098 \uc218\uc815\ud558\uc2ed\uc2dc\uc624. \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc744 \uc0ac\uc6a9\ud558\uc5ec \ubc1c\uacac\ub41c \uc2dc\uc2a4\ud15c\uc758 \uc790\uc6d0 \uba85\uc138\ub97c \ubcf4\uace0 \uc218\uc9d1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
        { WELCOMEWIZINV , "\uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c \ub9c8\ubc95\uc0ac\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4." },
        
        { defaultAllHWLABEL , "\ubaa8\ub4e0 \ud558\ub4dc\uc6e8\uc5b4 \uc790\uc6d0 \uba85\uc138" },   //$NON-NLS-1$
        { defaultAllHWDESC , "\ubaa8\ub4e0 \ud558\ub4dc\uc6e8\uc5b4 \uc790\uc6d0 \uba85\uc138\uc5d0 \ub300\ud55c \uae30\ubcf8 \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c" },  //$NON-NLS-1$
        { defaultAllSWLABEL , "\ubaa8\ub4e0 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc790\uc6d0 \uba85\uc138" },  //$NON-NLS-1$
        { defaultAllSWDESC , "\ubaa8\ub4e0 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc790\uc6d0 \uba85\uc138\uc5d0 \ub300\ud55c \uae30\ubcf8 \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c" },  //$NON-NLS-1$
        { defaultBasicSILABEL , "\uae30\ubcf8 \uc2dc\uc2a4\ud15c \uc815\ubcf4" },  //$NON-NLS-1$
        { defaultBasicSIDESC , "\uae30\ubcf8 \uc2dc\uc2a4\ud15c \uc815\ubcf4 \uc790\uc6d0 \uba85\uc138\uc5d0 \ub300\ud55c \uae30\ubcf8 \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c" },  //$NON-NLS-1$
        { defaultAllLABEL , "\ubaa8\ub4e0 \uc790\uc6d0 \uba85\uc138" },  //$NON-NLS-1$
        { defaultAllDESC , "\uae30\ubcf8 \ud504\ub85c\ud30c\uc77c: \uc77c\ubc18 \uc0ac\uc6a9\uc778 \uacbd\uc6b0 \uad8c\uc7a5" },  //$NON-NLS-1$
        { defaultSoftwareImagesDiscoveryProfileLABEL , "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc774\ubbf8\uc9c0 \ubc1c\uacac" },  //$NON-NLS-1$
        { defaultSoftwareImagesDiscoveryProfileDESC , "\ubaa8\ub4e0 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc774\ubbf8\uc9c0\uc5d0 \ub300\ud55c \uae30\ubcf8 \ubc1c\uacac" },  //$NON-NLS-1$

        { COLLECTED_ID, "\uc218\uc9d1\ub41c \uc790\uc6d0 \uba85\uc138" }, 
        { REFRESH_ID, "\ubcf4\uae30 \uc0c8\ub85c \uace0\uce68" }, 
        { COLLECTING_ID, "\uc218\uc9d1 \uc911..." }, 
        { COMPLETE_ID, "\uc644\ub8cc \uc0c1\ud0dc\uc774\uc9c0\ub9cc \uc624\ub958 \ubc1c\uc0dd" }, 
 
        /* Messages */
        { ID_MESSAGE_010, "ATKINV010E \uc774\ub984\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_011, "ATKINV011E \uc9c0\uc815\ub41c \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c \uc774\ub984\uc774 \uc774\ubbf8 \uc788\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_012, "ATKINV012E \uc2dc\uc791 \ud328\ub110 \uc124\uc815\uc740 \uc800\uc7a5\ud558\uac70\ub098 \uac80\uc0c9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_013, "ATKINV013E \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774\ub098 \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc774 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_014, "ATKINV014I \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc774 \uc2e4\ud589\ud558\ub3c4\ub85d \uc2a4\ucf00\uc904\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_015, "ATKINV015I \ubaa8\ub4c8\uc744 \uad6c\uc131\ud560 \ud544\uc694\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_016, "ATKINV016E \uc790\uc6d0 \uc720\ud615\uc774 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_017, "ATKINV017E \uc790\uc6d0 \uba85\uc138 \ucf5c\ub809\uc158\uc744 \uc2a4\ucf00\uc904\ud558\ub824\ub294 \uc911\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_018, "ATKINV018I \uc120\ud0dd\ub41c \uadf8\ub8f9\uc774 \ube44\uc5b4 \uc788\uac70\ub098 \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud560 \uc218 \uc5c6\ub294 \uc790\uc6d0\uc774 \ud558\ub098 \uc774\uc0c1 \ud3ec\ud568\ub418\uc5b4 \uc788\uae30 \ub54c\ubb38\uc5d0 \ud504\ub85c\ud30c\uc77c\uc744 \uc2a4\ucf00\uc904\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_020, "ATKINV020I \uc120\ud0dd\ud55c \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774\ub098 \uc120\ud0dd\ub41c \uadf8\ub8f9\uc758 \ud558\ub098 \uc774\uc0c1\uc758 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774 \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud558\uae30\uc5d0 \uc62c\ubc14\ub978 \uc561\uc138\uc2a4 \uc0c1\ud0dc\uc5d0 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_021, "ATKINV021I \uc790\uc6d0 \uc720\ud615\uc774 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc558\uae30 \ub54c\ubb38\uc5d0 \uc790\uc6d0 \uba85\uc138\ub97c \ubcfc \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_025, "ATKINV025I \uc9c0\uc815\ub41c \ub300\uc0c1 \uc790\uc6d0\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc790\uc6d0 \uba85\uc138 \ub370\uc774\ud130\uac00 \uc120\ud0dd\ud55c \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc5d0 \uc801\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_026, "ATKINV026I \uc120\ud0dd\ud55c \ub300\uc0c1 \uc2dc\uc2a4\ud15c \ub610\ub294 \uc120\ud0dd\ud55c \uadf8\ub8f9\uc758 \ud558\ub098 \uc774\uc0c1\uc758 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138\uac00 \uc218\uc9d1\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$
        { ID_MESSAGE_027, "ATKINV027I \uc774 \uc0ac\uc6a9\uc790\ub294 \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1 \uae30\ub2a5 \ub610\ub294 \ud504\ub85c\ud30c\uc77c \uad00\ub9ac \uae30\ub2a5\uc5d0 \uc561\uc138\uc2a4\ud560 \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4." }, //$NON-NLS-1$
        { ID_MESSAGE_028, "ATKINV028I \uc790\uc6d0 \uc720\ud615\uc774 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
        { ID_MESSAGE_029, "ATKINV029I \uc694\uc57d \ubcf4\uae30\uc5d0 \ud45c\uc2dc\ud558\uae30 \uc704\ud574 \uc120\ud0dd\ud55c \uc2dc\uc2a4\ud15c \uc218\uac00 {0}\ub97c \ucd08\uacfc\ud569\ub2c8\ub2e4." }, //$NON-NLS-1$
        { ID_MESSAGE_030, "ATKINV030I {0}\uac1c\ub97c \ucd08\uacfc\ud558\ub294 \uc2dc\uc2a4\ud15c\uc744 \uc120\ud0dd\ud55c \uacbd\uc6b0 \uc790\uc6d0 \uba85\uc138 \uc694\uc57d \ubcf4\uae30\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
        
        { DELETEMSG , "\uc0ad\uc81c\ub97c \ub20c\ub7ec \uc774 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\uac70\ub098 \ucde8\uc18c\ub97c \ub20c\ub7ec \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\uc9c0 \uc54a\uace0 \uacc4\uc18d\ud558\uc2ed\uc2dc\uc624.{0}''" },   //$NON-NLS-1$
        { DELETEMSG1 , "\uc0ad\uc81c\ub97c \ub20c\ub7ec \uc774 \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\uac70\ub098 \ucde8\uc18c\ub97c \ub20c\ub7ec \ubc1c\uacac \ud504\ub85c\ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\uc9c0 \uc54a\uace0 \uacc4\uc18d\ud558\uc2ed\uc2dc\uc624.{0}''" },   //$NON-NLS-1$
        
        { EXPORTALL, "\ubaa8\ub450 \ub0b4\ubcf4\ub0b4\uae30" }, //$NON-NLS-1$
        { CSVLABEL, "CSV" }, //$NON-NLS-1$
        { HTMLLABEL, "HTML" }, //$NON-NLS-1$
        { XMLLABEL, "XML" }, //$NON-NLS-1$
        { UPDATELABEL, "\uc124\uce58\ub41c \uc5c5\ub370\uc774\ud2b8" }, //$NON-NLS-1$
        { VIEWREPORT, "\ubcf4\uace0\uc11c \ubcf4\uae30" }, //$NON-NLS-1$
        
        { EXPORT_TITLE, "\uc790\uc6d0 \uba85\uc138 \ub0b4\ubcf4\ub0b4\uae30" }, //$NON-NLS-1$
        { EXPORT_DESC, "\uc9c0\uc815\ub41c \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138 \ub370\uc774\ud130\ub97c \ud30c\uc77c\ub85c \ub0b4\ubcf4\ub0b4\uc2ed\uc2dc\uc624. \ub370\uc774\ud130\ub97c \ub0b4\ubcf4\ub0bc \ub54c \uc0ac\uc6a9\ud560 \ud615\uc2dd\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." }, //$NON-NLS-1$
        { EXPORT_FORMAT, "\ud615\uc2dd" }, //$NON-NLS-1$
        { EXPORT_SUMMARY, "\ub0b4\ubcf4\ub0b4\uae30\uc5d0 \uc694\uc57d \ud45c\uc2dc" }, //$NON-NLS-1$
        { EXPORT_DEFAULT_COL, "\ub0b4\ubcf4\ub0b4\uae30\uc5d0\uc11c \uae30\ubcf8 \uc5f4\ub9cc \ud45c\uc2dc" }, //$NON-NLS-1$
        { EXPORT_HTML_TITLE, "{0} \uc790\uc6d0 \uba85\uc138 \ubcf4\uace0\uc11c" }, //$NON-NLS-1$
        { EXPORT_REPORT_TITLE, "\uc790\uc6d0 \uba85\uc138 \ubcf4\uace0\uc11c -" }, //$NON-NLS-1$
        { EXPORT_SYSTEM_SUMMARY, "\uc2dc\uc2a4\ud15c \uc694\uc57d" }, //$NON-NLS-1$
        { EXPORT_INCLUDED_SYSTEMS, "\ud3ec\ud568\ub41c \uc2dc\uc2a4\ud15c" }, //$NON-NLS-1$
        { CSVTEXT, "CSV(Comma Separated Variable)" }, //$NON-NLS-1$
        { HTMLTEXT, "HTML(Hypertext Markup Language)" }, //$NON-NLS-1$
        { XMLTEXT, "XML(Extensible Markup Language)" }, //$NON-NLS-1$
        
        { SUBTYPE_APPLICATIONS, "\uc124\uce58\ub41c \uc560\ud50c\ub9ac\ucf00\uc774\uc158" }, //$NON-NLS-1$
        { SUBTYPE_DRIVERS, "\uc124\uce58\ub41c \ub4dc\ub77c\uc774\ubc84" }, //$NON-NLS-1$
        { SUBTYPE_FIRMWARE, "\uc124\uce58\ub41c \ubc29\ud654\ubcbd" }, //$NON-NLS-1$
        { SUBTYPE_UPDATES, "\uc124\uce58\ub41c \uc5c5\ub370\uc774\ud2b8" }, //$NON-NLS-1$
        { SUBTYPE_RELSYS, "\uad00\ub828 \uc2dc\uc2a4\ud15c" }, //$NON-NLS-1$
        { SUMMARY_SOFTWARE, "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc694\uc57d" }, //$NON-NLS-1$
        { SUMMARY_NETWORK, "\ub124\ud2b8\uc6cc\ud06c \uc694\uc57d" }, //$NON-NLS-1$
        { SUMMARY_ASSET, "\uc790\uc0b0 \uc694\uc57d" }, //$NON-NLS-1$
        { SUMMARY_PROCMEM, "\ud65c\uc6a9\ub960 \uc694\uc57d" }, //$NON-NLS-1$
        { SUMMARY_GEOGRAPHY, "\uc9c0\ub9ac\uc801 \uc694\uc57d" }, //$NON-NLS-1$
        { SUMMARY_STORAGE, "\uc2a4\ud1a0\ub9ac\uc9c0 \uc694\uc57d" }, //$NON-NLS-1$
        
        { NODE_SUMMARY, "\uc694\uc57d" }, //$NON-NLS-1$
        { ACCESS_STATE, "\uc561\uc138\uc2a4 \uc0c1\ud0dc" }, //$NON-NLS-1$
        { COMM_STATE, "\ud1b5\uc2e0 \uc0c1\ud0dc" }, //$NON-NLS-1$
        { PROTOCOLS, "\ud504\ub85c\ud1a0\ucf5c" }, //$NON-NLS-1$
        { LASTCOLLECTEDSUMMARY, "\ub9c8\uc9c0\ub9c9 \uc218\uc9d1" }, //$NON-NLS-1$
        
        { REMOVE_ONE_MSG,  "ATKINV022I {0}\uc774 {1}\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
        { REMOVE_MULTIPLE_MSG, "ATKINV023I {0} \uc790\uc6d0\uc774 {1}\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
        { ID_MESSAGE_024, "ATKINV024I \uc0ac\uc6a9\uc790\ub294 \ub300\uc0c1 \uc2dc\uc2a4\ud15c \ub610\ub294 \uc120\ud0dd\ud55c \uadf8\ub8f9\uc758 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud560 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },  //$NON-NLS-1$

        { OWNER, "\uc18c\uc720\uc790" }, //$NON-NLS-1$
        { OSTYPE, "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc720\ud615" }, //$NON-NLS-1$
        { OSVERSION, "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \ubc84\uc804" }, //$NON-NLS-1$
        { BUILDNUMBER, "\ube4c\ub4dc \ubc88\ud638" }, //$NON-NLS-1$
        { AGENTVERSION, "\uc5d0\uc774\uc804\ud2b8 \ubc84\uc804" }, //$NON-NLS-1$
        { SOFTWAREID, "\uc2dc\uc2a4\ud15c BIOS" }, //$NON-NLS-1$
        { DNSNAME, "\ud638\uc2a4\ud2b8 \uc774\ub984" }, //$NON-NLS-1$
        { IPNAME, "IP \uc8fc\uc18c" }, //$NON-NLS-1$
        { LANNAME, "MAC \uc8fc\uc18c" }, //$NON-NLS-1$
        
        { MANUFACTURER, "\uc81c\uc870\uc5c5\uccb4" }, //$NON-NLS-1$
        { MODEL, "\ubaa8\ub378" }, //$NON-NLS-1$
        { MACHINETYPE, "\uc2dc\uc2a4\ud15c \uc720\ud615" }, //$NON-NLS-1$
        { ARCHITECTURE, "\uad6c\uc870" }, //$NON-NLS-1$
        { SYSTEMBOARD, "UUID" }, //$NON-NLS-1$
        { VMID, "VMID" }, //$NON-NLS-1$
        
        { MAXCLOCK, "\ucd5c\ub300 \ud504\ub85c\uc138\uc11c \uc18d\ub3c4" }, //$NON-NLS-1$
        { FAMILY, "\ud504\ub85c\uc138\uc11c \uc81c\ud488\uad70" }, //$NON-NLS-1$
        { TOALVISIBLE, "\ucd1d \uc2e4\uc81c \uba54\ubaa8\ub9ac" }, //$NON-NLS-1$
        { TOTALVIRTUAL, "\ucd1d \uac00\uc0c1 \uba54\ubaa8\ub9ac" }, //$NON-NLS-1$
        { FREEPHYSICAL, "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc2e4\uc81c \uba54\ubaa8\ub9ac" }, //$NON-NLS-1$
        { FREEVIRTUAL, "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uac00\uc0c1 \uba54\ubaa8\ub9ac" }, //$NON-NLS-1$
        { TIMEZONE, "\uc2dc\uac04\ub300" }, //$NON-NLS-1$
        { CODESET, "\ucf54\ub4dc \uc138\ud2b8" }, //$NON-NLS-1$
        { COUNTRY, "\uad6d\uac00 \ucf54\ub4dc" }, //$NON-NLS-1$
        { LANGUAGE, "\uc5b8\uc5b4 \uac1c\uc815\ud310" }, //$NON-NLS-1$
        { LOCATION, "\uc704\uce58" }, //$NON-NLS-1$
        { PRIMARYOWNER, "\uc2dc\uc2a4\ud15c \uc811\uc18d" }, //$NON-NLS-1$
        { NUMOFPROCS, "\ud504\ub85c\uc138\uc11c \uc218" }, //$NON-NLS-1$
        { NUMOFCORES, "\ucf54\uc5b4 \uc218" }, //$NON-NLS-1$
        { TOTALCAPACITY, "\ucd1d \uc6a9\ub7c9" }, //$NON-NLS-1$
        { FREESPACE, "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uacf5\uac04" }, //$NON-NLS-1$
        { NUMOFDRIVES, "\ub4dc\ub77c\uc774\ube0c \uc218" }, //$NON-NLS-1$
        { NUMOFFILESYS, "\ud30c\uc77c \uc2dc\uc2a4\ud15c \uc218" }, //$NON-NLS-1$
        { PORTWWN, "\uc6d4\ub4dc \uc640\uc774\ub4dc \ud3ec\ud2b8 \uc774\ub984" }, //$NON-NLS-1$
        { NODEWWN, "\uc6d4\ub4dc \uc640\uc774\ub4dc \ub178\ub4dc \uc774\ub984" }, //$NON-NLS-1$
        { SERIALNUMBER, "\uc77c\ub828 \ubc88\ud638" }, //$NON-NLS-1$
        { LEASEEXPIRE, "\uc784\ub300 \ub9cc\uae30" }, //$NON-NLS-1$
        { WARRANTYEXPIRE, "\ubcf4\uc99d \ub9cc\uae30" }, //$NON-NLS-1$

        { Unlocked, "\ud655\uc778" }, //$NON-NLS-1$
        { Locked, "\uc561\uc138\uc2a4 \uc5c6\uc74c" }, //$NON-NLS-1$
        { PartiallyLocked, "\ubd80\ubd84 \uc561\uc138\uc2a4" }, //$NON-NLS-1$
        { Unknown, "\uc54c \uc218 \uc5c6\uc74c" }, //$NON-NLS-1$
        { NotApplicableUnlocked, "\uc801\uc6a9\ud560 \uc218 \uc5c6\uc74c" }, //$NON-NLS-1$
        { UNITS_KILOBYTES, "{0} KB" }, //$NON-NLS-1$
        { UNITS_MEGABYTES, "{0} MB" }, //$NON-NLS-1$
        { UNITS_GIGABYTES, "{0} GB" }, //$NON-NLS-1$
        { UNITS_MEGAHERTZ, "{0} MHz" }, //$NON-NLS-1$
        { UNITS_GIGAHERTZ, "{0} GHz" }, //$NON-NLS-1$
        { SUMMARY_NOTSUPPORTED, "{0}\uac1c\ub97c \ucd08\uacfc\ud558\ub294 \uc2dc\uc2a4\ud15c\uc744 \uc120\ud0dd\ud55c \uacbd\uc6b0 \uc790\uc6d0 \uba85\uc138 \uc694\uc57d \ubcf4\uae30\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
    };

}
