// Stand-in for TriggerContext of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.core;

public class TriggerContext {
}
