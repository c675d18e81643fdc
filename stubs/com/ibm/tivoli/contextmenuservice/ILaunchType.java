// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): how a launch entry starts its application.
package com.ibm.tivoli.contextmenuservice;

public enum ILaunchType {
    LAUNCHTYPE_WEB_URL
}
