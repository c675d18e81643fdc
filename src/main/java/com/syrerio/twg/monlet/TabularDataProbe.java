package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monlet.core.DataProbeAttribute;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletProviderInvalidAttributeException;
import com.syrerio.twg.monlet.core.MonletTableInvalidRowException;

import java.lang.reflect.Method;

@Copyright(
                        "\n\n" +
                        "Licensed Materials - Property of Examplesoft\n\n" +
                        "(C) Copyright Examplesoft Ltd. 2007, 2012 All Rights Reserved.\n\n" +
                        "US Government Users Restricted Rights - Use, duplication or\n" +
                        "disclosure restricted by GSA ADP Schedule Contract with\n" +
                        "Examplesoft Ltd.\n\n" +
                        "\n"                                )
public abstract class 
TabularDataProbe
extends com.syrerio.twg.monlet.core.DataProbe 
implements com.syrerio.twg.monlet.core.MonletTableProvider
{   
    boolean row_id_by_index;
    
    /**
     * Subclasses list the table's row names; each name is later passed to getData as rowName.
     */
    abstract public java.util.Enumeration 
    rowNames() 
    throws MonletProviderException;
    
    /**
     * Returns false by default; subclasses whose rowNames() yields already translated text
     * override this.
     */
    public boolean 
    rowNamesAreTranslated()
    {
        return(false);
    }
    
    @Override
	public Object 
    getData
    (
        String attribName, 
        String rowName
    )
    throws MonletProviderInvalidAttributeException, 
           MonletProviderException, 
           MonletTableInvalidRowException
    {
        // Looks the attribute up directly in attribDefs, with no fallback for unknown names.
        DataProbeAttribute attrib = (DataProbeAttribute)attribDefs.get(attribName);
        Method method = (attrib == null) ? null : attrib.method;
        
        // A null method means the attribute is not bound to a per-row method, so it is not
        // tabular.
        if(method == null)
        {
            throw (new MonletProviderInvalidAttributeException(
                                                       "Invalid tabular attribute name: " + 
                                                       attribName));
        }
        
        // Cache data if it is time to do so.
        this.refreshIfNeeded();
        
        // The bound method must take exactly one parameter: the row id from getArgForRowName.
        Object argArray[] = new Object[1];
        argArray[0] = this.getArgForRowName(rowName);
        
        Object returnData = null;
        
        try
        {
            // Invoked on this object, so bound methods must be declared on the probe's own class.
            returnData = method.invoke(this, argArray);
        }
        catch(java.lang.reflect.InvocationTargetException exception)
        {
            // Exceptions thrown inside the bound method become invalid-attribute errors that carry
            // only the cause's text.
            throw (new MonletProviderInvalidAttributeException(
                                                       (exception.getTargetException()).toString()));
        }
        catch(java.lang.IllegalAccessException exception)
        {
            throw (new MonletProviderInvalidAttributeException(exception.toString()));
        }
        
        return(returnData);
    }
    
    /** 
     * Method to return an argument to be passed to a table data probe's
     * field. May (typically will) be rowName, but may be a row number, or 
     * some other id. Monlet never knows about the "id", and simply 
     * passes the result of this method to the class's method that will 
     * retrieve the desired field's data for that row. In general, this method
     * will be overridden by the providing monlet when a row number or some other
     * non-'string' type of id is to be used to identify the table row.
     * 
     * @param rowName The Name of the row whose data is sought.
     * @return Some Object that is used to identify the desired row.
     * 
     */
    protected Object getArgForRowName(String rowName) throws MonletProviderException {
        
        // The default row id is the name itself; TabularDataProbeByIndex maps it to an Integer.
        return rowName;        
    }
    
     /**
      * Does nothing by default; subclasses may override it to prepare per-row state.
      */
     public void openAttribute
    (
        String attribName, 
        String rowName
    )
    throws MonletProviderInvalidAttributeException, 
           MonletProviderException, 
           MonletTableInvalidRowException
    {
    }
    
     /**
      * Does nothing by default; subclasses may override it to release per-row state.
      */
     public void closeAttribute
    (
        String attribName, 
        String rowName
    )
    throws MonletProviderInvalidAttributeException, 
           MonletProviderException, 
           MonletTableInvalidRowException
    {
    }

}
