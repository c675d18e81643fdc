/*
 * Turns a list of status categories into a JSON string for REST responses. The JAX-RS runtime
 * calls isWriteable to pick this provider only for a parameterized List whose single type argument
 * is IStatusCategory. writeElem then passes the list and the optional property names to
 * StatusMarshaller and returns the JSON text to the AbstractElementWriter base class.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.StatusMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractElementWriter;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.status.IStatusCategory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

/**
 * MessageBodyWriter for List&lt;{@link IStatusCategory}&gt;.
 *
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StatusCategoryListWriter extends AbstractElementWriter<List<IStatusCategory>>
{
  /**
   * Fixed name given as the source class in this writer's entering and exiting log records; it is
   * not derived from the class object.
   */
  private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.status.StatusCategoryListProvider";
  private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.status");

  @Override
  public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
  {
    // A raw List has a plain Class, not a ParameterizedType, as its generic type, so it falls
    // through to false even if its elements are status categories.
    if (List.class.isAssignableFrom(type) && genericType instanceof ParameterizedType)
    {
      ParameterizedType paramType = (ParameterizedType) genericType;
      // deepEquals compares the type arguments as Type objects: List<IStatusCategory> or
      // ArrayList<IStatusCategory> yields [IStatusCategory.class] and matches, while List<?
      // extends IStatusCategory> or a list of a subinterface does not.
      return Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[]{IStatusCategory.class});
    }
    return false;
  }

  /**
   * write the output
   * 
   * @param elem entity to be marshalled as a string
   * @param props the (optional) properties for formatting the output
   * @param relatedRestServiceSet Set of related REST services
   * @param mediaType current mediaType
   * 
   * @return JSON string
   */
  @Override
  protected String writeElem(List<IStatusCategory> elem, List<String> props,
      Set<IRelatedRestServiceInfo> relatedRestServiceSet, MediaType mediaType)
  {
    logger.entering(CLASSNAME, "writeElem");

    String jsonString = StatusMarshaller.statusCategoryListToJSONString(elem, props);

    logger.exiting(CLASSNAME, "writeElem", jsonString);
    return jsonString;
  }
}
