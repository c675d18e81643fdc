/*
 * Builds the component tree of a dialog for adding or editing one group criterion. Every widget is
 * wired through value and method bindings to a shared AddCriterionDialogBean. The constructor
 * decides add or edit mode from GenericDynamicDefinePage and sizes the scrolling div. init builds
 * nested boxes only while the grid is uninitialized. In add mode it fills either a category plus
 * resource type pair of combos (member type "all") or a single mep type combo, then an attribute
 * tree. Both modes get the operator and value area and the OK/Cancel buttons, whose inner
 * ButtonMethodBinding calls cleanUp once processing succeeds.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.mb.AddCriterionCategoriesValueChangedMethodBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.mb.AddCriterionResourceTypeValueChangedMethodBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionCFOrOAVPDisabledValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionCustomValueValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionOperatorsValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionOpersAndValsPanelDisabledValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionResourceTypesValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionSelAttributeHiddenValueValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionSelectedAttrStringValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionSelectedCategoryValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionSelectedOperatorValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionSelectedResourceTypeValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionSelectedValueValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionTreeRootValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionValuesValueBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

@Copyright
(
	"\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"
)
public class 
AddCriterionDialogGrid 
	extends
		NavHtmlPanelGrid
{
	// The constructor passes this through UIFacesUtils.makeVariableName before using it as the
	// grid's id, so the final component id may differ from this literal.
	public static final String ID = "scrollingDynDefineDialogLayout";
	// Package name plus ".AddCriterionDialogGridRenderer", set as the renderer type in the
	// constructor.
	public static final String RENDERER_TYPE =
			AddCriterionDialogGrid.class.getPackage ().getName () +
					".AddCriterionDialogGridRenderer";

	// Public component ids; several also serve as the "for" target of a label, so changing one
	// moves both the component and its label reference.
	public static final String ID_TREE = "attrTree";
	public static final String ID_HIDDEN = "selAttributeHidden";
	public static final String ID_EVERYTHING_BOX = "everythingBox";
	public static final String ID_VALUE_MAIN_BOX = "valueMainBox";
	public static final String ID_CUSTOM_INPUT = "customValueInput";
	public static final String ID_CATEGORY_LIST = "categoriesCombo";
	public static final String ID_RESOURCE_BOX = "resourceTypesBox";
	// Shared by the resource type combo and the mep type combo; init builds only one of the two
	// for a given member type, so the id is not duplicated.
	public static final String ID_RESOURCE_LIST = "resourceTypesCombo";
	public static final String ID_ATTR_VALUE_BOX = "attrAndValueBox";

	// invoke compares the clicked component's id against OK_BUTTON; every other id takes the
	// cancel path.
	private static final String CANCEL_BUTTON = "cancelButton";
	private static final String OK_BUTTON = "okButton";
	
	
	// Div size in add mode, which holds the combos row, the attribute tree and the value area.
	private final static int DEFAULT_PAGE_WIDTH = 460;
	private final static int DEFAULT_PAGE_HEIGHT = 495;

	// Smaller div for edit mode, where init builds no combos and no tree.
	private final static int EDIT_PAGE_WIDTH = 300;
	private final static int EDIT_PAGE_HEIGHT = 225;

	// Pixel size handed to the attribute tree in populateAttributeTreeBox.
	private static final int TREE_HEIGHT = 175;
	private static final int TREE_WIDTH = 410;

	// Created in the constructor from the type bean's member type object and shared by every
	// binding built in init and by ButtonMethodBinding.
	private AddCriterionDialogBean m_bean = null;
	// Read by the constructor and by init while building; cleanUp sets it to null.
	private GroupEditorTypePageBean m_typeBean = null;

	// Fixed once in the constructor; init consults it to decide which boxes exist.
	private boolean m_editingCriterion = false;
	
	// Used as the source class name in the logp calls; the logger itself is keyed by package.
	private static final String CLASS =
			AddCriterionDialogGrid.class.getName ();
	private static final String PKG =
			AddCriterionDialogGrid.class.getPackage ().getName ();
	private static final Logger logger = Logger.getLogger ( PKG );
	
	/**
	 * Constructor
	 */
	public AddCriterionDialogGrid()
	{
		super();
			
		// The id is normalized through UIFacesUtils.makeVariableName rather than set from ID
		// directly.
		setId(UIFacesUtils.makeVariableName (ID));
		setRendererType(RENDERER_TYPE);
			
		// Add-mode sizes are set first and replaced below when editing.
		setDivWidth(DEFAULT_PAGE_WIDTH);
		setDivHeight(DEFAULT_PAGE_HEIGHT);
		setAutoScroll(true);
	
		// The member type object taken from this bean seeds m_bean and later decides, through its
		// id, which combos init builds.
		m_typeBean = GroupEditorTypePageBean.getInstance ();
		m_bean = new AddCriterionDialogBean
				(m_typeBean.getGroupMemberTypeObject ());

		GenericDynamicDefinePage definePageBean =GenericDynamicDefinePage.getInstance ();
		
		// Edit mode is captured only here; if the define page's flag changes later, this grid
		// keeps the mode it was built with.
		if (definePageBean.isEditingCriterion ())
			m_editingCriterion = true;
		
		// Editing shrinks the div to 300 by 225; adding leaves it at 460 by 495.
		if (m_editingCriterion)
		{
			setDivHeight (EDIT_PAGE_HEIGHT);
			setDivWidth (EDIT_PAGE_WIDTH);
		}
		else
			setDivHeight (DEFAULT_PAGE_HEIGHT);
	}
	
	/**
	 * This method creates the Add Criterion dialog, which is a complex widget
	 * that is used to guide the administrator to select some resource attributes. 
	 */
