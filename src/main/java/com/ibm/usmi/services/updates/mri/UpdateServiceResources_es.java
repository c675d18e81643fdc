/*
 * Supplies the Spanish texts of the update service to java.util.ResourceBundle by extending
 * ListResourceBundle. The public String constants are the lookup keys, and the private CONTENTS
 * table pairs each key with its translated text. getContents hands that table to
 * ListResourceBundle, which builds its key map from it the first time any key is requested. A
 * caller holding this bundle passes a constant such as UPDATE_ID to getString and gets back "ID de
 * actualización". Message texts begin with their ATKUPD code and may carry numbered {n}
 * placeholders; labels and descriptions are plain phrases.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the "_es" locale suffix to the base name,
 * so both the class name and the package must stay in that form. It creates the instance by
 * reflection through the implicit public no-argument constructor, so adding a constructor that
 * takes arguments without keeping a no-argument one would stop the bundle from loading. A key that
 * is not in CONTENTS is looked up in the parent bundle that getBundle chains in, if there is one.
 * If none of the chained bundles holds the key, getString throws MissingResourceException.
 */
public class UpdateServiceResources_es extends ListResourceBundle {

    /**
     * Public text constant that is not a row of CONTENTS, so getString never returns it and it can
     * be read only as a static field. It carries no placeholders, and ResourceBundle does not use
     * its value.
     */
    public static final String COPYRIGHT =
            "Materiales bajo licencia - Propiedad de Acme (C) Copyright Acme Ltd. 1999, 2014 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con Acme Ltd.";

    /**
     * Holds the fully qualified name of this class as a literal, matching the package plus the
     * class name. Because it is a plain string and not derived from the class itself, moving or
     * renaming the class leaves this value unchanged until it is edited by hand.
     */
    public static final java.lang.String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_es";

    /** ATKUPD201E */
    public static final String ID_MESSAGE_201                               = "ID_MESSAGE_201";

    /** ATKUPD202E */
    public static final String ID_MESSAGE_202                               = "ID_MESSAGE_202";

    /** ATKUPD203E */
    public static final String ID_MESSAGE_203                               = "ID_MESSAGE_203";

    /** ATKUPD204E */
    public static final String ERROR_GET_RESOURCE                           = "ERROR_GET_RESOURCE";

    /** ATKUPD206E */
    public static final String EXC_RESOURCE_CACHING                         = "EXC_RESOURCE_CACHING";

    /** ATKUPD208E */
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND               = "ERROR_MULTIPLE_RESOURCES_FOUND";

    /** ATKUPD209E */
    public static final String ERROR_GET_PLUGIN_PATH                        = "ERROR_GET_PLUGIN_PATH";

    /** ATKUPD210E */
    public static final String ERROR_GET_ME                                 = "ERROR_GET_ME";

    /** ATKUPD211E */
    public static final String ERROR_GET_ME_PROPERTIES                      = "ERROR_GET_ME_PROPERTIES";

    /** ATKUPD212E */
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY        = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY";

    /** ATKUPD214E */
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL     = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL";

    /** ATKUPD215E */
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY            = "ERROR_REMOVE_PROXYSERVER_IDENTITY";

    /** ATKUPD216E */
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL           = "ERROR_STORE_PROXYSERVER_CREDENTIAL";

    /** ATKUPD217E */
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER       = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";

    /** ATKUPD218E */
    public static final String CTS_EXCEPTION_OCCURRED                       = "CTS_EXCEPTION_OCCURRED";

    /** ATKUPD219E */
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS  = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";

    /** ATKUPD220E */
    public static final String ERROR_LOADING_LOCATION                       = "ERROR_LOADING_LOCATION";

    /** ATKUPD221E */
    public static final String ERROR_STORING_LOCATION                       = "ERROR_STORING_LOCATION";

    /** ATKUPD222W */
    public static final String UNABLE_TO_REMOVE_DIRECTORY                   = "UNABLE_TO_REMOVE_DIRECTORY";

    /** ATKUPD223E */
    public static final String ERROR_LOADING_DISKSPACE                      = "ERROR_LOADING_DISKSPACE";

    /** ATKUPD224E */
    public static final String ERROR_STORING_DISKSPACE                      = "ERROR_STORING_DISKSPACE";

    /** ATKUPD225E */
    public static final String TASK_INTERNALERROR                           = "TASK_INTERNALERROR";

    /** ATKUPD226E */
    public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH";

    /** ATKUPD227E */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED           = "REQUISITE_UPDATE_GENERATION_FAILED";

    /** ATKUPD228E */
    public static final String FILE_ERROR_SRCDIRNOTEXIST                    = "FILE_ERROR_SRCDIRNOTEXIST";

    /** ATKUPD229E */
    public static final String FILE_ERROR_TGTDIREXISTS                      = "FILE_ERROR_TGTDIREXISTS";

    /** ATKUPD230E */
    public static final String FILE_ERROR_SRCFILENOTEXIST                   = "FILE_ERROR_SRCFILENOTEXIST";

    /** ATKUPD231E */
    public static final String FILE_ERROR_TGTFILEEXISTS                     = "FILE_ERROR_TGTFILEEXISTS";

    /** ATKUPD232E */
    public static final String FILE_ERROR_IOEXCEPTION                       = "FILE_ERROR_IOEXCEPTION";

    /** ATKUPD233E */
    public static final String FILE_ERROR_FILENOTFOUND                      = "FILE_ERROR_FILENOTFOUND";

    /** ATKUPD234E */
    public static final String FILE_ERROR_UNSUPPORTEDENCODING               = "FILE_ERROR_UNSUPPORTEDENCODING";

    /** ATKUPD235E */
    public static final String ERROR_CRITERIA_VALUE_CTR                     = "ERROR_CRITERIA_VALUE_CTR";

    /** ATKUPD236E */
    public static final String ID_ERROR_436                                 = "ID_ERROR_436";

    /** ATKUPD237E */
    public static final String ID_ERROR_437                                 = "ID_ERROR_437";

    /** ATKUPD238E */
    public static final String ID_ERROR_438                                 = "ID_ERROR_438";

    /** ATKUPD239E */
    public static final String ID_ERROR_439                                 = "ID_ERROR_439";

    /** ATKUPD240E */
    public static final String ID_ERROR_440                                 = "ID_ERROR_440";

    /** ATKUPD241E */
    public static final String ID_ERROR_441                                 = "ID_ERROR_441";

    /** ATKUPD242E */
    public static final String ID_ERROR_442                                 = "ID_ERROR_442";

    /** ATKUPD243E */
    public static final String ERROR_ROOT_GROUP_NA                          = "ERROR_ROOT_GROUP_NA";

    /** ATKUPD245W */
    public static final String UNEXPECTED_CLASS_TYPE                        = "UNEXPECTED_CLASS_TYPE";

    /** ATKUPD246E */
    public static final String UNEXPECTED_ERROR                             = "UNEXPECTED_ERROR";

    /** ATKUPD247E */
    public static final String FILE_ERROR_NO_SPACE                          = "FILE_ERROR_NO_SPACE";

    /** ATKUPD248E */
    public static final String MESSAGE_NO_INSTALLABLES_ERROR                = "MESSAGE_NO_INSTALLABLES_ERROR";

    /** ATKUPD249E */
    public static final String MESSAGE_RCS_ERROR                    = "MESSAGE_RCS_ERROR";

    /** ATKUPD250E */
    public static final String FILE_ERROR_IOEXCEPTION_DETAILED              = "FILE_ERROR_IOEXCEPTION_DETAILED";

    /** ATKUPD251E */
    public static final String FAILED_TO_CREATE_DIR                         = "FAILED_TO_CREATE_DIR";

    /** ATKUPD254E */
    public static final String FILECREATE_ERROR                             = "FILECREATE_ERROR";

    /** ATKUPD255E */
    public static final String ERROR_DSE_CARDINALITY_TO_ME                  = "ERROR_DSE_CARDINALITY_TO_ME";

    /** ATKUPD256E */
    public static final String FILE_ERROR_EXPECTED_DIR                      = "FILE_ERROR_EXPECTED_DIR";

    /** ATKUPD257E */
    public static final String FILE_ERROR_PATHNOTEXIST                      = "FILE_ERROR_PATHNOTEXIST";

    /** ATKUPD258E */
    public static final String ERROR_SDD_GEN_FOLDER                         = "ERROR_SDD_GEN_FOLDER";

    /** ATKUPD259E */
    public static final String ERROR_UPDATE_SUPERSEDE_TREE                       = "ERROR_UPDATE_SUPERSEDE_TREE";

    /** ATKUPD260E */
    public static final String CHECKSUM_ERROR                               = "CHECKSUM_ERROR";

    /** ATKUPD261E */
    public static final String ERROR_NO_APPLICABLE_SI                       = "ERROR_NO_APPLICABLE_SI";

    /** ATKUPD262E */
    public static final String FILE_ERROR_EXPECTED_FILE                     = "FILE_ERROR_EXPECTED_FILE";

    /** ATKUPD263E */
    public static final String FILE_ERROR_RENAME_FAILED                     = "FILE_ERROR_RENAME_FAILED";

    /** ATKUPD264W */
    public static final String REQUISITE_USER_UPDATE_TRIMMED                    = "REQUISITE_USER_UPDATE_TRIMMED";

    /** ATKUPD265W */
    public static final String REQUISITE_PLACEHOLDER_TRIMMED                    = "REQUISITE_PLACEHOLDER_TRIMMED";

    /** ATKUPD266E */
    public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";

    /** ATKUPD267E */
    public static final String ERROR_FREE_SPACE_STAGING   = "ERROR_FREE_SPACE_STAGING";

    /** ATKUPD268E */
    public static final String ERROR_FREE_SPACE_INSTALL   = "ERROR_FREE_SPACE_INSTALL";

    /** ATKUPD269E */
    public static final String ERROR_FREE_SPACE_IMPORT    = "ERROR_FREE_SPACE_IMPORT";

    /** ATKUPD270E */
    public static final String ERROR_MISSING_MEMBER    = "ERROR_MISSING_MEMBER";

    /** ATKUPD275E */
    public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";

    /** ATKUPD276I */
    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";

    /** ATKUPD277W */
    public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE";

