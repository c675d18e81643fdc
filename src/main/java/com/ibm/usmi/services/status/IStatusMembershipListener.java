/*
 * Declares callbacks that receive a StatusEvent when status entries are added to or removed from a
 * set; because it extends Serializable, implementers' non-transient fields must serialize too.
 */
package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public interface IStatusMembershipListener extends Serializable {
    /**
     * getEntry on the event is null when it was built with the deprecated constructor, which sets
     * only getMember.
     */
    public void memberAdded(StatusEvent StatusEvent);

    public void memberRemoved(StatusEvent StatusEvent);
}
