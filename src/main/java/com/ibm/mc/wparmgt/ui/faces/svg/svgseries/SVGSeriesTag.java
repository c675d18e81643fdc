/*
 * Tag handler that passes the tag's seriesName and yValues onto the JSF component it creates.
 * setProperties sends each value through setString: a value reference becomes a ValueBinding that
 * is evaluated later, and any other text is stored as a literal attribute. release clears both
 * fields so a pooled handler does not carry values into its next use.
 */
package com.ibm.mc.wparmgt.ui.faces.svg.svgseries;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class SVGSeriesTag extends UIComponentTag {

	private String yValues;
	private String seriesName;

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName( String name ) {
		seriesName = name;
	}

	public String getyValues() {
		return yValues;
	}

	public void setyValues( String values ) {
		yValues = values;
	}


	public String getComponentType() {
		return "com.ibm.mc.wparmgt.ui.faces.svg.svgseries.SVGSeries";
	}
	/**
	 * Returning null means no separate renderer is used, so the component must render itself.
	 */
	public String getRendererType() {
		return null;
	}

	public void setProperties( UIComponent pComponent ) {
		super.setProperties( pComponent );

		setString( pComponent, "seriesName", seriesName );
		setString( pComponent, "yValues", yValues);


	}

	public void release() {
		super.release();

		seriesName = null;
		yValues = null;

	}

	// Value expressions become bindings; plain values are stored as attributes.
	private void setString( UIComponent pComponent, String pAttributeName, String pAttributeValue ) {
		// A tag attribute that is left off is skipped, so the component keeps any value it already
		// has.
		if ( pAttributeValue == null ) return;
		
		if ( UIComponentTag.isValueReference( pAttributeValue ) ) {
    	   setValueBinding( pComponent, pAttributeName, pAttributeValue );
    	} else {
    	   pComponent.getAttributes().put( pAttributeName, pAttributeValue );
    	}
	}

	private void setValueBinding( UIComponent pComponent, String pAttributeName, String pAttributeValue )  {
    	FacesContext context = FacesContext.getCurrentInstance();
        Application app = context.getApplication();
        // Needs a current FacesContext, so this works only while a faces request is being
        // processed.
        ValueBinding vb = app.createValueBinding(pAttributeValue);
        pComponent.setValueBinding( pAttributeName, vb );
    }

}
