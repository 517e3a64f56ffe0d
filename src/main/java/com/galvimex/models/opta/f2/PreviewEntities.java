/*
 * Parses the Entities table that maps team ids to display names. The ids are normalised on commit,
 * and MatchPreviewContainer and TeamPreviousMatches look names up in this list by id.
 */
package com.galvimex.models.opta.f2;

import com.galvimex.utils.SportsUtils;

import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;
import org.simpleframework.xml.core.Commit;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
@Root(strict = false)
class PreviewEntities {
    @ElementList(entry = "Team", name = "Teams", required = false)
    private List<EntityTeam> entityTeams;

    // Returns an empty list rather than null when the Teams element is absent.
    public List<EntityTeam> getTeams() {
        return entityTeams != null ? entityTeams : Collections.<EntityTeam>emptyList();
    }

    @Root(strict = false)
    static class EntityTeam {
        @Attribute(name = "uID", required = false)
        private String id;

        /**
         * The name is the element's text content, not an attribute.
         */
        @Text
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Commit
        protected void commit() {
            // Normalised so it matches the extracted team ids held by MatchPreview and MatchData
            // lookups.
            this.id = SportsUtils.extractId(this.id);
        }
    }
}
