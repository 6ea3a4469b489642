/*
 * Defines named outcome constants for program actions as anonymous instances of an interface with
 * no members.
 */
package com.ur.polyscope.viewfacade.program;

public interface ProgramActionResult {

    /**
     * No equals is overridden, so results compare by identity, as in result ==
     * ProgramActionResult.SUCCESS; toString supplies only the readable text.
     */
    public static final ProgramActionResult SUCCESS = new ProgramActionResult() {
        @Override
        public String toString() {
            return "SUCCESS";
        }
    };
    /**
     * Each constant is a distinct object, even where another has the same text.
     */
    public static final ProgramActionResult BAD_ROBOT_STATE = new ProgramActionResult() {
        @Override
        public String toString() {
            return "bad robot state";
        }
    };
    public static final ProgramActionResult ALREADY_PLAYING_PROGRAM = new ProgramActionResult() {
        @Override
        public String toString() {
            return "already playing program";
        }
    };
    public static final ProgramActionResult NO_WHERE_TO_STEP_FROM = new ProgramActionResult() {
        @Override
        public String toString() {
            return "no where to step from";
        }
    };
    public static final ProgramActionResult EXECUTION_ERROR = new ProgramActionResult() {
        @Override
        public String toString() {
            return "execution error";
        }
    };
    
}
