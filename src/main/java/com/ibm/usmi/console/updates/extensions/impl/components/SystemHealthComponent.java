/*
 * Builds the system health chart card for the system category, using chart data from model
 * UPDATE_SERVICES under key SYSTEM_COMPLIANCE_DATA. Its heading text is bound to systemHealthBean.
 * populateLegend calls addLegend once for each of five health states (error, warning, info,
 * healthy, unknown), passing an inline icon and a link whose text, alt text and action are bound
 * to systemHealthBean. It then adds a View All link, rendered only when the bean allows it, and
 * lastly a script that sets the display style of the category and its title.
 */
package com.ibm.usmi.console.updates.extensions.impl.components;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.summary.AbstractChartComponent;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemHealthComponent extends AbstractChartComponent {
	/**
	 * Derived from the class itself, so a rename or move keeps the ID in step with the class name.
	 */
	private static final String COMPONENT_ID = SystemHealthComponent.class.getName();
	/**
	 * JSF component id given to the heading label built in getLabel.
	 */
	private static final String TEXT_ID = "updateSummary_systemsSummaryLayoutText";
	private static final String LABEL_BINDING = "#{systemHealthBean.monitoringHeader}";
	/**
	 * Evaluated at render time as the rendered flag of the View All link; when it is false that
	 * link is not output.
	 */
	private static final String VIEWALL_BINDING = "#{systemHealthBean.renderViewAllLink}";

	// Icon paths for health states.
	private static final String ICON_ERROR = NavImage.getConsoleImagePath("statusCritical_obj16.gif");
	/**
	 * These paths are resolved once, when the class loads, and are reused for every page built
	 * afterward.
	 */
	private static final String ICON_WARNING = NavImage.getConsoleImagePath("statusWarning_obj16.gif");
	private static final String ICON_INFO = NavImage.getConsoleImagePath("statusInformation_obj16.gif");
	private static final String ICON_HEALTHY = NavImage.getConsoleImagePath("statusSuccess_obj16.gif");
	private static final String ICON_UNKNOWN = NavImage.getConsoleImagePath("statusUnknown_obj16.gif");

	// Health link action bindings.
	private static final String LINK_ERROR = "#{systemHealthBean.onErrorSummaryLink}";
	private static final String LINK_WARNING = "#{systemHealthBean.onWarningSummaryLink}";
	private static final String LINK_INFO = "#{systemHealthBean.onInfoSummaryLink}";
	private static final String LINK_HEALTHY = "#{systemHealthBean.onGreenSummaryLink}";
	private static final String LINK_UNKNOWN = "#{systemHealthBean.onUnknownSummaryLink}";
	/**
	 * Method bindings of this kind name bean actions that run when the matching link is clicked.
	 */
	private static final String LINK_VIEWALL = "#{systemHealthBean.onViewAllLink}";

	// Health link text bindings.
	private static final String LABEL_ERROR = "#{systemHealthBean.errorSummary}";
	private static final String LABEL_WARNING = "#{systemHealthBean.warningSummary}";
	private static final String LABEL_INFO = "#{systemHealthBean.infoSummary}";
	private static final String LABEL_HEALTHY = "#{systemHealthBean.greenSummary}";
	private static final String LABEL_UNKNOWN = "#{systemHealthBean.unknownSummary}";

	/**
	 * Used as both the text and the alt binding of the View All link, because that link has no
	 * separate alt key.
	 */
	private static final String LABEL_VIEWALL = "#{systemHealthBean.viewAll}";

	// Health alt text bindings.
	private static final String ALT_ERROR = "#{MRI.SUMMARY_HEALTH_ALT_CRITICAL}";
	/**
	 * Alt bindings for the links come from the MRI bean, while the icons get their alt text from
	 * UpdateStringFetcher in populateLegend.
	 */
	private static final String ALT_WARNING = "#{MRI.SUMMARY_HEALTH_ALT_WARNING}";
	private static final String ALT_INFO = "#{MRI.SUMMARY_HEALTH_ALT_INFORMATION}";
	private static final String ALT_HEALTHY = "#{MRI.SUMMARY_HEALTH_ALT_OK}";
	private static final String ALT_UNKNOWN = "#{MRI.SUMMARY_HEALTH_ALT_UNKNOWN}";

	public String getComponentID() {
		return COMPONENT_ID;
	}

	@Override
	public String getParentCategoryID() {
		// This is the same category ID that SystemTaskComponent passes to its base class, so both
		// components sit in one category.
		return "com.ibm.usmi.console.updates.extensions.impl.SystemCategory";
	}

	@Override
	public int getUISortWeight() {
		return 100;
	}

	@Override
	protected String getChartDataModel() {
		return "UPDATE_SERVICES";
	}

	@Override
	protected String getChartKey() {
		return "SYSTEM_COMPLIANCE_DATA";
	}

	@Override
	protected HtmlOutputText getLabel() {
		HtmlOutputText systemSummaryLabel = new HtmlOutputText();
		systemSummaryLabel.setId(TEXT_ID);
		systemSummaryLabel.setStyleClass("outputText");
		// A fresh value binding is created on each call, so the heading text is read from
		// systemHealthBean whenever the label renders, not when it is built.
		ValueBinding vb = FacesContext.getCurrentInstance().getApplication().createValueBinding(LABEL_BINDING);
		systemSummaryLabel.setValueBinding("value", vb);
		return systemSummaryLabel;
	}

	@Override
	protected void populateLegend(Locale locale) {
		// Create strings for each of the alt text fields.
		String altErrorText = UpdateStringFetcher.getString("SUMMARY_IMAGE_ERROR", locale);
		String altWarningText = UpdateStringFetcher.getString("SUMMARY_IMAGE_WARNING", locale);
		String altInfoText = UpdateStringFetcher.getString("SUMMARY_IMAGE_INFO", locale);
		String altHealthyText = UpdateStringFetcher.getString("SUMMARY_IMAGE_HEALTHY", locale);
		String altUnknownText = UpdateStringFetcher.getString("SUMMARY_IMAGE_UNKNOWN", locale);

		UIPanel parent = getLegendPanel();
		FacesContext context = FacesContext.getCurrentInstance();

		// The key becomes part of the image id, so "error" yields id systemHealth_image_error;
		// keys must differ per state to keep ids distinct.
		UIComponent errorIcon = createHealthIcon("error", ICON_ERROR, altErrorText);
		UIComponent errorLink =
				createHealthLink(context, parent, "error", LABEL_ERROR, ALT_ERROR, LINK_ERROR);
		// Icon and link are passed together, and the five states are added in a fixed order:
		// error, warning, info, healthy, unknown.
		addLegend(errorIcon, errorLink);

		UIComponent warningIcon = createHealthIcon("warning", ICON_WARNING, altWarningText);
		UIComponent warningLink =
				createHealthLink(context, parent, "warning", LABEL_WARNING, ALT_WARNING, LINK_WARNING);
		addLegend(warningIcon, warningLink);

		UIComponent infoIcon = createHealthIcon("info", ICON_INFO, altInfoText);
		UIComponent infoLink =
				createHealthLink(context, parent, "info", LABEL_INFO, ALT_INFO, LINK_INFO);
		addLegend(infoIcon, infoLink);

		UIComponent healthyIcon = createHealthIcon("healthy", ICON_HEALTHY, altHealthyText);
		UIComponent healthyLink =
				createHealthLink(context, parent, "healthy", LABEL_HEALTHY, ALT_HEALTHY, LINK_HEALTHY);
		addLegend(healthyIcon, healthyLink);

		UIComponent unknownIcon = createHealthIcon("unknown", ICON_UNKNOWN, altUnknownText);
		UIComponent unknownLink =
				createHealthLink(context, parent, "unknown", LABEL_UNKNOWN, ALT_UNKNOWN, LINK_UNKNOWN);
		addLegend(unknownIcon, unknownLink);

		// View All link, rendered only when the bean allows it.
		UIComponent viewAllLink =
				createHealthLink(context, parent, "viewAll", LABEL_VIEWALL, LABEL_VIEWALL, LINK_VIEWALL);
		ValueBinding vb = FacesContext.getCurrentInstance().getApplication().createValueBinding(VIEWALL_BINDING);
		viewAllLink.setValueBinding("rendered", vb);
		addLegend(viewAllLink);

		// Script that sets the display style of this category and its title.
		UIScript javascript = new UIScript();
		javascript.setId("systemHealth_javascript");
		javascript.getAttributes().put("type", "text/javascript");
		// The EL expressions inside this string are resolved before output, filling in the element
		// ids and the categoryStyle value. The script then applies that same display value to both
		// the category element and its title element.
		javascript.setValueBinding("value", context.getApplication().createValueBinding("var systemHealthCategory = document.getElementById('#{systemHealthBean.systemHealthCategoryID}');systemHealthCategory.style.display = '#{systemHealthBean.categoryStyle}'; var systemHealthCategoryTitle = document.getElementById('#{systemHealthBean.systemHealthCategoryTitleID}');systemHealthCategoryTitle.style.display = '#{systemHealthBean.categoryStyle}'; "));
		// The script is added after every legend entry.
		addLegend(javascript);
	}

	/**
	 * Returns an unescaped text component holding a raw img tag. For key "info" it yields id
	 * systemHealth_image_info, a src of "/" plus the icon path, the given alt text, and a fixed 16
	 * by 16 size.
	 */
	protected UIComponent createHealthIcon(String key, String iconPath, String iconAlt) {
		HtmlOutputText out = new HtmlOutputText();
		// Escaping is turned off so the value is emitted as markup rather than shown as literal
		// text.
		out.setEscape(false);
		out.setValue("<img id=\"systemHealth_image_" + key + "\" src=\"/" + iconPath
				+ "\" alt=\"" + iconAlt + "\" height=\"16\" width=\"16\" class=\"graphicImageEx\" />");
		return out;
	}
}
