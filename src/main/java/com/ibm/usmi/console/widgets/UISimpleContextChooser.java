/*
 * Builds a chooser whose children (an optional label, a drop-down and, when enabled with a home
 * id, a Browse button) are made once by init, which the renderer calls. The drop-down's items and
 * chosen index come from ChooserValueBinding, which finds the session bean by the chooser's client
 * id. Changing the drop-down goes through ChoiceListener, which stores the index, saves the
 * contexts and calls the ok listener. Browse adds a multi-select list of the home collection's
 * members and an OK button, and BrowseListener handles both buttons. processUpdates then pushes
 * the bean's current context into the "value" binding.
 */
package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlSessionBeanPanelGrid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.model.SelectItem;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;

/**
 * The simple context chooser: a label and a drop-down of contexts (lists of resources). Its
 * session bean, a {@link SimpleContextChooserBean}, holds the contexts and the chosen one; the
 * "value" binding receives the chosen context.
 */
public class UISimpleContextChooser extends NavHtmlSessionBeanPanelGrid
{
	public static final String COMPONENT_TYPE = UISimpleContextChooser.class.getName();
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.widgets.SimpleContextChooserRenderer"; //$NON-NLS-1$
	/** The id of the drop-down child. */
	public static final String COMBOBOX_ID = "sccCombobox01"; //$NON-NLS-1$
	/** The ids of the Browse button and of the browse list of the home collection's members with its OK button. */
	public static final String BROWSE_ID = "sccBrowse"; //$NON-NLS-1$
	public static final String BROWSE_LIST_ID = "sccBrowseList"; //$NON-NLS-1$
	public static final String BROWSE_OK_ID = "sccBrowseOk"; //$NON-NLS-1$
	/**
	 * Key prefix in the session map, followed by the persistence id, so each chooser id gets its
	 * own entry.
	 */
	private static final String PERSISTENCE_PREFIX = UISimpleContextChooser.class.getName() + "."; //$NON-NLS-1$

	/**
	 * Settings set directly on the component; each one wins over its value binding, and
	 * restoreState replaces the whole map.
	 */
	private HashMap<String, Object> m_props = new HashMap<String, Object>();
	/**
	 * Left out of saveState, so a component rebuilt from saved state has no ok listener until one
	 * is set again.
	 */
	private transient MethodBinding m_okActionListener;

	public UISimpleContextChooser()
	{
		setRendererType(RENDERER_TYPE);
	}

	/**
	 * Lookup order is the component's own value, then its binding, then the default. The binding
	 * is read again on every call, and a binding that yields null also falls back to the default.
	 */
	private Object get(String name, Object defaultValue)
	{
		Object value = m_props.get(name);
		if (value == null)
		{
			ValueBinding vb = getValueBinding(name);
			value = vb == null ? null : vb.getValue(getFacesContext());
		}
		return value == null ? defaultValue : value;
	}

	public String getModelID() { return (String) get("modelID", null); }
	public void setModelID(String value) { m_props.put("modelID", value); }
	public String getHomeID() { return (String) get("homeID", null); }
	public void setHomeID(String value) { m_props.put("homeID", value); }
	public String getHomeParms() { return (String) get("homeParms", null); }
	public void setHomeParms(String value) { m_props.put("homeParms", value); }
	public String getUserHomes() { return (String) get("userHomes", null); }
	public void setUserHomes(String value) { m_props.put("userHomes", value); }
	public String getLabel() { return (String) get("label", null); }
	public void setLabel(String value) { m_props.put("label", value); }
	public String getSelectionPolicy() { return (String) get("selectionPolicy", "multiple"); }
	public void setSelectionPolicy(String value) { m_props.put("selectionPolicy", value); }
	public String getNavigationPolicy() { return (String) get("navigationPolicy", "normal"); }
	public void setNavigationPolicy(String value) { m_props.put("navigationPolicy", value); }
	public String getOnChangeAfterRefresh() { return (String) get("onChangeAfterRefresh", null); }
	public void setOnChangeAfterRefresh(String value) { m_props.put("onChangeAfterRefresh", value); }
	public boolean isIncludeRun() { return (Boolean) get("includeRun", true); }
	public void setIncludeRun(boolean value) { m_props.put("includeRun", value); }
	public boolean isAllResourcesDisabled() { return (Boolean) get("allResourcesDisabled", false); }
	public void setAllResourcesDisabled(boolean value) { m_props.put("allResourcesDisabled", value); }
	public boolean isDisabled() { return (Boolean) get("disabled", false); }
	public void setDisabled(boolean value) { m_props.put("disabled", value); }
	public String getPersistenceID() { return (String) get("persistenceID", null); }
	public void setPersistenceID(String value) { m_props.put("persistenceID", value); }
	public boolean isPerformAjaxOnSelection() { return (Boolean) get("performAjaxOnSelection", false); }
	public void setPerformAjaxOnSelection(boolean value) { m_props.put("performAjaxOnSelection", value); }

