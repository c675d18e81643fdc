/*
 * Extends the Restlet HTTP server converter so that committing a response drops an empty entity
 * and attaches headers queued on the current thread through setHeader. Those headers live in a
 * thread-local Form that commit always resets. Callers must therefore call setHeader on the thread
 * that later commits the response, and before that commit.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;
import com.noelios.restlet.http.HttpResponse;
import com.noelios.restlet.http.HttpServerConverter;

import org.restlet.Context;
import org.restlet.data.Form;
import org.restlet.resource.Representation;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n"
	+ "(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved." + "\n\n"
	+ "US Government Users" + " Restricted Rights - Use, duplication or\n"
   + "disclosure restricted by GSA ADP Schedule" + " Contract with\n"
   + "Examplesoft Ltd." + "\n\n\n")
public class RESTletConverter extends HttpServerConverter {
    private static final ThreadLocal<Form> extraHeaders = new ThreadLocal<Form>();

    public RESTletConverter(Context context) {
        super(context);
    }    

    @Override
    public void commit(HttpResponse response) {
        // Don't send empty entity to client
        if (response.getEntity() != null
                && response.getEntity().getClass().equals(Representation.createEmpty().getClass())) {
            response.setEntity(null);
        }

        // Set extra headers
        Form headers = extraHeaders.get();

        if (headers != null) {
            response.getAttributes().put("org.restlet.http.headers", headers);
        }

        // The queue is cleared in finally, even if the commit throws, so headers set for one
        // request are not carried into the next request served on the same thread.
        try {
            super.commit(response);
        } finally {
            // set them back to null
            extraHeaders.set(null);
        }
    }

    public static void setHeader(String headerName, String headerValue) {
        if (extraHeaders.get() == null) {
            extraHeaders.set(new Form());
        }

        // add appends rather than replaces, so setting the same name twice queues two entries.
        extraHeaders.get().add(headerName, headerValue);
    }
    
    public static Form getHeaders( ) {
       return extraHeaders.get();
    }
}
