/*
 * Builds the JSF component tree for an inventory property tab shown for one system endpoint, and
 * destroys that tab's navigator widget when the tab is discarded. getUIComponent first stores a
 * new ViewInventoryBean in the session map under viewInventoryBean, because several builder
 * methods and createCmdButton read it back from there while the tree is assembled. Most component
 * ids end in an underscore plus a number from a static counter, and the embedded client script
 * finds elements by that id suffix, so several tabs on one page keep separate ids. Values and
 * actions reach the bean through InvVariableBinding and InvActionListener, which resolve getters,
 * setters and action methods by reflection on ViewInventoryBean.getInstance().
 */
package com.ibm.usmi.console.inventory.view;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.event.ActionEvent;

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class InventoryPropertyTask extends DefaultPropertyTabTask {

	/**
	 * Shared by every instance and session; each getUIComponent call takes the next value,
	 * starting at 1, as the id suffix for the components it builds.
	 */
	private static final AtomicInteger COUNTER = new AtomicInteger(0);

	@Override
	public String getTaskID() {
		return InventoryPropertyTask.class.getName();
	}

	public String getPermissionId() {
		// Returns the id of ViewInventoryTask rather than this task's own id, so both report the
		// same permission id.
		return ViewInventoryTask.TASK_ID;
	}

	public String getCategory() {
		return "InventoryPermission";
	}

	public int getUISortWeight() {
		return 99;
	}

	/**
	 * Matches resources of subtype System using the manageable-endpoint query string; the middle
	 * criterion is left null.
	 */
	public ResourceListCriteria getTargetSpec() {
		String resourceSubtype = "System";
		String queryString = ManageableEndpointCriteria.MEP_QUERY_STRING;
		return new ResourceListCriteria(resourceSubtype, null, queryString);
	}

	/**
	 * Title and description both resolve the same INVENTORY string for the locale.
	 */
	public String getTitle(Locale locale) {
		return InventoryStringFetcher.getString("INVENTORY", locale);
	}

	public String getDescription(Locale locale) {
		return InventoryStringFetcher.getString("INVENTORY", locale);
	}

	/**
	 * Precondition: target must be an IManageableEndpoint, since it is cast without a check.
	 * Returns the root panel group that destroyUIComponent later expects, because the suffix of
	 * its client id leads to the navigator.
	 */
	public Object getUIComponent(IManageableElement target, IManageableElement targetContext) {
		FacesContext context = FacesContext.getCurrentInstance();

		/* 
		 * Generate a unique identifier to ensure that element IDs 
		 * do not collide if there are more than one property tab on 
		 * the panel. 
		 */
		int uniqueId = Math.abs(COUNTER.incrementAndGet());

		// A fresh bean replaces any earlier one under viewInventoryBean on every call; it must be
		// in the session map before getViewInvPanelBox runs, because getProfilesPanelBox and
		// createCmdButton fetch it from there.
		ViewInventoryBean viewBean = new ViewInventoryBean();
		context.getExternalContext().getSessionMap().put("viewInventoryBean", viewBean);

		// The selected systems list holds only the target endpoint, wrapped as a navigator node.
		ArrayList<INavNode> selectedSystems = new ArrayList<INavNode>();
		selectedSystems.add(new UsmiMeptNode((IManageableEndpoint) target));
		viewBean.setSelectedSystems(selectedSystems);

		// The same summary grid instance goes to the bean, sits inside the nav panel, and is the
		// source of the first refresh event in DelayedViewBinding.
		HtmlPanelGrid summGrid = getSummaryPanelBox(uniqueId);
		viewBean.setSummaryPanelGrid(summGrid);

		HtmlPanelGroup panelGroup = new HtmlPanelGroup();
		panelGroup.setId("mainPanelGroup_" + uniqueId);

		// Child order fixes page order: stylesheet link with an empty pre, hidden command buttons,
		// the visible view, then the script that clicks those hidden buttons.
		panelGroup.getChildren().add(createTextObject("invcss" + uniqueId, true));
		panelGroup.getChildren().add(getCommandPanelGrid(uniqueId));
		panelGroup.getChildren().add(getViewInvPanelBox(viewBean, uniqueId, summGrid));
		panelGroup.getChildren().add(getJavaScript(uniqueId));

		// The bean keeps a reference to the root of the tree built here.
		viewBean.baseComponent = panelGroup;
		return panelGroup;
	}

	/**
	 * Returns an output-text whose rendering is replaced: each render writes a stylesheet link and
	 * then a pre element whose id and class are both the given id, e.g.
	 * createTextObject("invcss7", true) yields <pre id="invcss7" class="invcss7" width="120">.
	 * Passing false for wrap drops only the width attribute.
	 */
	public static HtmlOutputText createTextObject(String id, boolean wrap) {
		HtmlOutputText fileText = new HtmlOutputText() {

			String invstylesheet = "/com.ibm.director.mgr.discovery.console/theme/inventorystyles.css";

			public void encodeBegin(FacesContext context) throws IOException {
				ResponseWriter writer = context.getResponseWriter();
				ResponseWriter out = context.getResponseWriter();
				out.startElement("link", null);
				out.writeAttribute("rel", "stylesheet", null);
				out.writeAttribute("type", "text/css", null);
				out.writeAttribute("href", invstylesheet, null);
				out.endElement("link");
				String options = "";

				if (wrap) {
					options = " width=\"120\"";
				}

				writer.write("<pre id=\"" + id + "\" class=\"" + id + "\"" + options + ">");

				// writeText escapes the value; with no value set, as in getUIComponent, only the
				// empty pre tags are written.
				if (getValue() != null) {
					writer.writeText(getValue(), "value");
				}

				writer.write("</pre>");
			}

			// Left empty so nothing is rendered after the markup written in encodeBegin.
			public void encodeEnd(FacesContext context) throws IOException {
			}
		};

		return fileText;
	}

	/**
	 * Finds this tab's navigator by rebuilding its id from the root's client id and destroys it.
	 * Example: client id mainPanelGroup_7 gives suffix _7 and lookup id invNavWidget_7; any
	 * naming-container prefix is ignored because only the text from the last underscore is kept.
	 * With no underscore past index 0 the suffix stays empty and the lookup is invNavWidget. Does
	 * nothing without a current FacesContext, for a null or non-component argument, or when no
	 * navigator is found.
	 */
	@Override
	public void destroyUIComponent(Object component) {
		String addOn = "";
		FacesContext context = FacesContext.getCurrentInstance();

		if (null == context) {
			return;
		}
		if (component != null && component instanceof UIComponent) {
			UIComponent invComp = (UIComponent) component;
			String baseId = invComp.getClientId(context);
			if (baseId.lastIndexOf('_') > 0) {
				addOn = baseId.substring(baseId.lastIndexOf('_'));
			}

			UINavigator nav = (UINavigator) InventoryBaseBean.findComponent(invComp, "invNavWidget" + addOn);
			if (nav != null) {
				nav.destroy(context);
				// Display messages are cleared only when a navigator was found and destroyed.
				InventoryBaseBean.clearDisplayMessages();
			}
		}

	}

	/**
	 * Hidden grid holding the two non-immediate buttons that the client script clicks:
	 * switchTreeNodeCmd_N refreshes navPanelBox_N and switchProfileCmd_N refreshes
	 * dynamicViewPanelBox_N.
	 */
	private static HtmlPanelGrid getCommandPanelGrid(int uniqueId) {
		HtmlPanelGrid cmdPanelGrid = new HtmlPanelGrid();
		cmdPanelGrid.setId("hiddenCommands_" + uniqueId);
		cmdPanelGrid.setColumns(1);
		cmdPanelGrid.setStyle("display:none");

		cmdPanelGrid.getChildren().add(createCmdButton(uniqueId, "switchTreeNode", "switchTreeNode", "navPanelBox", null, true));

		cmdPanelGrid.getChildren().add(createCmdButton(uniqueId, "switchProfile", "switchProfile", "dynamicViewPanelBox", null, true));

		return cmdPanelGrid;
	}

	/**
	 * Outer visible panel holding the intro text, the profile drop-down row and the dynamic view,
	 * in that order. Its rendered flag is bound to DelayedViewBinding, so the bean's first refresh
	 * happens when rendering first asks whether this box is shown, not while the tree is built.
	 */
	private static HtmlPanelBox getViewInvPanelBox(ViewInventoryBean viewBean, int uniqueId, HtmlPanelGrid summGrid) {
		HtmlPanelBox viewInvPanelBox = new HtmlPanelBox();
		viewInvPanelBox.setId("viewInvPanelBox_" + uniqueId);
		viewInvPanelBox.setStyleClass("panelBox");
		viewInvPanelBox.setLayout("pageDirection");
		viewInvPanelBox.setWidth("100%");
		viewInvPanelBox.setAlign("left");
		viewInvPanelBox.setCellpadding("0");
		viewInvPanelBox.setCellspacing("0");

		UIFacesUtils.addAjaxRefreshSubmit(FacesContext.getCurrentInstance(), viewInvPanelBox);

		viewInvPanelBox.getChildren().add(getIntroPanelGrid(uniqueId));
		viewInvPanelBox.getChildren().add(getDropListsPanelBox(uniqueId));
		viewInvPanelBox.getChildren().add(getDynamicViewPanelBox(uniqueId, summGrid));
		viewInvPanelBox.setValueBinding("rendered", new DelayedViewBinding(viewBean, summGrid));

		return viewInvPanelBox;
	}

	/**
	 * Always renders; refreshes the view once, the first time the value is asked for.
	 */
	private static class DelayedViewBinding extends BaseValueBinding {

		private Object synch = new Object();

		/**
		 * Set on the first getValue and never cleared.
		 */
		private boolean isInitialized;

		private HtmlPanelGrid summGrid;

		private ViewInventoryBean viewBean;

		public DelayedViewBinding(ViewInventoryBean viewBean, HtmlPanelGrid summGrid) {
			this.summGrid = summGrid;
			this.viewBean = viewBean;
		}

		/**
		 * Sets the flag before calling refreshAction, so a nested evaluation during the refresh,
		 * or any later one after the refresh throws, returns TRUE without refreshing again. The
		 * lock lets only one of several concurrent first calls run the refresh.
		 */
		public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {

			synchronized (synch) {
				if (!isInitialized) {
					isInitialized = true;
					// The event's source is the summary grid passed in at construction.
					viewBean.refreshAction(new ActionEvent(summGrid));
				}
			}

			return Boolean.TRUE;
		}

		/**
		 * The rendered flag is never written back, so the value is ignored.
		 */
		public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
			return;
		}

	}

	private static HtmlPanelGrid getIntroPanelGrid(int uniqueId) {
		HtmlPanelGrid introGrid = new HtmlPanelGrid();
		introGrid.setId("introGrid_" + uniqueId);
		introGrid.setColumns(1);
		introGrid.setStyle("padding-top:5; padding-bottom:5; padding-left:3");

		HtmlOutputText introText = new HtmlOutputText();
		introText.setId("introText_" + uniqueId);
		introText.setValue(InventoryStringFetcher.getString("VIEWTABINTRO"));
		introGrid.getChildren().add(introText);

		return introGrid;
	}

	private static HtmlPanelBox getDropListsPanelBox(int uniqueId) {
		HtmlPanelBox dropListsPanelBox = new HtmlPanelBox();
		dropListsPanelBox.setId("dropListsPanelBox_" + uniqueId);
		dropListsPanelBox.setStyleClass("panelBox");
		dropListsPanelBox.setLayout("pageDirection");
		dropListsPanelBox.setAlign("left");

		dropListsPanelBox.getChildren().add(getManageProfilesGrid(uniqueId));
		dropListsPanelBox.getChildren().add(getProfilesPanelBox(uniqueId));

		return dropListsPanelBox;
	}

	/**
	 * The label's for attribute names profilesListBox_N built in getProfilesPanelBox, so both must
	 * be built with the same uniqueId.
	 */
	private static HtmlPanelGrid getManageProfilesGrid(int uniqueId) {
		HtmlPanelGrid manageProfilesGrid = new HtmlPanelGrid();
		manageProfilesGrid.setId("manageProfilesGrid_" + uniqueId);
		manageProfilesGrid.setColumns(1);
		manageProfilesGrid.setStyle("padding-top:0; padding-bottom:0; padding-left:1");

		HtmlOutputLabel manageProfileText = new HtmlOutputLabel();
		manageProfileText.setId("manageProfileText_" + uniqueId);
		manageProfileText.setValue(InventoryStringFetcher.getString("VIEWINVPROFILES"));
		manageProfileText.setFor("profilesListBox_" + uniqueId);
		manageProfileText.setStyle("white-space: nowrap");
		manageProfilesGrid.getChildren().add(manageProfileText);

		return manageProfilesGrid;
	}

	/**
	 * Profile drop-down plus manage-profiles button. Size 1 renders the list box as a one-row
	 * drop-down; its selection and choices bind to selectedProfile and availableProfiles on the
	 * bean.
	 */
	private static HtmlPanelBox getProfilesPanelBox(int uniqueId) {
		HtmlPanelBox profilesPanelBox = new HtmlPanelBox();
		profilesPanelBox.setId("profilesPanelBox_" + uniqueId);
		profilesPanelBox.setStyleClass("panelBox");
		profilesPanelBox.setLayout("lineDirection");
		profilesPanelBox.setAlign("left");

		HtmlSelectOneListbox profilesListBox = new HtmlSelectOneListbox();
		profilesListBox.setId("profilesListBox_" + uniqueId);
		profilesListBox.setStyleClass("panelBox");
		profilesListBox.setValueBinding("value", new InvVariableBinding("selectedProfile", String.class));
		// Changing profile shows the spinner and then clicks the hidden switchProfile button;
		// neither the list box nor that button is immediate, so the new selection reaches
		// setSelectedProfile in the update-model phase before switchProfile runs.
		profilesListBox.setOnchange("showProgressEvent(); profileChangeEvent();");
		profilesListBox.setSize(1);
		profilesListBox.setImmediate(false);

		UISelectItems profilesSelected = new UISelectItems();
		profilesSelected.setId("profilesSelected_" + uniqueId);
		profilesSelected.setValueBinding("value", new InvVariableBinding("availableProfiles", List.class));
		profilesListBox.getChildren().add(profilesSelected);
		profilesPanelBox.getChildren().add(profilesListBox);

		// manageProfiles is called with no arguments since isAction is false, and gets no client
		// behavior; the MANAGEPROFILES key labels it and makes it immediate.
		profilesPanelBox.getChildren().add(createCmdButton(uniqueId, "profile", "manageProfiles", null, "MANAGEPROFILES", false));

		FacesContext context = FacesContext.getCurrentInstance();
		// Index 1 is the button just added after the list box. Its disabled state is read once
		// from the session bean at build time, unlike the other buttons, whose disabled flags are
		// value bindings to bean properties.
		ViewInventoryBean viewBean = (ViewInventoryBean) context.getExternalContext().getSessionMap().get("viewInventoryBean");
		((HtmlCommandExButton) (profilesPanelBox.getChildren().get(1))).setDisabled(viewBean.isDisableManageProfileButton());

		return profilesPanelBox;
	}

	/**
	 * Region refreshed by its own Ajax submit, whose target is this box's id
	 * dynamicViewPanelBox_N; the refresh button and the hidden switchProfile button target the
	 * same id. Start and completion hooks toggle waitState and the progress spinner.
	 */
	private static HtmlPanelBox getDynamicViewPanelBox(int uniqueId, HtmlPanelGrid summGrid) {
		HtmlPanelBox dynamicViewPanelBox = new HtmlPanelBox();
		dynamicViewPanelBox.setId("dynamicViewPanelBox_" + uniqueId);
		dynamicViewPanelBox.setStyleClass("panelBox");
		dynamicViewPanelBox.setLayout("pageDirection");
		dynamicViewPanelBox.setAlign("left");
		dynamicViewPanelBox.setCellpadding("0");
		dynamicViewPanelBox.setCellspacing("0");
		dynamicViewPanelBox.setWidth("100%");

		HtmlAjaxRefreshSubmit dynamicViewAjax = new HtmlAjaxRefreshSubmit();
		dynamicViewAjax.setId("dynamicViewAjax_" + uniqueId);
		dynamicViewAjax.setOnstart("waitState(true); showProgressEvent();");
		dynamicViewAjax.setOncomplete("waitState(false); hideProgressEvent();");
		dynamicViewAjax.setTarget("dynamicViewPanelBox_" + uniqueId);
		dynamicViewPanelBox.getChildren().add(dynamicViewAjax);

		dynamicViewPanelBox.getChildren().add(getMainButtonsPanelBox(uniqueId));
		dynamicViewPanelBox.getChildren().add(getDividerLine(uniqueId));
		dynamicViewPanelBox.getChildren().add(getExportRowPanelBox(uniqueId));
		dynamicViewPanelBox.getChildren().add(getBottomSectPannelGrid(uniqueId, summGrid));

		return dynamicViewPanelBox;
	}

	/**
	 * Row with the refresh and collect buttons, then the hidden spinner grid and the
	 * last-collected date, which the script swaps.
	 */
	private static HtmlPanelBox getMainButtonsPanelBox(int uniqueId) {
		HtmlPanelBox mainButtonsPanelBox = new HtmlPanelBox();
		mainButtonsPanelBox.setId("mainButtonsPanelBox_" + uniqueId);
		mainButtonsPanelBox.setStyleClass("panelBox");
		mainButtonsPanelBox.setLayout("lineDirection");
		mainButtonsPanelBox.setAlign("left");
		mainButtonsPanelBox.setCellpadding("0");
		mainButtonsPanelBox.setCellspacing("0");
		mainButtonsPanelBox.setHeight("43");

		HtmlOutputText blankSpace1 = new HtmlOutputText();
		blankSpace1.setId("blankSpace1_" + uniqueId);
		blankSpace1.setStyle("padding-left:1");
		blankSpace1.setValue(" ");

		HtmlPanelGrid mainButtonsGrid = new HtmlPanelGrid();
		mainButtonsGrid.setId("mainButtonsGrid_" + uniqueId);
		mainButtonsGrid.setColumns(3);
		mainButtonsGrid.setStyle("padding-top:5;");
		// Grid children are refresh button, spacer, collect button, so indices 0 and 2 below
		// address the two buttons. Refresh also gets an onclick that clicks the hidden
		// switchProfile button.
		mainButtonsGrid.getChildren().add(createCmdButton(uniqueId, "viewButton", "refreshView", "dynamicViewPanelBox", "REFRESH_ID", true));
		mainButtonsGrid.getChildren().add(blankSpace1);
		// Collect passes no target, so createCmdButton gives it the bean's dialog-launch behavior.
		mainButtonsGrid.getChildren().add(createCmdButton(uniqueId, "collectButton", "collectInventory", null, "COLLECTINVLABEL", true));
		((HtmlCommandExButton) (mainButtonsGrid.getChildren().get(0))).setValueBinding("disabled", new InvVariableBinding("hideViewButton", Boolean.class));
		((HtmlCommandExButton) (mainButtonsGrid.getChildren().get(2))).setValueBinding("disabled", new InvVariableBinding("hideCollectButton", Boolean.class));
		((HtmlCommandExButton) (mainButtonsGrid.getChildren().get(0))).setOnclick("profileChangeEvent();");
		mainButtonsPanelBox.getChildren().add(mainButtonsGrid);

		mainButtonsPanelBox.getChildren().add(getProgressSpinnerPanelGrid(uniqueId));
		mainButtonsPanelBox.getChildren().add(getLastCollectedPanelGrid(uniqueId));

		return mainButtonsPanelBox;
	}

	/**
	 * Starts hidden with display:none; showProgressEvent and hideProgressEvent find it as
	 * progressSpinnerGrid_N and swap it with lastCollectedGrid_N.
	 */
	private static HtmlPanelGrid getProgressSpinnerPanelGrid(int uniqueId) {
		HtmlPanelGrid progressSpinnerGrid = new HtmlPanelGrid();
		progressSpinnerGrid.setId("progressSpinnerGrid_" + uniqueId);
		progressSpinnerGrid.setColumns(2);
		progressSpinnerGrid.setStyle("display:none; padding-top:6");

		HtmlPanelBox progressSpinnerBox = new HtmlPanelBox();
		progressSpinnerBox.setId("progressSpinnerBox_" + uniqueId);
		progressSpinnerBox.setStyleClass("updatePanelNoPadding");
		progressSpinnerBox.setLayout("lineDirection");
		progressSpinnerBox.setAlign("left");
		progressSpinnerBox.setValign("bottom");

		HtmlOutputText progressText = new HtmlOutputText();
		progressText.setId("progressText_" + uniqueId);
		progressText.setValue(InventoryStringFetcher.getString("RETRIEVELABEL"));
		progressSpinnerBox.getChildren().add(progressText);

		HtmlGraphicImage spinnerImage = new HtmlGraphicImage();
		spinnerImage.setId("spinnerImage_" + uniqueId);
		spinnerImage.setValue(NavImage.getConsoleImagePath("processing.gif"));
		// The image value keeps the console path while the URL is that path passed through
		// NavUtil.getImageFileName.
		spinnerImage.setUrl(NavUtil.getImageFileName(NavImage.getConsoleImagePath("processing.gif")));
		progressSpinnerBox.getChildren().add(spinnerImage);

		progressSpinnerGrid.getChildren().add(progressSpinnerBox);

		return progressSpinnerGrid;
	}

	/**
	 * Shows the bean's lastCollectedDate; the script hides this grid while the spinner is shown.
	 */
	private static HtmlPanelGrid getLastCollectedPanelGrid(int uniqueId) {
		HtmlPanelGrid lastCollectedGrid = new HtmlPanelGrid();
		lastCollectedGrid.setId("lastCollectedGrid_" + uniqueId);
		lastCollectedGrid.setColumns(2);
		lastCollectedGrid.setStyle("padding-top:6");

		HtmlPanelBox lastCollectedBox = new HtmlPanelBox();
		lastCollectedBox.setId("lastCollectedBox_" + uniqueId);
		lastCollectedBox.setLayout("lineDirection");

		HtmlOutputText lastCollectedText = new HtmlOutputText();
		lastCollectedText.setId("lastCollectedText_" + uniqueId);
		lastCollectedText.setValueBinding("value", new InvVariableBinding("lastCollectedDate", String.class));
		lastCollectedBox.getChildren().add(lastCollectedText);

		lastCollectedGrid.getChildren().add(lastCollectedBox);

		return lastCollectedGrid;
	}

	/**
	 * One-column grid whose only visible part is a 1px top border, dividing the button rows; its
	 * exportRowGrid_ prefix differs from exportPanelBox_N, so the ids do not clash.
	 */
	private static HtmlPanelGrid getDividerLine(int uniqueId) {
		HtmlPanelGrid exportRowGrid = new HtmlPanelGrid();
		exportRowGrid.setId("exportRowGrid_" + uniqueId);
		exportRowGrid.setColumns(1);
		exportRowGrid.setStyle("border-width: 0px;border-left: 0px;border-right: 0px;border-top: 1px; border-bottom: 0px; " + "padding-right:0px;padding-left:0px; border-style: solid; border-color: #32659C; " + "width: 100%;");

		HtmlOutputText sepOut = new HtmlOutputText();
		sepOut.setId("blankSpaceSep_" + uniqueId);
		sepOut.setValue(" ");
		exportRowGrid.getChildren().add(sepOut);

		return exportRowGrid;
	}

	/**
	 * Export and report buttons with a spacer between; indices 0 and 2 below address the buttons.
	 * Export receives the action event and the dialog-launch behavior; report, with isAction
	 * false, calls viewReport with no arguments and has no behavior.
	 */
	private static HtmlPanelBox getExportRowPanelBox(int uniqueId) {
		HtmlPanelBox exportPanelBox = new HtmlPanelBox();
		exportPanelBox.setId("exportPanelBox_" + uniqueId);
		exportPanelBox.setStyleClass("panelBox");
		exportPanelBox.setLayout("lineDirection");
		exportPanelBox.setAlign("left");
		exportPanelBox.setValign("top");
		exportPanelBox.setCellpadding("0");
		exportPanelBox.setCellspacing("0");

		HtmlOutputText blankSpace2 = new HtmlOutputText();
		blankSpace2.setId("blankSpace2_" + uniqueId);
		blankSpace2.setStyle("padding-left:1");
		blankSpace2.setValue(" ");

		HtmlPanelGrid exportButtonsGrid = new HtmlPanelGrid();
		exportButtonsGrid.setId("exportButtonsGrid_" + uniqueId);
		exportButtonsGrid.setColumns(3);
		exportButtonsGrid.getChildren().add(createCmdButton(uniqueId, "exportButton", "exportData", null, "EXPORTALL", true));
		exportButtonsGrid.getChildren().add(blankSpace2);
		exportButtonsGrid.getChildren().add(createCmdButton(uniqueId, "reportButton", "viewReport", null, "VIEWREPORT", false));
		((HtmlCommandExButton) (exportButtonsGrid.getChildren().get(0))).setValueBinding("disabled", new InvVariableBinding("hideExportButton", Boolean.class));
		((HtmlCommandExButton) (exportButtonsGrid.getChildren().get(2))).setValueBinding("disabled", new InvVariableBinding("hideReportButton", Boolean.class));
		exportPanelBox.getChildren().add(exportButtonsGrid);

		return exportPanelBox;
	}

	/**
	 * Bottom row: collected-items tree on the left, navigator and summary grid on the right.
	 */
	private static HtmlPanelGrid getBottomSectPannelGrid(int uniqueId, HtmlPanelGrid summGrid) {
		HtmlPanelGrid bottomSectGrid = new HtmlPanelGrid();
		bottomSectGrid.setId("bottomSectGrid_" + uniqueId);
		bottomSectGrid.setColumns(1);
		bottomSectGrid.setWidth("100%");

		HtmlPanelBox bottomSectBox = new HtmlPanelBox();
		bottomSectBox.setId("bottomSectBox_" + uniqueId);
		bottomSectBox.setStyleClass("panelBox");
		bottomSectBox.setLayout("lineDirection");
		bottomSectBox.setAlign("left");
		bottomSectBox.setValign("top");
		bottomSectBox.setCellpadding("0");
		bottomSectBox.setCellspacing("0");

		bottomSectBox.getChildren().add(getTreePanelBox(uniqueId));
		bottomSectBox.getChildren().add(getNavPanelBox(uniqueId, summGrid));

		bottomSectGrid.getChildren().add(bottomSectBox);

		return bottomSectGrid;
	}

	/**
	 * Tree of collected items, 200 wide and 419 high, root hidden, loading children lazily.
	 */
	private static HtmlPanelBox getTreePanelBox(int uniqueId) {
		HtmlPanelBox treePanelBox = new HtmlPanelBox();
		treePanelBox.setId("treePanelBox_" + uniqueId);
		treePanelBox.setStyleClass("panelBox");
		treePanelBox.setLayout("pageDirection");
		treePanelBox.setValign("top");
		treePanelBox.setAlign("left");
		treePanelBox.setWidth("200");

		HtmlOutputText treeWidgetText = new HtmlOutputText();
		treeWidgetText.setId("treeWidgetText_" + uniqueId);
		treeWidgetText.setStyleClass("panelBox");
		treeWidgetText.setValue(InventoryStringFetcher.getString("COLLECTEDITEMSLABEL"));
		treeWidgetText.setValueBinding("rendered", new InvVariableBinding("renderTreeWidget", Boolean.class));
		treePanelBox.getChildren().add(treeWidgetText);

		UITree invTreeWidget = new UITree();
		invTreeWidget.setId("invTreeWidget_" + uniqueId);
		invTreeWidget.setHeight(419);
		invTreeWidget.setWidth(200);
		invTreeWidget.setShowRoot(false);
		// Names the treeMouseEvent function defined in getJavaScript.
		invTreeWidget.setOnclick("treeMouseEvent");
		invTreeWidget.setIncludeAjax(true);
		invTreeWidget.setLazyLoad(true);
		invTreeWidget.setValueBinding("value", new InvVariableBinding("inventoryTree", InventoryTreeNode.class));
		// Label and tree share renderTreeWidget, so they show and hide together.
		invTreeWidget.setValueBinding("rendered", new InvVariableBinding("renderTreeWidget", Boolean.class));
		treePanelBox.getChildren().add(invTreeWidget);

		return treePanelBox;
	}

	/**
	 * Right-hand area refreshed by navWidgetAjax, whose target is this box; the hidden
	 * switchTreeNode button targets the same id.
	 */
	private static HtmlPanelBox getNavPanelBox(int uniqueId, HtmlPanelGrid summGrid) {
		HtmlPanelBox navPanelBox = new HtmlPanelBox();
		navPanelBox.setId("navPanelBox_" + uniqueId);
		navPanelBox.setStyleClass("panelBox");
		navPanelBox.setLayout("pageDirection");
		navPanelBox.setValign("top");
		navPanelBox.setAlign("left");
		navPanelBox.setWidth("100%");
		navPanelBox.setCellpadding("0");
		navPanelBox.setCellspacing("0");

		// Receives the clicked leaf's id from treeMouseEvent; being non-immediate, its value
		// reaches setSelectedTreeNodeId before the non-immediate switchTreeNode action runs.
		HtmlInputHidden selectedNodeHiddenInput = new HtmlInputHidden();
		selectedNodeHiddenInput.setId("selectedNodeHiddenInput_" + uniqueId);
		selectedNodeHiddenInput.setValueBinding("value", new InvVariableBinding("selectedTreeNodeId", String.class));
		selectedNodeHiddenInput.setImmediate(false);
		navPanelBox.getChildren().add(selectedNodeHiddenInput);

		// Its id invNavWidget_N is the one destroyUIComponent rebuilds to find and destroy it.
		UINavigator invNavWidget = new UINavigator();
		invNavWidget.setId("invNavWidget_" + uniqueId);
		invNavWidget.setModelID("USMI");
		invNavWidget.setHomeID("ViewInventory");
		invNavWidget.setWidth("100%");
		invNavWidget.setIncludeAjax(true);
		invNavWidget.setIncludeEmptyRows(false);
		invNavWidget.setPropertiesViewGeneralOnly(true);
		invNavWidget.setValueBinding("rendered", new InvVariableBinding("renderNavTable", Boolean.class));
		navPanelBox.getChildren().add(invNavWidget);

		// The summary grid instance also held by the bean sits below the navigator.
		navPanelBox.getChildren().add(summGrid);

		HtmlAjaxRefreshSubmit navWidgetAjax = new HtmlAjaxRefreshSubmit();
		navWidgetAjax.setId("navWidgetAjax_" + uniqueId);
		navWidgetAjax.setOnstart("waitState(true); showProgressEvent();");
		navWidgetAjax.setOncomplete("waitState(false); hideProgressEvent();");
		navWidgetAjax.setTarget("navPanelBox_" + uniqueId);
		navPanelBox.getChildren().add(navWidgetAjax);

		return navPanelBox;
	}

	/**
	 * The id has the number appended with no underscore, e.g. summaryPanelGrid7; the value binding
	 * reads the bean's summaryPanelGrid property.
	 */
	private static HtmlPanelGrid getSummaryPanelBox(int uniqueId) {
		HtmlPanelGrid summaryPanelGrid = new HtmlPanelGrid();
		summaryPanelGrid.setId("summaryPanelGrid" + uniqueId);
		summaryPanelGrid.setValueBinding("value", new InvVariableBinding("summaryPanelGrid", HtmlPanelGrid.class));

		return summaryPanelGrid;
	}

	/**
	 * Client functions that tie the page to the hidden buttons. findDocumentElement walks the DOM
	 * depth-first and returns the first node whose id ends with the given text, so matches work
	 * whatever naming-container prefix the ids carry. treeMouseEvent acts only on leaf nodes: it
	 * selects the node, writes its id into selectedNodeHiddenInput_N and clicks
	 * switchTreeNodeCmd_N, using createEvent where available and fireEvent otherwise.
	 * profileChangeEvent clicks switchProfileCmd_N the same way, and the show and hide functions
	 * swap the spinner and last-collected grids.
	 */
	private static UIScript getJavaScript(int uniqueId) {
		UIScript script = new UIScript();
		script.setId("viewInvScript_" + uniqueId);
		script.getAttributes().put("type", "text/javascript");
		// Each function embeds this call's uniqueId, e.g. 'switchProfileCmd_7', so it reaches this
		// tab's elements.
		script.setValue("" +

		//Returns true if the string checkStr ends with the suffix value
		"endsWithTest = function(checkStr, suffix) { \n" + "  if (checkStr == undefined) \n" + "    return false; \n" + "  var lastIndex = checkStr.lastIndexOf(suffix); \n" + "  return (lastIndex != -1) && (lastIndex + suffix.length == checkStr.length); \n" + "} \n\n" +

		//Searches the document from the node provided to find the first node with an id that ends with the
		//string provided.
		"findDocumentElement = function(node, nodeId) { \n" + "  var index = 0; \n" + "  var foundNode = null; \n\n" +

		"  if (endsWithTest(node.id, nodeId)) \n" + "    foundNode = node; \n" + "  for (index = 0; foundNode == null && index < node.childNodes.length; index++) { \n" + "    foundNode = findDocumentElement(node.childNodes.item(index), nodeId); \n" + "  } \n" + "  return foundNode; \n" + "} \n\n" +

		//Handle update of selectedNodeHiddenInput variable when a tree node is selected
		"treeMouseEvent = function(clickEvent) { \n" + "  var selectedNode = findDocumentElement(document, 'selectedNodeHiddenInput_" + uniqueId + "'); \n" + "  var switchTreeNode = findDocumentElement(document, 'switchTreeNodeCmd_" + uniqueId + "'); \n" + "  var node = tree_findNodeForSelectEvent(clickEvent); \n" + "  if (tree_isLeafNode(node.id)) { \n" + "    treeTable_clickNode(clickEvent, node.treeId, node.id); \n" + "    selectedNode.value = tree_nodeId(node.id); \n\n" +

		//Call the faces switch tree event by clicking the hidden command button
		"    if (document.createEvent) { \n" + "      var evObj1 = document.createEvent('MouseEvents'); \n" + "      evObj1.initMouseEvent('click',true,true,window,0,0,0,0,0,false,false,false,false,0,null); \n" + "      switchTreeNode.dispatchEvent(evObj1); \n" + "    } \n" + "    else if (document.createEventObject) { \n" + "      switchTreeNode.fireEvent('onclick'); \n" + "    } \n" + "  } \n" + "} \n\n" +

		//Handle the profile change event
		"profileChangeEvent = function() { \n" + "  var switchProfile = findDocumentElement(document, 'switchProfileCmd_" + uniqueId + "'); \n\n" +

		//Call the faces switch profile event by clicking the hidden command button
		"  if (document.createEvent) { \n" + "    var evObj = document.createEvent('MouseEvents'); \n" + "    evObj.initMouseEvent('click',true,true,window,0,0,0,0,0,false,false,false,false,0,null); \n" + "    switchProfile.dispatchEvent(evObj); \n" + "  } \n" + "  else if (document.createEventObject) \n" + "    switchProfile.fireEvent('onclick'); \n" + "} \n\n" +

		//Show the progress spinner in place of the last collected date
		"showProgressEvent = function() { \n" + "  var lastCollected = findDocumentElement(document, 'lastCollectedGrid_" + uniqueId + "'); \n" + "  var progressSpinner = findDocumentElement(document, 'progressSpinnerGrid_" + uniqueId + "'); \n" + "  lastCollected.style.display = 'none'; \n" + "  progressSpinner.style.display = ''; \n" + "} \n\n" +

		//Hide the progress spinner and show the last collected date again
		"hideProgressEvent = function() { \n" + "  var lastCollected = findDocumentElement(document, 'lastCollectedGrid_" + uniqueId + "'); \n" + "  var progressSpinner = findDocumentElement(document, 'progressSpinnerGrid_" + uniqueId + "'); \n" + "  progressSpinner.style.display = 'none'; \n" + "  lastCollected.style.display = ''; \n" + "} \n");

		return script;
	}

	/**
	 * Builds a submit button with id <id>Cmd_<uniqueId>, e.g. ("switchTreeNode", 7) gives
	 * switchTreeNodeCmd_7, the id the script clicks. A non-null mriKey supplies the localized
	 * value, title and alt text and also makes the button immediate; the unlabeled hidden buttons
	 * stay non-immediate so submitted form values reach the bean first. isAction decides both
	 * whether a client behavior is attached and whether the listener passes the action event.
	 */
	private static HtmlCommandExButton createCmdButton(int uniqueId, String id, String actionMethod, String targetAction, String mriKey, boolean isAction) {
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(id + "Cmd_" + uniqueId);
		button.setType("submit");
		button.setStyleClass("commandExButton");
		button.setImmediate(mriKey != null);
		button.setActionListener(new InvActionListener(actionMethod, isAction));

		if (mriKey != null) {
			String mriValue = InventoryStringFetcher.getString(mriKey);
			button.setValue(mriValue);
			button.setTitle(mriValue);
			button.setAlt(mriValue);
		}

		if (isAction) {
			HtmlBehavior behavior = new HtmlBehavior();
			behavior.setId(actionMethod + "Beh_" + uniqueId);
			behavior.setEvent("onclick");

			// With a target, the onclick behavior is GET;STOP against <target>_<uniqueId>, e.g.
			// navPanelBox_7, the panel holding the matching Ajax refresh; without one, behavior
			// and target come from the bean's dialog-launch settings.
			if (targetAction != null) {
				behavior.setBehaviorAction("GET;STOP");
				behavior.setTargetAction(targetAction + "_" + uniqueId);
			} else {
				// The behavior action comes from the session bean stored by getUIComponent, while
				// the target action comes from ViewInventoryBean.getInstance().
				FacesContext context = FacesContext.getCurrentInstance();
				ViewInventoryBean viewBean = (ViewInventoryBean) context.getExternalContext().getSessionMap().get("viewInventoryBean");
				behavior.setBehaviorAction(viewBean.getDialogLaunchBehaviorAction());
				behavior.setTargetAction(ViewInventoryBean.getInstance().getDialogLaunchTargetAction());
			}

			button.getChildren().add(behavior);
		}

		return button;
	}

	/**
	 * Invokes the named method on the view bean by reflection, with the action event when it is an action.
	 */
	private static class InvActionListener extends BaseMethodBinding {

		private String methodName;

		private boolean isActionEvent;

		/**
		 * Resolved once when the listener is created; every invocation targets that instance.
		 */
		private ViewInventoryBean bean = ViewInventoryBean.getInstance();

		public InvActionListener(String methodName, boolean isActionEvent) {
			this.isActionEvent = isActionEvent;
			this.methodName = methodName;
		}

		/**
		 * isActionEvent picks the signature: true looks up methodName(ActionEvent) and passes
		 * parms[0], false looks up a no-argument method, e.g. manageProfiles(). A missing method
		 * surfaces as MethodNotFoundException; an exception thrown inside the method or an access
		 * error surfaces as EvaluationException.
		 */
		public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException {
			try {
				Object obj;

				if (isActionEvent) {
					obj = bean.getClass().getMethod(methodName, ActionEvent.class).invoke(bean, parms[0]);
				} else {
					obj = bean.getClass().getMethod(methodName, (Class[]) null).invoke(bean, (Object[]) null);
				}

				return obj;
			} catch (NoSuchMethodException nsme) {
				throw new MethodNotFoundException(nsme);
			} catch (InvocationTargetException ite) {
				throw new EvaluationException(ite);
			} catch (IllegalAccessException iae) {
				throw new EvaluationException(iae);
			}
		}

	}

	/**
	 * Binds to a view bean property through its getter and setter, found by reflection.
	 */
	private static class InvVariableBinding extends BaseValueBinding {

		private String variableName;

		private Class<?> paramClass;

		/**
		 * Resolved once when the binding is created; every get and set targets that instance.
		 */
		private ViewInventoryBean bean = ViewInventoryBean.getInstance();

		public InvVariableBinding(String variableName, Class<?> paramClass) {
			this.variableName = variableName;
			this.paramClass = paramClass;
		}

		/**
		 * Builds the getter name by upper-casing the first character, e.g. selectedProfile gives
		 * getSelectedProfile, then calls it with no arguments; a missing getter becomes
		 * PropertyNotFoundException.
		 */
		public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
			try {
				String methodName = "get" + variableName.substring(0, 1).toUpperCase() + variableName.substring(1);
				return bean.getClass().getMethod(methodName, (Class[]) null).invoke(bean, (Object[]) null);
			} catch (NoSuchMethodException nsme) {
				throw new PropertyNotFoundException(nsme);
			} catch (InvocationTargetException ite) {
				throw new EvaluationException(ite);
			} catch (IllegalAccessException iae) {
				throw new EvaluationException(iae);
			}
		}

		/**
		 * Looks up set<Name>(paramClass) by exact type, so paramClass must equal the setter's
		 * declared parameter type; for example Boolean.class does not match a setter declared with
		 * primitive boolean.
		 */
		public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
			try {
				String methodName = "set" + variableName.substring(0, 1).toUpperCase() + variableName.substring(1);
				bean.getClass().getMethod(methodName, paramClass).invoke(bean, value);
			} catch (NoSuchMethodException nsme) {
				throw new PropertyNotFoundException(nsme);
			} catch (InvocationTargetException ite) {
				throw new EvaluationException(ite);
			} catch (IllegalAccessException iae) {
				throw new EvaluationException(iae);
			}
		}

	}

}
