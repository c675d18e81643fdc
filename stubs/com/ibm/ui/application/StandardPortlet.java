// Stand-in for StandardPortlet of the outside user-interface framework for console portlets: the portlet that hosts panels; the portlet work is javax.portlet.GenericPortlet's.
package com.ibm.ui.application;

import javax.portlet.GenericPortlet;

public class StandardPortlet extends GenericPortlet {
}
