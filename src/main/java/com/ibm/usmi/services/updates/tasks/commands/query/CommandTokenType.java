/*
 * Lists the kinds of query token, each with a short description that getString returns. Two nested
 * enums map operator and AND/OR kinds to their literal text through getValue.
 */
package com.ibm.usmi.services.updates.tasks.commands.query;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  "\n" +
  "\n" +
  "Licensed Materials - Property of Example Vendor\n" +
  "\n" +
  "(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Example Vendor\n" +
  "\n" +
  "\n" +
  "\n"
)
public enum CommandTokenType
{ 
  EOF("EOF"),
  /**
   * The description gives the operator spellings as one comma-separated string; nothing in this
   * enum splits or parses it.
   */
  OP("=,==,<,>,<=,>="),
  RELOP("AND,OR"),
  LPAREN("("),
  RPAREN(")"),
  STRING("string");

  final static String copyright = "(C) Copyright Example Vendor 2006, 2010.";

  public enum OperatorType
  {
    EQUALS("=="),
    LESS_THAN("<"),
    GREATER_THAN(">"),
    LESS_THAN_OR_EQUALS("<="),
    GREATER_THAN_OR_EQUALS(">="),
    NOT_EQUALS("!=");
    
    private final String m_value;
    
    OperatorType(String value)
    {
      m_value = value;  
    }
    
    public String getValue()
    {
      return m_value;
    }
  }

  public enum RelationalType
  {
    AND("AND"),
    OR("OR");
    
    private final String m_value;
  
    RelationalType(String value)
    {
      m_value = value;  
    }
    
    public String getValue()
    {
      return m_value;
    }
  }

  /**
   * Set once by the constructor and returned by getString, so EOF yields "EOF" and LPAREN yields
   * "(".
   */
  private String m_description = null;
  
  CommandTokenType(String description)
  {
    m_description = description;  
  }

  public String getString()
  {
    return m_description;
  }
}
