/*
 * Turns a RESTMessageException into an HTTP response that carries that exception's own status and
 * its JSON form from JSONMarshaller. The mapper for plain MessageException forces a 500, but here
 * the exception chooses the status code. The JAX-RS runtime calls toResponse because the class is
 * a @Provider, and entry and exit are logged only at fine level.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;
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
public class RESTMessageExceptionMapper implements ExceptionMapper<RESTMessageException> {
	
	private static final String CLASSNAME
	= RESTMessageExceptionMapper.class.getName();
	
	private static final Logger logger = Logger.getLogger(RESTMessageExceptionMapper.class.getPackage().getName());

	
	@Override
	public Response toResponse(RESTMessageException exception) {
		if (logger.isLoggable(Level.FINE)) {
	    	logger.entering(CLASSNAME, "RESTMessageExceptionMapper");
	    	logger.logp(Level.FINER, CLASSNAME, "RESTMessageExceptionMapper", exception.toString(), exception);
	    }
		
		// The status comes from the exception, so one carrying NOT_FOUND yields a 404 response.
		// The body is that same exception marshalled to a JSON string.
		Response r = Response.status(exception.getHttpStatus())
			.type(MediaType.APPLICATION_JSON_TYPE)
			.entity(JSONMarshaller.restMessageExceptionToJSONString(exception))
			.build();
		
		if (logger.isLoggable(Level.FINE)) {
	    	logger.exiting(CLASSNAME, "RESTMessageExceptionMapper", r.toString());
	    }
		
		return r;
	}

}
