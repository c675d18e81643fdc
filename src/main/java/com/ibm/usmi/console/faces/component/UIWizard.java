package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.binding.WizardMethodBinding;
import com.ibm.usmi.console.faces.binding.WizardStateMachineValueBinding;
import com.ibm.usmi.console.faces.binding.WizardVariableBinding;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlDataTable;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.DataModel;

@Copyright( "\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n\n")
public class UIWizard extends HtmlPanelGrid implements NamingContainer 
{
	/**
	 * The component type for this UIComponent.
	 */
	@SuppressWarnings("hiding")
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.Wizard";
	
	/**
	 * This is the renderer type for the component.
	 */
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.Wizard";
	
	/**
	 * The names of the images in the usmi/faces/img directory
	 */
	public static final String IMAGE_CLOSE 		= "wizard_close.gif";
	public static final String IMAGE_OPEN 		= "wizard_open.gif";
	public static final String IMAGE_COMPLETE 	= "wiz_bluecheck.png";
	public static final String IMAGE_CURRENT 	= "wiz_bluearrow.png";
	public static final String IMAGE_PLACEHOLDER = "1x1.gif";

	/**
	 * The component properties.
	 */
	public static final String PROPERTY_STATEMACHINE = "stateMachine";
	public static final String PROPERTY_AJAX = "includeAjax";

	/**
	 * The prefix of the IDs of the page container components, which hold the dynamic pages.
	 */
	private static final String PAGE_CONTAINER = "PageContainer";
	
	/**
	 * The state machine value binding.
	 */
	private WizardStateMachineValueBinding m_stateMachineBinding = null;

	/**
	 * True if the grid has been initialized.
	 */
	private boolean m_initialized = false;

	/**
	 * True to enable ajax.
	 */
	private boolean m_includeAjax = true;

	/**
	 * This is the message resources name, which is the path and the bundle name.
	 */
	public static final String MRI = "com.ibm.usmi.console.faces.mri.WizardResources";
	private ResourceBundle bundle = null;

	// Resource loader keys
	private static final String TITLE_BACK           = "TITLE_BACK";
	private static final String TITLE_NEXT           = "TITLE_NEXT";
	private static final String LABEL_BACK           = "LABEL_BACK";
	private static final String LABEL_NEXT           = "LABEL_NEXT";
	private static final String LABEL_FINISH         = "LABEL_FINISH";
	private static final String LABEL_CANCEL         = "LABEL_CANCEL";
	private static final String WIZARD_COMPLETED     = "WIZARD_COMPLETED";
	private static final String WIZARD_CURRENT       = "WIZARD_CURRENT";
	private static final String WIZARD_FUTURE        = "WIZARD_FUTURE";
	
	/**
	 * The constructor.
	 */
	public UIWizard()
	{
		super();

		// The wizard renderer draws this component instead of the panel grid renderer.
		this.setRendererType( RENDERER_TYPE );
	}
	
	/**
	 * Initializes the wizard.
	 * 
	 * @param context The FacesContext to use.
	 */
	public void init( FacesContext context )
	{
		// The components are created only once during the initial request
		
		if( !m_initialized )
		{
			// Load the resource bundle
			
			bundle = ResourceBundle.getBundle( MRI, context.getExternalContext().getRequestLocale() );

			// Obtain the state machine, ensure there is a state machine specified
		
			ValueBinding vb = getValueBinding( PROPERTY_STATEMACHINE );
			
			// Without the stateMachine binding, m_stateMachineBinding keeps whatever
			// setStateMachine stored earlier. The check below then throws unless a state machine
			// was set directly.
			if( vb != null )
				setStateMachine( vb.getValue( getFacesContext() ) );
			
			// A missing binding fails here, before any child component is created.
			if( m_stateMachineBinding == null )
				throw new IllegalArgumentException( "UIWizard has a null state machine binding, ensure state machine has been specified and loaded properly." );
			
			// Create the wizard
			// Ensure the component has a unique ID
			
			if( getId() == null )
				setId( "wizard_" + m_stateMachineBinding.hashCode() );

			// Get the wizard ID and save it in the state machine
			
			AbstractWizardStateMachine stateMachine = (AbstractWizardStateMachine) m_stateMachineBinding.getValue( context );
			// The id must be final before this point. If the tag gave no id, the lines above use
			// "wizard_" plus the binding's hash code. Every child id below is getId() plus a
			// suffix, so "wizard1" gives "wizard1_backButton", and the state machine is told the
			// same id.
			stateMachine.setWizardId( getId() );
			
			// Obtain the ajax flag
			
			vb = getValueBinding( PROPERTY_AJAX );
			
			// The bound value must be a non-null Boolean. Another type fails the cast and null
			// fails the unboxing. Without the binding the flag keeps its current value, which is
			// true by default.
			if( vb != null )
				m_includeAjax = ((Boolean) vb.getValue( context )).booleanValue();

			// Set properties for the wizard table
			
			setColumns( 1 );
			setCellpadding( "0" );
			setCellspacing( "0" );
			setBorder( 0 );
			setWidth( "100%" );
			
			// Create the wizard, initialize the state machine and remember that the grid was initialized
			
			createWizard( context );
			((AbstractWizardStateMachine) m_stateMachineBinding.getValue( context )).resetWizard();
			// The flag is set last, so it becomes true only if the children were built and
			// resetWizard completed.
			m_initialized = true;
		}
		else
			// The components are created only once, but they exist in the
			// view beyond the initial request, so the facets are cleared on
			// subsequent requests after we have initialized.
			
			getFacets().clear();
	}

