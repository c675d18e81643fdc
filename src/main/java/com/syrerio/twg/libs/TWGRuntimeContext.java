package com.syrerio.twg.libs;

/**
 * Set up by the platform class that TWGEnvironment.getRuntimeContextClassName names, when the
 * server (2) or the agent (1) starts.
 */
public interface TWGRuntimeContext
{
  void setRuntimeContext(int context);
}