    /** ATKUPD299I */
    public static final String ID_MESSAGE_299 = "ID_MESSAGE_299";

    /**
     * Key for the label "Fábrica de actualizaciones gestionables". Like the other keys declared
     * from here to the end of the class, it is a compile-time constant whose text is its own field
     * name. javac therefore copies the literal into every class that refers to it, so changing the
     * text means recompiling those callers. The CONTENTS row that uses this key must also be
     * updated.
     */
    public static final String ManageableUpdateFactory                      = "ManageableUpdateFactory";

    /**
     * Key for "Fábrica de colección de actualizaciones gestionables". This row uses the word
     * "colección", while LABEL_FIX_TYPE_COLLECTION and the FixType Collection enum names use
     * "Recopilación" for the same idea. Aligning the wording means editing each of those rows,
     * because none of them refers to another.
     */
    public static final String ManageableUpdateCollectionFactory               = "ManageableUpdateCollectionFactory";

    /**
     * Maps to the verb form "Actualizar", which is the same text stored for
     * SoftwarePatchFactory_Description_DisplayValue. The two rows are independent literals, so
     * changing one translation leaves the other as it is.
     */
    public static final String UPDATE                                       = "UPDATE";

    /**
     * Maps to "Grupo de actualizaciones". The same phrase also appears inside several message
     * texts, such as ATKUPD236E to ATKUPD238E and ATKUPD564I, ATKUPD568I and ATKUPD570I. Those are
     * separate literals, so renaming the term here does not change them.
     */
    public static final String UPDATE_GROUP                                 = "UPDATE_GROUP";

    /**
     * Maps to "No disponible", a plain phrase with no placeholders, so getString returns it
     * exactly as stored.
     */
    public static final String NOT_AVAILABLE                                = "NOT_AVAILABLE";

    /**
     * Maps to "Nombre de perfil". It has no braces, so it needs no arguments and formats to
     * itself.
     */
    public static final String PROFILE_NAME                                 = "PROFILE_NAME";

    /**
     * Maps to "ID de actualización", the same text as SoftwarePatch_UpdateID_DisplayName_Key and
     * SoftwarePatchCollection_UpdateID_DisplayName_Key. Each of the three keys has its own row, so
     * all three must be edited to keep the heading consistent.
     */
    public static final String UPDATE_ID                                    = "UPDATE_ID";

    /**
     * Maps to "Gravedad de actualización". The per-property labels for severity
     * (SoftwarePatch_Severity_DisplayName_Key and its collection twin) use the shorter "Gravedad".
     */
    public static final String UPDATE_SEVERITY             = "UPDATE_SEVERITY";

    /**
     * First of five severity labels, which map in order to "Crítica", "Alta", "Media", "Baja" and
     * "Ninguno". The first four texts equal those of the SoftwarePatch_Severity enum keys. For the
     * fifth value, however, the enum keys use "Sin especificar" where this set uses "Ninguno".
     */
    public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";

    public static final String LABEL_ENUM_SEVERITY_HIGH     = "LABEL_ENUM_SEVERITY_HIGH";

    public static final String LABEL_ENUM_SEVERITY_MEDIUM   = "LABEL_ENUM_SEVERITY_MEDIUM";

    public static final String LABEL_ENUM_SEVERITY_LOW      = "LABEL_ENUM_SEVERITY_LOW";

    /**
     * Maps to "Ninguno", the same text as LABEL_RESTART_TYPE_NONE. A lookup of either key returns
     * its own row, so the two can be reworded independently.
     */
    public static final String LABEL_ENUM_SEVERITY_NONE   = "LABEL_ENUM_SEVERITY_NONE";

    /**
     * First of three download-state labels, which map to the lowercase "sí", "no" and "no,
     * descarga manual". The same three texts are stored again under the SoftwarePatch_Downloaded
     * and SoftwarePatchCollection_Downloaded enum keys, which gives three parallel sets of rows to
     * keep in step.
     */
    public static final String LABEL_DOWNLOADED_YES       = "LABEL_DOWNLOADED_YES";

    public static final String LABEL_DOWNLOADED_NO          = "LABEL_DOWNLOADED_NO";

    /**
     * Maps to "no, descarga manual": a negative answer qualified by the need for a manual
     * download. That separates it from the plain "no" of LABEL_DOWNLOADED_NO.
     */
    public static final String LABEL_DOWNLOADED_EXTERNAL         = "LABEL_DOWNLOADED_EXTERNAL";

    /**
     * First of three fix-type labels, which map to "Individual", "Recopilación" and "Informativo
     * solamente". The same texts are repeated under the SoftwarePatch_FixType and
     * SoftwarePatchCollection_FixType enum keys.
     */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL    = "LABEL_FIX_TYPE_INDIVIDUAL";

    public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";

    public static final String LABEL_FIX_TYPE_INFO_ONLY            = "LABEL_FIX_TYPE_INFO_ONLY";

    /**
     * First of four factory display values, which map to "Software", "Módulo de software",
     * "Actualizar" and "Colección de actualizaciones". The key names end in DisplayValue rather
     * than DisplayName_Key, and they are looked up by exact text like any other key.
     */
    public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";

    public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";

    /**
     * Maps to "Actualizar", which repeats the text of UPDATE. The two rows stay separate entries
     * in the lookup map.
     */
    public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";

    /**
     * Maps to "Colección de actualizaciones", which uses "Colección". The fix-type labels for a
     * collection use "Recopilación" instead.
     */
    public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";

    /**
     * Starts the property-label keys for a single update, ending in DisplayName_Key; this one maps
     * to "Descripción". Each has a SoftwarePatchCollection twin with the same suffix and, in
     * CONTENTS, identical text. The collection set adds GroupType_DisplayName_Key, which has no
     * single-update counterpart.
     */
    public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";

    public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";

    /**
     * Maps to "GUID", kept untranslated like the "ID" and "OID" labels that follow. The rows still
     * exist, so a lookup in this locale finds these texts here rather than falling back to a
     * parent bundle.
     */
    public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";

    public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";

    /**
     * Maps to "Entorno local", the Spanish term used for a locale setting.
     */
    public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";

    public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";

    public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";

    public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";

    /**
     * Maps to "Señales de origen". The collection twin stores the same text.
     */
    public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";

    /**
     * Maps to "Fecha de creación". The BuildNumber label that follows keeps the English word in
     * "Número de build", and the BuildDate and BuildNumber description texts explain both values
     * as taken from the update descriptor (SDD).
     */
    public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";

    public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";

    public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";

    /**
     * Maps to "Producto". Its description key explains the value as the identifier of the product
     * that will be updated.
     */
    public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";

    public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";

    public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";

    public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";

    /**
     * Maps to "Fecha de release", which keeps "release" untranslated.
     */
    public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";

    public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";

    /**
     * Maps to "Desinstalable". The matching description key states that the value tells whether
     * the update can be uninstalled.
     */
    public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";

    public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";

    public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";

    public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";

    public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";

    /**
     * Maps to "Sentencia de impacto". The description key explains it as the effect of the update
     * once installed.
     */
    public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";

    public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";

    public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";

    /**
     * Maps to "Tipo de proveedor". SoftwarePatch_UpdateID_Description_Key describes an update ID
     * as unique only among updates of the same provider type.
     */
    public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";

    /**
     * Maps to "Reiniciar". RestartType_DisplayName_Key uses "Tipo de reinicio", so the two restart
     * properties get distinct headings.
     */
    public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";

    /**
     * Maps to "Tamaño total". The description key states that the size counts bytes across all
     * files belonging to the update.
     */
    public static final String SoftwarePatch_TotalSize_DisplayName_Key      = "SoftwarePatch_TotalSize_DisplayName_Key";

    /**
     * Maps to "Descargado". The three value labels for this property follow directly as the
     * Downloaded enum keys.
     */
    public static final String SoftwarePatch_Downloaded_DisplayName_Key     = "SoftwarePatch_Downloaded_DisplayName_Key";

    /**
     * First of three download-state enum names, which map to "sí", "no" and "no, descarga manual".
     * These texts match LABEL_DOWNLOADED_YES, LABEL_DOWNLOADED_NO and LABEL_DOWNLOADED_EXTERNAL.
     */
    public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";

    public static final String SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";

    public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";

    /**
     * Maps to "Fecha de adquisición". The description key defines it as the date on which the
     * update was downloaded.
     */
    public static final String SoftwarePatch_AcquiredDate_DisplayName_Key   = "SoftwarePatch_AcquiredDate_DisplayName_Key";

    public static final String SoftwarePatch_Filenames_DisplayName_Key      = "SoftwarePatch_Filenames_DisplayName_Key";

    /**
     * Maps to the plural "Reemplazados". The description key phrases the property as whether this
     * update has been replaced by another.
     */
    public static final String SoftwarePatch_Superseded_DisplayName_Key      = "SoftwarePatch_Superseded_DisplayName_Key";

    public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";

    /**
     * Maps to "Gravedad". Its five value labels are the SoftwarePatch_Severity enum keys further
     * down.
     */
    public static final String SoftwarePatch_Severity_DisplayName_Key    = "SoftwarePatch_Severity_DisplayName_Key";

    /**
     * Maps to "Estado". Its three value labels are the SoftwarePatch_Status enum keys: not
     * approved, approved and discontinued.
     */
    public static final String SoftwarePatch_Status_DisplayName_Key      = "SoftwarePatch_Status_DisplayName_Key";

    public static final String SoftwarePatch_UpdateID_DisplayName_Key    = "SoftwarePatch_UpdateID_DisplayName_Key";

    /**
     * Maps to "Tipo de actualización", the same text as SoftwarePatch_FixType_DisplayName_Key. A
     * lookup of either key returns that phrase.
     */
    public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";

    /**
     * First of seven update-type enum names: "Otros", "Desconocido", "Fixpack", "RefreshPack",
     * "Fixpack crítico", "Fixpack delta" and "Fixpack delta crítico". The collection update-type
     * keys store the same seven texts.
     */
    public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";

    public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";

    public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";

    /**
     * Maps to "RefreshPack", left in its original form. The fix-pack variants, by contrast,
     * combine "Fixpack" with Spanish qualifiers.
     */
    public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";

    public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";

    public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";

    /**
     * Maps to "Fixpack delta crítico", which combines the delta and critical qualifiers in that
     * order.
     */
    public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";

