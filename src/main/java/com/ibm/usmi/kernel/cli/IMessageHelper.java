/*
 * Declares six message-output operations: outputMsg for normal messages and outputErrMsg for error
 * messages, each taking a message ID with no argument, one argument, or an argument array. Every
 * operation may throw IOException when writing fails.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

/**
 * An implementation of MessageHelper neeeds to provide a base set of messages.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public interface IMessageHelper {
	
	/**
	 * messageId names the message to write, and the overloads below differ only in how
	 * substitution arguments are supplied.
	 */
	public void outputErrMsg(String messageId) throws IOException;
	public void outputErrMsg(String messageId, String arg) throws IOException;
	public void outputErrMsg(String messageId, String[] args) throws IOException;
	public void outputMsg(String messageId) throws IOException;
	public void outputMsg(String messageId, String arg) throws IOException;
	public void outputMsg(String messageId, String[] args) throws IOException;
	
}
