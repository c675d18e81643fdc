package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.CriteriaConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.extensions.IRequisiteUpdateFilter;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateUid;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The configuration maps are instance fields, but SLOCK is static, so every instance of this
 * service serializes map access on the same lock.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
           "(C) Copyright Sample Vendor 2006, 2014 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Sample Vendor.\n\n\n")
public final class UpdateAcquisitionService
implements IAcquisitionService
{
	/**
	 * Fully qualified name of this class, used in log records.
	 */
	private static final String CLASS = UpdateAcquisitionService.class.getName();
	//========================================
	// Static (non-Instance) Fields
	//========================================
	/**
	 * The lock object used to synchronize access to the configuration maps.
	 */
	private static final Object SLOCK = new Object();

	/**
	 * File separator String.
	 */
	private static final String FS = File.separator;
	/**
	 * The package specific newline character to use within log messages.
	 */
	private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
	/**
	 * The logger is named after the package of this class.
	 */
	private static final Logger m_logger =
		Logger.getLogger( UpdateAcquisitionService.class.getPackage().getName() );

	//========================================
    // Instance Fields
    //========================================
 	/**
	 * m_updateUtils is the utility class for Updates related methods.
	 */
	private final IUpdateUtils m_updateUtils = new UpdateUtils( m_rcsUtils, m_endpointUtilities );
	/**
	 * A map of all available IAcquisitionProviderConfig keyed by the
	 * acquisition provider config id.
	 */
	protected final Map< String, IAcquisitionProviderConfig > m_acqConfigByAcqConfigIdMap =
		new HashMap< String, IAcquisitionProviderConfig >();
    /**
	 * m_acqConfigByAcqTypeMap will be a map with:
	 * (Key) acqProviderType
	 * (Value) Map with:
	 * (Key) acqProviderSubType
	 * (Value) IAcquisitionProviderConfig
	 */
	protected final HashMap< String, HashMap< String, IAcquisitionProviderConfig > > m_acqConfigByAcqTypeMap =
		new HashMap< String, HashMap< String, IAcquisitionProviderConfig > >();
	/**
	 * m_providerTypeMap will be a map with:
	 * (Key) acqProviderType
	 * (Value) String
	 */
	protected final Map< String, String > m_providerTypeMap =
		new HashMap< String, String >();
	/**
	 * A map of all available CriteriaConfig keyed by
	 * the criteria config id.
	 */
	protected final Map< String, CriteriaConfig > m_criteriaConfigsByCriteriaConfigIdMap =
		new HashMap< String, CriteriaConfig >();

	/**
	 * m_initialized indicates whether or not the service is initialized.
	 */
	private boolean m_initialized = false;


    /**
     * Creates the subRequests needed to acquire the missing requisite updates of the
     * updates described in updateDescriptorDataMap.
     * A requisite update is skipped if it was recently downloaded, is already in the
     * updates library, if the acquisition provider config of the requiring update does
     * not download requisites, or if an IRequisiteUpdateFilter rejects it.
     * All remaining requisite updates are grouped by the acquisition provider config
     * that can acquire them and put into a single subRequest.
     * <p>
     * @param acqRequest The AcquisitionRequest for which the subRequest is created.
     * @param updateDescriptorDataMap The UpdateDescriptorData keyed by update UID.
     * @return List of AcquisitionRequests (possibly empty) that need executing
     * since they are linked (via a parent-child relationship) to this request.
     * @throws UpdateServiceException Thrown if no Acquisition Provider Config
     * can be found for an update or for one of its requisite updates.
     */
    @SuppressWarnings( "boxing" )
	protected List< AcquisitionRequest > createRequisiteRequests( AcquisitionRequest acqRequest,
    															  Map< String, UpdateDescriptorData > updateDescriptorDataMap )
    	throws UpdateServiceException
    {
    	final String METHOD = "createRequestsForRequisites";  //NOSONAR
    	if ( m_logger.isLoggable( Level.FINE ) )
    	{
    		m_logger.logp( Level.FINE, CLASS, METHOD, "Creating requisite requests." );
    	}
    	// This entry marker and the matching exit marker are emitted only when the
    	// performance-test flag is set. The exit marker is not reached when an exception is
    	// thrown.
    	if ( UnitTestUtility.PERFORMANCE_TEST )
        	m_logger.logp( Level.SEVERE, CLASS, METHOD, "P: enter " + METHOD + "()" );

    	// The list stays empty when no requisite needs acquiring.
    	List< AcquisitionRequest > subRequestsList = new ArrayList< AcquisitionRequest >();
		/* Key is the IAcquisitionProviderConfig that will acquire the requisite updates.
		 * Value is the list of required updates UIDs.
		 */
    	Map< IAcquisitionProviderConfig, List< UpdateUid >> requisiteUpdateUidsByAcqConfig = new HashMap< IAcquisitionProviderConfig, List< UpdateUid > >();
		/* Set if at least one requisite update is to be acquired. */
		boolean haveRequisiteUpdates = false;
		/*
		 * The last error encountered; it is thrown after the subRequest
		 * has been built.
		 */
		UpdateServiceException ese = null;

		// The request status must be an AcquisitionRequestStatus, or this cast throws
		// ClassCastException.
		AcquisitionRequestStatus acqRequestStatus = ( AcquisitionRequestStatus ) acqRequest.getRequestStatus();

		// HashMap iteration order is unspecified, so updates and their requisites may be processed
		// in any order. The result stays the same only because requisites are de-duplicated per
		// provider config below.
		for ( UpdateDescriptorData updateDescriptorData : updateDescriptorDataMap.values() )
		{
			/*
			 * Provider type, subtype and ID of the update for which we are
			 * getting the required updates.
			 */
			String descriptorProviderType = updateDescriptorData.getProviderType();
			String descriptorProviderSubtype = updateDescriptorData.getProviderSubtype();
			String descriptorUpdateId = updateDescriptorData.getUpdateId();
			if ( m_logger.isLoggable( Level.FINEST ))
			{
				m_logger.logp( Level.FINEST, CLASS, METHOD,
					LN + LN + "Processing UpdateRequirements for UpdateDescriptorData: " + LN +
					"\t - updateProviderType = '" + descriptorProviderType + "'" + LN +
					"\t - updateProviderSubtype = '" + descriptorProviderSubtype + "'" + LN +
					"\t - updateId = '" + descriptorUpdateId + "'" + LN );
			}
			/*
			 * Get the IAcquisitionProviderConfig for the update for which we
			 * are processing requisites. Without one, the requisites of this
			 * update cannot be processed.
			 */
			IAcquisitionProviderConfig acqConfigForUpdateDescriptor = getProviderConfigForTypes( descriptorProviderType,
																								 descriptorProviderSubtype,
																								 false ); // false => do not initialize
			if ( acqConfigForUpdateDescriptor == null )
			{
				acqRequestStatus.setUpdateStatus( acqConfigForUpdateDescriptor,
												  descriptorProviderType,
												  descriptorUpdateId,
												  -474 );
				// The exception carries the resource bundle name, its class loader and a message
				// key, so the text is resolved from that bundle with the update identifiers as
				// arguments.
				ese = new UpdateServiceException( "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
												  AcquisitionServiceResources.class.getClassLoader(),
												  "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE",
												  descriptorUpdateId,
												  descriptorProviderType,
												  descriptorProviderSubtype );
				m_logger.logp( Level.SEVERE, CLASS, METHOD,
							   "Cannot find an acquisition provider for update updateDescriptorData: " +
							   "Update ID: '" + descriptorUpdateId + "', " +
							   "Provider Type: '" + descriptorProviderType + "', " +
							   "Provider Subtype: '" + descriptorProviderSubtype + "'.",
							   ese );
				// With continue-on-error, none of this update's requisites are examined. The
				// failure stays in ese and is still thrown after the subRequest step.
				if ( acqRequest.isContinueOnError() )
				{
	    			// continue processing the next update in the main updateDescriptorDataMap loop
	    			continue;
				}
	    		else
	    		{
	    			// Propagate the exception
	    			throw ese;
	    		}
			}
			/*
			 * A (registered) provider is associated with the update.
			 * So see if we have any requisite updates to process.
			 */
			List< RequiredUpdateData > updateRequirementDataList = updateDescriptorData.getRequiredUpdateDataList();
			// getRequiredUpdateDataList must not return null, because both this log and the loop
			// below dereference it.
			if ( m_logger.isLoggable( Level.FINEST ) )
			{
				m_logger.logp( Level.FINEST, CLASS, METHOD,
					LN + LN + "The update has '" + updateRequirementDataList.size() +
					"' RequiredUpdateData's." + LN );
			}
			/* For each requisite update, see if the needed update is available. */
			for ( RequiredUpdateData requiredUpdateData : updateRequirementDataList )
			{
				// This is reset for each requisite. It stays false for an invalid entry and for a
				// requisite no config can acquire, and both are then reported as failures.
				boolean foundAcqProvider = false;
				String updateId = requiredUpdateData.getUpdateId();
				String updateProviderType = requiredUpdateData.getProviderType();
				String updateProviderSubtype = requiredUpdateData.getProviderSubtype();

				// The UID is built before the fields are validated, so it may hold null or blank
				// parts. It is only used on the valid path.
				UpdateUid updateUid = new UpdateUid( updateProviderType, updateProviderSubtype, updateId);
							
				/*
				 * The RequiredUpdateData may be incompletely populated; such an
				 * entry is not searched for and is reported as failed below.
                 */
				String msg = null;
				// Whitespace-only values count as missing. The checks run in the order type,
				// subtype, ID, and only the first missing field is logged.
				if( (updateProviderType == null) || updateProviderType.trim().equals("") ) {
					msg = "RequiredUpdateData.updateProviderType is missing";
				} else if( (updateProviderSubtype == null) || updateProviderSubtype.trim().equals("")) {
					msg = "RequiredUpdateData.updateProviderSubtype is missing";
				} else if( (updateId == null) || updateId.trim().equals("")) {
					msg = "RequiredUpdateData.updateId is missing";
				}
	
				if( msg != null ) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + ". Skipping RequiredUpdateData...");
				} else {
					if ( m_logger.isLoggable( Level.FINEST ) )
					{
						m_logger.logp( Level.FINEST, CLASS, METHOD,
							LN + LN + "Found RequiredUpdateData:" + LN +
							"\t - updateProviderType = '" + updateProviderType + "'" + LN +
							"\t - updateProviderSubtype = '" + updateProviderSubtype + "'" + LN +
							"\t - updateId = '" + updateId + "'" + LN );
					}
		            // Construct an updateUid from the updateId and providerType.
		            String updateUidStr = UpdateServicesUtilities.getUpdateUid( updateProviderType, updateId );

					/*
		        	 * The SDD of the requisite update was already downloaded
		        	 * as part of this request.
		        	 */
		        	if ( updateDescriptorDataMap.containsKey( updateUidStr ) )
		        	{
						if ( m_logger.isLoggable( Level.FINEST ) )
		        		{
							m_logger.logp( Level.FINEST, CLASS, METHOD, "Have recently downloaded SDD for requisite update - it will not be redownloaded." );
						}
						// Each continue in this block skips the foundAcqProvider check below, so
						// an already present, non-downloadable or filtered requisite never counts
						// as an error.
						continue;
		        	}
		        	/*
		        	 * Search the updates library for an update that matches (update ID, update provider
		        	 * type).
		        	 */
		        	ResourceInstance updateRi = m_updateUtils.getSoftwarePatch( updateId, updateProviderType );
					if ( updateRi != null )
					{
						if ( m_logger.isLoggable( Level.FINEST ) )
						{
							m_logger.logp( Level.FINEST, CLASS, METHOD, "Already have requisite update - it will not be redownloaded." );
						}
						continue;
					}
					// The decision belongs to the config of the requiring update, not the config
					// that would acquire the requisite.
					if ( !acqConfigForUpdateDescriptor.isDownloadUpdateRequisites() )
					{
						/*
						 * The provider config of the requiring update does not
						 * download requisite updates.
						 */
						if ( m_logger.isLoggable( Level.WARNING ) )
						{
							String msg2 = LN + LN + "The IAcquisitionProviderConfig chose to NOT download a missing, required update (that is specified in the UpdateRequirement): " + LN +
								"\t - acqConfig.id = '" + acqConfigForUpdateDescriptor.getId() + "'" + LN +
								"\t - updateId = '" + descriptorUpdateId + "'";

							m_logger.logp( Level.WARNING, CLASS, METHOD, msg2 );
						}
						continue;
					}
					/*
					 * Ask the IRequisiteUpdateFilter of the requiring update's provider
					 * whether the requisite update should be acquired.
					 */
					IRequisiteUpdateFilter requisiteUpdateFilter = getIRequisiteUpdateFilter( descriptorProviderType );
					if ( requisiteUpdateFilter != null )
					{
						if ( m_logger.isLoggable( Level.FINER ) )
						{
							m_logger.logp( Level.FINER, CLASS, METHOD,
										   "Found IRequisiteUpdateFilter for descriptorProviderType: " +
										   "" + descriptorProviderType );
						}
						// The filter receives the identifiers of both the requiring update and the
						// requisite, so it can decide based on the pair.
						boolean acceptRequisiteUpdate = requisiteUpdateFilter.acceptRequisiteUpdate(
							acqRequest,
							descriptorProviderType,
							descriptorProviderSubtype,
							descriptorUpdateId,
							updateProviderType,
							updateProviderSubtype,
							updateId
						);
						if ( m_logger.isLoggable( Level.FINER ) )
						{
							m_logger.logp( Level.FINER, CLASS, METHOD,
										   "acceptRequisiteUpdate = " + acceptRequisiteUpdate + ". " +
										   "Requisite updateId = " + updateId );
						}
						if ( !acceptRequisiteUpdate )
						{
							if ( m_logger.isLoggable( Level.WARNING ) )
							{
								m_logger.logp( Level.WARNING, CLASS, METHOD,
											   "Provider '" + descriptorProviderType + "' chose to " +
											   "skip processing for requisite update: " + updateId + ". " );
							}
							/*
							 * Record the skipped requisite update on the acquisition request.
							 */
							UpdateUid skippedUpdate = new UpdateUid( updateProviderType,
																	 updateProviderSubtype,
																	 updateId );
							// The skip is recorded under the requiring update's provider type, not
							// the requisite's.
							acqRequest.addSkippedRequisiteUpdate( descriptorProviderType,
																  skippedUpdate );
							continue;
						}
					}
					if ( m_logger.isLoggable( Level.FINEST ) )
					{
						m_logger.logp( Level.FINEST, CLASS, METHOD, "Searching for acquisition extension that can acquire the requisite update..." );
					}
					// Passing false means no initialization here. Configs must already be loaded,
					// or every requisite resolves to null and is reported as failed.
					IAcquisitionProviderConfig acqConfigForUpdReq = getProviderConfigForTypes( updateProviderType, updateProviderSubtype, false /* do not initialize */ );
					if ( acqConfigForUpdReq != null )
					{
						/*
						 * The requisite update is added to the subRequest.
						 */
						haveRequisiteUpdates = true;
						foundAcqProvider = true;
						// The HashMap key is the config object, so grouping relies on
						// IAcquisitionProviderConfig equality and hashing.
						List< UpdateUid > updateUids = requisiteUpdateUidsByAcqConfig.get( acqConfigForUpdReq );
						if ( updateUids == null )
						{
							updateUids = new ArrayList< UpdateUid >();
							requisiteUpdateUidsByAcqConfig.put( acqConfigForUpdReq, updateUids );
						}
						// If several updates require the same requisite, it is queued only once
						// per config. This relies on UpdateUid.equals and costs a linear scan per
						// add.
						if ( !updateUids.contains( updateUid ) )
						{
							updateUids.add( updateUid );
						}
					}
				}

				/*
				 * No acquisition provider could be found for the requisite update.
				 */
				if ( !foundAcqProvider )
				{
					// The failure status is recorded against the requiring update, not against the
					// requisite that has no provider.
					acqRequestStatus.setUpdateStatus( acqConfigForUpdateDescriptor,
													  descriptorProviderType,
													  descriptorUpdateId,
													  -474 );
					ese = new UpdateServiceException( "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
													  AcquisitionServiceResources.class.getClassLoader(),
													  "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE",
													  updateId,
													  updateProviderType,
													  updateProviderSubtype );
					m_logger.logp( Level.SEVERE, CLASS, METHOD,
								   "Cannot find an acquisition provider for requisite update. " +
								   "Update ID: '" + updateId + "', " +
								   "Provider Type: '" + updateProviderType + "', " +
								   "Provider Subtype: '" + updateProviderSubtype + "'.",
								   ese );
					// With continue-on-error the loop moves to the next requisite, but ese keeps
					// only the latest exception. After both loops it is thrown anyway, so earlier
					// failures are only logged and recorded in the status.
					if ( acqRequest.isContinueOnError() )
					{
		    			// continue processing the next requisite update
		    			continue;
					}
		    		else
		    		{
		    			// Propagate the exception
		    			throw ese;
		    		}
				}
			} // for ( RequiredUpdateData requiredUpdateData : updateRequirementDataList )
		} // for ( UpdateDescriptorData updateDescriptorData : updateDescriptorDataMap.values() )
		// All requisites from all configs go into one subRequest, so the returned list holds at
		// most one element.
		if ( haveRequisiteUpdates )
		{
			AcquisitionRequest subRequest = acqRequest.createSubRequest();
			for ( IAcquisitionProviderConfig acqConfig : requisiteUpdateUidsByAcqConfig.keySet() )
			{
				List< UpdateUid > updateUids = requisiteUpdateUidsByAcqConfig.get( acqConfig );
				if ( ( updateUids != null ) && ( updateUids.size() > 0 ) )
				{
					subRequest.setProviderQueryUpdateUids( acqConfig, updateUids );
				}
			}
			// The subRequest is added to the list before ese is checked, but when ese is set the
			// method throws and the list is not returned.
			subRequest.setSupersedeMode( 1, 
										 3 );
			subRequestsList.add( subRequest );
		} // if ( haveRequisiteUpdates )

		/*
		 * Report the last error encountered.
		 */
		if ( ese != null )
		{
    		// Propagate the exception
			throw ese;
		} // if ( ese != null )
		
        // SEVERE is the highest logging level, so these performance markers pass the usual level
        // filters when the flag is set.
        if ( UnitTestUtility.PERFORMANCE_TEST )
        	m_logger.logp( Level.SEVERE, CLASS, METHOD, "P: exit " + METHOD + "()" );
    	
        if ( m_logger.isLoggable( Level.FINE ) )
    	{
    		m_logger.logp( Level.FINE, CLASS, METHOD, "Finished creating requisite requests." );
    	}

		return ( subRequestsList );
    } // createRequisiteRequests()
    /*
	 * ====================================================================
	 * Implementation of the IAcquisitionService interface begins here:
	 * ====================================================================
	 */
	/**
	 * Creates an new IAcquisitionRequest.
	 * @return IAcquisitionRequest
	 * @throws UpdateServiceException if the request cannot be created.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#createNewAcquisitionRequest()
	 */
	public IAcquisitionRequest createNewAcquisitionRequest()
		throws UpdateServiceException
	{
		final String METHOD = "createNewAcquisitionRequest";  //NOSONAR
		IAcquisitionRequest retVal;
		try
		{
			retVal = new AcquisitionRequest();
		}
		catch ( UpdateServiceException e )
		{
			String msg = "Failed to create AcquisitionRequest. UpdateServiceException: ";
			// The same exception is rethrown after logging, so callers see the original cause.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg+e.getMessage(), e );
			throw e;
		}
		return ( retVal );
	}
	/**
	 * Cancels an acquisition request.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#cancel(com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest)
	 */
	public void cancel( IAcquisitionRequest request )
	{
		final String METHOD = "cancel";  //NOSONAR
		// Canceling only sets a pending flag. Work stops when checkForCancelRequest next runs.
		// Requests of another IAcquisitionRequest implementation fail the cast with
		// ClassCastException.
		if ( m_logger.isLoggable( Level.WARNING ) )
		{
			m_logger.logp( Level.WARNING, CLASS, METHOD, "Canceling IAcquisitionRequest..." );
		}
		/*
		 * The cancel flag is only available on the AcquisitionRequest implementation.
		 */
		((AcquisitionRequest)request).setCancelPending( true );
	}

    /**
     * Tests whether the user canceled the request.<br>
     * If so, the canceled status is set on the AcquisitionRequestStatus, the
     * exception is recorded there, and an UpdateServiceException is thrown.
     * @throws UpdateServiceException if the request was canceled.
     */
    private void checkForCancelRequest( IAcquisitionRequestInspector request, AcquisitionRequestStatus status )
    	throws UpdateServiceException 
    {
    	final String METHOD = "checkForCancelRequest";  // NOSONAR
        // The status value and the exception are recorded before throwing, so callers that catch
        // the exception still find the cancel reflected in the status.
        if ( request.isCancelPending() )
        {
        	m_logger.logp( Level.SEVERE,
                           CLASS,
                           METHOD,
                           "Update acquisition service: " +
                           "The acquisition request was canceled by the user. " +
                           "Will not process any additional acquisition providers. " +
                           "Setting failed status." );
        	status.setStatusValue( -471 );
        	UpdateServiceException toss = new UpdateServiceException( "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
				AcquisitionServiceResources.class.getClassLoader(),
				"STATUS_REQUEST_CANCELED" );
        	FfdcLogger.debug( toss, this, 3309, new Object[] { "The acquisition request was canceled by the user." } );
        	status.addException( toss );
        	throw toss;
        }
    }


    
	/**
	 * Providers that already completed keep their own status. Only an incomplete provider is
	 * overwritten.
	 */
	protected void ensureProviderCompletionStatus( AcquisitionProviderConfig acqConfig,
												   AcquisitionRequestStatus status )
	{
		/*
		 * Guarantee that each Acquisition provider has a completion status.
		 * A provider that has not completed is marked as failed.
		 */
		int providerStatus = status.getStatusValue( acqConfig );
		if ( !status.isProviderComplete( providerStatus ) )
		{
			status.setProviderStatusValue( acqConfig,
										   436 );
		}
	}
	/**
	 * The first failure sets the provider status. Later failures only add their exception, so the
	 * first failure status is kept.
	 */
	protected void setProviderFailure( AcquisitionProviderConfig acqConfig,
									   AcquisitionRequestStatus status,
									   UpdateServiceException e )
	{
		/*
		 * The failure status is only set once; if the provider already
		 * completed with an error, only the exception is added.
		 */
		if ( status.isProviderCompleteWithError( acqConfig ) )
		{
			status.addException( e );
		}
		else
		{
			status.setProviderFailure( acqConfig, -472, e );
		}
	}
    
	/**
	 * Returns the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype. The service is initialized first if it is not yet initialized.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getProviderConfigForTypes(java.lang.String, java.lang.String)
	 * @param providerType Provider Type.
	 * @param providerSubtype Provider Sub-Type.
	 * @return the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype, or <i>null</i> if there is none.
	 */
	public IAcquisitionProviderConfig getProviderConfigForTypes( String providerType,
																 String providerSubtype )
	{
		// Initialize only if the service is not initialized yet.
		boolean initialize = !m_initialized;
		// m_initialized is read without SLOCK, so two threads may both see false and both request
		// initialization.
		return ( getProviderConfigForTypes( providerType, providerSubtype, initialize ) );
	}

	/**
	 * Returns the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype.
	 * @param providerType Provider Type.
	 * @param providerSubtype Provider Sub-Type.
	 * @param initialize Initializes the service first if <i>true</i>.
	 * @return the IAcquisitionProviderConfig assigned the providerType and
	 * providerSubtype, or <i>null</i> if there is none.
	 */
	protected IAcquisitionProviderConfig getProviderConfigForTypes( String providerType,
																 String providerSubtype,
																 boolean initialize )
	{
		// Initialization runs before SLOCK is taken, not while holding it.
		if ( initialize )
			initialize();

		synchronized ( SLOCK )
		{
			HashMap< String, IAcquisitionProviderConfig > acqConfigsForProviderType =
				( HashMap< String, IAcquisitionProviderConfig > ) m_acqConfigByAcqTypeMap.get( providerType );
			/*
			 * No configs are registered for the provider type.
			 */
			if ( ( acqConfigsForProviderType == null ) || acqConfigsForProviderType.isEmpty() )
			{
				return ( null );
			}
			else
			{
				return ( acqConfigsForProviderType.get( providerSubtype ) );
			}
		}
	}
	/**
	 * Returns all available IAcquisitionProviderConfig.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getAllAcquisitionConfigs()
	 */
	public List< IAcquisitionProviderConfig > getAllAcquisitionConfigs()
	{
		initialize();

		synchronized ( SLOCK )
		{
			if ( m_acqConfigByAcqConfigIdMap.isEmpty() )
			{
				return ( new ArrayList< IAcquisitionProviderConfig >() );
			}
			else
			{
				// The configs are copied into a new list under the lock, so callers may iterate or
				// modify the list without affecting the map. The config objects themselves are
				// shared.
				return ( new ArrayList< IAcquisitionProviderConfig >( m_acqConfigByAcqConfigIdMap.values() ) );
			}
		}
	}
	/**
	 * Returns the IAcquisitionProviderConfig by its configId or <i>null</i>
	 * if the configId was not found.
	 * @param acquisitionConfigId The ID of an IAcquisitionProviderConfig.
	 * @return The IAcquisitionProviderConfig represented by the acquisitionConfigId
	 * parameter or <i>null</i> if this ID is unknown.
	 */
	public IAcquisitionProviderConfig getAcquisitionConfigByAcquisitionConfigId( String acquisitionConfigId )
	{
		initialize();

		synchronized ( SLOCK )
		{
			return ( m_acqConfigByAcqConfigIdMap.get( acquisitionConfigId ) );
		}
	}
	/**
	 * Returns the list of all available provider types.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getProviderTypes()
	 */
	public List< String > getProviderTypes()
	{
		initialize();

		List< String > list;
		synchronized ( SLOCK )
		{
			// The keys are copied while the lock is held, because iterating the keySet after
			// release could race with changes to the map.
			list = new ArrayList< String >( m_providerTypeMap.keySet() );
		}

		return ( list );
	}
	/**
	 * Returns the IDs of all available CriteriaConfig.
	 */
	public List< String > getAllCriteriaConfigIds()
	{
		initialize();

		List< String > list;
		synchronized ( SLOCK )
		{
			list = new ArrayList< String >( m_criteriaConfigsByCriteriaConfigIdMap.keySet() );
		}

		return ( list );
	}

	/**
	 * Returns a List of all IAcquisitionProviderConfig registered for the given
	 * provider type. The list is empty if there are none.
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#getProviderConfigsForProviderType(java.lang.String)
	 */
	public List< IAcquisitionProviderConfig > getProviderConfigsForProviderType( String providerType )
	{
		// Unlike the getters above, this skips initialize() once the service reports itself
		// initialized.
		if ( !m_initialized )
			initialize();

		synchronized ( SLOCK )
		{
			HashMap< String, IAcquisitionProviderConfig > acqConfigsForProviderType =
				( HashMap< String, IAcquisitionProviderConfig> ) m_acqConfigByAcqTypeMap.get( providerType );
			if ( ( acqConfigsForProviderType == null ) || acqConfigsForProviderType.isEmpty() )
			{
				return ( new ArrayList< IAcquisitionProviderConfig >() );
			}
			else
			{
				return ( new ArrayList< IAcquisitionProviderConfig >( acqConfigsForProviderType.values() ) );
			}
		}
	}
	/**
	 * Example on a '/' file system: location "/opt/lib" and providerType "abc" give
	 * "/opt/lib/abc". A null location becomes the text "null" through string concatenation.
	 */
	public static File getProviderDownloadDir( IAcquisitionRequestInspector request, String providerType )
	{
		String location = request.getLocation();

		String providerLocation = location + FS + providerType;
		return ( new File( providerLocation ) );
	}
	public static File getProviderDownloadDir( File updatesLibraryDir, String providerType )
	{
		// The path is joined by plain concatenation, so a providerType containing separators adds
		// more directory levels.
		String providerLocation = updatesLibraryDir.getPath() + FS + providerType;
		return ( new File( providerLocation ) );
	}
	/**
	 * Get the download directory for the specified update.
	 *
	 * @param providerDownloadDir  The provider download directory.
	 * @param updateId             The ID of the update to be downloaded.
	 */
	public static File getUpdateDownloadDir( File providerDownloadDir, String updateId )
	{
		// Example on a '/' file system: "/opt/lib/abc" and updateId "u1" give "/opt/lib/abc/u1".
		File updateDownloadDir = new File( providerDownloadDir.getPath() + FS + updateId );
		return ( updateDownloadDir );
	}

	/**
	 * Returns the indicator file inside the given update download directory
	 * that marks that the downloaded update was moved to another location.
	 * @return the File "UPDATE_WAS_MOVED.txt" within updateDownloadDir.
	 */
	public static File getIndicatorFile( File updateDownloadDir )
	{
		// Concatenating a File uses its toString(), which is its path. For example,
		// "/opt/lib/abc/u1" gives "/opt/lib/abc/u1/UPDATE_WAS_MOVED.txt".
		File indicatorFile = new File( updateDownloadDir + FS + "UPDATE_WAS_MOVED.txt" );
		return indicatorFile;
	}

	/**
	 * Helper method to see if an UpdateDescriptor with the same descriptor ID
	 * is in a descriptor list.
	 *
	 * @param col The UpdateDescriptor list to search.
	 * @param ud The UpdateDescriptor to search for.
	 */
	public static boolean isListContainsUd( List< UpdateDescriptor > col, UpdateDescriptor ud )
	{
		// A null or empty list returns false without touching ud.
		if ( col == null || col.size() == 0 )
		{
			return false;
		}

		// ud and its descriptor ID must be non-null, because the ID is dereferenced in the loop. A
		// list element with a null ID never matches.
		String id = ud.getDescriptorId();

		for ( Iterator< UpdateDescriptor > it = col.iterator(); it.hasNext(); )
		{
			UpdateDescriptor colMe = ( UpdateDescriptor ) it.next();
			if ( id.equals( colMe.getDescriptorId() ) )
			{
				return true;
			}
		}

		return false;
	}
    
}//UpdateAcquisitionService
