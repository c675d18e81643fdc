package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * A fixed set of message keys. The private constructor means the constants below are the only
 * instances the code creates. A deserialized copy is a separate object, so compare messages by
 * getMessageId rather than by reference.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")


public class JPAServicesMessage implements Serializable{
	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 3497283198417937633L;
	/**
	 * The key into JPAServicesMessageBundle. Each constant needs a matching row there, or text
	 * lookup throws MissingResourceException.
	 */
	private String messageId;
  
	/**
	 * Generic failure: {0}
	 */
	public static final JPAServicesMessage GENERIC_FAILED = new JPAServicesMessage("ResourceCaching.GenericFailed");
	
	/**
	 * ResourceId of {0} not valid.
	 */
	public static final JPAServicesMessage RESOURCEID_NOTVALID = new JPAServicesMessage("ResourceCaching.ResourceIdNotValid");
  
	/**
	 * Method {0} not supported by class {1}.
	 */
	public static final JPAServicesMessage METHOD_NOTSUPPORTED = new JPAServicesMessage("ResourceCaching.MethodNotSupported");
  
	/**
	 * Method {0} currently is not valid on object of class {1}.
	 */
	public static final JPAServicesMessage METHOD_NOTVALID = new JPAServicesMessage("ResourceCaching.MethodNotValid");
	
	/**
	 * A security error occurred while accessing method {0} on class {1}.
	 */
	public static final JPAServicesMessage METHOD_NOACCESS = new JPAServicesMessage("ResourceCaching.MethodNoAccess"); 
	
	/**
	 * Method {0} on class {1} could not be completed successfully.
	 */
	public static final JPAServicesMessage METHOD_INVOKEFAIL = new JPAServicesMessage("ResourceCaching.MethodInvokeFailed");
	
	/**
	 * Parameter number {0} with value of {1} on method {2} of class {3} is not valid.
	 */
	public static final JPAServicesMessage METHOD_ILLEGAL_PARM = new JPAServicesMessage("ResourceCaching.MethodIllegalParm");
	
	/**
	 * Cannot retrieve value for {0}.
	 */
	public static final JPAServicesMessage VALUE_NOTFOUND = new JPAServicesMessage("ResourceCaching.ValueNotFound");
	
	/**
	 * Parameter {0} contained a null value when a non-null value was expected.
	 */
	public static final JPAServicesMessage NULL_POINTER = new JPAServicesMessage("ResourceCaching.NullPointer");
	
	/**
	 * Resource of type {0} is not a valid type.
	 */
	public static final JPAServicesMessage RESOURCETYPE_NOTVALID = new JPAServicesMessage("ResourceCaching.ResourceTypeNotValid");
	
	/**
	 * Resource of type {0} is abstract and not valid for method
	 */
	public static final JPAServicesMessage RESOURCETYPE_ABSTRACT = new JPAServicesMessage("ResourceCaching.ResourceTypeAbstract");
	
	/**
	 * Resource type is not set.
	 */
	public static final JPAServicesMessage RESOURCETYPE_NOTSET = new JPAServicesMessage("ResourceCaching.ResourceTypeNotSet");
	
	/**
	 * Criteria with an identifier of {0} not found.
	 */
	public static final JPAServicesMessage CRITERIA_NOT_FOUND = new JPAServicesMessage("ResourceCaching.CriteriaNotFound");
	
	/**
	 * Criteria identifier of {0} not valid.
	 */
	public static final JPAServicesMessage CRITERIA_NOT_VALID = new JPAServicesMessage("ResourceCaching.CriteriaNotValid");
	
	/**
	 * ClassName on variable {0} in Relationship QueryString should not be set.
	 */
	public static final JPAServicesMessage CLASSNAME_SHOULDNT_BE_SET = new JPAServicesMessage("ResourceCaching.ClassNameShouldntBeSet");
	
	/**
	 * Insert failed for resources {0}.
	 */
	public static final JPAServicesMessage INSERT_FAILED = new JPAServicesMessage("ResourceCaching.InsertFailed");
	
