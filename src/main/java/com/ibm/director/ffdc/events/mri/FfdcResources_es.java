/*
 * Spanish variant: ResourceBundle.getBundle loads it for Spanish locales and makes the base
 * FfdcResources its parent, so that parent answers any key missing from CONTENTS.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_es extends ListResourceBundle {
  /**
   * Localized notice text kept only as a constant. It is not a row of CONTENTS, so no bundle
   * lookup on this class returns it.
   */
  public static final String COPYRIGHT = "Materiales fuente OCO. " +  //$NON-NLS$
          "Materiales bajo licencia - Propiedad de IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "Reservados todos los derechos. " +  //$NON-NLS$
          "Derechos restringidos de los usuarios del gobierno de los Estados Unidos - " +  //$NON-NLS$
          "El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule " + //$NON-NLS$
          "Contract con IBM Corp."; //$NON-NLS$

  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_es"; //$NON-NLS-1$
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Accented letters here are written as raw characters. The build must compile the file with the
   * matching source encoding, or the accented text is garbled.
   */
  private static final Object[][] CONTENTS = { 

    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------
    
    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "El servidor de gestión ha encontrado una excepción de software." }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "Datos de calidad de software" }, //$NON-NLS-1$

  };

}
