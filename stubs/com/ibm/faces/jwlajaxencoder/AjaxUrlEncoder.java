// Stand-in for com.ibm.faces.jwlajaxencoder.AjaxUrlEncoder of the JSF widget library of the web
// console (no registry serves it): turns the URL that an Ajax refresh calls into one that the
// container accepts.
package com.ibm.faces.jwlajaxencoder;

import javax.faces.context.FacesContext;

public interface AjaxUrlEncoder {

    String encodeAjaxUrl(FacesContext context, String url);
}
