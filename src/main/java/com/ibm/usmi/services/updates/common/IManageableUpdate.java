package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.parser.UpdateParserException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;

import java.util.List;

/**
 * <p>
 * The IManageableUpdate interface is an immutable collection component 
 * representing an update (or collection component) that exists in an update 
 * collection (the AUM model).
 * </p><p>
 * The collection component represents the state of the update at the time it was
 * retrieved.
 * </p><p>
 *
 * The following properties in this interface are "cached" in the underlying collection 
 * component:
 *
 * <p><ul>
 * <li>PROPID_DISPLAY_NAME
 * <li>PROPID_BUILD_DATE
 * <li>PROPID_BUILD_NUMBER
 * <li>PROPID_GUID
 * <li>PROPID_IDENTIFYING_NUMBER
 * <li>PROPID_PACKAGE_TYPE
 * <li>PROPID_RELEASE_DATE
 * <li>PROPID_VENDOR
 * <li>PROPID_VERSION
 * <li>PROPID_PROVIDER_TYPE
 * <li>PROPID_PROVIDER_SUBTYPE
 * <li>PROPID_SEVERITY
 * <li>PROPID_UPDATE_ID
 * <li>PROPID_UNINSTALLABLE
 * </ul>
 * </p>
 *
 * <p>
 * In other words, the collection component will contain the property value, but this interface 
 * will return the cached value instead.   To retrieve an updated value for these properties, retrieve 
 * the collection component from the underlying collection.
 * </p>
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public interface IManageableUpdate extends IManageableComponent
{
    /**
     * Fields declared in an interface are implicitly public static final; this string and every
     * constant below are compile-time constants copied into the classes that read them, so
     * changing a value needs those classes rebuilt.
     */
    public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    	
    	
    /**
     * <p>Property used to retrieve an end user appropriate display name for the update
     * (i.e., some value that they can understand and use to differentiate
     * this update from other updates).</p>
     */
    public static final String PROPID_DISPLAY_NAME     = "DisplayName";
    /**
     * @see IManageableUpdate#PROPID_DISPLAY_NAME
     */
    public static final int PROPTYPE_DISPLAY_NAME      = 1;
    
    /**
     * <p>Property used to retrieve a globally unique identifier for this update, which
     * may be a GUID or may simply be a unique identifier string.</p>
     */
    public static final String PROPID_GUID             = "Guid";
    /**
     * @see IManageableUpdate#PROPID_GUID
     */
    public static final int PROPTYPE_GUID              = 1;

    /**
     * <p>Property used to retrieve the integer identifier of this update in 
     * the underlying collection.</p>
     */
    public static final String PROPID_ID               = "Id";
    /**
     * @see IManageableUpdate#PROPID_ID
     */
    public static final int PROPTYPE_ID                = 7;
    
    /**
     * <p>Property used to retrieve the object identifier of this update in 
     * the underlying collection.</p>
     */
    public static final String PROPID_OID              = "OID";
    /**
     * @see IManageableUpdate#PROPID_OID
     */
    public static final int PROPTYPE_OID               = 8;
    /**
     * <p>Simply a value indicating the name of the interface used to
     * query information from the component (e.g., IManageableUpdate).</p>
     */
    public static final String PROPID_OBJECT_TYPE      = "ObjectType";
    /**
     * @see IManageableUpdate#PROPID_OBJECT_TYPE
     */
    public static final int PROPTYPE_OBJECT_TYPE       = 1;
    
    /**
     * <p>Property that returns the date that an update was
     * built for release.</p>
     */
    public static final String PROPID_BUILD_DATE       = "BuildDate";
    /**
     * @see IManageableUpdate#PROPID_BUILD_DATE
     */
    public static final int PROPTYPE_BUILD_DATE        = 3;
    /**
     * <p>Property that returns the build number of the update,
     * which is a value used to differentiate this update (and its associated files)
     * from other versions of this product.</p>
     */
    public static final String PROPID_BUILD_NUMBER     = "BuildNumber";
    /**
     * @see IManageableUpdate#PROPID_BUILD_NUMBER
     */
    public static final int PROPTYPE_BUILD_NUMBER      = 1;

    /**
     * <p>Property that returns the identifying number of the update.</p>
     */
    public static final String PROPID_IDENTIFYING_NUMBER = "IdentifyingNumber";
    /**
     * @see IManageableUpdate#PROPID_IDENTIFYING_NUMBER
     */
    public static final int PROPTYPE_IDENTIFYING_NUMBER = 1;
  
    /**
     * <p>Property that returns the package type value for the
     * installable package for the update.</p>
     */
    public static final String PROPID_PACKAGE_TYPE     = "PackageType";
    /**
     * @see IManageableUpdate#PROPID_PACKAGE_TYPE
     */
    public static final int PROPTYPE_PACKAGE_TYPE      = 1;
       
    /**
     * <p>Property that returns the date that an update was
     * released.</p>
     */
    public static final String PROPID_RELEASE_DATE     = "ReleaseDate";
    /**
     * @see IManageableUpdate#PROPID_RELEASE_DATE
     */
    public static final int PROPTYPE_RELEASE_DATE      = 3;
    
    /**
     * <p>Property that returns the vendor of an update.</p>
     */
    public static final String PROPID_VENDOR           = "Vendor";
    /**
     * @see IManageableUpdate#PROPID_VENDOR
     */
    public static final int PROPTYPE_VENDOR            = 1;
    
    /**
     * <p>Property that returns the version value for the 
     * update.</p>
     */
    public static final String PROPID_VERSION          = "Version";
    /**
     * @see IManageableUpdate#PROPID_VERSION
     */
    public static final int PROPTYPE_VERSION           = 1;
    
    /**
     * <p>The provider-type property indicates the 'provider' responsible for this update.</p>
     */
    public static final String PROPID_PROVIDER_TYPE    = "ProviderType";
    /**
     * @see IManageableUpdate#PROPID_PROVIDER_TYPE
     */
    public static final int PROPTYPE_PROVIDER_TYPE     = 1;
    
    /**
     * <p>The provider sub-type is a property that is provider-specific.  It indicates a type of update
     * file packaging known by the manageable element provider.
     * </p>
     */
    public static final String PROPID_PROVIDER_SUBTYPE = "ProviderSubType";
    /**
     * @see IManageableUpdate#PROPID_PROVIDER_SUBTYPE
     */
    public static final int PROPTYPE_PROVIDER_SUBTYPE  = 1;
    
    /**
     * <p>Property that indicates the severity of the update: example values
     * are found in the <code>SEVERITY_*</code> members of this interface.</p>
     */
    public static final String PROPID_SEVERITY         = "Severity";
    /**
     * @see IManageableUpdate#PROPID_SEVERITY
     */
    public static final int PROPTYPE_SEVERITY          = 10;
    
    /**
     * <p>Property that indicates the 'update ID' of the underlying update.</p>
     */
    public static final String PROPID_UPDATE_ID        = "UpdateID";
    /**
     * @see IManageableUpdate#PROPID_UPDATE_ID
     */
    public static final int PROPTYPE_UPDATE_ID         = 1;
    
    /**
     * <p>Property that returns the software ID for the update.</p>
     */
    public static final String PROPID_SOFTWARE_ID      = "SoftwareID";
    /**
     * @see IManageableUpdate#PROPID_SOFTWARE_ID
     */
    public static final int PROPTYPE_SOFTWARE_ID          = 1;
    
    /**
     * <p>Property that returns the software patch status for the update.</p>
     */
    public static final String PROPID_SOFTWARE_PATCH_STATUS      = "SoftwarePatchStatusID";
    /**
     * @see IManageableUpdate#PROPID_SOFTWARE_PATCH_STATUS
     */
    public static final int PROPTYPE_SOFTWARE_PATCH_STATUS          = 1;
    
    /**
     * <p>Property that indicates whether the update can be uninstalled.</p>
     */
    public static final String PROPID_UNINSTALLABLE    = "Uninstallable";
    /**
     * @see IManageableUpdate#PROPID_UNINSTALLABLE
     */
    public static final int PROPTYPE_UNINSTALLABLE     = 15;
    
    /**
     * <p>Property that returns the category of the update.</p>
     */
    public static final String PROPID_CATEGORY         = "Category";
    /**
     * @see IManageableUpdate#PROPID_CATEGORY
     */
    public static final int PROPTYPE_CATEGORY          = 10;
    
    /**
     * <p>Property that returns the name of the component the update applies to.</p>
     */
    public static final String PROPID_COMPONENT_NAME   = "ComponentName";
    /**
     * @see IManageableUpdate#PROPID_COMPONENT_NAME
     */
    public static final int PROPTYPE_COMPONENT_NAME    = 1;
    
    /**
     * <p>Property that returns the impact statement of the update.</p>
     */
    public static final String PROPID_IMPACT_STATEMENT = "ImpactStatement";
    /**
     * @see IManageableUpdate#PROPID_IMPACT_STATEMENT
     */
    public static final int PROPTYPE_IMPACT_STATEMENT  = 1;
    
    /**
     * <p>Property that returns the value used to describe the release status of a given update.</p>
     */
    public static final String PROPID_STATUS           = "Status";
    /**
     * @see IManageableUpdate#PROPID_STATUS
     */
    public static final int PROPTYPE_STATUS            = 10;
    
    /**
     * <p>Property that indicates the restart requirement for the update.</p>
     */
    public static final String PROPID_RESTART          = "Restart";
    /**
     * @see IManageableUpdate#PROPID_RESTART
     */
    public static final int PROPTYPE_RESTART           = 15;
    
    /**
     * <p>Property used to determine what platform this update needs to run on.</p>
     */
    public static final String PROPID_PLATFORM         = "Platform";
    /**
     * @see IManageableUpdate#PROPID_PLATFORM
     */
    public static final int PROPTYPE_PLATFORM          = 1;
    
    /**
     * <p>Property used to determine whether the files necessary for installation have been 
     * downloaded to the local system or not.   The ExternallyHosted property should
     * be looked at as well.
     * </p>
     */
    public static final String PROPID_DOWNLOADED       = "Downloaded";
    /**
     * @see IManageableUpdate#PROPID_DOWNLOADED
     */
    public static final int PROPTYPE_DOWNLOADED        = 10;
    
    /**
     * <p>Property used to determine if the update has been replaced by a more current update.
     * </p>
     */
    public static final String PROPID_SUPERSEDED       = "Superseded";
    /**
     * @see IManageableUpdate#PROPID_SUPERSEDED
     */
    public static final int PROPTYPE_SUPERSEDED        = 15;
    
    /**
     * <p>Used with <code>PROPID_DOWNLOADED</code>.
     * Refers to the 'downloaded' status for an update.</p>
     */
    public static final String DOWNLOADED_YES          = "yes";
    /**
     * <p>Used with <code>PROPID_DOWNLOADED</code>.
     * Refers to the 'not downloaded' status for an update.</p>
     */
    public static final String DOWNLOADED_NO           = "no";
    /**
     * <p>Used with <code>PROPID_DOWNLOADED</code> for updates whose files are externally hosted.</p>
     */
    public static final String DOWNLOADED_EXTERNAL     = "external";
    
    /**
     * <p>The RestartType property indicates what kind of restart is required for
     * the changes made by installing the update to take effect.</p>
     */
    public static final String PROPID_RESTART_TYPE     = "RestartType";
    /**
     * @see IManageableUpdate#PROPID_RESTART_TYPE
     */
    public static final int PROPTYPE_RESTART_TYPE      = 1;
    
    /**
     * <p>The Filenames property for an update will contain one string for
     * the name of each file in the update collection that belongs to
     * that update.</p>
     */
    public static final String PROPID_FILENAMES          = "Filenames";
    /**
     * @see IManageableUpdate#PROPID_FILENAMES
     */
    public static final int PROPTYPE_FILENAMES           = 20;


    /**
     * <p>The total size property is meant to report the total of all files necessary to complete
     * the installation of an update.</p>
     */
    public static final String PROPID_TOTAL_SIZE       = "TotalSize";
    /**
     * @see IManageableUpdate#PROPID_TOTAL_SIZE
     */
    public static final int PROPTYPE_TOTAL_SIZE        = 12;
    
    /**
     * <p>The actual size property is meant to report the total size of all files of
     * the update that exist in the update repository.</p>
     *
     */
    public static final String PROPID_ACTUAL_SIZE      = "ActualSize";
    /**
     * @see IManageableUpdate#PROPID_ACTUAL_SIZE
     */
    public static final int PROPTYPE_ACTUAL_SIZE       = 12;

    /**
     * Property that reports the date that all the files for 
     * an update were acquired (downloaded).
     */
    public static final String PROPID_ACQUIRED_DATE = "AcquiredDate";
    /**
     * @see IManageableUpdate#PROPID_ACQUIRED_DATE
     */
    public static final int PROPTYPE_ACQUIRED_DATE = 3;
    
    /**
     * Property that reports the last date that a check for the update was made.
     */
    public static final String PROPID_LAST_CHECKFOR_DATE = "LastCheckForDate";
    /**
     * @see IManageableUpdate#PROPID_LAST_CHECKFOR_DATE
     */
    public static final int PROPTYPE_LAST_CHECKFOR_DATE = 3;
    /**
     * <p>The target product version property is meant to report the version
     * of the product that an update is applicable against.</p>
     */
    public static final String PROPID_TARGET_PRODUCT_VERSION = "TargetProductVersion";
    /**
     * @see IManageableUpdate#PROPID_TARGET_PRODUCT_VERSION
     */
    public static final int PROPTYPE_TARGET_PRODUCT_VERSION = 1;
    
    /**
     * <p>The target runtime is a property used to indicate where the 
     * update will be required to be applied.
     * </p>
     * @see IManageableUpdate#TARGET_RUNTIME_SERVER
     * @see IManageableUpdate#TARGET_RUNTIME_AGENT
     */
    public static final String PROPID_TARGET_RUNTIME = "TargetRuntime";
    /**
     * @see IManageableUpdate#PROPID_TARGET_RUNTIME
     */
    public static final int PROPTYPE_TARGET_RUNTIME = 10;
    
    /**
     * <p>Specifies that the files of an update are not copied into the repository
     * but are hosted externally.
     * </p>
     */
    public static final String PROPID_EXTERNALLY_HOSTED = "ExternallyHosted";
    /**
     * @see IManageableUpdate#PROPID_EXTERNALLY_HOSTED
     */
    public static final int PROPTYPE_EXTERNALLY_HOSTED = 15;
    
    /**
     * <p>The update type property is meant to indicate the kind of
     * update that is referred to.     For instance, 
     * a 'Collection' fixtype is used when an update bundles multiple updates.
     * </p>
     */
    public static final String PROPID_UPDATE_TYPE = "FixType";
    /**
     * @see IManageableUpdate#PROPID_UPDATE_TYPE
     */
    public static final int PROPTYPE_UPDATE_TYPE = 10;

    /**
     * <p>Part of the 'fixtype' property value.
     * </p>
     * @see IManageableUpdate#PROPID_UPDATE_TYPE
     */
    public static final String FIX_TYPE_INDIVIDUAL = "Individual";
    /**
     * <p>Part of the 'fixtype' property value.
     * </p>
     * @see IManageableUpdate#PROPID_UPDATE_TYPE
     */
    public static final String FIX_TYPE_COLLECTION = "Collection";
    /**
     * <p>Part of the 'fixtype' property value.
     * </p>
     * @see IManageableUpdate#PROPID_UPDATE_TYPE
     */
    public static final String FIX_TYPE_INFO_ONLY = "Information Only";
    
    /**
     * <p>Part of the 'target runtime' property value.
     * </p>
     * @see IManageableUpdate#PROPID_TARGET_RUNTIME
     */
    public static final String TARGET_RUNTIME_SERVER = "Server";
    /**
     * <p>Part of the 'target runtime' property value.
     * </p>
     * @see IManageableUpdate#PROPID_TARGET_RUNTIME
     */
    public static final String TARGET_RUNTIME_AGENT = "Agent";
    
    /**
     * <p>Property value indicating the update is 'critical'.</p>
     */
    public static final int SEVERITY_CRITICAL          = 10;
    /**
     * <p>Property value indicating the update is 'high'.</p>
     */
    public static final int SEVERITY_HIGH              = 20;
    /**
     * <p>Property value indicating the update is 'high-low'.</p>
     */
    public static final int SEVERITY_HIGH_LOW          = 25;
    /**
     * <p>Property value indicating the update is 'recommended'.</p>
     */
    public static final int SEVERITY_RECOMMENDED       = 30;
    /**
     * <p>Property value indicating the update is 'medium-low'.</p>
     */
    public static final int SEVERITY_MED_LOW           = 40;
    /**
     * <p>Property value indicating the update is 'low'.</p>
     */
    public static final int SEVERITY_LOW               = 50;
    /**
     * <p>Property value indicating that the update has no defined severity.</p>
     */
    public static final int SEVERITY_NA                = 100;
    
    
    /**
     * <p>Enum value for a 'critical' update.
     * </p>
     */
    public static final int ENUM_SEVERITY_CRITICAL = 0;
    
    /**
     * <p>Enum value for a 'high' update.
     * </p>
     */
    public static final int ENUM_SEVERITY_HIGH = 1;
    
    /**
     * <p>Enum value for a 'medium' update.
     * </p>
     */
    public static final int ENUM_SEVERITY_MEDIUM = 2;
    
    /**
     * <p>Enum value for a 'low' update.
     * </p>
     */
    public static final int ENUM_SEVERITY_LOW = 3;
    
    /**
     * <p>Enum value for an update with unknown (not assigned, or not defined) severity.
     * </p>
     */
    public static final int ENUM_SEVERITY_NONE = 4;
    
    /**
     * <p>Property that returns the protocol of the repository holding the update.</p>
     */
    public static final String PROPID_REPOSITORY_PROTOCOL = "RepositoryProtocol";
    /**
     * @see IManageableUpdate#PROPID_REPOSITORY_PROTOCOL
     */
    public static final int PROPTYPE_REPOSITORY_PROTOCOL = 10;
    
    /**
     * <p>Property ID of the extended category of the update.</p>
     */
    public static final String PROPID_X_CATEGORY = "XCategory";
    
    
    /**
     * <p>Returns the list of update files of the update.
     * </p>
     * @return the list of update files
     */
    public List<IUpdateFileContent> getUpdateFiles();
    
    /**
     * <p>Returns the manageable element provider type that is responsible for this update.
     * </p>
     * @return The string representing the provider type for the update
     */
    public String getProviderType();
    /**
     * <p>Returns the manageable element provider sub-type that is responsible for this update.
     * </p>
     * @see IManageableUpdate#PROPID_PROVIDER_SUBTYPE
     * @return The string representing the provider subtype for the update
     */
    public String getProviderSubtype();
    
    /**
     * <p>Returns the update ID for this update.   The value this method returns should
     * match the value of the property PROPID_UPDATE_ID for the update.
     * </p>
     *
     * @return The string representing the update ID for the update
     */
    public String getUpdateId();
    
    /**
     * <p>Returns true if the files of this update have been downloaded.
     * </p>
     * @return True is downloaded, false otherwise
     */
    public boolean isDownloaded();
    
    
    /**
     * <p>Returns true if the IManageableUpdate is superseded by a newer update.
     * </p>
     * @return True is superseded, false otherwise
     */
    public boolean isSuperseded();

    
    /**
     * <p>Returns true if the files for this update are not stored as a part of the underlying update collection, but instead
     * are hosted externally.
     * </p>
     * 
     * @return True is hosted externally, false if hosted locally in repo
     */
    public boolean isExternallyHosted();
    
    /**
     * <p>Get the folder name that represents the update.
     * </p><p>Like the other "get" methods
     * in this interface, this only returns a cached value.   So, it may not contain the most up
     * to date value.
     * </p>
     */
    public String getFolderPath();
    
    /**
     * <p>Returns the value of the property given by the specified ID.
     * </p>
     * @return The value of the interested property ID
     */
    public Object getPropertyValue(String propId);

    

    /**
     * Get the collection-specific resource instance that represents this object.
     * 
     * @return The resource instance representing this object
     */
    public ResourceInstance getResourceInstance();
    
    /**
     * <p>Get the underlying software installables for the update.
     * </p>
     * @return The list of software installables for the update
     */
    public List<IManageableElement> getSoftwareInstallables();

    
    /**
     * Get all the requirement expressions for an installable which are labeled with 
     * one of the types given by the "types" argument.
     * @param installable The installable for requirement information is requested
     * @param types The requirement types that are requested
     * @return a structured 'AbstractUpdateRequirement' object; the fields contained in this object will contain 
     * the raw dependency expressions in the update specification file
     * @throws ResourceCachingException 
     */
    public AbstractUpdateRequirement getInstallableRequirements(IManageableElement installable,
                                                                                        String[] types) throws ResourceCachingException;
    
    /**
     * Forces a refresh of an updates metadata and returns it. This can be a
     * time consuming operation.
     * 
     * @return The UpdateDescriptor for this update
     * @throws UpdateParserException 
     */
    public UpdateDescriptor getUpdateDescriptor() throws UpdateParserException;
    
    /**
     * Indicates if this update is a bundle, meaning that it contains other updates
     * 
     * @return TRUE if it is a collection, FALSE otherwise
     */
    public boolean isCollection();
}
