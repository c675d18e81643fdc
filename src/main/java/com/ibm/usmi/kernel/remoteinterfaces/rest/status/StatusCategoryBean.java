package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractBeanReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Internal DataBean used for initialize a StatusCategory&#39;s <b>ignored sets</b> and <b>active sets</b>
 * input data. This is not used to return data.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StatusCategoryBean
{
  private static final String CLASSNAME = StatusCategoryBean.class.getName();
  private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.status");

  /**
   * The ids of all the <b>status sets</b> that are <b>active</b> on this <b>status category</b>.
   */
  private List<String> activeSets;

  /**
   * The ids of all the <b>status sets</b> that are <b>ignored</b> on this <b>status category</b>.
   */
  private List<String> ignoredSets;

  /**
   * @see StatusCategoryBean
   * @param activeSets The ids of all the <b>status sets</b> that are <b>active</b> on this
   *        <b>status category</b>.
   * @param ignoredSets The ids of all the <b>status sets</b> that are <b>ignored</b> on this
   *        <b>status category</b>.
   */
  public StatusCategoryBean(List<String> activeSets, List<String> ignoredSets)
  {
    // Both lists are stored as given, without copying or null checks.
    this.activeSets = activeSets;
    this.ignoredSets = ignoredSets;
  }

  /**
   * Gets the List of <b>activeSets id</b> for this StatusCategoryBean object.
   * 
   * @return the List of <b>activeSets id</b>
   */
  public List<String> getActiveSets()
  {
    return activeSets;
  }

  /**
   * Sets a List of <b>activeSets id</b> for this StatusCategoryBean object.
   * 
   * @param activeSets List of <b>activeSets id</b> to be set
   */
  public void setActiveSets(List<String> activeSets)
  {
    this.activeSets = activeSets;
  }

  /**
   * Gets the List of <b>ignoredSets id</b> for this StatusCategoryBean object.
   * 
   * @return the List of <b>ignoredSets id</b>
   */
  public List<String> getIgnoredSets()
  {
    return ignoredSets;
  }

  /**
   * Sets a List of <b>ignoredSets id</b> for this StatusCategoryBean object.
   * 
   * @param ignoredSets List of <b>ignoredSets id</b> to be set
   */
  public void setIgnoredSets(List<String> ignoredSets)
  {
    this.ignoredSets = ignoredSets;
  }

  /**
   * StatusCategoryBean Reader for handling the HTTP request.
   */
  @Provider
  @Consumes(MediaType.APPLICATION_JSON)
  public static class StatusCategoryBeanReader extends AbstractBeanReader<StatusCategoryBean>
  {
    @Override
    protected StatusCategoryBean createBean(JSONObject object) throws JSONException
    {
      logger.entering(CLASSNAME, "createBean");

      // Absent keys leave these empty lists, so createBean never passes null to the bean.
      List<String> activeSets = new ArrayList<String>();
      List<String> ignoredSets = new ArrayList<String>();

      if (object.has("ActiveSets"))
      {
        // A value under this key that is not an array makes getJSONArray throw, and the
        // JSONException leaves createBean.
        JSONArray array = object.getJSONArray("ActiveSets");
        activeSets = getSetIDArray(array);
      }
      if (object.has("IgnoredSets"))
      {
        JSONArray array = object.getJSONArray("IgnoredSets");
        ignoredSets = getSetIDArray(array);
      }
      logger.exiting(CLASSNAME, "createBean");
      return new StatusCategoryBean(activeSets, ignoredSets);
    }

    /**
     * Gets the set of ids from a given array of JSONArray of Status Sets.
     * 
     * @param array array of status set ids or status set objects with a "StatusID"
     * @return the status set ids found in the array
     * @throws JSONException
     */
    private List<String> getSetIDArray(JSONArray array) throws JSONException
    {
      // Mixed arrays are accepted. Strings are taken as they are, and objects contribute their
      // "StatusID". Objects without it and any other element type are skipped silently. Order and
      // duplicates are kept, so ["a", {"StatusID":"b"}, {"x":1}, 5] gives [a, b].
      List<String> sets = new ArrayList<String>();

      for (int i = 0; i < array.length(); i++)
      {
        Object set = array.get(i);
        if (set instanceof String)
          sets.add((String) set);
        else if (set instanceof JSONObject)
        {
          JSONObject setObj = (JSONObject) set;
          if (setObj.has("StatusID"))
          {
            sets.add(setObj.getString("StatusID"));
          }
        }
      }

      return sets;
    }

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
    {
      // Accepts this bean class and its subclasses; the media type is limited by @Consumes on the
      // class.
      return StatusCategoryBean.class.isAssignableFrom(type);
    }
  }

}
