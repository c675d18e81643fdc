package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

public class InventoryResources_it extends ListResourceBundle {
  /**
   * A compile-time constant, inlined into any class that references it, so editing it takes effect
   * there only after those classes are recompiled. It is not listed in CONTENTS, so no bundle
   * lookup returns it.
   */
  public static final String COPYRIGHT = 
    "Materiali su licenza - Proprietà di IBM " +
    "(C) Copyright IBM Corp. 2007, 2012" +
    " Tutti i diritti riservati " +
    "Limitazioni previste per gli utenti " +
    "del Governo degli Stati Uniti - " +
    "L'uso, la duplicazione o la divulgazione " +
    "sono limitati dal GSA ADP Schedule " +
    "Contract con la IBM Corp.";

  /**
   * CLASS_NAME - Name of class for trace.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.inventory.InventoryResources_it";

  /** IDP_CONFIRM_CANCEL - Message used in inventory profiles */
  public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL"; //$NON-NLS-1$

  /** COL_NAME - Message used in inventory profiles */
  public static final String COL_NAME = "COL_NAME"; //$NON-NLS-1$

  /** COL_TYPE - Message used in inventory profiles */
  public static final String COL_TYPE = "COL_TYPE"; //$NON-NLS-1$

  /** IDS_YES - Yes */
  public static final String IDS_YES = "IDS_YES"; 

  /** IDS_NO - No */
  public static final String IDS_NO = "IDS_NO"; //$NON-NLS-1$
  
  /** PROFILENAME - Enter the inventory profile name. */
  public static final String PROFILENAME = "PROFILENAME"; //$NON-NLS-1$ 
  
  /** PROFILEDESC - Enter the inventory profile description. */
  public static final String PROFILEDESC = "PROFILEDESC"; //$NON-NLS-1$

  /*************************************************************************************
  * ****              INV-specific Resources Keys                                    **
  * ****                                                                             **
  * ****  Description: Keys used for various inventory icons, tree nodes, etc.       ** 
  *************************************************************************************/

  /** WELCOMEPAGETITLE - Welcome page title. */ 
  public static final String WELCOMEPAGETITLE = "WELCOMEPAGETITLE";

  /** INVWIZARDTITLE - Title for the inventory discovery profile wizard */
  public static final String INVWIZARDTITLE = "INVWIZARDTITLE";

  /** MANAGE_PROFILES_TASK_TITLE - Title text of the MANAGE INVENTORY PROFILES */
  public static final String MANAGE_PROFILES_TASK_TITLE = "MANAGE_PROFILES_TASK_TITLE"; //$NON-NLS-1$

  /** MANAGE_PROFILES_TASK_DESCRIPTION - Description */
  public static final String MANAGE_PROFILES_TASK_DESCRIPTION = "MANAGE_PROFILES_TASK_DESCRIPTION"; //$NON-NLS-1$

  /** INVENTORY - Inventory */
  public static final String INVENTORY = "INVENTORY"; //$NON-NLS-1$

  /** INVENTORY_DESCRIPTION - Inventory Description */
  public static final String INVENTORY_DESCRIPTION = "INVENTORY_DESCRIPTION"; //$NON-NLS-1$

  /** COLLECT_DESCRIPTION - Inventory summary collect description */
  public static final String COLLECT_DESCRIPTION = "COLLECT_DESCRIPTION"; //$NON-NLS-1$

  /** VIEWCOLLECT_DESC - Inventory summary view collect description */
  public static final String VIEWCOLLECT_DESC = "VIEWCOLLECT_DESC"; //$NON-NLS-1$

  /** WIZARDWELCOMEPAGE - Welcome message text */ 
  public static final String WIZARDWELCOMEPAGE = "WIZARDWELCOMEPAGE"; //$NON-NLS-1$  

  /** SHOWWELCOME - Show welcome page */
  public static final String SHOWWELCOME = "SHOWWELCOME"; //$NON-NLS-1$

  /** SHOWWELCOMETITLE - Title*/    
  public static final String SHOWWELCOMETITLE = "SHOWWELCOMETITLE"; //$NON-NLS-1$  

  /** SUMMARYPAGETITLE - Title for Summary */  
  public static final String SUMMARYPAGETITLE = "SUMMARYPAGETITLE"; //$NON-NLS-1$
  
  /** INVSUMMARYTITLE - Inventory Summary title */  
  public static final String INVSUMMARYTITLE = "INVSUMMARYTITLE";
  
  /** INVSUMMARYDESC - Summary Description */
  public static final String INVSUMMARYDESC = "INVSUMMARYDESC"; //$NON-NLS-1$ 

  /** INVSUMMARYRODESC - Summary Description */
  public static final String INVSUMMARYRODESC = "INVSUMMARYRODESC"; //$NON-NLS-1$ 

  /** INVSUMMARYTOC - Inventory summary toc */   
  public static final String INVSUMMARYTOC = "INVSUMMARYTOC";  //$NON-NLS-1$ 
  
  /** INVPROFILETITLE -Profile title */      
  public static final String INVPROFILETITLE = "INVPROFILETITLE"; //$NON-NLS-1$ 

  /** INVPROFILEDESC - Profile description text. */  
  public static final String INVPROFILEDESC = "INVPROFILEDESC";  //$NON-NLS-1$ 

  /** INVPROFILETOC - Inventory profile toc */  
  public static final String INVPROFILETOC = "INVPROFILETOC"; //$NON-NLS-1$ 

  /** nameProfileStatement - Profile name and description subtitle */
  public static final String nameProfileStatement = "nameProfileStatement"; //$NON-NLS-1$ 
  
  /** INVOPTIONSTITLE - Options title */      
  public static final String INVOPTIONSTITLE = "INVOPTIONSTITLE"; //$NON-NLS-1$ 

  /** INVOPTIONSDESC - Options description */      
  public static final String INVOPTIONSDESC = "INVOPTIONSDESC"; //$NON-NLS-1$ 

  /** INVOPTIONSTOC - Options toc */ 
  public static final String INVOPTIONSTOC = "INVOPTIONSTOC"; //$NON-NLS-1$ 

  /** PROFILENAMELABLE - Inventory profile name */
  public static final String PROFILENAMELABLE = "PROFILENAMELABLE"; //$NON-NLS-1$ 

  /** PROFILEDESCLABLE - Inventory profile description */
  public static final String PROFILEDESCLABLE = "PROFILEDESCLABLE"; //$NON-NLS-1$ 

  /** TIMEOUTLABLE - Timeout label for inventory collection */
  public static final String TIMEOUTLABLE = "TIMEOUTLABLE"; //$NON-NLS-1$ 
  
  /** TIMEOUTCOLON - Timeout label for inventory collection */
  public static final String TIMEOUTCOLON = "TIMEOUTCOLON"; //$NON-NLS-1$ 
  
  /** MAXCOLLECTIONSLABLE - Maximum Collections label */
  public static final String MAXCOLLECTIONSLABLE = "MAXCOLLECTIONSLABLE"; //$NON-NLS-1$ 

