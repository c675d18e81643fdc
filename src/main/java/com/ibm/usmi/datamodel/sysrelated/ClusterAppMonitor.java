/*
 * Maps a cluster application monitor record to its own table as an OpenJPA entity and offers two
 * ways to reach the same seventeen managed fields: typed getters and setters, and a name-keyed
 * property interface (getProperty, setProperty, addCollection, removeCollection) that hands
 * unknown names to RelatedData. The public accessors route through static pcGet/pcSet helpers,
 * which touch the field directly when no StateManager is attached and otherwise report the read or
 * change to it. The second half implements OpenJPA's PersistenceCapable contract: a static block
 * registers names, types and flags with PCRegistry, and index-based methods let the state manager
 * load, read, clear and copy fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.system.Cluster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * With TABLE_PER_CLASS inheritance this entity gets its own table, SM_ClusterAppMonitor. The
 * discriminator, naming rule and category annotations are read by the persistence layer; no code
 * in this class reads them.
 */
@Category("SystemRelated")
@AbstractWithTable(value="false")
@Hidden
@NamingRules(namingRules={@NamingRule(name="Name",fields={"Name"},superior="Cluster_contains",excludeFields={})})
@Table(name="SM_ClusterAppMonitor")
@Entity(name="ClusterAppMonitor")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@DiscriminatorValue(value="62")
@Deprecated
public class ClusterAppMonitor extends RelatedData implements PersistenceCapable {
	
	// The constructor stores these two values in the inherited ObjectType and Classname properties
	// of every instance. CLASSNAME holds the same text that the registration block passes to
	// loadClass for this class.
	public final static String OBJECT_TYPE="ClusterAppMonitor";
	public final static String CLASSNAME="com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor";
	// Names accepted by getProperty and setProperty. Matching uses equalsIgnoreCase, so
	// "restartcount" selects RestartCount. These fifteen names are also this class's share of
	// PROPERTY_NAME_LIST and the lines that toString prints.
	public final static String ATTRNAME_STABILIZATION_INTERVAL="StabilizationInterval";
	public final static String ATTRNAME_FAILURE_ACTION="FailureAction";
	public final static String ATTRNAME_MODE="Mode";
	public final static String ATTRNAME_CLEANUP_METHOD="CleanupMethod";
	public final static String ATTRNAME_RESTART_METHOD="RestartMethod";
	public final static String ATTRNAME_NOTIFY_METHOD="NotifyMethod";
	public final static String ATTRNAME_RESTART_COUNT="RestartCount";
	public final static String ATTRNAME_RESTART_INTERVAL="RestartInterval";
	public final static String ATTRNAME_PROCESSES="Processes";
	public final static String ATTRNAME_PROCESS_OWNER="ProcessOwner";
	public final static String ATTRNAME_INSTANCE_COUNT="InstanceCount";
	public final static String ATTRNAME_MONITOR_METHOD="MonitorMethod";
	public final static String ATTRNAME_MONITOR_INTERVAL="MonitorInterval";
	public final static String ATTRNAME_HUNG_SIGNAL="HungSignal";
	public final static String ATTRNAME_TYPE="Type";
	
	// Relationship names. getProperty and setProperty handle both, and add/removeCollection handle
	// the second, but neither appears in PROPERTY_NAME_LIST or in toString output.
	public final static String ATTRNAME_CLUSTER_CONTAINS="Cluster_contains";
	public final static String ATTRNAME_CLUSTER_APP_CONTROLLER_HOSTS="ClusterAppController_hosts";
	
    // Built once when the class loads. RelatedData's names come first, then the fifteen attribute
    // names in the order of the constants above. The result is wrapped unmodifiable because
    // getStaticPropertyNames hands out this same instance.
    private static final List<String> PROPERTY_NAME_LIST;
    static {
	List<String> propertyNameList = new ArrayList<String>() ;
	// This is a static call, so it reads RelatedData's own list. Static methods are hidden, not
	// overridden, so this class's getStaticPropertyNames is not used here.
	propertyNameList.addAll(RelatedData.getStaticPropertyNames());
	propertyNameList.add(ATTRNAME_STABILIZATION_INTERVAL);
	propertyNameList.add(ATTRNAME_FAILURE_ACTION);
	propertyNameList.add(ATTRNAME_MODE);
	propertyNameList.add(ATTRNAME_CLEANUP_METHOD);
	propertyNameList.add(ATTRNAME_RESTART_METHOD);
	propertyNameList.add(ATTRNAME_NOTIFY_METHOD);
	propertyNameList.add(ATTRNAME_RESTART_COUNT);
	propertyNameList.add(ATTRNAME_RESTART_INTERVAL);
	propertyNameList.add(ATTRNAME_PROCESSES);
	propertyNameList.add(ATTRNAME_PROCESS_OWNER);
	propertyNameList.add(ATTRNAME_INSTANCE_COUNT);
	propertyNameList.add(ATTRNAME_MONITOR_METHOD);
	propertyNameList.add(ATTRNAME_MONITOR_INTERVAL);
	propertyNameList.add(ATTRNAME_HUNG_SIGNAL);
	propertyNameList.add(ATTRNAME_TYPE);
	// From here on, any attempt to add or remove through this reference throws
	// UnsupportedOperationException.
	PROPERTY_NAME_LIST = Collections.<String>unmodifiableList(propertyNameList);
    }
	
