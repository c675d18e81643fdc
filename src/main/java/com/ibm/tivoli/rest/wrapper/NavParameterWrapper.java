package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.usmi.console.navigator.model.INavParameter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.iso8601.Time8601;

import java.util.Date;

/**
 * Serializes an INavParameter into the JSON object a REST client reads; optimize leaves out fields
 * the client can default.
 */
public class NavParameterWrapper extends AbstractWrapper
{
  protected static final String C =
    "(c) Copyright International Business Machines Corporation 2007, 2009";

 
  /** Default value key */
  public static final String DEFAULT_KEY = "default";
  /** Min value key */
  public static final String MIN_KEY = "min";
  /** Max value key */
  public static final String MAX_KEY = "max";

  /** Navigator parameter */
  private INavParameter m_parameter;

  /** URI representing this resource */
  private String m_uri;

  /** URI for the possible values of this parameter */
  private String m_valuesUri;

  /** Whether or not to optimize the JSON serialization */
  private boolean m_optimize;

  /** The version being used */
  private double m_version;

  /**
   * Create a parameter wrapper
   * @param parameter The parameter to wrap
   * @param uri The URI representing this resource
   * @param valuesUri The URI for the possible values of this parameter
   * @param optimize Whether or not to optimize the JSON serialization
   * @param version The version being used
   */
  public NavParameterWrapper(INavParameter parameter,
                             String uri,
                             String valuesUri,
                             boolean optimize,
                             double version)
  {
    m_parameter = parameter;
    m_uri = uri;
    m_valuesUri = valuesUri;
    m_optimize = optimize;
    m_version = version;
  }

  /**
   * @return The JSON version of the wrapped content
   */
  @Override
  public JSONObject getJSON() throws NavException
  {
    JSONObject json = new JSONObject();
    json.put("id", m_parameter.getId());
    // With optimize on, the resource URI is omitted; id is always written.
    if (!m_optimize) json.put("uri", m_uri);
    json.put("type", mapValueType(m_parameter.getType()));
    json.put("label", m_parameter.getLabel());
    json.put("description", m_parameter.getDescription());
    // Min, max and default pass through type-specific conversion and are written only when not
    // null, so a missing key means no bound or no default.
    Object min = getMinMaxObject(m_parameter.getType(),
                                 m_parameter.getMin());
    if (min != null) json.put(MIN_KEY, min);
    Object max = getMinMaxObject(m_parameter.getType(),
                                 m_parameter.getMax());
    if (max != null) json.put(MAX_KEY, max);

    Object defaultValue = getDefaultValueObject(m_parameter.getType(),
                                                m_parameter.getDefault());
    if (defaultValue != null) json.put(DEFAULT_KEY, defaultValue);
    // If this parameter supports a map, and possible values are addressable
    // as URLs, represent possible values by a URL
    if (m_parameter.getType() == 11 &&
        m_parameter.possibleValuesUrlAddressable())
    {
      json.put("valuesUri", m_valuesUri);
    }
    // Otherwise serialize them right here
    else if(m_parameter.getPossibleValues() != null)
    {
      // Values are serialized inline only when the map-by-URI branch does not apply. A map type
      // whose values are not URL addressable also ends up here. When getPossibleValues returns
      // null, no "values" key is written.
      NavValueListWrapper valueWrapper =
        new NavValueListWrapper(m_parameter.getPossibleValues(), m_version);
      json.put("values", valueWrapper.getJSONArray());
    }
    // Under optimize, required and hidden are written only when true, so a missing key stands for
    // false.
    if (!m_optimize || m_parameter.isRequired())
      json.put("required", m_parameter.isRequired());
    if (!m_optimize || m_parameter.isHidden())
      json.put("hidden", m_parameter.isHidden());

    mapAttributes(json, m_parameter.getAttributes());

    return json;
  }

  /**
   * Perform a conversion on the min/max value if necessary
   * @param valueType The value type
   * @param obj The object to format
   * @return The resulting object
   */
  private Object getMinMaxObject(int valueType, Object obj) throws NavException
  {
    // For every type code, only a single Date or Time8601 is converted; any other object, arrays
    // included, is returned unchanged.
    if (obj != null)
    {
      // perform conversion
      switch (valueType)
      {
        case 13:
        case 14:
        case 15:
        case 28:
        case 29:
        case 30:
        {
          // A Date becomes epoch milliseconds, e.g. new Date(0) gives 0 and one second later gives
          // 1000.
          if (obj instanceof Date)
            obj = ((Date)obj).getTime();
          break;
        }
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        {
          // Codes 31 to 38 map to the iso names in mapValueType and are written as the Time8601
          // string form.
          if (obj instanceof Time8601)
            obj = ((Time8601)obj).toString();
          break;
        }
      }      
    }
    return obj;
  }

