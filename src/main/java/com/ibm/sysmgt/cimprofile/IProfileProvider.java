package com.ibm.sysmgt.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Marker interface implemented by CIM Profile providers.
 */
@Copyright ("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface IProfileProvider {

}