	/**
	 * @see javax.faces.component.UIComponentBase#getFacets()
	 */
	@Override
	public Map getFacets()
	{
		// This is the live facet map, so clearing it removes the facets for good. The clear
		// happens only when a FacesContext is current and the wizard is not rendered. Callers such
		// as addPages then see an empty map.
		Map facets = super.getFacets();
		
		// The facets are cleared when the wizard is not rendered.
		
		if( (FacesContext.getCurrentInstance() != null) && !isRendered() )
			facets.clear();
		
		return facets;
	}

	/**
	 * Creates the hidden fields for the wizard.  These fields contain information
	 * that is rendered to the client.
	 * 
	 * <pre>
	 * STRUCTURE
	 * HIDDEN_FIELD
	 *     HIDDEN_FIELD
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 */
	private void createHiddenFields( FacesContext context )
	{
		// The Ajax refresh support is set up before any other child of the wizard is added.
		UIFacesUtils.addAjaxRefreshSubmit( context, this );
		
		// The title input holds the title of the heading
		
		HtmlInputHidden titleInput = new HtmlInputHidden();
		titleInput.setId( getId() + "_titleInput" );
		// The hidden fields carry two state machine values to the client as strings: the heading
		// title and the current step.
		titleInput.setValueBinding( "value", new WizardVariableBinding( m_stateMachineBinding, "getTitleInput", String.class ) );
		getChildren().add( titleInput );
				
		// The value of this field indicates the current step
		
		HtmlInputHidden currentStep = new HtmlInputHidden();
		currentStep.setId( getId() + "_currentStep" );
		currentStep.setValueBinding( "value", new WizardVariableBinding( m_stateMachineBinding, "getCurrentStep", String.class ) );
		getChildren().add( currentStep );
	}
	
	/**
	 * Creates the wizard.
	 * 
	 * @param context
	 */
	private void createWizard( FacesContext context )
	{
		// Add the hidden fields
		
		createHiddenFields( context );
		
		// The container for the wizard
		
		createWizardContainer( context );
	}
	
	/**
	 * Creates the wizard container. The container is the visible grid presenting
	 * the wizard. It is primarily used to hold the other components of the wizard.
	 * 
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 		BUTTONS
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 */
	private void createWizardContainer( FacesContext context )
	{
		// The content is added to this one-column grid before the buttons, so the button bar
		// renders as its lower row.
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId( getId() + "_wizardContainer" );
		container.setColumns( 1 );
		container.setCellpadding( "0" );
		container.setCellspacing( "0" );
		container.setBorder( 0 );
		container.setWidth( "100%" );
		container.setStyleClass( "wizardPage" );
		getChildren().add( container );
		
		// The wizard content contains the table of contents, page heading,
		// page content area and the page.
		
		createWizardContent( context, container );
		
		// The buttons
		
		createButtons( context, container );
	}
	
	/**
	 * Creates the wizard content. This includes the table of contents
	 * and the page container.
	 * 
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 			TOC
	 * 			PAGE_CONTAINER
	 * 		BUTTONS
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 * @param container The wizard container.
	 */
	private void createWizardContent( FacesContext context, HtmlPanelGrid container )
	{
		HtmlPanelGrid content = new HtmlPanelGrid();
		content.setId( getId() + "_content" );
		content.setColumns( 1 );
		content.setCellpadding( "0" );
		content.setCellspacing( "0" );
		content.setBorder( 0 );
		content.setWidth( "100%" );
		content.setStyleClass( "wizardContentBorder" );
		container.getChildren().add( content );
		
		HtmlPanelGrid pageArea = new HtmlPanelGrid();
		pageArea.setId( getId() + "_pageArea" );
		// Two columns: the table of contents is added first and takes the left cell, and the page
		// container takes the right. Swapping the two calls below swaps the sides.
		pageArea.setColumns( 2 );
		pageArea.setCellpadding( "0" );
		pageArea.setCellspacing( "0" );
		pageArea.setWidth( "100%" );
		pageArea.setStyleClass( "wizardPageArea" );
		pageArea.setColumnClasses( "wizardTOC, null" );
		content.getChildren().add( pageArea );		
		
		// The table of contents
		
		createTableOfContents( context, pageArea );
		
		// The page container
		
		createPageContainer( context, pageArea );
	}

