package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.Date;
import java.util.Locale;

/**
 * This class is concrete implementation of the NavAbstractFilterDescriptor
 * abstract class. 
 * <p>
 * It provides a default implementation for generating a HOD filter or search expression for 
 * date property filters.
 */
public class NavFilterDateDescriptor extends NavAbstractFilterDescriptor
{
  /**
   * Defines a date filter operator of -1
   */
  public static final int OPERATOR_NONE = -1;
  
  /**
   * Defines a date filter operator equals operator of 0
   */
  public static final int OPERATOR_EQ = 0;
  
  /**
   * Defines a date filter operator not equals operator of 1
   */
  public static final int OPERATOR_NEQ = 1;
  
  /**
   * Defines a date filter operator of greater than of 2
   */
  public static final int OPERATOR_GT = 2;
  
  /**
   * Defines a date filter operator of greater than or equal to of 3
   */
  public static final int OPERATOR_GTEQ = 3;
  
  /**
   * Defines a date filter operator of less than of 4
   */
  public static final int OPERATOR_LT = 4;
  
  /**
   * Defines a date filter operator of less than or equal to of 5
   */
  public static final int OPERATOR_LTEQ = 5;

  /**
   * Patterns for the ICU SimpleDateFormat; getFilterExpression picks one of them from the value
   * type.
   */
  private static final String ISO_DATE_FORMAT = "yyyy-MM-dd";
  private static final String ISO_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
  private static final String ISO_TIME_FORMAT = "HH:mm:ss";

  
  /**
   * m_op1 and m_value1 form the first constraint, and m_op2 and m_value2 form the second. A
   * constraint is written only when its operator is not OPERATOR_NONE and its value is non-null.
   */
  private String m_resourceType;
  private int m_op1;
  private Date m_value1;
  private int m_op2;
  private Date m_value2;

  
  /**
   * Creates a NavFilterDateDescriptor object.
   * <p>
   * By default, the NavFilterDateDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id       The property identifier of the date property to filter.
   * @param valueType       The value type of the property to filter. The valid value types for a date filter are 
   *                        {@link DataType#DateTime}, {@link DataType#Date}, and {@link DataType#Time}.
   */
  public NavFilterDateDescriptor(String id, int valueType)
  {
    this(id, null, valueType);
  }
  
