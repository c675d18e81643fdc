/*
 * Gathers javacore and heapdump files from the lwi/runtime/core directory under the root given by
 * Util.getDirectorRoot, and hands them to an IFileHandler under the archive folder
 * server/javacore/. execute runs the collection first, then builds a one-line summary from
 * returnCode and puts it in LogCollector's timeout list or its summary list. Every javacore file
 * is added. Heapdumps are all added when there are at most two; otherwise only the two whose names
 * sort last are added. A CollectorException from the handler records the error, sets returnCode to
 * 1 and stops any further adds.
 */
package com.ibm.director.logcollector.engine.impl.command.classes;

import com.ibm.director.logcollector.LogCollector;
import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.Constant;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * CollectHeapDump will list and collect all javacore & heapdump files within /lwi/runtime/core directory,
 * except to javacore files, the last two heapdump files will be collected.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CollectHeapDump extends ICollectorCommand {
	private static final String CLASS = CollectHeapDump.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CollectHeapDump.class.getPackage().getName());

	@Override
	protected String getSummaryItem() {
		// Codes 1 to 10 report failure and 12 to 20 report skipped, each with the text Constant
		// gives for the code; any other nonzero code, such as 11, leaves the item empty.
		String item = "";
		String returnValue = Constant.getReturnValue(returnCode);
		// commandLine is a shared field, overwritten each time a summary is built.
		commandLine = "CollectHeapDumpFiles ";
		if (returnCode == 0) {
			item = "[success]\t" + commandLine + "\n";
		} else if (returnCode >= 1 && returnCode <= 10) {
			item = "[failure]\t" + commandLine + returnValue + "\n";
		} else if (returnCode >= 12 && returnCode <= 20) {
			item = "[skipped]\t" + commandLine + returnValue + "\n";
		}

		return item;
	}
	

	@Override
	public boolean execute(IFileHandler collector) {
		// Collection must run before the summary and the timeout check, because both read the
		// returnCode it may set.
		boolean re = real_execute(collector);
		String summaryItem = getSummaryItem();
		// Both LogCollector lists are static, so lines from every command that runs gather there.
		if (isTimeout(returnCode)) {
			LogCollector.timeoutItems.add(summaryItem);
		} else {
			LogCollector.summaryItems.add(summaryItem);
		}

		return re;
	}


	/**
	 * Execute the command for the specified collector.
	 * 
	 * @param collector the collector object to invoke for this command.
	 * @return <code>true</code> if the command executed successfully, otherwise
	 *         <code>false</code>.
	 */
	private boolean real_execute(IFileHandler collector) {
		final String METHOD = "real_execute";
		try {
			String dirRoot = Util.getDirectorRoot();
			if(null == dirRoot) {
				LOGGER.logp(Level.WARNING, CLASS, METHOD, "Director path doesn't exist.");
				return false;
			}
			
			// Builds <root>/lwi/runtime/core with the platform separator between parts.
			StringBuilder corePath = new StringBuilder();
			corePath.append(dirRoot);
			corePath.append(File.separator);
			corePath.append("lwi");
			corePath.append(File.separator);
			corePath.append("runtime");
			corePath.append(File.separator);
			corePath.append("core");
			
			String originalPath = corePath.toString();
			File coreDir = new File(originalPath);
			// A missing directory, or a plain file at that path, ends collection with false and
			// leaves returnCode unchanged.
			if (!coreDir.exists() || !coreDir.isDirectory()) {
				LOGGER.logp(Level.FINE, CLASS, METHOD, "heap dump path exist.path is:" + coreDir.getAbsolutePath());
				return false;
			}
			
			List<File> javacores = new ArrayList<File>() ;
			// Heapdumps are kept as names so they can be sorted as plain strings.
			List<String> heapdumps = new ArrayList<String>() ;
			for(File f : coreDir.listFiles()){
				// Pattern.matches tests the whole name, so a name must begin with javacore or
				// heapdump; the javacore test is checked first, so each file lands in at most one
				// list.
				if(Pattern.matches("javacore.*", f.getName())){
					javacores.add(f);
				}else if(Pattern.matches("heapdump.*", f.getName())){
					heapdumps.add(f.getName());
				}
			}
			// Javacores and heapdumps share this archive folder, and each keeps its own file name.
			String relativePath = "server/javacore/";
			
			if(javacores.size() > 0){
				for(File file : javacores){
					collector.addFile(file.getAbsolutePath(), relativePath + file.getName());
				}
				LOGGER.logp(Level.CONFIG, CLASS, METHOD, javacores.size() + " javacore files have been collected.");
			}else{
				LOGGER.logp(Level.CONFIG, CLASS, METHOD, "No javacore file detected in this server");
			}
			
			int size = heapdumps.size();
			if(size > 0){
				if(size > 2){
					// This is natural String order; for heapdump.a, heapdump.c and heapdump.b the
					// sort gives a, b, c, and c then b are taken.
					Collections.sort(heapdumps);
					File file1 = new File(originalPath+File.separator+heapdumps.get(heapdumps.size()-1));
					File file2 = new File(originalPath+File.separator+heapdumps.get(heapdumps.size()-2));
					
					collector.addFile(file1.getAbsolutePath(), relativePath + file1.getName());
					collector.addFile(file2.getAbsolutePath(), relativePath + file2.getName());
					LOGGER.logp(Level.CONFIG, CLASS, METHOD, "2 heapdump files have been collected. " + "Total " + size + " in this server.");
				}else{
					// With one or two heapdumps, each is added in listing order without sorting.
					for(String fileName : heapdumps){
						File file = new File(originalPath+File.separator+fileName);
						collector.addFile(file.getAbsolutePath(), relativePath + file.getName());	
					}
					LOGGER.logp(Level.CONFIG, CLASS, METHOD, size + " heapdump files have been collected.");
				}
			}else{
				LOGGER.logp(Level.CONFIG, CLASS, METHOD, "No heapdump file detected in this server");
			}
			
			// Returns true even when neither kind of file was found.
			return true;
		} catch (CollectorException e) {
			// Storing the exception and code 1 lets getSummaryItem report failure; files added
			// before the exception remain added.
			this.error = e;
			this.returnCode = 1;
		}
		return false;
	}

}
