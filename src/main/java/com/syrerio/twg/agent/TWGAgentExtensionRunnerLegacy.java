/*
 * Loads extensions the same way as TWGAgentExtensionRunner, but takes the extensions directory
 * from TWGEnvironment. Its initAllType repeats the base loop but constructs Legacy runners. Inside
 * this class, the unqualified call to getExtensionsDirectory resolves to the static method
 * declared here. Thread start, registration and waiting are all inherited, and ExtensionType
 * entries go into the same static extTypes table.
 */
package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

/**
 * @exclude
 * 
 * A TWGAgentExtensionRunner which searches the extension directory given
 * by TWGEnvironment
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAgentExtensionRunnerLegacy extends TWGAgentExtensionRunner{
	
	/**
	 * Only passes its arguments on; the inherited constructor validates the name and starts the
	 * thread.
	 */
	TWGAgentExtensionRunnerLegacy(String extName, TWGAgentExtensionRunner.ExtensionType exttype, TWGAgentExtensionLifecycleListener lifeListener) throws TWGAgentExtensionException{
		
		super(extName,exttype,lifeListener);
		
	}
	
	public static void initAllType(String extType, TWGAgentExtensionLifecycleListener listener)throws TWGAgentExtensionException{

		int errors = 0;
		int numLoaded = 0;

		if(TWGRas.isTraceAGENT)TWGRas.entry(33554432L,"TWGAgentExtensionRunnerLegacy.initAllType: extType = "+extType);

		// Resolves to this class's getExtensionsDirectory, not to the base version built from
		// twg.directory.root.
		String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix(getExtensionsDirectory(),"."+extType);

		// As in the base class, an empty result returns before any ExtensionType is registered,
		// and per-file errors are counted and thrown after the loop.
		if(dirlist == null || dirlist.length == 0){
			if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunnerLegacy.initAllType: No extensions found for type "+extType);
			return;
		}
		
		if(TWGRas.isTraceAGENT)TWGRas.debug(33554432L,"TWGAgentExtensionRunnerLegacy.initAllType: Number of extension files found: "+dirlist.length);
		
		String filename = "";
		
		ExtensionType exttype = new ExtensionType(extType);		
		extTypes.put(extType, exttype);

		for(int i=0;i<dirlist.length;i++){
			
			try{
				filename = dirlist[i];
				new TWGAgentExtensionRunnerLegacy(filename,exttype,listener);
				numLoaded ++;
			}catch(TWGAgentExtensionException excp){
				errors ++;
				TWGRas.error(33554432L,"TWGAgentExtensionRunnerLegacy.initAllType: Error initializing extension \""+filename+"\"",excp);
			}
			
		}
		
		if(errors > 0){
			throw new TWGAgentExtensionException("Number of errant extension initializations for type "+extType+": "+errors);
		}

		TWGRas.exit(33554432L,"TWGAgentExtensionRunnerLegacy.initAllType");

	}
	
	/**
	 * Hides the base static method, so a call made through TWGAgentExtensionRunner still gets the
	 * path built from twg.directory.root.
	 */
	public static String getExtensionsDirectory(){
		return TWGEnvironment.getExtensionsDirectory();
	}

}
