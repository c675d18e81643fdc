package com.ibm.director.ffdc.events;

import com.ibm.director.ffdc.events.queue.IQueue;
import com.ibm.director.ffdc.events.queue.SimpleQueue;
import com.ibm.director.ffdc.util.FfdcInternalInfo;
import com.ibm.ffdc.config.IncidentForwarder;
import com.ibm.ffdc.util.provider.Incident;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2012 " +
"All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP " +
"Schedule Contract with\nExample Corp.\n\n\n")
public class EventGenerator implements IncidentForwarder {

	public EventGenerator(final BundleContext bundleContext) {
	    bc = bundleContext;
	    router = null;// Event Router Service.
	    lsService = null; // Local System Service.
	    //Create a Tracker to listen to the Event Router Service.
	    init();
	}

    /***************************************************************************************
    * Service Tracker Class for the FFDC Service
    * the Event router Service listener
    ***************************************************************************************/
    public class FFDCServiceTracker implements ServiceTrackerCustomizer{

		/**
		 * Both trackers share this customizer, so the service is told apart by type rather than by
		 * tracker.
		 */
		public Object addingService(ServiceReference ref) {

			String METHOD = "addingService";
			Object service = null;
			if(ref != null){
				service = bc.getService(ref);
				if(service instanceof IEventRouterService){
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS , METHOD, "Event service added.");
					}
					router = (IEventRouterService)service;
					if (active) {
						ManagedThreadPoolExecutor.runTask(new Runnable() {
							public void run() {
								processBacklog();
							}
						});
					}
				} else if(service instanceof ILocalSystemService){
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS , METHOD, "Local system service added.");
					}
					// register as startup listener
					lsService = (ILocalSystemService)service;
					// The backlog is drained when the local system reports ACTIVE, or when the
					// router appears after that.
					lsService.registerStartupListener(new ILocalStartupListener() {

						public void serverStateChanged(ServerState stateUpdate) {
							// Any state other than ACTIVE is ignored, so nothing is drained for
							// those notifications.
							if (ServerState.STATE_ACTIVE != stateUpdate) {
								return;
							}

							// State must have been STATE_ACTIVE
							active = true;
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, "Notified that the local system service is active");
							}

							// Process any backlog of events
							ManagedThreadPoolExecutor.runTask(new Runnable() {
								public void run() {
									processBacklog();
								}
							});
						}
					});
				}
			} else {
			    logger.logp(Level.SEVERE, CLASS , METHOD, "Cannot get Service reference from FFDC service tracker.");
			}
			// Per ServiceTracker, a null return means this reference is not tracked.
			return service;
		}

		public void modifiedService(ServiceReference reference, Object service) {
		    //no op
		}

		public void removedService(ServiceReference reference, Object ref) {
			String METHOD = "removedService";
			if(ref instanceof IEventRouterService){
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS , METHOD, "Event service removed.");
				}
				router = null;
			} else if(ref instanceof ILocalSystemService){
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS , METHOD, "Local System service removed.");
				}
				// drop the reference to the stopped service
				lsService = null;
			}
			bc.ungetService(reference);
		}
    }


    /**************************************************************************
     * Initialize the service tracker.
     */
    private final void init(){
    	String METHOD="init";

    	if(logger.isLoggable(Level.FINER))
    	{
        	logger.entering(CLASS, METHOD);
    	}

        // Create a Tracker to listen to the Event Router Service.
        routerTracker = new ServiceTracker(bc, IEventRouterService.class.getName(), new FFDCServiceTracker());
        // The queue is created between the two tracker opens.
        routerTracker.open();
        this.tempQueue = new SimpleQueue();
        // Create a Tracker to listen to the localsystem service
        statusTracker = new ServiceTracker(bc, ILocalSystemService.class.getName(), new FFDCServiceTracker());
        statusTracker.open();

        logger.exiting(CLASS, METHOD);
    }


    /**************************************************************************
     * Closes the ServiceTrackers.
     */
    public void stop(){
        routerTracker.close();
        statusTracker.close();
        router = null;
    }


    /**************************************************************************
     * Processes the backlog of events that were stored when the service is not
     * available.
     */
    private void processBacklog()
    {
        String METHOD = "processBacklog";

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }

        // A null or empty queue, or an absent router, ends here.
        if (tempQueue == null || tempQueue.size() == 0 || router == null)
        {
            return;
        }

        // read and delete the entries ... one at a time
        DirectorIncident wrapper;
        // Each getNext call takes an entry off the queue, and the loop stops on null. The cast
        // holds because addToQueue only stores DirectorIncident.
        while ((wrapper = (DirectorIncident) tempQueue.getNext()) != null)
        {
            // queue the event
            generateEvent(wrapper);
        }
        logger.exiting(CLASS, METHOD);
    }


    /**************************************************************************
     * Queues a event to the Event Router Service.
     * @param incident - the director incident.
     */
    private void generateEvent(DirectorIncident incident)
    {
        String METHOD = "generateEvent";

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD, "Processing DirectorIncident...");
        }

        // The event is built even when the router is absent; it is then dropped with only an INFO
        // message, not requeued.
        IEvent event = EventTools.createEvent(incident);

        //publish the event.
        if(router != null){
            router.queueEvent(event);
        }
        else
        {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASS, METHOD, "Failed to generate Event. Event routing service is not available.");
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
        	logger.entering(CLASS, METHOD, "Finished processing DirectorIncident.");
        }
        logger.exiting(CLASS, METHOD);
    }


    /**************************************************************************
     * Process an FFDC event.
     * @param incident - the ffdc incident.
     * @param t - the exception.
     */
	@SuppressWarnings("deprecation")
	public void process(Incident incident, Throwable t)
    {
        String METHOD = "process";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }

        // The wrapper is built before the filters below, so filtered incidents still allocate one.
        DirectorIncident dirIncident = new DirectorIncident(incident, t);
        // Internal FFDC throwables are neither forwarded nor queued. A null t is not an instance,
        // so it passes this check.
        if (t instanceof FfdcInternalInfo)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.logp(Level.FINE,CLASS, METHOD, "Ignoring the FFDC Internal " + "Event.("+t.getMessage()+")");
            }
            return;
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.logp(Level.FINE,CLASS, METHOD,
                    "The probeId is" + incident.getProbeId());
        }
        // The match is exact and case-sensitive; a null probe id throws here.
        if (incident.getProbeId().equals(NORMAL))
        {
            logger.exiting(CLASS, METHOD, "non-trusted incident");
            return;
        }

        // While the router is absent, events wait in the queue. They are published on the ACTIVE
        // notification, or when the router appears after it.
        if (router == null){
            //If router is null then cache the event.
            addToQueue(dirIncident);
        }else{
            // Generate the FFDC event.
            generateEvent(dirIncident);
        }

        logger.exiting(CLASS, METHOD);
    }


    /**************************************************************************
     * Adds the FFDC incident to a queue.
     * @param incident - the FFDC incident.
     */
    private void addToQueue(DirectorIncident incident)
    {
        String METHOD = "addToQueue";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }

        // Recreate the temp repository if needed
        if (tempQueue == null)
        {
            // This also creates and opens a new pair of service trackers, not only the queue.
            init();
        }

        // Save the event off in the queue (as long as theres room)
        if (tempQueue.isFull() == false)
        {
            try
            {
                tempQueue.add(incident);
            }
            catch (Exception e)
            {
                // Could not queue the event. Just throw it away
                if (logger.isLoggable(Level.INFO))
                {
                    logger.logp(Level.INFO, CLASS, METHOD,
                            "Discarding FFDC events" + e.toString());
                }
            }
        }
        else
        {
            if (logger.isLoggable(Level.INFO))
            {
                logger.logp(Level.INFO, CLASS, METHOD,
                        "Discarding FFDC events since the Queue is FULL");
                // The queue is full. Just throw away the event
            }
        }
        logger.exiting(CLASS, METHOD);
    }


    // Private Variables.
    private IEventRouterService router; //Event Router Service.
    private BundleContext bc; //Bundle Context
    private ServiceTracker routerTracker; // The Service Tracker to track the
                                    // Event Router Service.
    private ServiceTracker statusTracker; // The Service Tracker to track the
                                    //local system service;
    private ILocalSystemService lsService; // The Local System Service ;
    private volatile boolean active; // set once the local system reports ACTIVE
    private IQueue tempQueue; // A queue for temporary storage if we get events before the service comes up

    //Constants
    private static final String CLASS = EventGenerator.class.getName();

    //Logger
    private static final Logger logger = Logger.getLogger(EventGenerator.class.getPackage().getName());

    private final static String NORMAL="NORMAL"; // probe id of non-trusted incidents, which are not forwarded

}
