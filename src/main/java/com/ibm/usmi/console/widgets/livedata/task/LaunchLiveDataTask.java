/*
 * Checks the user's selections on the live data page and, if they are valid, starts the live data
 * task. run finds the metric view navigator and the simple context chooser in the current view
 * root and clears earlier portlet messages. It then checks that exactly one metric view and at
 * least one target are selected. When the checks pass it saves the contexts and activates the task
 * named by LiveDataTask.TASK_ID. It passes the manageable elements behind the chosen targets, plus
 * a property list naming the selected view.
 */
package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.model.MetricViewNode;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Custom NavTask for the LiveData NavNode.
 * 
 */
public class LaunchLiveDataTask extends NavTaskAdapter {

    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";  //$NON-NLS-1$

    /**
     * The ID for this task
     */
    private static String TASK_ID = LaunchLiveDataTask.class.getName();

    /**
     * Constructor - Creates a Launch Metric View Task
     */
    public LaunchLiveDataTask() {
        // The task registers under TASK_ID, which is this class's fully qualified name.
        super(TASK_ID, 1, true, true, 
              76, 5 );
    }

    /**
     * Gets the translated label of this task
     * 
     * @return The translated label
     * @see com.ibm.usmi.console.navigator.model.INavTask#getLabel()
     */
    public String getLabel() {
        return LiveDataStringFetcher.getString("SHOW_LIVE_DATA_BUTTON_LABEL", NavLocale.current());
    }
    
    /**
     * Gets the translated description of this task
     * 
     * @return The translated description
     * @see com.ibm.usmi.console.navigator.model.INavTask#getDescription()
     */
    public String getDescription() {
        return LiveDataStringFetcher.getString("SHOW_LIVE_DATA_DESCRIPTION", NavLocale.current());
    }    

    /**
     * Runs this task
     * 
     * @param context
     */
    public void run(Map context) throws NavException {
        
        // Both components are found by class in the view root and then used without a null check,
        // so run needs the page to contain one of each.
        UINavigator metricViewTable = (UINavigator)UIFacesUtils.findComponentInRoot(UINavigator.class);
        UISimpleContextChooser targetContextChooser = (UISimpleContextChooser) UIFacesUtils.findComponentInRoot(UISimpleContextChooser.class);
        
        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        
        // Clearing first means the page shows only messages produced by this run.
        ErrorMessageHelper.removeAllMessages(request);

        // Every check runs even after one fails, so the user sees all problems at once. For
        // example, no view and no target together give two messages.
        boolean errorFound = false;
        
        // A count of 0 and a count above 1 both fail, so only exactly one selected view gets
        // through.
        if (metricViewTable.getNavController().getSelectedCount() == 0) {
            ErrorMessageHelper.displayMessage(request, LiveDataStringFetcher.getString("NO_METRIC_VIEW_SELECTED", NavLocale.current()));
            errorFound = true;
        }
        if (metricViewTable.getNavController().getSelectedCount() > 1) {
            ErrorMessageHelper.displayMessage(request, LiveDataStringFetcher.getString("MULTIPLE_METRIC_VIEWS_SELECTED", NavLocale.current()));
            errorFound = true;
        }
     
        // A null list and an empty list are both treated as having no targets.
        List<INavNode> targets = targetContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();
        if (targets == null || targets.size() == 0) {
            ErrorMessageHelper.displayMessage(request, LiveDataStringFetcher.getString("NO_TARGETS_SELECTED", NavLocale.current()));
            errorFound = true;
        }
        
        if (errorFound) {
            return;
        } else {
        
            // Contexts are saved only after every check has passed.
            targetContextChooser.getSimpleContextChooserBean().saveContexts();

            ITask liveDataTask = UsmiService.Task.getByTaskID(LiveDataTask.TASK_ID);
            // If no task is registered under that ID, run returns without showing any message.
            if (liveDataTask != null) {
                try {
                    UsmiService.Task.activateTask(liveDataTask, 
                                                  null,
                                                  getSelectedTargets(targetContextChooser),
                                                  getSelectedView(metricViewTable));
                } catch (MessageException mex) {
                    // Activation errors are shown through the same message helper as the checks.
                    ErrorMessageHelper.displayMessage(request, mex);
                }
            }
        }
    }
    
    /**
     * Reads the chooser's selection again. Only UsmiMeNode entries are kept, so three selected
     * nodes with one non-ME node give two elements. run has already checked that this list is not
     * null.
     */
    private List<IManageableElement> getSelectedTargets(UISimpleContextChooser simpleContextChooser) {
             
        List<IManageableElement> selectedTargets = new ArrayList<IManageableElement>();
        List<INavNode> targets = simpleContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();
        for (INavNode target : targets) {
            if (target instanceof UsmiMeNode) {
                selectedTargets.add(((UsmiMeNode)target).getManageableElement());
            }
        }
        return selectedTargets;
    } 
    
    private List<Property> getSelectedView(UINavigator navigator) {
        List <Property> props = new ArrayList<Property>();
        // The cast and the index 0 rely on run's check that exactly one view is selected.
        MetricViewNode selectedNode = (MetricViewNode)navigator.getNavController().getSelectedNodes().get(0);
        selectedNode.getNodeId().getUniqueId();
        try {               
            props.add(new Property("LiveDataViewId", selectedNode.getNodeId().getUniqueId(), 1));

        } catch (Throwable t) {
            // Any Throwable raised while building the property is only logged, at ERROR level, and
            // the returned list is then empty.
            if (Log.logger.isEnabled(Level.ERROR)) {
                LogUtils.exception(Log.logger, getClass(), "getSelectedView", t);  //$NON-NLS-1$
            }
        }        
        return props;
    }  
    
    /**
     * The category for this task
     * 
     * @return The id of this task's category
     */
    public String getCategory() {
    
        return "SystemStatusAndHealthPermission"; //$NON-NLS-1$
    }
    
    /**
     * If a task is in this category, then require permission to this id
     * to run the task.
     *
     * @return a <code>String</code> which identifies a permission which must be satisified
     *         to run the task.
     */ 
    public String getPermissionId()
    {
        // Running this task needs the permission of the live data task it activates.
        return LiveDataTask.TASK_ID;
    }
    
}
