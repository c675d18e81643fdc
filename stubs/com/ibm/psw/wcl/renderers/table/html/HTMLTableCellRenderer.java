// Stand-in for HTMLTableCellRenderer of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.renderers.table.html;

public class HTMLTableCellRenderer {
}
