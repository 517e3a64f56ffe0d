/*
 * Maps one stadium element: the uID, name and capacity attributes plus optional address and gps
 * children, each null when absent.
 */
package com.galvimex.models.opta.f45;

import com.galvimex.utils.SportsUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F45Stadium {

    @Attribute(name = "uID", required = false)
    private String id;

    @Attribute(name = "name", required = false)
    public String name;

    @Attribute(name = "capacity", required = false)
    public Integer capacity;

    @Element(name = "address", required = false)
    public F45Address address;

    @Element(name = "gps", required = false)
    public F45Gps gps;

    /**
     * The raw uID is kept as read and passed through SportsUtils.extractId on every call, so the
     * stored field is never changed.
     */
    public String getId() {
        return SportsUtils.extractId(id);
    }

}
