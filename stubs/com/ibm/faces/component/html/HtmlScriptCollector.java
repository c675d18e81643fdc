// Stand-in for com.ibm.faces.component.html.HtmlScriptCollector of the JSF widget library of the
// web console (no registry serves it): the script collector (see UIScriptCollector) of a page.
package com.ibm.faces.component.html;

import com.ibm.faces.component.UIScriptCollector;

public class HtmlScriptCollector extends UIScriptCollector {
}
