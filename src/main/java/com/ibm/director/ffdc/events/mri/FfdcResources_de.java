/*
 * German variant: ResourceBundle.getBundle loads it for German locales and sets the base
 * FfdcResources as its parent, then answers getString from the CONTENTS that getContents hands to
 * the superclass.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_de extends ListResourceBundle {
  public static final String COPYRIGHT = "OCO Source Materials " +  //$NON-NLS$
          "Licensed Materials - Property of IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "All Rights Reserved " +  //$NON-NLS$
          "US Government Users Restricted Rights - Use, duplication, " +  //$NON-NLS$
          "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS$
 
  /**
   * Names this class as a plain literal, so it goes stale if the class is renamed or moved.
   */
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_de"; //$NON-NLS-1$
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * The compiler turns the Unicode escape in the FFDC_COMP_TYPE row into the umlaut, so that value
   * does not depend on the source file's encoding. A lookup of FFDC_COMP_TYPE returns "Daten zur
   * Qualität der Software".
   */
  private static final Object[][] CONTENTS = { 
    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------

    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "Der Management-Server hat eine Software-Ausnahmebedingung festgestellt." }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "Daten zur Qualit\u00e4t der Software" }, //$NON-NLS-1$

  };
}
