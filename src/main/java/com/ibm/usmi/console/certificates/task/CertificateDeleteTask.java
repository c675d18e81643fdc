package com.ibm.usmi.console.certificates.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.certificates.CertificateDeleteBean;
import com.ibm.usmi.console.certificates.mb.CertificateDeleteMethodBinding;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" + "(C) Copyright Examplesoft Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Examplesoft Corp.\n\n\n")
public class CertificateDeleteTask extends DefaultDialogTask {

    public static final String ID = "com.ibm.usmi.console.certificates.task.CertificateDeleteTask";
    public static final String CONTEXT_KEY = "USMI_DELETE_CERTIFICATE_TASK_ALIAS";

    public static final String DELETE_BUTTON_ID = "CERTIFICATE_DELETE_BUTTON";

    public static final String CANCEL_BUTTON_ID = "CERTIFICATE_DELETE_CANCEL_BUTTON";

    private static final String DIALOG_BOX_ID = "CERTIFICATE_DELETE_BOX";

    private static final String BUTTONS_BOX_ID = "CERTIFICATE_DELETE_BUTTONS_BOX";

    /**
     * Same sort weight as CRLRemoveTask.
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
        // Unlike the CRL tasks, this task uses targeting code 1 and is multi-targeted, so
        // getDialog collects several aliases from the context.
        return 1;
    }

    /**
     * Return true if the task is multi-targeted.
     *
     * @return boolean
     */
    public boolean isMultiTargeted() {
        return true;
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
        return CredentialStringFetcher.getString("str_Task_Delete", loc);
    }

    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("CERTIFICATE_DELETE_TASK_DESC", loc);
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
     * Return the HtmlPanelBox which contains the confirmation text naming the certificates to delete, followed by the delete and
     * cancel buttons.
     *
     * @param context
     *            - information relevant to the task launch, such as the targets, environment data, etc.
     * @return A JSF component that represents the dialog content.
     */
    @SuppressWarnings("unchecked")
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        final String methodName = "getDialog";
        Locale locale = NavLocale.current();
        // Aliases in first-seen order, without duplicates. This list is handed to the delete bean.
        List<String> targetAlias;
        // Comma-separated display form of targetAlias, built alongside it. For NON_ME_TARGETS {a,
        // b, a} followed by NON_ME_TARGET_CONTEXT b, targetAlias is [a, b] and this is "a, b".
        String aliasList = "";

        // Using the TargetList, we need to build a list of targets.
        List<Property> parms = context.getData();

        //identify the target alias names from the parms
        targetAlias = new ArrayList<String>();

        // context.getData() is cast unchecked above, so data that is not a list of Property fails
        // here with ClassCastException instead of being logged. Null data yields no targets.
        if (parms != null) {
            for (Property parm : parms) {
                // Both parameter names may appear, in any order and more than once. Each adds only
                // aliases not already collected.
                if ("NON_ME_TARGETS".equals(parm.getName())) {
                    // Several aliases passed as an array
                    String[] targets = (String[]) parm.getValueObject();
                    // A null or empty array contributes nothing.
                    if ((targets != null) && (targets.length > 0)) {
                        // Get all the aliases from the parameter
                        for (int i = 0; i < targets.length; i++) {
                            if (!targetAlias.contains(targets[i])) {
                                targetAlias.add(targets[i]);
                                if (aliasList.length() == 0)
                                    aliasList = targets[i];
                                else
                                    aliasList = aliasList + ", " + targets[i];
                            }
                        }
                    }
                }
                if ("NON_ME_TARGET_CONTEXT".equals(parm.getName())) {
                    // A single alias
                    String targetContext = (String) parm.getValueObject();
                    // A null single alias is skipped.
                    if ((targetContext != null) && !targetAlias.contains(targetContext)) {
                        targetAlias.add(targetContext);
                        if (aliasList.length() == 0)
                            aliasList = targetContext;
                        else
                            aliasList = aliasList + ", " + targetContext;
                    }
                }
            }
        }
        // Having no targets is only logged. The dialog is still built, with an empty list for the
        // bean and the plural message.
        if (targetAlias.isEmpty()) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                        "Unexpected situation....We were called to delete a certificate, but have not received any targets....");
            }
        }

        // Both buttons below share this one bean.
        CertificateDeleteBean bean = new CertificateDeleteBean(targetAlias);

        HtmlOutputText text = new HtmlOutputText();
        String prodName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", NavLocale.current());
        // Only exactly one alias uses the singular message; zero or several use the plural one.
        // Both get the alias list and the product name.
        if (targetAlias.size() == 1)
            text.setValue(CredentialStringFetcher.getString("str_Delete_Certificate_Confirmation", locale, aliasList.toString(), prodName));
        else
            text.setValue(CredentialStringFetcher.getString("str_Delete_Certificates_Confirmation", locale, aliasList.toString(), prodName));

        HtmlCommandExButton deleteButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                0, DELETE_BUTTON_ID,
                CredentialStringFetcher.getString("str_Delete_Certificate_Button_Text", locale), new CertificateDeleteMethodBinding(bean), true);
        // Cancel is wired to a CertificateDeleteMethodBinding too, over the same bean, so telling
        // the two buttons apart is left to the binding.
        HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                1, CANCEL_BUTTON_ID, CredentialStringFetcher.getString("cancel", locale),
                new CertificateDeleteMethodBinding(bean), true);

        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId(BUTTONS_BOX_ID);
        // Buttons sit in one row; the outer box stacks the message above that row.
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("center");
        buttonsBox.getChildren().add(deleteButton);
        buttonsBox.getChildren().add(cancelButton);

        // Finally return the HtmlPanelBox
        HtmlPanelBox box = new HtmlPanelBox();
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
        // The delete dialog is guarded by the all-certificates task permission. This literal must
        // match AllCertificatesTask's task id.
        return "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
    }

    @Override
    public String getCategory() {
        return "SecurityPermission";
    }
}
