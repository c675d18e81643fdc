package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Internal DataBean used for initialize a <b>StatusEntry</b> or <b>StatusSet</b> ignore flag input data to ignore/unignore the <b>status entry</b> or <b>status set</b>.
 * This is not used to return data.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StatusChangeBean
{

  private static final String CLASSNAME = StatusChangeBean.class.getName();
  
  private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.status");

  /**
   * The <b>ignored</b> flag to set to <b>status entry</b> or <b>status set</b>.<br/>
   */
  private boolean isIgnored;

  /**
   * @see StatusChangeBean
   * @param isIgnored The <b>ignored</b> flag to set to <b>status entry</b> or <b>status set</b>.
   */
  public StatusChangeBean(boolean isIgnored)
  {
    this.isIgnored = isIgnored;
  }

  /**
   * Gets the flag to ignore <b>status entry</b> or <b>status set</b>.
   * 
   * @return the flag to ignore <b>status entry</b> or <b>status set</b>
   */
  public boolean isIgnored()
  {
    return isIgnored;
  }

  /**
   * Sets a flag to ignore status entry or status set.
   * 
   * @param isIgnored The flag to set to <b>status entry</b> or <b>status set</b>.
   */
  public void setIgnored(boolean isIgnored)
  {
    this.isIgnored = isIgnored;
  }

  /**
   * StatusChangeBean Reader for handling the HTTP request.
   */
  @Provider
  @Consumes(MediaType.APPLICATION_JSON)
  public static class StatusChangeBeanReader extends AbstractBeanReader<StatusChangeBean>
  {

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
    {
      return StatusChangeBean.class.isAssignableFrom(type);
    }

    @Override
    protected StatusChangeBean createBean(JSONObject object) throws JSONException
    {
      logger.entering(CLASSNAME, "createBean");

      
      // Without "Ignored" the request fails with 400 and MISSING_REQUIRED_INPUT, naming the field.
      // The exit trace is then not logged.
      if (!object.has("Ignored"))
      {
        throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] { "Ignored" });
      }
      // A value that getBoolean cannot read raises a JSONException out of createBean, not the 400
      // above.
      StatusChangeBean statusChangeBean = new StatusChangeBean(object.getBoolean("Ignored"));

      logger.exiting(CLASSNAME, "createBean");
      return statusChangeBean;
    }
  }

}
