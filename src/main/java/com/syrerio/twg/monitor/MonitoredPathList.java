/*
 * Holds an ordered list of monitored attribute rows, each pairing a programmatic path, a display
 * path, a locale and an attribute type, and converts that list to and from an IntelByteBuffer. The
 * byte layout is a version word, a row count, then each row's own bytes in list order. Rows are
 * appended with addMonitoredPath and read back by index through the getXAt accessors.
 * getIntelByteBufferSize must add up exactly what writeIntelByteBuffer emits, so any change to one
 * must be mirrored in the other and in the reading constructors.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

public class MonitoredPathList implements Serializable, TWGByteStreamable
{

   /**
    * Used only by Java object serialization; it is independent of the version word written into
    * the byte buffer.
    */
   static final long serialVersionUID = 1594008214635004430L;

   	/**
	 * All byte buffer objects like this one must include a version just to
	 * eliminate the risk of data and ojbect version-skew problems.
	 */
	public static final int CURRENT_VERSION = 2;
	public static final int ORGINAL_VERSION = 1;
	
	/**
	 * Every element is cast to RowInfoBlob by the size, write and index accessors, so adding any
	 * other type directly makes those calls fail with ClassCastException.
	 */
	public Vector pathList;
	
	public String toString() {
        
   	    String result = "MonitoredPathList object: ";
   
   	    result += " pathList.size() " + pathList.size();
   	    // With two rows this yields "MonitoredPathList object:  pathList.size() 2 pathList[0] =
   	    // ... pathList[1] = ...", each row shown through RowInfoBlob.toString.
   	    for (int i=0;i<pathList.size();i++) result += " pathList[" + i + "] = " + pathList.elementAt(i);
   	
   	    return result;
    }
	
	
	public MonitoredPathList()
	{
		pathList = new Vector();
	}
	
	/**
	 * Reads the layout produced by writeIntelByteBuffer. If the version word is anything other
	 * than CURRENT_VERSION, including ORGINAL_VERSION, the mismatch is logged and the list stays
	 * empty, with only the 4 version bytes consumed.
	 */
	public MonitoredPathList(IntelByteBuffer iBuf)
	{		
	    pathList = new Vector();			
	    int version = iBuf.ReadLONG();
	    if (version == CURRENT_VERSION) 
	    {
           // handle the current version of this blob
           int blobCount = iBuf.ReadLONG();
	       RowInfoBlob tempBlob;
	       
	       // The count from the buffer is taken as given. Each RowInfoBlob reads its fields
	       // sequentially from the shared buffer position, so rows must be read in the same order
	       // they were written.
	       for (int i = 0;i < blobCount;i++)
	       {
		       tempBlob = new RowInfoBlob(iBuf);
		       pathList.addElement(tempBlob); 
		   } //*end - for
	    }
	    else
	    {
           // version error
           TWGRas.error(512L, "MonitoredPathList.constructor: Unsupported version = " + version + " Expecting version = " + CURRENT_VERSION); 
	    }
	}

	/**
	 * The header is 8 bytes, 4 for the version and 4 for the count, plus each row's size. An empty
	 * list therefore needs exactly 8 bytes.
	 */
	public int getIntelByteBufferSize() 
	{

	    int offset = 0;
	    
	    offset += 4;  // version integer
        offset += 4;  // integer for size of pathList vector
      
        // now add up the bytes for the vector 
        for (int i=0;i<pathList.size();i++)
        {
	        offset += ((RowInfoBlob)pathList.elementAt(i)).getIntelByteBufferSize();
        }    	 	    
		      	    
	    return offset;
	}

	/**
	 * Writes the fields in the order the buffer constructor reads them and returns the same buffer
	 * so calls can be chained.
	 */
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) 
	{
         iBuf.WriteLONG(CURRENT_VERSION);  // version
  	     iBuf.WriteLONG(pathList.size()); // size of the pathList vector

  	     // now write the vector
  	     for (int i=0;i<pathList.size();i++)
  	     {	  	     
	  	   ((RowInfoBlob)pathList.elementAt(i)).writeIntelByteBuffer(iBuf);	  	   
	  	 }	  	 
	  	 	  	 	  	 
		 return iBuf;		
	} //*end - writeIntelByteBuffer
	
	/**
	 * Arguments are stored as given. A null path is only detected later, when sizing or writing
	 * the row calls a method on it.
	 */
	public void addMonitoredPath(TWGMonAttributePath progPath,TWGMonAttributePath dispPath,Locale locale,int attributeType)
	{
		pathList.addElement(new RowInfoBlob(progPath,dispPath,locale,attributeType));
	} //*end - addMonitoredPath
	
    public int getMonitorPathCount() { return pathList.size(); }
    /**
     * An index outside 0 to getMonitorPathCount()-1 makes Vector.elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public TWGMonAttributePath getProgPathAt(int index)
    {
		TWGMonAttributePath result = null;
		
		result = ((RowInfoBlob)pathList.elementAt(index)).getProgPath();
		
		return result;
    } //*end - getProgPathAt
    
    public TWGMonAttributePath getDispPathAt(int index)
    {
		TWGMonAttributePath result = null;
		
		result = ((RowInfoBlob)pathList.elementAt(index)).getDispPath();
		
		return result;
    } //*end - getDispPathAt
    
    public Locale getLocaleAt(int index)
    {
		Locale result = null;
		
		result = ((RowInfoBlob)pathList.elementAt(index)).getLocale();
		
		return result;
    } //*end - getLocaleAt

    public int getAttributeTypeAt(int index)
    {
		int result = 0;
		
		result = ((RowInfoBlob)pathList.elementAt(index)).getAttributeType();
		
		return result;
    } //*end - getAttributeTypeAt

    
    /**
     * The wire layout of one row is the programmatic path, the display path, the locale as a
     * string written by WriteCompUnicode, and the attribute type as a 4-byte LONG.
     */
    static class RowInfoBlob implements TWGByteStreamable
    {
      	 	
	  private TWGMonAttributePath progPath = null;
	  private TWGMonAttributePath dispPath = null;
	  private Locale locale = null;
      private int attributeType = 0;
	  
      public String toString() {
            
        String result = "MonitoredPathList$RowInfoBlob object:";

        result += "  progPath = " + progPath;
        result += ", dispPath = " + dispPath;
        result += ", locale = " + locale;
        result += ", attributeType = " + attributeType;
        	
        return result;
    }
	  
	  public RowInfoBlob(TWGMonAttributePath progPath, //Main constructor
			      TWGMonAttributePath dispPath,
			      Locale locale,
			      int attributeType)
	  {
		  this.progPath = progPath;
		  this.dispPath = dispPath;
		  this.locale = locale;
		  this.attributeType = attributeType;
	  } //*end - constructor	 	  
	 
	  public RowInfoBlob(IntelByteBuffer iBuf) //Constructor that accepts an IntelByteBuffer as a parameter
	  {
		  // Read order must match writeIntelByteBuffer exactly: progPath, then dispPath, then the
		  // locale string, then attributeType.
		  progPath = new TWGMonAttributePath(iBuf);
		  dispPath = new TWGMonAttributePath(iBuf);
		  
		  String tempLocale = iBuf.ReadCompUnicode();
		  
		  locale = TWGMonLocale.getLocaleFromString(tempLocale);
		  
		  attributeType = iBuf.ReadLONG();
	  } //*end - constructor
	  
      public int getIntelByteBufferSize() 
      {
  
         int offset = 0;		
   	     offset += progPath.getIntelByteBufferSize();   	    
   	     offset += dispPath.getIntelByteBufferSize();   	     
   	     
   	     // Converts the locale to a string the same way writeIntelByteBuffer does, so the measured
   	     // length agrees with the bytes actually written.
   	     String tempLocale = TWGMonLocale.getStringFromLocale(locale);
   	     	   	     
   	     offset += IntelByteBuffer.GetCompUnicodeLength(tempLocale);
   	     
   	     // Adds 4 bytes for attributeType, which is written with WriteLONG.
   	     offset += 4;	
   		   	 		    
  	     return offset;
      }
  	 
      public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) 
      {   	 	      
      	 progPath.writeIntelByteBuffer(iBuf);  	    
  	     dispPath.writeIntelByteBuffer(iBuf);
  	     
  	     String tempLocale = TWGMonLocale.getStringFromLocale(locale);
  	     
  	     iBuf.WriteCompUnicode(tempLocale);
  	     iBuf.WriteLONG(attributeType);
  	     
  	     return iBuf;  	     	  
      } //*end - writeIntelByteBuffer
      public TWGMonAttributePath getProgPath()
      {
      	return progPath;
      } //*end - getProgPath
      public TWGMonAttributePath getDispPath()
      {
      	return dispPath;
      } //*end - getDispPath
      public Locale getLocale()
      {
      	return locale;
      } //*end - getLocale
      public int getAttributeType()
      {
      	return attributeType;
      } //*end - getAttributeType

      
	} //*end - RowInfoBlob
		
} //*end - MonitoredPathList
