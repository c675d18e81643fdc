/*
 * Provides a dialog task that adds the selected resources to a static group that the user picks.
 * getTargetSpec limits the resources the task applies to. getDialog turns the activation context
 * into target elements, their OIDs and a member type string, and buildDialog lays out a prompt, a
 * single-selection group chooser checked by a validator, and OK, Cancel and Help buttons. OK and
 * Cancel share one ButtonMethodBinding, whose invoke branches on the clicked button's id. OK runs
 * doAddToExisting, which drops the chosen group and existing members from a copy of the OIDs,
 * calls addMembers and then shows a message with a view-group action; Cancel only closes the
 * dialog.
 */
package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.group_mgmt_ui.model.StaticGroupForMemberValidator;
import com.ibm.usmi.console.group_mgmt_ui.vb.ValidatorTaskValueBinding;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIContextChooser;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class AddToExistingGroupUITask extends DefaultDialogTask {

    // members
    public static final String ID = "com.ibm.usmi.console.group_mgmt_ui.addToExistingGroup";
    /**
     * Component ids for the buttons. invoke compares the clicked component's id with OK_BUTTON
     * only, so any other id is handled as a cancel.
     */
    private static final String CANCEL_BUTTON = "cancelButton";
    private static final String OK_BUTTON = "okButton";
    private static final String HELP_BUTTON = "helpButton";
    private static final String HELP_ID = ID;
    /**
     * Message key for an add in which every target was new; doAddToExisting switches to the
     * duplicate key when some targets were already members.
     */
    private static final String SUCCESS = "addToExistingSuccess";

    // criteria to be used for determining whether a given resource is a
    // valid target
    private ResourceListCriteria m_criteria = null;

    // logging
    private static final String CLASS = AddToExistingGroupUITask.class.getName();
    /**
     * The logger is keyed by package name, while CLASS is passed as the source class in each logp
     * call.
     */
    private static final String PKG = AddToExistingGroupUITask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    // methods
    @Override
    public String getTaskID() {
        return ID;
    }

    public boolean isTaskMapEntry() {
        return false;
    }

    @Override
    public String getCategory() {
        return "AddToRootMenu";
    }

    @Override
    public ResourceListCriteria getTargetSpec() {
        // The criteria are built on the first call and cached, so later calls return the same
        // object.
        if (m_criteria == null) {
            // The query accepts a resource only when Hidden and Temporary are each unset or
            // 'false' and its ObjectType is none of InstancePermission, User, UserGroup or
            // InstanceAccessRole. Each clause sits in its own parentheses and the clauses are
            // joined with 'and'.
            StringBuffer queryStringBuffer = new StringBuffer();
            queryStringBuffer.append('(');
            queryStringBuffer.append("Hidden");
            queryStringBuffer.append(" is-null || ");
            queryStringBuffer.append("Hidden");
            queryStringBuffer.append("=='false') and (");

            queryStringBuffer.append("Temporary");
            queryStringBuffer.append(" is-null || ");
            queryStringBuffer.append("Temporary");
            queryStringBuffer.append("=='false') and (");

            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("InstancePermission");
            queryStringBuffer.append("') and (");

            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("User");
            queryStringBuffer.append("') and (");

            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("UserGroup");
            queryStringBuffer.append("') and (");

            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("InstanceAccessRole");
            queryStringBuffer.append("')");

            m_criteria =
                            new ResourceListCriteria(null, null,
                                            queryStringBuffer.toString());
        }
        return m_criteria;
    }

    public String getTitle(Locale locale) {
        return GroupMgmtBaseBean.getString("addToExistingGroupTaskTitle");
    }

    public String getDescription(Locale locale) {
        return GroupMgmtBaseBean.getString("addToExistingGroupTaskDescription");
    }

    public String getContextChooserDescription(Locale locale) {
        return null;
    }

    @Override
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        return GroupMgmtBaseBean.getString("addToExistingDialogTitle");
    }

    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        final String METHOD = "getDialog";

        UIComponent dialog = null;
        // getMEs reads the selected elements from the context; the helpers derive their OID list
        // and a member type string, which is later used both by the validator and in the chooser's
        // home parameters.
        List<IManageableElement> targets = getMEs(context);
        List<Long> targetOids = GroupMgmtBaseBean.getTargetOids(targets);
        String impliedMemberType = GroupMgmtBaseBean.getImpliedMemberType(targets);
        boolean areAllGroups = areAllTargetsGroups(targets);
        // When the OID list is null, no dialog is built and null is returned after a severe log
        // entry.
        if (targetOids != null) {
            dialog = buildDialog(targets, targetOids, areAllGroups, impliedMemberType);

        } else {
            // if the targetOids is null, something has gone wrong...
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASS, METHOD, "targetOids null");
            }
        }
        return dialog;
    }

    /**
     * Returns true for an empty list, because the loop returns false only when it meets an element
     * that is not an IGroup.
     */
    private boolean areAllTargetsGroups(List<IManageableElement> targets) {
        Iterator<IManageableElement> i = targets.iterator();
        while (i.hasNext()) {
            IManageableElement me = i.next();
            if (!(me instanceof IGroup)) {
                return false;
            }
        }
        return true;
    }

    private UIComponent buildDialog(List<IManageableElement> targets, List<Long> targetOids,
                    boolean areAllGroups, String memberType) {

        HtmlPanelBox dialogBox = new HtmlPanelBox();
        dialogBox.setId("dialogBox");
        dialogBox.setWidth("100%");
        dialogBox.setLayout("pageDirection");

        // Instructions
        HtmlOutputText promptText = new HtmlOutputText();
        promptText.setId("addToExistingPromptText");
        promptText.setValue(GroupMgmtBaseBean.getString("addToExistingGroupPrompt"));
        dialogBox.getChildren().add(promptText);

        // Context Chooser
        UIContextChooser groupChooser = new UIContextChooser();
        groupChooser.setId("groupChooser");
        // Single selection matches doAddToExisting, which reads only the first selected node.
        groupChooser.setSelectionPolicy("single");
        groupChooser.setModelID("USMI");
        // validator task that decides whether a group is a suitable
        // destination for the targets
        StaticGroupForMemberValidator validatorTask =
                        new StaticGroupForMemberValidator(targets, areAllGroups, memberType);

        groupChooser.setValueBinding("task", new ValidatorTaskValueBinding(validatorTask));
        // If memberType is null, string concatenation produces the text GROUP_MEMBER_TYPE=null.
        groupChooser.setHomeParms("GROUP_MEMBER_TYPE=" + memberType);
        dialogBox.getChildren().add(groupChooser);

        // Buttons
        HtmlPanelBox buttonBox = new HtmlPanelBox();
        buttonBox.setId("buttonBox");
        buttonBox.setStyleClass("panelBox");

        // One binding serves both OK and Cancel. It holds the chooser so the OK handler can read
        // the selection, and the target OIDs and member type for the add.
        ButtonMethodBinding bmb = new ButtonMethodBinding(groupChooser, targetOids, memberType);

        // ok
        buttonBox.getChildren().add(
                        UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext
                                        .getCurrentInstance(), 0, OK_BUTTON,
                                        GroupMgmtBaseBean.getString("ok"), bmb, Boolean.TRUE));

        // cancel
        buttonBox.getChildren().add(
                        UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext
                                        .getCurrentInstance(), 1, CANCEL_BUTTON,
                                        GroupMgmtBaseBean.getString("cancel"), bmb, Boolean.TRUE));

        // help
        buttonBox.getChildren().add(
                        UsmcUIUtils.createHelpButton(HELP_BUTTON,
                                        NavHelpIdService.getInstance().getTaskHelpId(HELP_ID)));

        dialogBox.getChildren().add(buttonBox);
        return dialogBox;
    }

    /**
     * Holds the same targetOids list that buildDialog received. doAddToExisting removes entries
     * from a copy of it, so each OK click on this dialog starts from the full list.
     */
    public class ButtonMethodBinding extends BaseMethodBinding {
        private final UIContextChooser groupChooser;
        private final List<Long> targetOids;
        private final String memberType;
        /**
         * Set by doAddToExisting once the chosen group has been fetched. Every path that returns
         * true passes through that assignment, so invoke can read the group's name and object id
         * after a true result.
         */
        private IGroup editedGroup = null;
        /**
         * Reset to SUCCESS at the start of each doAddToExisting call, then set to the duplicate
         * key when any target was already a member.
         */
        private String resultMessage = SUCCESS;

        public ButtonMethodBinding(UIContextChooser groupChooser, List<Long> targetOids,
                        String memberType) {
            super();
            this.groupChooser = groupChooser;
            this.targetOids = targetOids;
            this.memberType = memberType;
        }

        /**
         * Handles both button clicks, and null is the only value returned. When the add fails, the
         * dialog stays open and the error message that doAddToExisting queued is what the user
         * sees.
         */
        public Object invoke(FacesContext context, Object[] parms) {
            final String METHOD = "invoke";

            boolean rc = true;
            // parms[0] must be the ActionEvent of the clicked button; its component id selects the
            // branch.
            ActionEvent ae = (ActionEvent) parms[0];
            String compID = ae.getComponent().getId();
            if (compID.equals(OK_BUTTON)) {
                rc = doAddToExisting();
                if (rc) {
                    // added to existing group successfully
                    // Success Message with link to view user group

                    // if all selected members were added, resultMessage
                    // = SUCCESS; if one or more of the members already
                    // existed and therefore was not added, resultMessage
                    // = "addToExistingGrpDuplicate"

                    String message = SUCCESS;
                    // resultMessage holds either SUCCESS or the duplicate key. The chosen key is
                    // passed to getString together with the group name.
                    if (!resultMessage.equals(SUCCESS)) {
                        message = resultMessage;
                    }

                    ActionMessage viewGroupActionMessage =
                                    ActionMessage.createActionMessage(GroupMgmtBaseBean.getString(
                                                    message, editedGroup.getName()));
                    ActionMessageResponse response =
                                    new ActionMessageResponse("VIEW_GROUP_BTN", GroupMgmtBaseBean
                                                    .getString("VIEW_GROUP_BTN_LABEL"));
                    // The view-group response gets a listener built from the edited group's object
                    // id.
                    response.setListener(new ViewGroupActionListener(editedGroup.getObjectID()));
                    viewGroupActionMessage.addMessageResponse(response);

                    // The chooser is destroyed and the dialog closed before the message is added
                    // to the portlet session.
                    hideDialog(context);

                    ErrorMessageHelper.displayMessage(
                                    UsmcUIUtils.getPortletSession(context),
                                    viewGroupActionMessage);
                }

            } else {
                // cancel
                hideDialog(context);
            }

            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASS, METHOD, "rc = " + rc);
            }

            return null;
        }

        /**
         * Looks up the chooser by the id set in buildDialog and destroys it. If no component with
         * that id is found, or it is not a UIContextChooser, only the dialog is closed.
         */
        private void hideDialog(FacesContext context) {
            /* destroy the context chooser */
            UIComponent component =
                            PageCodeBase.findComponentInRoot("groupChooser");
            if (component != null && component instanceof UIContextChooser) {
                UIContextChooser chooser = (UIContextChooser) component;
                chooser.destroy(context);
            }

            DefaultUserInterfaceTask.getGuiService().hideDialog();
        }

        /**
         * Returns false without touching the group when nothing is selected, or when the only
         * target is the chosen group itself; both cases queue a message and return at once.
         * Otherwise the group is fetched through the group service and targets already among its
         * members are dropped. addMembers runs only if OIDs remain. A missing service, a missing
         * group or a false result from addMembers queues addToExError.
         */
        private boolean doAddToExisting() {

            final String METHOD = "doAddToExisting";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASS, METHOD);
            }

            Long existingGroupOid = null;
            List<INavNode> chooserVal = groupChooser.getSelectedValue();
            boolean rc = true;
            String existingGroupName = "";
            List<Long> targetOids = new ArrayList<Long>(this.targetOids);
            resultMessage = SUCCESS;

            // A null or empty selection skips all service calls and goes to the noGroupSelected
            // branch at the end.
            if (chooserVal != null && !chooserVal.isEmpty()) {
                INavNode selNode = chooserVal.get(0);
                // If the selected node is not a UsmiGroupNode, existingGroupOid stays null, and
                // that null is what getByOID receives below.
                if (selNode instanceof UsmiGroupNode) {
                    // The node's unique id is turned into a Long so that contains and remove can
                    // match it against the target OIDs by equals.
                    existingGroupOid = Long.valueOf(selNode.getNodeId().getUniqueId());
                    existingGroupName = selNode.getLabel();

                    // check targ oids for existing group
                    if (targetOids.contains(existingGroupOid)) {
                        // Example: targets [5] with group 5 chosen stop here with the
                        // add-to-itself error, while targets [5, 7] with group 5 chosen continue
                        // with [7].
                        if (targetOids.size() == 1) {
                            // this is the only targ, so done
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, CLASS, METHOD,
                                                "Target equals selected existing group");
                            }

                            GroupMgmtBaseBean.displayMessage("addToExAddGrpToItselfError");

                            // remove is given a Long, so it removes the element equal to the OID
                            // and not the entry at that index.
                            return false;
                        } else if (targetOids.size() > 1) {
                            // we've got other targets, remove group and
                            // continue
                            targetOids.remove(existingGroupOid);
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, CLASS, METHOD,
                                                "Targets contain selected existing group - removing "
                                                                + "existing group from target oids");
                            }
                        }
                    }
                }

                // The service is read from a static field. When it is null, the add is abandoned
                // and rc becomes false.
                IGroupService groupSvc = UsmiService.Group;
                if (groupSvc != null) {
                    // A null result, for example when the group no longer exists, goes to the else
                    // branch, which sets rc to false.
                    IGroup existingGroup = groupSvc.getByOID(existingGroupOid);
                    if (existingGroup != null) {
                        List<IManageableElement> existingGroupMembers =
                                        existingGroup.getGroupMembers();
                        // Example: targets [7, 8] and existing members with OIDs 8 and 9 give
                        // dupes [8]. The duplicate key is chosen and only [7] is passed to
                        // addMembers.
                        List<Long> dupes = checkMembership(targetOids, existingGroupMembers);
                        if (!dupes.isEmpty()) {
                            resultMessage = "addToExistingGrpDuplicate";
                            if (logger.isLoggable(Level.FINE)) {
                                logger.logp(Level.FINE, CLASS, METHOD,
                                                "removing duplicate OID(s)");
                            }
                            targetOids.removeAll(dupes);
                        }

                        // When every target was a duplicate, addMembers is skipped and rc stays
                        // true. For example, targets [8] with member 8 end with the duplicate
                        // message and a view-group link.
                        if (!targetOids.isEmpty()) {

                            // The boolean returned by addMembers becomes the method's result.
                            rc = existingGroup.addMembers(targetOids);
                            if (rc != true) {
                                if (logger.isLoggable(Level.SEVERE)) {
                                    logger.logp(Level.WARNING, CLASS, METHOD,
                                                    "Attempt to add to existing group with name: "
                                                                    + existingGroupName
                                                                    + " with OID of: "
                                                                    + existingGroupOid.longValue()
                                                                    + " was was not successful.  "
                                                                    + "addMembers() call returned false.");
                                    logger.logp(Level.WARNING, CLASS, METHOD,
                                                    "We attempted to add the "
                                                                    + "following OIDs:  ");
                                    // Each OID is logged with its position in the reduced list, to
                                    // show exactly what was sent to addMembers.
                                    for (int i = 0; i < targetOids.size(); i++) {
                                        logger.logp(Level.WARNING, CLASS, METHOD,
                                                        "target OID " + i + ": "
                                                                        + targetOids.get(i));
                                    }

                                    logger.logp(Level.WARNING, CLASS, METHOD,
                                                    "Verify the target resources exist, "
                                                                    + "then try to add to the existing group again.");
                                }
                            }
                            if (logger.isLoggable(Level.FINE)) {
                                logger.logp(Level.FINE, CLASS, METHOD, "rc after " + "addMembers() - "
                                                + rc);
                            }
                        } else {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.logp(Level.FINE, CLASS, METHOD, "no OIDs to add");
                            }
                        }

                        // Assigned even when nothing was added, so invoke can name the group after
                        // any true result.
                        editedGroup = existingGroup;

                    } else {

                        // ExistingGroup refernce is null.
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.logp(Level.SEVERE, CLASS, METHOD,
                                            "The attempt to retrieve the existing group with "
                                                            + "name: " + existingGroupName
                                                            + " with OID of: "
                                                            + existingGroupOid.longValue()
                                                            + " was not successful.  "
                                                            + "ExistingGroup is null.");
                            logger.logp(Level.SEVERE, CLASS, METHOD,
                                            "Make sure the selected " + "existing group with name: "
                                                            + existingGroupName
                                                            + " still exists, then try to add "
                                                            + "to the existing group again.");
                        }
                        rc = false;

                    }
                } else {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.WARNING, CLASS, METHOD,
                                        "Attempt to retrieve the group service "
                                                        + "was not successful.  groupSvc "
                                                        + "is null.  This attempt to add to "
                                                        + "the existing group cannot continue.");
                    }
                    rc = false;
                }

                // One general error message covers the service, lookup and addMembers failures;
                // the details are written only to the log.
                if (rc != true) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger
                                        .logp(Level.WARNING, CLASS, METHOD,
                                                        "Adding to existing group was not "
                                                                        + "successful.  See previous "
                                                                        + "messages for additional information.");
                    }
                    GroupMgmtBaseBean.displayMessage("addToExError");
                }
            } else {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "value from context chooser is null/empty");
                }
                GroupMgmtBaseBean.displayMessage("noGroupSelected");
                // Returns before the exit trace, so only the paths that reach the end of the
                // method log their result.
                return false;
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, "returning rc = " + rc);
            }
            return rc;
        }

        /**
         * Collects the member OIDs that also appear in targetOids, in group-member order. Because
         * contains scans the list, the cost grows with members times targets. A member listed
         * twice would be collected twice, and removeAll treats that the same as once.
         */
        private List<Long> checkMembership(List<Long> targetOids, List<IManageableElement> groupMembers) {

            List<Long> dupeOids = new ArrayList<Long>();
            Iterator<IManageableElement> gmIter = groupMembers.iterator();
            while (gmIter.hasNext()) {
                IManageableElement me = gmIter.next();
                Long memberOid = me.getObjectID();
                if (targetOids.contains(memberOid)) {
                    dupeOids.add(memberOid);
                }
            }
            return dupeOids;
        }
    }
}
