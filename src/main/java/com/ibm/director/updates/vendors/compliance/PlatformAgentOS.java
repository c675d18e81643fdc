/*
 * Lists platform agent operating system families; unlike OperatingSystemType it carries no numeric
 * code and splits Linux into three variants.
 */
package com.ibm.director.updates.vendors.compliance;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public enum PlatformAgentOS
{
    WINDOWS,
    AIX,
    PLINUX,
    XLINUX,
    ZLINUX;
}