@Override 
	public void 
init 
(
final FacesContext context
) 
{
	// The tree is built only on an uninitialized pass, while super.init below runs on every call.
	if (!isInitialized ())
	{
	// Create the static structure of the criterion page.
		HtmlPanelBox everythingBox = new HtmlPanelBox();
		// Top-level container; the category combo's ajax refresh targets this whole box.
		everythingBox.setId(ID_EVERYTHING_BOX);
		everythingBox.setLayout("pageDirection");
		getChildren().add(everythingBox);
		
		HtmlPanelBox categoriesAndResourceTypesBox = null;
		// there is no need for this for the edit criterion page, there are no 
		// combos there
		HtmlPanelBox categoriesBox = null;
		HtmlPanelBox resourceTypesBox = null;
		HtmlPanelBox mepTypesBox = null;
		
		// The combos row exists only when adding; in edit mode all four row boxes stay null and
		// none of the populate methods that use them is called.
		if (!m_editingCriterion)
		{
			categoriesAndResourceTypesBox = new HtmlPanelBox();
			categoriesAndResourceTypesBox
					.setId("categoriesAndResourceTypesBox");
			categoriesAndResourceTypesBox.setLayout("lineDirection");
			everythingBox.getChildren ().add (categoriesAndResourceTypesBox);
			// Member type id "all" gets separate category and resource type boxes; any other id
			// gets one mep types box. The same test at the populate step keeps the filled boxes
			// matching the created ones.
			if (m_typeBean.getGroupMemberTypeObject ().getId ().equals ("all"))
			{
				categoriesBox = new HtmlPanelBox();
				categoriesBox.setId("categoriesBox");
				categoriesBox.setLayout("pageDirection"); 
				categoriesBox.setStyle("padding-right: 25px;");
				categoriesAndResourceTypesBox.getChildren ().add (categoriesBox);
		
				resourceTypesBox = new HtmlPanelBox();
				resourceTypesBox.setId(ID_RESOURCE_BOX);
				resourceTypesBox.setLayout("pageDirection");
				categoriesAndResourceTypesBox.getChildren ().add (resourceTypesBox);
			}
			else
			{
				mepTypesBox = new HtmlPanelBox ();
				mepTypesBox.setId ("mepTypesBox");
				mepTypesBox.setLayout ("pageDirection");
				categoriesAndResourceTypesBox.getChildren ().add (mepTypesBox);
			}
		}
		
		// add the attribute and value box
		HtmlPanelBox attrAndValueBox = new HtmlPanelBox();
		// Refresh target for resource and mep type changes, so a type change redraws the tree and
		// the value area but not the combos row.
		attrAndValueBox.setId(ID_ATTR_VALUE_BOX);
		attrAndValueBox.setLayout("pageDirection");
		everythingBox.getChildren ().add (attrAndValueBox);
		
		// there is no need for this box in edit mode
		HtmlPanelBox attrBox = null;
		// attrBox is created only when adding, which is also the only branch that passes it to
		// populateAttributeTreeBox, so a null box is never filled.
		if (!m_editingCriterion)
		{
			attrBox = new HtmlPanelBox();
			attrBox.setId("attrBox");
			attrBox.setLayout("pageDirection");
			attrAndValueBox.getChildren ().add (attrBox);
		}
		
		// Built in both modes; it is later refreshed after tree clicks and always filled by
		// populateValueBox.
		HtmlPanelBox valueMainBox = new HtmlPanelBox();
		valueMainBox.setId(ID_VALUE_MAIN_BOX);
		valueMainBox.setLayout("pageDirection");
		attrAndValueBox.getChildren ().add (valueMainBox);
		

	// Populate widget components using post actions.  
	// if not editing the criterion, we are adding, so provide this column of info
		if (! m_editingCriterion)
		{	
			/**
			 * In add mode there is a chance that we should disable the combo
			 * boxes.  This will be the case if there are currently criteria
			 * already in the list, and they are and'ed together.
			 */
			boolean disableCombos = false;
			
			GenericDynamicDefinePage definePageBean = GenericDynamicDefinePage.getInstance ();

			// For example, with two existing criteria joined by "AND" the combos are disabled;
			// with zero criteria, or with "OR", they stay enabled. equals is called on the
			// operator only when the count is positive.
			if (definePageBean.getCriteriaCount() > 0
					&& definePageBean.getSelectedLogicalOperator().equals ("AND"))
				disableCombos = true;
				
			// The auto-focus component is added after the combos row and attribute area, and each
			// type combo attaches itself to it.
			UIAutoFocus autoFocus = new UIAutoFocus();
			autoFocus.setId(UIFacesUtils.constructIdForChild (everythingBox, "autoFocus"));
			everythingBox.getChildren ().add (autoFocus);
			
			if (m_typeBean.getGroupMemberTypeObject ().getId ().equals ("all"))
			{
				// The category combo refreshes everythingBox, while the resource type combo
				// refreshes only attrAndValueBox.
				populateCategoriesBox (context, disableCombos, categoriesBox, everythingBox, autoFocus);
			
				populateResourceTypesBox (context, disableCombos, resourceTypesBox, attrAndValueBox, autoFocus);
			}
			else
				populateMepTypesBox (context, disableCombos, mepTypesBox, attrAndValueBox, autoFocus);
			
			// this is the same no matter what, only show if we are not editing
			// an existing criterion
			populateAttributeTreeBox (context, attrBox, valueMainBox);
		}
		
		// Runs in both modes; in add mode the tree step has already registered valueMainBox for
		// ajax refresh before it is filled here.
		populateValueBox (context, valueMainBox);
		
		// this is always the same as well
		createButtons();
	}

	// Called whether or not the tree was just built.
	super.init (context);
}


	
	private void 
