/*
 * Maps any MessageException that reaches the JAX-RS runtime to an HTTP 500 response. The JSON body
 * is built by JSONMarshaller from a RESTMessageException that wraps the original exception. The
 * runtime finds and calls toResponse because the class is a @Provider. Entry and exit are logged
 * only when fine-level logging is enabled.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n"
	+ "(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved." + "\n\n"
	+ "US Government Users" + " Restricted Rights - Use, duplication or\n"
   + "disclosure restricted by GSA ADP Schedule" + " Contract with\n"
   + "Examplesoft Ltd." + "\n\n\n")
public class MessageExceptionMapper implements ExceptionMapper<MessageException> {
	
	private static final String CLASSNAME
	= MessageExceptionMapper.class.getName();
	
	private static final Logger logger = Logger.getLogger(MessageExceptionMapper.class.getPackage().getName());
	
	@Override
	public Response toResponse(MessageException exception) {
		// The level check skips building the exception's string when fine logging is off.
		if (logger.isLoggable(Level.FINE)) {
	    	logger.entering(CLASSNAME, "RESTMessageExceptionMapper");
	    	logger.logp(Level.FINER, CLASSNAME, "RESTMessageExceptionMapper", exception.toString(), exception);
	    }
		
		// The status is INTERNAL_SERVER_ERROR whatever the exception holds. The same status is
		// passed into the wrapper, so the JSON body and the HTTP status agree.
		Response r = Response.status(Response.Status.INTERNAL_SERVER_ERROR)
			.type(MediaType.APPLICATION_JSON_TYPE)
			.entity(JSONMarshaller.restMessageExceptionToJSONString(new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, exception)))
			.build();
		
		if (logger.isLoggable(Level.FINE)) {
	    	logger.exiting(CLASSNAME, "RESTMessageExceptionMapper", r.toString());
	    }
		
		return r;
	}

}
