package com.ibm.sysmgt.bluelight.bluelightservice;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;

import java.util.ArrayList;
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
 * This class is a proxy for the blue light service provider.
 */
public class BlueLightService implements
        IRegistryChangeListener {

    /**
     * Copyright notice.
     */
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007" + " All Rights Reserved." + " US Government Users restricted Rights - "
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";

    private static final String CLASSNAME = BlueLightService.class.getName();

    private static final String PLUGIN_ID = "com.ibm.sysmgt.bluelight.bluelightservice";

    private static final String EXTENSION_POINT_PROVIDER = "bluelightprovider";

    private static final String EXTENSION_POINT_LISTENER = "bluelightlistener";

    private static LinkedList<IBlueLightListener> eventListeners = new LinkedList<IBlueLightListener>();

    private static Logger theLogger = BlueLightServicePlugin.getLogger();

    // The mapping between managed elements to the bluelight managed modules
    private static Hashtable<String, ArrayList<String>> mepToModuleIds;

    // modules to IBlueLightManager Service provider
    private static Hashtable<String, IBlueLightProvider> providerMap;

    /*
     * ASYNC Bluelight Request queue,
     */
    private static QueueBatch requestBatchQ = new QueueBatch("BlueLightTaksQ", 1);

    private final static String REQID_SET_STATE = "Action.SetState";

    private final static String REQID_SUPPORT_CHANGE = "Action.SupportChange";

    /*
     * singleton pointer
     */
    private static BlueLightService service = null;

    /**
     * This class should have only one instance.
     */
    private BlueLightService() {
        final String METHOD_NAME = "BlueLightService";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME);
        }

        // Both maps must exist before retrieveModules, because addModule writes into them. The
        // static lookups also depend on them, so getInstance must have run before those are used.
        mepToModuleIds = new Hashtable<String, ArrayList<String>>();

        providerMap = new Hashtable<String, IBlueLightProvider>();

        // call another method to do the service
        retrieveModules();
        // Providers are loaded before listeners. Listeners are only notified from queued requests,
        // so no event reaches them during construction.
        retrieveListeners();
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "constructor");
        }
    }

    /**
     * Returns a managed service handle.
     * 
     * @return BlueLight Service instance
     */
    public static BlueLightService getInstance() {
        if (service == null) {
            service = new BlueLightService();
        }

        return service;
    }

    /**
     * Called when the extension registry changes.
     * 
     * @param event The registry change event encapsulating the changes.
     */
    @Override
    public void registryChanged(IRegistryChangeEvent event) {
        final String METHOD_NAME = "registryChanged";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME);
        }

        /*
         * Look for any providers whose deltas don't match what already exists.
         */
        IExtensionDelta[] providierdeltas = event.getExtensionDeltas(PLUGIN_ID, EXTENSION_POINT_PROVIDER);
        // Only ADDED deltas are applied. Removed providers and listeners stay registered until
        // restart.
        for (int k = 0; providierdeltas != null && k < providierdeltas.length; k++) {
            IExtensionDelta delta = providierdeltas[k];
            IExtension ext = delta.getExtension();

            // Only added providers are handled.
            if (ext != null) {
                switch (delta.getKind()) {
                
                    case IExtensionDelta.ADDED:
                        addModule(ext);
                        break;
                }
            }

        }
        /*
         * Now look for any listeners.
         */
        IExtensionDelta[] listeners = event.getExtensionDeltas(PLUGIN_ID, EXTENSION_POINT_LISTENER);
        for (int k = 0; listeners != null && k < listeners.length; k++) {
            IExtensionDelta delta = listeners[k];
            IExtension listener = delta.getExtension();

            // Only added listeners are handled.
            if (listener != null) {
                switch (delta.getKind()) {
                    case IExtensionDelta.ADDED:
                        addListener(listener);
                        break;
                }
            }

        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }

    }   // end method registryChanged()

    /**
     * Validates the id of a bluelight task to cancel; no cancellation is performed.
     * 
     * @param taskId - the task id
     */
    public void cancel(String taskId) {
        final String METHOD_NAME = "cancel";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { taskId });
        }

        // validation
        if (taskId == null) {
            // A null id is rejected. Any other id returns with no further effect.
            throw new IllegalArgumentException("taskId cannot be null");
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }

    }   // end cancel

    /**
     * <p>
     * add event listeners.
     * </p>
     * 
     * @param listener - the listener
     */
    public void addEventListener(IBlueLightListener listener) {
        if (eventListeners == null) {
            eventListeners = new LinkedList<IBlueLightListener>();
        }
        // A listener already in the list, by equals, is not added again, so each one is notified
        // once per change.
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /**
     * Sets the bluelight for elements.
     * 
     * @param elements - the selected managed elements
     * @param state - The state of blue light
     * @param listener - The listener
     */
    public void setBlueLightStates(List<IManageableElement> elements, int state, IBlueLightStatusListener listener) {
        final String METHOD_NAME = "setBlueLightStates";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { elements, new Integer(state) });
        }
        int i;
        long moids[];
        // Each element is handled on its own, so one may be queued while another reports 5 to the
        // listener. An empty list does nothing.
        for (i = 0, moids = new long[elements.size()]; i < moids.length; i++) {
            this.setBlueLightState(((IManageableElement) elements.get(i)).getObjectID(), state, listener);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }

    }   // end setBlueLightStates

    /**
     * Sets the bluelight for an element.
     * 
     * @param managedObjectID - the managed objectof element selected
     * @param state - The state of blue light
     * @param listener - The listener
     */
    public void setBlueLightState(long managedObjectID, int state, IBlueLightStatusListener listener) {
        final String METHOD_NAME = "setBlueLightState";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(managedObjectID), new Integer(state) });
        }

        /*
         * Send setBlueLightState request to the correct provider
         */

        ArrayList providers = getProviders(managedObjectID);
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.log(Level.FINER, "BlueLightProvider for " + managedObjectID + "is " + providers);
        }
        boolean assigned = false;

        if (providers == null || providers.size() == 0) {
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.log(Level.WARNING, "getProviders()method return null the moid is" + managedObjectID + "" + "has no supportting providers");
            }
        } else {
            // One request is queued for every provider that accepts the object, so several
            // providers may all act on the same element.
            Iterator<IBlueLightProvider> pi = providers.iterator();

            while (pi.hasNext()) {
                IBlueLightProvider mgr = (IBlueLightProvider) pi.next();

                if (mgr.isMOSupported(managedObjectID)) {
                    assigned = true;
                    // Create the SetState element
                    RequestElement element = new RequestElement(REQID_SET_STATE, mgr, managedObjectID, state, listener);

                    // The request runs later on the queue, so this method returns before any
                    // provider has acted.
                    requestBatchQ.enqueue(element);
                }
            }
        }

        // With no accepting provider nothing is queued and the listener is called at once with 5.
        // The listener must therefore be non-null in this case.
        if (!assigned) {
            theLogger.warning("No available bluelight provider for bluelight task");

            listener.notifyResult(managedObjectID, 5);
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }

    }   // end setBlueLightState

    /**
     * <p>
     * get blue light state
     * </p>
     * 
     * @param me - the managed element
     * @return the blue light state
     */
    public int getBlueLightState(IManageableElement me) {
        final String METHOD_NAME = "getBlueLightState";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { me });
        }

        // This initial value is always overwritten by the call below.
        int state = 5;

        state = getBlueLightState(me.getObjectID());

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }

        return state;
    }

    /**
     * <p>
     * get blue light state
     * </p>
     * 
     * @param managedObjectID - the managed object id
     * @return the blue light state
     */
    public int getBlueLightState(long managedObjectID) {
        final String METHOD_NAME = "getBlueLightState";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(managedObjectID) });
        }

        int state = 5;

        ArrayList providers = getProviders(managedObjectID);

        if (providers == null || providers.size() == 0) {
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.log(Level.WARNING, "getProviders()method return null the moid is" + managedObjectID + "" + "has no supportting providers");
            }
            return 5;
        } else {
            Iterator<IBlueLightProvider> pi = providers.iterator();

            // The first supporting provider whose answer is not 5 wins. If every provider answers
            // 5, or none supports the object, 5 is returned.
            while (pi.hasNext()) {
                IBlueLightProvider mgr = (IBlueLightProvider) pi.next();
                if (mgr.isMOSupported(managedObjectID)) {
                    state = mgr.getBlueLightState(managedObjectID);
                    if (state != 5) {
                        return state;  // use the first real returned value
                    }
                }
            }
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }

        return state;
    }

    /**
     * This is a public API for others to ask if a provider supports this MO one provider supports it is sufficient to return true;
     * 
     * @param moid
     * @return boolean true or false
     */
    public static boolean isMOSupported(long moid) {
        final String METHOD_NAME = "isMOSupported";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Long(moid));
        }

        boolean ret = false;

        ArrayList providers = getProviders(moid);
        if (providers == null || providers.size() == 0) {
            theLogger.log(Level.WARNING, "getProviders()method return null the moid is" + moid + "" + "has no supportting providers");
        } else {
            // Stops at the first provider that accepts the object. False for an unknown element or
            // a type with no provider.
            for (int i = 0; i < providers.size(); i++) {
                IBlueLightProvider mgr = (IBlueLightProvider) providers.get(i);
                if (mgr.isMOSupported(moid)) {
                    ret = true;  // one provider support it is sufficient
                    break;
                }
            }
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME, new Long(moid));
        }

        return ret;
    }

    /**
     * Providers will call this to notify changes of support for element moid
     * 
     * @param moid
     */
    public static void providerManagedObjectSupportChanged(long moid) {
        final String METHOD_NAME = "providerManagedObjectSupportChanged";
        theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid) });

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid) });
        }

        // Before getInstance has created the service, the notification is dropped. After that it
        // is queued and handled by updateTaskBindings on the queue thread.
        if (service != null) {
            theLogger.log(Level.INFO, "service is not null");
            RequestElement element = service.new RequestElement(REQID_SUPPORT_CHANGE, moid);

            requestBatchQ.enqueue(element);
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid) });
        }
    }

    /**
     * Providers will call this to notify changes of support for element moid
     * 
     * @param moid
     * @param isSupported
     */
    public static void providerManagedObjectSupportChanged(long moid, boolean isSupported) {
        final String METHOD_NAME = "providerManagedObjectSupportChanged";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid), new Boolean(isSupported) });
        }

        /*
         * This is the TWG specific part delete or add task based on changing status
         */
        if (service != null) {
            IManageableElement ie = service.getElementById(moid);
            ArrayList modules = getProviders(moid);
            // getProviders returns null for an unknown element and an empty list for a type with
            // no provider. Only a size of exactly one reaches the task update.
            if (modules != null && modules.size() == 1) {
                TWGManagedObject tmo = (TWGManagedObject) ie;
                if (!isSupported) {
                    if (tmo.containsTask(TWGTask.getTask("com.ibm.sysmgt.bluelight"))) {
                        if (theLogger.isLoggable(Level.INFO)) {
                            theLogger.log(Level.INFO, "BlueLightServer.processObjectSupportChange() Express removing Bluelight support " + tmo.getName());
                        }

                        tmo.removeTask(TWGTask.getTask("com.ibm.sysmgt.bluelight"));
                    }

                } else {
                    if (!tmo.containsTask(TWGTask.getTask("com.ibm.sysmgt.bluelight"))) {
                        if (theLogger.isLoggable(Level.INFO)) {
                            theLogger.log(Level.INFO, "BlueLightServer.processObjectSupportChange() Express adding Bluelight support " + tmo.getName());
                        }

                        tmo.addTask(TWGTask.getTask("com.ibm.sysmgt.bluelight"));
                    }
                }
            }
        } else if (service != null) {
            RequestElement element = service.new RequestElement(REQID_SUPPORT_CHANGE, moid);

            requestBatchQ.enqueue(element);
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid), new Boolean(isSupported) });
        }
    }

    /**
     * <p>
     * add a bluelight module to the list and register the mep.
     * </p>
     * 
     * @param ext
     */
    private void addModule(IExtension ext) {
        final String METHOD_NAME = "addModule";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { ext });
        }

        IConfigurationElement[] configElements = ext.getConfigurationElements();

        // Each configuration element is handled alone. A CoreException from one is logged and the
        // rest are still read.
        for (int i = 0; configElements != null && i < configElements.length; i++) {
            String[] attributeNames = configElements[i].getAttributeNames();

            String moduleId = null;

            String supportMEPs = null;

            IBlueLightProvider moduleObj = null;

            // Element and attribute names are matched ignoring case here. addListener matches its
            // element name exactly.
            if (EXTENSION_POINT_PROVIDER.equalsIgnoreCase(configElements[i].getName())) {
                try {

                    //Retrieving the module class using executable extension method
                    Object object = configElements[i].createExecutableExtension("class");

                    if (object == null || false == (object instanceof IBlueLightProvider)) {
                        // log the error message and skip this extension
                        if (theLogger.isLoggable(Level.WARNING)) {
                            theLogger.log(Level.WARNING, "Module not instance of IBlueLightProvider for extension " + ext.getSimpleIdentifier()
                                    + ". BlueLightService ignoring this extension.");
                        }
                    } else {
                        /*
                         * Retrieving all the attributes and values as name value pair data.
                         */
                        for (int j = 0; attributeNames != null && j < attributeNames.length; j++) {
                            String attribName = attributeNames[j];
                            String name = attribName;
                            String strValue = configElements[i].getAttribute(name);

                            /*
                             * An element without the moduleIdentifier attribute is skipped below.
                             */
                            if (attribName.equalsIgnoreCase("moduleIdentifier")) {
                                moduleId = strValue;
                            }

                            if (attribName.equalsIgnoreCase("supportMEPs")) {
                                supportMEPs = strValue;

                            }

                        }
                        // moduleIdentifier to String[] of supportMEPs
                        String[] mepArray = supportMEPs == null ? new String[0] : supportMEPs.split(",");

                        if (moduleId == null) {
                            if (theLogger.isLoggable(Level.WARNING)) {
                                theLogger.log(Level.WARNING, "No moduleIdentifier for extension " + ext.getSimpleIdentifier()
                                        + ". BlueLightService ignoring this element.");
                            }
                            continue;
                        }

                        IBlueLightProvider manager = (IBlueLightProvider) object;

                        // A later extension with the same moduleIdentifier replaces the earlier
                        // provider. Every type listing that id then resolves to the new one.
                        providerMap.put(moduleId, manager);

                        // Register the managed elements to the provider
                        ArrayList modules = null;
                        for (int m = 0; m < mepArray.length; m++) {
                            String mep = mepArray[m];
                            // A module id appears at most once per type, so a repeated entry in
                            // supportMEPs does not make the provider answer twice.
                            if (mepToModuleIds.containsKey(mep)) {
                                modules = (ArrayList) mepToModuleIds.get(mep);
                            } else {
                                // new array
                                modules = new ArrayList();
                            }
                            // add this moduleId to the arraylist
                            if (modules.contains(moduleId)) {
                                // duplicate, this is not good, the
                                // extension.xml is wrong
                            } else {
                                modules.add(moduleId);
                            }
                            // put back to mepTomodule
                            mepToModuleIds.put(mep, modules);
                        }
                    }
                } catch (CoreException e) {
                    // Exception occurred while trying to read from extension
                    // registry. Logging the exception and skipping this extension.
                    if (theLogger.isLoggable(Level.SEVERE)) {
                        theLogger.log(Level.SEVERE, "addModules exception reading extension  " + ext.getSimpleIdentifier() + ".blueLightService ignoring this extension.",
                                e);
                    }
                }
            }
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }
    }   // end of addModule()

    /**
     * Retrieves all the modules from all the plugin's extensions that support the bluelight extension point, and add them into the mepToModule's list.
     */
    void retrieveModules() {
        final String METHOD_NAME = "retrieveModules";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME);
        }
        /*
         * Read from the extensions
         */

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(PLUGIN_ID + "." + EXTENSION_POINT_PROVIDER);
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.log(Level.FINER, " point=" + point);
        }

        IExtension[] extensions = null;

        if (point != null) {
            extensions = point.getExtensions();
        }

        for (int i = 0; extensions != null && i < extensions.length; i++) {
            addModule(extensions[i]);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }
    }   // end of retrieveModules()

    void retrieveListeners() {
        final String METHOD_NAME = "retrieveModules()";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME);
        }
        /*
         * Read from the extensions
         */
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(PLUGIN_ID + "." + EXTENSION_POINT_LISTENER);
        IExtension[] extensions = null;

        if (point != null) {
            extensions = point.getExtensions();
        }

        for (int i = 0; extensions != null && i < extensions.length; i++) {
            addListener(extensions[i]);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "retrieveModules");

        }
    }   // end of retrieveListeners()

    private void addListener(IExtension ext) {
        final String METHOD_NAME = "addListener";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME);
        }

        IConfigurationElement[] configElements = ext.getConfigurationElements();

        for (int i = 0; configElements != null && i < configElements.length; i++) {
            // Unlike addModule, the element name must match case exactly.
            if (EXTENSION_POINT_LISTENER.equals(configElements[i].getName())) {
                try {
                    Object object = configElements[i].createExecutableExtension("class");

                    if (object == null || false == (object instanceof IBlueLightListener)) {
                        // log the error message and skip this extension
                        if (theLogger.isLoggable(Level.WARNING)) {
                            theLogger.log(Level.WARNING, "Module not instance of IBlueLightProvider for extension " + ext.getSimpleIdentifier()
                                    + ". BlueLightService ignoring this extension.");
                        }
                    } else {
                        this.addEventListener((IBlueLightListener) object);
                    }
                } catch (CoreException e) {
                    // Exception occurred while trying to read from extension
                    // registry. Logging the exception and skipping this extension.
                    if (theLogger.isLoggable(Level.SEVERE)) {
                        theLogger.log(Level.SEVERE, "addListener exception reading extension  " + ext.getSimpleIdentifier() + ".blueLightService ignoring this extension.",
                                e);
                    }
                }
            }
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * <p>
     * Since the IBlueLightProvider is registered on MEP type not Maneageable Element Object, therefore a translation from MO to MEP is needed Then from MEP to provider
     * </p>
     * 
     * @return ArrayList of providers who supports this moid
     */
    private static ArrayList<IBlueLightProvider> getProviders(long moid) {
        final String METHOD_NAME = "getProviders";

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid) });
        }

        ArrayList<IBlueLightProvider> providers = new ArrayList<IBlueLightProvider>();
        if (theLogger.isLoggable(Level.FINEST)) {
            theLogger.log(Level.FINEST, "mepToModules =" + mepToModuleIds);
        }
        // The element is resolved first because providers are registered per element type, not per
        // object id.
        IManageableElement me = getElementById(moid);
        String mep = null;
        if (me == null) {
            // no such managedObject return null
            return null;
        }
        /*
         * The MEP type is the simple class name of the element.
         */
        {

            // The type key is the unqualified class name, as produced by getLastName, and must
            // match a supportMEPs entry in the plugin extension.
            Class meClass = me.getClass();
            String meClassName = meClass.getName();
            mep = getLastName(meClassName);

        }

        // An unregistered type yields an empty list rather than null. Null is reserved for an
        // unknown element.
        if (mepToModuleIds.containsKey(mep)) {
            ArrayList modules = (ArrayList) mepToModuleIds.get(mep);

            Iterator mi = modules.iterator();
            // Providers come back in the order their modules were registered for the type, which
            // decides which provider answers first in getBlueLightState.
            while (mi.hasNext()) {
                String moduleId = (String) mi.next();
                /*
                 * Make a list of IBlueLightProvider
                 */
                IBlueLightProvider provider = (IBlueLightProvider) providerMap.get(moduleId);
                providers.add(provider);
            }

        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }

        return providers;
    }

    /**
     * <p>
     * just get the last name of the classname this is done to get the full support from provider
     * </p>
     * 
     * @param meClassName
     * @return String - last name of the classname
     */
    private static String getLastName(String meClassName) {
        // Example: "com.x.y.ServerElement" gives "ServerElement". A name with no dot gives null,
        // not the name itself.
        String mep = null;

        if (null != meClassName) {
            int index = meClassName.lastIndexOf(".");

            if (index != -1) {
                mep = meClassName.substring(index + 1);
            }
        }

        return mep;
    }

    private static IManageableElement getElementById(long moid) {
        final String METHOD_NAME = "getElementById";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid) });
        }

        IManageableElement me = null;
        IManageableElementService services = BlueLightServicePlugin.getElementService();
        if (services == null) {
            if (theLogger.isLoggable(Level.FINE)) {
                theLogger.log(Level.FINE, "IManageableElementService is null");
            }
            return null;
        }

        ArrayList<Long> moids = new ArrayList<Long>();
        moids.add(new Long(moid));
        // Only the first returned element is used. Null is returned when the element service is
        // unavailable or nothing matches.
        List<IManageableElement> mes = services.getByID(moids);
        if (mes != null && mes.size() > 0) {
            me = (IManageableElement) mes.get(0);
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "getElementById()");
        }

        return me;

    }   // end getElementById()

    /**
     * <p>
     * update the task bindings
     * </p>
     * 
     * @param moid
     */
    private void updateTaskBindings(long moid) {
        final String METHOD_NAME = "updateTaskBindings";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid) });
        }

        IManageableElement me = getElementById(moid);

        // Only TWGManagedObject elements carry the task resource. Other kinds, and unknown ids
        // (null), are ignored.
        if (me instanceof TWGManagedObject) {
            if (BlueLightService.isMOSupported(moid)) {
                updateTaskResources(moid, true);
            } else {
                updateTaskResources(moid, false);
            }
        } else {
            // Not a target element
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * <p>
     * if support is true, enable or create the bluelight service resource of this moid; if support is false disable that service resource
     * </p>
     * 
     * @param moid
     * @param isSupport
     */
    private void updateTaskResources(long moid, boolean isSupport) {
        final String METHOD_NAME = "updateTaskResources";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid), new Boolean(isSupport) });
        }

        IManageableElement me = getElementById(moid);
        if (me == null) {
            // no such managedObject
            return;
        }
        ResourceCollection collection = new ResourceCollection();

        // The cast needs a TWGManagedObject. updateTaskBindings checks this before calling.
        ResourceInstance ri = ((TWGManagedObject) me).getResourceInstance();

        if (ri == null)
            return;

        // Looks for an existing BlueLight service among the resources this element "provides". A
        // new one is created with that same relationship below, so a later call finds it instead
        // of creating another.
        try {
            ResourceInstance services[] = BlueLightServicePlugin.getResourceCachingService().getRelatedResources(ri.getResourceReference(), "provides", "Service");
            boolean hasBLService = false;
            if (services != null) {
                for (ResourceInstance ser : services) {
                    if (!"BlueLight".equals(ser.getProperty("ServiceName").getValue())) {
                        if (theLogger.isLoggable(Level.FINER)) {
                            theLogger.log(Level.FINER, "Service is not bluelight service");
                        }
                        // no bluelight service
                        continue;
                    } else {
                        // update this one
                        hasBLService = true;
                        Property op = ser.getProperty("OperatingState");
                        String stateStr = op.getValue();
                        // Enabling targets OperatingState 2 and disabling targets 1. The current
                        // value is compared as a string, so the stored value must render as "2" or
                        // "1".
                        if (isSupport) {
                            String acquiredKey = String.valueOf(2);

                            // if blue light service is available but
                            // disabled enable it
                            if (theLogger.isLoggable(Level.FINER)) {
                                theLogger.log(Level.FINER, "OperatingState of " + moid + " 's DisplayController is " + stateStr);
                            }

                            // Returning here ends the whole method. Later services are not
                            // examined and the creation step below is skipped.
                            if (acquiredKey.equals(stateStr)) {
                                if (theLogger.isLoggable(Level.FINER)) {
                                    theLogger.log(Level.FINER, "mep " + moid + " support blue light already");
                                }

                                // already supports blue light do nothing
                                return;
                            } else {
                                // need to update BlueLight Service
                                ser.setProperty(new Property("OperatingState", 2, 10));

                            }
                        } // end if isSupport
                          // remove taskResource
                        {
                            if (!isSupport) {
                                String acquiredKey = String.valueOf(1);
                                // if blue light service is available but
                                // already disabled do nothing
                                if (acquiredKey.equals(stateStr)) {
                                    if (theLogger.isLoggable(Level.FINER)) {
                                        theLogger.log(Level.FINER, "mep " + moid + " support blue light already");
                                    }

                                    // already disabled, do nothing
                                    return;
                                } else {
                                    // need to update BlueLight Service
                                    ser.setProperty(new Property("OperatingState", 1, 10));

                                }
                            } // end of (!isSupport)
                        }

                        // Each matched BlueLight service is written back to the cache on its own
                        // as soon as its state changes.
                        collection.addResourceInstance(ser.getResourceType(), ser);
                        BlueLightServicePlugin.getResourceCachingService().updateResourceCollection(collection);

                    } // end if not bluelight service
                }
            }

            /*
             * update capable service operating state to CAPABLE If no find one assume not exist create one with Property NAME=BlueLight and OperatingState=CAPABLE
             */
            if (!hasBLService) {
                theLogger.log(Level.INFO, "Create Blue Light Service");

                if (isSupport) {
                    // create new service
                    String presourceType = ri.getResourceType();
                    ResourceInstance childInstance = new ResourceInstance("", null, "Service");

                    ArrayList<Property> properties = new ArrayList<Property>();
                    properties.add(new Property("Name", "BlueLight", 1));
                    properties.add(new Property("ServiceName", "BlueLight", 1));
                    properties.add(new Property("OperatingState", new Integer(2), 10));

                    childInstance.setProperties(properties.toArray(new Property[properties.size()]));
                    theLogger.log(Level.INFO, "Done creating Blue Light Service");
                    // The parent, the new child and the relationship between them go in one
                    // collection, so the cache receives them in a single update.
                    collection.addResourceInstance(presourceType, ri);
                    collection.addResourceInstance("Service", childInstance);
                    RelationshipInstance ria = new RelationshipInstance(null, "provides");
                    ria.setSourceReference(ri);
                    ria.setTargetReference(childInstance);
                    collection.addRelationshipInstance("provides", ria);
                    theLogger.log(Level.INFO, "Done creating provides relationships");
                    BlueLightServicePlugin.getResourceCachingService().updateResourceCollection(collection);

                }   // end if isSupport

            }       // end if hasBLService

        } catch (ResourceCollectionException e) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.log(Level.SEVERE, "BlueLightServie create properties failed", e);
            }

        } catch (ResourceCachingException e) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.log(Level.SEVERE, "BlueLightServie change resource failed", e);
            }

        } catch (RuntimeException e) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.log(Level.SEVERE, "BlueLightServie update task resource failed", e);
            }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid), new Boolean(isSupport) });
        }
    }   // end updateTaskResources()

    private void fireStateChanged(long moid, int state) {
        final String METHOD_NAME = "fireStateChanged";
        if (theLogger.isLoggable(Level.SEVERE)) {
            theLogger.entering(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid), new Integer(state) });
        }

        // Listeners are called in registration order on the thread that processes the queue. One
        // that throws stops the rest from being notified.
        for (int i = 0; i < eventListeners.size(); i++) {
            IBlueLightListener listener = (IBlueLightListener) eventListeners.get(i);

            listener.update(moid, state);
        }
        if (theLogger.isLoggable(Level.SEVERE)) {
            theLogger.exiting(CLASSNAME, METHOD_NAME, new Object[] { new Long(moid), new Integer(state) });
        }
    }

    /**
     * This class provides the list structure of the blue light requests
     */
    private class RequestElement implements QueueElement {

        /**
         * Either REQID_SET_STATE or REQID_SUPPORT_CHANGE. Any other value makes process do
         * nothing.
         */
        String request = null;

        IBlueLightProvider provider = null;

        IBlueLightStatusListener listener = null;

        long moid;

        int state = 4;

        /**
         * <p>
         * constructor
         * </p>
         * 
         * @param req
         * @param mgr
         * @param moid
         * @param state
         * @param listener
         */
        RequestElement(String req, IBlueLightProvider mgr, long moid, int state, IBlueLightStatusListener listener) {
            request = req;
            provider = mgr;
            this.moid = moid;
            this.state = state;
            this.listener = listener;
        }

        /**
         * Used only for support-change requests. Provider and listener stay null and state keeps
         * 4; the support-change path reads only moid.
         */
        RequestElement(String req, long moid) {
            request = req;
            this.moid = moid;
        }

        /*
         * @see com.syrerio.twg.libs.QueueElement#process(int)
         */
        @Override
        public void process(int arg0) {
            final String METHOD_NAME = "process ";

            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.entering(RequestElement.class.getName(), METHOD_NAME, new Object[] { request, provider, new Long(moid), new Integer(state), listener });
            }

            // A set-state request calls its own provider, then tells every event listener the
            // requested state. The provider's result is not checked, so listeners hear the
            // requested value.
            if (REQID_SET_STATE.equals(request)) {
                provider.setBlueLightState(moid, state, listener);
                fireStateChanged(moid, state);
            } else if (REQID_SUPPORT_CHANGE.equals(request)) {
                /*
                 * call order as following : 1. query provider for support of moid : Y 2. execute code based on 1's result
                 */
                BlueLightService.service.updateTaskBindings(moid);
            }
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.exiting(CLASSNAME, METHOD_NAME, new Object[] { request, provider, new Long(moid), new Integer(state), listener });
            }

        }   // end process

        @Override
        public String toString() {
            return "request= " + request + "provider=" + provider;
        }
    }   // end RequestElement

}
