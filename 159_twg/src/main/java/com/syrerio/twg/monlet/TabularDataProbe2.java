/*
 * Serves table cells like TabularDataProbe, but rows are identified by a Vector. Attribute
 * definitions come from getAttributeDef, which falls back to the "dynamicInstanceDataFor"
 * definition when the name is not registered. The invoked method may take a second parameter that
 * receives the attribute name, so one method can answer many attribute names. A MonletException
 * thrown by that method keeps its return code when it is passed on.
 */
package com.syrerio.twg.monlet;

import com.syrerio.twg.log.TWGRas;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Variant of TabularDataProbe that passes the row name as a Vector instead of as a String.
 */
public abstract class TabularDataProbe2 extends DataProbe 
	implements MonletTableProvider2
{

    public abstract Enumeration rowNames() 
		throws MonletProviderException;
	public boolean rowNamesAreTranslated() 
	{ 
		return false;
	}

	public Object getData(String attribute, Vector row)
				throws MonletProviderInvalidAttributeException,
					   MonletProviderException,
					   MonletTableInvalidRowException
	{
		// getAttributeDef throws rather than returning null, so attr is never null here.
		DataProbeAttribute attr = (DataProbeAttribute)getAttributeDef(attribute);
		Method meth = attr.getMethod();
		if (meth != null) {

			refreshIfNeeded();
			// The array is sized to the method's parameter count. Slot 0 always gets the row
			// argument, and slot 1, if present, gets the requested name. For example, asking for
			// "cpuLoad" with only the dynamic definition registered invokes the dynamic method
			// with (row, "cpuLoad").
			Object[] args = new Object[ meth.getParameterTypes().length ];
			args[0] = getArgForRowName(row);
			if(args.length > 1)
				args[1] = attribute;
		
			try {
				// The check means the trace string is only built when debug level 512 is on.
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TabularDataProbe.getData row=" + args[0] + 
							" attribute=" + attribute + 
							" method=" + meth);
				}
				Object data = meth.invoke(this, args);
				return data;
			} 
			catch (InvocationTargetException e) {
				// a MonletException thrown by the invoked method is passed on
				// as a MonletProviderException with the same return code
				Throwable ex = e.getCause();
				if(ex != null && ex instanceof MonletException)
				{
					MonletProviderException mpEx = new MonletProviderException(ex);
					mpEx.setRC(((MonletException)ex).getRC());
					throw mpEx;
				}
				else
				{
				    // Causes that are not a MonletException are reported as an invalid attribute
				    // with the target's text.
				    throw new MonletProviderInvalidAttributeException(
					e.getTargetException().toString());
			    }
			} 
			catch (IllegalAccessException e) {
				throw new MonletProviderInvalidAttributeException(
					e.toString());
			}
		} 
		else {
			throw new MonletProviderInvalidAttributeException(
				"Invalid tabular attribute name: "+ attribute);
		}
	}

    /**
     * This is getAttributeDef from super class with a modification to fall back to the dynamic attribute
     * @see com.syrerio.twg.monlet.DataProbe#getAttributeDef(java.lang.String)
     */
    public MonletAttributeDef getAttributeDef(String name) 
        throws MonletProviderInvalidAttributeException 
    {
    	MonletAttributeDef attrib = (MonletAttributeDef)attribDefs.get(name);
    	if (attrib == null) {
            // If the exact name is missing, the shared dynamic definition is used instead.
            attrib = (MonletAttributeDef)attribDefs.get("dynamicInstanceDataFor");
            if ( attrib == null) {
	    	    // The exception is thrown only when neither the name nor the dynamic fallback is
	    	    // defined.
	    	    throw new MonletProviderInvalidAttributeException
		        ("TabularDataProbe.getAttributeDef() - Invalid attribute name: "+ name);
	        }
	    }
	    return attrib;
    }

	protected Object getArgForRowName(Vector rowName)
		throws MonletProviderException
	{
		return (Object)rowName;
	}

	boolean row_id_by_index;

	public void openAttribute(String name, Vector row)
			throws MonletProviderInvalidAttributeException,
				   MonletProviderException,
				   MonletTableInvalidRowException
	{
	}
	public void closeAttribute(String name, Vector row)
		throws MonletProviderInvalidAttributeException,
			   MonletProviderException,
			   MonletTableInvalidRowException
	{
	}
}
