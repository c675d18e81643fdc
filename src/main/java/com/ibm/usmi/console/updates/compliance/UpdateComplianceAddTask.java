/*
 * Builds a dialog that lets the user pick updates or update groups and then adds a compliance
 * check for each picked item to an UpdateComplianceCollection. getUIComponent builds the panel and
 * binds the chooser's value to the updateSelection property of m_bean, so the user's choices land
 * in the bean rather than in this class. Both buttons share one ButtonMethodBinding, which tells
 * them apart by component id. OK runs processOKButton, which turns the chosen navigator nodes into
 * manageable elements through convertSelection and then adds the nodes to the collection. Both OK
 * and Cancel end in destroy, which resets the bean, drops the chooser and hides the dialog.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateBaseValueBinding;
import com.ibm.usmi.console.updates.UpdateBaseVariableBinding;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIContextChooser;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Add task for UpdateCompliance.
 */
@Copyright(
    """


    Licensed Materials - Property of IBM

    (C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    IBM Corp.


    """
)
public class UpdateComplianceAddTask
    extends NavDialogTask
{
    /**
     * These ids are given to the two buttons in getUIComponent, and ButtonMethodBinding compares
     * against them, so a button id must match its constant for its action to run.
     */
    private static final String CANCEL_BUTTON = "cancelButton"; //$NON-NLS-1$
    private static final String OK_BUTTON = "okButton"; //$NON-NLS-1$
    
    private final UpdateComplianceBean m_bean;
    private UpdateComplianceCollection m_collection = null;
    private UIContextChooser m_chooser = null;
    private boolean m_edit = false;
    private boolean m_dynamic = false;

    public UpdateComplianceAddTask(UpdateComplianceCollection collection,
                                   boolean dynamic)
    {
        // Uses the fixed id update.compliance.add and always turns edit mode off, so this form
        // always shows a chooser.
        this("update.compliance.add", collection, false, dynamic); //$NON-NLS-1$
        m_collection = collection;
    }

    public UpdateComplianceAddTask(String id,
                                   UpdateComplianceCollection collection,
                                   boolean edit,
                                   boolean dynamic)
    {
        // Passes the class loader that loaded the updates console bundle activator.
        super(id,
              MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
              null);
        m_bean = new UpdateComplianceBean();
        m_collection = collection;
        m_edit = edit;
        m_dynamic = dynamic;
        setTargetedAndNonTargeted(true);
    }
    
    public int getUIWeight()
    {
        return 75;
    }

    @Override
    public String getLabel()
    {
        String label = UpdateStringFetcher.getString("BUTTON_ADD", UpdateBaseBean.getLocale()); //$NON-NLS-1$
        return label;
    }

    @Override
    public Object getUIComponent() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // updateCompliance_panel
        HtmlPanelGrid panelGrid = new HtmlPanelGrid();
        panelGrid.setId("updateCompliance_panel"); //$NON-NLS-1$
        panelGrid.setColumns(1);
        panelGrid.setCellpadding("0"); //$NON-NLS-1$
        panelGrid.setCellspacing("0"); //$NON-NLS-1$
        panelGrid.setBorder(0);
        panelGrid.setWidth("100%"); //$NON-NLS-1$
        // A binding over m_bean, so the chooser's bindings built from it read and write the bean's
        // properties.
        UpdateBaseValueBinding bvb = new UpdateBaseValueBinding(UpdateComplianceBean.class, m_bean);

        // updateCompliance_updateContainer
        HtmlPanelGrid comboGrid = new HtmlPanelGrid();
        comboGrid.setId("updateCompliance_updateContainer"); //$NON-NLS-1$
        comboGrid.setColumns(1);
        comboGrid.setCellpadding("0"); //$NON-NLS-1$
        comboGrid.setCellspacing("0"); //$NON-NLS-1$
        comboGrid.setBorder(0);
        comboGrid.setWidth("100%"); //$NON-NLS-1$

        // In edit mode no chooser is built and m_chooser stays null. OK then works on whatever
        // selection the bean already holds, which is empty after construction unless it was set
        // through getBean().
        if (!m_edit) {
            // updateCompliance_headerGrid
            HtmlPanelGrid headerGrid = new HtmlPanelGrid();
            headerGrid.setId("updateCompliance_headerGrid"); //$NON-NLS-1$
            headerGrid.setColumns(1);
            headerGrid.setCellpadding("4"); //$NON-NLS-1$
            headerGrid.setCellspacing("0"); //$NON-NLS-1$
            comboGrid.getChildren().add(headerGrid);

            // The dynamic chooser starts at the dynamic update group collection. The static
            // chooser starts at all updates and offers static update groups as a user home, so it
            // can return single updates as well as groups.
            if (m_dynamic) {
                // updateCompliance_updateChooser_dynamic
                m_chooser = new UIContextChooser();
                m_chooser.setId("updateCompliance_updateChooser_dynamic"); //$NON-NLS-1$
                m_chooser.setModelID("USMI"); //$NON-NLS-1$
                m_chooser.setHomeID("DynamicUpdateGroupsCollection"); //$NON-NLS-1$
                m_chooser.setAllResourcesDisabled(true);
                // Binds the chooser's value to the bean's updateSelection as a List.
                // processOKButton reads the user's picks from there.
                UpdateBaseVariableBinding vb = new UpdateBaseVariableBinding(bvb,
                                                                   "updateSelection", //$NON-NLS-1$
                                                                   List.class);
                m_chooser.setValueBinding("value", vb); //$NON-NLS-1$
                m_chooser.setNavigationPolicy("none"); //$NON-NLS-1$
                m_chooser.setInstructions(UpdateStringFetcher.getString("COMPLIANCE_ADD_DYNAMIC_HEADER", //$NON-NLS-1$
                                                                         UpdateBaseBean.getLocale()));
                comboGrid.getChildren().add(m_chooser);
            } else {
                // updateCompliance_updateChooser_static
                m_chooser = new UIContextChooser();
                m_chooser.setId("updateCompliance_updateChooser_static"); //$NON-NLS-1$
                m_chooser.setModelID("USMI"); //$NON-NLS-1$
                m_chooser.setHomeID("UpdatesHomeCollection_all"); //$NON-NLS-1$
                m_chooser.setUserHomes("StaticUpdateGroupsCollection"); //$NON-NLS-1$
                m_chooser.setAllResourcesDisabled(true);
                UpdateBaseVariableBinding vb = new UpdateBaseVariableBinding(bvb,
                                                                   "updateSelection", //$NON-NLS-1$
                                                                   List.class);
                m_chooser.setValueBinding("value", vb); //$NON-NLS-1$
                m_chooser.setInstructions(UpdateStringFetcher.getString("COMPLIANCE_ADD_STATIC_HEADER", //$NON-NLS-1$
                                                                         UpdateBaseBean.getLocale()));
                comboGrid.getChildren().add(m_chooser);
            }
        }

        panelGrid.getChildren().add(comboGrid);

        // updateCompliance_buttonGroup
        HtmlPanelGrid bgGroup = new HtmlPanelGrid();
        bgGroup.setId("updateCompliance_buttonGroup"); //$NON-NLS-1$
        bgGroup.setColumns(8);
        bgGroup.setCellpadding("3"); //$NON-NLS-1$
        bgGroup.setCellspacing("0"); //$NON-NLS-1$
        panelGrid.getChildren().add(bgGroup);
        // One binding serves both buttons. invoke uses the id of the component that fired to
        // decide between OK and Cancel.
        ButtonMethodBinding bmb = new ButtonMethodBinding();
        bgGroup.getChildren().add( UsmcUIUtils.createAjaxifiedPanelDialogButton(fc,0,OK_BUTTON, UpdateStringFetcher.getString("BUTTON_OK", UpdateBaseBean.getLocale()), bmb, true) ); //$NON-NLS-1$
        bgGroup.getChildren().add( UsmcUIUtils.createAjaxifiedPanelDialogButton(fc,1,CANCEL_BUTTON, UpdateStringFetcher.getString("BUTTON_CANCEL", UpdateBaseBean.getLocale()), bmb, true) ); //$NON-NLS-1$

        return panelGrid;
    }

    protected UpdateComplianceBean getBean() {
        return m_bean;
    }
    
    protected UpdateComplianceCollection getCollection() {
        return m_collection;
    }

    protected void processOKButton()
    {
        // convertSelection needs a non-null list. After reset the bean holds an empty list, which
        // gives no elements and shows the message below.
        List<IManageableElement> mes = convertSelection(m_bean.getUpdateSelection());
        // On an empty result the message is shown and the method returns without destroy, so the
        // dialog stays open for another try.
        if (mes == null || mes.isEmpty()) {
            UpdateBaseBean.displayMessage("ID_MESSAGE_050"); //$NON-NLS-1$
            return;
        }

        for (IManageableElement element : mes) {
            if (element instanceof IGroup) {
                // Groups get install state 4 by default and 2 when the bean's membership key is
                // COMPLIANCE_GROUP_MEMBERSHIP_ONE. For example, two groups picked with ONE give
                // two nodes with state 2. The membership must be non-null, since equals is called
                // on it.
                int installState = 4;
                if (m_bean.getGroupMembership().equals("COMPLIANCE_GROUP_MEMBERSHIP_ONE")) { //$NON-NLS-1$
                    installState = 2;
                }
                UpdateComplianceNode node = new UpdateComplianceNode((IGroup)element,
                                                                     installState);
                m_collection.addCheck(node);
            } else if (element instanceof IManageableUpdate) {
                UpdateComplianceNode node = new UpdateComplianceNode((IManageableUpdate)element,
                                                                     0);
                m_collection.addCheck(node);
            }
        }
        // Closes the dialog only after every element has been added to the collection.
        destroy();
    }
    
    public class ButtonMethodBinding extends BaseMethodBinding
    {
        @Override
        public Object invoke(FacesContext context, Object[] parms)
        {
            // need to do something different depending on which button was pressed
            ActionEvent ae = (ActionEvent)parms[0];
            String compID = ae.getComponent().getId();
            
            if (compID.equals(OK_BUTTON)) {
                processOKButton();
            } else {
                destroy();
            }
            return null;
        }
    }

    private void destroy()
    {
        // clear bean and destroy UIContextChooser if necessary
        m_bean.reset();
        if (m_chooser != null) {
            // The chooser is destroyed and set to null, so a later call to destroy skips this step
            // instead of destroying it twice.
            m_chooser.destroy(FacesContext.getCurrentInstance());
            m_chooser = null;
        }
        // hide dialog
        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        guiService.hideDialog();
    }

    private List<IManageableElement> convertSelection(List<INavNode> selection)
    {
        IManageableElementService meService = MgrUpdatesConsoleBundleActivator.getDefault().getManageableElementService();
        ArrayList<Long> oids = new ArrayList<Long>();
        for (INavNode node : selection) {
            // Each node's unique id must parse as a long; otherwise Long.valueOf throws
            // NumberFormatException. For example, an id of "1234" becomes 1234L.
            oids.add(Long.valueOf(node.getNodeId().getUniqueId()));
        }
        // All ids are looked up in one call to the manageable element service, and its result is
        // passed on unchanged, whether null or not.
        return meService.getByID(oids);
    }
}
