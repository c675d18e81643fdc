/*
 * Decides when a manageable endpoint's display name should be regenerated from its naming
 * template, then does the renaming later through a queued worker.
 * manageableElementPropertiesChanged filters property-change events and queues an
 * AutoRenameListenerNotification. The inner RCSListener watches the resource cache for OS
 * installedOn ComputerSystem relationships and for OS display-name changes, and keeps serverList
 * up to date. processElement applies the new name, sends an audit record, and may queue a second
 * rename for the server an OS is installed on. triggerServerRename is the shared path for that
 * server rename, and serverList is the state that processElement reads to decide whether a server
 * rename may go ahead.
 */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IOrderedProcessingElement;
import com.ibm.sysmgmt.utils.OrderedProcessingThread;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.DisplayNameProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = {
    """


    Licensed Materials - Property of Example Corp

    (C) Copyright Example Corp. 2012 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Example Corp.


    """
})
public class AutoRenameListener implements IManageableElementListener {

    // The lazily created singleton, guarded by the class lock in getInstance. Building it also
    // registers the cache listener, so registration happens at most once per loaded class.
    private static AutoRenameListener listener = null;
    private static String CLASSNAME = AutoRenameListener.class.getName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private static final String AUTORENAME_THREAD_PREFIX = "AutoRenameListener";
    // Resource IDs of servers that are targets of a known installedOn relationship. RCSListener
    // adds and removes entries; processElement reads them. It is wrapped as a synchronized list
    // because it is touched both from cache callbacks and from queued notifications.
    private List<String> serverList = null;
    // Used as a changed-property name, both in real events and in the events built by
    // triggerServerRename, and as a token searched for in server templates.
    private static final String INSTALLED_OS_DISPLAYNAME = "InstalledOSDisplayName";

    // Private so that getInstance is the only way in. One RCSListener instance is registered for
    // both the relationship filter and the OperatingSystem resource filter, so all of its
    // callbacks share the outer serverList.
    private AutoRenameListener() {

        this.serverList = Collections.synchronizedList(new ArrayList<String>());
        RCSListener rcslistener = new RCSListener();
        ResourceCachingService cachingService = BaseResourceCachingService.getInstance();
        if (cachingService != null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "AutoRenameListener", "Register RelationshipAddListner");
            }

