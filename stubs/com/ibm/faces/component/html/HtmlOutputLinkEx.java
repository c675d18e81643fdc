// Stand-in for com.ibm.faces.component.html.HtmlOutputLinkEx of the JSF widget library of the web console (no
// registry serves it): a link (rendered by the JSF reference implementation's link renderer) whose children may carry behaviors.
package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlOutputLink;

public class HtmlOutputLinkEx extends HtmlOutputLink {
}
