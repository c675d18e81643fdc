package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.StringValueSet;

import java.io.Serializable;

/**
 * The parameters describing a filter: its name and either its
 * constraints, its managed object IDs or its task IDs.
 */

@Copyright(

"\n\nLicensed Materials - Property of IBM\n\n" +

"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"IBM Corp.\n\n\n"

)

public class TWGFilterParms implements Serializable {

    /**
     * Serial Version UID
     */

    static final long serialVersionUID = -8176049548379734596L;

    // Fields

    private TWGFilterConstraints constraints;
    private String               name;
    private IntValueSet          managed_objects;
    private StringValueSet       task_ids;
    private int                  task_combo_code;
    /**
     * staticFilter and taskFilter are set only by their constructors and are never both true. With
     * both false the filter counts as functional, and that includes a default-constructed object.
     */
    private boolean              staticFilter   = false;
    private boolean              taskFilter     = false;
    private boolean              readOnly       = false;
    private boolean              consoleHidden  = false;
    private boolean              consoleDeletable = true;
    private String               id_string;
    private String               bundleName;
    /**
     * The default of 1 equals REPLACE_IDS.
     */
    private int                  managed_object_disp = 1;

    /**
     * Operation request on all managed object IDs.  The
     * managed object set will now contain identified managed
     * object IDs and nothing else.
     */

    public final static int      REPLACE_IDS    = 1;

    /**
     * Operator request on all managed object IDs.  The
     * managed object set will contain all identified managed object
     * IDs in addition to those already in the set.
     */

    public final static int      ADD_IDS        = 2;


    /**
     * Default constructor for this class.
     */

    public TWGFilterParms() {}

    /**
     * The filter constraint constructor.  Takes an exlicit name for the
     * filter only.  Default search constraints will be used.
     *
     * @param       filterName      Name of this filter.
     */

    public TWGFilterParms( String filterName )
            throws TWGFilterException {

        // Starts with an empty constraints object so that addConstraint has something to add to.
        this( filterName, new TWGFilterConstraints() );
    }


    /**
     * The filter constraint constructor.  Takes an exlicit name for the
     * filter and its associated constraints.
     *
     * @param       filterName      Name of this filter.
     * @param       con             The list of constraints for this filter.
     */

    public TWGFilterParms( String filterName, TWGFilterConstraints con )
            throws TWGFilterException {

        setName( filterName );
        // con is stored as given. If it is null, addConstraint throws NullPointerException.
        this.constraints = con;
    }

    /**
     * The static filter constructor.  Takes an exlicit name for the
     * filter and its list of managed object ids.  The object id
     * disposition defaults to REPLACE, which means that the managed
     * object set will contain the managed_object_ids set.
     *
     * @param       filterName       Name of this static filter.
     * @param       object_ids       The managed object ids for this static filter.
     */

    public TWGFilterParms( String filterName, IntValueSet object_ids )
            throws TWGFilterException {
        // The disposition defaults to REPLACE_IDS, so the set holds exactly object_ids.
        this( filterName, object_ids, REPLACE_IDS );
    }


    /**
     * The static filter constructor.  Takes an exlicit name for the
     * filter, its list of managed object ids and their disposition.
     *
     * @param       filterName       Name of this static filter.
     * @param       object_ids       The managed object ids for this static filter.
     * @param       object_ids_disp  The disposition to apply to the managed object ids..
     */

    public TWGFilterParms( String filterName,
                           IntValueSet  object_ids,
                           int          object_ids_disp )
            throws TWGFilterException
    {

        setName( filterName );
        this.managed_objects = object_ids;
        // Stored without checking, so values other than REPLACE_IDS (1) or ADD_IDS (2) pass
        // through unchanged.
        this.managed_object_disp = object_ids_disp;
        // This constructor leaves constraints null, so calling addConstraint on a static filter
        // throws NullPointerException.
        this.staticFilter = true;
    }

    /**
     * The task filter constructor.
     *
     * @param taskIDs    A <code>StringValueSet</code> listing the task IDs.
     * @param combo_code Handling of task or's and and's: AND=1 or OR=0.
     */

    public TWGFilterParms( String filterName, StringValueSet taskIDs,
                           int combo_code )
        throws TWGFilterException {
       setName(filterName);
       this.task_ids = taskIDs;
       this.taskFilter = true;
       // Per the javadoc, AND=1 and OR=0. The value is not checked, and constraints stay null here
       // as well.
       this.task_combo_code = combo_code;
    }

    /**
     * Return true if this filter is STATIC.  This indicates that
     * this filter has managed_objects property and not filter
     * constraints.
     */

    public boolean isStatic() {
        return staticFilter;
    }

