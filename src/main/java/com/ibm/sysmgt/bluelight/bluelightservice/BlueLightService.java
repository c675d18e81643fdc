/*
 * Routes blue-light requests for manageable elements to pluggable providers found at two extension
 * points, and keeps each element's BlueLight service resource in step with whether any provider
 * supports it. A single instance, built during class initialization, fills two maps: one from
 * element class simple names to module identifiers, and one from module identifiers to provider
 * objects. getProviders joins the two maps to find the providers for an object ID. State changes
 * and support-change notices are wrapped in RequestElement objects and put on a shared batch
 * queue, and each element's process method runs setBlueLightState or updateTaskBindings. When no
 * provider gives a result in band, failoverFromInbandToOOB follows the resource cache from the
 * operating system resource to its server and retries with that server's ID.
 */
package com.ibm.sysmgt.bluelight.bluelightservice;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Singleton: the constructor is private and only the static service field calls it. The instance
 * also implements the registry listener callback, so extensions added later go through the same
 * add methods used at startup.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" + 
               "(C) Copyright Acme Systems 2007, 2012 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Acme Systems\n\n\n")
public class BlueLightService implements 
				 IRegistryChangeListener
{
    // Class name used to obtain a Logger
    private final static String CLASSNAME = BlueLightService.class.getName();
    
    // Constants defining extension Ids and names
    private final static String PLUGIN_ID = "com.ibm.sysmgt.bluelight.bluelightservice";
    /**
     * Simple name of the provider extension point. It is joined to PLUGIN_ID with a dot for the
     * registry lookup, and addModule compares configuration element names against it ignoring
     * case.
     */
    private final static String EXTENSION_POINT_PROVIDER = "bluelightprovider";
    /**
     * Listener extension point name; unlike the provider name, addListener matches element names
     * against it case-sensitively.
     */
    private final static String EXTENSION_POINT_LISTENER = "bluelightlistener";
    // List with registered listeners to BlueLight events
    private static LinkedList<IBlueLightListener> eventListeners = new LinkedList<IBlueLightListener>();
    // Set up the logging facilities
    private static final Logger theLogger = BlueLightServicePlugin.getLogger();

    /**
     * Maps an element class simple name, as listed in a provider's supportMEPs attribute, to the
     * module identifiers of the providers that handle it, in registration order and without
     * duplicates. It is assigned in the constructor, not at declaration.
     */
    private static Hashtable<String, ArrayList<String>> mepToModuleIds;
    /**
     * Maps a moduleIdentifier to the provider instance created for it. A later extension with the
     * same identifier replaces the earlier provider, while mepToModuleIds keeps a single entry for
     * that id.
     */
    private static Hashtable<String, IBlueLightProvider> providerMap;
    
    // queue that holds the requests to layer providers.
    private static QueueBatch requestBatchQ = new QueueBatch("BlueLightTaskQ",1);
    
    /**
     * Request kind that process answers by setting the state and then notifying the event
     * listeners.
     */
    private static final String REQID_SET_STATE = "Action.SetState";
    /**
     * Request kind that process answers by recomputing support and updating the service resource.
     */
    private static final String REQID_SUPPORT_CHANGE = "Action.SupportChange";
    
    /**
     * Declared after the other static fields, so under Java's textual static initialization order
     * the logger, listener list and queue already exist when the constructor runs. Until the
     * constructor returns, this field is null, which is why the static support-change methods test
     * it.
     */
    private static final BlueLightService service = new BlueLightService();
    
    /**
     * Fills both maps from the provider extension point before registering listeners. Any call to
     * the static support-change methods made while this constructor runs sees service as null.
     */
    private BlueLightService() {
    	if (theLogger.isLoggable(Level.FINER))
        {
    		theLogger.entering(CLASSNAME, "BlueLightService");
        }
        mepToModuleIds = new Hashtable<String, ArrayList<String>>();
        providerMap = new Hashtable<String, IBlueLightProvider>();
        retrieveModules();
        retrieveListeners();
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "constructor");
        }
    }
    
    /**
     * Returns the instance built during class initialization; there is no lazy creation or
     * locking.
     */
    public static BlueLightService getInstance() {    	
        return service;
    }
        
    /**
     * Only ADDED deltas are acted on, provider deltas first and listener deltas second. Removed
     * extensions leave their providers, map entries and listeners in place.
     */
    public void registryChanged(IRegistryChangeEvent changeEvent) {
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "registryChanged");
        }

        // The null test in the loop condition covers an event that carries no deltas for this
        // point.
        IExtensionDelta[] deltas = changeEvent.getExtensionDeltas(PLUGIN_ID, EXTENSION_POINT_PROVIDER);
        for(int i = 0; deltas != null && i < deltas.length; i++) {
            IExtensionDelta delta = deltas[i];
            IExtension ext = delta.getExtension();
            if (ext != null) {
                if (delta.getKind() == IExtensionDelta.ADDED) {
                    addModule(ext);
                }
            }
        }
        
        IExtensionDelta[] deltasL = changeEvent.getExtensionDeltas(PLUGIN_ID, EXTENSION_POINT_LISTENER);
        for(int i = 0; deltasL != null && i < deltasL.length; i++) {
            IExtensionDelta delta = deltasL[i];
            IExtension ext = delta.getExtension();
            if (ext != null) {
                if (delta.getKind() == IExtensionDelta.ADDED) {
                    addListener(ext);
                }
            }
        }
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "registryChanged");
        }
    }
    
    /**
     * Cancel request for the given task identifier; only the identifier
     * is validated.
     * @param taskId Task ID for the previous request that needs to be 
     * canceled.
     */
    public void cancel(String taskId) {
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "cancel", new Object[] { taskId });
        }

        if (taskId == null) {
        	throw new IllegalArgumentException("taskId cannot be null");
        }
        
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "cancel");
        }
    }
    
    /** 
    * Adds a BlueLightListener to receive state change notifications.
     * @param listener The BlueLightListener to receive event notifications.
     */
    public void addEventListener(IBlueLightListener listener) {
        if (eventListeners == null) {
            eventListeners = new LinkedList<IBlueLightListener>();
        }
        // Duplicates are decided by the listener's equals, so an instance registered both through
        // this method and through the extension point is notified once.
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /**
     * Enqueues one RequestElement per target, each carrying that element's object ID, the same
     * state and the same status listener, and returns without contacting any provider. An empty
     * list enqueues nothing. For example, three targets give three queued set-state requests, each
     * reporting to the listener separately.
     */
    public void setBlueLightStates(List<IManageableElement> targets, int state, IBlueLightStatusListener listener) {
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "setBlueLightStates", new Object[] { targets, Integer.valueOf(state) });
        }
        
        int n = targets.size();        
        for (int i = 0; i < n; i++) {
        	IManageableElement me = targets.get(i);
        	
        	long meId = me.getObjectID();
        	
        	// The provider slot is left null; providers are chosen by getProviders when
        	// setBlueLightState runs for the request.
        	RequestElement requestElment = new RequestElement(REQID_SET_STATE, null, meId, state, listener);
			requestBatchQ.enqueue(requestElment);
        }
        
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "setBlueLightStates");
        }
    }
    
    /**
     * Tries each provider mapped to the element's class in registration order, skips those whose
     * isMOSupported is false, and stops at the first whose setBlueLightState returns true. The
     * listener gets one result: 0 for the ID that changed, or 5 for the ID in hand when neither
     * in-band providers nor the fallback succeed.
     */
    public void setBlueLightState(long moid, int state, IBlueLightStatusListener listener) {
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "setBlueLightState",new Object[] { Long.valueOf(moid), Integer.valueOf(state) });
        }
        ArrayList<IBlueLightProvider> providers = getProviders(moid);        
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.log(Level.FINER, "BlueLightProvider for " +  moid + "is " + providers);
        }
        boolean isChanged = false; 
        
        // A null list (element not found) and an empty list (class not in mepToModuleIds) are
        // handled alike. No provider is called, isChanged stays false, and the failover attempt
        // below follows.
        if(providers!=null && providers.size()!=0)
        {   
        	Iterator<IBlueLightProvider> i = providers.iterator();
        	while(i.hasNext())
        	{
        		IBlueLightProvider provider = i.next();
        		if(provider.isMOSupported(moid))
        		{
        			// A false return lets the next provider try; true ends the search.
        			isChanged = provider.setBlueLightState(moid,  state);
        			if(isChanged) break;
        		}
        	}
        }
        else  // graceful error
        {
        	if (theLogger.isLoggable(Level.WARNING))
        	{
        		theLogger.log(Level.WARNING, "getProviders()method return null the moid is"+moid+"has no supportting providers");
        	}
        }
        
        // Expected result
        if (isChanged) {
        	// Success is reported under the ID actually changed. If this call was reached through
        	// failover, that is the server's ID, not the ID the caller first passed.
        	theLogger.info("Bluelight state is changed.");
        	listener.notifyResult(moid, 
        			0);
        }
        else {
        	// Try out of band if inband setting failed.
        	long oobid = failoverFromInbandToOOB(moid);
        	// failoverFromInbandToOOB returns -1 on any lookup failure, so only a positive server
        	// ID triggers the retry. Example: moid 100 has no successful provider and maps to
        	// server 200; the nested call tries the providers for 200 and notifies the listener
        	// for 200.
        	if (oobid > 0) {
        		this.setBlueLightState(oobid, state, listener);
        	}
        	else {
        		theLogger.warning("Failed to change bluelight state.");
        		// Reached when no provider changed the state and no server was found; the listener
        		// gets code 5 for this call's moid.
        		listener.notifyResult(moid, 
        				5);
        	}
        }
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "setBlueLightState");
        }
    }

    /**         
     * Returns the blue light state of the specified Manageable Element 
     */
    public int getBlueLightState(IManageableElement target) {
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "getBlueLightState",new Object[] { target });
        }

        // The initial value is overwritten by the delegated lookup. The element is reduced to its
        // object ID, so both overloads share the same provider and failover logic.
        int state = 5;
        long meId = target.getObjectID();
        state = getBlueLightState(meId);
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "getBlueLightState");
        }

        return state;
    }
    
    /**
     * Asks each supporting provider in registration order. A result of 5 lets the next provider
     * try, and the first other value ends the loop. Example: with providers A then B, A returns 5
     * and B returns 3, so 3 is returned without failover.
     */
    public int getBlueLightState(long moid) {
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "getBlueLightState",new Object[] { Long.valueOf(moid) });
        }
        int state = 5;

        ArrayList<IBlueLightProvider> providers = getProviders(moid);
            
        if(providers!=null && providers.size()!=0)
        {        
        	Iterator<IBlueLightProvider> i = providers.iterator();
        	while(i.hasNext())
        	{
        		IBlueLightProvider provider = i.next();
        		if(provider.isMOSupported(moid)){
        			state = provider.getBlueLightState(moid);
        			if(state!=5) break;
        		}
        	}               
        } else { // graceful error
        	if (theLogger.isLoggable(Level.WARNING))
        	{
        		theLogger.log(Level.WARNING, "getProviders()method return null the moid is"+moid+"has no supportting providers");
        	}
        }
        
        // If can not get bluelight state inband, try through out of band
        if (state == 5) {
        	// Runs whenever state is still 5: providers were found but all gave 5, none supported
        	// the ID, or none were mapped. The server's answer, which may itself be 5, replaces
        	// the in-band result.
        	long oobid = failoverFromInbandToOOB(moid);
        	if (oobid > 0) {
        		state = this.getBlueLightState(oobid);
        	}
        }
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "getBlueLightState", Integer.valueOf(state));
        }

        return state;
  
    }
    
    /**
     * Find if a Managed Object is supported or not
     * @param moid Object ID of the MO which should be checked for support
     * @return true if MO is supported by te provider, otherwise false.
     */
    public static boolean isMOSupported(long moid) {
        final String methodName = "isMOSupported";
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "isMOSupported", Long.valueOf(moid));
        }
        boolean supported = false;
        // Returns true as soon as any mapped provider claims the ID. Null and empty provider lists
        // both log a warning and yield false.
        ArrayList<IBlueLightProvider> providers = getProviders(moid);
        if(providers!=null && providers.size()!=0)
        {        	
            for(int i=0;i<providers.size();i++)
            {
                IBlueLightProvider provider = providers.get(i);
                if(provider.isMOSupported(moid))
                { 
                    supported = true;
                    break;
                }
            }
        } else // graceful error
        {
            if (theLogger.isLoggable(Level.WARNING))
            {
                theLogger.logp(Level.WARNING, CLASSNAME, methodName,"The moid "+moid+"has no supportting providers");
            }
        }
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "isMOSupported", Boolean.valueOf(supported));
        }
        return supported;        
    }
  
    /**
     * Notification when provider add support for a M0 or remove the support for
     * the MO.
     */
    public static void providerManagedObjectSupportChanged(long moid) {
        final String methodName = "providerManagedObjectSupportChanged";
        
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, "providerManagedObjectSupportChanged", new Object[] { Long.valueOf(moid) });
        }
        
        // Only enqueues here; the support check and the resource update happen in
        // updateTaskBindings when the request is processed. While the singleton is still being
        // constructed, service is null and the notice is dropped.
        if (service != null){
            
            if (theLogger.isLoggable(Level.FINER))
            {
            theLogger.logp(Level.FINER,CLASSNAME, methodName,"service is not null for MEP " + moid);
            }

            // service.new is needed because RequestElement is an inner class; it binds the request
            // to the singleton. The two-argument constructor leaves provider and listener null.
            RequestElement re = service.new RequestElement (REQID_SUPPORT_CHANGE,moid);
            requestBatchQ.enqueue(re);
        }       
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "providerManagedObjectSupportChanged", new Object[] { Long.valueOf(moid) });
		}

    }
    
    // update BlueLight Server TW task with the give moid.
    public static void providerManagedObjectSupportChanged(long moid, boolean isSupported) {
    	if (theLogger.isLoggable(Level.FINER))
    	{
    		theLogger.entering(CLASSNAME, "providerManagedObjectSupportChanged", new Object[] { Long.valueOf(moid), Boolean.valueOf(isSupported) });
    	}
    	
        // Runs directly on the caller's thread instead of through the queue. It acts only when
        // exactly one provider is mapped to the element's class and the element is a
        // TWGManagedObject; with zero or several providers, or another element type, nothing
        // changes.
        if (service != null){
            IManageableElement me = getElementById(moid);
            
            ArrayList<IBlueLightProvider> providers = getProviders(moid);
            if (providers != null && providers.size()==1&&me instanceof TWGManagedObject)
            {
                TWGManagedObject twgmo = (TWGManagedObject) me;
            
                // Add and remove are each guarded by containsTask, so repeated notices with the
                // same flag change nothing.
                if(isSupported == false)
                {
                    if(twgmo.containsTask(TWGTask.getTask("com.ibm.sysmgt.bluelight")))
                    {
                        if (theLogger.isLoggable(Level.INFO))
                            theLogger.log(Level.INFO,"BlueLightServer.processObjectSupportChange() " +
                                   "Express removing Bluelight support " + twgmo.getName());
                        twgmo.removeTask(TWGTask.getTask("com.ibm.sysmgt.bluelight"));
                    }
                }
                else
                {
                    if(!twgmo.containsTask(TWGTask.getTask("com.ibm.sysmgt.bluelight")))
                    {
                        if (theLogger.isLoggable(Level.INFO))
                            theLogger.log(Level.INFO,"BlueLightServer.processObjectSupportChange() " +
                                   "Express adding Bluelight support " + twgmo.getName());
                        twgmo.addTask(TWGTask.getTask("com.ibm.sysmgt.bluelight"));
                    }
                }
            }
        }
        // While service is still null there is no instance to queue a request on, so the
        // notification is dropped, as in the one-argument form.
        
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "providerManagedObjectSupportChanged", new Object[] { Long.valueOf(moid), Boolean.valueOf(isSupported) });
        }
        
    }

    /**
     * Handles every configuration element whose name matches the provider extension point,
     * ignoring case. A CoreException or a missing moduleIdentifier skips only that element, and
     * the loop goes on with the next.
     */
    private void addModule (IExtension ext) {
        final String methodName = "addModule";
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, methodName, new Object[] {ext});
        }
        
        IConfigurationElement[] configElements = ext.getConfigurationElements();
        for (int j=0; configElements != null && j < configElements.length; j++) {
        	String[] cnames = configElements[j].getAttributeNames();
            String supportMEPs = null; 
            String[] moduleIdArray = null;
            String moduleId = null;
            if(EXTENSION_POINT_PROVIDER.equalsIgnoreCase(configElements[j].getName()))
            {
                try {
                    // The provider class is instantiated before its attributes are read, so an
                    // element without moduleIdentifier still creates an object that is then
                    // discarded.
                    Object obj = configElements[j].createExecutableExtension("class");
                    if (obj != null && obj instanceof IBlueLightProvider) {
                        // Attribute names are matched ignoring case. If the same attribute appears
                        // more than once under different case, the last one read wins.
                        for (int t=0; cnames != null && t < cnames.length; t++) {                        	
                        	String curName = cnames[t];
                        	String curValue = configElements[j].getAttribute(curName);
                        	if(curName.equalsIgnoreCase("moduleIdentifier")){
                        		moduleId = curValue;
                        	}
                            if(curName.equalsIgnoreCase("supportMEPs")){
                            	supportMEPs = curValue;
                            }                           
                        }//end for t
                        
                        // Splits on bare commas without trimming, so "Server, Chassis" yields the
                        // keys "Server" and " Chassis". getProviders matches only keys equal to an
                        // element class's simple name.
                        if (supportMEPs != null)
                            moduleIdArray = supportMEPs.split(",");
                        else
                        	theLogger.logp(Level.FINE, CLASSNAME, methodName, "No support MEPs.");
                        
                        if (moduleId == null) {
                            if (theLogger.isLoggable(Level.WARNING))
                                theLogger.logp(Level.WARNING, CLASSNAME, methodName, "No moduleIdentifier for extension " +
                                        ext.getSimpleIdentifier() + ". BlueLightService ignoring this element.");
                            continue;
                        }
                        IBlueLightProvider provider = (IBlueLightProvider)obj;
                        // Registered even when supportMEPs is absent; such a provider sits in
                        // providerMap, but no class name leads to it.
                        providerMap.put(moduleId, provider);
                        
                        ArrayList<String> moduleIds = null;
                                                
                        if (moduleIdArray != null) {
                            for (int s = 0; s < moduleIdArray.length; s++) {
                            	
                            	String mep = moduleIdArray[s];
                            	                            	
                            	// Reuses the existing list for this class name so providers from
                            	// earlier extensions stay listed, and the contains check keeps a
                            	// module id from appearing twice. Example: extensions with ids m1
                            	// and m2 that both list Server leave Server mapped to [m1, m2].
                            	if (mepToModuleIds.containsKey(mep))
                            		moduleIds = mepToModuleIds.get(mep);
                            	else
                            		moduleIds = new ArrayList<String>();
                            	
                            	if (!moduleIds.contains(moduleId))
                            		moduleIds.add(moduleId);
                            	                            	
                            	// For an existing list this stores the same object again; for a
                            	// new list it is what makes the entry visible to getProviders.
                            	mepToModuleIds.put(mep, moduleIds);
                                
                            } //end for s	
                        }//end if 
                        else
                        	theLogger.logp(Level.FINE, CLASSNAME, methodName, "The moduleIdArray is null.");
                    }//end if obj
                    else {
                        if (theLogger.isLoggable(Level.WARNING))
                            theLogger.logp(Level.WARNING,CLASSNAME, methodName, "Module not instance of IBlueLightProvider for extension " + 
                                    ext.getSimpleIdentifier() + ". BlueLightService ignoring this extension.");
                    }
                } //end try
                catch (CoreException e) {
                    if (theLogger.isLoggable(Level.SEVERE))
                        theLogger.logp(Level.SEVERE, CLASSNAME, methodName, "addModules exception reading extension  " +
                                ext.getSimpleIdentifier() + ".blueLightService ignoring this extension.", e);
                }
            }//end if
        }//end for j
        
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.exiting(CLASSNAME, methodName);
        }
    }
    
    /**
     * Looks up the extension point by its full id, the plugin id plus a dot plus the name. A
     * missing point or no extensions leaves the maps empty, so every later lookup yields no
     * providers.
     */
    void retrieveModules() {
    	if (theLogger.isLoggable(Level.FINER))
        {
    		theLogger.entering(CLASSNAME, "retrieveModules");
        }
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        IExtensionPoint point = extensionRegistry.getExtensionPoint(PLUGIN_ID + "." + EXTENSION_POINT_PROVIDER);
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.log(Level.FINER, " point=" + point);
        }
        
        IExtension[] extensions = null;
        if (point != null) extensions = point.getExtensions();
        for (int i = 0; extensions != null && i < extensions.length; i++) {
        	addModule(extensions[i]);
        }

        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "retrieveModules");
        }
    }
    
    /**
     * Same discovery as retrieveModules, for the listener point. Each listener object created goes
     * through addEventListener, so registration also removes duplicates.
     */
    void retrieveListeners() {
    	if (theLogger.isLoggable(Level.FINER))
        {
    		theLogger.entering(CLASSNAME, "retrieveModules()");
        }
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        IExtensionPoint point = extensionRegistry.getExtensionPoint(PLUGIN_ID + "." + EXTENSION_POINT_LISTENER);        
        IExtension[] extensions = null;
        if (point != null) extensions = point.getExtensions();
        for (int i = 0; extensions != null && i < extensions.length; i++) {
            addListener(extensions[i]);
        }

        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "retrieveModules");
        }
    }
    
    private void addListener (IExtension ext) {
       
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "addListener");
        }
        
        IConfigurationElement[] configElements = ext.getConfigurationElements();
        for (int j=0; configElements != null && j < configElements.length; j++) {
            // Element names are compared case-sensitively here, unlike in addModule; elements with
            // other names are skipped without a log message.
            if (EXTENSION_POINT_LISTENER.equals(configElements[j].getName())) {
                try {
                    Object obj = configElements[j].createExecutableExtension("class");
                    // Objects that are not IBlueLightListener are dropped with a warning, and a
                    // CoreException skips just the current element.
                    if (obj != null && obj instanceof IBlueLightListener) {
                        IBlueLightListener listener = (IBlueLightListener)obj;
                        addEventListener(listener);
                    }//end if obj
                    else {
                        if (theLogger.isLoggable(Level.WARNING))
                        	theLogger.log(Level.WARNING,"Module not instance of IBlueLightProvider for extension " + 
                                    ext.getSimpleIdentifier() + ". BlueLightService ignoring this extension.");
                    }
                } //end try
                catch (CoreException e) {
                    if (theLogger.isLoggable(Level.SEVERE))
                        theLogger.log(Level.SEVERE, "addListener exception reading extension  " +
                                ext.getSimpleIdentifier() + ".blueLightService ignoring this extension.", e);
                }
            }//end if
        }//end for j
        
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.exiting(CLASSNAME, "addListener");
        }
    }
 
    // return the providers registered for the class of the specified moid
    private static ArrayList<IBlueLightProvider> getProviders(long moid){
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.entering(CLASSNAME, "getProviders", new Object[] { Long.valueOf(moid) });
        }
        // Returns null only when the element cannot be resolved, and an empty list when its class
        // has no entry; callers treat both as no support. The key is the simple class name of the
        // concrete element object, so a subclass needs its own supportMEPs entry. Example: an
        // element of class a.b.Server uses key "Server".
        ArrayList<IBlueLightProvider> prov = new ArrayList<IBlueLightProvider>();
        if (theLogger.isLoggable(Level.FINEST))
        	theLogger.log(Level.FINEST, "mepToModules =" + mepToModuleIds);

        IManageableElement me = getElementById(moid);
        if(me == null)
            return null;
        
        String clName = getLastName(me.getClass().getName());
         
        if(mepToModuleIds.containsKey(clName))
        {
            ArrayList<String> moduleIds = mepToModuleIds.get(clName);
            Iterator<String> it = moduleIds.iterator();
            while(it.hasNext())
            {                
                // addModule puts each provider into providerMap before listing its id in
                // mepToModuleIds, and Hashtable holds no null values, so every listed id resolves
                // to a provider.
                IBlueLightProvider p = providerMap.get((String)it.next());
                prov.add(p);
            }
        }

        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "getProviders");
        }

        return prov;
    }
    
    /**
     * Returns the text after the last dot, or null for a null string or one without a dot.
     * Example: "com.x.Server" gives "Server".
     */
    private static String getLastName( String str )
    {
        String name = null;
        int dot;
        if ( str != null ) 
        {
           dot = str.lastIndexOf( "." );
           if ( dot != -1 )
               name = str.substring(dot+1);
        }
        return name;
    }
        
    /**
     * Fetches one element by wrapping the ID in a one-item list for getByID and taking the first
     * result. Returns null when the element service is unavailable or nothing matches.
     */
    private static IManageableElement getElementById(long moid) {
        final String methodName = "getElementById";
        if (theLogger.isLoggable(Level.FINER))
        {
        theLogger.entering(CLASSNAME,methodName, new Object[] { Long.valueOf(moid) });
        }

        IManageableElement me = null;
        
        IManageableElementService service = BlueLightServicePlugin.getElementService();
        if ( service == null ) {
            if (theLogger.isLoggable(Level.WARNING))
            {
            theLogger.logp(Level.WARNING,CLASSNAME, methodName, "IManageableElementService is null for MEP " + moid );
            }
            return( null );
        }
            
        ArrayList<Long> moids = new ArrayList<Long>();
        moids.add( Long.valueOf(moid) );
        List<IManageableElement> mes = service.getByID( moids );
        if ( mes != null && mes.size() > 0 ) {
            me = mes.get(0);
        }

        if (theLogger.isLoggable(Level.FINER))
        {
        theLogger.exiting(CLASSNAME,methodName, me);                                                                   
        }

        return( me );
    }

    // the method to update the bluelight task with given moid when there is a support change
    private void updateTaskBindings( long moid ) 
    {
        // Support is recomputed from all providers mapped to the element instead of being taken
        // from whoever sent the notification.
        if (theLogger.isLoggable(Level.FINER))
        {
        theLogger.entering(CLASSNAME, "updateTaskBindings", new Object[] { Long.valueOf(moid) } );
        }

    	if(isMOSupported(moid))
    	{
    		updateTaskResources(moid, true);
    	}
    	else
    	{
    		updateTaskResources(moid, false);
    	}
  
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, "updateTaskBindings");
        }
    }
    
    /**
     * Brings the BlueLight Service resource related to the element's System resource in line with
     * isOn. An existing matching service gets OperatingState 2 or 1 and is pushed through the
     * endpoint or the resource caching service. If none exists and isOn is true, a new service
     * with a provides relationship is created and pushed; if isOn is false, nothing is written.
     * Caught exceptions are only logged and do not reach the caller.
     */
    private void updateTaskResources(long moid, boolean isOn) {
        final String methodName = "updateTaskResources";
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, methodName, new Object[] { Long.valueOf(moid), Boolean.valueOf(isOn) });
        }
        
        ResourceInstance meResource = getResourceInstance(moid);
        // Without a System resource for this OID there is nothing to attach a service to, so the
        // method returns with no change.
        if (meResource == null) {
            return;        
        }
        
        // One collection is shared by every loop iteration and by the creation branch, so a later
        // push also carries instances added for earlier matching services.
        ResourceCollection collection = new ResourceCollection();
        
        try{   
        	
            ResourceInstance[] services = BlueLightServicePlugin.getResourceCachingService()
			     .getRelatedResources(meResource.getResourceReference(),
					 "provides", "Service");
            
            ResourceInstance service = null;
            boolean created = false;
  	     
            // With a null result the loop is skipped and created stays false, so an isOn request
            // goes on to create the service.
            if(services!=null)
            {
               int num = services.length;
               for(int i=0 ;i<num;i++)
               {		
            	   service = services[i];
                  String serviceName = service.getProperty("ServiceName").getValue();
       
                  // Only services whose ServiceName property is exactly "BlueLight" are handled;
                  // the others are skipped and do not set created.
                  if(!"BlueLight".equals(serviceName)){ 
                      if (theLogger.isLoggable(Level.FINER))
                      {
                      theLogger.log(Level.FINER, "Service is not bluelight service");
                      }
                    continue;
                  }else{
                      // Set before the state check, so both an early return and a completed update
                      // keep the creation branch from running.
                      created = true;
                  }                
                  
                  
                  String op = service.getProperty("OperatingState").getValue();
                  
                  if(isOn)
                  {
                    	String supportedState = String.valueOf(2);
                    	if (theLogger.isLoggable(Level.FINER))
                    	{
                    	theLogger.log(Level.FINER, "OperatingState of " +moid + " 's DisplayController is "+op);
                    	}
                    	// OperatingState is compared as a string against String.valueOf of the
                    	// target number. A service already in the target state makes the method
                    	// return at once, and later services are not examined. Example: with isOn
                    	// true, op "2" returns, while op "1" is replaced with 2 and pushed.
                    	if (supportedState.equals(op)){
                    	    if (theLogger.isLoggable(Level.FINER))
                            {
                            	theLogger.log(Level.FINER, "mep " +moid + " support blue light already");
                            }
                    	    return;
                    	}
                    	
                    	//update the Bluelight state property
                    	int stat = 2; 
                    	 Property opsP = new Property("OperatingState", Integer.valueOf(stat), 
         				            10);
                    	service.setProperty(opsP);
                  }
                  else if(!isOn)
                  {
                  	String supportedState = String.valueOf(1); //disable
                    // Mirror of the isOn branch with target 1: an already matching service returns
                    // without a push.
                    if (supportedState.equals(op))
                    {
                        if (theLogger.isLoggable(Level.FINER))
                        {
                        	theLogger.log(Level.FINER, "mep " +moid + " support blue light already");
                        }
                        return;
                    }
                    	//update the Bluelight state property
                    	int stat = 1; 
                    	Property opsP = new Property("OperatingState", Integer.valueOf(stat), 
         				            10);
                    	service.setProperty(opsP);
                  }
                  
                	// Added under the service's own resource type, so the receiver gets the
                	// changed property.
                	collection.addResourceInstance(service.getResourceType(), service);
                  
                    List<IManageableElement> mes = null;
                    // The element is fetched again to choose the update route. An
                    // ISAPManageableEndpoint applies the collection itself; any other element, or
                    // none found, falls back to the resource caching service.
                    mes = BlueLightServicePlugin.getElementService().getByID(Collections.singletonList(Long.valueOf(moid)));
                    if ( mes != null && mes.size() >=1) {
                        IManageableElement me = mes.get(0);
                        if ( me instanceof ISAPManageableEndpoint ) {
                            if (theLogger.isLoggable(Level.FINEST))
                            {
                            theLogger.logp(Level.FINEST,CLASSNAME, methodName,
			                   "it's the ISAPManageableEndpoint object " + me.getObjectID()+ 
             						     ". Call MEP updateResourceCollection");                         
                            }
			                ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint)me;
                            sapMEP.updateResourceCollection(collection);
                        }else  {

                            if (theLogger.isLoggable(Level.FINEST))
                            {
                            theLogger.logp(Level.FINEST,CLASSNAME, methodName,
                               "it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP" + 
                               " ObjectID is: " + me.getObjectID() + " and collection is:" + collection +
                               " use RCS instead."); 
                            }            
                            
                            BlueLightServicePlugin.getResourceCachingService().updateResourceCollection(collection);
                        }
                    }                                   
                    else
                    {       
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                        theLogger.logp(Level.FINEST,CLASSNAME, methodName,
			               "IManageableElement with the id was not found: " + moid +
						   ". Call RCS to update ResourceCollection");                	
                        }
				      
                        BlueLightServicePlugin.getResourceCachingService().updateResourceCollection(collection);
                    }                    
                }
          
            }
			
            // Reached when no BlueLight service was found. With isOn false there is nothing to
            // disable, so only the isOn branch writes anything.
            if(!created){
            	theLogger.log(Level.INFO, "Create Blue Light Service");
            
               if(isOn){
                  String resType = meResource.getResourceType();
    		          // Typed Service, the same type the lookup above asks getRelatedResources
    		          // for.
    		          service = new ResourceInstance("", null, "Service");
                  ArrayList<Property> dcProperties = new ArrayList<Property>();
                  Property namePro = new Property("Name", "BlueLight", 1);
                  dcProperties.add(namePro);
                  Property serviceNamePro = new Property("ServiceName", "BlueLight",1);
                  dcProperties.add(serviceNamePro);
                  int state = 2; //operational
                  Property OperatingStateP =
    					new Property("OperatingState",
    					        Integer.valueOf(state),
    							10);
                  dcProperties.add(OperatingStateP);
                  Property[] dProperties = new Property[dcProperties.size()];
                  dProperties = dcProperties.toArray(dProperties);
                  service.setProperties(dProperties);
                  
				  theLogger.log(Level.INFO, "Done creating Blue Light Service");
                  
                  // The collection carries the system resource, the new service and the provides
                  // relationship from the former to the latter.
                  collection.addResourceInstance(resType, meResource);
                  collection.addResourceInstance("Service", service);
                  RelationshipInstance contains = new RelationshipInstance(null, "provides");       
                  contains.setSourceReference(meResource);
                  contains.setTargetReference(service);                       
                  collection.addRelationshipInstance("provides", contains);
				  theLogger.log(Level.INFO, "Done creating provides relationships");
				
            	 List<IManageableElement> mes = null; 
				 // Same routing as for an existing service: an ISAPManageableEndpoint receives the
				 // collection directly; otherwise the resource caching service does.
				 mes = BlueLightServicePlugin.getElementService().getByID(Collections.singletonList(Long.valueOf(moid)));
				 if ( mes != null && mes.size() >= 1) {
                     IManageableElement me = mes.get(0);
                     if ( me instanceof ISAPManageableEndpoint ) {
                         if (theLogger.isLoggable(Level.FINEST))
                         {
                         theLogger.logp(Level.FINEST,CLASSNAME, methodName,
                            "it's the ISAPManageableEndpoint object " + me.getObjectID()+ 
                            ". Call MEP updateResourceCollection");
                         }

                         ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint)me;
  				         sapMEP.updateResourceCollection(collection);
                     }else{
			        	 
                         if (theLogger.isLoggable(Level.FINEST))
                         {
                         theLogger.logp(Level.FINEST,CLASSNAME, methodName,
		                   "it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP" + 
		                   " ObjectID is: " + me.getObjectID() + " and collection is:" + collection +
		                   " use RCS instead."); 
                         }
					     
                         BlueLightServicePlugin.getResourceCachingService().updateResourceCollection(collection);
                     }
                 }                        
                 else{         
                     if (theLogger.isLoggable(Level.FINEST))
                     {
                     theLogger.logp(Level.FINEST,CLASSNAME, methodName,
		            		"IManageableElement with the id was not found: " + moid +
				    		   ". Call RCS to update ResourceCollection");         	
                     }
				    
                     BlueLightServicePlugin.getResourceCachingService().updateResourceCollection(collection);
                 }  
               }
            }
         
        } catch (ResourceCollectionException e) {
            if (theLogger.isLoggable(Level.SEVERE))
            {
            theLogger.logp(Level.SEVERE, CLASSNAME, methodName, "BlueLightServie create properties failed for MEP " + moid, e);
            }
        }catch (ResourceCachingException e) {
            if (theLogger.isLoggable(Level.SEVERE))
            {
            	theLogger.logp(Level.SEVERE, CLASSNAME, methodName, "BlueLightServie change resource failed for MEP " + moid, e);
            }
        } catch (RuntimeException e) {
            // Catching RuntimeException keeps failures, such as a NullPointerException from a null
            // lookup result, from escaping to process.
            if (theLogger.isLoggable(Level.SEVERE))
            {
            	theLogger.logp(Level.SEVERE, CLASSNAME, methodName, "BlueLightServie update task resource failed for MEP " + moid, e);
            }
        }
        
        if (theLogger.isLoggable(Level.FINER))
        {
        	theLogger.exiting(CLASSNAME, methodName, new Object[] { Long.valueOf(moid), Boolean.valueOf(isOn) });
        }
    } 

    /**
     * Queries System resources with the filter "OID = " plus the ID, for example "OID = 42", and
     * returns the first match. A null caching service, no match or a ResourceCachingException
     * yield null.
     */
    private ResourceInstance getResourceInstance(long moid) {
        final String methodName = "getResourceInstance";
        if (theLogger.isLoggable(Level.FINER))
        {
        theLogger.entering(CLASSNAME, "getResourceInstance");
        }

        ResourceCachingService rcs = BlueLightServicePlugin.getResourceCachingService();
        if (rcs == null) {
            if (theLogger.isLoggable(Level.WARNING))
            {
            theLogger.logp(Level.WARNING, CLASSNAME, "getResourceInstance", "Resource caching service is null");
            }
            return( null );
        }
        
        ResourceListCriteria criteria = new ResourceListCriteria();
        ResourceFilter resourceFilter = new ResourceFilter("System", null, "OID = " + moid);
        criteria.addResourceFilter(resourceFilter);
        ResourceInstance resInst = null;
        try {
            ResourceInstance[] instArr = rcs.getResources(criteria);
            if(instArr!=null && instArr.length>0)
			    {
			    resInst=instArr[0];
			   }
        } catch (ResourceCachingException e) {
            if (theLogger.isLoggable(Level.WARNING))
            {
            theLogger.logp(Level.WARNING, CLASSNAME, methodName, "Failed to get resource instance", e);
            }
        }
        if (theLogger.isLoggable(Level.INFO))
        {
        theLogger.logp(Level.INFO, CLASSNAME, methodName, "Resource instance for mep with moid = " + moid + " is " + resInst);
        }
        if (theLogger.isLoggable(Level.FINER))
        {
        theLogger.exiting(CLASSNAME, "getResourceInstance");
        }
   
        return( resInst );
    }
    
	/**
	 * Nested class which defines the object stored in the request batch queue
	 * The object has some information about the request like operation and target.
	 */
    private class RequestElement implements QueueElement {
        /**
         * Holds REQID_SET_STATE or REQID_SUPPORT_CHANGE; process does nothing for any other value.
         */
        String request = null;
        IBlueLightProvider provider = null;
        IBlueLightStatusListener listener = null;
        long moid;
        /**
         * Default kept by the two-argument constructor; only set-state requests read state.
         */
        int state = 4;

        /**
         * The fourth argument becomes the requested state passed to setBlueLightState.
         */
        RequestElement(String req, IBlueLightProvider pro, long moid, int taskId, IBlueLightStatusListener listener) {
			request = req;
			provider = pro;
			this.moid = moid;
			this.state = taskId;
			this.listener=listener;
		}
        //this constructor is used when only the moid is being sent
        RequestElement(String req, long moid) {
            // Used for support-change requests; provider and listener stay null, and state keeps
            // its default.
            request = req;
            this.moid = moid;
        }
        
        /**
         * Processes the queued request: a state request sets the blue light
         * state and notifies the listeners, a support change request updates
         * the task bindings of the moid.
         */
		public void process(int arg0) {
			if (theLogger.isLoggable(Level.FINER))
	        {
			theLogger.entering(RequestElement.class.getName(), "process ",new Object[] {request, provider, Long.valueOf(moid) ,Integer.valueOf(state),listener});
	        }
			// After setBlueLightState returns, event listeners get the requested state, whatever
			// result the status listener received.
			if(REQID_SET_STATE.equals(request)){
			    	
			    BlueLightService.this.setBlueLightState(moid, state, listener);
			    fireStateChanged(moid,state);
			    
			}else if(REQID_SUPPORT_CHANGE.equals(request)){
			    // Uses the static singleton, the same object as the enclosing instance, since the
			    // private constructor is called only once.
			    BlueLightService.service.updateTaskBindings(moid);
			}
	        
			if (theLogger.isLoggable(Level.FINER))
	        {
			theLogger.exiting(BlueLightService.CLASSNAME, "process ",new Object[] {request, provider, Long.valueOf(moid) ,Integer.valueOf(state),listener});
	        }
		}
        
		/**
		 * Shows only the request kind and provider, not moid or state.
		 */
		public String toString() {
			return "request= " + request + "provider=" + provider;
		}
    }//end RequestElement
    
    /**
     * Calls update on each registered listener in registration order. A listener that throws stops
     * the remaining ones, and the exception propagates to process. An empty list does nothing.
     */
    private void fireStateChanged (long moid, int state) { 
        if (theLogger.isLoggable(Level.SEVERE))
        {
        theLogger.entering(CLASSNAME,"fireStateChanged", new Object[] {Long.valueOf(moid), Integer.valueOf(state)} );
        }
        for (int i= 0; i < eventListeners.size(); i++) { 
            IBlueLightListener listener = eventListeners.get(i);
            listener.update(moid, state);
        }
       if (theLogger.isLoggable(Level.SEVERE))
        {
        theLogger.exiting(CLASSNAME,"fireStateChanged", new Object[] {Long.valueOf(moid), Integer.valueOf(state)} );
        }
    }
    
    /**
     * Failover from inband to out of band.
     * @param moid MOID of In-band MO
     * @return OOB MOID or -1 if not found 
     */
    private long failoverFromInbandToOOB(long moid) {
    	// Makes two cache lookups: the OperatingSystem resource whose OID equals moid, then the
    	// first Server related to it by runsOn, whose internal ID is returned. A null service, an
    	// exception or an empty result at either step gives -1, which callers treat as no
    	// fallback. Example: OS OID 100 runs on a server with internal ID 200, so 200 is returned.
    	ResourceCachingService rcs = BlueLightServicePlugin.getResourceCachingService();
    	if (rcs == null) {
    		return -1;
    	}
    	
    	ResourceReference ref = null;

    	ResourceReference[] refs = null;
    	try {
    		refs = rcs.getResourceReferences(new ResourceListCriteria("OperatingSystem", null, "OID = " + moid));
    	} catch (ResourceCachingException e) {
    		theLogger.log(Level.WARNING, "Failed to failover from inband to oob.", e);
    		return -1;
    	}
    	
    	if (refs == null || refs.length == 0) {
    		return -1;
    	}
    	// With several matches only the first reference is used, in the order the cache returns
    	// them.
    	ref = refs[0];

    	try {
    		refs = rcs.getRelatedReferences(ref, "runsOn", "Server");
    	} catch (ResourceCachingException e) {
    		theLogger.log(Level.WARNING, "Failed to failover from inband to oob.", e);
    		return -1;
    	}
    	
    	if (refs == null || refs.length == 0) {
    		return -1;
    	}
    	ref = refs[0];
    	
    	// This internal ID is what the callers pass back in as the moid for the retry.
    	long oobid = ref.getInternalId();
    	
    	if (theLogger.isLoggable(Level.INFO)) {   		
    		theLogger.info(new StringBuilder("Bluelight failover from ").append(moid).append(" to ").append(oobid).toString());	
    	}
    	return oobid;
    }
}
