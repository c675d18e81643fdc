package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.faces.component.html.HtmlOutputSeparator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * Task launch page for editing the additional parameters of a task.
 */

public class AdditionalParametersPage implements ITabbedPanelDynamicPage, ITaskLaunchPage{

	 public static final String COPYRIGHT = "\n"
	        + "\n"
	        + "Licensed Materials - Property of IBM\n"
	        + "\n"
	        + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n"
	        + "\n"
	        + "US Government Users Restricted Rights - Use, duplication or\n"
	        + "disclosure restricted by GSA ADP Schedule Contract with\n"
	        + "IBM Corp.\n"
	        + "\n"
	        + "\n";

	    public static final String PAGE_NAME = "TaskLaunchDialog_AdditionalParametersPage";

	    private AdditionalParametersPageBean m_bean;
	    private TaskLaunchDialogBean m_dialogBean;
	    
	    private ITask m_selectedTask = null;
	    
	    private static final String INPUT_FIELD_ID = "AdditionalParameterLabel";
	    private static final String OUTPUT_FIELD_ID = "AdditionalParameterEdit";
	    
	    private static final String SEPARATOR_ID = "AdditionalParameterSeparator";
	    
	    /**
	     * The name of this class. Typically used in tracing.
	     */
	    private static final String CLASS = AdditionalParametersPage.class.getName();
	    
	    /**
	     * The package in which this class resides. Typically used in tracing.
	     */
	    private static final String PKG = AdditionalParametersPage.class.getPackage().getName();
	    
	    /**
	     * The designated log. Assume logging to basically be disabled and optimize for that.
	     */
	    private static final Logger logger = Logger.getLogger(PKG);
	    
	    /**
	     * Replaced by each getPage call; performPostProcessing reads values from whichever grid
	     * was built last.
	     */
	    private HtmlPanelGrid m_targetPanelGrid = null;
	    
	    /**
	     * Default design time ctor.
	     * 
	     * @param dialogBean the dialog bean for which we are working.
	     * @param bean The bean this page is to use.
	     */
	  	public AdditionalParametersPage(TaskLaunchDialogBean dialogBean, 
	  			AdditionalParametersPageBean bean) 
	    {
	    	this.m_bean = bean;
	    	m_dialogBean = dialogBean;
	    }

	  	//must implement, but we don't do anything with this.
	    public void destroy() 
	    {
	    }


	    /** Obtain the bean of this page. 
	     */
	    public AdditionalParametersPageBean getBean() 
	    {
	        return m_bean;
	    }
	    
