// Stand-in for Restlet 1.x org.restlet.data.Form: a series of named values, here the extra HTTP headers of a response.
package org.restlet.data;

import org.restlet.util.Series;

public class Form extends Series<Parameter> {
    private static final long serialVersionUID = 1L;
}
