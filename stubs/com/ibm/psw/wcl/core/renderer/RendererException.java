// Stand-in for RendererException of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.core.renderer;

public class RendererException extends Exception {
}
