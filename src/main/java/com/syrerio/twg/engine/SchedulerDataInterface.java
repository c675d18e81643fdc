package com.syrerio.twg.engine;

/**
 * One task of a multitask job that the console asks the scheduler to create
 * (TWGRemoteJobManager.createJob): the task's object id and the id of its subtask to run.
 */
public interface SchedulerDataInterface {
    long getID();

    String getSubtaskID();
}
