/*
 * Deserializes objects whose classes may be visible only to a particular class loader:
 * resolveClass asks the loader given at construction first and falls back to ObjectInputStream's
 * standard resolution only when that yields no class.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.logging.Level;

@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n" +
      "(C) Copyright Example Vendor Ltd. 2006, 2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Example Vendor Ltd.\n\n\n")
public class ExtensionBundleProxyObjectInputStream 
    extends ObjectInputStream
{

    ClassLoader m_loader = null;
    
    public ExtensionBundleProxyObjectInputStream( InputStream in, ClassLoader loader ) throws IOException
    {
        super( in );
        m_loader = loader;
    }
    
    @Override
    protected Class< ? > resolveClass( ObjectStreamClass desc ) throws IOException, ClassNotFoundException
    {
        final String methodName = "resolveClass"; //$NON-NLS-1$
        Class< ? > myClass = null;

        // Try to use extension bundle classloader
        try
        {
            // Passing true runs the class's static initializers when it is loaded; with a null
            // m_loader, Class.forName searches the bootstrap loader.
            myClass = Class.forName ( desc.getName(), true, m_loader );
        }
        catch ( Throwable t )
        {
            // Log it; the default resolution is tried below
            UpdateLogUtilities.logException( t, getClass().getName(), methodName, Level.SEVERE );
        }
        
        // Use default resolution if loading from the extension bundle classloader failed
        if ( myClass == null )
        {
            // Because every Throwable from the first attempt is caught and logged at SEVERE, a
            // class the given loader cannot see still resolves here, at the cost of one SEVERE log
            // entry per such lookup.
            myClass = super.resolveClass( desc );
        }
        return myClass;
    }
    

}
