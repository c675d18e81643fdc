package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;

import java.util.Date;

/**
 * Abstract implementation of the INavProperty interface.
 * <p>
 * The NavAbstractProperty class provides a default implementation of the
 * {@link INavProperty}interface.  
 * 
 * @see INavProperty
 */
public abstract class NavAbstractProperty implements INavProperty
{
	/** The property id. */
	private String m_id = null;
	
	/** The property value. */
	private Object m_value = null;
	
	/** The property display value. */
	private String m_displayValue = null;
	
	/** The display value required attribute. this is true if the display value needs to be set via setDisplayValue */
	private boolean m_displayValueRequired = false;
	
	/** The property valueType. */
	private int m_valueType;

    /** 
     * The value units. 
     */
    private String m_valueUnits = null;
    	
	/**
	 * The value state. 
	 */
	private int m_valueState;

	/**
	 * The value status. 
	 */
	private INavStatus m_valueStatus = null;

	/** The min value for the property. */
	private Object m_min = null;
	
	/** The max value for the property. */
	private Object m_max = null;
	
	/** The property on whether it can be edited. */
	private boolean m_editable = false;
	
	/** The property required attribute. */
	private boolean m_required = false;
	
	/** The property enumeration values.  This array contains label values to be 
	 * displayed.  This is intermixed with the enumeration value stored in the
	 * property value field.  The value is the index of the label value in the 
	 * enumeration values array.
	 * @see getEnumValues()
	 */
	private String[] m_enumValues = null;
	
	/** The property modified flag. */
	private boolean m_modified = false;
	
	/** The property task. 
     */
	private INavTask m_task = null;
	
	/** the property's default sort weight. */
	private int m_sortWeight = -1;
	
	/** The DateFormatter associated with this property, null if the property is not a date type. */
	private DateFormat m_dateFormatter = null;
	
	/** The NumberFormatter associated with this property, null if the property is not a number type. */
	private NumberFormat m_numFormatter = null;
	
	/**
	 * Constants for identifying the arrayStart and arrayEnd chars
	 * for a property object.
	 */
	public static final char ARRAY_START_CHAR = '{';
	public static final char ARRAY_END_CHAR = '}';
	
	/**
	 * Constructs the Property object.
	 * 
	 * @param id
	 *            the identifier for the property.
	 * @param value
	 *            the value of the property.
	 * @param valueType
	 *            the value type of the property.
	 */
	public NavAbstractProperty(String id, Object value, int valueType)
	{
		this(id, value, valueType, false, false, null, null);
	}
	
	/**
	 * Constructs the Property object.
	 * 
	 * @param id
	 *            the identifier for the property.
	 * @param value
	 *            the value of the property.
	 * @param valueType
	 *            the value type of the property.
	 * @param min
	 *            the minimum value of the property.
	 * @param max
	 *            the maximum value of the property.
	 * @param editable
	 * 			  the editable flag value.
	 * @param required
	 * 			  the required flag value.
	 */
	public NavAbstractProperty(String id, Object value, int valueType,
							   boolean editable, boolean required, Object min,
							   Object max)
	{
		m_id = id;
		m_value = value;
		m_valueType = valueType;
		// The value state is 0 when a value is given and 2 when it is null. setValue applies the
		// same rule whenever the value changes.
		m_valueState = (m_value != null) ? 0 : 2;
		m_min = min;
		m_max = max;
		m_editable = editable;
		m_required = required;
		m_enumValues = null;
		// A sort weight of -1 means not yet computed. getSortWeight derives it from the value type
		// on its first call.
		m_sortWeight = -1;
				
		// string types default to an empty value instead of null
		if (m_value == null && (m_valueType == 0 || m_valueType == 31))
		{
			m_value = "";
			// The empty string counts as a value, so the state goes back to 0 instead of the 2 set
			// above.
			m_valueState = 0;
		}
	}
	
	/**
	 * Constructs the Property object for enumeration value types.
	 * @param id
	 *            the identifier for the property.
	 * 
	 * @param value
	 *            the selected index value for the enumeration.
	 *            
     * @param enumValues 
     * 			  the enumeration value strings for the enumeration property.
	 */
	public NavAbstractProperty(String id, Object value, String[] enumValues)
	{
		m_id = id;
		m_value = value;
		// This constructor always uses type 11. getDisplayValue reads that value as an Integer
		// index into enumValues.
		m_valueType = 11;
		// The state is 0 even when value is null, unlike the other constructor. Min and max are
		// left null.
		m_valueState = 0;
		m_editable = false;
		m_required = false;
		m_enumValues = enumValues;
		m_sortWeight = -1;
	}

