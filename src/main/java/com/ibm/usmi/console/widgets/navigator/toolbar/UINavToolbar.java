package com.ibm.usmi.console.widgets.navigator.toolbar;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.toolbar.mb.NavToolbarTaskMethodBinding;
import com.ibm.usmi.console.widgets.navigator.toolbar.vb.NavToolbarTaskBehaviorActionValueBinding;
import com.ibm.usmi.console.widgets.navigator.toolbar.vb.NavToolbarTaskIsIncludeAjaxValueBinding;
import com.ibm.usmi.console.widgets.navigator.toolbar.vb.NavToolbarTaskIsRenderedValueBinding;
import com.ibm.usmi.console.widgets.navigator.toolbar.vb.NavToolbarTaskTargetActionValueBinding;
import com.ibm.usmi.console.widgets.navigator.toolbar.vb.NavToolbarTaskTitleValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import java.util.List;

import javax.faces.component.NamingContainer;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * UINavToolbar is the component class for &lt;usmi:navToolbar&gt; tag
 * that is represented as an HTML grid to render toolbars. It 
 * extends {@link NavHtmlPanelGrid}.
 * <p>
 * The number of toolbar buttons is limited to seven.
 */
public class UINavToolbar extends NavHtmlPanelGrid implements NamingContainer
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n\n"
        +
        "(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\n"
        +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "Example Corp.\n\n\n";

	/**
	 * The id prefix for buttons.  Buttons' ID's are created using this prefix followed by the button id starting at zero.
	 */
	public static final String TOOLBAR_BUTTON_ID_PREFIX = "toolbarButton";
	
	/**
	 * Internal constant for the maximum number of tasks displayed.
	 * Also used by the renderer.
	 */
	protected static final int MAX_NUM_TASKS = 7;
	
    /**
     * This constructor method calls super() and sets the default renderer type to 
     * {@link NavToolbarRenderer#RENDERER_TYPE}.
     */
    public UINavToolbar()
    {
        super();

        setRendererType(NavToolbarRenderer.RENDERER_TYPE);    
    }	
        
    /**
     * If the component is not already initialized, this method
     * will initialize the component and, before encoding occurs,
     * will call init() on the super class
     */
    @Override
    public void init(FacesContext context)
    {    
    	// The guard keeps buttons from being added twice, because createDefaultButtons appends a
    	// full set of children on every call.
    	if (!isInitialized())
    	{
    		// One column per task, so the seven buttons fill a single grid row.
    		setColumns(MAX_NUM_TASKS); 
    		
    		createDefaultButtons(context);
    	}
    	
      	super.init(context);    	
    }

    /**
     * Creates buttons and inserts bindings into them.
     * 
     * @param context
     */
    private void createDefaultButtons(FacesContext context)
    {
    	final String methodName = "createDefaultButtons";
    	
        ValueBinding navControllerBinding=getValueBinding(NavConstants.ATTR_NAV_CONTROLLER_BEAN);

		NavControllerBean navController = null;
		
		if (navControllerBinding != null)
		{
			// Without a controller binding, navController stays null and is still handed to every
			// button binding.
			navController = (NavControllerBean)navControllerBinding.getValue(context);
		}		
    	
		List<INavTask>  toolbarTasks = null;

		if (navController != null)
		{
			try
			{
				toolbarTasks = navController.getToolbarTasks();
			}
			catch (NavException e)
			{
				// A failure here only loses the fly-over text. The buttons are still created, each
				// with the blank title.
				if ( com.ibm.usmi.console.navigator.model.ext.Log.logger.isEnabled(Level.WARNING)  )
				{
					LogUtils.warning(com.ibm.usmi.console.navigator.model.ext.Log.logger,
							UINavToolbar.class,
							methodName,
							"Problem retrieving toolbar tasks -- button fly-over text will not be set.  Error retrieved is: " + e);
				}
			}
		}

    	// Exactly MAX_NUM_TASKS buttons are always created, however many tasks exist. Whether each
    	// one shows is left to the rendered binding for its index.
    	for (int i=0; i< MAX_NUM_TASKS; i++)
		{
    		//create the button
			HtmlCommandExButton button = new HtmlCommandExButton();
			// The renderer's refresh script rebuilds these ids from the index, so this naming must
			// stay in step with it.
			button.setId(UIFacesUtils.constructIdForChild(TOOLBAR_BUTTON_ID_PREFIX, i));
			button.setType("submit");
			//these two attributes are simple property ones
			button.setActionListener(new NavToolbarTaskMethodBinding(navController));
			// Immediate, so the listener runs during apply request values, before other inputs on
			// the form are validated.
			button.setImmediate(true);
			
			//set up value bindings
			UIFacesUtils.setAttribute(button, "value", new NavToolbarTaskTitleValueBinding(navController, i));
			UIFacesUtils.setAttribute(button, "rendered", new NavToolbarTaskIsRenderedValueBinding(navController, i));
			
			//set the fly-over text
			button.setTitle(" "); //put an empty one in, in case there is no description in the model
			// An index past the end of the task list keeps the blank title.
			if (toolbarTasks !=  null  &&  i < toolbarTasks.size() )
			{
				INavTask theTask = toolbarTasks.get(i);
				
				if (theTask != null)
				{
					//prefer the description
					String theTitle = theTask.getDescription();					
										
					if (theTitle != null  &&  theTitle.length() > 0)
					{
						button.setTitle(theTitle);
					}
					
					else
					{
						//fall back to the label, if no description specified
						theTitle = theTask.getLabel();

						if (theTitle != null  &&  theTitle.length() > 0)
						{
							button.setTitle(theTitle);
						}					
					}
				}
			}
			
			// Stored as a String; NavToolbarTaskMethodBinding parses it back to choose the task to
			// run.
			button.getAttributes().put("taskIndex", String.valueOf(i));
			
			//insert into the widget's children
			this.getChildren().add(button);
			
			//set up the action binding
			UIFacesUtils.addBehavior(button,
					new NavToolbarTaskBehaviorActionValueBinding(navController, i),
					null,
					null,
					new NavToolbarTaskTargetActionValueBinding(navController, i),
					new NavToolbarTaskIsIncludeAjaxValueBinding(navController, i));
		}	
    }
}
