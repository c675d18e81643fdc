package com.ibm.tivoli.rest.cms;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCMSParameters;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * A context menu service: the launch-in-context tasks that other applications offer for a
 * selection, added to a provider's own menu tasks.
 */
public interface ICMSService {

    /** The tasks that fit the parameters of a selection. */
    List<INavTask> getTasks(NavCMSParameters parameters) throws NavException;

    /** The task of this id, or null. */
    INavTask getTask(String taskId) throws NavException;
}
