/*
 * Builds the Requirements property tab for a software update: a one-column grid that holds an
 * operation label, either a fixed operation or an operation drop-down, and a dependency tree.
 * getUIComponent creates a RequirementsTreeBean for the target update and wraps it in one value
 * binding. Both the drop-down value and the tree root are bound to that bean, so choosing another
 * operation changes the tree the bean returns. When several operations exist, the drop-down's
 * onchange handler calls a generated script that clicks a hidden Ajax button, and that button
 * submits and refreshes the container. A caching failure, an empty operation list or a non-update
 * target gives back a container with a message or with no children, instead of throwing.
 */
package com.ibm.usmi.console.updates.tasks.tabs;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateBaseValueBinding;
import com.ibm.usmi.console.updates.UpdateBaseVariableBinding;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.tree.reqs.RequirementsTreeBean;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateRequirementsTabTask
    extends DefaultPropertyTabTask
{
  /**
   * Fully qualified class name, passed as the source class when the severe log record is written
   * for a non-update target.
   */
  static final String CLASS = UpdateRequirementsTabTask.class
                                        .getName();

  private static final String STYLE_OUTPUT_TEXT = "outputText";

  private static final String STYLE_OUTPUT_LABEL = "outputLabel";

  private static final String STYLE_SELECT_ONE_MENU = "selectOneMenu";

  private static final String JS_ATTR_TYPE = "type";

  private static final String JS_TYPE_TEXT = "text/javascript";

  /**
   * Operations the tree bean is asked about; the bean's getOperations result decides below whether
   * a fixed label, a menu or the no-requirements text is shown.
   */
  private static final String[] SUPPORTED_OPERATIONS = new String[]
  {
      "install", "update"
  };

  public String getDescription(Locale locale)
  {
    return UpdateStringFetcher.getString(
        "TAB_REQUIREMENTS_DESCRIPTION", locale);
  }

  /**
   * Limits the tab to SoftwarePatch resources; getUIComponent still checks for IManageableUpdate
   * and logs at SEVERE when the target is not one.
   */
  public ResourceListCriteria getTargetSpec()
  {
    return new ResourceListCriteria("SoftwarePatch");
  }

  /**
   * Retrieve the task's unique ID.
   * @return The task ID ("com.ibm.usmi.console.updates.requirements").
   */
  public String getTaskID()
  {
    return "com.ibm.usmi.console.updates.requirements";
  }

  public String getTitle(Locale locale)
  {
    return UpdateStringFetcher.getString("TAB_REQUIREMENTS", locale);
  }

  public String getPermissionId()
  {
    // Returns the summary task's permission ID, so access to this tab follows that permission
    // rather than an ID of its own.
    return "com.ibm.usmi.console.updates.summary";
  }

  public Object getUIComponent(IManageableElement targetResource,
      IManageableElement targetResourceContext)
  {
    // Used only as the source method in the log call for a non-update target.
    final String METHOD = "getUIComponent";

    // Create tab container (grid panel).
    HtmlPanelGrid container = new HtmlPanelGrid();
    // The container is created before any checks, so every return path, including the error paths,
    // hands back a component.
    container.setId("updateRequirements_container");
    container.setColumns(1);
    container.setCellpadding("3");
    container.setCellspacing("0");
    container.setBorder(0);
    container.setWidth("100%");

    // Cannot compute requirements tree if update target is not a ManageableUpdate:
    // Return empty tab.
    if (targetResource instanceof IManageableUpdate)
    {
      // Obtain the bean back-end for this tab. On error, return empty tab.
      RequirementsTreeBean treeBean = null;
      // If building the bean throws ResourceCachingException, message ID_MESSAGE_100 is shown and
      // the still-empty container is returned without a tree.
      try
      {
        treeBean = new RequirementsTreeBean(
            (IManageableUpdate) targetResource,
            SUPPORTED_OPERATIONS);
      } catch (ResourceCachingException rce)
      {
        UpdateBaseBean.displayMessage("ID_MESSAGE_100");
        return container;
      }

      // Determine and show supported operations.
      List<String> operations = treeBean.getOperations();
      // With no operations there is nothing to select and no tree to compute, so the container
      // gets only the no-requirements text.
      if (operations.isEmpty())
      {
        // Update has no supported operations associated with it. Cannot show a requirements tree.
        container.setColumnClasses("contentAreaCell");
        HtmlOutputText labelText = new HtmlOutputText();
        labelText.setId("updateRequirements_outputText");
        labelText.setStyleClass(STYLE_OUTPUT_TEXT);
        labelText.setValue(UpdateStringFetcher.getString(
            "TAB_REQUIREMENTS_NOREQS", UpdateBaseBean
                .getLocale()));
        container.getChildren().add(labelText);
        return container;
      }

      // On non-error, provide the bean back-end.
      UpdateBaseValueBinding binding = new UpdateBaseValueBinding(
          RequirementsTreeBean.class, treeBean);

      // Create operations menu panel.
      HtmlPanelGrid operationsContainer = new HtmlPanelGrid();
      operationsContainer.setId("updateRequirements_operationContent");
      // Two columns place the operation label and the operation value or menu side by side.
      operationsContainer.setColumns(2);
      operationsContainer.setCellpadding("0");
      operationsContainer.setCellspacing("0");
      operationsContainer.setBorder(0);
      container.getChildren().add(operationsContainer);

      // Update operations menu: Add label.
      HtmlOutputText opLabelText = new HtmlOutputText();
      opLabelText.setId("updateRequirements_opLabelText");
      opLabelText.setStyleClass(STYLE_OUTPUT_TEXT);
      opLabelText.setValue(UpdateStringFetcher.getString(
          "TAB_REQUIREMENTS_OPERATION_LABEL", UpdateBaseBean
              .getLocale()));
      // The label's for attribute and the ID of the component showing the operation (the value
      // label or the drop-down) both use this string, so they must stay equal.
      String operationId = "updateRequirements_operation";
      HtmlOutputLabel opLabel = new HtmlOutputLabel();
      opLabel.setId("updateRequirements_opLabel");
      opLabel.setFor(operationId);
      opLabel.setStyleClass(STYLE_OUTPUT_LABEL);
      opLabel.getChildren().add(opLabelText);
      operationsContainer.getChildren().add(opLabel);

      // If update has only one operation associated with it, it's not necessary
      // to provide operations selection menu, rather just present that operation.
      // If > 1, then show the list of associated operations.
      boolean singleOp = operations.size() == 1;
      // Inline style shared by the fixed value and the drop-down to separate them from the label.
      String leftHandMargin = "margin-left: 5px";
      // For example, operations ["install"] take this branch and show treeBean.getOperation(),
      // while ["install", "update"] build a two-item menu and the Ajax wiring further down.
      if (singleOp)
      {
        // Single operation case: Specify operation as a label (not an ajaxified menu).
        HtmlOutputText opValueText = new HtmlOutputText();
        opValueText.setId("updateRequirements_opValueText");
        opValueText.setStyle(leftHandMargin);
        opValueText.setStyleClass(STYLE_OUTPUT_TEXT);
        opValueText.setValue(treeBean.getOperation());
        HtmlOutputLabel opValueLabel = new HtmlOutputLabel();
        opValueLabel.setId(operationId);
        opValueLabel.setStyleClass(STYLE_OUTPUT_LABEL);
        opValueLabel.getChildren().add(opValueText);
        operationsContainer.getChildren().add(opValueLabel);
      } else
      {
        // Multiple operations case: Show the list of supported operations.
        HtmlSelectOneMenu dropdown = new HtmlSelectOneMenu();
        dropdown.setId(operationId);
        dropdown.setStyle(leftHandMargin);
        dropdown.setStyleClass(STYLE_SELECT_ONE_MENU);
        // Gives each menu item a distinct ID: updateRequirementsOperation0,
        // updateRequirementsOperation1, and so on.
        int index = 0;
        for (String operation : operations)
        {
          UISelectItem item = new UISelectItem();
          item.setId("updateRequirementsOperation" + (index++));
          item.setItemLabel(operation);
          item.setItemValue(operation);
          dropdown.getChildren().add(item);
        }
        // The selected operation is written into the same bean that supplies the tree root,
        // through the shared binding, so the refreshed tree matches the selection.
        dropdown.setValueBinding("value",
            new UpdateBaseVariableBinding(binding,
                RequirementsTreeBean.VALUE_BINDING_OPERATION,
                String.class));
        // onOperationSelect exists only because the script added at the end of this method defines
        // it, and that script is added only in this multi-operation case.
        dropdown.setOnchange("onOperationSelect();");
        operationsContainer.getChildren().add(dropdown);
      }

      // Create tree label.
      HtmlOutputText treeLabelText = new HtmlOutputText();
      treeLabelText.setId("updateRequirements_treeText");
      treeLabelText.setStyleClass(STYLE_OUTPUT_TEXT);
      treeLabelText.setValue(UpdateStringFetcher.getString(
          "TAB_REQUIREMENTS_LABEL", UpdateBaseBean.getLocale()));
      // Shared by the tree and the tree label's for attribute.
      String treeId = "updateRequirementsTree";
      HtmlOutputLabel treeLabel = new HtmlOutputLabel();
      treeLabel.setId("updateRequirements_treeLabel");
      treeLabel.setFor(treeId);
      treeLabel.setStyleClass(STYLE_OUTPUT_LABEL);
      treeLabel.getChildren().add(treeLabelText);
      container.getChildren().add(treeLabel);

      // Create dependency tree.
      UITree tree = new UITree();
      tree.setId(treeId);
      tree.setHeight(300);
      tree.setWidth(440);
      // Root hidden and nodes not selectable; the tree only displays requirements.
      tree.setShowRoot(false);
      tree.setSelectable(false);
      // The tree reads its root from the bean on each render, so after an Ajax refresh it reflects
      // the newly chosen operation.
      tree.setValueBinding("value", new UpdateBaseVariableBinding(
          binding, RequirementsTreeBean.VALUE_BINDING_TREE_ROOT,
          ITreeNode.class));
      container.getChildren().add(tree);

      // If > 1 operation exists, enable reactive UI behavior to operation drop-down.
      if (!singleOp)
      {
        // Ajax wiring is added only when the operation can change, that is, when the drop-down is
        // shown.
        FacesContext context = FacesContext.getCurrentInstance();

        // As a result of input received via one of the ajaxified
        // components, submit and refresh the container.
        UIFacesUtils.addAjaxRefreshSubmit(context, container);

        // The actual Ajax submit trigger: An ajaxified (hidden) button.
        HtmlCommandExButton ajaxButton = UIFacesUtils.addAjaxifiedButton(
            context, "updateRequirements_ajaxButton", container,
            container, "", null, Boolean.valueOf(true), true);

        // Script that clicks the ajax button when a different operation is selected.
        UIScript onOperationSelectScript = new UIScript();
        // The generated function finds the hidden Ajax button by the client ID it gets in the
        // current FacesContext and clicks it, which triggers the submit and refresh of the
        // container.
        onOperationSelectScript.setId("updateReqs_onOpSelectScript");
        // Marks the script element as JavaScript.
        onOperationSelectScript.getAttributes().put(JS_ATTR_TYPE,
            JS_TYPE_TEXT);
        onOperationSelectScript.setValue("function onOperationSelect() { " + " document.getElementById('"
            + ajaxButton.getClientId(context)
            + "').click();"
            + "}");

        // Add button's click-trigger javascript function to container panel.
        container.getChildren().add(onOperationSelectScript);
      }
    } else
    {
      // A non-update target is only logged; the method goes on and returns the empty container.
      UpdateConsolePlugin.getLogger().logp(
          Level.SEVERE,
          CLASS,
          METHOD,
          "Task target with resource type '"
              + targetResource.getResourceType()
              + "' is not of type IManageableUpdate: "
              + targetResource.getClass().getName());
    }

    // Returns the full tab for an update, or the empty container for a non-update target.
    return container;
  }

}
