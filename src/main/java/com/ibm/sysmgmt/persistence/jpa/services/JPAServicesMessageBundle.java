/*
 * Holds the English text for every message key that the JPAServicesMessage constants carry.
 * JPAServicesMessage finds this bundle through ResourceBundle.getBundle using this class's fully
 * qualified name, so moving or renaming the class breaks every lookup. Each key is read from its
 * constant instead of being typed again, so the key string exists in one place only. Building an
 * instance therefore initializes JPAServicesMessage first.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")


/**
 * Internationalize the message output.
 */
public final class JPAServicesMessageBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when the bundle is first loaded and copies the pairs into its
     * own lookup map. A null key or value in any row makes that load throw NullPointerException.
     */
    protected Object[][] getContents()
    {
      // Returns the field itself. Nothing else writes to the array, and the base class only reads
      // it.
      return contents;
    }

    /**
     * Each row is a pair of key and template. A constant without a row makes getString throw
     * MissingResourceException. Templates follow MessageFormat rules when parameters are passed.
     * For example, METHOD_ILLEGAL_PARM with {2, null, "find", "Dao"} yields "Parameter number 2
     * with value of null on method find of class Dao is not valid." The no-argument getMessageText
     * returns the raw template, with its {0} left in.
     */
    private final String[][] contents = 
    {
        {JPAServicesMessage.GENERIC_FAILED.getMessageId(), "Generic failure: {0}"},
        {JPAServicesMessage.RESOURCEID_NOTVALID.getMessageId(), "ResourceId of {0} not valid."},
        {JPAServicesMessage.METHOD_NOTSUPPORTED.getMessageId(), "Method {0} not supported by class {1}."},
        {JPAServicesMessage.METHOD_NOTVALID.getMessageId(), "Method {0} currently is not valid on object of class {1}."},
        {JPAServicesMessage.METHOD_NOACCESS.getMessageId(), "A security error occurred while accessing method {0} on class {1}."}, 
        {JPAServicesMessage.METHOD_INVOKEFAIL.getMessageId(), "Method {0} on class {1} could not be completed successfully."},
        {JPAServicesMessage.METHOD_ILLEGAL_PARM.getMessageId(), "Parameter number {0} with value of {1} on method {2} of class {3} is not valid."},
        {JPAServicesMessage.VALUE_NOTFOUND.getMessageId(), "Cannot retrieve value for {0}."},
        {JPAServicesMessage.NULL_POINTER.getMessageId(), "Parameter {0} contained a null value when a non-null value was expected."},
        {JPAServicesMessage.RESOURCETYPE_NOTVALID.getMessageId(), "Resource of type {0} is not a valid type."},
        {JPAServicesMessage.RESOURCETYPE_ABSTRACT.getMessageId(), "Resource of type {0} is abstract and not valid for method"},
        {JPAServicesMessage.RESOURCETYPE_NOTSET.getMessageId(), "Resource type is not set."},
        {JPAServicesMessage.CRITERIA_NOT_FOUND.getMessageId(), "Criteria with an identifier of {0} not found."},
        {JPAServicesMessage.CRITERIA_NOT_VALID.getMessageId(), "Criteria identifier of {0} not valid."},
        {JPAServicesMessage.CLASSNAME_SHOULDNT_BE_SET.getMessageId(), "ClassName on variable {0} in Relationship QueryString should not be set."},
        {JPAServicesMessage.INSERT_FAILED.getMessageId(), "Insert failed for resources {0}."},
        {JPAServicesMessage.INSERT_FAILED_RELATIONSHIPS.getMessageId(), "Insert failed for relationships {0}."},
        {JPAServicesMessage.UPDATE_FAILED.getMessageId(), "Change failed for resources {0}."},
        {JPAServicesMessage.UPDATE_FAILED_RELATIONSHIPS.getMessageId(), "Change failed for relationships {0}."},
        {JPAServicesMessage.DELETE_FAILED.getMessageId(), "Remove failed for resources {0}."},
        {JPAServicesMessage.DELETE_FAILED_RELATIONSHIPS.getMessageId(), "Remove failed for relationships {0}."},
        {JPAServicesMessage.RESOURCES_EXIST.getMessageId(), "Insert not performed for resources that already exist:\n{0}"},
        {JPAServicesMessage.RELATIONSHIPS_EXIST.getMessageId(), "Insert not performed because relationships {0} already exist."},
        {JPAServicesMessage.RELATIONSHIP_NOT_VALID.getMessageId(), "Relationship {0} {1} {2} not valid."},
        {JPAServicesMessage.UPDATE_COLLECTION_FAILED.getMessageId(), "updateResourceCollection failed for resources {0} and relationships {1}."},
        {JPAServicesMessage.CONNECTION_FAILED.getMessageId(), "Failed to get connection."},
        {JPAServicesMessage.GUID_GENERATION_FAILED.getMessageId(), "Could not generate GUID for {0} because naming rules not met or superior required but not supplied."}
    };
    
}
