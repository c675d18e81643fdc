/*
 * Decides whether an SLP pre-query should run ahead of other basic discovery modules, and runs
 * that pre-query against one target address. A JVM system property is read once at class load and
 * can switch the pre-query off for every instance. addAsDependentRunnable looks for unicast
 * settings in the properties of the first selected protocol. execute sends a locate request
 * through the plugin's user agent, blocks on an inner listener until the reply count arrives, and
 * maps that count to a result code. formatMessage prefixes log text with the runnable's own string
 * form.
 */
package com.ibm.usmi.services.discovery.slp.query;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryPlugin;
import com.syrerio.twg.engine.slp.LocateServicesReplyListener;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Basic discovery runnable that sends an SLP query to a single IP address
 * and treats the address as discovered when SLP returns any replies.
 */
public class SLPQueryBasicDiscoveryRunnable extends AbstractBasicDiscoveryRunnable {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n"; //$NON-NLS-1$
    public static final String IDENTIFIER = "com.ibm.usmi.services.discovery.slp.query.SLPQueryBasicDiscoveryRunnable"; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$
    
    /**
     * Service type sent in the locate request; execute only counts replies and servicesLocated
     * discards any service list, so nothing here depends on services of this type being found.
     */
    private static final String DUMMY_SERVICE_TYPE = "service:dir-dummy-type"; //$NON-NLS-1$
    private static final String QUERY_SLP_PROP = "com.ibm.director.discovery.slp.queryfirst"; //$NON-NLS-1$
    /**
     * Set by the static block below and read by addAsDependentRunnable on every call.
     */
    private static boolean QUERY_SLP_FIRST;

    static {
        String querySlpFirstString = System.getProperty(QUERY_SLP_PROP); 
        // Only the text false, ignoring case and surrounding spaces, disables the query: " FALSE "
        // gives false, while an absent property, "no" or "0" all leave it true.
        if ((querySlpFirstString != null) && (querySlpFirstString.trim().equalsIgnoreCase("false"))) { //$NON-NLS-1$
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "System Property \""+QUERY_SLP_PROP+"\" set to false, not querying SLP before running the SLP basic discovery modules"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            QUERY_SLP_FIRST = false;
        } else {
            QUERY_SLP_FIRST = true;
        }
    }
    
    /**
     * Each instance targets one host address and is identified by IDENTIFIER, the same ID the
     * extension class reports.
     */
    public SLPQueryBasicDiscoveryRunnable(String targetHostAddress) {
        super(new DiscoveryModuleDefinition(IDENTIFIER), null, targetHostAddress, false, null);
    }
    /**
     * Returns whether this SLP query should run ahead of the module asking. It checks, in order,
     * the system property, whether runnableID equals IDENTIFIER, and then the properties of the
     * first selected protocol.
     */
    @Override
    public boolean addAsDependentRunnable(String runnableID,
            BasicDiscoveryModuleAttributes attributes) {
        if (!QUERY_SLP_FIRST) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, 
                        formatMessage("addAsBlockingRunnable returning false -- System Property \""+QUERY_SLP_PROP+"\" set to false")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return false;
        } 
        
