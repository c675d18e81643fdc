/*
 * Accepts any media type whose target is RequestBody. It copies the whole stream into memory in 4
 * KB reads, then decodes it as UTF-8 whatever charset the request names.
 */
package com.ibm.tivoli.rest.reader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.Consumes;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads the body of a request, of any media type, as the text of a RequestBody (UTF-8).
 */
@Provider
@Consumes("*/*")
public class RequestBodyReader implements MessageBodyReader<RequestBody>
{
   public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
   {
      // Only the target class is checked; the media type plays no part.
      return RequestBody.class.isAssignableFrom(type);
   }

   public RequestBody readFrom(Class<RequestBody> type, Type genericType, Annotation[] annotations, MediaType mediaType,
                               MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException
   {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      // The loop stops when read returns -1, and also on a 0-byte read.
      for (int n; (n = entityStream.read(buffer)) > 0;)
      {
         out.write(buffer, 0, n);
      }
      // An empty body gives null rather than "".
      return new RequestBody(out.size() == 0 ? null : out.toString("UTF-8"));
   }
}
