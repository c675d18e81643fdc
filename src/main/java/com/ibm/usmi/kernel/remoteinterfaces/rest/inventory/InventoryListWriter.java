/*
 * Writes a map of category names to lists of manageable component factories as a UTF-8 JSON body.
 * isWriteable inspects the declared generic type so that only Map<String,
 * List<IManageableComponentFactory>> is accepted. writeTo takes the base URI from the X-BaseURI
 * value already placed in the outgoing headers, which InventoryURIHandler sets when it builds its
 * response, and hands the map and that URI to InventoryJSONMarshaller. Nothing is written for a
 * media type other than application/json.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.InventoryJSONMarshaller;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

@Provider
@Produces({"application/json"})
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class InventoryListWriter
    implements MessageBodyWriter<Map<String, List<IManageableComponentFactory>>>
{
    private static final String CLASSNAME = InventoryListWriter.class.getName();
    private static final Logger logger = Logger.getLogger(CLASSNAME.substring(0,CLASSNAME.lastIndexOf('.')));

    // Header names shared with InventoryURIHandler: the handler sets X-BaseURI and this writer
    // reads it back in getBaseURI.
    public static final String BASE_URI_HEADER = "X-BaseURI";
    public static final String LAST_COLLECTED_HEADER = "X-LastCollected";

    @Override
    public long getSize(Map<String, List<IManageableComponentFactory>> t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
    {
        // Returning -1 tells the JAX-RS runtime that the length is not known before writing.
        return -1;
    }

    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "isWriteable");

        boolean isWriteable = false;

        /*
         * Map<String, List<IManageableComponentFactory>>
         */
        if (Map.class.isAssignableFrom(type) && genericType instanceof ParameterizedType)
        {
            ParameterizedType paramType = (ParameterizedType) genericType;
            Type[] parameters = paramType.getActualTypeArguments();
            if ((parameters.length == 2) && (parameters[0] == String.class))
            {
                // The value type's own raw class is not checked, only its arguments. deepEquals
                // needs exactly one argument equal to IManageableComponentFactory.class, so a
                // wildcard such as ? extends IManageableComponentFactory fails.
                if (parameters[1] instanceof ParameterizedType)
                {
                    paramType = (ParameterizedType) parameters[1]; // List<IManageableComponentFactory>
                    isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[] {IManageableComponentFactory.class});
                }
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "isWriteable", isWriteable);

        return isWriteable;
    }

    @Override
    public void writeTo(Map<String, List<IManageableComponentFactory>> relResTypesByCategory,
                        Class<?> type,
                        Type genericType,
                        Annotation[] annotations,
                        MediaType mediaType,
                        MultivaluedMap<String, Object> httpHeaders,
                        OutputStream entityStream)
                        throws IOException, WebApplicationException
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "writeTo", relResTypesByCategory.toString());

        // Only type and subtype are compared, so parameters such as "charset=UTF-8" still match.
        if (MediaType.APPLICATION_JSON_TYPE.getType().equalsIgnoreCase(mediaType.getType())
            && MediaType.APPLICATION_JSON_TYPE.getSubtype().equalsIgnoreCase(mediaType.getSubtype()))
            entityStream.write(InventoryJSONMarshaller.inventoryListToJSONString(relResTypesByCategory, getBaseURI(httpHeaders)).getBytes("UTF-8"));

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "writeTo");
    }

    protected String getBaseURI(MultivaluedMap<String, Object> httpHeaders)
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getBaseURI");

        // getFirst returns null when the header is absent, and the value is cast to String, so a
        // value of any other type would fail here.
        String baseURI = (String) httpHeaders.getFirst(BASE_URI_HEADER);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getBaseURI", baseURI);

        return baseURI;
    }

}
