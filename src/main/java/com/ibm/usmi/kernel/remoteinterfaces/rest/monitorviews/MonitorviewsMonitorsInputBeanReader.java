/*
 * Turns a JSON request body into a MonitorviewsMonitorsInputBean for the JAX-RS runtime. The
 * runtime asks isReadable whether this provider applies to the target class, then calls readFrom
 * with the entity stream. readFrom reads the whole stream as UTF-8 text, parses it into a
 * JSONObject and hands that object to the bean's own factory. A parse failure becomes a 400
 * response through RESTMessageException. The class keeps no instance state; only the static logger
 * is shared.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Provider
@Produces(MediaType.APPLICATION_JSON)

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MonitorviewsMonitorsInputBeanReader implements MessageBodyReader<MonitorviewsMonitorsInputBean>
{
    
    // Trace variables
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsMonitorsInputBeanReader";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");
    
    
    
    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
    {
        // Accepts the bean class or any subclass, and ignores the generic type, the annotations
        // and the media type.
        return MonitorviewsMonitorsInputBean.class.isAssignableFrom(type);
    }

    
    
    

    
    
    @Override
    public MonitorviewsMonitorsInputBean readFrom(Class<MonitorviewsMonitorsInputBean> type, java.lang.reflect.Type genericType, Annotation[] annotations,
                                       MediaType mediaType, MultivaluedMap<String, String> httpHeaders,
                                       InputStream entityStream) throws IOException, WebApplicationException
    {
        final String METHOD = "readFrom";
        if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD); }
                
        MonitorviewsMonitorsInputBean monitorviewsMonitorBean = null;
        // Decodes as UTF-8 whatever charset the request's media type names.
        BufferedReader in = new BufferedReader(new InputStreamReader(entityStream, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        // readLine strips line terminators, so the lines are joined directly with nothing between
        // them; an empty body yields an empty string that goes to the parser as is.
        while ((line = in.readLine()) != null)
        {
            builder.append(line);
        }
        String jsonString = builder.toString();

        try
        {
        	// Parsing and mapping happen in one step; how each JSON field becomes a bean property
        	// is decided by createBeanFromJSON.
        	monitorviewsMonitorBean = MonitorviewsMonitorsInputBean.createBeanFromJSON(new JSONObject(jsonString));
        }
        catch (JSONException ex)
        {
            logger.log(Level.INFO, "error while parsing user input", ex);
            // Logged at INFO with its cause, then reported as 400 Bad Request with the parser's
            // localized message as the message argument, so this path never returns a bean.
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "JSON_PARSING_MSG_ERROR", new Object[]{ex.getLocalizedMessage()}, ex);
        }
        // The exit trace prints the bean's string form, and only when FINER is enabled.
        if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD, monitorviewsMonitorBean.toString()); }
        return monitorviewsMonitorBean;
    }
}
