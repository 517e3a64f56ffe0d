/*
 * Holds a stadium's coordinates as boxed doubles, so a missing longitude or latitude attribute
 * leaves null rather than 0.
 */
package com.galvimex.models.opta.f45;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F45Gps {

    @Attribute(name = "longitude", required = false)
    public Double longitude;

    @Attribute(name = "latitude", required = false)
    public Double latitude;

}
