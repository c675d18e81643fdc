// Stand-in for TriggerManager of the outside web component library (server-side HTML widgets): keeps the commands of the last render by trigger id and runs the one a request names.
package com.ibm.psw.wcl.core.trigger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public class TriggerManager implements ITriggerManager {
    private final Map<String, Object[]> triggers = new ConcurrentHashMap<String, Object[]>();
    private final AtomicLong next = new AtomicLong();

    public String register(WComponent source, String command, ICommandListener listener) {
        String id = "t" + next.incrementAndGet();
        triggers.put(id, new Object[] { source, command, listener });
        return id;
    }

    public boolean isKnown(String triggerId) {
        return triggerId != null && triggers.containsKey(triggerId);
    }

    public IResult fire(String triggerId, TriggerContext context) throws TriggerException, RequestNotHandledException {
        Object[] t = triggerId == null ? null : triggers.get(triggerId);
        if (t == null) {
            throw new RequestNotHandledException("No command for trigger " + triggerId, null);
        }
        try {
            ((ICommandListener) t[2]).commandPerformed(new CommandEvent(t[0], (String) t[1], context));
        } catch (RuntimeException e) {
            throw new TriggerException("Command " + t[1] + " failed", e);
        }
        return new IResult() {
            public boolean isResponseHandled() {
                return false;
            }
        };
    }

    public void clear() {
        triggers.clear();
    }

    public void destroy() {
        clear();
    }
}
