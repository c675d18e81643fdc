package com.syrerio.twg.rcconsole;

/**
 * The names of the pointers that the target's pointer types stand for, by pointer scheme and type
 * (RCConsole's RC_POINTER_DEFAULT ... RC_POINTER_PEN); with the pointer's size they name its entry
 * in the cursors' properties (RCCustomCursor).
 */
class RCCursorTable
{
   static final String[][] cursors =
   {
      { "Arrow", "Wait", "Text", "SizeNS", "SizeWE", "SizeNWSE", "SizeNESW", "SizeAll", "Cross", "UpArrow", "No",
        "AppStarting", "Help", "Hand", "Pen" }
   };
}
