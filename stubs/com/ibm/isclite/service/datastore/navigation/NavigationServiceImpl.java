// Stand-in for NavigationServiceImpl of the outside integrated console runtime: only the members the callers use.
package com.ibm.isclite.service.datastore.navigation;

public class NavigationServiceImpl {
}
