package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.LockManager;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.adapter.IEndpointUtilitiesAdapter;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProvider;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector;
import com.ibm.usmi.services.updates.distribution.impl.MultiPlatformPath;
import com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPath;

@Copyright("\n\nLicensed Materials - Property of Examplecorp\n\n(C) Copyright Examplecorp 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplecorp.\n\n\n")
public abstract class AbstractDistributionProvider implements IDistributionProvider
{
    // Ensure consistency in messages and level checking against the name of the distribution provider.
    private static final String  CLASS   = AbstractDistributionProvider.class.getName();
    /**
     * The logger is named after the package, so every class in it shares one level setting.
     */
    private static final Logger  m_logger = Logger.getLogger(AbstractDistributionProvider.class.getPackage().getName());

    protected IRcsUtilities      m_rcsUtils          = null;
    protected IMesUtils          m_mesUtils          = null;
    protected IEndpointUtilities m_endpointUtilities = null;
    protected IUpdateUtils       m_updateUtils       = null;

    private IDistributionRequestInspector m_request            = null;
    private IDistributionProviderConfig   m_providerConfig     = null;
    private IDistributionProviderStatus   m_providerStatus     = null;
    /**
     * Holds a failure kept under continue-on-error until distributeToLocation throws it after the
     * session has ended.
     */
    private UpdateServiceException        m_storedException   = null;

    /**
     * Used as the endpoint for file locations copied into the local library.
     */
    private IManageableComponent m_localSystem = null;
    private String               m_localLibrary = null;

    // the set is used to cache directories aleady created/verified to avoid extra session.exists calls
    private Set <String> m_createdDirectories = new HashSet <String>();

    /**
     * Static, so the per-system locks are shared by every provider instance loaded with this
     * class.
     */
    private static LockManager sysLocks = new LockManager();


    /**
     * Constructor
     *
     */
    //---------------------------------------------------------
    public AbstractDistributionProvider()
    //---------------------------------------------------------
    {
        // Order matters here: each helper is built from the ones created before it.
        m_rcsUtils                  = new RcsUtils();
        m_mesUtils                  = new MesUtils(m_rcsUtils);
        m_endpointUtilities         = new DefaultEndpointUtilities(m_rcsUtils, m_mesUtils);
        m_updateUtils               = new UpdateUtils(m_rcsUtils, m_mesUtils, m_endpointUtilities);

        m_localSystem = m_endpointUtilities.getManagementServer();
    }

    /**
     * Deprecated Constructor
     *
     */
    //---------------------------------------------------------
    @Deprecated
    public AbstractDistributionProvider(IEndpointUtilitiesAdapter endpointUtilities)
    //---------------------------------------------------------
    {
        m_rcsUtils                  = new RcsUtils();
        m_mesUtils                  = new MesUtils(m_rcsUtils);
        m_endpointUtilities         = new DefaultEndpointUtilities(m_rcsUtils, m_mesUtils);
        m_updateUtils               = new UpdateUtils(m_rcsUtils, m_mesUtils, m_endpointUtilities);

        // This constructor takes the management server from the adapter, not from the endpoint
        // utilities built above.
        m_localSystem = endpointUtilities.getManagementServer();
    }

    /**
     * Constructor
     *
     * @param endpointUtils
     */
    //---------------------------------------------------------
    protected AbstractDistributionProvider(IEndpointUtilities endpointUtils)
    //---------------------------------------------------------
    {
        // The endpoint utilities are assigned first, because RcsUtils is built from them.
        m_endpointUtilities = endpointUtils;
        m_rcsUtils          = new RcsUtils(m_endpointUtilities);
        m_mesUtils          = new MesUtils(m_rcsUtils);
        m_updateUtils       = new UpdateUtils(m_rcsUtils, m_mesUtils, m_endpointUtilities);

        m_localSystem = m_endpointUtilities.getManagementServer();
    }

    /**
     * Constructor
     *
     * @param rcsUtils
     * @param mesUtils
     * @param endpointUtils
     * @param updateUtils
     */
    //---------------------------------------------------------
    protected AbstractDistributionProvider(IRcsUtilities         rcsUtils,
                                           IMesUtils             mesUtils,
                                           IEndpointUtilities    endpointUtils,
                                           IUpdateUtils          updateUtils)
    //---------------------------------------------------------
    {
        m_rcsUtils          = rcsUtils;
        m_mesUtils          = mesUtils;
        m_endpointUtilities = endpointUtils;
        m_updateUtils       = updateUtils;

        // getManagementServer is called during construction, so the endpoint utilities passed in
        // must not be null.
        m_localSystem = m_endpointUtilities.getManagementServer();
    }


    /**
     * Returns the distribution session the provider uses to access the given target.
     * 
     * @param target  The manageable element representing the target
     * @return The IDistributionSession to be used by the provider to access the target
     * @throws UpdateServiceException If any issues creating the distribution session
     */
    //---------------------------------------------------------
    public abstract IDistributionSession getSession(  IManageableComponent target )
                                                    throws UpdateServiceException;


    /**
     * Called by the Updates Service to initiate the distribution of update files
     * pursuant to the provided distribution request. 
     * 
     * @param request  The incoming distribution request from the Updates Service 
     * @param providerStatus Allows status of distribution provider to be set/adjusted
     * @param providerConfig Configuration information for this distribution provider
     * @throws UpdateServiceException if any error that should be returned/tracked outside the provider occurs
     */
    //---------------------------------------------------------
    @Override
    public void distribute(IDistributionRequestInspector request, IDistributionProviderStatus providerStatus, IDistributionProviderConfig providerConfig) throws UpdateServiceException
    {
        // This status stays in place unless the run ends with no kept exception; only then is it
        // replaced by the value set at the end of distributeToLocation.
        providerStatus.setProviderStatusValue(providerConfig, 640);
        
        UpdateTargetLocation location = request.getLocation(providerConfig); 
        
        UpdateTargetLocation newLocation = getTargetLocation(location, providerStatus);
        
        distributeToLocation(newLocation, request,providerStatus,providerConfig);
    }

    /**
     * Returns the target location for a given endpoint.  Takes any overrides
     * of the location of the endpoint into account.
     * 
     * @param location The default update target location
     * @param status The provider status object (used for messaging) - may be null
     * @return The override location for distribution 
     */
    //---------------------------------------------------------
    private UpdateTargetLocation getTargetLocation(UpdateTargetLocation location, IDistributionProviderStatus status)
    //---------------------------------------------------------
    {

        final String METHOD = "getTargetLocation"; 
        UpdateTargetLocation newLocation = null;

        // If a provider override returns a string equal to the default, the original location
        // object is kept and nothing is published. The override must not be null, since equals is
        // called on it.
        String overrideBasePath = getTargetLocationOverride(location.getEndpoint(), location.getDefaultParentPath());
        
        // The provider has the ability to override the default parent path on the Agent...
        if (!overrideBasePath.equals(location.getDefaultParentPath()))
        {
            m_logger.logp(Level.WARNING,
                          CLASS,
                          METHOD,
                          "An alternate base directory ''{0}'' will be used on the managed system.  " +
                          "This overrides the default location ''{1}''.",
                          new String [] { overrideBasePath, location.getDefaultParentPath() });
            
            // status is null on the removal path, so there only the log records the override.
            if (status != null)
            {
                String systemName = status.getEndpointDisplayName(location.getEndpoint());
                
                status.publishMessage(RemoteSessionDistributionResources.class.getClassLoader(),
                                      RemoteSessionDistributionResources.class.getName(), 
                                      "ID_MESSAGE_OVERRIDE_BASE_PATH", 
                                      new String [] { overrideBasePath, systemName, location.getDefaultParentPath() }, 
                                      150, 
                                      (int) location.getEndpoint().getObjectID());
            }
          
            newLocation = new UpdateTargetLocation(location.getEndpoint(), overrideBasePath);
        } else {
            newLocation = location;
        }
        
        return newLocation;
    }

