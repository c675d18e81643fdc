package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

/**
 * Helper class which assists with converting Director properties to/from JSON objects.
 *
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public final class PropertyHelper
{
    private static final String CLASSNAME = PropertyHelper.class.getName();
    /**
     * The logger is named after the package, not the class, so level settings for the package also
     * cover this class.
     */
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME.substring(0, CLASSNAME.lastIndexOf('.')));

    /**
     * These keys are read by jsonToProperty and written by propertyListToJSON. Renaming one
     * changes the JSON format in both directions.
     */
    public static final String PROPERTIES_KEY      = "Properties";
    public static final String PROPERTIES_TYPE_KEY = "Type";
    public static final String PROPERTIES_VALUE_KEY= "Value";

    /**
     * Property types supported for property operations: simple types, tokens, hexBinary,
     * base64Binary and arrays of the simple types.
     */
    public static enum SupportedPropType
    {
        /**
         * A JSON Type must match one of these names after upper-casing, so "string" and "String"
         * both select STRING. getPropertyTypeAsString writes the names back as they stand, so
         * outgoing types are upper case.
         */
        STRING, BOOLEAN, BYTE, SHORT, INT, USHORT, LONG, UINT, ULONG, FLOAT, DOUBLE, HEXBINARY, BASE64BIN,
        TOKENS, DATE, DATETIME, TIME,
        STRINGARRAY, BOOLEANARRAY, BYTEARRAY, SHORTARRAY, INTARRAY, UBYTEARRAY, USHORTARRAY,
        LONGARRAY, UINTARRAY, ULONGARRAY, FLOATARRAY, DOUBLEARRAY, HEXBINARYARRAY, DATEARRAY, DATETIMEARRAY, TIMEARRAY;

        public int getPropertyType()
        {
            // Constants without a case here pass their own name, such as "INT" or "HEXBINARY", so
            // Property.getTypeFromString must accept that spelling. Constants with a case are
            // renamed, for example UINTARRAY becomes "uint[]".
            String sType = this.toString();
            switch (this)
            {
                case USHORT:
                    sType = "unsignedShort";
                    break;
                case UINT:
                    sType = "unsignedInt";
                    break;
                case ULONG:
                    sType = "unsignedLong";
                    break;
                case STRINGARRAY:
                    sType = "string[]";
                    break;
                case INTARRAY:
                    sType = "int[]";
                    break;
                case LONGARRAY:
                    sType = "long[]";
                    break;
                case BYTEARRAY:
                    sType = "byte[]";
                    break;
                case SHORTARRAY:
                    sType = "short[]";
                    break;
                case BOOLEANARRAY:
                    sType = "boolean[]";
                    break;
                case DOUBLEARRAY:
                    sType = "double[]";
                    break;
                case FLOATARRAY:
                    sType = "float[]";
                    break;
                case DATEARRAY:
                    sType = "date[]";
                    break;
                case DATETIMEARRAY:
                    sType = "datetime[]";
                    break;
                case TIMEARRAY:
                    sType = "time[]";
                    break;
                case UBYTEARRAY:
                    sType = "ubyte[]";
                    break;
                case USHORTARRAY:
                    sType = "ushort[]";
                    break;
                case UINTARRAY:
                    sType = "uint[]";
                    break;
                case ULONGARRAY:
                    sType = "ulong[]";
                    break;
                case HEXBINARYARRAY:
                    sType = "hexbinary[]";
                    break;
                case BASE64BIN:
                    sType = "base64Binary";
                    break;
            }

            return Property.getTypeFromString(sType);
        }
    }

    private PropertyHelper()
    {
        // Prevent instantation since this class contains only
        // static methods
    }

    /**
     * Converts JSON properties in a JSONObject for a specific property name into a native Property object.
     *
     * The following table outlines the supported mapping for JSON <-> Java:
     *
     *  Supported JSON types (xsi type attribute)
     *  that are passed to/from json format
     *
     *  The  following types can be used for simple values:
     *      Per RFC 4627:
     *          number   - Maps to Byte , Short, Integer, Long, Float, Double Java objects (native)
     *          string   - Used for String (UTF8) and base64 encoded byte array   (native)
     *          true     - Maps to Boolean Java object (native)
     *          false    - Maps to Boolean Java object (native)
     *          null     - Maps to null Java object (native)
     *
     *      Extended types (Not parsable by JSONArray, JSONObject (org.apache.wink.json4j)
     *          dateTime - Maps to Date Java object - JSONObject and org.apache.wink.json4j.JSONArray
     *                     will return a string value that must be converted to long form:   (native)
     *          tokens   - Maps to String[] Java object  - JSONObject and org.apache.wink.json4j.JSONArray
     *                     will return a string value that must be parsed:    (native)
     *          hexBinary - Maps to byte[] Java object  - JSONObject and org.apache.wink.json4j.JSONArray
     *                     will return a string value that must be parsed   (native)
     *
     *   Arrays (only wink JSONArray supported):
     *          The xsi:type attribute would contain the type with the [] brace pair.
     *          When java objects are turned into JSONArray's then
     *          array property names are converted the appropriate array Java object type.
     *
     * @param propName String representing property name.
     * @param propJSON JSONObject to parse.
     * @throws ResourceCollectionException
     * @return Property object.
     */
    public static Property jsonToProperty(String propName, JSONObject propJSON)
        throws ResourceCollectionException
    {
        final String methodName = "jsonToProperty";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName, new Object[] {propName, propJSON});
        }


        Property prop = null;
        if (propName == null)
        {
            throw new ResourceCollectionException("Property name cannot be null.");
        }
        // A Value member that is JSON null still passes this check and reaches createProperty.
        if (propJSON == null || !propJSON.has(PROPERTIES_TYPE_KEY) || !propJSON.has(PROPERTIES_VALUE_KEY))
        {
            throw new ResourceCollectionException("JSONObject is null or missing required Type and Value information.");
        }

        try
        {
            // Type of the property
            String propType = propJSON.getString(PROPERTIES_TYPE_KEY);

            // An unknown type name makes valueOf throw IllegalArgumentException, which is reported
            // below as an unsupported type. Locale.ENGLISH keeps the upper-casing independent of
            // the default locale, so "int" still becomes "INT" under a Turkish locale.
            SupportedPropType propTypeEnum = SupportedPropType.valueOf(propType.toUpperCase(Locale.ENGLISH));
            // opt returns null instead of throwing. The value may be a String, Number, Boolean,
            // JSONArray or JSONObject, depending on the JSON.
            Object propValue = propJSON.opt(PROPERTIES_VALUE_KEY);

            prop = createProperty(propName, propValue, propTypeEnum);

        }
        catch (org.apache.wink.json4j.JSONException ex)
        {
            throw new ResourceCollectionException(ex);
        }
        catch (Exception ex)
        {
            throw new ResourceCollectionException("Property object '" + propName + "' passed is not of a supported type.", ex);
        }

        return prop;
    }

    /**
     * Converts a JSONObject for an entire list of Director properties into a list of native Property objects.
     *
     * @param propertiesJSON properties JSONObject.
     * @throws ResourceCollectionException
     * @return List of Property objects;
     */
    @SuppressWarnings("null")
    public static List<Property> jsonToProperties(JSONObject propertiesJSON)
        throws ResourceCollectionException
    {
        List<Property> properties = null;
        if (propertiesJSON == null)
        {
            throw new ResourceCollectionException("Properties JSONObject is null.");
        }

        String[] names = JSONObject.getNames(propertiesJSON);
        properties = new ArrayList<Property>(names.length);
        // The first member that is not an object, or that fails conversion, aborts the whole call,
        // so no partial list is returned.
        for (String propName : names)
        {
            try
            {
                properties.add(jsonToProperty(propName, propertiesJSON.getJSONObject(propName)));
            }
            catch (org.apache.wink.json4j.JSONException ex)
            {
                throw new ResourceCollectionException(ex);
            }
        }

        return properties;
    }

    /**
     * <p>Converts a list of Director properties into a JSONObject.</p>
     *
     * The following table outlines the supported mapping for Java=>JSON.  When
     * the Java object has to be converted to a JSONObject for transport, then
     * the following rules are followed in how objects are transformed to JSON:
     *
     *  Supported JSON types (xsi type attribute)
     *  that are passed to/from json format
     *
     *  The  following types can be used for simple values:
     *      Per RFC 4627:
     *          number   - Maps to Byte, Short, Integer, Long, Float, Double Java objects (native)
     *          string   - Used for String (UTF8) and base64 encoded byte array   (native)
     *          true     - Maps to Boolean Java object (native)
     *          false    - Maps to Boolean Java object (native)
     *          null     - Maps to null Java object (native)
     *
     *      Extended types (Not parsable by JSONArray, JSONObject (org.apache.wink.json4j)
     *          dateTime - Maps to long java object (native)
     *          tokens   - Maps to String[] Java object  - JSONObject and org.apache.wink.json4j.JSONArray
     *                     will return a string value that must be parsed:    (native)
     *          hexBinary - Maps to byte[] Java object  - JSONObject and org.apache.wink.json4j.JSONArray
     *                     will return a string value that must be parsed   (native)
     *
     *   Arrays (only wink JSONArray supported):
     *          The xsi:type attribute would contain the type with the [] brace pair.
     *          When java objects are turned into JSONArray's then
     *          array property names are converted the appropriate array Java object type.
     *
     * The following describes expected formats of the properties when they are in JSON format.
     *
     * <code>
     *  {
     *      "RequestedByUser"      : { 'Type' : "string", 'Value' : "root" },
     *      "SchedulerActivityID"  : { 'Type' : "string", 'Value' : "ba81c958" },
     *      "SchedulerCreationTime": { 'Type' : "long"  , 'Value' : 1310053597252 },
     *      "SchedulerApplication" : { 'Type' : "int"   , 'Value' : 1 },
     *      "SchedulerElapsedTime" : { 'Type' : "short" , 'Value' : "100" },
     *      "Tags"                : { 'Type' : "tokens", 'Value' : ["Blade", "Fiber"] }
     *  }
     * </code>
     *
     * @param properties List&lt;Property&gt;
     * @throws ResourceCollectionException
     */
    public static JSONObject propertyListToJSON(List<Property> properties)
        throws ResourceCollectionException
    {
        JSONObject propsJSON = new JSONObject();
        // A null or empty list yields an empty JSONObject, not null.
        if (properties != null && !properties.isEmpty())
        {
            for (Property prop : properties)
            {
                try
                {
                    String type = getPropertyTypeAsString(prop.getType());
                    Object propValue = null;


                    // hexBinary
                    if (prop.getType() == 16)
                    {
                        propValue = prop.getValue();
                    }
                    // hexBinary array
                    else if (prop.getType() == 35)
                    {
                        byte[][] tmp = (byte[][]) prop.getValueObject();
                        if (tmp != null)
                        {
                            String[] hexArr = new String[tmp.length];
                            for (int i = 0; i < tmp.length; i++)
                            {
                                hexArr[i] = convertToHexString(tmp[i]);
                            }

                            propValue = hexArr;
                        }
                    }

                    JSONObject propJson = new JSONObject();
                    propJson.put(PROPERTIES_TYPE_KEY, type);
                    // Remap values depending on the type
                    propJson.put(PROPERTIES_VALUE_KEY, toJSONValue((propValue == null) ? prop.getValueObject() : propValue));

                    propsJSON.put(prop.getName(), propJson);
                }
                catch (com.ibm.sysmgmt.resource.collection.ResourceCollectionException rce)
                {
                    throw new ResourceCollectionException("Property type '" + prop.getTypeString() +
                            "' for property '" + prop.getName() + "' is not currently supported.", rce);
                }
                catch (org.apache.wink.json4j.JSONException ex)
                {
                    throw new ResourceCollectionException(ex);
                }
            }
        }
        return propsJSON;
    }

    /**
     * Converts an Object for use in a JSON string.
     *
     * @param value The Object to be formatted into a JSONObject value.
     * @return The JSONObject value as a string (formatted).
     */
    private static String objectToJSONString(Object value)
    {
        // The literal string "null" is not quoted here. It falls through to the null return below.
        if (value instanceof String && (value == null || !"null".equals(value.toString())))
        {
            return "\"" + (String) value + "\"";
        }
        if (value instanceof byte[])
        {
            return Arrays.toString((byte[])value);
        }
        if (value instanceof short[])
        {
            return Arrays.toString((short[])value);
        }
        if (value instanceof int[])
        {
            return Arrays.toString((int[])value);
        }
        if (value instanceof long[])
        {
            return Arrays.toString((long[])value);
        }
        if(value instanceof float[])
        {
        	return Arrays.toString((float[])value);
        }
        if(value instanceof double[])
        {
        	return Arrays.toString((double[])value);
        }
        if(value instanceof boolean[])
        {
        	return Arrays.toString((boolean[])value);
        }
        // Note: will need to roll this out similarly for other non-complex primitives ex. char[]
        if (value instanceof Object[])
        {
            // Object arrays, including String[] and Date[], are converted element by element, so
            // {"a","b"} gives ["a", "b"]. A null element appends the text null, because
            // StringBuilder.append writes "null" for a null String.
            return listToJSONString(Arrays.asList((Object[]) value));
        }
        if (value instanceof Date)
        {
            // JSON does not directly support Date
            return Long.toString(((Date) value).getTime());
        }
        if (value instanceof Number || value instanceof Boolean)
        {
            return value.toString();
        }
        // A value whose string form is "null" maps to real null
        if (value == null || value.toString().equals("null"))
        {
            return null;
        }

        return "\"" + value.toString() + "\"";
    }

    /**
     * Converts an Object to a JSON value (String, Number, Boolean, JSONArray or null).
     *
     * @param value The Object to be converted.
     * @return The JSON value.
     */
    private static Object toJSONValue(Object value)
        throws org.apache.wink.json4j.JSONException
    {
        String json = objectToJSONString(value);
        if (json == null)
        {
            return null;
        }
        // Object arrays are converted element by element, so texts in them are escaped by the
        // JSONArray, not written unescaped into the JSON.
        if (value instanceof Object[])
        {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value)
            {
                array.add(toJSONValue(item));
            }
            return array;
        }
        // Texts are put as they are; the JSONObject quotes and escapes them.
        if (json.startsWith("\""))
        {
            return value.toString();
        }
        return new JSONObject("{\"v\":" + json + "}").opt("v");
    }

    /**
     * Converts a list to a well formatted string representation for use in a JSONObject
     * and return the new well formatted string to the caller.
     *
     * @param list An object to be coverted to a string representation.
     * @return String representation of list formatted for JSONObject.
     */
    private static String listToJSONString(Iterable<?> list)
    {
        // Builds "[a, b]" with ", " between items. An empty list gives "[]".
        StringBuilder builder = new StringBuilder("[");
        Iterator<?> iter = list.iterator();
        while (iter.hasNext())
        {
            builder.append(objectToJSONString(iter.next()));
            if (iter.hasNext())
            {
                builder.append(", ");
            }
        }
        builder.append("]");

        return builder.toString();
    }

    /**
     * Converts property type as an integer value to a String representation.
     *
     * @param type Integer value representing property type.
     * @return type SupportedPropType value as a string.
     * @throws ResourceCollectionException
     */
    public static String getPropertyTypeAsString(int type)
        throws ResourceCollectionException
    {
        // The codes must agree with those used in copyValue and propertyListToJSON. Any code
        // without a case, such as 9 or 19, is rejected.
        switch (type)
        {
            case 1:
            {
                return SupportedPropType.STRING.toString();
            }

            case 2:
            {
                return SupportedPropType.DATE.toString();
            }

            case 3:
            {
                return SupportedPropType.DATETIME.toString();
            }

            case 4:
            {
                return SupportedPropType.TIME.toString();
            }

            case 5:
            {
                return SupportedPropType.BYTE.toString();
            }

            case 6:
            {
                return SupportedPropType.SHORT.toString();
            }

            case 7:
            {
                return SupportedPropType.INT.toString();
            }

            case 8:
            {
                return SupportedPropType.LONG.toString();
            }

            case 10:
            {
                return SupportedPropType.USHORT.toString();
            }

            case 11:
            {
                return SupportedPropType.UINT.toString();
            }

            case 12:
            {
                return SupportedPropType.ULONG.toString();
            }

            case 13:
            {
                return SupportedPropType.FLOAT.toString();
            }

            case 14:
            {
                return SupportedPropType.DOUBLE.toString();
            }

            case 15:
            {
                return SupportedPropType.BOOLEAN.toString();
            }

            case 17:
            {
                return SupportedPropType.BASE64BIN.toString();
            }

            case 16:
            {
                return SupportedPropType.HEXBINARY.toString();
            }

            case 18:
            {
                return SupportedPropType.TOKENS.toString();
            }

            case 28:
            {
                return SupportedPropType.DATEARRAY.toString();
            }

            case 29:
            {
                return SupportedPropType.DATETIMEARRAY.toString();
            }

            case 30:
            {
                return SupportedPropType.TIMEARRAY.toString();
            }

            case 23:
            {
                return SupportedPropType.BYTEARRAY.toString();
            }

            case 24:
            {
                return SupportedPropType.SHORTARRAY.toString();
            }

            case 21:
            {
                return SupportedPropType.INTARRAY.toString();
            }

            case 22:
            {
                return SupportedPropType.LONGARRAY.toString();
            }

            case 31:
            {
                return SupportedPropType.UBYTEARRAY.toString();
            }

            case 32:
            {
                return SupportedPropType.USHORTARRAY.toString();
            }

            case 33:
            {
                return SupportedPropType.UINTARRAY.toString();
            }

            case 34:
            {
                return SupportedPropType.ULONGARRAY.toString();
            }

            case 27:
            {
                return SupportedPropType.FLOATARRAY.toString();
            }

            case 26:
            {
                return SupportedPropType.DOUBLEARRAY.toString();
            }

            case 25:
            {
                return SupportedPropType.BOOLEANARRAY.toString();
            }

            case 20:
            {
                return SupportedPropType.STRINGARRAY.toString();
            }

            case 35:
            {
                return SupportedPropType.HEXBINARYARRAY.toString();
            }

            default:
            {
                throw new ResourceCollectionException("Property type '" + type + "' is not supported.");
            }
        }
    }

    /**
     * Converts an object to a Property depending on the type that was passed in.
     *
     * @param propName Name of the property desired.
     * @param propVal The object representing the property itself.
     * @param propType The type of property.
     * @return The newly created property from the simple JSON objects.
     */
    @SuppressWarnings("unchecked")
    public static Property createProperty(final String propName, Object propVal, final SupportedPropType propType)
        throws ResourceCollectionException
    {
        final String methodName = "createProperty";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName, new Object[] {propName, propVal, propType});
        }

        Property dataProp = null;
        try
        {
            // This first Property exists so getNonArrayPropType can supply the element type code
            // for the array cases. Each of those cases then replaces it with a new Property that
            // holds the converted array.
            dataProp = new Property(propName, propType.getPropertyType());

            switch (propType)
            {
                case STRING:
                case BOOLEAN:
                case BYTE:
                case SHORT:
                case INT:
                case USHORT:
                case LONG:
                case UINT:
                case ULONG:
                case FLOAT:
                case DOUBLE:
                case HEXBINARY:
                case BASE64BIN:
                case DATE:
                case DATETIME:
                case TIME:
                    dataProp.setValueObject(copyValue(propVal, propType.getPropertyType()));
                    break;
                case STRINGARRAY:
                    // The cast requires a JSONArray, so a plain string or number fails with
                    // ClassCastException and is wrapped below. A null value passes the cast, and
                    // createArrayProperty returns null for it.
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, String.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case BOOLEANARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Boolean.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case BYTEARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Byte.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case SHORTARRAY:
                // Unsigned element types are held in the next wider Java type: ubyte in Short,
                // ushort in Integer, and uint and ulong in Long.
                case UBYTEARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Short.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case INTARRAY:
                case USHORTARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Integer.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case LONGARRAY:
                case UINTARRAY:
                case ULONGARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Long.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case FLOATARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Float.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case DOUBLEARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Double.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case DATEARRAY:
                case DATETIMEARRAY:
                case TIMEARRAY:
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, Date.class, dataProp.getNonArrayPropType()), propType.getPropertyType());
                    break;
                case HEXBINARYARRAY:
                    {
                        // Unlike the other array cases, a null value fails here on length() and is
                        // reported below as an invalid type.
                        JSONArray jsonArray = (JSONArray) propVal;
                        byte[][] tmp = new byte[jsonArray.length()][];
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            // each element is a hexBinary value
                            tmp[i] = (byte[]) copyValue(jsonArray.get(i), 16);
                        }
                        dataProp = new Property(propName, tmp, propType.getPropertyType());
                    }
                    break;
                case TOKENS:
                    // tokens are held as string elements
                    dataProp = new Property(propName, createArrayProperty((JSONArray) propVal, String.class, 1), propType.getPropertyType());
                    break;
            }
        }
        catch (Exception ex)
        {
            // Every failure, including ClassCastException from the casts above, surfaces as
            // ResourceCollectionException with this message.
            throw new ResourceCollectionException("Property object '" + propName + "' passed is not of a valid type.", ex);
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, methodName, dataProp);
        }

        return dataProp;
    }

    /**
     * elementType must be the class that copyValue produces for nonArrayPropType. A mismatch makes
     * the store fail with ArrayStoreException. A null JSON array gives null, an empty one gives a
     * zero-length array, and a null element stays null.
     */
    private static <T> T[] createArrayProperty(JSONArray jsonArray, Class<T> elementType, int nonArrayPropType)
        throws ResourceCollectionException
    {
        T[] values = null;
        Object oValue = null;

        if (jsonArray == null)
        {
            return values;
        }

        // If empty, then initialize array as empty
        if (jsonArray.length() == 0)
        {
            values = (T[]) Array.newInstance(elementType, 0);
        }
        else
        {
            values = (T[]) Array.newInstance(elementType, jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++)
            {

                oValue = copyValue(jsonArray.get(i), nonArrayPropType);
                values[i] = oValue != null ? (T) oValue : null;
            }
        }
        return values;
    }

    /**
     * This method is only used when the value comes from a JSONObject or JSONArray
     *
     * @param propVal Object to copy value from
     * @param nonArrayPropType property type integer to transform to
     * @return object full value based object
     * @throws ResourceCollectionException
     */
    @SuppressWarnings("unchecked")
    private static Object copyValue(Object propVal, int nonArrayPropType)
        throws ResourceCollectionException
    {
        // Converts one JSON scalar to the Java type for the given code. Numbers are narrowed with
        // Number's xxxValue methods, so 300 read as a byte becomes 44. Strings are parsed with
        // valueOf, so "300" read as a byte throws NumberFormatException. A null input returns
        // null, and every other unhandled input throws below.
        final String methodName = "copyValue";

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName, new Object[] {propVal, nonArrayPropType});
        }
        Object copy = null;

        if (propVal == null)
        {
            return copy;
        }

        Class<? extends Object> valueClass = propVal.getClass();

        if(valueClass == JSONObject.class)
        {
            throw new ResourceCollectionException("Property object value '" + propVal +
                    "' passed is not valid for type '" + getPropertyTypeAsString(nonArrayPropType) + "'");
        }
        switch (nonArrayPropType)
        {
            case 1:
            case 17:
                // STRING and BASE64BIN need a String. A JSON number here throws ClassCastException
                // instead of reaching the null check below.
                copy = (String) propVal;
                break;
            case 2:
            case 3:
            case 4:
                // Dates are epoch milliseconds, given either as a number or as a decimal string,
                // such as 1310053597252. A formatted date text throws NumberFormatException.
                if (Number.class.isAssignableFrom(valueClass))
                {
                    copy = new Date(((Number)propVal).longValue());
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = new Date(Long.valueOf((String)propVal).longValue());
                }
                break;
            case 5:
                if (Number.class.isAssignableFrom(valueClass))
                {
                    copy = ((Number)propVal).byteValue();
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = Byte.valueOf((String)propVal);
                }
                break;
            case 6:
                if (Number.class.isAssignableFrom(valueClass))
                {
                    copy = ((Number)propVal).shortValue();
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = Short.valueOf((String)propVal);
                }
                break;
            case 7:
            // USHORT shares the Integer conversion, and codes 11 and 12 share Long below.
            case 10:
                if (Number.class.isAssignableFrom(valueClass))
                {
                    copy = ((Number)propVal).intValue();
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = Integer.valueOf((String)propVal);
                }
                break;
            case 8:
            case 11:
            case 12:
                if (Number.class.isAssignableFrom(valueClass))
                {
                    copy = ((Number)propVal).longValue();
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = Long.valueOf((String)propVal);
                }
                break;
            case 13:
                if (Number.class.isAssignableFrom(valueClass))
                {
                    copy = ((Number)propVal).floatValue();
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = Float.valueOf((String)propVal);
                }
                break;
            case 14:
                if (Number.class.isAssignableFrom(valueClass))
                {
                    copy = ((Number)propVal).doubleValue();
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = Double.valueOf((String)propVal);
                }
                break;
            case 15:
                if (Boolean.class.isAssignableFrom(valueClass))
                {
                    copy = (Boolean) propVal;
                }
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = Boolean.valueOf((String)propVal);
                }
                break;
            case 16:
                if (propVal instanceof byte[] || propVal instanceof Byte[])
                {
                    copy =  (byte[]) propVal;
                }
                // Parsed JSONObject will return string objects, so handle the extended type
                else if (String.class.isAssignableFrom(valueClass))
                {
                    copy = convertFromHexString((String)propVal);
                }
                break;
            default:
                break;
        }

        if (copy == null)
        {
            // A null copy means the value's Java class is not accepted for this code, for example
            // Boolean true for code 7. For a code with no case in getPropertyTypeAsString,
            // building this message throws that method's own "not supported" exception instead.
            throw new ResourceCollectionException("Property object value '" + propVal +
                    "' passed is not valid for type '" + getPropertyTypeAsString(nonArrayPropType) + "'");
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, methodName, copy);
        }
        return copy;
    }

    /**
     * Converts a string representing a hexbinary property to a byte[].
     *
     * @param hexString  A string of 8bit values represented as hex value pairs.
     * @return An array of raw bytes represented by the string of hex values.
     */
    private static byte[] convertFromHexString(String hexString)
    {
        // Two characters make one byte, in either case, so "0aFF" gives {0x0A, (byte)0xFF}. An odd
        // length drops the final character, and a non-hex pair throws NumberFormatException.
        hexString = hexString.toLowerCase(Locale.ENGLISH);

        // Each hex string byte is two chars
        byte[] hexData = new byte[hexString.length() / 2];
        int i = 0;
        int j = 0;

        while (i < (hexString.length()/2))
        {
            hexData[i] = (byte) Integer.parseInt(hexString.substring(j, (j + 2)), 16);
            j = j + 2;
            i++;
        }

        return hexData;
    }

    /**
     * Converts an array of hexbinary data values into a String of hexadecimal value pairs.
     *
     * @param hexData Data to be converted to a hex String.
     * @return String representation of the hexData passed.
     */
    private static String convertToHexString(byte[] hexData)
    {
        // Writes upper-case pairs with no separator. An empty array gives an empty string.
        String hexString = "";

        for (int i = 0; i < hexData.length; i++)
        {
            hexString += toHexString(hexData[i]);
        }

        return hexString;
    }

    /**
     * Converts a byte input value into a two digit hexadecimal string. Negative bytes are
     * sign extended when widened to int, so only the last two digits are kept.
     *
     * @param b  An input byte.
     * @return A string of the hexadecimal value of the byte.
     */
    private static String toHexString(byte b)
    {
        // A negative byte gives eight digits, so (byte)0xFF becomes "FFFFFFFF" and only "FF" is
        // kept. A small value such as 5 gives "5" and is padded to "05".
        String x = Integer.toHexString(b).toUpperCase();

        if (x.length() == 0)
        {
            x = "00";
        }
        else if (x.length() == 1)
        {
            x = "0" + x;
        }
        else if (x.length() == 2)
        {
            x = x;
        }
        else
        {
            x = x.substring(x.length() - 2);
        }
        return x;
    }
}
