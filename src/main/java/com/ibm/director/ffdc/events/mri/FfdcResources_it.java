/*
 * Italian variant: getContents exposes CONTENTS to ListResourceBundle, which serves getString for
 * Italian locales and passes missing keys on to the parent base bundle.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_it extends ListResourceBundle {
  /**
   * Not part of CONTENTS, so it can be read only as this constant.
   */
  public static final String COPYRIGHT = "Materiali originali OCO " +  //$NON-NLS$
          "Materiali su licenza - Proprietà di IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "Tutti i diritti riservati " +  //$NON-NLS$
          "Diritti limitati per gli utenti del Governo degli Stati Uniti - " +  //$NON-NLS$
          "Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con IBM Corp."; //$NON-NLS$
 
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_it"; //$NON-NLS-1$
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
    { FFDC_EVENT_DESCRIPTION, "Il server di gestione ha rilevato un'eccezione software." }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "Dati qualità software" }, //$NON-NLS-1$
    
  };

}
