package com.ibm.usmi.console.updates.settings;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.updates.UpdateBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The Java bean for the settings page.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class SettingsPageSet extends PageSet {

    private final List<SettingsPage> m_dynamicPages = new ArrayList<SettingsPage>();

    /**
     * Adds the page bean to the list.
     * 
     * @param page
     *            The page bean to add.
     */
    public void addDynamicPage(SettingsPage page) {
        // Registered with the base set for display and kept here for finish. Add order is the
        // write order.
        addBean(page);
        m_dynamicPages.add(page);
    }

    /**
     * Closes the page.
     *
     * @return this method always returns <code>null</code>.
     */
    public String cancel() {
        // Returning null as a faces action outcome keeps the current view.
        UpdateBaseBean.closePage();

        return null;

    }

    /**
     * This method will be called if the task completes normally.
     * 
     * @return Returns <i>true</i> if this page has completed normally, <code>false</code> otherwise
     */
    public boolean finish() {
        boolean success = true;
        SettingsLocationPageBean locations = SettingsLocationPageBean.getInstance();
        // The locations panel is written first. A failure is recorded, but the dynamic pages still
        // write, so some settings may be saved even when finish returns false.
        if(!locations.write())
        {
            success = false;
        }
        
        // Loop through all the dynamic pages and write any necessary data 
        // from the tasks that were registered for this wizard
        for (SettingsPage page : m_dynamicPages) {
            if(!page.write()) {
                success = false;
            }
        }
        
        // The page closes only when every write succeeded.
        if(success) {
            UpdateBaseBean.closePage();
            return true;
        }
        return false;
    }

}
