/*
 * Sends one request to close a package, named by its ID, to the package task server over a service
 * node, then reports the result to registered listeners. run builds command 8 with the package ID
 * as its only input and attaches itself as the completion callback only when listeners are already
 * registered. A send failure reports FAIL_COMMUNICATION at once. Completion reports SUCCESS or
 * FAIL_GENERAL.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.NotSerializableException;
import java.util.EventListener;

import javax.swing.event.EventListenerList;

public class PkgCloser implements CommandCompleteListener, Runnable {
	
	public static final int SUCCESS = 0;
	public static final int FAIL_COMMUNICATION = 1;
	public static final int FAIL_GENERAL = 2;
	
	public interface Listener extends EventListener {
		public void pkgCloseFinished(String pkgId, int rc);
	}
	
	private ServiceNode _sn;
	private String _pkgId;
	private EventListenerList _listeners = new EventListenerList();
	
	public PkgCloser(ServiceNode sn, String pkgId) {
		_sn = sn;
		_pkgId = pkgId;
	}
	
	public void addPkgCloserListener(Listener l) {
		_listeners.add(Listener.class, l);
	}
	
	public void removePkgCloserListener(Listener l) {
		_listeners.remove(Listener.class, l);
	}
	
	public void run() {
		try {
			Command cmd = null;
			// only ask for a completion callback when someone is listening
			if (_listeners.getListenerCount() == 0) {
				cmd = new Command(8L);
			} else {
				cmd = new Command(8L, this);
			}
			cmd.SetDestinationAddress("TWGPackageTaskServer");
			cmd.AddObjectAsInputParm(_pkgId);
			_sn.SendAsynchCommand(cmd);
		} catch (InterruptedException e) {
			e.printStackTrace();
			firePkgCloseFinished(_pkgId, FAIL_COMMUNICATION);
		} catch (NotSerializableException e) {
			e.printStackTrace();
			firePkgCloseFinished(_pkgId, FAIL_COMMUNICATION);
		} catch (ServiceNodeException e) {
			e.printStackTrace();
			firePkgCloseFinished(_pkgId, FAIL_COMMUNICATION);
		}
	}
	
	/**
	 * Calls run on the caller's thread, so the send happens before start returns.
	 */
	public void start() {
		run();
	}

	public void CommandComplete(Command cmd) {
		// Only return code 1 counts as success; any other code reports FAIL_GENERAL.
		if (cmd.ReturnCode() == 1L) {
			firePkgCloseFinished(_pkgId, SUCCESS);
		} else {
			firePkgCloseFinished(_pkgId, FAIL_GENERAL);
		}
	}

	protected void firePkgCloseFinished(String pkgId, int rc) {
		Object[] listenerList = _listeners.getListenerList();
		// The list holds class and listener pairs, so this walks pairs from last to first,
		// notifying the newest listener first.
		for (int i = listenerList.length - 2; i >= 0; i -= 2) {
			if (listenerList[i] == Listener.class) {
				((Listener)listenerList[i+1]).pkgCloseFinished(pkgId, rc);
			}
		}
	}

}
