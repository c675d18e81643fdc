package com.syrerio.twg.guilibs;

import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Offers one set of user object ids for clipboard or drag in four flavors; names are looked up
 * again on every request, so they follow the current objects.
 */
public class TWGUserTransferable implements Transferable, ClipboardOwner {
	/**
	 * These indexes must match the order of the flavors array below, because getTransferData picks
	 * flavors by position.
	 */
	static final private int UOPRETTYNAME = 0;
	static final private int UOID = 1;
	static final private int STRING = 2;
	static final private int PLAIN_TEXT = 3;

	static public final DataFlavor UserObjectPrettyNameSetFlavor = new DataFlavor(StringValueSet.class, "User Object Pretty Name StringValueSet");
	static public final DataFlavor UOIDSetFlavor = new DataFlavor(UOIDSetFlavor.class, "UOID LongValueSet");
	static public final DataFlavor UOPrettyNamesSringFlavor = new DataFlavor(String.class, "User Object Pretty Name Unicode String");
	
	static public final DataFlavor UOPrettyNamesPlainTextFlavor = new DataFlavor("text/plain; charset=unicode; class=java.io.InputStream", "User Object Pretty Name Plain Text String");


	/**
	 * Ordered from richest to plainest, and in step with the index constants above.
	 */
	static final private DataFlavor[] flavors =  {
		UserObjectPrettyNameSetFlavor,
		UOIDSetFlavor,
		UOPrettyNamesSringFlavor,
		UOPrettyNamesPlainTextFlavor
	};

	private UOIDSetFlavor uoidSet;
	
	public TWGUserTransferable(LongValueSet uoidSet){
		this.uoidSet = new UOIDSetFlavor(uoidSet);		
	}	



/** 
 * Returns an array of DataFlavor objects indicating the flavors the data 
 * can be provided in.  The array should be ordered according to preference
 * for providing the data (from most richly descriptive to least descriptive).
 * @return an array of data flavors in which this data can be transferred
 */
public DataFlavor[] getTransferDataFlavors(){
// A clone is returned so callers cannot reorder the shared array that getTransferData indexes by
// position.
return flavors.clone();
}

/** 
 * Returns whether or not the specified data flavor is supported for
 * this object.
 * @param flavor the requested flavor for the data
 * @return boolean indicating wjether or not the data flavor is supported
 */
public boolean isDataFlavorSupported(DataFlavor flavor){
// Matching uses DataFlavor.equals, which compares MIME type and representation class, not the
// presentable name.
for (int i = 0; i < flavors.length; i++){
if (flavor.equals(flavors[i])){
return(true);
}
}
return(false);
}

/**
 * Each request gets its own wrapper object rather than the field itself.
 */
private UOIDSetFlavor getUOIDs(){
return(new UOIDSetFlavor(uoidSet));
}

/**
 * Ids whose object is not found, or is not a TWGConUser, are skipped, so the result may be shorter
 * than the id set, or empty.
 */
private StringValueSet getPrettyNames(){
StringValueSet fonames = new StringValueSet();
for (int i = 0; i < uoidSet.Length(); i++){
TWGConObject obj = TWGConObject.FindObject(uoidSet.GetValue(i));
if (obj instanceof TWGConUser) 
fonames.InsertValue(((TWGConUser)obj).getName());
}
return(fonames);
}

/**
 * Joins names with single spaces and no trailing space: names "a" and "b" give "a b"; no names
 * give "".
 */
private String getPrettyNameString(){
StringValueSet fonames = getPrettyNames();
int i;
String fonamestr = "";
String tmpStr = null;
for (i = 0; i < fonames.Length(); i++){
tmpStr =  fonames.GetValue(i);
fonamestr += tmpStr;
if (i < (fonames.Length() - 1))
fonamestr = fonamestr + " ";
}
return(fonamestr);
}
    
/** 
 * Returns an object which represents the data to be transferred.  The class
 * of the object returned is defined by the representation class of the flavor.
 * @param flavor the requested flavor for the data
 * @see DataFlavor#getRepresentationClass
 * @throws IOException if the data is no longer available
 *  in the requested flavor.
 * @throws UnsupportedFlavorException if the requested data flavor is
 *  not supported.
 */
public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException{
flavor.getHumanPresentableName();
if (flavor.equals(flavors[UOPRETTYNAME])){
return(getPrettyNames());
}
if (flavor.equals(flavors[UOID])){
return(getUOIDs());
}
if (flavor.equals(flavors[STRING])){
return(getPrettyNameString());
}
if (flavor.equals(flavors[PLAIN_TEXT])){
return(new ByteArrayInputStream(getPrettyNameString().getBytes("unicode")));
}

throw(new UnsupportedFlavorException(flavor));
}
/**
 * Nothing is held for the clipboard, so losing ownership needs no work.
 */
public void lostOwnership(Clipboard clipboard, Transferable contents) {
}

}