populateCategoriesBox 
(
final FacesContext context,
final boolean disableCombos,
final HtmlPanelBox categoriesBox,
final HtmlPanelBox everythingBox,
final UIAutoFocus autoFocus
)
{
		HtmlSelectOneMenu categoriesCombo = null;
		
		HtmlOutputLabel categoryListLabel = new HtmlOutputLabel();
		categoryListLabel.setId("categoryListLabel");
		// Points at ID_CATEGORY_LIST, the id given to the combo below.
		categoryListLabel.setFor(ID_CATEGORY_LIST);
		HtmlOutputText categoryListLabelText = new HtmlOutputText();
		categoryListLabelText.setId("categoryListLabelText");
		categoryListLabelText.setValue(GroupMgmtBaseBean
                .getString ("categoryListLabel"));
		
		categoriesCombo = new HtmlSelectOneMenu();
		categoriesCombo.setId(ID_CATEGORY_LIST);
		// The selected category is read from and written to m_bean.
		categoriesCombo.setValueBinding("value", new AddCriterionSelectedCategoryValueBinding(m_bean));
		// Immediate, so in standard JSF the value change listener fires during apply request
		// values, ahead of validation of the other inputs.
		categoriesCombo.setImmediate(true);
		categoriesCombo.setValueChangeListener (
                new AddCriterionCategoriesValueChangedMethodBinding(m_bean));
		// True when criteria already exist and are joined by AND, as computed in init.
		categoriesCombo.setDisabled(disableCombos);
		autoFocus.attachSelectOneMenu (context, categoriesCombo);
		
		UISelectItems categorySIs = new UISelectItems();
		categorySIs.setId("categorySIs");
		// The category list is copied from the bean once at build time, unlike the resource types
		// list, which is re-read through a value binding on each render.
		categorySIs.setValue(m_bean.getCategories());
		categoriesCombo.getChildren ().add(categorySIs);

		categoryListLabel.getChildren ().add (categoryListLabelText);
		categoriesBox.getChildren ().add (categoryListLabel);
		categoriesBox.getChildren ().add (categoriesCombo);
		 
		/***************************************************************
		 * Add AJAX Refresh
		 * Refreshes the everything box in a wait state; on completion the
		 * selections are reset and the tree is post-refreshed.
		 ************************************************************/
		String jsClientId = getClientId(context).replace(':', '_');
		// The completion script calls two functions named after the grid's client id with colons
		// made underscores, then defaultAjaxOnComplete. A client id of "f:grid" gives
		// "f_grid_resetSelections();f_grid_postRefreshTree();defaultAjaxOnComplete();".
		StringBuffer onCompleteBuff = new StringBuffer(100);
		onCompleteBuff.append(jsClientId);
		//This resets the combos							
		onCompleteBuff.append("_resetSelections();");
		onCompleteBuff.append(jsClientId);
		onCompleteBuff.append("_postRefreshTree();");
		onCompleteBuff.append("defaultAjaxOnComplete();");

		// everythingBox is refreshed with waitState(true) as the start script and the script above
		// on completion; the combo's onchange is then bound to that refresh.
		UIFacesUtils.addAjaxRefreshSubmit(context, everythingBox,
                "waitState(true);",onCompleteBuff.toString ());
		
		/**
		 * Add an onChange ajax behavior for the category combo.
		 */
		UIFacesUtils.addAjaxBehavior (context, categoriesBox, categoriesCombo,
                everythingBox, "onchange", null, true);
}
	
	
	private void 
