/*
 * Represents one comparison made of a property, an operator token and an already-converted value,
 * and renders it as those three parts separated by single spaces.
 */
package com.ibm.usmi.services.updates.tasks.commands.query;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  "\n" +
  "\n" +
  "Licensed Materials - Property of Example Vendor\n" +
  "\n" +
  "(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Example Vendor\n" +
  "\n" +
  "\n" +
  "\n"
)
public final class PropertyExpression implements IQueryExpression
{
  final static String copyright = "(C) Copyright Example Vendor 2006, 2010.";

  private final CommandToken m_property;
  private final CommandToken m_operator;
  private final String m_dcmValue;
  
  public PropertyExpression(CommandToken propertyName, CommandToken operator, String dcmValue)
  {
    m_property = propertyName;
    m_operator = operator;
    m_dcmValue = dcmValue;
  }
  
  /**
   * Wraps a bare property name in a STRING token so both constructors store the same shape.
   */
  public PropertyExpression(String propertyName, CommandToken operator, String dcmValue)
  {
    this (new CommandToken(CommandTokenType.STRING, propertyName), operator, dcmValue);    
  }
  
  @Override
  public String toRcsQueryString()
  {
    // The value is inserted verbatim, so any quoting must be applied beforehand; property
    // Severity, operator ==, value 3 gives "Severity == 3".
    return m_property.getValue() + " " + m_operator.getValue() + " " + m_dcmValue;
  }
}