	/** The task the chooser serves (its "task" binding); a chooser bean without a task of its own reads it here. */
	public INavTask getTask()
	{
		// Null when the task is neither set nor bound.
		return (INavTask) get("task", null);
	}

	/** The context chosen in the drop-down. */
	public List<INavNode> getValue()
	{
		SimpleContextChooserBean bean = getSimpleContextChooserBean();
		// Without a bean this returns a new empty list on each call, so changes to it never reach
		// the chooser.
		return bean == null ? new ArrayList<INavNode>() : bean.getCurrentSelectedContext();
	}

	/** Adds the context to the drop-down and chooses it. */
	public void setValue(List<INavNode> nodes)
	{
		// Without a bean the nodes are dropped silently.
		SimpleContextChooserBean bean = getSimpleContextChooserBean();
		if (bean != null)
		{
			bean.addContextToDropDown(nodes, true);
		}
	}

	public MethodBinding getOkActionListener() { return m_okActionListener; }
	public void setOkActionListener(MethodBinding listener) { m_okActionListener = listener; }

	public SimpleContextChooserBean getSimpleContextChooserBean()
	{
		return (SimpleContextChooserBean) getNavBaseUIComponentBean();
	}

	@Override
	protected NavBaseUIComponentBean constructBackingBean()
	{
		return new SimpleContextChooserBean(this);
	}

	/** The contexts kept for the chooser of this id in the user's session (none yet: an empty list, which its callers add to). */
	@SuppressWarnings("unchecked")
	public static List<INavNode> getSingleSelectPersistence(String id)
	{
		// A new list made for a missing entry is not put into the session; only
		// setSingleSelectPersistence stores a list.
		List<INavNode> nodes = (List<INavNode>) sessionMap().get(PERSISTENCE_PREFIX + id);
		return nodes != null ? nodes : new ArrayList<INavNode>();
	}

