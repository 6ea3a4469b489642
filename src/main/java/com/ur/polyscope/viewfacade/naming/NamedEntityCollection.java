/*
 * Keeps named entities and answers name queries: lookup by name, names of one type, a filtered
 * copy and a name-sorted list. Every type query filters a toArray snapshot and returns a new
 * collection.
 */
package com.ur.polyscope.viewfacade.naming;

import com.ur.lang.EqualsUtil;
import com.ur.util.ArrayUtils;
import com.ur.util.TypeFilteringCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class NamedEntityCollection extends TypeFilteringCollection<Object, NamedEntity>{


	private static final Comparator<NamedEntity> BY_NAME = new Comparator<NamedEntity>() {
		
		@Override
		public int compare(NamedEntity o1, NamedEntity o2) {
			// Throws NullPointerException when either name is null, so sorting needs every name
			// set.
			return o1.getName().compareTo(o2.getName());
		}
	};

	public NamedEntityCollection() {
		super(NamedEntity.class);
	}

	public NamedEntityCollection(Iterable<?> iterable) {
		super(NamedEntity.class);
		for (Object each : iterable) {
			add(each);
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends NamedEntity> T get(String byName){
		for (Object each : this) {
			if(EqualsUtil.equals(byName, ((NamedEntity)each).getName())){
				return ((T) each);
			}
		}
		
		return null;
	}
	
	public <T extends NamedEntity> Collection<String> namesOfType(Class<T> type){
		List<String> result = new ArrayList<>();
		
		for (T each : ArrayUtils.filter(toArray(), type)) {
			result.add(each.getName());
		}
		
		return result;
	}
	
	public <T extends NamedEntity> NamedEntityCollection filterByType(Class<T> type){
		return new NamedEntityCollection(ArrayUtils.filter(toArray(), type));
	}
	
	/**
	 * The comparator treats equal names as one entry and keeps the first added, so names b, a, b
	 * give [a, b].
	 */
	public <T extends NamedEntity> List<T> sortAndSelectDistinctByNameAndType(Class<T> type){
		TreeSet<T> result = new TreeSet<T>(BY_NAME);
		result.addAll(ArrayUtils.filter(toArray(), type));
		return new ArrayList<T>(result);
	}
	
	
}
