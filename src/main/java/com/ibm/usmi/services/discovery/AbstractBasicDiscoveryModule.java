package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract superclass that supports development of discovery modules that execute one or more runnable instances. 
 */
public abstract class AbstractBasicDiscoveryModule implements IDiscoveryModule
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";
    
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.discovery");

    /**
     * Used to indicate if this module will create multiple threads.
     * @return true if this module creates multiple threads, false otherwise
     */
    public abstract boolean createsMultipleThreads();
    
    /**
     * Returns true if this module uses the discovery handler thread pool.
     * 
     * @return true if this module uses the discovery handler thread pool, false otherwise
     */
    public abstract boolean usesDiscoveryThreadPool();
    
    /** 
     * Given a set of network discoverable addresses, search each address for discoverable nodes. The discoverable nodes will
     * be of the type(s) specified by the input parameter attributes.
     * Status and progress information will be made available through the supplied listener
     *  
     * @param networkAddressRange String array, each element of which specifies a set of IP addresses to search. Each element may specify a 
     * single IP address, or a series of IP addresses. e.g.:
     * <ul style="list-style-type: none;">
     *   <li>192.168.17.16/29 - indicates addresses 192.168.17.16 to 192.168.17.23
     *   <li>192.168.3.11 - indicates a single address of 192.168.3.11
     * </ul>
     * @param attributes Attributes for the various discovery module attributes for this discovery module. These module attributes
     * will used to determine which protocols to use and nodes to discover as part of this discovery operation
     * @param listener Listener that will be used notify of discovery progress and eventual completion
     */
    public abstract void discover(String[] networkAddressRange, BasicDiscoveryModuleAttributes attributes,
                                           AbstractBasicDiscoveryFeedbackListener listener);
    
    /**
     * Executes discovery on the identified ranges of addresses using the provided attributes, wrapping the
     * given status listener.
     * 
     * @deprecated Modules that extend this class should not use this method
     */
    @Override
    @Deprecated
    public String discover(String[] addressRange, BasicDiscoveryModuleAttributes attributes,
            IDiscoveryStatusListener listener)
    {
        // A new Exception is logged only so the log carries the caller's stack trace. The call
        // still goes ahead.
        LOGGER.log(Level.SEVERE, "Deprecated discover method called on AbstractBasicDiscoveryModule, this method should never be used", new Exception());
        // Adapts the old status listener to the feedback listener type that the abstract discover
        // expects.
        FeedbackListenerWrapper listenerWrapper = new FeedbackListenerWrapper(attributes, listener);
        discover(addressRange, attributes, listenerWrapper);
        // The wrapper fixes its ID when it is built, so the ID is available however far discover
        // has got.
        return listenerWrapper.getExecutionID();
    }
    
    /**
     * Handles the gathering of the IP addresses for a discover operation.
     * 
     * If a listener is given and the module definition of this module provides a link local
     * query port, the link local addresses are queried on that port; otherwise the
     * plain flat IP list is returned.
     * 
     * @param ipAddresses List containing the IPs to query for the link local addresses
     * @param feedbackListener AbstractBasicDiscoveryFeedbackListener of the current module executing.
     * @return List of IP addresses that are valid after filtering for link local addresses.
     */
    protected List<String> getFlatIPList(List<String>ipAddresses, AbstractBasicDiscoveryFeedbackListener feedbackListener)
    {
        // Assigned inside the condition below and read only when that condition holds.
        Integer queryPort;
        // Short-circuit evaluation means getModuleDefinition is not called when the listener is
        // null. A null port means link local addresses are not queried.
        if ( (feedbackListener != null) && (( queryPort = getModuleDefinition().getLinkLocalQueryPort() ) != null) )
        {
            if ( LOGGER.isLoggable(Level.FINE) )
            {
                LOGGER.log(Level.FINE, "Invoking the 'getFlatIPList' for link local addresses associated with port " + queryPort + ", and execution ID " + feedbackListener.getExecutionID() );
            }
            // The port-aware overload is used only when a listener exists, since it needs the
            // listener's execution context.
            return DiscoveryModuleUtilities.getFlatIPList(ipAddresses, feedbackListener, queryPort);
        }
        else
        { //use the default method
            return DiscoveryModuleUtilities.getFlatIPList(ipAddresses);
        }
    }

    /**
     * Inner class that wraps a com.ibm.usmi.services.discovery.IDiscoveryStatusListener implementation to ensure it is
     * notified of discovery progress and discovery completion events
     */
    private class FeedbackListenerWrapper extends AbstractBasicDiscoveryFeedbackListener
    {   
        private final String executionID;
        private final IDiscoveryStatusListener listener;
        
        public FeedbackListenerWrapper(BasicDiscoveryModuleAttributes discoveryModuleAttributes, IDiscoveryStatusListener listener)
        {
            // The overall ID is time based and separate from the execution ID. The two clock reads
            // may differ, so their millisecond values need not match.
            super("FeedbackListenerWrapperID_" + System.currentTimeMillis());
            // For module "x.y.Mod" this gives something like "Mod##1300000000000". It also sets
            // the inherited public field to the same value.
            this.executionID = super.generateUniqueID(discoveryModuleAttributes.getModuleIdentifier(), "##" + System.currentTimeMillis());
            this.listener = listener;
        }

        @Override
        public void allDiscoveryRunnablesCreated()
        {
            // No-op - the underlying listener only needs the execution id, which is set
            // in the constructor
        }

        @Override
        public void discoveryComplete(int result)
        {
            listener.discoveryComplete(this.executionID, result);
        }

        @Override
        public void discoveryProgressUpdate(int progressPercent)
        {
            listener.discoveryProgressUpdate(this.executionID, progressPercent);
        }

        /**
         * Returns the final copy, so later writes to the public inherited field do not change the
         * ID sent to the wrapped listener.
         */
        @Override
        public String getExecutionID()
        {
            return this.executionID;
        }

        @Override
        public boolean isCancelled()
        {
        	// cancelling is not supported
        	return false;
        }

        @Override
        public void runnableCreated(AbstractBasicDiscoveryRunnable runnable) throws BasicDiscoveryCancelledException
        {
            // no-op, created runnables are not tracked here
        }

        @Override
        public void addResourceCollection(BasicDiscoveryModuleAttributes attributes, ResourceCollection collection)
        {
            // no-op, resource collections are not passed to the wrapped listener
        }

        @Override
        public void asynchronousSubmitRunnable(AbstractBasicDiscoveryRunnable subRunnable)
        {
            // no-op, runnables are not submitted by this wrapper
        }
       
        @Override
        public void notifyBlockedRunnableComplete(AbstractBasicDiscoveryRunnable previouslyBlockedRunnable)
        {
            // no-op, blocked runnables are not tracked by this wrapper
        }
    }

    /**
     * @return the module's own translation of a value it discovers (a component type) in the
     *         locale, or null when the module brings none (callers then use the console's bundle)
     */
    public String getTranslatedValue(String value, java.util.Locale locale)
    {
        return null;
    }
}