	/**
	 * Creates the table of contents.
	 * 
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 			TOC
	 * 				TOC_TABLE
	 * 					INDICATOR_COLUMN
	 * 						INDICATOR
	 * 					STEP_COLUMN
	 * 						STEP
	 * 						STEP_HYPERLINK
	 * 							STEP
	 * 						SUBSTEP
	 * 						SUBSTEP_HYPERLINK
	 * 							SUBSTEP
	 * 					MIN_WIDTH_IMAGE
	 * 			PAGE_CONTAINER
	 * 		BUTTONS
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 * @param container The page area container.
	 */
	private void createTableOfContents( FacesContext context, HtmlPanelGrid container )
	{
		String IMAGE_PATH = UIUtils.getResourcePath( context, "usmi/faces/img/" );  
	
		HtmlPanelGrid toc = new HtmlPanelGrid();
		toc.setId( getId() + "_toc" );
		toc.setColumns( 1 );
		toc.setCellpadding( "0" );
		toc.setCellspacing( "0" );
		toc.setBorder( 0 );		
		toc.setWidth( "100%" );
		// Row classes follow child order in this one-column grid. The step table gets "alignRight"
		// and the width image below it gets an empty class.
		toc.setRowClasses( "alignRight, " );
		// The whole table of contents, width image included, is hidden when the state machine's
		// isShowSteps is false.
		toc.setValueBinding( "rendered", new WizardVariableBinding( m_stateMachineBinding, "isShowSteps", Boolean.class ) );
		toc.setValueBinding( "title", new WizardVariableBinding( m_stateMachineBinding, "getTableOfContentsTitle", Boolean.class ) );
		container.getChildren().add( toc );
		
		HtmlDataTable tocTable = new HtmlDataTable();
		tocTable.setId( getId() + "_tocTable" );
		tocTable.setBorder( 0 );
		tocTable.setWidth( "100%" );
		tocTable.setColumnClasses( "wizardIndicatorColumn,wizardTOCColumn" );
		tocTable.setValueBinding( "value", new WizardVariableBinding( m_stateMachineBinding, "getWizardStepsModel", DataModel.class ) );
		// Every "#{wizardStep...}" expression in the columns below names this variable. Renaming
		// it means changing all of them.
		tocTable.setVar( "wizardStep" );
		toc.getChildren().add( tocTable );
		
		UIColumn indicatorColumn = new UIColumn();
		indicatorColumn.setId( getId() + "_indicatorColumn" );
		tocTable.getChildren().add( indicatorColumn );

		// First column of data holds the little indicators
		
		HtmlGraphicImageEx indicator = new HtmlGraphicImageEx();
		indicator.setId( getId() + "_indicatorImage" );
		indicator.setStyleClass( "imageNoBorder" );
		indicator.setServerRelative( "true" );
		indicator.setUrl( IMAGE_PATH + IMAGE_COMPLETE );
		indicator.setTitle( ResourceHandler.getString( bundle, WIZARD_COMPLETED ) );
		indicator.setAlt( ResourceHandler.getString( bundle, WIZARD_COMPLETED ) );
		// The three indicators share one cell. The complete image renders for hyperlinked steps
		// and the current image for the selected step. The placeholder renders only when a step is
		// neither.
		indicator.setValueBinding("rendered", context.getApplication().createValueBinding( "#{wizardStep.hyperlinked}" ) );
		indicatorColumn.getChildren().add( indicator );
		
		HtmlGraphicImageEx current = new HtmlGraphicImageEx();
		current.setId( getId() + "_currentImage" );
		current.setStyleClass( "imageNoBorder" );
		current.setServerRelative( "true" );
		current.setUrl( IMAGE_PATH + IMAGE_CURRENT );
		current.setTitle( ResourceHandler.getString( bundle, WIZARD_CURRENT ) );
		current.setAlt( ResourceHandler.getString( bundle, WIZARD_CURRENT ) );
		current.setValueBinding( "rendered", context.getApplication().createValueBinding( "#{wizardStep.selected}" ) );
		indicatorColumn.getChildren().add( current );
		
		HtmlGraphicImageEx future = new HtmlGraphicImageEx();
		future.setId( getId() + "_futureImage" );
		future.setStyleClass( "imageNoBorder" );
		future.setServerRelative( "true" );
		future.setUrl( IMAGE_PATH + IMAGE_PLACEHOLDER );
		future.setTitle( ResourceHandler.getString( bundle, WIZARD_FUTURE ) );
		future.setAlt( ResourceHandler.getString( bundle, WIZARD_FUTURE ) );
		future.setValueBinding( "rendered", context.getApplication().createValueBinding( "#{!wizardStep.selected && !wizardStep.hyperlinked}" ) );
		indicatorColumn.getChildren().add( future );
		
		// Second column of data holds the table of contents content
		
		UIColumn stepColumn = new UIColumn();
		stepColumn.setId( getId() + "_stepColumn" );
		tocTable.getChildren().add( stepColumn );
		
		HtmlOutputText step = new HtmlOutputText();
		step.setId( getId() + "_stepText" );
		step.setValueBinding( "value", context.getApplication().createValueBinding( "#{wizardStep.stepName}" ) );
		step.setValueBinding( "rendered", context.getApplication().createValueBinding( "#{wizardStep.stepTextRendered}" ) );
		step.setValueBinding( "styleClass", context.getApplication().createValueBinding( "#{wizardStep.styleClass}" ) );
		stepColumn.getChildren().add( step );
		
		// Both the step link and the substep link call onTableOfContentsHyperlink on the state
		// machine. Each carries the row's step index as pageIndex.
		HtmlPanelBox stepLink = (HtmlPanelBox) UIFacesUtils.addAjaxifiedLink( context, getId() + "_stepLink", stepColumn, this, 
				context.getApplication().createValueBinding( "#{wizardStep.stepName}" ), context.getApplication().createValueBinding( "#{wizardStep.stepTitle}" ), 
				new WizardMethodBinding( m_stateMachineBinding, "onTableOfContentsHyperlink", new Class[]{ ActionEvent.class } ), Boolean.valueOf( true ), Boolean.valueOf( true ) );
		stepLink.setValueBinding( "rendered", context.getApplication().createValueBinding( "#{wizardStep.stepHyperlinkRendered}" ) );
		stepLink.setValueBinding( "pageIndex", context.getApplication().createValueBinding( "#{wizardStep.index}" ) );
		stepLink.setStyleClass( "wizardTOCHyperlink" );
		
		// Steps and substeps each have a plain-text form and a link form. Which of the four shows
		// is decided per row by the step's four ...Rendered flags.
		HtmlOutputText substep = new HtmlOutputText();
		substep.setId( getId() + "_substepText" );
		substep.setValueBinding( "value", context.getApplication().createValueBinding( "#{wizardStep.stepName}" ) );
		substep.setValueBinding( "title", context.getApplication().createValueBinding( "#{wizardStep.stepTitle}" ) );
		substep.setValueBinding( "rendered", context.getApplication().createValueBinding( "#{wizardStep.substepTextRendered}" ) );
		substep.setValueBinding( "styleClass", context.getApplication().createValueBinding( "#{wizardStep.styleClass}" ) );
		stepColumn.getChildren().add( substep );
		
		HtmlPanelBox substepLink = (HtmlPanelBox) UIFacesUtils.addAjaxifiedLink( context, getId() + "_substepLink", stepColumn, this, 
				context.getApplication().createValueBinding( "#{wizardStep.stepName}" ), context.getApplication().createValueBinding( "#{wizardStep.stepTitle}" ), 
				new WizardMethodBinding( m_stateMachineBinding, "onTableOfContentsHyperlink", new Class[]{ ActionEvent.class } ), Boolean.valueOf( true ), Boolean.valueOf( true ) );
		substepLink.setValueBinding( "rendered", context.getApplication().createValueBinding( "#{wizardStep.substepHyperlinkRendered}" ) );
		substepLink.setValueBinding( "pageIndex", context.getApplication().createValueBinding( "#{wizardStep.index}" ) );
		substepLink.setStyleClass( "wizardTOCSubstepHyperlink" );
		
		// This placeholder image sets a minimum width for the table of contents.
		
		HtmlGraphicImageEx minWidthFix = new HtmlGraphicImageEx();
		// A 100 by 1 pixel image sets the minimum width of the table of contents column.
		minWidthFix.setId( getId() + "_minWidthImage" );
		minWidthFix.setStyleClass( "imageNoBorder" );
		minWidthFix.setServerRelative( "true" );
		minWidthFix.setUrl( IMAGE_PATH + IMAGE_PLACEHOLDER );
		minWidthFix.setHeight( "1" );
		minWidthFix.setWidth( "100" );
		toc.getChildren().add( minWidthFix );
	}
	
