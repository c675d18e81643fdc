/*
 * Bare component that reports the SVG family; series data lives in its attributes or bindings.
 */
package com.ibm.mc.wparmgt.ui.faces.svg.svgseries;

import javax.faces.component.UIComponentBase;

public class UISVGSeries extends UIComponentBase {

	public String getFamily() {
		return "com.ibm.mc.wparmgt.ui.faces.SVG";
	}

}
