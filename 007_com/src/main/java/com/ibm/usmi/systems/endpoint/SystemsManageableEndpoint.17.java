package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject
									   implements ISAPManageableEndpoint
{
	private static String CLASSNAME = SystemsManageableEndpoint.class.getName();

    protected final static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    private static final ManagedThreadPoolExecutor queryThreadPoolExecutor;

	private static final ManagedThreadPoolExecutor raThreadPoolExecutor;

	private static final ManagedThreadPoolExecutor sapQueryThreadPoolExecutor;

	private static final ManagedThreadPoolExecutor sapRAThreadPoolExecutor;

    private static final Map<String, SystemsMEPOrderedThread> elementMap;

    private volatile boolean isOpStatusQueryAlive;

    private volatile boolean isLiteQueryAlive;

	private volatile boolean isRevokeAccessAlive;

	private Object sapLock = new Object(); 

	private Object mepOperationLock = new Object();

	@Override
	public void updateSAPsStatusAfterRequestAccess( List<ServiceAccessPointListener.ServiceAccessPointResult> saps )
	{
		// The update write lock is always taken before sapLock, and the revoke path uses the same
		// order. Keep it that way to avoid a deadlock between the two paths.
		ReadWriteLock lock = getUpdateLock();
		lock.writeLock().lock ();
		try
		{
			synchronized (sapLock)
			{
				try
				{
					// Place to store updates before they are applied to the cache.
					ResourceCollection rsapsToUpdate = new ResourceCollection();

					// Apply the list of results from the access operation to RSAPs
					Collection<ResourceInstance> rsaps =
						DefaultSAPManageableEndpoint.updateSAPsStatusAfterAccessOperation (getServiceAccessPoints(),
					                                                                       saps, true, rsapsToUpdate);

					// Remove the ID stamp from any RSAPs that are in the locked state
					unclaimLockedRSAPs (rsaps);

					// Now update the cache with the needed changes
					updateResourceCollection (rsapsToUpdate);
				}
				catch (ResourceCachingException x)
				{
					// Frame 2 is the caller of this method. The fixed value is used when the
					// runtime gives no line number.
					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
		            if (currentLineNumber <= 0) {
		                currentLineNumber = 8335;
		            }
		            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
					logger.log( Level.WARNING, "Exception while setting SAP statuses after request access", x );
				}

				// The management endpoint is reselected even when the cache update above failed.
				selectManagementIPProtocolEndpoint( false, null, null );
			}
		}
		finally {
			lock.writeLock().unlock ();
		}
	}
	
	@Override
	public void updateAfterRevokeAccess( ArrayList< PropertyHintList > resultProps )
	{
		String accessState = getProperty( "AccessState", Locale.getDefault() ).getValue();
		Number commState = (Number) getProperty( "CommunicationState", Locale.getDefault() ).getValueObject();

		// MEP states are recomputed only when CommunicationState is absent or 0, or AccessState is
		// absent or "Unknown". resultProps is not read.
		if ( commState == null || 0 == commState.intValue() || accessState == null || "Unknown".equalsIgnoreCase( accessState ) )
			updateMEPStates();
	}

	public void updateAfterRevokeAccess( ArrayList< PropertyHintList > resultProps, List< ServiceAccessPointListener.ServiceAccessPointResult > results, int overallResult )
	{
		// SAP statuses are updated before the MEP-level check so that it sees the revoked SAPs.
		updateStatusAfterRevokeAccess( results, overallResult );
		updateAfterRevokeAccess( resultProps );
	}

	@Override
	public void updateStatusAfterRevokeAccess( List< ServiceAccessPointListener.ServiceAccessPointResult > saps, int overallResult )
	{
		updateSAPsStatusAfterRevokeAccess( saps );
	}

	@Override
	public void updateSAPsStatusAfterRevokeAccess( List<ServiceAccessPointListener.ServiceAccessPointResult> saps )
	{
		ReadWriteLock lock = getUpdateLock();
		lock.writeLock().lock ();
		try
		{
			synchronized (sapLock)
			{
				try
				{
					// Place to store updates before they are applied to the cache.
					ResourceCollection rsapsToUpdate = new ResourceCollection();

					// Apply the list of results from the access operation to RSAPs
					Collection<ResourceInstance> rsaps =
						DefaultSAPManageableEndpoint.updateSAPsStatusAfterAccessOperation (getServiceAccessPoints(),
					                                                                       saps, false, rsapsToUpdate);

					// Remove the ID stamp from any RSAPs that are in the locked state
					unclaimLockedRSAPs (rsaps);

					// Now update the cache with the needed changes
					updateResourceCollection (rsapsToUpdate);
				}
				catch (ResourceCachingException x)
				{
					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
		            if (currentLineNumber <= 0) {
		                currentLineNumber = 8401;
		            }
		            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
					logger.log( Level.WARNING, "Exception while setting SAP statuses after revoke access", x );
				}

				selectManagementIPProtocolEndpoint( false, null, null );
			}
		}
		finally {
			lock.writeLock().unlock ();
		}
	}
	
	/**
	 * Removes the ID stamp from any RSAP that is in the locked state.
	 *
	 * @param saps This collection of RSAPs is checked for locked RSAPs.
	 */
	protected void unclaimLockedRSAPs (Collection<ResourceInstance> saps)
	{
		// Loop through the given set
		for ( ResourceInstance sap : saps )
		{
			// Ignore any SAPs that aren't in the locked state
			Property accessStateProp = sap.getProperty ("AccessState");

			// The match is case-insensitive, and SAPs without an AccessState property are skipped.
			if ( accessStateProp != null && "Locked".equalsIgnoreCase( accessStateProp.getValue() ) )
			{
				if (logger.isLoggable( Level.FINE ))
					logger.log( Level.FINE, "*** UNclaim LOCKED RSAP: {0}", sap );
				unstampSAP (sap);
			}
		}
	}
	
	/**
	 * Clears the unique ID stamp on an RSAP.
	 *
	 * @param sap The RSAP to update.
	 */
	protected void unstampSAP (ResourceInstance sap)
	{
		Property uidProp = sap.getProperty ("UniqueID");
		
		// Check if a stamp exists.
		if (uidProp != null && uidProp.getValueObject () != null)
		{
			try
			{
				sap.removeProperty ("UniqueID");
			}
			catch (ResourceCollectionException x)
			{
				int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
	            if (currentLineNumber <= 0) {
	                currentLineNumber = 8439;
	            }
	            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance(), sap });
				logger.log (Level.WARNING, "Exception while trying to clear UID for RSAP: {0}", sap);
				if (logger.isLoggable (Level.INFO))
					logger.log (Level.INFO, "Exception: ", x);
			}
		}
	}
	
	/**
	 * Stamps an RSAP with the given ID.
	 *
	 * @param sap The RSAP to update.
	 * @param uid The ID to add on the RSAP; can be null (then this call will have the same effect as unstampSAP()).
	 */
	protected void stampSAP (ResourceInstance sap, String uid)
	{
		try
		{
			// A null uid clears the stamp rather than writing a null UniqueID.
			if (uid == null)
				unstampSAP (sap);
			else
				sap.setProperty (new Property ("UniqueID", uid, 1));
		}
		catch (ResourceCollectionException x)
		{
			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 8464;
            }
            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance(), sap });
			logger.log (Level.WARNING, "Exception while trying to set UID ({1}) for RSAP: {0}", new Object[] { sap, uid });
			if (logger.isLoggable (Level.INFO))
				logger.log (Level.INFO, "Exception: ", x);
		}
	}
	
	/**
	 * Stamps several RSAPs of this MEP. This method will look for the RSAPs in the cache
	 * using the accessInfos, then perform the unique ID comparisons and stamping if necessary.
	 *
	 * @param accessInfos The access info strings of the RSAPs to be stamped. 
	 * @param uid The ID to use; can be null if no RSAPs should be stamped.
	 */
	protected void stampSAPs (Collection<String> accessInfos, String uid)
	{
		//Create a ResourceCollection to batch the updates.
		ResourceCollection updates = new ResourceCollection ();
		// One batch collects every changed SAP so the cache is written once per call.
		updates.setRecursiveDelete (true);

		for (String sapInfo : accessInfos)
		{
			// This shouldn't happen, but we would do well to check anyway.
			if (sapInfo == null)
			{
				logger.log (Level.WARNING, "No SAP info found, should have been filtered out, MEP={0} ", this);
				continue;
			}
			
			ResourceInstance sap = getServiceAccessPointsForAccessInfo (sapInfo);
			
			// With a null uid nothing is stamped, and the batch passed to the cache below is
			// empty.
			if (sap == null)
				logger.log (Level.WARNING, "Could not find an RSAP {0} for MEP {1}", new Object[] {sapInfo, this});
			else if (uid != null)
			{
				Property sapUidProp = sap.getProperty ("UniqueID");

				// Only SAPs whose current UniqueID differs from uid are rewritten. For example,
				// stamping "a" on SAPs holding "a" and "b" adds only the second one to the batch.
				if (sapUidProp == null || !uid.equals (sapUidProp.getValue ()))
				{
					if (logger.isLoggable( Level.FINEST))
						logger.log (Level.FINEST, "Set UID ({1}) for RSAP: {0}", new Object[] { sap, uid });
					stampSAP( sap, uid );
					// This RSAP needs to be updated.
					updates.addResourceInstance( sap.getResourceType(), sap );
				}
			}
		}
		
		// Update the cache with all the changes.
		try
        {
			updateResourceCollection (updates);
        }
        catch (ResourceCachingException x)
        {
        	logger.log (Level.SEVERE, "Exception while trying to update SAP UIDs for MEP: {0}", this);
			if (logger.isLoggable (Level.FINE))
				logger.log (Level.FINE, "Exception:", x);
        }
	}

	@Override
	public ServiceAccessPointRegistryListener getServiceAccessPointRegistryListener()
	{
		return SystemsManageableEndpointFactory.getRegistryListener();
	}

	@Override
	public ManagedThreadPoolExecutor getThreadPoolExecutor()
	{
		return queryThreadPoolExecutor;
	}

	public ManagedThreadPoolExecutor getRAThreadPoolExecutor()
	{
		return raThreadPoolExecutor;
	}

	public ManagedThreadPoolExecutor getSAPQueryThreadPoolExecutor()
	{
		return sapQueryThreadPoolExecutor;
	}

	public ManagedThreadPoolExecutor getSAPRAThreadPoolExecutor()
	{
		return sapRAThreadPoolExecutor;
	}

	@Override
	public void query( int level, String reqID, IExtendedDiscoveryStatusListener listener )
	{
		logger.entering (CLASSNAME, "query");
		
		ResourceCollectionStatus rcs = new ResourceCollectionStatus();

		//If a lite query is alive, or an operational status query is alive and the
		//current request is for level 1, drop/return.
		if ( isLiteQueryAlive )
		{
			if ( logger.isLoggable( Level.FINE ) )
				logger.log( Level.FINE, "SystemsManageableEndpoint.query.A query is outstanding, aborting this query: {0}", reqID );
			if ( listener != null )
			{
				rcs.setOverallStatus( 4 );
				listener.discoveryComplete( reqID, rcs );
			}
		}
		else if ( isOpStatusQueryAlive && level == 1 )
		{
			if( logger.isLoggable( Level.FINE ) )
				logger.log( Level.FINE, "SystemsManageableEndpoint.query.A query is outstanding, aborting this query: {0}", reqID );
			if( listener != null )
			{
				rcs.setOverallStatus( 4 );
				listener.discoveryComplete( reqID, rcs );
			}
		}
		else
		{
			synchronized ( mepOperationLock )
			{
				String accessState = getAccessState();
				//If the system is not unlocked and the request is for level 2 or 3, drop/return.
				if ( ( level == 2
						|| level == 3 )
					&& !( accessState.equals( "Unlocked" ) || accessState.equals( "PartiallyLocked" ) ) )
				{
					if ( logger.isLoggable( Level.FINE ) )
						logger.log( Level.FINE, "SystemsManageableEndpoint.query.The system is not unlocked, aborting this query: {0}", reqID );
					if ( listener != null )
					{
						rcs.setOverallStatus( 9 );
						listener.discoveryComplete( reqID, rcs );
					}
				}
				else
				{
					// The flag is set before the element is queued and stays set even when the
					// element joins an existing runner. It is only reset here if the pool refuses
					// the new runner.
					if ( level == 1 )
						isOpStatusQueryAlive = true;
					else
						isLiteQueryAlive = true;
					if ( logger.isLoggable( Level.FINEST ) )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.query.Continuing with query: {0}", reqID );

					String key = getOrderedKey();
					Runnable element = new QueryQueueElement (this, getName(), level, reqID, listener,
                                                              Thread.currentThread());
					synchronized ( elementMap )
					{
						SystemsMEPOrderedThread request = elementMap.get( key );
						if ( request == null )
						{
							if ( logger.isLoggable( Level.FINEST ) )
								logger.log( Level.FINEST, "SystemsManageableEndpoint.query.Creating request for {0}", key );

							request = new SystemsMEPOrderedThread( key, element );
							elementMap.put( key, request );

							ManagedThreadPoolExecutor mtpe = getThreadPoolExecutor();
							// The runner is handed to the query pool. Elements later queued onto
							// it from request access or revoke access also run on this pool.
							if ( ! runInThreadPool( mtpe, request, "query_thread" ) )
							{
								isOpStatusQueryAlive = false;
								isLiteQueryAlive = false;
							}
						}
						else
						{
							if ( logger.isLoggable( Level.FINEST ) )
								logger.log( Level.FINEST, "SystemsManageableEndpoint.query.Queueing {0}", key );

							request.addRequest( element );
						}
					}
				}
			}
		}
		logger.exiting (CLASSNAME, "query");
	}

	@Override
	public void query( ResourceCollectionCriteria criteria,
					   String reqID,
					   IExtendedDiscoveryStatusListener listener )
	{
	}

	@Override
	public void requestAccess( String uid, String pwd, String reqID, IActionListener listener )
	{
		logger.entering (CLASSNAME, "requestAccess");

		synchronized ( mepOperationLock )
		{
			// If the system is already unlocked or partially locked, only re-request access
			// when one of the highest-weighted SAPs is still locked. Otherwise, just return.
			String accessState = this.getAccessState();
			// Access is not requested again when the endpoint is already open. The exception is
			// when a SAP of weight 10 has no AccessState or is Locked. If there are no weight-10
			// SAPs, the loop never runs and success (0) is reported.
			if ( accessState.equals( "Unlocked" ) || accessState.equals( "PartiallyLocked" ) )
			{
				boolean highestSAPsIsUnlocked = true;
				Collection<ResourceInstance> highestWeightedSAPResources = getServiceAccessPointsForUse( 10 );
				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Highest-Weighted SAP count: " + highestWeightedSAPResources.size() );

				for ( ResourceInstance sap : highestWeightedSAPResources  )
				{
					Property accessStateProperty = sap.getProperty("AccessState");
					String sapAccessState  = (accessStateProperty==null)?null:(String) accessStateProperty.getValueObject();

					//Highest weighted SAP is not unlocked, do same as normal RA operation
					if(sapAccessState == null || sapAccessState.equalsIgnoreCase("Locked") )
					{
						String sapAccessInfo = getAccessInfoFromRSAP( sap );
						if( logger.isLoggable( Level.FINEST ) )
							logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Highest weighted SAP is not unlocked: " + sapAccessInfo );

						highestSAPsIsUnlocked = false;
						break;
					}
				}

				if ( highestSAPsIsUnlocked )
				{
					if ( logger.isLoggable( Level.FINE ) )
						logger.log( Level.FINE, "SystemsManageableEndpoint.requestAccess.Access has already been granted" );

					if ( listener != null )
						listener.actionResultNotification( reqID, 0 );
					return;
				}

				if ( logger.isLoggable( Level.FINE ) )
					logger.log( Level.FINE, "SystemsManageableEndpoint.requestAccess.Promotion/AdvancedRequestAccess scenario, re-requesting access" );

				try
				{
					// The state is lowered to PartiallyLocked before the new request is queued. A
					// failure to set it is only traced and does not stop the request.
					setProperty( new AccessStateProperty( "PartiallyLocked", Locale.getDefault() ) );
				}
				catch ( ResourceCollectionException exception )
				{
					logger.throwing( CLASSNAME, "requestAccess", exception );
				}
			}


			String key = getOrderedKey();

			// The session ID is read on the calling thread and handed to the element, which runs
			// later on a pool thread. A missing session gives a null ID, not an error.
			ISession session = null;
			try
			{
				session = SessionService.getCurrent();
			}
			catch (MessageException exception)
			{
				logger.fine( "Problem getting ISession: " + exception.toString() );
			}

			String sessionID = (session != null) ? session.getSessionId() : null;

			Runnable element = new RequestAccessQueueElement( this, uid, pwd, reqID, listener, sessionID );
			synchronized ( elementMap )
			{
				SystemsMEPOrderedThread request = elementMap.get( key );
				if ( request == null )
				{
					if ( logger.isLoggable( Level.FINEST ) )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Creating request for {0}", key );

					request = new SystemsMEPOrderedThread( key, element );
					elementMap.put( key, request );
					ManagedThreadPoolExecutor mtpe = getRAThreadPoolExecutor();
					// The result is not checked here, unlike in query and revokeAccess.
					runInThreadPool( mtpe, request, "request_access_thread" );
				}
				else
				{
					if ( logger.isLoggable( Level.FINEST ) )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Queueing {0}", key );

					request.addRequest( element );
				}
			}
		}
	}

	@Override
	public void revokeAccess( String reqid, IActionListener listener )
	{
		final String reqID = reqid;

		// The flag is checked without mepOperationLock, so two revokes arriving together can both
		// pass this test. A rejected revoke reports result 2.
		if ( isRevokeAccessAlive )
		{
			// Return the revoke access operation as already failed and the failure reason
			if (logger.isLoggable( Level.FINE ))
				logger.log( Level.FINE, "SystemsManageableEndpoint.revokeAccess.A revoke access is outstanding, aborting this revoke access" );

			if ( listener != null )
				listener.actionResultNotification( reqID, 2 );

			return;
		}

		synchronized ( mepOperationLock )
		{
			// Return the revoke access operation as already failed and the failure reason
			if ( getAccessState().equals( "Locked" ) )
			{
				if (logger.isLoggable( Level.FINE ))
					logger.log( Level.FINE, "SystemsManageableEndpoint.revokeAccess.The system is locked, aborting this revoke access" );
					
				if ( listener != null )
					listener.actionResultNotification( reqID, 2 );
	
				return;
			}
			
			// The flag is set before queueing and only cleared here if the pool refuses a new
			// runner.
			isRevokeAccessAlive = true;
			String key = getOrderedKey();

			ISession session = null;
			try
			{
				session = SessionService.getCurrent();
			}
			catch (MessageException exception)
			{
				if (logger.isLoggable( Level.FINE ))
					logger.fine( "Problem getting ISession: " + exception.toString() );
			}

			String sessionID = (session != null) ? session.getSessionId() : null;

			Runnable element = new RevokeAccessQueueElement (getName(), reqID, listener, Thread.currentThread(), sessionID);
			synchronized ( elementMap )
			{
				SystemsMEPOrderedThread request = elementMap.get( key );
				if ( request == null )
				{
					if ( logger.isLoggable(Level.FINEST)  )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.revokeAccess.Creating request for {0}", key );

					request = new SystemsMEPOrderedThread( key, element );
					elementMap.put( key, request );

					ManagedThreadPoolExecutor mtpe = getRAThreadPoolExecutor();
					if ( ! runInThreadPool( mtpe, request, "revoke_access_thread" ) )
						isRevokeAccessAlive = false;
				}
				else
				{
					if ( logger.isLoggable(Level.FINEST)  )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.revokeAccess.Queueing {0}", key );

					request.addRequest( element );
				}
			}
		}
	}

	protected Map< String, IServiceAccessPoint > getWeightedAccessPointMap( int weight )
	{
		return getWeightedAccessPointMap (getServiceAccessPointsForUse (weight), weight);
	}

	protected Map<String, IServiceAccessPoint> getWeightedAccessPointMap (Collection<ResourceInstance> saps, int weight)
	{
		return DefaultSAPManageableEndpoint.getWeightedAccessPointMap (saps, this, weight);
	}

	/**
	 * One key per object ID for every operation kind; this shared key is what orders queries,
	 * request access and revoke access against each other.
	 */
	private String getOrderedKey()
	{
		return "SystemsManageableEndpoint_" + getObjectID();
	}

	/**
	 * Runs the queued requests of one endpoint one after another.
	 */
	public static class SystemsMEPOrderedThread implements Runnable
	{
		private final String key;
		private final List<Runnable> elements;

		private SystemsMEPOrderedThread( String key, Runnable element )
		{
			this.elements = new LinkedList<Runnable>();
			this.key = key;
			addRequest( element );
		}

		/**
		 * Callers already hold elementMap; taking it again here also covers the constructor, and
		 * the lock is reentrant.
		 */
		private void addRequest( Runnable element )
		{
			synchronized ( elementMap )
			{
				elements.add( element );

				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Element count after addRequest " + elements.size() );
			}
		}

		@Override
		public void run()
		{
			Runnable element;
			// On server shutdown the loop ends without removing the map entry, and any elements
			// still queued are left unrun.
			while ( ! SystemsManageableEndpointFactory.isServerShuttingDown() )
			{
				synchronized ( elementMap )
				{
					if ( elements.size() == 0 )
					{
						if( logger.isLoggable( Level.FINEST ) )
							logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Finished running requests for {0}", key );

						// The entry is removed under the same elementMap lock that callers use to
						// look it up, so a caller either appends to this runner before it drains
						// or finds no entry and starts a new runner. An element is never added to
						// a runner that has already finished.
						elementMap.remove( key );
						break;
					}
					element = elements.remove( 0 );
				}

				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Element count " + elements.size() );
				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Begin {0}", key );
				try
				{
					element.run();
				}
				catch (Exception e) {
					logger.log( Level.WARNING, "SystemsMEPOrderedThread.run.Exception ", e );
				}
				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.End {0}", key );
			}
			if( logger.isLoggable( Level.FINEST ) )
				logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Terminating" );
		}
	}
}
