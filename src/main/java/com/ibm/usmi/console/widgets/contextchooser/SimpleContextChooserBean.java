package com.ibm.usmi.console.widgets.contextchooser;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * The session bean of a simple context chooser: the contexts (lists of resources) offered in its
 * drop-down, the one chosen, and the task the chooser serves. saveContexts keeps the chosen
 * context for the chooser's id, so the next chooser of that id starts with it.
 */
public class SimpleContextChooserBean extends NavBaseUIComponentBean
{
	private final List<List<INavNode>> m_contexts = new ArrayList<List<INavNode>>();
	private int m_current = -1;
	private INavTask m_task;
	private boolean m_selectionUpdatedByBrowse = false;

	public SimpleContextChooserBean(UIComponent component)
	{
		super(component);
		List<INavNode> saved = UISimpleContextChooser.getSingleSelectPersistence(component.getId());
		if (saved != null && !saved.isEmpty())
		{
			addContextToDropDown(saved, true);
		}
	}

	public UISimpleContextChooser getSimpleChooserUI()
	{
		return (UISimpleContextChooser) getComponent();
	}

	public INavTask getTask()
	{
		return m_task;
	}

	public String getId()
	{
		return getComponent().getId();
	}

	public boolean isIncludeAjax()
	{
		return getSimpleChooserUI().isIncludeAjax();
	}

	/** OK of the chooser's browse dialog: closes the dialog (subclasses take its selection first). */
	public void handleOK(FacesContext context, Object[] params)
	{
		hideDialog();
	}

	/** Cancel of the chooser's browse dialog: closes the dialog. */
	public void handleCancel(ActionEvent event)
	{
		hideDialog();
	}

	private static void hideDialog()
	{
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
				INavGuiService.class.getName());
		if (guiService != null)
		{
			guiService.hideDialog();
		}
	}

	public void setTask(INavTask task)
	{
		m_task = task;
	}

	/** The chosen context, or an empty list where none is chosen. */
	public List<INavNode> getCurrentSelectedContext()
	{
		if (m_current < 0 || m_current >= m_contexts.size())
		{
			return new ArrayList<INavNode>();
		}
		return new ArrayList<INavNode>(m_contexts.get(m_current));
	}

	public Integer getCurrentSelectedItemInteger()
	{
		return Integer.valueOf(m_current);
	}

	public void setCurrentSelectedItemInteger(Integer item)
	{
		m_current = item == null ? -1 : item.intValue();
	}

	public boolean isSelectionUpdatedByBrowse()
	{
		return m_selectionUpdatedByBrowse;
	}

	public void setSelectionUpdatedByBrowse(boolean updated)
	{
		m_selectionUpdatedByBrowse = updated;
	}

	/**
	 * Adds the context to the drop-down (an equal context already there is reused) and answers its
	 * item; select makes it the chosen one. No item for an empty context.
	 */
	public SelectItem addContextToDropDown(List<INavNode> nodes, boolean select)
	{
		if (nodes == null || nodes.isEmpty())
		{
			return null;
		}
		int index = indexOf(nodes);
		if (index < 0)
		{
			m_contexts.add(new ArrayList<INavNode>(nodes));
			index = m_contexts.size() - 1;
		}
		if (select)
		{
			m_current = index;
		}
		return getItem(index);
	}

	public SelectItem addAndSaveContextToDropDown(List<INavNode> nodes, boolean select)
	{
		SelectItem item = addContextToDropDown(nodes, select);
		saveContexts();
		return item;
	}

	/** Keeps the chosen context for this chooser's id. */
	public void saveContexts()
	{
		UISimpleContextChooser.setSingleSelectPersistence(getComponent().getId(), getCurrentSelectedContext());
	}

	/** The drop-down's items, one per context. */
	public List<SelectItem> getDropDownList()
	{
		List<SelectItem> items = new ArrayList<SelectItem>();
		for (int i = 0; i < m_contexts.size(); i++)
		{
			items.add(getItem(i));
		}
		return items;
	}

	/** The script that enables (or disables) the chooser's drop-down in the page. */
	public String getJSForEnableChooser(boolean enable)
	{
		String id = getComponent().getClientId(FacesContext.getCurrentInstance())
				+ ":" + UISimpleContextChooser.COMBOBOX_ID; //$NON-NLS-1$
		return "(function(){var e=document.getElementById('" + id //$NON-NLS-1$
				+ "');if(e){e.disabled=" + !enable + ";}})();"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private SelectItem getItem(int index)
	{
		StringBuilder label = new StringBuilder();
		for (INavNode node : m_contexts.get(index))
		{
			if (label.length() > 0)
			{
				label.append(", "); //$NON-NLS-1$
			}
			label.append(node.getLabel());
		}
		return new SelectItem(Integer.valueOf(index), label.toString());
	}

	private int indexOf(List<INavNode> nodes)
	{
		for (int i = 0; i < m_contexts.size(); i++)
		{
			List<INavNode> context = m_contexts.get(i);
			if (context.size() == nodes.size() && ids(context).equals(ids(nodes)))
			{
				return i;
			}
		}
		return -1;
	}

	private static List<Object> ids(List<INavNode> nodes)
	{
		List<Object> ids = new ArrayList<Object>();
		for (INavNode node : nodes)
		{
			ids.add(node.getNodeId());
		}
		return ids;
	}
}
