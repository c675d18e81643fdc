/*
 * Callback that receives one AttachmentEvent per call, holding an attachment, its MEID and the
 * change kind.
 */
package com.ibm.usmi.services.attachment;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAttachmentListener {

    public void attachmentEventNotification(AttachmentEvent event);

}
