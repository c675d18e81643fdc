package com.ibm.usmi.console.faces.builder;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Builder base class. Used to build components
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class Builder implements IBuilder {
    
    /**
     * These hold the context and component the builder works on. Both can be replaced through the
     * setters, and every derived id and attribute read uses the current component.
     */
    private FacesContext context;
    private UIComponent component;
    
    /**
     * Constructor requires context and component
     * @param context
     * @param component
     */
    public Builder(FacesContext context, UIComponent component) {
        this.context = context;
        this.component = component;
    }

    /**
     * @return the component
     */
    @Override
    public UIComponent getComponent() {
        return component;
    }

    /**
     * @return the context
     */
    @Override
    public FacesContext getContext() {
        return context;
    }

    /** 
     * Convenience function for clients to get the component id.
     * This implementation is used to build ids for other components, so in this implementation, the component id is used.
     */
    protected String getId() {
    	// Returns the component's own id, not its client id. Derived ids such as id + "_okButton"
    	// are built from it.
    	return component.getId();
    }
    
    /**
     * @param component the component to set
     */
    @Override
    public void setComponent(UIComponent component) {
        // Replacing the component changes every id and attribute read that follows.
        this.component = component;
    }

    /**
     * @param context the context to set
     */
    @Override
    public void setContext(FacesContext context) {
        this.context = context;
    }
}
