/*
 * Sample command addressed to the SampleUSMISN node; the text between its first two '::' is
 * 203.0.113.10. Completion prints the return code.
 */
package com.ibm.usmi.client.ipc;

import com.syrerio.twg.libs.Command;

class SampleCmd extends Command {
	
	public SampleCmd(){
		super(10L);
		SetDestinationAddress("CAS::203.0.113.10::SampleUSMISN");
		System.out.println("SampleCmd.Constructor!");
		SetTimeOut(90000);
	}

	@Override
	public void CommandComplete() {
		long rc = ReturnCode();
		System.out.println("SampleCmd.CommandComplete().dest="+this.DestinationAddress()+".rc="+rc);
	}

}
