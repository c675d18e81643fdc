// Stand-in for AUIMLJSFStandardPortlet of the outside user-interface framework for console portlets: the portlet that hosts panels made with JSF; the work is the JSF portlet bridge's.
package com.ibm.ui.application;

import org.apache.portals.bridges.jsf.FacesPortlet;

public class AUIMLJSFStandardPortlet extends FacesPortlet {
}