    /**
     * Removes update files from the given location based on the provided information.
     * The default implementation connects directly to the target and removes the files 
     * from the specified location.
     * 
     * @param update The update to remove
     * @param location The location to remove the file from 
     * @param removeMetadata if true then metadata should be removed, otherwise skip it
     * @param providerConfig The general configuration for the distribution provider
     * @return the number of physical files removed
     * @throws UpdateServiceException If any issues performing the removals
     */
    //---------------------------------------------------------
    @Override
    public int removeUpdateFiles( IManageableUpdate update, 
                                  UpdateTargetLocation location,
                                  boolean removeMetadata,
                                  IDistributionProviderConfig providerConfig) throws UpdateServiceException
    //---------------------------------------------------------
    {
        // Removal applies the same override as distribution, so files are removed from where
        // distribute placed them.
        UpdateTargetLocation newLocation = getTargetLocation(location, null);
        
        return removeUpdateFromLocation(update, newLocation, removeMetadata);
    }
    
    /**
     * This method should be invoked by concrete instances of the abstract
     * distribution provider class to initiate the processing of files.
     * 
     * @param location The location to distribute the update to.
     * @param request  The IDistributionRequestInspector object that contains information 
     *                 about the update request.
     * @param providerStatus  The IDistributionProviderStatus object associated with the distribution.
     * @param providerConfig  The IDistributionProivderConfig for the distribution provider currently
     *                        responsible for the distribution of the update to the associated location.
     * @throws UpdateServiceException if any error that should be returned/tracked outside the provider occurs
     */
    //---------------------------------------------------------
    protected void distributeToLocation(UpdateTargetLocation location, 
                                        IDistributionRequestInspector request,
                                        IDistributionProviderStatus providerStatus,
                                        IDistributionProviderConfig providerConfig) throws UpdateServiceException
    //---------------------------------------------------------
    {
        distributeToLocation(location, request, request.getUpdates(providerConfig), providerStatus, providerConfig);
    }


    /**
     * This method should be invoked by concrete instances of the abstract
     * distribution provider class to initiate the processing of files.
     * 
     * @param location The location to distribute the update to.
     * @param request  The IDistributionRequestInspector object that contains information 
     *                 about the update request.
     * @param updates  The updates to be distributed
     * @param providerStatus  The IDistributionProviderStatus object associated with the distribution.
     * @param providerConfig  The IDistributionProivderConfig for the distribution provider currently
     *                        responsible for the distribution of the update to the associated location.
     * @throws UpdateServiceException if any error that should be returned/tracked outside the provider occurs
     */
    //---------------------------------------------------------
    protected void distributeToLocation(UpdateTargetLocation location, 
                                        IDistributionRequestInspector request,
                                        List <IManageableUpdate> updates,
                                        IDistributionProviderStatus providerStatus,
                                        IDistributionProviderConfig providerConfig) throws UpdateServiceException
    //---------------------------------------------------------
    {
        final String METHOD = "distributeToLocation";

        IDistributionSession session = null;
        
        // These fields must be set before initializeDistribution and the per-update helpers run,
        // because those read them. They always hold the latest request given to this provider
        // instance.
        m_request        = request;
        m_providerStatus = providerStatus;
        m_providerConfig = providerConfig;
        m_storedException = null;
        m_createdDirectories.clear();
        
        // Runs before getSession, so in reverse distribution the message naming the local library
        // is published even if the connection then fails.
        initializeDistribution(location);

        try
        {
            session = getSession(location.getEndpoint());
        }
        catch (UpdateServiceException e)
        {
            m_providerStatus.setProviderFailure(m_providerConfig, -652, e);
      
            // Re-throw the exception to the calling provider.
            throw e;
        }
        
        try
        {
            distributeUpdatesForLocation(session, location, updates);
        }
        catch (UpdateServiceException e)
        {
            m_logger.logp(Level.SEVERE,
                          CLASS,
                          METHOD,
                          "An unexpected exception occurred while attempting to distribute updates: ",
                          e);
            throw e;
        }
        catch (Throwable t)
        {
            FfdcLogger.log(t, 
                           this, 
                           293, 
                           new Object[] { "An unexpected exception occurred while attempting to distribute updates", 
                                          UpdateServicesUtilities.getDisplayName(location.getEndpoint()), 
                                          location.getEndpoint().toString(),
                                          request.toString(),
                                          request,
                                          providerConfig.getId(),
                                          providerConfig });
               
            m_logger.logp(Level.SEVERE,
                          CLASS,
                          METHOD,
                          "An unexpected exception occurred while attempting to distribute updates: ",
                          t);
            
            UpdateServiceException e = new UpdateServiceException(RemoteSessionDistributionResources.class.getName(),
                                                                  RemoteSessionDistributionResources.class.getClassLoader(),
                                                                  "ID_MESSAGE_INTERNAL_ERROR",
                                                                  t);  
            
            m_providerStatus.setProviderFailure(m_providerConfig, -652, e);
      
            // Re-throw the exception to the calling provider.
            throw e;
        }
        finally
        {
            // session is never null here, because a failed getSession throws before this try
            // starts. The session is ended even on failure, and before any kept exception is
            // thrown.
            session.endSession();
            String system = UpdateServicesUtilities.getDisplayName(location.getEndpoint());

            if (m_logger.isLoggable(Level.INFO)) 
            	m_logger.logp(Level.INFO, CLASS, METHOD, "disconnected from host ''{0}''.", new String [] { system });
        }

        // Set by distributeUpdatesForLocation when errors were allowed to continue. It is thrown
        // only after the session has ended, and the final status below is then skipped.
        if (m_storedException != null)
        {
            throw m_storedException;
        }
        
        providerStatus.setProviderStatusValue(providerConfig, 641);
    }


    /**
     * This method should be invoked by concrete instances of the abstract
     * distribution provider class to initiate the removal of files.
     * 
     * @param update The update whose files are removed
     * @param location The location to remove the update from.
     * @param removeMetadata if true then metadata should be removed, otherwise skip it
     * @throws UpdateServiceException if any error occurs during the deletion.
     * @return the number of files removed
     */
    //---------------------------------------------------------
    protected int removeUpdateFromLocation(IManageableUpdate update, 
                                           UpdateTargetLocation location,
                                           boolean removeMetadata) throws UpdateServiceException
    //---------------------------------------------------------
    {
        final String            METHOD             = "removeUpdateFromLocation";

        IManageableComponent    endpoint           = location.getEndpoint();
        
        int count = 0;
        
        IDistributionSession session = null;
        
        try    
        {
            session = getSession(endpoint);
        }
        catch (UpdateServiceException e)
        {
            m_logger.throwing(CLASS, METHOD, e);
            throw e;
        }
        
        try
        {        
            boolean isUnix = session.isUnixStyle();
    
            String updatePath = buildRemoteUpdatePath(location, update, isUnix);
    
            List<IUpdateFileContent> updateFiles;
            // When removeMetadata is false, only binary files come back from the cache store, so
            // metadata files stay on the target.
            if (removeMetadata)
            {
                updateFiles = update.getUpdateFiles();
            }
            else
            {
                try
                {
                    updateFiles = m_rcsUtils.getBinaryUpdateFiles(update);
                }
                catch (ResourceCachingException ex)
                {
                    FfdcLogger.log(ex, 
                                   this, 
                                   377, 
                                   new Object[] { "An error occurred while getting binary files for update.", update.getUpdateId(), update,
                                                  UpdateServicesUtilities.getDisplayName(location.getEndpoint()), location.getEndpoint().toString() });
                    m_logger.logp(Level.SEVERE,
                                  CLASS,
                                  METHOD,
                                  "An error occurred while getting binary files for update: " + update.getUpdateId(),
                                  ex);
                              
                    throw new UpdateServiceException("EXC_RESOURCE_CACHING", ex);
                }
            }
             
            // Iterate through the files, and remove those present on the endpoint.
            for (IUpdateFileContent content : updateFiles)
            {
                String libraryPath = content.getPath();
                String remotePath = buildRemoteFilePath(update, updatePath, content, libraryPath, isUnix);
                
                // Only files present on the target are removed and counted. Missing files are
                // skipped without a message.
                if (session.exists(remotePath))
                {
                    m_logger.logp(Level.INFO,
                                  CLASS,
                                  METHOD,
                                  "The file ''{0}'' is being removed from the endpoint system.",
                                  new String [] { remotePath });
         
                    session.removeFile(remotePath);
                    count ++;
                }
            }
            
            // this allows providers to remove additional artifacts that are not update files
            count += removeCustomFiles(session, update, location, removeMetadata);
        }
        finally
        {
            // A failed getSession throws before this try, so the check here only guards the
            // session variable itself.
            if (session != null)
            {
                session.endSession();
            }
            if (m_logger.isLoggable(Level.INFO)) m_logger.logp(Level.INFO, CLASS, METHOD, "Files removed: {0}.  Disconnected from host.",
              new String [] {String.valueOf(count)});
        }
        return count;
    }

    
    // Protected methods

