// Stand-in for URLLauncher of the outside user-interface framework for console portlets: opens a URL in a new browser window from a panel.
package com.ibm.ui.framework;

import java.net.URL;

public class URLLauncher {

    /** Asks the panel to open the URL in the named window with the given window features. */
    public void launchURL(UserTaskManager taskManager, URL url, String windowName, String features)
            throws TaskDefinitionException {
        if (taskManager == null) {
            throw new TaskDefinitionException("No panel to open " + url + " from");
        }
        taskManager.addScript("window.open(" + quote(url.toExternalForm()) + "," + quote(windowName) + ","
                + quote(features) + ");");
    }

    private static String quote(String s) {
        return s == null ? "null" : "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
