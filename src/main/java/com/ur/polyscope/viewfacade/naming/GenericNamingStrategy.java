package com.ur.polyscope.viewfacade.naming;

import com.ur.lang.EqualsUtil;

import javax.inject.Inject;

public class GenericNamingStrategy extends NamingStrategy {

    private final NamingService namingService;

	@Inject
    public GenericNamingStrategy(NamingService namingService) {
        // A null responsible type keeps this strategy out of NamingStrategyProvider.add, which
        // throws on null; the provider hands it out only as the fallback.
        super(null);
        this.namingService = namingService;
    }

    @Override
    public void setName(NamedEntity entity, String nameCandidate) {

        nameCandidate = convertToValidName(nameCandidate);
        final boolean reserved = namingService.isReservedName(nameCandidate);

        // Renames when the converted name differs, or when it equals the current name but is
        // reserved, so a reserved name is never kept.
        if (!EqualsUtil.equals(entity.getName(), nameCandidate) || reserved){
            // etiquette dictates we only change the name if we need to change the name
            if (!namingService.isNameUsed(entity.getClass(), nameCandidate) && !reserved) {
                entity.setName(nameCandidate);
            } else {
                // Reached when another entity of the same class already holds the candidate, or
                // when it is reserved.
                final String correctedName = namingService.makeUniqueName(entity.getClass(), nameCandidate);
                entity.setName(correctedName);
            }
        }
    }

}
