/*
 * Stand-in for the Airship SDK (not served by any registry): the list of URL patterns Airship may
 * open, load in web views, or both.
 */
package com.urbanairship;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class UrlAllowList {
    public static final int SCOPE_JAVASCRIPT_INTERFACE = 1;
    public static final int SCOPE_OPEN_URL = 2;
    public static final int SCOPE_ALL = SCOPE_JAVASCRIPT_INTERFACE | SCOPE_OPEN_URL;

    /** "*", or <scheme>://<host>[/<path>] where scheme, host and path may use "*" wildcards. */
    private static final Pattern VALID = Pattern.compile("^(\\*|((\\*|[^\\s:/*]+)://((\\*)|(\\*\\.)?[^\\s/*]+|)(/.*)?))$");

    private final List<String> patterns = new ArrayList<>();
    private final List<Integer> scopes = new ArrayList<>();

    /** Adds the pattern for the scope; false (and nothing added) when the pattern is malformed. */
    public synchronized boolean addEntry(String pattern, int scope) {
        if (pattern == null || !VALID.matcher(pattern).matches()) return false;
        patterns.add(pattern);
        scopes.add(scope);
        return true;
    }
}
