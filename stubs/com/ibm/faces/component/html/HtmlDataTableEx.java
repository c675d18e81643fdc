// Stand-in for com.ibm.faces.component.html.HtmlDataTableEx of the JSF widget library of the web console (no
// registry serves it): a data table (rendered by the JSF reference implementation's table renderer).
package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlDataTable;

public class HtmlDataTableEx extends HtmlDataTable {
}
