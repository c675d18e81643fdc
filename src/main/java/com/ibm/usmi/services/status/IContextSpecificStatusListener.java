/*
 * Declares a listener type that combines the status membership callbacks with the context-specific
 * object contract, and adds no methods of its own.
 */
package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IContextSpecificObject;

/**
 * Implementers must provide the methods of both parent interfaces, including memberAdded and
 * memberRemoved.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public interface IContextSpecificStatusListener
    extends IStatusMembershipListener, IContextSpecificObject
{
}
