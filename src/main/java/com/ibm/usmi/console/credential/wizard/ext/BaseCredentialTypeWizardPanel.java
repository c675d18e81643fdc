/*
 * A JSF panel grid that holds the path of a JSP to include and is drawn by its own renderer, which
 * is built on first use and kept per instance.
 */
package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.usmi.console.widgets.IncludePanel;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

//implement these interfaces in order to be able to include a dynamic component from the component java code
public class BaseCredentialTypeWizardPanel extends HtmlPanelGrid implements IncludePanel{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    private String RENDERER_TYPE = BaseCredentialTypeWizardPanelRenderer.class.getName();
	private String jsp = null;
	private Renderer renderer = null;
	
	public BaseCredentialTypeWizardPanel(){		
		this.setRendererType(RENDERER_TYPE);
	}
		
	public BaseCredentialTypeWizardPanel(String jsp){
		// Chaining to the no-argument constructor sets the renderer type before the path is
		// stored.
		this();		
		this.jsp = jsp;
	}	
	
	@Override
	protected Renderer getRenderer(FacesContext context) {
		// Overriding this skips the render kit lookup, so the first call creates the renderer and
		// later calls reuse it.
		if (renderer == null){
			renderer = new BaseCredentialTypeWizardPanelRenderer();
		}
		return renderer;
	}
	
	public String getJsp(){
		return this.jsp;
	}

	public void setJsp( String jsp){
		this.jsp = jsp;
	}																			
}
