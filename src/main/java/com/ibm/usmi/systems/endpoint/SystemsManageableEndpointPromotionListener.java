package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.slp.service.UserAgentImpl;
import com.ibm.usmi.services.task.ITask;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A job listener that is notified whenever a job activation is updated so we 
 * can check if it is an agent install task.  If so, we need to re-kick 
 * off the discovery once the promotion completes.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemsManageableEndpointPromotionListener implements IJobListener {

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    private static SystemsManageableEndpointPromotionListener listener = null;
    private static final String DISPLAY_NAME = "AgentInstallTask"; // The prefix of the agent install task ID
    private static final String OPERATION_NAME = "SoftwareModule.Install";
    private static final String[] resourceTypes = { "OperatingSystem" };
    private static final String[] componentTypes = { "com.ibm.usmi.systems.discovery.platformagent", "com.ibm.usmi.systems.discovery.richagent" };
    private static final String PROMOTION_WAIT_PROPERTY_NAME = "agentPromotionWait";
    /**
     * 60 * 1000 = 60000 ms, which is one minute.
     */
    private static final int DEFAULT_RPROMOTION_WAIT = 60 * 1000; // milliseconds

    private static int promotionWaitTime = DEFAULT_RPROMOTION_WAIT; // milliseconds

    static {

        // Check system property for default wait time for re-running discovery after promotion
        String waitProperty = System.getProperty(PROMOTION_WAIT_PROPERTY_NAME);
        if (waitProperty != null) {
            try {
                // A value that does not parse leaves the 60000 ms default in place.
                promotionWaitTime = Integer.valueOf(waitProperty).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if(logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Promotion wait is set to "+promotionWaitTime);
        }

    }
    
    /**
     * The default number of threads in the promotion thread pool.
     */
    private static final int DEFAULT_POOL_SIZE = 5;
    
    /**
     * The keep alive time for threads in the promotion thread pool.
     */
    private static final long DEFAULT_KEEP_ALIVE_TIME = 1000; // milliseconds

    //systems Promotion thread Related definitions
    private final static String SYSTEMS_PROMOTION_THREAD_PROPERTY_NAME = 
            "systemsPromotionThreadPoolSize";
    /**
     * Created once in the static block below and shared by every caller. Once terminateThreadPool
     * has shut it down, it is not recreated.
     */
    private final static ManagedThreadPoolExecutor promoteThreadPoolExecutor;
    static {
        int systemsPromotionThreads = DEFAULT_POOL_SIZE; //Default Max size of Pool
        String systemsPromotionThreadString = 
                System.getProperty(SYSTEMS_PROMOTION_THREAD_PROPERTY_NAME);
        if(systemsPromotionThreadString!=null){
            try{
                // A value that does not parse keeps the default of 5 threads. Either way the size
                // is fixed once, when the class loads.
                systemsPromotionThreads = 
                        Integer.valueOf(systemsPromotionThreadString).intValue();
            }catch(NumberFormatException nfe){
                logger.log(Level.WARNING, "Exception while trying to set promotion thread pool size as {0}", 
                        systemsPromotionThreadString);
                logger.log(Level.WARNING, "Exception: ", nfe);
            }
        }
        if (logger.isLoggable(Level.FINE))
        {
            logger.log(Level.FINE, 
                    "SystemsManageableEndpointPromotionListener.Systems_PROMOTION_POOL Thread Max Pool size is {0}"
                    , systemsPromotionThreads);
        }
        //Dedicated executor used only for the systems promotion threads.
        promoteThreadPoolExecutor = new ManagedThreadPoolExecutor(systemsPromotionThreads, 
                DEFAULT_KEEP_ALIVE_TIME,
                TimeUnit.MILLISECONDS);
    }

    /**
     * 30 checks spaced 30000 ms apart give roughly 15 minutes at most of SLP polling.
     */
    private final static int SLPCheckInteval = 30 * 1000 ;//milliseconds
    private final static int SLPCheckTotalTimes = 30; 
    private static IUserAgent userAgent = null;

    private static String CASServiceType = "service:management-software.IBM:usma";
    
    /**
     * The private constructor the singleton listener instance.
     */
    private SystemsManageableEndpointPromotionListener() {
    }

    /**
     * Get the singleton instance of the job monitor.  If the monitor has not
     * been instantiated yet, it will be created.
     * 
     * @return the singleton instance of the job monitor.
     */
    public static SystemsManageableEndpointPromotionListener getInstance() {
        // The lock on the class object ensures that concurrent first callers create only one
        // instance.
        synchronized (SystemsManageableEndpointPromotionListener.class) {
            if (listener == null) {
                listener = new SystemsManageableEndpointPromotionListener();
            }
        }
        return listener;
    }

    /**
     * Get the promote thread pool executor.
     * @return The promote thread pool executor.
     */
    public ManagedThreadPoolExecutor getThreadPoolExecutor()
    {
    	return promoteThreadPoolExecutor ;
    }
    
    /**
     * Synchronized so that concurrent promotion threads share a single UserAgentImpl rather than
     * each creating one.
     */
    static synchronized IUserAgent getUserAgent(){
        if(userAgent==null){
            userAgent = new UserAgentImpl();
        }
        return userAgent;
    }
    
    /**
     * When a job activation is updated with status 2, check whether the job contains an
     * agent install task.  If it does, re-run the discovery in the background after
     * waiting for a period of time to allow the agent promotion to fully complete.
     * 
     * @param activation The job activation.
     * @param moid The moid of the managed element.
     * @param status The status of the task.
     */
    public void jobActivationClientUpdated(IJobActivation activation, long moid, int status) {
        if(logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Update "+moid+", status "+status);
        }
        // Every status other than 2 is ignored, so only one kind of update can start a
        // rediscovery.
        if (2 != status) {
            return;
        }
        // Okay, check if we started the agent promotion by looking at the task IDs
        IJob job = activation.getJob();
        List<ITask> tasks = job.getTasks();
        boolean taskMatch = false;
        if (tasks != null) {
            for (ITask task : tasks) {
                if(logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Task "+task.getTaskID());
                }
                // Match on the task ID prefix
                if (task.getTaskID().startsWith(DISPLAY_NAME)) {
                    taskMatch = true;
                    break;
                }
            }
        }
        
        // Not the installation of the MEP type we are searching for, just return
        if (!taskMatch) {
            return;
        }

        if(logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Kicking off promotion re-discovery thread");
        }
        // If we have an install task that matches the name, spawn the background thread to do the rediscovery.
        PromotionDiscoveryThread discoveryThread = new PromotionDiscoveryThread(moid, activation);
        
        //Use the dedicated thread pool executor for the systems promotion, since this thread
        //waits promotionWaitTime (one minute by default) before proceeding.
        ManagedThreadPoolExecutor promoteThreadPoolEx = getThreadPoolExecutor();
        
        // Each submitted task occupies a thread of the dedicated pool for at least
        // promotionWaitTime. With the default values that is 60 s, and up to 900 s more while
        // waiting for SLP.
        SystemsManageableEndpoint.runInThreadPool(promoteThreadPoolEx, discoveryThread, 
				"promotion_discovery_thread");
    }

    /**
     * Inner class used to wait for promotion to finish before rediscovering.
     * 
     */
    class PromotionDiscoveryThread extends Thread {
        long moid;
        IJobActivation activation;
        public PromotionDiscoveryThread(long moid, IJobActivation activation)
        {
            this.moid = moid;
            this.activation = activation;
        }
        
        public void run()
        {
            try {
                // Wait for the agent to come up
                if(logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Waiting for promoted agent to come up");
                }
                // An interrupt ends the wait early. It is logged and the rediscovery continues
                // anyway.
                sleep(promotionWaitTime);
            } catch (InterruptedException e) {
                logger.log(Level.WARNING, "", e);
            }
            // Now find the MEP from the moid we got
            IManageableElement me = USMSManageableElementService.getInstance().getByID(moid);
            if (me == null) {
                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.No ME with OID found");
                return;
            }
            // It should be a Manageable Endpoint
            if (!me.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
                // Weird, but just return anyway
                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.ME is not a MEP");
                return;
            }
            // Now see if we can find the MEP we found the install for
            IManageableComponent relatedOS = ManageableEndpointCriteria.getOperatingSystemManageableEndpoint((IManageableComponent)me);
            // instanceof is false for null, so a missing operating system endpoint also ends here.
            if ((relatedOS instanceof SystemsManageableEndpoint) == false) {
                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.Could not find related Systems MEP");
                return;
            }
            InetAddress inetAddr = ((SystemsManageableEndpoint)relatedOS).getInetAddress();
            if (inetAddr == null) {
                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.Mgmt address is null");
                return;
            }
            //wait for SLP service come up.
            waitForSLP(activation, inetAddr);
            String address = inetAddr.getHostAddress();
            // Discovery takes an array, so the single host address becomes a one-element array.
            String[] addresses = Collections.singletonList(address).toArray(new String[1]);
            if(logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Mgmt IP address for rediscovery: {0}", addresses[0]);
            }
            // At this point, kick off a discovery to refresh the information about the endpoint.
            String discoveryID = USMSDiscoveryService.getInstance().discover(addresses,  resourceTypes, componentTypes, new SystemsManageableEndpointDiscoveryListener());
            if(logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Kicked off discovery: {0}", discoveryID);
            }
        }
        
        /**
         * Wait until the SLP services expected for the installed software module
         * are located at the given address, or until the retries run out.
         * 
         * @param activation The job activation.
         * @param inetAddr The management address of the endpoint.
         */
        private void waitForSLP(IJobActivation activation, InetAddress inetAddr) {
            // find the slp types expected from the software module.
            Collection<String> slpServiceTypes = getSLPServiceTypes(activation);
            // There is nothing to wait for, so the user agent is never created on this path.
            if(slpServiceTypes.isEmpty()){
                return;
            }
            // This call ensures the shared static userAgent exists before the loop reads the field
            // directly.
            getUserAgent();
            if (userAgent != null) {
                // Wait for the agent to come up
                int i = 0;
                for (; i < SLPCheckTotalTimes; i++) {
                    // A fresh set is built every round, so only services found in this round are
                    // removed below.
                    Collection<String> locatedSlpServiceTypes = new HashSet<String>();
                    for(String slpServiceType : slpServiceTypes){
                        Service[] services = userAgent.locateServices(inetAddr, slpServiceType, null);
                        // A lookup counts as success only when the first returned entry is
                        // non-null. Other entries are not examined.
                        if ((services != null) && (services.length > 0) && (services[0] != null)) {
                            if(logger.isLoggable(Level.FINEST))
                            {
                                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener SLP come up successfullly for type: {0}", 
                                        new Object[]{slpServiceType});
                            }
                            locatedSlpServiceTypes.add(slpServiceType);
                        }else{
                            // in case of platform agent installation, both service types can available: director-agent and platform-agent.
                            if(slpServiceType.equals("service:management-software.IBM:platform-agent")){
                                services = userAgent.locateServices(inetAddr, "service:management-software.IBM:director-agent", null);
                                if ((services != null) && (services.length > 0) && (services[0] != null)) {
                                    if(logger.isLoggable(Level.FINEST))
                                    {
                                        logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener SLP come up successfullly for type: {0}", 
                                                new Object[]{"service:management-software.IBM:director-agent"});
                                    }
                                    locatedSlpServiceTypes.add(slpServiceType);
                                }
                            }
                            
                        }
                    }
                    // remove the found slp services.
                    slpServiceTypes.removeAll(locatedSlpServiceTypes);
                    // if all slp available, break.
                    if(slpServiceTypes.isEmpty()){
                        if(logger.isLoggable(Level.FINEST))
                        {
                            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.ALL SLP Services come up successfullly");
                        }
                        break;
                    }           
                    // Not all services found yet, wait a bit longer.
                    try {
                        if(logger.isLoggable(Level.FINEST))
                        {
                            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Waiting for promoted agent SLP to come up");
                        }
                        // This sleep also runs after the final failed round. With 30 rounds of
                        // 30000 ms, a service that never appears holds this pool thread for 900 s,
                        // on top of the initial promotion wait.
                        sleep(SLPCheckInteval);
                    } catch (InterruptedException e) {
                        // An interrupt only shortens this one pause. The loop keeps running until
                        // the round limit.
                        logger.log(Level.WARNING, "", e);
                    }
                }
                // i reaches SLPCheckTotalTimes only when no round ever emptied the set, because a
                // break leaves i below the limit. Discovery is still started afterwards either
                // way.
                if (i == SLPCheckTotalTimes) {
                    logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener SLP failed to come up");
                }
            }
        }
        /**
         * Get the SLP service types expected for the software module of the activation.
         * Platform Agent and Common Agent software modules are supported.
         * 
         * @param activation The job activation.
         * @return the SLP service types, empty if none are known.
         */
        private Collection<String> getSLPServiceTypes(IJobActivation activation) {
            Collection<String> serviceTypes = new HashSet<String>();
            if(activation==null){
                return serviceTypes;
            }
            
            // The returned set holds only SLP service type strings. An empty set means the caller
            // does not wait.
            List<Property>properties = activation.getActivationData();
            // The software module ID is read from index 2 of the activation data. With fewer than
            // three entries, or a null third entry, the result is empty and the SLP wait is
            // skipped.
            if((properties != null) && (properties.size() >= 3) && (properties.get(2) != null)) {
                Property softwaremoduleId = properties.get(2);
                String swid = softwaremoduleId.getValue();
                // The value is used as the OID in the resource query. Only the first returned
                // instance is examined.
                String querystring = "OID=" + swid;
                try{
                    // the service type basically depend on the software module name
                    // if name starts with CommonAgent, return Common Agent slp service type
                    // if name starts with PlatformAgent, return Platform Agent slp service types.
                    ResourceInstance[] swRI = SystemsManageableEndpoint.getRCSService().getResources(new ResourceListCriteria("SoftwareModule", null, querystring));
                    if ((swRI != null) && (swRI.length > 0) && (swRI[0] != null)) {
                        String swName = swRI[0].getProperty("Name").getValue();
                        if(logger.isLoggable(Level.FINEST))
                        {
                            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.SoftwareModule name: {0}", new Object[]{swName});
                        }
                        // A name like "CommonAgentSubagent..." also starts with "CommonAgent", so
                        // the subagent prefix has to be excluded explicitly. Subagent packages add
                        // no types and therefore cause no SLP wait.
                        if(swName.startsWith("CommonAgent")&&!swName.startsWith("CommonAgentSubagent")){
                            // return Common Agent slp service type
                            if(logger.isLoggable(Level.FINEST))
                            {
                                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.getSLPServiceType It's Common Agent package!");
                            }
                            serviceTypes.add(CASServiceType);
                        }
                        // The same exclusion applies to "PlatformAgentSubagent". A name matching
                        // neither rule leaves the set empty.
                        if(swName.startsWith("PlatformAgent")&&!swName.startsWith("PlatformAgentSubagent")){
                            // return Platform Agent slp service type
                            if(logger.isLoggable(Level.FINEST))
                            {
                                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.getSLPServiceType It's Platform Agent package!");
                            }
                            // Both types are expected for this package. The wait ends only when
                            // both have been located, or when director-agent stands in for
                            // platform-agent.
                            serviceTypes.add("service:wbem");
                            serviceTypes.add("service:management-software.IBM:platform-agent");
                        }
                    } else {
                        logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.getSLPServiceType SofwareModule Can not be found!");
                    }

                }catch(ResourceCachingException e){
                    // On a lookup failure the set is left empty, so the caller skips the SLP wait
                    // and goes straight to discovery.
                    logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.isCASPromotionTask RCS Exception!", e);        
                }
            } else {
                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.getSLPServiceType SoftwareModuleID property not prived on activation!");
            }
            return serviceTypes;
        }
    }

    /**
     * Inner class used to listen for discovery events so we can log it.
     * 
     */
    public class SystemsManageableEndpointDiscoveryListener implements IDiscoveryStatusListener {
        
        /**
         * @see com.ibm.usmi.services.discovery.IDiscoveryStatusListener#discoveryProgressUpdate(String, int)
         */
        public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
            if(logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.discoveryProgressUpdate: id = " + 
                        discoveryIdentifier + ", percent = " + 
                        progressPercent);
            }
        }

        /**
         * @see com.ibm.usmi.services.discovery.IDiscoveryStatusListener#discoveryComplete(String, int)
         */
        public void discoveryComplete(String discoveryIdentifier, int rc) {
            if(logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.discoveryComplete: id = " + 
                discoveryIdentifier + 
                " retrun code " + rc);
            }
        }
    }

    /**
     * Shut down the Thread Pool created for the Systems promotion. The waiting thread
     * termination timeout is set here as 5 minutes (300 seconds).
     */
    public static void terminateThreadPool() {
        try{
            if(logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, 
                        "SystemsManageableEndpointPromotionListener.terminateThreadPool "
                        + "about to shutdown Thread Pools.");
            }
            // After shutdown, no further promotion tasks are accepted, and later rediscovery
            // requests cannot run.
            promoteThreadPoolExecutor.shutdown();
            // Returns after at most 300 s even if a promotion thread is still sleeping or polling
            // SLP. The result is not used.
            promoteThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            if(logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, 
                        "SystemsManageableEndpointPromotionListener.terminateThreadPool "
                        + "after calls to shutdown() and awaitTermination.");    
            }
        }catch(InterruptedException ie){
            if(logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, 
                    "SystemsManageableEndpointPromotionListener.terminateThreadPool "
                    + "Caught InterruptedException.");    
            }
        }
        catch(IllegalMonitorStateException ime){
            if(logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, 
                    "SystemsManageableEndpointPromotionListener.terminateThreadPool "
                    + "Caught IllegalMonitorState Exception.");
            }
        }
    }
    
    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationCreated(IJobActivation)
     */
    public void jobActivationCreated(IJobActivation activation) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationDeleted(long, long)
     */
    public void jobActivationDeleted(long jobid, long activationid) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationUpdated(IJobActivation)
     */
    public void jobActivationUpdated(IJobActivation activation) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobCreated(IJob)
     */
    public void jobCreated(IJob job) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobDeleted(long)
     */
    public void jobDeleted(long jobid) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobEnabled(IJob)
     */
    public void jobEnabled(IJob job) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobRenamed(IJob, String)
     */
    public void jobRenamed(IJob job, String label) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTaskDeleted(IJob, boolean)
     */
    public void jobTaskDeleted(IJob job, boolean flag) {
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTriggerUpdated(IJobTrigger)
     */
    public void jobTriggerUpdated(IJobTrigger trigger) {
    }

}
