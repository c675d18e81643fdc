/*
 * Reads one pre-install provider declaration from a plugin extension element: its id, its class
 * and its positive priority, plus an optional first postInstallProvider child naming a
 * post-install class. The constructor validates everything up front and rejects a bad declaration
 * with one exception. After that, the two getters build provider instances on demand. Sorting
 * configs uses the priority.
 */
package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MetaInstallProviderConfig implements Comparable<MetaInstallProviderConfig>
{

	@FFDC_OMIT
	private IConfigurationElement m_preInstallConfigElement = null;
	@FFDC_OMIT
	private IConfigurationElement m_postInstallConfigElement = null;
	private String m_extensionPointId = null;
	private int m_metaInstallPriority = 0;
	private String postInstallProviderClass = null;

   @FFDC_OMIT
   private static final String CLASS = MetaInstallProviderConfig.class.getName();
   @FFDC_OMIT
   private static final String EXT_ATTR_POSTINNSTALL = "postInstallProvider";
   @FFDC_OMIT
   private static final Logger m_logger = Logger.getLogger(MetaInstallProviderConfig.class.getPackage().getName());
     
   /**
    * Problems are appended into one message rather than thrown one by one, so a single SEVERE log
    * entry lists every defect in the declaration before the exception is raised.
    */
   public MetaInstallProviderConfig(IConfigurationElement  configElement) throws UpdateServiceException {
	  String METHOD = "MetaInstallProviderConfig";
      String errorMessage = "";
      m_preInstallConfigElement = configElement;
      if (m_preInstallConfigElement != null) {
      	m_extensionPointId = m_preInstallConfigElement.getAttribute("id");
			if(isBlank(m_extensionPointId))
			{
	            errorMessage = "Invalid plugin xml for installation provider: ExtensionPointId is null or empty"+UpdateServicesConstants.SERVER_NEWLINE;
			}			
			
         String preInstallProviderClass = m_preInstallConfigElement.getAttribute("class");
         if(isBlank(preInstallProviderClass))
         {
            errorMessage = errorMessage +"Invalid plugin xml for pre install provider: preInstallproviderClass is not defined!"+UpdateServicesConstants.SERVER_NEWLINE;
         }
			
         // A priority must be present and greater than zero. For example, "5" is accepted, while
         // "0" or "-2" add an error.
         String prePriority = m_preInstallConfigElement.getAttribute("priority");
         if(isBlank(prePriority))
         {
            errorMessage = errorMessage +"Invalid plugin xml for preinstallation provider:  preinstallpriority is invalid must be a number greater than 0"+UpdateServicesConstants.SERVER_NEWLINE;
         }
			else
			{
				m_metaInstallPriority = Integer.parseInt(prePriority);
				if(m_metaInstallPriority <= 0)
				{
		            errorMessage = errorMessage +"Invalid plugin xml for preinstallation provider:  meta install priority is invalid, must be a number greater than 0"+UpdateServicesConstants.SERVER_NEWLINE;
				}
			}
			
			// Only the first postInstallProvider child is used and any further ones are ignored.
			// Having no child is allowed and is only logged at FINE.
			IConfigurationElement[] postInstallElements = configElement.getChildren(EXT_ATTR_POSTINNSTALL);
	  		if ( postInstallElements != null && postInstallElements.length > 0 )
	  		{
				m_postInstallConfigElement = postInstallElements[0];
				if(m_postInstallConfigElement != null)
				{
		         postInstallProviderClass = m_postInstallConfigElement.getAttribute("class");
					if(isBlank(postInstallProviderClass))
					{
			            errorMessage = errorMessage +"Invalid plugin xml for postInstallationProvider: class is null or empty"+UpdateServicesConstants.SERVER_NEWLINE;
					}			         
				}
	  		}
	  		else
				 if (m_logger.isLoggable(Level.FINE))
					 m_logger.logp(Level.FINE, CLASS, "MetaInstallProviderConfig","no post provider registered for "+m_extensionPointId);
      }
      else
      {
      	// This is assigned rather than appended because no other checks ran on this path.
      	errorMessage = "Invalid plugin xml for installation provider: configElement is null!" ;
      }

		// The exception carries the extension id as its insert, or "N/A" when no id was read, for
		// example when the config element was null.
		if(!isBlank(errorMessage))
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, errorMessage);
			throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", this.getClass().getClassLoader(), "STATUS_PROVIDER_FAILED", m_extensionPointId!=null?m_extensionPointId:"N/A");
		}
      
   }


   public String getId()
   {
      return m_extensionPointId;         
   }
   
   
   /**
    * Each call creates a new instance from the "class" attribute. A CoreException from the
    * extension registry is passed to the caller.
    */
   public IPreInstallProvider getPreInstallProviderInstance() throws CoreException
   {
      return (IPreInstallProvider) m_preInstallConfigElement.createExecutableExtension("class");
   }	
   
   public IPostInstallProvider getPostInstallProviderInstance() throws CoreException
   {
	   IPostInstallProvider postProv = null;
	   // Returns null when the declaration had no postInstallProvider child, so callers must
	   // handle a missing post-install step.
	   if(m_postInstallConfigElement != null)
	   {
		   postProv = (IPostInstallProvider) m_postInstallConfigElement.createExecutableExtension("class");
	   }
      return postProv;
   }
   
   private static boolean isBlank(String str)
   {
      // A string of only whitespace, such as "  ", counts as blank, the same as null or "".
      return ( str == null || str.trim().length() == 0 ) ? true : false;
   }
   
   /**
    * Sorts in ascending priority, so a config with priority 10 compared with one of 30 yields -20
    * and comes first. Because the constructor only accepts priorities above zero, the subtraction
    * cannot overflow.
    */
   public int compareTo(MetaInstallProviderConfig other)
   {
	   return getPriority() - other.getPriority();
   }

   public int getPriority()
   {
      return m_metaInstallPriority;
   }
}
