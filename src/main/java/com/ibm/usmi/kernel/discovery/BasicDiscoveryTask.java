/*
 * Runs a non-interactive discovery job. execute reads the activation's property list into profile
 * IDs, an IP address or hostname, a resource type and some flags, then starts one discovery
 * through USMSDiscoveryService, preferring profiles, then hostname, then IP address. A
 * DiscoveryMEPListener is registered or cloned with DiscoveryMEPListenerUtility and writes
 * endpoint creation events it has not seen before to the task log and to per-job OID sets. A
 * BasicDiscoveryListener forwards progress and, on completion, unregisters that listener and sets
 * the final status. The static discoveryMap, keyed by job and activation, is the state that
 * execute, terminateExecution and discoveryComplete share to coordinate start, cancel and finish.
 */
package com.ibm.usmi.kernel.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.discovery.profile.USMSBasicDiscoveryProfileService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.discovery.AbstractDiscoveryMEPListener;
import com.ibm.usmi.services.discovery.DiscoveryMEPListenerCloneException;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.systems.PropUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * USM task to run discovery on a list of systems.
 * 
 */
public class BasicDiscoveryTask 
        extends DefaultNoninteractiveTask 
        implements ITaskDisplayInfo {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n";

    /**
     * Used as the source-class argument for every entering, exiting and FFDC call, and returned as
     * the task ID.
     */
    public final static String CLASSNAME = BasicDiscoveryTask.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    /**
     * Shared by every instance of the task. It maps a job-activation key to its discovery ID. A
     * null value marks an activation that has started but has not yet obtained an ID, and an
     * absent key means cancelled or finished.
     */
    private static Map<String, String> discoveryMap = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * The bundle base name is the ServerResources class name. It is used both by getResourceBundle
     * and by the PropUtil.getString calls that format task-log messages.
     */
    private final static String RESOURCE_BUNDLE = ServerResources.class.getName();
    /**
     * Read and cleared only under the class lock in execute, so the persistent-storage cleanup
     * runs once per loaded class.
     */
    private static boolean firstRun = true;

    /** For getResourceBundle */
    private ResourceBundle resourceBundle;

    /** Task title */
    private final static String DISCOVERYTITLE = "BASICDISCOVERYTITLE";

    /** Task description */
    private final static String DISCOVERYDESC = "BASICDISCOVERYDESC";

    /**
     * Message that is printed in the task log whenever a new MEP is discovered
     * The message takes a MEP display name (name displayed on UI) and MEP type display name
     */
    private final static String NEW_MEP_DISCOVERED_MSG = "SRV_DISC_615_NEW_MEP";
    
    /**
     * Message that is printed in the task log once discovery is complete
     * The message takes a discovered system count as an argument
     */
    private final static String DISC_TASK_COMPLETE_MSG = "SRV_DISC_616_DISC_COMPLETE";
    
    /**
     * Message that is printed in the task log whenever a previously discovered MEP is discovered
     * The message takes a MEP display name (name displayed on UI) and MEP type display name
     */
    private final static String MEP_EXISTS_MSG = "SRV_DISC_617_MEP_EXISTS";
    
    /**
     * Message that is printed in the task log with the discovery profile name
     * The message takes a profile name as their only argument
     */
    private final static String PROFILE_NAME_MSG = "SRV_DISC_618_PROFILE_NAME";
    
    /**
     * Message that is printed in the task log with the discovery IP address
     * The message takes a target IP as its only argument
     */
    private final static String IP_ALL_MSG = "SRV_DISC_623_IP_ALL";
    
    /**
     * Message that is printed in the task log with the discovery IP address
     * The message takes a target IP and resource type as only arguments
     */
    private final static String IP_RES_TYPE_MSG = "SRV_DISC_624_IP_RESTYPE";
    
    /**
     * Message that is printed in the task log with the discovery hostname
     * The message takes a hostname as its only argument
     */
    private final static String HOST_ALL_MSG = "SRV_DISC_625_HOST_ALL";
    
    /**
     * Message that is printed in the task log with the discovery hostname
     * The message takes a hostname and resource type as only arguments
     */
    private final static String HOST_RES_TYPE_MSG = "SRV_DISC_626_HOST_RESTYPE";
    
    // Constants for the names of the different input properties passed into this task for discovery
    private final static String PROPID_DISCOVERY_PROFILE_IDS = "DiscoveryProfileId";
    private final static String PROPID_DISCOVERY_TRANSLATED_NAMES = "TranslatedNames";
    /**
     * The value is an Integer ID of an existing MEP listener. When it is present, execute tries to
     * clone that listener instead of registering a new one.
     */
    private final static String PROPID_CLONED_MEP_DISCOVERY_LISTENER = "ListenerToClone";
    private final static String PROPID_IP_ADDRESS = "DiscIPAddress";
    private final static String PROPID_DISC_RES_TYPE = "DiscResType";
    private final static String PROPID_DISC_TRANSLATED_RES_TYPE = "DiscTranslatedResType";
    private final static String PROPID_HOSTNAME = "DiscHostname";
    private final static String PROPID_ALL_RESOURCES = "DiscAllResources";
    /**
     * A Long read for any target, but only the IP-address discovery call passes it on.
     */
    private final static String PROPID_TARGET_OID = "DiscTargetOID";

    public BasicDiscoveryTask() {}

    public BasicDiscoveryTask(IDiscoveryStatusListener listener) {}

    /**
     * Runs discovery using the discovery profiles, hostname or IP address passed in the task data.
     */
    @Override
    public void execute(IActivationContext context) {
        // Status values set on the context here are -2 when input is missing or unusable, 0 once
        // the MEP listener is in place, 1 just before discovery starts, and -1 when the
        // discoveryMap entry has vanished before start. BasicDiscoveryListener sets the final
        // value when discovery finishes.
        final String METHOD = "execute";
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, METHOD);
            logger.log(Level.FINEST, "BASIC DISCOVERY TASK");
        }
        
        // The class lock keeps concurrent first activations from both running the cleanup. Later
        // activations see firstRun false and skip it.
        synchronized (BasicDiscoveryTask.class) {
            if (firstRun) {
                DiscoveryMEPListenerUtility.getInstance().cleanupPersistentStorage();
                firstRun = false;
            }
        }
        
        //get data
        List<Property> config = context.getData();

        //make sure input parameters were given
        if (config == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "No discovery data was specified");
            }
            // With no data, the method returns before touching discoveryMap or registering any
            // listener, so there is nothing to undo.
            context.setStatusForExecution(-2);
            return;
        } else {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Discovery data was retrieved");
            }
        }
        
        // jobId keys everything DiscoveryMEPListenerUtility holds for this job: the listener ID
        // and the new and previous OIDs. It is handed to both listeners so they can clean up
        // later.
        long jobId = context.getJobActivation().getJob().getID();

        // Extract discovery profile(s) from input properties
        List<String> profileIDs = new ArrayList<String>();
        // Defaults hold when a property is absent or has a null value: empty lists, null strings,
        // false for discoverAllResources and a null target OID.
        List<String> profileNames = new ArrayList<String>();
        Integer listenerID = null;
        String ipAddress = null;
        String resourceType = null;
        String translatedResType = null;
        String hostname = null;
        boolean discoverAllResources = false;
        Long targetOID = null;
        // Each recognised name overwrites its variable, so a repeated name keeps the last non-null
        // value, and unknown names are ignored. A value of the wrong type throws
        // ClassCastException inside the try. That exception is logged and sent to FFDC, the loop
        // moves to the next property, and the variable keeps its earlier value.
        Iterator <Property> i = config.iterator();
        while (i.hasNext()) {
            try {
                Property property = i.next();

                // Extract discovery profile ID
                if (PROPID_DISCOVERY_PROFILE_IDS.equals(property.getName()) &&
                        property.getValueObject() != null) {

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found profile ID property");
                    }

                    // Arrays.asList gives a fixed-size view of the array, so profileIDs must not
                    // have elements added or removed later.
                    String[] value = (String[]) property.getValueObject();

                    // Get profile IDs
                    profileIDs = Arrays.asList(value);

                    continue;
                    
                // Extract IP address
                } else if (PROPID_IP_ADDRESS.equals(property.getName()) &&
                    property.getValueObject() != null) {

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found IP address property");
                    }
                    
                    ipAddress = (String) property.getValueObject();
                    
                    continue;
                    
                // Extract resource type
                } else if (PROPID_DISC_RES_TYPE.equals(property.getName()) &&
                    property.getValueObject() != null) {

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found discovery resource type property");
                    }
                    
                    resourceType = (String) property.getValueObject();
                    
                    continue;
                    
                // Extract translated resource type
                } else if (PROPID_DISC_TRANSLATED_RES_TYPE.equals(property.getName()) &&
                        property.getValueObject() != null) {

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found discovery translated resource type property");
                    }
                    
                    translatedResType = (String) property.getValueObject();
                    
                    continue;
                    
                // Extract hostname
                } else if (PROPID_HOSTNAME.equals(property.getName()) &&
                    property.getValueObject() != null) {

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found hostname property");
                    }
                    
                    hostname = (String) property.getValueObject();
                    
                    continue;

                    // Extract translated profile name
                } else if (PROPID_DISCOVERY_TRANSLATED_NAMES.equals(property.getName()) &&
                        property.getValueObject() != null) {

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found translated names property");
                    }

                    String[] value = (String[]) property.getValueObject();

                    // Get profile names
                    profileNames = Arrays.asList(value);

                    continue;
                    
                // Extract listener ID to clone
                } else if (PROPID_CLONED_MEP_DISCOVERY_LISTENER.equals(property.getName()) &&
                        property.getValueObject() != null) {

                    listenerID = (Integer)property.getValueObject();
                    
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found listener ID to clone property, ID: " + listenerID);
                    }
                    
                    continue;
                    
                // Extract boolean value indicating whether all resource types should be discovered or not
                } else if (PROPID_ALL_RESOURCES.equals(property.getName()) &&
                    property.getValueObject() != null) {
                
                    // The value is unboxed from Boolean. Any other type fails the cast and is
                    // handled by the catch below.
                    discoverAllResources = (boolean) ((Boolean) property.getValueObject());
                    
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found discover all resources property: " + discoverAllResources);
                    }
                    
                    continue;
                    
                // Extract target OID (if specified)
                } else if (PROPID_TARGET_OID.equals(property.getName()) &&
                        property.getValueObject() != null) {
                    
                    targetOID = (Long) property.getValueObject();
                    
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Found target oid property: " + targetOID);
                    }
                }
                
            } catch (Exception e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Unexpection exceptions caught retrieving properties", e);
                }
                // The exception is recorded to FFDC as well as to the log, so a bad property is
                // reported without aborting the whole run.
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 203, new Object[]{"No objects passed with this exception."});
            }
        }
        
        // The same utility instance is used for clearing OIDs, registering or cloning the
        // listener, and recording the listener ID for the job.
        DiscoveryMEPListenerUtility mepListenerUtility = DiscoveryMEPListenerUtility.getInstance();

        // Ensure valid data was retrieved from input properties
        if (profileIDs.size() <= 0 && ipAddress == null && hostname == null) {
            // At least one of profile IDs, IP address or hostname is required, and a resource type
            // alone is not enough. This exit still marks progress complete and drops any listener
            // ID recorded for the job.
            logger.log(Level.WARNING, "No valid profile IDs, IP addresses, or hostnames were specified");
            context.setStatusForExecution(-2);

            // set progress to complete
            context.updateProgress("BasicDiscoveryHeather", 100L);
    
            // Removing the mapping here keeps the utility from holding a listener ID for a job
            // that never started discovery.
            mepListenerUtility.removeMepListenerIDForJob(jobId);
            
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }
            return;
        }
        
        // Add some data to the discovery map (the real discovery ID will get added later so
        // this is for the timing window from job start to discovery creation)
        IJobActivation jobActivation = context.getJobActivation();
        // The placeholder lets terminateExecution cancel during the window before discover returns
        // an ID. If the key is removed, the checks before and after the discover call treat the
        // removal as a cancellation.
        discoveryMap.put(generateDiscoveryMapKey(jobActivation), null);
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added entry to discoveryMap: " + 
                       generateDiscoveryMapKey(jobActivation) + "=" + null);
        }        

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Creating discovery listeners");
        }
        
        // Get IP address either from the specified IP address or from the hostname
        Set<String> ipAddressSet = new HashSet<String>();
        // A hostname takes precedence over an IP address in this set. If the conversion throws,
        // the set stays empty, but the hostname itself is still used for the discovery call
        // further down.
        if (hostname != null) {
            
            try {
                String ipAddressFromHostname = IpAddrUtil.standardizeIpString(hostname);
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Converted hostname " + hostname + " to IP: " + ipAddressFromHostname);
                }

                // Only the converted address goes into the set given to the MEP listener, not the
                // hostname string.
                ipAddressSet.add(ipAddressFromHostname);
            } catch (Exception e) {
            
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Caught exception getting IP address from hostname: " + hostname, e);
                }
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 264,
                        new Object[]{"Caught exception getting IP address from hostname: " + hostname, hostname});
            }
        } else if (ipAddress != null) {
            ipAddressSet.add(ipAddress);
        }
        
        // Register listener for MEP events so that discovered systems can be recorded in the task log
        DiscoveryMEPListener mepListener =
            new DiscoveryMEPListener(context, profileIDs, ipAddressSet, resourceType, jobId);
        
        // The status listener receives the MEP listener so that discoveryComplete can wait for its
        // events, read its count and unregister it.
        BasicDiscoveryListener listener =
            new BasicDiscoveryListener(context, mepListener, jobId);

        // Clear the OIDs recorded for the job
        mepListenerUtility.clearOIDsForJob(jobId);
        
        // The job's OID sets were cleared just before this, so this run's new and previous OIDs
        // start empty. Cloning is tried only when a listener ID was supplied. A fresh registration
        // follows when no ID was given or cloning throws DiscoveryMEPListenerCloneException, and
        // any other exception from cloning ends execute.
        boolean registerNewListener = true;
        if (listenerID != null) {
            try {
                mepListenerUtility.cloneDiscoveryMEPListener(mepListener, listenerID, null);
                
                registerNewListener = false;
            } catch (DiscoveryMEPListenerCloneException e) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Cloning MEP discovery listener with ID " + listenerID + 
                            " failed (likely due to the UI being closed), creating new listener");
                }
            }
        }
        
        if (registerNewListener) {
            mepListenerUtility.registerDiscoveryMEPListener(mepListener);
        }
        
        // Record the ID of the MEP listener with the job ID
        mepListenerUtility.setMepListenerIDForJob(mepListener.getId(), jobId);
        
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Registered MEP discovery listener with id " + mepListener.getId());
        }
  
        // Status 0 is set only after the listener is in place and its ID is recorded against the
        // job.
        context.setStatusForExecution(0);
  
        if (logger.isLoggable(Level.INFO)) {
            // These lines only echo the inputs and run only when INFO logging is on.
            for (int k = 0; k < profileIDs.size(); k++) {
                logger.log(Level.INFO, "Running profile ID " + profileIDs.get(k));
            }
            if (ipAddress != null) {
                logger.log(Level.INFO, "Discovery IP address " + ipAddress);
            }
            if (hostname != null) {
                logger.log(Level.INFO, "Discovery hostname " + hostname);
            }
            if (resourceType != null) {
                logger.log(Level.INFO, "Discovery resource type " + resourceType);
            }
            if (translatedResType != null) {
                logger.log(Level.INFO, "Discovery translated resource type " + translatedResType);
            }
            logger.log(Level.INFO, "Discover all resource types " + discoverAllResources);
        }
        
     // Notifies the USM that the profile being used was used for a discovery run
        if (profileIDs.size() > 0) {
            // Every profile gets the activation's date as its run date, not the current time,
            // along with this job ID.
            Date date = context.getJobActivation().getDate(); 
            for (int z = 0; z < profileIDs.size(); z++) {
                USMSBasicDiscoveryProfileService.getInstance().saveProfileRunDate(profileIDs.get(z),jobId ,date);
            }
        }
        
        // Retrieve discovery profile names from translated names that were passed in
        for (int index = 0; index < profileNames.size(); index++) {
            // One task-log entry is written per translated name, formatted in the thread's locale.
            // profileNames comes only from the TranslatedNames property and is not checked against
            // profileIDs.
            String msg = PropUtil.getString(
                RESOURCE_BUNDLE, PROFILE_NAME_MSG, profileNames.get(index), ThreadContextService.getLocale());

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, msg);
            }

            // The same value 150 is passed to every logMessage call in this class.
            context.logMessage(msg, 150);
        }
        
        // If profiles were not specified, log the hostname/IP address and resource type if specified
        if (profileNames.size() == 0) {
            // This branch tests profileNames, not profileIDs, so a run given IDs without
            // translated names also logs the hostname or IP message. The hostname message is
            // chosen over the IP one when both are present.
            if (hostname != null) {
                
                String msg;
                if (discoverAllResources) {
                    msg = PropUtil.getString(
                            RESOURCE_BUNDLE, HOST_ALL_MSG, hostname, ThreadContextService.getLocale());
                } else {
                    msg = PropUtil.getString(
                            RESOURCE_BUNDLE, HOST_RES_TYPE_MSG, new String[]{translatedResType, hostname}, 
                            ThreadContextService.getLocale());
                }
                
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, msg);
                }
                
                // The message wording depends on discoverAllResources. With false, the
                // two-argument form puts the translated type first and the target second.
                context.logMessage(msg, 150);
                
            } else if (ipAddress != null) {
                
                String msg;
                if (discoverAllResources) {
                    msg = PropUtil.getString(
                            RESOURCE_BUNDLE, IP_ALL_MSG, ipAddress, ThreadContextService.getLocale());
                } else {
                    msg = PropUtil.getString(
                            RESOURCE_BUNDLE, IP_RES_TYPE_MSG, new String[]{translatedResType, ipAddress}, 
                            ThreadContextService.getLocale());
                }
                
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, msg);
                }
                
                context.logMessage(msg, 150);
            }
        }
        
        // If terminateExecution removed the key while listeners were being set up, discovery is
        // never started and the job ends in the else branch with status -1.
        if (discoveryMap.containsKey(generateDiscoveryMapKey(jobActivation))) {
            // Now that the listener has been activated, update the task status
            context.setStatusForExecution(1);
    
            // The empty string survives only if none of the branches below runs. The earlier
            // validation rules that out, since one of profiles, hostname or IP is present.
            String discoveryID = "";
            
            // Profiles win over hostname, and hostname over IP address. On the profile path,
            // resourceType and discoverAllResources are not passed to the service.
            if (profileIDs.size() > 0) {
                
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Initiating discovery using profiles");
                }
                // The listener passed here is the BasicDiscoveryListener, which later receives
                // progress and completion for the returned discovery ID.
                discoveryID = USMSDiscoveryService.getInstance().
                    discover(profileIDs.toArray(new String[profileIDs.size()]), listener);
                
            } else if (hostname != null) {
                
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Initiating discovery using hostname and resource type");
                }
                
                // replace any '-' within the hostname it has special meaning within regex
                String escapedHostname = hostname.replaceAll("-", "\\\\\\-");
                // Example: web-01 becomes web\-01, because the replacement text writes a backslash
                // before each hyphen. Only the hostname path escapes its target, and targetOID is
                // not used here.
                discoveryID = USMSDiscoveryService.getInstance().
                    discover(new String[]{escapedHostname}, getResourceTypes(discoverAllResources, resourceType), listener);
                
            } else if (ipAddress != null) {
                
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Initiating discovery using ip address or range and resource type");
                }
                
                USMSDiscoveryService discSvc = USMSDiscoveryService.getInstance();
                // With a target OID, the OID-taking overload of discover is called. In both cases
                // the single IP string, which the log text says may be an address or a range, is
                // wrapped in a one-element array.
                if (targetOID != null) {
                    discoveryID = discSvc.discover(targetOID, new String[]{ipAddress}, 
                            getResourceTypes(discoverAllResources, resourceType), listener);
                } else {
                    discoveryID = discSvc.discover(new String[]{ipAddress}, 
                                                   getResourceTypes(discoverAllResources, resourceType), listener);
                }
                
            }
        
            // The check and the store run under the map's own lock, which synchronizedMap also
            // takes for single calls such as remove in terminateExecution. A cancel therefore
            // lands either before this block, in which case the discovery just started is
            // cancelled below, or after it, in which case terminateExecution finds the real ID.
            boolean stillWanted;
            synchronized (discoveryMap) {
                stillWanted = discoveryMap.containsKey(generateDiscoveryMapKey(jobActivation));
                if (stillWanted) {
                    discoveryMap.put(generateDiscoveryMapKey(jobActivation), discoveryID);
                }
            }
            // Cancellation happens outside the lock, and only for a non-null ID returned by the
            // service.
            if (!stillWanted && discoveryID != null) {
                USMSDiscoveryService.getInstance().cancel(discoveryID);
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Added entry to discoveryMap: " + 
                           generateDiscoveryMapKey(jobActivation) + "=" + discoveryID);
            }
        } else {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Discovery map does not contain key " + 
                           generateDiscoveryMapKey(jobActivation) + ", assuming discovery was cancelled");
            }
            
            // -1 follows a cancellation that came before start. Progress is forced to 100 and the
            // job's listener ID is dropped, mirroring the early exit above.
            context.setStatusForExecution(-1);

            // set progress to complete
            context.updateProgress("BasicDiscoveryHeather", 100L);
    
            mepListenerUtility.removeMepListenerIDForJob(jobId);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }
    
    /**
     * generates the key into the discovery Map by concatenating the job ID and the activation ID
     * @param jobActivation the job activation
     * @return key to retrieve the discovery id from the discovery map
     */
    private String generateDiscoveryMapKey(IJobActivation jobActivation) {
        
        // Example: job ID 42 with activation ID 3 gives the key 42_3, so separate activations of
        // one job get separate entries.
        return jobActivation.getJob().getID() + "_" + jobActivation.getActivationID();
    }
    
    /**
     * Returns the resource types to discover. Will return the passed in resource type if
     * discoverAllResources is false and will return all resource types if it is true.
     * 
     * @param discoverAllResources whether to discover all resources types
     * @param resourceType the resource type to return if discoverAllResources is false
     * @return the resource types to discover
     */
    private String[] getResourceTypes(boolean discoverAllResources, String resourceType) {
        
        // When discoverAllResources is true, resourceType is ignored. Otherwise the result is a
        // one-element array holding resourceType, which is {null} when no type was supplied.
        if (discoverAllResources) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "in getResourceTypes, returning all resource types.");
            }
            // The full list comes from the discovery service on each call and is not cached here.
            return USMSDiscoveryService.getInstance().getDiscoverableResourceTypes();
            
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "in getResourceTypes, returning resource type: " + resourceType);
            }
            return new String[]{resourceType};
        }
    }
    
    // Exposes the isCancellableTask property
    @Override
    public Property getProperty(String propID, Locale locale) {
        // Only this ID is answered locally, and all others go to the superclass. propID must not
        // be null, since equals is called on it.
        if (propID.equals("isCancellableTask")) {
            return getCancellableProp();
        }
        return super.getProperty(propID, locale);
    }

    @Override
    public List<String> getPropertyIDList() {
        // The ID is appended to whatever list the superclass returns, so that list has to accept
        // additions.
        List<String> list = super.getPropertyIDList();

        list.add("isCancellableTask");

        return list;
    }
    
    @Override
    public List<Property> getProperties(List<String> IDs, Locale locale) {
        // The cancellable property is appended after the superclass's results, and only when its
        // ID was requested.
        List<Property> list = super.getProperties(IDs, locale);
        if (IDs.contains("isCancellableTask")) {
            list.add(getCancellableProp());
        }

        return list;
    }

    /**
     * Builds a new Property on each call with the value true. If the constructor throws, the error
     * goes to the log and FFDC and null is returned.
     */
    private Property getCancellableProp() {
        final String METHOD = "getCancellableProp";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
        
        Property cancelProp = null;
        try {
            cancelProp = new Property("isCancellableTask", Boolean.valueOf(true), 15);
        } catch (Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "Error setting isCancellableTask Property.", e);
            }
            FfdcLogger.logp(e, this, CLASSNAME, METHOD,
                            500, 
                            new Object[] {"Error attempting to set cancelProperty", cancelProp});
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        return cancelProp;
    }
    
    /**
     * Cancels by this activation's key. A null ID means discovery has not started, and removing
     * the key alone is enough, because execute checks for the key before and after starting. A
     * missing key means the entry was already removed by completion or an earlier terminate, or
     * was never added, and only a warning is logged.
     */
    @Override
    public void terminateExecution(IActivationContext context) {
        IJobActivation jobActivation = context.getJobActivation();
        String key = this.generateDiscoveryMapKey(jobActivation);
        if (discoveryMap.containsKey(key)) {
            // remove returns the stored ID and frees the key in one call, so a second terminate
            // finds nothing to cancel.
            String discoveryID = discoveryMap.remove(key);
            
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Found discovery ID for job activation key " + key + ", terminating discovery for " + discoveryID);
            }
            
            // The ID is null when execute has not yet stored it. In that case the post-start check
            // in execute does the cancelling.
            if (discoveryID != null) {
                USMSDiscoveryService.getInstance().cancel(discoveryID);
            }
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Terminating discovery for " + discoveryID + " is complete.");
            }
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Discovery ID could not be found for job activation key: " + key);
            }
        }
        
        return;
    }

    @Override
    public ITaskDisplayInfo getDisplayInfo() {
        // The task serves as its own display info, since it implements ITaskDisplayInfo.
        return this;
    }

    @Override
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    @Override
    public String getTaskID() {
        return CLASSNAME;
    }

    @Override
    public boolean isCustomTask() {
        return false;
    }

    @Override
    public boolean isMultiTargeted() {
        return false;
    }

    @Override
    public int isTargeted() {
        return 2;
    }

    // UI related methods
    @Override
    public String getContextChooserDescription(Locale loc) {
        // The context chooser description and getDescription return the same DISCOVERYDESC text.
        return getResourceBundle(loc).getString(DISCOVERYDESC);
    }

    @Override
    public String getDescription(Locale loc) {
        return getResourceBundle(loc).getString(DISCOVERYDESC);
    }

    @Override
    public String getTitle(Locale loc) {
        return getResourceBundle(loc).getString(DISCOVERYTITLE);
    }
    
    @Override
    public boolean isHidden() {
        return true;
    }

    /**
     * This method gets the resource bundle associated with a given locale
     * 
     * @param locale - the locale for which the resource bundle will be retrieved
     * @return the resource bundle for the specified locale.
     */
    private ResourceBundle getResourceBundle(Locale locale) {
        final String METHOD = "getResourceBundle";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "locale: " + locale);
        }
        try {
            // The bundle is looked up on every call and stored in the instance field, replacing
            // any earlier locale's bundle. On MissingResourceException, both the field and the
            // return value are null.
            resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
        } catch (MissingResourceException mre) {
            logger.logp(Level.SEVERE, CLASSNAME, METHOD, "Missing server resource bundle for locale " + locale.getDisplayName(), mre);
            resourceBundle = null;
            FfdcLogger.logp(mre, this, CLASSNAME, METHOD, 613,
                    new Object[]{"Failed to retrieve resource bundle."});
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        return resourceBundle;
    }
    
    /**
     * Logs a message to the task log for MEPs that already existed before discovery
     * @param mepList - list of MEPs to log
     * @param context - the current activation context
     */
    private void logExistingMeps(List<IManageableEndpoint> mepList, IActivationContext context) {
        // The locale is read once from the thread context and used for every endpoint in the list.
        Locale locale = ThreadContextService.getLocale();
        for (int i = 0; i < mepList.size(); i++) {
            
            IManageableEndpoint me = mepList.get(i);
            
            Property name = me.getProperty("DisplayName", locale);

            Property type = me.getProperty("MCType", locale);          
            // MCType is preferred. When it or its display value is null, ObjectType is fetched
            // instead, which is why the SEVERE text below names ObjectType.
            if (type == null || type.getDisplayValue() == null) {
                if(logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Cannot use the MCType property on MEP with OID " + me.getObjectID());
                }
                type = me.getProperty("ObjectType", locale);
            }
            
            // An endpoint missing either property gets no task-log entry and is reported only in
            // the server log at SEVERE. Unlike new endpoints, existing ones are never counted.
            if (name != null && type != null) {
                String msg = PropUtil.getString(RESOURCE_BUNDLE, MEP_EXISTS_MSG,
                        new String[]{name.getDisplayValue(), type.getDisplayValue()}, locale);
                context.logMessage(msg, 150, me);

                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, msg);
                }
            } else {
                if (logger.isLoggable(Level.SEVERE)) {
                    if (name == null) {
                        logger.log(Level.SEVERE, "MEP with OID " + me.getObjectID() +
                                " has null " + "DisplayName" + " property");
                    }
                    if (type == null) {
                        logger.log(Level.SEVERE, "MEP with OID " + me.getObjectID() +
                                " has null " + "ObjectType" + " property");
                    }
                }
            }
        }
    }

    /**
     * An implementation of the IDiscoveryStatusListener interface used to listen for when our
     * discovery of interest has completed.
     */
    private class BasicDiscoveryListener implements IDiscoveryStatusListener {
        /**
         * The context receives progress, task-log lines and the final status. mepListener is
         * waited on, counted and unregistered at completion.
         */
        private IActivationContext context = null;
        /**
         * Holds -1 until discoveryComplete stores the discovery return code, which getResult then
         * exposes.
         */
        private int result = -1;      
        /**
         * The highest percent reported so far. progressLock guards it so that the comparison and
         * the update happen as one step.
         */
        private int progress = 0;
        private DiscoveryMEPListener mepListener = null;
        private long jobId;
        
        private final Object progressLock = new Object();

        public BasicDiscoveryListener(IActivationContext context, DiscoveryMEPListener mepListener, long jobId) {
            this.context = context;
            this.mepListener = mepListener;
            this.jobId = jobId;
        }

        @Override
        public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "discoveryProgressUpdate: id = " + discoveryIdentifier + ", percent = " + progressPercent);
            }

            // Never set progress to 100 percent
            if (progressPercent >= 100) {
                // Capping at 99 leaves 100 to discoveryComplete, which sets it only after cleanup
                // is done.
                progressPercent = 99;
            }
            
            // Ensure progress is monotonically increasing
            int currentProgress = -10;
            // Only a rise is passed on. Example: updates of 10, 30, 20 and 100 report 10, 30,
            // nothing, then 99.
            synchronized (progressLock) {
                if (progressPercent > progress) {
                    progress = progressPercent;
                    currentProgress = progressPercent;
                }
            }
            
            // -10 is the sentinel for no rise. The context call is made outside the lock, so it
            // does not block other progress updates.
            if (currentProgress != -10) {
                context.updateProgress("BasicDiscoveryHeather", progressPercent);
            }
        }

        @Override
        public void discoveryComplete(String discoveryIdentifier, int rc) { 
            // Sleep for a few seconds to give discoveries time to complete
            try {
                // A fixed five-second pause runs before waiting on event processing. An
                // interruption just ends the sleep early and is not re-raised.
                Thread.sleep(5000);
            } catch (Exception e) {
                // Ignore interruptions
            }
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Entering discoveryComplete, waiting for all events to be processed");
            }

            DiscoveryMEPListenerUtility mepListenerUtility = DiscoveryMEPListenerUtility.getInstance();
            // Waiting for queued MEP events before unregistering lets late creation events still
            // reach mepListener and count toward the total logged below.
            mepListenerUtility.waitForEventProcessing();
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Done waiting for all events, cleaning up MEP discovery listener with" +
                        " id " + mepListener.getId());
            }
            
            // Both the job's listener ID mapping and the listener registration are dropped, so the
            // utility no longer refers to this job's listener.
            mepListenerUtility.removeMepListenerIDForJob(jobId);
            mepListenerUtility.unregisterDiscoveryMEPListener(mepListener);
            
            
            if (logger.isLoggable(Level.INFO)) {
                if (mepListener!= null){
                    logger.log(Level.INFO, "SystemsCLI discoveryComplete: id = " + discoveryIdentifier +
                               " return code " + rc + "," + mepListener.getDiscoveredCount() + " systems discovered.");
                } else {
                    logger.log(Level.INFO, "SystemsCLI discoveryComplete: id = " + discoveryIdentifier +
                               " return code " + rc + ", MEP creation listener is null");
                    
                }
            }
            
            // Log the final count of the newly discovered systems in the task log
            if (mepListener != null) {
                // The reported number is discoveredCount. It grows only for newly discovered
                // endpoints that had both a display name and a type, so it is not the size of
                // discoveredOIDs.
                String msg = PropUtil.getString(
                    RESOURCE_BUNDLE ,DISC_TASK_COMPLETE_MSG , Integer.toString(mepListener.getDiscoveredCount()), 
                    ThreadContextService.getLocale()); 
                context.logMessage(msg, 150);     
            } else {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Cannot update the task log with the discovered system count, MEP creation listener is null");
                }    
            }
            
            // This is the only place in this listener that sets progress to 100, after the final
            // count is logged.
            context.updateProgress("BasicDiscoveryHeather", 100L);//always end the progress bar

            // Return codes 0 and 4 set status -1, and 5 sets -2. Any other code leaves the status
            // untouched.
            result = rc;            
            // Map the discovery return code to the task status
            if (rc == 0) {
                context.setStatusForExecution(-1);
            } else if (rc == 5) {
                    context.setStatusForExecution(-2);
            } else if (rc == 4) {
                context.setStatusForExecution(-1);
            }
            
            // Remove the discovery ID from the discoveryMap
            boolean found = false;
            // Iterating a synchronizedMap's key set needs the map's lock held explicitly. Matching
            // is by value, since this listener knows only the discovery ID, and entries still
            // holding null are skipped.
            synchronized (discoveryMap) {
                Iterator<String> it = discoveryMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();

                    // Entries of jobs whose discovery has not started yet hold a null ID
                    if (discoveryMap.get(key) != null && discoveryMap.get(key).equals(discoveryIdentifier)) {

                        // The removal goes through the map, not the iterator, which invalidates
                        // the iterator. The loop therefore breaks right after the one removal.
                        discoveryMap.remove(key);
                        found = true;

                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "Removed " + key + "=" + discoveryIdentifier + " from discoveryMap");
                        }

                        break;
                    }
                }
            }

            // No match occurs, for example, when terminateExecution already removed the entry for
            // this discovery.
            if (!found && logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "discoveryMap did not contain value " + discoveryIdentifier +
                           ", nothing was removed from the map");
            }
        }

        public int getResult() {
            return result;
        }
    }
    
    /**
     * A discovery MEP listener used to record the MEPs found by system discovery in the task log.
     */
    private class DiscoveryMEPListener extends AbstractDiscoveryMEPListener {
        
        /**
         * Used only to write task-log entries, and skipped with an INFO line if null.
         */
        private IActivationContext context;
        /**
         * Counts task-log entries for new endpoints. AtomicInteger lets the increments and the
         * read in discoveryComplete go without a lock.
         */
        private AtomicInteger discoveredCount;
        /**
         * existingOIDs is a plain HashSet while discoveredOIDs is synchronized. Together they hold
         * every OID already handled, so each endpoint is processed at most once per listener,
         * whether it first arrives as new or previous.
         */
        private Set<Long> existingOIDs;
        private Set<Long> discoveredOIDs;
        /**
         * Used to report new and previous OIDs to DiscoveryMEPListenerUtility under this job.
         */
        private long jobId;
        
        
        public DiscoveryMEPListener(IActivationContext context, 
                                    List<String> profileIDs, 
                                    Set<String> ipAddresses,
                                    String resourceType,
                                    long jobId) {
            
            // The explicit resource type is used only when no profile IDs were given. Otherwise
            // the type is derived from the profiles, and that also covers an empty profile list
            // with no type.
            setDeferQuery(false);
            setProfileIDs(profileIDs);
            setIpAddresses(ipAddresses);
            if (resourceType != null && profileIDs.size() == 0) {
                setResourceType(resourceType);
            } else {
                setResourceType(DiscoveryMEPListenerUtility.getResourceTypeFromProfiles(profileIDs));
            }
            
            discoveredCount = new AtomicInteger(0);
            this.context = context;
            discoveredOIDs = Collections.synchronizedSet(new HashSet<Long>());
            existingOIDs = new HashSet<Long>();
            
            this.jobId = jobId;
        }
        

        /**
         * Property changes are ignored. Only creation events affect the task log, the OID sets and
         * the count.
         */
        @Override
        public void notifyMEPChanged(IManageableEndpoint mep,
                                     String[] propertyIds) {}

        @Override
        public void notifyMEPCreated(IManageableEndpoint mep,
                                     boolean newlyDiscovered) {
            
            // Example: OID 7 first reported as new is logged and added to discoveredOIDs. A later
            // event for OID 7, new or previous, falls to the else branch and is logged only at
            // FINE. The contains checks and the add are separate steps.
            if (!discoveredOIDs.contains(mep.getObjectID()) && !existingOIDs.contains(mep.getObjectID())) {
                
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Processing MEP create event for " + (newlyDiscovered ? "new" : "previous") +
                            " mep: " + mep);
                }
                
                // add to newly discovered systems log
                if (newlyDiscovered) {
                    // A new endpoint is recorded locally, written to the task log, and reported to
                    // the utility as a one-element set for this job.
                    discoveredOIDs.add(mep.getObjectID());
                    logMEPCreationMessage(context, mep);
                    
                    Set<Long> oidSet = new HashSet<Long>();
                    oidSet.add(mep.getObjectID());
                    DiscoveryMEPListenerUtility.getInstance().addNewOIDsForJob(jobId, oidSet);
                } else {
                    // A previously known endpoint goes through logExistingMeps as a one-element
                    // list and is reported to the utility as a previous OID.
                    existingOIDs.add(mep.getObjectID());
                    List<IManageableEndpoint> mepList = new ArrayList<IManageableEndpoint>();
                    mepList.add(mep);
                    logExistingMeps(mepList, context);
                    
                    Set<Long> oidSet = new HashSet<Long>();
                    oidSet.add(mep.getObjectID());
                    DiscoveryMEPListenerUtility.getInstance().addPreviousOIDsForJob(jobId, oidSet);
                }
            } else {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Discovery and existing OIDs set already contains MEP, not re-processing" +
                            " MEP create event for " + (newlyDiscovered ? "new" : "previous") +
                            " mep: " + mep);
                }
            }
        }
        
        @Override
        public void notifyMEPsCreated(List<IManageableEndpoint> mepList, boolean newlyDiscovered) {
            
            // This is the batch form of notifyMEPCreated with the same filtering. OIDs are
            // gathered into sets and handed to the utility once per category, and existing
            // endpoints are logged in one logExistingMeps call after the loop.
            Set<Long> newOIDSet = new HashSet<Long>();
            Set<Long> prevOIDSet = new HashSet<Long>();
            List<IManageableEndpoint> existingMepList = new ArrayList<IManageableEndpoint>();
            
            // An OID repeated within mepList is handled once, because it enters discoveredOIDs or
            // existingOIDs on first sight. New endpoints are logged in list order inside the loop.
            for (IManageableEndpoint mep : mepList) {
                if (!discoveredOIDs.contains(mep.getObjectID()) && !existingOIDs.contains(mep.getObjectID())) {
                    
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Processing MEP create event for " + (newlyDiscovered ? "new" : "previous") +
                                " mep: " + mep);
                    }
                    
                    // add to newly discovered systems log
                    if (newlyDiscovered) {
                        discoveredOIDs.add(mep.getObjectID());
                        logMEPCreationMessage(context, mep);
                        
                        newOIDSet.add(mep.getObjectID());
                    } else {
                        existingOIDs.add(mep.getObjectID());
                        existingMepList.add(mep);
                        
                        prevOIDSet.add(mep.getObjectID());
                    }
                } else {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Discovery and existing OIDs set already contains MEP, not re-processing" +
                                " MEP create event for " + (newlyDiscovered ? "new" : "previous") +
                                " mep: " + mep);
                    }
                }
            }
            
            // The empty checks skip needless utility and logging calls when every endpoint in the
            // batch was already seen.
            if (existingMepList.size() > 0) {
                logExistingMeps(existingMepList, context);
            }
            if (newOIDSet.size() > 0) {
                DiscoveryMEPListenerUtility.getInstance().addNewOIDsForJob(jobId, newOIDSet);
            }
            if (prevOIDSet.size() > 0) {
                DiscoveryMEPListenerUtility.getInstance().addPreviousOIDsForJob(jobId, prevOIDSet);
            }
        }
        
        /**
         * Removal events are ignored, so an OID stays in its set even after its endpoint is
         * removed.
         */
        @Override
        public void notifyMepRemoved(IManageableEndpoint mep) {}
        @Override
        public void notifyDuplicateMEPCreated(IManageableEndpoint mep) {}

        /**
         * Returns the current count of discovered systems
         * 
         * @return the current count of discovered systems
         */
        public int getDiscoveredCount() {
            return discoveredCount.get();
        }
        
        /**
         * Increments the count of discovered systems by one
         */
        public void incrementDiscoveredCount() {
            discoveredCount.incrementAndGet();
        }
        
        /**
         * Returns the field itself, a synchronized set, so callers iterating it must hold its
         * lock.
         */
        public Set<Long> getDiscoveredOIDs() {
            return discoveredOIDs;
        }

        /**
         * This method logs a message to the task log
         * @param context - the activation context
         * @param me - the newly discovered resource
         */
        private void logMEPCreationMessage(IActivationContext context, IManageableElement me) {
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASSNAME, "logMessage");
            }
            // With a null context, the method returns before counting, so the endpoint stays in
            // discoveredOIDs without adding to the count.
            if (context == null) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Cannot log message for MEP creation event because context is null");
                }
                return;
            }
            
            Locale locale = ThreadContextService.getLocale();
            Property name = me.getProperty("DisplayName", locale);
            
            Property type = me.getProperty("MCType", locale);          
            if (type == null || type.getDisplayValue() == null) {
                if(logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Cannot use the MCType property on MEP with OID " + me.getObjectID());
                }
                type = me.getProperty("ObjectType", locale);
            }
            
            if (name != null && type != null) {
                // The count rises only here. An endpoint lacking DisplayName, or lacking both type
                // properties, is in discoveredOIDs but is not counted.
                incrementDiscoveredCount();
                String msg = PropUtil.getString(RESOURCE_BUNDLE, NEW_MEP_DISCOVERED_MSG,
                        new String[] {name.getDisplayValue(), type.getDisplayValue()}, locale);
                context.logMessage(msg, 150, me);
                
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, msg);
                }
            } else {
                if (logger.isLoggable(Level.SEVERE)) {
                    if (name == null) {
                        logger.log(Level.SEVERE, "MEP with OID " + me.getObjectID() + 
                                " has a null " + "DisplayName" + " property");
                    }
                    if (type == null) {
                        logger.log(Level.SEVERE, "MEP with OID " + me.getObjectID() + 
                                " has a null " + "ObjectType" + " property");
                    }
                }
            }
            
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "logMessage");
            }
        }
        
        @Override
        public String toString() {
            // A fixed label, the same for every instance, used when the listener is printed in log
            // lines.
            return "BasicDiscoverTask_MEPListener";
        }
    }
}
