package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BufferedInputStr;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * handles writing, reading and sysvar file handling for System Variables.
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n" + "\n")
public class TWGEventSysVar
{
    /** Properties file holding values for the System Variables */
    private static TWGEventSysVarFile var_props;
    /** File to store properties */    
    private static File var_file;
    /** List (hashtable) of true System Variables */
    private static Hashtable sys_vars = new Hashtable();
    /** Timers for auto reset of sysvars. */
    private static QueueTimer auto_reset_timer;
    /** List of system variable templates */
    private static Hashtable sys_var_temps = new Hashtable();
    /** Timestamp for var_file when last loaded */
    private static long var_file_timestamp;
    
        /** Integer System Variable prefix in Properties file */
    public static final String SYSVAR_INTEGER_PREFIX = "int.";
    /** String System Variable prefix in Properties file */
    public static final String SYSVAR_STRING_PREFIX = "str.";
    /** Long System Variable prefix in Properties file */
    public static final String SYSVAR_LONG_PREFIX = "long.";
    /** Boolean System Variable prefix in Properties file */
    public static final String SYSVAR_BOOLEAN_PREFIX = "bool.";
    /** Timestamp System Variable prefix in Properties file */
    public static final String SYSVAR_TIMESTAMP_PREFIX = "time.";
    
    // Prefix for reset value of an internal variable.
    public static final String RESET_PREFIX = "reset.";
    
    /**
     * Combined prefixes, e.g. "reset.int.x" holds the reset value of Integer variable x.
     */
    public static final String RESET_INTEGER_PREFIX = RESET_PREFIX + SYSVAR_INTEGER_PREFIX;
    public static final String RESET_STRING_PREFIX = RESET_PREFIX + SYSVAR_STRING_PREFIX;
    public static final String RESET_LONG_PREFIX = RESET_PREFIX + SYSVAR_LONG_PREFIX;
    public static final String RESET_BOOLEAN_PREFIX = RESET_PREFIX + SYSVAR_BOOLEAN_PREFIX;
    public static final String RESET_TIMESTAMP_PREFIX = RESET_PREFIX + SYSVAR_TIMESTAMP_PREFIX;
    
    /** System variable structure */
    static private class SysVarValue implements QueueElement {
        /** Name of the variable */
        String id;
        /** Current value of the variable */
        Object value;
        /** Auto reset value for the variable, saved with the reset prefix */
        Object reset_value;
        /** Auto reset time for the variable */
        long auto_reset_time;
        
        SysVarValue() {}
        
        /** Called by the QueueTimer when the auto reset time expires. */
        public void process(int qType)
        {
            // This goes through the public writeValue, so the file is saved. A null reset_value
            // clears the variable instead of setting it.
            writeValue(id, reset_value);
        }
    }


        /* Initialize the system variable properties file.
         */
    static public synchronized boolean initialize(String fname)
    {
        var_file = new File(fname);
        var_props = new TWGEventSysVarFile();
            // Setup timer/queue for sysvar resets
        auto_reset_timer = new QueueTimer("Auto Reset for SysVar Queue", 1);
        // Reads the file and, on this first load only, sets each variable to its stored reset
        // value.
        loadProps(true);

        return true;
    }
    
