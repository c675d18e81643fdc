// Stand-in for WelcomePageService of the outside integrated console runtime: only the members the callers use.
package com.ibm.isc.portlet.service;

public interface WelcomePageService {
}
