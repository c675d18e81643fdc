package com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.CompatibilitiesJSONMarshaller;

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
   Contains functionality for writing out the java objects to the output
   stream in the form required by the caller. In our case, the caller is
   expecting the java objects in the form of the JSON string.
   
   This class is responsible for getting the input in the form of the
   RestCompatibilitiesInfo Java object and writing the supplied
   output stream with the JSON string. 
*/

//JAX-RS provider annotations
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CompatibilitiesWriter implements MessageBodyWriter<RestCompatibilitiesInfo>
{
   
   //Class name
   private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.CompatibilitiesWriter"; //$NON-NLS-1$

   //Logger
   private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities");

   public CompatibilitiesWriter()
   {  
   }

   /**
    * Returning -1 leaves the body length unknown to the JAX-RS runtime.
    */
   public long getSize(RestCompatibilitiesInfo t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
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
      
      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.entering(CLASSNAME, METHOD);
      }
      
      // The generic type is ignored, so unlike the list writer this needs no GenericEntity;
      // subclasses of RestCompatibilitiesInfo are accepted too.
      boolean isWriteable = RestCompatibilitiesInfo.class.isAssignableFrom(type);
      
      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHOD, Boolean.valueOf(isWriteable));
      }
      
      return isWriteable;
   }

   public void writeTo(RestCompatibilitiesInfo t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
      MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException, WebApplicationException
   {
      final String METHOD = "writeTo"; //$NON-NLS-1$

      // The toString of the entry is built only when FINER is on; t must not be null then.
      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.entering(CLASSNAME, METHOD, t.toString());
      }
      
      // Bytes are written only for application/json, with any parameters; the encoding is
      // always UTF-8.
      if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE))
      {
         // Write output with appropriate encoding
         entityStream.write(CompatibilitiesJSONMarshaller.toJSONString(t).getBytes("UTF-8")); //$NON-NLS-1$
      }

      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHOD);
      }
   }

}