  /** MAXCOLLECTIONSCOLON - Maximum Collections label */
  public static final String MAXCOLLECTIONSCOLON = "MAXCOLLECTIONSCOLON"; //$NON-NLS-1$ 

  /** RETRYLABLE - Retry checkbox label for inventory collection */
  public static final String RETRYLABLE = "RETRYLABLE"; //$NON-NLS-1$ 
    
  /** INVDUALLISTTITLE - InvDualList title */      
  public static final String INVDUALLISTTITLE = "INVDUALLISTTITLE"; //$NON-NLS-1$ 

  /** INVDUALLISTDESC - InvDualList description */      
  public static final String INVDUALLISTDESC = "INVDUALLISTDESC"; //$NON-NLS-1$ 

  /** INVDUALLISTTOC - InvDualList toc */ 
  public static final String INVDUALLISTTOC = "INVDUALLISTTOC"; //$NON-NLS-1$ 

  /** INVSELECTMSG - Instructions for the inventory discovery profiles page */
  public static final String INVSELECTMSG = "INVSELECTMSG"; //$NON-NLS-1$ 

  /** INVSELECTION - Selection the properties to configure message */
  public static final String INVSELECTION = "INVSELECTION"; //$NON-NLS-1$ 

  /** DISCOVERYMETHODSTITLE String resource key */
  public static final String DISCOVERYMETHODSTITLE = "DISCOVERYMETHODSTITLE"; //$NON-NLS-1$
  
  /** DISCOVERYMETHODSHEADING String resource key */
  public static final String DISCOVERYMETHODSHEADING = "DISCOVERYMETHODSHEADING"; //$NON-NLS-1$

  /** CITREGISTRY - Inventory scanner profile */
  public static final String CITREGISTRY = "CITREGISTRY"; //$NON-NLS-1$

  /** CITSOFTWARE - Inventory scanner profile */
  public static final String CITSOFTWARE = "CITSOFTWARE"; //$NON-NLS-1$

  /** CITSELECTED - Inventory scanner profile */
  public static final String CITSELECTED = "CITSELECTED"; //$NON-NLS-1$

  /** CITTITLE - Inventory scanner profile title */
  public static final String CITTITLE = "CITTITLE"; //$NON-NLS-1$

  /** CCMDBTITLE - ccmdb scanner profile title */
  public static final String CCMDBTITLE = "CCMDBTITLE"; //$NON-NLS-1$

  /** MICROSOFTTITLE - Microsoft scanner profile title */
  public static final String MICROSOFTTITLE = "MICROSOFTTITLE"; //$NON-NLS-1$

  /** SOLARISTITLE - Inventory scanner profile */
  public static final String SOLARISTITLE = "SOLARISTITLE"; //$NON-NLS-1$

  /** CITDISPLAYNAME - Inventory scanner profile display name*/
  public static final String CITDISPLAYNAME = "CITDISPLAYNAME"; //$NON-NLS-1$

  /** CITTOC - Inventory scanner profile toc*/
  public static final String CITTOC = "CITTOC"; //$NON-NLS-1$

  /** CITDESC - Inventory scanner profile desc*/
  public static final String CITDESC = "CITDESC"; //$NON-NLS-1$

  /** OPTIONMINUTES - Inventory scanner option */
  public static final String OPTIONMINUTES = "OPTIONMINUTES"; //$NON-NLS-1$

  /** OPTIONAGENTS - Inventory scanner option */
  public static final String OPTIONAGENTS = "OPTIONAGENTS"; //$NON-NLS-1$
 
  /** CITDescription - CIT wizard option statement */
  public static final String CITDescription = "CITDescription"; //$NON-NLS-1$

  /** OK_ID - Text on OK button in ActionBar */
  public static final String OK_ID = "OK_ID"; 

  /** YES_ID - Text on YES button in ActionBar */
  public static final String YES_ID = "YES_ID"; //$NON-NLS-1$

  /** NO_ID - Text on NO button in ActionBar */
  public static final String NO_ID = "NO_ID"; //$NON-NLS-1$

  /** CANCEL_ID - Cancel */
  public static final String CANCEL_ID = "CANCEL_ID"; 
  
  /** DELETE_ID - Delete */
  public static final String DELETE_ID = "DELETE_ID"; //$NON-NLS-1$

  /** DELETEPROFILE - Delete profiles */
  public static final String DELETEPROFILE = "DELETEPROFILE"; //$NON-NLS-1$

  /** RUN_ID - Run */
  public static final String RUN_ID = "RUN_ID"; 
  
  /** RUN_DOTS - Run with ellipses */
  public static final String RUN_DOTS = "RUN_DOTS"; 
  
  /** CREATE_LABEL - Create */
  public static final String CREATE_LABEL = "CREATE_LABEL";  

  /** EDIT_LABEL - Edit */
  public static final String EDIT_LABEL = "EDIT_LABEL";

  /** COPY_LABEL - Copy As */
  public static final String COPY_LABEL = "COPY_LABEL";

  /** PREFIX_COPY - Prefix for copy of profile name */
  public static final String PREFIX_COPY = "PREFIX_COPY";

  /** CONTEXTLABEL - Context selector label */
  public static final String CONTEXTLABEL = "CONTEXTLABEL"; //$NON-NLS-1$  
  
  /** SYSTEMNAMELABEL - System Name */
  public static final String SYSTEMNAMELABEL = "SYSTEMNAMELABEL"; //$NON-NLS-1$  

  /** RESOURCETYPE - Resource Type */
  public static final String RESOURCETYPE = "RESOURCETYPE"; //$NON-NLS-1$  

  /** DISCOVERYSERVICESTATEMENT - Custom Discovery Service Selection */ 
  public static final String DISCOVERYSERVICESTATEMENT = "DISCOVERYSERVICESTATEMENT"; //$NON-NLS-1$

  /** SYSTEMLABEL - System managed radio button label */ 
  public static final String SYSTEMLABEL = "SYSTEMLABEL"; //$NON-NLS-1$

  /** SERVICELABEL - Service managed radio button label */ 
  public static final String SERVICELABEL = "SERVICELABEL"; //$NON-NLS-1$

  /** SERVICE_TOC - Discovery service TOC */ 
  public static final String SERVICE_TOC = "SERVICE_TOC"; //$NON-NLS-1$

  /** DISCOVERYSERVICETITLE - Discovery Service title */ 
  public static final String DISCOVERYSERVICETITLE = "DISCOVERYSERVICETITLE"; //$NON-NLS-1$

  /** SERVICE_DESC - Service Description text */  
  public static final String SERVICE_DESC = "SERVICE_DESC"; //$NON-NLS-1$  
  
  /** CITCAT - Catalogue radio button */
  public static final String CITCAT = "CITCAT"; //$NON-NLS-1$

  /** CITBOTH - Both radio button */
  public static final String CITBOTH = "CITBOTH"; //$NON-NLS-1$

  /** CITSIGTITLE - Software signature file title */
  public static final String CITSIGTITLE = "CITSIGTITLE"; //$NON-NLS-1$

