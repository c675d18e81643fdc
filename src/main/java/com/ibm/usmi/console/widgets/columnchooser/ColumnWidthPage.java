/*
 * Builds the width page of the Columns dialog and copies the entered widths onto the chosen
 * columns. getPage lays out a two-column grid with a label and a text field for each column shown
 * now, and numbers the field ids by position. ColumnChooserBean.finish calls applyWidths after the
 * order page's choice is known. applyWidths walks the same current columns to find each field
 * again by that number.
 */
package com.ibm.usmi.console.widgets.columnchooser;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * Width page of the Columns dialog: a width field for each column shown now; a field left empty
 * gives the column its default width.
 */
public class ColumnWidthPage implements ITabbedPanelDynamicPage
{
	public static final String PAGE_NAME = "ColumnChooser_WidthPage"; //$NON-NLS-1$
	private static final String FIELD_ID = "columnWidth_"; //$NON-NLS-1$

	private final ColumnChooserBean m_bean;
	private final NavControllerBean m_navController;

	public ColumnWidthPage(ColumnChooserBean bean, NavControllerBean navController)
	{
		m_bean = bean;
		m_navController = navController;
	}

	public UIComponent getPage()
	{
		HtmlPanelGrid grid = new HtmlPanelGrid();
		grid.setId(PAGE_NAME);
		grid.setColumns(2);
		// Field ids are columnWidth_ plus the column's position, so applyWidths finds the right
		// field only if the current columns come back in the same order.
		List<INavTableColumnDescriptor> columns = m_bean.getColumns(INavCollection.CURRENT_COLS);
		for (int i = 0; i < columns.size(); i++)
		{
			HtmlOutputLabel label = new HtmlOutputLabel();
			label.setFor(FIELD_ID + i);
			label.setValue(ColumnOrderPage.string(NavUIMRI.COLUMNS_NAME_FORMATTER, columns.get(i).getLabel()));
			HtmlInputText field = new HtmlInputText();
			field.setId(FIELD_ID + i);
			field.setValue(columns.get(i).getWidthValue());
			grid.getChildren().add(label);
			grid.getChildren().add(field);
		}
		return grid;
	}

	/** Sets the widths entered in the page's component on those of the columns it lists. */
	public void applyWidths(UIComponent page, List<INavTableColumnDescriptor> columns)
	{
		// Columns unchecked on the order page are not in columns and are skipped; newly checked
		// ones have no field and keep their width. For example, listed [A, B] with fields "120"
		// and " " and columns [B, A, C] set A to 120 and B to null, and leave C unchanged.
		List<INavTableColumnDescriptor> listed = m_bean.getColumns(INavCollection.CURRENT_COLS);
		for (int i = 0; i < listed.size(); i++)
		{
			HtmlInputText field = (HtmlInputText) page.findComponent(FIELD_ID + i);
			int index = columns.indexOf(listed.get(i));
			if (field != null && index >= 0)
			{
				// A blank or whitespace-only entry becomes null, which gives the column its
				// default width.
				String width = field.getValue() == null ? "" : field.getValue().toString().trim(); //$NON-NLS-1$
				columns.get(index).setWidthValue(width.length() == 0 ? null : width);
			}
		}
	}

	public String getPageName() { return PAGE_NAME; }
	public boolean isIconRendered() { return false; }
	public String getIconImage() { return null; }
	public String getPropertiesTabTitle() { return ColumnOrderPage.string(NavUIMRI.COLUMNS_WIDTH_PAGE_LABEL); }
	public String getPropertiesTitle() { return ColumnOrderPage.string(NavUIMRI.COLUMNS_TITLE); }

	public String getPropertiesDescription()
	{
		INavCollection collection = m_navController.getNavCollection();
		return ColumnOrderPage.string(NavUIMRI.COLUMNS_WIDTH_PAGE_DESCRIPTION, collection == null ? "" : collection.getLabel()); //$NON-NLS-1$
	}

	public void reset() { }
	public void performPreProcessing() { }
	public void performPostProcessing() { }
	/**
	 * Widths are not checked here, so any entered text reaches setWidthValue.
	 */
	public PageStatus validate(boolean strict) { return PageStatus.VALID; }
	public boolean isHidden() { return false; }
}
