package com.ibm.usmi.console.widgets.navigator.history;

import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ValueChangeListener;

/**
 * The command history (bread crumb) of a navigator: its select items (a UISelectItems child) are
 * the collections visited, the current one last; up to SLOTS item links show them (the first, an
 * ellipsis, and the last ones). An item's link hands the item's index to the history's value
 * change listener as the new value.
 */
public class UICommandHistory extends UIPanel
{
	/** The number of item links. */
	public static final int SLOTS = 5;

	private ValueChangeListener m_valueChangeListener;

	public UICommandHistory()
	{
		setRendererType(null);
	}

	/** The command history that holds the component, or the component itself, or null. */
	public static UICommandHistory find(UIComponent component)
	{
		while (component != null && !(component instanceof UICommandHistory))
			component = component.getParent();
		return (UICommandHistory) component;
	}

	/**
	 * The index in the select item list of the item that an item link (slot) shows, or -1 where the
	 * slot shows none. Up to SLOTS items each have their slot; with more, slot 0 shows the first,
	 * slot 1 the ellipsis (the item before the last three) and the other slots the last three.
	 */
	public static int convertIndexToSelectItemListIndex(int selectItemIndex, int size)
	{
		if (selectItemIndex < 0 || selectItemIndex >= SLOTS)
			return -1;
		if (size <= SLOTS)
			return selectItemIndex < size ? selectItemIndex : -1;
		return selectItemIndex == 0 ? 0 : size - SLOTS + selectItemIndex;
	}

	public ValueChangeListener getValueChangeListener()
	{
		return m_valueChangeListener;
	}

	public void setValueChangeListener(ValueChangeListener valueChangeListener)
	{
		m_valueChangeListener = valueChangeListener;
	}

	@Override
	public boolean getRendersChildren()
	{
		return true;
	}

	@Override
	public void encodeBegin(FacesContext context) throws IOException
	{
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("div", this); //$NON-NLS-1$
		writer.writeAttribute("id", getClientId(context), "id"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The rendered item links, separated by "&gt;". */
	@Override
	public void encodeChildren(FacesContext context) throws IOException
	{
		boolean first = true;
		for (Object child : getChildren())
		{
			UIComponent kid = (UIComponent) child;
			if (kid.getRendererType() == null || !kid.isRendered())
				continue;
			if (!first)
				context.getResponseWriter().writeText(" > ", null); //$NON-NLS-1$
			UIUtils.encodeRecursive(context, kid);
			first = false;
		}
	}

	@Override
	public void encodeEnd(FacesContext context) throws IOException
	{
		context.getResponseWriter().endElement("div"); //$NON-NLS-1$
	}

	@Override
	public Object saveState(FacesContext context)
	{
		return new Object[] { super.saveState(context), saveAttachedState(context, m_valueChangeListener) };
	}

	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_valueChangeListener = (ValueChangeListener) restoreAttachedState(context, values[1]);
	}
}
