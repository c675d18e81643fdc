// Stand-in for ISCCredentialPortletService of the outside integrated console runtime: only the members the callers use.
package com.ibm.isc.portlet.service;

public interface ISCCredentialPortletService {
}
