/*
 * Builds and serves the JSF component tree for the wizard's summary page, showing the group's
 * name, description, type, member type and location, then either the selected systems (static
 * groups) or the criteria (dynamic groups). getPage builds the tree once through buildPage and
 * caches it in panelBox until reset clears it. Most displayed values come from value bindings on
 * other managed beans, so the cached tree shows current wizard state at each render without being
 * rebuilt. performPreProcessing, run before the page is shown, may post the orphan message,
 * refreshes the systems table from the static define page's selected OIDs, and swaps in the
 * dynamic define page's criteria component. validate asks the name page bean whether the group
 * name is valid.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.model.GroupSummaryCollection;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDefinePage;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Summary page of the group editor wizard.
 */
@Copyright("" +
		"\n" +
		"\nLicensed Materials - Property of IBM" +
		"\n" +
		"\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved." +
		"\n" +
		"\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with" +
		"\nIBM Corp." +
		"\n" +
		"\n")
public class GroupEditorSummaryPage
        extends GroupMgmtBaseBean
        implements IWizardDynamicPage
{
	/**
	 * Public page identifier returned by getPageName.
	 */
	public final static String 				PAGE_NAME 				= "GroupEditorSummaryPage";
	/**
	 * Resource key passed to getString; getWizardTOCTitle and getWizardTitle both use it, so the
	 * two titles always match.
	 */
	private final static String             GROUPEDITOR_SUMMARY_TITLE = "summaryPageTitle";
	private final static String             GROUPEDITOR_SUMMARY_HEADING = "summaryPageHeading";
	/**
	 * Set through setHasOrphans, read in performPreProcessing to decide whether to post the orphan
	 * message, and cleared by reset.
	 */
	private boolean             			showOrphanMsg       	= false;

	/**
	 * Cached root of the page; null means the next getPage call runs buildPage.
	 */
	private HtmlPanelBox                    panelBox       			= null;
	/**
	 * Assigned only in buildPage; performPreProcessing adds and removes the criteria component
	 * here.
	 */
	private HtmlPanelBox                    innerCriteriaPanelBox   = null;
	/**
	 * Remembers the criteria component last added, so the next performPreProcessing can remove it
	 * before adding a new one; the inner box therefore holds at most one component added by that
	 * method.
	 */
	private UIComponent						critComponent			= null;

	/**
	 * Kept as a field so performPreProcessing can reach the table's nav controller after the page
	 * is built.
	 */
	private UINavigator 					selectedSystemsSummaryTable;
    private static final String CLASS = GroupEditorSummaryPage.class.getName();
    private static final String PKG = GroupEditorSummaryPage.class.getPackage().getName();
    /**
     * The logger is named by package, while CLASS is passed as the source class in entering,
     * exiting and logp calls.
     */
    private static final Logger logger = Logger.getLogger(PKG);

	/*
	 * Builds the summary panel: the message box, the name/type details, the
	 * selected systems for static groups and the criteria for dynamic groups.
	 */
	private void buildPage() {
		// Each run replaces panelBox, innerCriteriaPanelBox and selectedSystemsSummaryTable with
		// new components.
		panelBox = new HtmlPanelBox();
		panelBox.setId("summaryPanelBox");
		panelBox.setLayout("pageDirection");
		panelBox.setWidth("100%");
		FacesContext context = FacesContext.getCurrentInstance();

		// Added first, so posted messages appear above all summary details.
		panelBox.getChildren().add(createMessageBox(context));

		HtmlPanelGrid nameTypePanelGrid = new HtmlPanelGrid();
		nameTypePanelGrid.setId("nameTypePanelGrid");
		// In a two-column grid each label and its value, added one after the other, form one row,
		// so the add order below sets the row layout.
		nameTypePanelGrid.setColumns(2);
		nameTypePanelGrid.setColumnClasses("colClass1,colClass2");
		nameTypePanelGrid.setCellpadding("2");
		nameTypePanelGrid.setCellspacing("0");

		HtmlOutputLabel nameLabel = new HtmlOutputLabel();
		nameLabel.setId("nameLabel");
		nameLabel.setFor("nameValue");

		HtmlOutputText nameLabelText = new HtmlOutputText();
		nameLabelText.setId("nameLabelText");
		nameLabelText.setValue(getString("summaryPageNameLabel"));
		nameLabel.getChildren().add(nameLabelText);

		HtmlOutputText nameValue = new HtmlOutputText();
		nameValue.setId("nameValue");
		// Bindings are evaluated at render time, so this shows whatever name the user last entered
		// on the name page.
		ValueBinding vb = context.getApplication().createValueBinding("#{groupEditorNameBean.name}");
		nameValue.setValueBinding("value", vb);

		nameTypePanelGrid.getChildren().add(nameLabel);
		nameTypePanelGrid.getChildren().add(nameValue);

		HtmlOutputLabel descLabel = new HtmlOutputLabel();
		descLabel.setId("descLabel");
		descLabel.setFor("descValue");

		HtmlOutputText descLabelText = new HtmlOutputText();
		descLabelText.setId("descLabelText");
		descLabelText.setValue(getString("summaryPageDescLabel"));
		descLabel.getChildren().add(descLabelText);

		HtmlOutputText descValue = new HtmlOutputText();
		descValue.setId("descValue");
		vb = context.getApplication().createValueBinding("#{groupEditorNameBean.description}");
		descValue.setValueBinding("value", vb);

		nameTypePanelGrid.getChildren().add(descLabel);
		nameTypePanelGrid.getChildren().add(descValue);

		HtmlOutputLabel groupTypeLabel = new HtmlOutputLabel();
		groupTypeLabel.setId("groupTypeLabel");
		groupTypeLabel.setFor("groupTypeValue");

		HtmlOutputText groupTypeLabelText = new HtmlOutputText();
		groupTypeLabelText.setId("groupTypeLabelText");
		groupTypeLabelText.setValue(getString("summaryPageGroupTypeLabel"));
		groupTypeLabel.getChildren().add(groupTypeLabelText);

		HtmlOutputText groupTypeValue = new HtmlOutputText();
		groupTypeValue.setId("groupTypeValue");
		vb = context.getApplication().createValueBinding("#{groupEditorTypeBean.groupTypeTitle}");
		groupTypeValue.setValueBinding("value", vb);

		nameTypePanelGrid.getChildren().add(groupTypeLabel);
		nameTypePanelGrid.getChildren().add(groupTypeValue);

		HtmlOutputLabel memberTypeLabel = new HtmlOutputLabel();
		memberTypeLabel.setId("memberTypeLabel");
		memberTypeLabel.setFor("memberTypeValue");

		HtmlOutputText memberTypeLabelText = new HtmlOutputText();
		memberTypeLabelText.setId("memberTypeLabelText");
		memberTypeLabelText.setValue(getString("summaryPageMemberTypeLabel"));
		memberTypeLabel.getChildren().add(memberTypeLabelText);

		HtmlOutputText memberTypeValue = new HtmlOutputText();
		memberTypeValue.setId("memberTypeValue");
		vb = context.getApplication().createValueBinding("#{groupEditorTypeBean.displayMemberType}");
		memberTypeValue.setValueBinding("value", vb);

		nameTypePanelGrid.getChildren().add(memberTypeLabel);
		nameTypePanelGrid.getChildren().add(memberTypeValue);

		/**
		 * If we are editing the group, don't show the location.  You cannot change group location through the UI.
		 */
		HtmlOutputLabel locationLabel = new HtmlOutputLabel();
		locationLabel.setId("locationLabel");
		locationLabel.setFor("locationValue");
		// Label and value share the same rendered expression so the whole row disappears together;
		// hiding only one would shift every later cell in the two-column grid.
		vb = context.getApplication().createValueBinding("#{!groupEditorTypeBean.editing}");
		locationLabel.setValueBinding("rendered", vb);

		HtmlOutputText locationLabelText = new HtmlOutputText();
		locationLabelText.setId("locationLabelText");
		locationLabelText.setValue(getString("summaryPageLocationLabel"));
		locationLabel.getChildren().add(locationLabelText);

		HtmlOutputText locationValue = new HtmlOutputText();
		locationValue.setId("locationValue");
		vb = context.getApplication().createValueBinding("#{!groupEditorTypeBean.editing}");
		locationValue.setValueBinding("rendered", vb);
		vb = context.getApplication().createValueBinding("#{groupEditorTypeBean.location.name}");
		locationValue.setValueBinding("value", vb);

		nameTypePanelGrid.getChildren().add(locationLabel);
		nameTypePanelGrid.getChildren().add(locationValue);

		panelBox.getChildren().add(nameTypePanelGrid);

		// Used to render the selected MEs
		HtmlPanelBox selectedItemsPanelBox = new HtmlPanelBox();
		selectedItemsPanelBox.setId("selectedItemsPanelBox");
		selectedItemsPanelBox.setWidth("100%");
		// Shown only for non-dynamic groups; the outer criteria box uses the opposite expression,
		// so exactly one of the two sections renders.
		vb = context.getApplication().createValueBinding("#{!groupEditorStateMachine.groupBehaviorDynamic}");
		selectedItemsPanelBox.setValueBinding("rendered", vb);
		selectedItemsPanelBox.setLayout("pageDirection");

		selectedSystemsSummaryTable = new UINavigator();
		selectedSystemsSummaryTable.setId("selectedSystemsSummaryTable");
		selectedSystemsSummaryTable.setModelID("USMI");
		selectedSystemsSummaryTable.setHomeID("GROUP_SUMMARY");
		selectedSystemsSummaryTable.setWidth("100%");
		// Every extra feature is switched off, giving a plain list of the selected systems.
		selectedSystemsSummaryTable.setIncludeAjax(false);
		selectedSystemsSummaryTable.setIncludeToolbar(false);
		selectedSystemsSummaryTable.setIncludeSearch(false);
		selectedSystemsSummaryTable.setIncludeMapView(false);
		selectedSystemsSummaryTable.setIncludeFilter(false);
		selectedSystemsSummaryTable.setIncludeFooter("minimal");
		selectedSystemsSummaryTable.setIncludeEmptyRows(false);
		selectedSystemsSummaryTable.setIncludePropertiesView(false);
		selectedSystemsSummaryTable.setIncludeNavigationalHistory(true);
		selectedSystemsSummaryTable.setHyperlinkNavigationalHistory(false);
		// With no selection and no navigation the table is display-only.
		selectedSystemsSummaryTable.setSelectionPolicy("none");
		selectedSystemsSummaryTable.setNavigationPolicy("none");
		selectedSystemsSummaryTable.setNonNavigationTasksAllowed(false);
		// The table renders only when selectedOIDs is not empty, while meLabel and emptyMEsLabel
		// use the matching empty test; for example, an empty or null list hides the table and
		// shows the label and empty text instead.
		vb = context.getApplication().createValueBinding("#{!groupEditorStateMachine.groupBehaviorDynamic && not empty groupEditorStateMachine.staticDefinePage.selectedOIDs}");
		selectedSystemsSummaryTable.setValueBinding("rendered", vb);

		selectedItemsPanelBox.getChildren().add(selectedSystemsSummaryTable);

		HtmlOutputLabel meLabel = new HtmlOutputLabel();
		meLabel.setId("meLabel");
		meLabel.setFor("emptyMEsText");
		vb = context.getApplication().createValueBinding("#{!groupEditorStateMachine.groupBehaviorDynamic && empty groupEditorStateMachine.staticDefinePage.selectedOIDs}");
		meLabel.setValueBinding("rendered", vb);

		HtmlOutputText meLabelText = new HtmlOutputText();
		meLabelText.setId("meLabelText");
		meLabelText.setValue(getString("summaryPageMELabel"));
		meLabel.getChildren().add(meLabelText);

		selectedItemsPanelBox.getChildren().add(meLabel);

		HtmlOutputLabel emptyMEsLabel = new HtmlOutputLabel();
		emptyMEsLabel.setId("emptyMEsLabel");
		emptyMEsLabel.setFor("emptyMEsText");
		vb = context.getApplication().createValueBinding("#{!groupEditorStateMachine.groupBehaviorDynamic && empty groupEditorStateMachine.staticDefinePage.selectedOIDs}");
		emptyMEsLabel.setValueBinding("rendered", vb);

		HtmlOutputText emptyMEsText = new HtmlOutputText();
		emptyMEsText.setId("emptyMEsText");
		emptyMEsText.setValue(getString("summaryPageEmptyText"));
		emptyMEsLabel.getChildren().add(emptyMEsText);

		selectedItemsPanelBox.getChildren().add(emptyMEsLabel);

		panelBox.getChildren().add(selectedItemsPanelBox);

		// Used to render the criteria statements
		HtmlPanelBox outerCriteriaPanelBox = new HtmlPanelBox();
		outerCriteriaPanelBox.setId("outerCriteriaPanelBox");
		outerCriteriaPanelBox.setWidth("100%");
		outerCriteriaPanelBox.setCellpadding("0");
		outerCriteriaPanelBox.setLayout("pageDirection");
		// Rendered only for dynamic groups, which are summarized by their criteria rather than by
		// selected systems.
		vb = context.getApplication().createValueBinding("#{groupEditorStateMachine.groupBehaviorDynamic}");
		outerCriteriaPanelBox.setValueBinding("rendered", vb);

		HtmlOutputText critLabelText = new HtmlOutputText();
		critLabelText.setId("critLabelText");
		critLabelText.setValue(getString("summaryPageCritLabel"));
		outerCriteriaPanelBox.getChildren().add(critLabelText);

		// Starts empty; the criteria component is inserted later by performPreProcessing, not
		// here.
		innerCriteriaPanelBox = new HtmlPanelBox();
		innerCriteriaPanelBox.setWidth("100%");
		innerCriteriaPanelBox.setId("innerCriteriaPanelBox");

		outerCriteriaPanelBox.getChildren().add(innerCriteriaPanelBox);

		panelBox.getChildren().add(outerCriteriaPanelBox);
	}

	/**
	 * Wraps the message box in a one-column, centred grid that is also registered for Ajax refresh
	 * submits through UIFacesUtils.
	 */
	private UIPanel createMessageBox(FacesContext context){
		// used for alignment on message box.
		NavHtmlPanelGrid mBoxGrid = new NavHtmlPanelGrid();
		mBoxGrid.setStyleClass("summaryMboxPanelGrid");
		mBoxGrid.setId("summaryMessageBoxGrid");
		mBoxGrid.setColumns(1);
		mBoxGrid.setWidth("100%");
		mBoxGrid.setRowClasses("centeredRow");
		mBoxGrid.setCellpadding("0");
		mBoxGrid.setCellspacing("0");
		UIFacesUtils.addAjaxRefreshSubmit(context, mBoxGrid);


		HtmlMessageBox messageBox = new HtmlMessageBox();
		messageBox.setId("summaryMessagebox");
    	// Messages come from messageBoxBean, and user responses go to its handleResponse method.
    	ValueBinding messageColBinding = context.getApplication().createValueBinding("#{messageBoxBean.messages}");
    	messageBox.setValueBinding("messageCollection", messageColBinding);
		// The parameter types given to createMethodBinding must match handleResponse's signature,
		// here a single ResponseEvent.
		Class[] rArgs = { ResponseEvent.class };
		MethodBinding responseListenerBinding =   context.getApplication().createMethodBinding("#{messageBoxBean.handleResponse}", rArgs);
		messageBox.setResponseListener(responseListenerBinding);
		messageBox.setStyleClass("taskInfo");
		// Immediate, so responses to the box are handled early in the request lifecycle, before
		// other inputs on the page are validated.
		messageBox.setImmediate(true);
		messageBox.setCloseLinkVisible(true);

		mBoxGrid.getChildren().add(messageBox);

		return mBoxGrid;
	}

	/**
	 * Setter name differs from the getter isShowOrphanMsg; both act on showOrphanMsg.
	 */
	public void setHasOrphans(boolean hasOrphans){
		this.showOrphanMsg = hasOrphans;
	}

	public boolean isShowOrphanMsg(){
		return showOrphanMsg;
	}

	public String getWizardTOCTitle() {
		return getString(GROUPEDITOR_SUMMARY_TITLE);
	}

	public String getWizardTitle() {
		return getString(GROUPEDITOR_SUMMARY_TITLE);
	}

	public String getWizardDescription() {
		return( getString(GROUPEDITOR_SUMMARY_HEADING) );
	}

	@Override
	public String getPageName() {
		return( PAGE_NAME );
	}

	/**
	 * Runs three steps in order: post the orphan message if flagged, refresh the systems table,
	 * then replace the criteria component.
	 */
	public void performPreProcessing() {
		// The message arguments are the orphan names reported by GenericStaticDefinePage.
		if(showOrphanMsg)
			displayMessage("orphanedGroupError", GenericStaticDefinePage.getInstance().getOrphanNames());

		// Refresh the nav widget based on the selected OIDs
		if(selectedSystemsSummaryTable != null){
			// The table exists only after buildPage has run; the refresh happens only when a
			// controller exists and its collection is a GroupSummaryCollection.
			INavController controller = selectedSystemsSummaryTable.getNavController();
			if(controller != null){
				INavCollection collection = controller.getNavCollection();
				if(collection instanceof GroupSummaryCollection){
					// Read fresh on each visit, so changes made on the static define page show up
					// when the user returns here.
					List<Long> selectedOIds = GroupEditorStateMachine.getInstance().getStaticDefinePage().getSelectedOIDs();

					((GroupSummaryCollection)collection).refreshCollection(selectedOIds);
				}
			}
		}
		/**
		 * Remove the previous criteria UI component
		 */
		if(critComponent != null){
			// Removing the old component first keeps repeated visits from stacking copies of the
			// criteria; after a rebuild the old reference is not in the new box, so removal has no
			// effect.
			innerCriteriaPanelBox.getChildren().remove(critComponent);
		}

		// Only a dynamic define page supplies a criteria component; for any other page the inner
		// box is left without one.
		IDefinePage definePage = GroupEditorStateMachine.getInstance().getLoadedDefinePage();
		if(definePage instanceof IDynamicDefinePage){
			UIComponent criteriaComponent = ((IDynamicDefinePage)definePage).getCriteriaDisplayComponent();
			if(criteriaComponent != null){
				// Store the UI component in the managed-bean memory space.
				critComponent = criteriaComponent;
				// The component is also kept in critComponent so the next visit can remove it.
				innerCriteriaPanelBox.getChildren().add(criteriaComponent);
			}
		}
	}

	/**
	 * Nothing to do after the page is left.
	 */
	public void performPostProcessing() {
	}

	/**
	 * Dropping panelBox makes the next getPage call build a new tree; critComponent is left as is.
	 */
	public void reset() {
		panelBox = null;
		showOrphanMsg = false;
	}


	/**
	 * We don't allow for duplicate group names
	 */
	public PageStatus validate(boolean displayMessages) {
    	// Method name used only for the entering, logp and exiting calls.
    	final String METHOD = "validate"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD );
        // Name validity comes from the name page bean; a false result logs at SEVERE, posts
        // duplicateGroupNameMessage and makes the page return ERROR, while true returns VALID.
        boolean nameValid = GroupEditorNamePageBean.getInstance().isNameValid(false);

    	if(!nameValid){
            // The isLoggable check skips building the log record when SEVERE is disabled.
            if (logger.isLoggable(Level.SEVERE))
            	logger.logp(Level.SEVERE, CLASS, METHOD, "Group name already exists");
            displayMessage("duplicateGroupNameMessage");
    	}

        logger.exiting(CLASS, METHOD );
		return (nameValid ? PageStatus.VALID : PageStatus.ERROR);
	}

	/**
	 * The summary page is never hidden in the wizard.
	 */
	public boolean isHidden(){
		return false;
	}

	public UIComponent getPage() {
		// First call builds the tree, and later calls return that same instance until reset sets
		// panelBox back to null.
		if (panelBox == null) {
			buildPage();
		}
		return panelBox;
	}

	/**
	 * Returns the managed-bean instance of this page.
	 *
	 * @return The GroupEditorSummaryPage managed bean.
	 */
	public static GroupEditorSummaryPage getInstance() {

		// Resolving the EL name lets JSF create the bean in its configured scope on first access;
		// an active FacesContext is required.
		FacesContext fc = FacesContext.getCurrentInstance();
		GroupEditorSummaryPage msm = (GroupEditorSummaryPage) fc.getApplication().createValueBinding("#{groupEditorSummaryPage}").getValue(fc);

		return (msm);
	}
}
