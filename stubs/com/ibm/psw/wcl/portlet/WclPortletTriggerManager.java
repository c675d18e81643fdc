// Stand-in for WclPortletTriggerManager of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.portlet;

public class WclPortletTriggerManager {
}
