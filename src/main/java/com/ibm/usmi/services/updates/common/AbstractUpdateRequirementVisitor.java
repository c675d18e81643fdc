/*
 * Callback interface that AbstractUpdateRequirement.accept calls with the requirement itself.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright
(
	"\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n"
)
public interface AbstractUpdateRequirementVisitor
extends Serializable 
{
    static final String copyright = "(C) Copyright Acme Systems Ltd. 2006, 2010.";

    
    public void visit(AbstractUpdateRequirement requirement);
}
