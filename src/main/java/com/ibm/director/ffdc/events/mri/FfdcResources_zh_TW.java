/*
 * Traditional Chinese variant for zh_TW. ResourceBundle chains it to a zh bundle if one exists and
 * then to the base bundle. ListResourceBundle builds its lookup map from CONTENTS on first use.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_zh_TW extends ListResourceBundle {
  public static final String COPYRIGHT = "OCO Source Materials " +  //$NON-NLS$
          "Licensed Materials - Property of IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "© Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "All Rights Reserved " +  //$NON-NLS$
          "US Government Users Restricted Rights - Use, duplication, " +  //$NON-NLS$
          "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS$
  
  /**
   * Plain-text copy of the class name; nothing checks it against the class.
   */
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_zh_TW"; //$NON-NLS-1$
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  /**
   * Hands back the shared static table rather than building a new one on each call.
   */
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Rows keep the same key order as in the other locales, though lookup matches by key, not by
   * position.
   */
  private static final Object[][] CONTENTS = {

    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------

    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "管理伺服器發現軟體異常狀況。" }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "軟體品質資料" }, //$NON-NLS-1$

  };

}