	/**
	 * Creates the page container, the grid that holds the page heading and all of the pages.
	 * 
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 			TOC
	 * 			PAGE_CONTAINER
	 * 				PAGE_HEADING_CONTAINER
	 * 					PAGE_HEADING
	 * 						PAGE_HEADING_TEXT_GRID
	 * 							TITLE
	 * 							SUBTITLE
	 * 					ONE_PAGE
	 * 		BUTTONS
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 * @param container The page area container.
	 */
	private void createPageContainer( FacesContext context, HtmlPanelGrid container )
	{
		HtmlPanelGrid pageContainer = new HtmlPanelGrid();
		// This grid is distinct from the "_pageContainer" grid built in createPages. It holds, in
		// order, the heading, that pages grid and the substep button bar.
		pageContainer.setId( getId() + "_rightSideGrid" );
		pageContainer.setColumns( 1 );
		pageContainer.setCellpadding( "0" );
		pageContainer.setCellspacing( "0" );
		pageContainer.setBorder( 0 );
		pageContainer.setWidth( "100%" );
		container.getChildren().add( pageContainer );
		
		// Add the heading
		
		createPageHeading( context, pageContainer );
		
		// Add the wizard pages
		
		createPages( context, pageContainer );
	}
	
	/**
	 * Creates of the page heading
	 * 
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 			TOC
	 * 			PAGE_CONTAINER
	 * 				PAGE_HEADING_CONTAINER
	 * 					PAGE_HEADING
	 * 						PAGE_HEADING_TEXT_GRID
	 * 							TITLE
	 * 							SUBTITLE
	 * 		BUTTONS
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 * @param container The page contents container.
	 */
	private void createPageHeading( FacesContext context, HtmlPanelGrid container )
	{
		// Create page heading container
		
		HtmlPanelGrid headingContainer = new HtmlPanelGrid();
		headingContainer.setId( getId() + "_pageHeadingContainer" );
		headingContainer.setColumns( 1 );
		headingContainer.setCellpadding( "0" );
		headingContainer.setCellspacing( "0" );
		headingContainer.setWidth( "100%" );
		headingContainer.setStyleClass( "wizardPageHeadingContainer" );
		container.getChildren().add( headingContainer );

		// Create wizard page heading
		
		HtmlPanelGrid heading = new HtmlPanelGrid();
		heading.setId( getId() + "_pageHeading" );
		heading.setColumns( 2 );
		heading.setCellpadding( "5" );
		heading.setCellspacing( "0" );
		heading.setWidth( "100%" );
		headingContainer.getChildren().add( heading );

		// The grid containing just page title info
		
		HtmlPanelGrid headingTextGrid = new HtmlPanelGrid();
		headingTextGrid.setId( getId() + "_pageHeadingTextGrid" );
		headingTextGrid.setColumns( 1 );
		headingTextGrid.setCellpadding( "3" );
		headingTextGrid.setCellspacing( "0" );
		headingTextGrid.setWidth( "100%" );
		// Row classes follow child order. The header holding the title is added before the
		// subtitle, so they get "pageTitleRow" and "pageSubtitleRow" in that order.
		headingTextGrid.setRowClasses( "pageTitleRow,pageSubtitleRow" );
		heading.getChildren().add( headingTextGrid );		
		
		// Output the wizard title inside an HTML header element so that it is
		// marked up as a heading.

		UIOutputHeader header = new UIOutputHeader();
		header.setId( getId() + "_wizardTitleHeader" );
		header.setLevel("h6");
		header.setStyleClass( "summaryHeader" );

		HtmlOutputText titleText = new HtmlOutputText();
		titleText.setId( getId() + "_pageTitleText" );
		titleText.setValueBinding( "value", new WizardVariableBinding( m_stateMachineBinding, "getStepTitle", String.class ) );
		titleText.setStyleClass( "pageTitleText" );
		header.getChildren().add( titleText );
		headingTextGrid.getChildren().add( header );

		HtmlOutputText subtitleText = new HtmlOutputText();
		subtitleText.setId( getId() + "_pageSubtitleText" );
		subtitleText.setValueBinding( "value", new WizardVariableBinding( m_stateMachineBinding, "getStepDescription", String.class ) );
		subtitleText.setStyleClass( "pageSubtitleTextWizard" );
		headingTextGrid.getChildren().add( subtitleText );
	}
	
