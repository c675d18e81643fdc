package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Receives the result of an SNMPMultiHomedcheck: the array's first block is the address the check
 * started with, followed by the interfaces found.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of Acme Systems Inc.\n\n" +
        "(C) Copyright Acme Systems Inc. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems Inc.\n\n\n"
)
public interface SNMPNewDeviceListener {
	
	/**
	 * Called when an SNMP multi-homed check has completed with a result.
     * 
     * @param addressBlocks the results of the multi-homed check
     * @param deviceData the SNMP connection info of the address utilized
     * in the check
     */
    void deviceDiscovered(SNMPAddressBlock[] addressBlocks, SNMPDeviceData deviceData);
}
