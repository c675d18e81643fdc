/*
 * Supplies fallback text for three message keys as a ListResourceBundle. The key constants name
 * the rows of CONTENTS, and getContents hands that table to the superclass. Lookups through a
 * locale-specific sibling class end here when that sibling lacks a key.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources extends ListResourceBundle {
  public static final String COPYRIGHT = "OCO Source Materials " +  //$NON-NLS$
          "Licensed Materials - Property of IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "All Rights Reserved " +  //$NON-NLS$
          "US Government Users Restricted Rights - Use, duplication, " +  //$NON-NLS$
          "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS$

  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources"; //$NON-NLS-1$
  /**
   * Each key's value is the literal text of its constant's name. The locale classes repeat these
   * strings, so all of them must change together, or localized lookups miss and fall back to this
   * class.
   */
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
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
