package com.ibm.usmi.console.autorename;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AutoRenameBean extends NavSessionScopedManagedBean {

    public static final String LINK_ID_SUPPORTED_RES_EUA = "com.ibm.director.console.discoverymanager.eua.supportedResources";
    public static final String LINK_ID_VARIABLE_EUA = "com.ibm.director.console.discoverymanager.eua.variables";

    /**
     * Returns javascript needed for the client render of the help popup
     * 
     * @return javascript container clientID from UIUsmcForm
     */
    public String getHelpLinkTargetAction() {
        // The help popup is rendered into this client id, taken from UIUsmcForm.
        return UIUsmcForm.getJavaScriptContainerClientId();
    }

    /**
     * Display supported resources help link
     * 
     * @param event
     *            ActionEvent
     * @throws AbortProcessingException
     */
    public void learnMoreSupportedResources(ActionEvent event) throws AbortProcessingException {
        learnMoreLinkHandler(LINK_ID_SUPPORTED_RES_EUA);
    }

    /**
     * Use the service to launch the online help for the given helpLinkID
     * 
     * @param helpLinkID
     * @throws AbortProcessingException
     */
    public void learnMoreLinkHandler(String helpLinkID) throws AbortProcessingException {
        // Maps the link id to a help id, then launches it through the GUI service stored in the
        // current thread context under the INavGuiService class name.
        NavHelpIdService serv = NavHelpIdService.getInstance();
        INavHelpId helpId = serv.getTaskHelpId(helpLinkID);
        // If no service is stored under that name, guiService is null and launchHelp fails with
        // NullPointerException.
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
                INavGuiService.class.getName());
        guiService.launchHelp(helpId);
    }

}
