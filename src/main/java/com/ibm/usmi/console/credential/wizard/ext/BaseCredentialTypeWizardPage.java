package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.ICredentialTypePage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.component.UIComponent;

public abstract class BaseCredentialTypeWizardPage
    extends CredentialBaseBean
    implements ICredentialTypePage
{
    public static final String COPYRIGHT ="\n\nLicensed Materials - Property of Example Vendor\n\n" +  "(C) Copyright Example Vendor 2007, 2010 All Rights Reserved." +"\n\n" +  "US Government Users Restricted Rights - Use, duplication or\n" +  "disclosure restricted by GSA ADP Schedule Contract with\n" +  "Example Vendor.\n\n\n";

    /**
     * property value keys suffixes
     */
    protected static final String WIZARD_DESCRIPTION_SUFFIX = "_Heading";
    /**
     * Suffixes are added to getPageName() to form resource keys, e.g.
     * "KeyPairCredentialPage_Title".
     */
    protected static final String WIZARD_TITLE_SUFFIX = "_Title";
    protected static final String WIZARD_TOC_SUFFIX = "_ToC";

    /**
     * properties for determining the jsp file
     */
    protected static final String JSP_PREFIX = "/wizard/";
    /**
     * getJsp() wraps the page name as JSP_PREFIX + name + JSP_SUFFIX.
     */
    protected static final String JSP_SUFFIX = ".jsp";
    /**
     * Prepended to the class name in getPageName(), so it changes the JSP path and every resource
     * key; subclasses may set it, as setJSPNamePrefix does.
     */
    protected String JSP_OPTIONAL_TEXT = "";

    protected boolean hidden = false;

    /**
     * get the description for the wiz page
     * @return String
     */
    public String getWizardDescription() {
        // The key depends on getPageName(), so a prefix set through JSP_OPTIONAL_TEXT also changes
        // which description string is looked up.
        return CredentialStringFetcher.getString(getPageName() +  WIZARD_DESCRIPTION_SUFFIX, NavLocale.current()) ;
    }

    /**
     * get the title of the wiz page
     * @return String
     */
    public String getWizardTitle() {
        return CredentialStringFetcher.getString(getPageName() + WIZARD_TITLE_SUFFIX, NavLocale.current()) ;
    }

    /**
     * get the optional table of contents title
     * @return String
     */
    public String getWizardTOCTitle() {
       // Uses one fixed key rather than the page name plus WIZARD_TOC_SUFFIX, so every subclass
       // shows the same TOC title unless it overrides this.
       return CredentialStringFetcher.getString("str_Identity",NavLocale.current()) ;
    }

    /**
     * get unique name for the wiz page
     * used to identify the jsp and obo the strings
     * default to class name
     * @return String
     */
    public String getPageName() {
        // With prefix "Agent" on KeyPairCredentialPage this yields "AgentKeyPairCredentialPage",
        // giving "/wizard/AgentKeyPairCredentialPage.jsp" and key
        // "AgentKeyPairCredentialPage_Title". With no prefix it is the plain simple class name.
        return JSP_OPTIONAL_TEXT + this.getClass().getSimpleName();
    }

    /**
     * init page -- called for the first page that the user
     * sees (after clicking next on another)
     *
     */
    public void performPreProcessing() {
    }

    /**
     * final processing.  this gets called when StateMachine.complete is called
     *
     */
    public void performPostProcessing() {
        // default
    }

    /**
     * validate the users inputs
     *
     * @return PageStatus.VALID by default
     */
    public PageStatus validate(boolean displayMessage) {
        return PageStatus.VALID;
    }

    /**
     * @return panel that includes the jsp of the page
     */
    public UIComponent getPage() {
        // A new panel is built on each call; the renderer includes the JSP at this path when the
        // panel is encoded.
        return new BaseCredentialTypeWizardPanel(getJsp());
    }

    /**
     * @return the unique name of the jsp
     */
    public String getJsp() {
        return JSP_PREFIX + getPageName() +  JSP_SUFFIX;
    }

    /**
     * @return true if the page is hidden
     */
    public boolean isHidden() {
        return hidden;
    }

    protected Mode mode = null ;
    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialTypePage#setMode(com.ibm.usmi.console.credential.wizard.ICredentialTypePage.Mode)
     */
    public void setMode(Mode mode) {
        this.mode = mode ;
    }

    /**
     * this is be generic so keeping it simple
     */
    public void reset() {
    }

}
