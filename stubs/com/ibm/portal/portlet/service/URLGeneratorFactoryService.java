// Stand-in for URLGeneratorFactoryService of the portal server's programming interface (the portal is a host: it binds these services): gives the generator of portal URLs.
package com.ibm.portal.portlet.service;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import com.ibm.portal.state.RedirectURLGenerator;

public interface URLGeneratorFactoryService {
    RedirectURLGenerator getURLGenerator(ActionRequest request, ActionResponse response);
}
