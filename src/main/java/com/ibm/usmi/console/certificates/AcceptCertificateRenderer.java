/*
 * Renders the accept-certificate component as a standard JSF HTML grid with one added step: before
 * encoding starts, a UIAcceptCertificate is asked to initialise itself against the current
 * FacesContext. Any other component is encoded just as the base grid renderer would do it.
 */
package com.ibm.usmi.console.certificates;

import com.ibm.sysmgmt.utils.Copyright;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * An AcceptCertificate renderer class
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
      + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "IBM Corp.\n\n\n"
)
public class AcceptCertificateRenderer extends GridRenderer {

	/** The renderer type */
	public final static  String RENDERER_TYPE = AcceptCertificateRenderer.class.getName();

	/** default constructor */
	public AcceptCertificateRenderer() {
		super();
	}

	/** Initializes the component before encoding */
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		// init runs before the base grid begins writing, so anything it sets up on the component
		// is already in place when the grid encodes it.
		if (component instanceof UIAcceptCertificate) {
			UIAcceptCertificate acceptCertificate = (UIAcceptCertificate)component;
			acceptCertificate.init(context);

		}
		super.encodeBegin(context, component);
	}

	/**
	 * Adds nothing to the base grid's end encoding.
	 */
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		super.encodeEnd(context, component);
	}
}
