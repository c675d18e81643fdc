// Stand-in for com.ibm.faces.util.ResponseWriterBuffer of the JSF widget library of the web
// console (no registry serves it): an HTML response writer (the JSF reference implementation's)
// that writes into a string.
package com.ibm.faces.util;

import java.io.IOException;
import java.io.StringWriter;

import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;

public class ResponseWriterBuffer extends HtmlResponseWriter {

    private final StringWriter buffer;

    public ResponseWriterBuffer() {
        this(new StringWriter());
    }

    private ResponseWriterBuffer(StringWriter buffer) {
        super(buffer, "text/html", "UTF-8");
        this.buffer = buffer;
    }

    /** Closes a start tag that is still open (writes its '>'). */
    public void checkTagOpenState() throws IOException {
        write("");
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
