/*
 * Builds the child tree of a quick-find panel: an instruction label, a search field with a submit
 * button, and a results component below them. The field's value is bound to qfBean.searchText. The
 * button runs a QuickFindSearchMethodBinding instance rather than an EL method expression. A key
 * behavior in the field clicks the button by its client ID, so the button is created first. The
 * tree is built only while isInitialized() is false, and super.init(context) runs on every call.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.faces.component.html.HtmlBehaviorKeyPress;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.tasks.mb.QuickFindSearchMethodBinding;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.validators.LengthValidator;

import java.util.Locale;

import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class UIQuickFind extends NavHtmlPanelGrid
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

    /**
     * Both type strings are derived from the package name. For example, RENDERER_TYPE becomes
     * "com.ibm.usmi.console.tasks.QuickFindRenderer" and COMPONENT_TYPE becomes
     * "com.ibm.usmi.console.tasks.QuickFind".
     */
    public static final String RENDERER_TYPE =  UIQuickFind.class.getPackage().getName() + ".QuickFindRenderer";
    public static final String COMPONENT_TYPE =  UIQuickFind.class.getPackage().getName() + ".QuickFind";

    /**
     * Visible width of the field in characters. The length limit is set separately by the
     * validator.
     */
    private static final int SEARCH_TEXT_WIDTH = 50;
      
    
    public UIQuickFind()
    {
      super();
      setRendererType(RENDERER_TYPE);
    }
    
    @Override
    public void init(FacesContext context)
    {
      if (!isInitialized())
      {
        Locale locale = NavLocale.current();
        
        HtmlPanelBox bigBox = new HtmlPanelBox();
        bigBox.setId("bigBox");
        bigBox.setAlign("left");
        bigBox.setValign("top");
        bigBox.setLayout("pageDirection");
        bigBox.setWidth("100%");
        bigBox.setCellspacing("0");
        bigBox.setCellpadding("5");
        
        HtmlPanelBox box1 = new HtmlPanelBox();
        box1.setId("box1");
        box1.setAlign("left");
        box1.setValign("top");
        box1.setWidth("100%");
        
        UIUsmcOutputLabel instructions = new UIUsmcOutputLabel();
        instructions.setId("instructions");
        instructions.setStyleClass("outputText");
        // The for attribute matches the search field's id, linking the label to that input.
        instructions.setFor("search");
        instructions.setValue(CommonTasksUIStringFetcher.getString("QUICK_FIND_INSTRUCTIONS", locale));      
        box1.getChildren().add(instructions);
        
        HtmlPanelBox box2 = new HtmlPanelBox();
        box2.setId("box2");
        box2.setAlign("left");
        box2.setValign("top");
        
        HtmlInputText search = new HtmlInputText();
        search.setStyleClass("inputText");
        search.setId("search");
        // Selecting on focus means typing replaces the whole default text instead of appending to
        // it.
        search.setOnfocus("this.select();");
        search.setSize(SEARCH_TEXT_WIDTH);
        search.setRequired(true);
        // Besides being required, input passes through a LengthValidator built with bounds 1 and
        // 100 and the field's id.
        search.addValidator( new LengthValidator(1, 100, null, search.getId()) );
        // In JSF, a local value takes precedence over the value binding in getValue. So this
        // default text shows instead of qfBean.searchText until a successful update-model step
        // clears the local value.
        search.setValue( CommonTasksUIStringFetcher.getString("QUICK_FIND_INPUT_DEFAULT", locale) );
        
        ValueBinding vb = context.getApplication().createValueBinding("#{qfBean.searchText}");
        search.setValueBinding("value", vb);
        
        UIAutoFocus af = new UIAutoFocus();
        search.getChildren().add(af);
        
        box2.getChildren().add(search);
        
        HtmlCommandExButton quickFindButton = UIFacesUtils.createAjaxifiedButton(context,"QuickFind", bigBox, CommonTasksUIStringFetcher.getString("QUICK_FIND_BUTTON", locale), new QuickFindSearchMethodBinding(), true);
        // The title repeats the button label, giving the button a tooltip with the same text.
        quickFindButton.setTitle(CommonTasksUIStringFetcher.getString("QUICK_FIND_BUTTON", locale));
        
        box2.getChildren().add(quickFindButton);
        
        HtmlPanelBox box3 = new HtmlPanelBox();
        box3.setId("box3");
        box3.setAlign("left");
        box3.setValign("top");
        box3.setLayout("pageDirection");
        box3.setWidth("100%");
        
        // Pressing ENTER in the search field clicks the quick find button
        HtmlBehaviorKeyPress keyPressEnter = new HtmlBehaviorKeyPress();
        keyPressEnter.setId("searchKeypressBehavior");
        keyPressEnter.setKey("ENTER");
        keyPressEnter.setBehaviorAction("CLICK;STOP");
        // The key behavior stores the button's client ID as read at this point, which is why the
        // button must already exist.
        keyPressEnter.setTargetAction( quickFindButton.getClientId(context));
        search.getChildren().add( keyPressEnter );
        
        
        // Placed in box3, below the search row, so results render under the field and button.
        QuickFindUIResults results = new QuickFindUIResults();
        results.setId("uiresults");
        box3.getChildren().add( results );
        
        
        bigBox.getChildren().add(box1);
        bigBox.getChildren().add(box2);
        bigBox.getChildren().add(box3);
        
        this.getChildren().add(bigBox);
        
        // Called once bigBox holds all three boxes and is attached to this component.
        UIFacesUtils.addAjaxRefreshSubmit(context, bigBox);
      }
      
      // Runs on every call, whether or not the tree was just built.
      super.init(context);
    }    
}
