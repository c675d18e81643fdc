/*
 * Supplies Brazilian Portuguese text for the inventory console: wizard pages, buttons, status
 * words, numbered messages, export labels, attribute headings, access-state names and size or
 * speed unit patterns. Each public key constant holds a string equal to its own name, and CONTENTS
 * pairs that key with the translated text. ListResourceBundle calls getContents once, on the first
 * lookup, builds its own map from the rows, and answers getString or getObject with it. Some
 * values are MessageFormat patterns whose {0} and {1} the caller must fill before the text is
 * shown.
 */
package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle, given the base name made of this package plus InventoryResources and
 * the locale pt_BR, tries a class whose name ends in _pt_BR before _pt and the bare base name.
 * That is why this class must keep both its package and its suffix. A key with no row here is
 * passed to any parent bundle getBundle found; if none has it, MissingResourceException is thrown.
 */
public class InventoryResources_pt_BR extends ListResourceBundle {

    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Fornecedor Exemplo (C) Copyright Fornecedor Exemplo 2007, 2012 Todos os Direitos Reservados Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a Fornecedor Exemplo.";

    /**
     * Equals this class's fully qualified name but has no row in CONTENTS. It is a plain literal,
     * so moving or renaming the class leaves it unchanged.
     */
    public static final String CLASS_NAME =
            "com.ibm.usmi.console.inventory.InventoryResources_pt_BR";
    /**
     * From here down, each constant's value is the lookup key and is spelled exactly as the
     * constant's name, so getString(IDS_NO) and getString("IDS_NO") give the same "Não". These are
     * compile-time constants copied into calling classes. A changed value with stale callers makes
     * their lookups miss and throw MissingResourceException. This message carries the id INV0000W
     * and not the ATKINV form used by the numbered messages below.
     */
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
    /**
     * Column headings "Nome" and "Tipo".
     */
    public static final String COL_NAME = "COL_NAME";
    public static final String COL_TYPE = "COL_TYPE";
    /**
     * Gives the same text as YES_ID and NO_ID further down. The keys are separate, so each can be
     * reworded without affecting the other.
     */
    public static final String IDS_YES = "IDS_YES";
    public static final String IDS_NO = "IDS_NO";

    /**
     * Plain headings. The labelled forms PROFILENAMELABLE and PROFILEDESCLABLE have their own rows
     * and can differ, for example in a trailing colon.
     */
    public static final String PROFILENAME = "PROFILENAME";
    public static final String PROFILEDESC = "PROFILEDESC";
    /**
     * WELCOMEPAGETITLE and SHOWWELCOMETITLE both map to "Bem-vindo". They are still separate keys,
     * each needing its own row.
     */
    public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";
    public static final String INVWIZARDTITLE = "INVWIZARDTITLE";

    /**
     * Title and one-line description of the profile management task.
     */
    public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE";
    public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION";

    /**
     * The INVENTORY_DESCRIPTION, COLLECT_DESCRIPTION and VIEWCOLLECT_DESC texts are full
     * sentences. INVENTORY is a single word.
     */
    public static final String INVENTORY = "INVENTORY";
    public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION";
    public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION";
    public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC";

    /**
     * The WIZARDWELCOMEPAGE text differs from WELCOMEWIZINV only in capitalizing "Assistente", so
     * choose the key by the form wanted. SHOWWELCOME is the text of the option to show this
     * welcome page again.
     */
    public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE";
    public static final String SHOWWELCOME = "SHOWWELCOME";
    public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE";
    public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE";

    /**
     * The ...TITLE, ...DESC and ...TOC triple recurs for INVSUMMARY, INVPROFILE, INVOPTIONS and
     * INVDUALLIST. For INVSUMMARY and INVPROFILE the TOC text is shorter than the title: "Resumo"
     * against "Resumo do Inventário". INVSUMMARYRODESC is the variant that calls the profile
     * read-only and points to Cancelar, where INVSUMMARYDESC points to Concluir.
     */
    public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE";
    public static final String INVSUMMARYDESC = "INVSUMMARYDESC";
    public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC";
    public static final String INVSUMMARYTOC = "INVSUMMARYTOC";

    public static final String INVPROFILETITLE = "INVPROFILETITLE";
    public static final String INVPROFILEDESC = "INVPROFILEDESC";
    public static final String INVPROFILETOC = "INVPROFILETOC";

    /**
     * Lookups are case-sensitive, so this key works only with this exact mixed-case spelling. The
     * same holds for CITDescription and the access-state keys further down.
     */
    public static final String nameProfileStatement = "nameProfileStatement";
    /**
     * Unlike INVSUMMARY and INVPROFILE, both INVOPTIONS and INVDUALLIST use the same text for
     * TITLE and TOC.
     */
    public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE";
    public static final String INVOPTIONSDESC = "INVOPTIONSDESC";
    public static final String INVOPTIONSTOC = "INVOPTIONSTOC";
    /**
     * The ...LABLE spelling is part of these keys and must be kept. TIMEOUTLABLE and
     * MAXCOLLECTIONSLABLE have no trailing colon, while the ...COLON keys end in ':'.
     * PROFILENAMELABLE already ends in ':', so a caller adding its own colon would show two.
     */
    public static final String PROFILENAMELABLE = "PROFILENAMELABLE";
    public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE";
    public static final String TIMEOUTLABLE = "TIMEOUTLABLE";
    public static final String TIMEOUTCOLON = "TIMEOUTCOLON";
    public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE";
    public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON";
    public static final String RETRYLABLE = "RETRYLABLE";

