package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.director.security.config.CryptoManagementService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateFactory;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UserVisibleException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.parser.UpdateParserException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptorParser;
import com.ibm.usmi.services.updates.parser.generate.CommonDescriptorGeneratorUtil;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.ServiceReference;

/**
 * A collection of common utility routines for local update resources, files and directories.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class LocalUtils implements ILocalUtilities
{   
    // Constants    ------------------------------------------------------------------------
    static final String CLASS = LocalUtils.class.getName();
    /**
     * The logger is named after the package, so every class in it that does the same shares this
     * logger and its level.
     */
    private static Logger m_logger = Logger.getLogger(LocalUtils.class.getPackage().getName());
    static final String FS = File.separator;

    // Instance Variables ---------------------------------------------------------------
    /**
     * Utility class that provides common utility methods for updates.
     */
    private final IRcsUtilities m_rcsUtils;
    
    /**
     * Holds endpoint utility methods.
     */
    private final IEndpointUtilities m_endpointUtilities;

    /**
     * Common methods related to Update management can be collected
     * in this class. 
     */
    private final IUpdateUtils m_updateUtils;

    /**
     * Locations persistence utilities.
     */
    private final ILocationsPersistenceUtil m_locationsPersUtils;

    // Path Constants    -------------------------------------------------------------------    
    private static final String LIBRARY = "/library"; //$NON-NLS-1$

    /**
     * This is appended to the parent of the install directory; see getDefaultLibraryPath.
     */
    private static final String DATA_UPDATESLIB = "/data/updateslib";//$NON-NLS-1$

    /**
     * Property specifying the directory to which the products have been installed.
     */
    public static final String INSTALL_DIRECTORY = "InstallDirectory"; //$NON-NLS-1$

    /**
     * The relative path of the tempdata directory.
     */
    public static final String REL_DIR_TEMPDATA = "/tempdata"; //$NON-NLS-1$

    /**
     * The path to the Updates directory (in tempdata).
     */
    public static final String REL_DIR_UPDATES = "/Updates"; //$NON-NLS-1$
    
    // Constants    ------------------------------------------------------------------------        
    private static final String METHOD_IS_CONFIGURED_FOR_HA = "isConfiguredForHighAvailability"; //$NON-NLS-1$
    /**
     * The service is looked up by this name, and its type is never referenced directly.
     */
    private static final String HA_SERVICE_NAME = "com.ibm.isdvmi.ha.IVMIHighAvailabilityService";   //$NON-NLS-1$
    /**
     * These are compared against CryptoManagementService.getCryptoMode() in isNIST. Any other code
     * counts as unknown.
     */
    private static final int NIST_STRICT_MODE = 1;
    private static final int OFF_MODE = 0;

    /**
     * Cook up the util and try to get the implementations for sub-utils.
     */
    public LocalUtils()
    {
        // m_rcsUtils is built first because the other helpers are constructed from it. The
        // endpoint utilities come next because the two helpers after them take them.
        m_rcsUtils = new RcsUtils();
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
        m_updateUtils = new UpdateUtils(m_rcsUtils, m_endpointUtilities);
        m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtilities);
    }

    /**
     * Constructor that accepts pre-made sub-utils (i.e. public so we can Junit).
     * 
     * @param rcsUtils The RCS-based Director SDK helper utilities.
     * @param endpointUtils The endpoint helper utilities.
     * @param updateUtils The Update helper utilities.
     */
    public LocalUtils(IRcsUtilities rcsUtils, IEndpointUtilities endpointUtils,
        IUpdateUtils updateUtils)
    {
        m_rcsUtils = rcsUtils;
        m_endpointUtilities = endpointUtils;
        m_updateUtils = updateUtils;
        // The locations helper is built from the supplied endpoint utilities rather than passed
        // in.
        m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtilities);
    }    

    /**
     * Constructor that accepts pre-made sub-utils (including utilities).  This allows us to 
     * plug in a mock ILocationsPersistenceUtil to test.
     * 
     * @param rcsUtils The RCS-based Director SDK helper utilities.
     * @param endpointUtils The endpoint helper utilities.
     * @param updateUtils The Update helper utilities.
     * @param locationsPersUtils The Locations-persistence utilities.
     */
    public LocalUtils(IRcsUtilities rcsUtils, IEndpointUtilities endpointUtils,
        IUpdateUtils updateUtils, ILocationsPersistenceUtil locationsPersUtils)
    {
        // All four helpers are taken as given, and none is created here.
        m_rcsUtils = rcsUtils;
        m_endpointUtilities = endpointUtils;
        m_updateUtils = updateUtils;
        m_locationsPersUtils = locationsPersUtils;
    }    
    
    /**
     * Cleans the given update; the clean is not part of a deleteAll and has no CLI context.
     * 
     * @param update The {@link IManageableUpdate} to be cleaned.
     * @param deleteMetadata Indicates whether the update's metadata is to be deleted or not.
     * @throws ResourceCachingException If updating the resources fails during the metadata delete.
     * @throws ResourceCollectionException If updating the resources fails during the metadata delete.
     * @throws UpdateServiceException If a problem condition is encountered during file deletion.
     */
    @Override
    public void cleanManageableUpdate(IManageableUpdate update, boolean deleteMetadata) 
        throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
    {    
        // With isPartOfDeleteAll false, a still-referenced update becomes a placeholder and its
        // parent collections are refreshed.
        cleanManageableUpdate ( update, deleteMetadata, false, null );
    }

    /**
     * This routine removes the data files associated with the package identified by a given 
     * {@link IManageableUpdate}.
     * <p>
     * If the deleteMetadata flag is set to true, the corresponding update metadata within RCS is 
     * replaced with a placeholder update or deleted entirely based on the state of the provided
     * update.
     * <p>
     * For example, if deleting metadata for an update which is still referred to by other metadata
     * (patch that supersedes this update, required by another update, etc), then a placeholder
     * is re-created to allow for proper resolution.  Conversely, if the update in question is not
     * referred to by other metadata, it is deleted entirely.
     * <p>
     * If the deleteMetadata flag is set to true and we are <i>not</i> performing a deleteAll 
     * (as indicated by the isPartOfDeleteAll argument), then also check to see if the update is 
     * contained in any collections. If so, then refresh its parent collection.  The goal here is to
     * refresh the state of the collection (e.g. updates the size, compute affected systems, etc)
     * when a member patch is cleaned but we are <b>not</b> performing a deleteAll.
     * <p>
     * If the deleteMetadata flag is false, only the binary files of the update are deleted
     * and marked as not present; the metadata is kept.
     * 
     * @param update The {@link IManageableUpdate} to be cleaned.
     * @param deleteMetadata flag indicating whether to delete the metadata (see above).
     * @param isPartOfDeleteAll flag whether this cleanManageableUpdate is invoked as a part of a
     * deleteAll (see above).
     * @param cliContext The {@link CLIContext} that encapsulates the state of the current CLI
     * invocation. Can be null if the invocation is not on the CLI.
     * @throws ResourceCachingException If updating the resources fails during the metadata delete.
     * @throws ResourceCollectionException If updating the resources fails during the metadata delete.
     * @throws UpdateServiceException If a problem condition is encountered during file deletion.
     * @see IManageableUpdateCollection#refreshFromMember(IManageableUpdate, long) for refresh of
     * a parent collection's state (post deleteMetadata).
     */
    @Override
    public void cleanManageableUpdate ( IManageableUpdate update, boolean deleteMetadata, 
        boolean isPartOfDeleteAll, CLIContext cliContext ) throws ResourceCachingException, 
        ResourceCollectionException, UpdateServiceException
    {
        final String METHOD = "cleanManageableUpdate"; //$NON-NLS-1$
        
        // PERFORMANCE_TEST gates timing messages prefixed with "P:". They are logged at SEVERE,
        // which passes any logger level short of OFF.
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter clean update: " + update.getUpdateId());
        }
                
        // A missing ResourceInstance means the update is already gone. Nothing is cleaned and no
        // exception is raised. The update itself must not be null.
        ResourceInstance updateRI = update.getResourceInstance();
        if ( updateRI== null )
        {
            if ( m_logger.isLoggable(Level.INFO) )
            {
                m_logger.logp(Level.INFO, CLASS, METHOD, "IManageableUpdate or ResourceInstance is null (already deleted)."); //$NON-NLS-1$
            }
            return;
        }
        
        if ( deleteMetadata )
        {
            // clean all files. This takes into FileLocation/DataFile structures, etc.
            ResourceReference updateRef = updateRI.getResourceReference();
            // For placeholders the file removal is skipped, and only the metadata handling below
            // runs.
            boolean isPlaceholder = UpdateServicesUtilities.isPlaceholderUpdate(updateRI);
            
            if ( !isPlaceholder )
            {
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before removing physical files for update: " + update.getUpdateId());
                }
                List<ResourceInstance> updateFiles = m_rcsUtils.getUpdateFiles(updateRef);
                // With no File resources, the export staging area below is not cleaned either;
                // only a warning is logged.
                if (!updateFiles.isEmpty())
                {  
                    ResourceCollection collection = new ResourceCollection();
                    ResourceList fileList = new ResourceList("File"); //$NON-NLS-1$
                    for ( ResourceInstance file : updateFiles )
                    {    
                        Property pathProperty = file.getProperty("Path"); //$NON-NLS-1$
                        File f = new File(pathProperty.getValue());
                        if(f.exists())
                        {
                            // Delete the containing folder named after the update ID.
                            File updateIdDir = findParentDir(update.getUpdateId(), f.getParentFile());
                            if (updateIdDir != null)
                            {
                                // A failed delete only publishes a CLI message. Cleaning
                                // continues, and the File resource is still marked as not
                                // existing.
                                if (!FileUtil.recursiveDelete(updateIdDir, false))
                                {
                                    UpdateLogUtilities.publishCLIMessage(
                                        UpdateServiceResources.class.getClassLoader(),
                                        "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                                        "UNABLE_TO_REMOVE_DIRECTORY",        //$NON-NLS-1$
                                        new String[] {updateIdDir.getAbsolutePath(), 
                                        BrandingService.getInstance().getGlobalizedString( ThreadContextService.getLocale(), 
                                            "FULL_PRODUCT_NAME_CLI")}, //$NON-NLS-1$
                                            cliContext, 75);
                                }
                            }
                            else
                            {
                                if (!f.delete())
                                {
                                    UpdateLogUtilities.publishCLIMessage(UpdateServiceResources.class.getClassLoader(),
                                        "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                                        "UNABLE_TO_REMOVE_FILE",        //$NON-NLS-1$
                                        new String[] {f.getAbsolutePath(), BrandingService.getInstance().getGlobalizedString( ThreadContextService.getLocale(), 
                                            "FULL_PRODUCT_NAME_CLI")}, //$NON-NLS-1$
                                            cliContext, 75);                                
                                }
                            }
                        }           
                        // Every File resource is marked non-existent, also when its physical file
                        // was already missing or could not be deleted.
                        file.setExistence(false);
                        fileList.addResourceInstance(file);
                    }
                    
                    if (UnitTestUtility.PERFORMANCE_TEST)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After removing " + updateFiles.size() + " physical files for update: " + update.getUpdateId());
                    }
                    
                    collection.setResourceList(fileList);
                    if (UnitTestUtility.PERFORMANCE_TEST)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before deleting " + updateFiles.size() + " File resources updateResourceCollection");
                    }
                    // All File resources of the update are written in one batched call.
                    MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(collection);
                    if (UnitTestUtility.PERFORMANCE_TEST)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After delete File resources updateResourceCollection");
                    }
                      
                    // On the local system, remove the content stored in the export staging area (not part of RCS)
                    try
                    {
                        // Errors here are logged and swallowed, so the metadata handling below
                        // still runs.
                        File localStagingDir = new File(m_updateUtils.getUpdateLocation(m_endpointUtilities.getManagementServer(), update));
                        if (localStagingDir.exists())
                        {
                            FileUtil.recursiveDelete(localStagingDir, false);
                        }
                    }
                    catch(Exception ex)
                    {
                        // Log error message, but don't fail. 
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while deleting local staged files for update: " + update.getUpdateId(), ex); //$NON-NLS-1$
                    }
                }
                else
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "No files found in the database for update: " + update.getUpdateId()); //$NON-NLS-1$
                }
            }    
            
            // When not part of a deleteAll, check whether other updates still refer to this one;
            // if so, the update is turned into a placeholder instead of being removed.
            if ( !isPartOfDeleteAll )
            {
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before getSupersededFederatedRequiredRels for update");
                }                
                // These are the relationships of other updates whose target is this update. Any
                // hit keeps the update alive as a placeholder. No hit lets its metadata be removed
                // completely.
                RelationshipInstance[] superFedReqRels = m_rcsUtils.getSupersededFederatedRequiredRels(updateRef);
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After getSupersededFederatedRequiredRels for update");
                }
                
                if (superFedReqRels.length>0)
                {
                    // An update that is already a placeholder and is still referenced is left as
                    // it is. Its metadata is neither reset nor removed.
                    if (!isPlaceholder)
                    {
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Update '" + updateRef.getResourceName() +
                                "' is superseded, federated, or required " + //$NON-NLS-1$
                                "by some other update so it will be turned into a placeholder."); //$NON-NLS-1$
                        }
                        
                        if (UnitTestUtility.PERFORMANCE_TEST)
                        {
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before resetUpdateAsPlaceholder");
                        }
                        
                        // The size is read before resetUpdateAsPlaceholder removes the update, so
                        // the parent collections can be refreshed against the size the update had.
                        // The value is unboxed when it is passed to refreshFromMember, so a
                        // non-placeholder update is expected to carry TotalSize.
                        Long oldTotalSize = (Long)update.getPropertyValue("TotalSize"); //$NON-NLS-1$
                        ResourceInstance placeholder = resetUpdateAsPlaceholder(update, superFedReqRels, isPartOfDeleteAll);
                        
                        // check if update belongs to any collection (if we are not performing deleteAll)
                        // if yes, then updateCollection
                        if ( !update.isCollection() )
                        {
                            // getFactory must return a ManageableUpdateFactory for the
                            // placeholder's type, or the cast fails.
                            IManageableUpdate placeholderUpdate = ((ManageableUpdateFactory)m_rcsUtils.getFactory(placeholder.getResourceType())).getUpdate(placeholder);
                            List<IManageableUpdateCollection> collections = m_updateUtils.getParentCollections(placeholderUpdate);

                            if (UnitTestUtility.PERFORMANCE_TEST)
                            {
                                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before refreshing " + collections.size() + " parent collections.");
                            }
                            
                            for(IManageableUpdateCollection collection:collections)
                            {
                                collection.refreshFromMember(placeholderUpdate, oldTotalSize);
                            }

                            if (UnitTestUtility.PERFORMANCE_TEST)
                            {
                                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After refreshing " + collections.size() + " parent collections.");
                            }
                        }
                        
                        if (UnitTestUtility.PERFORMANCE_TEST)
                        {
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After resetUpdateAsPlaceholder for update");
                        }
                    }
                }
                else
                {
                    // removing complete metadata for update
                    removeSoftwarePatch(update, isPartOfDeleteAll);
                }           
            }
            else 
            {
                // removing complete metadata for update
                // happen as part of deleteAll
                removeSoftwarePatch(update, isPartOfDeleteAll);                
            }
            
        }   
        else
        {
            // if updateFileContent is for a data file, then just set present to false
            // if updateFileContent is for a primary file, then just delete the physical file
            // other values like filename etc will be kept as they are (for display)
            boolean wereFilesDeleted = false;
            if (UnitTestUtility.PERFORMANCE_TEST)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before getBinaryFiles on update");
            }
            // In this branch only the physical primary files go. The update's metadata and File
            // resources stay, and each cleaned location is marked Present=false.
            List<ResourceInstance> binaries = m_rcsUtils.getBinaryFiles(updateRI.getResourceReference());
            if (!binaries.isEmpty())
            {  
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before clean loop on update binaries: " + binaries.size());
                }                
                ResourceCollection collection = new ResourceCollection(); 
                for ( ResourceInstance binary : binaries )
                {   
                    IUpdateFileContent file = m_rcsUtils.getUpdateFileContent(update, binary);
                    // true selects primary locations only. All binaries share one collection,
                    // which is committed once below. If any call throws, none of the Present
                    // changes are written, but files already deleted stay deleted.
                    cleanUpdateFileContent ( collection, file, true);
                    // This is set once any binary was processed, whether or not a physical file
                    // existed.
                    wereFilesDeleted = true;
                }
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before updateResourceCollection on update file content");
                }
                MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(collection);
            }
            else
            {
                if ( m_logger.isLoggable(Level.FINE) )
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "No binary update files found for update: {0}", //$NON-NLS-1$
                        update.getUpdateId());
                }
            }

            // Refresh the file-related properties if files were deleted.
            if (wereFilesDeleted && update instanceof ManageableUpdate)
            {
                // refreshFileProperties exists only on ManageableUpdate; other IManageableUpdate
                // implementations are not refreshed.
                ManageableUpdate mu = (ManageableUpdate)update;
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before refreshFileProperties on update");
                }
                mu.refreshFileProperties();
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After refreshFileProperties on update");
                }
            }
        }
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit clean update: " + update.getUpdateId());
        }
    }
    
    /**
     * Given the name of a folder to search for and a starting dir, attempt to find-- anywhere up the hierarchy--a folder
     * with that name.
     * @param name The name of the folder to find
     * @param currentDir The current directory to begin searching in
     * @return The resolved parent directory, or null if no match could be made.
     */
    @Override
    public File findParentDir(String name, File currentDir)
    {
        // Walks up one level per call until it finds a directory named exactly name, compared
        // case-sensitively with String.equals. Example: name UPD1 and start /lib/UPD1/x/y return
        // /lib/UPD1. A regular file with that name is passed over. Past the root, getParentFile
        // gives null, which ends the walk and is returned. A null start returns null at once.
        if (currentDir != null && (!currentDir.isDirectory() || !currentDir.getName().equals(name)))
        {
            return findParentDir(name, currentDir.getParentFile());
        }
        return currentDir;
    }
    
    /**
     * Removes an update's metadata in this order: its stand-alone placeholders (outside a
     * deleteAll), then its persisted data, then the SoftwarePatch resource itself. Physical files
     * are not touched here.
     */
    private void removeSoftwarePatch( IManageableUpdate update, boolean isPartOfDeleteAll )
    	throws ResourceCachingException
    {
        final String METHOD = "removeSoftwarePatch"; //$NON-NLS-1$
        
        ResourceReference updateRef = update.getResourceInstance().getResourceReference();

        if ( !isPartOfDeleteAll )
        {
            // During a deleteAll the stand-alone placeholders are not looked up here.
            List<ResourceReference> placeholders = m_rcsUtils.getPlaceholderUpdates(updateRef);
            if (!placeholders.isEmpty())
            {    
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before removeResource loop on placeholders: " + placeholders.size());
                }                
                ResourceCollection collection = new ResourceCollection(); 
                // Also delete stand-alone placeholders that correspond to this update in RCS.
                for(ResourceReference placeholder : placeholders)
                {
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "Removing stand-alone placeholder update: " + placeholder.getResourceName()); //$NON-NLS-1$
                    }
                    // Placeholders are marked non-existent and wrapped as ResourceInstances, so
                    // one updateResourceCollection call removes them all.
                    placeholder.setExistence(false);
                    collection.addResourceInstance(placeholder.getResourceType(),new ResourceInstance(placeholder));
                }
                MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(collection);
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After removeResource loop on placeholders: " + placeholders.size());
                }
            }
        }
                
        // Now remove the persisted data and the SoftwarePatch resource itself.
        if ( m_logger.isLoggable(Level.FINER) )
        {
            m_logger.logp(Level.FINER, CLASS, METHOD, "Now remove the SoftwarePatch and all " + //$NON-NLS-1$
                    "dependent resources: " + updateRef.getResourceName()); //$NON-NLS-1$
        }
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before update#deletePersistedData");
        }
        // Persisted data is deleted while the SoftwarePatch resource is still present. Only
        // ManageableUpdate instances are handled.
        if(update instanceof ManageableUpdate) {
        	((ManageableUpdate)update).deletePersistedData();
        }
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After update#deletePersistedData");
        }
        
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before removeResource on update");
        }
        MgrUpdatesServerBundleActivator.getDefault().getCachingService().removeResource(updateRef);
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After removeResource on update");
        }
    }
   
    /**
     * Replaces the update by a placeholder and points the given relationships at it, then returns
     * the placeholder. isPartOfDeleteAll is forwarded to removeSoftwarePatch; the only caller
     * passes false.
     */
    private ResourceInstance resetUpdateAsPlaceholder( IManageableUpdate update, RelationshipInstance[] superFedReqRels,
    		boolean isPartOfDeleteAll )
        throws ResourceCachingException, ResourceCollectionException
    {
        final String METHOD = "resetUpdateAsPlaceholder"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, new String[]{update.getGUID(), String.valueOf(superFedReqRels.length)});
        
        // removeSoftwarePatch below deletes the stored update. Everything the placeholder inherits
        // is therefore taken from this instance, and Superseded is captured before the removal.
        ResourceInstance updateRI = update.getResourceInstance();
        
        /*
        1- Delete all update related data (removeSoftwarePatch).
        2- Create the placeholder (maintain superseded prop).
        3- Re-establish the relationships to the placeholder (superseded some other updates,
           required by some other updates).
        */
        
        // Maintain the 'Superseded' property value so the placeholder will have the same value the update had.
        Property supersededProp = updateRI.getProperty("Superseded"); //$NON-NLS-1$
        
        // first delete the software patch and all related data
        removeSoftwarePatch(update, isPartOfDeleteAll);
         
        // create the placeholder
        String updateId = updateRI.getProperty("UpdateID").getValue(); //$NON-NLS-1$
        String providerType = updateRI.getProperty("ProviderType").getValue(); //$NON-NLS-1$
        String providerSubtype = updateRI.getProperty("ProviderSubType").getValue(); //$NON-NLS-1$
        
        // The placeholder carries the same UpdateID, ProviderType, ProviderSubType and collection
        // flag as the removed update.
        ResourceInstance placeholder = DescriptorUtilities.createPlaceholderUpdate(updateId, providerType, providerSubtype, update.isCollection());
        
        // 'superseded' property needs to maintain value of deleted update.
        if (supersededProp != null) placeholder.setProperty(supersededProp);
        
        // relationships to placeholder need to be re-established (superseded some other updates, required by some other updates)
        ResourceCollection collection = new ResourceCollection();
        // The placeholder and all rebuilt relationships are committed together in one
        // updateResourceCollection call.
        collection.addResourceInstance(placeholder.getResourceType(), placeholder);
        
        // Re-establish the relationships between the placeholder and the resources that
        // previously referred to the update that has been turned into a placeholder.
        for( int i=0; i<superFedReqRels.length; i++ )
        {
            RelationshipInstance oldRel = superFedReqRels[i];
            // Each relationship is rebuilt as a new instance of the same type. The source is
            // looked up again in the caching service and the target becomes the placeholder. A
            // source that no longer exists gives null, and its relationship is dropped.
            ResourceReference sourceRef = MgrUpdatesServerBundleActivator.getDefault().getCachingService()
                .getResourceReference(oldRel.getSourceReference());
            if ( sourceRef != null )
            {
                RelationshipInstance newRel = new RelationshipInstance(null, oldRel.getRelationshipType());
                newRel.setSourceReference(sourceRef);
                newRel.setTargetReference(placeholder);
                // The source resource goes into the same collection as the relationship, so both
                // ends are present in the single updateResourceCollection call at the end.
                collection.addResourceInstance(sourceRef.getResourceType(), new ResourceInstance(sourceRef));
                collection.addRelationshipInstance(newRel.getRelationshipType(), newRel);
            }
            else
            {
                if ( m_logger.isLoggable(Level.FINER) )
                {
                    ResourceReference oldSourceRef = oldRel.getSourceReference();
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Source resource '" + //$NON-NLS-1$
                        oldSourceRef.getResourceType() + ":" + oldSourceRef.getResourceId() + //$NON-NLS-1$
                        "' no longer exists for relationship '" + oldRel.getRelationshipType() + //$NON-NLS-1$
                        "'; relationship will not be re-created for placeholder."); //$NON-NLS-1$
                }
            }
        }
        MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(collection);
        
        m_logger.exiting(CLASS, METHOD, update.getGUID());
                
        return placeholder;
    }

    /**
     * Deletes the physical files of one file content on the management server and adds their File
     * resources, with Present set to false, to the given collection. The caller commits the
     * collection; this method writes nothing to the caching service. isDeletePrimary true selects
     * only primary locations, false only the others.
     */
    @Override
    public void cleanUpdateFileContent( ResourceCollection collection, IUpdateFileContent file, boolean isDeletePrimary ) 
            throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
    {
        final String METHOD = "cleanUpdateFileContent"; //$NON-NLS-1$
        
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter cleanUpdateFileContent for: " + file.getFilename());
        }
        
        // The context is created once and then reused, since callers pass the same collection for
        // several file contents.
        ResourceCollectionContext context = collection.getResourceCollectionContext();
        if ( context==null )
        {
            context = new ResourceCollectionContext();
            collection.setResourceCollectionContext(context);
        }
        
        // Get the managed endpoint for all file locations
        ResourceInstance mgmtServer = m_endpointUtilities.getMgtServerComputerSystem();
        // Without a management server resource nothing is deleted or marked. Only a warning is
        // logged, and no exception reaches the caller.
        if ( mgmtServer != null )
        {
            // The management server is added to the context and to the collection only once,
            // although this runs once per file content on a shared collection.
            if ( context.getResourceInstance(mgmtServer.getResourceId(), mgmtServer.getResourceType()) == null )
            {
                context.addResourceInstance(mgmtServer);
            }
            if ( collection.getResourceInstance( mgmtServer.getResourceType(), mgmtServer.getResourceId()) == null )
            {
                collection.addResourceInstance( mgmtServer.getResourceType(), mgmtServer );
            }
            ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            
            // if Physical: need to delete the file
            // and then mark the file as not present in RCS
            List<FileLocation> locations = file.getLocations(m_endpointUtilities.getManagementServer());
            if (UnitTestUtility.PERFORMANCE_TEST)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: before deleting file locations in loop: " + locations.size());
            }
            for ( FileLocation location: locations )
            {
                // clean this location if it's Physical, and we're deleting Physical files
                // OR it's Data, and we're deleting Data files
                if ( (isDeletePrimary  &&  location.isPrimaryLocation()) || 
                     (!isDeletePrimary && !location.isPrimaryLocation()) )
                {
                    // Only an existing regular file is deleted. A missing path or a directory is
                    // skipped, but its File resource is still marked not present below.
                    File localFile = new File(location.getFolderPath());
                    if ( localFile.exists() && localFile.isFile())
                    {
                        boolean deleted = false;
                        // There are up to 5 attempts, with a 5 second sleep after each failure, so
                        // a file that never goes away costs about 25 seconds before the exception
                        // below. An interrupt only cuts the current wait short, and the retries go
                        // on.
                        for (int i = 0; i < 5 && !deleted; i++)
                        {
                            deleted = localFile.delete();
                            if (!deleted)
                            {
                                m_logger.logp(Level.FINE, CLASS, METHOD,
                                    "Re-attempting to delete file: " + localFile);
                                try
                                {
                                    Thread.sleep(5000);
                                }
                                catch (InterruptedException ex)
                                {
                                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                        "An error occurred while re-attempting to delete file: " + localFile, ex);
                                }
                            }
                        }
                        
                        if (!deleted)
                        {
                            // A file that still cannot be deleted aborts the whole call. File
                            // resources of earlier locations are already in the collection but not
                            // yet committed.
                            throw new UpdateServiceException("UNABLE_TO_REMOVE_FILE", localFile.getAbsolutePath(),
                                BrandingService.getInstance().getGlobalizedString(
                                    ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI")); //$NON-NLS-1$
                        }
                    }
                    if (UnitTestUtility.PERFORMANCE_TEST)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after deleting file locations in loop");
                    }
                    
                    // The File resource is looked up by the location's GUID.
                    ResourceInstance dataFile = rcs.getResource( new ResourceReference(null, location.getGUID(), 
                        "File") ); //$NON-NLS-1$
                    dataFile.setProperty( new Property("Present", false, 15) ); //$NON-NLS-1$
                    collection.addResourceInstance(dataFile.getResourceType(), dataFile);
                    if (UnitTestUtility.PERFORMANCE_TEST)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after setting file to not present in RCS");
                    }                    
                }
            }
        } 
        else
        {
            if ( m_logger.isLoggable(Level.WARNING) )
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to clean update file content '" + 
                    file.getFilename() + "' because a resource representing the local management " + //$NON-NLS-1$  //$NON-NLS-2$
                    "server could not be found."); //$NON-NLS-1$
            }
        }
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit cleanUpdateFileContent for: " + file.getFilename());
        }        
    }
    
    ///////////////////////////// SDD Generation methods //////////////////////////////////////

    @Override
    public void generateSdds(File dir, boolean recursive) 
        throws UpdateServiceException, UserVisibleException
    {
        // A path that is not a directory, including one that does not exist, fails at once. A
        // generation error for dir itself is kept in use and thrown only after the subfolders are
        // done. An exception from a subfolder leaves the loop at once and replaces any pending
        // error of its parent, so later sibling folders are not processed and only one error
        // reaches the caller.
        final String METHOD = "generateSdds"; //$NON-NLS-1$
        UpdateServiceException use = null;

        // Verify that the specified path exists and is not a file.

        if(!dir.isDirectory())
        {
            use = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "FILE_ERROR_SRCDIRNOTEXIST", //$NON-NLS-1$
                    dir.getPath());
            String logMsg = "The path '"+dir+"' does not exist or is not a directory."; //$NON-NLS-1$ //$NON-NLS-2$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg+ " UpdateServiceException: ", use); //$NON-NLS-1$
            throw use;
        }

        // Attempt to create an SDD file for the specified directory.

        try
        {

            CommonDescriptorGeneratorUtil.getInstance().generateDescriptors(dir, null);
        }

        // Handle UserVisibleException.

        catch (UserVisibleException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "UserVisibleException occurred(): " + e.getMessage(), e); //$NON-NLS-1$
            use = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    e.getBundleKey(),
                    e, e.getSubstitutionParams());
            String logMsg = "An error occurred while generating SDD files for the folder '"+dir+"'. "+ //$NON-NLS-1$ //$NON-NLS-2$
                            "UserVisibleException: "+e.getMessage(); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg+". UserVisibleException: ", use); //$NON-NLS-1$
            FfdcLogger.log(e, this, 712, new Object[] {logMsg, dir});
        }
        // Handle UpdateParserException.

        catch (UpdateParserException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdateParserException occurred(): " + e.getMessage(), e); //$NON-NLS-1$
            use = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ERROR_SDD_GEN_FOLDER", //$NON-NLS-1$
                    e, dir.getPath());
            String logMsg = "An error occurred while generating SDD files for the folder '"+dir+"'. "+ //$NON-NLS-1$ //$NON-NLS-2$
                            "UpdateParserException: "+e.getMessage(); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg+". UpdateServiceException: ", use); //$NON-NLS-1$
            FfdcLogger.log(e, this, 724, new Object[] {logMsg, dir});
        }

        // Look in all sub-folders of dir
        if ( recursive )
        {
            File[] contents = dir.listFiles();
            for ( File subDir : contents )
            {
                if ( subDir.isDirectory() )
                    generateSdds(subDir, true);
            }
        }

        if ( use != null )
            throw use;
    }

    /**
     * Copies one file into the location recorded for it and registers it as a data file on the
     * management server. The file is matched by name among the update's files. It must be known to
     * the update, and if it already has locations on the management server, overwrite must be
     * true.
     */
    @Override
    public IUpdateFileContent importUpdateFile( IManageableUpdate update, File updateFile, boolean overwrite, boolean deleteOriginals )
        throws UpdateServiceException, ResourceCachingException, ResourceCollectionException
    {
        final String METHOD = "importUpdateFiles"; //$NON-NLS-1$
        
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter import update files: " + updateFile.getName());
        }        
        IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
        
        // make sure that this is a file that can be imported
        // we find the IUpdateFileContent in RCS 
        IUpdateFileContent matchingFileContent = m_rcsUtils.getUpdateFile(update, updateFile.getName());
        if ( matchingFileContent == null )
        {
            throw new UpdateServiceException("ID_ERROR_442", updateFile.getName(), update.getUpdateId()); //$NON-NLS-1$
        }
        else if ( (matchingFileContent.getLocations(mgmtServer).size() > 0) && (!overwrite) )
        {
            throw new UpdateServiceException("ID_ERROR_439", matchingFileContent.getFilename()); //$NON-NLS-1$
        }

        // copy file to the management server
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before copyFile");
        }   
        File targetFile = new File( matchingFileContent.getPath());
        // The target path comes from the stored file content, not from updateFile.
        FileUtil.copyFile(updateFile, targetFile, overwrite );

        // if delete originals, delete the original
        if ( deleteOriginals )
        {
            // The original is deleted only after copyFile returns. If deleting fails, the copied
            // file is left at the target but is not registered.
            if ( !updateFile.delete() )
            {
                throw new UpdateServiceException("UNABLE_TO_REMOVE_FILE", updateFile.getAbsolutePath(),
                    BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(),
                        "FULL_PRODUCT_NAME_CLI")); //$NON-NLS-1$
            }
        }
        
        // register the copied file as a data file on the management server
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before add data file");
        }   
        // Registration comes after the copy and the optional delete, so a failure in either leaves
        // the caching service unchanged by this call.
        m_rcsUtils.addDataFile(matchingFileContent, targetFile.getPath(), 
                m_endpointUtilities.getMgtServerComputerSystem(), true);
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after add data file");
        }
        if ( update instanceof ManageableUpdate )
        {
        	((ManageableUpdate)update).refreshFileProperties();
        	if (UnitTestUtility.PERFORMANCE_TEST)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after refreshFileProperties");
            }    
        }
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit import update files: " + updateFile.getName());
        }           
        return matchingFileContent;
    }

    /**
     * Parses the SDD and adds it with file copying and a parent collection refresh. An existing
     * update with the same UpdateID and ProviderType is replaced only when overwrite is true, and
     * its persisted data is then deleted before the re-add.
     */
    @Override
    public IManageableUpdate importManageableUpdate( File sddFile, boolean overwrite, boolean deleteOriginals )
        throws ResourceCachingException, ResourceCollectionException, UpdateServiceException, IOException
    {
        final String METHOD = "importManageableUpdate"; //$NON-NLS-1$

        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter importManageableUpdate: " + sddFile.getName());
        }         
        // parse SDD
        UpdateDescriptorParser udParser = new UpdateDescriptorParser();
        UpdateDescriptor updateDesc =  udParser.parse(sddFile.getPath());
        
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after sdd parse");
        }       
        // check if managed update already exists
        ResourceReference existingUpdate = m_rcsUtils.getSoftwarePatchReference( updateDesc.getUpdateId(), updateDesc.getProviderType() );
        if ( existingUpdate != null && !overwrite )
        {
            throw new UpdateServiceException("ID_ERROR_440", updateDesc.getUpdateId()); //$NON-NLS-1$
        }
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after check for existing update");
        }                  
        return addDescriptorAndRefreshCollections( updateDesc, deleteOriginals, overwrite, true, existingUpdate != null, true );
    }

    /**
     * Adds the descriptor to the caching service and refreshes the parent collections of the update. 
     * @param pd UpdateDescriptor.
     * @return IManageableUpdate
     * @throws ResourceCollectionException ResourceCollectionException.
     * @throws ResourceCachingException ResourceCachingException.
     * @throws UpdateServiceException UpdateServiceException.
     */
    @Override
    public IManageableUpdate addDescriptorAndRefreshCollections(UpdateDescriptor pd)
        throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
    {
        // Parent collections are refreshed by default.
        return addDescriptorAndRefreshCollections( pd, true );
    }
    
    /**
     * Adds the descriptor to the caching service and optionally refreshes the parent collections of the update. 
     * @param pd UpdateDescriptor.
     * @param refreshFromMember Flag to refresh collection based on this member
     * @return IManageableUpdate
     * @throws ResourceCollectionException ResourceCollectionException.
     * @throws ResourceCachingException ResourceCachingException.
     * @throws UpdateServiceException UpdateServiceException.
     */
    @Override
    public IManageableUpdate addDescriptorAndRefreshCollections(UpdateDescriptor pd, boolean refreshFromMember)
        throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
    {
        // No files are copied here, so deleteOriginals false and overwrite true have no effect.
        // Persisted data is reset only when an update with this UpdateID and ProviderType already
        // exists.
        return addDescriptorAndRefreshCollections(pd, 
            false, true, false, 
            m_rcsUtils.getSoftwarePatchReference(pd.getUpdateId(), pd.getProviderType()) != null, refreshFromMember);
    }

    /**
     * Adds the descriptor to the caching service and optionally refreshes the parent collections of the update. 
     * @param pd UpdateDescriptor.
     * @param deleteOriginals Delete original files.
     * @param overwrite Overwrite existing files.
     * @param copyFiles copyFiles. 
     * @param resetPersistenceData Delete the persisted data of the existing update first.
     * @param refreshFromMember Flag to refresh collection based on this member
     * @return IManageableUpdate
     * @throws ResourceCollectionException ResourceCollectionException.
     * @throws ResourceCachingException ResourceCachingException.
     * @throws UpdateServiceException UpdateServiceException.
     */
    @Override
    public IManageableUpdate addDescriptorAndRefreshCollections(UpdateDescriptor pd, boolean deleteOriginals,
        boolean overwrite, boolean copyFiles, boolean resetPersistenceData, boolean refreshFromMember)
            throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
    {
        // deleteOriginals and overwrite are used only when copyFiles is true.
        final String METHOD = "addDescriptorAndRefreshCollections"; //$NON-NLS-1$
        
        ResourceInstance patch;
        IManageableUpdate update = null;
        
        // Delete the persisted data of the existing update before it is re-added.
        if ( resetPersistenceData )
        {
            // If no existing update is found, or it is not a ManageableUpdate, only a warning is
            // logged and the descriptor is still added.
            update = m_updateUtils.getManageableUpdate(pd.getUpdateId(), 
                    pd.getProviderType(), true);
            if (update != null  &&  update instanceof ManageableUpdate)
            {
                ((ManageableUpdate)update).deletePersistedData();
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find existing update " + //$NON-NLS-1$
                    "with UpdateId '" + pd.getUpdateId() + "' and ProviderType '" + //$NON-NLS-1$ //$NON-NLS-2$
                    pd.getProviderType() + "'."); //$NON-NLS-1$
            }
        }
        
        if (copyFiles)
        {
            patch = DescriptorUtilities.addDescriptorToCachingService(pd, deleteOriginals, overwrite);
        }
        else
        {
            patch = DescriptorUtilities.addDescriptorToCachingService(pd);
        }
        
        // update is reassigned to the newly added resource, replacing the instance found above.
        update = ((ManageableUpdateFactory)m_rcsUtils.getFactory(patch.getResourceType())).getUpdate(patch);
        if ( refreshFromMember && !update.isCollection() )
        {
            List<IManageableUpdateCollection> collections = m_updateUtils.getParentCollections(update);
            if ( m_logger.isLoggable(Level.FINEST) )
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Refreshing parent collections for " + //$NON-NLS-1$
                    "member update ''{0}'', parents: {1}", new String[]  //$NON-NLS-1$
                  { update.getUpdateId(), UpdateServicesUtilities.getUpdateIdsString(collections) }); 
            }
            
            for(IManageableUpdateCollection collection:collections)
            {
                // 0 is passed as the member's previous size. The clean path instead passes the
                // TotalSize the update had before it became a placeholder.
                collection.refreshFromMember(update, 0L);
            }
        }

        return update;
    }
    
    // Protected methods ------------------------------------------------------------------------

    /**
     * Gets the path of the given plugin's bundle root as resolved by eclipse.
     * @param plugin The plugin whose path is wanted
     * @return The File instance of the plugin path
     * @throws UpdateServiceException If the path cannot be resolved
     */
    @Override
    public File getPluginPath( Plugin plugin) 
            throws UpdateServiceException
    {
        final String METHOD = "getPluginPath"; //$NON-NLS-1$
        File pluginDir = null;
        try
        {
            // FileLocator.resolve turns the bundle entry URL into a Java-supported URL, and its
            // path part becomes the File. An IOException is logged to FFDC and rethrown as an
            // UpdateServiceException naming the bundle.
            pluginDir = new File( FileLocator.resolve(plugin.getBundle().getEntry(
                File.separator)).getPath());
            // The plug-in's files are in the kernel plug-in's folder of the install layout, which
            // the launcher fills from the server jar (the bundle may be that jar, which has no folder)
            File layout = new File( System.getProperty("twg.directory.root"),
                "lwi/runtime/USMiMain/eclipse/plugins/com.ibm.director.core.kernel_6.3.0"); //$NON-NLS-1$
            if ( layout.isDirectory() )
                pluginDir = layout;
            if ( m_logger.isLoggable(Level.FINE) )
                m_logger.logp(Level.FINE, CLASS, METHOD, "pluginDir: "+pluginDir); //$NON-NLS-1$
                
            return pluginDir;

        }
        catch (IOException e)
        {
            FfdcLogger.log(e, null, 939, 
                new Object[] {"Cannot determine path for plugin: ", plugin.getBundle().getSymbolicName(), //$NON-NLS-1$
                String.valueOf(pluginDir)});
            String bundleName = plugin.getBundle().getSymbolicName();
            UpdateServiceException toss = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ERROR_GET_PLUGIN_PATH", //$NON-NLS-1$
                    bundleName);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot determine path for " //$NON-NLS-1$
                + "plugin: ", toss); //$NON-NLS-1$
            throw toss;
        }
    }
    
    ///////////////////////////// Resource methods //////////////////////////////////////
    
    /**
     * Default library path. The default library is new on new installs, or old on upgrades.
     * @return The file path of the default library directory. This directory may not exist,
     * depending on whether we are upgrading or doing a new install.
     */
    @Override
    public String getDefaultLibraryPath()
    {
        // Read the install directory from the system property.
        String installDir = System.getProperty(INSTALL_DIRECTORY);
        
        // Get the default library path...
        if (installDir != null && !installDir.trim().equals("")) //$NON-NLS-1$
        {
            // Example: an InstallDirectory of /opt/app/bin that exists as a directory gives
            // /opt/app/data/updateslib, a sibling of the install directory. A missing, blank or
            // non-directory value falls back to the bundle's state location plus /library. The '/'
            // separators are literals, which java.io.File also accepts on Windows.
            File installDirFile = new File(installDir);
            if (installDirFile.isDirectory())
            {
                // Only do this if installDir exists (otherwise, it's probably a custom install).
                return installDirFile.getParent() + DATA_UPDATESLIB;
            }
        }
        
        // If either the directory is not defined, or is not a directory, go into costumizable mode.
        return (MgrUpdatesServerBundleActivator.getDefault().getStateLocation() + LIBRARY);
    }
    
    /**
     * Retrieves the path to the current library from persistence, or the default library path
     * if it cannot be loaded.
     */
    @Override
    public String getCurrentLibraryPath()
    {
        String path = null;
        try
        {
            // Only an exception falls back to the default path; a null from persistence is
            // returned unchanged.
            path = m_locationsPersUtils.loadManagementServerLibraryLocation();
        }
        catch (UpdateServiceException e)
        {
            m_logger.logp(Level.SEVERE, CLASS,  "getCurrentLibraryPath",  //$NON-NLS-1$
                "An error occurred while loading the current management server library location " +  //$NON-NLS-1$
                "from persistence. Using the default path.", e); //$NON-NLS-1$
            // Use default if we fail to retrieve one.
            path = getDefaultLibraryPath();
        }
        
        return path;
    }
    
    /**
     * Returns the path to the data directory.
     * @return path to update data directory, or {@code null} if no path can be determined.
     */
    @Override
    public String getDataDirectory()
    {
        // This is based on the default library path, not the current one. Example:
        // /opt/app/data/updateslib gives /opt/app/data.
        return (new File(getDefaultLibraryPath())).getParent();
    }
    
    /**
     * Returns the directory where Director installed.
     */
    @Override
    @Deprecated
    public File getInstallDirectory()
    {
        return UpdateServicesUtilities.getInstallDirectory();
    }
    
    ////////////////////////////////////////////////////////////////////////
    //// TEMP DATA RESOURCE METHODS
    ////////////////////////////////////////////////////////////////////////
    

    /**
     * Returns the path to the "tempdata" directory under the twg.directory.root
     * directory. The temp data directory is for storing temporary data files.
     * @return The path to the "tempdata" directory.
     * @throws UpdateServiceException If the twg.directory.root property is not set.
     */
    @Override
    public String getTempDirectoryPath()
        throws UpdateServiceException
    {
        final String METHOD = "getTempDirectoryPath"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);
        String path = null;
        
        String root = System.getProperty("twg.directory.root");
        
        // Only a missing property is an error; any value that is set is used as is. Example: root
        // /x gives /x/tempdata.
        if(root != null)
        {
        	path = root + REL_DIR_TEMPDATA;
            m_logger.exiting(CLASS, METHOD, path);
            return path;
        }

        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Couldn't find Director twg.directory.root property.");
        
        ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(); 
        UpdateServiceException ebe = new UpdateServiceException( 
            UpdateServiceResources.class.getName(),
            classLoader,
            "FILE_ERROR_PATHNOTEXIST",            //$NON-NLS-1$
            REL_DIR_TEMPDATA);
        String logMsg = "Failed to get path to Director tempdata directory."; //$NON-NLS-1$
        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg, ebe); //$NON-NLS-1$
        throw ebe;

    }

    /**
     * Ensures the "Updates" directory under the "tempdata" directory exists. If it
     * does exist nothing is done. If it does not exist it will be created if possible.
     * If it cannot be created, an error is thrown.
     * @throws UpdateServiceException 
     */
    @Override
    public void ensureTempDirectoryExists()
        throws UpdateServiceException
    {
        final String METHOD = "ensureTempDirectoryExists"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);
        
        // This ensures tempdata/Updates, the same folder as ensureTempDirectoryUpdatesExists.
        String tempDirPath = getTempDirectoryUpdatesPath();
        File tempDir = new File(tempDirPath);
        FileUtil.ensureFolderExists(tempDir);
        
        m_logger.exiting(CLASS, METHOD, tempDirPath);
    }

    /**
     * Returns the path to the "Updates" directory under the 
     * "tempdata" directory. The "Updates" directory may not exist.
     * 
     * @return The path to the "Updates" directory under the "tempdata" directory.
     * @throws UpdateServiceException If the tempdata path cannot be determined.
     */
    @Override
    public String getTempDirectoryUpdatesPath()
        throws UpdateServiceException
    {
        final String METHOD = "getTempDirectoryUpdatesPath"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);
        
        String tempDirPath = getTempDirectoryPath();
        // Example: /x/tempdata gives /x/tempdata/Updates.
        String tempDirUpdatesPath = tempDirPath + REL_DIR_UPDATES;
        
        m_logger.exiting(CLASS, METHOD, tempDirUpdatesPath);

        return tempDirUpdatesPath;
    }

    /**
     * Ensures the tempdata/Updates directory exists. If it does exist, nothing is
     * done. If it does not exist, it will be created if possible. If it cannot be
     * created, an error is thrown.
     * @throws UpdateServiceException 
     */
    @Override
    public void ensureTempDirectoryUpdatesExists()
        throws UpdateServiceException
    {

        String tempDirUpdatesPath = getTempDirectoryUpdatesPath();
        File tempDirUpdates = new File(tempDirUpdatesPath);
        FileUtil.ensureFolderExists(tempDirUpdates);
    }

    /**
     * Retrieves the Director@twg/version.srv file.
     * 
     * @return File The Director@twg/version.srv file. (Or null if the file does not exist
     *         or cannot be determined.
     */
    @Override
    public File getVersionSrvFile()
    {
        final String METHOD = "getVersionSrvFile"; //$NON-NLS-1$
        
        File installDir = getInstallDirectory();
        if (installDir == null)
        {
            if ( m_logger.isLoggable(Level.WARNING) )
                m_logger.logp(Level.WARNING, CLASS, METHOD, "version.srv file not " + //$NON-NLS-1$
                    "found, because install directory not found."); //$NON-NLS-1$
            return null;
        }

        File versionSrvFile = new File (installDir, "version.srv"); //$NON-NLS-1$
        // isFile is false both for a missing path and for a directory, and either case gives null.
        if ( !versionSrvFile.isFile() )
        {
            if ( m_logger.isLoggable(Level.WARNING) )
                m_logger.logp(Level.WARNING, CLASS, METHOD, "version.srv file not found."); //$NON-NLS-1$
            return null;
        }
        
        return versionSrvFile;
    }

    /**
     * Reads and returns the version number from the Director@twg/version.srv
     * file, or null, if it cannot be determined.
     * @return The server version.
     */
    @Override
    public String getServerVersion()
    {
        final String METHOD = "getServerVersion"; //$NON-NLS-1$
        
        File versionSrvFile = getVersionSrvFile();
        if ( versionSrvFile == null )
        {
            if ( m_logger.isLoggable(Level.WARNING) )
                m_logger.logp(Level.WARNING, CLASS, METHOD, "cannot determine server version, " + //$NON-NLS-1$
                    "because version.srv not found."); //$NON-NLS-1$
            return null;
        }

        Properties versionSrvProps;
        try
        {
            // A read failure, a missing version key or a missing file all end in null. Only the
            // surrounding whitespace of the value is removed.
            versionSrvProps = FileUtil.loadProperties(versionSrvFile);
            String version = versionSrvProps.getProperty("version"); //$NON-NLS-1$
            if ( version == null )
            {
                if ( m_logger.isLoggable(Level.WARNING) )
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "cannot determine server version, " + //$NON-NLS-1$
                        "because property not found."); //$NON-NLS-1$
                return null;
            }

            version = version.trim();
            
            if ( m_logger.isLoggable(Level.FINE) )
                m_logger.logp(Level.FINE, CLASS, METHOD, "version.srv version: " + version); //$NON-NLS-1$
            
            return version;
        }
        catch (UpdateServiceException use)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got exception while trying " + //$NON-NLS-1$
                "to determine Director version: " + use.getMessage(), use); //$NON-NLS-1$
            FfdcLogger.log(use, null, 1105,
                new Object[] {"Got exception while trying to determine Director version: " + use.getMessage()}); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Uses the HA service, looked up by name and called via reflection, to determine
     * if Director is configured for HA.
     */
    @Override
    public boolean isConfiguredForHA()
    {
        final String METHOD = "isConfiguredForHA"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);
        boolean result = false;
        
        // The service is looked up by its interface name and called reflectively, so this class
        // needs no compile-time type for it. A missing service, a missing method or any reflection
        // failure yields false.
        ServiceReference haServiceRef = MgrUpdatesServerBundleActivator.getDefault().getBundleContext().getServiceReference(HA_SERVICE_NAME);
        if (haServiceRef != null)
        {
            Object haService = MgrUpdatesServerBundleActivator.getDefault().getBundleContext().getService(haServiceRef);
            if (haService != null)
            {
                Method method = null;
                try
                {
                    // getDeclaredMethod finds only a no-argument method declared directly on the
                    // service's implementation class, not an inherited one. setAccessible is not
                    // called, so a non-public method fails with IllegalAccessException and gives
                    // false.
                    method = haService.getClass().getDeclaredMethod(METHOD_IS_CONFIGURED_FOR_HA, new Class[] {});
                }
                catch (SecurityException e1)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, e1.getMessage(), e1);
                }
                catch (NoSuchMethodException e1)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, e1.getMessage(), e1);
                }
                
                if (method != null)
                {
                    try
                    {
                        // The Boolean returned by invoke is unboxed into result.
                        result = (Boolean) method.invoke(haService, (Object[]) null);

                    }
                    catch (IllegalArgumentException e)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage(), e);

                    }
                    catch (IllegalAccessException e)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage(), e);
                    }
                    catch (InvocationTargetException e)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage(), e);
                    }
                    
                } else
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Did not find method '" + //$NON-NLS-1$
                        METHOD_IS_CONFIGURED_FOR_HA + "' for service: " + haService);  //$NON-NLS-1$
                }
                
            } else
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Could not find service " + //$NON-NLS-1$
                    "for reference: " + haServiceRef ); //$NON-NLS-1$
            }
            
        } else
        {
            if ( m_logger.isLoggable(Level.FINEST) )
                m_logger.logp(Level.FINEST, CLASS, METHOD, "HA service not found."); //$NON-NLS-1$
        }
        
        m_logger.exiting(CLASS, METHOD, result);
        return result;
    }
   
    /**
     * Determines whether the NIST strict crypto mode is set. The crypto mode is
     * queried from the CryptoManagementService on each call.
     * 
     * @return true if NIST STRICT is set.
     */
    static public boolean isNIST()
    {
        final String METHOD = "isNIST"; //$NON-NLS-1$
        // Returns false whenever the tracker or the crypto service is unavailable.
        USMSServiceTracker st = USMSServiceTracker.getInstance();
        
        if (st == null)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Cannot get the " +  
                "USMSServiceTracker instance, return false by default.");  
            return false;
        }
        
        CryptoManagementService cs = st.getCryptoMgmtService();
        
        if(cs == null)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Cannot get the " +  
            "CryptoManagementService, return false by default.");
            return false;
        }
        
        int rc = cs.getCryptoMode();
        
        if(m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, "The cryp mode return code is : " +  
                rc);
        
        // Only NIST_STRICT_MODE gives true. OFF_MODE gives false, and any other code also gives
        // false, with a warning.
        if(rc == NIST_STRICT_MODE)
            return true;
        else if(rc == OFF_MODE)
            return false;
        
        m_logger.logp(Level.WARNING, CLASS, METHOD, "In unknown status, the return code is : " +  
                rc);
        
        return false;
    }
}
