/*
 * Japanese variant of the message table. getBundle picks it for Japanese locales and chains it to
 * the base bundle for any key it lacks.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_ja extends ListResourceBundle {
  /**
   * This notice ends after the rights sentence. Like the other notices, it is not a bundle row.
   */
  public static final String COPYRIGHT = "OCO Source Materials " +  //$NON-NLS$
          "Licensed Materials - Property of IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "All Rights Reserved."; //$NON-NLS$
 
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_ja"; //$NON-NLS-1$
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * The Japanese text is written as raw characters, so the source encoding given to the compiler
   * must match the file's encoding.
   */
  private static final Object[][] CONTENTS = { 
    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------

    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "管理サーバーでソフトウェア例外が発生しました。" }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "ソフトウェア品質データ" }, //$NON-NLS-1$

  };

}