    /**
     * Texts for the page where resource types are picked from one list into another. The
     * AVAILABLELABEL and SELECTEDLABEL keys further down hold the two list captions.
     */
    public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE";
    public static final String INVDUALLISTDESC = "INVDUALLISTDESC";
    public static final String INVDUALLISTTOC = "INVDUALLISTTOC";

    /**
     * DISCOVERYMETHODSTITLE and DISCOVERYMETHODSHEADING give the same text, "Seleção do Módulo".
     * INVSELECTMSG and INVSELECTION are the intro paragraph and the short prompt for the same
     * page.
     */
    public static final String INVSELECTMSG = "INVSELECTMSG";
    public static final String INVSELECTION = "INVSELECTION";
    public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE";
    public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING";
    /**
     * Option texts for the scan-source choice. CITCAT and CITBOTH belong to the same choice but
     * are declared further down; declaration order does not affect lookup.
     */
    public static final String CITREGISTRY = "CITREGISTRY";
    public static final String CITSOFTWARE = "CITSOFTWARE";
    public static final String CITSELECTED = "CITSELECTED";
    /**
     * The four ...TITLE keys from here through the fourth line below are module display titles.
     * CITDISPLAYNAME, CITTOC and CITDESC follow the page pattern of name, TOC entry and
     * description.
     */
    public static final String CITTITLE = "CITTITLE";
    public static final String CCMDBTITLE = "CCMDBTITLE";
    public static final String MICROSOFTTITLE = "MICROSOFTTITLE";
    public static final String SOLARISTITLE = "SOLARISTITLE";
    public static final String CITDISPLAYNAME = "CITDISPLAYNAME";
    public static final String CITTOC = "CITTOC";
    public static final String CITDESC = "CITDESC";
    /**
     * Bare unit words, "Minutos" and "Agentes", with no number or colon. Any value beside them
     * comes from the caller.
     */
    public static final String OPTIONMINUTES = "OPTIONMINUTES";
    public static final String OPTIONAGENTS = "OPTIONAGENTS";
    public static final String CITDescription = "CITDescription";

    /**
     * Button captions. RUN_ID and RUN_DOTS differ only by the trailing "...". OK_ID's text "OK" is
     * also the text given for the Unlocked access state.
     */
    public static final String OK_ID = "OK_ID";
    public static final String YES_ID = "YES_ID";
    public static final String NO_ID = "NO_ID";
    public static final String CANCEL_ID = "CANCEL_ID";
    public static final String DELETE_ID = "DELETE_ID";
    public static final String DELETEPROFILE = "DELETEPROFILE";
    public static final String RUN_ID = "RUN_ID";
    public static final String RUN_DOTS = "RUN_DOTS";
    /**
     * The texts of CREATE_LABEL ("Criar") and COPY_LABEL ("Criar Como") are quoted word for word
     * inside COLLECTINTRO. Renaming a button here means editing that sentence too.
     */
    public static final String CREATE_LABEL = "CREATE_LABEL";
    public static final String EDIT_LABEL = "EDIT_LABEL";
    public static final String COPY_LABEL = "COPY_LABEL";
    /**
     * The value "Cópia_de_" has underscores and no spaces. If a caller puts it in front of a
     * profile name such as "Perfil1", the result is the single token "Cópia_de_Perfil1".
     */
    public static final String PREFIX_COPY = "PREFIX_COPY";

    /**
     * DISCOVERYSERVICESTATEMENT introduces a choice between SYSTEMLABEL (the system picks the
     * services) and SERVICELABEL (manual setup). SERVICE_TOC and DISCOVERYSERVICETITLE share the
     * text "Serviço de Descoberta".
     */
    public static final String CONTEXTLABEL = "CONTEXTLABEL";
    public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL";
    public static final String RESOURCETYPE = "RESOURCETYPE";
    public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT";
    public static final String SYSTEMLABEL = "SYSTEMLABEL";
    public static final String SERVICELABEL = "SERVICELABEL";
    public static final String SERVICE_TOC = "SERVICE_TOC";
    public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE";
    public static final String SERVICE_DESC = "SERVICE_DESC";
    /**
     * CITSIGTITLE is a heading for the software signature file. CITCAT and CITBOTH are more
     * options for the scan-source choice above.
     */
    public static final String CITCAT = "CITCAT";
    public static final String CITBOTH = "CITBOTH";
    public static final String CITSIGTITLE = "CITSIGTITLE";

    /**
     * Short captions "Visualização" and "Dados".
     */
    public static final String VIEWBUTTON = "VIEWBUTTON";
    public static final String DATABUTTON = "DATABUTTON";

    /**
     * VIEWINVPROFILES is the caption "Visualizar por", with a trailing space-free prefix form.
     * VIEWNOW ends in "..." like RUN_DOTS. LOCKEDSYSTEMTITLE quotes the no-access state wording,
     * whose text for the Locked key is "Sem Acesso".
     */
    public static final String VIEWINVPROFILES = "VIEWINVPROFILES";
    public static final String INVPROFILES = "INVPROFILES";
    public static final String VIEWNOW = "VIEWNOW";
    public static final String MANAGEPROFILES = "MANAGEPROFILES";
    public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE";
    /**
     * The text of VIEWCOLLECTLABEL, "Visualizar e Coletar Inventário", is quoted inside
     * NOTCOLLECTED. The text of COLLECTINVLABEL is quoted inside VIEWINTRO and VIEWTABINTRO. Keep
     * those sentences in step when changing either label.
     */
    public static final String VIEWINVLABEL = "VIEWINVLABEL";
    public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL";
    public static final String COLLECTINVLABEL = "COLLECTINVLABEL";
    public static final String TYPESLABEL = "TYPESLABEL";

