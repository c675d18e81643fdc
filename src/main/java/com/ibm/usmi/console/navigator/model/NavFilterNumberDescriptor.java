package com.ibm.usmi.console.navigator.model;

/**
 * This class is concrete implementation of the NavAbstractFilterDescriptor
 * abstract class. 
 * <p>
 * It provides a default implementation for generating a HOD filter or search expression for 
 * number property filters.
 */
public class NavFilterNumberDescriptor extends NavAbstractFilterDescriptor
{
  /**
   * Defines a number filter operator of -1
   */
  public static final int OPERATOR_NONE = -1;
  
  /**
   * Defines a number filter operator equals operator of 0
   */
  public static final int OPERATOR_EQ = 0;
  
  /**
   * Defines a number filter operator not equals operator of 1
   */
  public static final int OPERATOR_NEQ = 1;
  
  /**
   * Defines a number filter operator of greater than of 2
   */
  public static final int OPERATOR_GT = 2;
  
  /**
   * Defines a number filter operator of greater than or equal to of 3
   */
  public static final int OPERATOR_GTEQ = 3;
  
  /**
   * Defines a number filter operator of less than of 4
   */
  public static final int OPERATOR_LT = 4;
  
  /**
   * Defines a number filter operator of less than or equal to of 5
   */
  public static final int OPERATOR_LTEQ = 5;
  
  
  /**
   * Same two-constraint layout as the date descriptor. A constraint counts only when its operator
   * is not OPERATOR_NONE and its value is non-null.
   */
  private String m_resourceType;
  private int m_op1;
  private Number m_value1;
  private int m_op2;
  private Number m_value2;

  
  /**
   * Creates a NavFilterNumberDescriptor object.
   * <p>
   * By default, the NavFilterNumberDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id       The property identifier of the number property to filter.
   * @param valueType       The value type of the property to filter. The valid value types for a number filter are 
   *                        {@link DataType#Byte}, {@link DataType#Short}, {@link DataType#Int}, {@link DataType#Long}, 
   *                        {@link DataType#Float}, {@link DataType#Double}, {@link DataType#SByte}, 
   *                        {@link DataType#UShort}, {@link DataType#UInt}, and {@link DataType#ULong}.
   */
  public NavFilterNumberDescriptor(String id, int valueType)
  {
    this(id, null, valueType);
  }
  
