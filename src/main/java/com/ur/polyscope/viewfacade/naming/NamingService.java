package com.ur.polyscope.viewfacade.naming;

import java.util.List;

public interface NamingService {
	
	/** 
	 * Change the name of the given entity to the given name. Use this method 
	 * when changing the name of an entity to ensure that the uniqueness of 
	 * all entity names is preserved. 
	 */
	public void setNameOfEntity(NamedEntity entity, String newName);
	
	/** Convert the given text string to a name that can be used as an identifier.
	 * The returned name may or may not be the same as the input name. */
	public String toVariableName(String name);
	
	/** Returns true if the given name is reserved and cannot be used as entity name, 
	 * false otherwise. */
	public boolean isReservedName(String name);
	
	/** Returns true if the given name is already used by an entity of the given type, 
	 * false otherwise. */
	public boolean isNameUsed(Class<? extends NamedEntity> entityType, String name);
	
	/** Returns true if the given name is suitable for use as an entity of the given 
	 * type, false otherwise. */
	public boolean isNameValid(Class<? extends NamedEntity> entityType, String name);
	
	/** Check the given name against entities of the given type; if the name 
	 * is already in use, then it will return a modified version of the 
	 * given name that is unique with respect to the entities of this type. */
	public String makeUniqueName(Class<? extends NamedEntity> entityType, String nameCandidate);
	
	/** Check the given name against entities of the given type matching within 
	 * the provided entities; if the name is already in use, then it will return 
	 * a modified version of the given name that is unique with respect to the 
	 * entities of this type. */
	public String makeUniqueName(Class<? extends NamedEntity> entityType, String name, NamedEntityCollection entities);
	
	/**
	 * Get a list of all entities with the given name.
	 */
	List<NamedEntity> getEntitiesWithName(String name);
	
	/** Get the maximum allowed length of a name for an entity of the given type. */
	public int maxNameLength(Class<? extends NamedEntity> entityType);
	
	/**
	 * Registration makes an entity count in isNameUsed and makeUniqueName lookups.
	 */
	public void registerNamedEntity(NamedEntity newEntity);
	
	public void registerNamedEntities(NamedEntityCollection newEntities);
	
	public void deregisterNamedEntity(NamedEntity discardedEntity);
	
	public void deregisterNamedEntities(NamedEntityCollection discardedEntities);
	
	public NamedEntityCollection getAllEntities();
		
	/**
	 * Notifies the service that an entity has been renamed from oldName to newName.
	 */
	public void updateName(NamedEntity entity, String oldName, String newName);
	
}