	    /**
	     * Build the page component: a label and a required input field for each parameter.
	     * 
	     * @return page component
	     */
	    public UIComponent getPage() 
	    {
	    	final String METHOD = "getPage";
	        if (logger.isLoggable(Level.FINEST)) {
	            logger.entering(CLASS, "getPage");
	        }

	        // A new grid is built on every call, discarding the inputs of any earlier one.
	        m_targetPanelGrid = new HtmlPanelGrid();
	        m_targetPanelGrid.setWidth("100%");
	        m_targetPanelGrid.setId("contextchooserpanelgrid"); //$NON-NLS-1$
	        m_targetPanelGrid.setColumns(1);
	        m_targetPanelGrid.setCellspacing("5");
	        m_targetPanelGrid.setCellpadding("5");

	        List<Property> dataObjects = null;
	        
	       // There are three sources. Edit mode uses the job's activation data. Otherwise the
	       // cached task is used, or else the activation context's target, which is then cached.
	       if (m_dialogBean.isEditing()){
	    	   // When editing, only activation data with a display name is shown
	    	   List<Property> Param = m_dialogBean.getJobToEdit().getJobActivationData();
	    	   if (logger.isLoggable(Level.FINEST)) {
		    	   logger.logp(Level.FINEST, CLASS, METHOD, "Activation Data for Job " +  m_dialogBean.getJobToEdit().getDisplayInfo().getTitle()
				    	   +  "is: " ,  Param);
	    	   }
	    	   List<Property> editParam = new ArrayList<>();
	    	   // A null activation list yields an empty list, so the page shows the heading and
	    	   // separator with no fields.
	    	   if (Param != null) {
		    	   for (int i = 0; i < Param.size(); i++){
					  // Only entries with a display name are shown, the same test isHidden applies
					  // in edit mode.
					  if (Param.get(i).hasDisplayName()){
						  editParam.add(Param.get(i));
					  }
		    	   }
		       }
	    	   dataObjects = editParam;
	       }
	        
	        else if (m_selectedTask != null){   
	        	dataObjects = m_selectedTask.getDataObjects();
	        	if (logger.isLoggable(Level.FINEST)) {
			    	  logger.logp(Level.FINEST, CLASS, METHOD, "dataObjects: " , dataObjects); 
			    }
	        } else {    
	        	m_selectedTask =(ITask)m_dialogBean.getActivationContext().getTargetContext();
 	        	dataObjects = m_selectedTask.getDataObjects();
 	        	if (logger.isLoggable(Level.FINEST)) {
		    	   logger.logp(Level.FINEST, CLASS, METHOD, "dataObjects: " , dataObjects); 
		        }
	        }
	        
                      
	        // With null data the grid stays empty, with no heading either.
	        if  (dataObjects != null ) {
	        	m_bean.setModifiedDataParameters(dataObjects);
	        
				HtmlOutputText descriptionOutput = new HtmlOutputText();

				descriptionOutput.setId("descriptionHeaderId");
				descriptionOutput.setValue(AdditionalParametersPageBean.getString("parametersPageHeading"));
				m_targetPanelGrid.getChildren().add(descriptionOutput);
		
				HtmlOutputSeparator descriptionSep = new HtmlOutputSeparator();

				descriptionSep.setId("sepDescriptionId");
				m_targetPanelGrid.getChildren().add(descriptionSep);
	        
				// Children end up as heading and separator, then label, input and separator per
				// parameter. That is 2 + 3n in all, e.g. 8 for two parameters.
				for (int i = 0; i <  dataObjects.size(); i++) {
					UIUsmcOutputLabel output = new UIUsmcOutputLabel();
					// The label's id uses OUTPUT_FIELD_ID and points at the input whose id uses
					// INPUT_FIELD_ID. For i = 2 that is "AdditionalParameterEdit2" labelling
					// "AdditionalParameterLabel2".
					output.setFor(INPUT_FIELD_ID + i);
	   			
					HtmlInputText input = new HtmlInputText();
	   			
					output.setId(OUTPUT_FIELD_ID + i);
					// Label text is "qualifier-displayName" when a qualifier exists for the
					// display name, otherwise the display name alone.
					if (dataObjects.get(i).getQualifier(dataObjects.get(i).getDisplayName()) != null) {
						output.setValue(dataObjects.get(i).getQualifier(dataObjects.get(i).getDisplayName()) + "-" +dataObjects.get(i).getDisplayName());
					} else {
	   				output.setValue(dataObjects.get(i).getDisplayName());
					}
			
					input.setId(INPUT_FIELD_ID + i);
					input.setValue(dataObjects.get(i).getValue());
					// Required, so JSF rejects a submission that leaves any parameter empty.
					input.setRequired(true);
			
					m_targetPanelGrid.getChildren().add(output);
					m_targetPanelGrid.getChildren().add(input);
		
					HtmlOutputSeparator sep = new HtmlOutputSeparator();

					sep.setId(SEPARATOR_ID + i);
					m_targetPanelGrid.getChildren().add(sep);
	     		}
		    }
	       

	        
	        if (logger.isLoggable(Level.FINEST)) {
	            logger.exiting(CLASS, "getPage");
	        }
	        
	              
	        return m_targetPanelGrid;
	    }

	    /**
	     * Determine if the icon should be rendered for this panel.
	     * 
	     * @return true if the icon should be rendered.
	     */
	    public boolean isIconRendered() 
	    {
	        return false;
	    }

	    /**
	     * Gets the icon image for this panel.
	     * 
	     * @return an empty path; this panel uses no icon
	     */
	    public String getIconImage() 
	    {
	        return "";
	    }
	    
