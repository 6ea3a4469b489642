/*
 * Contract for objects with a readable and settable name, plus sameAs.
 */
package com.ur.polyscope.viewfacade.naming;

public interface NamedEntity {

	public String getName();
	
	public void setName(String name);
	
	public boolean sameAs(NamedEntity other);
	
}
