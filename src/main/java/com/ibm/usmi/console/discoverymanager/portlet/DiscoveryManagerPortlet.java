/*
 * Portlet entry point for the discovery manager: construction and init pass straight to
 * UsmcPortlet, and each action request first goes through storeLaunchParameters before the base
 * class handles it.
 */
package com.ibm.usmi.console.discoverymanager.portlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.UsmcPortlet;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class DiscoveryManagerPortlet extends UsmcPortlet {

   private static final String CLASSNAME = DiscoveryManagerPortlet.class.getName();

   public DiscoveryManagerPortlet() {
      super();
   }

   public void init(PortletConfig config) throws PortletException {
      super.init(config);
   }

   /**
    * Store the launch parameters, then let the base portlet process the action.
    */
   public void processAction(ActionRequest request, ActionResponse response) throws PortletException {
      // Called first, ahead of super.processAction, with the same request; moving it after would
      // run it only once the base portlet has already handled the action.
      storeLaunchParameters(request);
      super.processAction(request, response);
   }

   private void storeLaunchParameters(ActionRequest request) {
      final String method = "storeLaunchParameters";

   }
   
}
