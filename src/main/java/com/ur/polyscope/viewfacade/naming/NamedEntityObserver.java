package com.ur.polyscope.viewfacade.naming;

/**
 * Receives rename notifications for entities of type E.
 */
public interface NamedEntityObserver<E extends NamedEntity> {
	
	/**
	 * Notification that the internal name of the given entity has just changed.
	 * 
	 * @param entity entity whose name has just changed
	 * @param oldName name before the change
	 * @param newName name after the change
	 */
	public void nameChanged(E entity, String oldName, String newName);
	
}
