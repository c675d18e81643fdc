/*
 * Watches for certificate audit events and refreshes every manageable endpoint whose remote
 * service access points are in a trust state that matches the event. receiveEvent drops events
 * that are not about the trust store and hands the rest to a one-thread pool. There an
 * EventProcessor builds resource criteria, looks up the matching endpoints and submits one
 * MEPQueryTask per endpoint to a five-thread pool that is created on first use. Each task may
 * install a thread context built from the event's user and address, then starts the endpoint query
 * with a MEPQueryListener that resets that thread when discovery completes. terminateThreadPool
 * shuts down both static pools in turn.
 */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
		"\n\nLicensed Materials - Property of Example Co.\n\n" +
		"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Co.\n\n\n")
public class MEPCertificateMgmtListener implements IEventListener {

    /**
     * The fully qualified name is the source class in this class's log records; each nested class
     * logs under its own name.
     */
    private static final String CLASSNAME = MEPCertificateMgmtListener  .class.getName();    

    private static final Logger LOGGER = Logger.getLogger(MEPCertificateMgmtListener.class.getPackage().getName());
    
    /**
     * The single shared instance, created lazily by getInstance; the private constructor stops
     * other code from creating more.
     */
    private static MEPCertificateMgmtListener listener = null;
    
	// The following threadpool runs the event processors started via the events
	private static final int MAX_POOL_SIZE = 1;
	/**
	 * Both pools use this idle keep-alive, so a thread that stays idle for 60 seconds can be
	 * released.
	 */
	private static final long KEEP_ALIVE_TIME = 60; // seconds
	private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
	/**
	 * Events are processed one at a time on MTPE, while up to five endpoint queries from those
	 * events can run at once on the query pool.
	 */
	private static final int MEP_QUERY_MAX_POOL_SIZE = 5;
	/**
	 * Created when the class loads and never replaced, so after terminateThreadPool has shut it
	 * down, receiveEvent logs a warning and drops each later certificate event.
	 */
	private static final ManagedThreadPoolExecutor MTPE =
		new ManagedThreadPoolExecutor(MAX_POOL_SIZE, KEEP_ALIVE_TIME,	KEEP_ALIVE_TIME_UNIT);
    /**
     * Stays null until the first EventProcessor asks for it through the synchronized
     * getMEPQueryThreadPool; terminateThreadPool skips it if it was never created.
     */
    private static ManagedThreadPoolExecutor mepQueryMtpe ;
       
    private MEPCertificateMgmtListener()
    {
    }
   
    /**
     * Synchronized so that two threads calling at the same time on first use cannot create two
     * listeners.
     */
    public synchronized static MEPCertificateMgmtListener getInstance()
    {
    	if (listener == null)
    	{
    		// create the listener on first use
    		listener = new MEPCertificateMgmtListener();
    	}
    	return listener;
    }

