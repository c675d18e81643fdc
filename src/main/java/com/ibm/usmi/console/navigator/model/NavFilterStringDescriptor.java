package com.ibm.usmi.console.navigator.model;

/**
 * This class is concrete implementation of the NavAbstractFilterDescriptor
 * abstract class. 
 * <p>
 * It provides a default implementation for generating a HOD filter or search expression for 
 * string property filters.
 */
public class NavFilterStringDescriptor extends NavAbstractFilterDescriptor
{
  /**
   * Defines a string filter operator constant of 1
   */
  public static final int OPERATOR_CONTAINS = 1;

  /**
   * Defines a string filter operator constant of 2
   */
  public static final int OPERATOR_STARTS = 2;

  /**
   * Defines a string filter operator constant of 3
   */
  public static final int OPERATOR_ENDS = 3;


  /**
   * m_op is 0 unless a constructor or setOperator sets it, and getOperatorString maps only codes 1
   * to 3. m_caseSensitive starts false, so comparisons are case-insensitive by default.
   */
  private String m_resourceType;
  private int m_op;
  private String m_value;
  private boolean m_caseSensitive;
  private boolean m_isArray;


  /**
   * Creates a NavFilterStringDescriptor object.
   * <p>
   * By default, the NavFilterStringDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id    The property identifier of the string property to filter.
   * @param valueType   The value type of the property to filter. The valid value types for a string filter are 
   *                    {@link DataType#String}, {@link DataType#LocalizedText}, {@link DataType#AssetPath}, 
   *                    {@link DataType#NodeId}, {@link DataType#ExpandedNodeId}, {@link DataType#UniversalId},
   *                    {@link DataType#UniversalIdList}, and {@link DataType#Guid}.
   */
  public NavFilterStringDescriptor(String id, int valueType)
  {
    this(id, null, valueType);
  }
  
