/*
 * French variant of the three-key message table. getBundle chooses it for French locales, with the
 * base bundle as its parent.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_fr extends ListResourceBundle {
  public static final String COPYRIGHT = "OCO Source Materials " +  //$NON-NLS$
          "Eléments sous licence - Propriété d'IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "All Rights Reserved " +  //$NON-NLS$
          "US Government Users Restricted Rights - Use, duplication, " +  //$NON-NLS$
          "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS$
  
  /**
   * Mirrors the class name as text; nothing ties it to the real name.
   */
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_fr"; //$NON-NLS-1$
  /**
   * These keys must stay identical to the base class's strings, since lookups match by string
   * value and not by which class's constant the caller used.
   */
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Each row is a two-element array: a String key, then a non-null value. A non-String key makes
   * the superclass throw ClassCastException, and a null in either place makes it throw
   * NullPointerException.
   */
  private static final Object[][] CONTENTS = { 
    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------

    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "Le serveur de gestion a rencontré une exception logicielle." }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "Données de qualité de logiciel" }, //$NON-NLS-1$

  };

}
