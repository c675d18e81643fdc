/*
 * Wraps a properties-tab task so it can appear as a page inside a wizard. Each wizard callback is
 * forwarded to the task when the task also implements IWizardPage. Otherwise the page falls back
 * to the task's display info, a VALID status or a no-op. write() completes the task through
 * ICompletionHandler when the task supports it. Visibility depends on an optional endpoint filter
 * applied to the systems currently selected in the shared system chooser bean.
 */
package com.ibm.usmi.console.updates.wizards.gettingstarted;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;

import java.util.List;

import javax.faces.component.UIComponent;

/**
 * Dynamic page which wraps a task as a wizard page
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
class GettingStartedDynamicPage implements IWizardDynamicPage {

    static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";

	/**
	 * Every method dereferences this task without a check, so it must be non-null.
	 */
	private IPropertiesTabTask m_task = null;

	/**
	 * When null, the page is never hidden, whatever systems are selected.
	 */
	private IEndpointFilter m_filter = null;

	/**
	 * constructor for dynamic page
	 * @param task - an instance of the IPropertiesTabTask interface
	 * @param filter - optional filter deciding for which selected systems the page is shown
	 */
	public GettingStartedDynamicPage(IPropertiesTabTask task,IEndpointFilter filter){
		m_task = task;
		m_filter = filter;
	}

	public UIComponent getPage() {
	     // The component is requested with both arguments null, and the cast assumes the task
	     // returns a JSF UIComponent.
	     return (UIComponent)m_task.getUIComponent(null,null);
	}

	public String getWizardTitle() {
		if( m_task instanceof IWizardPage ){
			return ((IWizardPage)m_task).getWizardTitle();
		}else{
			return m_task.getDisplayInfo().getTitle(UpdateBaseBean.getLocale());
		}
	}

	public String getWizardTOCTitle() {
		if( m_task instanceof IWizardPage ){
			return ((IWizardPage)m_task).getWizardTOCTitle();
		}else{
			// Without a separate table-of-contents title, the entry reuses the wizard title, which
			// may itself come from the task's display info.
			return getWizardTitle();
		}
	}

	public String getWizardDescription() {
		if( m_task instanceof IWizardPage ){
			return ((IWizardPage)m_task).getWizardDescription();
		}else{
			return m_task.getDisplayInfo().getDescription(UpdateBaseBean.getLocale());
		}
	}

	@Override
	public String getPageName() {
		// Appending the object's hash code gives each wrapped task its own page name under the
		// shared prefix.
		return "customGettingStartedPage" + this.hashCode();
	}

	@Override
	public boolean isHidden() {
		if( m_filter != null ){
			boolean hidden = true;
			// The page stays hidden unless at least one selected element is an
			// IManageableComponent accepted by the filter. For example, with two selected
			// components where only the second passes, the loop returns false at the second. An
			// empty selection leaves the page hidden.
			List<IManageableElement> selectedSystems = SystemChooserPageBean.getInstance().getSelectedElements();
			for( final IManageableElement element : selectedSystems ){
				if( element instanceof IManageableComponent ) {
					if( m_filter.accept( (IManageableComponent) element )){
						return false;
					}
				}
			}
			return hidden;
		}else{
			return false;
		}
	}

	public void performPostProcessing() {
		if( m_task instanceof IWizardPage ){
			((IWizardPage)m_task).performPostProcessing();
		}
	}

	public void performPreProcessing() {
		if( m_task instanceof IWizardPage ){
			((IWizardPage)m_task).performPreProcessing();
		}
	}

	public void reset() {
		if( m_task instanceof IWizardPage ){
			((IWizardPage)m_task).reset();
		}
	}

	public PageStatus validate(boolean displayMessages) {
		if( m_task instanceof IWizardPage ){
			return ((IWizardPage)m_task).validate(displayMessages);
		}else{
			// Tasks without wizard validation never block navigation.
			return PageStatus.VALID;
		}
	}

	public boolean write() {
		if( m_task instanceof ICompletionHandler ){
			// A null result from pageComplete counts as failure, so write returns false.
			return  ((ICompletionHandler)m_task).pageComplete(UpdateBaseBean.getCurrentPortletSession()) != null;
		}else{
			return true;
		}
	}
}
