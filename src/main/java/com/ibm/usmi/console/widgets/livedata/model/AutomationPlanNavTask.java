package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.task.ITask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Navigator task that opens the automation plan wizard, prefilled from the first selected
 * threshold, when its id is CREATE_EAP_FROM_THRESHOLD_ID.
 */
public class AutomationPlanNavTask extends NavTaskAdapter {
	public static final String COPYRIGHT = "\n\n" +
		"Licensed Materials - Property of Examplesoft\n\n" +
		"(C) Copyright Examplesoft Inc. 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Examplesoft Inc.\n\n\n";

	public static final String EAP_KEY  = "object_key";
	public static final String EAP_COPY = "copy";
	
	public static final String EAP_WIZARD_ID = "com.ibm.director.console.automation.planWizard"; 
	/**
	 * Not final, so reassigning it changes which task id the constructor and run treat as the
	 * threshold task.
	 */
	public static String       CREATE_EAP_FROM_THRESHOLD_ID = "CREATE_EAP_FROM_THRESHOLD";
	private static String mClassName = AutomationPlanNavTask.class.getName();
	private String             mThresholdKey = null;
	private String             mMetricName   = "";
	private String             mTaskId       = null;
	
	protected Logger  mLogger = Logger.getLogger("com.ibm.director.console.automation");
	private String  m_bundle = "";
	private ClassLoader m_loader = null;
	
	/**
	 * Class constructor for the creation of a specific automation plan NavTask.
	 * 
	 * @param taskId   The id of the extension's task
	 * @param classloader     bundle classloader
	 * @param classname       bundle properties classname
	 * 
	 */
	public AutomationPlanNavTask(String taskId, ClassLoader classloader, String classname) 
	{
		super(taskId);
		mLogger.finest("AutomationPlanNavTask taskId ="+taskId);
		m_loader = classloader;
		m_bundle = classname;
		mTaskId =taskId;
		
		setTaskType(1);

		// Only the threshold task takes exactly one target. A null taskId throws
		// NullPointerException here.
		if(taskId.equals(CREATE_EAP_FROM_THRESHOLD_ID)){
			setTargeted(true);
			setMultiTargeted(false);
		}
	}

	
	/**
	 * Class getLabel to return the appropriate label for the specific extension NavTask.
	 * 
	 * @return String of current language's label for the extension's id
	 * 
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public String getLabel()
	{
		String label;
		try {
				ResourceBundle bundle = ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
				// The resource key is the task id; when the bundle or the key is missing, the id
				// itself becomes the label.
				label = bundle.getString(getId());
	  	
		}
		catch ( MissingResourceException e ) {
	  
			label = getId();	
		}
		mLogger.finest("getLabel ="+label);
		return label;
	}
	
	/**
	 * Class run to launch the automation plan wizard for the selected threshold.
	 * 
	 * @param       props A list of defined properties
	 * 
	 */	
	@SuppressWarnings("unchecked")
	public void run(Map props) throws NavException 
	{
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.entering(mClassName, "run" );
		}
		Map<String,String> dbgParms = null;
		List<INavNode> targets = getTargets();
		mLogger.finest("getTargets ="+targets);
		// Only the first target is used, and it must be a ThresholdNode or the cast fails. With no
		// targets, the threshold key and metric name keep their values from an earlier run, null
		// and empty at first.
		if( targets!=null && targets.size() > 0){
			mLogger.finest("targetSize="+targets.size());
			ThresholdNode node  = (ThresholdNode)targets.get(0);
			ILiveDataThreshold  thd = node.getThreshold();
			mThresholdKey = thd.getThresholdID();

			// Get metric name
			ResourceInstance mdri = UsmiService.LiveData.getMetric(thd.getMetricID());
			// The metric's DisplayName property is what the wizard receives as METRIC_NAME.
			Property metricName = mdri.getProperty("DisplayName");
			mMetricName = metricName.getValue();
			mLogger.finest("mThresholdKey="+mThresholdKey);
		}
		ITask et = null;
		if(mTaskId.equals(CREATE_EAP_FROM_THRESHOLD_ID)){
			// THRESHOLD is sent empty; the wizard gets the threshold id and metric name as
			// separate entries.
			dbgParms = new HashMap<String,String>(2);
			dbgParms.put("THRESHOLD","");
			dbgParms.put("THRESHOLD_ID",mThresholdKey);
			dbgParms.put("METRIC_NAME",mMetricName);
			et = UsmiService.Task.getByTaskID(EAP_WIZARD_ID);
			mLogger.finest("got eap task="+et);
			// A missing wizard task is only logged at FINEST, and run returns without telling the
			// caller.
			if(et != null){
				mLogger.finest("run eap task="+et.getTaskID());
				runTask(et,dbgParms);	
			}else{
				mLogger.finest("can't get eap task="+EAP_WIZARD_ID);
			}
		}
	}
	
	/**
	 * Launch the page of the given task through the navigator GUI service.
	 * @param      aic  The task to be run
	 * @param      m the parameters passed to the page
	 */
	@SuppressWarnings("unchecked")
	public void runTask(ITask aic, Map m)
	{
		if (mLogger.isLoggable(Level.FINER)){
			mLogger.entering(mClassName, "runTask" + aic.getTaskID());
		}
		// The GUI service is read from the current thread's context, so runTask must run on a
		// thread where it was set.
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		if (mLogger.isLoggable(Level.FINER)){
			mLogger.finest("check the task aic.getTaskID()="+aic.getTaskID());
		}
		gui.launchPage(aic.getTaskID(),m);

		if (mLogger.isLoggable(Level.FINER)){
			mLogger.exiting(mClassName,"runTask");
		}
	}
	


}