  /** VIEWBUTTON - Command button label for inventory summary. */
  public static final String VIEWBUTTON = "VIEWBUTTON"; //$NON-NLS-1$

  /** DATABUTTON - Command button label for inventory summary. */
  public static final String DATABUTTON = "DATABUTTON"; //$NON-NLS-1$

  /** VIEWINVPROFILES - Button label */
  public static final String VIEWINVPROFILES = "VIEWINVPROFILES"; //$NON-NLS-1$

  /** INVPROFILES - Button label */
  public static final String INVPROFILES = "INVPROFILES"; //$NON-NLS-1$

  /** VIEWNOW - Button label */
  public static final String VIEWNOW = "VIEWNOW"; //$NON-NLS-1$

  /** MANAGEPROFILES - Button label */
  public static final String MANAGEPROFILES = "MANAGEPROFILES"; //$NON-NLS-1$

  /** LOCKEDSYSTEMTITLE - Title for targets found with no access */
  public static final String LOCKEDSYSTEMTITLE = "LOCKEDSYSTEMTITLE"; //$NON-NLS-1$

  /** VIEWINVLABEL - Task label*/
  public static final String VIEWINVLABEL = "VIEWINVLABEL"; //$NON-NLS-1$

  /** VIEWCOLLECTLABEL - View and collect inventory task label*/
  public static final String VIEWCOLLECTLABEL = "VIEWCOLLECTLABEL"; //$NON-NLS-1$

  /** COLLECTINVLABEL - Collect inventory task label*/
  public static final String COLLECTINVLABEL = "COLLECTINVLABEL"; //$NON-NLS-1$

  /**
   * Key for the "Elementi inventario" caption. Like every key here, this string is a compile-time
   * constant, so callers compiled against it hold their own copy of the literal. Renaming the
   * value means recompiling those callers and changing the matching row in every other locale
   * variant, or getString will no longer find it.
   */
  public static final String TYPESLABEL = "TYPESLABEL"; //$NON-NLS-1$

  /**
   * Key for the "Elementi raccolti" caption. Its value must stay identical to the key used in
   * CONTENTS and in the other locale variants of this bundle.
   */
  public static final String COLLECTEDITEMSLABEL = "COLLECTEDITEMSLABEL"; //$NON-NLS-1$
 
  /**
   * Key for the short "Non raccolti" label. It is distinct from INVNOTCOLLECTEDLABEL, which holds
   * the full sentence, so the two must not be merged into one key.
   */
  public static final String NOTCOLLECTEDLABEL = "NOTCOLLECTEDLABEL"; //$NON-NLS-1$

  /**
   * Key for the full sentence saying inventory has not been collected. It has no placeholder and
   * is returned as written.
   */
  public static final String INVNOTCOLLECTEDLABEL = "INVNOTCOLLECTEDLABEL"; //$NON-NLS-1$

  /**
   * Key for the "Chiudi" button caption. It is separate from CANCEL_ID, which maps to "Annulla".
   */
  public static final String CLOSELABEL = "CLOSELABEL"; //$NON-NLS-1$

  /** DETAILSLABEL - Details of the selected inventory type */
  public static final String DETAILSLABEL = "DETAILSLABEL"; //$NON-NLS-1$

  /** VIEWINTRO - View intro for the single task mode */
  public static final String VIEWINTRO = "VIEWINTRO"; //$NON-NLS-1$

  /** VIEWTABINTRO - View intro for the single task mode using the tabs interface */
  public static final String VIEWTABINTRO = "VIEWTABINTRO"; //$NON-NLS-1$

  /** COLLECTINTRO - Collect intro for the single task mode */
  public static final String COLLECTINTRO = "COLLECTINTRO"; //$NON-NLS-1$

  /** REQUIREDLABEL - Required label for fields */
  public static final String REQUIREDLABEL = "REQUIREDLABEL"; //$NON-NLS-1$

  /** DESCRIPTIONLABEL - Description label for fields */
  public static final String DESCRIPTIONLABEL = "DESCRIPTIONLABEL"; //$NON-NLS-1$ 

  /** AVAILABLELABEL - Available resources caption when creating/editing profiles */      
  public static final String AVAILABLELABEL = "AVAILABLELABEL"; //$NON-NLS-1$ 

  /** SELECTEDLABEL - Selected - caption over the ActionBox when creating/editing profiles */
  public static final String SELECTEDLABEL = "SELECTEDLABEL"; //$NON-NLS-1$

  /** LASTCOLLECTED - label for the last col date and time */      
  public static final String LASTCOLLECTED = "LASTCOLLECTED"; //$NON-NLS-1$ 

  /** NONE - None */      
  public static final String NONE = "NONE"; //$NON-NLS-1$ 
  
  /** NOTCOLLECTED - The following systems have not been collected */
  public static final String NOTCOLLECTED = "NOTCOLLECTED"; //$NON-NLS-1$

  /** NOINVENTORY - Text */
  public static final String NOINVENTORY = "NOINVENTORY"; //$NON-NLS-1$

  /** NOINVENTORY_GRP_DESC - Text */
  public static final String NOINVENTORY_GRP_DESC = "NOINVENTORY_GRP_DESC"; //$NON-NLS-1$

  /** RETRIEVELABEL - Label used when retrieving data */
  public static final String RETRIEVELABEL = "RETRIEVELABEL"; //$NON-NLS-1$

  /** RETRIEVELABELNODOTS - Label used when retrieving data */
  public static final String RETRIEVELABELNODOTS = "RETRIEVELABELNODOTS"; //$NON-NLS-1$

  /** SYSTEMSDISCOVEREDLABEL - Discovered systems label */
  public static final String SYSTEMSDISCOVEREDLABEL = "SYSTEMSDISCOVEREDLABEL"; //$NON-NLS-1$ 

  /** WELCOMEDISCNEW - New welcome text */
  public static final String WELCOMEDISCNEW = "WELCOMEDISCNEW"; //$NON-NLS-1$ 

  /** WELCOMEWIZINV - New welcome text */
  public static final String WELCOMEWIZINV = "WELCOMEWIZINV"; //$NON-NLS-1$

  /** defaultAllHWLABEL - All Hardware Info list label */
  public static final String defaultAllHWLABEL = "defaultAllHWLABEL"; //$NON-NLS-1$

  /** defaultAllHWDESC - All Hardware Info description */
  public static final String defaultAllHWDESC = "defaultAllHWDESC"; //$NON-NLS-1$

  /** defaultAllSWLABEL - All Software Info list label */
  public static final String defaultAllSWLABEL = "defaultAllSWLABEL"; //$NON-NLS-1$

  /** defaultAllSWDESC - All Software Info description */
  public static final String defaultAllSWDESC = "defaultAllSWDESC"; //$NON-NLS-1$

  /** defaultBasicSILABEL - Basic System List Label */      
  public static final String defaultBasicSILABEL = "defaultBasicSILABEL"; //$NON-NLS-1$ 

