package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.component.UIDefaultAction;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.model.StringThresholdCollection;
import com.ibm.usmi.console.widgets.livedata.model.StringThresholdNode;
import com.ibm.usmi.console.widgets.livedata.vb.LiveDataVariableBinding;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.convert.IntegerConverter;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * A task bean for editing the properties of a single string threshold.
 * 
 * Task beans are used for creating user interface elements, such as dialog boxes or wizards. 
 * These task beans are instantiated by the JSF framework when these user interface elements 
 * are displayed on the browser.
 * 
 */
public class StringThresholdEditTaskBean extends BaseMethodBinding
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * The component id of the dialog box.
     */
    private static final String DIALOG_BOX_ID = "EditThresholdGrid";
    
    /**
     * The component id of the input panel box that holds the string threshold value and level text fields.
     */
    private static final String INPUT_FIELD_ID = "InputField";
    
    /**
     * The component id of the input that holds the string threshold's level.
     */
    private static final String LEVEL_INPUT_ID = "LevelInput";

    /**
     * The component id of the input that holds the string threshold's value.
     */
    private static final String VALUE_INPUT_ID = "ValueInput";
    
    /**
     * The component id of the panel that contains the buttons of the dialog box.
     */
    private static final String BUTTON_FIELD_ID = "ButtonsField";
    
    /**
     * The component id of the OK button of the dialog box.
     */
    private static final String OK_BUTTON_ID = "OkButton";
    
    /**
     * The component id of the cancel button of the dialog box.
     */
    private static final String CANCEL_BUTTON_ID = "CancelButton";
    
    /**
     * The size of the value input.
     */
    private static final int VALUE_INPUT_LENGTH = 60;
    
    /**
     * The maximum number of characters that can be entered into the value input.
     */
    private static final int VALUE_INPUT_MAX_LENGTH = 255;
    
    /**
     * The alignment setting of the button field panel.
     */
    private static final String BUTTON_FIELD_ALIGN = "center";

    /**
     * Level codes offered in the level menu. StringThresholdPropertiesPage.finish() files a node
     * as critical when its level equals 2 and as warning when it equals 1. Any other level is
     * filed as normal.
     */
    private static final Integer NORMAL = new Integer(0);
    private static final Integer WARNING = new Integer(1);
    private static final Integer CRITICAL = new Integer(2);
    
    /**
     * These fields survive between requests only through saveState and restoreState, so any field
     * added here must be added to both.
     */
    private StringThresholdCollection m_collection;
    private Integer m_level;
    private String m_value;    
    
    /* The old level and value of the node before editing */
    private Integer m_oldLevel;
    private String m_oldValue;
    
    /**
     * Preconditions: the controller has at least one selected node, and its collection is a
     * StringThresholdCollection. Otherwise the index access or the casts throw.
     */
    public StringThresholdEditTaskBean(INavController controller)
    {
        // selectedNodes[0] is the node being edited and getNavCollection() returns the 
        // selected collection.
        m_collection = (StringThresholdCollection)controller.getNavCollection();

        // Only the first selected node is edited, even when several are selected.
        StringThresholdNode selectedNode = (StringThresholdNode)controller.getSelectedNodes().get(0);
        m_oldLevel = selectedNode.getLevel();
        // m_oldValue is the key that editStringThreshold removes on OK, so it must keep the value
        // from before any edit.
        m_oldValue = selectedNode.getValue();
        
        // Working copies that the input bindings read and write. They start as the node's current
        // values, so the dialog opens pre-filled.
        m_level = selectedNode.getLevel();
        m_value = selectedNode.getValue();
    }
    
    /**
     * Action listener for both dialog buttons, dispatched on the id of the clicked component.
     * parms[0] must be an ActionEvent. Any other id does nothing, and the result is always null.
     */
    public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException 
    {
        ActionEvent ae = (ActionEvent) parms[0];
        String compID = ae.getComponent().getId();
        
        if(compID.equals(OK_BUTTON_ID))
        {
            editStringThreshold();
        }
        else if(compID.equals(CANCEL_BUTTON_ID))
        {
            cancel();
        }
        return null;
    }

    /**
     * Get the HtmlPanelBox object to be loaded into the dialog box.
     * 
     * @return The dialog box component.
     */
    public UIComponent getDialog()
    {
        // Labels are fetched in this locale once, when the dialog is built.
        Locale locale = NavLocale.current();
                       
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(DIALOG_BOX_ID);
        box.setWidth("100%");
        box.setLayout("pageDirection");
        
        // With pageDirection layout the child order is the screen order: the inputs sit above the
        // buttons.
        box.getChildren().add(createInputField(locale));
        box.getChildren().add(createButtonField(locale));
        
        return box;
    }
    
    /**
     * Get the value of the string threshold as defined in the value input area.
     * This is the getter method for the value binding defined for this bean's value input.
     * 
     * @return The value of the string threshold.
     */
    public String getValue()
    {
        return m_value;
    }

    /**
     * Set the value for the threshold.
     * This is the setter method for the value binding defined for this bean's value input.  
     * This method is called in the "Update Model Values" phase of the JSF lifecycle.
     * 
     * @param value The value to be set.
     */
    public void setValue(String value)
    {
        m_value = value;
    }
    
    /**
     * Get the level of the string threshold as defined in the level input area.
     * This is the getter method for the value binding defined for this bean's level input.
     * 
     * @return The level of the string threshold.
     */
    public Integer getLevel()
    {
        return m_level;
    }

    /**
     * Set the level for the threshold.
     * This is the setter method for the value binding defined for this bean's level input.  
     * This method is called in the "Update Model Values" phase of the JSF lifecycle.
     * 
     * @param level The level to be set.
     */
    public void setLevel(Integer level)
    {
        m_level = level;
    }
    
    /**
     * Create a panel containing the buttons of the dialog box.
     * 
     * @param locale The locale used to render localized text.
     * 
     * @return An HtmlPanelBox object.
     */
    private HtmlPanelBox createButtonField(Locale locale)
    {
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(BUTTON_FIELD_ID);
        box.setLayout("lineDirection");
        box.setAlign(BUTTON_FIELD_ALIGN);
        
        // Passing this bean makes clicks come back to invoke(). The id given here must stay equal
        // to the one invoke() compares against.
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 0, OK_BUTTON_ID, LiveDataStringFetcher.getString("LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL", locale), this, Boolean.TRUE);
        // Add a UIDefaultAction component to the OK button so that the OK button is pressed whenever the user hits the Enter key.
        okButton.getChildren().add(new UIDefaultAction());
        
        HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 1, CANCEL_BUTTON_ID, LiveDataStringFetcher.getString("LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL", locale), this, Boolean.TRUE);

        box.getChildren().add(okButton);
        box.getChildren().add(cancelButton);

        return box;
    }
    
    /**
     * Creates the two-column panel grid input field of the dialog box.
     * The components in this field displayed one above the other, with labels on the left
     * and the input areas on the right.
     * 
     * @param locale The locale used to render localized text.
     * 
     * @return An HtmlPanelGrid object.
     */
    private HtmlPanelGrid createInputField(Locale locale)
    {    
        HtmlPanelGrid inputGrid = new HtmlPanelGrid();
        inputGrid.setId(INPUT_FIELD_ID);
        inputGrid.setColumns(2);
        
        // The value label
        HtmlOutputText valueInputLabel = new HtmlOutputText();
        valueInputLabel.setValue(LiveDataStringFetcher.getString("LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL", locale));
        inputGrid.getChildren().add(valueInputLabel);
        
        HtmlInputText valueInput = new HtmlInputText();
        valueInput.setId(VALUE_INPUT_ID);
        valueInput.setSize(VALUE_INPUT_LENGTH);
        valueInput.setMaxlength(VALUE_INPUT_MAX_LENGTH);
        // Bound to this bean's getValue/setValue. Model values are updated before the action runs,
        // so m_value already holds the typed text when OK is handled.
        valueInput.setValueBinding("value", new LiveDataVariableBinding(this, "Value", String.class));
        valueInput.getChildren().add(new UIAutoFocus());
        inputGrid.getChildren().add(valueInput);
        
        HtmlOutputText levelInputLabel = new HtmlOutputText();
        levelInputLabel.setValue(LiveDataStringFetcher.getString("LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL", locale));
        inputGrid.getChildren().add(levelInputLabel);
        
        HtmlSelectOneMenu levelInput = new HtmlSelectOneMenu();
        levelInput.setId(LEVEL_INPUT_ID);
        // Converts the submitted option back to an Integer. setLevel then receives 0, 1 or 2, and
        // the current level matches an option by equals.
        levelInput.setConverter(new IntegerConverter());
        levelInput.setValueBinding("value", new LiveDataVariableBinding(this, "Level", Integer.class));
        levelInput.getChildren().add(createLevelSelectItems(locale));
        
        inputGrid.getChildren().add(levelInput);
        
        return inputGrid;
    }
    
    private UISelectItems createLevelSelectItems(Locale locale)
    {
        // Options in order normal, warning, critical. Their values are the Integer constants
        // above.
        ArrayList selectItems = new ArrayList();

        SelectItem normal = new SelectItem();
        normal.setValue(NORMAL);
        normal.setLabel(LiveDataStringFetcher.getString("ThresholdStatusNormal", locale));

        SelectItem warning = new SelectItem();
        warning.setValue(WARNING);
        warning.setLabel(LiveDataStringFetcher.getString("ThresholdStatusWarning", locale));

        SelectItem critical = new SelectItem();
        critical.setValue(CRITICAL);
        critical.setLabel(LiveDataStringFetcher.getString("ThresholdStatusCritical", locale));

        selectItems.add(normal);
        selectItems.add(warning);
        selectItems.add(critical);

        UISelectItems uiSelectItems = new UISelectItems();
        uiSelectItems.setValue(selectItems);

        return uiSelectItems;
    }

    /**
     * This handles the event when OK button is clicked. 
     * The string threshold node being edited is first removed from m_collection  
     * before a node with the new value and level is added, then the dialog is hidden.
     */
    private void editStringThreshold()
    {
        // Remove by the old value, then add with the new value and level. When only the level
        // changed, both calls use the same value and the node is replaced with the new level.
        m_collection.removeNode(m_oldValue);
        m_collection.addNode(m_value, m_level);
                     
        // The GUI service is looked up in the current thread's context under the interface's class
        // name. Hiding the dialog needs it to be set on this request thread.
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        guiService.hideDialog();
    }
    
    private void cancel()
    {
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        guiService.hideDialog();
    }
    
    /**
     * Must read in exactly the order saveState writes: collection, level, value, old level, old
     * value.
     */
    public void restoreState(FacesContext context, Object state)
    {
        Object[] s = (Object[])state;
        
        int i = 0;
        m_collection = (StringThresholdCollection)s[i++];
        m_level = (Integer)s[i++];
        m_value = (String)s[i++];
        m_oldLevel = (Integer)s[i++];
        m_oldValue = (String)s[i++];
    }
    
    /**
     * Returns a five-element array whose order is the contract with restoreState.
     */
    public Object saveState(FacesContext context)
    {
        List list = new ArrayList();
        
        list.add(m_collection);
        list.add(m_level);
        list.add(m_value);
        list.add(m_oldLevel);
        list.add(m_oldValue);
        
        return list.toArray();
    }


}
