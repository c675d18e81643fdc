/*
 * Serializes a List<ExtendedDiscoveryProfile> response entity to JSON for JAX-RS. The runtime asks
 * isWriteable whether the entity's runtime and generic types fit. It then calls writeTo, which
 * passes the list to InventoryProfileJSONMarshaller together with the property list and base URI
 * that the inherited helpers read from the outgoing headers, and writes the result as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.InventoryProfileJSONMarshaller;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writer for Inventory profile list
 *
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("")
public class InventoryProfileListWriter extends InventoryProfileHeaders implements MessageBodyWriter<List<ExtendedDiscoveryProfile>>{

    private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile." +
	    "InventoryProfileListWriter";
    

    private final static Logger logger = 
	    Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile");
        
    /**
     * Returning -1 tells the JAX-RS runtime the length is not known in advance.
     */
    @Override
    public long getSize(final List<ExtendedDiscoveryProfile> t, final Class<?> type, 
    		final Type genericType, final Annotation[] annotations, final MediaType mediaType) {
	return -1;
    }

    /**
     * Accepts only a List whose generic type is exactly List<ExtendedDiscoveryProfile>. A raw
     * List, or one parameterized with a subclass or a wildcard, is refused, because deepEquals
     * compares the type arguments with that single class.
     */
    @Override
    public boolean isWriteable(final Class<?> type, final Type genericType, 
    		final Annotation[] annotations, final MediaType mediaType) {
	if(logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASSNAME, "isWriteable");
	}
	boolean isWriteable = false;
	if (List.class.isAssignableFrom(type) && genericType instanceof ParameterizedType) {
	    ParameterizedType paramType = (ParameterizedType)genericType;
	    isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(), 
				   new Type[]{ExtendedDiscoveryProfile.class});
	}
	if(logger.isLoggable(Level.FINER)) {
	    logger.exiting(CLASSNAME, "isWriteable", isWriteable);
	}
	return isWriteable;
    	
    }

    @Override
    public void writeTo(final List<ExtendedDiscoveryProfile> invProfiles, final Class<?> type, 
    		final Type genericType, final Annotation[] annotations, final MediaType mediaType, 
    		final MultivaluedMap<String, Object> httpHeaders, final OutputStream entityStream) throws IOException, 
    			WebApplicationException {
	
	if(logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASSNAME, "writeTo", invProfiles.toString());
	}
	
	// Only application/json (with any parameters) is written. Any other media type leaves the body empty.
	if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
	    // The JSON is built fully in memory as a String, then written in one call as UTF-8 bytes,
	    // with properties and base URI taken from the outgoing headers.
	    entityStream.write(InventoryProfileJSONMarshaller.inventoryProfileListToJSONString(invProfiles, 
		    getProperties(httpHeaders), getBaseURI(httpHeaders)).getBytes("UTF-8"));
	}

	if(logger.isLoggable(Level.FINER)) {
	    logger.exiting(CLASSNAME, "writeTo");
	}
    }
}
