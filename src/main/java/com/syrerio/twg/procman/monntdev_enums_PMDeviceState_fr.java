/*
 * Returns French display text for the seven device-state keys through ResourceBundle. getBundle
 * picks it for locale fr. For Locale.FRANCE the candidate names are
 * monntdev_enums_PMDeviceState_fr_FR, then _fr, then the base name; the first that exists is used,
 * with the base bundle as the parent for keys not found here.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Must remain public with a no-argument constructor, since getBundle creates it reflectively from
 * its name.
 */
public class monntdev_enums_PMDeviceState_fr extends ListResourceBundle 
{
    /**
     * Returns the static table itself, so every caller of getContents receives the same array.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                             {
                                                 {
                                                     "START_PENDING", 
                                                     "Lancement en attente"
                                                 }, 
                                                 {
                                                     "PAUSE_PENDING", 
                                                     "Pause en attente"
                                                 }, 
                                                 {
                                                     "PAUSED", 
                                                     "Mis en pause"
                                                 }, 
                                                 {
                                                     "STOPPED", 
                                                     "Arr\u00eat\u00e9"
                                                 }, 
                                                 {
                                                     "CONTINUE_PENDING", 
                                                     "Poursuite en attente"
                                                 }, 
                                                 {
                                                     "STOP_PENDING", 
                                                     "Arr\u00eat en attente"
                                                 }, 
                                                 {
                                                     "RUNNING", 
                                                     "En cours d'ex\u00e9cution"
                                                 }
                                             };

}