  /**
   * Perform a conversion on the default value if necessary
   * @param valueType The value type
   * @param obj The object to format
   * @return The resulting object
   */
  private Object getDefaultValueObject(int valueType, Object obj) throws NavException
  {
    // Unlike min and max, a default for the array codes 28 to 30 and 34 to 36 is turned into a
    // JSON array element by element.
    if (obj != null)
    {
      switch (valueType)
      {
        case 13:
        case 14:
        case 15:
        {
          if (obj instanceof Date)
            obj = ((Date)obj).getTime();
          break;
        }
        case 28:
        case 29:
        case 30:
        {
          if (obj instanceof Date[])
            obj = JSONUtils.toJSONArray((Date[])obj);
          break;
        }
        case 31:
        case 32:
        case 33:
        case 37:
        case 38:
        {
          if (obj instanceof Time8601)
            obj = ((Time8601)obj).toString();
          break;
        }
        case 34:
        case 35:
        case 36:
        {
          if (obj instanceof Time8601[])
          {
            Time8601[] isoTimes = (Time8601[])obj;
            String[] isoValues = new String[isoTimes.length];
            // toString is called on each element, so a null element throws NullPointerException.
            for (int index=0; index<isoTimes.length; ++index)
            {
              isoValues[index] = isoTimes[index].toString();
            }
            obj = JSONUtils.toJSONArray(isoValues);
          }
          break;
        }
      }
    }
    return obj;
  }

  /**
   * Map the value type to a JSON string value
   * @param valueType The value type {@link INavParameter}
   * @return The value type cast in JSON string
   */
  protected static String mapValueType(int valueType)
  {
    // Codes with no case here, e.g. -1 or 39, return null. The cases are not in numeric order, but
    // each code appears only once.
    String value = null;
    switch(valueType)
    {
      case 0 :
        value = "string";
        break;
      case 1 :
        value = "byte";
        break;
      case 2 :
        value = "short";
        break;
      case 3 :
        value = "int";
        break;
      case 4 :
        value = "long";
        break;
      case 7 :
        value = "ubyte";
        break;
      case 8 :
        value = "ushort";
        break;
      case 9 :
        value = "uint";
        break;
      case 10 :
        value = "ulong";
        break;
      case 5 :
        value = "float";
        break;
      case 6 :
        value = "double";
        break;
      case 13 :
        value = "date";
        break;
      case 14 :
        value = "datetime";
        break;
      case 15 :
        value = "time";
        break;
      case 11 :
        value = "map";
        break;
      case 12 :
        value = "boolean";
        break;
      case 16 :
        value = "string[]";
        break;
      case 17 :
        value = "byte[]";
        break;
      case 18 :
        value = "short[]";
        break;
      case 19 :
        value = "int[]";
        break;
      case 20 :
        value = "long[]";
        break;
      case 21 :
        value = "ubyte[]";
        break;
      case 22 :
        value = "ushort[]";
        break;
      case 23 :
        value = "uint[]";
        break;
      case 24 :
        value = "ulong[]";
        break;
      case 25 :
        value = "float[]";
        break;
      case 26 :
        value = "double[]";
        break;
      case 28 :
        value = "date[]";
        break;
      case 29 :
        value = "datetime[]";
        break;
      case 30 :
        value = "time[]";
        break;
      case 27 :
        value = "boolean[]";
        break;
      case 31 :
        value = "isodate";
        break;      
      case 32 :
        value = "isodatetime";
        break;      
      case 33 :
        value = "isotime";
        break;
      case 34 :
        value = "isodate[]";
        break;      
      case 35 :
        value = "isodatetime[]";
        break;      
      case 36 :
        value = "isotime[]";
        break;
      case 37 :
        value = "isointerval";
        break;
      case 38 :
        value = "isoduration";
        break;
      default:
        break;
    }
    return value;
  }
}
