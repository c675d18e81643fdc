package com.ibm.usmi.console.widgets.navigator.mb;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.tasks.NavGetNewCollectionTask;
import com.ibm.usmi.console.widgets.navigator.tasks.NavPropertiesViewTask;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Collections;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

/**
 * Value change handler of the navigator's Ajax hidden field, which a table cell's link sets to the
 * cell's property id and view row (NavTableAjaxHiddenFieldValueBinding): the property's task runs
 * on the row's node; a node name without a task runs the node's default task on it, else opens the
 * node's default navigation (a group's members), or its properties where the node leads nowhere.
 */
public class NavAjaxHiddenFieldValueChangedMethodBinding extends NavControllerBeanBasedMethodBinding
{
	public NavAjaxHiddenFieldValueChangedMethodBinding()
	{
	}

	public NavAjaxHiddenFieldValueChangedMethodBinding(NavControllerBean navController)
	{
		super(navController);
	}

	@Override
	public Object invoke(FacesContext context, Object[] params, NavControllerBean navController)
	{
		ValueChangeEvent event = (ValueChangeEvent) params[0];
		String value = (String) event.getNewValue();
		// the same cell may be clicked again
		((UIInput) event.getComponent()).setValue(""); //$NON-NLS-1$
		int separator = value == null ? -1 : value.lastIndexOf(':');
		IPluggableView view = navController.getCurrentView();
		if (separator < 0 || !(view instanceof NavPluggableNodeTableView))
			return null;
		try
		{
			INavNode node = ((NavPluggableNodeTableView) view).getNode(Integer.parseInt(value.substring(separator + 1)));
			INavProperty property = node == null ? null : navController.getProperty(node, value.substring(0, separator));
			if (property == null)
				return null;
			INavTask task = NavUtil.getTaskForNodeProperty(context, navController, node, property);
			// the cell's task acts on its row's node as the selected one (a monitor name's Properties)
			if (task != null)
				navController.setSelectedNode(node);
			if (task == null && property.getValueType() == INavProperty.NODE_NAME)
			{
				NavSnapshot snapshot = new NavSnapshot(navController, navController.getNavCollection(),
								Collections.singletonList(node), null);
				INavigationHint hint = node.getDefaultNavigationHint();
				// the node's own default task acts on it as the selected one
				task = node.getDefaultTask();
				if (task != null)
					navController.setSelectedNode(node);
				else if (hint != null)
					task = new NavGetNewCollectionTask(hint.getId(), hint.getLabel(), snapshot, hint);
				else
					task = new NavPropertiesViewTask("PROPERTIES", null, snapshot, node); //$NON-NLS-1$
			}
			if (task != null)
				NavUtil.runNavTask(task, navController);
		}
		catch (NavException e)
		{
			ErrorMessageHelper.displayMessage(navController.getPortletSession(), navController.getLocale(), e);
		}
		return null;
	}
}
