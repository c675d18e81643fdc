/*
 * Binds a faces value to a getter and setter pair on a target object, found by reflection on every
 * call. The constructors build the method names by putting "get" and "set" in front of the given
 * suffix. getValue calls the getter with no arguments. setValue calls the setter with one argument
 * whose parameter is the binding's type, and it does nothing when the binding is read-only. Each
 * failure is logged at error level through the package logger and rethrown as
 * MethodNotFoundException. saveState and restoreState keep the superclass state and the three
 * fields at fixed array positions.
 */
package com.ibm.usmi.console.widgets.livedata.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.livedata.threshold.AbstractThresholdPropertiesPage;

import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

/**
* LiveDataVariableBinding, method variable binding.
* 
*/
public class LiveDataVariableBinding extends BaseValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";  
    private static final String GET_METHOD_NAME_PREFIX = "get";
    private static final String SET_METHOD_NAME_PREFIX = "set";
        
    private Object m_callee = null;    
    private String m_getMethodName = null;    
    private String m_setMethodName = null;   

    public LiveDataVariableBinding(
        final Object callee,
        final String method,
        final Class type) 
    {
        // This constructor always makes a writable binding. For example, the suffix "Threshold"
        // gives getThreshold and setThreshold.
        super(false, type);
        m_callee = callee;
        m_getMethodName = GET_METHOD_NAME_PREFIX + method;
        m_setMethodName = SET_METHOD_NAME_PREFIX + method;
    }
    
    public LiveDataVariableBinding(
        final Object callee,
        final String method,
        final Class type,
        final boolean readOnly) 
    {
        super(readOnly, type);
        m_callee = callee;
        m_getMethodName = GET_METHOD_NAME_PREFIX + method;
        m_setMethodName = SET_METHOD_NAME_PREFIX + method;
    }

    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException 
    {
        try
        {
            // getMethod finds only public methods, inherited ones included, and the lookup is
            // repeated on every call.
            Method m = m_callee.getClass().getMethod(m_getMethodName);
            return m.invoke(m_callee);
        }
        catch(Throwable t)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), "getValue", t);            
            }
            // Throwable is caught, so a missing method, an access error and an exception thrown
            // inside the getter all become MethodNotFoundException, with only the message kept.
            throw new MethodNotFoundException(t.getMessage());
        }
    }

    public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException
    {
        if(isReadOnly(context))
        {
            // A write to a read-only binding is dropped without an exception.
            return;
        }
        
        try
        {
            // getMethod needs an exact parameter match, so the setter must take exactly the type
            // reported by getType.
            Method m = m_callee.getClass().getMethod(m_setMethodName, getType(context));
            m.invoke(m_callee, value);
        }
        catch(Throwable t)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), "setValue", t);
            }
            throw new MethodNotFoundException(t.getMessage());
        }
    }
    
    public void restoreState(FacesContext context, Object state) 
    {
        // state must be the array built by saveState: index 0 holds the superclass state, 1 the
        // getter name, 2 the setter name and 3 the callee.
        Object[] values = (Object[]) state;
        
        // Don't forget to call the superclass to restore the base stuff.
        super.restoreState(context, values[0]);
            
        m_getMethodName = (String)values[1];
        m_setMethodName = (String)values[2];
        m_callee = values[3];
    }
    
    public Object saveState(FacesContext context) 
    {
        ArrayList<Object> list = new ArrayList<Object>();
        
        // Don't forget to call the superclass for its base stuff.
        list.add(super.saveState(context));
            
        list.add(m_getMethodName);
        list.add(m_setMethodName);
        list.add(m_callee);
        
        // The element order here must match the indexes read in restoreState.
        return list.toArray();
    }
}
