/*
 * Launches a console page for a task from a JSF method binding. invoke hands the stored task id to
 * the accept-certificate bean's launchPage. The one exception is the all-certificates task id,
 * which is replaced by the all-certificates tree node id. The bean and task id are set only by the
 * two-argument constructor, and invoke always returns null.
 */
package com.ibm.usmi.console.certificates.mb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.AcceptCertificateBean;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

@Copyright ("\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n")
public class AcceptCertificatePageTaskMethodBinding extends BaseMethodBinding
{
	// Class name given to the task logger's entering and exiting trace calls so the records name
	// this binding.
	private static final String LOG_CLS = AcceptCertificatePageTaskMethodBinding.class.getName();
	
	// Bean whose launchPage opens the page; invoke needs it non-null, so the two-argument
	// constructor must be used before invoke runs.
	private AcceptCertificateBean m_acceptCertificateBean = null; 
	// Task or page id chosen at construction; invoke calls equals on it, so it must not be null.
	private String m_taskId;
	
	/** 
	 * Constructor
	 */
	public AcceptCertificatePageTaskMethodBinding ()
	{
	}
	
	/** 
	 * Constructor
	 * 
	 * @param  bean
	 * @param  taskId
	 * 
	 */
	public AcceptCertificatePageTaskMethodBinding (AcceptCertificateBean bean, String taskId)
	{
		// A null return type goes to the base binding because invoke yields no value.
		super(null);
		m_acceptCertificateBean = bean;
		m_taskId = taskId;
	}
	
	/**
	 * Constructor
	 *
	 * @param	returnType
	 *           Class.
	 */
	public AcceptCertificatePageTaskMethodBinding(
			Class returnType)
	{
		super(returnType);
	}
	
	/**
	 * Launches the page for the task; the all certificates task opens the
	 * all certificates tree node.
	 *
	 * @param	context
	 * @param	params
	 */
	
	public Object invoke(FacesContext context, Object[] params)
			throws EvaluationException, MethodNotFoundException
			{
		final String methodname = "invoke";
		// Entry and exit records are written only when the task logger is at FINER or finer.
		if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.FINER))
		{
			com.ibm.usmi.console.tasks.Log.logger.entering(LOG_CLS, "invoke");
		}

		// Example: taskId com.ibm.usmi.console.certificates.task.AllCertificatesTask launches the
		// allCertificates tree node instead, while any other id is launched unchanged.
		if (m_taskId.equals("com.ibm.usmi.console.certificates.task.AllCertificatesTask"))
		{
			m_acceptCertificateBean.launchPage("com.ibm.usmi.console.certificates.treeNode.allCertificates");
		}
		else
		{
			m_acceptCertificateBean.launchPage(m_taskId);
		}

		if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.FINER))
		{
			com.ibm.usmi.console.tasks.Log.logger.exiting(LOG_CLS, "invoke");
		}
		return null;
			}
}
