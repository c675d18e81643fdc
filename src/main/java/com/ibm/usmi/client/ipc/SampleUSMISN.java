/*
 * Sample service node named SampleUSMISN, the last part of SampleCmd's destination. It prints each
 * received command's code and destination address.
 */
package com.ibm.usmi.client.ipc;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

/*
 * Sample service node
 */

public class SampleUSMISN extends ServiceNode{

	public SampleUSMISN() throws BadServiceNodeImplException,
			ServiceNodeClosedException, ServiceNodeException {
		super("SampleUSMISN");
		System.out.println("service node created! name = "+this.Name());
	}

	@Override
	public boolean CommandReceived(Command cmd) {
		System.out.println("SampleUSMISN CommandReceived: command code "+cmd.CommandCode()+" from "+cmd.DestinationAddress());
		// Every command gets return code 0, whatever its code.
		cmd.SetReturnCode(0L);
		return true;
	}
	
}
