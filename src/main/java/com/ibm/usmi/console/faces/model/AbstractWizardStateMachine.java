package com.ibm.usmi.console.faces.model;

import com.ibm.faces.ResourceHandler;
import com.ibm.usmi.console.faces.component.UIWizard;
import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * The abstract class providing common handling of wizards.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractWizardStateMachine {

    // ---------------
    // Member variables.
    // ---------------

    /**
     * The previous steps.
     */
    private Stack m_prevSteps;

    /**
     * The name of the current step.
     */
    protected String m_currentStep;

    /**
     * The model for the steps.
     */
    protected WizardStepsDataModel m_stepsModel;

    /**
     * The data model for the table of contents.
     */
    protected ListDataModel m_TOCMode;

    /**
     * Flag denoting if we are showing/hiding the steps.
     */
    protected boolean m_showSteps = true;
    
    /**
     * The wizard's ID
     */
    private String m_wizardId = null;
    /**
     * Bundle for the wizard's step and table of contents labels, loaded with the request's locale
     * on each use.
     */
    private static final String MRI = "com.ibm.usmi.console.faces.mri.WizardResources";
    /**
     * Overwritten on every label lookup; it holds the bundle from the latest call.
     */
    private ResourceBundle bundle = null;
    private static final String WIZARD_STEP = "WIZARD_STEP";
    private static final String WIZARD_TOC = "WIZARD_TOC";

    // ---------------
    // Constructors.
    // ---------------

    /**
     * Constructor.
     */
    public AbstractWizardStateMachine() {
        super();
        // Holds the names of previously visited steps, with the most recent on top; Back pops it.
        m_prevSteps = new Stack();
        m_stepsModel = new WizardStepsDataModel();
    }
    
    // -----------------
    // Constants.
    // -----------------

    /**
     * The finish action code.
     */
    private final String FINISH = "Finish"; //$NON-NLS-1$

    // ---------------
    // Accessors.
    // ---------------
    public GroupPosition getGroupPosition(String curStep) {
        // LAST is checked before FIRST, so a single-step wizard counts as LAST: Next is disabled
        // and Finish is enabled.
        GroupPosition rc = GroupPosition.MIDDLE;
        if (m_stepsModel.getStepCount() == 1 || curStep.equals(m_stepsModel.getLastStep())) {
            rc = GroupPosition.LAST;
        } else if (curStep.equals(m_stepsModel.getFirstStep())) {
            rc = GroupPosition.FIRST;
        }
        return rc;
    }

    /**
     * Allow reset of wizard
     */
    public void resetWizard() {
        // The steps model is reset before the subclass reset, and the first step is then read from
        // the reset model.
        m_showSteps = true;
        m_stepsModel.reset();
        reset();
        m_currentStep = m_stepsModel.getFirstStep();
        IWizardPage firstStep = m_stepsModel.getStep(m_currentStep);
        firstStep.performPreProcessing();

    }

    public boolean isNextDisabled() {
        boolean rc = false;
        // Next is disabled only on the last step.
        GroupPosition pos = getGroupPosition(m_currentStep);
        if (pos.equals(GroupPosition.LAST)) {
            rc = true;
        }
        return rc;
    }

    public boolean isBackDisabled() {
        boolean rc = false;
        GroupPosition pos = getGroupPosition(m_currentStep);
        // The step count is checked as well because a single step is reported as LAST, never
        // FIRST.
        if (m_stepsModel.getStepCount() == 1 || pos.equals(GroupPosition.FIRST)) {
            rc = true;
        }
        return rc;
    }

    public boolean isFinishDisabled() {
        // Finish is enabled only on the last step.
        boolean rc = true;
        GroupPosition pos = getGroupPosition(m_currentStep);
        if (pos.equals(GroupPosition.LAST)) {
            rc = false;
        }
        return rc;
    }

    /**
     * Get showSteps.
     *
     * @return showSteps.
     */
    public boolean isShowSteps() {
        return m_showSteps;
    }

    /**
     * The action to hide the steps.
     *
     * @return The new page.
     */
    public String hideSteps() {
        m_showSteps = false;
        return null;
    }

    /**
     * The action to show the steps.
     *
     * @return The new page.
     */
    public String showSteps() {
        m_showSteps = true;
        return null;
    }
    
    public boolean isShowMainButtons() {
        boolean rc = true;
        // Substep pages hide the main buttons.
        if (m_stepsModel.getStep(getCurrentStep()) instanceof IWizardSubstepPage) {
            rc = false;
        }
        return rc;
    }

    /**
     * The Next button action.
     * 
     * @return The next step.
     */
    public String nextAction() {
        // Perform post-processing.
        IWizardPage oldStep = m_stepsModel.getStep(m_currentStep);
        // The step changes only when validation has no error and the page allows a change;
        // otherwise the current step stays and null is returned.
        PageStatus status = oldStep.validate(true);
        if (!status.isError() && status.isAllowPageChange()) {
            oldStep.performPostProcessing();
            // The page's own post-processing runs before the wizard-specific hook.
            performPostProcessing(m_currentStep);

            //process the pages, this will allow the substeps pages to regenerate based on any changes from the last substep
            m_stepsModel.processPages();

            //If the last page was the last substep, then we have to remove the substeps from the tracking
            //stack.
            if (m_stepsModel.getStep(m_currentStep) instanceof IWizardSubstepPage
                    && ((IWizardSubstepPage) m_stepsModel.getStep(m_currentStep)).isLastSubstep()) {

                // After the last substep, pop until the step before the substeps home is on top,
                // so Back then skips the home and its substeps. The home must not be the first
                // step, and the step before it must be on the stack.
                int homeIndex = m_stepsModel.getStepIndex(m_stepsModel.getSubstepsHome().getPageName());
                IWizardPage preHomeStep = m_stepsModel.getStep(homeIndex - 1);
                boolean stepNotFound = true;
                while (stepNotFound) {
                    if (!m_prevSteps.peek().equals(preHomeStep.getPageName())) {
                        m_prevSteps.pop();
                    } else {
                        stepNotFound = false;
                    }
                }
            } else if (m_prevSteps.empty() || (!m_prevSteps.empty() && !m_prevSteps.peek().equals(oldStep.getPageName()))) {
                // Store the previous step (to handle the Back action).
                m_prevSteps.push(m_currentStep);
            }

            // Change the current step.
            m_currentStep = m_stepsModel.getNextStep(m_currentStep).getPageName();

            // Pre-processing and the dynamic page toggles run only after the stack and current
            // step have been updated.
            if (m_currentStep != null) {
                // Perform pre-processing.
                IWizardPage newStep = m_stepsModel.getStep(m_currentStep);
                // The wizard hook runs before the page's own pre-processing, the reverse of the
                // post-processing order.
                performPreProcessing(m_currentStep);
                newStep.performPreProcessing();

                // Without a wizard id, dynamic pages are not shown or hidden on Next.
                if (m_wizardId != null) {
                    // A dynamic page is shown or hidden through its parent wrapper; a missing
                    // component throws, with the current step already changed.
                    if (oldStep instanceof IWizardDynamicPage) {
                        UIComponent component = UIWizard.getWizard(m_wizardId).getPage(oldStep.getPageName());
                        if (component != null) {
                            component.getParent().setRendered(false);
                        } else {
                            throw new IllegalStateException(
                                    "The Wizard is in an illegal state, the dynamic page could not be found: "
                                            + oldStep.getPageName()
                                            + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP");
                        }
                    }

                    if (newStep instanceof IWizardDynamicPage) {
                        String pageName = newStep.getPageName();
                        UIWizard test = UIWizard.getWizard(m_wizardId);
                        UIComponent component = test.getPage(pageName);
                        if (component != null) {
                            component.getParent().setRendered(true);
                        } else {
                            throw new IllegalStateException(
                                    "The Wizard is in an illegal state, the dynamic page could not be found: "
                                            + newStep.getPageName()
                                            + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP");
                        }
                    }
                }
            }
        }

        // And we're done.
        return null;
    }

    /**
     * The Back button action.
     * 
     * @return The previous step.
     */
    public String backAction() {
        // The old step is captured before popping so that its dynamic component can be hidden.
        IWizardPage oldStep = m_stepsModel.getStep(m_currentStep);

        // With an empty stack Back does nothing; Back never validates the current page.
        if (m_prevSteps.size() > 0) {
            m_currentStep = (String) m_prevSteps.pop();
            IWizardPage newStep = m_stepsModel.getStep(m_currentStep);

            // This throws with m_currentStep already set to the popped hidden step.
            if (newStep.isHidden()) {
                throw new IllegalStateException(
                        "The Wizard is in an illegal state, a hidden page cannot be a previous page in the wizard");
            }

            // Perform pre-processing.
            performPreProcessing(m_currentStep);
            newStep.performPreProcessing();

            // Unlike nextAction there is no wizard id check, so dynamic pages need setWizardId
            // before Back.
            if (oldStep instanceof IWizardDynamicPage) {
                UIComponent component = UIWizard.getWizard(m_wizardId).getPage(oldStep.getPageName());
                if (component != null) {
                    component.getParent().setRendered(false);
                } else {
                    throw new IllegalStateException(
                            "The Wizard is in an illegal state, the dynamic page could not be found: "
                                    + oldStep.getPageName()
                                    + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP");
                }
            }
            if (newStep instanceof IWizardDynamicPage) {
                UIComponent component = UIWizard.getWizard(m_wizardId).getPage(newStep.getPageName());
                if (component != null) {
                    component.getParent().setRendered(true);
                } else {
                    throw new IllegalStateException(
                            "The Wizard is in an illegal state, the dynamic page could not be found: "
                                    + newStep.getPageName()
                                    + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP");
                }
            }

        }
        return null;
    }

    /**
     * The Finish button action.
     * 
     * @return The next step.
     */
    public String finishAction() {
        // Validate the final step.
        IWizardPage curStep = m_stepsModel.getStep(m_currentStep);
        PageStatus status = curStep.validate(true);
        // A null status counts as allowing completion; finish() runs only when completion is
        // allowed, and null keeps the wizard on the current view.
        if ((status != null && !status.isAllowCompletion()) || !finish()) {
            return null;
        }

        // If everything is hunky-dory, exit the wizard.
        return FINISH;
    }

    /**
     * The Cancel button action.
     * 
     * @return The next step.
     */
    public String cancelAction() {
        // yesAction's outcome is discarded, so Cancel always returns null.
        yesAction();
        return null;
    }

    /**
     * Get m_currentStep.
     * 
     * @return m_currentStep.
     */
    public String getCurrentStep() {
        return m_currentStep;
    }

    /**
     * Ignores the given step; the current step only changes through the wizard actions.
     * 
     * @param step
     *            The requested current step.
     */
    public void setCurrentStep(String step) {
    }

    /**
     * Returns the title of the step.
     * 
     * @return The title of the step.
     */
    public String getStepTitle() {
        return m_stepsModel.getStep(m_currentStep).getWizardTitle();
    }

    /**
     * Returns the TOC title of the step.
     * 
     * @return The TOC title of the step.
     */
    public String getStepTOCTitle() {
        return m_stepsModel.getStep(m_currentStep).getWizardTOCTitle();
    }

    /**
     * Returns the description of the step.
     * 
     * @return The description of the step.
     */
    public String getStepDescription() {
        return m_stepsModel.getStep(m_currentStep).getWizardDescription();
    }

    /**
     * Get wizardStepsModel.
     * 
     * @return wizardStepsModel.
     */
    public DataModel getWizardStepsModel() {
        // The model is created once and rewrapped on each call with the table of contents for the
        // current step.
        if (m_TOCMode == null) {
            m_TOCMode = new ListDataModel();
        }
        Vector TOCSteps = m_stepsModel.getTOCSteps(m_currentStep);
        m_TOCMode.setWrappedData(TOCSteps);
        return m_TOCMode;
    }

    /**
     * Returns the message indicating the current index in the wizard.
     * 
     * @return The message indicating the current index in the wizard.
     */
    public String getStepIndexMessage() {
        Integer stepCount = new Integer(m_stepsModel.getStepCount());
        // Convert the zero-based index to one-based; e.g. the third of five steps gives the
        // arguments {3, 5}.
        Integer stepIndex = new Integer(m_stepsModel.getStepIndex(m_currentStep) + 1);
        // This needs a current faces context for the request locale.
        bundle = ResourceBundle.getBundle(MRI, FacesContext.getCurrentInstance().getExternalContext().getRequestLocale());
        return MessageFormat.format(ResourceHandler.getString(bundle, WIZARD_STEP), 
                new Object[] {stepIndex, stepCount});
    }

    /**
     * Button action.
     * 
     * @param actionName
     *            The action name.
     * @param parameter
     *            The parameter.
     * @return The next step.
     */
    public String buttonAction(String actionName, Object parameter) {
        return null;
    }

    /**
     * The Cancel yes button action.
     * 
     * @return The next page.
     */
    private String cancelYesAction() {
        return yesAction();
    }

    /**
     * The Cancel no button action.
     * 
     * @return The next page.
     */
    private String cancelNoAction() {
        return null;
    }

    // ---------------
    // Helper methods.
    // ---------------

    /**
     * Performs any processing necessary upon finishing the wizard.
     * 
     * @return True if all goes well and False if it does not.
     */
    protected abstract boolean finish();

    /**
     * Performs any processing necessary beyond the default processing upon closing a wizard.
     * 
     * @return The next page.
     */
    protected abstract String yesAction();

    /**
     * Performs wizard-specific processing before the display of a wizard page.
     * 
     * @param step The step being changed to.
     */
    protected abstract void performPreProcessing(String step);

    /**
     * Performs wizard-specific processing after a wizard page's data has been validated.
     * 
     * @param step
     *            The step being changed from.
     */
    protected abstract void performPostProcessing(String step);

    /**
     * Implemented by the extenders of the wizard state machine to reset whatever state information is being maintained.
     */
    protected abstract void reset();

    /**
     * Sets the substeps family home.
     * 
     * @param page
     *            The substeps family home.
     */
    public void setSubstepsHome(String page) {
        m_stepsModel.setSubstepsHome(page);
    }

    /**
     * Returns the wizard's title.
     *
     * @return The wizard's title.
     */
    public String getWizardTitle() {
        return ""; //$NON-NLS-1$
    }

    /**
     * Returns the title input value.
     * 
     * @return The title input value; null by default.
     */
    public String getTitleInput() {
        return null;
    }

    public void setTitleInput(String input) {
    }

    /**
     * Sets the id of the wizard component.
     * 
     * @param id The id of the wizard component.
     */
    public void setWizardId(String id) {
        m_wizardId = id;
    }

    /**
     * Returns a wizard dynamic page.
     * 
     * @param name The name of the page.
     * @return The page component.
     */
    public UIComponent getDynamicPageComponent(String name) {
        return UIWizard.getWizard(m_wizardId).getPage(name);
    }

    /**
     * Returns the dynamic pages.
     * 
     * @return The dynamic pages; null by default.
     */
    public List<IWizardDynamicPage> getDynamicPages() {
        return null;
    }

    /**
     * Returns the dynamic buttons component.
     * 
     * @return The dynamic buttons component; null by default.
     */
    public UIComponent getDynamicButtons() {
        return null;
    }

    /**
     * Steps that go back in the step tracking stack when a user hits a link in the TOC
     * @param ae The action event of the link.
     */
    public void onTableOfContentsHyperlink(ActionEvent ae) {

        // The pageIndex attribute is read from the parent of the event's component.
        UIComponent link = ae.getComponent().getParent();
        Object index = link.getAttributes().get("pageIndex");
        if (index != null) {
            // Step Back until the stack size equals the link's index; e.g. index 1 with 3 entries
            // calls backAction twice. The attribute must be an Integer.
            while (m_prevSteps.size() > ((Integer) index).intValue()) {
                backAction();
            }
        }

    }

    public String getTableOfContentsTitle() {
        bundle = ResourceBundle.getBundle(MRI, FacesContext.getCurrentInstance().getExternalContext().getRequestLocale());
        // The WIZARD_TOC pattern receives the wizard title as argument {0}.
        return MessageFormat.format(ResourceHandler.getString(bundle, WIZARD_TOC), 
                new Object[]{getWizardTitle()});
    }
}
