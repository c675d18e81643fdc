package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.WizardMethodBinding;
import com.ibm.usmi.console.faces.binding.WizardStateMachineValueBinding;
import com.ibm.usmi.console.faces.binding.WizardVariableBinding;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtilsHelpButtonMethodBinding;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The base class for all UI objects.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class UpdateBaseBean extends NavSessionScopedManagedBean {

    /**
     * The Logger
     */
    protected Logger m_logger = UpdateConsolePlugin.getLogger();

    /**
     * clear all messages if not in JUnit
     */
    public static void clearDisplayMessages() {
        // Under JUnit there is no portlet session to clear, so this does nothing.
        if (UpdateConsoleConstants.isJUNIT()) {
            return;
        }
        ErrorMessageHelper.removeAllMessages(getCurrentPortletSession());
    }

    /**
     * Display a message. The message is not substituted.
     * The resource bundle used for the message is:
     * "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"
     * @param key the key into the resource bundle
     */
    public static void displayMessage(String key) {
        // Shorthand for the update console bundle, loaded through the class loader that owns
        // UpdateConsoleResources, with no substitution.
        displayMessage(true, "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class
                .getClassLoader(), key, null);
    }

    /**
     * Display a message. The message is not substituted.
     * The resource bundle used for the message is:
     * "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"
     * @param display dispaly message boolean
     * @param key the key into the resource bundle
     */
    public static void displayMessage(boolean display, String key) {
        displayMessage(display, "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class
                .getClassLoader(), key, null);
    }

    /**
     * Display a message. The parameters are substituted in the message.
     * The resource bundle used for the message is:
     * "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"
     * @param key the key into the resource bundle
     * @param parameters the parameters to substitute in the message
     */
    public static void displayMessage(String key, Object[] parameters) {
        displayMessage(true, "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class
                .getClassLoader(), key, parameters);
    }

    /**
     * Display a message. The message is not substituted.
     * @param bundKey the name of resource bundle
     *        (i.e. com.ibm.usmi.console.updates.mri.UpdateConsoleResources)
     * @param ul the classloader of UI which wants to use this service
     * @param key the key into the resource bundle
     */
    public static void displayMessage(String bundKey, ClassLoader ul, String key) {
        displayMessage(true, bundKey, ul, key, null);
    }

    /**
     * Display a message with substitution parameters.
     * @param bundKey the name of resource bundle
     *        (i.e. com.ibm.usmi.console.updates.mri.UpdateConsoleResources)
     * @param parameters - the parameters to resolve
     * @param ul the classloader of UI which wants to use this service
     * @param key the key into the resource bundle
     */
    public static void displayMessage(String bundKey, ClassLoader ul, String key, Object[] parameters) {
        displayMessage(true, bundKey, ul, key, parameters);
    }

    /**
     * Display a message. The parameters are substituted in the message.
     * The resource bundle used for the message is:
     * "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"
     *
     * @param display    display message boolean
     * @param key        the key into the resource bundle
     * @param parameters the parameters to substitute in the message
     */
    public static void displayMessage(boolean display, String key, Object[] parameters) {
        displayMessage(display, "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class
                .getClassLoader(), key, parameters);
    }

    /**
     * Display a message with substitution parameters.
     * @param display - whether to display the message or not
     * @param bundKey - the name of resource bundle
     *        (i.e. com.ibm.usmi.console.updates.mri.UpdateConsoleResources)
     * @param parameters - the parameters to resolve
     * @param ul the classloader of UI which wants to use this service
     * @param key the key into the resource bundle
     */
    public static void displayMessage(boolean display, String bundKey, ClassLoader ul, String key, Object[] parameters) {
        // Every message overload ends here; a false flag or a JUnit run makes it a no-op, so
        // callers can pass a condition instead of wrapping the call.
        if (!display || UpdateConsoleConstants.isJUNIT()) {
            return;
        }

        // Needs a current console thread context with a portlet request, so this only works on a
        // request-handling thread.
        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        GlobalizedMessage msg = new GlobalizedMessage(key, bundKey, parameters);
        // The bundle name is paired with the caller's class loader, so callers in other bundles
        // can pass their own resources.
        msg.setClassLoader(ul);
        ErrorMessageHelper.displayMessage(req, msg);
    }

    /**
     * Display a message with substitution parameters and an action.
     *
     * @param key        - the key into the resource bundle
     * @param parameters - the parameters to resolve
     * @param msgAction  - the update message Action
     * @see UpdateMessageAction
     * @see UpdateMessageActionMethodBinding
     */
    public static void displayMessage(String key, Object[] parameters, UpdateMessageAction msgAction) {
        displayMessage(true, "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class
                .getClassLoader(), key, parameters, msgAction);
    }

    /**
     * Display a message with substitution parameters and an action.
     * @param display - whether to display the message or not
     * @param bundleKey - the name of resource bundle
     *        (i.e. com.ibm.usmi.console.updates.mri.UpdateConsoleResources)
     * @param ul the classloader of the UI which wants to use this service
     * @param key - the key into the resource bundle
     * @param parameters - the parameters to resolve
     * @param msgAction - the update message Action
     *
     * @see UpdateMessageAction
     * @see UpdateMessageActionMethodBinding
     */
    public static void displayMessage(boolean display, String bundleKey, ClassLoader ul, String key,
            Object[] parameters, UpdateMessageAction msgAction) {
        if (!display || UpdateConsoleConstants.isJUNIT()) {
            return;
        }

        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        GlobalizedMessage msg = new GlobalizedMessage(key, bundleKey, parameters);
        msg.setClassLoader(ul);
        // Attaches the action to the message so it is shown with it.
        msg.m_prescription = msgAction;
        ErrorMessageHelper.displayMessage(req, msg);
    }


    /**
     * display the message in the MessageException
     *
     * @param mex - MessageException which contains the message
     */
    public static void displayMessage(MessageException mex) {
        displayMessage(true, mex);
    }

    /**
     * display the message in the MessageException
     *
     * @param display - whether to display the exception or not
     * @param mex     - MessageException which contains the message
     */
    public static void displayMessage(boolean display, MessageException mex) {
        // Same no-op rule as the other overloads; otherwise the exception is shown as it stands,
        // with no rebuilt message.
        if (!display || UpdateConsoleConstants.isJUNIT()) {
            return;
        }

        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        ErrorMessageHelper.displayMessage(req, mex);
    }

    /**
     * Display the message from UpdateServiceException
     *
     * @param ex - the UpdateServiceException which contains the message
     */
    public static void displayMessage(UpdateServiceException ex) {
        displayMessage(true, ex);
    }

    /**
     * Display the message from UpdateServiceException
     *
     * @param display    - whether to display the exception or not
     * @param ex         - exception whose message need to display
     */
    public static void displayMessage(boolean display, UpdateServiceException ex) {
        if (!display || UpdateConsoleConstants.isJUNIT()) {
            return;
        }

        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        // The key, bundle name, parameters and class loader all come from the exception, so the
        // text resolves from whichever bundle raised it.
        GlobalizedMessage msg = new GlobalizedMessage(ex.getBundleKey(), ex.getResourceBundleName(), ex
                .getSubstitutionParams()); // get the key and parameters from the exception
        msg.setClassLoader(ex.getClassLoader());
        ErrorMessageHelper.displayMessage(req, msg);
    }

    /**
     * Display the message from UpdateServiceException
     *
     * @param display - whether to display the exception or not
     * @param ex      - exception whose message need to display
     */
    public static void displayActionMessage(boolean display, UpdateServiceException ex) {
        // Builds the same message as displayMessage(boolean, UpdateServiceException), from the
        // exception's own key, bundle and class loader.
        if (!display || UpdateConsoleConstants.isJUNIT()) {
            return;
        }

        GlobalizedMessage msg = new GlobalizedMessage(ex.getBundleKey(), ex.getResourceBundleName(), ex
                .getSubstitutionParams()); // get the key and parameters from the exception
        msg.setClassLoader(ex.getClassLoader());
        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        ErrorMessageHelper.displayMessage(req, msg);
    }

    /**
     * Obtain the current portlet's session.
     *
     * @return the current portlet session.
     */
    public static PortletSession getCurrentPortletSession() {
        // Every session helper below goes through the current console thread context's portlet
        // request.
        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        return req.getPortletSession();
    }

    /**
     * Get an attribute from the current session
     *
     * @param attribName the name of the attribute to retrieve
     * @return the object stored for the attribute
     */
    public static Object getSessionAttribute(String attribName) {
        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        return req.getPortletSession().getAttribute(attribName);
    }

    /**
     * Store an attribute in the current session
     *
     * @param attribName the name of the attribute to retrieve
     * @param value      the object to store for the attribute
     */
    public static void setSessionAttribute(String attribName, Object value) {
        PortletRequest req = ConsoleThreadContext.getCurrent().getPortletRequest();
        req.getPortletSession().setAttribute(attribName, value);
    }

    /**
     * Get the Locale
     *
     * @return Locale
     */
    public static Locale getLocale() {
        // Tests get the JVM default locale; otherwise the locale of the current thread context is
        // used.
        if (UpdateConsoleConstants.isJUNIT()) {
            return Locale.getDefault();
        }

        IThreadContext tcs = ThreadContextService.getCurrent();
        return tcs.getLocale();
    }

    /**
     * Launch another page.
     *
     * @param navElementId the page to launch.
     * @param context      the context properties to pass into the next page.
     */
    public static void launchPage(String navElementId, Hashtable<String, String> context) {
        // The navigation GUI service is read from the thread context, keyed by its interface name;
        // it must be set there before this is called.
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
                INavGuiService.class.getName());
        gui.launchPage(navElementId, context);
    }

    /**
     * Opens a dialog.
     *
     * @param title the title of the dialog.
     * @param uiComponent the root UIComponent of the dialog
     */
    public static void showDialog(String title, Object uiComponent) {
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
                INavGuiService.class.getName());
        gui.showDialog(title, uiComponent);
    }

    /**
     * Closes the open dialog.
     */
    public static void hideDialog() {
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
                INavGuiService.class.getName());
        gui.hideDialog();
    }

    /**
     * Returns the launch-time parameter information for the startup task launch.
     * @return the launch parameters of the current portlet
     */
    public static UpdateTaskParameters getLaunchParameters() {
        // These three helpers use the UpdateBasePortlet looked up from the current portlet
        // session.
        return UpdateBasePortlet.getPortlet(getCurrentPortletSession()).getLaunchParameters();
    }

    /**
     * Returns the portlet name of the current UpdateBasePortlet.
     * @return the portlet name
     */
    public static String getPortletName() {
        return UpdateBasePortlet.getPortlet(getCurrentPortletSession()).getPortletName();
    }

    /**
     * Close the current page.
     */
    public static void closePage() {
        UpdateBasePortlet.getPortlet(getCurrentPortletSession()).closePageRequest();
    }


    /**
     * Cancel the current page by closing it.
     */
    public void doCancel() {
        closePage();
    }

    /**
     * Unload context, frequently this is a backing bean
     * Cancellable pages with session scoped managed beans
     * need a way to release the bean when leaving the page so that
     * they can be recreated cleanly if the user returns to the page.
     *
     * @param remove - context to unload
     */
    public void unloadBean(String remove) {
        // Removing the bean's session entry lets the next reference to that name build a fresh
        // session-scoped bean, so a returning user does not see stale state.
        FacesContext.getCurrentInstance().getExternalContext().getSessionMap().remove(remove);
    }


    /**
     * Find the component with the given id, starting at the base
     * @param base the component to start from
     * @param id the id to find on children and facets
     * @return the UIComponent found - potentially null
     */
    public static UIComponent findComponent(UIComponent base, String id) {
        return PageCodeBase.findComponent(base, id);
    }

    /**
     * Find the component with id in the root of the JSF file
     *
     * @param id the id to find
     * @return the UIComponent found - potentially null
     */
    public static UIComponent findComponentInRoot(String id) {
        return PageCodeBase.findComponentInRoot(id);
    }


    /**
     * Find the parent of the first HtmlAjaxRefreshSubmit at or below the base
     *
     * @param base the component to start from
     * @return The parent component - potentially null
     */
    private static UIComponent findAJAX(UIComponent base) {
        // Depth-first search over facets and children; returns the parent of the first
        // HtmlAjaxRefreshSubmit met, or null if there is none.
        if (base instanceof HtmlAjaxRefreshSubmit) {
            return base.getParent();
        }
        UIComponent kid = null;
        UIComponent result = null;
        Iterator<?> kids = base.getFacetsAndChildren();
        while (kids.hasNext()) {
            kid = (UIComponent) kids.next();
            if (kid instanceof HtmlAjaxRefreshSubmit) {
                result = kid.getParent();
                break;
            }
            // Recurses into each child in turn and stops at the first subtree that yields a
            // parent.
            result = findAJAX(kid);
            if (result != null) {
                break;
            }
        }

        return result;
    }
    
    
    /**
     * Find the AJAX form in the root of the JSF file, should only be one
     *
     * @return the UIComponent found - potentially null
     */
    public static UIComponent findAJAXInRoot() {

        UIComponent ret = null;

        FacesContext context = FacesContext.getCurrentInstance();
        // Outside a faces request there is no context, so the result is null.
        if (context != null) {
            UIComponent root = context.getViewRoot();
            ret = findAJAX(root);
        }
        return ret;
    }    	

    /**
     * print the children of component passed in
     *
     * @param c the component to print the children of
     */
    public static void printChildren(UIComponent c) {
        UIUtils.printAllChildrenAndFacetsIds(FacesContext.getCurrentInstance(), c);
    }


    /**
     * gets the ClientID of the component passed in
     *
     * @param id the component to get the client id from
     *
     * @return the client id as a string
     */
    public static String getClientID(String id) {
    	UIComponent component = findComponentInRoot(id);
    	// On a miss the raw id is logged at SEVERE and returned as is; inside a naming container
    	// it can differ from the rendered id (for example "combo" against "form:combo").
    	if (component==null){
    		UpdateConsolePlugin.getLogger().logp(Level.SEVERE, UpdateBaseBean.class.getSimpleName(),
                    "getClientID", "unable to find id in root: "+id);
    		return id;
    	}
        return component.getClientId(FacesContext.getCurrentInstance() );
    }


    /**
     * gets the ok cancel button panel for a dialog
     *
     * @param id the default button pass in "buttonPanel"
     * @param okMethodExpressionString the name of the method that
     *        "ok" button need to call
     * @param cancelMethodExpressionString the name of the method that
     *        the "cancel" button need to call
     *
     * @return the panel of buttons
     */
    public static HtmlPanelBox buildPanelButtons(String id, String okMethodExpressionString,
            String cancelMethodExpressionString) {
        // Same as the four-argument form with no AJAX container.
        return buildPanelButtons(id, okMethodExpressionString, cancelMethodExpressionString, null);
    }

    /**
     * Gets the ok cancel button panel for a dialog.
     *
     * @param id the default button pass in "buttonPanel"
     * @param okMethodExpressionString the name of the method that
     *        "ok" button need to call
     * @param cancelMethodExpressionString the name of the method that
     *        the "cancel" button need to call
     * @param ajaxContainer the optional parent ajax container
     *
     * @return The panel of buttons
     */
    public static HtmlPanelBox buildPanelButtons(String id, String okMethodExpressionString,
            String cancelMethodExpressionString, String ajaxContainer) {
        // Child ids are built from id, for example "buttonPanel" gives "buttonPanel_okButton" and
        // "buttonPanel_cancelButton", so id must be unique in the view.
        HtmlPanelBox panel = new HtmlPanelBox();
        panel.setId(id);
        panel.setLayout("lineDirection");
        panel.setStyleClass("updateOKCancelButtons");
        FacesContext facesContext = FacesContext.getCurrentInstance();

        // Both expressions are bound as action listeners taking one ActionEvent, so the target
        // methods must have that signature.
        HtmlCommandExButton button = UsmcUIUtils.createPanelDialogLaunchButton(facesContext, id + "_okButton",
                UpdateStringFetcher.getString("BUTTON_OK", getLocale()), // NON-NLS-1
                facesContext.getApplication().createMethodBinding(okMethodExpressionString,
                        new Class[] { ActionEvent.class }), ajaxContainer, Boolean.TRUE);
        button.setStyleClass("commandButton");
        panel.getChildren().add(button);

        // Cancel is a plain command button wired by action listener; only OK goes through the
        // dialog launch helper and the AJAX container.
        button = new HtmlCommandExButton();
        button.setId(id + "_cancelButton");
        button.setValue(UpdateStringFetcher.getString("BUTTON_CANCEL", getLocale())); // NON-NLS-1
        button.setActionListener(facesContext.getApplication().createMethodBinding(cancelMethodExpressionString,
                new Class[] { ActionEvent.class }));
        button.setStyleClass("commandButton");
        panel.getChildren().add(button);

        return panel;
    }

    /**
     * Gets the finish cancel button panel for a wizard dialog.
     *
     * @param id the default button pass in "buttonPanel"
     * @param stateMachine used to reference "WizardNavigatedItemStateMachine/WizardStateMachine" bean instance
     * @param finishActionMethodExpressionString the name of the method that
     *        "finish" button need to call
     * @return the panel of buttons
     */
    public static HtmlPanelBox buildWizardButtons(String id, AbstractWizardStateMachine stateMachine,
            String finishActionMethodExpressionString) {
        HtmlPanelBox panel = new HtmlPanelBox();
        panel.setId(id);
        panel.setLayout("lineDirection");
        FacesContext facesContext = FacesContext.getCurrentInstance();


        //
        // Bind the state machine so the buttons can reference it.
        //
        WizardStateMachineValueBinding stateMachineVB = new WizardStateMachineValueBinding();
        // The state machine is registered under id before the buttons are built, because both
        // buttons reference it through stateMachineVB.
        stateMachineVB.setValue(facesContext, stateMachine, id);

        HtmlCommandExButton button = UsmcUIUtils.createPanelDialogLaunchButton(facesContext, id + "_finishButton",
                UpdateStringFetcher.getString("BUTTON_FINISH", getLocale()), // NON-NLS-1
                facesContext.getApplication().createMethodBinding(finishActionMethodExpressionString,
                        new Class[] { ActionEvent.class }), Boolean.TRUE);

        // The Finish button's disabled state is read from the state machine's isFinishDisabled on
        // each evaluation.
        button.setValueBinding("disabled", new WizardVariableBinding(stateMachineVB, //$NON-NLS-1$
                "isFinishDisabled", Boolean.class));
        button.setStyleClass("commandButton");
        panel.getChildren().add(button);

        button = new HtmlCommandExButton();
        button.setId(id + "_cancelButton");
        button.setValue(UpdateStringFetcher.getString("BUTTON_CANCEL", getLocale())); // NON-NLS-1
        // Cancel is an action on the state machine's cancelAction, not an action listener like the
        // OK/Cancel panel.
        button.setAction(new WizardMethodBinding(stateMachineVB, "cancelAction"));
        button.setStyleClass("commandButton");
        panel.getChildren().add(button);

        return panel;
    }

    /**
     * Creates a combo box that can be "ajaxed". The parent(s) that are passed in should be the immediate parent(s) of the
     * combo box in question. The caller of this method is NOT responsible for sticking the returned object on the tree.
     *
     * @param id                  the id of the combo box. The framework will append "_comboPanel" to this to produce the id for the panel that will be created
     * @param ajaxParent          the parent that will get ajaxed when the select's value changes. This panel needs to be a child of the form that the order the children of this ajax panel in
     * @param parent              the "real" parent off of which the panel (that is the combo box's parent) will be placed
     * @param addAutoFocusSupport whether or not auto focus support is desired. This should be one field per dialog
     * @param selectedValueBinding the binding path for the current selected value
     * @return the combo box
     */
    public static UIComponent createAjaxedComboBox(String id,
        UIPanel ajaxParent,
        UIPanel parent,
        boolean addAutoFocusSupport,
        String selectedValueBinding)
    {
        FacesContext fc = FacesContext.getCurrentInstance();

        // The panel id is id plus "_comboPanel", for example "os" gives "os_comboPanel".
        final HtmlPanelBox panel = new HtmlPanelBox();
        panel.setId(id + "_comboPanel");
        panel.setStyleClass("panelBox");

        HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
        comboBox.setId(id);

        // The selected value is bound through the given expression, so reads and writes go to that
        // bean property.
        ValueBinding vb = fc.getApplication().createValueBinding(selectedValueBinding);
        comboBox.setValueBinding("value", vb);

        //
        // Setup auto focus
        //
        if (addAutoFocusSupport)
        {
            final UIAutoFocus focus = new UIAutoFocus();
            // The focus component's id is derived from the combo box id and points at it, so the
            // combo box id must be set first.
            focus.setId(UIFacesUtils.constructIdForChild(comboBox, "autoFocus"));
            focus.setFor(comboBox.getId());

            panel.getChildren().add(focus);
        }

        //
        // Setup Ajax support, the ajax parent is refreshed on change
        //
        UIFacesUtils.addAjaxBehavior(fc,
            ajaxParent,
            comboBox,
            ajaxParent,
            "onchange",
            null,
            true);

        panel.getChildren().add(comboBox);
        // The panel holding the combo box is attached to parent here, so the caller must not add
        // the returned combo box again.
        parent.getChildren().add(panel);

        return comboBox;
    }

    /**
     * Creates a combo box that can be "ajaxed". The parent(s) that are passed in should be the immediate parent(s) of the
     * combo box in question. The caller of this method is NOT responsible for sticking the returned object on the tree.
     *
     * @param id                  the id of the combo box. The framework will append "_comboPanel" to this to produce the id for the panel that will be created
     * @param ajaxParentId          the parent that will get ajaxed when the select's value changes. This panel needs to be a child of the form that the order the children of this ajax panel in
     * @param parent              the "real" parent off of which the panel (that is the combo box's parent) will be placed
     * @param addAutoFocusSupport whether or not auto focus support is desired. This should be one field per dialog
     * @param selectedValueBinding the binding path for the current selected value
     * @return the combo box
     */
    public static UIComponent createAjaxedComboBox(String id,
        String ajaxParentId,
        UIPanel parent,
        boolean addAutoFocusSupport,
        String selectedValueBinding)
    {
        // Looks the AJAX parent up by id in the view root and requires it to be a UIPanel; a
        // missing id is rejected up front.
        UIPanel ajaxParent = (UIPanel)findComponentInRoot(ajaxParentId);
        if (ajaxParent == null)
        {
            throw new IllegalArgumentException("The ajaxPanelId ''" + ajaxParentId +
                "'' could not be found in the JSF tree to be a UIPanel");
        }

        return createAjaxedComboBox(id,
            ajaxParent,
            parent,
            addAutoFocusSupport,
            selectedValueBinding);
    }

    /**
     * returns true if the url-connection displays it as plain text.
     *
     * @param filename a String
     * @return boolean
     */
    public static boolean isPlainText(String filename) {
        // The system mime-types do not detect many of the plain text document types.
        boolean text = false;
        // Order of decision: "text/plain" is text; any other known type is not text; an unknown or
        // null type is treated as text unless the suffix is doc, docx, ppt or odt.
        String contentType = URLConnection.guessContentTypeFromName(filename);
        if ("text/plain".equals(contentType)) {
            text = true;
        } else if ((contentType != null) &&
                (contentType.indexOf("unknown") < 0)) {
            text = false;
        } else {
            // content type not known in mime-types file
            // based on name, could be text file
            text = true;
            String suffix;
            if (filename.indexOf('.') >= 0) {
                // The suffix is everything after the first dot in the name, compared ignoring
                // case.
                suffix = filename.substring(filename.indexOf('.') + 1);
                if (("doc".equalsIgnoreCase(suffix)) ||
                    ("docx".equalsIgnoreCase(suffix)) ||
                    ("ppt".equalsIgnoreCase(suffix)) ||
                    ("odt".equalsIgnoreCase(suffix))) {
                    text = false;
                }
            }
        }
        return text;
    }

    /**
     * returns true if the url-connection displays it as HTML.
     *
     * @param filename a String
     * @return boolean
     */
    public static boolean isHtml(String filename) {
        String contentType = URLConnection.guessContentTypeFromName(filename);
        // A null or unmatched guess gives false; the comparison ignores case.
        return ("text/html".equalsIgnoreCase(contentType));
    }


    /**
     * Display a message for the targets that are missing inventory.
     * In the case of 1 target we can display a single string, if more we need a little wordier message.
     *
     * @param inventoryMissing the list of targets missing inventory
     */
    public static void displayInventoryMessage(List<IManageableElement> inventoryMissing) {
        // Logs the count only at FINE; the targets themselves are not logged.
        UpdateConsolePlugin.getLogger().logp(Level.FINE, UpdateBaseBean.class.getName(), "displayInventoryMessage",
                "displayInventoryMessage called with {0} targets.", // NON-NLS-1
                new String[] { String.valueOf(inventoryMissing.size()) });

        // Exactly one target gets the message naming it, more than one gets a generic message, and
        // an empty list shows nothing; both carry the same inventory action and the full list.
        if (inventoryMissing.size() == 1) {
            UpdateBaseBean.displayMessage("ID_MESSAGE_107", // NON-NLS-1
                    new String[] { UpdateServicesUtilities.getDisplayName(inventoryMissing.get(0)) },
                    new UpdateMessageAction("INVENTORY_TASK", null, inventoryMissing)); //NON-NLS-1
        }
        if (inventoryMissing.size() > 1) {
            UpdateBaseBean.displayMessage("ID_MESSAGE_108", // NON-NLS-1
                    null, new UpdateMessageAction("INVENTORY_TASK", null, inventoryMissing)); //NON-NLS-1
        }
    }
    /**
     * Launch the job properties task for the job id stored in the session.
     * A list of properties is built to pass into the task and
     * then the task service is called to activate it.
     *
     * @param event
     */
    public void onJobProperties( ActionEvent event )
    {
        String methodName = "onJobProperties"; //$NON-NLS-1$
    		if ( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.entering( getClass().getName(), methodName );
        }
        try
        {
            // Earlier messages are cleared so only the outcome of this launch is shown.
            clearDisplayMessages();

            // Retrieve the job id from the session.
            Long jobId = (Long) getSessionAttribute( "jobId" );

            // Launch task.
            // create a list of Property objects to pass into the the task
            List<Property>  propsList = new ArrayList< Property >();
            // The job id read from the session is passed to the task as its "m_jobId" property.
            Property prop = new Property(
                "m_jobId", //$NON-NLS-1$
                 jobId, 8  );
            propsList.add(prop);
            ITaskService taskService = MgrUpdatesConsoleBundleActivator.getServices()
            .getTaskService();
            ITask task = taskService.getByTaskID(
                    "com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask" );
            MgrUpdatesConsoleBundleActivator.getServices()
                .getTaskService().activateTask(
                        task, null, null, propsList
                       );
        }
        catch (  Throwable t )
        {
            // Any failure, including errors, is reported to the user and logged at SEVERE rather
            // than thrown, so the exit trace still runs.
            displayMessage ("ID_MESSAGE_003");// Unable to open selected task //NON-NLS-1
            UpdateConsolePlugin.getLogger().logp(
                     Level.SEVERE,
                     getClass().getName(),
                     methodName,
                     "Unable to launch job properties task: ",  //$NON-NLS-1$
                     t  );
            }
        

        if ( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.exiting( getClass().getName(), methodName );
        }
    }
    /**
     * Create panel to show an icon and help link
     *
     * @param id - id for the panel
     * @param label - link label, e.g. Learn more...
     * @param helpid - the task whose help is linked
     * @return the panel with icon and help link
     */
    public HtmlPanelBox getHelpLink ( String id, String label, String helpid ){
       // Same as the four-argument form with the help icon shown.
       return getHelpLink ( id, label, helpid, true);
    }
    public HtmlPanelBox getHelpLink ( String id, String label, String helpid , boolean showIcon)
    {
        String methodName = "getHelpLink"; //$NON-NLS-1$
        if ( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.entering( getClass().getName(), methodName, new Object[]{ id, label, helpid } );
        }


        // Ids are id plus a suffix with no separator, for example "upd" gives "updhelpLinkIcon"
        // and "updlearnLink".
        HtmlPanelBox box = new HtmlPanelBox();
        box.setLayout("lineDirection");

        if ( showIcon ){
          // add the icon, the learnMore is an image without a link
          String contextPath = FacesContext.getCurrentInstance().getExternalContext()
            .getRequestContextPath();
          HtmlGraphicImageEx icon = new HtmlGraphicImageEx();
          icon.setId(id+"helpLinkIcon");
          // The icon path is prefixed with the request context path, for example "/console" gives
          // "/console/images/HelpIcon.gif".
          icon.setValue( contextPath +
                "/images/HelpIcon.gif");
          icon.setAlt(UpdateStringFetcher.getString("UPDATE_PRODUCT_LEARN_MORE", //$NON-NLS-1$
                getLocale() ));
          icon.setStyleClass("graphicImageEx");
          icon.setWidth("16"); //$NON-NLS-1$
          icon.setHeight("16"); //$NON-NLS-1$
          icon.setBorder("0"); //$NON-NLS-1$

          box.getChildren().add( icon );
        }

        // The help target is resolved from the task help id service using helpid.
        INavHelpId navHelpId = NavHelpIdService.getInstance()
             .getTaskHelpId(helpid);
        // UIFacesUtils.addAjaxifiedLink helps to create the link button
        // it need javascript container panel and a MethodBinding
        UIPanel ajaxContainer = UIUsmcForm.getJavascriptContainer();
        UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
                id+"learnLink", box, ajaxContainer,
                label, label,
                new UsmcUIUtilsHelpButtonMethodBinding(navHelpId),
                Boolean.TRUE, Boolean.TRUE);

        if ( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.exiting( getClass().getName(), methodName );
        }

        return box;
    }

    /**
     * Add the managed entities of a group
     * to a target list, the check the systems in this group for authorization of specified task.
     *
     * If a managed entity is not authorized,  no exception will be thrown.
     * Instead, the managed entity is not added
     * to the specified list and a warning message will be logged.  This
     * technique will allow for a better user experience for non-admin users which
     * are tasked with managing a group.
     *
     * @param taskId the task to be authorized.
     * @param group the whose members should be authorized.
     * @param systems the list to which systems will be added if the user has authorization for the specified
     *     task.
     */
    public static void addAuthorizedMembers(String taskId, IGroup group, List<IManageableElement> systems )
    {
        // Authorization is checked for the user in the current console thread context, against the
        // permission of the task with id taskId.
        String user = ConsoleThreadContext.getCurrent().getUser();
        IPermission taskPermission = UsmiService.Authorization.getPermission( UsmiService.Task
                .getByTaskID( taskId ).getPermissionId());

        IGroupMemberIterator iterator = group.getGroupMemberIterator();

        while ( iterator.hasNext() )
        {
            IManageableElement member = iterator.next();

            // Null members are skipped, and members already in systems are not checked or added
            // again, so several groups can feed one list without duplicates.
            if ( member != null && !systems.contains( member ) )
            {
                boolean hasPermission = UsmiService.Authorization
                        .checkPermission( user, taskPermission, member.getObjectID() );

                // Unauthorized members are logged at WARNING and left out; no exception is raised,
                // so the page shows only what the user may act on.
                if ( hasPermission )
                {
                    systems.add( member );
                }
                else
                {
                    // In this pattern the doubled apostrophes print as single quotes around each
                    // value.
                    UpdateConsolePlugin.getLogger().logp( Level.WARNING, UpdateBaseBean.class.getName(),
                            "addAuthorizedMembers",
                            "The user ''{0}'' is not authorized to use task ''{1}'' with system ''{2}''.  " +
                            "Information about this system will not be shown on the current page.",
                            new String[]
                            {
                                user,
                                taskId,
                                UpdateServicesUtilities.getDisplayName( member )
                            }
                    );
                }
            }
        }


    }

}
