package com.galvimex.models.opta.f26;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.Collections;
import java.util.List;

/**
 * Root of the F26 (live scores) feed: a list of results.
 */
@Root(name = "Feed", strict = false)
public class F26Feed {
    /**
     * Inline list: the Result elements sit directly under Feed with no wrapper, and the field is
     * null when none are present.
     */
    @ElementList(entry = "Result", inline = true, required = false)
    private List<F26Result> results;

    /**
     * Empty rather than null when the feed has no results.
     */
    public List<F26Result> getResults() {
        return results != null ? results : Collections.<F26Result>emptyList();
    }
}
