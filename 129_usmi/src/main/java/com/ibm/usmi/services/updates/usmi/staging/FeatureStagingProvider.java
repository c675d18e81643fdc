/*
 * Checks, without copying anything, that updates can be distributed to a management server.
 * distribute first resolves the endpoint from the request's target location and fails the whole
 * provider if it is not a management server; it then looks up each update's first binary file and
 * checks that it exists on disk, reporting a status per update. Any per-update error is turned
 * into an UpdateServiceException, and the first one marks the provider failed and either stops the
 * loop or, under continue-on-error, is stored while the loop goes on. accept applies the same
 * management-server test as an endpoint filter, and removeUpdateFiles has nothing to remove.
 */
package com.ibm.usmi.services.updates.usmi.staging;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProvider;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Staging provider for features.
 * <p>
 * This provider stages no files; it only validates that the endpoint is a ManagementServer and that the
 * binary file of each update exists. The features themselves are handled by the installation providers.
 * 
 * @see com.ibm.usmi.services.updates.usmi.install.UsmiInstallProvider
 * @see com.ibm.usmi.services.updates.usmi.install.UsmiUninstallProvider
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class FeatureStagingProvider implements IDistributionProvider, ILabelProvider, IDistributionEndpointFilter {
    private static final String sourceClass = FeatureStagingProvider.class.getName();

    /**
     * Distributes Updates specified in the request.
     * <p>
     * Only the first binary file of each Update is checked.
     */
    public void distribute( IDistributionRequestInspector request, 
                            IDistributionProviderStatus status,
                            IDistributionProviderConfig providerConfig ) throws UpdateServiceException {
        final String sourceMethod = "distribute";
        final Logger logger = UpdateServicesPlugin.getLogger();
        logger.entering( sourceClass, sourceMethod );

        // Log initial plugin status
        status.setProviderStatusValue( providerConfig, 640 );
        // The target location is looked up with this provider's config, and its endpoint is used
        // for both the server check and the endpoint ID in later messages.
        UpdateTargetLocation targetLocation = request.getLocation( providerConfig );
        IManageableComponent endpoint = targetLocation.getEndpoint();
        // A non-management-server endpoint fails the provider before any update is touched, so no
        // per-update status is set in that case.
        if( EndpointUtilities.isManagementServer( endpoint ) == false ) {
            // getLabel(null) puts this provider's label into the message in the default server
            // locale.
            UpdateServiceException ex = new UpdateServiceException( DistributionServiceResources.class.getName(), 
                                                                    DistributionServiceResources.class.getClassLoader(), 
                                                                    "STATUS_PROVIDER_BAD_ENDPOINT",
                                                                    new String [] { getLabel( null ) } );
            // The provider failure is recorded on the status before the exception is thrown, so
            // the caller's status shows -654 even if the exception is swallowed.
            status.setProviderFailure( providerConfig, -654, ex );
            logger.throwing( sourceClass, sourceMethod, ex );
            throw ex;
        }
        
        
        // Stays null until an update fails; once set, later failures skip the provider-failure
        // step and only publish a message.
        UpdateServiceException firstFailure = null;
        //get all updates in the request for this provider
        for( IManageableUpdate update : request.getUpdates( providerConfig ) ) {
            // Initial update status value
            status.setUpdateTotalBytes( update, -1 );
            // Placeholder reported as the filename when the failure comes before a file is
            // resolved, for example when the binary list is empty or the lookup throws.
            String filename = "n/a";
            try {
                // Only the first binary file of the update is used
                List<IUpdateFileContent> checkBFiles = RcsUtilities.getBinaryUpdateFiles( update );
                // With no binary files, the error names the update ID plus ".zip", so update "abc"
                // is reported as "abc.zip".
                if ( checkBFiles.isEmpty() ) {
                    throw new UpdateServiceException( "FILE_ERROR_SRCFILENOTEXIST", 
                                                      new String [] { update.getUpdateId() + ".zip" } );
                } else if( checkBFiles.size() > 1 ) {
                    // Extra binary files only cause a warning; processing goes on with the file at
                    // index 0.
                    logger.logp( Level.WARNING, sourceClass, "distribute", "Multiple binary files found for update: " + update.getUpdateId() );
                }
                File file = new File( checkBFiles.get( 0 ).getPath() );
                // From here on the real path replaces "n/a", so a later failure status names the
                // actual file.
                filename = file.getPath();
                
                // Log this update status
                status.setUpdateStatus( update, 
                                        targetLocation, 
                                        685, 
                                        filename, 
                                        null );
                
                // The existence check comes after status 685 has been set, so a missing file shows
                // 685 followed by -660 for the same update.
                if ( !file.exists() ) {
                    throw new UpdateServiceException( "FILE_ERROR_SRCFILENOTEXIST", 
                                                      new String [] { file.getPath() } );
                }
            } catch( Exception e ) {
                logger.logp( Level.SEVERE, sourceClass, sourceMethod, "An error occurred while checking binary files for update: " + update.getUpdateId(), e );
                // Every exception is mapped to an UpdateServiceException: it is passed through as
                // is, or wrapped with the key EXC_RESOURCE_CACHING for resource caching errors or
                // TASK_INTERNALERROR, carrying the localized message, for anything else.
                UpdateServiceException ex = null;
                if( e instanceof UpdateServiceException ) {
                    ex = (UpdateServiceException)e;
                } else if ( e instanceof ResourceCachingException ) {
                    ex = new UpdateServiceException( "EXC_RESOURCE_CACHING", e, new String[0] );
                } else {
                    ex = new UpdateServiceException( "TASK_INTERNALERROR", e, new String [] {e.getLocalizedMessage() } );
                }
                
                // Update update status to have failed
                status.setUpdateStatus( update,
                                        targetLocation,
                                        -660,
                                        filename,
                                        ex );
                
                // Only the first failure sets the provider failure -652; because firstFailure is
                // then non-null, any second or later failure falls through to the message below.
                if( firstFailure == null ) {
                    status.setProviderFailure( providerConfig,
                                               -652,
                                               ex );
                    // Continue-on-error decides whether the first failure ends the method or is
                    // kept while the remaining updates are checked.
                    if( request.isContinueOnError() ) {
                        // Store to continue with the remaining updates
                        firstFailure = ex;
                        // The continue skips the publishMessage below, so the first failure is
                        // reported only through the update and provider statuses.
                        continue;
                    } else {
                        // stop here and log the exception
                        logger.throwing( sourceClass, sourceMethod, ex );
                        // Without continue-on-error, the first failure ends distribution and
                        // leaves the remaining updates unchecked.
                        throw ex;
                    }
                }

                // Add user error message to status
                status.publishMessage( ex.getClassLoader(), 
                                       ex.getResourceBundleName(), 
                                       ex.getBundleKey(), 
                                       null, 
                                       50, 
                                       (int)endpoint.getObjectID() );
            }
        }

        // Log intermediate status
        status.setProviderStatusValue( providerConfig, 641 );

        // Reached after every update has been checked or recorded as failed; the provider status
        // 641 set just above is skipped whenever an exception leaves the method.
        logger.exiting( sourceClass, sourceMethod );
    }

    /**
     * Does nothing; no files are staged by this provider.
     */
    public int removeUpdateFiles( IManageableUpdate update,
                                  UpdateTargetLocation location,
                                  boolean removeMetadata,
                                  IDistributionProviderConfig providerConfig ) throws UpdateServiceException {
        // Returns 0 because this provider never writes files to the target location.
        return 0;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(java.util.Locale)
     */
    public String getLabel( Locale locale ) {
        // A null locale falls back to the default server locale, which is how the bad-endpoint
        // message above gets its label.
        Locale loc = ( locale == null ) ? UpdateServicesConstants.DEFAULT_SERVER_LOCALE : locale;
        return UpdateStringFetcher.getString( UsmiUpdateResources.class.getClassLoader(), 
                                              "LABEL_USMI_FEATURE_STAGING_PROVIDER",
                                              UsmiUpdateResources.class.getName(),
                                              loc );
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter#accept(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String)
     */
    public boolean accept( IManageableComponent endpoint, String pathname ) {
        /* Perform any endpoint specific checks. */
        if (EndpointUtilities.isManagementServer( endpoint )) {
            // Only management servers are accepted; the pathname argument is not consulted.
            return true;
        }
        return false;
    }
}
