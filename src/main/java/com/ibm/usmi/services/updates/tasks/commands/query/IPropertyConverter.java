package com.ibm.usmi.services.updates.tasks.commands.query;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;

import java.util.Locale;

/**
 * Implementations map a property name and the user's text for it to the operand placed in the
 * query. They throw UpdateServiceRCException when the value has no match.
 */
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
public interface IPropertyConverter
{
  final static String copyright = "(C) Copyright Example Vendor 2006, 2010.";
  
  /** 
   * Get the RCS value that corresponds to the RCS property name that's
   * passed in.  
   * @param property The RCS property
   * @param value The input value for property
   * @param locale The Locale for I18N support
   * @return The RCS value that corresponds to the property value.
   * @throws UpdateServiceRCException If the passed property value doesn't correspond
   * to an rcs value.
   */
  public String getDcmValue(String property, String value, Locale locale)
      throws UpdateServiceRCException;
}
