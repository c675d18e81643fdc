package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.form.FormBean;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavAbstractPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavPluggableViewTabbedPanelHandler;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Properties view: a header with the first node's properties and icon, then a tabbed panel with a
 * general tab and one tab per properties task of type 6. The task and property lists are cached
 * and are dropped by clearTabbedPane each time the content is rebuilt.
 */
public class NavPluggablePropertiesView extends NavAbstractPluggableView {
	// Above this number of tab tasks the tabbed panel switches to the notebook layout.
	private static final int TABLIMIT = 7;

	protected static final String EDIT_PROPS_PANEL_ID = "editPropertiesPanel";
	protected static final String TABBED_PANE_ID = "propertiesTabbedPane";

	private NavHtmlPanelGrid m_panelGrid = null;
	private INavNode m_node = null;
	private List<INavProperty> m_propertiesList = null;
	private List<INavTask> m_allPropsTasks = null;
	private List<INavTask> m_additionalPropsTasks = null;
	private List<INavTask> m_tabTasks = null;
	private NavPluggableViewTabbedPanelHandler m_propertiesTabbedPanelHandler = null;

	String m_tabbedPanelId;

	public NavPluggablePropertiesView() {
		m_panelGrid = new NavHtmlPanelGrid();
		m_panelGrid.setId(getViewId());
		m_panelGrid.setWidth("100%");
		// Adding the hash code gives each view instance its own tabbed panel id, so
		// clearTabbedPane removes only the handler registered for this instance's panel.
		m_tabbedPanelId = TABBED_PANE_ID + this.hashCode();
	}

