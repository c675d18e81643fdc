/*
 * Holds one relationship record that links a source object to a target object, each identified by
 * type, GUID and OID, along with the relationship's own GUID, OID, type, hidden flag and change
 * date. Instances are filled either by the eleven-argument constructor or by copying named
 * properties out of a RelationshipInfo. After construction the shown code only reads the fields,
 * through typed getters, through getProperty with the string keys that getPropertyNames lists, or
 * through toString. The only shared state is the static name list, which is built on the first
 * request.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.persistence.jpa.extensions.RelationshipInfo;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Corp.\n\n\n")
public class Relationship implements IRelationship 
{
    protected String Guid;
    protected Long OID;
    protected String relationshipType;
    protected Boolean hidden;
    protected Date changedDate;
    protected String sourceGuid;
    protected String sourceType;
    protected String targetGuid;
    protected String targetType;
    protected Long sourceOid;
    protected Long targetOid;

    /**
     * Stays null until the first getPropertyNames call, which builds it under the class lock.
     */
    private static  List<String> PROPERTY_NAME_LIST = null;

    /**
     * Each end's arguments come in type, GUID, OID order, which differs from the order the fields
     * are declared in; any argument may be null and is stored as given.
     */
    public Relationship(String Guid, Long OID, String relationshipType, 
                        Boolean hidden, Date changedDate, 
                        String sourceType, String sourceGuid, Long sourceOid,
                        String targetType, String targetGuid, Long targetOid)
    {
        this.Guid = Guid;
        this.OID = OID;
        this.relationshipType = relationshipType;
        this.hidden = hidden;
        this.changedDate = changedDate;
        this.sourceType = sourceType;
        this.sourceGuid = sourceGuid;
        this.sourceOid = sourceOid;
        this.targetType = targetType;
        this.targetGuid = targetGuid;
        this.targetOid = targetOid;
    }

    public Relationship(RelationshipInfo relationshipInfo)
    {
        // The keys read here, such as "relationshipGUID" and "sourceOID", are not the keys
        // getProperty answers to, such as "Guid" and "sourceId". Each value is cast to its field
        // type, so a stored value of another type throws ClassCastException during construction.
        this.Guid = (String) relationshipInfo.getProperty("relationshipGUID");
        this.OID = (Long) relationshipInfo.getProperty("relationshipOID");
        this.relationshipType = (String) relationshipInfo.getProperty("relationshipType");
        this.hidden = (Boolean) relationshipInfo.getProperty("hidden");
        this.changedDate = (Date) relationshipInfo.getProperty("changedDate");
        this.sourceType = (String) relationshipInfo.getProperty("sourceObjectType");
        this.sourceGuid = (String) relationshipInfo.getProperty("sourceGUID");
        this.sourceOid = (Long) relationshipInfo.getProperty("sourceOID");
        this.targetType = (String) relationshipInfo.getProperty("targetObjectType");
        this.targetGuid = (String) relationshipInfo.getProperty("targetGUID");
        this.targetOid = (Long) relationshipInfo.getProperty("targetOID");


    }


    public String getGuid() {
        return Guid;
    }

    public Long getOID() {
        return OID;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public Date getChangedDate() {
        return changedDate;
    }

    public Long getSourceOid() {
        return sourceOid;
    }

    public Long getTargetOid(){
        return targetOid;
    }

    public String getSourceGuid(){
        return sourceGuid;
    }

    public String getTargetGuid(){
        return targetGuid;
    }
    public String getSourceType(){
       return sourceType;
    }
    public String getTargetType(){
        return targetType;
    }

    /**
     * Compares the name case-sensitively against eleven fixed keys. An unknown name returns null,
     * which a caller cannot tell apart from a null field, and a null name throws
     * NullPointerException from equals. For example, "sourceId" yields getSourceOid(), not a GUID.
     */
    public Object getProperty(String propertyName) 
    {
        if (propertyName.equals("OID")) {
            return( getOID() );
        } else if (propertyName.equals("Guid")) {
            return( getGuid() );
        } else if (propertyName.equals("RelationshipType")) {
            return( getRelationshipType() );
        } else if (propertyName.equals("hidden")) {
            return( getHidden() );
        } else if (propertyName.equals("changedDate")) {
            return( getChangedDate() );
        } else if (propertyName.equals("SourceType")) {
            return( getSourceType() );
        } else if (propertyName.equals("TargetType")) {
            return( getTargetType() );
        } else if (propertyName.equals("sourceId")) {
            return( getSourceOid() );
        } else if (propertyName.equals("targetId")) {
            return( getTargetOid() );
        } else if (propertyName.equals("sourceGuid")) {
            return( getSourceGuid() );
        } else if (propertyName.equals("targetGuid")) {
            return( getTargetGuid() );
        }
        return( null );
    }
 

    public List<String> getPropertyNames() {
      // Locking on the class object makes the null check and the fill one step, so two first
      // callers cannot both build the list.
      synchronized( Relationship.class ) {
        if( PROPERTY_NAME_LIST == null )
        {
            PROPERTY_NAME_LIST = new ArrayList<>();
            // These eleven names match getProperty's keys exactly and in the same order, so each
            // listed name resolves to a field.
            PROPERTY_NAME_LIST.add("OID");
            PROPERTY_NAME_LIST.add("Guid");
            PROPERTY_NAME_LIST.add("RelationshipType");
            PROPERTY_NAME_LIST.add("hidden");
            PROPERTY_NAME_LIST.add("changedDate");
            PROPERTY_NAME_LIST.add("SourceType");
            PROPERTY_NAME_LIST.add("TargetType");
            PROPERTY_NAME_LIST.add("sourceId");
            PROPERTY_NAME_LIST.add("targetId");
            PROPERTY_NAME_LIST.add("sourceGuid");
            PROPERTY_NAME_LIST.add("targetGuid");
        }
        // Every caller receives the same mutable list instance, so a change made by one caller is
        // seen by all later callers.
        return( PROPERTY_NAME_LIST );
      }
    }


    @Override
    public String toString()
    {
        // Null fields print as the text "null". Lines appear in the order written here, which
        // groups source fields before target fields, unlike the order in getPropertyNames.
        StringBuffer sb = new StringBuffer();
        sb.append("Relationship Entity:");
        sb.append("\n\t").append("Guid").append(": ").append(getGuid());
        sb.append("\n\t").append("OID").append(": ").append(getOID());
        sb.append("\n\t").append("RelationshipType").append(": ").append(getRelationshipType());
        sb.append("\n\t").append("hidden").append(": ").append(getHidden());
        sb.append("\n\t").append("changedDate").append(": ").append(getChangedDate());
        sb.append("\n\t").append("SourceType").append(": ").append(getSourceType());
        sb.append("\n\t").append("sourceGuid").append(": ").append(getSourceGuid());
        sb.append("\n\t").append("sourceId").append(": ").append(getSourceOid());
        sb.append("\n\t").append("TargetType").append(": ").append(getTargetType());
        sb.append("\n\t").append("targetGuid").append(": ").append(getTargetGuid());
        sb.append("\n\t").append("targetId").append(": ").append(getTargetOid());
        return( sb.toString() );
    }

}
