package com.ibm.usmi.console.widgets;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * <p>
 * The framework renderer that renders the outermost content produced when the
 * UINavigator component is displayed within the browser.
 * </p>
 * 
 * @see UINavigator
 */
public class NavigatorRenderer extends NavScrollableGridRenderer
{
	static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007"; //$NON-NLS-1$
    /**
     * The unique renderer identifier for the UINavigator component.
     */
    public static final String RENDERER_TYPE = NavigatorRenderer.class
            .getName();

    /**
     * Initializes the navigator component and starts rendering it.
     * 
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     */
    public void encodeBegin(FacesContext context, UIComponent component)
            throws IOException
    {
    	String methodName = "encodeBegin"; //$NON-NLS-1$
    	// The timer and trace run only at FINEST. The timer key, clientId plus RENDERER_TYPE, must
    	// match the key passed to stopSessionLogTimer in encodeEnd.
    	if (Log.logger.isEnabled(Level.FINEST))
        {
            String clientId = component.getClientId(context);
            UsmcTimerICLLogUtils.startSessionLogTimer(Log.logger, clientId
                    + RENDERER_TYPE);
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(),
                    methodName,
                    "BEGIN encoding nav widget = " + clientId); //$NON-NLS-1$
        }
    
        // Initialization must come before the parent begins rendering, so the grid draws from the
        // freshly reset home collection and updated attributes.
        init(context, component);

        super.encodeBegin(context, component);
    }

    /**
     * Performs any necessary initialization steps prior to producing content
     * for the navigator.
     * 
     * @param context
     *            The current faces context.
     * @param component
     *            The current navigator UI component being rendered.
     */
    private void init(FacesContext context, UIComponent component)
    {
        // Components other than UINavigator pass through without initialization.
        if (component instanceof UINavigator)
        {
            UINavigator navigator = (UINavigator) component;
            navigator.init(context);

            // Resets the home collection used by the bean.
            NavControllerBean ncb = navigator.getNavControllerBean();
            // The home collection is rebuilt on every encodeBegin from the current homeID and
            // homeParms.
            ncb.resetHomeCollection(navigator.getHomeID(), navigator.getHomeParms());

            // Attributes are refreshed only after the home collection reset.
            navigator.updateAttributes(context);
        }
    }

    /**
     * Finishes rendering the navigator and, when finest tracing is enabled,
     * logs the diagnostic information and render time.
     * 
     * @param context
     * @param component
     * @throws IOException
     * 
     * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     */
    public void encodeEnd(FacesContext context, UIComponent component)
            throws IOException
    {
        String methodName = "encodeEnd"; //$NON-NLS-1$
        // The parent finishes first, so the stopped timer covers the whole component render.
        super.encodeEnd(context, component);
        if (Log.logger.isEnabled(Level.FINEST))
        {
            UINavigator navigator = (UINavigator) component;
            // The bean's diagnostic information is logged and reset only when FINEST tracing is
            // enabled.
            navigator.getNavControllerBean().logAndResetDiagnosticInformation();
            String clientId = component.getClientId(context);
            // This key must equal the one used to start the timer in encodeBegin.
            UsmcTimerICLLogUtils.stopSessionLogTimer(Log.logger, getClass(),
                    methodName + "-COMPLETE_COMPONENT_RENDER", clientId + RENDERER_TYPE); //$NON-NLS-1$
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(),
                    methodName,
                    "END encoding nav widget = " + clientId); //$NON-NLS-1$
        }
    }
}
