package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * JSP tag handler for the Search component. Every attribute is held as a raw string and only
 * handed to the component in setProperties, where ajaxRefreshRequest goes through the boolean
 * helper and action and actionListener go through their own helpers.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class SearchTag extends UIComponentBodyTagSupport {
    private String action;
    private String actionListener;
    private String ajaxRefreshRequest;
    private String clearInactiveIcon;
    private String clearActiveIcon;
    private String dataId;
    private String defaultValue;
    private String target;
    private String clientSearchTargetIds;
    private String searchTargetIds;
    private String userInput;
    private String value;
    
    /**
     * Create a Search component.
     *
     * @return The name of the Search component type.
     */
    public String getComponentType() {
        // The component type and the renderer type use the same identifier. Both must match the
        // names registered for the Search component and renderer, or the component cannot be
        // created or rendered.
        return "com.ibm.usmi.console.faces.Search";
    }
    
    /**
     * Return the renderer type.
     *
     * @return The renderer type.
     */
    public String getRendererType() {
        return "com.ibm.usmi.console.faces.Search";
    }
    
    /**
     * Clean up the properties on the component.
     */
    @Override
    public void release() {
        // The inherited tag state is reset first, then this tag's attribute fields are nulled.
        // This keeps a handler that is reused for another tag from carrying over values that tag
        // did not set.
        super.release();
        
        this.action = null;
        this.actionListener = null;
        this.ajaxRefreshRequest = null;
        this.clearActiveIcon = null;
        this.clearInactiveIcon = null;
        this.clientSearchTargetIds = null;
        this.defaultValue = null;
        this.searchTargetIds = null;
        this.target = null;
        this.userInput = null;
        this.value = null;
    }
    
    /**
     * Set this components action property with a value from the body tag.
     *
     * @param action The action to run on the Search component.
     */
    public void setAction(String action) {
        this.action = action;
    }
    
    /**
     * Stored as the raw attribute string and applied through setActionListenerProperty rather than
     * as a plain string property.
     */
    public void setActionListener(String actionListener) {
        this.actionListener = actionListener;
    }
    
    /**
     * Set this components ajaxRefreshRequest property with a value from the
     * body tag.
     *
     * @param ajaxRefreshRequest The ajaxRefreshRequest property to set.
     */
    public void setAjaxRefreshRequest(String ajaxRefreshRequest) {
        this.ajaxRefreshRequest = ajaxRefreshRequest;
    }
    
    /**
     * Set the clearActiveIcon property on this component with a value
     * from the body tag.
     *
     * @param clearActiveIcon The clearActiveIcon property to set.
     */
    public void setClearActiveIcon(String clearActiveIcon) {
        this.clearActiveIcon = clearActiveIcon;
    }
    
    /**
     * Set the clearInactiveIcon property on this component with a value
     * from the body tag.
     *
     * @param clearInactiveIcon The clearInactiveIcon property to set.
     */
    public void setClearInactiveIcon(String clearInactiveIcon) {
        this.clearInactiveIcon = clearInactiveIcon;
    }
    
    /**
     * Passed to the component unchanged as the clientSearchTargetIds string property, separate
     * from searchTargetIds.
     */
    public void setClientSearchTargetIds(String clientSearchTargetIds) {
        this.clientSearchTargetIds = clientSearchTargetIds;
    }
    
    /**
     * Set this component's dataId property with a value from the body tag.
     *
     * @param dataId The dataId property to set.
     */
    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
    
    /**
     * Set this component's defaultValue property with a value from the body
     * tag.
     *
     * @param defaultValue The defaultValue property to set.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
    
    @Override
    protected void setProperties(UIComponent component) {
        // Inherited properties are applied before the Search-specific ones.
        super.setProperties(component);
        // action and actionListener use dedicated helpers rather than setStringProperty, so they
        // are not stored as plain strings on the component.
        this.setActionProperty(component, this.action);
        this.setActionListenerProperty(component, this.actionListener);
        // This is the only attribute here applied through setBooleanProperty; the rest reach the
        // component as strings.
        this.setBooleanProperty(component, "ajaxRefreshRequest", this.ajaxRefreshRequest);
        this.setStringProperty(component, "clearActiveIcon", this.clearActiveIcon);
        this.setStringProperty(component, "clearInactiveIcon", this.clearInactiveIcon);
        this.setStringProperty(component, "clientSearchTargetIds", this.clientSearchTargetIds);
        this.setStringProperty(component, "dataId", this.dataId);
        this.setStringProperty(component, "defaultValue", this.defaultValue);
        this.setStringProperty(component, "searchTargetIds", this.searchTargetIds);
        this.setStringProperty(component, "target", this.target);
        this.setStringProperty(component, "userInput", this.userInput);
        this.setStringProperty(component, "value", this.value);
    }
    
    /**
     * Set this component's searchTargetIds property with a value from the body
     * tag.
     *
     * @param searchTargetIds The searchTargetIds value to set.
     */
    public void setSearchTargetIds(String searchTargetIds) {
        this.searchTargetIds = searchTargetIds;
    }
    
    /**
     * Set this component's target property with a value from the body tag.
     *
     * @param target The target property to set.
     */
    public void setTarget(String target) {
        this.target = target;
    }
    
    /**
     * Set this component's userInput property with a value from the body tag.
     *
     * @param userInput The userInput property to set.
     */
    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }
    
    /**
     * Set this component's value property with a value from the body tag.
     *
     * @param value The value property to set.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
