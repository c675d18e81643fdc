package com.ibm.usmi.console.widgets.form;

import static org.junit.Assert.assertSame;

import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.component.html.HtmlOutputText;

import org.junit.Test;

public class FormBeanTest
{
	/**
	 * A dialog launch button's behavior ("get;stop": the group editor's Add..., the Auditing page's Add) refreshes the form's dialog
	 * container by Ajax: the container holds its refresh, also once a dialog showed in it and hid again.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void aDialogLaunchButtonsTargetRefreshesByAjax()
	{
		UIUsmcForm form = new UIUsmcForm();
		form.setId("form1");
		FormBean bean = new FormBean(form);
		form.getFacets().put("panelDialogFacet", bean.getPanelDialog());
		String target = UsmcUIUtils.getTargetActionForDialogLaunchButton();
		assertSame(form.findComponent(target), bean.findFirstAJAXablePanelInForm(form, true, false));
		bean.showDialog("Add", new HtmlOutputText());
		assertSame(form.findComponent(target), bean.findFirstAJAXablePanelInForm(form, true, false));
		bean.hideDialog();
		assertSame(form.findComponent(target), bean.findFirstAJAXablePanelInForm(form, true, false));
	}
}
