// Stand-in for RendererException of the outside web component library (server-side HTML widgets): markup that cannot be written.
package com.ibm.psw.wcl.core.renderer;

public class RendererException extends Exception {
    private static final long serialVersionUID = 1L;

    public RendererException(String message, Throwable cause) {
        super(message, cause);
    }
}
