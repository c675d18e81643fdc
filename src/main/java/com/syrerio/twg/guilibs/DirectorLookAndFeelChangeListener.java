package com.syrerio.twg.guilibs;

import java.util.EventListener;

/**
 * Told when the console's look and feel changes its colours or fonts.
 */
public interface DirectorLookAndFeelChangeListener extends EventListener
{
   public void directorLookAndFeelChanged(DirectorLookAndFeelChangeEvent directorLookAndFeelChangeEvent);
}
