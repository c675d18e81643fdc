package com.ibm.sysmgt.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Declaration order fixes ordinal() and values() order, so add new targets at the end.
 */
@Copyright ("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public enum Target {
    /**
     * Target is a BaseServer.
     */
    BaseServer,
    /**
     * Target is a ServerProcessor.
     */
    ServerProcessor,
    /**
     * Target is a Chassis.
     */
    Chassis,
    /**
     * Target is a Blade.
     */
    Blade
};
