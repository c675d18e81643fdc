package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.FacesEvent;

/**
 * A component is used to make a section of user interface components hidden or visible dynamically.
 * <P>Each action event toggles whether the children of this component are rendered. Action
 * bindings and action listeners are not supported.
 * 
 */
@Copyright
public class ExpandableSection extends UICommand {
    /**
     * Local value. It is used only once renderBodySet is true; before that, a "renderBody" value
     * binding takes precedence if one is present.
     */
    private boolean renderBody    = false;

    private boolean renderBodySet = false;

    /**
     * Cleared by the first encodeBegin that finds children, so the children's rendered flags are
     * initialized from isRenderBody only once. It is saved in state, so this holds across
     * requests.
     */
    private boolean firstRender   = true;

    /**
     * Component Type
     * 
     */

    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.ExapandableSection";

    /**
     * Component Family
     */
    public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.ExapandableSection";

    /**
     * The class constructor.
     */
    public ExpandableSection() {
        super();
        setRendererType("com.ibm.usmi.console.faces.ExapandableSection");
    }

    /**
     * Get the component family
     * 
     * @see javax.faces.component.UIComponent#getFamily()
     */
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Handles action events by toggling the body.
     * @param event - <code>FacesEvent</code>
     */
    public void broadcast(FacesEvent event) {
        // Only ActionEvents are handled. The superclass broadcast is not called, so no listeners
        // or method bindings run.
        if (event instanceof ActionEvent) {
            processAction((ActionEvent) event);
        }

    }

    /**
     * getAction
     * @return null
     */
    public MethodBinding getAction() {
        // Returns null while the setters throw, so the section cannot be wired to action methods.
        return null;
    }

    /**
     * setAction
     * This should never be used. Throws <code>UnsupportedOperationException</code> if invoked.
     */
    public void setAction(MethodBinding action) {
        throw new UnsupportedOperationException();
    }

    /**
     * getActionListener
     * @return null
     */
    public MethodBinding getActionListener() {
        return null;
    }

    /**
     * setActionListener
     * This should never be used. Throws <code>UnsupportedOperationException</code> if invoked.
     */
    public void setActionListener(MethodBinding actionListener) {
        throw new UnsupportedOperationException();
    }

    /**
     * addActionListener
     * This should never be used. Throws <code>UnsupportedOperationException</code> if invoked.
     */
    public void addActionListener(ActionListener listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * getActionListeners
     * @return empty array (<code>ActionListener[0]</code>)
     */
    public ActionListener[] getActionListeners() {
        return new ActionListener[0];
    }

    /**
     * removeActionListener
     * This should never be used. Throws <code>UnsupportedOperationException</code> if invoked.
     */
    public void removeActionListener(ActionListener listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * Toggles the body and sets the rendered attribute of all children accordingly.
     * 
     * @param event
     */
    private void processAction(ActionEvent event) {
        // Each action flips the body: starting hidden, the first action shows it and the second
        // hides it. The new value is stored locally, so later reads ignore the value binding.
        boolean toggleRendered = !isRenderBody();
        setRenderBody(toggleRendered);
        setRenderedChildrenAttribute(toggleRendered);
    }

    /**
     * Sets the <code>rendered</code> attribute on child componets for this component
     * 
     * @param rendered
     */
    private void setRenderedChildrenAttribute(boolean rendered) {
        /* Now the rendered attribute of the children must be set accordingly */
        Iterator kids = this.getChildren().iterator();
        while (kids.hasNext()) {
            /* Get the uicomponent that is a child */
            UIComponent kid = (UIComponent) kids.next();
            /* set its rendered attribute to the value of toggleRendered */
            kid.setRendered(rendered);
        }
    }

    /**
     * isRenderBody
     * @return boolean
     */

    public boolean isRenderBody() {
        if (renderBodySet) {
            return renderBody;
        }
        ValueBinding vb = getValueBinding("renderBody"); //$NON-NLS-1$
        if (null != vb) {
            // Any binding value other than Boolean.FALSE, including null or a non-Boolean, counts
            // as true.
            return !Boolean.FALSE.equals(vb.getValue(getFacesContext()));
        } else {
            return renderBody;
        }
    }

    public void setRenderBody(boolean renderBody) {
        this.renderBody = renderBody;
        renderBodySet = true;
    }

    /* Save state override methods */

    /* (non-Javadoc)
     * @see javax.faces.component.UIComponent#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state) {

        // Expects the four-slot array from saveState. Each Boolean slot is always non-null there.
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        renderBody = ((Boolean) values[1]).booleanValue();
        renderBodySet = ((Boolean) values[2]).booleanValue();
        firstRender = ((Boolean) values[3]).booleanValue();

    }

    /* (non-Javadoc)
     * @see javax.faces.component.UIComponent#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context) {
        Object values[] = new Object[4];
        values[0] = super.saveState(context);
        values[1] = renderBody ? Boolean.TRUE : Boolean.FALSE;
        values[2] = renderBodySet ? Boolean.TRUE : Boolean.FALSE;
        values[3] = firstRender ? Boolean.TRUE : Boolean.FALSE;
        return values;
    }

    /* (non-Javadoc)
    * @see javax.faces.component.UIComponent#encodeBegin(javax.faces.context.FacesContext)
    */
    public void encodeBegin(FacesContext context) throws IOException {
        // Children added after the first encode are not set here. They keep their own rendered
        // flag until the next toggle.
        if (isFirstRender() && getChildCount() > 0) {
            setRenderedChildrenAttribute(isRenderBody());
            setFirstRender(false);
        }
        super.encodeBegin(context);
    }

    /**
     * isFirstRender
     * @return boolean
     */

    private boolean isFirstRender() {
        return firstRender;
    }

    /**
     * setFirstRender
     * @param firstRender
     */
    private void setFirstRender(boolean firstRender) {
        this.firstRender = firstRender;
    }

}
