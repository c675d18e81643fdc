/*
 * Keeps an INavTask as a console session attribute keyed by the task id, so a later request can
 * read it back through this binding. The constructor records the id and stores the task at once.
 * Passing null to setValue removes the attribute. Only the id goes through JSF state saving; the
 * task itself stays in the session.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Saves an INavTask in the http session (as a console attribute), keyed by the
 * task id.
 */
public class NavPropTaskValueBinding extends BaseValueBinding {

    /**
     * Session attribute key; after the no-arg constructor it stays null until restoreState sets
     * it.
     */
    private String m_taskId;

    public NavPropTaskValueBinding() {
        super();

    }

    public NavPropTaskValueBinding(
            NavControllerBean valueBindingBean,
            INavTask task) {

        super(false, INavTask.class);
        m_taskId = task.getId();
        FacesContext context = FacesContext.getCurrentInstance();
        // Stores the task right away, so the attribute exists as soon as the binding is built.
        setValue(context, task);

    }

    public Object getValue(FacesContext context) throws EvaluationException,
            PropertyNotFoundException {

        Object value = null;
        // Null when the attribute is missing, for example after cleanUp.
        INavTask task = (INavTask) UsmcUIUtils.getConsoleSessionAttribute(m_taskId);
        if (task != null) 
        {
        	value = task;
        }
        
        return value;

    }
    
    public void cleanUp()
    {
        FacesContext context = FacesContext.getCurrentInstance();
        // Passes null to setValue, which removes the attribute rather than storing null.
        setValue(context, null);
    }
    
    public void setValue(FacesContext context, Object obj) throws EvaluationException,
            PropertyNotFoundException {
    	if (obj instanceof INavTask){
    		INavTask propLinkTask = (INavTask) obj;    		
    		UsmcUIUtils.setConsoleSessionAttribute(m_taskId, propLinkTask);
    	} else {
    		// A non-null value that is not a task is rejected, and nothing is written.
    		if (obj != null) {//throw exception if not null and not INavTask
    			throw new IllegalArgumentException("value is not of type INavTask!");
    		} else {//null value passed.  Remove from console attributes
    			UsmcUIUtils.removeConsoleSessionAttribute(m_taskId);
    		}
    	}
    }

    public void restoreState(FacesContext context, Object state) {
        // Expects the two-element array built by saveState, with the superclass state first and
        // then the task id, so both methods must keep that order.
        Object values[] = (Object[]) state;
        int i = 0;
        super.restoreState(context, values[i++]);
        m_taskId = (String) values[i++];
    }

    public Object saveState(FacesContext context) {
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(super.saveState(context));
        list.add(m_taskId);
        return list.toArray();
    }


}
