package com.ibm.usmi.console.credential.wizard.onetoone;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.AccessPointNode;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

public abstract class StateMachine extends UsmcAbstractWizardStateMachine
{
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "IBM Corp.\n\n\n";
	
	/**
	 * Holds the welcome, director identity, target identity and summary page beans. It must be
	 * non-null once super.resetWizard() returns, because resetWizard() and every is*StepSelected()
	 * dereference it.
	 */
	protected PageSet m_pageSet;
	private boolean   m_editMode          = false;
	private String    m_systemName;
	private String    m_endpointGuid;
	private String    m_endpointName;
	protected String  m_sapAccessInfo;
	
	private IMapping  m_existingMapping   = null;
	private IIdentity m_existingTargetIdentity = null;
	
	public StateMachine()
	{
		// This overridable method runs from the constructor, before any subclass field
		// initializers have run.
		resetWizard();
	}

	/**
	  *  The finish action when the wizard is successfully completed.
	  */
	protected boolean finish()
	{
		final String methodName = "finish";
		boolean status = false;
		
		// A failed write of the welcome preferences is only logged. It never stops the mapping
		// from being saved.
		if( ! m_pageSet.getWelcomePageBean().write() )
		{
			if( Log.logger.isLoggable( Level.WARNING ) )
			{
				Log.logger.logp( Level.WARNING, 
					this.getClass().getName(), 
					methodName, 
					"Error trying to write Welcome page preferences." );
			}
		}
		
		// The target identity is resolved first. This can create or update a registry identity
		// even if the mapping step below then fails.
		IIdentity targetIdentity = retrieveTargetIdentity();
		DirectorIdentityPageBean sourceInstance = m_pageSet.getDirectorIdentityPageBean();
		        
        IIdentity srcIdentity = sourceInstance.getDirectorCredential();				
        // If either identity is null, status stays false and no mapping message is shown.
        // retrieveTargetIdentity has usually shown its own message already.
        if( srcIdentity != null && targetIdentity != null )
		{
			if( ! m_editMode )
			{
				if( createMapping( srcIdentity, targetIdentity ) )
				{
					status = true;
				}
				else
				{
					ErrorMessageHelper.displayMessage( 
						FacesContext.getCurrentInstance(),
						CredentialStringFetcher.getString(
							"mappingCreateFailure",
							NavLocale.current() ) );
				}
			}
			else
			{
				// Edit mode changes only the target of the mapping loaded in reset(), so
				// m_existingMapping must be set by then.
				if( updateMapping( targetIdentity ) )
				{
					status = true;
				}
				else
				{
					ErrorMessageHelper.displayMessage( 
						FacesContext.getCurrentInstance(),
						CredentialStringFetcher.getString(
							"mappingUpdateFailure",
							NavLocale.current() ) );
				}
			}
		}		
		
		// The wizard closes only on success, so after a failure the user stays on the page with
		// the error shown.
		if( status )
		{
			closeWizard();
		}
		
		return status;
	}

	/**
	  *  Post-processing hook; does nothing.
	  */
	protected void performPostProcessing( final String action )
	{
	}

	/**
	  *  Pre-processing hook; does nothing.
	  */
	protected void performPreProcessing( final String action )
	{
	}


