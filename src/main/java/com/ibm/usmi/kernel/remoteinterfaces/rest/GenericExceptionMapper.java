/*
 * Turns any exception that reaches the JAX-RS layer without a closer mapper into an HTTP 500
 * response. The JSON body is built by JSONMarshaller from a RESTMessageException that wraps the
 * original exception. The exception is logged at SEVERE with its stack trace before the response
 * is built.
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

@Produces(MediaType.APPLICATION_JSON)
@Provider
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class GenericExceptionMapper implements ExceptionMapper<Exception> {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.GenericExceptionMapper";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest");

    @Override
    public Response toResponse(Exception exception) {
        logger.entering(CLASSNAME, "toResponse");
        
        Response response = null;
        // The exception is logged on the server with its stack trace, so the trace is kept in the
        // server log whatever the response body contains.
        logger.logp(Level.SEVERE, CLASSNAME, "toResponse", "Exception thrown within REST call", exception);
                
        // Status 500 is set both on the response and inside the wrapping exception, and the media
        // type is set explicitly to match the @Produces value.
        response = Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                .type(MediaType.APPLICATION_JSON_TYPE)
                .entity(JSONMarshaller.restMessageExceptionToJSONString(new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, exception)))
                .build();

        logger.exiting(CLASSNAME, "toResponse");
        return response;
    }
}
