package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2012, 2014 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class BasicDiscoveryIpStatusTracker {
  private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.discovery");

  private final String discoveryId;
  private final String ipAddress;
  private final Map<String,AbstractBasicDiscoveryRunnable> moduleIdToRunnableMap;
  /**
   * These are the IDs that were added but have not yet completed. The map is never cleared, so
   * completed runnables stay in it for the final checks.
   */
  private final Set<String> outstandingModuleIdSet;

  /**
   * Instantiate an IP status tracker which waits for a collection of queued runnables to complete
   * before notifying listeners that discovery is complete.
   * 
   * @param discoveryId The ID of the context of the discovery for which we should be notified.
   * @param ipAddress The IP address specific for which we should be notified.
   */
  public BasicDiscoveryIpStatusTracker(final String discoveryId, final String ipAddress) {
    this.moduleIdToRunnableMap = new HashMap<String,AbstractBasicDiscoveryRunnable>();
    this.outstandingModuleIdSet = new HashSet<String>();
    this.discoveryId = discoveryId;
    this.ipAddress = ipAddress;
  }

  /**
   * Add a runnable which should be tracked for completion.
   *
   * @param runnable The runnable to track for completion.
   */
  public void addRunnableToTrack(final AbstractBasicDiscoveryRunnable runnable) {
    final String moduleId = runnable.getModuleIdentifier();
    synchronized (moduleIdToRunnableMap) {
      // See if we are already waiting for this module to run
      if (moduleIdToRunnableMap.containsKey(moduleId)) {
        LOGGER.log(Level.WARNING, formatMessage("Module " + moduleId + " is already being tracked"));
      }
      // A duplicate ID replaces the earlier runnable, so only the latest one is checked and
      // notified at the end. The set still holds the ID once.
      moduleIdToRunnableMap.put(moduleId, runnable);
      outstandingModuleIdSet.add(moduleId);
      if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.log(Level.FINER, formatMessage("Added module: " + moduleId +
            " -- Tracking modules: " +
            Arrays.toString(new ArrayList<String>(outstandingModuleIdSet).toArray(new String[outstandingModuleIdSet.size()]))));
      }
    }
  }

  /**
   * Notify the tracker that the specified runnable has completed.
   *
   * @param runnable The runnable that has completed.
   */
  public void notifyRunnableComplete(final AbstractBasicDiscoveryRunnable runnable) {
    final String moduleId = runnable.getModuleIdentifier();
    synchronized (moduleIdToRunnableMap) {
      // See if we were waiting for this module to complete
      final boolean existed = outstandingModuleIdSet.remove(moduleId);
      if ((!existed) && !moduleIdToRunnableMap.containsKey(moduleId)) {
        LOGGER.log(Level.WARNING, formatMessage("Module " + moduleId + " was never added for tracking"));
      }
      if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.log(Level.FINER, formatMessage("Module completed: " + moduleId +
            " -- Outstanding modules being tracked: " +
            Arrays.toString(new ArrayList<String>(outstandingModuleIdSet).toArray(new String[outstandingModuleIdSet.size()]))));
      }

      // Check if all runnables are done
      if (outstandingModuleIdSet.isEmpty()) {
        // Runnables that still need to be notified; those marked in error are removed below
        final Set<AbstractBasicDiscoveryRunnable> runnablesNotInError = new HashSet<AbstractBasicDiscoveryRunnable>(moduleIdToRunnableMap.values());

        // Loop through each runnable that is tracked
        AbstractBasicDiscoveryRunnable completedRunnable;
        for (final Iterator<AbstractBasicDiscoveryRunnable> it=moduleIdToRunnableMap.values().iterator(); it.hasNext();) {
          completedRunnable = it.next();
          // Determine if the module had the "ResourcesRequired" property set
          final BasicDiscoveryModuleAttributes moduleAttributes = completedRunnable.getModuleAttributes();
          final Property prop = moduleAttributes.getProperty(BasicDiscoveryModuleAttributes.PROPID_RESOURCES_REQUIRED);
          // A missing property means the rule does not apply. A present value must be a Boolean,
          // or the cast throws ClassCastException.
          if ((prop != null) && ((Boolean)prop.getValueObject()).booleanValue()) {
        	int result=completedRunnable.getBasicDiscoveryResult().getResult();
        	// If this module has the #ResourcesRequired property but did not create a model, mark it in error
            if (5!=result) {
              // Notify that this module created no resources
              completedRunnable.notifyAllRunnablesCompleteForIp("no_res_created_single_mod", moduleIdToRunnableMap.values());
              if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.log(Level.WARNING, formatMessage("Module " + completedRunnable.getModuleIdentifier() + " has Property " +
                    BasicDiscoveryModuleAttributes.PROPID_RESOURCES_REQUIRED +
                    "=true but did not create a collection, discovery was not successful."));
              }
              // Mark error on this module
              completedRunnable.setInError();
              // Removed here so that the final loop does not notify it again with a null reason.
              runnablesNotInError.remove(completedRunnable);
            }
          }
        }
        // End verifying modules with "ResourcesRequired=true" property

        // Determine if the module had the "ResourcesRequiredForAnyModule" property set
        final List<AbstractBasicDiscoveryRunnable> mustCreateResList = new ArrayList<AbstractBasicDiscoveryRunnable>();
        for (final Iterator<AbstractBasicDiscoveryRunnable> it=moduleIdToRunnableMap.values().iterator(); it.hasNext();) {
          completedRunnable = it.next();
          final BasicDiscoveryModuleAttributes moduleAttributes = completedRunnable.getModuleAttributes();
          final Property prop = moduleAttributes.getProperty(BasicDiscoveryModuleAttributes.PROPID_RESOURCES_REQUIRED_FOR_ANY_MODULE);
          if ((prop != null) && ((Boolean)prop.getValueObject()).booleanValue()) {
            mustCreateResList.add(completedRunnable);
          }
        }
        // Did we find modules that require "ResourcesRequiredForAnyModule"?
        if (!mustCreateResList.isEmpty()) {
          // Attempt to find if at least one of those modules created resources
          boolean resCreated = false;
          for (final AbstractBasicDiscoveryRunnable mustCreateResRunnable : mustCreateResList) {
        	int result=mustCreateResRunnable.getBasicDiscoveryResult().getResult();
        	// If a module with #ResourcesRequiredForAnyModule created a collection
        	if (5==result ) {
              // At least one module created a resource
              resCreated = true;
              if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.log(Level.INFO, formatMessage("Module " + mustCreateResRunnable.getModuleIdentifier() + " has Property " +
                    BasicDiscoveryModuleAttributes.PROPID_RESOURCES_REQUIRED_FOR_ANY_MODULE +
                    "=true and created a collection, discovery was successful for this IP"));
              }
              break;
            }
          }
          // If no module requiring resources created them, mark those modules in error
          if (!resCreated) {
            // Every flagged module is errored here. A runnable flagged with both properties that
            // was already errored above is notified a second time.
            for (final AbstractBasicDiscoveryRunnable mustCreateResRunnable : mustCreateResList) {
              // Notify that no module for this IP created resources
              mustCreateResRunnable.notifyAllRunnablesCompleteForIp("no_res_created_any_ip", moduleIdToRunnableMap.values());
              if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.log(Level.WARNING, formatMessage("Module " + mustCreateResRunnable.getModuleIdentifier() + " has Property " +
                    BasicDiscoveryModuleAttributes.PROPID_RESOURCES_REQUIRED_FOR_ANY_MODULE +
                    "=true but no modules with this Property created a collection, marking this module in error (result=" +
                    BasicDiscoveryResult.getResultAsString(mustCreateResRunnable.getBasicDiscoveryResult().getResult()) + ")"));
              }
              // Mark error on this module
              mustCreateResRunnable.setInError();
              runnablesNotInError.remove(mustCreateResRunnable);
            }
          }
        }
        // End verifying modules with "ResourcesRequiredForAnyModule" property
        
        // Notify all runnables that did not already get marked in error
        for (final Iterator<AbstractBasicDiscoveryRunnable> it=runnablesNotInError.iterator(); it.hasNext();) {
          final AbstractBasicDiscoveryRunnable noErrorRunnable = it.next();
          if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.log(Level.FINE, formatMessage(
                "Notifying that discovery is complete for non-error module " + noErrorRunnable.getModuleIdentifier() + " "));
          }
          noErrorRunnable.notifyAllRunnablesCompleteForIp(null, moduleIdToRunnableMap.values());
        }
      }
    }
  }

  /**
   * For messages, include the discoveryId and IP address in each message. 
   *
   * @param message The message to format.
   * @return The formatted message.
   */
  private String formatMessage(final String message) {
    StringBuilder sb = new StringBuilder();
    sb = sb.append("\n Discovery ID: " + discoveryId);
    sb = sb.append("\n IP address: " + ipAddress);
    sb = sb.append("\n " + message);
    return sb.toString();
  }
}
