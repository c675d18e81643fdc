package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * Korean-locale bundle that ResourceBundle.getBundle finds through the "_ko" suffix on the base
 * name UpdateServiceResources. Renaming the class or moving it to another package stops it being
 * picked for Korean, and lookups then fall back to the parent bundle. The public constants below
 * only name keys; the text shown to users comes from the rows that getContents hands back.
 */
public class UpdateServiceResources_ko extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first needs its lookup table and builds the table from
     * the result. Each row must be a pair with a String key first and a non-null value second; a
     * null in either slot makes the load fail with NullPointerException. When the same key appears
     * in two rows, the later row wins.
     */
    public Object[][] getContents()
    {
        // A key with no row here is looked up in the parent bundle. If no bundle in the chain has
        // it, getString throws MissingResourceException rather than returning null.
        return CONTENTS;
    }


   /**
    * ID key value for the type name of the fix is informationOnly.
    */
   // NLS_ENCODING=UNICODE
   public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";

   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Description_Key
   // NLS_LITERAL=Collection of Fix Files
	public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_DisplayName_Key
	public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Guid_DisplayName_Key
	public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Id_DisplayName_Key
	public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Locale_DisplayName_Key
	public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Name_DisplayName_Key
	public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_OID_DisplayName_Key
	public static final String SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_ObjectType_DisplayName_Key
	public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_SourceTokens_DisplayName_Key
	public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key";
   // NLS_LITERAL=Average Build Date
	public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key";
   // NLS_LITERAL=Combined Build Number
	public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key";
   // NLS_LITERAL=Category
	public static final String SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key";
   // NLS_LITERAL=Component Name
	public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key";
   // NLS_LITERAL=Identified as a Draft, an unofficial version 
   // NLS_LITERAL=of the software patch.
	public static final String SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key";
   // NLS_LITERAL=Identifying Number
	public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";
   // NLS_LITERAL=Package Type
	public static final String SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key";
   // NLS_LITERAL=Earliest Release Date
	public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";
   // NLS_LITERAL=Software ID
	public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key";
   // NLS_LITERAL=Uninstallable
	public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key";
   // NLS_LITERAL=Vendor
	public static final String SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Platform_DisplayName_Key
	public static final String SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Version_DisplayName_Key
	public static final String SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key";
   /** NLS_LITERAL=Coexist */
	public static final String SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key";
   /** NLS_LITERAL=Impact Statement */
	public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";
   /** NLS_LITERAL=Problem Record ID */
	public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";
   /** NLS_LITERAL=Provider SubType */
	public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";
   /** NLS_LITERAL=Provider Type */
	public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";
   /** NLS_LITERAL=Restart */
	public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";
   /** NLS_LITERAL=Total Size */
	public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";
   
   /**
    * ID Key value for the word 'downloaded'  
    */
   public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";
   
   /**
    * ID key value for Yes
    */
   // NLS_LITERAL=Yes 
   public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";
   
   /**
    * ID key value for No
    */
   // NLS_LITERAL=No 
   public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";
   
   /**
    * ID key value for External
    */
   // NLS_LITERAL=Externally Downloaded
   public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";
   
   /** NLS_LITERAL=Acquired Date */
	public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";
   /** NLS_LITERAL=File Names */
	public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";
   /** NLS_LITERAL=Superseded By */
	public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";
   // restart type name key value literal.
   public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";
   // severity name key value literal.
   public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";
   // status name key value literal.
   public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";
   // updateID name key value literal.
   public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";
   // updateType name key value literal.
   public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";
   // fixType name key value literal 
   public static final String SoftwarePatchCollection_FixType_DisplayName_Key="SoftwarePatchCollection_FixType_DisplayName_Key";
   // fixType names -- individual
   public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key="SoftwarePatchCollection_FixType_Individual_EnumName_Key";
   // fixType names -- collection
   public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key="SoftwarePatchCollection_FixType_Collection_EnumName_Key";
   // fixType names -- information only
   public static final String SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key="SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";
   // groupType name key value literal.
   public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";
   // updateType enumeration name key values
   // updateType other name value
   public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";
   // updateType unknown name value
   public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key="SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";
   // updateType fixpack name value
   public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";
   // updateType refreshpack name value
   public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key="SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";
   // updateType criticalfix name value
   public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";
   // updateType deltafixpack name value
   public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";
   // updateType criticaldeltafixpack name value
   public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";
   // category enumeration name key values
   // category unknown name value
   public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key="SoftwarePatchCollection_Category_Unknown_EnumName_Key";
   // category other name value
   public static final String SoftwarePatchCollection_Category_Other_EnumName_Key="SoftwarePatchCollection_Category_Other_EnumName_Key";
   // category operatingsystem name value
   public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key="SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";
   // category application name value
   public static final String SoftwarePatchCollection_Category_Application_EnumName_Key="SoftwarePatchCollection_Category_Application_EnumName_Key";
   // category middleware name value
   public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key="SoftwarePatchCollection_Category_Middleware_EnumName_Key";
   // category configuration name value
   public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key="SoftwarePatchCollection_Category_Configuration_EnumName_Key";
   // category diagnostic name value
   public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key="SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";
   // category firmware name value
   public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";
   // category bios name value
   public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";
   // category driver name value
   public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key="SoftwarePatchCollection_Category_Driver_EnumName_Key";
   // category instrumentation name value
   public static final String SoftwarePatchCollection_Category_Instrumentation_EnumName_Key="SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";
   // severity enumeration name key values
   // severity Critical name value
   public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key="SoftwarePatchCollection_Severity_Critical_EnumName_Key";
   // severity High name value
   public static final String SoftwarePatchCollection_Severity_High_EnumName_Key="SoftwarePatchCollection_Severity_High_EnumName_Key";
   // severity Medium name value
   public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key="SoftwarePatchCollection_Severity_Medium_EnumName_Key";
   // severity Low name value
   public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key="SoftwarePatchCollection_Severity_Low_EnumName_Key";
   // severity Unspecified name value
   public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key="SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";
   // status enumeration name key values
   // status NotApproved name value
   public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key="SoftwarePatchCollection_Status_NotApproved_EnumName_Key";
   // status Approved name value
   public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key="SoftwarePatchCollection_Status_Approved_EnumName_Key";
   // status Discontinued name value
   public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key="SoftwarePatchCollection_Status_Discontinued_EnumName_Key";
   // groupType enumeration name key values
   // groupType Other name value
   public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";
   // groupType Unknown name value
   public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key ="SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";
   
   /** NLS_LITERAL=Deliverable Package Type. */
   public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";
   /** NLS_LITERAL=Impact Statement */
   public static final String SoftwarePatch_ImpactStatement_Description_Key ="SoftwarePatch_ImpactStatement_Description_Key";
   /** NLS_LITERAL=Category of the Software Patch */
	public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";
   /** NLS_LITERAL=The distribution's name [specified by the user] */
	public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";
   /** NLS_LITERAL=Display name as set [by name change] in the Console. */
	public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";
	
   /** NLS_LITERAL=The UpdID associated with the patch. */
   public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";
   /** NLS_LITERAL=Detailed description of the Patch. */
	public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";
	
	/** NLS_LITERAL=The distribution's version [specified by the user] */
	public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";
	/** NLS_LITERAL=Severity of the Software Patch. */
	public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";
	/** NLS_LITERAL=Componet Name of the Software Patch. */
	public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";
	/** NLS_LITERAL=The distribution's vendor [specified by the user]. */
	public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";
	/** NLS_LITERAL=The distribution's platform [specified by the user] */
	public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";
	/** NLS_LITERAL=Restart status of the Software Patch.  */
	public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";
	/** NLS_LITERAL=Average Build Date of the Patch. */
	public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";
	/** NLS_LITERAL=Total size of the Software Patch. */
	public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";
	
	/** NLS_LITERAL=Indication of whether the SoftwarePatch has been downloaded. */
	public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";
	/** NLS_LITERAL=The date the Software Patches was acquired.  */
	public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";
	/** NLS_LITERAL=File Names describing the Software Patch.  */
	public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key";
	/** NLS_LITERAL=Id of the SoftwarePatch that supersedes this patch. */
	public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";
	// sub-category description key literal
	/** NLS_LITERAL=Sub Category of the Software Patch */
	public static final String SoftwarePatch_SubCategory_Description_Key="SoftwarePatch_SubCategory_Description_Key";
   /** NLS_LITERAL=Combined Build Number */
	public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";
   /** NLS_LITERAL=Uninstallable */
	public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";
   /** NLS_LITERAL=Software ID */
	public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";
   // restart type description key literal.
   public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";
   // fixType description key literal.
   public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";
   
   /** NLS_LITERAL=Deliverable Package Type. */
   public static final String SoftwarePatchCollection_PackageType_Description_Key = "SoftwarePatchCollection_PackageType_Description_Key";
   /** NLS_LITERAL=Impact Statement */
   public static final String SoftwarePatchCollection_ImpactStatement_Description_Key = "SoftwarePatchCollection_ImpactStatement_Description_Key";
   /** NLS_LITERAL=Category of the Software Patch */
   public static final String SoftwarePatchCollection_Category_Description_Key = "SoftwarePatchCollection_Category_Description_Key";
   /** NLS_LITERAL=The distribution's name [specified by the user] */
   public static final String SoftwarePatchCollection_Name_Description_Key = "SoftwarePatchCollection_Name_Description_Key";
   /** NLS_LITERAL=Display name as set [by name change] in the Console. */
   public static final String SoftwarePatchCollection_DisplayName_Description_Key = "SoftwarePatchCollection_DisplayName_Description_Key";
   /** NLS_LITERAL=The UpdID associated with the patch. */
   public static final String SoftwarePatchCollection_UpdateID_Description_Key = "SoftwarePatchCollection_UpdateID_Description_Key";
   /** NLS_LITERAL=Detailed description of the Patch. */
   public static final String SoftwarePatchCollection_Description_Description_Key = "SoftwarePatchCollection_Description_Description_Key";
   /** NLS_LITERAL=The distribution's version [specified by the user] */
   public static final String SoftwarePatchCollection_Version_Description_Key = "SoftwarePatchCollection_Version_Description_Key";
   /** NLS_LITERAL=Severity of the Software Patch. */
   public static final String SoftwarePatchCollection_Severity_Description_Key = "SoftwarePatchCollection_Severity_Description_Key";
   /** NLS_LITERAL=Componet Name of the Software Patch. */
   public static final String SoftwarePatchCollection_ComponentName_Description_Key = "SoftwarePatchCollection_ComponentName_Description_Key";
   /** NLS_LITERAL=The distribution's vendor [specified by the user]. */
   public static final String SoftwarePatchCollection_Vendor_Description_Key = "SoftwarePatchCollection_Vendor_Description_Key";
   /** NLS_LITERAL=The distribution's platform [specified by the user] */
   public static final String SoftwarePatchCollection_Platform_Description_Key = "SoftwarePatchCollection_Platform_Description_Key";
   /** NLS_LITERAL=Restart status of the Software Patch. */
   public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key";
   /** NLS_LITERAL=Average Build Date of the Patch. */
   public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key";
   /** NLS_LITERAL=Total size of the Software Patch. */
   public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key";
   /** NLS_LITERAL=Indication of whether the SoftwarePatch has been downloaded. */
   public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key";
   /** NLS_LITERAL=The date the Software Patches was acquired.  */
   public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key";
   /** NLS_LITERAL=File Names describing the Software Patch.  */
   public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key";
   /** NLS_LITERAL=Id of the SoftwarePatch that supersedes this patch. */
   public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key";
   // sub-category description key literal
   /** NLS_LITERAL=Sub Category of the Software Patch */
   public static final String SoftwarePatchCollection_SubCategory_Description_Key="SoftwarePatchCollection_SubCategory_Description_Key";
   /** NLS_LITERAL=Combined Build Number */
   public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key";
   /** NLS_LITERAL=Uninstallable */
   public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key";
   /** NLS_LITERAL=Software ID */
   public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key";
   // restart type description key literal.
   public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key";
   // fixType description key literal.
   public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key";
   

   
	//### LABELS
	
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_IMMEDIATE		= "LABEL_RESTART_TYPE_IMMEDIATE";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_DEFERRED		= "LABEL_RESTART_TYPE_DEFERRED";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_OCCURS		= "LABEL_RESTART_TYPE_OCCURS";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_LOGOFF		= "LABEL_RESTART_TYPE_LOGOFF";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_UNKNOWN		= "LABEL_RESTART_TYPE_UNKNOWN";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_NONE			= "LABEL_RESTART_TYPE_NONE";
	
	
	
	// reason keys
   public static final String CMP_REASON_IMPORT_COMPLETE = "CMP_REASON_IMPORT_COMPLETE";
   /**
    * Every key below has a value equal to its field name, and the bundle matches on that value,
    * not on the field name. Because these are compile-time String constants, callers compile the
    * literal into their own class files. A changed value therefore only reaches callers that are
    * rebuilt, and it must still equal the key string in the contents rows or the lookup misses.
    */
   public static final String CMP_REASON_ACQUISITION_COMPLETE = "CMP_REASON_ACQUISITION_COMPLETE";
   /**
    * Each reason key needs its own row. Two reasons that should show the same text still need two
    * entries.
    */
   public static final String CMP_REASON_DISCOVERY_COMPLETE = "CMP_REASON_DISCOVERY_COMPLETE";
   /**
    * EXTDISC stays as written; the key string is matched exactly, including case, so a respelled
    * value finds nothing.
    */
   public static final String CMP_REASON_EXTDISC_COMPLETE = "CMP_REASON_EXTDISC_COMPLETE";
   /**
    * The UPGROUP and SYSGROUP keys differ only in prefix. Passing one where the other was meant
    * still resolves, just to the other text, so nothing signals the mix-up at runtime.
    */
   public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED = "CMP_REASON_UPGROUP_CHECKS_CHANGED";
   public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED = "CMP_REASON_SYSTEM_CHECKS_CHANGED";
   /**
    * SYSGROUP counterpart of the checks-changed key above; keep the pair distinct for the same
    * reason.
    */
   public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
   /**
    * Membership-changed and checks-changed are separate keys for the same group kind and resolve
    * independently.
    */
   public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
   public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
   /**
    * Created keys follow the same SYSGROUP/UPGROUP split as the changed keys above, and the same
    * silent mix-up applies.
    */
   public static final String CMP_REASON_SYSGROUP_CREATED = "CMP_REASON_SYSGROUP_CREATED";
   public static final String CMP_REASON_UPGROUP_CREATED = "CMP_REASON_UPGROUP_CREATED";
   /**
    * A reason key with no row in any bundle of the chain makes getString throw, not return a
    * blank.
    */
   public static final String CMP_REASON_UPDATE_DELETED = "CMP_REASON_UPDATE_DELETED";
   /**
    * CMD_RUNCOMP is matched exactly as written, like the other reason keys.
    */
   public static final String CMP_REASON_CMD_RUNCOMP = "CMP_REASON_CMD_RUNCOMP";
   
   
   // communication messages
   public static final String UNABLE_TO_GET_WS_ON_ENDPOINT = "UNABLE_TO_GET_WS_ON_ENDPOINT";
   /**
    * The connect-error and communication-error keys resolve to separate entries, so each needs its
    * own row even if both texts read alike.
    */
   public static final String ID_MESSAGE_CONNECT_ERROR = "ID_MESSAGE_CONNECT_ERROR";
   /**
    * Same rule as the key above; this value must stay equal to its field name for callers built
    * against it.
    */
   public static final String ID_MESSAGE_COMMUNICATION_ERROR = "ID_MESSAGE_COMMUNICATION_ERROR";
   
   // restart endpoint status
   public static final String RESTART_ENDPOINT_STATUS_NAME ="RESTART_ENDPOINT_STATUS_NAME";
   /**
    * The three RESTART_ENDPOINT_STATUS_ keys are looked up one by one and each resolves or fails
    * on its own. A bundle that has the name but not the description still throws when the
    * description is asked for.
    */
   public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";
   /**
    * The category key follows the same rule as the name and description; its value must match its
    * row key exactly.
    */
   public static final String RESTART_ENDPOINT_STATUS_CATEGORY ="RESTART_ENDPOINT_STATUS_CATEGORY";
   
   
   // installation handler status messages
   public static final String INSTALL_HANDLER_STARTED 		= "INSTALL_HANDLER_STARTED";
   /**
    * The order in which these three are declared has no effect on lookup. The bundle matches by
    * key string only, so the started, in-progress and complete texts stay independent of each
    * other.
    */
   public static final String INSTALL_HANDLER_IN_PROGRESS 	= "INSTALL_HANDLER_IN_PROGRESS";
   /**
    * The tab padding before the equals sign is layout only; the key is the quoted string alone.
    */
   public static final String INSTALL_HANDLER_COMPLETE 		= "INSTALL_HANDLER_COMPLETE";
   
}