	/**
	 * Insert failed for relationships {0}.
	 */
	public static final JPAServicesMessage INSERT_FAILED_RELATIONSHIPS = new JPAServicesMessage("ResourceCaching.InsertFailedRelationships");
	
	/**
	 * Change failed for resources {0}.
	 */
	public static final JPAServicesMessage UPDATE_FAILED = new JPAServicesMessage("ResourceCaching.UpdateFailed");
	
	/**
	 * Change failed for relationships {0}.
	 */
	public static final JPAServicesMessage UPDATE_FAILED_RELATIONSHIPS = new JPAServicesMessage("ResourceCaching.UpdateFailedRelationships");
	
	/**
	 * Remove failed for resources {0}.
	 */
	public static final JPAServicesMessage DELETE_FAILED = new JPAServicesMessage("ResourceCaching.DeleteFailed");
	
	/**
	 * Remove failed for relationships {0}.
	 */
	public static final JPAServicesMessage DELETE_FAILED_RELATIONSHIPS = new JPAServicesMessage("ResourceCaching.DeleteFailedRelationships");
	
	/**
	 * Insert not performed for resources that already exist:\n{0}
	 */
	public static final JPAServicesMessage RESOURCES_EXIST = new JPAServicesMessage("ResourceCaching.ResourcesExist");
	
	/**
	 * Insert not performed because relationships {0} already exist.
	 */
	public static final JPAServicesMessage RELATIONSHIPS_EXIST = new JPAServicesMessage("ResourceCaching.RelationshipsExist");
	
	/**
	 * Relationship {0} {1} {2} not valid.
	 */
	public static final JPAServicesMessage RELATIONSHIP_NOT_VALID = new JPAServicesMessage("ResourceCaching.RelationshipNotValid");
	
	/**
	 * updateResourceCollection failed for resources {0} and relationships {1}.
	 */
	public static final JPAServicesMessage UPDATE_COLLECTION_FAILED = new JPAServicesMessage("ResourceCaching.UpdateCollectionFailed");
	
	/**
	 * Could not generate GUID for {0} because naming rules not met or superior required but not supplied.
	 */
	public static final JPAServicesMessage GUID_GENERATION_FAILED = new JPAServicesMessage("ResourceCaching.GuidGenerationFailed");
	
	/**
	 * Failed to get connection.
	 */
	public static final JPAServicesMessage CONNECTION_FAILED = new JPAServicesMessage("ResourceCaching.ConnectionFailed");
	

	
	
	
	private JPAServicesMessage(String messageId) {
		this.messageId = messageId;        
	}
	
	public String getMessageId() {
		return messageId;
	}
  
	/**
	 * Returns the template as stored, placeholders included, so GENERIC_FAILED yields "Generic
	 * failure: {0}".
	 */
	public String getMessageText() {            
		// The bundle is found for the default locale. A class named JPAServicesMessageBundle_fr in
		// this package would be picked for French; otherwise the base class is used.
		// ResourceBundle caches the loaded bundle.
		ResourceBundle bundle = ResourceBundle.getBundle(JPAServicesMessageBundle.class.getName());        
		return bundle.getString(messageId);        
	}

	/**
	 * Fills {n} from parms[n]. For example, METHOD_NOTSUPPORTED with {"find", "Foo"} gives "Method
	 * find not supported by class Foo.". A missing argument leaves "{n}" in the text, and extra
	 * arguments are ignored. Numbers get locale grouping, so 1234 prints as "1,234" in English.
	 */
	public String getMessageText(Object[] parms)
	{
	  ResourceBundle bundle = ResourceBundle.getBundle(JPAServicesMessageBundle.class.getName());        
	  // MessageFormat treats a single quote as the start of quoted text, so an apostrophe added to
	  // a template must be doubled for this method. The no-argument getMessageText would then show
	  // both quotes.
	  return MessageFormat.format(bundle.getString(messageId), parms);        
	}
}
