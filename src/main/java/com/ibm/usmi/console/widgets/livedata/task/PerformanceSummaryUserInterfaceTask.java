package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.extensions.IPerformanceSummaryTargetExtension;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Performance Summary User Interface Task
 * 
 * This task launches a performance summary page when it is invoked.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class PerformanceSummaryUserInterfaceTask extends DefaultISCPageTask {
    
    private static final String CLASSNAME = PerformanceSummaryUserInterfaceTask.class.getName();
    private static Logger logger = Logger.getLogger(CLASSNAME); 
    
    /**
     * Page UID of the Performance Summary page
     */
    static public final String PAGE_UID = "com.ibm.usmi.console.widgets.livedata.performanceSummary.navElem";

    /**
     *  Normal ID of the Performance Summary task.
     */
    public final static String TASK_ID = 
        "com.ibm.usmi.console.widgets.livedata.task.PerformanceSummaryUserInterfaceTask";
    
    /**
     * Id of the property that will contain the selected targets.
     */
    public final static String PROPID_SELECTED_TARGET = "PerformanceSummarySelectedTarget";
    
    /**
     * Id of the property that will contain the selected view ID.
     */
    public final static String PROPID_SELECTED_VIEW_ID = "PerformanceSummaryViewId";
    
    /** 
     *  The context categories where the task will appear.
     */
    private static String m_ctxt[] = { "LIST:ComputerSystem", "LIST:Server"};

    /** 
     *  The filter to display only the selected resources.  Used internally by the UI.
     */
    private static volatile ResourceListCriteria s_criteria;

    /**
     * Held only for callers through the setter and getter; this class does not read it otherwise.
     */
    private UISimpleContextChooser m_contextChooser = null;
    /**
     * Set by getContextMap: true only when the activation passed at least one target. It is
     * cleared by resetNeedCheck.
     */
    private boolean m_needCheck = false;

    /**
     * Returns the task id, which identifies this task. The task id must be
     * unique among all tasks registered with the task service.
     * 
     * @return Task id, which is the Java classname.
     */
    public String getTaskID() {
        return TASK_ID;
    }

    /**
     * Return the page uid for this task. This is the ISC JSP page used
     * to display a performance summary UI
     * 
     * @return PAGE_UID
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
        return PAGE_UID;
    }

    /**
     * Returns the UI Sort Weight. 
     *    
     * @return SortWeight of this task in the menus.
     */
    public int getUISortWeight() { 
        return -1;
    }
    
    /**
     * Returns the UI Weight. 
     *    
     * @return Weight of this task in the menus.
     */
    public int getUIWeight() { return 75; }
    
    /**
     * Returns whether or not this task is targetable. 
     *    
     * @return Whether or not this task is targetable.
     */
    public int isTargeted() { 
        return 1; 
    }
    
    /**
     * Returns whether or not this task supports multiple targets. 
     *    
     * @return Whether or not this task supports multiple targets.
     */
    public boolean isMultiTargeted() { return true; }
    
    /**
     * Returns the contexts where this task can be applied. 
     *    
     * @return The contexts where this task can be applied.
     */
    public String[] getUIContext() { return m_ctxt.clone(); }
    
    /**
     * Returns the resource filter name. This is used to define the resource filter 
     * to be used to determine which resources will appear in the multi-target table.
     * For this task, the filter selects System and OperatingSystem resources whose
     * access state is unlocked or partially locked, plus any filters supplied by extensions.
     * 
     * @return The view resource filter.
     */
    public ResourceListCriteria getTargetSpec() { 
        // The criteria are built once and shared by all instances. Extension filters are read only
        // on this first call, so extensions that appear later are not picked up.
        if (s_criteria == null) {
            StringBuffer b = new StringBuffer();
            // Builds the condition AccessState == 'Unlocked' || AccessState == 'PartiallyLocked'.
            b.append( "AccessState" )
                .append(" == ")
                .append("'")
                .append("Unlocked")
                .append("'")
                .append(" || ")
                .append( "AccessState")
                .append(" == ")
                .append("'")
                .append("PartiallyLocked")
                .append("'");
            
            String c2 = b.toString(); 
    
            // The base filter is limited to System and OperatingSystem resources.
            String RESOURCE_TYPES[] = { "System", "OperatingSystem" };
            
            // define resource filter
            ResourceFilter filter = new ResourceFilter( null, null, c2 );
           
            // add resource types to filter
            filter.setResourceTypes(RESOURCE_TYPES);
    
            // add resource filter to criteria
            ResourceListCriteria criteria = new ResourceListCriteria();
            // The base filter is added first; extension filters follow in registry order.
            criteria.addResourceFilter(filter);

            // Get the potential filters created by the extensions points
            List<Object> extensionClasses = getExtensionPoints( PERFORMANCE_SUMMARY_TARGET_EXT_PT_ID );
            if( extensionClasses != null ){
                Iterator<Object> it = extensionClasses.iterator();
                IPerformanceSummaryTargetExtension ext;
                ResourceFilter exFilter;
                while( it.hasNext() ){
                    // Every extension object must implement IPerformanceSummaryTargetExtension;
                    // any other class throws ClassCastException here.
                    ext = (IPerformanceSummaryTargetExtension)it.next();
                    exFilter = ext.getResourceFilter();
                    // Extensions that return no filter add nothing.
                    if( exFilter != null ){
                        criteria.addResourceFilter ( exFilter );
                    }
                }
            }
            s_criteria = criteria;
        }
        
        return s_criteria;
    }

    /** Extension point for additional performance summary targets. */
    private static final String PERFORMANCE_SUMMARY_TARGET_EXT_PT_ID = "com.ibm.usmi.console.core.PerformanceSummaryTarget";
    
    /**
     * Gets the potential filters from extension points.
     * 
     * @param pointId id of the extension point.
     * @return List of the created extension objects.
     */
    @SuppressWarnings("unused")
	public List<Object> getExtensionPoints( String pointId ) {
    	final String METHODNAME = "getExtensionPoints";
        // Never returns null. The list is empty when the point is absent or none of its elements
        // yields an object.
        List<Object> extensionClasses = new ArrayList<Object>();
        // Get the current extension registry
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // Get the extension point
        IExtensionPoint point = registry.getExtensionPoint( pointId );
        if ( point != null ) {
            IExtension[] extensions = point.getExtensions();
            // For every extension in this point:
            for( int ii = 0; ii < extensions.length; ii++ ) {
                IExtension ext = extensions[ii];
                IConfigurationElement[] config = ext.getConfigurationElements();
                for( int jj = 0; jj < config.length; jj++ ) {
                    IConfigurationElement elem = config[jj];
                    // Instantiate the extension:
                    String componentClass = elem.getAttribute( "class" );
                    // Configuration elements without a "class" attribute are skipped.
                    if ( componentClass != null ) {
                        try {
                            // Creates a new instance on every call.
                            Object extension = elem.createExecutableExtension( "class" );
                            // Add the extension to the list of extensions
                            extensionClasses.add( extension );
                        } catch ( CoreException t ) {
                        	// A failing extension is logged and skipped; the remaining ones still
                        	// load.
                        	logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception thrown: " + t.getLocalizedMessage(), t);
                        }
                    } 
                }
            } 
        }
        return extensionClasses;
    }
    
    public String getDescription( Locale locale ) {
        return LiveDataStringFetcher.getString( "TASK_PERFORMANCE_SUMMARY_DESCRIPTION", locale );
    }
    
    public String getTitle( Locale locale ) {
        return LiveDataStringFetcher.getString( "TASK_PERFORMANCE_SUMMARY_LABEL", locale );
    }
    
    public String getContextChooserDescription( Locale locale ) {
        return null;
    }
    
    public String getCategory() {
        return "SystemStatusAndHealthRootMenu";
    }

    public String getPermissionId(){
        return PerformanceSummaryUserInterfaceTask.TASK_ID;
    }
    
    protected Map getContextMap(IUserInterfaceActivationContext context){

        List<IManageableElement> targets;
        // Starts from the parent's map and adds target and view entries to it.
        Map contextMap = super.getContextMap(context);

        // When this is called by the monitor chooser the selected targets are 
        // in the tool context object.
        targets = context.getTargets();
        
        // Add the selected target objects to the context map, so they can be accessed via EL
        if (targets != null ) {
            for( int i = 0; i < targets.size(); i++ ){
                IManageableElement target = targets.get(i);
                long oid = target.getObjectID();
                // Targets get indexed keys with string values. For example, the third target with
                // object id 4711 is stored as "PerformanceSummarySelectedTarget.2" = "4711". Every
                // element must be an IManageableElement.
                contextMap.put(PROPID_SELECTED_TARGET + "." + i, Long.toString(oid));
            }
        }

        // Record whether any targets were passed in.
        if( targets != null && targets.size() > 0 ){
            // Overwritten on every call, so the flag reflects only the most recent activation.
            m_needCheck = true;
        }else{
            m_needCheck = false;
        }

        // Add all other properties passed in to the task context
        List<Property> parms = context.getData();
        if (parms != null) {
            for (Property parm : parms) {
                if (parm != null){
                    // Only the view id and "LiveDataViewId" data properties are copied, with their
                    // value objects unchanged. Other names and null entries are skipped.
                    if ( PROPID_SELECTED_VIEW_ID.equals(parm.getName()) ){
                        contextMap.put(PROPID_SELECTED_VIEW_ID, parm.getValueObject());
                    }
                    // Pass on the live data view id
                    if ( "LiveDataViewId".equals(parm.getName()) ){
                        contextMap.put("LiveDataViewId", parm.getValueObject());
                    }
                }
            }
        }
        
        return contextMap;
    }
    
    /**
     * Sets the context chooser.
     * 
     * @param contextChooser context chooser bean.
     */
    public void setContextChooser(UISimpleContextChooser contextChooser){
        m_contextChooser = contextChooser;
    }
    
    /**
     * Gets the context chooser.
     * 
     * @return context chooser bean.
     */
    public UISimpleContextChooser getContextChooser(){
        return m_contextChooser;
    }

    /**
     * Returns a value indicating whether or not the context chooser
     * should be pulled up for this task.
     * 
     * @return true if the context chooser should be launched.
     */
    public boolean isNeedCheck() {
        return m_needCheck;
    }
    
    /**
     * Resets the need check state.
     */
    public void resetNeedCheck() {
        m_needCheck = false;
    }
}
