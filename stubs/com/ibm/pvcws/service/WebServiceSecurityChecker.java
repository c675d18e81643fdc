// Stands in for com.ibm.pvcws.service.WebServiceSecurityChecker (Expeditor web services, looked up by the host
// runtime as an OSGi service): lets a web service request through or not.
package com.ibm.pvcws.service;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface WebServiceSecurityChecker {

    boolean handleSecurity(HttpServletRequest request, HttpServletResponse response);
}
