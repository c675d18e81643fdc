/*
 * Renders the simple context chooser with the scrollable grid renderer. Before rendering it
 * initializes the component. After its content is drawn, and before the grid is closed, it may
 * queue a script that disables the chooser on the page. The script is added only when the chooser
 * is disabled, or when its task comes from a selected-nodes binding that resolves to null.
 */
package com.ibm.usmi.console.widgets;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;
import com.ibm.usmi.console.widgets.navigator.vb.NavSelectedNodesValueBinding;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class SimpleContextChooserRenderer extends NavScrollableGridRenderer
{
	static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007"; //$NON-NLS-1$
	
    public void encodeBegin(FacesContext context,
            UIComponent component) throws IOException 
    {
        // A component that is not rendered is neither initialized nor begun. encodeEnd has no such
        // check and still runs.
        if (component.isRendered() == false) return;
        init(context, component);
        super.encodeBegin(context, component);
    }	
    
    public void encodeEnd(FacesContext context,
            UIComponent component) throws IOException 
    {
        // The disable script is queued before the grid finishes rendering.
        handleButtonEnablement(context, component);
        super.encodeEnd(context, component);	
    }
    
    private void handleButtonEnablement(FacesContext context,
            UIComponent component)
    {
        String methodName = "handleButtonEnablement"; //$NON-NLS-1$
        
        if (component instanceof UISimpleContextChooser)
        {
        	UISimpleContextChooser chooser = (UISimpleContextChooser)component;

            // Because && binds tighter than ||, a disabled chooser always gets the disable script.
            // A null task only counts when the task binding is a NavSelectedNodesValueBinding.
            ValueBinding vb = chooser.getValueBinding("task"); //$NON-NLS-1$
            // disable the chooser when the selected-nodes task is unresolved
            // or the chooser itself is disabled
        	if (vb != null && 
        		vb instanceof NavSelectedNodesValueBinding &&
				        chooser.getTask() == null
				|| chooser.isDisabled())
            {
                UIScriptCollector scriptCollector = UIScriptCollector
                        .find(component);
                // The disable script needs a script collector somewhere in the component's scope;
                // without one, rendering stops with a FacesException whose text comes from the
                // resource bundle.
                if (null == scriptCollector)
                {
                    ResourceBundle rb = ResourceHandler.getBundle(context); 
                    throw new FacesException(ResourceHandler.getString(rb, 
                            "NoScriptCollectorFoundError")); //$NON-NLS-1$
                }
                
                // The argument false asks the bean for the script that disables the chooser.
                String script = chooser.getSimpleContextChooserBean().getJSForEnableChooser(false);
                scriptCollector.addScript(script);
            }
        }
    }

    private void init(FacesContext context, UIComponent component)
    {
    	if (component instanceof UISimpleContextChooser)
        {
    		UISimpleContextChooser fcc = (UISimpleContextChooser)component;
    		// Only UISimpleContextChooser components are initialized; any other component goes
    		// straight to the grid renderer.
    		fcc.init(context);
        }
    }	
}
