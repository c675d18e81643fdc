/*
 * Carries one attachment change notice: the attachment, the MEID it concerns and the change kind.
 * All three are set in the constructor, and nothing in this class changes them afterwards.
 */
package com.ibm.usmi.services.attachment;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AttachmentEvent {

    public enum event {
        UNKNOWN, ADDED, REMOVED
    }

    private IAttachment attachment = null;
    /**
     * The -1 and UNKNOWN values are only initial defaults, because the constructor overwrites
     * every field.
     */
    private long meid = -1;
    private event change = event.UNKNOWN;

    public AttachmentEvent(IAttachment attachment, long meid, event change) {
        this.attachment = attachment;
        this.meid = meid;
        this.change = change;
    }

    public IAttachment getAttachment() {
        return this.attachment;
    }

    public long getMEID() {
        return this.meid;
    }

    public event getChangeEvent() {
        return this.change;
    }

}
