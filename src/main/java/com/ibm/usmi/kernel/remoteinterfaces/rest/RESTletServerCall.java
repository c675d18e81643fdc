package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;
import com.noelios.restlet.ext.servlet.ServletCall;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.restlet.Server;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n"
	+ "(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved." + "\n\n"
	+ "US Government Users" + " Restricted Rights - Use, duplication or\n"
   + "disclosure restricted by GSA ADP Schedule" + " Contract with\n"
   + "Examplesoft Ltd." + "\n\n\n")
public class RESTletServerCall extends ServletCall {
   /**
    * Constructor.
    * 
    * @param server The Restlet server connector.
    * @param request The HTTP servlet request.
    * @param response The HTTP servlet response.
    */
   public RESTletServerCall(Server server, HttpServletRequest request,
         HttpServletResponse response) {
      super(server, request, response);
   }

   /**
    * Returns the port number of the server which received the request.
    * */
   public int getHostPort() {
      // The port is the one the servlet container reports for this request, not a configured
      // value.
      return getRequest().getServerPort();
   }
}
