package com.ibm.usmi.console.widgets.navigator.toolbar;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * NavToolbarRenderer extends {@link NavScrollableGridRenderer} for rendering the navigator toolbar.
 */
public class NavToolbarRenderer extends NavScrollableGridRenderer
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n" +
    "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.\n\n\n";


	/** 
	 *  The identifier of this renderer.
	 */
	public static final String RENDERER_TYPE = NavToolbarRenderer.class.getName();
	
	/**
	 * Initializes the toolbar, then renders the beginning of the panel grid using the behavior defined in the super class. 
	 */
	@Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException
	{
		// On first render init creates the task buttons as children, so it must run before
		// super.encodeBegin starts rendering the grid.
		init(context, component);
		super.encodeBegin(context, component);
	}
	
	/**
	 * Renders the ending of the panel grid using the behavior defined in the super class. 
	 */
	@Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException
	{
	    // This only queues enablement script through the script collector; the grid end is still
	    // written by super.encodeEnd.
	    handleButtonEnablement(context, component);
	    
		super.encodeEnd(context, component);
		
		// Refresh script is emitted only when an enclosing navigator is found and has dynamic
		// refresh on; otherwise buttons keep the enablement set at render time.
		UINavigator navigatorWidget = UINavigator.find(component);
        if (navigatorWidget != null)
        {
            if (navigatorWidget.isIncludeDynamicRefresh())
            {
                // The handler registered here names the getChange function defined by
                // encodeGetChange; both derive the same namespaced name from the client id.
                encodeSetupToolbarRefresh(context, component);        
                encodeGetChange(context, component);
            }
        }
		
	}

	/**
	 * Invokes init() on the component.
	 * 
	 * @param context The FacesContext object to use.
	 * @param component The navigator component.
	 * 
	 * @see UINavToolbar#init(FacesContext)
	 */
	private void init(FacesContext context, UIComponent component)
	{
		//to avoid another null check...
		if (component instanceof UINavToolbar)
		{
		    ((UINavToolbar)component).init(context);		    
		}
	}
	
    /**
     * Adds script that disables the buttons of tasks that are not enabled.
     */
    private void handleButtonEnablement(FacesContext context, UIComponent component) throws IOException
    {
        // Any other component type gets no enablement script.
        if (component instanceof UINavToolbar)
        {
            UIScriptCollector scriptCollector = UIScriptCollector.find(component);
            UINavToolbar toolbar = (UINavToolbar)component;
            int tasksAdded = 0;
            
            //get the value...make sure it's in sync.
            ValueBinding taskValueBinding = toolbar.getValueBinding("value");
            if (taskValueBinding != null)
            {
                List globalTasks = (List)taskValueBinding.getValue(context);
                if (globalTasks != null)
                {
                    StringBuilder script = new StringBuilder();
                    Iterator tasksIter = globalTasks.iterator();
                    // Capped at MAX_NUM_TASKS because only that many buttons exist; a task beyond
                    // the seventh has no button and is never disabled.
                    while (tasksIter.hasNext() && tasksAdded < UINavToolbar.MAX_NUM_TASKS )
                    {
                        INavTask task = (INavTask)tasksIter.next();
                        // Task i is paired with child i, so the buttons must be the first children
                        // in index order or the cast and the pairing break.
                        HtmlCommandExButton button = (HtmlCommandExButton)toolbar.getChildren().get(tasksAdded++);
                        // Only disabled tasks produce script. For example, if tasks 0 and 3 are
                        // disabled, two calls are appended for the client ids of children 0 and 3.
                        if (!task.isEnabled())
                        {
                            script.append(UIFacesUtils.getJSForButtonEnablement(button.getClientId(context),false));
                        }
                    }
                    
                    // When every task is enabled, no script is added at all.
                    if (script.length() > 0)
                    {
                        scriptCollector.addScriptOnce(script.toString());
                    }
                }
            }
        }
    }
    
    /**
     * Registers the getChange JS function as the handler for this toolbar.
     * 
     * @param context 
     * @param component
     * @throws IOException
     */
    private void encodeSetupToolbarRefresh(FacesContext context, UIComponent component) throws IOException
    {
        UIScriptCollector scriptCollector = UIScriptCollector.find(component);
            
        StringBuilder script = new StringBuilder();

        String clientId = component.getClientId(context);
        String nameSpacedGetChange = UIFacesUtils.getJSNameSpacedValue(clientId, "getChange");
                        
        //register handler for get change
        script.append("// start: set up handler for topology in nav widget\n");
        script.append("addHandler(\"" + clientId + "\", ")
        .append(nameSpacedGetChange)
        .append(");\n");
        
        script.append("\n");
        script.append("// end: set up handler for toolbar in nav widget\n");
        
        scriptCollector.addScript(script.toString());
    }

    /**
     * Encodes the JS function that applies changed button enablement to the toolbar buttons.
     * 
     * @param context
     * @param component
     * @throws IOException
     */
    private void encodeGetChange(FacesContext context, UIComponent component) throws IOException
    {
        UIScriptCollector scriptCollector = UIScriptCollector.find(component);

        StringBuilder script = new StringBuilder();
        
        String clientId = component.getClientId(context);
        
        String nameSpacedGetChange = UIFacesUtils.getJSNameSpacedValue(clientId, "getChange");
        
        script.append("\n");
        
        //getChange function:  updates button enablement, acknowledges the change and waits for the next one.
        script.append("function ").append(nameSpacedGetChange).append("(nodeChange) {\n");
        // ButtonsEnabled is indexed like the buttons. The id built below must match the ids made
        // by constructIdForChild in UINavToolbar, or setButtonEnabled targets no button.
        script.append("  for (var i = 0; i < nodeChange.ButtonsEnabled.length; i++) { \n");
        script.append("    var buttonId = \"")
        .append(UIFacesUtils.combineJSFIDs(new String[] {clientId, "toolbarButton_"}))
        .append("\" + i;\n");
        script.append("    setButtonEnabled(buttonId, nodeChange.ButtonsEnabled[i]);\n");
        script.append("  }\n");
        // The change is acknowledged only after the buttons are updated, and watching resumes only
        // after the acknowledgement.
        script.append("  sendAck(nodeChange.Id);\n");
        script.append("  watchForChange();\n");
        script.append("}\n");

        scriptCollector.addScriptOnce(script.toString());        
    }
}
