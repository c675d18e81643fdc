// Stand-in for CellInfo of the outside web component library (server-side HTML widgets): where a cell stands.
package com.ibm.psw.wcl.core.cell;

public class CellInfo {
}
