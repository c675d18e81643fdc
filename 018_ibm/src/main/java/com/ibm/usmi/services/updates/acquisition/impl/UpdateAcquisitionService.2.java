package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResponse;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResult;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.IPostAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.UnitTestUtility;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2006, " +
		"2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
final public class UpdateAcquisitionService implements IAcquisitionService
{
	private static final String CLASS = UpdateAcquisitionService.class.getName();
	private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
	private static final Logger m_logger = Logger.getLogger( UpdateAcquisitionService.class.getPackage().getName() );
	/**
	 * Shared by every instance and request. It is filled only while it is still null, so after the
	 * first successful initMgtServerInstance later requests reuse it.
	 */
	private static ResourceInstance m_mgtServerInstance = null;

	@Override
	public void acquire (IAcquisitionRequest request)
		throws UpdateServiceException
	{
		String METHOD = "acquire";
		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.entering(CLASS, METHOD);

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter UpdateAcquisitionService.acquire()" );
		}

		// Run the request on its own thread and wait for it to finish...
		AcquisitionRequestExecutor acquisitionRequestExecutor = new AcquisitionRequestExecutor( request );
		// The request runs on its own thread but acquire() blocks until it ends, so callers still
		// see a synchronous call.
		Thread acqThread = new Thread( acquisitionRequestExecutor, "UpdateAcquisitionService" );
		// This is one below Thread.NORM_PRIORITY (5), so acquisition work yields to
		// normal-priority threads.
		acqThread.setPriority( 4 );
		acqThread.start();
		try
		{
			// join() also makes the executor's writes to m_use visible here, so
			// getUpdateServiceException needs no further synchronization.
			acqThread.join();
		}
		catch (InterruptedException e)
		{
			FfdcLogger.debug( e, this, 655, new Object[] {
				"Got InterruptedException while waiting on AcquisitionRequestExecutor to finish"} );
			UpdateServiceException toss = new UpdateServiceException(
				"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
				AcquisitionServiceResources.class.getClassLoader(),
				"ACQ_UNEXPECTED_ERROR",
				e );
			m_logger.logp( Level.SEVERE, CLASS, METHOD,
				"Got InterruptedException while waiting on AcquisitionRequestExecutor to finish: ", e );
			// The request must be an AcquisitionRequest whose status is an
			// AcquisitionRequestStatus, or these casts throw ClassCastException.
			AcquisitionRequest acqRequest = (AcquisitionRequest) request;
			AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
			status.addException( toss );
			status.setStatusValue( -479 );
			throw toss;
		}

