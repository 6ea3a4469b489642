/*
 * Declares typed accessors for user-visible strings, each tied by @Key to a resource key,
 * alongside generic lookup by key string, a containment test and key enumeration.
 */
package com.ur.polyscope.viewfacade.internal;

import com.ur.lang.resources.Key;

/**
 * A resource that provides dynamic texts, i.e., human-visible messages and labels.
 *
 */
public interface TextResource {
    @Key("Finish") public String Finish();
    @Key("Cancel") public String Cancel();
    @Key("Next") public String Next();
    @Key("Previous") public String Previous();
    @Key("OK") public String OK();
    @Key("Steps") public String Steps();
    @Key("PointsNotSufficientlyDiverse") public String PointsNotSufficientlyDiverse();
    @Key("MorePointsNeeded") public String MorePointsNeeded();
    @Key("wizardPointSetPosition") public String wizardPointSetPosition();
    @Key("wizardPointChangePosition") public String wizardPointChangePosition();
    /**
     * Method names and keys can differ: moveRobotHere reads Move_robot_here, and _3DView reads
     * 3DView because a Java identifier cannot start with a digit.
     */
    @Key("Move_robot_here") public String moveRobotHere();
    @Key("exit") public String exit();
    @Key("3DView") public String _3DView();
    
    public String get(String key);
    public boolean contains(String key);
    public Iterable<String> getKeys();
}
