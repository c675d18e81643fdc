package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monlet.core.DataProbeAttribute;
import com.syrerio.twg.monlet.core.MonletAttributeDef;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletProviderInvalidAttributeException;
import com.syrerio.twg.monlet.core.MonletTableInvalidRowException;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
                        "\n\n" +
                        "Licensed Materials - Property of Examplesoft\n\n" +
                        "(C) Copyright Examplesoft Ltd. 2012 All Rights Reserved.\n\n" +
                        "US Government Users Restricted Rights - Use, duplication or\n" +
                        "disclosure restricted by GSA ADP Schedule Contract with\n" +
                        "Examplesoft Ltd.\n\n" +
                        "\n"                                )
public abstract class 
TabularDataProbe2
extends com.syrerio.twg.monlet.core.DataProbe 
implements com.syrerio.twg.monlet.core.MonletTableProvider2
{   
    /**
     * Named after the package, so every class in this package logging by that name shares one
     * logger.
     */
    private static final Logger logger = Logger.getLogger(	TabularDataProbe2.class.getPackage().getName());
    private static final String CLASSNAME = TabularDataProbe2.class.getName();
    
    boolean row_id_by_index;
    
    abstract public java.util.Enumeration 
    rowNames() 
    throws MonletProviderException;
   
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
        Vector rowName
    )
    throws MonletProviderInvalidAttributeException, 
           MonletProviderException, 
           MonletTableInvalidRowException
    {
    	String METHODNAME="getData(attribute, rowName)";
        
    	// Goes through getAttributeDef, so unknown names fall back to the dynamicInstanceDataFor
    	// attribute.
    	DataProbeAttribute attrib = (DataProbeAttribute)this.getAttributeDef(attribName);
        Method method = attrib.getMethod();
       
        if(method == null)
        {
            throw (new MonletProviderInvalidAttributeException(
                                                       "Invalid tabular attribute name: " + 
                                                       attribName));
        }
        
        // Cache data if it is time to do so.
        this.refreshIfNeeded();      
        
        // Sized to the bound method's parameter count: the row id always goes first, and a second
        // parameter receives the attribute name.
        Object argArray[] = new Object[method.getParameterTypes().length];
        argArray[0] = this.getArgForRowName(rowName);
        
        // Passing the attribute name lets a single dynamicInstanceDataFor method serve any number
        // of attribute names.
        if (argArray.length>1) argArray[1] = attribName;
        
        Object returnData = null;
        
        try
        {
        	// The guard skips building the message string unless FINER logging is enabled.
        	if ( logger.isLoggable(Level.FINER))
        		logger.logp(Level.FINER, CLASSNAME, METHODNAME, 
        				"TabularDataProbe.getData " +
        				"row="+argArray[0] +
        				" attribute="+attribName +
        				" method="+method);
            returnData = method.invoke(this, argArray);
        }
        catch(java.lang.reflect.InvocationTargetException exception)
        {
        	/* If the target exception is a MonletException, rethrow it as
        	 * a provider exception carrying its RC.
        	 */
        	Throwable ex = exception.getCause();
        	// Any other cause becomes an invalid-attribute error with only its text and no RC.
        	if (ex != null && ex instanceof MonletException) {
        		MonletProviderException mpEx = new MonletProviderException(ex);
        		mpEx.setRC(((MonletException)ex).getRC());
            throw (mpEx);
        	} else
            throw (new MonletProviderInvalidAttributeException(
                                                       (exception.getTargetException()).toString()));
        }
        catch(java.lang.IllegalAccessException exception)
        {
            throw (new MonletProviderInvalidAttributeException(exception.toString()));
        }
        
        return(returnData);
    }
    
    @Override
	public MonletAttributeDef
	getAttributeDef(String name) throws MonletProviderInvalidAttributeException
	{
		// An exact name always wins; only names without an entry fall back to the catch-all
		// dynamicInstanceDataFor definition.
		MonletAttributeDef attrib = (MonletAttributeDef)this.attribDefs.get(name);
		if(attrib == null) {
			attrib = (MonletAttributeDef)this.attribDefs.get("dynamicInstanceDataFor");
			// Fails only when neither the requested name nor dynamicInstanceDataFor is defined.
			if(attrib == null) {
				throw (new MonletProviderInvalidAttributeException(
						"TabularDataProbe.getAttributeDef() - " +
						"Invalid attribute name: " + name));
			}
		}
		return(attrib);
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
    protected Object getArgForRowName(Vector rowName) throws MonletProviderException {
        // The default row id is the whole Vector, passed to the bound method as the same
        // reference.
        return rowName;        
    }
    
     /**
      * Does nothing by default; subclasses may override it to set up state for this attribute and
      * row.
      */
     public void openAttribute
    (
        String attribName, 
        Vector rowName
    )
    throws MonletProviderInvalidAttributeException, 
           MonletProviderException, 
           MonletTableInvalidRowException
    {
    }
    
     /**
      * Does nothing by default; subclasses may override it to release state for this attribute and
      * row.
      */
     public void closeAttribute
    (
        String attribName, 
        Vector rowName
    )
    throws MonletProviderInvalidAttributeException, 
           MonletProviderException, 
           MonletTableInvalidRowException
    {
    }

}