  /**
   * Creates a NavFilterStringDescriptor object.
   * <p>
   * By default, the NavFilterStringDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * 
   * @param id    The property identifier of the string property to filter.
   * @param resourceType  The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType   The value type of the property to filter. The valid value types for a string filter are 
   *                    {@link DataType#String}, {@link DataType#LocalizedText}, {@link DataType#AssetPath}, 
   *                    {@link DataType#NodeId}, {@link DataType#ExpandedNodeId}, {@link DataType#UniversalId},
   *                    {@link DataType#UniversalIdList}, and {@link DataType#Guid}.
   */
  public NavFilterStringDescriptor(String id, String resourceType, int valueType)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
  }
  
  
  /**
   * Creates a NavFilterStringDescriptor object.
   * <p>
   * By default, the NavFilterStringDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * 
   * @param id    The property identifier of the string property to filter.
   * @param resourceType  The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType   The value type of the property to filter. The valid value types for a string filter are 
   *                    {@link DataType#String}, {@link DataType#LocalizedText}, {@link DataType#AssetPath}, 
   *                    {@link DataType#NodeId}, {@link DataType#ExpandedNodeId}, {@link DataType#UniversalId},
   *                    {@link DataType#UniversalIdList}, and {@link DataType#Guid}.
   * @param isArray   Set to <code>true</code> if the string property value is an array.
   */
  public NavFilterStringDescriptor(String id, String resourceType, int valueType, boolean isArray)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
    this.m_isArray = isArray;
  }
  
  
  /**
   * Creates a NavFilterStringDescriptor object.
   * <p>
   * By default, the NavFilterStringDescriptor will not have an intrinsic resource type specified during 
   * construction of the descriptor.
   * 
   * @param id   The property identifier of the string property to filter.
   * @param valueType  The value type of the property to filter. The valid value types for a string filter are 
   *                   {@link DataType#String}, {@link DataType#LocalizedText}, {@link DataType#AssetPath}, 
   *                   {@link DataType#NodeId}, {@link DataType#ExpandedNodeId}, {@link DataType#UniversalId},
   *                   {@link DataType#UniversalIdList}, and {@link DataType#Guid}.
   * @param operator   The operator to use when generating a HOD filter expression.
   * @param value      The filter's value to compare the property to when generating a HOD filter expression.
   */
  public NavFilterStringDescriptor(String id, int valueType, int operator, String value)
  {
    this(id, null, valueType, operator, value);
  }
  
  /**
   * Creates a NavFilterStringDescriptor object.
   * <p>
   * By default, the NavFilterStringDescriptor will have an intrinsic resource type specified that will be used when 
   * generating a HOD filter expression.
   * 
   * @param id          The property identifier of the string property to filter.
   * @param resourceType    The intrinsic resource type used when generating a HOD filter expression.
   * @param valueType   The value type of the property to filter. The valid value types for a string filter are 
   *                    {@link DataType#String}, {@link DataType#LocalizedText}, {@link DataType#AssetPath}, 
   *                    {@link DataType#NodeId}, {@link DataType#ExpandedNodeId}, {@link DataType#UniversalId},
   *                    {@link DataType#UniversalIdList}, and {@link DataType#Guid}.
   * @param operator    The operator to use when generating a HOD filter expression.
   * @param value       The filter's value to compare the property to when generating a HOD filter expression.
   */
  public NavFilterStringDescriptor(String id, String resourceType, int valueType, int operator, String value)
  {
    super(id, valueType);
    this.m_resourceType = resourceType;
    this.m_op = operator;
    this.m_value = value;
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
   * Sets the property fields that have an array structure containing a list of values.
   * <p>
   * This method is only used if the string property value is an array.
   *  
   * @param isArray <tt>true</tt> if the string property is an array.
   */
  public void setIsArray(boolean isArray)
  {
    this.m_isArray = isArray;
  }
  
  /**
   * Returns the HOD filter expression identifying string data types generated by a NavFilterStringDescriptor object
   * configuration.
   * <p>
   * This implementation overrides the {@link NavAbstractFilterDescriptor#getFilterExpression()} method to 
   * generate a HOD filter expression based on a string search.
   * 
   * @return The generated filter expression if the filter descriptor is active; otherwise, an empty string.
   */
  public String getFilterExpression()
  {
    StringBuilder buffer = new StringBuilder();
    if (isActive())
    {
      // upper() is used only when the value contains a letter. Digits and punctuation have no
      // case, so the plain form gives the same result: "ab" gives "upper(P) contains 'AB'", while
      // "42" gives "P contains '42'". m_value must be non-null while the descriptor is active.
      if (!m_caseSensitive && hasLetters(m_value))
      {
        // case insensitive comparison
        buffer.append("upper(");
        buffer.append(formatPropertyId(getId(), m_resourceType));
        buffer.append(") ");
        buffer.append(getOperatorString());
        buffer.append(" '");
        buffer.append(quoteLiteral(m_value.toUpperCase(NavLocale.current())));
        buffer.append("'");
      }
      else
      {
        // case sensitive comparison
        buffer.append(formatPropertyId(getId(), m_resourceType));
        buffer.append(" ");
        buffer.append(getOperatorString());
        buffer.append(" '");
        buffer.append(quoteLiteral(m_value));
        buffer.append("'");
      }
    }
    return buffer.toString();
  }
  
  /**
   * Returns the HOD search expression generated by a NavFilterStringDescriptor object configuration.
   * <p>
   * This implementation overrides the {@link NavAbstractFilterDescriptor#getSearchExpression(String)} method to 
   * generate a HOD search expression based on a case insensitive search criteria.
   * 
   * @param searchCriteria    The search criteria to use when generating the search expression.
   * @return A string containing the search expression if the property name matches the search criteria.
   */
  public String getSearchExpression(String searchCriteria)
  {
    StringBuilder buffer = new StringBuilder();
    // Search always matches by substring and ignores m_op and m_caseSensitive. Unlike the other
    // descriptors it never returns null: empty criteria give "P contains ''".
    if (hasLetters(searchCriteria))
    {
      buffer.append("upper(");
      buffer.append(formatPropertyId(getId(), m_resourceType));
      buffer.append(")");
      // For array properties, array-contains replaces contains.
      buffer.append(m_isArray ? " array-contains '" : " contains '");
      buffer.append(quoteLiteral(searchCriteria.toUpperCase(NavLocale.current())));
      buffer.append("'");
    }
    else
    {
      buffer.append(formatPropertyId(getId(), m_resourceType));
      buffer.append(m_isArray ? " array-contains '" : " contains '");
      buffer.append(quoteLiteral(searchCriteria));
      buffer.append("'");
    }
    return buffer.toString();
  }
  
  /**
   * Returns the string operator that will determine the filter expression. This is one of the following:
   * 
   * <UL>
   *   <LI><code>OPERATOR_CONTAINS</code></LI>
   *   <LI><code>OPERATOR_STARTS</code></LI>
   *   <LI><code>OPERATOR_ENDS</code></LI>
   * </UL>
   * 
   * @return The operator that will determine the string filter expression.
   */
  public int getOperator()
  {
    return m_op;
  }

  /**
   * Sets the operator to use in a string filter expression. This can be one of the following:
   * 
   * <UL>
   *   <LI><code>OPERATOR_CONTAINS</code></LI>
   *   <LI><code>OPERATOR_STARTS</code></LI>
   *   <LI><code>OPERATOR_ENDS</code></LI>
   * </UL>
   * 
   * @param operator  The operator to use in a string filter expression.
   */
  public void setOperator(int operator)
  {
    this.m_op = operator;
  }

  /**
   * Returns the value to compare to when generating a string filter expression.
   * 
   * @return The value to compare to when generating a string filter expression.
   */
  public String getValue()
  {
    return m_value;
  }

  /**
   * Sets the value to compare to when generating a string filter expression.
   * 
   * @param value The value to compare to when generating a string filter expression.
   */
  public void setValue(String value)
  {
    this.m_value = value;
  }

  /**
   * Returns a value indicating whether a case sensitive string search should be performed.
   * <p>
   * If the value is changed, the descriptor's state (<code>isActive()</code> must be reset
   * in order to regenerate the filter expression. This will track the change in the descriptor
   * state.
   * @return <tt>true</tt> if a case sensitive string search should be performed.
   */
  public boolean isCaseSensitive()
  {
    return m_caseSensitive;
  }

  /**
   * Sets a value indicating whether a case sensitive string search should be performed.
   * <p>
   * If the value is changed, the descriptor's state (<code>isActive()</code> must be reset
   * in order to regenerate the filter expression. This will track the change in the descriptor
   * state.
   * @param caseSensitive      <tt>true</tt> if a case sensitive string search should be performed.
   */
  public void setCaseSensitive(boolean caseSensitive)
  {
    this.m_caseSensitive = caseSensitive;
  }
  
  /**
   * Only contains has an array variant; starts-with and ends-with are the same either way. Any
   * other code yields null.
   */
  protected String getOperatorString()
  {
    String value = null;
    switch (m_op)
    {
      case OPERATOR_CONTAINS:
        value = m_isArray ? "array-contains" : "contains";
        break;
      case OPERATOR_STARTS:
        value = "starts-with";
        break;
      case OPERATOR_ENDS:
        value = "ends-with";
        break;
    }
    
    return value;
  }
  
  /*
   * Escapes backslashes and single quotes so the text stays a single quoted literal
   */
  protected static String quoteLiteral(String str)
  {
    // Backslashes must be doubled before quotes are escaped. In the other order, the backslash
    // added before a quote would be doubled as well. For example, a\b'c becomes a\\b\'c.
    return str.replace("\\", "\\\\").replace("'", "\\'");
  }
  
  /*
   * Determines if a string has any letters of the alphabet 
   */
  protected boolean hasLetters(String str)
  {
    // Any letter from any script counts, for example Ä. An empty string returns false. Each UTF-16
    // unit is tested alone, so a letter outside the Basic Multilingual Plane is not detected,
    // because surrogates are not letters.
    for (int i = 0; i < str.length(); i++)
    {
      char c = str.charAt(i);
      if (Character.isLetter(c))
      {
        return true;
      }
    }
    
    return false;
  }
}