	/**
	 * This method receives events published by the event system.
	 * 
	 * @param event
	 *            the generated event
	 */
    @Override
    public void receiveEvent(IEvent event) {
		String methodName = "receiveEvent";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, event);
		}
		
		String compType = event.getComponentType();
		String[] compCat = event.getComponentCategory();
		String condType = event.getConditionType();
		String condValue = event.getConditionValue();
		
		// Any missing field, or fewer than two category entries, ends processing here; the length
		// check keeps the later compCat[1] read in bounds.
		if ((compType == null) ||
			(compCat == null) ||
			(compCat.length < 2) ||
			(condType == null) ||
			(condValue == null)) {
			LOGGER.logp(Level.FINEST,
						CLASSNAME,
						methodName,
						"ignore such event with compType {0}, compCat {1}, condType {2}, condValue {3}",
						new Object[] {compType, compCat, condType, condValue});
			return;
		}
		
		// Only an event with all four values equal (case-sensitive) to Security,
		// IBMSystemsDirectorProgram, Audit and Certificate goes on; all other events fall to the
		// else branch and are logged as ignored.
		if (compType.equals("Security") &&
			compCat[0].equals("IBMSystemsDirectorProgram") &&
			compCat[1].equals("Audit") &&
			condType.equals("Certificate")) {
			
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST,
							CLASSNAME,
							methodName,
							"Processing event with compType {0}, compCat {1}, condType {2}, condValue {3}",
							new Object[] {compType, Arrays.toString(compCat), condType, condValue});
			}

			// The first variable is the certificate alias and the second is the store type; only
			// the store type affects the outcome, and the alias is just logged.
			List<String> substitutionVariables = event.getTextSubstitutionVariables();
			// we are expecting at least two substitution variables, certificate alias
			// and keystore type, ignore such event otherwise
			if ((substitutionVariables == null) ||
				(substitutionVariables.size() < 2)) {
				LOGGER.logp(Level.FINEST,
							CLASSNAME,
							methodName,
							"ignore such event with sufficient substitution variables");
				return;
			}
			
			String eventAlias = substitutionVariables.get(0);
			String eventStore = substitutionVariables.get(1);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST,
							CLASSNAME,
							methodName,
							"certificate alias is {0}, store type is {1}",
							new Object[] {eventAlias, eventStore});
			}
			
			// Only events for the store type "trust", matched exactly, go on to processing.
			if (!eventStore.equals("trust")) {
				LOGGER.logp(Level.FINEST,
							CLASSNAME,
							methodName,
							"ignore such even for store type {0}",
							eventStore);
				return;
			}
			
			// condValue is not checked here, so an event with an unsupported condition value is
			// still queued and is then dropped inside EventProcessor.run.
			EventProcessor task = new EventProcessor(event);
			if ((MTPE != null) && !MTPE.isTerminated() && !MTPE.isTerminating())
			{
			//	Execute the task in a managed thread
				try {
					// If submission throws, the exception is logged at WARNING and this event is
					// not processed.
					MTPE.execute(task, "CertMgmt_Event_Processor", 5);
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, 
									CLASSNAME, 
									methodName, 
									"submitted event processor");
					}
				}
				catch (Exception e)
				{
					if (LOGGER.isLoggable(Level.WARNING))
					{
						LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Caught Exception: ", e);
					}
				}
			}
			else
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "thread pool is null or terminating ");
				//if the pool is unavailable, the event is missed
			if (LOGGER.isLoggable(Level.FINER)) {
	            // We aren't logging the return value because it is void
				LOGGER.exiting(CLASSNAME, methodName);
	        }
			return;
		} else {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST,
							CLASSNAME,
							methodName,
							"ignore non-certificate related event with compType {0}, compCat {1}, condType {2}, condValue {3}",
							new Object[] {compType, Arrays.toString(compCat), condType, condValue});
			}
			return;
		}

    }

    /**
     * Event-type publish and unpublish notifications, and publish lists, are ignored; only
     * receiveEvent does any work.
     */
    @Override
    public void receivePublishEventType( IEventType publish ) {
    	
    }
    public void receivePublishList( Vector publishList ) {
    	
    }
    @Override
    public void receiveUnpublishEventType( IEventType unpublish ) {
    	
    }
    
    /**
	 * Private function to return a thread pool.
	 * 
	 * @return thread pool
	 */
	private synchronized static ManagedThreadPoolExecutor getMEPQueryThreadPool()
	{
	//	 Lazy initialization
	 if (mepQueryMtpe == null)
	 {
		 // Once created, the pool is never set back to null, so after shutdown it is returned as
		 // it is and the caller's terminated check drops new query tasks.
		 mepQueryMtpe = new ManagedThreadPoolExecutor(MEP_QUERY_MAX_POOL_SIZE,KEEP_ALIVE_TIME,KEEP_ALIVE_TIME_UNIT);
	 }
	 return mepQueryMtpe;
		
	}
	
	 /*
     * Terminates the thread pools thus shutting down the threads.
     */
    public static void terminateThreadPool()
    {
        String methodName = "terminateThreadPool";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName);
        }

        if (LOGGER.isLoggable(Level.FINEST))
        {
            LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "terminateThreadPool about to shutdown Thread Pools.");
        }

    	// cleanup any oustanding EventProcessor tasks
        try {
            // MTPE is drained first so that running EventProcessors can still submit their query
            // tasks before the query pool below stops taking work.
            if (MTPE != null) {
                MTPE.shutdown();
                // Waits at most 300 seconds and then goes on, whether or not the tasks finished.
                MTPE.awaitTermination(5*60, TimeUnit.SECONDS);
            }
        }
        catch (InterruptedException e) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Caught InterruptedException.");
            }
        }
        
    	// now clean up any oustanding MEPQueryTask tasks
    	try {
    		// The same bounded wait applies to the query pool; an interrupt during the first wait
    		// is only logged, and this second shutdown still runs.
    		if (mepQueryMtpe != null) {
    			mepQueryMtpe.shutdown();
    			mepQueryMtpe.awaitTermination(5*60, TimeUnit.SECONDS);
    		}
    	}
    	catch (InterruptedException e) {
    		if (LOGGER.isLoggable(Level.FINEST)) {
    			LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Caught InterruptedException.");
    		}
    	}
        
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }
       
    private static class EventProcessor implements Runnable {
    	
		private static final String MYCLASSNAME = 
				EventProcessor.class.getName();
    	
    	/**
    	 * Set once by the constructor; run reads its condition value and details.
    	 */
    	IEvent event;
    	
    	public EventProcessor(IEvent event) {
    		this.event = event;
    	}
    	
    	@Override
		public void run() {
			String methodName = "run";
			
			String condValue = event.getConditionValue();
	        
	        String user = null;
	        String address = null;
	        List<IEventDetail> details = event.getDetails();
	        
	        // Stops early once both values are set; until then a later UserID or Address with
	        // String data replaces the earlier one, and non-String data leaves the value null.
	        // details must not be null.
	        for (IEventDetail detail : details) {
	        	
	        	if ((user != null) && (address != null)) break;
	        	
	        	if (detail.getID().equals("UserID")) {
	        		Object userObj = detail.getData();
					if (userObj instanceof String)
	        			user = (String)userObj;
					continue;
				}else if (detail.getID().equals("Address")) {
	        		Object addressObj = detail.getData();
					if (addressObj instanceof String)
	        			address = (String)addressObj;
	        	}
			}
			
			// The criteria select System resources of the IManageableEndpoint element type,
			// intersected with an accessedVia relationship to RemoteServiceAccessPoint resources
			// that match a TrustState expression.
			final String MEP_QUERY_STRING = "(ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint')"; 

			// take the MEP query filter and combine with the SAP query filter
			ResourceFilter resFilter = new ResourceFilter(
					"System", null, MEP_QUERY_STRING);

			RelationshipFilterClause relClause = 
				new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
			
			// will need to join with SAPs with respective conditions
			RelationshipFilter relFilter = 
				new RelationshipFilter("accessedVia");
			

			ResourceFilter rscFilter = null;
			// Revoked selects TrustState 3, Unrevoked 6, Deleted either 3 or 6, and Imported any
			// non-null TrustState other than 1.
			if (condValue.equals("Revoked")) {
				rscFilter =	new ResourceFilter(
						"RemoteServiceAccessPoint", 
						null, "TrustState = 3");
			} else if (condValue.equals("Unrevoked")) {
				rscFilter =	new ResourceFilter(
						"RemoteServiceAccessPoint", 
						null, "TrustState = 6");
			} else if (condValue.equals("Deleted")) {
				rscFilter =	new ResourceFilter(
						"RemoteServiceAccessPoint", 
						null, "(TrustState = 3) OR (TrustState = 6)");
			} else if (condValue.equals("Imported")) {
				rscFilter =	new ResourceFilter(
						"RemoteServiceAccessPoint", 
						null, "(TrustState is-not-null) AND (TrustState != 1)");
			} else {
				// Any other condition value, including one that differs only in case, ends the run
				// without a query.
				LOGGER.logp(Level.FINEST,
					CLASSNAME,
					methodName,
					"ignore processing for condition value {0}",
					condValue);
				return;
			}

			// The relationship filter needs its target set before it is added to the clause, and
			// the clause before it is added to the endpoint filter.
			relFilter.setTargetResourceFilter(rscFilter);

			relClause.addRelationshipFilter(relFilter);
			resFilter.addRelationshipFilterClause(relClause);

			ResourceListCriteria rlc = new ResourceListCriteria();
			rlc.addResourceFilter(resFilter);

			// Create the ResourceCollectionCriteria
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			rcc.addResourceListCriteria(rlc);

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST,
							MYCLASSNAME,
							methodName,
							"ResourceCollectionCriteria is {0}",
							rcc);
			}
			
			try {
				// If the lookup throws MessageException, the failure is logged at WARNING and no
				// query tasks are submitted for this event.
				List<IManageableElement> meList =
				USMSManageableElementService.getInstance().getByCriteria(rcc);
			
				for (IManageableElement me : meList) {
					if (me instanceof IManageableEndpoint) {
						IManageableEndpoint mep = (IManageableEndpoint)me;
						
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST,
										MYCLASSNAME,
										methodName,
										"MEP is {0}",
										mep);
						}

						//	initialize the Manage Endpoint Query task
						MEPQueryTask queryElement = 
							new MEPQueryTask(mep, user, address);

						// Fetched for each endpoint, so the first call creates the pool.
						ManagedThreadPoolExecutor querymtpe = getMEPQueryThreadPool();
						if ((querymtpe != null) && !querymtpe.isTerminated() && !querymtpe.isTerminating())
						{
						//	 Execute the task in a managed thread
							try {
								// If submitting for one endpoint fails, the failure is logged and
								// the loop goes on to the next endpoint.
								querymtpe.execute(queryElement, "CertMgmt_MEP_Query_Refresher", 5);
								if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER.logp(Level.FINEST, 
												MYCLASSNAME, 
												methodName, 
												"submitted mep query task");
								}
							}
							catch (Exception e)
							{
								if (LOGGER.isLoggable(Level.WARNING))
								{
									LOGGER.logp(Level.WARNING, MYCLASSNAME, methodName, "Caught Exception: ", e);
								}
							}
						}
						else
							LOGGER.logp(Level.WARNING, MYCLASSNAME, methodName, "thread pool is null or terminating ");
					}
					else {
						LOGGER.logp(Level.FINEST,
									MYCLASSNAME,
									methodName,
									"ME {0} is not an instanceof MEP",
									me);
						}
					}
			} catch (MessageException e) {
				LOGGER.logp(Level.WARNING,
							MYCLASSNAME,
							methodName,
							"failed to query mep",
							e);
			}
		}	
    }

	// This is the query Task used by the query thread pool
	private static class MEPQueryTask implements Runnable
	{
		private static final String MYCLASSNAME = 
			MEPQueryTask.class.getName();
		
		/**
		 * Fixed at construction; user and address may each be null when the event did not supply
		 * them.
		 */
		IManageableEndpoint mep;
		String user;
		String address;

		// Constructor
		public MEPQueryTask(IManageableEndpoint mep, String user, String address)
		{
			this.mep = mep;
			this.user = user;
			this.address = address;
		}

		@Override
		public void run()
		{
			String methodName = "MEPQueryTask.run";
			if (LOGGER.isLoggable(Level.FINEST))
			{
				// The event supplied user and address, so use them
				// to setup for the query call
				LOGGER.logp(Level.FINEST, MYCLASSNAME, methodName, "propagate parent threadcontext to current threadcontext");
			}
			
			// A context is installed only when both values are known; otherwise the query runs
			// under whatever context the pool thread already has.
			if ((user != null) && (address != null))
			{
				try {
					// A MessageException while building or installing the context is only logged
					// at FINEST, and the query below still runs.
					ThreadContext context = new ThreadContext(user, Locale.getDefault());
				
					context.setAttribute("LoginInetAddress", address);
						 
					// install context for current thread
					ThreadContextService.setCurrent(context);
					
					if (LOGGER.isLoggable(Level.FINEST)) 
					{
						LOGGER.logp(Level.FINEST, MYCLASSNAME, methodName, "Setup ThreadContext with user {0}, address {1}", new Object[] {user, address});
					}
					
				} catch (MessageException e) {
					if (LOGGER.isLoggable(Level.FINEST)) 
					{
						LOGGER.logp(Level.FINEST, 
									MYCLASSNAME, 
									methodName, 
									"Got exception during setup threadcontxt",
									e);
					}
				} 
			}
			
			long oid = mep.getObjectID();
			// Captures the pool thread that runs this task, so that discoveryComplete can pass it
			// to ThreadContextService.resetThread.
			IExtendedDiscoveryStatusListener queryListener = new MEPQueryListener(Thread.currentThread());
			mep.query(1,
						getRequestID("CertMgmtMEPStatusRefresher", oid),
						queryListener);
		}
		
		/**
		 * Builds method_oid_millis, e.g. method CertMgmtMEPStatusRefresher, oid 42 and clock 1000
		 * give CertMgmtMEPStatusRefresher_42_1000; two calls for the same oid in the same
		 * millisecond give the same ID.
		 */
		private String getRequestID(String method, long oid)
		{
			StringBuilder b = new StringBuilder();
			b.append(method);
			b.append("_");
			b.append(oid);
			b.append("_");
			b.append(System.currentTimeMillis());
			return b.toString();
		}
	}
	
	// Listener used by the query completion to remove thread context
	private static class MEPQueryListener
		implements IExtendedDiscoveryStatusListener
	{
		private static final String MYCLASSNAME =
			MEPQueryListener.class.getName();
		/**
		 * The pool thread that ran MEPQueryTask; it may be a different thread from the one that
		 * calls discoveryComplete.
		 */
		private Thread submitThread;

		public MEPQueryListener(Thread submitThread)
		{
			this.submitThread = submitThread;
		}

		/**
		 * Progress updates are only logged and change no state.
		 */
		@Override
		public void discoveryProgressUpdate(String discoveryIdentifier,
												  ResourceCollectionStatus status)
		{
			String methodName = "discoveryProgressUpdate";

			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST,
						MYCLASSNAME,
						methodName,
						"id = " + discoveryIdentifier,
						"status = " + status);
			}
		}

		@Override
		public void discoveryComplete(String discoveryIdentifier,
											   ResourceCollectionStatus status)
		{
			String methodName = "discoveryComplete";

			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST,
						MYCLASSNAME,
						methodName,
						"id = " + discoveryIdentifier,
						"status = " + status);
			}

			// reset the thread that submitted the query
			if (submitThread != null)
			{
				// Resets the submitting thread when discovery completes, even when that task
				// installed no context of its own.
				ThreadContextService.resetThread(submitThread);

				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.logp(Level.FINEST,
							MYCLASSNAME,
							methodName,
							"reset thread from ThreadContextService");
				}
			}
		}
	}
   
}
