package com.ibm.usmi.services.updates.acquisition.eccbase;

import java.util.HashSet;
import java.util.Set;

/**
 * Shared names and values for the ECC base acquisition provider. Everything here is static, and
 * only the key set below is filled at run time.
 */
public class ECCBaseConstants 
{
   /**
    * One of the possible values received from the orderSeverity element.
    */
   public static final String ECC_ORDER_VALUE_SEVERITY_CRITICAL = "Critical";

   /**
    * Further possible values of the orderSeverity element, alongside the critical value above.
    * These are literal texts including spaces and the hyphen.
    */
   public static final String ECC_ORDER_VALUE_SEVERITY_SUGGESTED = "Suggested";

   public static final String ECC_ORDER_VALUE_SEVERITY_NONCRITICAL = "Non-Critical";

   public static final String ECC_ORDER_VALUE_SEVERITY_INITIALRELEASE = "Initial Release";


   /**
    * Defines a message string prefix used in message string keys.
    */
   public static final String ECC_MSG_STR_CONN_PREFIX = "Conn.";

   /**
    * This definition is the string value passed in the category attribute for a list of fixes 
    * provided by ECC to indicate that all updates were requested. 
    */
   public static final String ECC_UPDATEIDS_ALL = "all";

   /**
    * Defines a parameter name that is used to obtain input data from the ResourceDefinition element.
    */
   public static final String EXT_PARAM_NAME_PRODUCT = "product";
   /**
    * Defines a parameter name that is used to obtain input data from the ResourceDefinition element.
    */
   public static final String EXT_PARAM_NAME_VERSION = "version";

   /**
    * Defines a parameter name that is used to obtain input data from the ResourceDefinition element.
    */
   public static final String EXT_PARAM_NAME_UOCPROVIDER = "uocProvider";

   /**
    * Defines a parameter name that is used to obtain input data from the ResourceDefinition
    * element for the document's UOCdataURL.
    */
   public static final String EXT_PARAM_NAME_UOCDATAPROVIDER = "uocDataProvider";
   
   /**
    * Defines a parameter name that is used to obtain input data from the ResourceDefinition element.
    */
   public static final String EXT_PARAM_NAME_UPDATEPACKAGEFILTER = "updatePackageFilter";

   /**
    * Defines a parameter name that is used to obtain input data from the ResourceDefinition element.
    */
   public static final String EXT_PARAM_NAME_ECCFIXIDTOUSMIUPDATEIDMAPPER = "eccFixIdToUsmiUpdateIdMapper";
   
   /**
    * Defines the KEY string used to index "work space" data kept on behalf of acquisition provider
    * components. 
    */
   public final static String ECCBASE_WORKSPACE_DATAOBJECT_KEY = "ECCAcquisitionProviderData";
   
   /**
    * Defines the extension point identifier for eccbase documents.
    */
   public final static String ECCBASE_EXTENSION_POINT_ID = 
      "com.ibm.usmi.services.updates.acquisition.eccbase.eccbase"; //$NON-NLS-1$
   
   /**
    * Name of the property used to override the secure retrieval of 
    * possibly sensitive information.
    */
   public final static String EXT_RETRIEVESECURILYOVERRIDE = "retrieveSecurelyOverride";

   /**
    * Name of the property used to override the secure storing of 
    * possibly sensitive information.
    */
   public final static String EXT_STORESECURILYOVERRIDE = "storeSecurelyOverride";

   /**
    * Wildcard character used in key strings.
    */
   public static final String KEY_WILDCARD = "*";

   /**
    * Platform extension data keys known to this provider.
    */
   public final static Set<String> ECC_PLATFORMEXTENSION_KEYS = new HashSet<String>(); 

   /** 
    * A constant string that can be safely used as a masking string when there is no security 
    * credential identified with a particular user entry.
    */
   public final static String PASSWORD_NA = "NA"; 

   /**
    * The set is filled once when the class is loaded. The field is final, but the HashSet itself
    * stays modifiable by any caller.
    */
   static 
   {
       ECC_PLATFORMEXTENSION_KEYS.add("SAS");
       ECC_PLATFORMEXTENSION_KEYS.add("PROFILE_URIS_LENGTH");
       // This entry ends with the KEY_WILDCARD character. A plain contains() on the set matches it
       // only for this exact text, not for keys that share the prefix.
       ECC_PLATFORMEXTENSION_KEYS.add("PROFILE_URI_*");
   }
}
