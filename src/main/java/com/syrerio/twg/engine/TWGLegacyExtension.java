/*
 * Extension whose only work is in StartupCompletion, which asks the task service singleton to add
 * its legacy tasks; the other init and term hooks do nothing.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.USMSTaskService;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class TWGLegacyExtension extends TWGExtension
{
	public void InitClassRegistration() throws TWGExtensionInitException
	{

	}

	public void InitClassInstances() throws TWGExtensionInitException
	{

	}

	public void InitCompletion() throws TWGExtensionInitException
	{

	}

	public void StartupCompletion()
	{
		// Runs at startup completion, after the init hooks of this extension.
		USMSTaskService service = USMSTaskService.getInstance();
		service.addLegacyTasks();
	}

	public void TermBegin() throws TWGExtensionTermException
	{

	}

	public void TermComplete() throws TWGExtensionTermException
	{
	
	}

}
