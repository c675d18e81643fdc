// Stand-in for WComboBox of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.core.form;

public class WComboBox {
}
