/*
 * Contract for a registry that lists message doctors and finds one by id.
 */
package com.ibm.usmi.console.widgets.messagebox;

import java.util.List;

public interface IMessageDoctorRegistry
{
	public List<IMessageDoctor> getDoctors();
	
	public IMessageDoctor getDoctor(String docId);
}