        /** Load Properties from the variable property file, into the sys_vars table. */
    private static void loadProps(boolean init_load)
    {
        boolean updated = false;
        FileInputStream is = null;
        
        
        try{
            is = new FileInputStream(var_file);
            BufferedInputStr bis = new BufferedInputStr(is);
            var_props.load(bis);
            bis.close();
        } catch(FileNotFoundException fnfe){
            TWGRas.debug(128L, "Error loading SysVar file - File not found : " + var_file);
        } catch(IOException iox){
            TWGRas.error(128L, "Error loading SysVar file: " + var_file);
        } finally {
            if (is != null) {
                try{ is.close();} catch(IOException iox) {}
            }
        }
        
            // Save the timestamp even if the parsing of the file failed.
            // This is so that it doesn't keep trying to load again if it fails
            //  each time.
        var_file_timestamp = var_file.lastModified();
        
            // The variables that have been found so far.
            // Initially include all variables, those found will be removed.
            //  when this is finished, anything left in the list needs to be
            //  removed.
        StringValueSet delete_candidate_vals = new StringValueSet();
        // Every known name starts as a delete candidate. Names created in this pass were never
        // candidates.
        Enumeration enum_var = sys_vars.keys();
        while(enum_var.hasMoreElements()) {
            delete_candidate_vals.InsertValue((String)enum_var.nextElement());
        }
        
        // The first pass only sees value keys. Reset keys begin with "reset." and match none of
        // the value prefixes. Keys with no known prefix are ignored.
        enum_var = var_props.keys();
        while(enum_var.hasMoreElements()){
            String k = (String)enum_var.nextElement();
            SysVarValue var = null;
            String var_id = null;
            Object var_value = null;
            
            try{
                if(k.startsWith(SYSVAR_INTEGER_PREFIX)){
                    // The value is parsed before var_id is set, so a bad number leaves var_id
                    // null. An existing variable then stays in delete_candidate_vals and is
                    // dropped from sys_vars below. Boolean.valueOf never throws; any text other
                    // than "true" (any case) gives false.
                    Integer i_val = Integer.valueOf(var_props.getProperty(k));
                    var_id = k.substring(SYSVAR_INTEGER_PREFIX.length());
                    var_value = i_val;
                } else if(k.startsWith(SYSVAR_LONG_PREFIX)){
                    Long l_val = Long.valueOf(var_props.getProperty(k));
                    var_id = k.substring(SYSVAR_LONG_PREFIX.length());
                    var_value = l_val;
                } else if(k.startsWith(SYSVAR_STRING_PREFIX)){
                    var_id = k.substring(SYSVAR_STRING_PREFIX.length());
                    var_value = var_props.getProperty(k);
                } else if(k.startsWith(SYSVAR_BOOLEAN_PREFIX)){
                    Boolean b_val = Boolean.valueOf(var_props.getProperty(k));
                    var_id = k.substring(SYSVAR_BOOLEAN_PREFIX.length());
                    var_value = b_val;
                } else if(k.startsWith(SYSVAR_TIMESTAMP_PREFIX)){
                    Long ts_val = Long.valueOf(var_props.getProperty(k));
                    var_id = k.substring(SYSVAR_TIMESTAMP_PREFIX.length());
                    var_value = new Date(ts_val.longValue());
                }
                if(var_id != null){
                    var = (SysVarValue)sys_vars.get(var_id);
                    if(var == null){
                        var = new SysVarValue();
                        var.id = var_id;
                        var.value = var_value;
                        sys_vars.put(var_id, var);
                    } else {
                        var.value = var_value;
                        delete_candidate_vals.RemoveValue(var_id);
                    }
                }
            } catch(NumberFormatException nfx){
                TWGRas.error(128L, "Bad parameter format: " + 
                             k + "=" + var_props.getProperty(k) + " : " + nfx);
            }
        }
            // Clean up the variables that were not in the file list
        for(int i=0; i<delete_candidate_vals.Length(); i++) {
            // The variable is taken off the timer too. Otherwise a pending reset would call
            // writeValue and create the variable again.
            SysVarValue var = (SysVarValue)sys_vars.remove(delete_candidate_vals.GetValue(i));
            if(var != null && var.auto_reset_time != 0) {
                auto_reset_timer.remove(var);
            }
            updated = true;
        }
        
            // Now that the system variables have been created,
            //  read in the reset values.
        enum_var = var_props.keys();
        // Reset keys are read in a second pass, so they attach to their variables whatever the key
        // order in the file. A reset key whose variable does not exist is ignored.
        while(enum_var.hasMoreElements()){
            String k = (String)enum_var.nextElement();
            SysVarValue var = null;
            String var_id = null;
            Object reset_val = null;
            
            try{
                if(k.startsWith(RESET_INTEGER_PREFIX)){
                    reset_val = Integer.valueOf(var_props.getProperty(k));
                    var_id = k.substring(RESET_INTEGER_PREFIX.length());
                } else if(k.startsWith(RESET_LONG_PREFIX)){
                    reset_val = Long.valueOf(var_props.getProperty(k));
                    var_id = k.substring(RESET_LONG_PREFIX.length());
                } else if(k.startsWith(RESET_STRING_PREFIX)){
                    var_id = k.substring(RESET_STRING_PREFIX.length());
                    reset_val = var_props.getProperty(k);
                } else if(k.startsWith(RESET_BOOLEAN_PREFIX)){
                    Boolean b_val = Boolean.valueOf(var_props.getProperty(k));
                    var_id = k.substring(RESET_BOOLEAN_PREFIX.length());
                    reset_val = b_val;
                } else if(k.startsWith(RESET_TIMESTAMP_PREFIX)){
                    Long ts_val = Long.valueOf(var_props.getProperty(k));
                    var_id = k.substring(RESET_TIMESTAMP_PREFIX.length());
                    reset_val = new Date(ts_val.longValue());
                }
            
                if(var_id != null){
                    var = (SysVarValue)sys_vars.get(var_id);
                    if(var != null) {
                        var.reset_value = reset_val;
                        if(init_load) {
                                // This only happens at the very start
                            writeValueInternal(var_id, reset_val, false);
                            updated = true;
                        }
                    }
                }
            } catch(NumberFormatException nfx){
                TWGRas.error(128L, "Bad parameter format: " + 
                             k + "=" + var_props.getProperty(k) + " : " + nfx);
            }
        }
        if(updated) {
            storeProps();
        }
    }

