/*
 * Koin qualifier keyed by a navigation graph id, so that definitions can be told apart per graph.
 * Equality and hashCode use graphId alone, and getValue returns it as decimal text. So two
 * qualifiers built with id 7 are equal, hash to 7 and both give the value "7".
 */
package com.galvimex.trivia2.trivia.routers.di;

import org.koin.core.qualifier.Qualifier;

public final class NavGraphQualifier implements Qualifier {

    public final int graphId;

    public NavGraphQualifier(int graphId) {
        this.graphId = graphId;
    }

    @Override
    public String getValue() {
        return String.valueOf(graphId);
    }

    @Override
    public int hashCode() {
        return graphId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavGraphQualifier)) return false;

        return graphId == ((NavGraphQualifier) o).graphId;
    }

    @Override
    public String toString() {
        return "TriviaNavGraphQualifier(graphId=" + graphId + ')';
    }
}
