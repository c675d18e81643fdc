package com.ibm.usmi.console.eventLog;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelLayout;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Define the task in the Properties tab of an MEP Page. The task
 * <code>id</code> is the fully qualified name of the task implementation
 * class.
 */

public class EventLogPropertyTabTask extends DefaultPropertyTabTask {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
	/**
	 * The task id is this class's fully qualified name, so renaming or moving the class changes
	 * the id.
	 */
	private static final String TASK_ID = EventLogPropertyTabTask.class
			.getName();

	/**
	 * 
	 * @return the unique Identifer for this Task.
	 */
	public String getTaskID() {
		return TASK_ID;
	}

	/**
	 * Define targetSpec that this Task will operate on. We allow only MEPs.
	 */
	public ResourceListCriteria getTargetSpec() {
		return ManageableEndpointCriteria.ALL_MEPS;
	}

	/**
	 * 
	 * @return the sort weight of this property subpage (99)
	 */
	public int getUISortWeight() {
		// Sort position among the property subpages.
		return 99;
	}

	/**
	 * Provide the subTab Label.
	 */
	public String getTitle(Locale loc) {
		return EventLogBean.getString("Event_Log", loc);
	}

	/**
	 * Define a sub tab description. We don't provide any description for this
	 * tab.
	 */
	public String getDescription(Locale loc) {
		return "";
	}

	/**
	 * Build UI artifacts for the Events Sub tab. In this we need to 1) Build
	 * the UINavigator with a PROPTARGET param constrained to the target 2) Add
	 * the preferences link and the refresh button
	 * 
	 * @param target
	 *            - THE MEP for this page
	 * @param targetContext
	 *            - not used
	 * @return an HtmlPanelGroup that contains the whole Events Property Sub Tab
	 */

	public Object getUIComponent(IManageableElement target,
			IManageableElement targetContext) {
		// get our bean before we start anything
		EventLogBean mybean = new EventLogBean(true);

		// The start time seeds the generator below and is logged again at the end to time the
		// build.
		long startTimeMillis = System.currentTimeMillis();
		Random generator = new Random(startTimeMillis);

		// Create a new Main HTML Panel Group with a unique ID,
		// which is also used as the AJAX target

		HtmlPanelGroup mainPanel = new HtmlPanelGroup();
		// This id is the AJAX target for the navigator, the preferences link and the refresh
		// behavior, so it must be set before any of them read it. The random suffix keeps ids
		// apart when more than one panel is built.
		mainPanel.setId("mainPanel_" + Math.abs(generator.nextInt()));


		Log.logger.finest("The start time for building this panel is:  "
				+ startTimeMillis);
		Log.logger.finest("...and the main panel name being used is: "
				+ mainPanel.getId());

		// create a new Navigator to display the event logs
		// Our home id is EVENT_LOG

		UINavigator navigator = new UINavigator();
		navigator.setId("eventLogNavWidget");
		navigator.setModelID("USMI");
		navigator.setHomeID("EVENT_LOG");
		// Restricts the navigator's home view to this page's MEP by its object id.
		navigator.setHomeParms("PROPTARGET="
				+ String.valueOf(target.getObjectID()));

		navigator.setIncludeMapView(false);
		navigator.setIncludeDynamicRefresh(false);
		navigator.setIncludePropertiesView(true);

		navigator.setSelectionPolicy("multiple");
		navigator.setWidth("100%");
		navigator.setAjaxTargetId(mainPanel.getId());

		// make up a panel layout with a left aligned sub-panel and a right aligned button
		HtmlPanelLayout bottomPanelLayout = new HtmlPanelLayout();
		bottomPanelLayout.setId("bottomPanelLayout");
		bottomPanelLayout.setWidth("100%");
		// the layout is only rendered when we are not in the properties view
		ValueBinding vb1 = new EventTabValueBinding(mybean, EventTabValueBinding.ISPROPS);
		bottomPanelLayout.setValueBinding("rendered", vb1);

		UIPanel bottomPanel2 = new UIPanel();
		bottomPanel2.setId("bottomPanel2");

		// The following is for the "Last Update" string
		UIOutput lastUpdateText = new UIOutput();
		lastUpdateText.setId("lastUpdateText");
		ValueBinding vb = new EventTabValueBinding(mybean, EventTabValueBinding.LASTUPDATE);
		lastUpdateText.setValueBinding("value", vb);
		UIOutput prefsValueText = new UIOutput();
		prefsValueText.setId("prefsValueText");
		ValueBinding vb2 = new EventTabValueBinding (mybean, EventTabValueBinding.FULLPREFS);
		prefsValueText.setValueBinding("value", vb2);
		HtmlOutputText blanker = new HtmlOutputText();
		blanker.setId("blanker");
		// unescaped HTML line break
		blanker.setValue("<BR>");
		blanker.setEscape(false);
		HtmlOutputText blanker2 = new HtmlOutputText();
		blanker2.setId("blanker2");
		// unescaped HTML line break
		blanker2.setValue("<BR>");
		blanker2.setEscape(false);

		// The following is for the Preferences Link
		MethodBinding mb1 = new EventTabMethodBinding(mybean, 1);
		// A random part keeps link ids apart across panels; the trailing underscore is part of the
		// id.
		String prefsLinkId = "prefsLink2_" + Math.abs(generator.nextInt()) + "_";
		UIComponent prefsLink = UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
				prefsLinkId,
				bottomPanel2,
				mainPanel,
				EventLogBean.getString("Preferences"),
				mb1,
				Boolean.valueOf(false));

