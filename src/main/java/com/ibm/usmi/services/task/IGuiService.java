package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.TranslatedMessage;

import java.util.Map;

/**
 * Service methods for the Graphical User Interface.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IGuiService
{
    //A few of the parameter names are not like all the rest in this interface.
    //They started with task ID's and then the name changed... If the name goes
    //to some object to get details about a selection, name it objectID.

    /**
     *
     * @param taskId the ID of the task whose page is launched.
     * @param inputParms parameters passed to the page.
     */    
    public void launchPage(String taskId, Map inputParms);
    
    /**
     *
     * @param taskId the ID of the task whose page is launched.
     * @param inputParms parameters passed to the page.
     * @param newWindow additional launch flag.
     */    
    public void launchPage(String taskId, Map inputParms, boolean newWindow);

    /**
     * @param url to open in the browser.
     */
    public void launchBrowser(String url);

    /**
     *
     * @param url to open in the browser.
     * @param newPage to open in the browser.
     */
    public void launchBrowserWithPost(String url, Map newPage);

    /**
     * @param parameters to pass to activation class.
     */
    public void launchJWS(Map activationParameters);

    /* Resource Bundle Set Resource Method(s) */

    /**
     * Add a message text to a List<TranslatedMessage> that is set on the
     * ResourceBundle with an "editObject" subtext. This assumes that prior
     * to this method being called, that the getResource(..), nextResource(..),
     * setResource(..) and associateResource(..) methods have been called
     * and a resource is currently being built to be returned to the client.
     *
     * This method should only be used when constructing a resources.xml type
     * resource.  If you are building a resources.html type response,
     * TranslatedMessage.addMessage(..) should be used instead.
     */
    public void addMessage(TranslatedMessage message);

}
