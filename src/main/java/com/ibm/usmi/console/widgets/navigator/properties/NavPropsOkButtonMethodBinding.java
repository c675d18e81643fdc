/*
 * Handles the edit-properties OK button in the navigator. When the clicked component's id contains
 * "editPropsOkButton", it reads the node and its edited property list through two value bindings.
 * It passes them to the controller's editProperties and then hides the dialog through the GUI
 * service held in the current thread context. Failures become on-screen messages and log entries
 * rather than exceptions. saveState and restoreState carry both bindings along with the base class
 * state.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.mb.NavControllerBeanBasedMethodBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

public class NavPropsOkButtonMethodBinding extends NavControllerBeanBasedMethodBinding {
	public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public static final String SEL_FACET = "selectedItems";

	/**
	 * Evaluated on each invoke to get the node being edited; stays null after the no-argument
	 * constructor until restoreState fills it.
	 */
	ValueBinding m_nodeValueBinding;
	/**
	 * Evaluated on each invoke to get the edited cached properties; a null list makes invoke skip
	 * the edit and leave the dialog open.
	 */
	ValueBinding m_propertiesListValueBinding;

	public NavPropsOkButtonMethodBinding() {
		super();
		m_nodeValueBinding = null;
		m_propertiesListValueBinding = null;
	}

	public NavPropsOkButtonMethodBinding(NavControllerBean navController, ValueBinding nodeValueBinding, ValueBinding propertiesListValueBinding) {
		super(navController);

		m_nodeValueBinding = nodeValueBinding;
		m_propertiesListValueBinding = propertiesListValueBinding;
	}

	public Object invoke(FacesContext context, Object parms[], NavControllerBean navController) throws EvaluationException, MethodNotFoundException {
		final String methodName = "invoke";
		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.entering(Log.logger, this.getClass(), methodName);

		// Expects parms[0] to be the ActionEvent; an empty array or another type fails here,
		// outside the try block.
		ActionEvent ae = (ActionEvent)parms[0];
		UIComponent source = ae.getComponent();
		// Any other component firing this binding only gets tracing and a fresh Object back.
		if (source.getId().contains("editPropsOkButton")) {
			try {
				// set up for the edit and commit
				INavNode nodeToEdit = (INavNode)m_nodeValueBinding.getValue(context);
				List<INavControllerCachedProperty> propertiesList = (List<INavControllerCachedProperty>)m_propertiesListValueBinding.getValue(context);
				if (propertiesList != null) {
					// remove any error messages on the screen
					ErrorMessageHelper.removeAllMessages(context);

					navController.editProperties(nodeToEdit, propertiesList);

					if(Log.logger.isEnabled(Level.FINE))
						LogUtils.fine(Log.logger, this.getClass(), methodName, "invoke..committed changes hiding edit dialog");

					// The dialog is hidden only after editProperties returns, so on an exception
					// it stays open showing the error.
					INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
					
					// hide the dialog now
					guiService.hideDialog();
				}
			} catch (NavException e) {
				// The NavException itself is shown to the user before it is logged.
				ErrorMessageHelper.displayMessage(navController.getPortletSession(), navController.getLocale(), e);
				
				if(Log.logger.isEnabled(Level.ERROR))
					LogUtils.exception(Log.logger, this.getClass(), methodName, "unknown problem editing properties", e);
			} catch (Exception e) {
				if(Log.logger.isEnabled(Level.ERROR))
					LogUtils.exception(Log.logger, this.getClass(), methodName, e);
				// Any other failure shows the generic localized UNKNOWN_ERROR text instead of the
				// exception's own message.
				String unknownError = NavUIStringFetcher.getString("UNKNOWN_ERROR", navController.getLocale());
				ErrorMessageHelper.displayMessage(navController.getPortletSession(), unknownError);
			}
		}

		if (Log.logger.isEnabled(Level.FINER))
			LogUtils.exiting(Log.logger, this.getClass(), methodName);

		return new Object();
	}

	public void restoreState(FacesContext context, Object state) {
		Object values[] = (Object[])state;

		int index = 0;
		// Entries are read in the order saveState writes them: base state, node binding,
		// properties list binding; changing one order without the other assigns the wrong values.
		super.restoreState(context, values[index++]);
		m_nodeValueBinding = (ValueBinding)UIComponentBase.restoreAttachedState(context, values[index++]);
		m_propertiesListValueBinding = (ValueBinding)UIComponentBase.restoreAttachedState(context, values[index++]);
	}

	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();

		list.add(super.saveState(context));
		list.add(UIComponentBase.saveAttachedState(context, m_nodeValueBinding));
		list.add(UIComponentBase.saveAttachedState(context, m_propertiesListValueBinding));

		return list.toArray();
	}
}
