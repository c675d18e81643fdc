/*
 * Renders a task record, read in sequence from one TWGByteArrayInputStream that dataToText passes
 * to its helpers. The layout runs in this order: task fields, a task data block, subtasks (each
 * with its own menu list), privileges, a category, a client list and the server fields. Versions 1
 * to 4 share that layout, and each later version adds fields. Each read advances the shared
 * stream, so the helpers must be called exactly in the order the record was written. A malformed
 * string in dataToText itself ends decoding; inside the helpers the bad string is reported or
 * skipped, and reading goes on.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.UTFDataFormatException;

/**
  * printing logic for TWGTaskObjectFactory
  */
@Copyright ("\n\n"+
"Licensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public class TWGTaskDataStoreTextPrinter implements DataStoreTextPrinterInterface {

/**
    * translate the data store into a form with can be compared
    */
@Override
public StringBuffer dataToText(byte[] classData){
	
	StringBuffer strbuf = new StringBuffer(); 
	try{
		// A null array yields only the "No TASK DATA" line.
		if (classData != null){ 
	        TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(classData, 0, classData.length);
	        int dataStoreVersion = buffer.readInt();
            strbuf.append("\n --- TWGTask Data --- ");
            strbuf.append("\nThe version is " + dataStoreVersion);
	        // Versions above 1 add the extension class, above 2 the privilege lists and above 3
	        // the category ID and subtask descriptions; any other version gets only the default
	        // message.
	        switch(dataStoreVersion){
	        	case 1:
	        	case 2:
	        	case 3:
	        	case 4: {
	        		String taskID = buffer.readUTF();
	        		strbuf.append("\ntaskID: " + taskID);
	        		// parentToid is stored as a 4-byte int and widened to long, while imageSetID
	        		// is read as a full 8-byte long.
	        		long parentToid  = buffer.readInt();
	        		strbuf.append("\nparentToid: " + parentToid);
	        		String titleKey  = buffer.readUTF();
	        		strbuf.append("\ntitleKey: " + titleKey);
	        		String guiClass = buffer.readUTF();
	        		strbuf.append("\nguiClass: " + guiClass);
	        		String guiParms = buffer.readUTF();
	        		strbuf.append("\nguiParms: " + guiParms);
	        		String helpTopicsMapping = buffer.readUTF();
	        		strbuf.append("\nhelpTopicsMapping: " + helpTopicsMapping);
	        		long imageSetID = buffer.readLong();
	        		strbuf.append("\nimageSetID: " + imageSetID);
	        		int taskdatalen = buffer.readInt();
	        		strbuf.append("\ntaskdatalength: " + taskdatalen);
	        		// The block is read only to move the stream past it; a length of zero or less
	        		// reads nothing.
	        		if(taskdatalen > 0){
	        			byte[] taskData = new byte[taskdatalen];
	        			buffer.read(taskData, 0, taskdatalen);
	        			// task data is skipped, not printed
	        			strbuf.append("\ntaskdata: To be done");
	        	 	}
	        		int count = buffer.readInt();
	        		strbuf.append("\nnum subtask objects: " + count);
	        		// PrintSubTask reads every field of one subtask, so the next int after the
	        		// loop is the privilege count or the client list.
	        		for(int i=0; i<count; i++){
	        			strbuf.append("\n  ------  Subtask " + i +" ------\n");
	        			strbuf.append(PrintSubTask(buffer, dataStoreVersion));
		        	}
	        		// Versions 3 and 4 store a task-level privilege list after the subtasks.
	        		if (dataStoreVersion > 2){
	        			count = buffer.readInt();
	        	        strbuf.append("\npriviledge count: " + count);
	        			for(int i = 0; i < count; i++) {
	        	            strbuf.append("\n   priviledge: " + buffer.readUTF());
	        			}
	        		}
	        		if (dataStoreVersion > 3) { 
	        		    strbuf.append("\n   category ID: " + buffer.readUTF());
	        		}
	                // The client list sits between the privilege and category fields and the
	                // server fields, so this call must stay in this position.
	                strbuf.append(PrintTaskClientList(buffer));
	                int serverType = buffer.readInt();
	                strbuf.append("\nserverType: " + serverType);

	                String serverName = buffer.readUTF();
	                strbuf.append("\nserverName: " + serverName);

	                String serverParms = buffer.readUTF();
	                strbuf.append("\nserverParms: " + serverParms);

	                int serverFlags = buffer.readInt();
	                // Long.toHexString widens the int with its sign, so a negative value such as
	                // -1 prints as ffffffffffffffff.
	                strbuf.append("\nserverFlags: " + Long.toHexString(serverFlags));

	                String serviceNode = buffer.readUTF();
	                strbuf.append("\nserverFlags: " + serviceNode);

	                String resourceBundleName = buffer.readUTF();
	                strbuf.append("\nresourceBundleName: " + resourceBundleName);

	                String propertiesFileName = buffer.readUTF();
	                strbuf.append("\npropertiesFileName: " + propertiesFileName);
	                // Version 1 records have no extension class, so the empty default is kept.
	                String extensionClassName = new String("");
	                if (dataStoreVersion > 1) {
	                    extensionClassName = buffer.readUTF();
	                    strbuf.append("\nextensionClassName: " + extensionClassName);
	                    // The heap parameters are optional: they are read only when bytes remain,
	                    // so records written without them still decode.
	                    if(buffer.available() > 0) {
	                        String serverMinHeapParm = buffer.readUTF();
	                        strbuf.append("\nserverMinHeapParm: " + serverMinHeapParm);
	                        String serverMaxHeapParm = buffer.readUTF();
	                        strbuf.append("\nserverMaxHeapParm: " + serverMaxHeapParm);
	                    }
	                }
	        		break;
	        	}
	        	default:
	        		strbuf.append("\nHit the default Case... task version not understood\n ");
	        }
		}
		else{
			strbuf.append("\nNo TASK DATA\n");
		}
	}
	catch(UTFDataFormatException dfe){
		dfe.printStackTrace();
    	strbuf.append(dfe.toString());
    }
	return strbuf;
	}
	

	// Prints the client list: a class count, then for each class an 8-byte id and a counted list
	// of task names. A malformed name is added to the output, and reading goes on with the next
	// name.
	private String PrintTaskClientList(TWGByteArrayInputStream data){
        // The counts and ids are read outside any try, so only a bad task name is caught, and it
        // is caught per name.
        int classCount = data.readInt();
        StringBuffer strbuf = new StringBuffer();
        strbuf.append("\nclassCount: " + classCount);
        for(int i=0; i<classCount; i++){
        	// Each class entry starts with an 8-byte id, followed by its own count of task names.
        	long mofoid = data.readLong();
        	strbuf.append("\nmofoid: " + mofoid);
        	int taskCount = data.readInt();
        	strbuf.append("\ntaskCount: " + taskCount);
        	for(int j=0; j<taskCount; j++){
        		try{
        			strbuf.append("\ntask: " + data.readUTF());
        		}
        		catch(UTFDataFormatException etfe){
            		strbuf.append(etfe.toString());
        		}
        	}
        }
        return strbuf.toString();
    }
	
     // Reads one subtask in this order: ID, menu list, flags, toolbar weight, job ID, data block,
     // then privileges for versions above 2 and a description for versions above 3. Each string
     // read has its own catch, so a bad string does not stop the rest of the fields. A bad ID
     // prints the exception text in its place.
     private String PrintSubTask(TWGByteArrayInputStream buffer, int version){
    	 StringBuffer strbuf = new StringBuffer();
         try {
             String id = buffer.readUTF();
             strbuf.append("   ID: " + id);
         }
         catch (UTFDataFormatException ioe) {
     		ioe.printStackTrace();
     		strbuf.append("   ID: " + ioe.toString());
          }
         strbuf.append(PrintTaskMenuList(buffer));
         int flags = buffer.readInt() ;
         // The flags print as hex; a negative int sign-extends to 16 hex digits.
         strbuf.append("\n   flags: 0x" + Long.toHexString(flags)); 
         int toolbarWeight = buffer.readInt();
         strbuf.append("\n   toolbarWeight: " + toolbarWeight);
         long jobID = buffer.readLong();
         strbuf.append("\n   jobID: " + jobID);
         int i = buffer.readInt();
         strbuf.append("\n   subtaskdatalen: " + i);
         if (i > 0) {
             byte[] subtaskData = new byte[i];
             // Unlike the task-level data block, subtask data is printed through BytesToString.
             buffer.read(subtaskData, 0, i);
             strbuf.append("\n   subtaskData\n: " + IntelByteBuffer.BytesToString(subtaskData));
         }
         if(version > 2){
             i = buffer.readInt();
             strbuf.append("\n   privilege count: " + i);     
             // i counts down from the stored count, so a count of zero or less prints no
             // privileges.
             for(; i > 0;i--){
                 try {
                     strbuf.append("\n   Priviledge: " + buffer.readUTF());
                 }
                 catch (UTFDataFormatException ioe) {
                 	ioe.printStackTrace();
                  }
             }
         }
         if (version > 3) { 
             try {
                 strbuf.append("\n   Description: " + buffer.readUTF());
             }
             catch (UTFDataFormatException ioe) {
             	ioe.printStackTrace();
              }
         }
         return strbuf.toString();
    }
     
	// Reads a count-prefixed list of menu entries, each made of one or two strings and then an int
	// weight. A leading -1 marks the second format: the real count follows, and each entry holds a
	// key and then an accessibility key. For example, a stream starting -1, 2 gives ver 2 and two
	// entries. Any other negative count leaves ver at 1 and skips the loop.
	public String PrintTaskMenuList(TWGByteArrayInputStream buffer){
		int ver = 1;
		StringBuffer strbuf = new StringBuffer();
        int length = buffer.readInt();
        strbuf.append("\n   Length: " + length); 
        // a length of -1 marks the newer format, followed by the real length
        if (length < 0){
        	if (length == -1){
        		ver = 2;	
        		length = buffer.readInt();
        	}
        }
        if (length > 0) {
            // The keys are kept so that the catch below can tell whether the first string of an
            // entry was read.
            String keys[] = new String[length];
            int weights[] = new int[length];
            for (int i = 0; i < length; i++) {
                try {
                    keys[i] = buffer.readUTF();
                    // In the second format the first string goes into keys but is not printed; the
                    // second string is printed.
                    if (ver == 2){
                        strbuf.append("\n   Accessibility key: " + buffer.readUTF());
                    }
                    else{
                        strbuf.append("\n   Accessibility key(built): " + keys[i]);
                    }                    
                    
                }
                catch (UTFDataFormatException ioe) {
                	ioe.printStackTrace();
                	// If the first string of a second-format entry failed, keys[i] is still null,
                	// so the second string is read to keep the stream aligned. If the second
                	// string failed, keys[i] is set and nothing more is read. The weight is read
                	// in every case.
                	if (ver == 2 && keys[i] == null) {
                	    try {
                	        strbuf.append("\n   Accessibility key: " + buffer.readUTF());
                	    }
                	    catch (UTFDataFormatException e) {
                	        e.printStackTrace();
                	    }
                	}
                 }
                weights[i] = buffer.readInt();
                strbuf.append("\n   Weight: " + weights[i]);
            }
        }
        return strbuf.toString();
	}
	
}
