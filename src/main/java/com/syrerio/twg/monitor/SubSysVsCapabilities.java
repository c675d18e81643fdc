package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// -------------------------------------------------------------------------
// Subsystem vs Capabilities - stores a SubSys and the capabilities it supports
// -------------------------------------------------------------------------
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SubSysVsCapabilities {
    /**
     * Both references are set once in the constructor and have no setters.
     */
    private TWGMonSubSys            subsys  = null;
    private TWGMonSubSysCapabilities   abilities = null;

    // This is the constructor which sets everything up
    public SubSysVsCapabilities( TWGMonSubSys subsys, TWGMonSubSysCapabilities abilities ) {
        // Neither argument is checked, so null is stored and returned as given.
        this.subsys = subsys;
        this.abilities = abilities;
    }

    public TWGMonSubSys getSubsys() {
        return subsys;
    }

    public TWGMonSubSysCapabilities getCapabilities() {
        return abilities;
    }

} // end SubSysVsCapabilities
