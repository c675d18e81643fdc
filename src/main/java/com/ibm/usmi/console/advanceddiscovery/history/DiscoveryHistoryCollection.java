package com.ibm.usmi.console.advanceddiscovery.history;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discovery.model.DiscoveredSystemsAbstractCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.discovery.DiscoveryMEPListenerUtility;
import com.ibm.usmi.services.discovery.DiscoveryMEPListenerCloneException;
import com.ibm.usmi.services.discovery.IDiscoveryJobListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2010, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class DiscoveryHistoryCollection extends
        DiscoveredSystemsAbstractCollection {


    /**
     * This is the key in Holdings and ColumnDefinitions that will be used when persisting
     * our column configurations
     */
    private static final String COLUMN_PERSISTENCE_KEY = "DiscoveryHistory";
    
    private final DiscoveredSystemsCollectionDiscoveryMepListener discoveryMepListener = new DiscoveredSystemsCollectionDiscoveryMepListener();
    /**
     * This listener registers itself in its own constructor, so it is active as soon as this
     * collection is constructed.
     */
    private final ManageableElementListener meListener = new ManageableElementListener();
    private final DiscoveryJobListener discoveryJobListener = new DiscoveryJobListener();
    private long jobId;

    
    /**
     * The Long argument is unboxed by setJobId, so a null jobId throws NullPointerException.
     */
    public DiscoveryHistoryCollection(Long jobId ) {
        setJobId(jobId);
        // The job listener is registered before the running state is checked, so an activation
        // that happens after this point still reaches notifyDiscoveryJobActivated.
        DiscoveryMEPListenerUtility mepListenerUtility = MgrDiscoveryConsoleBundleActivator.getMepListenerUtility();
       
        //register discovery job listener    
        mepListenerUtility.registerDiscoveryJobListener(discoveryJobListener);
        
        /**
         * On initial load, check discovery state for job and if it is running, clone that listener.
         * If the job is not running, simply query for history of discovery
         */
        Integer idToClone = mepListenerUtility.getMepListenerIDForJob(getJobId());
        
        //if it is not null, the job is running and we should attempt to clone that listener
        if ( idToClone != null){
            // A non-null listener ID means the job is running.
            try {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "In DiscoveryHistoryCollection, job is running, attempting to clone");
                }
                cloneMepDiscoveryListener(idToClone);
            } catch (DiscoveryMEPListenerCloneException cloneEx) {
                //if we get a clone exception, set idToClone to null so that we can load history
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Caught clone exception, not cloning listener");
                }
                // If cloning fails, the code falls through and loads history as if the job were
                // not running.
                idToClone = null;
            }
        }
        
        //if the listener has not been cloned load the job history
        if (idToClone == null){
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "In DiscoveryHistoryCollection, job is not running");
            }
            // Both sets start empty. restoreJobHistory fills them, and they then replace the
            // listener's existing and discovered OID sets.
            Set<Long> previousSet = new HashSet<Long>();
            Set<Long> newSet = new HashSet<Long>();
            retrieveJobHistory(previousSet, newSet);
            discoveryMepListener.resetExistingOIDs(previousSet);
            discoveryMepListener.resetDiscoveredOIDs(newSet);
                        
        }
    }
    
    /*
    * Retrieve the job history for previously discovered and newly discovered MEPs.
    * @param previousSet Set that the job history for previously discovered MEPs will be populated with
    * @param newSet Set that the job history for newly discovered MEPs will be populated with
    */
    private void retrieveJobHistory(Set<Long> previousSet, Set<Long> newSet) {
        // The log below copes with either set being null.
        MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().restoreJobHistory(getJobId(), previousSet, newSet);
                
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Job history has " + (previousSet==null?"NULL":Integer.valueOf(previousSet.size())) + " previously discovered and " + 
                       (newSet==null?"NULL":Integer.valueOf(newSet.size())) + " newly discovered MEPs for job " + getJobId());
        }
    }
    
    /*
     * Used to clone the MEP listener, reset the OIDs and refresh collection data
     * @param idToClone the ID of the MEP listener to clone
     */
    private synchronized void cloneMepDiscoveryListener(Integer idToClone) throws DiscoveryMEPListenerCloneException{
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Entering cloneMepDiscoveryListener for " + discoveryMepListener.getDiscoveryMEPListenerName()
                       + ", idToClone: " + idToClone);
        }
        
        //remove all of the current nodes and notify
        removeNodesAndNotify(getAllNodes());
        //reset the discovered and existing OID lists
        discoveryMepListener.resetDiscoveredOIDs();
        discoveryMepListener.resetExistingOIDs();

        // add a query delay for the listener so that the clone's MEP events will be delayed
        discoveryMepListener.setDeferQuery(true);
        
        synchronized (discoveryMepListener) {
            //mark the listener as not registered until the clone has succeeded
            discoveryMepListener.isRegistered = false;
            
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().cloneDiscoveryMEPListener(discoveryMepListener, idToClone, getJobId());
            
            //registration was successful
            discoveryMepListener.isRegistered = true;
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "MEP listener clone for " + discoveryMepListener.getDiscoveryMEPListenerName()
                       + " was successful, new ID after clone:" + discoveryMepListener.getId());
        }
    }

     /**
     * Returns the key under which the column configuration (filters, visiblity of columns, column size & order)
     * of the Discovery History Gird is persisted
     * 
     * @return
     *    the key used to persist the column configurations
     */
    @Override
    protected String getColumnPersistanceKey(){
        return COLUMN_PERSISTENCE_KEY;
    }


    //set the Job ID
    private void setJobId(long jobId) {
        this.jobId = jobId;
    }
    //get the Job ID
    private long getJobId() {
        return jobId;
    }

    public void unregisterDiscoveryMepListener(){
        // A null ID means the listener was never cloned, so there is nothing to unregister.
        if (discoveryMepListener.getId() == null){
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Discovery MEP listener " + discoveryMepListener.getDiscoveryMEPListenerName() + " does not have an ID set, nothing to unregister");
            }
        } else {
            // isRegistered is checked and cleared under the listener's monitor. destroy() and
            // notifyDiscoveryJobCompleted can both reach here, and only the first one unregisters.
            synchronized (discoveryMepListener) {
                if (discoveryMepListener.isRegistered){
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Begin unregistering discovery MEP listener " + discoveryMepListener.getDiscoveryMEPListenerName() + " with ID " + discoveryMepListener.getId());
                    }
                    
                    //unregister the listener.
                    MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().unregisterDiscoveryMEPListener(discoveryMepListener);
                    discoveryMepListener.isRegistered = false;
                } else {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Discovery MEP listener " + discoveryMepListener.getDiscoveryMEPListenerName() + " with ID " + discoveryMepListener.getId() + " is not registered");
                    }
                }
            }
        }
    }
    
    /**
     * Call the parent implementation and unregister the listeners.
     * @throws NavException
     */
    @Override
    public void destroy() throws NavException {
        // The parent is destroyed first. All three listeners are then released so no events reach
        // a destroyed collection.
        super.destroy();
            

        if(discoveryMepListener != null && discoveryMepListener.getId() != null){
            unregisterDiscoveryMepListener();
        }
        
        if(meListener != null){
            meListener.destroy();
        }
        
        if(discoveryJobListener != null){
            discoveryJobListener.destroy();
            
        }
        
    }

    private class DiscoveredSystemsCollectionDiscoveryMepListener extends DiscoveredSystemsCollAbstractDiscoveryMEPListener {
        // This variable is used to keep track of whether or not the discoverMepListener has been registered.
        // This is needed in addition to checking if the getId is null
        private boolean isRegistered = false;
        
        private DiscoveredSystemsCollectionDiscoveryMepListener(){
            super();
            
        }

        /**
         * Changes and removals from the discovery listener are not acted on here. Deletions and
         * property updates reach the grid through ManageableElementListener.
         */
        @Override
        public void notifyMEPChanged(IManageableEndpoint mep, String[] propertyIds) {
            
        }

        @Override
        public void notifyMepRemoved(IManageableEndpoint mep) {
            
        }
        
        @Override
        protected String getDiscoveryMEPListenerName(){
        	// This name appears in this class's log messages for the listener.
        	return "JobHistoryCollection_MEPListener";
        }
        
  	
    }




    private class DiscoveryJobListener implements IDiscoveryJobListener {
        /**
         * Events for other jobs are ignored. The job IDs are compared as primitive longs.
         */
        public void notifyDiscoveryJobActivated(long jobId, Integer mepIdToClone) {
            // Is this the current job that we are interested in?
           if (getJobId() == jobId) {
               if (logger.isLoggable(Level.FINE)) {
                   logger.log(Level.FINE, "Received notifyDiscoveryJobActivated for current job: " + getJobId());
               }
               try {
                   // Handles a job that starts after this collection was built and the grid was
                   // filled from history.
                   cloneMepDiscoveryListener(mepIdToClone);
               } catch (DiscoveryMEPListenerCloneException cloneEx) {
                 //if we get a clone exception, load the job history instead
                   if (logger.isLoggable(Level.INFO)) {
                       logger.log(Level.INFO, "Caught clone exception in notifyDiscoveryJobActivated, not clonging listener");
                   }
                   Set<Long> previousSet = new HashSet<Long>();
                   Set<Long> newSet = new HashSet<Long>();
                   retrieveJobHistory(previousSet, newSet);
                   discoveryMepListener.resetExistingOIDs(previousSet);
                   discoveryMepListener.resetDiscoveredOIDs(newSet);
               }
           }
        }

        //Called when a job completes, if clone was called on discoveryMEPListener it should be released here.
        public void notifyDiscoveryJobCompleted(long jobId) {
            if (getJobId() == jobId) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Received notifyDiscoveryJobCompleted for current job: " + getJobId());
                }
                // Releases the listener cloned on activation. reset() then runs whether or not
                // unregistering was needed.
                unregisterDiscoveryMepListener();
                discoveryMepListener.reset();
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Completed processing for notifyDiscoveryJobCompleted for current job: " + getJobId());
                }
            }
        }

        public void destroy(){
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().unregisterDiscoveryJobListener(this);
           
        }
    }


    /**
     * Inner class implementation of the ManageableElementListener
     * This is used to check for the deletion of an MEP corresponding to a discovered thing down in the grid.
     */
    private class ManageableElementListener implements IManageableElementListener {

        public ManageableElementListener(){
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            // Listens to every MEP. The handlers act only on endpoints that already have a node in
            // this grid.
            criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
            UsmiService.ManageableElement.registerNotificationListener(this,
                criteria);
        }

        public void destroy(){
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

        /**
         * Creations are ignored. New rows come only through the discovery listener.
         */
        public void manageableElementCreated(ManageableElementEvent event) {

        }

        public void manageableElementDeleted(ManageableElementEvent event) {

            IManageableElement me = (IManageableElement) event.getSource();

            if(me instanceof IManageableEndpoint){
                // The node key is the UsmiOID of the endpoint, so the lookup matches the row for
                // that MEP.
                INavNodeId nodeId = new UsmiOID( (IManageableEndpoint) me);
                INavNode node = getNode(nodeId);
                if(node != null){
                    if(logger.isLoggable(Level.FINE)){
                        logger.log(Level.FINE," MEP existed in table, removing node for mep: "+me);
                    }
                    removeNodeAndNotify(node);

                }
            }


        }

        public void manageableElementPropertiesChanged(ManageableElementEvent event) {
            IManageableElement me = (IManageableElement) event.getSource();
            if(me instanceof IManageableEndpoint){
                IManageableEndpoint changed = (IManageableEndpoint) me;
                INavNodeId nodeId = new UsmiOID( (IManageableEndpoint) me);
                INavNode node = getNode(nodeId);
                if(node != null){
                    if(logger.isLoggable(Level.FINE)){
                        logger.log(Level.FINE," MEP existed in table, updating properties for mep: "+me);
                    }
                    updateManageableElementProperties(changed, event.getChangedPropertyNames());

                }
            }
        }

    }

}
