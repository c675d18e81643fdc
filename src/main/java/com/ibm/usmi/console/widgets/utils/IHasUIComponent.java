package com.ibm.usmi.console.widgets.utils;

import javax.faces.component.UIComponent;

/** An object that shows itself through a JSF component, e.g. as the contents of a dialog. */
public interface IHasUIComponent
{
	public UIComponent getUIComponent();
}
