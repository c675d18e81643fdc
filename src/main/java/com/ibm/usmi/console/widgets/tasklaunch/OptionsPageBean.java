package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.services.scheduler.IJob;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**  * OptionsPageBean is the JSF managed bean used by the Options Panel.
 */
public class OptionsPageBean extends TaskLaunchBasePageBean {

	private static final String CLASS_NAME = OptionsPageBean.class.getName ();

	public static final String PAGE_NAME = "SchedulerOptionsPage";

	private SelectItem [] m_systemsTimesItems = null;

	private SelectItem [] m_unavailableSystemsItems = null;

	/**
	 * Holds 0 or 256, the values of m_systemsTimesItems.
	 */
	private Integer m_systemsTimes = new Integer (0);

	/**
	 * Holds 0 or 1, the values of m_unavailableSystemsItems.
	 */
	private Integer m_unavailableSystems = new Integer (0);


	/**
	 *	Create a new OptionsPageBean object.  Initializes dropdown menu content.
	 */
	public OptionsPageBean () {
		super ();

		m_systemsTimesItems = new SelectItem [2];
		// The item values are the job flag bits that resetEdit tests: 0 for server time, 256 for
		// local systems time.
		m_systemsTimesItems[0] = new SelectItem (new Integer (0),
										getString ("use_director_server_time"));
		m_systemsTimesItems[1] = new SelectItem (new Integer (256),
										getString ("use_local_systems_time"));

		m_unavailableSystemsItems = new SelectItem [2];
		// The value 1 matches the flag bit 1 that resetEdit tests.
		m_unavailableSystemsItems[0] = new SelectItem (new Integer (0),
									getString ("fail_if_system_not_available"));
		m_unavailableSystemsItems[1] = new SelectItem (new Integer (1),
									getString ("run_when_system_available"));

	} // OptionsPageBean ()

	/**
	 *	Updates the Options Page with its initial values. For a JobEdit this is derived from the flags
	 *	associated with the Job.
	 *	@param jobToEdit Job whose flags are being checked.
	 */
	public void resetEdit (IJob jobToEdit) {
		// Sets each field from its bit; a clear bit selects the first item of the dropdown.
		// E.g. flags 257 select 256 and 1.
		String methodName = "resetEdit";
		Log.logger.entering(CLASS_NAME, methodName);

		//Get the flags from the job
		int flags = jobToEdit.getFlags ();

		//Run task using systems time instead of server time?
		if ((flags & 256) == 256)
			m_systemsTimes = new Integer (256);
		else
			m_systemsTimes = new Integer (0);

		//Run task when systems are available?
		if ((flags & 1) == 1)
			m_unavailableSystems = new Integer (1);
		else
			m_unavailableSystems = new Integer (0);

		Log.logger.exiting(CLASS_NAME, methodName);
	} // resetEdit(IJob jobToEdit)

	/**
	 * Clear data when resetting panel.
	 */
	public void resetNew () {
		String methodName = "resetNew";
		Log.logger.entering(CLASS_NAME, methodName);

		// Restores the first item of each dropdown.
		m_systemsTimes = new Integer (0);
		m_unavailableSystems = new Integer (0);

		Log.logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 *	Get the Systems Time select item values.
	 *	@return The Systems Time select items.
	 */
	public SelectItem [] getSystemsTimesItems () {
		return m_systemsTimesItems;
	} //getSystemsTimesItems ()


	/**
	 *	Set the SystemsTimes select items.  This is part of the data binding process.
	 *	@param systemsTimesItems The select items to set.
	 */
	public void setSystemsTimesItems (SelectItem [] systemsTimesItems) {
		m_systemsTimesItems = systemsTimesItems;
	} //setSystemsTimesItems ()


	/**
	 *	Get the system times selection (whether to use systems times or server times).
	 *	@return The system times selection.
	 */
	public Integer getSystemsTimes () {
		return m_systemsTimes;
	} //getSystemsTimes ()


	/**
	 * Set the systems times selection.  This is part of the data binding process.
	 * @param systemsTimes the systems times selection.
	 */
	public void setSystemsTimes (Integer systemsTimes) {
		m_systemsTimes = systemsTimes;
	} // setSystemsTimes ()


	/**
	 * Returns the unavailable systems list items.
	 * @return the unavailable systems list items.
	 */
	public SelectItem [] getUnavailableSystemsItems () {
		return m_unavailableSystemsItems;
	} // getUnavailableSystemsItems ()


	/**
	 * Set the unavailable systems list items.  This is part of the data binding process.
	 * @param unavailableSystemsItems the unavailable systems list items.
	 */
	public void setUnavailableSystemsItems (SelectItem [] unavailableSystemsItems) {
		m_unavailableSystemsItems = unavailableSystemsItems;
	} // setUnavailableSystemsItems ()


	/**
	 *	Get the index of the action selected from the unavailable systems list.
	 *	@return The index of the action selected from the unavailable systems list.
	 */
	public Integer getUnavailableSystems () {
		return m_unavailableSystems;
	} // getUnavailableSystems ()


	/**
	 *	Set the index of the action selected from the unavailable systems list.
	 *	This is part of the data binding process.
	 *	@param unavailableSystems the index of the action selected from the
	 *	unavailable systems list.
	 */
	public void setUnavailableSystems (Integer unavailableSystems) {
		m_unavailableSystems = unavailableSystems;
	} // setUnavailableSystems ()


	/**
	 * Convenience method that returns the bean instance from the FacesContext.
	 * @return OptionsPageBean instance.
	 */
	public static OptionsPageBean getInstance () {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Needs a current FacesContext. The EL name must resolve to an OptionsPageBean, or the
		// cast throws.
		return (OptionsPageBean)fc.getApplication ().createValueBinding("#{taskLaunchOptionsBean}").getValue(fc);
	} // getInstance ()

} // class OptionsPageBean
