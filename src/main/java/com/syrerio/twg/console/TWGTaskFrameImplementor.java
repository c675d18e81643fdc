package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGTaskActivator;

/**
 * A task's console window as its activator drives it: given the activator, started, cancelled
 * (with the reason as a cancel type) and told when the server side of the task has ended.
 */
public interface TWGTaskFrameImplementor
{
    public void setTaskActivator(TWGTaskActivator activator);

    public void consoleStart();

    public void consoleCancel(int cancelType);

    public void serverTaskEnded(int endingType);
}