    /**
     * Three lengths of the same idea. NOTCOLLECTEDLABEL is a short status, INVNOTCOLLECTEDLABEL is
     * a sentence, and NOTCOLLECTED further down is a full instruction paragraph.
     */
    public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL";
    public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL";
    public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL";
    public static final String CLOSELABEL = "CLOSELABEL";

    public static final String DETAILSLABEL = "DETAILSLABEL";
    /**
     * VIEWINTRO names the REFRESH_ID text "Atualizar Visualização" and the COLLECTINVLABEL text
     * "Coletar Inventário". VIEWTABINTRO omits the target-system step.
     */
    public static final String VIEWINTRO = "VIEWINTRO";
    public static final String VIEWTABINTRO = "VIEWTABINTRO";
    /**
     * Mentions the Criar and Criar Como buttons by their displayed text, taken from CREATE_LABEL
     * and COPY_LABEL.
     */
    public static final String COLLECTINTRO = "COLLECTINTRO";
    public static final String REQUIREDLABEL = "REQUIREDLABEL";
    public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL";
    public static final String AVAILABLELABEL = "AVAILABLELABEL";
    public static final String SELECTEDLABEL = "SELECTEDLABEL";
    /**
     * Ends in a colon, unlike LASTCOLLECTEDSUMMARY further down, which uses different wording
     * ("Último Coletado") and no colon.
     */
    public static final String LASTCOLLECTED = "LASTCOLLECTED";
    public static final String NONE = "NONE";
    public static final String NOTCOLLECTED = "NOTCOLLECTED";
    /**
     * NOINVENTORY is the name and NOINVENTORY_GRP_DESC the description of a group of systems
     * without collected inventory.
     */
    public static final String NOINVENTORY = "NOINVENTORY";

    public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC";

    /**
     * The same progress text with and without a trailing "...". COLLECTING_ID follows the dotted
     * form.
     */
    public static final String RETRIEVELABEL = "RETRIEVELABEL";
    public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS";
    public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL";

    /**
     * Intro text of the profile wizard's welcome page. WELCOMEWIZINV duplicates WIZARDWELCOMEPAGE
     * except for capitalization.
     */
    public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW";
    public static final String WELCOMEWIZINV = "WELCOMEWIZINV";

    //Default profile list
    public static final String defaultAllHWLABEL = "defaultAllHWLABEL";
    /**
     * The keys run as LABEL and DESC pairs, each pair naming and describing one default profile.
     * With the pairs below there are five: all hardware, all software, basic system information,
     * all inventory and software images.
     */
    public static final String defaultAllHWDESC = "defaultAllHWDESC";
    public static final String defaultAllSWLABEL = "defaultAllSWLABEL";
    public static final String defaultAllSWDESC = "defaultAllSWDESC";
    public static final String defaultBasicSILABEL = "defaultBasicSILABEL";
    public static final String defaultBasicSIDESC = "defaultBasicSIDESC";
    
    /**
     * defaultAllDESC is the only default-profile description that recommends the profile for
     * general use.
     */
    public static final String defaultAllLABEL = "defaultAllLABEL";
    public static final String defaultAllDESC = "defaultAllDESC";
    public static final String defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL";
    public static final String defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC";


    /**
     * Status words for collection progress. COMPLETE_ID's text means finished with errors, not
     * plain completion.
     */
    public static final String COLLECTED_ID = "COLLECTED_ID";
    public static final String REFRESH_ID = "REFRESH_ID";
    public static final String COLLECTING_ID = "COLLECTING_ID";
    public static final String COMPLETE_ID = "COMPLETE_ID";
    /**
     * Each ID_MESSAGE_nnn text starts with ATKINV and the same three digits as its constant; for
     * example ID_MESSAGE_014 begins "ATKINV014I". Ids 022 and 023 are carried by REMOVE_ONE_MSG
     * and REMOVE_MULTIPLE_MSG. Id 024 is carried by ID_MESSAGE_024, declared further down. Keep
     * the id prefix unchanged when rewording.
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
    /**
     * Both messages tell why an action cannot go ahead: wrong access state, or no resource type
     * selected.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";

    /**
     * Says the target's inventory data does not apply to the chosen profile.
     */
    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";

    /**
     * Raised when the selected system, or some system in the selected group, has no collected
     * inventory.
     */
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";

    /**
     * Concerns missing authority for the Coletar Inventário or Gerenciar Perfil functions.
     * ID_MESSAGE_024 covers missing authority to collect for specific targets.
     */
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
    /**
     * Passing 50 through MessageFormat turns "...excede {0}." into "...excede 50.". If the
     * argument is a Number and the formatter uses the pt_BR locale, 1000 comes out as "1.000".
     * Shown without formatting, the literal "{0}" appears.
     */
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
    /**
     * Its text, id ATKINV030I included, is identical to SUMMARY_NOTSUPPORTED, so either key gives
     * the same message.
     */
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";

