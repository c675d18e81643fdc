package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IDynamicManualInstructions;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IPostUninstallProcessor;
import com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtilities;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Uninstall provider that rolls back features on an endpoint and builds manual rollback instructions
 * for management servers.
 */
public class UsmiUninstallProvider implements IUninstallProvider,
                                              IDynamicManualInstructions,
                                              IPostUninstallProcessor {
    static String copyright = "(C) Copyright Example Corp. 2006, 2010.";
    static final String CLASS = UsmiUninstallProvider.class.getName();
    
    
    //======================================================================
    // lwiupdatemgr commands
    //======================================================================
    private final MessageFormat m_msgFormatRollbackWindows = new MessageFormat( "lwiupdatemgr -rollback -configId {0}" );
    private final MessageFormat m_msgFormatRollbackWithShutdownWindows = new MessageFormat( "lwiupdatemgr -rollback -configId {0} -shutdown" );
    /**
     * The non-Windows forms run the script relative to the current directory, which the
     * instructions name as the bin directory.
     */
    private final MessageFormat m_msgFormatRollbackNonWindows = new MessageFormat( "./lwiupdatemgr.sh -rollback -configId {0}" );
    private final MessageFormat m_msgFormatRollbackWithShutdownNonWindows = new MessageFormat( "./lwiupdatemgr.sh -rollback -configId {0} -shutdown" );

    
    
    //======================================================================
    // IUninstallProvider implementation
    //======================================================================
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider#uninstall(com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector, com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus, com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig)
     */
    public void uninstall( IInstallationProviderRequestInspector request,
                           IInstallationProviderStatus status,
                           InstallationProviderConfig providerConfig ) throws UpdateServiceException {
        // The target may be null here; it is checked only below, together with the update list.
        IManageableComponent endpoint = request.getTarget();

        // Log initial plugin status
        status.setProviderStatusValue( providerConfig, 740, endpoint );
        
        // Only the first failure is kept and rethrown. Later failures still get a failed update
        // status but leave the provider failure unchanged.
        UpdateServiceException firstFailure = null;
        
        //determine if there are any installable update objects
        List<IManageableUpdate> updates = request.getUpdates();
        // Nothing is rolled back when there are no updates or no endpoint. The message then
        // carries object ID 0 when the endpoint is missing, so a null endpoint is never
        // dereferenced.
        if( updates == null || updates.isEmpty() || endpoint == null ) {
            // This should only happen in error situations
            status.publishMessage( this.getClass().getClassLoader(), UsmiUpdateResources.class.getName(),
                                   "UNINSTALL_NO_UPDATES_ENDPOINTS", 
                                   new String[] { providerConfig.getLabel( UpdateServicesConstants.DEFAULT_SERVER_LOCALE ) },
                                   75,
                                   endpoint != null ? (int)endpoint.getObjectID() : 0 );
        } else {
            for( IManageableUpdate lwiUpdate : updates ) {
                // Set update status to uninstalling
                status.setUpdateStatus( lwiUpdate, endpoint, 760, null );

                // Any exception is caught, including runtime ones from the rollback utilities, so
                // every failure goes through the same status and continue-on-error handling.
                try {
                    //roll back the feature
                    if( !FeatureInstallUtilities.rollBackFeature( lwiUpdate, endpoint ) ) {                  
                        // The endpoint's own error text is published before the generic failure is
                        // thrown, so the detailed cause reaches the message list.
                        String error = FeatureInstallUtilities.getLastLwiError( endpoint, lwiUpdate );
                        if( error != null ) { 
                            status.publishMessage( error, 50, (int)endpoint.getObjectID() );
                        }
                        throw new UpdateServiceException( InstallationServiceResources.class.getName(), 
                                                          InstallationServiceResources.class.getClassLoader(),
                                                          "STATUS_UPDATE_UNINSTALL_FAILED", 
                                                          new String[] { lwiUpdate.getUpdateId(),
                                                                         MesUtilities.getElementName( endpoint ) } );
                    } else {
                        // Reset update status to set it to done
                        status.setUpdateStatus( lwiUpdate,
                                                endpoint,
                                                765,
                                                null );
                    }
                } catch( Exception ex ) {
                    // Each failing update is logged with its own update and endpoint, even when
                    // the run continues.
                    FfdcLogger.log( ex, this, 152, new Object[]{ lwiUpdate.toString(), endpoint.toString() } );

                    UpdateServiceException use;
                    // The exception thrown just above is reused as is; only unexpected exceptions
                    // are wrapped with their localized message.
                    if( ex instanceof UpdateServiceException ) {
                        use = (UpdateServiceException)ex;
                    } else {
                        use = new UpdateServiceException( UsmiUpdateResources.class.getName(),
                                                              UsmiUpdateResources.class.getClassLoader(),
                                                              "UNINSTALL_FAILED",
                                                              ex,
                                                              new String[] { lwiUpdate.getUpdateId(),
                                                                             MesUtilities.getDisplayName( endpoint ),
                                                                             ex.getLocalizedMessage() } );
                    }
                    // Reset update status to set it to failed
                    status.setUpdateStatus( lwiUpdate,
                                            endpoint,
                                            -768,
                                            use );

                    // Set provider failure if needed, and stop if continue-on error is not set.
                    if( firstFailure == null ) {
                        // Set provider status to failure
                        status.setProviderFailure( providerConfig, 
                                                   -743,
                                                   endpoint,
                                                   use );
                        // With continue-on-error, the remaining updates are still rolled back and
                        // the first failure is thrown after the loop. Without it, the failure is
                        // thrown at once: later updates stay untouched, this update's progress is
                        // not set to 100, and the provider "done" status is never set.
                        if( request.isContinueOnError() ) {
                            firstFailure = use;
                        } else {
                            throw use;
                        }
                    }                }
                // Reset update status to set it to progress is 100 % for the current update
                status.setUpdateProgress( lwiUpdate, endpoint, 100 );
            }
        }

        // If we still have a stored UpdateServiceException, throw it
        if( firstFailure != null ) {
            // Thrown before the "done" provider status, so a failed run never reports success.
            throw firstFailure;
        }

        // Reset plugin status to set it to done
        status.setProviderStatusValue( providerConfig, 741, endpoint );
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider#restartResource(com.ibm.usmi.services.updates.installation.IRestartRequest, com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus, com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig)
     */
    public void restartResource( IRestartRequest restartRequest,
                                 IInstallationProviderStatus status,
                                 InstallationProviderConfig providerConfig ) throws UpdateServiceException {
        UsmiInstallProvider.privateRestartResource( restartRequest, status, providerConfig, false );
    }


    //======================================================================
    // IDynamicManualInstructions implementation
    //======================================================================
    public String getManualUninstallInstructions( IInstallationProviderRequestInspector request,
                                                  Locale locale ) {
        final String METHOD = "getManualUninstallInstruction";
        final Logger logger = UpdateServicesPlugin.getLogger();
        
        // Filter out any updates we're not interested in - we're only interested in Collection types
        List<IManageableUpdate> updates = request.getUpdates();
        // Returning null means no manual instructions for this request.
        if( updates == null || updates.isEmpty() ) {
            if( logger.isLoggable( Level.FINE ) ) {
                IManageableComponent target = request.getTarget();
                logger.logp( Level.FINE, CLASS, METHOD, "No updates provided to build manual uninstall instructions for " + target.getResourceType() + " with GUID " + target.getGUID() + "." );
            }
            return null;
        }

        IManageableComponent target = request.getTarget();
        String lwiupdatemgrDir = null;
        try {
            lwiupdatemgrDir = FeatureInstallUtilities.getLwiBinDirectory( target );
        } catch( Exception ex ) {
            FfdcLogger.log( ex, this, 234, new Object[] { "An error occurred while getting LWI bin directory for ", target.toString() } );
            logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while getting LWI bin directory for " + target.getResourceType() + "=" + target.getGUID(), ex );
            // Without the bin directory the instructions cannot tell where to run the command, so
            // none are returned.
            return null;
        }
        
        // Build the comma-separated list of Collection Updates and their IDs.
        StringBuilder updatesStr = new StringBuilder(updates.size() * 128);
        // A LinkedHashSet keeps request order and drops duplicates. The last element decides which
        // command gets -shutdown, so order matters.
        Set<ManageableUpdateCollection> parentSet = new LinkedHashSet<ManageableUpdateCollection>(updates.size());
        for( Iterator<IManageableUpdate> updatesIt = updates.iterator() ; updatesIt.hasNext(); ) {
            IManageableUpdate update = updatesIt.next();
            // No need to roll back or otherwise do anything during uninstall for non-collection updates
            String updateId = update.getUpdateId();
            // Non-collection updates appear neither in the ID list nor in the commands. If every
            // update is filtered out, both strings stay empty, but instructions are still built.
            if( update.isCollection() == false ) {
                if( logger.isLoggable( Level.FINEST ) ) {
                    logger.logp( Level.FINEST, CLASS, METHOD, "Filtering out non-collection update: " + updateId );
                }
                continue;
            }

            // Append to the comma-separated list of update IDs.
            if( updatesStr.length() > 0 ) {
                updatesStr.append( ", " );
            }
            updatesStr.append( updateId );
            
            // Add the mgmt update collection to the list of updates for which we'll build rollback instructions
            ManageableUpdateCollection mgrUpdate = (ManageableUpdateCollection)update;
            parentSet.add( mgrUpdate );
        }
        
        // Now get the OS of the system so we know if this is Windows or not
        ResourceInstance os = null;
        try {
            os = EndpointUtilities.getOsForSystem( target );
        } catch( ResourceCachingException ex ) {
            logger.logp( Level.SEVERE, CLASS, METHOD, "An error occurred while getting OperatingSystem for " + target.getResourceType() + " with GUID: " + target.getGUID(), ex );
        }
        // Covers both an OS lookup that fails and one that returns nothing; either way the Windows
        // command forms are used.
        boolean isWindows;
        if( os != null ) {
            isWindows = EndpointUtilities.isWindows( os );
        } else {
            // fall back on Windows as the default
            isWindows = true;
            logger.logp( Level.WARNING, CLASS, METHOD, "No OperatingSystem found for " + target.getResourceType() + " '" + MesUtilities.getDisplayName( target ) + "'." );
        }

        // 
        // The goal is to create a single lwiupdatemgr command line for each parent collection.
        // The command that corresponds to the *last* collection in the list is the *only* one that needs the -shutdown option.
        // 
        StringBuilder commands = new StringBuilder(parentSet.size() * 256);
        // Example: collections A, B and C give three lines, and only C's line has -shutdown. Lines
        // are joined with the server newline, with no trailing newline.
        for( Iterator<ManageableUpdateCollection> it = parentSet.iterator() ; it.hasNext(); ) {
            ManageableUpdateCollection mgrUpdate = it.next();
            // add the command line
            commands.append(this.getRollbackCommand(locale, mgrUpdate.getUpdateId(), (!it.hasNext()), isWindows));
            
            // append the newline if there are more parent collections in the list
            if( it.hasNext() ) {
                commands.append( UpdateServicesConstants.SERVER_NEWLINE );
            }
        }

        // Get the product name to use it in the place holder of the message
        String fullProductName = ProductInfoGlobalizationService.getString( "FULL_PRODUCT_NAME", locale );
        
        // Now build the manual instructions
        String instructions = UpdateStringFetcher.getString( UsmiUpdateResources.class.getClassLoader(), 
                                                             "MANUAL_UNINSTALL_INSTRUCTIONS",
                                                             UsmiUpdateResources.class.getName(),
                                                             locale,
                                                             new String[] { fullProductName, updatesStr.toString(), fullProductName, lwiupdatemgrDir, commands.toString(), fullProductName },
                                                             commands.toString() );
        return instructions;
    }
    
    public boolean requiresManualUninstall( IManageableUpdate update, IManageableComponent endpoint ) {
        final String METHOD = "requiresManualUninstall";
        if( UpdateServicesPlugin.getLogger().isLoggable( Level.FINER ) ) {
            // The endpoint is dereferenced here only when FINER logging is enabled.
            UpdateServicesPlugin.getLogger().entering( CLASS, METHOD, new String[] { update.getUpdateId(), String.valueOf( endpoint.getObjectID() ) } );
        }
        
        // Updates that are (or have parents that are) collections need special handling on Management Servers where they
        // are rolled back together when uninstalled.
        boolean requiresManualUninstall = (EndpointUtilities.isManagementServer( endpoint ) &&  
                                           ( update.isCollection() || !UpdateUtilities.getParentCollections( update ).isEmpty() ));
        UpdateServicesPlugin.getLogger().exiting( CLASS, METHOD, String.valueOf( requiresManualUninstall ) );
        return requiresManualUninstall;
    }
    
    /**
     * Builds the lwiupdatemgr rollback command line for the given configuration ID.
     * Only the last command gets the -shutdown option.
     */
    private String getRollbackCommand( Locale locale, String configId, boolean isLast, boolean isWindows ) {
        MessageFormat msgFormat;
        if( isLast ) {
            if( isWindows ) {
                msgFormat = m_msgFormatRollbackWithShutdownWindows;
            } else {
                msgFormat = m_msgFormatRollbackWithShutdownNonWindows;
            }
        } else {
            if( isWindows ) {
                msgFormat = m_msgFormatRollbackWindows;
            } else {
                msgFormat = m_msgFormatRollbackNonWindows;
            }
        }
        
        // set the locale if not already set        
        Locale oldLocale = msgFormat.getLocale();
        // The locale is set on the shared MessageFormat field and persists for later calls.
        if( oldLocale == null || !oldLocale.equals( locale ) ) {
            msgFormat.setLocale( locale );
        }
        
        // Substitutes the configuration ID for {0}; for example ID "abc" as the last non-Windows
        // command gives "./lwiupdatemgr.sh -rollback -configId abc -shutdown".
        return msgFormat.format( new String[] { configId } );
    }
   

    //======================================================================
    // IPostUninstallProcessor implementation
    //======================================================================
    public void performPostProcessingForUninstall( IInstallationProviderRequestInspector request,
                                                   IInstallationProviderStatus status ) {
        final String METHOD = "performPostProcessingForUninstall";
        UpdateServicesPlugin.getLogger().entering( CLASS, METHOD );
        // Runs after uninstall regardless of outcome, on the request's target and full update
        // list.
        UsmiInstallProvider.flagMgmtServerRestart( request.getTarget(), request.getUpdates() );
        UpdateServicesPlugin.getLogger().exiting( CLASS, METHOD );
    }
}