  /**
   * Creates a NavFilterDateDescriptor object.
   * <p>
   * By default, the NavFilterDateDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * <p>
   * 
   * @param id       The property identifier of the date property to filter.
   * @param resourceType  The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType  The value type of the property to filter. The valid value types for a date filter are 
   *                   {@link DataType#DateTime}, {@link DataType#Date}, and {@link DataType#Time}.
   */
  public NavFilterDateDescriptor(String id, String resourceType, int valueType)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
    // Both operators start as OPERATOR_NONE, so this descriptor yields an empty filter until an
    // operator and a value are set.
    this.m_op1 = OPERATOR_NONE;
    this.m_op2 = OPERATOR_NONE;
  }
  
  /**
   * Creates a NavFilterDateDescriptor object.
   * <p>
   * By default, the NavFilterDateDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id     The property identifier of the date property to filter.
   * @param valueType    The value type of the property to filter. The valid value types for a date filter are 
   *                     {@link DataType#DateTime}, {@link DataType#Date}, and {@link DataType#Time}.
   * @param operator     The operator to use when generating a HOD filter expression.
   * @param value        The filter's value to compare the property to when generating a HOD filter expression.
   */
  public NavFilterDateDescriptor(String id, int valueType, int operator, Date value)
  {
    this(id, null, valueType, operator, value);
  }
  
  /**
   * Creates a NavFilterDateDescriptor object.
   * <p>
   * By default, the NavFilterDateDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * 
   * @param id          The property identifier of the date property to filter.
   * @param resourceType    The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType   The value type of the property to filter. The valid value types for a date filter are 
   *                    {@link DataType#DateTime}, {@link DataType#Date}, and {@link DataType#Time}.
   * @param operator    The operator to use when generating a HOD filter expression.
   * @param value       The filter's value to compare the property to when generating a HOD filter expression.
   */
  public NavFilterDateDescriptor(String id, String resourceType, int valueType, int operator, Date value)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
    this.m_op1 = operator;
    this.m_value1 = value;
    this.m_op2 = OPERATOR_NONE;
  }
  
  /**
   * Creates a NavFilterDateDescriptor object.
   * <p>
   * By default, the NavFilterDateDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id          The property identifier of the date property to filter.
   * @param valueType   The value type of the property to filter. The valid value types for a date filter are 
   *                    {@link DataType#DateTime}, {@link DataType#Date}, and {@link DataType#Time}.
   * @param operator1   The operator to use when generating a HOD filter expression.
   * @param value1      The filter's value to compare the property to when generating a HOD filter expression.
   * @param operator2   A second possible operator to use when generating a HOD filter expression.
   * @param value2      A second possible value to compare a property to when generating a HOD filter expression.
   */
  public NavFilterDateDescriptor(String id, int valueType, int operator1, Date value1, int operator2, Date value2)
  {
    this(id, null, valueType, operator1, value1, operator2, value2);
  }
  
  /**
   * Creates a NavFilterDateDescriptor object.
   * <p>
   * By default, the NavFilterDateDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * 
   * @param id          The property identifier of the date property to filter.
   * @param resourceType    The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType   The value type of the property to filter. The valid value types for a date filter are 
   *                    {@link DataType#DateTime}, {@link DataType#Date}, and {@link DataType#Time}.
   * @param operator1   The operator to use when generating a HOD filter expression.
   * @param value1      The filter's value to compare the property to when generating a HOD filter expression.
   * @param operator2   A second possible operator to use when generating a HOD filter expression.
   * @param value2      A second possible value to compare a property to when generating a HOD filter expression.
   */
  public NavFilterDateDescriptor(String id, String resourceType, int valueType, int operator1, Date value1, int operator2, Date value2)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
    this.m_op1 = operator1;
    this.m_value1 = value1;
    this.m_op2 = operator2;
    this.m_value2 = value2;
  }

  
  /**
   * Sets the intrinsic resource type used when generating a HOD filter expression.
   * 
   * @param resourceType The resource type to use in filter expression.
   */
  public void setResourceType(String resourceType)
  {
    this.m_resourceType = resourceType;
  }
  
  /**
   * Returns the HOD filter expression identifying date/time data types generated by a NavFilterDateDescriptor object
   * configuration.
   * <p>
   * This implementation overrides the {@link NavAbstractFilterDescriptor#getFilterExpression()} method to 
   * generate a HOD filter expression based on a date search.
   * 
   * @return The generated filter expression if the filter descriptor is active; otherwise, an empty string.
   */
  public String getFilterExpression()
  {
    // An empty string is returned when the descriptor is inactive, when the value type is not 13,
    // 14 or 15, or when the first constraint is incomplete.
    StringBuilder buffer = new StringBuilder();
    if (isActive())
    {
      // A new formatter is built on every call, so no formatter instance is shared between
      // callers. Locale.ENGLISH keeps the output independent of the user's locale. The formatter's
      // default time zone applies to the Date values.
      DateFormat format = null;
      // Value type 13 writes only the date, 14 writes date and time, and 15 writes only the time.
      // Any other type leaves format null and the result empty.
      switch (getValueType())
      {
        case 13:
          format = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.ENGLISH);
          break;
        case 14:
          format = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.ENGLISH);
          break;
        case 15:
          format = new SimpleDateFormat(ISO_TIME_FORMAT, Locale.ENGLISH);
          break;
      }
      if (format != null)
      {
        // Two complete constraints are joined with && inside parentheses, giving "(P >=
        // 'yyyy-MM-dd' && P < 'yyyy-MM-dd')", where P is the formatted property id and the quotes
        // hold the formatted dates. If either part of the second constraint is missing, only the
        // first is written, without parentheses.
        if (m_op1 != OPERATOR_NONE && m_op2 != OPERATOR_NONE && m_value1 != null && m_value2 != null)
        {
          // Using combination of two constraints
          buffer.append("(");
          buffer.append(formatPropertyId(getId(), m_resourceType));
          buffer.append(" ");
          buffer.append(getOperator(m_op1));
          buffer.append(" '");
          buffer.append(format.format(m_value1));
          buffer.append("'");
          buffer.append(" && ");
          buffer.append(formatPropertyId(getId(), m_resourceType));
          buffer.append(" ");
          buffer.append(getOperator(m_op2));
          buffer.append(" '");
          buffer.append(format.format(m_value2));
          buffer.append("'");
          buffer.append(")");
        }
        else if (m_op1 != OPERATOR_NONE && m_value1 != null)
        {
          // Using first constraint only
          buffer.append(formatPropertyId(getId(), m_resourceType));
          buffer.append(" ");
          buffer.append(getOperator(m_op1));
          buffer.append(" '");
          buffer.append(format.format(m_value1));
          buffer.append("'");
        }
      }
    }
    return buffer.toString();
  }
  
  /**
   * Returns null.
   * <p>
   * A search expression is not used for date filters.
   */
  public String getSearchExpression(String searchCriteria)
  {
    // Date filters take no part in text search, and callers get null rather than an empty string.
    return null;
  }
  
  /**
   * Returns the first operator to use in a date filter expression.
   * 
   * @return The first operator that will determine the date filter expression.
   */
  public int getOperator1()
  {
    return m_op1;
  }

  /**
   * Sets the first operator to use in a date filter expression.
   * 
   * @param operator  The operator to use in a date filter expression.
   */
  public void setOperator1(int operator)
  {
    this.m_op1 = operator;
  }

  /**
   * Returns the first value to compare to when generating a date filter expression.
   * 
   * @return The first value to compare to when generating a date filter expression.
   */
  public Date getValue1()
  {
    return m_value1;
  }

  /**
   * Sets the first value to compare to when generating a date filter expression.
   * 
   * @param value The first value to compare to when generating a date filter expression.
   */
  public void setValue1(Date value)
  {
    this.m_value1 = value;
  }

  /**
   * Returns the second operator to use in a date filter expression.
   * 
   * @return The second operator that will determine the date filter expression.
   */
  public int getOperator2()
  {
    return m_op2;
  }

  /**
   * Sets the second operator to use in a date filter expression.
   * 
   * @param operator  The operator to use in a date filter expression.
   */
  public void setOperator2(int operator)
  {
    this.m_op2 = operator;
  }

  /**
   * Returns the second value to compare to when generating a date filter expression.
   * 
   * @return The second value to compare to when generating a date filter expression.
   */
  public Date getValue2()
  {
    return m_value2;
  }

  /**
   * Sets the second value to compare to when generating a date filter expression.
   * 
   * @param value The second value to compare to when generating a date filter expression.
   */
  public void setValue2(Date value)
  {
    this.m_value2 = value;
  }
  
  /**
   * Maps an OPERATOR_* code to its expression token. Any other code, including OPERATOR_NONE,
   * yields null.
   */
  private String getOperator(int operator)
  {
    String value = null;
    switch (operator)
    {
      case OPERATOR_EQ:
        value = "==";
        break;
      case OPERATOR_NEQ:
        value = "!=";
        break;
      case OPERATOR_GT:
        value = ">";
        break;
      case OPERATOR_GTEQ:
        value = ">=";
        break;
      case OPERATOR_LT:
        value = "<";
        break;
      case OPERATOR_LTEQ:
        value = "<=";
        break;
    }
    
    return value;
  }
}