populateResourceTypesBox 
(
final FacesContext context,
final boolean disableCombos,
final HtmlPanelBox resourceTypesBox,
final HtmlPanelBox attrAndValueBox,
final UIAutoFocus autoFocus
)
{
		HtmlSelectOneMenu resourceTypesCombo = null;
		
		HtmlOutputLabel resourceListLabel = new HtmlOutputLabel();
		resourceListLabel.setId("resourceListLabel");
		// Points at ID_RESOURCE_LIST, the id of the combo below.
		resourceListLabel.setFor(ID_RESOURCE_LIST);
		HtmlOutputText resourceListLabelText = new HtmlOutputText();
		resourceListLabelText.setId("resourceListLabelText");
		resourceListLabelText.setValue(GroupMgmtBaseBean
                .getString ("resourceListLabel"));
		
		resourceTypesCombo = new HtmlSelectOneMenu();
		resourceTypesCombo.setId(ID_RESOURCE_LIST);
		// Shares its selected value with m_bean, the same binding used by the mep type combo.
		resourceTypesCombo.setValueBinding("value", new AddCriterionSelectedResourceTypeValueBinding(m_bean));
		// Immediate, like the category combo, so the type change listener runs before other inputs
		// are validated.
		resourceTypesCombo.setImmediate(true);
		resourceTypesCombo.setValueChangeListener
                (new AddCriterionResourceTypeValueChangedMethodBinding
                (m_bean));
		resourceTypesCombo.setDisabled(disableCombos);
		autoFocus.attachSelectOneMenu (context, resourceTypesCombo);
		
		UISelectItems resourceSIs = new UISelectItems();
		resourceSIs.setId("resourceSIs");
		// Bound rather than set, so the list is re-read from the bean on each render and can
		// follow a changed category after everythingBox refreshes.
		resourceSIs.setValueBinding("value", new AddCriterionResourceTypesValueBinding(m_bean));
		resourceTypesCombo.getChildren ().add(resourceSIs);

		resourceListLabel.getChildren ().add(resourceListLabelText);
		resourceTypesBox.getChildren ().add (resourceListLabel);
		resourceTypesBox.getChildren ().add (resourceTypesCombo);

		// The target is attrAndValueBox, leaving the combos row itself untouched by this refresh.
		addMepOrResourceTypeAjax (context, resourceTypesBox, resourceTypesCombo,
                attrAndValueBox);
}
	
    /**
     * Extracted the ajax behavior portion when choosing a mep or resource
     * type so it can be reused
     * 
     * @param context
     * @param refreshSourceParent
     * @param refreshSource
     * @param refreshTarget
     */
    private void
    addMepOrResourceTypeAjax
    (
        final FacesContext context,
        final HtmlPanelBox refreshSourceParent,
        final HtmlSelectOneMenu refreshSource,
        final HtmlPanelBox refreshTarget
    )
    {
        // Same completion script as the category refresh, calling the grid's resetSelections and
        // postRefreshTree functions and then defaultAjaxOnComplete. Only the refresh source and
        // target differ between callers.
        String jsClientId = getClientId(context).replace(':', '_');
        StringBuffer onCompleteBuff = new StringBuffer(100);
        onCompleteBuff.append(jsClientId);
        //This resets the combos
        onCompleteBuff.append("_resetSelections();");
        onCompleteBuff.append(jsClientId);
        onCompleteBuff.append("_postRefreshTree();");
        onCompleteBuff.append("defaultAjaxOnComplete();");

        /***********************************************************************
         * Add the ajax refresh of the target, in a wait state, with the
         * completion script built above.
         **********************************************************************/
        UIFacesUtils.addAjaxRefreshSubmit(context, refreshTarget,
                "waitState(true);",onCompleteBuff.toString ());

        /**
         * Add an onChange ajax behavior for the resource type combo.
         */
        UIFacesUtils.addAjaxBehavior (context, refreshSourceParent, refreshSource, refreshTarget, "onchange",
                null, true);
    }

    private void
    populateMepTypesBox
    (
        final FacesContext context,
        final boolean disableCombos,
        final HtmlPanelBox mepTypesBox,
        final HtmlPanelBox attrAndValueBox,
        final UIAutoFocus autoFocus
    )
    {
        HtmlSelectOneMenu mepTypesCombo = null;

        HtmlOutputLabel mepListLabel = new HtmlOutputLabel ();
        mepListLabel.setId ("mepListLabel");
        // Uses the same id as the resource type combo, which is never built alongside this one.
        mepListLabel.setFor (ID_RESOURCE_LIST);

        HtmlOutputText mepListLabelText = new HtmlOutputText ();
        mepListLabelText.setId ("mepListLabelText");
        mepListLabelText.setValue (GroupMgmtBaseBean.getString ("mepListLabel"));

        mepTypesCombo = new HtmlSelectOneMenu ();
        mepTypesCombo.setId (ID_RESOURCE_LIST);
        // Writes into the same selected resource type property and change listener as the resource
        // type combo, so the bean handles both paths alike.
        mepTypesCombo.setValueBinding("value", new AddCriterionSelectedResourceTypeValueBinding(m_bean));
        mepTypesCombo.setValueChangeListener
                (new AddCriterionResourceTypeValueChangedMethodBinding(m_bean));
        mepTypesCombo.setDisabled(disableCombos);
        autoFocus.attachSelectOneMenu (context, mepTypesCombo);

        UISelectItems resourceSIs = new UISelectItems();
        resourceSIs.setId("resourceSIs");
        // The mep types list is fixed from the bean at build time.
        resourceSIs.setValue (m_bean.getMepTypes());
        mepTypesCombo.getChildren ().add(resourceSIs);

        mepListLabel.getChildren ().add(mepListLabelText);
        mepTypesBox.getChildren ().add (mepListLabel);
        mepTypesBox.getChildren ().add (mepTypesCombo);

        // A mep type change refreshes attrAndValueBox in the same way as a resource type change.
        addMepOrResourceTypeAjax (context, mepTypesBox, mepTypesCombo, attrAndValueBox);
    }


	private void 
