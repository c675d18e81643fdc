package com.ibm.usmi.console.faces.builder;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Builds the child components that a component needs before it renders.
 */
public interface IBuilder {

    void build() throws IOException;

    UIComponent getComponent();

    FacesContext getContext();

    void setComponent(UIComponent component);

    void setContext(FacesContext context);
}
