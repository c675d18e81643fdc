package com.ibm.usmi.services.updates.acquisition.eccbase;

import com.ibm.usmi.services.updates.common.UpdateServiceRCException;

/**
 * <p>
 * Title: ecc update service exception
 * 
 */
public final class EccUpdateServiceException extends UpdateServiceRCException {
	// BEGIN static declarations 

	/** For serialization */
	private static final long serialVersionUID = -2008018012800011977L;
	
	/** Fully qualified name of the class for logging. */
	static final String CLASS = EccUpdateServiceException.class.getName();

	
	// END Static declarations
	
	// BEGIN Class Data Members

	protected Integer m_eccMessageId = null;
	/**
	 * Both forms of the ECC message id are stored as given, and either may be null. They are kept
	 * separately from the superclass message key.
	 */
	protected String  m_eccMessageIdStr = null;

	// END Class Data Members
	
	// BEGIN Constructors 


   /**
     * Constructor with a message bundle and message key.
	 * @param bundleName the bundle name
	 * @param loader the loader
	 * @param eccMessageId the ECC specific message id integer
	 * @param eccMessageIdStr the ECC specific message id string
	 * @param messageKey the message key
	 * @param params the message parameters
	 */
	public EccUpdateServiceException(String bundleName, ClassLoader loader, Integer eccMessageId, String eccMessageIdStr, 
			String messageKey, String... params) {
		// All four constructors pass the same fixed value 110 to the superclass, whatever ECC id
		// is given.
		super(bundleName, loader, messageKey, 110, params);
		m_eccMessageId = eccMessageId;
		m_eccMessageIdStr = eccMessageIdStr;
	}

   /**
     * Constructor with a message bundle, message key and nested exception.
	 * @param bundleName the bundle name
	 * @param loader the loader
	 * @param eccMessageId the ECC specific message id integer
	 * @param eccMessageIdStr the ECC specific message id string
	 * @param messageKey the message key
	 * @param t the nested exception
	 * @param params the message parameters
	 */
	public EccUpdateServiceException(String bundleName, ClassLoader loader, Integer eccMessageId, String eccMessageIdStr, 
			String messageKey, Throwable t, String... params) {
		// The nested Throwable comes before the message parameters because a varargs parameter has
		// to come last.
		super(bundleName, loader, messageKey, t, 110, params);
		m_eccMessageId = eccMessageId;
		m_eccMessageIdStr = eccMessageIdStr;
	}



   /**
    * Constructor with a message key.
    * @param eccMessageId the ECC specific message id integer
    * @param eccMessageIdStr the ECC specific message id string
    * @param messageKey the message key
    * @param params the message parameters
    */
   public EccUpdateServiceException(Integer eccMessageId, String eccMessageIdStr, String messageKey, String... params) 
   {
	   // Without a bundle name or loader, resolving the message key is left to the superclass
	   // defaults.
	   super(messageKey, 110, params);
	   m_eccMessageId = eccMessageId;
	   m_eccMessageIdStr = eccMessageIdStr;
   }

   /**
    * Constructor with a message key and nested exception.
    * @param eccMessageId the ECC specific message id integer
    * @param eccMessageIdStr the ECC specific message id string
    * @param messageKey the message key
    * @param e the nested exception
    * @param params the message parameters
    */
   public EccUpdateServiceException(Integer eccMessageId, String eccMessageIdStr, String messageKey, Throwable e, String... params) 
   {
	   super(messageKey, e, 110, params);
	   m_eccMessageId = eccMessageId;
	   m_eccMessageIdStr = eccMessageIdStr;
   }

   // END Constructors 
   
   // BEGIN Accessor methods 

   /** Returns the ECC-specific message ID Integer value for this exception. */
   public Integer getEccMessageId()
   {
	   // May be null, because the constructors accept a null id.
	   return m_eccMessageId;
   }

   /** Returns the ECC-specific message ID String value for this exception. */
   public String getEccMessageIdStr()
   {
	   return m_eccMessageIdStr;
   }

   // END Accessor methods
}
