package com.ibm.usmi.services.attachment;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

/**
 * An attachment can be bound to several MEIDs at once, so actions are fetched for a given MEID and
 * locale rather than held on the attachment. getAttachmentDefinitionID names the definition it
 * belongs to, and getAttachmentID is a separate numeric ID.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAttachment {

    /**
     * Get a list of MEIDs that have this attachment
     * 
     * @return long[] the attached MEIDs
     */
    public long[] getMEObjectIDs();

    /**
     * Get a list of Icon URLS associated with this attachment
     * 
     * @return List<String> the list of icons
     */
    public List<String> getImages();

    /**
     * Get a string representing this attachment
     * 
     * @param locale
     *            the locale for the name
     * @return String
     */
    public String getName(Locale locale);

    /**
     * Get the Attachment Definition ID
     * 
     * @return String
     */
    public String getAttachmentDefinitionID();

    /**
     * Get the sorting weight
     * 
     * @return int
     */
    public int getSortingWeight();

    /**
     * Gets all the Actions for a MEID.
     * 
     * @param meid
     *            the MEID of the object this attachment is attached to
     * @param locale
     *            the locale for the actions
     * @return List<IAttachmentAction>
     */
    public List<IAttachmentAction> getActions(long meid, Locale locale);

    /**
     * Execute passed action
     * 
     * @param action
     *            the Action to execute
     * @param vproxyID
     *            the vproxy id
     */
    public void executeAction(IAttachmentAction action, long vproxyID);

    /**
     * Get the ID for this attachment
     * 
     * @return long
     */
    public long getAttachmentID();

}