	/**
	  *  Reset the console-managed wizard state from the activation context.
	  */
	protected void reset()
	{
		final String methodName = "reset";
		
		IUserInterfaceActivationContext activContext = 
			(IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute( 
				FacesContext.getCurrentInstance(), 
					"ACTIVATION_CONTEXT_KEY" );
				
		String taskId = activContext.getTask().getTaskID();		
		// Only the two edit task IDs turn on edit mode. Every other task starts a new mapping.
		if( taskId.equals( CredentialConsoleConstants.SSO_EDIT_WIZARD_TASK_ID ) 
			|| taskId.equals( CredentialConsoleConstants.SYSTEM_EDIT_WIZARD_TASK_ID ) )
		{
			m_editMode = true;
		}
		else
		{
			m_editMode = false;		
		}
		
		//  Initialize the page set for the current wizard.
		createPageSet( m_editMode );
		
		List< Property > props = activContext.getData();
		String systemOid = null;
		String sapOid    = null;
		String mappingId = null;
		
		if( props != null )
		{
			// If a property name repeats, its last occurrence wins.
			for( final Property prop : props )
			{
				final String name = prop.getName(); 
				if( name.equals( "SystemOID" ) )
				{
					systemOid = prop.getValue();
				}
				else if( name.equals( "sapOIDProp" ) )
				{
					sapOid = prop.getValue();
				}
				else if( name.equals( "NON_ME_TARGETS" ) )
				{
					// Only the first element of the array is used as the mapping ID.
					mappingId = ((String[])prop.getValueObject())[ 0 ];
				}
			}
			
			// Both OIDs are needed. If either is missing, the system and endpoint fields keep
			// their previous values. A non-numeric OID makes parseLong throw
			// NumberFormatException.
			if( systemOid != null && sapOid != null )
			{
				//  Find the System from the given OID passed through the activation context.
				List< Long > systemOids = new ArrayList< Long >( 1 );
				systemOids.add( Long.parseLong( systemOid ) );
				List< IManageableElement > systems =  
					UsmiService.ManageableElement.getByID( systemOids );
	
				// A lookup by a single ID is expected to return exactly that element at index 0.
				IManageableComponent system = (IManageableComponent)systems.get( 0 ); 
				m_endpointGuid = system.getGUID();
				m_systemName = 
					system.getProperty( "DisplayName", NavLocale.current() ).getDisplayValue();
	
				//  Find the SAP from the given OID passed through the activation context.
				List< Long > sapOids = new ArrayList< Long >( 1 );
				sapOids.add( Long.parseLong( sapOid ) );
				List< IManageableElement > saps = 
					UsmiService.ManageableElement.getByID( sapOids );
				IManageableComponent sap = (IManageableComponent)saps.get( 0 );
				
				//  Get the "AccessInfo" property and assign the value to the appropriate variable
				//  to be retrieved and used as output values on the wizard pages.
				Property sap_info = sap.getProperty( "AccessInfo", NavLocale.current() );
				m_sapAccessInfo = sap_info.getValue();
						
				AccessPointNode node = new AccessPointNode( sap );
				m_endpointName = node.getEndpoint();
			}
		}
		else
		{
			// These are placeholders used only when the activation context carries no data at all.
			m_sapAccessInfo = "Access Info";
			m_endpointName = "Endpoint Name";
		}
		
		//  If we're in "edit" mode, then we need to populate the source and target fields
		//  derived from the account mapping's source and target identities some of the wizard pages.
		if( m_editMode && mappingId != null)
		{
			ICTS cts = UsmiService.ICTS;
			try
			{
				// If this throws, m_existingMapping is cleared and the prefilled fields keep their
				// prior values.
				m_existingMapping = cts.getMappingById( mappingId );
				
				IIdentity existingSourceIdentity = m_existingMapping.getSourceUserIdentity();
				m_pageSet.getDirectorIdentityPageBean().prefillFields( existingSourceIdentity );
				
				m_existingTargetIdentity = m_existingMapping.getTargetUserIdentity();
				m_pageSet.getTargetIdentityPageBean().prefillFields( m_existingTargetIdentity );
			}
			catch( CTSException cte )
			{
				m_existingMapping = null;
				if( Log.logger.isLoggable( Level.SEVERE ) )
				{
					if( mappingId != null )
					{
						Log.logger.logp( Level.SEVERE, 
										  this.getClass().getName(), 
										  methodName, 
										  "Unexpected exception trying to get mapping by Id: " + mappingId + ".  Exception is:  ", 
										  cte );
					}
					else
					{
						Log.logger.logp( Level.SEVERE, 
										  this.getClass().getName(), 
										  methodName, 
										  "Unexpected exception trying to get mapping by Id: (no value set).  Exception is:  ", 
										  cte );
					}
				}
			}
		}
	}
	
	/**
      *  Action for "Yes" button on the exit dialog box when user
      *  cancels out of wizard.
      */
	protected String yesAction()
	{
		closeWizard();
		
		return null;
	}
	
	/**
     *  Return true if the current wizard step is the welcome step.
     */
    public boolean isWelcomeStepSelected()
    {
    	// m_currentStep comes from the superclass and must be non-null when this is called.
    	return m_currentStep.equals( m_pageSet.getWelcomePageBean().getPageName() );
    }

    /**
      *  Return true if the current wizard step is the source step.
      */
	 public boolean isSourceStepSelected()
	 {
	 	return m_currentStep.equals( m_pageSet.getDirectorIdentityPageBean().getPageName() );
	 }

	 /**
	  *  Return true if the current wizard step is the target step.
	  */
	 public boolean isTargetStepSelected()
	 {
		return m_currentStep.equals( m_pageSet.getTargetIdentityPageBean().getPageName() );
	 }

	 /**
	  *  Return true if the current wizard step is the summary step.
	  */
	 public boolean isSummaryStepSelected()
	 {
	 	return m_currentStep.equals( m_pageSet.getSummaryPageBean().getPageName() );
	 }
	 
	 /**
	   *  Reset the wizard state and reset the insert data on the target identity page.
	   */
	 public void resetWizard()
	 {
	 	super.resetWizard();
	 	// The target page is reset with the current SAP access info, so reset() must have set
	 	// m_sapAccessInfo for it to be current.
	 	m_pageSet.getTargetIdentityPageBean().reset( m_sapAccessInfo );
	 	if( ! m_pageSet.getWelcomePageBean().isShowWelcomeThisTime() )
	 	{
	 		// When the welcome page is not to be shown this time, the wizard advances past it
	 		// immediately.
	 		nextAction();
	 	}
	 }
	 
	 /**
	   *  Close the wizard portlet
	   */
	 private void closeWizard()
	 {
	     IThreadContext threadCtxt = ThreadContextService.getCurrent();

		 // With no thread context or no navigation GUI service, this silently does nothing.
		 if( threadCtxt != null )
		 {
			final INavGuiService gui = (INavGuiService) threadCtxt.getAttribute( INavGuiService.class.getName() );

			if( gui != null )
			{
				gui.closePage();
			}
		 }
	 }

	 
	/**
	 * 	 This creates the pages for the wizard based on whether or  
	 * 	 we are in edit mode or not.
	 * 
	 *   @param editMode	Flag to indicate whether we are in "edit" mode or not.
	 */
	protected abstract void createPageSet( boolean editMode );
	
	
	/*
	 * 	 Must be implemented by the concrete sub-classes.  Creates the account mapping
	 *   from the given source identity to the given target identity.
	 */
	abstract protected boolean createMapping( IIdentity sourceIdentity, IIdentity targetIdentity );
	
	
	/*
	 * 	 This method will update the target identity of the existing account mapping.
	 *   The source of the mapping is not changed.
	 */
	private boolean updateMapping( IIdentity targetIdentity )
	{
		final String methodName = "updateMapping";
		
		boolean success = false;
	
		ICTS cts = UsmiService.ICTS;
		if( m_existingMapping == null )
		{
			return false;
		}
		String existingMappingId = m_existingMapping.getMappingId();
		
		try
		{
			// The mapping is fetched again rather than reusing m_existingMapping. Only the target
			// is replaced, so the source stays as stored.
			IMapping updatedMapping = cts.getMappingById( existingMappingId );
			updatedMapping.setTargetUserIdentity( targetIdentity );
			cts.updateMapping( existingMappingId, updatedMapping );
			success = true;
		}
		catch( CTSException cte )
		{
			if( Log.logger.isLoggable( Level.SEVERE ) )
			{
				if( existingMappingId != null )
				{
					Log.logger.logp( Level.SEVERE, 
									 this.getClass().getName(), 
									 methodName, 
									 "Unexpected exception trying to update mapping by Id: " + existingMappingId + ".  Exception is:  ", 
									 cte );
				}
				else
				{
					Log.logger.logp( Level.SEVERE, 
								     this.getClass().getName(), 
								     methodName, 
									 "Unexpected exception trying to update mapping by Id: (no value set).  Exception is:  ", 
									 cte );
				}
			}
		}
		
		return success;
	}

	
	/*
	 * 	This method will retrieve the target identity for this account mapping.
	 *  If an identity with the entered user id already exists in the registry, it is
	 *  reused; in edit mode with an unchanged user id but a different password, the
	 *  existing identity is updated with the new password.  Otherwise a new identity
	 *  is created.  Returns null on error.
	 */
	private IIdentity retrieveTargetIdentity()
	{
		final String methodName = "retrieveTargetIdentity";
		
		IIdentity identity = null;
		TargetIdentityPageBean targetIdentityPageBean = m_pageSet.getTargetIdentityPageBean();
				
		String oldFullUserID = null;
		if( m_existingTargetIdentity != null )
		{
			oldFullUserID = m_existingTargetIdentity.getUserPrincipal();		
		}
		
		String newFullUserID            = targetIdentityPageBean.getFullUserID();
		ICredential newPasswordCredential = targetIdentityPageBean.getPasswordCredential( newFullUserID );
		IAuthRegistry newAuthRegistry     = targetIdentityPageBean.getOrCreateAuthRegistry();
		
		//  See if there already exists an identity with the same user id in the authentication registry.
		identity = findIdentityInRegistryWithUserId( newAuthRegistry, newFullUserID );
		if( identity != null )
		{
			ICredential authCredential = identity.getCredential();
			// A credential that is not a password credential is reused without any comparison.
			// newPasswordCredential is assumed to be a PasswordCredential.
			if( authCredential instanceof PasswordCredential )
			{
				// Arrays.equals compares the password contents, not the array references.
				if( ! Arrays.equals( ((PasswordCredential)authCredential).getPassword(), 
									  ((PasswordCredential)newPasswordCredential).getPassword() ) )
				{
					//  If we're in "edit" mode and the user IDs are the same for the target(no change)
					//  but the passwords are different, then update the password for the identity.
					if( m_editMode && newFullUserID.equals( oldFullUserID ) )
					{
						identity.setCredential( newPasswordCredential );
						String identityId = identity.getIdentityId();

						ICTS cts = UsmiService.ICTS;
						try
						{
							// If this update fails, the message is shown and no identity is
							// returned.
							cts.updateIdentity( identityId, identity );
						}
						catch( CTSException ctse )
						{
							identity = null;
							if( Log.logger.isLoggable( Level.SEVERE ) )
							{
								Log.logger.logp( Level.SEVERE, 
										this.getClass().getName(), 
										methodName, 
										"Exception updating password for existing user.  Exception is:  ", 
										ctse );
							}
							ErrorMessageHelper.displayMessage( 
								FacesContext.getCurrentInstance(),
								CredentialStringFetcher.getString(
									"existingUserCannotUpdatePassword",
									NavLocale.current() ) );
						}
					}
					else
					{
						//  An existing user with a different password cannot be reused.
						identity = null;   //  Clear the identity out for the error case here.
						ErrorMessageHelper.displayMessage( 
								FacesContext.getCurrentInstance(),
								CredentialStringFetcher.getString(
									"existingUserDifferentPassword",
									NavLocale.current() ) );
												
						return identity;
					}
				}				
			}
		}
		else
		{
			//  No existing identity so let's go ahead and create a new one.
			try
			{
				ICTS cts = UsmiService.ICTS;
				String identityId = 
					cts.addIdentity( newFullUserID, newPasswordCredential, newAuthRegistry.getRegistryId() );
				identity = cts.getIdentityById( identityId );
			}
			catch( CTSException e )
			{
				if( Log.logger.isLoggable( Level.SEVERE ) )
				{
					Log.logger.logp( Level.SEVERE, 
									 this.getClass().getName(), 
									 methodName, 
									 "Unexpected exception working with identity.  Exception is:  ", 
									 e );
				}
				
				displayErrorMessages( "credentialCreateError" );
			}
		}

		return identity;
	}
	
	
	/*
	 * 	This method will return the identity found in the given authRegistry based on the
	 *  given user name string argument.  If no identity is found to match the given user
	 *  name string, then null is returned from this method.
	 */
	private IIdentity findIdentityInRegistryWithUserId( IAuthRegistry authRegistry, String user )
	{
		IIdentity identity = null;
		// This is a linear scan. The first exact, case-sensitive match on the principal wins. user
		// must be non-null.
		List< IIdentity > authIdentities = authRegistry.getAllIdentities();
		for( final IIdentity authIdentity : authIdentities )
		{
			if( user.equals( authIdentity.getUserPrincipal() ) )
			{
				identity = authIdentity;
				break;
			}
		}
		
		return identity;
	}
	
	
	
	/**
	  *  Display error message based on the input key specified
	  */
	 private void displayErrorMessages( String key )
	 {
		 String resultMsg =
			 CredentialStringFetcher.getString( key, NavLocale.current() );
	
		 // Earlier messages are cleared first, so only this one is shown. This uses the portlet
		 // session, while the other error paths use the FacesContext.
		 ErrorMessageHelper.removeAllMessages( getPortletSession() );
		 ErrorMessageHelper.displayMessage( getPortletSession(), resultMsg );
	 }
	 
	public boolean isEditMode() { return m_editMode; }
	public String getSystemName() { return m_systemName; }
	public String getEndpointGuid() { return m_endpointGuid; }
	public String getEndpointName() { return m_endpointName; }
	public String getSapAccessInfo() { return m_sapAccessInfo; }
}