        // A runnable with any other ID is refused, and this case is logged at WARNING rather than
        // FINER.
        if (!runnableID.equals(IDENTIFIER)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, 
                        formatMessage("addAsBlockingRunnable returning false -- runnableID is not "+IDENTIFIER)); //$NON-NLS-1$
            }
            return false;
        }
        DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
        if (protocols != null && protocols.length > 0) {
            boolean foundSlpConfiguration = false;
            
            // Only protocols[0] is examined; any later selected protocols are ignored.
            Property properties[] = protocols[0].getProperties();
            if (properties != null) {
                for ( int i = 0; i < properties.length; i ++ ) {
                    Property property = properties[i];
                    // The loop does not stop at an SLPConfiguration without unicast addresses: a
                    // later UnicastIPAddress entry with at least one element still returns true.
                    if ("SLPConfiguration".equals(property.getName()) && property.getValueObject() != null){ //$NON-NLS-1$
                        String xml = (String)property.getValueObject();
                        // foundSlpConfiguration is set even when the parsed unicast list is null
                        // or empty.
                        SLPConfigurationData configData = SLPConfigurationData.parseProfileData(xml);
                        foundSlpConfiguration = true;
                        
                        if (configData.getUnicastAddresses() != null && configData.getUnicastAddresses().size() > 0) {
                            if (logger.isLoggable(Level.FINER)) {
                                logger.log(Level.FINER, 
                                        formatMessage("addAsBlockingRunnable returning true -- SLPConfigurationData has embedded unicast IPs defined")); //$NON-NLS-1$
                            }
                            return true;
                        }
                    } else if ("UnicastIPAddress".equals(property.getName()) && property.getValueObject() != null){ //$NON-NLS-1$
                        String[] ipData = (String[])property.getValueObject();
                        if (ipData.length > 0) {
                            if (logger.isLoggable(Level.FINER)) {
                                logger.log(Level.FINER, 
                                        formatMessage("addAsBlockingRunnable returning true -- Property UnicastIPAddress set with unicast IPs defined")); //$NON-NLS-1$
                            }
                            return true;
                        }
                    }
                }
            }
            
            // Example: an SLPConfiguration whose unicast list is empty, with no non-empty
            // UnicastIPAddress, ends here with false, while a protocol with neither property falls
            // through to true below.
            if (foundSlpConfiguration) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, 
                            formatMessage("addAsBlockingRunnable returning false -- SLPConfiguration found but no unicast properties")); //$NON-NLS-1$
                }
                return false;
            } 
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, 
                    formatMessage("addAsBlockingRunnable returning true -- no SLPConfiguration found")); //$NON-NLS-1$
        }

        // Also reached when there are no selected protocols or the first one has no properties.
        return true;
    }

    @Override
    protected int execute() {
        // The start time is taken only when FINER logging is on, so the query time appears in the
        // INFO message only in that case.
        Date before = null;
        if (logger.isLoggable(Level.FINER)) {
            before = new Date();
        }
        UserAgent userAgent = SLPDiscoveryPlugin.getUserAgentImpl();
        ServicesReplyListener listener = new ServicesReplyListener();
        
        // result codes: 3 when nothing answered, 4 when SLP replied
        try {
            // Each failure path returns 3 before blockUntilComplete, so the thread does not wait
            // on a listener whose request failed to start.
            userAgent.locateServices(InetAddress.getByName(ipAddress), DUMMY_SERVICE_TYPE, null, listener);
        } catch (UnknownHostException uhe) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Caught UnknownHostException when getting InetAddress for "+ipAddress, uhe); //$NON-NLS-1$
            }
            return 3;
        } catch (ServiceLocationException sle) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Caught ServiceLocationException querying SLP at "+ipAddress, sle); //$NON-NLS-1$
            }
            return 3;
        } catch (NullPointerException npe) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Caught NullPointerException querying SLP at "+ipAddress, npe); //$NON-NLS-1$
            }
            return 3;
        }
        
        // Waits for repliesReceived; if the thread is interrupted the wait ends early, and if no
        // count was stored it stays 0, which maps to 3.
        listener.blockUntilComplete();
        int replies = listener.getReplies();
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, 
                    formatMessage("Received "+replies+" replies from SLP"+(before != null ? " -- query time "+(new Date().getTime() - before.getTime()) : ""))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (replies > 0) {
            return 4;
        }
        return 3;
    }

    /**
     * Puts this object's toString first and the message on the next line, indented two spaces.
     */
    private String formatMessage(String message) {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(this);
        sb = sb.append("\n  "+message); //$NON-NLS-1$
        return sb.toString();
    }
    /**
     * Hands the asynchronous SLP callback's result to the calling thread: repliesReceived records
     * the count and releases blockUntilComplete.
     */
    private class ServicesReplyListener implements LocateServicesReplyListener {

        private final Object semaphore = new Object();
        private boolean complete = false;
        private int numReplies;
        
        /* (non-Javadoc)
         * @see com.syrerio.twg.engine.slp.LocateServicesReplyListener#servicesLocated(java.util.List)
         */
        public void servicesLocated(List services) {
        }
        
        /**
         * The while loop rechecks complete, so a reply that arrives before waiting begins skips
         * the wait, and a spurious wakeup waits again.
         */
        public void blockUntilComplete() {
            synchronized(semaphore) {
                try {
                    while (!complete) {
                        semaphore.wait();
                    }
                } catch (InterruptedException exception) {
                    // Restores the interrupt flag so callers further up can still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
        
        public int getReplies(){
            return numReplies;
        }

        /* (non-Javadoc)
         * @see com.syrerio.twg.engine.slp.LocateServicesReplyListener#repliesReceived(int)
         */
        public void repliesReceived(int numReplies) {
            // The count is stored before complete is set under the lock, so a thread released from
            // blockUntilComplete reads this value.
            this.numReplies = numReplies;
            synchronized(semaphore) {
                complete = true;
                semaphore.notifyAll();
            }          
        }
        
    }
}
