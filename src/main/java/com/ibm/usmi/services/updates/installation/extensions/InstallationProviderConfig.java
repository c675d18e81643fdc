/*
 * Turns one Eclipse extension configuration element into a validated description of an
 * installation provider, and acts as the factory and facade for the objects that element names.
 * The constructor reads the required attributes and the optional helper classes, plus an optional
 * uninstall child. It collects every problem into one message and throws a single
 * UpdateServiceException if anything is wrong. After that, the getters and matching methods answer
 * which updates, subtypes and endpoints the provider handles. The remaining methods create fresh
 * install or uninstall providers on demand and pass inventory-target and post-processing calls to
 * the optional helpers. The setFake methods replace those objects, and several later calls check
 * them first.
 */
package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Instances exist only for elements that passed validation, because the constructor throws on any
 * defect. The methods below can therefore rely on a non-blank id, type and class name, and on a
 * non-empty subtype list.
 */
@Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of Example Corp\n" +
            "\n" +
            "(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Corp.\n" +
            "\n" +
            "\n")
public class InstallationProviderConfig implements IInstallationProviderConfig
{
  // Id of the extension point used by this install provider
  private String m_extensionPointId = null;
 
  /**
   * Kept after construction because getNewInstallProviderInstance creates each install provider
   * from this element's class attribute on demand, not once up front.
   */
  @FFDC_OMIT
  private IConfigurationElement m_installConfigElement = null;     
  /**
   * The first uninstall child of the install element, or null when there is none; whether it
   * exists decides m_supportsUninstall.
   */
  @FFDC_OMIT  
  private IConfigurationElement m_uninstallConfigElement  = null;
 
  /**
   * Compared with an update's provider type in supportsUpdate; it is required, so it is never
   * blank once the constructor returns.
   */
  private String m_providerType = null;
  // install provider classname
  private String m_installProviderClass = null;
  /**
   * Read from the optionsTask attribute only after validation succeeds; null when the attribute is
   * absent.
   */
  private String m_installOptions = null;
  private String m_uninstallProviderClass = null;
  /**
   * Holds the collectionAction attribute, or "none" when that attribute is missing, so it is never
   * null after construction.
   */
  private String m_collectionAction = null;

  /**
   * Required by the constructor, so a completed instance normally holds one; getLabel still falls
   * back to the id when it is null.
   */
  private ILabelProvider m_labelProvider = null;
  /**
   * Must parse to a positive integer; compareTo orders configs by this value.
   */
  private int m_installPriority = 0;
  // Supports multiple update subtypes
  private List<String> m_providerSubtypes =  null;
  
  @FFDC_OMIT
  private static final Logger m_logger = Logger.getLogger(InstallationProviderConfig.class.getPackage().getName());
  private static final String EXT_ATTR_POST_INSTALL_PROCESSOR_FOR_ALL_UPDATES =  "postInstallProcessorForAllUpdates";

  // Supports uninstall
  private boolean m_supportsUninstall=false;
  
  /**
   * When set through setFakeProvider, it replaces the install provider that the element describes;
   * getNewInstallProviderInstance, getNewUninstallProviderInstance, getProviderClassloader and
   * getInventoryTarget all check it first.
   */
  @FFDC_OMIT
  private IInstallProvider m_fakeProvider = null;
  @FFDC_OMIT
  private IUninstallProvider m_fakeUProvider = null;

  /**
   * Stays 0 unless an uninstall element supplies a priority.
   */
  private int m_uninstallPriority = 0;
  private String m_uninstallOptions = null;

  /**
   * Optional; while null, supportsTarget accepts every endpoint and implementsEndpointFilter
   * returns false.
   */
  private IEndpointFilter m_endpointFilter = null;
  