            try {
                // The trailing constants 4 and 3 are passed through to the caching service as
                // given. A failure to register is logged and swallowed, so the singleton still
                // exists but receives no cache events.
                cachingService.registerListener(rcslistener, rcslistener.getRelationshipFilter(), 4);
                cachingService.registerListener(rcslistener, rcslistener.getResourceListFilter(), 3);//for os displayname change case
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, CLASSNAME, "AutoRenameListener", "Exception when register RelationshipAddListner", e);
            }
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "AutoRenameListener", "rcs is null, RelationshipAddListner is not registered");
            }

        }
    }

    /**
     * returns the singleton instance
     */
    public static AutoRenameListener getInstance() {
        // Check and creation happen under the class lock, so concurrent first callers cannot build
        // two listeners or register the cache listener twice.
        synchronized (AutoRenameListener.class) {
            if (listener == null)
                listener = new AutoRenameListener();
            return listener;
        }
    }

    // Creation and deletion events are ignored; only property changes can start a rename.
    public void manageableElementCreated(ManageableElementEvent event) {
    }

    public void manageableElementDeleted(ManageableElementEvent event) {
    }

    /**
     * When a property or set of properties of a ManageableEndpoint is changed, check
     * if auto rename is supported in the featureset. If supported and template contains
     * any of the changed property, send it to trigger an auto rename. In addition, if it is
     * an OS displayname changed, check if need server mep auto rename
     *
     * @param event
     */
    public void manageableElementPropertiesChanged(
            ManageableElementEvent event) {

        try {

            String[] chProp = event.getChangedPropertyNames();
            long meOid = event.getOid();

            // Long.MIN_VALUE is the sentinel oid for an element that does not exist yet, so there
            // is nothing to look up or rename.
            if (Long.MIN_VALUE == meOid) {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "MEP has not been created yet!!");
                return;
            }

            // An event with no changed names can match neither a template nor the DisplayName
            // checks below, so it is dropped before the lookup.
            if ((chProp == null) || (chProp.length <= 0)) {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "Get empty change prop event! oid= " + meOid);
                return;
            }
            // Looks up the element by oid; only the first result is used, and elements that are
            // not endpoints are ignored entirely.
            List<IManageableElement> elems = USMSManageableElementService.getInstance().getByID(Arrays.asList(meOid));
            List<String> changedPropsList = Arrays.asList(chProp);
            if (!elems.isEmpty()) {
                if (elems.get(0) instanceof IManageableEndpoint) {
                    IManageableEndpoint mep = (IManageableEndpoint) elems.get(0);
                    IManageableComponentFactory mepFactory = mep.getFactory();
                    // Both AutoNaming and AutoNamingAfterDiscovery must be true on the factory. If
                    // either is off, this endpoint is not queued, but the OS-to-server check
                    // further down still runs.
                    boolean isAutoRename = isRenameAfterDiscoverySupported(mepFactory);
                    if (isAutoRename) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "Support auto rename, oid = " + meOid);
                        // hasDisplayNameChanged is true when DisplayName differs from Name. In
                        // that case only events touching InstalledOSDisplayName or DisplayName go
                        // on; any other change returns here and also skips the server check below.
                        if (hasDisplayNameChanged(mep)) {//only continue when the dislayname is not manually changed
                            if (changedPropsList.contains(INSTALLED_OS_DISPLAYNAME) || changedPropsList.contains("DisplayName")) {
                                //display name changes still need to be put into queue for further processing.
                            } else
                                return;
                        }
                        // The template may be null. checkContainedTemplate then returns false, so
                        // only a DisplayName change can still queue the event.
                        String templates = getCustomTemplate(mepFactory);
                        // put the changed property change event into the queue for processing
                        if (changedPropsList.contains("DisplayName") || checkContainedTemplate(chProp, templates)) {
                            if (logger.isLoggable(Level.FINEST))
                                logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "Put matching event to queue, oid= " + meOid);
                            // Captures the event, the resolved template and the endpoint now, so
                            // the queued work does not read the factory again.
                            AutoRenameListenerNotification autorenameListenerNotifier = new AutoRenameListenerNotification(event, templates, mep);
                            OrderedProcessingThread.submitElement(AUTORENAME_THREAD_PREFIX, autorenameListenerNotifier);
                        }
                    } // is rename after discovery enabled
                    // check if case2 happens: a OS displayname change event, if the OS is installedOn a server, send the server
                    // mep to auto rename (if supports)
                    if (mep instanceof SystemsManageableEndpoint && changedPropsList.indexOf("DisplayName") != -1) {
                        // This runs whether or not the OS endpoint itself supports auto rename,
                        // because the server's own factory settings are checked inside
                        // triggerServerRename.
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "OS DisplayName change event comes, check if server mep needs rename. OS mep oid = " + mep.getObjectID());
                        ResourceReference serverRef = ((SystemsManageableEndpoint) mep).getComputerSystemReference();
                        triggerServerRename(serverRef, "Trigger-manageableElementPropertiesChanged");
                    }
                }//end endpoint
            }
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASSNAME, "manageableElementPropertiesChanged()", "Exception found!", e);
        }
    }

    // Returns true only when a Name value exists and DisplayName is missing or different. For
    // example, Name "srv01" with DisplayName "srv01" gives false, and with DisplayName "Rack 3"
    // gives true. A missing Name always gives false.
    private boolean hasDisplayNameChanged(IManageableEndpoint me) {
        boolean isChangedBefore = false;
        String name = null;
        String displayName = null;
        Property nameProp = me.getProperty("Name", Locale.getDefault());
        if (nameProp != null && nameProp.getValue() != null) {
            name = nameProp.getValue();
            Property displayNameProp = me.getProperty("DisplayName", Locale.getDefault());
            if (displayNameProp != null && displayNameProp.getValue() != null)
                displayName = displayNameProp.getValue();
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "hasDisplayNameChanged", "Name property = " + name + "; Display Name property = " + displayName);

        }
        if (name != null && !name.equals(displayName))
            isChangedBefore = true;
        return isChangedBefore;
    }

    // Queues a rename of the server endpoint behind serverRef, but only if that server's factory
    // enables rename after discovery and its template mentions InstalledOSDisplayName. Every
    // failure is logged at WARNING and nothing is thrown to the caller.
    private void triggerServerRename(ResourceReference serverRef, String triggerSourceMethod) {
        try {
            if (serverRef == null) {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "trigerServerRename", "Server mep is null, return!");
            } else {
                // The server is found by the reference's resource ID (GUID), not by oid. An empty
                // result or a non-endpoint element ends the method silently.
                List<IManageableElement> severlist = USMSManageableElementService.getInstance().getByGUID(serverRef.getResourceId());
                if (!severlist.isEmpty() && severlist.get(0) instanceof IManageableEndpoint) { //if manageable system for server is available
                    IManageableEndpoint serversmep = (IManageableEndpoint) severlist.get(0);
                    long serverOID = serversmep.getObjectID();
                    IManageableComponentFactory serverFactory = serversmep.getFactory();
                    boolean isAutoRenamed = isRenameAfterDiscoverySupported(serverFactory);
                    if (isAutoRenamed) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "trigerServerRename", "Support autorenmae on server mep, server mep oid = " + serverOID);
                        String servertemplates = getCustomTemplate(serverFactory);
                        // This is a plain substring test on the raw template, so the token counts
                        // with or without its surrounding % signs.
                        if (servertemplates != null && servertemplates.indexOf(INSTALLED_OS_DISPLAYNAME) != -1) {//only re- name when template contains "InstalledOSDisplayName"
                            if (logger.isLoggable(Level.FINEST))
                                logger.logp(Level.FINEST, CLASSNAME, "trigerServerRename", "Template has InstalledOSDisplayName!! server mep oid = " + serverOID + "; triggerSourceMethod = " + triggerSourceMethod);
                            // Builds a synthetic change event whose changed names are
                            // InstalledOSDisplayName plus the trigger label. For example,
                            // {"InstalledOSDisplayName", "Trigger-relationshipsAdded"}. The label
                            // travels inside the names array, so processElement logs which path
                            // caused the rename.
                            ManageableElementEvent serverEvent = new ManageableElementEvent(serversmep, ManageableElementEvent.EventType.PROP_CHANGE_EVENT, new String[]{INSTALLED_OS_DISPLAYNAME, triggerSourceMethod});
                            AutoRenameListenerNotification autorenameListenerServerNotifier = new AutoRenameListenerNotification(serverEvent, servertemplates, serversmep);
                            // Uses the same prefix key as the other submissions, so server renames
                            // go through the same processing path as endpoint renames.
                            OrderedProcessingThread.submitElement(AUTORENAME_THREAD_PREFIX, autorenameListenerServerNotifier);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASSNAME, "trigerServerRename()", "Exception found.", e);
        }
    }

    /**
     * check if the auto rename after discovery in featureset is there or not
     *
     * @return boolean
     */
    private boolean isRenameAfterDiscoverySupported(IManageableComponentFactory mepFactory) {
        // Returns true only when both factory properties hold a non-null Boolean true. A missing
        // property, a null value or false at either step gives false. A value that is not a
        // Boolean fails the cast, and the callers' catch blocks handle that.
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, "isRenameAfterDiscoverySupported", "Entering isRenameAfterDiscoverySupported!");
        Property property = mepFactory.getProperty("AutoNaming", null);
        if (property != null) {
            Boolean autoRename = (Boolean) property.getValueObject();
            //if auto rename is enabled
            if (autoRename != null && autoRename != false) {
                Property discoverRenameProperty = mepFactory.getProperty("AutoNamingAfterDiscovery", null);
                if (discoverRenameProperty != null) {//and rename after discovery is enabled
                    Boolean renameAfterDiscovery = (Boolean) discoverRenameProperty.getValueObject();
                    if (renameAfterDiscovery != null && renameAfterDiscovery != false) {
                        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, "isRenameAfterDiscoverySupported", "isRenameAfterDiscoverySupported = true");
                        return true;
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, "isRenameAfterDiscoverySupported", "isRenameAfterDiscoverySupported = false");
        return false;
    }

    /**
     * returns the custom auto renaming template of the featureset, or the default one
     * if no custom template is set
     *
     * @return String
     */
    private String getCustomTemplate(IManageableComponentFactory mepFactory) {
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, "getCustomTemplate", "Entering get custom auto rename template!");
        String template = null;
        // The default template is consulted only when the custom template property exists but its
        // value is null or empty. If AutoNamingCustomTemplate is absent, the method returns null
        // without looking at the default.
        Property templateProperty = mepFactory.getProperty("AutoNamingCustomTemplate", null);
        if (templateProperty != null) {
            template = (String) templateProperty.getValueObject();
            // If the default is also empty, that empty or null value is still returned; callers
            // treat null and empty as no template.
            if (template == null || template.length() <= 0) {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "processCreationEvent", "No custom template was found");
                templateProperty = mepFactory.getProperty("AutoNamingDefaultTemplate", null);
                if (templateProperty != null) {
                    template = (String) templateProperty.getValueObject();
                    if (template == null || template.length() <= 0) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "processCreationEvent", "No default template was found");
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, "getCustomTemplate", "Custom template=" + template);
        return template;
    }

    // Returns true when any non-blank changed property name contains any space-separated template
    // token, after stripping that token's first and last characters when it starts with % and has
    // a later %. A null or empty template, or null changedProp, gives false.
    private boolean checkContainedTemplate(String[] changedProp, String template) {
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASSNAME, "checkContainedTemplate", "Entering checkContainedTemplate! template = " + template);
        boolean containedTemplate = false;
        StringBuffer str = new StringBuffer();
        if (template != null && template.length() > 0) {
            // For example, "%HostName% %SerialNumber%" yields the keys HostName and SerialNumber.
            // A change to "SerialNumber" matches, and because the test is containment, so would a
            // changed name such as "SerialNumberExt".
            String[] elements = template.split(" ");
            if (changedProp != null) {
                //used to print out the changed property list

                for (int m = 0; m < changedProp.length; m++) {
                    str.append(changedProp[m]);
                    str.append("; ");
                }

                //compare every changed property names with template strings
                //the identifier of a property name constant is having the format of %property_name%
                for (int i = 0; i < changedProp.length; i++) {
                    String chp = changedProp[i];
                    // Null or blank names would otherwise be tested against every token, so they
                    // are skipped.
                    if (chp == null || chp.trim().equals("")) //skip dummy one
                        continue;
                    for (int j = 0; j < elements.length; j++) {
                        String key = elements[j].trim();
                        String actualName = key;
                        // Removes the first and last characters, so "%IPv4Address%" becomes
                        // "IPv4Address". Plain tokens without a leading % are compared as they
                        // stand.
                        if (key.indexOf("%") == 0 && key.lastIndexOf("%") > 0) {
                            actualName = key.substring(1, key.length() - 1);

                        }
                        // The break only leaves the token loop; the outer loop keeps scanning, but
                        // the result can no longer return to false.
                        if (chp.equals(actualName) || (chp.indexOf(actualName) != -1)) {
                            containedTemplate = true;
                            break;
                        }
                    }
                }
            } else {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "checkContainedTemplate", "chProp is null!");
            }
        }
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "checkContainedTemplate", "containedTemplate " + (template == null ? null : template.replace('%', ' ')) + "=" + containedTemplate + "; changedPropsList = " + str);

        return containedTemplate;
    }

    // Cache listener that keeps serverList in step with installedOn relationships and turns OS
    // display-name changes into server rename checks. Its own CLASSNAME hides the outer one, so
    // its log lines name this inner class.
    class RCSListener implements ResourceCachingListener {
        String CLASSNAME = "RCSListener";

        public RCSListener() {

        }

        /**
         * For each added relationship, the target's resource ID is recorded and a server rename is
         * attempted. This covers the case where processElement earlier returned because the
         * relationship was not yet in serverList.
         */
        public void relationshipsAdded(RelationshipInstance[] relationships) {
            // update server list if the OS installedOn server relationship is added
            for (RelationshipInstance rel : relationships) {
                ResourceReference serverRef = rel.getTargetReference();
                String csID = serverRef.getResourceId();
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "relationshipsAdded", "Get OS-installedOn-Server relationship addition event, sever resource id = " + csID);

                // The contains check keeps each server ID in the list at most once, so a single
                // removal event clears it.
                if (!serverList.contains(csID)) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, "relationshipsAdded", "Newly added, sever resource id = " + csID);
                    serverList.add(csID);
                }
                // if OS-installedOn-Server relationship comes , check if need auto rename server mep
                triggerServerRename(serverRef, "Trigger-relationshipsAdded");
            }
        }

        public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
        }

        /**
         * Removes each target server ID. After that, processElement will skip
         * InstalledOSDisplayName renames for that server until the relationship is added again.
         */
        public void relationshipsRemoved(RelationshipInstance[] relationships) {
            //if OS-installedOn-Server is removed, remove it from the list
            for (RelationshipInstance rel : relationships) {
                String csID = rel.getTargetReference().getResourceId();
                if (serverList.contains(csID)) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, "relationshipsRemoved", "OS-installedOn-Server relationship is removed! sever resource id = " + csID);
                    serverList.remove(csID);
                }
            }

        }

        public void resourcesAdded(ResourceInstance[] resources) {

        }

        public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
            // Pairs oldResources[i] with newResources[i], so the two arrays are expected to share
            // length and order.
            for (int i = 0; i < newResources.length; i++) {
                String guid = newResources[i].getResourceId();
                List<IManageableElement> elems = USMSManageableElementService.getInstance().getByGUID(guid);
                if (!elems.isEmpty() && elems.get(0) instanceof IManageableEndpoint) {
                    IManageableEndpoint mep = (IManageableEndpoint) elems.get(0);
                    if (mep instanceof com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint) {
                        // Only OS endpoints of the SystemsManageableEndpoint kind are looked at;
                        // other resources in the batch are skipped.
                        String oldDisplayName = getPropertyValue(oldResources[i], "DisplayName");
                        String newDisplayName = getPropertyValue(newResources[i], "DisplayName");
                        // No rename is attempted when the new name is absent or unchanged. For
                        // example, old "os-a" and new "os-a" is skipped, while old "os-a" and new
                        // "os-b" goes on to the server check.
                        if (newDisplayName == null || newDisplayName.equals(oldDisplayName))
                            continue;
                        //os displayname is changed, check server mep needs rename
                        long osOid = ((SystemsManageableEndpoint) mep).getObjectID();
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "resourcesChanged", "OS displayname is changed, os oid = " + osOid);
                        ResourceReference serverRef = ((SystemsManageableEndpoint) mep).getComputerSystemReference();
                        triggerServerRename(serverRef, "Trigger-resourcesChanged-OS");
                    }
                }

            }
        }

        /**
         * Returns the raw value object cast to String, or null when the property is missing.
         */
        private String getPropertyValue(ResourceInstance resource, String proName) {
            Property property = resource.getProperty(proName);
            if (property != null) {
                return (String) property.getValueObject();
            }
            return null;
        }

        public void resourcesRemoved(ResourceInstance[] resources) {

        }

        /**
         * Restricts relationship events to installedOn links from an OperatingSystem source to a
         * ComputerSystem target, which is why relationshipsAdded treats every target as a server.
         */
        public com.ibm.sysmgmt.resource.collection.RelationshipListCriteria getRelationshipFilter() {
            // get OS-installedOn-Server ralationshipfilter
            RelationshipFilter relFilter = new RelationshipFilter("installedOn");
            relFilter.setSourceResourceFilter(new ResourceFilter("OperatingSystem"));
            relFilter.setTargetResourceFilter(new ResourceFilter("ComputerSystem"));
            RelationshipListCriteria relLC = new RelationshipListCriteria();
            relLC.addRelationshipFilter(relFilter);
            return relLC;
        }

        /**
         * Used for the second registration, so resourcesChanged receives changes to
         * OperatingSystem resources.
         */
        public ResourceListCriteria getResourceListFilter() {
            // Used to get the operating systems whose displayname is changed.
            return new ResourceListCriteria("OperatingSystem");
        }
    }

    // Queued unit of work holding one event, the template resolved at queue time and the endpoint
    // it applies to.
    class AutoRenameListenerNotification implements IOrderedProcessingElement {
        ManageableElementEvent event;
        String templates;
        IManageableEndpoint mep;
        String CLASSNAME = "AutoRenameListenerNotification";

        public AutoRenameListenerNotification(
                ManageableElementEvent event, String templates,
                IManageableEndpoint mep) {
            this.event = event;
            this.templates = templates;
            this.mep = mep;
        }

        /**
         * Only PROP_CHANGE_EVENT leads to a rename; CREATED_EVENT is only logged. All exceptions,
         * including reflection failures, are logged at WARNING and swallowed.
         */
        public void processElement() {
            try {

                ManageableElementEvent.EventType eventType = event.getEventType();
                String oidString = String.valueOf(event.getOid());

                if (ManageableElementEvent.EventType.CREATED_EVENT.equals(eventType)) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, "processElement", "AutoRenameListenerNotification.CreateEvent coming", oidString);
                } else if (ManageableElementEvent.EventType.PROP_CHANGE_EVENT.equals(eventType)) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, "processElement", "AutoRenameListenerNotification.ChangeEvent.Begin {0}", oidString);
                    // The changed names come either from a real event or from the two-element
                    // array built by triggerServerRename.
                    String[] tempProp = event.getChangedPropertyNames();
                    List<String> changedPropsList = Arrays.asList(tempProp);
                    StringBuffer str = new StringBuffer();
                    if (tempProp != null && tempProp.length > 0) {
                        //used to print out the changed property names.
                        for (int m = 0; m < tempProp.length; m++) {
                            str.append(tempProp[m]);
                            str.append("; ");
                        }
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "processElement", "processElement():: oid = " + oidString + "; PROP_CHANGE_EVENT Str = " + str);
                        // Applies only to events that name InstalledOSDisplayName and whose
                        // endpoint's runtime class has exactly this name. Other endpoint classes
                        // go straight to runAutoRename.
                        if (changedPropsList.indexOf(INSTALLED_OS_DISPLAYNAME) != -1
                                && mep.getClass().getName().equals("com.ibm.sysmgt.platform.PhysicalPlatform")) {
                            // The server's resource reference is obtained by reflective call to a
                            // public no-argument getResourceReference method on that class.
                            Method serverMethod = mep.getClass().getMethod("getResourceReference");
                            ResourceReference serverRef = (ResourceReference) serverMethod.invoke(mep);
                            String serverid = serverRef.getResourceId();
                            // If the relationship is not recorded yet, the rename is skipped.
                            // relationshipsAdded will call triggerServerRename again when it
                            // arrives, so the rename is retried then.
                            if (!serverList.contains(serverid)) {
                                //if installedOn OS-server relationship is not present for the server, skip here.
                                //The autorename will be started again once the relationship addition event comes.
                                if (logger.isLoggable(Level.FINEST))
                                    logger.logp(Level.FINEST, CLASSNAME, "processElement", "OS installedOn Sever relationship is not ready, return! server mep oid = " + oidString + "; resource id = " + serverid);
                                return;
                            } else {
                                if (logger.isLoggable(Level.FINEST))
                                    logger.logp(Level.FINEST, CLASSNAME, "processElement", "OS installedOn Sever relationship is ready now!  mep oid = " + oidString + "; resource id = " + serverid);
                            }
                        }

                        // Renames the endpoint first. If it is an OS endpoint, a separate server
                        // rename is then queued, so an OS rename can lead to a follow-up
                        // notification for its server.
                        runAutoRename(templates, mep);
                        //check if rename server mep is needed. (case2)
                        if (mep instanceof SystemsManageableEndpoint) {
                            Long osOid = mep.getObjectID();
                            if (logger.isLoggable(Level.FINEST))
                                logger.logp(Level.FINEST, CLASSNAME, "processElement", "OS DisplayName changed, check if need server mep rename. os mep oid = " + osOid);
                            ResourceReference serverRef = ((SystemsManageableEndpoint) mep).getComputerSystemReference();
                            triggerServerRename(serverRef, "Trigger-processElement");
                        }
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "processElement", "AutoRenameListenerNotification.ChangeEvent.End {0}", oidString);

                    } else
                        logger.logp(Level.FINEST, CLASSNAME, "processElement", " ChangedPropertyNames is null!");
                }
            } catch (Exception e) {
                logger.logp(Level.WARNING, CLASSNAME, "processElement", "AutoRenameListenerNotification. Exception", e);
            }
        }

        /**
         * Runs the auto rename with the given template and then audits the new display name.
         */
        private void runAutoRename(String template, IManageableEndpoint mep) {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "runAutoRename", "Entering runAutoRename! MEP = " + mep.getObjectID() + "; template = " + template);
            try {
                // An empty or null generated name means the template produced nothing usable, so
                // the current display name is kept.
                String namingString =  MEPRenameTask.getAutoName(template, mep);
                if (namingString == null || "".equals(namingString)) {//the template returns empty naming string, do not need to continue
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, "runAutoRename", "Template Naming string is null, skip auto rename! MEP = " + mep.getObjectID());
                    return;
                }
                Property displayNameProp = mep.getProperty("DisplayName", Locale.getDefault());
                if (displayNameProp != null && displayNameProp.getValue() != null) {
                    String oldDisplayname = displayNameProp.getValue();
                    // Skipping an identical name avoids a needless setProperty call and a
                    // duplicate audit record.
                    if (namingString.equals(oldDisplayname)) { //check if the new name is same the old one, if so, no need to set again
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "runAutoRename", "Same display name, don't set again! MEP = " + mep.getObjectID());
                        return;
                    }
                }
                // Stays empty when no display name exists, so the audit's old-name parameter is
                // never null.
                String displayName = "";
                displayNameProp = mep.getProperty("DisplayName", Locale.getDefault());
                if (displayNameProp != null && displayNameProp.getValue() != null) {
                    displayName = displayNameProp.getValue();
                }
                // The audit below is only sent when isSetOK is true.
                boolean isSetOK = mep.setProperty(new DisplayNameProperty(namingString, Locale.getDefault(), null));
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "Successfully set new display name to " + namingString + ", MEP = " + mep.getObjectID() + "; isSetOK = " + isSetOK);
                //do audit after display name change.
                IAuditService auditService = USMSAuditService.getInstance();

                // Auditing also needs a non-null audit service. Without one, the rename still
                // stands but nothing is recorded.
                if (isSetOK && auditService != null) {
                    String serverIP = null;
                    ILocalSystemService loService = USMSLocalSystemService.getInstance();
                    if (loService != null)
                        serverIP = loService.getPrimaryIPAddress();
                    // Audit parameters in order: old name, new name, template used, and the local
                    // primary IP address, which is null when the local system service is
                    // unavailable.
                    String[] auditParms = new String[]{displayName, namingString, template, serverIP};
                    IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
                    IAuditAction auditAction = auditService.getAuditAction("System Configuration", "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY");

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("Audit record being sent for category: " + "System Configuration" + " & action: " + auditAction);
                    }

                    auditService.audit(auditcategory, auditAction, auditParms);

                }
            } catch (AuditException ae) {
                // Audit failures are logged only at FINE because the rename itself has already
                // been applied.
                logger.logp(Level.FINE, CLASSNAME, "runAutoRename", "Exception caught when setting new display name.", ae);
            } catch (ResourceCollectionException re) {
                logger.logp(Level.SEVERE, CLASSNAME, "runAutoRename", "Unable to auto rename.", re);
            } catch (Exception ex) {
                logger.logp(Level.SEVERE, CLASSNAME, "runAutoRename", "Fail to auto rename.", ex);
            }
        }
    }


}
