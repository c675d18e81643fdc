// Stand-in for MenuItemInfo of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.components.menu;

public class MenuItemInfo {
}
