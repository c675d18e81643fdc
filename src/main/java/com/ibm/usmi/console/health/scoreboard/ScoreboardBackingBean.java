package com.ibm.usmi.console.health.scoreboard;

import com.ibm.icu.text.Collator;
import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.model.ArrayDataModel;
import javax.faces.model.DataModel;

/**
 * Access to scoreboard status for health interface.
 *
 */
public class ScoreboardBackingBean extends NavSessionScopedManagedBean implements IStatusMembershipListener
{
    //////////////////////////////////////  PUBLIC STATIC DATA //////////////////////////////////////
    
    public static final int RED_SEVERITY = 0;
    /**
     * These are the severity codes passed as SEVERITY_PARM by launchResourceNavigator: 0 red, 1
     * yellow, 2 blue.
     */
    public static final int YELLOW_SEVERITY = 1;
    public static final int BLUE_SEVERITY = 2;
    
    ////////////////////////////////////  PRIVATE STATIC DATA  ////////////////////////////////////

    private static final String ACTIVE_ALERTS_TASK_ID = "com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask";
    
    /**
	 * serialVersionUID The version ID used for serialization of this class.
	 */
	private static final long serialVersionUID = 1L;
	
    ///////////////////////////////////////  MEMBER DATA  /////////////////////////////////////////
    
    /** do we render red button in aggregated view */
    private boolean m_renderRedButton;
    
    /** do we render yellow button in aggregated view */
    private boolean m_renderYellowButton;
    
    /** do we render blue button in aggregated view */
    private boolean m_renderBlueButton;
    
    /** the aggregated status posted on the scoreboard */
    private List<IStatusCategory> m_statusCategories = Collections.synchronizedList(new ArrayList<IStatusCategory>());
    
    /** the data model for the aggregated status posted on the scoreboard */
    private DataModel m_dataModel;

    /** the container that this jsf component is embedded on if it is embeded on a jsf "panel region" */
    private String m_ajaxSubmitClientId;
    
    ////////////////////////////////////// CONSTRUCTORS //////////////////////////////////////////

    public ScoreboardBackingBean()
    {
        super();
        if (m_ajaxSubmitClientId == null)
        {
            // If no component with this id is found, the client id stays null. Status changes then
            // rebuild the model without refreshing any container.
            HtmlPanelGrid grid = (HtmlPanelGrid)  PageCodeBase.findComponentInRoot("scoreboardPanelGrid");
            if (grid != null)
            {
                m_ajaxSubmitClientId = grid.getClientId(FacesContext.getCurrentInstance());
            }
        }
        // Runs last because it registers this bean as a listener, so the client id is already set
        // when the first event can trigger a refresh.
        init();
    }
    
    ////////////////////////////////////////  PUBLIC METHODS  ////////////////////////////////////////

    /* ******************************** Inherited Methods ************************************** */
    
    public void destroy()
    {
        // The guard keeps repeated calls from redoing the cleanup, while super.destroy runs either
        // way.
        if (!this.isDestroyed())
        {
            if (m_statusCategories != null)
            {
                for(IStatusCategory category : m_statusCategories)
                {
                    // Detaching from every category means no category keeps calling memberAdded or
                    // memberRemoved on this bean.
                    category.removeListener(this);
                }
                m_statusCategories.clear();
                m_statusCategories = null;
            }
            m_dataModel = null;
            m_ajaxSubmitClientId = null;
        }
        super.destroy();
    }
    
    /* ******************************** JSF Specific Methods ************************************ */
    /**
     * Gets the data model for the aggregated status posted on the scoreboard.
     * 
     * @return the data model for the aggregated status posted on the scoreboard.
     */
    public DataModel getStatusCategoryList()
    {
        return m_dataModel;
    }