		// left side stacks the last update, the preference summary and the preferences link
		bottomPanel2.getChildren().add(lastUpdateText);
		bottomPanel2.getChildren().add(blanker2);
		bottomPanel2.getChildren().add(prefsValueText);
		bottomPanel2.getChildren().add(blanker);
		bottomPanel2.getChildren().add(prefsLink);
		bottomPanelLayout.getFacets().put("left", bottomPanel2);

		// right side has a button to trigger a refresh, with an "onclick"
		// behavior targeting the main panel

		HtmlCommandButton ajButton = new HtmlCommandButton();
		ajButton.setId("ajButton");
		ajButton.setType("submit");
		ajButton.setValue(EventLogBean.getString("Refresh"));
		HtmlBehavior ajBehavior = new HtmlBehavior();
		ajBehavior.setId("ajBehavior");
		ajBehavior.setEvent("onclick");
		ajBehavior.setBehaviorAction("get;stop;");
		// Refreshes the main panel, the same AJAX target given to the navigator.
		ajBehavior.setTargetAction(mainPanel.getId());
		ajButton.getChildren().add(ajBehavior);

		bottomPanelLayout.getFacets().put("right", ajButton);

		// put the navigator and the layout on the main panel
		mainPanel.getChildren().add(navigator);
		mainPanel.getChildren().add(bottomPanelLayout);

		// The following method binding lets the refresh button refresh the tab
		MethodBinding mb = new EventTabMethodBinding(mybean, 0);
		ajButton.setAction(mb);

		long endTimeMillis = System.currentTimeMillis();

		Log.logger.finest("The end time building this panel is:  "
				+ endTimeMillis);
		// Integer division gives whole seconds, so a 1500 ms build logs 1 and anything under 1000
		// ms logs 0.
		Log.logger.finest("...so the total time to build this panel is:  "
				+ (endTimeMillis - startTimeMillis) / 1000);

		return mainPanel;

	}

	/**
	 * Destroys any navigator widgets among the children of the panel.
	 */
	public void destroyUIComponent(Object component) {
		FacesContext ctxt = FacesContext.getCurrentInstance();
		// Without a current FacesContext nothing is destroyed.
		if (ctxt != null) {
			// Assumes the object built by getUIComponent; any other type throws
			// ClassCastException. Only direct children are checked, which is where the navigator
			// is added.
			UIPanel panel = (UIPanel) component;
			List<UIComponent> children = panel.getChildren();

			for (UIComponent child : children) {
				if (child instanceof UINavigator) {
					UINavigator nav = (UINavigator) child;
					nav.destroy(ctxt);
				}
			}
		}
	}

	public String getCategory() {
		return "SystemStatusAndHealthPermission";
	}
	
	public String getPermissionId() {
		// Same string as EventLogUITask.ID.
		return "com.ibm.usmi.console.eventLog";
	}
	
}
