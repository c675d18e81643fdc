// Stand-in for DrRendererContainer of the outside portlet renderer library: what a rendered panel keeps between requests: the last action's parameters and whether the panel is done.
package com.ibm.mdr;

import java.util.HashMap;
import java.util.Map;

public class DrRendererContainer {
    private final Map<String, String[]> parameters = new HashMap<String, String[]>();
    private boolean exitState;

    public Map<String, String[]> getParameters() {
        return parameters;
    }

    public void setExitState(boolean exit) {
        exitState = exit;
    }

    /** True once the user has left the panel. */
    public boolean shouldExitState() {
        return exitState;
    }
}
