/*
 * Defines a JPA entity, kept in its parent's single-table hierarchy, that recommends installing
 * software: it holds a remediation workflow name, a required software name and an optional, lazily
 * fetched many-to-one link to a SoftwareModule. Callers reach these values either through the
 * typed getters and setters or through the name-keyed getProperty and setProperty, which match
 * names case-insensitively and hand every other name to ComplianceRecommendation. All reads and
 * writes go through the private static pc accessors, which touch the field directly when no
 * OpenJPA StateManager is attached and otherwise route the access through that manager. The lower
 * half implements the PersistenceCapable field contract, numbering this class's three fields after
 * the parent's managed fields and registering their metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.software.SoftwareModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Defines a recommendation for installing a software module
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Category("Compliance")
@Entity(name="SoftwareInstallRecommendation")
@Experimental
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("255")
@Hidden
@AbstractWithTable(value="false")
public class SoftwareInstallRecommendation extends
        ComplianceRecommendation implements PersistenceCapable {
    /**
     * The object type.
     */
    public static final String OBJECT_TYPE = "SoftwareInstallRecommendation";
    
    /**
     * The class name.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.SoftwareInstallRecommendation";
    
    /**
     * The name of the attribute which contain the remediation job name
     */
    public static final String ATTRNAME_REMEDIATION_WORKFLOW_NAME = "RemediationWorkflowName";
    
    /**
     * The name of the attribute which reference the software name
     */
    public static final String ATTRNAME_SOFTWARE_NAME = "SoftwareName";
    
    /**
     * The assignedTo SoftwareModule relationship 
     */
    public static final String ATTRNAME_ASSIGNED_TO_SOFTWARE_MODULE = "assignedTo_SoftwareModule";

    
    /**
     * Shared, read-only list of property names, built once when the class loads; subclasses extend
     * it through getStaticPropertyNames.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static{
        List<String> propertyNames = new ArrayList<String>();
        // Parent names come first, so this class's names always follow the inherited ones in the
        // returned order.
        propertyNames.addAll(ComplianceRecommendation.getStaticPropertyNames());
        propertyNames.add(ATTRNAME_REMEDIATION_WORKFLOW_NAME);
        propertyNames.add(ATTRNAME_SOFTWARE_NAME);
        
        // Wrapping the list in an unmodifiable view keeps callers of getStaticPropertyNames from
        // changing what every instance reports.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }
    
    /**
     * The remediation workflow name
     */
    @Basic
    @Column(name="RemediationWorkflowName", length=256)
    @OriginalType(value="string")
    @Hidden
    private String RemediationWorkflowName;
    
    /**
     * The software name
     */
    @Basic
    @Column(name="SoftwareName", length=256)
    @OriginalType(value="string")
    @Required
    @Hidden
    private String SoftwareName;
    
    /**
     * The assignment to software module
     */
    @Experimental
    @ManyToOne(optional=true, cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch = FetchType.LAZY)
    @JoinColumn(name="assignedTo_SoftwareModule", referencedColumnName="OID")
    @Hidden
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index
    private SoftwareModule assignedTo_SoftwareModule;
    
    
    /**
     * Default constructor.
     */
    public SoftwareInstallRecommendation(){
        // Calling super.setProperty directly skips this class's name checks; neither name matches
        // them, so the parent handles both either way.
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.BaseObject#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty(String name){
        
        // A null name throws NullPointerException here, because equalsIgnoreCase is called on the
        // name itself.
        if( name.equalsIgnoreCase(ATTRNAME_REMEDIATION_WORKFLOW_NAME) )
            return pcGetRemediationWorkflowName(this);
        
        if( name.equalsIgnoreCase(ATTRNAME_SOFTWARE_NAME) )
            return pcGetSoftwareName(this);
        
        // Uses the public getter, which goes through the same pc accessor path as the two string
        // cases above.
        if( name.equalsIgnoreCase(ATTRNAME_ASSIGNED_TO_SOFTWARE_MODULE) )
            return getassignedTo_SoftwareModule();
        else
            return super.getProperty( name );
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.BaseObject#getPropertyString(java.lang.String)
     */
    @Override
    public String getPropertyString(String propertyName){
        return super.getPropertyString(propertyName);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.BaseObject#setProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setProperty(String name, Object value){
        // The casts throw ClassCastException when the value has the wrong type; a null value
        // passes every cast and clears the field.
        if( name.equalsIgnoreCase(ATTRNAME_REMEDIATION_WORKFLOW_NAME) )
            pcSetRemediationWorkflowName(this, (String)value);
        else if( name.equalsIgnoreCase(ATTRNAME_SOFTWARE_NAME) )
            pcSetSoftwareName(this, (String)value);
        else if( name.equalsIgnoreCase(ATTRNAME_ASSIGNED_TO_SOFTWARE_MODULE) )
            setassignedTo_SoftwareModule((SoftwareModule)value);
        else
            super.setProperty(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.BaseObject#addCollection(java.lang.String, java.util.Collection)
     */
    @Override
    public void addCollection(String name, Collection values){
        super.addCollection(name, values);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.BaseObject#removeCollection(java.lang.String, java.util.Collection)
     */
    @Override
    public void removeCollection(String name, Collection values){
        super.removeCollection(name, values);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.BaseObject#getPropertyNames()
     */
    @Override
    public List<String> getPropertyNames(){
        // Returns a fresh mutable copy, so a caller may add or remove entries without affecting
        // PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    /**
     * @return Compliance base object list of properties which can be get or set.
     */
    protected static List<String> getStaticPropertyNames(){
        // Returns the shared unmodifiable list itself, not a copy, so any attempt to modify it
        // throws UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }
    
    /**
     * Obtain the remediation workflow name.
     * @return The remediation workflow name 
     */
    public String getRemediationWorkflowName(){
        return pcGetRemediationWorkflowName(this);
    }
    
    /**
     * Set the remediation workflow name.
     * @param RemediationWorkflowName the name of remediation workflow to set
     */
    public void setRemediationWorkflowName(String RemediationWorkflowName){
    	pcSetRemediationWorkflowName(this, RemediationWorkflowName);
    }
    
    /**
     * Obtain the SoftwareName
     * @return the software name
     */
    public String getSoftwareName(){
    	return pcGetSoftwareName(this);
    }
    
    /**
     * Set the SoftwareName
     * @param SoftwareName the software name to set
     */
    public void setSoftwareName(String SoftwareName){
    	pcSetSoftwareName(this, SoftwareName);
    }
    
    /**
     * Obtain the software module this recommendation is assigned to.
     * @return the assigned software module. 
     */
    public SoftwareModule getassignedTo_SoftwareModule(){
        // When a StateManager is attached, the accessor notifies it before reading, which gives
        // the lazily fetched module a chance to be loaded.
        return pcGetassignedTo_SoftwareModule(this);
    }
    
    /**
     * Set the software module this recommendation is assigned to
     * @param assignedTo_SoftwareModule the assignedTo_SoftwareModule to set 
     */
    public void setassignedTo_SoftwareModule(SoftwareModule assignedTo_SoftwareModule){
    	pcSetassignedTo_SoftwareModule(this, assignedTo_SoftwareModule);
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public String toString(){
        // Builds on the parent's text, adding one tab-indented line for each of the two string
        // attributes; the module link is not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_REMEDIATION_WORKFLOW_NAME).append(": ").append(getPropertyString(ATTRNAME_REMEDIATION_WORKFLOW_NAME));
        sb.append("\n\t").append(ATTRNAME_SOFTWARE_NAME).append(": ").append(getPropertyString(ATTRNAME_SOFTWARE_NAME));
        
        return sb.toString();
    }
    
    
    
    // OpenJPA Enhanced method Section Starts here.
    // Do not alter these supporting method from this point forward.
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    @Override
    public int pcGetEnhancementContractVersion() {
    return 2;
    }
    
    /**
     * Number of managed fields declared above this class; adding it to a local index of 0 to 2
     * gives the absolute field number OpenJPA uses.
     */
    private static int pcInheritedFieldCount = 0;
    private static String [] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    static Class complianceRecommendationClass; 
    static Class stringClass;
    static Class softwareModuleClass;
    static Class softwareInstallRecommendationClass;
    static {
    	// Must run before the PCRegistry call below, because the template instance and every index
    	// computation rely on this offset.
    	pcInheritedFieldCount = ComplianceRecommendation.pcGetManagedFieldCount();
        if (complianceRecommendationClass == null) { complianceRecommendationClass = classForName("com.ibm.usmi.datamodel.compliance.ComplianceRecommendation"); }
        pcPCSuperclass = complianceRecommendationClass;
        // The order of these names fixes the local indices 0, 1 and 2 used by every switch and
        // accessor below; reordering one without the others mismatches fields.
        pcFieldNames = new String [] {
            "RemediationWorkflowName",
            "SoftwareName",
            "assignedTo_SoftwareModule", 
        };
        // Types are given in the same order as pcFieldNames, and each Class is looked up only once
        // and then cached in its static field.
        pcFieldTypes = new Class [] {
            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
            softwareModuleClass != null ? softwareModuleClass : (softwareModuleClass = classForName("com.ibm.usmi.datamodel.software.SoftwareModule")),
        };
        pcFieldFlags = new byte [] {
            26,
            26,
            5,
        };
        // Registration runs at class load and builds a template instance, so the public
        // constructor executes during this static initialiser.
        org.apache.openjpa.enhance.PCRegistry.register(
           softwareInstallRecommendationClass != null ? softwareInstallRecommendationClass : (softwareInstallRecommendationClass = classForName("com.ibm.usmi.datamodel.compliance.SoftwareInstallRecommendation")), 
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "SoftwareInstallRecommendation",
            new com.ibm.usmi.datamodel.compliance.SoftwareInstallRecommendation()
        );
    }
    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
     * fails static initialisation with an Error instead of a checked exception.
     */
    static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
    }
    
    /**
     * Nulls the parent's fields first and then this class's three fields.
     */
    @Override
    protected void pcClearFields() {
    super.pcClearFields();
    RemediationWorkflowName = null;
    SoftwareName = null;
    assignedTo_SoftwareModule = null;
    }
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    @Override
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, boolean replaceFlag) {
    com.ibm.usmi.datamodel.compliance.SoftwareInstallRecommendation result = new com.ibm.usmi.datamodel.compliance.SoftwareInstallRecommendation();
    // With replaceFlag set, the new instance's fields are cleared before the state manager is
    // attached.
    if (replaceFlag) result.pcClearFields();
    result.pcStateManager = sm;
    // Only this overload fills key fields from the supplied object id; the two-argument form below
    // leaves them untouched.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
    }
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    @Override
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean replaceFlag) {
    com.ibm.usmi.datamodel.compliance.SoftwareInstallRecommendation result = new com.ibm.usmi.datamodel.compliance.SoftwareInstallRecommendation();
    if (replaceFlag) result.pcClearFields();
    result.pcStateManager = sm;
    return result;
    }
    
    /**
     * For example, if ComplianceRecommendation manages 10 fields, this returns 13, and this
     * class's fields occupy absolute indices 10, 11 and 12.
     */
    protected static int pcGetManagedFieldCount() {
    return 3 
        + ComplianceRecommendation.pcGetManagedFieldCount();
    }
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    @Override
    public void pcReplaceField(int index) {
    // Converts the absolute index to a local one; with an offset of 10, index 11 becomes 1, which
    // selects SoftwareName.
    index -= pcInheritedFieldCount;
    if (index < 0) {
        // Negative local indices belong to ancestors, so the original absolute index is restored
        // before delegating.
        super.pcReplaceField(index + pcInheritedFieldCount);
        return;
    }
    switch (index) {
        // The state manager supplies the new value and is passed the absolute index, not the local
        // one.
        case 0: this.RemediationWorkflowName = this.pcStateManager.replaceStringField(this, index + pcInheritedFieldCount); break;
        case 1: this.SoftwareName = this.pcStateManager.replaceStringField(this, index + pcInheritedFieldCount); break;
        case 2: this.assignedTo_SoftwareModule = (com.ibm.usmi.datamodel.software.SoftwareModule)this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount); break;
    
    // Reached only for an index past this class's three fields, that is, an absolute index of
    // pcInheritedFieldCount + 3 or more.
    default: throw new IllegalArgumentException(); // should not happen
    }
    }
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    @Override
    public void pcReplaceFields(int[] fields) {
    // Processes the indices in array order, and each one is dispatched to this class or its
    // parents by pcReplaceField.
    for (int i = 0; i < fields.length; i++) {
        pcReplaceField(fields[i]);
    }
    }
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    @Override
    public void pcProvideField(int index) {
    // Same offset handling as pcReplaceField, but here the current field values are pushed to the
    // state manager instead of being replaced.
    index -= pcInheritedFieldCount;
    if (index < 0) {
        super.pcProvideField(index + pcInheritedFieldCount);
        return;
    }
    switch (index) {
        case 0: pcStateManager.providedStringField(this, index + pcInheritedFieldCount, this.RemediationWorkflowName); break;
        case 1: pcStateManager.providedStringField(this, index + pcInheritedFieldCount, this.SoftwareName); break;
        case 2: this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.assignedTo_SoftwareModule); break;
    
    default: throw new IllegalArgumentException(); // should not happen
    }
    }
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    @Override
    public void pcProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) {
        pcProvideField(fields[i]);
    }
    }
    
    /**
     * @param objPCP the instance to copy the field from
     * @param index the absolute index of the field to copy
     */
    protected void pcCopyField(SoftwareInstallRecommendation objPCP, int index) {
    // Copies the raw field from another instance without notifying any state manager; ancestor
    // indices go to the parent's pcCopyField.
    index -= pcInheritedFieldCount;
    if (index < 0) {
        super.pcCopyField(objPCP, index + pcInheritedFieldCount);
        return;
    }
    switch (index) {
        case 0: this.RemediationWorkflowName = objPCP.RemediationWorkflowName; break;
        case 1: this.SoftwareName = objPCP.SoftwareName; break;
        case 2: this.assignedTo_SoftwareModule = objPCP.assignedTo_SoftwareModule; break;
    
    default: throw new IllegalArgumentException(); // should not happen
    }
    }
    
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    @Override
    public void pcCopyFields(Object fromObjectPCP, int[] fields) {
    // A source that is not a SoftwareInstallRecommendation fails here with ClassCastException.
    SoftwareInstallRecommendation objPCP = (SoftwareInstallRecommendation) fromObjectPCP;
    // Both instances must share the same state manager; a mismatch is rejected before any field is
    // copied.
    if (objPCP.pcStateManager != pcStateManager) throw new IllegalArgumentException();
    // If both managers are null, the check above passes, so this check rejects copying between
    // instances that have no state manager.
    if (pcStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++) {
        pcCopyField(objPCP, fields[i]);
    }
    }
    

    private static final String pcGetRemediationWorkflowName(SoftwareInstallRecommendation objPCP) {
    // Without a state manager, for example on a new or detached instance, the field is read
    // directly with no tracking.
    if (objPCP.pcStateManager == null)
    return objPCP.RemediationWorkflowName;
    // Lets the state manager load the field if needed before the value is returned.
    objPCP.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return objPCP.RemediationWorkflowName;
    }
    

    private static final void pcSetRemediationWorkflowName(SoftwareInstallRecommendation objPCP, String val) {
    // Without a state manager the value is stored directly, and no change is recorded.
    if (objPCP.pcStateManager == null) {
        objPCP.RemediationWorkflowName = val;
        return;
    }
    // Passes the old and new values to the state manager, which is responsible for storing the
    // value; this method does not assign the field itself when a manager is attached.
    objPCP.pcStateManager.settingStringField(objPCP, pcInheritedFieldCount + 0, objPCP.RemediationWorkflowName, val, 0);
    }
    

    private static final String pcGetSoftwareName(SoftwareInstallRecommendation objPCP) {
    if (objPCP.pcStateManager == null)
    return objPCP.SoftwareName;
    objPCP.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return objPCP.SoftwareName;
    }
    

    private static final void pcSetSoftwareName(SoftwareInstallRecommendation objPCP, String val) {
    if (objPCP.pcStateManager == null) {
        objPCP.SoftwareName = val;
        return;
    }
    // Uses local index 1, which must stay aligned with the position of SoftwareName in
    // pcFieldNames.
    objPCP.pcStateManager.settingStringField(objPCP, pcInheritedFieldCount + 1, objPCP.SoftwareName, val, 0);
    }
    

    private static final com.ibm.usmi.datamodel.software.SoftwareModule pcGetassignedTo_SoftwareModule(SoftwareInstallRecommendation objPCP) {
    if (objPCP.pcStateManager == null)
    return objPCP.assignedTo_SoftwareModule;
    // Local index 2 matches the position of assignedTo_SoftwareModule in pcFieldNames and in every
    // switch above.
    objPCP.pcStateManager.accessingField(pcInheritedFieldCount + 2);
    return objPCP.assignedTo_SoftwareModule;
    }
    

    private static final void pcSetassignedTo_SoftwareModule(SoftwareInstallRecommendation objPCP, com.ibm.usmi.datamodel.software.SoftwareModule val) {
    if (objPCP.pcStateManager == null) {
        objPCP.assignedTo_SoftwareModule = val;
        return;
    }
    // Object-valued fields use settingObjectField, while the two string fields use
    // settingStringField.
    objPCP.pcStateManager.settingObjectField(objPCP, pcInheritedFieldCount + 2, objPCP.assignedTo_SoftwareModule, val, 0);
    }
    
    
    // OpenJPA Enhanced method Section Ends here.
    // Do not alter any method from this point forward.

}
