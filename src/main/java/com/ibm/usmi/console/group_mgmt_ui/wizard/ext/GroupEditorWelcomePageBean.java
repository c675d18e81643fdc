/*
 * Supplies the group editor wizard's welcome page. Its titles and description come from two
 * resource keys, and its page name is a fixed constant. The reset and pre- and post-processing
 * hooks do nothing, so the page holds no state of its own. The constructor passes the
 * "GroupEditorWizard.showWelcome" key to WizardWelcomePageBean.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        +"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
        +"US Government Users Restricted Rights - Use, duplication or\n"
        +"disclosure restricted by GSA ADP Schedule Contract with\n"
        +"IBM Corp.\n\n\n")

public class GroupEditorWelcomePageBean extends WizardWelcomePageBean
{
    public static final String PAGE_NAME = "GroupEditorWelcomePage";
    private static final String GROUPEDITOR_WELCOME_TITLE
        = "welcomePageTitle";
    private static final String GROUPEDITOR_WELCOME_HEADING
        = "welcomePageHeading";
    
    public GroupEditorWelcomePageBean()
    {
        super("GroupEditorWizard.showWelcome");
    }

    /**
     * The TOC title and the page title share one key, so changing that resource text changes both.
     */
    @Override
    public String getWizardTOCTitle()
    {
        return getString(GROUPEDITOR_WELCOME_TITLE);
    }

    @Override
    public String getWizardTitle()
    {
        return getString(GROUPEDITOR_WELCOME_TITLE);
    }

    @Override
    public String getWizardDescription()
    {
        return getString(GROUPEDITOR_WELCOME_HEADING);
    }

    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    }
    
    @Override
    public void reset()
    {
    }
    
    @Override
    public void performPreProcessing()
    {
    }

    @Override
    public void performPostProcessing()
    {
    }

    public boolean isHidden() 
    {
        return false;
    }
    
    /**
     * Looks up the managed bean named groupEditorWelcomeBean through an EL value binding, so it
     * needs an active FacesContext on the current thread.
     */
    public static GroupEditorWelcomePageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (GroupEditorWelcomePageBean) fc.getApplication().createValueBinding("#{groupEditorWelcomeBean}").getValue(fc);
    }

}
