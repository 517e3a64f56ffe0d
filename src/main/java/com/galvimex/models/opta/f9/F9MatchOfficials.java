/*
 * Wraps the match referee's OfficialName element; getOfficialName returns null when that element
 * is absent.
 */
package com.galvimex.models.opta.f9;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F9MatchOfficials implements Serializable {

    @Element(name = "OfficialName", required = false)
    private F9OfficialName officialName;

    public F9OfficialName getOfficialName() {
        return officialName;
    }
}
