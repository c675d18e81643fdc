/*
 * Portuguese variant of the seven threshold settings, selected by getBundle for language pt.
 * Missing keys fall back to monntdev_thresh_PMDeviceState, its parent bundle.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

public class monntdev_thresh_PMDeviceState_pt extends ListResourceBundle
{
  public Object[][] getContents() {
	return _loc_data;
  }

  private static final Object[][] _loc_data = {
	  {"eventGeneration","verdadeiro"},
	  {"minimumDuration","0"},
	  {"changeBased","false"},
	  {"resendDelay","900"},
	  {"description","Limite do Monitor de Dispositivo"},
	  {"thresholdType","cadeia"},
	  {"defaultStringType","normal"}
  };
}