    /**
     * First of eleven software-module category names. They run from "Desconocido" and "Otros"
     * through "Sistema operativo", "Aplicación" and "Configuración" to "Instrumentación". The
     * SoftwarePatch and SoftwarePatchCollection category keys repeat these texts one for one.
     */
    public static final String SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key";

    public static final String SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key";

    public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key";

    public static final String SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key";

    public static final String SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key";

    public static final String SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key";

    public static final String SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key";

    public static final String SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key";

    /**
     * Maps to "BIOS", kept as is, as are "Firmware" and "Middleware" in this group.
     */
    public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";

    /**
     * Maps to "Controlador", the Spanish term for a device driver.
     */
    public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";

    public static final String SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";

    /**
     * Starts the eleven category enum names for a single update. Each stores the same text as the
     * SoftwareModule category key with the same suffix, but as a separate row that is edited
     * separately.
     */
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
     * First of five severity enum names: "Crítica", "Alta", "Media", "Baja" and "Sin especificar".
     * The feminine forms agree with "actualización".
     */
    public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";

    public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";

    public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";

    public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";

    /**
     * Maps to "Sin especificar". The LABEL_ENUM_SEVERITY_NONE label uses "Ninguno" instead.
     */
    public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";

    /**
     * First of three status enum names: "No aprobada", "Aprobada" and "Interrumpida". These are
     * feminine forms that agree with "actualización".
     */
    public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";

    public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";

    public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";

    /**
     * Maps to "Tipo de actualización", the same heading stored for
     * SoftwarePatch_UpdateType_DisplayName_Key.
     */
    public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";

    /**
     * First of three fix-type enum names: "Individual", "Recopilación" and "Informativo
     * solamente". SoftwarePatch_FixType_Description_Key describes the same three cases: a single
     * update, a collection of updates, or an information-only update.
     */
    public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";

    public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";

    public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";

    /**
     * Starts the property labels for an update collection. Each text equals that of the
     * SoftwarePatch key with the same suffix, so a wording change normally touches both rows.
     */
    public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";

    public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";

    public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";

    public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";

    public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";

    public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";

    public static final String SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key";

    public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key";

    public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key";

    public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key";

    public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key";

    public static final String SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key";

    public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key";

    public static final String SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key";

    public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";

    public static final String SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key";

    public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";

    public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key";

    public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key";

    public static final String SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key";

    public static final String SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key";

    public static final String SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key";

    public static final String SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key";

    public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";

    public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";

    public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";

    public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";

    public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";

    public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";

    /**
     * Maps to "Descargado". Its value labels are the three SoftwarePatchCollection_Downloaded enum
     * keys that follow, with the same texts as for a single update.
     */
    public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";

    public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";

    public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";

    public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";

    public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";

    public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";

    public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";

    public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";

    public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";

    public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";

    public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";

    public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";

    /**
     * Maps to "Tipo de actualización", the same text as
     * SoftwarePatchCollection_UpdateType_DisplayName_Key.
     */
    public static final String SoftwarePatchCollection_FixType_DisplayName_Key = "SoftwarePatchCollection_FixType_DisplayName_Key";

    /**
     * First of three collection fix-type enum names, which repeat "Individual", "Recopilación" and
     * "Informativo solamente".
     */
    public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key = "SoftwarePatchCollection_FixType_Individual_EnumName_Key";

    public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key = "SoftwarePatchCollection_FixType_Collection_EnumName_Key";

    public static final String SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key = "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";

    /**
     * Maps to "Tipo de grupo". Only the collection keys have this property, and its two value
     * labels are the GroupType enum keys near the end of this group.
     */
    public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";

    /**
     * First of the seven collection update-type enum names. Their texts are identical to the
     * SoftwarePatch update-type names.
     */
    public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key = "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";

    /**
     * First of the eleven collection category enum names, which repeat the module and
     * single-update category texts.
     */
    public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key = "SoftwarePatchCollection_Category_Unknown_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Other_EnumName_Key = "SoftwarePatchCollection_Category_Other_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key = "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Application_EnumName_Key = "SoftwarePatchCollection_Category_Application_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key = "SoftwarePatchCollection_Category_Middleware_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key = "SoftwarePatchCollection_Category_Configuration_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key = "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key = "SoftwarePatchCollection_Category_Driver_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Instrumentation_EnumName_Key = "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";

    /**
     * First of the five collection severity names, ending with "Sin especificar" as in the
     * single-update set.
     */
    public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key = "SoftwarePatchCollection_Severity_Critical_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_High_EnumName_Key = "SoftwarePatchCollection_Severity_High_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key = "SoftwarePatchCollection_Severity_Medium_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key = "SoftwarePatchCollection_Severity_Low_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key = "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";

    /**
     * First of the three collection status names: "No aprobada", "Aprobada" and "Interrumpida".
     */
    public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key = "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";

    public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key = "SoftwarePatchCollection_Status_Approved_EnumName_Key";

    public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key = "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";

    /**
     * First of two group-type names, "Otros" and "Desconocido". These texts are also used for the
     * Other and Unknown members of the update-type and category sets.
     */
    public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";

    public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key = "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";

    /**
     * Starts the description keys for a single update, each holding a full sentence rather than a
     * short label. This one quotes baseInstall and maintenance literally as example package types,
     * so those words are not meant to be translated. Every SoftwarePatchCollection description
     * twin repeats its text exactly.
     */
    public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";

    public static final String SoftwarePatch_ImpactStatement_Description_Key = "SoftwarePatch_ImpactStatement_Description_Key";

    public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";

    public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";

    public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";

    /**
     * Maps to a sentence defining the update ID as unique among updates of the same provider type.
     * A reader should therefore pair it with the provider type to identify one update.
     */
    public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";

    public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";

    /**
     * Maps to a sentence stating that the version does not apply to patches or temporary files.
     */
    public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";

    /**
     * Maps to a sentence explaining severity as a guide to how important the update is.
     */
    public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";

    public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";

    public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";

    public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";

    public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";

    public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";

    /**
     * Maps to a sentence giving the total size in bytes of all files belonging to the update. This
     * defines the unit behind the "Tamaño total" label.
     */
    public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";

    /**
     * Maps to a sentence framing the downloaded state as whether all installable files for the
     * update have been downloaded.
     */
    public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";

    public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";

    public static final String SoftwarePatch_Filenames_Description_Key  = "SoftwarePatch_Filenames_Description_Key";

    public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";

    /**
     * Maps to a sentence describing the subcategory as an optional, provider-defined
     * classification within a given category.
     */
    public static final String SoftwarePatch_SubCategory_Description_Key = "SoftwarePatch_SubCategory_Description_Key";

    public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";

    public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";

    public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";

    /**
     * Maps to a sentence asking what kind of restart installing the update will need. Its wording
     * is close to the Restart description but kept as a separate row.
     */
    public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";

    /**
     * Maps to a sentence listing the three fix kinds (individual update, collection, information
     * only). These match the three FixType enum names.
     */
    public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";

    /**
     * Starts the description sentences for a collection. Each is a verbatim copy of the
     * SoftwarePatch description with the same suffix, including the wording about "esta
     * actualización".
     */
    public static final String SoftwarePatchCollection_PackageType_Description_Key = "SoftwarePatchCollection_PackageType_Description_Key";

    public static final String SoftwarePatchCollection_ImpactStatement_Description_Key = "SoftwarePatchCollection_ImpactStatement_Description_Key";

    public static final String SoftwarePatchCollection_Category_Description_Key = "SoftwarePatchCollection_Category_Description_Key";

    public static final String SoftwarePatchCollection_Name_Description_Key = "SoftwarePatchCollection_Name_Description_Key";

    public static final String SoftwarePatchCollection_DisplayName_Description_Key = "SoftwarePatchCollection_DisplayName_Description_Key";

    public static final String SoftwarePatchCollection_UpdateID_Description_Key = "SoftwarePatchCollection_UpdateID_Description_Key";

    public static final String SoftwarePatchCollection_Description_Description_Key = "SoftwarePatchCollection_Description_Description_Key";

    public static final String SoftwarePatchCollection_Version_Description_Key = "SoftwarePatchCollection_Version_Description_Key";

    public static final String SoftwarePatchCollection_Severity_Description_Key = "SoftwarePatchCollection_Severity_Description_Key";

    public static final String SoftwarePatchCollection_ComponentName_Description_Key = "SoftwarePatchCollection_ComponentName_Description_Key";

    public static final String SoftwarePatchCollection_Vendor_Description_Key = "SoftwarePatchCollection_Vendor_Description_Key";

    public static final String SoftwarePatchCollection_Platform_Description_Key = "SoftwarePatchCollection_Platform_Description_Key";

    public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key";

    public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key";

    public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key";

    public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key";

    public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key";

    public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key";

    public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key";

    public static final String SoftwarePatchCollection_SubCategory_Description_Key = "SoftwarePatchCollection_SubCategory_Description_Key";

    public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key";

    public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key";

    public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key";

    public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key";

    public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key";

    /**
     * First of six restart-type labels. Immediate and deferred restarts are phrased as
     * instructions: restart right after this update, or after all updates are installed.
     */
    public static final String LABEL_RESTART_TYPE_IMMEDIATE            = "LABEL_RESTART_TYPE_IMMEDIATE";

    public static final String LABEL_RESTART_TYPE_DEFERRED                                = "LABEL_RESTART_TYPE_DEFERRED";

    /**
     * Maps to "Se produce reinicio", a statement that a restart happens rather than an instruction
     * to restart.
     */
    public static final String LABEL_RESTART_TYPE_OCCURS                  = "LABEL_RESTART_TYPE_OCCURS";

    /**
     * Maps to "Es necesario terminar la sesión", so this restart type asks for a logoff rather
     * than a restart.
     */
    public static final String LABEL_RESTART_TYPE_LOGOFF                  = "LABEL_RESTART_TYPE_LOGOFF";

    /**
     * Maps to "Consulte el archivo readme", which points the user to the readme when the restart
     * behaviour is unknown.
     */
    public static final String LABEL_RESTART_TYPE_UNKNOWN                 = "LABEL_RESTART_TYPE_UNKNOWN";

