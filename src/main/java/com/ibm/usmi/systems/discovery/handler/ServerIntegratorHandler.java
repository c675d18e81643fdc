/*
 * Marks each discovered Server's platformManagerType property as not updateable, and filters
 * OperatingState changes for servers whose Architecture contains "ppc" and that have a VMID. A
 * caching listener, registered in the constructor, records in the static changedState table when
 * such a server's OperatingState was changed by something other than an agent or agentless module.
 * processDiscoveredData later compares that time with the discovery run's InventoryDate. If the
 * inventory is older, its OperatingState is dropped so it cannot overwrite the newer state. Both
 * paths key changedState by the string built in getMTMSV.
 */
package com.ibm.usmi.systems.discovery.handler;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n\nLicensed Materials - Property of Acme\n\n" +
        "(C) Copyright Acme Corp. 2011, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Corp.\n\n\n"
) 
public class ServerIntegratorHandler implements IDiscoveryIntegratorHandler {
	
	public static final String CLASSNAME = ServerIntegratorHandler.class.getName();
	
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.handler");
    
    private static List<String> RESOURCE_TYPES = new ArrayList<String>();
    
    private static final String SERVER = "Server";
    
	/**
	 * Shared between the listener and processState and keyed by the getMTMSV string; values are
	 * millisecond times, either from ChangedDate.getTime() or from an InventoryDate Long, so both
	 * sources must use the same time base for the comparison in processState to make sense.
	 */
	public static Hashtable<String, Long> changedState = new Hashtable<String, Long>();
	
    /**
     * Returned by getPriority; 15 unless setPriority is called.
     */
    private int priority = 15;

    static {
        RESOURCE_TYPES.add(SERVER);
    }

    public ServerIntegratorHandler() {
        logger.log(Level.FINEST, "Server integrator handler constructor");
        try {
        	// The query limits listener callbacks to Server resources matching the same two
        	// conditions that isPowerLPAR checks; a failure here is only logged, so the handler
        	// still works but changedState is never filled by notifications.
        	ResourceListCriteria criteria = new ResourceListCriteria(SERVER);
			criteria.setQueryString("Architecture contains 'ppc' AND VMID is-not-null");
			ResourceCachingService rcs = BaseResourceCachingService.getInstance();
			rcs.registerListener(new ServerResourceCachingListener(), criteria, 3);
        } catch(Exception e) {
        	logger.log(Level.SEVERE, "Server integrator handler could not register listener", e);
        }
    }

    public int getPriority() {
        return priority;
    }
    