    /**
     * @return Returns the init string for the ajax code to initiate a request to the ajax engine
     */
    public String getAjaxRefreshSubmitOnStart()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
    }
    
    /**
     * @return Returns the init string for the ajax code that is called after a response is received from the ajax engine
     */
    public String getAjaxRefreshSubmitOnComplete()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
    }
    
    /**
     * @return Returns the init string for the ajax code when an error occurs during an ajax request
     */
    public String getAjaxRefreshSubmitOnError()
    {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
    }
    
    /**
     * Build the aggregated status category model used to render the table on the faces page.
     */
    public void buildAggregatedStatusCategoryModel()
    {
        // Locks the synchronized list itself, which iteration over such a list requires. Other
        // list operations wait while the array is filled.
        List<IStatusCategory> statusCategories = m_statusCategories;
        if (statusCategories == null)
        {
            return;
        }
        synchronized (statusCategories)
        {
            // Flags are cleared first and afterwards only ever switched on. For example, red
            // counts of 0 and 3 across two categories leave the red button shown.
            m_renderRedButton = false;
            m_renderYellowButton = false;
            m_renderBlueButton = false;
            // The array is sized from the list under the same lock, so the index below never runs
            // past its end.
            CleanedStatusCategory[] cleanedCategories = new CleanedStatusCategory[statusCategories.size()];
            int cleanedCategoryIndex = 0;
            for(IStatusCategory category : statusCategories)
            {
                CleanedStatusCategory cleanedCategory = new CleanedStatusCategory(category);
                cleanedCategories[cleanedCategoryIndex] = cleanedCategory;
                if (!m_renderRedButton)
                {
                    m_renderRedButton = cleanedCategory.getRedStatusSeverityInt() > 0;
                }
                if (!m_renderYellowButton)
                {
                    m_renderYellowButton = cleanedCategory.getYellowStatusSeverityInt() > 0;
                }
                if (!m_renderBlueButton)
                {
                    m_renderBlueButton = cleanedCategory.getBlueStatusSeverityInt() > 0;
                }
                ++cleanedCategoryIndex;
            }
            // A new model replaces the old one on every rebuild, so rows follow the current order
            // of the sorted list.
            m_dataModel = new ArrayDataModel(cleanedCategories);
        }
    }
    /* ******************************* End - JSF Specific Methods *********************************** */
    
    /* ************************* IStatusMebershipListener Interface Methods *************************** */
    
    /**
     * A status item has been added to one of the statuses.
     * 
     * @param event the event that has occured.
     */
    public void memberAdded(StatusEvent event)
    {
	    String methodName="memberAdded";
	    if (!isDestroyed())
	    {
            // The level check avoids building message strings when FINE logging is off. The event
            // entry may be null, hence the two message forms.
            if (Log.logger.isEnabled(Level.FINE))
            {
                IStatusEntry entry = event.getEntry();
                if (entry != null)
                {
                    LogUtils.fine(Log.logger,ScoreboardBackingBean.class,methodName,"********** Scoreboard (add status set); category="+event.getStatusCategoryID()+" OID="+entry.getManagedEndPointID());
                }
                else
                {
                    LogUtils.fine(Log.logger,ScoreboardBackingBean.class,methodName,"********** Scoreboard (add status set) for category="+event.getStatusCategoryID());
                }
            } // if (Log.logger.isEnabled(Level.FINE))
            // rebuild the model for the aggregated status
            buildAggregatedStatusCategoryModel();
            // refresh the container if we have one
            if (m_ajaxSubmitClientId != null)
            {
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
            }
	    } // if (!isDestroyed())
	} // memberAdded(StatusEvent)

    /**
     * A status item has been removed from one of the statuses.
     * 
     * @param event the event that has occured.
     */
    public void memberRemoved(StatusEvent event)
    {
	    String methodName="memberRemoved";
	    if (!isDestroyed())
	    {
            // Same logging as memberAdded. A removal also rebuilds the whole model rather than
            // dropping one row.
            if (Log.logger.isEnabled(Level.FINE))
            {
                IStatusEntry entry = event.getEntry();
                if (entry != null)
                {
                    LogUtils.fine(Log.logger,ScoreboardBackingBean.class,methodName,"********** Scoreboard (remove status set); category="+event.getStatusCategoryID()+" OID="+entry.getManagedEndPointID());
                }
                else
                {
                    LogUtils.fine(Log.logger,ScoreboardBackingBean.class,methodName,"********** Scoreboard (remove status set) for category="+event.getStatusCategoryID());
                }
            } // if (Log.logger.isEnabled(Level.FINE))
            // rebuild the model for the aggregated status
            buildAggregatedStatusCategoryModel();
            // refresh the container if we have one
            if (m_ajaxSubmitClientId != null)
            {
                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
            }
	    } // if (!isDestroyed())
	} // memberRemoved(StatusEvent)
    
    /* ********************** End - IStatusMebershipListener Interface Methods *********************** */
    
    /* ***************************** Backing Bean JSF specific methods *********************************** */
    
    /**
	 * This method handles the category select click from the category drill down.
	 * 
	 * @param e
	 *            The action event of the click from the JSF.
	 * @throws AbortProcessingException
	 *             Error thrown to stop further JSF processing.
	 */
	public void handleCategorySelect(javax.faces.event.ActionEvent e)
			throws javax.faces.event.AbortProcessingException {
		String methodName = "handleCategorySelect";

		ITaskService taskSvc = UsmiService.Task;
		// The task is created before the row check, so it runs even when no row is selected.
		UsmiTask activeAlertsTask = new UsmiTask(taskSvc.getByTaskID(ACTIVE_ALERTS_TASK_ID));

		CleanedStatusCategory[] categoryList = (CleanedStatusCategory[]) m_dataModel.getWrappedData();
		// During an action inside the table, the row index points at the clicked row. A negative
		// value means none, and the task then runs without a CategoryID parameter.
		int index = m_dataModel.getRowIndex();
		if (index >= 0) {
			String categoryID = categoryList[index].getCategoryID();
			if (Log.logger.isEnabled(Level.FINE))
			{
				LogUtils.fine(Log.logger, ScoreboardBackingBean.class, methodName,
								"The category ID we retrieved was:  " + categoryID);
			}
			// A failure to set the parameter is only logged, and the task still runs below without
			// it.
			try {
				List<Property> dataList = new ArrayList<Property>();
				dataList.add(new Property("CategoryID", categoryID));
				activeAlertsTask.setDataParameters(dataList);
			} catch (ResourceCollectionException rce) {
				if (Log.logger.isEnabled(Level.ERROR))
				{
					LogUtils.exception(Log.logger, ScoreboardBackingBean.class, methodName, rce);
				}
			}
		}
		try {
			// Launch failures are logged and not rethrown as AbortProcessingException, so the rest
			// of JSF processing continues.
			activeAlertsTask.run(null);
		} catch (NavException ne) {
			if (Log.logger.isEnabled(Level.ERROR))
			{
				LogUtils.exception(Log.logger, ScoreboardBackingBean.class, methodName, ne);
			}
		}

	}
	
	/**
	 * This method handles the selection of a red severity item from any
	 * category.
	 * 
	 * @param e			The action event of the click from the JSF.
	 * @throws AbortProcessingException Error thrown to stop further JSF processing.
	 */
	public void handleRedSeverityItemSelect(javax.faces.event.ActionEvent e)
			throws javax.faces.event.AbortProcessingException {
		// False means navigate for the category in the clicked row only.
		launchResourceNavigator(RED_SEVERITY, false);
	}
	
    /**
     * This method handles the selection of a yellow severity item from any
     * category.
     * 
     * @param e Action event from the JSF.
     * @throws AbortProcessingException Error thrown to stop further JSF processing.
     */
    public void handleYellowSeverityItemSelect(javax.faces.event.ActionEvent e)
            throws javax.faces.event.AbortProcessingException {
        launchResourceNavigator(YELLOW_SEVERITY, false);
    }
    
    /**
     * This method handles the selection of a blue severity item from any
     * category.
     * 
     * @param e The action event of the click from the JSF.
     * @throws AbortProcessingException Error thrown to stop further JSF processing.
     */
    public void handleBlueSeverityItemSelect(javax.faces.event.ActionEvent e)
            throws javax.faces.event.AbortProcessingException {
        launchResourceNavigator(BLUE_SEVERITY, false);
    }
    
    /**
     * This method handles the selection of a red severity hotspot.
     * 
     * @param e The action event of the click from the JSF.
     * @throws AbortProcessingException Error thrown to stop further JSF processing.
     */
    public void handleRedSeveritySelect(javax.faces.event.ActionEvent e)
            throws javax.faces.event.AbortProcessingException {
        // True means navigate with every category listed in the model.
        launchResourceNavigator(RED_SEVERITY, true);
    }
    
    /**
     * This method handles the selection of a yellow severity hotspot.
     * 
     * @param e The action event of the click from the JSF.
     * @throws AbortProcessingException Error thrown to stop further JSF processing.
     */
    public void handleYellowSeveritySelect(javax.faces.event.ActionEvent e)
            throws javax.faces.event.AbortProcessingException {
       launchResourceNavigator(YELLOW_SEVERITY, true);
    }
    
    /**
     * This method handles the selection of a blue severity hotspot.
     * 
     * @param e The action event of the click from the JSF.
     * @throws AbortProcessingException Error thrown to stop further JSF processing.
     */
    public void handleBlueSeveritySelect(javax.faces.event.ActionEvent e)
            throws javax.faces.event.AbortProcessingException {
        launchResourceNavigator(BLUE_SEVERITY, true);
    }

    /** Launch the resource navigator for one of the status categories highlighted.
     * 
     * @param severity A value of either blue, yellow or red, denoting the severity value the
     * user is interested in showing the resources which meet that criteria.
     * @param showAllCategories which indicates whether all status categories should be shown,
     * or just the status category
     */
    public void launchResourceNavigator(int severity, boolean showAllCategories)
    {
        // For example, severity 1 over categories A and B gives "SEVERITY_PARM=1,CATEGORIES_PARM=A
        // B " with a trailing space. One row with id A at severity 0 gives
        // "SEVERITY_PARM=0,CATEGORIES_PARM=A".
        CleanedStatusCategory[] categoryList = (CleanedStatusCategory[]) m_dataModel.getWrappedData();
        StringBuffer homeParms = new StringBuffer();
        homeParms.append("SEVERITY_PARM");
        homeParms.append("=");
        homeParms.append(severity);
        homeParms.append(",");
        homeParms.append("CATEGORIES_PARM");
        homeParms.append("=");
        if (showAllCategories)
        {
            for(CleanedStatusCategory category : categoryList)
            {
                String categoryId = category.getCategoryID();
                homeParms.append(categoryId);
                homeParms.append(" ");  // deliminator of the categories is whitespace...
            }
        }
        else
        {
            m_dataModel.getRowIndex();
            // Relies on the current row index being the clicked row. Categories come from the
            // model, so the ids match what the table shows.
            String categoryId = categoryList[m_dataModel.getRowIndex()].getCategoryID();
            homeParms.append(categoryId);
        }
        Map<String,String> map = new HashMap<String,String>();
        map.put("homeID","SCOREBOARD_STATUS_DETAILS");
        map.put("homeParms",homeParms.toString());
        INavGuiService service = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        // Without a navigation service in the thread context, nothing is launched and no error is
        // reported.
        if (service != null)
        {
            service.launchPage("com.ibm.usmi.console.scoreboard.details.navigationElement", map);
        }
    }
	
	/**
	 * Should we render the red button?
	 * 
	 * @return true if we should, false otherwise.
	 */
	public boolean isRenderRedButton() {
		// The button flags reflect the last rebuild of the model, not the live status.
		return m_renderRedButton;
	}
	
    /**
     * Should we render the blue button?
     * 
     * @return true if we should, false otherwise.
     */
    public boolean isRenderBlueButton() {
        return m_renderBlueButton;
    }
    
    /**
     * Should we render the yellow button?
     * 
     * @return true if we should, false otherwise.
     */
    public boolean isRenderYellowButton() {
        return m_renderYellowButton;
    }
    
    /* ************************* End - Backing Bean JSF Specific Methods ******************************* */
    ////////////////////////////////////////  PRIVATE METHOD  ////////////////////////////////////////
	
    /**
     * Initialize, get initial list of status categories.
     */
    private void init()
    {
	    Locale locale = NavLocale.current();
        // temporary map of category id to status category
        Map<String,IStatusCategory> categories = new HashMap<String,IStatusCategory>();
        Map<String,IStatusCategory> childCategories = new HashMap<String,IStatusCategory>();
        // get all status categories
        List<IStatusCategory> allStatusCategories = UsmiService.Status.getAllStatusCategories();
        // A category carrying a CompositeCategory property is set aside and gets no listener yet.
        // All others are kept, keyed by category id, and listened to at once.
        for(IStatusCategory category : allStatusCategories)
        {
            Property prop = category.getProperty("CompositeCategory",locale);
            if (prop != null)
            {
                childCategories.put(category.getCategoryID(),category);
                continue;
            }
            categories.put(category.getCategoryID(),category);
            category.addListener(this);
        }
        // child categories are only kept when their composite category is not present
        for(IStatusCategory category : childCategories.values())
        {
            Property prop = category.getProperty("CompositeCategory",locale);
            if (prop != null)
            {
                 String compositeCategoryId = prop.getValue();
                 // For example, a child naming composite C is dropped when C is already kept, and
                 // shown on its own when C is absent.
                 if (!categories.containsKey(compositeCategoryId))
                 {
                     categories.put(category.getCategoryID(),category);
                     category.addListener(this);
                 }
            }
        }
        // Only the kept categories carry this listener, which is the same set destroy later
        // detaches from.
        m_statusCategories.addAll(categories.values());
        // sort ourselves
        Collections.sort(m_statusCategories,new StatusCategoryComparator());
        // Built after sorting, so table rows follow sort weight and then display name.
        buildAggregatedStatusCategoryModel();
    } // init()
    
    /* ****************************************************************************************** */
    /*                     Private Status Category Comparator Inner Class                          */
    /* ****************************************************************************************** */

    /**
     * One use implementation of Comparator used only to sort the categories in increasing order of 
     * their "Sort Weight" value, then by display name.
     */
    private class StatusCategoryComparator implements Comparator<IStatusCategory>
    {
        /**
         * Lower sort weight comes first. Equal weights fall back to a Collator comparison of
         * display names in the current navigation locale.
         */
        public int compare(IStatusCategory cat1, IStatusCategory cat2)
        {
            if (cat1.getSortWeight() < cat2.getSortWeight())
            {
                return -1;
            }
            else if (cat1.getSortWeight() > cat2.getSortWeight())
            {
                return 1;
            }
            else
            {
                // we will attempt to sort by display name
                Locale locale = NavLocale.current();
                Property cat1Name = cat1.getProperty("DisplayName",locale);
                Property cat2Name = cat2.getProperty("DisplayName",locale);
                return Collator.getInstance(locale).compare(cat1Name.getDisplayValue(),cat2Name.getDisplayValue());
            }
        } // compare(IStatusCategory,IStatusCategory)
        public boolean equals(Object obj)
        {
            return obj == this;
        } // equals(Object)
    } // class StatusCategoryComparator

    /* ****************************************************************************************** */
    /*                End - Private Status Category Comparator Inner Class                         */
    /* ****************************************************************************************** */

} // class  ScoreboardBackingBean