    private static void storeProps()
    {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        
        try{
            fos = new FileOutputStream(var_file);
            bos = new BufferedOutputStream(fos);
            var_props.store(bos, "");
        } catch(IOException iox){
            TWGRas.error(128L, "Error writing SysVar file : " + var_file);
        }
        finally {
            if(fos != null){
                try{fos.close();} catch(IOException iox){}
            }
            if(bos != null){
                try{bos.close();} catch(IOException iox) {}
            }
        }
        
        // The time is recorded after our own write, so the next read or write does not treat this
        // save as an outside edit and reload it.
        var_file_timestamp = var_file.lastModified();
        
    }
    
        /** Retrieve the value of a system variable. */
    static public synchronized Object readValue(String var_id)
    {
        // The file is reloaded whenever its modification time differs from the one recorded, so
        // edits made outside this class are picked up on the next read. If the file does not
        // exist, lastModified() gives 0, which matches the value saved after a failed load, so a
        // missing file does not trigger a reload every time.
        if(var_file_timestamp != var_file.lastModified()){
            loadProps(false);
        }
        SysVarValue var = (SysVarValue)sys_vars.get(var_id);
        Object val = null;
        if (var != null) {
            val= var.value;
        }
        return val;
    }
       
    /** Set a value for a system variable. */
    static public synchronized void writeValue(String var_id, Object value, Object reset_value, long auto_reset_time)
    {
        boolean did_update = false;
            // Reload the system variable file if it has been updated
            //  manually.
        if(var_file_timestamp != var_file.lastModified()){
            loadProps(false);
        }
        
            // Write out the value, it will be saved if the value is
            //  set (non-null) and the data is different.
        did_update = writeValueInternal(var_id, value, false);
        // This is null if value was null for an unknown variable or the value cleared it;
        // reset_value and auto_reset_time are then ignored.
        SysVarValue val = (SysVarValue)sys_vars.get(var_id);
        if(val != null) {
            if(reset_value != null && 
               (val.reset_value == null || !reset_value.equals(val.reset_value))) {
                    // Reset value needs to be stored
                String k =  getKeyForVariable(var_id, val.reset_value);
                if(k != null) {
                    var_props.remove(RESET_PREFIX + k);
                }
                // An empty string clears the reset value instead of storing "" as one.
                if(reset_value.equals("")) {
                    val.reset_value = null;
                } else {
                    val.reset_value = reset_value;
                    k =  getKeyForVariable(var_id, reset_value);
                    if(k != null) {
                        if(reset_value instanceof Date) {
                            var_props.put(RESET_PREFIX + k, Long.toString(((Date) reset_value).getTime()));
                        } else {
                            var_props.put(RESET_PREFIX + k, reset_value.toString());
                        }
                    }
                }
                did_update = true;
            }
            if(val.auto_reset_time > 0) {
                auto_reset_timer.remove(val);
            }
            val.auto_reset_time = auto_reset_time;
            // A time of zero or less leaves no auto reset scheduled.
            if(auto_reset_time > 0) {
                auto_reset_timer.enqueue(val, auto_reset_time, false);
            }
        }
            // Store the properties if any updates have been done
        if(did_update) {
            storeProps();
        }
    }
    
    /** Set a value for a system variable. */
    static public synchronized void writeValue(String var_id, Object value)
    {
        writeValueInternal(var_id, value, true);
    }
    
