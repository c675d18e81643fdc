/*
 * Tells the LDO engine whether a call concerns a composite template: it answers true only when the
 * first parameter is an Integer DCM id whose template exists and has resource type
 * "CompositeTemplate".
 */
package com.ibm.usmi.services.template.type.composite.ldo;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.ldoengine.LdResolver;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

public class CompositeTemplateResolver implements LdResolver 
{

	public boolean isApplicable(String ldoName, Object[] parameters) 
	{
		if(parameters != null && parameters.length>0 && parameters[0] instanceof Integer)
		{
			int templateDcmId = ((Integer)parameters[0]).intValue();
			try
			{
				ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateDcmId);
				if(template != null && template.getResourceType().equals("CompositeTemplate"))
				{
					return true;
				}
			}
			catch(MessageException msgEx)
			{
				// A failed lookup is reported as not applicable instead of being propagated.
				return false;
			}
		}
		return false;
	}
}
