// Stand-in for ISCCredentialPortletService of the outside integrated console runtime: gives a portlet the credentials that the user signed in with (a service that the console host binds).
package com.ibm.isc.portlet.service;

import javax.portlet.PortletRequest;

public interface ISCCredentialPortletService {
    Object getConnectionObject(PortletRequest request, String connector);
}