    /* fields  */
    /**
     *DBProperty:'StabilizationInterval':S:'sint32'
     */ 
    @Basic
    @Column(name="StabilizationInterval")
    @Hidden
    @Units(value="Seconds")
    @OriginalType(value="sint32")
    @Deprecated
    private Integer StabilizationInterval;
    /**
     *DBProperty:'FailureAction':S:'string'
     */ 
    @Basic
    @Column(name="FailureAction", length=64)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String FailureAction;
    /**
     *DBProperty:'Mode':S:'string'
     */ 
    @Basic
    @Column(name="DDB_Mode", length=1024)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String Mode;
    /**
     *DBProperty:'CleanupMethod':S:'string'
     */ 
    @Basic
    @Column(name="CleanupMethod", length=1024)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String CleanupMethod;
    /**
     *DBProperty:'RestartMethod':S:'string'
     */ 
    @Basic
    @Column(name="RestartMethod", length=1024)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String RestartMethod;
    /**
     *DBProperty:'NotifyMethod':S:'string'
     */ 
    @Basic
    @Column(name="NotifyMethod", length=1024)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String NotifyMethod;
    /**
     *DBProperty:'RestartCount':S:'sint32'
     */ 
    @Basic
    @Column(name="RestartCount")
    @Hidden
    @OriginalType(value="sint32")
    @Deprecated
    private Integer RestartCount;
    /**
     *DBProperty:'RestartInterval':S:'sint32'
     */ 
    @Basic
    @Column(name="RestartInterval")
    @Hidden
    @Units(value="Seconds")
    @OriginalType(value="sint32")
    @Deprecated
    private Integer RestartInterval;
    /**
     *DBProperty:'Processes':V:'string[]'
     */ 
    @Basic(fetch=FetchType.LAZY)
    @Column(name="Processes", length=128)
    @NonQueryable
    @Hidden
    @OriginalType(value="string[]")
    @Deprecated
    private String[] Processes;
    /**
     *DBProperty:'ProcessOwner':S:'string'
     */ 
    @Basic
    @Column(name="ProcessOwner", length=64)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String ProcessOwner;
    /**
     *DBProperty:'InstanceCount':S:'sint32'
     */ 
    @Basic
    @Column(name="InstanceCount")
    @Hidden
    @OriginalType(value="sint32")
    @Deprecated
    private Integer InstanceCount;
    /**
     *DBProperty:'MonitorMethod':S:'string'
     */ 
    @Basic
    @Column(name="MonitorMethod", length=1024)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String MonitorMethod;
    /**
     *DBProperty:'MonitorInterval':S:'sint32'
     */ 
    @Basic
    @Column(name="MonitorInterval")
    @Hidden
    @Units(value="Seconds")
    @OriginalType(value="sint32")
    @Deprecated
    private Integer MonitorInterval;
    /**
     *DBProperty:'HungSignal':S:'sint32'
     */ 
    @Basic
    @Column(name="HungSignal")
    @Hidden
    @OriginalType(value="sint32")
    @Deprecated
    private Integer HungSignal;
    /**
     *DBProperty:'Type':S:'string'
     */ 
    @Basic
    @Column(name="DDB_Type", length=64)
    @Hidden
    @OriginalType(value="string")
    @Deprecated
    private String Type;
    
