/*
 * Serializes a single ExtendedDiscoveryProfile to JSON for JAX-RS responses. isWriteable accepts
 * the class and its subclasses. writeTo passes the profile to InventoryProfileJSONMarshaller
 * together with the property list and base URI read from the outgoing headers, and writes the
 * result as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.InventoryProfileJSONMarshaller;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writer for InventoryProfile in JSON format
 * 
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("")
public class InventoryProfileWriter extends InventoryProfileHeaders implements MessageBodyWriter<ExtendedDiscoveryProfile> {
    
    private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile." +
	    "InventoryProfileWriter";  
    
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile");
    
    /**
     * Returning -1 tells the JAX-RS runtime the entity length is not computed ahead of writing.
     */
    @Override
    public long getSize(final ExtendedDiscoveryProfile t, final Class<?> type, 
    		final Type genericType, final Annotation[] annotations, final MediaType mediaType) {
	return -1;
    }
    
    /**
     * Only the runtime class is checked; the generic type, annotations and media type are ignored,
     * so any ExtendedDiscoveryProfile or subclass entity qualifies.
     */
    @Override
    public boolean isWriteable(final Class<?> type, final Type genericType, 
    	final Annotation[] annotations, final MediaType mediaType) {
	if(logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASSNAME, "isWriteable");
	}
	boolean isWriteable = ExtendedDiscoveryProfile.class.isAssignableFrom(type);
	if(logger.isLoggable(Level.FINER)) {
	    logger.exiting(CLASSNAME, "isWriteable", isWriteable);
	}
	return isWriteable;
    }

    @Override
    public void writeTo(final ExtendedDiscoveryProfile invProfile, final Class<?> type, 
    		final Type genericType, final Annotation[] annotations, final MediaType mediaType, 
    			final MultivaluedMap<String, Object> httpHeaders, final OutputStream entityStream) throws IOException, 
    				WebApplicationException {

	final String METHOD = "writeTo";
	if(logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASSNAME, METHOD, invProfile.toString());
	}
	
	// Only application/json (with any parameters) is written. Any other media type leaves the body empty.
	if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
	    // The whole profile is marshalled to a String in memory, then written in one call as UTF-8
	    // bytes.
	    entityStream.write(InventoryProfileJSONMarshaller.inventoryProfileToJSONString(invProfile, getProperties(httpHeaders), getBaseURI(httpHeaders), true).getBytes("UTF-8"));
	}
	
	if(logger.isLoggable(Level.FINER)) {
	    logger.exiting(CLASSNAME, METHOD);
	}
    }
}
