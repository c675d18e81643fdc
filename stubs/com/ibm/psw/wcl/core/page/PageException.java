// Stand-in for PageException of the outside web component library (server-side HTML widgets): a page that cannot be found or kept.
package com.ibm.psw.wcl.core.page;

public class PageException extends Exception {
    private static final long serialVersionUID = 1L;

    public PageException(String message, Throwable cause) {
        super(message, cause);
    }
}
