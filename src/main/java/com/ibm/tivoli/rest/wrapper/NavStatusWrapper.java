package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestRequestProcessor;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * Serializes an INavStatus. Id and value are always written; everything else is written only when
 * optimize is off.
 */
public class NavStatusWrapper extends AbstractWrapper
{
  protected static final String C =
    "(c) Copyright International Business Machines Corporation 2007, 2009";


  /** Message key */
  public static final String MESSAGE_KEY = "message";
  /** Image key */
  public static final String IMAGE_KEY = "image";
  /** Vector image key */
  public static final String SCALAR_ICON_KEY = "scalarImage";
  /** Visible key */
  public static final String VISIBLE_KEY = "visible";
  /** Task key */
  public static final String TASK_KEY = "task";
  /** Navigator status */
  private INavStatus m_status = null;
  /** Whether or not to optimize the JSON serialization */
  private boolean m_optimize;

  /**
   * @param status The status to wrap
   * @param optimize Whether or not to optimize the JSON serialization
   * @param version The version used by the REST request
   */
  public NavStatusWrapper(INavStatus status, boolean optimize, double version)
  {
    m_status = status;
    m_optimize = optimize;
  }

  /**
   * @return The JSON object for this status.
   */
  @Override
  public JSONObject getJSON() throws NavException
  {
    JSONObject json = new JSONObject();
    json.put("id", m_status.getId());
    json.put("value", m_status.getValue());

    if (!m_optimize)
    {
      json.put("label", m_status.getLabel());
      json.put("tooltip", m_status.getTooltip());

      // An image key is written only when getImagePath returns non-null.
      String image = RestRequestProcessor.getImagePath(m_status.getIcon());
      if (image != null)
        json.put(IMAGE_KEY, image);
      String scalarImage = RestRequestProcessor.getImagePath(m_status.getSVGIcon());
      if (scalarImage != null)
        json.put(SCALAR_ICON_KEY, scalarImage);

      String msg = m_status.getMessage();
      if (msg != null)
      {
        json.put(MESSAGE_KEY, m_status.getMessage());
      }
      // Visibility is only serialized when the status is hidden in the topology
      boolean visible = m_status.isVisibleInTopology();
      // A hidden status also gets a "scalarImageVisible" attribute set to false on the wrapped
      // status itself. This happens before mapAttributes runs, so serializing changes the status.
      if (!visible)
      {
        m_status.setAttribute("scalarImageVisible", visible);
        json.put(VISIBLE_KEY, visible);
      }
      mapAttributes(json, m_status.getAttributes());

      // This attribute's value is written again under its own key, converted to an image path.
      if (m_status.getAttribute("backgroundScalarImage") != null) {
        json.put("backgroundScalarImage", RestRequestProcessor.getImagePath(m_status.getAttribute("backgroundScalarImage").toString()));
      }
    }
    return json;
  }
}
