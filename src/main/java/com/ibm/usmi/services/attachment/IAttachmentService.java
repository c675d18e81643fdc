package com.ibm.usmi.services.attachment;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.util.List;

/**
 * Definitions are registered by object and deregistered by their string ID. Listeners are
 * registered for one MEID but deregistered by the listener object alone. attachmentAdded and
 * attachmentRemoved report changes into the service and line up with the ADDED and REMOVED event
 * kinds.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAttachmentService {

    /**
     * This is the fully qualified interface name, so lookups by this name follow the interface if
     * it is renamed or moved.
     */
    public static final String SERVICE_NAME = IAttachmentService.class.getName();

    /**
     * Get a list of currently registered Attachment Definitions
     * 
     * @return List<IAttachmentDefinition>
     */
    public List<IAttachmentDefinition> getAttachmentDefinitions();

    /**
     * Get a registered attachment definition matching the ID in the argument
     * 
     * @return IAttachmentDefinition
     */
    public IAttachmentDefinition getAttachmentDefinition(String attachmentDefinitionID);

    /**
     * Get a list of already registered attachments that match the criteria
     * in the passed arguments.
     * 
     * @param attachmentDefinitionID
     * @param meid
     * @return List<IAttachment>
     */
    public List<IAttachment> getAttachments(String attachmentDefinitionID, long meid) throws MessageException;

    /**
     * Register an attachment definition.
     * 
     * @param attachmentDef
     * @return boolean
     */
    public boolean registerAttachmentDefinition(IAttachmentDefinition attachmentDef);

    /**
     * Deregister the attachment definition with the passed ID.
     * 
     * @param attachmentDefinitionID
     * @return boolean
     */
    public boolean deregisterAttachmentDefinition(String attachmentDefinitionID);

    /**
     * Attaches a listener to the service that listens for changes.
     * 
     * @param attachmentObj
     * @param meid
     *            the MEID to watch for attachments on
     * @return boolean
     */
    public boolean registerAttachmentListener(IAttachmentListener attachmentObj, long meid);

    /**
     * Removes a listener from the service that listens for changes.
     * 
     * @param attachmentObj
     * @return boolean
     */
    public boolean deregisterAttachmentListener(IAttachmentListener attachmentObj);

    /**
     * An attachment has been registered.
     */
    public void attachmentAdded(IAttachment ia);

    /**
     * An attachment has been de-registered.
     */
    public void attachmentRemoved(IAttachment ia);

}
