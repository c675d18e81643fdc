package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Listener for SNMP discovery that is also told when no devices were discovered.
 * 
 * @see SNMPNewDeviceListener
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of Acme Systems Inc.\n\n" +
        "(C) Copyright Acme Systems Inc. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems Inc.\n\n\n"
)
@SuppressWarnings({"nls"})
public interface SNMPNewDeviceQueryListener extends SNMPNewDeviceListener {

    /**
     * Called when a multi-homed check completes without discovered devices.
     */
    public void noDevicesDiscovered();
    
}
