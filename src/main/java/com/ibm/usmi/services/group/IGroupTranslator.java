/*
 * Declares one lookup that turns a group name key into display text for a given locale.
 */
package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * Translator for group names.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IGroupTranslator
{
  /**
   * The interface leaves the handling of unknown keys or locales to each implementation.
   */
  public String getString( Locale locale, String nameKey );
}