  private @FFDC_OMIT static final String CLASS = InstallationProviderConfig.class.getName();
  private  @FFDC_OMIT static final String EXT_ATTR_INVENTORY_TARGET_PROVIDER = "inventoryTargetProvider";
  private  @FFDC_OMIT static final String EXT_ATTR_POST_INSTALL_PROCESSOR = "postInstallProcessor";
  private  @FFDC_OMIT static final String EXT_ATTR_POST_UNINSTALL_PROCESSOR = "postUninstallProcessor";
  /**
   * Optional helpers created from the attributes of the same names. Each stays null when its
   * attribute is absent, and the matching method then does nothing or hands back the original
   * target.
   */
  private IInventoryTargetProvider  m_inventoryTargetProvider  = null;
  private IPostInstallProcessor  m_postInstallProcessor  = null;
  private IPostUninstallProcessor m_postUninstallProcessor = null;
  private IPostInstallProcessorForAllUpdates m_postInstallProcessorForAllUpdates;

  /**
   * Validates the element in one pass, appending one line per problem to errorMessage instead of
   * stopping at the first, so one SEVERE log entry and one exception report every defect. For
   * example, an element with no id and a priority of 0 produces two lines, and the exception
   * carries "N/A" as the id.
   */
  public InstallationProviderConfig(IConfigurationElement configElement) throws UpdateServiceException
  {
    String METHOD = "InstallationProviderConfig";
    
    String errorMessage = "";   
    m_installConfigElement = configElement;

    if(m_installConfigElement != null)
    {
      m_extensionPointId = m_installConfigElement.getAttribute("id");
      if(UpdateServicesUtilities.isBlank(m_extensionPointId))
      {
        errorMessage = "Invalid plugin xml for installation provider: ExtensionPointId is null or empty" +
        			   UpdateServicesConstants.SERVER_NEWLINE;
      }
      
      String labelProviderClass  = m_installConfigElement.getAttribute("labelProvider");
      if(UpdateServicesUtilities.isBlank(labelProviderClass))
      {
        // no label provider
       errorMessage = errorMessage +
                      "Invalid plugin xml for installation provider: labelProviderClass is not defined!" + 
                      UpdateServicesConstants.SERVER_NEWLINE ;
      }
      else
      {

        // A failure to instantiate the label provider is logged with its cause and turned into an
        // error line, so the remaining attributes are still checked.
        try
        {

          m_labelProvider = (ILabelProvider) m_installConfigElement.createExecutableExtension("labelProvider");

        }
        catch (CoreException e)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''labelProvider'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, e);
          FfdcLogger.debugp(e, this,CLASS, "InstallationProviderConfig", 181,new Object[]{msg} );          
          errorMessage = errorMessage + "Invalid plugin xml for installation provider: labelProviderClass could not be created" +
                                        UpdateServicesConstants.SERVER_NEWLINE;
        }
      }
      
      
      String endpointFilter = configElement.getAttribute("endpointFilter");
      if (!UpdateServicesUtilities.isBlank(endpointFilter))
      {
        try
        {
          // The result is held as Object and tested with instanceof, so a class of the wrong type
          // becomes an error line instead of a ClassCastException.
          Object filter = configElement.createExecutableExtension("endpointFilter");
          if (filter instanceof IEndpointFilter)
          {
            m_endpointFilter = (IEndpointFilter)filter;
          }
          else
          {
            errorMessage = errorMessage
                + "Invalid plugin xml for installation provider: endpointFilter class" +
                " does not implement " +IEndpointFilter.class.getName() + "." +
                UpdateServicesConstants.SERVER_NEWLINE;
          }
        }
        catch (CoreException ex)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''endpointFilter'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
          FfdcLogger.debugp(ex, this,CLASS, "InstallationProviderConfig", 209,new Object[]{msg} );                    
          errorMessage = errorMessage
              + "Invalid plugin xml for Installation provider: endpointFilter could not be created."
              + UpdateServicesConstants.SERVER_NEWLINE;
        }
      }
      
      

      // Only the presence of the class name is checked here; the install provider itself is
      // created later, on each call to getNewInstallProviderInstance.
      m_installProviderClass  = m_installConfigElement.getAttribute("class");
      if(UpdateServicesUtilities.isBlank(m_installProviderClass))
      {
        errorMessage = errorMessage + "Invalid plugin xml for installation provider: Class is null or empty" + 
                        UpdateServicesConstants.SERVER_NEWLINE;
      }
      