	/**
	 * Creates the page container holding the wizard pages.
	 * 
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 			TOC
	 * 			PAGE_CONTAINER
	 * 				PAGE_HEADING_CONTAINER
	 * 					PAGE_CONTAINER
	 * 						ONE_PAGE --fxOnePage
	 * 		BUTTONS
	 * </pre>
	 * 
	 * This cell contains all of the pages defined for the wizard: the facets of the
	 * wizard and the dynamic pages of the state machine.  The dynamic pages are
	 * wrapped in containers that are initially not rendered.
	 * <br><br>
	 * 
	 * Special processing related to the structure of UIWizard is handled by the UIWizard.getFacets() method.
	 * 
	 * @param context The FacesContext to use.
	 * @param container The page heading container.
	 */
	private void createPages( FacesContext context, HtmlPanelGrid container )
	{
		HtmlPanelGrid pageContainer = new HtmlPanelGrid();
		pageContainer.setId( getId() + "_pageContainer" );
		pageContainer.setColumns( 1 );
		pageContainer.setCellpadding( "5" );
		pageContainer.setCellspacing( "0" );
		pageContainer.setBorder( 0 );
		pageContainer.setStyleClass( "contentArea" );
		pageContainer.setColumnClasses( "contentAreaCell" );
		container.getChildren().add( pageContainer );
		
		// The pages grid is added before the substep buttons, so those buttons render below the
		// pages in the same column.
		addPages( pageContainer );

		// Buttons applicable to substeps are processed separately from the rest of the buttons
		
		createSubstepButtons( context, container );
	}

	/**
	 * Adds the pages to the page container.
	 * 
	 * @param pageContainer The page container.
	 */
	private void addPages( HtmlPanelGrid pageContainer )
	{
		// Add the pages defined as facets of the wizard.
		
		Iterator i = getFacets().values().iterator();
		// Facet pages are added first, in the map's iteration order, then the dynamic pages. If
		// the facets were cleared because the wizard is not rendered, none are added.
		while( i.hasNext() )
			pageContainer.getChildren().add( (UIComponent) i.next() );

		// Add the dynamic pages of the state machine

		List<IWizardDynamicPage> pages = ((AbstractWizardStateMachine) getStateMachine()).getDynamicPages();
		// A null list means there are no dynamic pages. An empty list has the same effect.
		if( pages != null )
		{
			for( IWizardDynamicPage page : pages )
			{
				// Create the page container so that it is not rendered initially.
				
				HtmlPanelGrid container = new HtmlPanelGrid();
				// The id is the prefix plus the page name, with no wizard id: page "summary" gives
				// "PageContainersummary". getPage looks the container up by the same rule. Two
				// pages with the same name give two containers with one id, and getPage finds only
				// the first.
				container.setId( PAGE_CONTAINER + page.getPageName() );
				container.setWidth( "100%" );
				// Every dynamic page starts hidden. Showing one means setting rendered on its
				// container, not on the page itself.
				container.setRendered( false );
				
				// Get the page from the list and add it to the container.
				
				UIComponent component = page.getPage();
				// The container holds exactly this one child, which getPage returns as child 0.
				container.getChildren().add( component );
			
				// Add the container to the grid.
				
				pageContainer.getChildren().add( container );
			}
		}
	}
	
