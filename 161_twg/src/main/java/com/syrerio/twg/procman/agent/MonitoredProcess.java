/*
 * Holds one process's attributes in an integer-keyed table, mirrors pid and command into fields as
 * they are stored, and carries a tag flag and a modification time for comparing snapshots. Values
 * enter the table through setAttr, whose long and double overloads box and delegate; clone refills
 * its copy's table through it, and update swaps in a clone's table. equals and hashCode read only
 * the table, so they, clone and getAttr for ids other than 16 need a prior setAttr call.
 */
package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntKeyTable;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MonitoredProcess implements Cloneable, ProcessListItem, ProcMonItem {
    
    private final static Logger logger = Logger.getLogger(MonitoredProcess.class.getPackage().getName());
    // Attributes
    public boolean _tag;
    public long mtime;
    /**
     * Mirror of attribute 1 or 18; stays 0 until one of those is stored.
     */
    private long pid;
    /**
     * Kept outside the table, so equals and hashCode ignore it.
     */
    private Object identifier;
    private String command;
    // Other Details
    private IntKeyTable attributes = null;


    public MonitoredProcess() {
    }

    public Object getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Object value) {
        identifier = value;
    }


    public long getPid() {
        return pid;
    }

    public String getCommand() {
        return command;
    }

    /**
     * For ids 1 and 18 a non-Long is parsed from its text: Integer 42 or "42" give pid 42, but a
     * Double 12.0 reads as "12.0", fails to parse, is logged and leaves pid unchanged while the
     * table keeps the Double.
     */
    public void setAttr(int id, Object value) {
        final String METHODNAME = "setAttr(id, value)";
        if (attributes == null) {
            attributes = new IntKeyTable();
        }
        attributes.InsertObject(id, value);
        // Keep pid (ids 1 and 18) and command (id 2) in fields for quick access.
        if (id == 1 || id == 18) {
            if (value instanceof Long) {
                pid = ((Long) value).longValue();
            } else {
                try {
                    pid = Long.parseLong(value.toString());
                } catch (NumberFormatException e) {
                    logger.logp(Level.SEVERE, "MonitoredProcess", "setAttr(id, value)", "cannot convert " + value.toString() + " into a long");
                }
            }
        } else if (id == 2) {
            // A non-String value throws ClassCastException here, after it is already stored in the
            // table.
            command = (String) value;
        }
    }

    public void setAttr(int id, long value) {
        setAttr(id, Long.valueOf(value));
    }

    public void setAttr(int id, double value) {
        setAttr(id, new Double(value));
    }

    public Object getAttr(int id) {
        final String METHODNAME = "getAttr(id)";
        // Field 16 is always reported as 0.
        if (id == 16) {
            return Long.valueOf(0);
        }
        Object value = attributes.FindObject(id);
        if (value == null) {
            logger.logp(Level.SEVERE, "MonitoredProcess", METHODNAME, "Unsupported Field ID " + id);
        }
        return value;
    }

    public void tag() {
        _tag = true;
    }

    public void untag() {
        _tag = false;
    }

    public boolean tagged() {
        return _tag;
    }

    public void setMTime(long timeStamp) {
        mtime = timeStamp;
    }

    /**
     * Strictly later: with mtime 100, a stamp of 99 gives true and 100 gives false.
     */
    public boolean updated(long timeStamp) {
        // Is the modification time later than the time stamp supplied?
        if (timeStamp < mtime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Entry order does not matter, and the int sum wraps on overflow.
     */
    public int hashCode() {
        int result = 0;
        Object[] objects = attributes.GetAllObjects();
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] != null) {
                result += objects[i].hashCode();
            }
        }
        return result;
    }

    /**
     * Any exception in lookup or comparison, such as a null value, counts as unequal.
     */
    public boolean equals(Object obj) {
        if ((obj instanceof MonitoredProcess) == false) {
            return false;
        }
        MonitoredProcess other_proc = (MonitoredProcess) obj;
        if (!(attributes.Count() == other_proc.attributes.Count())) {
            return false;
        }
        int[] fields = attributes.GetAllKeys();
        for (int i = 0; i < fields.length; i++) {
            try {
                if (!other_proc.attributes.FindObject(fields[i]).equals(attributes.FindObject(fields[i]))) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }

    /**
     * super.clone copies every field, then the copy's new table is refilled through setAttr,
     * re-deriving pid and command; the loop can only leave through the handler, so a failing
     * setAttr also yields a partly filled copy.
     */
    public Object clone() {
        final String METHODNAME = "clone()";
        MonitoredProcess cloned_obj = null;
        try {
            cloned_obj = (MonitoredProcess) super.clone();
        } catch (Exception e) {
            logger.logp(Level.SEVERE, "MonitoredProcess", METHODNAME, "Unable to Clone MonitoredProcess", e);
            return null;
        }
        int[] fields = attributes.GetAllKeys();
        // Give the copy its own attribute table instead of sharing this one.
        cloned_obj.attributes = new IntKeyTable();
        try {
            // Copies attributes until the index runs past the last key.
            for (int i = 0; true; i++) {
                cloned_obj.setAttr(fields[i], attributes.FindObject(fields[i]));
            }
        } catch (Exception e) {
            cloned_obj.identifier = identifier;
            return cloned_obj;
        }

    }

    /**
     * proc must be a MonitoredProcess; pid, command, tag and identifier keep their values.
     */
    public void update(long modtime, ProcessListItem proc) {
        // Take the attributes from a copy of the given process.
        attributes = ((MonitoredProcess) (proc.clone())).attributes;
        setMTime(modtime);
    }

}
