/*
 * Holds one registered file content formatter together with the provider type, file extensions and
 * purposes it applies to. UpdateDocumentationBean creates one per extension configuration element
 * and, when a file is selected, uses the formatter of the first entry whose provider type equals
 * the update's and whose extension and purpose lists contain the file's.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.updates.extensions.IFileContentFormatter;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class UpdateDocumentationFileContentFormatter 
{    
    static final String copyright = "(C) Copyright Northwind Software 2006, 2010.";
    
    private String m_id = null;
    private String m_providerType = null;
    private List<String> m_purposes = new ArrayList<String>();
    private List<String> m_extensions = new ArrayList<String>();
    private IFileContentFormatter m_formatter = null;
    
    public UpdateDocumentationFileContentFormatter( String id, String providerType, IFileContentFormatter formatter, String extensions, String purposes )
    {
        m_id = id;
        m_providerType = providerType;
        m_formatter = formatter;
        // Both attribute strings are turned into lists by UpdateTaskParameters.parse, replacing
        // the empty lists set at the field declarations.
        m_extensions = UpdateTaskParameters.parse( extensions );
        m_purposes = UpdateTaskParameters.parse( purposes );
    }
    
    public String getId()
    {
        return m_id;
    }
    
    public String getProviderType()
    {
        return m_providerType;
    }
    
    public IFileContentFormatter getFormatter()
    {
        return m_formatter;
    }
    
    public boolean hasPurpose( String purpose )
    {
        // Matching is an exact List.contains check against the parsed entries, so the value passed
        // must equal an entry as it was parsed.
        return m_purposes.contains( purpose );
    }
    
    public boolean hasExtension( String extension )
    {
        return m_extensions.contains( extension );        
    }
}
