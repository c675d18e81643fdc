package com.ibm.usmi.console.security.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.StringFetcher;

import java.util.List;

/**
 * Authorize User Groups Wizard state machine for navigation and layout.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class AuthUserGpWizardStateMachine extends AbstractWizardStateMachine
{
    // The set of wizard steps.
    private AuthUserGpWizardPageSet m_steps;

    /**
     * The title string is fetched once, when the instance is created.
     */
    private String m_title = StringFetcher.getString("AUTH_USER_GROUPS_WIZARD_TITLE");

    /**
     * Constructor. 
     */
    public AuthUserGpWizardStateMachine()
    {
        // The steps are created before resetWizard, which may advance past the welcome step
        // straight away.
        m_steps = new AuthUserGpWizardPageSet();
        resetWizard();
    }
    
    /**
     * Final action, perform any necessary work to complete the wizard,
     * sending the wizard failure message if necessary.
     *
     * @return boolean True, no errors; false for an error.
     */
    protected boolean finish()
    {
        boolean success = true;
        final String methodName = "finish";

        AuthUserGpWizardGroupsPageBean groupBean = AuthUserGpWizardGroupsPageBean.getInstance();
        // The list is rebuilt here from the groups page's current text and check boxes, not taken
        // from an earlier result.
        List<String> userGroups = groupBean.getUserGroupsList();
        
        try
        {
            // When authorizeUserGroups returns false, the page is still closed and the failure
            // message follows. When it throws, closePage is skipped.
            success = UsmiService.Authorization.authorizeUserGroups(userGroups);           
            INavGuiService gui = (INavGuiService) ThreadContextService
            .getCurrent().getAttribute(INavGuiService.class.getName());
            gui.closePage();
       }
       catch(Throwable t)
       {
           // Any Throwable, including one from closing the page, is logged and turned into a false
           // result instead of reaching the caller.
           if (Log.logger.isEnabled(Level.ERROR))
           {
               Log.logger.trace(TraceType.EXIT, Level.ERROR, this.getClass(), methodName, "Exception authorizing user groups", t);
           }
           success = false;
       }
       if (!success)
       {
           SecurityBaseBean.displayMessage(true, "ID_MESSAGE_001");
       }
       return success;
    }

    protected String yesAction()
    {
        INavGuiService gui = (INavGuiService)
        ThreadContextService.getCurrent().getAttribute(
                INavGuiService.class.getName());
       // Closes the page without authorizing any groups.
       gui.closePage();

       return null;


    }

    /**
     * Perform preprocessing of steps, if needed. This method can be
     * used to make step modifications before showing the step to the
     * user.
     *
     * @param stepName name of the steps action being requested.
     */
    protected void performPreProcessing(String stepName)
    {
        // Examples are modifying a steps data fields based on previous steps values.
    }
    
    /**
     * Perform postprocessing of steps, if needed. This method can be
     * used to modify data on the summary page
     *
     * @param stepName name of the steps action being requested.
     */
    protected void performPostProcessing(String stepName)
    {

    }
    
    @Override
    public void resetWizard()
    {
        super.resetWizard();

        // Check to see if the welcome page should actually be shown or not.
        AuthUserGpWizardWelcomePageBean welcomeBean =
        	AuthUserGpWizardWelcomePageBean.getInstance();

        // Reads the per-user preference from persistent storage on every reset. When it is off,
        // the wizard advances one step so it opens on the groups page.
        if (!welcomeBean.isShowWelcomeSelected())
        {
            // User doesn't want the welcome screen so go to the next step
            nextAction();
        }
    }
   

    /**
     * Reset the complete wizard.
     */
    protected void reset()
    {
        // Adds this wizard's page set to the step model.
        m_stepsModel.addSteps(m_steps);
    }

    /**
     * Title input is not used by this wizard.
     */
    public String getTitleInput()
    {
        return null;
    }

    public void setTitleInput(String titleInput)
    {
    }
    
	/**
	 * Returns the title of the wizard for the summary page
	 * 
	 * @return The title of the wizard for the summary page
	 */
    public String getWizardTitle()
    {
        return m_title;
    }
    
    
    /**
     * Checks if the welcome step is selected
     * 
     * @return <code>true</code> if the welcome step is selected, <code>false</code> otherwise.
     */
    public boolean isWelcomeStepSelected()
    {
        // m_currentStep is the receiver of equals, so it must be non-null when these checks are
        // called.
        return m_currentStep.equals(AuthUserGpWizardWelcomePageBean.PAGE_NAME);
    }
    
    /**
     * Checks if the groups step is selected
     * 
     * @return <code>true</code> if the groups step is selected, <code>false</code> otherwise.
     */
    public boolean isGroupsStepSelected()
    {
        return m_currentStep.equals(AuthUserGpWizardGroupsPageBean.PAGE_NAME);
    }
    
    
    /**
     * Checks if the summary step is selected
     * 
     * @return <code>true</code> if the summary step is selected, <code>false</code> otherwise.
     */
    public boolean isSummaryStepSelected()
    {
        return m_currentStep.equals(AuthUserGpWizardSummaryPageBean.PAGE_NAME);
    }

}
