package com.ibm.usmi.console.scheduler.property;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavPropertyTabTask;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.scheduler.steps.model.SubstepBean;
import com.ibm.usmi.console.scheduler.steps.model.SubstepPanelBindings;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * A substeps tab implementation responsible for viewing substeps
 * and allowing editing to occur on a substep-by-substep basis
 */
public class SubstepsTabTask
    extends NavPropertyTabTask
{

    /** Copyright */
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Inc.\n\n" +
        "(C) Copyright Acme Inc. 2009, 2010 All Rights Reserved." +
        "\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nAcme Inc.\n\n\n";

    /**
     * Key of the bean in the console session, so each session keeps its own. Each getUIComponent
     * call replaces it, so the static accessors below see the bean of the tab built last in that
     * session. Before the first build it is null and they throw NullPointerException.
     */
    private static final String SUBSTEP_BEAN_KEY = SubstepsTabTask.class.getName() + ".substepBean";

    public static final String HOME_ID = "SCHED_STEP";

	private static final String CLASS = SubstepsTabTask.class.getName();
	private static final String PKG = TargetsPanelTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);


    /**
     * Constructor. The tab label is "subtasksPropertiesTabLabel" from the
     * resource bundle
     * com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource.
     */
    public SubstepsTabTask()
    {
        super("subtasksPropertiesTabLabel",
            SubstepsTabTask.class.getClassLoader(),
            "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");

    }

	/**
	 * Returns the UI component of this tab.
	 * @return the UI component.
	 */
	@Override
	public Object getUIComponent()
	{
		final String METHOD = "getUIComponent";
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS, METHOD);
		}

        FacesContext context = FacesContext.getCurrentInstance();
        Locale locale = context.getViewRoot().getLocale();

	    JobNode jn = (JobNode)getTargetContext();
	    IJob job = jn.getJob();

		HtmlPanelGrid substepsPanelGrid = new HtmlPanelGrid();
		HtmlPanelBox navBox = new HtmlPanelBox();
		navBox.setId("ssNavBox");
		UINavigator stepNavWidget = new UINavigator();
		// The bean is created before the navigator is configured because HomeParmsValueBinding
		// below is handed this same instance.
		SubstepBean ssBean = new SubstepBean(stepNavWidget, job);
		setSubstepBean(ssBean);
		substepsPanelGrid.setWidth("100%");
		substepsPanelGrid.setId("ssPanelgrid");
		substepsPanelGrid.setColumns(1);
		substepsPanelGrid.setCellspacing("5");

		// create a header
		HtmlOutputText header = new HtmlOutputText();

        header.setValue(SchedulerUIStringFetcher.getString("SUBSTEPTASK_HEADER", locale));
		substepsPanelGrid.getChildren().add(header);

		// create drop-down of activations
		HtmlPanelBox activationBox = new HtmlPanelBox();
		activationBox.setId("ssActBox");
		HtmlOutputLabel actLabel = new HtmlOutputLabel();
        actLabel.setValue(SchedulerUIStringFetcher.getString("JOB_ACTIVATION_LABEL", locale));
        actLabel.setFor("ssActListDropDown");
		activationBox.getChildren().add(actLabel);

		HtmlSelectOneMenu activationList = new HtmlSelectOneMenu();
		activationList.setId("ssActListDropDown");

        // set focus to first select when loading panel
        UIAutoFocus autoFocus = new UIAutoFocus();
        // The focus component's id is derived from the drop-down's id. The drop-down's setId above
        // must therefore run first, or the derived id and the "for" target would not match.
        autoFocus.setId(UIFacesUtils.constructIdForChild(activationList, "autoFocus"));
        autoFocus.setFor(activationList.getId());

		// The selected activation is read and written through the value binding, not stored on the
		// component.
		activationList.setValueBinding("value", new SubstepPanelBindings.ActivationSelectValueBinding());
		// With immediate set, the drop-down's value is processed in the apply-request-values
		// phase, ahead of validation of other inputs in the form.
		activationList.setImmediate(true);
		// The drop-down's onchange is wired to an Ajax request, with navBox passed as the box tied
		// to it.
		UIFacesUtils.addAjaxBehavior(FacesContext.getCurrentInstance(),
				activationBox,activationList,navBox,"onchange", null,true);

        UIFacesUtils.addAjaxRefreshSubmit(context, substepsPanelGrid);

		activationBox.getChildren().add(activationList);

        activationBox.getChildren().add(autoFocus);
		substepsPanelGrid.getChildren().add(activationBox);

		// build the activation select items
		UISelectItems selectItems = new UISelectItems();
		// The choices come from the job's activations as they were when this component was built.
		selectItems.setValueBinding("value", new SubstepPanelBindings.ActivationListValueBinding(job.getActivations()));
		activationList.getChildren().add(selectItems);

		stepNavWidget.setId("ssStepNavWidget");
		stepNavWidget.setModelID("USMI");
		stepNavWidget.setHomeID(HOME_ID);
		stepNavWidget.setValueBinding("homeParms", new SubstepPanelBindings.HomeParmsValueBinding(ssBean));
		stepNavWidget.setWidth("100%");
		stepNavWidget.setIncludeMapView(false);
		stepNavWidget.setIncludePropertiesView(false);
		// No selection is allowed in the step navigator.
		stepNavWidget.setSelectionPolicy("none");
		stepNavWidget.setIncludeAjax(true);
		stepNavWidget.setIncludeContextChooser(false);
		stepNavWidget.setIncludeFilter(false);
		stepNavWidget.setIncludeNavigationalHistory(true);
		stepNavWidget.setIncludePropertiesView(false);
		stepNavWidget.setIncludeSearch(true);
		stepNavWidget.setIncludeSort(true);
		stepNavWidget.setIncludeToolbar(true);
		stepNavWidget.setNonNavigationTasksAllowed(false);

		navBox.getChildren().add(stepNavWidget);

		substepsPanelGrid.getChildren().add(navBox);

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS, METHOD);
		}
		return substepsPanelGrid;
	}

	/** Getters, Setters **/

	public static IJob getTargetJob() {
	    return getSubstepBean().getTargetJob();
	}

	/**
	 * Although this is an instance method, it writes to the session's bean, so it affects
	 * every instance in that session.
	 */
	public void setTargetJob(IJob targetJob) {
	    getSubstepBean().setTargetJob(targetJob);
	}

	public static IJobActivation getTargetAct() {
	    return getSubstepBean().getTargetAct();
	}

	/**
	 * sets the target activation
	 * @param actId the activation id
	 */
    public static void setTargetAct(Long actId) {
        getSubstepBean().setTargetAct(actId);
    }

    public static void setTargetAct(IJobActivation activation) {
        getSubstepBean().setTargetAct(activation);
    }

    public static SubstepBean getSubstepBean() {
        return (SubstepBean)UsmcUIUtils.getConsoleSessionAttribute(SUBSTEP_BEAN_KEY);
    }

    /**
     * This replaces the bean seen by all instances and by the static accessors in this session.
     */
    public static void setSubstepBean(SubstepBean bean) {
        UsmcUIUtils.setConsoleSessionAttribute(SUBSTEP_BEAN_KEY, bean);
    }

}
