package com.ibm.usmi.kernel.attachment;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ReferenceHashMap;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.attachment.AttachmentEvent;
import com.ibm.usmi.services.attachment.IAttachment;
import com.ibm.usmi.services.attachment.IAttachmentDefinition;
import com.ibm.usmi.services.attachment.IAttachmentListener;
import com.ibm.usmi.services.attachment.IAttachmentService;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * implements the IAttachmentService. this allows clients to register attachment definitions and
 * attachment listeners
 * 
 * Registered attachment listeners are listening in for attachments based on managed endpoint ids.
 * When the client adds or removes an attachment - the attachment service notifies listeners
 * interested in that attachment which has those meids
 */
@Copyright(
        "\n\nLicensed Materials - Property of Acme\n\n"
                + "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Acme Corp.\n\n\n")
public class USMSAttachmentService implements IAttachmentService {

    /**
     * One shared instance, created lazily by getInstance and cleared by delete.
     */
    private static USMSAttachmentService instance = null;
    private ReferenceHashMap attDefs = null;
    private Hashtable<IAttachmentListener, Long> attachmentListeners = null;

    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();

    private static BundleContext bundleContext = null;
    public final static String CLASSNAME = USMSAttachmentService.class.getName();

    private final static String LOGGER = "com.ibm.usmi.kernel.attachment";

    private static Logger logger = Logger.getLogger(LOGGER);

    /**
     * Static method used to pass in the bundle context
     * 
     * @param bc Bundle Context
     */
    public static final void setBundleContext(BundleContext bc) {
        bundleContext = bc;
    }

    /**
     * Gets the bundle context that was passed in.
     * 
     * @return BundleContext
     */
    static final BundleContext getBundleContext() {
        return bundleContext;
    }

    /**
     * Constructor
     */
    private USMSAttachmentService() {
        logger.log(Level.INFO, CLASSNAME, "<init>");
        attDefs = new ReferenceHashMap();
        attachmentListeners = new Hashtable<IAttachmentListener, Long>();
    }

    /**
     * Gets a singleton instance of USMSAttachmentService
     * 
     * @return USMSAttachmentService
     */
    public static USMSAttachmentService getInstance() {
        // The null check and the creation both sit under the class lock, so two first callers
        // cannot build two instances.
        synchronized (USMSAttachmentService.class) {
            if (instance == null) {
                instance = new USMSAttachmentService();
            }
        }
        return instance;
    }

    /**
     * Register the attachment definition, this allows providers to register their definition with
     * USMS - this allows users to register additional definitions programmatically
     * 
     * @param attDef the attachment definition to register
     * @return boolean true if the attatchment registration is successful
     */
    public boolean registerAttachmentDefinition(IAttachmentDefinition attDef) {
    	logger.log(Level.FINE, "Registering an attachment definition");

        if (null == attDef) {
            throw new IllegalArgumentException(
                    "Attempted to register a null IAttachmentDefinition object");
        }

        // Keyed by the definition's own ID, so lookup and deregistration must use that same
        // string.
        attDefs.putWeak(attDef.getAttachmentDefID(), attDef);
        logger.log(
                Level.FINE,
                "Registered attachment definition " + attDef.getName(ThreadContextService.getLocale()) + " ID = "
                        + attDef.getAttachmentDefID());
        return attDefs.get(attDef.getAttachmentDefID()) != null; // we'll assume that the attachment definition was set correctly
                                                            // for that ID
    }

    /**
     * Deregister the attachment definition, the attachment service stops knowing about this
     * provider
     * 
     * @param attDefID ID to identifying the attachment to deregister
     * 
     * @return boolean true the deregister was successful
     */
    public boolean deregisterAttachmentDefinition(String attDefID) {
    	logger.log(Level.FINE, "Deregistering attachment definition, ID = " + attDefID);
        if (null == attDefID) {
            throw new IllegalArgumentException("Attachment definition ID is null");
        }

        // Starts true, so removing an ID that was never registered also reports success. It is
        // false only when the definition stored under this key reports a different ID of its own.
        boolean result = true;
        IAttachmentDefinition attDef = (IAttachmentDefinition) attDefs.remove(attDefID);
        if (attDef != null) {
            if (!attDefID.equals(attDef.getAttachmentDefID())) {
                result = false;
            }
        }
        logger.log(Level.FINE, "Deregistering attachment definition, ID = " + attDefID + " result = " + result);
        return result;
    }

