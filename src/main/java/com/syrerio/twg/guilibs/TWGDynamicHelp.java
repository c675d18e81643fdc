package com.syrerio.twg.guilibs;

/**
 * A component whose help topic depends on its current state (e.g. the selected tab); the help
 * action asks it for the topic each time it is invoked.
 */
public interface TWGDynamicHelp
{
   /** The help topics mapping (bundle) to look the topic up in, or null for the caller's own. */
   public String getHelpTopicsMapping();

   /** The topic to show now, or null for none. */
   public String getHelpTopicID();
}