    /**
     * The default implementation does nothing.  This method is called just before a given 
     * update is transferred.
     * 
     * @param update The update that is about to be transferred. 
     * @throws UpdateServiceException if the transfer should be cancelled
     */
    //---------------------------------------------------------
    protected void updateTransferStarting(IManageableUpdate update) throws UpdateServiceException
    //---------------------------------------------------------
    {
        // The default implementation does nothing
    }
    
    /**
     * The default implementation does nothing.  This method is called just after all files 
     * for a given update have been copied to the target system.  The method is not called
     * if an exception occurs while processing the update.
     * 
     * @param update The update that is was just transferred. 
     * @throws UpdateServiceException if any issues occur
     */
    //---------------------------------------------------------
    protected void updateTransferred(IManageableUpdate update) throws UpdateServiceException
    //---------------------------------------------------------
    {
        // The default implementation does nothing
    }
    
    /**
     * The default implementation does nothing.  This method is called just before any 
     * files are transferred.  It is called even if no files will be copied to the endpoint.
     * This method can be used to authenticate with the endpoint.
     * 
     * This method should not be used for per update authentication.  
     * 
     * If an exception occurs at this point, it is set as the provider failure and rethrown.
     * 
     * @param session The session with the endpoint
     * @param updates the set of updates being processed
     * @param location The target of the update transfer 
     * @throws UpdateServiceException if the transfer should be cancelled
     */
    //---------------------------------------------------------
    protected void transferStarting(IDistributionSession session, List <IManageableUpdate> updates, UpdateTargetLocation location) throws UpdateServiceException
    //---------------------------------------------------------
    {
        // The default implementation does nothing
    }
    
    /**
     * The default implementation does nothing.  This method is called just after all files 
     * for a given update have been copied to the target system. It is also called when 
     * an error occurs during the transfer. 
     * 
     * This method can be used to verify files that just transferred. 
     * 
     * @param files the list of files that are were transferred
     * @throws UpdateServiceException
     */
    //---------------------------------------------------------
    protected void filesTransferred(List <RemoteFileLocation> files) throws UpdateServiceException
    //---------------------------------------------------------
    {
        // The default implementation does nothing
    }

    /**
     * The default implementation returns the parent path set on the update object.
     * This method gives the provider an opportunity to override the path used to 
     * place update files on the manageable system.
     * 
     * @param target the target endpoint that is being distributed to
     * @param update the manageable update being distributed 
     * @return The path that should be used as the location for the manageable update that is being distributed
     */
    //---------------------------------------------------------
    protected String getUpdateSubdirectory(IManageableComponent target, IManageableUpdate update)
    //---------------------------------------------------------
    {
        // The default implementation returns the path to the update
        return update.getFolderPath();
    }

    
    /**
     * The default implementation uses the same location that is used for staging on the server.
     * This method gives the provider an opportunity to override the path used to place update 
     * files on the managed system.
     * 
     * @param target The target system being distributed to
     * @param defaultPath The default server staging location for the update
     * @return the path that should be used as the location that the download will use on the managed system.
     */
    //---------------------------------------------------------
    protected String getTargetLocationOverride(IManageableComponent target, String defaultPath)
    //---------------------------------------------------------
    {
        // The default implementation does nothing
        return defaultPath;
    }


    /**
     * The default implementation removes nothing.  This method gives the provider an opportunity 
     * to remove files other than the normal update files.  This is called after the normal update
     * files have been removed. 
     * 
     * This method is called regardless of whether metadata is to be removed or not.
     * 
     * @param session The transfer session
     * @param update the update to remove the files for
     * @param location the target location
     * @param metadata true if metadata is to be removed
     * @return the number of files removed
     * @throws UpdateServiceException any errors removing files
     */
    //---------------------------------------------------------
    protected int removeCustomFiles(IDistributionSession session, IManageableUpdate update, UpdateTargetLocation location, boolean metadata) throws UpdateServiceException
    //---------------------------------------------------------
    {
        // The default implementation removes nothing
        return 0;
    }

    /**
     * Allows the provider to track the progress of an update
     * @param update
     * @param target
     * @param bytesTransferred
     */
    //---------------------------------------------------------
    protected void setUpdateProgress(IManageableUpdate update, UpdateTargetLocation target, long bytesTransferred)
    //---------------------------------------------------------
    {
        // m_providerStatus is set by distributeToLocation. On a fresh instance, calling this
        // earlier throws NullPointerException.
        m_providerStatus.setUpdateProgress(update, target, bytesTransferred);
    }

    /**
     * Allows the provider to set the status of an update
     * 
     * @param update the update
     * @param target the target that the status applies
     * @param status The status to set for the update
     * @param filename the file to which the status applies
     * @param exception An exception to set for the update, or {@code null}
     */
    //---------------------------------------------------------
    protected UpdateServiceException setUpdateStatus(IManageableUpdate update, UpdateTargetLocation target, int status, String filename, UpdateServiceException exception)
    //---------------------------------------------------------
    {
        return m_providerStatus.setUpdateStatus(update, target, status, filename, exception);
    }

    /**
     * Get the user which will be used for distribution
     * 
     * @return the user, or {@code null} if no user is available
     */
    //---------------------------------------------------------
    protected String getUser()
    //---------------------------------------------------------
    {
        // Returns null until a distribution on this instance has set the request.
        if (m_request == null) return null;
        return m_request.getUser();
    }
    
    // Private methods