	/**
	 * Returns the property label.  This is the property name or label for 
	 * display in the property page.
	 * @return the label.
	 */
	public abstract String getLabel();
		
	/**
	 * @see INavProperty#getTooltip()
	 */	
	public String getTooltip()
	{
		return null;
	}
	
	/**
	 * Get the property id.
	 * @return the property name.
	 */
	public String getId()
	{
		return m_id;
	}
		
	/**
	 * Set the property id. 
	 * @param id the property id.
	 */
	public void setId(String id)
	{
		m_id = id;
	}
	
	/**
	 * Returns the value of the property. If the property is of type
	 * TYPE_ENUMERATION, the value will be an Integer value.
	 * @return the value of the property.
	 */
	public Object getValue()
	{
		return m_value;
	}
	
	/**
	 * Set the property value.
	 * @param value the property value.
	 */
	public void setValue(Object value)
	{
		// A null value for types 0, 31 and 32 is stored as the empty string, so clearing such a
		// property keeps state 0.
		if (value == null && (m_valueType == 0 || 
								m_valueType == 31 ||
								m_valueType == 32))
			value = "";
			
		// The reference check handles null to null, and equals handles distinct but equal objects.
		// Only a real change updates the state and sets m_modified, so setting the same value
		// again does not mark the property modified.
		if (m_value != value && (m_value == null || !m_value.equals(value)))
		{
			m_value = value;
			m_valueState = (m_value != null) ? 0 : 2;
			// Nothing in this class resets m_modified once it is set.
			m_modified = true;				
		}
	}	
	
	
	/**
	 * @see INavProperty#hasDisplayValue()
	 */
	public boolean hasDisplayValue()
	{ 
		return m_displayValue != null;
	}
	
	/**
	 * @see INavProperty#isDisplayValueRequired()
	 */
	public boolean isDisplayValueRequired()
	{
		return m_displayValueRequired;
	}
	
	/**
	 * Sets the display value required attribute.
	 * @param required true if the display value needs to be set via setDisplayValue
	 */
	public void setDisplayValueRequired(boolean required)
	{
		m_displayValueRequired = required;
	}
	
