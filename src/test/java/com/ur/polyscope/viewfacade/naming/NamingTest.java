package com.ur.polyscope.viewfacade.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class NamingTest {
    private static class Entity implements NamedEntity {
        private String name;

        Entity(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Identity, so two entities with the same name are still different.
         */
        @Override
        public boolean sameAs(NamedEntity other) {
            return this == other;
        }
    }

    /**
     * Lets the tests see lookup by supertype and filtering by subtype.
     */
    private static class SubEntity extends Entity {
        SubEntity(String name) {
            super(name);
        }
    }

    private final NamingService namingService = mock(NamingService.class);
    private final GenericNamingStrategy generic = new GenericNamingStrategy(namingService);

    /**
     * A strategy whose setName does nothing; only its type matters to the provider.
     */
    private static NamingStrategy strategyFor(Class<?> type) {
        return new NamingStrategy(type) {
            @Override
            public void setName(NamedEntity entity, String nameCandidate) {
            }
        };
    }

    @Test
    public void setNameTakesAFreeConvertedNameOrTheServicesUniqueOne() {
        Entity entity = new Entity("old");
        generic.setName(entity, "new name");
        assertEquals("new_name", entity.getName());
        when(namingService.isNameUsed(Entity.class, "taken")).thenReturn(true);
        when(namingService.makeUniqueName(Entity.class, "taken")).thenReturn("taken_1");
        generic.setName(entity, "taken");
        assertEquals("taken_1", entity.getName());
        // A reserved name is replaced although the unstubbed isNameUsed answers false.
        when(namingService.isReservedName("reserved")).thenReturn(true);
        when(namingService.makeUniqueName(Entity.class, "reserved")).thenReturn("reserved_1");
        generic.setName(entity, "reserved");
        assertEquals("reserved_1", entity.getName());
    }

    @Test
    public void setNameLeavesAnUnchangedNameUnlessReserved() {
        Entity entity = new Entity("same");
        generic.setName(entity, "same");
        // An unchanged name skips the used-name check.
        verify(namingService, never()).isNameUsed(any(), any());
        when(namingService.isReservedName("same")).thenReturn(true);
        when(namingService.isNameUsed(Entity.class, "same")).thenReturn(true);
        when(namingService.makeUniqueName(Entity.class, "same")).thenReturn("same_1");
        // A reserved name is replaced even when it is unchanged.
        generic.setName(entity, "same");
        assertEquals("same_1", entity.getName());
    }

    @Test
    public void strategyMakesValidAndUniqueNames() {
        // Worked: the 16 characters are cut to the limit of 15, giving "a_very_long_nam".
        assertEquals("a_very_long_nam", generic.convertToValidName("a very long name"));
        // A leading digit is replaced by an underscore, not prefixed.
        assertEquals("_abc", generic.convertToValidName("1abc"));
        Set<String> taken = new HashSet<>(Arrays.asList("name", "name_1", "fifteen_chars_x", "fifteen_chars_1"));
        assertEquals("name_2", generic.makeUniqueName("name", taken));
        // Worked: "fifteen_chars_x" is taken; with "_1" the base is cut to 13, and
        // "fifteen_chars_1" is taken as well, so "_2" follows.
        assertEquals("fifteen_chars_2", generic.makeUniqueName("fifteen chars x", taken));
        assertEquals("free", generic.makeUniqueName("free", taken));
        assertTrue(generic.isNameValid("fifteen_chars_x"));
        // 16 characters are one over the limit.
        assertFalse(generic.isNameValid("sixteen_chars_xx"));
        assertFalse(generic.isNameValid("1abc"));
        assertFalse(generic.isNameValid(""));
    }

    @Test
    public void providerPrefersExactTypeThenSupertypeThenGeneric() {
        NamingStrategyProvider provider = new NamingStrategyProvider(generic);
        NamingStrategy forEntity = strategyFor(Entity.class);
        NamingStrategy forSubEntity = strategyFor(SubEntity.class);
        provider.add(forEntity);
        // With no strategy for SubEntity, the one for its supertype Entity is used.
        assertSame(forEntity, provider.getNamingStrategy(SubEntity.class));
        provider.add(forSubEntity);
        assertSame(forSubEntity, provider.getNamingStrategy(SubEntity.class));
        assertSame(forEntity, provider.getNamingStrategy(Entity.class));
        // NamedEntity has no strategy of its own, so it and a null type fall back to generic.
        assertSame(generic, provider.getNamingStrategy(NamedEntity.class));
        assertSame(generic, provider.getNamingStrategy(null));
    }

    @Test(expected = NamingStrategyProvider.ShouldNotBeContributedToService.class)
    public void providerRefusesAStrategyWithoutType() {
        // The generic strategy has no type to register under, so adding it throws.
        new NamingStrategyProvider(generic).add(generic);
    }

    @Test
    public void collectionAdmitsOnlyNamedEntities() {
        Entity b = new Entity("b");
        SubEntity a = new SubEntity("a");
        Entity a2 = new Entity("a");
        // The string is dropped, leaving the three entities.
        NamedEntityCollection entities = new NamedEntityCollection(Arrays.asList(b, "no entity", a, a2));
        assertFalse(entities.add("no entity"));
        assertEquals(3, entities.size());
        // Of the two entities named a, this gives a, which comes first in the list.
        assertSame(a, entities.get("a"));
        assertNull(entities.get("c"));
        assertEquals(Arrays.asList("a"), entities.namesOfType(SubEntity.class));
        assertEquals(Arrays.asList(a), Arrays.asList(entities.filterByType(SubEntity.class).toArray()));
        // Only one entity named a is kept, a again; sorting by name puts it before b.
        assertEquals(Arrays.asList(a, b), entities.sortAndSelectDistinctByNameAndType(Entity.class));
    }
}