    /**
     * Maps to "Ninguno", the same text as LABEL_ENUM_SEVERITY_NONE, stored in its own row.
     */
    public static final String LABEL_RESTART_TYPE_NONE                    = "LABEL_RESTART_TYPE_NONE";

    /** ATKUPD560I */
    public static final String CMP_REASON_IMPORT_COMPLETE          = "CMP_REASON_IMPORT_COMPLETE";

    /** ATKUPD561I */
    public static final String CMP_REASON_ACQUISITION_COMPLETE     = "CMP_REASON_ACQUISITION_COMPLETE";

    /** ATKUPD562I */
    public static final String CMP_REASON_DISCOVERY_COMPLETE       = "CMP_REASON_DISCOVERY_COMPLETE";

    /** ATKUPD563I */
    public static final String CMP_REASON_EXTDISC_COMPLETE         = "CMP_REASON_EXTDISC_COMPLETE";

    /** ATKUPD564I */
    public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED   = "CMP_REASON_UPGROUP_CHECKS_CHANGED";

    /** ATKUPD565I */
    public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED    = "CMP_REASON_SYSTEM_CHECKS_CHANGED";

    /** ATKUPD566I */
    public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED  = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";

    /** ATKUPD567I */
    public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";

    /** ATKUPD568I */
    public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";

    /** ATKUPD569I */
    public static final String CMP_REASON_SYSGROUP_CREATED         = "CMP_REASON_SYSGROUP_CREATED";

    /** ATKUPD570I */
    public static final String CMP_REASON_UPGROUP_CREATED          = "CMP_REASON_UPGROUP_CREATED";

    /** ATKUPD571I */
    public static final String CMP_REASON_UPDATE_DELETED           = "CMP_REASON_UPDATE_DELETED";

    /** ATKUPD576I */
    public static final String CMP_REASON_CMD_RUNCOMP              = "CMP_REASON_CMD_RUNCOMP";

    /** ATKUPD789E */
    public static final String UNABLE_TO_GET_WS_ON_ENDPOINT              = "UNABLE_TO_GET_WS_ON_ENDPOINT";

    /** ATKUPD921E */
    public static final String ID_MESSAGE_CONNECT_ERROR = "ID_MESSAGE_CONNECT_ERROR";

    /** ATKUPD922E */
    public static final String ID_MESSAGE_COMMUNICATION_ERROR = "ID_MESSAGE_COMMUNICATION_ERROR";

    /**
     * Key for the short name of the manual-restart status, "Reinicie manualmente el punto final".
     * It has no ATKUPD prefix and no placeholders, so it is used as plain text.
     */
    public static final String RESTART_ENDPOINT_STATUS_NAME = "RESTART_ENDPOINT_STATUS_NAME";

    /**
     * Maps to a text built from two literals joined with +. javac folds them into one constant
     * string, so the bundle stores a single value. The text tells the user that the status entry
     * stays until it is removed by hand after the system has been restarted.
     */
    public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";

    /**
     * Maps to "Actualizaciones", the category under which the manual-restart status is grouped.
     */
    public static final String RESTART_ENDPOINT_STATUS_CATEGORY = "RESTART_ENDPOINT_STATUS_CATEGORY";

    /** ATKUPD981I */
    public static final String INSTALL_HANDLER_STARTED = "INSTALL_HANDLER_STARTED";

    /** ATKUPD982I */
    public static final String INSTALL_HANDLER_IN_PROGRESS = "INSTALL_HANDLER_IN_PROGRESS";

    /** ATKUPD983I */
    public static final String INSTALL_HANDLER_COMPLETE = "INSTALL_HANDLER_COMPLETE";

