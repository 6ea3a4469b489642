/*
 * Checks TextResourceImpl built for Locale.GERMAN, whose expected texts are still English: typed
 * getters, get by getter name, and contains and getKeys over the file's keys.
 */
package com.ur.polyscope.viewfacade.internal.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class TextResourceImplTest {
    private final TextResourceImpl texts = new TextResourceImpl(Locale.GERMAN);

    @Test
    public void typedGettersReadTheirKeys() {
        assertEquals("Change position", texts.wizardPointChangePosition());
        assertEquals("Move robot here", texts.moveRobotHere());
        assertEquals("3D view", texts._3DView());
        assertEquals("Previous", texts.getDefaultLocale().Previous());
    }

    @Test
    public void getMarksAnUnknownKey() {
        assertEquals("Set position", texts.get("wizardPointSetPosition"));
        // An unknown name comes back wrapped in exclamation marks, not as null or an exception.
        assertEquals("!nothing!", texts.get("nothing"));
    }

    @Test
    public void containsAndGetKeysSeeTheFile() {
        // contains takes file keys such as Move_robot_here, not getter names.
        assertTrue(texts.contains("Move_robot_here"));
        assertFalse(texts.contains("moveRobotHere"));
        List<String> keys = new ArrayList<>();
        texts.getKeys().forEach(keys::add);
        // Tied to the file: adding or removing a key changes the 13.
        assertEquals(13, keys.size());
        assertTrue(keys.contains("3DView"));
    }
}
