// Stand-in for TaskActionListener of the outside user-interface framework for console portlets: is told of the actions on a panel.
package com.ibm.ui.framework;

public interface TaskActionListener {
    void actionPerformed(TaskActionEvent event);
}