    /**
     * Get all the attachment definitions that the attachment service knows about
     * 
     * @return the list of attachment definitions
     */
    public List<IAttachmentDefinition> getAttachmentDefinitions() {
        logger.entering(this.getClass().getName(), "getAttachmentDefinitions");

        @SuppressWarnings("rawtypes")
		Set attDefSet = attDefs.keySet();
        @SuppressWarnings("rawtypes")
		Iterator iterator = attDefSet.iterator();
        List<IAttachmentDefinition> returnList = new ArrayList<IAttachmentDefinition>();

        while (iterator.hasNext()) {
            returnList.add((IAttachmentDefinition) attDefs.get(iterator.next()));
        }

        logger.exiting(this.getClass().getName(), "getAttachmentDefinitions");

        return returnList;
    }

    /**
     * Get the attachment definition for this ID
     * 
     * @param attDefID identifies which provider is issuing this service
     * 
     * @return IAttachmentDefinition the provider that owns the definition for this attachment
     */
    public IAttachmentDefinition getAttachmentDefinition(String attDefID) {
    	logger.log(Level.FINE, "Attempting to get getAttachmentDefinition for ID " + attDefID);

        if (null == attDefID) {
            throw new IllegalArgumentException("Attachment definition ID is null");
        }

        return (IAttachmentDefinition) attDefs.get(attDefID);
    }

