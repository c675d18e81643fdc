package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionRequest;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.extensions.IFileContentFormatter;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * <p>The backing bean for the table and buttons that support viewing the 
 * documentation associated with an <code>IManageableUpdate</code> object.</p>
 * 
 * <p>This bean only manages the information required for viewing documentation.</p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class UpdateDocumentationBean implements Serializable 
{
    // The name of this class.
    private static final String CLASS = UpdateDocumentationBean.class.getName();

    private static final long serialVersionUID = 47501188681136603L;

    /**
     * The GUID of the update that provides the files listed by the documentation bean
     */
    private String m_updateGUID = null;

    /**
     * The filename of the file which the user has selected to view
     */
    private String m_selectedFile = null;

    /**
     * The cached content of the selected file
     */
    private String m_fileContent = null;

    /**
     * The content information for the update that the user has selected a file from
     */
    private IUpdateFileContent m_files[] = null;

    /**
     * Any formatter that will be used to format the selected file.
     */
    private IFileContentFormatter m_formatter = null;

    /**
     * A cache of content for the data grid to use
     */
    private final Map<String,String> m_cache = new HashMap<String,String>();
    
    /**
     * The file content formatters registered through the extension registry,
     * loaded on first use
     */
    private List<UpdateDocumentationFileContentFormatter> m_formatters = null;
    
    /**
     * Constructor.
     * 
     * @param guid The GUID of the update that provides the files listed by the documentation bean
     * @param files The content information for the files of the update
     */
    public UpdateDocumentationBean( String guid, IUpdateFileContent files[] )
    {
        m_updateGUID = guid;
        
        if ( files != null )
            m_files = files.clone();
    }

    /**
     * Sets the file that is selected 
     * 
     * @param filename value identifying file selection
     */
    public void setSelectedFile(String filename) 
    {
        // we'll only process if the user has selected a different file than the one we've been working with
        if ( ! filename.equals( m_selectedFile ) )
        {
            m_selectedFile = filename;
            
            try
            {
                // locate the update that we have files for
                IManageableUpdate update = getUpdate();
                
                // get the locator for the file we'll be selecting
                IUpdateFileContent updateFile = getUpdateFile();

                // get our formatter, if any, for this type of file
                m_formatter = getFileContentFormatter( update.getProviderType(), updateFile.getFileExtension(), updateFile.getPurpose() );
            }
            catch ( UpdateServiceException use )
            {
                UpdateBaseBean.displayMessage( use );
                
                // disable any previously used formatter
                m_formatter = null;

                m_fileContent = UpdateStringFetcher.getString("TAB_DOCUMENTATION_ERROR", UpdateBaseBean.getLocale());

                return;
            }
            
            // if the file results in text output, we'll go ahead and try to load the file contents
            if ( UpdateBaseBean.isPlainText( m_selectedFile ) || m_formatter != null )
            {
                m_fileContent = loadSelectedFileContent();
            }
        }
    }

    /**
     * Returns back the name of the file that is selected
     * 
     * @return String the name of the file that is selected
     */
    public String getSelectedFile() 
    {
        return m_selectedFile;
    }

    /**
     * Returns back the content of the file that is selected
     * 
     * @return String the content of the file that is selected
     */
    public String getSelectedFileContent() 
    {
        return m_fileContent;
    }

    /**
     * Accepts the content of the selected file from the UI; the value is ignored
     * 
     * @param content containing values to display
     */
    public void setSelectedFileContent(String content) 
    {
    }
    
    /**
     * Used by the UI to determine the style of display that will be used
     * 
     * @return boolean indicating whether file is a text file
     */
    public boolean isSelectedFileText() 
    { 
        return ( UpdateBaseBean.isPlainText( m_selectedFile ) || m_formatter != null ); 
    }
    
    /**
     * Used by the UI to determine the style of display that will be used
     * 
     * @return boolean indicating whether file is a HTML file
     */
    public boolean isSelectedFileHtml() 
    { 
        return ( UpdateBaseBean.isHtml( m_selectedFile ) && m_formatter == null ); 
    }
    
    /**
     * Used by the UI to determine the style of display that will be used
     * 
     * @return boolean indicating whether file is binary
     */
    public boolean isSelectedFileBinary() 
    { 
        return !isSelectedFileText();
    }
    
    /**
     * Returns back the IFrame control used for the selected file
     * 
     * @return String the IFrame used for the selected file
     */
    public String getIframe() 
    {
        final String METHOD = "getIframe";
        String frame = "";
        
        try
        {
            String guid = getGuid();
            String parameter = guid;
            
            String url = "/com.ibm.director.mgr.updates.console/UpdateDocumentationServlet/" + 
                          m_selectedFile + '?' +
                          "guid" + '=' + parameter;
            
            // if this is an HTML file, we'll create an iframe that automatically resizes
            if ( UpdateBaseBean.isHtml(  m_selectedFile ) )
                frame = "<iframe id=\"updatedocumentation_iframe\" src=\"" + url + "\" width=100% height=\"600\" style=\"border:0px\" onload=\"resizeIFrame();\"></iframe>";
            else
                frame = "<iframe id=\"updatedocumentation_iframe\" src=\"" + url + "\" width=100% height=\"600\" style=\"border:0px\"></iframe>";
        }
        catch ( UpdateServiceException use )
        {
            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, CLASS, "getIframe", "Error locating readme file", use );
            UpdateBaseBean.displayMessage( use );
        }
        
        return frame;
    }
    
    /**
     * Reads the file content into a String so we can display it on screen.
     */
    public String loadSelectedFileContent()
    {
        // reset our message queue before proceeding
        UpdateBaseBean.clearDisplayMessages();
        
        // if we've got cached content, it'll be there
        String content = m_cache.get( m_selectedFile );
        
        // if we don't have cached content, let's load it now
        if ( content == null )
        {
            try // to process the file to get its content if we can
            {            
                // get the path to the file of interest
                String path = getPath();
                
                // finally, locate the file entry of interest
                IUpdateFileContent selectedFile = getUpdateFile();
                
                // finally, we're ready to read the file
                content = readFile( selectedFile, path );
                
                if ( content != null )
                    return content;
            }
            catch ( UpdateServiceException use ) // display a message and return error content
            {
                UpdateBaseBean.displayMessage( use );
            }
            catch ( Throwable t ) // display a message and return error content
            {
                UpdateBaseBean.displayMessage( "ID_MESSAGE_046", new Object[] { m_selectedFile });
                UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "loadSelectedFileContent", "general exception occurred while processing file", t );
            }
            
            content = UpdateStringFetcher.getString("TAB_DOCUMENTATION_ERROR", UpdateBaseBean.getLocale());
        }
        
        return content;
    }
    
    /**
     * Reads the file content into a String so we can display it on screen.
     */
    private String readFile( IUpdateFileContent selectedFile, String path ) 
    {
        String content = null;
        
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try // to open the file, read it in and then create a String for it
        {
            // if we have real content here, let's see if we can read and return it
            File f = new File( path );
            
            if ( f.canRead() )
            {
                if ( m_formatter != null )
                {                    
                    bis = new BufferedInputStream( new FileInputStream( f ) );
                    content = m_formatter.format( selectedFile.getFilename(), bis, selectedFile.getCharEncoding() );
                    
                    if ( content == null )
                        bis.close();
                }
                
                if ( content == null )
                {
                    bis = new BufferedInputStream( new FileInputStream( f ) );
                    
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bos = new BufferedOutputStream( baos );
    
                    byte array[] = new byte[16384];
    
                    int len = bis.read(array);
                    
                    while ( len != -1 )
                    {
                        bos.write( array, 0, len );
                        len = bis.read( array );
                    }
    
                    bos.flush();
                    
                    String encoding = selectedFile.getCharEncoding();
                    
                    if ( encoding == null )
                        encoding = "utf8";
                    
                    content = baos.toString( encoding );
                }
                
                // this will prevent parser errors later when we go to display this string
                content = content.replace('\u0000', ' ');                

                // cache the loaded content
                m_cache.put( m_selectedFile, content );
                
                // return the processed content
                return content;
            }
            
            UpdateBaseBean.displayMessage( "ID_MESSAGE_046", new Object[] { m_selectedFile });
        }
        catch ( FileNotFoundException fnfe ) // display a message and return blank content
        {
            UpdateBaseBean.displayMessage( "ID_MESSAGE_044", new Object[] { m_selectedFile });
            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "getSelectedFileContent", "file not found for file: " + m_selectedFile, fnfe );
        }
        catch ( Throwable t ) // display a message and return blank content
        {
            UpdateBaseBean.displayMessage( "ID_MESSAGE_046", new Object[] { m_selectedFile });
            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "getSelectedFileContent", "general exception occurred while processing file", t );
        }
        finally
        {
            try // to be sure we close our streams
            {
                if ( bis != null )
                    bis.close();
                
                if ( bos != null )
                    bos.close();
            }
            catch ( IOException ioe )
            {
                UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "getSelectedFileContent", "unable to close file streams", ioe );
            }
        }
        
        return null;
    }

    /**
     * Locates the file location that matches our selected file requirements
     * 
     * @return FileLocation the location found
     * 
     * @throws UpdateServiceException 
     */
    private FileLocation getFileLocation() throws UpdateServiceException
    {
        FileLocation result = null;
        
        // locate the update that we have files for
        IManageableUpdate update = getUpdate();

        // locate the file entry of interest
        IUpdateFileContent selectedFile = getUpdateFile();
        
        try
        {
            // now we need to locate the file path for the file we want to read
            List<FileLocation> locations = selectedFile.getLocations( EndpointUtilities.getManagementServer() );
            
            // if we have no file location, we'll try to distribute the update to get one
            if ( locations == null || locations.isEmpty() )
            {
                locations = selectedFile.getLocations();
                
                // of course, we can only do this if we have one or more remote locations
                if ( locations.isEmpty() )
                {
                    UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "loadSelectedFileContent", "no file locations for: " + m_selectedFile );
                    throw new UpdateServiceException("com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class.getClassLoader(), "ID_MESSAGE_044", new String[] { } );
                }
                
                // fetch our distribution service for work below
                IDistributionService distributionService = MgrUpdatesConsoleBundleActivator.getDefault().getDistributionService();
                
                // now we'll create a distribution request and distribute the update
                final IDistributionRequest request = distributionService.createNewDistributionRequest();
                
                request.addUpdate( update );
                request.setDistributeMetadata( true );
                request.setDistributeFromEndpoint( true );
                request.setDistributeBinaries(false);
                request.setDistributeRequisites(false);
                request.setEndpoint(locations.get(0).getEndpoint());
                
                distributionService.distribute( request );

                // now, let's see if we can get those/that location
                locations = selectedFile.getLocations( EndpointUtilities.getManagementServer() );

                // if that results in no locations, were not going to be able to read the file
                if ( locations == null || locations.isEmpty() )
                {
                    UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "loadSelectedFileContent", "file not found locally after distribution: " + m_selectedFile );
                    throw new UpdateServiceException("com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class.getClassLoader(), "ID_MESSAGE_044", new String[] { } );
                }
            }
            
            // we'll just use the first one if we have multiple copies of the file
            FileLocation location = locations.get( 0 );
            
            result = location;
        }
        catch ( Throwable t ) // log and report the failure to the caller
        {
            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "loadSelectedFileContent", "general exception occurred while processing file", t );
            throw new UpdateServiceException("com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class.getClassLoader(), "ID_MESSAGE_046", new String[] { m_selectedFile } );
        }
        
        return result;
    }
    
    /**
     * Locates the path to the file of interest for this bean.
     * 
     * @return String 
     * 
     * @throws UpdateServiceException 
     */
    private String getPath() throws UpdateServiceException
    {
        // locate the file location that we can actually use
        FileLocation location = getFileLocation();

        // we'll use the first file location that came back to us
        return location.getFolderPath();
    }

    /**
     * Locates the guid of the endpoint for the appropriate file location
     * 
     * @return String 
     * 
     * @throws UpdateServiceException 
     */
    private String getGuid() throws UpdateServiceException
    {
        // locate the file location that we can actually use
        FileLocation location = getFileLocation();

        // we'll use the first file location that came back to us
        return location.getGUID();
    }
    
    /**
     * Locates the IUpdateFileContent entry that matches our name
     * 
     * @return IUpdateFileContent 
     * 
     * @throws UpdateServiceException 
     */
    private IUpdateFileContent getUpdateFile() throws UpdateServiceException
    {
        // locate the file entry of interest
        IUpdateFileContent selectedFile = null;

        for ( int i = 0 ; i < m_files.length ; i++ )
        {
            IUpdateFileContent file = m_files[i];
            if ( file.getFilename().equals( m_selectedFile ) )
            {
                selectedFile = file;
                break;
            }
        }

        // if we can't find that file, we'll throw an exception
        if ( selectedFile == null )
        {
            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "loadSelectedFileContent", "the file: " + m_selectedFile + " could not be found on the update: " + m_updateGUID );
            throw new UpdateServiceException("com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class.getClassLoader(), "ID_MESSAGE_044", new String[] { } );
        }

        // return the file we found
        return selectedFile;
    }
    
    /**
     * Locates the IManageableUpdate entry that matches our guid
     * 
     * @return IManageableUpdate 
     * 
     * @throws UpdateServiceException 
     */
    private IManageableUpdate getUpdate() throws UpdateServiceException
    {        
        // we'll need the manageable element service to be able to locate the update we're working with
        IManageableElementService service = MgrUpdatesConsoleBundleActivator.getDefault().getManageableElementService();

        // now, let's find that one.  we should find it, but we need to make sure we didn't receive a null again
        List<IManageableElement> updates = service.getByGUID( m_updateGUID );
        if ( updates != null && updates.size() >= 1 )
            return (IManageableUpdate)updates.get( 0 );
        
        // if we can't find that update, we'll throw an exception
        UpdateConsolePlugin.getLogger().logp( Level.SEVERE, "UpdateDocumentationBean", "loadSelectedFileContent", "the update guid could not be found: " + m_updateGUID );
        throw new UpdateServiceException("com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class.getClassLoader(), "ID_MESSAGE_045", new String[] { } );
    }
    
    /**
     * Identifies any file content formatter available for a specific type of update/media/purpose
     * 
     * @param providerType Update provider type
     * @param extension File extension
     * @param purpose Update file purpose
     * 
     * @return IFileContentFormatter the matching formatter, or null if none matches
     */
    private IFileContentFormatter getFileContentFormatter( String providerType, String extension, String purpose )
    {
        // let's see if we need to load the formatters for this bean.
        if ( m_formatters == null )
        {    
            // create a list for the formatters we have for this bean
            m_formatters = new ArrayList<UpdateDocumentationFileContentFormatter>();
            
            // fetch our handle to the extension registry
            IExtensionRegistry registry = Platform.getExtensionRegistry();
                        
            // now find the extension point that declares the file content formatters
            IExtensionPoint myExtensionPoint = registry.getExtensionPoint( "com.ibm.usmi.services.updates.fileContentFormatter" );
            
            // now let's process the formatters if we find an extension point for them
            if ( myExtensionPoint != null )
            {
                // fetch all our myExtensions for this extension point
                IExtension[] myExtensions = myExtensionPoint.getExtensions();
                
                // loop over all those myExtensions to find our formatters
                for ( int i = 0 ; i < myExtensions.length ; i++ )
                {
                    // fetch all the formatter configuration elements for this extension
                    IConfigurationElement[] myConfiguration = myExtensions[i].getConfigurationElements();
            
                    // loop over those configuration elements and create a formatter for each
                    for ( int j = 0 ; j < myConfiguration.length ; j++ )
                    {
                        try // to create our formatter and store it away for lookup processing
                        {
                            String id = myConfiguration[j].getAttribute( "id" );
                            String pt = myConfiguration[j].getAttribute( "providerType" );
                            String ex = myConfiguration[j].getAttribute( "extensions" );
                            String p = myConfiguration[j].getAttribute( "purposes" );
    
                            IFileContentFormatter formatter = (IFileContentFormatter)myConfiguration[j].createExecutableExtension( "class" );
                            
                            m_formatters.add( new UpdateDocumentationFileContentFormatter( id, pt, formatter, ex, p ) );
                        }
                        catch ( Throwable t )
                        {
                            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "getFileContentFormatter", "error creating formatter extension", t );
                        }
                    }
                }
            }
            else
            {
                UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "getFileContentFormatter", "extension point definition not found: com.ibm.usmi.services.updates.fileContentFormatter" );
            }
        }
        
        // now we need to walk the formatters until we find one we can use            
        for ( UpdateDocumentationFileContentFormatter formatter : m_formatters )
        {
            if ( formatter.getProviderType().equals( providerType ) && 
                 formatter.hasExtension( extension ) && 
                 formatter.hasPurpose( purpose ) )
                return formatter.getFormatter();
        }
        
        return null;
    }
    
}
