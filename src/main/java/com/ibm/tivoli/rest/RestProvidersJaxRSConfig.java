package com.ibm.tivoli.rest;

import com.ibm.tivoli.rest.reader.RequestBodyReader;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

/**
 * The JAX-RS application of the widget REST API (providers), contributed on the restService
 * extension point: its resource and the reader of its request bodies.
 */
public class RestProvidersJaxRSConfig extends Application
{
   @Override
   public Set<Class<?>> getClasses()
   {
      Set<Class<?>> classes = new HashSet<Class<?>>();
      classes.add(RestProvidersURI.class);
      classes.add(RequestBodyReader.class);
      return classes;
   }
}
