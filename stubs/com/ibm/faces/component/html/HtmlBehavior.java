// Stand-in for com.ibm.faces.component.html.HtmlBehavior of the JSF widget library of the web
// console (no registry serves it): the behavior (see UIBehavior) that a page or tag attaches.
package com.ibm.faces.component.html;

import com.ibm.faces.component.UIBehavior;

public class HtmlBehavior extends UIBehavior {
}
