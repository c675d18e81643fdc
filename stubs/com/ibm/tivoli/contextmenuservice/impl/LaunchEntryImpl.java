// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a launch entry made from a registered menu element.
package com.ibm.tivoli.contextmenuservice.impl;

import com.ibm.tivoli.contextmenuservice.ILaunchEntry;

public class LaunchEntryImpl implements ILaunchEntry {
    final CmsMenuElementImpl element;
    private final String displayName, description, url;

    LaunchEntryImpl(CmsMenuElementImpl element, String displayName, String description, String url) {
        this.element = element;
        this.displayName = displayName;
        this.description = description;
        this.url = url;
    }

    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public String getApplicationURL() { return url; }
}
