/*
 * Builds and reads back a JSF tab page where the user views and edits the parameter Property
 * values of a task being launched or a job being edited. getPage picks the Property list, stores
 * it in the page bean and lays out one label, required text input and separator per Property in a
 * one-column grid kept in m_targetPanelGrid. The list is the edited job's activation data that has
 * display names, or else the selected or dropped task's data objects. performPostProcessing must
 * run after getPage: it walks that grid, pairs each input with the label before it and writes the
 * entered text back into the matching Property. isHidden decides whether the tab appears at all.
 */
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

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

public class AdditionalParametersPage implements ITabbedPanelDynamicPage,
		ITaskLaunchPage {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	public static final String PAGE_NAME = "TaskLaunchDialog_AdditionalParametersPage";
	private static final String INPUT_FIELD_ID = "AdditionalParameterLabel";
	private static final String OUTPUT_FIELD_ID = "AdditionalParameterEdit";
	private static final String SEPARATOR_ID = "AdditionalParameterSeparator";
	
	private AdditionalParametersPageBean m_bean;
	private TaskLaunchDialogBean m_dialogBean;
	
	/**
	 * Task whose data objects are shown when not editing; getPage fills it from the activation
	 * context if it is still null, and performPostProcessing reads it.
	 */
	private ITask m_selectedTask = null;
	/**
	 * Grid built by getPage and read back by performPostProcessing; each getPage call replaces it
	 * with a fresh grid.
	 */
	private HtmlPanelGrid m_targetPanelGrid = null;

	private static final String CLASS_NAME = AdditionalParametersPage.class
			.getName();

	public AdditionalParametersPage(TaskLaunchDialogBean dialogBean,
			AdditionalParametersPageBean bean) {
		m_bean = bean;
		m_dialogBean = dialogBean;
	}

	public void destroy() {
	}

	/**
	 * @return AdditionalParametersPageBean for this page
	 */
	public AdditionalParametersPageBean getBean() {
		return m_bean;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage#getPage()
	 */
	public UIComponent getPage() {
		m_targetPanelGrid = new HtmlPanelGrid();
		m_targetPanelGrid.setWidth("100%");
		m_targetPanelGrid.setId("contextchooserpanelgrid");
		m_targetPanelGrid.setColumns(1);
		m_targetPanelGrid.setCellspacing("5");
		m_targetPanelGrid.setCellpadding("5");
		
		
			
			//set object to edit or new task
			List<Property> dataObjects = null;
			// Editing keeps only activation Properties that have a display name, the same filter
			// isHidden uses, so a Property without one gets no label or input.
			if (m_dialogBean.isEditing()) {
				// edit job
				List<Property> Param = m_dialogBean.getJobToEdit().getJobActivationData();
				List<Property> editParam = new ArrayList<Property>();
				
				if(Param!=null)
				{
					for(int i=0;i<Param.size();i++)
					{
						if(Param.get(i).hasDisplayName())
						{
							editParam.add(Param.get(i));
						}
					}
				}
				dataObjects = editParam;
						
			} else if (m_selectedTask != null) {
				// new job created with a selected task
				dataObjects = m_selectedTask.getDataObjects();
			} else {
				// new job with drag and drop
				m_selectedTask = (ITask) (m_dialogBean.getActivationContext()
						.getTargetContext());
				dataObjects = m_selectedTask.getDataObjects();
			}

		

		// A null list leaves the grid empty; an empty list still gets the heading and its
		// separator.
		if (dataObjects != null) {
			m_bean.setModifiedDataParameters(dataObjects);
			

			HtmlOutputText descriptionOutput = new HtmlOutputText();
			descriptionOutput.setId("descriptionHeaderId");
			descriptionOutput.setValue(AdditionalParametersPageBean
					.getString("parametersPageHeading"));
			m_targetPanelGrid.getChildren().add(descriptionOutput);

			HtmlOutputSeparator descriptionSep = new HtmlOutputSeparator();
			descriptionSep.setId("sepDescriptionId");
			m_targetPanelGrid.getChildren().add(descriptionSep);

			// The index suffix keeps ids unique, e.g. the third Property gets input
			// AdditionalParameterLabel2 and label AdditionalParameterEdit2.
			for (int i = 0; i < dataObjects.size(); i++) {
				
				UIUsmcOutputLabel output = new UIUsmcOutputLabel();
				// The label's for attribute names the input built below, whose id uses the same
				// INPUT_FIELD_ID prefix and index.
				output.setFor(INPUT_FIELD_ID+i);
				HtmlInputText input = new HtmlInputText();
				output.setId(OUTPUT_FIELD_ID+i);
				
				
			
				// The label text is also the lookup key in performPostProcessing: qualifier Q with
				// display name Name gives "Q-Name", a null qualifier gives just "Name".
				if( dataObjects.get(i).getQualifier(dataObjects.get(i).getDisplayName()) != null)
					{
					output.setValue(dataObjects.get(i).getQualifier(dataObjects.get(i).getDisplayName())+"-"+dataObjects.get(i).getDisplayName());
					
					}
				
				else{
					output.setValue(dataObjects.get(i).getDisplayName()) ;
				}
				
				
				input.setId(INPUT_FIELD_ID+i);
				
				input.setValue(dataObjects.get(i).getValue());
							
				input.setRequired(true);
				
				// Label must precede input, because performPostProcessing pairs each input with
				// the last label it saw.
				m_targetPanelGrid.getChildren().add(output);
				m_targetPanelGrid.getChildren().add(input);
				
				HtmlOutputSeparator sep = new HtmlOutputSeparator();
				sep.setId(SEPARATOR_ID + i);
				m_targetPanelGrid.getChildren().add(sep);
				
			}
		}

		
		
		return m_targetPanelGrid;
	}

	public boolean isIconRendered() {
		return false;
	}
	
	public String getIconImage() {
		return "";
	}
	public String getPropertiesTabTitle() {
		return AdditionalParametersPageBean.getString("parametersPageTitle");
	}

	public String getPropertiesTitle() {
		return null;
	}

	public String getPropertiesDescription() {
		return AdditionalParametersPageBean
				.getString("parametersPageHeading");
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	public void reset() {
		String methodName = "reset";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASS_NAME, methodName);
		}

		// Only a new job gets default values; when editing, the bean keeps what was loaded for the
		// job.
		if (!m_dialogBean.isEditing()) {
			// set default values
			m_bean.resetNew();
		}

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#performPreProcessing()
	 */
	public void performPreProcessing() {
		
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#performPostProcessing()
	 */
	public void performPostProcessing() {
		// When not editing, requires m_selectedTask to be non-null; only getPage's non-editing paths set it here.
		String methodName = "performPostProcessing";
        String outputt = null;
        String inputt = null;

        List<Property> dataObjects;
        if (m_dialogBean.isEditing()) {
        	// edit job: the same activation data that getPage shows
        	dataObjects = new ArrayList<Property>();
        	List<Property> param = m_dialogBean.getJobToEdit().getJobActivationData();
        	if (param != null) {
        		for (int i = 0; i < param.size(); i++) {
        			if (param.get(i).hasDisplayName()) {
        				dataObjects.add(param.get(i));
        			}
        		}
        	}
        } else {
        	dataObjects = m_selectedTask.getDataObjects();
        }
        // This holds the same Property objects, not copies, so setValue below changes the task's
        // or job's own Property objects.
        List<Property> dataObjClone = dataObjects;
        
        
        // maps each label's text to the value entered in the input following it
        HashMap<String,String> hm = new HashMap<String,String>();
        
        // Relies on getPage having built the grid for this dialog.
        HtmlPanelGrid pg = getTargetPanelGrid();
        List children = pg.getChildren();
        
       
    if(children!=null && children.size()!=0)
    {
         	
     // outputt keeps the latest label text, so each input is keyed by the label added just before
     // it; when two labels have the same text, the later input's value replaces the earlier one in
     // the map.
     for(int i=0;i<children.size();i++)
     {
         if(children.get(i) instanceof UIUsmcOutputLabel)
         {
         	 outputt = (String)(((UIUsmcOutputLabel)(children.get(i))).getValue());
         }
         if(children.get(i) instanceof HtmlInputText )
         {
         	 inputt = (String)(((HtmlInputText)(children.get(i))).getValue());
         	 hm.put(outputt, inputt);
         	 
         
            }
        }
                 
     }
    // Rebuilds each Property's key the way getPage built its label and looks up the entered value;
    // a key with no entry yields null from hm.get, which is passed on to setValue.
    for(int i=0; i<dataObjClone.size();i++){
   
    	String s1=dataObjClone.get(i).getQualifier(dataObjClone.get(i).getDisplayName())+"-"+dataObjClone.get(i).getDisplayName();
    	try {
			dataObjClone.get(i).setValue(hm.get(dataObjClone.get(i).getQualifier(dataObjClone.get(i).getDisplayName()) != null ? s1 : dataObjClone.get(i).getDisplayName()));
		} catch (ResourceCollectionException e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,
						"ResourceCollectionException", e);
			}
		}
    	
  	
   
    }
    // Hands the same, now updated list back to the page bean.
    m_bean.setModifiedDataParameters(dataObjClone); 
        
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.ITabbedPanelPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages) {


		// Always reports VALID; the only input check is the required flag getPage sets on each
		// field.
		return PageStatus.VALID;
	}

	/**
	 * Returns true to hide the tab. An Interactive task type hides it first; otherwise it is
	 * hidden when there is nothing to edit: no data objects for a new job, or no activation
	 * Property with a display name for an edited job.
	 */
	public boolean isHidden() {
		
		//retrieve job -> Tasks ->taskTypes-interactive -> return true
		
		
		ITask m_selectedTask = null;
		
		if (!m_dialogBean.isEditing()) {
			m_selectedTask = (ITask) (m_dialogBean.getActivationContext()
					.getTargetContext());
		}else{
			 // When editing, only the job's first task is checked for its types.
			 m_selectedTask=(ITask)m_dialogBean.getJobToEdit().getTasks().get(0);
		}
		
		String[] tskType = m_selectedTask.getTaskTypes();
		for(int z=0;z<tskType.length;z++){
			if(tskType[z].equals("Interactive")){
				return true;
			}
		}
		
		
		if (!m_dialogBean.isEditing()) {
			List<Property> dataObjects = m_selectedTask.getDataObjects();
			if(dataObjects!= null && dataObjects.size() !=0)
			{
				return false;
			}
			else{
				return true;
			}
		}
		else
		{
			IJob jobToEdit = m_dialogBean.getJobToEdit();
			List<Property> data = jobToEdit.getJobActivationData();
			if(data!= null && data.size() !=0)
			{
				for(int i=0;i<data.size();i++)
				{
					if(data.get(i).hasDisplayName())
					{
						return false;
					}	
					
				}
				
				
			}
			return true;
		}
		
	}

	

	private ITask getSelectedTask() {
		return m_selectedTask;
	}

	/**
	 * @return Returns the targetPanelGrid.
	 */
	public HtmlPanelGrid getTargetPanelGrid() {
		return m_targetPanelGrid;
	}

	/**
	 * @param panelGrid The targetPanelGrid to set.
	 */
	public void setTargetPanelGrid(HtmlPanelGrid panelGrid) {
		this.m_targetPanelGrid = panelGrid;
	}

}
