// Stand-in for com.ibm.faces.component.html.HtmlRequestLink of the JSF widget library of the web console (no
// registry serves it): a link to a URL (rendered by the JSF reference implementation's link renderer).
package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlOutputLink;

public class HtmlRequestLink extends HtmlOutputLink {
}