	    /**
	     * Get the title of the panel's tab.
	     * 
	     * @return the panel's tab title. This is NLS'd.
	     */
	    public String getPropertiesTabTitle() 
	    {
	    	// Tab title comes from the NLS key "parametersPageTitle".
	    	return AdditionalParametersPageBean.getString("parametersPageTitle");
	    }
	    
	    /**
	     * Get the title of the panel's content area.
	     * 
	     * @return null; this panel has no content title.
	     */
	    public String getPropertiesTitle() 
	    {
	    	return null;
	    }


	    /**
	     * Get the description for the properties document content area.
	     * 
	     * @return the properties description
	     */
	    public String getPropertiesDescription() 
	    {
	        // get the title from the properties file.
	        return AdditionalParametersPageBean.getString("parametersPageHeading");
	    }

	    /**
	     * Get the name of the page to be displayed by this panel.
	     * 
	     * @return page name. This is NOT an NLS value.
	     */
	    public String getPageName() 
	    {
	        // A fixed, non-translated identifier, unlike the titles.
	        return PAGE_NAME;
	    }
	    
	    /**
	     * The panel has been activated and should do whatever is necessary to reset itself.
	     */
	    public void reset() 
	    {
	        final String METHOD = "reset";

	        if (logger.isLoggable(Level.FINEST)) 
	        {
	            logger.entering(CLASS, METHOD);
	        }
	        
		        if (!m_dialogBean.isEditing())
		        {
		        	// Edit mode leaves the bean as it is; only a new launch resets it.
		        	m_bean.resetNew();
		        }
	        
	        if (logger.isLoggable(Level.FINEST)) 
	        {
	            logger.exiting(CLASS, METHOD);
	        }
	    }
	    
	    /**
	     * Is called before transition away from the panel.
	     */
	    public void performPreProcessing() 
	    {
	    }

	    /**
	     * Is called after transition away from the panel.
	     */
	    public void performPostProcessing() 
	    {
	    	final String METHOD = "performPostProcessing";
	    	if (logger.isLoggable(Level.FINEST)) {
	            logger.entering(CLASS, METHOD);
	        }
	    	String outputt = null;
	    	String inputt = null;
	    	// m_selectedTask is assigned only in getPage, and only outside edit mode; when editing,
	    	// the job's parameters that getPage showed are used.
	    	List<Property> dataObjects = m_dialogBean.isEditing() ? m_bean.getModifiedDataParameters() : m_selectedTask.getDataObjects();
	    	
	    	// This is the same list object as dataObjects; no copy is made here.
	    	List<Property> dataObjClone = dataObjects;
	    	    	
	    	HashMap<String, String> hm = new HashMap<String, String>();
	    	
	    	
	    	// Map each label text to the value entered in the input field that follows it
	    	HtmlPanelGrid pg = this.getTargetPanelGrid();
	    	List children = pg.getChildren();
	    	if (children != null && children.size() != 0){
	    	
		    	// Each input is paired with the most recent label before it, so the grid order
		    	// from getPage must hold. A repeated label text keeps only the last value.
		    	for (int i =0; i < children.size(); i++) {
		    		if (children.get(i) instanceof UIUsmcOutputLabel){
		    			outputt = (String) ((UIUsmcOutputLabel) children.get(i)).getValue();
		    			
		    		}
		    		if (children.get(i) instanceof HtmlInputText){
		    			inputt = (String) ((HtmlInputText) children.get(i)).getValue();
		    			hm.put(outputt, inputt);
		    			
		    		}
		    	}
	    	}
	    	
	    	for (int i = 0; i < dataObjClone.size(); i++){
	    		String s1 = dataObjClone.get(i).getQualifier(dataObjClone.get(i).getDisplayName()) + "-" + dataObjClone.get(i).getDisplayName() ;
	    		logger.logp(Level.FINEST, CLASS, METHOD, "Data object clone: " + s1);
	    		try {

					// Values are looked up by the label text: "qualifier-displayName" when a
					// qualifier exists, else the display name. A ResourceCollectionException is
					// logged and the remaining parameters are still processed.
					dataObjClone.get(i).setValue(hm.get(dataObjClone.get(i).getQualifier(dataObjClone.get(i).getDisplayName()) != null ? s1 : dataObjClone.get(i).getDisplayName()));
				} catch (ResourceCollectionException e) {
					if (logger.isLoggable(Level.SEVERE)){
						logger.logp(Level.SEVERE, CLASS, METHOD, "ResourceCollectionException", e);
					}
				}
	    		
	    	}
	    	m_bean.setModifiedDataParameters(dataObjClone);
	    	if (logger.isLoggable(Level.FINEST)) {
	            logger.exiting(CLASS, METHOD);
	        }
	    }

