/*
 * Supplies the zh_TW (Chinese, Taiwan) text for the inventory console as a
 * java.util.ListResourceBundle. Each public String constant is a key whose value is its own field
 * name, so callers can look text up through a compile-checked constant instead of a bare literal.
 * CONTENTS pairs every key with its translated text, and getContents hands that table to
 * ListResourceBundle, which builds the map behind getString and getObject from it. Several values
 * are MessageFormat patterns with {0} or {1} placeholders, so callers must format them with
 * arguments before showing them.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for the zh_TW locale when asked for the base name without the suffix. For a key with no
 * row here, the lookup moves on to the parent bundle, if the loader set one.
 */
public class InventoryResources_zh_TW extends ListResourceBundle
{
    /**
     * Kept only as a static field: it has no row in CONTENTS, so getString cannot return it and it
     * never reaches the screen through this bundle.
     */
    public static final String COPYRIGHT =
    	"Licensed Materials - Property of IBM (c) Copyright IBM Corp. 2007, 2012 "
        + "All Rights Reserved "
        + "US Government Users Restricted Rights - Use, duplicate or disclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
    public static final String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_zh_TW";
    /**
     * From here on each constant is a key, and ListResourceBundle matches on the string value, not
     * on the field name. Renaming a field therefore only affects Java callers, but editing a
     * quoted value moves the text to a new key. Any caller still using the old literal then gets
     * MissingResourceException from getString, unless a parent bundle supplies that key.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
    public static final String COL_NAME = "COL_NAME";
    public static final String COL_TYPE = "COL_TYPE";
    public static final String IDS_YES = "IDS_YES";
    public static final String IDS_NO = "IDS_NO";
    public static final String PROFILENAME = "PROFILENAME";
    public static final String PROFILEDESC = "PROFILEDESC";
    public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";
    public static final String INVWIZARDTITLE = "INVWIZARDTITLE";
    public static final String MANAGE_PROFILES_TASK_TITLE ="MANAGE_PROFILES_TASK_TITLE";
    public static final String MANAGE_PROFILES_TASK_DESCRIPTION ="MANAGE_PROFILES_TASK_DESCRIPTION";
    public static final String INVENTORY = "INVENTORY";
    public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION";
    public static final String COLLECT_DESCRIPTION     = "COLLECT_DESCRIPTION";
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
     * Keys are case-sensitive strings, so this mixed-case key must be looked up exactly as
     * nameProfileStatement. The same holds for CITDescription and for the access-state keys
     * further down.
     */
    public static final String nameProfileStatement = "nameProfileStatement";
    public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE";
    public static final String INVOPTIONSDESC = "INVOPTIONSDESC";
    public static final String INVOPTIONSTOC = "INVOPTIONSTOC";
    /**
     * PROFILENAMELABLE's text ends with a full-width colon and PROFILEDESCLABLE's does not. Both
     * key strings are matched exactly as spelled here.
     */
    public static final String PROFILENAMELABLE = "PROFILENAMELABLE";
    public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE";
    /**
     * Paired keys: the ...LABLE text is the bare label and the ...COLON text is the same words
     * followed by a full-width colon. A caller picks a variant by whether it appends its own
     * separator. MAXCOLLECTIONSLABLE and MAXCOLLECTIONSCOLON on the next lines follow the same
     * pattern.
     */
    public static final String TIMEOUTLABLE = "TIMEOUTLABLE";
    public static final String TIMEOUTCOLON = "TIMEOUTCOLON";
    public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE";
    public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON";
    public static final String RETRYLABLE = "RETRYLABLE";
    public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE";
    public static final String INVDUALLISTDESC = "INVDUALLISTDESC";
    public static final String INVDUALLISTTOC = "INVDUALLISTTOC";
    public static final String INVSELECTMSG = "INVSELECTMSG";
    public static final String INVSELECTION = "INVSELECTION";
    /**
     * DISCOVERYMETHODSTITLE and DISCOVERYMETHODSHEADING map to identical text but remain separate
     * keys, so either can be retranslated without changing the other.
     */
    public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE";
    public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING";
    public static final String CITREGISTRY = "CITREGISTRY";
    public static final String CITSOFTWARE = "CITSOFTWARE";
    public static final String CITSELECTED = "CITSELECTED";
    public static final String CITTITLE = "CITTITLE";
    