    public void setNavController(NavControllerBean navController) {

        super.setNavController(navController);

    }
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.IPluggableView#getComponent()
	 */
	public UIComponent getComponent() {
		return m_panelGrid;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.IPluggableView#getViewId()
	 */
	public String getViewId() {
		return "PROPERTIES";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.IPluggableView#getPriority()
	 */
	public int getPriority() {
		return 2;
	}

	public void setNavCollection(INavCollection navCollection) {

		String methodName = "setNavCollection";
		UsmcTimer timer = null;
		
		if ( Log.logger.isEnabled(Level.FINER)) {

			LogUtils.entering( Log.logger, this.getClass(), methodName);
			timer = UsmcTimerICLLogUtils
					.startLogTimer(Log.logger, Level.FINER);
		
		}
		
		// The grid is looked up again instead of reusing the one made in the constructor, so new
		// content goes into the component that is in the tree.
		m_panelGrid = (NavHtmlPanelGrid) findUIComponentForView();

		// If we can't find the panel grid, then we can't add things to it.
		// Maybe the views weren't initialized yet? We'll do this
		// initialization later.
		if (m_panelGrid == null) {
			return;
		}

		// clear old content
		if (m_panelGrid.getChildCount() > 0) {
			// Clear children from the panel grid, as they will be
			// re-inserted later.
			m_panelGrid.getChildren().clear();
			// clearTabbedPane also drops the cached node, property list and task lists, so the
			// tabs built below refetch their tasks for the new collection.
			clearTabbedPane();
		}

		// Reset node, property list, and all tasks.
		if (navCollection != null
				&& navCollection.getViewType().equals(
						"PROPERTIES")) {

			// Get the current node selected in the tree viewer when the
			// properties view was called ...
			List<INavNode> allNodes = navCollection.getAllNodes();

			// Only the first node of the collection is displayed; any further nodes are ignored.
			if (allNodes != null && !allNodes.isEmpty()) {
				try {
					m_node = allNodes.get(0);
					// Reset property class objects
					if ( Log.logger.isEnabled(Level.FINER)) {
						timer.getSplitMilliseconds();
					}					
					m_propertiesList = m_node.getProperties();
					if ( Log.logger.isEnabled(Level.FINER)) {
						UsmcTimerICLLogUtils
								.splitLogTimer(Log.logger, this.getClass(),
										methodName, timer,
										"AFTER node.getProperties");
					}
				} catch (NavException e) {
					// A failure to read properties is shown to the user, and the header and tabs
					// are still built afterwards.
					ErrorMessageHelper.displayMessage(getPortletSession(), e);
					if (Log.logger.isEnabled(Level.ERROR)) {
						LogUtils.exception(Log.logger, this.getClass(),
								methodName, e);
					}
				}
			}

			// Shortcut variables for the display
			FacesContext context = FacesContext.getCurrentInstance();

			// Register an Ajax onrefresh page submit to capture AJAX error
			// state
			UIFacesUtils.addAjaxRefreshSubmit(context, m_panelGrid);

			// Build the header and the tabbed panel, only when there is a node to show.
			if (m_node != null) {
				createHeader(context, m_panelGrid);

				// Runs after createHeader so the header box comes before the tabbed panel among the
				// grid's children.
				createTabbedPanel(context, m_panelGrid);
			}
		}
		// timer is set only when FINER was enabled at entry, so this block relies on the level not
		// changing during the call.
		if ( Log.logger.isEnabled(Level.FINER)) {
			UsmcTimerICLLogUtils
					.stopLogTimer(Log.logger, this.getClass(), methodName, timer);
			LogUtils.exiting( Log.logger, this.getClass(), methodName);
		}
	}

	/**
	 * Create the header with the node's properties and icon.
	 *
	 * @param context
	 * @param panelGrid
	 */
	private void createHeader(FacesContext context, HtmlPanelGrid panelGrid) {
		NavControllerBean navController = getNavController();

		// panel grid - to hold header elements
		HtmlPanelGrid headerPanelForProperties = new HtmlPanelGrid();
		headerPanelForProperties.setId("propHeaderPanel");
		headerPanelForProperties.setColumns(2);
		headerPanelForProperties.setStyleClass("panelGrid");
		NavGeneralPropertiesTab.populatePropertiesTable(context,
				this, headerPanelForProperties, true);

		// Icon of the node, only if the node has one.
		HtmlGraphicImageEx systemIcon = null;

		String icon = m_node.getIconId();
		// A null or empty icon id adds no image, and the header holds only the properties table.
		if (icon != null && icon.length() > 0) {
			systemIcon = new HtmlGraphicImageEx();
			systemIcon.setId("systemPropsIcon");
			systemIcon.setAlign("right");
			systemIcon.setValue(NavUtil.getImageFileName(icon));
			String displayAlt = navController.getString("IMAGE_OF_NODE",
					NavUtil.getNodeLabel(m_node, this.getLocale()));
			systemIcon.setAlt(displayAlt);
			systemIcon.setServerRelative("true");
		}
		// header panel box
		HtmlPanelBox headerBox = new HtmlPanelBox();
		headerBox.setId("propsHeaderBox");
		headerBox.setValign("top");
		headerBox.setWidth("100%");
		headerBox.getChildren().add(headerPanelForProperties);

		// add image if one exists
		if (systemIcon != null) {
			headerBox.getChildren().add(systemIcon);
		}

		panelGrid.getChildren().add(headerBox);
	}

	protected void addToHeaderPanel(UIComponent propLabelComp,
			UIComponent propertyValue) {
		// Has an effect only after createHeader has put "propHeaderPanel" under this view's grid.
		// If the grid is not found, nothing is added.
		HtmlPanelGrid panelGrid = (HtmlPanelGrid) findUIComponentForView();
		if (panelGrid != null) {
			HtmlPanelGrid headerPanelForProperties = (HtmlPanelGrid) PageCodeBase
					.findComponent(panelGrid, "propHeaderPanel");
			headerPanelForProperties.getChildren().add(propLabelComp);
			headerPanelForProperties.getChildren().add(propertyValue);
		}
	}

	/**
	 * Registers the general tab at priority 0 and the vendor tabs from 1 upward, then attaches the
	 * handler that clearTabbedPane later destroys.
	 */
	private UITabbedPanel createTabbedPanel(FacesContext context,
			HtmlPanelGrid panelGrid) {
		UITabbedPanel tabbedPanel = new UITabbedPanel();

		tabbedPanel.setId(m_tabbedPanelId);
		tabbedPanel.setWidth("100%");
		// Don't add buttons to this panel
		tabbedPanel.setIncludeButtons(false);
		panelGrid.getChildren().add(tabbedPanel);

		// Create the general properties tab
		IPluggableView generalTab = new NavGeneralPropertiesTab(this);

		// Priority 0 puts the general tab ahead of every vendor tab, since those start at 1.
		generalTab.setPriority(0);
		// Add the tab to list of pluggable subviews. The general tab is
		// special-cased to display first.
		addPluggableSubview(generalTab.getViewId(), generalTab);

		// Now create the vendor tabs (all the tasks of task type 6).
		createTabExtensions(tabbedPanel);

		// set the tabbed panel listener
		m_propertiesTabbedPanelHandler = new NavPluggableViewTabbedPanelHandler(
				this);
		tabbedPanel.setHandler(m_propertiesTabbedPanelHandler);

		return tabbedPanel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.IPluggableView#isViewApplicable(com.ibm.usmi.console.navigator.model.INavCollection)
	 */
	public boolean isViewApplicable(INavCollection navCollection) {

		String viewType = navCollection.getViewType();
		// Applies only to "PROPERTIES" collections whose collection type is 0.
		if (viewType.equals("PROPERTIES")
				&& navCollection.getCollectionType() == 0)
			return true;
		else
			return false;
	}

	@Override
	public String getLabel() {
		return getNavController().getString("PROPERTIES_LABEL");
	}

	public List getTableModel() {
		return m_propertiesList;
	}

	@Override
	public List<Object> getSelectableObjects() {
		// A fresh list, so callers can change it without touching the collection's own node list.
		return new ArrayList<Object>(this.getNavCollection().getAllNodes());
	}

	@Override
	public void makeNodeVisible(INavNode node) {
		// Not supported for Properties
	}

	@Override
	public void makeLinkVisible(INavLink link) {
		// Not supported for Properties
	}

	@Override
	public void makeRelationshipVisible(INavRelationship relationship) {
		// Not supported for Properties
	}

	public void setColumnWidth(String columnDescriptorId, int width) {
	}

	public void saveNavState() {
	}

	public void restoreNavState() {
	}

	public INavNode getNode() {
		return m_node;
	}

	protected List<INavProperty> getProperties() {
		return m_propertiesList;
	}

	/**
	 * Returns all of the Properties Tasks (fetched from the model layer).
	 */
	public List<INavTask> getPropertiesTasks() {
		String methodName = "getPropertiesTasks";

		// Fetched once and cached until clearTabbedPane. On NavException the error is shown and
		// nothing is cached, so this call returns null and the next call tries again.
		if (m_allPropsTasks == null) {
			// Get all the property tasks
			INavNode node = this.getNode();
			try {
				m_allPropsTasks = node.getPropertiesTasks(getNavCollection()
						.getTasksTargetContext());
			} catch (NavException e) {

				ErrorMessageHelper.displayMessage(getPortletSession(), e);
				if (Log.logger.isEnabled(Level.ERROR)) {
					LogUtils.exception(Log.logger, this.getClass(),
							methodName, e);
				}
			}
		}
		return m_allPropsTasks;
	}

	/**
	 * Returns the list of additional Properties tasks: the tasks of task
	 * type 7, plus the tasks of any type whose UIWeight is 0.
	 */
	public List<INavTask> getAdditionalPropsTasks() {
		if (m_additionalPropsTasks == null) {
			m_additionalPropsTasks = new ArrayList<INavTask>();
			List<INavTask> propertiesTasks = getPropertiesTasks();
			if (propertiesTasks != null) {
				for (INavTask task : propertiesTasks) {
					// A task that is of type 7 and also has weight 0 is added only once.
					if (task.getTaskType() == 7
							|| task.getUIWeight() == 0) {
						m_additionalPropsTasks.add(task);
					}
				}
			}
		}
		return m_additionalPropsTasks;
	}

	/**
	 * Returns the list of Properties tasks that should be displayed as tabs in
	 * the properties view.
	 */
	public List<INavTask> getTabTasks() {
		// Keeps the order of getPropertiesTasks, and createTabExtensions numbers the tab
		// priorities in that order.
		if (m_tabTasks == null) {
			m_tabTasks = new ArrayList<INavTask>();
			List<INavTask> propertiesTasks = getPropertiesTasks();
			if (propertiesTasks != null) {
				for (INavTask task : propertiesTasks) {
					if (task.getTaskType() == 6) {
						m_tabTasks.add(task);
					}
				}
			}
		}
		return m_tabTasks;
	}

	/**
	 * Find all of the Properties Extension Tasks (fetched from the model) and
	 * add them to the TabbedPanel.
	 *
	 * @param tabbedPanel
	 *            - New TabbedPanel to hold new tabs for the properties
	 *            TabTasks.
	 */
	private void createTabExtensions(UITabbedPanel tabbedPanel) {
		String methodName = "createTabExtensions";
		if ( Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering( Log.logger, this.getClass(), methodName);
		}

		// Create a tab and add the panel component for each tab task. The first
		// tab, (General properties tab) is handled separately with priority 0,
		// so the tab tasks start at priority 1.
		List<INavTask> tabTasks = getTabTasks();
		// Tab priorities follow list order, e.g. three tab tasks get 1, 2 and 3.
		int priority = 1;
		for (INavTask task : tabTasks) {
			NavPluggableVendorPropertiesTab propertiesTab = new NavPluggableVendorPropertiesTab(
					this, task);
			propertiesTab.setPriority(priority++);
			addPluggableSubview(propertiesTab.getViewId(), propertiesTab);

			// Run the task of the properties tab.
			try {
				// A task is run right after its tab is registered. A failure is only logged, so
				// the tab stays and the loop goes on to the next task.
				NavUtil.runNavTask(task, getNavController());
			} catch (NavException e) {
				// A failure should be LOG'D, not displayed ...
				LogUtils.severe(Log.logger, this.getClass(),
						methodName, "Run task for properties tab failed");
				LogUtils.exception(Log.logger, this.getClass(),
						methodName, e);
			}
		}

		// Counts only vendor tabs, not the general tab: 8 tab tasks switch to notebook, exactly 7
		// keep the default layout.
		if (tabTasks.size() > TABLIMIT) {
			tabbedPanel.getAttributes().put("layout", "notebook");
		}

		if ( Log.logger.isEnabled(Level.FINER)) {
			LogUtils.exiting( Log.logger, this.getClass(), methodName);
		}
	}

	@Override
	public void collectionChanged(INavCollection navCollection) {
		// Nothing special for the properties view.
	}

	@Override
	public void collectionNodesAdded(INavCollection navCollection,
			List<INavNode> nodes) {
		// no nodes can be added to the property tab
	}

	@Override
	public void collectionNodesRemoved(INavCollection navCollection,
			List<INavNode> nodes) {
		// Acts only once the collection is empty; a partial removal leaves the view unchanged.
		if (navCollection.isEmpty()) {
			m_panelGrid = (NavHtmlPanelGrid) findUIComponentForView();

			// If we can't find the panel grid, then we can't add things to it.
			// Maybe the views weren't initialized yet? We just return and do
			// nothing.
			if (m_panelGrid == null) {
				return;
			}

			// get rid of all children
			m_panelGrid.getChildren().clear();

			// Notify user that the node has been removed.
			Object args[] = { m_node.getLabel() };
			String msg = NavUIStringFetcher.getString(
					"PROPERTIES_RESOURCE_REMOVED_MSG", ThreadContextService
							.getLocale(), args);

			HtmlOutputText msgSpacer = new HtmlOutputText();
			msgSpacer.setId("resourceRemovedSpacer");
			msgSpacer.setStyleClass("outputText");
			// Escaping is off only for the spacer so the entity renders as a non-breaking space;
			// the message text stays escaped.
			msgSpacer.setEscape(false);
			msgSpacer.setValue("&nbsp;");
			m_panelGrid.getChildren().add(msgSpacer);

			HtmlOutputText msgText = new HtmlOutputText();
			msgText.setId("resourceRemovedMsg");
			msgText.setStyleClass("outputText");
			msgText.setValue(msg);
			m_panelGrid.getChildren().add(msgText);

			// If properties is part of a dialog box, close it and refresh the
			// full page, otherwise refresh the container.
			FormBean formBean = getNavController().getFormBean();
			// Inside a dialog, the dialog is closed and the whole form refreshed; otherwise only
			// this view's container is refreshed.
			if (formBean != null && formBean.isShowPanelDialog()) {
				formBean.setShowPanelDialog(false);
				UsmcUIUtils.dynamicRefreshFullPageSubmit(getPortletSession(),
						getNavController().getFormClientId());
			} else {
				UsmcUIUtils.dynamicRefreshContainer(getPortletSession(),
						getViewClientId());
			}
		}
	}

	@Override
	public void collectionLinksAdded(INavCollection navCollection,
			List<INavLink> links) {
		// When links are added in the collection for the properties, we don't
		// care. We will always only care about the property nodes and their
		// properties.
	}

	@Override
	public void collectionLinksRemoved(INavCollection navCollection,
			List<INavLink> links) {
		// When links are removed in the collection for the properties, we
		// don't care. We will always only care about the property nodes and
		// their properties.
	}
	
	@Override
	public void collectionLinkChanged(int reason,
			INavCollection navCollection, INavLink link, List<INavRelationship> relationships){
		// nothing to do
		
	}

	@Override
	public void collectionNodePropertiesChanged(
			INavCollection navCollection, List<INavNode> nodeList,
			List< List<INavProperty> > propList) {
		// Any property change refreshes the whole container; no single values are updated in
		// place.
		UsmcUIUtils.dynamicRefreshContainer(getPortletSession(),
				getViewClientId());
	}

	@Override
	public void collectionNodeStatusChanged(INavCollection navCollection,
			INavNode node, INavStatus status) {
		// nothing to do
	}

	@Override
	public void collectionColumnsChanged(INavCollection collection,
			List<INavTableColumnDescriptor> columnDescriptors) {
		// nothing to do
	}

	/**
	 * Destroys the handler and subviews and drops all cached data. The handler is still destroyed
	 * when there is no current FacesContext; only its removal from the panel is skipped then.
	 */
	private void clearTabbedPane() {
		if (m_propertiesTabbedPanelHandler != null) {
			FacesContext context = FacesContext.getCurrentInstance();
			if (context != null) {
				// Clear and remove the context listeners from the UITabbedPanel and the
				// pluggable view.
				UITabbedPanel.removeHandler(context, m_tabbedPanelId);			
			}
			m_propertiesTabbedPanelHandler.destroy();
			m_propertiesTabbedPanelHandler = null;
		}
		removePluggableSubviews();
		if (m_allPropsTasks != null) {
			m_allPropsTasks.clear();
			m_allPropsTasks = null;
		}
		if (m_additionalPropsTasks != null) {
			m_additionalPropsTasks.clear();
			m_additionalPropsTasks = null;
		}
		if (m_tabTasks != null) {
			m_tabTasks.clear();
			m_tabTasks = null;
		}
		if (m_propertiesList != null) {
			m_propertiesList.clear();
			m_propertiesList = null;
		}
		m_node = null;
		m_propertiesTabbedPanelHandler = null;
	}

	@Override
	public void destroy() {
		// super.destroy runs last, after this view's own handler, subviews and caches are
		// released.
		m_panelGrid = null;
		clearTabbedPane();
		super.destroy();
	}

}
