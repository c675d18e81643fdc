/*
 * Backs a task that lets the user upload files for updates whose files are hosted externally and
 * import them into the update service. The constructor takes the selected updates from the launch
 * parameters and publishes them in the console session. The page fills up to ten file-name fields,
 * and onImport pairs the n-th update with the n-th field and calls associateFile. associateFile
 * checks the uploaded path, matches it against the update's first externally hosted file, imports
 * it, records a status per GUID in m_importStatus and deletes the upload. getStatus, isSuccess and
 * isError read that map, and destroy drops all state.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

/**
 * Logic for AQUIRE_3RD_PARTY_UPDATE task.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@SuppressWarnings("serial")
public class Acquire3rdPartyUpdateBean  extends UpdateBaseBean
{
    //=========================================================================
    //  CONSTANTS
    //=========================================================================

    /** Indicates successful import of the 3rd-party update file */
    public static final String STATUS_OK = "STATUS_OK";

    /**
     * Navigation outcome that onImport always returns.
     */
    private static final String NAV_UPLOAD_STATUS = "UploadStatus";

    //=========================================================================
    //  ATTRIBUTES
    //=========================================================================

    /** List of IManageableUpdate objects for which the tasks is being executed */
    private List<IManageableUpdate> m_updates = null;

    /**
     * Map of import statuses for each selected update
     * Key = update guid
     * Value = status message
     */
    private Map<String,String> m_importStatus = new HashMap<String,String>();

    /**
     * Ten upload path fields. Field n (the unnumbered one is index 0) pairs with the update at
     * position n in m_updates, so at most ten updates can get a file.
     */
    private String m_uploadedFileName = "";
    private String m_uploadedFileName1 = "";
    private String m_uploadedFileName2 = "";
    private String m_uploadedFileName3 = "";
    private String m_uploadedFileName4 = "";
    private String m_uploadedFileName5 = "";
    private String m_uploadedFileName6 = "";
    private String m_uploadedFileName7 = "";
    private String m_uploadedFileName8 = "";
    private String m_uploadedFileName9 = "";

    //=========================================================================
    //  CONSTRUCTOR
    //=========================================================================
    /*--------------------------------------------
     * Acquire3rdPartyUpdateBean
     *--------------------------------------------*/
    public Acquire3rdPartyUpdateBean()
    {
    	try {
            UpdateTaskParameters parameters = UpdateBaseBean.getLaunchParameters();
            m_updates = parameters.getUpdates();
    		clearDisplayMessages();
    		// More than ten updates exceed the ten file fields, so a message is shown; the extra
    		// updates still stay in m_updates.
    		if( (m_updates!=null) && ( m_updates.size() > 10 ) )
    			displayMessage("ID_MESSAGE_130");

            // Shares the update list through the console session under "updates" and stores the
            // portlet session, created if absent, under the console session's own id. Nothing is
            // stored when no console session is found.
            ISession   session = ConsoleSession.getSession((PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest());
            if (session != null) {
                session.setAttribute( "updates", m_updates );
                session.setAttribute( session.getSessionId(), FacesContext.getCurrentInstance().getExternalContext().getSession(true) );
            }
            
    	} catch (MessageException   e) {
    	    // A MessageException is only logged; the bean is still created with whatever state was
    	    // set before the failure.
    	    UpdateConsolePlugin.getLogger().logp(Level.SEVERE, getClass().getName(), "<init>", "An exception occurred creating the bean", e);
    	}
    }

    public String getInitialized()
    {
        return ( "" );
    }
    
    public void setInitialized(String text)
    {
    }

    /**
     * Property getter. Returns first file name to import.
     * @return Returns first file name to import.
     */
    public String getFileName()
    {
        return( m_uploadedFileName );
    }

    /**
     * Property setter. Accepts first file name to import.
     * @param fileName	First file Name
     */
    public void setFileName( String fileName )
    {
        // Each setter only stores the path and traces it at FINE; onImport is where the path is
        // first checked.
        m_uploadedFileName = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName", "file: " + m_uploadedFileName );
     }

    public String getFileName1()
    {
        return( m_uploadedFileName1 );
    }

    public void setFileName1( String fileName )
    {
        m_uploadedFileName1 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName1", "file: " + m_uploadedFileName1 );
     }

    public String getFileName2()
    {
        return( m_uploadedFileName2 );
    }

    public void setFileName2( String fileName )
    {
        m_uploadedFileName2 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName2", "file: " + m_uploadedFileName2 );
     }

    public String getFileName3()
    {
        return( m_uploadedFileName3 );
    }

    public void setFileName3( String fileName )
    {
        m_uploadedFileName3 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName3", "file: " + m_uploadedFileName3 );
     }

    public String getFileName4()
    {
        return( m_uploadedFileName4 );
    }

    public void setFileName4( String fileName )
    {
        m_uploadedFileName4 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName4", "file: " + m_uploadedFileName4 );
     }

    public String getFileName5()
    {
        return( m_uploadedFileName5 );
    }

    public void setFileName5( String fileName )
    {
        m_uploadedFileName5 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName5", "file: " + m_uploadedFileName5 );
     }

    public String getFileName6()
    {
        return( m_uploadedFileName6 );
    }

    public void setFileName6( String fileName )
    {
        m_uploadedFileName6 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName6", "file: " + m_uploadedFileName6 );
     }

    public String getFileName7()
    {
        return( m_uploadedFileName7 );
    }

    public void setFileName7( String fileName )
    {
        m_uploadedFileName7 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName7", "file: " + m_uploadedFileName7 );
     }

    public String getFileName8()
    {
        return( m_uploadedFileName8 );
    }

    public void setFileName8( String fileName )
    {
        m_uploadedFileName8 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName8", "file: " + m_uploadedFileName8 );
     }

    public String getFileName9()
    {
        return( m_uploadedFileName9 );
    }

    public void setFileName9( String fileName )
    {
        m_uploadedFileName9 = fileName;
        UpdateConsolePlugin.getLogger().logp(Level.FINE, getClass().getName(), "setFileName9", "file: " + m_uploadedFileName9 );

     }

    /**
     * Button click event. Go through all uploadedFiles names, set as external
     * file and finish.
     * @return String
     */
    public String onImport() {
        IManageableUpdate update;
        int counter = 0;
        // m_updates must be non-null here. Updates after the tenth match no field, get no
        // associateFile call and so no status entry, which makes getStatus return null for them.
        for(Iterator<IManageableUpdate>   it=m_updates.iterator() ; it.hasNext() ; ) {
            update = it.next();
            if(counter==0) {
                associateFile(update, m_uploadedFileName);
            } else if(counter==1) {
                associateFile(update, m_uploadedFileName1);
            } else if(counter==2) {
                associateFile(update, m_uploadedFileName2);
            } else if(counter==3) {
                associateFile(update, m_uploadedFileName3);
            } else if(counter==4) {
                associateFile(update, m_uploadedFileName4);
            } else if(counter==5) {
                associateFile(update, m_uploadedFileName5);
            } else if(counter==6) {
                associateFile(update, m_uploadedFileName6);
            } else if(counter==7) {
                associateFile(update, m_uploadedFileName7);
            } else if(counter==8) {
                associateFile(update, m_uploadedFileName8);
            } else if(counter==9) {
                associateFile(update, m_uploadedFileName9);
            }
            counter++;
        }
    	// Returns the same outcome whatever the results for each update.
    	return( NAV_UPLOAD_STATUS );
	}

    /**
     * @param   update	IManageableUpdate
     * @param   fileName   Name of file.
     */
    private void associateFile(final IManageableUpdate   update, final String   fileName)
    {
    	// Check for valid value in file name field
    	if ( (fileName == null) || (fileName.trim().equals("")) ) {
    		// A blank field records "not uploaded" and returns before any file handling, so
    		// nothing is deleted.
    		m_importStatus.put(update.getGUID(), UpdateStringFetcher.getString( "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED", getLocale() ));
    		return;
    	}
    	
    	File	updateFile = null;
    	
    	// Make sure uploaded file exists and is accessible.
    	try {
    	    updateFile = new File( fileName );
    	    // A missing file records a status but does not stop the method. The steps below can
    	    // still overwrite that status, for example with a wrong-file status when the names
    	    // differ.
    	    if (!updateFile.exists()) {
    	    	m_importStatus.put( update.getGUID(), UpdateStringFetcher.getString( "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST", getLocale() ));
    	        UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "associateFile", "uploaded file does not exist: " + updateFile );
    	    }
    	} catch( Throwable   t ) {
	    	// Any failure while building or probing the File records the no-access status.
	    	m_importStatus.put( update.getGUID(), UpdateStringFetcher.getString( "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS", getLocale() ));
	        UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "associateFile", "uploaded file cannot be accessed: " + updateFile, t );
	    }
                
        // Give the uploaded file to the update service.
    	try {
    		List<IUpdateFileContent> files = update.getUpdateFiles();

    		// find files that are external
    		Iterator<IUpdateFileContent>   fileIterator = files.iterator();
    		while( fileIterator.hasNext() ) {
    		    IUpdateFileContent	  file = fileIterator.next();
    		    // Only the first externally hosted file is examined, because every branch below
    		    // ends with break. If the update has no such file, nothing is imported and any
    		    // earlier status stays.
    		    if( file.isExternallyHosted() ) {

    		        // compare file names

    		        if( !file.getFilename().equals( updateFile.getName() ) ) {
    			        // Only the last path element of the upload is compared: an upload at
    			        // /tmp/x/fix.zip matches an expected name of fix.zip. The status names the
    			        // expected file.
    			        m_importStatus.put(update.getGUID(), UpdateStringFetcher.getString( "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE", getLocale(), file.getFilename()));
    			        UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "associateFile", 
    			        		"uploaded file does not have the correct name.  Uploaded name: ''{0}'', expected name: ''{1}''.", 
    			        		new String[] { updateFile.getName(), file.getFilename() } );
    			        break;
    		        }

    		        else if (updateFile.length() == 0) {
    			        // A file with the right name but no bytes gets the same wrong-file status.
    			        m_importStatus.put(update.getGUID(), UpdateStringFetcher.getString( "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE", getLocale(), file.getFilename()));
    			        UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "associateFile", 
    			        		"uploaded file is length 0.  Could happen if user uploads directory with same name with IE 7.  Uploaded name: ''{0}''.", 
    			        		new String[] { updateFile.getName() } );
    			        break;
    		        }

    		        else {
	    		        // the file names match.  attempt to import file
	                    LocalUtilities.importUpdateFile( update, updateFile, true, false );

	                    // The constant itself is stored, not a localized text, so isSuccess and
	                    // isError can compare against it.
	                    m_importStatus.put(update.getGUID(), STATUS_OK);
	                    break;
    		        }

    		    }
    		}	/* end while (more files) */
        }
        catch( UpdateServiceException   e )
        {
        	// Service errors keep their localized message in the status; any other Throwable gets
        	// a general error text instead.
        	String message = e.getLocalizedMessage( getLocale() );
	        m_importStatus.put( update.getGUID(), UpdateStringFetcher.getString( "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR", getLocale(), message ));
            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "associateFile", "error importing uploaded file: " + updateFile, e );
        }
        catch( Throwable   t )
        {
	        m_importStatus.put( update.getGUID(), UpdateStringFetcher.getString( "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR", getLocale() ));
            UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "associateFile", "error importing uploaded file: " + updateFile, t );
        }

        // delete the uploaded file.  it is no longer needed
		if ( !updateFile.delete() ) {
	        // The upload is deleted after every non-blank attempt, whether the import succeeded or
	        // not; a failed delete is only logged.
	        UpdateConsolePlugin.getLogger().logp( Level.SEVERE, getClass().getName(), "associateFile", "unable to delete file: " + updateFile );
		}
    }

    /**
     * Returns the list of updates.
     * @return	List<IManageableUpdate>
     */
    public List<IManageableUpdate> getUpdates() {
        return(m_updates);
    }

    /**
     * Returns status message.
     * @param update	IManageableUpdate
     * @return String	Status for an Update.
     */
    public String getStatus(final IManageableUpdate update) {
        // Statuses are keyed by GUID, so updates that share a GUID share one status. Returns null
        // for an update that was never processed.
        return( m_importStatus.get(update.getGUID()) );
    }
    
    /**
     * Returns whether at least one import succeeded.
     * @return boolean
     */
    public boolean isSuccess() {
        // True when any status equals STATUS_OK; false when the map is empty.
        for( Iterator<String> it = m_importStatus.values().iterator(); it.hasNext(); )
            if( it.next().equals( STATUS_OK ) )
                return( true );
        return( false );
	}

    /**
     * Returns whether at least one import failed.
     * @return boolean
     */
    public boolean isError() {
        // True when any status differs from STATUS_OK, so both this and isSuccess can be true for
        // a mixed batch; false when the map is empty.
        for( Iterator<String> it = m_importStatus.values().iterator(); it.hasNext(); )
            if( !it.next().equals( STATUS_OK ) )
                return( true );
        return( false );
	}

	/**
	 * Cancel button click event.
     * @param event ActionEvent
	 */
	public void onCancel( ActionEvent event )  {

        final String METHOD = "onCancel" ;

        // Entry and exit are traced only when FINER is enabled; the base class does the
        // cancelling.
        if ( m_logger.isLoggable(Level.FINER) )
        {
            m_logger.entering( this.getClass().getName(), METHOD );
        }

        super.doCancel() ;

        if ( m_logger.isLoggable(Level.FINER) )
        {
            m_logger.exiting( this.getClass().getName(), METHOD );
        }
	}
	
    @Override
    public void destroy() {
        // Empties and drops the update list and the status map and nulls every path, so the bean
        // must not be used after this call.
        if ( m_updates != null ) {
            m_updates.clear() ;
            m_updates = null ;
        }
        
        if ( m_importStatus != null ) {
            m_importStatus.clear() ;
            m_importStatus = null ;
        }
        
        m_uploadedFileName = null ;
        m_uploadedFileName1 = null ;
        m_uploadedFileName2 = null ;
        m_uploadedFileName3 = null ;
        m_uploadedFileName4 = null ;
        m_uploadedFileName5 = null ;
        m_uploadedFileName6 = null ;
        m_uploadedFileName7 = null ;
        m_uploadedFileName8 = null ;
        m_uploadedFileName9 = null ;
        
        super.destroy() ;
    }

    /**
     * getInstance - Returns a reference to the instance of Acquire3rdPartyUpdate
     *    object
     *
     *  @return     Acquire3rdPartyUpdateBean
     */

    public static Acquire3rdPartyUpdateBean getInstance()
    {
        // Evaluates the #{acquire3rdPartyUpdateBean} expression against the current FacesContext.
        // It therefore needs an active faces request and returns whatever bean that name resolves
        // to there.
        FacesContext     fc = FacesContext.getCurrentInstance() ;
        Acquire3rdPartyUpdateBean   thisBean = (Acquire3rdPartyUpdateBean)fc.getApplication().
                createValueBinding( "#{acquire3rdPartyUpdateBean}" ).getValue( fc ) ;

        return( thisBean ) ;

    }
}