    /**
     * These module titles keep product names untranslated inside the Chinese text, so only the
     * surrounding words change per locale.
     */
    public static final String CCMDBTITLE = "CCMDBTITLE";
    public static final String MICROSOFTTITLE = "MICROSOFTTITLE";
    public static final String SOLARISTITLE = "SOLARISTITLE";
    public static final String CITDISPLAYNAME = "CITDISPLAYNAME";
    public static final String CITTOC = "CITTOC";
    /**
     * CITDESC and CITDescription differ only in case but are separate keys with different text,
     * because lookup compares the exact string.
     */
    public static final String CITDESC = "CITDESC";
    /**
     * OPTIONMINUTES and OPTIONAGENTS are bare unit words with no placeholder, so the caller must
     * place the number next to them itself.
     */
    public static final String OPTIONMINUTES = "OPTIONMINUTES";
    public static final String OPTIONAGENTS = "OPTIONAGENTS";
    public static final String CITDescription = "CITDescription";
    /**
     * OK_ID, YES_ID, NO_ID and CANCEL_ID are button captions. YES_ID and NO_ID overlap in meaning
     * with IDS_YES and IDS_NO but are looked up independently, so changing one pair leaves the
     * other as is.
     */
    public static final String OK_ID = "OK_ID";
    public static final String YES_ID = "YES_ID";
    public static final String NO_ID = "NO_ID";
    public static final String CANCEL_ID = "CANCEL_ID";
    public static final String DELETE_ID = "DELETE_ID";
    public static final String DELETEPROFILE = "DELETEPROFILE";
    public static final String RUN_ID = "RUN_ID";
    /**
     * RUN_DOTS differs from RUN_ID only by a trailing "...". VIEWNOW and RETRIEVELABEL, set
     * against RETRIEVELABELNODOTS, use the same split.
     */
    public static final String RUN_DOTS = "RUN_DOTS";
    public static final String CREATE_LABEL = "CREATE_LABEL";
    public static final String EDIT_LABEL = "EDIT_LABEL";
    public static final String COPY_LABEL = "COPY_LABEL";
    /**
     * PREFIX_COPY's text ends with a full-width colon and has no placeholder, so whatever follows
     * it must be joined on by the caller.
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
    public static final String MANAGEPROFILES = "MANAGEPROFILES";
    public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE";
    public static final String VIEWINVLABEL = "VIEWINVLABEL";
    public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL";
    public static final String COLLECTINVLABEL = "COLLECTINVLABEL";
    public static final String TYPESLABEL = "TYPESLABEL";
    public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL";
    public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL";
    public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL";
    public static final String CLOSELABEL = "CLOSELABEL";
    public static final String DETAILSLABEL = "DETAILSLABEL";
    public static final String VIEWINTRO = "VIEWINTRO";
    public static final String VIEWTABINTRO = "VIEWTABINTRO";
    public static final String COLLECTINTRO = "COLLECTINTRO";
    public static final String REQUIREDLABEL = "REQUIREDLABEL";
    public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL";
    public static final String AVAILABLELABEL = "AVAILABLELABEL";
    public static final String SELECTEDLABEL = "SELECTEDLABEL";
    /**
     * LASTCOLLECTED ends with a full-width colon for use before a value. LASTCOLLECTEDSUMMARY
     * further down carries the same words without it.
     */
    public static final String LASTCOLLECTED = "LASTCOLLECTED";
    public static final String NONE = "NONE";
    public static final String NOTCOLLECTED = "NOTCOLLECTED";
    /**
     * NOINVENTORY and NOINVENTORY_GRP_DESC pair a short name with a one-line description; neither
     * takes an argument.
     */
    public static final String NOINVENTORY = "NOINVENTORY";
    public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC";
    public static final String RETRIEVELABEL = "RETRIEVELABEL";
    public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS";
    public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL";
    public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW";
    public static final String WELCOMEWIZINV = "WELCOMEWIZINV";
    /**
     * The default... keys come in LABEL/DESC pairs for each predefined profile: the LABEL text is
     * a short name and the DESC text a sentence. Both rows are needed, because getString throws on
     * a key with no row rather than returning an empty string.
     */
    public static final String defaultAllHWLABEL   = "defaultAllHWLABEL";
    public static final String defaultAllHWDESC    = "defaultAllHWDESC";
    public static final String defaultAllSWLABEL   = "defaultAllSWLABEL";
    public static final String defaultAllSWDESC    = "defaultAllSWDESC";
    public static final String defaultBasicSILABEL = "defaultBasicSILABEL";
    public static final String defaultBasicSIDESC  = "defaultBasicSIDESC";
    public static final String defaultAllLABEL     = "defaultAllLABEL";
    public static final String defaultAllDESC      = "defaultAllDESC";
    public static final String defaultSoftwareImagesDiscoveryProfileLABEL="defaultSoftwareImagesDiscoveryProfileLABEL";
    public static final String defaultSoftwareImagesDiscoveryProfileDESC="defaultSoftwareImagesDiscoveryProfileDESC";