      m_providerType  = m_installConfigElement.getAttribute("providerType");
      if(UpdateServicesUtilities.isBlank(m_providerType))
      {
        errorMessage = errorMessage + "Invalid plugin xml for installation provider: providerType is null or empty" + 
                        UpdateServicesConstants.SERVER_NEWLINE;
      }

      // Required and must be positive: "3" gives priority 3, while "0" or "-1" is parsed and
      // stored but also adds an error line.
      String installPriority = m_installConfigElement.getAttribute("priority");
      if(UpdateServicesUtilities.isBlank(installPriority))
      {
        errorMessage = errorMessage + "Invalid plugin xml for installation provider:  installpriority is invalid must be a number greater than 0" + 
                       UpdateServicesConstants.SERVER_NEWLINE;        
      }
      else
      {
        m_installPriority = Integer.parseInt(installPriority);
        if(m_installPriority <=0)
        {
         errorMessage = errorMessage + "Invalid plugin xml for installation provider:  installpriority is invalid, must be a number greater than 0" + 
                         UpdateServicesConstants.SERVER_NEWLINE; 
         
        }
      }
      String subtype = m_installConfigElement.getAttribute("providerSubtype");
      if (!UpdateServicesUtilities.isBlank(subtype))
      {
        // Splits on each run of commas together with the whitespace around them, so "A, B,,C"
        // yields A, B and C. Arrays.asList gives a fixed-size list backed by the split array.
        m_providerSubtypes = java.util.Arrays.asList(subtype.split("\\s*,+\\s*,*\\s*"));
        
      }
      // Reached with a null list when the providerSubtype attribute is absent or blank. At least one
      // subtype is required.
      if (m_providerSubtypes == null || m_providerSubtypes.isEmpty())
      {
        // A value made only of commas, such as ",", splits into an empty array because trailing
        // empty strings are dropped, so it is also reported here.
        errorMessage = errorMessage + "Invalid plugin xml for installation provider: providerSubtype is null, empty or malformed" +
                       UpdateServicesConstants.SERVER_NEWLINE;
      }
      
