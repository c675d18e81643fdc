/*
 * Page bean for the inventory view table. It finds components of the current view by fixed IDs and
 * caches them, supplies the inventory task and chooser settings, and can close the portlet page.
 * Each component getter looks its component up in the view root on first use and keeps the result.
 * A lookup that finds nothing returns null and is tried again on the next call. getInstance
 * resolves this bean through the expression #{viewTablePagecp}, so static callers get the instance
 * that expression yields.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public class ViewTablePagecodepage extends PageCodeBase {

	private static Logger   m_logger       = Logger.getLogger( "com.ibm.usmi.console.inventory" );
	private boolean         renderTreeViewPanel       = true;
    private HtmlScriptCollector scriptCollector1;
	private UIComponent form1;
	private HtmlCommandExButton browseButton;
    private HtmlCommandExButton runButton;
    private UINavigator navwidget1;
    private HtmlInputHidden selParameterHidden;
    private HtmlPanelBox parameterMainBox;
    private UISimpleContextChooser viewchooser;
    private boolean includeContextChooser = true;
    
    /**
     * Fixed component IDs that the getters below pass to findComponentInRoot; each must match the
     * ID of a component in the view.
     */
    private static final String SEL_HIDDEN_ID = "selParameterHiddenVI";
	private static final String SCRIPTCOLLECTOR = "scriptCollectorVTP";
	private static final String FORM = "formVTP" ;
	private static final String BROWSEBUTTON = "browseButtonVI"; 
	private static final String NAVWIDGET = "navwidgetVTP";
	private static final String MAINBOX = "parameterMainBox";
    private final static String VIEWCHOOSER = "viewChooser"; 
    private final static String RUNBUTTON = "invProfilesPage_runButton"; 

    // inventory task, created lazily in getTask
    private INavTask m_task = null;
	
	public static ViewTablePagecodepage getInstance(){
   	 	FacesContext fc = FacesContext.getCurrentInstance();
   	 	// Evaluates the binding against the current FacesContext, so it only works during a Faces
   	 	// request.
   	 	return (ViewTablePagecodepage) fc.getApplication().createValueBinding("#{viewTablePagecp}").getValue(fc);
    }

    public String getChooserHomeId() {
		  return "";
	  }
	  
	public static String getClientId(String id)
    {
        // Falls back to the plain ID when no component has it. For example, getClientId("x")
        // returns "x" if nothing matches; otherwise it returns the component's full client ID.
        UIComponent component = findComponentInRoot(id);
        if(component==null)
        {
            return id;
        }
        return component.getClientId(FacesContext.getCurrentInstance());
    }

	public HtmlCommandExButton getRunButton() {
    	if (runButton == null) {
            runButton = (HtmlCommandExButton)findComponentInRoot(RUNBUTTON);
      	}
      	return runButton;
    }

    public INavTask getTask() {
        // Built once per page bean: the task with ID INVENTORY_TASK is looked up and wrapped in a
        // UsmiTask, and later calls reuse that wrapper.
        if(null == m_task){
            ITask extendedDiscoveryTask = UsmiService.Task.getByTaskID( "INVENTORY_TASK" );
            m_task = new UsmiTask(extendedDiscoveryTask);
        }
        return m_task;
    }

	public HtmlScriptCollector getScriptCollector1() {
		if (scriptCollector1 == null) {
			scriptCollector1 = (HtmlScriptCollector)findComponentInRoot(SCRIPTCOLLECTOR);
		            }
		return scriptCollector1;
	}

	public UIComponent getForm1() {

		if (form1 == null) {
			form1 = findComponentInRoot(FORM);
		}
		return form1;
	}


    public UISimpleContextChooser getViewChooser() {
    	if (viewchooser == null) {
            viewchooser = (UISimpleContextChooser)findComponentInRoot(VIEWCHOOSER);
    	}
    	return viewchooser;
    }

	public HtmlCommandExButton getBrowseButton() {
		if (browseButton == null) {
			browseButton = (HtmlCommandExButton)findComponentInRoot(BROWSEBUTTON);
            }
		return browseButton;
	}
    public UINavigator getNavwidget1() {
    	if (navwidget1 == null) {
            navwidget1 = (UINavigator) findComponentInRoot(NAVWIDGET);
    	}
    	return navwidget1;
    }

	public HtmlInputHidden getSelParameterHidden() {
		if (selParameterHidden == null) {
			selParameterHidden = (HtmlInputHidden)findComponentInRoot(SEL_HIDDEN_ID);
		}
		return selParameterHidden;
	}
	
    /**
     * No setter exists for this flag, so it stays true for the life of the bean.
     */
    public boolean getRenderTreeViewPanel() {
        return renderTreeViewPanel;
    }

	protected HtmlPanelBox getParameterMainBox() {
		if (parameterMainBox == null) {
			parameterMainBox = (HtmlPanelBox)findComponentInRoot(MAINBOX);
		}
		return parameterMainBox;
	}
	
	/**
	 * Defaults to true until setIncludeContextChooser changes it.
	 */
	public boolean getIncludeContextChooser(){
		return includeContextChooser;
	}
	public void setIncludeContextChooser(boolean b){
		includeContextChooser = b;
	}

    public String getChooserModelId() {
        return "USMI";
    }


	/**
	 * Closes the page through the portlet, using the current Faces request and response. The casts
	 * only succeed in the action phase, where these are an ActionRequest and an ActionResponse.
	 */
	public static void closePage(){
		ActionRequest request = (ActionRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        ActionResponse response = (ActionResponse)FacesContext.getCurrentInstance().getExternalContext().getResponse();
       
		ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
        INavGuiService gui = (INavGuiService) ctxt.getAttribute( INavGuiService.class.getName() );
        UsmcPortlet portlet = (UsmcPortlet)ctxt.getPortlet();

        UsmcPortlet.closePage(request, response);
	}
}
