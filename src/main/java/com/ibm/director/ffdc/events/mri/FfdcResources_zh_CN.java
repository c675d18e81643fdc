/*
 * Simplified Chinese variant for the zh_CN locale. The lookup chain runs from this class to a zh
 * bundle if one is present, then to the base bundle, which covers any key not listed here.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_zh_CN extends ListResourceBundle {
  /**
   * Writes the © character directly, so this text also depends on the compile encoding. It is not
   * a lookup entry.
   */
  public static final String COPYRIGHT = "OCO Source Materials " +  //$NON-NLS$
          "Licensed Materials - Property of IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "© Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "All Rights Reserved " +  //$NON-NLS$
          "US Government Users Restricted Rights - Use, duplication, " +  //$NON-NLS$
          "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS$
  
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_zh_CN"; //$NON-NLS-1$
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * For example, getString(FFDC_COMP_TYPE) on this bundle yields the last row's Chinese text.
   */
  private static final Object[][] CONTENTS = {

    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------

    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "管理服务器发生软件异常。" }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "软件质量数据" }, //$NON-NLS-1$

  };

}
