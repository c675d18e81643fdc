// Stand-in for DynamicUIManagerFactoryService of the portal server's programming interface (the portal is a host: it binds these services): gives the controller of dynamic pages.
package com.ibm.portal.portlet.service;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import com.ibm.portal.dynamicui.DynamicUICtrl;

public interface DynamicUIManagerFactoryService {
    DynamicUICtrl getDynamicUICtrl(ActionRequest request, ActionResponse response, String extensionPoint);
}
