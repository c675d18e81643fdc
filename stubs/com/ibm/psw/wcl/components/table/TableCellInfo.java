// Stand-in for TableCellInfo of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.components.table;

public class TableCellInfo {
}
