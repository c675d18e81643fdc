// Stand-in for ThreadSwapListener of the outside user-interface framework for console portlets: is told when work moves between threads.
package com.ibm.ui.application;

public interface ThreadSwapListener {
    void startThreadSwap(Thread toThread, Thread fromThread);

    void endThreadSwap(Thread toThread, Thread fromThread);
}
