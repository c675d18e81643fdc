/*
 * Delivers stop requests to processes by running the system kill command, behind a shared handler
 * instance. newInstance creates that instance: a default one, an AS400 subclass loaded by name, or
 * any class the caller names. signal(Command) decodes the group, signal and key from the command's
 * input parameters, then hands them to signal(int, Object, long). On OS type 4, that call is
 * serialized through a synchronized method.
 */
package com.syrerio.twg.procman.agent;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;

public class SignalHandler {
	
	static SignalHandler _instance = null;
	/**
	 * Evaluated once, when the class is loaded.
	 */
	static boolean SYNC_SIGNAL = TWGEnvironment.getOSType() == 4;
	
	public synchronized static SignalHandler newInstance() {
		return newInstance(0, null);
	}
	
	public synchronized static SignalHandler newInstance(long attributes, String className) {
		// Without both an attributes value and a class name, one shared instance is created lazily
		// and reused. If loading the AS400 class fails, the error is logged and null is returned.
		if (attributes == 0 || className == null) {
			if (_instance == null) {
				if (TWGEnvironment.getOSType() == 2) {
					try {
						Class cls = Class.forName("com.syrerio.twg.procman.agent.as400.AS400SignalHandler");
						_instance = (SignalHandler) cls.newInstance();
					} catch (Exception exception) {
						TWGRas.error(32L, "SignalHandler: cannot create AS400 instance" + exception);				
					}
				} else {
					_instance = new SignalHandler();
				}
			}
		} else {
    		if (TWGRas.isTracePROCESS_MGR) {
    			TWGRas.debug(32L, "SignalHandler.newInstance() - className = " + className);				
    		}
    		// With both given, a new instance of the named class replaces the shared one on every
    		// call. On failure the error is logged and the previous instance, possibly null, is
    		// returned.
    		try {
    			Class cls = Class.forName(className);
    			_instance = (SignalHandler) cls.newInstance();
    		} catch (Exception exception) {
    			TWGRas.error(32L, "SignalHandler: cannot create instance" + exception);
    		}
		}
	
		return _instance;
	}
	
	public long signal(Command cmd) {

		// Input parameters are read in this order: group id, signal, then the key bytes, whose
		// encoding depends on the group's key type.
		int g_id = (int)IntelByteBuffer.ReadULONG(cmd.InputParm(0), 0);
		long signal = IntelByteBuffer.ReadULONG(cmd.InputParm(1), 0);
		long key_type = ProcMgrAttributes.getProcessSchema().getGroupKeyType(g_id);

		Object proc_key = null;
		byte []buf = cmd.InputParm(2);

		if (key_type == 196608L) {
			proc_key = new String(IntelByteBuffer.ReadCompUnicode(buf, 0));
		} else if (key_type == 327680L) {
			proc_key = new Double(IntelByteBuffer.ReadFloat(buf, 0));
		} else if (key_type == 65536L ||
				   key_type == 131072L ||
				   key_type == 262144L){
			proc_key = new Long(IntelByteBuffer.ReadULONG(buf, 0));
		} else {
			// For an unsupported key type, the error code is set on the command and returned
			// without signalling anything.
			long rc = -637534202L;						 	
			cmd.SetReturnCode(rc);
			return rc;
		}
		
		long rc = signal(g_id, proc_key, signal);
		cmd.SetReturnCode(rc);
		return rc;
	}

	public long signal(int g_id, Object proc_key, long signal) {
		if (SYNC_SIGNAL) {
			return sync_signal(g_id, proc_key, signal);
		} else {
			if (g_id == 1) {
				try {
					// Only group 1 is handled. Signal 4 runs plain kill, signal 2 runs kill -9,
					// and any other signal returns an error code.
					if (signal == 4) {
						// exec only starts the command, so a return of 0 means kill was launched,
						// not that the target ended.
						closeStreams(Runtime.getRuntime().exec(new String[] {"kill", String.valueOf(proc_key)}));
					} else if (signal == 2) {
						closeStreams(Runtime.getRuntime().exec(new String[] {"kill", "-9", String.valueOf(proc_key)}));
					} else {
	    				return -637534206L;
					}
				} catch (IOException e) {
    				return -637534201L;
				}
			} else {
   				return -637534202L;
			}
		}
	
		return 0L;
	}	
	
	/**
	 * Synchronized on the handler, so only one kill launch runs at a time per instance.
	 */
	private synchronized long sync_signal(int g_id, Object proc_key, long signal) {
		if (g_id == 1) {
			try {
				if (signal == 4) {
					closeStreams(Runtime.getRuntime().exec(new String[] {"kill", String.valueOf(proc_key)}));
				} else if (signal == 2) {
					closeStreams(Runtime.getRuntime().exec(new String[] {"kill", "-9", String.valueOf(proc_key)}));
				} else {
    				return -637534206L;
				}
			} catch (IOException e) {
    			return -637534201L;
			}
		} else {
   			return -637534202L;
		}

		return 0L;
	}	

	/**
	 * Closes all three pipes of the launched kill process and ignores errors, since its output is
	 * never read.
	 */
	private static void closeStreams(Process process) {
		try { process.getOutputStream().close(); } catch (IOException e) { }
		try { process.getInputStream().close(); } catch (IOException e) { }
		try { process.getErrorStream().close(); } catch (IOException e) { }
	}
}
