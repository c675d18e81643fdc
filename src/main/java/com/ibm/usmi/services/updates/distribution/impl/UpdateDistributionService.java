package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.IDistributionRequest;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.DistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProvider;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.LocalUtilities;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * An implementation of Distribution services that acts as a proxy for one or
 * more pluggable Distribution providers implemented as Eclipse-style 
 * extensions.  Coordinates the distribution of updates to targets.
 *
 */
@Copyright(
   "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright "
             +"Example Corp. 2006, 2011 All Rights Reserved.\n\n"
             +"US Government Users Restricted Rights - Use, duplication or\n"
             +"disclosure restricted by GSA ADP Schedule Contract with\n"
             +"Example Corp.\n\n\n"
)
public class UpdateDistributionService implements IDistributionService
{
   static final private String CLASS = UpdateDistributionService.class.getName();

   static final Logger m_logger = Logger.getLogger( UpdateDistributionService.class.getPackage().getName() );

   // The RCS utilities - cannot be null
   private IRcsUtilities m_rcsUtils = new RcsUtils();
   
   // The MES utilities - cannot be null
   private IMesUtils m_mesUtils = new MesUtils( m_rcsUtils );
   
   // An implementation for endpoint functions - cannot be null
   private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities( m_rcsUtils, m_mesUtils );
   
   // The persistence helper for reading and persisting individual object data (such as directory location)
   private ILocationsPersistenceUtil m_locationsPersUtils = new LocationsPersistenceUtil( m_endpointUtilities );
   
   // The collection of registered provider extensions
   private List<IDistributionProviderConfig> m_providers = null;
   
   // The collection of registered provider extensions while running in unit test mode
   private List<IDistributionProviderConfig> m_testProviders = null;
   
    /**
     * Creates a new distribution request.
     *
     * @return the new distribution request
     */
   public IDistributionRequest createNewDistributionRequest()
   {
      return new DistributionRequest();
   }

   /**
    * Distributes content to one or more targets.  Exceptions that occur during 
    * the distribution process are collected in the request status, and the 
    * first collected exception is thrown once processing has ended.
    *
    * @param   irequest   the distribution request
    * @exception UpdateServiceException thrown if no providers are available, or
    * the first exception collected during distribution.
    */
   public void distribute( IDistributionRequest irequest ) throws UpdateServiceException
   {
      final String METHOD = "distribute";
      
      // The cast means only requests of the concrete DistributionRequest type are accepted, such
      // as those made by createNewDistributionRequest; any other implementation fails here with a
      // ClassCastException.
      DistributionRequest request = (DistributionRequest)irequest;
      DistributionRequestStatus status = (DistributionRequestStatus)request.getRequestStatus();
      // The status is marked in progress before any check, so every exit below, including the
      // no-provider exception, has to set it back to not in progress.
      status.setInProgress( true, 0 );
      status.setStatusValue( 633 );
      
      // Make sure we have at least one distribution provider available
      List<IDistributionProviderConfig> allProviders = getProviders();
      if ( allProviders == null || allProviders.size() == 0 )
      {
         UpdateServiceException exception = 
            new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                        DistributionServiceResources.class.getClassLoader(),
                                        "SERVICE_ERROR_NO_PROVIDERS" );
         status.addException( exception );
         status.setInProgress( false, -636 );
         throw exception;
      }
      
      // Make sure we have at least one target location specified
      List<UpdateTargetLocation> locations = request.getAllLocations();
      // With no target locations the request ends at once, without an exception and without any
      // provider being consulted.
      if ( locations == null || locations.size() == 0 )
      {
         status.setInProgress( false, 635 );
         return;
      }
      