    /**
     * In MessageFormat a lone apostrophe starts quoted text and would hide {0}. The doubled '' is
     * what prints one apostrophe. With the argument "Perfil A" the text ends "...os perfis de
     * descoberta. 'Perfil A'". DELETEMSG1 is the singular form with the same quoting.
     */
    public static final String DELETEMSG = "DELETEMSG";
    public static final String DELETEMSG1 = "DELETEMSG1";
    /**
     * CSVLABEL, HTMLLABEL and XMLLABEL are short format names. The matching CSVTEXT, HTMLTEXT and
     * XMLTEXT further down are the long descriptions.
     */
    public static final String EXPORTALL = "EXPORTALL";
    public static final String CSVLABEL = "CSVLABEL";
    public static final String HTMLLABEL = "HTMLLABEL";
    public static final String XMLLABEL = "XMLLABEL";
    /**
     * Plural "Atualizações Instaladas", while SUBTYPE_UPDATES is the singular "Atualização
     * Instalada".
     */
    public static final String UPDATELABEL = "UPDATELABEL";
    public static final String VIEWREPORT = "VIEWREPORT";
    /**
     * EXPORT_TITLE, EXPORT_DESC and EXPORT_FORMAT label the export page. EXPORT_SUMMARY and
     * EXPORT_DEFAULT_COL are texts for two export options.
     */
    public static final String EXPORT_TITLE = "EXPORT_TITLE";
    public static final String EXPORT_DESC = "EXPORT_DESC";
    public static final String EXPORT_FORMAT = "EXPORT_FORMAT";
    public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY";
    public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL";
    /**
     * A MessageFormat pattern. For example, "sys1" as {0} gives "relatório de Inventário do sys1".
     * EXPORT_REPORT_TITLE has no placeholder and ends in " -".
     */
    public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE";
    public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE";
    public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY";
    public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS";
    public static final String CSVTEXT = "CSVTEXT";
    public static final String HTMLTEXT = "HTMLTEXT";
    public static final String XMLTEXT = "XMLTEXT";
    /**
     * Captions for the software and related-system subtypes, each singular except SUBTYPE_RELSYS.
     */
    public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS";
    public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS";
    public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE";
    public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES";
    public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS";
    /**
     * Section headings of the inventory summary view. NODE_SUMMARY's "Resumo" is the same text as
     * INVSUMMARYTOC.
     */
    public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE";
    public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK";
    public static final String SUMMARY_ASSET = "SUMMARY_ASSET";
    public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM";
    public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY";
    public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE";
    public static final String NODE_SUMMARY = "NODE_SUMMARY";
    /**
     * ACCESS_STATE and COMM_STATE are column headings. The displayed access-state values come from
     * the Unlocked through NotApplicableUnlocked rows.
     */
    public static final String ACCESS_STATE = "ACCESS_STATE";
    public static final String COMM_STATE = "COMM_STATE";
    public static final String PROTOCOLS = "PROTOCOLS";
    public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY";

    /**
     * Takes two arguments. With {0}="sys1" and {1}="Grupo A" it reads "ATKINV022I sys1 foi
     * removida da Grupo A.".
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
    /**
     * {0} is the count. The pattern has no choice format, so 1 and 5 both produce "recursos foi
     * removido", only the number changing.
     */
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";

    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";

    /**
     * Attribute headings for inventory columns. The text does not always follow the key name:
     * SOFTWAREID shows "BIOS do Sistema", SYSTEMBOARD shows "UUID" and OSTYPE shows "Tipo de
     * Software". Find a heading by its key, not by guessing from the text.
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
    public static final String SYSTEMBOARD = "SYSTEMBOARD";
    public static final String VMID = "VMID";
    public static final String MAXCLOCK = "MAXCLOCK";
    public static final String FAMILY = "FAMILY";
    /**
     * TOALVISIBLE is the key as spelled and must be used exactly so. Its text is "Memória Física
     * Total".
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
    /**
     * Headings for counts; the numbers themselves come from the caller.
     */
    public static final String NUMOFPROCS = "NUMOFPROCS";
    public static final String NUMOFCORES = "NUMOFCORES";
    public static final String TOTALCAPACITY = "TOTALCAPACITY";
    public static final String FREESPACE = "FREESPACE";
    public static final String NUMOFDRIVES = "NUMOFDRIVES";
    public static final String NUMOFFILESYS = "NUMOFFILESYS";
    /**
     * Headings for storage port and node names.
     */
    public static final String PORTWWN = "PORTWWN";
    public static final String NODEWWN = "NODEWWN";
    public static final String SERIALNUMBER = "SERIALNUMBER";
    public static final String LEASEEXPIRE = "LEASEEXPIRE";
    public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE";

    /**
     * Mixed-case keys. A lookup with "UNLOCKED" or "locked" would miss, because keys compare
     * case-sensitively. Unlocked displays "OK", the same text as OK_ID.
     */
    public static final String Unlocked = "Unlocked";
    public static final String Locked = "Locked";
    public static final String PartiallyLocked = "PartiallyLocked";
    public static final String Unknown = "Unknown";
    /**
     * Displays "Não Aplicável".
     */
    public static final String NotApplicableUnlocked = "NotApplicableUnlocked";

    /**
     * Each unit pattern puts the number before the unit. MessageFormat with 512 gives "512 KB".
     * With a Number under the pt_BR locale, 1536 gives "1.536 KB" and 1.5 gives "1,5 KB", since
     * grouping and decimal marks follow the locale.
     */
    public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES";
    public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES";
    public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES";
    public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ";
    public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ";

