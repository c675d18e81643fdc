package com.ibm.usmi.console.compliance.impl;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.compliance.ComplianceBaseBean;
import com.ibm.usmi.console.compliance.ComplianceStringFetcher;
import com.ibm.usmi.console.compliance.ComplianceSystemSelectionBean;
import com.ibm.usmi.console.compliance.ComplianceUtility;
import com.ibm.usmi.console.compliance.IComplianceCheckCompletionHandler;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Main bean that backs the various UI elements for the various
 * compliance check types.
 */
public class ComplianceTaskBean  extends ComplianceBaseBean {
	static final String copyright = 
		"(C) Copyright Example Corp. 2006, 2007.";;
	
	/**
	 * Holds the HTML ui components for the page
	 */
	private UIComponent m_pageLayout = null;
	
	/**
	 * This class holds all of the compliance extensions and performs management of 
	 * the navigators.
	 */
	private ComplianceExtension m_extensions = null;

	/**
	 * Cached label 
	 */
	private String m_label = "";
	
	/**
	 * set this to true once we have some target resource
	 */
	private boolean m_refreshed = false;
	
	/**
	 * Constructor
	 */
	public ComplianceTaskBean() {
		super();
		m_pageLayout = new HtmlPanelBox();
		m_pageLayout.setId("complianceLayoutPanel");
		// Check types use the complianceCheckType element, with the class named by its checkSetup
		// attribute.
		m_extensions = new ComplianceExtension(
			"complianceCheckType",
			"checkSetup"
		);
		m_pageLayout.getChildren().add(m_extensions.getCompliancePage());
	}
	
	public String getLabel() {
		// An empty or null label counts as not yet calculated. With no target, it is recomputed on
		// every call; refresh always recomputes it.
		if (m_label == null || m_label.equals("")) {
			m_label = calculateLabel();
		}
		
		return m_label;
	}
	
	/**
	 * Returns the root UI component for this bean's JSP
	 * 
	 * @return the root UIComponent
	 */
	public UIComponent getPageLayout() {
		return m_pageLayout;
	}

	/**
	 * Sets the root UI component for this bean's JSP 
	 */
	public void setPageLayout(UIComponent pageLayout) {
		m_pageLayout = pageLayout;
	}
	
	/**
	 * Does this have a context object ?
	 * @return true or false
	 */
	public boolean getHasContext() {
		ComplianceSystemSelectionBean systems = ComplianceSystemSelectionBean.getInstance();
		// True when targets are known, or once a refresh has happened while a selection exists.
		return (systems.getTargets() != null || ((systems.getSelection() != null) && m_refreshed));
	}

