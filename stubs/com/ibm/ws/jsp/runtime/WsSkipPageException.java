// Stand-in for com.ibm.ws.jsp.runtime.WsSkipPageException of the web console's JSP container (no
// registry serves it): a SkipPageException that shows where it came from when tracing is on.
package com.ibm.ws.jsp.runtime;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {

    private static final Logger LOG = Logger.getLogger("com.ibm.ws.jsp");

    public void printStackTraceIfTraceEnabled() {
        if (LOG.isLoggable(Level.FINE))
            LOG.log(Level.FINE, "page skipped", this);
    }
}
