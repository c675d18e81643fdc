// Stand-in for PageException of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.core.page;

public class PageException extends Exception {
}
