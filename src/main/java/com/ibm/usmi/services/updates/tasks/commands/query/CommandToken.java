/*
 * Holds one lexical unit of a query as an immutable pair of its kind and its text; the expression
 * classes print a token's text directly into the query string they build.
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
public class CommandToken
{
  final static String copyright = "(C) Copyright Example Vendor 2006, 2010.";
    
  private final CommandTokenType m_type;
  /**
   * Raw text of the token, emitted unchanged by toRcsQueryString.
   */
  private final String m_value;

  public CommandToken(CommandTokenType type, String value)
  {
    m_type = type;
    m_value = value;
  }
  
  public CommandTokenType getType()
  {
    return m_type;
  }
  
  public String getValue()
  {
    return m_value;
  }
}