populateAttributeTreeBox 
(
final FacesContext context, 
final HtmlPanelBox attrBox, 
final HtmlPanelBox valueMainBox
)
{
		HtmlPanelBox attrLabelBox = new HtmlPanelBox();
		attrLabelBox.setId("attrLabelBox");
		attrLabelBox.setLayout("pageDirection");
		HtmlOutputLabel attrTreeLabel = new HtmlOutputLabel();
		attrTreeLabel.setId("attrTreeLabel");
		// Matches ID_TREE, the id given to the tree below.
		attrTreeLabel.setFor(ID_TREE);
		HtmlOutputText attrTreeLabelText = new HtmlOutputText();
		attrTreeLabelText.setId("attrTreeLabelText");
		attrTreeLabelText.setValue(GroupMgmtBaseBean.getString ("attributeTreeLabel"));
		attrTreeLabel.getChildren ().add (attrTreeLabelText);
		attrLabelBox.getChildren ().add (attrTreeLabel);
		attrBox.getChildren ().add (attrLabelBox);
		
		HtmlPanelBox attrTreeBox = new HtmlPanelBox();
		attrTreeBox.setId("attrTreeBox");
		attrTreeBox.setLayout("pageDirection");

		UITree attrTree = new UITree();
		attrTree.setId(ID_TREE);
		// The tree's root comes from m_bean and is not itself shown.
		attrTree.setValueBinding( "value", new AddCriterionTreeRootValueBinding (m_bean));
		attrTree.setShowRoot (false);
		attrTree.setStyleClass ("chooser-tree");
		attrTree.setHeight (TREE_HEIGHT);
		attrTree.setWidth (TREE_WIDTH);
		// Children load on demand over ajax instead of being rendered up front.
		attrTree.setLazyLoad (true);
		attrTree.setIncludeAjax (true);
		// Names the client-side handler for tree clicks.
		attrTree.setOnclick ("treeClick");
		attrTreeBox.getChildren ().add (attrTree);
		// After the tree box is placed, valueMainBox is registered for a plain ajax refresh with
		// no wait state or completion script.
		attrBox.getChildren ().add (attrTreeBox);
		/************************************************************
		 * Add AJAX Refresh of the value box with no special handler
		 ***********************************************************/
		UIFacesUtils.addAjaxRefreshSubmit(context, valueMainBox);
}


	
private void 
populateValueBox 
(
final FacesContext context,
final HtmlPanelBox valueMainBox
)
{
	HtmlOutputLabel selAttrLabel = new HtmlOutputLabel();
	selAttrLabel.setId("selAttrLabel");
	// Points at the literal id "selAttrText" given to the read-only output below.
	selAttrLabel.setFor("selAttrText");
	HtmlOutputText selAttrLabelText = new HtmlOutputText();
	selAttrLabelText.setId("selAttrLabelText");
	selAttrLabelText.setValue(GroupMgmtBaseBean
            .getString ("selectedAttributeLabel"));
	selAttrLabel.getChildren ().add (selAttrLabelText);
	
	HtmlPanelBox selAttrBox = new HtmlPanelBox();
	selAttrBox.setId("selAttrBox");
	selAttrBox.setLayout("pageDirection");
	selAttrBox.setCellpadding("0");
	selAttrBox.setCellspacing("0");
	selAttrBox.getChildren ().add (selAttrLabel);
	
	HtmlOutputText selAttrText = new HtmlOutputText();
	selAttrText.setId("selAttrText");
	// Displays the selected attribute as text taken from m_bean.
	selAttrText.setValueBinding("value", 
			new AddCriterionSelectedAttrStringValueBinding(m_bean));
	selAttrBox.getChildren ().add (selAttrText);
	valueMainBox.getChildren ().add (selAttrBox);
	
	HtmlOutputLabel operComboLabel = new HtmlOutputLabel();
	operComboLabel.setId("operComboLabel");
	operComboLabel.setFor("operCombo");
	HtmlOutputText operComboLabelText = new HtmlOutputText();
	operComboLabelText.setId("operComboLabelText");
	operComboLabelText.setValue(GroupMgmtBaseBean
            .getString ("operatorComboLabel"));
	operComboLabel.getChildren ().add (operComboLabelText);
	valueMainBox.getChildren ().add (operComboLabel);
	
	HtmlSelectOneMenu operCombo = new HtmlSelectOneMenu();
	operCombo.setId("operCombo");
	operCombo.setValueBinding("value", new AddCriterionSelectedOperatorValueBinding(m_bean));
	// One instance drives the disabled state of both the operator and value combos, so the two are
	// always enabled or disabled together.
	AddCriterionOpersAndValsPanelDisabledValueBinding
            opersAndValsPanelDisabledValueBinding =
            new AddCriterionOpersAndValsPanelDisabledValueBinding(m_bean);
	operCombo.setValueBinding("disabled",
            opersAndValsPanelDisabledValueBinding);
	
	UISelectItems operSIs = new UISelectItems();
	operSIs.setId("operSIs");
	// The operator choices come from m_bean on each render.
	operSIs.setValueBinding("value", new AddCriterionOperatorsValueBinding(m_bean));
	operCombo.getChildren ().add (operSIs);
	valueMainBox.getChildren ().add (operCombo);
	
	HtmlOutputLabel valueComboLabel = new HtmlOutputLabel();
	valueComboLabel.setId("valueComboLabel");
	valueComboLabel.setFor("valueCombo");
	HtmlOutputText valueComboLabelText = new HtmlOutputText();
	valueComboLabelText.setId("valueComboLabelText");
	valueComboLabelText.setValue(GroupMgmtBaseBean
            .getString ("valueComboLabel"));
	valueComboLabel.getChildren ().add (valueComboLabelText);
	valueMainBox.getChildren ().add (valueComboLabel);

	HtmlSelectOneMenu valueCombo = new HtmlSelectOneMenu();
	valueCombo.setId("valueCombo");
	// The chosen value and the list of choices below are both taken from m_bean.
	valueCombo.setValueBinding("value", new AddCriterionSelectedValueValueBinding(m_bean));
	valueCombo.setValueBinding("disabled", 
			opersAndValsPanelDisabledValueBinding);
	
	UISelectItems valueSIs = new UISelectItems();
	valueSIs.setId("valueSIs");
	valueSIs.setValueBinding("value", new AddCriterionValuesValueBinding(m_bean));
	valueCombo.getChildren ().add (valueSIs);
	valueMainBox.getChildren ().add (valueCombo);

	HtmlPanelBox valueInputBox = new HtmlPanelBox();
	valueInputBox.setId("valueInputBox");
	valueInputBox.setLayout("pageDirection");
	valueInputBox.setCellpadding("0");
	valueInputBox.setCellspacing("0");
	HtmlInputText valueInput = new HtmlInputText();
	valueInput.setId(ID_CUSTOM_INPUT);
	valueInput.setTitle(GroupMgmtBaseBean
            .getString ("valueComboLabel"));
	// The custom input has its own disabled binding, separate from the one shared by the operator
	// and value combos.
	valueInput.setValueBinding("value", new AddCriterionCustomValueValueBinding(m_bean));
	valueInput.setValueBinding("disabled",
            new AddCriterionCFOrOAVPDisabledValueBinding(m_bean));
	valueInputBox.getChildren ().add (valueInput);
	valueMainBox.getChildren ().add (valueInputBox);
		
	HtmlInputHidden selAttrHidden = new HtmlInputHidden();
	// Hidden field whose value is bound to m_bean, carrying the selected attribute with each
	// submit.
	selAttrHidden.setId(ID_HIDDEN);
	selAttrHidden.setValueBinding("value", new AddCriterionSelAttributeHiddenValueValueBinding(m_bean));
	valueMainBox.getChildren ().add (selAttrHidden);
	 
	// valueInputBox is made an ajax refresh target, then bound to the value combo's onchange so
	// the custom input is redrawn whenever the combo changes.
	UIFacesUtils.addAjaxRefreshSubmit(context, valueInputBox);
	
	//Add this when the value combo is changed, so they always match 
	UIFacesUtils.addAjaxBehavior (context, valueMainBox, valueCombo, 
			valueInputBox, "onchange", null, true);
}