    /** Set a value for a system variable. */
    static private synchronized boolean writeValueInternal(String var_id, Object value, boolean do_save)
    {
        // The reload only runs when saving; callers passing false have already reloaded or are
        // inside loadProps.
        if (do_save && var_file_timestamp != var_file.lastModified()){
            loadProps(false);
        }
        
            // Setup the variable structure, if a new variable is required
        SysVarValue var = (SysVarValue)sys_vars.get(var_id);
        
        if(var == null){
            if(value == null) {
                // Writing null to an unknown name does nothing; no empty entry is created.
                return false;
            }
            var = new SysVarValue();
            var.id = var_id;
            sys_vars.put(var_id, var);
        } else {
                // For existing variables, remove from the auto reset
                //  timers and allow timer to be reset, either in the
                //  new value or by a writeValue call.
            auto_reset_timer.remove(var);
            // Every write cancels a pending auto reset, including the two-argument writeValue, so
            // a reset only stays scheduled if the four-argument form sets it again.
            var.auto_reset_time = 0;
        }
        
        Object old_val = var.value;
        Object new_val = null;
        if(value != null){
                // check for internal allowed types
            if(value instanceof Long ||
               value instanceof Integer ||
               value instanceof Date ||
               value instanceof Boolean ||
               value instanceof String){
                new_val = value;
            } else {
                // Other types are stored as their toString() text and read back as String.
                new_val = value.toString();
            }
        }
        
            // Check for null value or same as current
        if(new_val == null && old_val == null ||
            new_val != null && old_val != null && new_val.equals(old_val)) {
            // Equality is type-sensitive: Integer 5 and Long 5 differ, so a change of type counts
            // as a write.
            return false;  
        }
        
            // Check for changes to the object type.
            //  The type is changed by renaming the variable.
        String old_key = getKeyForVariable(var_id, old_val);
        String new_key = getKeyForVariable(var_id, new_val);

        // This holds whenever new_key is non-null, i.e. whenever a new value is set.
        if((old_key == null && new_key != null) ||
           (old_key != null && new_key != null)){
                // If it used to have a value of another type, remove it from the 
                //  properties so that it does not load later.
            if(old_key != null && !old_key.equals(new_key)){
                // For example, changing x from Integer 5 to "5" removes "int.x" and adds
                // "str.x=5".
                var_props.remove(old_key);
            }
            if(new_val instanceof Date) {
                // Dates are stored as milliseconds since the epoch, matching the "time." parsing
                // in loadProps.
                var_props.put(new_key, Long.toString(((Date)new_val).getTime()));
            } else {
                var_props.put(new_key, new_val.toString());
            }
            
            var.value = new_val;
        } else if(old_key != null && new_key == null) {
                // This happens when the value is being cleared.
                // Remove it from the list
            var_props.remove(old_key);
                // If it was set, then remove the reset value too.
            var_props.remove(RESET_PREFIX + old_key);
            // Clearing removes the variable entirely, so readValue returns null and getSysVarType
            // returns -1. The reset key removed is "reset." plus the old key, e.g. "reset.int.x".
            sys_vars.remove(var_id);
        }
        
        if(do_save) {
            storeProps();
        }
        return true;
    }
    
    /**
     * A null value gives null. Any type not listed maps to "str.", matching writeValueInternal's
     * toString() conversion; e.g. ("x", Long 7) gives "long.x".
     */
    static public String getKeyForVariable(String var_id, Object value)
    {
        String key = null;
        if(value != null){
            if(value instanceof Long) {
                key = SYSVAR_LONG_PREFIX + var_id;
            } else if(value instanceof Integer) {
                key = SYSVAR_INTEGER_PREFIX + var_id;
            } else if(value instanceof Boolean) {
                key = SYSVAR_BOOLEAN_PREFIX + var_id;
            } else if(value instanceof Date) {
                key = SYSVAR_TIMESTAMP_PREFIX + var_id;
            } else {
                key = SYSVAR_STRING_PREFIX + var_id;
            }
        }
        return key;
    }
    
    /** Internal function used to retrieve list of system variable names.
     *
     * @return  List of system variable names in the application.
     */
    static public String[] getAllSysVarNames()
    {
        // This lists the in-memory names without checking the file for changes.
        Enumeration enum_var = sys_vars.keys();
        StringValueSet rslt = new StringValueSet();
        while(enum_var.hasMoreElements()){
            String val = (String)enum_var.nextElement();
            rslt.InsertValue(val);
        }
        return rslt.GetValues();
    }
    
    //
    // Internal function used to retrieve the type of a system variable.
    //
    static public int getSysVarType(String id)
    {
        SysVarValue varval = (SysVarValue)sys_vars.get(id);
        Object val = null;
        if (varval != null) {
            val = varval.value;
        }
        // -1 means the name is unknown or has no value.
        if(val == null) {
            return -1;
        }
        
        if(val instanceof Long){
            return 4;
        } else if(val instanceof Integer){
            return 3;
        } else if(val instanceof Boolean){
            return 5;
        } else if(val instanceof Date){
            return 10;
        } else {
            return 9;
        }
    }
    
    
    /* Interface functions to read and set system variable templates
     */
        
    public static void setSysVarTemplate(String vn, int type) {
        // Templates are held in memory only and never written to the file; a repeated name
        // replaces the earlier type.
        sys_var_temps.put(vn, new Integer(type));
    }
    
    public static StringValueSet getSysVarTemplates() {
        StringValueSet svs = new StringValueSet();
        
        Enumeration enum_var = sys_var_temps.keys();
        while(enum_var.hasMoreElements()) {
            String t = (String)enum_var.nextElement();
            svs.InsertValue(t);
        }
        return svs;
    }
    
    public static int getSysVarTemplateType(String template) {
        Integer t = (Integer)sys_var_temps.get(template);
        if(t == null) {
            return -1;
        } else {
            return t.intValue();
        }
    }
    
}
