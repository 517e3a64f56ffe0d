/*
 * Collects stadium elements placed directly under this element without a wrapping list element;
 * the list stays null when none appear.
 */
package com.galvimex.models.opta.f45;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F45SoccerDocument {
    @ElementList(entry = "stadium", inline = true, required = false)
    public List<F45Stadium> stadiums;
}
