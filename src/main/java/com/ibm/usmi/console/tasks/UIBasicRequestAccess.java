/*
 * Builds the JSF child tree of a request-access form: instructions, a user ID field with an
 * optional help link, a password field, request and close buttons, and a navigator listing
 * targets. Field values, disabled states and the instructions text are bound through EL to
 * raJSPBean. BasicRequestAccessBean.getInstance() is read directly at build time to decide which
 * field gets initial focus. The two buttons and the link call raJSPBean listener methods that take
 * an ActionEvent. The tree is built only while isInitialized() is false, and super.init(context)
 * runs on every call.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.component.UIDefaultAction;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import java.util.Locale;

import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

public class UIBasicRequestAccess extends NavHtmlPanelGrid
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

  public UIBasicRequestAccess() 
  {
    super();
    setRendererType(RequestAccessRenderer.RENDERER_TYPE);
    setCellspacing("0");
    setCellpadding("0");
  }
  
  @Override
  public void init(FacesContext context)
  {
    // Children are created and attached only while isInitialized() reports false, so a call made
    // after that adds nothing.
    if (!isInitialized())
    {
      // Labels below are fetched once with this locale and stored as fixed values, so they keep
      // the language in effect when the tree was built. Only the value-bound texts, such as the
      // instructions, are resolved again on each render.
      Locale locale = NavLocale.current();
      ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current() );
      // Outer container; pageDirection stacks its children top to bottom. Its cellpadding of 5
      // supplies the spacing, while the inner boxes use 0.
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
      // The instructions come from raJSPBean at render time rather than from a string fixed here.
      ValueBinding vbDesc = context.getApplication().createValueBinding("#{raJSPBean.requestAccessInstructions}");
      desc.setValueBinding("value", vbDesc );
      box1.getChildren().add(desc);
      
      HtmlPanelBox box2 = new HtmlPanelBox();
      box2.setId("box2");
      box2.setAlign("left");
      box2.setValign("top");
      box2.setLayout("pageDirection");
      box2.setCellspacing("0");
      box2.setCellpadding("0");
      
      UIUsmcOutputLabel userId = new UIUsmcOutputLabel();
      userId.setId("UserId");
      userId.setFor("userIn");
      userId.setValue(CommonTasksUIStringFetcher.getString("USER_NAME_LABEL", locale));
      box2.getChildren().add(userId);
      
      // With two columns, the user ID field sits in the first cell and the help-link panel sits
      // beside it in the second.
      HtmlPanelGrid userInBox = new HtmlPanelGrid();
      userInBox.setStyleClass("panelGrid");
      userInBox.setId("userInBox");
      userInBox.setColumns(2);
      userInBox.setCellpadding("0");
      userInBox.setCellspacing("0");
      
      HtmlInputText userIn = new HtmlInputText();
      userIn.setStyleClass("inputText");
      userIn.setId("userIn");
      
      // Initial focus goes to the user ID field unless it is disabled, then to the password field
      BasicRequestAccessBean RABean = BasicRequestAccessBean.getInstance();
      // The focus choice is fixed at build time from BasicRequestAccessBean. The disabled
      // attribute set below is evaluated again on each render from raJSPBean.disableUserId. This
      // test and the one before the password field are complements, so exactly one of the two
      // inputs receives UIAutoFocus.
      if(!RABean.isDisableUserId())
      {
    	  userIn.setOnfocus("this.select();");
          UIAutoFocus af = new UIAutoFocus();
          userIn.getChildren().add(af);
      }
      // Required, so a non-immediate submit with an empty user ID fails validation. The immediate
      // Done button and help link are not held back by this.
      userIn.setRequired(true);
      userIn.setValueBinding("disabled", context.getApplication().createValueBinding("#{raJSPBean.disableUserId}"));
      userIn.setSize(45);
      // Size and maxlength are both 45, so the browser accepts at most 45 characters.
      userIn.setMaxlength(45);
      ValueBinding vb = context.getApplication().createValueBinding("#{raJSPBean.userID}");
      userIn.setValueBinding("value", vb);
      
      userInBox.getChildren().add(userIn);
    
      HtmlPanelGrid reqUserLinkP = new HtmlPanelGrid();
      reqUserLinkP.setStyleClass("panelGrid");
      reqUserLinkP.setId("reqUserLinkPanel");
      reqUserLinkP.setColumns(2);
      reqUserLinkP.setCellpadding("0");
      reqUserLinkP.setCellspacing("5");    
      // The help image and link appear only while raJSPBean.requiredUserIdPresent evaluates to
      // true.
      reqUserLinkP.setValueBinding("rendered", context.getApplication().createValueBinding("#{raJSPBean.requiredUserIdPresent}") );
      HtmlGraphicImage learnMoreImage = new HtmlGraphicImage();
      // Prefixing the request context path makes the image URL follow the deployment root. For
      // example, a context path of "/console" yields "/console/images/HelpIcon.gif".
      learnMoreImage.setUrl(context.getExternalContext().getRequestContextPath()+"/images/HelpIcon.gif");
      learnMoreImage.setStyleClass("graphicImage");
      reqUserLinkP.getChildren().add(learnMoreImage);
      
      HtmlCommandLink reqUserLink = new HtmlCommandLink();
      reqUserLink.setValue(CommonTasksUIStringFetcher.getString("SPECIFIC_USER_INFO_LINK", locale));
      reqUserLink.setStyleClass("requestLink");
      
      // Immediate, so its action listener runs during apply request values, before the required
      // user ID and password are validated.
      reqUserLink.setImmediate(true);
      reqUserLink.setId("reqUserLink");
      reqUserLinkP.getChildren().add(reqUserLink);
      userInBox.getChildren().add(reqUserLinkP);
      
      box2.getChildren().add(userInBox);
      UIUsmcOutputLabel password = new UIUsmcOutputLabel();
      password.setId("Password");
      password.setFor("passwordIn");
      password.setValue(CommonTasksUIStringFetcher.getString("PASSWORD_LABEL", locale));   
      box2.getChildren().add(password);
      
      
      HtmlInputSecret passwordIn = new HtmlInputSecret();
      passwordIn.setStyleClass("inputText");
      passwordIn.setId("passwordIn");
      passwordIn.setRequired(true);
      
      // Gets focus only when the user ID field is disabled, the case the earlier branch skips.
      if(RABean.isDisableUserId())
      {
    	  passwordIn.setOnfocus("this.select();");
          UIAutoFocus af = new UIAutoFocus();
          passwordIn.getChildren().add(af);
      }
      
      // Shares raJSPBean.disable with the request button, so one bean property disables both the
      // password field and that button.
      passwordIn.setValueBinding("disabled", context.getApplication().createValueBinding("#{raJSPBean.disable}"));
      passwordIn.setSize(45);
      // Redisplay is off, so the typed password is not put back into the field when the page is
      // rendered again after a postback, for example after a validation failure.
      passwordIn.setRedisplay(false);
      passwordIn.setMaxlength(45);
      ValueBinding veb = context.getApplication().createValueBinding("#{raJSPBean.password}");
      passwordIn.setValueBinding("value", veb);
      
      box2.getChildren().add(passwordIn);
      
      HtmlPanelBox box3 = new HtmlPanelBox();
      box3.setId("box3");
      box3.setAlign("left");
      box3.setValign("top");
      box3.setLayout("pageDirection");
      box3.setCellspacing("0");
      box3.setCellpadding("0");
      
      HtmlOutputText targets = new HtmlOutputText();
      targets.setId("targets");
      targets.setStyleClass("outputText");
      targets.setValue(CommonTasksUIStringFetcher.getString("BASIC_REQUEST_ACCESS_TARGETS", locale));

      box3.getChildren().add(targets);
      
      // Among the include flags, only Ajax and the properties view are on. Search, sort, filter,
      // toolbar, map view, history, context chooser and empty rows are off, and the selection
      // policy is none.
      UINavigator nav = new UINavigator();
      nav.setId("braNavWidget");
      nav.setWidth("700");
      nav.setModelID("USMI");
      nav.setHomeID("USMI_REQUEST_ACCESS");
      nav.setIncludeAjax(true);
      nav.setIncludeContextChooser(false);
      nav.setIncludeFilter(false);
      nav.setNavigationPolicy("launch");
      nav.setIncludeMapView(false);
      nav.setIncludeNavigationalHistory(false);
      nav.setIncludePropertiesView(true);
      nav.setIncludeSearch(false);
      nav.setIncludeSort(false);
      nav.setIncludeToolbar(false);
      nav.setSelectionPolicy("none");
      nav.setNonNavigationTasksAllowed(false);
      nav.setIncludeEmptyRows(false);
      box3.getChildren().add(nav);
      
      HtmlPanelBox box4 = new HtmlPanelBox();
      box4.setId("box4");
      box4.setAlign("left");
      box4.setValign("top");
      box4.setCellspacing("0");
      box4.setCellpadding("3");
      
      HtmlPanelBox smallBox = new HtmlPanelBox();
      smallBox.setId("smallBox");
      smallBox.setAlign("left");
      smallBox.setValign("top");
      smallBox.setLayout("pageDirection");
      smallBox.setCellspacing("0");
      smallBox.setCellpadding("0");
      
      // One-element signature for the method bindings below. requestButtonPressed,
      // doneButtonPressed and infoLinkClicked must each accept a single ActionEvent, and this
      // array is reused for all three.
      Class<?>[] args = new Class[1];
      args[0]= ActionEvent.class;
      ValueBinding raButtonVB = context.getApplication().createValueBinding("#{raJSPBean.requestAccessButton}");
        MethodBinding mb = context.getApplication().
              createMethodBinding("#{raJSPBean.requestButtonPressed}", args);
      // Unlike the Done button, this one passes the raJSPBean.requestAccessButton value binding
      // instead of a fixed string, plus this component's isIncludeAjax() setting.
      HtmlCommandExButton requestAccessButton = UIFacesUtils.createAjaxifiedButton(context,"RequestAccess", smallBox, raButtonVB, mb, isIncludeAjax());
      requestAccessButton.setValueBinding("disabled", context.getApplication().createValueBinding("#{raJSPBean.disable}"));
      
      UIDefaultAction da = new UIDefaultAction();
      requestAccessButton.getChildren().add(da);
      box4.getChildren().add(requestAccessButton);
     
      MethodBinding meb = context.getApplication().
      createMethodBinding("#{raJSPBean.doneButtonPressed}", args);
      
  	  // Immediate, so closing goes ahead without the required user ID and password having to
  	  // validate.
  	  HtmlCommandExButton doneButton = UIFacesUtils.createAjaxifiedButton(context,"Done", this, CommonTasksUIStringFetcher.getString("CLOSE_BUTTON", locale), meb, false);
      doneButton.setImmediate(true);
      box4.getChildren().add(doneButton);
      
      // The link was created earlier; its listener is attached here, once the ActionEvent
      // signature array exists.
      MethodBinding meb2 = context.getApplication().createMethodBinding("#{raJSPBean.infoLinkClicked}", args);
      reqUserLink.setActionListener(meb2);
      
      // Final order is box1, box2, then smallBox. Inside smallBox, box4 comes before box3, so the
      // buttons render above the targets navigator.
      bigBox.getChildren().add(box1);
      bigBox.getChildren().add(box2);
      smallBox.getChildren().add(box4);
      smallBox.getChildren().add(box3);
      bigBox.getChildren().add(smallBox);
      
      this.getChildren().add(bigBox);
      // Called only after smallBox holds both the buttons and the navigator and bigBox is
      // attached. The credential fields in box2 are outside smallBox.
      UIFacesUtils.addAjaxRefreshSubmit(context, smallBox);
    }
    
    // Runs on every call, whether or not the tree was just built.
    super.init(context);
    
  }
}
