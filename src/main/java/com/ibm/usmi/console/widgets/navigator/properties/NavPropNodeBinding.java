/*
 * Exposes the node currently shown by a properties view as a value binding: getValue casts the
 * given pluggable view and returns its getNode result, or null when no view is passed.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

// Read-only binding to the node shown in the properties view.
public class NavPropNodeBinding extends NavPluggablePropertiesViewBasedValueBinding
{

    public NavPropNodeBinding() {

        super();

    }
    
    public NavPropNodeBinding(NavPluggablePropertiesView propView) {

        // Read-only, with INavNode as the declared return type.
        super(true, INavNode.class, propView);

    }

    public Object getValue(FacesContext context, NavControllerBean valueBindingBean, IPluggableView pluggableView)
    throws EvaluationException, PropertyNotFoundException {

    	// The cast throws ClassCastException for any other view type, so this binding only works
    	// with a properties view.
    	NavPluggablePropertiesView propView = (NavPluggablePropertiesView)pluggableView;
    	Object value = null;
        
        if (propView != null)
        {
        	// Null until the view's setNavCollection has picked a node, and null again after the
        	// view clears its tabbed pane or is destroyed.
        	value = propView.getNode();
        }

    	return value;

    }
}
