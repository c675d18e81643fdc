/*
 * Base for task servers whose hooks do nothing but write one entry/exit trace line, naming the
 * concrete subclass, when task tracing is on. serverActivate reports true and subtaskActivate
 * reports 0. Subclasses override the hooks they need and must still supply run from Runnable,
 * which is not implemented here.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public abstract class TWGTaskServerDefaultImpl implements TWGTaskServer
{
	public TWGTaskServerDefaultImpl()
	{
	}

	public boolean serverActivate(TWGTask task)
	{
		 if (TWGRas.isTraceTASK)
		 {
			 TWGRas.entryExit(8192L, this.getClass().getName()+".serverActivate()");
		 }
		return true;
	}

	public void serverDeactivate()
	{
		 if (TWGRas.isTraceTASK)
		 {
			 TWGRas.entryExit(8192L, this.getClass().getName()+".serverDeactivate()");
		 }
	}

	public int subtaskActivate(TWGTaskActivation act)
	{
		 if (TWGRas.isTraceTASK)
		 {
			 TWGRas.entryExit(8192L, this.getClass().getName()+".subtaskActivate()");
		 }
		return 0;
	}

	public void subtaskDeactivate(TWGTaskActivation act)
	{
		 if (TWGRas.isTraceTASK)
		 {
			 TWGRas.entryExit(8192L, this.getClass().getName()+".subtaskDeactivate()");
		 }
	}
}
