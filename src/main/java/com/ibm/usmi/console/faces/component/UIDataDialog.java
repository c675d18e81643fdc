package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.faces.builder.FactoryDataDialogBuilder;

import java.io.IOException;

import javax.faces.context.FacesContext;

/**
 * A dialog of a data table's toolbar (columns or sorts) for the table that its "tableId"
 * attribute names. Its content and OK/Cancel buttons are built by the builder of its type at the
 * first render; the toolbar renders it while the toolbar's flag of that dialog is set, so it
 * shows at once.
 */
public abstract class UIDataDialog extends HtmlPanelDialog {

	public UIDataDialog() {
		setType("modal");
		setInitiallyShow(true);
	}

	/**
	 * @return 0 for the columns dialog, 1 for the sorts dialog
	 */
	protected abstract int getDataDialogType();

	@Override
	public void encodeBegin(FacesContext context) throws IOException {
		if (isRendered() && getChildCount() == 0)
			FactoryDataDialogBuilder.buildDataDialog(context, this, getDataDialogType());
		super.encodeBegin(context);
	}
}
