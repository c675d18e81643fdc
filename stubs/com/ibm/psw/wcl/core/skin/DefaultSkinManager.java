// Stand-in for DefaultSkinManager of the outside web component library (server-side HTML widgets): the look of the widgets: the widgets write plain HTML, so it holds only its name.
package com.ibm.psw.wcl.core.skin;

public class DefaultSkinManager {
    private String skin = "default";

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }
}
