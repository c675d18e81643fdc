/*
 * Exposes a properties view's property list as a value binding: getValue casts the given pluggable
 * view and returns its getProperties result, or null when no view is passed.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

// Read-only binding to the properties list shown in the properties view.
public class NavPropPropertiesBinding extends NavPluggablePropertiesViewBasedValueBinding
{

    public NavPropPropertiesBinding() {

        super();

    }
    
    public NavPropPropertiesBinding(NavPluggablePropertiesView propView) {

        // Read-only, with List as the declared return type.
        super(true, List.class, propView);

    }

    public Object getValue(FacesContext context, NavControllerBean valueBindingBean, IPluggableView pluggableView)
    throws EvaluationException, PropertyNotFoundException {

    	// The cast throws ClassCastException for any other view type.
    	NavPluggablePropertiesView propView = (NavPluggablePropertiesView)pluggableView;
    	Object value = null;
        
        if (propView != null)
        {
        	// This is the list the view took from its node in setNavCollection; it becomes null
        	// when the view clears its tabbed pane.
        	value = propView.getProperties();
        }

    	return value;

    }
}
