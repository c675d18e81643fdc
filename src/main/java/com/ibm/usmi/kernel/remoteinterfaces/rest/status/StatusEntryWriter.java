/*
 * Writes one status entry as a UTF-8 JSON response body. The JAX-RS runtime selects this provider
 * through isWriteable for any IStatusEntry implementation, calls getSize, then calls writeTo.
 * writeTo marshals the entry with StatusMarshaller and writes it to the stream.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.StatusMarshaller;
import com.ibm.usmi.services.status.IStatusEntry;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * MessageBodyWriter for <b>IStatusEntry</b>.
 *
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StatusEntryWriter implements MessageBodyWriter<IStatusEntry>
{
  /**
   * Fixed source class name for the entering and exiting log records; the package-named logger
   * below is the same instance every status writer gets.
   */
  private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusEntryProvider";
  private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.status");

  @Override
  public long getSize(IStatusEntry t, Class<?> type, Type genericType, Annotation[] annotations,
      MediaType mediaType)
  {
    // -1 leaves the length unknown to the JAX-RS runtime, since it is only known after the entry
    // has been marshalled.
    return -1;
  }

  @Override
  public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
  {
    // Matches any class assignable to IStatusEntry; the media type is not checked here but in
    // writeTo.
    return IStatusEntry.class.isAssignableFrom(type);
  }

  @Override
  public void writeTo(IStatusEntry t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
      MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException,
      WebApplicationException
  {
    logger.entering(CLASSNAME, "writeTo");

    // Only the type and subtype are compared, so a JSON type carrying a charset matches. Any
    // other type leaves the body empty.
    if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE))
    {
      // The entry's JSON string is encoded to UTF-8 in full in memory and written to the stream in
      // a single call.
      entityStream.write(StatusMarshaller.statusEntryToJSONString(t).getBytes("UTF-8"));
    }

    logger.exiting(CLASSNAME, "writeTo");
  }
}
