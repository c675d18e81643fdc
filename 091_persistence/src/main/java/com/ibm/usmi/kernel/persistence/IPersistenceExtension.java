/*
 * Declares one execute call taking an operation, a Writer and a target directory and answering
 * Success or Failure.
 */
package com.ibm.usmi.kernel.persistence;

import java.io.Writer;

public interface IPersistenceExtension
{
	public enum Operation 
	{ 
		Save,
		Restore,
		Reset
		};

	public enum ReturnCode 
	{ 
		Success, 
		Failure 
		};
		
	public ReturnCode execute(Operation op, Writer writer, String targetDir);
}
