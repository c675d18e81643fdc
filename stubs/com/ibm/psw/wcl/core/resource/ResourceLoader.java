// Stand-in for ResourceLoader of the outside web component library (server-side HTML widgets): only the members the callers use.
package com.ibm.psw.wcl.core.resource;

public class ResourceLoader {
}
