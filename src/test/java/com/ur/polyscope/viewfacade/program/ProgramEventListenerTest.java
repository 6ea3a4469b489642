/*
 * Checks that ProgramEventListener.Template routes each ProgramEventType to its matching on hook.
 * Each event is sent through the plain, root-node and file overloads of handleProgramEvent, and
 * the hooks record which of them ran. Also checks the toString texts of ProgramActionResult.
 */
package com.ur.polyscope.viewfacade.program;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.program.ProgramRootNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProgramEventListenerTest {
    private final ProgramRootNode node = new ProgramRootNode() {};
    private final List<String> hooks = new ArrayList<>();
    private final ProgramEventListener listener = new ProgramEventListener.Template() {
        @Override
        public void onPreNewProgram() {
            hooks.add("preNew");
        }

        @Override
        public void onPostNewProgram() {
            hooks.add("postNew");
        }

        @Override
        public void onPostPostNewProgram(ProgramRootNode rootNode) {
            // The identity check shows that the node overload passes the given root node on.
            hooks.add(rootNode == node ? "postPostNew(node)" : "postPostNew(?)");
        }

        @Override
        public void onPreProgramSave() {
            hooks.add("preSave");
        }

        @Override
        public void onPostProgramSave() {
            hooks.add("postSave");
        }

        @Override
        public void onPreNewInstallation() {
            hooks.add("preInstallation");
        }

        @Override
        public void onPostNewInstallation() {
            hooks.add("postInstallation");
        }

        @Override
        public void onLoadProgramFailed() {
            hooks.add("loadFailed");
        }
    };

    /** Each event through the plain, the node and the file overload, in that order. */
    @Test
    public void eachOverloadReachesItsHooks() {
        // values() yields constants in declaration order, which fixes the order of the expected
        // list.
        for (ProgramEventType each : ProgramEventType.values()) {
            listener.handleProgramEvent(each);
            listener.handleProgramEvent(each, node);
            listener.handleProgramEvent(each, new File("program.urp"));
        }
        // From the counts: PRE_NEW_PROGRAM and LOAD_PROGRAM_FAILED reach their hooks through two
        // of the three overloads, and POST_POST_NEW_PROGRAM only through the node overload. Every
        // other event goes through all three.
        assertEquals(Arrays.asList("preNew", "preNew",
                "postNew", "postNew", "postNew",
                "postPostNew(node)",
                "preSave", "preSave", "preSave",
                "postSave", "postSave", "postSave",
                "preInstallation", "preInstallation", "preInstallation",
                "postInstallation", "postInstallation", "postInstallation",
                "loadFailed", "loadFailed"), hooks);
    }

    @Test
    public void actionResultsHaveTheirTexts() {
        // SUCCESS prints its name, while the other four print lower-case phrases that differ from
        // their names.
        assertEquals(Arrays.asList("SUCCESS", "bad robot state", "already playing program", "no where to step from",
                "execution error"), Arrays.asList(ProgramActionResult.SUCCESS.toString(),
                ProgramActionResult.BAD_ROBOT_STATE.toString(), ProgramActionResult.ALREADY_PLAYING_PROGRAM.toString(),
                ProgramActionResult.NO_WHERE_TO_STEP_FROM.toString(), ProgramActionResult.EXECUTION_ERROR.toString()));
    }
}