    //---------------------------------------------------------
    private void setFilePresent( ResourceInstance file, IManageableComponent endpoint, boolean present ) throws UpdateServiceException
    //---------------------------------------------------------
    {
        final String METHOD = "setFilePresent"; 

        ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

        try
        {
            file.setProperty(new Property ("Present", present ? Boolean.TRUE : Boolean.FALSE, 15));
            
            // The endpoint is read as a "Server" resource and placed in the collection's context.
            // The cache store then applies the file change relative to that system.
            ResourceInstance endpointResource = service.getResource(new ResourceReference(null, endpoint.getGUID(), "Server"));
            
            ResourceCollection collection = new ResourceCollection();
            
            ResourceCollectionContext context = new ResourceCollectionContext();
            
            context.addResourceInstance(endpointResource);
            collection.setResourceCollectionContext(context);
            collection.addResourceInstance(endpointResource.getResourceType(), endpointResource);
            collection.addResourceInstance(file.getResourceType(), file);
            
            service.updateResourceCollection(collection);
        }
        catch (ResourceCachingException e)
        {
            FfdcLogger.log(e, 
                           this, 
                           623, 
                           new Object[] { "A ResourceCachingException occurred while marking the existing physical file as NOT present.", 
                                          file.getResourceName(), file.toString(), UpdateServicesUtilities.getDisplayName(endpoint), endpoint.toString() });  
            m_logger.logp(Level.SEVERE,
                          CLASS,
                          METHOD,
                          "A ResourceCachingException occurred while marking the existing physical file as NOT present.",
                          e);
         
            throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(),
                                             RemoteSessionDistributionResources.class.getClassLoader(),
                                             "ID_MESSAGE_CACHING_SERVICE_ERROR",
                                             e);
        }
        catch (ResourceCollectionException e)
        {
            FfdcLogger.log(e, 
                           this, 
                           632, 
                           new Object[] { "A ResourceCachingException occurred while marking the existing physical file as NOT present.", 
                                          file.getResourceName(), file.toString(), UpdateServicesUtilities.getDisplayName(endpoint), endpoint.toString() });
            m_logger.logp(Level.SEVERE,
                          CLASS,
                          METHOD,
                          "A ResourceCollectionException occurred while marking the existing file instance as NOT present.",
                          e);
            throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(),
                                             RemoteSessionDistributionResources.class.getClassLoader(),
                                             "ID_MESSAGE_CACHING_SERVICE_ERROR",
                                             e);
        }

    }

    /**
     * Initializes the distribution process
     * 
     * @param location The location to distribute the update to.
     */
    //---------------------------------------------------------
    private void initializeDistribution(UpdateTargetLocation location)
    //---------------------------------------------------------
    {
      
        final String METHOD = "initializeDistribution";
        
        if (m_request.isDistributeFromEndpoint())
        {
            try
            {
                m_localLibrary = m_request.getLocalPath();
            }
            catch (UpdateServiceException e)
            {
                // The failure is only logged. m_localLibrary keeps its previous value, which is
                // null on a fresh provider, and the reverse message below is still published with
                // that value.
                m_logger.logp(Level.SEVERE,
                              CLASS,
                              METHOD,
                              "Exception occurred retrieving local library: ",
                              e);
            }
            
            // messaging for reverse distribute.
            m_providerStatus.publishMessage(RemoteSessionDistributionResources.class.getClassLoader(),
                                            RemoteSessionDistributionResources.class.getName(), 
                                            "ID_MESSAGE_REVERSE", 
                                            new String [] { m_localLibrary }, 
                                            150, 
                                            (int) location.getEndpoint().getObjectID());
        }
    }
    
    /**
     * Distributes the request's updates for the given location.
     * 
     * @param session The session to use to transfer updates
     * @param location The location to distribute the update to.
     * @throws UpdateServiceException if any errors occur
     */
    //---------------------------------------------------------
    protected void distributeUpdatesForLocation(IDistributionSession session, UpdateTargetLocation location) throws UpdateServiceException
    //---------------------------------------------------------
    {
        List<IManageableUpdate> updates = m_request.getUpdates(m_providerConfig);
        distributeUpdatesForLocation(session, location, updates);
    }

    /**
     * Distributes updates for the given location.
     * 
     * @param session The session to use to transfer updates
     * @param location The location to distribute the update to.
     * @param updates The updates to be distributed
     * @throws UpdateServiceException if any errors occur
     */
    //---------------------------------------------------------
    protected void distributeUpdatesForLocation(IDistributionSession session, UpdateTargetLocation location, List<IManageableUpdate> updates) throws UpdateServiceException
    //---------------------------------------------------------
    {
        // Identifies whether this platform is Unix or Windows style 
        final boolean isUnix = session.isUnixStyle();
        
        // initialize/authorize any per-session information
        try
        {
            // Called once per session, even when the update list is empty. A failure here stops
            // the run before any update is touched.
            transferStarting(session, updates, location);
        }
        catch (UpdateServiceException exception)
        {
            // set to failed, and don't return, just throw an exception
            m_providerStatus.setProviderFailure(m_providerConfig, -652, exception);
            throw exception;
        }
        
        for (IManageableUpdate update : updates)
        {
            // If the distribution operation has been flagged as canceled, 
            // publish a cancel message and exit without setting any specific status.
            //
            if (m_request.isCancelPending()) 
            {
                // Checked before each update, so a cancel requested between updates skips all the
                // remaining ones. No success or failure status is set for them.
                m_providerStatus.publishMessage(RemoteSessionDistributionResources.class.getClassLoader(),
                                                RemoteSessionDistributionResources.class.getName(), 
                                                 "ID_MESSAGE_CANCELED", 
                                                 null, 
                                                 150, 
                                                 (int) update.getObjectID());
                
                break;
            }
            try
            {
                updateTransferStarting(update);
    
                distributeUpdate(session, location, update, isUnix);
                
                updateTransferred(update);
            }
            catch (UpdateServiceException e)
            {
                // Any single failed update marks the whole provider as failed, even when the loop
                // goes on.
                m_providerStatus.setProviderFailure(m_providerConfig, -652, e);
                
                if (!m_request.isContinueOnError())
                {
                    throw e;
                }
                // Under continue-on-error only the most recent failure is kept, and the loop goes
                // on to the remaining updates. distributeToLocation throws the kept failure after
                // the session has ended.
                m_storedException = e;
            }             
            
            // If the distribution operation has been flagged as canceled, 
            // publish a cancel message and exit without setting any specific status.
            //
            if (m_request.isCancelPending()) 
            {
                // Checked again right after each update, so a cancel raised during a transfer
                // stops the loop at once. The message is tied to the update just handled.
                m_providerStatus.publishMessage(RemoteSessionDistributionResources.class.getClassLoader(),
                                                RemoteSessionDistributionResources.class.getName(), 
                                                 "ID_MESSAGE_CANCELED", 
                                                 null, 
                                                 150, 
                                                 (int) update.getObjectID());
                
                break;
            }        
            
        }
    }


    // method to distribute (or collect) an individual update.
    //---------------------------------------------------------
    private void distributeUpdate(IDistributionSession      session, 
                                          UpdateTargetLocation  location,
                                          IManageableUpdate     update,
                                          boolean               isUnix) throws UpdateServiceException
    //---------------------------------------------------------
    { 
        final String updatePath = buildRemoteUpdatePath(location, update, isUnix);

        final UpdateTargetLocation updateLocation = new UpdateTargetLocation(location.getEndpoint(), updatePath);
        
        // A list of files that have been physically written to the file system.
        //
        List <RemoteFileLocation> newFiles = new LinkedList<RemoteFileLocation>();
        
        boolean success = false;
        boolean remoteDirectoryCreated = false;
        
        // files stays null until getUpdateFiles returns, which tells the finally block whether
        // there is anything to refresh. In reverse distribution the refresh runs after success,
        // failure and cancel alike.
        List <IUpdateFileContent> files = null;
        
        try
        {
            // Flag the start of the update transfer operation 
            setUpdateStatus(update, updateLocation, getActiveStatus(), null, null);
            
            // List of update files 
            files = getUpdateFiles(update);
    
            // Summary total size to transfer 
            long totalBytes = getTotalSize(files);
    
            // Number of bytes presently transferred
            long currentBytes = 0L;
    
            // Set the total number of bytes to transfer 
            m_providerStatus.setUpdateTotalBytes(update, totalBytes);
        
        
            // Creates the distribution staging directory (if it does not already exist).
            // When the directory was just created, the free space check can skip
            // checking each file for existence on the target.
            if (!m_request.isDistributeFromEndpoint())
            {
                // Only forward distribution creates the staging directory on the target. In
                // reverse distribution remoteDirectoryCreated stays false, and checkFreeSpace
                // skips its check entirely.
                remoteDirectoryCreated = checkDirectoryAndCreate(session, updatePath);
            }
    
            checkFreeSpace(update, location.getEndpoint(), files, session, updatePath, isUnix, totalBytes, remoteDirectoryCreated);
        
            // Iterate over the files and transfer them, reporting progress.
            //
            for (IUpdateFileContent file : files)
            {
                String libraryPath = file.getPath();
            
                final String remotePath = buildRemoteFilePath(update, updatePath, file, libraryPath, isUnix);
    
               // A cancel stops mid-update with a plain return. Neither filesTransferred nor a
               // success or failure status is set, and files already copied stay on the target.
               if (m_request.isCancelPending()) 
               {
                   // If the distribution operation has been flagged as canceled, 
                   // exit without setting any specific status.
                   //
                   return;
               }
               
               setUpdateStatus(update, updateLocation, 685, file.getFilename(), null);

               if (m_request.isDistributeFromEndpoint())
               {
                   copyFileToLocal(session, update, location.getEndpoint(), file, libraryPath, remotePath, newFiles);
               }
               else
               {
                   copyFileToRemote(session, location.getEndpoint(), file, libraryPath, remotePath, isUnix, newFiles);
               }
    
                // Progress only advances for files with a known size. The running total therefore
                // adds up the same sizes that getTotalSize passed to setUpdateTotalBytes.
                if (file.getSize() >= 0)
                {
                    currentBytes += file.getSize();

                    setUpdateProgress(update, updateLocation, currentBytes);
                }
            }
            
            // success is set before filesTransferred. If filesTransferred itself throws, the catch
            // block then does not call it a second time with the same list, so it runs at most
            // once per update.
            success = true;
            
            filesTransferred(newFiles);

            setUpdateStatus(update, updateLocation, getSuccessStatus(), null, null);
        }
        catch (UpdateServiceException e)
        {
            if (!success)
            {
                filesTransferred(newFiles);
            }
            setUpdateStatus(update, updateLocation, getFailureStatus(), null, e);
            
            throw e;
        } finally {
            // If we copied any files from the endpoint to the server, we need to update the file
            // properties of the update.
            if (m_request.isDistributeFromEndpoint() && files != null)
            {
                ((ManageableUpdate) update).refreshFileProperties(files);
            }
        }
    }


    /**
     * Checks to see if there is enough space to copy the files to the target system.
     * The check is only made when distributing to the endpoint, not when collecting from it.
     * 
     * @param update The update under distribution
     * @param target The target system
     * @param files The list of files to copy 
     * @param session The remote session
     * @param updatePath  the path to the update on the target system
     * @param isUnix true if the system is unix-like
     * @param totalSize the total size of all files to copy
     * @param targetPathCreated true if the update path was created
     * @throws UpdateServiceException If there is not enough space on the target system
     */
    //---------------------------------------------------------
    private void checkFreeSpace(IManageableUpdate update, IManageableComponent target, List <IUpdateFileContent> files, IDistributionSession session, String updatePath, boolean isUnix, long totalSize, boolean targetPathCreated) throws UpdateServiceException
    //---------------------------------------------------------
    {
        final String METHOD = "checkFreeSpace";

        // Only check target free space in forward distribution scenarios.
        // Reverse distribution is copying from an endpoint to the server.
        //
        if (!m_request.isDistributeFromEndpoint())
        {
            long transferSize = 0;
            
            // When the update directory was just created, nothing under it can exist yet. The
            // whole total is used and no per-file exists calls are made. Otherwise only files
            // missing from the target are counted.
            if (targetPathCreated)
            {
                transferSize = totalSize;
            }
            else
            {
                
                // Only count the files that are not already on the target.
                //
                for (IUpdateFileContent file : files)
                {
                    // Built exactly as in the transfer loop, so the existence check looks at the
                    // same remote path that will be written.
                    String libraryPath = file.getPath();    // This is the library copy of the files.
                    final String remotePath = buildRemoteFilePath(update, updatePath, file, libraryPath, isUnix);
                    if (!session.exists(remotePath)) {
                        long size = file.getSize();
                        
                        if (size >= 0)
                        {
                            transferSize += size;
                        }
                    }
                }
            }
            
            // No free-space query is made when nothing needs transferring. That includes the case
            // where every missing file has an unknown size of -1.
            if (transferSize > 0)
            {
                // A getFreeSpace result of -1 means the session cannot report free space. That
                // value turns the check off rather than failing it.
                long free = session.getFreeSpace(updatePath);
    
                // freespace may not be supported, so only check for
                // not enough space if it returned some value > -1
                if (free != -1 && free < transferSize) 
                {
                        m_logger.logp(Level.SEVERE,
                                      CLASS,
                                      METHOD,
                                      "There is not enough room to distribute update ''{0}'' to system ''{1}''. " +
                                      "''{2}'' bytes are required, but only ''{3}'' are available.",
                                      new Object [] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(target), transferSize, free });
                
                        // format the sizes to make them clearer
                        NumberFormat formatter = NumberFormat.getNumberInstance();
                        
                        // Sizes are reported in mebibytes, since 1048576 is 1024 * 1024. For
                        // example, 5242880 bytes is shown as 5, formatted with the default
                        // locale's number format.
                        throw new UpdateServiceException("ERROR_FREE_SPACE_STAGING", 
                                                         UpdateServicesUtilities.getDisplayName(target), 
                                                         formatter.format(transferSize / 1048576F),
                                                         updatePath, 
                                                         formatter.format(free / 1048576F));
                }
            }
            
        }
    }


    //---------------------------------------------------------------
    private long getTotalSize( List <IUpdateFileContent> files )
    //---------------------------------------------------------------
    {
        long totalSize = 0;
        
        for (IUpdateFileContent file : files)
        {
            long size = file.getSize();
            
            // Negative sizes mark unknown lengths and are left out. Sizes 100, -1 and 50 give a
            // total of 150.
            if (size >= 0)
            {
                totalSize += file.getSize();
            }
        }
        return totalSize;
    }


    //
    // Create and return a list of update files based on the request and content.
    //
    //---------------------------------------------------------
    private List <IUpdateFileContent> getUpdateFiles(IManageableUpdate update)
    //---------------------------------------------------------
    {
        final String METHOD = "getUpdateFiles";

        List <IUpdateFileContent> result = new LinkedList<IUpdateFileContent>(); 

        for (IUpdateFileContent file : update.getUpdateFiles())
        {
            // Files not yet downloaded are skipped. They are neither copied nor counted in the
            // update's total bytes.
            if (!file.isDownloaded())
            {
                m_logger.logp(Level.WARNING, 
                              CLASS, 
                              METHOD,
                              "Update: {0} file: {1} is not yet downloaded. The file will be ignored for distributing.", 
                              new String [] { update.getUpdateId(), file.getFilename() });
                
                continue;
            }
            
            // Metadata is included only when the request asks for metadata, and binaries only when
            // it asks for binaries. A file whose kind was not requested is dropped.
            if (file.isMetadata() && m_request.isDistributeMetadata())
            {
                // Include metadata files if the request asks for metadata
                result.add(file);
                if (m_logger.isLoggable(Level.FINE)) 
                	m_logger.logp(Level.FINE, CLASS, METHOD, "Update: {0} file: {1} is metadata, and metadata requested.  File will be distributed.", 
                      new String [] { update.getUpdateId(), file.getFilename() });
            } 
            else if (!file.isMetadata() && m_request.isDistributeBinaries())
            {
                // include installable files if the request asks for binaries
                result.add(file);
                if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "Update: {0} file: {1} is an installable, and installables requested.  File will be distributed.", 
                  new String [] { update.getUpdateId(), file.getFilename() });
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "Update: {0}, file: {1}, isMetadata={2}.  It will not be distributed.", 
                  new String [] { update.getUpdateId(), file.getFilename(), String.valueOf(file.isMetadata()) });
            }
        }
        
        // If distribution binaries files was requested and the result is empty, then flags it as a warning.
        if (m_request.isDistributeBinaries() &&
            result.isEmpty() && 
            m_logger.isLoggable(Level.WARNING))
        {
            // Only a warning: the update still runs with an empty list and ends with a success
            // status and zero bytes.
            m_logger.logp(Level.WARNING, 
                          CLASS,
                          METHOD,
                          "The distribution request indicated that update binaries should be transfered, however the update {0} has no binary files,",
                          new String [] { update.getUpdateId() }); 
        }

        return result;
    }


    //----------------------------------------------
    private int getSuccessStatus()
    //----------------------------------------------
    {
        // Each of these three helpers picks its first value when collecting from the endpoint and
        // its second when distributing to it. All three must follow the same m_request flag.
        return  m_request.isDistributeFromEndpoint() ? 684 : 683;
    }

    //----------------------------------------------
    private int getFailureStatus()
    //----------------------------------------------
    {
        return m_request.isDistributeFromEndpoint() ? -660 : -661;
    }

    //----------------------------------------------
    private int getActiveStatus()
    //----------------------------------------------
    {
        return m_request.isDistributeFromEndpoint() ? 682 : 681 ;
    }


    // Copy file from the remote to the local server.
    //---------------------------------------------------------
    private void copyFileToLocal(IDistributionSession     session, 
                                         IManageableUpdate        update,
                                         IManageableComponent     remoteSystem, 
                                         IUpdateFileContent       file,
                                         String                libraryPath,
                                         String                remotePath,
                                         List<RemoteFileLocation> newFiles) throws UpdateServiceException
    //---------------------------------------------------------
    {
        final String METHOD = "copyFileToLocal";
               
        // The library path lives on the management server, so its parent is built in the server's
        // own path style, not the target's.
        String libraryParentPath = getParentPath(libraryPath, isUnixStyle());
          
        // A file already in the local library is neither fetched again nor marked present, but it
        // is still added to newFiles.
        if (! existsOnLocal(libraryPath)) // If not on local file system catalog.
        {
            File localParentInst = new File(libraryParentPath);

            if (!localParentInst.exists())
            {
                if (m_logger.isLoggable(Level.INFO)) 
                	m_logger.logp(Level.INFO, CLASS, METHOD, "Creating local parent directory ''{0}''.", new String [] { libraryParentPath }); 

                if (!localParentInst.mkdirs())  // create the path
                {
                    // Something went wrong.
                  
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "mkdirs() returned false for creating local update location parent ''{0}''.",
                                  new String [] { libraryParentPath });
                    
                    
                    // setUpdateStatus may return null. In that case the failed mkdirs is not
                    // fatal, and the copy is attempted anyway.
                    UpdateServiceException e = setUpdateStatus(update, new UpdateTargetLocation(m_localSystem, libraryParentPath), -663, file.getFilename(), null);
                    
                    if (e != null) throw e;
                }
            }

            if (m_logger.isLoggable(Level.INFO))
            {
              String systemName = remoteSystem.getProperty("DisplayName", null).getValue();
              
              m_logger.logp(Level.INFO, CLASS, METHOD, "Downloading to ''{0}'' from remote location ''{1}'' on system ''{2}''.",
                                  new String [] { libraryParentPath, remotePath, systemName }); 
            }

            // Remote -> server.
            session.getFile(remotePath, libraryParentPath);
              
            // The library copy is marked present only after getFile returns without throwing.
            setLibraryFilePresent(file);
         }
         else if (m_logger.isLoggable(Level.WARNING))
         {
           m_logger.logp(Level.WARNING,
                         CLASS,
                         METHOD,
                         "The file ''{0}'' already exists on the local management server library, it will not be transfered.",
                         new String [] { libraryPath });
         }
         
         // Adds the pathname to the list of files handled for this update.
         //           
         newFiles.add(new RemoteFileLocation(file, m_localSystem, libraryPath, true));
    }


    /**
     * When copying from a remote system to the server, this method marks the primary
     * file resource instance realizing the given content as Present.
     * 
     * @param fileContent the update file content whose file is marked as present.
     * @throws UpdateServiceException Throws an exception if an error occurs while updating the file resource.
     */
    //---------------------------------------------------------
    private void setLibraryFilePresent(IUpdateFileContent fileContent) throws UpdateServiceException
    //---------------------------------------------------------
    {
  	    final String METHOD = "setLibraryFilePresent";
  	    
        ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
        
        String resourceId = fileContent.getRealizableResourceId();
        String resourceType = fileContent.isMetadata() ? "SoftwareMetaDataContent" : "SoftwareInstallable"; 

        ResourceListCriteria criteria = new ResourceListCriteria();
        ResourceFilter f_software_md = new ResourceFilter("File");
        
        // The filter selects the primary File resource with this filename that realizes the
        // content's resource. The resource type is metadata or installable, depending on the
        // content's metadata flag.
        f_software_md.setFilterString("Name" + " = '" + fileContent.getFilename() + "' AND " +
                                      "Primary" + " = 'True'");

        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
         
        RelationshipFilter f_realizes_md = new RelationshipFilter("realizes");
        
        f_realizes_md.setTargetResourceFilter(new ResourceFilter( resourceId, resourceType ));
        
        clause.addRelationshipFilter(f_realizes_md);

        f_software_md.addRelationshipFilterClause(clause);
        
        criteria.addResourceFilter(f_software_md);
        
        ResourceInstance[] files = null;
        
        try
        {
            files = service.getResources(criteria);
        }
        catch (ResourceCachingException e)
        {
  	        // Lookup failures here are logged and the method returns without throwing, so the copy
  	        // from the endpoint still counts as successful.
  	        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception trying to retrieve the realizeable from RCS: ", e);  
  	        return;
        }

        if (files == null || files.length == 0)
        {
  	        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to retrieve the realizeable from RCS for the file ''{0}''", fileContent.getPath());  
  	        return;
        }

        // Only the first matching primary file is marked present.
        setFilePresent(files[0], m_endpointUtilities.getManagementServer(), true);
    }


    /**
     * Understands the path format information
     * @param path
     * @param isUnix
     * @return the parent path with a trailing separator, in the requested platform form
     */
    //---------------------------------------------------------
    private String getParentPath(String path, boolean isUnix)  
    //---------------------------------------------------------
    {
        // Example: "/opt/lib/upd1/a.exe" becomes "/opt/lib/upd1/" in Unix form. The parent always
        // ends with a separator.
        String parent = ((MultiPlatformPath) new MultiPlatformPath(path).
                            removeLastSegments(1).
                                addTrailingSeparator()).
                                    toPlatformString(isUnix);
        
        return parent;
    }


    /**
     * @return true if the path exists on the local file system
     */
    //---------------------------------------------------------
    private boolean existsOnLocal( String localPath)
    //---------------------------------------------------------
    {
        // Checks the management server's own file system directly, not the cache store.
        File file = new File(localPath);

        return file.exists();
    }

    
    private String buildRemoteUpdatePath(UpdateTargetLocation location, 
                                         IManageableUpdate update,
                                         boolean unixPath)
    {
       
        // Example: a parent "/opt/stage" and a subdirectory "upd1" give "/opt/stage/upd1/". The
        // trailing separator is what getFileSubdirectory expects at the end of the update part.
        IPath path = new MultiPlatformPath(location.getDefaultParentPath());
        path = path.append(getUpdateSubdirectory(location.getEndpoint(), update));
        path = path.addTrailingSeparator();
        
        String result = ((MultiPlatformPath) path).toPlatformString(unixPath);
           
        return result;
    }
    
    private String buildRemoteFilePath(IManageableUpdate update, String updatePath, IUpdateFileContent file, String libraryPath, boolean unixPath)
    {
        // Example: "/opt/stage/upd1/", subdirectory "d1/" and filename "a.exe" give
        // "/opt/stage/upd1/d1/a.exe".
        IPath path = new MultiPlatformPath(updatePath);
        path = path.append(getFileSubdirectory(file, update, libraryPath));
        path = path.append(file.getFilename());
        
        String result = ((MultiPlatformPath) path).toPlatformString(unixPath);
    
        return result;
    }
    
    
    /**
     * This method gets the subdirectory under the distribution staging 
     * directory to allow files to be organized in a folder hierarchy.  
     * 
     * Note that the passed in comparison path and the folder path on the IUpdateFileContent object
     * must be the same base path, which is the base library path if it is coming from the library
     * or the distribution staging folder if it coming from a client to a server.
     * 
     * This method will work correctly even when the comparison path and the folder path 
     * are in different forms (i.e. Windows vs *Nix). 
     * 
     * The device of the comparison path is ignored.
     * 
     * @param file the update file whose subdirectory is to be considered
     * @param update the manageable update that the file belongs to.
     * @param comparisonPath the path to the file on the server from which the subdirectory
     * should be calculated.
     * @return the subdirectory
     */
    //---------------------------------------------------------
    private String getFileSubdirectory(IUpdateFileContent file, IManageableUpdate update, String comparisonPath)
    //---------------------------------------------------------
    {
        // Normalize path and the update path so both forms look the same.
        //
        String normalComparisonPath = new MultiPlatformPath(comparisonPath)
                                                .setDevice(null)
                                                .toString();    // Normalizes path
        
        // The folder gets a trailing separator so that "upd" cannot match inside "upd2", and so
        // the computed end offset lands just past the separator. The device is removed from both
        // paths so that a drive letter on one side does not block the match.
        String normalUpdateSubdirectory = new MultiPlatformPath(update.getFolderPath())
                                                .setDevice(null)
                                                .addTrailingSeparator()
                                                .toString();    // Normalizes path
        
    
        String filename = file.getFilename();    
            
        // We need to find the subdirectory portion for the local file.  The
        // subdirectory portion is the non-file non-update operating system
        // directory path.
        //
        // For example, lets say we have the following values
        //
        //  1. update.getFolderPath returns "c:/directory/subdirectory/updatedirectory/"
        //  2. the update has a file called dir1/dir2/installable.exe
        //
        //  Here the subdirectory is dir1/dir2.  
        //
        // Lets look for the update path in the path.
        int update_subdirectory_offset = normalComparisonPath.indexOf(normalUpdateSubdirectory);

        // Now we find the filename and the subdirectories for the file.
        int filename_offset = normalComparisonPath.lastIndexOf(filename);

        // Worked example, using paths already normalized. The comparison path is
        // "/lib/upd/d1/a.exe" and the update folder is "/lib/upd/". The folder is found at index 0
        // and ends at index 9. The filename "a.exe" is last found at index 12. substring(9, 12)
        // gives "d1/". A file that sits directly in the update folder gives an empty string. If
        // either piece is missing, the file is placed straight under the update path. The
        // filename's last occurrence must not start before the end of the update folder; if it
        // does, substring throws StringIndexOutOfBoundsException.
        if (update_subdirectory_offset < 0 ||
            filename_offset <          0) 
        {
            return "";    // Something went wrong...
        }

        // The index of the end of the update directory in the comparison path.
        int sub_offset = update_subdirectory_offset + normalUpdateSubdirectory.length();
        
        // The section of the comparison path between the end of the
        // update directory and the filename is the subdirectory.
        String fileSubdir = normalComparisonPath.substring(sub_offset, filename_offset);

        return fileSubdir;
    }

    // Copy a file from the staging to the remote system.
    //---------------------------------------------------------
    private void copyFileToRemote( IDistributionSession     session, 
                                           IManageableComponent     remoteSystem, 
                                           IUpdateFileContent       file,
                                           String                libraryPath,
                                           String                remotePath, 
                                           boolean               isUnix,
                                           List<RemoteFileLocation> newFiles) throws UpdateServiceException
    //---------------------------------------------------------
    {
      final String METHOD = "copyFileToRemote";
      
      String remoteParentPath = getParentPath(remotePath, isUnix);
      
      String lockID = remoteSystem.getGUID();
      if (lockID == null || lockID.equals("")) {
    	  m_logger.logp(Level.SEVERE, CLASS, METHOD, "GUID is null or empty for system {0}.", remoteSystem);
      }
      // The lock is keyed by the target system's GUID, and sysLocks is static. So every provider
      // instance copying to the same system runs its existence check, directory creation and
      // upload one at a time. The releaseLock in the finally block must stay paired with this
      // request. A null or empty GUID is only logged; it is still used as the key.
      Object lock = sysLocks.requestLock(lockID);
      try {
	      synchronized(lock) {
	          // The existence check, the directory creation and the size comparison must happen
	          // under the same lock as the upload. Otherwise two distributions to the same system
	          // could both see the file as missing and both upload it.
	          boolean exists = session.exists(remotePath);
	          
	          if (!exists)
	          {
	              // Creates the file's own parent directory, which may be a subdirectory below the
	              // update path, such as "d1/".
	              checkDirectoryAndCreate(session, remoteParentPath);
	          }
	          
	          // An existing file is only skipped when its size matches the local copy,
	          // so a partially transferred file is copied again.  This check must be
	          // done within the synchronized block.
  	           boolean matches = false;
  	           
  	           if (exists) {
  	               long size = session.getFileSize(remotePath);
  	               long localSize = file.getSize();
  	            
  	               // A size of -1 from either side means the size is not available. The file is
  	               // then treated as matching and is skipped. So a partial copy is only detected
  	               // when both sizes are known: a remote size of 4096 against a local size of 8192
  	               // forces a new upload.
  	               if (size == -1 || localSize == -1) {
  	                   // if either one is not supported, then assume they match
  	                   matches = true;
  	               } else if (size == localSize) { 
  	                   matches = true;
  	               } else {
  	                   matches = false;
  	               }
  	            
  	           }
  	          
	          
	      
              if (exists && matches)
              {
                  if (m_logger.isLoggable(Level.WARNING))
                  {
                      String systemName = UpdateServicesUtilities.getDisplayName(remoteSystem);
                      
                      m_logger.logp(Level.WARNING,
                                     CLASS,
                                     METHOD,
                                     "The file ''{0}'' already exists on system ''{1}'', it will not be transfered again.",
                                     new String [] { remotePath, systemName });
                  }
    
              }
              else
              {
                  if (m_logger.isLoggable(Level.INFO)) 
                	  m_logger.logp(Level.INFO, CLASS, METHOD, "Uploading ''{0}'' to remote directory ''{1}''.", new String [] { libraryPath, remoteParentPath }); 
              
                  session.putFile(libraryPath, remoteParentPath);
              }
	      }
      } finally {
    	  sysLocks.releaseLock(lockID);
      }
      
      // The file is recorded even when its upload was skipped. So filesTransferred, and any
      // addFilesToDCM call a subclass makes, see every file the update has on the target, not only
      // the newly copied ones.
      newFiles.add(new RemoteFileLocation(file, remoteSystem, remotePath, false));

    }

    
    private boolean checkDirectoryAndCreate( IDistributionSession session, String path ) throws UpdateServiceException
    {
        final String METHOD = "checkDirectoryAndCreate"; 

        if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "About to check for remote path ''{0}''", new String [] {path});

        // If the path has already been created or verified by this provider then
        // it does not have to be created.
        if (m_createdDirectories.contains(path)) 
        {
            // Cached paths return false, so callers treat them as already existing. The cache
            // belongs to this provider instance and is cleared at the start of each distribution
            // to a location. A directory removed from the target after being cached is therefore
            // not created again here.
            return false;
        }
        
        // Only create the directory if it does not already exist; remember
        // the result to avoid checking it again.
        if (session.exists(path))
        {
            m_createdDirectories.add(path); 
            
            return false;
        }

        if (m_logger.isLoggable(Level.INFO)) m_logger.logp(Level.INFO, CLASS, METHOD, "Creating remote directory ''{0}''.", new String [] {path});

        session.mkDirs(path);
        m_createdDirectories.add(path);
        // Returns true only when this call created the directory. checkFreeSpace relies on that to
        // skip the per-file existence checks.
        return true;
    }

 
    /**
     * Describes the management server's operating system, which is used for local library paths
     * only.
     */
    private boolean isUnixStyle()
    {
        // Is the local system Unix style?
        return (!TWGEnvironment.isWindows());
    }


    /**
     * Adds a list of files to the DCM as the result of a distribution operation.
     * 
     * Updates the cache store and then the manageable element service.
     * 
     * @param files The files that are transferred
     * @throws UpdateServiceException if any error occurs while adding files to the DCM
     */
    //---------------------------------------------------------
    protected final void addFilesToDCM(List <RemoteFileLocation> files) throws UpdateServiceException
    //---------------------------------------------------------
    {
        final String METHOD = "addFileToDCM"; 
        
        List <ResourceReference> fileResources = new ArrayList <ResourceReference>(files.size());

        try
        {
            if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "About to add files to the DCM.");
            
            // A failure stops the loop, and files already added stay registered in the cache
            // store.
            for (RemoteFileLocation file : files)
            {
                // Each file is registered against the resource of its own endpoint. Library copies
                // recorded by copyFileToLocal are flagged primary; target copies recorded by
                // copyFileToRemote are not.
                ResourceInstance fileResource = m_rcsUtils.addDataFile(file.getFileContent(), file.getPath(), m_rcsUtils.getResource(file.getEndpoint()), file.isPrimary());

                fileResources.add(fileResource.getResourceReference());
                
                if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "File added.");   
            }

            if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "All files added to the DCM.");  
        }
        catch (ResourceCollectionException e)
        {
            FfdcLogger.log(e, 
                           this, 
                           1502, 
                           new Object [] { "An RCS exception occurred while looking up physical file instances associated with an update file.", 
                                           files });
            
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An RCS exception occurred while looking up physical file instances associated with an update file.", e);

            throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(),
                                             RemoteSessionDistributionResources.class.getClassLoader(),
                                             "ID_MESSAGE_CACHING_SERVICE_ERROR",
                                             e);
        }
        catch (ResourceCachingException e)
        {
            FfdcLogger.log(e, 
                           this, 
                           1511, 
                           new Object [] { "An RCS exception occurred while looking up physical file instances associated with an update file.", 
                                           files });
            
            m_logger.logp(Level.SEVERE, 
                          CLASS, 
                          METHOD, 
                          "An RCS exception occurred while looking up physical file instances associated with an update file.", 
                          e);
                     
            throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(),
                                             RemoteSessionDistributionResources.class.getClassLoader(),
                                             "ID_MESSAGE_CACHING_SERVICE_ERROR",
                                             e );
        }

        
        // Updates the manageable element service with file elements that have just
        // been added to the cache store.
        //
        List<IManageableElement> elements = m_mesUtils.getNewlyRegisteredElements("File", 
                                                                                  null, 
                                                                                  fileResources.toArray(new ResourceReference [fileResources.size()]),
                                                                                  5);

        // A count mismatch is only logged. Nothing is rolled back or thrown.
        if (elements.size() != fileResources.size())
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "The number of distributed files in the manageable element service ({0}) is different than the number of items in the resource caching service ({1}).", new String [] { String.valueOf(elements.size()), String.valueOf(fileResources.size()) }); 
        }
    }
    
    
    /**
     * Removes the files of an update from the target, based on the physical file
     * locations recorded in the cache store, and marks them as not present.
     * 
     * @param session a session to use to remove the files
     * @param update the update to remove the files for
     * @param location the target location
     * @param metadata true if metadata is to be removed
     * @return the number of files removed
     * @throws UpdateServiceException any errors removing files
     */
    //---------------------------------------------------------
    protected final int removeFilesFromDCM(IDistributionSession session, IManageableUpdate   update, UpdateTargetLocation location, boolean metadata) throws UpdateServiceException
    //---------------------------------------------------------
    {
        final String METHOD = "removeFilesFromDCM";
        
        int count = 0;
        
        List<IUpdateFileContent> updateFiles;
        if (metadata)
        {
            updateFiles = update.getUpdateFiles();
        }
        else
        {
            try
            {
                updateFiles = m_rcsUtils.getBinaryUpdateFiles(update);
            }
            catch (ResourceCachingException ex)
            {
                FfdcLogger.log(ex, 
                               this, 
                               1546, 
                               new Object[] { "An error occurred while getting binary files for update", update.toString() });
                m_logger.logp(Level.SEVERE,
                              CLASS,
                              METHOD,
                              "An error occurred while getting binary files for update: " + update.getUpdateId(),
                              ex);
                          
                throw new UpdateServiceException("EXC_RESOURCE_CACHING", ex);
            }
        }
        
        for (IUpdateFileContent file : updateFiles)
        {
            // Gets the physical locations of this file content on the endpoint
            //
            List <FileLocation> locations = null;
            
            try
            {
                // A lookup failure returns the count so far. All remaining files are skipped, not
                // only this one.
                locations = file.getLocations(location.getEndpoint());
            }
            catch( ResourceCachingException e)
            {
                FfdcLogger.log(e, 
                               this, 
                               1583, 
                               new Object [] { "An RCS exception occurred while looking up physical file instances associated with an update file.", 
                                               file });
                              
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "An RCS exception occurred while looking up physical file instances associated with an update file.", e);
              
                // Can't continue if the elements and update information can't be determined.
                return count;
            }

            // Each recorded location is handled whether or not the file still exists on the
            // endpoint. So the cache store marks it not present even when the file was already
            // gone.
            for (FileLocation fileInstance : locations )
            {
                // Deletes the file from the endpoint if it is there.
                //
                String path = fileInstance.getFolderPath();

                if (session.exists(path))
                {
                    m_logger.logp(Level.INFO,
                                   CLASS,
                                   METHOD,
                                   "Found update file ''{0}'' based on DCM information, removing file.",
                                   new String [] { path });
                  
                    session.removeFile(path);
                    count ++;
                }
                
                // flag the file instance as not present
                ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

                ResourceInstance fileResource = null;
                try
                {
                    fileResource = service.getResource(
                                    new ResourceReference(
                                        null, 
                                        fileInstance.getGUID(), 
                                        "File"));
                }
                catch (ResourceCachingException e)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception trying to get a reference to the File resource instance.", e);
                    throw new UpdateServiceException(RemoteSessionDistributionResources.class.getName(),
                                                     RemoteSessionDistributionResources.class.getClassLoader(),
                                                     "ID_MESSAGE_CACHING_SERVICE_ERROR",
                                                     e);
                }
               
                // The file instance's own endpoint is passed as context, not the endpoint of the
                // target location.
                setFilePresent(fileResource, fileInstance.getEndpoint(), false);
            }
        }
        return count;
    }
}
