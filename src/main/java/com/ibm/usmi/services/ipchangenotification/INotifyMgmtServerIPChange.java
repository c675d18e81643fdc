/*
 * Declares a callback that takes the new management server IP addresses and reports the outcome as
 * one of three status values.
 */
package com.ibm.usmi.services.ipchangenotification;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface INotifyMgmtServerIPChange {

	/**
	 * The returned status tells the caller whether the update succeeded, failed or is not
	 * supported.
	 */
	ResultStatus updateNewServerIP(String[] ipAddresses);
	
    public enum ResultStatus {
        SUCCESS,
        FAILURE,
        NOTSUPPORTED
    };
   
}