    /**
     * Return true if this filter works off task IDs.
     */
    public boolean isTaskFilter() {
        return taskFilter;
    }

    /**
     * Return true if the filter uses functional (non-MOC)
     * constraints.
     *
     * @return <code>boolean</code>      True if the filter is neither static nor a task filter
     */
    public boolean isFunctional() {
        return(!staticFilter && !taskFilter);
    }

    /**
     * Set the name for this filter object.
     *
     * @param       filterName      Name of this filter.
     */

    private void setName ( String filterName ) throws TWGFilterException {
        // The name must be non-null and non-empty. A name of only spaces is accepted.
        if ( filterName == null ) {
            throw new TWGFilterInitException("Filter name cannot be null");
        }
        if ( filterName.equals("")) {
            throw new TWGFilterInitException("Filter name cannot be empty");
        }
        this.name = filterName;
    }

    /** Set the bundle name for this filter */
    public void setBundleName(String bundle) {
        bundleName = bundle;
    }

    /** Set the ID string for this filter */
    public void setIDString(String id) {
        id_string = id;
    }

    /** Set the read-only parameters of this filter */
    public void setReadOnly(boolean read) {
        readOnly = read;
    }

    /** Set the deletable parameters of this filter */
    public void setConsoleDeletable(boolean deletable) {
        consoleDeletable = deletable;
    }

    /** Set the hidden parameters of this filter */
    public void setConsoleHidden(boolean hidden) {
        consoleHidden = hidden;
    }

    /**
     * Fetches the constraints for the filter.
     *
     * @return          Returns the search constraints for this filter object.
     */

    public TWGFilterConstraints getConstraints() {
        return constraints;
    }


    /**
     * Fetches the name of the filter.
     *
     * @return          Returns the name for this filter object.
     */

    public String getName() {
        return name;
    }

    /** Return the bundle name */
    public String getBundleName() {
        return bundleName;
    }

    /** Return the ID string, defaulting to a copy of the name */
    public String getIDString() {
        if(id_string == null) {
            // The default is computed once and then kept. Once set, it no longer follows the name,
            // until setIDString(null) clears it again.
            id_string = new String(name);
        }
        return( id_string );
    }

    /** Return the read-only flag */
    public boolean isReadOnly() {
        return readOnly;
    }

    /** Return the deletable flag */
    public boolean isConsoleDeletable() {
        return consoleDeletable;
    }

    /** Return the hidden flag */
    public boolean isConsoleHidden() {
        return consoleHidden;
    }

    /**
     * Return a list of task IDs that have been set by the user.
     *
     * @return <code>StringValueSet</code> a list of task IDs to
     *  base the filter on.
     */
    public StringValueSet getTaskIDs() {
        return task_ids;
    }

    /**
     * Return the managed object IDs of this filter.
     * This may be null.
     */

    public IntValueSet getManagedObjectIds() {
        return managed_objects;
    }

    /**
     * REPLACE_IDS or ADD_IDS for static filters, or whatever value the constructor received. Other
     * filters return the default of 1.
     */
    public int getManagedObjectIdsDisp() {
        return managed_object_disp;
    }

    /**
     * Return the combo code for the TaskIDs in this filter.
     * It should be "AND", or "OR".
     *
     * @return <code>integer</code>, the combo code.
     */
    public int getTaskComboCode() {
        return task_combo_code;
    }

    public void setTaskComboCode(int cc) {
        task_combo_code = cc;
    }

    /**
     * Add the constraint to the filter.
     *
     * @param       con             The TWGFilterConstraint to be stored in the filter.
     */

    public void addConstraint( TWGFilterConstraint con )
            throws TWGFilterException {

        constraints.addConstraint( con );
    }

    /**
     * Add a list of constraints to the TWGFilterParms.
     *
     * @param       constraints     The TWGFilterConstraint array to be stored in the filter.
     */

    public void addConstraints( TWGFilterConstraint[] constraints )
            throws TWGFilterException {
        // A null array throws NullPointerException. If one constraint fails, the constraints added
        // before it stay added.
        for ( int i = 0; i < constraints.length; i++ ) {
          addConstraint( constraints[i] );
        }
    }

    /**
      * Display this object as a string.
      *
      * @return         The string that will be the representation of this object.
      */

    @Override
    public String toString() {

        String out = null;

        out = " TWGFilterParms Object: \n" +
                " \tName:                 " + name      + "\n" +
                " \tStatic Filter?        " + staticFilter + "\n";

        // A static filter prints its managed object IDs; every other kind prints its constraints.
        if ( staticFilter ) {
            out += " \tManaged Object IDs:   " + managed_objects.toString();
        } else {
            out += " \tConstraints:          " + String.valueOf( constraints );
        }

        return out;
    }

}
