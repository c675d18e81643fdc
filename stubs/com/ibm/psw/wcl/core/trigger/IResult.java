// Stand-in for IResult of the outside web component library (server-side HTML widgets): the outcome of a command.
package com.ibm.psw.wcl.core.trigger;

public interface IResult {
    boolean isResponseHandled();
}
