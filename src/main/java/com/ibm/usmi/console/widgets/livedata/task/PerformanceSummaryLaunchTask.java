package com.ibm.usmi.console.widgets.livedata.task;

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
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.model.MetricViewNode;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Task that launches the performance summary for the selected metric view
 * and the selected targets.
 * 
 */
public class PerformanceSummaryLaunchTask extends NavTaskAdapter
{
//  The copyright notice.
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n";

    private static final String CLASSNAME = PerformanceSummaryLaunchTask.class.getName();
        
    private static Logger logger = Logger.getLogger(CLASSNAME); 
    
    /**
     * Unique id for this task.
     */
    public static String TASK_ID = PerformanceSummaryLaunchTask.class.getName();
    
    /**
     * Constructor.
     */
    public PerformanceSummaryLaunchTask()
    {
        super(TASK_ID, 1, true, true, 76, 5);
    }
  
    /**
     * Label for the task.
     * 
     * @return label.
     */
    public String getLabel()
    {
        return LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_BUTTON_LABEL", NavLocale.current());
    }

    /**
     * Description for the task.
     * 
     * @return description.
     */
    public String getDescription()
    {
        return LiveDataStringFetcher.getString("PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION", NavLocale.current());
    }

    /**
     * Executes the task. This checks that exactly one view and at least one
     * target are selected, then activates the performance summary task with
     * the selected view ID and targets.
     * 
     * @param params
     *            Not used; the selection is read from the UINavigator and
     *            the context chooser found in the view root.
     */
    public void run(Map params) throws NavException 
    {
        // Get  Navigator bean 
        UINavigator metricViewTable = (UINavigator)UIFacesUtils.findComponentInRoot(UINavigator.class);
        UISimpleContextChooser   targetContextChooser = (UISimpleContextChooser)UIFacesUtils.findComponentInRoot(UISimpleContextChooser.class);
        
        // The request comes from the current Faces context, so this must run inside a JSF request.
        // The params map is ignored.
        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();

        //reset error messages
        ErrorMessageHelper.removeAllMessages(request);
        // Every check runs before returning, so the user sees all selection problems at once, for
        // example both "no view" and "no targets".
        boolean errorFound = false;
        
        // See if a view has not been selected.
        if (metricViewTable.getNavController().getSelectedCount() == 0) {
            // no selected 
            ErrorMessageHelper.displayMessage(request, LiveDataStringFetcher.getString("NO_METRIC_VIEW_SELECTED", NavLocale.current()));
            errorFound = true;
        } 
        // A separate if rather than else-if; a count of zero and a count above one cannot both
        // hold, so at most one view message appears.
        if (metricViewTable.getNavController().getSelectedCount() > 1) {
            // too many selected
            ErrorMessageHelper.displayMessage(request, LiveDataStringFetcher.getString("MULTIPLE_METRIC_VIEWS_SELECTED", NavLocale.current()));
            errorFound = true;
        }
        
        List<INavNode> targets = targetContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();
        
        // See if targets have not been selected.
        if (targets == null || targets.size() == 0) {
            // A null list and an empty list are treated the same.
            ErrorMessageHelper.displayMessage(request, LiveDataStringFetcher.getString("NO_TARGETS_SELECTED", NavLocale.current()));
            errorFound = true;
        }
        
        // Nothing is saved or launched if any check failed.
        if (errorFound) return;
        
        // Contexts are saved only after validation passes, and before the launch.
        targetContextChooser.getSimpleContextChooserBean().saveContexts();
        
        // Get UsmiTask, then activate it with the view ID and targets
        ITask liveDataTask = UsmiService.Task.getByTaskID(PerformanceSummaryUserInterfaceTask.TASK_ID);
        // If no task is registered under the summary id, the method returns without any message.
        if (liveDataTask != null) {
                try {
            // The targets and the view id property list go to the summary task, whose
            // getContextMap reads "LiveDataViewId" from the data.
            UsmiService.Task.activateTask(liveDataTask, null, getSelectedTargets(targetContextChooser), getSelectedView(metricViewTable));
                } catch (MessageException mex) {
                    // Launch failures are reported on the page and not rethrown.
                    ErrorMessageHelper.displayMessage(request, mex);
                }
        }
   
    }
   
    /**
     * Gets a list of all of selected managed elements.
     * 
     * @return selected targets.
     */
    private List<IManageableElement> getSelectedTargets(UISimpleContextChooser simpleContextChooser) {
        ArrayList<IManageableElement> selectedTargets = new ArrayList<IManageableElement>();
        
        //get all the node from chooser and select all targets
        List<INavNode> targets = simpleContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();
        //add selected target
        for(INavNode target : targets){
            // Selections that are not UsmiMeNode are dropped, so the result can be shorter than
            // the selection, or empty.
            if( target instanceof UsmiMeNode ){
                selectedTargets.add(((UsmiMeNode)target).getManageableElement());
            }
        }
       
        return selectedTargets;
    }

    /**
     * Gets the selected view id.
     * 
     * @return selected view.
     */
    private List<Property> getSelectedView(UINavigator navigator) {
    	final String METHODNAME = "getSelectedView";
        // Relies on run having verified exactly one selected node. That node must be a
        // MetricViewNode; the cast sits outside the try, so a ClassCastException propagates.
        ArrayList<Property> props = new ArrayList<Property>();
        //get selected view ID. Metric view nav table only accept single selection, so only one selected item
        MetricViewNode selectedNode = (MetricViewNode)navigator.getNavController().getSelectedNodes().get(0);
        selectedNode.getNodeId().getUniqueId();
        try
        {
        // The name must match the "LiveDataViewId" key read by
        // PerformanceSummaryUserInterfaceTask.getContextMap. Any failure here is logged and an
        // empty list is returned, so the summary launches without a view id.
        props.add( new Property("LiveDataViewId", selectedNode.getNodeId().getUniqueId(), 1));
        }
        catch(Throwable t)
        {
        	logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, t.getLocalizedMessage(), t);
        }
        return props;
    }

    public String getCategory() {
        return  "SystemStatusAndHealthPermission";
    }

    public String getPermissionId() {
        // Uses the summary UI task's permission, so only users who may open the summary can launch
        // it.
        return PerformanceSummaryUserInterfaceTask.TASK_ID;
    }
}
