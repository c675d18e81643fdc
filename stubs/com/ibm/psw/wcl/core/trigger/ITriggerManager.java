// Stand-in for ITriggerManager of the outside web component library (server-side HTML widgets): keeps the commands that rendered widgets can send back.
package com.ibm.psw.wcl.core.trigger;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public interface ITriggerManager {
    String register(WComponent source, String command, ICommandListener listener);

    boolean isKnown(String triggerId);

    IResult fire(String triggerId, TriggerContext context) throws TriggerException, RequestNotHandledException;

    void clear();
}
