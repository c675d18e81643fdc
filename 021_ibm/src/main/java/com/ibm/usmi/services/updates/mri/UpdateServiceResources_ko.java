package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/** Korean resources for the update service. */
public class UpdateServiceResources_ko extends ListResourceBundle 
{
    /**
     * Declared static final with a literal, so the text sits in this class file as a constant, and
     * no code in this class reads it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * This string has to match the fully qualified class name by hand, since the compiler never
     * checks it. The _ko suffix on the class name is what ResourceBundle uses to pick this class
     * for a Korean locale under the base name UpdateServiceResources, so renaming or moving the
     * class changes both the lookup and what this value should read.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_ko";

    /**
     * Every key constant below holds its own name as its value, and that value is the lookup key.
     * Lookups are exact and case-sensitive, so editing a value breaks the match while renaming
     * only the constant does not. These fields are compile-time constants, so classes that use
     * them copy the value in when they compile, and a changed value only takes effect once those
     * classes are recompiled. The //$NON-NLS-1$ marker tells Eclipse's externalization check to
     * leave the literal untranslated and has no effect at run time.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201"; //$NON-NLS-1$
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202"; //$NON-NLS-1$
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203"; //$NON-NLS-1$
    public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE"; //$NON-NLS-1$
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING"; //$NON-NLS-1$
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND = "ERROR_MULTIPLE_RESOURCES_FOUND"; //$NON-NLS-1$
    public static final String ERROR_GET_PLUGIN_PATH = "ERROR_GET_PLUGIN_PATH"; //$NON-NLS-1$
    public static final String ERROR_GET_ME = "ERROR_GET_ME"; //$NON-NLS-1$
    public static final String ERROR_GET_ME_PROPERTIES = "ERROR_GET_ME_PROPERTIES"; //$NON-NLS-1$
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY"; //$NON-NLS-1$
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL"; //$NON-NLS-1$
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY"; //$NON-NLS-1$
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL"; //$NON-NLS-1$
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER"; //$NON-NLS-1$
    public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED"; //$NON-NLS-1$
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS"; //$NON-NLS-1$
    public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION"; //$NON-NLS-1$
    public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION"; //$NON-NLS-1$
    /**
     * These three keys, and several further down, have no //$NON-NLS-1$ marker. That only changes
     * warnings in Eclipse; the key behaves the same at run time.
     */
    public static final String UNABLE_TO_REMOVE_DIRECTORY = "UNABLE_TO_REMOVE_DIRECTORY";
    public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE";
    public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE";
    public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR"; //$NON-NLS-1$
    public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH"; //$NON-NLS-1$
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED"; //$NON-NLS-1$
    public static final String FILE_ERROR_SRCDIRNOTEXIST = "FILE_ERROR_SRCDIRNOTEXIST"; //$NON-NLS-1$
    public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS"; //$NON-NLS-1$
    public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST"; //$NON-NLS-1$
    public static final String FILE_ERROR_TGTFILEEXISTS = "FILE_ERROR_TGTFILEEXISTS"; //$NON-NLS-1$
    public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION"; //$NON-NLS-1$
    public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND"; //$NON-NLS-1$
    public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING"; //$NON-NLS-1$
    public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR"; //$NON-NLS-1$
    public static final String ID_ERROR_436 = "ID_ERROR_436"; //$NON-NLS-1$
    public static final String ID_ERROR_437 = "ID_ERROR_437"; //$NON-NLS-1$
    public static final String ID_ERROR_438 = "ID_ERROR_438"; //$NON-NLS-1$
    public static final String ID_ERROR_439 = "ID_ERROR_439"; //$NON-NLS-1$
    public static final String ID_ERROR_440 = "ID_ERROR_440"; //$NON-NLS-1$
    public static final String ID_ERROR_441 = "ID_ERROR_441"; //$NON-NLS-1$
    public static final String ID_ERROR_442 = "ID_ERROR_442"; //$NON-NLS-1$
    public static final String ERROR_ROOT_GROUP_NA = "ERROR_ROOT_GROUP_NA"; //$NON-NLS-1$
    public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE"; //$NON-NLS-1$
    
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
    
    public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";
    
    public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR"; //$NON-NLS-1$
    
    public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR"; //$NON-NLS-1$

    public static final String FILE_ERROR_IOEXCEPTION_DETAILED = "FILE_ERROR_IOEXCEPTION_DETAILED"; //$NON-NLS-1$
    
    public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR"; //$NON-NLS-1$
    
    public static final String FILECREATE_ERROR = "FILECREATE_ERROR"; //$NON-NLS-1$
    
    public static final String ERROR_DSE_CARDINALITY_TO_ME = "ERROR_DSE_CARDINALITY_TO_ME";
    
    public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR";

    public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST";
    
    public static final String ERROR_SDD_GEN_FOLDER = "ERROR_SDD_GEN_FOLDER";
    
    public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE";

    public static final String CHECKSUM_ERROR = "CHECKSUM_ERROR";
    
    public static final String ERROR_NO_APPLICABLE_SI = "ERROR_NO_APPLICABLE_SI";
    
    public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE";
    
    public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED";
    
    public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED";   
    
    public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED";

    public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";

    public static final String ERROR_FREE_SPACE_STAGING = "ERROR_FREE_SPACE_STAGING";

    public static final String ERROR_FREE_SPACE_INSTALL = "ERROR_FREE_SPACE_INSTALL";
    
    public static final String ERROR_FREE_SPACE_IMPORT = "ERROR_FREE_SPACE_IMPORT";

    public static final String ERROR_MISSING_MEMBER = "ERROR_MISSING_MEMBER";    
    public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";

    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";
    public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE";

