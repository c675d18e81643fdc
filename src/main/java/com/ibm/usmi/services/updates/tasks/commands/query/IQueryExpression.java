/*
 * Defines the single operation every query-expression node offers: rendering itself as query text.
 * PropertyExpression does this for one comparison and RelationalExpression for two joined
 * sub-expressions.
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
public interface IQueryExpression
{
  final static String copyright = "(C) Copyright Example Vendor 2006, 2010.";
  
  public String toRcsQueryString();
}