  /** defaultBasicSIDESC - Basic System Info Description */      
  public static final String defaultBasicSIDESC = "defaultBasicSIDESC"; //$NON-NLS-1$ 
  
  /** defaultAllLABEL - All Info list label */      
  public static final String defaultAllLABEL = "defaultAllLABEL"; //$NON-NLS-1$ 

  /** defaultAllDESC - All Info Description */      
  public static final String defaultAllDESC = "defaultAllDESC"; //$NON-NLS-1$ 

  /** defaultSoftwareImagesDiscoveryProfileLABEL - Software images discovery profile label */
  public static final String defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL"; //$NON-NLS-1$ 

  /** defaultSoftwareImagesDiscoveryProfileDESC - Software images discovery profile description */      
  public static final String defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC"; //$NON-NLS-1$ 

  /** COLLECTED_ID - Text for Inventory Summary */      
  public static final String COLLECTED_ID = "COLLECTED_ID"; //$NON-NLS-1$ 

  /** REFRESH_ID - Text for Inventory Summary */
  public static final String REFRESH_ID = "REFRESH_ID"; //$NON-NLS-1$ 

  /** COLLECTING_ID - Text for Inventory Summary */      
  public static final String COLLECTING_ID = "COLLECTING_ID"; //$NON-NLS-1$ 

  /** COMPLETE_ID - Text for Inventory Summary */      
  public static final String COMPLETE_ID = "COMPLETE_ID"; //$NON-NLS-1$ 
  
  /** ID_MESSAGE_010 - message number 010 */
  public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";

  /** ID_MESSAGE_011 - message number 011 */
  public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";

  /** ID_MESSAGE_012 - message number 012 */
  public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";

  /** ID_MESSAGE_013 - message number 013 */
  public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";

  /** ID_MESSAGE_014 - message number 014 */
  public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
  
  /** ID_MESSAGE_015 - message number 015 */
  public static final String ID_MESSAGE_015 = "ID_MESSAGE_015";
  
  /** ID_MESSAGE_016 - message number 016 */
  public static final String ID_MESSAGE_016 = "ID_MESSAGE_016";
  
  /** ID_MESSAGE_017 - message number 017 */
  public static final String ID_MESSAGE_017 = "ID_MESSAGE_017";
  
  /** ID_MESSAGE_018 - message number 018 */
  public static final String ID_MESSAGE_018 = "ID_MESSAGE_018";
  
  /** ID_MESSAGE_020 - message number 020 */
  public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
  
  /** ID_MESSAGE_021 - message number 021 */
  public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";

  /** ID_MESSAGE_025 - message number 025 */
  public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";

  /** ID_MESSAGE_026 - message number 026 */
  public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";

  /** ID_MESSAGE_027 - message number 027 */
  public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";

  /** ID_MESSAGE_028 - message number 028 */
  public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";

  /** ID_MESSAGE_029 - message number 029 */
  public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";

  /** ID_MESSAGE_030 - message number 030 */
  public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";

  /** DELETEMSG - Listing the profiles to be deleted */
  public static final String DELETEMSG = "DELETEMSG"; //$NON-NLS-1$

  /** DELETEMSG1 - Confirm the profile to be delete */
  public static final String DELETEMSG1 = "DELETEMSG1"; //$NON-NLS-1$

  /** EXPORTALL - Export all text */
  public static final String EXPORTALL = "EXPORTALL"; //$NON-NLS-1$

  /** CSVLABEL - CSV export label */
  public static final String CSVLABEL = "CSVLABEL"; //$NON-NLS-1$

  /** HTMLLABEL - HTML export label */
  public static final String HTMLLABEL = "HTMLLABEL"; //$NON-NLS-1$

  /** XMLLABEL - XML export label */
  public static final String XMLLABEL = "XMLLABEL"; //$NON-NLS-1$

  /** UPDATELABEL - updates label */
  public static final String UPDATELABEL = "UPDATELABEL"; //$NON-NLS-1$

  /** VIEWREPORT - view report label */
  public static final String VIEWREPORT = "VIEWREPORT"; //$NON-NLS-1$

  /** EXPORT_TITLE - wizard title */
  public static final String EXPORT_TITLE = "EXPORT_TITLE"; //$NON-NLS-1$

  /** EXPORT_DESC - wizard description */
  public static final String EXPORT_DESC = "EXPORT_DESC"; //$NON-NLS-1$

  /** EXPORT_FORMAT - format description */
  public static final String EXPORT_FORMAT = "EXPORT_FORMAT"; //$NON-NLS-1$

  /** EXPORT_SUMMARY - summary description */
  public static final String EXPORT_SUMMARY = "EXPORT_SUMMARY"; //$NON-NLS-1$

  /** EXPORT_DEFAULT_COL - default column description */
  public static final String EXPORT_DEFAULT_COL = "EXPORT_DEFAULT_COL"; //$NON-NLS-1$

  /** EXPORT_HTML_TITLE - html report title */
  public static final String EXPORT_HTML_TITLE = "EXPORT_HTML_TITLE"; //$NON-NLS-1$

  /** EXPORT_REPORT_TITLE - system report title */
  public static final String EXPORT_REPORT_TITLE = "EXPORT_REPORT_TITLE"; //$NON-NLS-1$

  /** EXPORT_SYSTEM_SUMMARY - system summary */
  public static final String EXPORT_SYSTEM_SUMMARY = "EXPORT_SYSTEM_SUMMARY"; //$NON-NLS-1$

  /** EXPORT_INCLUDED_SYSTEMS - included systems */
  public static final String EXPORT_INCLUDED_SYSTEMS = "EXPORT_INCLUDED_SYSTEMS"; //$NON-NLS-1$

  /** CSVTEXT - CSV export label */
  public static final String CSVTEXT = "CSVTEXT"; //$NON-NLS-1$

  /** HTMLTEXT - HTML export label */
  public static final String HTMLTEXT = "HTMLTEXT"; //$NON-NLS-1$

  /** XMLTEXT - XML export label */
  public static final String XMLTEXT = "XMLTEXT"; //$NON-NLS-1$

  /** SUBTYPE_APPLICATIONS - Toc label for Applications */
  public static final String SUBTYPE_APPLICATIONS = "SUBTYPE_APPLICATIONS"; //$NON-NLS-1$

  /** SUBTYPE_DRIVERS - Toc label for Drivers */
  public static final String SUBTYPE_DRIVERS = "SUBTYPE_DRIVERS"; //$NON-NLS-1$
 
  /** SUBTYPE_FIRMWARE - Toc label for Firmware */
  public static final String SUBTYPE_FIRMWARE = "SUBTYPE_FIRMWARE"; //$NON-NLS-1$

  /** SUBTYPE_UPDATES - Toc label for Updates Installed */
  public static final String SUBTYPE_UPDATES = "SUBTYPE_UPDATES"; //$NON-NLS-1$

  /** SUBTYPE_RELSYS - Toc label for Related Systems */
  public static final String SUBTYPE_RELSYS = "SUBTYPE_RELSYS"; //$NON-NLS-1$

