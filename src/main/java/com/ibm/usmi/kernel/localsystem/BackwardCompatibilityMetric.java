/*
 * Reports a health error when the local system service says the IP-change flow is to be skipped,
 * and supplies a matching user message. startMonitoring looks up the health service and, on that
 * flag, calls setError, which diffs the stored IP list against the live one, raises a condition
 * with both diffs and sets isOnError. getMessages reads isOnError to decide between one message
 * and none, so it yields a message only after startMonitoring has found the flag set.
 * stopMonitoring uses the healthService that startMonitoring assigned, so startMonitoring must run
 * first.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.localsystem.ILocalHealthService;
import com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.IRecommendationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    "\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class BackwardCompatibilityMetric implements ILocalSystemHealthMonitor,
IRecommendationProvider {
    private static final String CLASSNAME = BackwardCompatibilityMetric.class.getName();
    private static final Logger logger =
        Logger.getLogger(BackwardCompatibilityMetric.class.getPackage().getName());

    /**
     * Assigned only in startMonitoring; stopMonitoring and setError dereference it, so neither may
     * run before startMonitoring.
     */
    private ILocalHealthService healthService;

    // Name for backward compatibility metric error
    public static final String ERROR_NAME = "BackwardCompatibilityMetricErrorName";
    // Description for backward compatibility metric error
    public static final String ERROR_DESC = "BackwardCompatibilityMetricErrorDesc";

    // Flag denoting whether the current server is in error
    private AtomicBoolean isOnError = new AtomicBoolean(false);

    //resource bundle
    static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    /**
     * startMonitoring called
     */
    public void startMonitoring() {
        logger.entering(CLASSNAME, "startMonitoring");
        //get the health service
        healthService = USMSLocalSystemService.getInstance().getLocalHealthService();
        // The check runs once per start, so a flag that changes later is not seen until monitoring
        // restarts.
        if(USMSLocalSystemService.getInstance().isIPChangeFlowToBeSkiped()){
            logger.log(Level.SEVERE, "BackwardCompatibilityMetric:startMonitoring() " +
            		"USMSLocalSystemService.getInstance().isIPChangeFlowToBeSkiped() :: TRUE ");
            //set the error condition
            setError();
        }else{
            logger.log(Level.FINER, "BackwardCompatibilityMetric:startMonitoring() " +
            "USMSLocalSystemService.getInstance().isIPChangeFlowToBeSkiped() :: FALSE ");
        }        
        logger.exiting(CLASSNAME, "startMonitoring");
    }

    /**
     * stopMonitoring called
     */
    public void stopMonitoring() {
        logger.entering(CLASSNAME, "stopMonitoring");

        // remove us as the recommendation provider
        healthService.removeRecommendationProvider(this);

        logger.exiting(CLASSNAME, "stopMonitoring");
    }



    public List<GlobalizedMessage> getMessages() {

        // isOnError is only ever set to true in this class, so once in error every later call
        // returns the message.
        if (isOnError.get()) {
            final String productName =
                BrandingService.getInstance().getGlobalizedString(
                    ThreadContextService.getLocale(), "SHORT_PRODUCT_NAME");

            // The array order decides which substitution each value fills: first the full stored
            // IP list, then the branded product name.
            final String[] subsVars = { getServerOldIPs(), productName };

            GlobalizedMessage message =
                new GlobalizedMessage("SRV_ENGINE_512", RESOURCE_BUNDLE,
                    1, subsVars);
                    // Resolving the bundle through ServerResources' class loader lets the message
                    // text be found even when the caller's loader cannot see that bundle.
                    message.setClassLoader(ServerResources.class.getClassLoader());

                    // Arrays.asList gives a fixed-size list, so callers cannot add to or remove
                    // from it.
                    return Arrays.asList(message);
        } else {
            // The shared empty list is immutable, so callers must not try to modify it.
            return Collections.emptyList();
        }
    }

    /**
     * Declares that this server is in error.
     */
    private void setError() {
        logger.entering(CLASSNAME, "setError");
        USMSLocalSystemService usmsLocSysSer = USMSLocalSystemService.getInstance();
        // The stored list is the previous set; the live set below is compared against it in both
        // directions.
        List<String> prevIPsList = usmsLocSysSer.getIPAddresses();
        List<String> currentIPsList = Arrays.asList(usmsLocSysSer.getAllCurrentInetIPsOfLocalSystem());
        logger.logp(Level.FINEST, CLASSNAME, "setError", "old IPsList-->" + prevIPsList+
        		"new IPsList--->" + currentIPsList);
        
        // Example: previous [A, B] and current [B, C] give "A" here and "C" on the next line; B
        // appears in neither.
        String prevIPAddresses = getPrevIPAddresses(prevIPsList, currentIPsList);
        String currentIPAddresses = getCurrentIPAddresses(currentIPsList, prevIPsList);

        logger.logp(Level.FINEST, CLASSNAME, "setError", "prevIPAddresses-->" + prevIPAddresses+
        		"currentIPAddresses--->" + currentIPAddresses);        
        
        // The two diff strings are passed in this order as the description substitutions, with no
        // substitutions for the name. The condition is created before the flag is set.
        healthService.createCondition(this, 1,
            ERROR_NAME, new String[] {}, ERROR_DESC, new String[] {
            prevIPAddresses,
            currentIPAddresses}
        );

        // set the error flag
        isOnError.set(true);

        logger.exiting(CLASSNAME, "setError");
    }

    /**
     * Returns the previous(old) IP addresses as a single string separated by
     * spaces
     *
     * @return - previous(old) IP addresses as a single string separated by
     *         spaces
     */
     String getPrevIPAddresses(List<String> prevIPs, List<String> currentIPs) {
        StringBuilder oldIPs = new StringBuilder();
            // A null or empty previous list yields an empty string.
            if (prevIPs != null && !prevIPs.isEmpty()){
                
                List<String> oldIPsList = new ArrayList<String>();
                for(String prevIP: prevIPs){
                    // When currentIPs is null nothing is added, so the result is empty even though
                    // prevIPs has entries.
                    if(currentIPs != null && !currentIPs.contains(prevIP)){
                        oldIPsList.add(prevIP);
                    }
                }
                
                if(!oldIPsList.isEmpty()){
                    // The last entry is kept so that no space follows it; [A, D] becomes "A D".
                    String endOldIP = oldIPsList.get(oldIPsList.size() - 1);
                    for(String oldIP: oldIPsList){
                        oldIPs.append(oldIP);
                        if(!oldIP.equals(endOldIP)){
                            oldIPs.append(' ');
                        }
                    }

                }
            }
        return oldIPs.toString();
    }
  
     /**
     * Returns the current IP addresses as a single string separated by
     * spaces
     *
     * @return - current IP addresses as a single string separated by
     *         spaces
     */
     String getCurrentIPAddresses(List<String> currentIPs, List<String> prevIPs) {
        StringBuilder  newIPs = new StringBuilder ();
            // Mirrors getPrevIPAddresses with the roles swapped: current entries absent from the
            // previous list, joined by single spaces.
            if (currentIPs != null && !currentIPs.isEmpty()  ){
                List<String> newIPsList = new ArrayList<String>();
            for(String currentIP: currentIPs){
                // A null previous list leaves newIPsList empty, so the result is "".
                if(prevIPs != null && !prevIPs.contains(currentIP)){
                    newIPsList.add(currentIP);
                }
            }
            
            if(!newIPsList.isEmpty()){
                String endNewIP = newIPsList.get(newIPsList.size() - 1);
                for(String newIP: newIPsList){
                    newIPs.append(newIP);
                    if(!newIP.equals(endNewIP)){
                        newIPs.append(' ');
                    }
                }            
            }
           
        }
        return newIPs.toString();
    }
    

 /**
     * Returns the old previous IP addresses of this system as a single
     * string separated by
     * spaces
     *
     * @return - old IP addresses of this system as a single string separated by
     *         spaces
     */
    private String getServerOldIPs() {
        // Unlike setError, this reports every stored IP, not only those missing from the live
        // list.
        List<String> oldIPs = USMSLocalSystemService.getInstance().getIPAddresses();
        // Starting with a space and adding one after every entry pads both ends: [A, B] gives " A
        // B ", and a null or empty list gives " ".
        StringBuffer ipsAsSingleString = new StringBuffer(" ");
        if (oldIPs != null && !oldIPs.isEmpty()) {
            for (String string : oldIPs) {
                ipsAsSingleString.append(string);
                ipsAsSingleString.append(' ');
            }
        }

        return ipsAsSingleString.toString();
    }
}
