/*
 * Holds one incoming entity, what is known about it in the stored model, and the operation chosen
 * for it, and runs the checks that decide whether it can be persisted. Callers set the operation
 * type, the superior and original entities and their ids, and collect duplicates, aliases and
 * upper-cased qualifiers along the way; setFailureMessage switches the type to FAIL. checkEntity
 * validates required fields and, for new entities, resets the OID, defaults the DisplayName and
 * converts property values before calling checkDynamicProperties. adjustOnChange needs the
 * original entity set first; it reads the stored row through a read connection to restore nulled
 * required fields and keep Name and DisplayName in step.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.JPAPropertyDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;

/**
 * EntityOperation Wraps an Entity that is living in the Incoming Model, no changes have been
 * attempted to persist or connect the Entity with other Entities at this point. The EntityOperation
 * will be tested and validated to verify if the Entity in question has yet to exist in the Model
 * (Add) or if the Entity has changed from the original entity in the Model (Change). EntityOperation
 * also allows for the specification of an Entity to be removed from the Model (Remove)
 */
@Copyright(
            "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class EntityOperation {

    /**
     * Shared by all instances; messages go through JPAUtilities.log together with CLASSNAME and
     * the current method name.
     */
    private static Logger logger = Logger.getLogger("com.ibm.sysmgmt.resource.caching.jpa");

    /**
     * Class name passed to every log, trace and debug-listener call below.
     */
    private String CLASSNAME = "EntityOperation";

    /**
     * UNDEFINED is the starting value and FAIL is set by setFailureMessage; toString uses the
     * value to choose which related entity to print.
     */
    public enum OperationType {
        UNDEFINED, ADD, CHANGE, REMOVE, FAIL, NOOP
    }

    /**
     * The incoming entity under test; checkEntity and checkDynamicProperties return true without
     * checking anything when it is null, while toString and adjustOnChange expect it to be set.
     */
    private IEntity entity = null;
    /**
     * Printed by toString only for ADD operations.
     */
    private IEntity superiorEntity = null;
    /**
     * Entity already in the model; adjustOnChange requires it, and its class decides which fields
     * are scanned for Required there. Printed by toString for CHANGE and REMOVE.
     */
    private IEntity originalEntity = null;

    private String superiorOriginalId = null;
    private String originalId = null;

    private OperationType operationType = OperationType.UNDEFINED;
    private String failureMessage = null;
    /**
     * Extra failure texts kept alongside the main message; adding one does not change the
     * operation type.
     */
    private List<String> secondaryFailures = new ArrayList<String>();

    /**
     * Sets, so the same string added twice is kept once; toString lists them in the sets'
     * iteration order.
     */
    private Set<String> duplicates = new HashSet<String>();
    private Set<String> aliases = new HashSet<String>();
    /**
     * When true, checkEntity fills in DisplayName and DisplayNameSpecified for new entities; when
     * false it leaves both alone.
     */
    private boolean fullProcess = true;

    /**
     * Keys and values are stored upper-cased by addQualifier.
     */
    private Map<String, String> qualifiers = new HashMap<String, String>();

    /**
     * The operation starts UNDEFINED with fullProcess true and empty collections; the other
     * entities and ids stay null until set.
     */
    public EntityOperation(IEntity entity) {
        this.entity = entity;
    }

    public void setEntity(IEntity entity) {
        this.entity = entity;
    }

    public IEntity getEntity() {
        return this.entity;
    }

    public IEntity getSuperiorEntity() {
        return this.superiorEntity;
    }

    public void setSuperiorEntity(IEntity superiorEntity) {
        this.superiorEntity = superiorEntity;
    }

    public IEntity getOriginalEntity() {
        return originalEntity;
    }

    public void setOriginalEntity(IEntity originalEntity) {
        this.originalEntity = originalEntity;
    }

    public String getOriginalId() {
        return this.originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getSuperiorOriginalId() {
        return this.superiorOriginalId;
    }

    public void setSuperiorOriginalId(String superiorOriginalId) {
        this.superiorOriginalId = superiorOriginalId;
    }

    public OperationType getOperationType() {
        return this.operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public String getFailureMessage() {
        return this.failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        // The type is set before the message, so any call here marks the operation FAIL; a later
        // setOperationType call would replace FAIL while the message stays.
        setOperationType(OperationType.FAIL);
        this.failureMessage = failureMessage;
    }

    /**
     * Returns the live list, so a caller's changes show up in this operation.
     */
    public List<String> getSecondaryFailures() {
        return this.secondaryFailures;
    }

    public void addSecondaryFailure(String secondaryFailure) {
        this.secondaryFailures.add(secondaryFailure);
    }

    /**
     * Appends every entry of the given list; passing null throws NullPointerException.
     */
    public void addSecondaryFailures(List<String> secondaryFailures) {
        this.secondaryFailures.addAll(secondaryFailures);
    }

    public void addDuplicate(String guid) {
        this.duplicates.add(guid);
    }

    public Set<String> getDuplicates() {
        return this.duplicates;
    }

    public void addAliases(Collection<String> aliaseSet) {
        this.aliases.addAll(aliaseSet);
    }

    public Set<String> getAliases() {
        return this.aliases;
    }

    public void addQualifier(String key, String value) {
        // Both key and value are upper-cased, so lookups ignore case: after addQualifier("type",
        // "Disk"), getQualifier("Type") returns "DISK". A null key or value throws
        // NullPointerException.
        this.qualifiers.put(key.toUpperCase(), value.toUpperCase());
    }

    /**
     * A null key throws NullPointerException; an unknown key returns null.
     */
    public String getQualifier(String key) {
        return this.qualifiers.get(key.toUpperCase());
    }

    public boolean isFullProcess() {
        return fullProcess;
    }

    public void setFullProcess(boolean fullProcess) {
        this.fullProcess = fullProcess;
    }

    /**
     * Returns false only when both entities carry different OIDs; otherwise returns true,
     * including when neither has an OID, in which case no lookup is made. originalEntity must be
     * set before calling.
     */
    public boolean adjustOnChange() {
        String method = "adjustOnChange";
        Long entityOID = (Long) entity.getProperty("OID");
        Long origEntityOID = (Long) originalEntity.getProperty("OID");
        // Prefer the original entity's OID; an existing entity's OID may not be changed.
        if ((entityOID != null) || (origEntityOID != null)) {
            // Example: incoming OID null and original 42 gives 42; incoming 42 and original null
            // also gives 42; 42 against 43 fails just below.
            Long oid = (origEntityOID != null) ? origEntityOID : entityOID;
            if ((entityOID != null) && (origEntityOID != null) && !entityOID.equals(origEntityOID)) {
                setFailureMessage("The OID of an existing Entity can not be changed from " + origEntityOID
                                  + " to " + entityOID);
                return false;
            }
            // Look for each of the required properties. If we find a "null" value in the incoming entity
            // lookup the original record from the database and replace the null value with the one we found
            // in the database. A READ connection is used for the lookup.
            EntityManagerConnectionManager connectionManager = EntityManagerConnectionManager.getInstance();

            // The timestamp taken before the manager is created is passed to the debug listener
            // with the class and method names.
            long beforeCreateReadEM = connectionManager.getNanoTime();
            EntityManager readEM = EntityManagerConnectionManager.factory.createEntityManager();
            USMiEntityManager usmiReadEM = new USMiEntityManager(method, readEM,
                            IJPAServices.ConnectionType.READ, null, null);
            connectionManager.notifyDebugListener(CLASSNAME, method, beforeCreateReadEM, null);

            try {
            // The stored copy is looked up by the incoming entity's class and the chosen OID; if
            // none is found, nothing is restored and the method still returns true.
            IEntity cleanEntity = (IEntity) connectionManager.find(method, entity.getClass(),
                            oid, usmiReadEM);

            if (cleanEntity != null) {
                ArrayList<Field> properties = new ArrayList<Field>();
                // Collects the declared fields of the original entity's class and every
                // superclass, made accessible so private ones can be read; the same Field objects
                // are then read from both the incoming and the stored entity.
                for (Class<?> clazz = originalEntity.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                    for (Field p : clazz.getDeclaredFields()) {
                        p.setAccessible(true);
                        properties.add(p);
                    }
                }
                for (Field p : properties) {
                    try {
                        if (p.getAnnotation(Required.class) != null) {
                            // Only null values are restored; the stored value is written through
                            // setProperty, using the field name as the property name.
                            if (p.get(entity) == null) {
                                entity.setProperty(p.getName(), p.get(cleanEntity));
                                String msg = "Required Prop " + p.getName()
                                                + " can't be nulled out, resetting it to "
                                                + p.get(cleanEntity);
                                JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg);
                            }
                        }
                    }
                    catch (Exception e) {
                        // A failure on one field, such as a field the incoming entity's class does
                        // not have, is logged and the loop goes on with the next field.
                        String msg = "Exception checking if required prop " + p.getName()
                                        + " was nulled out.";
                        JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, e);
                    }
                }

                // Determine whether the DisplayName was explicitly specified. If the flag is missing, derive it
                // from the stored Name and DisplayName. If it was not specified, either mark a changed DisplayName
                // as specified or let the DisplayName follow a changed Name.
                Boolean displayNameSpecified = (Boolean)cleanEntity.getProperty("DisplayNameSpecified");
                if ( displayNameSpecified == null || displayNameSpecified == false ) {
                    String newName = (String)entity.getProperty("Name");
                    String newDisplayName = (String)entity.getProperty("DisplayName");
                    String originalName = (String)cleanEntity.getProperty("Name");
                    String originalDisplayName = (String)cleanEntity.getProperty("DisplayName");
                    if ( displayNameSpecified == null ) {
                        // Example: stored Name "web1" and DisplayName "WEB1" are equal ignoring
                        // case, so the flag is derived as false; a stored DisplayName of "Web
                        // Server" would give true. The derived value is also written to the
                        // incoming entity.
                        displayNameSpecified = originalName != null && !originalName.equalsIgnoreCase(originalDisplayName);
                        entity.setProperty("DisplayNameSpecified", displayNameSpecified);
                    }
                    if ( !displayNameSpecified ) {
                        // A DisplayName that the update clears or changes (ignoring case) counts
                        // as explicitly set; only when it is unchanged does a new non-empty Name,
                        // such as "web2" replacing "web1", get copied into DisplayName.
                        if ( (newDisplayName == null && originalDisplayName != null) || (newDisplayName != null) && (!newDisplayName.equalsIgnoreCase(originalDisplayName)) ) {
                            entity.setProperty("DisplayNameSpecified", Boolean.TRUE); // Be sure we don't change the Name/DisplayName
                        } else if (newName != null && newName.length()>0 && !newName.equalsIgnoreCase(originalName)) {
                            entity.setProperty("DisplayName", newName);                // Change the DisplayName to the Name
                        }
                    }
                }
            }
            } finally {
            // Runs even if find or the field checks throw, so the read manager is always closed.
            usmiReadEM.close(true);
            }
        }
        return true;

    }

    /**
     * Process the dynamic properties to ensure they can be persisted to the database.
     * 
     * @return true if all dynamic properties are valid
     */
    public boolean checkDynamicProperties() {
        String method = "checkDynamicProperties";
        if (entity != null) {

            // Check dynamic properties to ensure they match and will persist
            String resourceType = (String) entity.getProperty("ObjectType");
            // Stops at the first bad property and returns false; properties checked before it may
            // already have had their values replaced by the validated form.
            Collection<IDynamicProperty> dynamicProperties = (Collection<IDynamicProperty>) entity.getProperty("DynamicProperty_appliesTo");
            if (dynamicProperties != null && dynamicProperties.size() > 0) {
                Iterator<IDynamicProperty> it = dynamicProperties.iterator();
                while (it.hasNext()) {

                    IDynamicProperty dp = it.next();

                    String dpName = dp.getName();

                    try {
                        // Type conversion and value validation share one try; an exception there
                        // is logged and returns false without a failure message, so the operation
                        // type stays as it was.
                        int type = JPAUtilities.convertDynamicPropertyTypeToPropertyType(dp.getType(), dp.getIsArray());

                        // Validate the dynamic property values
                        if (dp.getValue() != null) {
                            String validatedValue = (String) Property.validateValue(dp.getName(), type, dp.getValue());
                            // The validated value is written back only when it differs from the
                            // incoming text.
                            if (!dp.getValue().equals(validatedValue)) {
                                dp.setValue(validatedValue);
                            }
                        }
                    }
                    catch (Exception e) {
                        JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Exception validating DynamicProperty: " + dp, e);
                        return false;
                    }

                    // With no ObjectType, the allowance and length checks are skipped and only the
                    // value validation above applies.
                    if (resourceType != null) {
                        if (!JPAMetaData.isDynamicPropertyAllowed(resourceType, dpName)) {
                            setFailureMessage("Dynamic Property named " + dpName + " is not allowed to be set on an Entity of type: "
                                              + resourceType);
                            return false;
                        } else if (!dp.getIsArray()) {

                            // Single values and array elements use separate column limits; with a
                            // limit of 10, for example, an 11-character value fails and its full
                            // text goes into the message.
                            int maxLength = JPAMetaData.getDynamicPropertyColumnLength(false);
                            if (dp.getValue() != null && dp.getValue().length() > maxLength) {
                                setFailureMessage("Dynamic Property named " + dpName + " has a value length of " + dp.getValue().length()
                                                  + " which is bigger than the max length of " + maxLength + ".\n" + dp.getValue());
                                return false;
                            }
                        } else {
                            String[] dps = dp.getValues();

                            // Ensure no array element exceeds the column length
                            if (dps != null) {

                                for (int i = 0; i < dps.length; i++) {

                                    // Each element is checked on its own, null elements are
                                    // skipped, and the first one over the limit ends the check.
                                    int maxLength = JPAMetaData.getDynamicPropertyColumnLength(true);
                                    if (dps[i] != null && dps[i].length() > maxLength) {
                                        setFailureMessage("Dynamic Property Array named " + dpName + " has an element with a length of "
                                                          + dps[i].length() + " which is bigger than the max length of " + maxLength + ".\n" + dps[i]);
                                        return false;
                                    }
                                } // End of for through dp Array values
                            } // End of If the values are not null
                        } // End of If the Datatype is an Array
                    } // End of If the resource type is not null
                } // End of While through dynamic properties

            } // End of dynamic properties not null
        } // End of entity is not null
        return true;
    }

    /**
     * Perform a series of checks to verify that the Entity can be added to the database. The
     * checkEntity method will verify all required fields have been set, set additional required
     * fields that may not have been set, and check the validity of the dynamic properties
     * 
     * @return true if the entity passed all checks
     */
    public boolean checkEntity( boolean exists ) {
        String method = "checkEntity(boolean exists)";
        logger.entering(CLASSNAME,method);
        // Starts true and is cleared by the required-field check or an exception;
        // checkDynamicProperties runs only while it is still true.
        boolean result = true;
        if (entity != null) {
            try {
                // Check for "required" fields that were not set in the update
                ArrayList<Field> properties = new ArrayList<Field>();
                // Fields of the entity's own class and every superclass, made accessible so
                // private ones can be read and written.
                for (Class<?> clazz = entity.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                    for (Field p : clazz.getDeclaredFields()) {
                        p.setAccessible(true);
                        properties.add(p);
                    }
                }
                StringBuffer nullReqProps = new StringBuffer();
                // Gathers every null Required field into one comma-separated list, e.g. "Name,
                // Guid", so a single message reports all of them at once.
                for (Field p : properties) {
                    if (p.get(entity) == null) {
                        if (p.getAnnotation(Required.class) != null) {
                            if (nullReqProps.length() > 0) nullReqProps.append(", ");
                            nullReqProps.append(p.getName());
                        }
                    }
                }
                if (nullReqProps.length() > 0) {
                    String msg = "ResourceType " + entity.getClass().getSimpleName() + " requires attributes { "
                                    + nullReqProps.toString() + " }.  These can not be nulled out.";
                    JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg);
                    // Setting the failure message also marks the operation FAIL.
                    setFailureMessage(msg);
                    result = false;
                }

                // Only for a new entity; existing ones skip the OID reset, DisplayName defaulting
                // and property conversion.
                if (result && !exists) {
                    // Null the OID on the entity

                    entity.setProperty("OID", null);

                    // Set the DisplayName Specified flag
                    if (isFullProcess()) {

                        // A missing DisplayName is taken from Name and flagged as not specified,
                        // which lets adjustOnChange later carry a changed Name over to it; a given
                        // DisplayName is flagged as specified.
                        if (entity.getProperty("DisplayName") == null) {
                            Object name = entity.getProperty("Name");
                            entity.setProperty("DisplayName", name);
                            entity.setProperty("DisplayNameSpecified", false);
                        } else {
                            entity.setProperty("DisplayNameSpecified", true);
                        }
                    }

                    // Run the Entity through the Property validation.
                    for (Field p : properties) {
                        // Read again for each field, so values set just above, such as the cleared
                        // OID and the defaulted DisplayName, are seen here.
                        Object propVal = p.get(entity);
                        if (propVal != null) {

                            String resourceType = (String) entity.getProperty("ObjectType");
                            if (resourceType != null) {
                                JPAResourceDefinition resDefn = JPAMetaData.getInstance().getResourceDefinition(resourceType);
                                if (resDefn != null) {
                                    JPAPropertyDefinition propDefn = null;
                                    // Looks up the definition by field name in the resource type
                                    // first, then in each parent in turn; a field with no
                                    // definition anywhere keeps its value unconverted.
                                    while (propDefn == null && resDefn != null) {
                                        propDefn = resDefn.getPropertyDefinition(p.getName());
                                        resDefn = resDefn.getParent();
                                    }
                                    if (propDefn != null) {
                                        // validateValue returns the converted value, which
                                        // replaces the field value directly through reflection; if
                                        // it throws, the catch below fails the whole check.
                                        propVal = Property.validateValue(propDefn.propertyName, propDefn.propertyTypeInt, propVal);

                                        // Set the converted value
                                        p.set(entity, propVal);
                                    }
                                }
                            }
                        }

                    }
                }

                if (result) {
                // Check to validate the dynamic properties
                result = checkDynamicProperties();
                }
            }
            catch (Exception e) {
                // Any reflection or validation exception ends the check with false, logged but
                // without a failure message.
                JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Exception", e);
                result = false;
            }
        }
        logger.exiting(CLASSNAME,method);
        return result;
    }

    public void checkOperationType() {
        return;
    }

    @Override
    public String toString() {
        // Fixed at true, so only the ObjectType, Guid and OID of each entity are printed.
        boolean shortVersion = true;
        StringBuffer sb = new StringBuffer();
        sb.append("Entity Operation:");
        sb.append("\n\t\tOperation Type: ").append(getOperationType());
        if (getOperationType() == OperationType.FAIL) sb.append("\n\t\t\tFailure Message: ").append(getFailureMessage());
        sb.append("\n\t\tFullProcess: ").append(isFullProcess());
        if (shortVersion) {
            sb.append("\n\t\tEntity:");
            sb.append("\n\t\t\tObjectType: ").append((String) getEntity().getProperty("ObjectType"));
            sb.append("\n\t\t\tGUID: ").append((String) getEntity().getProperty("Guid"));
            sb.append("\n\t\t\tOID: ").append((Long) getEntity().getProperty("OID"));
        } else {
            sb.append("\n\t\tEntity:\n").append(getEntity());
        }
        // The superior entity is shown only for ADD, the original only for CHANGE or REMOVE, and
        // each only when set.
        if (getOperationType() == OperationType.ADD && getSuperiorEntity() != null) {
            if (shortVersion) {
                sb.append("\n\t\tSuperior Entity:");
                sb.append("\n\t\t\tObjectType: ").append((String) getSuperiorEntity().getProperty("ObjectType"));
                sb.append("\n\t\t\tGUID: ").append((String) getSuperiorEntity().getProperty("Guid"));
                sb.append("\n\t\t\tOID: ").append((Long) getSuperiorEntity().getProperty("OID"));
            } else {
                sb.append("\n\t\tSuperior Entity:\n").append(getSuperiorEntity().toString());
            }
        } else if ((getOperationType() == OperationType.CHANGE || getOperationType() == OperationType.REMOVE)
                        && getOriginalEntity() != null) {
            if (shortVersion) {
                sb.append("\n\t\tOriginal Entity:");
                sb.append("\n\t\t\tObjectType: ").append((String) getOriginalEntity().getProperty("ObjectType"));
                sb.append("\n\t\t\tGUID: ").append((String) getOriginalEntity().getProperty("Guid"));
                sb.append("\n\t\t\tOID: ").append((Long) getOriginalEntity().getProperty("OID"));
            } else {
                sb.append("\n\t\tOriginal Entity:\n").append(getOriginalEntity().toString());
            }
        }
        sb.append("\n\t\tDuplicates: ").append(this.duplicates.size());
        for (Iterator<String> it = this.duplicates.iterator(); it.hasNext();) {
            sb.append("\n\t\t\t").append(it.next());
        }
        sb.append("\n\t\tAliases: ").append(this.aliases.size());
        for (Iterator<String> it = this.aliases.iterator(); it.hasNext();) {
            sb.append("\n\t\t\t").append(it.next());
        }
        sb.append("\n\t\tQualifiers: ").append(this.qualifiers.size());
        // Keys and values print in their upper-cased stored form.
        for (Iterator<String> it = this.qualifiers.keySet().iterator(); it.hasNext();) {
            String key = it.next();
            sb.append("\n\t\t\t").append(key).append("\t").append(this.qualifiers.get(key));
        }
        return sb.toString();
    }

}
