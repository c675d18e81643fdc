// Stand-in for WTree of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.components.tree;

public class WTree {
}
