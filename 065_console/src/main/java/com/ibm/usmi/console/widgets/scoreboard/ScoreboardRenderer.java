package com.ibm.usmi.console.widgets.scoreboard;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renderer for the scoreboard component.  This extends
 * the GridRenderer component to customize it for the
 * scoreboard display.
 */
public class ScoreboardRenderer extends GridRenderer {

	/**
	 * Renderer type.
	 */
	public static final String RENDERER_TYPE = ScoreboardRenderer.class.getName();

    // Scoreboard style sheet
	private static final String STYLE_SHEET =
		"/.ibmjsfres/usmi/core/theme/scoreboardTableStyles.css";  //$NON-NLS-1$

	/**
	 * Constructor.
	 */
	public ScoreboardRenderer() {
		super();
	}

	/**
	 * Override encodeBegin() to perform component initialization before it is rendered
	 * and to write the style sheet for the scoreboard table.
	 */
	@Override
    public void encodeBegin(FacesContext context, UIComponent component)
    	throws IOException {

        // Initialize the scoreboard if needed.
        if (component instanceof UIScoreboard) {

        	UIScoreboard scoreboard = (UIScoreboard)component;

	        // init runs only once per component, before its first rendering.
	        if (!scoreboard.isInitialized()) {
	        	scoreboard.init(context);
	        }
        }

		super.encodeBegin(context, component);

    	// The stylesheet path is prefixed with the application context path so the URL resolves
    	// under the deployed context root.
    	String resourceContextPath = UIUtils.getContextPath(context);

		// Write the scoreboard style resource.
    	UIFacesUtils.writeStyleResource(
    		context, resourceContextPath + STYLE_SHEET, false);
	}
}
