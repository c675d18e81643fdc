// Stand-in for DefaultSkinManager of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.core.skin;

public class DefaultSkinManager {
}
