/*
 * Links a physical server to the virtual servers that share its machine type, model and serial
 * number with "hosts" relationships in the resource caching service, but only when the base OS
 * type has one specific value. initializeLocalServerListener reads those three values from the
 * local system environment. It registers a ServerCreateListener for Server resources that match
 * them, then runs one processing pass at once. Each later resourcesAdded event reruns the same
 * pass on a pool thread. The pass is synchronized on the listener, so the first pass and
 * event-driven passes never overlap.
 */
package com.ibm.usmi.systems.discovery.handler;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplianceHandler {

    public static final String COPYRIGHT
            = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.systems.discovery.handler");

    /**
     * Exceptions from reading the environment or from registration are logged at WARNING and not
     * rethrown, so callers get no sign of failure.
     */
    public static void initializeLocalServerListener() {

        try {
            SystemEnvironment env = SystemRuntime.getRuntime().getEnvironment();
            int osType = env.getBaseOSType();

            // A listener is created only for this one OS type value; any other value logs at FINE
            // and returns.
            if (osType == 23) { // need to create host listener
                String machineType = env.getMachineType();
                String model = env.getModelNumber();
                String serialNumber = env.getSerialNumber();

                // The checks run in order and return at the first null or empty value, so only
                // that value is logged and no listener is registered.
                if (machineType == null || machineType.length() == 0) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.log(Level.WARNING, "Error retrieving machineType from SystemEnvironment cannot create Server RCS listener, value=" + machineType);
                    }
                    return;
                } else if (model == null || model.length() == 0) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.log(Level.WARNING, "Error retrieving model from SystemEnvironment cannot create Server RCS listener, value=" + model);
                    }
                    return;
                } else if (serialNumber == null || serialNumber.length() == 0) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.log(Level.WARNING, "Error retrieving serialNumber from SystemEnvironment cannot create Server RCS listener, value=" + serialNumber);
                    }
                    return;
                }

                ServerCreateListener listener = new ServerCreateListener(machineType, model, serialNumber);

                ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
                criteria.addResourceListCriteria(listener.getMTMSResListCriteria());

                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "OSType is " + osType + ", creating Server listener with the following criteria:\n" + criteria);
                }

                // The listener is registered before the first processing pass. A matching Server
                // added after the pass's query still reaches resourcesAdded and triggers another
                // pass.
                MgrDiscoveryServerBundleActivator.getResourceCachingService().registerListener(listener, criteria, 1);
                listener.handleServerProcessing();
            } else {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.log(Level.FINE, "OSType is " + osType + ", not creating Server listener");
                }
            }
        } catch (SystemRuntimeException e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.log(Level.WARNING, "Failed to retrieve SystemEnvironment", e);
            }
        } catch (ResourceCachingException e) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.log(Level.WARNING, "Failed to register the Server RCS listner", e);
            }
        }
    }

    /**
     * Holds the local machine type, model and serial number, fixed at construction. It uses them
     * both as the registration filter and as the query for each processing pass.
     */
    private static class ServerCreateListener implements ResourceCachingListener {

        final String machineType;
        final String model;
        final String serialNumber;

        public ServerCreateListener(String machineType, String model, String serialNumber) {
            this.machineType = machineType;
            this.model = model;
            this.serialNumber = serialNumber;
        }

        public ResourceListCriteria getMTMSResListCriteria() {
            return new ResourceListCriteria("Server", "", getMTMSQuery());
        }

        /**
         * Values are inserted exactly as given; machineType "M1", model "X2" and serial "S3" yield
         * "MachineType = 'M1' AND Model = 'X2' AND SerialNumber = 'S3'".
         */
        public String getMTMSQuery() {
            return "MachineType = '" + machineType + "' AND Model = '" + model + "' AND SerialNumber = '" + serialNumber + "'";
        }

        /**
         * Synchronized so the pass started from initializeLocalServerListener and passes started
         * from resourcesAdded run one at a time on this listener.
         */
        public synchronized void handleServerProcessing() {
            ResourceCachingService cachingSvc = MgrDiscoveryServerBundleActivator.getResourceCachingService();

            try {
                ResourceListCriteria rlc = getMTMSResListCriteria();

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Querying for Server instances with the following criteria:\n" + rlc);
                }

                ResourceReference[] refs = cachingSvc.getResourceReferences(rlc);

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.log(Level.FINE, "Query for Server instances with the following criteria yielded " + refs.length + " instances:\n" + rlc);
                }

                // A hosts relationship needs at least two matching servers, so zero or one result
                // ends the pass without changes.
                if (refs.length == 1) { //only 1 resource, nothing further to do
                    if (LOGGER.isLoggable(Level.INFO)) {
                        LOGGER.log(Level.INFO, "1 Server instance with local MTMS, not drawing hosts relationship");
                    }
                    return;
                } else if (refs.length == 0) {
                    return;
                } else {

                    ResourceInstance[] insts = cachingSvc.getResources(refs);
                    List<ResourceInstance> physicalServerList = new ArrayList<ResourceInstance>();
                    List<ResourceInstance> virtualServerList = new ArrayList<ResourceInstance>();

                    // A server with no "Virtual" property, or a null value, counts as physical.
                    for (ResourceInstance inst : insts){
	                    if (isVirtual(inst))
	              	    virtualServerList.add(inst);
	                    else
	              	    physicalServerList.add(inst);
                    }

                    if (LOGGER.isLoggable(Level.INFO)) {
                        LOGGER.log(Level.INFO, virtualServerList.size() + " Virtual Server(s):\n" + Arrays.toString(virtualServerList.toArray(new ResourceInstance[virtualServerList.size()])));
                        LOGGER.log(Level.INFO, physicalServerList.size() + " Physical Server:\n" + Arrays.toString(physicalServerList.toArray(new ResourceInstance[physicalServerList.size()])));
                    }

                    // Example: three matches with two virtual and one physical create up to two
                    // relationships. Two physical and one virtual, or three physical, go to the
                    // warning branch instead.
                    if (!virtualServerList.isEmpty() && physicalServerList.size() == 1) {
                        // ONLY if found both virtual and physical servers then create the relation.
                        ResourceInstance physicalInst = physicalServerList.get(0);

                        // The physical instance's name, id and type are resolved through the
                        // caching service to get the reference used for the related-references
                        // lookup.
                        ResourceReference physicalRef = cachingSvc.getResourceReference(new ResourceReference(physicalInst.getResourceName(), physicalInst.getResourceId(), physicalInst.getResourceType()));
                        ResourceReference[] relatedRefs = cachingSvc.getRelatedReferences(physicalRef, "hosts", "Server");

                        // Removes from the pending list each virtual server that is already a
                        // "hosts" target of the physical server. The iterator's remove avoids
                        // modifying the list during a for-each. The break stops the scan at the
                        // first server whose id matches the related reference.
                        for (ResourceReference relatedRef : relatedRefs) {
                            Iterator<ResourceInstance> it = virtualServerList.iterator();
                            while (it.hasNext()) {
                                ResourceInstance virtualServer = it.next();

                                if (relatedRef.getResourceId().equals(virtualServer.getResourceId())) {
                                    it.remove(); // already exists, no need to create
                                    if (LOGGER.isLoggable(Level.FINE)) {
                                        LOGGER.log(Level.FINE, "pysicalserver.hosts.virtualserver relationship already exists for virtual server: " + virtualServer.getResourceName());
                                    }
                                    break;
                                }
                            }
                        }
                        // Only virtual servers not already linked remain, so repeated passes do
                        // not add duplicate relationships for servers found above.
                        for (ResourceInstance virtualServer : virtualServerList) {
                            RelationshipInstance rel = new RelationshipInstance("", "hosts");
                            rel.setSourceReference(physicalInst);
                            rel.setTargetReference(virtualServer);

                            // A ResourceCachingException here leaves the loop, so any remaining
                            // virtual servers get no relationship until a later pass.
                            cachingSvc.addRelationship(rel);
                            if (LOGGER.isLoggable(Level.INFO)) {
                                LOGGER.log(Level.INFO, "Successfull added the PhysicalServer.hosts.VirtualServer relationship:\n" + rel);
                            }
                        }

                    } else {
                        // An empty virtual list means every match counted as physical. Otherwise
                        // the physical count was zero or more than one, so no single source could
                        // be picked.
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            String message = insts.length + " Server instances found with the same MTMS ";
                            if (virtualServerList.isEmpty()) {
                                message = message.concat("but could not distinguish between virtual and physical");
                            } else {
                                message = message.concat("but a single Physical server could not be determined");
                            }
                            for (ResourceInstance inst : insts) {
                                message = message.concat("\n Server Instance:\n" + inst);
                            }
                            LOGGER.log(Level.WARNING, message);
                        }
                    }
                }
            } catch (ResourceCachingException e) {
                // Failures of any caching call in the pass are logged with the query text, and the
                // pass ends without rethrowing.
                if (LOGGER.isLoggable(Level.WARNING)) {
                    LOGGER.log(Level.WARNING, "Failed to retrieve the Server instances with MTMS: \"" + getMTMSQuery() + "\"", e);
                }
            }
        }

        /**
         * The added resources are ignored. Each event reruns the full query on a pool thread,
         * waiting on the synchronized pass if one is already running.
         */
        public void resourcesAdded(ResourceInstance[] resources) {
            ManagedThreadPoolExecutor.runTask(new Runnable() {
                public void run() {
                	handleServerProcessing();
                }
            });
        }
        
        /**
         * Returns true only when the "Virtual" property exists and its value is Boolean true; a
         * missing property or null value gives false.
         */
        private boolean isVirtual(ResourceInstance inst) {
             Property virtualProp; 
             return ( (virtualProp=inst.getProperty("Virtual")) != null && virtualProp.getValueObject() != null) ? ((Boolean)virtualProp.getValueObject()) : false;
        }

        // ResourceCachingListener null methods
        public void relationshipsAdded(RelationshipInstance[] relationships) { }
        /**
         * Changed, removed and relationship events are ignored, so a server whose "Virtual"
         * property changes later is not reclassified until some Server add triggers a new pass.
         */
        public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) { }
        public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) { }
        public void resourcesRemoved(ResourceInstance[] resources) { }
        public void relationshipsRemoved(RelationshipInstance[] relationships) { }
    }

}