private void 
createButtons()
{
		HtmlPanelBox buttonBox = new HtmlPanelBox ();


		buttonBox.setStyleClass ("panelBox");
		buttonBox.setId ("AddCritDialogButtonBox");
		buttonBox.setAlign ("left");
		// One binding serves both buttons; invoke tells them apart by the clicked component's id.
		ButtonMethodBinding bmb = new ButtonMethodBinding();
		// Takes the current context, since this method is called without one.
		FacesContext context = FacesContext.getCurrentInstance();

		// OK is created at index 0 and Cancel at index 1.
		buttonBox.getChildren ().add
				(UsmcUIUtils.createAjaxifiedPanelDialogButton(context, 0, OK_BUTTON,
						GroupMgmtBaseBean.getString ("ok"), 
								bmb, Boolean.valueOf (true)));


		buttonBox.getChildren ().add
				(UsmcUIUtils.createAjaxifiedPanelDialogButton(context, 1, CANCEL_BUTTON,
						GroupMgmtBaseBean.getString ("cancel"), 
								bmb, Boolean.valueOf (true)));
			
		getChildren().add(buttonBox);
}

/**
 * Reset the bean in the case that they press OK or Cancel.
 */
public void
cleanUp()
{
	// Source method name for the FINEST log entry.
	final String METHOD = "cleanUp";

	m_typeBean = null;
	
	// Clears the dialog bean's state so that state from a finished dialog is not left behind.
	m_bean.cleanUp ();
	
	// The navigator GUI service is looked up as a thread context attribute keyed by the
	// interface's class name.
	IThreadContext ctxt = ThreadContextService.getCurrent();
	
	INavGuiService guiService = (INavGuiService) 
		ctxt.getAttribute(INavGuiService.class.getName());

	// If no service is registered, the bean is still cleared but no dialog is hidden.
	if (guiService != null) {
        if ( logger.isLoggable ( Level.FINEST ))
            logger.logp ( Level.FINEST, CLASS, METHOD, "hiding dialog" );
		guiService.hideDialog();
	}
}

