/*
 * Runs each agent extension on its own daemon thread inside a dedicated thread group, keeps every
 * runner in static tables, and lets callers block until extensions finish initializing.
 * initAllType scans the extensions directory for files ending in "." plus the type name and builds
 * one runner per file. Each constructor registers the runner as pending both globally and for its
 * type, then starts the thread. run() creates the extension, registers the service nodes named in
 * its properties, initializes it and then calls setReady or setFailed, which drops it from the
 * pending tables and wakes waitAll or waitAllType when a table empties. term and termAllType
 * deregister the nodes and stop the thread group, and SubagentAbendListener unregisters a runner
 * whose thread dies with an uncaught exception.
 */
package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ProtectedThreadGroup;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeUninstalledOptionException;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAgentExtensionRunner implements Runnable{

	/**
	 * Suffix of subagent extension files; initSubagents and termSubagents pass it as the type to
	 * initAllType and termAllType.
	 */
	final public static String EXT_TYPE_SUBAGENT = "TWGSubagent";
	
	/**
	 * Type name to ExtensionType, replaced on each initAllType call for that type and read by
	 * waitAllType.
	 */
	static Hashtable extTypes = new Hashtable();
	/**
	 * Extension name to runner, filled by the constructor and emptied by unregister; used for the
	 * duplicate check, findImplByName, termAllType and the thread-group lookup in
	 * SubagentAbendListener.
	 */
	static Hashtable extByName = new Hashtable();
	
	/**
	 * Names of runners of any type that have not yet reached setInitComplete; waitAll returns its
	 * keys when its wait ends with entries left.
	 */
	static Hashtable extStarted = new Hashtable();
	/**
	 * One shared instance is installed on the thread group of every runner.
	 */
	static SubagentAbendListener abendListener = new SubagentAbendListener();
	/**
	 * Keeps initSubagents and termSubagents from running at the same time.
	 */
	static Object subagentStartMutex = new Object();
	/**
	 * Monitor that waitAll waits on and setInitComplete notifies once extStarted is empty.
	 */
	private static Object extWait = new Object();
	
	/**
	 * Assigned by run() only after creation succeeds, so it stays null if create throws; term,
	 * unregister and findImplByName depend on that.
	 */
	TWGAgentExtension ext = null;
	ExtensionType exttype = null;

	String extName = null;
	ProtectedThreadGroup extThreadGroup = null;
	Thread extThread = null;
	/**
	 * Names passed to registerService and later deregistered by unregister; num_nodes counts them,
	 * and initServiceNodes needs at least one for a plain base-class extension.
	 */
	StringList nodes = new StringList();
	int num_nodes = 0;
	boolean ifnoserver = false;
	
	private TWGAgentExtensionLifecycleListener lifeListener = null;

	
	TWGAgentExtensionRunner(String extName, ExtensionType exttype, TWGAgentExtensionLifecycleListener lifeListener) throws TWGAgentExtensionException{

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.<init>: "+extName);

		// The last dot must come after the first character: "foo.TWGSubagent" gives 3 and passes,
		// while "abc" gives -1 and ".TWGSubagent" gives 0, and both are rejected.
		int dotIndex = extName.lastIndexOf(".");

		if(dotIndex < 1) throw new TWGAgentExtensionException("Invalid name format");

		// A second runner with the same name would overwrite the first one's entries in all three
		// tables, so it is refused before anything is registered.
		if(extByName.containsKey(extName)){
			String err = "Failed to initialize duplicate extension "+extName;
			TWGRas.error(33554432L,"TWGAgentExtensionRunner.<init>: "+err);
			throw new TWGAgentExtensionException(err);
		}
		
		this.extName = extName;
		this.exttype = exttype;
		this.lifeListener = lifeListener;

		// The group is named after the extension, which is how SubagentAbendListener maps a
		// failing thread back to its runner.
		extThreadGroup = new ProtectedThreadGroup(extName);
		extThreadGroup.SetUncaughtExceptionListener(abendListener);
		
		extThread = new Thread(extThreadGroup,this,extName);
		// A daemon thread does not keep the JVM alive after the other threads end.
		extThread.setDaemon(true);
		
		// All three tables are filled before the thread starts, so setInitComplete always has an
		// entry to remove and a waiter that arrives early sees the extension as pending.
		extByName.put(extName, this);
		extStarted.put(extName, this);
		exttype.extStarted.put(extName, this);
		
		extThread.start();
		
		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.<init>: "+extName);

	}	
	
	@Override
	public void run(){

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.run: "+extName);
		
		// Steps run in a fixed order: create, register service nodes, initialize, mark ready,
		// notify the listener, then runAgentExtension, which runs on this thread. Any failure
		// marks the runner failed so that waiters are released, then stops and destroys its thread
		// group. Both uninstalled-option exceptions extend the exceptions caught after them, so
		// they must be caught first; they are not logged, while the other two are logged with
		// codes 1 and 2.
		try{
			
			ext = TWGAgentExtension.create(extName,this);
			if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.run: Created extension from properties: "+extName);
			
			initServiceNodes();
						
			ext.initAgentExtension();
			setReady();
			
			if(lifeListener != null)lifeListener.AgentExtensionInitialized(new TWGAgentExtensionEvent(ext));				
			
			ext.runAgentExtension();
	
		}catch(TWGAgentUninstalledOptionException excp){
			setFailed();
			extThreadGroup.stop();
			extThreadGroup.destroy();
		}catch(TWGAgentExtensionUninstalledOptionException excp){
			setFailed();
			extThreadGroup.stop();
			extThreadGroup.destroy();
		}catch(TWGAgentExtensionException excp){
			setFailed();
			TWGOpSysEvent.logApplicationError(extThreadGroup.getName(),1,excp.toString(),excp);
			extThreadGroup.stop();
			extThreadGroup.destroy();
		}catch(TWGAgentException excp){
			setFailed();
			TWGOpSysEvent.logApplicationError(extThreadGroup.getName(),2,excp.toString(),excp);
			extThreadGroup.stop();
			extThreadGroup.destroy();
		}

		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.run: "+extName);

	}

	/**
	 * Reads twg.extension.servicenode.0, .1 and so on, and stops at the first missing index, so a
	 * gap ends the scan. Each value is a list of attribute:value pairs separated by "|". For
	 * example "classname:a.B|name:svc|prestart:true" yields classname a.B, name svc, publish name
	 * svc (defaulted) and prestart true.
	 */
	private void initServiceNodes()throws TWGAgentExtensionException,TWGAgentException{

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.initServiceNodes");
		
		int i = 0;
		boolean done = false;

		while(!done){

			String propKey = "twg.extension.servicenode."+i;
			String propVal = ext.getProperty(propKey);

			if(propVal == null) done = true;
			else{

				StringTokenizer tok = new StringTokenizer(propVal,"|");

				String classname = null;
				String name = null;
				String publishName = null;
				boolean prestart = false;

				while(tok.hasMoreTokens()){

					String token = tok.nextToken().trim();
					// Only the first two colon-separated tokens are read, so "name:a:b" gives the
					// value "a", and a token such as "name" with no value is rejected.
					StringTokenizer tok2 = new StringTokenizer(token,":");

					if(tok2.countTokens() < 2){
						throw new TWGAgentExtensionException("Invalid parameter "+token+" for property "+propKey);
					}
					// Attribute names are matched without regard to case, while values keep their
					// case.
					String attrib = tok2.nextToken().trim().toLowerCase();
					String value = tok2.nextToken().trim();

					if(attrib.equals("classname")){
						classname = value;
					}else if(attrib.equals("name")){
						name = value;
					}else if(attrib.equals("publishas")){
						publishName = value;
					}else if(attrib.equals("prestart")){
						// Any value other than "true", in any case, gives false.
						prestart = Boolean.valueOf(value).booleanValue();
					}else{
						throw new TWGAgentExtensionException("Invalid parameter "+attrib+" for property "+propKey);
					}

				}

				String err = null;

				if(classname == null){
	 				err = "classname";
				}else if(name == null){
					err = "name";
				}

				if(err != null)throw new TWGAgentExtensionException("Required keyword "+err+" not found for property "+propKey);

				if(publishName == null){
					publishName = name;
				}

				registerService(name,publishName,classname,prestart);
				
			}

			i++;

		}
		
		// An extension that is exactly the base class and has no service nodes would do nothing,
		// so it is treated as a failure.
		if(ext.getClass().getName().equals("com.syrerio.twg.agent.TWGAgentExtension") && num_nodes < 1){
			throw new TWGAgentExtensionException("Extension not created - no TWGAgentExtension subclass or service nodes defined");
		}

		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.initServiceNodes");

	}

	/**
	 * Delegates to TWGAgent.registerService and records the first argument in nodes and in the
	 * count only when that call succeeds. An uninstalled option reported by the service-node layer
	 * is rewrapped so that run() treats it as a quiet failure.
	 */
	ServiceNode registerService(String publishName, String nodeName, String classname, boolean prestart)throws TWGAgentException{

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.registerService: publishName = "+publishName+", nodeName = "+nodeName+", classname = "+classname+", prestart = "+prestart);
		
		ServiceNode sn = null;
		
		try{
			sn = TWGAgent.registerService(publishName,nodeName,classname,prestart);
			nodes.InsertString(publishName);
			num_nodes ++;
		}catch(ServiceNodeUninstalledOptionException excp){
			throw new TWGAgentUninstalledOptionException(excp.toString(),excp);
		}

		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.registerService");

		return sn;
		
	}

	/**
	 * Removes the name from the local list and count before asking TWGAgent, and returns
	 * TWGAgent's result.
	 */
	boolean deregisterService(String name){
		nodes.RemoveString(name);
		num_nodes --;
		return TWGAgent.deregisterService(name);		
	}

	/**
	 * Unregisters first, which removes the name from extByName, deregisters the nodes and tells
	 * the listener. It then asks the extension to terminate and stops the thread group even if
	 * that fails. The termination error is rethrown, wrapped, only after the group has been
	 * stopped.
	 */
	void term()throws TWGAgentExtensionException{

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.term: "+extName);

		unregister();
		
		Exception excp = null;

		if(ext != null){
			try{
				ext.terminateAgentExtension();
			}catch(TWGAgentExtensionException tempexcp){
				excp = tempexcp;
			}
		}
		
		extThreadGroup.stop();

		if(excp != null){
			throw new TWGAgentExtensionException("Termination error: "+excp,excp);
		}

		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.term: "+extName);

	}
	
	/**
	 * Shared by term and the abend listener. It does not touch the pending tables, and errors from
	 * the lifecycle listener are ignored so that cleanup always finishes.
	 */
	void unregister(){

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.unregister: "+extName);

		extByName.remove(extName);
		
		Enumeration enm = nodes.GetStrings();

		while(enm.hasMoreElements()){
			String nam = (String)enm.nextElement();
			deregisterService(nam);
			if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.unregister: Deregistered service node: "+nam);
		}

		if(lifeListener != null && ext != null){
			try{lifeListener.AgentExtensionTerminated(new TWGAgentExtensionEvent(ext));}catch(TWGAgentExtensionException excp){}
		}

		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.unregister: "+extName);

	}
	
	/**
	 * Differs from setReady only in its trace text; both release waiters the same way.
	 */
	public void setFailed(){

		if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.setFailed: Extension "+extName+" failed to initialize");

		setInitComplete();
			
	}

	public void setReady(){

		if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.setReady: Extension "+extName+" initialized and ready");

		setInitComplete();

	}

	/**
	 * Clears the per-type pending table and then the global one, each under its own monitor.
	 * notify is called only when a table becomes empty: with three pending extensions of a type,
	 * only the third completion notifies. Removing a name that is already gone changes nothing.
	 */
	public void setInitComplete(){

		synchronized(exttype.extWait){
			
			exttype.extStarted.remove(extName);

			if(exttype.extStarted.size() == 0){
				exttype.extWait.notify();
			}

		}

		synchronized(extWait){
			
			extStarted.remove(extName);

			if(extStarted.size() == 0){
				extWait.notify();
			}

		}
			
	}	
	
	/**
	 * Returns the extension object, or null when no runner has that name or its extension was not
	 * created.
	 */
	public static Object findImplByName(String extName){
		
		TWGAgentExtensionRunner ext = (TWGAgentExtensionRunner)extByName.get(extName);
		
		if(ext == null) return null;
		else return ext.ext;
		
	}

	/**
	 * If initAllType throws after starting some runners, the exception propagates and the wait is
	 * skipped. Otherwise it waits up to 120000 ms (2 * 60 * 1000), and any names still pending are
	 * only traced.
	 */
	static void initSubagents()throws TWGAgentExtensionException{

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.initSubagents");

		synchronized(subagentStartMutex){

			initAllType(EXT_TYPE_SUBAGENT,null);
			
			// Wait up to two minutes, then log the extensions still initializing
			Enumeration enumeration = waitAll(2 * 60 * 1000);
			if(TWGRas.isTraceAGENT && enumeration != null){
				TWGRas.debug(33554432L,"TWGAgentExtensionRunner.initSubagents: Extensions failed to initialize before timeout:");
				while(enumeration.hasMoreElements()){
					TWGRas.debug(33554432L,"  "+(String)enumeration.nextElement());
				}
			}
			
		}
		
		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.initSubagents");

	}

	static void termSubagents()throws TWGAgentExtensionException{

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.termSubagents");

		synchronized (subagentStartMutex){
			termAllType(EXT_TYPE_SUBAGENT);
		}

		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.termSubagents");

	}

	/**
	 * Waits a single time under extWait. A notify, a timeout or a spurious wakeup all end the
	 * wait, while an interrupt restarts it with the full waittime. Checking the size under the
	 * same monitor that setInitComplete uses means an early notify cannot be missed. Returns null
	 * when nothing is pending, otherwise the pending names; with waittime 0 or less it returns at
	 * once.
	 */
	public static Enumeration waitAll(long waittime){

		if(waittime > 0){

			synchronized(extWait){

				if(extStarted.size() > 0){

					boolean done = false;

					while(!done){

						try{

							if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.waitAll: Waiting for all extensions to initialize");
							extWait.wait(waittime);
							done = true;

						}catch(InterruptedException excp){}

					}

				}

			}

		}
		
		if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.waitAll: Done waiting for all extensions to initialize");

		return extStarted.size() == 0 ? null : extStarted.keys();
		
	}
	
	/**
	 * Unlike waitAll, it also returns null when waittime is 0 or less or when the type was never
	 * initialized, so null does not by itself mean that all extensions of the type finished.
	 */
	public static Enumeration waitAllType(String extType, long waittime){
				
		if(waittime <= 0) return null;
		
		ExtensionType exttype = (ExtensionType)extTypes.get(extType);
		
		if(exttype == null) return null;
		
		synchronized(exttype.extWait){
			
			if(exttype.extStarted.size() > 0){
				
				boolean done = false;
				
				while(!done){
					
					try{
						
						if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.waitAllType: Waiting for extensions of type "+extType+" to initialize");
						exttype.extWait.wait(waittime);
						done = true;
						
					}catch(InterruptedException excp){}	
					
				}
				
			}
			
		}
		
		if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.waitAllType: Done waiting for extensions of type "+extType+" to initialize");
		
		return exttype.extStarted.size() == 0 ? null : exttype.extStarted.keys();
		
	}
	
	/**
	 * Returns the local file system path of the root entry of the given bundle.
	 * @param bundleName
	 * @return the path, or an empty string if it cannot be determined
	 */
	public static String getBundlePath(String bundleName){
		String location = "";
		Bundle bundle = Platform.getBundle (bundleName);
		
		// A missing bundle or a failed local-URL conversion prints a message to standard output
		// and returns the initial value.
		if(bundle != null){
			try {
				// Resolve the bundle root entry to a local URL
				 URL entry = bundle.getEntry ("/");
				 URL url =
				         entry == null ? null : Platform.asLocalURL (entry);
				 if (url != null) {
					 location = url.getPath ();
				 }
			} catch (IOException e) {
				System.out.println("Could not read Common Agent port");
				e.printStackTrace();
			}
		}else{
			System.out.println("Could not get bundle com.ibm.usmi.client.ipc");
		}
		
		
		return location.toString();
	}
	/**
	 * Starts a runner for every extension file of the given type found in the
	 * extensions directory.
	 */
	public static void initAllType(String extType, TWGAgentExtensionLifecycleListener listener)throws TWGAgentExtensionException{

		int errors = 0;
		int numLoaded = 0;

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.initAllType: extType = "+extType);

		// Each matching file name becomes an extension name; for the type TWGSubagent a file
		// "foo.TWGSubagent" yields the extension "foo.TWGSubagent".
		String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix(getExtensionsDirectory(),"."+extType);

		// Returns before an ExtensionType is registered, so waitAllType for this type then returns
		// null.
		if(dirlist == null || dirlist.length == 0){
			if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.initAllType: No extensions found for type "+extType);
			return;
		}
		
		if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunner.initAllType: Number of extension files found: "+dirlist.length);
		
		String filename = "";
		
		// Replaces any earlier ExtensionType of the same name, together with its pending table.
		ExtensionType exttype = new ExtensionType(extType);		
		extTypes.put(extType, exttype);

		// A failing file is logged and skipped, and the loop goes on; the number of failures is
		// thrown only after every file has been tried.
		for(int i=0;i<dirlist.length;i++){
			
			try{
				filename = dirlist[i];
				new TWGAgentExtensionRunner(filename,exttype,listener);
				numLoaded ++;
			}catch(TWGAgentExtensionException excp){
				errors ++;
				TWGRas.error(33554432L,"TWGAgentExtensionRunner.initAllType: Error initializing extension \""+filename+"\"",excp);
			}
			
		}
		
		if(errors > 0){
			throw new TWGAgentExtensionException("Number of errant extension initializations for type "+extType+": "+errors);
		}

		TWGRas.exit(33554432L,"TWGAgentExtensionRunner.initAllType");

	}

	/**
	 * @exclude
	 * @return String extension directory location, built from the
	 * twg.directory.root system property
	 */
	public static String getExtensionsDirectory(){
		// If twg.directory.root is unset, string concatenation puts the text "null" at the start
		// of the path.
		String baseDir = System.getProperty("twg.directory.root") + 
		File.separator;
		String location = baseDir +
			"runtime" + File.separator + 
			"agent" +File.separator + 
			"subagents" + File.separator +
			"director" + File.separator +
			"ipc" + File.separator +
			"classes" + File.separator +
			"extensions";
		return location;
	}
	
	/**
	 * @exclude
	 * @return String classes directory, built from the
	 * twg.directory.root system property
	 */
	public static String getClassesDirectory(){
		// The same path as getExtensionsDirectory without the final "extensions" component.
		String baseDir = System.getProperty("twg.directory.root") + 
			File.separator;
		String location = baseDir +
			"runtime" + File.separator + 
			"agent"+ File.separator +
			"subagents" + File.separator +
			"director" + File.separator +
			"ipc" + File.separator +
			"classes";
		return location;
	}

	/**
	 * Selects runners by a case-insensitive suffix of their name rather than through extTypes, so
	 * "a.twgsubagent" matches the type TWGSubagent. Every match is terminated even after earlier
	 * failures, and the failure count is thrown at the end.
	 */
	public static void termAllType(String extType)throws TWGAgentExtensionException{

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunner.termAllType: extType = "+extType);

		int errors = 0;
		String extTypeUpper = extType.toUpperCase();

		for(Enumeration enm = extByName.elements();enm.hasMoreElements();){

			TWGAgentExtensionRunner nextExt = (TWGAgentExtensionRunner)enm.nextElement();

			if(nextExt.extName.toUpperCase().endsWith(extTypeUpper)){
				try{
					nextExt.term();
				}catch(TWGAgentExtensionException excp){
					errors ++;
					TWGRas.error(33554432L,"TWGAgentExtensionRunner.termAllType: Error terminating extension \""+nextExt.extName+"\"",excp);
				}
			}

		}

		if(errors > 0){
			throw new TWGAgentExtensionException("Number of errant extension terminations: "+errors);
		}
		
		if(TWGRas.isTraceAGENT)TWGRas.exit(33554432L,"TWGAgentExtensionRunner.termAllType");

	}
	
	/**
	 * Finds the runner through the thread group name, unregisters it, and forwards the exception
	 * to the extension only if the extension itself implements UncaughtExceptionListener. Threads
	 * in groups with no matching runner are ignored.
	 */
	static class SubagentAbendListener implements UncaughtExceptionListener{
		
		@Override
		public void uncaughtException(Thread thrd, Throwable excp){

			TWGAgentExtensionRunner ext = (TWGAgentExtensionRunner)extByName.get(thrd.getThreadGroup().getName());

			if(ext != null){
				
				ext.unregister();
				
				if(ext.ext instanceof UncaughtExceptionListener){
					((UncaughtExceptionListener)ext.ext).uncaughtException(thrd, excp);
				}
				
			}
				
		}
		
	}

	/**
	 * Per-type copy of the static extStarted table and extWait monitor, used by setInitComplete
	 * and waitAllType.
	 */
	static class ExtensionType{
		
		String name;
		
		Hashtable extStarted = new Hashtable();
		Object extWait = new Object();
		
		ExtensionType(String name){
			this.name = name;
		}
		
	}
	
	public static final String IPC_BUNDLE_NAME = "com.ibm.usmi.client.ipc";
	
}
