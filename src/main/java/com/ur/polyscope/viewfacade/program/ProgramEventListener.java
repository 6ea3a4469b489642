/*
 * Defines three callbacks for program events that differ in the extra argument passed along, and a
 * Template adapter that routes each event type to an overridable hook that does nothing by
 * default. The root-node hooks delegate to their no-argument forms, so a subclass overriding only
 * a no-argument hook sees the event from any overload that routes it, though each overload covers
 * a different set of event types.
 */
package com.ur.polyscope.viewfacade.program;

import com.ur.polyscope.program.ProgramRootNode;

import java.io.File;
import java.util.EventListener;

public interface ProgramEventListener extends EventListener {
    public void handleProgramEvent(ProgramEventType eventType);
    public void handleProgramEvent(ProgramEventType eventType, ProgramRootNode programRootNode);
    public void handleProgramEvent(ProgramEventType eventType, File programFile);
    class Template implements ProgramEventListener {
        @Override
        public void handleProgramEvent(ProgramEventType eventType) {
            // A null eventType throws NullPointerException at the switch; POST_POST_NEW_PROGRAM
            // and any type without a case are ignored here.
            switch (eventType) {
                case PRE_NEW_PROGRAM:
                    onPreNewProgram();
                    break;
                case POST_NEW_PROGRAM:
                    onPostNewProgram();
                    break;
                case PRE_PROGRAM_SAVE:
                    onPreProgramSave();
                    break;
                case POST_PROGRAM_SAVE:
                    onPostProgramSave();
                    break;
                case PRE_NEW_INSTALLATION:
                    onPreNewInstallation();
                    break;
                case POST_NEW_INSTALLATION:
                    onPostNewInstallation();
                    break;
                case LOAD_PROGRAM_FAILED:
                    onLoadProgramFailed();
            }
        }

        @Override
        public void handleProgramEvent(ProgramEventType eventType, ProgramRootNode programRootNode) {
            // Handles POST_POST_NEW_PROGRAM but not LOAD_PROGRAM_FAILED; the installation events
            // drop the root node and call the no-argument hooks.
            switch (eventType) {
                case PRE_NEW_PROGRAM:
                    onPreNewProgram(programRootNode);
                    break;
                case POST_NEW_PROGRAM:
                    onPostNewProgram(programRootNode);
                    break;
                case POST_POST_NEW_PROGRAM:
                    onPostPostNewProgram(programRootNode);
                    break;
                case PRE_PROGRAM_SAVE:
                    onPreProgramSave(programRootNode);
                    break;
                case POST_PROGRAM_SAVE:
                    onPostProgramSave(programRootNode);
                    break;
                case PRE_NEW_INSTALLATION:
                    onPreNewInstallation();
                    break;
                case POST_NEW_INSTALLATION:
                    onPostNewInstallation();
                    break;
            }
        }

        @Override
        public void handleProgramEvent(ProgramEventType eventType, File programFile) {
            // The file is never passed on, and PRE_NEW_PROGRAM has no case here, so
            // onPreNewProgram is not called from this overload.
            switch (eventType) {
                case POST_NEW_PROGRAM:
                    onPostNewProgram();
                    break;
                case PRE_PROGRAM_SAVE:
                    onPreProgramSave();
                    break;
                case POST_PROGRAM_SAVE:
                    onPostProgramSave();
                    break;
                case PRE_NEW_INSTALLATION:
                    onPreNewInstallation();
                    break;
                case POST_NEW_INSTALLATION:
                    onPostNewInstallation();
                    break;
                case LOAD_PROGRAM_FAILED:
                    onLoadProgramFailed();
            }
        }

        /**
         * The default delegates to the no-argument hook; an override that does not call super
         * stops that hook from running for root-node events.
         */
        public void onPreNewProgram(ProgramRootNode rootNode) {
            onPreNewProgram();
        }

        public void onPostNewProgram(ProgramRootNode rootNode) {
            onPostNewProgram();
        }

        /**
         * Has no no-argument counterpart, so only the root-node overload reaches it.
         */
        public void onPostPostNewProgram(ProgramRootNode rootNode) {}

        public void onPreProgramSave(ProgramRootNode rootNode) {
            onPreProgramSave();
        }

        public void onPostProgramSave(ProgramRootNode rootNode) {
            onPostProgramSave();
        }
        /**
         * Empty defaults, so a subclass overrides only the hooks it needs.
         */
        public void onPreNewProgram() {}

        public void onPostNewProgram() {}

        public void onPreProgramSave() {
        }

        public void onPostProgramSave() {
        }

        public void onPreNewInstallation() {
        }

        public void onPostNewInstallation() {
        }

        /**
         * Reached only from the no-argument and file overloads.
         */
        public void onLoadProgramFailed() {}
    }
}
