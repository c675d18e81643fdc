/*
 * Joins two expression nodes with an AND/OR token, forming a tree whose leaves are comparisons;
 * rendering recurses into both sides.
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
public final class RelationalExpression implements IQueryExpression
{
  final static String copyright = "(C) Copyright Example Vendor 2006, 2010.";

  private final IQueryExpression m_leftExpression;
  private final CommandToken m_operator;
  private final IQueryExpression m_rightExpression;
  
  public RelationalExpression(IQueryExpression expression, CommandToken relop, IQueryExpression right)
  {
    m_leftExpression = expression;
    m_operator = relop;
    m_rightExpression = right;  
  }
  
  @Override
  public String toRcsQueryString()
  {
    // Each node wraps its output in parentheses, so nesting survives without precedence rules: "A
    // == 1", AND, "B == 2" gives "(A == 1 AND B == 2)", which can itself be one side of another
    // node.
    return "(" + m_leftExpression.toRcsQueryString() + " " + 
      m_operator.getValue() + " " + m_rightExpression.toRcsQueryString() + ")";    
  }
}