		// Holds the first exception recorded on the request status. Provider failures reach the
		// caller this way even though run() itself never throws.
		UpdateServiceException use = acquisitionRequestExecutor.getUpdateServiceException();
		if ( use != null )
			throw use;

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit UpdateAcquisitionService.acquire()" );
		}

		if ( m_logger.isLoggable(Level.FINER) )
			m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Runs one request and keeps the first recorded exception so acquire() can rethrow it after
	 * join().
	 */
	class AcquisitionRequestExecutor implements Runnable
	{
		protected IAcquisitionRequest m_request = null;
		protected UpdateServiceException m_use = null;

		AcquisitionRequestExecutor (IAcquisitionRequest request)
		{
			m_request = request;
		}

		@Override
		public void run ()
		{
			String METHOD = "run";
			if ( m_logger.isLoggable(Level.FINER) )
				m_logger.entering(CLASS, METHOD);

			try
			{
				if ( UnitTestUtility.PERFORMANCE_TEST )
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter UpdateAcquisitionService.run()" );
				}

				boolean error = false;
				AcquisitionRequest acqRequest = (AcquisitionRequest) m_request;
				AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
				// Marks the request as running before any work, so the status changes even if
				// every later step fails.
				status.setStatusValue( 433 );

				try
				{
					refreshProperties();
				}
				catch (UpdateServiceException use2)
				{
					FfdcLogger.log( use2, this, 729, new Object[] {
						"refreshProperties threw an UpdateServiceException",
						m_request.toString(), m_request} );
					m_logger.logp( Level.SEVERE, CLASS, METHOD,
						"refreshProperties threw an UpdateServiceException: " + use2.getMessage(), use2 );
					status.addException( use2 );
					// A properties failure skips the cache refresh, the management-server init and
					// all providers. processUpdateStatuses still runs below.
					error = true;
				}

				if ( ! error )
					refreshExtensionConfigCache();

				// Unlike the properties step, a failure here does not set error. The exception is
				// recorded and the providers still run.
				if ( ! error && m_mgtServerInstance == null )
				{
					try
					{
						initMgtServerInstance();
					}
					catch (UpdateServiceException use3)
					{
						FfdcLogger.log( use3, this, 746, new Object[] {
							"initMgtServerInstance threw an UpdateServiceException",
							m_request.toString(), m_request} );
						m_logger.logp( Level.SEVERE, CLASS, METHOD,
							"initMgtServerInstance threw an UpdateServiceException: " + use3.getMessage(), use3 );
						status.addException( use3 );
					}
				}

				if ( ! error )
				{
					try
					{
						processInitialRequest( acqRequest );
					}
					catch (UpdateServiceException use4)
					{
						FfdcLogger.log( use4, this, 758, new Object[] {
							"processInitialRequest() threw an UpdateServiceException",
							m_request.toString(), m_request} );
						m_logger.logp( Level.SEVERE, CLASS, METHOD,
							"processInitialRequest() threw an UpdateServiceException: ", use4 );
						status.addException( use4 );
					}
					catch (Exception e2)
					{
						FfdcLogger.log( e2, this, 763, new Object[] {
							"processInitialRequest() threw an UpdateServiceException",
							m_request.toString(), m_request} );
						UpdateServiceException toss = new UpdateServiceException(
							"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
							AcquisitionServiceResources.class.getClassLoader(),
							"ACQ_UNEXPECTED_ERROR",
							e2 );
						m_logger.logp( Level.SEVERE, CLASS, METHOD,
							"processInitialRequest() threw an Exception: " + e2.getMessage(), toss );
						status.addException( toss );
					}
				}

				// Runs whether or not the earlier steps failed, so update statuses are always
				// processed once per request.
				processUpdateStatuses( acqRequest );
				status.setCurrentProgressComplete();

				// The first recorded exception decides the final status of the request.
				m_use = status.getFirstException();
				// A request that is no longer active keeps the status it already has. Only an
				// active one gets the success or failure value.
				if ( status.isRequestActive() )
				{
					if ( m_use == null )
						status.setStatusValue( 446 );
					else
						status.setStatusValue( -479 );
				}

				if ( UnitTestUtility.PERFORMANCE_TEST )
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit UpdateAcquisitionService.run()" );
				}
			}
			catch (Exception e)
			{
				m_logger.logp( Level.SEVERE, CLASS, METHOD,
					"Uncaught Exception in AcquisitionRequestExecutor.run(): " + e.getMessage(), e );
			}

			if ( m_logger.isLoggable(Level.FINE) )
				m_logger.exiting(CLASS, METHOD);
		}

		UpdateServiceException getUpdateServiceException ()
		{
			return m_use;
		}
	}

	protected void processInitialRequest (AcquisitionRequest acqRequest)
		throws UpdateServiceException
	{
		String METHOD = "processInitialRequest";
		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.entering(CLASS, METHOD);

		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.logp( Level.FINE, CLASS, METHOD, "Processing initial request." );

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter processInitialRequest()" );
		}

		Map<String, IAcquisitionProviderConfig> acqConfigMap = acqRequest.getAcqConfigMap();

		// An empty map returns before any status change or folder creation. This check also keeps
		// nbrProviders above zero for the division below.
		if ( acqConfigMap.size() == 0 ) 
		{
			if ( m_logger.isLoggable(Level.FINE) )
				m_logger.logp( Level.FINE, CLASS, METHOD, "No providers registered on the request (NO-OP)" );
			return;
		}

		AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
		status.setStatusValue( 449 );

		File requestDownloadDir = new File( acqRequest.getLocation() );
		FileUtil.ensureFolderExists( requestDownloadDir );

		// Obtain the set of unique acqConfigIds from acqConfigMap keys...
		Set<String> acqConfigIds = acqConfigMap.keySet();

		int nbrProviders = acqConfigIds.size();
		if ( m_logger.isLoggable(Level.FINE) )
			m_logger.logp( Level.FINE, CLASS, METHOD, "nbrProviders = " + nbrProviders );

		// The initial acquisition may use 80% of the progress range.
		double reservedSlice = 80.0;		// 80% of total pie is for initial acquisition
		status.setReservedPercent( reservedSlice );

		// Each provider gets an equal share of the 80%. For example, 4 providers give 20.0 each,
		// with ceilings 20, 40, 60 and 80.
		double ceilingSlice = 80.0 / (double)nbrProviders;
		double currentCeiling = 0.0;
		// When the request continues on error, the loop keeps going after a failure and this first
		// exception is thrown only at the end. Otherwise the first failure is thrown at once,
		// which skips the completion-status loop and the final status value.
		UpdateServiceException use = null;		// holds the first exception thrown, if any

		// Process each of the acquisition configs...
		for ( String acqConfigId : acqConfigIds )
		{
			// The first pass starts from zero. Later passes build on the ceiling the status now
			// holds, so any change a provider made to it carries forward.
			if ( currentCeiling == 0.0 ) {
				currentCeiling += ceilingSlice;
			} else {
				currentCeiling = status.getCeilingPercent() + ceilingSlice;
			}
			status.setCeilingPercent( currentCeiling );

			if ( m_logger.isLoggable(Level.FINEST) )
				m_logger.logp( Level.FINEST, CLASS, METHOD,
					  LN+LN
					+ "--------------------------------" + LN
					+ "reservedSlice = " + reservedSlice + LN
					+ "ceilingSlice = " + ceilingSlice + LN
					+ "currentCeiling = " + currentCeiling );

			// See if the request was canceled.
			checkForCancelRequest( acqRequest, status );

			AcquisitionProviderConfig acqConfig = 
				(AcquisitionProviderConfig) getAcquisitionConfigByAcquisitionConfigId( acqConfigId );
			String label = acqConfig.getLabel( UpdateServicesConstants.DEFAULT_SERVER_LOCALE );

			if ( m_logger.isLoggable(Level.FINE) )
				m_logger.logp( Level.FINE, CLASS, METHOD, "Processing Acquisition Provider: '" + label + "'..." );

			// Instantiate and invoke a new IAcquisitionProvider instance...
			IAcquisitionProvider provider;
			try
			{
				provider = acqConfig.getNewProviderInstance();
			}
			catch (CoreException e) 
			{
				UpdateServiceException toss = new UpdateServiceException(
					"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
					AcquisitionServiceResources.class.getClassLoader(),
					"AS_CREATE_PROVIDER_FAILED", 
					e, acqConfigId );
				
				String msg = "Failed to instantiate IAcquisitionProvider for acqConfigId '" + acqConfigId + "'. CoreException: ";
				m_logger.logp( Level.SEVERE, CLASS, METHOD, msg, e );
				setProviderFailure( acqConfig, status, toss );
				if ( use == null ) use = toss;
				// With continue-on-error the loop moves to the next provider and the failure is
				// thrown only after the loop.
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else { 
					FfdcLogger.log( e, this, 924, new Object[] {
						msg, 
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest} );
					throw toss;
				}
			}
			
			UpdateServiceException acquireException = null;

			// Now invoke the provider to obtain the initial set of updates...
			AcquisitionProviderResponse response = null;
			AcquisitionProviderResult acqProviderResult = null;
			try
			{
				response = provider.acquire( acqRequest, status, acqConfig, requestDownloadDir );

				// A null response counts as a provider failure. Throwing here lands in the
				// UpdateServiceException catch below.
				if ( response == null ) 
				{
					acquireException = new UpdateServiceException(
						"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
						AcquisitionServiceResources.class.getClassLoader(),
						"STATUS_PROVIDER_FAILED", 
						acquireException, label );
					String msg = "AcquisitionProviderResponse is null for acqConfigId '" 
						+ acqConfigId + "'. UpdateServiceException: ";
					m_logger.logp( Level.SEVERE, CLASS, METHOD, msg + acquireException.toString(), acquireException );
					throw acquireException;
				}
				UpdateServiceException toss = response.getUpdateServiceException();
				// A response can carry an error alongside its results. With continue-on-error its
				// success list is still processed.
				if ( toss != null ) 
				{
					String msg = "AcquisitionProviderResponse for acqConfigId '" 
						+ acqConfigId + "' had an error. UpdateServiceException: ";
					m_logger.logp( Level.SEVERE, CLASS, METHOD, msg + toss.toString(), toss );
					setProviderFailure( acqConfig, status, toss );
					if ( use == null ) use = toss;
					if ( acqRequest.isContinueOnError() ) {
						m_logger.logp( Level.SEVERE, CLASS, METHOD, 
							"The provider had a partial failure but will continue to be processed..." );
					} else {
						// This throw is caught just below, so it reaches the caller through the
						// acquireException block rather than directly.
						throw toss;
					}
				}
			}
			catch(UpdateServiceException e) {
				FfdcLogger.log( e, this, 971, new Object[] {
					"Got an UpdateServiceException from the acquire.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest} );
				m_logger.logp( Level.SEVERE, CLASS, METHOD, "Got an UpdateServiceException from the acquire. "
						+"UpdateServiceException: " + e.getMessage(), e );
				acquireException = e;
			}
			catch(ThreadDeath t) {
				FfdcLogger.log( t, this, 999, new Object [] {
					"Caught unexpected ThreadDeath from provider's acquire() method.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest});
				m_logger.logp( Level.SEVERE, CLASS, METHOD, "Caught unexpected ThreadDeath from provider's "
					+"acquire() method. ThreadDeath: "+t.getMessage(), t );
				throw t;	
			}
			catch(Throwable t) 
			{
				FfdcLogger.log( t, this, 977, new Object[] {
					"Caught unexpected Throwable from provider's acquire() method.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest});
				m_logger.logp( Level.SEVERE, CLASS, METHOD, "Caught unexpected Throwable from provider's "
					+"acquire() method. Throwable: "+t.getMessage(), t );
				acquireException = new UpdateServiceException(
					"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
					AcquisitionServiceResources.class.getClassLoader(),
					"STATUS_PROVIDER_FAILED", 
					label );
			}

			// Any failure from acquire() ends up here, so the post-acquisition step is skipped for
			// this provider.
			if ( acquireException != null ) 
			{
				// NOTE: other exceptions have already been logged...
				setProviderFailure( acqConfig, status, acquireException );
				if ( use == null ) use = acquireException;
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else {
					throw acquireException;
				}
			}

			// See if the request was canceled before we continue on...
			checkForCancelRequest( acqRequest, status );

			// Instantiate a new instance of the IPostAcquisitionProvider if
			// one is registered.
			boolean hasPostAcquisitionProvider = false;
			IPostAcquisitionProvider postAcqProvider = null;
			try
			{
				postAcqProvider = acqConfig.getNewPostAcquisitionProviderInstance();
				if ( postAcqProvider != null )
					hasPostAcquisitionProvider = true;
			}
			catch(Exception e) 
			{
				FfdcLogger.log( e, this, 1008, new Object[] {
					"Got Exception while instantiating the IPostAcquisitionProvider.",
					acqConfig.toString(), acqConfig,
					acqRequest.toString(), acqRequest});
				m_logger.logp( Level.SEVERE, CLASS, METHOD, 
					"Got Exception while instantiating the "+
					"IPostAcquisitionProvider. acqConfigId = " + acqConfigId + 
					". Exception: " + e.getMessage(), e );
				acquireException = new UpdateServiceException(
					"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
					AcquisitionServiceResources.class.getClassLoader(),
					"STATUS_POSTPROVIDER_FAILED", 
					e, label );
			}

			// acquireException is always null on entry to this block, since the block above either
			// continues or throws. Only a failure creating the post-acquisition provider gets
			// here.
			if ( acquireException != null ) 
			{
				// NOTE: exceptions have already been logged...
				setProviderFailure( acqConfig, status, acquireException );
				if ( use == null ) use = acquireException;
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else { 
					throw acquireException;
				}
			}

			if ( m_logger.isLoggable(Level.FINER) )
				m_logger.logp( Level.FINER, CLASS, METHOD, 
					"hasPostAcquisitionProvider = " + hasPostAcquisitionProvider + ". " +
					"acqConfigId = " + acqConfigId + ". " );

			// Now retrieve the updates from the response...
			try
			{
				// Create the result holder for this provider...
				acqProviderResult = new AcquisitionProviderResult( acqRequest, acqConfig );

				// The response is kept on the result only when a post-acquisition provider will
				// use it. Otherwise the local reference below is the last one here.
				if ( hasPostAcquisitionProvider ) 
				{
					acqProviderResult.setInitialResponse( response );
				}

				// Save a copy (but only if we know we are going to need the saved copy)...
				boolean saveResponses = hasPostAcquisitionProvider;
				List<UpdateInfo> updateInfos = response.getUpdateInfoSuccessList();

				response = null;		// drop the local reference to the response

				// Process each 'success' updateInfo into the acqProviderResult...
				processUpdateInfos( acqProviderResult, acqRequest, updateInfos, saveResponses, 0 );
			}
			catch (UpdateServiceException e) 
			{
				m_logger.logp( Level.SEVERE, CLASS, METHOD, 
					"Got an UpdateServiceException while processing results from an initial acquisition. "
					+"UpdateServiceException: " + e.getMessage(), e );
				setProviderFailure( acqConfig, status, e );
				if ( use == null ) use = e;
				if ( acqRequest.isContinueOnError() ) {
					continue;
				} else { 
					FfdcLogger.log( e, this, 1051, new Object[] {
						"Got an UpdateServiceException while processing results from an initial acquisition. ",
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest});
					throw e;
				}
			}

			// See if we have a custom processResults handler for this request...
			if ( hasPostAcquisitionProvider ) 
			{
				try
				{
					// The post-acquisition provider sees the result only after all success updates
					// have been processed into it.
					postAcqProvider.processResult( acqRequest, acqProviderResult );
				}
				catch(UpdateServiceException e) {
					FfdcLogger.log( e, this, 1061, new Object[] {
						"Got an UpdateServiceException while invokifrom the IPostAcquisitionProvider",
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest,
						postAcqProvider} );
					m_logger.logp( Level.SEVERE, CLASS, METHOD, 
						"Got an UpdateServiceException while invokifrom the IPostAcquisitionProvider: ", e );
					acquireException = e;
				}
				catch(Throwable t) 
				{
					FfdcLogger.log( t, this, 1066, new Object[] {
						"Got an UpdateServiceException while invokifrom the IPostAcquisitionProvider",
						acqConfig.toString(), acqConfig,
						acqRequest.toString(), acqRequest,
						postAcqProvider} );
					m_logger.logp( Level.SEVERE, CLASS, METHOD, 
						"Got a Throwable from the IPostAcquisitionProvider: ", t );
					acquireException = new UpdateServiceException(
						"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
						AcquisitionServiceResources.class.getClassLoader(),
						"STATUS_POSTPROVIDER_FAILED", 
						t, label );
				}

				// An error from processResult marks this provider failed. The updates already
				// processed into the result stay there.
				if ( acquireException != null ) 
				{
					// NOTE: exceptions have already been logged...
					setProviderFailure( acqConfig, status, acquireException );
					if ( use == null ) use = acquireException;
					if ( acqRequest.isContinueOnError() ) {
						continue;
					} 
					else {
						throw acquireException;
					}
				}
			}
		}

		// Ensure that every registered provider config has a completion status...
		for ( String acqConfigId : acqConfigIds )
		{
			AcquisitionProviderConfig acqConfig = 
				(AcquisitionProviderConfig) getAcquisitionConfigByAcquisitionConfigId( 
					acqConfigId );
			ensureProviderCompletionStatus( acqConfig, status );
		}

		// Show the current completion status.
		status.setStatusValue( 450 );

		if ( UnitTestUtility.PERFORMANCE_TEST )
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
				"P: exit processInitialRequest()" );
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, METHOD);

		// Thrown only after the completion statuses and the final status value are set, so the
		// caller sees a finished request together with the first provider failure.
		if ( use != null ) throw use;
	}

}
