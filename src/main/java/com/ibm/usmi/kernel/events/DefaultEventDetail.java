/*
 * Holds one named, optionally labelled piece of event data together with an integer code for its
 * Java type. Each typed constructor boxes its value and records the matching code, and the static
 * factory picks the constructor from a code and an untyped value. Getters return the stored
 * fields, and the label lookup ignores the locale.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEventDetail;

import java.util.Date;
import java.util.Locale;

public class DefaultEventDetail implements IEventDetail 
{
	private String id = null;
	private String label = null;
	private int dataType;
	private Object data;
	
	/**
	 * Dispatches on the type code and casts data to the matching wrapper. A value of another class
	 * throws ClassCastException, and a null value throws NullPointerException on unboxing for
	 * every numeric and boolean code. Unrecognised codes return null rather than throwing.
	 */
	public static DefaultEventDetail createDefaultEventDetail(String id, String label, int type, Object data)
	{
		switch(type)
		{
		case 12:
			return new DefaultEventDetail(id, label, ((Byte)data).byteValue());
		case 2:
			return new DefaultEventDetail(id, label, ((Short)data).shortValue());
		case 3:
			return new DefaultEventDetail(id, label, ((Integer)data).intValue());
		case 4:
			return new DefaultEventDetail(id, label, ((Long)data).longValue());
		case 9:
			return new DefaultEventDetail(id, label, (String)data);
		case 5:
			return new DefaultEventDetail(id, label, ((Boolean)data).booleanValue());
		case 6:
			return new DefaultEventDetail(id, label, ((Float)data).floatValue());
		case 7:
			return new DefaultEventDetail(id, label, ((Double)data).doubleValue());
		case 10:
			return new DefaultEventDetail(id, label, (Date)data);
		case 8:
		    byte[] byteArray;
		    // accept Byte[] data as well as byte[]
		    if(data instanceof Byte[]){
		        // Each element is unboxed, so a null element throws NullPointerException. The
		        // byte[] constructor then boxes the bytes again, which means type 8 data ends up
		        // held as Byte[] whichever array form was passed in.
		        Byte[] byteObjectArray = (Byte[])data;
		        byteArray = new byte[byteObjectArray.length];
		        for(int i = 0; i < byteObjectArray.length; i++){
		            byteArray[i] = byteObjectArray[i].byteValue();
		        }
		    }
		    else{
		        // A null value passes this cast and produces a detail whose data stays null.
		        byteArray = (byte[])data;
		    }
			return new DefaultEventDetail(id, label, byteArray );
		}
		return null;
	}
	
	//byte (type 12)
    public DefaultEventDetail(String id, byte data)
    {
    	// Constructors without a label leave it null, so getLabel returns null for those details.
    	this.id = id;
    	this.data = new Byte(data);
    	this.dataType = 12;
    }
    
    public DefaultEventDetail(String id, String label, byte data)
    {
    	this.id = id;
    	this.data = new Byte(data);
    	this.label = label;
    	this.dataType = 12;
    }
    
    //short (type 2)
    public DefaultEventDetail(String id, short data)
    {
    	this.id = id;
    	this.data = new Short(data);
    	this.dataType = 2;
    }
    
    public DefaultEventDetail(String id, String label, short data)
    {
    	this.id = id;
    	this.data = new Short(data);
    	this.label = label;
    	this.dataType = 2;
    }
    
    
	//int (type 3)
    public DefaultEventDetail(String id, int data)
    {
    	this.id = id;
    	this.data = new Integer(data);
    	this.dataType = 3;
    }
    
    public DefaultEventDetail(String id, String label, int data)
    {
    	this.id = id;
    	this.data = new Integer(data);
    	this.label = label;
    	this.dataType = 3;
    }
    
	//long (type 4)
    public DefaultEventDetail(String id, long data)
    {
    	this.id = id;
    	this.data = new Long(data);
    	this.dataType = 4;
    }
    
    public DefaultEventDetail(String id, String label, long data)
    {
    	this.id = id;
    	this.data = new Long(data);
    	this.label = label;
    	this.dataType = 4;
    }
    
    //boolean (type 5)
    public DefaultEventDetail(String id, boolean data)
    {
    	this.id = id;
    	this.data = new Boolean(data);
    	this.dataType = 5;
    }
    
    public DefaultEventDetail(String id, String label, boolean data)
    {
    	this.id = id;
    	this.data = new Boolean(data);
    	this.label = label;
    	this.dataType = 5;
    }
    
    //float (type 6)
    public DefaultEventDetail(String id, float data)
    {
    	this.id = id;
    	this.data = new Float(data);
    	this.dataType = 6;
    }
    
    public DefaultEventDetail(String id, String label, float data)
    {
    	this.id = id;
    	this.data = new Float(data);
    	this.label = label;
    	this.dataType = 6;
    }
    
    //double (type 7)
    public DefaultEventDetail(String id, double data)
    {
    	this.id = id;
    	this.data = new Double(data);
    	this.dataType = 7;
    }
    
    public DefaultEventDetail(String id, String label, double data)
    {
    	this.id = id;
    	this.data = new Double(data);
    	this.label = label;
    	this.dataType = 7;
    }
    
    //byte[], stored as Byte[] (type 8)
    public DefaultEventDetail(String id, byte[] data)
    {
    	this.id = id;
    	this.dataType = 8;
    	// Copies into a fresh Byte[] of the same length, so later changes to the caller's byte
    	// array do not reach the detail. For a null array, the data field keeps its initial null
    	// while the type code is still 8.
    	if (data != null)
    	{
	    	Byte[] byteArray = new Byte[data.length];
	    	for (int i = 0; i < data.length; i++)
	    	{
	    		byteArray[i] = new Byte(data[i]);
	    	}
	    	this.data = byteArray;
    	} else {
    		data = null;
    	}
    }

    public DefaultEventDetail(String id, String label, byte[] data)
    {
    	// Delegates the conversion to the byte[] constructor, then sets the label that the
    	// delegate leaves null.
    	this(id, data);
    	this.label = label;
    }
    
    //String (type 9)
    public DefaultEventDetail(String id, String data)
    {
    	this.id = id;
    	this.data = data;
    	this.dataType = 9;
    }
    
    public DefaultEventDetail(String id, String label, String data)
    {
    	this.id = id;
		this.label = label;
    	this.data = data;
    	this.dataType = 9;
    }
    
    //Date (type 10)
    public DefaultEventDetail(String id, Date data)
    {
    	this.id = id;
    	// The Date reference is kept as given, so later changes the caller makes to it show
    	// through getData.
    	this.data = data;
    	this.dataType = 10;
    }
    
    public DefaultEventDetail(String id, String label, Date data)
    {
    	this.id = id;
    	this.data = data;    	
    	this.label = label;
    	this.dataType = 10;
    }
	
	
    public String getID()
    {
    	return this.id;
    }
	
    public String getLabel()
    {
    	return this.label;
    }
    
    /**
     * The locale is not used, so this returns the same label as getLabel().
     */
    public String getLabel(Locale locale) {
        return this.label;
    }

    public int getDataType()
    {
    	return this.dataType;
    }
    /**
     * Returns the wrapper matching getDataType, or a Byte[] for type 8, a String or a Date. The
     * result may be null.
     */
    public Object getData()
    {
    	return this.data;
    }
	
}
