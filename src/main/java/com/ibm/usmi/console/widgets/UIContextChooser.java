package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The context chooser: a navigator over the chooser's model and home, in which the user picks
 * resources. The picked resources are its value (getSelectedValue) and go to its "value" binding.
 */
public class UIContextChooser extends UINavigator
{
	public static final String COMPONENT_TYPE = UIContextChooser.class.getName();

	private HashMap<String, Object> m_chooserProps = new HashMap<String, Object>();

	public String getUserHomes() { return (String) m_chooserProps.get("userHomes"); }
	public void setUserHomes(String value) { m_chooserProps.put("userHomes", value); }
	public String getInstructions() { return (String) m_chooserProps.get("instructions"); }
	public void setInstructions(String value) { m_chooserProps.put("instructions", value); }
	public boolean isAllResourcesDisabled() { return Boolean.TRUE.equals(m_chooserProps.get("allResourcesDisabled")); }
	public void setAllResourcesDisabled(boolean value) { m_chooserProps.put("allResourcesDisabled", Boolean.valueOf(value)); }

	/**
	 * The home collection: the page's, else all resources (the resource navigator's groups, the
	 * chooser's "Groups") unless they are disabled, else the user's home.
	 */
	@Override
	public String getHomeID()
	{
		String home = super.getHomeID();
		return home != null ? home : !isAllResourcesDisabled() ? "RESOURCE_NAVIGATOR" : getUserHomes(); //$NON-NLS-1$
	}

	/** The resources picked in the chooser; an empty list where none are. */
	public List<INavNode> getSelectedValue()
	{
		NavControllerBean bean = getNavControllerBean();
		return bean == null ? new ArrayList<INavNode>() : bean.getSelectedNodes();
	}

	/** The chooser opens with its value picked: its "value" binding is its initial selection where it has none of its own. */
	@Override
	public ValueBinding getValueBinding(String name)
	{
		ValueBinding vb = super.getValueBinding(name);
		return vb == null && "initialSelection".equals(name) ? super.getValueBinding("value") : vb; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Hands the picked resources to the "value" binding. */
	@Override
	public void processUpdates(FacesContext context)
	{
		super.processUpdates(context);
		ValueBinding vb = getValueBinding("value"); //$NON-NLS-1$
		if (vb != null && !vb.isReadOnly(context))
		{
			vb.setValue(context, getSelectedValue());
		}
	}

	@Override
	public Object saveState(FacesContext context)
	{
		return new Object[] { super.saveState(context), m_chooserProps };
	}

	@SuppressWarnings("unchecked")
	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_chooserProps = (HashMap<String, Object>) values[1];
	}
}