	/**
	 * Creates the buttons for the table of contents and page content areas.
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 			TOC
	 * 			PAGE_CONTAINER
	 * 				PAGE_HEADING_CONTAINER
	 * 					PAGE_CONTAINER
	 * 						ONE_PAGE --fxOnePage
	 * 		BUTTONS
	 * 			BUTTONS_GRID
	 * 				BACK_BUTTON
	 * 				NEXT_BUTTON
	 * 				FINISH_BUTTON
	 * 				CANCEL_BUTTON
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 * @param container The wizard container.
	 */
	private void createButtons( FacesContext context, HtmlPanelGrid container )
	{
		HtmlPanelGrid buttonContainer = new HtmlPanelGrid();
		buttonContainer.setId( getId() + "_buttonBar" );
		buttonContainer.setColumns( 1 );
		buttonContainer.setCellpadding( "5" );
		buttonContainer.setCellspacing( "0" );
		buttonContainer.setStyleClass( "buttonBar" );
		buttonContainer.setValueBinding( "rendered", new WizardVariableBinding( m_stateMachineBinding, "isShowMainButtons", Boolean.class ) );
		container.getChildren().add( buttonContainer );
		
		// All button controls are placed in one grid.
		
		HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
		buttonGroup.setId( getId() + "_buttonGroup" );
		// Eight columns keep the buttons on a single row: back, next, and then either finish and
		// cancel or the state machine's button component.
		buttonGroup.setColumns( 8 );
		buttonGroup.setCellpadding( "1" );
		buttonGroup.setCellspacing( "0" );
		buttonContainer.getChildren().add( buttonGroup );
		
		HtmlCommandExiButton backButton = UIFacesUtils.createAjaxifiedButtonExi( context, getId() + "_backButton", this, ResourceHandler.getString( bundle, LABEL_BACK ), null, Boolean.valueOf( m_includeAjax ) );
		backButton.setValueBinding( "disabled", new WizardVariableBinding( m_stateMachineBinding, "isBackDisabled", Boolean.class ) );
		backButton.setAction( new WizardMethodBinding( m_stateMachineBinding, "backAction" ) );
		backButton.setAbstractWizardStateMachine(this);
		// Immediate, so the back action runs before the current page's input is validated and
		// applied. Going back therefore works even with invalid input. Next and finish are not
		// immediate and run only after validation passes.
		backButton.setImmediate( true );
		backButton.setAlt( ResourceHandler.getString( bundle, TITLE_BACK ) );
		backButton.setTitle( ResourceHandler.getString( bundle, TITLE_BACK ) );

		// These handlers only swap the CSS class, giving the hover and pressed looks.
		backButton.setOnmouseover("className='commandButton_moused';");
		backButton.setOnmouseout("className='commandButton';");
		backButton.setOnmousedown("className='commandButton_depressed';");
		backButton.setOnmouseup("className='commandButton_moused';");		
		buttonGroup.getChildren().add( backButton );
	
		HtmlCommandExiButton nextButton = UIFacesUtils.createAjaxifiedButtonExi( context, getId() + "_nextButton", this, ResourceHandler.getString( bundle, LABEL_NEXT ), null, Boolean.valueOf( m_includeAjax ), true );
		nextButton.setValueBinding( "disabled", new WizardVariableBinding( m_stateMachineBinding, "isNextDisabled", Boolean.class ) );
		nextButton.setAction( new WizardMethodBinding( m_stateMachineBinding, "nextAction" ) );
		nextButton.setAbstractWizardStateMachine(this);
		nextButton.setAlt( ResourceHandler.getString( bundle, TITLE_NEXT ) );
		nextButton.setTitle( ResourceHandler.getString( bundle, TITLE_NEXT ) );
		
		nextButton.setOnmouseover("className='commandButton_moused';");
		nextButton.setOnmouseout("className='commandButton';");
		nextButton.setOnmousedown("className='commandButton_depressed';");
		nextButton.setOnmouseup("className='commandButton_moused';");
		
		buttonGroup.getChildren().add( nextButton );
	
		// When the state machine supplies its own buttons, finish and cancel are left out
		// entirely. Back and next are always created.
		UIComponent buttons = ((AbstractWizardStateMachine) getStateMachine()).getDynamicButtons();
		if( buttons == null )
		{
			// The default finish and cancel buttons are rendered only if the
			// state machine does not provide its own buttons.
		
			HtmlCommandExiButton finishButton = new HtmlCommandExiButton();
			finishButton.setId( getId() + "_finishButton" );
			finishButton.setStyleClass( "commandButton" );
			finishButton.setValue( ResourceHandler.getString( bundle, LABEL_FINISH ) );
			finishButton.setValueBinding( "disabled", new WizardVariableBinding( m_stateMachineBinding, "isFinishDisabled", Boolean.class ) );
			finishButton.setAction( new WizardMethodBinding( m_stateMachineBinding, "finishAction" ) );
			finishButton.setAbstractWizardStateMachine(this);
			finishButton.setAlt( ResourceHandler.getString( bundle, LABEL_FINISH ) );
			finishButton.setTitle( ResourceHandler.getString( bundle, LABEL_FINISH ) );
	
			finishButton.setOnmouseover("className='commandButton_moused';");
			finishButton.setOnmouseout("className='commandButton';");
			finishButton.setOnmousedown("className='commandButton_depressed';");
			finishButton.setOnmouseup("className='commandButton_moused';");

			buttonGroup.getChildren().add( finishButton );
			
			HtmlCommandButton cancelButton = new HtmlCommandButton();
			cancelButton.setId( getId() + "_cancelButton" );
			cancelButton.setStyleClass( "commandButton" );
			cancelButton.setValue( ResourceHandler.getString( bundle, LABEL_CANCEL ) );
			// Immediate like back, so cancel also skips validation of the page.
			cancelButton.setImmediate( true );
			cancelButton.setAction( new WizardMethodBinding( m_stateMachineBinding, "cancelAction" ) );
			cancelButton.setAlt( ResourceHandler.getString( bundle, LABEL_CANCEL ) );
			cancelButton.setTitle( ResourceHandler.getString( bundle, LABEL_CANCEL ) );
			
			cancelButton.setOnmouseover("className='commandButton_moused';");
			cancelButton.setOnmouseout("className='commandButton';");
			cancelButton.setOnmousedown("className='commandButton_depressed';");
			cancelButton.setOnmouseup("className='commandButton_moused';");
			
			buttonGroup.getChildren().add( cancelButton );
		}
		else
			// The buttons provided by the state machine, which may have multiple or none of the
			// wizard buttons
			
			buttonGroup.getChildren().add( buttons );
	}

