/*
 * Property tab task that shows the active alerts of one endpoint. getUIComponent builds a grid
 * holding an intro line that names the target and a navigator whose home parameters carry the
 * target's object ID. destroyUIComponent must later receive that same grid so it can release each
 * navigator child within the current faces context. The tab title comes from ActiveAlertsBean's
 * bundle, and permission is tied to ActiveAlertsUITask's ID.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActiveAlertsPropertyTabTask
extends DefaultPropertyTabTask
{
    /**
     * The class's fully qualified name serves as the task ID.
     */
    @SuppressWarnings("nls")
    private static final String TASK_ID = ActiveAlertsPropertyTabTask.class.getName ();

    public String getTaskID()
    {
        return TASK_ID;
    }
    
    public ResourceListCriteria getTargetSpec ()
    {
        // The tab is offered for every managed endpoint.
        return ManageableEndpointCriteria.ALL_MEPS;
    }
    
    public int getUISortWeight ()
    {
        return 99;
    }
    
    public String getTitle ( Locale loc )
    {
        return ActiveAlertsBean.getString ("Active_Alerts", loc); //$NON-NLS-1$
    }

    public String getDescription ( Locale loc )
    {
        return ""; //$NON-NLS-1$
    }
    
    /**
     * Builds a grid holding an intro line and a navigator showing the
     * alerts of the given target.
     */
    @SuppressWarnings("nls")
    public Object getUIComponent (
            IManageableElement target,
            IManageableElement targetContext )
    {
        HtmlPanelGrid grid = new HtmlPanelGrid ();
        grid.setId ("tempgrid");
        grid.setWidth ("100%");
        UIOutput intro = new UIOutput ();
        intro.setId ("intro");
        // The target's display name fills INTRO_TAB. The cast to Object[] passes the array as the
        // argument list rather than as one argument.
        intro.setValue (MessageFormat.format (ActiveAlertsBean.getString ("INTRO_TAB"), (Object []) new String [] { ActiveAlertsBean.getMeName (target) }));
        
        grid.getChildren ().add (intro);
        UINavigator navigator = new UINavigator ();
        navigator.setId ("activeAlertsNavWidget");
        navigator.setModelID ("USMI");
        navigator.setHomeID ("ACTIVE_ALERTS");
        // Scopes the navigator to the target; object ID 1234 gives PROPTARGET=1234.
        navigator.setHomeParms ("PROPTARGET=" + String.valueOf (target.getObjectID()));
        navigator.setIncludeMapView (false);
        navigator.setIncludePropertiesView (true);
        navigator.setSelectionPolicy ("multiple");
        navigator.setWidth ("100%");
        grid.getChildren ().add (navigator);
        
        return grid;
    }
    
    public void destroyUIComponent (
            Object component )
    {
        FacesContext ctxt = FacesContext.getCurrentInstance ();
        // Without a current faces context, no navigator is destroyed.
        if (ctxt != null) {
            // The cast requires the grid returned by getUIComponent; the intro output is skipped
            // and only navigator children are destroyed.
            List<UIComponent> children = ((HtmlPanelGrid)component).getChildren ();
            for (UIComponent child : children) {
                if ( child instanceof UINavigator ) {
                    ((UINavigator)child).destroy (ctxt);
                }
            }
        }
    }

    @SuppressWarnings("nls")
    public String getCategory ()
    {
        return "SystemStatusAndHealthPermission";
    }
    
    public String getPermissionId()
    {
        return ActiveAlertsUITask.ID;
    }
    

    
}
