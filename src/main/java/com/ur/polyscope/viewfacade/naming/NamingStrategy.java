package com.ur.polyscope.viewfacade.naming;

import com.ur.lang.NamingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class NamingStrategy {
    
    /**
     * Default cap on name length; strategies can override maxNameLength to change it.
     */
    public static final int MAX_NAME_LENGTH = 15;
    
    private final Class<?> responsibleForType;
    
    /**
     * A null type marks a strategy that cannot be registered in NamingStrategyProvider.
     */
    public NamingStrategy(Class<?> responsibleForType) {
        this.responsibleForType = responsibleForType;
    }
    
    public Class<?> getResponsibleForType() {
        return responsibleForType;
    }

    public abstract void setName(NamedEntity entity, String nameCandidate);
    
    /** Converts the given name to a valid name; if it is among the given 
     * names, a modified version of it is returned that is unique with 
     * respect to them. */
    public String makeUniqueName(String nameCandidate, Set<String> reservedNames) {
        // Validity conversion runs first so uniqueness is checked against the form that would be
        // stored.
        nameCandidate = convertToValidName(nameCandidate);
        return NamingUtils.createUniqueName(nameCandidate, reservedNames, maxNameLength());
    }      

    public String convertToValidName(String nameCandidate) {
        // Truncation comes before conversion, so a 20-character candidate is cut to 15 first; the
        // conversion may still change characters within that limit.
        nameCandidate = NamingUtils.truncateName(nameCandidate, maxNameLength());
        nameCandidate = NamingUtils.convertToJavaValidName(nameCandidate);
        return nameCandidate;
    }

    /** 
     * A list of names to reserve when creating a non in-use name - these are typically aliased names for this naming strategy responsible for 
     * multiple types.
     * @return the list of additional names to reserve. This is defaulted to an empty list.
     */
	public List<String> getAdditionalReservedNames(String nameCandidate) {
		// A fresh list each call, so callers may add to it.
		return new ArrayList<String>();
	}
    
    public boolean isNameValid(String name) {
        return NamingUtils.isNameValid(name, maxNameLength());
    }
    
    public int maxNameLength() {
        return MAX_NAME_LENGTH;
    }
    
}
