/*
 * Supplies AuimlGuiService instances and claims only portlets of the two shared standard portlet
 * types, checked by type test.
 */
package com.ibm.usmi.console.portlet.auiml;

import com.ibm.usmi.console.guiservice.IGuiServiceFactory;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public class AuimlGuiServiceFactory implements IGuiServiceFactory {

   //Constructors
   public AuimlGuiServiceFactory() {
      super();
   }

	public boolean isPortletApplicable( Portlet portlet ) {

		if ((portlet instanceof SharedJsfStandardPortlet) || (portlet instanceof SharedStandardPortlet)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Builds a new service on each call, bound to the given request and response.
	 */
	public INavGuiService getGuiService(PortletRequest request, PortletResponse response) {
		return new AuimlGuiService(request, response);
	}
}
