/*
 * Holds the English texts for CTS error conditions as string constants. Each value is a readable
 * sentence, not an AVESEC message ID like those in CTSException. A few names match those ID
 * constants, such as MSGID_INVALID_KEYSTORE_FILE. CTSException.getMessage returns only the ID, so
 * these texts do not come from the exception itself. The class has no state and no methods.
 */
package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Message texts for the CTS services.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class CTSMessages {

    /**
     * The password, name and type texts forbid both null and empty values, while the registry ID
     * text speaks only of null.
     */
    public static final String MSGID_INVALID_REG_PASSWORD = "The registry password cannot be null or empty.";

    public static final String MSGID_INVALID_REG_NAME = "The registry name cannot be null or empty.";

    public static final String MSGID_INVALID_REG_TYPE = "The registry type cannot be null or empty.";

    public static final String MSGID_INVALID_REG_ID = "The registry ID cannot be null.";

    /**
     * Used when a lookup by registry ID finds nothing; the identity and mapping lookups have
     * matching texts.
     */
    public static final String MSGID_REG_ID_NOT_FOUND = "The registry with the supplied ID cannot be found.";

    public static final String MSGID_REG_NOT_SAME = "The registry types are not the same.";

    public static final String MSGID_REG_OBJECT_CANNOT_BE_NULL = "The registry object cannot be null.";

    public static final String MSGID_INVALID_IDENTITY_USERPRINCIPAL = "The user principal cannot be null.";

    public static final String MSGID_INVALID_IDENTITY_ID = "The identity ID is invalid.";

    public static final String MSGID_IDENTITY_ID_NOT_FOUND = "The identity with the supplied ID cannot be found.";

    /**
     * States that an identity's authentication registry is fixed once set.
     */
    public static final String MSGID_IDENTITY_REG_CANNOT_BE_UPDATED = "The authentication registry for the identity cannot be updated.";

    public static final String MSGID_IDENTITY_OBJECT_CANNOT_BE_NULL = "The identity object can not be null.";

    public static final String MSGID_TARGETSERVICE_NOT_ASSOCIATED_WITH_REG = "The target service is not associated with an authentication registry.";

    public static final String MSGID_TARGETSERVICE_ALREADY_ASSOCIATED_WITH_SAME_REG_TYPE = "The target service is already associated with that registry type.";

    public static final String MSGID_INVALID_TARGETSERVICE = "The targetService value cannot be null.";

    /**
     * Refers to the security context from which the current user is read.
     */
    public static final String MSGID_UNABLE_TO_RETRIEVE_CURRENT_USER_FROM_CONTEXT = "The current user cannot be fetched from the SecurityContext.";

    public static final String MSGID_INVALID_SOURCE_IDENTITY = "The source identity for mapping cannot be null.";

    public static final String MSGID_INVALID_TARGET_IDENTITY = "The target identity for mapping cannot be null.";

    /**
     * A mapping needs its target identity and the target service to share an authentication
     * registry.
     */
    public static final String MSGID_NO_COMMON_REG = "The target identity and target service do not have a common authentication registry.";

    public static final String MSGID_MAPPING_OBJECT_CANNOT_BE_NULL = "The mapping object cannot be null.";

    public static final String MSGID_MAPPING_ID_NOT_FOUND = "The mapping with the supplied ID cannot be found.";

    /**
     * Unlike the other ID texts, this one rejects the empty string as well as null.
     */
    public static final String MSGID_INVALID_MAPPING_ID = "The mapping id can not be null or empty string. ";

    /**
     * The text names the accepted codes: 0, 1 and 2 for none, MD5 and SHA.
     */
    public static final String MSGID_INVALID_SNMPv3_AUTHENTICATION_PROTOCOL = "The SNMPv3 authentication protocol must be either  0, 1, 2  ( None, MD5 or SHA )";

    /**
     * The text lists the privacy protocol codes 0, 1 and 2 with their names.
     */
    public static final String MSGID_INVALID_SNMPv3_PRIVACRY_PROTOCOL = "The SNMPv3 privacy protocol must be either 0 , 1 ,2 (None, DES or EAS)";

    public static final String MSGID_INVALID_KEYPAIR_FILE = "Invalid keypair file";

    /**
     * Same wording as the substitution X509Credential passes with
     * CTSException.MSGID_INVALID_KEYSTORE_FILE, used for both keystore and certificate file
     * failures.
     */
    public static final String MSGID_INVALID_KEYSTORE_FILE = "Invalid keystore file";
    
	/**
	 * Registry removal is blocked while identities remain, and the text tells the user to remove
	 * them first.
	 */
	public static final String MSGID_REGISTRY_CAN_NOT_BE_REMOVED_HAS_IDENTITIES =  
		"Authentication registry can not be removed.It has Identities associated with it. "
		+ "Remove the Identities first.";
	
	/**
	 * Identity removal is blocked while a mapping still refers to the identity.
	 */
	public static final String MSGID_IDENTITY_CAN_NOT_BE_REMOVED_IS_ASSOCIATED_WITH_MAPPING = 
		"The identity can not be removed. It is associated with a identity mapping";
}
