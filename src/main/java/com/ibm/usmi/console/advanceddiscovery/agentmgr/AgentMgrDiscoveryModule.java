package com.ibm.usmi.console.advanceddiscovery.agentmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class AgentMgrDiscoveryModule implements IDiscoveryConsole {

    @Override
    public String[] getScreenNames() {
        // This array's order must match getScreenIds(). It has exactly one entry.
        String[] screens = new String[1];
        screens[0] = "DiscoveryAgentManagerConfigPage.jsp";
        return screens;
    }

    @Override
    public String getModuleName() {
        return "com.ibm.usmi.console.advanceddiscovery.agentmgr";
    }

    @Override
    public String getServerModuleName() {
        // The server module is named by fully qualified class name.
        return 
        "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryProtocol";
    }

    @Override
    public String getDisplayName() {
        return  "AgentMgr_DisplayName";
    }

    @Override
    public String getBackingBeanName() {
        return "DiscoveryAgentMgrPageBean";
    }

    /**
     * This method should return the Level 3 IDs for the screen names in the same order as getScreenNames().
     * If the screens are Level 2 screens the IDs should be null;
     * @return Level 3 Ids
     */
    @Override
    public String[] getScreenIds() {
        // Null marks the single configuration page as a Level 2 screen, so no Level 3 ID is paired
        // with it.
        String [] screenIds= null;
        
        return screenIds;
    }
}
