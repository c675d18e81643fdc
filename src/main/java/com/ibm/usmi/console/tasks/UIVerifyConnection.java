/*
 * Builds the child tree of a connection-check form: instructions, a light-query checkbox, verify
 * and close buttons, and a navigator of targets. The checkbox value and disabled state and the
 * verify button's disabled state come from verifyConnectionBean through EL. Both buttons call
 * verifyConnectionBean listener methods that take an ActionEvent. Components are created in one
 * order but attached to bigBox in another, which puts the navigator last. The tree is built only
 * while isInitialized() is false, and super.init(context) runs on every call.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.component.UIDefaultAction;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import java.util.Locale;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;

public class UIVerifyConnection extends NavHtmlPanelGrid
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

  public UIVerifyConnection()
  {
    super();
    setRendererType(VerifyConnectionRenderer.RENDERER_TYPE);
    setCellspacing("0");
    setCellpadding("0");
  }

  @Override
  public void init(FacesContext context)
  {
    if (!isInitialized())
    {
      // Strings fetched with this locale are stored as fixed values, so they stay in the language
      // current when the tree was built.
      Locale locale = NavLocale.current();

      HtmlPanelBox bigBox = new HtmlPanelBox();
      bigBox.setId("bigBox");
      bigBox.setAlign("left");
      bigBox.setValign("top");
      bigBox.setLayout("pageDirection");
      bigBox.setCellspacing("0");
      bigBox.setCellpadding("5");

      HtmlPanelBox box1 = new HtmlPanelBox();
      box1.setId("box1");
      box1.setAlign("left");
      box1.setValign("top");
      box1.setLayout("pageDirection");
      box1.setCellspacing("0");
      box1.setCellpadding("0");

      HtmlOutputText desc = new HtmlOutputText();
      desc.setId("desc");
      desc.setStyleClass("outputText");
      desc.setValue(CommonTasksUIStringFetcher.getString("VERIFY_CONNECTION_INSTRUCTIONS", locale));
      box1.getChildren().add(desc);

      HtmlPanelBox box2 = new HtmlPanelBox();
      box2.setAlign("left");
      box2.setId("box2");
      box2.setValign("top");
      box2.setLayout("pageDirection");
      box2.setCellspacing("0");
      box2.setCellpadding("0");

      HtmlOutputText targets = new HtmlOutputText();
      targets.setId("targets");
      targets.setStyleClass("outputText");
      // Reuses the BASIC_REQUEST_ACCESS_TARGETS key, so this heading shows the same text as the
      // request-access form.
      targets.setValue(CommonTasksUIStringFetcher.getString("BASIC_REQUEST_ACCESS_TARGETS", locale));
      box2.getChildren().add(targets);
      
      // Configured like the request-access navigator except that search and sort are on here.
      // setNonNavigationTasksAllowed is not called, so the navigator keeps its own setting for it.
      UINavigator nav = new UINavigator();
      nav.setId("vcNavWidget");
      nav.setWidth("700");
      nav.setModelID("USMI");
      nav.setHomeID("USMI_VERIFY_CONNECTION");
      nav.setIncludeAjax(true);
      nav.setIncludeContextChooser(false);
      nav.setIncludeFilter(false);
      nav.setNavigationPolicy("launch");
      nav.setIncludeMapView(false);
      nav.setIncludeNavigationalHistory(false);
      nav.setIncludePropertiesView(true);
      nav.setIncludeSearch(true);
      nav.setIncludeSort(true);
      nav.setIncludeToolbar(false);
      nav.setSelectionPolicy("none");
      nav.setIncludeEmptyRows(false);
      box2.getChildren().add(nav);

      HtmlPanelBox box3 = new HtmlPanelBox();
      box3.setId("box3");
      box3.setCellspacing("0");
      box3.setCellpadding("0");
      box3.setAlign("left");

      // Both the checked state and the disabled state are read from verifyConnectionBean, through
      // lightQuery and lightQueryDisabled.
      HtmlSelectBooleanCheckbox lightQueryCheckbox = new HtmlSelectBooleanCheckbox();
      lightQueryCheckbox.setId("lightQuery");
      lightQueryCheckbox.setValueBinding("value", context.getApplication().createValueBinding("#{verifyConnectionBean.lightQuery}"));
      lightQueryCheckbox.setValueBinding("disabled", context.getApplication().createValueBinding("#{verifyConnectionBean.lightQueryDisabled}"));
      box3.getChildren().add(lightQueryCheckbox);

      HtmlOutputText checkboxText = new HtmlOutputText();
      checkboxText.setId("checkboxText");
      checkboxText.setStyleClass("outputText");
      checkboxText.setValue(CommonTasksUIStringFetcher.getString("VERIFY_CONNECTION_CHECKBOX_TITLE", locale));
      box3.getChildren().add(checkboxText);

      HtmlPanelBox box4 = new HtmlPanelBox();
      box4.setId("box4");
      box4.setAlign("left");
      box4.setValign("top");
      box4.setCellspacing("0");
      box4.setCellpadding("3");

      // One-element signature; verifyConnectionButtonPressed and doneButtonPressed must each
      // accept a single ActionEvent.
      Class<?>[] arg = new Class[1];
      arg[0] = ActionEvent.class;
      MethodBinding mb = context.getApplication().createMethodBinding("#{verifyConnectionBean.verifyConnectionButtonPressed}", arg);
      HtmlCommandExButton verifyConnectionButton = UIFacesUtils.createAjaxifiedButton(context, "VerifyConnection", box4, CommonTasksUIStringFetcher.getString("VERIFY_CONNECTION_TASK_TITLE", locale), mb, true);
      // Enabled or disabled on each render from verifyConnectionBean.verifyButtonDisabled.
      verifyConnectionButton.setValueBinding("disabled", context.getApplication().createValueBinding("#{verifyConnectionBean.verifyButtonDisabled}"));

      UIDefaultAction da = new UIDefaultAction();
      verifyConnectionButton.getChildren().add(da);
      box4.getChildren().add(verifyConnectionButton);

      MethodBinding mebb = context.getApplication().createMethodBinding("#{verifyConnectionBean.doneButtonPressed}", arg);
      HtmlCommandExButton doneButton = UIFacesUtils.createAjaxifiedButton(context, "Done", this, CommonTasksUIStringFetcher.getString("CLOSE_BUTTON", locale), mebb, false);
      // Immediate, so its listener runs during apply request values, before validation of the
      // other inputs.
      doneButton.setImmediate(true);
      box4.getChildren().add(doneButton);
      
      // Attach order is box1, box3, box4, then box2. The checkbox and buttons render above the
      // targets heading and navigator, even though box2 was created second.
      bigBox.getChildren().add(box1);
      bigBox.getChildren().add(box3);
      bigBox.getChildren().add(box4);
      bigBox.getChildren().add(box2);
      this.getChildren().add(bigBox);
      // Receives bigBox after all four boxes are attached, so every part of the form is inside it.
      UIFacesUtils.addAjaxRefreshSubmit(context, bigBox);
    }
    // Runs on every call, whether or not the tree was just built.
    super.init(context);
  }
}
