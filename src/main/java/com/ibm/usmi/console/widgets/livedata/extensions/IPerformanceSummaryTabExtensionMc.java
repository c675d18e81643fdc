package com.ibm.usmi.console.widgets.livedata.extensions;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.List;
import java.util.Locale;

/**
 * A performance summary tab extension that gives the child resources of any parent resource, not
 * only of an endpoint (the default tab asks it for every parent).
 */
public interface IPerformanceSummaryTabExtensionMc extends IPerformanceSummaryTabExtension
{
	public List<IManageableComponent> getChildResourcesMc(IManageableComponent parent, Locale locale);
}