  /**
   * Creates a NavFilterNumberDescriptor object.
   * <p>
   * By default, the NavFilterNumberDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * <p>
   * 
   * @param id       The property identifier of the number property to filter.
   * @param resourceType  The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType  The value type of the property to filter. The valid value types for a number filter are 
   *                   {@link DataType#Byte}, {@link DataType#Short}, {@link DataType#Int}, {@link DataType#Long}, 
   *                   {@link DataType#Float}, {@link DataType#Double}, {@link DataType#SByte}, 
   *                   {@link DataType#UShort}, {@link DataType#UInt}, and {@link DataType#ULong}.
   */
  public NavFilterNumberDescriptor(String id, String resourceType, int valueType)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
    // Both operators start as OPERATOR_NONE, so the filter stays empty until an operator and a
    // value are set.
    this.m_op1 = OPERATOR_NONE;
    this.m_op2 = OPERATOR_NONE;
  }
  
  /**
   * Creates a NavFilterNumberDescriptor object.
   * <p>
   * By default, the NavFilterNumberDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id     The property identifier of the number property to filter.
   * @param valueType    The value type of the property to filter. The valid value types for a number filter are 
   *                     {@link DataType#Byte}, {@link DataType#Short}, {@link DataType#Int}, {@link DataType#Long}, 
   *                     {@link DataType#Float}, {@link DataType#Double}, {@link DataType#SByte}, 
   *                     {@link DataType#UShort}, {@link DataType#UInt}, and {@link DataType#ULong}.
   * @param operator     The operator to use when generating a HOD filter expression.
   * @param value        The filter's value to compare the property to when generating a HOD filter expression.
   */
  public NavFilterNumberDescriptor(String id, int valueType, int operator, Number value)
  {
    this(id, null, valueType, operator, value);
  }
  
  /**
   * Creates a NavFilterNumberDescriptor object.
   * <p>
   * By default, the NavFilterNumberDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * 
   * @param id          The property identifier of the number property to filter.
   * @param resourceType    The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType   The value type of the property to filter. The valid value types for a number filter are 
   *                    {@link DataType#Byte}, {@link DataType#Short}, {@link DataType#Int}, {@link DataType#Long}, 
   *                    {@link DataType#Float}, {@link DataType#Double}, {@link DataType#SByte}, 
   *                    {@link DataType#UShort}, {@link DataType#UInt}, and {@link DataType#ULong}.
   * @param operator    The operator to use when generating a HOD filter expression.
   * @param value       The filter's value to compare the property to when generating a HOD filter expression.
   */
  public NavFilterNumberDescriptor(String id, String resourceType, int valueType, int operator, Number value)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
    this.m_op1 = operator;
    this.m_value1 = value;
    this.m_op2 = OPERATOR_NONE;
  }
  
  /**
   * Creates a NavFilterNumberDescriptor object.
   * <p>
   * By default, the NavFilterNumberDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id          The property identifier of the number property to filter.
   * @param valueType   The value type of the property to filter. The valid value types for a number filter are 
   *                    {@link DataType#Byte}, {@link DataType#Short}, {@link DataType#Int}, {@link DataType#Long}, 
   *                    {@link DataType#Float}, {@link DataType#Double}, {@link DataType#SByte}, 
   *                    {@link DataType#UShort}, {@link DataType#UInt}, and {@link DataType#ULong}.
   * @param operator1   The operator to use when generating a HOD filter expression.
   * @param value1      The filter's value to compare the property to when generating a HOD filter expression.
   * @param operator2   A second possible operator to use when generating a HOD filter expression.
   * @param value2      A second possible value to compare a property to when generating a HOD filter expression.
   */
  public NavFilterNumberDescriptor(String id, int valueType, int operator1, Number value1, int operator2, Number value2)
  {
    this(id, null, valueType, operator1, value1, operator2, value2);
  }
  
  /**
   * Creates a NavFilterNumberDescriptor object.
   * <p>
   * By default, the NavFilterNumberDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * 
   * @param id          The property identifier of the number property to filter.
   * @param resourceType    The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType   The value type of the property to filter. The valid value types for a number filter are 
   *                    {@link DataType#Byte}, {@link DataType#Short}, {@link DataType#Int}, {@link DataType#Long}, 
   *                    {@link DataType#Float}, {@link DataType#Double}, {@link DataType#SByte}, 
   *                    {@link DataType#UShort}, {@link DataType#UInt}, and {@link DataType#ULong}.
   * @param operator1   The operator to use when generating a HOD filter expression.
   * @param value1      The filter's value to compare the property to when generating a HOD filter expression.
   * @param operator2   A second possible operator to use when generating a HOD filter expression.
   * @param value2      A second possible value to compare a property to when generating a HOD filter expression.
   */
  public NavFilterNumberDescriptor(String id, String resourceType, int valueType, int operator1, Number value1, int operator2, Number value2)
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
   * Returns the HOD filter expression identifying number data types generated by a NavFilterNumberDescriptor object
   * configuration.
   * <p>
   * This implementation overrides the {@link NavAbstractFilterDescriptor#getFilterExpression()} method to 
   * generate a HOD filter expression based on a number search.
   * 
   * @return The generated filter expression if the filter descriptor is active; otherwise, an empty string.
   */
  public String getFilterExpression()
  {
    StringBuilder buffer = new StringBuilder();
    // The result is an empty string when the descriptor is inactive or the first constraint is
    // incomplete.
    if (isActive())
    {
      // Two complete constraints give "(P >= 10 && P < 20)". Numbers are written unquoted, unlike
      // dates.
      if (m_op1 != OPERATOR_NONE && m_op2 != OPERATOR_NONE && m_value1 != null && m_value2 != null)
      {
        // Using combination of two constraints
        buffer.append("(");
        buffer.append(formatPropertyId(getId(), m_resourceType));
        buffer.append(" ");
        buffer.append(getOperator(m_op1));
        buffer.append(" ");
        buffer.append(getValueString(m_value1));
        buffer.append(" && ");
        buffer.append(formatPropertyId(getId(), m_resourceType));
        buffer.append(" ");
        buffer.append(getOperator(m_op2));
        buffer.append(" ");
        buffer.append(getValueString(m_value2));
        buffer.append(")");
      }
      else if (m_op1 != OPERATOR_NONE && m_value1 != null)
      {
        // Using first constraint only
        buffer.append(formatPropertyId(getId(), m_resourceType));
        buffer.append(" ");
        buffer.append(getOperator(m_op1));
        buffer.append(" ");
        buffer.append(getValueString(m_value1));
      }
    }
    return buffer.toString();
  }
  
  /**
   * Returns null.
   * <p>
   * A search expression is not used for number filters.
   */
  public String getSearchExpression(String searchCriteria)
  {
   // Number filters take no part in text search, and callers get null.
   return null;   
  }
  
  /**
   * Returns the first operator to use in a number filter expression.
   * 
   * @return The first operator that will determine the number filter expression.
   */
  public int getOperator1()
  {
    return m_op1;
  }

  /**
   * Sets the first operator to use in a number filter expression.
   * 
   * @param operator  The operator to use in a number filter expression.
   */
  public void setOperator1(int operator)
  {
    this.m_op1 = operator;
  }

  /**
   * Returns the first value to compare to when generating a number filter expression.
   * 
   * @return The first value to compare to when generating a number filter expression.
   */
  public Number getValue1()
  {
    return m_value1;
  }

  /**
   * Sets the first value to compare to when generating a number filter expression.
   * 
   * @param value The first value to compare to when generating a number filter expression.
   */
  public void setValue1(Number value)
  {
    this.m_value1 = value;
  }

  /**
   * Returns the second operator to use in a number filter expression.
   * 
   * @return The second operator that will determine the number filter expression.
   */
  public int getOperator2()
  {
    return m_op2;
  }

  /**
   * Sets the second operator to use in a number filter expression.
   * 
   * @param operator  The operator to use in a number filter expression.
   */
  public void setOperator2(int operator)
  {
    this.m_op2 = operator;
  }

  /**
   * Returns the second value to compare to when generating a number filter expression.
   * 
   * @return The second value to compare to when generating a number filter expression.
   */
  public Number getValue2()
  {
    return m_value2;
  }

  /**
   * Sets the second value to compare to when generating a number filter expression.
   * 
   * @param value The second value to compare to when generating a number filter expression.
   */
  public void setValue2(Number value)
  {
    this.m_value2 = value;
  }
  
  /**
   * Maps an OPERATOR_* code to its token. Any other code, including OPERATOR_NONE, yields null.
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

  /**
   * Converts the value to the Java type selected by the value type before printing, so narrowing
   * applies. In the byteValue group, 300 prints as "44" (300 - 256). In the intValue group, 3.7
   * prints as "3" by truncation. A value type not listed here yields an empty string.
   */
  private String getValueString(Number value)
  {
    String valueString = "";
    switch (getValueType())
    {
      case 1:
      case 17:
        valueString = String.valueOf(value.byteValue());
        break;
      case 2:
      case 7:
      case 18:
        valueString = String.valueOf(value.shortValue());
        break;
      case 3:
      case 8:
      case 19:
        valueString = String.valueOf(value.intValue());
        break;
      case 4:
      case 9:
      case 10:
      case 20:
        // longValue drops any fraction, so 12.9 prints as "12".
        valueString = String.valueOf(value.longValue());
        break;
      case 5:
      case 25:
      case 33:
        // A float keeps about seven significant digits and prints in E notation from 10^7 upward,
        // so 123456789 prints as "1.23456792E8".
        valueString = String.valueOf(value.floatValue());
        break;
      case 6:
      case 26:
        // Doubles also print in E notation from 10^7 upward, so 10000000 prints as "1.0E7".
        valueString = String.valueOf(value.doubleValue());
        break;
    }
    return valueString;
  }
}
