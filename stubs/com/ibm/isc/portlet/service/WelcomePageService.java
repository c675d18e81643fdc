// Stand-in for WelcomePageService of the outside integrated console runtime: gives the address of the console's welcome page (a service that the console host binds).
package com.ibm.isc.portlet.service;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public interface WelcomePageService {
    String getISCWelcomePageURL(PortletRequest request, PortletResponse response);
}
