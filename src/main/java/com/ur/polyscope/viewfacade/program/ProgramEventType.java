package com.ur.polyscope.viewfacade.program;

/**
 * Events sent to a {@link ProgramEventListener}.
 */
public enum ProgramEventType {
    /**
     * ProgramEventListenerTest relies on this declaration order for its expected hooks.
     */
    PRE_NEW_PROGRAM,
    POST_NEW_PROGRAM,
    POST_POST_NEW_PROGRAM,
    PRE_PROGRAM_SAVE,
    POST_PROGRAM_SAVE,
    PRE_NEW_INSTALLATION,
    POST_NEW_INSTALLATION,
    LOAD_PROGRAM_FAILED
}
