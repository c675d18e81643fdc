/*
 * English variant with the same three rows and texts as the base bundle. getBundle selects it for
 * English locales, so those lookups stop here before reaching the parent.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_en extends ListResourceBundle {
  public static final String COPYRIGHT = "OCO Source Materials " +  //$NON-NLS$
          "Licensed Materials - Property of IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "All Rights Reserved " +  //$NON-NLS$
          "US Government Users Restricted Rights - Use, duplication, " +  //$NON-NLS$
          "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS$
  
  /**
   * Plain literal of this class's name, kept up to date by hand.
   */
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_en"; //$NON-NLS-1$
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  /**
   * Returns the same static table on every call. The superclass reads it once into its lookup map,
   * where a duplicated key keeps the later row. A null key or value makes that read throw
   * NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  private static final Object[][] CONTENTS = { 
    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------

    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "The management server encountered a software exception." }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "Software Quality Data" }, //$NON-NLS-1$

  };

}