      // Presence is tested with != null rather than isBlank, so even an empty attribute value
      // triggers an attempt to instantiate, and any failure becomes an error line.
      if (m_installConfigElement.getAttribute(EXT_ATTR_INVENTORY_TARGET_PROVIDER) != null)
      {
        try
        {
  

          // The cast sits inside the try, so a class that does not implement the interface is
          // caught as ClassCastException below and reported by interface name.
          m_inventoryTargetProvider = (IInventoryTargetProvider) m_installConfigElement.createExecutableExtension(EXT_ATTR_INVENTORY_TARGET_PROVIDER);

        }
        catch (CoreException ex)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''inventoryTargetProvider'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
          FfdcLogger.debugp(ex, this,CLASS, "InstallationProviderConfig", 269,new Object[]{msg} );                              
          errorMessage = errorMessage + "Invalid plugin xml for installation provider: "+EXT_ATTR_INVENTORY_TARGET_PROVIDER+" class could not be instantiated.";
        }
        catch(ClassCastException ex)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''inventoryTargetProvider'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
          FfdcLogger.debugp(ex, this,CLASS, "InstallationProviderConfig",282,new Object[]{msg} );                              
          errorMessage = errorMessage + "Invalid plugin xml for installation provider: " +
                                        	EXT_ATTR_INVENTORY_TARGET_PROVIDER + " class does not implement: "+IInventoryTargetProvider.class.getName();
        }
      }
      
      
      // Same pattern as the inventory target provider: the helper is optional, but if it is named
      // it must be creatable and of the right type.
      if (m_installConfigElement.getAttribute(EXT_ATTR_POST_INSTALL_PROCESSOR) != null)
      {
        try
        {
  

          m_postInstallProcessor = (IPostInstallProcessor) m_installConfigElement.createExecutableExtension(EXT_ATTR_POST_INSTALL_PROCESSOR);

        }
        catch (CoreException ex)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''postInstallProcessor'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
          FfdcLogger.debugp(ex, this, CLASS, "InstallationProviderConfig", 303,new Object[]{msg} );                                        
          errorMessage = errorMessage + "Invalid plugin xml for installation provider: "+EXT_ATTR_POST_INSTALL_PROCESSOR+" class could not be instantiated.";
        }
        catch(ClassCastException ex)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''postInstallProcessor'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
          FfdcLogger.debugp(ex, this, CLASS, "InstallationProviderConfig", 316,new Object[]{msg} );                                        
          errorMessage = errorMessage + "Invalid plugin xml for installation provider: " +
                                        	EXT_ATTR_POST_INSTALL_PROCESSOR + " class does not implement: "+IPostInstallProcessor.class.getName();
        }
        
       
      }
      // Kept apart from the per-update processor; it is invoked only through
      // performPostInstallProcessingForAllUpdates.
      if (m_installConfigElement.getAttribute(EXT_ATTR_POST_INSTALL_PROCESSOR_FOR_ALL_UPDATES) != null)
      {
        try
        {
          
          m_postInstallProcessorForAllUpdates = (IPostInstallProcessorForAllUpdates) m_installConfigElement.createExecutableExtension(EXT_ATTR_POST_INSTALL_PROCESSOR_FOR_ALL_UPDATES);
          
        }
        catch (CoreException ex)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''postInstallProcessorForAllUpdates'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
          FfdcLogger.debugp(ex, this, CLASS, "InstallationProviderConfig", 332,new Object[]{msg} );                                        
          errorMessage = errorMessage + "Invalid plugin xml for installation provider: "+EXT_ATTR_POST_INSTALL_PROCESSOR_FOR_ALL_UPDATES+" class could not be instantiated.";
        }
        catch(ClassCastException ex)
        {
          String msg = "An error occurred while creating exectuable extension for attribute ''postInstallProcessorForAllUpdates'' on extension: " + configElement;
          m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
          FfdcLogger.debugp(ex, this, CLASS, "InstallationProviderConfig", 332,new Object[]{msg} );                                        
          errorMessage = errorMessage + "Invalid plugin xml for installation provider: " +
          EXT_ATTR_POST_INSTALL_PROCESSOR_FOR_ALL_UPDATES + " class does not implement: "+IPostInstallProcessorForAllUpdates.class.getName();
        }
        
        
      }
      
      /**
       * Process the uninstall section for the extension point.
       * All errors found here are appended to the error message.
       */
      IConfigurationElement[] uninstallElements = configElement.getChildren("uninstall");
      // Only the first uninstall child is used; any further children are ignored.
      if(uninstallElements != null && uninstallElements.length > 0)
      {
        m_uninstallConfigElement = uninstallElements[0];
        
        if(m_uninstallConfigElement !=null)
        {
          // Set as soon as the element exists, even if its class or priority later proves invalid,
          // because any such error makes the constructor throw before the flag can be observed.
          m_supportsUninstall = true;
          m_uninstallProviderClass = m_uninstallConfigElement.getAttribute("class");;
          if(UpdateServicesUtilities.isBlank(m_uninstallProviderClass))
          {
            errorMessage = errorMessage + "Invalid plugin xml for uninstallation provider: class is null or empty" +
            		       UpdateServicesConstants.SERVER_NEWLINE;
          }
          
          // Required whenever an uninstall element exists. On a completed instance, the uninstall
          // priority is therefore positive when supportsUninstall is true and 0 otherwise.
          String uninstallPriority = m_uninstallConfigElement.getAttribute("priority");
          if(!UpdateServicesUtilities.isBlank(uninstallPriority))
          {
            m_uninstallPriority = Integer.parseInt(uninstallPriority);
            if(m_uninstallPriority <=0)
            {
             errorMessage = errorMessage + "Invalid plugin xml for installation provider:  uninstall priority is invalid; must be a number greater than 0" + 
                            UpdateServicesConstants.SERVER_NEWLINE;          
            }
          }
          else 
          {
            errorMessage = errorMessage + "Invalid plugin xml for installation provider:  uninstall priority is required." + 
            UpdateServicesConstants.SERVER_NEWLINE;  
          }
          if (m_uninstallConfigElement.getAttribute(EXT_ATTR_POST_UNINSTALL_PROCESSOR) != null)
          {
            try
            {

              // Created from the uninstall child rather than the install element, so this
              // attribute must appear on the uninstall child.
              m_postUninstallProcessor = (IPostUninstallProcessor) m_uninstallConfigElement.createExecutableExtension(EXT_ATTR_POST_UNINSTALL_PROCESSOR);

            }
            catch (CoreException ex)
            {
              String msg = "An error occurred while creating exectuable extension for attribute ''postUninstallProcessor'' on extension: " + configElement;
              m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
              FfdcLogger.debugp(ex, this, CLASS, "InstallationProviderConfig", 368,new Object[]{msg} ); 
              errorMessage = errorMessage + "Invalid plugin xml for installation provider: "+EXT_ATTR_POST_UNINSTALL_PROCESSOR+" class could not be instantiated.";
            }
            catch(ClassCastException ex)
            {
              String msg = "An error occurred while creating exectuable extension for attribute ''postUninstallProcessor'' on extension: " + configElement;
              m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", msg, ex);
              FfdcLogger.debugp(ex, this, CLASS, "InstallationProviderConfig", 381,new Object[]{msg} ); 
              errorMessage = errorMessage 
                            + "Invalid plugin xml for installation provider: " + EXT_ATTR_POST_UNINSTALL_PROCESSOR
                            + " class does not implement: " + IPostUninstallProcessor.class.getName();
            }
          }
        }
      }
    }
    else
    {
        // With no element nothing else can be read, so this message stands alone and goes straight
        // to the throw below.
        errorMessage = "Invalid plugin xml for installation provider: configElement is null!";  
    }    
    
    
    // Any accumulated text means failure. The full message goes only to the log, while the
    // exception carries a resource key and the id, or "N/A" when the id attribute was missing.
    if(!UpdateServicesUtilities.isBlank(errorMessage))
    {
      m_logger.logp(Level.SEVERE, CLASS, "InstallationProviderConfig", errorMessage);
      throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
          this.getClass().getClassLoader(), "STATUS_PROVIDER_FAILED", (m_extensionPointId != null) ? m_extensionPointId: "N/A"); 
     
    }
    
    /**
     * Set optional attributes only after ensuring configElement != null and
     * catching exceptions in case the plugin.xml is bad.
     */
    m_installOptions = m_installConfigElement.getAttribute("optionsTask");
    // m_uninstallConfigElement is non-null whenever this flag is set, so this read cannot
    // dereference null.
    if (m_supportsUninstall)
    {  
      m_uninstallOptions =  m_uninstallConfigElement.getAttribute("optionsTask");
    }

    m_collectionAction = m_installConfigElement.getAttribute("collectionAction");
    if (m_collectionAction == null)
    { 
      // Gives callers a fixed value to compare against instead of null when no collection action
      // is configured.
      m_collectionAction = "none";
    }

  }

  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig#
   * getId()
   */
  public String getId()
  {
    return m_extensionPointId;
  }


  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #supportsUninstall()
   */
  public boolean supportsUninstall()
  {
    return m_supportsUninstall;
  }


  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #supportsUpdate(com.ibm.usmi.services.updates.common.IManageableUpdate)
   */
  public boolean supportsUpdate(IManageableUpdate update)
  {
    // Both the subtype and the type must match. For example, an update of subtype "B" matches a
    // config built from "A, B" only if its provider type also equals this config's type.
    return supportsProviderSubtype(update.getProviderSubtype())
    		&& update.getProviderType().equals(this.getProviderType());

  }
  
  
  public boolean supportsProviderSubtype(String providerSubtype)
  {
    // Exact, case-sensitive match against the split values, so "B" matches a list built from "A,
    // B" but "b" does not.
    return m_providerSubtypes.contains(providerSubtype);
  }
  
  /**
   * Returns the provider subtypes supported by this installation provider.
   */
  public List<String> getProviderSubtypes()
  {
	  // Returns the fixed-size list built in the constructor, so callers cannot add or remove
	  // entries.
	  return m_providerSubtypes;
  }

  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getProviderType()
   */
  public String getProviderType()
  {
    return m_providerType;
  }


  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getLabel(java.util.Locale)
   */
  public String getLabel(Locale locale)
  {
    //  If we don't get back a label, return the provider ID instead
    return m_labelProvider != null ? m_labelProvider.getLabel(locale) : getId();
  }

  public String getInstallProviderClassName()
  {
    return m_installProviderClass;
  }


  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getNewInstallProviderInstance()
   */
  public IInstallProvider getNewInstallProviderInstance()
      throws CoreException
  {

    // Without a fake, each call instantiates a new provider from the class attribute, so callers
    // never share an instance; with a fake set, the same object is returned every time.
    if (m_fakeProvider == null)
    {
      return (IInstallProvider) m_installConfigElement.createExecutableExtension("class");
    }

    return m_fakeProvider;
  }


  public String getUninstallProviderClassName()
  {
    return m_uninstallProviderClass;
  }

  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getNewUninstallProviderInstance()
   */
  public IUninstallProvider getNewUninstallProviderInstance()
      throws CoreException
  {
    // Returns null and logs at INFO when no uninstall element was configured, so callers must
    // check supportsUninstall or handle null.
    if (m_supportsUninstall)
    {
      // A new uninstall provider is created per call only while m_fakeProvider is unset; otherwise
      // the value given to setFakeUninstallProvider is returned, which is null if none was given.
      if (m_fakeProvider == null && m_uninstallConfigElement != null)
      {
        IUninstallProvider instProvider = 
          (IUninstallProvider) m_uninstallConfigElement.createExecutableExtension("class");

        return instProvider;
      }

      return m_fakeUProvider;
    }
    m_logger.logp(Level.INFO, CLASS, "getNewUninstallProviderInstance", 
                  "Provider ''{0}'' does not support uninstall.",
                  m_extensionPointId);
    return null;
  }


  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getInstallOptionsTaskId()
   */
  public String getInstallOptionsTaskId()
  {
    return m_installOptions;
  }

  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getUninstallOptionsTaskId()
   */
  public String getUninstallOptionsTaskId()
  {
    return m_uninstallOptions;
  }


  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getInstallPriority()
   */
  public int getInstallPriority()
  {
    return m_installPriority;
  }


  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getUninstallPriority()
   */
  public int getUninstallPriority()
  {
    return m_uninstallPriority;
  }



  /** 
   * @see
   * com.ibm.usmi.services.updates.installation.IInstallationProviderConfig
   * #getProviderClassloader()
   */
  public ClassLoader getProviderClassloader()
  {
  	final String METHOD = "getProviderClassLoader";  	
  	try
  	{
  		// Gets the loader by creating a full provider instance, which costs one instantiation per
  		// call; with a fake provider set, the fake's own loader is returned instead.
  		return getNewInstallProviderInstance().getClass().getClassLoader();
  	}
  	catch (CoreException e)
  	{
  		// The failure is logged by class name and the method falls through to return null.
  		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to obtain classloader because class ''{0}'' cannot be created.", getInstallProviderClassName());
  	}
    return null;
  }  

  public boolean equals(Object o)
  {
    // Identity is the extension id alone, matching hashCode, so two configs with the same id are
    // equal whatever their other attributes.
    if (  o == null                                    ||
          (!(o instanceof InstallationProviderConfig)) ||
          (!((InstallationProviderConfig) o).getId().equals(this.getId())))
    {
      return false;
    }

    return true;

  }

  public int hashCode()
  {
    return getId().hashCode();
  }
  
  /**
   * Once this is set, getNewInstallProviderInstance returns this object. getInventoryTarget also
   * casts it to IInventoryTargetProvider and stores it as the inventory target provider.
   */
  public void setFakeProvider(IInstallProvider provider)
  {
    m_fakeProvider = provider;
  }
  
  /**
   * Replaces any filter built from the endpointFilter attribute; passing null makes supportsTarget
   * accept every endpoint and implementsEndpointFilter return false.
   */
  public void setFakeEndpointFilter(IEndpointFilter endpointFilter)
  {
    m_endpointFilter = endpointFilter;
  }

  /**
   * Returned by getNewUninstallProviderInstance whenever an uninstall element exists and a fake
   * install provider is also set.
   */
  public void setFakeUninstallProvider(IUninstallProvider uprovider)
  {
    m_fakeUProvider = uprovider;
  }

  public int compareTo(IInstallationProviderConfig o)
  {
    // Ascending by install priority: priorities 2 and 5 give 2 - 5 = -3, so the config with
    // priority 2 sorts first.
    return this.getInstallPriority() - o.getInstallPriority();
  }
  
  public String getCollectionAction()
  {
    return m_collectionAction;
  }

  public IManageableElement getInventoryTarget(IManageableElement originalTarget)
  {
    final String METHOD  = "getInventoryTarget";
    
    if (m_logger.isLoggable(Level.FINER))
    {   
      m_logger.entering(CLASS, "getInventoryTarget", UpdateServicesUtilities.getDisplayName(originalTarget));
    }
    
    // A set fake provider overwrites m_inventoryTargetProvider for good, so later calls to
    // getInventoryTargets also use it.
    if (m_fakeProvider != null)
    {
      m_inventoryTargetProvider  = (IInventoryTargetProvider) m_fakeProvider;
      if (m_logger.isLoggable(Level.FINE))
      {
        m_logger.logp(Level.FINE, CLASS, "getInventoryTarget", "fake provider is not null using it as the inventory provider");
      }
    }
    // Falls back to the original target when there is no provider or when the provider throws.
    IManageableElement target  =  originalTarget;
    if (m_inventoryTargetProvider != null)
    {
      try
      {
        target =  m_inventoryTargetProvider.getInventoryTarget(originalTarget);

      }
      catch (Exception  ex)
      {
          // The exception is logged but not rethrown, leaving target equal to originalTarget.
          m_logger.logp(Level.SEVERE, CLASS, "getInventoryTarget", 
              "An error occurred while getting inventory target for {0} ''{1}'' from provider: {2}", new String[]{originalTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(originalTarget), getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)});
        m_logger.logp(Level.SEVERE, CLASS, "getInventoryTarget", 
            ex.getMessage(), ex);
        
      }
    }
    if (m_logger.isLoggable(Level.FINER))
    {   
      m_logger.exiting(CLASS, "getInventoryTarget", UpdateServicesUtilities.getDisplayName(target));
    }
    return target;
  }
  public List<IManageableElement> getInventoryTargets(IManageableElement originalTarget)
  {
    final String METHOD  = "getInventoryTargets";
    
    if (m_logger.isLoggable(Level.FINER))
    {   
      m_logger.entering(CLASS, "getInventoryTargets", UpdateServicesUtilities.getDisplayName(originalTarget));
    }
    
    // Starts empty, so with no provider, or when the provider throws, the caller receives an empty
    // list rather than null.
    List<IManageableElement> targets  =  new ArrayList<IManageableElement>();
    if (m_inventoryTargetProvider != null)
    {
      try
      {
        // Providers that also implement IInventoryTargetsProvider may return several targets;
        // plain providers yield a one-element list holding whatever getInventoryTarget returns.
        if (m_inventoryTargetProvider instanceof IInventoryTargetsProvider)
        {
          targets =  ((IInventoryTargetsProvider)m_inventoryTargetProvider).getInventoryTargets(originalTarget);
          if (m_logger.isLoggable(Level.FINE))
          {
            m_logger.logp(Level.FINE, CLASS, "getInventoryTargets", "provider implments IInventoryTargetsProvider" +
            		"  potential toreturn multiple targets");
          }
        }
        else
        {
          targets.add(m_inventoryTargetProvider.getInventoryTarget(originalTarget));
          
        }

      }
      catch (Exception  ex)
      {
          m_logger.logp(Level.SEVERE, CLASS, "getInventoryTargets", 
              "An error occurred while getting inventory target for {0} ''{1}'' from provider: {2}", new String[]{originalTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(originalTarget), getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)});
        m_logger.logp(Level.SEVERE, CLASS, "getInventoryTargets", 
            ex.getMessage(), ex);
        
      }
    }
    if (m_logger.isLoggable(Level.FINER))
    {   
      m_logger.exiting(CLASS, "getInventoryTargets", UpdateServicesUtilities.getDisplayName(originalTarget));
    }
    return targets;
  }

