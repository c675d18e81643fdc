package com.ibm.usmi.console.widgets.summary.renderkit;

import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.summary.component.UISummaryPage;
import com.ibm.usmi.console.widgets.utils.UsmcTimerLogUtils;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class renders the Summary page control and all the embedded component
 * under it.
 *  
 */
public class SummaryPageRenderer extends GridRenderer {
    /**
     * Add a copyright statement.
     */
    public static final String copyright = "\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n"
            + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" + "\n"
            + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n" + "\n" + "\n";

    private static final String CLASS_NAME = SummaryPageRenderer.class.getName();

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Initializes the Summary Page.
     * 
     * @param context The faces context.
     * @param component The component to initialize.
     */
    private void init(FacesContext context, UIComponent component) {
        // Check if the component is initialized. If not, then initialize it.
        if (component instanceof UISummaryPage) {
            // Only a UISummaryPage is initialized; any other component is rendered as a plain
            // grid.
            UISummaryPage page = (UISummaryPage) component;
            // Calls after the first do nothing, since the page tracks its own initialization.
            page.init(context);
        }
    }

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * This method generates the HTML code for the beginning of the component.
     * 
     * @param context the faces context.
     * @param component The component.
     * 
     * @throws IOException during a write to the characterstream
     */
    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        // Start and stop are each gated on FINER, so a level change between encodeBegin and
        // encodeEnd runs only one of them. Init runs before super.encodeBegin so the summary child
        // exists when the grid renders.
        if (Log.logger.isLoggable(Level.FINER)) {
            // Build the timer label the same way as in encodeEnd, so start/stop
            // perf stats match up
            String clientId = component.getClientId(context);
            // The key clientId + UIUsmcForm.RENDERER_TYPE must be built the same way in encodeEnd.
            UsmcTimerLogUtils.startSessionLogTimer(Log.logger, clientId + UIUsmcForm.RENDERER_TYPE);
        } //end if
        // Initialize the components.
        init(context, component);

        // Process the base layout.
        super.encodeBegin(context, component);
    } //end method encodeBegin

    //-----------------------------------------------------------------------------------------------------------------
    /**
     * This method generates the HTML code for the ending of the component.
     * 
     * @param context the faces context.
     * @param component the component.
     * 
     * @throws IOException during a write to the characterstream
     */
    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        final String METHOD_NAME = "encodeEnd";

        // The timer stops only after super.encodeEnd, so the measured time covers the whole grid
        // render, children included.
        super.encodeEnd(context, component);
        if (Log.logger.isLoggable(Level.FINER)) {
            // consistent naming for timer related logging
            String clientId = component.getClientId(context);
            // The record is labelled METHOD_NAME plus a suffix, giving
            // "encodeEnd-COMPLETE_COMPONENT_RENDER".
            UsmcTimerLogUtils.stopSessionLogTimer(Log.logger, CLASS_NAME, METHOD_NAME + "-COMPLETE_COMPONENT_RENDER", clientId + UIUsmcForm.RENDERER_TYPE);
        } //end if
    } //end method encodeEnd

} //end class SummaryPageRenderer
