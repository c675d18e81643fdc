package com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.CompatibilitiesJSONMarshaller;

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
   Contains functionality for writing out the java objects to the output
   stream in the form required by the caller. In our case, the caller is
   expecting the java objects in the form of the JSON string.
   
   This class is responsible for getting the input in the form of the
   RestCompatibilitiesInfo Java object list and writing the supplied
   output stream with the JSON string.
  
 **/

//JAX-RS provider annotations
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CompatibilitiesListWriter implements MessageBodyWriter<List<RestCompatibilitiesInfo>>
{
   //Class name
   private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.CompatibilitiesListWriter";

   //Logger
   private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities");

   public CompatibilitiesListWriter()
   {
   }

   /**
    * Returning -1 tells the JAX-RS runtime the body length is not known in advance, so it is not
    * taken from this method.
    */
   public long getSize(List<RestCompatibilitiesInfo> t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
   {
      return -1;
   }

   /**
    * This method is to check whether this component can convert object of
    * given type to expected representation. It supports serialization only.
    */

   public boolean isWriteable(Class<?> type, Type genericType, Annotation annotations[], MediaType mediaType)
   {
      final String METHOD = "isWriteable"; //$NON-NLS-1$
      
      LOGGER.entering(CLASSNAME, METHOD);
      
      boolean isWriteable = false;
      
      // Only a List qualifies, and only when its generic type is known: a raw List, or a
      // genericType that is a plain Class, leaves this false.
      if (List.class.isAssignableFrom(type))
      {
         // The type arguments are compared for equality, not assignability, so
         // List<RestCompatibilitiesInfo> matches but a list of a subclass or List<?> does not.
         if (genericType instanceof ParameterizedType)
         {
            /* obtain type parameter */
            ParameterizedType paramType = (ParameterizedType) genericType;

            /* check components of list are objects of given type */
            isWriteable = Arrays.deepEquals((paramType.getActualTypeArguments()), (new Type[]
            { RestCompatibilitiesInfo.class }));
         }
      }
      
      LOGGER.exiting(CLASSNAME, METHOD, isWriteable);
      return isWriteable;
   }

   public void writeTo(List<RestCompatibilitiesInfo> t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
      MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException, WebApplicationException
   {
      final String METHOD = "writeTo"; //$NON-NLS-1$

      // Building the string for the whole list is skipped unless FINER is on; t must not be null
      // when it is.
      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.entering(CLASSNAME, METHOD, t.toString());
      }
      
      // Bytes are written for application/json, with any parameters. The JSON is always
      // encoded as UTF-8.
      if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE))
      {
         // Write output with appropriate encoding
         entityStream.write(CompatibilitiesJSONMarshaller.listToJSONString(t).getBytes("UTF-8")); //$NON-NLS-1$

      }

      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHOD);
      }
   }

}
