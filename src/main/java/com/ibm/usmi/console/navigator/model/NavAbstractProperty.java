/*
 * Holds one typed property value together with a numeric type code, its editing rules, its bounds
 * and an optional enum list or value-to-label map. It turns the value into display text chosen by
 * the type code, using locale-aware ICU formatters that are built on first use and cached.
 * setValue normalises nulls and boxed arrays, and it tracks a value state and a modified flag.
 * compareTo orders properties by type code and then by value, and equals uses id, value, state and
 * type. There are constructors for plain or bounded typed values, for enumerated values (type 11)
 * and for mapped values, which are enumerated values with a label map.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;

import java.util.Date;

public abstract class NavAbstractProperty implements INavProperty
{
  private String m_id;
  private Object m_value;
  /**
   * When non-null, this text is returned by getDisplayValue in place of any text formatted from
   * the value.
   */
  private String m_displayValue;
  private boolean m_displayValueRequired;
  private int m_valueType;
  private String m_valueUnits;
  /**
   * Both the constructors and setValue set 0 for a non-null value and 2 for a null one;
   * setValueState can overwrite it freely.
   */
  private int m_valueState;
  private INavStatus m_valueStatus;
  private Object m_min;
  private Object m_max;
  private boolean m_editable;
  private boolean m_required;
  private String[] m_enumValues;
  private List<INavValue> m_mapValues;
  /**
   * Set by setValue only when the value actually changes; nothing in this class clears it again.
   */
  private boolean m_modified;
  private INavTask m_task;
  /**
   * -1 means the weight has not yet been chosen, and getSortWeight then derives it from the type
   * code.
   */
  private int m_sortWeight;
  
  /**
   * Built lazily in getDisplayValue for the current type code and discarded by setValueType; all
   * date, datetime and time cases share this one field.
   */
  private DateFormat m_dateFormatter;
  private NumberFormat m_numFormatter;
  
  public static final char ARRAY_START_CHAR = '{';
  public static final char ARRAY_END_CHAR = '}';
  
  public NavAbstractProperty(String id, Object value, int valueType)
  {
    // A typed value that is not editable, not required and has no min or max.
    this(id, value, valueType, false, false, null, null);
  }

  public NavAbstractProperty(String id, Object value, int valueType, boolean editable, boolean required, Object min, Object max)
  {
    m_id = id;
    m_value = value;
    m_valueType = valueType;
    m_valueState = (value != null) ? 0 : 2;
    m_min = min;
    m_max = max;
    m_editable = editable;
    m_required = required;
    m_enumValues = null;
    m_sortWeight = -1;
    
    // Types 0 and 31 never start out holding null: a missing value becomes "" and its state is
    // reset to 0 to match.
    if (m_value == null && (m_valueType == 0 || m_valueType == 31))
    {
      m_value = ""; //$NON-NLS-1$
      m_valueState = 0;
    }
  }
  
  public NavAbstractProperty(String id, Object value, String[] enumValues)
  {
    m_id = id;
    m_value = value;
    // getDisplayValue casts the value of type 11 to an Integer and uses it as an index into the
    // enum array.
    m_valueType = 11;
    // The state is 0 even when the value is null, unlike in the typed constructor.
    m_valueState = 0;
    m_editable = false;
    m_required = false;
    m_enumValues = enumValues;
    m_sortWeight = -1;
  }

  /**
   * Mapped property: the value is shown as the label of the entry of mapValues whose value equals
   * it, or as its text when none does. Like the enumerated property, it has type 11, is not
   * editable and has no min or max.
   */
  public NavAbstractProperty(String id, Object value, List<INavValue> mapValues)
  {
    // The cast selects the enumerated constructor with no enum list; the label map is stored after
    // that constructor returns.
    this(id, value, (String[])null);
    m_mapValues = mapValues;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getLabel()
   */
  public abstract String getLabel();

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getTooltip()
   */
  public String getTooltip()
  {
	  return null;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getId()
   */
  public String getId()
  {
    return m_id;
  }
  
  public void setId(String id)
  {
    m_id = id;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getValue()
   */
  public Object getValue()
  {
    return m_value;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setValue(java.lang.Object)
   */
  public void setValue(Object value)
  {
	// A null for types 0, 31 or 32 is stored as "", so those types keep a non-null value after the
	// change check.
	if (value == null)
	{
		if ((m_valueType == 0) ||
			(m_valueType == 31) ||
			(m_valueType == 32))
		{
			value = "";
		}
	}
	
	// If the current value is held as a primitive array and an array of wrapper objects is passed in,
	// convert it to the primitive form so the equals() check below compares like with like.
	if ((value instanceof Object[]) && (m_value != null) && !(m_value instanceof Object[]))
	{
		// If the type code or the element class has no conversion, the helper returns null and the
		// new value is then handled as null.
		value = convertObjectArrayToSimpleArray(value, m_valueType);
	}
	
    // Primitive arrays use identity equals, so a new int[] with the same contents still counts as
    // a change and sets the modified flag.
    if (m_value != value && 
    		(m_value == null || !m_value.equals(value)))
    {
      m_value = value;
      m_valueState = (value != null) ? 0 : 2;
      m_modified = true;
    }
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#hasDisplayValue()
   */
  public boolean hasDisplayValue()
  {
    return m_displayValue != null;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#isDisplayValueRequired()
   */
  public boolean isDisplayValueRequired()
  {
    return m_displayValueRequired;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setDisplayValueRequired(boolean)
   */
  public void setDisplayValueRequired(boolean displayValueRequired)
  {
    m_displayValueRequired = displayValueRequired;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getDisplayValue()
   */
  public String getDisplayValue()
  {
    // An explicit display value wins over every formatting path below.
    if (m_displayValue != null)
    {
      return m_displayValue;
    }
    
    String value = ""; //$NON-NLS-1$
    
    // A label map is consulted before the type code, so mapped properties never reach the enum
    // index lookup in case 11. The first entry whose value equals the current value supplies the
    // label. With no match, the raw value's text is used, or "" when the value is null.
    if (m_mapValues != null)
    {
      for (INavValue mapValue : m_mapValues)
      {
        if (mapValue.getValue() != null && mapValue.getValue().equals(m_value))
        {
          return mapValue.getLabel();
        }
      }
      return m_value == null ? value : m_value.toString();
    }
    
    switch (m_valueType)
    {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      {
    	// Types 1 to 6 use the locale's number format; in an English locale 12345 shows as
    	// "12,345".
    	if (m_value != null)
    	{
    		if (m_numFormatter == null)
            {
    			m_numFormatter = NumberFormat.getInstance(NavLocale.current());
            }

      		value = m_numFormatter.format(m_value);
    	}
        break;
      }
      
      case 11:
      {
        if (m_value != null)
        {
          Integer valueIndex = (Integer)m_value;
          // The value picks an entry by position: with enum values {"a","b","c"} and value 2 the
          // text is "c".
          value = m_enumValues[valueIndex.intValue()];
        }
        break;
      }

      case 13:
      {
    	if (m_value != null)
    	{
    		if (m_dateFormatter == null)
            {
              // Types 13, 14 and 15 format a single Date as a date, a date and time, or a time,
              // all in MEDIUM style.
              m_dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, NavLocale.current());
            }

      		value = m_dateFormatter.format((Date)m_value);
    	}
        break;
      }

      case 14:
      {
    	if (m_value != null)
    	{
    		if (m_dateFormatter == null)
            {
              m_dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, NavLocale.current());
            }

      		value = m_dateFormatter.format((Date)m_value);
    	}
        break;
      }

      case 15:
      {
    	if (m_value != null)
    	{
    		if (m_dateFormatter == null)
            {
              m_dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, NavLocale.current());
            }

      		value = m_dateFormatter.format((Date)m_value);
    	}
        break;
      }

      case 16:
      {
    	if (m_value != null)
    	{
    		StringBuilder buffer = new StringBuilder();
    		// A type 16 String array is joined with ", " and wrapped in braces: {"x","y"} shows as
    		// "{x, y}".
    		for (String val : (String[])m_value)
    		{
    			if (buffer.length() > 0)
    			{
        			buffer.append(", "); //$NON-NLS-1$
    			}
    			buffer.append(val);
    		}
    		buffer.insert(0, ARRAY_START_CHAR);
    		buffer.append(ARRAY_END_CHAR);
    		value = buffer.toString();
    	}
        break;
      }
      
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      {
    	if (m_value != null)
    	{
    		StringBuilder buffer = new StringBuilder();
    		if (m_numFormatter == null)
            {
            	m_numFormatter = NumberFormat.getInstance(NavLocale.current());
            }
    		
    		// Types 17 to 26 accept either a boxed Object[] or a primitive array of any numeric
    		// kind. A value of any other class leaves the buffer empty, so the text is "{}". In an
    		// English locale int[]{1, 2000} shows as "{1, 2,000}".
    		if (m_value instanceof Object[])
    		{
	    		for (Object val : (Object[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			
	    			buffer.append(m_numFormatter.format(val));
	    		}
    		}
    		else if (m_value instanceof byte[])
    		{
	    		for (byte val : (byte[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			buffer.append(m_numFormatter.format(val));
	    		}
    		}
    		else if (m_value instanceof short[])
    		{
	    		for (short val : (short[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			buffer.append(m_numFormatter.format(val));
	    		}
    		}
    		else if (m_value instanceof int[])
    		{
	    		for (int val : (int[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			buffer.append(m_numFormatter.format(val));
	    		}
    		}
    		else if (m_value instanceof long[])
    		{
	    		for (long val : (long[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			buffer.append(m_numFormatter.format(val));
	    		}
    		}
    		else if (m_value instanceof float[])
    		{
	    		for (float val : (float[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			buffer.append(m_numFormatter.format(val));
	    		}
    		}
    		else if (m_value instanceof double[])
    		{
	    		for (double val : (double[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			buffer.append(m_numFormatter.format(val));
	    		}
    		}
    		
    		buffer.insert(0, ARRAY_START_CHAR);
    		buffer.append(ARRAY_END_CHAR);
    		value = buffer.toString();
    	}
        break;
      }
      
      case 27:
      {
    	if (m_value != null)
    	{
    		StringBuilder buffer = new StringBuilder();
    		// Type 27 shows each element as the localized TRUE or FALSE string from
    		// NavModelStringFetcher, accepting both Boolean[] and boolean[].
    		if (m_value instanceof Boolean[])
    		{
	    		for (Boolean val : (Boolean[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			
	    			String boolStr = null;
	    			if (val.booleanValue())
	    			{
	    				boolStr = NavModelStringFetcher.getString("TRUE"); //$NON-NLS-1$
	    			}
	    			else
	    			{
	    				boolStr = NavModelStringFetcher.getString("FALSE"); //$NON-NLS-1$
	    			}

	    			buffer.append(boolStr);
	    		}
    		}
    		else if (m_value instanceof boolean[])
    		{
	    		for (boolean val : (boolean[])m_value)
	    		{
	    			if (buffer.length() > 0)
	    			{
	        			buffer.append(", "); //$NON-NLS-1$
	    			}
	    			
	    			String boolStr = null;
	    			if (val)
	    			{
	    				boolStr = NavModelStringFetcher.getString("TRUE"); //$NON-NLS-1$
	    			}
	    			else
	    			{
	    				boolStr = NavModelStringFetcher.getString("FALSE"); //$NON-NLS-1$
	    			}

	    			buffer.append(boolStr);
	    		}
    		}
    		
    		buffer.insert(0, ARRAY_START_CHAR);
    		buffer.append(ARRAY_END_CHAR);
    		value = buffer.toString();
    	}
        break;
      }
      
      case 28:
      {
    	if (m_value != null)
    	{
    		if (m_dateFormatter == null)
            {
              m_dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, NavLocale.current());
            }
    		
    		StringBuilder buffer = new StringBuilder();
    		// Types 28, 29 and 30 format each element of a Date array with the same styles as the
    		// single-value types 13, 14 and 15.
    		for (Date val : (Date[])m_value)
    		{
    			if (buffer.length() > 0)
    			{
        			buffer.append(", "); //$NON-NLS-1$
    			}
    			buffer.append(m_dateFormatter.format(val));
    		}
    		
    		buffer.insert(0, ARRAY_START_CHAR);
    		buffer.append(ARRAY_END_CHAR);
    		value = buffer.toString();
    	}
        break;
      }
      
      case 29:
      {
    	if (m_value != null)
    	{
    		if (m_dateFormatter == null)
            {
              m_dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, NavLocale.current());
            }
    		
    		StringBuilder buffer = new StringBuilder();
    		for (Date val : (Date[])m_value)
    		{
    			if (buffer.length() > 0)
    			{
        			buffer.append(", "); //$NON-NLS-1$
    			}
    			buffer.append(m_dateFormatter.format(val));
    		}
    		
    		buffer.insert(0, ARRAY_START_CHAR);
    		buffer.append(ARRAY_END_CHAR);
    		value = buffer.toString();
    	}
        break;
      }
      
      case 30:
      {
    	if (m_value != null)
    	{
    		if (m_dateFormatter == null)
            {
              m_dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, NavLocale.current());
            }
    		
    		StringBuilder buffer = new StringBuilder();
    		for (Date val : (Date[])m_value)
    		{
    			if (buffer.length() > 0)
    			{
        			buffer.append(", "); //$NON-NLS-1$
    			}
    			buffer.append(m_dateFormatter.format(val));
    		}
    		
    		buffer.insert(0, ARRAY_START_CHAR);
    		buffer.append(ARRAY_END_CHAR);
    		value = buffer.toString();
    	}
        break;
      }
    
      default:
      {
    	if (m_value != null)
    	{
    		// Any type code not handled above shows the value's own toString.
    		value = m_value.toString();
    	}
        break;
      }
    }
    
    return value;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setDisplayValue(java.lang.String)
   */
  public void setDisplayValue(String displayValue) throws NavException
  {
    m_displayValue = displayValue;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueMin()
   */
  public Object getValueMin()
  {
    return m_min;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setValueMin(java.lang.Object)
   */
  public void setValueMin(Object min)
  {
    m_min = min;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueMax()
   */
  public Object getValueMax()
  {
    return m_max;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setValueMax(java.lang.Object)
   */
  public void setValueMax(Object max)
  {
    m_max = max;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueType()
   */
  public int getValueType()
  {
    return m_valueType;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setValueType(int)
   */
  public void setValueType(int valueType)
  {
    m_valueType = valueType;
    // Clearing both cached formatters makes the next getDisplayValue build one that fits the new
    // type. Without this, a date-only formatter kept from type 13 would keep formatting after a
    // switch to type 14.
    m_dateFormatter = null;
    m_numFormatter = null;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueUnits()
   */
  public String getValueUnits()
  {
    return m_valueUnits;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setValueUnits(java.lang.String)
   */
  public void setValueUnits(String valueUnits)
  {
    m_valueUnits = valueUnits;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueState()
   */
  public int getValueState()
  {
    return m_valueState;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setValueState(int)
   */
  public void setValueState(int state)
  {
    m_valueState = state;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueStatus()
   */
  public INavStatus getValueStatus()
  {
    return m_valueStatus;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setValueStatus(com.ibm.usmi.console.navigator.model.INavStatus)
   */
  public void setValueStatus(INavStatus status)
  {
    m_valueStatus = status;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getEnumValues()
   */
  public String[] getEnumValues()
  {
    return m_enumValues;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setEnumValues(java.lang.String[])
   */
  public void setEnumValues(String[] values)
  {
    m_enumValues = values;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getTask()
   */
  public INavTask getTask()
  {
    return m_task;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setTask(com.ibm.usmi.console.navigator.model.INavTask)
   */
  public void setTask(INavTask task)
  {
    m_task = task;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#isEditable()
   */
  public boolean isEditable()
  {
    return m_editable;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setEditable(boolean)
   */
  public void setEditable(boolean editable)
  {
    m_editable = editable;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#isRequired()
   */
  public boolean isRequired()
  {
    return m_required;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#isSensitive()
   */
  public boolean isSensitive()
  {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setRequired(boolean)
   */
  public void setRequired(boolean required)
  {
    m_required = required;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getModified()
   */
  public boolean getModified()
  {
    return m_modified;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getDefaultValue()
   */
  public Object getDefaultValue()
  {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#getSortWeight()
   */
  public int getSortWeight()
  {
    // The weight is derived once: type 31 gives 1, type 32 gives 2 and every other type gives
    // Integer.MAX_VALUE. Calling setSortWeight(-1) makes it derive again on the next call.
    if (m_sortWeight == -1)
    {
      switch (m_valueType)
      {
        case 31:
          m_sortWeight = 1;
          break;
        case 32:
          m_sortWeight = 2;
          break;
        default:
          m_sortWeight = Integer.MAX_VALUE;
          break;
      }
    }
    return m_sortWeight;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#setSortWeight(int)
   */
  public void setSortWeight(int sortWeight)
  {
    m_sortWeight = sortWeight;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavProperty#compareTo(com.ibm.usmi.console.navigator.model.INavProperty)
   * 
   * Returns an int < 0 if "this" is less than "obj", 0 if they are equal, and > 0 if "this" is greater than "obj"
   */
  public int compareTo(INavProperty obj)
  {
    // Properties of different types are ordered by value type.
    if (obj.getValueType() != getValueType())
    {
      // Type codes alone decide the order here: a type 3 property always comes before a type 13
      // one, whatever their values.
      return (getValueType() < obj.getValueType()) ? -1 : 1;
    }
    
    Object ourPropValue = getValue();
    Object propValue = obj.getValue();
    if (ourPropValue != null && propValue != null)
    {
      if (ourPropValue instanceof String)
      {
        // String values are compared with the locale collator. Any other value must implement
        // Comparable against the other value's class, or the cast or call below throws.
        return NavLocale.getCollator().compare(ourPropValue, propValue);
      }
      else
      {
        return ((Comparable<Object>)ourPropValue).compareTo(propValue);
      }
    }
    else
    {
      // A null value orders before any non-null value, and two nulls are equal.
      if (ourPropValue == null && propValue == null)
      {
        // treat them both the same
        return 0;
      }
      else if (ourPropValue == null)
      {
        return -1;
      }
      else
      {
        // propValue must be null
        return 1;
      }
    }
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
	// The display text, including any explicit override, doubles as the string form.
	return getDisplayValue();
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int result = 1;
    // The hash uses the same four fields as equals; array values hash by identity, so
    // equal-content arrays give different hashes.
    result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
    result = PRIME * result + ((m_value == null) ? 0 : m_value.hashCode());
    result = PRIME * result + m_valueState;
    result = PRIME * result + m_valueType;
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    // Any subclass of this base can be equal to any other subclass when id, value, state and type
    // all match.
    if (!(obj instanceof NavAbstractProperty))
      return false;
    final NavAbstractProperty other = (NavAbstractProperty)obj;
    if (m_id == null)
    {
      if (other.m_id != null)
        return false;
    }
    else if (!m_id.equals(other.m_id))
      return false;
    if (m_value == null)
    {
      if (other.m_value != null)
        return false;
    }
    else if (!m_value.equals(other.m_value))
      return false;
    if (m_valueState != other.m_valueState)
      return false;
    if (m_valueType != other.m_valueType)
      return false;
    return true;
  }
  
  /**
   * Unboxes a wrapper array into the primitive array for the type code. Type 27 becomes boolean,
   * 17 byte, 18 and 21 short, 19 and 22 int, 20, 23 and 24 long, 25 float, and 26 double. It
   * returns null when the type code has no mapping or the array's element class does not match.
   * Every element must be non-null, since each one is unboxed.
   */
  protected Object convertObjectArrayToSimpleArray(Object value, int valueType)
  {
	Object newValue = null;
	
	// One counter serves every case because exactly one case runs per call.
	int index = 0;
	switch (valueType)
	{
		case 27:
			if (value instanceof Boolean[])
			{
				Boolean[] booleanObjArray = (Boolean[])value;
				boolean[] booleanArray = new boolean[booleanObjArray.length];
				for (Boolean booleanValue : booleanObjArray)
				{
					booleanArray[index++] = booleanValue.booleanValue();
				}
				newValue = booleanArray;
			}
			break;
			
		case 17:
			if (value instanceof Byte[])
			{
				Byte[] byteObjArray = (Byte[])value;
				byte[] byteArray = new byte[byteObjArray.length];
				for (Byte byteValue : byteObjArray)
				{
					byteArray[index++] = byteValue.byteValue();
				}
				newValue = byteArray;
			}
			break;
			
		case 18:
		case 21:
			if (value instanceof Short[])
			{
				Short[] shortObjArray = (Short[])value;
				short[] shortArray = new short[shortObjArray.length];
				for (Short shortValue : shortObjArray)
				{
					shortArray[index++] = shortValue.shortValue();
				}
				newValue = shortArray;
			}
			break;

		case 19:
		case 22:
			if (value instanceof Integer[])
			{
				Integer[] intObjArray = (Integer[])value;
				int[] intArray = new int[intObjArray.length];
				for (Integer intValue : intObjArray)
				{
					intArray[index++] = intValue.intValue();
				}
				newValue = intArray;
			}
			break;
			
		case 20:
		case 23:
		case 24:
			if (value instanceof Long[])
			{
				Long[] longObjArray = (Long[])value;
				long[] longArray = new long[longObjArray.length];
				for (Long longValue : longObjArray)
				{
					longArray[index++] = longValue.longValue();
				}
				newValue = longArray;
			}
			break;

		case 25:
			if (value instanceof Float[])
			{
				Float[] floatObjArray = (Float[])value;
				float[] floatArray = new float[floatObjArray.length];
				for (Float floatValue : floatObjArray)
				{
					floatArray[index++] = floatValue.floatValue();
				}
				newValue = floatArray;
			}
			break;

		case 26:
			if (value instanceof Double[])
			{
				Double[] doubleObjArray = (Double[])value;
				double[] doubleArray = new double[doubleObjArray.length];
				for (Double doubleValue : doubleObjArray)
				{
					doubleArray[index++] = doubleValue.doubleValue();
				}
				newValue = doubleArray;
			}
			break;

		default:
			break;
	}

	return newValue;
  }
}