	    /**
	     * @return always valid
	     */
	    
	    public PageStatus validate(boolean displayMessages) 
	    {
	    	// Always VALID; the only per-field check is the inputs' required flag.
	    	return PageStatus.VALID;

	    }
    	/* 
    	 * @return true if this page is hidden
    	 * */
	    
	    public boolean isHidden()
    	{
	    	final String METHOD = "isHidden";
			if (logger.isLoggable(Level.FINEST)) {
			   logger.entering(CLASS, METHOD);
			}
	    	// Local variable; the field of the same name is left unchanged.
	    	ITask m_selectedTask = null;
	    	if (!m_dialogBean.isEditing()){
   				m_selectedTask = 
						(ITask)m_dialogBean.getActivationContext().getTargetContext();

			} else {
				// In edit mode the job's first task decides.
				m_selectedTask = 
						m_dialogBean.getJobToEdit().getTasks().get( 0 );
	    	}
	    	
	    	    	
	    	String tskType[] = m_selectedTask.getTaskTypes();
	    	
			for (int z = 0; z < tskType.length; z++){
	    		// Exact, case-sensitive match; any "Interactive" type hides the page in both
	    		// modes.
	    		if (tskType[z].equals("Interactive")){
	    			if (logger.isLoggable(Level.FINEST)) {
	    	   			logger.logp(Level.FINEST, CLASS, METHOD,  
 	    				   "Task type is interactive; hence hide Additional Parameters panel");
	    	   			logger.exiting(CLASS, METHOD);
	    	   		}
	    			return true;
	    		}
	    		
	    	}
	    
	    	if (!m_dialogBean.isEditing()){
	    	
    	    List<Property> dataObjects = m_selectedTask.getDataObjects();
     	    if (logger.isLoggable(Level.FINEST)) {
     	    	logger.logp(Level.FINEST, CLASS, METHOD, "Data Objects are: " ,dataObjects);
     	    	logger.exiting(CLASS, METHOD);
     	    }
     	    // For a new launch the page is hidden when the task's data objects are null or empty.
     	    if (dataObjects == null || dataObjects.size() == 0 ) {
     	    	return true;
     	    }
     	    else {
 	    		return false;
 	    	}
			
	    	} else {
	    		//Gathering all data objects for the job object
	    		IJob jobToEdit = m_dialogBean.getJobToEdit() ;
				List<Property> data = jobToEdit.getJobActivationData();
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS, METHOD, "Activation Data: " , data);
				}
				// In edit mode the page is shown as soon as one activation entry has a display
				// name, matching the filter in getPage.
				if (data != null && data.size() != 0 ) {
					for ( int i = 0; i < data.size(); i++  ){
				 		if (data.get(i).hasDisplayName()){
				 			if (logger.isLoggable(Level.FINEST)) {
			 	    			logger.exiting(CLASS, METHOD);
			 	    		}
				    		
				 			return false;
				 		}
				 	}
				}
			
				if (logger.isLoggable(Level.FINEST)) {
	    			logger.exiting(CLASS, METHOD);
	    		}
				return true;
	    	}
	    	
	    	
	    }
    
    
    private ITask getSelectedTask()
	{
		return m_selectedTask ;
	}
    
    public HtmlPanelGrid getTargetPanelGrid() {
   		return m_targetPanelGrid;
	}
   	
	public void setTargetPanelGrid(HtmlPanelGrid panelGrid) {
   		m_targetPanelGrid = panelGrid;
	}
}
