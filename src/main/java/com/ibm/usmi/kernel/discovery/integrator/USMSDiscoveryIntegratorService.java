/*
 * Runs discovery integrator handlers from the Eclipse extension registry over each discovered
 * resource collection, then stores the result. The single shared instance, made on the first
 * getInstance call, loads each "handler" element of the discoveryhandler extension point with its
 * configured priority, keeps the handlers in ascending priority order, and loads extensions added
 * later. For each collection, integrateData finds the target element and picks the handlers whose
 * resource types match the collection. It runs their pre-processing, writes the collection through
 * the target or the caching service, then runs their post-processing. A failing handler is logged
 * and skipped.
 */
package com.ibm.usmi.kernel.discovery.integrator;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * USMSDiscoveryIntegratorService is a lazily created singleton that runs the
 * registered discovery integrator handlers over discovered data.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class USMSDiscoveryIntegratorService implements
        IDiscoveryIntegratorService, IRegistryChangeListener {

    /**
     * The shared instance; it is created under the class lock in getInstance, so concurrent first
     * calls still build only one.
     */
    private static USMSDiscoveryIntegratorService intgService = null;
    /**
     * Kept in ascending priority order by sortHandlers after every load;
     * getHandlersBasedOnCriteria relies on that order when it selects handlers.
     */
    private Vector<IDiscoveryIntegratorHandler> handlers; // List of registered
    // handlers
    private static final String classname = USMSDiscoveryIntegratorService.class
    .getName();

    /** logger. */
    static Logger logger =
        Logger.getLogger("com.ibm.usmi.kernel.discovery.integrator");

    /**
     * Create an instance of USMSDiscoveryIntegratorService and scan for
     * extensions to the com.ibm.usmi.kernel.USMIKernel.discoveryhandler extension point
     */
    private USMSDiscoveryIntegratorService() {
        // The list must exist before retrieveHandlers runs, because addHandler appends to it.
        if (handlers == null) {
            handlers = new Vector<IDiscoveryIntegratorHandler>();
        }
        retrieveHandlers();
    }

    /**
     * Static factory to instantiate instance of local USMSDiscoveryIntegratorService
     * instance.
     *
     * @return the single instance of USMSDiscoveryIntegratorService
     */
    public static USMSDiscoveryIntegratorService getInstance() {

        // Locking on every call keeps creation to one instance; the registry scan in the
        // constructor also runs under this lock.
        synchronized (USMSDiscoveryIntegratorService.class) {
            if (intgService == null) {
                intgService = new USMSDiscoveryIntegratorService();
            }
        }
        return intgService;
    }

    /*
     * The following are methods of the IDiscoveryIntegratorService interface.
     */
    /**
     * XML input is not processed; this method does nothing.
     *
     * @param discoveryId
     *            string UUID of the discovery request
     * @param xmlFile
     *            name of the file where XML is stored
     */
    public void integrateData(String discoveryId, String xmlFile)
    throws DiscoveryIntegratorException {
    }

    /**
     * Process a resource collection created by discovery
     *
     * @param attributes
     *            attributes of the discovery module that produced the data
     * @param collection
     *            ResourceCollection object containing the discovery results
     * @exception DiscoveryIntegratorException
     *                is thrown if an error occurs during processing
     */
    public void integrateData(DiscoveryModuleAttributes attributes,
                              ResourceCollection collection)
    throws DiscoveryIntegratorException {

        final String METHOD = "integrateData";

        logger.entering(classname, "integrateData");

        try {
            // The clone is taken before any handler runs, so each handler sees both the untouched
            // discovery result and the collection that earlier handlers may have changed.
            ResourceCollection origColl = (ResourceCollection) collection
            .clone();
            IManageableElement targetMep = null;
            // A target ID is optional; when there is none, targetMep stays null and the collection
            // later goes to the caching service.
            Long targetOID = getTargetOID(attributes, collection);
            if (targetOID != null) {
                targetMep = USMSManageableElementService.getInstance()
                .getByID(targetOID.longValue());
                // A known ID that no longer resolves means the element was removed, so the whole
                // collection is dropped without running handlers or storing anything.
                if (targetMep == null) {
                    logger.warning("MEP "
                            + targetOID
                            + " must have been deleted, throwing away the collection");
                    return; // Nothing to do. Deleted instance
                }
            }
            // Handlers are in ranked order

            logger.log(Level.FINEST, "Number of handlers:" + handlers.size());

            // The handlers are selected once and the same list is used for both the pre-process
            // and the post-process pass, so both passes run in the same order.
            ArrayList<IDiscoveryIntegratorHandler> callHandler = getHandlersBasedOnCriteria(collection);
            if (logger.isLoggable(Level.FINE))
                logger
                .log(Level.FINE,
                     "Original collection before handlers have been run: \n"
                     + collection.toString());

            // Run pre-process handlers
            for (int i = 0; i < callHandler.size(); i++) {
                IDiscoveryIntegratorHandler handler = callHandler.get(i);
                // Catching Throwable lets one handler's failure, even an Error, skip only that
                // handler; later handlers still see whatever changes it made before failing.
                try {
                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, "Executing pre-handler index "
                                + i + ", " + handler.getClass()
                                + " with priority " + handler.getPriority());
                    handler.processDiscoveredData(origColl, collection,
                                                  attributes);
                } catch (Throwable t) {
                    if (logger.isLoggable(Level.SEVERE))
                        logger
                        .log(Level.SEVERE,
                             "Exception running pre-process handler, moving to next handler ",
                             t);
                }
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Updated collection after handler index " +
                               i + ", " + handler.getClass() + ": \n" +
                               collection.toString());
            }
            // When FINEST is on, the collection was already logged after each handler, so the
            // final copy is logged only at FINE and not repeated.
            if (logger.isLoggable(Level.FINE) && !logger.isLoggable(Level.FINEST))
                logger.log(Level.FINE, "Final collection to be inserted after all handlers have been run: \n" + collection.toString());

            BaseResourceCachingService rcs = BaseResourceCachingService
            .getInstance();

            // The collection is written through the target element when that element is one of
            // these two endpoint types, and otherwise straight into the caching service.
            if (targetMep instanceof ISAPManageableEndpoint)
                ((ISAPManageableEndpoint) targetMep)
                .updateResourceCollection(collection);
            else if (targetMep instanceof TWGManagedObject)
                ((TWGManagedObject) targetMep)
                .updateResourceCollection(collection);
            else
                rcs.updateResourceCollection(collection);
            // Run post-process handlers
            for (int i = 0; i < callHandler.size(); i++) {
                IDiscoveryIntegratorHandler handler = callHandler.get(i);
                try {
                    handler.postProcessDiscoveredData(origColl, collection,
                                                      attributes);
                } catch (Throwable t) {
                    if (logger.isLoggable(Level.SEVERE))
                        logger
                        .log(Level.SEVERE,
                             "Exception running post-process handler, moving to next handler ",
                             t);
                }
            }
            logger.exiting(classname, "integrateData");
        } catch (ResourceCachingException e) {
            FfdcLogger.logp(e, this, classname, METHOD, 133, new Object[] {
                "Unexpected exception in "
                + "USMSDiscoveryIntegratorService " });
            logger.log(Level.FINER, "\n\nDiscoveryIntegrator exception "
                       + e.toString());
            throw new DiscoveryIntegratorException(e);

        } catch (CloneNotSupportedException e) {
            throw new DiscoveryIntegratorException(e);
        }

    }

    // Returns the handlers that apply to the collection's resource types,
    // in handler priority order
    private ArrayList<IDiscoveryIntegratorHandler> getHandlersBasedOnCriteria(
                                                                              ResourceCollection collection) {
        // The result follows the order of handlers, so it is in ascending priority, and each
        // handler appears at most once.
        ArrayList<IDiscoveryIntegratorHandler> theHandlers = new ArrayList<IDiscoveryIntegratorHandler>();

        // Step 1: Iterate through all the instances & context, to get a list of
        // unique Resource Types
        BaseResourceMetaDataService mds = BaseResourceMetaDataService
        .getInstance();

        // Iterate through every resource instance
        // And get a unique collection of all the instance resource types
        Hashtable<String, String> resourceTypes = new Hashtable<String, String>();
        ResourceList[] rsclists = collection.getResourceLists();
        for (int i = 0; i < rsclists.length; i++) {
            ResourceInstance[] resInsts = rsclists[i].getResources();
            for (int j = 0; j < resInsts.length; j++) {
                resourceTypes.put(resInsts[j].getResourceType(), resInsts[j]
                                  .getResourceType());
            }
        }

        // Types of the context instances count too, so a handler can be picked because of the
        // context alone even when the resource lists are empty.
        ResourceCollectionContext context = collection
        .getResourceCollectionContext();
        if (context != null) {
            ResourceInstance resInsts[] = context.getResourceInstances();
            for (int j = 0; j < resInsts.length; j++) {
                resourceTypes.put(resInsts[j].getResourceType(), resInsts[j]
                                  .getResourceType());
            }
        }

        // Step 2 - For each of the instance type do a reverse lookup to determine
        // if there is a handler that handles the instance type
        IDiscoveryIntegratorHandler[] snapshot = handlers.toArray(new IDiscoveryIntegratorHandler[0]);
        for (int i = 0; i < snapshot.length; i++) {
            IDiscoveryIntegratorHandler handler = snapshot[i];
            List<String> supportedTypes = handler.getSupportedResourceTypes();

            // Example: a handler whose list is null or [] is always selected, even for a
            // collection with no resource types at all.
            if (supportedTypes == null || supportedTypes.isEmpty()) {
                // Null or empty resource type means "all resources"
                theHandlers.add(handler);
                continue;
            }
            // A handler with supported types ["A","B"] is selected if the metadata service reports
            // any collected type as a type of "A" or "B", checking "A" first.
            for (int j = 0; j < supportedTypes.size(); j++) {
                String supported = supportedTypes.get(j);

                int k = 0;
                boolean foundHandler = false;
                for (Enumeration keys = resourceTypes.keys(); keys
                .hasMoreElements();) {
                    String resType = (String) keys.nextElement();
                    if (mds.isResourceType(resType, supported)) {
                        // If the checker returns true means, there is no need to
                        // process any further
                        theHandlers.add(handler);
                        foundHandler = true;
                        break;
                    }
                    k++;
                }
                // Stopping here keeps a handler that matches several supported types from being
                // added twice.
                if (foundHandler == true)
                    break;
            }
        }

        return theHandlers;
    }

    // Finds all the handler instances defined via the plugin extension point
    // and makes them part of this object - handlers
    private void retrieveHandlers() {
        // Registering the listener before reading the extension point means extensions added from
        // then on arrive through registryChanged.
        logger.entering(classname, "retrieveHandlers");
        // Get the extension registry
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        // add self as listener for runtime updates
        extensionRegistry
        .addRegistryChangeListener(this, "com.ibm.usmi.kernel.USMIKernel");
        IExtensionPoint point = extensionRegistry
        .getExtensionPoint("com.ibm.usmi.kernel.USMIKernel.discoveryhandler");
        IExtension[] extensions = null;
        // With no extension point defined, no handlers are loaded and the list stays empty.
        if (point != null)
            extensions = point.getExtensions();
        for (int i = 0; extensions != null && i < extensions.length; i++) {
            addHandler(extensions[i]);
        }
        // Sort the handlers
        sortHandlers();
        logger.exiting(classname, "retrieveHandlers");
    }

    /**
     * Insertion sort by getPriority, ascending; the strict greater-than comparison keeps equal
     * priorities in load order, so [5a, 1, 5b, 3] becomes [1, 3, 5a, 5b].
     */
    private void sortHandlers() {
        logger.entering(classname, "sortHandlers");

        IDiscoveryIntegratorHandler key;
        int i;
        synchronized (handlers) {
            for (int j = 1; j < handlers.size(); j++) {
                key = handlers.elementAt(j);
                for (i = j - 1; (i >= 0)
                && (handlers.elementAt(i).getPriority() > key.getPriority()); i--) {
                    handlers.set(i + 1, handlers.elementAt(i));
                }
                handlers.set(i + 1, key);
            }
        }
        // print the sorted table
        String logmsg = "";
        // The message is built only when FINEST is enabled, avoiding string work on normal runs.
        if (logger.isLoggable(Level.FINEST)) {
            for (i = 0; i < handlers.size(); i++) {
                logmsg += handlers.get(i).getClass() + " "
                + handlers.get(i).getPriority() + "; ";
            }
            logger.log(Level.FINEST, "Handlers have been sorted: " + logmsg);
        }
        logger.exiting(classname, "sortHandlers");
    }

    // This function loads the handler into the DiscoveryService data structure
    private void addHandler(IExtension extension) {

        final String METHOD = "addHandler";
        logger.entering(classname, "addHandler");
        IConfigurationElement[] configElements = extension
        .getConfigurationElements();
        // One extension may declare several elements; each "handler" element becomes its own
        // handler, and other element names are skipped.
        for (int j = 0; configElements != null && j < configElements.length; j++) {

            // Make sure this is the handler extension
            if (!configElements[j].getName().equals("handler"))
                continue;

            // A failure to create or cast the class, or to parse the priority, is caught here and
            // skips only this element, so the other elements of the extension still load.
            try {
                IDiscoveryIntegratorHandler handler = (IDiscoveryIntegratorHandler) configElements[j]
                .createExecutableExtension("class");
                if (handler == null
                        || !(handler instanceof IDiscoveryIntegratorHandler)) {
                    logger
                    .log(
                         Level.WARNING,
                         "Module not instance of IDiscoveryIntegratorHandler for extension "
                         + extension.getSimpleIdentifier()
                         + ". DiscoveryService ignoring this extension.");
                    continue;
                }
                // A missing or non-numeric priority attribute makes parseInt throw, and the
                // handler is then not added.
                int priority = Integer.parseInt(configElements[j]
                                                .getAttribute("priority"));
                handler.setPriority(priority);
                // Appended unsorted; callers run sortHandlers after adding so the list is back in
                // priority order.
                this.handlers.add(handler);
            } catch (Exception e) {
                FfdcLogger.logp(e, this, classname, METHOD, 225, new Object[] {
                    "addHandler exception reading extension", extension });
                logger.log(Level.SEVERE,
                           "addHandler exception reading extension  "
                           + extension.getSimpleIdentifier()
                           + ". DiscoveryIntegratorService ignoring this handler extension.", e);
            }
        }
        logger.exiting(classname, "addHandler");
    }

    /**
     * The collection context's internal ID wins; the "DiscTargetOID" module property is used only
     * when the context has no ID, and null means no target.
     */
    private Long getTargetOID(DiscoveryModuleAttributes attributes,
                              ResourceCollection collection) {
        if (collection != null
                && collection.getResourceCollectionContext() != null
                && collection.getResourceCollectionContext().getInternalId() != null)
            return collection.getResourceCollectionContext().getInternalId();
        if (attributes != null
                && attributes.getProperty("DiscTargetOID") != null) {
            Property tgtOidProp = attributes.getProperty("DiscTargetOID");
            if (tgtOidProp != null && tgtOidProp.getValueObject() != null)
                return (Long) tgtOidProp.getValueObject();
        }
        return null;
    }

    // Method to be able to listen for extension changes and then act on it
    /**
     * Called when tracked extensions change. Newly added discovery handler
     * extensions are loaded and the handler list is re-sorted.
     *
     * @param changeEvent
     */
    public void registryChanged(IRegistryChangeEvent changeEvent) {

        // Only deltas for the discoveryhandler point in the kernel namespace are returned,
        // matching the namespace registered in retrieveHandlers.
        IExtensionDelta[] deltas = changeEvent.getExtensionDeltas(
                                                                  "com.ibm.usmi.kernel.USMIKernel", "discoveryhandler");
        for (int i = 0; i < deltas.length; i++) {
            IExtensionDelta delta = deltas[i];
            IExtension ext = delta.getExtension();
            // Only added extensions are loaded; other kinds of delta leave the handler list
            // unchanged.
            if (delta.getKind() == IExtensionDelta.ADDED) {
                addHandler(ext);
            }
        }
        // The list is re-sorted once after all additions, and this happens even when the event
        // carried no relevant deltas.
        sortHandlers();
    }

}
