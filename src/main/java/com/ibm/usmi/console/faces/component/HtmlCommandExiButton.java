package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class extends HtmlCommandExButton and just overrides getStyleClass()
 * to render the button as disabled if necessary.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class HtmlCommandExiButton extends HtmlCommandExButton {
	
	private UIWizard wizard = null;
	private FacesContext context = null;
	
	@Override
	public String getStyleClass()  {
		// A button restored with its view is not handed its wizard again: it is the enclosing one.
		for (UIComponent c = getParent(); this.wizard == null && c != null; c = c.getParent())
			if (c instanceof UIWizard)
				this.wizard = (UIWizard) c;
		UIWizard wizard = this.wizard;
		// The state machine is looked up on every call by the wizard's id, so the style always
		// follows the current wizard step.
		AbstractWizardStateMachine stateMachine = UIWizard.getStateMachine(FacesContext.getCurrentInstance(), this.wizard.getId());
		// Buttons are told apart only by comparing their title with the localized bundle text. A
		// title that differs from the bundle string is never rendered disabled.
		if (stateMachine != null) {
			/*
			 * Render the Back, Next or Finish button as disabled when the
			 * wizard state machine reports it as disabled.
			 */
			if (this.getTitle().equals(ResourceHandler.getString(this.wizard.getBundle(),"TITLE_BACK")) &&
			    stateMachine.isBackDisabled()) {
				 return "commandButton_disabled";
			} else if (this.getTitle().equals(ResourceHandler.getString(this.wizard.getBundle(),"TITLE_NEXT")) &&
				 stateMachine.isNextDisabled()) {
				 return "commandButton_disabled";
			} else if (this.getTitle().equals(ResourceHandler.getString(this.wizard.getBundle(),"LABEL_FINISH")) &&
				 stateMachine.isFinishDisabled()) {
				 return "commandButton_disabled";
			}
		}
		
		// This is reached when there is no state machine, no title matches, or the matching step
		// is enabled.
		return super.getStyleClass();
	}

	public void setAbstractWizardStateMachine(UIWizard wiz) {
		wizard = wiz;
	}
}
