package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The table of a navigator table view. While it renders, its "encoding" binding (the view's
 * encoding flag) is true.
 */
public class NavEnhancedDataTable extends HtmlEnhancedDataTable
{
	public static final String ENCODING = "encoding"; //$NON-NLS-1$

	@Override
	public void encodeBegin(FacesContext context) throws IOException
	{
		setEncoding(context, Boolean.TRUE);
		super.encodeBegin(context);
	}

	@Override
	public void encodeEnd(FacesContext context) throws IOException
	{
		super.encodeEnd(context);
		setEncoding(context, Boolean.FALSE);
	}

	private void setEncoding(FacesContext context, Boolean encoding)
	{
		ValueBinding vb = getValueBinding(ENCODING);
		if (vb != null)
			vb.setValue(context, encoding);
	}
}