      // The outer try exists only so that the finally block always records the final status value,
      // whether the loop finishes, stops early, or an unchecked exception escapes.
      try  // finally for status
      {
         try  // catch for stopping processing
         {
            // Get the collection of providers that are available for this request.
            request.initializeRequest( this );
            List<IDistributionProviderConfig> providers = request.getProviders();
            
            // Providers are tried in list order, and each one gets a new provider instance, so no
            // provider state carries over between requests.
            for ( IDistributionProviderConfig provider : providers )
            {
               DistributionProviderConfig providerExtension = (DistributionProviderConfig)provider;
               if ( m_logger.isLoggable( Level.INFO ) )
               {
                  m_logger.logp( Level.INFO, this.getClass().getName(), "distribute", "Distribution " +
                                 "service trying provider " + providerExtension.getId() );
               }
               
               try 
               {
                  IDistributionProvider providerInstance = providerExtension.getNewProviderInstance();
                  
                  providerInstance.distribute( request, status, providerExtension );
               }
               catch ( CoreException e )
               {
                  // The helper already logs the error and adds it to the status. When
                  // continue-on-error is set, the loop goes on to the next provider.
                  failedToInstantiateProvider( METHOD, e, 
                                          providerExtension.getProviderClassName(), status );
                  if ( ! request.isContinueOnError() ) break;
               } 
               
               // Go on with the next provider only if continue-on-error per request
               catch ( UpdateServiceException e )
               {
                  // When continue-on-error is set, the provider's exception is logged and recorded in
                  // the status (unless the provider already recorded it) and the loop moves on.
                  // Otherwise it is rethrown to the outer catch, which records it in the status.
                  if ( request.isContinueOnError() )
                  {
                     m_logger.logp( Level.SEVERE, this.getClass().getName(), "distribute", 
                                    "Provider took an exception. Continue-on-error per request.", e );
                     if ( ! status.getExceptions().contains( e ) )
                        status.addException( e );
                     continue;
                  }
                  m_logger.logp( Level.SEVERE, this.getClass().getName(), "distribute", 
                                 "Provider took an exception", e );
                  throw e;
               }
               catch ( Exception t ) // we must protect the distribution service from misbehaving providers that throw unchecked exceptions
               {
                  UpdateServiceException error = 
                     new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                                 DistributionServiceResources.class.getClassLoader(),
                                                 "SERVICE_ERROR_PROVIDER_EXCEPTION",
                                                 t, providerExtension.getId() );
                  m_logger.logp( Level.SEVERE, this.getClass().getName(), "distribute", error.getMessage() );
                  m_logger.logp( Level.SEVERE, this.getClass().getName(), "distribute", "Original exception: ", t );
                  status.addException( error );
                  if ( ! request.isContinueOnError() ) break;
               }
            } // each provider
         } // catch for stopping processing
         catch ( UpdateServiceException e )
         {
            // Stopping the loop with an UpdateServiceException lands here, so the caller sees a
            // single exception path after the finally block.
            status.addException( e );
         }
      }
      finally
      {
         // The final status value depends only on whether any exception was collected, not on how
         // many providers ran.
         List<UpdateServiceException> exceptions = status.getExceptions();
         if ( exceptions != null && exceptions.size() > 0 )
            status.setInProgress( false, -636 );
         else
            status.setInProgress( false, 634 );
      }
      
      // Exceptions from every provider stay in the status for the caller to inspect, but only the
      // first one collected is thrown.
      List<UpdateServiceException> exceptions = status.getExceptions();
      if ( exceptions != null && exceptions.size() > 0 )
         throw exceptions.get( 0 );
   }

   
   /**
    * Finds the highest priority provider that supports the specified target.
    * 
    * @param providers - the list of potential providers in order of priority, 
    *    taken from the distribution request object
    * @param location - the target
    * @return the highest priority provider that supports the target, or null 
    *    if no providers that support this request type are available
    */
   public IDistributionProviderConfig getHighestSupportedProvider( List<IDistributionProviderConfig> providers,
                                                                   UpdateTargetLocation location )
   {
      // This relies on the caller passing providers already sorted by priority. The first provider
      // that supports the target wins, and null comes back if none does.
      for ( IDistributionProviderConfig provider : providers )
      {
         if ( provider.supportsTarget( location.getEndpoint(), location.getDefaultParentPath() ) )
            return provider;
      }
      return null;
   }
    
   /**
    * {@inheritDoc}
    */
   public List<IDistributionProviderConfig> getProviders( IManageableComponent endpoint, String path )
   {
      final String METHOD = "getProviders";
      if ( m_logger.isLoggable( Level.FINE ) )
      {
         m_logger.logp( Level.FINE, this.getClass().getName(), "getProviders", "target path=" + path );
      }
      
      List<IDistributionProviderConfig> providers = null;
      // Providers set through setProviderConfigs replace the registry completely. In that mode the
      // registry is never read.
      if ( m_testProviders != null )
         providers = m_testProviders;
      else
      {
         refreshProviderCache();
         providers = m_providers;
      }
      
      // Create a separate list that will be used to track providers that meet the criteria
      // Do not assume the list returned by the registry can be changed.
      ArrayList<IDistributionProviderConfig> resultList = 
         new ArrayList<IDistributionProviderConfig>( providers );
      if ( endpoint != null )
      {
         for ( IDistributionProviderConfig provider : providers )
         {
            if ( ! provider.supportsTarget( endpoint, path ) )
               resultList.remove( provider );
         }
      }
      
      return resultList;
   }
   
   /**
    * Refreshes the provider extension cache.
    */
   private void refreshProviderCache()
   {
      final String METHOD = "initializeProviderConfigs";
      if ( m_logger.isLoggable( Level.FINER ) )
      {
         m_logger.entering( this.getClass().getName(), "initializeProviderConfigs" );
      }
      
      // The empty list lets findProvider be called safely on the first refresh.
      if ( m_providers == null )
         m_providers = new LinkedList<IDistributionProviderConfig>();

      // Load the extensions and build the list
      List<IDistributionProviderConfig> result = new LinkedList<IDistributionProviderConfig>();
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      IExtensionPoint point = registry.getExtensionPoint( "com.ibm.usmi.services.updates.distribution.distribution" );
      IExtension[] extensions = point.getExtensions();
      for ( int i=0; i< extensions.length; i++ )
      {
         IConfigurationElement[] configs = extensions[i].getConfigurationElements();
         for ( IConfigurationElement config : configs )
         {
            String extensionId = config.getAttribute( "id" );
            
            // If the provider already exists in the list, just copy it over instead of
            // re-instantiating it.
            IDistributionProviderConfig existingProvider = findProvider( m_providers, extensionId );
            if ( existingProvider != null )
            {
               result.add( existingProvider );
               continue;
            }
            
            logExtensionAttributes( config );
            IDistributionProviderConfig providerConfig = null;
            try 
            {
               providerConfig = new DistributionProviderConfig( config );
            } 
            catch ( CoreException e )
            {
               String errorMessage = UpdateStringFetcher.getString( DistributionServiceResources.class.getClassLoader(), 
                                                                    "SERVICE_ERROR_EXTENSION_LOAD",
                                                                    "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", 
                                                                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                                                                    extensionId == null ? "unknown" : extensionId,
                                                                    "Could not find message!" );
               if ( m_logger.isLoggable( Level.WARNING ) )
               {
                  m_logger.logp( Level.WARNING, this.getClass().getName(), 
                                 "initializeProviderConfigs", errorMessage, e );
               }
               continue;  // ignore this one and continue on all warnings
            }
            catch ( Exception e ) // must catch this in case exceptions are thrown due to malformed extensions
            {
               m_logger.logp( Level.SEVERE, CLASS, "initializeProviderConfigs", 
                              "Unexpected exception occurred loading information for distribution extension: '" + extensionId + "'.", e );
               continue;
            }
            
            if ( m_logger.isLoggable( Level.INFO ) )
            {
               m_logger.logp( Level.INFO, this.getClass().getName(), 
                              "initializeProviderConfigs", "Loading Distribution provider extension: " + providerConfig.getId() );
            }
            result.add( providerConfig );
         }
      }
      
      // Sort the providers by their priority
      Collections.sort( result );

      if ( m_logger.isLoggable( Level.FINER ) )
      {
         m_logger.exiting( this.getClass().getName(), "initializeProviderConfigs" );
      }
      
      // The cache is replaced only after the new list is complete and sorted, so an exception
      // while reading the registry leaves the previous list in place.
      m_providers = result;
   }
   
   /**
    * Logs an extension's attributes found on disk.
    * 
    * @param config - the config element
    */
   private void logExtensionAttributes( IConfigurationElement config )
   {
      final String METHOD = "logExtensionAttributes";
      // Building the attribute dump is skipped entirely unless FINE logging is enabled.
      if ( m_logger.isLoggable( Level.FINE ) )
      {
         StringBuilder builder = new StringBuilder();
         builder.append( "Loading distribution extension with the following properties: " );
         builder.append( UpdateServicesConstants.SERVER_NEWLINE );
         String[] names = config.getAttributeNames();
         for ( String name : names )
         {
            builder.append( "    " );
            builder.append( name );
            builder.append( ": " );
            builder.append( config.getAttribute( name ) );
            builder.append( UpdateServicesConstants.SERVER_NEWLINE );
         }
         m_logger.logp( Level.FINE, CLASS, METHOD, builder.toString() );
      }
   }
    
   /**
    * Finds the specified provider by searching for its extension id in the list.
    * 
    * @param providers - the list to search
    * @param extensionId - the extension id to compare
    * @return - the matching provider, or null no match was found
    */
   private IDistributionProviderConfig findProvider( List<IDistributionProviderConfig> providers, String extensionId )
   {
      for ( IDistributionProviderConfig provider : providers )
      {
         if ( provider.getId().equals( extensionId ) )
            return provider;
      }
      return null;
   }
   
   /**
    * {@inheritDoc}
    */
   public List<IDistributionProviderConfig> getProviders()
   {
      // Passing a null endpoint returns every available provider, with no target filtering.
      return getProviders( null, null );
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeUpdate( IManageableUpdate update,
                             IManageableComponent endpointParameter,
                             boolean deleteUpdate ) throws UpdateServiceException
   {
      final String METHOD = "removeUpdate";
      IManageableComponent computerSystem = m_endpointUtilities.getComputerSystemForTarget( endpointParameter );
      boolean isManagementServer = false;
      
      if ( m_logger.isLoggable( Level.FINER ) )
      {
         m_logger.entering( this.getClass().getName(), "removeUpdate" );
      }
      
      try
      {
         isManagementServer = m_endpointUtilities.isManagementServer( computerSystem );
         
         // Because we're deleting from the management server RCS cluster, create a new collection 
         List<IUpdateFileContent> files = null;
         // On the management server, files are removed from the server's resource cache. Any other
         // system is handled by a distribution provider through removeRemoteFileContent.
         if ( deleteUpdate && m_mesUtils.isUpdateInstalled( update ) )
            verifyUpdateIsRemoveable( update );
         if ( isManagementServer )
         {
            // All file removals are gathered into one collection and applied with a single
            // updateResourceCollection call below.
            ResourceCollection collection = new ResourceCollection();
            
            // When the update is only being cleaned and not deleted, just the binary files from
            // the resource cache are handled. When it is deleted, every file of the update is
            // handled, metadata included.
            if ( deleteUpdate )
               files = update.getUpdateFiles();
            else
            {
               try
               {
                  files = m_rcsUtils.getBinaryUpdateFiles( update );
               }
               catch ( ResourceCachingException ex )
               {
                  FfdcLogger.log( ex, this, 487, new Object[]{
                     "An error occurred while getting binary files for update", update.getUpdateId(), update } );
                  m_logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while getting binary files for update: "+update.getUpdateId(), ex );
                  throw new UpdateServiceException( "EXC_RESOURCE_CACHING", ex );
               }
            }
            
            for ( IUpdateFileContent file : files )
            {
               // Don't bother deleting metadata if !deleteUpdate
               if ( file.isMetadata() && !deleteUpdate )
                  continue;
               
               // The first call cleans the content. When the update is being deleted, the second
               // call with true removes the file entry as well.
               LocalUtilities.cleanUpdateFileContent( collection, file, false );
               if ( deleteUpdate )
                  LocalUtilities.cleanUpdateFileContent( collection, file, true );
            }
  
            // Perform the collection update operation.
            MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection( collection );
            // After deletion the file properties of a ManageableUpdate are reloaded so that they
            // match the resource cache.
            if ( deleteUpdate && update instanceof ManageableUpdate )
            {
               ManageableUpdate mu = (ManageableUpdate)update;
               mu.refreshFileProperties();
            }
         }
         else
            removeRemoteFileContent( update, computerSystem, deleteUpdate );
         
         // No failures occurred, so clean up the update only if we've been asked 
         // to do so
         if ( deleteUpdate )
         {
            // Verify the update is no longer in MES or install/bundles
            verifyUpdateIsRemoveable( update );
         
            LocalUtilities.cleanManageableUpdate( update, true );
         }
      }
      catch ( ResourceCachingException e )
      {
         UpdateServiceException exception = 
            new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                        DistributionServiceResources.class.getClassLoader(),
                                        "SERVICE_ERROR_DELETE_EXCEPTION",
                                        e, update.getUpdateId(), update.getUpdateId() );
         m_logger.logp( Level.SEVERE, this.getClass().getName(), "removeUpdate", 
                        exception.getMessage(), exception );
         FfdcLogger.log( e, this, 542, new Object[]{
                         e.getMessage(), update.getUpdateId(), update, 
                         UpdateServicesUtilities.getDisplayName( computerSystem ), computerSystem.toString() } );
         throw exception;
      }
      catch ( ResourceCollectionException e )
      {
         UpdateServiceException exception = 
            new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                        DistributionServiceResources.class.getClassLoader(),
                                        "SERVICE_ERROR_DELETE_EXCEPTION",
                                        e, update.getUpdateId() );
         m_logger.logp( Level.SEVERE, this.getClass().getName(), "removeUpdate", 
                        exception.getMessage(), exception );
         FfdcLogger.log( e, this, 556, new Object[]{
                         e.getMessage(), update.getUpdateId(), update,
                         UpdateServicesUtilities.getDisplayName( computerSystem ), computerSystem.toString() } );
         throw exception;
      }
      finally
      {
         if ( m_logger.isLoggable( Level.FINER ) )
         {
            m_logger.exiting( this.getClass().getName(), "removeUpdate" );
         }
      }
   }
   
   /**
    * Verifies that the update is not installed and should be deleted, and that
    * no installablefile locations still exist under MES on the local machine.
    *
    * @param update - the update to check
    * @exception UpdateServiceException if the update is still in use
    */
   private void verifyUpdateIsRemoveable( IManageableUpdate update ) throws UpdateServiceException
   {
      // This throws on the first failed check. An installed update is reported before any
      // remaining installable location.
      final String METHOD = "verifyUpdateIsRemoveable";
      if ( m_logger.isLoggable( Level.FINER ) )
      {
         m_logger.entering( this.getClass().getName(), "verifyUpdateIsRemoveable" );
      }
      
      // Don't allow the update to be removed if it is currently installed on
      // the management server
      if ( m_mesUtils.isUpdateInstalled( update ) )
      {
         UpdateServiceException exception = 
            new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                        DistributionServiceResources.class.getClassLoader(),
                                        "SERVICE_ERROR_UPDATE_INSTALLED",
                                        update.getUpdateId() );
         m_logger.logp( Level.SEVERE, this.getClass().getName(), "verifyUpdateIsRemoveable", 
                        exception.getMessage(), exception );
         throw exception;
      }
      
      // Make sure there are no installablefile locations remaining.
      FileLocation location = findSoftwarePatchFile( update );
      // Any remaining location on an installable file blocks removal, even if the update is not
      // reported as installed.
      if ( location != null )
      {
         UpdateServiceException exception = 
            new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                        DistributionServiceResources.class.getClassLoader(),
                                        "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES",
                                        update.getUpdateId() );
         m_logger.logp( Level.SEVERE, this.getClass().getName(), "verifyUpdateIsRemoveable", 
                        exception.getMessage(), exception );
         throw exception;
      }
      
      if ( m_logger.isLoggable( Level.FINER ) )
      {
         m_logger.exiting( this.getClass().getName(), "verifyUpdateIsRemoveable" );
      }
   }
   
   
   /**
    * Finds a software patch installable file under one or more installablefile 
    * locations.
    * 
    * @param update - the update to check
    * @return The FileLocation, or null if none were found
    */
   private FileLocation findSoftwarePatchFile( IManageableUpdate update )
   {
      final String METHOD = "findSoftwarePatchFile";
      List<IUpdateFileContent> files = update.getUpdateFiles();
      List<FileLocation> locations = null;
      // Returns the first location of the first non-metadata file that has one. A lookup failure
      // is logged and does not stop the search through the other files.
      for ( IUpdateFileContent file : files )
      {
         // Metadata files are not installable files
         if ( ! file.isMetadata() )
         {
            try
            {
               locations = file.getLocations();
            } 
            catch ( ResourceCachingException e )
            {
               m_logger.logp( Level.SEVERE, this.getClass().getName(), "findSoftwarePatchFile",
                              "An unexpected exception occurred looking up installable file locations.", e );
            }
            if ( locations != null && locations.size() > 0 )
            {
               // Just go with the first location.
               return locations.get(0);
            }
         }
      }
      return null;
   }
   
   
   /**
    * Removes the content of each file in the update at the specified location.
    * 
    * @param update - the update to clean up
    * @param endpoint - the target endpoint
    * @param deleteUpdate - If true, the update files from the remote endpoint will also be removed
    * @throws UpdateServiceException
    */
   private void removeRemoteFileContent( IManageableUpdate update, IManageableComponent endpoint, boolean deleteUpdate )
      throws UpdateServiceException
   {
      final String METHOD = "removeRemoteFileContent";
      if ( m_logger.isLoggable( Level.FINER ) )
      {
         m_logger.entering( this.getClass().getName(), "removeRemoteFileContent" );
      }
      
      // The target path comes from the persisted location for this endpoint, not from any request.
      String path = m_locationsPersUtils.loadUpdateLocation( endpoint );
      UpdateTargetLocation newLocation = new UpdateTargetLocation( endpoint, path );
      
      try
      {
         // Find the highest-priority provider that supports the request
         List<IDistributionProviderConfig> providers = getProviders();
         // The highest-priority provider that supports this update and location does the removal.
         // No other provider is tried if it fails.
         IDistributionProviderConfig provider = DistributionUtilities.findProvider( providers, update,
                                                                                   newLocation,
                                                                                   null );
         if ( provider == null )
         {
            UpdateServiceException noProviders = 
               new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                           DistributionServiceResources.class.getClassLoader(),
                                           "SERVICE_ERROR_NO_PROVIDERS",
                                           endpoint.getGUID(),
                                           newLocation.getDefaultParentPath() );
            m_logger.logp( Level.SEVERE, this.getClass().getName(), "removeRemoteFileContent", noProviders.getMessage() );
            throw noProviders;
         }
         
         IDistributionProvider providerInstance = null;
         try
         {
            providerInstance = ((DistributionProviderConfig)provider).getNewProviderInstance();
         } 
         catch ( CoreException e )
         {
            // There is no request status on this path, so null is passed and the error is only
            // logged and thrown.
            throw failedToInstantiateProvider( METHOD, e, 
                                    ((DistributionProviderConfig)provider).getProviderClassName(), null );
         }
         
         try
         {
            providerInstance.removeUpdateFiles( update, newLocation, 
                                                deleteUpdate, provider );
         } 
         catch ( UpdateServiceException e )
         {
            m_logger.logp( Level.SEVERE, this.getClass().getName(), "removeRemoteFileContent", 
                           e.getMessage(), e );
            throw e;
         }
         catch ( Throwable t )
         {
            UpdateServiceException error = 
               new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                           DistributionServiceResources.class.getClassLoader(),
                                           "SERVICE_ERROR_PROVIDER_EXCEPTION",
                                           t,
                                           provider.getId() );
            m_logger.logp( Level.SEVERE, this.getClass().getName(), "removeRemoteFileContent", 
                           error.getMessage() );
            m_logger.logp( Level.SEVERE, this.getClass().getName(), "removeRemoteFileContent", 
                           "Original exception: ", t );
            throw error;
         }
      }
      finally
      {
         if ( m_logger.isLoggable( Level.FINER ) )
         {
            m_logger.exiting( this.getClass().getName(), "removeRemoteFileContent" );
         }
      }
   }
   
   /**
    * Creates an UpdateServiceException resulting from a failure to instantiate
    * a provider class.
    * 
    * @param method - The calling method name, for logging
    * @param e - The CoreException taken from the instantiatation attempt
    * @param className - The class name of the provider that could not be
    *    instantiated
    * @param status - The request status to add the new exception to
    * @return The new exception
    */
   private UpdateServiceException failedToInstantiateProvider( String method, CoreException e, 
                                  String className, DistributionRequestStatus status )
   {
      UpdateServiceException error = 
         new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                                     DistributionServiceResources.class.getClassLoader(),
                                     "SERVICE_ERROR_EXTENSION_CLASS",
                                     e, className );
      m_logger.logp( Level.SEVERE, this.getClass().getName(), method, error.getMessage(), error );
      // Status may be null; the exception is then only logged and returned, and the caller must
      // throw it.
      if ( status != null ) status.addException( error );
      return error;
   }
   
   /**
    * {@inheritDoc}
    */
   public void cancel( IDistributionRequest request )
   {
      DistributionRequest req = (DistributionRequest)request;
      // This only sets the cancel-pending flag on the request. Whether and when processing stops
      // depends on the code that reads that flag.
      req.setCancelPending( true );
      if ( m_logger.isLoggable( Level.INFO ) )
      {
         m_logger.logp( Level.INFO, this.getClass().getName(), "cancel", "Soft cancel of request" );
      }
   }
   
   /**
    * Sets providers that replace the extension registry in getProviders. The given list is sorted
    * in place, so the caller's list is reordered. Passing null switches back to the registry.
    */
   public void setProviderConfigs( List<IDistributionProviderConfig> providers )
   {
      m_testProviders = providers;
      if ( m_testProviders != null ) Collections.sort( m_testProviders );
   }
}
