/*
 * Shows a dialog that adds the selected updates and update groups to compliance checks for a group
 * picked by the user. getDialog reads the activation context through UpdateTaskParameters, joins
 * the update object IDs and the group object IDs into two comma-separated properties, and builds a
 * single-selection group chooser with OK and Cancel buttons. Both buttons share one
 * ButtonMethodBinding, which holds the chooser and the two properties. On OK it activates the
 * compliance-checks task, using the chosen group as target and selection and passing the non-null
 * properties. It destroys the chooser after a successful activation or a cancel, and returns early
 * without destroying it when the selection is empty or activation fails.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIContextChooser;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateAddToComplianceUserInterfaceTask
    extends DefaultDialogTask
{

  // Dialog button IDs
  private final static String CANCEL_BUTTON = "cancelButton";

  /**
   * The binding compares these IDs with the clicked component's ID to tell OK from Cancel.
   */
  private final static String OK_BUTTON = "okButton";

  @Override
  public String getTaskID()
  {
    return "com.ibm.usmi.console.updates.addToCompliance";

  }

  public boolean isTaskMapEntry()
  {
    return false;
  }

  public String getCategory()
  {
    return "AddToRootMenu";
  }

  public ResourceListCriteria getTargetSpec()
  {

    // target an update
    ResourceListCriteria updateCriteria = new ResourceListCriteria(
        "SoftwarePatch");
    // First filter: SoftwarePatch resources whose Description is not 'placeholder'.
    ResourceFilter filter = new ResourceFilter("SoftwarePatch");
    filter.setFilterString("Description != 'placeholder'");
    updateCriteria.addResourceFilter(filter);
    // target for an update group
    filter = new ResourceFilter("Group");
    // Second filter also lets Group resources whose MemberType is SoftwarePatch be targets, so a
    // group of updates can start the task.
    filter.setFilterString("MemberType== 'SoftwarePatch'");
    updateCriteria.addResourceFilter(filter);

    return updateCriteria;
  }

  protected String getDialogTitle(IUserInterfaceActivationContext context)
  {
    return UpdateStringFetcher.getString("ADDTOCOMPLIANCE_DIALOGTITLE",
        UpdateBaseBean.getLocale());
  }

  protected UIComponent getDialog(
      final IUserInterfaceActivationContext context)
  {

    // Updates and groups are read in separate try blocks, so a failure reading one still leaves
    // the other usable.
    UpdateTaskParameters parameters = new UpdateTaskParameters(context);

    Property updateProperty = null;

    try
    {

      List<IManageableUpdate> updates = parameters.getUpdates();
      // Joins object IDs with commas; for example, updates with IDs 12 and 40 give "12,40". The
      // comma is added only once value is non-empty, so there is no leading separator.
      String value = "";
      for (IManageableUpdate update : updates)
      {
        if (value.length() != 0) value += ",";
        value += update.getObjectID();
      }

      // assure at least one valid update was selected
      if (!value.equals(""))
      {
        // Created only when at least one ID was collected; otherwise updateProperty stays null and
        // is left out of the activation.
        updateProperty = new Property("UpdateIDs", 1);
        updateProperty.setValue(value);
      }
    }
    catch (ResourceCollectionException e)
    {
      // Logged and not rethrown; updateProperty stays null and the dialog is still built.
      UpdateConsolePlugin.getLogger().logp(Level.SEVERE,
          "UpdateAddToComplianceTask", "getDialog",
          "context creation failed: " + e, e);
    }

    Property updateGroupProperty = null;

    try
    {

      List<IGroup> updateGroups = parameters.getUpdateGroups();
      // Group IDs are joined the same way and go into the UpdateGroupIDs property.
      String value = "";
      for (IGroup group : updateGroups)
      {
        if (value.length() != 0) value += ",";
        value += group.getObjectID();
      }

      // assure at least one valid update group was selected
      if (!value.equals(""))
      {
        updateGroupProperty = new Property("UpdateGroupIDs", 1);
        updateGroupProperty.setValue(value);
      }
    }
    catch (ResourceCollectionException e)
    {
      UpdateConsolePlugin.getLogger().logp(Level.SEVERE,
          "UpdateAddToComplianceTask", "getDialog",
          "group context creation failed: " + e, e);
    }

    HtmlPanelBox dialogBox = new HtmlPanelBox();
    dialogBox.setId("dialogBox");
    dialogBox.setWidth("100%");
    dialogBox.setLayout("pageDirection");

    HtmlOutputText promptText = new HtmlOutputText();
    promptText.setId("addToExistingPromptText");

    // The header depends on whether any update IDs were collected; with only groups, or with
    // nothing, the group header is shown.
    if (updateProperty != null)
    {
      promptText.setValue(UpdateStringFetcher.getString(
          "ADDTOCOMPLIANCE_HEADER", UpdateBaseBean.getLocale()));
    }
    else
    {
      promptText.setValue(UpdateStringFetcher.getString(
          "ADDTOCOMPLIANCE_GROUPHEADER", UpdateBaseBean.getLocale()));
    }

    dialogBox.getChildren().add(promptText);

    UIContextChooser groupChooser = new UIContextChooser();
    groupChooser.setId("groupChooser");
    // Single selection fits invoke, which uses only the first selected node.
    groupChooser
        .setSelectionPolicy("single");
    groupChooser.setModelID("USMI");
    groupChooser.setHomeID("SystemGroupsHomeCollection");
    groupChooser.setUserHomes("SystemsHomeCollection");
    groupChooser.setAllResourcesDisabled(true);
    dialogBox.getChildren().add(groupChooser);

    HtmlPanelBox buttonBox = new HtmlPanelBox();
    buttonBox.setId("buttonBox");
    buttonBox.setStyleClass("panelBox");

    // One instance serves both buttons and carries the chooser and the collected properties into
    // the click handler.
    ButtonMethodBinding bmb = new ButtonMethodBinding(groupChooser,
        updateProperty, updateGroupProperty);

    buttonBox.getChildren().add(
        UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext
            .getCurrentInstance(), 0, OK_BUTTON,
            UpdateStringFetcher.getString("BUTTON_OK", UpdateBaseBean
                .getLocale()), bmb, Boolean.valueOf(false)));

    buttonBox.getChildren().add(
        UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext
            .getCurrentInstance(), 1, CANCEL_BUTTON,
            UpdateStringFetcher.getString("BUTTON_CANCEL",
                UpdateBaseBean.getLocale()), bmb, Boolean.valueOf(true)));

    dialogBox.getChildren().add(buttonBox);

    return dialogBox;

  }

  /**
   * Non-static inner class, so it can read the outer class's button ID constants.
   */
  public class ButtonMethodBinding
      extends BaseMethodBinding
  {

    private UIContextChooser m_groupChooser = null;

    private Property m_updates = null;

    private Property m_updateGroups = null;

    public ButtonMethodBinding(UIContextChooser groupChooser,
        Property updates, Property updateGroups)
    {
      m_groupChooser = groupChooser;
      m_updates = updates;
      m_updateGroups = updateGroups;
    }

    public Object invoke(FacesContext context, Object[] parms)
    {

      // parms[0] is cast to ActionEvent; the clicked component's ID selects the OK or Cancel
      // branch.
      ActionEvent ae = (ActionEvent) parms[0];
      String compID = ae.getComponent().getId();

      // Clears earlier messages so that only the ones from this click are shown.
      UpdateBaseBean.clearDisplayMessages();

      if (compID.equals(OK_BUTTON))
      {

        List<INavNode> chooserVal = m_groupChooser.getSelectedValue();
        // An empty or null selection shows ID_MESSAGE_056 and returns with the dialog still open,
        // so the user can pick a group.
        if (chooserVal == null || chooserVal.isEmpty())
        {
          UpdateBaseBean.displayMessage("ID_MESSAGE_056");
          return null;
        }

        // The dialog is hidden before the task is activated, so an activation failure is reported
        // after the dialog has closed.
        DefaultUserInterfaceTask.getGuiService().hideDialog();

        // Casts the first selected node to UsmiMeNode; any further nodes are ignored.
        UsmiMeNode node = (UsmiMeNode) chooserVal.get(0);

        // add node to selection
        List<IManageableElement> selection = new ArrayList<IManageableElement>(
            1);
        // The chosen group's element serves as the activation target and as the only item in the
        // selection list.
        selection.add(node.getManageableElement());

        // add properties
        List<com.ibm.sysmgmt.resource.collection.Property> properties = new ArrayList<com.ibm.sysmgmt.resource.collection.Property>(
            2);
        // Null properties are skipped, so the list holds zero, one or two entries.
        if (m_updates != null) properties.add(m_updates);
        if (m_updateGroups != null) properties.add(m_updateGroups);

        // invoke compliance checking task
        ITaskService taskService = MgrUpdatesConsoleBundleActivator
            .getServices().getTaskService();

        // The compliance task is looked up by its fixed task ID each time OK is clicked.
        ITask complianceTask = taskService
            .getByTaskID("com.ibm.usmi.console.compliance.checks");
        try
        {
          taskService.activateTask(complianceTask, node
              .getManageableElement(), selection, properties);
        }
        catch (MessageException e)
        {
          UpdateConsolePlugin.getLogger().logp(Level.SEVERE,
              "UpdateAddToComplianceTask", "invoke",
              "task activation failed: " + e, e);
          // Logs the failure, shows ID_MESSAGE_003 and returns before the chooser is destroyed.
          UpdateBaseBean.displayMessage("ID_MESSAGE_003");
          return null;
        }

      }
      else
      {
        // Cancel, or any component ID other than OK, only closes the dialog.
        DefaultUserInterfaceTask.getGuiService().hideDialog();
      }

      // Reached after a successful activation or a cancel; releases the chooser's resources in the
      // current FacesContext.
      m_groupChooser.destroy(FacesContext.getCurrentInstance());

      return null;
    }

  }

  @Override
  public String getTitle(Locale locale)
  {
    return UpdateStringFetcher.getString("ADDTOCOMPLIANCE_TASKTITLE",
        locale);
  }

  @Override
  public String getDescription(Locale locale)
  {
    return UpdateStringFetcher.getString(
        "ADDTOCOMPLIANCE_TASKDESCRIPTION", locale);
  }

  public String getContextChooserDescription(Locale locale)
  {
    return null;
  }

}