@Override
public void performPostProcessingForInstall(IInstallationProviderRequestInspector request,
		IInstallationProviderStatus status)
{
	// With no processor configured this does nothing; exceptions from the processor are logged
	// with the provider's label and not rethrown, so the caller's install flow continues.
	if (m_postInstallProcessor != null)
	{
		try
		{
			m_postInstallProcessor.performPostProcessingForInstall(request, status);
		}
		catch (Exception ex)
		{
			m_logger.logp(Level.SEVERE, CLASS, "performPostProcessingForInstall", "An error occurred during post-install processing for provider: " + getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), ex);
		}
	}

}
@Override
public void performPostProcessingForUninstall(IInstallationProviderRequestInspector request,
		IInstallationProviderStatus status)
{
	// Mirrors the post-install path: this is a no-op without a processor, and any exception is
	// logged and swallowed.
	if (m_postUninstallProcessor != null)
	{
		try
		{
			m_postUninstallProcessor.performPostProcessingForUninstall(request, status);
		}
		catch (Exception ex)
		{
			m_logger.logp(Level.SEVERE, CLASS, "performPostProcessingForUninstall", "An error occurred during post-uninstall processing for provider: " + getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), ex);
		}
	}
}
/* (non-Javadoc)
 * @see com.ibm.usmi.services.updates.installation.IInstallationProviderConfig#supportsTarget(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
 */
