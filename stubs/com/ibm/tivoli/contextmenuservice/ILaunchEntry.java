// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): an application that the context menu can launch, as a user sees it.
package com.ibm.tivoli.contextmenuservice;

public interface ILaunchEntry {
    String getDisplayName();
    String getDescription();
    String getApplicationURL();
}
