package com.ibm.usmi.services.updates.common;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.parser.UpdateParserException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptorParser;
import com.ibm.usmi.services.updates.persistence.CachingUtilities;
import com.ibm.usmi.services.updates.persistence.ICache;
import com.ibm.usmi.services.updates.persistence.UpdateSizeCacheUtility;
import com.ibm.usmi.services.updates.util.DescriptorUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides an implementation of <code>IManageableUpdate</code>.
 * It relies on an <code>ResourceInstance</code> being available for the
 * <code>ManageableUpdate</code>.
 *
 * @see IManageableUpdate
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ManageableUpdate extends DefaultManageableComponent implements
        IManageableUpdate {

    /**
     * Constant which specifies the classname of this class.
     */
    @FFDC_OMIT
    private static final String CLASS = ManageableUpdate.class.getName();

    /**
     * The new line character used when processing output responses.
     */
    @FFDC_OMIT
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;


    /**
     * Provides access to <code>ResourceInstance</code>s in the repository.
     */
    protected IRcsUtilities m_rcsUtils = null;

    /**
     * Provides various methods for working with <code>ManageableElements</code>.
     */
    protected IMesUtils m_mesUtils = null;

    /**
     * Provides methods for working with <code>Update</code> objects.
     */
    protected IUpdateUtils m_updateUtils = null;

    /**
     * Serves as a lock object for synchronizing property changes.
     */
    @FFDC_OMIT
    private final Object PROPERTY_CHANGE_LOCK = new Object();

    /** Used to synchronize code which parses an Update Descriptor (SDD/XML). */
    private final Object PARSE_SDD_LOCK = new Object();

    /** List which holds all of the <code>Update</code> property IDs for this object. */
    @FFDC_OMIT
    private final ArrayList<String> m_propertyIdList;

    /** Internal storage for the underlying SDD file(s). */
    private List<IUpdateFileContent> m_updfiles = null;

    /** Holds the parsed SDD file for this update. */
    private UpdateDescriptor m_updateDescriptor = null;

    /**
     * Map which maps locales to an array of translated strings for each enum
     * property.
     */
    @FFDC_OMIT
    private static final Map<String, Map<Locale, String[]>> m_enumPropIdToLocaleEnumArrayMap =
            new HashMap<>();

    /**
     * A static view of the current bundle's logger object.
     */
    @FFDC_OMIT
    private static final Logger m_logger =
            Logger.getLogger(ManageableUpdate.class.getPackage().getName());

    @SuppressWarnings("unchecked")
     public ManageableUpdate(ResourceInstance resourceInstance, ManageableUpdateFactory factory) {
        super(resourceInstance, factory.getImageURLs(), factory);

        // Make a copy of the property list since we're adding and removing
        // from it dynamically.
         m_propertyIdList =
                 new ArrayList<>(factory.getPropertyIDList());

         // MesUtils is built on RcsUtils and UpdateUtils on both, so this order is needed.
         m_rcsUtils = new RcsUtils();
         m_mesUtils = new MesUtils(m_rcsUtils);
         m_updateUtils = new UpdateUtils(m_rcsUtils, m_mesUtils);
    }

    

    /**
     * Clears the cached update size, the persisted installable requirements
     * of this update and the update cache.
     */
    public void deletePersistedData() {
        final String METHOD = "deletePersistedData"; //$NON-NLS-1$

        // A failure to clear the size cache is logged and does not stop the cleanup below.
        try {
            UpdateSizeCacheUtility.removeUpdateSize(getResourceInstance());
        } catch (UpdateServiceException ex) {
            m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", "Unexpected " + //$NON-NLS-1$//$NON-NLS-2$
                                          "error clearing cached update size for " + getResourceType() + //$NON-NLS-1$
                                          " with GUID: " + getGUID(), ex); //$NON-NLS-1$
        }

        // Remove the Installable requirements.
        List<IManageableElement> installables = getSoftwareInstallables();

        // Requirement entries are removed only when installables exist. A placeholder update
        // without installables is the expected case and is not warned about.
        if (installables != null && !installables.isEmpty()) {

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, "deletePersistedData", "Attempting to " + //$NON-NLS-1$//$NON-NLS-2$
                              "remove " + installables.size() + "" + //$NON-NLS-1$//$NON-NLS-2$
                              " requirements persistent storage entries for " + //$NON-NLS-1$
                              "update: " + getUpdateId()); //$NON-NLS-1$
            }

            IPersistentStorage storage = null;
            try {
                // The storage area is obtained and opened once, and serves every key deleted in
                // the loop.
                storage = MgrUpdatesServerBundleActivator.getDefault().
                        getPersistenceService().
                        getPersistentStorage("UPDATES_REQUIREMENTS", //$NON-NLS-1$
                                             1L);

                storage.open();

                // Loop through all the installables and remove the
                // installable / requirements specific data from storage.
                for(IManageableElement installable : installables) {
                    // Each key is built from this update's GUID and one installable's GUID.
                    // Entries stored under other updates are untouched.
                    String storageKey = DescriptorUtilities.getInstallableRequirementsStorageKey(getGUID(), installable.getGUID());

                    try {
                        // A failed deletion is logged and the loop moves on to the next key.
                        storage.deleteData(storageKey);
                    } catch (PersistentStorageException ex) {
                        m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", //$NON-NLS-1$
                                      "An error occurred while deleting data for " + //$NON-NLS-1$
                                      "key '" + storageKey +"' from storage area: " + //$NON-NLS-1$//$NON-NLS-2$
                                      "UPDATES_REQUIREMENTS" + LN + //$NON-NLS-1$
                                      "PersistentStorageException: " + ex.getMessage(), ex); //$NON-NLS-1$
                    }



                    List<ResourceReference> completionActions = null;
                    try {
                        // Completion actions tied to the installable through the "requires"
                        // relation have their own entries, also keyed under this update's GUID.
                        completionActions = m_rcsUtils.getResourceReferenceList(installable.getGUID(),
                                                                                installable.getResourceType(),
                                                                                "requires", //$NON-NLS-1$
                                                                                "CompletionAction"); //$NON-NLS-1$
                    } catch (UpdateServiceException e) {
                        m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", e.getLocalizedMessage(), e); //$NON-NLS-1$
                    }
                    // Null means the lookup failed and was logged; the completion action entries
                    // are then skipped for this installable.
                    if (completionActions != null) {
                        for(ResourceReference ca : completionActions) {
                            String caStorageKey = DescriptorUtilities.getInstallableRequirementsStorageKey(getGUID(), ca.getResourceId());

                            try {
                                storage.deleteData(caStorageKey);
                            } catch (PersistentStorageException ex) {
                                m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", //$NON-NLS-1$
                                              "An error occurred while deleting data for " + //$NON-NLS-1$
                                              "key '" + caStorageKey +"' from storage area: " + //$NON-NLS-1$//$NON-NLS-2$
                                              "UPDATES_REQUIREMENTS" + LN + //$NON-NLS-1$
                                              "PersistentStorageException: " + ex.getMessage(), ex); //$NON-NLS-1$
                            }
                        }
                    }
                }
            } catch (PersistentStorageException ex) {
                // Per-key deletion errors are caught inside the loop. A non-null storage here
                // therefore means open failed, and null means the area could not be obtained.
                if (storage != null) {
                    m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", //$NON-NLS-1$
                                  "An error occurred while opening storage area: " + //$NON-NLS-1$
                                  "UPDATES_REQUIREMENTS" + LN + //$NON-NLS-1$
                                  "PersistentStorageException: " + ex.getMessage(), ex); //$NON-NLS-1$
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", //$NON-NLS-1$
                                  "An error occurred while retrieving storage area: " + //$NON-NLS-1$
                                  "UPDATES_REQUIREMENTS" + LN + //$NON-NLS-1$
                                  "PersistentStorageException: " + ex.getMessage(), ex); //$NON-NLS-1$
                }
            } finally {
                // The storage is closed whenever it was obtained, even when open failed.
                if (storage != null) {
                    try {
                        storage.close();
                    } catch (PersistentStorageException ex) {
                        m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", //$NON-NLS-1$
                                      "An error occurred while closing storage area: " + //$NON-NLS-1$
                                      "UPDATES_REQUIREMENTS" + LN + //$NON-NLS-1$
                                      "PersistentStorageException: " + ex.getMessage(), ex); //$NON-NLS-1$
                    }
                }
            }
        } else {
            if (!UpdateServicesUtilities.isPlaceholderUpdate(this)) {
                m_logger.logp(Level.WARNING, CLASS, "deletePersistedData", //$NON-NLS-1$
                              "No SoftwareInstallable resources found which represent update: " + getGUID()); //$NON-NLS-1$
            }
        }

        // The file system cache is deleted whatever happened to the requirement entries above.
        String cacheId = DescriptorUtilities.getFileSystemUpdateCacheId(getResourceInstance());

        ICache cache = CachingUtilities.getSynchronizedCache(cacheId, false);

        try {
            cache.deleteCache();
        } catch (UpdateServiceException ex) {
            m_logger.logp(Level.SEVERE, CLASS, "deletePersistedData", //$NON-NLS-1$
                    "An error occurred while deleting update cache: " + cache, ex); //$NON-NLS-1$
        }
    }


    
    /**
     * Used to determine whether or not the Update has been downloaded.
     *
     * @return <code>true</code> if the update has been downloaded;
     *      <code>false</code> otherwise.
     */
    public boolean isDownloaded() {
        // Downloaded is stored as the ordinal of DownloadedEnum. getProperty defaults it to NO, so
        // only a missing ResourceInstance makes it null.
        Property downloadedProp = getProperty("Downloaded", null); //$NON-NLS-1$

        if(downloadedProp != null) {
            return DownloadedEnum.YES.ordinal() == ((Integer) downloadedProp.getValueObject()).intValue();
        } else {
            return false;
        }
    }

    /**
     * Used to determine whether or not the Update has been superseded.
     *
     * @return <code>true</code> if the update has been superseded;
     *      <code>false</code> otherwise.
     */
    public boolean isSuperseded() {
        Property supersededProp = getProperty("Superseded", null); //$NON-NLS-1$

        if(supersededProp != null) {
            // Any value other than "true", in any letter case, reads as not superseded.
            return Boolean.parseBoolean(supersededProp.getValue());
        } else {
            return false;
        }
    }

    /**
     * Retrieves the <code>List</code> of <code>UpdateFileContent</code>
     * objects which represent the update files, if any.
     *
     * @return The <code>List</code> of <code>UpdateFileContent</code>
     *      objects for the update; if no files are associated with the
     *      update an empty <code>List</code> is returned.
     */
    @Override
    public List<IUpdateFileContent> getUpdateFiles() {
        final String METHOD = "getUpdateFiles"; //$NON-NLS-1$

        // Placeholder updates and lookup failures both end in a new empty list, never null.
        if (UpdateServicesUtilities.isPlaceholderUpdate(this)) {
            // This is a placeholder update.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to get files " + //$NON-NLS-1$
                          "for placeholder update: " + getUpdateId()); //$NON-NLS-1$
        } else {
            try {
                return m_rcsUtils.getUpdateFiles(this);
            } catch (ResourceCachingException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Failed to retrieve update files: " //$NON-NLS-1$
                        + e.getMessage(), e);
            } catch (UpdateServiceException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Failed to retrieve update files: " //$NON-NLS-1$
                        + e.getMessage(), e);
            }
        }

        return new ArrayList<>(0);
    }

    /**
     * String which specifies the type of this provider.
     *
     * @return String which indicates the type of provider which
     *      defined this update.
     */
    public String getProviderType() {
        Property prop = getProperty("ProviderType", null); //$NON-NLS-1$

        if (prop == null) {
            return null;
        } else {
            return prop.getValue();
        }
    }

    /**
     * String which specifies the subtype of this provider.
     *
     * @return String which specifies the provider subtype or null if none is
     *      available.
     */
    public String getProviderSubtype() {
        Property prop = getProperty("ProviderSubType", null); //$NON-NLS-1$

        if (prop == null) {
            return null;
        } else {
            return prop.getValue();
        }
    }

    /**
     * String ID which uniquely identifies this update with respect to
     * it's provider.
     *
     * @return String which identifies this update.
     */
    public String getUpdateId() {
        Property prop = getProperty("UpdateID", null); //$NON-NLS-1$

        if (prop == null) {
            return null;
        } else {
            return prop.getValue();
        }
    }

    /**
     * Determines if the Object specified is equivalent.
     * Currently this method just compares the <code>Object</code>'s
     * <code>hashCode</code> values for equality.
     *
     * @return <code>true</code> if <code>obj</code> is equivalent to this
     *      <code>ManageableUpdate</code> object and <code>false</code>
     *      otherwise.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof ManageableUpdate) {
            ManageableUpdate update = (ManageableUpdate) obj;
            // Equality uses the same GUID-based hash as hashCode, so the two stay consistent, and
            // subclasses compare by the same rule.
            return (this.hashCode() == update.hashCode());
        }

        return false;
    }

    /**
     * Provides access to a <code>String</code> representation of this
     * <code>Object</code>.
     *
     * @return <code>String</code> representation of this <code>Object</code>.
     */
    public String toString() {
        return getResourceType() +
                "|" + getGUID() + //$NON-NLS-1$
                "|" + getObjectID() +  //$NON-NLS-1$
                "|" + getUpdateId() +  //$NON-NLS-1$
                "|" + getProviderType() +  //$NON-NLS-1$
                "|" + getProviderSubtype(); //$NON-NLS-1$
    }

    /**
     * Returns this objects hash code, which is the hash code of its GUID.
     *
     * @return The <code>int</code> hash code for this object.
     */
    public int hashCode() {
        return getGUID().hashCode();
    }

    /**
     * Retrieves the Property, of this Update, for the given property ID.
     *
     * @param propID - The String ID which uniquely identifies the property
     *      within the scope of this update.
     *
     * @return The <code>Property</code> for the given <code>propID</code>;
     *      null if no such property exists.
     */
    public Property getProperty(String propID, Locale loc) {
        final String METHOD = "getProperty"; //$NON-NLS-1$

        // Get the ResourceInstance.
        ResourceInstance ri = getResourceInstance();

        // Without a ResourceInstance no defaults below are applied. Callers such as isDownloaded
        // and isSuperseded then fall back to false.
        if (ri == null) {
            // Strange situation, log a warning and return null.

            m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "ResourceInstance is not available for ManageableUpdate."); //$NON-NLS-1$

            return null;
        }

        Locale locale = loc;
        if(loc == null) {
            // Default the Locale in case one wasn't specified.
            locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        }

        Property output;
        boolean propFromRI = false;

        // First, look for the property in the ResourceInstance.
        output = ri.getProperty(propID);

        // The ResourceInstance wins; only when it lacks the property is the value taken from the
        // inherited component, for example one added through addProperties.
        if (output == null) {
            if (m_logger.isLoggable(Level.FINEST)) {
                // Try pulling the UpdateID for logging purposes.
                if(m_propertyIdList.contains(propID)) {
                    Property prop = ri.getProperty("UpdateID"); //$NON-NLS-1$
                    String updateID = ri.getResourceId();
                    if (prop != null) {
                        updateID = prop.getValue();
                    }

                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "Property ''{0}'' from ResourceInstance was null for " + //$NON-NLS-1$
                            "update ''{1}'', checking in DefaultManageableComponent.", //$NON-NLS-1$
                            new String[] {propID, updateID});
                }
            }

            // Then see if the property was already set.
            output = super.getProperty(propID, locale);
        } else {
            // This flag decides below whether display name, description, qualifiers and enum
            // values are applied again for the requested locale.
            propFromRI = true;
        }

        // Check the values of specific properties.
        try {
            if("Superseded".equals(propID)) { //$NON-NLS-1$
                if(output == null) {
                    // Defaults built in this block are returned to the caller only. They are never
                    // stored on the ResourceInstance, so every lookup builds a new one.
                    output = new Property("Superseded", //$NON-NLS-1$
                            Boolean.FALSE, 15);
                }
            } else if ("Filenames".equals(propID)) { //$NON-NLS-1$
                // This refresh runs at most once per instance in the normal case, because
                // refreshFileProperties sets m_updfiles. A placeholder update never sets it, so
                // each lookup of "Filenames" tries again.
                if (output == null && m_updfiles == null) {
                    // Try to refresh the file properties one time.  This section
                    // of code is executed when the first getProperty request
                    // for all Update properties executes and these are set on
                    // the update initially.
                    refreshFileProperties();
                    // Get the object back from the ResourceInstance.
                    output = ri.getProperty(propID);
                }
            } else if ("Name".equals(propID)) { //$NON-NLS-1$
                // If this is "Name", look for a "DisplayName" property in
                // the ResourceInstance, if found, override the "Name"'s
                // display value with the DisplayName's value.
                Property displayName = ri.getProperty("DisplayName"); //$NON-NLS-1$

                if (displayName != null && displayName.getValue() != null) {
                    output.setDisplayValue(displayName.getValue());
                }
            } else if ("RestartType".equals(propID)) { //$NON-NLS-1$
                if (output == null) {
                    // If the property value wasn't in the system, default it.
                    output = new Property("RestartType", "", //$NON-NLS-1$ //$NON-NLS-2$
                            1);
                }

                // If the RestartType does not match one of the RestartType
                //	definitions, then set it to unknown
                String key = "LABEL_RESTART_TYPE_UNKNOWN"; //$NON-NLS-1$
                // An empty default value, or any value that matches no RestartType, is shown with
                // the "unknown" label.
                String value = output.getValue();
                for (RestartType restartType : RestartType.values()) {
                    if (value.equals(restartType.getValue())){
                        key = restartType.getKey();
                        break;
                    }
                }
                String displayValue = factory.getString(locale, key);
                output.setDisplayValue(displayValue);
            } else if("ExternallyHosted".equals(propID)) { //$NON-NLS-1$
                // Default to false if the property isn't set.
                if(output == null) {
                    output = new Property("ExternallyHosted", Boolean.FALSE, //$NON-NLS-1$
                                          15);
                }
            } else if("TotalSize".equals(propID)) { //$NON-NLS-1$
                // Default to 0 if the property isn't set.
                if(output == null) {
                    output = new Property("TotalSize", Long.valueOf(0l), //$NON-NLS-1$
                                          12);
                }
            } else if("ActualSize".equals(propID)) { //$NON-NLS-1$
                // Default to 0 if the property isn't set.
                if(output == null) {
                    output = new Property("ActualSize", Long.valueOf(0l), //$NON-NLS-1$
                                          12);
                }
            } else if ("FixType".equals(propID) && output != null) { //$NON-NLS-1$
                // The value object of FixType must be an Integer. A value with no matching
                // FixTypeEnum keeps its old display value and is only logged.
                int value = ((Integer) output.getValueObject()).intValue();

                FixTypeEnum fixTypeEnum = FixTypeEnum.getEnum(value);

                if (fixTypeEnum != null) {
                    output.setDisplayValue(fixTypeEnum.getDisplayValue(locale));
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unsupported " + //$NON-NLS-1$
                                  "FixType property value: " + value); //$NON-NLS-1$
                }
            } else if ("TargetRuntime".equals(propID) && output != null) { //$NON-NLS-1$
                // Display the enumeration value directly; this property has
                // no translated value.
                int value = ((Integer) output.getValueObject()).intValue();

                TargetRuntimeEnum enumValue = TargetRuntimeEnum.getEnum(value);

                if (enumValue != null) {
                    // TargetRuntime shows the enum name and is not localized.
                    output.setDisplayValue(enumValue.toString());
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Undefined " + //$NON-NLS-1$
                                  "TargetRuntime property value: {0}", //$NON-NLS-1$
                                  Integer.valueOf(value));
                }
            } else if ("Downloaded".equals(propID)) { //$NON-NLS-1$
                if(output == null) {
                    // Default to DownloadedEnum.NO
                    output = new Property("Downloaded", //$NON-NLS-1$
                            Integer.valueOf(DownloadedEnum.NO.ordinal()), 10);
                }

                // Get the value of the property.
                int value = ((Integer)output.getValueObject()).intValue();

                DownloadedEnum enumValue = DownloadedEnum.getEnum(value);
                if ( enumValue != null ) {
                    output.setDisplayValue(enumValue.getDisplayValue(locale));
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Undefined " + //$NON-NLS-1$
                                  "Downloaded property value: {0}", //$NON-NLS-1$
                                  Integer.valueOf(value));
                }
            } else if ("Severity".equals(propID)) { //$NON-NLS-1$
                // Make sure the output is not null.
                if(output != null) {
                    // Severity values must parse as integers. A NumberFormatException is caught
                    // below, and the property is still returned with its display value unchanged.
                    String displayValue =
                            SoftwarePatchSeverity.getSeverityDisplayValueForEnum(Integer.parseInt(output.getValue()),
                                                                                 locale);
                    if(displayValue != null) {
                        output.setDisplayValue(displayValue);
                    }

                } else {
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                                  "Property '" + propID + "' is null for " + //$NON-NLS-1$//$NON-NLS-2$
                                  "update: " + getUpdateId()); //$NON-NLS-1$
                }
            } 
        } catch (ResourceCollectionException e) {
            // Errors are logged and the method carries on, so the property is still decorated and
            // returned.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Failed to retrieve property: " //$NON-NLS-1$
                    + e.getMessage(), e);
        } catch(NumberFormatException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Failed to retrieve property: " //$NON-NLS-1$
                    + e.getMessage(), e);
        }

        // Only set the display name, description, qualifiers and enum values
        // if the property ID is specified in the factory's property list.
        if (output != null) {
            // Only IDs in the factory's list are decorated. IDs added to this instance through
            // addProperties are not, though they are still marked read-only.
            if (factory.getPropertyIDList().contains(propID)) {
                // Properties read from the ResourceInstance always get the label for the requested
                // locale. Other properties keep any label they already have.
                if (propFromRI || output.getDisplayName() == null) {
                    output.setDisplayName(factory.getString(locale,
                            ((ManageableUpdateFactory) factory).getPropertyDisplayNameKey(propID)));
                }

                if (propFromRI || output.getDescription() == null) {
                    output.setDescription(factory.getString(locale,
                            ((ManageableUpdateFactory) factory).getPropertyDescriptionKey(propID)));
                }

                // Set Qualifiers
                if (propFromRI && output.getQualifiers().isEmpty()) {
                    setPropertyQualifiers(new Property[] { output }, locale);
                }

                // Set EnumValues if the prop is an enum and the RI rev
                //	did not provide them
                if (propFromRI &&
                    output.isEnum() && output.getEnumValues() == null) {
                    setEnumValues(output, locale);
                }
            }

            // Flag the property as readonly
            output.setReadOnly(1);
        }

        return output;
    }

    /**
     * Retrieves the translated enum values for the specified Property from the
     * metadata service and sets the values on the property object.
     *
     * @param property <code>Property</code> for which enum values should be set.
     * @param locale The <code>Locale</code> to use for translated values.
     */
    @SuppressWarnings("unchecked")
    protected void setEnumValues(Property property, Locale locale) {
        final String METHOD = "setEnumValues"; //$NON-NLS-1$

        // Get the Map of locale translations for this property.
        Map<Locale, String[]> localeToTransEnumArray;
        synchronized (m_enumPropIdToLocaleEnumArrayMap) {
            localeToTransEnumArray =
                    m_enumPropIdToLocaleEnumArrayMap.get(property.getName());

            // The cache is static, so it is shared by every update and keyed by property name and then
            // locale.
            if (localeToTransEnumArray == null) {
                // Create the map and add it to the overall map.
                localeToTransEnumArray = Collections.synchronizedMap(new HashMap<Locale, String[]>());

                m_enumPropIdToLocaleEnumArrayMap.put(property.getName(),
                                                     localeToTransEnumArray);
            }
        }

        // Get the String[] for the requested locale.
        String[] transEnumValues = localeToTransEnumArray.get(locale);

        // See if we've already attempted to get the values for this locale, if not try.
        if (transEnumValues == null &&
            !localeToTransEnumArray.containsKey(locale)) {

            // Try retrieving the property's enum values from meta data.
            ResourceMetaDataService metadataService =
                MgrUpdatesServerBundleActivator.getDefault().getMetadataService();

            if (metadataService != null) {
                ResourceDefinition resDef =
                    metadataService.getResourceDefinition(getResourceType());

                if (resDef != null) {
                    PropertyDefinition propDef = resDef.getProperty(property.getName());

                    // The definition is searched up the parent chain. The first ancestor that
                    // defines the property supplies its enum values.
                    while (propDef == null) {
                        // We didn't find the property in this
                        //	resource definition, so let's look at the
                        //	parent type (if any) for the property.
                        //	If no parent is found, the 'resDef' will
                        //	be null
                        resDef = resDef.getParent();
                        if (resDef == null) {
                            break;
                        }

                        propDef = resDef.getProperty(property.getName());
                    }

                    if (propDef != null) {
                        String[] pdEnumValues = propDef.getEnumValues();

                        // Translate the enum values
                        transEnumValues = new String[pdEnumValues.length];
                        for(int i = 0; i < pdEnumValues.length; i++) {
                            transEnumValues[i] =
                                this.factory.getString(locale,
                                    ((ManageableUpdateFactory)
                                        this.factory).getPropertyEnumValueKey(
                                                            property.getName(),
                                                            pdEnumValues[i]));
                        }
                    } else {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "PropertyDefinition " + //$NON-NLS-1$
                                      "not found for property '" + property.getName() + "' " +
                                      "and resource type '" + getResourceType() + "' " + //$NON-NLS-1$
                                      "or one of it's ancestor types."); //$NON-NLS-1$
                    }

                    // Save the enum values.
                    localeToTransEnumArray.put(locale, transEnumValues);
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "ResourceDefinition not found for resource type: " //$NON-NLS-1$
                            + getResourceType());
                }
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                              "ResourceMetaDataService is not available to " + //$NON-NLS-1$
                              "set enum values for property: " //$NON-NLS-1$
                              + property.getName());
            }
        }

        // A null here clears any enum values on the property.
        property.setEnumValues(transEnumValues);

        if(transEnumValues != null) {
            boolean isSeverityProperty = "Severity".equals(property.getName()); //$NON-NLS-1$
            // The stored value is used as an index into the translated array. For example, a value
            // of "2" selects the third translation, so values must be valid indexes. A display
            // value already set on Severity is kept.
            if(!isSeverityProperty ||
                    (isSeverityProperty && property.getDisplayValue() == null)) {
                // Don't override a display value already set for the
                // Severity property.
                property.setDisplayValue(transEnumValues[
                                                        Integer.parseInt(property.getValue())]);
            }
        }
    }

    /**
     * Retrieves the value, as an Object. for the Property specified.
     *
     * @param propID - The String ID which uniquely identifies the property
     *      within the scope of this update.
     *
     * @return The <code>Object</code> representation of the value for the
     *      property specified; <code>null</code> if no such property exists.
     */
    public Object getPropertyValue(String propID) {
        Property prop = getProperty(propID, null);

        if (prop == null) {
            return null;
        } else {
            return prop.getValueObject();
        }
    }

    /**
     * Gets a list of properties.
     *
     * @param ids - An list of IDs (String) which uniquely identify the
     *      properties within the scope of this update.
     *
     * @return The list of the Property objects found; properties which are
     *     not found are skipped.
     */
    public List<Property> getProperties(List ids, Locale locale) {
        final String METHOD = "getProperties"; //$NON-NLS-1$

        // Every element of ids must be a String. Properties that are not found are left out, so
        // the result may be shorter than ids.
        List<Property> output = new ArrayList<>(ids.size());

        for (Object id : ids) {
            Property prop = getProperty((String) id, locale);

            if (prop == null) {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "Property object is null: " + (String) id); //$NON-NLS-1$
            } else {
                output.add(prop);
            }
        }

        return output;
    }

    /**
     * Sets new properties in the list represented by the IDs provided.
     *
     * @param properties - An list of Property objects which provide new values.
     *      for the properties.
     *
     * @return A <code>List</code> containing the property names of those that
     *      were actually changed.
     */
     public List<String> setProperties(List<Property> properties) {
        final String METHOD = "setProperties"; //$NON-NLS-1$

        List<String> changedPropertyNames = new ArrayList<>(properties.size());

        // Under the lock, a batch of property changes is never interleaved with other property
        // changes on this update.
        synchronized(PROPERTY_CHANGE_LOCK) {
            // Get the ResourceInstance.
            ResourceInstance ri = getResourceInstance();
            for (Property property : properties) {
                // With a ResourceInstance, each property is set on its own. A failure is logged
                // and skipped, and the rest of the batch still goes through.
                if (ri != null) {
                    try {
                        ri.setProperty(property);

                        changedPropertyNames.add(property.getName());
                    } catch (ResourceCollectionException rce) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "An error occurred while setting property " + //$NON-NLS-1$
                                    "data: " + LN + rce.getMessage(), rce); //$NON-NLS-1$
                    }
                } else {
                    // Without a ResourceInstance, only properties from the extension map can
                    // change. They change only when the old property's read-only value is 2 and
                    // the new property has the same type.
                    if(super.propertyExtMap.containsKey(property.getName())) {
                        IManageableElement manageableElement =
                                propertyExtMap.get(property.getName());
                        
                        Property oldProperty =
                                manageableElement.getProperty(property.getName(),
                                                              UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
                        
                        if(oldProperty.isReadOnly() == 2) {
                            // We only support changing the value of read
                            // only properties.
                            if(property.getType() == oldProperty.getType()) {
                                boolean b = manageableElement.setProperty(property);
                                
                                if(b) {
                                    changedPropertyNames.add(property.getName());
                                }
                            }
                        }
                    } else {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                                      "Unable to set property '" + property.getName() + "' " + //$NON-NLS-1$//$NON-NLS-2$
                                      "since no ResourceInstance is available and the property " + //$NON-NLS-1$
                                      "is not in the extended properties map."); //$NON-NLS-1$
                    }
                }
            }

            // The resource is committed once for the whole batch, and only if at least one
            // property was accepted.
            if(ri != null && !changedPropertyNames.isEmpty()) {
                try {
                    changeResource(ri);
                } catch (ResourceCachingException rce) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "An error occurred while changing " + ri.getResourceType() + //$NON-NLS-1$
                            ": " + ri.getResourceId() + LN + //$NON-NLS-1$
                            " ResourceCachingException: " + rce.getMessage(), rce); //$NON-NLS-1$
                }
            }
        }

        // Names are returned in the order given, one for each property that was accepted.
        return changedPropertyNames;
    }

    /**
     * Sets the value of an <code>Property</code>.
     *
     * @param value - The <code>Object</code> which contains the new value of
     *      the property.
     *
     * @return If successful, then <code>true</code> is returned; 
     *      <code>false</code> otherwise.
     */
    public boolean setProperty(Property value) {
        return setProperty(value, false);
    }
    
    /**
     * Sets the value of an <code>Property</code>.
     *
     * @param value - The <code>Object</code> which contains the new value of
     *      the property.
     *
     * @param force - Forces the setting of the <code>Property</code> regardless of whether or
     *      not the value is the same.
     *
     * @return If successful, then <code>true</code> is returned; 
     *      <code>false</code> otherwise.
     */
    protected boolean setProperty(Property value, boolean force) {
        final String METHOD = "setProperty"; //$NON-NLS-1$

        boolean changed = false;

        if(value != null) {
            synchronized (PROPERTY_CHANGE_LOCK) {
                // Get the ResourceInstance.
                ResourceInstance ri = getResourceInstance();

                // Without a ResourceInstance nothing is set and false is returned, even when force
                // is true.
                if (ri != null) {
                    // See if the property is already set.
                    Property previous = ri.getProperty(value.getName());

                    // Only set the property if it's different than previous. Or
                    // if we have been told to force the change.
                    if (force || !value.equals(previous)) {
                        changed = super.setProperty(value);
                    }
                    
                    return changed;
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "ResourceInstance is not available for ManageableUpdate."); //$NON-NLS-1$
                }
            }
        }

        return changed;
    }
    
    /**
     * Refreshes the file related attribute Properties for this Update.  These
     * properties specifically are the following:</p>
     * <ul>
     * <li>Collection Specific
     * <ul>
     *  <li><code>ExternallyHosted</code>
     *  <li><code>TotalSize</code>
     *  <li><code>ActualSize</code>
     * </ul>
     * <li>Update File Specific
     * <ul>
     *  <li><code>Downloaded</code>
     *  <li><code>Filenames</code>
     * </ul>
     * </ul>
     *
     * @see #refreshFileProperties(List)
     */
    public void refreshFileProperties() {
        // By default the parent collections are also refreshed.
        refreshFileProperties(true);
    }

    /**
     * Refreshes the file related attribute Properties for this Update.  These
     * properties specifically are the following:</p>
     * <ul>
     * <li>Collection Specific
     * <ul>
     *  <li><code>ExternallyHosted</code>
     *  <li><code>TotalSize</code>
     *  <li><code>ActualSize</code>
     * </ul>
     * <li>Update File Specific
     * <ul>
     *  <li><code>Downloaded</code>
     *  <li><code>Filenames</code>
     * </ul>
     * </ul>
     *
     * @param refreshFromMember <code>true</code> if the totals should be
     *      updated on any parent collections; <code>false</code> otherwise.
     *
     * @see #refreshFileProperties(List)
     */
    public void refreshFileProperties(boolean refreshFromMember) {
        final String METHOD = "refreshFileProperties"; //$NON-NLS-1$

        if (UpdateServicesUtilities.isPlaceholderUpdate(this)) {
            // This is a placeholder update.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to " + //$NON-NLS-1$
                          "refresh file properties for placeholder update: " + getUpdateId()); //$NON-NLS-1$
        } else {
            // Changes are always committed from here, and the file list comes from the repository.
            refreshFileProperties(getUpdateFiles(), true, refreshFromMember);
        }
    }

    /**
     * Refreshes the file related properties for this Update.  These properties
     * specifically are the following:</p>
     * <ul>
     * <li>Collection Specific
     * <ul>
     *  <li><code>ExternallyHosted</code>
     *  <li><code>TotalSize</code>
     *  <li><code>ActualSize</code>
     * </ul>
     * <li>Update File Specific
     * <ul>
     *  <li><code>Downloaded</code>
     *  <li><code>Filenames</code>
     * </ul>
     * </ul>
     *
     * @param updateFiles The <code>List</code> of
     *      <code>UpdateFileContent</code> object to use when refreshing the
     *      file properties.
     *
     * @see #refreshFileProperties(List)
     */
    public void refreshFileProperties(List<IUpdateFileContent> updateFiles) {
        // By default the changed properties are committed.
        refreshFileProperties(updateFiles, true);
    }

    /**
     * Refreshes the file related properties for this Update.  These properties
     * specifically are the following:</p>
     * <ul>
     * <li>Collection Specific
     * <ul>
     *  <li><code>ExternallyHosted</code>
     *  <li><code>TotalSize</code>
     *  <li><code>ActualSize</code>
     * </ul>
     * <li>Update File Specific
     * <ul>
     *  <li><code>Downloaded</code>
     *  <li><code>Filenames</code>
     * </ul>
     * </ul>
     *
     * @param updateFiles The <code>List</code> of
     *      <code>UpdateFileContent</code> object to use when refreshing the
     *      file properties.
     * @param commit <code>true</code> if the properties should be commited to
     *      the repository; <code>false</code> otherwise.
     *
     * @see #refreshFileProperties(List)
     */
    protected List<Property> refreshFileProperties(List<IUpdateFileContent> updateFiles, boolean commit) {
        // Committing callers refresh parent collections by default.
        return refreshFileProperties(updateFiles, commit, true);
    }

    /**
     * Refreshes the file related properties for this Update.  These properties
     * specifically are the following:</p>
     * <ul>
     * <li>Collection Specific
     * <ul>
     *  <li><code>ExternallyHosted</code>
     *  <li><code>TotalSize</code>
     *  <li><code>ActualSize</code>
     * </ul>
     * <li>Update File Specific
     * <ul>
     *  <li><code>Downloaded</code>
     *  <li><code>Filenames</code>
     * </ul>
     * </ul>
     *
     * @param updateFiles The <code>List</code> of
     *      <code>UpdateFileContent</code> object to use when refreshing the
     *      file properties.
     * @param commit <code>true</code> if the properties should be commited to
     *      the repository; <code>false</code> otherwise.
     * @param refreshFromMember <code>true</code> if the totals should be
     *      updated on any parent collections; <code>false</code> otherwise.
     *
     *  @see #refreshFileProperties(List)
     */
    protected List<Property> refreshFileProperties(List<IUpdateFileContent> updateFiles, boolean commit, boolean refreshFromMember) {
        final String METHOD = "refreshFileProperties"; //$NON-NLS-1$

        // updateFiles must not be null, since its size is read here and it is iterated below.
        m_logger.entering(CLASS, METHOD,
                new String[] {
                    String.valueOf(updateFiles.size()),
                    String.valueOf(commit),
                    String.valueOf(refreshFromMember)
                });

        List<Property> changedProperties = new ArrayList<>(5);

        // Get the ResourceInstance.
        ResourceInstance ri = getResourceInstance();

        if (ri == null) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "ResourceInstance is not available for ManageableUpdate."); //$NON-NLS-1$
            return changedProperties;
        }

        // Locally cache for use later.
        m_updfiles = updateFiles;

        try {
            // Set the *not* update specific attributes.
            boolean externallyHosted = false;

            for (IUpdateFileContent file : updateFiles) {
                if (file.isExternallyHosted()) {
                    externallyHosted = true;
                    break;
                }
            }

            Property externalProp = ri.getProperty("ExternallyHosted"); //$NON-NLS-1$
            // Comparison is by string form, so the stored value must render as "true" or "false".
            // The ResourceInstance must already hold this property, or this line fails.
            if (!externalProp.getValue().equals(Boolean.toString(externallyHosted))) {
                externalProp.setValueObject(Boolean.valueOf(externallyHosted), 15);

                // ArrayList.add always returns true, so whether the log line is written depends
                // only on commit and the FINE level.
                if (changedProperties.add(externalProp) &&
                    commit && m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Set update " + getUpdateId() + //$NON-NLS-1$
                            " ExternallyHosted prop: " + externallyHosted); //$NON-NLS-1$
                }
            }

            // Set the update specific Downloaded attribute.
            boolean downloaded = true;

            // The update counts as downloaded only when it has at least one file and every file
            // reports downloaded. An empty file list always yields not downloaded.
            if (!updateFiles.isEmpty()) {
                for (IUpdateFileContent file : updateFiles) {
                    if (!file.isDownloaded()) {
                        downloaded = false;
                        break;
                    }
                }
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "No files associated with update: " + getUpdateId()); //$NON-NLS-1$
                downloaded = false;
            }

            // The stored value combines the downloaded state with the externally hosted flag
            // computed above, so ExternallyHosted must be worked out first.
            DownloadedEnum dlValue =
                DownloadedEnum.getDownloadedEnumValue(downloaded, externallyHosted);

            Property downloadedProp = ri.getProperty("Downloaded"); //$NON-NLS-1$
            if (dlValue.ordinal() != ((Integer)downloadedProp.getValueObject()).intValue()) {
                downloadedProp.setValueObject(Integer.valueOf(dlValue.ordinal()), 10);

                if (changedProperties.add(downloadedProp) &&
                    commit && m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Set update " + getUpdateId() + //$NON-NLS-1$
                            " Downloaded prop: " + dlValue); //$NON-NLS-1$
                }
            }

            // Set the total and actual size properties.
            long actualSize = 0;
            long size = 0;

            // Loop through all the update files grabbing the actual size
            // and total size.
            for (IUpdateFileContent updateFile : updateFiles) {
                // A file present on disk counts toward both totals by its real length. A missing
                // file adds its reported size to TotalSize only, and only when that size is above
                // zero. For example, a local 100-byte file plus a missing file reported at 50
                // gives TotalSize 150 and ActualSize 100.
                File file = new File(updateFile.getPath());

                if(file.exists() && file.isFile()) {
                    size += file.length();
                    actualSize += file.length();
                } else {
                    // The file isn't available locally, so only add its
                    // reported size to the total size when one is set.
                    if (updateFile.getSize() > 0) {
                        size += updateFile.getSize();
                    }
                }
            }

            Property sizeProp = ri.getProperty("TotalSize"); //$NON-NLS-1$
            // The previous total is kept in a local because it is passed to each parent
            // collection's refreshFromMember after the commit below.
            long oldTotalSize = Long.valueOf(sizeProp.getValue());
            if (oldTotalSize != size) {
                sizeProp.setValueObject(Long.valueOf(size), 12);

                if (changedProperties.add(sizeProp) &&
                    commit && m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Set update " + getUpdateId() + //$NON-NLS-1$
                            " TotalSize prop: " + size); //$NON-NLS-1$
                }
            }

            Property actualProp = ri.getProperty("ActualSize"); //$NON-NLS-1$
            long oldActualSize = Long.parseLong(actualProp.getValue());
            if (oldActualSize != actualSize) {
                actualProp.setValueObject(Long.valueOf(actualSize), 12);

                if (changedProperties.add(actualProp) &&
                    commit && m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Set update " + getUpdateId() + //$NON-NLS-1$
                            " ActualSize prop: " + actualSize); //$NON-NLS-1$
                }

                // The size cache is updated whenever the actual size changes, even when commit is
                // false and nothing is persisted below.
                UpdateSizeCacheUtility.setUpdateSize(getResourceInstance(),
                                                     String.valueOf(actualSize));
            }

            // Set the filenames (only set it if it really changed).
            List<String> filenames = new ArrayList<>(updateFiles.size());

            // Names are de-duplicated and keep the order in which files are listed. Two files with
            // the same name therefore give one entry.
            for (IUpdateFileContent file : updateFiles) {
                if (!filenames.contains(file.getFilename())) {
                    filenames.add(file.getFilename());
                }
            }

            Property filenamesProp = ri.getProperty("Filenames"); //$NON-NLS-1$
            boolean filenamesChanged = false;

            // The stored Filenames value must be a String array.
            String[] oldFilenames = (String[]) filenamesProp.getValueObject();

            // The comparison ignores order: the lists count as unchanged when they have the same
            // length and every old name is in the new list. For example, old [a, b] and new [b, a]
            // leave the property untouched.
            if (filenames.size() == oldFilenames.length) {
                for (String filename : oldFilenames) {
                    if (!filenames.contains(filename)) {
                        filenamesChanged = true;
                        break;
                    }
                }
            } else {
                filenamesChanged = true;
            }

            if (filenamesChanged) {
                filenamesProp.setValueObject(filenames.toArray(new String[filenames.size()]),
                                             20);

                if(changedProperties.add(filenamesProp) &&
                   commit && m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Set update " + getUpdateId() + //$NON-NLS-1$
                            " Filenames prop: " + filenames); //$NON-NLS-1$
                }
            }

            // Now persist the properties.
            if (commit && !changedProperties.isEmpty()) {

                setProperties(new ArrayList<>(changedProperties));

                // Refresh the size totals on the parent update collections.
                if (refreshFromMember &&
                    !isCollection()) {

                    // Get all the update collections to which this update
                    // belongs.
                    List<IManageableUpdateCollection> parentUpdates =
                            m_updateUtils.getParentUpdatesFromFactory(this);

                    for (IManageableUpdateCollection parentUpdate : parentUpdates) {
                        parentUpdate.refreshFromMember(this, oldTotalSize);
                    }
                }
            }
        } catch (ResourceCollectionException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Failed to set extended properties: " + LN + //$NON-NLS-1$
                    "ResourceCollectionException: " + e.getMessage(), e); //$NON-NLS-1$
        } catch (ResourceCachingException ex) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Failed to refresh parent updates: " + LN + //$NON-NLS-1$
                    "ResourceCachingException: " + ex.getMessage(), ex); //$NON-NLS-1$
        } catch (UpdateServiceException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Exception occurred refreshing file properties: " + e.getMessage(), e); //$NON-NLS-1$
        }

        return changedProperties;
    }
    
    /**
     * Adds a new Property object to the <code>IManageableElement</code>.
     * Nothing is added if <code>propertyExts</code> is null.
     *
     * @param propertyExts - The Updates's PropertyExt.
     *
     * @see #getPropertyIDList()
     */
    public void addProperties(IManageableElement propertyExts) {
        if (propertyExts!= null) {
            // The inherited properties are added first. Then any new IDs are added to the local
            // list without duplicates, under the property lock.
            super.addProperties(propertyExts);

            synchronized (PROPERTY_CHANGE_LOCK) {
                // Add the new property IDs.
                for (String propertyID : propertyExts.getPropertyIDList()) {
                    if (!m_propertyIdList.contains(propertyID)) {
                        m_propertyIdList.add(propertyID);
                    }
                }
            }
        }
    }

    /**
     * Deletes a list of IManageableElement objects from the the element list
     * for the <code>Update</code>.
     *
     * @param propertyIDs The <code>List</code> of <code>String</code> object IDs.
     */
    public List<String> deleteProperties(List<String> propertyIDs) {
        // A null list removes nothing and returns a new empty list. Otherwise IDs leave the local
        // list before the inherited removal runs.
        if (propertyIDs != null) {
            synchronized (PROPERTY_CHANGE_LOCK) {
                // Remove the specified propert IDs.
                for (String propertyID : propertyIDs) {
                    m_propertyIdList.remove(propertyID);
                }
            }

            return super.deleteProperties(propertyIDs);
        }

        return new ArrayList<>(0);
    }


    /**
     * Gets a list with the PropertyIDs.
     * <p>Retrieves a copy of the list of properties IDs for this IManageableElement
     * on every invocation of this method. This list may be modified but the
     * internal list WILL NOT reflect any of those changes. Modifying the list
     * produced by this method is not recommended and shall be utilized only
     * for view-only purposes.
     *
     * @return A List of property IDs (String) for this update.
     */
    public List<String> getPropertyIDList() {
        // The clone is shallow, but the elements are Strings, so changes to the copy cannot reach
        // the internal list.
        return (List<String>) m_propertyIdList.clone();
    }

    /**
     * Determines if the update is hosted externally to the platform on which
     * it is to be installed.
     *
     * @return <code>true</code> if the update files are hosted externally;
     *      <code>false</code> otherwise.
     */
    public boolean isExternallyHosted() {
        Property externallyHosted = getProperty("ExternallyHosted", //$NON-NLS-1$
                                                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);

        if(externallyHosted != null) {
            // A missing property or any value other than "true", in any letter case, counts as not
            // externally hosted.
            return Boolean.parseBoolean(externallyHosted.getValue());
        } else {
            return false;
        }
    }

    /**
     * The relative path to the folder containing the update (prefixed by
     * the update provider type).
     *
     * @return The <code>String</code> relative path to this update's folder.
     */
    public String getFolderPath() {
        // Provider type and update ID are joined with the platform separator and a trailing
        // separator. A null part appears as "null".
        return getProviderType() + File.separator + getUpdateId() + File.separator;
    }

    /**
     * Retrieves the <code>List</code> of
     * <code>SoftwareInstallables</code> which represent this update.
     *
     * @return The <code>List</code> of <code>SoftwareInstallables</code> which
     *      represent the software that can be
     *      installed by the underlying SDD file. If an error occurs while
     *      retrieving them, then an empty <code>List</code> is returned.
     */
    public List<IManageableElement> getSoftwareInstallables() {
        List<IManageableElement> installables = null;

        try {
            installables = m_mesUtils.getRepresentingSoftwareInstallables(this, true);
        } catch (ResourceCachingException ex) {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASS, "getSoftwareInstallables", //$NON-NLS-1$
                        "An error occurred while retrieving " + //$NON-NLS-1$
                        "SoftwareInstallables for update: " + getUpdateId(), ex); //$NON-NLS-1$
            }

            // A caching failure yields a new empty list, so callers can iterate without a null
            // check.
            installables = new ArrayList<>(0);
        }

        return installables;
    }

    /**
     * Retrieves the requirements information for the specified
     * <code>IManageableElement</code> as parsed from the specified operations
     * in the XML SDD file.
     *
     * @param softwareInstallable The <code>IManageableElement</code> which
     *     represents the requirements information to retrieve or null
     *     if the SoftwareInstallable should be retrieved.
     * @param operations An array of operations with which to
     *      filter the requirements.  Any requirements for the specified
     *      operation type will be contained in the returned object.
     *
     * @return The <code>AbstractUpdateRequirement</code> instance for the
     *      installable, if found; <code>null</code> if no SoftwareInstallable
     *      was found or an error occurred.
     *
     * @throws ResourceCachingException If any error occurs while trying to get or
     *     update the SoftwareInstallable resource.
     */
    public AbstractUpdateRequirement getInstallableRequirements(IManageableElement softwareInstallable,
                                                                String[] operations)
        throws ResourceCachingException {
        final String METHOD =
            "getInstallableRequirements"; //$NON-NLS-1$

        AbstractUpdateRequirement req = null;

        try {
            // Get the Installable first.
            IManageableElement si = softwareInstallable;

            // With no installable given, the first one representing this update is used.
            if (si == null) {
                // Just grab the first one here.
                si = m_mesUtils.getRepresentingSoftwareInstallable(this, null);
            }

            if (si != null) {
                // Create a ResourceReference to the SoftwareInstallable.
                ResourceReference siRef =
                    new ResourceReference(null, si.getGUID(), si.getResourceType());

                req = m_rcsUtils.getRequirementsForSoftwareInstallable(getResourceInstance(),
                                                                       siRef,
                                                                       operations);
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                              "No SoftwareInstallable resource found for update: {0}",
                              getUpdateId());
            }
        } catch (UpdateServiceException ex) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          "An error occurred while loading " + //$NON-NLS-1$
                          "requirements for update: " + getGUID() + LN + //$NON-NLS-1$
                          "PersistentStorageException: " + ex.getMessage(), ex); //$NON-NLS-1$
        }

        return req;
    }

    /**
     * Determines if this Update is deleteable.
     *
     * @return always <code>false</code>.
     */
    public boolean isDeleteable() {
        return false;
    }

    /**
     * Determines if this Update is renameable.
     *
     * @return always <code>false</code>.
     */
    public boolean isRenameable() {
        return false;
    }

    
    /**
     * Retrieves the <code>UpdatDescriptor</code> object which represents the
     * XML descriptor for this update.
     *
     * @return The XML SDD <code>UpdateDescriptor</code> object which represents
     *      this <code>Update</code>.
     *
     * @throws UpdateParserException If an unexpected error occurs while trying to parse the
     *      update descriptor (SDD).
     */
    public UpdateDescriptor getUpdateDescriptor() throws UpdateParserException {
        final String METHOD = "getUpdateDescriptor"; //$NON-NLS-1$

        synchronized (PARSE_SDD_LOCK) {
            // Parsing runs at most once while it succeeds, and the lock keeps concurrent callers
            // from parsing at the same time. When no file yields a descriptor, null is returned
            // and the search runs again on the next call.
            if(m_updateDescriptor == null) {
                List<IUpdateFileContent> files = getUpdateFiles();

                for (IUpdateFileContent file : files) {
                    String filePath = file.getPath();

                    // The first file ending in ".pd.sdd" that parses wins. An IOException is
                    // logged and the next matching file is tried, while UpdateParserException
                    // propagates to the caller.
                    if(filePath != null && filePath.endsWith(".pd.sdd")) { //$NON-NLS-1$
                        UpdateDescriptorParser updateParser = new UpdateDescriptorParser();
                        try {
                            m_updateDescriptor = updateParser.parse(filePath);
                            break;
                        } catch (IOException e) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD,
                                    "Failed to parse file: " + filePath); //$NON-NLS-1$
                        }
                    }
                }
            }
        }

        return m_updateDescriptor;
    }

    /**
     * Gets a flag indicating whether this object is an update collection.
     * <p>The base implementation returns false. Derived classes must overwrite this method if they
     * are to return any different value.</p>
     *
     * @return Returns false.
     */
    public boolean isCollection() {
        return false;
    }
}
