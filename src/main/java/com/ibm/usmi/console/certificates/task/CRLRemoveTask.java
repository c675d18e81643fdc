package com.ibm.usmi.console.certificates.task;

import com.ibm.director.security.cert.impl.USMiCustomerCRLUtil;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.CRLRemoveBean;
import com.ibm.usmi.console.certificates.mb.CRLRemoveMethodBinding;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft Corp. 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Examplesoft Corp.\n\n\n")
public class CRLRemoveTask extends DefaultDialogTask {

    public static final String ID = "com.ibm.usmi.console.certificates.task.CRLRemoveTask";
    public static final String CONTEXT_KEY = "USMI_REMOVE_CRL_TASK_ALIAS";

    public static final String REMOVE_BUTTON_ID = "CRL_REMOVE_BUTTON";

    public static final String CANCEL_BUTTON_ID = "CRL_REMOVE_CANCEL_BUTTON";

    private static final String DIALOG_BOX_ID = "CRL_REMOVE_BOX";

    private static final String BUTTONS_BOX_ID = "CRL_REMOVE_BUTTONS_BOX";

    /**
     * Returned by getUISortWeight. It is the same value as in CertificateDeleteTask and separate
     * from the UI weight of 76.
     */
    private static final int SORT_WEIGHT = 70;

    /*
     * ****** Methods to be implementing ITaskCustomization ***********
     */

    @Override
    public String getTaskID() {

        return ID;
    }

    /**
     * Return the criteria of the targets of this task; this task has none.
     *
     * @return ResourceListCriteria
     *
     */
    @Override
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    /**
     * Return a code specifying whether the task is targeted to a single object, a list of objects, or no specific object at all.
     *
     * @return int
     */
    public int isTargeted() {
        // Same targeting code as CRLImportTask. With a null target spec and no multi-targeting,
        // getDialog reads no targets from the context.
        return 2;
    }

    /**
     * Return true if the task is multi-targeted.
     *
     * @return boolean
     */
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * Return true if the task is a custom-task.
     *
     * @return boolean
     */
    public boolean isCustomTask() {
        return false;
    }

    /*
     * ****** Methods to be implementing IUserInterfaceElement ***********
     */

    public String getTitle(Locale loc) {
        return CredentialStringFetcher.getString("CRL_REMOVE_TASK_TITLE", loc);
    }

    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("CRL_REMOVE_TASK_DESC", loc);
    }

    public int getUIWeight() {
        return 76;
    }

    public int getUISortWeight() {
        return SORT_WEIGHT;
    }

    public String getContextChooserDescription(Locale loc) {
        return null;
    }

    /*
     * ****** Methods to be implementing DefaultDialogTask ***********
     */

    /**
     * Return the title of the dialog, which is the task title in the current locale.
     *
     * @param context
     *            - information relevant to the task launch, such as the targets, environment data, etc.
     * @return The dialog title.
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        // The dialog title follows the task title in the navigator's current locale, not a locale
        // taken from the context.
        return getTitle(NavLocale.current());
    }

    /**
     * Return the HtmlPanelBox which contains the confirmation text for removing the CRL in use, followed by the remove and
     * cancel buttons.
     *
     * @param context
     *            - information relevant to the task launch, such as the targets, environment data, etc.
     * @return A JSF component that represents the dialog content.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        final String methodName = "getDialog";
        Locale locale = NavLocale.current();

        //invoke methods from the USMiCustomerCRLUtil
        String crlInfo[] = null;
        // A failure here is logged and swallowed. crlInfo stays null and the dialog still opens,
        // showing the no-replacement message.
        try {
            crlInfo = USMiCustomerCRLUtil.getInstance().retrieveCustomerCRLInformation();
        } catch (CertServiceException CSE) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                        "Exception was received trying to get the current CRL Information.");
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                        "The exception was: " + CSE.getLocalizedMessage());
            }

        }

        // One bean backs both buttons, so remove and cancel act on the same state.
        CRLRemoveBean bean = new CRLRemoveBean();

        HtmlOutputText text = new HtmlOutputText();
        // Element 1 of the retrieved CRL information fills the confirmation message. A null result
        // or one with fewer than two elements falls through to the generic message.
        if (crlInfo != null && crlInfo.length > 1) {

            text.setValue(CredentialStringFetcher.getString("str_Remove_CLR_Confirmation", locale, crlInfo[1]));
        } else {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                        "Unexpected situation....We were called to REMOVE a CRL, but there doesn't appear to be a CRL being used.  This task should not be available if there is NO CRL in use.");
            }

            text.setValue(CredentialStringFetcher.getString("str_Remove_CLR_Confirmation_No_Replacement", locale));
        }

        // Button indices 0 and 1 place remove before cancel. Cancel is wired to a
        // CRLRemoveMethodBinding as well, so telling the two apart is left to the binding.
        HtmlCommandExButton removeButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                0, REMOVE_BUTTON_ID,
                CredentialStringFetcher.getString("str_Remove_CRL_Button_Text", locale), new CRLRemoveMethodBinding(bean), true);
        HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                1, CANCEL_BUTTON_ID, CredentialStringFetcher.getString("cancel", locale),
                new CRLRemoveMethodBinding(bean), true);

        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId(BUTTONS_BOX_ID);
        // lineDirection lays the buttons out side by side; the outer box uses pageDirection to
        // stack the message above them.
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("center");
        buttonsBox.getChildren().add(removeButton);
        buttonsBox.getChildren().add(cancelButton);

        // Finally return the HtmlPanelBox
        HtmlPanelBox box = new HtmlPanelBox();
        // The outer box holds the message first, then the button row.
        box.setId(DIALOG_BOX_ID);
        box.setLayout("pageDirection");
        box.setAlign("center");
        box.getChildren().add(text);
        box.getChildren().add(buttonsBox);

        return box;
    }

    public boolean isTaskMapEntry() {
        return false;
    }

    @Override
    public String getPermissionId() {
        // The remove dialog is guarded by the all-certificates task permission. This literal must
        // match AllCertificatesTask's task id.
        return "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
    }

    @Override
    public String getCategory() {
        return "SecurityPermission";
    }
}
