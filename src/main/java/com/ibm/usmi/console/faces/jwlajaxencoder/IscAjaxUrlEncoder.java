package com.ibm.usmi.console.faces.jwlajaxencoder;

import com.ibm.faces.jwlajaxencoder.AjaxUrlEncoder;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

/**
 * Default implementation of {@link AjaxUrlEncoder}. If executed in a portlet
 * environment, it appends to the specified action URL
 * com.ibm.isc.jsf.ajax.mode=true'. If executed on a servlet environment,
 * it only encodes the URL as an action URL.
 * 
 */
@Copyright(
"\n\n"+
"Licensed Materials - Property of Acme Systems\n\n"+
"(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n") 
public class IscAjaxUrlEncoder implements AjaxUrlEncoder {

    /**
     * The Constant RENDER_ONCE_WITH_AJAX_PARAMS defines the http
     * parameter which will tell the ISC portlet URL that our
     * AjaxLifecycleFactory is enabled or disabled.
     */
    public static final String RENDER_ONCE_WITH_AJAX_PARAMS = "com.ibm.isc.jsf.ajax.mode";

    /**
     * The render once.
     */
    private String renderOnce = String.valueOf(true);

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.faces.jwlajaxencoder.AjaxUrlEncoder#encodeAjaxUrl
     * (javax.faces.context.FacesContext, java.lang.String)
     */
    public String encodeAjaxUrl(FacesContext context, String url) {

        ExternalContext externalCtxt = context.getExternalContext();

        // see if we're rendering a portlet or servlet
        Object resp = externalCtxt.getResponse();
        // A RenderResponse means a portlet render; any other response takes the servlet path at
        // the end.
        if (resp instanceof RenderResponse) {
            RenderResponse response = (RenderResponse) resp;

            // If url contains query parameters, then set these as parameters
            // in the PortletURL and not directly in the URL. (Otherwise,
            // the toString() below will encode the URL & truncate the
            // parameter string.
            String params = null;
            // The split is at the last '?'. For "page.jsp?a=1&b=2", params becomes "a=1&b=2". A
            // '?' at index 0 fails the > 0 test, so no parameters are taken.
            int qmarkIndex = url.lastIndexOf('?');
            if (qmarkIndex > 0) {
                params = url.substring(qmarkIndex + 1);
                url = url.substring(0, qmarkIndex);
            }
            PortletURL ajaxUrl = response.createActionURL();

            // add to the URL the flag that tells us we are using the
            // AjaxLifecycleFactory, then set any other parameters.
            ajaxUrl.setParameter(RENDER_ONCE_WITH_AJAX_PARAMS, this.renderOnce);

            // Query parameters are set after the mode flag. A query parameter named
            // com.ibm.isc.jsf.ajax.mode therefore replaces the flag value.
            if (params != null) {
                addParams(params, ajaxUrl);
            }
            return ajaxUrl.toString();
        }

        // On the servlet path the url keeps its query string and gets no mode flag.
        return externalCtxt.encodeActionURL(url);
    }

    /**
     * Returns the {@link String} representation of renderOnce. This value
     * indicates whether we should append the parameter that indicates we
     * should use the AjaxLifecycleFactory to the specified action URL.
     * 
     * @return the renderOnce
     */
    public String getRenderOnce() {
        return renderOnce;
    }

    /**
     * Sets the {@link String} representation of renderOnce. This value
     * indicates whether we should append the parameter that indicates we
     * should use the AjaxLifecycleFactory to the specified action URL. This
     * method should only be called with either true or false.
     * 
     * @param trueOrFalse
     *            the renderOnce string value to set
     */
    public void setRenderOnce(String trueOrFalse) {
        // The value is written as-is into the mode parameter; nothing limits it to true or false.
        this.renderOnce = trueOrFalse;
    }

    /**
     * Adds all parameters listed in 'params' to the portlet URL 'ajaxUrl'.
     * 
     * @param params
     *            the params URL parameters to be added to 'ajaxURL
     * @param ajaxUrl
     *            the URL we are adding parameters to
     */
    private void addParams(String params, PortletURL ajaxUrl) {
        // Nothing is added for a null URL, null params, or a string with no '='.
        if (null == ajaxUrl || null == params || params.indexOf("=") <= -1) {
            return;
        }
        int idx1 = 0;
        int idx2 = 0;
        String name = null;
        String val = null;

        // This walks '&'-separated name=value pairs. For "a=1&b=2", the first pass sets a=1 and
        // moves idx1 past the '&' to 4. The second pass sets b=2, finds no '&' and ends the loop.
        while (idx1 > -1) {
            idx2 = params.indexOf("=", idx1);
            name = params.substring(idx1, idx2);
            idx1 = params.indexOf("&", idx2);

            if (idx1 == -1) {
                val = params.substring(idx2 + 1);
            } else {
                val = params.substring(idx2 + 1, idx1);
                idx1 += 1;
            }
            // Values are set without URL decoding. A repeated name keeps only its last value.
            ajaxUrl.setParameter(name, val);
        }
    }

}
