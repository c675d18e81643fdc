/*
 * Declares a single lookup that returns a CIM ticket string for a vCenter managed element.
 */
package com.ibm.usmi.client.cim;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IVCenterService
{
    public String getCimTicket(IManageableElement vcenterME);
}