    /* relationship fields  */
    /**
     * Target object of the relationship Cluster_contains.
     */ 
    @ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} , fetch=FetchType.LAZY)
    @JoinColumn(name="Cluster_contains", referencedColumnName="OID")
    @Hidden
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index
    @Deprecated
    private Cluster Cluster_contains;
    
    /* relationship fields  */
    /**
     * Link objects of the relationship ClusterAppController_hosts.
     */ 
    @Hidden
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @Deprecated
    @OneToMany(mappedBy="Target",cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    private Collection<ClusterAppController_hosts_ClusterAppMonitor> ClusterAppController_hosts=new HashSet<ClusterAppController_hosts_ClusterAppMonitor>();
	
    /**Object Constructor.*/
    public ClusterAppMonitor() {
	// Runs for every instance, including the prototype built during PCRegistry registration and
	// every object made by pcNewInstance.
	super();
	// Calls super.setProperty directly, so these two names go straight to RelatedData and skip
	// this class's override, which would otherwise test all seventeen names first.
	super.setProperty("ObjectType", OBJECT_TYPE);
	super.setProperty("Classname", CLASSNAME);
	}
    
    // Compares names one after another, ignoring case, and returns on the first match. A null name
    // throws NullPointerException at the first equalsIgnoreCase, because that call is made on
    // name. Any name not matched here, including inherited ones such as ObjectType, is answered by
    // RelatedData.
    @Override
    public Object getProperty(String name) {
	// Scalar attributes are read through the pc helpers, so an attached state manager is told
	// about the access before the value is returned.
	if (name.equalsIgnoreCase(ATTRNAME_STABILIZATION_INTERVAL))
	   {
	    return this.pcGetStabilizationInterval(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_FAILURE_ACTION))
	   {
	    return this.pcGetFailureAction(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_MODE))
	   {
	    return this.pcGetMode(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_CLEANUP_METHOD))
	   {
	    return this.pcGetCleanupMethod(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_RESTART_METHOD))
	   {
	    return this.pcGetRestartMethod(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_NOTIFY_METHOD))
	   {
	    return this.pcGetNotifyMethod(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_RESTART_COUNT))
	   {
	    return this.pcGetRestartCount(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_RESTART_INTERVAL))
	   {
	    return this.pcGetRestartInterval(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_PROCESSES))
	   {
	    // A null array and an empty array both read back as null, so callers cannot tell them
	    // apart. For example, a stored new String[0] gives null, while {"a"} gives that same array
	    // instance. The helper is called up to three times, and each call reports an access when
	    // the object is managed.
	    return (this.pcGetProcesses(this)!=null && this.pcGetProcesses(this).length>0) ? this.pcGetProcesses(this) : null;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_PROCESS_OWNER))
	   {
	    return this.pcGetProcessOwner(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_COUNT))
	   {
	    return this.pcGetInstanceCount(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_MONITOR_METHOD))
	   {
	    return this.pcGetMonitorMethod(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_MONITOR_INTERVAL))
	   {
	    return this.pcGetMonitorInterval(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_HUNG_SIGNAL))
	   {
	    return this.pcGetHungSignal(this);
	    }
	if (name.equalsIgnoreCase(ATTRNAME_TYPE))
	   {
	    return this.pcGetType(this);
	    }
	else if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_CONTAINS))
	   {
	    // Returns the Cluster reference itself, through the public getter and its lazy-access
	    // helper.
	    return this.getCluster_contains();
	    }
	else if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_APP_CONTROLLER_HOSTS))
	   {
	    // Returns the live collection, not a copy, so changes a caller makes to it change this
	    // object's relationship.
	    return this.getClusterAppController_hosts();
	    }
	// Reached only when none of the seventeen names matched.
	return super.getProperty(name);
	}
    
    // Only Processes gets custom text here. Every other name, including this class's scalar
    // attributes, is formatted by RelatedData.
    @Override
    public String getPropertyString(String propertyName) {
	if (propertyName.equalsIgnoreCase(ATTRNAME_PROCESSES))
	   {
	    // Uses the same null-or-empty test as getProperty, so both methods agree on when Processes
	    // counts as absent.
	    if (this.pcGetProcesses(this)!=null && this.pcGetProcesses(this).length>0)
	       {
		// Builds a braced list of single-quoted elements. For example, {"x","y"} becomes
		// {'x','y'}. Element text is appended as it stands, and a null element prints as 'null'.
		StringBuffer sb = new StringBuffer("{");
		// Re-reads the array through the helper on every iteration. When the object is managed,
		// each read is reported to the state manager.
		for (int i=0; i<this.pcGetProcesses(this).length; i++)
		    {
		    // A comma goes only between elements, so a one-element array prints as {'x'} with no
		    // separator.
		    if (i>0)
		       {
			sb.append(",");
			}
		    sb.append("'").append(this.pcGetProcesses(this)[i]).append("'");
		    }
		sb.append("}");
		return sb.toString();
		}
	    else
	       {
		// Null for both a null and an empty array. toString then prints the literal text null for
		// this line.
		return null;
		}
	    }
	// Every name except Processes is formatted by RelatedData, including this class's own Integer
	// and String attributes.
	return super.getPropertyString(propertyName);

	}
    
    // Casts value to the target field's type. A value of the wrong type throws ClassCastException
    // before anything is stored. A null value passes the cast and clears the field. Names are
    // tested in the same order as in getProperty, and an unmatched name goes to RelatedData.
    @Override
    public void setProperty(String name, Object value) {
	if (name.equalsIgnoreCase(ATTRNAME_STABILIZATION_INTERVAL))
	   {
	    // Goes through the pc setter, so a managed object reports the old and new value to its
	    // state manager instead of assigning the field itself.
	    this.pcSetStabilizationInterval(this,(Integer)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_FAILURE_ACTION))
	   {
	    this.pcSetFailureAction(this,(String)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_MODE))
	   {
	    this.pcSetMode(this,(String)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_CLEANUP_METHOD))
	   {
	    this.pcSetCleanupMethod(this,(String)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_RESTART_METHOD))
	   {
	    this.pcSetRestartMethod(this,(String)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_NOTIFY_METHOD))
	   {
	    this.pcSetNotifyMethod(this,(String)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_RESTART_COUNT))
	   {
	    this.pcSetRestartCount(this,(Integer)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_RESTART_INTERVAL))
	   {
	    this.pcSetRestartInterval(this,(Integer)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_PROCESSES))
	   {
	    // The array reference is kept as given. On an unmanaged object, later changes to the
	    // caller's array show through getProcesses.
	    this.pcSetProcesses(this,(String[])value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_PROCESS_OWNER))
	   {
	    this.pcSetProcessOwner(this,(String)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_COUNT))
	   {
	    this.pcSetInstanceCount(this,(Integer)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_MONITOR_METHOD))
	   {
	    this.pcSetMonitorMethod(this,(String)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_MONITOR_INTERVAL))
	   {
	    this.pcSetMonitorInterval(this,(Integer)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_HUNG_SIGNAL))
	   {
	    this.pcSetHungSignal(this,(Integer)value);
	    return;
	    }
	if (name.equalsIgnoreCase(ATTRNAME_TYPE))
	   {
	    this.pcSetType(this,(String)value);
	    return;
	    }
	else if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_CONTAINS))
	   {
	    // Sets only this object's reference. Nothing in this method touches the fields of the
	    // Cluster that is passed in.
	    this.setCluster_contains((Cluster)value);
	    return;
	    }
	else if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_APP_CONTROLLER_HOSTS))
	   {
	    // This cast is unchecked, so element types are not verified here. The setter copies the
	    // elements into a new HashSet, which means a null value throws NullPointerException from
	    // the HashSet constructor.
	    this.setClusterAppController_hosts((Collection<ClusterAppController_hosts_ClusterAppMonitor>)value);
	    return;
	}
	
	// Unmatched names, including ObjectType and Classname, are left to RelatedData.
	super.setProperty(name, value);
	}
    
    // Mutates the collection object the field currently holds rather than replacing it. Only
    // ClusterAppController_hosts is handled here; Cluster_contains and all other names go to
    // RelatedData.
    @Override
    public void addCollection(String name, Collection addedValues) {
	if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_APP_CONTROLLER_HOSTS))
	   {
	    // If the field is null, for example after pcClearFields with no reload, addAll is called
	    // on null and throws NullPointerException. While the field holds the HashSet created by
	    // this class, values that are equal by equals are stored only once.
	    this.pcGetClusterAppController_hosts(this).addAll(addedValues);
	    return;
	    }
	// Names this class does not know as collections are left to the parent's handling.
	super.addCollection(name, addedValues);
	
	}
    
    // Mirrors addCollection. removeAll ignores values that are not present, and it has the same
    // null-field precondition as addCollection.
    @Override
    public void removeCollection(String name, Collection removedValues) {
	if (name.equalsIgnoreCase(ATTRNAME_CLUSTER_APP_CONTROLLER_HOSTS))
	   {
	    // Works on the live collection from the helper, so the removal also shows through
	    // getClusterAppController_hosts.
	    this.pcGetClusterAppController_hosts(this).removeAll(removedValues);
	    return;
	    }
	super.removeCollection(name, removedValues);
	
	}
    
    // Returns a fresh ArrayList on every call, so callers may sort or edit it without affecting
    // PROPERTY_NAME_LIST or other callers.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    // Hands out the shared unmodifiable list, for a subclass's static initializer to extend the
    // way this class's static block extends RelatedData's. It hides RelatedData's method of the
    // same name.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST ;
    }
    
    /**
     * @return the StabilizationInterval
     * Seconds
     */
    public Integer getStabilizationInterval() { 
    // Every typed getter reads through its static helper. That helper gives an attached state
    // manager the chance to load the value before the field is returned. Per the Units annotation,
    // this value is in seconds.
    return pcGetStabilizationInterval(this);
    }

    /**
     * @param StabilizationInterval the StabilizationInterval to set
     */
    public void setStabilizationInterval(Integer StabilizationInterval) { 
    // When the object is managed, every typed setter leaves the assignment to the state manager.
    // The helper only passes along the old and new value.
    pcSetStabilizationInterval(this,StabilizationInterval);
    }

    /**
     * @return the FailureAction
     */
    public String getFailureAction() { 
    return pcGetFailureAction(this);
    }

    /**
     * @param FailureAction the FailureAction to set
     */
    public void setFailureAction(String FailureAction) { 
    pcSetFailureAction(this,FailureAction);
    }

    /**
     * @return the Mode
     */
    public String getMode() { 
    return pcGetMode(this);
    }

    /**
     * @param Mode the Mode to set
     */
    public void setMode(String Mode) { 
    pcSetMode(this,Mode);
    }

    /**
     * @return the CleanupMethod
     */
    public String getCleanupMethod() { 
    return pcGetCleanupMethod(this);
    }

    /**
     * @param CleanupMethod the CleanupMethod to set
     */
    public void setCleanupMethod(String CleanupMethod) { 
    pcSetCleanupMethod(this,CleanupMethod);
    }

    /**
     * @return the RestartMethod
     */
    public String getRestartMethod() { 
    return pcGetRestartMethod(this);
    }

    /**
     * @param RestartMethod the RestartMethod to set
     */
    public void setRestartMethod(String RestartMethod) { 
    pcSetRestartMethod(this,RestartMethod);
    }

    /**
     * @return the NotifyMethod
     */
    public String getNotifyMethod() { 
    return pcGetNotifyMethod(this);
    }

    /**
     * @param NotifyMethod the NotifyMethod to set
     */
    public void setNotifyMethod(String NotifyMethod) { 
    pcSetNotifyMethod(this,NotifyMethod);
    }

    /**
     * @return the RestartCount
     */
    public Integer getRestartCount() { 
    return pcGetRestartCount(this);
    }

    /**
     * @param RestartCount the RestartCount to set
     */
    public void setRestartCount(Integer RestartCount) { 
    pcSetRestartCount(this,RestartCount);
    }

    /**
     * @return the RestartInterval
     * Seconds
     */
    public Integer getRestartInterval() { 
    return pcGetRestartInterval(this);
    }

    /**
     * @param RestartInterval the RestartInterval to set
     */
    public void setRestartInterval(Integer RestartInterval) { 
    pcSetRestartInterval(this,RestartInterval);
    }

    /**
     * @return the Processes
     */
    public String[] getProcesses() { 
    // Returns the stored array itself. Unlike getProperty, it returns an empty array as is. The
    // column is fetched lazily, so this read can trigger a load when the object is managed.
    return pcGetProcesses(this);
    }

    /**
     * @param Processes the Processes to set
     */
    public void setProcesses(String[] Processes) { 
    // Stores the caller's reference with no copy, so the caller and this entity share one array.
    pcSetProcesses(this,Processes);
    }

    /**
     * @return the ProcessOwner
     */
    public String getProcessOwner() { 
    return pcGetProcessOwner(this);
    }

    /**
     * @param ProcessOwner the ProcessOwner to set
     */
    public void setProcessOwner(String ProcessOwner) { 
    pcSetProcessOwner(this,ProcessOwner);
    }

    /**
     * @return the InstanceCount
     */
    public Integer getInstanceCount() { 
    return pcGetInstanceCount(this);
    }

    /**
     * @param InstanceCount the InstanceCount to set
     */
    public void setInstanceCount(Integer InstanceCount) { 
    pcSetInstanceCount(this,InstanceCount);
    }

    /**
     * @return the MonitorMethod
     */
    public String getMonitorMethod() { 
    return pcGetMonitorMethod(this);
    }

    /**
     * @param MonitorMethod the MonitorMethod to set
     */
    public void setMonitorMethod(String MonitorMethod) { 
    pcSetMonitorMethod(this,MonitorMethod);
    }

    /**
     * @return the MonitorInterval
     * Seconds
     */
    public Integer getMonitorInterval() { 
    return pcGetMonitorInterval(this);
    }

    /**
     * @param MonitorInterval the MonitorInterval to set
     */
    public void setMonitorInterval(Integer MonitorInterval) { 
    pcSetMonitorInterval(this,MonitorInterval);
    }

    /**
     * @return the HungSignal
     */
    public Integer getHungSignal() { 
    return pcGetHungSignal(this);
    }

    /**
     * @param HungSignal the HungSignal to set
     */
    public void setHungSignal(Integer HungSignal) { 
    pcSetHungSignal(this,HungSignal);
    }

    /**
     * @return the Type
     */
    public String getType() { 
    return pcGetType(this);
    }

    /**
     * @param Type the Type to set
     */
    public void setType(String Type) { 
    pcSetType(this,Type);
    }
    
    /**
     * returns the Cluster linked in the relationship Cluster_contains
     */
    public Cluster getCluster_contains() {
    	// The ManyToOne is optional and lazily fetched, so null is a valid result. A managed read
    	// is reported first so the reference can be loaded.
    	return pcGetCluster_contains(this);
    }

    /**
     * sets the Cluster linked in the relationship Cluster_contains
     */
    public void setCluster_contains(Cluster Cluster_contains) {
	// Changes only this object's foreign-key side, the Cluster_contains join column. The cascade
	// settings apply when the entity is persisted, merged or refreshed.
	pcSetCluster_contains(this,Cluster_contains);
    }
    
    /**
     * returns the ClusterAppController_hosts linked in the relationship ClusterAppController_hosts
     */
    public Collection<ClusterAppController_hosts_ClusterAppMonitor> getClusterAppController_hosts() {
    	// Returns the live collection. Adding to or removing from it changes this entity's
    	// relationship directly, just as addCollection and removeCollection do.
    	return pcGetClusterAppController_hosts(this);
    }

    /**
     * sets the ClusterAppController_hosts linked in the relationship ClusterAppController_hosts
     */
    public void setClusterAppController_hosts(Collection<ClusterAppController_hosts_ClusterAppMonitor> ClusterAppController_hosts) {
	// Copies the argument into a fresh HashSet, so later changes to the caller's collection do not
	// reach this entity, and elements equal by equals collapse into one. A null argument throws
	// NullPointerException from the HashSet constructor.
	pcSetClusterAppController_hosts(this,new HashSet<ClusterAppController_hosts_ClusterAppMonitor>(ClusterAppController_hosts));
    }

    // Starts with RelatedData's text, then adds one tab-indented line per attribute in declaration
    // order. Both relationships are left out.
    @Override
    public String toString() {
	StringBuffer sb = new StringBuffer();
	// The parent's text comes first, so this class's lines always follow the inherited properties.
	sb.append(super.toString());
	sb.append("\n\t").append(ATTRNAME_STABILIZATION_INTERVAL).append(": ").append(getPropertyString(ATTRNAME_STABILIZATION_INTERVAL));
	sb.append("\n\t").append(ATTRNAME_FAILURE_ACTION).append(": ").append(getPropertyString(ATTRNAME_FAILURE_ACTION));
	sb.append("\n\t").append(ATTRNAME_MODE).append(": ").append(getPropertyString(ATTRNAME_MODE));
	sb.append("\n\t").append(ATTRNAME_CLEANUP_METHOD).append(": ").append(getPropertyString(ATTRNAME_CLEANUP_METHOD));
	sb.append("\n\t").append(ATTRNAME_RESTART_METHOD).append(": ").append(getPropertyString(ATTRNAME_RESTART_METHOD));
	sb.append("\n\t").append(ATTRNAME_NOTIFY_METHOD).append(": ").append(getPropertyString(ATTRNAME_NOTIFY_METHOD));
	sb.append("\n\t").append(ATTRNAME_RESTART_COUNT).append(": ").append(getPropertyString(ATTRNAME_RESTART_COUNT));
	sb.append("\n\t").append(ATTRNAME_RESTART_INTERVAL).append(": ").append(getPropertyString(ATTRNAME_RESTART_INTERVAL));
	// This is the only line formatted by this class, for example "Processes: {'a','b'}". When
	// getPropertyString returns null, StringBuffer.append prints the text null.
	sb.append("\n\t").append(ATTRNAME_PROCESSES).append(": ").append(getPropertyString(ATTRNAME_PROCESSES));
	sb.append("\n\t").append(ATTRNAME_PROCESS_OWNER).append(": ").append(getPropertyString(ATTRNAME_PROCESS_OWNER));
	sb.append("\n\t").append(ATTRNAME_INSTANCE_COUNT).append(": ").append(getPropertyString(ATTRNAME_INSTANCE_COUNT));
	sb.append("\n\t").append(ATTRNAME_MONITOR_METHOD).append(": ").append(getPropertyString(ATTRNAME_MONITOR_METHOD));
	sb.append("\n\t").append(ATTRNAME_MONITOR_INTERVAL).append(": ").append(getPropertyString(ATTRNAME_MONITOR_INTERVAL));
	sb.append("\n\t").append(ATTRNAME_HUNG_SIGNAL).append(": ").append(getPropertyString(ATTRNAME_HUNG_SIGNAL));
	sb.append("\n\t").append(ATTRNAME_TYPE).append(": ").append(getPropertyString(ATTRNAME_TYPE));
	return sb.toString();
	}
    
    /** PC contract version */
    public int pcGetEnhancementContractVersion() {
        // Reports version 2 of the PersistenceCapable contract that the pc methods below follow.
        return 2;
    }

    // Number of fields RelatedData manages, captured when the class loads. Local field i has
    // absolute index pcInheritedFieldCount + i. For example, if RelatedData managed 12 fields,
    // Mode (local 6) would be absolute 18.
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount();
    // Alphabetical names whose positions are the local indices used by every switch and helper
    // below, from CleanupMethod at 0 to Type at 16. pcFieldTypes and pcFieldFlags must line up
    // with this array entry for entry. Its seventeen entries match the 17 in
    // pcGetManagedFieldCount.
    private static java.lang.String pcFieldNames[] = {
        "CleanupMethod",
        "ClusterAppController_hosts",
        "Cluster_contains",
        "FailureAction",
        "HungSignal",
        "InstanceCount",
        "Mode",
        "MonitorInterval",
        "MonitorMethod",
        "NotifyMethod",
        "ProcessOwner",
        "Processes",
        "RestartCount",
        "RestartInterval",
        "RestartMethod",
        "StabilizationInterval",
        "Type",
    };      
    // Filled on first use inside the PCRegistry.register call, then passed as this type's
    // persistent superclass.
    private static java.lang.Class pcPCSuperclass;
    
    // Cache for Class lookups. Each ternary in pcFieldTypes loads a class only while its cache
    // field is still null, so repeated types such as String are looked up once.
    static java.lang.Class stringClass;
    static java.lang.Class collectionClass;
    static java.lang.Class clusterClass;
    static java.lang.Class integerClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class clusterAppMonitorClass;

    // Field types in the same order as pcFieldNames. For example, entry 1 is Collection for
    // ClusterAppController_hosts, entry 2 is Cluster for Cluster_contains, and entry 11 is
    // String[] for Processes.
    private static java.lang.Class pcFieldTypes[] = {
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
        (collectionClass != null) ? collectionClass: (collectionClass = loadClass("java.util.Collection")),
        (clusterClass != null) ? clusterClass: (clusterClass = loadClass("com.ibm.usmi.datamodel.system.Cluster")),
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
        (integerClass != null) ? integerClass: (integerClass = loadClass("java.lang.Integer")),
        (integerClass != null) ? integerClass: (integerClass = loadClass("java.lang.Integer")),
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
        (integerClass != null) ? integerClass: (integerClass = loadClass("java.lang.Integer")),
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
        (stringArrayClass != null) ? stringArrayClass: (stringArrayClass = loadClass("[Ljava.lang.String;")),
        (integerClass != null) ? integerClass: (integerClass = loadClass("java.lang.Integer")),
        (integerClass != null) ? integerClass: (integerClass = loadClass("java.lang.Integer")),
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
        (integerClass != null) ? integerClass: (integerClass = loadClass("java.lang.Integer")),
        (stringClass != null) ? stringClass: (stringClass = loadClass("java.lang.String")),
    };
    // One flag byte per field, in pcFieldNames order. The bytes are passed to PCRegistry
    // unchanged, and no code in this class reads them.
    private static byte pcFieldFlags[] = {
        26,
        5,
        5,
        26,
        26,
        26,
        26,
        26,
        26,
        26,
        26,
        21,
        26,
        26,
        26,
        26,
        26,
    };

    static {
        // Registers the class, its three parallel arrays, its superclass, the alias
        // "ClusterAppMonitor" and a prototype instance. Static initializers run in text order, so
        // this block must stay below the array fields, or it would pass nulls. Building the
        // prototype runs the constructor during class initialization.
        PCRegistry.register((clusterAppMonitorClass != null) ? clusterAppMonitorClass : (clusterAppMonitorClass = loadClass("com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor")),
                                                       pcFieldNames,
                                                       pcFieldTypes,
                                                       pcFieldFlags,
                                                       (pcPCSuperclass != null) ? pcPCSuperclass : (pcPCSuperclass = loadClass("com.ibm.usmi.datamodel.core.RelatedData")),
                                                       "ClusterAppMonitor",
                                                       new ClusterAppMonitor()
       );
    }
    
    // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
    // lookup can be used inside static field initializers.
    static java.lang.Class loadClass(String className) {
        try {	        	
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the message is carried over. The original exception is not attached as the
            // cause.
            throw new java.lang.NoClassDefFoundError(
                                                     e.getMessage());
        }
    }
	
    // Sets all seventeen fields to null after RelatedData clears its own, including the
    // relationship collection. Until it is reloaded, addCollection and removeCollection will
    // throw.
    protected void pcClearFields() {
        super.pcClearFields();
        CleanupMethod = null;
        ClusterAppController_hosts = null;
        Cluster_contains = null;
        FailureAction = null;
        HungSignal = null;
        InstanceCount = null;
        Mode = null;
        MonitorInterval = null;
        MonitorMethod = null;
        NotifyMethod = null;
        ProcessOwner = null;
        Processes = null;
        RestartCount = null;
        RestartInterval = null;
        RestartMethod = null;
        StabilizationInterval = null;
        Type = null;
    }
    
    // Builds the instance through the public constructor, so ObjectType, Classname and an empty
    // collection are set first. Clearing, if requested, then removes this class's values. Next the
    // state manager is attached, and last the key fields are copied from the object id.
    public PersistenceCapable pcNewInstance(StateManager sm, java.lang.Object oid, boolean clear) {
        ClusterAppMonitor result = new ClusterAppMonitor();
	if (clear) {result.pcClearFields();}
	// Assigned directly, so the key-field copy on the next step runs on an already-managed
	// instance.
	result.pcStateManager = sm;
	result.pcCopyKeyFieldsFromObjectId(oid);
	return result;
    }
    
    // Same as the variant above but with no object id, so key fields are left as the constructor
    // or the clear step set them.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ClusterAppMonitor result = new ClusterAppMonitor();
    	if (clear) {result.pcClearFields();}
    	result.pcStateManager = sm;
    	return result;
    }
    
    // Total managed fields through this class: its 17 plus RelatedData's. A subclass would use
    // this value as its own inherited offset, so it must equal the length of pcFieldNames plus the
    // parent count.
    protected static int pcGetManagedFieldCount() {return 17 + com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount();}
    
    // Asks the state manager for the value of one field and writes it straight to the field,
    // without the pcSet helpers, so the write is not reported back as a change.
    public void pcReplaceField(int fieldIndex) {
        // Converts the absolute index to a local one. For example, with an offset of 10, index 17
        // becomes 7 (MonitorInterval), while index 4 becomes -6 and goes to the parent.
        fieldIndex -= pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            // Adds the offset back so RelatedData receives the absolute index it expects.
            super.pcReplaceField(fieldIndex + pcInheritedFieldCount);
            return;
        }
        // Each case must match the field's position in pcFieldNames. Reordering one without the
        // other sends values to the wrong field.
        switch (fieldIndex) {
            // String fields use replaceStringField. Every other type, the Integers included, goes
            // through replaceObjectField and a cast, which throws ClassCastException if the
            // returned value has another type.
            case 0: CleanupMethod = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 1: ClusterAppController_hosts = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 2: Cluster_contains = (com.ibm.usmi.datamodel.system.Cluster) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 3: FailureAction = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 4: HungSignal = (java.lang.Integer) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 5: InstanceCount = (java.lang.Integer) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 6: Mode = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 7: MonitorInterval = (java.lang.Integer) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 8: MonitorMethod = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 9: NotifyMethod = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 10: ProcessOwner = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 11: Processes = (java.lang.String[]) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 12: RestartCount = (java.lang.Integer) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 13: RestartInterval = (java.lang.Integer) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 14: RestartMethod = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 15: StabilizationInterval = (java.lang.Integer) pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);  break;
            case 16: Type = pcStateManager.replaceStringField(this, fieldIndex + pcInheritedFieldCount);  break;
            // Any local index above 16 is rejected.
            default: throw new java.lang.IllegalArgumentException();
        }
        return;
    }
    
    // Replaces fields in array order. An invalid index throws partway through and leaves the
    // earlier fields already replaced.
    public void pcReplaceFields(int[] fields) {
        int i = 0;
        while(i<fields.length)
        {
            // Each element is an absolute index, so one array may mix inherited and local fields.
            pcReplaceField(fields[i++]);
        }
    }
    
    // The reverse of pcReplaceField: passes the raw current value to the state manager without an
    // accessingField call, so nothing is loaded first.
    public void pcProvideField(int fieldIndex) {
        fieldIndex -= pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcProvideField(fieldIndex + pcInheritedFieldCount);
            return;
        }
        switch (fieldIndex) {
            // The String and object variants match the split used in pcReplaceField, with the same
            // index for each field.
            case 0: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, CleanupMethod);  break;
            case 1: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, ClusterAppController_hosts);  break;
            case 2: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, Cluster_contains);  break;
            case 3: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, FailureAction);  break;
            case 4: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, HungSignal);  break;
            case 5: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, InstanceCount);  break;
            case 6: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, Mode);  break;
            case 7: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, MonitorInterval);  break;
            case 8: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, MonitorMethod);  break;
            case 9: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, NotifyMethod);  break;
            case 10: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, ProcessOwner);  break;
            case 11: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, Processes);  break;
            case 12: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, RestartCount);  break;
            case 13: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, RestartInterval);  break;
            case 14: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, RestartMethod);  break;
            case 15: pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, StabilizationInterval);  break;
            case 16: pcStateManager.providedStringField(this, fieldIndex + pcInheritedFieldCount, Type);  break;
            // The same range check as in pcReplaceField: only local indices 0 through 16 are
            // valid.
            default: throw new java.lang.IllegalArgumentException();
        }
        return;
    }
        
    // Provides values one index at a time in the order given. An invalid index stops the loop with
    // an exception.
    public void pcProvideFields(int[] fields) {
        int i = 0;
        while(i<fields.length)
        {
            pcProvideField(fields[i++]);
        }
    }

    // Copies references, not contents, so after copying both objects share the same Processes
    // array, collection and Cluster.
    protected void pcCopyField(ClusterAppMonitor o, int fieldIndex) {
        fieldIndex -= pcInheritedFieldCount;
        if (fieldIndex < 0)
    	{
            super.pcCopyField(o, fieldIndex + pcInheritedFieldCount);
            return;
        }
        switch (fieldIndex) {
            // Reads the other object's field directly, without its helper, so no access is
            // reported for the source object.
            case 0: CleanupMethod = o.CleanupMethod; break;
            case 1: ClusterAppController_hosts = o.ClusterAppController_hosts; break;
            case 2: Cluster_contains = o.Cluster_contains; break;
            case 3: FailureAction = o.FailureAction; break;
            case 4: HungSignal = o.HungSignal; break;
            case 5: InstanceCount = o.InstanceCount; break;
            case 6: Mode = o.Mode; break;
            case 7: MonitorInterval = o.MonitorInterval; break;
            case 8: MonitorMethod = o.MonitorMethod; break;
            case 9: NotifyMethod = o.NotifyMethod; break;
            case 10: ProcessOwner = o.ProcessOwner; break;
            case 11: Processes = o.Processes; break;
            case 12: RestartCount = o.RestartCount; break;
            case 13: RestartInterval = o.RestartInterval; break;
            case 14: RestartMethod = o.RestartMethod; break;
            case 15: StabilizationInterval = o.StabilizationInterval; break;
            case 16: Type = o.Type; break;
	    default: throw new java.lang.IllegalArgumentException();
        }
        return;
    }
    
    // The cast throws ClassCastException if fromObject is not a ClusterAppMonitor. The checks
    // below then require both objects to share one non-null state manager.
    public void pcCopyFields(Object fromObject, int[] fields) {
        ClusterAppMonitor o = (ClusterAppMonitor) fromObject;
        // Checked first, so two objects with different managers fail with
        // IllegalArgumentException. If both are null, this check passes and the next one throws.
        if (o.pcStateManager != pcStateManager) throw new java.lang.IllegalArgumentException();
        // Copying is refused for unmanaged objects, even when both sides are unmanaged.
        if (pcStateManager == null) throw new java.lang.IllegalStateException();
        int i = 0;
        while(i<fields.length)
        {
            // Indices are absolute. pcCopyField subtracts the offset and hands inherited ones to
            // RelatedData.
            pcCopyField(o, fields[i++]);
        }
    }
    
    // Getter helper: an unmanaged object just returns the field. A managed one first reports
    // absolute index offset+0, which lets the state manager fill the field through pcReplaceField
    // before it is read.
    private static final java.lang.String pcGetCleanupMethod(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.CleanupMethod;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pc.CleanupMethod;
    }
    
    // Setter helper: an unmanaged object assigns directly. A managed one only passes the old and
    // new value to the state manager and does not store the value itself.
    private static final void pcSetCleanupMethod(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.CleanupMethod = val;return;}
        // Passes the current field value as the old value, so the state manager can compare and
        // record the change before the field is replaced.
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.CleanupMethod, val, 0);
        return;
    }
    
    // Raw Collection type. Callers such as getClusterAppController_hosts rely on an unchecked
    // conversion to the typed collection.
    private static final java.util.Collection pcGetClusterAppController_hosts(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.ClusterAppController_hosts;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pc.ClusterAppController_hosts;
    }
    
    private static final void pcSetClusterAppController_hosts(ClusterAppMonitor pc, java.util.Collection val)
    {
        if (pc.pcStateManager == null) {pc.ClusterAppController_hosts = val;return;}
        // Uses settingObjectField because collections, like the Integers and the array, are not
        // String fields.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.ClusterAppController_hosts, val, 0);
        return;
    }
    
    // For the lazy ManyToOne, the accessingField call is where the related Cluster can be fetched.
    private static final com.ibm.usmi.datamodel.system.Cluster pcGetCluster_contains(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.Cluster_contains;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pc.Cluster_contains;
    }
    
    private static final void pcSetCluster_contains(ClusterAppMonitor pc, com.ibm.usmi.datamodel.system.Cluster val)
    {
        if (pc.pcStateManager == null) {pc.Cluster_contains = val;return;}
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.Cluster_contains, val, 0);
        return;
    }
    
    private static final java.lang.String pcGetFailureAction(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.FailureAction;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pc.FailureAction;
    }
    
    private static final void pcSetFailureAction(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.FailureAction = val;return;}
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 3, pc.FailureAction, val, 0);
        return;
    }
    
    private static final java.lang.Integer pcGetHungSignal(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.HungSignal;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pc.HungSignal;
    }
    
    private static final void pcSetHungSignal(ClusterAppMonitor pc, java.lang.Integer val)
    {
        if (pc.pcStateManager == null) {pc.HungSignal = val;return;}
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 4, pc.HungSignal, val, 0);
        return;
    }
    
    private static final java.lang.Integer pcGetInstanceCount(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.InstanceCount;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return pc.InstanceCount;
    }
    
    private static final void pcSetInstanceCount(ClusterAppMonitor pc, java.lang.Integer val)
    {
        if (pc.pcStateManager == null) {pc.InstanceCount = val;return;}
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 5, pc.InstanceCount, val, 0);
        return;
    }
    
    private static final java.lang.String pcGetMode(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.Mode;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return pc.Mode;
    }
    
    private static final void pcSetMode(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.Mode = val;return;}
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 6, pc.Mode, val, 0);
        return;
    }
    
    private static final java.lang.Integer pcGetMonitorInterval(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.MonitorInterval;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        return pc.MonitorInterval;
    }
    
    private static final void pcSetMonitorInterval(ClusterAppMonitor pc, java.lang.Integer val)
    {
        if (pc.pcStateManager == null) {pc.MonitorInterval = val;return;}
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 7, pc.MonitorInterval, val, 0);
        return;
    }
    
    private static final java.lang.String pcGetMonitorMethod(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.MonitorMethod;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 8);
        return pc.MonitorMethod;
    }
    
    private static final void pcSetMonitorMethod(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.MonitorMethod = val;return;}
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 8, pc.MonitorMethod, val, 0);
        return;
    }
    
    private static final java.lang.String pcGetNotifyMethod(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.NotifyMethod;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 9);
        return pc.NotifyMethod;
    }
    
    private static final void pcSetNotifyMethod(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.NotifyMethod = val;return;}
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 9, pc.NotifyMethod, val, 0);
        return;
    }
    
    private static final java.lang.String pcGetProcessOwner(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.ProcessOwner;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 10);
        return pc.ProcessOwner;
    }
    
    private static final void pcSetProcessOwner(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.ProcessOwner = val;return;}
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 10, pc.ProcessOwner, val, 0);
        return;
    }
    
    // Processes is a lazily fetched array. Under management, the call below is the point where it
    // can be loaded.
    private static final java.lang.String[] pcGetProcesses(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.Processes;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 11);
        return pc.Processes;
    }
    
    private static final void pcSetProcesses(ClusterAppMonitor pc, java.lang.String[] val)
    {
        if (pc.pcStateManager == null) {pc.Processes = val;return;}
        // The array is handed over by reference. The same array instance is then stored in the
        // field.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 11, pc.Processes, val, 0);
        return;
    }
    
    private static final java.lang.Integer pcGetRestartCount(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.RestartCount;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 12);
        return pc.RestartCount;
    }
    
    private static final void pcSetRestartCount(ClusterAppMonitor pc, java.lang.Integer val)
    {
        if (pc.pcStateManager == null) {pc.RestartCount = val;return;}
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 12, pc.RestartCount, val, 0);
        return;
    }
    
    private static final java.lang.Integer pcGetRestartInterval(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.RestartInterval;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 13);
        return pc.RestartInterval;
    }
    
    private static final void pcSetRestartInterval(ClusterAppMonitor pc, java.lang.Integer val)
    {
        if (pc.pcStateManager == null) {pc.RestartInterval = val;return;}
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 13, pc.RestartInterval, val, 0);
        return;
    }
    
    private static final java.lang.String pcGetRestartMethod(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.RestartMethod;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 14);
        return pc.RestartMethod;
    }
    
    private static final void pcSetRestartMethod(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.RestartMethod = val;return;}
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 14, pc.RestartMethod, val, 0);
        return;
    }
    
    private static final java.lang.Integer pcGetStabilizationInterval(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.StabilizationInterval;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 15);
        return pc.StabilizationInterval;
    }
    
    private static final void pcSetStabilizationInterval(ClusterAppMonitor pc, java.lang.Integer val)
    {
        if (pc.pcStateManager == null) {pc.StabilizationInterval = val;return;}
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 15, pc.StabilizationInterval, val, 0);
        return;
    }
    
    private static final java.lang.String pcGetType(com.ibm.usmi.datamodel.sysrelated.ClusterAppMonitor pc) {
        if (pc.pcStateManager == null) return pc.Type;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 16);
        return pc.Type;
    }
    
    // Type has the highest local index, 16, so offset+16 equals pcGetManagedFieldCount() minus
    // one.
    private static final void pcSetType(ClusterAppMonitor pc, java.lang.String val)
    {
        if (pc.pcStateManager == null) {pc.Type = val;return;}
        // Type is a String field, so it uses settingStringField, in line with replaceStringField
        // at case 16.
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 16, pc.Type, val, 0);
        return;
    }

}