    public List<String> getSupportedResourceTypes() {
        // Returns the static list itself, so a caller that modifies it changes the supported types
        // for every instance.
        return RESOURCE_TYPES;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void postProcessDiscoveredData
        (ResourceCollection originalCollection, ResourceCollection updatedCollection, DiscoveryModuleAttributes attributes)
        throws DiscoveryIntegratorException {
    }

    public void processDiscoveredData
        (ResourceCollection originalCollection, ResourceCollection updatedCollection, DiscoveryModuleAttributes attributes)
        throws DiscoveryIntegratorException {
    	
		logger.log(Level.FINEST, "Processing collection for Server handler");

    	// Each Server in the updated collection is handled first, then the single context Server
    	// if one exists; processServer runs before processState, though neither depends on the
    	// other's result.
    	ResourceInstance [] servers = updatedCollection.getResources(SERVER);
    	for (int i = 0; servers != null && i < servers.length; i++) {
    		this.processServer(servers[i]);
    		this.processState(servers[i], attributes);
    	}
		
    	ResourceCollectionContext context = updatedCollection.getResourceCollectionContext();
		if (context != null) {
		    ResourceInstance contextserver = context.getResourceInstance(SERVER);
		    if( contextserver != null) {
		    	this.processServer(contextserver);
		    	this.processState(contextserver, attributes);
		    }	
		}
    }
    
    private void processServer(ResourceInstance server) {
    	// mark the platformManagerType hint field as not updateable
    	Property pmt = server.getProperty("platformManagerType");
    	// With no platformManagerType property nothing is marked.
    	if( pmt != null ) pmt.setQualifier("UPDATEABLE", "false");
    }
    
    private void processState(ResourceInstance server, DiscoveryModuleAttributes attributes) {
    	try {
	    	// Each step below returns early, so OperatingState is left untouched for non-matching
	    	// servers, servers missing any identity property, or runs with no InventoryDate.
	    	if( !isPowerLPAR(server) ) return;
	    	
	    	String mtmsv = getMTMSV(server);
	    	if( mtmsv == null ) {
	    		logger.log(Level.FINEST, "Processing Server Resource, but could not get MTMS+VMID");
	    		return;
	    	}
	    	// now we know that it IS a power lpar and we got the MTMS+VMID
	    	Property invprop = attributes.getProperty("InventoryDate");
	    	Long invdate = null;
	    	if( invprop == null || invprop.getValueObject() == null ){
	    		logger.log(Level.FINEST, "Processing Server Resource, InventoryDate is null, don't  process");
	    		return;
	    	}
	    	invdate = (Long) invprop.getValueObject();
	    	Long changeddate = changedState.get(mtmsv);
	    	logger.log(Level.FINEST, "Processing Server Resource, " +
	    			"MTMS+VMID is " + mtmsv + ", changeddate is " + changeddate + ", invdate is " + invdate);
	    	
	    	// Example: changeddate 2000 and invdate 1500 means a notification arrived after this
	    	// inventory was taken, so OperatingState is removed; with equal values the test fails
	    	// and the else branch runs.
	    	if( changeddate != null && changeddate > invdate ) {
	    		// if change date is greater, then these invdata changes are outdated and
	    		// should be removed from the collection
	    		server.removeProperty("OperatingState");
	    		logger.log(Level.FINEST, "Processing Server Resource, OperatingState is stale, don't overwrite it");
	    	}else {
		    	List<IManageableElement> mep = 
		    		MgrDiscoveryServerBundleActivator.getElementService().getByGUID(server.getResourceId());
		    	// Only an exact single match is compared; zero, several or a null result all fall
		    	// to the else branch.
		    	if(mep != null && mep.size() == 1) {
		    		
		    		String serveropstate = getStringProperty(server, "OperatingState");
		    		String mepopstate = getStringProperty(mep.get(0), "OperatingState");

		    		logger.log(Level.FINEST, "Processing Server Resource, " +
			    			"OperatingState on server: " + serveropstate + ", OperatingState on mep: " + mepopstate);
		    		
		    		// Equal states mean the update carries nothing new, so the property is removed
		    		// to avoid a redundant write; if the server's own state is null, neither
		    		// branch runs and nothing changes.
		    		if( serveropstate != null && mepopstate != null && serveropstate.equals(mepopstate) ) {
		    			// if they are the same, don't process state on server i.e. remove it from the server
		    			server.removeProperty("OperatingState");
		    			logger.log(Level.FINEST, "Processing Server Resource, OperatingState hasn't changed, remove it.");
		    		}else if( serveropstate != null ) {
		    			// if they aren't the same, then we have a change to process
		    			// record the inventory date in the changedState table
		    			changedState.put(mtmsv, invdate);
		    			
		    			logger.log(Level.FINEST, "Processing Server Resource, OperatingState has changed, doing changeResource.");
		    			
		    			// The copy is taken before removeProperty below, so the caching service
		    			// receives the new OperatingState while the collection continues without
		    			// it.
		    			ResourceInstance servercopy = (ResourceInstance) server.deepCopy();
		    			
		    			MgrDiscoveryServerBundleActivator.getResourceCachingService().changeResource(servercopy);
		    			
		    			server.removeProperty("OperatingState");
		    		}
		    	}else {	
		    		// no single managed element for this server yet; record the inventory date
		    		// and keep the OperatingState in the collection
		    		changedState.put(mtmsv, invdate);
		    		// Here OperatingState stays in the collection and is written normally, and
		    		// later notifications compare against this invdate.
		    		logger.log(Level.FINEST, "Processing Server Resource, no mep for " + mtmsv + ", " + server.getResourceId() + ". Continue normally.");
		    	}	    		
	    	}
    	} catch(Exception e) {
    		// Catching here lets the loop in processDiscoveredData continue with the next server
    		// when one fails.
    		logger.log(Level.WARNING, "Processing Server Resource, caught exception ", e);
    	}
    }

    /** Return <tt>null</tt> if the property doesn't exist */
    private static String getStringProperty(IManageableElement rscInst, String propName) {
    	Property prop = rscInst.getProperty(propName, Locale.getDefault());
    	// Returns getValue() only when both the property and its value object are present.
    	return prop != null && prop.getValueObject() != null ? prop.getValue() : null;
    } 
    private static String getStringProperty(ResourceInstance rscInst, String propName) {
    	Property prop = rscInst.getProperty(propName);
    	return prop != null && prop.getValueObject() != null ? prop.getValue() : null;
    } 

    private String getMTMSV(ResourceInstance server) {
    	String man = null;
    	String mt = null;
    	String model = null;
    	String serialnum = null;
    	String vmid = null;
    	
		Property manprop = server.getProperty("Manufacturer");
		Property MTprop = server.getProperty("MachineType");
		Property modprop = server.getProperty("Model");
		Property serprop = server.getProperty("SerialNumber");
		Property vprop = server.getProperty("VMID");
		
		if( manprop != null && manprop.getValueObject() != null)
			man = manprop.getValue();
		
		if( MTprop != null && MTprop .getValueObject() != null)
			mt = MTprop.getValue();
		
		if( modprop != null && modprop.getValueObject() != null)
			model = modprop.getValue();
		
		if( serprop != null && serprop.getValueObject() != null)
			serialnum = serprop.getValue();
		
		if( vprop != null && vprop.getValueObject() != null)
			vmid = vprop.getValue();
		
		// The five values are joined with no separator. All five are required, so any missing one
		// gives null and callers skip the server.
		if( man != null && mt != null && model != null && serialnum != null && vmid != null)
			return man+mt+model+serialnum+vmid;
		else
			return null;
    }
    
    private boolean isPowerLPAR(ResourceInstance server) {
    	String arch = null;
    	String vmid = null;
    	
    	Property archprop = server.getProperty("Architecture");
		Property vmidprop = server.getProperty("VMID");
		
		if( archprop != null && archprop.getValueObject() != null )
			arch = archprop.getValue();
		if( vmidprop != null && vmidprop.getValueObject() != null )
			vmid = vmidprop.getValue();
		
		// contains is case-sensitive, so only a lowercase "ppc" in Architecture qualifies; VMID
		// only needs a non-null value.
		if( arch != null && arch.contains("ppc") && vmid != null ) {
			logger.log(Level.FINEST, "Processing server resource, it IS a power lpar");
			return true;
		}
		logger.log(Level.FINEST, "Processing server resource, it IS NOT a power lpar");
		return false;
    }
    
    public class ServerResourceCachingListener implements ResourceCachingListener 
	{
        public ServerResourceCachingListener()
        {
        	logger.log(Level.FINEST, "ServerResourceCachingListener created");
        }

        public void resourcesAdded(ResourceInstance[] resources) {
        }

		/**
		 * Pairs oldResources[i] with newResources[i] by index, walking the length of oldResources.
		 */
		public void resourcesChanged(ResourceInstance[] oldResources,
		                             ResourceInstance[] newResources) 
		{
			try {
				logger.log(Level.FINEST, "Server Resource changed, check OperatingState");
				for (int i = 0; (oldResources != null) && (i < oldResources.length); i++) {
					String oldstate = null;
					String newstate = null;
					
					Property oldprop = oldResources[i].getProperty("OperatingState");
					Property newprop = newResources[i].getProperty("OperatingState");
					
					if( oldprop != null && oldprop.getValueObject() != null )
						oldstate = oldprop.getValue();
					
					if( newprop != null && newprop.getValueObject() != null )
						newstate = newprop.getValue();
					
					// A missing old state becomes "", so a first non-null new state counts as a
					// change.
					if( oldstate == null )
						oldstate = "";
					
					// A null new state is treated as no change, so removing OperatingState never
					// records a date.
					if( newstate != null && !newstate.equals(oldstate) ) {
						logger.log(Level.FINEST, "Server Resource changed, OperatingState DID change. old state: " +
								oldstate + ", new state: " +
								newstate );
						
						// check the notification qualifiers; changes reported by an agent or
						// agentless module are not processed
						Property qualprop = newResources[i].getProperty("NotificationQualifiers");
						String agentlessqual = null;
						String agentqual = null;
						if( qualprop != null ) {
							agentlessqual = qualprop.getQualifier("AGENTLESSMODULE"); 
							agentqual = qualprop.getQualifier("AGENTMODULE");
						}
						
						// A value for either qualifier is enough to skip the resource; only
						// changes from other sources set changedState.
						if( agentlessqual != null || agentqual != null ) {
							logger.log(Level.FINEST, "Server Resource changed via agentless module, ignoring notification");
							continue;
						}else {
							// remember the date of the state change
							logger.log(Level.FINEST, "Server Resource changed via something other than inventory module, process notification");

							String mtmsv = getMTMSV(newResources[i]);
					    	if( mtmsv == null ) {
					    		logger.log(Level.FINEST, "Server Resource changed, but could not get MTMS+VMID, don't process notification");
					    		continue;
					    	}
					    	Date changeddate = null;
					    	Property dateprop = newResources[i].getProperty("ChangedDate");
							// Without a ChangedDate value nothing is recorded, and a later
							// inventory for this server proceeds as if no notification had
							// arrived.
							if( dateprop != null && dateprop.getValueObject() != null ) {
								changeddate = (Date) dateprop.getValueObject();
								// Overwrites any earlier time for the same key, so only the latest
								// notification date is kept.
								changedState.put(mtmsv, changeddate.getTime());
								logger.log(Level.FINEST, "Server Resource changed, " +
						    			"MTMS+VMID is " + mtmsv + ", changeddate is " + changeddate.getTime());
							}
						}
					}else {
						logger.log(Level.FINEST, "Server Resource changed, OperatingState DID NOT change");						
					}
				}
			} catch (Exception e) {
				logger.log(Level.WARNING, "Server Resource changed, caught exception ", e);
			}
		}
		
		public void resourcesRemoved(ResourceInstance[] resources) {
            // we can ignore this
        }

        public void relationshipsAdded(RelationshipInstance[] relationships) {
            // we can ignore this
        }
        
        public void relationshipsRemoved(RelationshipInstance[] relationships) {
            // we can ignore this
        }

        public void relationshipsChanged
            (RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
            // we can ignore this
        }
	}
}