  /** SUMMARY_SOFTWARE - Toc label for software summary page */
  public static final String SUMMARY_SOFTWARE = "SUMMARY_SOFTWARE"; //$NON-NLS-1$

  /** SUMMARY_NETWORK - Toc label for network summary page */
  public static final String SUMMARY_NETWORK = "SUMMARY_NETWORK"; //$NON-NLS-1$

  /** SUMMARY_ASSET - Toc label for asset summary page */
  public static final String SUMMARY_ASSET = "SUMMARY_ASSET"; //$NON-NLS-1$

  /** SUMMARY_PROCMEM - Toc label for processors and memory summary page */
  public static final String SUMMARY_PROCMEM = "SUMMARY_PROCMEM"; //$NON-NLS-1$

  /** SUMMARY_GEOGRAPHY - Toc label for geography summary page */
  public static final String SUMMARY_GEOGRAPHY = "SUMMARY_GEOGRAPHY"; //$NON-NLS-1$

  /** SUMMARY_STORAGE - Toc label for storage summary page */
  public static final String SUMMARY_STORAGE = "SUMMARY_STORAGE"; //$NON-NLS-1$

  /** NODE_SUMMARY - summary label */
  public static final String NODE_SUMMARY = "NODE_SUMMARY"; //$NON-NLS-1$

  /** ACCESS_STATE - Node summary access state label */
  public static final String ACCESS_STATE = "ACCESS_STATE"; //$NON-NLS-1$

  /** COMM_STATE - Node summary communication state label */
  public static final String COMM_STATE = "COMM_STATE"; //$NON-NLS-1$

  /** PROTOCOLS - Node summary protocols label */
  public static final String PROTOCOLS = "PROTOCOLS"; //$NON-NLS-1$

  /** LASTCOLLECTEDSUMMARY - Node summary last collected label */
  public static final String LASTCOLLECTEDSUMMARY = "LASTCOLLECTEDSUMMARY"; //$NON-NLS-1$

  /** REMOVE_ONE_MSG - Executed when only one system was selected */
  public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG"; //$NON-NLS-1$

  /** REMOVE_MULTIPLE_MSG - Executed when multiple systems were selected */
  public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG"; //$NON-NLS-1$

  /** ID_MESSAGE_024 - message number 024 */
  public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";

  /****************************************************************************
   * Entries for use in rendering inventory details
   ****************************************************************************/
  
   /** OWNER - aka primary user */
   public static final String OWNER = "OWNER";
   /** Operating System type */
   public static final String OSTYPE = "OSTYPE";
   /** Operating system version */
   public static final String OSVERSION = "OSVERSION";
   /** Build Number */
   public static final String BUILDNUMBER = "BUILDNUMBER";
   /** Agent Version */
   public static final String AGENTVERSION = "AGENTVERSION";
   /** Software ID */
   public static final String SOFTWAREID = "SOFTWAREID";
   /** DNS Name */
   public static final String DNSNAME = "DNSNAME";
   /** IP Name */
   public static final String IPNAME = "IPNAME";
   /** LAN Name */
   public static final String LANNAME = "LANNAME";
   /** Manufacturer */
   public static final String MANUFACTURER = "MANUFACTURER";
   /** Model */
   public static final String MODEL = "MODEL";
   /** Machine Type */
   public static final String MACHINETYPE = "MACHINETYPE";
   /** Architecture Type */
   public static final String ARCHITECTURE = "ARCHITECTURE";
   /** System board UUID */
   public static final String SYSTEMBOARD = "SYSTEMBOARD";
   /** VM ID */
   public static final String VMID = "VMID";
   /** Maximum Clock Speed */
   public static final String MAXCLOCK = "MAXCLOCK";
   /** Processor Family */
   public static final String FAMILY = "FAMILY";
   /** Total Physical Memory */
   public static final String TOALVISIBLE = "TOALVISIBLE";
   /** Total Virtual Memory */
   public static final String TOTALVIRTUAL = "TOTALVIRTUAL";
   /** Free Physical Memory */
   public static final String FREEPHYSICAL = "FREEPHYSICAL";
   /** Free Virtual Memory */
   public static final String FREEVIRTUAL = "FREEVIRTUAL";
   /** Time Zone */
   public static final String TIMEZONE = "TIMEZONE";
   /** Code Set */
   public static final String CODESET = "CODESET";
   /** Country Code */
   public static final String COUNTRY = "COUNTRY";
   /** Language */
   public static final String LANGUAGE = "LANGUAGE";
   /** Location */
   public static final String LOCATION = "LOCATION";
   /** Primary Owner/Contact */
   public static final String PRIMARYOWNER = "PRIMARYOWNER";
   /** Number of Processors  */
   public static final String NUMOFPROCS = "NUMOFPROCS";
   /** Number of Processing Cores  */
   public static final String NUMOFCORES = "NUMOFCORES";
   /** Total Capacity  */
   public static final String TOTALCAPACITY = "TOTALCAPACITY";
   /** Free Space  */
   public static final String FREESPACE = "FREESPACE";
   /** Number of Physical Drives */
   public static final String NUMOFDRIVES = "NUMOFDRIVES";
   /** Number of File Systems */
   public static final String NUMOFFILESYS = "NUMOFFILESYS";
   /** Port World Wide Name */
   public static final String PORTWWN = "PORTWWN";
   /** Node World Wide Name */
   public static final String NODEWWN = "NODEWWN";
   /** Serial Number */
   public static final String SERIALNUMBER = "SERIALNUMBER";
   /** Lease Expiration Date */
   public static final String LEASEEXPIRE = "LEASEEXPIRE";
   /** Warranty Expiration Date */
   public static final String WARRANTYEXPIRE = "WARRANTYEXPIRE";

  /* Access state labels */
  /** Unlocked */
  public static final String Unlocked = "Unlocked";
  /** Locked */
  public static final String Locked = "Locked";
  /** PartiallyLocked */
  public static final String PartiallyLocked = "PartiallyLocked";
  /** Unknown */
  public static final String Unknown = "Unknown";
  /** Not Applicable */
  public static final String NotApplicableUnlocked = "NotApplicableUnlocked";

  /****************************************************************************
   * Entries for formatting sizes and speeds.
   ****************************************************************************/
  /** KB */
  public static final String UNITS_KILOBYTES = "UNITS_KILOBYTES";
  /** MB */
  public static final String UNITS_MEGABYTES = "UNITS_MEGABYTES";
  /** GB */
  public static final String UNITS_GIGABYTES = "UNITS_GIGABYTES";
  /** Mhz */
  public static final String UNITS_MEGAHERTZ = "UNITS_MEGAHERTZ";
  /** Ghz */
  public static final String UNITS_GIGAHERTZ = "UNITS_GIGAHERTZ";

  /** SUMMARY_NOTSUPPORTED - message for render not supported */
  public static final String SUMMARY_NOTSUPPORTED = "SUMMARY_NOTSUPPORTED";  

