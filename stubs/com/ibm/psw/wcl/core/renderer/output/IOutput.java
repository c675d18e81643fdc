// Stand-in for IOutput of the outside web component library (server-side HTML widgets): rendered markup.
package com.ibm.psw.wcl.core.renderer.output;

public interface IOutput {
    String getContent();
}
