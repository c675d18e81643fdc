/*
 * Static Java entry points into a native library for user and group identity, login names, the
 * working directory, process creation and waiting, pipes and process listing. Initializing the
 * class runs the static block that loads the library. If the library can't be found on the library
 * path, the UnsatisfiedLinkError from loading it is what the first use of this class gets, so no
 * method here can run.
 */
package com.syrerio.twg.procman.agent.unix;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UNIXNative {
    //This static block runs when the UNIXNative class is initialized.
    static {
       //Load the shared library that implements the native methods below.
       System.loadLibrary("UNIXNativeProcMgr");
    }

	public native static int getUID() throws UNIXException;

	public native static int setUID(int uid) throws UNIXException;

	public native static int getGID() throws UNIXException;

	public native static int setGID(int gid) throws UNIXException;

	/**
	 * Overload of setGID that takes a group name instead of a numeric id.
	 */
	public native static int setGID(String groupName) throws UNIXException;

	public native static int setREUID(int ruid, int euid) throws UNIXException;

	public native static int getEUID() throws UNIXException;

	public native static String getLoginName() throws UNIXException;

	public native static int setLoginName(String loginName) throws UNIXException;

	public native static String getUIDLoginName(int uid) throws UNIXException;

	public native static int getLoginNameUID(String loginName) throws UNIXException;

	public native static String getWorkingDir() throws UNIXException;

	public native static String setWorkingDir(String dir) throws UNIXException;

	/**
	 * Process ids cross this boundary as long. fork and kill report failure as IOException, while
	 * waitpid reports it as UNIXException.
	 */
	public native static long fork() throws IOException;

	public native static void execute(String[] args) throws UNIXException;

	public native static void execute2(String[] args, String[] env) throws UNIXException;

	public native static String strerror(int errnum) throws UNIXException;

	public native static void closepipe(int fd);

	public native static String readpipe(int fd) throws IOException;

	public native static long waitpid(long pid) throws UNIXException;

	public native static void kill(long pid) throws IOException;

	/**
	 * Takes a gatherer object as its argument; UNIXProcessGatherer.gatherProcessDataCallback
	 * passes itself here.
	 */
	public native static void getprocesses(UNIXProcessGatherer gatherer) throws IOException;
}
