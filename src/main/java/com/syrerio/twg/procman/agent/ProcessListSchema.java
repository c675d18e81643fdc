package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ProcessListSchema implements ProcMgrParameter
{
    /**
     * Handle to Logger
     * @see java.util.logging.Logger
     */
    protected static final Logger logger =
        Logger.getLogger(ProcessListSchema.class.getPackage().getName());
    
    /**
     * Initial capacity for the buffer built in serialize. Each addGroup adds 22 and each
     * addFieldtoGroup adds 24, so two groups of three fields give 2*22 + 6*24 = 188.
     */
    int bufferSizeNeeded = 0;
    
    /**
     * Groups are kept in insertion order, and serialize writes them in that order. Duplicate IDs
     * are not rejected, and getGroup returns only the first match.
     */
    private Vector<Group> groups = new Vector<Group>();
    
    /**
     * add a group.
     *  @param groupID	id of the group
     *  @param keyField 	position of the key field within the group
     *  @param monitored	true if table is monitored
     */
    public void addGroup(int groupID, int keyField, boolean monitored)
    {
        // reserve buffer space for the group header
        bufferSizeNeeded += 22;
        // The key field is stored as a position into this group's field list. It is not checked
        // against the number of fields added later.
        groups.addElement(new Group(groupID, keyField, monitored));
    }
    
    /**
     * add a field to a previously defined group.
     *  @param groupID	id of the parent group
     *  @param fieldID  id of this field
     *  @param dataType	data type of this field
     */
    public void addFieldtoGroup(int groupID, int fieldID, long dataType)
    {
        // The 24 bytes are added before the group is looked up, so they stay counted even when the
        // group ID is unknown.
        final String METHODNAME = "addFieldtoGroup(groupID, fieldID, dataType)";
        // reserve buffer space for the field description
        bufferSizeNeeded += 24;
        
        // For an unknown ID this is null, and the NullPointerException from addField is what leads
        // to the log entry below.
        Group g = getGroup(groupID);
        try
        {
            g.addField(fieldID, dataType);
        }
        catch (NullPointerException e)
        {
                	logger.logp(Level.SEVERE,
            			        "ProcessListSchema",
            			        METHODNAME,  //$NON-NLS-1$
            			        "Error, invalid group " + groupID);   //$NON-NLS-1$
        }
    }
    
    /**
     * Returns -1 for an unknown group, otherwise only the high 16 bits of the key field's data
     * type.
     */
    public long getGroupKeyType(int groupID)
    {
        final String METHODNAME = "getGroupKeyType(groupID)";
        Group g = getGroup(groupID);
        if (g == null)
        {
            logger.logp(Level.SEVERE,
                        "ProcessListSchema",
                        METHODNAME, //$NON-NLS-1$
                        "Error, invalid group " + groupID);  //$NON-NLS-1$
            return -1;
        }
        
        // special key field value
        if(g.key_field == 0x0f0ff0ff)
            return 0x00010000;
        // return the high 16 bits of the key field's data type
        Field f = g.getKeyField();        
        // For a data type of 0x00030005 this returns 0x00030000, which is 196608.
        return (f.data_type & 0xffff0000L);
    }
    
    public Enumeration<Group> groups()
    {
        return groups.elements();
    }
    
    public boolean containsGroup(int groupID)
    {
        return (getGroup(groupID) != null);
    }
    
    /**
     * Linear search that returns the first group with this ID, or null if there is none.
     */
    private Group getGroup(int groupID)
    {
        Group g = null;
        for (Iterator<Group> i = groups.iterator(); i.hasNext(); )
        {
            Group tmp = i.next();
            if (tmp.groupID == groupID)
            {
                g = tmp;
                break;
            }
        }
        return g;
    }
    
    /**
     * Two layouts. For serverType 65536 only the first three groups are written, field IDs above
     * 17 are left out, and each group's ID is written as an empty string.
     */
    public byte[] serialize(long serverType)
    {
        final String METHODNAME = "serialize(serverType)";
        if (serverType == 65536L)
        {
            int fields_unsupported = 0;
            int key_shift = 0;
            int current_group = 0;
            int current_field = 0;
            IntelByteBuffer buf = new IntelByteBuffer(bufferSizeNeeded);
            for(Object element : groups)
            {
                // Checked before the increment, so groups one to three pass and the fourth stops
                // the loop.
                if(current_group > 2)
                    break;
                
                current_group++;
                Group group_config = (Group) element;
                buf.WriteULONG(0);
                // The offsets of the field count and key position placeholders are saved because
                // both values are known only after skipped fields are counted. They are patched at
                // 166 and 167.
                int size_off = buf.GetOffset();
                buf.WriteULONG(0);
                int key_off = buf.GetOffset();
                buf.WriteULONG(0);
                buf.WriteULONG(group_config.monitored ? 1 : 0);
                buf.WriteULONG(0);
                buf.WriteCompUnicode("");
                for(Enumeration fieldElements = group_config.elements(); fieldElements.hasMoreElements();)
                {
                    Field f = (Field)fieldElements.nextElement();
                    /* Skip the fields this client type does not support */
                	if (f.field_id > 17) 
                	{
                		// Counts skipped fields that come before the key, so the key position
                		// points into the shortened list. For field IDs [1, 20, 3, 5] with key 2,
                		// ID 20 is skipped and key 1 is written, which still names ID 3.
                		if(current_field < group_config.key_field)
                    		key_shift++;
                    	
                		if(current_field == group_config.key_field) 
                		{
                    		logger.logp(Level.SEVERE,
                    				        "ProcessListSchema",
                    				        METHODNAME, //$NON-NLS-1$
                    				        "Error, client does not support key"); //$NON-NLS-1$
                    		// If the key field itself would be dropped, the whole schema cannot be
                    		// serialized and the result is null.
                    		return null;
                    	}
                    	fields_unsupported++;
                    	continue;
                    }
                	
                    current_field++;
                    buf.WriteULONG(0);
                    buf.WriteULONG(0);
                    buf.WriteULONG(f.field_id);
                    buf.WriteULONG(f.data_type);
                    buf.WriteCompUnicode("");
                }
            
                buf.WriteULONG(group_config.size() - fields_unsupported, size_off);
                buf.WriteULONG(group_config.key_field - key_shift, key_off);
            }
            
            return buf.GetBuffer();
        }
        
        // The general layout writes every group and every field, with the group ID as a string.
        IntelByteBuffer buf = new IntelByteBuffer(bufferSizeNeeded);
        for(Object element : groups)
        {
            Group group_config = (Group) element;
            buf.WriteULONG(0);//inited
            buf.WriteULONG(group_config.size());
            buf.WriteULONG(group_config.key_field);
            buf.WriteULONG(group_config.monitored ? 1 : 0);
            buf.WriteULONG(0);
            buf.WriteCompUnicode(String.valueOf(group_config.groupID));
            for(Enumeration fieldElements = group_config.elements(); fieldElements.hasMoreElements();)
            {
                Field f = (Field)fieldElements.nextElement();
                buf.WriteULONG(0);//size of field description (unused)
                buf.WriteULONG(0);//size of key description (unused)
                buf.WriteULONG(f.field_id);
                buf.WriteULONG(f.data_type);
                buf.WriteCompUnicode("");//field name (unsupported)
            }
            
        }
        return buf.GetBuffer();
    }
    
    /**
     * Group: contains information describing a group, and records the group ID
     */
    class Group
    {
        /** 
         * key_field 		position of the field which is the identifier for the 
         *  			 	process
         */
        public int key_field;
        
        /**
         * monitored   		Whether this group should be marked as monitored.
         */
        public boolean monitored;
        
        /**
         * groupID 		ID of this group
         */
        public int groupID;
        
        /**
         * fields 		List of fields and datatypes in each group 
         * 				ordered by position in the group
         */
        Vector fields;
        
        /**
         * generate a group and remember the ID for it.
         * @param groupID	ID of this group
         * @param key_field	position of the field which is the identifier for the 
         * 					process
         * @param monitored	whether this group should be marked as "monitored".
         */
        public Group(int groupID, int key_field, boolean monitored)
        {
            this.key_field = key_field;
            this.monitored = monitored;
            this.groupID = groupID;
            fields = new Vector<Field>();
        }
        
        /**
         * allow enumeration of fields
         * @return	an enumeration of the Field objects for this group
         * 			in the vector.
         * @see     Enumeration
         */
        Enumeration elements()
        {
            return fields.elements();
        }
        
        /**
         * add new field to the field list for this Group
         * @param field_id	getID() of this field
         * @param data_type	Data type (TWG specific) for this field
         */
        public void addField(int field_id, long data_type)
        {
            Field f = new Field(field_id, data_type);
            
            fields.addElement(f);
        }
        
        /**
         * count number of fields for this group
         * @return Number of fields in this group.
         */
        public int size()
        {
            return fields.size();
        }
        
        protected void finalize() throws Throwable
        {
            fields.removeAllElements();
            fields = null;
            super.finalize();
        }
        
        /**
         * get the field which is the identifier for the process.
         * @return the key field for this group.
         * @see ProcessListSchema.Field
         */
        public Field getKeyField()
        {
            final String METHODNAME = "getKeyField()";
            try
            {
                // Any position outside 0..size()-1, including a negative one, throws and ends up
                // returning null.
                return (Field)fields.elementAt(key_field);
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                logger.logp(Level.SEVERE,
                            "ProcessListSchema", //$NON-NLS-1$
                            METHODNAME, //$NON-NLS-1$
                            " key field for group " + groupID +   //$NON-NLS-1$
                            " not found at position " + key_field); //$NON-NLS-1$
            }
            return null;
        }
        
        /**
         * get the id of this group 
         * @return the getID() of this group.
         */
        public int getID()
        {
            return groupID;
        }
    }
    
    /**
     * An unknown group ID makes getGroup return null, so this throws NullPointerException rather
     * than returning an empty enumeration.
     */
    public Enumeration<Group> fields(int groupID)
    {
        return getGroup(groupID).elements();
    }
    
    /** NOTE:  Instantiable Field subclass protected so that it cannot be
     * 		   instantiated from outside this context
     */
    protected class Field
    {
        /**
         * field_id 	field getID()
         */
        public int field_id;
        
        /**
         * data_type 	Data type (TWG specific) for this field
         */
        public long data_type;
        
        /**
         * Field  		generate new Field object given arguments for 
         * 				field's getID() and datatype
         */
        public Field(int field_id, long data_type)
        {
            this.field_id = field_id;
            this.data_type = data_type;
        }
        
        /**
         * getID  get field getID of this field
         * @return field getID of this field object
         */
        public int getID()
        {
            return field_id;
        }
    }
    
    
    protected void finalize() throws Throwable
    {
        groups.removeAllElements();
        groups = null;
        super.finalize();
    }
}
