/*
 * Reports whether an installation's safety settings differ from the controller's.
 */
package com.ur.polyscope.viewfacade.safety;

import com.ur.polyscope.installation.Installation;

public interface SafetySettingsComparator {

    boolean isControllerSafetySettingDifferent(Installation installation);

}
