// Stand-in for com.ibm.ws.jsp.runtime.JspClassInformation of the web console's JSP container (no
// registry serves it): what a compiled page tells about its build.
package com.ibm.ws.jsp.runtime;

public interface JspClassInformation {

    /** The files the page was compiled from, each followed by '^'-separated fields. */
    String[] getDependants();

    String getVersionInformation();

    boolean isDebugClassFile();
}