	@SuppressWarnings("unchecked")
	public static void setSingleSelectPersistence(String id, List<INavNode> nodes)
	{
		sessionMap().put(PERSISTENCE_PREFIX + id, nodes);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> sessionMap()
	{
		// Works only inside a faces request, because it reads the session through the current
		// FacesContext.
		return FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
	}

	/**
	 * Called by the renderer before encoding: takes the "initialContext" binding's context as the
	 * chosen one and builds the label and drop-down children once.
	 */
	@SuppressWarnings("unchecked")
	public void init(FacesContext context)
	{
		SimpleContextChooserBean bean = getSimpleContextChooserBean();
		ValueBinding initial = getValueBinding("initialContext"); //$NON-NLS-1$
		// The initial context is added on every init call, before the early return below, so it is
		// applied on each render and not only the first.
		if (bean != null && initial != null && initial.getValue(context) instanceof List)
		{
			bean.addContextToDropDown((List<INavNode>) initial.getValue(context), true);
		}
		// An existing drop-down means the children were already built, so they are not added a
		// second time.
		if (findComponent(COMBOBOX_ID) != null)
		{
			return;
		}
		if (getLabel() != null)
		{
			HtmlOutputLabel label = new HtmlOutputLabel();
			// Ties the label to the drop-down by the drop-down's id.
			label.setFor(COMBOBOX_ID);
			label.setValue(getLabel());
			getChildren().add(label);
		}
		HtmlSelectOneMenu combo = new HtmlSelectOneMenu();
		combo.setId(COMBOBOX_ID);
		combo.setDisabled(isDisabled());
		// The script runs in the browser when the choice changes.
		combo.setOnchange(getOnChangeAfterRefresh());
		// The same binding class serves two roles: false binds the chosen index, and true (below)
		// binds the item list. Both look up the bean by the client id that is current here.
		combo.setValueBinding("value", new ChooserValueBinding(getClientId(context), false)); //$NON-NLS-1$
		combo.addValueChangeListener(new ChoiceListener());
		UISelectItems items = new UISelectItems();
		items.setValueBinding("value", new ChooserValueBinding(getClientId(context), true)); //$NON-NLS-1$
		combo.getChildren().add(items);
		getChildren().add(combo);
		// Browse needs a home collection to list, and it is left out while the chooser is
		// disabled.
		if (!isDisabled() && getHomeID() != null)
		{
			getChildren().add(button(BROWSE_ID, NavUIMRI.CC_BROWSE_BUTTON_LABEL, context));
		}
	}

	private static HtmlCommandButton button(String id, String labelKey, FacesContext context)
	{
		HtmlCommandButton button = new HtmlCommandButton();
		button.setId(id);
		// before the page's checks, which fields not yet filled in would fail
		button.setImmediate(true);
		// The label comes from the NavUIMRI bundle in the view root's locale; a missing key throws
		// MissingResourceException.
		button.setValue(ResourceBundle.getBundle(NavUIMRI.class.getName(), context.getViewRoot().getLocale()).getString(labelKey));
		button.addActionListener(new BrowseListener());
		return button;
	}

	private INavCollection getHomeCollection() throws Exception
	{
		INavModel model = NavModelRegistry.getInstance().getNavModel(getModelID());
		String parms = getHomeParms();
		// homeParms is split on commas, and null or empty gives no parms; for example "a=1,b=2"
		// becomes {"a=1","b=2"}.
		return model.getCollection(getHomeID(), parms == null || parms.length() == 0 ? new String[0] : parms.split(",")); //$NON-NLS-1$
	}

	/**
	 * Browse lists the home collection's members with OK; OK adds the chosen members (the first
	 * only, with the single selection policy) as a context of the drop-down, makes it the chosen
	 * one and calls the okActionListener.
	 */
	public static class BrowseListener implements ActionListener, Serializable
	{
		private static final long serialVersionUID = 1L;

		public void processAction(ActionEvent event) throws AbortProcessingException
		{
			// The event may come from Browse or from OK, and the source button's id chooses the
			// branch below.
			UISimpleContextChooser chooser = find(event.getComponent());
			FacesContext context = FacesContext.getCurrentInstance();
			UIComponent list = chooser.findComponent(BROWSE_LIST_ID);
			try
			{
				// The home collection is fetched for both buttons. Any failure here or later is
				// wrapped in AbortProcessingException.
				INavCollection home = chooser.getHomeCollection();
				if (BROWSE_ID.equals(event.getComponent().getId()))
				{
					// A second Browse click while the list is already shown does nothing.
					if (list != null)
						return;
					HtmlSelectManyListbox listbox = new HtmlSelectManyListbox();
					listbox.setId(BROWSE_LIST_ID);
					List<SelectItem> members = new ArrayList<SelectItem>();
					for (INavNode node : home.getAllNodes())
						members.add(new SelectItem(node.getNodeId().getUniqueId(), node.getLabel()));
					UISelectItems items = new UISelectItems();
					items.setId(BROWSE_LIST_ID + "Items"); //$NON-NLS-1$
					items.setValue(members);
					listbox.getChildren().add(items);
					chooser.getChildren().add(listbox);
					chooser.getChildren().add(button(BROWSE_OK_ID, NavUIMRI.OK_BUTTON_LABEL, context));
					return;
				}
				List<INavNode> chosen = new ArrayList<INavNode>();
				// The raw submitted ids are read because the OK button is immediate. Its action
				// runs after decoding but before the list's own conversion and validation.
				Object[] values = list == null ? null : (Object[]) ((HtmlSelectManyListbox) list).getSubmittedValue();
				for (int i = 0; values != null && i < values.length; i++)
				{
					// Under the "single" policy only the first submitted id is kept; for example
					// {"a","b"} gives [a]. Any other policy keeps every id.
					if (chosen.isEmpty() || !"single".equals(chooser.getSelectionPolicy())) //$NON-NLS-1$
						chosen.add(home.getNode((String) values[i]));
				}
				// The list and the OK button are removed even when nothing was chosen.
				chooser.getChildren().remove(list);
				chooser.getChildren().remove(chooser.findComponent(BROWSE_OK_ID));
				SimpleContextChooserBean bean = chooser.getSimpleContextChooserBean();
				// Only a non-null result flags the selection as changed by Browse and calls the ok
				// listener.
				if (bean.addAndSaveContextToDropDown(chosen, true) != null)
				{
					bean.setSelectionUpdatedByBrowse(true);
					if (chooser.getOkActionListener() != null)
						chooser.getOkActionListener().invoke(context, new Object[] { event });
				}
			}
			catch (Exception e)
			{
				throw new AbortProcessingException(e);
			}
		}
	}

	/** Hands the chosen context to the "value" binding. */
	@Override
	public void processUpdates(FacesContext context)
	{
		// Children update first, so the drop-down's new index is already in the bean when the
		// context is read.
		super.processUpdates(context);
		ValueBinding vb = getValueBinding("value"); //$NON-NLS-1$
		SimpleContextChooserBean bean = getSimpleContextChooserBean();
		// A read-only binding is skipped, so the value is never written to it.
		if (vb != null && bean != null && !vb.isReadOnly(context))
		{
			vb.setValue(context, bean.getCurrentSelectedContext());
		}
	}

	@Override
	public Object saveState(FacesContext context)
	{
		// Only the super state and the settings map are saved.
		return new Object[] { super.saveState(context), m_props };
	}

	@SuppressWarnings("unchecked")
	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_props = (HashMap<String, Object>) values[1];
	}

