/*
 * Holds one template parameter: a name, a value and a flag saying whether the value is encrypted.
 * The two-argument constructor leaves the flag false. The no-argument constructor leaves every
 * field unset for the setters to fill.
 */
package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class TemplateParameter
{
	private String templateName;

	private String templateValue;

	/**
	 * Only stored and reported through IsEncrypted. Nothing in the class encrypts or decrypts
	 * templateValue.
	 */
	private boolean encrypted;
	
	public TemplateParameter()
	{
		
	}

	public TemplateParameter(String templateName, String templateValue)
	{
		this.templateName = templateName;
		this.templateValue = templateValue;
	}

	public TemplateParameter(String templateName, String templateValue, boolean encrypted)
	{
		this.templateName = templateName;
		this.templateValue = templateValue;
		this.encrypted = encrypted;
	}
	public String getTemplateName()
	{
		return templateName;
	}
	public void setTemplateName(String templateName)
	{
		this.templateName = templateName;
	}
	public String getTemplateValue()
	{
		return templateValue;
	}
	public void setTemplateValue(String templateValue)
	{
		this.templateValue = templateValue;
	}

	public boolean IsEncrypted()
	{
		return encrypted;
	}

	public void setEncrypted(boolean encrypted)
	{
		this.encrypted = encrypted;
	}
}
