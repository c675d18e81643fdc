package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;

/**
 * Abstract class for MessageBodyWriters that convert an Element object to a String.
 *
 * @param <T>
 *            the type to convert.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class AbstractElementWriter<T> implements
        MessageBodyWriter<T> {

    /**
     * Property list header name
     */
    public static final String PROPERTY_LIST_HEADER = "X-PropertyList";
   
    /**
     * Related resource add data that is requested
     */
    public static final String RELATEDSERVICE_LIST_HEADER = "X-RelatedServiceList";
    
    /**
     * The name of this class for trace
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractElementWriter";
    
    /**
    *  The logger 
    */
   private static final Logger logger =
                 Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.external");
   
    
    /**
     * {@inheritDoc}
     */
    public long getSize(T t, Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType) {
        // Returning -1 tells the JAX-RS runtime that the length is not known in advance.
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, 
                MediaType mediaType) {
        // Only the class is checked, not T: any IManageableComponent type is accepted, and the
        // media type and annotations are not considered.
        return IManageableComponent.class.isAssignableFrom(type);
    }

    /**
     * Gets the list of properties to be returned
     * 
     * @param httpHeaders
     *            headers from the HTTP request
     * 
     * @return the value of the propertyList header, which may be null or an empty list.
     */
    protected List<String> getProperties(MultivaluedMap<String, Object> httpHeaders) {
        /* get the property list from the http headers, this may be null */
        return (List<String>) httpHeaders.getFirst(PROPERTY_LIST_HEADER);
    }
    
    /**
     * Gets the set of related services that were requested
     * 
     * @param httpHeaders
     *            headers from the HTTP request
     * 
     * @return the value of the related service list header, which may be null.
     */
    protected Set<IRelatedRestServiceInfo> getRelatedServices(MultivaluedMap<String, Object> httpHeaders) {
        /* get the related service set from the http headers, this may be null */
        return (Set<IRelatedRestServiceInfo>) httpHeaders.getFirst(RELATEDSERVICE_LIST_HEADER);
    }

    /**
     * {@inheritDoc}
     */
    public void writeTo(T t, Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, Object> httpHeaders,
            OutputStream entityStream) throws IOException, WebApplicationException {

        // entry log
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "writeTo");
        }

        // get the property list
        List<String> propertyList = getProperties(httpHeaders);
        /* get the set of related service that was requested*/
        Set<IRelatedRestServiceInfo> relatedRestServiceSet = getRelatedServices(httpHeaders);
        
        // select with or without related services
        if (relatedRestServiceSet == null) {
            // writeTo receives the outgoing message headers, so X-PropertyList and
            // X-RelatedServiceList hold objects stored there, not client text. A value of another
            // type fails at the cast in the getters.
            entityStream.write(writeElem(t, propertyList, mediaType)
                    .getBytes("UTF-8"));            
        } else {
            // Subclasses implement only the four-argument writeElem. The three-argument form
            // passes a null related-service set to it, so both branches reach the same code.
            entityStream.write(writeElem(t, propertyList, relatedRestServiceSet, mediaType)
                    .getBytes("UTF-8"));
        }

        // exit log
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "writeTo");
        }
        
    }

    /**
     *  Writes t's contents to a String
     * @param t             The object to be written
     * @param propertyList  The optional list of properties, null indicates all
     * @param mediaType     used to determine the representation to change the content to
     * @return A string representing t's contents
     */
    protected String writeElem(T t, List<String> propertyList, MediaType mediaType) {
        // A null related-service set means no related services were requested.
        return writeElem(t, propertyList, null, mediaType);
    }
    
    /**
     *  Writes t's contents to a String
     * @param t             The object to be written
     * @param propertyList  The optional list of properties, null indicates all
     * @param relatedServicesSet The set of related services that are requested
     * @param mediaType     used to determine the representation to change the content to
     * @return A string representing t's contents
     */
    protected abstract String writeElem(T t, List<String> propertyList, Set<IRelatedRestServiceInfo> relatedServicesSet, 
            MediaType mediaType);
}
