/*
 * Lists registered credential types as a two-column table of type title and description,
 * optionally limited to requested type codes. The constructor fills the rows once from
 * CredentialTypeRegistry. The column layout is loaded lazily from UsmiTableColumnPersistence under
 * a fixed key and falls back to built-in defaults. When a caller sets new columns, they are saved
 * back and announced to listeners. newTableColumnDescriptor rebuilds saved columns from their byte
 * form.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.CredentialTypeRegistry;
import com.ibm.usmi.console.credential.wizard.ICredentialType;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CredentialTypeCollection extends NavCollectionAdapter 
    implements INavTableColumnConstructor
{
    public static final String COPYRIGHT = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     * Key under which the column layout is persisted; every instance reads and writes the same
     * entry.
     */
    private static final String COLUMNS_KEY = "CREDENTIAL_TYPE_COLUMNS";
    
    /**
     * Null until the first read, then the cached layout.
     */
    private List<INavTableColumnDescriptor> m_columns;

    public CredentialTypeCollection(String credentialTypes)
    {
    	List<Integer> requestedCredentialTypes = null;
    	// credentialTypes is a space-separated list of integers, such as "1 4" giving [1, 4], and
    	// null means no filter; a non-integer token, including the empty token from two adjacent
    	// spaces, makes Integer.parseInt throw NumberFormatException out of the constructor.
    	if (credentialTypes != null)
    	{
    		requestedCredentialTypes = new ArrayList<Integer>();
    		String[] values = credentialTypes.split(" ");
    		for (String value : values)
    		{
    			requestedCredentialTypes.add(Integer.parseInt(value));
    		}
    	}
        // Nodes are added in registry order; a type is kept when there is no filter or its
        // getCredentialType value is in the list, so with [1, 4] a type reporting 2 is left out.
        for (ICredentialType type : CredentialTypeRegistry.getInstance().getTypes())
        {
        	if ((requestedCredentialTypes == null) ||
        			requestedCredentialTypes.contains(type.getCredentialType()))
        	{
        		addNode(new CredentialTypeNode(type));
        	}
        }
    }
 
    /** 
     * Gets the label for the Collection
     * 
     * @return localized String to represent the label for the Collection
     */
    public String getLabel()
    {
        return CredentialStringFetcher.getString("str_Credential_Type", 
                                                    NavLocale.current());
    }
    
    /**
     * {@inheritDoc}
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        // Loaded once; a null or empty persisted layout falls back to the defaults, which are
        // cached but not saved.
        if (m_columns == null)
        {
            m_columns = UsmiTableColumnPersistence.getInstance()
                .getTableColumnDescriptors(COLUMNS_KEY, this);
            if (m_columns == null || m_columns.size()==0)
            {
                m_columns = getDefaultTableColumnDescriptors();
            }
        }
        return m_columns;
    }
    
    /**
     * {@inheritDoc}
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {        
        // A fresh list each call, so callers may sort or change it without touching the cached
        // layout.
        List<INavTableColumnDescriptor> descriptors = 
            new ArrayList<INavTableColumnDescriptor>();
        ClassLoader classLoader = getClass().getClassLoader();
        
        INavTableColumnDescriptor typeColumn = 
            new NavTableColumnDescriptor("str_Column_Type",
                    31, 
                    classLoader, "com.ibm.usmi.console.credential.CredentialResources");
        // The type column gets sort priority 1 and the description column 0.
        typeColumn.setSortPriority(1); 
        descriptors.add(typeColumn);
        		
        
        INavTableColumnDescriptor descriptionColumn = 
            new NavTableColumnDescriptor("str_Column_Description", 
                    0, 
                    classLoader, "com.ibm.usmi.console.credential.CredentialResources");
        descriptionColumn.setSortPriority(0); 
        descriptors.add(descriptionColumn);
        
        return descriptors;
    }

    /**
     * {@inheritDoc}
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> descriptors =
            getDefaultTableColumnDescriptors();
        // Sorts by the descriptors' natural order, so this list's order can differ from the
        // defaults.
        Collections.sort(descriptors);
        return descriptors;
    }

    /**
     * {@inheritDoc}
     */
    public void setTableColumnDescriptors(
        List<INavTableColumnDescriptor> descriptors, boolean notify)
    {
        // Persists first, then caches, so later reads by this and new instances agree; listeners
        // hear of it only when notify is true.
        UsmiTableColumnPersistence.getInstance()
            .setTableColumnDescriptors(COLUMNS_KEY, descriptors);
        m_columns = descriptors;
        if (notify)
        {
            fireCollectionColumnsChanged(m_columns);
        }
    }

    /**
     * {@inheritDoc}
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        // Only NavTableColumnDescriptor data is rebuilt, bound to this resource bundle; bytes
        // naming any other class give null.
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        if (className.equals(NavTableColumnDescriptor.class.getName()))
        {
            return new NavTableColumnDescriptor(byteArray, getClass().getClassLoader(),
                                                "com.ibm.usmi.console.credential.CredentialResources");
        }
        return null;
    }

}
