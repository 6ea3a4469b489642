package com.ur.polyscope.viewfacade.pin;

import com.ur.polyscope.viewfacade.naming.NamedEntity;

/**
 * A named I/O pin whose value has type V.
 */
public interface Pin<V> extends NamedEntity{

    public String getDefinedName();
    public String getUserDefinedName();

    public String getShortName();

	/** Pin name to be used for the field in the pin list (used for translations + default function name) */
    public String getDefaultName();
    
    /** The canonical display name that should be used in the UR+ user interface. */
    public String getDisplayName();

    /**
     * True when getDisplayName should be shown instead of getDefaultName.
     */
    public boolean useDisplayNameOverDefaultName();
    
    public boolean isInput();

    public int getPin();

    public String generateGetterScriptCode();
    /**
     * Script code that sets this pin, given the freedrive variable name.
     */
    public String generateSetterScriptCode(String freedriveVariableName);

    public V getValue();

    public IOServiceType getValueType();

    boolean isUnassigned();
}
