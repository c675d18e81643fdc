package com.syrerio.twg.engine;

/**
 * Receives the result of a ping started by TWGManagedObject.startPing and wakes the caller
 * that waits on the semaphore. Until a result arrives, getResult gives RESULT_NOT_AVAIL.
 */
public class ManageableEndpointQueryListener implements TWGManagedObjectActionListener
{
    private final Object semaphore;
    private int result = RESULT_NOT_AVAIL;

    public ManageableEndpointQueryListener(Object semaphore)
    {
        this.semaphore = semaphore;
    }

    public void actionResultNofication(TWGManagedObject mo, Object appinfo, int resultCode)
    {
        synchronized (semaphore) {
            result = resultCode;
            semaphore.notifyAll();
        }
    }

    public int getResult()
    {
        synchronized (semaphore) {
            return result;
        }
    }
}
