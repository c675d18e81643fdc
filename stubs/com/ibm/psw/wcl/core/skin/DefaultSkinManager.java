// Stand-in for DefaultSkinManager of the outside web component library (server-side HTML widgets): the look of the widgets: the widgets write plain HTML, so it holds nothing.
package com.ibm.psw.wcl.core.skin;

public class DefaultSkinManager {
}
