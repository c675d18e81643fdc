package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * <b>TWGMonStringThreshold</b>
 * <P>	Contains all of the fields and methods neccesary for manipulating and 
 * representing a String-based threshold.
 */
public class TWGMonStringThreshold 
implements Serializable{
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	/**
	 * Contains the class fingerprint for checking 
	 */
	
		static final long serialVersionUID = 3123544906539623309L;
		public static final byte CURRENT_STRING_THRESHOLD_VERSION = 1;

	
	private int  version = CURRENT_STRING_THRESHOLD_VERSION;
	
   /**
	 * Default type of the string threshold (3 error, 12 warning, 16 normal)
	 */
		private byte defaultType = 16;
	
	/**
	 * StringValueSet containing strings that are to trigger an ERROR condition
	 *
	 */
		private StringValueSet errorStrings;
	
	/**
	 * StringValueSet containing strings that are to trigger a WARNING condition
	 */
		private StringValueSet warningStrings;
	
	/**
	 * StringValueSet containing strings that are to trigger a NORMAL condition
	 *
	 */	
		private StringValueSet normalStrings;
	

	private boolean 	valid;
	
	public TWGMonStringThreshold() {
		errorStrings = new StringValueSet();
		warningStrings = new StringValueSet();
		normalStrings = new StringValueSet();
		valid = false;
	}
	
	/**
	 * TWGMonStringThreshold constructor.  takes sets for errors, warnings, and normals
	 * 
	 */
	public TWGMonStringThreshold(StringValueSet eStrSet, StringValueSet wStrSet, StringValueSet nStrSet) {
		errorStrings = eStrSet;
		warningStrings = wStrSet;
		normalStrings = nStrSet;
		valid = true;
	}
	
	/**
	 * TWGMonStringThreshold constructor - takes IntelByteStream filled w/ data.
	 * 
	 * The IntelByteBuffer offset pointing to the first string threshold value is 
	 * passed in for parsing
	 */
	public TWGMonStringThreshold(IntelByteBuffer iBuf) {
	 	this();
	 
	 	iBuf.GetOffset();
	
	 	// read in the version
		version = iBuf.ReadLONG();
	 	if(version >= 1) {
	 		defaultType = iBuf.ReadCHAR();
	 		
	 		int eNum = iBuf.ReadLONG();
			int wNum = iBuf.ReadLONG();
			int nNum = iBuf.ReadLONG();
			
	 		for(int i=0; i<eNum; i++) {
	 			String tempStr = iBuf.ReadCompUnicode();
	 			errorStrings.InsertValue(tempStr);
	 		}
	
			for(int i=0; i<wNum; i++) {
	 			String tempStr = iBuf.ReadCompUnicode();
	 			warningStrings.InsertValue(tempStr);
	 		}
	
			for(int i=0; i<nNum; i++) {
	 			String tempStr = iBuf.ReadCompUnicode();
	 			normalStrings.InsertValue(tempStr);
	 		}
	 		valid = true;
	 	}
	 	else {
	 		valid = false;
	 		TWGRas.error(512L,"TWGMonStringThreshold.ctor: Received an unsupported IntelByteBuffer version of " + version);
	 	}
	}
	
	/**
	* Gets the size of the intelByteBuffer needed to hold the writeIntelByteBuffer method.
	* 
	* @see #writeIntelByteBuffer 
	*/
	public int getIntelByteBufferSize() {
		int offset = 0;
		
		// account for the version
		offset+=4;	   

		// add the default threshold
		offset+=1; 
		
		// add the longs for the error, warning and normal string counts
		offset+=4;
		offset+=4;
		offset+=4;
		
		int eNum = errorStrings.Length();
		int wNum = warningStrings.Length();
		int nNum = normalStrings.Length();
		
		for(int i=0; i<eNum; i++) {
			String tempStr = errorStrings.GetValue(i);
			offset+=IntelByteBuffer.GetCompUnicodeLength(tempStr);
		}
		
		for(int i=0; i<wNum; i++) {
				String tempStr = warningStrings.GetValue(i);
				offset+=IntelByteBuffer.GetCompUnicodeLength(tempStr);
		}
		
		for(int i=0; i<nNum; i++) {
			String tempStr = normalStrings.GetValue(i);
			offset+=IntelByteBuffer.GetCompUnicodeLength(tempStr);
		}
			
		return offset;
	}
	
	/**
	* Fill the IntelByteBuffer with object data.
	*
	*/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		
		// write the version
		iBuf.WriteLONG(version);
	
		// add the default threshold
		iBuf.WriteCHAR(defaultType);
		
		int eNum = errorStrings.Length();
		int wNum = warningStrings.Length();
		int nNum = normalStrings.Length();
		
		iBuf.WriteLONG(eNum);
		iBuf.WriteLONG(wNum);
		iBuf.WriteLONG(nNum);
		
		for(int i=0; i<eNum; i++) {
			String tempStr = errorStrings.GetValue(i);
			iBuf.WriteCompUnicode(tempStr);
		}
			
		for(int i=0; i<wNum; i++) {
				String tempStr = warningStrings.GetValue(i);
				iBuf.WriteCompUnicode(tempStr);
		}
			
		for(int i=0; i<nNum; i++) {
			String tempStr = normalStrings.GetValue(i);
			iBuf.WriteCompUnicode(tempStr);
		}
			
		return iBuf;
	}
	
		/**
		* setDefaultType sets the string default type as error, warning or normal
		* @param parm default type that indicates what string default type is.
		*/
		public void setDefaultType(byte parm) {
			defaultType = parm;
		}
		
		/**
		* SetErrorStrings method assigns contents of error strings to this object.
		* This method overwrites the current contents
		*/
		public void setErrorStrings(StringValueSet strings) {
			errorStrings = new StringValueSet(strings);
			valid = true;
		}
		
		/**
		* SetWarningStrings method assigns contents of warning strings to this object.
		* This method overwrites the current contents
		*/
		public void setWarningStrings(StringValueSet strings) {
			warningStrings = new StringValueSet(strings);
			valid = true;
		}
		
		/**
		* SetNormalStrings method assigns contents of normal strings to this object.
		* This method overwrites the current contents
		*/
		public void setNormalStrings(StringValueSet strings) {
			normalStrings = new StringValueSet(strings);
			valid = true;
		}
		
	// Some add methods for those clients who don't want to mess with the string
	// value arrays but still want to add one string
	/**
	* Add a error String
	* 
	*/
		public void addErrorString(String parm) {
			errorStrings.InsertValue(parm);
		}
		
		/**
		* Add a warning String
		* 
		*/
		public void addWarningString(String parm) {
			warningStrings.InsertValue(parm);
		}
		
		/**
		* Add a normal String
		* 
		*/
		public void addNormalString(String parm) {
			normalStrings.InsertValue(parm);
		}
		
	// Now the get methods
	/**
	* Get the version of this structure
	* @return int version
	*/
		public int getVersion() {
			return version;
		}
		
	/**
	* Get default string threshold type (ie error, warning, normal)
	* 
	*/
		public byte getDefaultType() {
			return defaultType;
		}
		
		/**
		* Get a list of the errorStrings
		*/
		public StringValueSet getErrorStrings() {
			return errorStrings;
		}
		
		/**
		* Get a list of the warningStrings
		*/
		public StringValueSet getWarningStrings() {
			return warningStrings;
		}
		
		/**
		* Get a list of the normalStrings
		*/
		public StringValueSet getNormalStrings() {
			return normalStrings;
		}
		
		/**
		* Gets the number of error strings
		*/
		public int getNumErrorStrings() {
			return errorStrings.Length();
		}
		
		/**
		* Gets the number of warning strings
		*/
		public int getNumWarningStrings() {
			return warningStrings.Length();
		}
		
		/**
		* Gets the number of normal strings
		*/
		public int getNumNormalStrings() {
			return normalStrings.Length();
		}
		
		/**
		* Gets an error String Value by index.
		*/
		public String getErrorStringByIndex(int i) {
			return errorStrings.GetValue(i);
		}
		
		/**
		* Gets a warning String Value by index.
		*/
		public String getWarningStringByIndex(int i) {
			return warningStrings.GetValue(i);
		}
		
		/**
		* Gets a normal String Value by index.
		*/
		public String getNormalStringByIndex(int i) {
			return normalStrings.GetValue(i);
		}

	public boolean isValid() {
		return valid;
	}
	
	/** Checks for equality of the objects.  
	 * @param oThat object to compare to...
	 * @return True if they are the same
	 */
	@Override
	public boolean equals(Object oThat) {
		if (oThat instanceof TWGMonStringThreshold) {
			TWGMonStringThreshold that = (TWGMonStringThreshold) oThat;
			
			return this.errorStrings.equals(that.errorStrings) &&
				this.warningStrings.equals(that.warningStrings) &&
				this.normalStrings.equals(that.normalStrings) &&
				this.defaultType == that.defaultType;
		}
		return false;
	 }

	@Override
	public int hashCode() {
		return 31 * errorStrings.hashCode() + defaultType;
	}
	
	@Override
	public String toString() {
		
		String infoStr = "TWGMonStringThreshold object { " +
			" Count of Error Strings=" + errorStrings.Length() +
			", Warning Strings=" + warningStrings.Length() +
			", Normal Strings=" + normalStrings.Length();
		if (TWGRas.isDebugEnabledH(512L)) {

			infoStr += "\n defaultType  = ";
			
			switch(defaultType) {
				case(3):
					infoStr += "Error";
					break;
	
				case(12):
					infoStr += "Warning";
					break;
	
				case(16):
					infoStr += "Normal";
					break;

				default: 
					break;

			}
			
			for(int i=0; i<errorStrings.Length(); i++) {
				infoStr += "\n errorStrings[" + i + "]=" + errorStrings.GetValue(i);
			}
			
			for(int i=0; i<warningStrings.Length(); i++) {
				infoStr += "\n warningStrings[" + i + "]=" + warningStrings.GetValue(i);
			}
			
			for(int i=0; i<normalStrings.Length(); i++) {
				infoStr += "\n normalStrings[" + i + "]=" + normalStrings.GetValue(i);
			}
		}
		
		infoStr += "}";
		return infoStr;
	}	
}
