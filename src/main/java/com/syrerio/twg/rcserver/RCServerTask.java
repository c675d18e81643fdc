/*
 * Lets the task engine drive the remote-control server by passing each TWGTaskServer call to one
 * RCServer instance made with this object. main names the application, runs this object on a
 * ServiceThread and blocks until that thread ends.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.ServiceThread;

public class RCServerTask implements TWGTaskServer {

	RCServer server = new RCServer();

	public boolean serverActivate(TWGTask task) {
		return server.serverActivate(task);
	}

	public void serverDeactivate() {
		server.serverDeactivate();
	}

	public int subtaskActivate(TWGTaskActivation act) {
		return server.subtaskActivate(act);
	}

	public void subtaskDeactivate(TWGTaskActivation act) {
		server.subtaskDeactivate(act);
	}

	public void run() {
		server.runTask();
	}

	public static void main(String args[]) {
		ServiceThread.setApplicationName("RCServerTask");
		ServiceThread realmainthread = new ServiceThread(new RCServerTask());

		realmainthread.start();

		try {
			// An interrupt ends the wait quietly and main returns.
			realmainthread.join();
		} catch (InterruptedException ignore) {
		}
	}
}
