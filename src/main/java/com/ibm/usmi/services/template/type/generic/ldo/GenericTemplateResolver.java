/*
 * Decides whether the template-based resolver handles an engine operation: the operation must not
 * be a deploy, and its first argument must be the DCM id of a template that can be found, with any
 * lookup failure treated as not applicable.
 */
package com.ibm.usmi.services.template.type.generic.ldo;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.ldoengine.LdResolver;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

/**
 * Resolver class for the template based LDO's
 */
public class GenericTemplateResolver implements LdResolver {

	/**
	 * @see com.ibm.tivoli.ldoengine.LdResolver#isApplicable(java.lang.String, java.lang.Object[])
	 */
	public boolean isApplicable(String operationName, Object[] parms) {
        // The deploy test runs first, so ("Template.Deploy", [42]) gives false with no lookup; a
        // null, empty or non-Integer parameter array also gives false.
        if ((!("Template.Deploy".equals(operationName))) && (parms != null &&
                parms.length > 0 &&  (parms[0] instanceof Integer))) {
            int templateDcmId = ((Integer)parms[0]).intValue();
        	try {
        		ResourceInstance template = TemplateServiceUtil.getTemplateByDcmId(templateDcmId);
        		if (template == null) {
        			return false;
        		}
        	} catch (MessageException msgEx) {
        		return false;
        	}
             
      		return true;        
        } 
        return false;
	}

}
