package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Vector;

/**
 * This class defines the elements of an event subscription.
 * Each subscription consists of a vector containing references to
 * instances of TWGEventDescriptor.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class TWGEventSubscription
{
     
    // Vector for package descriptors.
    private Vector descriptors;
    
    /**
     * toString wraps the descriptors in these markers, comma-separated: two descriptors print as
     * "[a,b]" and an empty subscription as "[]".
     */
    private static final String PACKAGE_DELIMITER = ",";
    private static final String PACKAGE_START = "[";
    private static final String PACKAGE_END = "]";
 
	// Seed for the hash value computed by hashCode()
	int hashNum = 1;
    
    /**
     * Constructs a new event subscription instance.
     */
    public TWGEventSubscription()
    {
        // Every constructor starts here, so the vector is never null after construction, and
        // setEventDescriptors(null) leaves it empty.
        descriptors = new Vector();
    }
    
    /**
     * Constructs a new event subscription instance with an array of
     * event descriptors.
     *
     * @param eds optional list of event descriptors.
     */
    public TWGEventSubscription(TWGEventDescriptor[] eds)
    {
        this();
        setEventDescriptors(eds);
    }
    
    /**
     * Constructs a new event subscription instance with an
     * existing subscription instance (copy constructor).
     *
     * @param sub optional instance of a event subscription to be copied.
     */
    public TWGEventSubscription(TWGEventSubscription sub)
    {
        this();
        if (sub != null) {
            // getEventDescriptors returns null for an empty source, which setEventDescriptors
            // ignores, so copying an empty subscription gives an empty one. Otherwise this copy
            // holds new instances built from sub's descriptors, not sub's own references.
            setEventDescriptors(sub.getEventDescriptors());
        }
    }
    
    /**
     * Retrieves the list of event descriptors.
     *
     * @return   an array of event descriptors or null.
     */
    public TWGEventDescriptor[] getEventDescriptors()
    {
        // Returns null rather than an empty array when there are no descriptors, so callers must
        // check for null. The array holds new instances built with the TWGEventDescriptor copy
        // constructor, not the ones stored in the vector.
        TWGEventDescriptor[] eds = null;
        if (descriptors.size() > 0) {
            eds = new TWGEventDescriptor[descriptors.size()];
            for (int i = 0; i < descriptors.size(); i++) {
                eds[i] = new TWGEventDescriptor((TWGEventDescriptor)descriptors.elementAt(i));
            }
        }
        return eds;
    }

    /**
     * Sets the list of event descriptors.
     *
     * @param eds an array of event descriptors or null.
     */
    public void setEventDescriptors(TWGEventDescriptor[] eds)
    {
        if (eds != null) {
            // A non-null array replaces the whole list, and an empty array clears it. The
            // references are stored as given, with none of the null or duplicate filtering that
            // addEventDescriptor applies.
            descriptors = new Vector();
            for (int i = 0; i < eds.length; i++) {
                descriptors.addElement(eds[i]);
            }
        }
    }    

    /**
	 * Adds a descriptor to the end of the subscription.
	 *
	 * @param ed   the event descriptor to add to the subscription.
	 */
    public void addEventDescriptor(TWGEventDescriptor ed)
    {
        // A null is ignored, and so is a descriptor already present according to
        // TWGEventDescriptor.equals. Insertion order is kept.
        if (ed != null && !descriptors.contains(ed)) {
            descriptors.addElement(ed);
        }
    }
    
    //method indicates if two subscriptions are equal
    public boolean equals(Object o){
    	
    	//returns false when the object is not an instance of TWGEventSubscription
    	if(!(o instanceof TWGEventSubscription)){
    		return false;
    	}
    	
    	TWGEventSubscription es = (TWGEventSubscription) o;
    	
    	if(es.hashCode() == this.hashCode()){
    	
	    	//gets event descriptors of two subscriptions
	    	TWGEventDescriptor[] eds = es.getEventDescriptors();
	    	TWGEventDescriptor[] myEds = this.getEventDescriptors();   	
	    	
	    	//if either of subscription is empty, they are equal only when both are
	    	if(myEds == null || eds == null){
	    		return myEds == eds;
	    	}
	    	
	    	//if count of two subscriptions is different
	    	if(myEds.length != eds.length){
	    	    return false;
	    	}
	    	
	    	//if count of subscription is zero
	    	if(myEds.length <= 0){
	    		return false;
	    	}
	    	
	    	//compares each descriptor of two subscriptions
	    	for(int i=0; i<myEds.length; i++){
	    		// Descriptors are compared position by position, so the same descriptors in a
	    		// different order do not match.
	    		if(!myEds[i].equals(eds[i])){
	    			return false;
	    		}
	    	}

    	}else{
	    	return false;
	    }
	    	return true;
    	
    	
    }
    
    public int hashCode(){
    	
       	//gets event descriptors of this subscription
    	TWGEventDescriptor[] myEds = this.getEventDescriptors(); 	
    	
    	int h = hashNum;
    	//only if the subscription is not empty
    	if(myEds != null && myEds.length > 0){
	    	//combines each descriptor into the hash
	        for(TWGEventDescriptor eds : myEds){
	    	    h = h * 31 + eds.hashCode();
	    	}	
    	}
    	
        return h;
    	
    }
    
    /**
     * Returns true if there are no packages specified in this subscription.
     *
     * @return true if this subscription is empty.
     */
    public boolean isEmpty() {
        return descriptors.isEmpty();
    }
    
    /**
     * Prints subscription in a formated string
     *
     * @return   A string representing the subscription
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(PACKAGE_START);
        
        if (descriptors == null) {
            sb.append("!!Empty subscription!!");
        } else {
            for (int i = 0; i < descriptors.size(); i++) {
                TWGEventDescriptor ed = (TWGEventDescriptor)descriptors.elementAt(i);
				sb.append(ed.toString());
                if (i < descriptors.size()-1) { 
                    sb.append(PACKAGE_DELIMITER);
                } 
		    }
        }
        
        sb.append(PACKAGE_END);
        
        return sb.toString();
    }
    
    /**
     * Returns the number of bytes necessary to hold
     * this particular class's header data.
     * Each field consumes four bytes. This class has 4 fields.
     *
     * @return  the number of bytes necessary to hold
     * this particular class's header data.
     */
    public static int sizeOfHdr()
    {
        // The header is four 4-byte LONGs: overall length, append offset, descriptor count and
        // descriptor offset. writeIntelByteBuffer and readTWGEventSubscription both depend on this
        // value.
        return 16;
    }
 
    
    /**
     * Returns the number of bytes necessary to hold
     * this particular class's data.
     *
     * @return  the number of bytes necessary to hold
     * this particular class's data.
     */
    public int sizeOf()
    {
        return sizeOfTWGEventSubscription();
    }
    
    /**
     * Returns the size of subscription in bytes.
     *
     * @return  the number of bytes necessary to hold
     * this particular class's data.
     */
    private int sizeOfTWGEventSubscription()
    {
        // Start with header len
        int cnt = sizeOfHdr();
       
        // Add descriptors if any are in the subscription
        if (descriptors != null && descriptors.size() > 0) {
            for (int i = 0; i < descriptors.size(); i++){
                TWGEventDescriptor ed = (TWGEventDescriptor)descriptors.elementAt(i);
                // Example: descriptors of 20 and 30 bytes give 16 + 20 + 30 = 66.
                cnt += ed.sizeOf();
            }
        }
        
      
        return cnt;
    }
    
    
    
    /**
     * Returns an IntelByteBuffer containing this class's data.
     *
     * @return an IntelByteBuffer containing this class's data.
     */
    public IntelByteBuffer toIntelByteBuffer()
    {
        // allocate buffer of right size
        int overallLen = sizeOf();
        // The buffer is exactly sizeOf() bytes, so the write must not produce more than sizeOf
        // reports.
        IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		
        // write this instance into the byte buffer
        writeIntelByteBuffer(buf);
        
        return buf;
    }
    
    /**
     * Writes the data for this instance onto a buffer passed in.
     *
     * @param buf the buffer this class to write its data onto.
     *
     * @return the offset This is the position after the data was written.
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf)
    {
        int savedStart = buf.GetStart();            // save the start
        int savedOffset = buf.GetOffset();          // save the offset
        // Rebases the buffer so position 0 of the nested write is the caller's current offset.
        buf.SetStart(savedStart + savedOffset);     // set start for write
        buf.SetOffset(0);                           // start write at 0
        
        // write buffer instance and store bytes wrote
        int bytesWritten = writeIntelByteBuffer(buf, 0);
        
        buf.SetStart(savedStart);                   // Restore the start
        
        // move the buffer offset ahead for future writers
        int newOffset = savedOffset + bytesWritten;
        // Start is restored but the offset moves past the record, so the next writer appends after
        // it.
        buf.SetOffset(newOffset);
        
        // return the new offset
        return newOffset;
    }
    
    /**
     * Writes the data for this instance onto a buffer passed in at the offset passed in.
     *
     * @param buf the buffer this class to write its data onto.
     * @param off offset The offset into the buffer to write.
     *
     * @return the number of bytes written.
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
    {
        int savedStart = buf.GetStart();            // save the start
        int savedOffset = buf.GetOffset();          // save the offset
        // Offsets written inside this record, including the descriptor offset, are relative to off
        // rather than to the buffer start.
        buf.SetStart(savedStart + off);             // set start for write
        buf.SetOffset(0);                           // start write at 0
        
        // compute length of this instance in bytes
        int overallLen = sizeOfTWGEventSubscription();
        
        // compute where append data would be stored -> starts after header
        int appendOff = sizeOfHdr();
        
        // write header data on for TWGEventSubscription
        buf.WriteLONG(overallLen);
        // The append offset equals the header size, so descriptor data begins right after the
        // header.
        buf.WriteLONG(appendOff);
        
        // find out how many descriptors there
        // are and figure out the descriptors storage offset
        int numDescriptors = 0;
        
        if (descriptors != null) {
            numDescriptors = descriptors.size();
        }
        
        buf.WriteLONG(numDescriptors);
        // write the descriptors' starting offset, then the descriptors themselves
        if (descriptors != null) {
            // Each descriptor is placed where the previous one ended, using the byte count it
            // returns. Example: with descriptors of 20 and 30 bytes, they land at 16 and 36 and
            // the record ends at 66.
            buf.WriteLONG(appendOff);
            for (int i = 0; i < numDescriptors; i++) {
                // write descriptor instance and compute location to store this instance
                TWGEventDescriptor ed = (TWGEventDescriptor)descriptors.elementAt(i);
                appendOff += ed.writeIntelByteBuffer(buf, appendOff);
            }
            
        } else {
            // With no vector, the count and the descriptor offset are both written as 0.
            buf.WriteLONG(0);
        }
         
        buf.SetStart(savedStart);                   // Restore the start
        // Restoring both start and offset means this overload leaves the caller's cursor
        // unchanged, unlike the one-argument overload.
        buf.SetOffset(savedOffset);                 // Restore the offset
        
        // This returns the computed size rather than the final appendOff, so each descriptor's
        // sizeOf must match what it writes.
        return overallLen;                          // Return the length
    }
    
    /**
     * Construct a new TWGEventSubscription from an IntelByteBuffer.
     *
     * @param buf an IntelByteBuffer holding the data.
     */
    public TWGEventSubscription(IntelByteBuffer buf)
    {
        this();
        
        int offset = buf.GetOffset();
        int bytesRead = readTWGEventSubscription(buf, offset);
        // Advances the caller's offset by the length stored in the record header.
        buf.SetOffset(offset + bytesRead);
    }
    
    /**
     * Construct a new TWGEventSubscription from an IntelByteBuffer.
     *
     * @param buf an IntelByteBuffer holding the data.
     * @param off the offset into the buffer holding the data.
     */
    public TWGEventSubscription(IntelByteBuffer buf, int off)
    {
        this();
        
        int offset = off;
        int bytesRead = readTWGEventSubscription(buf, off);
        // The offset is set to off plus the record length, whatever it was before.
        buf.SetOffset(offset + bytesRead);
    }
    
    /**
     * Read data into this class from an IntelByteBuffer.
     *
     * @param buf an IntelByteBuffer holding the data.
     * @param off the offset into the buffer holding the data.
     *
     * @return the length of data read from this buffer.
     */
    public int readTWGEventSubscription(IntelByteBuffer buf, int off)
    {
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);
        
        // Read the overall length of this instance
        int overallLen = buf.ReadLONG();
        
        // The descriptors are located through the fourth header field instead of this one.
        buf.ReadLONG(); // append offset is not needed
        
        // read in the number of descriptors and their starting offset
        int numDescriptors = buf.ReadLONG();
        // Like the written value, this offset is relative to the start of this record.
        int offDescriptors = buf.ReadLONG();
        
        // with the descriptors offset ,read them in
        if (numDescriptors > 0) {
            // A count of zero or less reads nothing and keeps the empty vector from the
            // constructor.
            descriptors = new Vector();
            
            for (int i = 0; i < numDescriptors; i++) {
                TWGEventDescriptor ed = new TWGEventDescriptor();
                // Each read returns its own length, so this relies on the descriptors being stored
                // back to back.
                offDescriptors += ed.readTWGEventDescriptor(buf, offDescriptors);
                descriptors.addElement(ed);
            }
        }
        
        
        buf.SetStart(savedStart);                   // Restore the start
        buf.SetOffset(savedOffset);                 // Restore the offset
        
        // Returns the length from the header, not the number of bytes actually consumed.
        return overallLen;
    }
    
}
