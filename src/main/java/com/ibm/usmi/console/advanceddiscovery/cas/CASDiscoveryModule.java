package com.ibm.usmi.console.advanceddiscovery.cas;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class CASDiscoveryModule implements IDiscoveryConsole {

    /**
     * Resource bundle of the advanced discovery portlet.
     */
    protected static final String NLS = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";
    /**
     * Same logger name as ProfileTask, so both log under one category.
     */
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

    @Override
    public String[] getScreenNames() {
        // This array's order must match getScreenIds(). It has exactly one entry.
        String[] screens = new String[1];
        screens[0] = "DiscoveryCASConfigPage.jsp";
        return screens;
    }

    @Override
    public String getModuleName() {
        return "com.ibm.usmi.console.advanceddiscovery.cas";
    }

    @Override
    public String getServerModuleName() {
        return "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol";
    }

    @Override
    public String getDisplayName() {
        return "CAS_DisplayName";
    }

    @Override
    public String getBackingBeanName() {
    	return "DiscoveryCASConfigPageBean";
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