    public static final String ID_MESSAGE_299 = "ID_MESSAGE_299"; //$NON-NLS-1$

    /**
     * These two keys are in mixed case and must keep exactly this spelling, because a lookup under
     * "MANAGEABLEUPDATEFACTORY" or any other casing finds nothing.
     */
    public static final String ManageableUpdateFactory = "ManageableUpdateFactory";
    public static final String ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory";
    public static final String UPDATE = "UPDATE";
    public static final String UPDATE_GROUP = "UPDATE_GROUP";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String PROFILE_NAME = "PROFILE_NAME";
    public static final String UPDATE_ID = "UPDATE_ID";
    public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";
    /**
     * This label family ends in NONE, while the SoftwarePatch_Severity_*_EnumName_Key family ends
     * in Unspecified. They are separate keys, so text stored under one is never returned for the
     * other.
     */
    public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";
    public static final String LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH";
    public static final String LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM";
    public static final String LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW";
    public static final String LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE";
    /**
     * These three labels cover the same yes, no and external values as
     * SoftwarePatch_Downloaded_*_EnumName_Key. The two sets are still distinct keys, so changing
     * the text for one set does not change the other.
     */
    public static final String LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES";
    public static final String LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO";
    public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL";
    /**
     * This label family has three members, including INFO_ONLY, but
     * SoftwarePatch_FixType_*_EnumName_Key has only Individual and Collection. A fix type looked
     * up through the enum-name family has no entry for info-only.
     */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL";
    public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";
    public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY";
    /**
     * The keys for factory descriptions follow the pattern <Factory>_Description_DisplayValue, for
     * example SoftwarePatchFactory_Description_DisplayValue.
     */
    public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";
    public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";
    public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";
    public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";
    /**
     * Property labels follow the pattern <Class>_<Property>_DisplayName_Key, and enum values
     * follow <Class>_<Property>_<Value>_EnumName_Key. For example, the High value of
     * SoftwarePatch's Severity property is SoftwarePatch_Severity_High_EnumName_Key. Every entry
     * below keeps to this pattern.
     */
    public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";
    public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";
    public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";
    public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";
    public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";
    public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";
    public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";
    public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";
    public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";
    public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";
    public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";
    public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";
    public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";
    public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";
    public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";
    public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";
    public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";
    public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";
    public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";
    public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";
    public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";
    public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";
    public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";
    public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";
    public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";
    public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";
    public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";
    public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";
    public static final String SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key";
    /**
     * This is the label for the Downloaded property itself. Its three values follow as separate
     * EnumName keys.
     */
    public static final String SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key";
    public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";
    public static final String SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";
    public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";
    public static final String SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key";
    public static final String SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key";
    public static final String SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key";
    public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";
    public static final String SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key";
    public static final String SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key";
    public static final String SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key";
    public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";
    /**
     * The UpdateType values are Other, Unknown, FixPack, RefreshPack, CriticalFixPack,
     * DeltaFixPack and CriticalDeltaFixPack, seven keys in all.
     */
    public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";
    public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";
    public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";
    public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";
    public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";
    public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";
    public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";
    /**
     * The SoftwareModule and SoftwarePatch category lists each have the same eleven values, from
     * Unknown to Instrumentation, in the same order. Each value is a separate key for each class,
     * so a module category never resolves through a patch key.
     */
    public static final String SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key";
    public static final String SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key";
    public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key";
    public static final String SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key";
    public static final String SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key";
    public static final String SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key";
    public static final String SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key";
    public static final String SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key";
    public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";
    public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";
    public static final String SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";
    public static final String SoftwarePatch_Category_Unknown_EnumName_Key = "SoftwarePatch_Category_Unknown_EnumName_Key";
    public static final String SoftwarePatch_Category_Other_EnumName_Key = "SoftwarePatch_Category_Other_EnumName_Key";
    public static final String SoftwarePatch_Category_OperatingSystem_EnumName_Key = "SoftwarePatch_Category_OperatingSystem_EnumName_Key";
    public static final String SoftwarePatch_Category_Application_EnumName_Key = "SoftwarePatch_Category_Application_EnumName_Key";
    public static final String SoftwarePatch_Category_Middleware_EnumName_Key = "SoftwarePatch_Category_Middleware_EnumName_Key";
    public static final String SoftwarePatch_Category_Configuration_EnumName_Key = "SoftwarePatch_Category_Configuration_EnumName_Key";
    public static final String SoftwarePatch_Category_Diagnostic_EnumName_Key = "SoftwarePatch_Category_Diagnostic_EnumName_Key";
    public static final String SoftwarePatch_Category_Firmware_EnumName_Key = "SoftwarePatch_Category_Firmware_EnumName_Key";
    public static final String SoftwarePatch_Category_BIOS_EnumName_Key = "SoftwarePatch_Category_BIOS_EnumName_Key";
    public static final String SoftwarePatch_Category_Driver_EnumName_Key = "SoftwarePatch_Category_Driver_EnumName_Key";
    public static final String SoftwarePatch_Category_Instrumentation_EnumName_Key = "SoftwarePatch_Category_Instrumentation_EnumName_Key";
    /**
     * There are five severity values here, ending in Unspecified rather than the NONE used by
     * LABEL_ENUM_SEVERITY_NONE.
     */
    public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";
    public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";
    public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";
    public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";
    public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";
    /**
     * Status has three values: NotApproved, Approved and Discontinued.
     */
    public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";
    public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";
    public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";
    /**
     * FixType gets its own property label here, in addition to the LABEL_FIX_TYPE_* labels above.
     */
    public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";
    public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";
    public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";
}