    /**
     * Get attachments from that attDefID, for that managed endpoint reference (meid)
     * 
     * @param attDefID the attachmentdefinition reference that the provider has
     * @param meid the unique id of the managed endpoint that we are interested in
     * 
     * @return a list of this managed endpoint's attachments that have been added.
     */
    public List<IAttachment> getAttachments(String attDefID, long meid) throws MessageException {
    	logger.log(Level.FINE, "Attempting to get getAttachments for def id " + attDefID + " and mep id " + meid);
        if (null == attDefID) {
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ATTACHMENT_000", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        ArrayList<IAttachment> attachments = new ArrayList<IAttachment>();

        // An unknown ID is an error (SRV_ATTACHMENT_001), not an empty list. A null ID has already
        // failed with SRV_ATTACHMENT_000.
        if (attDefs.containsKey(attDefID)) {
            IAttachmentDefinition attDef = (IAttachmentDefinition) attDefs.get(attDefID);
            // The definition must return an ArrayList; any other List type makes this cast throw
            // ClassCastException.
            attachments = (ArrayList<IAttachment>) attDef.getAttachments(meid);
        } else {
        	logger.log(Level.WARNING, "Could not find def id " + attDefID + " and mep id " + meid);
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_ATTACHMENT_001", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }

        return attachments;
    }

    /**
     * Register an attachment listener for this managed endpoint. Every time an attachment gets
     * added to or removed from this managed endpoint - the listener gets notified
     * 
     * @param listener the client implements an attachment listener
     * @param meid the managed endpoint that we are interested in
     * 
     * @return boolean true if the listener was already registered
     */
    public boolean registerAttachmentListener(IAttachmentListener listener, long meid) {
        if (null == listener) {
            throw new IllegalArgumentException(
                    "Attempted to register a null IAttachmentListener object");
        }

        logger.log(Level.FINE, "Registering attachment listener " + listener.toString() + " for mep id " + meid);
        // Each listener holds one meid only. Registering it again replaces its earlier meid, and
        // the return value is true in that case.
        return attachmentListeners.put(listener, meid) != null;
    }

    /**
     * Deregister the passed in listener, we stop notifying it
     * 
     * @param listener the listener that has to be removed from registered listener list
     * 
     * @return boolean true if the listener was registered
     */
    public boolean deregisterAttachmentListener(IAttachmentListener listener) {
        if (null == listener) {
            throw new IllegalArgumentException(
                    "Attempted to deregister a null IAttachmentListener object");
        }

        logger.log(Level.FINE, "Deregistering attachment listener " + listener.toString());
        // Returns false when the listener was not registered. Listeners are matched by their
        // equals and hashCode as Hashtable keys.
        return attachmentListeners.remove(listener) != null;
    }

    /**
     * Every time an attachment gets added (an instance of the attachmentdefinition), the client
     * tells the USMS AttachmentService that the attachment has been added to a managed endpoint(s).
     * This routine sends AttachmentEvents to all the listeners that are registered for
     * each of that attachment's managed endpoints
     * 
     * @param attachment the attachment instance that got added to specific managed endpoint(s)
     */
    public void attachmentAdded(IAttachment attachment) {
        logger.entering(this.getClass().getName(), "attachmentAdded");
        if (null == attachment) {
            throw new IllegalArgumentException("The attachment entered is null");
        }

        // for each attachment listener
        for (Enumeration listeners = attachmentListeners.keys(); listeners.hasMoreElements();) {
            // check if the attachment's managed endpoints match the listener's managed endpoint
            // and fire the event
            IAttachmentListener listener = (IAttachmentListener) listeners.nextElement();
            // The listener's single meid is compared with every meid of the attachment. An
            // attachment that lists the same meid twice notifies the listener twice, and one with
            // no meids notifies nobody.
            long meid = attachmentListeners.get(listener);

            long[] tempMeids = attachment.getMEObjectIDs();
            long meidCount = attachment.getMEObjectIDs().length;
            for (int i = 0; i < meidCount; i++) {
                long tempMeid = tempMeids[i];
                if (tempMeid == meid) {

                    AttachmentEvent attEvent = new AttachmentEvent(attachment, meid,
                            AttachmentEvent.event.ADDED);
                    // Listeners run on the caller's thread, one after another. An exception from
                    // one listener ends the loop, so the remaining listeners are not called.
                    listener.attachmentEventNotification(attEvent);
                }
            }
        }

        logger.exiting(this.getClass().getName(), "attachmentAdded");
    }

    /**
     * Every time an attachment gets removed (an instance of the attachmentdefinition), the client
     * tells the USMS AttachmentService that the attachment has been removed from a managed
     * endpoint(s). This routine sends AttachmentEvents to all the listeners that are
     * registered for each of that attachment's managed endpoints
     * 
     * @param attachment the attachment instance that got removed from specific managed endpoint(s)
     */
    public void attachmentRemoved(IAttachment attachment) {
        logger.entering(this.getClass().getName(), "attachmentRemoved");
        if (null == attachment) {
            throw new IllegalArgumentException("The attachment entered is null");
        }

        // for each attachment listener
        for (Enumeration listeners = attachmentListeners.keys(); listeners.hasMoreElements();) {
            // check if the attachment's managed endpoints match the listener's managed endpoint
            // and fire the event
            IAttachmentListener listener = (IAttachmentListener) listeners.nextElement();
            // Same matching as in attachmentAdded, sending REMOVED events.
            long meid = attachmentListeners.get(listener);

            long[] tempMeids = attachment.getMEObjectIDs();
            long meidCount = attachment.getMEObjectIDs().length;
            for (int i = 0; i < meidCount; i++) {
                long tempMeid = tempMeids[i];
                if (tempMeid == meid) {

                    AttachmentEvent attEvent = new AttachmentEvent(attachment, meid,
                            AttachmentEvent.event.REMOVED);
                    listener.attachmentEventNotification(attEvent);
                }
            }
        }

        logger.exiting(this.getClass().getName(), "attachmentRemoved");
    }

    public boolean delete() {

        // After this call the maps of this object are null, so any further call on it throws
        // NullPointerException. The next getInstance builds a fresh, empty instance.
        instance = null;
        attDefs.clear();
        attDefs = null;
        attachmentListeners.clear();
        attachmentListeners = null;

        return true;

    }

}
