/*
 * Contract for a component that, given a managed object id, reports whether it supports that
 * object and turns off its checklog LED.
 */
package com.ibm.sysmgt.checklog;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright ("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface IChecklogProvider {
    boolean isSupportedByMO(long moid);

    boolean turnOffChecklogLED(long moid);
}
