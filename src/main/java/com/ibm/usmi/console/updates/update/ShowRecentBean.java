package com.ibm.usmi.console.updates.update;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateListBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.UINavigator;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Bean to support viewing of recent updates.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ShowRecentBean extends UpdateListBaseBean
{
	/**
	 * Each combo value is one of these keys or a day count as a decimal string.
	 * ShowRecentUpdatesCollection.populate matches these constants and parses any other value with
	 * Integer.valueOf, so a new option must be one or the other.
	 */
	static public final String LAST_CHECK = "LAST_CHECK";
	static public final String ALL = "ALL";

	private String m_timePeriod = LAST_CHECK;// i.e., 1 if we're counting
												// days, or LAST_CHECK
												// or ALL
	private List<SelectItem> m_timePeriods = new ArrayList<SelectItem>();

	/**
	 * Constructs the bean instance.
	 * 
	 */
	public ShowRecentBean()
	{
		super();
		SelectItem item = new SelectItem(LAST_CHECK,
				UpdateStringFetcher.getString("SHOWRECENT_TIMEPERIOD_LASTCHECK",
						getLocale()));
		m_timePeriods.add(item);
		// One day uses the singular message key, and the other counts use the plural key with the
		// number as parameter.
		item = new SelectItem("1", UpdateStringFetcher.getString(
				"SHOWRECENT_TIMEPERIOD_DAY", getLocale(), 1));
		m_timePeriods.add(item);
		item = new SelectItem("7", UpdateStringFetcher.getString(
				"SHOWRECENT_TIMEPERIOD_DAYS", getLocale(), 7));
		m_timePeriods.add(item);
		item = new SelectItem("14", UpdateStringFetcher.getString(
				"SHOWRECENT_TIMEPERIOD_DAYS", getLocale(), 14));
		m_timePeriods.add(item);
		item = new SelectItem("30", UpdateStringFetcher.getString(
				"SHOWRECENT_TIMEPERIOD_DAYS", getLocale(), 30));
		m_timePeriods.add(item);
		item = new SelectItem(ALL, UpdateStringFetcher.getString(
				"SHOWRECENT_TIMEPERIOD_ALL", getLocale()));
		m_timePeriods.add(item);

	}

	/**
	 * Returns the component for the time span selection combo box.
	 * 
	 * @return the UIComponent.
	 */
	public UIComponent getComboBox()
	{
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId("showrecent_timePeriodLayout");
		container.setLayout("lineDirection");
		container.setStyleClass("updatePanelNoPadding");

		HtmlOutputLabel label = new HtmlOutputLabel();
		label.setId("showrecent_timePeriodLabel");
		label.setStyleClass("outputLabel");
		label.setFor("showrecent_timeperiod");
		container.getChildren().add(label);

		HtmlOutputText labelText = new HtmlOutputText();
		labelText.setId("showrecent_descriptionText");
		labelText.setStyleClass("outputText");
		labelText.setValue(UpdateStringFetcher.getString(
				"SHOWRECENT_TIMEPERIOD_LABEL", UpdateBaseBean.getLocale()));
		label.getChildren().add(labelText);

		// The box is bound to #{showRecentBean.timePeriod}, so a new selection arrives through
		// setTimePeriod.
		UIComponent box = createAjaxedComboBox("showrecent_timeperiod",
				"showrecent_layout", container, true,
				"#{showRecentBean.timePeriod}");
		UISelectItems items = new UISelectItems();
		items.setValue(m_timePeriods);
		box.getChildren().add(items);

		return container;
	}

	public void setComboBox(UIComponent c)
	{
		// nothing
	}

	/**
	 * Returns the time period for display.
	 * 
	 * @return the time period.
	 */
	public String getTimePeriod()
	{
		return m_timePeriod;
	}

	/**
	 * Sets the time period for display.
	 * 
	 * @param timePeriod
	 *            - the time period.
	 */
	public void setTimePeriod(String timePeriod)
	{
		// A null period throws here. Resubmitting the current value skips the rebuild and leaves
		// displayed messages alone.
		if (!timePeriod.equals(m_timePeriod))
		{
			UpdateBaseBean.clearDisplayMessages();
			m_timePeriod = timePeriod;

			// rebuild the navigator collection
			ShowRecentUpdatesCollection collection = (ShowRecentUpdatesCollection) UINavigator
					.getNavController(getClientID("showrecent_navWidget"))
					.getNavCollection();

			// populate reads the period back through getInstance, so m_timePeriod must be assigned
			// before this call.
			collection.clear();
			collection.populate(); // populate the collection with new results
			collection.fireCollectionChanged();
		}
	}

	/**
	 * Returns the set of time periods for display in the combo box.
	 * 
	 * @return the time periods.
	 */
	public List<SelectItem> getTimePeriods()
	{
		return m_timePeriods;
	}

	@Override
	public void destroy()
	{
		// After destroy, getTimePeriods returns null.
		if (m_timePeriods != null)
		{
			m_timePeriods.clear();
			m_timePeriods = null;
		}
		super.destroy();
	}

	/**
	 * Returns the instance of this bean.
	 * 
	 * @return the instance.
	 */
	public static ShowRecentBean getInstance()
	{
		// Looked up through EL so callers holding no reference, such as the collection, reach the
		// bean the page is bound to.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ShowRecentBean) fc.getApplication().createValueBinding(
				"#{showRecentBean}").getValue(fc);
	}

}