	/**
	 * Get the property display value.  If displayValue is null, 
	 * the property display value is built from the property value.
	 * For enumeration values, the display value is the toString() value of
	 * the selected index string in the value string array.
	 * Override this method to return a different display value than the 
	 * default representation.
	 * @return the display value
	 */
	public String getDisplayValue()
	{
		// An explicit display value overrides every type-specific format below, whatever the
		// current value is.
		if (m_displayValue != null) return m_displayValue;
		
		// Any type whose value is null displays as the empty string.
		String value = ""; // default display value if not set
		switch (m_valueType)
		{
			case 1:        
			case 2:        
			case 3:       
			case 4:      
			case 5:        
			case 6:          
			{
				if (m_value != null)
				{
					if (m_numFormatter == null)
						m_numFormatter = NumberFormat.getInstance(NavLocale.current());
					value = m_numFormatter.format(m_value);
				}
			}
			break;
			case 11:
			{
				if (m_value != null) 
				{
					// The value must be an Integer within the bounds of m_enumValues, and
					// m_enumValues must be set. Otherwise the cast or the array index throws.
					Integer valueIndex = (Integer)m_value;					
					value = m_enumValues[valueIndex.intValue()];
				}
			}
			break;
			case 13:
			{
				if (m_value != null)
				{
					// Types 13, 14 and 15 share m_dateFormatter and differ only in whether it is
					// built as a date, date-time or time format.
					if (m_dateFormatter == null)
						m_dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, NavLocale.current());
					value = m_dateFormatter.format((Date)m_value);
				}
			}
			break;
			case 14:
			{
				if (m_value != null)
				{
					if (m_dateFormatter == null)
						m_dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
																	 DateFormat.MEDIUM, NavLocale.current());
					value = m_dateFormatter.format((Date)m_value);
				}
			}
			break;
			case 15:
			{
				if (m_value != null)
				{
					if (m_dateFormatter == null)
						m_dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, NavLocale.current());
					value = m_dateFormatter.format((Date)m_value);
				}
			}
			break;
			case 16:
			{
				if (m_value != null)
				{
					// An array renders as its elements joined by ", " between the start and end
					// chars. For example {"a","b"} becomes {a, b}, and an empty array becomes {}.
					StringBuilder buffer = new StringBuilder();
					for (String val : (String[])m_value)
					{
						if (buffer.length() > 0)
							buffer.append(", ");
						buffer.append(val);
					}
					// The brackets are added after the loop so that the length check inserts
					// separators only between elements.
					buffer.insert(0, ARRAY_START_CHAR);
					buffer.append(ARRAY_END_CHAR);
					value = buffer.toString();
				}
			}
			break;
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
						m_numFormatter = NumberFormat.getInstance(NavLocale.current());
					// Types 17 to 26 need an Object[] of numbers. A primitive array fails this
					// cast.
					for (Object val : (Object[])m_value)
					{
						if (buffer.length() > 0)
							buffer.append(", ");
						buffer.append(m_numFormatter.format(val));
					}
					buffer.insert(0, ARRAY_START_CHAR);
					buffer.append(ARRAY_END_CHAR);
					value = buffer.toString();
				}
			}
			break;
			case 27:
			{
				if (m_value != null)
				{
					StringBuilder buffer = new StringBuilder();
					for (Boolean val : (Boolean[])m_value)
					{
						if (buffer.length() > 0)
							buffer.append(", ");
						String boolStr = null;
						// A null element throws NullPointerException when unboxed. The labels come
						// from the model bundle, and the key TRUE or FALSE is shown if the bundle
						// has no entry.
						if (val)
						  boolStr = NavModelStringFetcher.getString("TRUE");
						else
						  boolStr = NavModelStringFetcher.getString("FALSE");
						buffer.append(boolStr);
					}
					buffer.insert(0, ARRAY_START_CHAR);
					buffer.append(ARRAY_END_CHAR);
					value = buffer.toString();
				}
			}
			break;
			case 28:
			{
				if (m_value != null)
				{
					if (m_dateFormatter == null)
						m_dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, NavLocale.current());
					StringBuilder buffer = new StringBuilder();
					for (Date val : (Date[])m_value)
					{
						if (buffer.length() > 0)
							buffer.append(", ");
						buffer.append(m_dateFormatter.format(val));
					}
					buffer.insert(0, ARRAY_START_CHAR);
					buffer.append(ARRAY_END_CHAR);
					value = buffer.toString();
				}
			}
			break;
			case 29:
			{
				if (m_value != null)
				{
					if (m_dateFormatter == null)
						m_dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
																	 DateFormat.MEDIUM, NavLocale.current());
					StringBuilder buffer = new StringBuilder();
					for (Date val : (Date[])m_value)
					{
						if (buffer.length() > 0)
							buffer.append(", ");
						buffer.append(m_dateFormatter.format(val));
					}
					buffer.insert(0, ARRAY_START_CHAR);
					buffer.append(ARRAY_END_CHAR);
					value = buffer.toString();
				}
			}
			break;
			case 30:
			{
				if (m_value != null)
				{
					if (m_dateFormatter == null)
						m_dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, NavLocale.current());
					StringBuilder buffer = new StringBuilder();
					for (Date val : (Date[])m_value)
					{
						if (buffer.length() > 0)
							buffer.append(", ");
						buffer.append(m_dateFormatter.format(val));
					}
					buffer.insert(0, ARRAY_START_CHAR);
					buffer.append(ARRAY_END_CHAR);
					value = buffer.toString();
				}
			}
			break;
			default:
			{
				// Any other type, including the string types, shows the value's toString().
				if (m_value != null) value = m_value.toString();
			}
		}
		return(value);
	}
	
	/**
	 * Set the display value.  When set, getDisplayValue returns this string
	 * instead of building one from the property value.
	 * @param displayValue the string display value.
	 * @exception NavException declared for subclasses that validate the value.
	 */
	public void setDisplayValue(String displayValue) throws NavException
	{
		m_displayValue = displayValue;	
	}
	
	/**
	 * Returns the value min for properties of value type
	 * TYPE_BYTE, TYPE_SHORT, TYPE_LONG, TYPE_FLOAT, or TYPE_DATE.
	 * @return the min value.
	 */
	public Object getValueMin()
	{
		return m_min;
	}
	
	/**
	 * Sets the value min for properties of value type
	 * TYPE_BYTE, TYPE_SHORT, TYPE_LONG, TYPE_FLOAT, or TYPE_DATE.
	 * @param min the min value.
	 */
	public void setValueMin(Object min)
	{
		m_min = min;
	}
	
	/**
	 * Returns the value max for properties of value type
	 * TYPE_BYTE, TYPE_SHORT, TYPE_LONG, TYPE_FLOAT, or TYPE_DATE.
	 * @return the max value.
	 */
	public Object getValueMax()
	{
		return m_max;
	}
	
	/**
	 * Sets the value max for properties of value type
	 * TYPE_BYTE, TYPE_SHORT, TYPE_LONG, TYPE_FLOAT, or TYPE_DATE.
	 * @param max the max value.
	 */
	public void setValueMax(Object max)
	{
		m_max = max;
	}

	/**
	 * Get the value type for the property value.
	 * @return the value type.
	 */
	public int getValueType()
	{
		return m_valueType;
	}
	
	/**
	 * Set the value type for the property value.
	 * @param valueType the value type.
	 */
	public void setValueType(int valueType)
	{
		m_valueType = valueType;
		// The cached formatters belong to the old type, so they are cleared here and rebuilt on
		// the next getDisplayValue.
		m_dateFormatter = null;
		m_numFormatter = null;
	}

    /**
     * Get the value units of measure.
     * 
     * @return the value unit of measure.
     */
	public String getValueUnits()
	{
		return m_valueUnits;
	}
	
    /**
     * Set the value unit of measure.
     * 
     * @param valueUnits - the value unit of measure.
     */
	public void setValueUnits(String valueUnits)
	{
		m_valueUnits = valueUnits;
	}

	
	/**
	 * Returns the value state for the property value.
	 * @return the value state.
	 */
	public int getValueState()
	{
		return m_valueState;
	}
	
	/**
	 * Sets the value state for the property value.
	 * @param state the value state.
	 */
	public void setValueState(int state)
	{
		// This can set a state that does not match the value. The next setValue that changes the
		// value overwrites it.
		m_valueState = state;
	}
	
	/**
	 * Returns the value status for the property value.
	 * @return the value status.
	 */
	public INavStatus getValueStatus()
	{
		return m_valueStatus;
	}
	
	/**
	 * Sets the value status for the property value.
	 * @param status the value status.
	 */
	public void setValueStatus(INavStatus status)
	{
		m_valueStatus = status;
	}
	
	/**
	 * Returns an array of the string values for the property if the property
	 * value type is TYPE_ENUMERATION.  The return values is an array of the
	 * string values corresponds to the property value type ENUMERATION.
	 * For enumeration value types, the property value is the index of
	 * the selected enum string in this array string.
	 * @return the string array for the property enumeration.
	 */
	public String[] getEnumValues()
	{
		return m_enumValues;
	}
	
	/**
	 * Sets a list of the string values for the property if the property
	 * value type is TYPE_ENUMERATION.  The enumValue Strings should correspond
	 * to the property enumeration values.
	 * Note: If this is used along with setValue on the property, the setValue
	 * must be called AFTER setEnumValues in order for the enumeration values to 
	 * be correct.
	 * @param values the string array for to the enumeration values.
	 */
	public void setEnumValues(String[] values)
	{
		m_enumValues = values;
	}	
	
	/**
	 * Get the task for the property.
	 * @return the task.
	 */
	public INavTask getTask()
	{
		return m_task;
	}
	
	/**
	 * Set the task for the property.
	 * @param task the property task.
	 */
	public void setTask(INavTask task)
	{
		m_task = task;
	}
	
	/**
	 * Returns a boolean indicating if the property can be
	 * edited.
	 * @return the boolean value.
	 */
	public boolean isEditable()
	{
		return m_editable;
	}
	
	/**
	 * Sets a boolean indicating if the property can be
	 * edited.
	 * @param editable the boolean value.
	 */
	public void setEditable(boolean editable)
	{
		m_editable = editable;
	}
	
	/**
	 * Returns a boolean indicating if the property is required to
     * have a value.
	 * @return the boolean value.
	 */
	public boolean isRequired()
	{
		return m_required;
	}
		
	/**
	 * Returns a boolean indicating if the property is sensitive.
	 * @return the boolean value.
	 */
	public boolean isSensitive()
	{
		return false;
	}
	
	/**
	 * Sets a boolean indicating if the property is required to
	 * have a value.
	 * @param required the boolean value.
	 */
	public void setRequired(boolean required)
	{
		m_required = required;
	}
	
	/**
	 * Returns a boolean indicating if the property has been
	 * updated/modified from its original value.
	 * @return the boolean value.
	 */
	public boolean getModified()
	{
		return m_modified;
	}
	
	/**
	 * Gets the default value for the property.
	 * @return the default value.
	 */
	public Object getDefaultValue()
	{
		// default property does not have a default value.
		return null;
	}
	
	/**
	 * Gets the sort weight to be applied to this property when comparison is performed.
	 * This value is used to place all properties of the same valueType in a different place
	 * in the sorted ordering.
	 * @return int sortWeight.
	 */
	public int getSortWeight()
	{
		if (m_sortWeight == -1)
		{
		    // Types other than 31 and 32 get MAX_VALUE, so they sort after weights 1 and 2. The
		    // result is cached and is not recomputed by setValueType unless setSortWeight(-1) is
		    // called.
		    m_sortWeight = Integer.MAX_VALUE;
			switch(m_valueType)
			{
	        case 31:     m_sortWeight = 1;   break;
	        case 32:     m_sortWeight = 2;   break;
			}
		}
		return m_sortWeight;
	}
	
	/**
	 * Sets the sort weight for this property.
	 * @param sortWeight int.
	 */
	public void setSortWeight(int sortWeight)
	{
		m_sortWeight = sortWeight;
	}
	
	/**
	 * Compares 2 properties using the Java Comparable interface.  This function
	 * should be overridden to provide a more specific comparison if needed.
	 * @param prop the object to be compared to this object.
	 * @return int where a negative integer,
     * zero, or a positive integer as this object is less than, equal to, or greater than
     * the specified object.
	 */
	public int compareTo(INavProperty prop)
	{
		// Values of different types are not compared, and a mixed pair is ordered by value type.
		if (prop.getValueType() != getValueType())
		{
			return (getValueType() < prop.getValueType()) ? -1 : 1;
		}
		Object ourPropValue = getValue();
		Object propValue = prop.getValue();
		if (ourPropValue != null && propValue != null)
		{
			if (ourPropValue instanceof String)
			{
	            // String values are ordered by the NavLocale collator rather than by
	            // String.compareTo.
	            return NavLocale.getCollator().compare(ourPropValue, propValue);
			}
			else
			{
				@SuppressWarnings("unchecked")
				Comparable<Object> c = (Comparable<Object>)ourPropValue;
				// A non-string value must be Comparable with the other value's class, or this
				// throws ClassCastException.
				return c.compareTo(propValue);
			}
		}
		else if (ourPropValue == null && propValue == null)
		{
			return 0;
		}
		else if (ourPropValue == null) // only ourProp is null
		{
			// A null value sorts before any non-null value.
			return -1;
		}
		else // only prop is null
		{
			return 1;
		}
	}
	
	@Override
	public String toString()
	{
		// toString follows the same display value override and formatting as getDisplayValue.
		return getDisplayValue();
	}
	
	 /**
     * Returns a hash code value for the object. This method is supported for the 
     * benefit of hash tables such as those provided by {@link java.util.Hashtable}.
     * 
	 * @return a hashCode for this object, built from the id, value, value state and value type.
	 */
	 
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		// The hash uses the same four fields as equals, so equal properties hash alike. Changing
		// the value of a property held in a hash-based collection moves it to a different bucket.
		result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
		result = PRIME * result + ((m_value == null) ? 0 : m_value.hashCode());
		result = PRIME * result + m_valueState;
		result = PRIME * result + m_valueType;
		return result;
	}
	
	 /**
     * Indicates whether some other object is "equal to" this one. 
     *  
	 * @param obj the reference object with which to compare.
	 * @return boolean true if this object is the same as the obj argument. 
	 * 				   false otherwise. 
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Any type other than NavAbstractProperty is never equal to this property.
		if (!(obj instanceof NavAbstractProperty))
		{
			return false;
		}
		NavAbstractProperty other = (NavAbstractProperty)obj;
		if (m_id == null)
		{
			if (other.m_id != null)
			{
				return false;
			}
		}
		else if (!m_id.equals(other.m_id))
		{
			return false;
		}
		if (m_value == null)
		{
			if (other.m_value != null)
			{
				return false;
			}
		}
		else if (!m_value.equals(other.m_value))
		{
			return false;
		}
		// Properties with the same id and value but a different state are not equal.
		if (m_valueState != other.m_valueState)
		{
			return false;
		}
		if (m_valueType != other.m_valueType)
		{
			return false;
		}
		return true;
	}
}
