// Stand-in for WebElementManager of the outside user-interface framework for console portlets: renders a part of a panel for the web.
package com.ibm.ui.framework;

import java.util.HashMap;

public interface WebElementManager {
    void load(String name) throws TaskManagerException;

    Object render(String format, UserTaskManager taskManager) throws TaskManagerException;

    void setValues(String name, HashMap values) throws TaskManagerException, IllegalUserDataException;

    void store(String name) throws TaskManagerException, IllegalUserDataException;
}
