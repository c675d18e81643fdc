// Stand-in for WclPortletTriggerManager of the outside web component library (server-side HTML widgets): the trigger manager of a portlet.
package com.ibm.psw.wcl.portlet;

import com.ibm.psw.wcl.core.trigger.TriggerManager;

public class WclPortletTriggerManager extends TriggerManager {
}
