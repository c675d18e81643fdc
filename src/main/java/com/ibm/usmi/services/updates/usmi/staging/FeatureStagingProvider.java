/*
 * Checks, rather than performs, the staging of update binaries on the management server.
 * distribute rejects any target endpoint that is not the management server, then for each
 * requested update asks m_rcsUtils for its binary files and confirms that the first one exists on
 * local disk. Progress and failures go to the status object, and request.isContinueOnError decides
 * whether the first failure aborts the run or later failures are only published as messages.
 * accept applies the same management-server test as an endpoint filter, and getLabel reads the
 * staging label from UsmiUpdateResources.
 */
package com.ibm.usmi.services.updates.usmi.staging;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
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
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class FeatureStagingProvider implements IDistributionProvider, ILabelProvider, IDistributionEndpointFilter {

	/**
	 * Class name passed to the logger's entering, exiting, throwing and logp calls.
	 */
	private static final String sourceClass = FeatureStagingProvider.class.getName();
	/**
	 * Declared before m_endpointUtilities because that field's initializer reads it; swapping the
	 * two declarations would pass null.
	 */
	private IRcsUtilities m_rcsUtils = new RcsUtils();
	private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities( m_rcsUtils );

	public FeatureStagingProvider() {
		super();
	}
	
	/**
	 * Verify that the binary files of each update are staged on the management server
     * 
	 * @throws UpdateServiceException 
	 * @see com.ibm.usmi.services.updates.distribution.extensions.IDistributionProvider#distribute(com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector, com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus, com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig)
	 */
	@Override
	public void distribute( IDistributionRequestInspector request,
							IDistributionProviderStatus status,
							IDistributionProviderConfig providerConfig) throws UpdateServiceException {
		String sourceMethod = "distribute";
		Logger logger = Logger.getLogger( this.getClass().getPackage().getName() );
		logger.entering(sourceClass, sourceMethod);

		// Set the provider status,
		// validate the provider's endpoint, and throw an
		// exception if provider not compatible
		status.setProviderStatusValue( providerConfig, 640 );
		UpdateTargetLocation targetLocation = request.getLocation( providerConfig );
		IManageableComponent endpoint = targetLocation.getEndpoint();
		// A target that is not the management server fails the whole call before any update is
		// examined; the message argument is this provider's label, which getLabel(null) takes in
		// the default server locale.
		if( !m_endpointUtilities.isManagementServer( endpoint ) ) {
			UpdateServiceException ex = new UpdateServiceException( "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
																	DistributionServiceResources.class.getClassLoader(),
																	"STATUS_PROVIDER_BAD_ENDPOINT",
																	this.getLabel(null) );
			status.setProviderFailure( providerConfig, -654, ex );
			logger.throwing(sourceClass, sourceMethod, ex);
			throw ex;
		}
		
		// Non-null only after a first failure while continuing on error; from then on later
		// failures take the publishMessage branch instead of setting the provider failure again.
		UpdateServiceException firstFailure = null;
		List<IManageableUpdate> updates = request.getUpdates( providerConfig );		
		for( IManageableUpdate update : updates ) {
			status.setUpdateTotalBytes(update, -1L);
			// Reported in the failure status when an error occurs before any file path is known,
			// such as an empty file list.
			String filename = "n/a";
			try {
				List<IUpdateFileContent> binaryFiles = m_rcsUtils.getBinaryUpdateFiles( update );
				if (binaryFiles.isEmpty()) {
					// No binary file at all; for an update with id X the reported missing file is
					// X.zip.
					throw new UpdateServiceException("FILE_ERROR_SRCFILENOTEXIST", update.getUpdateId()+".zip");
				} else if (binaryFiles.size() > 1) {
					// With several files only a warning is logged and the first one is checked;
					// the others are never examined.
					logger.logp( Level.WARNING, sourceClass, sourceMethod, "Multiple binary files found for update: " + update.getUpdateId());
				}				
				File file = new File( binaryFiles.get(0).getPath() );
				filename = file.getPath();
				status.setUpdateStatus(update, targetLocation, 685, filename, null);
				// Verify that the file was already staged
				if (!file.exists()) {
					throw new UpdateServiceException("FILE_ERROR_SRCFILENOTEXIST", file.getPath());
				}
			}  catch (Exception e) {
			    logger.logp( Level.SEVERE, sourceClass, sourceMethod, "An error occurred while checking binary files for update: " + update.getUpdateId(), e);
				UpdateServiceException ex = null;
				// Existing UpdateServiceExceptions pass through unchanged, caching errors get
				// their own key, and anything else is wrapped as an internal error carrying its
				// localized message.
				if( e instanceof UpdateServiceException ) {
					ex = (UpdateServiceException)e;
				} else if( e instanceof ResourceCachingException ) {
					ex = new UpdateServiceException( "EXC_RESOURCE_CACHING", e );
				} else {
					ex = new UpdateServiceException( "TASK_INTERNALERROR", e, e.getLocalizedMessage() );
				}
				status.setUpdateStatus(update, targetLocation, -660, filename, ex);
				// Only the first failure sets the provider failure; without continue-on-error it
				// is rethrown at once and the remaining updates are never checked.
				if( firstFailure == null ) {
					status.setProviderFailure( providerConfig, -652, ex );
					if( request.isContinueOnError() ) {
						firstFailure = ex;
					} else {
						logger.throwing(sourceClass, sourceMethod, ex);
						throw ex;						
					}
				} else {
			        // Later failures are published using the exception's bundle and key with no
			        // message arguments, and the endpoint's object id narrowed to int.
			        status.publishMessage( ex.getClassLoader(), ex.getResourceBundleName(),
			                               ex.getBundleKey(), null,
			                               50,
			                               (int)endpoint.getObjectID() );					
				}
			}
		}
		
		// With continue-on-error, recorded failures neither skip this final status nor make the
		// method throw; they remain only in the per-update and provider status.
		status.setProviderStatusValue( providerConfig, 641 );
		logger.exiting(sourceClass, sourceMethod);

	}

	/**
	 * Not implemented
	 */
	@Override
	public int removeUpdateFiles( IManageableUpdate update,
								  UpdateTargetLocation location,
								  boolean removeMetadata,
								  IDistributionProviderConfig providerConfig ) throws UpdateServiceException {

		// Not implemented
		return 0;
	}

	/**
	 * Get the label
	 * 
	 * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel( Locale locale ) {
		Locale loc = locale;
		// A null locale falls back to the server default, which is how distribute obtains the
		// label without a caller locale.
		if( loc == null ) loc = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
		return UpdateStringFetcher.getString( UsmiUpdateResources.class.getClassLoader(),
		                                      UsmiUpdateResources.LABEL_USMI_FEATURE_STAGING_PROVIDER,
		                                      UsmiUpdateResources.CLASS_NAME,
		                                      loc );
	}

	/**
	 * Only accept the management server
	 * 
	 * @see com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter#accept(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String)
	 */
	@Override
	public boolean accept( IManageableComponent endpoint, String pathname ) {
		// The pathname is ignored; acceptance depends only on whether the endpoint is the
		// management server.
		if( m_endpointUtilities.isManagementServer( endpoint ) ) return true;
		return false;
	}
	
}
