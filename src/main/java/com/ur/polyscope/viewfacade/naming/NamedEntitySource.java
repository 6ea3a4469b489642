/*
 * Supplies the entities to name and the names none may take.
 */
package com.ur.polyscope.viewfacade.naming;

import java.util.Collection;

public interface NamedEntitySource {

	public Collection<? extends NamedEntity> getNamedEntities();
	
	public Collection<? extends String> reservedNames();
	
}
