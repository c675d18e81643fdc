package com.syrerio.twg.procman.agent;

import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.log.TWGRas;

/**
 *   MonitoredProcess implements ProcessListItem and ProcMonItem and
 *   is used to store the details of processes which have been found by the system.
 *
 *   @see ProcessListItem, ProcMonItem
 */
public class MonitoredProcess implements ProcessListItem, ProcMonItem
{

    public static final String COPYRIGHT =
	    "\n\n"+
	    "Licensed Materials - Property of Example\n\n" +
	    "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Example Corp.\n\n\n";
	
    /**
     * Scratch boolean test field. 
     */
    public boolean _tag;

    /**
     * @see ProcMonItem
     */
    public long mtime;

    /**
     * pid mirrors attribute 1 or 18, and command mirrors attribute 2. Only setAttr keeps them in
     * step with the table.
     */
    long pid;
    Object identifier;
    String command;

    // initially, our attributes do not exist.  added to if we need them.
    IntKeyTable attributes = null;

    /**
     * get the identifier of this process item.  Used for command-keys, for example.
     * Not to be confused with the actual process identifier (pid)!!!
     *
     * @return an Object representing the identifier
     * @see ProcessListItem
     */
    public Object getIdentifier()
    {
	return identifier;
    }

    /**
     * sets the internal identifier field
     *
     * @param value an Object that will become the identifier field
     * @see ProcessListItem
     */
    public void setIdentifier(Object value)
    {
	identifier = value;
    }

    /**
     * get the process ID of this process item
     *
     * @return the process ID
     * @see ProcessListItem
     */
    public long getPid()
    {
	return pid;
    }

    /**
     * get the command portion of this process item, which is also the name
     * of the command.
     *
     * @return a String representing the command
     * @see ProcessListItem
     */
    public String getCommand()
    {
	return command;
    }

    /**
     * set the value of an attribute (a field) represented by the field ID int.
     * Fields 1 and 18 also set the pid, field 2 also sets the command.
     *
     * @param id the field ID
     * @param value the field value
     */
    public void setAttr(int id, Object value)
    {
	// The table is created on first set. getAttr (except field 16), hashCode, equals and clone
	// dereference it directly, so at least one setAttr must come first.
	if (attributes == null)
	{
	    attributes = new IntKeyTable();
	}
	attributes.InsertObject(id, value);

	switch (id)
	{
	    case 1:
            case 18:
		// Other types are parsed from their string form. If parsing fails, the error is logged and
		// pid keeps its previous value. A null value throws at toString().
		if (value instanceof Long) pid = ((Long)value).longValue();
		else {
		    try {
			pid = Long.parseLong(value.toString());
		    } catch (NumberFormatException nfe) {
			TWGRas.error(32L, "MonitoredProcess: cannot convert "+value.toString()+" into a long");
		    }
		}
		break;
	    case 2:
		// A value for field 2 that is not a String throws ClassCastException, but only after it
		// has been stored in the table.
		command = (String) value;
		break;
	} // switch (id)
    } // setAttr(id, obj)

    /**
     * inserts a long value into the attributes table.  Converts it to a Long object
     * before inserting it.
     */
    public void setAttr(int id, long value)
    {
	setAttr(id, new Long(value));
    }

    /**
     * inserts a double value into the attributes table.  Converts it to a Double object
     * before inserting it.
     */
    public void setAttr(int id, double value)
    {
	setAttr(id, new Double(value));
    }

    /**
     * gets a value of the field indicated by id.
     *
     * @param id the field id
     * @return a reference to the object in question
     */
    public Object getAttr(int id)
    {
	// This is checked before the table lookup, so field 16 reports 0 even when it was set, and
	// even when no table exists yet.
	if (id == 16)
	{
	    return new Long(0);		// field 16 is not tracked; always reports 0
	}
	Object value = attributes.FindObject(id);
	// An unknown field is logged and returned as null. Callers must handle null.
	if (value == null)
		TWGRas.error(32L, "MonitoredProcess.getAttr(): Unsupported Field ID "+id);
	return value;
    }

