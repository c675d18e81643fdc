// Stand-in for WImage of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.core.markup;

public class WImage {
}
