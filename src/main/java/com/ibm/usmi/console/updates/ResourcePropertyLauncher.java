/*
 * Defines a navigator task that opens the resource navigator page through
 * UpdateBaseBean.launchPage, passing the task's own ID as root and PROPERTIES as the hint.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.Hashtable;
import java.util.Map;

@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n\n\n")
public class ResourcePropertyLauncher extends NavUITaskAdapter {
    static final String copyright = "(C) Copyright Acme Ltd. 2006, 2010.";

    public ResourcePropertyLauncher(String id) {
        super(id);
    }

    /**
     * The map argument is not read. Hashtable rejects null values, so a null ID from getId throws
     * NullPointerException before any page is launched.
     */
    public void run(Map map) throws NavException {
        Hashtable<String, String> parameters = new Hashtable<String, String>();

        parameters.put("root", getId());
        parameters.put("hint", "PROPERTIES");

        UpdateBaseBean.launchPage("com.ibm.usmi.console.resnav.navigationElement", parameters);
    }
}