    /**
     * COLLECTED_ID, REFRESH_ID, COLLECTING_ID and COMPLETE_ID are status and action captions with
     * no placeholders. COMPLETE_ID's text states completion with errors, so it is not a caption
     * for a clean finish.
     */
    public static final String COLLECTED_ID = "COLLECTED_ID";
    public static final String REFRESH_ID = "REFRESH_ID";
    public static final String COLLECTING_ID = "COLLECTING_ID";
    public static final String COMPLETE_ID = "COMPLETE_ID";
    
    /**
     * Each ID_MESSAGE_nnn text opens with a message identifier ending in the same three digits as
     * the key. Numbers 019, 022 and 023 have no ID_MESSAGE constant, and ID_MESSAGE_024 is
     * declared further down. The texts for 022 and 023 sit under REMOVE_ONE_MSG and
     * REMOVE_MULTIPLE_MSG.
     */
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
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
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
    /**
     * ID_MESSAGE_029 and ID_MESSAGE_030 hold a {0} placeholder for a number of systems, so they
     * must go through MessageFormat. Passing the pattern straight to a label would show the
     * literal braces.
     */
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";

    /**
     * DELETEMSG's wording is plural and DELETEMSG1's singular. Both end in ''{0}'', which
     * MessageFormat reads as one escaped quote on each side of the argument, so formatting with
     * the name Weekly yields 'Weekly' in single quotes. Shown without formatting, the doubled
     * quotes and braces appear as typed.
     */
    public static final String DELETEMSG = "DELETEMSG";
    public static final String DELETEMSG1 = "DELETEMSG1";
    /**
     * CSVLABEL, HTMLLABEL and XMLLABEL keep the format names untranslated. The longer CSVTEXT,
     * HTMLTEXT and XMLTEXT keys below add the translated expansion in parentheses.
     */
    public static final String EXPORTALL = "EXPORTALL";
    public static final String CSVLABEL = "CSVLABEL";
    public static final String HTMLLABEL = "HTMLLABEL";
    public static final String XMLLABEL = "XMLLABEL";
    /**
     * UPDATELABEL and SUBTYPE_UPDATES hold the same text under two keys, so each can be changed
     * without touching the other.
     */
    public static final String UPDATELABEL = "UPDATELABEL";
    public static final String VIEWREPORT = "VIEWREPORT";
    public static final String EXPORT_TITLE = "EXPORT_TITLE";
    public static final String EXPORT_DESC = "EXPORT_DESC";
    public static final String EXPORT_FORMAT = "EXPORT_FORMAT";
    public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY";
    public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL";
    /**
     * EXPORT_HTML_TITLE puts {0} first, so the formatted title reads as the argument followed by
     * the report words. EXPORT_REPORT_TITLE has no placeholder and ends with a hyphen, leaving the
     * caller to append what follows.
     */
    public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE";
    public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE";
    public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY";
    public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS";
    public static final String CSVTEXT = "CSVTEXT";
    public static final String HTMLTEXT = "HTMLTEXT";
    public static final String XMLTEXT = "XMLTEXT";
    public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS";
    public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS";
    public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE";
    public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES";
    public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS";
    public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE";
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
    /**
     * REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG put {1} before {0} in this translation. MessageFormat
     * places arguments by index, not by their order in the text, so callers keep one argument
     * order for every locale. With arguments ("srv1", "GroupA"), the formatted text names GroupA
     * first and srv1 after it.
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
    /**
     * Declared apart from the other ID_MESSAGE keys, but position among fields or rows has no
     * effect, since lookup is by key alone.
     */
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
    /**
     * The keys from OWNER to WARRANTYEXPIRE carry attribute captions whose text does not always
     * follow the field name. SOFTWAREID's text names the system BIOS, and DNSNAME's text names the
     * host name, so the key alone does not show what the user sees.
     */
    public static final String OWNER = "OWNER";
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
	 * SYSTEMBOARD's text is the untranslated term UUID, and VMID's text repeats the key, so both
	 * show English terms in this locale.
	 */
	public static final String SYSTEMBOARD = "SYSTEMBOARD";
	public static final String VMID = "VMID";
	public static final String MAXCLOCK = "MAXCLOCK";
	public static final String FAMILY = "FAMILY";
	/**
	 * This key is matched exactly as spelled, so a caller must use the constant rather than retype
	 * the literal.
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
	 * The access-state keys Unlocked, Locked, PartiallyLocked, Unknown and NotApplicableUnlocked
	 * use mixed case and must be looked up with that exact case. Unlocked shows the same text as
	 * OK_ID.
	 */
	public static final String Unlocked = "Unlocked";
	public static final String Locked = "Locked";
	public static final String PartiallyLocked = "PartiallyLocked";
	public static final String Unknown = "Unknown";
	public static final String NotApplicableUnlocked = "NotApplicableUnlocked";
	/**
	 * The UNITS_ patterns place the number before the unit. Through MessageFormat, a Number
	 * argument is formatted with the locale's number format, so formatting UNITS_KILOBYTES with
	 * the Integer 1536 gives "1,536 KB". Passing the String "1536" gives "1536 KB" with no
	 * grouping.
	 */
	public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES";
	public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES";
	public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES";
	public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ";
	public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ";
	/**
	 * Same wording and {0} as ID_MESSAGE_030, but without the message identifier at the front, so
	 * the same text is served both with and without that prefix.
	 */
	public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED";

