/*
 * Declares a filter that tests a value, with or without a locale. It also holds the filter's
 * object value and its string representation, an active flag that can be switched, and a query for
 * whether a filter is set.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

public interface ITableFilter {

  boolean matches(Object value);
    
  boolean matches(Object value, Locale locale);
    
  Object getObjectValue();

  String getStringRepresentation();

  void setObjectValue(Object objectValue);

  boolean isActive();
  void setActive(boolean active);
  
  boolean isFilterSet();
  
}
