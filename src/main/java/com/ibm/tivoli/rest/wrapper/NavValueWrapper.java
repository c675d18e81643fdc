package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.usmi.console.navigator.model.INavValue;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.iso8601.Time8601;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializes an INavValue as a label, plus an optional value and an optional image.
 */
public class NavValueWrapper extends AbstractWrapper
{
  protected static final String C =
    "(c) Copyright International Business Machines Corporation 2007, 2009";


  /** Image key */
  public static final String IMAGE_KEY = "image";

  /** The wrapped value */
  private INavValue m_value;

  /**
   * Create a value wrapper
   * @param value The INavValue to wrap
   * @param version The version being used
   */
  public NavValueWrapper(INavValue value, double version)
  {
    m_value = value;
  }

  /**
   * @return The JSON object for this value.
   */
  @Override
  public JSONObject getJSON() throws NavException
  {
    JSONObject json = new JSONObject();
    json.put("label", m_value.getLabel());
    // The value key is omitted when the value is null.
    Object val = m_value.getValue();
    if (val != null)
      json.put("value", getValueObject(val));

    String icon = m_value.getIcon();
    if (icon != null)
      json.put(IMAGE_KEY, icon);

    return json;
  }

  /**
   * Get the object to use as the "value" field in the serialized value.
   * @param obj The object to serialize as the "value" field
   * @return The serialized "value"
   */
  private Object getValueObject(Object obj) throws NavException
  {
     if (obj != null)
    {
      // BigDecimal becomes a string via JSONUtils, Date becomes epoch milliseconds, and Time8601
      // becomes its string form; any other object is written unchanged.
      if (obj instanceof BigDecimal)
      {
        obj = JSONUtils.convertDecimal2String((BigDecimal)obj);
      }
      else if (obj instanceof Date)
      {
        obj = ((Date)obj).getTime();
      }
      else if (obj instanceof Time8601)
      {
        obj = ((Time8601)obj).toString();
      }
    }

    return obj;
  }
}