	/**
	 * Each row is a two-element {key, value} array. ListResourceBundle reads element 0 as the
	 * String key and element 1 as the value, and both must be non-null. Row order does not affect
	 * lookup, but if one key appeared in two rows, only one text would survive. Every value here
	 * is a String, so getString works for all keys; a non-String value would need getObject.
	 */
	private static final Object[][] CONTENTS = {
    	{ IDP_CONFIRM_CANCEL, "INV0000W \u5982\u679c\u60a8\u78ba\u5b9a\u8981\u53d6\u6d88\uff0c\u8acb\u6309\u4e00\u4e0b\u300c\u662f\u300d\u3002" 
    	},
        { COL_NAME , "\u540d\u7a31" },
    	{ COL_TYPE , "\u985e\u578b" },
    	{ IDS_YES, "\u662f" }, { IDS_NO, "\u5426" },
    	{ PROFILENAME, "設定檔名稱" }, 
    	{ PROFILEDESC, "設定檔說明" },
    	{ WELCOMEPAGETITLE, "歡迎使用" }, 
    	{ INVWIZARDTITLE, "配備盤點探索" },
    	{ MANAGE_PROFILES_TASK_TITLE, "管理配備盤點設定檔" },
    	{ MANAGE_PROFILES_TASK_DESCRIPTION, "建立、編輯、執行及刪除配備盤點設定檔" },
    	{ INVENTORY, "配備盤點" }, 
    	{ INVENTORY_DESCRIPTION, "檢視及收集探索到資源的配備盤點" }, 
    	{ COLLECT_DESCRIPTION, "只收集探索到系統的配備盤點" }, 
    	{ VIEWCOLLECT_DESC, "檢視特定資源類型的配備盤點，或收集目標系統上的配備盤點。" }, 
    	{ WIZARDWELCOMEPAGE, "歡迎使用「配備盤點探索設定檔精靈」" }, 
    	{ SHOWWELCOME, "下次顯示「歡迎使用」頁面。" }, 
    	{ SHOWWELCOMETITLE, "歡迎使用" }, 
    	{ SUMMARYPAGETITLE, "配置摘要" }, 
    	{ INVSUMMARYTITLE, "配備盤點摘要" }, 
    	{ INVSUMMARYDESC, "按一下「完成」以將變更儲存至探索設定檔。" }, 
    	{ INVSUMMARYRODESC, "此設定檔是唯讀的。 按一下「取消」以回到「配備盤點探索設定檔」表格。" }, 
    	{ INVSUMMARYTOC, "摘要" }, 
    	{ INVPROFILETITLE, "配備盤點探索設定檔名稱" }, 
    	{ INVPROFILEDESC, "指定此配備盤點探索設定檔的名稱及選用說明。" }, 
    	{ INVPROFILETOC, "設定檔名稱" }, 
    	{ nameProfileStatement, "鍵入設定檔名稱及說明。" }, 
    	{ INVOPTIONSTITLE, "選項" }, 
    	{ INVOPTIONSDESC, "選取逾時期間及最大同時收集數目。" }, 
    	{ INVOPTIONSTOC, "選項" }, 
    	{ PROFILENAMELABLE, "設定檔名稱：" }, 
    	{ PROFILEDESCLABLE, "設定檔說明" }, 
    	{ TIMEOUTLABLE, "逾時期間" }, 
    	{ TIMEOUTCOLON, "逾時期間：" }, 
    	{ MAXCOLLECTIONSLABLE, "最大同時收集數目" }, 
    	{ MAXCOLLECTIONSCOLON, "最大同時收集數目：" }, 
		{ RETRYLABLE, "重試失敗代理程式"},
    	{ INVDUALLISTTITLE, "配備盤點選取" }, 
    	{ INVDUALLISTDESC, "選取您要收集配備盤點的資源類型。" }, 
    	{ INVDUALLISTTOC, "配備盤點選取" }, 
    	{ INVSELECTMSG, "使用此頁面，可以選取一個以上要配置的探索模組。 每個探索模組都可以探索系統上的其他資源屬性。" }, 
        { INVSELECTION, "選取您要配置的模組。" }, 	
        { DISCOVERYMETHODSTITLE, "模組選取" }, 
        { DISCOVERYMETHODSHEADING, "模組選取" }, 
        { CITREGISTRY, "使用登錄" },
        { CITSOFTWARE, "使用軟體簽章" },
        { CITSELECTED, "使用選取的簽章" },
        { CITTITLE, "CIT 軟體探索" },
        {CCMDBTITLE, "CCMDB 變更探索"},
        {MICROSOFTTITLE, "Microsoft Updates 探索"},
        { SOLARISTITLE, "Solaris 作業系統映像檔探索" },
        {CITDISPLAYNAME, "共用配備盤點技術探索模組" },    
        {CITTOC, "共用配備盤點技術掃描" },
        { CITDESC, "使用此頁面，可以選取要執行的共用配備盤點技術掃描類型。" },
        {OPTIONMINUTES, "分鐘"},
        {OPTIONAGENTS, "代理程式"},
        {CITDescription, "選擇供掃描使用的共用配備盤點技術選項。"},
    	{ OK_ID, "確定" }, 
    	{ YES_ID, "是" }, 
    	{ NO_ID, "否" }, 
    	{ CANCEL_ID, "取消" }, 
    	{ DELETE_ID, "刪除" },
    	{ DELETEPROFILE, "刪除設定檔"},
    	{ RUN_ID, "執行" },
    	{ RUN_DOTS, "執行..." },
    	{ CREATE_LABEL, "建立" },
    	{ EDIT_LABEL, "編輯" },
    	{ COPY_LABEL, "建立類似"},
    	{ PREFIX_COPY, "副本："},
    	{ CONTEXTLABEL, "目標系統"},
    	{ SYSTEMNAMELABEL, "系統名稱"},
    	{ RESOURCETYPE, "資源類型"},
    	{ DISCOVERYSERVICESTATEMENT, "選擇您要配置探索服務，還是讓系統為您選擇服務。" },
    	{ SYSTEMLABEL, "讓系統選擇探索服務"},
    	{ SERVICELABEL, "讓我手動配置探索服務"},
    	{ SERVICE_TOC, "探索服務"},
    	{ DISCOVERYSERVICETITLE, "探索服務"}, 
    	{ SERVICE_DESC, "您可以讓系統選取探索服務，或用手動選擇要用來收集所選取配備盤點資訊的服務。" },
    	{ CITCAT, "使用型錄"},
    	{ CITBOTH, "使用兩者"},
    	{ CITSIGTITLE, "軟體簽章檔案"},
        { VIEWBUTTON, "檢視" }, 
        { DATABUTTON, "資料" },    	
    	{ VIEWINVPROFILES, "檢視依據" }, 
    	{ INVPROFILES, "配備盤點探索設定檔"},
    	{ VIEWNOW, "立即檢視..." }, 
    		{ MANAGEPROFILES, "管理設定檔"},
    	{ LOCKEDSYSTEMTITLE, "發現「不可存取狀態」的目標系統" }, 
        { VIEWINVLABEL, "檢視配備盤點" },
        { VIEWCOLLECTLABEL, "檢視並收集配備盤點" },
        { COLLECTINVLABEL, "收集配備盤點" },
        { TYPESLABEL, "配備盤點項目" },
        { COLLECTEDITEMSLABEL, "已收集項目" },
        { NOTCOLLECTEDLABEL,"未收集" },
        { INVNOTCOLLECTEDLABEL, "尚未收集配備盤點" },
        { CLOSELABEL, "關閉" },
        { DETAILSLABEL, "配備盤點詳細資料：" },
        { VIEWINTRO, "若要檢視任何資源的配備盤點，請選取目標系統、選取設定檔，然後按一下「重新整理視圖」。 若要收集最新的配備盤點值，請按一下「收集配備盤點」。" },
        { VIEWTABINTRO, "若要檢視任何資源的配備盤點，請選取設定檔，並選取任何資源。 若要收集最新的配備盤點值，請按一下「收集配備盤點」。" },
        { COLLECTINTRO, "按一下「建立」以建立新的探索設定檔。 您也可以按一下「建立類似」以選取並複製現有設定檔，或可以編輯或刪除設定檔。" },
        { REQUIREDLABEL, "必要欄位" },
        { DESCRIPTIONLABEL, "說明" },
        { AVAILABLELABEL, "可用的資源" },
        { SELECTEDLABEL, "選取的資源" },
        { LASTCOLLECTED, "前次收集：" },
        { NONE, "無" },
        { NOTCOLLECTED, "尚未收集下列系統的配備盤點。 若要收集配備盤點，請選取想要從中收集資料的目標系統，並要求存取系統，然後從「動作」功能表中啟動「檢視並收集配備盤點」作業。" },
        { NOINVENTORY, "未收集配備盤點的系統" },
        { NOINVENTORY_GRP_DESC, "包含尚未收集其配備盤點的系統" },
        { RETRIEVELABEL, "正在擷取資料..." },
        { RETRIEVELABELNODOTS, "正在擷取資料" },
        { SYSTEMSDISCOVEREDLABEL, "探索到的系統" },
        { WELCOMEDISCNEW, "使用此精靈可以建立或修改「配備盤點探索」設定檔。 「配備盤點探索」設定檔可讓您檢視及收集所探索到系統的配備盤點。" },
        { WELCOMEWIZINV, "歡迎使用「配備盤點探索設定檔」精靈"},
        { defaultAllHWLABEL, "所有硬體配備盤點"},
        { defaultAllHWDESC,  "所有硬體配備盤點的預設配備盤點探索設定檔"},
        { defaultAllSWLABEL, "所有軟體配備盤點"},
        { defaultAllSWDESC,  "所有軟體配備盤點的預設配備盤點探索設定檔"},
        { defaultBasicSILABEL, "基本系統資訊"},
        { defaultBasicSIDESC,  "基本系統資訊配備盤點的預設配備盤點探索設定檔"},
        { defaultAllLABEL,     "所有配備盤點"},
        { defaultAllDESC,      "預設設定檔；建議用於一般使用"},
        { defaultSoftwareImagesDiscoveryProfileLABEL, "軟體映像檔探索"},
        { defaultSoftwareImagesDiscoveryProfileDESC,  "所有軟體映像檔的預設探索"},
        { COLLECTED_ID, "已收集配備盤點" },
        { REFRESH_ID, "重新整理視圖" },
        { COLLECTING_ID, "正在收集..." },
        { COMPLETE_ID, "完成但發生錯誤" },
        { ID_MESSAGE_010, "ATKINV010E 未指定名稱。"},
        { ID_MESSAGE_011, "ATKINV011E 指定的配備盤點探索設定檔名稱已存在。"},
        { ID_MESSAGE_012, "ATKINV012E 無法儲存或擷取「歡迎使用」畫面設定。"},
        { ID_MESSAGE_013, "ATKINV013E 目標系統和配備盤點探索設定檔皆未選取。"},
        { ID_MESSAGE_014, "ATKINV014I 已順利排定執行配備盤點探索設定檔。"},
        { ID_MESSAGE_015, "ATKINV015I 不需要配置任何模組。"},
        { ID_MESSAGE_016, "ATKINV016E 未選取資源類型。"},
        { ID_MESSAGE_017, "ATKINV017E 嘗試排定配備盤點收集時發生錯誤。"},
        { ID_MESSAGE_018, "ATKINV018I 無法排定設定檔，因為選取的群組是空的，或包含一或多個無法用於收集配備盤點的資源。"},
        { ID_MESSAGE_020, "ATKINV020I 選取的目標系統或所選取群組中的一個以上目標系統未處於正確存取狀態，無法收集配備盤點。"},
        { ID_MESSAGE_021, "ATKINV021I 您無法檢視配備盤點，因為未選取資源類型。"},
        { ID_MESSAGE_025, "ATKINV025I 可供指定目標資源使用的配備盤點資料，不適用於選取的配備盤點探索設定檔。"},
        { ID_MESSAGE_026, "ATKINV026I 未對選取的目標系統或所選取群組中的一個以上目標系統收集配備盤點。"},
        { ID_MESSAGE_027, "ATKINV027I 此使用者的權限不足，無法存取「收集配備盤點」功能或「管理設定檔」功能。"},
        { ID_MESSAGE_028, "ATKINV028I 未選取任何資源類型。"},
        { ID_MESSAGE_029, "ATKINV029I 在摘要視圖中所選取顯示的系統數目，超過可以顯示的數目上限 {0}。"},
        { ID_MESSAGE_030, "ATKINV030I 選取 {0} 個以上的系統時，無法使用「配備盤點摘要視圖」。"},
        { DELETEMSG,"按一下「刪除」以刪除這些探索設定檔，或按一下「取消」以繼續而不刪除探索設定檔。''{0}''" },
        { DELETEMSG1,"按一下「刪除」以刪除此探索設定檔，或按一下「取消」以繼續而不刪除探索設定檔。''{0}''" },
        { EXPORTALL, "全部匯出" },
        { CSVLABEL, "CSV" },
        { HTMLLABEL, "HTML" },
        { XMLLABEL, "XML" },
        { UPDATELABEL, "已安裝的更新項目" },
        { VIEWREPORT, "檢視報告" },
        { EXPORT_TITLE, "匯出配備盤點" },
        { EXPORT_DESC, "將指定目標系統的配備盤點資料匯出至檔案。請選取要在匯出資料時使用的格式。" },
        { EXPORT_FORMAT, "格式" },
        { EXPORT_SUMMARY, "匯出時顯示摘要" },
        { EXPORT_DEFAULT_COL, "匯出時只顯示預設直欄" },
        { EXPORT_HTML_TITLE, "{0} 配備盤點報告" },
        { EXPORT_REPORT_TITLE, "配備盤點報告 -" },
        { EXPORT_SYSTEM_SUMMARY, "系統摘要" },
        { EXPORT_INCLUDED_SYSTEMS, "包括的系統" },
        { CSVTEXT,"逗點區隔變數 (CSV)"},
        { HTMLTEXT,"超文字標記語言 (HTML)"},
        { XMLTEXT,"延伸標記語言 (XML)"},
        { SUBTYPE_APPLICATIONS, "已安裝的應用程式"},
        { SUBTYPE_DRIVERS, "已安裝的驅動程式"},
        { SUBTYPE_FIRMWARE, "已安裝的韌體"},
        { SUBTYPE_UPDATES, "已安裝的更新項目"},
        { SUBTYPE_RELSYS, "相關的系統"},
        { SUMMARY_SOFTWARE, "軟體摘要"},
        { SUMMARY_NETWORK, "網路摘要"},
        { SUMMARY_ASSET, "資產摘要" },
        { SUMMARY_PROCMEM, "使用率摘要" },
        { SUMMARY_GEOGRAPHY, "地理摘要" },
        { SUMMARY_STORAGE, "儲存體摘要" },
        { NODE_SUMMARY, "摘要" },
        { ACCESS_STATE, "存取狀態" },
        { COMM_STATE, "通訊狀態" },
        { PROTOCOLS, "通訊協定" },
        { LASTCOLLECTEDSUMMARY, "前次收集" },
        { REMOVE_ONE_MSG, "ATKINV022I 已從{1}中移除{0}。" },
        { REMOVE_MULTIPLE_MSG, "ATKINV023I 已從{1}中移除{0}資源。" },
        { ID_MESSAGE_024, "ATKINV024I 您沒有權限可收集目標系統或所選取群組中目標系統的配備盤點。"},
        { OWNER, "擁有者" },
        { OSTYPE, "軟體類型" },
        { OSVERSION, "軟體版本" },
        { BUILDNUMBER, "建置號碼" },
        { AGENTVERSION, "代理程式版本" },
        { SOFTWAREID, "系統 BIOS" },
    	{ DNSNAME, "主電腦名稱" },
    	{ IPNAME, "IP 位址" },
    	{ LANNAME, "MAC 位址" },
    	{ MANUFACTURER, "製造商" },
    	{ MODEL, "型號" },
    	{ MACHINETYPE, "機型" },
    	{ ARCHITECTURE, "架構" },
    	{ SYSTEMBOARD, "UUID" },
    	{ VMID, "VMID" },
    	{ MAXCLOCK, "處理器速度上限" },
    	{ FAMILY, "處理器系列" },
    	{ TOALVISIBLE, "實體記憶體總數" },
    	{ TOTALVIRTUAL, "虛擬記憶體總計" },
    	{ FREEPHYSICAL, "可用的實體記憶體" },
    	{ FREEVIRTUAL, "可用的虛擬記憶體" },
    	{ TIMEZONE, "時區" },
    	{ CODESET, "字碼集" },
    	{ COUNTRY, "國碼" },
    	{ LANGUAGE, "語言版本" },
    	{ LOCATION, "位置" },
    	{ PRIMARYOWNER, "系統聯絡人" },
    	{ NUMOFPROCS, "處理器數目" },
    	{ NUMOFCORES, "核心數目" },
    	{ TOTALCAPACITY, "總容量" },
    	{ FREESPACE, "可用空間" },
    	{ NUMOFDRIVES, "磁碟機數目" },
    	{ NUMOFFILESYS, "檔案系統數目" },
    	{ PORTWWN, "全球埠名稱" },
    	{ NODEWWN, "全球節點名稱" },
    	{ SERIALNUMBER, "序號" },
    	{ LEASEEXPIRE, "租賃到期" },
    	{ WARRANTYEXPIRE, "保固到期" },
    	{ Unlocked, "確定" },
    	{ Locked, "不可存取" },
    	{ PartiallyLocked, "局部存取" },
    	{ Unknown, "不明" },
    	{ NotApplicableUnlocked, "不適用" },
    	{ UNITS_KILOBYTES, "{0} KB"},
    	{ UNITS_MEGABYTES, "{0} MB"},
    	{ UNITS_GIGABYTES, "{0} GB"},
    	{ UNITS_MEGAHERTZ, "{0} MHz"},
    	{ UNITS_GIGAHERTZ, "{0} GHz"},
    	{ SUMMARY_NOTSUPPORTED, "選取 {0} 個以上的系統時，無法使用「配備盤點摘要視圖」。"}
    };
 
    /**
     * ListResourceBundle calls this when it first builds its lookup table for this instance, not
     * on every getString. The array returned is the static CONTENTS itself.
     */
    @Override
    public Object[][] getContents() { return CONTENTS; }
}