    /**
     * Same text as ID_MESSAGE_030, including the ATKINV030I id and the {0} limit.
     */
    public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED";
    private static final Object[][] CONTENTS = {
            {IDP_CONFIRM_CANCEL, "INV0000W Se tiver certeza de que deseja cancelar, clique em Sim."},
            {COL_NAME, "Nome"},
            {COL_TYPE, "Tipo"},
            {IDS_YES, "Sim"},
            {IDS_NO, "N\u00E3o"},

            {PROFILENAME, "Nome do Perfil"},
            {PROFILEDESC, "Descri\u00E7\u00E3o do Perfil"},
            {WELCOMEPAGETITLE, "Bem-vindo"},
            {INVWIZARDTITLE, "Descoberta de Invent\u00E1rio"},

            {MANAGE_PROFILES_TASK_TITLE, "Gerenciar Perfis de Invent\u00E1rio"},
            {MANAGE_PROFILES_TASK_DESCRIPTION, "Crie, edite, execute e exclua perfis de invent\u00E1rio"},

            {INVENTORY, "Invent\u00E1rio"},
            {INVENTORY_DESCRIPTION, "Visualizar e coletar invent\u00E1rio para recursos descobertos"},
            {COLLECT_DESCRIPTION, "Coletar o invent\u00E1rio apenas para sistemas que n\u00E3o tenham sido descobertos."},
            {VIEWCOLLECT_DESC, "Visualizar o invent\u00E1rio para tipos de recurso espec\u00EDficos ou coletar invent\u00E1rio em sistemas de destino."},

            {WIZARDWELCOMEPAGE, "Bem-vindo ao Assistente do Perfil de Descoberta do Invent\u00E1rio"},
            {SHOWWELCOME, "Mostra a pr\u00F3xima hora da p\u00E1gina de boas-vindas."},
            {SHOWWELCOMETITLE, "Bem-vindo"},
            {SUMMARYPAGETITLE, "Resumo de Configura\u00E7\u00E3o"},

            {INVSUMMARYTITLE, "Resumo do Invent\u00E1rio"},
            {INVSUMMARYDESC, "Clique em Concluir para salvar suas altera\u00E7\u00F5es no perfil de descoberta."},
            {INVSUMMARYRODESC, "Este perfil \u00E9 de leitura. Clique em Cancelar para retornar para a p\u00E1gina Perfis de Descoberta do Invent\u00E1rio."},
            {INVSUMMARYTOC, "Resumo"},

            {INVPROFILETITLE, "Nome do Perfil de Descoberta de Invent\u00E1rio"},
            {INVPROFILEDESC, "Especifique um nome e uma descri\u00E7\u00E3o opcional para este perfil de descoberta do invent\u00E1rio."},
            {INVPROFILETOC, "Nome do Perfil"},
            {nameProfileStatement, "Digite o nome e a descri\u00E7\u00E3o do perfil."},

            {INVOPTIONSTITLE, "Op\u00E7\u00F5es"},
            {INVOPTIONSDESC, "Selecione um tempo limite e um n\u00FAmero m\u00E1ximo de coletas simult\u00E2neas."},
            {INVOPTIONSTOC, "Op\u00E7\u00F5es"},
            {PROFILENAMELABLE, "Nome do Perfil:"},
            {PROFILEDESCLABLE, "Descri\u00E7\u00E3o do Perfil"},
            {TIMEOUTLABLE, "Tempo Limite"},
            {TIMEOUTCOLON, "Per\u00EDodo de tempo limite:"},
            {MAXCOLLECTIONSLABLE, "M\u00E1ximo de Coletas Simult\u00E2neas"},
            {MAXCOLLECTIONSCOLON, "M\u00E1ximo de coletas simult\u00E2neas:"},
            {RETRYLABLE, "Nova tentativa de agentes com falha"},

            {INVDUALLISTTITLE, "Sele\u00E7\u00E3o do Invent\u00E1rio"},
            {INVDUALLISTDESC, "Selecione os tipos de recurso para os quais voc\u00EA deseja coletar invent\u00E1rio."},
            {INVDUALLISTTOC, "Sele\u00E7\u00E3o do Invent\u00E1rio"},

            {INVSELECTMSG, "Utilize esta p\u00E1gina para selecionar um ou mais m\u00F3dulos a serem configurados. Cada m\u00F3dulo de descoberta pode descobrir atributos de recurso adicional em seus sistemas."},
            {INVSELECTION, "Selecione os m\u00F3dulos que voc\u00EA deseja configurar."},
            {DISCOVERYMETHODSTITLE, "Sele\u00E7\u00E3o do M\u00F3dulo"},
            {DISCOVERYMETHODSHEADING, "Sele\u00E7\u00E3o do M\u00F3dulo"},
            {CITREGISTRY, "Usar o Registro"},
            {CITSOFTWARE, "Usar Assinaturas de Software"},

            {CITSELECTED, "Usar Assinaturas Selecionadas"},

            {CITTITLE, "Descoberta de Software CIT"},
            {CCMDBTITLE, "Descoberta de Altera\u00E7\u00E3o CCMDB"},
            {MICROSOFTTITLE, "Descoberta de Atualiza\u00E7\u00F5es Microsoft"},
            {SOLARISTITLE, "Descoberta de Imagem do Sistema Operacional Solaris"},
            {CITDISPLAYNAME, "M\u00F3dulo de Descoberta de Tecnologia do Invent\u00E1rio Comum"},
            {CITTOC, "Varredura de Tecnologia do Invent\u00E1rio Comum"},
            {CITDESC, "Utilize esta p\u00E1gina para selecionar o tipo de varredura de tecnologia do invent\u00E1rio comum a ser executada."},
            {OPTIONMINUTES, "Minutos"},
            {OPTIONAGENTS, "Agentes"},
            {CITDescription, "Escolha a op\u00E7\u00E3o de tecnologia do invent\u00E1rio comum a ser utilizada pela varredura."},

            {OK_ID, "OK"},
            {YES_ID, "Sim"},
            {NO_ID, "N\u00E3o"},
            {CANCEL_ID, "Cancelar"},
            {DELETE_ID, "Excluir"},
            {DELETEPROFILE, "Excluir Perfis"},
            {RUN_ID, "Executar"},
            {RUN_DOTS, "Executar..."},
            {CREATE_LABEL, "Criar"},
            {EDIT_LABEL, "Editar"},
            {COPY_LABEL, "Criar Como"},
            {PREFIX_COPY, "C\u00F3pia_de_"},
            {CONTEXTLABEL, "Sistemas de destino"},
            {SYSTEMNAMELABEL, "Nome do Sistema"},
            {RESOURCETYPE, "Tipos de Recurso"},
            {DISCOVERYSERVICESTATEMENT, "Escolha se deseja configurar os servi\u00E7os de descoberta ou deixar que o sistema escolha os servi\u00E7os para voc\u00EA."},
            {SYSTEMLABEL, "Permitir que o sistema escolha os servi\u00E7os de descoberta"},
            {SERVICELABEL, "Permitir-me configurar manualmente os servi\u00E7os de descoberta"},
            {SERVICE_TOC, "Servi\u00E7o de Descoberta"},
            {DISCOVERYSERVICETITLE, "Servi\u00E7o de Descoberta"},
            {SERVICE_DESC, "Pode-se permitir que o sistema selecione os servi\u00E7os de descoberta ou pode escolher manualmente quais servi\u00E7os utilizar para reunir as informa\u00E7\u00F5es sobre o invent\u00E1rio selecionadas."},
            {CITCAT, "Utilizar Cat\u00E1logo"},
            {CITBOTH, "Utilizar Ambos"},
            {CITSIGTITLE, "Arquivo de Assinatura do Software"},
            {VIEWBUTTON, "Visualiza\u00E7\u00E3o"},
            {DATABUTTON, "Dados"},

            {VIEWINVPROFILES, "Visualizar por"},
            {INVPROFILES, "Perfis de Descoberta de Invent\u00E1rio"},
            {VIEWNOW, "Visualizar Agora..."},
            {MANAGEPROFILES, "Gerenciar Perfis"},
            {LOCKEDSYSTEMTITLE, "Sistemas de destino no Estado Sem Acesso Localizado"},
            {VIEWINVLABEL, "Visualizar Invent\u00E1rio"},
            {VIEWCOLLECTLABEL, "Visualizar e Coletar Invent\u00E1rio"},
            {COLLECTINVLABEL, "Coletar Invent\u00E1rio"},
            {TYPESLABEL, "Itens do Invent\u00E1rio"},
            {COLLECTEDITEMSLABEL, "Itens Coletados"},
            {NOTCOLLECTEDLABEL, "N\u00E3o Coletado"},
            {INVNOTCOLLECTEDLABEL, "O invent\u00E1rio n\u00E3o foi coletado"},
            {CLOSELABEL, "Fechar"},
            {DETAILSLABEL, "Detalhes do Invent\u00E1rio:"},
            {VIEWINTRO, "Para visualizar o invent\u00E1rio de qualquer recurso, selecione um sistema de destino, selecione um perfil e clique em Atualizar Visualiza\u00E7\u00E3o. Para coletar os valores de invent\u00E1rio mais atualizados, clique em Coletar Invent\u00E1rio."},
            {VIEWTABINTRO, "Para visualizar o invent\u00E1rio de qualquer recurso, selecione um perfil e selecione qualquer recurso. Para coletar os valores de invent\u00E1rio mais atualizados, clique em Coletar Invent\u00E1rio."},
            {COLLECTINTRO, "Clique em Criar para criar um novo perfil de descoberta. Pode-se tamb\u00E9m selecionar um perfil existente e copi\u00E1-lo, clicando em Criar Como ou pode editar ou excluir um perfil."},
            {REQUIREDLABEL, "Campo Obrigat\u00F3rio"},

            {DESCRIPTIONLABEL, "Descri\u00E7\u00E3o"},
            {AVAILABLELABEL, "Recursos Dispon\u00EDveis"},
            {SELECTEDLABEL, "Recursos Selecionados"},

            {LASTCOLLECTED, "\u00DAltima Coleta:"},
            {NONE, "Nenhum"},
            {NOTCOLLECTED, "O invent\u00E1rio n\u00E3o foi coletado nos sistemas a seguir. Para coletar invent\u00E1rio, selecione os sistemas de destino dos quais deseja coletar dados, solicite acesso aos sistemas e, em seguida, ative a tarefa Visualizar e Coletar Invent\u00E1rio no menu A\u00E7\u00F5es."},
            {NOINVENTORY, "Sistemas sem Invent\u00E1rio Coletado"},
            {NOINVENTORY_GRP_DESC, "Cont\u00E9m sistemas para os quais o invent\u00E1rio n\u00E3o foi coletado"},
            {RETRIEVELABEL, "Recuperando dados..."},
            {RETRIEVELABELNODOTS, "Recuperando dados"},
            {SYSTEMSDISCOVEREDLABEL, "Sistemas Descobertos"},

            {WELCOMEDISCNEW, "Utilize este assistente para criar ou modificar um perfil de Descoberta de Invent\u00E1rio. Os perfis de Descoberta de Invent\u00E1rio permitem visualizar e coletar invent\u00E1rio para sistemas que foram descobertos"},
            {WELCOMEWIZINV, "Bem-vindo ao assistente do Perfil de Descoberta do Invent\u00E1rio"},

            //Default profile list
            {defaultAllHWLABEL, "Todo o Invent\u00E1rio de Hardware"},
            {defaultAllHWDESC, "Perfil Padr\u00E3o da Descoberta do Invent\u00E1rio para Todo o Invent\u00E1rio de Hardware"},
            {defaultAllSWLABEL, "Todo o Invent\u00E1rio de Software"},
            {defaultAllSWDESC, "Perfil Padr\u00E3o da Descoberta do Invent\u00E1rio para Todo o Invent\u00E1rio de Software"},
            {defaultBasicSILABEL, "Informa\u00E7\u00F5es B\u00E1sicas do Sistema"},
            {defaultBasicSIDESC, "Perfil Padr\u00E3o da Descoberta do Invent\u00E1rio para o Invent\u00E1rio de Informa\u00E7\u00F5es B\u00E1sicas do Sistema"},       
            {defaultAllLABEL, "Todo o Invent\u00E1rio"},
            {defaultAllDESC, "Perfil Padr\u00E3o; recomendado para uso geral"},
            {defaultSoftwareImagesDiscoveryProfileLABEL, "Descoberta de Imagens de Software"},
            {defaultSoftwareImagesDiscoveryProfileDESC,  "Descoberta padr\u00E3o para todas as Imagens de Software"},

            {COLLECTED_ID, "Invent\u00E1rio Coletado"},
            {REFRESH_ID, "Atualizar Visualiza\u00E7\u00E3o"},
            {COLLECTING_ID, "Coletando..."},
            {COMPLETE_ID, "Conclu\u00EDdo com Erros"},

            //Error messages
            {ID_MESSAGE_010, "ATKINV010E Um nome n\u00E3o foi especificado."},
            {ID_MESSAGE_011, "ATKINV011E O nome especificado de perfil de descoberta de invent\u00E1rio j\u00E1 existe."},
            {ID_MESSAGE_012, "ATKINV012E A configura\u00E7\u00E3o do painel Bem-vindo n\u00E3o pode ser salva ou recuperada."},
            {ID_MESSAGE_013, "ATKINV013E Nenhum sistema de destino e nenhum perfil de descoberta de invent\u00E1rio foram selecionados."},
            {ID_MESSAGE_014, "ATKINV014I O perfil de descoberta de invent\u00E1rio foi planejado para execu\u00E7\u00E3o com sucesso."},
            {ID_MESSAGE_015, "ATKINV015I Nenhum m\u00F3dulo precisa ser configurado."},
            {ID_MESSAGE_016, "ATKINV016E Um tipo de recurso n\u00E3o foi selecionado."},
            {ID_MESSAGE_017, "ATKINV017E Um erro ocorreu durante a tentativa de planejar uma cole\u00E7\u00E3o de invent\u00E1rio."},
            {ID_MESSAGE_018, "ATKINV018I O perfil n\u00E3o pode ser planejado porque o grupo selecionado est\u00E1 vazio ou cont\u00E9m um ou mais recursos para os quais o invent\u00E1rio n\u00E3o pode ser coletado."},
            {ID_MESSAGE_020, "ATKINV020I O sistema de destino selecionado ou um ou mais sistemas de destino no grupo selecionado n\u00E3o est\u00E3o no estado de acesso correto para coletar invent\u00E1rio."},
            {ID_MESSAGE_021, "ATKINV021I N\u00E3o \u00E9 poss\u00EDvel visualizar o invent\u00E1rio porque um tipo de recurso n\u00E3o foi selecionado."},

            {ID_MESSAGE_025, "ATKINV025I Os dados do invent\u00E1rio para o recurso de destino especificado n\u00E3o se aplica ao perfil de descoberta de invent\u00E1rio selecionado."},

            {ID_MESSAGE_026, "ATKINV026I O invent\u00E1rio n\u00E3o foi coletado para o sistema de destino selecionado ou um ou mais sistemas de destino no grupo selecionado."},

            {ID_MESSAGE_027, "ATKINV027I Este usu\u00E1rio n\u00E3o possui autoridade suficiente para acessar a fun\u00E7\u00E3o Coletar Invent\u00E1rio ou a fun\u00E7\u00E3o Gerenciar Perfil."},

            {ID_MESSAGE_028, "ATKINV028I Nenhum tipo de recurso foi selecionado."},

            {ID_MESSAGE_029, "ATKINV029I O n\u00FAmero de sistemas selecionados para exibi\u00E7\u00E3o nas visualiza\u00E7\u00F5es de resumo excede {0}."},
            {ID_MESSAGE_030, "ATKINV030I A Visualiza\u00E7\u00E3o Resumo de Invent\u00E1rio n\u00E3o \u00E9 disponibilizada quando mais de {0} sistemas s\u00E3o selecionados."},

            {DELETEMSG, "Clique em Excluir para excluir estes perfis de descoberta ou clique em Cancelar para continuar sem excluir os perfis de descoberta. ''{0}''"},

            {DELETEMSG1, "Clique em Excluir para excluir este perfil de descoberta ou clique em Cancelar para continuar sem excluir o perfil de descoberta. ''{0}''"},

            //Exporting data
            {EXPORTALL, "Exportar Todos"},
            {CSVLABEL, "CSV"},
            {HTMLLABEL, "HTML"},
            {XMLLABEL, "XML"},
            {UPDATELABEL, "Atualiza\u00E7\u00F5es Instaladas"},

            {VIEWREPORT, "Visualizar Relat\u00F3rio"},
            {EXPORT_TITLE, "Exportar Invent\u00E1rio"},
            {EXPORT_DESC, "Exporte os dados do invent\u00E1rio para os sistemas de destino especificados em um arquivo. Selecione o formato a ser usado ao exportar os dados."},
            {EXPORT_FORMAT, "Formato"},
            {EXPORT_SUMMARY, "Mostrar resumo na exporta\u00E7\u00E3o"},
            {EXPORT_DEFAULT_COL, "Mostrar apenas colunas padr\u00E3o na exporta\u00E7\u00E3o"},
            {EXPORT_HTML_TITLE, "relat\u00F3rio de Invent\u00E1rio do {0}"},
            {EXPORT_REPORT_TITLE, "Relat\u00F3rio de Invent\u00E1rio -"},
            {EXPORT_SYSTEM_SUMMARY, "Resumo do Sistema"},
            {EXPORT_INCLUDED_SYSTEMS, "Sistemas Inclu\u00EDdos"},
            {CSVTEXT, "Comma Separated Variable (CSV)"},
            {HTMLTEXT, "Linguagem de Marca\u00E7\u00E3o de Hipertexto (HTML)"},
            {XMLTEXT, "Linguagem de Marca\u00E7\u00E3o Extens\u00EDvel (XML)"},
            {SUBTYPE_APPLICATIONS, "Aplicativo Instalado"},
            {SUBTYPE_DRIVERS, "Driver Instalado"},
            {SUBTYPE_FIRMWARE, "Firmware Instalado"},
            {SUBTYPE_UPDATES, "Atualiza\u00E7\u00E3o Instalada"},
            {SUBTYPE_RELSYS, "Sistemas Relacionados"},
            {SUMMARY_SOFTWARE, "Resumo do Software"},
            {SUMMARY_NETWORK, "Resumo da Rede"},
            {SUMMARY_ASSET, "Resumo do Ativo"},
            {SUMMARY_PROCMEM, "Resumo de Utiliza\u00E7\u00E3o"},
            {SUMMARY_GEOGRAPHY, "Resumo Geogr\u00E1fico"},
            {SUMMARY_STORAGE, "Resumo de Armazenamento"},
            {NODE_SUMMARY, "Resumo"},
            {ACCESS_STATE, "Estado do Acesso"},
            {COMM_STATE, "Estado de Comunica\u00E7\u00E3o"},
            {PROTOCOLS, "Protocolos"},
            {LASTCOLLECTEDSUMMARY, "\u00DAltimo Coletado"},

            {REMOVE_ONE_MSG, "ATKINV022I {0} foi removida da {1}."},
            {REMOVE_MULTIPLE_MSG, "ATKINV023I {0} recursos foi removido da {1}."},

            {ID_MESSAGE_024, "ATKINV024I Voc\u00ea n\u00e3o tem a autoridade para coletar invent\u00e1rio para o sistema ou sistemas de destino no grupo selecionado."},

            {OWNER, "Propriet\u00e1rio"},
            {OSTYPE, "Tipo de Software"},
            {OSVERSION, "Vers\u00e3o do Software"},
            {BUILDNUMBER, "N\u00famero do Build"},
            {AGENTVERSION, "Vers\u00e3o do Agente"},
            {SOFTWAREID, "BIOS do Sistema"},
            {DNSNAME, "Nome do host"},
            {IPNAME, "Endere\u00E7os IP"},
            {LANNAME, "Endere\u00E7os MAC"},
            {MANUFACTURER, "Fabricante"},
            {MODEL, "Modelo"},
            {MACHINETYPE, "Tipo de M\u00E1quina"},
            {ARCHITECTURE, "Arquitetura"},
            {SYSTEMBOARD, "UUID"},
            {VMID, "VMID"},
            {MAXCLOCK, "Velocidade M\u00E1x. do Processador"},
            {FAMILY, "Fam\u00EDlia de Processadores"},
            {TOALVISIBLE, "Mem\u00F3ria F\u00EDsica Total"},
            {TOTALVIRTUAL, "Mem\u00F3ria Virtual Total"},
            {FREEPHYSICAL, "Mem\u00F3ria F\u00EDsica Livre"},
            {FREEVIRTUAL, "Mem\u00F3ria Virtual Livre"},
            {TIMEZONE, "Fuso Hor\u00E1rio"},
            {CODESET, "Conjunto de C\u00F3digos"},
            {COUNTRY, "C\u00F3digo do Pa\u00EDs"},
            {LANGUAGE, "Edi\u00E7\u00E3o de Idioma"},
            {LOCATION, "Local"},
            {PRIMARYOWNER, "Contato do Sistema"},
            {NUMOFPROCS, "N\u00FAmero de Processadores"},
            {NUMOFCORES, "N\u00FAmero de Cores"},
            {TOTALCAPACITY, "Capacidade Total"},
            {FREESPACE, "Espa\u00E7o Livre"},
            {NUMOFDRIVES, "N\u00FAmero de Unidades"},
            {NUMOFFILESYS, "N\u00FAmero de Sistemas de Arquivos"},
            {PORTWWN, "Nomes da Porta Universal"},
            {NODEWWN, "Nomes Universais do N\u00F3"},
            {SERIALNUMBER, "N\u00FAmero de S\u00E9rie"},
            {LEASEEXPIRE, "Lease Expira"},
            {WARRANTYEXPIRE, "Garantia Expira"},

            {Unlocked, "OK"},
            {Locked, "Sem Acesso"},
            {PartiallyLocked, "Acesso Parcial"},
            {Unknown, "Desconhecido"},
            {NotApplicableUnlocked, "N\u00e3o Aplic\u00e1vel"},

            {UNITS_KILOBYTES, "{0} KB"},
            {UNITS_MEGABYTES, "{0} MB"},
            {UNITS_GIGABYTES, "{0} GB"},
            {UNITS_MEGAHERTZ, "{0} MHz"},
            {UNITS_GIGAHERTZ, "{0} GHz"},
            {SUMMARY_NOTSUPPORTED, "A Visualiza\u00E7\u00E3o Resumo de Invent\u00E1rio n\u00E3o \u00E9 disponibilizada quando mais de {0} sistemas s\u00E3o selecionados."}

    };

    /**
     * ListResourceBundle calls this when the bundle first needs a key and copies the rows into its
     * own map. getBundle also caches bundle instances, so the table is normally read once per
     * instance, not on each getString.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same private array on every call, not a copy.
        return (CONTENTS);
    }
}