	/**
	 * Creates the buttons for the substep step page.
	 * <pre>
	 * STRUCTURE
	 * WIZARD_CONTAINER
	 * 		WIZARD_CONTENT
	 * 			TOC
	 * 			PAGE_CONTAINER
	 * 				PAGE_HEADING_CONTAINER
	 * 					PAGE_CONTAINER
	 * 						ONE_PAGE --fxOnePage
	 * 						BUTTONS
	 * 							BUTTONS_GRID
	 * 								BACK_BUTTON
	 * 								NEXT_BUTTON
	 * </pre>
	 * 
	 * @param context The FacesContext to use.
	 * @param container The page container.
	 */
	private void createSubstepButtons( FacesContext context, HtmlPanelGrid container )
	{
		HtmlPanelGrid buttonContainer = new HtmlPanelGrid();
		buttonContainer.setId( getId() + "_substepButtonBar" );
		buttonContainer.setColumns( 1 );
		buttonContainer.setCellpadding( "5" );
		buttonContainer.setCellspacing( "0" );
		buttonContainer.setStyleClass( "buttonBar" );
		// This bar is controlled by the same state machine method as the main bar,
		// isShowMainButtons.
		buttonContainer.setValueBinding( "rendered", new WizardVariableBinding( m_stateMachineBinding, "isShowMainButtons", true ) );
		container.getChildren().add( buttonContainer );

		HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
		buttonGroup.setId( getId() + "_substepButtonGroup" );
		buttonGroup.setColumns( 8 );
		buttonGroup.setCellpadding( "1" );
		buttonGroup.setCellspacing( "0" );
		buttonContainer.getChildren().add( buttonGroup );
		
		// The substep back and next buttons call the same backAction and nextAction as the main
		// buttons, but under their own ids.
		HtmlCommandExButton backButton = UIFacesUtils.createAjaxifiedButton( context, getId() + "_substepBackButton", this, ResourceHandler.getString( bundle, LABEL_BACK ), null, Boolean.valueOf( m_includeAjax ) );
		backButton.setValueBinding( "disabled", new WizardVariableBinding( m_stateMachineBinding, "isBackDisabled", Boolean.class ) );
		backButton.setAction( new WizardMethodBinding( m_stateMachineBinding, "backAction" ) );
		backButton.setImmediate( true );
		backButton.setAlt( ResourceHandler.getString( bundle, TITLE_BACK ) );
		backButton.setTitle( ResourceHandler.getString( bundle, TITLE_BACK ) );
		buttonGroup.getChildren().add( backButton );
	
		HtmlCommandExButton nextButton = UIFacesUtils.createAjaxifiedButton( context, getId() + "_substepNextButton", this, ResourceHandler.getString( bundle, LABEL_NEXT ), null, Boolean.valueOf( m_includeAjax ) );
		nextButton.setValueBinding( "disabled", new WizardVariableBinding( m_stateMachineBinding, "isNextDisabled", Boolean.class ) );
		nextButton.setAction( new WizardMethodBinding( m_stateMachineBinding, "nextAction" ) );
		nextButton.setAlt( ResourceHandler.getString( bundle, TITLE_NEXT ) );
		nextButton.setTitle( ResourceHandler.getString( bundle, TITLE_NEXT ) );
		buttonGroup.getChildren().add( nextButton );
	}

	/**
	 * @return True if Ajax components should be used in the wizard; otherwise, false.
	 */
	public boolean isIncludeAjax()
	{
		return m_includeAjax;
	}

	/**
	 * @param includeAjax Determines if Ajax components should be used in the wizard.
	 */
	public void setIncludeAjax( boolean includeAjax )
	{
		m_includeAjax = includeAjax;
	}
	
	/**
	 * Obtains the current state machine.
	 * 
	 * @return The current state machine.
	 */
	public Object getStateMachine()
	{
		// Throws NullPointerException while no state machine binding has been set.
		return m_stateMachineBinding.getValue( FacesContext.getCurrentInstance() );
	}
	
	 /**
	  * Sets the current state machine.
	  * 
	  * @param stateMachine The new state machine for the wizard.
	  */
	public void setStateMachine( Object stateMachine )
	{
		// Each call replaces the binding with a new one. It is tied to the id as it stands at the
		// time of the call.
		m_stateMachineBinding = new WizardStateMachineValueBinding();
		m_stateMachineBinding.setValue( FacesContext.getCurrentInstance(), stateMachine, getId() );
	}
	