	/**
	 * Handler for the OK button push events
	 * 
	 * @param event the event to process
	 */
	public void onOK(ActionEvent event) {
		String methodName = "onOK";
		if(m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}
		
		// The page closes only when every collection reports it is complete. Otherwise it stays
		// open.
		if ( save() ) {
			closePage();
		}
		
		if(m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
	}
	
	/**
	 * Handler for the CANCEL  button push events
	 * 
	 * @param event the event to process
	 */
	public void onCancel(ActionEvent event) {
		String methodName = "onCancel";
		if(m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}
		
		doCancel();

		if(m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}
	}
	
	/**
	 * Handler for the REFRESH  button push events
	 * 
	 * @param event the event to process
	 */
	public void onRefresh(ActionEvent event) {
		// Any dirty collection triggers the save dialog, and the refresh is left to the Yes or No
		// button. Otherwise the page refreshes at once.
		boolean isDirty = false;
		
		List<INavCollection> collections = m_extensions.getNavCollections();
		for (INavCollection collection : collections) {
			if (collection instanceof IComplianceCheckCompletionHandler) {
				if (((IComplianceCheckCompletionHandler)collection).isDirty()) {
					isDirty = true;
					break;
				}
			}
		}

		if (isDirty) {
			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			guiService.showDialog(
			    ComplianceStringFetcher.getString("SAVE_TITLE", getLocale()), 
			    buildSavePanel()
			);
        } else {
        	refresh();
        }
		
		// reevaluate is we have a target
		ComplianceSystemSelectionBean systems = ComplianceSystemSelectionBean.getInstance();
		if ((systems.getSelection() != null)) {
			m_refreshed = true;
		}
	}
		
	/**
	 * Handler for the YES button push events
	 * 
	 * @param event the event to process
	 */
	public void onSaveYes(ActionEvent event) {
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		// The dialog is closed before saving. If saving fails, it stays closed and no refresh
		// happens.
		guiService.hideDialog();
		
		if (save()) {
			refresh();
		}
	}

	/**
	 * Handler for the NO button push events
	 * 
	 * @param event the event to process
	 */
	public void onSaveNo(ActionEvent event) {
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();
		// Refreshing without saving discards pending changes.
		refresh();
	}

	/**
	 * Handler for the CANCEL button push events
	 * 
	 * @param event the event to process
	 */
	public void onSaveCancel(ActionEvent event) {
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();
	}
	
	/**
	 * Completes all of the collections; returns false as soon as one of them
	 * is not complete.
	 */
	private boolean save() {
		
		// Collections that are not completion handlers count as complete. An empty list returns
		// true.
		List<INavCollection> collections = m_extensions.getNavCollections();
		for (INavCollection collection : collections) {
			if (collection instanceof IComplianceCheckCompletionHandler) {
				if (!((IComplianceCheckCompletionHandler)collection).pageComplete()) {
					return false;
				}
			}
		}
				
		return true;
	}
	
	/**
	 * Refresh all of the collections
	 */
	private void refresh() {
		// The label is recalculated before the collections refresh, so it follows the current
		// target.
		m_label = calculateLabel();
		
		List<INavCollection> collections = m_extensions.getNavCollections();
		for (INavCollection collection : collections) {
			if (collection instanceof IComplianceCheckCompletionHandler) {
				((IComplianceCheckCompletionHandler)collection).refresh();
			}
		}
	}

	/**
	 * Derive the label from the target object.
	 * 
	 * @return The label.
	 */
	private String calculateLabel() {
		// Only the first target names the label. No targets gives an empty label.
		List<IManageableElement> targets = ComplianceUtility.getExtensionTarget();
		if (targets == null || targets.size() == 0) {
			return "";
		}
		
		IManageableElement target = targets.get(0);
		Property s = target.getProperty("DisplayName", getLocale());
		if (target instanceof IGroup) {
			return ComplianceStringFetcher.getString("COMPLIANCE_GROUP_LABEL", getLocale(), s.getValue());
		} else {
			return ComplianceStringFetcher.getString("COMPLIANCE_SYSTEM_LABEL", getLocale(), s.getValue());
		}
	}
	
	/**
	 * Build the small info panel shown in a dialog which asks a question about 
	 * saving with a yes , no and cancel response
	 * 
	 * @return the UIComponent containing the question and buttons
	 */
	private UIComponent buildSavePanel() {
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId("saveContainer");
		container.setColumns(1);
		container.setCellpadding("4");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");

		// add the question
		HtmlOutputText question = new HtmlOutputText();
		question.setId("saveContainer_question");
		question.setValue(ComplianceStringFetcher.getString("SAVE_QUESTION", getLocale()));
		container.getChildren().add(question);

		// add the buttons
		HtmlPanelBox buttons = new HtmlPanelBox();
		buttons.setId("saveContainer_buttons");
		buttons.setAlign("left");
		container.getChildren().add(buttons);
		
		HtmlCommandExButton yesButton = new HtmlCommandExButton();
		yesButton.setId("saveContainer_yesButton");
		yesButton.setTitle(ComplianceStringFetcher.getString("BUTTON_YES", getLocale()));
		yesButton.setValue(ComplianceStringFetcher.getString("BUTTON_YES", getLocale()));
		// Each button routes to the handler on this bean instance.
		yesButton.addActionListener(new ActionListener() {
			public void processAction(ActionEvent event) throws AbortProcessingException {
				onSaveYes(event);
			}
		});
		buttons.getChildren().add(yesButton);
		
		HtmlCommandExButton noButton = new HtmlCommandExButton();
		noButton.setId("saveContainer_noButton");
		noButton.setTitle(ComplianceStringFetcher.getString("BUTTON_NO", getLocale()));
		noButton.setValue(ComplianceStringFetcher.getString("BUTTON_NO", getLocale()));
		noButton.addActionListener(new ActionListener() {
			public void processAction(ActionEvent event) throws AbortProcessingException {
				onSaveNo(event);
			}
		});
		buttons.getChildren().add(noButton);
		
		HtmlCommandExButton cancelButton = new HtmlCommandExButton();
		cancelButton.setId("saveContainer_cancelButton");
		cancelButton.setTitle(ComplianceStringFetcher.getString("BUTTON_CANCEL", getLocale()));
		cancelButton.setValue(ComplianceStringFetcher.getString("BUTTON_CANCEL", getLocale()));
		cancelButton.addActionListener(new ActionListener() {
			public void processAction(ActionEvent event) throws AbortProcessingException {
				onSaveCancel(event);
			}
		});
		buttons.getChildren().add(cancelButton);

		return container;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.compliance.ComplianceBaseBean#destroy()
	 */
	@Override
	public void destroy() {
		m_pageLayout = null;
		m_extensions = null;
		m_label = null;
		super.destroy();
	}
	
	/**
	 * Returns the current instance of this bean.
	 * 
	 * @return the instance
	 */
	public static ComplianceTaskBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ComplianceTaskBean)fc.getApplication().createValueBinding(
				"#{complianceBean}").getValue(fc);
	}
}
