/*
 * Builds the preferences page's JSF component tree once, in encodeBegin, when the component has no
 * children. The tree is a two-column grid of preference rows followed by a three-column grid of
 * buttons. Every value binding and method binding gets the NavPreferencesBean that
 * constructBackingBean creates for this component. The width set on the component goes to the row
 * grid and is saved with the view's state, after the superclass state.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesDefaultViewForMapCollectionValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesEnableTableForAccessibilityValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesNumRowsEmbeddedTableValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesNumRowsMainTableValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesPersistPaletteOrderStateValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesPlaySoundWhenDataChangesValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesPreferredMapNodeSizeValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesSupportAreaVisibleOnStartupValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesUseLastSizeOnStartupValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesViewportSizeHeightValueBinding;
import com.ibm.usmi.console.widgets.navigator.preferences.vb.NavPreferencesViewportSizeWidthValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUIComponentBase;

import java.io.IOException;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * The navigator preferences page: one row per preference, bound to the session's
 * {@link NavPreferencesBean}, and the OK, Apply and Cancel buttons.
 */
public class UINavPreferences extends NavUIComponentBase
{
	public static final String COMPONENT_FAMILY = UINavPreferences.class.getName();

	/**
	 * Width applied to the row grid; it stays null if never set, and is kept across requests by
	 * saveState and restoreState.
	 */
	private String m_width;

	public String getFamily()
	{
		return COMPONENT_FAMILY;
	}

	public void setWidth(String width)
	{
		m_width = width;
	}

	@Override
	protected NavBaseUIComponentBean constructBackingBean()
	{
		return new NavPreferencesBean(this);
	}

	/** Builds the rows on the first rendering; later requests restore them with the view. */
	@Override
	public void encodeBegin(FacesContext context) throws IOException
	{
		// Rows are built only when there are no children. Later renderings find the restored
		// children, so the rows are not duplicated and keep their bindings.
		if (getChildCount() == 0)
		{
			// The cast requires the backing bean to be the NavPreferencesBean made in
			// constructBackingBean.
			NavPreferencesBean bean = (NavPreferencesBean) getNavBaseUIComponentBean();
			HtmlPanelGrid grid = new HtmlPanelGrid();
			grid.setId("prefsGrid"); //$NON-NLS-1$
			// Every input or checkbox call adds exactly two cells, so each preference fills one
			// grid row. Inputs put the label first, checkboxes put it second.
			grid.setColumns(2);
			grid.setWidth(m_width);
			List<UIComponent> rows = grid.getChildren();
			input(rows, bean, "ROWS_PER_TABLE_LABEL", new NavPreferencesNumRowsMainTableValueBinding(bean)); //$NON-NLS-1$
			input(rows, bean, "ROWS_PER_EMBEDDED_TABLE_LABEL", new NavPreferencesNumRowsEmbeddedTableValueBinding(bean)); //$NON-NLS-1$
			input(rows, bean, "PREFERRED_MAP_NODE_SIZE_LABEL", new NavPreferencesPreferredMapNodeSizeValueBinding(bean)); //$NON-NLS-1$
			input(rows, bean, "MAP_SIZE_LABEL", new NavPreferencesViewportSizeWidthValueBinding(bean)); //$NON-NLS-1$
			// A null key gives this height field an empty label cell, placing it on the row below
			// the width, which carries the map size label.
			input(rows, bean, null, new NavPreferencesViewportSizeHeightValueBinding(bean));
			checkbox(rows, bean, "REMEMBER_LAST_SIZE_USED_LABEL", new NavPreferencesUseLastSizeOnStartupValueBinding(bean)); //$NON-NLS-1$
			checkbox(rows, bean, "SHOW_PALETTES_ON_INITIAL_VIEW_LABEL", new NavPreferencesSupportAreaVisibleOnStartupValueBinding(bean)); //$NON-NLS-1$
			checkbox(rows, bean, "PERSIST_PALETTE_STATE_LABEL", new NavPreferencesPersistPaletteOrderStateValueBinding(bean)); //$NON-NLS-1$
			checkbox(rows, bean, "DEFAULT_VIEW_FOR_TOPOLOGY_MAPS", new NavPreferencesDefaultViewForMapCollectionValueBinding(bean)); //$NON-NLS-1$
			checkbox(rows, bean, "ENABLE_TABLE_FOR_ACCESSIBILITY_LABEL", new NavPreferencesEnableTableForAccessibilityValueBinding(bean)); //$NON-NLS-1$
			checkbox(rows, bean, "PLAY_SOUND_ON_DATA_CHANGE_LABEL", new NavPreferencesPlaySoundWhenDataChangesValueBinding(bean)); //$NON-NLS-1$
			// Three columns for the three buttons, so they render on one line.
			HtmlPanelGrid buttons = new HtmlPanelGrid();
			buttons.setColumns(3);
			button(buttons, bean, "OK_BUTTON_LABEL", new NavPreferencesOKButtonMethodBinding(bean)); //$NON-NLS-1$
			button(buttons, bean, "APPLY_BUTTON_LABEL", new NavPreferencesApplyButtonMethodBinding(bean)); //$NON-NLS-1$
			button(buttons, bean, "CANCEL_BUTTON_LABEL", new NavPreferencesCancelButtonMethodBinding(bean)); //$NON-NLS-1$
			// The row grid is added first so the buttons render below it.
			getChildren().add(grid);
			getChildren().add(buttons);
		}
		// Runs on every rendering, whether or not the rows were just built.
		super.encodeBegin(context);
	}

	private static void label(List<UIComponent> rows, NavPreferencesBean bean, String key)
	{
		HtmlOutputText label = new HtmlOutputText();
		// A null key gives an empty label instead of a string lookup.
		label.setValue(key == null ? "" : bean.getString(key)); //$NON-NLS-1$
		rows.add(label);
	}

	private static void input(List<UIComponent> rows, NavPreferencesBean bean, String key, ValueBinding vb)
	{
		label(rows, bean, key);
		HtmlInputText input = new HtmlInputText();
		input.setValueBinding("value", vb); //$NON-NLS-1$
		rows.add(input);
	}

	private static void checkbox(List<UIComponent> rows, NavPreferencesBean bean, String key, ValueBinding vb)
	{
		HtmlSelectBooleanCheckbox box = new HtmlSelectBooleanCheckbox();
		box.setValueBinding("value", vb); //$NON-NLS-1$
		rows.add(box);
		label(rows, bean, key);
	}

	/**
	 * The label is looked up once, when the tree is built; clicking the button runs the given
	 * method binding as its action.
	 */
	private static void button(HtmlPanelGrid buttons, NavPreferencesBean bean, String key, MethodBinding action)
	{
		HtmlCommandButton button = new HtmlCommandButton();
		button.setValue(bean.getString(key));
		button.setAction(action);
		buttons.getChildren().add(button);
	}

	/**
	 * Saves a two-element array, the superclass state and then the width; restoreState reads the
	 * same positions.
	 */
	@Override
	public Object saveState(FacesContext context)
	{
		return new Object[] { super.saveState(context), m_width };
	}

	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		// Index 0 went to the superclass, and index 1 restores the width set on the tag.
		m_width = (String) values[1];
	}
}