	/**
	 * This provides static access to the Wizard State Machine
	 *
	 * @param context      The Faces Context to use.
	 * @param id           The id of the Wizard.
	 *
	 * @return             A reference to the Wizard State Machine.
	 */
	@SuppressWarnings("unchecked")
	public static AbstractWizardStateMachine getStateMachine( FacesContext context, String id )
	{
		// The session key is the wizard id plus "_stateMachine": "wizard1" gives
		// "wizard1_stateMachine". Returns null when nothing is stored. A stored object of another
		// type fails the cast.
		return (AbstractWizardStateMachine) context.getExternalContext().getSessionMap().get( id+"_stateMachine" );
	}

	/**
	 * This removes the Wizard State Machine from the session map
	 * 
	 * @param context The Faces Context to use.
	 * @param id The id of the Wizard.
	 */
	@SuppressWarnings("unchecked")
	public static void removeStateMachine( FacesContext context, String id )
	{
		// Uses the same key as setStateMachine. Removing an id that was never stored has no
		// effect.
		context.getExternalContext().getSessionMap().remove( id+"_stateMachine" );
	}

	/**
	 * This method stores a Wizard State Machine reference object in session
	 * so that is can be obtained later.
	 *
	 * @param context      The Faces Context to use.
	 * @param id           The id of the Wizard.
	 * @param handler      The state machine for the Wizard.
	 */
	@SuppressWarnings("unchecked")
	public static void setStateMachine( FacesContext context, String id, AbstractWizardStateMachine handler )
	{
		// Same key rule as getStateMachine, so there is one state machine per wizard id per
		// session. Storing again under the same id replaces the earlier one.
		context.getExternalContext().getSessionMap().put( id+"_stateMachine", handler );
	}
	
	/**
	 * Finds the specified UIWizard component.
	 * 
	 * @param id The component ID to find.
	 * @return The specified UIWizard component or null if the component could not be found.
	 */
	public static UIWizard getWizard( String id )
	{
		// Returns null when no component has this id. A component with this id that is not a
		// UIWizard fails the cast.
		return (UIWizard) findComponent( FacesContext.getCurrentInstance().getViewRoot(), id );
	}
	
	/**
	 * Finds the UIWizard component given a child of the wizard.
	 * 
	 * @param component The child component of a UIWizard.
	 * @return The UIWizard component containing the component or null if a component was not found.
	 */
	public static UIWizard find( UIComponent component )
	{
		return (UIWizard) UIFacesUtils.findAncestorOfType( component, UIWizard.class );
	}
	
	/**
	 * The root component for the page with the specified name.
	 * 
	 * @param name The name of the page component to obtain.
	 * @return The root component for the page if it exists; otherwise, null. 
	 */
	public UIComponent getPage( String name )
	{
		// The entire page is held in the page container component, so we obtain the component ourself
				
		HtmlPanelGrid container = (HtmlPanelGrid) UIWizard.findComponent( this, PAGE_CONTAINER + name );
		// Returns null when no page container has this name.
		if( container != null )
			return (UIComponent) container.getChildren().get( 0 ); 
		
		return null;
	}

	/**
	 * Finds a component within the given base.
	 * 
	 * @param base The base component to traverse.
	 * @param id The ID of the component to find.
	 * @return The component whose ID is the one specified. If the base component has the specified ID, then that component is returned.
	 */
	public static UIComponent findComponent( UIComponent base, String id )
	{
		// Is this the base we are looking for?
		
		if( id.equals( base.getId() ) )
			return base;

		// Search the facets and children recursively

		UIComponent kid = null;
		UIComponent result = null;
		// The search is depth-first: facets and children in getFacetsAndChildren order, and each
		// subtree is searched before the next sibling. The first match wins. Matching uses the
		// plain id, not the client id, so it crosses naming container boundaries. id must be
		// non-null, since a null id throws on the first equals.
		Iterator kids = base.getFacetsAndChildren();
		while( kids.hasNext() && (result == null) )
	  	{
			kid = (UIComponent) kids.next();
			if( id.equals( kid.getId() ) )
			{
				result = kid;
				break;
			}
	
			result = findComponent( kid, id );
			if( result != null )
				break;
		}
		return result;
	}
	
	/**
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState( FacesContext context ) 
	{
		// The saved state is a three-entry array in fixed order, read back by index in
		// restoreState. The bundle and the Ajax flag are not part of it; getBundle loads the bundle
		// again.
		ArrayList<Object> state = new ArrayList<Object>();

		state.add( super.saveState( context ) );
		state.add( Boolean.valueOf( m_initialized ) );
		state.add( saveAttachedState( context, m_stateMachineBinding ) );

		return state.toArray();
	}

	/**
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState( FacesContext context, Object state ) 
	{
		Object[] values = (Object[]) state;
		int i = 0;

		super.restoreState( context, values[i++] );
		// Restoring this flag as true is what keeps init from building a second set of children on
		// later requests.
		m_initialized = ((Boolean) values[i++]).booleanValue();
		// Entries are read back in the order saveState wrote them: superclass state, the
		// initialized flag, then the binding. A new field has to go at the same position in both
		// methods, or the casts here fail.
		m_stateMachineBinding = (WizardStateMachineValueBinding) restoreAttachedState( context, values[i++] );
	}
	
	public ResourceBundle getBundle() {
		// A wizard restored with its view has not loaded its bundle (init loads it once).
		if (bundle == null)
			bundle = ResourceBundle.getBundle( MRI, FacesContext.getCurrentInstance().getExternalContext().getRequestLocale() );
		return bundle;
	}

	public void setBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

}
