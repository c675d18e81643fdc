/*
 * Serves table cells by reflection. getData finds the attribute's definition in attribDefs, calls
 * refreshIfNeeded, turns the row name into an argument with getArgForRowName, and invokes the
 * attribute's method on this probe with that one argument. Subclasses supply rowNames and may
 * override getArgForRowName to map names to other keys. openAttribute and closeAttribute do
 * nothing here.
 */
package com.syrerio.twg.monlet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;

public abstract class TabularDataProbe extends DataProbe 
	implements MonletTableProvider
{

    public abstract Enumeration rowNames() 
    	throws MonletProviderException;
	public boolean rowNamesAreTranslated() 
	{ 
		return false;
	}

	public Object getData(String attribute, String row)
				throws MonletProviderInvalidAttributeException,
					   MonletProviderException,
					   MonletTableInvalidRowException
	{
		DataProbeAttribute attr = (DataProbeAttribute)attribDefs.get(attribute);
		// An unknown attribute leaves attr null, so meth is null and the else branch reports an
		// invalid name.
		Method meth = (attr == null) ? null : attr.method;
		if (meth != null) {

			refreshIfNeeded();
			Object[] args = new Object[1];
			// The array holds exactly one argument, so the attribute's method must take a single
			// parameter.
			args[0] = getArgForRowName(row);
			
			try {
				Object data = meth.invoke(this, args);
				return data;
			} 
			catch (InvocationTargetException e) {
				// Any exception thrown inside the invoked method is reported as an invalid
				// attribute, carrying that exception's text.
				throw new MonletProviderInvalidAttributeException(
					e.getTargetException().toString());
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

	protected Object getArgForRowName(String rowName)
		throws MonletProviderException
	{
		return (Object)rowName;
	}

	boolean row_id_by_index;

	public void openAttribute(String name, String row)
			throws MonletProviderInvalidAttributeException,
				   MonletProviderException,
				   MonletTableInvalidRowException
	{
	}
	public void closeAttribute(String name, String row)
		throws MonletProviderInvalidAttributeException,
			   MonletProviderException,
			   MonletTableInvalidRowException
	{
	}
}
