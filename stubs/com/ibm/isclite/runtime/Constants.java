// Stand-in for Constants of the outside integrated console runtime: the names of the console's services.
package com.ibm.isclite.runtime;

public class Constants {
    public static final String NAVIGATION_SERVICE = "NavigationService";
}