    /**
     * set this object's tag indicator to true
     *
     * @see ProcMonItem
     */
    public void tag()
    {
	_tag = true;
    }

    /**
     * set this object's tag indicator to false
     *
     * @see ProcMonItem
     */
    public void untag()
    {
	_tag = false;
    }

    /**
     * test this object's tag indicator
     *
     * @return true if the tag indicator is true, otherwise false
     * @see ProcMonItem
     */
    public boolean tagged()
    {
	return _tag;
    }

    /**
     * set this object's mtime to the supplied time stamp
     * @see ProcMonItem
     */
    public void setMTime(long timeStamp)
    {
	mtime = timeStamp;
    }

    /**
     * test the supplied time stamp against the mtime stamp
     * of this object.
     *
     * @param timeStamp a long representing the time of the test
     * @see ProcMonItem
     */
    public boolean updated(long timeStamp)
    {
	// Returns true only when this item's mtime is strictly later than the stamp; an equal stamp
	// counts as not updated.
	if (timeStamp < mtime) return true;
	return false;
    }

    /**
     * @see java.lang.Object
     */
    public int hashCode()
    {
	int result = 0;
	Object[] objects = attributes.GetAllObjects();
	for (int i = 0; i < objects.length; i++)
	{
	    if (objects[i] != null) result += objects[i].hashCode();
	}
	return result;
    }
    

    /**
     * @see java.lang.Object
     */
    public boolean equals(Object obj)
    {
	if (!(obj instanceof MonitoredProcess))
	{
	    return false;
	} 

	MonitoredProcess other_proc = (MonitoredProcess) obj;

	// Only the attributes table is compared; identifier, tag and mtime are ignored. Any exception,
	// such as a key missing from the other table, counts as not equal.
	if (attributes.Count() != other_proc.attributes.Count())
	{
	    return false;
	}

	int[] fields = attributes.GetAllKeys();
	for (int i = 0; i < fields.length; i++)
	{
	    try {
		if (!(other_proc.attributes.FindObject(fields[i]).equals(attributes.FindObject(fields[i]))))
		    return false;
	    } catch (Exception e) {
		return false;
	    }
	}

	return true;
    }

    /**
     * performs a deep clone of the MonitoredProcess.
     *
     * @see java.lang.Object
     */
     public Object clone()
     {
	MonitoredProcess cloned_obj;
	try {
	    // The runtime class needs an accessible no-argument constructor. If it has none, the
	    // failure is logged and null is returned.
	    cloned_obj = (MonitoredProcess) this.getClass().newInstance();
	} catch (Exception e) {
	    TWGRas.error(32L, "Unable to Clone MonitoredProcess", e);
	    return null;
	}

	int[] fields = attributes.GetAllKeys();
	int i = 0;
	// Arguments are evaluated left to right, so the key and its value both use the same i before
	// it is incremented. The loop ends when indexing passes the last key. Going through setAttr
	// also rebuilds pid and command in the copy.
	try {
	    while(true) cloned_obj.setAttr(fields[i], attributes.FindObject(fields[i++]));
	} catch (Exception e) {}	// don't do anything - we just want out of the loop.

	// identifier is not held in the table, so it is copied by hand. tag and mtime stay at their
	// defaults.
	cloned_obj.identifier = identifier;

	return cloned_obj;
     }

    /** 
     * replace ourself with the contents of the supplied 
     * process list item.  actually, just the attributes
     * table - changing a reference is much faster than copying things.
     *
     * @param mtime the new modification time stamp
     * @param proc another MonitoredProcess
     */
    public void update(long mtime, ProcessListItem proc)
    {
   	   	// take over the attributes table of a clone of the supplied process
   		attributes = ((MonitoredProcess) proc.clone()).attributes;
   		
   		// The table above was swapped in without going through setAttr, so pid and command keep
   		// this object's old values. proc must be a MonitoredProcess, or the cast throws.
   		setMTime(mtime);
    }

} // class MonitoredProcess
