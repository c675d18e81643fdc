/*
 * Builds a request that asks the server to construct a task from a set of properties and an
 * extension class name, and reads back the result. Input parm 0 holds a 4-byte value 2 followed by
 * the UTF-8 class name, and input parm 1 holds the serialized properties. The static readers
 * depend on these positions. After the command runs, getToid turns the return code into either the
 * new id, read from output parm 0, or an exception.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.NotSerializableException;
import java.util.Properties;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ConstructDefaultTaskCommand extends Command {
	
	public ConstructDefaultTaskCommand(Properties taskPrperties, String extensionClassName,
	        CommandCompleteListener listener) {
		super (12288L,listener);
		pInit(taskPrperties,extensionClassName);
	}
	
	public ConstructDefaultTaskCommand(Properties taskPrperties, String extensionClassName) {
		super (12288L);
		pInit(taskPrperties,extensionClassName);
	}
	
	private void pInit(Properties taskPrperties, String extensionClassName) {
		 int len = 4 + IntelByteBuffer.GetUTF8Length(extensionClassName);
		 IntelByteBuffer buffer = new IntelByteBuffer(len);
		 // The leading 4-byte value is why getExtensionClassName starts reading the name at offset
		 // 4.
		 buffer.WriteLONG(2);
		 buffer.WriteUTF8(extensionClassName);
		 AttachInputParm(buffer.GetBuffer());
		 
		 try {
		     // If serializing throws NotSerializableException, the exception is dropped, so
		     // construction goes on and the destination below is still set.
		     AddObjectAsInputParm(taskPrperties);
		    } catch (NotSerializableException nse) {
		    }
		 SetDestinationAddress("TWGServer");
	}
	
	static public String getExtensionClassName(Command cmd){
		return (IntelByteBuffer.ReadUTF8(cmd.InputParm(0),4));
	}
	
	static public java.util.Properties getProperties(Command cmd) throws java.io.ObjectStreamException, java.lang.ClassNotFoundException {
		return ((java.util.Properties) cmd.GetObjectFromInputParm(1));		
	}
	
	static public  String getException(Command cmd){
		return (IntelByteBuffer.ReadUTF8(cmd.OutputParm(0),0));
	}

	/**
	 * Return code 1 means output parm 0 carries the server's error text. Any other nonzero code,
	 * say 5, gives "Command to server failed, rc=5". Only a code of 0 reads output parm 0 as a
	 * 64-bit id.
	 */
	long getToid() throws TWGTaskCreationException
	{
	    if (this.ReturnCode() == 1) {
	        String errMsg = "Exception from server:  " + getException(this);
	        throw new TWGTaskCreationException(errMsg);
	    }
	    else if(this.ReturnCode() != 0){
	        String errMsg = "Command to server failed, rc="+this.ReturnCode();
	        throw new TWGTaskCreationException(errMsg);
	    }
		return IntelByteBuffer.ReadLong64(this.OutputParm(0),0);
	}
		
}
