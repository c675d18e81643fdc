// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a menu element that an application registers: what it shows, the URL it launches and for which resources.
package com.ibm.tivoli.contextmenuservice.impl;

import com.ibm.tivoli.contextmenuservice.ICmsMenuElement;
import com.ibm.tivoli.contextmenuservice.ILaunchType;
import com.ibm.tivoli.contextmenuservice.ILaunchedApplicationParameter;
import java.util.ArrayList;
import java.util.List;

public class CmsMenuElementImpl implements ICmsMenuElement {
    int ordinal;
    String appID, uniqueName, browserWindowID, applicationURL, bundleName, descriptionKey, displayNameKey;
    Integer selectionMode;
    ILaunchType launchType;
    CmsFilterExpressionImpl filter;
    List<ILaunchedApplicationParameter> parameters = new ArrayList<ILaunchedApplicationParameter>();

    public void setOrdinal(int ordinal) { this.ordinal = ordinal; }
    public void setAppID(String appID) { this.appID = appID; }
    public void setUniqueName(String uniqueName) { this.uniqueName = uniqueName; }
    public void setBrowserWindowID(String id) { this.browserWindowID = id; }
    public void setSelectionMode(Integer mode) { this.selectionMode = mode; }
    public void setApplicationURLAsRegistered(String url) { this.applicationURL = url; }
    public void setBundleName(String bundleName) { this.bundleName = bundleName; }
    public void setDescriptionKey(String key) { this.descriptionKey = key; }
    public void setDisplayNameKey(String key) { this.displayNameKey = key; }
    public void setLaunchedApplicationParameters(ArrayList<ILaunchedApplicationParameter> parameters) { this.parameters = parameters; }
    public void setFilter(CmsFilterExpressionImpl filter) { this.filter = filter; }
    public void setLaunchType(ILaunchType launchType) { this.launchType = launchType; }
}
