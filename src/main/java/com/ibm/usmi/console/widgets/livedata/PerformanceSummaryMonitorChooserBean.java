package com.ibm.usmi.console.widgets.livedata;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiTaskNode;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.Log;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;
import com.ibm.usmi.console.widgets.UIContextChooser;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.console.widgets.contextchooser.mb.SimpleContextBrowseMethodBinding;
import com.ibm.usmi.console.widgets.livedata.model.MetricViewNode;
import com.ibm.usmi.console.widgets.livedata.vb.PerformanceSummaryChooserInitialSelectionValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletSession;

@Copyright(
	 "\n\nLicensed Materials - Property of Sample Vendor\n\n"+
  	  "(C) Copyright Sample Vendor 2009, 2010 All Rights Reserved.\n\n"+
  	  "US Government Users Restricted Rights - Use, duplication or\n"+
  	  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  	  "Sample Vendor.\n\n\n"
)
public class PerformanceSummaryMonitorChooserBean extends
	  		SimpleContextChooserBean {
		  	/** Fully qualified name of this class */
		  	private static final String CLASSNAME = PerformanceSummaryMonitorChooserBean.class.getName();

		    public static final String CONTEXT_PERSISTENT_ID = "USMC_CONTEXT";
		    
		    UISimpleContextChooser m_chooser = null;
		  	/** String representing user specified Model GUID */
		  	private String m_modelID;
		  	/** String representing user specified Home GUID */
		  	private String m_homeID;
		  	/** String representing user specified set of Home parameter Objects*/
		  	private String m_homeParms;
		  	/** String representing user specified set of Home Objects */
		  	private String m_userHomes;
		  	/** String representing user selected selection policy */
		  	private String m_selectionPolicy;
		  	/** String representing user selected navigation policy */
		  	private String m_navigationPolicy;
		  	/** boolean determining whether to include listing of all resources or not */
			private boolean m_allResourcesDisabled = false;
		  	/** Task associated with this chooser **/
		  	private INavTask m_task;
		  	/**
		  	 * Hold the current selected context list. The index is used as the index
		  	 * into the m_simpleCCContexts tree map.
		  	 */
		  	private Integer m_curSelIntValue;
		  	/**
		  	 * flag indicating that the selction was updated by the browse dialog
		  	 */
		  	private boolean m_selectionUpdatedByBrowse;
		  	/**
		  	 * Set when the first menu entry becomes the selection, so that the next
		  	 * setCurrentSelectedItemInteger applies it even though the key is unchanged.
		  	 */
		  	private boolean  m_initializeSelection;
		  	/**
		  	 * TreeMap to hold the contexts that are represented in the Simple Context
		  	 * Chooser drop down menu. While the tree map is well sorted, the actual
		  	 * order of the selection items for the drop down is held in the
		  	 * List m_dropDownMenu. The keys in the tree map serve as the unique
		  	 * identifiers for a SelectItem's value. Those value's allow the selection
		  	 * of a SelectItem to extract out its associated context/node list.
		  	 */
		  	private TreeMap<Integer, List<INavNode>> m_simpleCCContexts;
		  	/**
		  	 * This is the actual list that contains all the SelectItem objects
		  	 * held by the Simple Context Chooser drop down menu.
		  	 */
		  	private ArrayList<SelectItem> m_dropDownMenu;

		  	/**
		  	 * Launching portlet session id, set only by getLaunchingPortletSessionID. When set,
		  	 * the SCC Cancel closes the page instead of hiding a dialog.
		  	 */
		  	private String m_lpSessionID;

		  	/**
		  	 * Suffix of the preference key under which this chooser's contexts are stored.
		  	 */
		  	private String m_persistenceID;
		  	/**
		  	 * indicates if the selection change triggers an event
		  	 */
		  	private Boolean m_performAjaxOnSelection;

		  	/*
		  	 * Indicates if the SCC has the default context
		  	 */
		  	private boolean m_isDefaulContext;
		  	/**
		  	 * Key of the first context cached in the tree map, also used as the value
		  	 * of the default drop down entry.
		  	*/
		  	private static final int INITIAL_CONTEXT_KEY = 1;
		  	/** Max number of characters of the selected context label displayed in a drop down item */
		  	private static final int MAX_CHARS = 75;

		    public PerformanceSummaryMonitorChooserBean(UISimpleContextChooser sChooser) {
		    	super(sChooser);
		        String methodName = "PerformanceSummaryMonitorChooserBean";

		        m_modelID = sChooser.getModelID();
		        m_homeID = sChooser.getHomeID();
		        m_homeParms = sChooser.getHomeParms();
		        m_persistenceID = sChooser.getPersistenceID();
		        // The persistence id names the preference key "USMC_CONTEXT_" plus this id.
		        // Without an explicit id, the component id is used, and a change to it leaves
		        // previously saved contexts unread.
		        if( m_persistenceID == null ) {
		        	m_persistenceID = sChooser.getId();
		        }
		        m_userHomes = sChooser.getUserHomes();
		        m_task = sChooser.getTask();
		        m_selectionPolicy = sChooser.getSelectionPolicy();
		        m_navigationPolicy = sChooser.getNavigationPolicy();
		        m_allResourcesDisabled = sChooser.isAllResourcesDisabled();
		        m_performAjaxOnSelection = sChooser.isPerformAjaxOnSelection();
		        m_chooser = sChooser;

		    }
		  	/**
		  	 * Display the Simple Context Chooser navigator dialog when the user
		  	 * presses Browse button.
		  	 *
		  	 * @param event  The event object that triggered the action.
		  	 */
		  	public void handleBrowse(ActionEvent event) {
		        final String methodName = "handleBrowse";
		        if (Log.logger.isEnabled(Level.FINEST))
		            Log.logger.trace(TraceType.ENTER, Level.FINEST, getClass(), methodName, "");
		    	INavGuiService guiService = (INavGuiService) ThreadContextService
					.getCurrent().getAttribute(INavGuiService.class.getName());

			 	NavHtmlPanelGrid panelGrid2 = new NavHtmlPanelGrid();
				panelGrid2.setStyleClass("panelGrid");
				panelGrid2.setId(getId() + "grid1");
				panelGrid2.setColumns(1);
				panelGrid2.setWidth("100%");
				panelGrid2.setRowClasses("centeredRow");
				UINavigator nav = new UINavigator();
				nav.setWidth("100%");

				nav.setId(m_chooser.getId() + "SimpleCC_CC");
				nav.setModelID(m_modelID);
				nav.setHomeID(m_homeID);
				nav.setHomeParms(m_homeParms);
				nav.setIncludeAjax(true);

				// Ajax events from the navigator target the chooser component, not the dialog
				// grid.
				nav.setAjaxTargetId(m_chooser.getId());
				nav.setIncludeContextChooser(false);
				nav.setIncludeDynamicRefresh(false);
				nav.setIncludeFilter(true);
				nav.setIncludeFooter("full");
				nav.setIncludeMapView(false);
				nav.setIncludeNavigationalHistory(true);
				nav.setIncludePropertiesView(true);
				nav.setIncludeSearch(true);
				nav.setIncludeSort(true);
				nav.setIncludeToolbar(true);
				nav.setNavigationPolicy(m_navigationPolicy);
				nav.setSelectionPolicy(m_selectionPolicy);
				nav.setPerformAjaxOnSelection(m_performAjaxOnSelection);
				nav.getAttributes().put("modelID",m_modelID);
				nav.getAttributes().put("homeID",m_homeID);

				// The initial selection of the navigator is bound back to this bean, so the dialog
				// opens showing the chooser's current context.
				ValueBinding vb = new PerformanceSummaryChooserInitialSelectionValueBinding(this);
				nav.setValueBinding("initialSelection", vb);


				ISession cSession = UsmcUIUtils.getConsoleSession();
				String user = cSession.getUser();
				// The launching task is stored in the session under the user name followed by
				// "FCCLaunched".
				UIFacesUtils.setSessionAttribute(user + "FCCLaunched", getTask());

			    HtmlPanelBox panelBox = new HtmlPanelBox();
			    panelBox.setId("panelBox1");
			    panelBox.setStyleClass("panelBox");
			    panelBox.setAlign("left");

		        FacesContext fc = FacesContext.getCurrentInstance();
		        // OK is button index 0 and Cancel is index 1. Both route through
		        // SimpleContextBrowseMethodBinding to this bean.
		        HtmlCommandExButton ok = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 0, "ccOK", LiveDataStringFetcher
		            .getString("OK_BUTTON_LABEL", getLocale()), new SimpleContextBrowseMethodBinding(this), Boolean.valueOf(isIncludeAjax()));
		        panelBox.getChildren().add(ok);

		        HtmlCommandExButton cancel = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 1, "ccCancel", LiveDataStringFetcher
		                .getString("CANCEL_BUTTON_LABEL", getLocale()), new SimpleContextBrowseMethodBinding(this), Boolean.valueOf(isIncludeAjax()));

		        // An immediate Cancel runs in the apply-request-values phase, so the dialog closes
		        // without validating or updating the navigator's values.
		        cancel.setImmediate(true);
		        panelBox.getChildren().add(cancel);

		        HtmlOutputText text = new HtmlOutputText();
			    text.setId(m_chooser.getId() + "_ChooserTitle");
			    text.setValue(LiveDataStringFetcher.getString("CHOOSER_TITLE", getLocale()));
			    // The grid must hold the navigator as a direct child; handleOK and handleCancel
			    // search only the grid's immediate children.
			    panelGrid2.getChildren().add(text);
			    panelGrid2.getChildren().add(nav);
			    panelGrid2.getChildren().add(panelBox);

			    guiService.showDialog(LiveDataStringFetcher.getString("CC_TITLE", getLocale()), panelGrid2);
			    if (Log.logger.isEnabled(Level.FINEST))
			        Log.logger.trace(TraceType.EXIT, Level.FINEST, getClass(), methodName, "");
		  	}
		  	/**
		  	 * Handle the OK button during a Simple Context Chooser navigator dialog.
		  	 *
		  	 * @param context  the FacesContext.
		  	 * @param params  the effect's parameters which should just be the actionEvent object.
		  	 */
		  	@Override
		    public void handleOK(FacesContext context, Object[] params){
		        final String methodName = "handleOK";
		        if (Log.logger.isEnabled(Level.FINEST))
		            Log.logger.trace(TraceType.ENTER, Level.FINEST, getClass(), methodName, "");

		        HtmlPanelGrid panelGrid2 = null;
		        UINavigator chooser = null;
				try {
					// The OK button sits inside the dialog's panel box. Walking up to the
					// enclosing HtmlPanelGrid and then taking its first UINavigator child depends
					// on handleBrowse adding the navigator directly to that grid.
					UIComponent cParent = ((ActionEvent) params[0]).getComponent().getParent();
					Iterator itParent = null;

					while(cParent != null){
						if (cParent instanceof HtmlPanelGrid) {
							panelGrid2 = (HtmlPanelGrid) cParent;
							break;
						}
						cParent = cParent.getParent();
					}


					itParent = panelGrid2.getChildren().iterator();
					while(itParent.hasNext()){
						UIComponent child = (UIComponent)itParent.next();
						if(child instanceof UINavigator){
							chooser = (UINavigator) child;
							break;
						}
					}

			        UINavigator cNav = chooser;
			        if (cNav != null){
			            List<INavNode> nodes = cNav.getNavController().getSelectedNodes();
			            SelectItem item = addContextToDropDown(nodes, true);
			            if(item != null){
			                UIInput comboBox = getSimpleContextChooserComboBox();
			                if (null != comboBox) {
			                    // A placeholder value is set and the box is marked for refresh.
			                    // The real selection is applied just below through
			                    // setCurrentSelectedItemInteger.
			                    comboBox.setValue("to_anything");
			                    UIFacesUtils.setRefreshMarker(comboBox);
			                }
			                // The order is select, mark as browse-driven, then persist, so the
			                // saved contexts start with the new selection before the chooser's
			                // listener runs.
			                setCurrentSelectedItemInteger((Integer) item.getValue());
			                setSelectionUpdatedByBrowse(true);
			                saveContexts();

			            	//notify the chooser's OK action listener with the same args
			            	MethodBinding action = getSimpleChooserUI().getOkActionListener();
			            	if(null != action) {
			            		action.invoke(context, params);
			            	}
			            }
			        }
				} finally {
			        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
			                    INavGuiService.class.getName());
			        guiService.hideDialog();
					if (chooser != null) {
						chooser.destroy(FacesContext.getCurrentInstance());
					}
				}
		        List<INavNode> current = getCurrentSelectedContext();
		        
		        boolean done = true;

		        if (Log.logger.isEnabled(Level.FINEST))
		            Log.logger.trace(TraceType.EXIT, Level.FINEST, getClass(), methodName, "");
		    }
		    /**
		     * The combo box is looked up by its fixed id "sccCombobox01" within the chooser; the
		     * id must match the one used in getJSForEnableChooser.
		     */
		    private UIInput getSimpleContextChooserComboBox() {
		        UISimpleContextChooser simpleContextChooser = getSimpleChooserUI();
		        return (UIInput)simpleContextChooser.findComponent("sccCombobox01");
		    }

		  	public UISimpleContextChooser getSimpleChooserUI() {
		  		return (UISimpleContextChooser) getComponent();
		  	}

		  	public String getHomeID() {
		  		return m_homeID;
		  	}

		  	public String getHomeParms() {
		  		return m_homeParms;
		  	}
		  	/**
		  	 * @return the persistence ID used to associate the chooser with the persistence id property
		  	 */
		  	public String getPersistenceID() {
		  		return m_persistenceID;
		  	}

		  	public String getModelID() {
		  		return m_modelID;
		  	}

		  	public boolean isDefaulContext() {
		        return m_isDefaulContext;
		    }
		    /**
		     * Sets the default context flag
		     *
		     * @param defaultContext
		     *          true if the drop down menu only holds the default entry
		     */
		     private void setDefaultContext(boolean defaultContext){
		         m_isDefaulContext = defaultContext;
		     }

		  	public String getUserHomes() {
		  		return m_userHomes;
		  	}

		  	public void setUserHomes(String homes) {
		  		m_userHomes = homes;
		  	}

		    public void setTask(INavTask task) {
		    	m_task = task;
		    }

		  	public INavTask getTask() {
		  		// When no task was set on the bean, the component's task is used.
		  		return (m_task != null) ? m_task : getSimpleChooserUI().getTask();
		  	}

		  	public boolean isSelectionPolicyMultiple() {
		  		// The policy string must match "multiple" exactly, including case.
		  		return m_selectionPolicy.equals("multiple");
		  	}

		    public boolean isAllResourcesDisabled() {
		    	return m_allResourcesDisabled;
		    }

		    public void setAllResourcesDisabled(boolean resourcesDisabled) {
		    	m_allResourcesDisabled = resourcesDisabled;
		    }

		    public void setSelectionUpdatedByBrowse(boolean updated){
		        m_selectionUpdatedByBrowse = updated;
		    }

		    public boolean isSelectionUpdatedByBrowse(){
		        return m_selectionUpdatedByBrowse;
		    }
		    /**
		     * Returns the identifier of the context currently selected in the drop down
		     * menu.
		     *
		     * @return the current selected context identifier
		     */
		    public Integer getCurrentSelectedItemInteger(){
		        return m_curSelIntValue;
		    }
		    /**
		     * Returns if the selection change triggers an event
		     *
		     * @return  true change selection triggers an event, false otherwise
		     */
		    public boolean isPerformAjaxOnSelection() {
				return m_performAjaxOnSelection;
			}
		    /**
		     * set to true if the selection change triggers an event, false otherwise.
		     *
		     * @param includeAjaxOnSelection
		     */
		    public void setPerformAjaxOnSelection(boolean includeAjaxOnSelection) {
				m_performAjaxOnSelection = includeAjaxOnSelection;
			}
		    /**
		     * Sets the current selected context. This context becomes the current
		     * <code>SelectItem</code> seen in the drop down menu. Selected context
		     * to set is specified by the identifier.
		     *
		     * @param selIntValue selected context specified by an identifier
		     */
		    public void setCurrentSelectedItemInteger(Integer selIntValue){
	            // Nothing happens while no selection exists yet; the first selection is only set
	            // through addContextToDropDown. After that, the nodes are pushed to the chooser
	            // only when the key changes or the initialize flag is set, and only if the key
	            // maps to a cached context.
	            if ( m_curSelIntValue != null) {
	                if (!m_curSelIntValue.equals(selIntValue) ||
	                	m_initializeSelection) {
	                	m_curSelIntValue = selIntValue;

	                	m_initializeSelection = false;
	                    List<INavNode> nodes = getContext(m_curSelIntValue);
	                    if ( nodes != null ) {
	                        UISimpleContextChooser chooser = getSimpleChooserUI();
	                        if (chooser != null ) {
                                chooser.setValue(nodes);

	                        }
	                    }
	                }
	            }

		    }

		    /**
		     * Returns the current selected context list
		     * @return the current selected context list
		     */
		    public List<INavNode> getCurrentSelectedContext(){
		          if(m_curSelIntValue != null){
		              return getContext(m_curSelIntValue);
		          }
		          return null;
		    }

		    public List<SelectItem> getDropDownList(FacesContext facesContext) {
		    	return getDropDownList();
		    }

		    public List<SelectItem> getDropDownList() {
		        return getDropDownList(true);
		    }

		    private List<SelectItem> getDropDownList(boolean populateDropDownIfPersisted) {

		    	// The menu is built once and then reused until destroy clears it.
		    	if ( m_dropDownMenu != null ) {
            		return m_dropDownMenu;
            	}

		        m_dropDownMenu = new ArrayList<SelectItem>();

            	// Persisted contexts take precedence. The chooser's own value is used only when
            	// nothing was persisted, and only when populateDropDownIfPersisted is true.
            	List contextsList = loadFromPersistence();
            	if(contextsList != null && !contextsList.isEmpty()){
            		for (int j=0; j<contextsList.size();j++){
            			List context = (List) contextsList.get(j);
            			if(context != null && !context.isEmpty()){
                   		 	List<INavNode> nodes = new ArrayList<INavNode>();
		            		 for (int k=0; k<context.size(); k++){
		            			 nodes.add((INavNode) context.get(k));
		            		 }
		            		 // Contexts that fail isValid are kept out of the menu on load.
		            		 // saveContexts stores every menu entry, so a context rejected here is
		            		 // also left out the next time the menu is saved.
		            		 if ( isValid( nodes ) ) {
		            		     addContextToDropDown(nodes, false);
		            		 }
		            	 }
            		}
            	} else {
            	    if ( populateDropDownIfPersisted ) {
	            	    UISimpleContextChooser chooser = getSimpleChooserUI();
	            	    List<INavNode> chooserNodes = chooser.getValue();
	            	    if ( chooserNodes != null && !chooserNodes.isEmpty() ) {
	            	        if ( isValid( chooserNodes ) ) {
	            	            addContextToDropDown(chooserNodes, false);
	            			}
	            	    }
            	    }
            	}

            	// If there are no contexts selected on or off the server, add a default entry
                if(populateDropDownIfPersisted && m_dropDownMenu.isEmpty()) {
                   m_dropDownMenu.add(new SelectItem(new Integer(INITIAL_CONTEXT_KEY),LiveDataStringFetcher.getString("CC_DROPDOWN_DEFAULT_LABEL", getLocale())));
                   setDefaultContext(true);
	             }

		        return m_dropDownMenu;
		    }

		    /**
		     * Loads the contexts stored in the user preferences for this chooser.
		     *
		     * @return the stored contexts
		     */
		    private List loadFromPersistence() {
	    		return retrieveContexts(m_persistenceID);
		    }
		    private void storeToPersistence(List contextsList){
		    	storeContext(m_persistenceID, contextsList);
		    }

		    private void storeContext(String id, List contexts) {

		        final String methodName = "storeContext";

				String user = ThreadContextService.getCurrent().getUser();
	        	for(int j=0;j<contexts.size();j++){
	        		String oids = null;
	        		List nodesEntry = (List) contexts.get(j);
	        		for(int k=0;k<nodesEntry.size();k++){
	        			INavNode node = (INavNode) nodesEntry.get(k);
	    				if(oids != null){
	    					oids = oids + ";" + node.getNodeId().getUniqueId();
	    				}else{
	    					oids = node.getNodeId().getUniqueId();
	    				}
	        		}

					try {
						// Each context is stored under its position as the preference name, with
						// node unique ids joined by ";". For example, nodes with ids a and b at
						// position 0 are stored as name "0", value "a;b". retrieveContexts depends
						// on this layout.
						PreferencesHandler.addPreference(user, "USMC_CONTEXT_" + id, "USMC_CONTEXT_" + id, String.valueOf(j), oids);
					} catch (MessageException e) {
						if (Log.logger.isEnabled(Level.ERROR)) {
							LogUtils.exception(Log.logger, getClass(), methodName, e);
				        }
					}
	        	}

		    }
		    private List retrieveContexts(String id) {

		        final String methodName = "retrieveContexts";

				String user = ThreadContextService.getCurrent().getUser();
		    	boolean moreGroups = true;
		    	int j = 0;
		    	List<List<String>> groups = new ArrayList<List<String>>();
		    	List<List<INavNode>> contexts = new ArrayList<List<INavNode>>();

		    	// Indices are read from 0 upward. Reading stops at the first missing index or at a
		    	// MessageException, so contexts after a gap are not loaded.
		    	while(moreGroups){
		    		String oids;
					try {
						oids = PreferencesHandler.retrievePreference(user, "USMC_CONTEXT_" + id, "USMC_CONTEXT_" + id, String.valueOf(j), false).getValue();
			    		if(oids != null){
				    		StringTokenizer tokenizer = new StringTokenizer(oids,";");
				    		List<String> groupList = new ArrayList<String>();
				    		while(tokenizer.hasMoreTokens()){
				    			groupList.add(tokenizer.nextToken());
				    		}
				    		groups.add(groupList);
				    		j++;
			    		}else{
			    			moreGroups = false;
			    		}
					} catch (MessageException e) {
						moreGroups = false;
					}

		    	}
		    	if(groups != null){
		    		for(int i=0;i<groups.size();i++){
			    		List<String> groupsEntry = groups.get(i);
			    		List<ILiveDataGroup> groupsList = new ArrayList<ILiveDataGroup>();
			    		for (String group : groupsEntry){
			    			ILiveDataGroup liveDataGroup = UsmiService.LiveData.getLiveDataGroup(group);
			    			groupsList.add(liveDataGroup);
			    		}
			    		List<INavNode> contextsEntry = new ArrayList<INavNode>();
			    		for(int k=0;k<groupsList.size();k++){
			    			MetricViewNode newNode;
							// A group whose MetricViewNode cannot be built is logged and left out.
							// An entry can therefore come back shorter or empty, and
							// getDropDownList skips empty entries.
							try {
								newNode = new MetricViewNode(groupsList.get(k));
				    			contextsEntry.add(newNode);
							} catch (Exception e) {
								if (Log.logger.isEnabled(Level.ERROR)) {
					                Log.logger.trace(TraceType.NOTE, Level.ERROR,  getClass(), methodName,
					                   "Exception caught creating MetricViewNode");
				                }
							}
			    		}
			    		contexts.add(contextsEntry);
		    		}
		    	}
		        return contexts;
		    }

		    /**
		     * Adds and saves a context received through a redirection. The drop down
		     * menu is loaded from persistence only, without the chooser's value.
		     *
		     * @param context the context to add
		     * @param fromBrowse true if the select item from where the item was added was
		     *              from the browse button, false otherwise
		     * @return the added <code>SelectItem</code> or null if non added
		     */
		    public SelectItem addAndSaveContextToDropDownFromRedirection(List<INavNode> context, boolean fromBrowse) {
		        UIInput comboBox = getSimpleContextChooserComboBox();
		        if (null != comboBox) {
              	   // The previously submitted combo box value is cleared so it does not replace
              	   // the selection set for the redirected context.
              	   UIFacesUtils.clearSubmittedValue(comboBox);
		        }
		        // The menu is loaded from persistence only, so the incoming context is added next
		        // to the stored ones and not next to the chooser's current value.
		        getDropDownList(false);
		        return addAndSaveContextToDropDown(context, fromBrowse);
		    }
		    /**
		     * Adds the context to the drop down menu, selects it and saves the contexts.
		     *
		     * @param context the context to add
		     * @param fromBrowse true if the select item from where the item was added was
		     *              from the browse button, false otherwise
		     * @return the added <code>SelectItem</code> or null if non added
		     */
		    public SelectItem addAndSaveContextToDropDown(List<INavNode> context,
		                boolean fromBrowse){
		        SelectItem menuItem = addContextToDropDown(context, fromBrowse);
		        if( null != menuItem ) {
			        setCurrentSelectedItemInteger( (Integer)menuItem.getValue() );
			        saveContexts();
		        }
		        return menuItem;
		    }
		    public SelectItem addContextToDropDown(List<INavNode> context,
			                    boolean fromBrowse){

		        // Builds the menu first, so an entry added here goes next to the persisted
		        // contexts.
		        if ( null == m_dropDownMenu ) {
		            getDropDownList();
		        }

		    	SelectItem item = null;
		        if(context != null && !context.isEmpty()){
		            //if the context is already listed, move its item to the top
		            if ( fromBrowse ) {
		                int dropDownMenuSize = m_dropDownMenu.size();
		                for (int index = 0; index < dropDownMenuSize; index ++ ) {
		                    SelectItem menuItem = m_dropDownMenu.get( index );
		                    if(m_simpleCCContexts != null){
			                    List<INavNode> nodes = m_simpleCCContexts.get(menuItem.getValue());
			                    if ( nodes.equals( context ) ) {
			                        m_dropDownMenu.remove( index );
			                        m_dropDownMenu.add( 0, menuItem );
			                        return menuItem;
			                    }
		                    }
	                    }
		            }

		            Integer key = cacheContext(context);
		            if(key !=null){
		            	if(m_dropDownMenu ==null){
		            		m_dropDownMenu = new ArrayList<SelectItem>();
		            	}
		            	else if(isDefaulContext()){
		            		m_dropDownMenu.clear();

		            		setDefaultContext(false);
		            	}
	                    item = new SelectItem(key, getDisplayString(context, getLocale()));
	                    if(fromBrowse){
	                        m_dropDownMenu.add(0, item);
	                    }else{
	                        m_dropDownMenu.add(item);
	                    }
	                    // set the initial context to first item in drop down list
		            	if(m_dropDownMenu.size() == 1){
		            		// The first entry added to an empty menu becomes the selection
		            		// directly, because setCurrentSelectedItemInteger ignores calls while
		            		// the current value is null. The flag makes the next call with this
		            		// same key still push the nodes to the chooser.
		            		m_curSelIntValue = key;
		            		// make the next setCurrentSelectedItemInteger apply the selection
		            		m_initializeSelection = true;
		            	}

		            }
		        }
		        return item;
		    }

		    /**
		     * Stores the context and returns its local identifier to be used in
		     * the selection item for the drop down menu.
		     *
		     * @param context
		     *          The context to store.
		     * @return The unique identifier for this stored context
		     */
		    private Integer cacheContext(List<INavNode> context) {
		    	Integer key = null;
		        if ((context != null) && (!context.isEmpty())) {
		            //ensure that we initialize the map.
		            if(m_simpleCCContexts == null){
		                m_simpleCCContexts = new TreeMap<Integer, List<INavNode>>();
		                key = INITIAL_CONTEXT_KEY;
		            }else{
		                //the next value follows the largest key in the map.
		                //the map is sorted so we can get its last key
		                key = (m_simpleCCContexts.lastKey() + 1);
		            }

		            if(null != key){
		                m_simpleCCContexts.put(key, context);
		            }
		        }
		        return key;
		    }

			public boolean isValid(List<INavNode> nodes) {
				boolean validContexts = true;
				// A null list counts as valid.
				if ( nodes == null ) {
					return validContexts;
				}
				// Under any policy other than exactly "multiple", a context with more than one
				// node is rejected.
				if (!isSelectionPolicyMultiple()
						&& (nodes.size() > 1)) {
					return false;// not valid
				}
				//check to see if the task is valid for the context
				if(getTask() != null) {
					int nodesSize = nodes.size();
					// Every node must pass the task's target check; one failing node makes the
					// whole context invalid.
					for(int i=0;i<nodesSize;i++){
						if(!getTask().validateTarget(nodes.get(i))){
							validContexts = false;
						}// else { continue checking }
					}
				}
				return validContexts;
			}
		    /**
		     * get JavaScript statement to enable/disable both SimpleContextChooser
		     * buttons and combobox.
		     *
		     *
		     * @param enable  True to enable SimpleContextChooser controls
		     *                False to disable SimpleContextChooser controls
		     * @return statement which when placed in a data portlet will enable/disabled the SimpleContextChooser
		     *         controls
		     */
		    public String getJSForEnableChooser(boolean enable) {
		        final StringBuilder script = new StringBuilder();
		        //enable combo box button
		        script.append(UIFacesUtils.getJSForButtonEnablement(UIFacesUtils.combineJSFIDs(new String [] {getClientId(), "sccCombobox01"}), enable));
		        //enable browse button
		        script.append(UIFacesUtils.getJSForButtonEnablement(UIFacesUtils.combineJSFIDs(new String [] {getClientId(), "ccBrowse"}), enable));

		        UISimpleContextChooser chooser = getSimpleChooserUI();
		        // The Run button statement is added only when the chooser includes a Run button.
		        if( chooser.isIncludeRun() ) {
		        	//enable run button
		        	script.append(UIFacesUtils.getJSForButtonEnablement(UIFacesUtils.combineJSFIDs(new String [] {getClientId(), "ccRun"}), enable));
		        }

		        return script.toString();
		    }

		    /**
		     * get JavaScript statement to enable/disable buttons. The last ID
		     * passed is not included.
		     *
		     * @param enable  True to enable SimpleContextChooser controls
		     *                False to disable SimpleContextChooser controls
		     * @param buttonIDs  buttonIDs to be disabled or enabled
		     * @return statement which when placed in a data portlet will enable/disabled the SimpleContextChooser
		     *         controls
		     */
		    public String getJSForEnableButtons(boolean enable, String ... buttonIDs) {
		        final StringBuilder script = new StringBuilder();
		        int i = 0;
		        for( String id : buttonIDs ) {
		        	// The last ID is skipped: ("a", "b", "c") yields statements for a and b only,
		        	// and a single ID yields an empty string.
		        	if (i<buttonIDs.length-1) {
			        	//enable buttons
			            script.append(UIFacesUtils.getJSForButtonEnablement(UIFacesUtils.combineJSFIDs(new String [] {getClientId(), id}), enable));
		        	}
		            i++;
		        }
		        return script.toString();
		    }

		    /**
		     * get JavaScript statement to enable/disable single button
		     *
		     * @param enable  True to enable SimpleContextChooser controls
		     *                False to disable SimpleContextChooser controls
		     * @param buttonID  buttonID to be disabled or enabled
		     * @return statement which when placed in a data portlet will enable/disabled the SimpleContextChooser
		     *         controls
		     */
		    public String getJSForEnableButton(boolean enable, String buttonID) {
		        final StringBuilder script = new StringBuilder();
	            script.append(UIFacesUtils.getJSForButtonEnablement(UIFacesUtils.combineJSFIDs(new String [] {getClientId(), buttonID}), enable));
		        return script.toString();
		    }

		    /**
		     * Handle the button from a Simple Context Chooser navigator Run button.
			 *
		     * @param event the event object that triggered the action.
		     * @param request the action request.
		     * @param response the action response.
		     */
		    public void handleRun(ActionEvent event, ActionRequest request, ActionResponse response){
		    	final String methodName = "handleRun";
		    	if (Log.logger.isEnabled(Level.FINEST))
		    		Log.logger.trace(TraceType.ENTER, Level.FINEST, getClass(), methodName, "");
		        // The contexts are persisted before the task runs, so the saved order starts with
		        // the current selection.
		        saveContexts();

		        ITask itask = UsmiService.Task.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");
		        if (itask != null) {
		            UsmiTask schedulerTask = new UsmiTask(itask);
	                INavTask task = getTask();
	                // Only a UsmiTask can be wrapped as the task node; for any other task nothing
	                // is launched.
	                if ((task != null) && (task instanceof UsmiTask)) {
	                	List<INavNode> taskContext = new ArrayList<INavNode>(1);
	                    List<INavNode> targets = getCurrentSelectedContext();
	                    PortletSession pSession = request.getPortletSession();
	                    // The portlet session is placed in the console session under a per-session
	                    // key. That key is passed to the launched task as a data property.
	                    String sessionKey = "launchingPortletSessionID_" + pSession.getId();
	                    List<Property> propsList = new ArrayList<Property>();
	                    try {
	                    	ISession cSession = ConsoleSession.getSession(request);
	                    	cSession.setAttribute(sessionKey, pSession);
	                    	Property sessionProp = new Property( "launchingPortletSessionID_", sessionKey, 1 );
	                    	propsList.add(sessionProp);
	                    } catch (MessageException me) {
	                    	if (Log.logger.isEnabled(Level.ERROR)) {
		  	           	    	Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,"Exception caught setting portletSession in consoleSession", me);
	                    	}
	                    } catch (ResourceCollectionException rce) {
	                    	if (Log.logger.isEnabled(Level.ERROR)) {
		  	           	    	Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,"Exception caught setting portletSession in consoleSession", rce);
	                    	}
	                    }
	                    if ((targets != null) && (!targets.isEmpty())) {
	                    	//set the context target as is
	                    	try {
		            		    taskContext.add(new UsmiTaskNode((UsmiTask)task));
		        		        schedulerTask.setDataParameters(propsList);
	                    		schedulerTask.setTargets(taskContext,targets);
	                    		schedulerTask.run(null);
	                    	} catch (Throwable t) {
		                        if (Log.logger.isEnabled(Level.ERROR)) {
			                            Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Exception caught executing task: " + task.getLabel(), t);
		                        }
	                    	}
	                    } else {
	                    	//set the context target as an empty list
	                    	try {
	                    		targets = new ArrayList<INavNode>();
		            		    taskContext.add(new UsmiTaskNode((UsmiTask)task));
		        		        schedulerTask.setDataParameters(propsList);
	                    		schedulerTask.setTargets(taskContext,targets);
	                    		schedulerTask.run(null);
	                    	} catch (Throwable t) {
		                        if (Log.logger.isEnabled(Level.ERROR)) {
			                            Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Exception caught executing task: " + task.getLabel(), t);
		                        }
	                    	}
	                    }
	                }
		        }
	        	if (Log.logger.isEnabled(Level.FINEST))
	        		Log.logger.trace(TraceType.EXIT, Level.FINEST, getClass(), methodName, "");
		    }
		    /**
		     * Handle the button from a Simple Context Chooser navigator Cancel button.
		     *
		     * @param event the event object that triggered the action.
		     */
		    public void handleCancel(ActionEvent event){
		    	final String methodName = "handleCancel";
		    	if (Log.logger.isEnabled(Level.FINEST))
		    		Log.logger.trace(TraceType.ENTER, Level.FINEST, getClass(), methodName, "");

		    	HtmlPanelGrid panelGrid2 = null;
		        UIContextChooser chooser = null;
				try {
					UIComponent cParent = event.getComponent().getParent();
					Iterator itParent = null;

					while(cParent != null){
						if (cParent instanceof HtmlPanelGrid) {
							panelGrid2 = (HtmlPanelGrid) cParent;
							break;
						}
						cParent = cParent.getParent();
					}

					// Only a UIContextChooser child is destroyed here. handleBrowse adds a
					// UINavigator to the grid, so the navigator is destroyed only if it is also a
					// UIContextChooser.
					itParent = panelGrid2.getChildren().iterator();
					while(itParent.hasNext()){
						UIComponent child = (UIComponent)itParent.next();
						if(child instanceof UIContextChooser){
							chooser = (UIContextChooser) child;
							break;
						}
					}
		        } finally {
			        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
			                    INavGuiService.class.getName());
			        guiService.hideDialog();
					if (chooser != null) {
						chooser.destroy(FacesContext.getCurrentInstance());
					}
				}
	        	if (Log.logger.isEnabled(Level.FINEST))
	        		Log.logger.trace(TraceType.EXIT, Level.FINEST, getClass(), methodName, "");
		    }
		    /**
		     * Handle the button from a Simple Context Chooser navigator Cancel button.
		     *
		     * @param event the event object that triggered the action.
		     * @param request the action request.
		     * @param response the action response.
		     */
		    public void handleSCCCancel(ActionEvent event, ActionRequest request, ActionResponse response){
		    	final String methodName = "handleSCCCancle";
		    	if (Log.logger.isEnabled(Level.FINEST))
		    		Log.logger.trace(TraceType.ENTER, Level.FINEST, getClass(), methodName, "");
		    	
		    	// The page is closed only when a launching portlet session id was already read
		    	// through getLaunchingPortletSessionID; otherwise the dialog is hidden.
		    	if(m_lpSessionID != null) {
		    		  ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
		    		  UsmcPortlet portlet = (UsmcPortlet) ctxt.getPortlet();
		    		  UsmcPortlet.closePage(request,response);
		    	} else {
			        INavGuiService guiService =
			              (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			        guiService.hideDialog();
		    	}
	        	if (Log.logger.isEnabled(Level.FINEST))
	        		Log.logger.trace(TraceType.EXIT, Level.FINEST, getClass(), methodName, "");
		    }

		    /**
		     * Save the contexts of the drop down menu to the user preferences,
		     * with the current selected context first.
		     */
		    public void saveContexts(){
		        List contextsList = new ArrayList();
		        if ( m_dropDownMenu != null && !m_dropDownMenu.isEmpty() ) {
                    //make sure the current has first in position
		            if(m_curSelIntValue != null){
	                    // The current entry is moved to the front so it is stored at index 0 and
	                    // becomes the first entry when the menu is rebuilt. The comparison unboxes
	                    // both keys and compares them numerically.
	                    for ( int i=0; i<m_dropDownMenu.size(); i++ ) {
	                        SelectItem si = m_dropDownMenu.get( i );
	                        Integer value = (Integer)si.getValue();
	                        if ( value == m_curSelIntValue.intValue() ) {
	                            m_dropDownMenu.remove(i);
	                            m_dropDownMenu.add(0, si);
	                        }
	                    }
		            }
	                for ( int i=0; i<m_dropDownMenu.size(); i++ ) {
	                    SelectItem si = m_dropDownMenu.get( i );
	                    // The default entry has no cached context, so it is never stored.
	                    List<INavNode> context = getContext( (Integer)si.getValue() );
	                    //save all contexts, even if they are not valid
	                    if ((context != null) && (!context.isEmpty())) {
                            List contextEntry = new ArrayList();
                            for(int j=0;j<context.size();j++){
                                contextEntry.add(context.get(j));
                            }
                            contextsList.add(contextEntry);
	                    }
	                }

		        }
		        // An empty menu never overwrites stored preferences.
		        if(!contextsList.isEmpty()) {
		        	storeToPersistence(contextsList);
		        }
		    }
		    /**
		     * Retrieves the context list from the Simple Context Chooser data map.
		     * Context list that wants to return is specified by the object's
		     * identifier.
		     *
		     * @param key
		     *          The object's identifier that the context want to return.
		     * @return the context list or null of the context can not be mapped
		     *          using the object's identifier.
		     */
		    public List<INavNode> getContext(Integer key){
		        // Returns null both before any context is cached and for an unknown key, such as
		        // the default entry's key when no context has key 1.
		        List<INavNode> context = null;
		        if(m_simpleCCContexts != null){
		            context = m_simpleCCContexts.get(key);
		        }
		        return context;
		    }

		    public String getLaunchingPortletSessionID(){
		    	// first get the launch parameter
                if ( m_lpSessionID == null ) {
                	// The launch parameter is read once and then kept; a null result is looked up
                	// again on the next call.
                	m_lpSessionID = (String)UsmcUIUtils.getLaunchParameter("launchingPortletSessionID");
                }
                return m_lpSessionID;
		    }
		    /**
		     * Resources cleanup.
		     */
		    public synchronized void destroy() {
		        m_modelID = null;
		        m_homeID = null;
		        m_task = null;
		    	m_userHomes = null;
				m_allResourcesDisabled = false;
		    	m_curSelIntValue = null;
		        m_lpSessionID = null;
		        m_selectionPolicy = null;
		        m_navigationPolicy = null;
		    	m_performAjaxOnSelection = false;
		        if ( m_simpleCCContexts != null ) {
		            m_simpleCCContexts.clear();
		            m_simpleCCContexts = null;
		        }
		        if ( m_dropDownMenu != null ) {
		            m_dropDownMenu.clear();
		            m_dropDownMenu = null;
		        }
		        // The fields are cleared before the superclass cleanup; the menu and the context
		        // cache are rebuilt from persistence on next use.
		        super.destroy();
		    }

		  	/**
		  	 * Gets the appropriate display string for the specified list of
		  	 * INavNodes. If there is more than one INavNode in the list,
		  	 * then a delimiting "," is used to distinguish the INavNodes.
		  	 *
		  	 * @param  nodes  The list of INavNodes.
		  	 * @param  locale  The locale to localize the display string to.
		  	 *
		  	 * @return  The appropriate display string for the specified list of
		  	 *          INavNodes.
		  	 */
		    private static String getDisplayString(List<INavNode> nodes, Locale locale) {
		        // A null list gives an empty label.
		        if ( nodes == null ) {
		            return "";
		        }

		        StringBuilder sBuffer = new StringBuilder();

		        boolean overMax = false;
		        int nodesSize = nodes.size();
		        for(int i=0;i<nodesSize;i++){
		            INavNode node = nodes.get(i);
		            sBuffer.append(NavUtil.getNodeLabel(node, locale));
		            if (i < nodesSize - 1) {
		                sBuffer.append(",");
		            }
		            // The length is checked after the label and its comma are appended. Once it
		            // passes 75 characters, no more labels are added and the text is cut to 72
		            // characters plus "...", so a truncated label is always exactly 75 characters.
		            if ( sBuffer.length() > MAX_CHARS ) {
		                overMax = true;
		                break;
		            }
		        }

		        // Labels are joined with "," and no space.
		        String displayLabel = sBuffer.toString();

		        if ( overMax ) {
		            displayLabel = displayLabel.substring(0, MAX_CHARS - 3 ) + "...";
		        }

		        return displayLabel;
		    }

		}
