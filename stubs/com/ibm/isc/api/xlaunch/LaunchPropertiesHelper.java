// Stand-in for LaunchPropertiesHelper of the outside integrated console runtime: only the members the callers use.
package com.ibm.isc.api.xlaunch;

public class LaunchPropertiesHelper {
}
