// Stand-in for WMessageBox of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.components.message;

public class WMessageBox {
}