	private static UISimpleContextChooser find(UIComponent component)
	{
		// Walks up the parents until it reaches a chooser; it returns null when none holds the
		// component.
		while (component != null && !(component instanceof UISimpleContextChooser))
			component = component.getParent();
		return (UISimpleContextChooser) component;
	}

	/** The drop-down's items or chosen item, read from the chooser's session bean. */
	public static class ChooserValueBinding extends ValueBinding implements Serializable
	{
		private static final long serialVersionUID = 1L;
		private String m_clientId;
		/**
		 * True for the read-only item list, false for the writable chosen index.
		 */
		private boolean m_items;

		public ChooserValueBinding() { }

		public ChooserValueBinding(String clientId, boolean items)
		{
			m_clientId = clientId;
			m_items = items;
		}

		private SimpleContextChooserBean bean()
		{
			// The bean is found by client id on each call, so the binding keeps no reference to
			// the bean.
			return (SimpleContextChooserBean) getNavBaseUIComponentBean(m_clientId);
		}

		public Object getValue(FacesContext context)
		{
			SimpleContextChooserBean bean = bean();
			if (bean == null) return null;
			// For the items role this gives the drop-down list; otherwise it gives the chosen
			// index as an Integer.
			return m_items ? (Object) bean.getDropDownList() : bean.getCurrentSelectedItemInteger();
		}

		public void setValue(FacesContext context, Object value)
		{
			SimpleContextChooserBean bean = bean();
			// Writes to the items role and null values are ignored.
			if (bean != null && !m_items && value != null)
			{
				// The submitted value is turned into text and then into an Integer, so a
				// non-numeric value throws NumberFormatException.
				bean.setCurrentSelectedItemInteger(Integer.valueOf(value.toString()));
			}
		}

		public boolean isReadOnly(FacesContext context) { return m_items; }

		public Class getType(FacesContext context) { return m_items ? List.class : Integer.class; }
	}

	/** Keeps the context chosen in the drop-down and calls the chooser's ok listener. */
	public static class ChoiceListener implements ValueChangeListener, Serializable
	{
		private static final long serialVersionUID = 1L;

		public void processValueChange(ValueChangeEvent event)
		{
			UISimpleContextChooser chooser = find(event.getComponent());
			SimpleContextChooserBean bean = chooser == null ? null : chooser.getSimpleContextChooserBean();
			// Nothing happens when no chooser or bean is found, or when the new value is null.
			if (bean == null || event.getNewValue() == null) return;
			bean.setCurrentSelectedItemInteger(Integer.valueOf(event.getNewValue().toString()));
			// Saves the contexts so the new choice persists, and only then notifies the ok
			// listener.
			bean.saveContexts();
			if (chooser.getOkActionListener() != null)
			{
				chooser.getOkActionListener().invoke(FacesContext.getCurrentInstance(), new Object[] { event });
			}
		}
	}
}
