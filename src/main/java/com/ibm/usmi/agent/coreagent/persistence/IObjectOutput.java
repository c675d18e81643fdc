package com.ibm.usmi.agent.coreagent.persistence;

import java.io.IOException;

/**
 * A store that the agent writes objects to (events and indications kept for
 * resending while no server can be reached).
 */
public interface IObjectOutput {

    void writeObject(Object obj) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