  /****************************************************************************
   * This static is the actual data of this ResourceBundle
   *
   * The resource bundle is an array of string where, ([x][0] is the key), and 
   * ([x][1] is the corresponding value).
   ****************************************************************************/
  private static final Object[][] CONTENTS = {
    { IDP_CONFIRM_CANCEL, "INV0000W Se si \u00e8 certi di voler annullare, fare clic su S\u00ec." },
    { COL_NAME, "Nome" },
    { COL_TYPE, "Tipo" },
    { IDS_YES, "S\u00ec" },
    { IDS_NO, "No" },
    { PROFILENAME, "Nome profilo" }, 
    { PROFILEDESC, "Descrizione profilo" },
    { WELCOMEPAGETITLE, "Benvenuto" },
    { INVWIZARDTITLE, "Rilevamento dell'inventario" },
    { MANAGE_PROFILES_TASK_TITLE, "Gestisci profili inventario" },
    { MANAGE_PROFILES_TASK_DESCRIPTION, "Creare, modificare ed eliminare i profili di inventario" },
    { INVENTORY, "Inventario" }, 
    { INVENTORY_DESCRIPTION, "Visualizzare e raccogliere l'inventario per le risorse rilevate" },
    { COLLECT_DESCRIPTION, "Raccogliere l'inventario solo per i sistemi che sono stati rilevati" },
    { VIEWCOLLECT_DESC, "Visualizzare l'inventario per tipi di risorse specifiche o raccogliere l'inventario sui sistemi di destinazione." },
    { WIZARDWELCOMEPAGE, "Benvenuti nella procedura guidata Profilo rilevamento dell'inventario." }, 
    { SHOWWELCOME, "Mostra questa pagina di benvenuto la prossima volta." },
    { SHOWWELCOMETITLE, "Benvenuto" },
    { SUMMARYPAGETITLE, "Riepilogo configurazione" },
    { INVSUMMARYTITLE, "Riepilogo inventario" },
    { INVSUMMARYDESC, "Fare clic su Fine per salvare le modifiche nel profilo di rilevamento." },
    { INVSUMMARYRODESC, "Questo profilo \u00e8 di sola lettura. Fare clic su Annulla per tornare alla tabella Profili rilevamento dell'inventario." },
    { INVSUMMARYTOC, "Riepilogo" },
    { INVPROFILETITLE, "Nome profilo di rilevamento inventario" },
    { INVPROFILEDESC, "Specificare un nome ed una descrizione facoltativa per questo profilo di rilevamento dell'inventario." },
    { INVPROFILETOC, "Nome profilo" },
    { nameProfileStatement, "Immettere il nome e la descrizione del profilo." },
    { INVOPTIONSTITLE, "Opzioni" },
    { INVOPTIONSDESC, "Selezionare un periodo di timeout ed un numero massimo di raccolte simultanee." },
    { INVOPTIONSTOC, "Opzioni" },
    { PROFILENAMELABLE, "Nome profilo:" },
    { PROFILEDESCLABLE, "Descrizione profilo" },
    { TIMEOUTLABLE, "Periodo di timeout" },
    { TIMEOUTCOLON, "Periodo di timeout:" }, 
    { MAXCOLLECTIONSLABLE, "Numero massimo di raccolte simultanee:" },
    { MAXCOLLECTIONSCOLON, "Numero massimo di raccolte simultanee:" },
    { RETRYLABLE, "Ritenta gli agent non riusciti" },
    { INVDUALLISTTITLE, "Selezione inventario" },
    { INVDUALLISTDESC, "Selezionare i tipi di risorsa di cui si desidera raccogliere l'inventario." },
    { INVDUALLISTTOC, "Selezione inventario" },
    { INVSELECTMSG, "Utilizzare questa pagina per selezionare uno o pi\u00f9 moduli di rilevamento da configurare. Ogni modulo di rilevamento pu\u00f2 rilevare attributi di risorse aggiuntivi sui sistemi." },
    { INVSELECTION, "Selezionare i moduli che si desidera configurare." },
    { DISCOVERYMETHODSTITLE, "Selezione modulo" },
    { DISCOVERYMETHODSHEADING, "Selezione modulo" },
    { CITREGISTRY, "Utilizza registro" },
    { CITSOFTWARE, "Utilizza firme software" },
    { CITSELECTED, "Utilizza firme selezionate" },
    { CITTITLE, "Rilevamento software CIT" },
    { CCMDBTITLE, "Rilevamento modifiche CCMDB" },
    { MICROSOFTTITLE, "Rilevamento aggiornamenti Microsoft" },
    { SOLARISTITLE, "Rilevamento immagini sistema operativo Solaris" },
    { CITDISPLAYNAME, "Modulo di rilevamento tecnologia inventario comune" },
    { CITTOC, "Scansione tecnologia inventario comune" },
    { CITDESC, "Utilizzare questa pagina per selezionare il tipo di scansione tecnologia inventario comune da eseguire." },
    { OPTIONMINUTES, "Minuti" },
    { OPTIONAGENTS, "Agent" },
    { CITDescription, "Scegliere l'opzione della tecnologia inventario comune per la scansione da eseguire." },
    { OK_ID, "OK" },
    { YES_ID, "S\u00ec" }, 
    { NO_ID, "No" }, 
    { CANCEL_ID, "Annulla" },
    { DELETE_ID, "Elimina" },
    { DELETEPROFILE, "Elimina profili" }, 
    { RUN_ID, "Esegui" }, 
    { RUN_DOTS, "Esegui..." }, 
    { CREATE_LABEL, "Crea" }, 
    { EDIT_LABEL, "Modifica" }, 
    { COPY_LABEL, "Crea come" }, 
    { PREFIX_COPY, "Copia_di_" }, 
    { CONTEXTLABEL, "Sistemi di destinazione" },
    { SYSTEMNAMELABEL, "Nome sistema" },
    { RESOURCETYPE, "Tipi di risorse" },
    { DISCOVERYSERVICESTATEMENT, "Scegliere se si desidera configurare i servizi di rilevamento o lasciare che il sistema scelga i servizi." },
    { SYSTEMLABEL, "Consenti al sistema di scegliere i servizi di rilevamento" },
    { SERVICELABEL, "Consenti all'utente di configurare manualmente i servizi di rilevamento" },
    { SERVICE_TOC, "Servizio di rilevamento" },
    { DISCOVERYSERVICETITLE, "Servizio di rilevamento" }, 
    { SERVICE_DESC, "Si pu\u00f2 consentire al sistema di scegliere i servizi di rilevamento oppure scegliere manualmente i servizi da utilizzare per raccogliere le informazioni sull'inventario selezionato." },
    { CITCAT, "Utilizza catalogo" },
    { CITBOTH, "Utilizza entrambi" },
    { CITSIGTITLE, "File firme software" },
    { VIEWBUTTON, "Visualizza" },
    { DATABUTTON, "Dati" },
    { VIEWINVPROFILES, "Visto da" },
    { INVPROFILES, "Profili di rilevamento inventario" },
    { VIEWNOW, "Visualizza ora..." },
    { MANAGEPROFILES, "Gestisci profili" },
    { LOCKEDSYSTEMTITLE, "Sistemi di destinazione trovati in stato Nessun accesso" },
    { VIEWINVLABEL, "Visualizza inventario" },
    { VIEWCOLLECTLABEL, "Visualizza e raccogli inventario" },
    { COLLECTINVLABEL, "Raccogli inventario" },
    { TYPESLABEL, "Elementi inventario" },
    { COLLECTEDITEMSLABEL, "Elementi raccolti" },
    { NOTCOLLECTEDLABEL, "Non raccolti" },
    { INVNOTCOLLECTEDLABEL, "L'inventario non \u00e8 stato raccolto" },
    { CLOSELABEL, "Chiudi" },
    { DETAILSLABEL, "Dettagli inventario:" },
    { VIEWINTRO, "Per visualizzare l'inventario di qualunque risorsa, selezionare un sistema di destinazione, selezionare un profilo e fare clic su Aggiorna visualizzazione. Per raccogliere la maggior parte dei valori di inventario correnti, fare clic su Raccogli inventario." },
    { VIEWTABINTRO, "Per visualizzare l'inventario di una risorsa, selezionare un profilo e una risorsa. Per raccogliere la maggior parte dei valori di inventario correnti, fare clic su Raccogli inventario." },
    { COLLECTINTRO, "Fare clic su Crea per creare un nuovo profilo di rilevamento. Si pu\u00f2 anche selezionare un profilo esistente e copiarlo facendo clic su Crea come oppure \u00e8 possibile modificarlo o eliminarlo." },
    { REQUIREDLABEL, "Campo obbligatorio" },
    { DESCRIPTIONLABEL, "Descrizione" },
    { AVAILABLELABEL, "Risorse disponibili" },
    { SELECTEDLABEL, "Risorse selezionate" },
    { LASTCOLLECTED, "Ultima raccolta:" },
    { NONE, "Nessuna" }, 
    { NOTCOLLECTED, "L'inventario non \u00e8 stato raccolto sui seguenti sistemi. Per raccogliere un inventario, selezionare i sistemi di destinazione da cui si desidera raccogliere i dati, richiedere l'accesso ai sistemi e avviare l'attivit\u00e0 Visualizza e raccogli inventario dal menu Azioni." },
    { NOINVENTORY, "Sistemi senza inventario raccolto" },
    { NOINVENTORY_GRP_DESC, "Contiene i sistemi per i quali non \u00e8 stato raccolto l'inventario" },
    { RETRIEVELABEL, "Richiamo dati in corso..." },
    { RETRIEVELABELNODOTS, "Richiamo di dati" },
    { SYSTEMSDISCOVEREDLABEL, "Sistemi rilevati" },
    { WELCOMEDISCNEW, "Utilizzare questa procedura guidata per creare o modificare un profilo di Rilevamento dell'inventario. I profili di Rilevamento dell'inventario consentono di visualizzare e raccogliere l'inventario per i sistemi rilevati." },
    { WELCOMEWIZINV, "Benvenuti nella procedura guidata Profilo di rilevamento inventario" },
    { defaultAllHWLABEL, "Tutto l'inventario hardware" },
    { defaultAllHWDESC, "Profilo di rilevamento dell'inventario predefinito per tutto l'inventario hardware" },
    { defaultAllSWLABEL, "Tutto l'inventario software" },
    { defaultAllSWDESC, "Profilo di rilevamento dell'inventario predefinito per tutto l'inventario software" },
    { defaultBasicSILABEL, "Informazioni di base sul sistema" },
    { defaultBasicSIDESC, "Profilo di rilevamento dell'inventario predefinito per l'inventario di informazioni di base del sistema" },
    { defaultAllLABEL, "Tutto l'inventario" },
    { defaultAllDESC, "Profilo predefinito; consigliato per un utilizzo generale" },
    { defaultSoftwareImagesDiscoveryProfileLABEL, "Rilevamento immagini software" },
    { defaultSoftwareImagesDiscoveryProfileDESC, "Rilevamento predefinito per tutte le immagini software" },
    { COLLECTED_ID, "Inventario raccolto" },
    { REFRESH_ID, "Aggiorna visualizzazione" },
    { COLLECTING_ID, "Raccolta in corso..." },
    { COMPLETE_ID, "Completato con errori" },
    { ID_MESSAGE_010, "ATKINV010E Non \u00e8 stato specificato un nome." },
    { ID_MESSAGE_011, "ATKINV011E Il nome del profilo di rilevamento inventario specificato esiste gi\u00e0." },
    { ID_MESSAGE_012, "ATKINV012E L'impostazione del pannello di benvenuto non pu\u00f2 essere salvata o richiamata." },
    { ID_MESSAGE_013, "ATKINV013E Non \u00e8 stato selezionato n\u00e9 un sistema di destinazione n\u00e9 un profilo di rilevamento inventario." },
    { ID_MESSAGE_014, "ATKINV014I Il profilo di rilevamento inventario \u00e8 stato pianificato correttamente per l'esecuzione." },
    { ID_MESSAGE_015, "ATKINV015I Non ci sono moduli che devono essere configurati." },
    { ID_MESSAGE_016, "ATKINV016E Non \u00e8 stato selezionato un tipo di risorsa." },
    { ID_MESSAGE_017, "ATKINV017E Si \u00e8 verificato un errore mentre si tentava di pianificare una raccolta di inventario." },
    { ID_MESSAGE_018, "ATKINV018I Il profilo non pu\u00f2 essere pianificato perch\u00e9 il gruppo selezionato \u00e8 vuoto o contiene una o pi\u00f9 risorse per cui non \u00e8 possibile raccogliere l'inventario." },
    { ID_MESSAGE_020, "ATKINV020I Il sistema di destinazione selezionato o uno o pi\u00f9 sistemi di destinazione nel gruppo selezionato non sono nello stato di accesso corretto per raccogliere l'inventario." },
    { ID_MESSAGE_021, "ATKINV021I Non \u00e8 possibile visualizzare l'inventario in quanto un tipo di risorsa non \u00e8 selezionata." },
    { ID_MESSAGE_025, "ATKINV025I I dati di inventario disponibili per la risorsa di destinazione specificata non sono applicabili al profilo di rilevamento inventario selezionato." },
    { ID_MESSAGE_026, "ATKINV026I L'inventario non \u00e8 stato raccolto per il sistema di destinazione selezionato o uno o pi\u00f9 sistemi di destinazione nel gruppo selezionato." },
    { ID_MESSAGE_027, "ATKINV027I Questo utente non dispone dell'autorizzazione sufficiente per accedere alla funzione Raccogli inventario o alla funzione Gestisci profilo." },
    { ID_MESSAGE_028, "ATKINV028I Nessun tipo di risorsa \u00e8 selezionato." },
    { ID_MESSAGE_029, "ATKINV029I Il numero di sistemi selezionati per la visualizzazione nella vista di riepilogo supera il valore {0}." },
    { ID_MESSAGE_030, "ATKINV030I La vista di riepilogo dell''inventario non \u00e8 disponibile quando sono selezionati pi\u00f9 di {0} sistemi." },
    { DELETEMSG, "Fare clic su Elimina per eliminare questi profili di rilevamento o su Annulla per continuare senza eliminare i profili di rilevamento.{0}''" },
    { DELETEMSG1, "Fare clic su Elimina per eliminare questo profilo di rilevamento o su Annulla per continuare senza eliminare il profilo di rilevamento.{0}''" },
    { EXPORTALL, "Esporta tutto" },
    { CSVLABEL, "CSV" },
    { HTMLLABEL, "HTML" },
    { XMLLABEL, "XML" },
    { UPDATELABEL, "Aggiornamenti installati" },
    { VIEWREPORT, "Visualizza report" },
    { EXPORT_TITLE, "Esporta inventario" },
    { EXPORT_DESC, "Esportare i dati di inventario per i sistemi di destinazione specificati in un file. Selezionare il formato da utilizzare quando si esportano i dati." },
    { EXPORT_FORMAT, "Formato" },
    { EXPORT_SUMMARY, "Mostra riepilogo nell'esportazione" },
    { EXPORT_DEFAULT_COL, "Visualizza solo le colonne predefinite nell'esportazione" },
    { EXPORT_HTML_TITLE, "Report inventario {0}" },
    { EXPORT_REPORT_TITLE, "Report Inventario -" },
    { EXPORT_SYSTEM_SUMMARY, "Riepilogo sistema" },
    { EXPORT_INCLUDED_SYSTEMS, "Sistemi inclusi" },
    { CSVTEXT, "CSV (Comma Separated Variable)" },
    { HTMLTEXT, "HTML (Hypertext Markup Language)" },
    { XMLTEXT, "XML (Extensible Markup Language)" },
    { SUBTYPE_APPLICATIONS, "Applicazione installata" },
    { SUBTYPE_DRIVERS, "Driver installato" },
    { SUBTYPE_FIRMWARE, "Firmware installato" },
    { SUBTYPE_UPDATES, "Aggiornamento installato" },
    { SUBTYPE_RELSYS, "Sistemi correlati" },
    { SUMMARY_SOFTWARE, "Riepilogo software" },
    { SUMMARY_NETWORK, "Riepilogo rete" },
    { SUMMARY_ASSET, "Riepilogo risorsa" },
    { SUMMARY_PROCMEM, "Riepilogo utilizzo" },
    { SUMMARY_GEOGRAPHY, "Riepilogo geografico" },
    { SUMMARY_STORAGE, "Riepilogo archiviazione" },
    { NODE_SUMMARY, "Riepilogo" },
    { ACCESS_STATE, "Stato accesso" },
    { COMM_STATE, "Stato comunicazione" },
    { PROTOCOLS, "Protocolli" },
    { LASTCOLLECTEDSUMMARY, "Ultima raccolta" },
    { REMOVE_ONE_MSG, "ATKINV022I {0} \u00e8 stata rimossa dall''{1}." },
    { REMOVE_MULTIPLE_MSG, "ATKINV023I {0} risorse sono state rimosse dall''{1}." },
    { ID_MESSAGE_024, "ATKINV024I Non si dispone dell'autorizzazione per raccogliere l'inventario per il sistema di destinazione o i sistemi di destinazione nel gruppo selezionato." },
    { OWNER, "Proprietario" },
    { OSTYPE, "Tipo di software" },
    { OSVERSION, "Versione software" },
    { BUILDNUMBER, "Numero di build" },
    { AGENTVERSION, "Versione agent" },
    { SOFTWAREID, "BIOS di sistema" },
    { DNSNAME, "Nome host" },
    { IPNAME, "Indirizzi IP" },
    { LANNAME, "Indirizzi MAC" },
    { MANUFACTURER, "Produttore" },
    { MODEL, "Modello" },
    { MACHINETYPE, "Tipo di macchina" },
    { ARCHITECTURE, "Architettura" },
    { SYSTEMBOARD, "UUID" },
    { VMID, "VMID" },
    { MAXCLOCK, "Velocit\u00e0 massima processore" },
    { FAMILY, "Famiglia processore" },
    { TOALVISIBLE, "Memoria fisica totale" },
    { TOTALVIRTUAL, "Memoria virtuale totale" },
    { FREEPHYSICAL, "Memoria fisica libera" },
    { FREEVIRTUAL, "Memoria virtuale libera" },
    { TIMEZONE, "Fuso orario" },
    { CODESET, "Codeset" },
    { COUNTRY, "Codice paese" },
    { LANGUAGE, "Edizione lingua" },
    { LOCATION, "Ubicazione" },
    { PRIMARYOWNER, "Contatto sistema" },
    { NUMOFPROCS, "Numero di processori" },
    { NUMOFCORES, "Numero di core" },
    { TOTALCAPACITY, "Capacit\u00e0 totale" },
    { FREESPACE, "Spazio libero" },
    { NUMOFDRIVES, "Numero di unit\u00e0" },
    { NUMOFFILESYS, "Numero di file system" },
    { PORTWWN, "Nomi porta World Wide" },
    { NODEWWN, "Nomi nodo World Wide" },
    { SERIALNUMBER, "Numero di serie" },
    { LEASEEXPIRE, "Scadenza locazione" },
    { WARRANTYEXPIRE, "Scadenza garanzia" },
    { Unlocked, "OK" },
    { Locked, "Nessun accesso" },
    { PartiallyLocked, "Accesso parziale" },
    { Unknown, "Sconosciuto" },
    { NotApplicableUnlocked, "Non applicabile" },
    { UNITS_KILOBYTES, "{0} KB" },
    { UNITS_MEGABYTES, "{0} MB" },
    { UNITS_GIGABYTES, "{0} GB" },
    { UNITS_MEGAHERTZ, "{0} MHz" },
    { UNITS_GIGAHERTZ, "{0} GHz" },
    { SUMMARY_NOTSUPPORTED, "La vista di riepilogo dell''inventario non \u00e8 disponibile quando sono selezionati pi\u00f9 di {0} sistemi." },

  };

  /**
   * ListResourceBundle calls this the first time a key is looked up. It copies the pairs into its
   * own map and never calls it again for that bundle instance. Every row must be a String key
   * followed by a non-null value. A null key or value throws NullPointerException, and a
   * non-String key throws ClassCastException. Both surface at that first lookup, not when the
   * class loads. If a key appears twice, the later row silently overwrites the earlier one, so a
   * new row needs a key not already listed. A key missing here is looked up in the parent bundle
   * that ResourceBundle.getBundle set up for this base name. If no bundle in that chain has it,
   * getString throws MissingResourceException. Adding a constant without a matching row therefore
   * fails only at runtime. Keys are case-sensitive: Unlocked and UNLOCKED would be different keys.
   */
  @Override
  public Object[][] getContents() {
    // This returns the shared static array itself, not a copy. Each call hands back the same
    // object, so the rows are not rebuilt per call.
    return CONTENTS;
  }


}