/**
 * This class extends BaseMethodBinding and handles the OK or CANCEL button
 * commands it will validate and process inputs when the OK button is selected.
 *
 */
public class ButtonMethodBinding extends BaseMethodBinding {
	
	/**
	 * Holds the most recent outcome; each invoke overwrites it before it is returned.
	 */
	private boolean rc = true;
	
	@Override
	public Object 
invoke
(
FacesContext context, 
Object[] parms
)
{
	final String METHOD = "invoke";

	// The first parameter is cast to ActionEvent, so a call without one in that slot fails here.
	ActionEvent ae = (ActionEvent) parms[0];
	
	// path we take depends on which button was pressed OK/Cancel
	String compID = ae.getComponent().getId();
	
	// OK runs the bean's input processing; any other id removes existing error messages and always
	// succeeds.
	if (compID.equals(OK_BUTTON))
	{
        if ( logger.isLoggable ( Level.FINEST ))
            logger.logp ( Level.FINEST, CLASS, METHOD, "OK pressed" );
		
		// A false result leaves the dialog open with its inputs and bean state kept.
		rc = m_bean.processInputs();
	}
	else
	{
		// clean up any old error messages
		ErrorMessageHelper.removeAllMessages( FacesContext.getCurrentInstance());
		
		rc = true;
        if ( logger.isLoggable ( Level.FINEST ))
            logger.logp ( Level.FINEST, CLASS, METHOD, "Cancel pressed" );
	}
	
	// cleanUp runs after a cancel or a successful OK, never after a failed OK.
	if (rc)
		// Reset the bean
		cleanUp();
	
	// Returned boxed as a Boolean.
	return rc;
}
}
	
}
