/*
 * Wraps a resource-collection Property so the navigator can read, edit, validate and sort it. The
 * constructor turns the property's raw type code into a navigator value-type code, and later logic
 * switches on one code space or the other: validation, min/max parsing and string collation use
 * the raw type, while enum display, array conversion and sort weight use the translated value
 * type. Value and display-value writers set a modified flag when the content changes. Constraints
 * such as units, limits, default, enum labels, required and sensitive come from metadata that is
 * fetched once from the component factory and falls back to the property itself. Three static date
 * formatters are shared by all instances and used only under the class lock.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.icu.text.Collator;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.IMessageException;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class UsmiProperty implements INavProperty
{
  /**
   * Patterns for parsing MINVALUE/MAXVALUE qualifiers of time, date and date-time types; the
   * combined pattern concatenates to "yyyy-MM-dd HH:mm:ss".
   */
  private static final String ISO_TIME_FORMAT      = "HH:mm:ss";
  private static final String ISO_DATE_FORMAT      = "yyyy-MM-dd";
  private static final String ISO_DATE_TIME_FORMAT = "yyyy-MM-dd"+" "+ISO_TIME_FORMAT;

  /**
   * Created on first use inside synchronized(UsmiProperty.class) blocks, which also wrap each
   * parse because a date format keeps parse state between calls.
   */
  private static DateFormat s_timeFormat     = null;
  private static DateFormat s_dateFormat     = null;
  private static DateFormat s_dateTimeFormat = null;

  /**
   * m_metaData starts null and is filled by getMetaData; it may end up being the same object as
   * m_prop.
   */
  protected Property m_prop;
  protected Property m_metaData;
  /**
   * m_valueType holds the translated code, not Property.getType(); a nonzero m_valueState makes
   * validate() return true without checks; m_sortWeight uses -1 to mean not yet computed;
   * m_modified is set by setValue and setDisplayValue and never cleared here.
   */
  protected int      m_valueType;
  protected int      m_valueState;
  protected int      m_sortWeight;
  protected boolean  m_modified;

  /**
   * Created lazily per instance for the navigator locale current at first use.
   */
  private Collator m_collator;

  /**
   * Value state 0 means validate() really checks the value's Java class against the type.
   */
  public UsmiProperty(Property prop) { this (prop, 0); }

  public UsmiProperty(Property prop, int valueState)
  {
    m_prop = prop;
    // prop must be non-null: the translation reads its type and name before validate() reaches its
    // own null check.
    m_valueType = translatePropertyType(m_prop);
    m_valueState = valueState;
    m_sortWeight = -1;

    // A failed check is only traced at error level; the object is still built and usable.
    if (!validate())
      Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "UsmiProperty", "********** Property="+getId()+" is not valid (either null or java Object does not match type value).");
  }

  public Property getProperty() { return m_prop; }

  public String getId()              { return m_prop.getName(); }
  public String getLabel()           { return m_prop.getDisplayName(); }
  /**
   * The tooltip is the property's current display value.
   */
  public String getTooltip()         { return m_prop.getDisplayValue(); }

  public void setLabel(String label) { m_prop.setDisplayName(label); }

  public Object getValue() { return m_prop.getValueObject(); }

  public void setValue(Object value)
  {
    final String methodName = "setValue";

    if (value != null)
    {
      try
      {
        Object currentValue = m_prop.getValueObject();

        // Conversion happens only when the incoming value is an object array and the stored value
        // is non-null and not an object array, e.g. Integer[]{1,2} against a stored int[] with
        // value type 19 becomes int[]{1,2}.
        if (value instanceof Object[] && currentValue != null && !(currentValue instanceof Object[]))
        {
          // the passed in value is an object array. let's convert it to simple array
          value = convertObjectArrayToSimpleArray(value, m_valueType);
        }

        boolean valueChanged = true;
        // Change is judged by identity or equals; for arrays equals is reference identity, so a
        // freshly converted array always counts as a change.
        if (value == currentValue || (currentValue != null && value.equals(currentValue)))
          valueChanged = false;

        if (valueChanged)
        {
          // property value changed
          m_modified = true;
          m_prop.setValueObject(value);
          // logging
          if (Log.logger.isEnabled(Level.FINE))
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId="+getId()+" was changed to value="+value.toString());
        }
        else
        {
          // no property change
          if (Log.logger.isEnabled(Level.FINE))
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId="+getId()+" did NOT change");
        }
      }
      catch (ResourceCollectionException rce)
      {
        // The exception is logged and swallowed, so the caller gets no signal that the value was
        // not stored.
        if (Log.logger.isEnabled(Level.ERROR))
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", rce);
      }

    }
    else
    {
      // log an error message
      if (Log.logger.isEnabled(Level.ERROR))
        Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** null value passed in for propertyId="+getId());
    }
  }

  public boolean hasDisplayValue() { return m_prop.hasDisplayValue(); }

  public boolean isDisplayValueRequired() { return isDisplayValueRequired(m_prop); }

  /**
   * Static so callers can test a bare Property; true only when the ALWAYSRENDERINTERNALLY
   * qualifier equals "true" ignoring case, and false when it is absent.
   */
  public static boolean isDisplayValueRequired(Property prop)
  {
    String alwaysInternal = prop.getQualifier("ALWAYSRENDERINTERNALLY");
    return (alwaysInternal != null && alwaysInternal.equalsIgnoreCase("true")) ? true : false;
  }

  /**
   * Resolution order: an existing display value wins; otherwise a null value gives ""; otherwise
   * value type 11 maps the integer to an enum label; any other type uses the property's string
   * value.
   */
  public String getDisplayValue()
  {
    String value = "";

    if (m_prop.hasDisplayValue())
    {
      value = m_prop.getDisplayValue();
    }
    else
    {
      if (m_prop.getValueObject() != null)
      {
        if (getValueType() == 11)
        {
          Integer enumVal = (Integer)m_prop.getValueObject();
          String[] enumValues = getEnumValues();

          if (enumValues != null)
          {
            // just to double-check the bounds
            if (enumVal.intValue() >= 0 && enumVal.intValue() < enumValues.length)
            {
              // The stored integer indexes the enum labels, e.g. 2 with labels
              // {"Off","On","Unknown"} yields "Unknown"; a negative or too large index, or no
              // labels at all, leaves the result "".
              value = enumValues[enumVal.intValue()];
              try
              {
                // Any exception here is logged and the label found above is still returned.
                setDisplayValue(value);
              }
              catch (Exception e)
              {
                if (Log.logger.isEnabled(Level.ERROR))
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getDisplayValue", "********** unexpected exception:", e);
              }
            }
          }
        }
        else
        {
           value = m_prop.getValue();
        }
      }
    }

    return value;
  }

  /**
   * Acts only for a non-null string on a property that already has a display value; in every other
   * case the call returns without change or error.
   */
  public void setDisplayValue(String displayValue) throws NavException
  {
    final String methodName = "setDisplayValue";

    if (displayValue != null && m_prop.hasDisplayValue()) // don't expect null display to override value
    {
      try
      {
        if (!displayValue.equals(m_prop.getDisplayValue()))
        {
          if (Log.logger.isEnabled(Level.FINE))
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId="+getId()+" user supplied displayValue="+displayValue);
          // The text goes through Property.setValue, which interprets it for the property's type,
          // so the display value logged just after may be formatted differently from the input.
          m_prop.setValue(displayValue);
          // Set only after setValue returns, so text rejected with an exception leaves the flag
          // untouched.
          m_modified = true;
          if (Log.logger.isEnabled(Level.FINE))
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId="+getId()+" formatted displayValue="+m_prop.getDisplayValue());
        }
        else
        {
          // nothing changed
          if (Log.logger.isEnabled(Level.FINE))
            Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId="+getId()+" did NOT change");
        }
      }
      catch (ResourceCollectionException rce)
      {
        // An exception carrying a globalized or localized message reaches the caller as a
        // NavException with that message; any other as one with its own text.
        if (rce instanceof IMessageException)
        {
          IMessageException mex = (IMessageException)rce;
          Message msg = mex.getContainedMessage();
          if (msg instanceof com.ibm.usmi.utils.GlobalizedMessage)
            throw new NavException((GlobalizedMessage)msg);
          else if (msg instanceof com.ibm.usmi.utils.LocalizedMessage)
            throw new NavException((LocalizedMessage)msg);
        }
        // Also reached when the contained message is neither globalized nor localized.
        throw new NavException(rce.getMessage());
      }
    }
  }

  /**
   * Limits come from the metadata property, so a supported-property definition from the factory
   * takes precedence over qualifiers on the instance.
   */
  public Object getValueMin() { return extractValueMin(getMetaData());  }

  public Object getValueMax() { return extractValueMax(getMetaData()); }

  public int getValueType() { return m_valueType; }

  /**
   * Null when the metadata carries no UNITS qualifier.
   */
  public String getValueUnits() { return getMetaData().getQualifier("UNITS"); }

  public int getValueState() { return m_valueState; }

  public void setValueState(int state) { }

  public INavStatus getValueStatus() { return null; }

  public void setValueStatus(INavStatus status) { }

  public Object getDefaultValue() { return getMetaData().getDefaultValue(); }

  public String[] getEnumValues() { return getMetaData().getEnumValues(); }

  public INavTask getTask() { return null; }

  /**
   * Editable only when isReadOnly returns exactly 2; any other code means read-only.
   */
  public boolean isEditable() { return m_prop.isReadOnly() == 2; }

  /**
   * Same rule as isDisplayValueRequired: a missing qualifier means false, and only "true" in any
   * letter case means true.
   */
  public boolean isRequired()
  {
    String required = getMetaData().getQualifier("REQUIRED");
    return (required != null && required.equalsIgnoreCase("true")) ? true : false;
  }

  public boolean isSensitive()
  {
    String sensitive = getMetaData().getQualifier("SENSITIVE");
    return (sensitive != null && sensitive.equalsIgnoreCase("true")) ? true : false;
  }

  public boolean getModified() { return m_modified; }


  /**
   * Computed on first call and cached: a numeric SORTWEIGHT qualifier wins, e.g. "5" gives 5;
   * otherwise value type 31 gives 1, 32 gives 2, id "Description" gives 3, and anything else gives
   * Integer.MAX_VALUE.
   */
  public int getSortWeight()
  {
    if (m_sortWeight == -1)
    {
      // check the property qualifier for a sort weight.
      String weight = m_prop.getQualifier("SORTWEIGHT");
      if (weight != null)
      {
        try
        {
          // A qualifier of "-1" parses to the sentinel, so the defaults below still apply and the
          // qualifier is re-read on every call; an unparsable one is logged and the defaults apply
          // as well.
          m_sortWeight = Integer.parseInt(weight);
        }
        catch (NumberFormatException nfe)
        {
          if (Log.logger.isEnabled(Level.ERROR))
            Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getSortWeight", "********** unexpected exception:", nfe);
        }
      }

      // no sort weight found on the property, use the default
      if (m_sortWeight == -1)
      {
        // Switches on the translated value type, so raw string properties named DisplayName (31)
        // and ObjectType (32) sort first.
        switch (m_valueType)
        {
        case 31: // display name
          m_sortWeight = 1;
          break;
        case 32: // object type
          m_sortWeight = 2;
          break;
        default:
          // put the description column after the sorted columns.
          m_sortWeight = getId().equals("Description") ? 3 : Integer.MAX_VALUE;
          break;
        }
      }
    }

    return m_sortWeight;
  }


  /**
   * Checks the Java class of the value against the raw property type; a null property fails.
   * Scalar string and date types accept null, numeric and boolean scalars require a non-null
   * value, array types accept null or a primitive or boxed array, and unlisted types pass.
   */
  protected boolean validate()
  {
    if (m_valueState != 0)
      return true;

    boolean valid = m_prop != null;
    if (valid)
    {
      Object propObj = m_prop.getValueObject();

      // Raw Property type codes, not the translated m_valueType.
      switch (m_prop.getType())
      {
      case 1:
      {
        valid = propObj == null || propObj instanceof String;
        break;
      }
      case 2:
      case 3:
      case 4:
      {
        valid = propObj == null || propObj instanceof Date;
        break;
      }
      case 5:
      {
        valid = propObj != null && propObj instanceof Byte;
        break;
      }
      case 6:
      case 9:
      {
        valid = propObj != null && propObj instanceof Short;
        break;
      }
      case 7:
      case 10:
      {
        valid = propObj != null && propObj instanceof Integer;
        break;
      }
      case 8:
      case 11:
      case 12:
      {
        valid = propObj != null && propObj instanceof Long;
        break;
      }
      case 13:
      {
        valid = propObj != null && propObj instanceof Float;
        break;
      }
      case 14:
      {
        valid = propObj != null && propObj instanceof Double;
        break;
      }
      case 15:
      {
        valid = propObj != null && propObj instanceof Boolean;
        break;
      }
      case 20:
      {
        valid = propObj == null || propObj instanceof String[];
        break;
      }
      case 21:
      case 32:
      {
        valid = propObj == null || (propObj instanceof int[] || propObj instanceof Integer[]);
        break;
      }
      case 22:
      case 33:
      case 34:
      {
        valid = propObj == null || (propObj instanceof long[] || propObj instanceof Long[]);
        break;
      }
      case 23:
      {
        valid = propObj == null || (propObj instanceof byte[] || propObj instanceof Byte[]);
        break;
      }
      case 24:
      case 31:
      {
        valid = propObj == null || (propObj instanceof short[] || propObj instanceof Short[]);
        break;
      }
      case 25:
      {
        valid = propObj == null || (propObj instanceof boolean[] || propObj instanceof Boolean[]);
        break;
      }
      case 26:
      {
        valid = propObj == null || (propObj instanceof double[] || propObj instanceof Double[]);
        break;
      }
      case 27:
      {
        valid = propObj == null || (propObj instanceof float[] || propObj instanceof Float[]);
        break;
      }
      case 28:
      case 29:
      case 30:
      {
        valid = propObj == null || propObj instanceof Date[];
        break;
      }
      }
    }

    return valid;
  }

  /**
   * The result is cached even when it falls back to m_prop, so the factory is asked at most once
   * per instance.
   */
  protected Property getMetaData()
  {
    final String methodName = "getMetaData";

    if (m_metaData == null)
    {
      // Get the IManageableComponentFactory, so we can call to get the supported Property.
      IManageableComponentFactory mcFac = UsmiMetaData.getInstance().getMcFactory(m_prop); // could be null

      if (mcFac != null)
      {
        // The locale is captured at the first call; later changes of the navigator locale do not
        // refresh the cached metadata.
        m_metaData = mcFac.getSupportedProperty(NavLocale.current(), m_prop.getName());

        // fall back to the property itself if no supported property was found
        if (m_metaData == null)
        {
          Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(), methodName, "********** IManageableComponentFactory could not get supported property propId="+m_prop.getName()+" resourceType="+m_prop.getResourceType()+" componentType="+m_prop.getManageableComponentType());
          m_metaData = m_prop;
        }
      }
      else
        m_metaData = m_prop;
    }

    return m_metaData;
  }

  /**
   * Types 1 and 20 read MINLEN as an Integer length; every other type reads MINVALUE and builds an
   * object of the matching class, e.g. raw type 7 with "10" gives Integer 10. A non-numeric
   * qualifier makes the number constructor throw NumberFormatException out of this method; a date
   * that fails to parse is logged and gives null. Boolean and unlisted types give null.
   */
  protected Object extractValueMin(Property prop)
  {
    final String methodName = "extractValueMin";
    Object min = null;
    int type = prop.getType();

    if (type == 1 || type == 20)
    {
      String value = prop.getQualifier("MINLEN");
      if (value != null)
        min = new Integer(value);
    }
    else
    {
      // use MIN value
      String value = prop.getQualifier("MINVALUE");
      if (value != null)
      {
        switch (type)
        {
        case 5:
        case 23:
          min = new Byte(value);
          break;
        case 6:
        case 9:
        case 24:
        case 31:
          min = new Short(value);
          break;
        case 7:
        case 10:
        case 21:
        case 32:
          min = new Integer(value);
          break;
        case 8:
        case 11:
        case 12:
        case 22:
        case 33:
        case 34:
          min = new Long(value);
          break;
        case 13:
        case 27:
          min = new Float(value);
          break;
        case 14:
        case 26:
          min = new Double(value);
          break;
        case 30:
        case 4:
          // The lock covers both the lazy creation and the parse, since the formatter is shared by
          // all instances and threads.
          synchronized (UsmiProperty.class)
          {
            if (s_timeFormat == null)
              s_timeFormat = new SimpleDateFormat(ISO_TIME_FORMAT, Locale.ENGLISH);
              try
              {
                min = s_timeFormat.parse(value);
              }
              catch (ParseException pe)
              {
                if (Log.logger.isEnabled(Level.ERROR))
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", pe);
              }
          }
          break;
        case 28:
        case 2:
          synchronized (UsmiProperty.class)
          {
            if (s_dateFormat == null)
              s_dateFormat = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.ENGLISH);
              try
              {
                min = s_dateFormat.parse(value);
              }
              catch (ParseException pe)
              {
                if (Log.logger.isEnabled(Level.ERROR))
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", pe);
              }
          }
          break;
        case 29:
        case 3:
          synchronized (UsmiProperty.class)
          {
            if (s_dateTimeFormat == null)
              s_dateTimeFormat = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.ENGLISH);
              try
              {
                min = s_dateTimeFormat.parse(value);
              }
              catch (ParseException pe)
              {
                if (Log.logger.isEnabled(Level.ERROR))
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", pe);
              }
          }
          break;
        default:
          break;
        }
      }
    }

    return min;
  }

  /**
   * Mirrors extractValueMin with MAXLEN and MAXVALUE: same type grouping, same formatters and
   * locking, same failure behaviour.
   */
  protected Object extractValueMax(Property prop)
  {
    final String methodName = "extractValueMax";
    Object max = null;
    int type = prop.getType();

    if (type == 1 || type == 20)
    {
      String value = prop.getQualifier("MAXLEN");
      if (value != null)
        max = new Integer(value);
    }
    else
    {
      // use MAX value
      String value = prop.getQualifier("MAXVALUE");
      if (value != null)
      {
        switch (type)
        {
        case 5:
        case 23:
          max = new Byte(value);
          break;
        case 6:
        case 9:
        case 24:
        case 31:
          max = new Short(value);
          break;
        case 7:
        case 10:
        case 21:
        case 32:
          max = new Integer(value);
          break;
        case 8:
        case 11:
        case 12:
        case 22:
        case 33:
        case 34:
          max = new Long(value);
          break;
        case 13:
        case 27:
          max = new Float(value);
          break;
        case 14:
        case 26:
          max = new Double(value);
          break;
        case 30:
        case 4:
          synchronized (UsmiProperty.class)
          {
            if (s_timeFormat == null)
              s_timeFormat = new SimpleDateFormat(ISO_TIME_FORMAT, Locale.ENGLISH);
              try
              {
                max = s_timeFormat.parse(value);
              }
              catch (ParseException pe)
              {
                if (Log.logger.isEnabled(Level.ERROR))
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", pe);
              }
          }
          break;
        case 28:
        case 2:
          synchronized (UsmiProperty.class)
          {
            if (s_dateFormat == null)
              s_dateFormat = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.ENGLISH);
              try
              {
                max = s_dateFormat.parse(value);
              }
              catch (ParseException pe)
              {
                if (Log.logger.isEnabled(Level.ERROR))
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", pe);
              }
          }
          break;
        case 29:
        case 3:
          synchronized (UsmiProperty.class)
          {
            if (s_dateTimeFormat == null)
              s_dateTimeFormat = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.ENGLISH);
              try
              {
                max = s_dateTimeFormat.parse(value);
              }
              catch (ParseException pe)
              {
                if (Log.logger.isEnabled(Level.ERROR))
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", pe);
              }
          }
          break;
        default:
          break;
        }
      }
    }

    return max;
  }

  /**
   * Keyed on the translated value type; e.g. type 17 with Byte[]{1,2} gives byte[]{1,2}. Returns
   * null when the type has no case or the array's element class does not match, and a null element
   * throws NullPointerException while unboxing.
   */
  protected Object convertObjectArrayToSimpleArray(Object value, int valueType)
  {
    Object newValue = null;
    int index = 0;

    switch (valueType)
    {
    case 27:
      if (value instanceof Boolean[])
      {
        // convert to boolean[]
        Boolean[] booleanObjArray = (Boolean[])value;
        boolean[] booleanArray = new boolean[booleanObjArray.length];
        // index starts at 0 on every call and advances with the loop, so the output keeps the
        // input's order and length.
        for (Boolean booleanValue : booleanObjArray)
          booleanArray[index++] = booleanValue.booleanValue();
        newValue = booleanArray;
      }
      break;
    case 17:
      if (value instanceof Byte[])
      {
        // convert to byte[]
        Byte[] byteObjArray = (Byte[])value;
        byte[] byteArray = new byte[byteObjArray.length];
        for (Byte byteValue : byteObjArray)
          byteArray[index++] = byteValue.byteValue();
        newValue = byteArray;
      }
      break;
    case 26:
      if (value instanceof Double[])
      {
        // convert to double[]
        Double[] doubleObjArray = (Double[])value;
        double[] doubleArray = new double[doubleObjArray.length];
        for (Double doubleValue : doubleObjArray)
          doubleArray[index++] = doubleValue.doubleValue();
        newValue = doubleArray;
      }
      break;
    case 25:
      if (value instanceof Float[])
      {
        // convert to float[]
        Float[] floatObjArray = (Float[])value;
        float[] floatArray = new float[floatObjArray.length];
        for (Float floatValue : floatObjArray)
          floatArray[index++] = floatValue.floatValue();
        newValue = floatArray;
      }
      break;
    case 19:
    case 22:
      if (value instanceof Integer[])
      {
        // convert to int[]
        Integer[] intObjArray = (Integer[])value;
        int[] intArray = new int[intObjArray.length];
        for (Integer intValue : intObjArray)
          intArray[index++] = intValue.intValue();
        newValue = intArray;
      }
      break;
    case 20:
    case 23:
    case 24:
      if (value instanceof Long[])
      {
        // convert to long[]
        Long[] longObjArray = (Long[])value;
        long[] longArray = new long[longObjArray.length];
        for (Long longValue : longObjArray)
          longArray[index++] = longValue.longValue();
        newValue = longArray;
      }
      break;
    case 18:
    case 21:
      if (value instanceof Short[])
      {
        // convert to short[]
        Short[] shortObjArray = (Short[])value;
        short[] shortArray = new short[shortObjArray.length];
        for (Short shortValue : shortObjArray)
          shortArray[index++] = shortValue.shortValue();
        newValue = shortArray;
      }
      break;
    }

    return newValue;
  }

  /**
   * Maps a raw Property type to the navigator value-type code; unlisted raw types, and strings not
   * named below, give 0. Worked cases: raw 7 with an ENUM qualifier or enum values gives 11, else
   * 3; raw 13 with UNITS "%" gives 33, else 5.
   */
  public static int translatePropertyType(Property prop)
  {
    int valueType = 0;

    switch (prop.getType())
    {
    case 1:
      // Names are compared case-sensitively, so "displayname" stays 0.
      if (prop.getName().equals("DisplayName"))
        valueType = 31;
      else if (prop.getName().equals("ObjectType"))
        valueType = 32;
      else if (prop.getName().equals("AccessState"))
        valueType = 34;
      break;
    case 2:
      valueType = 13;
      break;
    case 3:
      valueType = 14;
      break;
    case 4:
      valueType = 15;
      break;
    case 5:
      valueType = 1;
      break;
    case 6:
      valueType = 2;
      break;
    case 7:
      // integer properties that have enum values are treated as enums
      if (prop.getQualifier("ENUM") != null || prop.getEnumValues() != null)
        valueType = 11;
      else
        valueType = 3;
      break;
    case 8:
      valueType = 4;
      break;
    case 9:
      valueType = 7;
      break;
    case 10:
      // integer properties that have enum values are treated as enums
      if (prop.getQualifier("ENUM") != null || prop.getEnumValues() != null)
        valueType = 11;
      else
        valueType = 8;
      break;
    case 11:
      valueType = 9;
      break;
    case 12:
      valueType = 10;
      break;
    case 13:
      {
        String units = prop.getQualifier("UNITS");
        // Only the exact string "%" selects the percentage type; raw 14 below follows the same
        // rule.
        if (units != null && units.equals("%"))
          valueType = 33;
        else
          valueType = 5;
      }
      break;
    case 14:
      {
        String units = prop.getQualifier("UNITS");
        if (units != null && units.equals("%"))
          valueType = 33;
        else
          valueType = 6;
      }
      break;
    case 15:
      valueType = 12;
      break;
    case 20:
      valueType = 16;
      break;
    case 21:
      valueType = 19;
      break;
    case 22:
      valueType = 20;
      break;
    case 23:
      valueType = 17;
      break;
    case 24:
      valueType = 18;
      break;
    case 25:
      valueType = 27;
      break;
    case 26:
      valueType = 26;
      break;
    case 27:
      valueType = 25;
      break;
    case 28:
      valueType = 28;
      break;
    case 29:
      valueType = 29;
      break;
    case 30:
      valueType = 30;
      break;
    case 31:
      valueType = 21;
      break;
    case 32:
      valueType = 22;
      break;
    case 33:
      valueType = 23;
      break;
    case 34:
      valueType = 24;
      break;
    }

    return valueType;
  }


  // implement Comparable
  public int compareTo(INavProperty property)
  {
    // A null argument gives -1; properties of different value types are ordered by value type.
    if (property != null && property.getValueType() == m_valueType)
    {
      // Use the collator when doing string sorting, rather than Property.compareTo
      if (m_prop.getType() == 1)
        return getCollator().compare(getDisplayValue(), property.getDisplayValue());

      // Reached only when value types match and the raw type is not a string; a matching property
      // of another class throws ClassCastException instead of being compared.
      if (property instanceof UsmiProperty)
      {
        UsmiProperty usmiProp = (UsmiProperty)property;
        // Delegates to the wrapped properties' own ordering.
        return m_prop.compareTo(usmiProp.m_prop);
      }
      else
        throw new ClassCastException();
    }
    else
      return (property == null || m_valueType < property.getValueType()) ? -1 : 1;
  }

  /**
   * Because the collator is cached, string ordering keeps the locale that was current at the first
   * comparison.
   */
  private Collator getCollator()
  {
    if (m_collator == null)
    {
      // get a new instance, since this is NOT thread safe.
      m_collator = Collator.getInstance(NavLocale.current());
    }

    return m_collator;
  }

  /**
   * May trigger the enum-label lookup and therefore the metadata fetch.
   */
  public String toString() { return getDisplayValue(); }

  /**
   * Hash and equality depend only on the wrapped property, so two wrappers of equal properties
   * match whatever their value state or modified flag.
   */
  public int hashCode()
  {
    final int PRIME = 31;
    int result = 1;
    result = PRIME * result + ((m_prop == null) ? 0 : m_prop.hashCode());
    return result;
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Exact class comparison, so a subclass instance never equals a plain UsmiProperty.
    if (getClass() != obj.getClass())
      return false;
    final UsmiProperty other = (UsmiProperty) obj;
    if (m_prop == null)
    {
      if (other.m_prop != null)
        return false;
    }
    else if (!m_prop.equals(other.m_prop))
      return false;
    return true;
  }

}