@Override
public boolean supportsTarget(IManageableComponent endpoint)
{
  final String METHOD = "supportsTarget";
  
  if (m_logger.isLoggable(Level.FINER))
  {   
    m_logger.entering(CLASS, "supportsTarget", UpdateServicesUtilities.getDisplayName(endpoint));
  }
  if (m_logger.isLoggable(Level.FINEST))
  { 
    m_logger.logp(Level.FINEST, CLASS, "supportsTarget",
        "Checking if install provider ''{0}'' supports target: {1}", new Object[]{getId(), endpoint});
  }
  
  // Defaults to true, so a provider without an endpoint filter accepts every endpoint.
  boolean result  =  true;
  if (m_endpointFilter != null)
  {
    result = m_endpointFilter.accept(endpoint);
  }
  // Unlike the guarded entering call above, exiting is called on every path, with the boolean
  // result.
  m_logger.exiting(CLASS, "supportsTarget", result);
  return result;
}
@Override
public boolean implementsEndpointFilter() {
	// True only when a filter was created from the endpointFilter attribute or set through
	// setFakeEndpointFilter with a non-null value.
	if (m_endpointFilter != null)
		return true;
	return false;
}

public String toString() 
{
	// Returns the extension id, the same value that equals and hashCode use.
	return getId();
}
@Override
public void performPostInstallProcessingForAllUpdates(
		IInstallationProviderRequestInspector request,
		IInstallationProviderStatus status) {
	final String METHOD = "performPostInstallProcessingForAllUpdates";
	// Runs once for a whole request rather than per update; without a processor this does nothing,
	// and any exception is logged with the provider's label and not rethrown.
	if (m_postInstallProcessorForAllUpdates != null)
	{
		try
		{
			m_postInstallProcessorForAllUpdates.performPostInstallProcessingForAllUpdates(request, status);
		}
		catch (Exception ex)
		{
			m_logger.logp(Level.SEVERE, CLASS, "performPostInstallProcessingForAllUpdates", "An error occurred during post-install processing on all updates for provider: " + getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), ex);
		}
	}
	
}
  

}
