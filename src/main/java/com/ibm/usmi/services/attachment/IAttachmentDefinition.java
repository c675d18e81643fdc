package com.ibm.usmi.services.attachment;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.util.List;
import java.util.Locale;

/**
 * A definition is one registered kind of attachment, keyed by getAttachmentDefID. It produces
 * IAttachment objects for one MEID or for all MEIDs, and both lookups can throw MessageException.
 * enable and disable act on the whole definition rather than on a single attachment.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAttachmentDefinition {

    /**
     * Get the sorting weight for this attachment.
     * 
     * @return int
     */
    public int getSortingWeight();

    /**
     * Get the Attachement Defintion ID
     * 
     * @return String
     */
    public String getAttachmentDefID();

    /**
     * Get a string representing this attachment
     * 
     * @param locale
     *            the locale for the name
     * @return String the name
     */
    public String getName(Locale locale);

    /**
     * Get the attachments defined for a particular MEID
     * 
     * @param meid
     *            the meid of the object the attachment is bound to
     * @return List<IAttachment>
     */
    public List<IAttachment> getAttachments(long meid) throws MessageException;

    /**
     * Get a list of all attachments defined for this type
     * 
     * @return List<IAttachment>
     */
    public List<IAttachment> getAllAttachments() throws MessageException;

    /**
     * Enable this attachment.
     */
    public void enable();

    /**
     * Disable this attachment.
     */
    public void disable();

}
