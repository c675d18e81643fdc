package com.ibm.usmi.services.ipchangenotification;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

/**
 * Takes an array of addresses, so one new management server can be reported with more than one IP.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface INotifyMEPMgmtServerIPChange {

    /**
     * If this method was called, the MEP is going to change the management server. 
     * The KService tries to execute flow registered by MEP in order to enable the 
     * communication between MEP and new management server.
     * 
     * @param endPoint the endpoint whose management server changes
     * @param ipAddresses the IP addresses of the new management server
     * @return the result of the update
     */
	public abstract ResultStatus updateNewServerIP(
			IManageableEndpoint endPoint, String[] ipAddresses);

    /**
     * This ResultStatus is used to notify MEP whether updating the new server IP succeeds
     * or not. If the returning status is FAILURE, the KService try to rollback
     * this updating action by reconfiguring back to the old server IP.
     */
    public enum ResultStatus {
        SUCCESS,
        FAILURE,
        /**
         * NOTSUPPORTED is kept separate from FAILURE. The enum doc names rollback only for
         * FAILURE.
         */
        NOTSUPPORTED
    };

}