    /**
     * Each row must be exactly a String key followed by its non-null text. ListResourceBundle
     * casts the first element to String, throws NullPointerException on a null key or value, and
     * keeps the last row if a key appears twice. Row order does not matter to lookup, since the
     * rows go into a hash map. The {n} placeholders follow java.text.MessageFormat syntax, where
     * an apostrophe added to a text would be read as a quote when formatted.
     */
    private static final Object[][] CONTENTS =
    {
        { ID_MESSAGE_201                                , "ATKUPD201E Se ha producido un error interno. El servicio \"{0}\" no se puede ubicar para completar la operación. Asegúrese de que el paquete que exporta el servicio está activo y, a continuación, reintente la operación." },
        { ID_MESSAGE_202                                , "ATKUPD202E Se ha encontrado un error al leer los valores almacenados del almacenamiento persistente." +
                                                          "Este error podría indicar un problema al acceder al directorio raíz/data, donde raíz es el directorio en el que se ha instalado el servidor de gestión. Verifique que el directorio está accesible y, a continuación, reintente la operación." },
        { ID_MESSAGE_203                                , "ATKUPD203E Se ha encontrado un error al almacenar información en el almacenamiento persistente." +
                                                          "Este error podría indicar un problema al acceder al directorio raíz/data, donde raíz es el directorio en el que se ha instalado el servidor de gestión. Verifique que el directorio está accesible y, a continuación, reintente la operación." },
        { ERROR_GET_RESOURCE                            , "ATKUPD204E Se ha producido un error al intentar recuperar el recurso con el sistema GUID \"{0}\" de la base de datos. Compruebe que el recurso existe y reintente la solicitud." },
        { EXC_RESOURCE_CACHING                          , "ATKUPD206E Se ha producido un error al intentar recuperar recursos de la base de datos. Si el problema persiste, revise el registro cronológico de errores para obtener más información." },
        { ERROR_MULTIPLE_RESOURCES_FOUND                , "ATKUPD208E Se ha encontrado más de un recurso cuando sólo se esperaba uno. Esto podría indicar un problema temporal con la base de datos. Reintente la operación." },
        { ERROR_GET_PLUGIN_PATH                         , "ATKUPD209E No se puede determinar la vía de acceso para el conector:\"{0}\". Asegúrese de que el punto final se haya descubierto y esté activo. Si el problema persiste, revise el registro cronológico de errores para obtener más información." },
        { ERROR_GET_ME                                  , "ATKUPD210E Se ha producido un error al obtener un recurso gestionado con el sistema GUID \"{0}\". Esto podría indicar un problema temporal con la base de datos. Reintente la operación." },
        { ERROR_GET_ME_PROPERTIES                       , "ATKUPD211E No se puede recuperar la propiedad \"{0}\" de la base de datos para el sistema\"{1}\". Inicie manualmente una tarea de \"Descubrimiento del sistema\" para el sistema, a continuación, vuelva a intentar la operación. Si el problema continúa, elimine los recursos \"Sistema operativo\" y \"Servidor\" del sistema e inicie de forma manual una tarea \"Descubrimiento del sistema\" para el sistema." },
        { ERROR_CREATE_PROXYSERVER_AUTHREGISTRY         , "ATKUPD212E Se ha producido un error al crear el registro de autenticación utilizado para almacenar la credencial del servidor proxy." +
                                                          "Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
        { ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL      , "ATKUPD214E No se ha podido recuperar la credencial del servidor proxy almacenado. Intente guardar los credenciales del servidor proxy para corregir el problema." },
        { ERROR_REMOVE_PROXYSERVER_IDENTITY             , "ATKUPD215E No se ha podido eliminar la credencial del servidor proxy almacenado. Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
        { ERROR_STORE_PROXYSERVER_CREDENTIAL            , "ATKUPD216E Se ha producido un error al almacenar la credencial del servidor proxy." +
                                                          "Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
        { ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER        , "ATKUPD217E Se han encontrado varios objetos para el usuario principal. Usuario principal: \"{0}\". Si el problema persiste, revise el registro cronológico de errores para obtener más información." },
        { CTS_EXCEPTION_OCCURRED                        , "ATKUPD218E Se ha producido un error al trabajar con información de credenciales. Si el problema persiste, revise el registro cronológico de errores para obtener más información. Detalles del error: {0}" },
        { MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS   , "ATKUPD219E La actualización de miembro \"{0}\" tiene un tipo de proveedor \"{1}\" que no coincide con el tipo de proveedor \"{2}\" de la recopilación de actualizaciones \"{3}\". El tipo de proveedor de una actualización de miembros debe coincidir con el tipo de proveedor de la recopilación en la que está. Asegúrese de que la actualización de miembros o la recopilación de actualizaciones tienen el mismo tipo." },
        { ERROR_LOADING_LOCATION                        , "ATKUPD220E Se ha producido un error al recuperar las ubicaciones de actualización del disco. Asegúrese de que se puede acceder a los discos del servidor de gestión y reintente la operación. Si el problema persiste, revise el registro cronológico de errores para obtener más información sobre el error." },
        { ERROR_STORING_LOCATION                        , "ATKUPD221E Se ha producido un error al almacenar las ubicaciones de actualización en el disco. La operación no se ha podido completar." +
                                                          "Asegúrese de que se puede acceder a los discos del servidor de gestión y reintente la operación. Si el problema persiste, revise el registro cronológico de errores para obtener más información sobre el error." },
        { UNABLE_TO_REMOVE_DIRECTORY                    , "ATKUPD222W No se puede suprimir el directorio \"{0}\". Reinicie {1} y, a continuación, suprima manualmente el directorio." },
        { ERROR_LOADING_DISKSPACE                       , "ATKUPD223E Se ha producido un error al determinar el espacio de disco asignado para las actualizaciones. Asegúrese de que se puede acceder a los discos del servidor de gestión, revise los archivos de registro cronológico de errores y vuelva a intentar la operación." },
        { ERROR_STORING_DISKSPACE                       , "ATKUPD224E Se ha producido un error al almacenar el espacio de disco asignado para las actualizaciones. Asegúrese de que se puede acceder a los discos del servidor de gestión, revise los archivos de registro cronológico de errores y vuelva a intentar la operación." },
        { TASK_INTERNALERROR                            , "ATKUPD225E Se ha producido un error al ejecutar la tarea.Intente de nuevo la tarea. Si el problema persiste, revise el registro cronológico de errores para obtener más información. Detalles del error: {0}" },
        { ERROR_GET_SOFTWAREPATCH                       , "ATKUPD226E Se ha producido un error al intentar recuperar la actualización \"{0}\" con el tipo de proveedor \"{1}\" de la base de datos. Asegúrese de que la actualización existe. Si el problema persiste, revise el registro cronológico de errores para obtener más información sobre el error." },
        { REQUISITE_UPDATE_GENERATION_FAILED            , "ATKUPD227E Ha fallado la actualización del pedido de instalación para el sistema \"{0}\". Esto puede indicar que el destino para esta tarea era un conjunto incompleto de actualizaciones. Asegúrese de que el conjunto de actualizaciones está completo y, a continuación, vuelva a intentar la tarea. Si el problema persiste, revise el registro cronológico de errores para obtener más información sobre el error." },
        { FILE_ERROR_SRCDIRNOTEXIST                     , "ATKUPD228E El directorio de origen \"{0}\" no existe. Asegúrese de que el directorio existe y, a continuación, vuelva a intentar la operación." },
        { FILE_ERROR_TGTDIREXISTS                       , "ATKUPD229E El directorio de destino \"{0}\" ya existe. Utilice la opción de sobrescribir o suprima el directorio y vuelva a intentar la operación." },
        { FILE_ERROR_SRCFILENOTEXIST                    , "ATKUPD230E El archivo de origen \"{0}\" no existe. Asegúrese de que al entrada es correcta. Intente determinar si el archivo de origen se ha suprimido o no se puede acceder al mismo." },
        { FILE_ERROR_TGTFILEEXISTS                      , "ATKUPD231E El archivo de destino \"{0}\" ya existe. Utilice la opción de sobrescribir o suprima el directorio y vuelva a intentar la operación." },
        { FILE_ERROR_IOEXCEPTION                        , "ATKUPD232E Se ha producido un error de E/S inesperado." +
                                                          "Corrija la condición subyacente que causó el problema y reintente la operación." +
                                                          "Error: {0}" },
        { FILE_ERROR_FILENOTFOUND                       , "ATKUPD233E No se ha encontrado el archivo en la ubicación \"{0}\". Asegúrese de que el archivo existe y, a continuación, vuelva a intentar la operación." },
        { FILE_ERROR_UNSUPPORTEDENCODING                , "ATKUPD234E Se ha producido una excepción de codificación no soportada para el archivo \"{0}\". Asegúrese de que ha especificado una codificación soportada para el archivo y vuelva a intentar la operación. Error: {1}" },
        { ERROR_CRITERIA_VALUE_CTR                      , "ATKUPD235E La consulta es nula o está vacía en el valor de criterio. Especifique una consulta cuando cree valores de criterio." },
        { ID_ERROR_436                                  , "ATKUPD236E Se ha producido un error al almacenar información de grupo de actualizaciones en disco. Este error podría indicar un problema al acceder al directorio raíz/data, donde raíz es el directorio en el que se ha instalado el servidor de gestión. Verifique que el directorio está accesible y, a continuación, reintente la operación." },
        { ID_ERROR_437                                  , "ATKUPD237E Se ha producido un error al leer la información del grupo de actualizaciones del disco. Este error podría indicar un problema al acceder al directorio raíz/data, donde raíz es el directorio en el que se ha instalado el servidor de gestión. Verifique que el directorio está accesible y, a continuación, reintente la operación." },
        { ID_ERROR_438                                  , "ATKUPD238E Se ha producido un error al suprimir la información del grupo de actualizaciones del disco. Este error podría indicar un problema al acceder al directorio raíz/data, donde raíz es el directorio en el que se ha instalado el servidor de gestión. Verifique que el directorio está accesible y, a continuación, reintente la operación." },
        { ID_ERROR_439                                  , "ATKUPD239E El archivo {0} ya existe en el sistema." +
                                                          "Busque si hay un error anterior que no se haya eliminado correctamente. Suprima manualmente los archivos restantes y vuelva a intentar la operación." },
        { ID_ERROR_440                                  , "ATKUPD240E Ya existe la actualización \"{0}\". Utilice la opción de sobrescribir para sustituir la actualización." },
        { ID_ERROR_441                                  , "ATKUPD241E No se ha podido encontrar en la base de datos un recurso que represente la máquina local. Asegúrese de que la máquina local se ha descubierto y este accesible y vuelva a intentar la operación." },
        { ID_ERROR_442                                  , "ATKUPD242E El archivo especificado \"{0}\" no está asociado con la actualización especificada \"{1}\". Asegúrese de que el ID de actualización y el nombre de archivo especificados son correctos." },
        { ERROR_ROOT_GROUP_NA                           , "ATKUPD243E No se puede encontrar el grupo raíz." +
                                                           "Puede que este error lo haya provocado un error anterior." +
                                                           "Si el problema persiste, revise el registro cronológico de errores para obtener más información." },
        { UNEXPECTED_CLASS_TYPE                         , "ATKUPD245W Se ha encontrado un tipo de clase inesperado. Tipo de clase esperado: \"{0}\"." },
        { UNEXPECTED_ERROR                              , "ATKUPD246E Se ha producido un error. Si el problema persiste, revise el registro cronológico de errores para obtener más información." },
        { FILE_ERROR_NO_SPACE                           , "ATKUPD247E Se ha producido un error al grabar en el archivo \"{0}\" en el sistema \"{1}\", no hay suficiente espacio en el archivo de destino de destino." +
                                                          "Asegúrese de que el sistema de archivos de destino dispone de suficiente espacio y vuelva a intentar la operación." },
        { MESSAGE_NO_INSTALLABLES_ERROR                 , "ATKUPD248E Se ha intentado añadir un nuevo archivo a la actualización\"{0}\". Sin embargo, la actualización no contiene un software instalable. Si la actualización no tiene un recurso instalable de software relacionado, puede que se trate de una actualización sólo de información, en cuyo caso no se soporta la operación. Si la actualización se corrompe, ejecute el mandato \"smcli cleanupd -m -F -v {1}\", adquiera la actualización otra vez y, a continuación, reintente la operación." },
        { MESSAGE_RCS_ERROR                     , "ATKUPD249E Se ha intentado añadir un nuevo archivo a la actualización \"{0}\", sin embargo se ha producido un error al trabajar con el modelo de centro de datos." +
                                                  "Si la actualización se corrompe, ejecute el mandato \"smcli cleanupd -m -F -v {1}\", adquiera la actualización otra vez y, a continuación, reintente la operación." },
        { FILE_ERROR_IOEXCEPTION_DETAILED               , "ATKUPD250E Se ha producido un error de E/S al trabajar con el archivo \"{0}\". Corrija la condición subyacente que causó el problema y reintente la operación." +
                                                          "Error: {1}" },
        { FAILED_TO_CREATE_DIR                          , "ATKUPD251E La creación del directorio \"{0}\" ha fallado. Este mensaje indicaría un problema al acceder al sistema de archivos en el servidor de gestión. Asegúrese de que se puede acceder al directorio padre y vuelva a intentar la operación." },
        { FILECREATE_ERROR                              , "ATKUPD254E No se ha podido crear el archivo \"{0}\". Este mensaje podría indicar un problema al acceder al sistema de archivos del servidor de gestión. Asegúrese de que se puede acceder al directorio de instalación del servidor de gestión y reintente la operación." },
        { ERROR_DSE_CARDINALITY_TO_ME                   , "ATKUPD255E La política de cumplimiento para el sistema o el grupo de sistemas \"{0}\" se ha corrompido. Elimine la política de cumplimiento para este sistema o grupo de sistemas, créelo de nuevo y vuelva a intentar la operación." },
        { FILE_ERROR_EXPECTED_DIR                       , "ATKUPD256E La vía de acceso \"{0}\" no es un directorio." +
                                                          "Asegúrese de que la vía de acceso es correcta, o suprima el archivo existente, y vuelva a intentar la operación." },
        { FILE_ERROR_PATHNOTEXIST                       , "ATKUPD257E La vía de acceso \"{0}\" no existe." +
                                                          "Asegúrese de que se puede acceder a la vía de acceso y vuelva a intentar la operación." },
        { ERROR_SDD_GEN_FOLDER                          , "ATKUPD258E Se ha producido un error al generar los archivos SDD (Solution Deployment Descriptor) para el directorio \"{0}\". Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
        { ERROR_UPDATE_SUPERSEDE_TREE                   , "ATKUPD259E Se ha producido un error al analizar relaciones de reemplazo de una actualización para otras actualizaciones. Si el problema persiste, revise el registro cronológico de errores para obtener más información." },
        { CHECKSUM_ERROR                                , "ATKUPD260E El valor de resumen de {0}  \"{1}\" de SDD para el archivo \"{2}\" no coincide con el valor {0} computado \"{3}\". Asegúrese de que el archivo está descargado completamente y, a continuación, vuelva a intentar la operación." },
        { ERROR_NO_APPLICABLE_SI                        , "ATKUPD261E No se ha podido encontrar un recurso de SoftwareInstallable aplicable para la actualización \"{0}\" y el sistema \"{1}\". Ejecute el mandato \"smcli cleanupd -m -F -v {2}\" para eliminar la actualización, importe la actualización de nuevo y consulte las actualizaciones disponibles, a continuación, vuelva a intentar la operación." },
        { FILE_ERROR_EXPECTED_FILE                      , "ATKUPD262E La vía de acceso \"{0}\" no es un archivo." +
                                                          "Asegúrese de que la vía de acceso es correcta, o suprima el archivo existente, y reintente la operación." },
        { FILE_ERROR_RENAME_FAILED                      , "ATKUPD263E No se ha podido renombrar el archivo \"{0}\" al \"{1}\". Asegúrese de que la vía de acceso es correcta o elimine el archivo existente e intente la operación de nuevo." },
        { REQUISITE_USER_UPDATE_TRIMMED                 , "ATKUPD264W La actualización \"{0}\" no se instalará en el sistema \"{1}\" porque la actualización o una que la reemplaza ya está instalada y la opción de permitir niveles anteriores no estaba establecida en true." },
        { REQUISITE_PLACEHOLDER_TRIMMED                 , "ATKUPD265W La actualización \"{0}\" requiere actualizar el \"{1}\" que no se ha adquirido. Este no es un error ya que la actualización requerida puede estar ya instalada en el sistema de destino." },
        { ERROR_FREE_SPACE_DOWNLOAD                     , "ATKUPD266E La descarga requiere {1} MB estimado de espacio libre, y el volumen del disco que contiene el directorio \"{2}\" tiene {3} MB de espacio libre restante. Elimine los archivos no utilizados del volumen de disco o aumente el tamaño del volumen. Ejecute el mandato \"cleanupd\" para eliminar los archivos de actualización que ya no son necesarios. Para obtener más información acerca del mandato \"cleanupd\" , escriba \"smcli cleanupd --help\" en la línea de mandatos." },
        { ERROR_FREE_SPACE_STAGING                      , "ATKUPD267E No se pueden distribuir las actualizaciones al sistema \"{0}\". La distribución requiere {1} MB estimado de espacio libre, y el volumen del disco que contiene el directorio \"{2}\" tiene {3} MB de espacio libre restante. Elimine los archivos no utilizados del volumen de disco o aumente el tamaño del volumen. Ejecute el mandato \"cleanupd\" para eliminar los archivos de actualización que ya no son necesarios. Para obtener más información acerca del mandato \"cleanupd\" , escriba \"smcli cleanupd --help\" en la línea de mandatos." },
        { ERROR_FREE_SPACE_INSTALL                      , "ATKUPD268E La instalación requiere {0} MB estimado de espacio libre, y el volumen del disco que contiene el directorio \"{1}\" tiene {2} MB de espacio libre restante." },
        { ERROR_FREE_SPACE_IMPORT                       , "ATKUPD269E No se pueden importar actualizaciones en el sistema \"{0}\". La distribución requiere {1} MB estimado de espacio libre y el volumen del disco que contiene el directorio \"{2}\" tiene {3} MB de espacio libre restante. Elimine los archivos no utilizados del volumen de disco o aumente el tamaño del volumen. Ejecute el mandato \"cleanupd\" para eliminar los archivos de actualización que ya no son necesarios. Para obtener más información acerca del mandato \"cleanupd\" , escriba \"smcli cleanupd --help\" en la línea de mandatos." },
        { ERROR_MISSING_MEMBER                          , "ATKUPD270E No se puede descargar la colección actualizada \"{0}\" porque falta la actualización de miembro \"{1}\" . Verifique que existe la actualización de miembro e intente descargar de nuevo la colección actualizada." },
        { ERROR_ENDPOINT_OFFLINE_LOCKED                 , "ATKUPD275E El sistema gestionado \"{0}\" está fuera de línea o bloqueado. Asegúrese de que el sistema está disponible e intente realizar la operación de nuevo." },
        { UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH         , "ATKUPD276I Se ha encontrado un error inesperado durante la prueba unitaria." },
        { UNABLE_TO_REMOVE_FILE                         , "ATKUPD277W No se puede suprimir el archivo \"{0}\". Reinicie {1} y, a continuación, suprima manualmente el archivo." },
        { ID_MESSAGE_299                                , "ATKUPD299I Se ha iniciado el paquete \"  {0}\"." },
        { ManageableUpdateFactory                       , "Fábrica de actualizaciones gestionables" },
        { ManageableUpdateCollectionFactory             , "Fábrica de colección de actualizaciones gestionables" },
        { UPDATE                                        , "Actualizar" },
        { UPDATE_GROUP                                  , "Grupo de actualizaciones" },
        { NOT_AVAILABLE                                 , "No disponible" },
        { PROFILE_NAME                                  , "Nombre de perfil" },
        { UPDATE_ID                                     , "ID de actualización" },
        { UPDATE_SEVERITY                               , "Gravedad de actualización" },
        { LABEL_ENUM_SEVERITY_CRITICAL, "Crítica" },
        { LABEL_ENUM_SEVERITY_HIGH                      , "Alta" },
        { LABEL_ENUM_SEVERITY_MEDIUM                    , "Media" },
        { LABEL_ENUM_SEVERITY_LOW                       , "Baja" },
        { LABEL_ENUM_SEVERITY_NONE                      , "Ninguno" },
        { LABEL_DOWNLOADED_YES              , "sí" },
        { LABEL_DOWNLOADED_NO                , "no" },
        { LABEL_DOWNLOADED_EXTERNAL                 , "no, descarga manual" },
        { LABEL_FIX_TYPE_INDIVIDUAL                , "Individual" },
        { LABEL_FIX_TYPE_COLLECTION                 , "Recopilación" },
        { LABEL_FIX_TYPE_INFO_ONLY                      , "Informativo solamente" },
        { SoftwareFactory_Description_DisplayValue      , "Software" },
        { SoftwareModuleFactory_Description_DisplayValue, "Módulo de software" },
        { SoftwarePatchFactory_Description_DisplayValue, "Actualizar" },
        { SoftwarePatchCollectionFactory_Description_DisplayValue, "Colección de actualizaciones" },
        { SoftwarePatch_Description_DisplayName_Key     , "Descripción" },
        { SoftwarePatch_DisplayName_DisplayName_Key     , "Nombre de visualización" },
        { SoftwarePatch_Guid_DisplayName_Key            , "GUID" },
        { SoftwarePatch_Id_DisplayName_Key              , "ID" },
        { SoftwarePatch_Locale_DisplayName_Key          , "Entorno local" },
        { SoftwarePatch_Name_DisplayName_Key            , "Nombre" },
        { SoftwarePatch_OID_DisplayName_Key             , "OID" },
        { SoftwarePatch_ObjectType_DisplayName_Key      , "Tipo de objeto" },
        { SoftwarePatch_SourceTokens_DisplayName_Key    , "Señales de origen" },
        { SoftwarePatch_BuildDate_DisplayName_Key       , "Fecha de creación" },
        { SoftwarePatch_BuildNumber_DisplayName_Key     , "Número de build" },
        { SoftwarePatch_Category_DisplayName_Key        , "Categoría" },
        { SoftwarePatch_ComponentName_DisplayName_Key   , "Producto" },
        { SoftwarePatch_Draft_DisplayName_Key           , "Borrador" },
        { SoftwarePatch_IdentifyingNumber_DisplayName_Key, "Número de identificación" },
        { SoftwarePatch_PackageType_DisplayName_Key     , "Tipo de paquete" },
        { SoftwarePatch_ReleaseDate_DisplayName_Key     , "Fecha de release" },
        { SoftwarePatch_SoftwareID_DisplayName_Key      , "ID de software" },
        { SoftwarePatch_Uninstallable_DisplayName_Key   , "Desinstalable" },
        { SoftwarePatch_Vendor_DisplayName_Key          , "Proveedor" },
        { SoftwarePatch_Platform_DisplayName_Key        , "Plataforma" },
        { SoftwarePatch_Version_DisplayName_Key         , "Versión" },
        { SoftwarePatch_Coexist_DisplayName_Key         , "Coexistir" },
        { SoftwarePatch_ImpactStatement_DisplayName_Key , "Sentencia de impacto" },
        { SoftwarePatch_ProblemRecordID_DisplayName_Key , "ID de registro de problema" },
        { SoftwarePatch_ProviderSubType_DisplayName_Key , "Subtipo de proveedor" },
        { SoftwarePatch_ProviderType_DisplayName_Key    , "Tipo de proveedor" },
        { SoftwarePatch_Restart_DisplayName_Key         , "Reiniciar" },
        { SoftwarePatch_TotalSize_DisplayName_Key          , "Tamaño total" },
        { SoftwarePatch_Downloaded_DisplayName_Key             , "Descargado" },
        { SoftwarePatch_Downloaded_Yes_EnumName_Key            , "sí" },
        { SoftwarePatch_Downloaded_No_EnumName_Key               , "no" },
        { SoftwarePatch_Downloaded_External_EnumName_Key                , "no, descarga manual" },
        { SoftwarePatch_AcquiredDate_DisplayName_Key           , "Fecha de adquisición" },
        { SoftwarePatch_Filenames_DisplayName_Key              , "Nombres de archivos" },
        { SoftwarePatch_Superseded_DisplayName_Key      , "Reemplazados" },
        { SoftwarePatch_RestartType_DisplayName_Key     , "Tipo de reinicio" },
        { SoftwarePatch_Severity_DisplayName_Key            , "Gravedad" },
        { SoftwarePatch_Status_DisplayName_Key              , "Estado" },
        { SoftwarePatch_UpdateID_DisplayName_Key            , "ID de actualización" },
        { SoftwarePatch_UpdateType_DisplayName_Key         , "Tipo de actualización" },
        { SoftwarePatch_UpdateType_Other_EnumName_Key           , "Otros" },
        { SoftwarePatch_UpdateType_Unknown_EnumName_Key         , "Desconocido" },
        { SoftwarePatch_UpdateType_FixPack_EnumName_Key         , "Fixpack" },
        { SoftwarePatch_UpdateType_RefreshPack_EnumName_Key     , "RefreshPack" },
        { SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key , "Fixpack crítico" },
        { SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key    , "Fixpack delta" },
        { SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key , "Fixpack delta crítico" },
        { SoftwareModule_Category_Unknown_EnumName_Key          , "Desconocido" },
        { SoftwareModule_Category_Other_EnumName_Key            , "Otros" },
        { SoftwareModule_Category_OperatingSystem_EnumName_Key  , "Sistema operativo" },
        { SoftwareModule_Category_Application_EnumName_Key      , "Aplicación" },
        { SoftwareModule_Category_Middleware_EnumName_Key       , "Middleware" },
        { SoftwareModule_Category_Configuration_EnumName_Key    , "Configuración" },
        { SoftwareModule_Category_Diagnostic_EnumName_Key       , "Diagnóstico" },
        { SoftwareModule_Category_Firmware_EnumName_Key         , "Firmware" },
        { SoftwareModule_Category_BIOS_EnumName_Key             , "BIOS" },
        { SoftwareModule_Category_Driver_EnumName_Key           , "Controlador" },
        { SoftwareModule_Category_Instrumentation_EnumName_Key  , "Instrumentación" },
        { SoftwarePatch_Category_Unknown_EnumName_Key           , "Desconocido" },
        { SoftwarePatch_Category_Other_EnumName_Key             , "Otros" },
        { SoftwarePatch_Category_OperatingSystem_EnumName_Key   , "Sistema operativo" },
        { SoftwarePatch_Category_Application_EnumName_Key       , "Aplicación" },
        { SoftwarePatch_Category_Middleware_EnumName_Key        , "Middleware" },
        { SoftwarePatch_Category_Configuration_EnumName_Key     , "Configuración" },
        { SoftwarePatch_Category_Diagnostic_EnumName_Key        , "Diagnóstico" },
        { SoftwarePatch_Category_Firmware_EnumName_Key          , "Firmware" },
        { SoftwarePatch_Category_BIOS_EnumName_Key              , "BIOS" },
        { SoftwarePatch_Category_Driver_EnumName_Key            , "Controlador" },
        { SoftwarePatch_Category_Instrumentation_EnumName_Key   , "Instrumentación" },
        { SoftwarePatch_Severity_Critical_EnumName_Key        , "Crítica" },
        { SoftwarePatch_Severity_High_EnumName_Key              , "Alta" },
        { SoftwarePatch_Severity_Medium_EnumName_Key            , "Media" },
        { SoftwarePatch_Severity_Low_EnumName_Key               , "Baja" },
        { SoftwarePatch_Severity_Unspecified_EnumName_Key       , "Sin especificar" },
        { SoftwarePatch_Status_NotApproved_EnumName_Key        , "No aprobada" },
        { SoftwarePatch_Status_Approved_EnumName_Key            , "Aprobada" },
        { SoftwarePatch_Status_Discontinued_EnumName_Key        , "Interrumpida" },
        { SoftwarePatch_FixType_DisplayName_Key     , "Tipo de actualización" },
        { SoftwarePatch_FixType_Individual_EnumName_Key     , "Individual" },
        { SoftwarePatch_FixType_Collection_EnumName_Key     , "Recopilación" },
        { SoftwarePatch_FixType_InformationOnly_EnumName_Key     , "Informativo solamente" },
        { SoftwarePatchCollection_Description_DisplayName_Key     , "Descripción" },
        { SoftwarePatchCollection_DisplayName_DisplayName_Key     , "Nombre de visualización" },
        { SoftwarePatchCollection_Guid_DisplayName_Key            , "GUID" },
        { SoftwarePatchCollection_Id_DisplayName_Key              , "ID" },
        { SoftwarePatchCollection_Locale_DisplayName_Key          , "Entorno local" },
        { SoftwarePatchCollection_Name_DisplayName_Key            , "Nombre" },
        { SoftwarePatchCollection_OID_DisplayName_Key             , "OID" },
        { SoftwarePatchCollection_ObjectType_DisplayName_Key      , "Tipo de objeto" },
        { SoftwarePatchCollection_SourceTokens_DisplayName_Key    , "Señales de origen" },
        { SoftwarePatchCollection_BuildDate_DisplayName_Key       , "Fecha de creación" },
        { SoftwarePatchCollection_BuildNumber_DisplayName_Key     , "Número de build" },
        { SoftwarePatchCollection_Category_DisplayName_Key        , "Categoría" },
        { SoftwarePatchCollection_ComponentName_DisplayName_Key   , "Producto" },
        { SoftwarePatchCollection_Draft_DisplayName_Key           , "Borrador" },
        { SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key, "Número de identificación" },
        { SoftwarePatchCollection_PackageType_DisplayName_Key     , "Tipo de paquete" },
        { SoftwarePatchCollection_ReleaseDate_DisplayName_Key     , "Fecha de release" },
        { SoftwarePatchCollection_SoftwareID_DisplayName_Key      , "ID de software" },
        { SoftwarePatchCollection_Uninstallable_DisplayName_Key   , "Desinstalable" },
        { SoftwarePatchCollection_Vendor_DisplayName_Key          , "Proveedor" },
        { SoftwarePatchCollection_Platform_DisplayName_Key        , "Plataforma" },
        { SoftwarePatchCollection_Version_DisplayName_Key         , "Versión" },
        { SoftwarePatchCollection_Coexist_DisplayName_Key         , "Coexistir" },
        { SoftwarePatchCollection_ImpactStatement_DisplayName_Key , "Sentencia de impacto" },
        { SoftwarePatchCollection_ProblemRecordID_DisplayName_Key , "ID de registro de problema" },
        { SoftwarePatchCollection_ProviderSubType_DisplayName_Key , "Subtipo de proveedor" },
        { SoftwarePatchCollection_ProviderType_DisplayName_Key    , "Tipo de proveedor" },
        { SoftwarePatchCollection_Restart_DisplayName_Key         , "Reiniciar" },
        { SoftwarePatchCollection_TotalSize_DisplayName_Key          , "Tamaño total" },
        { SoftwarePatchCollection_Downloaded_DisplayName_Key             , "Descargado" },
        { SoftwarePatchCollection_Downloaded_Yes_EnumName_Key            , "sí" },
        { SoftwarePatchCollection_Downloaded_No_EnumName_Key               , "no" },
        { SoftwarePatchCollection_Downloaded_External_EnumName_Key                , "no, descarga manual" },
        { SoftwarePatchCollection_AcquiredDate_DisplayName_Key           , "Fecha de adquisición" },
        { SoftwarePatchCollection_Filenames_DisplayName_Key              , "Nombres de archivos" },
        { SoftwarePatchCollection_Superseded_DisplayName_Key      , "Reemplazados" },
        { SoftwarePatchCollection_RestartType_DisplayName_Key     , "Tipo de reinicio" },
        { SoftwarePatchCollection_Severity_DisplayName_Key            , "Gravedad" },
        { SoftwarePatchCollection_Status_DisplayName_Key              , "Estado" },
        { SoftwarePatchCollection_UpdateID_DisplayName_Key            , "ID de actualización" },
        { SoftwarePatchCollection_UpdateType_DisplayName_Key         , "Tipo de actualización" },
        { SoftwarePatchCollection_FixType_DisplayName_Key         , "Tipo de actualización" },
        { SoftwarePatchCollection_FixType_Individual_EnumName_Key         , "Individual" },
        { SoftwarePatchCollection_FixType_Collection_EnumName_Key         , "Recopilación" },
        { SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key         , "Informativo solamente" },
        { SoftwarePatchCollection_GroupType_DisplayName_Key         , "Tipo de grupo" },
        { SoftwarePatchCollection_UpdateType_Other_EnumName_Key           , "Otros" },
        { SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key         , "Desconocido" },
        { SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key         , "Fixpack" },
        { SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key     , "RefreshPack" },
        { SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key , "Fixpack crítico" },
        { SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key    , "Fixpack delta" },
        { SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key , "Fixpack delta crítico" },
        { SoftwarePatchCollection_Category_Unknown_EnumName_Key           , "Desconocido" },
        { SoftwarePatchCollection_Category_Other_EnumName_Key             , "Otros" },
        { SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key   , "Sistema operativo" },
        { SoftwarePatchCollection_Category_Application_EnumName_Key       , "Aplicación" },
        { SoftwarePatchCollection_Category_Middleware_EnumName_Key        , "Middleware" },
        { SoftwarePatchCollection_Category_Configuration_EnumName_Key     , "Configuración" },
        { SoftwarePatchCollection_Category_Diagnostic_EnumName_Key        , "Diagnóstico" },
        { SoftwarePatchCollection_Category_Firmware_EnumName_Key          , "Firmware" },
        { SoftwarePatchCollection_Category_BIOS_EnumName_Key              , "BIOS" },
        { SoftwarePatchCollection_Category_Driver_EnumName_Key            , "Controlador" },
        { SoftwarePatchCollection_Category_Instrumentation_EnumName_Key   , "Instrumentación" },
        { SoftwarePatchCollection_Severity_Critical_EnumName_Key        , "Crítica" },
        { SoftwarePatchCollection_Severity_High_EnumName_Key              , "Alta" },
        { SoftwarePatchCollection_Severity_Medium_EnumName_Key            , "Media" },
        { SoftwarePatchCollection_Severity_Low_EnumName_Key               , "Baja" },
        { SoftwarePatchCollection_Severity_Unspecified_EnumName_Key       , "Sin especificar" },
        { SoftwarePatchCollection_Status_NotApproved_EnumName_Key        , "No aprobada" },
        { SoftwarePatchCollection_Status_Approved_EnumName_Key            , "Aprobada" },
        { SoftwarePatchCollection_Status_Discontinued_EnumName_Key        , "Interrumpida" },
        { SoftwarePatchCollection_GroupType_Other_EnumName_Key            , "Otros" },
        { SoftwarePatchCollection_GroupType_Unknown_EnumName_Key          , "Desconocido" },
        { SoftwarePatch_PackageType_Description_Key        , "El tipo de paquete de actualización según lo define el estándar de descriptor de despliegue de soluciones. Ejemplos: baseInstall, maintenance" },
        { SoftwarePatch_ImpactStatement_Description_Key    , "El efecto de esta actualización una vez que se ha instalado." },
        { SoftwarePatch_Category_Description_Key           , "La categoría de una actualización es el tipo de actualización según lo define el proveedor." },
        { SoftwarePatch_Name_Description_Key               , "Nombre descriptivo de la actualización." },
        { SoftwarePatch_DisplayName_Description_Key        , "Nombre visualizable de la actualización." },
        { SoftwarePatch_UpdateID_Description_Key           , "Un identificador exclusivo para todas las actualizaciones del mismo tipo de proveedor." },
        { SoftwarePatch_Description_Description_Key        , "La descripción opcional de la actualización." },
        { SoftwarePatch_Version_Description_Key            , "La versión de la actualización. La versión no es aplicable a parches o a archivos temporales." },
        { SoftwarePatch_Severity_Description_Key           , "La gravedad de una actualización ayuda a determinar la importancia de la misma." },
        { SoftwarePatch_ComponentName_Description_Key      , "El identificador del producto que se actualizará." },
        { SoftwarePatch_Vendor_Description_Key             , "La organización que ha creado la actualización." },
        { SoftwarePatch_Platform_Description_Key           , "La plataforma de hardware a la que se aplica la actualización." },
        { SoftwarePatch_Restart_Description_Key            , "El tipo de reinicio que podrá precisarse si se instala la actualización." },
        { SoftwarePatch_BuildDate_Description_Key          , "La fecha de creación de la actualización como se indica en el descriptor de la actualización (SDD)." },
        { SoftwarePatch_TotalSize_Description_Key          , "Tamaño total en bytes de todos los archivos que pertenecen a esta actualización." },
        { SoftwarePatch_Downloaded_Description_Key             , "Si se han descargado todos los archivos instalables para la actualización." },
        { SoftwarePatch_AcquiredDate_Description_Key           , "La fecha en la que se ha descargado la actualización." },
        { SoftwarePatch_Filenames_Description_Key              , "Los nombres de los archivos que pertenecen a la actualización." },
        { SoftwarePatch_Superseded_Description_Key             , "Si esta actualización se ha reemplazado por otra actualización." },
        { SoftwarePatch_SubCategory_Description_Key        , "La subcategoría es una clasificación opcional de actualizaciones para una categoría dada que puede definir el proveedor." },
        { SoftwarePatch_BuildNumber_Description_Key        , "El número de creación de una actualización, tal como se indica en el descriptor de la actualización (SDD)." },
        { SoftwarePatch_Uninstallable_Description_Key      , "Si esta actualización se puede desinstalar." },
        { SoftwarePatch_SoftwareID_Description_Key         , "El identificador del producto de software al que se aplica la actualización." },
        { SoftwarePatch_RestartType_Description_Key        , "Qué clase de reinicio será necesaria si se instala la actualización." },
        { SoftwarePatch_FixType_Description_Key     , "Si este arreglo es una actualización individual, una colección de actualizaciones, o una actualización sólo informativa." },
        { SoftwarePatchCollection_PackageType_Description_Key        , "El tipo de paquete de actualización según lo define el estándar de descriptor de despliegue de soluciones. Ejemplos: baseInstall, maintenance" },
        { SoftwarePatchCollection_ImpactStatement_Description_Key    , "El efecto de esta actualización una vez que se ha instalado." },
        { SoftwarePatchCollection_Category_Description_Key           , "La categoría de una actualización es el tipo de actualización según lo define el proveedor." },
        { SoftwarePatchCollection_Name_Description_Key               , "Nombre descriptivo de la actualización." },
        { SoftwarePatchCollection_DisplayName_Description_Key        , "Nombre visualizable de la actualización." },
        { SoftwarePatchCollection_UpdateID_Description_Key           , "Un identificador exclusivo para todas las actualizaciones del mismo tipo de proveedor." },
        { SoftwarePatchCollection_Description_Description_Key        , "La descripción opcional de la actualización." },
        { SoftwarePatchCollection_Version_Description_Key            , "La versión de la actualización. La versión no es aplicable a parches o a archivos temporales." },
        { SoftwarePatchCollection_Severity_Description_Key           , "La gravedad de una actualización ayuda a determinar la importancia de la misma." },
        { SoftwarePatchCollection_ComponentName_Description_Key      , "El identificador del producto que se actualizará." },
        { SoftwarePatchCollection_Vendor_Description_Key             , "La organización que ha creado la actualización." },
        { SoftwarePatchCollection_Platform_Description_Key           , "La plataforma de hardware a la que se aplica la actualización." },
        { SoftwarePatchCollection_Restart_Description_Key            , "El tipo de reinicio que podrá precisarse si se instala la actualización." },
        { SoftwarePatchCollection_BuildDate_Description_Key          , "La fecha de creación de la actualización como se indica en el descriptor de la actualización (SDD)." },
        { SoftwarePatchCollection_TotalSize_Description_Key          , "Tamaño total en bytes de todos los archivos que pertenecen a esta actualización." },
        { SoftwarePatchCollection_Downloaded_Description_Key             , "Si se han descargado todos los archivos instalables para la actualización." },
        { SoftwarePatchCollection_AcquiredDate_Description_Key           , "La fecha en la que se ha descargado la actualización." },
        { SoftwarePatchCollection_Filenames_Description_Key              , "Los nombres de los archivos que pertenecen a la actualización." },
        { SoftwarePatchCollection_Superseded_Description_Key             , "Si esta actualización se ha reemplazado por otra actualización." },
        { SoftwarePatchCollection_SubCategory_Description_Key        , "La subcategoría es una clasificación opcional de actualizaciones para una categoría dada que puede definir el proveedor." },
        { SoftwarePatchCollection_BuildNumber_Description_Key        , "El número de creación de una actualización, tal como se indica en el descriptor de la actualización (SDD)." },
        { SoftwarePatchCollection_Uninstallable_Description_Key      , "Si esta actualización se puede desinstalar." },
        { SoftwarePatchCollection_SoftwareID_Description_Key         , "El identificador del producto de software al que se aplica la actualización." },
        { SoftwarePatchCollection_RestartType_Description_Key        , "Qué clase de reinicio será necesaria si se instala la actualización." },
        { SoftwarePatchCollection_FixType_Description_Key     , "Si este arreglo es una actualización individual, una colección de actualizaciones, o una actualización sólo informativa." },
        { LABEL_RESTART_TYPE_IMMEDIATE                      , "Reinicie inmediatamente después de instalar la actualización" },
        { LABEL_RESTART_TYPE_DEFERRED                         , "Reinicie después de instalar todas las actualizaciones" },
        { LABEL_RESTART_TYPE_OCCURS                                , "Se produce reinicio" },
        { LABEL_RESTART_TYPE_LOGOFF                          , "Es necesario terminar la sesión" },
        { LABEL_RESTART_TYPE_UNKNOWN                         , "Consulte el archivo readme" },
        { LABEL_RESTART_TYPE_NONE                           , "Ninguno" },
        { CMP_REASON_IMPORT_COMPLETE            , "ATKUPD560I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha completado la tarea de importación de actualizaciones." },
        { CMP_REASON_ACQUISITION_COMPLETE       , "ATKUPD561I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha completado la tarea de comprobación de actualizaciones." },
        { CMP_REASON_DISCOVERY_COMPLETE         , "ATKUPD562I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha completado el descubrimiento." },
        { CMP_REASON_EXTDISC_COMPLETE           , "ATKUPD563I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha completado el descubrimiento de inventario." },
        { CMP_REASON_UPGROUP_CHECKS_CHANGED     , "ATKUPD564I Se ha iniciado la tarea de conformidad de actualizaciones porque se han completado las políticas de conformidad para el grupo de actualizaciones \"{0}\"." },
        { CMP_REASON_SYSTEM_CHECKS_CHANGED      , "ATKUPD565I Se ha iniciado la tarea de conformidad de actualizaciones porque se han completado las políticas de conformidad para el sistema \"{0}\"." },
        { CMP_REASON_SYSGROUP_CHECKS_CHANGED    , "ATKUPD566I Se ha iniciado la tarea de conformidad de actualizaciones porque se han completado las políticas de conformidad para el grupo de sistemas \"{0}\"." },
        { CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED , "ATKUPD567I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha cambiado la pertenencia para el grupo de sistemas \"{0}\"." },
        { CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED , "ATKUPD568I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha cambiado la pertenencia para el grupo de actualizaciones \"{0}\"." },
        { CMP_REASON_SYSGROUP_CREATED           , "ATKUPD569I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha creado el grupo de sistemas \"{0}\"." },
        { CMP_REASON_UPGROUP_CREATED            , "ATKUPD570I Se ha iniciado la tarea de conformidad de actualizaciones porque se ha creado el grupo de actualizaciones \"{0}\"." },
        { CMP_REASON_UPDATE_DELETED             , "ATKUPD571I Se ha iniciado la tarea de conformidad de actualizaciones porque se han suprimido una o varias actualizaciones." },
        { CMP_REASON_CMD_RUNCOMP                , "ATKUPD576I Se ha iniciado la tarea de conformidad de actualizaciones porque se emitió el mandato \"{0}\" ." },
        { UNABLE_TO_GET_WS_ON_ENDPOINT                , "ATKUPD789E No se ha podido establecer comunicación con el agente en el sistema \"{0}\". Reinicie el agente común en el sistema gestionado, verifique la conectividad con el sistema y vuelva a intentarlo." },
        { ID_MESSAGE_CONNECT_ERROR  , "ATKUPD921E Se ha producido un error al intentar conectar con el sistema \"{0}\" utilizando el servicio de sesión remoto. Verifique la conexión con el sistema e intente de nuevo la operación." },
        { ID_MESSAGE_COMMUNICATION_ERROR  , "ATKUPD922E Se ha producido un error de comunicaciones al acceder al sistema \"{0}\". El componente de acceso y ejecución remotos (RXA) ha detectado este problema de comunicación. Si ejecuta Windows Server 2008 y posteriores y su cuenta no es una cuenta de usuario de dominio, la causa más probable de este error es que se ha habilitado la configuración del control de cuenta de usuario (UAC) en el sistema operativo de destino. Debe inhabilitar UAC para garantizar un funcionamiento correcto del acceso remoto. Inhabilite UAC, compruebe la conexión al sistema e intente de nuevo la operación. Por motivos de seguridad, plantéese volver a habilitar UAC posteriormente cuando no ocasione ninguna interferencia. Busque en el archivo de registro si hay mensajes de error que podrían proporcionar más información." },
        { RESTART_ENDPOINT_STATUS_NAME        , "Reinicie manualmente el punto final" },
        { RESTART_ENDPOINT_STATUS_DESCRIPTION , "Se han aplicado las actualizaciones a este sistema. Debe reiniciarse el sistema manualmente para que las actualizaciones surtan efecto." +
                                                "Tenga en cuenta que este mensaje no se eliminará de forma automática. Si ya ha reiniciado el sistema, puede eliminar este mensaje." },
        { RESTART_ENDPOINT_STATUS_CATEGORY    , "Actualizaciones" },
        { INSTALL_HANDLER_STARTED             , "ATKUPD981I La instalación de la actualización \"{0}\" ha comenzado." },
        { INSTALL_HANDLER_IN_PROGRESS         , "ATKUPD982I La instalación de la actualización \"{0}\" se ha completado en un {1}%." },
        { INSTALL_HANDLER_COMPLETE            , "ATKUPD983I La instalación de la actualización \"{0}\" ha finalizado." }

    };

    /**
     * ListResourceBundle calls this method when it first needs a key and builds its lookup map
     * from the returned rows. Later getString calls read that map, not this method. A bad row
     * therefore fails on the first lookup of any key, not only on a lookup of the faulty key.
     */
    @Override
    public Object [][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle sees the same rows. getString hands back each text unformatted. For example,
        // INSTALL_HANDLER_IN_PROGRESS with arguments "X" and 40, run through MessageFormat, reads
        // "ATKUPD982I La instalación de la actualización "X" se ha completado en un 40%."
        return CONTENTS;
    }

} // end of UpdateServiceResources_es class
